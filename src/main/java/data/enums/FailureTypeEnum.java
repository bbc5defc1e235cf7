/*
 * Numbers the authentication failure types 1 to 6, such as a bad user name or password or a locked
 * account, and supplies a readable label for each through SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of authentication failures. */
public class FailureTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int INVALID_USER = 1;
	public static final int INVALID_PASSWORD = 2;
	public static final int INSUFFICIENT_RIGHTS = 3;
	public static final int ACCOUNT_LOCKED = 4;
	public static final int ALREADY_REGISTERED = 5;
	public static final int UNKNOWN_EXTENSION = 6;
	/**
	 * Must equal UNKNOWN_EXTENSION = 6 and the last index of the seven-entry label table.
	 */
	private static final int LAST_VALUE = 6;

	/**
	 * Index matches code. For example, ALREADY_REGISTERED = 5 is shown as "Extension already
	 * registered", so the label text differs from the constant name.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Invalid user name", "Invalid password", "Insufficient rights",
		"Account locked", "Extension already registered", "Unknown extension"
	};

	public FailureTypeEnum() { super(); }

	public FailureTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
