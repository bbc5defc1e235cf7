package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.enums.HubAlarmTypeEnum;
import data.enums.PushNotificationAlarmTypeEnum;
import data.enums.RegistrationAlarmTypeEnum;
import data.enums.StorageStatusEnum;
import java.util.logging.Logger;

import main.SSAViewer;
import prop.ViewsProp;

/**
 * Represents the Alarm base object, which can then have references to several objects
 */
public abstract class Alarm extends DataObject {

    protected GenericAlarmInfo genericInfo;



    /**
    * Inner Static Classes for the object Alarm
    **/
    public static class PushNotificationAlarm extends Alarm {
        private static final long serialVersionUID = 1L;
        public static transient Logger logger = Logger.getLogger(PushNotificationAlarm.class.getName());
        public static final int ID_TYPE = 1;
        public static final int ID_USERNAME = 2;


        protected PushNotificationAlarmTypeEnum alarmType;
        protected SSIString username;

        /**
        * the constructor
        **/
        public PushNotificationAlarm(){
            super();
            clearAllFields();
        }

        /**
        * the constructor with object id
        * @param objID
        **/
        public PushNotificationAlarm(int objID){
            super(objID);
            clearAllFields();
        }

        /**
        * Clear the values of all the fields
        **/
        protected void clearAllFields(){
            alarmType = null;
            username = null;
        }

        /**
        * Decode an unique field, returning available data (if any)
        * Throws an exception if format problems occur
        *
        * @param data SSIStream input data
        * @param fieldID Cardinal representing the ID of the field to decode
        *
        * @return data (if any)
        *
        * @throws SSACommException
        * @throws InterruptedException
        **/
        public DataObjectInterface decodeFields(data.SSIStream data, data.enums.SSIMessagesEnum msgType, data.basictypes.Cardinal fieldID)
            throws comm.SSACommException, InterruptedException{

            try{
                switch (fieldID.getIntValue()){

                    case 0:
                        if( msgType.isGetRefObject() ){
                            return decodeGetRefObjectMessage(data,genericInfo) ;
                        }else{
                            genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField( data, msgType, genericInfo, GenericAlarmInfo.class.getName() );
                        }
                        break;

                    case ID_TYPE:
                        alarmType = (PushNotificationAlarmTypeEnum) decodeEnumField(data,msgType,PushNotificationAlarmTypeEnum.class.getName());
                        break;

                    case ID_USERNAME:
                        username = (SSIString)decodeSSIStringField( data, msgType);
                        break;

                    default:
                        logger.warning( "Unknwon field: " +fieldID );
                        throw new SSACommException(13);
                }
            }catch(MessageFormatException mfe){
                logger.warning( "Field: "+getFieldIDName(fieldID.getIntValue())+" "+mfe.getMessage() );
                throw new SSACommException(13);
            }catch(CreateObjectException coe){
                logger.severe( "Field: "+getFieldIDName(fieldID.getIntValue())+" "+coe.getMessage() );
                throw new SSACommException(2);
            }
            return null;
        }


        /**
         * @return the description text
         * */
        public String getDescriptionText() {
            StringBuffer text = new StringBuffer("");
            switch (alarmType.getValue().getIntValue()) {
                case 1:
                    text.append(ViewsProp.getString("InfoAlarmService.340"));
                    break;
                case 2:
                    text.append(ViewsProp.getString("InfoAlarmService.341"));
                    break;
                case 3:
                    text.append(ViewsProp.getString("InfoAlarmService.342"));
                    break;
                case 4:
                    text.append(ViewsProp.getString("InfoAlarmService.343"));
                    break;
                case 5:
                    text.append(ViewsProp.getString("InfoAlarmService.344"));
                    break;
                case 6:
                    text.append(ViewsProp.getString("InfoAlarmService.345"));
                    break;
                case 7:
                    text.append(ViewsProp.getString("InfoAlarmService.346"));
                    break;
                case 8:
                    text.append(ViewsProp.getString("InfoAlarmService.347"));
                    break;
                case 9:
                    text.append(ViewsProp.getString("InfoAlarmService.348"));
                    break;
                case 10:
                    text.append(ViewsProp.getString("InfoAlarmService.349"));
                    break;
                case 11:
                    text.append(ViewsProp.getString("InfoAlarmService.350"));
                    break;
                case 12:
                    text.append(ViewsProp.getString("InfoAlarmService.351"));
                    break;
                case 13:
                    text.append(ViewsProp.getString("InfoAlarmService.352"));
                    break;


                case 14:
                    text.append(ViewsProp.getString("InfoAlarmService.353"));
                    break;
                case 15:
                    text.append(ViewsProp.getString("InfoAlarmService.354"));
                    break;
                default:
                    break;
            }
            if( username != null ) {
                text.append("\n");
                text.append(ViewsProp.getString("InfoAlarmService.360"));
                text.append(" ");
                text.append(username.toString());
            }
            return text.toString();
        }

