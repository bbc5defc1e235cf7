/*
 * Codes the kinds of system access an audit trail records as 0 to 8: configuration reads and
 * writes, reboot, merge, security access, erase and upgrade, each with one display text.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of system access recorded in the audit trail. */
public class SwitchAccessTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int READ_CONFIGURATION = 1;
	public static final int WRITE_CONFIGURATION = 2;
	public static final int REBOOT = 3;
	public static final int MERGE = 4;
	public static final int SECURITY_READ = 5;
	public static final int SECURITY_WRITE = 6;
	public static final int ERASE = 7;
	public static final int UPGRADE = 8;
	private static final int LAST_VALUE = 8;

	/**
	 * Nine texts, one per code from 0 to 8 in order, so a code beyond LAST_VALUE has no text here.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Read configuration", "Write configuration", "Reboot", "Merge",
		"Security read", "Security write", "Erase", "Upgrade"
	};

	public SwitchAccessTypeEnum() { super(); }

	public SwitchAccessTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
