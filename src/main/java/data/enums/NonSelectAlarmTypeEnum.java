/*
 * Names the alarm type codes 0 to 4 with a readable message per code, handed to SSIEnum through
 * the two protected methods.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of alarms for features that need IP Office Select. */
public class NonSelectAlarmTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int USER_LIMIT = 1;
	public static final int SYSTEM_LIMIT = 2;
	public static final int RESILIENCE = 3;
	public static final int FEATURE = 4;
	private static final int LAST_VALUE = 4;

	/**
	 * The labels are longer than the constant names: USER_LIMIT = 1 reads "User limit exceeded"
	 * and FEATURE = 4 reads "Feature not supported". The array needs LAST_VALUE + 1 entries.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "User limit exceeded", "System limit exceeded", "Resilience not supported",
		"Feature not supported"
	};

	public NonSelectAlarmTypeEnum() { super(); }

	public NonSelectAlarmTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
