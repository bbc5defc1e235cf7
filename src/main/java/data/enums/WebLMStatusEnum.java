package data.enums;

import data.basictypes.Cardinal;

/**
 * @cdlj.helpID enums_webLMStatusEnum
 * Status of WebLM connectivity for a feature.
 */
public class WebLMStatusEnum extends SSIEnum
{    
    private static final long serialVersionUID = 1L;

    /** Invalid value. */
    public static final int INVALID_MODE = 0;

    /**
    * Display status as "License Normal".
    */
    public static final int IPO_NORMAL = 1;

    /**
    * Display status as "WebLM Normal".
    */
    public static final int WEBLM_NORMAL = 2;

    /**
    * Display status as "WebLM Error".
    */
    public static final int WEBLM_ERROR = 3;

    /** Display status as "WebLM Restricted". */
    public static final int WEBLM_RESTRICTED = 4;

    /** Display status as "License Server Error". */
    public static final int SERVER_ERROR = 5;

    /** Display status as "License Configuration Error". */
    public static final int CONFIG_ERROR = 6;

    /** Display status as "Subscription Normal". */
    public static final int SUBSCRIPTION_NORMAL = 7;

    /** Display status as "Subscription Error". */
    public static final int SUBSCRIPTION_ERROR = 8;

    /** Display as "Subscription Restricted". */
    public static final int SUBSCRIPTION_RESTRICTED = 9;

    /**
     * @SSIEnum.stringRepresentationMap
     */
    private static final String[] stringRepresentation =
    {
        "Invalid",
        "License Normal",
        "WebLM Normal",
        "WebLM Error",
        "WebLM Restricted",
        "License Server Error",
        "License Configuration Error",
        "Subscription Normal",
        "Subscription Error",
        "Subscription Restricted"
    };

    /**
     * Default constructor for SSIEnum objects.
     */
    public WebLMStatusEnum()
    {
        super();
    }

    /**
     * Constructor for SSIEnum objects.
     * 
     * @param value Cardinal.
     */
    public WebLMStatusEnum(Cardinal value)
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
        // The array is read by constant value, so position 3 must hold "WebLM Error" and position
        // 9 must hold "Subscription Restricted".
        return stringRepresentation;
    }

    /**
     * Returns the highest defined constant. A new status needs its string appended to
     * stringRepresentation and this return moved to the new constant, so that constants 0 through
     * 9 keep matching the ten strings here.
     */
    protected int getLastValue()
    {
        return SUBSCRIPTION_RESTRICTED;
    }
}
