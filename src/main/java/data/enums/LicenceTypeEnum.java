package data.enums;

import data.basictypes.Cardinal;

//! This class is used to identify the licenced value set.

public class LicenceTypeEnum extends SSIEnum
{
	/**
	 * Fixed serial version. Changing it stops previously serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 1L;
    /**
     * Zero is reserved for the invalid value, matching "Invalid" at index 0.
     */
    public final static int TYPE_INVALID				= 0;	//! Invalid type
    /**
     * Number 1 keeps its slot, with the text "Unused (1)", so the numbers after it stay in place.
     */
    public final static int TAPI						= 1;	//! Unused
    public final static int TAPICC						= 2;	//! CTI Link Pro
    public final static int WAV							= 3;	//! Wave User available
    public final static int IMS							= 4;	//! Integrated Messaging available
    public final static int VMPRO						= 5;	//! Voicemail Pro - 4 ports
    public final static int ICOSM						= 6;	//! ICO software mapping
    public final static int CTI_SUITE					= 7;	//! CTI Modules
    public final static int CTI_DECT					= 8;	//! DECT ports
    public final static int PHONEMGR_PRO				= 9;	//! Phone Manager
    public final static int PHONEMGR_IP					= 10;	//! IP
    public final static int CCC_LITE					= 11;	//! CCC Lite
    public final static int CCC_SVR						= 12;	//! CCC server
    public final static int CCC_AGENT					= 13;	//! CSB Agent license
    public final static int CCC_SAC						= 14;	//! CCC PC Wallboards
    public final static int CCC_ISA						= 15;	//! ICS Server
    public final static int CCC_WOC						= 16;	//! WOC
    public final static int CCC_BLF						= 17;	//! BLF Server
    public final static int VM_PORTS					= 18;	//! Voicemail Pro Ports available
    public final static int CCC_EXTRA1					= 19;	//! CCC Designer
    public final static int CCC_EXTRA2					= 20;	//! CCC Agent Rostering
    public final static int IP_ENDPOINTS				= 21;	//! Number of IP Endpoints or Curent Manager
    public final static int PHONEMGR_PRO_PER_SEAT		= 22;	//! Cost saving license
    public final static int CCC_EMAIL					= 23;	//! Special email only agent
    public final static int CCC_CHAT					= 24;	//! Special chat only agent
    public final static int AUDIX_VMAIL					= 25;	//! Enhanced VM features
    public final static int VM_VPIM						= 26;	//! Networking between Voicemail servers
    public final static int VM_SQL						= 27;	//! +LDAP based directories
    public final static int VM_VBS						= 28;	//! Use VBS
    public final static int VM_RECORDINGS_ADMIN			= 29;	//! Use Recordings Admin
    public final static int VM_OUTLOOK					= 30;	//! Outlook Interface
    public final static int TTS_SCANSOFT				= 31;	//! Scansoft TTS interface
    public final static int TTS_GENERIC					= 32;	//! 3rd Party TTS (MS SAPI) interface
    public final static int POWER_CONFERENCE			= 33;	//! Power Conferencing
    public final static int SMALLOFFICE_VCM				= 34;	//! VCM for SO
    public final static int SMALLOFFICE_WIFI			= 35;	//! WiFi for SO
    public final static int IPSEC						= 36;	//! IPSec Tunnelling
    public final static int PROACTIVE_REPORT			= 37;	//! Proactive Reporting
    public final static int REPORT_VIEWER				= 38;	//! View Reports
    public final static int MOBILE_TWINNING				= 39;	//! Twinning
    public final static int SCN							= 40;	//! ASCN enabled
    public final static int VERSION4_SOFTWARE			= 41;	//! Allow 4.x Software
    public final static int EZOFFICE_OVERRIDE			= 42;	//! Allow EasyCall server user even if despite current services
    public final static int H323_NETWORKING				= 43;	//! Voice Networking (Base 4 channels)
    public final static int IP500_VCM_CHANNELS			= 44;	//! IP500 VCM Channels
    public final static int SIPTRUNK_CHANNELS			= 45;	//! SIP Trunk Channels
    public final static int VPN_EXTENSIONS				= 46;	//! VPN Extensions
    public final static int UPRI_CHANNELS				= 47;	//! Universal PRI Channel
    public final static int RAS_LRQ						= 48;	//! RAS LRQ Support(Rapid Response)
    public final static int LARK_DEALER_STANDARD		= 49;	//! IP Office Dealer Support - Standard Edition
    public final static int LARK_DEALER_PROF			= 50;	//! IP Office Dealer Support - Professional Edition
    public final static int LARK_DISTRIBUTOR_STANDARD	= 51;	//! IP Office Distributor Support - Standard Edition
    public final static int LARK_DISTRIBUTOR_PROF		= 52;	//! IP Office Distributor Support - Professional Edition
    public final static int UMS_WEB_SERVICES    = 53;
    public final static int SBCC_MANAGER        = 54;	// This blade has SBCC Manager
    public final static int SBCC_AGENT     		= 55;	// This blade has CCC Agent
    public final static int SBCC_DESIGNER       = 56;	// This blade has CCC Designer
    public final static int SBCC_CCC_UPGRADE	= 57;	// This blade has CCC UPG SUP
    public final static int SAGE_TERMINALS      = 58;	// 1600 Series Phones
    public final static int THIRD_PARTY_API     = 59;	// simple 3rd Party API collaboration
	public final static int SOFTWARE_UPGRADE           = 60;	//! Software Upgrade
    public final static int ONEX_PORTAL        = 61;
	public final static int AVAYA_IP_ENDPOINTS           = 62;	//! Avaya IP Endpoints
	public final static int EMBEDDED_VM_CHANNELS         = 63;	//! Embedded Voicemail Ports
    public final static int THIRD_PARTY_IP_ENDPOINTS     = 64;	//! 3rd Party IP Endpoints
    public final static int SOFTPHONE_IP_ENDPOINTS		 = 65;	//! Select Soft Phone Endpoints
    public final static int VCM_CHANNEL_MIGRATION		 = 66;	//! VCM channel migration for Essential edition
    public final static int PREFERRED_EDITION		 = 67;	//! Updated 'Preferred Edition Bundle'
    public final static int PREFERRED_EDITION_ADDITIONAL_PORTS		 = 68;	//! Preferred Edition (Voicemail Pro) Additional Ports
    public final static int RECEPTIONIST		 = 69;	//! Receptionist user
    public final static int CSA_PROFILE		 = 70;	//! CSA Profile user
    public final static int ADVANCED_EDITION		 = 71;	//! Updated 'Advanced Edition Bundle'
    public final static int SUPERVISOR_USER		 = 72;	//! Supervisor user
    public final static int TELEWORKER_USER		 = 73;	//! Teleworker user
    public final static int MOBILE_USER		 = 74;	//! Mobile user
    public final static int POWER_USER		 = 75;	//! Power user
    public final static int OFFICE_WORKER		 = 76;	//! Office Worker
    public static final int SMALL_SITE_SOFTWARE_UPGRADE = 77;   // Small site Software upgrade (SO,NO,EO)
    public static final int BRANCH_EDITION = 78;   // Branch Edition
	public static final int BRANCH_MGRT1 = 79;		// Essential to Branch Edition Migration
	public static final int BRANCH_MGRT2 = 80;		// Preferred/Advanced to Branch Edition Migration
	public static final int RTU = 81; //Enterprise Branch Toll Bypass
	/**
	 * The numbering runs without gaps from 0 to 129. Every number in that range needs its own
	 * entry in stringRepresentation.
	 */
	public static final int RTU_MGRT3 = 82; //Enterprise Branch User Migration
    
