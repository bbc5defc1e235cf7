/*
 * Carries the web-services alarms of one object as decoded from an SSI stream, nested four levels
 * deep. decodeFields on the outer object fills a WebservicesAlarmList from field 0, and the list
 * decodes each index into a WebservicesAlarmEntry. Each entry decodes field 0 into an embedded
 * WebservicesAlarm, which in turn decodes generic info, type and code from fields 0, 1 and 2. Each
 * level looks up the class it creates by name once and caches it in static fields of the outer
 * class, shared by all instances and nested types. At every level, format errors become
 * SSACommException code 13 and creation errors code 2.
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
import data.enums.WebservicesCodeEnum;
import data.enums.WebservicesTypeEnum;

import java.util.logging.Logger;

import prop.ViewsProp;

/**
 * WebservicesInfo* class: 'WebservicesInfo' from SSA.
 *
 */
public class WebservicesInfo extends DataObject {
    private static final long serialVersionUID = 1L;
    public static transient Logger logger = Logger.getLogger(WebservicesInfo.class.getName());

    /**
     * The only field id accepted by the outer decodeFields.
     */
    public static final int ID_WS_ALARM_LIST = 0;

    /**
     * Null until field 0 is decoded; until then toString omits it and getAlarm returns null.
     */
    protected WebservicesAlarmList wsalarms = null;

    /** Creation class Object WebservicesAlarmList */
    static private Class alarmListClass;
    /**
     * Used by WebservicesAlarmList to create its entries; like the other class fields it is filled
     * lazily and kept for the life of the class.
     */
    static private Class alarmEntryClass;

    /** Creation class Object WebservicesAlarm */
    static private Class webservicesAlarmClass;
    /**
     * This and the two enum class fields below are filled only by WebservicesAlarm.decodeFields,
     * for fields 0, 1 and 2.
     */
    static private Class genericAlarmInfoClass;
    static private Class webservicesTypeEnumClass;
    static private Class webservicesCodeEnumClass;
    /**
     * Class constructor.
     */
    public WebservicesInfo() {
        super();
    }

    /**
     * Class constructor.
     */
    public WebservicesInfo(int iIndex) {
        super(iIndex);
    }


    /**
     * Returns the whole list, not a single alarm.
     */
    public WebservicesAlarmList getAlarm(){
    	return wsalarms;
    }
    /**
     * Method: toString.
     * 
     * @return String
     */
    public String toString() {
        // The list's own toString separates its entries with newlines.
        String text = "Index: " + getIndex();
        if (wsalarms != null)
            text += ", Alarm: (" + wsalarms.toString() + ")\n ";

        logger.fine(text);
        return text;
    }

    /**
     * Method: decodeFields.
     * 
     * @param sStream SSIStream object
     * @param message message enum object
     * @param objField field id
     * @return DataObjectInterface
     * @throws comm.SSACommException.
     * @throws java.lang.InterruptedException.
     */
    public DataObjectInterface decodeFields(SSIStream sStream, SSIMessagesEnum message, Cardinal objField) throws SSACommException, InterruptedException {
        int iField = objField.getIntValue();
        DataObjectInterface dataObject = null;
        try {
            switch (iField) {
            case ID_WS_ALARM_LIST:
                    // For a get-reference message the list is not replaced: the reference decoder
                    // gets the current list and its result is returned, while every other path
                    // returns null.
                    if (message.isGetRefObject()) {
                        dataObject = decodeGetRefObjectMessage(sStream, wsalarms);
                    } else {
                        // A failed class lookup becomes NoClassDefFoundError, which the catch
                        // blocks below do not handle.
                        if (alarmListClass == null) {
                		    try {
                			    alarmListClass = Class.forName("data.objects.WebservicesInfo$WebservicesAlarmList");
                		    } catch (ClassNotFoundException cx) {
                			    throw new NoClassDefFoundError(cx.getMessage());
                		    }
                        }

                        // The current list is passed in with the class name, and the decoded list
                        // replaces the field.
                        wsalarms = (WebservicesAlarmList)decodeListField(sStream, message, wsalarms, alarmListClass.getName());
                    }
                
                    break;

            default:
                logger.warning("Unknwon field: " + objField);

                // Unknown ids share code 13 with malformed messages.
                throw new SSACommException(13);
            }
        } catch (MessageFormatException ex) {
            // Logs name the field through getFieldIDName rather than printing the raw number.
            logger.warning("Field: " + getFieldIDName(objField.getIntValue()) + " " + ex.getMessage());
            throw new SSACommException(13);
        } catch (CreateObjectException ce) {
            logger.severe("Field: " + getFieldIDName(objField.getIntValue()) + " " + ce.getMessage());
            throw new SSACommException(2);
        }
        return dataObject;
    }

