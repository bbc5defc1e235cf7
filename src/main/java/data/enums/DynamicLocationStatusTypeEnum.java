/*
 * Codes the dynamic location interface status (disabled, connected, not connected or error), with
 * code 0 as invalid, and supplies bound and labels to SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Status of the dynamic location interface. */
public class DynamicLocationStatusTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int DISABLED = 1;
	public static final int CONNECTED = 2;
	public static final int NOT_CONNECTED = 3;
	public static final int ERROR = 4;
	/**
	 * Equals ERROR = 4 and the last index of stringRepresentation.
	 */
	private static final int LAST_VALUE = 4;

	/**
	 * Index matches code, so NOT_CONNECTED = 3 displays as "Not connected".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Disabled", "Connected", "Not connected", "Error"
	};

	public DynamicLocationStatusTypeEnum() { super(); }

	public DynamicLocationStatusTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
