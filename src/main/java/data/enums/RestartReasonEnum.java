/*
 * Names the system restart reason codes 0 to 7 with labels, given to SSIEnum by getLastValue and
 * getStringRepresentations.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Reasons of a system restart. */
public class RestartReasonEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int POWER_ON = 1;
	public static final int MANAGER_REBOOT = 2;
	public static final int WATCHDOG = 3;
	public static final int SOFTWARE_ERROR = 4;
	public static final int UPGRADE = 5;
	public static final int SCHEDULED = 6;
	public static final int LOW_MEMORY = 7;
	private static final int LAST_VALUE = 7;

	/**
	 * SCHEDULED = 6 reads "Scheduled reboot" and LOW_MEMORY = 7 reads "Low memory". A new reason
	 * needs a trailing label and a raised LAST_VALUE.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Power on", "Manager reboot", "Watchdog", "Software error", "Upgrade",
		"Scheduled reboot", "Low memory"
	};

	public RestartReasonEnum() { super(); }

	public RestartReasonEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
