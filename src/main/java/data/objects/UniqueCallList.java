/*
 * Holds one unique call list as three sorted sub-lists decoded from SSI stream messages: calls,
 * call alarms and call QoS alarms. The outer decodeFields picks a sub-list by field id 0, 1 or 2
 * and hands the stream to that list's own decodeFields. That method works on an entry index and
 * builds entries of the class it names (CallInfo, AlarmInfo or QOSAlarmInfo). Each entry then
 * decodes its single embedded object (Call, CallAlarm or CallQoSAlarm) under field id 0. At every
 * level a get-reference message returns the matching existing object instead of decoding, other
 * messages update state and return null, and decode errors become SSACommException code 13 for
 * format problems or unknown ids and code 2 for object creation failures.
 */
package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.SortedDataObjectList;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.enums.SSIMessagesEnum;
import data.objects.Alarm.CallAlarm;
import data.objects.Alarm.CallQoSAlarm;

import java.util.Vector;
import java.util.logging.Logger;

/**
 * Class for the SSA UniqueCallList data type.
 */
public class UniqueCallList extends DataObject
{
    private static final long serialVersionUID = 7799702027883176796L;
    /**
     * Shared by the outer class and by AlarmList, QOSAlarmList, AlarmInfo and QOSAlarmInfo, which
     * declare no logger of their own; CallListList and CallInfo shadow it with their own.
     */
    public static transient Logger logger = Logger.getLogger(UniqueCallList.class.getName());

    /**
     * Field ids matched by the switch in decodeFields; any other value is rejected with code 13.
     */
    public static final int ID_CALL_LIST = 0;
    public static final int ID_ALARM_LIST = 1;
    public static final int ID_QOS_ALARM_LIST = 2;

    protected CallListList callList = null;
    protected AlarmList alarms = null;
    protected QOSAlarmList qos_alarms = null;

    Vector qosMonitors = new Vector();

    public static class AlarmList extends SortedDataObjectList
    {
        private static final long serialVersionUID = 7777119235292747175L;

        /**
         * Redeclared here in data.objects so that setAlarms in the enclosing class can link the
         * list back to its owner.
         */
        protected void setParent(DataObjectInterface obj)
        {
            super.setParent(obj);
        }

        /**
         * Joins each entry's text in the order values() returns them, with a newline between
         * entries but none after the last; for example, entries A and B give "A\nB", and an empty
         * list gives "".
         */
        public String toString()
        {
            StringBuffer textBuffer = new StringBuffer("");
            if (!isEmpty())
            {
                Object[] alarms = values().toArray();
                for (int i = 0; i < alarms.length; i++)
                {
                    AlarmInfo alarm = (AlarmInfo) alarms[i];
                    textBuffer.append(alarm.toString());
                    if (i < alarms.length - 1)
                    {
                        textBuffer.append("\n");
                    }
                }
            }
            logger.fine(textBuffer.toString());
            return textBuffer.toString();
        }

