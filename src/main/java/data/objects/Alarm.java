/*
 * Models the alarms a switch reports and turns them into readable text. An abstract Alarm base
 * holds the shared GenericAlarmInfo, and many nested subclasses each add the typed fields of one
 * alarm kind; some also carry nested list and entry classes. Data arrives one field at a time
 * through decodeFields, which switches on a numeric field id, fills a typed field or returns a
 * referenced object, and turns decoding failures into SSACommException codes 13 or 2.
 * getDescriptionText builds multi-line text from ViewsProp keys and the decoded fields, while
 * toString builds a log line that it also writes at FINE level. Static number formatters are
 * created by the first alarm constructed and shared by all, and afterDecodeMessage moves the
 * occurred/ceased flags into the owning switch's alarm history.
 */
package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.Identifier;
import data.SSIStream;
import data.SortedDataObjectList;
import data.basictypes.Cardinal;
import data.basictypes.IPAddress;
import data.basictypes.KeypadSequence;
import data.basictypes.MACAddress;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.enums.ACCSAlarmTypeEnum;
import data.enums.AlarmEventEnum;
import data.enums.ApplicationsCardAlarmTypeEnum;
import data.enums.CACCallLimitTypeEnum;
import data.enums.CallAlarmTypeEnum;
import data.enums.CallFailureCauseEnum;
import data.enums.CloudCustomisationAlarmTypeEnum;
import data.enums.ConnectionTypeEnum;
import data.enums.ContactCenterAlarmTypeEnum;
import data.enums.CredentialRecoveryAlarmTypeEnum;
import data.enums.DirectoryEntryTypeEnum;
import data.enums.EmergencyCallerIdTypeEnum;
import data.enums.ExpirationAlarmTypeEnum;
import data.enums.FailureTypeEnum;
import data.enums.FilesystemAlarmTypeEnum;
import data.enums.HardDriveStatusEnum;
import data.enums.HardDriveTypeEnum;
import data.enums.HubAlarmTypeEnum;
import data.enums.IPDECTAlarmTypeEnum;
import data.enums.IPDECTFeatureTypeEnum;
import data.enums.LicenceErrorTypeEnum;
import data.enums.LicenceServerAlarmTypeEnum;
import data.enums.LicenceTypeEnum;
import data.enums.LoopbackTypeEnum;
import data.enums.MediaManagerStatusEnum;
import data.enums.NetworkingIssueTypeEnum;
import data.enums.NonSelectAlarmTypeEnum;
import data.enums.OVAResourceStatusEnum;
import data.enums.OVAResourceTypeEnum;
import data.enums.PLDSFileAlarmTypeEnum;
import data.enums.PushNotificationAlarmTypeEnum;
import data.enums.RegistrationAlarmTypeEnum;
import data.enums.ResilienceTypeEnum;
import data.enums.SSIMessagesEnum;
import data.enums.SSLVPNAlarmTypeEnum;
import data.enums.SSOValidationAlarmTypeEnum;
import data.enums.SetTypeEnum;
import data.enums.StorageStatusEnum;
import data.enums.TrunkChannelAlarmTypeEnum;
import data.enums.TrunkGroupAlarmTypeEnum;
import data.enums.VRLStorageStatusEnum;
import data.enums.ZangSynchronizationAlarmTypeEnum;

import java.text.NumberFormat;
import java.util.Iterator;
import java.util.logging.Logger;

import main.SSAViewer;

import prop.DataProp;
import prop.ViewsProp;

import views.util.FormattedValue;

/**
 * Abstract base of every alarm kind in this file. A concrete subclass must supply
 * getDescriptionText for display text and clearAllFields to reset its own fields. It usually
 * overrides decodeFields so that field 0 still fills genericInfo and its own field ids fill the
 * subclass fields; subclasses without extra fields keep the base decodeFields.
 */
public abstract class Alarm extends DataObject {

    /**
     * Each nested subclass declares its own serialVersionUID, so this value covers only the fields
     * declared here: genericInfo and the two flags.
     */
    private static final long serialVersionUID = 5445069709872126815L;

    /**
     * Object logger
     */
    public static transient Logger logger = Logger.getLogger(Alarm.class.getName());

    // ------------------------------------------------------------
    // 1.Fields IDs
    // ------------------------------------------------------------
    public static final int ID_GENERIC_INFO = 0;
    /**
     * substructure that lists required information about the alarm
     */
    protected GenericAlarmInfo genericInfo = null;
    
    /**
     * Determines if an alarm occurred 
     */
    private boolean alarmOccurred = false;
    
    /**
     * Determines if an alarm ceased 
     */
    private boolean alarmCeased = false;
    
    /**
     * Indicates the correct locale instance to use when formating numbers with
     * one fraction digit.
     */
    protected static NumberFormat oneFractionDigit = null;
    
    /**
     * Indicates the correct locale instance to use when formating percents.
     */
    protected static NumberFormat percentTwoFractionDigit = null;
    
    /**
     * Localized suffix text for millisecond values, read from the data properties.
     */
    protected static String msSuffix = null;
    
    
    /**
     * The default constructor
     */
    public Alarm() {
        // The no-argument constructor does the same formatter set-up as the indexed one. It is
        // also the only place that loads msSuffix, so msSuffix stays null until some alarm is
        // built through this constructor.
        super();
        
        // The formatters are static and created lazily, so the first alarm constructed builds them
        // and later alarms reuse them. With the default locale's rounding, 12.34 formats as "12.3"
        // in an English locale, and 7 formats as "7".
        if (oneFractionDigit == null) {
        	oneFractionDigit = NumberFormat.getNumberInstance();
        	oneFractionDigit.setMaximumFractionDigits(1);
        }
        
        // A percent instance multiplies by 100 before formatting, so 0.12345 becomes "12.35%" in
        // an English locale once the fraction digits are capped at two.
        if (percentTwoFractionDigit == null) {
        	percentTwoFractionDigit = NumberFormat.getPercentInstance();
        	percentTwoFractionDigit.setMaximumFractionDigits(2);
        }
        
        // The suffix is read once from the data properties and then shared by every instance,
        // including instances later built with the indexed constructor.
        if (msSuffix == null) {
        	msSuffix = new String(DataProp.getString("RTPQoS.0"));
        }
    }
    
    /**
     * Create the Alarm object with specific id.
     * 
     * @param index 
     * 			The id of the Alarm object.
     */  
	public Alarm(int index) {
        // Passes the object index to DataObject; the index is what toString prints as "Index:".
        super(index);
        
        // Same lazy start-up as the default constructor, but msSuffix is not touched here.
        if (oneFractionDigit == null) {
        	oneFractionDigit = NumberFormat.getNumberInstance();
        	oneFractionDigit.setMaximumFractionDigits(1);
        }
        
        if (percentTwoFractionDigit == null) {
        	percentTwoFractionDigit = NumberFormat.getPercentInstance();
        	percentTwoFractionDigit.setMaximumFractionDigits(2);
        }
       
    }
    
    /**
     * Returns the generic alarm info.
     * 
     * @return the generic alarm info
     */
    public GenericAlarmInfo getGenericInfo() {
        // Null until field 0 has been decoded, and null again after clear().
        return genericInfo;
    }

    /** Characteristics specific to the given alarm type.
     * 
     * @return the description text to be displayed
     */
   public abstract String getDescriptionText();
   
    /**
     * Clear this Alarm
     */
    public void clear() {
        // genericInfo belongs to the base class, so it is cleared here; clearAllFields then resets
        // only the fields the subclass declares.
        genericInfo = null;
        clearAllFields();
    }
    
    /**
     * Clear all the fields of this Alarm
     */
    protected abstract void clearAllFields();
    
    /**
     * Sets the field alarmOccurred to true
     */
    public void setAlarmOccurred(){
    	// The flag stays set until afterDecodeMessage consumes it and records one history event.
    	alarmOccurred = true;
    }
    
    /**
     * Sets the field alarmCeased to true
     */
    public void setAlarmCeased(){
    	// If both flags are set before afterDecodeMessage runs, the ceased event wins and only one
    	// event is added.
    	alarmCeased = true;
    }
    
    /**
     * Returns a string representation of the object
     * 
     * @return a string representation of the object
     */
    public String toString() {
        // Subclasses build their own toString on top of this prefix by calling super.toString()
        // and appending ", Name: value" pieces.
        String s = "Index: " + getIndex();
        if (genericInfo != null)
            s += ", GenericInfo: (" + genericInfo.toString() + ")";
        // Every call logs at FINE, including the super.toString() calls made inside subclass
        // toString methods, so one subclass call can log twice.
        logger.fine(s);
        return s;
    }

