/*
 * Names the network link status codes 0 to 4 and pairs each with a label for SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Status of a Small Community Network link. */
public class SCNStatusEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	/**
	 * NOT_NETWORKED = 1 is a valid state of its own, distinct from both TYPE_INVALID = 0 and
	 * DISCONNECTED = 4.
	 */
	public static final int NOT_NETWORKED = 1;
	public static final int CONNECTING = 2;
	public static final int CONNECTED = 3;
	public static final int DISCONNECTED = 4;
	private static final int LAST_VALUE = 4;

	private static final String[] stringRepresentation = {
		"Invalid", "Not networked", "Connecting", "Connected", "Disconnected"
	};

	public SCNStatusEnum() { super(); }

	public SCNStatusEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
