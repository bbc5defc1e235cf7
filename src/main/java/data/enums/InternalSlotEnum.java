/*
 * Names internal module slots A and B as codes 1 and 2, with 0 as invalid, and labels them.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Internal module slots. */
public class InternalSlotEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int SLOT_A = 1;
	public static final int SLOT_B = 2;
	/**
	 * Equals SLOT_B = 2 and the last label index.
	 */
	private static final int LAST_VALUE = 2;

	private static final String[] stringRepresentation = {
		"Invalid", "Slot A", "Slot B"
	};

	public InternalSlotEnum() { super(); }

	public InternalSlotEnum(Cardinal value) { super(value); }

	/**
	 * Extra constructor taking a plain int, for example SLOT_A, passed straight to SSIEnum.
	 */
	public InternalSlotEnum(int value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
