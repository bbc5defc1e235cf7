package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.Identifier;
import data.SSIStream;
import data.SortedDataObjectList;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.basictypes.SwitchTime;
import data.enums.SSIMessagesEnum;
import data.enums.SyncStatusEnum;

import java.util.logging.Logger;

/**
* ACCS-related information for an ACCSSS.
*/
public class ACCSInfo extends DataObject
{
    private static final long serialVersionUID = 1L;

    // Logger access
    transient public static Logger logger = Logger.getLogger(ACCSInfo.class.getName());

    /**
    * Number of incoming calls to this ACCSSS.
    * @field {Cardinal}
    * @fieldID 0
    */
    public static final int ID_INCOMING = 0;
    /**
    * Number of outgoing calls from this ACCSSS.
    * @field {Cardinal}
    * @fieldID 1
    */
    public static final int ID_OUTGOING = 1;
    /**
    * Time of last ACD Synchronization for this ACCSSS.
    * @field {SwitchTime}
    * @fieldID 2
    */
    public static final int ID_LAST_SYNC_TIME = 2;
    /**
    * Status of ACD Synchronization for this ACCSSS.
    * @field {SyncStatusEnum}
    * @fieldID 3
    */
    public static final int ID_SYNC_STATUS = 3;
    /**
    * Command status for ACD Synchronization for this ACCSSS.
    * @field {CardinalCommand}
    * @fieldID 4
    */
    public static final int ID_ACCS_COMMAND = 4;
    /**
    * A list of unresolved Alarm objects for the ACCSprocess identified in the key.
    * @field {ACCSAlarmList}
    * @fieldID 5
    */
    public static final int ID_ALARM_LIST = 5;
    /**
    * A list of Agent objects on the ACCS.
    * @field {AgentList}
    * @fieldID 6
    */
    public static final int ID_AGENT_LIST = 6;

    /**
     * Typically used by the decoder during decoding of this object.
     */
    public ACCSInfo()
    {
        super();
    }

    /**
     * The index goes to DataObject and is printed first by toString. Sorted lists use this form
     * for their elements.
     */
    public ACCSInfo(int index)
    {
        super(index);
    }

    /** Accessor routine to get the number of incoming calls to this ACCSSS. */
    public Cardinal getIncomingCalls()
    {
        // Every field starts null and is set only by decodeFields. Each getter therefore returns
        // null for a field that no decoded message has carried.
        return this.incoming;
    }

    /** Accessor routine to get the number of outgoing calls from this ACCSSS. */
    public Cardinal getOutgoingCalls()
    {
        return this.outgoing;
    }

    /** Accessor routine to get the time of last ACD Synchronization for this ACCSSS. */
    public SwitchTime getLastSyncTime()
    {
        return this.lastSyncTime;
    }

    /** Accessor routine to get the status of ACD Synchronization for this ACCSSS. */
    public SyncStatusEnum getSyncStatus()
    {
        return this.syncStatus;
    }

    /** Accessor routine to get the command status for ACD Synchronization for this ACCSSS. */
    public CardinalCommand getACCSCommand()
    {
        return this.accsCommand;
    }

    /** Accessor routine to get a list of unresolved Alarm objects for the ACCSprocess identified in the key. */
    public ACCSAlarmList getAlarmList()
    {
        return this.alarmList;
    }

    /** Accessor routine to get a list of Agent objects on the ACCS. */
    public AgentList getAgentList()
    {
        return this.agentList;
    }

    
    // Data fields
    protected Cardinal incoming = null;
    protected Cardinal outgoing = null;
    protected SwitchTime lastSyncTime = null;
    protected SyncStatusEnum syncStatus = null;
    protected CardinalCommand accsCommand = null;
    protected ACCSAlarmList alarmList = null;
    protected AgentList agentList = null;

    // Field Class names
    private static Class accsAlarmListClass;
    /**
     * These are resolved by name on first use and then reused by every instance and by the nested
     * list and entry classes. accsAlarmEntryClass serves ACCSAlarmList, accsAlarmClass serves
     * ACCSAlarmEntry, and agentClass serves AgentList.
     */
    private static Class accsAlarmEntryClass;
    private static Class accsAlarmClass;
    private static Class agentListClass;
    private static Class agentClass;
    private static Class syncStatusEnumClass;
    private static Class cardinalCommandClass;

