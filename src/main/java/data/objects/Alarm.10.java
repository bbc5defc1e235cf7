package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.IPAddress;
import data.basictypes.MessageFormatException;
import data.enums.ApplicationsCardAlarmTypeEnum;
import data.enums.LicenceServerAlarmTypeEnum;
import data.enums.LicenceTypeEnum;
import data.enums.SSIMessagesEnum;
import java.util.logging.Logger;
import prop.ViewsProp;

public abstract class Alarm extends DataObject
{
    protected GenericAlarmInfo genericInfo;


    public static class SCEPLinkAlarm extends Alarm
    {
        private static final long serialVersionUID = 1L;

        public static transient Logger logger;

        public final static int ID_SERVER_ADDRESS = 1;
        public final static int ID_SERVER_PORT = 2;

        protected IPAddress serverAddress;
        protected Cardinal serverPort;

        public SCEPLinkAlarm ()
        {
            clearAllFields();
        }

        public SCEPLinkAlarm (int alarmID)
        {
            super(alarmID);

            clearAllFields();
        }

        public IPAddress getServerAddress ()
        {
            return serverAddress;
        }

        public Cardinal getServerPort ()
        {
            return serverPort;
        }

        protected void clearAllFields ()
        {
            serverAddress = null;
            serverPort = null;
        }

        public String toString ()
        {
            String str = super.toString();

            if (serverAddress != null)
            {
                str += ", ServerAddress: ("+serverAddress.toString()+")";
            }

            if (serverPort != null)
            {
                str += ", ServerPort: ("+serverPort.toString()+")";
            }

            logger.fine(str);

            return str;
        }

        public DataObjectInterface decodeFields (SSIStream is, SSIMessagesEnum mid,
            Cardinal fid) throws SSACommException, InterruptedException
        {
            try
            {
                switch (fid.getIntValue())
                {
                    case 0:
                    {
                        if (mid.isGetRefObject())
                        {
                            return decodeGetRefObjectMessage (is, genericInfo);
                        }
                        else
                        {
                            genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField (is, mid,
                                genericInfo, GenericAlarmInfo.class.getName());
                        }
                        break;
                    }
                    case ID_SERVER_ADDRESS:
                    {
                        serverAddress = decodeIPAddressField (is, mid);
                        break;
                    }
                    case ID_SERVER_PORT:
                    {
                        serverPort = decodeCardinalField (is, mid);
                        break;
                    }
                    default:
                    {
                        logger.warning("Unknwon field: " + fid);
                        throw new SSACommException (13);
                    }
                }
            }
            catch (MessageFormatException e)
            {
                logger.warning("Field: " + getFieldIDName(fid.getIntValue()) + " " +
                          e.getMessage());
                throw new SSACommException (13);
            }
            catch (CreateObjectException e)
            {
                logger.severe("Field: " + getFieldIDName(fid.getIntValue()) +
                          " " + e.getMessage());
                throw new SSACommException (2);
            }

            return null;
        }

        public String getDescriptionText()
        {
            StringBuffer buffer = new StringBuffer(ViewsProp.getString("Alarm.140"));

            if(serverAddress != null)
            {
                buffer.append("\n");
                buffer.append(ViewsProp.getString("Alarm.99")).append(' ');
                buffer.append(serverAddress.toString());

                if(serverPort != null)
                {
                    buffer.append("\n");
                    buffer.append(ViewsProp.getString("Alarm.40")).append(' ');
                    buffer.append(serverPort.toString());
                }
            }

            return buffer.toString();
        }

        static
        {
            logger = Logger.getLogger(SCEPLinkAlarm.class.getName());
        }
    }

    public static class ProcessorAlarm extends Alarm
    {
        private static final long serialVersionUID = 1L;

        public static transient Logger logger;

        public final static int ID_ALARM_TYPE = 1;
        public final static int ID_SLOT = 2;

        protected ApplicationsCardAlarmTypeEnum alarmType;
        protected Cardinal slot;


