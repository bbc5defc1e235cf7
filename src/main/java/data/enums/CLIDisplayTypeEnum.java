/*
 * Gives the caller ID display types of analogue extensions as codes 0 to 5 with labels, passed to
 * SSIEnum through getLastValue and getStringRepresentations.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Caller ID display types of analogue extensions. */
public class CLIDisplayTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int NONE = 1;
	public static final int FSK_V23 = 2;
	public static final int FSK_BELL202 = 3;
	public static final int DTMF = 4;
	public static final int UK20 = 5;
	/**
	 * Equals UK20; there are six labels, so FSK_BELL202 = 3 reads "FSK Bell 202".
	 */
	private static final int LAST_VALUE = 5;

	private static final String[] stringRepresentation = {
		"Invalid", "None", "FSK V.23", "FSK Bell 202", "DTMF", "UK20"
	};

	public CLIDisplayTypeEnum() { super(); }

	public CLIDisplayTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
