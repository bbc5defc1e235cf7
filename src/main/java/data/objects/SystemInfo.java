/*
 * Holds the system-wide status of one device as decoded from SSI stream messages, and derives
 * display text and yes/no answers from that state. decodeFields is handed one field number at a
 * time. Each case either stores the decoded value in one protected field or, for a get-ref message
 * on an object-valued field, returns that child object. The getters and helper methods then read
 * the stored state, and several of them scan the OEM card slot list for an entry with a given slot
 * number, card type or voicemail state. The nested static classes are the list and entry types
 * that the list-valued and embedded fields decode into, and each repeats the same decodeFields
 * pattern with its own field or index numbers.
 */
package data.objects;
import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.Identifier;
import data.SSIStream;
import data.SortedDataObjectList;
import data.basictypes.Cardinal;
import data.basictypes.LongCardinal;
import data.basictypes.MACAddress;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.basictypes.SwitchTime;
import data.enums.BootLocationEnum;
import data.enums.CardCommandInProgressTypeEnum;
import data.enums.CardEnum;
import data.enums.ConnectedStatusEnum;
import data.enums.ControllerTypeEnum;
import data.enums.DisabledReasonEnum;
import data.enums.MusicSourceEnum;
import data.enums.MusicSourceStatusEnum;
import data.enums.OEMCardSlotEnum;
import data.enums.OEMCardStateEnum;
import data.enums.OEMCardTypeEnum;
import data.enums.OEMCardVmailStateEnum;
import data.enums.OperatingModeEnum;
import data.enums.SDCardRegisterFieldTypeEnum;
import data.enums.SDCardRegisterTypeEnum;
import data.enums.SSIMessagesEnum;
import data.enums.UpgradeStatusEnum;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.logging.Logger;

import prop.DataProp;

import views.util.FormattedValue;

/**
 * Inherits the stream helpers (decodeEnumField, decodeListField, decodeEmbeddedObjectField,
 * decodeCardinalField and the rest) from DataObject. This class only picks the helper and the
 * target field for each field number, and turns the helpers' two checked failure types into
 * SSACommException codes.
 */
public class SystemInfo extends DataObject
{
	/**
	 * Serialization compares this value with the one recorded in a stream. Keeping it fixed at 1
	 * means serialized instances are only rejected when the value is changed here.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Static, so every instance shares one logger; static fields are never part of an instance's
	 * serialized form, with or without transient.
	 */
	public static transient Logger logger = Logger.getLogger(SystemInfo.class.getName());
	// IDs
	public static final int ID_RESOURCES = 0;					// SystemResourcesList
	/**
	 * The numbers 0 to 82 in this block are the values that arrive as the field argument of
	 * decodeFields. The switch there uses the same numbers as literal case labels rather than
	 * these constants, so adding or renumbering a field means editing both places.
	 */
	public static final int ID_SLOTA = 1;						// CardEnum
	public static final int ID_SLOTB = 2;						// CardEnum
	public static final int ID_COMPACTFLASH_SLOT = 3;			// CardEnum
	/**
	 * Field 4 is one enum value stored in musicSource; field 37 separately carries the whole list
	 * of MusicSource entries, each with its own type.
	 */
	public static final int ID_MUSIC_SOURCE = 4;				// MusicSourceEnum
	public static final int ID_MAX_CONFIG_SIZE = 5;				// Cardinal
	public static final int ID_CURRENT_CONFIG_SIZE = 6;			// Cardinal
	public static final int ID_AUTHENTICATION_FAILURES = 7;		// AuthenticationFailureList
	/**
	 * Fields 8, 38, 53, 57, 77 and 82 all decode into UpdownHistory objects, kept apart in
	 * deltaServerLinkInfo, sbccLinkInfo, ipoccLinkInfo, authServInfo, cmsLinkInfo and
	 * clusterLinkInfo.
	 */
	public static final int ID_DELTA_SERVER_INFO = 8;			// UpdownHistory
	public static final int ID_OG_CONGESTION_ALARMS = 9;		// OGCongestionAlarmList
	public static final int ID_LOST_ALARM = 10;					// LostAlarm
	public static final int ID_CPU_USAGE = 11;					// Cardinal
	public static final int ID_MEMORY_FREE = 12;				// Cardinal
	/**
	 * Field 13 goes through decodeRefField, which is handed the current Identifier. The Cardinal
	 * and string helpers used for most other scalar fields are not given the previous value.
	 */
	public static final int ID_8KHZ_CLOCK_SOURCE = 13;			// Identifier
	/**
	 * Fields 14 and 40 are the only command fields. Both use decodeCommandField, field 14 with the
	 * flag pair false,false and field 40 with true,false.
	 */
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
	/**
	 * Fields 28 and 34 decode into primitive booleans, so an undecoded field reads as false and
	 * cannot be told apart from a received false.
	 */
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
	/**
	 * This constant has no type note; decodeFields stores field 46 in preAlarm as an
	 * Alarm.PREAlarm.
	 */
	public static final int ID_PORTRANGE_ALARM = 46;
	public static final int ID_EMERGENCY_CALLS = 47;			// EmergencyCallAlarmList
	public static final int ID_VIRTUALIZATION_ALARM_LIST = 48;	// VirtualizationAlarmList
	public static final int ID_HARDDRIVE_ALARM_LIST = 49;		// HardDriveAlarmList
	public static final int ID_TCP_CONGESTION_ALARM_LIST = 50;	// TCPCongestionAlarmList
	/**
	 * Field 51 is stored separately from field 12 (freeMemory); nothing in this class derives one
	 * from the other or checks that they agree.
	 */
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
	/**
	 * Field 64 is exposed raw by getTemperature and scaled for display by getTemperatureFormatted,
	 * which pairs it with a 0.01 factor.
	 */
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
	/**
	 * 82 is the highest field number with a case in decodeFields. Any larger number falls to the
	 * default branch, which logs a warning and throws.
	 */
	public static final int ID_CLUSTER_LINK_INFO = 82;						// UpdownHistory

	/**
	 * Field 0. Its declaration sets it to null, and the constructor does not touch it. The current
	 * list object is handed back to decodeListField on every later message for field 0, and the
	 * result replaces it.
	 */
	protected SystemResourcesList systemResources = null;
	/**
	 * Fields 1 and 2. While either enum is non-null, getSlotAText or getSlotBText uses it and
	 * never looks at the OEM card slot list.
	 */
	protected CardEnum slotA;
	protected CardEnum slotB;
	/**
	 * Field 3. getCfSlotText only falls back to the slot-3 entry of oemCardSlots while this stays
	 * null.
	 */
	protected CardEnum cfSlot = null;
	protected MusicSourceEnum musicSource;
	protected Cardinal maxConfigSize;
	protected Cardinal currentConfigSize;
	/**
	 * Field 7, a sorted list of AuthenticationFailureEntry objects, each wrapping one
	 * Alarm.AuthenticationAlarm.
	 */
	protected AuthenticationFailureList authenticationFailures;
	protected UpdownHistory deltaServerLinkInfo;
	protected OGCongestionAlarmList ogCongestionAlarms;
	/**
	 * Field 10, an embedded Alarm.LostAlarm. The existing instance is passed back to
	 * decodeEmbeddedObjectField on each update.
	 */
	protected Alarm.LostAlarm lostAlarm;
	/**
	 * Field 11. getCpuUsageFormatted returns null while this is null.
	 */
	protected Cardinal cpuUsage = null;
	protected Cardinal freeMemory;
	/**
	 * Field 13, decoded by reference through decodeRefField rather than by value.
	 */
	protected Identifier clockSource;
	/**
	 * Field 14. A get-ref message on field 14 returns this object instead of decoding into it.
	 */
	protected Command setUpdateInterval;
	/**
	 * Field 15. getCfSlotText, getSlotAText, getSlotBText, the memory-card and hard-disk lookups
	 * and both voicemail lookups scan it. All of them treat a null list and an empty list the same
	 * way, giving null, or the empty result of a loop over no entries.
	 */
	protected OEMCardSlotsList oemCardSlots;
	/**
	 * Field 16. isServerEdition and isServerEditionSubscription compare it against fixed sets of
	 * numbers.
	 */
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
	/**
	 * Primitive, so it is false both before field 28 arrives and after a false value is decoded.
	 */
	protected boolean rtcBatteryPresent;
	protected SwitchTime rtcLastUpdate;
	protected MACAddress lan1MACAddress;
	protected MACAddress lan2MACAddress;
	protected ControllerTypeEnum externalControl;
	protected SSIString contactInfo;
	/**
	 * Field 34. Like rtcBatteryPresent it is a primitive, and toString always prints it.
	 */
	protected boolean configAlteredLocally;
	protected Alarm.ClockSourceAlarm clockSourceAlarm;
	protected ReasonCodeList reasonList;
	protected MusicSourceList musicSourceList;
	protected UpdownHistory sbccLinkInfo;
	protected Alarm.MOHFileAlarm mohFileAlarm;
	/**
	 * Filled from field 46, whose constant is ID_PORTRANGE_ALARM. A get-ref on field 46 returns
	 * it.
	 */
	protected Alarm.PREAlarm preAlarm;
	/**
	 * Field 40, decoded by decodeCommandField and cast to CardinalCommand.
	 */
	protected CardinalCommand systemCommand;
	/**
	 * Field 41. isCardCommandInProgress reduces it to a boolean.
	 */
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
	/**
	 * Field 70, a sorted list of ResilienceAlarmEntry objects. It is nulled by its default value
	 * only, not by an assignment in the constructor.
	 */
	protected ResilienceAlarmList resilienceAlarms;
	protected ContactCenterAlarmList contactCenterAlarms;
	protected SSIString provider;
	protected SSIString reseller;
	protected Alarm.ZangSynchronizationAlarm zangSyncAlarm;
	protected CloudCustomisationAlarmList customisationAlarms;
	/**
	 * Field 78, a sorted list of CredentialRecoveryAlarmEntry objects. Like resilienceAlarms, it
	 * starts as null from the language default.
	 */
	protected CredentialRecoveryAlarmList credentialRecoveryAlarms;
	protected SSIString cmsId;
	protected UpdownHistory cmsLinkInfo;
	protected SSOValidationAlarmList ssoValidationAlarms;
	protected PushNotificationAlarmList pushNotificationAlarms;
	protected RegistrationAlarmList registrationAlarms;
	/**
	 * Field 82, the last case of the decodeFields switch.
	 */
	protected UpdownHistory clusterLinkInfo;

/**
 * Assigns null to each listed reference field and false to both booleans, which are the language
 * defaults anyway. The fields it does not list (systemResources, cfSlot, cpuUsage,
 * resilienceAlarms, credentialRecoveryAlarms) are also null after construction, from their
 * declarations or the defaults. The (Type) null casts change nothing at run time.
 */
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
/**
 * Returns the field 0 list itself, not a copy, or null when field 0 has not been decoded.
 */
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
    // Stays null when neither the enum nor a matching slot entry supplies text, so callers get
    // null rather than an empty string in that case.
    String   text  = null;
    // The check is only on the enum being non-null. Once field 3 has been decoded, a slot-3 entry
    // in the OEM list is never consulted, even if its text would differ.
    if ( cfSlot != null )
    {
        text = cfSlot.toLocalizedString();
    }
    else
    {
        if ( oemCardSlots != null )
        {
            // toArray copies the current values into a new array before the scan. The cast to
            // OEMCardSlot[] relies on the list holding only OEMCardSlot objects; any other element
            // type would make toArray throw ArrayStoreException.
            OEMCardSlot[] cards = (OEMCardSlot[]) oemCardSlots.values().toArray( new OEMCardSlot[ 0 ]);
            for ( int i=0;i<cards.length;i++ )
            {
                // getSlot() is tested for null before equals, because an entry's slot stays null
                // until its own field ID_SLOT is decoded. The first entry whose slot compares
                // equal to 3 wins, and the break ends the scan.
                if ( cards[i].getSlot() != null && cards[i].getSlot().equals( 3 ))
                {
                    // withInfo is passed through unchanged, so for a type-3 card the card info
                    // follows the size after a comma only when the caller asked for it.
                    text = cards[i].getCardText( withInfo );
                    break;
                }
            }
        }
    }
    return( text );
}

/**
 * Raw value from field 11; getCpuUsageFormatted gives the display form.
 */
public Cardinal getCpuUsage()
{
	return( cpuUsage );
}

// Show the %age to 2 decimal places
public FormattedValue getCpuUsageFormatted()
{
	// Stays null when field 11 has not been decoded, so callers must handle a null FormattedValue.
	FormattedValue	value;
	
	if (cpuUsage != null)
	{
		NumberFormat	numberFormat;
		
		// NumberFormat.getPercentInstance multiplies by 100 when it formats and here is limited to
		// two fraction digits. The raw Cardinal and the 0.0001 factor are handed to FormattedValue
		// together with this format.
		numberFormat = NumberFormat.getPercentInstance();
		numberFormat.setMaximumFractionDigits(2);
		
		value = new FormattedValue(cpuUsage, 0.0001, numberFormat);
	}
	else
		value = null;
	
	return( value );
}

/**
 * Field 6, null until decoded; field 5 (getMaxConfigSize) holds the matching limit.
 */
public Cardinal getCurrentConfigSize()
	{
		return currentConfigSize;
	}
/**
 * Field 17, null until decoded.
 */
public DisabledReasonEnum getExpansionPortsDisabled()
	{
		return expansionPortsDisabled;
	}
/**
 * Field 12, null until decoded.
 */
public Cardinal getFreeMemory()
	{
		return freeMemory;
	}
/**
 * Field 5, the limit that pairs with the current size from field 6.
 */
public Cardinal getMaxConfigSize()
	{
		return maxConfigSize;
	}
