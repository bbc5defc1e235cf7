/*
 * Codes trunk precedence levels 1 to 5, from routine up to flash override, with 0 invalid and one
 * display text per code.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Precedence levels of a trunk. */
public class TrunkPrecedenceEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	/**
	 * As the names run, the codes rise with precedence, from routine at 1 to flash override at 5.
	 */
	public static final int ROUTINE = 1;
	public static final int PRIORITY = 2;
	public static final int IMMEDIATE = 3;
	public static final int FLASH = 4;
	public static final int FLASH_OVERRIDE = 5;
	private static final int LAST_VALUE = 5;

	private static final String[] stringRepresentation = {
		"Invalid", "Routine", "Priority", "Immediate", "Flash", "Flash override"
	};

	public TrunkPrecedenceEnum() { super(); }

	public TrunkPrecedenceEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