    /**
     * Embedded class WebservicesAlarmList.
     *
     */
    public static class WebservicesAlarmList extends SortedDataObjectList {
        private static final long serialVersionUID = -276816124815611858L;
        public static transient Logger logger = Logger.getLogger(WebservicesAlarmList.class.getName());

        /**
         * Method: getElement.
         *
         * @return WebservicesAlarmEntry
         */
        public WebservicesAlarmEntry getElement(int key) {
            // Casts whatever the sorted list holds under key; entries are created as
            // WebservicesAlarmEntry by decodeFields below.
            return (WebservicesAlarmEntry) super.get(key);
        }

        /**
         * Method: toString.
         *
         * @return String
         */
        public String toString() {
            StringBuffer textBuffer = new StringBuffer("");
            // An empty list yields an empty string.
            if (!isEmpty()) {
                // Entries are joined in the order values() returns them, with a newline between
                // entries and none after the last, so three entries give two newlines.
                Object[] entries = values().toArray();
                for (int i = 0; i < entries.length; i++) {
                    WebservicesAlarmEntry entry = (WebservicesAlarmEntry) entries[i];
                    textBuffer.append(entry.toString());
                    if (i < entries.length - 1)
                        textBuffer.append("\n");
                }
            }
            logger.fine(textBuffer.toString());
            return textBuffer.toString();
        }

        /**
         * Method: decodeFields.
         *
         * @param sStream SSIStream object
         * @param message message enum object
         * @param indexField list index
         * @return DataObjectInterface
         * @throws comm.SSACommException
         * @throws java.lang.InterruptedException
         */
        public DataObjectInterface decodeFields(SSIStream sStream,
                SSIMessagesEnum message, Cardinal indexField)
                throws SSACommException, InterruptedException {
            // Here the Cardinal is a list index, not a field id, and the error logs report it as
            // an index.
            DataObjectInterface dataObject = null;
            try {
                if (message.isGetRefObject()) {
                    // Get-reference messages resolve the entry at this index and return it; all
                    // other messages return null.
                    dataObject = decodeGetRefObjectMessage(sStream, indexField.getIntValue());
                } else {
                    if (alarmEntryClass == null) {
                        try {
                            alarmEntryClass = Class.forName("data.objects.WebservicesInfo$WebservicesAlarmEntry");
                        } catch (ClassNotFoundException cx) {
                            throw new NoClassDefFoundError(cx.getMessage());
                        }
                    }

                    // Decodes the entry at this index through the list's decodeListField, creating
                    // objects of the cached entry class.
                    decodeListField(sStream, message, alarmEntryClass.getName(), indexField.getIntValue());
                }
            } catch (MessageFormatException ex) {
                logger.warning("Index: " + indexField.getIntValue() + " " + ex.getMessage());
                throw new SSACommException(13);
            } catch (CreateObjectException ce) {
                logger.severe("Index: " + indexField.getIntValue() + " " + ce.getMessage());
                throw new SSACommException(2);
            }
            return dataObject;
        }
    }

    /**
     * Embedded class WebservicesAlarmEntry
     *
     */
    public static class WebservicesAlarmEntry extends DataObject {
        private static final long serialVersionUID = 1L;
        public static transient Logger logger = Logger.getLogger(WebservicesAlarmEntry.class.getName());
        
        /**
         * The only field id accepted by the entry's decodeFields.
         */
        public static final int ID_WEBSERVICES_ALARM = 0;
        
        /**
         * Null until field 0 is decoded; until then toString shows only the index.
         */
        protected WebservicesAlarm webservicesAlarm = null;
        
        /**
         * Class constructor.
         */
        public WebservicesAlarmEntry() {
            super();
        }

        /**
         *  Class constructor.
         */
        public WebservicesAlarmEntry(int iIndex) {
            super(iIndex);
        }

