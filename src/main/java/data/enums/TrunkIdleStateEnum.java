/*
 * Codes the states of a trunk channel that has no call, with idle, seized, out of service, blocked
 * and prealerting as 1 to 5 and 0 invalid.
 */
package data.enums;

import data.basictypes.Cardinal;

/** States of a trunk channel without a call. */
public class TrunkIdleStateEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int IDLE = 1;
	public static final int SEIZED = 2;
	public static final int OUT_OF_SERVICE = 3;
	public static final int BLOCKED = 4;
	public static final int PREALERTING = 5;
	/**
	 * Top code; the text array must keep six entries, for codes 0 to 5.
	 */
	private static final int LAST_VALUE = 5;

	private static final String[] stringRepresentation = {
		"Invalid", "Idle", "Seized", "Out of service", "Blocked", "Prealerting"
	};

	public TrunkIdleStateEnum() { super(); }

	public TrunkIdleStateEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
