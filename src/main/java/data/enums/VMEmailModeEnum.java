/*
 * Codes the email modes of a voicemail mailbox, with off, copy, forward and alert as 1 to 4, 0
 * invalid, and one display text per code.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Email modes of a voicemail mailbox. */
public class VMEmailModeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	/**
	 * OFF is code 1, not 0; code 0 means an invalid value.
	 */
	public static final int OFF = 1;
	public static final int COPY = 2;
	public static final int FORWARD = 3;
	public static final int ALERT = 4;
	private static final int LAST_VALUE = 4;

	private static final String[] stringRepresentation = {
		"Invalid", "Off", "Copy", "Forward", "Alert"
	};

	public VMEmailModeEnum() { super(); }

	public VMEmailModeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
