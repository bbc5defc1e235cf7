/*
 * Holds a registration alarm type whose only real code, 1, renders as "CMMRegistrationFailed";
 * SSIEnum shows 0 or anything above LAST_VALUE as "Invalid" and logs a warning when such a value
 * is set.
 */
package data.enums;

import data.basictypes.Cardinal;

public class RegistrationAlarmTypeEnum extends SSIEnum {
	
	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int CMM_REGISTRATION_FAILURE = 1;

	private static final int LAST_VALUE = 1;

	/**
	 * The string representation which corresponds with the constants
	 * declared above
	 */
	private static final String[] stringRepresentation = { "Invalid", "CMMRegistrationFailed" };
	
	public RegistrationAlarmTypeEnum() {
		super();
	}
	
	public RegistrationAlarmTypeEnum(Cardinal value){
		super(value);
	}
	
	@Override
	protected int getLastValue() {
		return LAST_VALUE;
	}

	@Override
	protected String[] getStringRepresentations() {
		return stringRepresentation;
	}
	
}
