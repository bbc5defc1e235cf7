/*
 * Codes whether an extension is physical, 1, or virtual, 2, with 0 invalid and a display text for
 * each code by array position.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Physical or virtual extension. */
public class VirtualExtensionEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int PHYSICAL = 1;
	public static final int VIRTUAL = 2;
	private static final int LAST_VALUE = 2;

	/**
	 * Three texts, for codes 0 to 2 in code order.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Physical", "Virtual"
	};

	public VirtualExtensionEnum() { super(); }

	public VirtualExtensionEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
