/*
 * Holds the analogue trunk signalling codes 0 to 3 and their labels for SSIEnum's two hooks.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Signalling types of analogue trunks. */
public class AnalogueSignallingEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int LOOP_START = 1;
	public static final int LOOP_START_ICLID = 2;
	public static final int GROUND_START = 3;
	/**
	 * Equals GROUND_START; the four labels sit at the indexes of their codes, so code 2 reads
	 * "Loop start ICLID".
	 */
	private static final int LAST_VALUE = 3;

	private static final String[] stringRepresentation = {
		"Invalid", "Loop start", "Loop start ICLID", "Ground start"
	};

	public AnalogueSignallingEnum() { super(); }

	public AnalogueSignallingEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
