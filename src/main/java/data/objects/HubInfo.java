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

import java.util.logging.Logger;

/**
 * Class to hold the alarm list of a hub
 */
public class HubInfo extends DataObject {

    /**
     * Class serial version unique identifier
     */
    private static final long serialVersionUID = 1L;

// Logger for this class
    public static transient Logger logger = Logger.getLogger(HubInfo.class.getName());


    // Field IDs:
    public static final int ID_ALARM_LIST = 0;


    // Fields:
    protected HubAlarmList hubAlarms = null;


    /**
     * Constructor HubInfo
     */
    public HubInfo() {
    }

    /**
     * Constructor HubInfo
     */
    public HubInfo(int index) {
        // The index is handed to DataObject; the alarm list stays null until an ID_ALARM_LIST
        // update is decoded.
        super(index);
    }

    /**
     * Method getMediaAlarms
     *
     * @return HubAlarmList
     */
    public HubAlarmList getMediaAlarms() {

        // Returns the hub alarm list, which is null until the first ID_ALARM_LIST update has been
        // decoded.
        return hubAlarms;
    }

    /**
     * Method toString
     *
     * @return String
     */
    public String toString() {
        String text = "Index: " + getIndex();

        if (hubAlarms != null) {
            // The list section ends with a newline followed by a space.
            text += ", MediaAlarms: ("
                    + hubAlarms.toString()
                    + ")\n ";
        }
        // Each call also writes the text to the fine log.
        logger.fine(text);
        return text;
    }

    /**
     * decodeFields should take a buffer of bytes that follow a GET_REF_OBJECT_MSG
     * or a UPDATE_OBJECT_MSG and a field id. It will then parse the bytes accordingly
     * and update the object data.
     *
     * @param data  the SSIStream from where to decode data
     * @param fieldID field id that indicates which field to be decoded
     * @param message message that cause the decoding of the fields
     * @return new DataObjectInterface object. Used when a GET_REF object arrives. In the
     * case of primitive objects and for normal update messages will return null.
     * @throws SSACommException in case of problems parsing the message
     * @throws InterruptedException in case of an unsolicited disconnection
     */
    public DataObjectInterface decodeFields(SSIStream data,
                                            SSIMessagesEnum message,
                                            Cardinal fieldID)
            throws SSACommException, InterruptedException {

        // Format errors are rethrown as code 13 and object creation errors as code 2; the cause's
        // message is kept only in the log.
        try {
            // take action depending upon the field
            switch (fieldID.getIntValue()) {
                case ID_ALARM_LIST: {
                    if (message.isGetRefObject()) {
                        // For GET_REF the new object goes to the caller and hubAlarms keeps its
                        // old value.
                        return decodeGetRefObjectMessage(data, hubAlarms);
                    } else { // UpdateMessage
                        // The list returned by the decoder replaces the field, so a newly built
                        // list takes the place of the old one.
                        hubAlarms = (HubAlarmList) decodeListField(data, message, hubAlarms,
                                                                   HubInfo.HubAlarmList.class.getName());
                    }
                    break;
                }

                default: {
                    logger.warning("Unknwon field: " + fieldID);
                    // Any field id other than ID_ALARM_LIST stops decoding with an error.
                    throw new SSACommException(13);
                }
            }
        } catch (MessageFormatException mfe) {
            logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + mfe.getMessage());
            throw new SSACommException(13);
        } catch (CreateObjectException ce) {
            logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + ce.getMessage());
            throw new SSACommException(2);
        }

        // Update messages always end here with null.
        return null;
    }

    /**
     * Class HubAlarmList
     *
     */
    public static class HubAlarmList
            extends SortedDataObjectList {

        /**
         * Class serial version unique identifier
         */
        private static final long serialVersionUID = -276816124815611858L;

// Logger for this class
        public static transient Logger logger = 
            Logger.getLogger(HubAlarmList.class.getName());


        /**
         * This method returns the element requested
         *
         * @param index element index
         *
         * @return returns the requested element
         */
        public Alarm.HubAlarm getElement(int index){
           // Throws ClassCastException if the stored element is not an Alarm.HubAlarm.
           return (Alarm.HubAlarm) super.get(index);
        }

        /**
         * Method toString
         *
         * @return String
         */
        public String toString() {
            // Alarms appear in the order values() gives them, separated by newlines with none
            // after the last. An empty list gives "".
            StringBuffer textBuffer = new StringBuffer("");

            // Add hub alarms:
            if (!isEmpty()) {
                Object[] tableElements = values().toArray();
                for (int count = 0; count < tableElements.length; count++) {
                    Alarm.HubAlarm mediaAlarm = (Alarm.HubAlarm) tableElements[count];
                    textBuffer.append(mediaAlarm.toString());
                    if (count < tableElements.length - 1) {
                        textBuffer.append("\n");
                    }
                }
            }

            logger.fine(textBuffer.toString());

            return textBuffer.toString();
        }

        /**
         * decodeFields should take a buffer of bytes that follow a GET_REF_OBJECT_MSG
         * or a UPDATE_OBJECT_MSG and a field id. It will then parse the bytes accordingly
         * and update the object data.
         *
         * @param data  the SSIStream from where to decode data
         * @param fieldID field id that indicates which field to be decoded
         * @param message message that cause the decoding of the fields
         * @return new DataObjectInterface object. Used when a GET_REF object arrives. In the
         * case of primitive objects and for normal update messages will return null.
         * @throws SSACommException in case of problems parsing the message
         * @throws InterruptedException in case of an unsolicited disconnection
         */
        public DataObjectInterface decodeFields(SSIStream data,
                                                SSIMessagesEnum message,
                                                Cardinal fieldID)
                throws SSACommException, InterruptedException {

            try {
                if (message.isGetRefObject()) {
                    // Here fieldID holds the element index within the list, not a field id, which
                    // is why the error logs label it "Index".
                    return decodeGetRefObjectMessage(data, fieldID.getIntValue());
                } else { // UpdateMessage
                    // The element at that index is decoded as an Alarm.HubAlarm.
                    decodeListField(data, message, Alarm.HubAlarm.class.getName(),
                                    fieldID.getIntValue());
                }

            } catch (MessageFormatException mfe) {
                logger.warning("Index: " + fieldID.getIntValue() + " " + mfe.getMessage());
                throw new SSACommException(13);
            } catch (CreateObjectException ce) {
                logger.severe("Index: " + fieldID.getIntValue() + " " + ce.getMessage());
                throw new SSACommException(2);
            }

            // Update messages always end here with null.
            return null;
        }
    }  // End of HubAlarmList inner class
} // End of HubInfo class
