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
import java.util.logging.Logger;

public class SystemInfo extends DataObject 
{
	public static transient Logger logger;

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

	@Override
	public String toString() 
	{
		String text = "";
		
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
		logger.fine(text);
		
		
		if (tcpCongestionAlarmList != null)
			text += ", TCPCongestionAlarmList: (" + tcpCongestionAlarmList.toString() + ")";
		if (insufficientRAMAlarm != null)
			text += ", InsufficientRAMAlarm: (" + insufficientRAMAlarm.toString() + ")";
		if (usedMemory != null)
			text += ", UsedMemory: " + usedMemory;
		if (logStampedAlarm != null)
			text += ", LogStampedAlarm: (" + logStampedAlarm.toString() + ")";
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
		

        return text;
	}
}