    /* Private feature tags */
    public final static int PLDS_BRANCH                 = 83;
    /**
     * The private feature tags are ordinary values in the same sequence. They have text at indexes
     * 83 to 91, so they are named like any other value.
     */
    public final static int PLDS_RTU_DISTR		        = 84;
    public final static int PLDS_RTU_CENTR              = 85;
    public final static int PLDS_EMBEDDED_VM_CHANNELS   = 86;
    public final static int PLDS_VMPRO_PORTS            = 87;
    public final static int PLDS_SIPTRUNK_CHANNELS      = 88;
    public final static int PLDS_VERSION_TYPE           = 89;
    public final static int PLDS_ADDITIONAL_T1_CHANNELS = 90;
    /**
     * This closes the private block at 91. ESSENTIAL_EDITION resumes at 92, so no number is
     * skipped or reused between the blocks.
     */
    public final static int PLDS_ADDITIONAL_E1_CHANNELS = 91;
    /* End of private feature tags */
    
    public final static int ESSENTIAL_EDITION = 92;   //! Essential Edition Bundle
    public final static int USR_MOBILE_UPG =		    93;
	public final static int USR_TELEWORKER_UPG =	    94;
	public final static int IPO_BRANDING =              95;
	public final static int TTS_PRO =			 	    96;		//! VPro Use MS SAPI compliant TTS Engine
    public final static int IPTRUNK_CHANNELS_LINUX =    97;	//! H323 Standard based VoIP networking using Channels
    public final static int H323_NETWORKING_LINUX =  	98;	//! Linux Based Subscription - H323 (or SIP) based VoIP networking
    public final static int PREFERRED_EDITION_R8 =	    99;	//! OLD 'Preferred Edition Bundle' for Release 8.x
    /**
     * Number 100 ends the run before the server edition block, which starts at 101 with no gap.
     */
    public final static int SUPPORT_ESSENTIAL =         100;
    