/**
 * Field 4, a single enum value and not the list returned by getMusicSourceList.
 */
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
    // Null is returned when slotA is unset and no slot-1 entry exists, including when oemCardSlots
    // is null.
    String   text  = null;
    // Field 1 takes precedence: while slotA is non-null, any slot-1 entry in the OEM list is
    // ignored.
    if ( slotA != null )
    {
        text = slotA.toLocalizedString();
    }
    else
    {
        if ( oemCardSlots != null )
        {
            // A fresh array of the list's values; the cast needs every element to be an
            // OEMCardSlot.
            OEMCardSlot[] cards = (OEMCardSlot[]) oemCardSlots.values().toArray( new OEMCardSlot[ 0 ]);
            for ( int i=0;i<cards.length;i++ )
            {
                // Entries whose slot is still null are skipped. The first entry equal to 1 ends
                // the loop, so a later duplicate slot-1 entry is never used.
                if ( cards[i].getSlot() != null && cards[i].getSlot().equals( 1 ))
                {
                    // Always false here, so slot A text never carries the card info, unlike
                    // getCfSlotText where the caller chooses.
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
    // Null when slotB is unset and the OEM list is null or has no slot-2 entry.
    String   text  = null;
    // The field 2 enum wins whenever it is present; the OEM list is only the fallback.
    if ( slotB != null )
    {
        text = slotB.toLocalizedString();
    }
    else
    {
        if ( oemCardSlots != null )
        {
            // Snapshot of the list values taken with toArray; the array type requires OEMCardSlot
            // elements.
            OEMCardSlot[] cards = (OEMCardSlot[]) oemCardSlots.values().toArray( new OEMCardSlot[ 0 ]);
            for ( int i=0;i<cards.length;i++ )
            {
                // Same null guard and first-match rule as the slot A scan, but compared with 2.
                if ( cards[i].getSlot() != null && cards[i].getSlot().equals( 2 ))
                {
                    // Info is not appended for slot B either; only getCfSlotText exposes the
                    // withInfo choice.
                    text = cards[i].getCardText( false );
                    break;
                }
            }
        }
    }
    return( text );
}
/**
 * Field 13 as produced by decodeRefField; null until that field is decoded.
 */
public Identifier getClockSource()
	{
		return clockSource;
	}
/**
 * Field 7 list, returned directly; null until decoded.
 */
public AuthenticationFailureList getAuthenticationFailures()
	{
		return authenticationFailures;
	}
/**
 * Field 8 history, null until decoded.
 */
public UpdownHistory getDeltaServerLinkInfo()
	{
		return deltaServerLinkInfo;
	}
/**
 * Field 10 embedded alarm, null until decoded.
 */
public Alarm.LostAlarm getLostAlarm()
	{
		return lostAlarm;
	}
/**
 * Field 9 list, null until decoded.
 */
public OGCongestionAlarmList getOGCongestionAlarms()
	{
		return ogCongestionAlarms;
	}
/**
 * Field 19 string, null until decoded.
 */
public SSIString getCPUVersion()
	{
		return cpuVersion;
	}
/**
 * Field 25; getFPGAText puts it last.
 */
public Cardinal getFPGABuild()
	{
		return fpgaBuild;
	}
/**
 * Field 23; getFPGAText puts it first.
 */
public Cardinal getFPGAId()
	{
		return fpgaId;
	}
/**
 * Field 24; getFPGAText puts it second.
 */
public Cardinal getFPGAIssue()
	{
		return fpgaIssue;
	}

public String getFPGAText()
	{
		// Builds "label=hex" pairs for ID, issue and build, in that order, and skips any part that
		// is null. Each label is fetched from DataProp under the keys SystemInfo.0, SystemInfo.2
		// and SystemInfo.4, and each value is written with Cardinal.toHexString.
		StringBuffer sb;
		
		sb = new StringBuffer();
		
		// With all three parts null the result is the empty string, never null.
		if (fpgaId != null)
		{
			sb.append(DataProp.getString("SystemInfo.0")); //$NON-NLS-1$
			sb.append('=');
			sb.append(fpgaId.toHexString());
		}
		
		if (fpgaIssue != null)
		{
			// A separator is added only when the buffer already has text. With fpgaId null but
			// issue and build set, the result is "issueLabel=hex, buildLabel=hex" with no leading
			// comma.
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
		
		// The assembled text is returned as is, with no trailing separator.
		return sb.toString();
	}
/**
 * Field 30, null until decoded.
 */
public MACAddress getLAN1MACAddress()
	{
		return lan1MACAddress;
	}
/**
 * Field 31, null until decoded.
 */
public MACAddress getLAN2MACAddress()
	{
		return lan2MACAddress;
	}
/**
 * Field 18, null until decoded.
 */
public SSIString getLoaderVersion()
	{
		return loaderVersion;
	}
/**
 * Field 27. getNANDFlashText only appends it when the size is also present.
 */
public SSIString getNANDFlashInfo()
	{
		return nandFlashInfo;
	}
/**
 * Field 26, null until decoded.
 */
public Cardinal getNANDFlashSize()
	{
		return nandFlashSize;
	}
public String getNANDFlashText()
	{
		// The info part depends on the size: size 512 with info "abc" gives "512M, abc", size 512
		// without info gives "512M", and info without a size gives "".
		StringBuffer sb = new StringBuffer();
		if ( nandFlashSize != null )
		{
			// append(Object) writes the Cardinal's toString, and the letter M follows directly
			// with no space.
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
/**
 * Field 15 list, the same live object that the slot lookups in this class scan.
 */
public OEMCardSlotsList getOEMCardSlots()
	{
		return oemCardSlots;
	}
/**
 * Field 16; see isServerEdition for how it is interpreted.
 */
public OperatingModeEnum getOperatingMode()
	{
		return operatingMode;
	}
/**
 * Field 20, null until decoded.
 */
public Cardinal getPCBVersion()
	{
		return pcbVersion;
	}
/**
 * Field 21, null until decoded.
 */
public Cardinal getPLDVersion()
	{
		return pldVersion;
	}
/**
 * Field 22, null until decoded.
 */
public Cardinal getPCBOptions()
	{
		return pcbOptions;
	}
/**
 * False both when field 28 decoded as false and when it never arrived.
 */
public boolean isRTCBatteryPresent()
{
	return( rtcBatteryPresent );
}
/**
 * Field 29, null until decoded.
 */
public SwitchTime getRTCLastUpdate()
{
	return( rtcLastUpdate );
}
/**
 * Field 14 command object, null until decoded.
 */
public Command getSetUpdateInterval()
	{
		return( setUpdateInterval );
	}
/**
 * Field 34; same default-false caveat as isRTCBatteryPresent.
 */
public boolean isConfigAlteredLocally()
{
	return( configAlteredLocally );
}
/**
 * Field 33, null until decoded.
 */
public SSIString getContactInfo()
{
	return( contactInfo );
}
/**
 * Field 32, null until decoded.
 */
public ControllerTypeEnum getExternalControl()
{
	return( externalControl );
}
/**
 * Field 35 embedded alarm, null until decoded.
 */
public Alarm.ClockSourceAlarm getClockSourceAlarm()
{
	return( clockSourceAlarm );
}
/**
 * Field 36 list of ReasonCode entries.
 */
public ReasonCodeList getReasonList()
{
	return( reasonList );
}
/**
 * Field 37 list of MusicSource entries.
 */
public MusicSourceList getMusicSourceList()
{
	return( musicSourceList );
}
/**
 * Field 38 history.
 */
public UpdownHistory getSBCCLinkInfo()
{
	return( sbccLinkInfo );
}
/**
 * Field 39 alarm at system level; each MusicSource entry also carries its own alarm of this same
 * type.
 */
public Alarm.MOHFileAlarm getMOHFileAlarm()
{
	return( mohFileAlarm );
}
/**
 * Field 46 alarm, null until decoded.
 */
public Alarm.PREAlarm getPREAlarm()
{
    return( preAlarm );
}
/**
 * Raw enum from field 41; isCardCommandInProgress gives the boolean view.
 */
public CardCommandInProgressTypeEnum getCardCommandInProgress()
{
	return( commandInProgress );
}
public boolean isCardCommandInProgress()
{
	// Null counts as no command. Any non-null value not equal to 1 counts as in progress, so 1
	// reads false and 2 reads true.
	boolean inProgress = false;
	if ( commandInProgress != null && ( ! commandInProgress.equals( 1 ) ) )
		inProgress = true;
	return( inProgress );
}
/**
 * Field 42, null until decoded.
 */
public BootLocationEnum getBootLocation()
{
	return bootLocation;
}
/**
 * Field 43 list of SlotAlarmInfo entries.
 */
public SlotAlarmList getSlotAlarmList()
{
	return slotAlarmList;
}
/**
 * Field 44 list of HardwareAlarmEntry objects.
 */
public HardwareAlarmList getHardwareAlarmList()
{
	return hardwareAlarmList;
}
/**
 * Field 45 list of CodecAlarmEntry objects.
 */
public CodecAlarmList getCodecAlarmList()
{
	return codecAlarmList;
}
/**
 * Field 47 list of EmergencyCallAlarmEntry objects.
 */
public EmergencyCallAlarmList getEmergencyCallList()
{
	return emergencyCallList;
}
/**
 * Field 51, null until decoded.
 */
public Cardinal getUsedMemory()
{
	return( usedMemory );
}
/**
 * Field 52 embedded alarm.
 */
public Alarm.LogStampedAlarm getLogStampedAlarm()
{
	return( logStampedAlarm );
}
/**
 * Field 59 embedded alarm.
 */
public Alarm.InsufficientRAMAlarm getInsufficientRAMAlarm()
{
	return( insufficientRAMAlarm );
}
/**
 * Field 53 history.
 */
public UpdownHistory getIPOCCLinkInfo()
{
	return( ipoccLinkInfo );
}
/**
 * Field 54 embedded alarm.
 */
public Alarm.GeneralAlarm getGeneralAlarm()
{
	return( generalAlarm );
}
/**
 * Field 56 embedded alarm.
 */
public Alarm.CCRNotSupportedAlarm getCCRNotSupportedAlarm()
{
	return( ccrNotSupportedAlarm );
}
/**
 * Field 57 history.
 */
public UpdownHistory getAuthServInfo()
{
	return( authServInfo );
}

	/**
	 * Field 58 enum, null until decoded.
	 */
	public UpgradeStatusEnum getUpgradeStatus() {
		return upgradeStatus;
	}

	/**
	 * Field 60, an embedded ExternalRecorder with a name and a connection status.
	 */
	public ExternalRecorder getExternalRecorder() {
		return externalRecorder;
	}

	/**
	 * Field 61 list of ExpirationAlarmEntry objects.
	 */
	public ExpirationAlarmList getExpirationAlarms() {
		return expirationAlarms;
	}

    /**
     * Field 62, null until decoded.
     */
    public Cardinal getMicrocontrollerBaseVersion() {
        return microcontrollerBaseVersion;
    }
    /**
     * Field 63, null until decoded.
     */
    public Cardinal getMicrocontrollerRepVersion() {
        return microcontrollerRepVersion;
    }

    /**
     * Field 64 in raw form; getTemperatureFormatted gives the display form.
     */
    public Cardinal getTemperature() {
        return temperature;
    }

    public FormattedValue getTemperatureFormatted() {
	    // Null when field 64 is absent. Otherwise it uses a plain number format with at most two
	    // fraction digits, paired with a 0.01 factor, where CPU usage uses a percent format and a
	    // 0.0001 factor.
	    if (temperature != null) {
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setMaximumFractionDigits(2);
            return new FormattedValue(temperature, 0.01, nf);
        } else {
	        return null;
        }
    }
    
    /**
     * Field 65 embedded VoltageTable.
     */
    public VoltageTable getVoltageTable() {
        return voltageTable;
    }
    
    /**
     * Field 66 embedded SystemUsage.
     */
    public SystemUsage getPlatformUsage() {
        return platformUsage;
    }
    
    /**
     * Field 67 list of FilesystemAlarmEntry objects.
     */
    public FilesystemAlarmList getFilesystemAlarms() {
        return filesystemAlarms;
    }

    /**
     * Field 68 list of NetworkingIssueEntry objects.
     */
    public NetworkingIssueList getNetworkingIssues() {
        return networkingIssues;
    }

    /**
     * Field 69 embedded alarm.
     */
    public Alarm.AuthenticationAlarm getVoipRegistrationAlarm() {
        return voipRegistrationAlarm;
    }

    /**
     * Field 71 list of ContactCenterAlarmEntry objects.
     */
    public ContactCenterAlarmList getContactCenterAlarms() {
        return contactCenterAlarms;
    }

    /**
     * Field 72 string.
     */
    public SSIString getProvider() {
        return provider;
    }
    
    /**
     * Field 73 string.
     */
    public SSIString getReseller() {
        return reseller;
    }
    
    /**
     * Field 74 embedded alarm.
     */
    public Alarm.ZangSynchronizationAlarm getZangSyncAlarm() {
        return zangSyncAlarm;
    }

    /**
     * Field 75 list of CloudCustomisationAlarmEntry objects.
     */
    public CloudCustomisationAlarmList getCustomisationAlarms() {
        return customisationAlarms;
    }

    /**
     * Field 78 list; it holds null until decoded, since the constructor does not assign it.
     */
    public CredentialRecoveryAlarmList getCredentialRecoveryAlarms() {
        return credentialRecoveryAlarms;
    }

    /**
     * Field 76 string.
     */
    public SSIString getCMSID() {
        return cmsId;
    }

    /**
     * Field 77 history.
     */
    public UpdownHistory getCMSLinkInfo() {
        return cmsLinkInfo;
    }

    /**
     * Field 79; its elements are the alarm objects themselves.
     */
    public SSOValidationAlarmList getSSOValidationAlarms() {
        return ssoValidationAlarms;
    }

    /**
     * Field 80; its elements are the alarm objects themselves.
     */
    public PushNotificationAlarmList getPushNotificationAlarms() {
        return pushNotificationAlarms;
    }

    /**
     * Field 81; its elements are the alarm objects themselves.
     */
    public RegistrationAlarmList getRegistrationAlarms() {
        return registrationAlarms;
    }

    /**
     * Field 82 history.
     */
    public UpdownHistory getClusterLinkInfo() {
        return clusterLinkInfo;
    }
    
    public OEMCardSlot getSystemSDCard() {
		// Returns the first entry, in the list's iteration order, whose slot equals 4 and whose
		// card type is set and not equal to 1. Returns null when the list is null, empty or has no
		// such entry, and an entry with a still-null type never matches.
		if (oemCardSlots != null && !oemCardSlots.isEmpty()) {
			// Slot 4 only
			for (Iterator iter = oemCardSlots.values().iterator(); iter.hasNext();) {
				// The raw Iterator returns Object, so the cast assumes the list holds only
				// OEMCardSlot values.
				OEMCardSlot slot = (OEMCardSlot)iter.next();
				// Each accessor is null-checked before equals is called, so a partly decoded entry
				// is skipped instead of throwing.
				if (slot != null &&
					slot.getSlot() != null && slot.getSlot().equals(4) && 
					slot.getCardType() != null && !slot.getCardType().equals(1)) {
					// Returned as the live entry, not a copy; the scan stops here.
					return slot;
				}
			}
		}
		// Also reached when entries exist but none has slot 4 with an acceptable type.
		return null;
	}
    
    public OEMCardSlot getOptionalSDCard() {
		// Slot-5 entries are split by sdCardInfo: this lookup needs it present and
		// getOptionalUSBPort needs it absent, so one entry can match at most one of the two.
		if (oemCardSlots != null && !oemCardSlots.isEmpty()) {
			// Slot 5 only
			for (Iterator iter = oemCardSlots.values().iterator(); iter.hasNext();) {
				OEMCardSlot slot = (OEMCardSlot)iter.next();
				// Same slot and type tests as the other memory lookups, plus a non-null
				// getSDCardInfo.
				if (slot != null &&
					slot.getSlot() != null && slot.getSlot().equals(5) &&
					slot.getCardType() != null && !slot.getCardType().equals(1) && 
					slot.getSDCardInfo() != null) {
					// First matching slot-5 entry; any later slot-5 entries are not looked at.
					return slot;
				}
			}
		}
		// Null for a null or empty list, or when every slot-5 entry lacks SD card info or has type
		// 1 or no type.
		return null;
    }
    
    public OEMCardSlot getOptionalUSBPort() {
		// Matches slot-5 entries with no SD card info, the complement of getOptionalSDCard's test.
		if (oemCardSlots != null && !oemCardSlots.isEmpty()) {
			// Slot 5 only
			for (Iterator iter = oemCardSlots.values().iterator(); iter.hasNext();) {
				OEMCardSlot slot = (OEMCardSlot)iter.next();
				// A slot-5 entry whose sdCardInfo arrives later moves from this lookup to
				// getOptionalSDCard, since both read the field at call time.
				if (slot != null &&
					slot.getSlot() != null && slot.getSlot().equals(5) &&
					slot.getCardType() != null && !slot.getCardType().equals(1) && 
					slot.getSDCardInfo() == null) {
					// The first slot-5 entry without SD card data, returned live.
					return slot;
				}
			}
		}
		// Null for a null or empty list or no matching slot-5 entry.
		return null;
    }
    
    public OEMCardSlot getCompactFlashCard() {
		// Unlike getCfSlotText, this ignores the cfSlot enum entirely and also requires a set card
		// type other than 1.
		if (oemCardSlots != null && !oemCardSlots.isEmpty()) {
			// Slot 3 only
			for (Iterator iter = oemCardSlots.values().iterator(); iter.hasNext();) {
				OEMCardSlot slot = (OEMCardSlot)iter.next();
				// Slot 3 here, with the same type test as the slot 4 and 5 lookups.
				if (slot != null &&
					slot.getSlot() != null && slot.getSlot().equals(3) &&
					slot.getCardType() != null && !slot.getCardType().equals(1)) {
					// First slot-3 entry with an acceptable type.
					return slot;
				}
			}
		}
		// Null when no slot-3 entry passes the type test.
		return null;
	}
    
    public boolean hasMemoryCards() {
		// True if any of the four lookups finds an entry. Each lookup walks the slot list on its
		// own, and || stops at the first non-null result, so the list is scanned between one and
		// four times.
		if (getSystemSDCard() != null || getOptionalSDCard() != null || 
			getOptionalUSBPort() != null || getCompactFlashCard() != null) {
			return true;
		}
		// Reached only when all four lookups returned null, including when oemCardSlots is null.
		return false;
    }
    
	public OEMCardSlot getHardDiskDrive() {
		// Needs slot 6 and a card type equal to 6, a positive match where the memory-card lookups
		// only exclude type 1.
		if (oemCardSlots != null && !oemCardSlots.isEmpty()) {
			// Slot 6 only
			for (Iterator iter = oemCardSlots.values().iterator(); iter.hasNext();) {
				OEMCardSlot slot = (OEMCardSlot)iter.next();
				if (slot != null &&
					slot.getSlot() != null && slot.getSlot().equals(6) &&
					slot.getCardType() != null && slot.getCardType().equals(6)) {
					// First slot-6 entry whose type is 6.
					return slot;
				}
			}
		}
		// Null when the list is missing, empty or has no qualifying slot-6 entry.
		return null;
	}
    
	public boolean hasHardDrives() {
		// Simply whether getHardDiskDrive found an entry.
		if (getHardDiskDrive() != null) {
			return true;
		}
		return false;
	}
    
	public boolean isServerEdition() {
		// Matches nine operating-mode values: 8, 9, 10, 14, 15, 16, 29, 30 and 31. A null mode
		// reads false.
		if (operatingMode != null && 
				(operatingMode.equals(8) || 
				 operatingMode.equals(9) || 
				 operatingMode.equals(10) ||
                 operatingMode.equals(14) ||
                 operatingMode.equals(15) ||
                 operatingMode.equals(16) ||
                 operatingMode.equals(29) ||
                 operatingMode.equals(30) ||
                 operatingMode.equals(31)
                 ) 
		) {
			// Any of the nine listed values.
			return true;
		}
		// Also the result when field 16 has not been decoded.
		return false;
	}
	
    public boolean isServerEditionSubscription() {
        // The values 29, 30 and 31 are a subset of those in isServerEdition, so true here always
        // implies isServerEdition is true as well.
        if (operatingMode != null && 
                (operatingMode.equals(29) || 
                 operatingMode.equals(30) ||
                 operatingMode.equals(31)) 
        ) {
            // One of the three listed values.
            return true;
        }
        // Null mode or any other value.
        return false;
    }
    
	public OEMCardSlot getStaticEmbeddedVoiceMailSlot() {
		// Returns the first entry whose voicemail state is 2 or 4, whatever its slot number or
		// card type.
		if (oemCardSlots != null && !oemCardSlots.isEmpty()) {
			for (Iterator iter = oemCardSlots.values().iterator(); iter.hasNext();) {
				OEMCardSlot slot = (OEMCardSlot)iter.next();
				// State 4 is accepted here and in getDynamicEmbeddedVoiceMailSlot, so one entry in
				// state 4 is returned by both lookups.
				if (slot != null && slot.getVmailState() != null && 					
                    (slot.getVmailState().equals(2) || 
					slot.getVmailState().equals(4)) )
				{
					// First entry in iteration order that matches.
					return slot;
				}
			}
		}
		// Null when the list is missing or empty, or no entry has state 2 or 4.
		return null;
	}
	
	public OEMCardSlot getDynamicEmbeddedVoiceMailSlot() {
		// Same scan as the static lookup but with states 3 or 4; an entry with a null state is
		// skipped.
		if (oemCardSlots != null && !oemCardSlots.isEmpty()) {
			for (Iterator iter = oemCardSlots.values().iterator(); iter.hasNext();) {
				OEMCardSlot slot = (OEMCardSlot)iter.next();
				if (slot != null && slot.getVmailState() != null && 
					(slot.getVmailState().equals(3) || 
					slot.getVmailState().equals(4)) )
				{
					// First entry with state 3 or 4.
					return slot;
				}
			}
		}
		// Null when no entry qualifies.
		return null;
	}

	/**
	 * Concatenates only the fields that are present, each behind ", ", so the text starts with ",
	 * " unless systemResources is set. Line breaks appear only after the four list parts that
	 * append "\n" (system resources, authentication failures, OG congestion alarms and OEM card
	 * slots). The two booleans are printed every time.
	 */
	@Override
	public String toString() 
	{
		// Built by repeated string concatenation; the cost grows with the number of fields
		// present.
		String text = "";
		
		// This is the only part without a leading ", ".
		if (systemResources != null)
			text += "systemResources: (" + systemResources.toString() + ")\n";
		if (slotA != null)
			text += ", slotA: " + slotA;
		if (slotB != null)
			text += ", slotB: " + slotB;
		if (cfSlot != null)
			text += ", cfSlot: " + cfSlot;
		if (musicSource != null)
			text += ", musicSource: " + musicSource;
		if (maxConfigSize != null)
			text += ", maxConfigSize: " + maxConfigSize;
		if (currentConfigSize != null)
			text += ", currentConfigSize: " + currentConfigSize;
		if (authenticationFailures != null)
			text += ", AuthenticationFailures: (" + authenticationFailures.toString() + ")\n";
		if (deltaServerLinkInfo != null)
			text += ", DeltaServerLinkInfo: (" + deltaServerLinkInfo.toString() + ")";
		
		if (ogCongestionAlarms != null)
			text += ", OGCongestionAlarms: (" + ogCongestionAlarms.toString() + ")\n";

		if (lostAlarm != null)
			text += ", LostAlarm: (" + lostAlarm.toString() + ")";
		if (cpuUsage != null)
			text += ", cpuUsage: " + cpuUsage;
		if (freeMemory != null)
			text += ", freeMemory: " + freeMemory;
		if (clockSource != null)
			text += ", Clock source: " + clockSource;
		if (setUpdateInterval != null)
			text += ", SetUpdateInterval: " + "(" + setUpdateInterval.toString() + ")";

		if (oemCardSlots != null)
			text += ", OEMCardSlots: (" + oemCardSlots.toString() + ")\n";
		if (operatingMode != null)
			text += ", OperatingMode: " + operatingMode.toString();
		if (expansionPortsDisabled != null)
			text += ", ExpansionPortsDisabled: " + expansionPortsDisabled.toString();
		if (loaderVersion != null)
			text += ", LoaderVersion: " + loaderVersion.toString();
		if (cpuVersion != null)
			text += ", CPUVersion: " + cpuVersion.toString();
		if (pcbVersion != null)
			text += ", PCBVersion: " + pcbVersion.toString();
		if (pldVersion != null)
			text += ", PLDVersion: " + pldVersion.toString();
		if (pcbOptions != null)
			text += ", PCBOptions: " + pcbOptions.toString();
		if (fpgaId != null)
			text += ", FPGAId: " + fpgaId.toString();
		if (fpgaIssue != null)
			text += ", FPGAIssue: " + fpgaIssue.toString();
		if (fpgaBuild != null)
			text += ", FPGABuild: " + fpgaBuild.toString();
		if (nandFlashSize != null)
			text += ", NANDFlashSize: " + nandFlashSize.toString();
		if (nandFlashInfo != null)
			text += ", NANDFlashInfo: " + nandFlashInfo.toString();
		// Printed even when field 28 never arrived, as false.
		text += ", RTCBatteryPresent: " + Boolean.toString(rtcBatteryPresent);
		if (rtcLastUpdate != null)
			text += ", RTCLastUpdate: " + rtcLastUpdate.toString();
		if (lan1MACAddress != null)
			text += ", LAN1MACAddress: " + lan1MACAddress.toString();
		if (lan2MACAddress != null)
			text += ", LAN2MACAddress: " + lan2MACAddress.toString();
		if (externalControl != null)
			text += ", ExternalControl: " + externalControl.toString();
		if (contactInfo != null)
			text += ", ContactInfo: " + contactInfo.toString();
		// Printed unconditionally, as false when field 34 is absent.
		text += ", ConfigAlteredLocally: " + Boolean.toString(configAlteredLocally);
		if (clockSourceAlarm != null)
			text += ", ClockSourceAlarm: (" + clockSourceAlarm.toString() + ")";
		if (reasonList != null)
			text += ", ReasonCodeList: (" + reasonList.toString() + ")";
		if (musicSourceList != null)
			text += ", MusicSourceList: (" + musicSourceList.toString() + ")";
		if (sbccLinkInfo != null)
			text += ", SBCCLinkInfo: (" + sbccLinkInfo.toString() + ")";

		if (mohFileAlarm != null)
			text += ", MOHFileAlarm: (" + mohFileAlarm.toString() + ")";
		if (systemCommand != null)
			text += ", SystemCommand: (" + systemCommand.toString() + ")";
		if (commandInProgress != null)
			text += ", CommandInProgress: (" + commandInProgress.toString() + ")";
		if (bootLocation != null)
			text += ", BootLocation: (" + bootLocation.toString() + ")";
		if (slotAlarmList != null)
			text += ", SlotAlarmList: (" + slotAlarmList.toString() + ")";
		if (hardwareAlarmList != null)
			text += ", HardwareAlarmList: (" + hardwareAlarmList.toString() + ")";
		if (codecAlarmList != null)
			text += ", CodecAlarmList: (" + codecAlarmList.toString() + ")";
		if (preAlarm != null)
			text += ", PREAlarm: (" + preAlarm.toString() + ")";
		if (emergencyCallList != null)
			text += ", EmergencyCallList: (" + emergencyCallList.toString() + ")";
		if (virtualizationAlarmList != null)
			text += ", VirtualizationAlarmList: (" + virtualizationAlarmList.toString() + ")";
		if (harddriveAlarmList != null)
			text += ", HardDriveAlarmList: (" + harddriveAlarmList.toString() + ")";
		// The text so far is logged at FINE here, and again after four more fields are appended,
		// so the second log entry repeats this whole prefix.
		logger.fine(text);
		
		
		if (tcpCongestionAlarmList != null)
			text += ", TCPCongestionAlarmList: (" + tcpCongestionAlarmList.toString() + ")";
		if (insufficientRAMAlarm != null)
			text += ", InsufficientRAMAlarm: (" + insufficientRAMAlarm.toString() + ")";
		if (usedMemory != null)
			text += ", UsedMemory: " + usedMemory;
		if (logStampedAlarm != null)
			text += ", LogStampedAlarm: (" + logStampedAlarm.toString() + ")";
		// The second FINE entry; it holds everything logged above plus the four fields just added.
		logger.fine(text);
		
		
		if (ipoccLinkInfo != null)
			text += ", IPOCCLinkInfo: (" + ipoccLinkInfo.toString() + ")";
		if (generalAlarm != null)
			text += ", GeneralAlarm: (" + generalAlarm.toString() + ")";
		if (nonSelectAlarms != null)
			text += ", NonSelectAlarms: (" + nonSelectAlarms.toString() + ")";
		if (ccrNotSupportedAlarm != null)
			text += ", CCRNotSupportedAlarm: (" + ccrNotSupportedAlarm.toString() + ")";
		if (authServInfo != null)
			text += ", AuthServInfo: (" + authServInfo.toString() + ")";
		if (upgradeStatus != null)
			text += ", UpgradeStatus: (" + upgradeStatus.toString() + ")";
		if (externalRecorder != null)
			text += ", ExternalRecorder: (" + externalRecorder.toString() + ")";
		if (expirationAlarms != null)
			text += ", ExpirationAlarms: (" + expirationAlarms.toString() + ")";
		if (microcontrollerBaseVersion != null)
			text += ", MicrocontrollerBaseVersion: " + microcontrollerBaseVersion;
		if (microcontrollerRepVersion != null)
			text += ", MicrocontrollerRepVersion: " + microcontrollerRepVersion;
		if (temperature != null)
			text += ", Temperature: " + temperature;
		if (voltageTable != null)
			text += ", VoltageTable: " + voltageTable;
		if (platformUsage != null)
			text += ", PlatformUsage: " + platformUsage;
		if (filesystemAlarms != null)
			text += ", FilesystemAlarms: (" + filesystemAlarms.toString() + ")";
		if (networkingIssues != null)
			text += ", NetworkingIssues: (" + networkingIssues.toString() + ")";
		if (voipRegistrationAlarm != null)
			text += ", VoipRegistrationAlarm: (" + voipRegistrationAlarm.toString() + ")";

	    if (provider != null)
	        text += ", Provider: (" + provider.toString() + ")";
	    if (reseller != null)
	        text += ", Reseller: (" + reseller.toString() + ")";
	    if (zangSyncAlarm != null)
	        text += ", ZangSyncAlarm: (" + zangSyncAlarm.toString() + ")";
	    if (customisationAlarms != null)
	        text += ", CustomisationAlarms: (" + customisationAlarms.toString() + ")";
	    if (cmsId != null)
	        text += ", CMSID: (" + cmsId.toString() + ")";
		if (cmsLinkInfo != null)
			text += ", CMSLinkInfo: (" + cmsLinkInfo.toString() + ")";
		if (credentialRecoveryAlarms != null)
		    text += ", CredentialRecoveryAlarms: (" + credentialRecoveryAlarms.toString() + ")";
		if (ssoValidationAlarms != null)
		    text += ", SSOValidationAlarms: (" + ssoValidationAlarms.toString() + ")";
		if (pushNotificationAlarms != null)
		    text += ", PushNotificationAlarms: (" + pushNotificationAlarms.toString() + ")";
		if (registrationAlarms != null)
		    text += ", RegistrationAlarms: (" + registrationAlarms.toString() + ")";
		if (clusterLinkInfo != null)
		    text += ", ClusterLinkInfo: (" + clusterLinkInfo.toString() + ")";
		

        // Returned without a third log call, so the fields added after the second log appear only
        // in the returned string.
        return text;
	}
	
	// Decodes the field with the given number; a get-ref message returns the referenced object.
	public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field) throws SSACommException, InterruptedException {
		// A non-null result only comes from get-ref messages on object-valued fields (lists,
		// embedded objects and the two commands). Scalar cases never test isGetRefObject and
		// always return null, even for a get-ref message.
		try{
			// The case order is not numeric, since 78 comes before 76 and 77. That has no effect,
			// because every case ends in a return or a throw.
			switch(field.getIntValue()){
			// List and embedded fields all follow this shape: get-ref returns the current object,
			// otherwise the helper decodes into the current object and its result is stored.
			case 0: {
				if(message.isGetRefObject()){
					// Receives the current list, which is still null if field 0 has not been
					// decoded; the handling of a null target is left to decodeGetRefObjectMessage.
					return decodeGetRefObjectMessage(stream,systemResources);
				} else {
					// The current list goes in and the helper's result replaces it. The class name
					// is given as text, and here it is the top-level name, while the nested lists
					// below use the SystemInfo$Name form.
					systemResources = (SystemResourcesList)decodeListField(stream,message,systemResources,"data.objects.SystemResourcesList");
					return null;
				}}
			// Enum fields ignore the get-ref flag and decode straight from the stream. The class
			// name string and the cast have to name the same enum, or the cast throws
			// ClassCastException.
			case 1: slotA = (CardEnum) decodeEnumField(stream,message,"data.enums.CardEnum");
			return null;
			case 2: slotB = (CardEnum) decodeEnumField(stream,message,"data.enums.CardEnum");
			return null;
			case 3: cfSlot = (CardEnum) decodeEnumField(stream,message,"data.enums.CardEnum");
			return null;
			case 4: musicSource = (MusicSourceEnum) decodeEnumField(stream,message,"data.enums.MusicSourceEnum");
			return null;
			// Cardinal, string, boolean, time and MAC fields use type-specific helpers that are
			// not given the previous value; whatever they return replaces the field.
			case 5: maxConfigSize = decodeCardinalField(stream,message);
			return null;
			case 6: currentConfigSize = decodeCardinalField(stream,message);
			return null;
			case 7: {
				if (message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,authenticationFailures);
				} else {
					// Nested classes are named in binary form, SystemInfo$Name, the form
					// Class.getName() returns for a nested class. These literals do not follow a
					// class rename.
					authenticationFailures=(AuthenticationFailureList)decodeListField(stream,message,authenticationFailures,"data.objects.SystemInfo$AuthenticationFailureList");
					return null;
				}}
			case 8: {
				if(message.isGetRefObject()){
					return decodeGetRefObjectMessage(stream,deltaServerLinkInfo);
				} else {
					// The embedded-object helper also receives the previous instance, the same
					// pattern as the list helper.
					deltaServerLinkInfo=(UpdownHistory)decodeEmbeddedObjectField(stream,message,deltaServerLinkInfo,"data.objects.UpdownHistory");
					return null;
				}}
			case 9: {
				if (message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,ogCongestionAlarms);
				} else {
					ogCongestionAlarms=(OGCongestionAlarmList)decodeListField(stream,message,ogCongestionAlarms,"data.objects.SystemInfo$OGCongestionAlarmList");
					return null;
				}}
			case 10: {
				if (message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,lostAlarm);
				} else {
					lostAlarm=(Alarm.LostAlarm)decodeEmbeddedObjectField(stream,message,lostAlarm,"data.objects.Alarm$LostAlarm");
					return null;
				}}
			case 11: cpuUsage = decodeCardinalField(stream,message);
			return null;
			case 12: freeMemory = decodeCardinalField(stream,message);
			return null;
			// decodeRefField is given the current clockSource, and its return value replaces it.
			case 13: clockSource = decodeRefField(stream,message,clockSource);
			return null;
			case 14: {
				if (message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,setUpdateInterval);
				} else {
					// The result needs no cast because setUpdateInterval is a Command. Field 40
					// passes true,false, and the meaning of the two flags is defined by
					// decodeCommandField.
					setUpdateInterval=decodeCommandField(stream,message,setUpdateInterval,"data.objects.Command",false,false);
					return null;
				}}
			case 15: {
				if (message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,oemCardSlots);
				} else {
					// This list feeds every slot scan in the class, so entries decoded here change
					// what those methods return on their next call.
					oemCardSlots=(OEMCardSlotsList)decodeListField(stream,message,oemCardSlots,"data.objects.SystemInfo$OEMCardSlotsList");
					return null;
				}}
			case 16: operatingMode = (OperatingModeEnum) decodeEnumField(stream,message,"data.enums.OperatingModeEnum");
			return null;
			case 17: expansionPortsDisabled = (DisabledReasonEnum) decodeEnumField(stream,message,"data.enums.DisabledReasonEnum");
			return null;
			case 18: loaderVersion = decodeSSIStringField(stream,message);
			return null;
			case 19: cpuVersion = decodeSSIStringField(stream,message);
			return null;
			case 20: pcbVersion = decodeCardinalField(stream,message);
			return null;
			case 21: pldVersion = decodeCardinalField(stream,message);
			return null;
			case 22: pcbOptions = decodeCardinalField(stream,message);
			return null;
			case 23: fpgaId = decodeCardinalField(stream,message);
			return null;
			case 24: fpgaIssue = decodeCardinalField(stream,message);
			return null;
			case 25: fpgaBuild = decodeCardinalField(stream,message);
			return null;
			case 26: nandFlashSize = decodeCardinalField(stream,message);
			return null;
			case 27: nandFlashInfo = decodeSSIStringField(stream,message);
			return null;
			// Stored straight into the primitive, so a get-ref message on field 28 still returns
			// null.
			case 28: rtcBatteryPresent = decodeBooleanField(stream,message);
			return null;
			case 29: rtcLastUpdate = decodeSwitchTimeField(stream,message);
			return null;
			case 30: lan1MACAddress = decodeMACAddressField(stream,message);
			return null;
			case 31: lan2MACAddress = decodeMACAddressField(stream,message);
			return null;
			case 32: externalControl = (ControllerTypeEnum) decodeEnumField(stream,message,"data.enums.ControllerTypeEnum");
			return null;
			case 33: contactInfo = decodeSSIStringField(stream,message);
			return null;
			case 34: configAlteredLocally = decodeBooleanField(stream,message);
			return null;
			case 35: {
				if (message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,clockSourceAlarm);
				} else{
					clockSourceAlarm=(Alarm.ClockSourceAlarm)decodeEmbeddedObjectField(stream,message,clockSourceAlarm,"data.objects.Alarm$ClockSourceAlarm");
					return null;
				}}
			case 36: {
				if (message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,reasonList);
				} else {
					reasonList=(ReasonCodeList)decodeListField(stream,message,reasonList,"data.objects.SystemInfo$ReasonCodeList");
					return null;
				}}
			case 37: {
				if (message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,musicSourceList);
				} else {
					musicSourceList=(MusicSourceList)decodeListField(stream,message,musicSourceList,"data.objects.SystemInfo$MusicSourceList");
					return null;
				}}
			case 38: {
				if(message.isGetRefObject()){
					return decodeGetRefObjectMessage(stream,sbccLinkInfo);
				}else{
					sbccLinkInfo=(UpdownHistory)decodeEmbeddedObjectField(stream,message,sbccLinkInfo,"data.objects.UpdownHistory");
					return null;
				}}
			case 39: {
				if (message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,mohFileAlarm);
				} else {
					mohFileAlarm=(Alarm.MOHFileAlarm)decodeEmbeddedObjectField(stream,message,mohFileAlarm,"data.objects.Alarm$MOHFileAlarm");
					return null;
				}}
			case 40: {
					if (message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,systemCommand);
				} else {
					// Cast to CardinalCommand, where field 14 is kept as a plain Command.
					systemCommand = (CardinalCommand)decodeCommandField(stream,message,systemCommand,"data.objects.CardinalCommand",true,false);
					return null;
				}}
			// Read later by isCardCommandInProgress, which treats the value 1 as idle.
			case 41: commandInProgress = (CardCommandInProgressTypeEnum)decodeEnumField(stream,message,"data.enums.CardCommandInProgressTypeEnum");
			return null;
			case 42: bootLocation = (BootLocationEnum)decodeEnumField(stream,message,"data.enums.BootLocationEnum");
			return null;
			case 43: {
				if (message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,slotAlarmList);
				} else {
					slotAlarmList=(SlotAlarmList)decodeListField(stream,message,slotAlarmList,"data.objects.SystemInfo$SlotAlarmList");
					return null;
				}}
			case 44: {
				if (message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,hardwareAlarmList);
				} else {
					hardwareAlarmList=(HardwareAlarmList)decodeListField(stream,message,hardwareAlarmList,"data.objects.SystemInfo$HardwareAlarmList");
					return null;
				}}
			case 45: {
				if (message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,codecAlarmList);
				} else {
					codecAlarmList=(CodecAlarmList)decodeListField(stream,message,codecAlarmList,"data.objects.SystemInfo$CodecAlarmList");
					return null;
				}}
			case 46: {
				if (message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,preAlarm);
				} else {

					// Field 46 fills preAlarm, the field matching the constant ID_PORTRANGE_ALARM.
					preAlarm=(Alarm.PREAlarm)decodeEmbeddedObjectField(stream,message,preAlarm,"data.objects.Alarm$PREAlarm");
					return null;
				}}
			case 47: {
				if (message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,emergencyCallList);
				} else {
					emergencyCallList=(EmergencyCallAlarmList)decodeListField(stream,message,emergencyCallList,"data.objects.SystemInfo$EmergencyCallAlarmList");
					return null;
				}}		
			case 48: {
				if (message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,virtualizationAlarmList);
				} else {
					virtualizationAlarmList=(VirtualizationAlarmList)decodeListField(stream,message,virtualizationAlarmList,"data.objects.SystemInfo$VirtualizationAlarmList");
					return null;
				}}
			case 49:{
				if (message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,harddriveAlarmList);
				} else {
					harddriveAlarmList=(HardDriveAlarmList)decodeListField(stream,message,harddriveAlarmList,"data.objects.SystemInfo$HardDriveAlarmList");
					return null;
				}}	
			case 50: {
				if (message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,tcpCongestionAlarmList);
				} else {
					tcpCongestionAlarmList=(TCPCongestionAlarmList)decodeListField(stream,message,tcpCongestionAlarmList,"data.objects.SystemInfo$TCPCongestionAlarmList");
					return null;
				}}
			case 51:{
				// The braces only scope the statements; this case behaves like the unbraced
				// Cardinal cases above.
				usedMemory = decodeCardinalField(stream,message);
				return null;}
			case 52:{
				if(message.isGetRefObject()){
					return decodeGetRefObjectMessage(stream,logStampedAlarm);
				}else{
					logStampedAlarm = (Alarm.LogStampedAlarm)decodeEmbeddedObjectField(stream,message,logStampedAlarm,"data.objects.Alarm$LogStampedAlarm");
					return null;
				}}
			case 53:{
				if(message.isGetRefObject()){
					return decodeGetRefObjectMessage(stream,ipoccLinkInfo);
				}else{
					// Third UpdownHistory field. Each of these fields keeps its own instance, so
					// decoding one never changes another.
					ipoccLinkInfo = (UpdownHistory)decodeEmbeddedObjectField(stream,message,ipoccLinkInfo,"data.objects.UpdownHistory");
					return null;
				}}
			case 54:{
				if(message.isGetRefObject()){
					return decodeGetRefObjectMessage(stream,generalAlarm);
				}else{
					generalAlarm = (Alarm.GeneralAlarm)decodeEmbeddedObjectField(stream,message,generalAlarm,"data.objects.Alarm$GeneralAlarm");
					return null;
				}}
			case 55:{
				if(message.isGetRefObject()){
					return decodeGetRefObjectMessage(stream,nonSelectAlarms);
				}else{
					nonSelectAlarms=(NonSelectAlarmList)decodeListField(stream,message,nonSelectAlarms,"data.objects.SystemInfo$NonSelectAlarmList");
					return null;
				}}
			case 56:{
				if(message.isGetRefObject()){
					return decodeGetRefObjectMessage(stream,ccrNotSupportedAlarm);
				}else{
					ccrNotSupportedAlarm=(Alarm.CCRNotSupportedAlarm)decodeEmbeddedObjectField(stream,message,ccrNotSupportedAlarm,"data.objects.Alarm$CCRNotSupportedAlarm");
					return null;
				}}
			case 57:{
				if(message.isGetRefObject()){
					return decodeGetRefObjectMessage(stream,authServInfo);
				}else{
					authServInfo=(UpdownHistory)decodeEmbeddedObjectField(stream,message,authServInfo,"data.objects.UpdownHistory");
					return null;
				}}
			case 58:{
				upgradeStatus=(UpgradeStatusEnum)decodeEnumField(stream,message,"data.enums.UpgradeStatusEnum");
				return null;
			}
			case 59:{
				if(message.isGetRefObject()){
					return decodeGetRefObjectMessage(stream,insufficientRAMAlarm);
				}else{
					insufficientRAMAlarm=(Alarm.InsufficientRAMAlarm)decodeEmbeddedObjectField(stream,message,insufficientRAMAlarm,"data.objects.Alarm$InsufficientRAMAlarm");
					return null;
				}
			}
			case 60:{
				if(message.isGetRefObject()){
					return decodeGetRefObjectMessage(stream,externalRecorder);
				}else{
					// ExternalRecorder is nested in SystemInfo, hence the $ name, while
					// VoltageTable and SystemUsage below are named as top-level classes of
					// data.objects.
					externalRecorder=(ExternalRecorder)decodeEmbeddedObjectField(stream,message,externalRecorder,"data.objects.SystemInfo$ExternalRecorder");
					return null;
				}
			}
			case 61:{
				if(message.isGetRefObject()){
					return decodeGetRefObjectMessage(stream,expirationAlarms);
				}else{
					expirationAlarms=(ExpirationAlarmList)decodeListField(stream,message,expirationAlarms,"data.objects.SystemInfo$ExpirationAlarmList");
					return null;
				}
			}
			case 62:{
				microcontrollerBaseVersion = decodeCardinalField(stream,message);
				return null;
			}
			case 63:{
				microcontrollerRepVersion = decodeCardinalField(stream,message);
				return null;
			}
			case 64:{
				temperature = decodeCardinalField(stream,message);
				return null;
			}
			case 65:{
				if(message.isGetRefObject()){
					return decodeGetRefObjectMessage(stream,voltageTable);
				}else{
					// Top-level class name, like UpdownHistory, unlike the nested list names.
					voltageTable=(VoltageTable)decodeEmbeddedObjectField(stream,message,voltageTable,"data.objects.VoltageTable");
					return null;
				}
			}
			case 66:{
				if(message.isGetRefObject()){
					return decodeGetRefObjectMessage(stream,platformUsage);
				}else{
					platformUsage=(SystemUsage)decodeEmbeddedObjectField(stream,message,platformUsage,"data.objects.SystemUsage");
					return null;
				}
			}
			case 67: {
				if (message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,filesystemAlarms);
				} else {
					filesystemAlarms=(FilesystemAlarmList)decodeListField(stream,message,filesystemAlarms,"data.objects.SystemInfo$FilesystemAlarmList");
					return null;
				}
			}
			case 68: {
				if (message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,networkingIssues);
				} else {
					networkingIssues=(NetworkingIssueList)decodeListField(stream,message,networkingIssues,"data.objects.SystemInfo$NetworkingIssueList");
					return null;
				}
			}
			case 69: {
				if (message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,voipRegistrationAlarm);
				} else {
					voipRegistrationAlarm=(Alarm.AuthenticationAlarm)decodeEmbeddedObjectField(stream,message,voipRegistrationAlarm,"data.objects.Alarm$AuthenticationAlarm");
					return null;
				}
			}
			case 70:{
				if(message.isGetRefObject()){
					return decodeGetRefObjectMessage(stream,resilienceAlarms);
				}else{
					resilienceAlarms=(ResilienceAlarmList)decodeListField(stream,message,resilienceAlarms,"data.objects.SystemInfo$ResilienceAlarmList");
					return null;
				}}
			case 71: {
				if (message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,contactCenterAlarms);
				} else {
					contactCenterAlarms=(ContactCenterAlarmList)decodeListField(stream,message,contactCenterAlarms,"data.objects.SystemInfo$ContactCenterAlarmList");
					return null;
				}
			}
			case 72: provider = decodeSSIStringField(stream,message);
			return null;
			case 73: reseller = decodeSSIStringField(stream,message);
			return null;
			case 74: {
				if (message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,zangSyncAlarm);
				} else {
					zangSyncAlarm=(Alarm.ZangSynchronizationAlarm)decodeEmbeddedObjectField(stream,message,zangSyncAlarm,"data.objects.Alarm$ZangSynchronizationAlarm");
					return null;
				}
			}
			case 75: {
				if (message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,customisationAlarms);
				} else {
					customisationAlarms=(CloudCustomisationAlarmList)decodeListField(stream,message,customisationAlarms,"data.objects.SystemInfo$CloudCustomisationAlarmList");
					return null;
				}
			}
			// Case 78 appears before 76 and 77; switch dispatch does not depend on the textual
			// order.
			case 78: {
				if(message.isGetRefObject()){
					return decodeGetRefObjectMessage(stream,credentialRecoveryAlarms);
				}else{
					credentialRecoveryAlarms=(CredentialRecoveryAlarmList)decodeListField(stream,message,credentialRecoveryAlarms,"data.objects.SystemInfo$CredentialRecoveryAlarmList");
					return null;
				}}
				// String field placed between list cases. Like the other scalars it returns null
				// for a get-ref message.
				case 76: cmsId = decodeSSIStringField(stream,message);
				return null;
				case 77: {
					if (message.isGetRefObject()) {
						return decodeGetRefObjectMessage(stream,cmsLinkInfo);
					} else{
						cmsLinkInfo=(UpdownHistory)decodeEmbeddedObjectField(stream,message,cmsLinkInfo,"data.objects.UpdownHistory");
						return null;
					}}		
			case 79: {
				if (message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,ssoValidationAlarms);
				} else {
					ssoValidationAlarms=(SSOValidationAlarmList)decodeListField(stream,message,ssoValidationAlarms,"data.objects.SystemInfo$SSOValidationAlarmList");
					return null;
				}}
			case 80:{
				if(message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,pushNotificationAlarms);
				} else{
					pushNotificationAlarms=(PushNotificationAlarmList)decodeListField(stream,message,pushNotificationAlarms,"data.objects.SystemInfo$PushNotificationAlarmList");
					return null;
				}}
			case 81:{
				if(message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,registrationAlarms);
				} else{
					registrationAlarms=(RegistrationAlarmList)decodeListField(stream,message,registrationAlarms,"data.objects.SystemInfo$RegistrationAlarmList");
					return null;
				}}
			case 82:{
				if(message.isGetRefObject()){
					return decodeGetRefObjectMessage(stream,clusterLinkInfo);
				} else {
					clusterLinkInfo=(UpdownHistory)decodeEmbeddedObjectField(stream,message,clusterLinkInfo,"data.objects.UpdownHistory");
					return null;
				}}
		// Every number from 0 to 82 has a case, so only numbers outside that range end up here.
		// The number is logged at WARNING and SSACommException(13) is thrown.
		default: logger.warning("Unknwon field: "+field);
		throw new SSACommException(13); }

		} catch (MessageFormatException e) {
			// Format errors are logged with the field's name from getFieldIDName and rethrown as
			// SSACommException(13), the same code as an unknown field number. The caught exception
			// is not passed on, only its message is logged.
			logger.warning("Field: "+getFieldIDName(field.getIntValue())+" "+e.getMessage());
			throw(new SSACommException(13));
		} catch (CreateObjectException e) {
			// Object creation failures are logged at SEVERE and mapped to code 2, so callers can
			// tell them apart from format problems.
			logger.severe("Field: "+getFieldIDName(field.getIntValue())+" "+e.getMessage());
			throw(new SSACommException(2));
		}
	}