        public ProcessorAlarm ()
        {
            clearAllFields();
        }

        public ProcessorAlarm (int alarmID)
        {
            super(alarmID);

            clearAllFields();
        }

        protected void clearAllFields ()
        {
            alarmType = null;
            slot = null;
        }

        public ApplicationsCardAlarmTypeEnum getAlarmType()
        {
            return alarmType;
        }

        public Cardinal getSlotNumber()
        {
            return slot;
        }

        public String getDescriptionText()
        {
        String sDescription = "";
        if (alarmType != null)
        {
        switch (alarmType.getValue().getIntValue()) {
            case 1:
            sDescription = ViewsProp.getString("InfoAlarmConfiguration.5");
            break;

            case 2:
            sDescription = ViewsProp.getString("InfoAlarmConfiguration.6");
            break;

            case 3:
            sDescription = ViewsProp.getString("InfoAlarmConfiguration.7");
            break;

            case 4:
            sDescription = ViewsProp.getString("InfoAlarmService.90");
            break;

            case 5:
            sDescription = ViewsProp.getString("InfoAlarmService.91");
            break;

            case 6:
            sDescription = ViewsProp.getString("InfoAlarmService.92");
            break;

            case 7:
            sDescription = ViewsProp.getString("InfoAlarmService.93");
            break;

            case 8:
            sDescription = ViewsProp.getString("InfoAlarmService.94");
            break;

            case 9:
            sDescription = ViewsProp.getString("InfoAlarmService.95");
            break;

            case 10:
            sDescription = ViewsProp.getString("InfoAlarmService.96");
            break;

            case 11:
            sDescription = ViewsProp.getString("InfoAlarmService.97");
            break;

            case 12:
            sDescription = ViewsProp.getString("InfoAlarmService.98");
            break;

            case 13:
            sDescription = ViewsProp.getString("InfoAlarmService.99");
            break;

            case 14:
            sDescription = ViewsProp.getString("InfoAlarmService.121");
            break;

            case 15:
            sDescription = ViewsProp.getString("InfoAlarmService.122");
            break;

            case 16:
            sDescription = ViewsProp.getString("InfoAlarmService.123");
            break;

            case 17:
            sDescription = ViewsProp.getString("InfoAlarmService.124");
            break;

            case 18:
            sDescription = ViewsProp.getString("InfoAlarmService.125");
            break;

            case 19:
            sDescription = ViewsProp.getString("InfoAlarmService.126");
            break;

            case 20:
            sDescription = ViewsProp.getString("InfoAlarmService.127");
            break;

            case 21:
            sDescription = ViewsProp.getString("InfoAlarmService.128");
            break;

            case 22:
            sDescription = ViewsProp.getString("InfoAlarmService.129");
            break;

            case 23:
            sDescription = ViewsProp.getString("InfoAlarmService.230");
            break;

            case 24:
            sDescription = ViewsProp.getString("InfoAlarmService.231");
            break;

            case 25:
            sDescription = ViewsProp.getString("InfoAlarmService.232");
            break;

            case 26:
            sDescription = ViewsProp.getString("InfoAlarmConfiguration.10");
            break;

        } // end switch
        }
        if (slot != null)
        {
            sDescription += " ";
            sDescription += ViewsProp.getString("InfoAlarmConfiguration.4");
            sDescription += " ";
            sDescription += slot.toString();
        }
        return sDescription;

        }

        public String toString ()
        {
            String str = super.toString();

            if (alarmType != null)
            {
                str += ", AlarmType: "+alarmType.toString();
            }

            if (slot != null)
            {
                str += ", Slot: "+slot.toString();
            }

            logger.fine(str);

            return str;
        }

