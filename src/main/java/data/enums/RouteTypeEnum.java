/*
 * Defines the IP route type codes 0 to 4 with labels for SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of IP routes. */
public class RouteTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int STATIC = 1;
	public static final int RIP = 2;
	public static final int DIRECT = 3;
	public static final int DEFAULT = 4;
	/**
	 * Equals DEFAULT. Codes 1 and 2 match RoutePreferenceEnum, while DIRECT = 3 and DEFAULT = 4
	 * exist only here.
	 */
	private static final int LAST_VALUE = 4;

	private static final String[] stringRepresentation = {
		"Invalid", "Static", "RIP", "Direct", "Default"
	};

	public RouteTypeEnum() { super(); }

	public RouteTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
