/*
 * Numbers the filesystem alarm types (full, corrupt, read-only, device error) as 1 to 4, with 0 as
 * invalid, and gives the bound and the labels to SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of filesystem alarms. */
public class FilesystemAlarmTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int FULL = 1;
	public static final int CORRUPT = 2;
	public static final int READ_ONLY = 3;
	public static final int DEVICE_ERROR = 4;
	/**
	 * Must match DEVICE_ERROR = 4 and the last index of stringRepresentation.
	 */
	private static final int LAST_VALUE = 4;

	/**
	 * Code order holds, so READ_ONLY = 3 reads "Filesystem read-only".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Filesystem full", "Filesystem corrupt", "Filesystem read-only",
		"Device error"
	};

	public FilesystemAlarmTypeEnum() { super(); }

	public FilesystemAlarmTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
