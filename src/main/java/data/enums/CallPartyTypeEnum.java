/*
 * Enumerates 18 kinds of call end, codes 1 to 18 after the invalid code 0, from trunks and users
 * to voicemail, groups and recorders. Each has a display label that SSIEnum reads through its two
 * hooks.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of call ends. */
public class CallPartyTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int TRUNK = 1;
	public static final int USER = 2;
	public static final int DATA_SERVICE = 3;
	public static final int VM_ENTRY_POINT = 4;
	public static final int MAILBOX = 5;
	public static final int PARK_SLOT = 6;
	public static final int CONFERENCE = 7;
	public static final int HUNT_GROUP = 8;
	public static final int PAGE = 9;
	public static final int AUTO_ATTENDANT = 10;
	public static final int QUEUE = 11;
	public static final int CALL = 12;
	public static final int MULTICAST = 13;
	public static final int ANNOUNCEMENT = 14;
	public static final int TELECOMMUTER = 15;
	public static final int MOBILE_TWINNING = 16;
	public static final int ARS = 17;
	public static final int EXTERNAL_RECORDER = 18;
	/**
	 * Equals EXTERNAL_RECORDER, the largest constant and the last index of the label array.
	 */
	private static final int LAST_VALUE = 18;

	/**
	 * Nineteen labels in code order; VM_ENTRY_POINT = 4 reads "Voicemail entry point" and MAILBOX
	 * = 5 reads "Voicemail mailbox".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Trunk", "User", "Data service", "Voicemail entry point",
		"Voicemail mailbox", "Park slot", "Conference", "Hunt group", "Page", "Auto attendant",
		"Queue", "Call", "Multicast", "Announcement", "Telecommuter", "Mobile twinning", "ARS",
		"External recorder"
	};

	public CallPartyTypeEnum() { super(); }

	public CallPartyTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
