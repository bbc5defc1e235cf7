/*
 * Enumerates 28 states a call end can be in, codes 1 to 28 after the invalid code 0, with one
 * display label each. SSIEnum reads the top code from getLastValue and the labels from
 * getStringRepresentations.
 */
package data.enums;

import data.basictypes.Cardinal;

/** States of a call end. */
public class CallPartyStateEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	/**
	 * Code 0 stands for no valid state and takes the first label, "Invalid".
	 */
	public static final int TYPE_INVALID = 0;
	public static final int IDLE = 1;
	public static final int CONNECTED = 2;
	public static final int DIAL_TONE = 3;
	public static final int DIALLING = 4;
	public static final int DIALLED = 5;
	public static final int ON_HOLD = 6;
	public static final int HOLDING = 7;
	public static final int RINGING = 8;
	public static final int QUEUED = 9;
	public static final int CAMPED_ON = 10;
	public static final int PARKED = 11;
	public static final int TRANSFERRING = 12;
	public static final int CONFERENCED = 13;
	public static final int RECORDING = 14;
	public static final int MONITORING = 15;
	public static final int PROCEEDING = 16;
	public static final int BUSY = 17;
	public static final int WAITING = 18;
	public static final int CLEARING = 19;
	public static final int CLEARED = 20;
	public static final int FAILED = 21;
	public static final int INTRUDING = 22;
	public static final int PAGING = 23;
	public static final int ANNOUNCEMENT = 24;
	public static final int QUEUED_ANNOUNCEMENT = 25;
	public static final int NUMBER_UNOBTAINABLE = 26;
	public static final int RECALLING = 27;
	public static final int RINGING_TWINNED = 28;
	/**
	 * Equals RINGING_TWINNED, the largest constant; a new state needs this value raised and its
	 * label appended.
	 */
	private static final int LAST_VALUE = 28;

	/**
	 * Twenty-nine labels sit at the indexes of their codes, and several differ from the constant
	 * names. For example, RECORDING = 14 reads "Recording message", ANNOUNCEMENT = 24 reads
	 * "Playing announcement" and QUEUED_ANNOUNCEMENT = 25 reads "Queued (announcement)".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Idle", "Connected", "Dial tone", "Dialling", "Dialled", "On hold",
		"Holding", "Ringing", "Queued", "Camped on", "Parked", "Transferring", "Conferenced",
		"Recording message", "Monitoring", "Proceeding", "Busy", "Waiting", "Clearing",
		"Cleared", "Failed", "Intruding", "Paging", "Playing announcement",
		"Queued (announcement)", "Number unobtainable", "Recalling", "Ringing (twinned)"
	};

	public CallPartyStateEnum() { super(); }

	public CallPartyStateEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
