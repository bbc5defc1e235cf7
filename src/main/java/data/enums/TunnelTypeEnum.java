/*
 * Codes the VPN tunnel types L2TP, IPSec and SSL VPN as 1 to 3, with 0 invalid and a display text
 * for each code by array position.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of VPN tunnels. */
public class TunnelTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int L2TP = 1;
	public static final int IPSEC = 2;
	public static final int SSL_VPN = 3;
	/**
	 * Must match the index of the last text.
	 */
	private static final int LAST_VALUE = 3;

	private static final String[] stringRepresentation = {
		"Invalid", "L2TP", "IPSec", "SSL VPN"
	};

	public TunnelTypeEnum() { super(); }

	public TunnelTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
