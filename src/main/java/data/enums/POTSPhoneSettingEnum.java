/*
 * Lists the analogue extension equipment codes 0 to 8 with labels, which SSIEnum reads through the
 * two protected methods.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Equipment types of analogue extensions. */
public class POTSPhoneSettingEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int FAX_MACHINE = 1;
	public static final int STANDARD_TELEPHONE = 2;
	public static final int CORDLESS_TELEPHONE = 3;
	public static final int DOOR_PHONE_1 = 4;
	public static final int DOOR_PHONE_2 = 5;
	public static final int IVR_PORT = 6;
	public static final int PAGING_SPEAKER = 7;
	public static final int MOH_SOURCE = 8;
	/**
	 * Equals MOH_SOURCE, the highest code.
	 */
	private static final int LAST_VALUE = 8;

	/**
	 * Nine labels, one per code: DOOR_PHONE_1 = 4 and DOOR_PHONE_2 = 5 read "Door phone 1" and
	 * "Door phone 2", and MOH_SOURCE = 8 reads "Music on hold source".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Fax machine", "Standard telephone", "Cordless telephone", "Door phone 1",
		"Door phone 2", "IVR port", "Paging speaker", "Music on hold source"
	};

	public POTSPhoneSettingEnum() { super(); }

	public POTSPhoneSettingEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
