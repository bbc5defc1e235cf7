/*
 * Tells an IP DECT connection from a SIP DECT connection for DECT extensions by code, with 0 as
 * invalid, and labels both.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Connection types of DECT extensions. */
public class IPDECTConnectionTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int IP_DECT = 1;
	public static final int SIP_DECT = 2;
	/**
	 * Must equal SIP_DECT = 2 and the last index of stringRepresentation.
	 */
	private static final int LAST_VALUE = 2;

	/**
	 * Code order: IP_DECT = 1 maps to "IP DECT" and SIP_DECT = 2 to "SIP DECT".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "IP DECT", "SIP DECT"
	};

	public IPDECTConnectionTypeEnum() { super(); }

	public IPDECTConnectionTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
