/*
 * Names the SRTP security error codes 0 to 4 with labels for SSIEnum, supplied through the two
 * protected methods.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of SRTP security errors. */
public class SecuritySRTPTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int AUTHENTICATION_FAILURE = 1;
	public static final int REPLAY_DETECTED = 2;
	public static final int KEY_EXCHANGE_FAILED = 3;
	public static final int CIPHER_MISMATCH = 4;
	private static final int LAST_VALUE = 4;

	/**
	 * Five labels indexed by code, so REPLAY_DETECTED = 2 reads "Replay detected" and
	 * CIPHER_MISMATCH = 4 reads "Cipher mismatch".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Authentication failure", "Replay detected", "Key exchange failed",
		"Cipher mismatch"
	};

	public SecuritySRTPTypeEnum() { super(); }

	public SecuritySRTPTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
