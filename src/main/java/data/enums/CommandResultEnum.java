/*
 * Encodes the command outcomes succeeded, failed and in progress as codes 1 to 3, with 0 invalid,
 * and hands their labels to SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Results of commands. */
public class CommandResultEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int SUCCEEDED = 1;
	public static final int FAILED = 2;
	public static final int IN_PROGRESS = 3;
	/**
	 * Equals IN_PROGRESS, which is also the last index of the four labels.
	 */
	private static final int LAST_VALUE = 3;

	private static final String[] stringRepresentation = {
		"Invalid", "Succeeded", "Failed", "In progress"
	};

	public CommandResultEnum() { super(); }

	public CommandResultEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
