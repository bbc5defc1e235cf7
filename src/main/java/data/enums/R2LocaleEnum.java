/*
 * Defines the codes 0 to 8 for the country variants of R2 signalling, labelled for SSIEnum through
 * the two protected methods.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Country variants of R2 signalling. */
public class R2LocaleEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	/**
	 * ITU = 1 is the first real code and stands apart from the country variants, which run from
	 * ARGENTINA = 2 to INDIA = 8.
	 */
	public static final int ITU = 1;
	public static final int ARGENTINA = 2;
	public static final int BRAZIL = 3;
	public static final int CHILE = 4;
	public static final int CHINA = 5;
	public static final int MEXICO = 6;
	public static final int KOREA = 7;
	public static final int INDIA = 8;
	private static final int LAST_VALUE = 8;

	/**
	 * The order follows the codes, not the alphabet: KOREA = 7 comes before INDIA = 8.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "ITU", "Argentina", "Brazil", "Chile", "China", "Mexico", "Korea", "India"
	};

	public R2LocaleEnum() { super(); }

	public R2LocaleEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
