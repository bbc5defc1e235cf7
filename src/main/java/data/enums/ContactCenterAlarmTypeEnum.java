/*
 * Holds the single contact center alarm type, LINK_DOWN = 1, beside the invalid code 0, with
 * labels for SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of contact center alarms. */
public class ContactCenterAlarmTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int LINK_DOWN = 1;
	/**
	 * Equals LINK_DOWN; the two labels sit at indexes 0 and 1.
	 */
	private static final int LAST_VALUE = 1;

	private static final String[] stringRepresentation = {
		"Invalid", "Link down"
	};

	public ContactCenterAlarmTypeEnum() { super(); }

	public ContactCenterAlarmTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
