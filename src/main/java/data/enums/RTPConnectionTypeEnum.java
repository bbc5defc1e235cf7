/*
 * Lists the codes 0 to 7 for how a call's RTP media is connected, with labels that SSIEnum reads
 * through the two protected methods.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of RTP connections of a call. */
public class RTPConnectionTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int DIRECT = 1;
	public static final int RTP_RELAY = 2;
	public static final int VCM = 3;
	public static final int RTP_RELAY_SRTP = 4;
	public static final int VCM_SRTP = 5;
	public static final int RTP_RELAY_PARTIAL_SRTP = 6;
	public static final int DIRECT_SRTP = 7;
	private static final int LAST_VALUE = 7;

	/**
	 * The SRTP variants do not sit next to their plain forms: DIRECT = 1 pairs with DIRECT_SRTP =
	 * 7, and RTP_RELAY = 2 with RTP_RELAY_SRTP = 4. The labels must therefore follow code order,
	 * not family.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Direct media", "RTP relay", "VCM", "RTP relay (SRTP)", "VCM (SRTP)",
		"RTP relay (partial SRTP)", "Direct media (SRTP)"
	};

	public RTPConnectionTypeEnum() { super(); }

	public RTPConnectionTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
