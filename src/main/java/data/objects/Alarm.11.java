package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.IPAddress;
import data.basictypes.KeypadSequence;
import data.basictypes.MACAddress;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.enums.CallFailureCauseEnum;
import data.enums.EmergencyCallerIdTypeEnum;
import data.enums.SSIMessagesEnum;
import data.enums.SSLVPNAlarmTypeEnum;
import java.util.logging.Logger;
import prop.ViewsProp;

public abstract class Alarm extends DataObject
{
	
	public static class SSLVPNAlarm extends Alarm {
		
		private static final long serialVersionUID = 1L;
		public static transient Logger logger = Logger.getLogger(SSLVPNAlarm.class.getName());
		
		
		public static final int ID_ALARM_TYPE	                       =	01;
		public static final int ID_NAME			                       =	02;
		
		protected SSLVPNAlarmTypeEnum  alarmType;
		protected SSIString            name;
		
		
		public SSLVPNAlarm() 
		{
			clearAllFields();
		}
		
		public SSLVPNAlarm(int fieldSet) 
		{
			super(fieldSet);
			clearAllFields();
		}

		
		public SSLVPNAlarmTypeEnum  getAlarmType()    {return alarmType;}
		public SSIString            getServiceName()  {return name;}
		
		
		@Override
		protected void clearAllFields() 
		{
			alarmType = null;
			name      = null;
		}
		
		public String getDescriptionText()
		{
			String sDescription= "";
			switch(alarmType.getValue().getIntValue())
			{
			case 1:
				sDescription = ViewsProp.getString("InfoAlarmService.131");
				break;
			case 2:
				sDescription = ViewsProp.getString("InfoAlarmService.132");
				break;
			case 3:
				sDescription = ViewsProp.getString("InfoAlarmService.133");
				break;
			case 4:
				sDescription = ViewsProp.getString("InfoAlarmService.134");
				break;
			case 5:
				sDescription = ViewsProp.getString("InfoAlarmService.135");
				break;
			case 6:
				sDescription = ViewsProp.getString("InfoAlarmService.136");
				break;
			case 7:
				sDescription = ViewsProp.getString("InfoAlarmService.137");
				break;
			case 8:
				sDescription = ViewsProp.getString("InfoAlarmService.138");
				break;
			case 9:
				sDescription = ViewsProp.getString("InfoAlarmService.139");
				break;
			case 10:
				sDescription = ViewsProp.getString("InfoAlarmService.140");
				break;
			case 11:
				sDescription = ViewsProp.getString("InfoAlarmService.141");
				break;
			case 12:
				sDescription = ViewsProp.getString("InfoAlarmService.142");
				break;
			default:
				break;
			}
			
			if(name != null){
				sDescription = sDescription + "\n";
				sDescription = sDescription + ViewsProp.getString("InfoAlarmService.130");
				sDescription = sDescription + " ";
				sDescription = sDescription + name.toString();
			}
		    return sDescription;
		
		
		}
		
		@Override
		public String toString()
		{
			String text = super.toString();

			if (alarmType != null)
				text = text + ", AlarmType: " + alarmType.toString();
			if (name != null)
				text = text + ", Name: " + name.toString();
			
			logger.fine(text);
			return text;
		}
		
		@Override
		public DataObjectInterface decodeFields(SSIStream dataStream, SSIMessagesEnum messageID,
												Cardinal fieldID) throws SSACommException, InterruptedException 
		{
			try
			{
				switch (fieldID.getIntValue())
				{
				case 0:
					if (messageID.isGetRefObject())
						return decodeGetRefObjectMessage(dataStream, genericInfo);
					genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField(dataStream, messageID, genericInfo, GenericAlarmInfo.class.getName());
					break;
				case ID_ALARM_TYPE:
					alarmType = (SSLVPNAlarmTypeEnum) decodeEnumField(dataStream, messageID, SSLVPNAlarmTypeEnum.class.getName());
					break;
				case ID_NAME:
					name = decodeSSIStringField(dataStream, messageID);
					break;
				default:
					logger.warning("Unknwon field: " + fieldID);
					throw new SSACommException(13);
				}
			}
			catch(MessageFormatException e)
			{
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(13);
			} 
			catch(CreateObjectException e)
			{
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(2);
			}
			return null;
		}
		
	}
	
