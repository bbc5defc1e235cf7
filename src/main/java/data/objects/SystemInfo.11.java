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

public class SystemInfo extends DataObject {
    public static class CredentialRecoveryAlarmEntry extends DataObject {
        private static final long serialVersionUID = 1L;
        public static transient Logger logger = Logger.getLogger(CredentialRecoveryAlarmEntry.class.getName());
        public static final int ID_ALARM = 0;
        protected Alarm.CredentialRecoveryAlarm credentialRecoveryAlarm = null;

        public CredentialRecoveryAlarmEntry() {
            super();
        }

        public CredentialRecoveryAlarmEntry(int index) {
            super(index);
        }

        /**
         * @return The credentialRecoveryAlarm
         */
        public Alarm.CredentialRecoveryAlarm getCredentialRecoveryAlarm() {
            return credentialRecoveryAlarm;
        }

        public String toString() {
            StringBuffer textBuffer = new StringBuffer("Index: " + this.getIndex());
            if (credentialRecoveryAlarm != null) {
                textBuffer.append(", CredentialRecoveryAlarm: (" + this.credentialRecoveryAlarm.toString() + ")");
            }
            logger.fine(textBuffer.toString());
            return textBuffer.toString();
        }

        public DataObjectInterface decodeFields(data.SSIStream src, SSIMessagesEnum aSSIMessageType,
                Cardinal fieldCardinal) throws SSACommException, InterruptedException {
            try {
                switch (fieldCardinal.getIntValue()) {
                case ID_ALARM:
                    if (aSSIMessageType.isGetRefObject()) {
                        return decodeGetRefObjectMessage(src, credentialRecoveryAlarm);
                    } else {
                        this.credentialRecoveryAlarm = (Alarm.CredentialRecoveryAlarm) decodeEmbeddedObjectField(src,
                                aSSIMessageType, this.credentialRecoveryAlarm,
                                Alarm.CredentialRecoveryAlarm.class.getName());
                    }
                    break;
                default:
                    logger.warning("Unknwon field: " + fieldCardinal.toString());
                    throw new SSACommException((short) 13);
                }
            } catch (MessageFormatException mfe) {
                logger.warning("Field: " + getFieldIDName(fieldCardinal.getIntValue()) + " " + mfe.getMessage());
                throw new SSACommException((short) 13);
            } catch (CreateObjectException coe) {
                logger.severe("Field: " + getFieldIDName(fieldCardinal.getIntValue()) + " " + coe.getMessage());
                throw new SSACommException((short) 2);
            }
            return null;
        }
    }

    public static class SSOValidationAlarmList extends SortedDataObjectList {
        private static final long serialVersionUID = -276816124815611858L;
        public static transient Logger logger = Logger.getLogger(SSOValidationAlarmList.class.getName());

        public SSOValidationAlarmList() {
            super();
        }

        public Alarm.SSOValidationAlarm getElement(int anIndex) {
            return (Alarm.SSOValidationAlarm) super.get(anIndex);
        }

        public String toString() {
            StringBuffer textBuffer = new StringBuffer("");
            if (!this.isEmpty()) {
                Object[] elementNames = values().toArray();
                for (int i = 0; i < elementNames.length; i++) {
                    Alarm.SSOValidationAlarm anElement = (Alarm.SSOValidationAlarm) elementNames[i];
                    textBuffer.append(anElement.toString());
                    if (i < elementNames.length - 1) {
                        textBuffer.append("\n");
                    }
                }
            }
            logger.fine(textBuffer.toString());
            return textBuffer.toString();
        }

        public DataObjectInterface decodeFields(data.SSIStream src, SSIMessagesEnum aSSIMessageType,
                Cardinal aListIndexCardinal) throws SSACommException, InterruptedException {
            try {
                if (aSSIMessageType.isGetRefObject()) {
                    return decodeGetRefObjectMessage(src, aListIndexCardinal.getIntValue());
                } else {
                    decodeListField(src, aSSIMessageType, Alarm.SSOValidationAlarm.class.getName(),
                            aListIndexCardinal.getIntValue());
                }
            } catch (MessageFormatException mfe) {
                logger.warning("Index: " + aListIndexCardinal.getIntValue() + " " + mfe.getMessage());
                throw new SSACommException((short) 13);
            } catch (CreateObjectException coe) {
                logger.severe("Index: " + aListIndexCardinal.getIntValue() + " " + coe.getMessage());
                throw new SSACommException((short) 2);
            }
            return null;
        }
    }

