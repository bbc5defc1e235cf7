/*
 * Holds the up/down state of one link as decoded from an SSI stream: an initialising flag and an
 * optional embedded DownAlarm. decodeFields is called once per field id and fills these fields,
 * turning decoding failures into SSACommException codes 13 or 2. getGenericInfo and
 * getDescriptionText defer to the DownAlarm. The DownAlarm picks its own text by walking up to its
 * parent UpdownHistory and that object's parent, then checking the grandparent's type and which of
 * its link slots holds this history. The down alarm's text stays empty until those parent links
 * are set.
 */
package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObjectInterface;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.enums.SSIMessagesEnum;
import data.enums.VirtualModuleTypeEnum;

import java.util.logging.Logger;

import prop.ViewsProp;

/**
 * UpdownHistory* class: 'UpdownHistory' from SSA.
 *
 */
public class UpdownHistory extends Alarm {
    private static final long serialVersionUID = 1L;
    public static transient Logger logger = Logger.getLogger(UpdownHistory.class.getName());

    /**
     * Field ids matched by decodeFields; any other id is rejected with code 13.
     */
    public static final int ID_INITIALISING = 0;
    public static final int ID_DOWN_ALARM = 1;

    protected boolean initialising;
    /**
     * Stays null until field 1 is decoded; until then getGenericInfo returns null and
     * getDescriptionText an empty string.
     */
    protected DownAlarm downAlarm;

    /** Creation class Object DownAlarm */
    static private Class downAlarmClass;

    /**
     * Class constructor.
     */
    public UpdownHistory() {
        super();
        clearAllFields();
    }

    /**
     * Class constructor.
     */
    public UpdownHistory(int iIndex) {
        super(iIndex);
        clearAllFields();
    }

    /**
     * Class constructor.
     */
    public UpdownHistory(int iIndex, boolean bInitialising, DownAlarm daDownAlarm){
        // Sets both fields directly and does not call clearAllFields, so a null downAlarm passed
        // here behaves like an undecoded one.
        super(iIndex);
        initialising = bInitialising;
        downAlarm = daDownAlarm;
    }

    /**
     * Method: getDownAlarm.
     * 
     * @return DownAlarm
     */
    public DownAlarm getDownAlarm() {
        return downAlarm;
    }

    /**
     * Method: isInitialising.
     * 
     * @return boolean
     */
    public boolean isInitialising() {
        return initialising;
    }

    /**
     * Method: clearAllFields.
     */
    protected void clearAllFields() {
        initialising = false;
        downAlarm = null;
    }

    /**
     * Method: getGenericInfo.
     * 
     * @return GenericAlarmInfo
     */
    public GenericAlarmInfo getGenericInfo() {
        // Returns the down alarm's generic info rather than any held by this object itself, or
        // null while no down alarm is present.
        GenericAlarmInfo genericInfo = null;
        
        if (downAlarm != null) {
            genericInfo = downAlarm.getGenericInfo();
        }
        
        return genericInfo;
    }

    /**
     * Method: getDescriptionText.
     * 
     * @return String
     */
    public String getDescriptionText() {
        String sDescription = "";
        
        // With no down alarm the result stays empty even when initialising is true.
        if (downAlarm != null) {
            sDescription = downAlarm.getDescriptionText();
        
            // The initialising note is only ever appended on a new line after the down alarm's
            // text, never shown on its own.
            if (isInitialising()) {
                sDescription += "\n" + ViewsProp.getString("InfoAlarmService.77");
            }
        }
        
        return sDescription;
    }

