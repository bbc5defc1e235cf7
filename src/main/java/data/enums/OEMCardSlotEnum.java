/*
 * Names the memory card slot codes 0 to 6 with a label per slot, given to SSIEnum through
 * getLastValue and getStringRepresentations.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Memory card slots. */
public class OEMCardSlotEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int SLOT_A = 1;
	public static final int SLOT_B = 2;
	public static final int COMPACT_FLASH = 3;
	public static final int SYSTEM_SD = 4;
	public static final int OPTIONAL_SD = 5;
	public static final int HARD_DISK = 6;
	private static final int LAST_VALUE = 6;

	/**
	 * Seven labels indexed by code, so SYSTEM_SD = 4 shows "System SD" and HARD_DISK = 6 shows
	 * "Hard disk". A new slot needs a trailing label and a raised LAST_VALUE.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Slot A", "Slot B", "Compact flash", "System SD", "Optional SD", "Hard disk"
	};

	public OEMCardSlotEnum() { super(); }

	public OEMCardSlotEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
