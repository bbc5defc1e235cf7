/*
 * Maps VoIP codec and compression codes, 0 to 19, to labels for SSIEnum. Label i of
 * stringRepresentation belongs to code i, and getLastValue reports AMR (19) as the highest code.
 */
package data.enums;

import data.basictypes.Cardinal;

public class VoIPCompressionEnum extends SSIEnum {

    private static final long	serialVersionUID	= 1L;

    public static final int		TYPE_INVALID		= 0;
    /**
     * AUTO (1) is a code of its own, separate from 0, which is the reserved "Invalid" entry.
     */
    public static final int		AUTO				= 1;
    public static final int		_64TRANSPARENT		= 2;
    public static final int		G711A				= 3;
    public static final int		G711MU				= 4;
    public static final int		G729A				= 5;
    public static final int		G729SIMPLE			= 6;
    public static final int		ADPCM32				= 7;
    public static final int		ADPCM16				= 8;
    public static final int		NETCODER8			= 9;
    public static final int		G7231				= 10;
    public static final int		Transparent32		= 11;
    public static final int		Transparent16		= 12;
    public static final int		T38FAXDATA			= 13;
    public static final int		G711FAXDATA			= 14;
    public static final int		G722_64K			= 15;
    public static final int        HDLC                = 16;
    public static final int        OPUS                = 17;
    public static final int        AMR_WB              = 18;
    public static final int        AMR                 = 19;

    /**
     * Twenty entries for codes 0 to 19. The labels use their own casing, such as "G711Mu" for
     * G711MU and "AMRWb" for AMR_WB, so they cannot be derived from the constant names.
     */
    private static final String[] stringRepresentation		=
    {
      "Invalid", "Auto", "64Transparent",
      "G711A", "G711Mu", "G729A", "G729simple",
      "ADPCM32", "ADPCM16", "Netcoder8",
      "G7321",
      "transparent32", "transparent16",
      "T38FaxData", "G711FaxData",
      "G722_64K", "HDLC","OPUS", "AMRWb", "AMR"
    };

    public VoIPCompressionEnum()
    {
        super();
    }

    public VoIPCompressionEnum(Cardinal value)
    {
        super(value);
    }

    @Override
    protected int getLastValue()
    {
        // Returns the last constant, 19; a codec added after AMR needs this return moved with it.
        return AMR;
    }

    @Override
    protected String[] getStringRepresentations()
    {
        return stringRepresentation;
    }
}
