/*
 * Gives the DNS resolution status codes 0 to 4 and their display labels. SSIEnum reads the top
 * code from getLastValue and the label table from getStringRepresentations.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Status of a DNS resolution. */
public class DNSResolutionStatusEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int NOT_REQUIRED = 1;
	public static final int RESOLVING = 2;
	public static final int RESOLVED = 3;
	public static final int FAILED = 4;
	/**
	 * Must match the highest constant, FAILED = 4, and the last index of stringRepresentation.
	 */
	private static final int LAST_VALUE = 4;

	/**
	 * Labels are listed in code order, so index 3 holds "Resolved" for RESOLVED = 3.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Not required", "Resolving", "Resolved", "Failed"
	};

	public DNSResolutionStatusEnum() { super(); }

	public DNSResolutionStatusEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
