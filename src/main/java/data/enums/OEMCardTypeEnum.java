/*
 * Defines the memory card type codes 0 to 6, with a label for each, for SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of memory cards. */
public class OEMCardTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	/**
	 * NONE = 1 and UNKNOWN = 2 are ordinary codes, distinct from TYPE_INVALID = 0, so "None" and
	 * "Unknown" each have their own label at those positions.
	 */
	public static final int NONE = 1;
	public static final int UNKNOWN = 2;
	public static final int MEMORY_CARD = 3;
	public static final int USB_DEVICE = 4;
	public static final int FEATURE_KEY = 5;
	public static final int HARD_DISK = 6;
	private static final int LAST_VALUE = 6;

	private static final String[] stringRepresentation = {
		"Invalid", "None", "Unknown", "Memory card", "USB device", "Feature key", "Hard disk"
	};

	public OEMCardTypeEnum() { super(); }

	public OEMCardTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
