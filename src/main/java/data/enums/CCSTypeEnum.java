/*
 * Lists the common channel signalling types of digital trunks as codes 0 to 5, with NONE being 1,
 * plus labels read by SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Common channel signalling types of digital trunks. */
public class CCSTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int NONE = 1;
	public static final int QSIG_A = 2;
	public static final int QSIG_B = 3;
	public static final int DASS2 = 4;
	public static final int DPNSS = 5;
	/**
	 * Equals DPNSS; the six labels line up with the codes, so QSIG_B = 3 reads "QSIG B".
	 */
	private static final int LAST_VALUE = 5;

	private static final String[] stringRepresentation = {
		"Invalid", "None", "QSIG A", "QSIG B", "DASS2", "DPNSS"
	};

	public CCSTypeEnum() { super(); }

	public CCSTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
