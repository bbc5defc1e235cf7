/*
 * Codes licence server alarms 1 to 5, from lost connection to grace period, with 0 as invalid. A
 * display label for each is handed, with the bound, to SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of licence server alarms. */
public class LicenceServerAlarmTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int NO_CONNECTION = 1;
	public static final int INSUFFICIENT_LICENCES = 2;
	public static final int EXPIRED = 3;
	public static final int SERVER_ERROR = 4;
	public static final int GRACE_PERIOD = 5;
	/**
	 * Equals GRACE_PERIOD = 5 and the final index of the six labels.
	 */
	private static final int LAST_VALUE = 5;

	/**
	 * Index equals code; labels are fuller than the names, for example EXPIRED = 3 reads "Licence
	 * expired" and SERVER_ERROR = 4 reads "Licence server error".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "No connection to licence server", "Insufficient licences",
		"Licence expired", "Licence server error", "Grace period"
	};

	public LicenceServerAlarmTypeEnum() { super(); }

	public LicenceServerAlarmTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
