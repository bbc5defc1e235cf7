/*
 * Lists the media stream codes 0 to 5 with display labels, which SSIEnum reads through the two
 * protected methods.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Media stream types. */
public class MediaStreamEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int RTP = 1;
	public static final int SRTP = 2;
	public static final int RTP_FALLBACK = 3;
	public static final int NO_MEDIA = 4;
	public static final int SRTP_RTCP_CLEAR = 5;
	private static final int LAST_VALUE = 5;

	/**
	 * Position n labels code n, so RTP_FALLBACK = 3 shows "RTP (SRTP fallback)" and
	 * SRTP_RTCP_CLEAR = 5 shows "SRTP (RTCP unencrypted)". The length must stay LAST_VALUE + 1.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "RTP", "SRTP", "RTP (SRTP fallback)", "No media", "SRTP (RTCP unencrypted)"
	};

	public MediaStreamEnum() { super(); }

	public MediaStreamEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
