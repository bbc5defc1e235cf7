package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.KeypadSequence;
import data.basictypes.MessageFormatException;
import data.enums.LicenceErrorTypeEnum;
import data.enums.LicenceTypeEnum;
import data.enums.PLDSFileAlarmTypeEnum;
import data.enums.SSIMessagesEnum;
import java.util.logging.Logger;
import prop.ViewsProp;

/**
 * Represents Summary and Details of an alarm in the system.
 * This is the base class of specific Alarm classes.
 */
public abstract class Alarm extends DataObject {
    /**
     * Alarm Header Information
     */
    protected GenericAlarmInfo genericInfo;

    /** Class of Alarms due to errors in PLDS File. */
    public static class PLDSFileAlarm extends Alarm {
        private static final long serialVersionUID = 1L;
        public static transient Logger logger = Logger.getLogger(PLDSFileAlarm.class.getName());
        /** Application Data Field IDs */
        public static final int ID_ALARM_TYPE = 0x01;

        protected PLDSFileAlarmTypeEnum alarmType; /* data.enums.PLDSFileAlarmTypeEnum */

        public PLDSFileAlarm() {
            super();
            clearAllFields();
        }

        public PLDSFileAlarm(int id) {
            super(id);
            clearAllFields();
        }

        /**
         * Returns the Alarm Type Information
         */
        public PLDSFileAlarmTypeEnum getAlarmType() {
            return this.alarmType;
        }

        protected void clearAllFields() {
            this.alarmType = null;
        }

        public String getTypeText() {
            StringBuffer text = new StringBuffer("");;
            if (alarmType != null) {
                switch (alarmType.getValue().getIntValue()) {
                case 1 :
                    text.append(ViewsProp.getString("Alarm.118"));
                    break;
                case 2 :
                    text.append(ViewsProp.getString("Alarm.119"));
                    break;
                case 3 :
                    text.append(ViewsProp.getString("Alarm.119"));
                    break;
                case 4 :
                    text.append(ViewsProp.getString("Alarm.120"));
                    break;
                case 5 :
                    text.append(ViewsProp.getString("Alarm.121"));
                    break;
                case 6 :
                    text.append(ViewsProp.getString("Alarm.122"));
                    break;
                case 7 :
                    text.append(ViewsProp.getString("Alarm.151"));
                    break;
                case 8 :
                    text.append(ViewsProp.getString("Alarm.152"));
                    break;
                case 9 :
                    text.append(ViewsProp.getString("Alarm.153"));
                    break;
                case 10 :
                    text.append(ViewsProp.getString("Alarm.190"));
                    break;
                }
            }
            return text.toString();
        }

        public String getDescriptionText() {
            StringBuffer text = new StringBuffer("");

            if (isFileType()) {
                text.append(ViewsProp.getString("Alarm.117"));
            } else {
                text.append(ViewsProp.getString("Alarm.150"));
            }

            if (alarmType != null && alarmType.getValue() != null) {
                text.append("\n");
                text.append(getTypeText());
            }

            return text.toString();
        }

        public boolean isFileType() {
            if (alarmType != null) {
                switch (alarmType.getValue().getIntValue()) {
                case 1 :
                case 2 :
                case 3 :
                case 4 :
                case 5 :
                case 6 :
                    return true;
                case 10 :
                    if (getParent() != null) {
                        LicenceInfo lic = (LicenceInfo) getParent();
                        if (lic.getWebLicensing() == null || !((Switch) lic.getParent()).isISAHardware()) {
                            return true;
                        }
                    }
                    break;
                default :
                    break;
                }
            }
            return false;
        }

        public String toString() {
            String text = super.toString();

            if (alarmType != null) {
                text += ", AlarmType: " + alarmType.toLocalizedString();
            }

            logger.fine(text);

            return text;
        }

