/*
 * Names the codes 0 to 4 for how a memory card is used by voicemail, with labels handed to
 * SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Embedded voicemail use of a memory card. */
public class OEMCardVmailStateEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int NONE = 1;
	public static final int STATIC = 2;
	public static final int DYNAMIC = 3;
	public static final int STATIC_AND_DYNAMIC = 4;
	private static final int LAST_VALUE = 4;

	/**
	 * NONE = 1 reads "Not used". STATIC_AND_DYNAMIC = 4 is its own code, not the sum of STATIC and
	 * DYNAMIC, which would be 5.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Not used", "Static voicemail", "Dynamic voicemail",
		"Static and dynamic voicemail"
	};

	public OEMCardVmailStateEnum() { super(); }

	public OEMCardVmailStateEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
