package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.SortedDataObjectList;
import data.basictypes.AbsoluteTime;
import data.basictypes.Cardinal;
import data.basictypes.IPAddress;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.basictypes.SwitchTime;
import data.enums.FKTypeEnum;
import data.enums.LicenceServerCommandStateEnum;
import data.enums.LicenceServerTypeEnum;
import data.enums.LicenceSourceEnum;
import data.enums.LicenceStatusEnum;
import data.enums.LicenceTypeEnum;
import data.enums.SSIMessagesEnum;
import data.enums.WebLMStatusEnum;

import java.util.logging.Logger;

/**
 *   Defines a data object holding the licence information
 *
 */

public class LicenceInfo extends DataObject {

	private final static long serialVersionUID = 0x01;
    
    /**
     * Identifies class for logging
     */
    static public Logger logger = Logger.getLogger(LicenceInfo.class.getName());
 
// Field IDs
    
    public final static int ID_FEATURE_KEY_NUMBER = 0 ;
    public final static int ID_FEATURE_KEY_SERVER_TYPE = 1 ;
    public final static int ID_FEATURE_KEY_SERVER_ADDRESS = 2 ;
    public final static int ID_FKS_LINK_INFO = 3 ;
    public final static int ID_LAST_POLLED_TIME = 4 ;
    public final static int ID_INSTALLED_LICENCES = 5 ;
    public final static int ID_GEN_LICENCE_ALARMS = 6 ; 
    public final static int ID_PING_FKS = 7 ;
    public final static int ID_FEATURE_KEY_TEXT = 8 ;
    public final static int ID_PLDS_FILE_ALARM = 9 ;
    public final static int ID_LICENCE_ERROR = 10;
    public final static int ID_WEB_LICENSING = 11;
    public final static int ID_SCN_LICENSING = 12;
    public final static int ID_PLDS_KEY_TEXT = 13;
    public final static int ID_LICENSED_VERSION = 14;
    
// fields
    protected Cardinal  				featureKeyNumber = null ;
    protected FKTypeEnum				featureKeyServerType = null ;
    protected IPAddress					featureKeyServerAddress = null ;
    protected UpdownHistory				fKSLinkInfo = null ;
    protected SwitchTime				lastPolledTime = null ;
    protected InstalledLicencesList		installedLicences = null ;
    protected GenLicenceAlarmsList		genLicenceAlarms = null ;
    protected boolean					pingFKS = false ;
    protected SSIString					featureKeyText = null ;
    protected Alarm.PLDSFileAlarm		pldsFileAlarm = null ;
    protected LicenceError				licenceError = null;
    protected WebLicensing				webLicensing = null ;
    protected SCNLicensingInfo			scnLicensingInfo = null ;
    protected SSIString					pldsKeyText = null ;
    protected Cardinal					licensedVersion = null ;

    /**
     *  Nullary Constructor
     *  */
    public LicenceInfo(){
    }

    /**
     * Unary Constructor
     * @param index int
     */
    public LicenceInfo(int index){
        // The index is handed to DataObject; every field stays null and pingFKS stays false until
        // decoded.
        super(index) ;
    }

// getting fields
    public Cardinal getFeatureKeyNumber() {
        return featureKeyNumber;
    }
    
    public IPAddress getFeatureKeyServerAddress(){
    	return featureKeyServerAddress ;
    }
    
    public FKTypeEnum getFeatureKeyServerType(){
    	return featureKeyServerType ;
    }
    
    public UpdownHistory getFKSLinkInfo() {
        return fKSLinkInfo;
    }  
    
    public GenLicenceAlarmsList getGenLicenceAlarms() {
        return genLicenceAlarms;
    }  

    public InstalledLicencesList getInstalledLicences() {
        return installedLicences;
    }     
    
    public SCNLicensingInfo getSCNLicensingInfo() {
        return scnLicensingInfo;
    }     

    public SwitchTime getLastPolledTime(){
    	return lastPolledTime ;
    }

    public boolean isPingFKS(){
    	return pingFKS ;
    }
    
    public SSIString getFeatureKeyText(){
    	return featureKeyText ;
    }
    
    public Alarm.PLDSFileAlarm getPLDSFileAlarm(){
    	return pldsFileAlarm ;
    }
    
    public LicenceError getLicenceError(){
    	return licenceError ;
    }
    
    public WebLicensing getWebLicensing(){
    	return webLicensing ;
    }

    public SSIString getPLDSKeyText(){
    	return pldsKeyText ;
    }

    public Cardinal getLicensedVersion(){
    	return licensedVersion ;
    }
 
    /**
     * Get a representative String
     * @return String, never null
     */
    public String toString(){
    	// Null fields are left out. Nested objects are wrapped in parentheses and followed by a
    	// line break, so the result spans several lines. Every call also logs at FINE, and each
    	// nested toString logs its own part, so one call writes several log records.
    	String textBuffer = "Index: " + getIndex() ;    	
    	if(featureKeyNumber != null) textBuffer += ", FeatureKeyNumber: " + featureKeyNumber.toString() ;
    	if(featureKeyServerType != null) textBuffer += ", FeatureKeyServerType: " + featureKeyServerType.toString() ;
    	if(featureKeyServerAddress != null) textBuffer += ", FeatureKeyServerAddress: " + featureKeyServerAddress.toString() ;
    	if(fKSLinkInfo != null) textBuffer += ", FKSLinkInfo: (" + fKSLinkInfo.toString() + ")\n" ;
    	if(lastPolledTime != null) textBuffer += ", LastPolledTime: " + lastPolledTime.toString() ;
    	if(installedLicences != null) textBuffer += ", InstalledLicences: (" + installedLicences.toString() + ")\n";
    	if(genLicenceAlarms != null) textBuffer += ", GenLicenceAlarms: (" + genLicenceAlarms.toString() + ")\n";    	
		// Always included, because a boolean cannot be null.
		textBuffer += ", PingFKS: " + Boolean.toString(pingFKS) ;
    	if(featureKeyText != null) textBuffer += ", FeatureKeyText: (" + featureKeyText.toString() + ")\n" ;
    	if(pldsFileAlarm != null) textBuffer += ", PLDSFileAlarm: (" + pldsFileAlarm.toString() + ")\n";
    	if(licenceError != null) textBuffer += ", LicenceError: (" + licenceError.toString() + ")\n";
    	if(webLicensing != null) textBuffer += ", WebLicensing: (" + webLicensing.toString() + ")\n";
    	if(scnLicensingInfo != null) textBuffer += ", scnLicensingInfo: (" + scnLicensingInfo.toString() + ")\n";    	
        if(pldsKeyText != null) textBuffer += ", PLDSKeyText: (" + pldsKeyText.toString() + ")\n";
        if(licensedVersion != null) textBuffer += ", LicensedVersion: (" + licensedVersion.toString() + ")\n";
		
		logger.fine(textBuffer);
        return textBuffer ;
    } 
    
    /**
     * Decodes field data for this data object.  The data object should set the value of each field as data for that field is encountered.
     *
     *See decodeXXXField methods for arguments required for each data type.
     *      
     * @param stream SSIStream from which to decode 
     * @param message SSIMessagesEnum type of message
     * @param field Cardinal field ID
     * 
     * @return Object to attach for nested "Get Reference"
     * @throws SSACommException 
     * @throws InterruptedException 
     */
    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field) throws SSACommException, InterruptedException{
    	
    	// Each case stores the decoded value in its own field and ends with a null return. The
    	// reference-typed cases (link info, both lists, the PLDS alarm, the licence error, web and
    	// SCN licensing) first check for a Get Reference message. For that message they return the
    	// decoder's result for the current object instead of decoding a value, so the caller can
    	// attach the nested request to it. An object that has not been decoded yet is handed over
    	// as null.
    	try{
    		switch(field.getIntValue()){
	    		case ID_FEATURE_KEY_NUMBER :
	    			featureKeyNumber = decodeCardinalField(stream, message);
	    			break ;
	    		case ID_FEATURE_KEY_SERVER_TYPE :
	    			featureKeyServerType = (FKTypeEnum)decodeEnumField(stream, message,FKTypeEnum.class.getName());
	    			break ;
	    		case ID_FEATURE_KEY_SERVER_ADDRESS :
	    			featureKeyServerAddress = decodeIPAddressField(stream, message);
	    			break ;
	    		case ID_FKS_LINK_INFO :
	    			// This check must run before the embedded decode. For a Get Reference message
	    			// the current fKSLinkInfo is handed over and nothing is assigned, so the field
	    			// keeps its old value.
	    			if(message.isGetRefObject()) return decodeGetRefObjectMessage(stream, fKSLinkInfo);
	    			// The current object is passed in and the returned object replaces the field.
	    			// The class name argument and the cast name the same class; if they differed,
	    			// the assignment would fail with a ClassCastException.
	    			fKSLinkInfo = (UpdownHistory)decodeEmbeddedObjectField(stream, message, fKSLinkInfo, UpdownHistory.class.getName());
	    			break ;
	    		case ID_LAST_POLLED_TIME :
	    			lastPolledTime = decodeSwitchTimeField(stream, message);
	    			break ;
	    		case ID_INSTALLED_LICENCES :
	    			if(message.isGetRefObject()) return decodeGetRefObjectMessage(stream, installedLicences);			    			
	    			// List fields follow the same rule as embedded objects: the current list is
	    			// passed in, and the result is cast to the list class named in the last
	    			// argument.
	    			installedLicences = (InstalledLicencesList)decodeListField(stream, message, installedLicences, InstalledLicencesList.class.getName());						
	    			break ;
	    		case ID_GEN_LICENCE_ALARMS :
	    			if(message.isGetRefObject()) return decodeGetRefObjectMessage(stream, genLicenceAlarms);			    			
	    			genLicenceAlarms = (GenLicenceAlarmsList)decodeListField(stream, message, genLicenceAlarms, GenLicenceAlarmsList.class.getName());						
	    			break ;    			
	    		case ID_PING_FKS :
	    			// pingFKS is a primitive, so it stays false until decoded. Unlike the object
	    			// fields it cannot show "not received", and toString always prints it.
	    			pingFKS = decodeBooleanField(stream, message);
	    			break ;
	    		case ID_FEATURE_KEY_TEXT :
	    			featureKeyText = decodeSSIStringField(stream, message);
	    			break ;		
	    		case ID_PLDS_FILE_ALARM :
	    			if(message.isGetRefObject()) return decodeGetRefObjectMessage(stream, pldsFileAlarm);
	    			pldsFileAlarm = (Alarm.PLDSFileAlarm)decodeEmbeddedObjectField(stream, message, pldsFileAlarm, Alarm.PLDSFileAlarm.class.getName());
	    			break ;
	    		case ID_LICENCE_ERROR:
	    			if(message.isGetRefObject()) return decodeGetRefObjectMessage(stream, licenceError);
	    			licenceError = (LicenceError)decodeEmbeddedObjectField(stream, message, licenceError, LicenceError.class.getName());
	    			break ;
	    		case ID_WEB_LICENSING:
	    			if(message.isGetRefObject()) return decodeGetRefObjectMessage(stream, webLicensing);
	    			webLicensing = (WebLicensing)decodeEmbeddedObjectField(stream, message, webLicensing, WebLicensing.class.getName());
	    			break ;
	    		case ID_SCN_LICENSING:
	    			if(message.isGetRefObject()) return decodeGetRefObjectMessage(stream, scnLicensingInfo);
	    			scnLicensingInfo = (SCNLicensingInfo)decodeEmbeddedObjectField(stream, message, scnLicensingInfo, SCNLicensingInfo.class.getName());
	    			break ;
	    		case ID_PLDS_KEY_TEXT:
	    			pldsKeyText = decodeSSIStringField( stream, message );
	    			break ;
	    		case ID_LICENSED_VERSION:
	    			licensedVersion = decodeCardinalField( stream, message );
	    			break ;
	    		// Any field ID outside 0 to 14 is logged and rejected with code 13, the same code
	    		// used below for a malformed field value.
	    		default:
	    			logger.warning("Unknwon field: " + field);
	    			throw new SSACommException(13);
    		}
    	}catch(MessageFormatException mfe){
    		logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + mfe.getMessage());
            throw new SSACommException(13);
    	}catch(CreateObjectException coe){
    		logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + coe.getMessage());
            throw new SSACommException(2);
    	}
    	// A null result tells the caller there is no nested object to attach for this field.
    	return null ;
    }

