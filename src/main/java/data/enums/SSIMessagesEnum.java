/*
 * Numbers the SSI message kinds 1 to 13, with 0 as invalid, and labels each for SSIEnum. Unlike
 * the other enums here, it can also be built from a plain int and can test for GET_REF_OBJECT.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of SSI messages. GET_REF_OBJECT is local only and never sent. */
public class SSIMessagesEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int LOGIN = 1;
	public static final int LOGIN_RESULT = 2;
	public static final int FETCH = 3;
	public static final int MONITOR = 4;
	public static final int UNMONITOR = 5;
	public static final int EXECUTE = 6;
	public static final int FETCH_DATA = 7;
	public static final int SET = 8;
	public static final int DEL = 9;
	public static final int RESULT = 10;
	public static final int KEEPALIVE = 11;
	public static final int LOGOUT = 12;
	/**
	 * Also the highest code, so LAST_VALUE equals it.
	 */
	public static final int GET_REF_OBJECT = 13;
	private static final int LAST_VALUE = 13;

	/**
	 * The labels are the message names without spaces, so FETCH_DATA = 7 reads "FetchData" and
	 * GET_REF_OBJECT = 13 reads "GetRefObject".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Login", "LoginResult", "Fetch", "Monitor", "Unmonitor", "Execute",
		"FetchData", "Set", "Del", "Result", "Keepalive", "Logout", "GetRefObject"
	};

	public SSIMessagesEnum() { super(); }

	public SSIMessagesEnum(Cardinal value) { super(value); }

	/**
	 * Lets callers build a message type straight from a constant such as LOGIN, without wrapping
	 * it in a Cardinal.
	 */
	public SSIMessagesEnum(int value) { super(value); }

	/**
	 * Returns false when no value is set, because getValue() is checked for null before
	 * getIntValue() is read. It returns true only for code 13.
	 */
	public boolean isGetRefObject() {
		return getValue() != null && getValue().getIntValue() == GET_REF_OBJECT;
	}

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