        /**
        * Returns a string with the values assigned to every field
        *
        * @return a string mapping the object
        **/
        public String toString() {
            String text = super.toString();
            if (alarmType != null) {
                text += ", AlarmType: ("+alarmType.toString()+")";
            }
            logger.fine(text);
            if (username != null) {
                text += ", Username: ("+username.toString()+")";
            }
            logger.fine(text);
            return text;
        }
    }

    public static class HubAlarm extends Alarm {
        private static final long serialVersionUID = 1L;
        public static transient Logger logger = Logger.getLogger(StorageAlarm.class.getName());
        public static final int ID_TYPE = 1;
        public static final int ID_CUSTOMER_ID = 2;


        protected HubAlarmTypeEnum type;
        protected SSIString customerId;

        /**
        * the constructor
        **/
        public HubAlarm(){
            super();
            clearAllFields();
        }

        /**
        * the constructor with object id
        * @param objID
        **/
        public HubAlarm(int objID){
            super(objID);
            clearAllFields();
        }



        /**
        * Gets the value of the field Type: HubAlarmTypeEnum
        *
        * @return field Type
        **/
        public HubAlarmTypeEnum getAlarmType(){
            return type;
        }

        /**
        * Gets the value of the field CustomerID: SSIString
        *
        * @return field CustomerID
        **/
        public SSIString getCustomerid(){
            return this.customerId;
        }

        /**
        * Clear the values of all the fields
        **/
        protected void clearAllFields(){
            type = null;
            customerId = null;
        }

        /**
         *  @return Returns the description text
        * */
        public String getDescriptionText() {
            StringBuilder text = new StringBuilder();
            switch (type.getValue().getIntValue()) {
                case 1:
                    text.append(ViewsProp.getString("InfoAlarmService.380"));
                    break;
                case 2:
                    text.append(ViewsProp.getString("InfoAlarmService.381"));
                    break;
                case 3:
                    text.append(ViewsProp.getString("InfoAlarmService.382"));
                    break;
                case 4:
                    text.append(ViewsProp.getString("InfoAlarmService.383"));
                    break;
                case 5:
                    text.append(ViewsProp.getString("InfoAlarmService.384"));
                    break;
                default:
                    break;
            }
            if( customerId != null ){
                text.append("\n");
                text.append(ViewsProp.getString("InfoAlarmService.385"));
                text.append(" ");
                text.append(customerId.toString());
            }

            return text.toString();
        }

        /**
        * Returns a string with the values assigned to every field
        *
        * @return a string mapping the object
        **/
        public String toString() {
            String text = super.toString();
            if (type != null) {
                text += ", Type: "+type.toString();
            }
            if (customerId != null) {
                text += ", CustomerId: "+customerId.toString();
            }
            logger.fine(text);
            return text;
        }

            /**
        * Decode an unique field, returning available data (if any)
        * Throws an exception if format problems occur
        *
        * @param data SSIStream input data
        * @param fieldID Cardinal representing the ID of the field to decode
        *
        * @return data (if any)
        *
        * @throws SSACommException
        * @throws InterruptedException
        **/
        public DataObjectInterface decodeFields(data.SSIStream data, data.enums.SSIMessagesEnum msgType, data.basictypes.Cardinal fieldID)
            throws comm.SSACommException, InterruptedException{

            try{
                switch (fieldID.getIntValue()){

                    case 0:
                        if( msgType.isGetRefObject() ){
                            return decodeGetRefObjectMessage(data,genericInfo) ;
                        }else{
                            genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField( data, msgType, genericInfo, GenericAlarmInfo.class.getName() );
                        }
                        break;

                    case ID_TYPE:
                        type = (HubAlarmTypeEnum) decodeEnumField(data,msgType,HubAlarmTypeEnum.class.getName());
                        break;

                    case ID_CUSTOMER_ID:
                        customerId = (SSIString)decodeSSIStringField( data, msgType);
                        break;

                    default:
                        logger.warning( "Unknwon field: " +fieldID );
                        throw new SSACommException(13);
                }
            }catch(MessageFormatException mfe){
                logger.warning( "Field: "+getFieldIDName(fieldID.getIntValue())+" "+mfe.getMessage() );
                throw new SSACommException(13);
            }catch(CreateObjectException coe){
                logger.severe( "Field: "+getFieldIDName(fieldID.getIntValue())+" "+coe.getMessage() );
                throw new SSACommException(2);
            }
            return null;
        }

    }

    public static class MediaManagerStorageAlarm extends Alarm {
        private static final long serialVersionUID = 1L;
        public static transient Logger logger = Logger.getLogger(StorageAlarm.class.getName());
        public static final int ID_CURRENT_STATUS = 1;
        protected StorageStatusEnum currentStatus;

        /**
        * the constructor
        **/
        public MediaManagerStorageAlarm(){
            super();
            clearAllFields();
        }

        /**
        * the constructor with object id
        * @param objID
        **/
        public MediaManagerStorageAlarm(int objID){
            super(objID);
            clearAllFields();
        }

        /**
        * Gets the value of the field CurrentStatus: StorageStatusEnum
        *
        * @return field CurrentStatus
        **/
        public StorageStatusEnum getCurrentStatus(){
            return currentStatus;
        }

