/*
 * Codes 0 to 2 for an off/on setting, with labels for SSIEnum. OFF is 1, not 0, because 0 is
 * TYPE_INVALID.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Off or on. */
public class OffOnEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int OFF = 1;
	public static final int ON = 2;
	private static final int LAST_VALUE = 2;

	private static final String[] stringRepresentation = {
		"Invalid", "Off", "On"
	};

	public OffOnEnum() { super(); }

	public OffOnEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