/**
    This is a sorted list for Authentication Failure entries.
  */
//----------------------------------------------------------------------------------------------------

  public static class AuthenticationFailureList extends SortedDataObjectList
//===================================================================================================
  {/** serialVersionUID field.
    */
    private static final long serialVersionUID = -276816124815611858L;
    
/** LOGGER field. */
    public  static transient Logger logger = Logger.getLogger(AuthenticationFailureList.class.getName()); // Logger für aktuelle Klasse
    
    /**
     * Casts whatever the base list stores under key. A stored object of another type makes the
     * cast throw ClassCastException.
     */
    public AuthenticationFailureEntry getElement(int key)
    {//---------------------------------------------------------------------------------------------------------
      return((AuthenticationFailureEntry)super.get(key));
    }//---------------------------------------------------------------------------------------------------------
         
    /**
     * Joins the entries' own toString output with a newline between entries and none at the end.
     * An empty list gives the empty string, and the result is also logged at FINE.
     */
    public String toString()
    {//---------------------------------------------------------------------------------------------------------
      StringBuffer textBuffer = new StringBuffer();
      if(!isEmpty())
      {
        // values() is copied to an array, so the loop walks a snapshot taken at this point.
        Object[] entries = values().toArray();
        for(int i = 0; i < entries.length; i++)
        {
          AuthenticationFailureEntry entry = (AuthenticationFailureEntry)entries[i];
          textBuffer.append(entry.toString());
          // A newline follows every entry except the last, so three entries give "a\nb\nc".
          if(i < (entries.length - 1)) textBuffer.append("\n");
        }
      }
      // Each entry's toString also logs itself, so one call logs every entry and then the joined
      // text.
      logger.fine(textBuffer.toString());
      return(textBuffer.toString());
    }//---------------------------------------------------------------------------------------------------------
     
    /**   decodeFields
      @param stream SSI Stream order to be decoded.
      @param message SSIMessage Message to get the field.
      @param index Cardinal Field In of the Object decoded.
      @return DataObjectInterface
      @exception SSACommException if any comunication error occurs.
      @exception InterruptedException when the communication is interrupted.
     */
    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal index) throws SSACommException, InterruptedException
    {//----------------------------------------------------------------------------------------------------------------
      try
      {
        // The Cardinal is a list index, not a field number. Get-ref messages pass the index to
        // decodeGetRefObjectMessage; other messages have decodeListField decode an
        // AuthenticationFailureEntry at that index.
        if(message.isGetRefObject()) return(decodeGetRefObjectMessage(stream, index.getIntValue()));
        else
          decodeListField(stream, message, "data.objects.SystemInfo$AuthenticationFailureEntry", index.getIntValue());
      }
      catch(MessageFormatException ex)
      {
        // Logged with the numeric index; a list has no field names to look up.
        logger.warning("Index: " + index.getIntValue() + " " + ex.getMessage());
        // Mapped to code 13, as SystemInfo.decodeFields does for format errors.
        throw (new SSACommException(13));
      }
      catch(CreateObjectException ex)
      {
        logger.severe("Index: " + index.getIntValue() + " " + ex.getMessage());
        throw (new SSACommException(2));
      }
      // Reached only after a non-get-ref decode, so that path always returns null.
      return(null);
    }//----------------------------------------------------------------------------------------------------------------
  }

// --------------------------------------------------------------------------------------------------------

/** This is an Authentication Failure entry.
  */
//--------------------------------------------------------------------------------------------------------

  public static class AuthenticationFailureEntry extends DataObject
//========================================================================================================
  {/** serialVersionUID field.
    */
    private static final long serialVersionUID = 1L;
    
/** LOGGER field. */
    public  static transient Logger logger = Logger.getLogger(AuthenticationFailureEntry.class.getName()); // Logger für aktuelle Klasse
    
/** ID_AUTHENTICATION_ALARM field. */
    public static final int ID_AUTHENTICATION_ALARM = 0;
        
/** Authentication alarm. */
    protected Alarm.AuthenticationAlarm authenticationAlarm = null;
    
/** Constructor Default. Creates an uninstantiated object to be used as reference.
    */
    public AuthenticationFailureEntry()
    {//------------------------------------------------------------------------------------------------------
    }//------------------------------------------------------------------------------------------------------

/** Constructor. Creates an object with an index.
      @param index int
    */
    public AuthenticationFailureEntry(int index)
    {//------------------------------------------------------------------------------------------------------
      // Passes the list index to DataObject; toString reports it back through getIndex.
      super(index);
    }//------------------------------------------------------------------------------------------------------

// --------------------------------------------------------------------------------------------------------

/** Access to the Authentication Alarm.
      @return AuthenticationAlarm
    */
//--------------------------------------------------------------------------------------------------------
    
    public Alarm.AuthenticationAlarm getAuthenticationAlarm()
    {//------------------------------------------------------------------------------------------------------
      // Null until field 0 of this entry is decoded.
      return(authenticationAlarm);
    }//------------------------------------------------------------------------------------------------------
    
// -------------------------------------------------------------------------------------------------------

/** toString.
      @return String
    */
//-------------------------------------------------------------------------------------------------------

    public String toString()
    {//----------------------------------------------------------------------------------------------------
      // Always starts with the index; the alarm part is added only when present.
      String text = "Index: " + getIndex();
      if(authenticationAlarm != null) text += ", AuthenticationAlarm: (" + authenticationAlarm.toString() + ")";
      logger.fine(text);
      return(text);
    }//----------------------------------------------------------------------------------------------------

// --------------------------------------------------------------------------------------------------------

    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
                                            throws SSACommException, InterruptedException
/** Obtain a field of the Object decoded.
      @param stream SSIStream
      @param message SSIMessage - Message to get the field
      @param field   Cardinal   -  Field In.
      @return Object field decoded
      @exception SSACommException when any comunication error occurs.
      @exception InterruptedException when the communication is interrupted.
    */
//--------------------------------------------------------------------------------------------------------

    {//----------------------------------------------------------------------------------------------------
      try
      {
        // Only field 0 (ID_AUTHENTICATION_ALARM) exists. Any other number is logged and raised as
        // SSACommException(13).
        switch(field.getIntValue())
        {
          case ID_AUTHENTICATION_ALARM:
            {
              // Get-ref returns immediately. Otherwise the embedded alarm is decoded with the
              // current one passed in, and control reaches the break and the final null return.
              if(message.isGetRefObject()) return(decodeGetRefObjectMessage(stream, authenticationAlarm));
              else authenticationAlarm = (Alarm.AuthenticationAlarm)decodeEmbeddedObjectField(stream, message, authenticationAlarm, "data.objects.Alarm$AuthenticationAlarm");
            }
            break;
          default:
            logger.warning("Unknwon field: " + field);
            throw (new SSACommException(13));
        }
      }
      catch(MessageFormatException ex)
      {
        // Logged with getFieldIDName, unlike the list classes, which log raw indices.
        logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + ex.getMessage());
        throw (new SSACommException(13));
      }
      catch(CreateObjectException ex)
      {
        logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + ex.getMessage());
        throw (new SSACommException(2));
      }
      // Non-get-ref decodes of field 0 end here with null.
      return(null);
    }//----------------------------------------------------------------------------------------------------
  }

/**
    This is a sorted list for OG Congestion alarms.
  */
//----------------------------------------------------------------------------------------------------

  public static class OGCongestionAlarmList extends SortedDataObjectList
//===================================================================================================
  {/** serialVersionUID field.
    */
    private static final long serialVersionUID = -5279585852474494933L;
    
/** LOGGER field. */
    public  static transient Logger logger = Logger.getLogger(OGCongestionAlarmList.class.getName()); // Logger für aktuelle Klasse
    
    /**
     * Typed lookup for this list; a stored object of another type fails the cast.
     */
    public OGCongestionAlarmEntry getElement(int key)
    {//---------------------------------------------------------------------------------------------------------
      return((OGCongestionAlarmEntry)super.get(key));
    }//---------------------------------------------------------------------------------------------------------
         
    /**
     * Same newline-joined format as the other lists: no trailing newline, and "" when empty.
     */
    public String toString()
    {//---------------------------------------------------------------------------------------------------------
      StringBuffer textBuffer = new StringBuffer();
      if(!isEmpty())
      {
        Object[] entries = values().toArray();
        for(int i = 0; i < entries.length; i++)
        {
          OGCongestionAlarmEntry entry = (OGCongestionAlarmEntry)entries[i];
          textBuffer.append(entry.toString());
          // The separator is skipped after the last entry.
          if(i < (entries.length - 1)) textBuffer.append("\n");
        }
      }
      logger.fine(textBuffer.toString());
      return(textBuffer.toString());
    }//---------------------------------------------------------------------------------------------------------
     
    /**   decodeFields
      @param stream SSI Stream order to be decoded.
      @param message SSIMessage Message to get the field.
      @param index Cardinal Field In of the Object decoded.
      @return DataObjectInterface
      @exception SSACommException if any comunication error occurs.
      @exception InterruptedException when the communication is interrupted.
     */
    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal index) throws SSACommException, InterruptedException
    {//----------------------------------------------------------------------------------------------------------------
      try
      {
        // Index-based like every list: get-ref goes to decodeGetRefObjectMessage, other messages
        // create or update an OGCongestionAlarmEntry at that index through decodeListField.
        if(message.isGetRefObject()) return(decodeGetRefObjectMessage(stream, index.getIntValue()));
        else
          decodeListField(stream, message, "data.objects.SystemInfo$OGCongestionAlarmEntry", index.getIntValue());
      }
      catch(MessageFormatException ex)
      {
        // Format failures at a list index become code 13 after a WARNING.
        logger.warning("Index: " + index.getIntValue() + " " + ex.getMessage());
        throw (new SSACommException(13));
      }
      catch(CreateObjectException ex)
      {
        // Creation failures become code 2 after a SEVERE log.
        logger.severe("Index: " + index.getIntValue() + " " + ex.getMessage());
        throw (new SSACommException(2));
      }
      // Only the non-get-ref path reaches this null.
      return(null);
    }//----------------------------------------------------------------------------------------------------------------
  }

//----------------------------------------------------------------------------------------------------------

/** This is an OG Congestion alarm entry.
  */
//--------------------------------------------------------------------------------------------------------

  public static class OGCongestionAlarmEntry extends DataObject
//========================================================================================================
  {/** serialVersionUID field.
    */
    private static final long serialVersionUID = 1L;
    
/** LOGGER field. */
    public  static transient Logger logger = Logger.getLogger(OGCongestionAlarmEntry.class.getName()); // Logger für aktuelle Klasse
    
/** ID_OG_CONGESTION field. */
    public static final int ID_OG_CONGESTION = 0;
        
/** Congestion Alarm. */
    protected Alarm.OGFullAlarm oGCongestion = null;
    
/** Constructor Default. Creates an uninstantiated object to be used as reference.
    */
    public OGCongestionAlarmEntry()
    {//------------------------------------------------------------------------------------------------------
    }//------------------------------------------------------------------------------------------------------

/** Constructor. Creates an object with an index.
      @param index int
    */
    public OGCongestionAlarmEntry(int index)
    {//------------------------------------------------------------------------------------------------------
      // Records the list index for getIndex.
      super(index);
    }//------------------------------------------------------------------------------------------------------

// --------------------------------------------------------------------------------------------------------

/** Access to the OG Congestion Alarm.
      @return OGFullAlarm
    */
//--------------------------------------------------------------------------------------------------------
    
    public Alarm.OGFullAlarm getOGCongestion()
    {//------------------------------------------------------------------------------------------------------
      // Holds an Alarm.OGFullAlarm; null until field 0 is decoded.
      return(oGCongestion);
    }//------------------------------------------------------------------------------------------------------
    
// -------------------------------------------------------------------------------------------------------

/** toString.
      @return String
    */
//-------------------------------------------------------------------------------------------------------

    public String toString()
    {//----------------------------------------------------------------------------------------------------
      // Index first, then the alarm when one has been decoded.
      String text = "Index: " + getIndex();
      if(oGCongestion != null) text += ", OGCongestion: (" + oGCongestion.toString() + ")";
      logger.fine(text);
      return(text);
    }//----------------------------------------------------------------------------------------------------

// --------------------------------------------------------------------------------------------------------

    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
                                            throws SSACommException, InterruptedException
/** Obtain a field of the Object decoded.
      @param stream SSIStream
      @param message SSIMessage - Message to get the field
      @param field   Cardinal   -  Field In.
      @return Object field decoded
      @exception SSACommException when any comunication error occurs.
      @exception InterruptedException when the communication is interrupted.
    */
//--------------------------------------------------------------------------------------------------------

    {//----------------------------------------------------------------------------------------------------
      try
      {
        // The single field 0 is ID_OG_CONGESTION; other numbers throw code 13.
        switch(field.getIntValue())
        {
          case ID_OG_CONGESTION:
            {
              // The current alarm is handed to the embedded helper, and its result replaces the
              // field.
              if(message.isGetRefObject()) return(decodeGetRefObjectMessage(stream, oGCongestion));
              else oGCongestion = (Alarm.OGFullAlarm)decodeEmbeddedObjectField(stream, message, oGCongestion, "data.objects.Alarm$OGFullAlarm");
            }
            break;
          default:
            logger.warning("Unknwon field: " + field);
            throw (new SSACommException(13));
        }
      }
      catch(MessageFormatException ex)
      {
        logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + ex.getMessage());
        throw (new SSACommException(13));
      }
      catch(CreateObjectException ex)
      {
        logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + ex.getMessage());
        throw (new SSACommException(2));
      }
      // Returned after a successful non-get-ref decode.
      return(null);
    }//----------------------------------------------------------------------------------------------------
  }

/**
    This is a sorted list for OEM Card slots.
  */
//----------------------------------------------------------------------------------------------------

  public static class OEMCardSlotsList extends SortedDataObjectList
//===================================================================================================
  {/** serialVersionUID field.
    */
    private static final long serialVersionUID = 7302559385014804103L;
    
/** LOGGER field. */
    public  static transient Logger logger = Logger.getLogger(OEMCardSlotsList.class.getName()); // Logger für aktuelle Klasse
    
    /**
     * Typed access used by code outside this class; the slot scans in SystemInfo walk values()
     * instead.
     */
    public OEMCardSlot getElement(int key)
    {//---------------------------------------------------------------------------------------------------------
      return((OEMCardSlot)super.get(key));
    }//---------------------------------------------------------------------------------------------------------
         
    /**
     * Uses the same join as the other lists, and each OEMCardSlot line includes its slot, type,
     * sizes and states when set.
     */
    public String toString()
    {//---------------------------------------------------------------------------------------------------------
      StringBuffer textBuffer = new StringBuffer();
      if(!isEmpty())
      {
        Object[] entries = values().toArray();
        for(int i = 0; i < entries.length; i++)
        {
          OEMCardSlot entry = (OEMCardSlot)entries[i];
          textBuffer.append(entry.toString());
          if(i < (entries.length - 1)) textBuffer.append("\n");
        }
      }
      logger.fine(textBuffer.toString());
      return(textBuffer.toString());
    }//---------------------------------------------------------------------------------------------------------
     
    /**   decodeFields
      @param stream SSI Stream order to be decoded.
      @param message SSIMessage Message to get the field.
      @param index Cardinal Field In of the Object decoded.
      @return DataObjectInterface
      @exception SSACommException if any comunication error occurs.
      @exception InterruptedException when the communication is interrupted.
     */
    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal index) throws SSACommException, InterruptedException
    {//----------------------------------------------------------------------------------------------------------------
      try
      {
        // The index selects the list position for the OEMCardSlot; the slot number lives in the
        // entry's own field 0.
        if(message.isGetRefObject()) return(decodeGetRefObjectMessage(stream, index.getIntValue()));
        else
          decodeListField(stream, message, "data.objects.SystemInfo$OEMCardSlot", index.getIntValue());
      }
      catch(MessageFormatException ex)
      {
        // Same code 13 mapping as the other lists.
        logger.warning("Index: " + index.getIntValue() + " " + ex.getMessage());
        throw (new SSACommException(13));
      }
      catch(CreateObjectException ex)
      {
        logger.severe("Index: " + index.getIntValue() + " " + ex.getMessage());
        throw (new SSACommException(2));
      }
      // Null after a normal list decode.
      return(null);
    }//----------------------------------------------------------------------------------------------------------------
  }

