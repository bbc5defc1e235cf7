/*
 * Numbers the states an extension can be in without a call, from IDLE = 1 to ON_HOOK = 16,
 * covering tones, dialling, do not disturb, logout and wrap-up. Code 0 is held for the invalid
 * marker. The seventeen labels match the codes by position, and SSIEnum reads the bound and the
 * labels through getLastValue and getStringRepresentations.
 */
package data.enums;

import data.basictypes.Cardinal;

/** States of an extension without a call. */
public class IdleExtensionStateEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int IDLE = 1;
	public static final int OFF_HOOK = 2;
	public static final int DIAL_TONE = 3;
	public static final int DIALLING = 4;
	public static final int BUSY_TONE = 5;
	public static final int NUMBER_UNOBTAINABLE = 6;
	public static final int RINGBACK = 7;
	public static final int CONGESTION = 8;
	public static final int LOCKED = 9;
	public static final int DO_NOT_DISTURB = 10;
	public static final int FOLLOW_ME = 11;
	public static final int LOGGED_OUT = 12;
	public static final int OUT_OF_SERVICE = 13;
	public static final int WRAP_UP = 14;
	public static final int BUSY_NOT_AVAILABLE = 15;
	public static final int ON_HOOK = 16;
	/**
	 * Equals ON_HOOK = 16 and the last index of stringRepresentation. Adding a state means adding
	 * a constant and a label in matching order and raising this bound, or codes and labels fall
	 * out of step.
	 */
	private static final int LAST_VALUE = 16;

	/**
	 * The label at index n names code n. For example, WRAP_UP = 14 reads "Wrap-up" and
	 * BUSY_NOT_AVAILABLE = 15 reads "Busy not available".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Idle", "Off hook", "Dial tone", "Dialling", "Busy tone",
		"Number unobtainable", "Ringback", "Congestion", "Locked", "Do not disturb",
		"Follow me", "Logged out", "Out of service", "Wrap-up", "Busy not available", "On hook"
	};

	public IdleExtensionStateEnum() { super(); }

	public IdleExtensionStateEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
