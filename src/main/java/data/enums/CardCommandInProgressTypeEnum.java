/*
 * Names the system card command in progress, either NONE = 1 or one of backup, restore, upgrade,
 * shutdown and restart up to code 6, with labels for SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** System card commands that can be in progress. */
public class CardCommandInProgressTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int NONE = 1;
	public static final int BACKUP = 2;
	public static final int RESTORE = 3;
	public static final int UPGRADE = 4;
	public static final int SHUTDOWN = 5;
	public static final int RESTART = 6;
	/**
	 * Equals RESTART; seven labels cover codes 0 to 6, so RESTORE = 3 reads "Restore".
	 */
	private static final int LAST_VALUE = 6;

	private static final String[] stringRepresentation = {
		"Invalid", "None", "Backup", "Restore", "Upgrade", "Shutdown", "Restart"
	};

	public CardCommandInProgressTypeEnum() { super(); }

	public CardCommandInProgressTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
