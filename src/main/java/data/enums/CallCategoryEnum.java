/*
 * Defines the call categories incoming, outgoing and internal as codes 1 to 3, with 0 invalid, and
 * their labels for SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Categories of calls counted by the system. */
public class CallCategoryEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int INCOMING = 1;
	public static final int OUTGOING = 2;
	public static final int INTERNAL = 3;
	/**
	 * Equals INTERNAL; stringRepresentation holds LAST_VALUE + 1 = 4 entries.
	 */
	private static final int LAST_VALUE = 3;

	private static final String[] stringRepresentation = {
		"Invalid", "Incoming", "Outgoing", "Internal"
	};

	public CallCategoryEnum() { super(); }

	public CallCategoryEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