    /** String representation for debugging use only. */
    public String toString()
    {
        // Only non-null fields are appended, so an object holding only a sync time prints as
        // "Index: <index>, LastSyncTime: <time>". The command and the alarm list appear in
        // parentheses.
        String str = new StringBuffer("Index: ").append(getIndex()).toString();
        if (this.incoming != null)
        {
            str = new StringBuffer(str).append(", Incoming: ").append(this.incoming.toString()).toString();
        }
        if (this.outgoing != null)
        {
            str = new StringBuffer(str).append(", Outgoing: ").append(this.outgoing.toString()).toString();
        }
        if (this.lastSyncTime != null)
        {
            str = new StringBuffer(str).append(", LastSyncTime: ").append(this.lastSyncTime.toString()).toString();
        }
        if (this.syncStatus != null)
        {
            str = new StringBuffer(str).append(", SyncStatus: ").append(this.syncStatus.toString()).toString();
        }
        if (this.accsCommand != null)
        {
            str = new StringBuffer(str).append(", ACCSCommand: (").append(this.accsCommand.toString()).append(")").toString();
        }
        if (this.alarmList != null)
        {
            str = new StringBuffer(str).append(", AlarmList: (").append(this.alarmList.toString()).append(")").toString();
        }
        if (this.agentList != null)
        {
            str = new StringBuffer(str).append(", AgentList: ").append(this.agentList.toString()).toString();
        }
        // Every call also logs the text at FINE level.
        logger.fine(str);
        return str;
    }

