/*
 * Lists the memory card state codes 0 to 5 with labels, which SSIEnum reads through the two
 * protected methods.
 */
package data.enums;

import data.basictypes.Cardinal;

/** States of a memory card. */
public class OEMCardStateEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int NOT_PRESENT = 1;
	public static final int INITIALISING = 2;
	public static final int ACTIVE = 3;
	public static final int SHUT_DOWN = 4;
	public static final int FAILED = 5;
	/**
	 * Equals FAILED, the highest code. The label array has six entries, so index 5 is "Failed".
	 */
	private static final int LAST_VALUE = 5;

	private static final String[] stringRepresentation = {
		"Invalid", "Not present", "Initialising", "Active", "Shut down", "Failed"
	};

	public OEMCardStateEnum() { super(); }

	public OEMCardStateEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