	public static class EmergencyCallAlarm extends Alarm
	{
		private static final long serialVersionUID = 1L;
		public static transient Logger logger = Logger.getLogger(EmergencyCallAlarm.class.getName());

		public static final int ID_CALLER_ID_TYPE				= 01;
		public static final int ID_FAILURE_CAUSE				= 02;
		public static final int ID_DIALLED_NUMBER				= 03;
		public static final int ID_CALLED_NUMBER				= 04;
		public static final int ID_CALLER_ID					= 05;
		public static final int ID_USER_NUMBER					= 06;
		public static final int ID_USER_NAME					= 07;
		public static final int ID_BASE_EXTENSION_NUMBER		= 8;
		public static final int ID_BASE_EXTENSION_ID			= 9;
		public static final int ID_SLOT_NUMBER					= 10;
		public static final int ID_MODULE_NUMBER				= 11;
		public static final int ID_PORT_NUMBER					= 12;
		public static final int ID_IP_ADDRESS					= 13;
		public static final int ID_TELEPHONE_NUMBER				= 14;
		public static final int ID_LINE_NUMBER					= 15;
		public static final int ID_LOCATION_NAME				= 16;
		public static final int ID_MAC_ADDRESS                  = 17;
		public static final int ID_INCOMING_CALLER_ID			= 18;
		
		
		protected EmergencyCallerIdTypeEnum callerIdType;
		protected CallFailureCauseEnum failureCause;
		protected KeypadSequence dialledNumber;
		protected KeypadSequence calledNumber;
		protected SSIString callerId;
		protected KeypadSequence userNumber;
		protected SSIString userName;
		protected KeypadSequence baseExtensionNumber;
		protected Cardinal baseExtensionId;
		protected Cardinal slotNumber; 
		protected Cardinal moduleNumber;
		protected Cardinal portNumber;
		protected IPAddress ipAddress;
		protected KeypadSequence telephoneNumber;
		protected Cardinal lineNumber;
		protected SSIString locationName;
		protected MACAddress macAddress;
		protected SSIString incomingCallerId;
		
		public EmergencyCallAlarm() {
			clearAllFields();
		}

		public EmergencyCallAlarm(int fieldSet) {
			super(fieldSet);
			clearAllFields();
		}

		
		public EmergencyCallerIdTypeEnum     getCallerIdType()        {return callerIdType;}
		public CallFailureCauseEnum          getFailureCause()        {return failureCause;}
		public KeypadSequence                getDialledNumber()       {return dialledNumber;}
		public KeypadSequence                getCalledNumber()        {return calledNumber;}
		public SSIString                     getCallerId()            {return callerId;}
		public KeypadSequence                getUserNumber()          {return userNumber;}
		public SSIString                     getUserName()            {return userName;}
		public KeypadSequence                getBaseExtensionNumber() {return baseExtensionNumber;}
		public Cardinal                      getBaseExtensionId()     {return baseExtensionId;}
		public Cardinal                      getSlotNumber()          {return slotNumber;}
		public Cardinal                      getModuleNumber()        {return moduleNumber;}
		public Cardinal                      getPortNumber()          {return portNumber;}
		public IPAddress                     getIPAddress()           {return ipAddress;}
		
		protected KeypadSequence             getTelephoneNumber()     {return telephoneNumber;}
		protected Cardinal                   getLineNumber()          {return lineNumber;}

		
		public SSIString                     getLocationName()        {return locationName;}
		
		public MACAddress                    getMACAddress()          {return macAddress;}
        
