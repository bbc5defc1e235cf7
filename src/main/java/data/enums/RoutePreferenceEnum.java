/*
 * Codes 0 to 2 for which IP route type is preferred, labelled for SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Preference between IP route types. */
public class RoutePreferenceEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	/**
	 * STATIC and RIP use the same numbers, 1 and 2, as in RouteTypeEnum. The two classes are still
	 * separate tables with different labels.
	 */
	public static final int STATIC = 1;
	public static final int RIP = 2;
	private static final int LAST_VALUE = 2;

	private static final String[] stringRepresentation = {
		"Invalid", "Static routes", "RIP routes"
	};

	public RoutePreferenceEnum() { super(); }

	public RoutePreferenceEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
