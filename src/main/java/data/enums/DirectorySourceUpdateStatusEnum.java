/*
 * Codes the update status of a directory source (OK, in progress or failed), with 0 as invalid,
 * and gives SSIEnum the bound and the labels.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Update status of a directory source. */
public class DirectorySourceUpdateStatusEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int OK = 1;
	public static final int IN_PROGRESS = 2;
	public static final int FAILED = 3;
	/**
	 * Must equal FAILED = 3 and the final index of the four-entry label table.
	 */
	private static final int LAST_VALUE = 3;

	/**
	 * Code order: index 2 holds "In progress" for IN_PROGRESS = 2.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "OK", "In progress", "Failed"
	};

	public DirectorySourceUpdateStatusEnum() { super(); }

	public DirectorySourceUpdateStatusEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