// nested class'
  
    
    static public class InstalledLicencesList  extends SortedDataObjectList {   
        
		/**
		 * A sorted list of InstalledLicence entries whose key is the index that decodeFields
		 * receives. The SortedDataObjectList base stores the entries.
		 */
		private final static long serialVersionUID = -8553504152307126165L;
        
        /**
         * Identifies class for logging
         */
        static public Logger logger = Logger.getLogger(InstalledLicencesList.class.getName());
        
        /**
         * This override exists only to widen access. The inherited setParent is no wider than
         * protected, since the protected override in LicenceErrorAlarmList compiles against the
         * same base, and here it becomes public. The behaviour is that of the base class.
         */
        public void setParent(DataObjectInterface comp){
        	super.setParent(comp);
        }
        
        /**
         * Get the data object
         * @param index int array index
         * @return InstalledLicence. Can return null.
         */
        public InstalledLicence getElement(int index){
            // The cast assumes every entry is an InstalledLicence, which is the class name
            // decodeFields below passes when creating entries.
            return (InstalledLicence)super.get(index);
        }  
        
        /**
         * Get a representative String
         * @return String, never null
         */
        public String toString(){
        	StringBuffer textBuffer = new StringBuffer("");
        	if(!isEmpty()){
        		// Entries are joined in values() order with "\n" between them and none after the
        		// last one. Three entries give two line breaks, and an empty list gives "".
        		Object[] items = values().toArray();
        		for(int i = 0; i < items.length; i++){
        			InstalledLicence c = (InstalledLicence)items[i];
        			textBuffer.append(c.toString());
        			if(i < (items.length-1)) textBuffer.append("\n");
        		}
        	}
    		// Logged at FINE on every call, in addition to whatever each entry's own toString
    		// logs.
    		logger.fine(textBuffer.toString());
            return(textBuffer.toString()) ;
        }
        /**
         * Decodes field data for this key/value pair list.  
         * The data object should decode the field and populate fields in the objects accessable through getValue().
         * 
         *See decodeXXXField methods for arguments required for each data type.
         *      
         * @param stream SSIStream from which to decode 
         * @param message SSIMessagesEnum type of message
         * @param index Cardinal field ID (i.e. key)
         * 
         * @return Object to attach for nested "Get Reference"
         * @throws SSACommException 
         * @throws InterruptedException 
         */
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal index) throws SSACommException, InterruptedException{
            
            try{
            	// For a Get Reference message the index selects an existing entry and nothing is
            	// read into it. Otherwise decodeListField decodes into the entry at that index,
            	// using InstalledLicence as the entry class.
            	if(message.isGetRefObject()) return decodeGetRefObjectMessage(stream, index.getIntValue());
            	decodeListField(stream, message, InstalledLicence.class.getName(), index.getIntValue());
            }catch(MessageFormatException mfe){
                // Errors are reported by index because list entries have no field name. Codes 13
                // and 2 match those used by the field decoders.
                logger.warning("Index: " + index.getIntValue() + " " + mfe.getMessage());
                throw new SSACommException(13);
            }catch(CreateObjectException coe){
                logger.severe("Index: " + index.getIntValue() + " " + coe.getMessage());
                throw new SSACommException(2);
            }
            
            // A null result means there is no nested object to attach.
            return null ;
        }        
    }
    
