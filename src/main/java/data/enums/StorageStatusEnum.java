/*
 * Names the states a storage can report as codes 0 to 4, each paired by array position with a
 * display text returned through the two overrides at the end.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Status of a storage. */
public class StorageStatusEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int OK = 1;
	public static final int NEARLY_FULL = 2;
	public static final int FULL = 3;
	public static final int UNAVAILABLE = 4;
	private static final int LAST_VALUE = 4;

	/**
	 * Entry i is the text of code i, so a new code needs its text appended here and LAST_VALUE
	 * raised to match.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "OK", "Nearly full", "Full", "Unavailable"
	};

	public StorageStatusEnum() { super(); }

	public StorageStatusEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