        /**
        * Clear the values of all the fields
        **/
        protected void clearAllFields(){
            currentStatus = null;
        }

        /**
         * @return  the description text
        * */
        public String getDescriptionText() {

            // Generic description text.
            String sDescription = ViewsProp.getString("InfoAlarmService.365");
            sDescription += "\n"+ViewsProp.getString("InfoLinkAlarms.12")+" "+getCurrentStatus().toLocalizedString();

            // Status specific description text.
            if (currentStatus.getValue().getIntValue() == 3) {
                sDescription += SSAViewer.localiseConjunction(": ");
                sDescription += ViewsProp.getString("InfoAlarmService.366");
            }
            return sDescription;
        }

        /**
        * Returns a string with the values assigned to every field
        *
        * @return a string mapping the object
        **/
        public String toString() {
            String text = super.toString();
            if (currentStatus != null) {
                text += ", CurrentStatus: "+currentStatus.toString();
            }
            logger.fine(text);
            return text;
        }

            /**
        * Decode an unique field, returning available data (if any)
        * Throws an exception if format problems occur
        *
        * @param data SSIStream input data
        * @param fieldID Cardinal representing the ID of the field to decode
        *
        * @return data (if any)
        *
        * @throws SSACommException
        * @throws InterruptedException
        **/
        public DataObjectInterface decodeFields(data.SSIStream data, data.enums.SSIMessagesEnum msgType, data.basictypes.Cardinal fieldID)
            throws comm.SSACommException, InterruptedException{

            try{
                switch (fieldID.getIntValue()){

                    case 0:
                        if( msgType.isGetRefObject() ){
                            return decodeGetRefObjectMessage(data,genericInfo) ;
                        }else{
                            genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField( data, msgType, genericInfo, GenericAlarmInfo.class.getName() );
                        }
                        break;

                    case ID_CURRENT_STATUS:
                        currentStatus = (StorageStatusEnum) decodeEnumField(data,msgType,StorageStatusEnum.class.getName());
                        break;

                    default:
                        logger.warning( "Unknwon field: " +fieldID );
                        throw new SSACommException(13);
                }
            }catch(MessageFormatException mfe){
                logger.warning( "Field: "+getFieldIDName(fieldID.getIntValue())+" "+mfe.getMessage() );
                throw new SSACommException(13);
            }catch(CreateObjectException coe){
                logger.severe( "Field: "+getFieldIDName(fieldID.getIntValue())+" "+coe.getMessage() );
                throw new SSACommException(2);
            }
            return null;
        }

    }
    public static class RegistrationAlarm extends Alarm {
        private static final long serialVersionUID = 1L;
        public static transient Logger logger = Logger.getLogger(RegistrationAlarm.class.getName());
        public static final int ID_TYPE = 1;


        protected RegistrationAlarmTypeEnum alarmType;

        /**
        * the constructor
        **/
        public RegistrationAlarm(){
            super();
            clearAllFields();
        }

        /**
        * the constructor with object id
        * @param objID
        **/
        public RegistrationAlarm(int objID){
            super(objID);
            clearAllFields();
        }

        /**
        * Clear the values of all the fields
        **/
        protected void clearAllFields(){
            alarmType = null;
        }

        /**
        * Decode an unique field, returning available data (if any)
        * Throws an exception if format problems occur
        *
        * @param data SSIStream input data
        * @param fieldID Cardinal representing the ID of the field to decode
        *
        * @return data (if any)
        *
        * @throws SSACommException
        * @throws InterruptedException
        **/
        public DataObjectInterface decodeFields(data.SSIStream data, data.enums.SSIMessagesEnum msgType, data.basictypes.Cardinal fieldID)
            throws comm.SSACommException, InterruptedException{

            try{
                switch (fieldID.getIntValue()){

                    case 0:
                        if( msgType.isGetRefObject() ){
                            return decodeGetRefObjectMessage(data,genericInfo) ;
                        }else{
                            genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField( data, msgType, genericInfo, GenericAlarmInfo.class.getName() );
                        }
                        break;

                    case ID_TYPE:
                        alarmType = (RegistrationAlarmTypeEnum) decodeEnumField(data,msgType,RegistrationAlarmTypeEnum.class.getName());
                        break;

                    default:
                        logger.warning( "Unknwon field: " +fieldID );
                        throw new SSACommException(13);
                }
            }catch(MessageFormatException mfe){
                logger.warning( "Field: "+getFieldIDName(fieldID.getIntValue())+" "+mfe.getMessage() );
                throw new SSACommException(13);
            }catch(CreateObjectException coe){
                logger.severe( "Field: "+getFieldIDName(fieldID.getIntValue())+" "+coe.getMessage() );
                throw new SSACommException(2);
            }
            return null;
        }

        /**
         *  @return Returns the description text
        * */
        public String getDescriptionText() {
        StringBuffer text = new StringBuffer("");
            switch (alarmType.getValue().getIntValue()) {
            case 1:
                text.append(ViewsProp.getString("InfoAlarmService.370"));
                break;
            }
            return text.toString();
        }

    }

}