        public DataObjectInterface decodeFields(SSIStream s, SSIMessagesEnum mu, Cardinal ID)
                throws SSACommException, InterruptedException {
            try {
                switch (ID.getIntValue()) {
                case 0 : /* embedded generic alarm information */
                    if (mu.isGetRefObject()) {
                        return decodeGetRefObjectMessage(s, genericInfo);
                    } else {
                        this.genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField(s, mu, genericInfo, GenericAlarmInfo.class.getName());
                    }
                    break;
                case ID_ALARM_TYPE : /* data.enums.PLDSFileAlarmTypeEnum */
                    alarmType = (PLDSFileAlarmTypeEnum) decodeEnumField(s, mu, PLDSFileAlarmTypeEnum.class.getName());
                    break;
                default :
                    logger.warning("Unknwon field: " + ID);
                    throw new SSACommException(13);
                }
            } catch (MessageFormatException ex) {
                logger.warning("Field: " + getFieldIDName(ID.getIntValue()) + " " + ex.getMessage());
                throw new SSACommException(13);
            } catch (CreateObjectException ex) {
                logger.severe("Field: " + getFieldIDName(ID.getIntValue()) + " " + ex.getMessage());
                throw new SSACommException(2);
            }
            return null;
        }
    } /* End of PLDSFileAlarm Class */

    /** Class of Alarms due to errors in LicenceInfo. */
    public static class LicenceErrorAlarm extends Alarm {
        private static final long serialVersionUID = 1L;
        public static transient Logger logger = Logger.getLogger(LicenceErrorAlarm.class.getName());
        /** Application Data Field IDs */
        public static final int ID_ALARM_TYPE = 0x01; /* data.enums.LicenceErrorTypeEnum */
        public static final int ID_GRACE_DAYS = 0x02; /* Basic_Cardinal */
        public static final int ID_LICENCE_TYPE = 0x03; /* data.enums.LicenceTypeEnum */

        protected LicenceErrorTypeEnum alarmType; /* data.enums.LicenceErrorTypeEnum */
        /** Number Of Grace Days Left To Make Change To The Licence */
        protected Cardinal graceDays; /* Basic_Cardinal */
        protected LicenceTypeEnum licenceType; /* data.enums.LicenceTypeEnum */

        public LicenceErrorAlarm() {
            super();
            clearAllFields();
        }

        public LicenceErrorAlarm(int id) {
            super(id);
            clearAllFields();
        }

        /**
         * Returns the Alarm Type Information
         */
        public LicenceErrorTypeEnum getAlarmType() {
            return this.alarmType;
        }

        /**
         * Returns the Number Of Grace Days Left To Make/Correct A Change To
         * The Licence.
         */
        public Cardinal getGraceDays() {
            return this.graceDays;
        }

        /**
         * Returns the Licence Type Information
         */
        public LicenceTypeEnum getLicenceType() {
            return this.licenceType;
        }

        protected void clearAllFields() {
            this.alarmType = null;
            this.graceDays = null;
            this.licenceType = null;
        }