// --------------------------------------------------------------------------------------------------------

/** This is an OEM Card Slot.
  */
//--------------------------------------------------------------------------------------------------------

  public static class OEMCardSlot extends DataObject
//========================================================================================================
  {/** serialVersionUID field.
    */
    private static final long serialVersionUID = 1L;

/** LOGGER field. */
    public  static transient Logger logger = Logger.getLogger(OEMCardSlot.class.getName()); // Logger für aktuelle Klasse
    
/** ID_SLOT field. */
    public static final int ID_SLOT = 0;   
/** ID_CARD_TYPE field. */
    public static final int ID_CARD_TYPE = 1;
/** ID_CARD_SIZE field. */
    public static final int ID_CARD_SIZE = 2;
/** ID_CARD_INFO field. */
    public static final int ID_CARD_INFO = 3;
/** ID_CARD_FREE_SPACE field. */
    public static final int ID_CARD_FREE_SPACE = 4;
/** ID_CARD_STATE field. */
    public static final int ID_CARD_STATE = 5;
/** ID_VM_STATE field. */
    public static final int ID_VM_STATE = 6;
/** ID_CARD_COMMAND field. */
    public static final int ID_CARD_COMMAND = 7;
/** ID_SD_CARD_INFO field. */
    public static final int ID_SD_CARD_INFO = 8;
        
/** Card slot. */
    protected OEMCardSlotEnum slot = null;
/** Card type. */
    protected OEMCardTypeEnum cardType = null;
/** Card size field. */
    protected  Cardinal cardSize = null;
/** Card info field. */
    protected SSIString cardInfo = null;
/** Card free space field. */
    protected Cardinal cardFreeSpace;
/** Card state. */
    protected OEMCardStateEnum cardState;
/** vMail state. */
    protected OEMCardVmailStateEnum vmailState;
/** Card Command. */
    protected CardinalCommand cardCommand;
/** SD Card Information. */
    protected SDCardInfo sdCardInfo = null;

/** Constructor Default. Creates an uninstantiated object to be used as reference.
    */
    public OEMCardSlot()
    {//------------------------------------------------------------------------------------------------------
      // The four fields without initialisers are nulled here, and the other five are nulled by
      // their declarations, so every field starts out null.
      cardFreeSpace = null;
      cardCommand = null;
      cardState = null;
      vmailState = null;
    }//------------------------------------------------------------------------------------------------------

/** Constructor. Creates an object with an index.
      @param index int
    */
    public OEMCardSlot(int index)
    {//------------------------------------------------------------------------------------------------------
      // Same nulling as the default constructor, plus the list index.
      super(index);
      cardFreeSpace = null;
      cardCommand = null;
      cardState = null;
      vmailState = null;
    }//------------------------------------------------------------------------------------------------------

// --------------------------------------------------------------------------------------------------------

/** Access to the Card Info.
      @return SSIString
    */
//--------------------------------------------------------------------------------------------------------
    
    public SSIString getCardInfo()
    {//------------------------------------------------------------------------------------------------------
      // Field 3 string. getCardText appends it for type 3 when asked, and always for type 4.
      return(cardInfo);
    }//------------------------------------------------------------------------------------------------------

// --------------------------------------------------------------------------------------------------------

/** Access to the Card Size.
      @return Cardinal in Mega-Bytes
    */
//--------------------------------------------------------------------------------------------------------
    
    public Cardinal getCardSize()
    {//------------------------------------------------------------------------------------------------------
      // Field 2. getCardText writes it followed by 'M' for type-3 cards only.
      return(cardSize);
    }//------------------------------------------------------------------------------------------------------

// --------------------------------------------------------------------------------------------------------

/** Access to the Card Type.
      @return OEMCardTypeEnum
    */
//--------------------------------------------------------------------------------------------------------
    
    public OEMCardTypeEnum getCardType()
    {//------------------------------------------------------------------------------------------------------
      // Field 1. The slot scans in SystemInfo need it non-null before an entry can match.
      return(cardType);
    }//------------------------------------------------------------------------------------------------------

// --------------------------------------------------------------------------------------------------------

/** Access to the Card Slot.
      @return OEMCardSlotEnum
    */
//--------------------------------------------------------------------------------------------------------
    
    public OEMCardSlotEnum getSlot()
    {//------------------------------------------------------------------------------------------------------
      // Field 0. All slot scans in SystemInfo skip entries where this is still null.
      return(slot);
    }//------------------------------------------------------------------------------------------------------
    
// --------------------------------------------------------------------------------------------------------

/** Access to the SDCard's Info.
      @return SDCardInfo
    */
//--------------------------------------------------------------------------------------------------------
    
    public SDCardInfo getSDCardInfo()
    {//------------------------------------------------------------------------------------------------------
      // Null for entries without SD card data, which is how getOptionalUSBPort tells a slot-5
      // entry apart from an SD card.
      return(sdCardInfo);
    }//------------------------------------------------------------------------------------------------------

    /** Gives Card Free Space
     * @return Cardinal */
    public Cardinal getCardFreeSpace() {
      // Field 4, null until decoded.
      return cardFreeSpace;
    }
    /** Gives the CardCommand.
     * @return CardinalCommand
     */
    public CardinalCommand getCardCommand() {
      // Field 7 command; a get-ref on field 7 returns it.
      return cardCommand;
    }
    /** Gives the Card State.
     * @return OEMCardStateEnum
     */
    public OEMCardStateEnum getCardState() {
      // Field 5, null until decoded.
      return cardState;
    }
    /** vMailState
     * @return OEMCardVmailStateEnum
     */
    public OEMCardVmailStateEnum getVmailState() {
      // Field 6. getStaticEmbeddedVoiceMailSlot accepts 2 or 4, and
      // getDynamicEmbeddedVoiceMailSlot accepts 3 or 4.
      return vmailState;
    }
    /**
     * Getting the Manufacturer Name saved on the SDCard.
     * @return String
     */
    public String getManufacturerName() {
      // Returns "" rather than null when there is no SD card info, no register field list or no
      // matching field.
      if(sdCardInfo != null && sdCardInfo.getRegisterFields() != null)  {
        // A snapshot array of the register fields, so the search walks a fixed copy.
        Object[] registers = sdCardInfo.getRegisterFields().values().toArray();
        // search for manufacturer register and get this value
        for(int i = 0; i< registers.length; i++) {
          // The cast assumes the register field list only holds SDCardRegisterField objects.
          SDCardRegisterField reg = (SDCardRegisterField)registers[i];
          // Picks the first field whose type enum's Cardinal value is 1 and that has a decoded
          // value; a type-1 field without one is skipped and the search goes on. getType() is used
          // without a null test, so each field needs its type decoded first.
          if(reg.getType().getValue().getIntValue() == 1 && reg.getDecodedValue() != null)
            return reg.getDecodedValue().toString();
        }
      }
      // Empty string when nothing matches.
      return "";
    }
    /** Returns the type-string of the card, for some card types extended by size and info.
     * @param withInfo appends the info, separated by ',', for type 3 cards
     * @return String Empty if type is not set, otherwise type-string maybe with info */
    public String getCardText(boolean withInfo) {
      // Stays "" when no card type has been decoded.
      String text = "";
      if (cardType != null) {
        StringBuffer sb = new StringBuffer();
        // The type's toString always opens the text.
        sb.append(cardType.toString());
        // Type 3 adds size and optional info. Type text T with size 256 and info x gives "T 256M,
        // x" when withInfo is true and "T 256M" when it is false.
        if ( cardType.equals(3) ) {
          if (cardSize != null) {
            sb.append(' ');
            sb.append(cardSize);
            sb.append('M');
          }
          // With withInfo false, or no info decoded, the text ends at the size, or at the type if
          // the size is also absent.
          if (withInfo && cardInfo != null) {
            sb.append(", ");
            sb.append(cardInfo);
          }
        } else if (cardType.equals(4) && cardInfo != null) {
          // Type 4 adds the info after a space. It ignores withInfo and the size, so "T x" for
          // info x; any other type yields the type text alone.
          sb.append(' ');
          sb.append(cardInfo);
        }
        text = sb.toString();
      }
      
      // Never null.
      return text;
    }
// -------------------------------------------------------------------------------------------------------

/** toString.
      @return String
    */
//-------------------------------------------------------------------------------------------------------

    public String toString()
    {//----------------------------------------------------------------------------------------------------
      // Index first, then each set field in a fixed order.
      String text = "Index: " + getIndex();
      if(slot != null) text += ", Slot: " + slot.toString();
      if(cardType != null) text += ", CardType: " + cardType.toString();
      if(cardSize != null) text += ", CardSize: " + cardSize.toString();
      if(cardInfo != null) text += ", CardInfo: " + cardInfo.toString();
      if(sdCardInfo != null) text += ", SDCardInfo: " + sdCardInfo.toString();
      if(cardFreeSpace != null) text += ", cardFreeSpace: " + cardFreeSpace.toString();
      if(cardState != null) text += ", CardState: " + cardState.toString();
      if(vmailState != null) text += ", VmailState: " + vmailState.toString();
      if(cardCommand != null) text += ", CardCommand: " + cardCommand.toString();
      logger.fine(text);
      return(text);
    }//----------------------------------------------------------------------------------------------------

// --------------------------------------------------------------------------------------------------------

    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
                                            throws SSACommException, InterruptedException
/** Obtain a field of the Object decoded.
      @param stream SSIStream
      @param message SSIMessage - Message to get the field
      @param field   Cardinal   -  Field In.
      @return DataObjectInterface field decoded
      @exception SSACommException when any comunication error occurs.
      @exception InterruptedException when the communication is interrupted.
    */
//--------------------------------------------------------------------------------------------------------

    {//----------------------------------------------------------------------------------------------------
      try
      {
        // Enum, Cardinal and string fields ignore the get-ref flag. Only the command (7) and SD
        // card info (8) can return a child object.
        switch(field.getIntValue())
        {
          case ID_SLOT:
            // The slot enum read here is what SystemInfo compares with 1 to 6 in its lookups.
            slot = (OEMCardSlotEnum)decodeEnumField(stream, message, "data.enums.OEMCardSlotEnum");
            break;
          case ID_CARD_TYPE:
            cardType = (OEMCardTypeEnum)decodeEnumField(stream, message, "data.enums.OEMCardTypeEnum");
            break;
          case ID_CARD_SIZE:
            cardSize = decodeCardinalField(stream, message);
            break;
          case ID_CARD_INFO:
            cardInfo = decodeSSIStringField(stream, message);
            break;
          case ID_CARD_FREE_SPACE:
            cardFreeSpace = decodeCardinalField(stream, message);
            break;
          case ID_CARD_STATE:
            cardState = (OEMCardStateEnum)decodeEnumField(stream, message, "data.enums.OEMCardStateEnum");
            break;
          case ID_VM_STATE:
            vmailState = (OEMCardVmailStateEnum)decodeEnumField(stream, message, "data.enums.OEMCardVmailStateEnum");
            break;
          case ID_CARD_COMMAND:
            // The command field uses flags true,false, like SystemInfo field 40.
            if(message.isGetRefObject()) return(decodeGetRefObjectMessage(stream, cardCommand));
            else cardCommand = (CardinalCommand)decodeCommandField(stream, message, cardCommand, "data.objects.CardinalCommand", true, false);
            break;
          case ID_SD_CARD_INFO:
            // A get-ref returns the current SDCardInfo, which is null until it has been decoded
            // once.
            if(message.isGetRefObject()) return(decodeGetRefObjectMessage(stream, sdCardInfo));
            else sdCardInfo = (SDCardInfo)decodeEmbeddedObjectField(stream, message, sdCardInfo, "data.objects.SystemInfo$SDCardInfo");
            break;
          default:
            logger.warning("Unknwon field: " + field);
            throw (new SSACommException(13));
        }
      }
      catch(MessageFormatException ex)
      {
        logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + ex.getMessage());
        throw (new SSACommException(13));
      }
      catch(CreateObjectException ex)
      {
        logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + ex.getMessage());
        throw (new SSACommException(2));
      }
      // Null after any non-get-ref decode, including the command and SD card fields.
      return(null);
    }//----------------------------------------------------------------------------------------------------
  }

	
	/*************************************************************************
	 * An object class holding SD Card information from the device.
	 */
	public static class SDCardInfo extends DataObject {

	    /**
	     * Same fixed UID as the other entry classes; each class keeps its own, so sharing the
	     * value has no effect.
	     */
	    private static final long serialVersionUID = 1L;
	    /** Fields ID definitions */
	    public static final int ID_REGISTER_LIST = 0;
	    /**
	     * Fields 0 and 1 are lists and fields 2 and 3 are counters.
	     */
	    public static final int ID_REGISTER_FIELD_LIST = 1;
	    public static final int ID_CARD_READ_COUNT = 2;
	    public static final int ID_CARD_WRITE_COUNT = 3;
	    /** Fields convenience logger */
	    public static transient Logger logger = Logger.getLogger(SDCardInfo.class.getName());	    
	    /** Fields definitions */
	    protected SDCardRegisterList registers = null;
	    protected SDCardRegisterFieldList registerFields = null;
	    /**
	     * LongCardinal rather than Cardinal, so the read counter is decoded with
	     * decodeLongCardinalField.
	     */
	    protected LongCardinal cardReadCount;
	    /**
	     * Write counter, decoded the same way as the read counter.
	     */
	    protected LongCardinal cardWriteCount;
	    
		/**
		 * @return the registers
		 */
		public SDCardRegisterList getRegisters() {
			// Field 0 list, null until decoded.
			return registers;
		}
		
		/**
		 * @return the registerFields
		 */
		public SDCardRegisterFieldList getRegisterFields() {
			// Field 1 list. getManufacturerName searches it for the manufacturer entry.
			return registerFields;
		}
		
		/**
		 * @return the cardReadCount
		 */
		public LongCardinal getCardReadCount() {
			// Field 2, null until decoded.
			return cardReadCount;
		}
		
		/**
		 * @return the cardWriteCount
		 */
		public LongCardinal getCardWriteCount() {
			// Field 3, null until decoded.
			return cardWriteCount;
		}

		/**
		 * String representation for convenience purposes. 
		 */
		@Override
	    public String toString() {
	        // Parts are concatenated with no separator, so registers followed by a read count run
	        // together as "Registers: ...CardReadCount: 5".
	        String text = "";
	        if (registers!=null)
	        	text = text + "Registers: "+registers.toString();
	        if (registerFields!=null)
	        	text = text + "RegisterFields: "+registerFields.toString();
	        if (cardReadCount!=null)
	        	text = text + "CardReadCount: "+ cardReadCount.toString();
	        if (cardWriteCount!=null)
	        	text = text + "CardWriteCount: "+ cardWriteCount.toString();
			logger.fine(text);
	        return text;
	    }

		
		/**
		 * Manages the decoding of individual fields as they are encountered.
		 * @param ssiStream the stream of data to decode
		 * @param ssiMessage the message and field ID enum used by this object
		 * @param field the fieldID for the field under consideration
		 * @return the decoded fields or references
		 */
		@Override
		public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum ssiMessage, Cardinal field)
		throws SSACommException, InterruptedException {
			try {
				// doi stays null except for get-ref messages on the two list fields; the counters
				// never return a child.
				DataObjectInterface doi = null;
				switch (field.getIntValue()) {
				case ID_REGISTER_LIST:
					if(ssiMessage.isGetRefObject())
						doi = decodeGetRefObjectMessage(ssiStream, registers);
					else
						registers = (SDCardRegisterList)decodeListField(ssiStream, ssiMessage, registers, SDCardRegisterList.class.getName());
					break;
				case ID_REGISTER_FIELD_LIST:
					if(ssiMessage.isGetRefObject())
						doi = decodeGetRefObjectMessage(ssiStream, registerFields);
					else
						registerFields = (SDCardRegisterFieldList)decodeListField(ssiStream, ssiMessage, registerFields, SDCardRegisterFieldList.class.getName());
					break;
				case ID_CARD_READ_COUNT:
					// Counters ignore the get-ref flag.
					cardReadCount = decodeLongCardinalField(ssiStream, ssiMessage);
					break;
				case ID_CARD_WRITE_COUNT:
					cardWriteCount = decodeLongCardinalField(ssiStream, ssiMessage);
					break;
				default:
					logger.warning("Unknwon field: "+field);
					// This throw happens inside the try, so the catch below logs it a second time
					// and throws a new SSACommException(13).
					throw new SSACommException(13);
				}
				return doi;
			} catch (Exception e) {
				logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(13);
			} 
		}
	}

	/**
	 * Map registers by their location indices.
	 */
	public static class SDCardRegisterList extends SortedDataObjectList {
		
	    /**
	     * Static UID of this list class, independent of the field list's equal value.
	     */
	    private static final long serialVersionUID = -6106389389027841090L;
	    /** List convenience logger */
	    public static transient Logger logger = Logger.getLogger(SDCardRegisterList.class.getName());	    
		
	    /**
		 * This method allows retrieval of objects of specific class declarations, 
		 * thereby extending the base class get methods.
		 */
		public SDCardRegister getElement(int index){
			
			// Typed access by index; a stored object of another type fails the cast.
			return (SDCardRegister) super.get(index);	
			
		}
	
		/**
		 * Concatenates and returns the String representations of the objects in the list.
		 * @return the concatenated String representation
		 */
		public String toString() {
	    	// Joins each register's toString with newlines between entries; empty gives "".
	    	StringBuffer textBuffer = new StringBuffer("");
	    	if (!isEmpty()){
	    		Object[] registers = values().toArray();
	    		SDCardRegister reg;
	    		for (int i=0;i<registers.length;i++) {
	    			reg = (SDCardRegister) registers[i];
	    			textBuffer.append(reg.toString());
	    			if(i<registers.length-1) {
	    				textBuffer.append("\n");
	    			}
	    		}
	    	}
	    	// Each register also logged its own line while building this text.
	    	logger.fine(textBuffer.toString());
	    	return textBuffer.toString();
	    }

		/**
		 * Manages decoding a list of objects by index value.
		 * @param ssiStream - the stream providing the field value
		 * @param ssiMessage - the message type identification
		 * @param index - the index number for the object under consideration
		 * @return the decoded object or null if not a get-reference object type message
		 * @throws SSACommException passing up for message formatting problems
		 * @throws InterruptedException passing for thread interruption
		 */
		public DataObjectInterface decodeFields(SSIStream ssiStream,
				SSIMessagesEnum ssiMessage, Cardinal index) 
		throws SSACommException, InterruptedException {
			
			try {
				// Get-ref passes the index on; otherwise an SDCardRegister at that index is
				// decoded through decodeListField.
				if(ssiMessage.isGetRefObject())
					return decodeGetRefObjectMessage(ssiStream, index.getIntValue());
				else
					decodeListField(ssiStream, ssiMessage, SDCardRegister.class.getName(), index.getIntValue());
				
			} catch (MessageFormatException e) {
				// Logs the index number and reports code 13.
				logger.warning("Index: " + index.getIntValue() + " " + e.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException e) {
                logger.severe("Index: " + index.getIntValue() + " " + e.getMessage());
                throw new SSACommException(2);
			}
			// Null after a normal decode.
			return null;
		}
	}
	
	/*************************************************************************
	 * An object class holding raw data from a Register.
	 */
	public static class SDCardRegister extends DataObject {

	    /**
	     * Entry UID, fixed at 1.
	     */
	    private static final long serialVersionUID = 1L;
        /** Fields convenience logger */
	    public static transient Logger logger = Logger.getLogger(SDCardRegister.class.getName());	    
	    /** Fields ID definitions */
	    public static final int ID_TYPE = 0;
	    /**
	     * Field 1; field 0 is the type.
	     */
	    public static final int ID_VALUE = 1;
	    
	    /** Fields definitions */
	    protected SDCardRegisterTypeEnum type = null;
	    /**
	     * Raw register text as an SSIString, null until decoded.
	     */
	    protected SSIString value = null;
	    
	    /**
		 * Constructs a SDCardRegister instance by invoking it's parent class.
		 */
		public SDCardRegister() {
			// Plain construction; the base class decides the default index.
			super();
		}

		/**
		 * Constructs a SDCardRegister instance with the caller's index reference.
		 */
		public SDCardRegister(int index) {
			// Keeps the list index for toString.
			super(index);
		}
	    
		/**
		 * @return the type
		 */
		public SDCardRegisterTypeEnum getType() {
			// Field 0 enum, null until decoded.
			return type;
		}
		
		/**
		 * @return the value
		 */
		public SSIString getValue() {
			// Field 1 string, null until decoded.
			return value;
		}

		/**
		 * String representation for convenience purposes. 
		 */
		@Override
	    public String toString() {
	        // The value part is printed without parentheses.
	        String text = "Index: "+getIndex();
	        if (type!=null)
	        	text = text +  ", Type: "+type.toString();
	        if (value!=null)
	        	text = text +  ", Value: "+value;
			logger.fine(text);
	        return text;
	    }
		
		/**
		 * Manages the decoding of individual fields as they are encountered.
		 * @param ssiStream the stream of data to decode
		 * @param ssiMessage the message and field ID enum used by this object
		 * @param field the fieldID for the field under consideration
		 * @return the decoded fields or references
		 */
				
		@Override
		public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum ssiMessage, Cardinal field)
		throws SSACommException, InterruptedException {
			try {
				// Two scalar fields; the get-ref flag is never checked, so this method always
				// returns null.
				switch (field.getIntValue()) {
				case ID_TYPE:
					type = (SDCardRegisterTypeEnum)decodeEnumField(ssiStream, ssiMessage, SDCardRegisterTypeEnum.class.getName());
					break;
				case ID_VALUE:
					value = decodeSSIStringField(ssiStream, ssiMessage);
					break;
				default:
					logger.warning("Unknwon field: "+field);
					throw new SSACommException(13);
				}
			} catch (MessageFormatException e) {
				// Logs the raw field number rather than getFieldIDName as the other entry classes
				// do.
				logger.warning("Field: " + field.getIntValue() + " " + e.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException e) {
                // Creation failure becomes code 2.
                logger.severe("Field: " + field.getIntValue() + " " + e.getMessage());
                throw new SSACommException(2);
			}
			// Always null: neither field is object-valued.
			return null;
		}
	}
	
	/**
	 * Map register fileds by their location indices.
	 */
	public static class SDCardRegisterFieldList extends SortedDataObjectList {
		
	    /**
	     * This list class's UID has the same value as SDCardRegisterList; each class is checked
	     * separately, so there is no clash.
	     */
	    private static final long serialVersionUID = -6106389389027841090L;
	    /** List convenience logger */
	    public static transient Logger logger = Logger.getLogger(SDCardRegisterFieldList.class.getName());	    
		
	    /**
		 * This method allows retrieval of objects of specific class declarations, 
		 * thereby extending the base class get methods.
		 */
		public SDCardRegisterField getElement(int index){
			
			// Typed access; elements are SDCardRegisterField objects.
			return (SDCardRegisterField) super.get(index);	
			
		}
	
		/**
		 * Concatenates and returns the String representations of the objects in the list.
		 * @return the concatenated String representation
		 */
		public String toString() {
	    	// Same join as the register list, one line per field.
	    	StringBuffer textBuffer = new StringBuffer("");
	    	if (!isEmpty()){
	    		Object[] registers = values().toArray();
	    		SDCardRegisterField reg;
	    		for (int i=0;i<registers.length;i++) {
	    			reg = (SDCardRegisterField) registers[i];
	    			textBuffer.append(reg.toString());
	    			if(i<registers.length-1) {
	    				textBuffer.append("\n");
	    			}
	    		}
	    	}
	    	logger.fine(textBuffer.toString());
	    	return textBuffer.toString();
	    }

		/**
		 * Manages decoding a list of objects by index value.
		 * @param ssiStream - the stream providing the field value
		 * @param ssiMessage - the message type identification
		 * @param index - the index number for the object under consideration
		 * @return the decoded object or null if not a get-reference object type message
		 * @throws SSACommException passing up for message formatting problems
		 * @throws InterruptedException passing for thread interruption
		 */
		public DataObjectInterface decodeFields(SSIStream ssiStream,
				SSIMessagesEnum ssiMessage, Cardinal index) 
		throws SSACommException, InterruptedException {
			
			try {
				// Decodes SDCardRegisterField entries by index, or hands get-ref messages the
				// index.
				if(ssiMessage.isGetRefObject())
					return decodeGetRefObjectMessage(ssiStream, index.getIntValue());
				else
					decodeListField(ssiStream, ssiMessage, SDCardRegisterField.class.getName(), index.getIntValue());
				
			} catch (MessageFormatException e) {
				// Index and message go to the log before code 13 is thrown.
				logger.warning("Index: " + index.getIntValue() + " " + e.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException e) {
                logger.severe("Index: " + index.getIntValue() + " " + e.getMessage());
                throw new SSACommException(2);
			}
			// Null after a list decode.
			return null;
		}
	}
	
	/*************************************************************************
	 * An object class holding decoded data from a Register field.
	 */
	public static class SDCardRegisterField extends DataObject {

	    private static final long serialVersionUID = 1L;
        /** Fields convenience logger */
	    public static transient Logger logger = Logger.getLogger(SDCardRegisterField.class.getName());	    
	    /** Fields ID definitions */
	    public static final int ID_TYPE = 0;
	    /**
	     * Fields 1 and 2 are both strings: the text as read and the text after decoding.
	     */
	    public static final int ID_RAW_VALUE = 1;
	    /**
	     * getFormattedValue falls back to this field.
	     */
	    public static final int ID_DECODED_VALUE = 2;
	    
	    /** Fields definitions */
	    protected SDCardRegisterFieldTypeEnum type = null;
	    /**
	     * Read by getFormattedValue for types 5, 6 and 7. Type 5 drops its first two characters
	     * before parsing it as hex, and types 6 and 7 compare it with fixed "0x.." strings.
	     */
	    protected SSIString rawValue = null;
	    /**
	     * Returned for type 1 and whenever getFormattedValue chose nothing else.
	     */
	    protected SSIString decodedValue = null;
	    
	    /**
		 * Constructs a SDCardRegisterField instance by invoking it's parent class.
		 */
		public SDCardRegisterField() {
			// Plain construction, as in SDCardRegister.
			super();
		}

		/**
		 * Constructs a SDCardRegisterField instance with the caller's index reference.
		 */
		public SDCardRegisterField(int index) {
			// Keeps the list index.
			super(index);
		}
	    
		/**
		 * @return the type
		 */
		public SDCardRegisterFieldTypeEnum getType() {
			// Field 0 enum. getManufacturerName and getFormattedValue both switch on its numeric
			// value.
			return type;
		}
		
		/**
		 * @return the raw value
		 */
		public SSIString getRawValue() {
			// Field 1 string, null until decoded.
			return rawValue;
		}

		/**
		 * @return the decoded value
		 */
		public SSIString getDecodedValue() {
			// Field 2 string, null until decoded.
			return decodedValue;
		}

		/**
		 * Returns the selected formated value per type
		 * @return the selected formated value
		 */
		public Object getFormattedValue() {
			// The result is chosen by the type number. A null type, an unlisted type or a failed
			// type-5 parse leaves o null, and then the decoded value is returned, which may itself
			// be null.
			Object o = null;
			// Only used to carry the exception text to the log.
			String errText;
			// The whole if/else chain is the single statement of this unbraced if, so it runs only
			// for a non-null type.
			if (type!=null)
				if (type.equals(5)) {
					// The try covers the type-5 parse only; types 6 and 7 are outside it.
					try {
						// A null rawValue throws NullPointerException here. The catch below logs
						// it and leaves o null, so the decoded value is returned instead.
						String str = rawValue.getText();
						// removes the "0x" string from the date value
						str = str.substring(2);
						// converts the string to a hex value
						int idate = Integer.parseInt(str,16);
						// format the info for the year and month
						int year = (idate>>4) & 0xFF;
						// The low four bits give the month number and the next eight bits the year
						// offset.
						int month = idate & 0xF;
						// build the data field using the year and month
						Calendar cal = Calendar.getInstance();
						// With raw text "0x1A5", "1A5" parses to 421, year = (421>>4)&0xFF = 26
						// and month = 421&0xF = 5, so set(2026, 5, 0). Calendar months are
						// zero-based, and a lenient Calendar turns day 0 into the last day of the
						// month before, here the last day of month index 4. The time of day keeps
						// the values from getInstance.
						cal.set(2000+year, month, 0);
						// The result is a java.util.Date, not a string, so callers have to handle
						// three result types.
						o = cal.getTime();
					} catch (Exception e) {
						// Any parse problem, such as fewer than two characters or non-hex digits,
						// ends up here.
						errText = e.toString();
						logger.warning(errText);
					}
				} else if (type.equals(1)) {
					// Type 1 returns the decoded SSIString itself, or a property key string when
					// none was decoded. The key is returned as text; it is not looked up here.
					if(decodedValue!=null)
						o = decodedValue;
					else
						o = "InfoOEMCardState.21";
				} else if (type.equals(6)) {
					// Types 6 and 7 compare the raw text exactly, "0x00" for type 6 and "0x01" to
					// "0x04" for type 7, each mapped to a property key. Any other text, including
					// other letter case or a short form such as "0x0", gets the fallback key. A
					// null rawValue throws here, since these branches are outside the try.
					if (rawValue.getText().compareTo("0x00")==0)
						o = "InfoOEMCardState.17";
					else
						o = "InfoOEMCardState.21";
				} else if (type.equals(7)) {
					if (rawValue.getText().compareTo("0x01")==0)
						o = "InfoOEMCardState.18";
					else if (rawValue.getText().compareTo("0x02")==0)
						o = "InfoOEMCardState.19";
					else if (rawValue.getText().compareTo("0x03")==0)
						o = "InfoOEMCardState.20";
					else if (rawValue.getText().compareTo("0x04")==0)
						o = "InfoOEMCardState.24";
					else
						o = "InfoOEMCardState.21";
				}
			// The fallback when no branch set o.
			if (o==null)
				o = getDecodedValue();
			
			// Either a Date, an SSIString, a property key String or the decoded value.
			return o;
		}

		
		
		/**
		 * String representation for convenience purposes. 
		 */
		@Override
	    public String toString() {
	        // Index first, then each set string in the order type, raw, decoded.
	        String text = "Index: "+getIndex();
	        if (type!=null)
	        	text = text +  ", Type: "+type.toString();
	        if (rawValue!=null)
	        	text = text +  ", RawValue: "+rawValue;
	        if (decodedValue!=null)
	        	text = text +  ", DecodedValue: "+decodedValue;
			logger.fine(text);
	        return text;
	    }
		
		/**
		 * Manages the decoding of individual fields as they are encountered.
		 * @param ssiStream the stream of data to decode
		 * @param ssiMessage the message and field ID enum used by this object
		 * @param field the fieldID for the field under consideration
		 * @return the decoded fields or references
		 */
		@Override
		public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum ssiMessage, Cardinal field)
		throws SSACommException, InterruptedException {
			try {
				// Three scalar fields, none object-valued, so the get-ref flag is never read.
				switch (field.getIntValue()) {
				case ID_TYPE:
					type = (SDCardRegisterFieldTypeEnum)decodeEnumField(ssiStream, ssiMessage, SDCardRegisterFieldTypeEnum.class.getName());
					break;
				case ID_RAW_VALUE:
					rawValue = decodeSSIStringField(ssiStream, ssiMessage);
					break;
				case ID_DECODED_VALUE:
					decodedValue = decodeSSIStringField(ssiStream, ssiMessage);
					break;
				default:
					logger.warning("Unknwon field: "+field);
					throw new SSACommException(13);
				}
			} catch (MessageFormatException e) {
				// Logged with the bare field number.
				logger.warning("Field: " + field.getIntValue() + " " + e.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException e) {
                logger.severe("Field: " + field.getIntValue() + " " + e.getMessage());
                throw new SSACommException(2);
			}
			// Always null.
			return null;
		}
	}
	
	/*************************************************************************
	 * Map reason codes by their location indices.
	 */
	public static class ReasonCodeList extends SortedDataObjectList {
		
	    /**
	     * UID fixed at 1 for this list.
	     */
	    private static final long serialVersionUID = 1L;
	    /** List convenience logger */
	    public static transient Logger logger = Logger.getLogger(ReasonCodeList.class.getName());
		
	    /**
		 * This method allows retrieval of objects of specific class declarations, 
		 * thereby extending the base class get methods.
		 */
		public ReasonCode getElement(int index){
			
			// Casts the stored element to ReasonCode.
			return (ReasonCode) super.get(index);	
			
		}
	
		/**
		 * Concatenates and returns the String representations of the objects in the list.
		 * @return the concatenated String representation
		 */
		public String toString() {
	    	// Joins each reason code's line with newlines between them; an empty list gives "".
	    	StringBuffer textBuffer = new StringBuffer("");
	    	if (!isEmpty()){
	    		Object[] elements = values().toArray();
	    		ReasonCode rc;
	    		for (int i=0;i<elements.length;i++) {
	    			rc = (ReasonCode) elements[i];
	    			textBuffer.append(rc.toString());
	    			if(i<elements.length-1) {
	    				textBuffer.append("\n");
	    			}
	    		}
	    	}
	    	logger.fine(textBuffer.toString());
	    	return textBuffer.toString();
	    }

		/**
		 * Manages decoding a list of objects by index value.
		 * @param ssiStream - the stream providing the field value
		 * @param ssiMessage - the message type identification
		 * @param index - the index number for the object under consideration
		 * @return the decoded object or null if not a get-reference object type message
		 * @throws SSACommException passing up for message formatting problems
		 * @throws InterruptedException passing for thread interruption
		 */
		public DataObjectInterface decodeFields(SSIStream ssiStream,
				SSIMessagesEnum ssiMessage, Cardinal index) 
		throws SSACommException, InterruptedException {
			
			try {
				// Decodes ReasonCode entries by index, or passes the index to the get-ref helper.
				if(ssiMessage.isGetRefObject())
					return decodeGetRefObjectMessage(ssiStream, index.getIntValue());
				else
					decodeListField(ssiStream, ssiMessage, ReasonCode.class.getName(), index.getIntValue());
				
			} catch (MessageFormatException e) {
				// Code 13 for format errors at an index.
				logger.warning("Index: " + index.getIntValue() + " " + e.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException e) {
                logger.severe("Index: " + index.getIntValue() + " " + e.getMessage());
                throw new SSACommException(2);
			}
			// Null after a list decode.
			return null;
		}
	}
	
	/*************************************************************************
	 * An object class holding a reason code from the device.
	 */
	public static class ReasonCode extends DataObject {

	    /**
	     * Entry UID fixed at 1.
	     */
	    private static final long serialVersionUID = 1L;
	    /** Fields convenience logger */
	    public static Logger logger = Logger.getLogger(ReasonCode.class.getName());	    
	    /** Fields ID definitions */
	    public static final int ID_REASON_TEXT = 0;
	    
	    /** Fields definitions */
	    protected SSIString reasonCode = null;

	    
	    /**
		 * Constructs a ReasonCode instance by invoking it's parent class.
		 */
		public ReasonCode() {
			// Plain construction.
			super();
		}

		/**
		 * Constructs a ReasonCode instance with the caller's index reference.
		 */
		public ReasonCode(int index) {
			// Keeps the list index for toString.
			super(index);
		}
	    
		/**
		 * @return the reasonCode
		 */
		public SSIString getReasonCode() {
			// Field 0 text, null until decoded.
			return reasonCode;
		}

		/**
		 * String representation for convenience purposes. 
		 */
		@Override
	    public String toString() {
	        // Index, then the reason text when present.
	        String text = "Index: "+getIndex();
	        if (reasonCode!=null)
	        	text = text +  ", ReasonCode: "+reasonCode.toString();
			logger.fine(text);
	        return text;
	    }

		/**
		 * Manages the decoding of individual fields as they are encountered.
		 * @param ssiStream the stream of data to decode
		 * @param ssiMessage the message and field ID enum used by this object
		 * @param field the fieldID for the field under consideration
		 * @return the decoded fields or references
		 */
		@Override
		public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum ssiMessage, Cardinal field)
		throws SSACommException, InterruptedException {
			try {
				// Only field 0 exists, and as a string field it ignores the get-ref flag.
				switch (field.getIntValue()) {
				case ID_REASON_TEXT:
					reasonCode = decodeSSIStringField(ssiStream, ssiMessage);
					break;
				default:
					logger.warning("Unknwon field: "+field);
					throw new SSACommException(13);
				}
				// Returned from inside the try, so this method has no trailing return.
				return null;
			} catch (MessageFormatException e) {
				// Only format errors are caught here, and they are mapped to code 13.
				logger.warning("Field: "  + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(13);
			}
		}
	}

	/**
	 * An object class holding a list of music sources
	 *
	 */
	public static class MusicSourceList extends SortedDataObjectList {
		
	    /**
	     * UID fixed at 1 for the music source list.
	     */
	    private static final long serialVersionUID = 1L;
	    /** List convenience logger */
	    public static transient Logger logger = Logger.getLogger(MusicSourceList.class.getName());
		
	    /**
		 * This method allows retrieval of objects of specific class declarations, 
		 * thereby extending the base class get methods.
		 */
		public MusicSource getElement(int index){
			
			// Casts the stored element to MusicSource.
			return (MusicSource) super.get(index);	
			
		}
	
		/**
		 * Concatenates and returns the String representations of the objects in the list.
		 * @return the concatenated String representation
		 */
		public String toString() {
	    	// Same newline join; each MusicSource line lists its set fields.
	    	StringBuffer textBuffer = new StringBuffer("");
	    	if (!isEmpty()){
	    		Object[] items = values().toArray();
	    		MusicSource ms;
	    		for (int i=0;i<items.length;i++) {
	    			ms = (MusicSource) items[i];
	    			textBuffer.append(ms.toString());
	    			if(i<items.length-1) {
	    				textBuffer.append("\n");
	    			}
	    		}
	    	}
	    	logger.fine(textBuffer.toString());
	    	return textBuffer.toString();
	    }

		/**
		 * Manages decoding a list of objects by index value.
		 * @param ssiStream - the stream providing the field value
		 * @param ssiMessage - the message type identification
		 * @param index - the index number for the object under consideration
		 * @return the decoded object or null if not a get-reference object type message
		 * @throws SSACommException passing up for message formatting problems
		 * @throws InterruptedException passing for thread interruption
		 */
		public DataObjectInterface decodeFields(SSIStream ssiStream,
				SSIMessagesEnum ssiMessage, Cardinal index) 
		throws SSACommException, InterruptedException {
			
			try {
				// Decodes MusicSource entries by index through decodeListField, or passes the
				// index to the get-ref helper.
				if(ssiMessage.isGetRefObject())
					return decodeGetRefObjectMessage(ssiStream, index.getIntValue());
				else
					decodeListField(ssiStream, ssiMessage, MusicSource.class.getName(), index.getIntValue());
				
			} catch (MessageFormatException e) {
				// Code 13 after a WARNING for format errors.
				logger.warning("Index: " + index.getIntValue() + " " + e.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException e) {
                logger.severe("Index: " + index.getIntValue() + " " + e.getMessage());
                throw new SSACommException(2);
			}
			// Null after a normal decode.
			return null;
		}
	}
    

    /**
     * One entry of the field 37 list (ID_MOH_SOURCES). It holds a primary flag, name, file,
     * status, type and an embedded alarm, decoded under field numbers 0 to 5.
     */
    public static
    class
        MusicSource
        extends
            DataObject
    {
        private static final long serialVersionUID = 1L;

        /**
         * Not marked transient, unlike most loggers here; it is static, so it is not serialized
         * either way.
         */
        public static Logger
            logger = Logger.getLogger( MusicSource.class.getName() );


        /**
         * Primitive, so false until field 0 is decoded.
         */
        protected boolean              primarySource;
        protected SSIString            sourceName;
        protected SSIString            sourceFile;
        /**
         * Field 3 enum, null until decoded.
         */
        protected MusicSourceStatusEnum sourceStatus;
        protected MusicSourceEnum      sourceType;
        /**
         * Field 5. This is the only field of this entry that a get-ref message can return.
         */
        protected Alarm.MOHFileAlarm   sourceAlarm;

        /**
         * Field numbers run from 0 to 5 and match the case labels in decodeFields below.
         */
        public static final int
        ID_PRIMARY_SOURCE = 0;

        public static final int
        ID_SOURCE_NAME = 1;

        public static final int
        ID_SOURCE_FILE = 2;

        public static final int
        ID_SOURCE_STATUS = 3;

        public static final int
        ID_SOURCE_TYPE = 4;

        public static final int
        ID_SOURCE_ALARM = 5;


        /**
         * Both constructors null every reference field and clear the flag; the index variant also
         * records the list index.
         */
        public
        MusicSource()
        {
            this.primarySource = false;
            this.sourceName = null;
            this.sourceFile = null;
            this.sourceStatus = null;
            this.sourceType = null;
            this.sourceAlarm = null;
        }

        /**
         * Index constructor used for list entries; it also resets all six fields.
         */
        public
        MusicSource( final int idx )
        {
            super( idx );
            this.primarySource = false;
            this.sourceName = null;
            this.sourceFile = null;
            this.sourceStatus = null;
            this.sourceType = null;
            this.sourceAlarm = null;
        }

        /**
         * Named get rather than is, but returns the primitive flag from field 0.
         */
        public boolean
        getPrimarySource()
        {
            return ( this.primarySource );
        }

        /**
         * Field 1, null until decoded.
         */
        public SSIString
        getSourceName()
        {
            return ( this.sourceName );
        }

        /**
         * Field 2, null until decoded.
         */
        public SSIString
        getSourceFile()
        {
            return ( this.sourceFile );
        }

        /**
         * Field 3, null until decoded.
         */
        public MusicSourceStatusEnum
        getSourceStatus() {
            return(this.sourceStatus);
        }

        /**
         * Returns the type of the music source.
         * 
         * @return the type of the music source.
         */
        public MusicSourceEnum
        getSourceType() {
            // Field 4, null until decoded; it uses the same enum type as SystemInfo field 4.
            return(this.sourceType);
        }

        public Alarm.MOHFileAlarm
        getSourceAlarm()
        {
            // Field 5 embedded alarm.
            return ( this.sourceAlarm );
        }

        public String
        toString()
        {
            // The primary flag is always printed; the other parts only when set.
            String  out = "Index: " + this.getIndex();

            out += ", PrimarySource: " + Boolean.toString( this.primarySource );
            if(this.sourceName != null)
                out += ", SourceName: " + this.sourceName.toString();
            if(this.sourceFile != null)
                out += ", SourceFile: " + this.sourceFile.toString();
            if(this.sourceStatus != null)
                out += ", SourceStatus: " + this.sourceStatus.toString();
            if(this.sourceType != null)
                out += ", SourceType: " + this.sourceType.toString();
            if(this.sourceAlarm != null)
                out += ". SourceAlarm: " + this.sourceAlarm.toString();
            
            logger.fine( out );

            return( out );
        }

        @Override
        public DataObjectInterface
        decodeFields(
            SSIStream     data,
            SSIMessagesEnum multi,
            Cardinal index
            )
            throws SSACommException, InterruptedException
        {
            // Set only by the get-ref branch of field 5; every other path returns null.
            DataObjectInterface doi = null;

            try
            {
                switch(index.getIntValue())
                {
                    case(ID_PRIMARY_SOURCE):
                    {
                        // Stored straight into the primitive; get-ref is not checked here.
                        this.primarySource = decodeBooleanField(data, multi);
                    }
                    break;

                    case(ID_SOURCE_NAME):
                    {
                        this.sourceName = decodeSSIStringField(data, multi);
                    }
                    break;

                    case(ID_SOURCE_FILE):
                    {
                        this.sourceFile = decodeSSIStringField(data, multi);
                    }
                    break;

                    case(ID_SOURCE_STATUS):
                    {
                        // Class names come from Class.getName(), so they follow renames.
                        this.sourceStatus = (MusicSourceStatusEnum)
                                decodeEnumField(	data,
                                                    multi,
                                                    MusicSourceStatusEnum.class.getName());
                    }
                    break;

                    case(ID_SOURCE_TYPE):
                    {
                        this.sourceType = (MusicSourceEnum)
                                decodeEnumField(	data,
                                                    multi,
                                                    MusicSourceEnum.class.getName());
                    }
                    break;

                    case(ID_SOURCE_ALARM):
                    {
                        // The only field where the get-ref flag matters.
                        if(multi.isGetRefObject())
                        {
                            doi =
                                decodeGetRefObjectMessage(
                                    data,
                                    this.sourceAlarm );
                        }
                        else
                        {
                            // The current alarm is passed in, and the helper's result replaces it.
                            this.sourceAlarm = (Alarm.MOHFileAlarm)
                                decodeEmbeddedObjectField(
                                    data,
                                    multi,
                                    this.sourceAlarm,
                                    Alarm.MOHFileAlarm.class.getName() );
                        }
                    }
                    break;

                    default:
                    {
                        // Unknown numbers are logged, then the code 13 exception is thrown.
                        logger.warning(	"Unknwon field: " + index);
                        throw(new SSACommException(13));
                    }
                }
            }
            catch(MessageFormatException e)
            {
                // Field name from getFieldIDName, then code 13.
                logger.warning(	"Field: " + this.getFieldIDName(index.getIntValue()) + " " + e.getMessage());
                throw(new SSACommException(13));
            }
            catch(CreateObjectException e)
            {
                // Creation failures map to code 2.
                logger.severe(	"Field: " + this.getFieldIDName(index.getIntValue()) + " " + e.getMessage());
                throw(new SSACommException(2));
            }

            // Null unless the field 5 get-ref branch ran.
            return(doi);
        }
    }


    /**
     * Sorted list of SlotAlarmInfo entries (SystemInfo field 43). Unlike the other lists it has no
     * typed getElement and overrides setParent.
     */
    public static
    class
        SlotAlarmList
        extends
            SortedDataObjectList
    {
        /**
         * Static logger shared by all instances of this list.
         */
        public static transient Logger
            logger = Logger.getLogger( SlotAlarmList.class.getName() );


        /**
         * Fixed UID for this list class.
         */
        private static final long serialVersionUID = 7777119235292747175L;

        /**
         * Only forwards to the base implementation and adds no behaviour of its own.
         */
        protected void
        setParent( DataObjectInterface parent )
        {
            super.setParent( parent );
        }

        /**
         * Joins each alarm entry's line with newlines between entries; "" when empty.
         */
        @Override	// -- DataObject --
        public String
        toString()
        {
            StringBuffer    textBuffer = new StringBuffer("");

            if(!this.isEmpty())
            {
                // Snapshot of the values taken for the loop.
                Object[]    alarmObjs = this.values().toArray();
                for(int i=0; i<alarmObjs.length; i++)
                {
                    // The cast assumes every element is a SlotAlarmInfo.
                    SlotAlarmInfo   alarm = (SlotAlarmInfo)alarmObjs[i];
                    textBuffer.append(alarm.toString());
                    if(i < (alarmObjs.length - 1))
                        textBuffer.append("\n");
                }
            }
            logger.fine( textBuffer.toString() );
            return( textBuffer.toString() );
        }

        /**
         * Returns from inside the try: null after a list decode, or the referenced element for
         * get-ref.
         */
        @SuppressWarnings("unchecked")	// -- DataObject --
        public DataObjectInterface
        decodeFields(
            SSIStream           data,
            SSIMessagesEnum multi,
            Cardinal     index )
            throws SSACommException, InterruptedException
        {
            try {
                DataObjectInterface     doi = null;

                // Get-ref passes only the index.
                if( multi.isGetRefObject() ) {
                    doi =
                        decodeGetRefObjectMessage(
                            data,
                            index.getIntValue() );
                } else {
                    // Decodes a SlotAlarmInfo at the given index.
                    decodeListField(
                        data,
                        multi,
                        SlotAlarmInfo.class.getName(),
                        index.getIntValue() );
                }

                return( doi );
            }
            catch( final MessageFormatException e ) {
                // Code 13 after logging the index.
                logger.warning( "Index: " + index.getIntValue() + " " + e.getMessage() );
                throw( new SSACommException( 13 ) );
            }
            catch( final CreateObjectException e ) {
                // Code 2 after a SEVERE log.
                logger.severe( "Index: " + index.getIntValue() + " " + e.getMessage() );
                throw( new SSACommException( 2 ) );
            }
        }
    }


    /**
     * Entry of the slot alarm list that wraps one Alarm.OEMCardSlotAlarm. It can be decoded from
     * the stream or built directly with an alarm and a parent, and after a decode it copies its
     * own index onto the alarm.
     */
    public static
    class
        SlotAlarmInfo
        extends
            DataObject
    {
        private static final long serialVersionUID = 1L;

        public static transient Logger
            logger = Logger.getLogger( SlotAlarmInfo.class.getName() );


        /**
         * Null until field 0 is decoded or a constructor supplies it.
         */
        protected Alarm.OEMCardSlotAlarm cardSlotAlarm;

        /**
         * The only field number, 0.
         */
        public static final int
        ID_ALARM_INFO = 0;


        /**
         * Empty entry with no parent and a null alarm.
         */
        public
        SlotAlarmInfo()
        {
            this.cardSlotAlarm = null;
        }

        /**
         * Records the given parent without setting an index.
         */
        public
        SlotAlarmInfo(DataObjectInterface obj)
        {
            this.cardSlotAlarm = null;
            this.setParent(obj);
        }

        /**
         * Index only, and a null alarm.
         */
        public
        SlotAlarmInfo( final int idx )
        {
            super( idx );

            this.cardSlotAlarm = null;
        }

        /**
         * Index and parent, and a null alarm.
         */
        public
        SlotAlarmInfo(int idx, DataObjectInterface obj)
        {
            super( idx );
            this.cardSlotAlarm = null;
            this.setParent(obj);
        }

        /**
         * Builds a filled entry without any decoding. The alarm is stored as given and its own
         * index is left unchanged.
         */
        public
        SlotAlarmInfo(int idx, Alarm.OEMCardSlotAlarm obj, DataObjectInterface parent)
        {
            super(idx);
            this.cardSlotAlarm = obj;
            this.setParent(parent);
        }

        /**
         * Returns the wrapped alarm, or null.
         */
        public Alarm.OEMCardSlotAlarm
        getOEMCardSlotAlarm()
        {
            return(this.cardSlotAlarm);
        }

        @Override	// -- DataObjectInterface
        public String
        toString()
        {
            String  out = "";

            // With no alarm, the text names the entry and its index instead.
            if(this.cardSlotAlarm != null)
                out += "OEMCardSlotAlarm: (" + this.cardSlotAlarm.toString() + ")";
            else
                out += "OEMCardSlotAlarmEntry: (Index: " + this.getIndex() + ")";
            // Logged at FINE, then returned.
            logger.fine( out );            return(out);
        }

        @Override	// -- DataObjectInterface
        public DataObjectInterface
        decodeFields(
            SSIStream     data,
            SSIMessagesEnum multi,
            Cardinal index
            )
            throws SSACommException, InterruptedException
        {
            DataObjectInterface     doi = null;

            try
            {
                switch(index.getIntValue())
                {
                    case(ID_ALARM_INFO):
                    {
                        // Get-ref returns the current alarm.
                        if(multi.isGetRefObject())
                        {
                            doi =
                                this.decodeGetRefObjectMessage(
                                    data,
                                    this.cardSlotAlarm );
                        }
                        else
                        {
                            // The current alarm is passed in, and the helper's result replaces it.
                            this.cardSlotAlarm = (Alarm.OEMCardSlotAlarm)
                                this.decodeEmbeddedObjectField(
                                    data,
                                    multi,
                                    this.cardSlotAlarm,
                                    Alarm.OEMCardSlotAlarm.class.getName() );
                            // After each decode the alarm's index is set to this entry's index, so
                            // both report the same position. The copy is skipped when the helper
                            // returned null.
                            if(this.cardSlotAlarm != null)
                                this.cardSlotAlarm.setIndex(this.getIndex());
                        }
                    }
                    break;

                    default:
                    {
                        // Any number other than 0 is rejected with code 13.
                        logger.warning(	"Unknwon field: " + index);
                        throw(new SSACommException(13));
                    }
                }
            }
            catch(MessageFormatException e)
            {
                logger.warning(	"Field: " + this.getFieldIDName(index.getIntValue()) + " " + e.getMessage());
                throw(new SSACommException(13));
            }
            catch(CreateObjectException e)
            {
                logger.severe(	"Field: " + this.getFieldIDName(index.getIntValue()) + " " + e.getMessage());
                throw(new SSACommException(2));
            }

            // Null unless the get-ref branch ran.
            return(doi);
        }
    }


    /*
     * HardwareAlarmList.
     */

    public static
    class
        HardwareAlarmList
        extends
            SortedDataObjectList
    {
        /**
         * This UID value is shared with several other list classes; each class is checked on its
         * own.
         */
        private static final long serialVersionUID = -276816124815611858L;

        public static transient Logger
            logger = Logger.getLogger( HardwareAlarmList.class.getName() );


        /**
         * Typed access; the stored element must be a HardwareAlarmEntry.
         */
        public HardwareAlarmEntry
        getElement( final int idx ) {
            return( ( HardwareAlarmEntry )super.get( idx ) );
        }


        /**
         * Joins each entry's line with newlines between entries; "" when empty.
         */
        @Override	// -- DataObject --
        public String
        toString()
        {
            StringBuffer    textBuffer = new StringBuffer("");

            if( !this.isEmpty() )
            {
                Object[]    entryObjs = this.values().toArray();
                for(int i=0; i<entryObjs.length; i++)
                {
                    HardwareAlarmEntry   entry = (HardwareAlarmEntry)entryObjs[i];
                    textBuffer.append(entry.toString());
                    if(i < (entryObjs.length - 1))
                        textBuffer.append("\n");
                }
            }
            logger.fine( textBuffer.toString() );
            return( textBuffer.toString() );
        }

        @SuppressWarnings("unchecked")	// -- DataObject --
        public DataObjectInterface
        decodeFields(
            SSIStream           data,
            SSIMessagesEnum multi,
            Cardinal     index )
            throws SSACommException, InterruptedException
        {
            try {
                DataObjectInterface     doi = null;

                // Get-ref passes only the index.
                if( multi.isGetRefObject() ) {
                    doi =
                        decodeGetRefObjectMessage(
                            data,
                            index.getIntValue() );
                } else {
                    // Decodes a HardwareAlarmEntry at that index.
                    decodeListField(
                        data,
                        multi,
                        HardwareAlarmEntry.class.getName(),
                        index.getIntValue() );
                }

                return( doi );
            }
            catch( final MessageFormatException e ) {
                // Code 13 for format errors.
                logger.warning( "Index: " + index.getIntValue() + " " + e.getMessage() );
                throw( new SSACommException( 13 ) );
            }
            catch( final CreateObjectException e ) {
                // Code 2 for creation errors.
                logger.severe( "Index: " + index.getIntValue() + " " + e.getMessage() );
                throw( new SSACommException( 2 ) );
            }
        }
    }


    /**
     * Entry of SystemInfo field 44 that wraps one Alarm.HardwareAlarm under field 0.
     */
    public static
    class
        HardwareAlarmEntry
        extends
            DataObject
    {
        private static final long serialVersionUID = 1L;

        public static transient Logger
            logger = Logger.getLogger( HardwareAlarmEntry.class.getName() );


        /**
         * Null until field 0 is decoded.
         */
        protected Alarm.HardwareAlarm hardwareAlarm = null;

        public static final int
        ID_HARDWARE_ALARM = 0;


        /**
         * Empty body; the field initialiser already gives a null alarm.
         */
        public
        HardwareAlarmEntry()
        {	}

        /**
         * Keeps the list index for toString.
         */
        public
        HardwareAlarmEntry( final int idx )
        {
            super( idx );
        }

        public Alarm.HardwareAlarm
        getHardwareAlarm()
        {
            // The wrapped alarm or null.
            return( this.hardwareAlarm );
        }


        @Override	// -- DataObject --
        public String
        toString()
        {
            // Index first, alarm in parentheses when present.
            String  out = "Index: " + this.getIndex();
            if( this.hardwareAlarm != null )
                out += ", HardwareAlarm: (" + this.hardwareAlarm.toString() + ")";
            logger.fine( out );
            return(out);
        }

        @Override	// -- DataObject --
        public DataObjectInterface
        decodeFields(
            SSIStream     data,
            SSIMessagesEnum multi,
            Cardinal index
            )
            throws SSACommException, InterruptedException
        {
            DataObjectInterface     doi = null;

            try
            {
                // Only field 0 (ID_HARDWARE_ALARM) is accepted.
                switch(index.getIntValue())
                {
                    case(ID_HARDWARE_ALARM):
                    {
                        if(multi.isGetRefObject())
                        {
                            doi =
                                this.decodeGetRefObjectMessage(
                                    data,
                                    this.hardwareAlarm );
                        }
                        else
                        {
                            // The current alarm is passed in, and the helper's result replaces it.
                            this.hardwareAlarm = (Alarm.HardwareAlarm)
                                this.decodeEmbeddedObjectField(
                                    data,
                                    multi,
                                    this.hardwareAlarm,
                                    Alarm.HardwareAlarm.class.getName() );
                        }
                    }
                    break;

                    default:
                    {
                        // Code 13 for any other field number.
                        logger.warning(	"Unknwon field: " + index);
                        throw(new SSACommException(13));
                    }
                }
            }
            catch(MessageFormatException e)
            {
                logger.warning(	"Field: " + this.getFieldIDName(index.getIntValue()) + " " + e.getMessage());
                throw(new SSACommException(13));
            }
            catch(CreateObjectException e)
            {
                logger.severe(	"Field: " + this.getFieldIDName(index.getIntValue()) + " " + e.getMessage());
                throw(new SSACommException(2));
            }

            // Null after a normal decode.
            return(doi);
        }
    }


    /*
     * CodecAlarmList.
     */

    public static
    class
        CodecAlarmList
        extends
            SortedDataObjectList
    {
        /**
         * Fixed UID for the codec list.
         */
        private static final long serialVersionUID = -276816124815611858L;

        public static transient Logger
            logger = Logger.getLogger( CodecAlarmList.class.getName() );


        /**
         * Typed access; the stored element must be a CodecAlarmEntry.
         */
        public CodecAlarmEntry
        getElement( final int idx ) {
            return( ( CodecAlarmEntry )super.get( idx ) );
        }


        /**
         * Newline-joined entry lines; "" when empty.
         */
        @Override	// -- DataObject --
        public String
        toString()
        {
            StringBuffer    textBuffer = new StringBuffer("");

            if( !this.isEmpty() )
            {
                Object[]    entryObjs = this.values().toArray();
                for(int i=0; i<entryObjs.length; i++)
                {
                    CodecAlarmEntry   entry = (CodecAlarmEntry)entryObjs[i];
                    textBuffer.append(entry.toString());
                    if(i < (entryObjs.length - 1))
                        textBuffer.append("\n");
                }
            }
            logger.fine( textBuffer.toString() );
            return( textBuffer.toString() );
        }

        @SuppressWarnings("unchecked")	// -- DataObject --
        public DataObjectInterface
        decodeFields(
            SSIStream           data,
            SSIMessagesEnum multi,
            Cardinal     index )
            throws SSACommException, InterruptedException
        {
            try {
                DataObjectInterface     doi = null;

                // Get-ref by index.
                if( multi.isGetRefObject() ) {
                    doi =
                        decodeGetRefObjectMessage(
                            data,
                            index.getIntValue() );
                } else {
                    // Decodes a CodecAlarmEntry at that index.
                    decodeListField(
                        data,
                        multi,
                        CodecAlarmEntry.class.getName(),
                        index.getIntValue() );
                }

                return( doi );
            }
            catch( final MessageFormatException e ) {
                // Code 13 for format errors.
                logger.warning( "Index: " + index.getIntValue() + " " + e.getMessage() );
                throw( new SSACommException( 13 ) );
            }
            catch( final CreateObjectException e ) {
                // Code 2 for creation errors.
                logger.severe( "Index: " + index.getIntValue() + " " + e.getMessage() );
                throw( new SSACommException( 2 ) );
            }
        }
    }


    /**
     * Entry of SystemInfo field 45 that wraps one Alarm.InvalidCodecAlarm under field 0.
     */
    public static
    class
        CodecAlarmEntry
        extends
            DataObject
    {
        private static final long serialVersionUID = 1L;

        public static transient Logger
            logger = Logger.getLogger( CodecAlarmEntry.class.getName() );


        /**
         * Capitalised field name, referenced only inside this class; null until decoded.
         */
        protected Alarm.InvalidCodecAlarm InvalidCodecAlarm = null;

        public static final int
        ID_CODEC_ALARM = 0;


        /**
         * Empty body; the initialiser already gives a null alarm.
         */
        public
        CodecAlarmEntry()
        {	}

        /**
         * Keeps the list index.
         */
        public
        CodecAlarmEntry( final int idx )
        {
            super( idx );
        }

        public Alarm.InvalidCodecAlarm
        getInvalidCodecAlarm()
        {
            // The wrapped alarm or null.
            return( this.InvalidCodecAlarm );
        }


        @Override	// -- DataObject --
        public String
        toString()
        {
            // Index first, alarm when present.
            String  out = "Index: " + this.getIndex();
            if( this.InvalidCodecAlarm != null )
                out += ", InvalidCodecAlarm: (" + this.InvalidCodecAlarm.toString() + ")";
            logger.fine( out );
            return(out);
        }

        @Override	// -- DataObject --
        public DataObjectInterface
        decodeFields(
            SSIStream     data,
            SSIMessagesEnum multi,
            Cardinal index
            )
            throws SSACommException, InterruptedException
        {
            DataObjectInterface     doi = null;

            try
            {
                // Only field 0 (ID_CODEC_ALARM) is accepted.
                switch(index.getIntValue())
                {
                    case(ID_CODEC_ALARM):
                    {
                        if(multi.isGetRefObject())
                        {
                            doi =
                                this.decodeGetRefObjectMessage(
                                    data,
                                    this.InvalidCodecAlarm );
                        }
                        else
                        {
                            // The current alarm goes in, and the helper's result replaces it.
                            this.InvalidCodecAlarm = (Alarm.InvalidCodecAlarm)
                                this.decodeEmbeddedObjectField(
                                    data,
                                    multi,
                                    this.InvalidCodecAlarm,
                                    Alarm.InvalidCodecAlarm.class.getName() );
                        }
                    }
                    break;

                    default:
                    {
                        // Code 13 for any other number.
                        logger.warning(	"Unknwon field: " + index);
                        throw(new SSACommException(13));
                    }
                }
            }
            catch(MessageFormatException e)
            {
                logger.warning(	"Field: " + this.getFieldIDName(index.getIntValue()) + " " + e.getMessage());
                throw(new SSACommException(13));
            }
            catch(CreateObjectException e)
            {
                logger.severe(	"Field: " + this.getFieldIDName(index.getIntValue()) + " " + e.getMessage());
                throw(new SSACommException(2));
            }

            // Null after a normal decode.
            return(doi);
        }
    }


	/**
	 * Sorted list of EmergencyCallAlarmEntry objects for SystemInfo field 47.
	 */
	public static class EmergencyCallAlarmList extends SortedDataObjectList {

		private static final long serialVersionUID = -276816124815611858L;

		public static transient Logger logger = Logger.getLogger(EmergencyCallAlarmList.class.getName());

		/**
		 * Explicit no-argument constructor with an empty body.
		 */
		public EmergencyCallAlarmList() {
		}

		/**
		 * Typed access; the stored element must be an EmergencyCallAlarmEntry.
		 */
		public EmergencyCallAlarmEntry getElement(int index) {
			return (EmergencyCallAlarmEntry) super.get(index);
		}

		/**
		 * Newline-joined entry lines; "" when empty.
		 */
		public String toString() {

			StringBuffer textBuffer = new StringBuffer("");

			if (!this.isEmpty()) {
				Object[] entries = this.values().toArray();

				for (int i = 0; i < entries.length; i++) {
					EmergencyCallAlarmEntry entry = (EmergencyCallAlarmEntry) entries[i];
					textBuffer.append(entry.toString());
					if (i < entries.length - 1) {
						textBuffer.append("\n");
					}
				}

			}
			logger.fine(textBuffer.toString());
			return textBuffer.toString();
		}

		public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum messageType, Cardinal dataID) throws SSACommException, InterruptedException {

			DataObjectInterface result = null;

			try {

				// Returns early for get-ref. Otherwise it falls through to decodeListField and
				// then returns the null held in result.
				if (messageType.isGetRefObject()) {
					return decodeGetRefObjectMessage(ssiStream, dataID.getIntValue());

				}

				// Decodes an EmergencyCallAlarmEntry at that index.
				decodeListField(ssiStream, messageType, EmergencyCallAlarmEntry.class.getName(), dataID.getIntValue());

			} catch (MessageFormatException mfe) {
				// Code 13 for format errors.
				logger.warning("Index: " + dataID.getIntValue() + " " + mfe.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException coe) {
				// Code 2 for creation errors.
				logger.severe("Index: " + dataID.getIntValue() + " " + coe.getMessage());
				throw new SSACommException(2);
			}

			// result is never assigned, so this is always null.
			return result;
		}
	}

	/**
	 * Entry of the field 47 list that wraps one Alarm.EmergencyCallAlarm under field 0.
	 */
	public static class EmergencyCallAlarmEntry extends DataObject {

		private static final long serialVersionUID = 1L;

		public static transient Logger logger = Logger.getLogger(EmergencyCallAlarmEntry.class.getName());
		/**
		 * Written in hex as 0x0, the same value as the single field IDs of the other entries.
		 */
		public static final int ID_EMERGENCY_CALL = 0x0;

		protected Alarm.EmergencyCallAlarm emergencyCall;

		/**
		 * Both constructors null the alarm explicitly.
		 */
		public EmergencyCallAlarmEntry() {
			super();
			emergencyCall = null;
		}

		/**
		 * Keeps the list index.
		 */
		public EmergencyCallAlarmEntry(int index) {
			super(index);
			emergencyCall = null;
		}

		/**
		 * The wrapped alarm or null.
		 */
		public Alarm.EmergencyCallAlarm getEmergencyCall() {
			return emergencyCall;
		}

		/**
		 * Index first, alarm in parentheses when present.
		 */
		public String toString() {

			StringBuffer textBuffer = new StringBuffer("Index: ");
			textBuffer.append(this.getIndex());
			if (emergencyCall != null) {
				textBuffer.append(", EmergencyCall: (");
				textBuffer.append(emergencyCall.toString());
				textBuffer.append(")");
			}
			logger.fine(textBuffer.toString());
			return textBuffer.toString();
		}

		public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum messageType, Cardinal dataID) throws SSACommException, InterruptedException {

			DataObjectInterface result = null;

			try {

				switch (dataID.getIntValue()) {
				case ID_EMERGENCY_CALL:

					// Get-ref returns the current alarm.
					if (messageType.isGetRefObject()) {
						return decodeGetRefObjectMessage(ssiStream, emergencyCall);

					}

					// The old alarm is held in a local and passed to the helper, and the field
					// then takes the helper's result.
					Alarm.EmergencyCallAlarm oldEmergencyCall = emergencyCall;
					emergencyCall = (Alarm.EmergencyCallAlarm) decodeEmbeddedObjectField(ssiStream, messageType, oldEmergencyCall, Alarm.EmergencyCallAlarm.class.getName());
					break;

				default:
					// Logs the Cardinal's toString, then throws code 13.
					logger.warning("Unknwon field: " + dataID.toString());
					throw new SSACommException(13);

				}

			} catch (MessageFormatException mfe) {
				logger.warning("Field: " + getFieldIDName(dataID.getIntValue()) + " " + mfe.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException coe) {
				logger.severe("Field: " + getFieldIDName(dataID.getIntValue()) + " " + coe.getMessage());
				throw new SSACommException(2);
			}

			// Null after a normal decode.
			return result;
		}
	}

	/**
	 * Sorted list of VirtualizationAlarmEntry objects for SystemInfo field 48.
	 */
	public static class VirtualizationAlarmList extends SortedDataObjectList {

		private static final long serialVersionUID = -276816124815611858L;

		public static transient Logger logger = Logger.getLogger(VirtualizationAlarmList.class.getName());

		/**
		 * Empty no-argument constructor.
		 */
		public VirtualizationAlarmList() {
		}

		/**
		 * Typed access to VirtualizationAlarmEntry elements.
		 */
		public VirtualizationAlarmEntry getElement(int index) {
			return (VirtualizationAlarmEntry) super.get(index);
		}

		/**
		 * Newline-joined entry lines; "" when empty.
		 */
		public String toString() {

			StringBuffer textBuffer = new StringBuffer("");

			if (!this.isEmpty()) {
				Object[] entries = this.values().toArray();

				for (int i = 0; i < entries.length; i++) {
					VirtualizationAlarmEntry entry = (VirtualizationAlarmEntry) entries[i];
					textBuffer.append(entry.toString());
					if (i < entries.length - 1) {
						textBuffer.append("\n");
					}
				}

			}
			logger.fine(textBuffer.toString());
			return textBuffer.toString();
		}

		public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum messageType, Cardinal dataID) throws SSACommException, InterruptedException {

			DataObjectInterface result = null;

			try {

				// Early return for get-ref; otherwise the list decode runs and result (null) is
				// returned.
				if (messageType.isGetRefObject()) {
					return decodeGetRefObjectMessage(ssiStream, dataID.getIntValue());

				}

				// Decodes a VirtualizationAlarmEntry at that index.
				decodeListField(ssiStream, messageType, VirtualizationAlarmEntry.class.getName(), dataID.getIntValue());

			} catch (MessageFormatException mfe) {
				// Code 13 for format errors.
				logger.warning("Index: " + dataID.getIntValue() + " " + mfe.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException coe) {
				// Code 2 for creation errors.
				logger.severe("Index: " + dataID.getIntValue() + " " + coe.getMessage());
				throw new SSACommException(2);
			}

			// Always null here.
			return result;
		}
	}

	/**
	 * Entry of the field 48 list that wraps one Alarm.VirtualizationAlarm under field 0.
	 */
	public static class VirtualizationAlarmEntry extends DataObject {

		private static final long serialVersionUID = 1L;

		public static transient Logger logger = Logger.getLogger(VirtualizationAlarmEntry.class.getName());
		/**
		 * Single field number 0.
		 */
		public static final int ID_VIRTUALIZATION_ALARM = 0x0;

		protected Alarm.VirtualizationAlarm virtualizationAlarm;

		/**
		 * Both constructors null the alarm.
		 */
		public VirtualizationAlarmEntry() {
			super();
			virtualizationAlarm = null;
		}

		/**
		 * Keeps the list index.
		 */
		public VirtualizationAlarmEntry(int index) {
			super(index);
			virtualizationAlarm = null;
		}

		/**
		 * The wrapped alarm or null.
		 */
		public Alarm.VirtualizationAlarm getVirtualizationAlarm() {
			return virtualizationAlarm;
		}

		/**
		 * Index, then the alarm when present.
		 */
		public String toString() {

			StringBuffer textBuffer = new StringBuffer("Index: ");
			textBuffer.append(this.getIndex());
			if (virtualizationAlarm != null) {
				textBuffer.append(", VirtualizationAlarm: (");
				textBuffer.append(virtualizationAlarm.toString());
				textBuffer.append(")");
			}
			logger.fine(textBuffer.toString());
			return textBuffer.toString();
		}

		public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum messageType, Cardinal dataID) throws SSACommException, InterruptedException {

			DataObjectInterface result = null;

			try {

				switch (dataID.getIntValue()) {
				case ID_VIRTUALIZATION_ALARM:

					// Get-ref returns the current alarm.
					if (messageType.isGetRefObject()) {
						return decodeGetRefObjectMessage(ssiStream, virtualizationAlarm);

					}

					// The previous alarm goes to the helper, and its result replaces the field.
					Alarm.VirtualizationAlarm oldVirtualizationAlarm = virtualizationAlarm;
					virtualizationAlarm = (Alarm.VirtualizationAlarm) decodeEmbeddedObjectField(ssiStream, messageType, oldVirtualizationAlarm, Alarm.VirtualizationAlarm.class.getName());
					break;

				default:
					// Code 13 for any other field number.
					logger.warning("Unknwon field: " + dataID.toString());
					throw new SSACommException(13);

				}

			} catch (MessageFormatException mfe) {
				logger.warning("Field: " + getFieldIDName(dataID.getIntValue()) + " " + mfe.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException coe) {
				logger.severe("Field: " + getFieldIDName(dataID.getIntValue()) + " " + coe.getMessage());
				throw new SSACommException(2);
			}

			// Null after a normal decode.
			return result;
		}
	}

	/**
	 * Sorted list of HardDriveAlarmEntry objects for SystemInfo field 49.
	 */
	public static class HardDriveAlarmList extends SortedDataObjectList {

		private static final long serialVersionUID = -276816124815611858L;

		public static transient Logger logger = Logger.getLogger(HardDriveAlarmList.class.getName());

		/**
		 * Empty no-argument constructor.
		 */
		public HardDriveAlarmList() {
		}

		/**
		 * Typed access to HardDriveAlarmEntry elements.
		 */
		public HardDriveAlarmEntry getElement(int index) {
			return (HardDriveAlarmEntry) super.get(index);
		}

		/**
		 * Newline-joined entry lines; "" when empty.
		 */
		public String toString() {

			StringBuffer textBuffer = new StringBuffer("");

			if (!this.isEmpty()) {
				Object[] entries = this.values().toArray();

				for (int i = 0; i < entries.length; i++) {
					HardDriveAlarmEntry entry = (HardDriveAlarmEntry) entries[i];
					textBuffer.append(entry.toString());
					if (i < entries.length - 1) {
						textBuffer.append("\n");
					}
				}

			}
			logger.fine(textBuffer.toString());
			return textBuffer.toString();
		}

		public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum messageType, Cardinal dataID) throws SSACommException, InterruptedException {

			DataObjectInterface result = null;

			try {

				// Early return for get-ref; otherwise the list decode runs.
				if (messageType.isGetRefObject()) {
					return decodeGetRefObjectMessage(ssiStream, dataID.getIntValue());

				}

				// Decodes a HardDriveAlarmEntry at that index.
				decodeListField(ssiStream, messageType, HardDriveAlarmEntry.class.getName(), dataID.getIntValue());

			} catch (MessageFormatException mfe) {
				// Code 13 for format errors.
				logger.warning("Index: " + dataID.getIntValue() + " " + mfe.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException coe) {
				// Code 2 for creation errors.
				logger.severe("Index: " + dataID.getIntValue() + " " + coe.getMessage());
				throw new SSACommException(2);
			}

			// Always null on this path.
			return result;
		}
	}

	/**
	 * Entry of the field 49 list that wraps one Alarm.HardDriveAlarm under field 0.
	 */
	public static class HardDriveAlarmEntry extends DataObject {

		private static final long serialVersionUID = 1L;

		public static transient Logger logger = Logger.getLogger(HardDriveAlarmEntry.class.getName());
		/**
		 * Single field number 0.
		 */
		public static final int ID_HARDDRIVE_ALARM = 0x0;

		protected Alarm.HardDriveAlarm harddriveAlarm;

		/**
		 * Both constructors null the alarm.
		 */
		public HardDriveAlarmEntry() {
			super();
			harddriveAlarm = null;
		}

		/**
		 * Keeps the list index.
		 */
		public HardDriveAlarmEntry(int index) {
			super(index);
			harddriveAlarm = null;
		}

		/**
		 * The wrapped alarm or null.
		 */
		public Alarm.HardDriveAlarm getHardDriveAlarm() {
			return harddriveAlarm;
		}

		/**
		 * Index, then the alarm when present.
		 */
		public String toString() {

			StringBuffer textBuffer = new StringBuffer("Index: ");
			textBuffer.append(this.getIndex());
			if (harddriveAlarm != null) {
				textBuffer.append(", HardDriveAlarm: (");
				textBuffer.append(harddriveAlarm.toString());
				textBuffer.append(")");
			}
			logger.fine(textBuffer.toString());
			return textBuffer.toString();
		}

		public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum messageType, Cardinal dataID) throws SSACommException, InterruptedException {

			DataObjectInterface result = null;

			try {

				switch (dataID.getIntValue()) {
				case ID_HARDDRIVE_ALARM:

					// Get-ref returns the current alarm.
					if (messageType.isGetRefObject()) {
						return decodeGetRefObjectMessage(ssiStream, harddriveAlarm);

					}

					// The previous alarm is passed to the helper, and the result replaces it.
					Alarm.HardDriveAlarm oldHardDriveAlarm = harddriveAlarm;
					harddriveAlarm = (Alarm.HardDriveAlarm) decodeEmbeddedObjectField(ssiStream, messageType, oldHardDriveAlarm, Alarm.HardDriveAlarm.class.getName());
					break;

				default:
					// Code 13 for any other number.
					logger.warning("Unknwon field: " + dataID.toString());
					throw new SSACommException(13);

				}

			} catch (MessageFormatException mfe) {
				logger.warning("Field: " + getFieldIDName(dataID.getIntValue()) + " " + mfe.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException coe) {
				logger.severe("Field: " + getFieldIDName(dataID.getIntValue()) + " " + coe.getMessage());
				throw new SSACommException(2);
			}

			// Null after a normal decode.
			return result;
		}
	}

	/**
	 * Sorted list of TCPCongestionAlarmEntry objects for SystemInfo field 50.
	 */
	public static class TCPCongestionAlarmList extends SortedDataObjectList {

		private static final long serialVersionUID = -276816124815611858L;

		public static transient Logger logger = Logger.getLogger(TCPCongestionAlarmList.class.getName());

		/**
		 * Empty no-argument constructor.
		 */
		public TCPCongestionAlarmList() {
		}

		/**
		 * Typed access to TCPCongestionAlarmEntry elements.
		 */
		public TCPCongestionAlarmEntry getElement(int index) {
			return (TCPCongestionAlarmEntry) super.get(index);
		}

		/**
		 * Newline-joined entry lines; "" when empty.
		 */
		public String toString() {

			StringBuffer textBuffer = new StringBuffer("");

			if (!this.isEmpty()) {
				Object[] entries = this.values().toArray();

				for (int i = 0; i < entries.length; i++) {
					TCPCongestionAlarmEntry entry = (TCPCongestionAlarmEntry) entries[i];
					textBuffer.append(entry.toString());
					if (i < entries.length - 1) {
						textBuffer.append("\n");
					}
				}

			}
			logger.fine(textBuffer.toString());
			return textBuffer.toString();
		}

		public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum messageType, Cardinal dataID) throws SSACommException, InterruptedException {

			DataObjectInterface result = null;

			try {

				// Early return for get-ref; otherwise the list decode runs.
				if (messageType.isGetRefObject()) {
					return decodeGetRefObjectMessage(ssiStream, dataID.getIntValue());

				}

				// Decodes a TCPCongestionAlarmEntry at that index.
				decodeListField(ssiStream, messageType, TCPCongestionAlarmEntry.class.getName(), dataID.getIntValue());

			} catch (MessageFormatException mfe) {
				// Code 13 for format errors.
				logger.warning("Index: " + dataID.getIntValue() + " " + mfe.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException coe) {
				// Code 2 for creation errors.
				logger.severe("Index: " + dataID.getIntValue() + " " + coe.getMessage());
				throw new SSACommException(2);
			}

			// Always null here.
			return result;
		}
	}

	/**
	 * Entry of the field 50 list that wraps one Alarm.TCPCongestionAlarm under field 0.
	 */
	public static class TCPCongestionAlarmEntry extends DataObject {

		private static final long serialVersionUID = 1L;

		public static transient Logger logger = Logger.getLogger(TCPCongestionAlarmEntry.class.getName());
		/**
		 * Single field number 0.
		 */
		public static final int ID_TCP_CONGESTION_ALARM = 0x0;

		protected Alarm.TCPCongestionAlarm tcpCongestionAlarm;

		/**
		 * Both constructors null the alarm.
		 */
		public TCPCongestionAlarmEntry() {
			super();
			tcpCongestionAlarm = null;
		}

		/**
		 * Keeps the list index.
		 */
		public TCPCongestionAlarmEntry(int index) {
			super(index);
			tcpCongestionAlarm = null;
		}

		/**
		 * The wrapped alarm or null.
		 */
		public Alarm.TCPCongestionAlarm getTCPCongestionAlarm() {
			return tcpCongestionAlarm;
		}

		/**
		 * Index, then the alarm when present.
		 */
		public String toString() {

			StringBuffer textBuffer = new StringBuffer("Index: ");
			textBuffer.append(this.getIndex());
			if (tcpCongestionAlarm != null) {
				textBuffer.append(", TCPCongestionAlarm: (");
				textBuffer.append(tcpCongestionAlarm.toString());
				textBuffer.append(")");
			}
			logger.fine(textBuffer.toString());
			return textBuffer.toString();
		}

		public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum messageType, Cardinal dataID) throws SSACommException, InterruptedException {

			DataObjectInterface result = null;

			try {

				switch (dataID.getIntValue()) {
				case ID_TCP_CONGESTION_ALARM:

					// Get-ref returns the current alarm.
					if (messageType.isGetRefObject()) {
						return decodeGetRefObjectMessage(ssiStream, tcpCongestionAlarm);

					}

					// The previous alarm is passed in, and the helper's result is stored.
					Alarm.TCPCongestionAlarm oldTCPCongestionAlarm = tcpCongestionAlarm;
					tcpCongestionAlarm = (Alarm.TCPCongestionAlarm) decodeEmbeddedObjectField(ssiStream, messageType, oldTCPCongestionAlarm, Alarm.TCPCongestionAlarm.class.getName());
					break;

				default:
					// Code 13 for any other number.
					logger.warning("Unknwon field: " + dataID.toString());
					throw new SSACommException(13);

				}

			} catch (MessageFormatException mfe) {
				logger.warning("Field: " + getFieldIDName(dataID.getIntValue()) + " " + mfe.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException coe) {
				logger.severe("Field: " + getFieldIDName(dataID.getIntValue()) + " " + coe.getMessage());
				throw new SSACommException(2);
			}

			// Null after a normal decode.
			return result;
		}
	}

//=========================================================================================
   
    public static class NonSelectAlarmList extends SortedDataObjectList
    {
        /**
         * Fixed UID for the non-select list.
         */
        private static final long serialVersionUID = -276816124815611858L;
        public static transient Logger logger = Logger.getLogger(NonSelectAlarmList.class.getName());

        /**
         * Calls the base constructor explicitly; no other setup.
         */
        public NonSelectAlarmList()
        {
            super();
        }
        
        /**
         * Typed access to NonSelectAlarmEntry elements.
         */
        public NonSelectAlarmEntry getElement(int index)
        {
            return (NonSelectAlarmEntry)super.get(index);
        }
        
        /**
         * Joins entry lines with newlines between them, logs the text at FINE and returns it.
         */
        @Override
        public String toString()
        {
            Object[] elements;
            StringBuffer textBuffer = new StringBuffer("");
            String text;
            
            if (!isEmpty())
            {
                elements = values().toArray();
                for (int i = 0; i < elements.length; i++)
                {
                    NonSelectAlarmEntry element = (NonSelectAlarmEntry)elements[i];
                    textBuffer.append(element.toString());
                    if (i < elements.length-1)
                    {
                        textBuffer.append("\n");
                    }
                }
            }
            text = textBuffer.toString();
            logger.fine(text);
            return text;
        }

        @Override
        public DataObjectInterface decodeFields(
            SSIStream ssiStream, SSIMessagesEnum ssiOp, Cardinal fieldID)
            throws SSACommException, InterruptedException
        {
            try
            {
                // Get-ref passes only the index.
                if (ssiOp.isGetRefObject())
                {
                    return decodeGetRefObjectMessage(ssiStream, fieldID.getIntValue());
                }
                else
                {
                    // Decodes a NonSelectAlarmEntry at that index.
                    decodeListField(ssiStream, ssiOp, 
                        NonSelectAlarmEntry.class.getName(), fieldID.getIntValue());
                }
                // Null after a list decode.
                return null;
            }
            catch (MessageFormatException e)
            {
                // Code 13 for format errors.
                logger.warning("Index: " + fieldID.getIntValue() + " " + e.getMessage());
                throw new SSACommException(13);
            }
            catch (CreateObjectException e)
            {
                // Code 2 for creation errors.
                logger.severe("Index: " + fieldID.getIntValue() + " " + e.getMessage());
                throw new SSACommException(2);
            }
        }
    }
    
    /**
     * Entry of SystemInfo field 55 that wraps one Alarm.NonSelectAlarm under field 0.
     */
    public static class NonSelectAlarmEntry extends DataObject
    {
        private static final long serialVersionUID = 1L;
        public static transient Logger logger = Logger.getLogger(
            NonSelectAlarmEntry.class.getName());
        /**
         * Single field number 0.
         */
        public static final int ID_NON_SELECT_ALARM = 0;

        /**
         * Null until field 0 is decoded.
         */
        protected Alarm.NonSelectAlarm nonSelectAlarm = null;

        public NonSelectAlarmEntry() 
        {
            super();
        }
        
        /**
         * Keeps the list index.
         */
        public NonSelectAlarmEntry(int id)
         {
            super(id);
        }

        /**
         * The wrapped alarm or null.
         */
        public Alarm.NonSelectAlarm getNonSelectAlarm()
        {
            return nonSelectAlarm;
        }
        
        @Override
        public String toString()
        {
            // Index, then the alarm when present.
            String text = "Index: " + getIndex();
            
            if (nonSelectAlarm != null)
            {
                text = text + ", NonSelectAlarm: (" +nonSelectAlarm.toString() + ")";
            }
            logger.fine(text);
            return text;
        }    

        @Override
        public DataObjectInterface decodeFields(
            SSIStream ssiStream, SSIMessagesEnum ssiOp, Cardinal fieldID)
            throws SSACommException, InterruptedException
        {
            try
            {
                switch (fieldID.getIntValue())
                {
                // The only accepted field.
                case ID_NON_SELECT_ALARM:
                    if (ssiOp.isGetRefObject())
                    {
                        // Get-ref returns the current alarm.
                        return decodeGetRefObjectMessage(ssiStream, nonSelectAlarm);
                    }
                    else
                    {
                        // The current alarm is passed in, and the helper's result replaces it.
                        nonSelectAlarm = (Alarm.NonSelectAlarm)decodeEmbeddedObjectField(ssiStream,
                            ssiOp, nonSelectAlarm, Alarm.NonSelectAlarm.class.getName());
                    }
                    break;
                default:
                    // Code 13 for any other number.
                    logger.warning("Unknwon field: " + fieldID);
                    throw new SSACommException(13);
                }
                // Null after a normal decode.
                return null;
            }
            catch (MessageFormatException e)
            {
                // Logs the field name, then code 13.
                logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " +
                    e.getMessage()); 
                throw new SSACommException(13);
            }
            catch (CreateObjectException e)
            {
                // Creation failures map to code 2.
                logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " +
                    e.getMessage());
                throw new SSACommException(2);
            }
        }
    }
//=========================================================================================

    public static class ExpirationAlarmList extends SortedDataObjectList
    {
        /**
         * Fixed UID for the expiration list.
         */
        private static final long serialVersionUID = -276816124815611858L;
        public static transient Logger logger = Logger.getLogger(ExpirationAlarmList.class.getName());

        /**
         * Calls the base constructor; no other setup.
         */
        public ExpirationAlarmList()
        {
            super();
        }
        
        /**
         * Typed access to ExpirationAlarmEntry elements.
         */
        public ExpirationAlarmEntry getElement(int index)
        {
            return (ExpirationAlarmEntry)super.get(index);
        }
        
        /**
         * Joins entry lines with newlines between them, logs at FINE and returns.
         */
        @Override
        public String toString()
        {
            Object[] elements;
            StringBuffer textBuffer = new StringBuffer("");
            String text;
            
            if (!isEmpty())
            {
                elements = values().toArray();
                for (int i = 0; i < elements.length; i++)
                {
                    ExpirationAlarmEntry element = (ExpirationAlarmEntry)elements[i];
                    textBuffer.append(element.toString());
                    if (i < elements.length-1)
                    {
                        textBuffer.append("\n");
                    }
                }
            }
            text = textBuffer.toString();
            logger.fine(text);
            return text;
        }

        @Override
        public DataObjectInterface decodeFields(
            SSIStream ssiStream, SSIMessagesEnum ssiOp, Cardinal fieldID)
            throws SSACommException, InterruptedException
        {
            try
            {
                // Get-ref passes only the index.
                if (ssiOp.isGetRefObject())
                {
                    return decodeGetRefObjectMessage(ssiStream, fieldID.getIntValue());
                }
                else
                {
                    // Decodes an ExpirationAlarmEntry at that index.
                    decodeListField(ssiStream, ssiOp, 
                        ExpirationAlarmEntry.class.getName(), fieldID.getIntValue());
                }
                // Null after a list decode.
                return null;
            }
            catch (MessageFormatException e)
            {
                // Code 13 for format errors.
                logger.warning("Index: " + fieldID.getIntValue() + " " + e.getMessage());
                throw new SSACommException(13);
            }
            catch (CreateObjectException e)
            {
                // Code 2 for creation errors.
                logger.severe("Index: " + fieldID.getIntValue() + " " + e.getMessage());
                throw new SSACommException(2);
            }
        }
    }
    
    /**
     * Entry of SystemInfo field 61 that wraps one Alarm.ExpirationAlarm under field 0.
     */
    public static class ExpirationAlarmEntry extends DataObject
    {
        private static final long serialVersionUID = 1L;
        public static transient Logger logger = Logger.getLogger(
            ExpirationAlarmEntry.class.getName());
        /**
         * Single field number 0.
         */
        public static final int ID_EXPIRATION_ALARM = 0;

        /**
         * Null until decoded.
         */
        protected Alarm.ExpirationAlarm expirationAlarm = null;

        public ExpirationAlarmEntry() 
        {
            super();
        }
        
        /**
         * Keeps the list index.
         */
        public ExpirationAlarmEntry(int id)
         {
            super(id);
        }

        /**
         * The wrapped alarm or null.
         */
        public Alarm.ExpirationAlarm getExpirationAlarm()
        {
            return expirationAlarm;
        }
        
        @Override
        public String toString()
        {
            // Index, then the alarm when present.
            String text = "Index: " + getIndex();
            
            if (expirationAlarm != null)
            {
                text = text + ", ExpirationAlarm: (" +expirationAlarm.toString() + ")";
            }
            logger.fine(text);
            return text;
        }    

        @Override
        public DataObjectInterface decodeFields(
            SSIStream ssiStream, SSIMessagesEnum ssiOp, Cardinal fieldID)
            throws SSACommException, InterruptedException
        {
            try
            {
                switch (fieldID.getIntValue())
                {
                case ID_EXPIRATION_ALARM:
                    // Get-ref returns the current alarm.
                    if (ssiOp.isGetRefObject())
                    {
                        return decodeGetRefObjectMessage(ssiStream, expirationAlarm);
                    }
                    else
                    {
                        // The current alarm goes in, and the result is stored.
                        expirationAlarm = (Alarm.ExpirationAlarm)decodeEmbeddedObjectField(ssiStream,
                            ssiOp, expirationAlarm, Alarm.ExpirationAlarm.class.getName());
                    }
                    break;
                default:
                    // Code 13 for any other number.
                    logger.warning("Unknwon field: " + fieldID);
                    throw new SSACommException(13);
                }
                // Null after a normal decode.
                return null;
            }
            catch (MessageFormatException e)
            {
                logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " +
                    e.getMessage()); 
                throw new SSACommException(13);
            }
            catch (CreateObjectException e)
            {
                logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " +
                    e.getMessage());
                throw new SSACommException(2);
            }
        }
    }
