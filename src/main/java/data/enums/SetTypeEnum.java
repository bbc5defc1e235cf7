/*
 * Maps the numeric telephone set type codes, 0 to 188, to display labels for SSIEnum. Each public
 * int constant names one code, stringRepresentation holds the label for code i at index i, and the
 * two overrides give SSIEnum the highest code (LAST_PHONE) and that label table. The constructors
 * only pass through to SSIEnum, which holds the value itself. Adding a set type takes three
 * changes made together: a new constant at the next free number, a label appended at the same
 * index, and LAST_PHONE moved to it.
 */
package data.enums;

import data.basictypes.Cardinal;

public class SetTypeEnum extends SSIEnum {

    /**
     * Java serialization compares this value between the writer and the reader of a stream, so
     * changing it makes streams written with the old value fail to read back.
     */
    private static final long	serialVersionUID	= 1L;

    /**
     * Code 0 is reserved for an invalid or unset type and pairs with the "Invalid" label at index
     * 0; real set types start at 1 and run on without gaps.
     */
    public static final int		TYPE_INVALID		= 0;
    /**
     * A name that would start with a digit carries a leading underscore so it is a legal Java
     * identifier. The value is the code's position in the sequence, not the model number, so _2402
     * is 1 and _2410 is 2.
     */
    public static final int		_2402				= 1;
    public static final int		_2410				= 2;
    public static final int		_2420				= 3;
    public static final int		_4406				= 4;
    public static final int		_4412				= 5;
    public static final int		_4424				= 6;
    public static final int		_4601				= 7;
    public static final int		_4602				= 8;
    public static final int		_4606				= 9;
    public static final int		_4610				= 10;
    public static final int		_4612				= 11;
    public static final int		_4620				= 12;
    public static final int		_4621				= 13;
    public static final int		_4624				= 14;
    public static final int		_5402				= 15;
    public static final int		_5410				= 16;
    public static final int		_5420				= 17;
    public static final int		_5601				= 18;
    public static final int		_5602				= 19;
    public static final int		_5610				= 20;
    public static final int		_5620				= 21;
    public static final int		_5621				= 22;
    public static final int		_6408				= 23;
    public static final int		_6416				= 24;
    public static final int		_6424				= 25;
    /**
     * One code covers two models, so both report the label "9040or3810" and cannot be told apart
     * from this value.
     */
    public static final int		_9040_OR_3810		= 26;
    public static final int		DECTIP				= 27;
    /**
     * T3_CLASSIC to T3_COMPACT (28 to 30) and their IP counterparts (31 to 33) are distinct codes,
     * each with its own label such as "T3IPclassic".
     */
    public static final int		T3_CLASSIC			= 28;
    public static final int		T3_COMFORT			= 29;
    public static final int		T3_COMPACT			= 30;
    public static final int		T3_IP_CLASSIC		= 31;
    public static final int		T3_IP_COMFORT		= 32;
    public static final int		T3_IP_COMPACT		= 33;
    public static final int		H323_STANDARD		= 34;
    public static final int		UNSUPPORTED_CLASSMARK	= 35;
    /**
     * Codes are not grouped by family. _4625 gets 36 while the other 46xx codes are 7 to 14, and
     * the SIP variants of 96xx (80 to 84) are far from the plain ones (39 to 42), so numeric
     * ranges cannot be used to test a family.
     */
    public static final int		_4625				= 36;
    public static final int		TELECOMMUTER		= 37;
    public static final int		_9610				= 38;
    public static final int		_9620				= 39;
    public static final int		_9630				= 40;
    public static final int		_9640				= 41;
    public static final int		_9650				= 42;
    public static final int		_1603				= 43;
    public static final int		_1608				= 44;
    public static final int		_1616				= 45;
    public static final int		_1703				= 46;
    public static final int		_1708				= 47;
    public static final int		_1716				= 48;
    public static final int		_1403				= 49;
    public static final int		_1408				= 50;
    public static final int		_1416				= 51;
    public static final int		_1450				= 52;
    public static final int		SIP_STANDARD		= 53;
    public static final int		GXP_2000			= 54;
    public static final int		GXP_2020			= 55;
    public static final int		SP_320				= 56;
    public static final int		SP_601				= 57;
    public static final int		IP_22				= 58;
    public static final int		IP_24				= 59;
    public static final int		NOKIA_S60			= 60;
    public static final int		EYEBEAM				= 61;
    public static final int		PATTON_MATA			= 62;
    public static final int		A10_ATA				= 63;
    public static final int		IP_28				= 64;
    public static final int		PhoneManagerIP		= 65;
    public static final int		_1503				= 66;
    public static final int		_1508				= 67;
    public static final int		_1516				= 68;
    public static final int		_1550				= 69;
    /**
     * _9600SIP (84) is a catch-all labelled "96xx SIP", separate from the four model-specific SIP
     * codes just before it.
     */
    public static final int		_1603L				= 70;
    public static final int		_1608L				= 71;
    public static final int		_1616L				= 72;
    public static final int		SipSoftPhone		= 73;
    public static final int		_ETR6				= 74;
    public static final int		_ETR18				= 75;
    public static final int		_ETR34				= 76;
    public static final int		_ETR6D				= 77;
    public static final int		_ETR18D				= 78;
    public static final int		_ETR34D				= 79;
    public static final int		_9620SIP			= 80;
    public static final int		_9630SIP			= 81;
    public static final int		_9640SIP			= 82;
    public static final int		_9650SIP			= 83;
    public static final int		_9600SIP			= 84;
    public static final int		_1603SIP			= 85;
    public static final int		_9404				= 86;
    public static final int		_9408				= 87;
    public static final int		_9504				= 88;
    public static final int		_9508				= 89;
    public static final int		_9608				= 90;
    public static final int		_9611				= 91;
    public static final int		_9621				= 92;
    public static final int		_9641				= 93;
    public static final int		_3720				= 94;
    public static final int		_3725				= 95;
    public static final int		_1010SIP			= 96;
    public static final int		_1040SIP			= 97;
    public static final int		_1120ESIP			= 98;
    public static final int		_1140ESIP			= 99;
    public static final int		_1220SIP			= 100;
    public static final int		_1230SIP			= 101;
    public static final int		_1692SIP			= 102;
    public static final int		Polycom_VVX			= 103;
    public static final int		GXV_3140			= 104;
    public static final int		_3740				= 105;
    public static final int		_3749				= 106;
    /**
     * The BST group, from 107 onward, mixes set models with other endpoints such as BST_DOORPHONE
     * (113), BST_ACU (123) and BST_ATA (128), so a code here does not always mean a handset.
     */
    public static final int		BST					= 107;
    public static final int		_T7316E				= 108;
    public static final int		_M7310				= 109;
    public static final int		_M7310BLF			= 110;
    public static final int		_T7316				= 111;
    public static final int		_M7324				= 112;
    public static final int		BST_DOORPHONE		= 113;
    public static final int		_T7208				= 114;
    public static final int		_M7208				= 115;
    public static final int		_T7100				= 116;
    public static final int		_M7100				= 117;
    public static final int		_T7000				= 118;
    public static final int		BST_DECT			= 119;
    public static final int		_T7406				= 120;
    public static final int		_T7406E				= 121;
    public static final int		_M7310N				= 122;
    public static final int		BST_ACU				= 123;
    public static final int		_M7100N				= 124;
    public static final int		_M7324N				= 125;
    public static final int		_M7208N				= 126;
    public static final int		_B179				= 127;
    public static final int		BST_ATA				= 128;
    public static final int		_A175				= 129;
    public static final int		_ONE_X				= 130;
    public static final int		_FLARE				= 131;
    public static final int		_FLARE_LITE			= 132;
    public static final int		_D160				= 133; // DECT SIP phone
    public static final int		RAD_XT1000			= 134;
    public static final int		RAD_XT1200			= 135;
    public static final int		RAD_XT4000			= 136;
    public static final int		RAD_XT4200			= 137;
    public static final int		RAD_XT5000			= 138;
    public static final int		RAD_XTPIC			= 139;
    public static final int		RAD_SCOPIA_MCU		= 140;
    public static final int		RAD_SCOPIA_VC240	= 141;
    public static final int		_ONE_X_MOBILE		= 142;
    public static final int		_ACCS				= 143;
    public static final int		_IPOCC				= 144;
    public static final int		_E129				= 145;
    public static final int		_E159				= 146;
    public static final int		_E169				= 147;
    public static final int		_ONE_X_MSI			= 148;
    public static final int		_WEBRTC				= 149;
    public static final int		RAD_XT240			= 150;
    public static final int		_COMMUNICATOR		= 151;
    public static final int		_COMMUNICATOR_LITE	= 152;
    public static final int		SipMacSoftPhone		= 153;
    public static final int		_3745				= 154;
    public static final int		_H175				= 155;
    public static final int		_J129				= 156;
    public static final int		_3730				= 157;
    public static final int		_3735				= 158;
    public static final int		SCOPIA_XT4300		= 159;
    public static final int		SCOPIA_XT7100		= 160;
    /**
     * These codes come in pairs: the _SIP code of each pair is labelled with a "(Standard SIP)"
     * suffix, and the _SIP_STIMULUS code after it gets the bare model label, as with 161 and 162.
     */
    public static final int		_J139_SIP			= 161;
    public static final int		_J139_SIP_STIMULUS	= 162;
    public static final int		_J179_SIP			= 163;
    public static final int		_J179_SIP_STIMULUS	= 164;
    public static final int		_J169_SIP			= 165;
    public static final int		_J169_SIP_STIMULUS	= 166;
    public static final int		EQUINOX_SOFTPHONE	= 167;
    public static final int		EQUINOX_MOBILE		= 168;
    public static final int		VANTAGE_K165		= 169;
    public static final int		VANTAGE_K175		= 170;
    public static final int		VANTAGE_K155		= 171;
    public static final int		RV_CU_360			= 172;
    public static final int		_H229				= 173;
    public static final int		_H239				= 174;
    public static final int		_H249				= 175;
    public static final int		_J159_SIP			= 176;
    public static final int		_J159_SIP_STIMULUS	= 177;
    public static final int		_J189_SIP			= 178;
    public static final int		_J189_SIP_STIMULUS	= 179;
    public static final int		CSDK_SOFTPHONE		= 180;
    public static final int		CSDK_MOBILE			= 181;
    public static final int		CTI_WEBRTC			= 182;
    public static final int		_B169				= 183;
    public static final int		_B199				= 184;
    public static final int		_D240				= 185;
    public static final int		_D260				= 186;
    public static final int		UC_SERVER			= 187;
    public static final int		MS_TEAMS_PHONE		= 188;

