/*
 * Gives codes 1 to 5 for the kinds of feature key server named in the labels, from dongles to
 * cards, with 0 as invalid, and exposes the bound and the labels.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of feature key servers. */
public class FKTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int SERIAL = 1;
	public static final int PARALLEL = 2;
	public static final int USB = 3;
	public static final int SMART_CARD = 4;
	public static final int SD_CARD = 5;
	/**
	 * Matches SD_CARD = 5 and the last index of stringRepresentation.
	 */
	private static final int LAST_VALUE = 5;

	/**
	 * Position equals code, so USB = 3 reads "USB dongle"; several labels add words that the
	 * constant names leave out.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Serial dongle", "Parallel dongle", "USB dongle", "Smart card", "SD card"
	};

	public FKTypeEnum() { super(); }

	public FKTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
