/*
 * Numbers the sources a licence can come from as 1 to 5, with 0 as invalid, and gives a label for
 * each through getStringRepresentations.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Sources of licences. */
public class LicenceSourceEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int LOCAL = 1;
	public static final int PLDS_FILE = 2;
	public static final int WEBLM = 3;
	public static final int SUBSCRIPTION = 4;
	public static final int CENTRAL = 5;
	/**
	 * Matches CENTRAL = 5, the highest code and the final label index.
	 */
	private static final int LAST_VALUE = 5;

	/**
	 * Code order: SUBSCRIPTION = 4 reads "Subscription", and WEBLM = 3 reads "WebLM server".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Local", "PLDS file", "WebLM server", "Subscription", "Central"
	};

	public LicenceSourceEnum() { super(); }

	public LicenceSourceEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
