/*
 * Names the SIP registration status codes 0 to 5 with labels, given to SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Status of a SIP registration. */
public class SIPRegistrationStatusEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int NOT_REGISTERED = 1;
	public static final int REGISTERING = 2;
	public static final int REGISTERED = 3;
	public static final int FAILED = 4;
	public static final int UNREGISTERING = 5;
	/**
	 * Equals UNREGISTERING. FAILED = 4 comes just before it and reads "Registration failed".
	 */
	private static final int LAST_VALUE = 5;

	private static final String[] stringRepresentation = {
		"Invalid", "Not registered", "Registering", "Registered", "Registration failed",
		"Unregistering"
	};

	public SIPRegistrationStatusEnum() { super(); }

	public SIPRegistrationStatusEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
