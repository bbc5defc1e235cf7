/*
 * Defines codes 0 to 21 for configuration forms, with a label for each, returned to SSIEnum
 * through getLastValue and getStringRepresentations. The constants, LAST_VALUE and the label array
 * form one table, and they must be edited together.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Configuration forms changed through Manager. */
public class ManagerFormEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int SYSTEM = 1;
	public static final int LINE = 2;
	public static final int CONTROL_UNIT = 3;
	public static final int EXTENSION = 4;
	public static final int USER = 5;
	public static final int HUNT_GROUP = 6;
	public static final int SHORT_CODE = 7;
	public static final int SERVICE = 8;
	public static final int RAS = 9;
	public static final int INCOMING_CALL_ROUTE = 10;
	public static final int WAN_PORT = 11;
	public static final int DIRECTORY = 12;
	public static final int TIME_PROFILE = 13;
	public static final int FIREWALL_PROFILE = 14;
	public static final int IP_ROUTE = 15;
	public static final int ACCOUNT_CODE = 16;
	public static final int LICENCE = 17;
	public static final int TUNNEL = 18;
	public static final int USER_RIGHTS = 19;
	public static final int ARS = 20;
	public static final int LOCATION = 21;
	/**
	 * Equals LOCATION, the highest code. A new form goes after it, with LAST_VALUE raised to
	 * match.
	 */
	private static final int LAST_VALUE = 21;

	/**
	 * Twenty-two labels, one per code from 0 upward, so INCOMING_CALL_ROUTE = 10 lines up with
	 * "Incoming call route" and LOCATION = 21 with "Location". Inserting a label in the middle
	 * shifts the text of every later code.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "System", "Line", "Control unit", "Extension", "User", "Hunt group",
		"Short code", "Service", "RAS", "Incoming call route", "WAN port", "Directory",
		"Time profile", "Firewall profile", "IP route", "Account code", "Licence", "Tunnel",
		"User rights", "ARS", "Location"
	};

	public ManagerFormEnum() { super(); }

	public ManagerFormEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
