/*
 * Codes the two alarms a time server can raise, with an unresolved host name as 1, no response as
 * 2, 0 invalid, and a display text for each.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of time server alarms. */
public class TimeServerAlarmTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int HOST_NOT_RESOLVED = 1;
	public static final int NO_RESPONSE = 2;
	/**
	 * Top code; the text array has three entries, for codes 0 to 2.
	 */
	private static final int LAST_VALUE = 2;

	private static final String[] stringRepresentation = {
		"Invalid", "Host name not resolved", "No response from time server"
	};

	public TimeServerAlarmTypeEnum() { super(); }

	public TimeServerAlarmTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
