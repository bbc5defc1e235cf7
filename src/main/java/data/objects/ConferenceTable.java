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
import data.enums.SSIMessagesEnum;

import java.util.logging.Logger;

import prop.DataProp;

/**
 * Class to hold data from the Hub
 * setup table conference table
 */
public class ConferenceTable extends DataObject {

    /**
     * Class serial version unique identifier
     */
    private static final long serialVersionUID = 1L;

// Logger for this class
    public static transient Logger logger = Logger.getLogger(ConferenceTable.class.getName());


    // Field IDs:
    public static final int ID_CONFERENCES = 0;

    // Fields:
    protected ConferenceList conferences = null;


    /**
     * Constructor ConferenceTable
     */
    public ConferenceTable() {
    }

    /**
     * Constructor ConferenceTable
     */
    public ConferenceTable(int index) {
        // The index is handed to DataObject; the conference list stays null until an
        // ID_CONFERENCES update is decoded.
        super(index);
    }

    /**
     * Method getConferences
     *
     * @return ConferenceList
     */
    public ConferenceList getConferences() {

        // Null until the first ID_CONFERENCES update has been decoded.
        return conferences;
    }

    /**
     * Method toString
     *
     * @return String
     */
    public String toString() {
        // Each call also writes the text to the fine log, so building it often fills that log when
        // fine logging is on.
        String text = "Index: " + getIndex();

        if (conferences != null) {
            // The list section ends with a newline, so the text spans several lines once
            // conferences are present.
            text += ", Conferences: ("
                    + conferences.toString()
                    + ")\n";
        }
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

        // Both decoding failures are logged and rethrown as SSACommException, and the cause's
        // message survives only in the log. Format errors become code 13 and object creation
        // errors become code 2.
        try {
            // take action depending upon the field
            switch (fieldID.getIntValue()) {
                case ID_CONFERENCES: {
                    if (message.isGetRefObject()) {
                        // A GET_REF message produces an object for the caller rather than updating
                        // this table, so that object is returned and conferences is left as it
                        // was.
                        return decodeGetRefObjectMessage(data, conferences);
                    } else { // UpdateMessage
                        // The list returned by the decoder replaces the field, so if the decoder
                        // builds a new list, the old one is dropped.
                        conferences = (ConferenceList) decodeListField(data, message, conferences,
                                                                       ConferenceTable.ConferenceList.class.getName());
                    }
                    break;
                }

                default: {
                    logger.warning("Unknwon field: " + fieldID);
                    // Any field id other than ID_CONFERENCES stops decoding with an error, whereas
                    // GenericAlarmInfo only logs an unknown id.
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
     * Class ConferenceList
     *
     */
    public static class ConferenceList
            extends SortedDataObjectList {

        /**
         * Class serial version unique identifier
         */
        private static final long serialVersionUID = -671154590234856054L;

// Logger for this class
        public static transient Logger logger = 
            Logger.getLogger(ConferenceList.class.getName());


        /**
         * This method returns the element requested
         *
         * @param index element index
         *
         * @return returns the requested element
         */
        public ConferenceInfo getElement(int index){
           // Throws ClassCastException if the stored element is not a ConferenceInfo.
           return (ConferenceInfo) super.get(index);
        }
        
        /**
         * Method toString
         *
         * @return String
         */
        public String toString() {
            // Elements appear in the order values() gives them, with a newline between each pair
            // and none after the last. An empty list gives "", and three entries give two
            // newlines.
            StringBuffer textBuffer = new StringBuffer("");

        
            // Add conferences:
            if (!isEmpty()) {
                Object[] tableElements = values().toArray();
                for (int count = 0; count < tableElements.length; count++) {
                    ConferenceInfo conferenceElement = (ConferenceInfo) tableElements[count];
                    textBuffer.append(conferenceElement.toString());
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
                    // The element at that index is decoded as a ConferenceInfo.
                    decodeListField(data, message, ConferenceInfo.class.getName(),
                                    fieldID.getIntValue());
                }

            } catch (MessageFormatException mfe) {
                logger.warning("Index: " + fieldID.getIntValue() + " " + mfe.getMessage());
                throw new SSACommException(13);
            } catch (CreateObjectException ce) {
                logger.severe("Index: " + fieldID.getIntValue() + " " + ce.getMessage());
                throw new SSACommException(2);
            }

            return null;
        }

    } // End of ConferenceList inner class


    /**
     * Class ConferenceInfo
     *
     */
    public static class ConferenceInfo
            extends DataObject {

        /**
         * Class serial version unique identifier
         */
        private static final long serialVersionUID = 1L;

// Logger for this class
        public static transient Logger logger = Logger.getLogger(ConferenceInfo.class.getName());

        // Field IDs:
        public static final int ID_CONFERENCE_NAME = 0;
        public static final int ID_CONFERENCE_INFO = 1;

        // Fields:
        protected SSIString conferenceName = null;
        protected Conference conferenceInfo = null;


        /**
         * Constructor ConferenceInfo
         */
        public ConferenceInfo() {
        }

        /**
         * Constructor ConferenceInfo
         */
        public ConferenceInfo(int index) {
            super(index);
        }

        /**
         * Method getConferenceName
         *
         * @return String
         */
        public String getConferenceName() {
            String name = null;
            if (conferenceName != null) {
                // The decoded name is returned with a prefix read from DataProp. When no name has
                // been decoded the result is null, and no prefix is added.
                name = DataProp.getString("ConferenceTable.14") + conferenceName;
            }

            return name;
        }

        /**
         * Method getConferenceInfo
         *
         * @return Conference
         */
        public Conference getConferenceInfo() {
            return conferenceInfo;
        }

        public void setConferenceInfo(Conference conferenceInfo) {
            this.conferenceInfo = conferenceInfo;
        }
        
        /**
         * Method toString
         *
         * @return String
         */
        public String toString() {
            String text = "Index: " + getIndex();

            if (conferenceName != null) {
                text += ", ConferenceName: " + conferenceName.toString();
            }
            if (conferenceInfo != null) {
                text += ", ConferenceInfo: ("
                        + conferenceInfo.toString()
                        + ")";
            }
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

            try {

                // take action depending upon the field
                switch (fieldID.getIntValue()) {
                    case ID_CONFERENCE_NAME: {
                        // Names are decoded the same way for GET_REF and update messages, so this
                        // case never returns an object.
                        conferenceName = decodeSSIStringField(data, message);
                        break;
                    }

                    case ID_CONFERENCE_INFO: {
                        if (message.isGetRefObject()) {
                            // For GET_REF the new object goes to the caller and conferenceInfo
                            // keeps its old value.
                            return decodeGetRefObjectMessage(data, conferenceInfo);
                        } else { // UpdateMessage
                            conferenceInfo = (Conference) decodeEmbeddedObjectField(data, message,
                                                                                    conferenceInfo,
                                                                                    Conference.class.getName());
                            if (conferenceInfo != null) {
                                // The embedded Conference takes this entry's index so both report
                                // the same position in the table.
                                conferenceInfo.setIndex(this.getIndex());
                            }
                        }
                        break;
                    }

                    default: {
                        logger.warning("Unknwon field: " + fieldID);
                        // Unknown field ids stop decoding here as well, unlike GenericAlarmInfo.
                        throw new SSACommException(13);
                    }
                }
            } catch (MessageFormatException mfe) {
                logger.warning("Field: " +
                               getFieldIDName(fieldID.getIntValue()) + " " +
                               mfe.getMessage());
                throw new SSACommException(13);
            } catch (CreateObjectException ce) {
                logger.severe("Field: " +
                              getFieldIDName(fieldID.getIntValue()) + " " +
                              ce.getMessage());
                throw new SSACommException(2);
            }
            return null;
        }
    } // End of ConferenceInfo inner class

} // End of ConferenceTable class
