/*
 * Lists the internal card types as codes 0 to 4 with labels, and can be built from a Cardinal or
 * from a plain int.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of internal cards. */
public class CardTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int CARRIER = 1;
	public static final int BASE = 2;
	public static final int DAUGHTER = 3;
	public static final int SERVICE = 4;
	private static final int LAST_VALUE = 4;

	private static final String[] stringRepresentation = {
		"Invalid", "Carrier card", "Base card", "Daughter card", "Service"
	};

	public CardTypeEnum() { super(); }

	public CardTypeEnum(Cardinal value) { super(value); }

	/**
	 * Takes the code directly rather than inside a Cardinal, for example new
	 * CardTypeEnum(CardTypeEnum.BASE) for code 2.
	 */
	public CardTypeEnum(int value) { super(value); }

	/**
	 * Returns 4, the code of SERVICE, which matches the last of the five labels.
	 */
	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
