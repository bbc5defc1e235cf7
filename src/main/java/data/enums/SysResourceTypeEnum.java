/*
 * Maps system resource channel kinds, codes 0 to 10, to labels for SSIEnum. The label for code i
 * sits at index i of stringRepresentation, and getLastValue reports MEDIA_CONTROL_CHANNEL (10) as
 * the highest code.
 */
package data.enums;

import data.basictypes.Cardinal;

public class SysResourceTypeEnum extends SSIEnum {

    private static final long	serialVersionUID	= 1L;

    public static final int		TYPE_INVALID				= 0;
    public static final int		DATA_CHANNEL				= 1;
    public static final int		VCM_CHANNEL					= 2;
    public static final int		VM_CHANNEL					= 3;
    public static final int		MODEM_CHANNEL				= 4;
    public static final int		CONFERENCE_CHANNEL			= 5;
    public static final int		EMBEDDED_CHANNEL			= 6;
    public static final int		HQ_CONFERENCE_CHANNEL		= 7;
    public static final int		OUTDIALER_VM_CHANNEL		= 8;
    public static final int		RTP_MEDIA_CHANNEL			= 9;
    public static final int		MEDIA_CONTROL_CHANNEL		= 10;

    /**
     * Eleven labels cover codes 0 to 10. HQ_CONFERENCE_CHANNEL (7) reads
     * "HighQualityConferenceChannel", so labels are not derived from the names.
     */
    private static final String stringRepresentation[]		=
    {
      "Invalid", "DataChannel", "VCMChannel",
      "VMChannel", "ModemChannel", "ConferenceChannel",
      "EmbeddedChannel", "HighQualityConferenceChannel",
      "OutdialerVMChannel", "RTPMediaChannel",
      "MediaControlChannel"
    };

    public SysResourceTypeEnum()
    {
        super();
    }

    public SysResourceTypeEnum(Cardinal value)
    {
        super(value);
    }

    @Override
    protected int getLastValue()
    {
        // Returns the last constant directly, so a new channel kind must be added after it and
        // this return moved with it.
        return MEDIA_CONTROL_CHANNEL;
    }

    @Override
    protected String[] getStringRepresentations()
    {
        return stringRepresentation;
    }
}
