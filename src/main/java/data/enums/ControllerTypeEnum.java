/*
 * Names who is controlling the system as codes 0 to 4, with NONE being 1, plus labels that SSIEnum
 * reads through its two hooks.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of external control of the system. */
public class ControllerTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int NONE = 1;
	public static final int MANAGER = 2;
	public static final int WEB_MANAGER = 3;
	public static final int PHONE_ADMIN = 4;
	/**
	 * Equals PHONE_ADMIN; the five labels are in code order, so code 4 reads "Phone-based
	 * administration".
	 */
	private static final int LAST_VALUE = 4;

	private static final String[] stringRepresentation = {
		"Invalid", "None", "Manager", "Web Manager", "Phone-based administration"
	};

	public ControllerTypeEnum() { super(); }

	public ControllerTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
