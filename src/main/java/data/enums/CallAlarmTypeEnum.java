/*
 * Names the three call alarms, long call, long hold and long ringing, as codes 1 to 3, with 0
 * invalid, plus their labels for SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of call alarms. */
public class CallAlarmTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int LONG_CALL = 1;
	public static final int LONG_HOLD = 2;
	public static final int LONG_RINGING = 3;
	/**
	 * Equals LONG_RINGING, which is also the last index of the four labels.
	 */
	private static final int LAST_VALUE = 3;

	private static final String[] stringRepresentation = {
		"Invalid", "Long call duration", "Long hold time", "Long ringing time"
	};

	public CallAlarmTypeEnum() { super(); }

	public CallAlarmTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
