/*
 * Encodes whether a traced message was received or sent, as codes 1 and 2, with 0 held for the
 * invalid marker and a label for each.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Direction of a traced message. */
public class DirectionEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int RECEIVED = 1;
	public static final int SENT = 2;
	/**
	 * Matches SENT = 2, the final code and last label index.
	 */
	private static final int LAST_VALUE = 2;

	/**
	 * Position gives code: "Received" at index 1 and "Sent" at index 2.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Received", "Sent"
	};

	public DirectionEnum() { super(); }

	public DirectionEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
