package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.KeypadSequence;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.enums.SSIMessagesEnum;
import data.enums.TrunkChannelAlarmTypeEnum;
import data.enums.TrunkGroupAlarmTypeEnum;
import java.util.logging.Logger;
import prop.ViewsProp;

/**
   An abstract base class for all Alarm subclasses.

*/
public abstract class Alarm extends DataObject
{
    public static class TrunkChannelAlarm extends Alarm
    {
        private static final long serialVersionUID = 1L;
        public TrunkChannelAlarm() {
            clearAllFields();
        }

        public TrunkChannelAlarm(int index) {
            super(index);
            clearAllFields();
        }
        public TrunkChannelAlarm(int index, GenericAlarmInfo genericInfo,  TrunkChannelAlarmTypeEnum alarmType, Cardinal ddiDigitsRequired, 
                KeypadSequence targetSelected, SSIString vmProStartPoint, KeypadSequence ddi, Cardinal lineGroupId) {
            super(index);
            this.genericInfo            = genericInfo;
            this.alarmType              = alarmType;
            this.ddiDigitsRequired      = ddiDigitsRequired; 
            this.vmProStartPoint        = vmProStartPoint; 
            this.ddi                    = ddi; 
            this.lineGroupId            = lineGroupId; 
        }
        public TrunkChannelAlarmTypeEnum getAlarmType () {
            return alarmType;
        }

        protected void clearAllFields ()
        {
            alarmType = null;
            ddiDigitsRequired = null;
            vmProStartPoint = null;
            ddi = null;
            lineGroupId = null;
        }

        public String getDescriptionText ()
        {
            StringBuffer text = new StringBuffer("");
                    
            if (alarmType != null) {
                int type = alarmType.getValue().getIntValue();
                switch (type) {
                    case 1:
                    case 2:
                    case 3:
                    case 7:
                        text.append(alarmType.toLocalizedString());

                        if ( (this.getParent() != null) && (this.getParent().getParent() != null)) {
                            TrunkChannel tChannel = (TrunkChannel)this.getParent().getParent().getParent();
                            String numberText = ViewsProp.getString("Alarm.17");

                            PortGroup pg = (tChannel != null) ? tChannel.getParentPortGroup() : null;
                            if ( (pg != null) && pg.isAnalogue()){
                                numberText = ViewsProp.getString("Alarm.40");
                            }
                            if (tChannel != null) {
                                text.append("\n");
                                text.append(numberText);
                                text.append(" ");
                                text.append (tChannel.getIndex());
                            }
                        }

                        break;
                    case 4:
                        text.append(alarmType.toLocalizedString());
                        if (getDdiDigitsRequired() != null)
                        {
                            text.append("\n");
                            text.append(ViewsProp.getString("Alarm.44"));
                            text.append (getDdiDigitsRequired().toString());
                        }
                        break;
                    case 6:
                        text.append(ViewsProp.getString("Alarm.13"));
                        text.append ("\n");
                        text.append(ViewsProp.getString("Alarm.11"));
                        text.append(' ');
                        text.append(((TrunkChannel)this.getParent().getParent().getParent()).getNumberOrTrunkGroupNumber());
                        text.append ("\n");
                        text.append(ViewsProp.getString("Alarm.9"));
                        text.append(' ');
                        if (getLineGroupId() != null)
                            text.append(getLineGroupId());

                        text.append ("\n");
                        text.append(ViewsProp.getString("Alarm.7"));
                        text.append(' ');
                        if (getVmProStartPoint() != null)
                            text.append(getVmProStartPoint());
                        break;
                    case 5:
                        text.append(ViewsProp.getString("Alarm.6"));
                        text.append ("\n");
                        text.append(ViewsProp.getString("Alarm.4"));
                        text.append(' ');
                        text.append(((TrunkChannel)this.getParent().getParent().getParent()).getNumberOrTrunkGroupNumber());
                        text.append ("\n");
                        text.append(ViewsProp.getString("Alarm.2"));
                        text.append(' ');
                        if (getLineGroupId() != null)
                            text.append (getLineGroupId());
                        if (getDdi() != null) {
                            text.append("\n");
                            text.append(ViewsProp.getString("Alarm.0"));
                            text.append (' ');
                            text.append(getDdi());
                        }
                        break;
                    default:
                        break;
                }

                // type 5 already shows the DDI above
                if ((getDdi() != null) && (type != 5)) {
                    if (text.length() > 0) {
                        text.append("\n");
                }
                    text.append(ViewsProp.getString("Alarm.46"));
                    text.append(getDdi().toString());
            }
        }

            return text.toString();
        }

