package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.SortedDataObjectList;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.enums.ConnectedStatusEnum;
import data.enums.SSIMessagesEnum;
import java.util.logging.Logger;

/**
 *  Objects used system information
 */
public class SystemInfo  extends DataObject
{
//=========================================================================================
   
    public static class NonSelectAlarmList extends SortedDataObjectList
    {
        private static final long serialVersionUID = -276816124815611858L;
        public static transient Logger logger = Logger.getLogger(NonSelectAlarmList.class.getName());

        public NonSelectAlarmList()
        {
            super();
        }
        
        public NonSelectAlarmEntry getElement(int index)
        {
            return (NonSelectAlarmEntry)super.get(index);
        }
        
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
                if (ssiOp.isGetRefObject())
                {
                    return decodeGetRefObjectMessage(ssiStream, fieldID.getIntValue());
                }
                else
                {
                    decodeListField(ssiStream, ssiOp, 
                        NonSelectAlarmEntry.class.getName(), fieldID.getIntValue());
                }
                return null;
            }
            catch (MessageFormatException e)
            {
                logger.warning("Index: " + fieldID.getIntValue() + " " + e.getMessage());
                throw new SSACommException(13);
            }
            catch (CreateObjectException e)
            {
                logger.severe("Index: " + fieldID.getIntValue() + " " + e.getMessage());
                throw new SSACommException(2);
            }
        }
    }
    
    public static class NonSelectAlarmEntry extends DataObject
    {
        private static final long serialVersionUID = 1L;
        public static transient Logger logger = Logger.getLogger(
            NonSelectAlarmEntry.class.getName());
        public static final int ID_NON_SELECT_ALARM = 0;

        protected Alarm.NonSelectAlarm nonSelectAlarm = null;

        public NonSelectAlarmEntry() 
        {
            super();
        }
        
        public NonSelectAlarmEntry(int id)
         {
            super(id);
        }

        public Alarm.NonSelectAlarm getNonSelectAlarm()
        {
            return nonSelectAlarm;
        }
        
        @Override
        public String toString()
        {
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
                case ID_NON_SELECT_ALARM:
                    if (ssiOp.isGetRefObject())
                    {
                        return decodeGetRefObjectMessage(ssiStream, nonSelectAlarm);
                    }
                    else
                    {
                        nonSelectAlarm = (Alarm.NonSelectAlarm)decodeEmbeddedObjectField(ssiStream,
                            ssiOp, nonSelectAlarm, Alarm.NonSelectAlarm.class.getName());
                    }
                    break;
                default:
                    logger.warning("Unknwon field: " + fieldID);
                    throw new SSACommException(13);
                }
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

    public static class ExpirationAlarmList extends SortedDataObjectList
    {
        private static final long serialVersionUID = -276816124815611858L;
        public static transient Logger logger = Logger.getLogger(ExpirationAlarmList.class.getName());

        public ExpirationAlarmList()
        {
            super();
        }
        
        public ExpirationAlarmEntry getElement(int index)
        {
            return (ExpirationAlarmEntry)super.get(index);
        }
        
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
                if (ssiOp.isGetRefObject())
                {
                    return decodeGetRefObjectMessage(ssiStream, fieldID.getIntValue());
                }
                else
                {
                    decodeListField(ssiStream, ssiOp, 
                        ExpirationAlarmEntry.class.getName(), fieldID.getIntValue());
                }
                return null;
            }
            catch (MessageFormatException e)
            {
                logger.warning("Index: " + fieldID.getIntValue() + " " + e.getMessage());
                throw new SSACommException(13);
            }
            catch (CreateObjectException e)
            {
                logger.severe("Index: " + fieldID.getIntValue() + " " + e.getMessage());
                throw new SSACommException(2);
            }
        }
    }
    
    public static class ExpirationAlarmEntry extends DataObject
    {
        private static final long serialVersionUID = 1L;
        public static transient Logger logger = Logger.getLogger(
            ExpirationAlarmEntry.class.getName());
        public static final int ID_EXPIRATION_ALARM = 0;

        protected Alarm.ExpirationAlarm expirationAlarm = null;

        public ExpirationAlarmEntry() 
        {
            super();
        }
        
        public ExpirationAlarmEntry(int id)
         {
            super(id);
        }

        public Alarm.ExpirationAlarm getExpirationAlarm()
        {
            return expirationAlarm;
        }
        
        @Override
        public String toString()
        {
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
                    if (ssiOp.isGetRefObject())
                    {
                        return decodeGetRefObjectMessage(ssiStream, expirationAlarm);
                    }
                    else
                    {
                        expirationAlarm = (Alarm.ExpirationAlarm)decodeEmbeddedObjectField(ssiStream,
                            ssiOp, expirationAlarm, Alarm.ExpirationAlarm.class.getName());
                    }
                    break;
                default:
                    logger.warning("Unknwon field: " + fieldID);
                    throw new SSACommException(13);
                }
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
        private static final long serialVersionUID = -276816124815611858L;
        public static transient Logger logger = Logger.getLogger(
            FilesystemAlarmList.class.getName());

        public FilesystemAlarmList()
        {
            super();
        }
        
        public FilesystemAlarmEntry getElement(int index)
        {
            return (FilesystemAlarmEntry)super.get(index);
        }
        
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
                if (ssiOp.isGetRefObject())
                {
                    return decodeGetRefObjectMessage(ssiStream, fieldID.getIntValue());
                }
                else
                {
                    decodeListField(ssiStream, ssiOp, 
                        FilesystemAlarmEntry.class.getName(), fieldID.getIntValue());
                }
                return null;
            }
            catch (MessageFormatException e)
            {
                logger.warning("Index: " + fieldID.getIntValue() + " " + e.getMessage());
                throw new SSACommException(13);
            }
            catch (CreateObjectException e)
            {
                logger.severe("Index: " + fieldID.getIntValue() + " " + e.getMessage());
                throw new SSACommException(2);
            }
        }
    }
    
    public static class FilesystemAlarmEntry extends DataObject
    {
        private static final long serialVersionUID = 1L;
        public static transient Logger logger = Logger.getLogger(
            FilesystemAlarmEntry.class.getName());
        public static final int ID_FILESYSTEM_ALARM = 0;

        protected Alarm.FilesystemAlarm filesystemAlarm = null;

        public FilesystemAlarmEntry() 
        {
            super();
        }
        
        public FilesystemAlarmEntry(int id)
         {
            super(id);
        }

        public Alarm.FilesystemAlarm getFilesystemAlarm()
        {
            return filesystemAlarm;
        }
        
        @Override
        public String toString()
        {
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
                    if (ssiOp.isGetRefObject())
                    {
                        return decodeGetRefObjectMessage(ssiStream, filesystemAlarm);
                    }
                    else
                    {
                        filesystemAlarm = (Alarm.FilesystemAlarm)decodeEmbeddedObjectField(ssiStream,
                            ssiOp, filesystemAlarm, Alarm.FilesystemAlarm.class.getName());
                    }
                    break;
                default:
                    logger.warning("Unknwon field: " + fieldID);
                    throw new SSACommException(13);
                }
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
        private static final long serialVersionUID = 1L;
        public static Logger logger = Logger.getLogger(
            ExternalRecorder.class.getName());
        public static final int ID_RECORDER_NAME   = 0;
        public static final int ID_RECORDER_STATUS = 1;

        protected SSIString recorderName = null;
        protected ConnectedStatusEnum recorderStatus = null;

        public ExternalRecorder() 
        {
            super();
        }

        public SSIString getRecorderName()
        {
            return recorderName;
        }
        
        public ConnectedStatusEnum getRecorderStatus()
        {
            return recorderStatus;
        }
        
        public String getRecorderText()
        {
            StringBuffer sb = new StringBuffer();
            
            if(recorderName != null && recorderName.toString().length() != 0)
            {
                sb.append(recorderName.toString());
                sb.append(" ");
            }
            sb.append(recorderStatus.toLocalizedString());
            return sb.toString();
        }
        
        @Override
        public String toString()
        {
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
                switch (fieldID.getIntValue())
                {
                case ID_RECORDER_NAME:
                    recorderName = decodeSSIStringField(ssiStream, ssiOp);
                    break;
                case ID_RECORDER_STATUS:
                    recorderStatus = (ConnectedStatusEnum)decodeEnumField(ssiStream, ssiOp,
                        ConnectedStatusEnum.class.getName());
                    break;
                default:
                    logger.warning("Unknwon field: " + fieldID);
                    throw new SSACommException(13);
                }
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
//====================================================================================
	public static class NetworkingIssueList extends SortedDataObjectList
    {
        private static final long serialVersionUID = -276816124815611858L;
        public static transient Logger logger = Logger.getLogger(NetworkingIssueList.class.getName());

        public NetworkingIssueList()
        {
            super();
        }
        
        public NetworkingIssueEntry getElement(int index)
        {
            return (NetworkingIssueEntry)super.get(index);
        }
        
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
                if (ssiOp.isGetRefObject())
                {
                    return decodeGetRefObjectMessage(ssiStream, fieldID.getIntValue());
                }
                else
                {
                    decodeListField(ssiStream, ssiOp, 
                        NetworkingIssueEntry.class.getName(), fieldID.getIntValue());
                }
                return null;
            }
            catch (MessageFormatException e)
            {
                logger.warning("Index: " + fieldID.getIntValue() + " " + e.getMessage());
                throw new SSACommException(13);
            }
            catch (CreateObjectException e)
            {
                logger.severe("Index: " + fieldID.getIntValue() + " " + e.getMessage());
                throw new SSACommException(2);
            }
        }
    }
    
//====================================================================================
}
