/*
 * Gives the applications card status codes 0 to 5, from booting through failed, with labels that
 * SSIEnum reads through its two hooks.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Status of an applications card. */
public class ApplicationsCardStatusEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int BOOTING = 1;
	public static final int RUNNING = 2;
	public static final int SHUTTING_DOWN = 3;
	public static final int SHUT_DOWN = 4;
	public static final int FAILED = 5;
	/**
	 * Equals FAILED; the six labels follow the codes, so SHUTTING_DOWN = 3 reads "Shutting down"
	 * and SHUT_DOWN = 4 reads "Shut down".
	 */
	private static final int LAST_VALUE = 5;

	private static final String[] stringRepresentation = {
		"Invalid", "Booting", "Running", "Shutting down", "Shut down", "Failed"
	};

	public ApplicationsCardStatusEnum() { super(); }

	public ApplicationsCardStatusEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
