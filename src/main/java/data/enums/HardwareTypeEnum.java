/*
 * Names the hardware configurations with integer codes 0 through 20 and gives each a display
 * string. It hands the upper bound and the string table to the SSIEnum base through the two
 * protected overrides. A code's string is the array element at the same index, so the constants
 * and the array must stay in step.
 */
package data.enums;

import data.basictypes.Cardinal;

/**  
 * The HardwareTypeEnum indicates the possible hardware configurations.  
 */
public class HardwareTypeEnum extends SSIEnum
{

	private static final long serialVersionUID = 1L;

	/**
	 * Codes run from 0 with no gaps, and each value is also the index of its string: 0 gives
	 * "Invalid" and APPS_PROC (13) gives "AppsProc".
	 */
	public static final int INVALID_CARD			= 0;
	public static final int ETR_CARD   				= 1;
	public static final int COMBO_CARD				= 2;
	public static final int CARRIER					= 3;
	public static final int DS_PHONES				= 4;
	public static final int POT_PHONES				= 5;
	public static final int VCM						= 6;
	public static final int FOUR_PORT_EXP			= 7;
	public static final int QUAD_BRI				= 8;
	public static final int DUAL_BRI				= 9;
	public static final int ATM4					= 10;
	public static final int UPRI					= 11;
	public static final int DUAL_UPRI				= 12;
	public static final int APPS_PROC				= 13;
	public static final int POTS8V1_MODULE			= 14;
	public static final int POTS16V1_MODULE			= 15;
	public static final int POTS30V1_MODULE			= 16;
	public static final int DS16V1_MODULE			= 17;
	public static final int DS30V1_MODULE			= 18;
    public static final int S08_MODULE				= 19;
    /**
     * A code added after this one also needs a string at the matching array index and a new value
     * returned from getLastValue.
     */
    public static final int DS_PHONES_A             = 20;

  // Note: string rep'ns must match order of enums
	private static final String[] stringRepresentation =
    {
		"Invalid",	
		"ETRCard",	        
		"ComboCard",	
		"Carrier",  
		"DSPhones",	
		"POTPhones",
		"VCM",	    
		"FourPortExpansion",
		"QuadBRI",	
        "DualBRI",	
		"ATM4",
		"UniPRI",	
        "DualUniPRI",	
        "AppsProc",
        "POTS8Module",
        "POTS16Module",
        "POTS30Module",
        "DS16V1Module",
        "DS30V1Module",
        "S08Module",
        "DSPhonesA",
    };
    
    // constructors
	
	/** default constructor */
	public HardwareTypeEnum() { }

	/** public constructor */
	public HardwareTypeEnum(Cardinal val) { super(val); }

    /** public constructor */
	public HardwareTypeEnum(int val) { super(val); }

	/** Return the last value in the enumeration set. */
	protected int getLastValue()
	{
		// The bound follows DS_PHONES_A (20), which is the last index of the 21-string array.
		return DS_PHONES_A;
	}
    
    protected String[] getStringRepresentations()
    {
        return stringRepresentation;
    }
}
