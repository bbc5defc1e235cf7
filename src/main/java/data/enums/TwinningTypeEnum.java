/*
 * Codes how an extension is twinned, with none, internal and mobile as 1 to 3, 0 invalid, and each
 * code paired with its display text.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Twinning types of an extension. */
public class TwinningTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	/**
	 * NONE is a real value, 1, distinct from TYPE_INVALID at 0.
	 */
	public static final int NONE = 1;
	public static final int INTERNAL = 2;
	public static final int MOBILE = 3;
	private static final int LAST_VALUE = 3;

	private static final String[] stringRepresentation = {
		"Invalid", "None", "Internal twinning", "Mobile twinning"
	};

	public TwinningTypeEnum() { super(); }

	public TwinningTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
