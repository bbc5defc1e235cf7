package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.IPAddress;
import data.basictypes.MessageFormatException;
import data.enums.ExpirationAlarmTypeEnum;
import data.enums.IPDECTAlarmTypeEnum;
import data.enums.IPDECTFeatureTypeEnum;
import data.enums.NonSelectAlarmTypeEnum;
import data.enums.SSIMessagesEnum;
import java.util.logging.Logger;
import prop.ViewsProp;

public abstract class Alarm extends DataObject {
	protected GenericAlarmInfo genericInfo;	
	
	public static class TCPCongestionAlarm  extends Alarm {
		private static final long serialVersionUID = 1L;

		public static transient Logger logger = Logger.getLogger(TCPCongestionAlarm.class.getName());
		
	    public static final int ID_PEER_ADDRESS = 1;
	    public static final int ID_PEER_PORT = 2;
	    
		protected IPAddress peerAddress;
		protected Cardinal peerPort;

		/** default constructor. Set all fields to null
		 */
		public TCPCongestionAlarm() {
			super();
			clearAllFields();
		}

		public TCPCongestionAlarm(int identifier) {
			super(identifier);
			clearAllFields();
		}

		public IPAddress getPeerAddress() {
			return peerAddress;
		}

		public Cardinal getPeerPort() {
			return peerPort;
		}
	
		protected void clearAllFields() {
			peerAddress = null;
			peerPort = null;
		}	
		
