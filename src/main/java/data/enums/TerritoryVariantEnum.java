/*
 * Codes the territory variants of the system as 1 to 20, one per country, with 0 reserved for an
 * invalid value. Each code is paired with the country's display text by its position in the array
 * below, and getLastValue reports 20 as the top of the range.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Territory variants of the system. */
public class TerritoryVariantEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int UNITED_KINGDOM = 1;
	public static final int UNITED_STATES = 2;
	public static final int GERMANY = 3;
	public static final int FRANCE = 4;
	public static final int ITALY = 5;
	public static final int SPAIN = 6;
	public static final int NETHERLANDS = 7;
	public static final int BELGIUM = 8;
	public static final int AUSTRALIA = 9;
	public static final int CANADA = 10;
	public static final int IRELAND = 11;
	public static final int SWEDEN = 12;
	public static final int NORWAY = 13;
	public static final int DENMARK = 14;
	public static final int FINLAND = 15;
	public static final int SWITZERLAND = 16;
	public static final int AUSTRIA = 17;
	public static final int BRAZIL = 18;
	public static final int MEXICO = 19;
	public static final int JAPAN = 20;
	/**
	 * Adding a territory takes a new constant, a text appended at the matching array position and
	 * this bound raised to that code.
	 */
	private static final int LAST_VALUE = 20;

	/**
	 * Twenty-one texts: index 0 is Invalid, then the countries in code order, so code 9 maps to
	 * Australia.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "United Kingdom", "United States", "Germany", "France", "Italy", "Spain",
		"Netherlands", "Belgium", "Australia", "Canada", "Ireland", "Sweden", "Norway",
		"Denmark", "Finland", "Switzerland", "Austria", "Brazil", "Mexico", "Japan"
	};

	public TerritoryVariantEnum() { super(); }

	public TerritoryVariantEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
