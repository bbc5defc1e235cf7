package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.IPAddress;
import data.basictypes.KeypadSequence;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.enums.ConnectionTypeEnum;
import data.enums.FailureTypeEnum;
import data.enums.SSIMessagesEnum;
import java.util.logging.Logger;
import prop.ViewsProp;

/**
 * This is the Alarm data object superclass
 */
public abstract class Alarm extends DataObject {

	/**
	 * The embedded generic alarm information
	 */
	protected GenericAlarmInfo genericInfo;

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
			super(objectHandle);
			//
			// Initialize any optional fields
			clearAllFields();
		}

		/**
		 * Clears all the optional fields for this object
		 */
		protected void clearAllFields() {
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
    		String sDescription = "" ;
    		switch (connectionType.getValue().getIntValue()) {

    			case 1:
    			case 12:

    	    		sDescription = ViewsProp.getString("InfoAlarmService.2");
    	    		//
    	    		sDescription += "\n" + ViewsProp.getString("InfoAlarmService.4") +
    	    				" " + connectionType.toLocalizedString();
    	    		//
    	    		if (getUserName() != null) {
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

    			case 6:

    				sDescription = "";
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

    			case 10:

    	    		sDescription = ViewsProp.getString("InfoAlarmService.26");
    	    		//
    	    		if (getIPAddress() != null) {
    	    			sDescription += "\n" + ViewsProp.getString("InfoAlarmService.28") +
    	    					" " + getIPAddress().toString();
    	    		}
    				break;

    			case 13:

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
    	    		if (getBlockInterval() != null) {
    	    			sDescription += "\n" + ViewsProp.getString("InfoAlarmService.209") +
    	    					" " + getBlockInterval().toString()
    	    					+ " " + ViewsProp.getString("InfoAlarmService.210");
    	    		}
    				break;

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


	        return( sDescription );

	    }

	    /**
	     * Returns a string representation of this object.
	     * @return The string representation of this object
	     */
	    public String toString() {
	        String text = super.toString();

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
			try {
				//
				// See if this is an Embedded Object Field
				int fieldIDValue = fieldID.getIntValue();
				switch (fieldIDValue) {
					case 0 :
						if(messageType.isGetRefObject()) {
							return decodeGetRefObjectMessage(fieldStream, genericInfo);
						} else {
							genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(fieldStream, messageType, genericInfo, data.objects.GenericAlarmInfo.class.getName());
						}
						break;

					case ID_CONNECTION_TYPE:
						connectionType = (ConnectionTypeEnum)decodeEnumField(fieldStream, messageType, data.enums.ConnectionTypeEnum.class.getName());
						break;
					case ID_FAILURE_TYPE:
						failureType = (FailureTypeEnum)decodeEnumField(fieldStream, messageType, data.enums.FailureTypeEnum.class.getName());
						break;
					case ID_USER_NAME:
						userName = decodeSSIStringField(fieldStream, messageType);
						break;
					case ID_USER_NUMBER:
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
						logger.warning("Unknwon field: " + fieldID);
						throw new SSACommException(13);
				} /* END OF switch(fieldId) */

			} catch (MessageFormatException exception) {
				logger.warning("Field: " + this.getFieldIDName(fieldID.getIntValue()) + " "+ exception.getMessage());
				throw new SSACommException(13);

			} catch (CreateObjectException exception) {
				logger.severe("Field: " + this.getFieldIDName(fieldID.getIntValue()) + " "+ exception.getMessage());
				throw new SSACommException(2);
			}
			return(null);
		}

	} /* END OF data.objects.Alarm.AuthenticationAlarm */

}