//=========================================================================================

    public static class FilesystemAlarmList extends SortedDataObjectList
    {
        /**
         * Fixed UID for the filesystem list.
         */
        private static final long serialVersionUID = -276816124815611858L;
        public static transient Logger logger = Logger.getLogger(
            FilesystemAlarmList.class.getName());

        /**
         * Calls the base constructor; no other setup.
         */
        public FilesystemAlarmList()
        {
            super();
        }
        
        /**
         * Typed access to FilesystemAlarmEntry elements.
         */
        public FilesystemAlarmEntry getElement(int index)
        {
            return (FilesystemAlarmEntry)super.get(index);
        }
        
        /**
         * Newline-joined entry lines, logged at FINE.
         */
        @Override
        public String toString()
        {
            Object[] elements;
            StringBuffer textBuffer = new StringBuffer("");
            String text;
            
            if (!isEmpty())
            {
                elements = values().toArray();
                for (int i = 0; i < elements.length; i++)
                {
                    FilesystemAlarmEntry element = (FilesystemAlarmEntry)elements[i];
                    textBuffer.append(element.toString());
                    if (i < elements.length-1)
                    {
                        textBuffer.append("\n");
                    }
                }
            }
            text = textBuffer.toString();
            logger.fine(text);
            return text;
        }

        @Override
        public DataObjectInterface decodeFields(
            SSIStream ssiStream, SSIMessagesEnum ssiOp, Cardinal fieldID)
            throws SSACommException, InterruptedException
        {
            try
            {
                // Get-ref passes only the index.
                if (ssiOp.isGetRefObject())
                {
                    return decodeGetRefObjectMessage(ssiStream, fieldID.getIntValue());
                }
                else
                {
                    // Decodes a FilesystemAlarmEntry at that index.
                    decodeListField(ssiStream, ssiOp, 
                        FilesystemAlarmEntry.class.getName(), fieldID.getIntValue());
                }
                // Null after a list decode.
                return null;
            }
            catch (MessageFormatException e)
            {
                // Code 13 for format errors.
                logger.warning("Index: " + fieldID.getIntValue() + " " + e.getMessage());
                throw new SSACommException(13);
            }
            catch (CreateObjectException e)
            {
                // Code 2 for creation errors.
                logger.severe("Index: " + fieldID.getIntValue() + " " + e.getMessage());
                throw new SSACommException(2);
            }
        }
    }
    
    /**
     * Entry of SystemInfo field 67 that wraps one Alarm.FilesystemAlarm under field 0.
     */
    public static class FilesystemAlarmEntry extends DataObject
    {
        private static final long serialVersionUID = 1L;
        public static transient Logger logger = Logger.getLogger(
            FilesystemAlarmEntry.class.getName());
        /**
         * Single field number 0.
         */
        public static final int ID_FILESYSTEM_ALARM = 0;

        /**
         * Null until decoded.
         */
        protected Alarm.FilesystemAlarm filesystemAlarm = null;

        public FilesystemAlarmEntry() 
        {
            super();
        }
        
        /**
         * Keeps the list index.
         */
        public FilesystemAlarmEntry(int id)
         {
            super(id);
        }

        /**
         * The wrapped alarm or null.
         */
        public Alarm.FilesystemAlarm getFilesystemAlarm()
        {
            return filesystemAlarm;
        }
        
        @Override
        public String toString()
        {
            // Index, then the alarm when present.
            String text = "Index: " + getIndex();
            
            if (filesystemAlarm != null)
            {
                text = text + ", FilesystemAlarm: (" +filesystemAlarm.toString() + ")";
            }
            logger.fine(text);
            return text;
        }    

        @Override
        public DataObjectInterface decodeFields(
            SSIStream ssiStream, SSIMessagesEnum ssiOp, Cardinal fieldID)
            throws SSACommException, InterruptedException
        {
            try
            {
                switch (fieldID.getIntValue())
                {
                case ID_FILESYSTEM_ALARM:
                    // Get-ref returns the current alarm.
                    if (ssiOp.isGetRefObject())
                    {
                        return decodeGetRefObjectMessage(ssiStream, filesystemAlarm);
                    }
                    else
                    {
                        // The current alarm goes in, and the result is stored.
                        filesystemAlarm = (Alarm.FilesystemAlarm)decodeEmbeddedObjectField(ssiStream,
                            ssiOp, filesystemAlarm, Alarm.FilesystemAlarm.class.getName());
                    }
                    break;
                default:
                    // Code 13 for any other number.
                    logger.warning("Unknwon field: " + fieldID);
                    throw new SSACommException(13);
                }
                // Null after a normal decode.
                return null;
            }
            catch (MessageFormatException e)
            {
                logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " +
                    e.getMessage()); 
                throw new SSACommException(13);
            }
            catch (CreateObjectException e)
            {
                logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " +
                    e.getMessage());
                throw new SSACommException(2);
            }
        }
    }
