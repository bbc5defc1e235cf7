package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.enums.ACCSAlarmTypeEnum;
import data.enums.CACCallLimitTypeEnum;
import data.enums.HardDriveStatusEnum;
import data.enums.HardDriveTypeEnum;
import data.enums.OVAResourceStatusEnum;
import data.enums.OVAResourceTypeEnum;
import data.enums.SSIMessagesEnum;
import java.util.logging.Logger;

import main.SSAViewer;
import prop.ViewsProp;

public abstract class Alarm extends DataObject {

    protected GenericAlarmInfo genericInfo;


    public static class LocationAlarm extends Alarm {

        private static final long serialVersionUID=1L;
        public static transient Logger logger=Logger.getLogger(LocationAlarm.class.getName());

        public static final int ID_LIMIT_TYPE=1;

        protected CACCallLimitTypeEnum limitType;

        public LocationAlarm() {
             super();

             clearAllFields();
        }

        public LocationAlarm(int inID) {
             super(inID);

             clearAllFields();
        }

        public CACCallLimitTypeEnum getLimitType() {
             return limitType;
        }

        protected void clearAllFields() {
             limitType=null;
        }

        public String toString() {
             String res=super.toString();
             if (limitType!=null) {
                  res+=", LimitType: ("+limitType.toString()+")";
             }

             logger.fine(res);
             return(res);
        }

        public String getDescriptionText() {
            StringBuffer resultText = new StringBuffer("");
            resultText.append(ViewsProp.getString("Alarm.180"));

            if (getParent() != null && getParent().getParent() != null && getParent().getParent().getParent() != null) {
                LocationTable.Location loc = (LocationTable.Location)getParent().getParent().getParent();
                if (loc != null && loc.getName() != null) {
                    resultText.append("\n");
                    resultText.append(ViewsProp.getString("Alarm.181"));
                    resultText.append(" ");
                    resultText.append(loc.getName().toString());

                    if (limitType != null) {
                        resultText.append("\n");
                        resultText.append(ViewsProp.getString("Alarm.182"));
                        resultText.append(" ");
                        resultText.append(limitType.toLocalizedString());
                    }
                }
            }

            return (resultText.toString());
        }


        public DataObjectInterface decodeFields(SSIStream inStream, SSIMessagesEnum inMessagesEnum, Cardinal inFieldID) throws SSACommException, InterruptedException {
            try {
                switch (inFieldID.getIntValue()) {

                case 0: // refObject of GenericAlarmInfo
                    if (inMessagesEnum.isGetRefObject()) {
                        return(decodeGetRefObjectMessage(inStream, genericInfo));
                    }
                    else {

                        this.genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(inStream, inMessagesEnum, genericInfo, GenericAlarmInfo.class.getName());
                    }
                    break;

                case ID_LIMIT_TYPE:
                    this.limitType = (CACCallLimitTypeEnum)decodeEnumField(inStream, inMessagesEnum, CACCallLimitTypeEnum.class.getName());
                    break;

 default:
                     logger.warning("Unknwon field: "+inFieldID);
                     throw new SSACommException(13);

                }

            }
            catch (MessageFormatException e) {
                logger.warning("Field: "+getFieldIDName(inFieldID.getIntValue())+" "+e.getMessage());

                throw new SSACommException(13);
            }
            catch (CreateObjectException e) {
                 logger.severe("Field: "+getFieldIDName(inFieldID.getIntValue())+" "+e.getMessage());

                 throw new SSACommException(2);
            }

            return(null);

        }
     }


    public static class VirtualizationAlarm extends Alarm {

        private static final long serialVersionUID=1L;
        public static transient Logger logger=Logger.getLogger(VirtualizationAlarm.class.getName());

        public static final int ID_RESOURCE_TYPE=1;
        public static final int ID_CURRENT_STATUS=2;

        protected OVAResourceTypeEnum resourceType;
        protected OVAResourceStatusEnum currentStatus;

        public VirtualizationAlarm() {
            super();

            clearAllFields();
        }

        public VirtualizationAlarm(int inID) {
            super(inID);

            clearAllFields();
        }

        public OVAResourceTypeEnum getResourceType() {
             return resourceType;
        }

        public OVAResourceStatusEnum getCurrentStatus() {
             return currentStatus;
        }

        protected void clearAllFields() {
             resourceType = null;
             currentStatus = null;
        }

