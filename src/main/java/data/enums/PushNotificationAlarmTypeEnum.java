/*
 * Holds a push-notification alarm code and renders it through SSIEnum, which indexes
 * stringRepresentation by the code for values 1 to 15 and uses the "Invalid" entry for anything
 * else.
 */
package data.enums;

import data.basictypes.Cardinal;

public class PushNotificationAlarmTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	
	public static final int TYPE_INVALID = 0;
	public static final int INVALID_GRANT = 1;
	public static final int BAD_DEVICE_TOKEN = 2;
	public static final int BAD_EXPIRATION_DATE = 3;
	public static final int BAD_TOPIC = 4;
	public static final int TOKEN_NOT_FOR_TOPIC = 5;
	public static final int IDLE_TIMEOUT = 6;
	public static final int EXPIRED_TOKEN = 7;
	public static final int FORBIDDEN = 8;
	public static final int UNREGISTERED = 9;
	public static final int SERVER_ERROR = 10;
	public static final int SERVER_UNAVAILABLE = 11;
	public static final int SERVER_SHUTDOWN = 12;
	public static final int SERVICE_UNAVAILABLE = 13;
	public static final int INVALID_ZANG_DOMAIN = 14;
	public static final int DNS_RESOLUTION_FAILED = 15;

	/**
	 * The last possible value of this enum
	 */
	private static final int LAST_VALUE = 15;

	/**
	 * Order must follow the constants: code 15 renders as "DNSResolutionFailure", while 16 falls
	 * back to "Invalid".
	 */
	private static final String[] stringRepresentation = { 
		"Invalid", 
		"InvalidGrant",
		"BadDeviceToken",
		"BadExpirationDate",
		"BadTopic",
		"TokenNotForTopic",
		"IdleTimeout",
		"ExpiredToken",
		"Forbidden",
		"Unregistered",
		"ServerError",
		"ServerUnavailable",
		"ServerShutdown",
		"ServiceUnavailable",
		"InvalidZangDomain",
		"DNSResolutionFailure" };
	
	public PushNotificationAlarmTypeEnum() {
		super();
	}

	/**
	 * An out-of-range Cardinal is kept as given; setValue only logs a warning naming this class.
	 */
	public PushNotificationAlarmTypeEnum(Cardinal value) {
		super(value);
	}

	@Override
	protected int getLastValue() {
		return LAST_VALUE;
	}

	@Override
	protected String[] getStringRepresentations() {
		return stringRepresentation;
	}

}