		public SSIString                     getIncomingCallerId()    {return incomingCallerId;}
		
		
		@Override
		protected void clearAllFields() {
			callerIdType = null;
			failureCause = null;
			dialledNumber = null;
			calledNumber = null;
			callerId = null;
			userNumber = null;
			userName = null;
			baseExtensionNumber = null;
			baseExtensionId = null;
			slotNumber = null; 
			moduleNumber = null;
			portNumber = null;
			ipAddress = null;
			telephoneNumber = null;
			lineNumber = null;
			locationName = null;
			macAddress = null;
			incomingCallerId = null;
			
		}
		
		@Override
		public String toString()
		{
			String text = super.toString();

			if (callerIdType != null)
				text += ", CallerIdType: (" + callerIdType.toString() + ")";
			if (failureCause != null)
				text += ", FailureCause: (" + failureCause.toString() + ")";
			if (dialledNumber != null)
				text += ", DialledNumber: (" + dialledNumber.toString() + ")";
			if (calledNumber != null)
				text += ", CalledNumber: (" + calledNumber.toString() + ")";
			if (callerId != null)
				text += ", CallerId: (" + callerId.toString() + ")";
			if (userNumber != null)
				text += ", UserNumber: (" + userNumber.toString() + ")";
			if (userName != null)
				text += ", UserName: (" + userName.toString() + ")";
			if (baseExtensionNumber != null)
				text += ", BaseExtensionNumber: (" + baseExtensionNumber.toString() + ")";
			if (baseExtensionId != null)
				text += ", BaseExtensionID: (" + baseExtensionId.toString() + ")";
			if (slotNumber != null)
				text += ", SlotNumber: (" + slotNumber.toString() + ")";
			if (moduleNumber != null)
				text += ", ModuleNumber: (" + moduleNumber.toString() + ")";
			if (portNumber != null)
				text += ", PortNumber: (" + portNumber.toString() + ")";
			if (ipAddress != null)
				text += ", IPAddress: (" + ipAddress.toString() + ")";
			if (telephoneNumber != null)
				text += ", TelephoneNumber: (" + telephoneNumber.toString() + ")";
			if (lineNumber != null)
				text += ", LineNumber: (" + lineNumber.toString() + ")";
			if (locationName != null)
				text += ", LocationName: (" + locationName.toString() + ")";
			if (macAddress != null)
			    text += ", MACAddress: (" + macAddress.toString() + ")";
			if (incomingCallerId != null)
			    text += ", IncomingCallerId: (" + incomingCallerId.toString() + ")";
			
			
			
			logger.fine(text);
			return text;
		}
		
