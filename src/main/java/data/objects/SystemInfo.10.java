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
    public static class CredentialRecoveryAlarmList extends SortedDataObjectList {
        private static final long serialVersionUID = -276816124815611858L;
        public static transient Logger logger;
        
        static{
            logger = Logger.getLogger(CredentialRecoveryAlarmList.class.getName());
        }
        
        public CredentialRecoveryAlarmEntry getElement(int idx){
            return (CredentialRecoveryAlarmEntry) super.get(idx);
        }
        
        public String toString(){
            StringBuffer text = new StringBuffer("");
            if(!this.isEmpty()){
                Object[] elements = this.values().toArray();
                for(int idx = 0;idx < elements.length;idx++){
                    CredentialRecoveryAlarmEntry element = (CredentialRecoveryAlarmEntry) elements[idx];
                    text.append(element.toString());
                    if(idx < elements.length - 1)text.append("\n");
                }
            }
            logger.fine(text.toString());
            return text.toString();
        }
        
        public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum decodeType, Cardinal id) 
                                                throws SSACommException, InterruptedException{
            try{
                if(decodeType.isGetRefObject()){
                    return this.decodeGetRefObjectMessage(ssiStream,id.getIntValue());
                }
                else{
                    decodeListField(ssiStream,decodeType,CredentialRecoveryAlarmEntry.class.getName(),id.getIntValue());
                    return null;
                }
            }
            catch(MessageFormatException e){                                       // decode error                
                logger.warning("Index: "+ id.getIntValue() +" "+ e.getMessage());
                throw new SSACommException(13);
            }
            catch(CreateObjectException e){                                         // Programming error
                logger.severe("Index: "+ id.getIntValue() +" "+ e.getMessage());
                throw new SSACommException(2);
            }
        }
    }
 
    
    public static class ResilienceAlarmEntry extends DataObject {
        private static final long serialVersionUID = 1L;
        public static transient Logger logger;			///< Object logger
        
        static{                                                                 // Initialise internal fields
            logger = Logger.getLogger(ResilienceAlarmEntry.class.getName());
        }
        
        public static final int ID_RESILIENCE_ALARM = 0;
        
        protected Alarm.ResilienceAlarm resilienceAlarm = null;             // Resilience group alarm
        
        
        
        public ResilienceAlarmEntry(){                                      }
        
        public ResilienceAlarmEntry(int index){ super(index);               }
        
        public Alarm.ResilienceAlarm getResilienceAlarm(){ return resilienceAlarm; }


        public String toString(){
            String text = "Index: "+ this.getIndex();
            if(resilienceAlarm != null)text += ", ResilienceAlarm: (" + resilienceAlarm.toString() +")";
            logger.fine(text);
            return text;
        }

        public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum decodeType, Cardinal id) 
                                                throws SSACommException, InterruptedException{
            try{
                switch(id.getIntValue()){                                           // Select by Field ID
                    case ID_RESILIENCE_ALARM :{                                     // Decode field for resilience group alarm
                        if(decodeType.isGetRefObject()){
                            return this.decodeGetRefObjectMessage(ssiStream,resilienceAlarm);
                        }
                        else{
                        	Alarm.ResilienceAlarm oldObject = this.resilienceAlarm;
                            resilienceAlarm = (Alarm.ResilienceAlarm) this.decodeEmbeddedObjectField(ssiStream,decodeType,
                            		                                                                 oldObject,Alarm.ResilienceAlarm.class.getName());
                        }
                        break; 
                    }
                    default:{                                                       // Unknown field
                        logger.warning("Unknwon field: "+ id);
                        throw new SSACommException(13);
                    }
                }
            }
            catch(MessageFormatException e){                                    // decode error
                logger.warning("Field: "+this.getFieldIDName(id.getIntValue())+" "+ e.getMessage());
                throw new SSACommException(13);
            }
            catch(CreateObjectException e){                                     // Programming error
                logger.severe("Field: "+this.getFieldIDName(id.getIntValue())+" "+ e.getMessage());
                throw new SSACommException(2);
            }
            return null;
        }
        
    }
    public static class ResilienceAlarmList extends SortedDataObjectList {
        private static final long serialVersionUID = -276816124815611858L;
        public static transient Logger logger;
        
        static{
            logger = Logger.getLogger(ResilienceAlarmList.class.getName());
        }
        
        public ResilienceAlarmEntry getElement(int idx){
            return (ResilienceAlarmEntry) super.get(idx);
        }
        
        public String toString(){
            StringBuffer text = new StringBuffer("");
            if(!this.isEmpty()){
                Object[] elements = this.values().toArray();
                for(int idx = 0;idx < elements.length;idx++){
                    ResilienceAlarmEntry element = (ResilienceAlarmEntry) elements[idx];
                    text.append(element.toString());
                    if(idx < elements.length - 1)text.append("\n");
                }
            }
            logger.fine(text.toString());
            return text.toString();
        }
        
        public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum decodeType, Cardinal id) 
                                                throws SSACommException, InterruptedException{
            try{
                if(decodeType.isGetRefObject()){
                    return this.decodeGetRefObjectMessage(ssiStream,id.getIntValue());
                }
                else{
                    decodeListField(ssiStream,decodeType,ResilienceAlarmEntry.class.getName(),id.getIntValue());
                    return null;
                }
            }
            catch(MessageFormatException e){                                       // decode error                
                logger.warning("Index: "+ id.getIntValue() +" "+ e.getMessage());
                throw new SSACommException(13);
            }
            catch(CreateObjectException e){                                         // Programming error
                logger.severe("Index: "+ id.getIntValue() +" "+ e.getMessage());
                throw new SSACommException(2);
            }
        }
    }    
   
    
    public static class ContactCenterAlarmEntry extends DataObject {
        private static final long serialVersionUID = 1L;
        public static transient Logger logger;			///< Object logger
        
        static{                                                                 // Initialise internal fields
            logger = Logger.getLogger(ContactCenterAlarmEntry.class.getName());
        }
        
        /**
         * Field id of the contact center alarm.
         */
        public static final int ID_FILESYSTEM_ALARM = 0;
        
        protected Alarm.ContactCenterAlarm contactCenterAlarm = null;             // Contact center alarm
        
        public ContactCenterAlarmEntry(){                                      }
        
        public ContactCenterAlarmEntry(int index){ super(index);               }
        
        public Alarm.ContactCenterAlarm getContactCenterAlarm(){ return contactCenterAlarm; }


        public String toString(){
            String text = "Index: "+ this.getIndex();
            if(contactCenterAlarm != null)text += ", ContactCenterAlarm: (" + contactCenterAlarm.toString() +")";
            logger.fine(text);
            return text;
        }

        public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum decodeType, Cardinal id) 
                                                throws SSACommException, InterruptedException{
            try{
                switch(id.getIntValue()){                                           // Select by Field ID
                    case ID_FILESYSTEM_ALARM :{                                     // Decode field for contact center alarm
                        if(decodeType.isGetRefObject()){
                            return this.decodeGetRefObjectMessage(ssiStream,contactCenterAlarm);
                        }
                        else{
                        	Alarm.ContactCenterAlarm oldObject = this.contactCenterAlarm;
                            contactCenterAlarm = (Alarm.ContactCenterAlarm) this.decodeEmbeddedObjectField(ssiStream,decodeType,
                            		                                                                 oldObject,Alarm.ContactCenterAlarm.class.getName());
                        }
                        break; 
                    }
                    default:{                                                       // Unknown field
                        logger.warning("Unknwon field: "+ id);
                        throw new SSACommException(13);
                    }
                }
            }
            catch(MessageFormatException e){                                    // decode error
                logger.warning("Field: "+this.getFieldIDName(id.getIntValue())+" "+ e.getMessage());
                throw new SSACommException(13);
            }
            catch(CreateObjectException e){                                     // Programming error
                logger.severe("Field: "+this.getFieldIDName(id.getIntValue())+" "+ e.getMessage());
                throw new SSACommException(2);
            }
            return null;
        }
    }
    
    public static class ContactCenterAlarmList extends SortedDataObjectList {
        private static final long serialVersionUID = -276816124815611858L;
        public static transient Logger logger;
        
        static{
            logger = Logger.getLogger(ContactCenterAlarmList.class.getName());
        }
        
        public ContactCenterAlarmEntry getElement(int idx){
            return (ContactCenterAlarmEntry) super.get(idx);
        }
        
        public String toString(){
            StringBuffer text = new StringBuffer("");
            if(!this.isEmpty()){
                Object[] elements = this.values().toArray();
                for(int idx = 0;idx < elements.length;idx++){
                    ContactCenterAlarmEntry element = (ContactCenterAlarmEntry) elements[idx];
                    text.append(element.toString());
                    if(idx < elements.length - 1)text.append("\n");
                }
            }
            logger.fine(text.toString());
            return text.toString();
        }
        
        public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum decodeType, Cardinal id) 
                                                throws SSACommException, InterruptedException{
            try{
                if(decodeType.isGetRefObject()){
                    return this.decodeGetRefObjectMessage(ssiStream,id.getIntValue());
                }
                else{
                    decodeListField(ssiStream,decodeType,ContactCenterAlarmEntry.class.getName(),id.getIntValue());
                    return null;
                }
            }
            catch(MessageFormatException e){                                       // decode error                
                logger.warning("Index: "+ id.getIntValue() +" "+ e.getMessage());
                throw new SSACommException(13);
            }
            catch(CreateObjectException e){                                         // Programming error
                logger.severe("Index: "+ id.getIntValue() +" "+ e.getMessage());
                throw new SSACommException(2);
            }
        }
    }   
    
    
    public static class CloudCustomisationAlarmEntry extends DataObject {
        private static final long serialVersionUID = 1L;
        public static transient Logger logger;			
        
        static{                                                                 // Initialise internal fields
            logger = Logger.getLogger(CloudCustomisationAlarmEntry.class.getName());
        }
        
        
        public static final int ID_ALARM = 0;
        
        protected Alarm.CloudCustomisationAlarm cloudCustomisationAlarm = null;             // Cloud customisation alarm
        
        
        public CloudCustomisationAlarmEntry(){                                      }
        
        public CloudCustomisationAlarmEntry(int index){ super(index);    }
        
        public Alarm.CloudCustomisationAlarm getCloudCustomisationAlarm(){ return cloudCustomisationAlarm; }


        public String toString(){
            String text = "Index: "+ this.getIndex();
            if(cloudCustomisationAlarm != null)text += ", CloudCustomisationAlarm: (" + cloudCustomisationAlarm.toString() +")";
            logger.fine(text);
            return text;
        }

        public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum decodeType, Cardinal id) 
                                                throws SSACommException, InterruptedException{
            try{
                switch(id.getIntValue()){                                           // Select by Field ID
                    case ID_ALARM :{                                     // Decode field for cloud customisation alarm
                        if(decodeType.isGetRefObject()){
                            return this.decodeGetRefObjectMessage(ssiStream,cloudCustomisationAlarm);
                        }
                        else{
                        	Alarm.CloudCustomisationAlarm oldObject = this.cloudCustomisationAlarm;
                            cloudCustomisationAlarm = (Alarm.CloudCustomisationAlarm) this.decodeEmbeddedObjectField(ssiStream,decodeType,
                            		                                                                 oldObject,Alarm.CloudCustomisationAlarm.class.getName());
                        }
                        break; 
                    }
                    default:{                                                       // Unknown field
                        logger.warning("Unknwon field: "+ id);
                        throw new SSACommException(13);
                    }
                }
            }
            catch(MessageFormatException e){                                    // decode error
                logger.warning("Field: "+this.getFieldIDName(id.getIntValue())+" "+ e.getMessage());
                throw new SSACommException(13);
            }
            catch(CreateObjectException e){                                     // Programming error
                logger.severe("Field: "+this.getFieldIDName(id.getIntValue())+" "+ e.getMessage());
                throw new SSACommException(2);
            }
            return null;
        }
        
    }
    public static class CloudCustomisationAlarmList extends SortedDataObjectList {
        private static final long serialVersionUID = -276816124815611858L;
        public static transient Logger logger;
        
        static{
            logger = Logger.getLogger(CloudCustomisationAlarmList.class.getName());
        }
        
        public CloudCustomisationAlarmEntry getElement(int idx){
            return (CloudCustomisationAlarmEntry) super.get(idx);
        }
        
        public String toString(){
            StringBuffer text = new StringBuffer("");
            if(!this.isEmpty()){
                Object[] elements = this.values().toArray();
                for(int idx = 0;idx < elements.length;idx++){
                    CloudCustomisationAlarmEntry element = (CloudCustomisationAlarmEntry) elements[idx];
                    text.append(element.toString());
                    if(idx < elements.length - 1)text.append("\n");
                }
            }
            logger.fine(text.toString());
            return text.toString();
        }
        
        public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum decodeType, Cardinal id) 
                                                throws SSACommException, InterruptedException{
            try{
                if(decodeType.isGetRefObject()){
                    return this.decodeGetRefObjectMessage(ssiStream,id.getIntValue());
                }
                else{
                    decodeListField(ssiStream,decodeType,CloudCustomisationAlarmEntry.class.getName(),id.getIntValue());
                    return null;
                }
            }
            catch(MessageFormatException e){                                       // decode error                
                logger.warning("Index: "+ id.getIntValue() +" "+ e.getMessage());
                throw new SSACommException(13);
            }
            catch(CreateObjectException e){                                         // Programming error
                logger.severe("Index: "+ id.getIntValue() +" "+ e.getMessage());
                throw new SSACommException(2);
            }
        }
    }   

    public static class NetworkingIssueEntry extends DataObject {
        private static final long serialVersionUID = 1L;
        public static transient Logger logger;			///< Object logger
        
        static{                                                                 // Initialise internal fields
            logger = Logger.getLogger(NetworkingIssueEntry.class.getName());
        }
        
        public static final int ID_NETWORKING_ALARM = 0;
        
        protected Alarm.NetworkingAlarm networkingAlarm = null;             // Networking issue alarm
        
        
        public NetworkingIssueEntry(){                                      }
        
        public NetworkingIssueEntry(int index){ super(index);               }
        
        public Alarm.NetworkingAlarm getNetworkingAlarm(){ return networkingAlarm; }

        public String toString(){
            String text = "Index: "+ this.getIndex();
            if(networkingAlarm != null)text += ", NetworkingAlarm: (" + networkingAlarm.toString() +")";
            logger.fine(text);
            return text;
        }

        public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum decodeType, Cardinal id) 
                                                throws SSACommException, InterruptedException{
            try{
                switch(id.getIntValue()){                                           // Select by Field ID
                    case ID_NETWORKING_ALARM :{                                     // Decode field for networking alarm
                        if(decodeType.isGetRefObject()){
                            return this.decodeGetRefObjectMessage(ssiStream,networkingAlarm);
                        }
                        else{
                            Alarm.NetworkingAlarm networkingAlarmOld = networkingAlarm;
                            networkingAlarm = (Alarm.NetworkingAlarm) this.decodeEmbeddedObjectField(ssiStream,decodeType,
                                                                                networkingAlarmOld,Alarm.NetworkingAlarm.class.getName());
                        }
                        break; 
                    }
                    default:{                                                       // Unknown field
                        logger.warning("Unknwon field: "+ id);
                        throw new SSACommException(13);
                    }
                }
            }
            catch(MessageFormatException e){                                    // decode error
                logger.warning("Field: "+this.getFieldIDName(id.getIntValue())+" "+ e.getMessage());
                throw new SSACommException(13);
            }
            catch(CreateObjectException e){                                     // Programming error
                logger.severe("Field: "+this.getFieldIDName(id.getIntValue())+" "+ e.getMessage());
                throw new SSACommException(2);
            }
            return null;
        }
    }    
   
}
