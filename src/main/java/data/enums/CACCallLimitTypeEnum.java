/*
 * Names the call admission control limits of a location, internal, external and total, as codes 1
 * to 3, with labels for SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Call admission control limits of a location. */
public class CACCallLimitTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int INTERNAL_CALLS = 1;
	public static final int EXTERNAL_CALLS = 2;
	public static final int TOTAL_CALLS = 3;
	/**
	 * Equals TOTAL_CALLS; four labels cover codes 0 to 3, and index 0 is "Invalid".
	 */
	private static final int LAST_VALUE = 3;

	private static final String[] stringRepresentation = {
		"Invalid", "Internal call limit", "External call limit", "Total call limit"
	};

	public CACCallLimitTypeEnum() { super(); }

	public CACCallLimitTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
