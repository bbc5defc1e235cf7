package data.objects;

import comm.SSACommException;

import prop.ViewsProp;

public abstract class Alarm extends data.DataObject {
	protected data.objects.GenericAlarmInfo genericInfo;
    public static class OEMCardSlotAlarm extends data.objects.Alarm {
		private static final long serialVersionUID = 1L;
        public static transient java.util.logging.Logger logger;
        public static final int ID_ALARM_TYPE = 1;
        public static final int ID_SLOT = 2;
        protected data.enums.OEMCardSlotAlarmTypeEnum alarmType;
        protected data.enums.OEMCardSlotEnum slot;
        static {
            logger = java.util.logging.Logger.getLogger(data.objects.Alarm.OEMCardSlotAlarm.class.getName());
        }
        public OEMCardSlotAlarm() {
            super();
            clearAllFields();
        }
        public OEMCardSlotAlarm(int mib) {
            super(mib);
            clearAllFields();
        }
        public data.enums.OEMCardSlotAlarmTypeEnum getAlarmType() {
            return alarmType;
        }
        public data.enums.OEMCardSlotEnum getSlot() {
            return slot;
        }
        protected void clearAllFields() {
            alarmType = null;
            slot = null;
        }
        public String getDescriptionText() {
            StringBuffer sb=new StringBuffer();
            if (alarmType != null) {
                if (getAlarmType().equals(1))
                {
                    sb.append(ViewsProp.getString("Alarm.110"));
                } else if (getAlarmType().equals(3))
                {
                    sb.append(ViewsProp.getString("Alarm.112"));
                } else if (getAlarmType().equals(2))
                {
                    sb.append(ViewsProp.getString("Alarm.111"));
                    if (getParent() != null && getParent().getParent()!=null && slot!=null) {
                         sb.append("\n");
                         if (slot.equals(4)) {
                         	sb.append(ViewsProp.getString("InfoSystemHardware.191"));
                         } else {
                          	sb.append(ViewsProp.getString("InfoSystemHardware.192"));
    	                }
                    }
                }
            }
            return sb.toString();
        }
        public String toString() {
            String ret = super.toString();
            if (alarmType != null) {
                ret = new StringBuffer(String.valueOf(ret)).append(", AlarmType: ").append(alarmType.toString()).toString();
            }
            if (slot != null) {
                ret = new StringBuffer(String.valueOf(ret)).append(", Slot: ").append(slot.toString()).toString();
            }
            logger.fine(ret);
            return ret;
        }
        public data.DataObjectInterface decodeFields(data.SSIStream in, data.enums.SSIMessagesEnum messageId, data.basictypes.Cardinal fieldId) throws comm.SSACommException, InterruptedException {
            try {
                switch (fieldId.getIntValue()) {
                case 0:
                    {
                        if (messageId.isGetRefObject()) {
                            return decodeGetRefObjectMessage(in, genericInfo);
                        }
                        genericInfo = (data.objects.GenericAlarmInfo)decodeEmbeddedObjectField(in, messageId, genericInfo, data.objects.GenericAlarmInfo.class.getName());
                    }
                    break;
                case 1:
                    {
                        alarmType = (data.enums.OEMCardSlotAlarmTypeEnum)decodeEnumField(in, messageId, data.enums.OEMCardSlotAlarmTypeEnum.class.getName());
                    }
                    break;
                case 2:
                    {
                        slot = (data.enums.OEMCardSlotEnum)decodeEnumField(in, messageId, data.enums.OEMCardSlotEnum.class.getName());
                    }
                    break;
                default:
                    logger.warning(new StringBuffer("Unknwon field: ").append(fieldId).toString());
                    throw new SSACommException(13);
                }
            } catch (data.basictypes.MessageFormatException ex) {
                logger.warning(new StringBuffer("Field: ").append(getFieldIDName(fieldId.getIntValue())).append(" ").append(ex.getMessage()).toString());
                throw new SSACommException(13);
            } catch (data.CreateObjectException ex) {
                logger.severe(new StringBuffer("Field: ").append(getFieldIDName(fieldId.getIntValue())).append(" ").append(ex.getMessage()).toString());
                throw new SSACommException(2);
            }
            return null;
        }
    }
    public static class HardwareAlarm extends data.objects.Alarm {
		private static final long serialVersionUID = 1L;
        public static transient java.util.logging.Logger logger;
        public static final int ID_HARDWARE_TYPE = 1;
        public static final int ID_FAILURE_TYPE = 2;
        public static final int ID_SLOT = 3;
        protected data.enums.HardwareTypeEnum hardwareType;
        protected data.enums.HardwareFailureTypeEnum failureType;
        protected data.basictypes.Cardinal slot;
        static {
            logger = java.util.logging.Logger.getLogger(data.objects.Alarm.HardwareAlarm.class.getName());
        }
        public HardwareAlarm() {
            super();
            clearAllFields();
        }
        public HardwareAlarm(int mib) {
            super(mib);
            clearAllFields();
        }
        protected void clearAllFields() {
            hardwareType = null;
            failureType = null;
            slot = null;
        }
        public data.enums.HardwareTypeEnum getHardwareType() {
            return hardwareType;
        }
        public data.enums.HardwareFailureTypeEnum getHardwareFailureType() {
            return failureType;
        }
        public data.basictypes.Cardinal getSlotNumber() {
            return slot;
        }
        public String getDescriptionText() {
        	String sDescription = "";
        	if (failureType != null)
        	switch (failureType.getValue().getIntValue())
        	{
        		case 1:
        			sDescription = ViewsProp.getString("InfoAlarmConfiguration.1");
        			break;
        		case 2:
        			sDescription = ViewsProp.getString("InfoAlarmConfiguration.2");
        			break;
        		case 3:
        			sDescription = ViewsProp.getString("InfoAlarmConfiguration.3");
        			break;
        		case 4:
        			sDescription = ViewsProp.getString("InfoAlarmConfiguration.9");
        			break;
        	}
            if (hardwareType != null) {
            	sDescription += "\n";
            	// Hardware types map onto localized internal module or module type names
            	data.enums.InternalModEnum internalModEnum = new data.enums.InternalModEnum();
            	data.enums.ModuleTypeEnum moduleTypeEnum = new data.enums.ModuleTypeEnum();
            	switch (hardwareType.getValue().getIntValue())
            	{
            		case 1:
            			internalModEnum.setValue(22);
            			sDescription += internalModEnum.toLocalizedString();
            			break;
            		case 2:
            			internalModEnum.setValue(23);
            			sDescription += internalModEnum.toLocalizedString();
            			break;
            		case 3:
            			data.enums.CardTypeEnum cardTypeEnum = new data.enums.CardTypeEnum();
            			cardTypeEnum.setValue(1);
            			sDescription += cardTypeEnum.toLocalizedString();
            			break;
            		case 4:
            			internalModEnum.setValue(16);
            			sDescription += internalModEnum.toLocalizedString();
            			break;
            		case 5:
            			internalModEnum.setValue(15);
            			sDescription += internalModEnum.toLocalizedString();
            			break;
            		case 6:
            			internalModEnum.setValue(17);
            			sDescription += internalModEnum.toLocalizedString();
            			break;
            		case 7:
            			internalModEnum.setValue(21);
            			sDescription += internalModEnum.toLocalizedString();
            			break;
            		case 8:
            			internalModEnum.setValue(10);
            			sDescription += internalModEnum.toLocalizedString();
            			break;
            		case 9:
            			internalModEnum.setValue(14);
            			sDescription += internalModEnum.toLocalizedString();
            			break;
            		case 10:
            			internalModEnum.setValue(2);
            			sDescription += internalModEnum.toLocalizedString();
            			break;
            		case 11:
            			internalModEnum.setValue(19);
            			sDescription += internalModEnum.toLocalizedString();
            			break;
            		case 12:
            			internalModEnum.setValue(20);
            			sDescription += internalModEnum.toLocalizedString();
            			break;
            		case 13:
            			internalModEnum.setValue(26);
            			sDescription += internalModEnum.toLocalizedString();
            			break;
            		case 14:
            			moduleTypeEnum.setValue(9);
            			sDescription += moduleTypeEnum.toLocalizedString();
            			break;
            		case 15:
            			moduleTypeEnum.setValue(8);
            			sDescription += moduleTypeEnum.toLocalizedString();
            			break;
            		case 16:
            			moduleTypeEnum.setValue(7);
            			sDescription += moduleTypeEnum.toLocalizedString();
            			break;
            		case 17:
            			moduleTypeEnum.setValue(3);
            			sDescription += moduleTypeEnum.toLocalizedString();
            			break;
            		case 18:
            			moduleTypeEnum.setValue(1);
            			sDescription += moduleTypeEnum.toLocalizedString();
            			break;
            		case 19:
            			moduleTypeEnum.setValue(11);
            			sDescription += moduleTypeEnum.toLocalizedString();
            			break;
            		case 20:
            			internalModEnum.setValue(35);
            			sDescription += internalModEnum.toLocalizedString();
            			break;
            	}
            }
            if (slot != null) {
            	sDescription += ", ";
            	switch (hardwareType != null ? hardwareType.getValue().getIntValue() : 0)
            	{
            		case 14:
            		case 15:
            		case 16:
            		case 17:
            		case 18:
            		case 19:
            			sDescription += ViewsProp.getString("InfoAlarmConfiguration.8");
            			break;
            		default:
            			sDescription += ViewsProp.getString("InfoAlarmConfiguration.4");
            			break;
            	}
            	sDescription += " ";
            	sDescription += slot.toString();
            }
            return sDescription;
        }
        public String toString() {
            String ret = super.toString();
            if (hardwareType != null) {
                ret = new StringBuffer(String.valueOf(ret)).append(", HardwareType: ").append(hardwareType.toString()).toString();
            }
            if (failureType != null) {
                ret = new StringBuffer(String.valueOf(ret)).append(", FailureType: ").append(failureType.toString()).toString();
            }
            if (slot != null) {
                ret = new StringBuffer(String.valueOf(ret)).append(", Slot: ").append(slot.toString()).toString();
            }
            logger.fine(ret);
            return ret;
        }
        public data.DataObjectInterface decodeFields(data.SSIStream in, data.enums.SSIMessagesEnum messageId, data.basictypes.Cardinal fieldId) throws comm.SSACommException, InterruptedException {
            try {
                switch (fieldId.getIntValue()) {
                case 0:
                    {
                        if (messageId.isGetRefObject()) {
                            return decodeGetRefObjectMessage(in, genericInfo);
                        }
                        genericInfo = (data.objects.GenericAlarmInfo)decodeEmbeddedObjectField(in, messageId, genericInfo, data.objects.GenericAlarmInfo.class.getName());
                    }
                    break;
                case 1:
                    {
                        hardwareType = (data.enums.HardwareTypeEnum)decodeEnumField(in, messageId, data.enums.HardwareTypeEnum.class.getName());
                    }
                    break;
                case 2:
                    {
                        failureType = (data.enums.HardwareFailureTypeEnum)decodeEnumField(in, messageId, data.enums.HardwareFailureTypeEnum.class.getName());
                    }
                    break;
                case 3:
                    slot = decodeCardinalField(in, messageId);
                    break;
                default:
                    logger.warning(new StringBuffer("Unknwon field: ").append(fieldId).toString());
                    throw new SSACommException(13);
                }
            } catch (data.basictypes.MessageFormatException ex) {
                logger.warning(new StringBuffer("Field: ").append(getFieldIDName(fieldId.getIntValue())).append(" ").append(ex.getMessage()).toString());
                throw new SSACommException(13);
            } catch (data.CreateObjectException ex) {
                logger.severe(new StringBuffer("Field: ").append(getFieldIDName(fieldId.getIntValue())).append(" ").append(ex.getMessage()).toString());
                throw new SSACommException(2);
            }
            return null;
        }
    }
    public static class TimeServerAlarm extends data.objects.Alarm {
		private static final long serialVersionUID = 1L;
        public static transient java.util.logging.Logger logger;
        public static final int ID_ALARM_TYPE = 1;
        public static final int ID_SERVER_ADDRESS = 2;
        public static final int ID_HOST_NAME = 3;
        protected data.enums.TimeServerAlarmTypeEnum alarmType;
        protected data.basictypes.IPAddress serverAddress;
        protected data.basictypes.SSIString hostName;
        static {
            logger = java.util.logging.Logger.getLogger(data.objects.Alarm.TimeServerAlarm.class.getName());
        }
        public TimeServerAlarm() {
            super();
            clearAllFields();
        }
        public TimeServerAlarm(int mib) {
            super(mib);
            clearAllFields();
        }
        public TimeServerAlarm(int mib, data.objects.GenericAlarmInfo genericInfo, data.enums.TimeServerAlarmTypeEnum alarmType, data.basictypes.IPAddress serverAddress, data.basictypes.SSIString hostName) {
            super(mib);
            this.genericInfo=genericInfo;
            this.alarmType= alarmType;
            this.serverAddress= serverAddress;
            this.hostName = hostName;
        }
        public data.enums.TimeServerAlarmTypeEnum getAlarmType() {
            return alarmType;
        }
        public data.basictypes.IPAddress getServerAddress() {
            return serverAddress;
        }
        public data.basictypes.SSIString getHostName() {
            return hostName;
        }
        protected void clearAllFields() {
            alarmType = null;
            serverAddress = null;
            hostName = null;
        }
        public String getDescriptionText() {
            StringBuffer sb=new StringBuffer("");
            if (alarmType != null) {
            	int alarmValue=alarmType.getValue().getIntValue();
            	switch (alarmValue)
	                {
	                	case 1:
							sb.append(ViewsProp.getString("Alarm.115"));
							if (hostName != null)
							{
								sb.append("\n");
								sb.append(ViewsProp.getString("Alarm.116"));
								sb.append(" ");
								sb.append(hostName.toString());
							}
	                		break;
	                	case 2:
							sb.append(ViewsProp.getString("Alarm.113"));
							if (serverAddress != null)
							{
								sb.append("\n");
								sb.append(ViewsProp.getString("Alarm.114"));
	  	    	            	sb.append(" ");
			                	sb.append(serverAddress.toString());
							}
	                	
	                		break;
	                }
            }
            return sb.toString();
        }
        public String toString() {
            String ret = super.toString();
            if (alarmType != null) {
                ret = new StringBuffer(String.valueOf(ret)).append(", Alarm type: ").append(alarmType.toString()).toString();
            }
            if (serverAddress != null) {
                ret = new StringBuffer(String.valueOf(ret)).append(", ServerAddress: ").append(serverAddress.toString()).toString();
            }
            if (hostName != null) {
                ret = new StringBuffer(String.valueOf(ret)).append(", HostName: ").append(hostName.toString()).toString();
            }
            logger.fine(ret);
            return ret;
        }
        public data.DataObjectInterface decodeFields(data.SSIStream in, data.enums.SSIMessagesEnum messageId, data.basictypes.Cardinal fieldId) throws comm.SSACommException, InterruptedException {
            try {
                switch (fieldId.getIntValue()) {
                case 0:
                    {
                        if (messageId.isGetRefObject()) {
                            return decodeGetRefObjectMessage(in, genericInfo);
                        }
                        genericInfo = (data.objects.GenericAlarmInfo)decodeEmbeddedObjectField(in, messageId, genericInfo, data.objects.GenericAlarmInfo.class.getName());
                    }
                    break;
                case 1:
                    {
                        alarmType = (data.enums.TimeServerAlarmTypeEnum)decodeEnumField(in, messageId, data.enums.TimeServerAlarmTypeEnum.class.getName());
                    }
                    break;
                case 2:
                    serverAddress = decodeIPAddressField(in, messageId);
                    break;
                case 3:
                    hostName = decodeSSIStringField(in, messageId);
                    break;
                default:
                    logger.warning(new StringBuffer("Unknwon field: ").append(fieldId).toString());
                    throw new SSACommException(13);
                }
            } catch (data.basictypes.MessageFormatException ex) {
                logger.warning(new StringBuffer("Field: ").append(getFieldIDName(fieldId.getIntValue())).append(" ").append(ex.getMessage()).toString());
                throw new SSACommException(13);
            } catch (data.CreateObjectException ex) {
                logger.severe(new StringBuffer("Field: ").append(getFieldIDName(fieldId.getIntValue())).append(" ").append(ex.getMessage()).toString());
                throw new SSACommException(2);
            }
            return null;
        }
    }
}