        /**
         *  Method: getWebservicesAlarmEntry().
         */
        public WebservicesAlarm getWebservicesAlarmEntry() {
            // Returns the embedded alarm itself, not an entry.
            return webservicesAlarm;
        }

        /**
         *  Method: toString.
         * @return String
         */
        public String toString() {
            String text = "Index: " + getIndex();
            if (webservicesAlarm != null) {
                text += ", WebservicesAlarm: ("  + webservicesAlarm.toString()  + ")";
            }
            logger.fine(text);
            return text;
        }

        /**
         * Method: decodeFields.
         *
         * @param sStream SSIStream object
         * @param message message enum object
         * @param objField field id
         *
         * @throws comm.SSACommException.
         * @throws java.lang.InterruptedException.
         * @return DataObjectInterface
         */
        public DataObjectInterface decodeFields(SSIStream sStream,
                SSIMessagesEnum message, Cardinal objField)
                throws SSACommException, InterruptedException {
            int iField = objField.getIntValue();
            DataObjectInterface dataObject = null;
            try {
                switch (iField) {
                case ID_WEBSERVICES_ALARM: 
                    // Same pattern as the outer level: a get-reference message returns the decoded
                    // reference without replacing webservicesAlarm, while any other message
                    // decodes into the field and returns null.
                    if (message.isGetRefObject()) {
                        dataObject = decodeGetRefObjectMessage(sStream, webservicesAlarm);
                    } else {
                        if (webservicesAlarmClass == null) {
                            try {
                                webservicesAlarmClass = Class.forName("data.objects.WebservicesInfo$WebservicesAlarm");
                            } catch (ClassNotFoundException cx) {
                                throw new NoClassDefFoundError(cx.getMessage());
                            }
                        }

                        // The class is resolved once into the shared static field; the existing
                        // alarm is then passed in and replaced by the decoded one.
                        webservicesAlarm = (WebservicesAlarm)decodeEmbeddedObjectField(sStream, message, webservicesAlarm, webservicesAlarmClass.getName());
                    }
                    break;

                default:
                    // Unknown ids give code 13, as at the other levels.
                    logger.warning("Unknwon field: " + objField.getIntValue());

                    throw new SSACommException(13);
                }
            } catch (MessageFormatException ex) {
                logger.warning("Field: " + getFieldIDName(objField.getIntValue()) + " " + ex.getMessage());
                throw new SSACommException(13);
            } catch (CreateObjectException ce) {
                logger.severe("Field: " + getFieldIDName(objField.getIntValue()) + " " + ce.getMessage());
                throw new SSACommException(2);
            }
            return dataObject;
        }
    }   
    
    
    /**
     * Embedded class WebservicesAlarm: 'WebservicesAlarm' from SSA.
     *
     */
    public static class WebservicesAlarm extends Alarm {
        private static final long serialVersionUID = 1L;
        public static transient Logger logger = Logger.getLogger(WebservicesAlarm.class.getName());

        /**
         * Field 0 has no constant here: decodeFields treats it as the generic alarm info held in
         * the inherited genericInfo field.
         */
        public static final int ID_ALARM_TYPE = 1;
        public static final int ID_ALARM_CODE = 2;
        
        /** Alarm type. */
        protected WebservicesTypeEnum type;
        /** Alarm code. */
        protected WebservicesCodeEnum code;

        /**
         * Class constructor.
         */
        public WebservicesAlarm() {
            // clearAllFields leaves type and code null until fields 1 and 2 are decoded.
            super();
            clearAllFields();
        }

        /**
         * Class constructor.
         */
        public WebservicesAlarm(int iIndex) {
            super(iIndex);
            clearAllFields();
        }

        /**
         * Method: getAlarmType.
         * 
         * @return WebservicesTypeEnum
         */
        public WebservicesTypeEnum getAlarmType() {
            return type;
        }

        /**
         * Method: getAlarmCode.
         * 
         * @return WebservicesCodeEnum
         */
        public WebservicesCodeEnum getAlarmCode() {
            return code;
        }

        /**
         * Method: getErrorDes.
         * 
         * @return String
         */
        public String getErrorDes() {
            // Only the type is used; with no type the result is empty, and the code is never
            // included.
            StringBuffer sb = new StringBuffer();
            
            if (type != null) {
                sb.append(type.toLocalizedString());
            }
            
            return sb.toString();
        }