//=========================================================================================

    public static class ExternalRecorder extends DataObject
    {
        /**
         * Fixed UID for the recorder object.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Not transient, unlike the list loggers; it is static either way.
         */
        public static Logger logger = Logger.getLogger(
            ExternalRecorder.class.getName());
        /**
         * Field 0 is the name and field 1 the status, both scalar, so decodeFields always returns
         * null.
         */
        public static final int ID_RECORDER_NAME   = 0;
        public static final int ID_RECORDER_STATUS = 1;

        /**
         * Name text, null until decoded.
         */
        protected SSIString recorderName = null;
        /**
         * Connection status enum, null until decoded. getRecorderText needs it.
         */
        protected ConnectedStatusEnum recorderStatus = null;

        /**
         * It is decoded as SystemInfo field 60's embedded object, and only a no-argument
         * constructor is provided.
         */
        public ExternalRecorder() 
        {
            super();
        }

        /**
         * Field 0, null until decoded.
         */
        public SSIString getRecorderName()
        {
            return recorderName;
        }
        
        /**
         * Field 1, null until decoded.
         */
        public ConnectedStatusEnum getRecorderStatus()
        {
            return recorderStatus;
        }
        
        public String getRecorderText()
        {
            // Name plus a space when the name is non-empty, then the localized status. Name "R1"
            // gives "R1 " followed by the status text; with no name, only the status text.
            // recorderStatus must be non-null, since it is dereferenced unconditionally.
            StringBuffer sb = new StringBuffer();
            
            // A name whose toString is empty is treated the same as no name.
            if(recorderName != null && recorderName.toString().length() != 0)
            {
                sb.append(recorderName.toString());
                sb.append(" ");
            }
            // The status uses toLocalizedString, while toString below uses the enum's plain
            // toString.
            sb.append(recorderStatus.toLocalizedString());
            return sb.toString();
        }
        
        @Override
        public String toString()
        {
            // There is no index prefix, so the text starts with ", " when the name is present, and
            // is "" when both fields are null.
            String text = "";
            
            if (recorderName != null)
            {
                text = text + ", RecorderName: " + recorderName.toString();
            }
            if (recorderStatus != null)
            {
                text = text + ", RecorderStatus: " + recorderStatus.toString();
            }
            logger.fine(text);
            return text;
        }    

        @Override
        public DataObjectInterface decodeFields(
            SSIStream ssiStream, SSIMessagesEnum ssiOp, Cardinal fieldID)
            throws SSACommException, InterruptedException
        {
            try
            {
                // Both fields are scalar and the get-ref flag is ignored.
                switch (fieldID.getIntValue())
                {
                case ID_RECORDER_NAME:
                    // A string field; the previous name is not passed to the helper.
                    recorderName = decodeSSIStringField(ssiStream, ssiOp);
                    break;
                case ID_RECORDER_STATUS:
                    // The cast must match the class name passed to decodeEnumField.
                    recorderStatus = (ConnectedStatusEnum)decodeEnumField(ssiStream, ssiOp,
                        ConnectedStatusEnum.class.getName());
                    break;
                default:
                    // Code 13 for any number other than 0 or 1.
                    logger.warning("Unknwon field: " + fieldID);
                    throw new SSACommException(13);
                }
                // Always null.
                return null;
            }
            catch (MessageFormatException e)
            {
                // Field name from getFieldIDName, then code 13.
                logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " +
                    e.getMessage()); 
                throw new SSACommException(13);
            }
            catch (CreateObjectException e)
            {
                // Creation failures map to code 2.
                logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " +
                    e.getMessage());
                throw new SSACommException(2);
            }
        }
    }
