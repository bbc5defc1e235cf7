/*
 * Lists the codes 0 to 7 for SD card register fields, with labels that SSIEnum reads through the
 * two protected methods.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Fields of SD card registers. */
public class SDCardRegisterFieldTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int MANUFACTURER_ID = 1;
	public static final int OEM_ID = 2;
	public static final int PRODUCT_NAME = 3;
	public static final int SERIAL_NUMBER = 4;
	public static final int MANUFACTURING_DATE = 5;
	public static final int WRITE_PROTECTION = 6;
	public static final int SPEED_CLASS = 7;
	private static final int LAST_VALUE = 7;

	/**
	 * Eight labels, one per code: OEM_ID = 2 reads "OEM ID" and SPEED_CLASS = 7 reads "Speed
	 * class". The array length must stay LAST_VALUE + 1.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Manufacturer ID", "OEM ID", "Product name", "Serial number",
		"Manufacturing date", "Write protection", "Speed class"
	};

	public SDCardRegisterFieldTypeEnum() { super(); }

	public SDCardRegisterFieldTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