        public String toString() {
             String res=super.toString();
             if (resourceType!=null) {
                  res+=", ResourceType: ("+resourceType.toString()+")";
             }

             if (currentStatus!=null) {
                  res+=", CurrentStatus: ("+currentStatus.toString()+")";
             }

             logger.fine(res);
             return(res);
        }


        public DataObjectInterface decodeFields(SSIStream inStream, SSIMessagesEnum inMessagesEnum, Cardinal inFieldID) throws SSACommException, InterruptedException {
            try {
                switch (inFieldID.getIntValue()) {

                case 0: // refObject of GenericAlarmInfo
                    if (inMessagesEnum.isGetRefObject()) {
                        return(decodeGetRefObjectMessage(inStream, genericInfo));
                    }
                    else {

                        this.genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(inStream, inMessagesEnum, genericInfo, GenericAlarmInfo.class.getName());
                    }
                    break;

                case ID_RESOURCE_TYPE:
                    resourceType = (OVAResourceTypeEnum)decodeEnumField(inStream, inMessagesEnum, OVAResourceTypeEnum.class.getName());
                    break;

                case ID_CURRENT_STATUS:
                    currentStatus = (OVAResourceStatusEnum)decodeEnumField(inStream, inMessagesEnum, OVAResourceStatusEnum.class.getName());
                    break;

 default:
                     logger.warning("Unknwon field: "+inFieldID);
                     throw new SSACommException(13);

                }

            }
            catch (MessageFormatException e) {
                logger.warning("Field: "+getFieldIDName(inFieldID.getIntValue())+" "+e.getMessage());

                throw new SSACommException(13);
            }
            catch (CreateObjectException e) {
                 logger.severe("Field: "+getFieldIDName(inFieldID.getIntValue())+" "+e.getMessage());

                 throw new SSACommException(2);
            }

            return(null);

        }
        public String getDescriptionText() {

            StringBuffer resultText = new StringBuffer("");

            resultText.append(resourceType.toLocalizedString());
            resultText.append(" ");
            resultText.append(currentStatus.toLocalizedString());

            // status 5 on resource types 4 and 7 gets an extra note
            if (currentStatus.getValue().getIntValue() == 5 && (resourceType.getValue().getIntValue() == 4 || resourceType.getValue().getIntValue() == 7)) {
                resultText.append( ViewsProp.getString("InfoAlarmService.375"));
            }
            return (resultText.toString());
        }
    }


    public static class ACCSAlarm extends Alarm {

        private static final long serialVersionUID=1L;
        public static transient Logger logger=Logger.getLogger(ACCSAlarm.class.getName());

        public static final int ID_ALARM_TYPE=1;
        public static final int ID_HOST_NAME=2;

        protected ACCSAlarmTypeEnum alarmType;
        protected SSIString hostName;


        public ACCSAlarm() {
            super();

            clearAllFields();
        }

        public ACCSAlarm(int inID) {
            super(inID);

            clearAllFields();
        }

        public ACCSAlarm(int inID, GenericAlarmInfo inInfo, ACCSAlarmTypeEnum atype, SSIString hn) {
            super(inID);

            this.genericInfo = inInfo;
            this.alarmType = atype;
            this.hostName = hn;

        }

        public ACCSAlarmTypeEnum getAlarmType() {
            return alarmType;
        }

        public SSIString getHostName() {
            return hostName;
        }

        protected void clearAllFields() {
            alarmType=null;
            hostName=null;
        }

        public String getDescriptionText() {
            StringBuffer resultText = new StringBuffer("");

            if (alarmType != null) {
                int at = alarmType.getValue().getIntValue();
                switch (at) {
                    case 1:
                        resultText.append(ViewsProp.getString("Alarm.200"));
                        break;
                    case 2:
                        resultText.append(ViewsProp.getString("Alarm.201"));
                        break;
                    case 3:
                        resultText.append(ViewsProp.getString("Alarm.202"));
                        if (hostName != null) {
                            resultText.append("\n");
                            resultText.append(ViewsProp.getString("Alarm.116"));
                            resultText.append(" ");
                            resultText.append(hostName.toString());
                        }
                        break;
                    case 4:
                        resultText.append(ViewsProp.getString("Alarm.203"));
                        break;

                }
            }

            return (resultText.toString());
        }

        public String toString() {
            String res=super.toString();
             if (alarmType!=null) {
                  res+=", Alarm type: "+alarmType.toString();
             }

             if (hostName!=null) {
                  res+=", HostName: "+hostName.toString();
             }

             logger.fine(res);
             return(res);
        }


