/*
 * Maps voicemail system type codes, 0 to 13, to labels for SSIEnum. Entry i of
 * stringRepresentation is the label for code i, and getLastValue reports EXTERNAL_OVER_SM (13) as
 * the highest code.
 */
package data.enums;

import data.basictypes.Cardinal;

public class VoiceMailTypeEnum extends SSIEnum {

    private static final long	serialVersionUID	= 1L;

    public static final int		TYPE_INVALID		= 0;
    public static final int		EMBEDDED			= 1;
    public static final int		VOICE_MAIL_LITE		= 2;
    public static final int		VOICE_MAIL_PRO		= 3;
    public static final int		AUDIX               = 4;
    public static final int		GROUP               = 5;
    public static final int		CENTRALIZED         = 6;
    public static final int		MM_OVER_SIP         = 7;
    public static final int		AAM_OVER_SIP         = 8;
    public static final int     ESSENTIAL           = 9;
    public static final int     CALL_PILOT          = 10;
    public static final int     ANALOG_TRUNK_MWI    = 11;
    /**
     * EMBEDDED_VMPRO (12) is a code of its own, apart from EMBEDDED (1) and VOICE_MAIL_PRO (3),
     * and it has its own label.
     */
    public static final int     EMBEDDED_VMPRO      = 12;
    public static final int     EXTERNAL_OVER_SM    = 13;

    private static final String stringRepresentation[] =
    {
      "Invalid", "Embedded", "VoiceMailLite",
      "VoiceMailPro", "Audix", "Group",
      "Centralized", "MMOverSIP", "AAMOverSIP", "Essential", "CallPilot", "AnalogTrunkMWI", "Embedded VMPro",
      "ExternalOverSM"
    };

    public VoiceMailTypeEnum()
    {
        super();
    }

    public VoiceMailTypeEnum(Cardinal value)
    {
        super(value);
    }

    @Override
    protected int getLastValue()
    {
        // Returns the last constant; a new type must take code 14 and move this return, or it
        // falls outside the range.
        return EXTERNAL_OVER_SM;
    }

    @Override
    protected String[] getStringRepresentations()
    {
        return stringRepresentation;
    }
}
