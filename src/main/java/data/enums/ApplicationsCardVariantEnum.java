/*
 * Names the two applications card variants, codes 1 and 2, beside the invalid code 0, with labels
 * for SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Variants of applications cards. */
public class ApplicationsCardVariantEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int UCM = 1;
	public static final int UCM_V2 = 2;
	/**
	 * Equals UCM_V2; in the three-entry array, index 2 holds the V2 label.
	 */
	private static final int LAST_VALUE = 2;

	private static final String[] stringRepresentation = {
		"Invalid", "Unified Communications Module", "Unified Communications Module V2"
	};

	public ApplicationsCardVariantEnum() { super(); }

	public ApplicationsCardVariantEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
