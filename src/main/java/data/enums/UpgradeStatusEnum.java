/*
 * Codes the status of a system upgrade, from idle at 1 through reboot pending at 5, with 0 invalid
 * and a display text at the matching array position.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Status of a system upgrade. */
public class UpgradeStatusEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int IDLE = 1;
	public static final int IN_PROGRESS = 2;
	public static final int COMPLETE = 3;
	public static final int FAILED = 4;
	public static final int REBOOT_PENDING = 5;
	/**
	 * Equals REBOOT_PENDING, the highest code; the six texts cover codes 0 to 5.
	 */
	private static final int LAST_VALUE = 5;

	private static final String[] stringRepresentation = {
		"Invalid", "Idle", "Upgrade in progress", "Upgrade complete", "Upgrade failed",
		"Reboot pending"
	};

	public UpgradeStatusEnum() { super(); }

	public UpgradeStatusEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
