/*
 * Distinguishes user entries from hunt-group entries by code, with 0 as invalid, and exposes the
 * top code and the label table to SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of directory entries. */
public class DirectoryEntryTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int USER = 1;
	public static final int HUNT_GROUP = 2;
	/**
	 * Matches HUNT_GROUP = 2 and the last index of stringRepresentation.
	 */
	private static final int LAST_VALUE = 2;

	/**
	 * The code is the index: USER = 1 maps to "User".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "User", "Hunt group"
	};

	public DirectoryEntryTypeEnum() { super(); }

	public DirectoryEntryTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