        /**
         * Method: clearAllFields.
         */
        protected void clearAllFields() {
            // Null values are treated as absent by getDescriptionText, getErrorDes and toString.
            type = null;
            code = null;
        }

        /**
         * Method: getDescriptionText.
         * 
         * @return String
         */
        public String getDescriptionText() {
            // The header line is always present. A type line follows only when type is set, keyed
            // by 180 plus the type's value, so value 3 gives key InfoAlarmService.183. A code line
            // follows only when both type and code are set, keyed by 150 plus the code's value, so
            // value 4 gives InfoAlarmService.154.
            StringBuffer text = new StringBuffer(ViewsProp.getString("InfoAlarmService.190"));
            if (type != null) {
                text.append("\n");
                text.append(ViewsProp.getString("InfoAlarmService." + Integer.toString(180 + type.getValue().getIntValue())));
                if (code != null) {
                    text.append("\n");
                    text.append(ViewsProp.getString("InfoAlarmService." + Integer.toString(150 + code.getValue().getIntValue())));
                }
            }
            
            return text.toString();
        }

        /**
         * Method: toString.
         * 
         * @return String
         */
        public String toString() {
            // Starts from Alarm's text and appends type and code only when each is set.
            String text = super.toString();
            if (type != null) {
                text += ", " + type.toString();
            }
            if (code != null) {
                text += ", " + code.toString();
            }
            logger.fine(text);
            return text;
        }

        /**
         * Method: decodeFields.
         * 
         * @param sStream SSIStream object
         * @param message message enum object
         * @param objField field id
         * @throws comm.SSACommException.
         * @throws java.lang.InterruptedException.
         * @return DataObjectInterface
         */
        public DataObjectInterface decodeFields(SSIStream sStream, SSIMessagesEnum message, Cardinal objField) throws SSACommException, InterruptedException {
            int iField = objField.getIntValue();
            DataObjectInterface dataObject = null;
            try {
                switch (iField) {
                case 0:     // generic alarm info
                    // Generic info follows the same get-reference and embedded-object pattern as
                    // the other nested fields.
                    if (message.isGetRefObject()) {
                        dataObject = decodeGetRefObjectMessage(sStream, genericInfo);
                    } else {
                        if (genericAlarmInfoClass == null) {
                            try {
                                genericAlarmInfoClass = Class.forName("data.objects.GenericAlarmInfo");
                            } catch (ClassNotFoundException cx) {
                                throw new NoClassDefFoundError(cx.getMessage());
                            }
                        }

                        genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(sStream, message, genericInfo, genericAlarmInfoClass.getName());
                    }
                    break;

                case ID_ALARM_TYPE:
                    // Enum classes are resolved once and cached like the nested object classes;
                    // decodeEnumField reads the value, and the result replaces type.
                    if (webservicesTypeEnumClass == null) {
                		try {
            			    webservicesTypeEnumClass = Class.forName("data.enums.WebservicesTypeEnum");
            		    } catch (ClassNotFoundException cx) {
            			    throw new NoClassDefFoundError(cx.getMessage());
            		    }
                    }

                    type = (WebservicesTypeEnum)decodeEnumField(sStream, message, webservicesTypeEnumClass.getName());

                    break;

                case ID_ALARM_CODE:
                    if (webservicesCodeEnumClass == null) {
                		try {
            			    webservicesCodeEnumClass = Class.forName("data.enums.WebservicesCodeEnum");
            		    } catch (ClassNotFoundException cx) {
            			    throw new NoClassDefFoundError(cx.getMessage());
            		    }
                    }

                    // The decoded code replaces any earlier value; it only appears in the
                    // description once a type is also set.
                    code = (WebservicesCodeEnum)decodeEnumField(sStream, message, webservicesCodeEnumClass.getName());

                    break;

                default:
                    logger.warning("Unknwon field: " + objField);

                    throw new SSACommException(13);
                }
            } catch (MessageFormatException ex) {
                // Format errors map to code 13 and object creation errors to code 2, after logging
                // the field name.
                logger.warning("Field: " + getFieldIDName(objField.getIntValue()) + " " + ex.getMessage());
                throw new SSACommException(13);
            } catch (CreateObjectException ce) {
                logger.severe("Field: " + getFieldIDName(objField.getIntValue()) + " " + ce.getMessage());
                throw new SSACommException(2);
            }
            return dataObject;
        }
    }

  
}