    /**
     * This is the upper bound given to SSIEnum through getLastValue. It aliases the final
     * constant, so with codes up to 188 the valid range is 0 to 188. Any code added after it stays
     * outside that range until this alias is moved.
     */
    public static final int		LAST_PHONE			= MS_TEAMS_PHONE;

    /**
     * Labels are indexed by code: entry i is the text for code i, so the 189 entries cover 0 to
     * 188, and index 37 is "TeleCommuter" for TELECOMMUTER. Labels often differ from the constant
     * names in spacing, suffixes and prefixes, so they serve for display, not for finding
     * constants. Inserting or removing an entry shifts every later label onto the wrong code.
     */
    private static final String	stringRepresentation[]	=
    {
      "Invalid", "2402", "2410", "2420",
      "4406", "4412", "4424", "4601",
      "4602", "4606", "4610", "4612",
      "4620", "4621", "4624", "5402",
      "5410", "5420", "5601", "5602",
      "5610", "5620", "5621", "6408",
      "6416", "6424", "9040or3810", "DECTIP",
      "T3classic", "T3comfort", "T3compact",
      "T3IPclassic", "T3IPcomfort",
      "T3IPcompact", "H323Standard",
      "UnsupportedClassmark", "4625",
      "TeleCommuter", "9610", "9620",
      "9630", "9640", "9650", "1603",
      "1608", "1616", "1703", "1708",
      "1716", "1403", "1408", "1416",
      "1450", "SIPStandard", "GXP2000",
      "GXP2020", "Soundpoint320", "Soundpoint601",
      "InnovaphoneIP22", "InnovaphoneIP24",
      "NokiaS60", "CounterPathEyeBeam",
      "PattonM-ATA", "A10-ATA", "InnovaphoneIP28",
      "PhoneManagerIP", "1503", "1508",
      "1516", "1550", "1603L", "1608L",
      "1616L", "SipSoftPhone", "ETR6", "ETR18",
      "ETR34", "ETR6D", "ETR18D", "ETR34D",
      "9620 SIP", "9630 SIP", "9640 SIP",
      "9650 SIP", "96xx SIP", "1603 SIP",
      "9404", "9408", "9504", "9508",
      "9608", "9611", "9621", "9641",
      "3720", "3725", "1010 SIP", "1040 SIP",
      "1120E SIP", "1140E SIP", "1220 SIP",
      "1230 SIP", "1692 SIP", "Polycom VVX",
      "Grandstream GXV3140", "3740", "3749",
      "BST", "T7316E", "M7310", "M7310 BLF",
      "T7316", "M7324", "BST Doorphone", "T7208",
      "M7208", "T7100", "M7100", "T7000",
      "BST DECT", "T7406", "T7406E", "M7310N",
      "BST ACU", "M7100N", "M7324N", "M7208N",
      "B179", "BST ATA", "A175", "Avaya one-X Communicator",
      "Avaya Flare", "Avaya Flare Lite",
      "D160 SIP DECT", "Radvison XT1000",
      "Radvison XT1200", "Radvison XT4000",
      "Radvison XT4200", "Radvison XT5000",
      "Radvison XT Piccolo", "Radvision Scopia MCU",
      "Radvision Scopia VC240", "Avaya One X Mobile",
      "Avaya ACCS", "Avaya IPOCC", "E129 SIP",
      "E159 SIP", "E169 SIP", "one-X MSI",
      "SIP WebRTC", "Radvision XT240",
      "Avaya Communicator", "Avaya Communicator Lite",
      "SipMacSoftPhone", "3745", "Avaya H175",
      "Avaya J129", "3730", "3735",
      "Scopia XT4300", "Scopia XT7100",
      "Avaya J139 (Standard SIP)", "Avaya J139",
      "Avaya J179 (Standard SIP)", "Avaya J179",
      "Avaya J169 (Standard SIP)", "Avaya J169",
      "Avaya Equinox Desktop/Tablet", "Avaya Equinox Mobile", "Avaya Vantage K165",
      "Avaya Vantage K175", "Avaya Vantage K155", "Scopia CU-360", "Avaya H229",
      "Avaya H239", "Avaya H249", "Avaya J159 (Standard SIP)", "Avaya J159",
      "Avaya J189 (Standard SIP)", "Avaya J189", "Avaya CSDK Softphone", "Avaya CSDK Mobile",
      "CTI WebRTC", "B169", "B199", "D240",
      "D260", "Avaya UC Server", "MS Teams"
    };

    /**
     * Leaves the value to SSIEnum's no-argument constructor; nothing in this class chooses an
     * initial code.
     */
    public SetTypeEnum()
    {
        super();
    }

    /**
     * This class does no range check of its own; the Cardinal goes to SSIEnum unchanged.
     */
    public SetTypeEnum(Cardinal value)
    {
        super(value);
    }

    @Override
    protected int getLastValue()
    {
        // Returns 188 through LAST_PHONE rather than a literal, so moving that alias is the only
        // change needed here when codes are added.
        return LAST_PHONE;
    }

    @Override
    protected String[] getStringRepresentations()
    {
        // Returns the shared static array itself, not a copy. Any write to it by a caller would
        // change the labels seen by every instance of this type.
        return stringRepresentation;
    }
}
