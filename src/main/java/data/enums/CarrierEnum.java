/*
 * Names the carriers of T1 trunks as codes 0 to 4, with LOCAL_TELCO being 1, plus labels for
 * SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Carriers of T1 trunks. */
public class CarrierEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int LOCAL_TELCO = 1;
	public static final int ATT = 2;
	public static final int SPRINT = 3;
	public static final int WORLDCOM = 4;
	/**
	 * Equals the largest constant, 4; stringRepresentation needs five entries, one for each code
	 * from 0 to 4.
	 */
	private static final int LAST_VALUE = 4;

	private static final String[] stringRepresentation = {
		"Invalid", "Local telco", "AT&T", "Sprint", "WorldCom"
	};

	public CarrierEnum() { super(); }

	public CarrierEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
