/*
 * Names the trunk loopback status codes 0 to 4 and pairs each with a label, which SSIEnum receives
 * through getLastValue and getStringRepresentations.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Loopback status of a trunk. */
public class LoopBackStatusEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int NONE = 1;
	public static final int LINE = 2;
	public static final int PAYLOAD = 3;
	public static final int REMOTE = 4;
	private static final int LAST_VALUE = 4;

	/**
	 * Indexed by code, so REMOTE = 4 reads "Remote loopback". A new status needs a new constant, a
	 * raised LAST_VALUE and a label at the matching position.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "No loopback", "Line loopback", "Payload loopback", "Remote loopback"
	};

	public LoopBackStatusEnum() { super(); }

	public LoopBackStatusEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
