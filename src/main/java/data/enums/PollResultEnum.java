/*
 * Defines the codes 0 to 4 for the outcome of a time server poll, with labels for SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Results of a time server poll. */
public class PollResultEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int SUCCESS = 1;
	public static final int NO_RESPONSE = 2;
	public static final int INVALID_RESPONSE = 3;
	/**
	 * NOT_POLLED is a code of its own at 4, separate from TYPE_INVALID = 0, and takes the last
	 * label, "Not polled".
	 */
	public static final int NOT_POLLED = 4;
	private static final int LAST_VALUE = 4;

	private static final String[] stringRepresentation = {
		"Invalid", "Success", "No response", "Invalid response", "Not polled"
	};

	public PollResultEnum() { super(); }

	public PollResultEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
