/*
 * Holds a TLS or certificate alarm code and turns it into text through SSIEnum. Codes 1 to 14
 * index stringRepresentation directly, and any other code shows as "Invalid". toLocalizedString
 * looks for the bundle key SecurityTLSTypeEnum.<code> and falls back to that text when the key is
 * missing.
 */
package data.enums;

import data.basictypes.Cardinal;

/**
 * <b>Security TLS alarm types
 * <p>
 * 
 */
public class SecurityTLSTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int SSL_CERT_VALIDATION_FAILED = 1;
	public static final int SSL_UNKNOWN_CERTIFICATE_AUTHORITY = 2;
	public static final int SSL_FATAL_ALERT = 3;
	public static final int CERT_EXPIRED = 4;
	public static final int CERT_INVALID_PARENT_CERTIFICATE = 5;
	public static final int CERT_INVALID_SIGNATURE = 6;
	public static final int CERT_INVALID_INTERMEDIATE_CERTIFICATE = 7;
	public static final int CERT_INVALID_CERT_POLICY = 8;
	public static final int SSL_INVALID_SIGNATURE = 9;
	public static final int CERT_INVALID_KEYUSAGE = 10;
	public static final int CERT_AUTH_KEY_BLOB_CORRUPT = 11;
	public static final int CERT_SELF_SIGNED = 12;	
	public static final int SSL_PROTOCOL_VERSION = 13;
	/**
	 * A new code placed after this one also needs LAST_VALUE raised and a string appended at the
	 * matching index; otherwise it displays as "Invalid".
	 */
	public static final int CERT_DOMAIN_VALIDATION = 14;
	
	

	/**
	 * The last possible value of this enum
	 */
	private static final int LAST_VALUE = 14;

	/**
	 * The string representation which corresponds with the constants
	 * declared above
	 */
	private static final String[] stringRepresentation = { "Invalid",
		"SSL_CERT_VALIDATION_FAILED",	
		"SSL_UNKNOWN_CERTIFICATE_AUTHORITY",
		"SSL_FATAL_ALERT",
		"CERT_EXPIRED",
		"CERT_INVALID_PARENT_CERTIFICATE",
		"CERT_INVALID_SIGNATURE",
		"CERT_INVALID_INTERMEDIATE_CERTIFICATE",
		"CERT_INVALID_CERT_POLICY",
		"SSL_INVALID_SIGNATURE",
		"CERT_INVALID_KEYUSAGE",
		"CERT_AUTH_KEY_BLOB_CORRUPT",
		"CERT_SELF_SIGNED",
		"SSL_PROTOCOL_VERSION",
		"CERT_DOMAIN_VALIDATION"};

	public SecurityTLSTypeEnum() {
		super();
	}
	
	/**
	 * A value of 0, one over 14, or a Cardinal flagged all, end, escape, no-such-field or
	 * invalid-HMAC logs a warning but is kept.
	 */
	public SecurityTLSTypeEnum(Cardinal value) {
		super(value);
	}
	
	/**
	 * gets the LAST_VALUE
	 * 
	 * @see data.enums.SSIEnum#getLastValue()
	 */
	protected int getLastValue() {
		// SSIEnum checks this bound before every array lookup, so it must never exceed the last
		// index of stringRepresentation.
		return LAST_VALUE;
	}
	
	/**
	 * gets String representation
	 * 
	 * @see data.enums.SSIEnum#getStringRepresentations()
	 */
	protected String[] getStringRepresentations() {
		return stringRepresentation;
	}

}
