/*
 * Gives the circuit states of a digital trunk as codes 0 to 6, covering in and out of service, the
 * red, yellow and blue alarms and loss of signal, with labels for SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Status of the circuit of a digital trunk. */
public class CircuitStatusEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int IN_SERVICE = 1;
	public static final int OUT_OF_SERVICE = 2;
	public static final int RED_ALARM = 3;
	public static final int YELLOW_ALARM = 4;
	public static final int BLUE_ALARM = 5;
	public static final int LOSS_OF_SIGNAL = 6;
	/**
	 * Equals LOSS_OF_SIGNAL; the seven labels sit at their codes, so YELLOW_ALARM = 4 reads
	 * "Yellow alarm".
	 */
	private static final int LAST_VALUE = 6;

	private static final String[] stringRepresentation = {
		"Invalid", "In service", "Out of service", "Red alarm", "Yellow alarm", "Blue alarm",
		"Loss of signal"
	};

	public CircuitStatusEnum() { super(); }

	public CircuitStatusEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
