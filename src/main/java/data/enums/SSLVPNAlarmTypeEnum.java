/*
 * Lists the SSL VPN alarm codes 0 to 12, with a message per code, handed to SSIEnum through
 * getLastValue and getStringRepresentations. The constants, LAST_VALUE and the label array must
 * stay in step.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of SSL VPN alarms. */
public class SSLVPNAlarmTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int CONNECTION_FAILED = 1;
	public static final int AUTHENTICATION_FAILED = 2;
	public static final int CERTIFICATE_INVALID = 3;
	public static final int CERTIFICATE_EXPIRED = 4;
	public static final int SERVER_UNREACHABLE = 5;
	public static final int TUNNEL_DOWN = 6;
	public static final int KEEPALIVE_TIMEOUT = 7;
	public static final int CONFIGURATION_ERROR = 8;
	public static final int DNS_FAILED = 9;
	public static final int PROTOCOL_ERROR = 10;
	public static final int LICENCE_MISSING = 11;
	public static final int OUT_OF_RESOURCES = 12;
	/**
	 * Equals OUT_OF_RESOURCES. The array below holds thirteen labels, for codes 0 to 12.
	 */
	private static final int LAST_VALUE = 12;

	/**
	 * Indexed by code, so SERVER_UNREACHABLE = 5 reads "Server not reachable" and DNS_FAILED = 9
	 * reads "DNS resolution failed". Inserting a label in the middle would shift every later code.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Connection failed", "Authentication failed", "Certificate invalid",
		"Certificate expired", "Server not reachable", "Tunnel down", "Keepalive timeout",
		"Configuration error", "DNS resolution failed", "Protocol error", "Licence missing",
		"Out of resources"
	};

	public SSLVPNAlarmTypeEnum() { super(); }

	public SSLVPNAlarmTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
