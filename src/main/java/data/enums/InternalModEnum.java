/*
 * Gives integer codes to the kinds of internal module, from EMPTY at 1 up to COLLAB_SERVICES at
 * 36, and a display string for each. The class hands both to its SSIEnum base through the
 * overridden getLastValue and getStringRepresentations. No constant is named for 0, but the string
 * table still keeps index 0 for "Invalid", so every code reads its own string directly at the
 * index equal to its value.
 */
package data.enums;

import data.basictypes.Cardinal;

/**  
 * The InternalModEnum indicates the types of internal modules.
 */
public class InternalModEnum extends SSIEnum
{
	/** Serialization ID for this class. */
	private static final long serialVersionUID = 1L;

	/**
	 * Numbering starts at 1 because slot 0 of the string array holds "Invalid"; for example ATM4
	 * is 2 and reads element 2, "ATM4".
	 */
	public static final int EMPTY                 = 1;
	public static final int ATM4                  = 2;
	public static final int ATM4U                 = 3;
	public static final int T1                    = 4;	
	public static final int DUAL_T1               = 5;
	public static final int E1                    = 6;
	public static final int DUAL_E1               = 7;
	public static final int E1R2                  = 8;
	public static final int DUAL_E1R2             = 9;
	public static final int QUAD_BRI              = 10;
	public static final int J1                    = 11;
	public static final int DUAL_J1               = 12;
	public static final int INDEX                 = 13;
	public static final int DUAL_BRI              = 14;
	public static final int POT_PHONES            = 15;
	public static final int DS_PHONES			  = 16;
	public static final int VCM                   = 17; 
	public static final int MODEM                 = 18;
	public static final int UNIVERSAL_PRI         = 19;
	public static final int DUAL_UNIVERSAL_PRI    = 20;
	public static final int FOUR_PORT_EXPANSION   = 21;
	public static final int ETR_PHONES		      = 22;
	public static final int COMBO                 = 23;
	public static final int SOFT_MEDIA_SERVER     = 24;
	public static final int TCM_PHONES            = 25;

	/**
	 * The codes go on without a gap after TCM_PHONES (25), so the array entries continue at index
	 * 26 in the same order.
	 */
	public static final int APPS_PROCESSOR        = 26;
	public static final int VCM_V2                = 27;
	public static final int ATM4_V2               = 28;
	public static final int ATM4_V2_GS            = 29;
	public static final int ONE_X_PORTAL          = 30;
	public static final int VOICEMAIL_PRO         = 31;
	public static final int CONTACT_RECORDER      = 32;
	public static final int APPS_PROCESSOR_V2     = 33;
	public static final int VOICEMAIL             = 34;
  /**
   * Here DS_PHONES_A is 35, while the HardwareTypeEnum constant with the same name is 20, so the
   * two numbers are not interchangeable.
   */
  public static final int DS_PHONES_A           = 35;
  public static final int COLLAB_SERVICES       = 36;

	/**
	 * There are 37 entries, indices 0 to 36, and the trailing comment on each line names its
	 * constant. Some entries hold a space or a hyphen, such as "one-XPortal" (30) and "Contact
	 * Recorder" (32), so the text is not always the constant name in camel case.
	 */
	private static final String[] stringRepresentation =
	{
	"Invalid",   // invalid,       0
	"Empty",     // EMPTY,         1
	"ATM4",      // ATM4,          2
	"ATM4U",     // ATM4U,         3
	"T1",        // T1,            4
	"DualT1",    // DUAL_T1        5
	"E1",        // E1             6
	"DualE1",    // DUAL_E1        7
	"E1R2",      // E1R2           8
	"DualE1R2",  // DUAL_E1R2      9
	"QuadBRI",   // QUAD_BRI       10
	"J1",        // J1             11
	"DualJ1",    // DUAL_J1        12
	"INDeX",     // INDEX          13
	"DualBRI",   // DUAL_BRI       14
	"POTPhones", // POT_PHONES     15
	"DSPhones",	 // DS_PHONES	  16
	"VCM",       // VCM            17
	"Modem",     // MODEM          18
	"UniversalPRI", // UNIVERSAL_PRI   19
	"DualUniversalPRI", // DUAL_UNIVERSAL_PRI  20
	"FourPortExpansion", // FOUR_PORT_EXPANSION 21
	"ETRPhones",             // ETR_PHONES                     22
	"Combo",                 // COMBO                          23
	"SoftMediaServer",       // SOFT_MEDIA_SERVER              24
	"TCMPhones",             // TCM_PHONES                     25
	"AppsProcessor",         // APPS_PROCESSOR    26
	"VCMV2",                 // VCM_V2            27
	"ATM4V2",                // ATM4_V2           28
	"ATM4V2GS",              // ATM4_V2_GS        29
	"one-XPortal",           // ONE_X_PORTAL      30
	"VoicemailPro",          // VOICEMAIL_PRO     31
	"Contact Recorder",      // CONTACT_RECORDER  32
	"AppsProcessorV2",       // APPS_PROCESSOR_V2 33
	"Voicemail",             // VOICEMAIL         34
	"DSPhonesA",            // DS_PHONES_A       35
	"Collaboration Services" // COLLAB_SERVICES   36
	};

    // constructors

	public InternalModEnum() { }

	/**
	 * Unlike HardwareTypeEnum, this class has no int constructor, so a value comes only from a
	 * Cardinal or stays at the default.
	 */
	public InternalModEnum(Cardinal val) { super(val); }

	
	protected int getLastValue()
	{
 		// The bound is COLLAB_SERVICES (36), the last array index, so a new module code needs both
 		// a new return value here and a new string at the end of the array.
 		return COLLAB_SERVICES;
    };

	protected String[] getStringRepresentations()
	{
		return stringRepresentation;
	}

}
