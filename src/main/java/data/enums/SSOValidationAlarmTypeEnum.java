package data.enums;

import data.basictypes.Cardinal;

/**
 * Codes 1 to 5 each index their text in stringRepresentation. Adding a code means extending the
 * array and LAST_VALUE together.
 */
public class SSOValidationAlarmTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;

	public static final int TYPE_INVALID = 0;
	public static final int CONNECTION_ERROR = 1;
	public static final int NO_RESPONSE = 2;
	public static final int DNS_RESOLUTION_FAILED = 3;
	public static final int TOKEN_EXPIRED = 4;
	public static final int INVALID_TOKEN = 5;
	
	/**
	 * The last possible value of this enum
	 */
	private static final int LAST_VALUE = 5;

	/**
	 * The string representation which corresponds with the constants
	 * declared above
	 */
	private static final String[] stringRepresentation = { 
		"Invalid", 
		"ConnectionError", 
		"NoResponse", 
		"DNSResolutionFailed",
		"TokenExpired",
		"InvalidToken" };
	
	
	public SSOValidationAlarmTypeEnum() {
		super();
	}

	public SSOValidationAlarmTypeEnum(Cardinal value) {
		super(value);
	}

	/* (non-Javadoc)
	 * @see data.enums.SSIEnum#getLastValue()
	 */
	@Override
	protected int getLastValue() {
		return LAST_VALUE;
	}

	/* (non-Javadoc)
	 * @see data.enums.SSIEnum#getStringRepresentations()
	 */
	@Override
	protected String[] getStringRepresentations() {
		return stringRepresentation;
	}

}
