/*
 * Lists 26 applications card alarm types, codes 1 to 26 after the invalid code 0, with one display
 * label each. SSIEnum gets the top code from getLastValue and the labels from
 * getStringRepresentations.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of applications card alarms. */
public class ApplicationsCardAlarmTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	/**
	 * Code 0 marks a value that names no alarm; its label "Invalid" sits first in the array.
	 */
	public static final int TYPE_INVALID = 0;
	public static final int CARD_NOT_SUPPORTED = 1;
	public static final int CARD_WRONG_SLOT = 2;
	public static final int CARD_NOT_LICENSED = 3;
	public static final int BOOT_FAILED = 4;
	public static final int SHUT_DOWN = 5;
	public static final int NOT_RESPONDING = 6;
	public static final int HIGH_TEMPERATURE = 7;
	public static final int FAN_FAILURE = 8;
	public static final int DISK_FULL = 9;
	public static final int DISK_FAILURE = 10;
	public static final int LOW_MEMORY = 11;
	public static final int HIGH_CPU_USAGE = 12;
	public static final int VOLTAGE_ERROR = 13;
	public static final int UPGRADE_FAILED = 14;
	public static final int WATCHDOG_RESET = 15;
	public static final int NETWORK_LINK_DOWN = 16;
	public static final int VOICEMAIL_FAILED = 17;
	public static final int ONE_X_PORTAL_FAILED = 18;
	public static final int SERVICE_STOPPED = 19;
	public static final int CLOCK_ERROR = 20;
	public static final int BACKUP_FAILED = 21;
	public static final int RESTORE_FAILED = 22;
	public static final int CERTIFICATE_ERROR = 23;
	public static final int LICENCE_EXPIRED = 24;
	public static final int BIOS_MISMATCH = 25;
	public static final int CONFIGURATION_MISMATCH = 26;
	/**
	 * Equals CONFIGURATION_MISMATCH, the largest constant, and must be raised along with any new
	 * constant.
	 */
	private static final int LAST_VALUE = 26;

	/**
	 * Twenty-seven labels in code order, indexes 0 to 26. For example, index 15, WATCHDOG_RESET,
	 * reads "Watchdog reset" and index 25, BIOS_MISMATCH, reads "BIOS version mismatch". Inserting
	 * a label out of order shifts every later label off the index of its constant.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Card not supported", "Card in wrong slot", "Card not licensed",
		"Boot failed", "Card shut down", "Not responding", "High temperature", "Fan failure",
		"Disk full", "Disk failure", "Low memory", "High CPU usage", "Voltage error",
		"Upgrade failed", "Watchdog reset", "Network link down", "Voicemail application failed",
		"one-X Portal application failed", "Service stopped", "Clock error", "Backup failed",
		"Restore failed", "Certificate error", "Licence expired", "BIOS version mismatch",
		"Configuration mismatch"
	};

	public ApplicationsCardAlarmTypeEnum() { super(); }

	public ApplicationsCardAlarmTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
