/*
 * Codes the two IP DECT alarm types, link down and feature not licensed, with 0 as invalid, and
 * exposes bound and labels.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of IP DECT alarms. */
public class IPDECTAlarmTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int LINK_DOWN = 1;
	public static final int FEATURE_NOT_LICENSED = 2;
	/**
	 * Equals FEATURE_NOT_LICENSED = 2 and the last label index.
	 */
	private static final int LAST_VALUE = 2;

	/**
	 * Index matches code: LINK_DOWN = 1 reads "Link down".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Link down", "Feature not licensed"
	};

	public IPDECTAlarmTypeEnum() { super(); }

	public IPDECTAlarmTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
