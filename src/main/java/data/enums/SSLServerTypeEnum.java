/*
 * Defines the SSL VPN server type codes 0 to 2 with labels for SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of SSL VPN servers. */
public class SSLServerTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int AVAYA_VPN_GATEWAY = 1;
	/**
	 * OTHER = 2 covers any server that is not the named gateway type at code 1.
	 */
	public static final int OTHER = 2;
	private static final int LAST_VALUE = 2;

	private static final String[] stringRepresentation = {
		"Invalid", "Avaya VPN Gateway", "Other"
	};

	public SSLServerTypeEnum() { super(); }

	public SSLServerTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
