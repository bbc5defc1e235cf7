/*
 * Gives what a card slot holds as codes 0 to 4, with EMPTY = 1 for no card, plus labels for
 * SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Cards fitted in a card slot. */
public class CardEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int EMPTY = 1;
	public static final int VOICEMAIL = 2;
	public static final int MEMORY = 3;
	public static final int UNKNOWN = 4;
	/**
	 * Equals UNKNOWN; the five labels follow the codes, so MEMORY = 3 reads "Memory card".
	 */
	private static final int LAST_VALUE = 4;

	private static final String[] stringRepresentation = {
		"Invalid", "Empty", "Voicemail card", "Memory card", "Unknown card"
	};

	public CardEnum() { super(); }

	public CardEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
