/*
 * Codes the types of IP resource group from 0 to 17 and maps each code to a readable label. It
 * exposes the highest code and the label table to SSIEnum through its protected overrides. The
 * label for a code is the array element at the same index.
 */
package data.enums;

import data.basictypes.Cardinal;

import java.util.logging.Logger;

/** Represents the type of resource groups. */

public class IpGroupTypeEnum extends SSIEnum
{
	
	private static final long serialVersionUID = 1L;

	//the logger created for IP Group
	public static transient Logger logger = 
	    Logger.getLogger(IpGroupTypeEnum.class.getName());
	
	/**
	 * Code 0 is the unknown type, but its label reads "Invalid"; the codes then run without gaps
	 * up to 17.
	 */
	public static final int UNKNWON_TYPE           = 0;
	public static final int AVAYA_PHONES           = 1;
	public static final int OPEN_H323_PHONES       = 2;
	public static final int DECT_PHONES            = 3;
	public static final int H323_TRUNK             = 4;
	public static final int SIP_TRUNK              = 5;
	public static final int SES_TRUNK              = 6;
	public static final int STD_SIP_PHONES         = 7;
	public static final int AVAYA_SIP_PHONES       = 8;
	public static final int SM_TRUNK               = 9;
	public static final int SIP_DECT_PHONES        = 10;
	public static final int SIP_APPLICATIONS       = 11;
	public static final int IP_OFFICE_TRUNK        = 12;
	public static final int IP_DECT_SYSTEMS        = 13;
	public static final int UNREGISTERED_H323_PHONES        = 14; 
	public static final int UNREGISTERED_SIP_PHONES        = 15;
	public static final int CTI_PHONES             = 16;
	public static final int MSTEAMS_TRUNK          = 17;

	/**
	 * Unlike the other enums here, this table is an instance field, so each IpGroupTypeEnum object
	 * builds its own 18-element copy; index 7 (STD_SIP_PHONES) gives "Standard SIP Phones".
	 */
	private String[] stringRepresentation =
	{
		"Invalid",
		"Avaya Phones",
		"Open H.323 Phones",
		"DECT Phones",
		"H.323 Trunk",
		"SIP Trunk",
		"SES Trunk",
		"Standard SIP Phones",		
		"Avaya SIP Phones",
		"SM Trunk",
		"SIP DECT Phones",
		"SIP Applications",
		"IP Office",
		"IP DECT Systems",
		"Unregistered H323 Phones", 
		"Unregistered SIP Phones", 
		"CTI Phones", 
		"MS Teams Trunk",
	};
		
	/** default constructor */
	public IpGroupTypeEnum()
	{
	}
	
	public IpGroupTypeEnum(Cardinal type)
	{
		super(type);
	}


	/**
	 * Return the last value in the enumeration set.
	 */
	protected int getLastValue()
	{
		// MSTEAMS_TRUNK (17) is the last index of the array, so adding a type needs a constant, a
		// label at the matching index and a new return value here.
		return MSTEAMS_TRUNK; 
	}

	protected String[] getStringRepresentations()
	{
		return stringRepresentation;
	}
}
