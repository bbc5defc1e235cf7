/*
 * Gives codes 1 to 3 to the kinds of licence server and a label for each, with 0 as invalid,
 * exposed to SSIEnum through the two overrides.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of licence servers. */
public class LicenceServerTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int WEBLM = 1;
	public static final int PLDS = 2;
	public static final int CLOUD = 3;
	/**
	 * Equals CLOUD = 3 and the last index of stringRepresentation.
	 */
	private static final int LAST_VALUE = 3;

	/**
	 * Index matches code: WEBLM = 1 maps to "WebLM".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "WebLM", "PLDS", "Cloud"
	};

	public LicenceServerTypeEnum() { super(); }

	public LicenceServerTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
