/*
 * Defines the SD card register codes 0 to 4 with labels for SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** SD card registers. */
public class SDCardRegisterTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int CID = 1;
	public static final int CSD = 2;
	public static final int SCR = 3;
	public static final int SD_STATUS = 4;
	private static final int LAST_VALUE = 4;

	/**
	 * Apart from "Invalid", SD_STATUS = 4 is the only label that differs from its constant name,
	 * reading "SD status". The others repeat CID, CSD and SCR.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "CID", "CSD", "SCR", "SD status"
	};

	public SDCardRegisterTypeEnum() { super(); }

	public SDCardRegisterTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
