/*
 * Lists the states of a SIP subscription as codes 0 to 4, running from not subscribed through
 * pending and active to terminated, with a display text for each code.
 */
package data.enums;

import data.basictypes.Cardinal;

/** States of a SIP subscription. */
public class SubscriptionStateEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int NOT_SUBSCRIBED = 1;
	public static final int PENDING = 2;
	public static final int ACTIVE = 3;
	public static final int TERMINATED = 4;
	/**
	 * Highest valid code; keep it equal to the last constant and to the text array length minus
	 * one.
	 */
	private static final int LAST_VALUE = 4;

	private static final String[] stringRepresentation = {
		"Invalid", "Not subscribed", "Pending", "Active", "Terminated"
	};

	public SubscriptionStateEnum() { super(); }

	public SubscriptionStateEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
