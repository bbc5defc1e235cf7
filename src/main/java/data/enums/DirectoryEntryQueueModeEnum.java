/*
 * Codes a directory entry's queue mode as off or on, with code 0 kept as invalid, and supplies
 * SSIEnum with the bound and the labels.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Queue modes of a directory entry. */
public class DirectoryEntryQueueModeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int QUEUING_OFF = 1;
	public static final int QUEUING_ON = 2;
	/**
	 * Equals QUEUING_ON = 2, the top code, and the last index of the label table.
	 */
	private static final int LAST_VALUE = 2;

	/**
	 * Index 1 reads "Queuing off" and index 2 "Queuing on", lining up with the constants.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Queuing off", "Queuing on"
	};

	public DirectoryEntryQueueModeEnum() { super(); }

	public DirectoryEntryQueueModeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
