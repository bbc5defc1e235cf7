package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.Identifier;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.MACAddress;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.basictypes.SwitchTime;
import data.enums.BootLocationEnum;
import data.enums.CardCommandInProgressTypeEnum;
import data.enums.CardEnum;
import data.enums.ControllerTypeEnum;
import data.enums.DisabledReasonEnum;
import data.enums.MusicSourceEnum;
import data.enums.OperatingModeEnum;
import data.enums.SSIMessagesEnum;
import data.enums.UpgradeStatusEnum;
import java.util.logging.Logger;

public class SystemInfo extends DataObject {
	public static transient Logger logger;
	
	protected SystemResourcesList systemResources=null;//0
	protected CardEnum slotA;//1
	protected CardEnum slotB;//2
	protected CardEnum cfSlot=null;//3
	protected MusicSourceEnum musicSource;//4
	protected Cardinal maxConfigSize;//5
	protected Cardinal currentConfigSize;//6
	protected AuthenticationFailureList authenticationFailures;//7
	protected UpdownHistory deltaServerLinkInfo;//8
	protected OGCongestionAlarmList ogCongestionAlarms;//9
	protected Alarm.LostAlarm lostAlarm;//10
	protected Cardinal cpuUsage=null;//11
	protected Cardinal freeMemory;//12
	protected Identifier clockSource;//13
	protected Command setUpdateInterval;//14
	protected OEMCardSlotsList oemCardSlots;//15
	protected OperatingModeEnum operatingMode;//16
	protected DisabledReasonEnum expansionPortsDisabled;//17
	protected SSIString loaderVersion;//18
	protected SSIString cpuVersion;//19
	protected Cardinal pcbVersion;//20
	protected Cardinal pldVersion;//21
	protected Cardinal pcbOptions;//22
	protected Cardinal fpgaId;//23
	protected Cardinal fpgaIssue;//24
	protected Cardinal fpgaBuild;//25
	protected Cardinal nandFlashSize;//26
	protected SSIString nandFlashInfo;//27
	protected boolean rtcBatteryPresent;//28
	protected SwitchTime rtcLastUpdate;//29
	protected MACAddress lan1MACAddress;//30
	protected MACAddress lan2MACAddress;//31
	protected ControllerTypeEnum externalControl;//32
	protected SSIString contactInfo;//33
	protected boolean configAlteredLocally;//34
	protected Alarm.ClockSourceAlarm clockSourceAlarm;//35
	protected ReasonCodeList reasonList;//36
	protected MusicSourceList musicSourceList;//37
	protected UpdownHistory sbccLinkInfo;//38
	protected Alarm.MOHFileAlarm mohFileAlarm;//39
	protected Alarm.PREAlarm preAlarm;//46
	protected CardinalCommand systemCommand;//40
	protected CardCommandInProgressTypeEnum commandInProgress;//41
	protected BootLocationEnum bootLocation;//42
	protected SlotAlarmList slotAlarmList;//43
	protected HardwareAlarmList hardwareAlarmList;//44
	protected CodecAlarmList codecAlarmList;//45
	protected EmergencyCallAlarmList emergencyCallList;//47
	protected VirtualizationAlarmList virtualizationAlarmList;//48
	protected HardDriveAlarmList harddriveAlarmList;//49
	protected TCPCongestionAlarmList tcpCongestionAlarmList;//50
	protected Alarm.InsufficientRAMAlarm insufficientRAMAlarm;//59
	protected Cardinal usedMemory;//51
	protected Alarm.LogStampedAlarm logStampedAlarm;//52
	protected UpdownHistory ipoccLinkInfo;//53
	protected Alarm.GeneralAlarm generalAlarm;//54
	protected NonSelectAlarmList nonSelectAlarms;//55
	protected Alarm.CCRNotSupportedAlarm ccrNotSupportedAlarm;//56
	protected UpdownHistory authServInfo;//57
	protected UpgradeStatusEnum upgradeStatus;//58
	protected ExternalRecorder externalRecorder;//60
	protected ExpirationAlarmList expirationAlarms;//61
	protected Cardinal microcontrollerBaseVersion;//62
	protected Cardinal microcontrollerRepVersion;//63
	protected Cardinal temperature;//64
	protected VoltageTable voltageTable;//65
	protected SystemUsage platformUsage;//66
	protected FilesystemAlarmList filesystemAlarms;//67
	protected NetworkingIssueList networkingIssues;//68
	protected Alarm.AuthenticationAlarm voipRegistrationAlarm;//69
	protected ResilienceAlarmList resilienceAlarms;//70
	protected ContactCenterAlarmList contactCenterAlarms;//71
	protected SSIString provider;//72
	protected SSIString reseller;//73
	protected Alarm.ZangSynchronizationAlarm zangSyncAlarm;//74
	protected CloudCustomisationAlarmList customisationAlarms;//75
	protected CredentialRecoveryAlarmList credentialRecoveryAlarms;//78
	protected SSIString cmsId;//76
	protected UpdownHistory cmsLinkInfo;//77
	protected SSOValidationAlarmList ssoValidationAlarms;//79
	protected PushNotificationAlarmList pushNotificationAlarms;//80
	protected RegistrationAlarmList registrationAlarms;//81
	protected UpdownHistory clusterLinkInfo;//82
	
