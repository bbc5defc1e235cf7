/*
 * Numbers the IP DECT features (messaging, location, provisioning) as 1 to 3 and gives SSIEnum the
 * top code and the matching labels.
 */
package data.enums;

import data.basictypes.Cardinal;

/** IP DECT features. */
public class IPDECTFeatureTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int MESSAGING = 1;
	public static final int LOCATION = 2;
	public static final int PROVISIONING = 3;
	/**
	 * Matches PROVISIONING = 3, the highest code and the final label index.
	 */
	private static final int LAST_VALUE = 3;

	/**
	 * Index equals code, so LOCATION = 2 reads "Location".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Messaging", "Location", "Provisioning"
	};

	public IPDECTFeatureTypeEnum() { super(); }

	public IPDECTFeatureTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