		@Override
		public DataObjectInterface decodeFields(SSIStream dataStream, SSIMessagesEnum messageID,
												Cardinal fieldID) throws SSACommException, InterruptedException 
		{
			try
			{
				switch (fieldID.getIntValue())
				{
				case 0:
					if (messageID.isGetRefObject())
						return decodeGetRefObjectMessage(dataStream, genericInfo);
					genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField(dataStream, messageID, genericInfo, GenericAlarmInfo.class.getName());
					break;
				case ID_CALLER_ID_TYPE:
					callerIdType = (EmergencyCallerIdTypeEnum) decodeEnumField(dataStream, messageID, EmergencyCallerIdTypeEnum.class.getName());
					break;
				case ID_FAILURE_CAUSE:
					failureCause = (CallFailureCauseEnum) decodeEnumField(dataStream, messageID, CallFailureCauseEnum.class.getName());
					break;
				case ID_DIALLED_NUMBER:
					dialledNumber = decodeKeypadSequenceField(dataStream, messageID);
					break;
				case ID_CALLED_NUMBER:
					calledNumber = decodeKeypadSequenceField(dataStream, messageID);
					break;
				case ID_CALLER_ID:
					callerId = decodeSSIStringField(dataStream, messageID);
					break;
				case ID_USER_NUMBER:
					userNumber = decodeKeypadSequenceField(dataStream, messageID);
					break;
				case ID_USER_NAME:
					userName = decodeSSIStringField(dataStream, messageID);
					break;
				case ID_BASE_EXTENSION_NUMBER:
					baseExtensionNumber = decodeKeypadSequenceField(dataStream, messageID);
					break;
				case ID_BASE_EXTENSION_ID:
					baseExtensionId = decodeCardinalField(dataStream, messageID);
					break;
				case ID_SLOT_NUMBER:
					slotNumber  = decodeCardinalField(dataStream, messageID);
					break;
				case ID_MODULE_NUMBER:
					moduleNumber = decodeCardinalField(dataStream, messageID);
					break;
				case ID_PORT_NUMBER:
					portNumber = decodeCardinalField(dataStream, messageID);
					break;
				case ID_IP_ADDRESS:
					ipAddress = decodeIPAddressField(dataStream, messageID);
					break;
				case ID_TELEPHONE_NUMBER:
					telephoneNumber = decodeKeypadSequenceField(dataStream, messageID);
					break;
				case ID_LINE_NUMBER:
					lineNumber = decodeCardinalField(dataStream, messageID);
					break;
				case ID_LOCATION_NAME:
					locationName = decodeSSIStringField(dataStream, messageID);
					break;
				case ID_MAC_ADDRESS:
				    macAddress = decodeMACAddressField(dataStream, messageID);
				    break;
				case ID_INCOMING_CALLER_ID:
					incomingCallerId = decodeSSIStringField(dataStream, messageID);
					break;
				default:
					logger.warning("Unknwon field: " + fieldID);
					throw new SSACommException(13);
				}
			}
			catch(MessageFormatException e)
			{
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(13);
			} 
			catch(CreateObjectException e)
			{
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(2);
			}
			return null;
		}
		
		public String getDescriptionText()
		{
			StringBuffer text = new StringBuffer("");
			if (failureCause != null)
			{
				text.append(ViewsProp.getString("Alarm.163"));
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.164"));
				text.append(" ");
				text.append(failureCause.toLocalizedString());
			}else
			{
				text.append(ViewsProp.getString("Alarm.162"));
			}
			
			
			if (dialledNumber != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.165"));
				text.append(" ");
				text.append(dialledNumber.toString());
			}
			if (calledNumber != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.166"));
				text.append(" ");
				text.append(calledNumber.toString());
			}
			if (callerId != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.167"));
				text.append(" ");
				text.append(callerId.toString());
			}
			if (incomingCallerId != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.186"));
				text.append(" ");
				text.append(incomingCallerId.toString());
			}
			
			if (callerIdType != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.168"));
				text.append(" ");
				text.append(callerIdType.toLocalizedString());
			}
			if (userNumber != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.169"));
				text.append(" ");
				text.append(userNumber.toString());
			}
			if (userName != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.170"));
				text.append(" ");
				text.append(userName.toString());
			}
			if (baseExtensionNumber != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.171"));
				text.append(" ");
				text.append(baseExtensionNumber.toString());
			}
			
			if (baseExtensionId != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.178"));
				text.append(" ");
				text.append(baseExtensionId.toString());
			}
			if (slotNumber != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.179"));
				text.append(" ");
				text.append(slotNumber.toString());
			}
			if (moduleNumber != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.172"));
				text.append(" ");
				text.append(moduleNumber.toString());
			}
			if (portNumber != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.173"));
				text.append(" ");
				text.append(portNumber.toString());
			}
			if (ipAddress != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.174"));
				text.append(" ");
				text.append(ipAddress.toString());
			}
			
			if (macAddress != null)
            {
                text.append("\n");
                text.append(ViewsProp.getString("Alarm.184"));
                text.append(" ");
                text.append(macAddress.toString());
            }
			if (telephoneNumber != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.175"));
				text.append(" ");
				text.append(telephoneNumber.toString());
			}
			if (lineNumber != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.176"));
				text.append(" ");
				text.append(lineNumber.toString());
			}
			if (locationName != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.177"));
				text.append(" ");
				text.append(locationName.toString());
			}
			return text.toString();
		}	
}
	
	protected GenericAlarmInfo genericInfo;
}