	/* Server Edition */
    public final static int BUSINESS_EDITION_SERVER	       = 101;	//! Server Edition
    public final static int BUSINESS_EDITION_UPGRADE       = 102;	//! Server Edition Upgrade
    public final static int BUSINESS_EDITION_R9			   = 103;    //! BUSINESS_EDITION_R9
    public final static int FLARE_LITE					   = 104;	 //! FLARE_LITE
    public final static int ALLOW_VIRTUALIZATION		   = 105;	 //! Allow use in virtualized ('VMware') Environment
    public final static int RUSSIAN_BUSINESS_EDITION_R9	   = 106;	 //! Russian BUSINESS_EDITION_R9
    public static final int RUSSIAN_SOFTWARE_UPGRADE = 107;   // Small site Software upgrade for Russian blades (SO,NO,EO)
    public final static int CENTRALIZED_ENDPOINTS = 108;   // Centralized endpoints licenses (for 1400, 1500, 9600 E series,SIP sets)

	public final static int WEBLM						   = 109;	 //! WebLM Model
	public final static int SCN_TAPICC					   = 110;    //! SCN for CTI Link Pro
	public final static int OUTBOUND_CONTACT_EXPRESS	   = 111;	 //! Outbound Contact Express
	public final static int WEB_COLLABORATION			   = 112;	 //! Web Collaboration

    public final static int SMTRUNK_CHANNELS			   = 113;	//! Small Office SM Channels
    public final static int BUSINESS_EDITION_R9_1		   = 114;    //! BUSINESS_EDITION_R9.1
    public final static int RUSSIAN_BUSINESS_EDITION_R9_1  = 115;	 //! Russian BUSINESS_EDITION_R9.1

    public static final int WEBLM_UPGRADE                  = 116;	//! WebLM Model Upgrade
    public static final int SYS_BRANCH                     = 117;
    public static final int USR_LEGACY_SOFTPHONE           = 118;
    public static final int USR_MAC_SOFTPHONE              = 119;
    public static final int SYS_ACCS                       = 120;
    public static final int SYS_SELECT                     = 121;
    public static final int SIP_REC                        = 122;
	public static final int USR_BASIC                      = 123;
    public final static int MEDIA_ENCRYPTION_DISABLE	   = 124;	// to disable media encryption on Linux 

	public final static int CALL_ANALYTICS            = 125;	// Call Analytics
	public final static int BUSINESS_EDITION_RELEASE       = 126;	//! Server edition R10

	public static final int BASIC_EDITION_UPGRADE = 127;   // Basic Edition migration
    public static final int MAPPED_ADDITIONAL_EVM_PORTS = 128;   // Additional Embedded Voicemail Ports
    /**
     * Number 129 is the highest real value. getLastValue returns this constant, not LAST_LIC.
     */
    public static final int VM_MEDIA_MANAGER_ENABLE = 129;    //mediaManager
    
    /**
     * This is one past the highest value: 129 + 1 = 130. That equals the number of values 0..129
     * and the length of stringRepresentation. It has no text entry of its own. Adding a value
     * means moving this up by one and pointing getLastValue at the new constant.
     */
    public static final int LAST_LIC = 130;     // always LAST one! 
	/* End of licence bits for SoE */

	@Override
	protected int getLastValue() {
		// This returns 129, while LAST_LIC is 130. The two must stay exactly one apart when values
		// are added.
		return VM_MEDIA_MANAGER_ENABLE;
	}

	@Override
	protected String[] getStringRepresentations() {
		return stringRepresentation;
	}

    /** Don't use this in code - it's for serialization only! */
	public LicenceTypeEnum() {}

	/**
	 * The Cardinal carries the licence number. Renumbering a constant changes which licence an
	 * existing value maps to.
	 */
	public LicenceTypeEnum(Cardinal value)
	{
		super(value);
	}
	
