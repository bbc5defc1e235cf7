/*
 * Maps the two daylight saving states, plus the invalid code 0, to display labels, and hands the
 * code range and the labels to SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Daylight saving state. */
public class DaylightSavingsEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int STANDARD_TIME = 1;
	public static final int DAYLIGHT_SAVING_TIME = 2;
	/**
	 * Equals DAYLIGHT_SAVING_TIME, the highest code, and the last array index.
	 */
	private static final int LAST_VALUE = 2;

	/**
	 * Position matches code: index 1 is "Standard time" for STANDARD_TIME = 1.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Standard time", "Daylight saving time"
	};

	public DaylightSavingsEnum() { super(); }

	public DaylightSavingsEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
