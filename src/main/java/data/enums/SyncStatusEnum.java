/*
 * Codes the synchronisation status with the contact center, from not synchronised at 1 to failed
 * at 4, with 0 invalid and each code paired with its text by array position.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Synchronisation status with the contact center. */
public class SyncStatusEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int NOT_SYNCHRONISED = 1;
	public static final int SYNCHRONISING = 2;
	public static final int SYNCHRONISED = 3;
	public static final int FAILED = 4;
	private static final int LAST_VALUE = 4;

	private static final String[] stringRepresentation = {
		"Invalid", "Not synchronised", "Synchronising", "Synchronised", "Failed"
	};

	/**
	 * Builds a value with no code given; the code it starts with is left to SSIEnum.
	 */
	public SyncStatusEnum() { super(); }

	public SyncStatusEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