	/**
	 * The text for value N sits at index N, so entries must stay in numeric order. Blank lines
	 * between groups do not take slots. The text is display wording with spaces and brackets. Some
	 * wording repeats, such as "3rd Party IP Endpoints" at 21 and 64, so text cannot be mapped
	 * back to a single number.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", //0
		"Unused (1)", //1
		"CTI Link Pro", //2
		"Wave User", //3
		"Integrated Messaging", //4
		"Voicemail Pro (4 Ports)", //5
		"Microsoft CRM Integration (users)", //6
		"CCC Spectrum Wallboards", //7
		"DECT Integration (ports)", //8
		"Phone Manager Pro", //9
		"Phone Manager Pro IP Audio Enabled (users)", //10
		"Compact Business Center", //11
		"CCC Server", //12
		"CCC Agents", //13
		"CCC PC Wallboards", //14
		"CCC Supervisors", //15
		"SoftConsole (users)", //16
		"eBLF", //17

		"Additional Voicemail Pro (ports)", //18
		"CCC Designer (users)", //19
		"CCC Agent Rostering", //20
		"3rd Party IP Endpoints", //21
		"Phone Manager Pro (per seat)", //22
		"CCC EMail", //23
		"CCC Chat", //24
		"AUDIX Voicemail", //25
		"VMPro Networked Messaging", //26
		"VMPro Database Interface", //27
		"VMPro VB Script", //28
		"VMPro Recordings Administrators", //29
		"VMPro Outlook Interface", //30
		"VMPro TTS (Scansoft)", //31
		"VMPro TTS (Generic)", //32
		"Conferencing Center", //33
		"Small Office Edition VCM (channels)", //34
		"Small Office Edition WiFi", //35
		"IPSec Tunnelling", //36
		"Proactive Reporting", //37
		"Report Viewer", //38
		"Mobility Features", //39
		"Advanced Small Community Networking", //40
		"IP500 Voice Networking Channels", //41
		"IP500 Upgrade Standard to Professional", //42

		"IP500 Voice Networking (Base 4 channels)", //43
		"IP500 VCM Channels", //44
		"SIP Trunk Channels", //45
		"VPN IP Extensions", //46
        "IP500 Universal PRI (Additional Channels)", //47
		"RAS LRQ Support(Rapid Response)", //48
		"IP Office Dealer Support - Standard Edition", //49
        "IP Office Dealer Support - Professional Edition", //50
		"IP Office Distributor Support - Standard Edition", //51
		"IP Office Distributor Support - Professional Edition", //52
        "UMS Web Services", //53
		"CCR SUP", //54
		"CCR Agent", //55
		"CCR Designer", //56
		"CCR CCC UPG", //57
        "1600 Series Phones", //58
		"Third Party API", //59
		"Software Upgrade", //60

		"one-X Portal for IP Office", //61 
		"Avaya IP Endpoints", //62 
		"Essential Edition Additional Voicemail Ports", //63 
		"3rd Party IP Endpoints", //64
		"SoftPhone IP Endpoints", //65
	    
	    "VCM Channel Migration", //66
	    "Preferred Edition (Voicemail Pro)", //67
	    "Preferred Edition Additional Voicemail Ports", //68
	    "Receptionist", //69
	    "Customer Service Agent", //70
	    "Advanced Edition", //71
	    "Customer Service Supervisor", //72
	    "Teleworker", //73
	    "Mobile Worker", //74
	    "Power User", //75
	    "Office Worker", //76
	    "Small Site Software Upgrade", //77
	    "Branch Edition", //78
	    "Essential to Branch Edition Migration", //79
	    "Preferred/Advanced to Branch Edition Migration", //80
	    
	    "Centralized Endpoints", //81
	    "IP Endpoint to Enterprise Branch User Migration", //82
	    "Avaya Branch Gateway System Software", //83
	    "Maximum Native Stations", //84
	    "Maximum Survivable Stations", //85
	    "Maximum Embedded Messaging Ports", //86
	    "Maximum VMPro Messaging Ports", //87
	    "Maximum SIP Trunk Sessions", //88
	    "PLDS Version Type", //89
	    "Additional T1 Channels", //90
	    "Additional E1 Channels", //91
	    
	    "Essential Edition", //92
	    "Mobile User Upgrade", //93
	    "Office User Upgrade", //94
	    "IP Office Branding",  //95
	    
	    "VMPro TTS Professional", //96 
	    "Linux Voice Networking Channels", //97
	    "Linux Voice Networking (Base 4 channels)", //98
	    "R8+ Preferred Edition (VM Pro)", //99
	    "Support Essential", //100
	    
	    "Server Edition", //101
	    "Server Edition Upgrade", //102
	    "Server Edition R9", //103
	    "Avaya Softphone", //104
	    "Allow Virtualization", //105
	    "Russian Server Edition", //106
	    "Russian Software Upgrade", //107
	    "Centralized Endpoints", //108
	    "WebLM Model", //109
	    "SCN for CTI Link Pro", //110
	    "Outbound Contact Express", //111
	    "Web Collaboration", //112
	    "SM Trunk Channels", //113
	    "Server Edition R9.1", //114
	    "Russian Server Edition R9.1",  //115
	    "WebLM Model 9.1",  //116
	    "Branch System",   //117
	    "Avaya SIP Softphone", // 118
	    "Avaya MAC Softphone", // 119
	    "Avaya Contact Center Select",  //120
	    "IP Office Select", // 121
	    "Devlink3 External Recorder", //122
	    
	    "Basic User", //123
	    "Media Encryption Disable", //124
		"Call Analytics", //125
		"Server Edition R10", //126
		"Basic Edition Upgrade", //127
		"Additional Embedded Voicemail Ports", //128
		"VMPro Media Manager", //129
	    
	};
}