		public String toString() {
			String valueStr = super.toString();
			if (peerAddress != null) {
				valueStr += ", PeerAddress: (" + peerAddress.toString() + ")";
			}
			if (peerPort != null) {
				valueStr += ", PeerPort: (" + peerPort.toString() + ")";
			}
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
				switch ( fieldID.getIntValue() ) {
					case 0: // generic alarm info
						if (tpMsg.isGetRefObject()) {
							return decodeGetRefObjectMessage(msg, genericInfo);
						} else {
							genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(msg, tpMsg, genericInfo, 
									GenericAlarmInfo.class.getName());
							break;
						}					
						
					case ID_PEER_ADDRESS:
						peerAddress = decodeIPAddressField(msg, tpMsg);
						break;
						
					case ID_PEER_PORT:
						peerPort = decodeCardinalField(msg, tpMsg);
						break;
						
					default: // unknown fieldID
						logger.warning("Unknwon field: " + fieldID);
						throw new SSACommException(13);
				}
			}
			catch (MessageFormatException mfe) {
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + mfe.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException coe) {
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + coe.getMessage());
				throw new SSACommException(2);
			}
			return null;
		}   
	    
	    /** Forms a general string which defines the current object.
	     * @return general string describing this alarm 
	     */
		public String getDescriptionText() {
			StringBuffer descriptionText = new StringBuffer("");

			descriptionText.append(ViewsProp.getString("InfoLinkAlarms.14"));
			descriptionText.append("\n");
			
			if (getPeerAddress() != null) {
				descriptionText.append(ViewsProp.getString("Alarm.100"));
				descriptionText.append(getPeerAddress().toString());
				if (getPeerPort() != null) {
					descriptionText.append("\n");
					descriptionText.append(ViewsProp.getString("Alarm.40"));
					descriptionText.append(getPeerPort().toString());
				}
			}
			return descriptionText.toString();
		}	
	}
	
	public static class InsufficientRAMAlarm  extends Alarm {
		private static final long serialVersionUID = 1L;

		public static transient Logger logger = Logger.getLogger(InsufficientRAMAlarm.class.getName());
		
		/** default constructor.
		 */
		public InsufficientRAMAlarm() {
			super();
		}
		
		public InsufficientRAMAlarm(int identifier) {
			super(identifier);
		}

		protected void clearAllFields() {
		}
		
		/** Forms a general string which defines the current object (alarm).
		 * @return general string describing this Alarm 
		 */
		public String getDescriptionText() {
			String descriptionText = ViewsProp.getString("InfoAlarmService.234");
			
			return descriptionText;
		}		
	}
	
	public static class LogStampedAlarm  extends Alarm {
		private static final long serialVersionUID = 1L;

		public static transient Logger logger = Logger.getLogger(LogStampedAlarm.class.getName());
		
		/** default constructor.
		 */
		public LogStampedAlarm() {
			super();
		}
		
		public LogStampedAlarm(int identifier) {
			super(identifier);
		}

		protected void clearAllFields() {
		}

	    /** Forms a general string which defines the current Alarm Service object.
	     * @return general string describing this Alarm 
	     */
		public String getDescriptionText() {
			String descriptionText = ViewsProp.getString("InfoAlarmService.193");
			return descriptionText;
		}
	}
	
	public static class IPDECTAlarm  extends Alarm {
		private static final long serialVersionUID = 1L;

		public static transient Logger logger = Logger.getLogger(IPDECTAlarm.class.getName());
		
	    public static final int ID_ALARM_TYPE = 1;
	    public static final int ID_FEATURE = 2;

		protected IPDECTAlarmTypeEnum alarmType;
		protected IPDECTFeatureTypeEnum feature;

		/** default constructor. Set all fields to null
		 */
		public IPDECTAlarm() {
			super();
			clearAllFields();
		}
		
		public IPDECTAlarm(int identifier) {
			super(identifier);
			clearAllFields();
		}
		
		protected void clearAllFields() {
			alarmType = null;
			feature = null;
		}
		
		public String toString() {
			String valueStr = super.toString();
			if (alarmType != null) {
				valueStr += ", AlarmType: (" + alarmType.toString() + ")";
			}
			if (feature != null) {
				valueStr += ", Feature: (" + feature.toString() + ")";
			}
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
				switch ( fieldID.getIntValue() ) {
					case 0: // generic alarm info
						if (tpMsg.isGetRefObject()) {
							return decodeGetRefObjectMessage(msg, genericInfo);
						} else {
							genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(msg, tpMsg, genericInfo, 
									GenericAlarmInfo.class.getName());
							break;
						}				
						
					case ( ID_ALARM_TYPE) :
						alarmType = (IPDECTAlarmTypeEnum)decodeEnumField(msg, tpMsg, IPDECTAlarmTypeEnum.class.getName());
						break;

					case ( ID_FEATURE) :
						feature = (IPDECTFeatureTypeEnum)decodeEnumField(msg, tpMsg, IPDECTFeatureTypeEnum.class.getName());
						break;
						
					default: // unknown fieldID
						logger.warning("Unknwon field: " + fieldID);
						throw new SSACommException(13);
				}
			}
			catch (MessageFormatException mfe) {
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + mfe.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException coe) {
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + coe.getMessage());
				throw new SSACommException(2);
			}
			return null;
		}   
	    
		/** Forms a general string which defines the current Alarm object.
		 * @return general string describing this Alarm 
		 */
		public String getDescriptionText() {
			StringBuffer descriptionText = new StringBuffer("");
			if (alarmType != null) {
				descriptionText.append(alarmType.toLocalizedString());
				if (alarmType.getValue().getIntValue() == 2) {
					// the owning IP-DECT system sits three levels up
					if(getParent()!=null && getParent().getParent()!=null) {
						DataObjectInterface grandParent = getParent().getParent().getParent();
						if (grandParent instanceof VoIpGroup.IPDECTSystem) {
							VoIpGroup.IPDECTSystem ipdectSystem = (VoIpGroup.IPDECTSystem)grandParent;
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
					if(feature != null) {
						descriptionText.append("\n");
						descriptionText.append(ViewsProp.getString("Alarm.210"));
						descriptionText.append(" ");								
						descriptionText.append(feature.toLocalizedString());
					}
				}
			}
			return descriptionText.toString();
		}
	}
	
	public static class GeneralAlarm  extends Alarm {
		private static final long serialVersionUID = 1L;

		public static transient Logger logger = Logger.getLogger(GeneralAlarm.class.getName());
		
		/** default constructor.
		 */
		public GeneralAlarm() {
			super();
		}
		
		public GeneralAlarm(int identifier) {
			super(identifier);
		}

		protected void clearAllFields() {
		}
		
		/** Forms a general string which defines the current object (alarm).
		 * @return general string describing this Alarm 
		 */
		public String getDescriptionText() {
			String descriptionText = ViewsProp.getString("InfoAlarmService.205");
			
			return descriptionText;
		}		
	}

	public static class NonSelectAlarm  extends Alarm {
		private static final long serialVersionUID = 1L;

		public static transient Logger logger = Logger.getLogger(NonSelectAlarm.class.getName());
		
	    public static final int ID_ALARM_TYPE = 1;
	    
		protected NonSelectAlarmTypeEnum alarmType;

		/** default constructor. Set all fields to null
		 */
		public NonSelectAlarm() {
			super();
			clearAllFields();
		}
		
		public NonSelectAlarm(int identifier) {
			super(identifier);
			clearAllFields();
		}
		
		protected void clearAllFields() {
			alarmType = null;
		}
		
		public String toString() {
			String valueStr = super.toString();
			if(alarmType != null) {
				valueStr += ", AlarmType: (" + alarmType.toString() + ")";
			}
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
				switch ( fieldID.getIntValue() ) {
					case 0: // generic alarm info
						if (tpMsg.isGetRefObject()) {
							return decodeGetRefObjectMessage(msg, genericInfo);
						} else {
							genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(msg, tpMsg, genericInfo, 
									GenericAlarmInfo.class.getName());
							break;
						}				
						
					case ( ID_ALARM_TYPE) :
						alarmType = (NonSelectAlarmTypeEnum)decodeEnumField(msg, tpMsg, NonSelectAlarmTypeEnum.class.getName());
						break;

					default: // unknown fieldID
						logger.warning("Unknwon field: " + fieldID);
						throw new SSACommException(13);
				}
			}
			catch (MessageFormatException mfe) {
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + mfe.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException coe) {
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + coe.getMessage());
				throw new SSACommException(2);
			}
			return null;
		}   

		/** Forms a general string which defines the current object (alarm), based on its alarm type.
		 * @return general string describing this Alarm 
		 */
		public String getDescriptionText() {
			StringBuffer descriptionText = new StringBuffer("");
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
			return descriptionText.toString();
		}		
	}

	public static class ExpirationAlarm  extends Alarm {
		private static final long serialVersionUID = 1L;

		public static transient Logger logger = Logger.getLogger(ExpirationAlarm.class.getName());
		
	    public static final int ID_ALARM_TYPE = 1;
	    public static final int ID_OPAQUE = 2;

		protected ExpirationAlarmTypeEnum alarmType;
		protected Cardinal opaque;

		/** default constructor. Set all fields to null
		 */
		public ExpirationAlarm() {
			super();
			clearAllFields();
		}
		
		public ExpirationAlarm(int identifier) {
			super(identifier);
			clearAllFields();
		}
		
		protected void clearAllFields() {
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
				switch ( fieldID.getIntValue() ) {
					case 0: // generic alarm info
						if (tpMsg.isGetRefObject()) {
							return decodeGetRefObjectMessage(msg, genericInfo);
						} else {
							genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(msg, tpMsg, genericInfo, 
									GenericAlarmInfo.class.getName());
							break;
						}				
					case ( ID_ALARM_TYPE) :
						alarmType = (ExpirationAlarmTypeEnum)decodeEnumField(msg, tpMsg, ExpirationAlarmTypeEnum.class.getName());
						break;

					case ( ID_OPAQUE) :
						opaque = decodeCardinalField(msg, tpMsg);
						break;

					default: // unknown fieldID
						logger.warning("Unknwon field: " + fieldID);
						throw new SSACommException(13);
				}
			}
			catch (MessageFormatException mfe) {
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + mfe.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException coe) {
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + coe.getMessage());
				throw new SSACommException(2);
			}
			return null;
		}   

		/** Forms a general string which defines the current object (alarm), based on its alarm type.
		 * @return general string describing this Alarm 
		 */
		public String getDescriptionText() {
			StringBuffer descriptionText = new StringBuffer("");
			if((alarmType.getValue().getIntValue() == 4)) {
				descriptionText.append(ViewsProp.getString("InfoAlarmService.238"));
				return descriptionText.toString();
			} else {
				if(opaque.getIntValue() == 0) {
					descriptionText.append(ViewsProp.getString("Alarm.214"));
				} else {
					descriptionText.append(ViewsProp.getString("Alarm.213"));
				}
				descriptionText.append("\n");
				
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
				
				if(opaque.getIntValue() != 0) {
					descriptionText.append("\n");
					descriptionText.append(ViewsProp.getString("Alarm.143"));
					descriptionText.append(" ");
					descriptionText.append(opaque.toString());
				}
			}
			return descriptionText.toString();
		}		
		
		/** Forms a general string which defines the current Alarm object.
		 * @return general string describing this Alarm 
		 */
		public String toString() {
			String valueStr = super.toString();
			if(alarmType != null) {
				valueStr += ", AlarmType: (" + alarmType.toString() + ")";
			}
			if(opaque != null) {
				valueStr += ", Opaque: (" + opaque.toString() + ")";
			}
			logger.fine(valueStr);
			return valueStr;
		}
	}
}