// SCN
    
    static public class SCNLicenceClientData  extends SortedDataObjectList {   
        
		/**
		 * A sorted list of SCNClientEntry rows that follows the same decode and print rules as
		 * InstalledLicencesList.
		 */
		private final static long serialVersionUID = -8553504178273484788L;
        
        /**
         * Identifies class for logging
         */
        static public Logger logger = Logger.getLogger(SCNLicenceClientData.class.getName());
        
        /**
         * This override only widens the inherited setParent to public.
         */
        public void setParent(DataObjectInterface comp){
        	super.setParent(comp);
        }
        
        /**
         * Get the data object
         * @param index int array index
         * @return SCNClientEntry. Can return null.
         */
        public SCNClientEntry getElement(int index){
            // The cast assumes SCNClientEntry entries, matching the class name decodeFields
            // passes.
            return (SCNClientEntry)super.get(index);
        }  
        
        /**
         * Get a representative String
         * @return String, never null
         */
        public String toString(){
        	StringBuffer textBuffer = new StringBuffer("");
        	if(!isEmpty()){
        		// Same "\n" joining as the other lists: no trailing break, and an empty string for
        		// an empty list.
        		Object[] items = values().toArray();
        		for(int i = 0; i < items.length; i++){
        			SCNClientEntry c = (SCNClientEntry)items[i];
        			textBuffer.append(c.toString());
        			if(i < (items.length-1)) textBuffer.append("\n");
        		}
        	}
    		logger.fine(textBuffer.toString());
            return(textBuffer.toString()) ;
        }
        /**
         * Decodes field data for this key/value pair list.  
         * The data object should decode the field and populate fields in the objects accessable through getValue().
         * 
         *See decodeXXXField methods for arguments required for each data type.
         *      
         * @param stream SSIStream from which to decode 
         * @param message SSIMessagesEnum type of message
         * @param index Cardinal field ID (i.e. key)
         * 
         * @return Object to attach for nested "Get Reference"
         * @throws SSACommException 
         * @throws InterruptedException 
         */
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal index) throws SSACommException, InterruptedException{
            
            try{
            	// The index is the list key. A Get Reference message returns the entry at that
            	// index instead of decoding into it.
            	if(message.isGetRefObject()) return decodeGetRefObjectMessage(stream, index.getIntValue());
            	decodeListField(stream, message, SCNClientEntry.class.getName(), index.getIntValue());
            }catch(MessageFormatException mfe){
                logger.warning("Index: " + index.getIntValue() + " " + mfe.getMessage());
                throw new SSACommException(13);
            }catch(CreateObjectException coe){
                logger.severe("Index: " + index.getIntValue() + " " + coe.getMessage());
                throw new SSACommException(2);
            }
            
            return null ;
        }        
    }
    ///////////////////
    
    static public class SCNClientEntry extends DataObject{
    	
    	/**
    	 * One client row of the SCN licence data: a licence type and three counts, each null until
    	 * its field is decoded.
    	 */
    	private final static long serialVersionUID = -238L ;
	    
    // Field IDs
	    
	    public final static int ID_LICENCE_TYPE 	= 0 ;
	    public final static int ID_CURRENT_ALLOC 	= 1 ;
	    public final static int ID_RES_NEED  	= 2 ;
	    public final static int ID_UNRES_NEED  	= 3 ;
	        
	    // fields
	    protected LicenceTypeEnum	licenceType = null ;
	    protected Cardinal 			currentAlloc = null ;
	    protected Cardinal 			resNeed = null ;
	    protected Cardinal 			unresNeed = null ;
	      
		/**
	     * Identifies class for logging
	     */
	    static public Logger logger = Logger.getLogger(SCNClientEntry.class.getName());
	    
	    /**
	     *  Nullary Constructor
	     *  */
	    public SCNClientEntry(){
	    }
	  
	    /**
	     * Unary Constructor
	     * @param index int
	     */
	    public SCNClientEntry(int index){	
	        super(index) ;      
	    }
	    
	    // getting fields
	    
	    public LicenceTypeEnum getLicenceType(){
	    	return licenceType ;
	    }
	    
	    // getting fields
	    public Cardinal getCurrentAlloc(){
	    	return currentAlloc;
	    }
	    
	    // getting fields
	    public Cardinal getResNeed(){
	    	return resNeed;
	    }
	    
	    // getting fields
	    public Cardinal getUnResNeed(){
	    	return unresNeed;
	    }
	    
	    /**
	     * Get a representative String
	     * @return String, never null
	     */
	    public String toString(){
	    	String textBuffer = "Index: " + getIndex() ;    	
	    	// Null fields are left out, so an entry with nothing decoded prints only its index.
	    	if(licenceType != null) textBuffer += ", licenceType: " + licenceType.toString();
	    	if(currentAlloc != null) textBuffer += ", currentAlloc: " + currentAlloc.toString();
	    	if(resNeed != null) textBuffer += ", resNeed: " + resNeed.toString();
	    	if(unresNeed != null) textBuffer += ", unresNeed: " + unresNeed.toString();
	    	
			logger.fine(textBuffer);
	        return textBuffer ;
	    }
	    
	    /**
	     * Decodes field data for this data object.  The data object should set the value of each field as data for that field is encountered.
	     *
	     *See decodeXXXField methods for arguments required for each data type.
	     *      
	     * @param stream SSIStream from which to decode 
	     * @param message SSIMessagesEnum type of message
	     * @param field Cardinal field ID
	     * 
	     * @return Object to attach for nested "Get Reference"
	     * @throws SSACommException 
	     * @throws InterruptedException 
	     */
	    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field) throws SSACommException, InterruptedException{
	    	
	    	try{
	    		// The IDs 0 to 3 are compared against the field number read from the stream.
	    		// Renumbering a constant changes which field a value lands in.
	    		switch(field.getIntValue()){
		    		case ID_LICENCE_TYPE :
		    			licenceType = (LicenceTypeEnum)decodeEnumField(stream, message, LicenceTypeEnum.class.getName()); 
		    			break ;		    		
		    		case ID_CURRENT_ALLOC :
		    			currentAlloc = decodeCardinalField(stream, message); 
		    			break ;		    		
		    		case ID_RES_NEED :
		    			resNeed = decodeCardinalField(stream, message); 
		    			break ;
		    		case ID_UNRES_NEED :
		    			unresNeed = decodeCardinalField(stream, message); 
		    			break ;		    			
		    		default:
		    			// Any ID outside 0 to 3 is rejected with code 13, like a malformed value.
		    			logger.warning("Unknwon field: " + field);
		    			throw new SSACommException(13);
	    		}
	    	}catch(MessageFormatException mfe){
	    		logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + mfe.getMessage());
	            throw new SSACommException(13);	            
	    	}catch(CreateObjectException coe){
	    		logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + coe.getMessage());
	            throw new SSACommException(2);
	    	} 		    	    	
	    	return null ;
	    }
    }
    
    ///////////////////////
    
    static public class SCNLicenceServerData  extends SortedDataObjectList {   
        
		/**
		 * A sorted list of SCNServerEntry rows that follows the same rules as the other lists in
		 * this file.
		 */
		private final static long serialVersionUID = -8553504178273484788L;
        
        /**
         * Identifies class for logging
         */
        static public Logger logger = Logger.getLogger(SCNLicenceServerData.class.getName());
        
        /**
         * This override only widens the inherited setParent to public.
         */
        public void setParent(DataObjectInterface comp){
        	super.setParent(comp);
        }
        
        /**
         * Get the data object
         * @param index int array index
         * @return SCNServerEntry. Can return null.
         */
        public SCNServerEntry getElement(int index){
            // The cast assumes SCNServerEntry entries, matching the class name decodeFields
            // passes.
            return (SCNServerEntry)super.get(index);
        }  
        
        /**
         * Get a representative String
         * @return String, never null
         */
        public String toString(){
        	StringBuffer textBuffer = new StringBuffer("");
        	if(!isEmpty()){
        		Object[] items = values().toArray();
        		for(int i = 0; i < items.length; i++){
        			SCNServerEntry c = (SCNServerEntry)items[i];
        			textBuffer.append(c.toString());
        			if(i < (items.length-1)) textBuffer.append("\n");
        		}
        	}
    		logger.fine(textBuffer.toString());
            return(textBuffer.toString()) ;
        }
        /**
         * Decodes field data for this key/value pair list.  
         * The data object should decode the field and populate fields in the objects accessable through getValue().
         * 
         *See decodeXXXField methods for arguments required for each data type.
         *      
         * @param stream SSIStream from which to decode 
         * @param message SSIMessagesEnum type of message
         * @param index Cardinal field ID (i.e. key)
         * 
         * @return Object to attach for nested "Get Reference"
         * @throws SSACommException 
         * @throws InterruptedException 
         */
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal index) throws SSACommException, InterruptedException{
            
            try{
            	// A Get Reference message selects the entry at the index; any other message
            	// decodes into it as an SCNServerEntry.
            	if(message.isGetRefObject()) return decodeGetRefObjectMessage(stream, index.getIntValue());
            	decodeListField(stream, message, SCNServerEntry.class.getName(), index.getIntValue());
            }catch(MessageFormatException mfe){
                logger.warning("Index: " + index.getIntValue() + " " + mfe.getMessage());
                throw new SSACommException(13);
            }catch(CreateObjectException coe){
                logger.severe("Index: " + index.getIntValue() + " " + coe.getMessage());
                throw new SSACommException(2);
            }
            
            return null ;
        }        
    } 
    
    //////////////////
    
    static public class SCNServerEntry extends DataObject{
    	
    	private final static long serialVersionUID = -2389L ;
    	
	    static public Logger logger = Logger.getLogger(SCNServerEntry.class.getName());
    		    
	    public boolean isServerTotalsEntry = false ;
    	
	    // Field IDs	    
	    public final static int ID_PBX 				= 0 ;
	    public final static int ID_TOKEN 			= 1 ;
	    public final static int ID_LICENCE_LIST 	= 2 ;
   
	    /**
	     * All three fields stay null until their IDs arrive.
	     */
	    protected IPAddress pbx=null;
	    protected SSIString token=null;
	    protected SCNLicenceList scnLicenceList=null;
    	
	    public SCNServerEntry(){
	    	pbx =null ;
	    	token =null ;
	    	scnLicenceList=null ;
	    }
	  
	    /**
	     * Unary Constructor
	     * @param index int
	     */
	    public SCNServerEntry(int index){	
	        super(index) ;   
	        pbx =null;
	    	token =null;
	    	scnLicenceList=null;
	    }
	    
	    /**
	     * Copy Constructor
	     * @param other SCNServerEntry whose pbx, token and licence list are taken over
	     */
	    public SCNServerEntry(SCNServerEntry other){
	        // The field references are copied, so both entries share the same pbx, token and
	        // licence list objects. The index is not taken over and stays at whatever the nullary
	        // DataObject constructor sets; isServerTotalsEntry keeps its default false.
	        pbx =other.pbx;
	    	token =other.token;
	    	scnLicenceList=other.scnLicenceList;
	    }
	    
	    /**
	     * @return the pbx
	     */
	    public IPAddress getPbx() {
	        return pbx;
	    }
	    
	    /**
	     * @return the token
	     */
	    public SSIString getToken() {
	        return token;
	    }
	    
	    /**
	     * @return the SCNLicenceList
	     */
	    public SCNLicenceList getSCNLicenceList() {
	        return scnLicenceList;
	    }
	    
	     /**
	     * Get a representative String
	     * @return String, never null
	     */
	    public String toString(){
	    	// Only the index is printed; pbx, token and the licence list are left out of the
	    	// output.
	    	String textBuffer = "Index: " + getIndex() ;
			logger.fine(textBuffer);
	        return textBuffer ;
	    }

		/**
	     * Decodes field data for this data object.  The data object should set the value of each field as data for that field is encountered.
	     *
	     *See decodeXXXField methods for arguments required for each data type.
	     *      
	     * @param stream SSIStream from which to decode 
	     * @param message SSIMessagesEnum type of message
	     * @param field Cardinal field ID
	     * 
	     * @return Object to attach for nested "Get Reference"
	     * @throws SSACommException 
	     * @throws InterruptedException 
	     */
	    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field) throws SSACommException, InterruptedException{
	    	
	    	try{
	    		switch(field.getIntValue()){
	    			case ID_PBX:
	    				pbx = decodeIPAddressField( stream, message );
	    				break;
	    			case ID_TOKEN:
	    				token = decodeSSIStringField( stream, message );
	    				break;
	    			case ID_LICENCE_LIST:
	    				// Only the licence list has a Get Reference branch, because pbx and token
	    				// are plain values without nested fields.
	    				if(message.isGetRefObject()) return decodeGetRefObjectMessage(stream, scnLicenceList);
	    				// The current list is passed in, and the returned list replaces it.
	    				scnLicenceList = (SCNLicenceList)decodeListField(stream, message, scnLicenceList, SCNLicenceList.class.getName());
	    				break;
		    		default:
		    			logger.warning("Unknwon field: " + field);
		    			// Any ID outside 0 to 2 is rejected with code 13.
		    			throw new SSACommException(13);
	    		}
	    	}catch(MessageFormatException mfe){
	    		logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + mfe.getMessage());
	            throw new SSACommException(13);	            
	    	}catch(CreateObjectException coe){
	    		logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + coe.getMessage());
	            throw new SSACommException(2);
	    	}    	    	 		    	    	
	    	return null ;
	    }
    }
    
    //////////////////////// 
    static public class SCNLicenceList  extends SortedDataObjectList {   
        
		/**
		 * A sorted list of SCNLicence rows, one per licence type entry of a server.
		 */
		private final static long serialVersionUID = -8553504178273484123L;
        
        /**
         * Identifies class for logging
         */
        static public Logger logger = Logger.getLogger(SCNLicenceList.class.getName());
        
        /**
         * This override only widens the inherited setParent to public.
         */
        public void setParent(DataObjectInterface comp){
        	super.setParent(comp);
        }
        
        /**
         * Get the data object
         * @param index int array index
         * @return SCNLicence. Can return null.
         */
        public SCNLicence getElement(int index){
            // The cast assumes SCNLicence entries, matching the class name decodeFields passes.
            return (SCNLicence)super.get(index);
        }  
        
        /**
         * Get a representative String
         * @return String, never null
         */
        public String toString(){
        	StringBuffer textBuffer = new StringBuffer("");
        	if(!isEmpty()){
        		Object[] items = values().toArray();
        		for(int i = 0; i < items.length; i++){
        			SCNLicence c = (SCNLicence)items[i];
        			textBuffer.append(c.toString());
        			if(i < (items.length-1)) textBuffer.append("\n");
        		}
        	}
    		logger.fine(textBuffer.toString());
            return(textBuffer.toString()) ;
        }
        /**
         * Decodes field data for this key/value pair list.  
         * The data object should decode the field and populate fields in the objects accessable through getValue().
         * 
         *See decodeXXXField methods for arguments required for each data type.
         *      
         * @param stream SSIStream from which to decode 
         * @param message SSIMessagesEnum type of message
         * @param index Cardinal field ID (i.e. key)
         * 
         * @return Object to attach for nested "Get Reference"
         * @throws SSACommException 
         * @throws InterruptedException 
         */
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal index) throws SSACommException, InterruptedException{
            
            try{
            	// A Get Reference message selects the entry at the index; any other message
            	// decodes into it as an SCNLicence.
            	if(message.isGetRefObject()) return decodeGetRefObjectMessage(stream, index.getIntValue());
            	decodeListField(stream, message, SCNLicence.class.getName(), index.getIntValue());
            }catch(MessageFormatException mfe){
                logger.warning("Index: " + index.getIntValue() + " " + mfe.getMessage());
                throw new SSACommException(13);
            }catch(CreateObjectException coe){
                logger.severe("Index: " + index.getIntValue() + " " + coe.getMessage());
                throw new SSACommException(2);
            }
            
            return null ;
        }        
    }    
    
    //////////////////    
    
    static public class SCNLicence extends DataObject{
    	
    
    	private final static long serialVersionUID = -2393L ;
	    
	    /**
	     * Identifies class for logging
	     */
	    static public Logger logger = Logger.getLogger(SCNLicence.class.getName());
   	    
    // Field IDs
	    
	    public final static int ID_LICENCE_TYPE 				= 0 ;
	    public final static int ID_LICENCE_REQ_RES 				= 1 ;
	    public final static int ID_LICENCE_REQ_UNRES 			= 2 ;	    
	    public final static int ID_LICENCE_ALLOC 				= 3 ;
	    public final static int ID_LICENCE_TOTAL_AVAILABLE 		= 4 ;
	    public final static int ID_LICENCE_TOTAL_REQ_RES  		= 5 ;
	    public final static int ID_LICENCE_TOTAL_REQ_UNRES  	= 6 ;
	    public final static int ID_LICENCE_TOTAL_ALLOC  		= 7 ;
	       
	    
	    // fields
	    protected LicenceTypeEnum					licenceType =null;
	    /**
	     * The per-server required and allocated values are held as SSIString, while the totals
	     * below are Cardinal. The getters return them in these types without converting.
	     */
	    protected SSIString							licenceReqRes =null;
	    protected SSIString							licenceReqUnRes =null;
	    protected SSIString							licenceAlloc =null;
	    protected Cardinal							licenceTotalAvailable =null;
	    protected Cardinal							licenceTotalReqRes =null;
	    protected Cardinal							licenceTotalReqUnRes =null;
	    protected Cardinal							licenceTotalAlloc=null;
	  
	    /**
	     *  Nullary Constructor
	     *  */
	    public SCNLicence(){
	    }
	  
	    /**
	     * Unary Constructor
	     * @param index int
	     */
	    public SCNLicence(int index){	
	        super(index) ;      
	    }
	    
	    /**
		 * @return the The licence type
		 */
		public LicenceTypeEnum getLicenceType(){
			return licenceType;
		}
	    	
	    /**
		 * @return Licence Required Reserved field
		 */
	    public SSIString getLicenceReqRes(){
	    	return licenceReqRes ;
	    }
	    
	    /**
		 * @return Licence Required Unreserved field
		 */
	    public SSIString getLicenceReqUnRes(){
	    	return licenceReqUnRes ;
	    }
	    
	    /**
		 * @return Licence Allocated field
		 */
	    public SSIString getLicenceAlloc(){
	    	return licenceAlloc ;
	    }
	    /**
		 * @return Licence Total Availible field
		 */
	    public Cardinal getLicenceTotalAvailable(){
	    	return licenceTotalAvailable ;
	    }
	    /**
		 * @return Licence Total Required Reserved field
		 */
	    public Cardinal getLicenceTotalReqRes(){
	    	return licenceTotalReqRes ;
	    }
	    /**
		 * @return Licence Total Required UnReserved field
		 */
	    public Cardinal getLicenceTotalReqUnRes(){
	    	return licenceTotalReqUnRes ;
	    }
	    /**
		 * @return Licence Total Allocated field
		 */
	    public Cardinal getLicenceTotalAlloc(){
	    	return licenceTotalAlloc ;
	    }
	    /**
	     * Get a representative String
	     * @return String, never null
	     */
	    public String toString(){
	    	// Only the index is printed; none of the licence fields appear in the output.
	    	String textBuffer = "Index: " + getIndex() ;    	
			logger.fine(textBuffer);
	        return textBuffer ;
	    }
	    
	    /**
	     * Decodes field data for this data object.  The data object should set the value of each field as data for that field is encountered.
	     *
	     *See decodeXXXField methods for arguments required for each data type.
	     *      
	     * @param stream SSIStream from which to decode 
	     * @param message SSIMessagesEnum type of message
	     * @param field Cardinal field ID
	     * 
	     * @return Object to attach for nested "Get Reference"
	     * @throws SSACommException 
	     * @throws InterruptedException 
	     */
	    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field) throws SSACommException, InterruptedException{
	    	
	    	try{
	    		// IDs 0 to 7 are mapped one to one onto the fields. Anything else falls to the
	    		// default and is rejected with code 13.
	    		switch(field.getIntValue()){
	    			case ID_LICENCE_TYPE:
	    				licenceType = (LicenceTypeEnum)decodeEnumField(stream, message, LicenceTypeEnum.class.getName()); 
	    				break ;
	    			case ID_LICENCE_REQ_RES:
	    				licenceReqRes = decodeSSIStringField( stream, message );
	    				break;
	    			case ID_LICENCE_REQ_UNRES:
	    				licenceReqUnRes = decodeSSIStringField( stream, message );
	    				break ;
	    			case ID_LICENCE_ALLOC:
	    				licenceAlloc = decodeSSIStringField( stream, message );
	    				break ;
	    			case ID_LICENCE_TOTAL_AVAILABLE:
	    				licenceTotalAvailable = decodeCardinalField( stream, message );
	    				break ;
	    			case ID_LICENCE_TOTAL_REQ_RES:
	    				licenceTotalReqRes = decodeCardinalField( stream, message );
	    				break ;
	    			case ID_LICENCE_TOTAL_REQ_UNRES:
	    				licenceTotalReqUnRes = decodeCardinalField( stream, message );
	    				break ;
	    			case ID_LICENCE_TOTAL_ALLOC:
	    				licenceTotalAlloc = decodeCardinalField( stream, message );
	    				break ;
		    		default:
		    			logger.warning("Unknwon field: " + field);
		    			throw new SSACommException(13);
	    		}
	    	}catch(MessageFormatException mfe){
	    		logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + mfe.getMessage());
	            throw new SSACommException(13);	            
	    	}catch(CreateObjectException coe){
	    		logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + coe.getMessage());
	            throw new SSACommException(2);
	    	}    	    	 		    	    	
	    	return null ;
	    }
    }
    
