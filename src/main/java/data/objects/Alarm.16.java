package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.enums.CredentialRecoveryAlarmTypeEnum;
import data.enums.SSIMessagesEnum;
import data.enums.SSOValidationAlarmTypeEnum;
import data.enums.VRLStorageStatusEnum;
import java.util.logging.Logger;
import prop.ViewsProp;

/**
 * The <code>Alarm</code> class represents an alarm in the alarm service.
 *
 */
public abstract class Alarm extends DataObject {

	protected GenericAlarmInfo genericInfo;

	/**
	 * The <code>VRLStorageAlarm</code> class represents a VRL storage alarm.
	 *
	 */
	public static class VRLStorageAlarm extends Alarm
	{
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
			currentStatus = null;
		}

		/** 
		 * Construct the description text of the alarm and return it.
		 */
		public String getDescriptionText()
		{
			String sDescription = ViewsProp.getString("InfoAlarmService.301"); 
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

			String text = super.toString();
			if (currentStatus != null) {
				text += ", CurrentStatus: " + currentStatus.toString();
			}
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
					switch (scm.getIntValue()) {
						case 0 : // generic alarm info
							if (messType.isGetRefObject()) {
								// getRefObject messages for genericInfo
								return decodeGetRefObjectMessage(stream, genericInfo);
							}

							genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField(
								stream, messType, genericInfo, GenericAlarmInfo.class.getName());
							break;

						case ID_CURRENT_STATUS : 
							currentStatus = 
								(VRLStorageStatusEnum) decodeEnumField(stream, messType, 
									VRLStorageStatusEnum.class.getName());
							break;

						default: 
							logger.warning("Unknwon field: " + scm);
							throw new SSACommException(13);
					}	
				} catch (MessageFormatException mfe) { 
					logger.warning("Field: " + getFieldIDName(scm.getIntValue()) + " " +  mfe.getMessage());
					throw new SSACommException(13);
				} 
				catch (CreateObjectException coe) {
					logger.severe("Field: " + getFieldIDName(scm.getIntValue()) + " " + coe.getMessage());
					throw new SSACommException(2);
				}
				return null;
			}
			
	};

	/**
	 * The <code>CentralMediaAlarm</code> class represents a central media storage alarm.
	 *
	 */
	public static class CentralMediaAlarm extends Alarm
	{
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
			currentStatus = null;
		}

		/** 
		 * Construct the description text of the alarm and return it.
		 */
		public String getDescriptionText()
		{
			String sDescription = ViewsProp.getString("InfoAlarmService.301"); 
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

			String text = super.toString();
			if (currentStatus != null) {
				text += ", CurrentStatus: " + currentStatus.toString();
			}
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
					switch (scm.getIntValue()) {
						case 0 : // generic alarm info
							if (messType.isGetRefObject()) {
								// getRefObject messages for genericInfo
								return decodeGetRefObjectMessage(stream, genericInfo);
							}

							genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField(
								stream, messType, genericInfo, GenericAlarmInfo.class.getName());
							break;

						case ID_CURRENT_STATUS : 
							currentStatus = 
								(VRLStorageStatusEnum) decodeEnumField(stream, messType, 
									VRLStorageStatusEnum.class.getName());
							break;

						default: 
							logger.warning("Unknwon field: " + scm);
							throw new SSACommException(13);
					}	
				} catch (MessageFormatException mfe) { 
					logger.warning("Field: " + getFieldIDName(scm.getIntValue()) + " " +  mfe.getMessage());
					throw new SSACommException(13);
				} 
				catch (CreateObjectException coe) {
					logger.severe("Field: " + getFieldIDName(scm.getIntValue()) + " " + coe.getMessage());
					throw new SSACommException(2);
				}
				return null;
			}
			
	};

	/**
	 * The <code>CredentialRecoveryAlarm</code> class represents a Credential Recovery Alarm.
	 *
	 */
	public static class CredentialRecoveryAlarm extends Alarm
	{
		private static final long serialVersionUID = 1L;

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
			super(instanceValue);
			clearAllFields();
		}

		/**
		 * Clears all attributes of this <code>CredentialRecoveryAlarm</code> object.
		 * This method overrides the method clearAllFields in <code>Alarm</code>.
		 */
		protected void clearAllFields() 
		{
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
					switch (scm.getIntValue()) {
						case 0 : // generic alarm info
							if (messType.isGetRefObject()) {
								// getRefObject messages for genericInfo
								return decodeGetRefObjectMessage(stream, genericInfo);
							}

							genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField(
								stream, messType, genericInfo, GenericAlarmInfo.class.getName());
							break;

						case ID_TYPE         : 
							alarmType = 
								(CredentialRecoveryAlarmTypeEnum) decodeEnumField(stream, messType, 
									CredentialRecoveryAlarmTypeEnum.class.getName());
							break;

						case ID_USERNAME     : 
							username = decodeSSIStringField(stream, messType);
							break;

						case ID_EMAILADDRESS    : 
							emailAddress = decodeSSIStringField(stream, messType);
							break;

						default: 
							logger.warning("Unknwon field: " + scm);
							throw new SSACommException(13);
					}	
				} catch (MessageFormatException mfe) { 
					logger.warning("Field: " + getFieldIDName(scm.getIntValue()) + " " +  mfe.getMessage());
					throw new SSACommException(13);
				} 
				catch (CreateObjectException coe) {
					logger.severe("Field: " + getFieldIDName(scm.getIntValue()) + " " + coe.getMessage());
					throw new SSACommException(2);
				}
				return null;
			}
			
		/** 
		 * Construct the description text of the alarm and return it.
		 */
		public String getDescriptionText()
		{
			StringBuffer text = new StringBuffer("");

			// Add alarm type primary message.
			switch (alarmType.getValue().getIntValue())
			{
				case 1 :
					text.append(ViewsProp.getString("InfoAlarmService.305")); 
					if (emailAddress != null) {
						text.append("\n");
						text.append(ViewsProp.getString("InfoAlarmService.311"));
						text.append(" ").append(emailAddress.toString());
					}
					break;
					
				case 2 :
					text.append(ViewsProp.getString("InfoAlarmService.306")); 
					if (username != null) {
						text.append("\n");
						text.append(ViewsProp.getString("InfoAlarmService.310"));
						text.append(" ").append(username.toString());
					}
					break;
					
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

			return text.toString();
		}

		/**
		 * Returns the <code>String</code> representation of
		 * <code>CredentialRecoveryAlarm</code> object.
		 * 
		 * @return The String representation of <code>CredentialRecoveryAlarm</code> object.
		 */
		public String toString() {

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
		private static final long serialVersionUID = 1L;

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
			super(instanceValue);
			clearAllFields();
		}

		/**
		 * Clears all attributes of this <code>SSOValidationAlarm</code> object.
		 * This method overrides the method clearAllFields in <code>Alarm</code>.
		 */
		protected void clearAllFields() 
		{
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
					switch (scm.getIntValue()) {
						case 0 : // generic alarm info
							if (messType.isGetRefObject()) {
								// getRefObject messages for genericInfo
								return decodeGetRefObjectMessage(stream, genericInfo);
							}

							genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField(
								stream, messType, genericInfo, GenericAlarmInfo.class.getName());
							break;

						case ID_TYPE         : 
							alarmType = 
								(SSOValidationAlarmTypeEnum) decodeEnumField(stream, messType, 
									SSOValidationAlarmTypeEnum.class.getName());
							break;

						case ID_HOSTNAME     : 
							hostname = decodeSSIStringField(stream, messType);
							break;

						case ID_EXTN_NUMBER    : 
							extnNumber = decodeSSIStringField(stream, messType);
							break;

						default: 
							logger.warning("Unknwon field: " + scm);
							throw new SSACommException(13);
					}	
				} catch (MessageFormatException mfe) { 
					logger.warning("Field: " + getFieldIDName(scm.getIntValue()) + " " +  mfe.getMessage());
					throw new SSACommException(13);
				} 
				catch (CreateObjectException coe) {
					logger.severe("Field: " + getFieldIDName(scm.getIntValue()) + " " + coe.getMessage());
					throw new SSACommException(2);
				}
				return null;
			}
			
		/** 
		 * Construct the description text of the alarm and return it.
		 */
		public String getDescriptionText()
		{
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

			return text.toString();
		}

		/**
		 * Returns the <code>String</code> representation of
		 * <code>SSOValidationAlarm</code> object.
		 * 
		 * @return The String representation of <code>SSOValidationAlarm</code> object.
		 */
		public String toString() {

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
			logger.fine(text);
			return text;
		}
	};

}
