/*
 * Names the codes 0 to 4 for the client type used by an extension, with a label per code for
 * SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of Phone Manager used by an extension. */
public class PMTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int NONE = 1;
	public static final int LITE = 2;
	public static final int PRO = 3;
	public static final int SOFTPHONE = 4;
	private static final int LAST_VALUE = 4;

	/**
	 * Index n labels code n, so LITE = 2 and PRO = 3 map to the second and third full client
	 * names. SOFTPHONE = 4 takes the last one.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "None", "Phone Manager Lite", "Phone Manager Pro",
		"Phone Manager PC Softphone"
	};

	public PMTypeEnum() { super(); }

	public PMTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