        public String getTypeText() {
            StringBuffer text = new StringBuffer("");

            if (alarmType != null) {
                switch (alarmType.getValue().getIntValue()) {
                case 1 :
                    text.append(ViewsProp.getString("Alarm.124"));
                    break;
                case 2 :
                    text.append(ViewsProp.getString("Alarm.125"));
                    break;
                case 3 :
                    text.append(ViewsProp.getString("Alarm.126"));
                    break;
                case 4 :
                    text.append(ViewsProp.getString("Alarm.127"));
                    break;
                case 5 :
                    text.append(ViewsProp.getString("Alarm.128"));
                    break;
                case 6 :
                    text.append(ViewsProp.getString("Alarm.129"));
                    break;
                case 7 :
                    text.append(ViewsProp.getString("Alarm.130"));
                    break;
                case 8 :
                    text.append(ViewsProp.getString("Alarm.131"));
                    break;
                case 9 :
                    text.append(ViewsProp.getString("Alarm.132"));
                    break;
                case 10 :
                    text.append(ViewsProp.getString("Alarm.133"));
                    break;
                case 11 :
                    text.append(ViewsProp.getString("Alarm.134"));
                    break;
                case 12 :
                    text.append(ViewsProp.getString("Alarm.135"));
                    break;
                case 13 :
                    text.append(ViewsProp.getString("Alarm.136"));
                    break;
                case 14 :
                    text.append(ViewsProp.getString("Alarm.141"));
                    break;
                case 15 :
                    text.append(ViewsProp.getString("Alarm.142"));
                    break;
                case 16 :
                    text.append(ViewsProp.getString("Alarm.144"));
                    break;
                case 17 :
                    text.append(ViewsProp.getString("Alarm.145"));
                    break;
                case 18 :
                    text.append(ViewsProp.getString("Alarm.146"));
                    break;
                case 19 :
                    text.append(ViewsProp.getString("Alarm.147"));
                    break;
                case 20 :
                    text.append(ViewsProp.getString("Alarm.148"));
                    break;
                case 21 :
                    text.append(ViewsProp.getString("Alarm.149"));
                    break;
                case 22 :
                    text.append(ViewsProp.getString("Alarm.154"));
                    break;
                case 23 :
                    text.append(ViewsProp.getString("Alarm.155"));
                    break;
                case 24 :
                    text.append(ViewsProp.getString("Alarm.156"));
                    break;
                case 25 :
                    text.append(ViewsProp.getString("Alarm.157"));
                    break;
                case 26 :
                    text.append(ViewsProp.getString("Alarm.158"));
                    break;
                case 27 :
                    text.append(ViewsProp.getString("Alarm.159"));
                    break;
                case 28 :
                    text.append(ViewsProp.getString("Alarm.160"));
                    break;
                case 29 :
                    text.append(ViewsProp.getString("Alarm.161"));
                    break;
                case 30 :
                    text.append(ViewsProp.getString("Alarm.183"));
                    break;
                case 31 :
                    text.append(ViewsProp.getString("Alarm.185"));
                    break;
                case 32 :
                    text.append(ViewsProp.getString("Alarm.187"));
                    break;
                case 33 :
                    text.append(ViewsProp.getString("Alarm.188"));
                    break;
                case 34 :
                    text.append(ViewsProp.getString("Alarm.189"));
                    break;
                case 35 :
                    text.append(ViewsProp.getString("Alarm.191"));
                    break;
                case 36 :
                    text.append(ViewsProp.getString("Alarm.211"));
                    break;
                case 37 :
                    text.append(ViewsProp.getString("Alarm.212"));
                    break;
                case 38 :
                    text.append(ViewsProp.getString("Alarm.192"));
                    break;
                case 39 :
                    text.append(ViewsProp.getString("Alarm.193"));
                    break;
                case 40 :
                    text.append(ViewsProp.getString("Alarm.216"));
                    break;
                case 41 :
                    text.append(ViewsProp.getString("Alarm.217"));
                    break;
                case 42 :
                    text.append(ViewsProp.getString("Alarm.218"));
                    break;
                case 43 :
                    text.append(ViewsProp.getString("Alarm.221"));
                    break;
                case 44 :
                    text.append(ViewsProp.getString("Alarm.219"));
                    break;
                case 45 :
                    text.append(ViewsProp.getString("Alarm.222"));
                    break;
                }
            }
            return text.toString();
        }

        public String getDescriptionText() {
            StringBuffer text = new StringBuffer("");

            if (alarmType != null) {
                text.append(getTypeText());
            }

            if (graceDays != null) {
                text.append("\n");
                text.append(ViewsProp.getString("Alarm.143"));
                text.append(" ");
                text.append(graceDays.toString());
            }

            if (licenceType != null) {
                text.append("\n");
                text.append(ViewsProp.getString("InfoAlarmService.72"));
                text.append(" ");
                text.append(licenceType.toString());
            }

            return text.toString();
        }

        public String toString() {
            String text = super.toString();

            if (alarmType != null) {
                text += ", AlarmType: " + alarmType.toLocalizedString();
            }
            if (graceDays != null) {
                text += ", GraceDays: " + graceDays.toString();
            }
            if (licenceType != null) {
                text += ", LicenseType: " + licenceType.toString();
            }

            logger.fine(text);

            return text;
        }