//====================================================================================
	public static class NetworkingIssueList extends SortedDataObjectList
    {
        /**
         * Fixed UID for the networking issue list.
         */
        private static final long serialVersionUID = -276816124815611858L;
        public static transient Logger logger = Logger.getLogger(NetworkingIssueList.class.getName());

        /**
         * Calls the base constructor; no other setup.
         */
        public NetworkingIssueList()
        {
            super();
        }
        
        /**
         * Typed access to NetworkingIssueEntry elements.
         */
        public NetworkingIssueEntry getElement(int index)
        {
            return (NetworkingIssueEntry)super.get(index);
        }
        
        /**
         * Newline-joined entry lines, logged at FINE.
         */
        @Override
        public String toString()
        {
            Object[] elements;
            StringBuffer textBuffer = new StringBuffer("");
            String text;
            
            if (!isEmpty())
            {
                elements = values().toArray();
                for (int i = 0; i < elements.length; i++)
                {
                	NetworkingIssueEntry element = (NetworkingIssueEntry)elements[i];
                    textBuffer.append(element.toString());
                    if (i < elements.length-1)
                    {
                        textBuffer.append("\n");
                    }
                }
            }
            text = textBuffer.toString();
            logger.fine(text);
            return text;
        }

        @Override
        public DataObjectInterface decodeFields(
            SSIStream ssiStream, SSIMessagesEnum ssiOp, Cardinal fieldID)
            throws SSACommException, InterruptedException
        {
            try
            {
                // Get-ref passes only the index.
                if (ssiOp.isGetRefObject())
                {
                    return decodeGetRefObjectMessage(ssiStream, fieldID.getIntValue());
                }
                else
                {
                    // Decodes a NetworkingIssueEntry at that index.
                    decodeListField(ssiStream, ssiOp, 
                        NetworkingIssueEntry.class.getName(), fieldID.getIntValue());
                }
                // Null after a list decode.
                return null;
            }
            catch (MessageFormatException e)
            {
                // Code 13 for format errors.
                logger.warning("Index: " + fieldID.getIntValue() + " " + e.getMessage());
                throw new SSACommException(13);
            }
            catch (CreateObjectException e)
            {
                // Code 2 for creation errors.
                logger.severe("Index: " + fieldID.getIntValue() + " " + e.getMessage());
                throw new SSACommException(2);
            }
        }
    }
    
