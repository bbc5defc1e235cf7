package data.enums;

import data.basictypes.Cardinal;

/**  
 * HubAlarmTypeEnum class represents the system id alarm types.
 */
public class HubAlarmTypeEnum extends SSIEnum
{

	private static final long serialVersionUID = 1L;

	public static final int TYPE_INVALID                    = 0;
	public static final int SYSTEM_ID_CHANGED				= 1;
	public static final int SYSTEM_ID_FILE_INVALID			= 2;
	public static final int SYSTEM_ID_FILE_NOT_FOUND		= 3;
	public static final int SYSTEM_ID_ELEMENT_NOT_FOUND		= 4;
	public static final int SYSTEM_ID_FILE_NOT_WRITTEN		= 5;

	/**
	 * Indexed by the constant value, 0 to 5. A new alarm type needs its string at the matching
	 * index.
	 */
	private static final String[] stringRepresentation =
	{
	"Invalid",                  // TYPE_INVALID,                        0
	"SystemIdChanged",			// SYSTEM_ID_CHANGED,					1
	"SystemIdFileInvalid",		// SYSTEM_ID_FILE_INVALID,				2
	"SystemIdFileNotFound",		// SYSTEM_ID_FILE_NOT_FOUND,			3
	"SystemIdElementNotFound",	// SYSTEM_ID_ELEMENT_NOT_FOUND,			4
	"SystemIdFileNotWritten",	// SYSTEM_ID_FILE_NOT_WRITTEN,			5
	};

    /** default constructor */
	public HubAlarmTypeEnum() { }
	
	/** public constructor */
	public HubAlarmTypeEnum(Cardinal val) { super(val); }
	
	/**
	* returns the last allowed value
	* @return the last allowed value in Enum value range
	*/
	protected int getLastValue()
	{
 		// Literal kept equal to SYSTEM_ID_FILE_NOT_WRITTEN, the highest constant and the last
 		// array index.
 		return 5;        
    };
    
	/**
	 * Return string representation of this enumeration.
	 * @return An array of alarm type descriptions for enum value
	 */
	protected String[] getStringRepresentations()
	{
		return stringRepresentation;
	}

}