        public KeypadSequence getDdi () {
            return ddi;
        }

        public Cardinal getDdiDigitsRequired () {
            return ddiDigitsRequired;
        }

        public Cardinal getLineGroupId () {
            return lineGroupId;
        }


        public SSIString getVmProStartPoint () {
            return vmProStartPoint;
        }

        public String toString() {
            String text = super.toString();
            if (alarmType != null) {
                text += ", Alarm type: " + alarmType.toString();
            }
            if (ddiDigitsRequired != null) {
                text += ", DDI digits required: " + ddiDigitsRequired.toString();
            }
            if (lineGroupId != null) {
                text += ", Line group ID: " + lineGroupId.toString();
            }
            if (vmProStartPoint != null) {
                text += ", VMPro start point: " + vmProStartPoint.toString();
            }
            if (ddi != null) {
                text += ", DDI: " + ddi.toString();
            }
            logger.fine(text);
            return text;
        }

        public DataObjectInterface decodeFields(SSIStream stream,
                SSIMessagesEnum message, Cardinal field)
        throws SSACommException, InterruptedException
        {
            DataObjectInterface obj = null;
            try
            {
                switch (field.getIntValue())
                {
                    case 0:
   if (message.isGetRefObject())
       obj = decodeGetRefObjectMessage(stream,genericInfo);
   else
       genericInfo = (GenericAlarmInfo)
           decodeEmbeddedObjectField(stream,message,
                   genericInfo,
                   GenericAlarmInfo.class.getName());

   break;
            case ID_ALARM_TYPE:
                alarmType = (TrunkChannelAlarmTypeEnum)
                    decodeEnumField(stream,message,
                    TrunkChannelAlarmTypeEnum.class.getName());
                break;

            case ID_DDI_DIGITS_REQUIRED:
                ddiDigitsRequired =
                    decodeCardinalField(stream,message);
                break;

            case ID_LINE_GROUP_ID:
                lineGroupId = 
                    decodeCardinalField(stream,message);
                break;

            case ID_VMPRO_START_POINT:
                vmProStartPoint = 
                    decodeSSIStringField(stream,message);
                break;

            case ID_DDI:
                ddi = decodeKeypadSequenceField(stream,message);
                break;

            default:
                logger.warning("Unknwon field: " + field);

                throw new SSACommException(13);
            }
            return obj;
        }
        catch (MessageFormatException e)
        {
            logger.warning("Field: " + getFieldIDName(field.getIntValue()) +
                    " " + e.getMessage());
            throw new SSACommException(13);
        }
        catch (CreateObjectException e) {
            logger.severe("Field: " + getFieldIDName(field.getIntValue()) +
                    " " + e.getMessage());
            throw new SSACommException(2);
        }
        }

        public static final int ID_ALARM_TYPE = 1;
        public static final int ID_DDI_DIGITS_REQUIRED = 2;
        public static final int ID_LINE_GROUP_ID = 3;
        public static final int ID_VMPRO_START_POINT = 4;
        public static final int ID_DDI = 5;

        public static transient Logger logger;

        static
        {
            logger = Logger.getLogger(TrunkChannelAlarm.class.getName());
        }

        protected TrunkChannelAlarmTypeEnum alarmType;
        protected Cardinal ddiDigitsRequired;
        protected SSIString vmProStartPoint;
        protected KeypadSequence ddi;
        protected Cardinal lineGroupId;
    }