	// Decodes the field with the given number; a get-ref message returns the referenced object.
	public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field) throws SSACommException, InterruptedException {
		try{
			switch(field.getIntValue()){
			case 0: {
				if(message.isGetRefObject()){
					return decodeGetRefObjectMessage(stream,systemResources);
				} else {
					systemResources = (SystemResourcesList)decodeListField(stream,message,systemResources,"data.objects.SystemResourcesList");
					return null;
				}}
			case 1: slotA = (CardEnum) decodeEnumField(stream,message,"data.enums.CardEnum");
			return null;
			case 2: slotB = (CardEnum) decodeEnumField(stream,message,"data.enums.CardEnum");
			return null;
			case 3: cfSlot = (CardEnum) decodeEnumField(stream,message,"data.enums.CardEnum");
			return null;
			case 4: musicSource = (MusicSourceEnum) decodeEnumField(stream,message,"data.enums.MusicSourceEnum");
			return null;
			case 5: maxConfigSize = decodeCardinalField(stream,message);
			return null;
			case 6: currentConfigSize = decodeCardinalField(stream,message);
			return null;
			case 7: {
				if (message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,authenticationFailures);
				} else {
					authenticationFailures=(AuthenticationFailureList)decodeListField(stream,message,authenticationFailures,"data.objects.SystemInfo$AuthenticationFailureList");
					return null;
				}}
			case 8: {
				if(message.isGetRefObject()){
					return decodeGetRefObjectMessage(stream,deltaServerLinkInfo);
				} else {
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
			case 13: clockSource = decodeRefField(stream,message,clockSource);
			return null;
			case 14: {
				if (message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,setUpdateInterval);
				} else {
					setUpdateInterval=(Command)decodeCommandField(stream,message,setUpdateInterval,"data.objects.Command",false,false);
					return null;
				}}
			case 15: {
				if (message.isGetRefObject()) {
					return decodeGetRefObjectMessage(stream,oemCardSlots);
				} else {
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
					systemCommand = (CardinalCommand)decodeCommandField(stream,message,systemCommand,"data.objects.CardinalCommand",true,false);
					return null;
				}}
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
			case 78: {
				if(message.isGetRefObject()){
					return decodeGetRefObjectMessage(stream,credentialRecoveryAlarms);
				}else{
					credentialRecoveryAlarms=(CredentialRecoveryAlarmList)decodeListField(stream,message,credentialRecoveryAlarms,"data.objects.SystemInfo$CredentialRecoveryAlarmList");
					return null;
				}}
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
		default: logger.warning("Unknwon field: "+field);
		throw new SSACommException(13); }

		} catch (MessageFormatException e) {
			logger.warning("Field: "+getFieldIDName(field.getIntValue())+" "+e.getMessage());
			throw(new SSACommException(13));
		} catch (CreateObjectException e) {
			logger.severe("Field: "+getFieldIDName(field.getIntValue())+" "+e.getMessage());
			throw(new SSACommException(2));
		}
	}
}
