/*
 * Maps trunk group alarm codes, 0 to 19, to operator-facing text for SSIEnum. Each constant is the
 * index of its text in stringRepresentation, and getLastValue reports the last constant (19) as
 * the highest code. The constants, the array and that return must therefore grow together.
 */
package data.enums;

import data.basictypes.Cardinal;

public class TrunkGroupAlarmTypeEnum extends SSIEnum
{
    private static final long serialVersionUID = 1L;

    /**
     * Code 0 marks a missing or unknown alarm and maps to "Invalid".
     */
    public static final int    TYPE_INVALID                   = 0;
    public static final int    LOS                            = 1;
    public static final int    OOS                            = 2;
    public static final int    RED_ALARM                      = 3;
    public static final int    BLUE_ALARM                     = 4;
    public static final int    YELLOW_ALARM                   = 5;
    public static final int    IP_CONNECT_FAIL                = 6;
    public static final int    PRI_NO_LICENCE_AVAILABLE       = 7;
    public static final int    SCN_INVALID_CONNECTION         = 8;
    /**
     * Codes 9 and 10 show as "No Free Incoming Channels" and "No Free Outgoing Channels", wording
     * that differs from the constant names.
     */
    public static final int    NO_INCOMING_VOIP_CHANNEL       = 9;
    public static final int    NO_OUTGOING_VOIP_CHANNEL       = 10;
    public static final int    SM_CONNECT_AS_SIP              = 11;
    public static final int    SIP_CONNECT_AS_SM              = 12;
    public static final int    SIP_DNS_INVALID_CONFIG         = 13;
    public static final int    SIP_DNS_TRANSPORT_ERROR        = 14;
    public static final int    SCN_INCOMPATIBLE_SUBOPER_MODES = 15;
    public static final int    MEDIA_SECURITY_SETTINGS_INCOMPATIBLE = 16;
    public static final int    CODEC_SETTINGS_INCOMPATIBLE = 17;
    public static final int    SCN_INCOMPATIBLE_SUBSCRIPTION_SUBOPER_MODES = 18;
    public static final int    SIP_CONNECT_AS_MS_TEAMS = 19;

    /**
     * Twenty entries, one for each code from 0 to 19. From code 11 on, the entries are whole
     * sentences rather than short labels, and those for 13 and 14 tell the operator to restart the
     * trunk. They suit a message line better than a narrow column.
     */
    private static final String stringRepresentation[] =
    {
      "Invalid", "LOS", "OOS",
      "Red Alarm", "Blue Alarm", "Yellow Alarm",
      "IP Connect Fail",
      "PRI No Licence Available", "SCN Invalid Connection",
      "No Free Incoming Channels", "No Free Outgoing Channels",
      "Connection to Avaya Aura Session Manager configured as public SIP trunk",
      "Attempt to connect to non-SM device through trunk configured as SM Line",
      "ITSP Proxy Address should be domain name, if Layer 4 Protocol type is Auto. Please restart the trunk",
      "DNS NAPTR Query result fetched different transport type. Please restart the trunk", "SCN Line between Select and Non-Select systems is not supported",
      "Incompatible media security settings detected. Media path may not be operational",
      "Incompatible codec settings detected. Media path may not be operational",
      "SCN Line between SubscriptionCPE and Non-SubscriptionCPE systems is not supported",
      "Attempt to connect to non-MS teams device through trunk configured as MS teams Line"
    };


    public TrunkGroupAlarmTypeEnum()
    {
        super();
    }

    public TrunkGroupAlarmTypeEnum(final Cardinal value)
    {
        super( value );
    }

    @Override
    protected int getLastValue()
    {
        // Returns the final constant, 19; a code added beyond it stays outside the range until
        // this return is changed.
        return SIP_CONNECT_AS_MS_TEAMS;
    }

    @Override
    protected String[] getStringRepresentations()
    {
        return stringRepresentation;
    }
}
