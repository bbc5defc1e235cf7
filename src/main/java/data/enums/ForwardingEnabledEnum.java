/*
 * Codes the call forwarding types (unconditional, on busy, on no answer, follow me) as 1 to 4,
 * with 0 as invalid, and labels each for SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of call forwarding. */
public class ForwardingEnabledEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int UNCONDITIONAL = 1;
	public static final int ON_BUSY = 2;
	public static final int ON_NO_ANSWER = 3;
	public static final int FOLLOW_ME = 4;
	/**
	 * Matches FOLLOW_ME = 4, the top code and the last label index.
	 */
	private static final int LAST_VALUE = 4;

	/**
	 * Index equals code, so ON_NO_ANSWER = 3 displays as "Forward on no answer".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Forward unconditional", "Forward on busy", "Forward on no answer",
		"Follow me"
	};

	public ForwardingEnabledEnum() { super(); }

	public ForwardingEnabledEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