    /*
     * (non-Javadoc)
     * 
     * @see data.DataObject#decodeFields(data.SSIStream,
     * data.enums.SSIMessagesEnum, data.basictypes.Cardinal)
     */
    public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum operation, Cardinal field)
        throws SSACommException, InterruptedException {
        // Base decoder, used as-is by subclasses with no fields of their own. Only field 0, the
        // embedded GenericAlarmInfo, is known here.
        try {
            DataObjectInterface ret = null;
            
            // The field id selects the target. A get-reference message returns the decoded
            // reference without changing genericInfo; any other message decodes into genericInfo
            // and passes the current instance along.
            switch (field.getIntValue()) { 
                case ID_GENERIC_INFO :
                    // The result of decodeGetRefObjectMessage is returned to the caller; in every
                    // other successful path ret stays null.
                    if (operation.isGetRefObject())
                        ret = decodeGetRefObjectMessage(data, genericInfo);
                    else
                        genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(data, operation, genericInfo,
                        		GenericAlarmInfo.class.getName());
                    break;
                    
                default :
                    // An unknown field id is logged and raised with the same code 13 that a
                    // message-format failure gets, so callers cannot tell the two apart by code.
                    logger.warning("Unknwon field: " + field);
                    throw new SSACommException(13);
            }
            return ret;
        } catch (MessageFormatException e) {
            // Format problems inside a known field are logged as warnings with the field's name
            // from getFieldIDName and mapped to code 13.
            logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
            throw new SSACommException(13); 
        } catch (CreateObjectException e) {
            // A failure to create the embedded object is logged as severe and mapped to code 2
            // instead.
            logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
            throw new SSACommException(2);
        }
    }

    /**
     * Performs the actions needed after a fetch, set or del message decoding
     * operation is performed.
     */
    protected void afterDecodeMessage() {
    	// getSw may return null, for example for an alarm not yet attached under a switch; then
    	// nothing is recorded and the flags stay set.
    	Switch sw = getSw();
    	if (sw != null) {
	    	// The history list may also be missing; the flags then survive until a later call
	    	// finds one.
	    	if (sw.getAlarmHistoryList() != null) {
	    		// Only a pending occurred or ceased flag produces an event, so decodes that change
	    		// other data leave the history alone.
	    		if (alarmOccurred || alarmCeased) {
	    			// A fresh AlarmEventEnum is built for each event, so history entries do not
	    			// share one enum instance.
	    			AlarmEventEnum event = new AlarmEventEnum();
	    			// 2 marks a ceased alarm, 1 an occurred one
	    			if (alarmCeased) {
	    				event.setValue(2);
	    			} else {
	    				event.setValue(1);				
	    			}
	    			
	    			// Both flags are cleared before the event is added, so the next decode does
	    			// not record the same transition again.
	    			alarmOccurred = false;
	    			alarmCeased = false;
	    			// The history receives this alarm object itself, not a copy, so later changes
	    			// to the alarm show through any history entry that keeps the reference.
	    			sw.getAlarmHistoryList().addAlarm(event, this);
	    		}
	    	}
    	}
    }
    
    /**
     * Congestion alarm with no fields beyond genericInfo; the base decodeFields handles its field
     * 0, and its text depends on the parent system resource.
     */
    public static class CongestionAlarm extends Alarm {
    	
        // ------------------------------------------------------------
        // 0.Serial Version UID
        // ------------------------------------------------------------
        private static final long serialVersionUID = 1L;
        // ------------------------------------------------------------
        // 2.Static fields
        // ------------------------------------------------------------
        /**
         * Object logger
         */
        public static transient Logger logger = Logger.getLogger(CongestionAlarm.class.getName());

        /**
         * Create CongestionAlarm object with an undefined index value.
         */
        public CongestionAlarm() {
        	// Runs the base constructor, which sets up the shared formatters and msSuffix.
        	super();
        }

        /**
         * Create CongestionAlarm object with a specific index value.
         * @param index The  specific index value
         */
        public CongestionAlarm(int index) {
        	// The indexed base constructor leaves msSuffix unchanged.
        	super(index);
        }
        
        /**
         * Clear all the fields of this Alarm
         */
         protected void clearAllFields() {
         }

        /** Characteristics specific to the given alarm type.
         */
         public String getDescriptionText(){
        	// The headline is always present; one more line is added when the resource type is
        	// known.
        	String sDescription = ViewsProp.getString("InfoAlarmService.56");
        	
        	// The parent must be a SystemResource whose type is set; any other parent raises
        	// ClassCastException, and a null type raises NullPointerException in the switch below.
        	SystemResource sysRes = (SystemResource)getParent();
        	
            	// Append the cause text matching the type of the parent system resource
            	switch ( sysRes.getType().getValue().getIntValue() ) {
            	// Resource types 1 to 10 each add one line. For example, type 4 gives headline +
            	// "\n" + the InfoAlarmService.62 text. Any other type leaves only the headline.
            	case 1:
            		sDescription += "\n" + ViewsProp.getString("InfoAlarmService.58");
            		break;
            	case 2:
            		sDescription += "\n" + ViewsProp.getString("InfoAlarmService.64");
            		break;
            	case 3:
            		sDescription += "\n" + ViewsProp.getString("InfoAlarmService.66");
            		break;
				case 4:
					sDescription += "\n" + ViewsProp.getString("InfoAlarmService.62");
					break;
				case 5:
					sDescription += "\n" + ViewsProp.getString("InfoAlarmService.60");
					break;
				case 6:
					sDescription += "\n" + ViewsProp.getString("InfoAlarmService.65");
					break;
				case 7:
					sDescription += "\n" + ViewsProp.getString("InfoAlarmService.59");
					break;
				case 8:
					sDescription += "\n" + ViewsProp.getString("InfoAlarmService.191");
					break;
				case 9:
					sDescription += "\n" + ViewsProp.getString("InfoAlarmService.192");
					break;
				case 10:
					sDescription += "\n" + ViewsProp.getString("InfoAlarmService.196");
					break;
            	}
            	
            	// The text never ends with a newline, because every extra line starts with its own
            	// "\n".
            	return sDescription;
         }
    }


	/**
	 * <p>Title: Alarm</p>
	 * <p>Description: This is the Alarm data object Subclass
	 *	 Class: AuthenticationAlarm -> data.objects.Alarm.AuthenticationAlarm</p>
	 */
	public static class AuthenticationAlarm extends Alarm {

		/**
		 * Serialization version id.
		 */
		private static final long serialVersionUID = 1L;

		/**
		  This is the class specific Logger Object
		  used for logging messages.
		*/
		public static transient Logger logger =
			Logger.getLogger(AuthenticationAlarm.class.getName());

		//
		//These are the Field ID constants associated with this Class
		//
		//	Field [ConnectionType] ID
		static public final int ID_CONNECTION_TYPE		= 1;
		//	Field [FailureType] ID
		static public final int ID_FAILURE_TYPE			= 2;
		//	Field [UserName] ID
		static public final int ID_USER_NAME			= 3;
		//	Field [UserNumber] ID
		static public final int ID_USER_NUMBER			= 4;
		//	Field [IPAddress] ID
		static public final int ID_IP_ADDRESS			= 5;
		//	Field [Service] ID
		static public final int ID_SERVICE				= 6;
		//	Field [WebService] ID
		static public final int ID_WEB_SERVICE			= 7;
		//	Field [BlockInterval] ID
		static public final int ID_BLOCK_INTERVAL		= 8;
		//	Field [PrivateIPAddress] ID
		static public final int ID_PRIVATE_IP_ADDRESS	= 9;
		//	Field [Port] ID
		static public final int ID_PORT					= 10;


		/**
		 * Authentication failure alarm. All ten fields are optional, stay null until decoded, and
		 * are filled by decodeFields according to the ID_ constants (1 to 10). connectionType
		 * selects the layout of the description, and failureType refines the headline for some
		 * connection types.
		 */
		protected ConnectionTypeEnum connectionType;
		protected FailureTypeEnum failureType;
		protected SSIString userName;
		protected KeypadSequence userNumber;
		protected IPAddress iPAddress;
		protected SSIString service;
		protected SSIString webService;
		protected Cardinal blockInterval;
		protected IPAddress privateIPAddress;
		protected Cardinal port;


		/**
		 * AuthenticationAlarm default constructor
		 */
		public AuthenticationAlarm() {
			// The fields are also nulled explicitly after the base constructor, so a new object
			// starts with every optional field absent.
			super();
			//
			// Initialize any optional fields
			clearAllFields();
		}

		/**
		 * AuthenticationAlarm constructor
		 * @param objectHandle The Object Handle of this object
		 */
		public AuthenticationAlarm(int objectHandle) {
			// Same clearing for the indexed constructor.
			super(objectHandle);
			//
			// Initialize any optional fields
			clearAllFields();
		}

		/**
		 * Clears all the optional fields for this object
		 */
		protected void clearAllFields() {
			// Resets only this class's fields; clear() in the base also drops genericInfo.
			connectionType = null;

			failureType = null;

			userName = null;

			userNumber = null;

			iPAddress = null;

			service = null;

			webService = null;

			blockInterval = null;

			privateIPAddress = null;

			port = null;

		}

		/**
		 * Returns the value of the 'ConnectionType' field
		 * (Field ID:1)
		 * @return The value of the 'ConnectionType' field
		*/
		public ConnectionTypeEnum getConnectionType() {
			// The getters return the stored objects directly, so callers see null for any field
			// the switch did not send.
			return(connectionType);
		}
		/**
		 * Returns the value of the 'FailureType' field
		 * (Field ID:2)
		 * @return The value of the 'FailureType' field
		*/
		public FailureTypeEnum getFailureType() {
			return(failureType);
		}
		/**
		 * Returns the value of the 'IPAddress' field
		 * (Field ID:5)
		 * @return The value of the 'IPAddress' field
		*/
		public IPAddress getIPAddress() {
			return(iPAddress);
		}
		/**
		 * Returns the value of the 'Service' field
		 * (Field ID:6)
		 * @return The value of the 'Service' field
		*/
		public SSIString getService() {
			return(service);
		}
		/**
		 * Returns the value of the 'UserName' field
		 * (Field ID:3)
		 * @return The value of the 'UserName' field
		*/
		public SSIString getUserName() {
			return(userName);
		}
		/**
		 * Returns the value of the 'UserNumber' field
		 * (Field ID:4)
		 * @return The value of the 'UserNumber' field
		*/
		public KeypadSequence getUserNumber() {
			return(userNumber);
		}
		/**
		 * Returns the value of the 'WebService' field
		 * (Field ID:7)
		 * @return The value of the 'WebService' field
		*/
		public SSIString getWebService() {
			return(webService);
		}
		/**
		 * Returns the value of the 'BlockInterval' field
		 * (Field ID:8)
		 * @return The value of the 'BlockInterval' field
		*/
		public Cardinal getBlockInterval() {
			return(blockInterval);
		}
		/**
		 * Returns the value of the 'PrivateIPAddress' field
		 * (Field ID:9)
		 * @return The value of the 'PrivateIPAddress' field
		*/
		public IPAddress getPrivateIPAddress() {
			return(privateIPAddress);
		}
		/**
		 * Returns the value of the 'Port' field
		 * (Field ID:10)
		 * @return The value of the 'Port' field
		*/
		public Cardinal getPort() {
			return(port);
		}


	    /**
	     * The method returns a String containing some of the most
	     * relevant elements of the AuthenticationAlarm.
		 * @return The String description
	     */
	    public String getDescriptionText() {
    		// Empty text is the result for connection types without a case, such as 15 or any
    		// unknown value.
    		String sDescription = "" ;
    		// connectionType must be decoded before this is called; the switch reads its value
    		// without a null check.
    		switch (connectionType.getValue().getIntValue()) {

    			// Types 1 and 12 share a layout: headline, a connection-type line, then user name
    			// and IP lines when present. For example, type 12 with both set gives four lines.
    			case 1:
    			case 12:

    	    		// Each case replaces the empty start text with its own headline key, and later
    	    		// lines are appended with a leading "\n".
    	    		sDescription = ViewsProp.getString("InfoAlarmService.2");
    	    		//
    	    		sDescription += "\n" + ViewsProp.getString("InfoAlarmService.4") +
    	    				" " + connectionType.toLocalizedString();
    	    		//
    	    		if (getUserName() != null) {
    	    			// getUserName() is concatenated as an object, so its toString supplies the
    	    			// text.
    	    			sDescription += "\n" + ViewsProp.getString("InfoAlarmService.6") +
    	    					" " + getUserName();
    	    		}
    	    		if (getIPAddress() != null) {
    	    			sDescription += "\n" + ViewsProp.getString("InfoAlarmService.8") +
    	    					" " + getIPAddress().toString();
    	    		}
    				break;

    	    	case 2:

    	    		sDescription = ViewsProp.getString("InfoAlarmService.9");
    	    		//
    	    		sDescription += "\n" + ViewsProp.getString("InfoAlarmService.11") +
    	    				" " + connectionType.toLocalizedString();
    	    		//
    	    		if (getIPAddress() != null) {
    	    			sDescription += "\n" + ViewsProp.getString("InfoAlarmService.13") +
    	    					" " + getIPAddress().toString();
    	    		}
    				break;

    	    	// Types 3, 9 and 11 share one layout with user name and IP lines, using their own
    	    	// label keys 48, 50 and 52.
    	    	case 3:
    	    	case 9:
    	    	case 11:

    	    		sDescription = ViewsProp.getString("InfoAlarmService.46");
    	    		//
    	    		sDescription += "\n" + ViewsProp.getString("InfoAlarmService.48") +
    	    				" " + connectionType.toLocalizedString();
    	    		//
    	    		if (getUserName() != null) {
    	    			sDescription += "\n" + ViewsProp.getString("InfoAlarmService.50") +
    	    					" " + getUserName();
    	    		}
    	    		if (getIPAddress() != null) {
    	    			sDescription += "\n" + ViewsProp.getString("InfoAlarmService.52") +
    	    					" " + getIPAddress().toString();
    	    		}
    				break;


    			// Type 4 reports the service name instead of user details.
    			case 4:

    	    		sDescription = ViewsProp.getString("InfoAlarmService.41");
    	    		//
    	    		sDescription += "\n" + ViewsProp.getString("InfoAlarmService.43") +
    	    				" " + connectionType.toLocalizedString();
    	    		//
    	    		if (getService() != null) {
    	    			sDescription += "\n" + ViewsProp.getString("InfoAlarmService.45") +
    	    					" " + getService();
    	    		}
    				break;

    	    	// Type 5 lists the user number before the user name.
    	    	case 5:

    	    		sDescription = ViewsProp.getString("InfoAlarmService.19");
    	    		//
    	    		sDescription += "\n" + ViewsProp.getString("InfoAlarmService.21") +
    	    				" " + connectionType.toLocalizedString();
    	    		//
    	    		if (getUserNumber() != null) {
    	    			sDescription += "\n" + ViewsProp.getString("InfoAlarmService.23") +
    	    					" " + getUserNumber().toString();
    	    		}
    	    		if (getUserName() != null) {
    	    			sDescription += "\n" + ViewsProp.getString("InfoAlarmService.25") +
    	    					" " + getUserName();
    	    		}
    				break;

    			// Type 6 needs failureType decoded: failure 5 picks key 243, failure 6 picks 244,
    			// and any other value picks 34. The connection, number and name lines follow.
    			case 6:

    				sDescription = "";
    				// sDescription was just set to "" on the line above, and every branch of this
    				// switch replaces it.
    				switch (getFailureType().getValue().getIntValue()) {
    					case 5:
    						sDescription = ViewsProp.getString("InfoAlarmService.243");
    						break;
    					case 6:
    						sDescription = ViewsProp.getString("InfoAlarmService.244");
    						break;
    					default :
    						sDescription = ViewsProp.getString("InfoAlarmService.34");
    						break;
    				}
    	    		//
    	    		sDescription += "\n" + ViewsProp.getString("InfoAlarmService.36") +
    	    				" " + connectionType.toLocalizedString();
    	    		//
    	    		if (getUserNumber() != null) {
    	    			sDescription += "\n" + ViewsProp.getString("InfoAlarmService.38") +
    	    					" " + getUserNumber().toString();
    	    		}
    	    		if (getUserName() != null) {
    	    			sDescription += "\n" + ViewsProp.getString("InfoAlarmService.40") +
    	    					" " + getUserName();
    	    		}
    				break;

    			// Type 7 follows the type-2 pattern with its own keys 29, 31 and 33.
    			case 7:

    	    		sDescription = ViewsProp.getString("InfoAlarmService.29");
    	    		//
    	    		sDescription += "\n" + ViewsProp.getString("InfoAlarmService.31") +
    	    				" " + connectionType.toLocalizedString();
    	    		//
    	    		if (getIPAddress() != null) {
    	    			sDescription += "\n" + ViewsProp.getString("InfoAlarmService.33") +
    	    					" " + getIPAddress().toString();
    	    		}
    				break;

    			// Type 8 omits the connection-type line and shows only user number and name.
    			case 8:

    	    		sDescription = ViewsProp.getString("InfoAlarmService.14");
    	    		//
    	    		if (getUserNumber() != null) {
    	    			sDescription += "\n" + ViewsProp.getString("InfoAlarmService.16") +
    	    					" " + getUserNumber().toString();
    	    		}
    	    		if (getUserName() != null) {
    	    			sDescription += "\n" + ViewsProp.getString("InfoAlarmService.18") +
    	    					" " + getUserName();
    	    		}
    				break;

    			// Type 10 has a headline and an optional IP line, with no connection-type line.
    			case 10:

    	    		sDescription = ViewsProp.getString("InfoAlarmService.26");
    	    		//
    	    		if (getIPAddress() != null) {
    	    			sDescription += "\n" + ViewsProp.getString("InfoAlarmService.28") +
    	    					" " + getIPAddress().toString();
    	    		}
    				break;

    			// Type 13 takes its headline from failureType, then adds web service, user name,
    			// public IP and private IP when each is present.
    			case 13:

    	    		// Failures 1 and 2 share key 204, and 4 uses 203.
    	    		switch ( getFailureType().getValue().getIntValue() ) {
    	    			case 1:
    	    			case 2:
    	    				//
    	    				sDescription = ViewsProp.getString("InfoAlarmService.204");
    	    				break;
    	    			case 4:
    	    				//
    	    				sDescription = ViewsProp.getString("InfoAlarmService.203");
    	    				break;
    	    			// Unmapped failures fall back to the enum's own localized text, so a new
    	    			// failure value still produces a headline.
    	    			default:
    	    				//
    	    				sDescription = getFailureType().toLocalizedString();
    	    		}
    	    		//
    	    		if (getWebService() != null) {
    	    			sDescription += "\n" + ViewsProp.getString("InfoAlarmService.200") +
    	    					" " + getWebService().toString();
    	    		}
    	    		if (getUserName() != null) {
    	    			sDescription += "\n" + ViewsProp.getString("InfoAlarmService.201") +
    	    					" " + getUserName().toString();
    	    		}
    	    		if (getIPAddress() != null) {
    	    			sDescription += "\n" + ViewsProp.getString("InfoAlarmService.202") +
    	    					" " + getIPAddress().toString();
    	    		}
    	    		if (getPrivateIPAddress() != null) {
    	    			sDescription += "\n" + ViewsProp.getString("InfoAlarmService.212") +
    	    					" " + getPrivateIPAddress().toString();
    	    		}
    				break;

    			// Type 14 lists IP, private IP and user number, then the block interval framed by
    			// keys 209 and 210, e.g. "<209> 30 <210>" for an interval of 30.
    			case 14:

    	    		sDescription = ViewsProp.getString("InfoAlarmService.206");
    	    		//
    	    		if (getIPAddress() != null) {
    	    			sDescription += "\n" + ViewsProp.getString("InfoAlarmService.207") +
    	    					" " + getIPAddress().toString();
    	    		}
    	    		if (getPrivateIPAddress() != null) {
    	    			sDescription += "\n" + ViewsProp.getString("InfoAlarmService.211") +
    	    					" " + getPrivateIPAddress().toString();
    	    		}
    	    		if (getUserNumber() != null) {
    	    			sDescription += "\n" + ViewsProp.getString("InfoAlarmService.208") +
    	    					" " + getUserNumber().toString();
    	    		}
    	    		// The block interval is placed between two labels; no unit is computed here.
    	    		if (getBlockInterval() != null) {
    	    			sDescription += "\n" + ViewsProp.getString("InfoAlarmService.209") +
    	    					" " + getBlockInterval().toString()
    	    					+ " " + ViewsProp.getString("InfoAlarmService.210");
    	    		}
    				break;

    			// Type 16 pairs the IP address with the port.
    			case 16:

    	    		sDescription = ViewsProp.getString("InfoAlarmService.213");
    	    		//
    	    		if (getIPAddress() != null) {
    	    			sDescription += "\n" + ViewsProp.getString("InfoAlarmService.207") +
    	    					" " + getIPAddress().toString();
    	    		}
    	    		if (getPort() != null) {
    	    			sDescription += "\n" + ViewsProp.getString("InfoAlarmService.214") +
    	    					" " + getPort().toString();
    	    		}
    				break;

    			// Type 17 requires failureType: failure 1 picks key 215, and every other value
    			// picks 216.
    			case 17:
    				if ( getFailureType().getValue().getIntValue() == 1 ) {
	    	    		sDescription = ViewsProp.getString("InfoAlarmService.215");
	    	    		} else {
	    	    			sDescription = ViewsProp.getString("InfoAlarmService.216");
	    	    			}
    	    		//
    	    		if (getUserName() != null) {
    	    			sDescription += "\n" + ViewsProp.getString("InfoAlarmService.217") +
    	    					" " + getUserName().toString();
    	    		}
    	    		if (getIPAddress() != null) {
    	    			sDescription += "\n" + ViewsProp.getString("InfoAlarmService.202") +
    	    					" " + getIPAddress().toString();
    	    		}
    				break;

    			} /* END OF SWITCH */


	        // Returns "" when no case matched.
	        return( sDescription );

	    }

	    /**
	     * Returns a string representation of this object.
	     * @return The string representation of this object
	     */
	    public String toString() {
	        // The base part adds the index and genericInfo; each non-null field then adds a ",
	        // Name: value" piece in field-id order.
	        String text = super.toString();

	        // Fields that are null are left out, so the log shows only what was decoded.
	        if ( connectionType != null ) {
	        	text += ", ConnectionType: " + connectionType.toString();
	        }

	        if ( failureType != null ) {
	        	text += ", FailureType: " + failureType.toString();
	        }

	        if ( userName != null ) {
	        	text += ", UserName: " + userName.toString();
	        }

	        if ( userNumber != null ) {
	        	text += ", UserNumber: " + userNumber.toString();
	        }

	        if ( iPAddress != null ) {
	        	text += ", IPAddress: " + iPAddress.toString();
	        }

	        if ( service != null ) {
	        	text += ", Service: " + service.toString();
	        }

	        if ( webService != null ) {
	        	text += ", WebService: " + webService.toString();
	        }

	        if ( blockInterval != null ) {
	        	text += ", BlockInterval: " + blockInterval.toString();
	        }

	        if ( privateIPAddress != null ) {
	        	text += ", PrivateIPAddress: " + privateIPAddress.toString();
	        }

	        if ( port != null ) {
	        	text += ", Port: " + port.toString();
	        }

	        // Logs the full string at FINE before returning it.
	        logger.fine(text);

	        return(text);
	     }

		/**
		 * Decodes a Stream containing ObjectModel Fields
		 * @param fieldStream The fieldStream to decode
		 * @param messageType The type of message being decoded
		 * @param fieldID The field id
		 * @return An embedded/referenced DataObject or null if no object is embedded/referenced
		 * @exception SSACommException  If an unexpected error occurs when decoding objects
		 * @exception InterruptedException If an an associated thread has been interrupted
		*/
		public DataObjectInterface decodeFields(SSIStream fieldStream, SSIMessagesEnum messageType, Cardinal fieldID) throws SSACommException, InterruptedException {
			// Called once per field in a message. fieldID picks the target, and a get-reference
			// message on field 0 returns the referenced object straight away.
			try {
				//
				// See if this is an Embedded Object Field
				int fieldIDValue = fieldID.getIntValue();
				// The int value is read once and used as the switch key.
				switch (fieldIDValue) {
					// Field 0 is the embedded GenericAlarmInfo, the same as in the base decoder.
					case 0 :
						// A get-reference reply returns the decoded object and does not touch
						// genericInfo.
						if(messageType.isGetRefObject()) {
							return decodeGetRefObjectMessage(fieldStream, genericInfo);
						} else {
							// Other message types decode into genericInfo; the current instance
							// and the class name are passed to the helper, and its result replaces
							// the field.
							genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(fieldStream, messageType, genericInfo, data.objects.GenericAlarmInfo.class.getName());
						}
						break;

					case ID_CONNECTION_TYPE:
						// Enum fields are decoded by class name and cast back to the concrete enum
						// type.
						connectionType = (ConnectionTypeEnum)decodeEnumField(fieldStream, messageType, data.enums.ConnectionTypeEnum.class.getName());
						break;
					case ID_FAILURE_TYPE:
						failureType = (FailureTypeEnum)decodeEnumField(fieldStream, messageType, data.enums.FailureTypeEnum.class.getName());
						break;
					case ID_USER_NAME:
						userName = decodeSSIStringField(fieldStream, messageType);
						break;
					case ID_USER_NUMBER:
						// Keypad sequences, IP addresses and cardinals each have their own typed
						// decode helper.
						userNumber = decodeKeypadSequenceField(fieldStream, messageType);

						break;
					case ID_IP_ADDRESS:
						iPAddress = decodeIPAddressField(fieldStream, messageType);

						break;
					case ID_SERVICE:
						service = decodeSSIStringField(fieldStream, messageType);
						break;
					case ID_WEB_SERVICE:
						webService = decodeSSIStringField(fieldStream, messageType);
						break;
					case ID_BLOCK_INTERVAL:
						blockInterval = decodeCardinalField(fieldStream, messageType);

						break;
					case ID_PRIVATE_IP_ADDRESS:
						privateIPAddress = decodeIPAddressField(fieldStream, messageType);

						break;
					case ID_PORT:
						port = decodeCardinalField(fieldStream, messageType);

						break;
					default:
						// Ids above 10 are unknown here, so they are logged and rejected with code
						// 13.
						logger.warning("Unknwon field: " + fieldID);
						throw new SSACommException(13);
				} /* END OF switch(fieldId) */

			} catch (MessageFormatException exception) {
				// A malformed field value is logged with its name and mapped to code 13.
				logger.warning("Field: " + this.getFieldIDName(fieldID.getIntValue()) + " "+ exception.getMessage());
				throw new SSACommException(13);

			} catch (CreateObjectException exception) {
				// A failure to create the embedded object is logged as severe and mapped to code
				// 2.
				logger.severe("Field: " + this.getFieldIDName(fieldID.getIntValue()) + " "+ exception.getMessage());
				throw new SSACommException(2);
			}
			// Reached after any successful plain decode; only the get-reference path returns
			// non-null.
			return(null);
		}

	} /* END OF data.objects.Alarm.AuthenticationAlarm */

    /**
     * Alarm on a trunk channel. The field ids and fields are declared after the methods, and the
     * description needs the TrunkChannel three levels up the parent chain.
     */
    public static class TrunkChannelAlarm extends Alarm
    {
        /**
         * Per-class serial id for this subclass's own fields.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Java inserts an implicit super() call here, so the no-argument Alarm constructor runs,
         * msSuffix included, before the fields are cleared.
         */
        public TrunkChannelAlarm() {
            clearAllFields();
        }

        /**
         * The indexed constructor clears the fields after super(index).
         */
        public TrunkChannelAlarm(int index) {
            super(index);
            clearAllFields();
        }
        /**
         * Builds a filled alarm directly from values instead of by decoding; clearAllFields is not
         * called, so each field takes its argument.
         */
        public TrunkChannelAlarm(int index, GenericAlarmInfo genericInfo,  TrunkChannelAlarmTypeEnum alarmType, Cardinal ddiDigitsRequired, 
                KeypadSequence targetSelected, SSIString vmProStartPoint, KeypadSequence ddi, Cardinal lineGroupId) {
            super(index);
            this.genericInfo            = genericInfo;
            this.alarmType              = alarmType;
            this.ddiDigitsRequired      = ddiDigitsRequired; 
            this.vmProStartPoint        = vmProStartPoint; 
            this.ddi                    = ddi; 
            this.lineGroupId            = lineGroupId; 
        }
        /**
         * Null until field 1 has been decoded.
         */
        public TrunkChannelAlarmTypeEnum getAlarmType () {
            return alarmType;
        }

        /**
         * genericInfo is left to the base clear().
         */
        protected void clearAllFields ()
        {
            alarmType = null;
            ddiDigitsRequired = null;
            vmProStartPoint = null;
            ddi = null;
            lineGroupId = null;
        }

        public String getDescriptionText ()
        {
            // StringBuffer gathers the lines; an unknown or null alarm type gives "" unless a DDI
            // is present.
            StringBuffer text = new StringBuffer("");
                    
            // Without an alarm type nothing is added, not even the DDI line.
            if (alarmType != null) {
                // The numeric type value drives both the switch and the DDI rule after it.
                int type = alarmType.getValue().getIntValue();
                switch (type) {
                    // Types 1, 2, 3 and 7 show the localized type, then the channel number when
                    // the parent chain can be walked.
                    case 1:
                    case 2:
                    case 3:
                    case 7:
                        text.append(alarmType.toLocalizedString());

                        // Only the first two parent levels are checked here; the third may still
                        // be null and is checked as tChannel below.
                        if ( (this.getParent() != null) && (this.getParent().getParent() != null)) {
                            // The great-grandparent is assumed to be a TrunkChannel; any other
                            // type raises ClassCastException.
                            TrunkChannel tChannel = (TrunkChannel)this.getParent().getParent().getParent();
                            // The default label is Alarm.17; a channel in an analogue port group
                            // uses Alarm.40 instead.
                            String numberText = ViewsProp.getString("Alarm.17");

                            // The port group is looked up only when a channel was found.
                            PortGroup pg = (tChannel != null) ? tChannel.getParentPortGroup() : null;
                            if ( (pg != null) && pg.isAnalogue()){
                                numberText = ViewsProp.getString("Alarm.40");
                            }
                            // The channel's index is appended as its number, e.g.
                            // "<type>\n<Alarm.17> 5" for channel 5.
                            if (tChannel != null) {
                                text.append("\n");
                                text.append(numberText);
                                text.append(" ");
                                text.append (tChannel.getIndex());
                            }
                        }

                        break;
                    // Type 4 adds the required DDI digit count, written straight after the
                    // Alarm.44 label with no space added.
                    case 4:
                        text.append(alarmType.toLocalizedString());
                        // The count line is left out when the field was not sent.
                        if (getDdiDigitsRequired() != null)
                        {
                            text.append("\n");
                            text.append(ViewsProp.getString("Alarm.44"));
                            text.append (getDdiDigitsRequired().toString());
                        }
                        break;
                    // Type 6 prints a fixed three-line block. Its labels always appear, even when
                    // the line group id or the start point is null.
                    case 6:
                        text.append(ViewsProp.getString("Alarm.13"));
                        text.append ("\n");
                        text.append(ViewsProp.getString("Alarm.11"));
                        text.append(' ');
                        // The great-grandparent is cast without null checks, so this type needs a
                        // full parent chain down to a TrunkChannel.
                        text.append(((TrunkChannel)this.getParent().getParent().getParent()).getNumberOrTrunkGroupNumber());
                        text.append ("\n");
                        text.append(ViewsProp.getString("Alarm.9"));
                        text.append(' ');
                        // Only the value is optional; the Alarm.9 label has already been written.
                        if (getLineGroupId() != null)
                            text.append(getLineGroupId());

                        text.append ("\n");
                        text.append(ViewsProp.getString("Alarm.7"));
                        text.append(' ');
                        if (getVmProStartPoint() != null)
                            text.append(getVmProStartPoint());
                        break;
                    // Type 5 uses a parallel block with its own keys and adds the DDI inside the
                    // block.
                    case 5:
                        text.append(ViewsProp.getString("Alarm.6"));
                        text.append ("\n");
                        text.append(ViewsProp.getString("Alarm.4"));
                        text.append(' ');
                        // As in type 6, the number comes from getNumberOrTrunkGroupNumber on the
                        // channel three levels up.
                        text.append(((TrunkChannel)this.getParent().getParent().getParent()).getNumberOrTrunkGroupNumber());
                        text.append ("\n");
                        text.append(ViewsProp.getString("Alarm.2"));
                        text.append(' ');
                        if (getLineGroupId() != null)
                            text.append (getLineGroupId());
                        // The DDI line here is why the DDI rule after the switch skips type 5.
                        if (getDdi() != null) {
                            text.append("\n");
                            text.append(ViewsProp.getString("Alarm.0"));
                            text.append (' ');
                            text.append(getDdi());
                        }
                        break;
                    // Unknown types add nothing inside the switch but can still get the DDI line.
                    default:
                        break;
                }

                // type 5 already shows the DDI above
                if ((getDdi() != null) && (type != 5)) {
                    // A separator is added only when text already exists, so a DDI alone does not
                    // start with a newline.
                    if (text.length() > 0) {
                        text.append("\n");
                }
                    // The Alarm.46 label is followed directly by the DDI with no space added.
                    text.append(ViewsProp.getString("Alarm.46"));
                    text.append(getDdi().toString());
            }
        }

            // Empty when alarmType is null.
            return text.toString();
        }

        /**
         * The DDI as decoded from field 5, or null.
         */
        public KeypadSequence getDdi () {
            return ddi;
        }

        public Cardinal getDdiDigitsRequired () {
            return ddiDigitsRequired;
        }

        public Cardinal getLineGroupId () {
            return lineGroupId;
        }


        public SSIString getVmProStartPoint () {
            return vmProStartPoint;
        }

        /**
         * Appends each non-null field to the base string in a fixed order, which differs from the
         * field-id order.
         */
        public String toString() {
            String text = super.toString();
            if (alarmType != null) {
                text += ", Alarm type: " + alarmType.toString();
            }
            if (ddiDigitsRequired != null) {
                text += ", DDI digits required: " + ddiDigitsRequired.toString();
            }
            if (lineGroupId != null) {
                text += ", Line group ID: " + lineGroupId.toString();
            }
            if (vmProStartPoint != null) {
                text += ", VMPro start point: " + vmProStartPoint.toString();
            }
            if (ddi != null) {
                text += ", DDI: " + ddi.toString();
            }
            logger.fine(text);
            return text;
        }

        /**
         * Returns a non-null object only for a get-reference message on field 0; each other known
         * field is stored and null is returned.
         */
        public DataObjectInterface decodeFields(SSIStream stream,
                SSIMessagesEnum message, Cardinal field)
        throws SSACommException, InterruptedException
        {
            // Starts null, so a plain decode returns null.
            DataObjectInterface obj = null;
            try
            {
                switch (field.getIntValue())
                {
                    // Field 0 is the embedded GenericAlarmInfo.
                    case 0:
   // A get-reference message yields the object that obj returns; other messages decode into
   // genericInfo.
   if (message.isGetRefObject())
       obj = decodeGetRefObjectMessage(stream,genericInfo);
   else
       genericInfo = (GenericAlarmInfo)
           decodeEmbeddedObjectField(stream,message,
                   genericInfo,
                   GenericAlarmInfo.class.getName());

   break;
            // The ID_ constants resolve to 1 to 5 through the declarations at the end of the
            // class.
            case ID_ALARM_TYPE:
                alarmType = (TrunkChannelAlarmTypeEnum)
                    decodeEnumField(stream,message,
                    TrunkChannelAlarmTypeEnum.class.getName());
                break;

            case ID_DDI_DIGITS_REQUIRED:
                ddiDigitsRequired =
                    decodeCardinalField(stream,message);
                break;

            case ID_LINE_GROUP_ID:
                lineGroupId = 
                    decodeCardinalField(stream,message);
                break;

            case ID_VMPRO_START_POINT:
                vmProStartPoint = 
                    decodeSSIStringField(stream,message);
                break;

            case ID_DDI:
                ddi = decodeKeypadSequenceField(stream,message);
                break;

            // Any other id is logged and rejected with code 13.
            default:
                logger.warning("Unknwon field: " + field);

                throw new SSACommException(13);
            }
            // Null unless field 0 was read as a reference.
            return obj;
        }
        catch (MessageFormatException e)
        {
            // A malformed value is logged at warning level and mapped to code 13.
            logger.warning("Field: " + getFieldIDName(field.getIntValue()) +
                    " " + e.getMessage());
            throw new SSACommException(13);
        }
        catch (CreateObjectException e) {
            // A failure to create the object is logged as severe and mapped to code 2.
            logger.severe("Field: " + getFieldIDName(field.getIntValue()) +
                    " " + e.getMessage());
            throw new SSACommException(2);
        }
        }

        /**
         * Field ids used by decodeFields; a constant may be referenced above its declaration
         * because it is a class member.
         */
        public static final int ID_ALARM_TYPE = 1;
        public static final int ID_DDI_DIGITS_REQUIRED = 2;
        public static final int ID_LINE_GROUP_ID = 3;
        public static final int ID_VMPRO_START_POINT = 4;
        public static final int ID_DDI = 5;

        /**
         * Shadows Alarm.logger, so this class logs under its own name.
         */
        public static transient Logger logger;

        /**
         * The static block runs when the class is initialized, so the logger exists before any
         * instance method uses it.
         */
        static
        {
            logger = Logger.getLogger(TrunkChannelAlarm.class.getName());
        }

        /**
         * All five fields are optional and are reset by clearAllFields.
         */
        protected TrunkChannelAlarmTypeEnum alarmType;
        protected Cardinal ddiDigitsRequired;
        protected SSIString vmProStartPoint;
        protected KeypadSequence ddi;
        protected Cardinal lineGroupId;
    }

    /**
     * Trunk group alarm with a single enum field; alarm types 6 and 8 add the trunk group and VoIP
     * details.
     */
    public static class TrunkGroupAlarm extends Alarm
    {
        /**
         * Per-class serial id.
         */
        private static final long serialVersionUID = 1L;
        /**
         * The implicit super() runs the no-argument Alarm constructor before the field is cleared.
         */
        public TrunkGroupAlarm() {
            clearAllFields();
        }

        /**
         * The indexed constructor clears the field after super(index).
         */
        public TrunkGroupAlarm(int index) {
            super(index);
            clearAllFields();
        }

        /**
         * Null until field 1 has been decoded.
         */
        public TrunkGroupAlarmTypeEnum getAlarmType () {
            return alarmType;
        }

        /**
         * Resets only alarmType; genericInfo is the base's concern.
         */
        protected void clearAllFields ()
        {
            alarmType = null;
        }

        public String getDescriptionText ()
        {
            // Empty when the alarm type is null.
            StringBuffer sb = new StringBuffer();
            if (alarmType != null)
            {
                // The localized type is always the first line.
                sb.append(alarmType.toLocalizedString());

                // The enum's equals is called with int values here, matching types 6 and 8.
                if ((this.getAlarmType().equals(6)) ||
                        (this.getAlarmType().equals(8))){
                    // The trunk group is three parent levels up; only the first two are checked
                    // for null here.
                    if ( (this.getParent() != null) && (this.getParent().getParent() != null)) {
                        // Any object other than a TrunkGroup at that level raises
                        // ClassCastException.
                        TrunkGroup tGroup = (TrunkGroup)this.getParent().getParent().getParent();
                        if (tGroup != null) {
                            // The TrunkAlarmTableModel.1 label is joined to the group number with
                            // no space.
                            sb.append("\n" + ViewsProp.getString("TrunkAlarmTableModel.1") + tGroup.getNumber());
                                // The IP line needs the port group, its VoIP group and that
                                // group's address all present.
                                PortGroup pGroup = tGroup.getParentPortGroup();
                                if ((pGroup != null) && (pGroup.getVoipGroup() != null)
                                    && (pGroup.getVoipGroup().getIpAddress() != null)){
                                    sb.append("\n" + ViewsProp.getString("TrunkAlarmTableModel.3") +
                                        pGroup.getVoipGroup().getIpAddress());
                                }
                        }
                    }
                }

        }
            // For types other than 6 and 8 the text is just the localized type.
            return sb.toString();
        }

        /**
         * Adds the alarm type to the base string when present.
         */
        public String toString() {
            String text = super.toString();
            if (alarmType != null) {
                text += ", AlarmType: " + alarmType.toString();
            }
            logger.fine(text);
            return text;
        }

        /**
         * Field 0 is GenericAlarmInfo and field 1 is the alarm type; get-reference replies return
         * an object.
         */
        public DataObjectInterface decodeFields(SSIStream stream,
                SSIMessagesEnum message, Cardinal field)
        throws SSACommException, InterruptedException
        {
            DataObjectInterface obj = null;
            try
            {
                // Only ids 0 and 1 are accepted.
                switch (field.getIntValue())
                {
                    case 0:
   if (message.isGetRefObject())
       obj = decodeGetRefObjectMessage(stream,genericInfo);
   else
       genericInfo = (GenericAlarmInfo)
           decodeEmbeddedObjectField(stream,message,
                   genericInfo,
                   GenericAlarmInfo.class.getName());

   break;

            // The enum is decoded by class name.
            case ID_ALARM_TYPE:
                alarmType = (TrunkGroupAlarmTypeEnum)
                    decodeEnumField(stream,message,
                    TrunkGroupAlarmTypeEnum.class.getName());
                break;

            // Unknown ids are logged and rejected with code 13.
            default:
                logger.warning("Unknwon field: " + field);

                throw new SSACommException(13);
            }
            return obj;
        }
        catch (MessageFormatException e)
        {
            logger.warning("Field: " + getFieldIDName(field.getIntValue()) +
                    " " + e.getMessage());
            throw new SSACommException(13);
        }
        catch (CreateObjectException e) {
            logger.severe("Field: " + getFieldIDName(field.getIntValue()) +
                    " " + e.getMessage());
            throw new SSACommException(2);
        }
        }

        /**
         * Field id of the alarm type.
         */
        public static final int ID_ALARM_TYPE = 1;

        /**
         * Own logger so messages carry this class name.
         */
        public static transient Logger logger;

        static
        {
            logger = Logger.getLogger(TrunkGroupAlarm.class.getName());
        }

        /**
         * The only subclass field.
         */
        protected TrunkGroupAlarmTypeEnum alarmType;
    }

    /**
     * Alarm with a single count field, ID_DISCARDED_EVENTS.
     */
    public static class  LostAlarm extends Alarm
    {
        private static final long serialVersionUID = 1L;
        /**
         * The implicit super() runs before the field is cleared.
         */
        public LostAlarm() {
            clearAllFields();
        }

        public LostAlarm(int index) {
            super(index);
            clearAllFields();
        }

        /**
         * Null when the switch did not report a count.
         */
        public Cardinal getDiscardedEvents () {
            return discardedEvents;
        }

        protected void clearAllFields ()
        {
            discardedEvents = null;
        }

        /**
         * Headline Alarm.16, then the count line when known, e.g. "<Alarm.16>\n<Alarm.14> 12".
         */
        public String getDescriptionText() {

            StringBuffer sb = new StringBuffer();
            sb.append(ViewsProp.getString("Alarm.16"));
            if (discardedEvents != null) {
                sb.append("\n");
                sb.append(ViewsProp.getString("Alarm.14"));
                sb.append(' ');
                // append(Object) uses the Cardinal's toString for the number.
                sb.append(discardedEvents);

            }
            return sb.toString();
}

        /**
         * Adds the discarded-events count when present.
         */
        public String toString() {
            String text = super.toString();
            if (discardedEvents != null) {
                text += ", DiscardedEvents: " + discardedEvents.toString();
            }
            logger.fine(text);
            return text;
}

        /**
         * Decodes genericInfo at id 0 and the count at id 1.
         */
        public DataObjectInterface decodeFields(SSIStream stream,
                SSIMessagesEnum message, Cardinal field)
        throws SSACommException, InterruptedException
        {
            DataObjectInterface obj = null;
            try
            {
                switch (field.getIntValue())
                {
                    case 0:
   if (message.isGetRefObject())
       obj = decodeGetRefObjectMessage(stream,genericInfo);
   else
       genericInfo = (GenericAlarmInfo)
           decodeEmbeddedObjectField(stream,message,
                   genericInfo,
                   GenericAlarmInfo.class.getName());

   break;

            // Stored as a Cardinal; no range check is made here.
            case ID_DISCARDED_EVENTS:
                discardedEvents =
                    decodeCardinalField(stream,message);
                break;

            // Other ids are rejected with code 13.
            default:
                logger.warning("Unknwon field: " + field);

                throw new SSACommException(13);
            }
            return obj;
        }
        catch (MessageFormatException e)
        {
            logger.warning("Field: " + getFieldIDName(field.getIntValue()) +
                    " " + e.getMessage());
            throw new SSACommException(13);
        }
        catch (CreateObjectException e) {
            logger.severe("Field: " + getFieldIDName(field.getIntValue()) +
                    " " + e.getMessage());
            throw new SSACommException(2);
        }
        }

        /**
         * Field id of the discarded-events count.
         */
        public static final int ID_DISCARDED_EVENTS = 1;

        public static transient Logger logger;

        static
        {
            logger = Logger.getLogger(LostAlarm.class.getName());
        }

        /**
         * The count is the only subclass field.
         */
        protected Cardinal discardedEvents;
}
    /**
     * Alarm carrying one Cardinal, oGGNumber, shown as a group number line.
     */
    public static class  OGFullAlarm extends Alarm
    {
        private static final long serialVersionUID = 1L;
        /**
         * The implicit super() runs, then the number is cleared.
         */
        public OGFullAlarm() {
            clearAllFields();
        }

        public OGFullAlarm(int index) {
            super(index);
            clearAllFields();
        }

        /**
         * Null until field 1 has been decoded.
         */
        public Cardinal getOGGNumber () {
            return oGGNumber;
        }

        protected void clearAllFields ()
        {
            oGGNumber = null;
        }

        public String getDescriptionText ()
        {
            // Headline key 53; the number line uses key 55 when the number is known.
            String sDescription = ViewsProp.getString("InfoAlarmService.53");

            if (getOGGNumber() != null) {
                sDescription += "\n" + ViewsProp.getString("InfoAlarmService.55") + 
                        " " + getOGGNumber().toString();
            }

            return sDescription;
}

        /**
         * The label written for this field in the log is "OCRNumber".
         */
        public String toString() {
            String text = super.toString();
            if (oGGNumber != null) {
                text += ", OCRNumber: " + oGGNumber.toString();
            }
            logger.fine(text);
            return text;
}

        /**
         * Field 0 is GenericAlarmInfo and field 1 is oGGNumber.
         */
        public DataObjectInterface decodeFields(SSIStream stream,
                SSIMessagesEnum message, Cardinal field)
        throws SSACommException, InterruptedException
        {
            DataObjectInterface obj = null;
            try
            {
                switch (field.getIntValue())
                {
                    case 0:
   if (message.isGetRefObject())
       obj = decodeGetRefObjectMessage(stream,genericInfo);
   else
       genericInfo = (GenericAlarmInfo)
           decodeEmbeddedObjectField(stream,message,
                   genericInfo,
                   GenericAlarmInfo.class.getName());

   break;

            // Cardinal decode of the number.
            case ID_OGG_NUMBER:
                oGGNumber =
                    decodeCardinalField(stream,message);
                break;

            // Anything else is rejected with code 13.
            default:
                logger.warning("Unknwon field: " + field);

                throw new SSACommException(13);
            }
            return obj;
        }
        catch (MessageFormatException e)
        {
            logger.warning("Field: " + getFieldIDName(field.getIntValue()) +
                    " " + e.getMessage());
            throw new SSACommException(13);
        }
        catch (CreateObjectException e) {
            logger.severe("Field: " + getFieldIDName(field.getIntValue()) +
                    " " + e.getMessage());
            throw new SSACommException(2);
        }
        }

        /**
         * Field id of the number.
         */
        public static final int ID_OGG_NUMBER = 1;

        public static transient Logger logger;

        static
        {
            logger = Logger.getLogger(OGFullAlarm.class.getName());
        }

        /**
         * Reset to null by clearAllFields.
         */
        protected Cardinal oGGNumber;
    }



	
	/**
	 * Loopback alarm description.
	 */
	static public class LoopbackAlarm extends Alarm {
		
	    /**
	     * Own logger for this alarm class.
	     */
	    public static transient Logger logger = Logger.getLogger(LoopbackAlarm.class.getName());
		private static final long serialVersionUID = 1L;
		
		/**
		 * Field id 1 carries a list of the loopbacks that are present.
		 */
		public static final int ID_LOOPBACKS_PRESENT = 1;
		
		/**
		 * A sorted list of LoopbackPresent entries, or null when none was decoded.
		 */
		protected LoopbacksPresenceList loopbacksPresent;

		/**
		 * Clears the list after the base constructor.
		 */
		public LoopbackAlarm () {
			super();
			clearAllFields();
		}
		
		public LoopbackAlarm (int index) {
			super(index);
			clearAllFields();
		}
		
		/**
		 * Builds a filled alarm from values without decoding; the list is stored as given, not
		 * copied.
		 */
		public LoopbackAlarm (int index, GenericAlarmInfo info, LoopbacksPresenceList lbp) {
			super(index);
			genericInfo = info;
			loopbacksPresent = lbp;
		}
		
		/**
		 * The list object itself is returned.
		 */
		public LoopbacksPresenceList getLoopbacksPresent() { return loopbacksPresent; }
		
		/**
		 * Drops the list; genericInfo is reset by clear().
		 */
		protected void clearAllFields() {
			loopbacksPresent = null;
		}
		
		/**
		 * Headline Alarm.82, followed at once by the localized loopback types separated by ", ".
		 */
		public String getDescriptionText() {
			StringBuffer textBuffer = new StringBuffer(ViewsProp.getString("Alarm.82")); //$NON-NLS-1$
			// A null or empty list leaves just the headline.
			if ((loopbacksPresent != null) && (!loopbacksPresent.isEmpty())) {
				// Entries are taken in the order values() yields them.
				Object[] lbList = loopbacksPresent.values().toArray();
				for (int i = 0; i < lbList.length; i++) {
					LoopbackPresent lbp = (LoopbackPresent)lbList[i];
					// Entries without a type are skipped.
					if (lbp.getType() != null) {
						textBuffer.append(lbp.getType().toLocalizedString());
						// A separator follows every entry except the last index, so types A, B and
						// C give "<82>A, B, C".
						if (i < lbList.length -1) 
							textBuffer.append(", ");
					}
				}
			}
			
			// Returns the header plus any types.
			return textBuffer.toString();
		}
		
		/**
		 * Appends the list's own multi-line toString when present.
		 */
		public String toString() {
			String text = super.toString();
			if (loopbacksPresent != null) 
				text += ", Loopbacks present: (" + loopbacksPresent.toString() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
			logger.fine(text);
			return text;
		}
		
		/* (non-Javadoc)
		 * @see data.DataObject#decodeFields(data.SSIStream, data.enums.SSIMessagesEnum, data.basictypes.Cardinal)
		 */
		public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum msgType, Cardinal fieldID) throws SSACommException, InterruptedException {
			// Field 0 and field 1 both answer get-reference messages by returning the referenced
			// object.
			try {
				switch (fieldID.getIntValue()) {
					case 0 : 
						// For genericInfo, a reference reply returns at once; otherwise the
						// embedded object is decoded.
						if (msgType.isGetRefObject())
							return decodeGetRefObjectMessage(data, genericInfo);
						genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(data, msgType, genericInfo, GenericAlarmInfo.class.getName());
						break;
					// The list field follows the same pattern through decodeListField, which
					// receives the current list and the list class name.
					case ID_LOOPBACKS_PRESENT : 
						if (msgType.isGetRefObject())
							return decodeGetRefObjectMessage(data, loopbacksPresent);
						loopbacksPresent = (LoopbacksPresenceList)decodeListField(data, msgType, loopbacksPresent, LoopbacksPresenceList.class.getName());
						break;
					// Unknown ids raise code 13.
					default :
						logger.warning("Unknwon field: " +  fieldID); //$NON-NLS-1$
						throw new SSACommException(13);
				}
			} catch (MessageFormatException exc) {
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + exc.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
				throw new SSACommException(13);
			}  catch (CreateObjectException exc) {
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + exc.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
				throw new SSACommException(2);
			}
			// A plain decode returns null.
			return null;
		}
		/**
		 * Sorted list of loopback entries; each element is a LoopbackPresent keyed by its index.
		 */
		static public class LoopbacksPresenceList extends SortedDataObjectList {
		    public static transient Logger logger = Logger.getLogger(LoopbacksPresenceList.class.getName());
			private static final long serialVersionUID = -2997200255398506460L;
			
			/**
			 * Joins each entry's toString with newlines; an empty list gives "".
			 */
			public String toString() {
			StringBuffer textBuffer = new StringBuffer(""); //$NON-NLS-1$
			// Only non-empty lists are walked.
			if (!isEmpty()) {
				Object[] loopbacksPresent = values().toArray();
				for (int i = 0; i < loopbacksPresent.length; i++) {
					LoopbackPresent res = (LoopbackPresent)loopbacksPresent[i];
					textBuffer.append(res.toString());
					if (i < loopbacksPresent.length-1) 
						textBuffer.append("\n");
				}
			}
			logger.fine(textBuffer.toString());
			return textBuffer.toString();
		}
			
			/**
			 * Here the Cardinal is the element index, not a field id; get-reference messages
			 * return the element at that index.
			 */
			public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum msgType, Cardinal fieldID) throws SSACommException, InterruptedException {
				try {
					if (msgType.isGetRefObject())
						return decodeGetRefObjectMessage(data, fieldID.getIntValue());
					// Otherwise the element at that index is decoded as a LoopbackPresent.
					decodeListField(data, msgType, LoopbackPresent.class.getName(), fieldID.getIntValue());
				} catch (MessageFormatException exc) {
					// Log lines here report "Index:" because the number is an element index.
					logger.warning("Index: " + fieldID.getIntValue() + " " + exc.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
					throw new SSACommException(13);
				}  catch (CreateObjectException exc) {
					logger.severe("Index: " + fieldID.getIntValue() + " " + exc.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
					throw new SSACommException(2);
				}
				return null;
			}

		}

		
		/**
		 * One loopback entry, holding only its type as field 0.
		 */
		static public class LoopbackPresent extends DataObject {
		    public static transient Logger logger = Logger.getLogger(LoopbackPresent.class.getName());
			private static final long serialVersionUID = 1L;

			/**
			 * The type is field 0 of the entry.
			 */
			public static final int ID_LOOPBACK_TYPE = 0;
			
			protected LoopbackTypeEnum type;
			
			/**
			 * Starts with no type.
			 */
			public LoopbackPresent () {
				super();
				type = null;
			}
			
			public LoopbackPresent (int index) {
				super(index);
				type = null;
			}

			/**
			 * Builds an entry with a given type without decoding.
			 */
			public LoopbackPresent (int index, LoopbackTypeEnum type) {
				super(index);
				this.type = type;
			}

			public LoopbackTypeEnum getType() { return type; }
			
			/**
			 * Logs the index and, when known, the type under the label "Mode".
			 */
			public String toString() {
				String text = "Index: " + getIndex(); //$NON-NLS-1$
					if (type != null) text += ", Mode: " + type.toString(); //$NON-NLS-1$
				logger.fine(text);
				return text;
			}
			
			/* (non-Javadoc)
			 * @see data.DataObject#decodeFields(data.SSIStream, data.enums.SSIMessagesEnum, data.basictypes.Cardinal)
			 */
			public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum msgType, Cardinal fieldID) throws SSACommException, InterruptedException {
				// Only field 0 is accepted; anything else raises code 13.
				try {
					switch (fieldID.getIntValue()) {
						case ID_LOOPBACK_TYPE : 
							type = (LoopbackTypeEnum)decodeEnumField(data, msgType, LoopbackTypeEnum.class.getName());
							break;
						default :
							logger.warning("Unknwon field: " +  fieldID); //$NON-NLS-1$
							throw new SSACommException(13);
					}
				} catch (MessageFormatException exc) {
					logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + exc.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
					throw new SSACommException(13);
				}  catch (CreateObjectException exc) {
					logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + exc.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
					throw new SSACommException(2);
				}
				return null;
			}

		}

	}
	

	//////////////////////////////////////////
	// Variables
	//////////////////////////////////////////



	/**
	 * 
	 * Handles change of a valid license 
	 *
	 */
	public static class
	ValidLicenceAlarm
	     	extends Alarm {
		
		/**
		 * Licence-change alarm with no fields of its own; decoding of field 0 is inherited.
		 */
		private static final long serialVersionUID = 1L;

		public static transient Logger logger =
		   Logger.getLogger(data.objects.Alarm.ValidLicenceAlarm.class.getName());

		//////////////////////////////////////////
		// public methods
		//////////////////////////////////////////

		public ValidLicenceAlarm() {
			// The no-argument base constructor also loads msSuffix.
			super();
		}

		public ValidLicenceAlarm( int iIndex ){
			super( iIndex );
		}
		
		/**
		 * No fields to clear.
		 */
		protected void clearAllFields(){}

		/**
		 * Headline key 67, plus a licence-type line when the parent is an InstalledLicence.
		 */
		public String getDescriptionText( ){
			String sDescription = ViewsProp.getString( "InfoAlarmService.67" );

			// The instanceof test also rejects a null parent.
			if( getParent() != null 
			&& getParent() instanceof LicenceInfo.InstalledLicence ) {
				
				LicenceInfo.InstalledLicence  licence = 
					(LicenceInfo.InstalledLicence) getParent();
				
			    // The licence's type must be set, because its localized text is read without a
			    // null check.
			    sDescription += "\n" +
			    ViewsProp.getString("InfoAlarmService.69") +
			     " " + licence.getType().toLocalizedString();
			}									
			return ( sDescription );
		}
	}
	
	
	/**
	 *
	 * Handles duplicate entries detected alarm
	 *
	 */
	public static class
	DuplicateEntries
		extends Alarm
	{
		/**
		 * Alarm about duplicated entries, holding a list of entries and a list of source switches.
		 */
		private static final long serialVersionUID = 1L;

		public static transient Logger logger =
		   Logger.getLogger(data.objects.Alarm.DuplicateEntries.class.getName());

		//////////////////////////////////////////
		// Constants
		//////////////////////////////////////////

		public static final int 		ID_ENTRIES 	= 1;
		/**
		 * Field ids 1 and 2 name the two lists; field 0 is genericInfo as usual.
		 */
		public static final int 		ID_SOURCES 	= 2;

		//////////////////////////////////////////
		// Variables
		//////////////////////////////////////////

		//--- Fields
		protected DuplicateEntriesList		entries;
		/**
		 * Both lists are null until decoded.
		 */
		protected DuplicateSourceList		sources;


		//////////////////////////////////////////
		// public methods
		//////////////////////////////////////////

		public
		DuplicateEntries()
		{
			// Clears both lists after the base constructor.
			super();
			clearAllFields();
		}

		public
		DuplicateEntries( int iIndex )
		{
			// Same clearing for the indexed constructor.
			super( iIndex );
			clearAllFields();
		}

		public DuplicateEntriesList
		getEntries( )
		{
			// Returns the list object itself, or null.
			return ( entries );
		}

		public DuplicateSourceList
		getSources( )
		{
			// Same for the source list.
			return ( sources );
		}

		protected void
		clearAllFields()
		{
			// Both lists are reset; genericInfo is left to clear().
			entries = null;
			sources = null;
		}

		public String getDescriptionText()
		{

			// The headline, then the source addresses, then an optional "current" line.
			StringBuffer buffer = new StringBuffer();
			// Headline key Alarm.83.
			buffer.append(ViewsProp.getString("Alarm.83")  );
			if( sources != null ){
				// Append the switch addresses of the sources
				buffer.append( ' ' );
				// count, not the loop position, decides whether a separator is needed, so skipped
				// sources leave no stray commas.
				int count = 0;
				for( Iterator iter = sources.values().iterator();
									 iter.hasNext(); )
				{
					// Each value is cast to DuplicateSource.
					DuplicateEntries.DuplicateSource
						source = (DuplicateEntries.DuplicateSource)iter.next();

					if( source != null && source.getSwitchAddress() != null ){
						if(count>0)
							buffer.append( ", " );
						buffer.append( source.getSwitchAddress() );
						count++;
					}
				}

			}
			// The Alarm.86 line appears only when genericInfo exists and reports isCurrent().
			if( genericInfo!= null && genericInfo.isCurrent()) {
				buffer.append("\n");
				buffer.append(ViewsProp.getString("Alarm.86") );
			}

			// Returns the assembled text.
			return(buffer.toString());
		}

		////////////////////////////////////////////
		// Utility
		////////////////////////////////////////////

		public String
		toString( )
		{
			// The base string, then the entries and the sources.
			String sOutput;

			sOutput = super.toString();

			if ( entries != null )
			{
				// A newline follows the entries block, so the sources appear on a new log line.
				sOutput += ", Entries: (" + entries.toString( ) + ")\n";
			}

			if ( sources != null )
			{
				sOutput += ", Sources: (" + sources.toString( ) + ")";
			}

			// Logged at FINE.
			logger.fine(sOutput);
			return( sOutput );
		}

	
		//////////////////////////////////////////
		// SSIObject interface methods
		//////////////////////////////////////////

		public DataObjectInterface
		decodeFields(
		   SSIStream      			stream,
		   SSIMessagesEnum   		message,
		   Cardinal		      		field )
		   	throws SSACommException, InterruptedException
		{
			// Holds the get-reference result returned early by any case.
			DataObjectInterface		referenceObject;
			
			try
			{
				// Ids 0, 1 and 2 each return at once on a get-reference message.
				switch ( field.getIntValue() )
				{
					case 0:
					{
						if ( message.isGetRefObject() )
						{
							// The referenced generic info is returned without changing the field.
							referenceObject = decodeGetRefObjectMessage( stream, genericInfo );
							
							return referenceObject;
						}
						// Plain messages decode into genericInfo, and the helper's result replaces
						// the field.
						genericInfo = (GenericAlarmInfo)
									  decodeEmbeddedObjectField( stream,
									  							 message,
									  							 genericInfo,
									  							 GenericAlarmInfo
									  							 .class.getName() );
						break;
					}
					
					case ID_ENTRIES:
						// Same reference handling for the entries list.
						if ( message.isGetRefObject() )
						{
							referenceObject = decodeGetRefObjectMessage( stream, entries );
							
							return referenceObject;
						}
						// decodeListField gets the current list and the list class name, and its
						// result replaces the field.
						entries = (DuplicateEntriesList)
									decodeListField( stream,
													 message,
													 entries,
													 DuplicateEntriesList.class
													     .getName() );
						break;

					case ID_SOURCES:
						if ( message.isGetRefObject() )
						{
							referenceObject = decodeGetRefObjectMessage( stream, sources );
							
							return referenceObject;
						}
						// Same pattern for the sources list.
						sources = (DuplicateSourceList)
									decodeListField( stream,
													 message,
													 sources,
													 DuplicateSourceList
													 .class.getName() );
						break;

					default:
							
							
							// Unknown ids are logged and raise code 13.
							logger.warning("Unknwon field: " +
											     field );
							throw new SSACommException( 13 );
				}
				
				// Every successful plain decode returns null.
				return null;
			}
			catch ( MessageFormatException e )
			{
								
				// A malformed field is mapped to code 13.
				logger.warning("Field: "+ 
				                                          getFieldIDName( field.getIntValue() ) + " " +
				                                          e.getMessage() );
				throw new SSACommException( 13 );
			}
			catch ( CreateObjectException e )
			{
								
				// A failure to create an object is mapped to code 2.
				logger.severe("Field: "+
				                                              getFieldIDName( field.getIntValue() ) + " " +
				                                              e.getMessage() );
				throw new SSACommException( 2 );
			}
		}

		//////////////////////////////////////////
		// SubClasses
		//////////////////////////////////////////

		/**
		 *
		 * Contains a list of DuplicateEntryInfo
		 *
		 */
		public static class
		DuplicateEntriesList
			extends SortedDataObjectList
		{
			/**
			 * List of DuplicateEntryInfo elements keyed by index.
			 */
			private static final long serialVersionUID = 3492825287202537631L;
			
			public static transient Logger logger =
			   Logger.getLogger(data.objects.Alarm.DuplicateEntries.DuplicateEntriesList.class.getName());


			public DuplicateEntryInfo
			getElement( int iKey )
			{
				// get returns null for a missing key; the cast fails only if the element has
				// another type.
				return ( (DuplicateEntryInfo)
						 super.get( iKey ) );
			}

			////////////////////////////////////////////
			// Utility
			////////////////////////////////////////////

			public String
			toString()
			{
				// Entries joined by newlines; "" when empty.
				StringBuffer 				textBuffer = new StringBuffer( "" );
				DuplicateEntryInfo 			element;
				Object[] 					elements;

				// Only non-empty lists are walked.
				if ( !isEmpty() )
				{
					elements = values().toArray();
					for ( int i = 0; i < elements.length; ++i )
					{
						element = (DuplicateEntryInfo)elements[ i ];

						textBuffer.append( element.toString() );
						// No newline after the last element.
						if ( i < elements.length - 1 )
						{
							textBuffer.append( "\n" );
						}
					}
				}
				// Logs the joined text at FINE.
				logger.fine(textBuffer.toString());
				return( textBuffer.toString() );
			}

			//////////////////////////////////////////
			// SSIObject interface methods
			//////////////////////////////////////////

			public DataObjectInterface
			decodeFields(
			   SSIStream         		stream,
			   SSIMessagesEnum   		message,
			   Cardinal		      		index )
			   	throws SSACommException, InterruptedException
			{
				// The Cardinal is an element index here.
				try
				{
					if ( message.isGetRefObject() )
					{
						// A get-reference message returns the element at that index.
						return decodeGetRefObjectMessage(stream,
														 index.getIntValue());
					}

					// Other messages decode the element at that index as a DuplicateEntryInfo.
					decodeListField( stream,
									 message,
									 DuplicateEntryInfo
									 					 .class.getName(),
									 index.getIntValue() );
				}
				catch ( MessageFormatException e )
				{
					
					// Errors are logged with the index and mapped to code 13 or 2.
					logger.warning("Index: " +
											     index.getIntValue() + " " +
											     e.getMessage() );
					throw new SSACommException( 13 );
				}
				catch ( CreateObjectException e )
				{
					
					logger.severe("Index: " +
											     index.getIntValue() + " " +
											     e.getMessage() );
					throw new SSACommException( 2 );
				}

				// A plain decode returns null.
				return null;
			}

		}  // end inner class DuplicateEntriesList


		/**
		 *
		 * Defines a EntryInfo field
		 *
		 */
		public static class
		DuplicateEntryInfo
			extends DataObject
		{
			/**
			 * Wrapper element holding one embedded DuplicateEntry at field 0.
			 */
			private static final long serialVersionUID = 1L;
			
			public static transient Logger logger =
			   Logger.getLogger(data.objects.Alarm.DuplicateEntries.DuplicateEntryInfo.class.getName());
			

			//////////////////////////////////////////
			// Constants
			//////////////////////////////////////////

			public static final int 		ID_ENTRY_INFO 	= 0;

			//////////////////////////////////////////
			// Variables
			//////////////////////////////////////////

			//--- Fields
			protected DuplicateEntry			entryInfo = null;

			//////////////////////////////////////////
			// public methods
			//////////////////////////////////////////

			public
			DuplicateEntryInfo()
			{
				// Starts with entryInfo null through its field initializer.
				super();
			}

			public
			DuplicateEntryInfo( int iIndex )
			{
				super( iIndex );
			}

			public DuplicateEntry
			getEntryInfo( )
			{
				// The embedded entry, or null.
				return ( entryInfo );
			}

			////////////////////////////////////////////
			// Utility
			////////////////////////////////////////////

			public String
			toString()
			{
				String 				sOutput;

				// Prints the index, then the embedded entry in brackets.
				sOutput = "Index: " + getIndex();

				if ( entryInfo != null )
				{
					sOutput += ", EntryInfo: (" + entryInfo.toString() + ")";
				}
				logger.fine(sOutput);
				return ( sOutput );
			}

			//////////////////////////////////////////
			// SSIObject interface methods
			//////////////////////////////////////////

			public DataObjectInterface
			decodeFields(
			   SSIStream         		stream,
			   SSIMessagesEnum   		message,
			   Cardinal		      		field )
			   	throws SSACommException, InterruptedException
			{
				// Get-reference result for field 0.
				DataObjectInterface		referenceObject;
				
				try
				{
					switch ( field.getIntValue() )
					{
						// Field 0 is the only field.
						case ID_ENTRY_INFO:
							if ( message.isGetRefObject() )
							{
								// A reference reply returns without changing entryInfo.
								referenceObject = decodeGetRefObjectMessage( stream,
																			 entryInfo );
								
								return referenceObject;
							}
							// Plain messages decode the embedded DuplicateEntry and replace the
							// field.
							entryInfo = (DuplicateEntry)
										decodeEmbeddedObjectField(
														stream,
														message,
														entryInfo,
														DuplicateEntry.class
																	 .getName() );
							break;

						default:
							
							
							// Other ids raise code 13.
							logger.warning("Unknwon field: " +
											     field );
							throw new SSACommException( 13 );
					}
				}
				catch ( MessageFormatException e )
				{
					
					
					// A malformed field is mapped to code 13.
					logger.warning("Field: " +
											     getFieldIDName( field.getIntValue() ) + " " +
											     e.getMessage() );
					throw new SSACommException( 13 );
				}
				catch ( CreateObjectException e )
				{
					
					
					// A failure to create the object is mapped to code 2.
					logger.severe("Field: " +
											     getFieldIDName( field.getIntValue() ) + " " +
											     e.getMessage() );
					throw new SSACommException( 2 );
				}

				// Null after a plain decode.
				return null;
			}
		}	// end inner class DuplicateEntryInfo


		/**
		 *
		 * Defines a DuplicateEntry field
		 *
		 */
		public static class
		DuplicateEntry
			extends DataObject
		{
			/**
			 * One duplicate: the prevailing entry, the source of the conflicting entry, and the
			 * conflicting entry's directory type.
			 */
			private static final long serialVersionUID = 1L;

			public static transient Logger logger =
			   Logger.getLogger(data.objects.Alarm.DuplicateEntries.DuplicateEntry.class.getName());

			//////////////////////////////////////////
			// Constants
			//////////////////////////////////////////

			public static final int 		ID_PREVAILING_ENTRY    			 	= 0;
			/**
			 * Ids 0 to 2 match the three fields in order.
			 */
			public static final int 		ID_CONFLICTING_ENTRY_SOURCE 		= 1;
			public static final int 		ID_CONFLICTING_ENTRY_TYPE 			= 2;

			//////////////////////////////////////////
			// Variables
			//////////////////////////////////////////

			//-- Fields
			protected Identifier				prevailingEntry 			= null;
			/**
			 * Both reference fields hold Identifiers, not resolved objects.
			 */
			protected Identifier				conflictingEntrySource 		= null;
			/**
			 * Directory entry type of the conflicting entry.
			 */
			protected DirectoryEntryTypeEnum   	conflictingEntryType 		= null;

			//////////////////////////////////////////
			// public methods
			//////////////////////////////////////////

			public
			DuplicateEntry()
			{
				// Fields start null through their initializers.
				super();
			}

			public
			DuplicateEntry( int iIndex )
			{
				super( iIndex );
			}

			public Identifier
			getConflictingEntrySource()
			{
				// The identifier as decoded, or null.
				return ( conflictingEntrySource );
			}

			public DirectoryEntryTypeEnum
			getConflictingEntryType( )
			{
				return ( conflictingEntryType );
			}

			public Identifier
			getPrevailingEntry( )
			{
				return ( prevailingEntry );
			}

			////////////////////////////////////////////
			// Utility
			////////////////////////////////////////////

			public String
			toString()
			{
				String 				sOutput;

				// Index first, then each non-null field.
				sOutput = "Index: " + getIndex();

				if ( prevailingEntry != null )
				{
					sOutput += ", PrevailingEntry: " +
							   prevailingEntry.toString();
				}
				if ( conflictingEntrySource != null )
				{
					sOutput += ", ConflictingEntrySource: " +
							   conflictingEntrySource.toString();
				}
				if ( conflictingEntryType != null )
				{
					sOutput += ", ConflictingEntryType: " +
							   conflictingEntryType.toString();
				}
				logger.fine(sOutput);
				return ( sOutput );
			}

			//////////////////////////////////////////
			// SSIObject interface methods
			//////////////////////////////////////////

			public DataObjectInterface
			decodeFields(
			   SSIStream         		stream,
			   SSIMessagesEnum   		message,
			   Cardinal		      		field )
			   	throws SSACommException, InterruptedException
			{
				// Each id fills one field; no id here returns an object.
				try
				{
					switch ( field.getIntValue() )
					{
						case ID_PREVAILING_ENTRY:
							// References are decoded into Identifiers with decodeRefField.
							prevailingEntry = decodeRefField( stream, message );
							break;

						case ID_CONFLICTING_ENTRY_SOURCE:
							conflictingEntrySource = decodeRefField( stream, message );
							break;

						case ID_CONFLICTING_ENTRY_TYPE:
							// The enum is decoded by class name and cast.
							conflictingEntryType = (DirectoryEntryTypeEnum)
												   decodeEnumField( stream,
																	message,
																	DirectoryEntryTypeEnum
																		.class.getName() );
							break;

						default:
							
							
							// Unknown ids raise code 13.
							logger.warning("Unknwon field: " +
											     field );
							throw new SSACommException( 13 );
					}
				}
				catch ( MessageFormatException e )
				{
					
					
					logger.warning("Field: " +
											     getFieldIDName( field.getIntValue() ) + " " +
											     e.getMessage() );
					throw new SSACommException( 13 );
				}
				catch ( CreateObjectException e )
				{
					
					
					logger.severe("Field: " +
											     getFieldIDName( field.getIntValue() ) + " " +
											     e.getMessage() );
					throw new SSACommException( 2 );
				}

				// Always null on success.
				return null;
			}
		}	// end inner class DuplicateEntry



		/**
		 *
		 * Contains a list of DuplicateSource
		 *
		 */
		public static class
		DuplicateSourceList
			extends SortedDataObjectList
		{
			/**
			 * List of DuplicateSource elements keyed by index.
			 */
			private static final long serialVersionUID = 1L;

			public static transient Logger logger =
			   Logger.getLogger(data.objects.Alarm.DuplicateEntries.DuplicateSourceList.class.getName());

			public DuplicateEntries.DuplicateSource
			getElement( int iKey )
			{
				// Typed access to one source, null when the key is missing.
				return ( (DuplicateEntries.DuplicateSource)
						 super.get( iKey ) );
			}

			////////////////////////////////////////////
			// Utility
			////////////////////////////////////////////

			public String
			toString()
			{
				// Newline-joined sources, "" when empty.
				StringBuffer 					textBuffer = new StringBuffer( "" );
				DuplicateEntries.DuplicateSource element;
				Object[] 						elements;

				if ( !isEmpty() )
				{
					elements = values().toArray();
					for ( int i = 0; i < elements.length; ++i )
					{
						element = (DuplicateEntries.DuplicateSource)elements[ i ];

						textBuffer.append( element.toString() );
						if ( i < elements.length - 1 )
						{
							textBuffer.append( "\n" );
						}
					}
				}
				
				logger.fine(textBuffer.toString());
				return( textBuffer.toString() );
			}

			//////////////////////////////////////////
			// SSIObject interface methods
			//////////////////////////////////////////

			public DataObjectInterface
			decodeFields(
			   SSIStream         		stream,
			   SSIMessagesEnum   		message,
			   Cardinal		      		index )
			   	throws SSACommException, InterruptedException
			{
				try
				{
					// The Cardinal is an element index; get-reference messages return that
					// element.
					if ( message.isGetRefObject() )
					{
						return decodeGetRefObjectMessage( stream,
														  index.getIntValue() );
					}

					// Other messages decode the element at that index as a DuplicateSource.
					decodeListField( stream,
									 message,
									 DuplicateEntries.DuplicateSource
									 		.class.getName(),
									 index.getIntValue() );
				}
				catch ( MessageFormatException e )
				{
					
					
					// Errors are logged with the index and mapped to codes 13 or 2.
					logger.warning("Index: " +
											     index.getIntValue() + " " +
											     e.getMessage() );
					throw new SSACommException( 13 );
				}
				catch ( CreateObjectException e )
				{
					
					
					logger.severe("Index: " +
											     index.getIntValue() + " " +
											     e.getMessage() );
					throw new SSACommException( 2 );
				}

				return null;
			}

		}	// end inner class DuplicateSourceList


		/**
		 *
		 * Defines a DuplicateSource field
		 *
		 */
		public static class
		DuplicateSource
			extends DataObject
		{
			/**
			 * One source switch, identified by its IP address at field 0.
			 */
			private static final long serialVersionUID = 1L;

			public static transient Logger logger =
			   Logger.getLogger(data.objects.Alarm.DuplicateEntries.DuplicateSource.class.getName());

			//////////////////////////////////////////
			// Constants
			//////////////////////////////////////////

			public static final int 		ID_SWITCH_ADDRESS 	    = 0;

			//////////////////////////////////////////
			// Variables
			//////////////////////////////////////////

			//--- Fields
			protected IPAddress					switchAddress 			= null;

			//////////////////////////////////////////
			// public methods
			//////////////////////////////////////////

			public
			DuplicateSource()
			{
				// Starts with no address.
				super();

			}

			public
			DuplicateSource( int iIndex )
			{
				super( iIndex );
			}

			public IPAddress
			getSwitchAddress( )
			{
				// The address used in the parent alarm's description.
				return ( switchAddress );
			}

			////////////////////////////////////////////
			// Utility
			////////////////////////////////////////////

			public String
			toString()
			{
				String 				sOutput;

				// Index, then the switch address when present.
				sOutput = "Index: " + getIndex();

				if ( switchAddress != null )
				{
					sOutput += ", SwitchAddress: " +
							   switchAddress.toString();
				}
				
				logger.fine(sOutput);
				return ( sOutput );
			}

			//////////////////////////////////////////
			// SSIObject interface methods
			//////////////////////////////////////////

			public DataObjectInterface
			decodeFields(
			   SSIStream         		stream,
			   SSIMessagesEnum   		message,
			   Cardinal		      		field )
			   	throws SSACommException, InterruptedException
			{
				try
				{
					// Field 0 is the only field.
					switch ( field.getIntValue() )
					{
						case ID_SWITCH_ADDRESS:
							// The address is decoded with the IP address helper.
							switchAddress = decodeIPAddressField( stream,
										    					  message );
							break;

						default:
							
							
							logger.warning("Unknwon field: " +
											     field );
							throw new SSACommException( 13 );
					}
				}
				catch ( MessageFormatException e )
				{
				
					// Only MessageFormatException is caught here; it is mapped to code 13.
					logger.warning("Field: " + 
					                                          getFieldIDName( field.getIntValue() ) + " " +
					                                          e.getMessage() );
					throw new SSACommException( 13 );
				}

				// Null on success.
				return null;
			}

		}	// end inner class DuplicateSource
	}	// end inner class DuplicateEntries


   
    /**
	 * Alarm that carries a licence type.
	 */
	public static class NoLicenceAlarm extends Alarm {
		/**
		 * Alarm naming a licence type that is missing.
		 */
		private static final long serialVersionUID = 1L;
    	/** The component's logger */
		public static transient Logger logger = Logger.getLogger(data.objects.Alarm.NoLicenceAlarm.class.getName());
		
		
	    /**
	     * Field id of the licence type.
	     */
	    public final static int ID_LICENCE_TYPE = 1;

	    protected LicenceTypeEnum licenceType;
	    /**
		 * Creates a new local Alarm NoLicenceAlarm. All fields will be null.
		 */
        public NoLicenceAlarm() {
            // The implicit super() runs the no-argument base constructor first.
            clearAllFields();
        }
        
        /**
         * Creates a new remote NoLicenceAlarm at index in the system
         * @param index the index for the NoLicenceAlarm.
         */
        public NoLicenceAlarm(int index) {
            // Clears the field after super(index).
            super(index);
            clearAllFields();
        }

	    public LicenceTypeEnum getLicenceType() {
	    	// Null until field 1 has been decoded.
	    	return licenceType;
	    }



	    protected void clearAllFields() {
	        // Resets the licence type.
	        licenceType = null;
	    }
	    
	    public String getDescriptionText() {
	        // Headline key 70, then a licence-type line with key 72.
	        String sDescription = ViewsProp.getString("InfoAlarmService.70"); //$NON-NLS-1$
	        // The licence type must be decoded; its localized text is read without a null check.
	        sDescription += "\n" + ViewsProp.getString("InfoAlarmService.72")+ //$NON-NLS-1$ //$NON-NLS-2$
	                " " +        //$NON-NLS-1$
	                getLicenceType().toLocalizedString();
	        return sDescription;
	    }    


	    public String toString() {
	        // Adds the licence type when present.
	        String text = super.toString();
	        if (licenceType != null)
	            text += ", LicenceType: "+licenceType.toString(); //$NON-NLS-1$
	        logger.fine(text);
	        return text;
	    }

	    public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum cmd, Cardinal fieldId)
	            throws SSACommException, InterruptedException {

	        // Set only by the get-reference path, which returns directly, so this stays null.
	        DataObjectInterface refObject = null;

	        try {
	            switch(fieldId.getIntValue()) {
	            // Field 0 is GenericAlarmInfo.
	            case 0: {
	                if (cmd.isGetRefObject())
	                    return decodeGetRefObjectMessage(data, genericInfo);

	                genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField(data, cmd, genericInfo, GenericAlarmInfo.class.getName());
	            }break;

	            // Field 1 is the licence type enum.
	            case ID_LICENCE_TYPE: {//Enum
	                licenceType = (LicenceTypeEnum)decodeEnumField(data, cmd, LicenceTypeEnum.class.getName());
	            }break;


	            // Other ids raise code 13.
	            default:
	                logger.warning("Unknwon field: "+fieldId); //$NON-NLS-1$
	            throw new SSACommException(13);
	            }

	        }catch(MessageFormatException e) {
	            logger.warning("Field: "+getFieldIDName(fieldId.getIntValue())+" "+ e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
	            throw new SSACommException(13);
	        }
	        catch (CreateObjectException e) {
	            logger.severe("Field: "+getFieldIDName(fieldId.getIntValue())+" "+ e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
	            throw new SSACommException(2);
	        }
	        return refObject;
	    }

	}
	
	/**
	 * Alarm that carries a storage status.
	 */
	public static class StorageAlarm extends Alarm {
    	/**
    	 * Alarm reporting a storage status enum.
    	 */
    	private static final long serialVersionUID = 1L;
    	/** The component's logger */
		public static transient Logger logger = Logger.getLogger(data.objects.Alarm.StorageAlarm.class.getName());
		
	    /**
	     * Field id of the current status.
	     */
	    public final static int ID_CURRENT_STATUS = 1;

	    protected StorageStatusEnum currentStatus;
	    /**
		 * Creates a new local Alarm StorageAlarm. All fields will be null.
		 */
        public StorageAlarm() {
            // The implicit super() runs first.
            clearAllFields();
        }
        
        /**
         * Creates a new remote StorageAlarm at index in the system
         * @param index the index for the StorageAlarm.
         */
        public StorageAlarm(int index) {
            super(index);
            clearAllFields();
        }

	    public StorageStatusEnum getCurrentStatus() {
	    	// Null until field 1 has been decoded.
	    	return currentStatus;
	    }



	    protected void clearAllFields() {
	        currentStatus = null;
	    }
	    
	    public String getDescriptionText() {
	        // Headline InfoLinkAlarms.10, then a status line with label InfoLinkAlarms.12.
	        String sDescription = ViewsProp.getString("InfoLinkAlarms.10"); //$NON-NLS-1$
	        // The status must be decoded; it is read without a null check.
	        sDescription += "\n" + ViewsProp.getString("InfoLinkAlarms.12")+ //$NON-NLS-1$ //$NON-NLS-2$
	                " " +        //$NON-NLS-1$
	                getCurrentStatus().toLocalizedString();
	        return sDescription;
	    }    


	    public String toString() {
	        // Adds the status when present.
	        String text = super.toString();
	        if (currentStatus != null)
	            text += ", CurrentStatus: "+currentStatus.toString(); //$NON-NLS-1$
	        logger.fine(text);
	        return text;
	    }

	    public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum cmd, Cardinal fieldId)
	            throws SSACommException, InterruptedException {

	        DataObjectInterface refObject = null;

	        try {
	            // Ids 0 and 1 only.
	            switch(fieldId.getIntValue()) {
	            case 0: {
	                if (cmd.isGetRefObject())
	                    return decodeGetRefObjectMessage(data, genericInfo);

	                genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField(data, cmd, genericInfo, GenericAlarmInfo.class.getName());
	            }break;

	            // Status decoded as StorageStatusEnum.
	            case ID_CURRENT_STATUS: {//Enum
	                currentStatus = (StorageStatusEnum)decodeEnumField(data, cmd, StorageStatusEnum.class.getName());
	            }break;


	            // Other ids raise code 13.
	            default:
	                logger.warning("Unknwon field: "+fieldId); //$NON-NLS-1$
	            throw new SSACommException(13);
	            }

	        }catch(MessageFormatException e) {
	            logger.warning("Field: "+getFieldIDName(fieldId.getIntValue())+" "+ e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
	            throw new SSACommException(13);
	        }
	        catch (CreateObjectException e) {
	            logger.severe("Field: "+getFieldIDName(fieldId.getIntValue())+" "+ e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
	            throw new SSACommException(2);
	        }
	        return refObject;
	    }

	}
	
	/**
	 * Alarm that refers to the previous 8 kHz clock source.
	 */
	public static class ClockSourceAlarm extends Alarm {
    	/**
    	 * Alarm pointing at the previous 8 kHz clock source by reference.
    	 */
    	private static final long serialVersionUID = 1L;
    	/** The component's logger */
		public static Logger logger = Logger.getLogger(data.objects.Alarm.ClockSourceAlarm.class.getName());
		
	    /**
	     * Field id of the reference.
	     */
	    public final static int ID_PREVIOUS_8KHZ_CLOCK_SOURCE = 1;

	    protected Identifier previous8kHzClockSource;
	    /**
		 * Creates a new local Alarm ClockSourceAlarm. All fields will be null.
		 */
        public ClockSourceAlarm() {
            // The implicit super() runs before clearing.
            clearAllFields();
        }
        
        /**
         * Creates a new remote ClockSourceAlarm at index in the system
         * @param index the index for the ClockSourceAlarm.
         */
        public ClockSourceAlarm(int index) {
            super(index);
            clearAllFields();
        }

	    public Identifier getPrevious8kHzClockSource() {
	    	// An Identifier, not a resolved trunk object.
	    	return previous8kHzClockSource;
	    }



	    protected void clearAllFields() {
	        previous8kHzClockSource = null;
	    }
	    
	    public String getDescriptionText() {
	    	// Headline Alarm.88, then a line with label Alarm.90 and a value.
	    	StringBuffer sb = new StringBuffer(ViewsProp.getString("Alarm.88")); //$NON-NLS-1$
	    	sb.append("\n"); //$NON-NLS-1$
	    	sb.append(ViewsProp.getString("Alarm.90")); //$NON-NLS-1$
	    	sb.append(' ');
	    	// With a reference, the switch turns it into a trunk display name; without one,
	    	// Alarm.91 is shown.
	    	if (previous8kHzClockSource != null) {
	    		// getSw() must be non-null whenever a reference is set, because its result is used
	    		// without a check.
	    		sb.append(getSw().getTrunkDisplayName(previous8kHzClockSource, null));
	    	} else {
	    		sb.append(ViewsProp.getString("Alarm.91")); //$NON-NLS-1$
	    	}
	        return sb.toString();
	    }    


	    public String toString() {
	        // Adds the identifier when present.
	        String text = super.toString();
	        if (previous8kHzClockSource != null)
	            text += ", Previous8kHzClockSource: "+previous8kHzClockSource.toString(); //$NON-NLS-1$
	        logger.fine(text);
	        return text;
	    }

	    public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum cmd, Cardinal fieldId)
	            throws SSACommException, InterruptedException {

	        DataObjectInterface refObject = null;

	        try {
	            // Field 0 is GenericAlarmInfo and field 1 is the reference.
	            switch(fieldId.getIntValue()) {
	            case 0: {
	                if (cmd.isGetRefObject())
	                    return decodeGetRefObjectMessage(data, genericInfo);

	                genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField(data, cmd, genericInfo, GenericAlarmInfo.class.getName());
	            }break;

	            case ID_PREVIOUS_8KHZ_CLOCK_SOURCE: {//Reference
					// References are decoded with decodeRefField.
					previous8kHzClockSource = decodeRefField(data, cmd);
	            }break;


	            // Other ids raise code 13.
	            default:
	                logger.warning("Unknwon field: "+fieldId); //$NON-NLS-1$
	            throw new SSACommException(13);
	            }

	        }catch(MessageFormatException e) {
	            logger.warning("Field: "+getFieldIDName(fieldId.getIntValue())+" "+ e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
	            throw new SSACommException(13);
	        }
	        catch (CreateObjectException e) {
	            logger.severe("Field: "+getFieldIDName(fieldId.getIntValue())+" "+ e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
	            throw new SSACommException(2);
	        }
	        return refObject;
	    }

	}
	
	/**
	 * Alarm that carries a call alarm type.
	 */
	public static class CallAlarm extends Alarm {
    	/**
    	 * Alarm with a single CallAlarmTypeEnum field.
    	 */
    	private static final long serialVersionUID = 1L;
    	/** The component's logger */
		public static transient Logger logger = Logger.getLogger(data.objects.Alarm.TrunkGroupAlarm.class.getName());
		
	    /**
	     * Field id of the alarm type.
	     */
	    public static final int ID_ALARM_TYPE = 1;

	    protected CallAlarmTypeEnum alarmType;
	    /**
		 * Creates a new local Alarm CallAlarm. All fields will be null.
		 */
        public CallAlarm() {
            // The implicit super() runs before clearing.
            clearAllFields();
        }
        
        /**
         * Creates a new remote CallAlarm at index in the system
         * @param index the index for the CallAlarm.
         */
        public CallAlarm(int index) {
            super(index);
            clearAllFields();
        }

	    public CallAlarmTypeEnum getAlarmType() {
	    	// Null until field 1 has been decoded.
	    	return alarmType;
	    }

	    protected void clearAllFields() {
	        alarmType = null;
	    }
	    
	    public String getDescriptionText() {
	    	// The text is just the localized type, or "" when there is none.
	    	StringBuffer sb = new StringBuffer();
	    	if(alarmType != null){
	    		sb.append(alarmType.toLocalizedString());
	    	}
	        return sb.toString();
	    }   

	    public String toString() {
	        // Adds the alarm type when present.
	        String text = super.toString();
	        if (alarmType != null)
	            text += ", AlarmType: "+alarmType.toString(); //$NON-NLS-1$
	        logger.fine(text);
	        return text;
	    }

	    public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum cmd, Cardinal fieldId)
	            throws SSACommException, InterruptedException {

	        DataObjectInterface refObject = null;

	        try {
	            // Ids 0 and 1 only.
	            switch(fieldId.getIntValue()) {
	            case 0: {
	                if (cmd.isGetRefObject())
	                    return decodeGetRefObjectMessage(data, genericInfo);

	                genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField(data, cmd, genericInfo, GenericAlarmInfo.class.getName());
	            }break;

	            case ID_ALARM_TYPE: {
	            	// The enum is decoded by class name.
	            	alarmType = (CallAlarmTypeEnum)decodeEnumField(data, cmd, CallAlarmTypeEnum.class.getName());
	            }break;

	            // Other ids raise code 13.
	            default:
	                logger.warning("Unknwon field: "+fieldId); //$NON-NLS-1$
	            throw new SSACommException(13);
	            }

	        }catch(MessageFormatException e) {
	            logger.warning("Field: "+getFieldIDName(fieldId.getIntValue())+" "+ e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
	            throw new SSACommException(13);
	        }
	        catch (CreateObjectException e) {
	            logger.severe("Field: "+getFieldIDName(fieldId.getIntValue())+" "+ e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
	            throw new SSACommException(2);
	        }
	        return refObject;
	    }
	}
	


	/**
	 * This class holds alarms related to MOH Files.
	 */
	public static class MOHFileAlarm extends Alarm {
    	/**
    	 * Music-on-hold file alarm with no fields; the base decodeFields handles field 0.
    	 */
    	private static final long serialVersionUID = 1L;
    	/** The component's logger */
		public static transient Logger logger = Logger.getLogger(data.objects.Alarm.MOHFileAlarm.class.getName());
		
	    /**
		 * Creates a new local Alarm MOHFileAlarm.
		 */
        public MOHFileAlarm() {
        }
        
        /**
         * Creates a new remote MOHFileAlarm at index in the system
         * @param index the index for the MOHFileAlarm.
         */
        public MOHFileAlarm(int index) {
            // Indexed constructor; there is nothing to clear.
            super(index);
        }

	    protected void clearAllFields() {
	        // No Fields
	    }
	    
	    public String getDescriptionText() {
	        // Default headline, used as-is when the parent is not a MusicSource.
	        String sDescription = ViewsProp.getString("InfoAlarmService.88"); //$NON-NLS-1$
	        DataObjectInterface parent = getParent();
	        // The instanceof test also covers a null parent.
	        if (parent instanceof SystemInfo.MusicSource) {
	        	SystemInfo.MusicSource ms = (SystemInfo.MusicSource) parent;
	        	// Source type 4 switches the headline to key 240 and type 5 to key 242; other
	        	// types keep key 88.
	        	if ( ms.getSourceType().getValue().getIntValue() == 4 ) {
	        		sDescription = ViewsProp.getString("InfoAlarmService.240"); //$NON-NLS-1$
	        	}
	        	else if ( ms.getSourceType().getValue().getIntValue() == 5 ) {
	        		sDescription = ViewsProp.getString("InfoAlarmService.242"); //$NON-NLS-1$
	        	}
	        	// The second line always starts with the InfoSystemResources.11 label.
	        	sDescription +=   "\n"; //$NON-NLS-1$
	        	sDescription += ViewsProp.getString("InfoSystemResources.11")+ //$NON-NLS-1$
	        						" " ;			 //$NON-NLS-1$
	        	// A primary source shows key 241 instead of a name; otherwise the source's name is
	        	// appended.
	        	if ( ms.getPrimarySource() == true ) {
	        		sDescription += ViewsProp.getString("InfoAlarmService.241"); //$NON-NLS-1$
	        	}
	        	else {
	        		sDescription += ms.getSourceName();
	        	}
	        }
	        // One line for a non-MusicSource parent, two lines otherwise.
	        return sDescription;
	    }
	}

	/**
	 * Alarm without fields of its own.
	 */
	public static class PREAlarm extends Alarm {
    	/**
    	 * Alarm with no fields and fixed text; field 0 decoding is inherited.
    	 */
    	private static final long serialVersionUID = 1L;
    	/** The component's logger */
		public static transient Logger logger = Logger.getLogger(data.objects.Alarm.PREAlarm.class.getName());
		
	    /**
		 * Creates a new local Alarm PREAlarm.
		 */
        public PREAlarm() {
        }
        
        /**
         * Creates a new remote PREAlarm at index in the system
         * @param index the index for the PREAlarm.
         */
        public PREAlarm(int index) {
            // Indexed constructor; nothing to clear.
            super(index);
        }

	    protected void clearAllFields() {
	        // No Fields
	    }

	    public String getDescriptionText() {
	        // Always the same text, key 89.
	        String sDescription = ViewsProp.getString("InfoAlarmService.89"); //$NON-NLS-1$
	        return sDescription;
	    }
	}
  

	

	
	/**
	 * An 'Agent Alarm' object
	 */
	public static class AgentAlarm extends Alarm {
		/**
		 * Alarm naming a group and the agents involved, held as a list of AgentEntryInfo.
		 */
		private static final long serialVersionUID = 1L;
		
		// Logging services
		public static transient Logger logger = Logger.getLogger(AgentAlarm.class.getName());

		// Field ids
		public static final int ID_GROUP_NAME = 1;
		/**
		 * Field 1 is the group name and field 2 the agent list.
		 */
		public static final int ID_AGENTS = 2;

		/**
		 * Null until decoded.
		 */
		protected SSIString groupName;
		/**
		 * A sorted list, or null.
		 */
		protected AgentsList agents;
		
		/**
		 * List of AgentEntryInfo keyed by index.
		 */
		public static class AgentsList extends SortedDataObjectList {
			private static final long serialVersionUID = 3492825287202537631L;
			
			// Logging services
			public static transient Logger logger = Logger.getLogger(AgentAlarm.AgentsList.class.getName());

			/**
			 * Get the element with the given Index 
			 * @param index the unique index of the element within this list 
			 * @return requested element or null if not found
			 */
			public AgentEntryInfo getElement(int index) {
				// Null when no element has the given key.
				return (AgentEntryInfo)super.get(index);
			}
			
			// Semi-documented method to serve debug/error logging
			public String toString() {
				// Entries joined by newlines; "" when empty.
				StringBuffer textBuffer = new StringBuffer("");
				if (!isEmpty()) {
					Object[] elements = values().toArray();
					for (int i=0; i < elements.length; i++) {
						AgentEntryInfo element = (AgentEntryInfo)elements[i];
						textBuffer.append(element.toString());
						if (i < elements.length-1) 
							textBuffer.append("\n");
					}
				}
				// Logs the joined text at FINE.
				logger.fine(textBuffer.toString());
				return textBuffer.toString();
			}
			
			/**
			 * The Cardinal is an element index, not a field id.
			 */
			public DataObjectInterface decodeFields(SSIStream ssiData,
													 SSIMessagesEnum currentMessage,
													 Cardinal fieldId)
				throws SSACommException, InterruptedException
			{
				try{
					if (currentMessage.isGetRefObject()) {
						// A get-reference message returns the element at that index.
						return decodeGetRefObjectMessage(ssiData, fieldId.getIntValue());
					}
	
					// Other messages decode the element at that index as an AgentEntryInfo and
					// return null.
					decodeListField(ssiData, currentMessage, AgentAlarm.AgentEntryInfo.class.getName(), fieldId.getIntValue());
					return null;
					
				} catch (MessageFormatException format_err) {
					// A format error is logged with the index and mapped to code 13.
					logger.warning("Index: " + fieldId.getIntValue() + " "  + format_err.getMessage());
					throw(new SSACommException(13));
				} catch (CreateObjectException create_err) {
					// A failure to create the element is mapped to code 2.
					logger.severe("Index: " + fieldId.getIntValue() + " " + create_err.getMessage());
					throw(new SSACommException(2));
				}
			
			}
					
		}
			

		/**
		 * One agent, stored as a string at field 0.
		 */
		public static class AgentEntryInfo extends DataObject {
			private static final long serialVersionUID = 1L;
	
			// Logging services
			public static transient Logger logger = Logger.getLogger(AgentAlarm.AgentEntryInfo.class.getName());

			// Field ids
			public final static int ID_AGENT = 0;
			
			/**
			 * Null until decoded.
			 */
			protected SSIString agent = null;
				
			public AgentEntryInfo() {
				// Field starts null through its initializer.
				super();
			}
			
			public AgentEntryInfo(int index) {
				super(index);
			}

			public SSIString getAgent() 	{ return agent; };
						
			public String toString() {
				// Index, then the agent when present.
				String text = "Index: " + getIndex();
				if (agent != null) {
					text += ", "  + "agent: " + agent.toString();
				}
				logger.fine(text);
				return text;
			}
						
			public DataObjectInterface decodeFields(
					SSIStream ssiData,
					SSIMessagesEnum currentMessage,
					Cardinal fieldId)
					throws SSACommException, InterruptedException {
				try {
					// Field 0 is the only field.
					switch (fieldId.getIntValue()) {
					case 0:
						// Decoded as an SSIString.
						agent = decodeSSIStringField(ssiData, currentMessage);
						break;
					default:
						// Other ids raise code 13.
						logger.warning("Unknwon field: " + fieldId);
						throw (new SSACommException(13));
					}
					return null;

				} catch (MessageFormatException e) {
					// Only MessageFormatException is caught and mapped to code 13.
					logger.warning("Field: " + getFieldIDName(fieldId.getIntValue())
							+ " " + e.getMessage());
					throw (new SSACommException(13));
				}
			}
		}				
		
		public AgentAlarm() {
			super();
			// Clears both fields after the base constructor.
			clearAllFields();
		}
		
		public AgentAlarm(int index) {
			super(index);
			// Same for the indexed constructor.
			clearAllFields();
		}

		public SSIString getGroupName() {
			// Null until field 1 has been decoded.
			return(this.groupName);
		}
		
		public AgentsList getAgents() {
			// Null until field 2 has been decoded.
			return(this.agents);
		}
		
		protected void clearAllFields() {
			// Resets the group name and drops the list.
			groupName = null;
			agents = null;
		}

		/**
		 * @return A multiple lines explanation text for a tool tip etc. (Human readable)
		 */
		public String getDescriptionText() {
			StringBuffer sb = new StringBuffer();
			// The headline ends with "\n", so with no other data the text ends in a newline.
			sb.append(ViewsProp.getString("Alarm.94") + "\n");

			if (groupName != null) {
				// The group line also ends with "\n", ahead of the agent list.
				sb.append(ViewsProp.getString("Alarm.95") + " " + groupName.toString() + "\n");
			}
			
			if (agents != null) {
				sb.append(ViewsProp.getString("Alarm.96") + " ");
				// count decides the separators, so agents without names are skipped cleanly.
				// Agents A, none and B give "<96> A, B".
				int count = 0;
				for (Iterator iter = agents.values().iterator(); iter.hasNext();) {
					AgentEntryInfo entry = (AgentEntryInfo) iter.next();
					if (entry != null && entry.getAgent() != null) {
						if (count>0) sb.append(", ");
						sb.append(entry.getAgent().toString());
						count++;
					}
				}
				
			}
			// Adds the Alarm.86 line only when genericInfo reports isCurrent().
			if (genericInfo != null && genericInfo.isCurrent()){
				sb.append("\n");
				sb.append(ViewsProp.getString("Alarm.86"));
			}
			return sb.toString();
		}
		
		// Semi-documented method to serve debug/error logging
		public String toString() {
			// Base string, then the group name and the agents in brackets.
			String text = super.toString();

			if (groupName != null) {
				text += ", " + "GroupName: " + "(" + groupName.toString() + ")";
			}

			if (agents != null) {
				text += ", " + "Agents: " + "(" + agents.toString() + ")";
			}

			logger.fine(text);
			return text;
		}
		
		public DataObjectInterface decodeFields(
			SSIStream ssiData,
			SSIMessagesEnum currentMessage,
			Cardinal fieldId)
			throws SSACommException, InterruptedException {
			try {
				// Ids 0, 1 and 2.
				switch (fieldId.getIntValue()) {
					case 0 :
						// Reference replies for genericInfo return at once.
						if (currentMessage.isGetRefObject()) {
							return decodeGetRefObjectMessage(ssiData, genericInfo);
						}
						genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(ssiData, currentMessage, genericInfo, GenericAlarmInfo.class.getName());						
						break;
					case ID_GROUP_NAME :
						// The group name is a plain string field.
						groupName = decodeSSIStringField(ssiData, currentMessage);
						break;
					case ID_AGENTS :
						// The agent list also answers get-reference messages.
						if (currentMessage.isGetRefObject()) {
							return decodeGetRefObjectMessage(ssiData, agents);
						}
						// decodeListField receives the current list and the list class name, and
						// its result replaces the field.
						agents = (AgentsList)decodeListField(ssiData, currentMessage, agents, AgentAlarm.AgentsList.class.getName());
						break;
					// Other ids raise code 13.
					default :
						logger.warning("Unknwon field: " + fieldId);
						throw (new SSACommException(13));
				}
				return null;

			} catch (MessageFormatException e) {
				// A format error is mapped to code 13.
				logger.warning(
					"Field: "
						+ getFieldIDName(fieldId.getIntValue())
						+ " "
						+ e.getMessage());
				throw (new SSACommException(13));
			} catch (CreateObjectException e) {
				// A failure to create an object is mapped to code 2.
				logger.severe(
					"Field: "
						+ getFieldIDName(fieldId.getIntValue())
						+ " "
						+ e.getMessage());
				throw (new SSACommException(2));
			}
		}

	}
		
	/**
	 * An 'Call QoS Alarm' object
	 */
	public static class CallQoSAlarm extends Alarm {

		/**
		 * Call quality alarm with call id, both IP ends, extension and line numbers, and three
		 * measurements (jitter, round-trip delay, packet loss).
		 */
		private static final long serialVersionUID = 1L;

		// Logging services
		public static transient Logger logger = Logger.getLogger(CallQoSAlarm.class.getName());

		// Field ids
		public final static int ID_Callid = 1;
		/**
		 * The ids follow the field order 1 to 8.
		 */
		public final static int ID_IPAddress = 2;
		public final static int ID_PeerIPAddr = 3;
		public final static int ID_ExtnNumber = 4;
		public final static int ID_LineNumber = 5;
		public final static int ID_Jitter = 6;
		public final static int ID_RoundTripDelay = 7;
		public final static int ID_PacketLoss = 8;
	
	
		/**
		 * The measurements are raw Cardinals; the formatted getters turn them into display values.
		 */
		protected Cardinal callid;
		protected IPAddress ipaddress;
		protected IPAddress peerIPAddr;
		protected SSIString extnNumber;
		protected SSIString lineNumber;
		protected Cardinal jitter;
		protected Cardinal roundTripDelay;
		protected Cardinal packetLoss;
	
		public CallQoSAlarm() {
			// Clears all eight fields after the base constructor.
			super();
			clearAllFields();
		}
	
		public CallQoSAlarm(int index) {
			// Same for the indexed constructor.
			super(index);
			clearAllFields();
		}
	

		public Cardinal getCallid() {
			// Returned as decoded, or null.
			return (callid);
		}

		public IPAddress getIPAddress() {
			return (ipaddress);
		}
	
		public IPAddress getPeerIPAddress() {
			return (peerIPAddr);
		}

		public SSIString getExtnNumber() {
			return (extnNumber);
		}
	
		public SSIString getLineNumber() {
			return (lineNumber);
		}

		public FormattedValue getJitterFormatted() {
			// Passes the raw jitter, a 0.001 factor, the one-decimal formatter and msSuffix to
			// FormattedValue; this class does no arithmetic itself.
			return new FormattedValue(jitter, 
									0.001, 
									Alarm.oneFractionDigit,
									null,
									Alarm.msSuffix);
		}
	
		public FormattedValue getRoundTripDelayFormatted() {
			// Round-trip delay uses the same factor, formatter and suffix as jitter.
			return new FormattedValue(roundTripDelay, 
									0.001, 
									Alarm.oneFractionDigit,
									null,
									Alarm.msSuffix);
		}
		
		public FormattedValue getPacketLossFractionFormatted() {
			// Packet loss uses a 0.0001 factor with the shared percent formatter, which multiplies
			// by 100 and shows at most two decimals.
			return new FormattedValue(packetLoss, 
									0.0001, 
									Alarm.percentTwoFractionDigit);
		}
		
		protected void clearAllFields() {
			// Resets all eight fields; the order does not matter.
			callid = null;
			ipaddress = null;
			jitter = null;
			roundTripDelay = null;
			packetLoss = null;
			peerIPAddr = null;						
			extnNumber = null;
			lineNumber = null;			

		}


		/**
		 * @return An explanation text for a tool tip etc. (Human readable)
		 */
		public String getDescriptionText() {
			// Wraps text in a StringBuffer only to return it.
			StringBuffer sb = new StringBuffer();
			String text = "";

			// Fields are joined by ", ", each preceded by its label. For example, call id 7 and
			// jitter 20 give "<98> 7, <103> 20".
			if (callid != null) {
				text += ViewsProp.getString("Alarm.98") + " " + callid.toString();
			}
			
			// Every field after the call id starts with ", ", so without a call id the text begins
			// with a comma.
			if (ipaddress != null) {
				text += ", " + ViewsProp.getString("Alarm.99") + " " + ipaddress.toString();
			}
			
			if (peerIPAddr != null) {
				text += ", " + ViewsProp.getString("Alarm.100") + " " + peerIPAddr.toString();
			}
			
			if (extnNumber != null) {
				text += ", " + ViewsProp.getString("Alarm.101") + " " + extnNumber.toString();
			}
			
			if (lineNumber != null) {
				text += ", " + ViewsProp.getString("Alarm.102") + " " + lineNumber.toString();
			}
			
			// The description shows the raw jitter value, not the formatted one.
			if (jitter != null) {
				text += ", " + ViewsProp.getString("Alarm.103") + " " + jitter.toString();
			}
			
			if (roundTripDelay != null) {
				text += ", " + ViewsProp.getString("Alarm.104") + " " + roundTripDelay.toString();
			}
			
			if (packetLoss != null) {
				text += ", " + ViewsProp.getString("Alarm.105") + " " + packetLoss.toString();
			}
			
			sb.append(text);
			return sb.toString();
		}

		// Semi-documented method to serve debug/error logging
		public String toString() 
		{
			// Uses the same localized labels as the description, but starts from the base string.
			String text = super.toString();
			if (callid != null) {
				text += ", " + ViewsProp.getString("Alarm.98") + " " + callid.toString();
			}
			
			if (ipaddress != null) {
				text += ", " + ViewsProp.getString("Alarm.99") + " " + ipaddress.toString();
			}
			
			if (peerIPAddr != null) {
				text += ", " + ViewsProp.getString("Alarm.100") + " " + peerIPAddr.toString();
			}
			
			if (extnNumber != null) {
				text += ", " + ViewsProp.getString("Alarm.101") + " " + extnNumber.toString();
			}
			
			if (lineNumber != null) {
				text += ", " + ViewsProp.getString("Alarm.102") + " " + lineNumber.toString();
			}
			
			if (jitter != null) {
				text += ", " + ViewsProp.getString("Alarm.103") + " " + jitter.toString();
			}
			
			if (roundTripDelay != null) {
				text += ", " + ViewsProp.getString("Alarm.104") + " " + roundTripDelay.toString();
			}
			
			if (packetLoss != null) {
				text += ", " + ViewsProp.getString("Alarm.105") + " " + packetLoss.toString();
			}
			
			// Logged at FINE.
			logger.fine(text);
			return text;
		}
	
		public DataObjectInterface decodeFields(
			SSIStream ssiData,
			SSIMessagesEnum currentMessage,
			Cardinal fieldId)
			throws SSACommException, InterruptedException {
			try {
				// Ids 0 to 8 each fill one field; only field 0 can return a reference.
				switch (fieldId.getIntValue()) {
					case 0 :
						if (currentMessage.isGetRefObject()) {
							return decodeGetRefObjectMessage(ssiData, genericInfo);
						}
						genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(ssiData, currentMessage, genericInfo, GenericAlarmInfo.class.getName());						
						break;
					// Call id as a Cardinal.
					case ID_Callid :
						callid = decodeCardinalField(ssiData, currentMessage);
						break;
					// The two addresses use the IP decode helper.
					case ID_IPAddress :
						ipaddress = decodeIPAddressField(ssiData, currentMessage);
						break;
					case ID_PeerIPAddr :
						peerIPAddr = decodeIPAddressField(ssiData, currentMessage);
						break;
					// The extension and line numbers are strings here.
					case ID_ExtnNumber :
						extnNumber = decodeSSIStringField(ssiData, currentMessage);
						break;
					case ID_LineNumber :
						lineNumber = decodeSSIStringField(ssiData, currentMessage);
						break;
					// The three measurements are decoded as raw Cardinals.
					case ID_Jitter :
						jitter = decodeCardinalField(ssiData, currentMessage);
						break;
					case ID_RoundTripDelay:
						roundTripDelay = decodeCardinalField(ssiData, currentMessage);
						break;
					case ID_PacketLoss:
						packetLoss = decodeCardinalField(ssiData, currentMessage);
						break;
					// Other ids raise code 13.
					default :
						logger.warning("Unknwon field: " + fieldId);
						throw (new SSACommException(13));
				}
				return null;
	
			} catch (MessageFormatException e) {
				// A format error is mapped to code 13.
				logger.warning(
					"Field: "
						+ getFieldIDName(fieldId.getIntValue())
						+ " "
						+ e.getMessage());
				throw (new SSACommException(13));
			} catch (CreateObjectException e) {
				// A failure to create an object is mapped to code 2.
				logger.severe(
					"Field: "
						+ getFieldIDName(fieldId.getIntValue())
						+ " "
						+ e.getMessage());
				throw (new SSACommException(2));
			}
		}
	
	}

    /**
     * Alarm on an OEM card slot, with an alarm type enum and a slot enum.
     */
    public static class OEMCardSlotAlarm extends data.objects.Alarm {
		private static final long serialVersionUID = 1L;
        /**
         * Set in the static block below.
         */
        public static transient java.util.logging.Logger logger;
        /**
         * Field ids 1 and 2 match the cases in decodeFields.
         */
        public static final int ID_ALARM_TYPE = 1;
        public static final int ID_SLOT = 2;
        /**
         * Both fields are null until decoded.
         */
        protected data.enums.OEMCardSlotAlarmTypeEnum alarmType;
        protected data.enums.OEMCardSlotEnum slot;
        static {
            // Logger named after this class.
            logger = java.util.logging.Logger.getLogger(data.objects.Alarm.OEMCardSlotAlarm.class.getName());
        }
        public OEMCardSlotAlarm() {
            super();
            // Clears both fields after the base constructor.
            clearAllFields();
        }
        public OEMCardSlotAlarm(int mib) {
            super(mib);
            // Same for the indexed constructor.
            clearAllFields();
        }
        public data.enums.OEMCardSlotAlarmTypeEnum getAlarmType() {
            // Null until field 1 has been decoded.
            return alarmType;
        }
        public data.enums.OEMCardSlotEnum getSlot() {
            // Null until field 2 has been decoded.
            return slot;
        }
        protected void clearAllFields() {
            // Resets both fields.
            alarmType = null;
            slot = null;
        }
        public String getDescriptionText() {
            // Empty for a null or unmatched alarm type.
            StringBuffer sb=new StringBuffer();
            if (alarmType != null) {
                // Alarm types are matched through the enum's equals with ints: 1 gives Alarm.110
                // and 3 gives Alarm.112.
                if (getAlarmType().equals(1))
                {
                    sb.append(ViewsProp.getString("Alarm.110"));
                } else if (getAlarmType().equals(3))
                {
                    sb.append(ViewsProp.getString("Alarm.112"));
                } else if (getAlarmType().equals(2))
                {
                    // Type 2 gives Alarm.111 and may add a slot line.
                    sb.append(ViewsProp.getString("Alarm.111"));
                    // The slot line needs a parent and a grandparent, plus a decoded slot.
                    if (getParent() != null && getParent().getParent()!=null && slot!=null) {
                         sb.append("\n");
                         // Slot value 4 picks InfoSystemHardware.191; every other slot picks 192.
                         if (slot.equals(4)) {
                         	sb.append(ViewsProp.getString("InfoSystemHardware.191"));
                         } else {
                          	sb.append(ViewsProp.getString("InfoSystemHardware.192"));
    	                }
                    }
                }
            }
            // At most two lines.
            return sb.toString();
        }
        public String toString() {
            // Each present field is appended through a new StringBuffer; the result matches plain
            // concatenation.
            String ret = super.toString();
            if (alarmType != null) {
                ret = new StringBuffer(String.valueOf(ret)).append(", AlarmType: ").append(alarmType.toString()).toString();
            }
            if (slot != null) {
                ret = new StringBuffer(String.valueOf(ret)).append(", Slot: ").append(slot.toString()).toString();
            }
            // Logged at FINE.
            logger.fine(ret);
            return ret;
        }
        /**
         * Uses numeric case labels that match ID_ALARM_TYPE and ID_SLOT.
         */
        public data.DataObjectInterface decodeFields(data.SSIStream in, data.enums.SSIMessagesEnum messageId, data.basictypes.Cardinal fieldId) throws comm.SSACommException, InterruptedException {
            try {
                switch (fieldId.getIntValue()) {
                case 0:
                    {
                        // Reference replies for field 0 return at once.
                        if (messageId.isGetRefObject()) {
                            return decodeGetRefObjectMessage(in, genericInfo);
                        }
                        // Otherwise the embedded generic info is decoded and replaces the field.
                        genericInfo = (data.objects.GenericAlarmInfo)decodeEmbeddedObjectField(in, messageId, genericInfo, data.objects.GenericAlarmInfo.class.getName());
                    }
                    break;
                case 1:
                    {
                        // Alarm type enum.
                        alarmType = (data.enums.OEMCardSlotAlarmTypeEnum)decodeEnumField(in, messageId, data.enums.OEMCardSlotAlarmTypeEnum.class.getName());
                    }
                    break;
                case 2:
                    {
                        // Slot enum.
                        slot = (data.enums.OEMCardSlotEnum)decodeEnumField(in, messageId, data.enums.OEMCardSlotEnum.class.getName());
                    }
                    break;
                default:
                    // Other ids raise code 13.
                    logger.warning(new StringBuffer("Unknwon field: ").append(fieldId).toString());
                    throw new SSACommException(13);
                }
            } catch (data.basictypes.MessageFormatException ex) {
                // A format error is mapped to code 13.
                logger.warning(new StringBuffer("Field: ").append(getFieldIDName(fieldId.getIntValue())).append(" ").append(ex.getMessage()).toString());
                throw new SSACommException(13);
            } catch (data.CreateObjectException ex) {
                // A failure to create an object is mapped to code 2.
                logger.severe(new StringBuffer("Field: ").append(getFieldIDName(fieldId.getIntValue())).append(" ").append(ex.getMessage()).toString());
                throw new SSACommException(2);
            }
            // Null on success.
            return null;
        }
    }
    /**
     * Hardware fault alarm with a hardware type, a failure type and a slot number.
     */
    public static class HardwareAlarm extends data.objects.Alarm {
		private static final long serialVersionUID = 1L;
        /**
         * Set in the static block.
         */
        public static transient java.util.logging.Logger logger;
        /**
         * Ids 1 to 3 match the decode cases.
         */
        public static final int ID_HARDWARE_TYPE = 1;
        public static final int ID_FAILURE_TYPE = 2;
        public static final int ID_SLOT = 3;
        /**
         * The hardware type selects the module name shown in the text.
         */
        protected data.enums.HardwareTypeEnum hardwareType;
        protected data.enums.HardwareFailureTypeEnum failureType;
        /**
         * The slot is a plain Cardinal.
         */
        protected data.basictypes.Cardinal slot;
        static {
            // Logger named after this class.
            logger = java.util.logging.Logger.getLogger(data.objects.Alarm.HardwareAlarm.class.getName());
        }
        public HardwareAlarm() {
            super();
            // Clears the three fields after the base constructor.
            clearAllFields();
        }
        public HardwareAlarm(int mib) {
            super(mib);
            // Same for the indexed constructor.
            clearAllFields();
        }
        protected void clearAllFields() {
            // Resets all three fields.
            hardwareType = null;
            failureType = null;
            slot = null;
        }
        public data.enums.HardwareTypeEnum getHardwareType() {
            // Null until field 1 has been decoded.
            return hardwareType;
        }
        public data.enums.HardwareFailureTypeEnum getHardwareFailureType() {
            // Null until field 2 has been decoded.
            return failureType;
        }
        public data.basictypes.Cardinal getSlotNumber() {
            // Null until field 3 has been decoded.
            return slot;
        }
        public String getDescriptionText() {
        	// Starts empty; a failure type of 1 to 4 sets the first line.
        	String sDescription = "";
        	// Without a failure type the first line stays empty.
        	if (failureType != null)
        	switch (failureType.getValue().getIntValue())
        	{
        		// Failures 1, 2 and 3 use the matching InfoAlarmConfiguration keys; failure 4 uses
        		// key 9.
        		case 1:
        			sDescription = ViewsProp.getString("InfoAlarmConfiguration.1");
        			break;
        		case 2:
        			sDescription = ViewsProp.getString("InfoAlarmConfiguration.2");
        			break;
        		case 3:
        			sDescription = ViewsProp.getString("InfoAlarmConfiguration.3");
        			break;
        		case 4:
        			sDescription = ViewsProp.getString("InfoAlarmConfiguration.9");
        			break;
        	}
            // A known hardware type always adds "\n" first; a type outside 1 to 20 leaves that
            // newline with nothing after it.
            if (hardwareType != null) {
            	sDescription += "\n";
            	// Hardware types map onto localized internal module or module type names
            	data.enums.InternalModEnum internalModEnum = new data.enums.InternalModEnum();
            	// Two helper enums are prepared so that each case only has to set a value and read
            	// its localized name.
            	data.enums.ModuleTypeEnum moduleTypeEnum = new data.enums.ModuleTypeEnum();
            	switch (hardwareType.getValue().getIntValue())
            	{
            		// Hardware types 1 and 2 map to internal module values 22 and 23.
            		case 1:
            			internalModEnum.setValue(22);
            			sDescription += internalModEnum.toLocalizedString();
            			break;
            		case 2:
            			internalModEnum.setValue(23);
            			sDescription += internalModEnum.toLocalizedString();
            			break;
            		// Type 3 is shown as card type 1.
            		case 3:
            			data.enums.CardTypeEnum cardTypeEnum = new data.enums.CardTypeEnum();
            			cardTypeEnum.setValue(1);
            			sDescription += cardTypeEnum.toLocalizedString();
            			break;
            		// Types 4 to 13 and 20 map to other internal module values.
            		case 4:
            			internalModEnum.setValue(16);
            			sDescription += internalModEnum.toLocalizedString();
            			break;
            		case 5:
            			internalModEnum.setValue(15);
            			sDescription += internalModEnum.toLocalizedString();
            			break;
            		case 6:
            			internalModEnum.setValue(17);
            			sDescription += internalModEnum.toLocalizedString();
            			break;
            		case 7:
            			internalModEnum.setValue(21);
            			sDescription += internalModEnum.toLocalizedString();
            			break;
            		case 8:
            			internalModEnum.setValue(10);
            			sDescription += internalModEnum.toLocalizedString();
            			break;
            		case 9:
            			internalModEnum.setValue(14);
            			sDescription += internalModEnum.toLocalizedString();
            			break;
            		case 10:
            			internalModEnum.setValue(2);
            			sDescription += internalModEnum.toLocalizedString();
            			break;
            		case 11:
            			internalModEnum.setValue(19);
            			sDescription += internalModEnum.toLocalizedString();
            			break;
            		case 12:
            			internalModEnum.setValue(20);
            			sDescription += internalModEnum.toLocalizedString();
            			break;
            		case 13:
            			internalModEnum.setValue(26);
            			sDescription += internalModEnum.toLocalizedString();
            			break;
            		// Types 14 to 19 map to module type values; for example, hardware type 14 is
            		// shown as module type 9.
            		case 14:
            			moduleTypeEnum.setValue(9);
            			sDescription += moduleTypeEnum.toLocalizedString();
            			break;
            		case 15:
            			moduleTypeEnum.setValue(8);
            			sDescription += moduleTypeEnum.toLocalizedString();
            			break;
            		case 16:
            			moduleTypeEnum.setValue(7);
            			sDescription += moduleTypeEnum.toLocalizedString();
            			break;
            		case 17:
            			moduleTypeEnum.setValue(3);
            			sDescription += moduleTypeEnum.toLocalizedString();
            			break;
            		case 18:
            			moduleTypeEnum.setValue(1);
            			sDescription += moduleTypeEnum.toLocalizedString();
            			break;
            		case 19:
            			moduleTypeEnum.setValue(11);
            			sDescription += moduleTypeEnum.toLocalizedString();
            			break;
            		case 20:
            			internalModEnum.setValue(35);
            			sDescription += internalModEnum.toLocalizedString();
            			break;
            	}
            }
            // The slot goes on the same line after ", ", with a label chosen by hardware type.
            if (slot != null) {
            	sDescription += ", ";
            	// A null hardware type is treated as 0 and so uses the default label.
            	switch (hardwareType != null ? hardwareType.getValue().getIntValue() : 0)
            	{
            		// Hardware types 14 to 19 use InfoAlarmConfiguration.8 as the slot label.
            		case 14:
            		case 15:
            		case 16:
            		case 17:
            		case 18:
            		case 19:
            			sDescription += ViewsProp.getString("InfoAlarmConfiguration.8");
            			break;
            		// Every other type uses label 4. Failure 2, hardware 14 and slot 3 give
            		// "<Conf.2>\n<module 9>, <Conf.8> 3".
            		default:
            			sDescription += ViewsProp.getString("InfoAlarmConfiguration.4");
            			break;
            	}
            	sDescription += " ";
            	sDescription += slot.toString();
            }
            // Returns the built text.
            return sDescription;
        }
        public String toString() {
            // Base string plus each present field.
            String ret = super.toString();
            if (hardwareType != null) {
                ret = new StringBuffer(String.valueOf(ret)).append(", HardwareType: ").append(hardwareType.toString()).toString();
            }
            if (failureType != null) {
                ret = new StringBuffer(String.valueOf(ret)).append(", FailureType: ").append(failureType.toString()).toString();
            }
            if (slot != null) {
                ret = new StringBuffer(String.valueOf(ret)).append(", Slot: ").append(slot.toString()).toString();
            }
            // Logged at FINE.
            logger.fine(ret);
            return ret;
        }
        /**
         * Ids 0 to 3; only id 0 can return a reference.
         */
        public data.DataObjectInterface decodeFields(data.SSIStream in, data.enums.SSIMessagesEnum messageId, data.basictypes.Cardinal fieldId) throws comm.SSACommException, InterruptedException {
            try {
                switch (fieldId.getIntValue()) {
                case 0:
                    {
                        // Reference replies for generic info return at once.
                        if (messageId.isGetRefObject()) {
                            return decodeGetRefObjectMessage(in, genericInfo);
                        }
                        genericInfo = (data.objects.GenericAlarmInfo)decodeEmbeddedObjectField(in, messageId, genericInfo, data.objects.GenericAlarmInfo.class.getName());
                    }
                    break;
                case 1:
                    {
                        // Hardware type enum.
                        hardwareType = (data.enums.HardwareTypeEnum)decodeEnumField(in, messageId, data.enums.HardwareTypeEnum.class.getName());
                    }
                    break;
                case 2:
                    {
                        // Failure type enum.
                        failureType = (data.enums.HardwareFailureTypeEnum)decodeEnumField(in, messageId, data.enums.HardwareFailureTypeEnum.class.getName());
                    }
                    break;
                case 3:
                    // Slot number as a Cardinal.
                    slot = decodeCardinalField(in, messageId);
                    break;
                default:
                    // Other ids raise code 13.
                    logger.warning(new StringBuffer("Unknwon field: ").append(fieldId).toString());
                    throw new SSACommException(13);
                }
            } catch (data.basictypes.MessageFormatException ex) {
                // A format error is mapped to code 13.
                logger.warning(new StringBuffer("Field: ").append(getFieldIDName(fieldId.getIntValue())).append(" ").append(ex.getMessage()).toString());
                throw new SSACommException(13);
            } catch (data.CreateObjectException ex) {
                // A failure to create an object is mapped to code 2.
                logger.severe(new StringBuffer("Field: ").append(getFieldIDName(fieldId.getIntValue())).append(" ").append(ex.getMessage()).toString());
                throw new SSACommException(2);
            }
            return null;
        }
    }
    /**
     * Time server alarm with an alarm type, a server address and a host name.
     */
    public static class TimeServerAlarm extends data.objects.Alarm {
		private static final long serialVersionUID = 1L;
        /**
         * Set in the static block.
         */
        public static transient java.util.logging.Logger logger;
        /**
         * Ids 1 to 3 match the decode cases.
         */
        public static final int ID_ALARM_TYPE = 1;
        public static final int ID_SERVER_ADDRESS = 2;
        public static final int ID_HOST_NAME = 3;
        /**
         * All three fields are null until decoded.
         */
        protected data.enums.TimeServerAlarmTypeEnum alarmType;
        protected data.basictypes.IPAddress serverAddress;
        protected data.basictypes.SSIString hostName;
        static {
            // Logger named after this class.
            logger = java.util.logging.Logger.getLogger(data.objects.Alarm.TimeServerAlarm.class.getName());
        }
        public TimeServerAlarm() {
            super();
            // Clears the fields after the base constructor.
            clearAllFields();
        }
        public TimeServerAlarm(int mib) {
            super(mib);
            // Same for the indexed constructor.
            clearAllFields();
        }
        public TimeServerAlarm(int mib, data.objects.GenericAlarmInfo genericInfo, data.enums.TimeServerAlarmTypeEnum alarmType, data.basictypes.IPAddress serverAddress, data.basictypes.SSIString hostName) {
            // Builds a filled alarm from values; the fields take the arguments without being
            // cleared first.
            super(mib);
            this.genericInfo=genericInfo;
            this.alarmType= alarmType;
            this.serverAddress= serverAddress;
            this.hostName = hostName;
        }
        public data.enums.TimeServerAlarmTypeEnum getAlarmType() {
            // Null until field 1 has been decoded.
            return alarmType;
        }
        public data.basictypes.IPAddress getServerAddress() {
            return serverAddress;
        }
        public data.basictypes.SSIString getHostName() {
            return hostName;
        }
        protected void clearAllFields() {
            // Resets the three fields.
            alarmType = null;
            serverAddress = null;
            hostName = null;
        }
        public String getDescriptionText() {
            // Empty for a null alarm type or a type other than 1 or 2.
            StringBuffer sb=new StringBuffer("");
            if (alarmType != null) {
            	// The numeric type selects which detail field is shown.
            	int alarmValue=alarmType.getValue().getIntValue();
            	switch (alarmValue)
	                {
	                	// Type 1 shows Alarm.115 and the host name if known, e.g. "<115>\n<116>
	                	// ntp.example".
	                	case 1:
							sb.append(ViewsProp.getString("Alarm.115"));
							if (hostName != null)
							{
								sb.append("\n");
								sb.append(ViewsProp.getString("Alarm.116"));
								sb.append(" ");
								sb.append(hostName.toString());
							}
	                		break;
	                	// Type 2 shows Alarm.113 and the server address if known.
	                	case 2:
							sb.append(ViewsProp.getString("Alarm.113"));
							if (serverAddress != null)
							{
								sb.append("\n");
								sb.append(ViewsProp.getString("Alarm.114"));
	  	    	            	sb.append(" ");
			                	sb.append(serverAddress.toString());
							}
	                	
	                		break;
	                }
            }
            // Returns at most two lines.
            return sb.toString();
        }
        public String toString() {
            // Base string plus the present fields.
            String ret = super.toString();
            if (alarmType != null) {
                ret = new StringBuffer(String.valueOf(ret)).append(", Alarm type: ").append(alarmType.toString()).toString();
            }
            if (serverAddress != null) {
                ret = new StringBuffer(String.valueOf(ret)).append(", ServerAddress: ").append(serverAddress.toString()).toString();
            }
            if (hostName != null) {
                ret = new StringBuffer(String.valueOf(ret)).append(", HostName: ").append(hostName.toString()).toString();
            }
            logger.fine(ret);
            return ret;
        }
        public data.DataObjectInterface decodeFields(data.SSIStream in, data.enums.SSIMessagesEnum messageId, data.basictypes.Cardinal fieldId) throws comm.SSACommException, InterruptedException {
            // Ids 0 to 3.
            try {
                switch (fieldId.getIntValue()) {
                case 0:
                    {
                        // Reference replies for field 0 return at once.
                        if (messageId.isGetRefObject()) {
                            return decodeGetRefObjectMessage(in, genericInfo);
                        }
                        genericInfo = (data.objects.GenericAlarmInfo)decodeEmbeddedObjectField(in, messageId, genericInfo, data.objects.GenericAlarmInfo.class.getName());
                    }
                    break;
                case 1:
                    {
                        // Alarm type enum.
                        alarmType = (data.enums.TimeServerAlarmTypeEnum)decodeEnumField(in, messageId, data.enums.TimeServerAlarmTypeEnum.class.getName());
                    }
                    break;
                case 2:
                    // Server address via the IP helper.
                    serverAddress = decodeIPAddressField(in, messageId);
                    break;
                case 3:
                    // Host name as a string.
                    hostName = decodeSSIStringField(in, messageId);
                    break;
                default:
                    // Other ids raise code 13.
                    logger.warning(new StringBuffer("Unknwon field: ").append(fieldId).toString());
                    throw new SSACommException(13);
                }
            } catch (data.basictypes.MessageFormatException ex) {
                // A format error is mapped to code 13.
                logger.warning(new StringBuffer("Field: ").append(getFieldIDName(fieldId.getIntValue())).append(" ").append(ex.getMessage()).toString());
                throw new SSACommException(13);
            } catch (data.CreateObjectException ex) {
                // A failure to create an object is mapped to code 2.
                logger.severe(new StringBuffer("Field: ").append(getFieldIDName(fieldId.getIntValue())).append(" ").append(ex.getMessage()).toString());
                throw new SSACommException(2);
            }
            return null;
        }
    }

    /** Class of Alarms due to errors in PLDS File. */
    public static class PLDSFileAlarm extends Alarm {
        /**
         * Per-class serial id.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Own logger for this class.
         */
        public static transient Logger logger = Logger.getLogger(PLDSFileAlarm.class.getName());
        /** Application Data Field IDs */
        public static final int ID_ALARM_TYPE = 0x01;

        /**
         * The only subclass field; field id 0x01 is 1.
         */
        protected PLDSFileAlarmTypeEnum alarmType; /* data.enums.PLDSFileAlarmTypeEnum */

        public PLDSFileAlarm() {
            super();
            // Clears the type after the base constructor.
            clearAllFields();
        }

        public PLDSFileAlarm(int id) {
            super(id);
            // Same for the indexed constructor.
            clearAllFields();
        }

        /**
         * Returns the Alarm Type Information
         */
        public PLDSFileAlarmTypeEnum getAlarmType() {
            // Null until field 1 has been decoded.
            return this.alarmType;
        }

        protected void clearAllFields() {
            // Resets the type.
            this.alarmType = null;
        }

        public String getTypeText() {
            // Returns "" for a null type or one outside 1 to 10.
            StringBuffer text = new StringBuffer("");;
            if (alarmType != null) {
                // Types 2 and 3 share Alarm.119; the others each have their own key, e.g. type 7
                // gives Alarm.151.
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
            // Headline first, then the type text on a second line.
            StringBuffer text = new StringBuffer("");

            // isFileType chooses between headline Alarm.117 and Alarm.150.
            if (isFileType()) {
                text.append(ViewsProp.getString("Alarm.117"));
            } else {
                text.append(ViewsProp.getString("Alarm.150"));
            }

            // The second line is added only when a type with a value exists.
            if (alarmType != null && alarmType.getValue() != null) {
                text.append("\n");
                text.append(getTypeText());
            }

            return text.toString();
        }

        public boolean isFileType() {
            // False for a null type.
            if (alarmType != null) {
                switch (alarmType.getValue().getIntValue()) {
                // Types 1 to 6 always count as file alarms.
                case 1 :
                case 2 :
                case 3 :
                case 4 :
                case 5 :
                case 6 :
                    return true;
                // Type 10 counts as a file alarm only when the parent exists and either it has no
                // web licensing or its own parent switch is not ISA hardware.
                case 10 :
                    if (getParent() != null) {
                        // The parent is assumed to be a LicenceInfo, and its parent a Switch;
                        // other types raise ClassCastException.
                        LicenceInfo lic = (LicenceInfo) getParent();
                        if (lic.getWebLicensing() == null || !((Switch) lic.getParent()).isISAHardware()) {
                            return true;
                        }
                    }
                    // Type 10 falls through to false when that test fails or there is no parent.
                    break;
                default :
                    break;
                }
            }
            // Types 7 to 9 and unknown types are not file types.
            return false;
        }

        public String toString() {
            // Base string plus the localized alarm type.
            String text = super.toString();

            if (alarmType != null) {
                text += ", AlarmType: " + alarmType.toLocalizedString();
            }

            // Logged at FINE.
            logger.fine(text);

            return text;
        }

        public DataObjectInterface decodeFields(SSIStream s, SSIMessagesEnum mu, Cardinal ID)
                throws SSACommException, InterruptedException {
            // Ids 0 and 1.
            try {
                switch (ID.getIntValue()) {
                case 0 : /* embedded generic alarm information */
                    // Reference replies for field 0 return at once.
                    if (mu.isGetRefObject()) {
                        return decodeGetRefObjectMessage(s, genericInfo);
                    } else {
                        this.genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField(s, mu, genericInfo, GenericAlarmInfo.class.getName());
                    }
                    break;
                case ID_ALARM_TYPE : /* data.enums.PLDSFileAlarmTypeEnum */
                    // Alarm type enum.
                    alarmType = (PLDSFileAlarmTypeEnum) decodeEnumField(s, mu, PLDSFileAlarmTypeEnum.class.getName());
                    break;
                // Other ids raise code 13.
                default :
                    logger.warning("Unknwon field: " + ID);
                    throw new SSACommException(13);
                }
            } catch (MessageFormatException ex) {
                // A format error is mapped to code 13.
                logger.warning("Field: " + getFieldIDName(ID.getIntValue()) + " " + ex.getMessage());
                throw new SSACommException(13);
            } catch (CreateObjectException ex) {
                // A failure to create an object is mapped to code 2.
                logger.severe("Field: " + getFieldIDName(ID.getIntValue()) + " " + ex.getMessage());
                throw new SSACommException(2);
            }
            // Null on success.
            return null;
        }
    } /* End of PLDSFileAlarm Class */

    /** Class of Alarms due to errors in LicenceInfo. */
    public static class LicenceErrorAlarm extends Alarm {
        /**
         * Per-class serial id.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Own logger.
         */
        public static transient Logger logger = Logger.getLogger(LicenceErrorAlarm.class.getName());
        /** Application Data Field IDs */
        public static final int ID_ALARM_TYPE = 0x01; /* data.enums.LicenceErrorTypeEnum */
        /**
         * Ids 1 to 3 written in hex.
         */
        public static final int ID_GRACE_DAYS = 0x02; /* Basic_Cardinal */
        public static final int ID_LICENCE_TYPE = 0x03; /* data.enums.LicenceTypeEnum */

        /**
         * Type of licence error; it selects the first line of the text.
         */
        protected LicenceErrorTypeEnum alarmType; /* data.enums.LicenceErrorTypeEnum */
        /** Number Of Grace Days Left To Make Change To The Licence */
        protected Cardinal graceDays; /* Basic_Cardinal */
        /**
         * Licence type named in the alarm.
         */
        protected LicenceTypeEnum licenceType; /* data.enums.LicenceTypeEnum */

        public LicenceErrorAlarm() {
            super();
            // Clears all three fields after the base constructor.
            clearAllFields();
        }

        public LicenceErrorAlarm(int id) {
            super(id);
            // Same for the indexed constructor.
            clearAllFields();
        }

        /**
         * Returns the Alarm Type Information
         */
        public LicenceErrorTypeEnum getAlarmType() {
            // Null until field 1 has been decoded.
            return this.alarmType;
        }

        /**
         * Returns the Number Of Grace Days Left To Make/Correct A Change To
         * The Licence.
         */
        public Cardinal getGraceDays() {
            // Null until field 2 has been decoded.
            return this.graceDays;
        }

        /**
         * Returns the Licence Type Information
         */
        public LicenceTypeEnum getLicenceType() {
            // Null until field 3 has been decoded.
            return this.licenceType;
        }

        protected void clearAllFields() {
            // Resets the three fields.
            this.alarmType = null;
            this.graceDays = null;
            this.licenceType = null;
        }

        public String getTypeText() {
            // One key per error type from 1 to 45; other values give "".
            StringBuffer text = new StringBuffer("");

            if (alarmType != null) {
                // Types 1 to 13 map to Alarm.124 to Alarm.136 in order, so type 5 gives Alarm.128;
                // from 14 on the keys are listed one by one.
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
            // Returns the key text or "".
            return text.toString();
        }

        public String getDescriptionText() {
            // Type text, then optional grace-days and licence-type lines.
            StringBuffer text = new StringBuffer("");

            // Without a type, the text may begin with a newline from the lines below.
            if (alarmType != null) {
                text.append(getTypeText());
            }

            // For example, type 3 with 30 grace days gives "<Alarm.126>\n<Alarm.143> 30".
            if (graceDays != null) {
                text.append("\n");
                text.append(ViewsProp.getString("Alarm.143"));
                text.append(" ");
                text.append(graceDays.toString());
            }

            // The licence type is shown through toString, not its localized form.
            if (licenceType != null) {
                text.append("\n");
                text.append(ViewsProp.getString("InfoAlarmService.72"));
                text.append(" ");
                text.append(licenceType.toString());
            }

            // Returns the assembled text.
            return text.toString();
        }

        public String toString() {
            // Base string plus the localized type, grace days and licence type.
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

            // Logged at FINE.
            logger.fine(text);

            return text;
        }

        public DataObjectInterface decodeFields(SSIStream s, SSIMessagesEnum mu, Cardinal ID)
                throws SSACommException, InterruptedException {
            try {
                // Ids 0 to 3.
                switch (ID.getIntValue()) {
                case 0 : /* embedded generic alarm information */
                    // Reference replies for field 0 return at once.
                    if (mu.isGetRefObject()) {
                        return decodeGetRefObjectMessage(s, genericInfo);
                    } else {
                        this.genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField(s, mu, genericInfo, GenericAlarmInfo.class.getName());
                    }
                    break;
                case ID_ALARM_TYPE : /* data.enums.LicenceErrorTypeEnum */
                    // Error type enum.
                    alarmType = (LicenceErrorTypeEnum) decodeEnumField(s, mu, LicenceErrorTypeEnum.class.getName());
                    break;
                case ID_GRACE_DAYS : /* Basic_Cardinal */
                    // Grace days as a Cardinal.
                    graceDays = decodeCardinalField(s, mu);
                    break;
                case ID_LICENCE_TYPE : /* data.enums.LicenceTypeEnum */
                    // Licence type enum.
                    licenceType = (LicenceTypeEnum) decodeEnumField(s, mu, LicenceTypeEnum.class.getName());
                    break;
                // Other ids raise code 13.
                default :
                    logger.warning("Unknwon field: " + ID);
                    throw new SSACommException(13);
                }
            } catch (MessageFormatException ex) {
                // A format error is mapped to code 13.
                logger.warning("Field: " + getFieldIDName(ID.getIntValue()) + " " + ex.getMessage());
                throw new SSACommException(13);
            } catch (CreateObjectException ex) {
                // A failure to create an object is mapped to code 2.
                logger.severe("Field: " + getFieldIDName(ID.getIntValue()) + " " + ex.getMessage());
                throw new SSACommException(2);
            }
            // Null on success.
            return null;
        }
    } /* End of LicenceErrorAlarm Class */

    /** Class of Alarms due to invalid codec. */
    public static class InvalidCodecAlarm extends Alarm {
        /**
         * Per-class serial id.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Own logger.
         */
        public static transient Logger logger = Logger.getLogger(InvalidCodecAlarm.class.getName());
        /** Application Data Field IDs */
        public static final int ID_LINE_NUMBER = 0x01; /* Basic_Cardinal */
        /**
         * Field 1 is the line number and field 2 the extension number.
         */
        public static final int ID_EXTN_NUMBER = 0x02; /* Basic_KeypadSequence */

        /**
         * Either or both may be null.
         */
        protected Cardinal lineNumber; /* Basic_Cardinal */
        protected KeypadSequence extnNumber; /* Basic_KeypadSequence */

        public InvalidCodecAlarm() {
            super();
            // Clears both fields after the base constructor.
            clearAllFields();
        }

        public InvalidCodecAlarm(int id) {
            super(id);
            // Same for the indexed constructor.
            clearAllFields();
        }

        public Cardinal getLineNumber() {
            // Null until field 1 has been decoded.
            return this.lineNumber;
        }

        public KeypadSequence getExtnNumber() {
            // Null until field 2 has been decoded.
            return this.extnNumber;
        }

        protected void clearAllFields() {
            // Resets both fields.
            this.lineNumber = null;
            this.extnNumber = null;
        }

        public String toString() {
            // Base string plus each present number in brackets.
            String text = super.toString();

            if (lineNumber != null) {
                text += ", LineNumber: (" + lineNumber.toString() + ")";
            }
            if (extnNumber != null) {
                text += ", ExtnNumber: (" + extnNumber.toString() + ")";
            }

            // Logged at FINE.
            logger.fine(text);

            return text;
        }

        public DataObjectInterface decodeFields(SSIStream s, SSIMessagesEnum mu, Cardinal ID)
                throws SSACommException, InterruptedException {
            try {
                // Ids 0 to 2.
                switch (ID.getIntValue()) {
                case 0 : /* embedded generic alarm information */
                    // Reference replies for field 0 return at once.
                    if (mu.isGetRefObject()) {
                        return decodeGetRefObjectMessage(s, genericInfo);
                    } else {
                        this.genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField(s, mu, genericInfo, GenericAlarmInfo.class.getName());
                    }
                    break;
                case ID_LINE_NUMBER : /* Basic_Cardinal */
                    // Line number as a Cardinal.
                    lineNumber = decodeCardinalField(s, mu);
                    break;
                case ID_EXTN_NUMBER : /* Basic_KeypadSequence */
                    // Extension number as a keypad sequence.
                    extnNumber = decodeKeypadSequenceField(s, mu);
                    break;
                // Other ids raise code 13.
                default :
                    logger.warning("Unknwon field: " + ID);
                    throw new SSACommException(13);
                }
            } catch (MessageFormatException ex) {
                // A format error is mapped to code 13.
                logger.warning("Field: " + getFieldIDName(ID.getIntValue()) + " " + ex.getMessage());
                throw new SSACommException(13);
            } catch (CreateObjectException ex) {
                // A failure to create an object is mapped to code 2.
                logger.severe("Field: " + getFieldIDName(ID.getIntValue()) + " " + ex.getMessage());
                throw new SSACommException(2);
            }
            return null;
        }

        public String getDescriptionText() {
            // Only one detail is ever shown: the line number if present, otherwise the extension,
            // otherwise a generic text.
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


    public static class SCEPLinkAlarm extends Alarm
    {
        /**
         * Per-class serial id.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Set in the static block at the end of the class.
         */
        public static transient Logger logger;

        /**
         * Field 1 is the server address and field 2 the port.
         */
        public final static int ID_SERVER_ADDRESS = 1;
        public final static int ID_SERVER_PORT = 2;

        /**
         * Both null until decoded.
         */
        protected IPAddress serverAddress;
        protected Cardinal serverPort;

        public SCEPLinkAlarm ()
        {
            // The implicit super() runs the no-argument base constructor first.
            clearAllFields();
        }

        public SCEPLinkAlarm (int alarmID)
        {
            // Indexed base constructor, then clearing.
            super(alarmID);

            clearAllFields();
        }

        public IPAddress getServerAddress ()
        {
            // Null until field 1 has been decoded.
            return serverAddress;
        }

        public Cardinal getServerPort ()
        {
            // Null until field 2 has been decoded.
            return serverPort;
        }

        protected void clearAllFields ()
        {
            // Resets both fields.
            serverAddress = null;
            serverPort = null;
        }

        public String toString ()
        {
            // Base string plus each present field in brackets.
            String str = super.toString();

            if (serverAddress != null)
            {
                str += ", ServerAddress: ("+serverAddress.toString()+")";
            }

            if (serverPort != null)
            {
                str += ", ServerPort: ("+serverPort.toString()+")";
            }

            // Logged at FINE.
            logger.fine(str);

            return str;
        }

        public DataObjectInterface decodeFields (SSIStream is, SSIMessagesEnum mid,
            Cardinal fid) throws SSACommException, InterruptedException
        {
            try
            {
                // Ids 0 to 2.
                switch (fid.getIntValue())
                {
                    case 0:
                    {
                        // Reference replies for field 0 return at once.
                        if (mid.isGetRefObject())
                        {
                            return decodeGetRefObjectMessage (is, genericInfo);
                        }
                        else
                        {
                            // Otherwise the embedded generic info is decoded and replaces the
                            // field.
                            genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField (is, mid,
                                genericInfo, GenericAlarmInfo.class.getName());
                        }
                        break;
                    }
                    case ID_SERVER_ADDRESS:
                    {
                        // Server address via the IP helper.
                        serverAddress = decodeIPAddressField (is, mid);
                        break;
                    }
                    case ID_SERVER_PORT:
                    {
                        // Port as a Cardinal.
                        serverPort = decodeCardinalField (is, mid);
                        break;
                    }
                    default:
                    {
                        // Other ids raise code 13.
                        logger.warning("Unknwon field: " + fid);
                        throw new SSACommException (13);
                    }
                }
            }
            catch (MessageFormatException e)
            {
                // A format error is mapped to code 13.
                logger.warning("Field: " + getFieldIDName(fid.getIntValue()) + " " +
                          e.getMessage());
                throw new SSACommException (13);
            }
            catch (CreateObjectException e)
            {
                // A failure to create an object is mapped to code 2.
                logger.severe("Field: " + getFieldIDName(fid.getIntValue()) +
                          " " + e.getMessage());
                throw new SSACommException (2);
            }

            // Null on success.
            return null;
        }

        public String getDescriptionText()
        {
            // Headline Alarm.140.
            StringBuffer buffer = new StringBuffer(ViewsProp.getString("Alarm.140"));

            // The address line is added only when an address is known.
            if(serverAddress != null)
            {
                buffer.append("\n");
                buffer.append(ViewsProp.getString("Alarm.99")).append(' ');
                buffer.append(serverAddress.toString());

                // The port appears only under an address, so a port without an address is not
                // shown.
                if(serverPort != null)
                {
                    buffer.append("\n");
                    // The port is labelled with Alarm.40.
                    buffer.append(ViewsProp.getString("Alarm.40")).append(' ');
                    buffer.append(serverPort.toString());
                }
            }

            // Returns one to three lines.
            return buffer.toString();
        }

        static
        {
            // Logger named after this class.
            logger = Logger.getLogger(SCEPLinkAlarm.class.getName());
        }
    }

    public static class ProcessorAlarm extends Alarm
    {
        /**
         * Per-class serial id.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Set in the static block.
         */
        public static transient Logger logger;

        /**
         * Field 1 is the alarm type and field 2 the slot.
         */
        public final static int ID_ALARM_TYPE = 1;
        public final static int ID_SLOT = 2;

        /**
         * The alarm type selects the text key.
         */
        protected ApplicationsCardAlarmTypeEnum alarmType;
        protected Cardinal slot;


        public ProcessorAlarm ()
        {
            // The implicit super() runs first.
            clearAllFields();
        }

        public ProcessorAlarm (int alarmID)
        {
            // Indexed base constructor, then clearing.
            super(alarmID);

            clearAllFields();
        }

        protected void clearAllFields ()
        {
            // Resets both fields.
            alarmType = null;
            slot = null;
        }

        public ApplicationsCardAlarmTypeEnum getAlarmType()
        {
            // Null until field 1 has been decoded.
            return alarmType;
        }

        public Cardinal getSlotNumber()
        {
            // Null until field 2 has been decoded.
            return slot;
        }

        public String getDescriptionText()
        {
        // Empty for a null type or one outside 1 to 26.
        String sDescription = "";
        if (alarmType != null)
        {
        // Types 1 to 3 use InfoAlarmConfiguration 5 to 7, types 4 to 13 use InfoAlarmService 90 to
        // 99, types 14 to 22 use 121 to 129, 23 to 25 use 230 to 232, and 26 uses Config.10.
        switch (alarmType.getValue().getIntValue()) {
            case 1:
            sDescription = ViewsProp.getString("InfoAlarmConfiguration.5");
            break;

            case 2:
            sDescription = ViewsProp.getString("InfoAlarmConfiguration.6");
            break;

            case 3:
            sDescription = ViewsProp.getString("InfoAlarmConfiguration.7");
            break;

            case 4:
            sDescription = ViewsProp.getString("InfoAlarmService.90");
            break;

            case 5:
            sDescription = ViewsProp.getString("InfoAlarmService.91");
            break;

            case 6:
            sDescription = ViewsProp.getString("InfoAlarmService.92");
            break;

            case 7:
            sDescription = ViewsProp.getString("InfoAlarmService.93");
            break;

            case 8:
            sDescription = ViewsProp.getString("InfoAlarmService.94");
            break;

            case 9:
            sDescription = ViewsProp.getString("InfoAlarmService.95");
            break;

            case 10:
            sDescription = ViewsProp.getString("InfoAlarmService.96");
            break;

            case 11:
            sDescription = ViewsProp.getString("InfoAlarmService.97");
            break;

            case 12:
            sDescription = ViewsProp.getString("InfoAlarmService.98");
            break;

            case 13:
            sDescription = ViewsProp.getString("InfoAlarmService.99");
            break;

            case 14:
            sDescription = ViewsProp.getString("InfoAlarmService.121");
            break;

            case 15:
            sDescription = ViewsProp.getString("InfoAlarmService.122");
            break;

            case 16:
            sDescription = ViewsProp.getString("InfoAlarmService.123");
            break;

            case 17:
            sDescription = ViewsProp.getString("InfoAlarmService.124");
            break;

            case 18:
            sDescription = ViewsProp.getString("InfoAlarmService.125");
            break;

            case 19:
            sDescription = ViewsProp.getString("InfoAlarmService.126");
            break;

            case 20:
            sDescription = ViewsProp.getString("InfoAlarmService.127");
            break;

            case 21:
            sDescription = ViewsProp.getString("InfoAlarmService.128");
            break;

            case 22:
            sDescription = ViewsProp.getString("InfoAlarmService.129");
            break;

            case 23:
            sDescription = ViewsProp.getString("InfoAlarmService.230");
            break;

            case 24:
            sDescription = ViewsProp.getString("InfoAlarmService.231");
            break;

            case 25:
            sDescription = ViewsProp.getString("InfoAlarmService.232");
            break;

            case 26:
            sDescription = ViewsProp.getString("InfoAlarmConfiguration.10");
            break;

        } // end switch
        }
        // The slot is appended on the same line, e.g. "<type text> <Conf.4> 2" for slot 2.
        if (slot != null)
        {
            sDescription += " ";
            sDescription += ViewsProp.getString("InfoAlarmConfiguration.4");
            sDescription += " ";
            sDescription += slot.toString();
        }
        // Returns the single line.
        return sDescription;

        }

        public String toString ()
        {
            // Base string plus the present fields.
            String str = super.toString();

            if (alarmType != null)
            {
                str += ", AlarmType: "+alarmType.toString();
            }

            if (slot != null)
            {
                str += ", Slot: "+slot.toString();
            }

            // Logged at FINE.
            logger.fine(str);

            return str;
        }

        public DataObjectInterface decodeFields (SSIStream is, SSIMessagesEnum mid,
            Cardinal fid) throws SSACommException, InterruptedException
        {
            try
            {
                // Ids 0 to 2.
                switch (fid.getIntValue())
                {
                    case 0:
                    {
                        // Reference replies for field 0 return at once.
                        if (mid.isGetRefObject())
                        {
                            return decodeGetRefObjectMessage (is, genericInfo);
                        }
                        else
                        {
                            genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField (is, mid,
                                genericInfo, GenericAlarmInfo.class.getName());
                        }
                        break;
                    }
                    case ID_ALARM_TYPE:
                    {
                        // Alarm type enum.
                        alarmType = (ApplicationsCardAlarmTypeEnum) decodeEnumField (is, mid, ApplicationsCardAlarmTypeEnum.class.getName());
                        break;
                    }
                    case ID_SLOT:
                    {
                        // Slot as a Cardinal.
                        slot = decodeCardinalField (is, mid);
                        break;
                    }
                    default:
                    {
                        // Other ids raise code 13.
                        logger.warning("Unknwon field: " + fid);
                        throw new SSACommException (13);
                    }
                }
            }
            catch (MessageFormatException e)
            {
                // A format error is mapped to code 13.
                logger.warning("Field: " + getFieldIDName(fid.getIntValue()) + " " +
                          e.getMessage());
                throw new SSACommException (13);
            }
            catch (CreateObjectException e)
            {
                // A failure to create an object is mapped to code 2.
                logger.severe("Field: " + getFieldIDName(fid.getIntValue()) +
                          " " + e.getMessage());
                throw new SSACommException (2);
            }

            // Null on success.
            return null;
        }

        static
        {
            // Logger named after this class.
            logger = Logger.getLogger(ProcessorAlarm.class.getName());
        }
    }

    public static class LicenceServerAlarm extends Alarm
    {
        /**
         * Per-class serial id.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Set in the static block.
         */
        public static transient Logger logger;

        /**
         * Ids 1 to 4 match the four fields.
         */
        public final static int ID_ALARM_TYPE = 1;
        public final static int ID_LICENCE_TYPE = 2;
        public final static int ID_INSTANCES = 3;
        public final static int ID_AVAILABLE = 4;

        /**
         * Alarm type; the other three fields are shown only in a nested order.
         */
        protected LicenceServerAlarmTypeEnum alarmType;
        protected LicenceTypeEnum licenceType;
        protected Cardinal instances;
        protected Cardinal available;


        public LicenceServerAlarm ()
        {
            // The implicit super() runs first.
            clearAllFields();
        }

        public LicenceServerAlarm (int alarmID)
        {
            // Indexed base constructor, then clearing.
            super(alarmID);

            clearAllFields();
        }

        public LicenceServerAlarmTypeEnum getAlarmType()
        {
            // Null until field 1 has been decoded.
            return alarmType;
        }

        public LicenceTypeEnum getLicenceType()
        {
            // Null until field 2 has been decoded.
            return licenceType;
        }

        public Cardinal getInstanceCount()
        {
            // Null until field 3 has been decoded.
            return instances;
        }

        public Cardinal getAvailableCount()
        {
            // Null until field 4 has been decoded.
            return available;
        }

        protected void clearAllFields ()
        {
            // Resets all four fields.
            alarmType = null;
            licenceType = null;
            instances = null;
            available = null;
        }

        public String getDescriptionText()
        {
            // Empty when there is no alarm type.
            StringBuffer buffer = new StringBuffer("");

            if (alarmType != null)
            {
                // Types 1 to 5 map to InfoAlarmService 100 to 104 in order.
                int type = alarmType.getValue().getIntValue();

                switch (type)
                {
                    case 1:
                    {
                        buffer.append(ViewsProp.getString("InfoAlarmService.100"));
                        break;
                    }
                    case 2:
                    {
                        buffer.append(ViewsProp.getString("InfoAlarmService.101"));
                        break;
                    }
                    case 3:
                    {
                        buffer.append(ViewsProp.getString("InfoAlarmService.102"));
                        break;
                    }
                    case 4:
                    {
                        buffer.append(ViewsProp.getString("InfoAlarmService.103"));
                        break;
                    }
                    case 5:
                    {
                        buffer.append(ViewsProp.getString("InfoAlarmService.104"));
                        break;
                    }
                }

                // The licence line needs an alarm type and a licence type.
                if (licenceType != null)
                {
                    buffer.append("\n");
                    buffer.append(ViewsProp.getString("InfoAlarmService.72"));
                    buffer.append(" ");
                    buffer.append(licenceType.toLocalizedString());

                    // The instances line is shown only under a licence type.
                    if (instances != null)
                    {
                        buffer.append("\n");
                        buffer.append(ViewsProp.getString("InfoAlarmService.110"));
                        buffer.append(" ");
                        buffer.append(instances.toString());

                        // The available line is shown only under instances, e.g. "<102>\n<72>
                        // X\n<110> 10\n<111> 2".
                        if (available != null)
                        {
                            buffer.append("\n");
                            buffer.append(ViewsProp.getString("InfoAlarmService.111"));
                            buffer.append(" ");
                            buffer.append(available.toString());
                        }
                    }
                }
            }

            // Returns the nested lines.
            return buffer.toString();
        }

        public String toString ()
        {
            // Base string plus each present field; the enums use their localized strings.
            String str = super.toString();

            if (alarmType != null)
            {
                str += ", AlarmType: "+alarmType.toLocalizedString();
            }

            if (licenceType != null)
            {
                str += ", LicenceType: "+licenceType.toLocalizedString();
            }

            if (instances != null)
            {
                str += ", Instances: "+instances.toString();
            }

            if (available != null)
            {
                str += ", Available: "+available.toString();
            }

            // Logged at FINE.
            logger.fine(str);

            return str;
        }

        public DataObjectInterface decodeFields (SSIStream is, SSIMessagesEnum mid,
            Cardinal fid) throws SSACommException, InterruptedException
        {
            try
            {
                // Ids 0 to 4.
                switch (fid.getIntValue())
                {
                    case 0:
                    {
                        // Reference replies for field 0 return at once.
                        if (mid.isGetRefObject())
                        {
                            return decodeGetRefObjectMessage (is, genericInfo);
                        }
                        else
                        {
                            genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField (is, mid,
                                genericInfo, GenericAlarmInfo.class.getName());
                        }
                        break;
                    }
                    case ID_ALARM_TYPE:
                    {
                        // Alarm type enum.
                        alarmType = (LicenceServerAlarmTypeEnum) decodeEnumField (is, mid, LicenceServerAlarmTypeEnum.class.getName());
                        break;
                    }
                    case ID_LICENCE_TYPE:
                    {
                        // Licence type enum.
                        licenceType = (LicenceTypeEnum) decodeEnumField (is, mid, LicenceTypeEnum.class.getName());
                        break;
                    }
                    case ID_INSTANCES:
                    {
                        // Instance count.
                        instances = decodeCardinalField (is, mid);
                        break;
                    }
                    case ID_AVAILABLE:
                    {
                        // Available count.
                        available = decodeCardinalField (is, mid);
                        break;
                    }
                    default:
                    {
                        // Other ids raise code 13.
                        logger.warning("Unknwon field: " + fid);
                        throw new SSACommException (13);
                    }
                }
            }
            catch (MessageFormatException e)
            {
                // A format error is mapped to code 13.
                logger.warning("Field: " + getFieldIDName(fid.getIntValue()) + " " +
                          e.getMessage());
                throw new SSACommException (13);
            }
            catch (CreateObjectException e)
            {
                // A failure to create an object is mapped to code 2.
                logger.severe("Field: " + getFieldIDName(fid.getIntValue()) +
                          " " + e.getMessage());
                throw new SSACommException (2);
            }

            // Null on success.
            return null;
        }

        static
        {
            // Logger named after this class.
            logger = Logger.getLogger(LicenceServerAlarm.class.getName());
        }
    }

    public static class AlarmTestAlarm extends Alarm
    {
        /**
         * Per-class serial id.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Set in the static block.
         */
        public static transient Logger logger;


        /**
         * No fields, so the no-argument constructor does nothing after the implicit super().
         */
        public AlarmTestAlarm ()
        {
        }

        public AlarmTestAlarm (int alarmID)
        {
            // Indexed base constructor; clearAllFields does nothing.
            super(alarmID);

            clearAllFields();
        }

        protected void clearAllFields ()
        {
            // no fields
        }

        public String getDescriptionText()
        { 
        	// Fixed text, key 120.
        	return ViewsProp.getString("InfoAlarmService.120");           
        }

        public String toString ()
        {
            // Only the base string.
            String str =  super.toString();

            logger.fine(str);

            return str;
        }

        public DataObjectInterface decodeFields (SSIStream is, SSIMessagesEnum mid,
            Cardinal fid) throws SSACommException, InterruptedException
        {
            try
            {
                // Only id 0 is accepted.
                switch (fid.getIntValue())
                {
                    case 0:
                    {
                        // Reference replies for field 0 return at once.
                        if (mid.isGetRefObject())
                        {
                            return decodeGetRefObjectMessage (is, genericInfo);
                        }
                        else
                        {
                            // Otherwise the embedded generic info is decoded and replaces the
                            // field.
                            genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField (is, mid,
                                genericInfo, GenericAlarmInfo.class.getName());
                        }
                        break;
                    }
                    default:
                    {
                        // Other ids raise code 13.
                        logger.warning("Unknwon field: " + fid);
                        throw new SSACommException (13);
                    }
                }
            }
            catch (MessageFormatException e)
            {
                // A format error is mapped to code 13.
                logger.warning("Field: " + getFieldIDName(fid.getIntValue()) + " " +
                          e.getMessage());
                throw new SSACommException (13);
            }
            catch (CreateObjectException e)
            {
                // A failure to create an object is mapped to code 2.
                logger.severe("Field: " + getFieldIDName(fid.getIntValue()) +
                          " " + e.getMessage());
                throw new SSACommException (2);
            }

            // Null on success.
            return null;
        }

        static
        {
            // Logger named after this class.
            logger = Logger.getLogger(AlarmTestAlarm.class.getName());
        }
    }
	
	/**
	 * SSL VPN alarm with an alarm type and a service name.
	 */
	public static class SSLVPNAlarm extends Alarm {
		
		/**
		 * Per-class serial id.
		 */
		private static final long serialVersionUID = 1L;
		/**
		 * Own logger.
		 */
		public static transient Logger logger = Logger.getLogger(SSLVPNAlarm.class.getName());
		
		
		/**
		 * 01 and 02 are octal literals equal to 1 and 2.
		 */
		public static final int ID_ALARM_TYPE	                       =	01;
		public static final int ID_NAME			                       =	02;
		
		/**
		 * Both fields are null until decoded.
		 */
		protected SSLVPNAlarmTypeEnum  alarmType;
		protected SSIString            name;
		
		
		public SSLVPNAlarm() 
		{
			// The implicit super() runs first.
			clearAllFields();
		}
		
		public SSLVPNAlarm(int fieldSet) 
		{
			// Indexed base constructor, then clearing.
			super(fieldSet);
			clearAllFields();
		}

		
		/**
		 * Plain getters; getServiceName returns the name field.
		 */
		public SSLVPNAlarmTypeEnum  getAlarmType()    {return alarmType;}
		public SSIString            getServiceName()  {return name;}
		
		
		@Override
		protected void clearAllFields() 
		{
			// Resets both fields.
			alarmType = null;
			name      = null;
		}
		
		public String getDescriptionText()
		{
			// Stays empty for type values outside 1 to 12.
			String sDescription= "";
			// alarmType must be decoded; its value is read without a null check.
			switch(alarmType.getValue().getIntValue())
			{
			// Types 1 to 12 map to InfoAlarmService 131 to 142 in order, so type 5 gives key 135.
			case 1:
				sDescription = ViewsProp.getString("InfoAlarmService.131");
				break;
			case 2:
				sDescription = ViewsProp.getString("InfoAlarmService.132");
				break;
			case 3:
				sDescription = ViewsProp.getString("InfoAlarmService.133");
				break;
			case 4:
				sDescription = ViewsProp.getString("InfoAlarmService.134");
				break;
			case 5:
				sDescription = ViewsProp.getString("InfoAlarmService.135");
				break;
			case 6:
				sDescription = ViewsProp.getString("InfoAlarmService.136");
				break;
			case 7:
				sDescription = ViewsProp.getString("InfoAlarmService.137");
				break;
			case 8:
				sDescription = ViewsProp.getString("InfoAlarmService.138");
				break;
			case 9:
				sDescription = ViewsProp.getString("InfoAlarmService.139");
				break;
			case 10:
				sDescription = ViewsProp.getString("InfoAlarmService.140");
				break;
			case 11:
				sDescription = ViewsProp.getString("InfoAlarmService.141");
				break;
			case 12:
				sDescription = ViewsProp.getString("InfoAlarmService.142");
				break;
			default:
				break;
			}
			
			// The service name line uses key 130 and is appended even after an empty headline.
			if(name != null){
				sDescription = sDescription + "\n";
				sDescription = sDescription + ViewsProp.getString("InfoAlarmService.130");
				sDescription = sDescription + " ";
				sDescription = sDescription + name.toString();
			}
		    // Returns one or two lines.
		    return sDescription;
		
		
		}
		
		@Override
		public String toString()
		{
			// Base string plus each present field.
			String text = super.toString();

			if (alarmType != null)
				text = text + ", AlarmType: " + alarmType.toString();
			if (name != null)
				text = text + ", Name: " + name.toString();
			
			// Logged at FINE.
			logger.fine(text);
			return text;
		}
		
		@Override
		public DataObjectInterface decodeFields(SSIStream dataStream, SSIMessagesEnum messageID,
												Cardinal fieldID) throws SSACommException, InterruptedException 
		{
			try
			{
				// Ids 0 to 2.
				switch (fieldID.getIntValue())
				{
				case 0:
					// Reference replies for field 0 return at once.
					if (messageID.isGetRefObject())
						return decodeGetRefObjectMessage(dataStream, genericInfo);
					genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField(dataStream, messageID, genericInfo, GenericAlarmInfo.class.getName());
					break;
				case ID_ALARM_TYPE:
					// Alarm type enum.
					alarmType = (SSLVPNAlarmTypeEnum) decodeEnumField(dataStream, messageID, SSLVPNAlarmTypeEnum.class.getName());
					break;
				case ID_NAME:
					// Service name string.
					name = decodeSSIStringField(dataStream, messageID);
					break;
				default:
					// Other ids raise code 13.
					logger.warning("Unknwon field: " + fieldID);
					throw new SSACommException(13);
				}
			}
			catch(MessageFormatException e)
			{
				// A format error is mapped to code 13.
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(13);
			} 
			catch(CreateObjectException e)
			{
				// A failure to create an object is mapped to code 2.
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(2);
			}
			// Null on success.
			return null;
		}
		
	}
	
	/**
	 * Emergency call alarm carrying the failure cause and every known caller, user, location and
	 * equipment detail.
	 */
	public static class EmergencyCallAlarm extends Alarm
	{
		/**
		 * Per-class serial id.
		 */
		private static final long serialVersionUID = 1L;
		/**
		 * Own logger.
		 */
		public static transient Logger logger = Logger.getLogger(EmergencyCallAlarm.class.getName());

		/**
		 * 01 to 07 are octal literals equal to 1 to 7; the later ids are written in decimal, since
		 * 08 would not compile as an int literal.
		 */
		public static final int ID_CALLER_ID_TYPE				= 01;
		public static final int ID_FAILURE_CAUSE				= 02;
		public static final int ID_DIALLED_NUMBER				= 03;
		public static final int ID_CALLED_NUMBER				= 04;
		public static final int ID_CALLER_ID					= 05;
		public static final int ID_USER_NUMBER					= 06;
		public static final int ID_USER_NAME					= 07;
		public static final int ID_BASE_EXTENSION_NUMBER		= 8;
		public static final int ID_BASE_EXTENSION_ID			= 9;
		public static final int ID_SLOT_NUMBER					= 10;
		public static final int ID_MODULE_NUMBER				= 11;
		public static final int ID_PORT_NUMBER					= 12;
		public static final int ID_IP_ADDRESS					= 13;
		public static final int ID_TELEPHONE_NUMBER				= 14;
		public static final int ID_LINE_NUMBER					= 15;
		public static final int ID_LOCATION_NAME				= 16;
		public static final int ID_MAC_ADDRESS                  = 17;
		public static final int ID_INCOMING_CALLER_ID			= 18;
		
		
		/**
		 * All eighteen fields are optional and null until decoded.
		 */
		protected EmergencyCallerIdTypeEnum callerIdType;
		protected CallFailureCauseEnum failureCause;
		protected KeypadSequence dialledNumber;
		protected KeypadSequence calledNumber;
		protected SSIString callerId;
		protected KeypadSequence userNumber;
		protected SSIString userName;
		protected KeypadSequence baseExtensionNumber;
		protected Cardinal baseExtensionId;
		protected Cardinal slotNumber; 
		protected Cardinal moduleNumber;
		protected Cardinal portNumber;
		protected IPAddress ipAddress;
		protected KeypadSequence telephoneNumber;
		protected Cardinal lineNumber;
		protected SSIString locationName;
		protected MACAddress macAddress;
		protected SSIString incomingCallerId;
		
		public EmergencyCallAlarm() {
			// The implicit super() runs first.
			clearAllFields();
		}

		public EmergencyCallAlarm(int fieldSet) {
			// Indexed base constructor, then clearing.
			super(fieldSet);
			clearAllFields();
		}

		
		/**
		 * Public getters return the stored values directly.
		 */
		public EmergencyCallerIdTypeEnum     getCallerIdType()        {return callerIdType;}
		public CallFailureCauseEnum          getFailureCause()        {return failureCause;}
		public KeypadSequence                getDialledNumber()       {return dialledNumber;}
		public KeypadSequence                getCalledNumber()        {return calledNumber;}
		public SSIString                     getCallerId()            {return callerId;}
		public KeypadSequence                getUserNumber()          {return userNumber;}
		public SSIString                     getUserName()            {return userName;}
		public KeypadSequence                getBaseExtensionNumber() {return baseExtensionNumber;}
		public Cardinal                      getBaseExtensionId()     {return baseExtensionId;}
		public Cardinal                      getSlotNumber()          {return slotNumber;}
		public Cardinal                      getModuleNumber()        {return moduleNumber;}
		public Cardinal                      getPortNumber()          {return portNumber;}
		public IPAddress                     getIPAddress()           {return ipAddress;}
		
		/**
		 * These two getters are protected, unlike the rest.
		 */
		protected KeypadSequence             getTelephoneNumber()     {return telephoneNumber;}
		protected Cardinal                   getLineNumber()          {return lineNumber;}

		
		/**
		 * Location name, or null.
		 */
		public SSIString                     getLocationName()        {return locationName;}
		
		/**
		 * MAC address, or null.
		 */
		public MACAddress                    getMACAddress()          {return macAddress;}
        
		/**
		 * Incoming caller id, or null.
		 */
		public SSIString                     getIncomingCallerId()    {return incomingCallerId;}
		
		
		@Override
		protected void clearAllFields() {
			// Resets every field.
			callerIdType = null;
			failureCause = null;
			dialledNumber = null;
			calledNumber = null;
			callerId = null;
			userNumber = null;
			userName = null;
			baseExtensionNumber = null;
			baseExtensionId = null;
			slotNumber = null; 
			moduleNumber = null;
			portNumber = null;
			ipAddress = null;
			telephoneNumber = null;
			lineNumber = null;
			locationName = null;
			macAddress = null;
			incomingCallerId = null;
			
		}
		
		@Override
		public String toString()
		{
			// Base string plus each present field in brackets, in field-id order.
			String text = super.toString();

			if (callerIdType != null)
				text += ", CallerIdType: (" + callerIdType.toString() + ")";
			if (failureCause != null)
				text += ", FailureCause: (" + failureCause.toString() + ")";
			if (dialledNumber != null)
				text += ", DialledNumber: (" + dialledNumber.toString() + ")";
			if (calledNumber != null)
				text += ", CalledNumber: (" + calledNumber.toString() + ")";
			if (callerId != null)
				text += ", CallerId: (" + callerId.toString() + ")";
			if (userNumber != null)
				text += ", UserNumber: (" + userNumber.toString() + ")";
			if (userName != null)
				text += ", UserName: (" + userName.toString() + ")";
			if (baseExtensionNumber != null)
				text += ", BaseExtensionNumber: (" + baseExtensionNumber.toString() + ")";
			if (baseExtensionId != null)
				text += ", BaseExtensionID: (" + baseExtensionId.toString() + ")";
			if (slotNumber != null)
				text += ", SlotNumber: (" + slotNumber.toString() + ")";
			if (moduleNumber != null)
				text += ", ModuleNumber: (" + moduleNumber.toString() + ")";
			if (portNumber != null)
				text += ", PortNumber: (" + portNumber.toString() + ")";
			if (ipAddress != null)
				text += ", IPAddress: (" + ipAddress.toString() + ")";
			if (telephoneNumber != null)
				text += ", TelephoneNumber: (" + telephoneNumber.toString() + ")";
			if (lineNumber != null)
				text += ", LineNumber: (" + lineNumber.toString() + ")";
			if (locationName != null)
				text += ", LocationName: (" + locationName.toString() + ")";
			if (macAddress != null)
			    text += ", MACAddress: (" + macAddress.toString() + ")";
			if (incomingCallerId != null)
			    text += ", IncomingCallerId: (" + incomingCallerId.toString() + ")";
			
			
			
			// Logged at FINE.
			logger.fine(text);
			return text;
		}
		
		@Override
		public DataObjectInterface decodeFields(SSIStream dataStream, SSIMessagesEnum messageID,
												Cardinal fieldID) throws SSACommException, InterruptedException 
		{
			try
			{
				// Ids 0 to 18; each fills one field, and only id 0 can return a reference.
				switch (fieldID.getIntValue())
				{
				case 0:
					// Reference replies for field 0 return at once.
					if (messageID.isGetRefObject())
						return decodeGetRefObjectMessage(dataStream, genericInfo);
					genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField(dataStream, messageID, genericInfo, GenericAlarmInfo.class.getName());
					break;
				case ID_CALLER_ID_TYPE:
					// Caller id type enum.
					callerIdType = (EmergencyCallerIdTypeEnum) decodeEnumField(dataStream, messageID, EmergencyCallerIdTypeEnum.class.getName());
					break;
				case ID_FAILURE_CAUSE:
					// Failure cause enum.
					failureCause = (CallFailureCauseEnum) decodeEnumField(dataStream, messageID, CallFailureCauseEnum.class.getName());
					break;
				case ID_DIALLED_NUMBER:
					// Number fields use keypad sequences, while ids and counts use Cardinals.
					dialledNumber = decodeKeypadSequenceField(dataStream, messageID);
					break;
				case ID_CALLED_NUMBER:
					calledNumber = decodeKeypadSequenceField(dataStream, messageID);
					break;
				case ID_CALLER_ID:
					callerId = decodeSSIStringField(dataStream, messageID);
					break;
				case ID_USER_NUMBER:
					userNumber = decodeKeypadSequenceField(dataStream, messageID);
					break;
				case ID_USER_NAME:
					userName = decodeSSIStringField(dataStream, messageID);
					break;
				case ID_BASE_EXTENSION_NUMBER:
					baseExtensionNumber = decodeKeypadSequenceField(dataStream, messageID);
					break;
				case ID_BASE_EXTENSION_ID:
					baseExtensionId = decodeCardinalField(dataStream, messageID);
					break;
				case ID_SLOT_NUMBER:
					slotNumber  = decodeCardinalField(dataStream, messageID);
					break;
				case ID_MODULE_NUMBER:
					moduleNumber = decodeCardinalField(dataStream, messageID);
					break;
				case ID_PORT_NUMBER:
					portNumber = decodeCardinalField(dataStream, messageID);
					break;
				case ID_IP_ADDRESS:
					ipAddress = decodeIPAddressField(dataStream, messageID);
					break;
				case ID_TELEPHONE_NUMBER:
					telephoneNumber = decodeKeypadSequenceField(dataStream, messageID);
					break;
				case ID_LINE_NUMBER:
					lineNumber = decodeCardinalField(dataStream, messageID);
					break;
				case ID_LOCATION_NAME:
					locationName = decodeSSIStringField(dataStream, messageID);
					break;
				case ID_MAC_ADDRESS:
				    // The MAC address has its own decode helper.
				    macAddress = decodeMACAddressField(dataStream, messageID);
				    break;
				case ID_INCOMING_CALLER_ID:
					incomingCallerId = decodeSSIStringField(dataStream, messageID);
					break;
				// Other ids raise code 13.
				default:
					logger.warning("Unknwon field: " + fieldID);
					throw new SSACommException(13);
				}
			}
			catch(MessageFormatException e)
			{
				// A format error is mapped to code 13.
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(13);
			} 
			catch(CreateObjectException e)
			{
				// A failure to create an object is mapped to code 2.
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(2);
			}
			// Null on success.
			return null;
		}
		
		public String getDescriptionText()
		{
			// The headline depends on the failure cause, and labelled lines follow in a fixed
			// order.
			StringBuffer text = new StringBuffer("");
			// With a cause, the text starts with Alarm.163 and a cause line; without one, it
			// starts with Alarm.162.
			if (failureCause != null)
			{
				text.append(ViewsProp.getString("Alarm.163"));
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.164"));
				text.append(" ");
				text.append(failureCause.toLocalizedString());
			}else
			{
				text.append(ViewsProp.getString("Alarm.162"));
			}
			
			
			// The lines follow display order, not field-id order: the incoming caller id comes
			// after the caller id, and the MAC address after the IP address.
			if (dialledNumber != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.165"));
				text.append(" ");
				text.append(dialledNumber.toString());
			}
			if (calledNumber != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.166"));
				text.append(" ");
				text.append(calledNumber.toString());
			}
			if (callerId != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.167"));
				text.append(" ");
				text.append(callerId.toString());
			}
			if (incomingCallerId != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.186"));
				text.append(" ");
				text.append(incomingCallerId.toString());
			}
			
			if (callerIdType != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.168"));
				text.append(" ");
				text.append(callerIdType.toLocalizedString());
			}
			if (userNumber != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.169"));
				text.append(" ");
				text.append(userNumber.toString());
			}
			if (userName != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.170"));
				text.append(" ");
				text.append(userName.toString());
			}
			if (baseExtensionNumber != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.171"));
				text.append(" ");
				text.append(baseExtensionNumber.toString());
			}
			
			if (baseExtensionId != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.178"));
				text.append(" ");
				text.append(baseExtensionId.toString());
			}
			if (slotNumber != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.179"));
				text.append(" ");
				text.append(slotNumber.toString());
			}
			if (moduleNumber != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.172"));
				text.append(" ");
				text.append(moduleNumber.toString());
			}
			if (portNumber != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.173"));
				text.append(" ");
				text.append(portNumber.toString());
			}
			if (ipAddress != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.174"));
				text.append(" ");
				text.append(ipAddress.toString());
			}
			
			if (macAddress != null)
            {
                text.append("\n");
                text.append(ViewsProp.getString("Alarm.184"));
                text.append(" ");
                text.append(macAddress.toString());
            }
			if (telephoneNumber != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.175"));
				text.append(" ");
				text.append(telephoneNumber.toString());
			}
			if (lineNumber != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.176"));
				text.append(" ");
				text.append(lineNumber.toString());
			}
			if (locationName != null)
			{
				text.append("\n");
				text.append(ViewsProp.getString("Alarm.177"));
				text.append(" ");
				text.append(locationName.toString());
			}
			// Returns every line whose field is present.
			return text.toString();
		}	
}
	



    /**
     * Location alarm holding a call-limit type; the location itself is found three levels up the
     * parent chain.
     */
    public static class LocationAlarm extends Alarm {

        /**
         * Per-class serial id.
         */
        private static final long serialVersionUID=1L;
        /**
         * Own logger.
         */
        public static transient Logger logger=Logger.getLogger(LocationAlarm.class.getName());

        /**
         * Field id of the limit type.
         */
        public static final int ID_LIMIT_TYPE=1;

        /**
         * Null until decoded.
         */
        protected CACCallLimitTypeEnum limitType;

        public LocationAlarm() {
             // Base constructor, then clearing.
             super();

             clearAllFields();
        }

        public LocationAlarm(int inID) {
             // Same for the indexed constructor.
             super(inID);

             clearAllFields();
        }

        public CACCallLimitTypeEnum getLimitType() {
             // Null until field 1 has been decoded.
             return limitType;
        }

        protected void clearAllFields() {
             // Resets the limit type.
             limitType=null;
        }

        public String toString() {
             // Base string plus the limit type in brackets.
             String res=super.toString();
             if (limitType!=null) {
                  res+=", LimitType: ("+limitType.toString()+")";
             }

             // Logged at FINE.
             logger.fine(res);
             return(res);
        }

        public String getDescriptionText() {
            // Headline Alarm.180.
            StringBuffer resultText = new StringBuffer("");
            resultText.append(ViewsProp.getString("Alarm.180"));

            // All three parent levels are checked before the great-grandparent is used.
            if (getParent() != null && getParent().getParent() != null && getParent().getParent().getParent() != null) {
                // The great-grandparent must be a LocationTable.Location; any other type raises
                // ClassCastException.
                LocationTable.Location loc = (LocationTable.Location)getParent().getParent().getParent();
                // Without a location name, neither the location line nor the limit line is shown.
                if (loc != null && loc.getName() != null) {
                    resultText.append("\n");
                    resultText.append(ViewsProp.getString("Alarm.181"));
                    resultText.append(" ");
                    resultText.append(loc.getName().toString());

                    // The limit type appears only under a location name.
                    if (limitType != null) {
                        resultText.append("\n");
                        resultText.append(ViewsProp.getString("Alarm.182"));
                        resultText.append(" ");
                        resultText.append(limitType.toLocalizedString());
                    }
                }
            }

            // Returns one to three lines.
            return (resultText.toString());
        }


        public DataObjectInterface decodeFields(SSIStream inStream, SSIMessagesEnum inMessagesEnum, Cardinal inFieldID) throws SSACommException, InterruptedException {
            try {
                // Ids 0 and 1.
                switch (inFieldID.getIntValue()) {

                case 0: // refObject of GenericAlarmInfo
                    // Reference replies for field 0 return at once.
                    if (inMessagesEnum.isGetRefObject()) {
                        return(decodeGetRefObjectMessage(inStream, genericInfo));
                    }
                    else {

                        // Otherwise the embedded generic info is decoded and replaces the field.
                        this.genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(inStream, inMessagesEnum, genericInfo, GenericAlarmInfo.class.getName());
                    }
                    break;

                case ID_LIMIT_TYPE:
                    // Limit type enum.
                    this.limitType = (CACCallLimitTypeEnum)decodeEnumField(inStream, inMessagesEnum, CACCallLimitTypeEnum.class.getName());
                    break;

 default:
                     // Other ids raise code 13.
                     logger.warning("Unknwon field: "+inFieldID);
                     throw new SSACommException(13);

                }

            }
            catch (MessageFormatException e) {
                // A format error is mapped to code 13.
                logger.warning("Field: "+getFieldIDName(inFieldID.getIntValue())+" "+e.getMessage());

                throw new SSACommException(13);
            }
            catch (CreateObjectException e) {
                 // A failure to create an object is mapped to code 2.
                 logger.severe("Field: "+getFieldIDName(inFieldID.getIntValue())+" "+e.getMessage());

                 throw new SSACommException(2);
            }

            // Null on success.
            return(null);

        }
     }


    /**
     * Virtualization resource alarm holding a resource type and a status.
     */
    public static class VirtualizationAlarm extends Alarm {

        /**
         * Per-class serial id.
         */
        private static final long serialVersionUID=1L;
        /**
         * Own logger.
         */
        public static transient Logger logger=Logger.getLogger(VirtualizationAlarm.class.getName());

        /**
         * Field 1 is the resource type and field 2 the current status.
         */
        public static final int ID_RESOURCE_TYPE=1;
        public static final int ID_CURRENT_STATUS=2;

        /**
         * Both are needed by getDescriptionText.
         */
        protected OVAResourceTypeEnum resourceType;
        protected OVAResourceStatusEnum currentStatus;

        public VirtualizationAlarm() {
            // Base constructor, then clearing.
            super();

            clearAllFields();
        }

        public VirtualizationAlarm(int inID) {
            // Same for the indexed constructor.
            super(inID);

            clearAllFields();
        }

        public OVAResourceTypeEnum getResourceType() {
             // Null until field 1 has been decoded.
             return resourceType;
        }

        public OVAResourceStatusEnum getCurrentStatus() {
             // Null until field 2 has been decoded.
             return currentStatus;
        }

        protected void clearAllFields() {
             // Resets both fields.
             resourceType = null;
             currentStatus = null;
        }

        public String toString() {
             // Base string plus each present field in brackets.
             String res=super.toString();
             if (resourceType!=null) {
                  res+=", ResourceType: ("+resourceType.toString()+")";
             }

             if (currentStatus!=null) {
                  res+=", CurrentStatus: ("+currentStatus.toString()+")";
             }

             // Logged at FINE.
             logger.fine(res);
             return(res);
        }


        public DataObjectInterface decodeFields(SSIStream inStream, SSIMessagesEnum inMessagesEnum, Cardinal inFieldID) throws SSACommException, InterruptedException {
            try {
                // Ids 0 to 2.
                switch (inFieldID.getIntValue()) {

                case 0: // refObject of GenericAlarmInfo
                    // Reference replies for field 0 return at once.
                    if (inMessagesEnum.isGetRefObject()) {
                        return(decodeGetRefObjectMessage(inStream, genericInfo));
                    }
                    else {

                        this.genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(inStream, inMessagesEnum, genericInfo, GenericAlarmInfo.class.getName());
                    }
                    break;

                case ID_RESOURCE_TYPE:
                    // Resource type enum.
                    resourceType = (OVAResourceTypeEnum)decodeEnumField(inStream, inMessagesEnum, OVAResourceTypeEnum.class.getName());
                    break;

                case ID_CURRENT_STATUS:
                    // Status enum.
                    currentStatus = (OVAResourceStatusEnum)decodeEnumField(inStream, inMessagesEnum, OVAResourceStatusEnum.class.getName());
                    break;

 default:
                     // Other ids raise code 13.
                     logger.warning("Unknwon field: "+inFieldID);
                     throw new SSACommException(13);

                }

            }
            catch (MessageFormatException e) {
                // A format error is mapped to code 13.
                logger.warning("Field: "+getFieldIDName(inFieldID.getIntValue())+" "+e.getMessage());

                throw new SSACommException(13);
            }
            catch (CreateObjectException e) {
                 // A failure to create an object is mapped to code 2.
                 logger.severe("Field: "+getFieldIDName(inFieldID.getIntValue())+" "+e.getMessage());

                 throw new SSACommException(2);
            }

            // Null on success.
            return(null);

        }
        public String getDescriptionText() {

            // A single line: resource, a space, then status.
            StringBuffer resultText = new StringBuffer("");

            // Both enums must be decoded; neither is checked for null.
            resultText.append(resourceType.toLocalizedString());
            resultText.append(" ");
            resultText.append(currentStatus.toLocalizedString());

            // status 5 on resource types 4 and 7 gets an extra note
            if (currentStatus.getValue().getIntValue() == 5 && (resourceType.getValue().getIntValue() == 4 || resourceType.getValue().getIntValue() == 7)) {
                // The note is appended straight after the status with no separator added.
                resultText.append( ViewsProp.getString("InfoAlarmService.375"));
            }
            // Returns the line.
            return (resultText.toString());
        }
    }


    /**
     * Alarm with an ACCS alarm type and an optional host name.
     */
    public static class ACCSAlarm extends Alarm {

        /**
         * Per-class serial id.
         */
        private static final long serialVersionUID=1L;
        /**
         * Own logger.
         */
        public static transient Logger logger=Logger.getLogger(ACCSAlarm.class.getName());

        /**
         * Field 1 is the alarm type and field 2 the host name.
         */
        public static final int ID_ALARM_TYPE=1;
        public static final int ID_HOST_NAME=2;

        /**
         * Both null until decoded.
         */
        protected ACCSAlarmTypeEnum alarmType;
        protected SSIString hostName;


        public ACCSAlarm() {
            // Base constructor, then clearing.
            super();

            clearAllFields();
        }

        public ACCSAlarm(int inID) {
            // Same for the indexed constructor.
            super(inID);

            clearAllFields();
        }

        public ACCSAlarm(int inID, GenericAlarmInfo inInfo, ACCSAlarmTypeEnum atype, SSIString hn) {
            // Builds a filled alarm from values without decoding.
            super(inID);

            this.genericInfo = inInfo;
            this.alarmType = atype;
            this.hostName = hn;

        }

        public ACCSAlarmTypeEnum getAlarmType() {
            // Null until field 1 has been decoded.
            return alarmType;
        }

        public SSIString getHostName() {
            // Null until field 2 has been decoded.
            return hostName;
        }

        protected void clearAllFields() {
            // Resets both fields.
            alarmType=null;
            hostName=null;
        }

        public String getDescriptionText() {
            // Empty when there is no type or the type is outside 1 to 4.
            StringBuffer resultText = new StringBuffer("");

            if (alarmType != null) {
                // Types 1 to 4 map to Alarm.200 to Alarm.203.
                int at = alarmType.getValue().getIntValue();
                switch (at) {
                    case 1:
                        resultText.append(ViewsProp.getString("Alarm.200"));
                        break;
                    case 2:
                        resultText.append(ViewsProp.getString("Alarm.201"));
                        break;
                    // Only type 3 shows the host name, under label Alarm.116.
                    case 3:
                        resultText.append(ViewsProp.getString("Alarm.202"));
                        if (hostName != null) {
                            resultText.append("\n");
                            resultText.append(ViewsProp.getString("Alarm.116"));
                            resultText.append(" ");
                            resultText.append(hostName.toString());
                        }
                        break;
                    case 4:
                        resultText.append(ViewsProp.getString("Alarm.203"));
                        break;

                }
            }

            // Returns one or two lines.
            return (resultText.toString());
        }

        public String toString() {
            // Base string plus each present field.
            String res=super.toString();
             if (alarmType!=null) {
                  res+=", Alarm type: "+alarmType.toString();
             }

             if (hostName!=null) {
                  res+=", HostName: "+hostName.toString();
             }

             // Logged at FINE.
             logger.fine(res);
             return(res);
        }


        public DataObjectInterface decodeFields(SSIStream inStream, SSIMessagesEnum inMessagesEnum, Cardinal inFieldID) throws SSACommException, InterruptedException {
            try {
             // Ids 0 to 2.
             switch (inFieldID.getIntValue()) {

                case 0: // refObject
                    // Reference replies for field 0 return at once.
                    if (inMessagesEnum.isGetRefObject()) {
                        return(decodeGetRefObjectMessage(inStream, genericInfo));
                    }
                    else {

                        this.genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(inStream, inMessagesEnum, genericInfo, GenericAlarmInfo.class.getName());
                    }
                    break;

                case ID_ALARM_TYPE:
                    // Alarm type enum.
                    this.alarmType = (ACCSAlarmTypeEnum)decodeEnumField(inStream, inMessagesEnum, ACCSAlarmTypeEnum.class.getName());
                    break;

                case ID_HOST_NAME:
                    // Host name string.
                    this.hostName=decodeSSIStringField(inStream, inMessagesEnum);
                    break;


                default:
                    // Other ids raise code 13.
                    logger.warning("Unknwon field: "+inFieldID);
                    throw new SSACommException(13);

                }
            }
            catch (MessageFormatException e) {
                // A format error is mapped to code 13.
                logger.warning("Field: "+getFieldIDName(inFieldID.getIntValue())+" "+e.getMessage());

                throw new SSACommException(13);
            }
            catch (CreateObjectException e) {
                // A failure to create an object is mapped to code 2.
                logger.severe("Field: "+getFieldIDName(inFieldID.getIntValue())+" "+e.getMessage());

                throw new SSACommException(2);
            }

            // Null on success.
            return(null);

        }

    }



    /**
     * Hard drive alarm holding the drive type and its status.
     */
    public static class HardDriveAlarm extends Alarm {

        /**
         * Per-class serial id.
         */
        private static final long serialVersionUID=1L;
        /**
         * Own logger.
         */
        public static transient Logger logger=Logger.getLogger(HardDriveAlarm.class.getName());

        /**
         * Field 1 is the drive type and field 2 the status.
         */
        public static final int ID_HDD_TYPE=1;
        public static final int ID_CURRENT_STATUS=2;

        /**
         * Both are read by getDescriptionText.
         */
        protected HardDriveTypeEnum harddriveType;
        protected HardDriveStatusEnum currentStatus;

        public HardDriveAlarm() {
            // Base constructor, then clearing.
            super();

            clearAllFields();
        }

        public HardDriveAlarm(int inID) {
            // Same for the indexed constructor.
            super(inID);

            clearAllFields();
        }


        public HardDriveTypeEnum getHardDriveType() {
             // Null until field 1 has been decoded.
             return harddriveType;
        }

        public HardDriveStatusEnum getCurrentStatus() {
             // Null until field 2 has been decoded.
             return currentStatus;
        }

        protected void clearAllFields() {
             // Resets both fields.
             harddriveType = null;
             currentStatus = null;
        }

        public String toString() {
             // Base string plus each present field in brackets.
             String res=super.toString();
             if (harddriveType!=null) {
                  res+=", HarddriveType: ("+harddriveType.toString()+")";
             }

             if (currentStatus!=null) {
                  res+=", CurrentStatus: ("+currentStatus.toString()+")";
             }

             // Logged at FINE.
             logger.fine(res);
             return(res);
        }


        public DataObjectInterface decodeFields(SSIStream inStream, SSIMessagesEnum inMessagesEnum, Cardinal inFieldID) throws SSACommException, InterruptedException {
            try {
                // Ids 0 to 2.
                switch (inFieldID.getIntValue()) {

                case 0: // refObject of GenericAlarmInfo
                    // Reference replies for field 0 return at once.
                    if (inMessagesEnum.isGetRefObject()) {
                        return(decodeGetRefObjectMessage(inStream, genericInfo));
                    }
                    else {
                        this.genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(inStream, inMessagesEnum, genericInfo, GenericAlarmInfo.class.getName());
                    }
                    break;

                case ID_HDD_TYPE:
                    // Drive type enum.
                    harddriveType = (HardDriveTypeEnum)decodeEnumField(inStream, inMessagesEnum, HardDriveTypeEnum.class.getName());
                    break;

                case ID_CURRENT_STATUS:
                    // Status enum.
                    currentStatus = (HardDriveStatusEnum)decodeEnumField(inStream, inMessagesEnum, HardDriveStatusEnum.class.getName());
                    break;

 default:
                     // Other ids raise code 13.
                     logger.warning("Unknwon field: "+inFieldID);
                     throw new SSACommException(13);

                }

            }
            catch (MessageFormatException e) {
                // A format error is mapped to code 13.
                logger.warning("Field: "+getFieldIDName(inFieldID.getIntValue())+" "+e.getMessage());

                throw new SSACommException(13);
            }
            catch (CreateObjectException e) {
                 // A failure to create an object is mapped to code 2.
                 logger.severe("Field: "+getFieldIDName(inFieldID.getIntValue())+" "+e.getMessage());

                 throw new SSACommException(2);
            }

            // Null on success.
            return(null);

        }

        public String getDescriptionText() {
            // A single line, "<type><conjunction><status>".
            StringBuffer resultText = new StringBuffer("");

            // Both enums must be decoded; neither is checked for null.
            resultText.append(harddriveType.toLocalizedString());
            // The ": " separator goes through SSAViewer.localiseConjunction rather than being
            // written directly.
            resultText.append(SSAViewer.localiseConjunction(": "));
            resultText.append(currentStatus.toLocalizedString());
            return (resultText.toString());
        }

    }


	
	/**
	 * TCP congestion alarm naming the peer address and port.
	 */
	public static class TCPCongestionAlarm  extends Alarm {
		/**
		 * Per-class serial id.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Own logger.
		 */
		public static transient Logger logger = Logger.getLogger(TCPCongestionAlarm.class.getName());
		
	    /**
	     * Field 1 is the peer address and field 2 the peer port.
	     */
	    public static final int ID_PEER_ADDRESS = 1;
	    public static final int ID_PEER_PORT = 2;
	    
		/**
		 * Both null until decoded.
		 */
		protected IPAddress peerAddress;
		protected Cardinal peerPort;

		/** default constructor. Set all fields to null
		 */
		public TCPCongestionAlarm() {
			// Base constructor, then clearing.
			super();
			clearAllFields();
		}

		public TCPCongestionAlarm(int identifier) {
			// Same for the indexed constructor.
			super(identifier);
			clearAllFields();
		}

		public IPAddress getPeerAddress() {
			// Null until field 1 has been decoded.
			return peerAddress;
		}

		public Cardinal getPeerPort() {
			// Null until field 2 has been decoded.
			return peerPort;
		}
	
		protected void clearAllFields() {
			// Resets both fields.
			peerAddress = null;
			peerPort = null;
		}	
		
		public String toString() {
			// Base string plus each present field in brackets.
			String valueStr = super.toString();
			if (peerAddress != null) {
				valueStr += ", PeerAddress: (" + peerAddress.toString() + ")";
			}
			if (peerPort != null) {
				valueStr += ", PeerPort: (" + peerPort.toString() + ")";
			}
			// Logged at FINE.
			logger.fine(valueStr);
			return valueStr;
		}
	    
	    /** analyze the list of Fields in order to get all field data
	     * this method must not throw any MessageFormat or Create Object exceptions (these exceptions are caught and
	     * handled inside)

	     * @param msg data stream from whitch fields are extracted 
	     * @param tpMsg message type ([set] response, etc)
	     * @param fieldID indicates which field is being extracted from data stream
	     * @return null, or the object decoded from a get-ref-object message
	     * @throws SSACommException if a problem in field decoding or an unrecognizable fieldID is encountered
	     * @throws InterruptedException if interrupted
	     */
		public DataObjectInterface decodeFields(SSIStream msg, SSIMessagesEnum tpMsg, Cardinal fieldID) 
				throws SSACommException, InterruptedException {
			try {
				// Ids 0 to 2.
				switch ( fieldID.getIntValue() ) {
					case 0: // generic alarm info
						// Reference replies return; otherwise the break inside the else ends the
						// case.
						if (tpMsg.isGetRefObject()) {
							return decodeGetRefObjectMessage(msg, genericInfo);
						} else {
							genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(msg, tpMsg, genericInfo, 
									GenericAlarmInfo.class.getName());
							break;
						}					
						
					case ID_PEER_ADDRESS:
						// Peer address via the IP helper.
						peerAddress = decodeIPAddressField(msg, tpMsg);
						break;
						
					case ID_PEER_PORT:
						// Peer port as a Cardinal.
						peerPort = decodeCardinalField(msg, tpMsg);
						break;
						
					default: // unknown fieldID
						// Other ids raise code 13.
						logger.warning("Unknwon field: " + fieldID);
						throw new SSACommException(13);
				}
			}
			catch (MessageFormatException mfe) {
				// A format error is mapped to code 13.
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + mfe.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException coe) {
				// A failure to create an object is mapped to code 2.
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + coe.getMessage());
				throw new SSACommException(2);
			}
			// Null on success.
			return null;
		}   
	    
	    /** Forms a general string which defines the current object.
	     * @return general string describing this alarm 
	     */
		public String getDescriptionText() {
			// The headline is always followed by "\n", so with no peer data the text ends in a
			// newline.
			StringBuffer descriptionText = new StringBuffer("");

			descriptionText.append(ViewsProp.getString("InfoLinkAlarms.14"));
			descriptionText.append("\n");
			
			if (getPeerAddress() != null) {
				// The Alarm.100 label is joined to the address with no space added.
				descriptionText.append(ViewsProp.getString("Alarm.100"));
				descriptionText.append(getPeerAddress().toString());
				// The port is shown only under an address, after label Alarm.40.
				if (getPeerPort() != null) {
					descriptionText.append("\n");
					descriptionText.append(ViewsProp.getString("Alarm.40"));
					descriptionText.append(getPeerPort().toString());
				}
			}
			// Returns the text.
			return descriptionText.toString();
		}	
	}
	
	public static class InsufficientRAMAlarm  extends Alarm {
		/**
		 * Per-class serial id.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Own logger; there are no fields, so field 0 decoding is inherited.
		 */
		public static transient Logger logger = Logger.getLogger(InsufficientRAMAlarm.class.getName());
		
		/** default constructor.
		 */
		public InsufficientRAMAlarm() {
			// Base constructor only; nothing to clear.
			super();
		}
		
		public InsufficientRAMAlarm(int identifier) {
			// Indexed base constructor only.
			super(identifier);
		}

		protected void clearAllFields() {
		}
		
		/** Forms a general string which defines the current object (alarm).
		 * @return general string describing this Alarm 
		 */
		public String getDescriptionText() {
			// Fixed text, key 234.
			String descriptionText = ViewsProp.getString("InfoAlarmService.234");
			
			return descriptionText;
		}		
	}
	
	public static class LogStampedAlarm  extends Alarm {
		/**
		 * Per-class serial id.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Own logger; the alarm has no fields.
		 */
		public static transient Logger logger = Logger.getLogger(LogStampedAlarm.class.getName());
		
		/** default constructor.
		 */
		public LogStampedAlarm() {
			// Base constructor only.
			super();
		}
		
		public LogStampedAlarm(int identifier) {
			// Indexed base constructor only.
			super(identifier);
		}

		protected void clearAllFields() {
		}

	    /** Forms a general string which defines the current Alarm Service object.
	     * @return general string describing this Alarm 
	     */
		public String getDescriptionText() {
			// Fixed text, key 193.
			String descriptionText = ViewsProp.getString("InfoAlarmService.193");
			return descriptionText;
		}
	}
	
	public static class IPDECTAlarm  extends Alarm {
		/**
		 * Per-class serial id.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Own logger.
		 */
		public static transient Logger logger = Logger.getLogger(IPDECTAlarm.class.getName());
		
	    /**
	     * Field 1 is the alarm type and field 2 the feature.
	     */
	    public static final int ID_ALARM_TYPE = 1;
	    public static final int ID_FEATURE = 2;

		/**
		 * Both null until decoded.
		 */
		protected IPDECTAlarmTypeEnum alarmType;
		protected IPDECTFeatureTypeEnum feature;

		/** default constructor. Set all fields to null
		 */
		public IPDECTAlarm() {
			// Base constructor, then clearing.
			super();
			clearAllFields();
		}
		
		public IPDECTAlarm(int identifier) {
			// Same for the indexed constructor.
			super(identifier);
			clearAllFields();
		}
		
		protected void clearAllFields() {
			// Resets both fields.
			alarmType = null;
			feature = null;
		}
		
		public String toString() {
			// Base string plus each present field in brackets.
			String valueStr = super.toString();
			if (alarmType != null) {
				valueStr += ", AlarmType: (" + alarmType.toString() + ")";
			}
			if (feature != null) {
				valueStr += ", Feature: (" + feature.toString() + ")";
			}
			// Logged at FINE.
			logger.fine(valueStr);
			return valueStr;
		}
	    
	    /** analyze the list of Fields in order to get all field data
	     * this method must not throw any MessageFormat or Create Object exceptions (these exceptions are caught and
	     * handled inside)

	     * @param msg data stream from whitch fields are extracted 
	     * @param tpMsg message type ([set] response, etc)
	     * @param fieldID indicates which field is being extracted from data stream
	     * @return null, or the object decoded from a get-ref-object message
	     * @throws SSACommException if a problem in field decoding or an unrecognizable fieldID is encountered
	     * @throws InterruptedException if interrupted
	     */
		public DataObjectInterface decodeFields(SSIStream msg, SSIMessagesEnum tpMsg, Cardinal fieldID) 
				throws SSACommException, InterruptedException {
			try {
				// Ids 0 to 2.
				switch ( fieldID.getIntValue() ) {
					case 0: // generic alarm info
						// Reference replies return; otherwise the break inside the else ends the
						// case.
						if (tpMsg.isGetRefObject()) {
							return decodeGetRefObjectMessage(msg, genericInfo);
						} else {
							genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(msg, tpMsg, genericInfo, 
									GenericAlarmInfo.class.getName());
							break;
						}				
						
					case ( ID_ALARM_TYPE) :
						// Alarm type enum.
						alarmType = (IPDECTAlarmTypeEnum)decodeEnumField(msg, tpMsg, IPDECTAlarmTypeEnum.class.getName());
						break;

					case ( ID_FEATURE) :
						// Feature enum.
						feature = (IPDECTFeatureTypeEnum)decodeEnumField(msg, tpMsg, IPDECTFeatureTypeEnum.class.getName());
						break;
						
					default: // unknown fieldID
						// Other ids raise code 13.
						logger.warning("Unknwon field: " + fieldID);
						throw new SSACommException(13);
				}
			}
			catch (MessageFormatException mfe) {
				// A format error is mapped to code 13.
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + mfe.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException coe) {
				// A failure to create an object is mapped to code 2.
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + coe.getMessage());
				throw new SSACommException(2);
			}
			// Null on success.
			return null;
		}   
	    
		/** Forms a general string which defines the current Alarm object.
		 * @return general string describing this Alarm 
		 */
		public String getDescriptionText() {
			// Empty when there is no alarm type.
			StringBuffer descriptionText = new StringBuffer("");
			if (alarmType != null) {
				// The localized type is the first line for every type.
				descriptionText.append(alarmType.toLocalizedString());
				// Only type 2 adds the system line and the feature line.
				if (alarmType.getValue().getIntValue() == 2) {
					// the owning IP-DECT system sits three levels up
					if(getParent()!=null && getParent().getParent()!=null) {
						// The grandparent-of-parent is used only when it is an IPDECTSystem.
						DataObjectInterface grandParent = getParent().getParent().getParent();
						if (grandParent instanceof VoIpGroup.IPDECTSystem) {
							VoIpGroup.IPDECTSystem ipdectSystem = (VoIpGroup.IPDECTSystem)grandParent;
							// The line number is preferred; the node address is shown only when
							// there is no line number.
							if (ipdectSystem.getLineNumber() != null) {
								descriptionText.append("\n");
								descriptionText.append(ViewsProp.getString("InfoIPDECTSystemStatus.1"));
								descriptionText.append(" ");
								descriptionText.append(ipdectSystem.getLineNumber().toString());
							} else if (ipdectSystem.getNodeAddress() != null) {
								descriptionText.append("\n");
								descriptionText.append(ViewsProp.getString("InfoIPDECTSystemStatus.2"));
								descriptionText.append(" ");
								descriptionText.append(ipdectSystem.getNodeAddress().toString());
							}
						}
					}
					// The feature line uses label Alarm.210 and needs the feature to be decoded.
					if(feature != null) {
						descriptionText.append("\n");
						descriptionText.append(ViewsProp.getString("Alarm.210"));
						descriptionText.append(" ");								
						descriptionText.append(feature.toLocalizedString());
					}
				}
			}
			// Returns one to three lines.
			return descriptionText.toString();
		}
	}
	
	public static class GeneralAlarm  extends Alarm {
		/**
		 * Per-class serial id.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Own logger; the alarm has no fields.
		 */
		public static transient Logger logger = Logger.getLogger(GeneralAlarm.class.getName());
		
		/** default constructor.
		 */
		public GeneralAlarm() {
			// Base constructor only.
			super();
		}
		
		public GeneralAlarm(int identifier) {
			// Indexed base constructor only.
			super(identifier);
		}

		protected void clearAllFields() {
		}
		
		/** Forms a general string which defines the current object (alarm).
		 * @return general string describing this Alarm 
		 */
		public String getDescriptionText() {
			// Fixed text, key 205.
			String descriptionText = ViewsProp.getString("InfoAlarmService.205");
			
			return descriptionText;
		}		
	}

	public static class NonSelectAlarm  extends Alarm {
		/**
		 * Per-class serial id.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Own logger.
		 */
		public static transient Logger logger = Logger.getLogger(NonSelectAlarm.class.getName());
		
	    /**
	     * Field id of the alarm type.
	     */
	    public static final int ID_ALARM_TYPE = 1;
	    
		/**
		 * Null until decoded.
		 */
		protected NonSelectAlarmTypeEnum alarmType;

		/** default constructor. Set all fields to null
		 */
		public NonSelectAlarm() {
			// Base constructor, then clearing.
			super();
			clearAllFields();
		}
		
		public NonSelectAlarm(int identifier) {
			// Same for the indexed constructor.
			super(identifier);
			clearAllFields();
		}
		
		protected void clearAllFields() {
			// Resets the type.
			alarmType = null;
		}
		
		public String toString() {
			// Base string plus the alarm type in brackets.
			String valueStr = super.toString();
			if(alarmType != null) {
				valueStr += ", AlarmType: (" + alarmType.toString() + ")";
			}
			// Logged at FINE.
			logger.fine(valueStr);
			return valueStr;
		}
	    
	    /** analyze the list of Fields in order to get all field data
	     * this method must not throw any MessageFormat or Create Object exceptions (these exceptions are caught and
	     * handled inside)

	     * @param msg data stream from whitch fields are extracted 
	     * @param tpMsg message type ([set] response, etc)
	     * @param fieldID indicates which field is being extracted from data stream
	     * @return null, or the object decoded from a get-ref-object message
	     * @throws SSACommException if a problem in field decoding or an unrecognizable fieldID is encountered
	     * @throws InterruptedException if interrupted
	     */
		public DataObjectInterface decodeFields(SSIStream msg, SSIMessagesEnum tpMsg, Cardinal fieldID) 
				throws SSACommException, InterruptedException {
			try {
				// Ids 0 and 1.
				switch ( fieldID.getIntValue() ) {
					case 0: // generic alarm info
						// Reference replies return; otherwise the break inside the else ends the
						// case.
						if (tpMsg.isGetRefObject()) {
							return decodeGetRefObjectMessage(msg, genericInfo);
						} else {
							genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(msg, tpMsg, genericInfo, 
									GenericAlarmInfo.class.getName());
							break;
						}				
						
					case ( ID_ALARM_TYPE) :
						// Alarm type enum.
						alarmType = (NonSelectAlarmTypeEnum)decodeEnumField(msg, tpMsg, NonSelectAlarmTypeEnum.class.getName());
						break;

					default: // unknown fieldID
						// Other ids raise code 13.
						logger.warning("Unknwon field: " + fieldID);
						throw new SSACommException(13);
				}
			}
			catch (MessageFormatException mfe) {
				// A format error is mapped to code 13.
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + mfe.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException coe) {
				// A failure to create an object is mapped to code 2.
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + coe.getMessage());
				throw new SSACommException(2);
			}
			// Null on success.
			return null;
		}   

		/** Forms a general string which defines the current object (alarm), based on its alarm type.
		 * @return general string describing this Alarm 
		 */
		public String getDescriptionText() {
			// Empty for type values outside 1 to 4.
			StringBuffer descriptionText = new StringBuffer("");
			// alarmType must be decoded; its value is read without a null check. Types 1 to 4 map
			// to keys 220, 221, 223 and 224.
			switch (alarmType.getValue().getIntValue()){
				case 1:
					descriptionText.append(ViewsProp.getString("InfoAlarmService.220"));
					break;
				case 2:
					descriptionText.append(ViewsProp.getString("InfoAlarmService.221"));
					break;
				case 3:
					descriptionText.append(ViewsProp.getString("InfoAlarmService.223"));
					break;
				case 4:
					descriptionText.append(ViewsProp.getString("InfoAlarmService.224"));
					break;
			}
			// Returns the single line.
			return descriptionText.toString();
		}		
	}

	public static class ExpirationAlarm  extends Alarm {
		/**
		 * Per-class serial id.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Own logger.
		 */
		public static transient Logger logger = Logger.getLogger(ExpirationAlarm.class.getName());
		
	    /**
	     * Field 1 is the alarm type and field 2 a Cardinal named opaque.
	     */
	    public static final int ID_ALARM_TYPE = 1;
	    public static final int ID_OPAQUE = 2;

		/**
		 * Both are read by getDescriptionText.
		 */
		protected ExpirationAlarmTypeEnum alarmType;
		protected Cardinal opaque;

		/** default constructor. Set all fields to null
		 */
		public ExpirationAlarm() {
			// Base constructor, then clearing.
			super();
			clearAllFields();
		}
		
		public ExpirationAlarm(int identifier) {
			// Same for the indexed constructor.
			super(identifier);
			clearAllFields();
		}
		
		protected void clearAllFields() {
			// Resets both fields.
			alarmType = null;
			opaque = null;
		}
		
	    /** analyze the list of Fields in order to get all field data
	     * this method must not throw any MessageFormat or Create Object exceptions (these exceptions are caught and
	     * handled inside)

	     * @param msg data stream from whitch fields are extracted 
	     * @param tpMsg message type ([set] response, etc)
	     * @param fieldID indicates which field is being extracted from data stream
	     * @return null, or the object decoded from a get-ref-object message
	     * @throws SSACommException if a problem in field decoding or an unrecognizable fieldID is encountered
	     * @throws InterruptedException if interrupted
	     */
		public DataObjectInterface decodeFields(SSIStream msg, SSIMessagesEnum tpMsg, Cardinal fieldID) 
				throws SSACommException, InterruptedException {
			try {
				// Ids 0 to 2.
				switch ( fieldID.getIntValue() ) {
					case 0: // generic alarm info
						// Reference replies return; otherwise the break inside the else ends the
						// case.
						if (tpMsg.isGetRefObject()) {
							return decodeGetRefObjectMessage(msg, genericInfo);
						} else {
							genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(msg, tpMsg, genericInfo, 
									GenericAlarmInfo.class.getName());
							break;
						}				
					case ( ID_ALARM_TYPE) :
						// Alarm type enum.
						alarmType = (ExpirationAlarmTypeEnum)decodeEnumField(msg, tpMsg, ExpirationAlarmTypeEnum.class.getName());
						break;

					case ( ID_OPAQUE) :
						// opaque as a Cardinal.
						opaque = decodeCardinalField(msg, tpMsg);
						break;

					default: // unknown fieldID
						// Other ids raise code 13.
						logger.warning("Unknwon field: " + fieldID);
						throw new SSACommException(13);
				}
			}
			catch (MessageFormatException mfe) {
				// A format error is mapped to code 13.
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + mfe.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException coe) {
				// A failure to create an object is mapped to code 2.
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + coe.getMessage());
				throw new SSACommException(2);
			}
			// Null on success.
			return null;
		}   

		/** Forms a general string which defines the current object (alarm), based on its alarm type.
		 * @return general string describing this Alarm 
		 */
		public String getDescriptionText() {
			// Both fields must be decoded; neither is checked for null.
			StringBuffer descriptionText = new StringBuffer("");
			// Type 4 returns the single key 238 at once, and opaque is not read.
			if((alarmType.getValue().getIntValue() == 4)) {
				descriptionText.append(ViewsProp.getString("InfoAlarmService.238"));
				return descriptionText.toString();
			} else {
				// For other types, an opaque of 0 picks headline Alarm.214 and any other value
				// picks Alarm.213.
				if(opaque.getIntValue() == 0) {
					descriptionText.append(ViewsProp.getString("Alarm.214"));
				} else {
					descriptionText.append(ViewsProp.getString("Alarm.213"));
				}
				descriptionText.append("\n");
				
				// The second line is labelled Alarm.215 and names the type: 1, 2 and 3 give keys
				// 235, 236 and 237.
				descriptionText.append(ViewsProp.getString("Alarm.215"));
				descriptionText.append(" ");
				
				switch (alarmType.getValue().getIntValue()){
					case 1 :
						descriptionText.append(ViewsProp.getString("InfoAlarmService.235"));
						break;
					case 2 :
						descriptionText.append(ViewsProp.getString("InfoAlarmService.236"));
						break;
					case 3 :
						descriptionText.append(ViewsProp.getString("InfoAlarmService.237"));
						break;
				}
				
				// A non-zero opaque adds it as a third line. Type 2 with opaque 14 gives
				// "<213>\n<215> <236>\n<143> 14".
				if(opaque.getIntValue() != 0) {
					descriptionText.append("\n");
					descriptionText.append(ViewsProp.getString("Alarm.143"));
					descriptionText.append(" ");
					descriptionText.append(opaque.toString());
				}
			}
			// Returns two or three lines.
			return descriptionText.toString();
		}		
		
		/** Forms a general string which defines the current Alarm object.
		 * @return general string describing this Alarm 
		 */
		public String toString() {
			// Base string plus each present field in brackets.
			String valueStr = super.toString();
			if(alarmType != null) {
				valueStr += ", AlarmType: (" + alarmType.toString() + ")";
			}
			if(opaque != null) {
				valueStr += ", Opaque: (" + opaque.toString() + ")";
			}
			// Logged at FINE.
			logger.fine(valueStr);
			return valueStr;
		}
	}

  public static class NetworkingAlarm extends Alarm
  {
    /**
     * Per-class serial id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Ids 1 to 6 match the six fields.
     */
    public static final int ID_CONNECTION_TYPE       = 1;
    public static final int ID_ISSUE_TYPE            = 2;
    public static final int ID_SET_TYPE              = 3;
    public static final int ID_USER_NAME             = 4;
    public static final int ID_USER_NUMBER           = 5;
    public static final int ID_IP_ADDRESS            = 6;
    
    /**
     * Own logger.
     */
    public static transient Logger logger = Logger.getLogger(NetworkingAlarm.class.getName()); 
  
    /**
     * The connection type and issue type select the text; the set type is required by the
     * supported layouts.
     */
    protected ConnectionTypeEnum connectionType;
    protected NetworkingIssueTypeEnum issueType;
    protected SetTypeEnum setType;
    protected SSIString userName;
    protected KeypadSequence userNumber;
    protected IPAddress ipAddress;
    
    public NetworkingAlarm()
    {
      // The implicit super() runs first.
      clearAllFields();
    }
    
    public NetworkingAlarm(int referenceIDIn)
    {
      // Indexed base constructor, then clearing.
      super(referenceIDIn);
      clearAllFields();
    }
    
    protected void clearAllFields()
    {
      // Resets all six fields.
      connectionType = null;
      issueType = null;
      setType = null;
      userName = null;
      userNumber = null;
      ipAddress = null;
    }
    
    public String toString()
    {
      // Base string plus each present field.
      String sString = super.toString();
      if (connectionType != null) sString += ", ConnectionType: "+connectionType.toString();
      if (issueType != null)
      {
        sString += ", IssueType: "+issueType.toString();
      }
      if (setType != null)
      {
        sString += ", SetType: "+setType.toString();
      }
      if (userName != null)
      {
        sString += ", UserName: "+userName.toString();
      }
      if (userNumber != null)
      {
        sString += ", UserNumber: "+userNumber.toString();
      }
      if (ipAddress != null)
      {
        sString += ", IP Address: "+ipAddress.toString();
      }
      // Logged at FINE.
      logger.fine(sString);
      return sString;
    }

    public ConnectionTypeEnum getConnectionType()
    {
      // Null until field 1 has been decoded.
      return(connectionType);
    }
    
    public NetworkingIssueTypeEnum getIssueType()
    {
      // Null until field 2 has been decoded.
      return(issueType);
    }
    
    public SetTypeEnum getSetType()
    {
      // Null until field 3 has been decoded.
      return(setType);
    }
    
    public SSIString getUserName()
    {
      // Null until field 4 has been decoded.
      return(userName);
    }
    
    public KeypadSequence getUserNumber()
    {
      // Null until field 5 has been decoded.
      return(userNumber);
    }
    
    public IPAddress getIPAddress()
    {
      // Null until field 6 has been decoded.
      return(ipAddress);
    }
    
    public DataObjectInterface decodeFields(SSIStream szMessage,SSIMessagesEnum msgType,Cardinal fieldID)
      throws SSACommException, InterruptedException
    {
      // Set only by a get-reference reply for field 0, and then returned at the end.
      DataObjectInterface dataObj = null;
      try
      {
        // Ids 0 to 6.
        switch(fieldID.getIntValue())
        {
          case 0:
            // A reference reply stores its result in dataObj.
            if (msgType.isGetRefObject())
            {
              dataObj = decodeGetRefObjectMessage(szMessage,genericInfo);
            }
            else
            {
              // Otherwise the embedded generic info is decoded and replaces the field.
              genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField( szMessage, msgType, genericInfo ,GenericAlarmInfo.class.getName());
            }
            break;
          case ID_CONNECTION_TYPE:
            // Connection type enum.
            connectionType = (ConnectionTypeEnum)decodeEnumField(szMessage,msgType, ConnectionTypeEnum.class.getName());
            break;
          case ID_ISSUE_TYPE:
            // Issue type enum.
            issueType = (NetworkingIssueTypeEnum)decodeEnumField(szMessage,msgType, NetworkingIssueTypeEnum.class.getName());
            break;
          case ID_SET_TYPE:
            // Set type enum.
            setType = (SetTypeEnum)decodeEnumField(szMessage,msgType, SetTypeEnum.class.getName());
            break;
          case ID_USER_NAME:
            // User name string.
            userName = decodeSSIStringField(szMessage,msgType);
            break;
          case ID_USER_NUMBER:
            // User number keypad sequence.
            userNumber = decodeKeypadSequenceField(szMessage,msgType);
            break;
          case ID_IP_ADDRESS:
            // IP address.
            ipAddress = decodeIPAddressField(szMessage,msgType);
            break;
          default:
          {
            // Other ids raise code 13.
            logger.warning("Unknwon field: "+fieldID);
            throw new SSACommException(13);
          }
        }
      }
      catch (MessageFormatException mformat)
      {
        // A format error is mapped to code 13.
        logger.warning("Field: "+getFieldIDName(fieldID.getIntValue())+" "+mformat.getMessage());
        throw new SSACommException(13);
      }
      catch(CreateObjectException cre)
      {
        // A failure to create an object is mapped to code 2.
        logger.severe("Field: "+getFieldIDName(fieldID.getIntValue())+" "+cre.getMessage());
        throw new SSACommException(2);
      }
      // The reference result or null.
      return(dataObj);
    }

	public String getDescriptionText()
	{
    // Empty for connection types other than 6 and 15.
    String sDescription = "";
    // connectionType must be decoded; its value is read without a null check.
    switch(this.connectionType.getValue().getIntValue()) {
      case 6:
        // For type 6, issues 1, 2 and 3 map to keys 260, 261 and 263; any other issue falls back
        // to the issue's toString.
        if(this.issueType.getValue().getIntValue() == 1)
          sDescription = ViewsProp.getString("InfoAlarmService.260");
        else if (this.issueType.getValue().getIntValue() == 2)
          sDescription = ViewsProp.getString("InfoAlarmService.261");
        else if (this.issueType.getValue().getIntValue() == 3)
          sDescription = ViewsProp.getString("InfoAlarmService.263");
        else
          sDescription = this.issueType.toString();

        // The connection-type and set-type lines follow, so setType must be decoded for this
        // layout.
        sDescription = sDescription + "\n" + ViewsProp.getString("InfoAlarmService.36") + " " + this.connectionType.toLocalizedString();
        sDescription = sDescription + "\n" + ViewsProp.getString("InfoAlarmService.262") + " " + this.setType.toLocalizedString();

        // The user number and name lines are optional.
        if(this.getUserNumber() != null)
          sDescription = sDescription + "\n" + ViewsProp.getString("InfoAlarmService.38") + " " + this.userNumber.toString();
        if(this.getUserName() != null)
          sDescription = sDescription + "\n" + ViewsProp.getString("InfoAlarmService.40") + " " + this.userName.toString();
        break;
      case 15:
        // For type 15, issues 4 to 7 map to keys 264, 265, 266 and 268; others use the issue's
        // toString.
        if(this.issueType.getValue().getIntValue() == 4)
          sDescription = ViewsProp.getString("InfoAlarmService.264");
        else if(this.issueType.getValue().getIntValue() == 5)
          sDescription = ViewsProp.getString("InfoAlarmService.265");
        else if(this.issueType.getValue().getIntValue() == 6)
          sDescription = ViewsProp.getString("InfoAlarmService.266");
        else if(this.issueType.getValue().getIntValue() == 7)
          sDescription = ViewsProp.getString("InfoAlarmService.268");
        else
          sDescription = this.issueType.toString();

        sDescription = sDescription + "\n" + ViewsProp.getString("InfoAlarmService.36") + " " + this.connectionType.toLocalizedString();
        // The set type is required here as well.
        sDescription = sDescription + "\n" + ViewsProp.getString("InfoAlarmService.262") + " " + this.setType.toLocalizedString();

        if(this.getUserNumber() != null)
          sDescription = sDescription + "\n" + ViewsProp.getString("InfoAlarmService.38") + " " + this.userNumber.toString();
        if(this.getUserName() != null)
          sDescription = sDescription + "\n" + ViewsProp.getString("InfoAlarmService.40") + " " + this.userName.toString();
        // Only type 15 adds the IP address line, with label 267.
        if(this.getIPAddress() != null)
          sDescription = sDescription + "\n" + ViewsProp.getString("InfoAlarmService.267") + " " + this.ipAddress.toString();

        break;
      default:
    }
		// Returns the built text.
		return sDescription;
	}
  }


  public static class ResilienceAlarm extends Alarm
  {
    /**
     * Per-class serial id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Ids 1 to 3 match the three fields.
     */
    public static final int ID_RESILIENCE_TYPE     = 1;
    public static final int ID_SYSTEM_NAME         = 2;
    public static final int ID_IP_ADDRESS          = 3;
    
    /**
     * Own logger.
     */
    public static transient Logger logger = Logger.getLogger(ResilienceAlarm.class.getName()); 
  
    /**
     * The resilience type selects the text; only type 1 has a layout.
     */
    protected ResilienceTypeEnum resilienceType;
    protected SSIString          systemName;
    protected IPAddress        ipAddress;
    
    public ResilienceAlarm()
    {
      // The implicit super() runs first.
      clearAllFields();
    }
    
    public ResilienceAlarm(int referenceIDIn)
    {
      // Indexed base constructor, then clearing.
      super(referenceIDIn);
      clearAllFields();
    }
    
    protected void clearAllFields()
    {
      // Resets all three fields.
      resilienceType = null;
      systemName = null;
      ipAddress = null;
    }
    
    public String toString()
    {
      // Base string plus each present field.
      String sString = super.toString();
      if (resilienceType != null) sString += ", ResilienceType: "+resilienceType.toString();
      if (systemName != null) sString += ", SystemName: "+systemName.toString();
      if (ipAddress != null) sString += ", IPAddress: "+ipAddress.toString();
      // Logged at FINE.
      logger.fine(sString);
      return sString;
    }

    public ResilienceTypeEnum getResilienceType()
    {
      // Null until field 1 has been decoded.
      return(resilienceType);
    }
    
    public SSIString getSystemName()
    {
      // Null until field 2 has been decoded.
      return(systemName);
    }
    
    public IPAddress getIPAddress()
    {
      // Null until field 3 has been decoded.
      return(ipAddress);
    }
    
    public DataObjectInterface decodeFields(SSIStream szMessage,SSIMessagesEnum msgType,Cardinal fieldID)
      throws SSACommException, InterruptedException
    {
      // Set only by a get-reference reply for field 0.
      DataObjectInterface dataObj = null;
      try
      {
        // Ids 0 to 3.
        switch(fieldID.getIntValue())
        {
          case 0:
            // A reference reply stores its result in dataObj.
            if (msgType.isGetRefObject())
            {
              dataObj = decodeGetRefObjectMessage(szMessage,genericInfo);
            }
            else
            {
              // Otherwise the embedded generic info is decoded and replaces the field.
              genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField( szMessage, msgType, genericInfo ,GenericAlarmInfo.class.getName());
            }
            break;
          case ID_RESILIENCE_TYPE:
            // Resilience type enum.
            resilienceType = (ResilienceTypeEnum)decodeEnumField(szMessage,msgType, ResilienceTypeEnum.class.getName());
            break;
          case ID_SYSTEM_NAME:
            // System name string.
            systemName = decodeSSIStringField(szMessage,msgType);
            break;
          case ID_IP_ADDRESS:
            // IP address.
            ipAddress = decodeIPAddressField(szMessage,msgType);
            break;
          default:
          {
            // Other ids raise code 13.
            logger.warning("Unknwon field: "+fieldID);
            throw new SSACommException(13);
          }
        }
      }
      catch (MessageFormatException mformat)
      {
        // A format error is mapped to code 13.
        logger.warning("Field: "+getFieldIDName(fieldID.getIntValue())+" "+mformat.getMessage());
        throw new SSACommException(13);
      }
      catch(CreateObjectException cre)
      {
        // A failure to create an object is mapped to code 2.
        logger.severe("Field: "+getFieldIDName(fieldID.getIntValue())+" "+cre.getMessage());
        throw new SSACommException(2);
      }
      // The reference result or null.
      return(dataObj);
    }

	public String getDescriptionText()
	{
    // Empty for resilience types other than 1.
    String sDescription = "";
    // resilienceType must be decoded; its value is read without a null check.
    switch(this.resilienceType.getValue().getIntValue()) {
      case 1:
          // Type 1 shows key 270, then the system name and IP lines when present.
          sDescription = ViewsProp.getString("InfoAlarmService.270");
          if(this.systemName != null)
            sDescription = sDescription + "\n" + ViewsProp.getString("InfoAlarmService.275") + " " + this.systemName.toString();
          if(this.ipAddress != null)
            sDescription = sDescription + "\n" + ViewsProp.getString("InfoAlarmService.276") + " " + this.ipAddress.toString();
        break;
      default:
    }
		// Returns the built text.
		return sDescription;
	}
  }


  public static class FilesystemAlarm extends Alarm
  {
    /**
     * Per-class serial id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Field 1 is the alarm type and field 2 the rebooted flag.
     */
    public static final int ID_ALARM_TYPE     = 1;
    public static final int ID_REBOOTED         = 2;
    
    /**
     * Own logger.
     */
    public static transient Logger logger = Logger.getLogger(FilesystemAlarm.class.getName()); 
  
    /**
     * Null until decoded.
     */
    protected FilesystemAlarmTypeEnum alarmType;
    /**
     * A primitive boolean, so it is never null and defaults to false.
     */
    protected boolean           rebooted; // -- true when a device has rebooted
    
    public FilesystemAlarm()
    {
      // The implicit super() runs first.
      clearAllFields();
    }
    
    public FilesystemAlarm(int referenceIDIn)
    {
      // Indexed base constructor, then clearing.
      super(referenceIDIn);
      clearAllFields();
    }
    
    protected void clearAllFields()
    {
      // The flag is reset to false, not null.
      alarmType = null;
      rebooted = false;
    }
    
    public DataObjectInterface decodeFields(SSIStream szMessage,SSIMessagesEnum msgType,Cardinal fieldID)
      throws SSACommException, InterruptedException
    {
      // Set only by a get-reference reply for field 0.
      DataObjectInterface dataObj = null;
      try
      {
        // Ids 0 to 2.
        switch(fieldID.getIntValue())
        {
          case 0:
            // A reference reply stores its result in dataObj.
            if (msgType.isGetRefObject())
            {
              dataObj = decodeGetRefObjectMessage(szMessage,genericInfo);
            }
            else
            {
              // Otherwise the embedded generic info is decoded and replaces the field.
              genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField( szMessage, msgType, genericInfo ,GenericAlarmInfo.class.getName());
            }
            break;
          case ID_ALARM_TYPE:
            // Alarm type enum.
            alarmType = (FilesystemAlarmTypeEnum)decodeEnumField(szMessage,msgType, FilesystemAlarmTypeEnum.class.getName());
            break;
          case ID_REBOOTED:
            // The boolean field has its own decode helper.
            rebooted = decodeBooleanField(szMessage,msgType);
            break;
          default:
          {
            // Other ids raise code 13.
            logger.warning("Unknwon field: "+fieldID);
            throw new SSACommException(13);
          }
        }
      }
      catch (MessageFormatException mformat)
      {
        // A format error is mapped to code 13.
        logger.warning("Field: "+getFieldIDName(fieldID.getIntValue())+" "+mformat.getMessage());
        throw new SSACommException(13);
      }
      catch(CreateObjectException cre)
      {
        // A failure to create an object is mapped to code 2.
        logger.severe("Field: "+getFieldIDName(fieldID.getIntValue())+" "+cre.getMessage());
        throw new SSACommException(2);
      }
      // The reference result or null.
      return(dataObj);
    }

	public String getDescriptionText()
	{
    // Starts from an empty string.
    String sDescription = new String("");
		// alarmType must be decoded; it is read without a null check.
		sDescription = sDescription + alarmType.toLocalizedString();
    if (rebooted)
    {
      // The reboot note is appended directly after the type text with no separator added.
      sDescription = sDescription + ViewsProp.getString("Alarm.220");
    }
		// Returns the single line.
		return sDescription;
	}
    
    public String toString()
    {
      // Base string plus the alarm type when present.
      String sString = super.toString();
      if (alarmType != null) sString += ", AlarmType: ("+alarmType.toString() + ")";
      // The rebooted flag is always printed, as true or false.
      sString += ", Rebooted: ("+Boolean.toString(rebooted) + ")";
      // Logged at FINE.
      logger.fine(sString);
      return sString;
    }

  }


  public static class CCRNotSupportedAlarm extends Alarm
  {
    /**
     * Per-class serial id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Own logger; the alarm has no fields, so field 0 decoding is inherited.
     */
    public static transient Logger logger = Logger.getLogger(CCRNotSupportedAlarm.class.getName()); 
  
    /**
     * The implicit super() is the only step.
     */
    public CCRNotSupportedAlarm()
    {
    }
    
    public CCRNotSupportedAlarm(int referenceIDIn)
    {
      // Indexed base constructor only.
      super(referenceIDIn);
    }
    
    protected void clearAllFields()
    {
    }

	public String getDescriptionText()
	{
    // Fixed text, key 195.
    String sDescription = ViewsProp.getString("InfoAlarmService.195");
		return sDescription;
	}
  }




	
	public static class ContactCenterAlarm extends Alarm
	{
		/**
		 * Per-class serial id.
		 */
		transient private static final long serialVersionUID = 1L;
		/**
		 * Own logger.
		 */
		public static transient Logger logger = Logger.getLogger(ContactCenterAlarm.class.getName());

		/**
		 * Field 1 is the type and field 2 the address.
		 */
		public static final int ID_TYPE = 1;
		public static final int ID_ADDRESS = 2;

		/**
		 * Both null until decoded.
		 */
		protected ContactCenterAlarmTypeEnum type;
		protected IPAddress ipAddress;
		/**
		 * Base constructor, then clearing.
		 */
		public ContactCenterAlarm()
		{
			super();
			clearAllFields();
		}

		/**
		 * Same for the indexed constructor.
		 */
		public ContactCenterAlarm(int id)
		{
			super(id);
			clearAllFields();
		}

		protected void clearAllFields()
		{
			// Resets both fields.
			type = null;
			ipAddress = null;
		}
		
		public DataObjectInterface decodeFields(SSIStream reader,
				SSIMessagesEnum msgType, Cardinal fieldID)
				throws SSACommException, InterruptedException {
			try{
				// Ids 0 to 2.
				switch (fieldID.getIntValue()){
				case 0 : 
					// Reference replies for field 0 return at once; otherwise the embedded info is
					// decoded.
					if (msgType.isGetRefObject())
						return decodeGetRefObjectMessage(reader, genericInfo);
					else
						genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(reader, msgType, genericInfo, GenericAlarmInfo.class.getName());
					break;
				case ID_TYPE:
					// Type enum.
					type = (ContactCenterAlarmTypeEnum)decodeEnumField(reader, msgType, ContactCenterAlarmTypeEnum.class.getName());
					break;
				case ID_ADDRESS:
					// Address via the IP helper.
					ipAddress = decodeIPAddressField(reader, msgType);
					break;
				default:
					// Other ids raise code 13.
					logger.warning("Unknwon field: "+ fieldID);
					throw new SSACommException(13);
				}
			}catch (MessageFormatException mfe)
			{
				// A format error is mapped to code 13.
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " "+mfe.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException coe)
			{
				// A failure to create an object is mapped to code 2.
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " "+coe.getMessage());
				throw new SSACommException(2);
			}
			// Null on success.
			return null;

		}

		public String getDescriptionText() {
			// Empty for type values other than 1.
			StringBuffer info = new StringBuffer("");
			// type must be decoded; its value is read without a null check.
			switch (type.getValue().getIntValue()){
			case 1 : 
				
				// Type 1 shows InfoAlarmConfiguration.20 and, when an address is known, a line
				// labelled 21.
				info.append(ViewsProp.getString("InfoAlarmConfiguration.20"));
				if (ipAddress != null){
					info.append("\n");
					info.append(ViewsProp.getString("InfoAlarmConfiguration.21"));
					info.append(" ");
					info.append(ipAddress.toString());
				}
				
				break;			
			}

			// Returns the built text.
			return info.toString();
		}
		
		public String toString(){
			// Base string plus each present field in brackets.
			String val = super.toString();
			if (type != null)
				val = val + ", Type: (" + type.toString() +")";
			if (ipAddress != null)
				val = val + ", Address: (" + ipAddress.toString() +")";
			// Logged at FINE.
			logger.fine(val);
			return val;
		}

	}
	
	public static class ZangSynchronizationAlarm extends Alarm
	{
		/**
		 * Per-class serial id.
		 */
		transient private static final long serialVersionUID = 1L;
		/**
		 * Own logger.
		 */
		public static transient Logger logger = Logger.getLogger(ZangSynchronizationAlarm.class.getName());

		/**
		 * Field id of the synchronization type.
		 */
		public static final int ID_TYPE = 1;

		/**
		 * Null until decoded.
		 */
		protected ZangSynchronizationAlarmTypeEnum type;
		
		/**
		 * Base constructor, then clearing.
		 */
		public ZangSynchronizationAlarm()
		{
			super();
			clearAllFields();
		}

		public ZangSynchronizationAlarm(int id)
		{
			// Same for the indexed constructor.
			super(id);
			clearAllFields();
		}

		protected void clearAllFields()
		{
			// Resets the type.
			type = null;
		}
		
		public DataObjectInterface decodeFields(SSIStream reader,
				SSIMessagesEnum msgType, Cardinal fieldID)
				throws SSACommException, InterruptedException {
			try{
				// Ids 0 and 1.
				switch (fieldID.getIntValue()){
				case 0 : 
					// Reference replies for field 0 return at once; otherwise the embedded info is
					// decoded.
					if (msgType.isGetRefObject())
						return decodeGetRefObjectMessage(reader, genericInfo);
					else
						genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(reader, msgType, genericInfo, GenericAlarmInfo.class.getName());
					break;
				case ID_TYPE:
					// Type enum.
					type = (ZangSynchronizationAlarmTypeEnum)decodeEnumField(reader, msgType, ZangSynchronizationAlarmTypeEnum.class.getName());
					break;
				default:
					// Other ids raise code 13.
					logger.warning("Unknwon field: "+ fieldID);
					throw new SSACommException(13);
				}
			}catch (MessageFormatException mfe)
			{
				// A format error is mapped to code 13.
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " "+mfe.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException coe)
			{
				// A failure to create an object is mapped to code 2.
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " "+coe.getMessage());
				throw new SSACommException(2);
			}
			// Null on success.
			return null;

		}

		public String getDescriptionText() {
			StringBuffer info = new StringBuffer("");
			
			// Headline key 280 always; the type line with label 281 follows only when the type is
			// known.
			info.append(ViewsProp.getString("InfoAlarmService.280"));
			if (type != null){
				info.append("\n");
				info.append(ViewsProp.getString("InfoAlarmService.281"));
				info.append(" ");
				info.append(type.toLocalizedString());
			}

			// Returns one or two lines.
			return info.toString();
		}
		
		public String toString(){
			// Base string plus the type in brackets.
			String val = super.toString();
			if (type != null)
				val = val + ", Type: (" + type.toString() +")";
			// Logged at FINE.
			logger.fine(val);
			return val;
		}

	}
	
	public static class CloudCustomisationAlarm extends Alarm
	{
		/**
		 * Per-class serial id.
		 */
		transient private static final long serialVersionUID = 1L;
		/**
		 * Own logger.
		 */
		public static transient Logger logger = Logger.getLogger(CloudCustomisationAlarm.class.getName());

		/**
		 * Field 1 is the alarm type and field 2 the resource name.
		 */
		public static final int ID_TYPE = 1;
		public static final int ID_RESOURCE = 2;

		/**
		 * Both null until decoded.
		 */
		protected CloudCustomisationAlarmTypeEnum alarmType;
		protected SSIString resource;
		
		/**
		 * Base constructor, then clearing.
		 */
		public CloudCustomisationAlarm()
		{
			super();
			clearAllFields();
		}

		public CloudCustomisationAlarm(int id)
		{
			// Same for the indexed constructor.
			super(id);
			clearAllFields();
		}

		protected void clearAllFields()
		{
			// Resets both fields.
			alarmType=null;
			resource=null;
		}
		
		public DataObjectInterface decodeFields(SSIStream reader,
				SSIMessagesEnum msgType, Cardinal fieldID)
				throws SSACommException, InterruptedException {
			try{
				// Ids 0 to 2.
				switch (fieldID.getIntValue()){
				case 0 : 
					// Reference replies for field 0 return at once; otherwise the embedded info is
					// decoded.
					if (msgType.isGetRefObject())
						return decodeGetRefObjectMessage(reader, genericInfo);
					else
						genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(reader, msgType, genericInfo, GenericAlarmInfo.class.getName());
					break;
				case ID_TYPE:
					// Alarm type enum.
					alarmType = (CloudCustomisationAlarmTypeEnum)decodeEnumField(reader, msgType, CloudCustomisationAlarmTypeEnum.class.getName());
					break;
				case ID_RESOURCE:
					// Resource string.
					resource = decodeSSIStringField(reader, msgType);
					break;
				default:
					// Other ids raise code 13.
					logger.warning("Unknwon field: "+ fieldID);
					throw new SSACommException(13);
				}
			}catch (MessageFormatException mfe)
			{
				// A format error is mapped to code 13.
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " "+mfe.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException coe)
			{
				// A failure to create an object is mapped to code 2.
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " "+coe.getMessage());
				throw new SSACommException(2);
			}
			// Null on success.
			return null;

		}

		public String getDescriptionText() {
			// Empty for type values outside 1 to 5.
			StringBuffer info = new StringBuffer("");
			// alarmType must be decoded; its value is read without a null check. Types 1 to 5 map
			// to keys 290 to 294.
			switch (alarmType.getValue().getIntValue()){
			case 1 : 
				
				info.append(ViewsProp.getString("InfoAlarmService.290"));
				// Type 1 labels the resource with key 295, while types 2 to 5 use key 296.
				if (resource != null){
					info.append("\n");
					info.append(ViewsProp.getString("InfoAlarmService.295"));
					info.append(" ");
					info.append(resource.toString());
				}
				
				break;
			case 2 : 
				
				info.append(ViewsProp.getString("InfoAlarmService.291"));
				if (resource != null){
					info.append("\n");
					info.append(ViewsProp.getString("InfoAlarmService.296"));
					info.append(" ");
					info.append(resource.toString());
				}
				
				break;
			case 3 : 
				
				info.append(ViewsProp.getString("InfoAlarmService.292"));
				if (resource != null){
					info.append("\n");
					info.append(ViewsProp.getString("InfoAlarmService.296"));
					info.append(" ");
					info.append(resource.toString());
				}
				
				break;
			case 4 : 
				
				info.append(ViewsProp.getString("InfoAlarmService.293"));
				if (resource != null){
					info.append("\n");
					info.append(ViewsProp.getString("InfoAlarmService.296"));
					info.append(" ");
					info.append(resource.toString());
				}
				
				break;
			case 5 : 
				
				info.append(ViewsProp.getString("InfoAlarmService.294"));
				if (resource != null){
					info.append("\n");
					info.append(ViewsProp.getString("InfoAlarmService.296"));
					info.append(" ");
					info.append(resource.toString());
				}
				
				break;
			}

			// Returns one or two lines.
			return info.toString();
		}
		
		public String toString(){
			// Base string plus each present field in brackets.
			String val = super.toString();
			if (alarmType != null)
				val = val + ", AlarmType: (" + alarmType.toString() +")";
			logger.fine(val);
			if (resource != null)
				val = val + ", Resource: (" + resource.toString() +")";
			// The FINE log shows the string including the resource.
			logger.fine(val);
			return val;
		}

	}
	public static class MediaManagerAlarm extends Alarm
	{
		/**
		 * Per-class serial id.
		 */
		transient private static final long serialVersionUID = 1L;
		
		// Logs under the storage alarm's logger name
		public static transient Logger logger = Logger.getLogger(StorageAlarm.class.getName());

		/**
		 * Field id of the media manager status.
		 */
		public static final int ID_CURRENT_STATUS = 1;

		/**
		 * Null until decoded.
		 */
		protected MediaManagerStatusEnum currentStatus;
		/**
		 * Base constructor, then clearing.
		 */
		public MediaManagerAlarm()
		{
			super();
			clearAllFields();
		}

		public MediaManagerAlarm(int id)
		{
			// Same for the indexed constructor.
			super(id);
			clearAllFields();
		}

		public MediaManagerStatusEnum getCurrentStatus() {
			// Null until field 1 has been decoded.
			return currentStatus;
		}

		protected void clearAllFields(){
			// Resets the status.
			this.currentStatus = null;
		}

		public String getDescriptionText() {
			// Headline key 300.
			String sDescription = ViewsProp.getString("InfoAlarmService.300");		
			// The status goes on the same line after a space; it must be decoded, as it is read
			// without a null check.
			sDescription += " " + this.getCurrentStatus().toLocalizedString();
			return sDescription;
		}
		
		public String toString(){
			// Base string plus the status when present.
			String val = super.toString();
			if (currentStatus != null)
				val = val + ", CurrentStatus: " + currentStatus.toString();
			// Logged at FINE.
			logger.fine(val);
			return val;
		}


		public DataObjectInterface decodeFields(SSIStream reader,SSIMessagesEnum msgType, Cardinal fieldID) throws SSACommException, InterruptedException {
			try{
				// Ids 0 and 1.
				switch (fieldID.getIntValue()){
				case 0 : 
					// Reference replies for field 0 return at once; otherwise the embedded info is
					// decoded.
					if (msgType.isGetRefObject())
						return decodeGetRefObjectMessage(reader, genericInfo);
					else
						genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(reader, msgType, genericInfo, GenericAlarmInfo.class.getName());
					break;
				case ID_CURRENT_STATUS:
					// Status enum.
					currentStatus = (MediaManagerStatusEnum)decodeEnumField(reader, msgType, MediaManagerStatusEnum.class.getName());
					break;
				default:
					// Other ids raise code 13.
					logger.warning("Unknwon field: "+ fieldID);
					throw new SSACommException(13);
				}
			}catch (MessageFormatException mfe)
			{
				// A format error is mapped to code 13.
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " "+mfe.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException coe)
			{
				// A failure to create an object is mapped to code 2.
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " "+coe.getMessage());
				throw new SSACommException(2);
			}
			// Null on success.
			return null;
			}
	}
	public static class MessageFilterAlarm extends Alarm
	{
		/**
		 * Per-class serial id.
		 */
		transient private static final long serialVersionUID = 1L;
		/**
		 * Own logger.
		 */
		public static transient Logger logger = Logger.getLogger(MessageFilterAlarm.class.getName());
		/**
		 * Field id of the address.
		 */
		public static final int ID_ADDRESS = 1;
		/**
		 * Null until decoded.
		 */
		protected IPAddress ipAddress;
		/**
		 * Base constructor, then clearing.
		 */
		public MessageFilterAlarm()
		{
			super();
			clearAllFields();
		}

		public MessageFilterAlarm(int id)
		{
			// Same for the indexed constructor.
			super(id);
			clearAllFields();
		}

		protected void clearAllFields()
		{
			// Resets the address.
			ipAddress = null;
		}
		
		public DataObjectInterface decodeFields(SSIStream reader,
				SSIMessagesEnum msgType, Cardinal fieldID)
				throws SSACommException, InterruptedException {
			try{
				// Ids 0 and 1.
				switch (fieldID.getIntValue()){
				case 0 : 
					// Reference replies for field 0 return at once; otherwise the embedded info is
					// decoded.
					if (msgType.isGetRefObject())
						return decodeGetRefObjectMessage(reader, genericInfo);
					else
						genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(reader, msgType, genericInfo, GenericAlarmInfo.class.getName());
					break;
				case ID_ADDRESS:
					// Address via the IP helper.
					ipAddress = decodeIPAddressField(reader, msgType);
					break;
				default:
					// Other ids raise code 13.
					logger.warning("Unknwon field: "+ fieldID);
					throw new SSACommException(13);
				}
			}catch (MessageFormatException mfe)
			{
				// A format error is mapped to code 13.
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " "+mfe.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException coe)
			{
				// A failure to create an object is mapped to code 2.
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " "+coe.getMessage());
				throw new SSACommException(2);
			}
			// Null on success.
			return null;

		}

		public String getDescriptionText() {
			StringBuffer info = new StringBuffer("");
			
			// Headline key 285, then an address line with label 276 when known.
			info.append(ViewsProp.getString("InfoAlarmService.285"));
			if (ipAddress != null){
				info.append("\n");
				info.append(ViewsProp.getString("InfoAlarmService.276"));
				info.append(" ");
				info.append(ipAddress.toString());
				
			}
			
			// Returns one or two lines.
			return info.toString();
		}
		
		public String toString(){
			// Base string plus the address in brackets.
			String val = super.toString();
			if (ipAddress != null)
				val = val + ", Address: (" + ipAddress.toString() +")";
			// Logged at FINE.
			logger.fine(val);
			return val;
		}

	}


	/**
	 * The <code>VRLStorageAlarm</code> class represents a VRL storage alarm.
	 *
	 */
	public static class VRLStorageAlarm extends Alarm
	{
		/**
		 * Per-class serial id.
		 */
		private static final long serialVersionUID = 1L;

		/** Shares its logger name with <code>StorageAlarm</code>. */
		public static transient Logger logger = 
			Logger.getLogger(StorageAlarm.class.getName());

		/** VRL Storage Status */
		public static final int ID_CURRENT_STATUS = 1;

		/** The <code>currentStatus</code> field. */
		protected VRLStorageStatusEnum currentStatus;

		/** 
		 * Initializes an instance of <code>VRLStorageAlarm</code>. This
		 * default constructor will create a <code>VRLStorageAlarm</code>
		 * object with the field variables cleared.
		 */
		public VRLStorageAlarm()
		{
			// Base constructor, then clearing.
			super();
			clearAllFields();
		}

		/** 
		 * Initializes an instance of <code>VRLStorageAlarm</code>. This
		 * constructor will create a <code>VRLStorageAlarm</code>
		 * object with the field variables cleared and with the given
		 * <code>instanceValue</code>.
		 *
		 * @param instanceValue Created for this instance.
		 */
		public VRLStorageAlarm(int instanceValue)
		{
			// Indexed base constructor, then clearing.
			super(instanceValue);
			clearAllFields();
		}

		/** 
		 * Returns the value of <code>currentStatus</code> field.
		 *
		 * @return the value of <code>currentStatus</code> field.
		 */
		public VRLStorageStatusEnum getCurrentStatus() { return currentStatus; }

		/**
		 * Clears all attributes of this <code>VRLStorageAlarm</code> object.
		 * This method overrides the method clearAllFields in <code>Alarm</code>.
		 */
		protected void clearAllFields() 
		{
			// Resets the status.
			currentStatus = null;
		}

		/** 
		 * Construct the description text of the alarm and return it.
		 */
		public String getDescriptionText()
		{
			// Headline key 301, also used by CentralMediaAlarm.
			String sDescription = ViewsProp.getString("InfoAlarmService.301"); 
			// The status must be decoded; it is read without a null check.
			sDescription += " " + getCurrentStatus().toLocalizedString();
			return sDescription;
		}

		/**
		 * Returns the <code>String</code> representation of
		 * <code>VRLStorageAlarm</code> object.
		 * 
		 * @return The String representation of <code>VRLStorageAlarm</code> object.
		 */
		public String toString() {

			// Base string plus the status when present.
			String text = super.toString();
			if (currentStatus != null) {
				text += ", CurrentStatus: " + currentStatus.toString();
			}
			// Logged at FINE.
			logger.fine(text);
			return text;
		}	

		/**
		 * Decodes the input field for this <code>VRLStorageAlarm</code> object.
		 *
		 * @param stream   The encoded <code>SSIStream</code>.
		 * @param messType The <code>SSIMessagesEnum</code> indicating the type of message.
		 * @param scm      The <code>Cardinal</code> containing the ID of the field.
		 * @return         The result of a getRefObject message, otherwise <code>null</code>
		 * @exception SSACommException Indicates an error decoding fields.
		 * @exception InterruptedException Thrown if thread is interrupted.
		 */
		public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum messType, Cardinal scm) 
			throws SSACommException, InterruptedException
			{
				try {
					// Ids 0 and 1.
					switch (scm.getIntValue()) {
						case 0 : // generic alarm info
							if (messType.isGetRefObject()) {
								// getRefObject messages for genericInfo
								return decodeGetRefObjectMessage(stream, genericInfo);
							}

							// Plain messages decode the embedded info and replace the field.
							genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField(
								stream, messType, genericInfo, GenericAlarmInfo.class.getName());
							break;

						case ID_CURRENT_STATUS : 
							// Status enum.
							currentStatus = 
								(VRLStorageStatusEnum) decodeEnumField(stream, messType, 
									VRLStorageStatusEnum.class.getName());
							break;

						default: 
							// Other ids raise code 13.
							logger.warning("Unknwon field: " + scm);
							throw new SSACommException(13);
					}	
				} catch (MessageFormatException mfe) { 
					// A format error is mapped to code 13.
					logger.warning("Field: " + getFieldIDName(scm.getIntValue()) + " " +  mfe.getMessage());
					throw new SSACommException(13);
				} 
				catch (CreateObjectException coe) {
					// A failure to create an object is mapped to code 2.
					logger.severe("Field: " + getFieldIDName(scm.getIntValue()) + " " + coe.getMessage());
					throw new SSACommException(2);
				}
				// Null on success.
				return null;
			}
			
	};

	/**
	 * The <code>CentralMediaAlarm</code> class represents a central media storage alarm.
	 *
	 */
	public static class CentralMediaAlarm extends Alarm
	{
		/**
		 * Per-class serial id; the class decodes and displays exactly as VRLStorageAlarm does.
		 */
		private static final long serialVersionUID = 1L;

		/** Shares its logger name with <code>StorageAlarm</code>. */
		public static transient Logger logger = 
			Logger.getLogger(StorageAlarm.class.getName());

		/** VRL Storage Status */
		public static final int ID_CURRENT_STATUS = 1;

		/** The <code>currentStatus</code> field. */
		protected VRLStorageStatusEnum currentStatus;

		/** 
		 * Initializes an instance of <code>CentralMediaAlarm</code>. This
		 * default constructor will create a <code>CentralMediaAlarm</code>
		 * object with the field variables cleared.
		 */
		public CentralMediaAlarm()
		{
			// Base constructor, then clearing.
			super();
			clearAllFields();
		}

		/** 
		 * Initializes an instance of <code>CentralMediaAlarm</code>. This
		 * constructor will create a <code>CentralMediaAlarm</code>
		 * object with the field variables cleared and with the given
		 * <code>instanceValue</code>.
		 *
		 * @param instanceValue Created for this instance.
		 */
		public CentralMediaAlarm(int instanceValue)
		{
			// Indexed base constructor, then clearing.
			super(instanceValue);
			clearAllFields();
		}

		/** 
		 * Returns the value of <code>currentStatus</code> field.
		 *
		 * @return the value of <code>currentStatus</code> field.
		 */
		public VRLStorageStatusEnum getCurrentStatus() { return currentStatus; }

		/**
		 * Clears all attributes of this <code>CentralMediaAlarm</code> object.
		 * This method overrides the method clearAllFields in <code>Alarm</code>.
		 */
		protected void clearAllFields() 
		{
			// Resets the status.
			currentStatus = null;
		}

		/** 
		 * Construct the description text of the alarm and return it.
		 */
		public String getDescriptionText()
		{
			// Uses key 301, the same headline as VRLStorageAlarm.
			String sDescription = ViewsProp.getString("InfoAlarmService.301"); 
			// The status must be decoded; it is read without a null check.
			sDescription += " " + getCurrentStatus().toLocalizedString();
			return sDescription;
		}

		/**
		 * Returns the <code>String</code> representation of
		 * <code>CentralMediaAlarm</code> object.
		 * 
		 * @return The String representation of <code>CentralMediaAlarm</code> object.
		 */
		public String toString() {

			// Base string plus the status when present.
			String text = super.toString();
			if (currentStatus != null) {
				text += ", CurrentStatus: " + currentStatus.toString();
			}
			// Logged at FINE.
			logger.fine(text);
			return text;
		}	

		/**
		 * Decodes the input field for this <code>CentralMediaAlarm</code> object.
		 *
		 * @param stream   The encoded <code>SSIStream</code>.
		 * @param messType The <code>SSIMessagesEnum</code> indicating the type of message.
		 * @param scm      The <code>Cardinal</code> containing the ID of the field.
		 * @return         The result of a getRefObject message, otherwise <code>null</code>
		 * @exception SSACommException Indicates an error decoding fields.
		 * @exception InterruptedException Thrown if thread is interrupted.
		 */
		public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum messType, Cardinal scm) 
			throws SSACommException, InterruptedException
			{
				try {
					// Ids 0 and 1.
					switch (scm.getIntValue()) {
						case 0 : // generic alarm info
							if (messType.isGetRefObject()) {
								// getRefObject messages for genericInfo
								return decodeGetRefObjectMessage(stream, genericInfo);
							}

							// Plain messages decode the embedded info and replace the field.
							genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField(
								stream, messType, genericInfo, GenericAlarmInfo.class.getName());
							break;

						case ID_CURRENT_STATUS : 
							// Status decoded with the VRL storage status enum.
							currentStatus = 
								(VRLStorageStatusEnum) decodeEnumField(stream, messType, 
									VRLStorageStatusEnum.class.getName());
							break;

						default: 
							// Other ids raise code 13.
							logger.warning("Unknwon field: " + scm);
							throw new SSACommException(13);
					}	
				} catch (MessageFormatException mfe) { 
					// A format error is mapped to code 13.
					logger.warning("Field: " + getFieldIDName(scm.getIntValue()) + " " +  mfe.getMessage());
					throw new SSACommException(13);
				} 
				catch (CreateObjectException coe) {
					// A failure to create an object is mapped to code 2.
					logger.severe("Field: " + getFieldIDName(scm.getIntValue()) + " " + coe.getMessage());
					throw new SSACommException(2);
				}
				// Null on success.
				return null;
			}
			
	};

	/**
	 * The <code>CredentialRecoveryAlarm</code> class represents a Credential Recovery Alarm.
	 *
	 */
	public static class CredentialRecoveryAlarm extends Alarm
	{
		/**
		 * Per-class serial id.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Own logger.
		 */
		public static transient Logger logger = 
			Logger.getLogger(CredentialRecoveryAlarm.class.getName());

		/** Alarm Type */
		public static final int ID_TYPE         = 1;

		/** Username */
		public static final int ID_USERNAME     = 2;
		
		/** EmailAddress */
		public static final int ID_EMAILADDRESS = 3;

		/** The <code>alarmType</code> field. */
		protected CredentialRecoveryAlarmTypeEnum alarmType;

		/** The <code>username</code> field. */
		protected SSIString username;
		
		/** The <code>emailAddress</code> field. */
		protected SSIString emailAddress;
		
		/** 
		 * Initializes an instance of <code>CredentialRecoveryAlarm</code>. This
		 * default constructor will create a <code>CredentialRecoveryAlarm</code>
		 * object with the field variables cleared.
		 */
		public CredentialRecoveryAlarm()
		{
			// Base constructor, then clearing.
			super();
			clearAllFields();
		}

		/** 
		 * Initializes an instance of <code>CredentialRecoveryAlarm</code>. This
		 * constructor will create a <code>CredentialRecoveryAlarm</code>
		 * object with the field variables cleared and with the given
		 * <code>instanceValue</code>.
		 *
		 * @param instanceValue Created for this instance.
		 */
		public CredentialRecoveryAlarm(int instanceValue)
		{
			// Indexed base constructor, then clearing.
			super(instanceValue);
			clearAllFields();
		}

		/**
		 * Clears all attributes of this <code>CredentialRecoveryAlarm</code> object.
		 * This method overrides the method clearAllFields in <code>Alarm</code>.
		 */
		protected void clearAllFields() 
		{
			// Resets all three fields.
			alarmType  = null;
			username   = null;
			emailAddress = null;
		}

		/**
		 * Decodes the input field for this <code>CredentialRecoveryAlarm</code> object.
		 *
		 * @param stream   The encoded <code>SSIStream</code>.
		 * @param messType The <code>SSIMessagesEnum</code> indicating the type of message.
		 * @param scm      The <code>Cardinal</code> containing the ID of the field.
		 * @return         The result of a getRefObject message, otherwise <code>null</code>
		 * @exception SSACommException Indicates an error decoding fields.
		 * @exception InterruptedException Thrown if thread is interrupted.
		 */
		public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum messType, Cardinal scm) 
			throws SSACommException, InterruptedException
			{
				try {
					// Ids 0 to 3.
					switch (scm.getIntValue()) {
						case 0 : // generic alarm info
							if (messType.isGetRefObject()) {
								// getRefObject messages for genericInfo
								return decodeGetRefObjectMessage(stream, genericInfo);
							}

							// Plain messages decode the embedded info and replace the field.
							genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField(
								stream, messType, genericInfo, GenericAlarmInfo.class.getName());
							break;

						case ID_TYPE         : 
							// Alarm type enum.
							alarmType = 
								(CredentialRecoveryAlarmTypeEnum) decodeEnumField(stream, messType, 
									CredentialRecoveryAlarmTypeEnum.class.getName());
							break;

						case ID_USERNAME     : 
							// User name string.
							username = decodeSSIStringField(stream, messType);
							break;

						case ID_EMAILADDRESS    : 
							// Email address string.
							emailAddress = decodeSSIStringField(stream, messType);
							break;

						default: 
							// Other ids raise code 13.
							logger.warning("Unknwon field: " + scm);
							throw new SSACommException(13);
					}	
				} catch (MessageFormatException mfe) { 
					// A format error is mapped to code 13.
					logger.warning("Field: " + getFieldIDName(scm.getIntValue()) + " " +  mfe.getMessage());
					throw new SSACommException(13);
				} 
				catch (CreateObjectException coe) {
					// A failure to create an object is mapped to code 2.
					logger.severe("Field: " + getFieldIDName(scm.getIntValue()) + " " + coe.getMessage());
					throw new SSACommException(2);
				}
				// Null on success.
				return null;
			}
			
		/** 
		 * Construct the description text of the alarm and return it.
		 */
		public String getDescriptionText()
		{
			// Empty for type values outside 1 to 3.
			StringBuffer text = new StringBuffer("");

			// Add alarm type primary message.
			switch (alarmType.getValue().getIntValue())
			{
				// alarmType must be decoded. Type 1 shows key 305 plus the email address when
				// present.
				case 1 :
					text.append(ViewsProp.getString("InfoAlarmService.305")); 
					if (emailAddress != null) {
						text.append("\n");
						text.append(ViewsProp.getString("InfoAlarmService.311"));
						text.append(" ").append(emailAddress.toString());
					}
					break;
					
				// Type 2 shows key 306 plus the user name when present.
				case 2 :
					text.append(ViewsProp.getString("InfoAlarmService.306")); 
					if (username != null) {
						text.append("\n");
						text.append(ViewsProp.getString("InfoAlarmService.310"));
						text.append(" ").append(username.toString());
					}
					break;
					
				// Type 3 shows key 307 with both email and user name, e.g. "<307>\n<311>
				// a@b\n<310> bob".
				case 3   :
					text.append(ViewsProp.getString("InfoAlarmService.307")); 
					if (emailAddress != null) {
						text.append("\n");
						text.append(ViewsProp.getString("InfoAlarmService.311"));
						text.append(" ").append(emailAddress.toString());
					}
					if (username != null) {
						text.append("\n");
						text.append(ViewsProp.getString("InfoAlarmService.310"));
						text.append(" ").append(username.toString());
					}
					break;
			}

			// Returns the built text.
			return text.toString();
		}

		/**
		 * Returns the <code>String</code> representation of
		 * <code>CredentialRecoveryAlarm</code> object.
		 * 
		 * @return The String representation of <code>CredentialRecoveryAlarm</code> object.
		 */
		public String toString() {

			// Base string plus each present field in brackets.
			String text = super.toString();
			if (alarmType != null) {
				text += ", AlarmType: (" + alarmType.toString() + ")";
			}
			logger.fine(text);
			if (username != null) {
				text += ", Username: (" + username.toString() + ")";
			}
			if (emailAddress != null) {
				text += ", EmailAddress: (" + emailAddress.toString() + ")";
			}
			// The final FINE log includes every field.
			logger.fine(text);
			return text;
		}
	};
	
	/**
	 * The <code>SSOValidationAlarm</code> class represents an SSO Validation Alarm.
	 *
	 */
	public static class SSOValidationAlarm extends Alarm
	{
		/**
		 * Per-class serial id.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Own logger.
		 */
		public static transient Logger logger = 
			Logger.getLogger(SSOValidationAlarm.class.getName());

		/** Alarm type */
		public static final int ID_TYPE          = 1;

		/** Hostname */
		public static final int ID_HOSTNAME      = 2;

		/** Extension number */
		public static final int ID_EXTN_NUMBER   = 3;

		/** The <code>alarmType</code> field. */
		protected SSOValidationAlarmTypeEnum alarmType;

		/** The <code>hostname</code> field. */
		protected SSIString hostname;
		
		/** The <code>extnNumber</code> field. */
		protected SSIString extnNumber;
		
		/** 
		 * Initializes an instance of <code>SSOValidationAlarm</code>. This
		 * default constructor will create a <code>SSOValidationAlarm</code>
		 * object with the field variables cleared.
		 */
		public SSOValidationAlarm()
		{
			// Base constructor, then clearing.
			super();
			clearAllFields();
		}

		/** 
		 * Initializes an instance of <code>SSOValidationAlarm</code>. This
		 * constructor will create a <code>SSOValidationAlarm</code>
		 * object with the field variables cleared and with the given
		 * <code>instanceValue</code>.
		 *
		 * @param instanceValue Created for this instance.
		 */
		public SSOValidationAlarm(int instanceValue)
		{
			// Indexed base constructor, then clearing.
			super(instanceValue);
			clearAllFields();
		}

		/**
		 * Clears all attributes of this <code>SSOValidationAlarm</code> object.
		 * This method overrides the method clearAllFields in <code>Alarm</code>.
		 */
		protected void clearAllFields() 
		{
			// Resets all three fields.
			alarmType  = null;
			hostname   = null;
			extnNumber   = null;
		}

		/**
		 * Decodes the input field for this <code>SSOValidationAlarm</code> object.
		 *
		 * @param stream   The encoded <code>SSIStream</code>.
		 * @param messType The <code>SSIMessagesEnum</code> indicating the type of message.
		 * @param scm      The <code>Cardinal</code> containing the ID of the field.
		 * @return         The result of a getRefObject message, otherwise <code>null</code>
		 * @exception SSACommException Indicates an error decoding fields.
		 * @exception InterruptedException Thrown if thread is interrupted.
		 */
		public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum messType, Cardinal scm) 
			throws SSACommException, InterruptedException
			{
				try {
					// Ids 0 to 3.
					switch (scm.getIntValue()) {
						case 0 : // generic alarm info
							if (messType.isGetRefObject()) {
								// getRefObject messages for genericInfo
								return decodeGetRefObjectMessage(stream, genericInfo);
							}

							// Plain messages decode the embedded info and replace the field.
							genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField(
								stream, messType, genericInfo, GenericAlarmInfo.class.getName());
							break;

						case ID_TYPE         : 
							// Alarm type enum.
							alarmType = 
								(SSOValidationAlarmTypeEnum) decodeEnumField(stream, messType, 
									SSOValidationAlarmTypeEnum.class.getName());
							break;

						case ID_HOSTNAME     : 
							// Host name string.
							hostname = decodeSSIStringField(stream, messType);
							break;

						case ID_EXTN_NUMBER    : 
							// Extension number, decoded as a string.
							extnNumber = decodeSSIStringField(stream, messType);
							break;

						default: 
							// Other ids raise code 13.
							logger.warning("Unknwon field: " + scm);
							throw new SSACommException(13);
					}	
				} catch (MessageFormatException mfe) { 
					// A format error is mapped to code 13.
					logger.warning("Field: " + getFieldIDName(scm.getIntValue()) + " " +  mfe.getMessage());
					throw new SSACommException(13);
				} 
				catch (CreateObjectException coe) {
					// A failure to create an object is mapped to code 2.
					logger.severe("Field: " + getFieldIDName(scm.getIntValue()) + " " + coe.getMessage());
					throw new SSACommException(2);
				}
				// Null on success.
				return null;
			}
			
		/** 
		 * Construct the description text of the alarm and return it.
		 */
		public String getDescriptionText()
		{
			// alarmType must be decoded; types 1 to 5 map to keys 320 to 324.
			StringBuffer text = new StringBuffer("");

			// Add alarm type primary message.
			switch (alarmType.getValue().getIntValue())
			{
				case 1 :
					text.append(ViewsProp.getString("InfoAlarmService.320")); 
					break;
					
				case 2 :
					text.append(ViewsProp.getString("InfoAlarmService.321")); 
					break;

				case 3 :
					text.append(ViewsProp.getString("InfoAlarmService.322")); 
					break;

				case 4 :
					text.append(ViewsProp.getString("InfoAlarmService.323")); 
					break;

				case 5 :
					text.append(ViewsProp.getString("InfoAlarmService.324")); 
					break;

			}
			// The host and extension lines are added for any type, even one with no headline.
			if (hostname != null) {
				text.append("\n");
				text.append(ViewsProp.getString("InfoAlarmService.330"));
				text.append(" ").append(hostname.toString());
			}
			if (extnNumber != null) {
				text.append("\n");
				text.append(ViewsProp.getString("InfoAlarmService.331"));
				text.append(" ").append(extnNumber.toString());
			}

			// Returns the built text.
			return text.toString();
		}

		/**
		 * Returns the <code>String</code> representation of
		 * <code>SSOValidationAlarm</code> object.
		 * 
		 * @return The String representation of <code>SSOValidationAlarm</code> object.
		 */
		public String toString() {

			// Base string plus each present field in brackets.
			String text = super.toString();
			if (alarmType != null) {
				text += ", AlarmType: (" + alarmType.toString() + ")";
			}
			logger.fine(text);
			if (hostname != null) {
				text += ", Hostname: (" + hostname.toString() + ")";
			}
			if (extnNumber != null) {
				text += ", ExtnNumber: (" + extnNumber.toString() + ")";
			}
			// The final FINE log includes every field.
			logger.fine(text);
			return text;
		}
	};





    /**
    * Inner Static Classes for the object Alarm
    **/
    public static class PushNotificationAlarm extends Alarm {
        /**
         * Per-class serial id.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Own logger.
         */
        public static transient Logger logger = Logger.getLogger(PushNotificationAlarm.class.getName());
        /**
         * Field 1 is the alarm type and field 2 the user name.
         */
        public static final int ID_TYPE = 1;
        public static final int ID_USERNAME = 2;


        /**
         * Both null until decoded.
         */
        protected PushNotificationAlarmTypeEnum alarmType;
        protected SSIString username;

        /**
        * the constructor
        **/
        public PushNotificationAlarm(){
            // Base constructor, then clearing.
            super();
            clearAllFields();
        }

        /**
        * the constructor with object id
        * @param objID
        **/
        public PushNotificationAlarm(int objID){
            // Indexed base constructor, then clearing.
            super(objID);
            clearAllFields();
        }

        /**
        * Clear the values of all the fields
        **/
        protected void clearAllFields(){
            // Resets both fields.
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
                // Ids 0 to 2.
                switch (fieldID.getIntValue()){

                    case 0:
                        // Reference replies for field 0 return at once; otherwise the embedded
                        // info is decoded.
                        if( msgType.isGetRefObject() ){
                            return decodeGetRefObjectMessage(data,genericInfo) ;
                        }else{
                            genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField( data, msgType, genericInfo, GenericAlarmInfo.class.getName() );
                        }
                        break;

                    case ID_TYPE:
                        // Alarm type enum.
                        alarmType = (PushNotificationAlarmTypeEnum) decodeEnumField(data,msgType,PushNotificationAlarmTypeEnum.class.getName());
                        break;

                    case ID_USERNAME:
                        // User name string.
                        username = decodeSSIStringField( data, msgType);
                        break;

                    default:
                        // Other ids raise code 13.
                        logger.warning( "Unknwon field: " +fieldID );
                        throw new SSACommException(13);
                }
            }catch(MessageFormatException mfe){
                // A format error is mapped to code 13.
                logger.warning( "Field: "+getFieldIDName(fieldID.getIntValue())+" "+mfe.getMessage() );
                throw new SSACommException(13);
            }catch(CreateObjectException coe){
                // A failure to create an object is mapped to code 2.
                logger.severe( "Field: "+getFieldIDName(fieldID.getIntValue())+" "+coe.getMessage() );
                throw new SSACommException(2);
            }
            // Null on success.
            return null;
        }


        /**
         * @return the description text
         * */
        public String getDescriptionText() {
            // Empty for type values outside 1 to 15.
            StringBuffer text = new StringBuffer("");
            // alarmType must be decoded. Type n from 1 to 15 maps to key 339 + n, so type 7 gives
            // InfoAlarmService.346.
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
            // The user name line with label 360 follows for any type.
            if( username != null ) {
                text.append("\n");
                text.append(ViewsProp.getString("InfoAlarmService.360"));
                text.append(" ");
                text.append(username.toString());
            }
            // Returns one or two lines.
            return text.toString();
        }

        /**
        * Returns a string with the values assigned to every field
        *
        * @return a string mapping the object
        **/
        public String toString() {
            // Base string plus each present field in brackets.
            String text = super.toString();
            if (alarmType != null) {
                text += ", AlarmType: ("+alarmType.toString()+")";
            }
            logger.fine(text);
            if (username != null) {
                text += ", Username: ("+username.toString()+")";
            }
            // The final FINE log includes the user name.
            logger.fine(text);
            return text;
        }
    }

    public static class HubAlarm extends Alarm {
        /**
         * Per-class serial id.
         */
        private static final long serialVersionUID = 1L;
        /**
         * The logger is named after StorageAlarm, not this class.
         */
        public static transient Logger logger = Logger.getLogger(StorageAlarm.class.getName());
        /**
         * Field 1 is the type and field 2 the customer id.
         */
        public static final int ID_TYPE = 1;
        public static final int ID_CUSTOMER_ID = 2;


        /**
         * Both null until decoded.
         */
        protected HubAlarmTypeEnum type;
        protected SSIString customerId;

        /**
        * the constructor
        **/
        public HubAlarm(){
            // Base constructor, then clearing.
            super();
            clearAllFields();
        }

        /**
        * the constructor with object id
        * @param objID
        **/
        public HubAlarm(int objID){
            // Indexed base constructor, then clearing.
            super(objID);
            clearAllFields();
        }



        /**
        * Gets the value of the field Type: HubAlarmTypeEnum
        *
        * @return field Type
        **/
        public HubAlarmTypeEnum getAlarmType(){
            // Null until field 1 has been decoded.
            return type;
        }

        /**
        * Gets the value of the field CustomerID: SSIString
        *
        * @return field CustomerID
        **/
        public SSIString getCustomerid(){
            // Null until field 2 has been decoded.
            return this.customerId;
        }

        /**
        * Clear the values of all the fields
        **/
        protected void clearAllFields(){
            // Resets both fields.
            type = null;
            customerId = null;
        }

        /**
         *  @return Returns the description text
        * */
        public String getDescriptionText() {
            // Empty for type values outside 1 to 5.
            StringBuilder text = new StringBuilder();
            // type must be decoded. Type n from 1 to 5 maps to key 379 + n, so type 2 gives
            // InfoAlarmService.381.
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
            // The customer id line with label 385 follows for any type.
            if( customerId != null ){
                text.append("\n");
                text.append(ViewsProp.getString("InfoAlarmService.385"));
                text.append(" ");
                text.append(customerId.toString());
            }

            // Returns one or two lines.
            return text.toString();
        }

        /**
        * Returns a string with the values assigned to every field
        *
        * @return a string mapping the object
        **/
        public String toString() {
            // Base string plus each present field.
            String text = super.toString();
            if (type != null) {
                text += ", Type: "+type.toString();
            }
            if (customerId != null) {
                text += ", CustomerId: "+customerId.toString();
            }
            // Logged at FINE.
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
                // Ids 0 to 2.
                switch (fieldID.getIntValue()){

                    case 0:
                        // Reference replies for field 0 return at once; otherwise the embedded
                        // info is decoded.
                        if( msgType.isGetRefObject() ){
                            return decodeGetRefObjectMessage(data,genericInfo) ;
                        }else{
                            genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField( data, msgType, genericInfo, GenericAlarmInfo.class.getName() );
                        }
                        break;

                    case ID_TYPE:
                        // Type enum.
                        type = (HubAlarmTypeEnum) decodeEnumField(data,msgType,HubAlarmTypeEnum.class.getName());
                        break;

                    case ID_CUSTOMER_ID:
                        // Customer id string.
                        customerId = decodeSSIStringField( data, msgType);
                        break;

                    default:
                        // Other ids raise code 13.
                        logger.warning( "Unknwon field: " +fieldID );
                        throw new SSACommException(13);
                }
            }catch(MessageFormatException mfe){
                // A format error is mapped to code 13.
                logger.warning( "Field: "+getFieldIDName(fieldID.getIntValue())+" "+mfe.getMessage() );
                throw new SSACommException(13);
            }catch(CreateObjectException coe){
                // A failure to create an object is mapped to code 2.
                logger.severe( "Field: "+getFieldIDName(fieldID.getIntValue())+" "+coe.getMessage() );
                throw new SSACommException(2);
            }
            // Null on success.
            return null;
        }

    }

    public static class MediaManagerStorageAlarm extends Alarm {
        /**
         * Per-class serial id.
         */
        private static final long serialVersionUID = 1L;
        /**
         * The logger is named after StorageAlarm.
         */
        public static transient Logger logger = Logger.getLogger(StorageAlarm.class.getName());
        /**
         * Field id of the status.
         */
        public static final int ID_CURRENT_STATUS = 1;
        /**
         * Uses the same status enum as StorageAlarm.
         */
        protected StorageStatusEnum currentStatus;

        /**
        * the constructor
        **/
        public MediaManagerStorageAlarm(){
            // Base constructor, then clearing.
            super();
            clearAllFields();
        }

        /**
        * the constructor with object id
        * @param objID
        **/
        public MediaManagerStorageAlarm(int objID){
            // Indexed base constructor, then clearing.
            super(objID);
            clearAllFields();
        }

        /**
        * Gets the value of the field CurrentStatus: StorageStatusEnum
        *
        * @return field CurrentStatus
        **/
        public StorageStatusEnum getCurrentStatus(){
            // Null until field 1 has been decoded.
            return currentStatus;
        }

        /**
        * Clear the values of all the fields
        **/
        protected void clearAllFields(){
            // Resets the status.
            currentStatus = null;
        }

        /**
         * @return  the description text
        * */
        public String getDescriptionText() {

            // Generic description text.
            String sDescription = ViewsProp.getString("InfoAlarmService.365");
            // The status line uses the same label as StorageAlarm; the status must be decoded.
            sDescription += "\n"+ViewsProp.getString("InfoLinkAlarms.12")+" "+getCurrentStatus().toLocalizedString();

            // Status specific description text.
            if (currentStatus.getValue().getIntValue() == 3) {
                // Status 3 adds a localized ": " and key 366 on the same line.
                sDescription += SSAViewer.localiseConjunction(": ");
                sDescription += ViewsProp.getString("InfoAlarmService.366");
            }
            // Returns two lines.
            return sDescription;
        }

        /**
        * Returns a string with the values assigned to every field
        *
        * @return a string mapping the object
        **/
        public String toString() {
            // Base string plus the status when present.
            String text = super.toString();
            if (currentStatus != null) {
                text += ", CurrentStatus: "+currentStatus.toString();
            }
            // Logged at FINE.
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
                // Ids 0 and 1.
                switch (fieldID.getIntValue()){

                    case 0:
                        // Reference replies for field 0 return at once; otherwise the embedded
                        // info is decoded.
                        if( msgType.isGetRefObject() ){
                            return decodeGetRefObjectMessage(data,genericInfo) ;
                        }else{
                            genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField( data, msgType, genericInfo, GenericAlarmInfo.class.getName() );
                        }
                        break;

                    case ID_CURRENT_STATUS:
                        // Status enum.
                        currentStatus = (StorageStatusEnum) decodeEnumField(data,msgType,StorageStatusEnum.class.getName());
                        break;

                    default:
                        // Other ids raise code 13.
                        logger.warning( "Unknwon field: " +fieldID );
                        throw new SSACommException(13);
                }
            }catch(MessageFormatException mfe){
                // A format error is mapped to code 13.
                logger.warning( "Field: "+getFieldIDName(fieldID.getIntValue())+" "+mfe.getMessage() );
                throw new SSACommException(13);
            }catch(CreateObjectException coe){
                // A failure to create an object is mapped to code 2.
                logger.severe( "Field: "+getFieldIDName(fieldID.getIntValue())+" "+coe.getMessage() );
                throw new SSACommException(2);
            }
            // Null on success.
            return null;
        }

    }
    public static class RegistrationAlarm extends Alarm {
        /**
         * Per-class serial id.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Own logger.
         */
        public static transient Logger logger = Logger.getLogger(RegistrationAlarm.class.getName());
        /**
         * Field id of the registration alarm type.
         */
        public static final int ID_TYPE = 1;


        /**
         * Null until decoded.
         */
        protected RegistrationAlarmTypeEnum alarmType;

        /**
        * the constructor
        **/
        public RegistrationAlarm(){
            // Base constructor, then clearing.
            super();
            clearAllFields();
        }

        /**
        * the constructor with object id
        * @param objID
        **/
        public RegistrationAlarm(int objID){
            // Indexed base constructor, then clearing.
            super(objID);
            clearAllFields();
        }

        /**
        * Clear the values of all the fields
        **/
        protected void clearAllFields(){
            // Resets the type.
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
                // Ids 0 and 1.
                switch (fieldID.getIntValue()){

                    case 0:
                        // Reference replies for field 0 return at once; otherwise the embedded
                        // info is decoded.
                        if( msgType.isGetRefObject() ){
                            return decodeGetRefObjectMessage(data,genericInfo) ;
                        }else{
                            genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField( data, msgType, genericInfo, GenericAlarmInfo.class.getName() );
                        }
                        break;

                    case ID_TYPE:
                        // Alarm type enum.
                        alarmType = (RegistrationAlarmTypeEnum) decodeEnumField(data,msgType,RegistrationAlarmTypeEnum.class.getName());
                        break;

                    default:
                        // Other ids raise code 13.
                        logger.warning( "Unknwon field: " +fieldID );
                        throw new SSACommException(13);
                }
            }catch(MessageFormatException mfe){
                // A format error is mapped to code 13.
                logger.warning( "Field: "+getFieldIDName(fieldID.getIntValue())+" "+mfe.getMessage() );
                throw new SSACommException(13);
            }catch(CreateObjectException coe){
                // A failure to create an object is mapped to code 2.
                logger.severe( "Field: "+getFieldIDName(fieldID.getIntValue())+" "+coe.getMessage() );
                throw new SSACommException(2);
            }
            // Null on success.
            return null;
        }

        /**
         *  @return Returns the description text
        * */
        public String getDescriptionText() {
        // Empty for types other than 1.
        StringBuffer text = new StringBuffer("");
            // alarmType must be decoded; type 1 maps to key 370.
            switch (alarmType.getValue().getIntValue()) {
            case 1:
                text.append(ViewsProp.getString("InfoAlarmService.370"));
                break;
            }
            // Returns the single line or "".
            return text.toString();
        }

    }

}


/*
** Local Variables:
** java-indent-level: 3
** End:
*/
