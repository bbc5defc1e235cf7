/*
 * Names the sources a matched short code can come from as codes 0 to 5, each paired by array
 * position with a display text, and hands both to the SSIEnum base class through the two overrides
 * at the end.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Sources of a matched short code. */
public class ShortCodeSourceEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int SYSTEM = 1;
	public static final int USER = 2;
	public static final int USER_RIGHTS = 3;
	public static final int ARS = 4;
	public static final int INCOMING_CALL_ROUTE = 5;
	/**
	 * Must equal the highest code above, because the text array holds exactly one entry per code
	 * from 0 up to this value.
	 */
	private static final int LAST_VALUE = 5;

	private static final String[] stringRepresentation = {
		"Invalid", "System", "User", "User rights", "ARS", "Incoming call route"
	};

	public ShortCodeSourceEnum() { super(); }

	public ShortCodeSourceEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
