/*
 * Lists the hardware failure types (failed, unsupported, wrong slot, incompatible) as codes 1 to
 * 4, each with a label served to SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of hardware failures. */
public class HardwareFailureTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int FAILED = 1;
	public static final int UNSUPPORTED = 2;
	public static final int WRONG_SLOT = 3;
	public static final int INCOMPATIBLE = 4;
	/**
	 * Matches INCOMPATIBLE = 4 and the last index of the label table.
	 */
	private static final int LAST_VALUE = 4;

	/**
	 * Position equals code, so WRONG_SLOT = 3 is shown as "Card in wrong slot".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Hardware failure", "Unsupported hardware", "Card in wrong slot",
		"Incompatible hardware"
	};

	public HardwareFailureTypeEnum() { super(); }

	public HardwareFailureTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