        public DataObjectInterface decodeFields(SSIStream inStream, SSIMessagesEnum inMessagesEnum, Cardinal inFieldID) throws SSACommException, InterruptedException {
            try {
             switch (inFieldID.getIntValue()) {

                case 0: // refObject
                    if (inMessagesEnum.isGetRefObject()) {
                        return(decodeGetRefObjectMessage(inStream, genericInfo));
                    }
                    else {

                        this.genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(inStream, inMessagesEnum, genericInfo, GenericAlarmInfo.class.getName());
                    }
                    break;

                case ID_ALARM_TYPE:
                    this.alarmType = (ACCSAlarmTypeEnum)decodeEnumField(inStream, inMessagesEnum, ACCSAlarmTypeEnum.class.getName());
                    break;

                case ID_HOST_NAME:
                    this.hostName=decodeSSIStringField(inStream, inMessagesEnum);
                    break;


                default:
                    logger.warning("Unknwon field: "+inFieldID);
                    throw new SSACommException(13);

                }
            }
            catch (MessageFormatException e) {
                logger.warning("Field: "+getFieldIDName(inFieldID.getIntValue())+" "+e.getMessage());

                throw new SSACommException(13);
            }
            catch (CreateObjectException e) {
                logger.severe("Field: "+getFieldIDName(inFieldID.getIntValue())+" "+e.getMessage());

                throw new SSACommException(2);
            }

            return(null);

        }

    }



    public static class HardDriveAlarm extends Alarm {

        private static final long serialVersionUID=1L;
        public static transient Logger logger=Logger.getLogger(HardDriveAlarm.class.getName());

        public static final int ID_HDD_TYPE=1;
        public static final int ID_CURRENT_STATUS=2;

        protected HardDriveTypeEnum harddriveType;
        protected HardDriveStatusEnum currentStatus;

        public HardDriveAlarm() {
            super();

            clearAllFields();
        }

        public HardDriveAlarm(int inID) {
            super(inID);

            clearAllFields();
        }


        public HardDriveTypeEnum getHardDriveType() {
             return harddriveType;
        }

        public HardDriveStatusEnum getCurrentStatus() {
             return currentStatus;
        }

        protected void clearAllFields() {
             harddriveType = null;
             currentStatus = null;
        }

        public String toString() {
             String res=super.toString();
             if (harddriveType!=null) {
                  res+=", HarddriveType: ("+harddriveType.toString()+")";
             }

             if (currentStatus!=null) {
                  res+=", CurrentStatus: ("+currentStatus.toString()+")";
             }

             logger.fine(res);
             return(res);
        }


        public DataObjectInterface decodeFields(SSIStream inStream, SSIMessagesEnum inMessagesEnum, Cardinal inFieldID) throws SSACommException, InterruptedException {
            try {
                switch (inFieldID.getIntValue()) {

                case 0: // refObject of GenericAlarmInfo
                    if (inMessagesEnum.isGetRefObject()) {
                        return(decodeGetRefObjectMessage(inStream, genericInfo));
                    }
                    else {
                        this.genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(inStream, inMessagesEnum, genericInfo, GenericAlarmInfo.class.getName());
                    }
                    break;

                case ID_HDD_TYPE:
                    harddriveType = (HardDriveTypeEnum)decodeEnumField(inStream, inMessagesEnum, HardDriveTypeEnum.class.getName());
                    break;

                case ID_CURRENT_STATUS:
                    currentStatus = (HardDriveStatusEnum)decodeEnumField(inStream, inMessagesEnum, HardDriveStatusEnum.class.getName());
                    break;

 default:
                     logger.warning("Unknwon field: "+inFieldID);
                     throw new SSACommException(13);

                }

            }
            catch (MessageFormatException e) {
                logger.warning("Field: "+getFieldIDName(inFieldID.getIntValue())+" "+e.getMessage());

                throw new SSACommException(13);
            }
            catch (CreateObjectException e) {
                 logger.severe("Field: "+getFieldIDName(inFieldID.getIntValue())+" "+e.getMessage());

                 throw new SSACommException(2);
            }

            return(null);

        }

        public String getDescriptionText() {
            StringBuffer resultText = new StringBuffer("");

            resultText.append(harddriveType.toLocalizedString());
            resultText.append(SSAViewer.localiseConjunction(": "));
            resultText.append(currentStatus.toLocalizedString());
            return (resultText.toString());
        }

    }


}
