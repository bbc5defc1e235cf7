/*
 * Codes a line's networking level (none, SCN, SCN fallback) as 1 to 3, with 0 as invalid, and
 * supplies bound and labels.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Networking levels of a line. */
public class LineNetworkingLevelEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int NONE = 1;
	public static final int SCN = 2;
	public static final int SCN_FALLBACK = 3;
	/**
	 * Equals SCN_FALLBACK = 3 and the last label index.
	 */
	private static final int LAST_VALUE = 3;

	/**
	 * Position equals code: SCN_FALLBACK = 3 reads "SCN (fallback)".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "None", "SCN", "SCN (fallback)"
	};

	public LineNetworkingLevelEnum() { super(); }

	public LineNetworkingLevelEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
