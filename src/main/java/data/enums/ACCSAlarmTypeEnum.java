/*
 * Maps the alarm type codes 0 to 4 to display labels, and hands the highest code and the label
 * table to SSIEnum through its two protected hooks.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of Avaya Contact Center Select alarms. */
public class ACCSAlarmTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int LINK_DOWN = 1;
	public static final int LICENCE_ERROR = 2;
	public static final int HOST_NOT_RESOLVED = 3;
	public static final int CONFIGURATION_ERROR = 4;
	/**
	 * Must equal the largest constant above and the last index of stringRepresentation, so code 3,
	 * HOST_NOT_RESOLVED, sits at index 3.
	 */
	private static final int LAST_VALUE = 4;

	private static final String[] stringRepresentation = {
		"Invalid", "Link down", "Licence error", "Host name not resolved", "Configuration error"
	};

	public ACCSAlarmTypeEnum() { super(); }

	public ACCSAlarmTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
