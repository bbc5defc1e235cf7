/*
 * Numbers the Q.931 message types 1 to 21, with 0 as invalid, and pairs each with a label for
 * SSIEnum. The codes run in sequence and are not the octet values the Q.931 standard assigns:
 * SETUP, for example, is 6 here.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Q.931 message types. */
public class Q931MessageTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int ALERTING = 1;
	public static final int CALL_PROCEEDING = 2;
	public static final int CONNECT = 3;
	public static final int CONNECT_ACK = 4;
	public static final int PROGRESS = 5;
	public static final int SETUP = 6;
	public static final int SETUP_ACK = 7;
	public static final int DISCONNECT = 8;
	public static final int RELEASE = 9;
	public static final int RELEASE_COMPLETE = 10;
	public static final int INFORMATION = 11;
	public static final int NOTIFY = 12;
	public static final int STATUS = 13;
	public static final int STATUS_ENQUIRY = 14;
	public static final int FACILITY = 15;
	public static final int RESTART = 16;
	public static final int RESTART_ACK = 17;
	public static final int HOLD = 18;
	public static final int RETRIEVE = 19;
	public static final int SUSPEND = 20;
	public static final int RESUME = 21;
	/**
	 * Equals RESUME. New message types go after it, with LAST_VALUE raised to match.
	 */
	private static final int LAST_VALUE = 21;

	/**
	 * Twenty-two labels indexed by code, so CONNECT_ACK = 4 reads "Connect acknowledge" and
	 * RESTART_ACK = 17 reads "Restart acknowledge".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Alerting", "Call proceeding", "Connect", "Connect acknowledge", "Progress",
		"Setup", "Setup acknowledge", "Disconnect", "Release", "Release complete",
		"Information", "Notify", "Status", "Status enquiry", "Facility", "Restart",
		"Restart acknowledge", "Hold", "Retrieve", "Suspend", "Resume"
	};

	public Q931MessageTypeEnum() { super(); }

	public Q931MessageTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
