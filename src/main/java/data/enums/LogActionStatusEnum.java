/*
 * Tracks a log action through archiving and deleting, with complete and failure results for each.
 * Disk full and invalid password have codes of their own, and the codes run 1 to 9 after the
 * invalid 0. A label for each code reaches SSIEnum through getStringRepresentations.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Status of a log action. */
public class LogActionStatusEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int IDLE = 1;
	public static final int ARCHIVING = 2;
	public static final int ARCHIVE_COMPLETE = 3;
	public static final int ARCHIVE_FAILED = 4;
	public static final int ARCHIVE_DISK_FULL = 5;
	public static final int DELETING = 6;
	public static final int DELETE_COMPLETE = 7;
	public static final int DELETE_FAILED = 8;
	public static final int INVALID_PASSWORD = 9;
	/**
	 * Equals INVALID_PASSWORD = 9 and the last index of the ten-entry label table; a new status
	 * needs a constant, a label in matching order and a higher bound.
	 */
	private static final int LAST_VALUE = 9;

	/**
	 * The label at index n belongs to code n. For example, ARCHIVE_DISK_FULL = 5 reads "Archive
	 * failed: disk full" and DELETE_COMPLETE = 7 reads "Logs deleted".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Idle", "Archiving logs", "Archive complete", "Archive failed",
		"Archive failed: disk full", "Deleting logs", "Logs deleted", "Delete failed",
		"Invalid password"
	};

	public LogActionStatusEnum() { super(); }

	public LogActionStatusEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
