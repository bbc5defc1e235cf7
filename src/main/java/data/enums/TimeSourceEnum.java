/*
 * Codes where the system time comes from, from 1 for none through 5 for network, with 0 invalid
 * and each code paired with a display text by array position.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Sources of the system time. */
public class TimeSourceEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int NONE = 1;
	public static final int SNTP = 2;
	/**
	 * Code 3 is the RFC 868 time protocol, kept separate from SNTP at code 2, as the texts show.
	 */
	public static final int RFC868 = 3;
	public static final int VOICEMAIL = 4;
	public static final int NETWORK = 5;
	private static final int LAST_VALUE = 5;

	private static final String[] stringRepresentation = {
		"Invalid", "None", "SNTP", "Time server (RFC 868)", "Voicemail Pro/Manager", "Network"
	};

	public TimeSourceEnum() { super(); }

	public TimeSourceEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
