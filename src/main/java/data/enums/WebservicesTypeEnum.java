/*
 * Codes the web services alarm types as 1 to 5 (software upgrade, configuration, backup, restore
 * and file transfer), with 0 invalid and a display text for each.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of web services alarms. */
public class WebservicesTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int SOFTWARE_UPGRADE = 1;
	public static final int CONFIGURATION = 2;
	public static final int BACKUP = 3;
	public static final int RESTORE = 4;
	public static final int FILE_TRANSFER = 5;
	private static final int LAST_VALUE = 5;

	/**
	 * Six texts in code order; code 5, FILE_TRANSFER, reads File transfer.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Software upgrade", "Configuration", "Backup", "Restore", "File transfer"
	};

	public WebservicesTypeEnum() { super(); }

	public WebservicesTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
