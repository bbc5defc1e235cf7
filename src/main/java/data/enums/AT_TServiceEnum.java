/*
 * Lists the service codes 0 to 8 that a PRI channel can carry, with their display labels, which
 * SSIEnum reads through getLastValue and getStringRepresentations.
 */
package data.enums;

import data.basictypes.Cardinal;

/** AT&T services a PRI channel can be allocated for. */
public class AT_TServiceEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int NO_SERVICE = 1;
	public static final int CALL_BY_CALL = 2;
	public static final int SDN = 3;
	public static final int MEGACOM_800 = 4;
	public static final int MEGACOM = 5;
	public static final int ACCUNET = 6;
	public static final int I800 = 7;
	public static final int ILDS = 8;
	/**
	 * Highest valid code; the label array below has nine entries, so each code from 0 to 8 has its
	 * label at the same index.
	 */
	private static final int LAST_VALUE = 8;

	/**
	 * Order follows the constants: index 7, I800, reads "International 800" and index 8, ILDS,
	 * reads "International long distance".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "No service", "Call by call", "SDN", "MegaCom 800", "MegaCom", "Accunet",
		"International 800", "International long distance"
	};

	public AT_TServiceEnum() { super(); }

	public AT_TServiceEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
