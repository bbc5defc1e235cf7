/*
 * Tells a system drive from an additional drive by code, with 0 as invalid, and gives SSIEnum the
 * top code and the labels.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of hard drives. */
public class HardDriveTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int SYSTEM = 1;
	public static final int ADDITIONAL = 2;
	/**
	 * Equals ADDITIONAL = 2 and the final label index.
	 */
	private static final int LAST_VALUE = 2;

	/**
	 * The code is the index: SYSTEM = 1 maps to "System drive".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "System drive", "Additional drive"
	};

	public HardDriveTypeEnum() { super(); }

	public HardDriveTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