        /**
         * The Cardinal here is an entry index, not a field id. A get-reference message returns the
         * existing entry at that index, while any other message decodes an AlarmInfo at that index
         * into this list and returns null.
         */
        public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum message, Cardinal index) throws SSACommException,
                InterruptedException
        {
            try
            {
                if (message.isGetRefObject())
                {
                    return decodeGetRefObjectMessage(data, index.getIntValue());
                }
                else
                {
                    this.decodeListField(data, message, AlarmInfo.class.getName(), index.getIntValue());
                    return null;
                }
            }
            catch (MessageFormatException e)
            {
                // Stream format errors are reported as code 13, the same code used for unknown
                // fields elsewhere in this class.
                logger.warning("Index: " + index.getIntValue() + " " + e.getMessage());
                throw new SSACommException(13);
            }
            catch (CreateObjectException e)
            {
                // Failure to create the named entry class is logged as severe and reported as code
                // 2.
                logger.severe("Index: " + index.getIntValue() + " " + e.getMessage());
                throw new SSACommException(2);
            }
        }
    }

    public static class QOSAlarmList extends SortedDataObjectList
    {
        private static final long serialVersionUID = 7777119235292747175L;

        protected void setParent(DataObjectInterface obj)
        {
            super.setParent(obj);
        }

        /**
         * Same joining rule as AlarmList, but each entry is cast to QOSAlarmInfo, so a value of
         * another type would throw ClassCastException.
         */
        public String toString()
        {
            StringBuffer textBuffer = new StringBuffer("");
            if (!isEmpty())
            {
                Object[] alarms = values().toArray();
                for (int i = 0; i < alarms.length; i++)
                {
                    QOSAlarmInfo alarm = (QOSAlarmInfo) alarms[i];
                    textBuffer.append(alarm.toString());
                    if (i < alarms.length - 1)
                    {
                        textBuffer.append("\n");
                    }
                }
            }
            logger.fine(textBuffer.toString());
            return textBuffer.toString();
        }

        /**
         * Mirrors AlarmList.decodeFields, except that new entries are built as QOSAlarmInfo.
         */
        public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum message, Cardinal index) throws SSACommException,
                InterruptedException
        {
            try
            {
                if (message.isGetRefObject())
                {
                    return decodeGetRefObjectMessage(data, index.getIntValue());
                }
                else
                {
                    this.decodeListField(data, message, QOSAlarmInfo.class.getName(), index.getIntValue());
                    return null;
                }
            }
            catch (MessageFormatException e)
            {
                logger.warning("Index: " + index.getIntValue() + " " + e.getMessage());
                throw new SSACommException(13);
            }
            catch (CreateObjectException e)
            {
                logger.severe("Index: " + index.getIntValue() + " " + e.getMessage());
                throw new SSACommException(2);
            }
        }
    }

    /**
     * List entry that wraps at most one CallAlarm, reachable only through field id 0.
     */
    public static class AlarmInfo extends DataObject
    {
        private static final long serialVersionUID = 1L;

        public static final int ID_ALARM_INFO = 0;

        protected CallAlarm callAlarm = null;

        public AlarmInfo()
        {
            super();
        }

        public AlarmInfo(DataObjectInterface parent)
        {
            super();
            setParent(parent);
        }

        public AlarmInfo(int index)
        {
            super(index);
        }

        public AlarmInfo(int index, DataObjectInterface parent)
        {
            super(index);
            setParent(parent);
        }

        /**
         * Builds an entry around an already decoded alarm, so no stream decoding is needed to fill
         * it.
         */
        public AlarmInfo(int index, CallAlarm alarm, DataObjectInterface parent)
        {
            super(index);

            this.callAlarm = alarm;

            setParent(parent);
        }

        public CallAlarm getCallAlarm()
        {
            return this.callAlarm;
        }

        public String toString()
        {
            String text = "";

            if (callAlarm != null)
            {
                text += "CallAlarm: (" + callAlarm.toString() + ")";
            }
            else
            {
                // Until an alarm has been decoded, only the entry's own index can be shown.
                text += "CallAlarmEntry: (Index: " + getIndex() + ")";
            }
            logger.fine(text);

            return text;
        }

        public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum message, Cardinal field) throws SSACommException,
                InterruptedException
        {
            try
            {
                switch (field.getIntValue())
                {
                case ID_ALARM_INFO:
                {
                    if (message.isGetRefObject())
                    {
                        // Passes the current alarm, which is null before the first decode, to the
                        // reference lookup.
                        return decodeGetRefObjectMessage(data, callAlarm);
                    }
                    // The result replaces the field, so the field holds whatever
                    // decodeEmbeddedObjectField returns for the existing alarm.
                    callAlarm = (CallAlarm) decodeEmbeddedObjectField(data, message, callAlarm, CallAlarm.class.getName());

                    if (callAlarm != null)
                    {
                        // Copies the wrapper's index onto the alarm so both carry the same key;
                        // this is skipped when decoding left the field null.
                        callAlarm.setIndex(getIndex());
                    }
                    break;
                }
                default:
                    logger.warning("Unknwon field: " + field);

                    throw new SSACommException(13);
                }
                return null;
            }
            catch (MessageFormatException e)
            {
                // Unlike the outer decodeFields, this logs the field through getFieldIDName rather
                // than its raw number.
                logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
                throw new SSACommException(13);
            }
            catch (CreateObjectException e)
            {
                logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
                throw new SSACommException(2);
            }
        }
    }

    /**
     * List entry that wraps at most one CallQoSAlarm under field id 0, built and decoded the same
     * way as AlarmInfo.
     */
    public static class QOSAlarmInfo extends DataObject
    {
        private static final long serialVersionUID = 1L;

        public static final int ID_ALARM_INFO = 0;

        protected CallQoSAlarm callQoSAlarm = null;

        public QOSAlarmInfo()
        {
            super();
        }

        public QOSAlarmInfo(DataObjectInterface parent)
        {
            super();
            setParent(parent);
        }

        public QOSAlarmInfo(int index)
        {
            super(index);
        }

        public QOSAlarmInfo(int index, DataObjectInterface parent)
        {
            super(index);
            setParent(parent);
        }

        public QOSAlarmInfo(int index, CallQoSAlarm alarm, DataObjectInterface parent)
        {
            super(index);

            this.callQoSAlarm = alarm;

            setParent(parent);
        }

        public CallQoSAlarm getCallQOSAlarm()
        {
            return this.callQoSAlarm;
        }

        public String toString()
        {
            String text = "";

            if (callQoSAlarm != null)
            {
                text += "CallQoSAlarm: (" + callQoSAlarm.toString() + ")";
            }
            else
            {
                text += "CallQoSAlarmEntry: (Index: " + getIndex() + ")";
            }
            logger.fine(text);

            return text;
        }

        public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum message, Cardinal field) throws SSACommException,
                InterruptedException
        {
            try
            {
                switch (field.getIntValue())
                {
                case ID_ALARM_INFO:
                {
                    if (message.isGetRefObject())
                    {
                        return decodeGetRefObjectMessage(data, callQoSAlarm);
                    }
                    // As in AlarmInfo, the decoded QoS alarm replaces the field and then takes
                    // this entry's index.
                    callQoSAlarm = (CallQoSAlarm) decodeEmbeddedObjectField(data, message, callQoSAlarm, CallQoSAlarm.class.getName());

                    if (callQoSAlarm != null)
                    {
                        callQoSAlarm.setIndex(getIndex());
                    }
                    break;
                }
                default:
                    logger.warning("Unknwon field: " + field);

                    throw new SSACommException(13);
                }
                return null;
            }
            catch (MessageFormatException e)
            {
                logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
                throw new SSACommException(13);
            }
            catch (CreateObjectException e)
            {
                logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
                throw new SSACommException(2);
            }
        }
    }

    public UniqueCallList()
    {
        super();
    }

    public CallListList getCallList()
    {
        return callList;
    }

    /**
     * Unlike setAlarms and setQOSAlarms, no parent link is set on the call list here.
     */
    public void setCallList(CallListList callList)
    {
        this.callList = callList;
    }

    public AlarmList getAlarms()
    {
        return alarms;
    }

    /**
     * The argument must be non-null, because setParent is called on it without a check.
     */
    public void setAlarms(AlarmList alarms)
    {
        this.alarms = alarms;
        this.alarms.setParent(this);
    }

    public QOSAlarmList getQOSAlarms()
    {
        return qos_alarms;
    }

    /**
     * Same non-null requirement as setAlarms, since the parent link is set unconditionally.
     */
    public void setQOSAlarms(QOSAlarmList alarms)
    {
        this.qos_alarms = alarms;
        this.qos_alarms.setParent(this);
    }

    /**
     * Empties the call list but keeps the list object, so later decodes reuse it; does nothing
     * when no list exists yet.
     */
    public void deleteCallList()
    {
        if (this.callList != null)
        {
            this.callList.clear();
        }
    }

    /**
     * Only the sub-lists that exist are appended. For example, index 3 with a call list and an
     * alarm list gives "Index: 3, CallList: (...)\n, Alarm list: (...)", so the newline comes
     * before the next comma.
     */
    public String toString()
    {
        String text = "Index: " + getIndex();

        if (callList != null)
        {
            text += ", CallList: (" + callList.toString() + ")\n";
        }
        if (alarms != null)
        {
            text += ", Alarm list: (" + alarms.toString() + ")";
        }
        if (qos_alarms != null)
        {
            text += ", QOS Alarm list: (" + qos_alarms.toString() + ")";
        }
        logger.finer(text);

        return text;
    }

    /**
     * Field id 0 selects the call list, 1 the alarm list and 2 the QoS alarm list. Get-reference
     * messages stop at this level and return the reference result; other messages replace the
     * chosen field with what decodeListField returns and end with null.
     */
    public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum message, Cardinal field) throws SSACommException,
            InterruptedException
    {
        try
        {
            switch (field.getIntValue())
            {
            case ID_CALL_LIST:
            {
                if (message.isGetRefObject())
                {
                    // The current call list is passed even when it is still null, that is, before
                    // any decode has filled it.
                    return decodeGetRefObjectMessage(data, callList);
                }
                callList = (CallListList) decodeListField(data, message, callList, CallListList.class.getName());
                break;
            }
            case ID_ALARM_LIST:
            {
                if (message.isGetRefObject())
                {
                    return decodeGetRefObjectMessage(data, alarms);
                }
                // Passing the existing list lets decodeListField work on it; the returned list
                // then becomes the stored one.
                alarms = (AlarmList) decodeListField(data, message, alarms, AlarmList.class.getName());
                break;
            }
            case ID_QOS_ALARM_LIST:
            {
                if (message.isGetRefObject())
                {
                    return decodeGetRefObjectMessage(data, qos_alarms);
                }
                qos_alarms = (QOSAlarmList) decodeListField(data, message, qos_alarms, QOSAlarmList.class.getName());
                break;
            }
            default:
                logger.warning("Unknwon field: " + field);

                throw new SSACommException(13);
            }
            return null;
        }
        catch (MessageFormatException e)
        {
            // This logs the raw field number, whereas the creation failure branch below uses
            // getFieldIDName.
            logger.warning("Field: " + field.getIntValue() + " " + e.getMessage());
            throw new SSACommException(13);
        }
        catch (CreateObjectException e)
        {
            logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
            throw new SSACommException(2);
        }
    }

    /**
     * Class for handling the call info data type.
     */
    public static class CallListList extends SortedDataObjectList
    {
        private static final long serialVersionUID = -3210568019610008247L;
        public static transient Logger logger = Logger.getLogger(CallListList.class.getName());

        /**
         * Looks up the entry stored under the given key and casts it; an entry of another type
         * would throw ClassCastException.
         */
        public CallInfo getElement(int key)
        {
            return (CallInfo) super.get(key);
        }

        /**
         * Joins each CallInfo's text with newlines between entries, and returns "" for an empty
         * list, in the same way as the alarm lists.
         */
        public String toString()
        {
            StringBuffer textBuffer = new StringBuffer("");
            if (!isEmpty())
            {
                Object[] callInfos = values().toArray();
                for (int i = 0; i < callInfos.length; i++)
                {
                    CallInfo callInfo = (CallInfo) callInfos[i];
                    textBuffer.append(callInfo.toString());
                    if (i < callInfos.length - 1)
                    {
                        textBuffer.append("\n");
                    }
                }
            }
            logger.fine(textBuffer.toString());
            return textBuffer.toString();
        }

        /**
         * Works per entry index: a get-reference message returns the existing entry, and otherwise
         * a CallInfo is decoded at that index and null is returned.
         */
        public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum message, Cardinal index) throws SSACommException,
                InterruptedException
        {
            try
            {
                if (message.isGetRefObject())
                {
                    return decodeGetRefObjectMessage(data, index.getIntValue());
                }
                else
                {
                    this.decodeListField(data, message, CallInfo.class.getName(), index.getIntValue());
                    return null;
                }
            }
            catch (MessageFormatException e)
            {
                logger.warning("Index: " + index.getIntValue() + " " + e.getMessage());
                throw new SSACommException(13);
            }
            catch (CreateObjectException e)
            {
                logger.severe("Index: " + index.getIntValue() + " " + e.getMessage());
                throw new SSACommException(2);
            }
        }
    }

    /**
     * Class for the call info data type.
     */
    public static class CallInfo extends DataObject
    {
        private static final long serialVersionUID = 1L;
        /**
         * Private logger that hides the outer class's logger inside CallInfo.
         */
        private static transient Logger logger = Logger.getLogger(CallInfo.class.getName());

        public static final int ID_CALL_INFO = 0;

        /**
         * Set either by setCall or by decoding field id 0.
         */
        protected Call call = null;

        public CallInfo()
        {
            super();
        }

        public CallInfo(int index)
        {
            super(index);
        }

        public Call getCall()
        {
            return call;
        }

        public void setCall(Call call)
        {
            this.call = call;
        }

        /**
         * Produces, for example, "Index: 5, Call: (...)", or just "Index: 5" before a call has
         * been set or decoded.
         */
        public String toString()
        {
            String text = "Index: " + getIndex();

            if (call != null)
            {
                text += ", Call: (" + call.toString() + ")";
            }
            logger.finer(text);

            return text;
        }

        public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum message, Cardinal field) throws SSACommException,
                InterruptedException
        {
            try
            {
                switch (field.getIntValue())
                {
                case ID_CALL_INFO:
                {
                    if (message.isGetRefObject())
                    {
                        return decodeGetRefObjectMessage(data, call);
                    }
                    // Unlike the alarm wrappers, which call setIndex after decoding, this passes
                    // the entry's index together with the name "Index" straight into
                    // decodeEmbeddedObjectField.
                    call = (Call) decodeEmbeddedObjectField(data, message, call, Call.class.getName(), getIndex(), "Index");
                    break;
                }
                default:
                    // Any field other than ID_CALL_INFO is logged and rejected with code 13.
                    logger.warning("Unknwon field: " + field);

                    throw new SSACommException(13);
                }
                return null;
            }
            catch (MessageFormatException e)
            {
                logger.warning("Field: " + field.getIntValue() + " " + e.getMessage());
                throw new SSACommException(13);
            }
            catch (CreateObjectException e)
            {
                // Object creation failures are reported as code 2, with the raw field number in
                // the log.
                logger.severe("Field: " + field.getIntValue() + " " + e.getMessage());
                throw new SSACommException(2);
            }
        }
    }
}
