package data.objects;
import data.DataObject;
import data.Identifier;
import data.basictypes.Cardinal;
import data.basictypes.MACAddress;
import data.basictypes.SSIString;
import data.basictypes.SwitchTime;
import data.enums.BootLocationEnum;
import data.enums.CardCommandInProgressTypeEnum;
import data.enums.CardEnum;
import data.enums.ControllerTypeEnum;
import data.enums.DisabledReasonEnum;
import data.enums.MusicSourceEnum;
import data.enums.OperatingModeEnum;
import data.enums.UpgradeStatusEnum;

import java.text.NumberFormat;
import java.util.logging.Logger;

import prop.DataProp;

import views.util.FormattedValue;

public class SystemInfo extends DataObject
{
	private static final long serialVersionUID = 1L;
	public static transient Logger logger = Logger.getLogger(SystemInfo.class.getName());
	// IDs
	public static final int ID_RESOURCES = 0;					// SystemResourcesList
	public static final int ID_SLOTA = 1;						// CardEnum
	public static final int ID_SLOTB = 2;						// CardEnum
	public static final int ID_COMPACTFLASH_SLOT = 3;			// CardEnum
	public static final int ID_MUSIC_SOURCE = 4;				// MusicSourceEnum
	public static final int ID_MAX_CONFIG_SIZE = 5;				// Cardinal
	public static final int ID_CURRENT_CONFIG_SIZE = 6;			// Cardinal
	public static final int ID_AUTHENTICATION_FAILURES = 7;		// AuthenticationFailureList
	public static final int ID_DELTA_SERVER_INFO = 8;			// UpdownHistory
	public static final int ID_OG_CONGESTION_ALARMS = 9;		// OGCongestionAlarmList
	public static final int ID_LOST_ALARM = 10;					// LostAlarm
	public static final int ID_CPU_USAGE = 11;					// Cardinal
	public static final int ID_MEMORY_FREE = 12;				// Cardinal
	public static final int ID_8KHZ_CLOCK_SOURCE = 13;			// Identifier
	public static final int ID_SET_UPDATE_INTERVAL = 14;		// Command
	public static final int ID_OEM_CARD_SLOTS = 15;				// OEMCardSlotsList
	public static final int ID_OPERATING_MODE = 16;				// OperatingModeEnum
	public static final int ID_EXPANSION_PORTS_DISABLED = 17;	// DisabledReasonEnum
	public static final int ID_LOADER_VERSION = 18;				// SSIString
	public static final int ID_CPU_VERSION = 19;				// SSIString
	public static final int ID_PCB_VERSION = 20;				// Cardinal
	public static final int ID_PLD_VERSION = 21;				// Cardinal
	public static final int ID_PCB_OPTIONS = 22;				// Cardinal
	public static final int ID_FPGAID = 23;						// Cardinal
	public static final int ID_FPGA_ISSUE = 24;					// Cardinal
	public static final int ID_FPGA_BUILD = 25;					// Cardinal
	public static final int ID_NAND_FLASH_SIZE = 26;			// Cardinal
	public static final int ID_NAND_FLASH_INFO = 27;			// SSIString
	public static final int ID_RTC_BATTERY_PRESENT = 28;		// boolean
	public static final int ID_RTC_LAST_UPDATE = 29;			// SwitchTime
	public static final int ID_LAN1MAC_ADDRESS = 30;			// MACAddress
	public static final int ID_LAN2MAC_ADDRESS = 31;			// MACAddress
	public static final int ID_EXTERNAL_CONTROL = 32;			// ControllerTypeEnum
	public static final int ID_CONTACT_INFO = 33;				// SSIString
	public static final int ID_CONFIG_ALTERED_LOCALLY = 34;		// boolean
	public static final int ID_CLOCK_SOURCE_ALARM = 35;			// ClockSourceAlarm
	public static final int ID_BNA_REASON_CODES = 36;			// ReasonCodeList
	public static final int ID_MOH_SOURCES = 37;				// MusicSourceList
	public static final int ID_SBCC_INFO = 38;					// UpdownHistory
	public static final int ID_MOH_FILE_ALARM = 39;				// MOHFileAlarm
	public static final int ID_SYSTEM_COMMAND = 40;				// CardinalCommand
	public static final int ID_COMMAND_IN_PROGRESS = 41;		// CardCommandInProgressTypeEnum
	public static final int ID_BOOT_LOCATION = 42;				// BootLocationEnum
	public static final int ID_SLOT_ALARM_LIST = 43;			// SlotAlarmList
	public static final int ID_HARDWARE_ALARM_LIST = 44;		// HardwareAlarmList
	public static final int ID_CODEC_ALARM_LIST = 45;			// CodecAlarmList
	public static final int ID_PORTRANGE_ALARM = 46;
	public static final int ID_EMERGENCY_CALLS = 47;			// EmergencyCallAlarmList
	public static final int ID_VIRTUALIZATION_ALARM_LIST = 48;	// VirtualizationAlarmList
	public static final int ID_HARDDRIVE_ALARM_LIST = 49;		// HardDriveAlarmList
	public static final int ID_TCP_CONGESTION_ALARM_LIST = 50;	// TCPCongestionAlarmList
	public static final int ID_MEMORY_USED = 51;				// Cardinal
	public static final int ID_LOGSTAMPED_ALARM = 52;			// LogStampedAlarm
	public static final int ID_IPOCC_INFO = 53;					// UpdownHistory
	public static final int ID_GENERAL_ALARM = 54;				// GeneralAlarm
	public static final int ID_NON_SELECT_ALARM_LIST = 55;		// NonSelectAlarmList
	public static final int ID_CCR_NOT_SUPPORTED_ALARM = 56;	// CCRNotSupportedAlarm
	public static final int ID_AUTH_SERV_INFO = 57;				// UpdownHistory
	public static final int ID_UPGRADE_STATUS = 58;				// UpgradeStatusEnum
	public static final int ID_INSUFFICIENT_RAM_ALARM = 59;		// InsufficientRAMAlarm
	public static final int ID_EXTERNAL_RECORDER = 60;			// ExternalRecorder
	public static final int ID_EXPIRATION_ALARM_LIST = 61;		// ExpirationAlarmList
	public static final int ID_MICROCONTROLLER_BASE_VERSION = 62;							// Cardinal
	public static final int ID_MICROCONTROLLER_REP_VERSION = 63;							// Cardinal
	public static final int ID_TEMPERATURE = 64;							// Cardinal
	public static final int ID_VOLTAGE_TABLE = 65;							// VoltageTable
	public static final int ID_PLATFORM_USAGE = 66;							// SystemUsage
	public static final int ID_FILESYSTEM_ALARM_LIST = 67;					// FilesystemAlarmList
	public static final int ID_NETWORKING_ISSUES = 68;						// NetworkingIssueList
	public static final int ID_VOIP_REGISTRATION_ALARM = 69;				// AuthenticationAlarm
	public static final int ID_RESILIENCE_ALARMS = 70;						// ResilienceAlarmList
	public static final int ID_CONTACT_CENTER_ALARMS = 71;					// ContactCenterAlarmList
	public static final int ID_PROVIDER = 72;								// SSIString
	public static final int ID_RESELLER = 73;								// SSIString
	public static final int ID_ZANG_SYNC_ALARM = 74;						// ZangSynchronizationAlarm
	public static final int ID_CLOUD_CUSTOMISATION_ALARMS = 75;				// CloudCustomisationAlarmList
	public static final int ID_CMS_ID = 76;									// SSIString
	public static final int ID_CMS_LINK_INFO = 77;							// UpdownHistory
	public static final int ID_CREDENTIAL_RECOVERY_ALARMS = 78;				// CredentialRecoveryAlarmList
	public static final int ID_SSO_VALIDATION_ALARMS = 79;					// SSOValidationAlarmList
	public static final int ID_PUSH_NOTIFICATION_ALARMS = 80;				// PushNotificationAlarmList
	public static final int ID_REGISTRATION_ALARMS = 81;					// RegistrationAlarmList
	public static final int ID_CLUSTER_LINK_INFO = 82;						// UpdownHistory

