/*
 * Lists digital trunk type codes 0 to 8 with one label for each. Subclasses of SSIEnum such as
 * this one only supply the upper bound and the label table.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of digital trunks. */
public class DigitalTrunkTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int E1_PRI = 1;
	public static final int T1 = 2;
	public static final int T1_PRI = 3;
	public static final int E1_R2 = 4;
	public static final int J1 = 5;
	public static final int J1_PRI = 6;
	public static final int S0 = 7;
	public static final int BRI = 8;
	/**
	 * Equals BRI = 8 and the last index of the nine-entry label table; adding a trunk type needs a
	 * new constant, a new label and a larger bound together.
	 */
	private static final int LAST_VALUE = 8;

	/**
	 * Index equals code, for example E1_R2 = 4 reads "E1 R2".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "E1 PRI", "T1", "T1 PRI", "E1 R2", "J1", "J1 PRI", "S0", "BRI"
	};

	public DigitalTrunkTypeEnum() { super(); }

	public DigitalTrunkTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
