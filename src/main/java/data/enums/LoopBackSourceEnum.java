/*
 * Maps the loopback source codes 0 to 2 to display labels, and hands the highest code and the
 * label table to SSIEnum through the two protected methods.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Sources of a trunk loopback. */
public class LoopBackSourceEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int LOCAL = 1;
	public static final int REMOTE = 2;
	/**
	 * Must equal the highest constant, because the label array holds LAST_VALUE + 1 entries, one
	 * per code.
	 */
	private static final int LAST_VALUE = 2;

	private static final String[] stringRepresentation = {
		"Invalid", "Local", "Remote"
	};

	public LoopBackSourceEnum() { super(); }

	public LoopBackSourceEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
