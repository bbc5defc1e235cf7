/*
 * Lists emergency call failure causes as codes 0 to 5, where NONE = 1 carries the label "None",
 * with labels supplied to SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Failure causes of emergency calls. */
public class CallFailureCauseEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int NONE = 1;
	public static final int BUSY = 2;
	public static final int NO_ANSWER = 3;
	public static final int NO_TRUNK = 4;
	public static final int NETWORK_ERROR = 5;
	/**
	 * Equals NETWORK_ERROR; the six labels are in code order, so NO_TRUNK = 4 reads "No trunk
	 * available".
	 */
	private static final int LAST_VALUE = 5;

	private static final String[] stringRepresentation = {
		"Invalid", "None", "Busy", "No answer", "No trunk available", "Network error"
	};

	public CallFailureCauseEnum() { super(); }

	public CallFailureCauseEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
