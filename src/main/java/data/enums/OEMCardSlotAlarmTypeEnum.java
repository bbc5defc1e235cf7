/*
 * Defines the memory card slot alarm codes 0 to 3 and their labels for SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of memory card slot alarms. */
public class OEMCardSlotAlarmTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int CARD_REMOVED = 1;
	public static final int CARD_FULL = 2;
	public static final int CARD_ERROR = 3;
	/**
	 * Equals CARD_ERROR. Raise it together with a new constant and a new trailing label, since the
	 * array length is LAST_VALUE + 1 = 4.
	 */
	private static final int LAST_VALUE = 3;

	private static final String[] stringRepresentation = {
		"Invalid", "Card removed", "Card full", "Card error"
	};

	public OEMCardSlotAlarmTypeEnum() { super(); }

	public OEMCardSlotAlarmTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
