/*
 * Encodes analogue trunk impedance settings as codes 0 to 5 with labels, supplied to SSIEnum
 * through getLastValue and getStringRepresentations.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Impedance of an analogue trunk. */
public class AnalogueImpedanceEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int OHM_600 = 1;
	public static final int OHM_900 = 2;
	public static final int OHM_600_2U16F = 3;
	public static final int OHM_900_2U16F = 4;
	public static final int COMPLEX = 5;
	/**
	 * Equals COMPLEX; adding a code means raising this value and appending its label, so the array
	 * length stays LAST_VALUE + 1.
	 */
	private static final int LAST_VALUE = 5;

	private static final String[] stringRepresentation = {
		"Invalid", "600 Ohm", "900 Ohm", "600 Ohm + 2.16 uF", "900 Ohm + 2.16 uF", "Complex"
	};

	public AnalogueImpedanceEnum() { super(); }

	public AnalogueImpedanceEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
