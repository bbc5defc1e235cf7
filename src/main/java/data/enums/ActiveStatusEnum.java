/*
 * Gives the voicemail server status codes 0 to 5 with a label for each, passed to SSIEnum through
 * the two overridden hooks.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Status of the voicemail server. */
public class ActiveStatusEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int ACTIVE = 1;
	public static final int STARTING = 2;
	public static final int STOPPING = 3;
	public static final int FAILED = 4;
	public static final int INACTIVE = 5;
	/**
	 * Kept equal to INACTIVE, the largest code, and to the last index of the six-entry label
	 * array.
	 */
	private static final int LAST_VALUE = 5;

	private static final String[] stringRepresentation = {
		"Invalid", "Active", "Starting", "Stopping", "Failed", "Inactive"
	};

	public ActiveStatusEnum() { super(); }

	public ActiveStatusEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
