/*
 * Lists the sources that can supply an emergency call's caller ID (location, extension, system,
 * line) as codes 1 to 4, each with a label for SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Sources of the caller ID of emergency calls. */
public class EmergencyCallerIdTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int LOCATION = 1;
	public static final int EXTENSION = 2;
	public static final int SYSTEM = 3;
	public static final int LINE = 4;
	/**
	 * Equals LINE = 4, the final code and the last label index.
	 */
	private static final int LAST_VALUE = 4;

	/**
	 * The index equals the code: SYSTEM = 3 maps to "System".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Location", "Extension", "System", "Line"
	};

	public EmergencyCallerIdTypeEnum() { super(); }

	public EmergencyCallerIdTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
