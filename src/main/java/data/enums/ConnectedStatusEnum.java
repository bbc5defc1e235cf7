/*
 * Gives an external component's connection state as NOT_CONNECTED = 1 or CONNECTED = 2, with 0
 * invalid, plus labels for SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Connection status of an external component. */
public class ConnectedStatusEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int NOT_CONNECTED = 1;
	public static final int CONNECTED = 2;
	/**
	 * Equals CONNECTED, which is also the last index of the three labels.
	 */
	private static final int LAST_VALUE = 2;

	private static final String[] stringRepresentation = {
		"Invalid", "Not connected", "Connected"
	};

	public ConnectedStatusEnum() { super(); }

	public ConnectedStatusEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
