package data.enums;

import data.basictypes.Cardinal;

/**
 * @cdlj.helpID enums_ZangSynchronizationAlarmTypeEnum
 * Type of Zang synchronization alarm.
 */
public class ZangSynchronizationAlarmTypeEnum extends SSIEnum
{    
    /**
     * The display strings are single run-together words rather than readable phrases, unlike
     * WebLMStatusEnum.
     */
    private static final long serialVersionUID = 1L;

    /** Invalid value. */
    public static final int TYPE_INVALID = 0;

    /** The API Key is incorrect. */
    public static final int INVALID_API_KEY = 1;

    /** Zang server problem. */
    public static final int ZANG_SERVER_ERROR = 2;

    /** No response received. */
    public static final int NO_RESPONSE = 3;

    /** DNS resolution failed. */
    public static final int DNS_RESOLUTION_FAILED = 4;

    /** User synchronization failed. */
    public static final int USER_SYNC_ERROR = 5;

    /** Invalid domain. */
    public static final int INVALID_DOMAIN = 6;

    /**
     * @SSIEnum.stringRepresentationMap
     */
    private static final String[] stringRepresentation =
    {
        "Invalid",
        "InvalidAPIKey",
        "ZangServerError",
        "NoResponse",
        "DNSResolutionFailed",
        "UserSyncError",
        "InvalidDomain",
    };

    /**
     * Default constructor for SSIEnum objects.
     */
    public ZangSynchronizationAlarmTypeEnum()
    {
        super();
    }

    /**
     * Constructor for SSIEnum objects.
     * 
     * @param value Cardinal.
     */
    public ZangSynchronizationAlarmTypeEnum(Cardinal value)
    {
        super(value);
    }

    /**
     * Returns the names for each constant value defined in this enumeration. String names must appear
     * in numeric order corresponding to the enumeration constant values.
     * 
     * @return String[].
     */
    protected String[] getStringRepresentations()
    {
        // The array is read by constant value, so 4 maps to "DNSResolutionFailed".
        return stringRepresentation;
    }

    /**
     * Returns the highest defined constant. Codes 0 through 6 match the seven strings. A new alarm
     * type needs both a string and this return updated.
     */
    protected int getLastValue()
    {
        return INVALID_DOMAIN;
    }
}
