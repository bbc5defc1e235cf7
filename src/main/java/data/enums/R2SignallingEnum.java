/*
 * Names the R2 channel signalling codes 0 to 5 with labels for SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** R2 signalling types of a channel. */
public class R2SignallingEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int LOOP_START = 1;
	public static final int DID = 2;
	public static final int DOD = 3;
	/**
	 * DID_DOD = 4 is a separate code for the combined type, labelled "DID/DOD". It is not DID and
	 * DOD joined, since 2 + 3 would be 5, which is TIE.
	 */
	public static final int DID_DOD = 4;
	public static final int TIE = 5;
	private static final int LAST_VALUE = 5;

	private static final String[] stringRepresentation = {
		"Invalid", "Loop start", "DID", "DOD", "DID/DOD", "Tie"
	};

	public R2SignallingEnum() { super(); }

	public R2SignallingEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
