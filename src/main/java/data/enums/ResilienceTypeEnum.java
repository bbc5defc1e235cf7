/*
 * Defines the resilience alarm codes 0 to 2 and their labels for SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of resilience alarms. */
public class ResilienceTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int BACKUP_ACTIVE = 1;
	public static final int BACKUP_FAILED = 2;
	/**
	 * Equals BACKUP_FAILED. The label array has three entries to cover codes 0, 1 and 2.
	 */
	private static final int LAST_VALUE = 2;

	private static final String[] stringRepresentation = {
		"Invalid", "Backup active", "Backup failed"
	};

	public ResilienceTypeEnum() { super(); }

	public ResilienceTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
