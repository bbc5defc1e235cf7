package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.SortedDataObjectList;
import data.basictypes.Cardinal;
import data.basictypes.IPAddress;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.enums.SSIMessagesEnum;

import java.text.NumberFormat;
import java.util.Iterator;
import java.util.logging.Logger;
import prop.ViewsProp;

import views.util.FormattedValue;

public abstract class Alarm extends DataObject {

	protected GenericAlarmInfo genericInfo;
	
	protected static NumberFormat oneFractionDigit;
	protected static NumberFormat percentTwoFractionDigit;
	protected static String msSuffix;

	
	/**
	 * An 'Agent Alarm' object
	 */
	public static class AgentAlarm extends Alarm {
		private static final long serialVersionUID = 1L;
		
		// Logging services
		public static transient Logger logger = Logger.getLogger(AgentAlarm.class.getName());

		// Field ids
		public static final int ID_GROUP_NAME = 1;
		public static final int ID_AGENTS = 2;

		protected SSIString groupName;
		protected AgentsList agents;
		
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
				return (AgentEntryInfo)super.get(index);
			}
			
			// Semi-documented method to serve debug/error logging
			public String toString() {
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
				logger.fine(textBuffer.toString());
				return textBuffer.toString();
			}
			
			public DataObjectInterface decodeFields(SSIStream ssiData,
													 SSIMessagesEnum currentMessage,
													 Cardinal fieldId)
				throws SSACommException, InterruptedException
			{
				try{
					if (currentMessage.isGetRefObject()) {
						return decodeGetRefObjectMessage(ssiData, fieldId.getIntValue());
					}
	
					decodeListField(ssiData, currentMessage, AgentAlarm.AgentEntryInfo.class.getName(), fieldId.getIntValue());
					return null;
					
				} catch (MessageFormatException format_err) {
					logger.warning("Index: " + fieldId.getIntValue() + " "  + format_err.getMessage());
					throw(new SSACommException(13));
				} catch (CreateObjectException create_err) {
					logger.severe("Index: " + fieldId.getIntValue() + " " + create_err.getMessage());
					throw(new SSACommException(2));
				}
			
			}
					
		}
			

		public static class AgentEntryInfo extends DataObject {
			private static final long serialVersionUID = 1L;
	
			// Logging services
			public static transient Logger logger = Logger.getLogger(AgentAlarm.AgentEntryInfo.class.getName());

			// Field ids
			public final static int ID_AGENT = 0;
			
			protected SSIString agent = null;
				
			public AgentEntryInfo() {
				super();
			}
			
			public AgentEntryInfo(int index) {
				super(index);
			}

			public SSIString getAgent() 	{ return agent; };
						
			public String toString() {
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
					switch (fieldId.getIntValue()) {
					case 0:
						agent = decodeSSIStringField(ssiData, currentMessage);
						break;
					default:
						logger.warning("Unknwon field: " + fieldId);
						throw (new SSACommException(13));
					}
					return null;

				} catch (MessageFormatException e) {
					logger.warning("Field: " + getFieldIDName(fieldId.getIntValue())
							+ " " + e.getMessage());
					throw (new SSACommException(13));
				}
			}
		}				
		
		public AgentAlarm() {
			super();
			clearAllFields();
		}
		
		public AgentAlarm(int index) {
			super(index);
			clearAllFields();
		}

		public SSIString getGroupName() {
			return(this.groupName);
		}
		
		public AgentsList getAgents() {
			return(this.agents);
		}
		
		protected void clearAllFields() {
			groupName = null;
			agents = null;
		}

		/**
		 * @return A multiple lines explanation text for a tool tip etc. (Human readable)
		 */
		public String getDescriptionText() {
			StringBuffer sb = new StringBuffer();
			sb.append(ViewsProp.getString("Alarm.94") + "\n");

			if (groupName != null) {
				sb.append(ViewsProp.getString("Alarm.95") + " " + groupName.toString() + "\n");
			}
			
			if (agents != null) {
				sb.append(ViewsProp.getString("Alarm.96") + " ");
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
			if (genericInfo != null && genericInfo.isCurrent()){
				sb.append("\n");
				sb.append(ViewsProp.getString("Alarm.86"));
			}
			return sb.toString();
		}
		
		// Semi-documented method to serve debug/error logging
		public String toString() {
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
				switch (fieldId.getIntValue()) {
					case 0 :
						if (currentMessage.isGetRefObject()) {
							return decodeGetRefObjectMessage(ssiData, genericInfo);
						}
						genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(ssiData, currentMessage, genericInfo, GenericAlarmInfo.class.getName());						
						break;
					case ID_GROUP_NAME :
						groupName = decodeSSIStringField(ssiData, currentMessage);
						break;
					case ID_AGENTS :
						if (currentMessage.isGetRefObject()) {
							return decodeGetRefObjectMessage(ssiData, agents);
						}
						agents = (AgentsList)decodeListField(ssiData, currentMessage, agents, AgentAlarm.AgentsList.class.getName());
						break;
					default :
						logger.warning("Unknwon field: " + fieldId);
						throw (new SSACommException(13));
				}
				return null;

			} catch (MessageFormatException e) {
				logger.warning(
					"Field: "
						+ getFieldIDName(fieldId.getIntValue())
						+ " "
						+ e.getMessage());
				throw (new SSACommException(13));
			} catch (CreateObjectException e) {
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

		private static final long serialVersionUID = 1L;

		// Logging services
		public static transient Logger logger = Logger.getLogger(CallQoSAlarm.class.getName());

		// Field ids
		public final static int ID_Callid = 1;
		public final static int ID_IPAddress = 2;
		public final static int ID_PeerIPAddr = 3;
		public final static int ID_ExtnNumber = 4;
		public final static int ID_LineNumber = 5;
		public final static int ID_Jitter = 6;
		public final static int ID_RoundTripDelay = 7;
		public final static int ID_PacketLoss = 8;
	
	
		protected Cardinal callid;
		protected IPAddress ipaddress;
		protected IPAddress peerIPAddr;
		protected SSIString extnNumber;
		protected SSIString lineNumber;
		protected Cardinal jitter;
		protected Cardinal roundTripDelay;
		protected Cardinal packetLoss;
	
		public CallQoSAlarm() {
			super();
			clearAllFields();
		}
	
		public CallQoSAlarm(int index) {
			super(index);
			clearAllFields();
		}
	

		public Cardinal getCallid() {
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
			return new FormattedValue(jitter, 
									0.001, 
									Alarm.oneFractionDigit,
									null,
									Alarm.msSuffix);
		}
	
		public FormattedValue getRoundTripDelayFormatted() {
			return new FormattedValue(roundTripDelay, 
									0.001, 
									Alarm.oneFractionDigit,
									null,
									Alarm.msSuffix);
		}
		
		public FormattedValue getPacketLossFractionFormatted() {
			return new FormattedValue(packetLoss, 
									0.0001, 
									Alarm.percentTwoFractionDigit);
		}
		
		protected void clearAllFields() {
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
			StringBuffer sb = new StringBuffer();
			String text = "";

			if (callid != null) {
				text += ViewsProp.getString("Alarm.98") + " " + callid.toString();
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
			
			sb.append(text);
			return sb.toString();
		}

		// Semi-documented method to serve debug/error logging
		public String toString() 
		{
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
			
			logger.fine(text);
			return text;
		}
	
		public DataObjectInterface decodeFields(
			SSIStream ssiData,
			SSIMessagesEnum currentMessage,
			Cardinal fieldId)
			throws SSACommException, InterruptedException {
			try {
				switch (fieldId.getIntValue()) {
					case 0 :
						if (currentMessage.isGetRefObject()) {
							return decodeGetRefObjectMessage(ssiData, genericInfo);
						}
						genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(ssiData, currentMessage, genericInfo, GenericAlarmInfo.class.getName());						
						break;
					case ID_Callid :
						callid = decodeCardinalField(ssiData, currentMessage);
						break;
					case ID_IPAddress :
						ipaddress = decodeIPAddressField(ssiData, currentMessage);
						break;
					case ID_PeerIPAddr :
						peerIPAddr = decodeIPAddressField(ssiData, currentMessage);
						break;
					case ID_ExtnNumber :
						extnNumber = decodeSSIStringField(ssiData, currentMessage);
						break;
					case ID_LineNumber :
						lineNumber = decodeSSIStringField(ssiData, currentMessage);
						break;
					case ID_Jitter :
						jitter = decodeCardinalField(ssiData, currentMessage);
						break;
					case ID_RoundTripDelay:
						roundTripDelay = decodeCardinalField(ssiData, currentMessage);
						break;
					case ID_PacketLoss:
						packetLoss = decodeCardinalField(ssiData, currentMessage);
						break;
					default :
						logger.warning("Unknwon field: " + fieldId);
						throw (new SSACommException(13));
				}
				return null;
	
			} catch (MessageFormatException e) {
				logger.warning(
					"Field: "
						+ getFieldIDName(fieldId.getIntValue())
						+ " "
						+ e.getMessage());
				throw (new SSACommException(13));
			} catch (CreateObjectException e) {
				logger.severe(
					"Field: "
						+ getFieldIDName(fieldId.getIntValue())
						+ " "
						+ e.getMessage());
				throw (new SSACommException(2));
			}
		}
	
	}

}
