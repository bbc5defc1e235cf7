/*
 * Codes an IP DECT connection as up, down or unknown, with 0 as invalid, and supplies the bound
 * and the labels to SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Status of an IP DECT connection. */
public class IPDECTStatusEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int UP = 1;
	public static final int DOWN = 2;
	public static final int UNKNOWN = 3;
	/**
	 * Equals UNKNOWN = 3 and the last index of the four labels.
	 */
	private static final int LAST_VALUE = 3;

	/**
	 * Labels follow code order: DOWN = 2 displays as "Down".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Up", "Down", "Unknown"
	};

	public IPDECTStatusEnum() { super(); }

	public IPDECTStatusEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