    public static class PushNotificationAlarmList extends SortedDataObjectList {
        private static final long serialVersionUID = -276816124815611858L;
        public static transient Logger logger = Logger.getLogger(PushNotificationAlarmList.class.getName());

        public PushNotificationAlarmList() {
            super();
        }

        public Alarm.PushNotificationAlarm getElement(int anIndex) {
            return (Alarm.PushNotificationAlarm) super.get(anIndex);
        }

        public String toString() {
            StringBuffer textBuffer = new StringBuffer("");
            if (!this.isEmpty()) {
                Object[] elementNames = values().toArray();
                for (int i = 0; i < elementNames.length; i++) {
                    Alarm.PushNotificationAlarm anElement = (Alarm.PushNotificationAlarm) elementNames[i];
                    textBuffer.append(anElement.toString());
                    if (i < elementNames.length - 1) {
                        textBuffer.append("\n");
                    }
                }
            }
            logger.fine(textBuffer.toString());
            return textBuffer.toString();
        }

        public DataObjectInterface decodeFields(data.SSIStream src, SSIMessagesEnum aSSIMessageType,
                Cardinal aListIndexCardinal) throws SSACommException, InterruptedException {
            try {
                if (aSSIMessageType.isGetRefObject()) {
                    return decodeGetRefObjectMessage(src, aListIndexCardinal.getIntValue());
                } else {
                    decodeListField(src, aSSIMessageType, Alarm.PushNotificationAlarm.class.getName(),
                            aListIndexCardinal.getIntValue());
                }
            } catch (MessageFormatException mfe) {
                logger.warning("Index: " + aListIndexCardinal.getIntValue() + " " + mfe.getMessage());
                throw new SSACommException((short) 13);
            } catch (CreateObjectException coe) {
                logger.severe("Index: " + aListIndexCardinal.getIntValue() + " " + coe.getMessage());
                throw new SSACommException((short) 2);
            }
            return null;
        }
    }

    public static class RegistrationAlarmList extends SortedDataObjectList {
        private static final long serialVersionUID = -276816124815611858L;
        public static transient Logger logger = Logger.getLogger(RegistrationAlarmList.class.getName());

        public RegistrationAlarmList() {
            super();
        }

        public Alarm.RegistrationAlarm getElement(int anIndex) {
            return (Alarm.RegistrationAlarm) super.get(anIndex);
        }

        public String toString() {
            StringBuffer textBuffer = new StringBuffer("");
            if (!this.isEmpty()) {
                Object[] elementNames = values().toArray();
                for (int i = 0; i < elementNames.length; i++) {
                    Alarm.RegistrationAlarm anElement = (Alarm.RegistrationAlarm) elementNames[i];
                    textBuffer.append(anElement.toString());
                    if (i < elementNames.length - 1) {
                        textBuffer.append("\n");
                    }
                }
            }
            logger.fine(textBuffer.toString());
            return textBuffer.toString();
        }

        public DataObjectInterface decodeFields(data.SSIStream src, SSIMessagesEnum aSSIMessageType,
                Cardinal aListIndexCardinal) throws SSACommException, InterruptedException {
            try {
                if (aSSIMessageType.isGetRefObject()) {
                    return decodeGetRefObjectMessage(src, aListIndexCardinal.getIntValue());
                } else {
                    decodeListField(src, aSSIMessageType, Alarm.RegistrationAlarm.class.getName(),
                            aListIndexCardinal.getIntValue());
                }
            } catch (MessageFormatException mfe) {
                logger.warning("Index: " + aListIndexCardinal.getIntValue() + " " + mfe.getMessage());
                throw new SSACommException((short) 13);
            } catch (CreateObjectException coe) {
                logger.severe("Index: " + aListIndexCardinal.getIntValue() + " " + coe.getMessage());
                throw new SSACommException((short) 2);
            }
            return null;
        }
    }

}
