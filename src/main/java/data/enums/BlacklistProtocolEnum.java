package data.enums;

import data.basictypes.Cardinal;

/**  
 * A BlacklistProtocolEnum is a list  of supported protocols by BlacklistProxy service
 */

public class BlacklistProtocolEnum extends SSIEnum
{
	private static final long serialVersionUID = 1L;

	public static final int TYPE_INVALID = 0;
	public static final int SIP = 1;
	public static final int H323 = 2;
	public static final int HTTP = 3;
	public static final int SIP_MSG_LIMITER = 4;
	public static final int TLS = 5;

	/**
	 * Indexed by the constant value, so the entries must stay in order 0 to 5. A new protocol
	 * needs a constant, an entry at the same index, and a higher getLastValue.
	 */
	private static final String[] stringRepresentation =
	{
	"Invalid",                  // TYPE_INVALID,                        0
	"SIP",                      // SIP,                                 1
	"H.323",                    // H323,                                2
	"HTTP",                     // HTTP,                                3
	"SIPMsgLimiter",            // SIP_MSG_LIMITER,                     4
	"TLS"                       // TLS,                                 5
	};

	
    // constructors
	
	/** default constructor */
	public BlacklistProtocolEnum() { }
	
	/** public constructor */
	public BlacklistProtocolEnum(Cardinal val) { super(val); }

	/**
	* returns the last allowed value
	* @return the last allowed value in Enum value range
	*/
	protected int getLastValue()
	{
 		// Literal kept equal to TLS, the highest constant and the last array index.
 		return 5;
    };
    

	protected String[] getStringRepresentations()
	{
		return stringRepresentation;
	}

}
