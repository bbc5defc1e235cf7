/*
 * Gives codes 1 to 3 to the IP DECT system types and a label for each, with 0 kept as invalid,
 * exposed through the two overrides.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of IP DECT systems. */
public class IPDECTTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int ADMM = 1;
	public static final int IP_DECT = 2;
	public static final int D100 = 3;
	/**
	 * Must match D100 = 3 and the last label index.
	 */
	private static final int LAST_VALUE = 3;

	/**
	 * Position equals code: IP_DECT = 2 maps to "IP DECT".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "ADMM", "IP DECT", "D100"
	};

	public IPDECTTypeEnum() { super(); }

	public IPDECTTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