    public static class TrunkGroupAlarm extends Alarm
    {
        private static final long serialVersionUID = 1L;
        public TrunkGroupAlarm() {
            clearAllFields();
        }

        public TrunkGroupAlarm(int index) {
            super(index);
            clearAllFields();
        }

        public TrunkGroupAlarmTypeEnum getAlarmType () {
            return alarmType;
        }

        protected void clearAllFields ()
        {
            alarmType = null;
        }

        public String getDescriptionText ()
        {
            StringBuffer sb = new StringBuffer();
            if (alarmType != null)
            {
                sb.append(alarmType.toLocalizedString());

                if ((this.getAlarmType().equals(6)) ||
                        (this.getAlarmType().equals(8))){
                    if ( (this.getParent() != null) && (this.getParent().getParent() != null)) {
                        TrunkGroup tGroup = (TrunkGroup)this.getParent().getParent().getParent();
                        if (tGroup != null) {
                            sb.append("\n" + ViewsProp.getString("TrunkAlarmTableModel.1") + tGroup.getNumber());
                                PortGroup pGroup = tGroup.getParentPortGroup();
                                if ((pGroup != null) && (pGroup.getVoipGroup() != null)
                                    && (pGroup.getVoipGroup().getIpAddress() != null)){
                                    sb.append("\n" + ViewsProp.getString("TrunkAlarmTableModel.3") +
                                        pGroup.getVoipGroup().getIpAddress());
                                }
                        }
                    }
                }

        }
            return sb.toString();
        }

        public String toString() {
            String text = super.toString();
            if (alarmType != null) {
                text += ", AlarmType: " + alarmType.toString();
            }
            logger.fine(text);
            return text;
        }

        public DataObjectInterface decodeFields(SSIStream stream,
                SSIMessagesEnum message, Cardinal field)
        throws SSACommException, InterruptedException
        {
            DataObjectInterface obj = null;
            try
            {
                switch (field.getIntValue())
                {
                    case 0:
   if (message.isGetRefObject())
       obj = decodeGetRefObjectMessage(stream,genericInfo);
   else
       genericInfo = (GenericAlarmInfo)
           decodeEmbeddedObjectField(stream,message,
                   genericInfo,
                   GenericAlarmInfo.class.getName());

   break;

            case ID_ALARM_TYPE:
                alarmType = (TrunkGroupAlarmTypeEnum)
                    decodeEnumField(stream,message,
                    TrunkGroupAlarmTypeEnum.class.getName());
                break;

            default:
                logger.warning("Unknwon field: " + field);

                throw new SSACommException(13);
            }
            return obj;
        }
        catch (MessageFormatException e)
        {
            logger.warning("Field: " + getFieldIDName(field.getIntValue()) +
                    " " + e.getMessage());
            throw new SSACommException(13);
        }
        catch (CreateObjectException e) {
            logger.severe("Field: " + getFieldIDName(field.getIntValue()) +
                    " " + e.getMessage());
            throw new SSACommException(2);
        }
        }

        public static final int ID_ALARM_TYPE = 1;

        public static transient Logger logger;

        static
        {
            logger = Logger.getLogger(TrunkGroupAlarm.class.getName());
        }

        protected TrunkGroupAlarmTypeEnum alarmType;
    }

    public static class  LostAlarm extends Alarm
    {
        private static final long serialVersionUID = 1L;
        public LostAlarm() {
            clearAllFields();
        }

        public LostAlarm(int index) {
            super(index);
            clearAllFields();
        }

        public Cardinal getDiscardedEvents () {
            return discardedEvents;
        }

        protected void clearAllFields ()
        {
            discardedEvents = null;
        }

        public String getDescriptionText() {

            StringBuffer sb = new StringBuffer();
            sb.append(ViewsProp.getString("Alarm.16"));
            if (discardedEvents != null) {
                sb.append("\n");
                sb.append(ViewsProp.getString("Alarm.14"));
                sb.append(' ');
                sb.append(discardedEvents);

            }
            return sb.toString();
}

