/*
 * Holds the codes 0 to 6 for button and ringback states, with one label each, passed to SSIEnum
 * through getLastValue and getStringRepresentations.
 */
package data.enums;

import data.basictypes.Cardinal;

/** States of a button or a ringback without a call. */
public class NonCallStateEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int IDLE = 1;
	public static final int RINGING = 2;
	public static final int IN_USE = 3;
	public static final int HELD = 4;
	public static final int IN_USE_ELSEWHERE = 5;
	public static final int RINGBACK_PENDING = 6;
	/**
	 * Equals RINGBACK_PENDING. The array below holds seven labels to match, so IN_USE_ELSEWHERE =
	 * 5 reads "In use elsewhere".
	 */
	private static final int LAST_VALUE = 6;

	private static final String[] stringRepresentation = {
		"Invalid", "Idle", "Ringing", "In use", "Held", "In use elsewhere", "Ringback pending"
	};

	public NonCallStateEnum() { super(); }

	public NonCallStateEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
