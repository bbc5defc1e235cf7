/*
 * Codes the switchhook events of a phone, with on hook, off hook and hook flash as 1 to 3 and 0
 * reserved for an invalid value.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Switchhook events of a phone. */
public class SwitchhookEventTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int ON_HOOK = 1;
	public static final int OFF_HOOK = 2;
	public static final int HOOK_FLASH = 3;
	private static final int LAST_VALUE = 3;

	/**
	 * Position i holds the text for code i, so the array length is LAST_VALUE plus one.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "On hook", "Off hook", "Hook flash"
	};

	public SwitchhookEventTypeEnum() { super(); }

	public SwitchhookEventTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
