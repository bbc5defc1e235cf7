/*
 * Identifies module hardware kinds by int code 0 through 53 and matches each to a text label at
 * the same index of stringRepresentation. Instances carry their code as a Cardinal handled by
 * SSIEnum. This class gives SSIEnum the upper bound through getLastValue and the label table
 * through getStringRepresentations. When a kind is added, the constants, getLastValue and the
 * array must change together.
 */
package data.enums;

import data.basictypes.Cardinal;

public class ModuleTypeEnum extends SSIEnum
{
	private static final long serialVersionUID = 1L;
	/**
	 * Code 0 is reserved for the invalid kind and matches "Invalid".
	 */
	public final static int TYPE_INVALID            = 0;
	public final static int DS30V1					= 1;
	public final static int DS30V2					= 2;
	public final static int DS16V1					= 3;
	public final static int DS16V2					= 4;
	public final static int DT30					= 5;
	public final static int DT16					= 6;
	public final static int PHONE30V1				= 7;
	public final static int PHONE16V1				= 8;
	public final static int PHONE8V1				= 9;
	public final static int ATM16					= 10;
	public final static int S08						= 11;
	public final static int IP412					= 12;
	public final static int WAN3					= 13;
	public final static int IP406V1					= 14;
	public final static int IP403DS					= 15;
	public final static int IP403DT					= 16;
	public final static int SoE2T4A					= 17;
	public final static int SoE4T8A					= 18;	
	public final static int SoE4T4A8DT3VCM			= 19;	
	public final static int SoE4T4A8DS3VCM			= 20;	
	public final static int SoE4T4A8DT16VCM			= 21;
	public final static int SoE4T4A8DS16VCM			= 22;	
	public final static int IP406V2DS				= 23;
	public final static int IP406V2DT				= 24;
	public final static int IP406V2DS16M			= 25;
	public final static int IP406V2DT16M			= 26;
	public final static int SAMBA					= 27;
	public final static int NAPHONE30				= 28;
	public final static int NAPHONE16				= 29;
	public final static int NAPHONE6				= 30;
	public final static int PHONE30V2				= 31;
	public final static int PHONE16V2				= 32;
	public final static int PHONE8V2				= 33;
	public final static int SAMBAV2					= 34;	
	public final static int ISADemoPC				= 35;
	public final static int ISALinuxPC				= 36;
	public final static int ISAHPProCurve			= 37;
	/**
	 * Labels drop the underscore, so code 38 is shown as "DS16BRJ45".
	 */
	public final static int DS16B_RJ45				= 38;	
	public final static int DS30B_RJ45				= 39;
	public final static int DS16A_RJ21				= 40;	
	public final static int DS30A_RJ21				= 41;	

	/**
	 * Codes continue without gaps after 41, and every integer up to 53 has a constant, so the
	 * array needs no filler entries.
	 */
	public final static int B5800					= 42;
	public final static int B5800L					= 43;
	public final static int IPOUCM					= 44;

	public final static int DS16B_RJ45_TCM			= 45;	
	public final static int DS30B_RJ45_TCM			= 46;
	
	public final static int IP500V3				    = 47;
	public final static int DS16B2                  = 48;
	public final static int DS30B2                  = 49;
	public final static int DS16B2_TCM              = 50;	
	public final static int DS30B2_TCM              = 51;
	public final static int LinuxContainer          = 52;
	/**
	 * This is the highest code and getLastValue returns it; the array's 54 entries cover 0 to 53.
	 */
	public final static int SAMBAV2A				= 53;
	
	/** Don't use this in code - it's for serialization only! */
	public ModuleTypeEnum() {}

	public ModuleTypeEnum(Cardinal value)
	{
		// Passes the Cardinal to SSIEnum as given; this constructor does no range check.
		super(value);
	}

	@Override
	protected int getLastValue() {
		// A new last kind needs this return updated, or its code lies above the bound reported
		// here.
		return SAMBAV2A;
	}

	@Override
	protected String[] getStringRepresentations() {
		// Returns the one static array that all instances share.
		return stringRepresentation;
	}

	/**
	 * Position equals code. The comment lines that group the TCM and IP500V3 entries add no
	 * elements, so index 45 is still "DS16BRJ45TCM". The last entry has no trailing comma, so
	 * appending a label needs a comma added before it.
	 */
	private static final String[] stringRepresentation = {
		"Invalid",					//0
		"DS30V1",					//1
		"DS30V2",					//2
		"DS16V1",					//3
		"DS16V2",					//4
		"DT30",						//5
		"DT16",						//6
		"Phone30V1",				//7
		"Phone16V1",				//8
		"Phone8V1",					//9
		"ATM16",					//10
		"So8",						//11
		"IP412",					//12
		"WAN3",						//13
		"IP406V1",					//14
		"IP403DS",					//15
		"IP403DT",					//16
		"SoE2T4A",					//17
		"SoE4T8A",					//18
		"SoE4T4A8DT3VCM",			//19
		"SoE4T4A8DS3VCM",			//20
		"SoE4T4A8DT16VCM",			//21
		"SoE4T4A8DS16VCM",			//22

		"IP406V2DS",				//23
		"IP406V2DT",				//24
		"IP406V2DS16M",				//25
		"IP406V2DT16M",				//26
		
        "Samba",                    //27
		"NAPhone30",                //28
		"NAPhone16",                //29
		"NAPhone8",                 //30
		"Phone30V2",                //31
		"Phone16V2",                //32
		"Phone8V2",                 //33
		
        "SambaV2",                  //34
		"ISADemoPC",                //35
		"ISALinuxPC",               //36
		"ISAHPProCurve",            //37
        
		"DS16BRJ45",				//38
		"DS30BRJ45",				//39
		"DS16ARJ21",				//40
		"DS30ARJ21",				//41
        
		"B5800",		            //42 
		"B5800L",		            //43
		"IPOUCM",		            //44
		
		//TCM Versions of DS16...
		"DS16BRJ45TCM",				//45
		"DS30BRJ45TCM",				//46
		
		//IP500V3
		"IP500V3",                  //47
        "DS16B2",                   //48
        "DS30B2",                   //49
		"DS16B2TCM",				//50
		"DS30B2TCM",				//51

		"IP Office Linux Container",				//52
        "SambaV2A"                  //53

	};
}
