/*
 * Numbers the types of call appearance button (call, bridged, coverage, line) as 1 to 4, with 0 as
 * invalid, and supplies a label for each through SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of call appearance buttons. */
public class KLPButtonTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int CALL_APPEARANCE = 1;
	public static final int BRIDGED_APPEARANCE = 2;
	public static final int CALL_COVERAGE = 3;
	public static final int LINE_APPEARANCE = 4;
	/**
	 * Must equal LINE_APPEARANCE = 4 and the last index of stringRepresentation.
	 */
	private static final int LAST_VALUE = 4;

	/**
	 * Code order: BRIDGED_APPEARANCE = 2 is shown as "Bridged appearance".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Call appearance", "Bridged appearance", "Call coverage", "Line appearance"
	};

	public KLPButtonTypeEnum() { super(); }

	public KLPButtonTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