        public String toString() {
            String text = super.toString();
            if (discardedEvents != null) {
                text += ", DiscardedEvents: " + discardedEvents.toString();
            }
            logger.fine(text);
            return text;
}

        public DataObjectInterface decodeFields(SSIStream stream,
                SSIMessagesEnum message, Cardinal field)
        throws SSACommException, InterruptedException
        {
            DataObjectInterface obj = null;
            try
            {
                switch (field.getIntValue())
                {
                    case 0:
   if (message.isGetRefObject())
       obj = decodeGetRefObjectMessage(stream,genericInfo);
   else
       genericInfo = (GenericAlarmInfo)
           decodeEmbeddedObjectField(stream,message,
                   genericInfo,
                   GenericAlarmInfo.class.getName());

   break;

            case ID_DISCARDED_EVENTS:
                discardedEvents =
                    decodeCardinalField(stream,message);
                break;

            default:
                logger.warning("Unknwon field: " + field);

                throw new SSACommException(13);
            }
            return obj;
        }
        catch (MessageFormatException e)
        {
            logger.warning("Field: " + getFieldIDName(field.getIntValue()) +
                    " " + e.getMessage());
            throw new SSACommException(13);
        }
        catch (CreateObjectException e) {
            logger.severe("Field: " + getFieldIDName(field.getIntValue()) +
                    " " + e.getMessage());
            throw new SSACommException(2);
        }
        }

        public static final int ID_DISCARDED_EVENTS = 1;

        public static transient Logger logger;

        static
        {
            logger = Logger.getLogger(LostAlarm.class.getName());
        }

        protected Cardinal discardedEvents;
}
    public static class  OGFullAlarm extends Alarm
    {
        private static final long serialVersionUID = 1L;
        public OGFullAlarm() {
            clearAllFields();
        }

        public OGFullAlarm(int index) {
            super(index);
            clearAllFields();
        }

        public Cardinal getOGGNumber () {
            return oGGNumber;
        }

        protected void clearAllFields ()
        {
            oGGNumber = null;
        }

        public String getDescriptionText ()
        {
            String sDescription = ViewsProp.getString("InfoAlarmService.53");

            if (getOGGNumber() != null) {
                sDescription += "\n" + ViewsProp.getString("InfoAlarmService.55") + 
                        " " + getOGGNumber().toString();
            }

            return sDescription;
}

        public String toString() {
            String text = super.toString();
            if (oGGNumber != null) {
                text += ", OCRNumber: " + oGGNumber.toString();
            }
            logger.fine(text);
            return text;
}

        public DataObjectInterface decodeFields(SSIStream stream,
                SSIMessagesEnum message, Cardinal field)
        throws SSACommException, InterruptedException
        {
            DataObjectInterface obj = null;
            try
            {
                switch (field.getIntValue())
                {
                    case 0:
   if (message.isGetRefObject())
       obj = decodeGetRefObjectMessage(stream,genericInfo);
   else
       genericInfo = (GenericAlarmInfo)
           decodeEmbeddedObjectField(stream,message,
                   genericInfo,
                   GenericAlarmInfo.class.getName());

   break;

            case ID_OGG_NUMBER:
                oGGNumber =
                    decodeCardinalField(stream,message);
                break;

            default:
                logger.warning("Unknwon field: " + field);

                throw new SSACommException(13);
            }
            return obj;
        }
        catch (MessageFormatException e)
        {
            logger.warning("Field: " + getFieldIDName(field.getIntValue()) +
                    " " + e.getMessage());
            throw new SSACommException(13);
        }
        catch (CreateObjectException e) {
            logger.severe("Field: " + getFieldIDName(field.getIntValue()) +
                    " " + e.getMessage());
            throw new SSACommException(2);
        }
        }

        public static final int ID_OGG_NUMBER = 1;

        public static transient Logger logger;

        static
        {
            logger = Logger.getLogger(OGFullAlarm.class.getName());
        }

        protected Cardinal oGGNumber;
    }

    protected GenericAlarmInfo genericInfo;

}
