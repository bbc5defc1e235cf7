/*
 * Defines the PLDS licence file alarm codes 0 to 10 and a message for each, handed to SSIEnum
 * through getLastValue and getStringRepresentations. The constants, LAST_VALUE and the label array
 * must stay in step.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of PLDS licence file alarms. */
public class PLDSFileAlarmTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int FILE_NOT_FOUND = 1;
	public static final int FILE_CORRUPT = 2;
	public static final int INVALID_SIGNATURE = 3;
	public static final int HOST_ID_MISMATCH = 4;
	public static final int VERSION_MISMATCH = 5;
	public static final int FILE_EXPIRED = 6;
	public static final int SERVER_UNREACHABLE = 7;
	public static final int INVALID_RESPONSE = 8;
	public static final int SERVER_LICENCE_ERROR = 9;
	public static final int LICENCE_NOT_FOUND = 10;
	/**
	 * Equals LICENCE_NOT_FOUND, the highest code. The array below must therefore hold eleven
	 * labels.
	 */
	private static final int LAST_VALUE = 10;

	/**
	 * Indexed by code, so SERVER_UNREACHABLE = 7 reads "Server not reachable" and INVALID_RESPONSE
	 * = 8 reads "Invalid server response".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "File not found", "File corrupt", "Invalid signature", "Host ID mismatch",
		"Version mismatch", "File expired", "Server not reachable", "Invalid server response",
		"Server licence error", "Licence not found"
	};

	public PLDSFileAlarmTypeEnum() { super(); }

	public PLDSFileAlarmTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
