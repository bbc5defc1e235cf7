package data.enums;

import data.basictypes.Cardinal;

/**  
 * CredentialRecoveryAlarmTypeEnum class represents the credential recovery alarm types.
 */
public class CredentialRecoveryAlarmTypeEnum extends SSIEnum
{

	/** Serialization ID for this class. */
	private static final long serialVersionUID = 1L;
	
	public static final int TYPE_INVALID                    = 0;
	public static final int ADDRESS_NOT_UNIQUE				= 1;
	public static final int USER_ACCOUNT_STATUS				= 2;
	public static final int INVALID_TOKEN					= 3;

	/**
	 * Indexed by the constant value, 0 to 3. A new alarm type needs its string at the matching
	 * index.
	 */
	private static final String[] stringRepresentation =
	{
	"Invalid",                  // TYPE_INVALID,                        0
	"AddressNotUnique",			// ADDRESS_NOT_UNIQUE,					1
	"UserAccountStatus",		// USER_ACCOUNT_STATUS,					2
	"InvalidToken",				// INVALID_TOKEN,                      	3
	};

    /** default constructor */
	public CredentialRecoveryAlarmTypeEnum() { }
	
	/** public constructor */
	public CredentialRecoveryAlarmTypeEnum(Cardinal val) { super(val); }
    
	/**
	* returns the last allowed value
	* @return the last allowed value in Enum value range
	*/
	protected int getLastValue()
	{
 		// Literal kept equal to INVALID_TOKEN, the highest constant and the last array index.
 		return 3;
        
    };

	/**Return the string representation.
	 * @return the string representation
	 */
	protected String[] getStringRepresentations()
	{
		return stringRepresentation;
	}

}