//====================================================================================
    public static class CredentialRecoveryAlarmList extends SortedDataObjectList {
        /**
         * Fixed UID for the credential recovery list.
         */
        private static final long serialVersionUID = -276816124815611858L;
        /**
         * Assigned in the static block below rather than inline; the effect is the same.
         */
        public static transient Logger logger;
        
        static{
            logger = Logger.getLogger(CredentialRecoveryAlarmList.class.getName());
        }
        
        /**
         * Typed access to CredentialRecoveryAlarmEntry elements.
         */
        public CredentialRecoveryAlarmEntry getElement(int idx){
            return (CredentialRecoveryAlarmEntry) super.get(idx);
        }
        
        /**
         * Newline-joined entry lines, "" when empty, logged at FINE.
         */
        public String toString(){
            StringBuffer text = new StringBuffer("");
            if(!this.isEmpty()){
                Object[] elements = this.values().toArray();
                for(int idx = 0;idx < elements.length;idx++){
                    CredentialRecoveryAlarmEntry element = (CredentialRecoveryAlarmEntry) elements[idx];
                    text.append(element.toString());
                    if(idx < elements.length - 1)text.append("\n");
                }
            }
            logger.fine(text.toString());
            return text.toString();
        }
        
        public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum decodeType, Cardinal id) 
                                                throws SSACommException, InterruptedException{
            try{
                // Get-ref passes only the index.
                if(decodeType.isGetRefObject()){
                    return this.decodeGetRefObjectMessage(ssiStream,id.getIntValue());
                }
                else{
                    // Decodes a CredentialRecoveryAlarmEntry at that index and returns null.
                    decodeListField(ssiStream,decodeType,CredentialRecoveryAlarmEntry.class.getName(),id.getIntValue());
                    return null;
                }
            }
            catch(MessageFormatException e){                                       // decode error                
                // Code 13 for format errors.
                logger.warning("Index: "+ id.getIntValue() +" "+ e.getMessage());
                throw new SSACommException(13);
            }
            catch(CreateObjectException e){                                         // Programming error
                // Code 2 for creation errors.
                logger.severe("Index: "+ id.getIntValue() +" "+ e.getMessage());
                throw new SSACommException(2);
            }
        }
    }
 
    
    /**
     * Entry of SystemInfo field 70 that wraps one Alarm.ResilienceAlarm under field 0.
     */
    public static class ResilienceAlarmEntry extends DataObject {
        private static final long serialVersionUID = 1L;
        /**
         * Assigned once in the static block when the class is initialised.
         */
        public static transient Logger logger;			///< Object logger
        
        static{                                                                 // Initialise internal fields
            logger = Logger.getLogger(ResilienceAlarmEntry.class.getName());
        }
        
        /**
         * Single field number 0.
         */
        public static final int ID_RESILIENCE_ALARM = 0;
        
        protected Alarm.ResilienceAlarm resilienceAlarm = null;             // Resilience group alarm
        
        
        
        /**
         * Empty body; the initialiser already gives a null alarm.
         */
        public ResilienceAlarmEntry(){                                      }
        
        /**
         * Keeps the list index for toString.
         */
        public ResilienceAlarmEntry(int index){ super(index);               }
        
        /**
         * The wrapped alarm or null.
         */
        public Alarm.ResilienceAlarm getResilienceAlarm(){ return resilienceAlarm; }


        /**
         * Index, then the alarm when present.
         */
        public String toString(){
            String text = "Index: "+ this.getIndex();
            if(resilienceAlarm != null)text += ", ResilienceAlarm: (" + resilienceAlarm.toString() +")";
            logger.fine(text);
            return text;
        }

        public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum decodeType, Cardinal id) 
                                                throws SSACommException, InterruptedException{
            try{
                switch(id.getIntValue()){                                           // Select by Field ID
                    case ID_RESILIENCE_ALARM :{                                     // Decode field for resilience group alarm
                        // Get-ref returns the current alarm.
                        if(decodeType.isGetRefObject()){
                            return this.decodeGetRefObjectMessage(ssiStream,resilienceAlarm);
                        }
                        else{
                        	// The current alarm is kept in a local, passed to the helper, and the
                        	// field then takes the result.
                        	Alarm.ResilienceAlarm oldObject = this.resilienceAlarm;
                            resilienceAlarm = (Alarm.ResilienceAlarm) this.decodeEmbeddedObjectField(ssiStream,decodeType,
                            		                                                                 oldObject,Alarm.ResilienceAlarm.class.getName());
                        }
                        break; 
                    }
                    default:{                                                       // Unknown field
                        // Code 13 for any other number.
                        logger.warning("Unknwon field: "+ id);
                        throw new SSACommException(13);
                    }
                }
            }
            catch(MessageFormatException e){                                    // decode error
                logger.warning("Field: "+this.getFieldIDName(id.getIntValue())+" "+ e.getMessage());
                throw new SSACommException(13);
            }
            catch(CreateObjectException e){                                     // Programming error
                logger.severe("Field: "+this.getFieldIDName(id.getIntValue())+" "+ e.getMessage());
                throw new SSACommException(2);
            }
            // Null after a normal decode.
            return null;
        }
        
    }
    /**
     * Sorted list of ResilienceAlarmEntry objects for SystemInfo field 70.
     */
    public static class ResilienceAlarmList extends SortedDataObjectList {
        private static final long serialVersionUID = -276816124815611858L;
        /**
         * Assigned in the static block below.
         */
        public static transient Logger logger;
        
        static{
            logger = Logger.getLogger(ResilienceAlarmList.class.getName());
        }
        
        /**
         * Typed access to ResilienceAlarmEntry elements.
         */
        public ResilienceAlarmEntry getElement(int idx){
            return (ResilienceAlarmEntry) super.get(idx);
        }
        
        /**
         * Newline-joined entry lines, "" when empty.
         */
        public String toString(){
            StringBuffer text = new StringBuffer("");
            if(!this.isEmpty()){
                Object[] elements = this.values().toArray();
                for(int idx = 0;idx < elements.length;idx++){
                    ResilienceAlarmEntry element = (ResilienceAlarmEntry) elements[idx];
                    text.append(element.toString());
                    if(idx < elements.length - 1)text.append("\n");
                }
            }
            logger.fine(text.toString());
            return text.toString();
        }
        
        public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum decodeType, Cardinal id) 
                                                throws SSACommException, InterruptedException{
            try{
                // Get-ref passes only the index.
                if(decodeType.isGetRefObject()){
                    return this.decodeGetRefObjectMessage(ssiStream,id.getIntValue());
                }
                else{
                    // Decodes a ResilienceAlarmEntry at that index and returns null.
                    decodeListField(ssiStream,decodeType,ResilienceAlarmEntry.class.getName(),id.getIntValue());
                    return null;
                }
            }
            catch(MessageFormatException e){                                       // decode error                
                // Code 13 for format errors.
                logger.warning("Index: "+ id.getIntValue() +" "+ e.getMessage());
                throw new SSACommException(13);
            }
            catch(CreateObjectException e){                                         // Programming error
                // Code 2 for creation errors.
                logger.severe("Index: "+ id.getIntValue() +" "+ e.getMessage());
                throw new SSACommException(2);
            }
        }
    }    
   
    
    /**
     * Entry of SystemInfo field 71 that wraps one Alarm.ContactCenterAlarm. Its single field 0 is
     * named ID_FILESYSTEM_ALARM.
     */
    public static class ContactCenterAlarmEntry extends DataObject {
        private static final long serialVersionUID = 1L;
        /**
         * Assigned in the static block below.
         */
        public static transient Logger logger;			///< Object logger
        
        static{                                                                 // Initialise internal fields
            logger = Logger.getLogger(ContactCenterAlarmEntry.class.getName());
        }
        
        /**
         * Field id of the contact center alarm.
         */
        public static final int ID_FILESYSTEM_ALARM = 0;
        
        /**
         * Null until field 0 is decoded.
         */
        protected Alarm.ContactCenterAlarm contactCenterAlarm = null;             // Contact center alarm
        
        /**
         * Empty body; the alarm is already null.
         */
        public ContactCenterAlarmEntry(){                                      }
        
        /**
         * Keeps the list index.
         */
        public ContactCenterAlarmEntry(int index){ super(index);               }
        
        /**
         * The wrapped alarm or null.
         */
        public Alarm.ContactCenterAlarm getContactCenterAlarm(){ return contactCenterAlarm; }


        /**
         * Index, then the alarm when present.
         */
        public String toString(){
            String text = "Index: "+ this.getIndex();
            if(contactCenterAlarm != null)text += ", ContactCenterAlarm: (" + contactCenterAlarm.toString() +")";
            logger.fine(text);
            return text;
        }

        public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum decodeType, Cardinal id) 
                                                throws SSACommException, InterruptedException{
            try{
                switch(id.getIntValue()){                                           // Select by Field ID
                    case ID_FILESYSTEM_ALARM :{                                     // Decode field for contact center alarm
                        // Get-ref returns the current alarm.
                        if(decodeType.isGetRefObject()){
                            return this.decodeGetRefObjectMessage(ssiStream,contactCenterAlarm);
                        }
                        else{
                        	// The previous alarm goes to the helper, and the field takes the
                        	// result.
                        	Alarm.ContactCenterAlarm oldObject = this.contactCenterAlarm;
                            contactCenterAlarm = (Alarm.ContactCenterAlarm) this.decodeEmbeddedObjectField(ssiStream,decodeType,
                            		                                                                 oldObject,Alarm.ContactCenterAlarm.class.getName());
                        }
                        break; 
                    }
                    default:{                                                       // Unknown field
                        // Code 13 for any other number.
                        logger.warning("Unknwon field: "+ id);
                        throw new SSACommException(13);
                    }
                }
            }
            catch(MessageFormatException e){                                    // decode error
                logger.warning("Field: "+this.getFieldIDName(id.getIntValue())+" "+ e.getMessage());
                throw new SSACommException(13);
            }
            catch(CreateObjectException e){                                     // Programming error
                logger.severe("Field: "+this.getFieldIDName(id.getIntValue())+" "+ e.getMessage());
                throw new SSACommException(2);
            }
            // Null after a normal decode.
            return null;
        }
    }
    
    /**
     * Sorted list of ContactCenterAlarmEntry objects for SystemInfo field 71.
     */
    public static class ContactCenterAlarmList extends SortedDataObjectList {
        private static final long serialVersionUID = -276816124815611858L;
        /**
         * Assigned in the static block below.
         */
        public static transient Logger logger;
        
        static{
            logger = Logger.getLogger(ContactCenterAlarmList.class.getName());
        }
        
        /**
         * Typed access to ContactCenterAlarmEntry elements.
         */
        public ContactCenterAlarmEntry getElement(int idx){
            return (ContactCenterAlarmEntry) super.get(idx);
        }
        
        /**
         * Newline-joined entry lines, "" when empty.
         */
        public String toString(){
            StringBuffer text = new StringBuffer("");
            if(!this.isEmpty()){
                Object[] elements = this.values().toArray();
                for(int idx = 0;idx < elements.length;idx++){
                    ContactCenterAlarmEntry element = (ContactCenterAlarmEntry) elements[idx];
                    text.append(element.toString());
                    if(idx < elements.length - 1)text.append("\n");
                }
            }
            logger.fine(text.toString());
            return text.toString();
        }
        
        public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum decodeType, Cardinal id) 
                                                throws SSACommException, InterruptedException{
            try{
                // Get-ref passes only the index.
                if(decodeType.isGetRefObject()){
                    return this.decodeGetRefObjectMessage(ssiStream,id.getIntValue());
                }
                else{
                    // Decodes a ContactCenterAlarmEntry at that index and returns null.
                    decodeListField(ssiStream,decodeType,ContactCenterAlarmEntry.class.getName(),id.getIntValue());
                    return null;
                }
            }
            catch(MessageFormatException e){                                       // decode error                
                // Code 13 for format errors.
                logger.warning("Index: "+ id.getIntValue() +" "+ e.getMessage());
                throw new SSACommException(13);
            }
            catch(CreateObjectException e){                                         // Programming error
                // Code 2 for creation errors.
                logger.severe("Index: "+ id.getIntValue() +" "+ e.getMessage());
                throw new SSACommException(2);
            }
        }
    }   
    
    
    /**
     * Entry of SystemInfo field 75 that wraps one Alarm.CloudCustomisationAlarm under field 0.
     */
    public static class CloudCustomisationAlarmEntry extends DataObject {
        private static final long serialVersionUID = 1L;
        /**
         * Assigned in the static block below.
         */
        public static transient Logger logger;			
        
        static{                                                                 // Initialise internal fields
            logger = Logger.getLogger(CloudCustomisationAlarmEntry.class.getName());
        }
        
        
        /**
         * Single field number 0.
         */
        public static final int ID_ALARM = 0;
        
        /**
         * Null until decoded.
         */
        protected Alarm.CloudCustomisationAlarm cloudCustomisationAlarm = null;             // Cloud customisation alarm
        
        
        /**
         * Empty body; the alarm is already null.
         */
        public CloudCustomisationAlarmEntry(){                                      }
        
        /**
         * Keeps the list index.
         */
        public CloudCustomisationAlarmEntry(int index){ super(index);    }
        
        /**
         * The wrapped alarm or null.
         */
        public Alarm.CloudCustomisationAlarm getCloudCustomisationAlarm(){ return cloudCustomisationAlarm; }


        /**
         * Index, then the alarm when present.
         */
        public String toString(){
            String text = "Index: "+ this.getIndex();
            if(cloudCustomisationAlarm != null)text += ", CloudCustomisationAlarm: (" + cloudCustomisationAlarm.toString() +")";
            logger.fine(text);
            return text;
        }

        public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum decodeType, Cardinal id) 
                                                throws SSACommException, InterruptedException{
            try{
                switch(id.getIntValue()){                                           // Select by Field ID
                    case ID_ALARM :{                                     // Decode field for cloud customisation alarm
                        // Get-ref returns the current alarm.
                        if(decodeType.isGetRefObject()){
                            return this.decodeGetRefObjectMessage(ssiStream,cloudCustomisationAlarm);
                        }
                        else{
                        	// The previous alarm is passed in, and the field takes the helper's
                        	// result.
                        	Alarm.CloudCustomisationAlarm oldObject = this.cloudCustomisationAlarm;
                            cloudCustomisationAlarm = (Alarm.CloudCustomisationAlarm) this.decodeEmbeddedObjectField(ssiStream,decodeType,
                            		                                                                 oldObject,Alarm.CloudCustomisationAlarm.class.getName());
                        }
                        break; 
                    }
                    default:{                                                       // Unknown field
                        // Code 13 for any other number.
                        logger.warning("Unknwon field: "+ id);
                        throw new SSACommException(13);
                    }
                }
            }
            catch(MessageFormatException e){                                    // decode error
                logger.warning("Field: "+this.getFieldIDName(id.getIntValue())+" "+ e.getMessage());
                throw new SSACommException(13);
            }
            catch(CreateObjectException e){                                     // Programming error
                logger.severe("Field: "+this.getFieldIDName(id.getIntValue())+" "+ e.getMessage());
                throw new SSACommException(2);
            }
            // Null after a normal decode.
            return null;
        }
        
    }
    /**
     * Sorted list of CloudCustomisationAlarmEntry objects for SystemInfo field 75.
     */
    public static class CloudCustomisationAlarmList extends SortedDataObjectList {
        private static final long serialVersionUID = -276816124815611858L;
        /**
         * Assigned in the static block below.
         */
        public static transient Logger logger;
        
        static{
            logger = Logger.getLogger(CloudCustomisationAlarmList.class.getName());
        }
        
        /**
         * Typed access to CloudCustomisationAlarmEntry elements.
         */
        public CloudCustomisationAlarmEntry getElement(int idx){
            return (CloudCustomisationAlarmEntry) super.get(idx);
        }
        
        /**
         * Newline-joined entry lines, "" when empty.
         */
        public String toString(){
            StringBuffer text = new StringBuffer("");
            if(!this.isEmpty()){
                Object[] elements = this.values().toArray();
                for(int idx = 0;idx < elements.length;idx++){
                    CloudCustomisationAlarmEntry element = (CloudCustomisationAlarmEntry) elements[idx];
                    text.append(element.toString());
                    if(idx < elements.length - 1)text.append("\n");
                }
            }
            logger.fine(text.toString());
            return text.toString();
        }
        
        public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum decodeType, Cardinal id) 
                                                throws SSACommException, InterruptedException{
            try{
                // Get-ref passes only the index.
                if(decodeType.isGetRefObject()){
                    return this.decodeGetRefObjectMessage(ssiStream,id.getIntValue());
                }
                else{
                    // Decodes a CloudCustomisationAlarmEntry at that index and returns null.
                    decodeListField(ssiStream,decodeType,CloudCustomisationAlarmEntry.class.getName(),id.getIntValue());
                    return null;
                }
            }
            catch(MessageFormatException e){                                       // decode error                
                // Code 13 for format errors.
                logger.warning("Index: "+ id.getIntValue() +" "+ e.getMessage());
                throw new SSACommException(13);
            }
            catch(CreateObjectException e){                                         // Programming error
                // Code 2 for creation errors.
                logger.severe("Index: "+ id.getIntValue() +" "+ e.getMessage());
                throw new SSACommException(2);
            }
        }
    }   

    /**
     * Entry of SystemInfo field 68 that wraps one Alarm.NetworkingAlarm under field 0.
     */
    public static class NetworkingIssueEntry extends DataObject {
        private static final long serialVersionUID = 1L;
        /**
         * Assigned in the static block below.
         */
        public static transient Logger logger;			///< Object logger
        
        static{                                                                 // Initialise internal fields
            logger = Logger.getLogger(NetworkingIssueEntry.class.getName());
        }
        
        /**
         * Single field number 0.
         */
        public static final int ID_NETWORKING_ALARM = 0;
        
        /**
         * Null until decoded.
         */
        protected Alarm.NetworkingAlarm networkingAlarm = null;             // Networking issue alarm
        
        
        /**
         * Empty body; the alarm is already null.
         */
        public NetworkingIssueEntry(){                                      }
        
        /**
         * Keeps the list index.
         */
        public NetworkingIssueEntry(int index){ super(index);               }
        
        /**
         * The wrapped alarm or null.
         */
        public Alarm.NetworkingAlarm getNetworkingAlarm(){ return networkingAlarm; }

        /**
         * Index, then the alarm when present.
         */
        public String toString(){
            String text = "Index: "+ this.getIndex();
            if(networkingAlarm != null)text += ", NetworkingAlarm: (" + networkingAlarm.toString() +")";
            logger.fine(text);
            return text;
        }

        public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum decodeType, Cardinal id) 
                                                throws SSACommException, InterruptedException{
            try{
                switch(id.getIntValue()){                                           // Select by Field ID
                    case ID_NETWORKING_ALARM :{                                     // Decode field for networking alarm
                        // Get-ref returns the current alarm.
                        if(decodeType.isGetRefObject()){
                            return this.decodeGetRefObjectMessage(ssiStream,networkingAlarm);
                        }
                        else{
                            // The previous alarm goes to the helper, and the field takes the
                            // result.
                            Alarm.NetworkingAlarm networkingAlarmOld = networkingAlarm;
                            networkingAlarm = (Alarm.NetworkingAlarm) this.decodeEmbeddedObjectField(ssiStream,decodeType,
                                                                                networkingAlarmOld,Alarm.NetworkingAlarm.class.getName());
                        }
                        break; 
                    }
                    default:{                                                       // Unknown field
                        // Code 13 for any other number.
                        logger.warning("Unknwon field: "+ id);
                        throw new SSACommException(13);
                    }
                }
            }
            catch(MessageFormatException e){                                    // decode error
                logger.warning("Field: "+this.getFieldIDName(id.getIntValue())+" "+ e.getMessage());
                throw new SSACommException(13);
            }
            catch(CreateObjectException e){                                     // Programming error
                logger.severe("Field: "+this.getFieldIDName(id.getIntValue())+" "+ e.getMessage());
                throw new SSACommException(2);
            }
            // Null after a normal decode.
            return null;
        }
    }    
   
    /**
     * Entry of SystemInfo field 78 that wraps one Alarm.CredentialRecoveryAlarm under field 0.
     */
    public static class CredentialRecoveryAlarmEntry extends DataObject {
        private static final long serialVersionUID = 1L;
        public static transient Logger logger = Logger.getLogger(CredentialRecoveryAlarmEntry.class.getName());
        /**
         * Single field number 0.
         */
        public static final int ID_ALARM = 0;
        /**
         * Null until decoded.
         */
        protected Alarm.CredentialRecoveryAlarm credentialRecoveryAlarm = null;

        /**
         * Plain construction.
         */
        public CredentialRecoveryAlarmEntry() {
            super();
        }

        /**
         * Keeps the list index.
         */
        public CredentialRecoveryAlarmEntry(int index) {
            super(index);
        }

        /**
         * @return The credentialRecoveryAlarm
         */
        public Alarm.CredentialRecoveryAlarm getCredentialRecoveryAlarm() {
            // The wrapped alarm or null.
            return credentialRecoveryAlarm;
        }

        public String toString() {
            // Index, then the alarm in parentheses when present.
            StringBuffer textBuffer = new StringBuffer("Index: " + this.getIndex());
            if (credentialRecoveryAlarm != null) {
                textBuffer.append(", CredentialRecoveryAlarm: (" + this.credentialRecoveryAlarm.toString() + ")");
            }
            logger.fine(textBuffer.toString());
            return textBuffer.toString();
        }

        /**
         * Names data.SSIStream in full; it is the same type as the imported SSIStream.
         */
        public DataObjectInterface decodeFields(data.SSIStream src, SSIMessagesEnum aSSIMessageType,
                Cardinal fieldCardinal) throws SSACommException, InterruptedException {
            try {
                switch (fieldCardinal.getIntValue()) {
                case ID_ALARM:
                    // Get-ref returns the current alarm.
                    if (aSSIMessageType.isGetRefObject()) {
                        return decodeGetRefObjectMessage(src, credentialRecoveryAlarm);
                    } else {
                        // The current alarm is passed in, and the helper's result replaces it.
                        this.credentialRecoveryAlarm = (Alarm.CredentialRecoveryAlarm) decodeEmbeddedObjectField(src,
                                aSSIMessageType, this.credentialRecoveryAlarm,
                                Alarm.CredentialRecoveryAlarm.class.getName());
                    }
                    break;
                default:
                    logger.warning("Unknwon field: " + fieldCardinal.toString());
                    // The code is cast to short before it is passed; the value is the same 13 used
                    // elsewhere.
                    throw new SSACommException((short) 13);
                }
            } catch (MessageFormatException mfe) {
                // Field name from getFieldIDName, then code 13.
                logger.warning("Field: " + getFieldIDName(fieldCardinal.getIntValue()) + " " + mfe.getMessage());
                throw new SSACommException((short) 13);
            } catch (CreateObjectException coe) {
                // Creation failures map to code 2.
                logger.severe("Field: " + getFieldIDName(fieldCardinal.getIntValue()) + " " + coe.getMessage());
                throw new SSACommException((short) 2);
            }
            // Null after a normal decode.
            return null;
        }
    }

    /**
     * For SystemInfo field 79, unlike the other lists, the elements are Alarm.SSOValidationAlarm
     * objects themselves, with no entry wrapper, and decodeListField is given the Alarm class
     * name.
     */
    public static class SSOValidationAlarmList extends SortedDataObjectList {
        private static final long serialVersionUID = -276816124815611858L;
        public static transient Logger logger = Logger.getLogger(SSOValidationAlarmList.class.getName());

        /**
         * Calls the base constructor; no other setup.
         */
        public SSOValidationAlarmList() {
            super();
        }

        /**
         * Casts the stored element straight to the alarm type.
         */
        public Alarm.SSOValidationAlarm getElement(int anIndex) {
            return (Alarm.SSOValidationAlarm) super.get(anIndex);
        }

        /**
         * Joins the alarms' own toString lines with newlines between them; "" when empty.
         */
        public String toString() {
            StringBuffer textBuffer = new StringBuffer("");
            if (!this.isEmpty()) {
                Object[] elementNames = values().toArray();
                for (int i = 0; i < elementNames.length; i++) {
                    Alarm.SSOValidationAlarm anElement = (Alarm.SSOValidationAlarm) elementNames[i];
                    textBuffer.append(anElement.toString());
                    if (i < elementNames.length - 1) {
                        textBuffer.append("\n");
                    }
                }
            }
            logger.fine(textBuffer.toString());
            return textBuffer.toString();
        }

        public DataObjectInterface decodeFields(data.SSIStream src, SSIMessagesEnum aSSIMessageType,
                Cardinal aListIndexCardinal) throws SSACommException, InterruptedException {
            try {
                // Get-ref passes only the index.
                if (aSSIMessageType.isGetRefObject()) {
                    return decodeGetRefObjectMessage(src, aListIndexCardinal.getIntValue());
                } else {
                    // Decodes an Alarm.SSOValidationAlarm directly at that index.
                    decodeListField(src, aSSIMessageType, Alarm.SSOValidationAlarm.class.getName(),
                            aListIndexCardinal.getIntValue());
                }
            } catch (MessageFormatException mfe) {
                // Code 13 for format errors.
                logger.warning("Index: " + aListIndexCardinal.getIntValue() + " " + mfe.getMessage());
                throw new SSACommException((short) 13);
            } catch (CreateObjectException coe) {
                // Code 2 for creation errors.
                logger.severe("Index: " + aListIndexCardinal.getIntValue() + " " + coe.getMessage());
                throw new SSACommException((short) 2);
            }
            // Null after a list decode.
            return null;
        }
    }

    /**
     * For SystemInfo field 80, the elements are Alarm.PushNotificationAlarm objects directly, with
     * no entry wrapper.
     */
    public static class PushNotificationAlarmList extends SortedDataObjectList {
        private static final long serialVersionUID = -276816124815611858L;
        public static transient Logger logger = Logger.getLogger(PushNotificationAlarmList.class.getName());

        /**
         * Calls the base constructor; no other setup.
         */
        public PushNotificationAlarmList() {
            super();
        }

        /**
         * Casts the stored element straight to the alarm type.
         */
        public Alarm.PushNotificationAlarm getElement(int anIndex) {
            return (Alarm.PushNotificationAlarm) super.get(anIndex);
        }

        /**
         * Newline-joined alarm lines, "" when empty.
         */
        public String toString() {
            StringBuffer textBuffer = new StringBuffer("");
            if (!this.isEmpty()) {
                Object[] elementNames = values().toArray();
                for (int i = 0; i < elementNames.length; i++) {
                    Alarm.PushNotificationAlarm anElement = (Alarm.PushNotificationAlarm) elementNames[i];
                    textBuffer.append(anElement.toString());
                    if (i < elementNames.length - 1) {
                        textBuffer.append("\n");
                    }
                }
            }
            logger.fine(textBuffer.toString());
            return textBuffer.toString();
        }

        public DataObjectInterface decodeFields(data.SSIStream src, SSIMessagesEnum aSSIMessageType,
                Cardinal aListIndexCardinal) throws SSACommException, InterruptedException {
            try {
                // Get-ref passes only the index.
                if (aSSIMessageType.isGetRefObject()) {
                    return decodeGetRefObjectMessage(src, aListIndexCardinal.getIntValue());
                } else {
                    // Decodes an Alarm.PushNotificationAlarm directly at that index.
                    decodeListField(src, aSSIMessageType, Alarm.PushNotificationAlarm.class.getName(),
                            aListIndexCardinal.getIntValue());
                }
            } catch (MessageFormatException mfe) {
                // Code 13 for format errors.
                logger.warning("Index: " + aListIndexCardinal.getIntValue() + " " + mfe.getMessage());
                throw new SSACommException((short) 13);
            } catch (CreateObjectException coe) {
                // Code 2 for creation errors.
                logger.severe("Index: " + aListIndexCardinal.getIntValue() + " " + coe.getMessage());
                throw new SSACommException((short) 2);
            }
            // Null after a list decode.
            return null;
        }
    }

    /**
     * For SystemInfo field 81, the elements are Alarm.RegistrationAlarm objects directly, with no
     * entry wrapper.
     */
    public static class RegistrationAlarmList extends SortedDataObjectList {
        private static final long serialVersionUID = -276816124815611858L;
        public static transient Logger logger = Logger.getLogger(RegistrationAlarmList.class.getName());

        /**
         * Calls the base constructor; no other setup.
         */
        public RegistrationAlarmList() {
            super();
        }

        /**
         * Casts the stored element straight to the alarm type.
         */
        public Alarm.RegistrationAlarm getElement(int anIndex) {
            return (Alarm.RegistrationAlarm) super.get(anIndex);
        }

        /**
         * Newline-joined alarm lines, "" when empty.
         */
        public String toString() {
            StringBuffer textBuffer = new StringBuffer("");
            if (!this.isEmpty()) {
                Object[] elementNames = values().toArray();
                for (int i = 0; i < elementNames.length; i++) {
                    Alarm.RegistrationAlarm anElement = (Alarm.RegistrationAlarm) elementNames[i];
                    textBuffer.append(anElement.toString());
                    if (i < elementNames.length - 1) {
                        textBuffer.append("\n");
                    }
                }
            }
            logger.fine(textBuffer.toString());
            return textBuffer.toString();
        }

        public DataObjectInterface decodeFields(data.SSIStream src, SSIMessagesEnum aSSIMessageType,
                Cardinal aListIndexCardinal) throws SSACommException, InterruptedException {
            try {
                // Get-ref passes only the index.
                if (aSSIMessageType.isGetRefObject()) {
                    return decodeGetRefObjectMessage(src, aListIndexCardinal.getIntValue());
                } else {
                    // Decodes an Alarm.RegistrationAlarm directly at that index.
                    decodeListField(src, aSSIMessageType, Alarm.RegistrationAlarm.class.getName(),
                            aListIndexCardinal.getIntValue());
                }
            } catch (MessageFormatException mfe) {
                // Code 13 for format errors.
                logger.warning("Index: " + aListIndexCardinal.getIntValue() + " " + mfe.getMessage());
                throw new SSACommException((short) 13);
            } catch (CreateObjectException coe) {
                // Code 2 for creation errors.
                logger.severe("Index: " + aListIndexCardinal.getIntValue() + " " + coe.getMessage());
                throw new SSACommException((short) 2);
            }
            // Null after a list decode.
            return null;
        }
    }

}