        public DataObjectInterface decodeFields (SSIStream is, SSIMessagesEnum mid,
            Cardinal fid) throws SSACommException, InterruptedException
        {
            try
            {
                switch (fid.getIntValue())
                {
                    case 0:
                    {
                        if (mid.isGetRefObject())
                        {
                            return decodeGetRefObjectMessage (is, genericInfo);
                        }
                        else
                        {
                            genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField (is, mid,
                                genericInfo, GenericAlarmInfo.class.getName());
                        }
                        break;
                    }
                    case ID_ALARM_TYPE:
                    {
                        alarmType = (ApplicationsCardAlarmTypeEnum) decodeEnumField (is, mid, ApplicationsCardAlarmTypeEnum.class.getName());
                        break;
                    }
                    case ID_SLOT:
                    {
                        slot = decodeCardinalField (is, mid);
                        break;
                    }
                    default:
                    {
                        logger.warning("Unknwon field: " + fid);
                        throw new SSACommException (13);
                    }
                }
            }
            catch (MessageFormatException e)
            {
                logger.warning("Field: " + getFieldIDName(fid.getIntValue()) + " " +
                          e.getMessage());
                throw new SSACommException (13);
            }
            catch (CreateObjectException e)
            {
                logger.severe("Field: " + getFieldIDName(fid.getIntValue()) +
                          " " + e.getMessage());
                throw new SSACommException (2);
            }

            return null;
        }

        static
        {
            logger = Logger.getLogger(ProcessorAlarm.class.getName());
        }
    }

    public static class LicenceServerAlarm extends Alarm
    {
        private static final long serialVersionUID = 1L;

        public static transient Logger logger;

        public final static int ID_ALARM_TYPE = 1;
        public final static int ID_LICENCE_TYPE = 2;
        public final static int ID_INSTANCES = 3;
        public final static int ID_AVAILABLE = 4;

        protected LicenceServerAlarmTypeEnum alarmType;
        protected LicenceTypeEnum licenceType;
        protected Cardinal instances;
        protected Cardinal available;


        public LicenceServerAlarm ()
        {
            clearAllFields();
        }

        public LicenceServerAlarm (int alarmID)
        {
            super(alarmID);

            clearAllFields();
        }

        public LicenceServerAlarmTypeEnum getAlarmType()
        {
            return alarmType;
        }

        public LicenceTypeEnum getLicenceType()
        {
            return licenceType;
        }

        public Cardinal getInstanceCount()
        {
            return instances;
        }

        public Cardinal getAvailableCount()
        {
            return available;
        }

        protected void clearAllFields ()
        {
            alarmType = null;
            licenceType = null;
            instances = null;
            available = null;
        }

        public String getDescriptionText()
        {
            StringBuffer buffer = new StringBuffer("");

            if (alarmType != null)
            {
                int type = alarmType.getValue().getIntValue();

                switch (type)
                {
                    case 1:
                    {
                        buffer.append(ViewsProp.getString("InfoAlarmService.100"));
                        break;
                    }
                    case 2:
                    {
                        buffer.append(ViewsProp.getString("InfoAlarmService.101"));
                        break;
                    }
                    case 3:
                    {
                        buffer.append(ViewsProp.getString("InfoAlarmService.102"));
                        break;
                    }
                    case 4:
                    {
                        buffer.append(ViewsProp.getString("InfoAlarmService.103"));
                        break;
                    }
                    case 5:
                    {
                        buffer.append(ViewsProp.getString("InfoAlarmService.104"));
                        break;
                    }
                }

                if (licenceType != null)
                {
                    buffer.append("\n");
                    buffer.append(ViewsProp.getString("InfoAlarmService.72"));
                    buffer.append(" ");
                    buffer.append(licenceType.toLocalizedString());

                    if (instances != null)
                    {
                        buffer.append("\n");
                        buffer.append(ViewsProp.getString("InfoAlarmService.110"));
                        buffer.append(" ");
                        buffer.append(instances.toString());

                        if (available != null)
                        {
                            buffer.append("\n");
                            buffer.append(ViewsProp.getString("InfoAlarmService.111"));
                            buffer.append(" ");
                            buffer.append(available.toString());
                        }
                    }
                }
            }

            return buffer.toString();
        }