// nested class'
    
    /**
     * An installed licence with its instances
     */
    static public class InstalledLicence extends DataObject{
    	
	    private final static long serialVersionUID = 0x01;
	    
	    // Field IDs
	    
	    public final static int ID_TYPE  = 0 ;	
	    public final static int ID_INSTANCES  = 1 ;
	    public final static int ID_INSTANCES_IN_USE  = 2 ;
	    public final static int ID_LICENCE_OVERSUBSCRIBED  = 3 ;
	    public final static int ID_INSTANCES_AVAILABLE  = 4 ;
	    public final static int ID_ACQUIRE  = 5 ;
	    public final static int ID_RELEASE  = 6 ;
	    public final static int ID_INSTANCES_RESERVED  = 7 ; 
	    public final static int ID_RESERVED_IN_USE  = 8 ;
  	        
	    // fields
	    protected LicenceTypeEnum type = null ;
	    protected InstancesList instances = null ;
	    protected Cardinal instancesInUse = null ;
	    protected Alarm.ValidLicenceAlarm licenceOversubscribed = null ;
	    protected Cardinal instancesAvailable = null ;
	    /**
	     * The acquire and release commands are decoded as embedded Command objects and can also be
	     * the target of a Get Reference message.
	     */
	    protected Command acquireLicence = null ;
	    protected Command releaseLicence = null ;
	    protected Cardinal instancesReserved =null ;
	    protected Cardinal reservedInUse=null ;
	    
		/**
	     * Identifies class for logging
	     */
	    static public Logger logger = Logger.getLogger(InstalledLicence.class.getName());
	    
	    /**
	     *  Nullary Constructor
	     *  */
	    public InstalledLicence(){
	    }
	  
	    /**
	     * Unary Constructor
	     * @param index int
	     */
	    public InstalledLicence(int index){	
	        super(index) ;      
	    }
	    
	    public InstancesList getInstances(){
	    	return instances ;
	    }
	    
	    
	    /**
	     * Forces the in-use count to 0 when the computed available count is exactly 0. This
	     * overrides any decoded instancesInUse, and it also turns a null into a Cardinal of 0. A
	     * NaN count, meaning some licensed count is unknown, leaves the decoded value as it is.
	     * The count is recomputed over the whole instance list on every call, and each call
	     * returns a new Cardinal.
	     */
	    public Cardinal getInstancesInUse(){
	    	Double availible = new Double(getAvailableInstancesCount());
	    	// The NaN test must come first. NaN.intValue() is 0 in Java, so without it an unknown
	    	// count would also force the result to 0.
	    	if(!availible.isNaN() && availible.intValue() == 0)
			{
				return new Cardinal(0L);
			}
	    	
	    	return instancesInUse;
	    }	    
	    
	    public Alarm.ValidLicenceAlarm getLicenceOversubscribed(){
	    	return licenceOversubscribed ;
	    }
	    
	    public LicenceTypeEnum getType() {
	        return type;
	    }	

	    public Cardinal getInstancesAvailable() {
	        return instancesAvailable;
	    }
	    
	    public Command getAcquireLicence(){
	    	return acquireLicence ;
	    }
	    
	    public Command getReleaseLicence(){
	    	return releaseLicence ;
	    }	 
	    
	    public Cardinal getInstancesReserved() {
	        return instancesReserved;
	    }
	    
	    /**
	     * Same zero override as getInstancesInUse, with one difference: it applies only when
	     * reservedInUse was decoded. A null value stays null even when the available count is 0,
	     * and the count is only computed in the non-null case.
	     */
	    public Cardinal getReservedInUse(){
	    	if(reservedInUse != null)
	    	{
	    	  	Double availible = new Double(getAvailableInstancesCount());
	        	if(!availible.isNaN() && availible.intValue() == 0)
	    		{
	    			return new Cardinal(0L);
	    		}
	    	}
	    	
	    	return reservedInUse;
	    }
	       
	    /**
	     * Sums the licensed instance counts of the instances whose status counts here: status 1
	     * always, and status 5 only when getSw() is non-null and reports branch operation. Returns
	     * 0 when instances is null or no instance qualifies. Returns Double.NaN as soon as a
	     * qualifying instance has no instancesLicensed, so callers can tell "no licences" apart
	     * from "count unknown". The return type is double only so that NaN can be returned; every
	     * counted value is an int.
	     */
	    public double getAvailableInstancesCount() {
	    	double availableLics = 0;
	    	
	    	if ((instances != null)) {
	    		   // Works on a snapshot array of the list's values, in values() order. Null
	    		   // entries are allowed in the array and are skipped by the check below.
	    		   Instance[] licence = (Instance[]) instances.values().toArray(new Instance[0]);
	    		   for (int i = 0; i < licence.length; i++) {
	    			  // Instances with a null status never count, whatever the branch state.
	    			  // Status 5 adds to the total only while getSw() is non-null and in branch
	    			  // operation at the time of the call.
	    			  if (licence[i] != null && licence[i].getStatus() != null &&
	    					  (licence[i].getStatus().equals(1) ||
                      			(getSw() != null && getSw().isBranchOperation() && licence[i].getStatus().equals(5)))) {
                      		// One unknown licensed count makes the whole total unknown. Any
                      		// partial sum is dropped, and instances later in the list are not
                      		// examined.
                      		if( licence[i].getInstancesLicensed() == null )
                      		{
                      			return Double.NaN;
                      		}
                      		 
                      		// for these licence types the count is taken from instancesAvailable instead of summing the instances
                      		if (  (type.getValue().getIntValue() != 60)   &&
                     				( type.getValue().getIntValue() != 77 )  &&
									( type.getValue().getIntValue() != 102)  &&
									( type.getValue().getIntValue() != 107) )
							{
	                      		// For all other types the per-instance counts add up. For example,
	                      		// two qualifying instances licensed for 10 and 5 give 15, and a
	                      		// third non-qualifying instance licensed for 20 adds nothing. type
	                      		// is read here without a null check, so it has to be decoded
	                      		// before a qualifying instance is met.
	                      		availableLics += licence[i].getInstancesLicensed().getIntValue();
							}
                      		else
                      		{
								// For the four listed types the value is assigned, not added, so
								// the result is the same however many instances qualify. With
								// instancesAvailable at 8 and three qualifying instances the
								// result is 8, and it is 0 when instancesAvailable is unset. The
								// NaN test above still runs first for these types, and at least
								// one qualifying instance is needed to get past the loop guard.
								// Otherwise the method returns 0, not instancesAvailable.
								availableLics = (instancesAvailable != null ? instancesAvailable.getIntValue() : 0);
                      		}
                      }
	    		   }
	    	}
	    	
		    return availableLics;
	    }

	    /**
	     * Returns true only when type and its value are set, the value is 40 or 42, and the offset
	     * is exactly 5. Any other offset, or an unset type or type value, gives false. The null
	     * checks come before getIntValue(), so the order of the conditions matters.
	     */
	    public boolean IsObsolete(int linuxLicenseOffset)
		{
			
			if ( (type != null)                  &&
				 (type.getValue() != null )    &&
				 ( (type.getValue().getIntValue() == 40) ||
			       (type.getValue().getIntValue() == 42) ) &&
				 (linuxLicenseOffset == 5) )
				return(true);	
			
			return(false);
		}
	    
	    
	    
	    /**
	     * Get a representative String
	     * @return String, never null
	     */
	    public String toString(){
	    	String textBuffer = "Index: " + getIndex() ;    	
	    	if(type != null) textBuffer += ", Type: " + type.toString() ;
	    	// The instance list is printed in parentheses followed by a line break, so entries
	    	// after it start on a new line.
	    	if(instances != null) textBuffer += ", Instances: (" + instances.toString() + ")\n"; 
	    	if(instancesInUse != null) textBuffer += ", InstancesInUse: " + instancesInUse.toString() ;
	    	if(licenceOversubscribed != null) textBuffer += ", LicenceOversubscribed: (" + licenceOversubscribed.toString() + ")\n";
	    	if(instancesAvailable != null) textBuffer += ", InstancesAvailable: " + instancesAvailable.toString() ;
	    	if(acquireLicence != null) textBuffer += ", AcquireLicence: (" + acquireLicence.toString() + ")\n" ;
	    	if(releaseLicence != null) textBuffer += ", ReleaseLicence: (" + releaseLicence.toString() + ")\n" ;
	    	if(instancesReserved != null) textBuffer += ", InstancesReserved: " + instancesReserved.toString() ;
	    	if(reservedInUse != null) textBuffer += ", ReservedInUse: " + reservedInUse.toString() ;
			logger.fine(textBuffer);
	        return textBuffer ;
	    }
	    
	    /**
	     * Decodes field data for this data object.  The data object should set the value of each field as data for that field is encountered.
	     *
	     *See decodeXXXField methods for arguments required for each data type.
	     *      
	     * @param stream SSIStream from which to decode 
	     * @param message SSIMessagesEnum type of message
	     * @param field Cardinal field ID
	     * 
	     * @return Object to attach for nested "Get Reference"
	     * @throws SSACommException 
	     * @throws InterruptedException 
	     */
	    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field) throws SSACommException, InterruptedException{
	    	
	    	try{
	    		switch(field.getIntValue()){
		    		case ID_TYPE :
		    			// The type decoded here selects between summing and taking
		    			// instancesAvailable in getAvailableInstancesCount.
		    			type = (LicenceTypeEnum)decodeEnumField(stream, message, LicenceTypeEnum.class.getName()); 
		    			break ;		    		
		    		case ID_INSTANCES :
		    			if(message.isGetRefObject()) return decodeGetRefObjectMessage(stream, instances);			    			
		    			// The instance list read here is the one getAvailableInstancesCount walks,
		    			// so it determines both getInstancesInUse and getReservedInUse.
		    			instances = (InstancesList)decodeListField(stream, message, instances, InstancesList.class.getName());
		    			break ;
		    		case ID_INSTANCES_IN_USE :	    			
		    			instancesInUse = decodeCardinalField(stream, message);
		    			break ;
		    		case ID_LICENCE_OVERSUBSCRIBED :
		    			if(message.isGetRefObject()) return decodeGetRefObjectMessage(stream, licenceOversubscribed);
		    			licenceOversubscribed = (Alarm.ValidLicenceAlarm)decodeEmbeddedObjectField(stream, message, licenceOversubscribed, Alarm.ValidLicenceAlarm.class.getName());
		    			break ;
		    		case ID_INSTANCES_AVAILABLE :
		    			instancesAvailable = decodeCardinalField(stream, message);
		    			break ;
		    		case ID_ACQUIRE :
		    			if(message.isGetRefObject()) return decodeGetRefObjectMessage(stream, acquireLicence);
		    			// Both commands pass the same two false flags. The current Command is
		    			// handed in and the result replaces it.
		    			acquireLicence = decodeCommandField(stream, message,acquireLicence, Command.class.getName(),false,false);
		    			break ;
		    		case ID_RELEASE :
		    			if(message.isGetRefObject()) return decodeGetRefObjectMessage(stream, releaseLicence);
		    			releaseLicence = decodeCommandField(stream, message, releaseLicence, Command.class.getName(),false,false);
		    			break ;
		    		case ID_INSTANCES_RESERVED:
		    			instancesReserved = decodeCardinalField(stream, message) ;
		    			break;
		    		case ID_RESERVED_IN_USE:
		    			reservedInUse = decodeCardinalField(stream, message) ;
		    			break;
		    		default:
		    			// Any ID outside 0 to 8 is rejected with code 13.
		    			logger.warning("Unknwon field: " + field);
		    			throw new SSACommException(13);
	    		}
	    	}catch(MessageFormatException mfe){
	    		logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + mfe.getMessage());
	            throw new SSACommException(13);	            
	    	}catch(CreateObjectException coe){
	    		logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + coe.getMessage());
	            throw new SSACommException(2);
	    	} 		    	    	
	    	return null ;
	    }
    }
    
    
    static public class InstancesList  extends SortedDataObjectList {   
        
		/**
		 * A sorted list of Instance entries for one installed licence. Entries with a null status
		 * or null licensed count are tolerated by getAvailableInstancesCount.
		 */
		private final static long serialVersionUID = 4964662519368400732L;
        
        /**
         * Identifies class for logging
         */
        static public Logger logger = Logger.getLogger(InstancesList.class.getName());
   
        
        /**
         * Get the data object
         * @param index int array index
         * @return Instance. Can return null.
         */
        public Instance getElement(int index){
            // The cast assumes Instance entries, matching the class name decodeFields passes.
            return (Instance)super.get(index);
        }  
        
        /**
         * Get a representative String
         * @return String, never null
         */
        public String toString(){
        	StringBuffer textBuffer = new StringBuffer("");
        	if(!isEmpty()){
        		Object[] items = values().toArray();
        		for(int i = 0; i < items.length; i++){
        			Instance c = (Instance)items[i];
        			textBuffer.append(c.toString());
        			if(i < (items.length-1)) textBuffer.append("\n");
        		}
        	}
    		logger.fine(textBuffer.toString());
            return(textBuffer.toString()) ;
        }
        /**
         * Decodes field data for this key/value pair list.  
         * The data object should decode the field and populate fields in the objects accessable through getValue().
         * 
         *See decodeXXXField methods for arguments required for each data type.
         *      
         * @param stream SSIStream from which to decode 
         * @param message SSIMessagesEnum type of message
         * @param index Cardinal field ID (i.e. key)
         * 
         * @return Object to attach for nested "Get Reference"
         * @throws SSACommException 
         * @throws InterruptedException 
         */
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal index) throws SSACommException, InterruptedException{
            
            try{
            	// A Get Reference message selects the entry at the index; any other message
            	// decodes into it as an Instance.
            	if(message.isGetRefObject()) return decodeGetRefObjectMessage(stream, index.getIntValue());
            	decodeListField(stream, message, Instance.class.getName(), index.getIntValue());
            }catch(MessageFormatException mfe){
                logger.warning("Index: " + index.getIntValue() + " " + mfe.getMessage());
                throw new SSACommException(13);
            }catch(CreateObjectException coe){
                logger.severe("Index: " + index.getIntValue() + " " + coe.getMessage());
                throw new SSACommException(2);
            }
            
            return null ;
        }          
    }

    
    static public class Instance extends DataObject{
    	
	    private final static long serialVersionUID = 0x01;
	    
	    /**
	     * Identifies class for logging
	     */
	    static public Logger logger = Logger.getLogger(Instance.class.getName());
	    
    // Field IDs
	    
	    public final static int ID_LICENCE_STRING  	= 0x00 ;
	    /**
	     * The hex IDs 0x00 to 0x04 are the same values as 0 to 4 and are matched against the field
	     * number from the stream.
	     */
	    public final static int ID_STATUS  	= 0x01 ;
	    public final static int ID_EXPIRY  	= 0x02 ;
	    public final static int ID_INSTANCES_LICENSED  	= 0x03 ;
	    public final static int ID_SOURCE  	= 0x04 ;
	       
	    
	    // fields
	    protected SSIString licenceString = null ;
	    protected LicenceStatusEnum status = null ;
	    protected AbsoluteTime expiry = null ;
	    protected Cardinal instancesLicensed = null ;
	    protected LicenceSourceEnum source = null ;
	    
	    
	    /**
	     *  Nullary Constructor
	     *  */
	    public Instance(){
	    }
	  
	    /**
	     * Unary Constructor
	     * @param index int
	     */
	    public Instance(int index){	
	        super(index) ;      
	    }
	    
	    public AbsoluteTime getExpiry() {
	        return expiry;
	    }	    
	    
	    /**
	     * When this is null on a counting instance, the available count becomes NaN.
	     */
	    public Cardinal getInstancesLicensed() {
	        return instancesLicensed;
	    }
	    
	    public SSIString getLicenceString(){
	    	return licenceString ;
	    }
	    
	    /**
	     * getAvailableInstancesCount reads this to decide whether the instance counts; a null
	     * status never counts.
	     */
	    public LicenceStatusEnum getStatus(){
	    	return status ;
	    }	
	    
	    public LicenceSourceEnum getSource(){
	    	return source ;
	    }
	    
	    /**
	     * Get a representative String
	     * @return String, never null
	     */
	    public String toString(){
	    	String textBuffer = "Index: " + getIndex() ;    	
	    	if(licenceString != null) textBuffer += ", LicenceString: " + licenceString.toString() ;
	    	if(status != null) textBuffer += ", Status: " + status.toString() ;
	    	if(expiry != null) textBuffer += ", Expiry: " + expiry.toString() ;
	    	if(instancesLicensed != null) textBuffer += ", InstancesLicensed: " + instancesLicensed.toString() ;
	    	if(source != null) textBuffer += ", Source: " + source.toString() ;
			logger.fine(textBuffer);
	        return textBuffer ;
	    }
	    
	    /**
	     * Decodes field data for this data object.  The data object should set the value of each field as data for that field is encountered.
	     *
	     *See decodeXXXField methods for arguments required for each data type.
	     *      
	     * @param stream SSIStream from which to decode 
	     * @param message SSIMessagesEnum type of message
	     * @param field Cardinal field ID
	     * 
	     * @return Object to attach for nested "Get Reference"
	     * @throws SSACommException 
	     * @throws InterruptedException 
	     */
	    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field) throws SSACommException, InterruptedException{
	    	
	    	try{
	    		switch(field.getIntValue()){
	    			case ID_LICENCE_STRING  :
	    				licenceString = decodeSSIStringField(stream, message);
	    				break ;
	    			case ID_STATUS  :
	    				// A null here keeps the instance out of the available count until a status
	    				// arrives.
	    				status = (LicenceStatusEnum)decodeEnumField(stream, message, LicenceStatusEnum.class.getName());
	    				break ;
	    			case ID_EXPIRY  :
	    				expiry = decodeAbsoluteTimeField(stream, message);
	    				break ;
	    			case ID_INSTANCES_LICENSED  :
	    				instancesLicensed = decodeCardinalField(stream, message);
	    				break ;
	    			case ID_SOURCE  :
	    				source = (LicenceSourceEnum)decodeEnumField(stream, message, LicenceSourceEnum.class.getName());
	    				break ;
		    		default:
		    			logger.warning("Unknwon field: " + field);
		    			throw new SSACommException(13);
	    		}
	    	}catch(MessageFormatException mfe){
	    		logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + mfe.getMessage());
	            throw new SSACommException(13);	            
	    	}catch(CreateObjectException coe){
	    		logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + coe.getMessage());
	            throw new SSACommException(2);
	    	} 		    	    	
	    	return null ;
	    }    	
    }
       
    //////////////////////
    
    static public class GenLicenceAlarmsList  extends SortedDataObjectList {   
        
		private final static long serialVersionUID = 6868525237424028878L;
        
        /**
         * Identifies class for logging
         */
        static public Logger logger = Logger.getLogger(InstalledLicencesList.class.getName());
        
        /**
         * Get the data object
         * @param index int array index
         * @return GenLicenceAlarm. Can return null.
         */
        public GenLicenceAlarm getElement(int index){
            // The cast assumes GenLicenceAlarm entries, matching the class name decodeFields
            // passes.
            return (GenLicenceAlarm)super.get(index);
        }  
        
        /**
         * Get a representative String
         * @return String, never null
         */
        public String toString(){
        	StringBuffer textBuffer = new StringBuffer("");
        	if(!isEmpty()){
        		Object[] items = values().toArray();
        		for(int i = 0; i < items.length; i++){
        			GenLicenceAlarm c = (GenLicenceAlarm)items[i];
        			textBuffer.append(c.toString());
        			if(i < (items.length-1)) textBuffer.append("\n");
        		}
        	}
    		logger.fine(textBuffer.toString());
            return(textBuffer.toString()) ;
        }
        /**
         * Decodes field data for this key/value pair list.  
         * The data object should decode the field and populate fields in the objects accessable through getValue().
         * 
         *See decodeXXXField methods for arguments required for each data type.
         *      
         * @param stream SSIStream from which to decode 
         * @param message SSIMessagesEnum type of message
         * @param index Cardinal field ID (i.e. key)
         * 
         * @return Object to attach for nested "Get Reference"
         * @throws SSACommException 
         * @throws InterruptedException 
         */
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal index) throws SSACommException, InterruptedException{
            
            try{
            	// A Get Reference message selects the entry at the index; any other message
            	// decodes into it as a GenLicenceAlarm.
            	if(message.isGetRefObject()) return decodeGetRefObjectMessage(stream, index.getIntValue());
            	decodeListField(stream, message, GenLicenceAlarm.class.getName(), index.getIntValue());
            }catch(MessageFormatException mfe){
                logger.warning("Index: " + index.getIntValue() + " " + mfe.getMessage());
                throw new SSACommException(13);
            }catch(CreateObjectException coe){
                logger.severe("Index: " + index.getIntValue() + " " + coe.getMessage());
                throw new SSACommException(2);
            }
            
            return null ;
        }        
    }
    
    ///////////////////// 

    static public class GenLicenceAlarm extends DataObject{
    	
	    private final static long serialVersionUID = 0x01;
	    
	    /**
	     * Identifies class for logging
	     */
	    static public Logger logger = Logger.getLogger(GenLicenceAlarm.class.getName());
	    
    // Field IDs
	    
	    public final static int ID_LICENCE_UNAVAILABLE = 0x00 ;
	       
	    
	    // fields
	    protected Alarm.NoLicenceAlarm licenceUnavailable = null ;
	    
	    
	    /**
	     *  Nullary Constructor
	     *  */
	    public GenLicenceAlarm(){
	    }
	  
	    /**
	     * Unary Constructor
	     * @param index int
	     */
	    public GenLicenceAlarm(int index){	
	        super(index) ;      
	    }
	    
	    public Alarm.NoLicenceAlarm getLicenceUnavailable() {
	        return licenceUnavailable;
	    }	    
	    
	    
	    
	    /**
	     * Get a representative String
	     * @return String, never null
	     */
	    public String toString(){
	    	String textBuffer = "Index: " + getIndex() ;    	
	    	// Without an alarm only the index is printed.
	    	if(licenceUnavailable != null) textBuffer += ", LicenceUnavailable: (" + licenceUnavailable.toString() + ")" ;
			logger.fine(textBuffer);
	        return textBuffer ;
	    }
	    
	    /**
	     * Decodes field data for this data object.  The data object should set the value of each field as data for that field is encountered.
	     *
	     *See decodeXXXField methods for arguments required for each data type.
	     *      
	     * @param stream SSIStream from which to decode 
	     * @param message SSIMessagesEnum type of message
	     * @param field Cardinal field ID
	     * 
	     * @return Object to attach for nested "Get Reference"
	     * @throws SSACommException 
	     * @throws InterruptedException 
	     */
	    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field) throws SSACommException, InterruptedException{
	    	
	    	try{
	    		switch(field.getIntValue()){
	    			case ID_LICENCE_UNAVAILABLE  :
	    				// The single alarm field can be the target of a Get Reference message.
	    				// Otherwise the current alarm is passed in and the returned one replaces
	    				// it.
	    				if(message.isGetRefObject()) return decodeGetRefObjectMessage(stream, licenceUnavailable);
	    				licenceUnavailable = (Alarm.NoLicenceAlarm)decodeEmbeddedObjectField(stream, message, licenceUnavailable, Alarm.NoLicenceAlarm.class.getName());
	    				break ;
		    		default:
		    			logger.warning("Unknwon field: " + field);
		    			// Only ID 0 is valid; every other ID is rejected with code 13.
		    			throw new SSACommException(13);
	    		}
	    	}catch(MessageFormatException mfe){
	    		logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + mfe.getMessage());
	            throw new SSACommException(13);	            
	    	}catch(CreateObjectException coe){
	    		logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + coe.getMessage());
	            throw new SSACommException(2);
	    	} 		    	    	
	    	return null ;
	    }    	
    } 
    
    static public class LicenceError extends DataObject{
	    
    	
	   private final static long serialVersionUID = 0x01 ;
	       
	   /**
	    * Identifies class for logging
	    */
	   static public Logger logger = Logger.getLogger(Instance.class.getName());
	   
   // Field IDs
	   
	   public final static int ID_GRACE_DAYS  	= 0x00 ;
	   public final static int ID_ERROR_ALARM_LIST  	= 0x01 ;
	   public final static int ID_WEBLM_STATUS  	= 0x02 ;
	       
	   
	    // fields
	   protected Cardinal							graceDays = null;
	   protected LicenceErrorAlarmList				errorAlarmList = null;
	   protected WebLMStatusEnum					webLMStatus = null;
	   
	   /**
	     *  Nullary Constructor
	     *  */
	    public LicenceError(){
	    }
	  
	    /**
	     * Unary Constructor
	     * @param index int
	     */
	    public LicenceError(int index){	
	        super(index) ;      
	    }
	  
	    public Cardinal getGraceDays() {
	        return graceDays;
	    }
	    
	    public LicenceErrorAlarmList getErrorAlarmList() {
	        return errorAlarmList;
	    }
	  
	    public WebLMStatusEnum getWebLMStatus() {
	        return webLMStatus;
	    }
	    
	    /**
	     * Get a representative String
	     * @return String, never null
	     */
	    public String toString(){
	    	String textBuffer = "Index: " + getIndex();
	    	if( graceDays != null) textBuffer += ", GraceDays: " + graceDays.toString();
	    	if( errorAlarmList != null) textBuffer += ", LicenceString: " + errorAlarmList.toString() ;
	    	if( webLMStatus != null) textBuffer += ", WebLMStatus: " + webLMStatus.toString() ;
			logger.fine(textBuffer);
	        return textBuffer ;
	    }
	    
   /**
	*Decodes field data for this data object.  The data object should set the value of each field as data for that field is encountered.
	*
	*See decodeXXXField methods for arguments required for each data type.
    *      
    * @param stream SSIStream from which to decode 
    * @param message SSIMessagesEnum type of message
    * @param field Cardinal field ID
    * 
    * @return Object to attach for nested "Get Reference"
    * @throws SSACommException 
    * @throws InterruptedException 
    */
   public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field) throws SSACommException, InterruptedException{
   	try{
   		switch(field.getIntValue()){
   			case ID_GRACE_DAYS:
   				graceDays = decodeCardinalField( stream, message );
   				break;
   			case ID_ERROR_ALARM_LIST:
   				// Only the alarm list has a Get Reference branch. Grace days and the WebLM status
   				// are plain values.
   				if(message.isGetRefObject()){ 
   					return decodeGetRefObjectMessage(stream, errorAlarmList);
   				}
   				// The current list is passed in and the returned list replaces it.
   				errorAlarmList = (LicenceErrorAlarmList)decodeListField( stream, message, errorAlarmList, LicenceErrorAlarmList.class.getName() );
   				break;
   				
   			case ID_WEBLM_STATUS:
   				webLMStatus =(WebLMStatusEnum)decodeEnumField(stream, message, WebLMStatusEnum.class.getName());
   				break ;
  		default:
  			logger.warning("Unknwon field: " + field);
  			throw new SSACommException(13);
   		}
   	}catch(MessageFormatException mfe){
   		logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + mfe.getMessage());
          throw new SSACommException(13);	            
   	}catch(CreateObjectException coe){
   		logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + coe.getMessage());
          throw new SSACommException(2);
   	} 		    	    	
   	return null ;
   }
    }
    
    ///////////////////////

    static public class LicenceErrorAlarmList  extends SortedDataObjectList {   
        
    	private final static long serialVersionUID = 7777119235292747175L;
        
        /**
         * Identifies class for logging
         */
        static public Logger logger = Logger.getLogger(LicenceErrorAlarmList.class.getName());
        
        /**
         * The protected override keeps the base class's access, unlike the public overrides in the
         * other lists.
         */
        protected void setParent(DataObjectInterface comp){
        	super.setParent(comp);
        }
        
        /**
         * Get a representative String
         * @return String, never null
         */
        public String toString(){
        	StringBuffer textBuffer = new StringBuffer("");
        	if(!isEmpty()){
        		Object[] items = values().toArray();
        		for(int i = 0; i < items.length; i++){
        			// The cast assumes LicenceErrorAlarmInfo entries, matching the class name
        			// decodeFields passes.
        			LicenceErrorAlarmInfo c = (LicenceErrorAlarmInfo)items[i];
        			textBuffer.append(c.toString());
        			if(i < (items.length-1)) textBuffer.append("\n");
        		}
        	}
    		logger.fine(textBuffer.toString());
            return(textBuffer.toString()) ;
        }
        
        /**
         * Decodes field data for this key/value pair list.  
         * The data object should decode the field and populate fields in the objects accessable through getValue().
         * 
         *See decodeXXXField methods for arguments required for each data type.
         *      
         * @param stream SSIStream from which to decode 
         * @param message SSIMessagesEnum type of message
         * @param index Cardinal field ID (i.e. key)
         * 
         * @return Object to attach for nested "Get Reference"
         * @throws SSACommException 
         * @throws InterruptedException 
         */
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal index) throws SSACommException, InterruptedException{
            
            try{
            	// A Get Reference message selects the entry at the index; any other message
            	// decodes into it as a LicenceErrorAlarmInfo.
            	if(message.isGetRefObject()) return decodeGetRefObjectMessage(stream, index.getIntValue());
            	decodeListField(stream, message, LicenceErrorAlarmInfo.class.getName(), index.getIntValue());
            }catch(MessageFormatException mfe){
                logger.warning("Index: " + index.getIntValue() + " " + mfe.getMessage());
                throw new SSACommException(13);
            }catch(CreateObjectException coe){
                logger.severe("Index: " + index.getIntValue() + " " + coe.getMessage());
                throw new SSACommException(2);
            }
            
            return null ;
        }        
    }
    
    ////////////////////
    
    /**
     * Entry of the licence error alarm list.
     *
     */
    static public class LicenceErrorAlarmInfo extends DataObject{
        
        /**
         * Identifies the class for logging
         */
        static public Logger logger = Logger.getLogger(LicenceErrorAlarmInfo.class.getName());

        /**
         * Serialization version identifier
         */
    	private final static long serialVersionUID = 0x01 ;
       
// Field IDs
   
        public final static int ID_ALARM_INFO  	= 0x00 ;

// Fields
        
        protected Alarm.LicenceErrorAlarm licenceErrorAlarm;
        
        /**
         * NULLary Constructor
         */
        public LicenceErrorAlarmInfo(){
        	// All constructors start with no alarm. Only the three-argument constructor sets one
        	// directly; otherwise it comes from decoding.
        	licenceErrorAlarm = null;
        }
        
        /**
         * Unary Constructor
         * @param parent DataObjectInterface which is the data object that is the owner of this alarm
         */
        public LicenceErrorAlarmInfo(DataObjectInterface parent){
        	licenceErrorAlarm = null;
        	// Only the constructors that take a parent call setParent. The index-only and nullary
        	// constructors leave the parent to be set by other code.
        	setParent(parent);
        }
        
        /**
         * Unary Constructor
         * @param index int index in list
         */
        public LicenceErrorAlarmInfo(int index){
            super(index);
        	licenceErrorAlarm = null;
        }
        
        /**
         * Binary Constructor
         * @param index int index in list
         * @param parent DataObjectInterface owner of this alarm
         */
        public LicenceErrorAlarmInfo(int index, DataObjectInterface parent){
            super(index);
        	licenceErrorAlarm = null;
			setParent(parent);
		}

		/**
		 * Tertiary Constructor
		 * @param index int index in list
		 * @param alarm Alarm.LicenceErrorAlarm
		 * @param parent DataObjectInterface owner of this alarm
		 */
		public LicenceErrorAlarmInfo(int index, Alarm.LicenceErrorAlarm alarm, DataObjectInterface parent) {
			super(index);
			licenceErrorAlarm = alarm;
			// The alarm is stored as given and its own index is not changed here, unlike the
			// decode path.
			setParent(parent);
		}
		
// Get methods
		
		/**
		 * Gets the current alarm information
		 * @return Alarm.LicenceErrorAlarm
		 */
		public Alarm.LicenceErrorAlarm getLicenceErrorAlarm(){
			return licenceErrorAlarm;
		}
		
		/**
         * Gets a representative ASCII String. 
         * Includes the alarm, or the index if there is no alarm.
         * @return String
         */
       public String toString(){
        	String textBuffer = "";

            // Without an alarm only the entry's index is printed, so the output still identifies
            // the list entry.
            if( licenceErrorAlarm != null ) textBuffer += "LicenceErrorAlarm: (" + licenceErrorAlarm.toString() + ")";
            else textBuffer += "LicenceErrorAlarmEntry: (Index: " + getIndex() + ")";
            
    		logger.fine(textBuffer);
            return textBuffer;
        }
       
// Decode
       
        /**
        * Decodes field for the licence error alarm
        * @param stream SSIStream from which to decode
        * @param message SSIMessagesEnum type of message
        * @param field Cardinal field ID
        * @return Object to attach for nested "Get Reference"
        * @throws SSACommException
        * @throws InterruptedException
        */
       public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field) throws SSACommException, InterruptedException{
        	
        	try{
        		switch(field.getIntValue()){
	        		case ID_ALARM_INFO:
	    				if(message.isGetRefObject()) return decodeGetRefObjectMessage(stream, licenceErrorAlarm);
            			licenceErrorAlarm = (Alarm.LicenceErrorAlarm)decodeEmbeddedObjectField(stream, message,  licenceErrorAlarm, Alarm.LicenceErrorAlarm.class.getName());
	                    // Copies this entry's list index onto the decoded alarm, so the alarm and
	                    // its entry carry the same index. This runs after every decode of the
	                    // field and overrides any index the alarm had. It is skipped when the
	                    // decoder returns null.
	                    if ( licenceErrorAlarm != null ) licenceErrorAlarm.setIndex(getIndex());
	                    break;
	                    
					default:
		                logger.warning("Unknwon field: " + field);
		                throw new SSACommException(13);
        		}
        		
        	}catch(MessageFormatException mfe){ 
        		logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + mfe.getMessage());
        		throw new SSACommException(13);
        	}catch(CreateObjectException coe){
                 logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + coe.getMessage());
                 throw new SSACommException(2);
        	}
        	
        	return null;
        }
    }
    
    ////////////////////////

    static public class LicenceServerAlarmList  extends SortedDataObjectList {   
        
		private final static long serialVersionUID = 7777119235292747175L;
        
        /**
         * Identifies class for logging
         */
        static public Logger logger = Logger.getLogger(LicenceServerAlarmList.class.getName());
        
        /**
         * The protected override keeps the base class's access.
         */
        protected void setParent(DataObjectInterface comp){
        	super.setParent(comp);
        }
        
        /**
         * Get a representative String
         * @return String, never null
         */
        public String toString(){
        	StringBuffer textBuffer = new StringBuffer("");
        	if(!isEmpty()){
        		Object[] items = values().toArray();
        		for(int i = 0; i < items.length; i++){
        			// The cast assumes LicenceServerAlarmInfo entries, matching the class name
        			// decodeFields passes.
        			LicenceServerAlarmInfo c = (LicenceServerAlarmInfo)items[i];
        			textBuffer.append(c.toString());
        			if(i < (items.length-1)) textBuffer.append("\n");
        		}
        	}
    		logger.fine(textBuffer.toString());
            return(textBuffer.toString()) ;
        }
        
        /**
         * Decodes field data for this key/value pair list.  
         * The data object should decode the field and populate fields in the objects accessable through getValue().
         * 
         *See decodeXXXField methods for arguments required for each data type.
         *      
         * @param stream SSIStream from which to decode 
         * @param message SSIMessagesEnum type of message
         * @param index Cardinal field ID (i.e. key)
         * 
         * @return Object to attach for nested "Get Reference"
         * @throws SSACommException 
         * @throws InterruptedException 
         */
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal index) throws SSACommException, InterruptedException{
            
            try{
            	// A Get Reference message selects the entry at the index; any other message
            	// decodes into it as a LicenceServerAlarmInfo.
            	if(message.isGetRefObject()) return decodeGetRefObjectMessage(stream, index.getIntValue());
            	decodeListField(stream, message, LicenceServerAlarmInfo.class.getName(), index.getIntValue());
            }catch(MessageFormatException mfe){
                logger.warning("Index: " + index.getIntValue() + " " + mfe.getMessage());
                throw new SSACommException(13);
            }catch(CreateObjectException coe){
                logger.severe("Index: " + index.getIntValue() + " " + coe.getMessage());
                throw new SSACommException(2);
            }
            
            return null ;
        }        
    }
    
    static public class LicenceServerAlarmInfo extends DataObject{
        
        /**
         * Identifies the class for logging
         */
        static public Logger logger = Logger.getLogger(LicenceServerAlarmInfo.class.getName());

        /**
         * Serialization version identifier
         */
    	private final static long serialVersionUID = 0x01 ;
       
// Field IDs
   
        public final static int ID_ALARM_INFO  	= 0x00 ;

// Fields
        
       protected  Alarm.LicenceServerAlarm licenceServerAlarm;

        /**
         * NULLary Constructor
         */
        public LicenceServerAlarmInfo(){
        	 licenceServerAlarm = null;
        }
        
        /**
         * Unary Constructor
         * @param parent DataObjectInterface which is the data object that is the owner of this alarm
         */
        public LicenceServerAlarmInfo(DataObjectInterface parent){
        	 licenceServerAlarm = null;
        	// Only the constructors that take a parent set it.
        	setParent(parent);
        }
        
        /**
         * Unary Constructor
         * @param index int index in list
         */
        public LicenceServerAlarmInfo(int index){
            super(index);
            licenceServerAlarm = null;
        }
        
        /**
         * Binary Constructor
         * @param index int index in list
         * @param parent DataObjectInterface owner of this alarm
         */
        public LicenceServerAlarmInfo(int index, DataObjectInterface parent){
            super(index);
            licenceServerAlarm = null;
			setParent(parent);
		}

		/**
		 * Tertiary Constructor
		 * @param index int index in list
		 * @param alarm Alarm.LicenceServerAlarm
		 * @param parent DataObjectInterface owner of this alarm
		 */
		public LicenceServerAlarmInfo(int index, Alarm.LicenceServerAlarm alarm, DataObjectInterface parent) {
			super(index);
			licenceServerAlarm = alarm;
			// The alarm is stored as given and its index is left unchanged.
			setParent(parent);
		}
		
// Get methods
		
		/**
		 * Gets the current alarm information
		 * @return Alarm.LicenceServerAlarm
		 */
		public Alarm.LicenceServerAlarm getLicenceServerAlarm(){
			return  licenceServerAlarm;
		}
		
		/**
         * Gets a representative ASCII String. 
         * Includes the alarm, or the index if there is no alarm.
         * @return String
         */
       public String toString(){
        	String textBuffer = "";

            // Without an alarm only the entry's index is printed.
            if(  licenceServerAlarm != null ) textBuffer += "LicenceServerAlarm: (" +  licenceServerAlarm.toString() + ")";
            else textBuffer += "LicenceServerAlarmEntry: (Index: " + getIndex() + ")";
            
    		logger.fine(textBuffer);
            return textBuffer;
        }
       
// Decode
       
        /**
        * Decodes field for the licence server alarm
        * @param stream SSIStream from which to decode
        * @param message SSIMessagesEnum type of message
        * @param field Cardinal field ID
        * @return Object to attach for nested "Get Reference"
        * @throws SSACommException
        * @throws InterruptedException
        */
       public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field) throws SSACommException, InterruptedException{
        	
        	try{
        		switch(field.getIntValue()){
	        		case ID_ALARM_INFO:
	    				if(message.isGetRefObject()) return decodeGetRefObjectMessage(stream,  licenceServerAlarm);
            			 licenceServerAlarm = (Alarm.LicenceServerAlarm)decodeEmbeddedObjectField(stream, message,  licenceServerAlarm, Alarm.LicenceServerAlarm.class.getName());
	                    // Gives the decoded alarm this entry's index after every decode, so the
	                    // alarm and its list entry stay aligned. It is skipped when the decoder
	                    // returns null.
	                    if (  licenceServerAlarm != null )  licenceServerAlarm.setIndex(getIndex());
	                    break;
	                    
					default:
		                logger.warning("Unknwon field: " + field);
		                throw new SSACommException(13);
        		}
        		
        	}catch(MessageFormatException mfe){ 
        		logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + mfe.getMessage());
        		throw new SSACommException(13);
        	}catch(CreateObjectException coe){
                 logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + coe.getMessage());
                 throw new SSACommException(2);
        	}
        	
        	return null;
        }
    }
    ///////////////////
    