	protected SystemResourcesList systemResources = null;
	protected CardEnum slotA;
	protected CardEnum slotB;
	protected CardEnum cfSlot = null;
	protected MusicSourceEnum musicSource;
	protected Cardinal maxConfigSize;
	protected Cardinal currentConfigSize;
	protected AuthenticationFailureList authenticationFailures;
	protected UpdownHistory deltaServerLinkInfo;
	protected OGCongestionAlarmList ogCongestionAlarms;
	protected Alarm.LostAlarm lostAlarm;
	protected Cardinal cpuUsage = null;
	protected Cardinal freeMemory;
	protected Identifier clockSource;
	protected Command setUpdateInterval;
	protected OEMCardSlotsList oemCardSlots;
	protected OperatingModeEnum operatingMode;
	protected DisabledReasonEnum expansionPortsDisabled;
	protected SSIString loaderVersion;
	protected SSIString cpuVersion;
	protected Cardinal pcbVersion;
	protected Cardinal pldVersion;
	protected Cardinal pcbOptions;
	protected Cardinal fpgaId;
	protected Cardinal fpgaIssue;
	protected Cardinal fpgaBuild;
	protected Cardinal nandFlashSize;
	protected SSIString nandFlashInfo;
	protected boolean rtcBatteryPresent;
	protected SwitchTime rtcLastUpdate;
	protected MACAddress lan1MACAddress;
	protected MACAddress lan2MACAddress;
	protected ControllerTypeEnum externalControl;
	protected SSIString contactInfo;
	protected boolean configAlteredLocally;
	protected Alarm.ClockSourceAlarm clockSourceAlarm;
	protected ReasonCodeList reasonList;
	protected MusicSourceList musicSourceList;
	protected UpdownHistory sbccLinkInfo;
	protected Alarm.MOHFileAlarm mohFileAlarm;
	protected Alarm.PREAlarm preAlarm;
	protected CardinalCommand systemCommand;
	protected CardCommandInProgressTypeEnum commandInProgress;
	protected BootLocationEnum bootLocation;
	protected SlotAlarmList slotAlarmList;
	protected HardwareAlarmList hardwareAlarmList;
	protected CodecAlarmList codecAlarmList;
	protected EmergencyCallAlarmList emergencyCallList;
	protected VirtualizationAlarmList virtualizationAlarmList;
	protected HardDriveAlarmList harddriveAlarmList;
	protected TCPCongestionAlarmList tcpCongestionAlarmList;
	protected Alarm.InsufficientRAMAlarm insufficientRAMAlarm;
	protected Cardinal usedMemory;
	protected Alarm.LogStampedAlarm logStampedAlarm;
	protected UpdownHistory ipoccLinkInfo;
	protected Alarm.GeneralAlarm generalAlarm;
	protected NonSelectAlarmList nonSelectAlarms;
	protected Alarm.CCRNotSupportedAlarm ccrNotSupportedAlarm;
	protected UpdownHistory authServInfo;
	protected UpgradeStatusEnum upgradeStatus;
	protected ExternalRecorder externalRecorder;
	protected ExpirationAlarmList expirationAlarms;
	protected Cardinal microcontrollerBaseVersion;
	protected Cardinal microcontrollerRepVersion;
	protected Cardinal temperature;
	protected VoltageTable voltageTable;
	protected SystemUsage platformUsage;
	protected FilesystemAlarmList filesystemAlarms;
	protected NetworkingIssueList networkingIssues;
	protected Alarm.AuthenticationAlarm voipRegistrationAlarm;
	protected ResilienceAlarmList resilienceAlarms;
	protected ContactCenterAlarmList contactCenterAlarms;
	protected SSIString provider;
	protected SSIString reseller;
	protected Alarm.ZangSynchronizationAlarm zangSyncAlarm;
	protected CloudCustomisationAlarmList customisationAlarms;
	protected CredentialRecoveryAlarmList credentialRecoveryAlarms;
	protected SSIString cmsId;
	protected UpdownHistory cmsLinkInfo;
	protected SSOValidationAlarmList ssoValidationAlarms;
	protected PushNotificationAlarmList pushNotificationAlarms;
	protected RegistrationAlarmList registrationAlarms;
	protected UpdownHistory clusterLinkInfo;

public SystemInfo()
	{
		currentConfigSize = (Cardinal) null;
		freeMemory = (Cardinal) null;
		maxConfigSize = (Cardinal) null;
		musicSource = (MusicSourceEnum) null;
		slotA = (CardEnum) null;
		slotB = (CardEnum) null;
		authenticationFailures = (AuthenticationFailureList) null;
		deltaServerLinkInfo = (UpdownHistory) null;
		ogCongestionAlarms = (OGCongestionAlarmList) null;
		lostAlarm = (Alarm.LostAlarm) null;
		clockSource = (Identifier) null;
		setUpdateInterval = (Command) null;
		oemCardSlots = (OEMCardSlotsList) null;
		operatingMode = (OperatingModeEnum) null;
		expansionPortsDisabled = (DisabledReasonEnum) null;
		loaderVersion = (SSIString) null;
		cpuVersion = (SSIString) null;
		pcbVersion = (Cardinal) null;
		pldVersion = (Cardinal) null;
		pcbOptions = (Cardinal) null;
		fpgaId = (Cardinal) null;
		fpgaIssue = (Cardinal) null;
		fpgaBuild = (Cardinal) null;
		nandFlashSize = (Cardinal) null;
		nandFlashInfo = (SSIString) null;
		rtcBatteryPresent = false;
		rtcLastUpdate = (SwitchTime) null;
		lan1MACAddress = (MACAddress) null;
		lan2MACAddress = (MACAddress) null;
		externalControl = (ControllerTypeEnum) null;
		contactInfo = (SSIString) null;
		configAlteredLocally = false;
		clockSourceAlarm = (Alarm.ClockSourceAlarm) null;
		reasonList = (ReasonCodeList) null;
		musicSourceList = (MusicSourceList) null;
		sbccLinkInfo = (UpdownHistory) null;
		mohFileAlarm = (Alarm.MOHFileAlarm) null;
		preAlarm = (Alarm.PREAlarm) null;
		systemCommand = (CardinalCommand) null;
		commandInProgress = (CardCommandInProgressTypeEnum) null;
		bootLocation = (BootLocationEnum) null;
		slotAlarmList = (SlotAlarmList) null;
		hardwareAlarmList = (HardwareAlarmList) null;
		codecAlarmList = (CodecAlarmList) null;
		emergencyCallList = (EmergencyCallAlarmList) null;
		virtualizationAlarmList = (VirtualizationAlarmList) null;
		harddriveAlarmList = (HardDriveAlarmList) null;
		tcpCongestionAlarmList = (TCPCongestionAlarmList) null;
		insufficientRAMAlarm = (Alarm.InsufficientRAMAlarm) null;
		usedMemory = (Cardinal) null;
		logStampedAlarm = (Alarm.LogStampedAlarm) null;
		ipoccLinkInfo = (UpdownHistory) null;
		generalAlarm = (Alarm.GeneralAlarm) null;
		nonSelectAlarms = (NonSelectAlarmList) null;
		ccrNotSupportedAlarm = (Alarm.CCRNotSupportedAlarm) null;
		authServInfo = (UpdownHistory) null;
		upgradeStatus = (UpgradeStatusEnum) null;
		externalRecorder = (ExternalRecorder) null;
		expirationAlarms = (ExpirationAlarmList) null;
		microcontrollerBaseVersion = (Cardinal) null;
		microcontrollerRepVersion = (Cardinal) null;
		temperature = (Cardinal) null;
		voltageTable = (VoltageTable) null;
		platformUsage = (SystemUsage) null;
		filesystemAlarms = (FilesystemAlarmList) null;
		networkingIssues = (NetworkingIssueList) null;
		voipRegistrationAlarm = (Alarm.AuthenticationAlarm) null;
		contactCenterAlarms = (ContactCenterAlarmList) null;
		provider = (SSIString) null;
		reseller = (SSIString) null;
		zangSyncAlarm = (Alarm.ZangSynchronizationAlarm) null;
		customisationAlarms = (CloudCustomisationAlarmList) null;
		cmsId = (SSIString) null;
		cmsLinkInfo = (UpdownHistory) null;
		ssoValidationAlarms = (SSOValidationAlarmList) null;
		pushNotificationAlarms = (PushNotificationAlarmList) null;
		registrationAlarms = (RegistrationAlarmList) null;
		clusterLinkInfo = (UpdownHistory) null;
	}
public SystemResourcesList getSystemResources()
{
    return systemResources;
}
/*
 * Returns the card text from cfSlot if set, otherwise from the
 * OEM card slot entry for slot 3 (the compact flash slot).
 */
public String getCfSlotText( boolean withInfo )
{
    String   text  = null;
    if ( cfSlot != null )
    {
        text = cfSlot.toLocalizedString();
    }
    else
    {
        if ( oemCardSlots != null )
        {
            OEMCardSlot[] cards = (OEMCardSlot[]) oemCardSlots.values().toArray( new OEMCardSlot[ 0 ]);
            for ( int i=0;i<cards.length;i++ )
            {
                if ( cards[i].getSlot() != null && cards[i].getSlot().equals( 3 ))
                {
                    text = cards[i].getCardText( withInfo );
                    break;
                }
            }
        }
    }
    return( text );
}

public Cardinal getCpuUsage()
{
	return( cpuUsage );
}

// Show the %age to 2 decimal places
public FormattedValue getCpuUsageFormatted()
{
	FormattedValue	value;
	
	if (cpuUsage != null)
	{
		NumberFormat	numberFormat;
		
		numberFormat = NumberFormat.getPercentInstance();
		numberFormat.setMaximumFractionDigits(2);
		
		value = new FormattedValue(cpuUsage, 0.0001, numberFormat);
	}
	else
		value = null;
	
	return( value );
}

public Cardinal getCurrentConfigSize()
	{
		return currentConfigSize;
	}
public DisabledReasonEnum getExpansionPortsDisabled()
	{
		return expansionPortsDisabled;
	}
public Cardinal getFreeMemory()
	{
		return freeMemory;
	}
public Cardinal getMaxConfigSize()
	{
		return maxConfigSize;
	}
public MusicSourceEnum getMusicSource()
	{
		return musicSource;
	}
/*
 * Returns the card text from slotA if set, otherwise from the
 * OEM card slot entry for slot 1.
 */
public String getSlotAText()
{
    String   text  = null;
    if ( slotA != null )
    {
        text = slotA.toLocalizedString();
    }
    else
    {
        if ( oemCardSlots != null )
        {
            OEMCardSlot[] cards = (OEMCardSlot[]) oemCardSlots.values().toArray( new OEMCardSlot[ 0 ]);
            for ( int i=0;i<cards.length;i++ )
            {
                if ( cards[i].getSlot() != null && cards[i].getSlot().equals( 1 ))
                {
                    text = cards[i].getCardText( false );
                    break;
                }
            }
        }
    }
    return( text );
}

/*
 * Returns the card text from slotB if set, otherwise from the
 * OEM card slot entry for slot 2.
 */
public String getSlotBText()
{
    String   text  = null;
    if ( slotB != null )
    {
        text = slotB.toLocalizedString();
    }
    else
    {
        if ( oemCardSlots != null )
        {
            OEMCardSlot[] cards = (OEMCardSlot[]) oemCardSlots.values().toArray( new OEMCardSlot[ 0 ]);
            for ( int i=0;i<cards.length;i++ )
            {
                if ( cards[i].getSlot() != null && cards[i].getSlot().equals( 2 ))
                {
                    text = cards[i].getCardText( false );
                    break;
                }
            }
        }
    }
    return( text );
}
public Identifier getClockSource()
	{
		return clockSource;
	}
public AuthenticationFailureList getAuthenticationFailures()
	{
		return authenticationFailures;
	}
public UpdownHistory getDeltaServerLinkInfo()
	{
		return deltaServerLinkInfo;
	}
public Alarm.LostAlarm getLostAlarm()
	{
		return lostAlarm;
	}
public OGCongestionAlarmList getOGCongestionAlarms()
	{
		return ogCongestionAlarms;
	}
public SSIString getCPUVersion()
	{
		return cpuVersion;
	}
public Cardinal getFPGABuild()
	{
		return fpgaBuild;
	}
public Cardinal getFPGAId()
	{
		return fpgaId;
	}
public Cardinal getFPGAIssue()
	{
		return fpgaIssue;
	}

public String getFPGAText()
	{
		StringBuffer sb;
		
		sb = new StringBuffer();
		
		if (fpgaId != null)
		{
			sb.append(DataProp.getString("SystemInfo.0")); //$NON-NLS-1$
			sb.append('=');
			sb.append(fpgaId.toHexString());
		}
		
		if (fpgaIssue != null)
		{
			if (sb.length() > 0)
				sb.append(", "); //$NON-NLS-1$
			
			sb.append(DataProp.getString("SystemInfo.2")); //$NON-NLS-1$
			sb.append('=');
			sb.append(fpgaIssue.toHexString());
		}
		
		if (fpgaBuild != null)
		{
			if (sb.length() > 0)
				sb.append(", "); //$NON-NLS-1$
			
			sb.append(DataProp.getString("SystemInfo.4")); //$NON-NLS-1$
			sb.append('=');
			sb.append(fpgaBuild.toHexString());
		}
		
		return sb.toString();
	}
public MACAddress getLAN1MACAddress()
	{
		return lan1MACAddress;
	}
public MACAddress getLAN2MACAddress()
	{
		return lan2MACAddress;
	}
public SSIString getLoaderVersion()
	{
		return loaderVersion;
	}
public SSIString getNANDFlashInfo()
	{
		return nandFlashInfo;
	}
public Cardinal getNANDFlashSize()
	{
		return nandFlashSize;
	}
public String getNANDFlashText()
	{
		StringBuffer sb = new StringBuffer();
		if ( nandFlashSize != null )
		{
			sb.append( nandFlashSize );
			sb.append( 'M' );
			if ( nandFlashInfo != null )
			{
				sb.append( ", " ); //$NON-NLS-1$
				sb.append( nandFlashInfo );
			}
		}
		return( sb.toString() );
	}
public OEMCardSlotsList getOEMCardSlots()
	{
		return oemCardSlots;
	}
public OperatingModeEnum getOperatingMode()
	{
		return operatingMode;
	}
public Cardinal getPCBVersion()
	{
		return pcbVersion;
	}
public Cardinal getPLDVersion()
	{
		return pldVersion;
	}
public Cardinal getPCBOptions()
	{
		return pcbOptions;
	}
public boolean isRTCBatteryPresent()
{
	return( rtcBatteryPresent );
}
public SwitchTime getRTCLastUpdate()
{
	return( rtcLastUpdate );
}
public Command getSetUpdateInterval()
	{
		return( setUpdateInterval );
	}
public boolean isConfigAlteredLocally()
{
	return( configAlteredLocally );
}
public SSIString getContactInfo()
{
	return( contactInfo );
}
public ControllerTypeEnum getExternalControl()
{
	return( externalControl );
}
public Alarm.ClockSourceAlarm getClockSourceAlarm()
{
	return( clockSourceAlarm );
}
public ReasonCodeList getReasonList()
{
	return( reasonList );
}
public MusicSourceList getMusicSourceList()
{
	return( musicSourceList );
}
public UpdownHistory getSBCCLinkInfo()
{
	return( sbccLinkInfo );
}
public Alarm.MOHFileAlarm getMOHFileAlarm()
{
	return( mohFileAlarm );
}
public Alarm.PREAlarm getPREAlarm()
{
    return( preAlarm );
}
public CardCommandInProgressTypeEnum getCardCommandInProgress()
{
	return( commandInProgress );
}
public boolean isCardCommandInProgress()
{
	boolean inProgress = false;
	if ( commandInProgress != null && ( ! commandInProgress.equals( 1 ) ) )
		inProgress = true;
	return( inProgress );
}
public BootLocationEnum getBootLocation()
{
	return bootLocation;
}
public SlotAlarmList getSlotAlarmList()
{
	return slotAlarmList;
}
public HardwareAlarmList getHardwareAlarmList()
{
	return hardwareAlarmList;
}
public CodecAlarmList getCodecAlarmList()
{
	return codecAlarmList;
}
public EmergencyCallAlarmList getEmergencyCallList()
{
	return emergencyCallList;
}
public Cardinal getUsedMemory()
{
	return( usedMemory );
}
public Alarm.LogStampedAlarm getLogStampedAlarm()
{
	return( logStampedAlarm );
}
public Alarm.InsufficientRAMAlarm getInsufficientRAMAlarm()
{
	return( insufficientRAMAlarm );
}
public UpdownHistory getIPOCCLinkInfo()
{
	return( ipoccLinkInfo );
}
public Alarm.GeneralAlarm getGeneralAlarm()
{
	return( generalAlarm );
}
public Alarm.CCRNotSupportedAlarm getCCRNotSupportedAlarm()
{
	return( ccrNotSupportedAlarm );
}
public UpdownHistory getAuthServInfo()
{
	return( authServInfo );
}
}