        public DataObjectInterface decodeFields(SSIStream s, SSIMessagesEnum mu, Cardinal ID)
                throws SSACommException, InterruptedException {
            try {
                switch (ID.getIntValue()) {
                case 0 : /* embedded generic alarm information */
                    if (mu.isGetRefObject()) {
                        return decodeGetRefObjectMessage(s, genericInfo);
                    } else {
                        this.genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField(s, mu, genericInfo, GenericAlarmInfo.class.getName());
                    }
                    break;
                case ID_ALARM_TYPE : /* data.enums.LicenceErrorTypeEnum */
                    alarmType = (LicenceErrorTypeEnum) decodeEnumField(s, mu, LicenceErrorTypeEnum.class.getName());
                    break;
                case ID_GRACE_DAYS : /* Basic_Cardinal */
                    graceDays = decodeCardinalField(s, mu);
                    break;
                case ID_LICENCE_TYPE : /* data.enums.LicenceTypeEnum */
                    licenceType = (LicenceTypeEnum) decodeEnumField(s, mu, LicenceTypeEnum.class.getName());
                    break;
                default :
                    logger.warning("Unknwon field: " + ID);
                    throw new SSACommException(13);
                }
            } catch (MessageFormatException ex) {
                logger.warning("Field: " + getFieldIDName(ID.getIntValue()) + " " + ex.getMessage());
                throw new SSACommException(13);
            } catch (CreateObjectException ex) {
                logger.severe("Field: " + getFieldIDName(ID.getIntValue()) + " " + ex.getMessage());
                throw new SSACommException(2);
            }
            return null;
        }
    } /* End of LicenceErrorAlarm Class */

    /** Class of Alarms due to invalid codec. */
    public static class InvalidCodecAlarm extends Alarm {
        private static final long serialVersionUID = 1L;
        public static transient Logger logger = Logger.getLogger(InvalidCodecAlarm.class.getName());
        /** Application Data Field IDs */
        public static final int ID_LINE_NUMBER = 0x01; /* Basic_Cardinal */
        public static final int ID_EXTN_NUMBER = 0x02; /* Basic_KeypadSequence */

        protected Cardinal lineNumber; /* Basic_Cardinal */
        protected KeypadSequence extnNumber; /* Basic_KeypadSequence */

        public InvalidCodecAlarm() {
            super();
            clearAllFields();
        }

        public InvalidCodecAlarm(int id) {
            super(id);
            clearAllFields();
        }

        public Cardinal getLineNumber() {
            return this.lineNumber;
        }

        public KeypadSequence getExtnNumber() {
            return this.extnNumber;
        }

        protected void clearAllFields() {
            this.lineNumber = null;
            this.extnNumber = null;
        }

        public String toString() {
            String text = super.toString();

            if (lineNumber != null) {
                text += ", LineNumber: (" + lineNumber.toString() + ")";
            }
            if (extnNumber != null) {
                text += ", ExtnNumber: (" + extnNumber.toString() + ")";
            }

            logger.fine(text);

            return text;
        }

        public DataObjectInterface decodeFields(SSIStream s, SSIMessagesEnum mu, Cardinal ID)
                throws SSACommException, InterruptedException {
            try {
                switch (ID.getIntValue()) {
                case 0 : /* embedded generic alarm information */
                    if (mu.isGetRefObject()) {
                        return decodeGetRefObjectMessage(s, genericInfo);
                    } else {
                        this.genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField(s, mu, genericInfo, GenericAlarmInfo.class.getName());
                    }
                    break;
                case ID_LINE_NUMBER : /* Basic_Cardinal */
                    lineNumber = decodeCardinalField(s, mu);
                    break;
                case ID_EXTN_NUMBER : /* Basic_KeypadSequence */
                    extnNumber = decodeKeypadSequenceField(s, mu);
                    break;
                default :
                    logger.warning("Unknwon field: " + ID);
                    throw new SSACommException(13);
                }
            } catch (MessageFormatException ex) {
                logger.warning("Field: " + getFieldIDName(ID.getIntValue()) + " " + ex.getMessage());
                throw new SSACommException(13);
            } catch (CreateObjectException ex) {
                logger.severe("Field: " + getFieldIDName(ID.getIntValue()) + " " + ex.getMessage());
                throw new SSACommException(2);
            }
            return null;
        }

        public String getDescriptionText() {
            StringBuffer text = new StringBuffer("");

            if (lineNumber != null) {
                text.append(ViewsProp.getString("Alarm.138"));
                text.append("\n");
                text.append(ViewsProp.getString("Alarm.102"));
                text.append(' ');
                text.append(lineNumber.toString());
            } else if (extnNumber != null) {
                text.append(ViewsProp.getString("Alarm.139"));
                text.append("\n");
                text.append(ViewsProp.getString("Alarm.101"));
                text.append(' ');
                text.append(extnNumber.toString());
            } else {
                text.append(ViewsProp.getString("Alarm.137"));
            }

            return text.toString();
        }
    } /* End of InvalidCodecAlarm Class */
}