        public String toString ()
        {
            String str = super.toString();

            if (alarmType != null)
            {
                str += ", AlarmType: "+alarmType.toLocalizedString();
            }

            if (licenceType != null)
            {
                str += ", LicenceType: "+licenceType.toLocalizedString();
            }

            if (instances != null)
            {
                str += ", Instances: "+instances.toString();
            }

            if (available != null)
            {
                str += ", Available: "+available.toString();
            }

            logger.fine(str);

            return str;
        }

        public DataObjectInterface decodeFields (SSIStream is, SSIMessagesEnum mid,
            Cardinal fid) throws SSACommException, InterruptedException
        {
            try
            {
                switch (fid.getIntValue())
                {
                    case 0:
                    {
                        if (mid.isGetRefObject())
                        {
                            return decodeGetRefObjectMessage (is, genericInfo);
                        }
                        else
                        {
                            genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField (is, mid,
                                genericInfo, GenericAlarmInfo.class.getName());
                        }
                        break;
                    }
                    case ID_ALARM_TYPE:
                    {
                        alarmType = (LicenceServerAlarmTypeEnum) decodeEnumField (is, mid, LicenceServerAlarmTypeEnum.class.getName());
                        break;
                    }
                    case ID_LICENCE_TYPE:
                    {
                        licenceType = (LicenceTypeEnum) decodeEnumField (is, mid, LicenceTypeEnum.class.getName());
                        break;
                    }
                    case ID_INSTANCES:
                    {
                        instances = decodeCardinalField (is, mid);
                        break;
                    }
                    case ID_AVAILABLE:
                    {
                        available = decodeCardinalField (is, mid);
                        break;
                    }
                    default:
                    {
                        logger.warning("Unknwon field: " + fid);
                        throw new SSACommException (13);
                    }
                }
            }
            catch (MessageFormatException e)
            {
                logger.warning("Field: " + getFieldIDName(fid.getIntValue()) + " " +
                          e.getMessage());
                throw new SSACommException (13);
            }
            catch (CreateObjectException e)
            {
                logger.severe("Field: " + getFieldIDName(fid.getIntValue()) +
                          " " + e.getMessage());
                throw new SSACommException (2);
            }

            return null;
        }

        static
        {
            logger = Logger.getLogger(LicenceServerAlarm.class.getName());
        }
    }

    public static class AlarmTestAlarm extends Alarm
    {
        private static final long serialVersionUID = 1L;

        public static transient Logger logger;


        public AlarmTestAlarm ()
        {
        }

        public AlarmTestAlarm (int alarmID)
        {
            super(alarmID);

            clearAllFields();
        }

        protected void clearAllFields ()
        {
            // no fields
        }

        public String getDescriptionText()
        { 
        	return ViewsProp.getString("InfoAlarmService.120");           
        }

        public String toString ()
        {
            String str =  super.toString();

            logger.fine(str);

            return str;
        }

        public DataObjectInterface decodeFields (SSIStream is, SSIMessagesEnum mid,
            Cardinal fid) throws SSACommException, InterruptedException
        {
            try
            {
                switch (fid.getIntValue())
                {
                    case 0:
                    {
                        if (mid.isGetRefObject())
                        {
                            return decodeGetRefObjectMessage (is, genericInfo);
                        }
                        else
                        {
                            genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField (is, mid,
                                genericInfo, GenericAlarmInfo.class.getName());
                        }
                        break;
                    }
                    default:
                    {
                        logger.warning("Unknwon field: " + fid);
                        throw new SSACommException (13);
                    }
                }
            }
            catch (MessageFormatException e)
            {
                logger.warning("Field: " + getFieldIDName(fid.getIntValue()) + " " +
                          e.getMessage());
                throw new SSACommException (13);
            }
            catch (CreateObjectException e)
            {
                logger.severe("Field: " + getFieldIDName(fid.getIntValue()) +
                          " " + e.getMessage());
                throw new SSACommException (2);
            }

            return null;
        }

        static
        {
            logger = Logger.getLogger(AlarmTestAlarm.class.getName());
        }
    }
}
