/*
 * Names the two alarm history events, raised and cleared, plus the invalid code 0, with labels for
 * SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Events recorded in the alarm history. */
public class AlarmEventEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int OCCURRED = 1;
	public static final int CEASED = 2;
	/**
	 * Equals CEASED; the three labels line up with codes 0, 1 and 2.
	 */
	private static final int LAST_VALUE = 2;

	private static final String[] stringRepresentation = {
		"Invalid", "Alarm raised", "Alarm cleared"
	};

	public AlarmEventEnum() { super(); }

	public AlarmEventEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
