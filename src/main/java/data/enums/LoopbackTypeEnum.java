/*
 * Names the loopback type codes 0 to 3 with labels for SSIEnum. Unlike LoopBackStatusEnum there is
 * no "none" code, so LINE is 1 here but 2 there.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of loopbacks. */
public class LoopbackTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int LINE = 1;
	public static final int PAYLOAD = 2;
	public static final int REMOTE = 3;
	/**
	 * Kept equal to REMOTE, the highest code, and to the label count minus one.
	 */
	private static final int LAST_VALUE = 3;

	private static final String[] stringRepresentation = {
		"Invalid", "Line loopback", "Payload loopback", "Remote loopback"
	};

	public LoopbackTypeEnum() { super(); }

	public LoopbackTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
