/*
 * Gives codes 1 to 12 to a phone's fixed keys, from hold through recall, with 0 as invalid. A
 * table of labels matches them one for one, and SSIEnum gets the bound and the table through the
 * two overrides.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Fixed keys of a phone. */
public class FixedKeyTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int HOLD = 1;
	public static final int TRANSFER = 2;
	public static final int CONFERENCE = 3;
	public static final int REDIAL = 4;
	public static final int MESSAGE = 5;
	public static final int MUTE = 6;
	public static final int SPEAKER = 7;
	public static final int HEADSET = 8;
	public static final int DROP = 9;
	public static final int VOLUME_UP = 10;
	public static final int VOLUME_DOWN = 11;
	public static final int RECALL = 12;
	/**
	 * Equals RECALL = 12 and the last index of the thirteen-entry label table; a new key needs a
	 * constant, a label and a larger bound.
	 */
	private static final int LAST_VALUE = 12;

	/**
	 * The label at index n belongs to code n, for example VOLUME_UP = 10 maps to "Volume up".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Hold", "Transfer", "Conference", "Redial", "Message", "Mute", "Speaker",
		"Headset", "Drop", "Volume up", "Volume down", "Recall"
	};

	public FixedKeyTypeEnum() { super(); }

	public FixedKeyTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
