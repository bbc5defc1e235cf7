/*
 * Codes the IP interface types (Ethernet, PPP, service, tunnel) as 1 to 4, with 0 as invalid, and
 * gives SSIEnum the top code and the labels.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of IP interfaces. */
public class InterfaceTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int ETHERNET = 1;
	public static final int PPP = 2;
	public static final int SERVICE = 3;
	public static final int TUNNEL = 4;
	/**
	 * Matches TUNNEL = 4 and the final index of the label table.
	 */
	private static final int LAST_VALUE = 4;

	/**
	 * Index equals code, so SERVICE = 3 reads "Service".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Ethernet", "PPP", "Service", "Tunnel"
	};

	public InterfaceTypeEnum() { super(); }

	public InterfaceTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