    /**
     * Method: toString.
     * 
     * @return String
     */
    public String toString() {
        String text = "Index: " + getIndex() + ", Initialising: " + initialising;
        if (downAlarm != null)
            text += ", DownAlarm: (" + downAlarm + ")";
        // Each call also logs the text at fine level.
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
            case ID_INITIALISING:
                initialising = decodeBooleanField(sStream, message);
                break;

            case ID_DOWN_ALARM:
                // A get-reference message does not replace downAlarm: the current one is handed to
                // decodeGetRefObjectMessage and its result is what this method returns; every
                // other path returns null.
                if (message.isGetRefObject()) {
                    dataObject = decodeGetRefObjectMessage(sStream, downAlarm);
                } else {
                    // The class is looked up by name once and cached in a static field shared by
                    // all instances; a failed lookup becomes NoClassDefFoundError, an Error the
                    // catch blocks below do not handle.
                    if (downAlarmClass == null) {
                        try {
                            downAlarmClass = Class.forName("data.objects.UpdownHistory$DownAlarm");
                        } catch (ClassNotFoundException cx) {
                            throw new NoClassDefFoundError(cx.getMessage());
                        }
                    }

                    // The existing downAlarm is passed in with the class name, and the decoded
                    // object replaces the field.
                    downAlarm = (DownAlarm)decodeEmbeddedObjectField(sStream, message, downAlarm, downAlarmClass.getName());
                }

                break;

            default:
                logger.warning("Unknwon field: " + objField);

                // An unknown field id is reported with the same code as a malformed message.
                throw new SSACommException(13);
            }
        } catch (MessageFormatException ex) {
            logger.warning("Field: " + objField.getIntValue() + " " + ex.getMessage());
            throw new SSACommException(13);
        } catch (CreateObjectException ce) {
            logger.severe("Field: " + objField.getIntValue() + " " + ce.getMessage());
            throw new SSACommException(2);
        }
        return dataObject;
    }

    /**
     * Embedded class DownAlarm: 'DownAlarm' from SSA.
     *
     */
    public static class DownAlarm extends Alarm {
        private static final long serialVersionUID = 1L;

        /**
         * Class constructor.
         */
        public DownAlarm() {
            super();
        }

        /**
         * Class constructor.
         */
        public DownAlarm(int iIndex) {
            super(iIndex);
        }

        /**
         * Method: clearAllFields.
         */
        protected void clearAllFields() {
        }

        /**
         * Method: getDescriptionText.
         * 
         * @return String
         */
        public String getDescriptionText() {
            String sDescription = "";
            
            // The parent must be the owning UpdownHistory; that object's own parent, the
            // grandparent here, decides which text is used.
            UpdownHistory udh = (UpdownHistory)getParent();
            // With no parent, no grandparent, or a grandparent of a type not tested below, the
            // result is the empty string.
            if (udh != null && udh.getParent() != null) {
                if (udh.getParent() instanceof LicenceInfo) {
                    sDescription = ViewsProp.getString("InfoAlarmService.73");
                    
                    LicenceInfo li = (LicenceInfo)udh.getParent();
                    // The server address line is added only when the licence info has one.
                    if (li.getFeatureKeyServerAddress() != null) {
                        sDescription += "\n" + ViewsProp.getString("InfoAlarmService.75") + " " + li.getFeatureKeyServerAddress().toString();
                    }
                    
                } else if (udh.getParent() instanceof VoiceMailInfo) {
                    sDescription = ViewsProp.getString("InfoLinkAlarms.2");

                    VoiceMailInfo vmi = (VoiceMailInfo)udh.getParent();
                    // Slots are compared by identity, so only the exact object held as the SMTP
                    // link switches to the SMTP text; any other history keeps the default.
                    if (udh == vmi.getSMTPLinkInfo()) {
                        sDescription = ViewsProp.getString("InfoLinkAlarms.13");
                    }

                    
                } else if (udh.getParent() instanceof PortGroup) {
                    sDescription = ViewsProp.getString("InfoLinkAlarms.3");

                    PortGroup pg = (PortGroup)udh.getParent();
                    VirtualModuleTypeEnum vmt = pg.getModule().getVirtualModuleType();
                    // Adds the module type's localized name on a new line, then a suffix chosen by
                    // its numeric type: 0 adds the module number, 2 adds the port group's module
                    // name, and any other value adds nothing. For example, type 2 gives
                    // "<text>\n<type name> <module name>".
                    sDescription += "\n" + pg.getModule().getVirtualModuleType().toLocalizedString();
                    switch (vmt.getVirtualModuleType()) {
                    case 0:
                        sDescription += " " + pg.getModule().getModuleNumber().toString();
                        break;
                    case 2:
                        sDescription += " " + pg.getModuleName();
                        break;
                    default:
                        break;
                    }
                    
                } else if (udh.getParent() instanceof SystemInfo) {
                    sDescription = ViewsProp.getString("InfoLinkAlarms.7");

                    SystemInfo si = (SystemInfo)udh.getParent();
                    // The checks run in the order SBCC, IPOCC, auth server, CMS, cluster, and the
                    // first identity match wins; a history in none of these slots keeps the
                    // default text.
                    if (udh == si.getSBCCLinkInfo()) {
                        sDescription = ViewsProp.getString("InfoLinkAlarms.8");
                    } else if (udh == si.getIPOCCLinkInfo()) {
                        sDescription = ViewsProp.getString("InfoAlarmService.194");
                    } else if (udh == si.getAuthServInfo()) {
                        sDescription = ViewsProp.getString("InfoAlarmService.222");
                    }
                    else if (udh == si.getCMSLinkInfo()) {
                        sDescription = ViewsProp.getString("InfoLinkAlarms.26");
                    }
                    else if (udh == si.getClusterLinkInfo()){
                        sDescription = ViewsProp.getString("InfoLinkAlarms.27");
                    }
                    
                } else if (udh.getParent() instanceof OutdialerInfo) {
                    sDescription = ViewsProp.getString("InfoLinkAlarms.24");

                    OutdialerInfo oi = (OutdialerInfo)udh.getParent();
                    // Only the outdialer's own link slot gets the specific text.
                    if (udh == oi.getLinkInfo()) {
                        sDescription = ViewsProp.getString("InfoLinkAlarms.25");
                    }
                    
                } else if (udh.getParent() instanceof LocationTable.DynamicLocInfo) {
                    LocationTable.DynamicLocInfo di = (LocationTable.DynamicLocInfo)udh.getParent();
                    // Unlike the other cases there is no default text, so a history that is not
                    // the loc API slot yields an empty string.
                    if (udh == di.getLocApiInfo()) {
                        sDescription = ViewsProp.getString("InfoAlarmService.233");
                    }
                }
            }
            
            return sDescription;
        }
    }
}