static public class WebLicensing extends DataObject{
    	
	    
        
		private final static long serialVersionUID = 0x01;
	    
	    /**
	     * Identifies class for logging
	     */
	    static public Logger logger = Logger.getLogger(Instance.class.getName());
	    
    // Field IDs
	    
	    public final static int ID_SERVER_ALARM_LIST  	= 0x00 ;
	    public final static int ID_SERVER_COMMAND  	= 0x01 ;
	    public final static int ID_SERVER_STATE  	= 0x02 ;
	    public final static int ID_SERVER_ADDRESS  	= 0x03 ;
	    public final static int ID_SERVER_TYPE  	= 0x04 ;
	       
	    
	    // fields
	    protected LicenceServerAlarmList serverAlarmList = null;
	    /**
	     * The server command is a CardinalCommand, and the decode below casts to that class.
	     */
	    protected CardinalCommand		 serverCommand = null;
	    protected LicenceServerCommandStateEnum serverState = null;
	    protected IPAddress				 serverAddress = null;
	    protected LicenceServerTypeEnum	 serverType = null;
	    
	    
	    /**
	     *  Nullary Constructor
	     *  */
	    public WebLicensing(){
	    }
	    
	    public LicenceServerAlarmList getServerAlarmList(){
	    	return serverAlarmList ;
	    }
	    
