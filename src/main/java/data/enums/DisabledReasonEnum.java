/*
 * Numbers the reasons a port, extension or trunk is disabled, with ENABLED = 1 among them, and
 * labels each code for display through SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Reasons why ports, extensions or trunks are disabled. */
public class DisabledReasonEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int ENABLED = 1;
	public static final int NO_LICENCE = 2;
	public static final int CAPACITY_EXCEEDED = 3;
	public static final int NOT_SUPPORTED = 4;
	public static final int CONFIGURATION = 5;
	/**
	 * Matches CONFIGURATION = 5, the highest code and the last array index.
	 */
	private static final int LAST_VALUE = 5;

	/**
	 * Labels sit at the index of their code. The final one, index 5, reads "Disabled by
	 * configuration", which is longer than its constant name.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Enabled", "No licence", "Capacity exceeded", "Not supported",
		"Disabled by configuration"
	};

	public DisabledReasonEnum() { super(); }

	public DisabledReasonEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
