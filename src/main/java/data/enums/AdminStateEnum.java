/*
 * Defines the trunk administration state codes 0 to 3 and their labels for SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Administration state of a trunk. */
public class AdminStateEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int IN_SERVICE = 1;
	public static final int OUT_OF_SERVICE = 2;
	public static final int MAINTENANCE = 3;
	/**
	 * Equals MAINTENANCE; stringRepresentation must hold LAST_VALUE + 1 = 4 labels so that index 3
	 * reads "Maintenance".
	 */
	private static final int LAST_VALUE = 3;

	private static final String[] stringRepresentation = {
		"Invalid", "In service", "Out of service", "Maintenance"
	};

	public AdminStateEnum() { super(); }

	public AdminStateEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
