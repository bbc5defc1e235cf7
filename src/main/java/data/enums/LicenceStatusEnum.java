/*
 * Codes a licence's status (valid, invalid, expired, obsolete, dormant) as 1 to 5, with 0 kept for
 * the type-level invalid marker, and labels each for SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Status of a licence. */
public class LicenceStatusEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int VALID = 1;
	public static final int INVALID = 2;
	public static final int EXPIRED = 3;
	public static final int OBSOLETE = 4;
	public static final int DORMANT = 5;
	/**
	 * Must equal DORMANT = 5 and the last index of the six labels.
	 */
	private static final int LAST_VALUE = 5;

	/**
	 * Index equals code. Both TYPE_INVALID = 0 and INVALID = 2 read "Invalid", so the label alone
	 * does not tell those two codes apart.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Valid", "Invalid", "Expired", "Obsolete", "Dormant"
	};

	public LicenceStatusEnum() { super(); }

	public LicenceStatusEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
