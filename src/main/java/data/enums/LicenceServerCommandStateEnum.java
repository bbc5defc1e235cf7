/*
 * Tracks a licence server command through idle, in progress, completed and failed as codes 1 to 4,
 * with 0 as invalid, and labels each.
 */
package data.enums;

import data.basictypes.Cardinal;

/** State of a licence server command. */
public class LicenceServerCommandStateEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int IDLE = 1;
	public static final int IN_PROGRESS = 2;
	public static final int COMPLETED = 3;
	public static final int FAILED = 4;
	/**
	 * Must match FAILED = 4 and the last label index.
	 */
	private static final int LAST_VALUE = 4;

	/**
	 * Position equals code, so COMPLETED = 3 reads "Completed".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Idle", "In progress", "Completed", "Failed"
	};

	public LicenceServerCommandStateEnum() { super(); }

	public LicenceServerCommandStateEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