	    public CardinalCommand getServerCommand(){
	    	return serverCommand ;
	    }	
	    
	    public LicenceServerCommandStateEnum getServerState(){
	    	return serverState ;
	    }
	    
	    public IPAddress getServerAddress(){
	    	return serverAddress ;
	    }
	    
	    public LicenceServerTypeEnum getServerType(){
	    	return serverType ;
	    }
	    
	     /**
	     * Get a representative String
	     * @return String, never null
	     */
	    public String toString(){
	    	// There is no index prefix, so the output starts with ", " when any field is set and
	    	// is empty when none is.
	    	String textBuffer = "";
	    	if(serverAlarmList != null) textBuffer += ", ServerAlarms: " + serverAlarmList.toString(); 
	    	if(serverCommand != null) textBuffer += ", ServerCommand: " + serverCommand.toString() ;
	    	if(serverState != null) textBuffer += ", ServerState: " + serverState.toString() ;
	    	if(serverAddress != null) textBuffer += ", ServerAddress: " + serverAddress.toString() ;
	    	if(serverType != null) textBuffer += ", ServerType: " + serverType.toString() ;
			logger.fine(textBuffer);
	        return textBuffer ;
	    }
	    
	    /**
	     * Decodes field data for this data object.  The data object should set the value of each field as data for that field is encountered.
	     *
	     *See decodeXXXField methods for arguments required for each data type.
	     *      
	     * @param stream SSIStream from which to decode 
	     * @param message SSIMessagesEnum type of message
	     * @param field Cardinal field ID
	     * 
	     * @return Object to attach for nested "Get Reference"
	     * @throws SSACommException 
	     * @throws InterruptedException 
	     */
	    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field) throws SSACommException, InterruptedException{
	    	
	    	try{
	    		switch(field.getIntValue()){
	    			case ID_SERVER_ALARM_LIST  :
	    				 // A Get Reference message returns the decoder's result for the current
	    				 // alarm list, which may still be null, without decoding.
	    				 if(message.isGetRefObject()) return decodeGetRefObjectMessage(stream, serverAlarmList);
		    			serverAlarmList = ( LicenceServerAlarmList)decodeListField(stream, message, serverAlarmList,  LicenceServerAlarmList.class.getName());
		    			break ;
	    			case ID_SERVER_COMMAND  :
	    				if(message.isGetRefObject()) return decodeGetRefObjectMessage(stream, serverCommand);
	    				// The current command is passed in with the same two false flags as the
	    				// licence commands, and the result is cast to CardinalCommand.
	    				serverCommand = (CardinalCommand)decodeCommandField(stream, message, serverCommand, CardinalCommand.class.getName(),false,false);
	    				break ;
	    			case ID_SERVER_STATE  :
	    				serverState = (LicenceServerCommandStateEnum)decodeEnumField(stream, message, LicenceServerCommandStateEnum.class.getName());
	    				break ;
	    			case ID_SERVER_ADDRESS  :
	    				serverAddress = decodeIPAddressField(stream, message);
	    				break ;
	    			case ID_SERVER_TYPE  :
	    				serverType = (LicenceServerTypeEnum)decodeEnumField(stream, message, LicenceServerTypeEnum.class.getName());
	    				break ;
		    		default:
		    			// Any ID outside 0 to 4 is rejected with code 13.
		    			logger.warning("Unknwon field: " + field);
		    			throw new SSACommException(13);
	    		}
	    	}catch(MessageFormatException mfe){
	    		logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + mfe.getMessage());
	            throw new SSACommException(13);	            
	    	}catch(CreateObjectException coe){
	    		logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + coe.getMessage());
	            throw new SSACommException(2);
	    	} 		    	    	
	    	return null ;
	    }
    }
    
    
    ////////////////////////
    
    static public class SCNLicensingInfo extends DataObject{
  	
	
		private final static long serialVersionUID = 0x01;
	    
	    /**
	     * Identifies class for logging
	     */
	    static public Logger logger = Logger.getLogger(Instance.class.getName());
	    
    // Field IDs
	    
	    public final static int ID_SCN_PRIMARY_SERVER  	= 0x00 ;
	    public final static int ID_SCN_SERVER_ADDRESS  	= 0x01 ;
	    public final static int ID_SCN_LAST_REFRESH  	= 0x02 ;
	    public final static int ID_SCN_CLIENT_DATA  	= 0x03 ;
	    public final static int ID_SCN_SERVER_DATA  	= 0x04 ;
	    public final static int ID_SCN_MAX_SOFTWARE_UPGRADE  = 0x05 ;	
	    public final static int ID_SCN_UPGRADE_DEFICIENCY  = 0x06 ;
	       
	    
	    // fields
	    protected boolean primaryServer = false ;
	    /**
	     * All object fields stay null until decoded; primaryServer stays false.
	     */
	    protected IPAddress serverAddress = null ;
	    protected AbsoluteTime lastRefreshTime = null ;
	    protected SCNLicenceClientData scnClientData = null ;
	    protected SCNLicenceServerData scnServerData = null ;
	    protected Cardinal maxSoftwareUpgrade = null;
	    protected Cardinal upgradeDeficiency = null ;
	
	    
	    /**
	     *  Nullary Constructor
	     *  */
	    public SCNLicensingInfo(){
	    }
	    
	    public boolean getPrimaryServer(){
	    	return primaryServer ;
	    }
	    
	    public IPAddress getServerAddress(){
	    	return serverAddress ;
	    }	
	    
	    public AbsoluteTime getLastRefreshTime(){
	    	return lastRefreshTime ;
	    }
	    
	    public SCNLicenceClientData getClientData(){
	    	return scnClientData ;
	    }
	    
	    public SCNLicenceServerData getServerData()
	    {
	    	return scnServerData ;
	    }
	    
	     
	    public Cardinal getMaxSoftwareUpgrade()
	    {
	    	return maxSoftwareUpgrade;
	    }

	    
	    public Cardinal getUpgradeDeficiency()
	    {
	    	return upgradeDeficiency;
	    }

	     /**
	     * Get a representative String
	     * @return String, never null
	     */
	    public String toString(){
	    	String textBuffer = "Index: " + getIndex();
	    	// Always printed, because a boolean cannot be null.
	    	textBuffer+=  ", primaryServer: " + Boolean.toString(primaryServer);
	    	if(serverAddress != null) textBuffer += ", serverAddress: " + serverAddress.toString() ;
	    	if( lastRefreshTime != null) textBuffer += ", lastRefreshTime: " + lastRefreshTime.toString(); 
	    	if(scnClientData != null) 	textBuffer += ", scnClientData: " +  scnClientData.toString() ;
	    	if(scnServerData != null) 	textBuffer += ", scnServerData: " +  scnServerData.toString() ;
	    	if( maxSoftwareUpgrade != null) textBuffer += ", MaxSoftwareUpgrade: " +  maxSoftwareUpgrade.toString() ;
	    	if( upgradeDeficiency != null) textBuffer += ", UpgradeDeficiency: " +   upgradeDeficiency.toString() ;
			logger.fine(textBuffer);
	        return textBuffer ;
	    }
	    
	    /**
	     * Decodes field data for this data object.  The data object should set the value of each field as data for that field is encountered.
	     *
	     *See decodeXXXField methods for arguments required for each data type.
	     *      
	     * @param stream SSIStream from which to decode 
	     * @param message SSIMessagesEnum type of message
	     * @param field Cardinal field ID
	     * 
	     * @return Object to attach for nested "Get Reference"
	     * @throws SSACommException 
	     * @throws InterruptedException 
	     */
	    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field) throws SSACommException, InterruptedException{
	    	
	    	try{
	    		switch(field.getIntValue()){
	    			case ID_SCN_PRIMARY_SERVER  :
	    				// A primitive, so the default false is indistinguishable from a decoded
	    				// false.
	    				primaryServer = decodeBooleanField(stream, message );
		    			break ;
	    			case ID_SCN_SERVER_ADDRESS  :
	    					serverAddress = decodeIPAddressField(stream, message);
	    				break ;
	    			case ID_SCN_LAST_REFRESH  :
	    					lastRefreshTime = decodeAbsoluteTimeField(stream, message);
	    				break ;
	    			case ID_SCN_CLIENT_DATA:
	    				// Both SCN data lists go straight to decodeListField for every message
	    				// type, Get Reference included, with the current list passed in and the
	    				// result replacing it.
	    				scnClientData = (SCNLicenceClientData)decodeListField(stream, message,scnClientData, SCNLicenceClientData.class.getName());
		    			break ;
	    			case ID_SCN_SERVER_DATA  :
	    				// The server data list holds SCNServerEntry rows, each of which may carry
	    				// its own SCNLicenceList.
	    				scnServerData = (SCNLicenceServerData)decodeListField(stream, message,scnServerData, SCNLicenceServerData.class.getName());
	    				break ;
	    			case ID_SCN_MAX_SOFTWARE_UPGRADE:
		    			maxSoftwareUpgrade = decodeCardinalField(stream, message);
		    			break;
	    			case ID_SCN_UPGRADE_DEFICIENCY:
		    			 upgradeDeficiency = decodeCardinalField(stream, message);
		    			 break;
		    		default:
		    			logger.warning("Unknwon field: " + field);
		    			// Any ID outside 0 to 6 is rejected with code 13.
		    			throw new SSACommException(13);
	    		}
	    	}catch(MessageFormatException mfe){
	    		// Format errors map to code 13 and object-creation failures to code 2, as in every
	    		// decoder in this file.
	    		logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + mfe.getMessage());
	            throw new SSACommException(13);	            
	    	}catch(CreateObjectException coe){
	    		logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + coe.getMessage());
	            throw new SSACommException(2);
	    	} 		    	    	
	    	return null ;
	    }
    }
}
