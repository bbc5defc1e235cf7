/*
 * Codes the transport protocols as 1 to 8, including combined TCP/UDP, H.323, and plain and secure
 * WebSocket, with 0 invalid and one display text per code.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Transport protocols. */
public class TransportProtocolEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int UDP = 1;
	public static final int TCP = 2;
	public static final int TLS = 3;
	/**
	 * A single code standing for both TCP and UDP; it is not a bit combination of codes 1 and 2,
	 * which would give 3, the code of TLS.
	 */
	public static final int TCP_UDP = 4;
	public static final int SCTP = 5;
	public static final int H323 = 6;
	public static final int WS = 7;
	public static final int WSS = 8;
	private static final int LAST_VALUE = 8;

	private static final String[] stringRepresentation = {
		"Invalid", "UDP", "TCP", "TLS", "TCP/UDP", "SCTP", "H.323", "WebSocket",
		"Secure WebSocket"
	};

	public TransportProtocolEnum() { super(); }

	public TransportProtocolEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