    /**
     * Used during decoding, this function will return non-null for embedded object and lists fields.
     * For those fields, this function will decode the data and return the decoded
     * object. If this is not an embedded object or list, it returns null.
     * 
     * @param stream - The SSIStream used for decoding.
     * @param message - The entire message being decoded.
     * @param fieldID - The ID of the field being decoded.
     * @return DataObjectInterface - The fully decoded field, or null if this is not an embedded field.
     * @throws SSACommException
     * @throws InterruptedException
     */
    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal fieldID) throws SSACommException, InterruptedException
    {
        // Dispatches on the field ID. Plain fields and lists are stored on this object and null is
        // returned. Only the get-reference-object branches return a value.
        try
        {
            // fieldID must not be null. Its int value is read here and again in both catch blocks.
            switch (fieldID.getIntValue())
            {
                case ID_INCOMING:
                    {
                        this.incoming = decodeCardinalField(stream,message);
                        break;
                    }
                case ID_OUTGOING:
                    {
                        this.outgoing = decodeCardinalField(stream,message);
                        break;
                    }
                case ID_LAST_SYNC_TIME:
                    {
                        this.lastSyncTime = decodeSwitchTimeField(stream,message);
                        break;
                    }
                case ID_SYNC_STATUS:
                    {
                        // The class is looked up once and cached. ClassNotFoundException is
                        // rethrown as NoClassDefFoundError, an Error, so it is not caught by the
                        // catch blocks below and leaves decodeFields unchanged.
                        Class c = syncStatusEnumClass;
                        if (c == null)
                        {
                            try { c = Class.forName("data.enums.SyncStatusEnum"); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
                            syncStatusEnumClass = c;
                        }
                        // The enum decoder takes the class name, not the Class object.
                        this.syncStatus = (SyncStatusEnum)decodeEnumField(stream,message,c.getName());
                        break;
                    }
                case ID_ACCS_COMMAND:
                    {
                        // For a get-reference-object message, the current command is handed over
                        // as it stands, possibly still null. The field is not reassigned.
                        if (message.isGetRefObject())
                        {
                            return decodeGetRefObjectMessage(stream, this.accsCommand);
                        }
                        Class c = cardinalCommandClass;
                        if (c == null)
                        {
                            try { c = Class.forName("data.objects.CardinalCommand"); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
                            cardinalCommandClass = c;
                        }
                        // The current command is passed in, and the returned object replaces it.
                        this.accsCommand = (CardinalCommand)decodeCommandField(stream,message,this.accsCommand,c.getName(),false,false);
                        break;
                    }
                case ID_ALARM_LIST:
                    {
                        if (message.isGetRefObject())
                        {
                            // As with the command, the existing list is passed, possibly null, and
                            // the field is left unchanged.
                            return decodeGetRefObjectMessage(stream, this.alarmList);
                        }
                        Class c = accsAlarmListClass;
                        if (c == null)
                        {
                            try { c = Class.forName("data.objects.ACCSInfo$ACCSAlarmList"); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
                            accsAlarmListClass = c;
                        }
                        // The existing list is passed in, and the result replaces it, so one
                        // message can build on entries from an earlier one.
                        this.alarmList = (ACCSAlarmList)decodeListField(stream,message,this.alarmList,c.getName());
                        break;
                    }
                // Unlike the command and the alarm list, this field has no get-reference-object
                // branch. Such a message therefore goes through decodeListField.
                case ID_AGENT_LIST:
                    {
                        Class c = agentListClass;
                        if (c == null)
                        {
                            try { c = Class.forName("data.objects.ACCSInfo$AgentList"); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
                            agentListClass = c;
                        }
                        this.agentList = (AgentList)decodeListField(stream,message,this.agentList,c.getName());
                        break;
                    }
                // An unknown field ID is logged and rejected with code 13, the same code used for
                // malformed field data.
                default:
                    {
                        logger.warning(new StringBuffer("Unknwon field: ").append(fieldID).toString());
                        throw new SSACommException(13);
                    }
            }
        }
        catch (MessageFormatException e)
        {
            // Malformed field data maps to code 13 and is logged as a warning. A failure to create
            // an object maps to code 2 below and is logged as severe.
            logger.warning(new StringBuffer("Field: ").append(getFieldIDName(fieldID.getIntValue())).append(" ").append(e.getMessage()).toString());
            throw new SSACommException(13);
        }
        catch (CreateObjectException e)
        {
            logger.severe(new StringBuffer("Field: ").append(getFieldIDName(fieldID.getIntValue())).append(" ").append(e.getMessage()).toString());
            throw new SSACommException(2);
        }
        // Reached only through a break, after the field has been stored on this object.
        return null;
    }


    /**
    * An agent on the ACCS, referencing its system component object.
    */
    public static class Agent extends DataObject
    {
        private static final long serialVersionUID = 1L;

        // Logger access
        transient public static Logger logger = Logger.getLogger(Agent.class.getName());

        /**
        * System component object ID for the agents process Key.
        * @field {Identifier}
        * @fieldID 0
        */
        public static final int ID_AGENT_INFO = 0;

        /**
         * Typically used by the decoder during decoding of this object.
         */
        public Agent()
        {
            super();
        }

        /**
         * The index is passed to DataObject so the agent can sit in an AgentList.
         */
        public Agent(int index)
        {
            super(index);
        }

        /** Accessor routine to get the system component object ID for the agents process Key. */
        public Identifier getAgentInfo()
        {
            return this.agentInfo;
        }

        
        // Data fields
        protected Identifier agentInfo = null;

        /** String representation for debugging use only. */
        public String toString()
        {
            String str = new StringBuffer("Index: ").append(getIndex()).toString();
            if (this.agentInfo != null)
            {
                str = new StringBuffer(str).append(", AgentInfo: ").append(this.agentInfo.toString()).toString();
            }
            logger.fine(str);
            return str;
        }

        /**
         * Used during decoding, this function will return non-null for embedded object and lists fields.
         * For those fields, this function will decode the data and return the decoded
         * object. If this is not an embedded object or list, it returns null.
         * 
         * @param stream - The SSIStream used for decoding.
         * @param message - The entire message being decoded.
         * @param fieldID - The ID of the field being decoded.
         * @return DataObjectInterface - The fully decoded field, or null if this is not an embedded field.
         * @throws SSACommException
         * @throws InterruptedException
         */
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal fieldID) throws SSACommException, InterruptedException
        {
            // Agents carry a single field, a reference decoded as an Identifier. Any other ID is
            // rejected with code 13.
            try
            {
                switch (fieldID.getIntValue())
                {
                    case ID_AGENT_INFO:
                        {
                            this.agentInfo = decodeRefField(stream,message);
                            break;
                        }
                    default:
                        {
                            logger.warning(new StringBuffer("Unknwon field: ").append(fieldID).toString());
                            throw new SSACommException(13);
                        }
                }
            }
            catch (MessageFormatException e)
            {
                logger.warning(new StringBuffer("Field: ").append(getFieldIDName(fieldID.getIntValue())).append(" ").append(e.getMessage()).toString());
                throw new SSACommException(13);
            }
            return null;
        }


    }

    /**
     * Sorted list of Agent elements, filled one index at a time by decodeFields.
     */
    public static class AgentList extends SortedDataObjectList
    {
        private static final long serialVersionUID = 4098057323514812218L;

        // Logger access
        transient public static Logger logger = Logger.getLogger(AgentList.class.getName());

        /**
         * Typically used by the decoder during decoding of this object.
         */
        public AgentList()
        {
            super();
        }

        public Agent getElement(int index)
        {
            // decodeFields creates elements only as ACCSInfo$Agent, so this cast holds for decoded
            // lists.
            return (Agent)super.get(index);
        }

        /** String representation for debugging use only. */
        public String toString()
        {
            // Elements are joined with "\n" and no trailing newline. An empty list gives "".
            StringBuffer sb = new StringBuffer("");
            if (!isEmpty())
            {
                Object[] entries = values().toArray();
                for (int index = 0; index < entries.length; index++)
                {
                    Agent entry = (Agent)entries[index];
                    sb.append(entry.toString());
                    if (index < entries.length - 1)
                    {
                        sb.append("\n");
                    }
                }
            }
            logger.fine(sb.toString());
            return sb.toString();
        }

        /**
         * Used during decoding, this function will return non-null for embedded object and lists fields.
         * For those fields, this function will decode the data and return the decoded
         * object. If this is not an embedded object or list, it returns null.
         * 
         * @param stream - The SSIStream used for decoding.
         * @param message - The entire message being decoded.
         * @param listIndex - The integer value of the list index.
         * @return DataObjectInterface - The fully decoded field, or null if this is not an embedded field.
         * @throws SSACommException
         * @throws InterruptedException
         */
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal listIndex) throws SSACommException, InterruptedException
        {
            // listIndex selects the element. A get-reference-object message returns the element at
            // that index. Otherwise the element is decoded into the list and null is returned.
            try
            {
                if (message.isGetRefObject())
                {
                    return decodeGetRefObjectMessage(stream, listIndex.getIntValue());
                }
                Class c = agentClass;
                if (c == null)
                {
                    // Class.forName needs the binary name with '$' for a nested class.
                    // "data.objects.ACCSInfo.Agent" would not resolve.
                    try { c = Class.forName("data.objects.ACCSInfo$Agent"); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
                    agentClass = c;
                }
                decodeListField(stream,message,c.getName(),listIndex.getIntValue());
            }
            catch (MessageFormatException e)
            {
                // List errors are logged by index rather than by field name. They use the same
                // codes as fields: 13 for malformed data and 2 for object creation.
                logger.warning(new StringBuffer("Index: ").append(listIndex.getIntValue()).append(" ").append(e.getMessage()).toString());
                throw new SSACommException(13);
            }
            catch (CreateObjectException e)
            {
                logger.severe(new StringBuffer("Index: ").append(listIndex.getIntValue()).append(" ").append(e.getMessage()).toString());
                throw new SSACommException(2);
            }
            return null;
        }


    }

    /**
    * List of alarm entries for the ACCS process.
    */
    public static class ACCSAlarmList extends SortedDataObjectList
    {
        private static final long serialVersionUID = -276816124815611858L;

        // Logger access
        transient public static Logger logger = Logger.getLogger(ACCSAlarmList.class.getName());

        /**
         * Typically used by the decoder during decoding of this object.
         */
        public ACCSAlarmList()
        {
            super();
        }

        /**
         * decodeFields creates elements only as ACCSInfo$ACCSAlarmEntry, so this cast holds for
         * decoded lists.
         */
        public ACCSAlarmEntry getElement(int index)
        {
            return (ACCSAlarmEntry)super.get(index);
        }

        /** String representation for debugging use only. */
        public String toString()
        {
            StringBuffer sb = new StringBuffer("");
            if (!isEmpty())
            {
                Object[] entries = values().toArray();
                for (int index = 0; index < entries.length; index++)
                {
                    ACCSAlarmEntry entry = (ACCSAlarmEntry)entries[index];
                    sb.append(entry.toString());
                    if (index < entries.length - 1)
                    {
                        sb.append("\n");
                    }
                }
            }
            logger.fine(sb.toString());
            return sb.toString();
        }

        /**
         * Used during decoding, this function will return non-null for embedded object and lists fields.
         * For those fields, this function will decode the data and return the decoded
         * object. If this is not an embedded object or list, it returns null.
         * 
         * @param stream - The SSIStream used for decoding.
         * @param message - The entire message being decoded.
         * @param listIndex - The integer value of the list index.
         * @return DataObjectInterface - The fully decoded field, or null if this is not an embedded field.
         * @throws SSACommException
         * @throws InterruptedException
         */
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal listIndex) throws SSACommException, InterruptedException
        {
            // Same scheme as AgentList.decodeFields, but each element is an ACCSAlarmEntry.
            try
            {
                if (message.isGetRefObject())
                {
                    return decodeGetRefObjectMessage(stream, listIndex.getIntValue());
                }
                Class c = accsAlarmEntryClass;
                if (c == null)
                {
                    try { c = Class.forName("data.objects.ACCSInfo$ACCSAlarmEntry"); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
                    accsAlarmEntryClass = c;
                }
                decodeListField(stream,message,c.getName(),listIndex.getIntValue());
            }
            catch (MessageFormatException e)
            {
                logger.warning(new StringBuffer("Index: ").append(listIndex.getIntValue()).append(" ").append(e.getMessage()).toString());
                throw new SSACommException(13);
            }
            catch (CreateObjectException e)
            {
                logger.severe(new StringBuffer("Index: ").append(listIndex.getIntValue()).append(" ").append(e.getMessage()).toString());
                throw new SSACommException(2);
            }
            return null;
        }


    }

    /**
     * A list element that wraps one Alarm.ACCSAlarm, decoded as an embedded object under field 0.
     */
    public static class ACCSAlarmEntry extends DataObject
    {
        private static final long serialVersionUID = 1L;

        // Logger access
        transient public static Logger logger = Logger.getLogger(ACCSAlarmEntry.class.getName());

        /**
        * ACCS Alarm information used for this alarm entry.
        * @field {ACCSAlarm}
        * @fieldID 0
        */
        public static final int ID_ACCS_ALARM = 0;

        /**
         * Typically used by the decoder during decoding of this object.
         */
        public ACCSAlarmEntry()
        {
            super();
        }

        public ACCSAlarmEntry(int index)
        {
            super(index);
        }

        /** Accessor routine to get the ACCS Alarm information used for this alarm entry. */
        public Alarm.ACCSAlarm getACCSAlarm()
        {
            return this.accsAlarm;
        }

        
        // Data fields
        protected Alarm.ACCSAlarm accsAlarm = null;

        /** String representation for debugging use only. */
        public String toString()
        {
            String str = new StringBuffer("Index: ").append(getIndex()).toString();
            if (this.accsAlarm != null)
            {
                str = new StringBuffer(str).append(", ACCSAlarm: (").append(this.accsAlarm.toString()).append(")").toString();
            }
            logger.fine(str);
            return str;
        }

        /**
         * Used during decoding, this function will return non-null for embedded object and lists fields.
         * For those fields, this function will decode the data and return the decoded
         * object. If this is not an embedded object or list, it returns null.
         * 
         * @param stream - The SSIStream used for decoding.
         * @param message - The entire message being decoded.
         * @param fieldID - The ID of the field being decoded.
         * @return DataObjectInterface - The fully decoded field, or null if this is not an embedded field.
         * @throws SSACommException
         * @throws InterruptedException
         */
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal fieldID) throws SSACommException, InterruptedException
        {
            try
            {
                switch (fieldID.getIntValue())
                {
                    case ID_ACCS_ALARM:
                        {
                            if (message.isGetRefObject())
                            {
                                // The current alarm, possibly null, is handed over, and the field
                                // is not reassigned.
                                return decodeGetRefObjectMessage(stream, this.accsAlarm);
                            }
                            Class c = accsAlarmClass;
                            if (c == null)
                            {
                                // ACCSAlarm is nested in Alarm, so the binary name uses '$'.
                                try { c = Class.forName("data.objects.Alarm$ACCSAlarm"); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
                                accsAlarmClass = c;
                            }
                            // The existing alarm is passed in, and the decoded result replaces it.
                            this.accsAlarm = (Alarm.ACCSAlarm)decodeEmbeddedObjectField(stream,message,this.accsAlarm,c.getName());
                            break;
                        }
                    default:
                        {
                            logger.warning(new StringBuffer("Unknwon field: ").append(fieldID).toString());
                            throw new SSACommException(13);
                        }
                }
            }
            catch (MessageFormatException e)
            {
                logger.warning(new StringBuffer("Field: ").append(getFieldIDName(fieldID.getIntValue())).append(" ").append(e.getMessage()).toString());
                throw new SSACommException(13);
            }
            catch (CreateObjectException e)
            {
                logger.severe(new StringBuffer("Field: ").append(getFieldIDName(fieldID.getIntValue())).append(" ").append(e.getMessage()).toString());
                throw new SSACommException(2);
            }
            return null;
        }


    }


}
