package data.enums;

import data.basictypes.Cardinal;

/**  
 * The ConnectionTypeEnum indicates the possible types of connections.  
 */
public class ConnectionTypeEnum extends SSIEnum
{
	
	private static final long serialVersionUID = 1L;

	/**
	 * Values run 0 to 17 with no gaps, and each one is the index of its string below.
	 */
	public static final int TYPE_INVALID = 0;
	public static final int MANAGER = 1;
	public static final int MONITOR = 2;
	public static final int SSA = 3;
	public static final int RAS = 4;
	public static final int VOICEMAILBOX= 5;
	public static final int VO_IP_EXTENSION= 6;
	public static final int SNMP = 7;
	public static final int USER = 8;
	public static final int DELTA_SERVER = 9;
	public static final int VOICEMAIL_SYSTEM = 10;
        public static final int PC_PARTNER = 11;
        public static final int SOFTWARE_UPGRADE = 12;
        public static final int WEB_SERVICE = 13;
        public static final int VOIP_BLACKLIST = 14;
        public static final int UDP_MUX = 15;
        public static final int TLS_BLACKLIST = 16;
        public static final int CPE_CONNECTION = 17;
	

	/**
	 * Entry order must match the constant values. Some labels contain spaces ("Software Upgrade",
	 * "Udp Mux"), so anything matching on these strings must use them exactly as written.
	 */
	private static final String[] stringRepresentation =
	{
	"Invalid",                // TYPE_INVALID,                        0
	"Manager",                // MANAGER,                             1
	"Monitor",                // MONITOR,                             2
	"SSA",                    // SSA,                                 3
	"RAS",                    // RAS,                                 4
	"Voicemailbox",           // VOICEMAILBOX,                        5
	"VoIPExtension",          // VO_IP_EXTENSION,                     6
	"SNMP",                   // SNMP,                                7
	"User",                   // USER,                                8
	"DeltaServer",            // DELTA_SERVER,                        9
	"VoicemailSystem",        // VOICEMAIL_SYSTEM,                    10
  "PCPartner",              // PC_PARTNER,                          11
  "Software Upgrade",       // SOFTWARE_UPGRADE,                    12
  "WebService",             // WEB_SERVICE,                         13
	"VoipBlacklist",          // VOIP_BLACKLIST,                      14
  "Udp Mux",                // UDP_MUX,                             15
	"TLSBlacklist",          // TLS_BLACKLIST,                       16
  "CPEConnection",              // CPE_CONNECTION,                      17
	};

    // constructors
	
	/** default constructor */
	public ConnectionTypeEnum() { }
	
	/** public constructor */
	public ConnectionTypeEnum(Cardinal val) { super(val); }

	/**
	* returns the last allowed value
	* @return the last allowed value in Enum value range
	*/
	protected int getLastValue()
	{
		// Must move with any constant added after CPE_CONNECTION, together with a new array entry
		// at the same index.
		return 17;    // CPE_CONNECTION, last one
    };
    
	/** Returns the array of human readable strings for the current state */
	protected String[] getStringRepresentations()
	{
		return stringRepresentation;
	}

}
