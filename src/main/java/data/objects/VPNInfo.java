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
import data.basictypes.SwitchTime;
import data.enums.SSIMessagesEnum;
import data.enums.SSLServerTypeEnum;
import data.enums.TransportProtocolEnum;
import data.enums.TunnelTypeEnum;

import java.util.logging.Logger;

/**
 * This class is used to store information regarding the 
 * <code>VPNInfo</code> DataObject.
 */

public class VPNInfo extends DataObject {
	
	private static final long serialVersionUID = 1L;
	public static transient Logger logger = Logger.getLogger(VPNInfo.class.getName());


	/** Field ID for the <code>Tunnels</code> field. */
	public static final int ID_TUNNELS = 0;
	/** Field ID for the <code>SSLVPNServices</code> field. */
	public static final int ID_SSL_VPN_SERVICES = 1;

	/**
	 * Both lists start null and are set only by decodeFields. Readers must allow for null from the
	 * getters.
	 */
	protected TunnelsList tunnels = null;
	protected SSLVPNServicesList sslServices = null;

	public VPNInfo() {
		super();
	}				// public VPNInfo()
	

	/**
	 * The index goes to DataObject and is what getIndex reports at the start of toString.
	 */
	public VPNInfo(int index) {
		super(index);
	}				// public VPNInfo(int index)

	public TunnelsList getTunnels() {
		return tunnels;
	} /* getTunnels() */

	public SSLVPNServicesList getSSLVPNServices() {
		return sslServices;
	} /* getSSLVPNServices() */	
	
	/**
	 * Each nested list is wrapped in parentheses. Because a list joins its elements with newlines,
	 * a list of two or more elements puts line breaks inside those parentheses.
	 */
	public String toString() {
		String s = "Index: " + getIndex();
		// A null list is left out entirely. This happens until a data message has been decoded for
		// that field.
		if (tunnels != null)
			s += ", Tunnels: (" + tunnels.toString() + ")";
		if (sslServices != null)
			s += ", SSLVPNServices: (" + sslServices.toString() + ")";
		logger.fine(s);
		return s;
	} /* toString() */

	/**
	 * Decode DataObject fields from the SSIStream object.
	 * 
	 * @param ssis The SSIStream object where the data should be decoded from.
	 * @param messageID The message ID that identifies the message that carries the field.
	 * @param fieldID The field ID for the data to be decoded.
	 * 
	 * @return The DataObjectInterface object in case this is a "get ref object" message; otherwise null.
	 * @throws SSACommException
	 * @throws InterruptedException
	 */
	public DataObjectInterface decodeFields(SSIStream ssis, 
		SSIMessagesEnum messageID, Cardinal fieldID )
		throws SSACommException, InterruptedException
	{
		try {
			// The case labels must stay equal to ID_TUNNELS and ID_SSL_VPN_SERVICES. Any other ID
			// falls to default and is rejected, not skipped.
			switch(fieldID.getIntValue()) {
	
				case 0:	// Tunnels
					// A get-ref message returns early and never assigns the field; only a data
					// message can replace the list.
					if (messageID.isGetRefObject())		// A "get ref" message
						return decodeGetRefObjectMessage(ssis, tunnels);
					else {		// A "data" message
						// The current list is passed in and the result is assigned back, so the
						// field holds whatever instance decodeListField returns. If the call
						// throws, the assignment never runs and the previous list stays in place.
						tunnels = (TunnelsList) decodeListField(ssis, messageID,tunnels,TunnelsList.class.getName());
					}
					return null;
	
				case 1:	// SSLVPNServices
					if (messageID.isGetRefObject())		// A "get ref" message
						return decodeGetRefObjectMessage(ssis, sslServices);
					else {		// A "data" message
						sslServices = (SSLVPNServicesList) decodeListField(ssis, messageID,sslServices,SSLVPNServicesList.class.getName());
					}
					return null;
				default:
					// An unknown field ID raises code 13, the same code as a malformed field, so a
					// caller cannot tell the two apart by code alone.
					logger.warning("Unknwon field: " + fieldID);
					throw new SSACommException(13);
				}	/* switch(fieldID) */
		}
		catch (MessageFormatException e) {
			// getFieldIDName receives the same ID that failed, only to label the log line. The
			// field itself is left with its earlier value.
			logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + e.getMessage());
			throw new SSACommException(13);
		}
		catch (CreateObjectException e) {
			// A failure to create the list object is logged as severe and mapped to code 2. That
			// keeps it distinct from the format errors, which use 13.
			logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + e.getMessage());
			throw new SSACommException(2);
		}
	}				// public DataObjectInterface decodeFields()
	

	/**
	 * This class represents a list of VPNInfo.TunnelInfo
	 */
	public static class TunnelsList extends SortedDataObjectList {
		
		private static final long serialVersionUID = 1928715093900130973L;
		public static transient Logger logger = Logger.getLogger(TunnelsList.class.getName());

				
		public TunnelsList() {
			super();
		}
		
		/**
		 * Get an element of <code>list</code>.
		 * 
		 * @param index The index of the element to be returned
		 * @return The element.
		 */
		public TunnelInfo getElement(int index) {
			// The cast is checked only at run time. An element of another type throws
			// ClassCastException, while a null entry comes back as null.
			return (TunnelInfo) super.get(index);
		}
	
		/**
		 * Get the text representation of the object.
		 * 
		 * @see java.lang.Object#toString()
		 */
		public String toString() {
			// One line per element in the order values() yields them, with no trailing newline. An
			// empty list gives an empty string, and three elements give two "\n" separators.
			StringBuffer s = new StringBuffer("");
			if (!isEmpty()) {
				Object[] objs = values().toArray();
				for (int i = 0; i < objs.length; i++) {
					TunnelInfo obj = (TunnelInfo) objs[i];
					s.append(obj.toString());
					if (i < objs.length - 1)
						s.append("\n");
				} /* for i ... */
			} /* if !isEmpty() */
			// Every call logs its result at FINE, and each element's toString logs its own line as
			// well. With n TunnelInfo elements that each hold a Tunnel, one call writes 2n + 1
			// FINE records: n for the TunnelInfo objects, n for the nested Tunnels and one for the
			// list.
			logger.fine(s.toString());
			return s.toString();
		} /* toString() */
		
		/**
		 * Decode DataObject fields from the SSIStream object.
		 * 
		 * @param ssis The SSIStream object where the data should be decoded from.
		 * @param messageID The message ID that identifies the message that carries the field.
		 * @param fieldID The index of the list element to be decoded.
		 * 
		 * @return The DataObjectInterface object in case this is a "get ref object" message; otherwise null.
		 * @throws SSACommException
		 * @throws InterruptedException
		 */
		public DataObjectInterface decodeFields(SSIStream ssis, 
			SSIMessagesEnum messageID, Cardinal fieldID )
			throws SSACommException, InterruptedException
		{
			try {
				// Here fieldID is an element index, not a field ID. There is no switch and no
				// unknown-field rejection, so every index is passed on to the decoder.
				if (messageID.isGetRefObject())		// A "get ref" message
					return decodeGetRefObjectMessage(ssis, fieldID.getIntValue());
				else {		// A "data" message
				
					// The element class name tells decodeListField which type belongs at this
					// index. Unlike the field-level calls in the owning objects, the return value
					// is not kept here.
					decodeListField(ssis, messageID,TunnelInfo.class.getName(),fieldID.getIntValue());
					return null;
				}
			}
			catch (MessageFormatException e) {
				// Lists log the raw index rather than a field name, because the ID is a position
				// rather than a named field.
				logger.warning("Index: " + fieldID.getIntValue() + " " + e.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException e) {
				logger.severe("Index: " + fieldID.getIntValue()+ " " + e.getMessage());
				throw new SSACommException(2);
			}
		}				// public DataObjectInterface decodeFields()

		
	} /* class TunnelsList */
	
	/** This class represents the TunnelInfo class that is a member of the class TunnelsList*/
	public static class TunnelInfo extends DataObject {
		
		private static final long serialVersionUID = 1L;
		public static transient Logger logger = Logger.getLogger(TunnelInfo.class.getName());

		/** Field ID for the <code>TunnelInfo</code> field. */
		public static final int ID_TUNNEL_INFO = 0;

		/**
		 * Stays null until a data message for ID_TUNNEL_INFO is decoded. toString then omits it.
		 */
		protected Tunnel tunnelInfo = null;

		public TunnelInfo() {
			super();
		}				// public TunnelInfo()
		

		public TunnelInfo(int index) {
			super(index);
		}				// public TunnelInfo(int index)

		public Tunnel getTunnelInfo() {
			return tunnelInfo;
		} /* getTunnelInfo() */

		public String toString() {
			String s = "Index: " + getIndex();
			if (tunnelInfo != null)
				s += ", TunnelInfo: (" + tunnelInfo.toString() + ")";
			logger.fine(s);
			return s;
		} /* toString() */

		/**
		 * Decode DataObject fields from the SSIStream object.
		 * 
		 * @param ssis The SSIStream object where the data should be decoded from.
		 * @param messageID The message ID that identifies the message that carries the field.
		 * @param fieldID The field ID for the data to be decoded.
		 * 
		 * @return The DataObjectInterface object in case this is a "get ref object" message; otherwise null.
		 * @throws SSACommException
		 * @throws InterruptedException
		 */
		public DataObjectInterface decodeFields(SSIStream ssis, 
			SSIMessagesEnum messageID, Cardinal fieldID )
			throws SSACommException, InterruptedException
		{
			try {
				switch(fieldID.getIntValue()) {
		
					case 0:	// TunnelInfo
						if (messageID.isGetRefObject())		// A "get ref" message
							return decodeGetRefObjectMessage(ssis, tunnelInfo);
						else {		// A "data" message
							// The current Tunnel is passed in and the result assigned back. A
							// thrown exception leaves the old object in place.
							tunnelInfo = (Tunnel) decodeEmbeddedObjectField(ssis, messageID,tunnelInfo,Tunnel.class.getName());
						}
						return null;
					default:
						logger.warning("Unknwon field: " + fieldID);
						throw new SSACommException(13);
					}	/* switch(fieldID) */
			}
			catch (MessageFormatException e) {
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException e) {
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(2);
			}
		}				// public DataObjectInterface decodeFields()
		
		
	} /* class TunnelInfo */
	
	/**	This class represents the Tunnel class that is a member of the class TunnelInfo	*/
	public static class Tunnel extends DataObject {
		
		private static final long serialVersionUID = 1L;
		public static transient Logger logger = Logger.getLogger(Tunnel.class.getName());

		/** Field ID for the <code>Name</code> field. */
		public static final int ID_NAME = 0;
		/** Field ID for the <code>Type</code> field. */
		public static final int ID_TYPE = 1;
		/** Field ID for the <code>RemoteEndpoint</code> field. */
		public static final int ID_REMOTE_ENDPOINT = 2;
		/** Field ID for the <code>Associated</code> field. */
		public static final int ID_ASSOCIATED = 3;

		protected SSIString name = null; 			// 	ID_NAME = 0
		protected TunnelTypeEnum type = null;  		//	ID_TYPE = 1
		protected IPAddress remoteEndpoint = null;  		//	ID_REMOTE_ENDPOINT = 2
		/**
		 * Being primitive, this reads false both before decoding and after a decoded false.
		 * toString always prints it for that reason.
		 */
		protected boolean associated = false;  		//	ID_ASSOCIATED = 3

		public Tunnel() {
			super();
		}				// public Tunnel()
		

		public Tunnel(int index) {
			super(index);
		}				// public Tunnel(int index)

		public boolean isAssociated() {
			return associated; 
		} /* isAssociated() */

		public SSIString getName() {
			return name;
		} /* getName() */

		public IPAddress getRemoteEndpoint() {
			return remoteEndpoint;
		} /* getRemoteEndpoint() */

		public TunnelTypeEnum getType() {
			return type; 
		} /* getType() */
	
		public String toString() {
			String s = "Index: " + getIndex();
			if (name != null)
				s += ", Name: " + name.toString();
			if (type != null)
				s += ", Type: " + type.toString();
			if (remoteEndpoint != null) 
				s += ", RemoteEndpoint: " + remoteEndpoint.toString();
			// Printed unconditionally because a boolean has no null state, unlike the fields above
			// it.
			s += ", Associated: " + Boolean.toString(associated);
			logger.fine(s);
			return s;
		} /* toString() */

		/**
		 * Decode DataObject fields from the SSIStream object.
		 * 
		 * @param ssis The SSIStream object where the data should be decoded from.
		 * @param messageID The message ID that identifies the message that carries the field.
		 * @param fieldID The field ID for the data to be decoded.
		 * 
		 * @return The DataObjectInterface object in case this is a "get ref object" message; otherwise null.
		 * @throws SSACommException
		 * @throws InterruptedException
		 */
		public DataObjectInterface decodeFields(SSIStream ssis, 
			SSIMessagesEnum messageID, Cardinal fieldID )
			throws SSACommException, InterruptedException
		{
			try {
				switch(fieldID.getIntValue()) {
					// The scalar cases have no get-ref branch. The message ID is only handed on to
					// the decoder, and the method returns null either way.
					case 0:	// Name
						name = decodeSSIStringField(ssis, messageID);
						return null;
					case 1:	// Type
						// The class name selects the enum to decode. The cast must name that same
						// enum type, or a ClassCastException follows.
						type = (TunnelTypeEnum) decodeEnumField(ssis, messageID,TunnelTypeEnum.class.getName());
						return null;
					case 2:	// RemoteEndpoint
						remoteEndpoint = decodeIPAddressField(ssis, messageID);
						return null;
					case 3:	// Associated
						associated = decodeBooleanField(ssis, messageID);
						return null;
				default:
					logger.warning("Unknwon field: " + fieldID);
					throw new SSACommException(13);
				}	/* switch(fieldID) */
			}
			catch (MessageFormatException e) {
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException e) {
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(2);
			}
		}				// public DataObjectInterface decodeFields()
		
	} /* class Tunnel */

	/**
	 * This class represents a list of VPNInfo.SSLVPNServiceInfo
	 */
	public static class SSLVPNServicesList extends SortedDataObjectList {
		
		private static final long serialVersionUID = 1928715093900130973L;
		public static transient Logger logger = Logger.getLogger(SSLVPNServicesList.class.getName());

		public SSLVPNServicesList() {
			super();
		}
		
		/**
		 * Get an element of <code>list</code>.
		 * 
		 * @param index The index of the element to be returned
		 * @return The element.
		 */
		public SSLVPNServiceInfo getElement(int index) {
			// A non-SSLVPNServiceInfo element throws ClassCastException here, while a null passes
			// through as null.
			return (SSLVPNServiceInfo) super.get(index);
		}
	
		/**
		 * Get the text representation of the object.
		 * 
		 * @see java.lang.Object#toString()
		 */
		public String toString() {
			// Same layout as the tunnel list: elements appear in values() order, joined by "\n",
			// and an empty list gives "".
			StringBuffer s = new StringBuffer("");
			if (!isEmpty()) {
				Object[] objs = values().toArray();
				for (int i = 0; i < objs.length; i++) {
					SSLVPNServiceInfo obj = (SSLVPNServiceInfo) objs[i];
					s.append(obj.toString());
					if (i < objs.length - 1)
						s.append("\n");
				} /* for i ... */
			} /* if !isEmpty() */
			logger.fine(s.toString());
			return s.toString();
		} /* toString() */
			
		/**
		 * Decode DataObject fields from the SSIStream object.
		 * 
		 * @param ssis The SSIStream object where the data should be decoded from.
		 * @param messageID The message ID that identifies the message that carries the field.
		 * @param fieldID The index of the list element to be decoded.
		 * 
		 * @return The DataObjectInterface object in case this is a "get ref object" message; otherwise null.
		 * @throws SSACommException
		 * @throws InterruptedException
		 */
		public DataObjectInterface decodeFields(SSIStream ssis, 
			SSIMessagesEnum messageID, Cardinal fieldID )
			throws SSACommException, InterruptedException
		{
			try {
				// fieldID is an element index here, so any value is accepted. The element type
				// comes from the class name passed below.
				if (messageID.isGetRefObject())		// A "get ref" message
					return decodeGetRefObjectMessage(ssis, fieldID.getIntValue());
				else {		// A "data" message
				
					decodeListField(ssis, messageID,SSLVPNServiceInfo.class.getName(),fieldID.getIntValue());
					return null;
				}
			}
			catch (MessageFormatException e) {
				logger.warning("Index: " + fieldID.getIntValue() + " " + e.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException e) {
				logger.severe("Index: " + fieldID.getIntValue()+ " " + e.getMessage());
				throw new SSACommException(2);
			}
		}				// public DataObjectInterface decodeFields()
		
	} /* class SSLVPNServicesList */

	/** This class represents the SSLVPNServiceInfo class that is a member of the class SSLVPNServicesList	 */
	public static class SSLVPNServiceInfo extends DataObject {
		
		private static final long serialVersionUID = 1L;
		public static transient Logger logger = Logger.getLogger(SSLVPNServiceInfo.class.getName());

		/** Field ID for the <code>SSLTunnelInfo</code> field. */
		public static final int ID_SSL_TUNNEL_INFO = 0;

		/**
		 * Stays null until a data message for ID_SSL_TUNNEL_INFO is decoded. toString omits it
		 * while null.
		 */
		protected SSLVPNService sslTunnelInfo = null;

		public SSLVPNServiceInfo() {
			super();
		}				// public SSLVPNServiceInfo()
		

		public SSLVPNServiceInfo(int index) {
			super(index);
		}				// public SSLVPNServiceInfo(int index)

		public SSLVPNService getSSLVPNServiceInfo() {
			return sslTunnelInfo;
		} /* getSSLVPNServiceInfo() */

		public String toString() {
			String s = "Index: " + getIndex();
			if (sslTunnelInfo != null)
				s += ", SSLVPNServiceInfo: (" + sslTunnelInfo.toString() + ")";
			logger.fine(s);
			return s;
		} /* toString() */

		/**
		 * Decode DataObject fields from the SSIStream object.
		 * 
		 * @param ssis The SSIStream object where the data should be decoded from.
		 * @param messageID The message ID that identifies the message that carries the field.
		 * @param fieldID The field ID for the data to be decoded.
		 * 
		 * @return The DataObjectInterface object in case this is a "get ref object" message; otherwise null.
		 * @throws SSACommException
		 * @throws InterruptedException
		 */
		public DataObjectInterface decodeFields(SSIStream ssis, 
			SSIMessagesEnum messageID, Cardinal fieldID )
			throws SSACommException, InterruptedException
		{
			try {
				switch(fieldID.getIntValue()) {
		
					case 0:	// SSLTunnelInfo
						if (messageID.isGetRefObject())		// A "get ref" message
							return decodeGetRefObjectMessage(ssis, sslTunnelInfo);
						else {		// A "data" message
							// The existing service object is passed in and the returned one is
							// kept. A failure to build it maps to code 2.
							sslTunnelInfo = (SSLVPNService) decodeEmbeddedObjectField(ssis, messageID,sslTunnelInfo,SSLVPNService.class.getName());
						}
						return null;
					default:
						logger.warning("Unknwon field: " + fieldID);
						throw new SSACommException(13);
					}	/* switch(fieldID) */
			}
			catch (MessageFormatException e) {
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException e) {
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(2);
			}
		}				// public DataObjectInterface decodeFields()
		
	} /* class SSLVPNServiceInfo */
	
	/** This class represents the SSLVPNService class that is a member of the class SSLVPNServiceInfo */
	public static class SSLVPNService extends DataObject {
		
		private static final long serialVersionUID = 1L;
		public static transient Logger logger = Logger.getLogger(SSLVPNService.class.getName());

		/** Field ID for the <code>Name</code> field. */
		public static final int ID_NAME = 0;
		/** Field ID for the <code>ServerType</code> field. */
		public static final int ID_SERVER_TYPE = 1;
		/** Field ID for the <code>ServerAddress</code> field. */
		public static final int ID_SERVER_ADDRESS = 2;
		/** Field ID for the <code>Protocol</code> field. */
		public static final int ID_PROTOCOL = 3;
		/** Field ID for the <code>LocalTCPAddress</code> field. */
		public static final int ID_LOCAL_TCP_ADDRESS = 4;
		/** Field ID for the <code>LocalTCPPort</code> field. */
		public static final int ID_LOCAL_TCP_PORT = 5;
		/** Field ID for the <code>RemoteTCPAddress</code> field. */
		public static final int ID_REMOTE_TCP_ADDRESS = 6;
		/** Field ID for the <code>RemoteTCPPort</code> field. */
		public static final int ID_REMOTE_TCP_PORT = 7;
		/** Field ID for the <code>LocalUDPAddress</code> field. */
		public static final int ID_LOCAL_UDP_ADDRESS = 8;
		/** Field ID for the <code>LocalUDPPort</code> field. */
		public static final int ID_LOCAL_UDP_PORT = 9;
		/** Field ID for the <code>RemoteUDPAddress</code> field. */
		public static final int ID_REMOTE_UDP_ADDRESS = 10;
		/** Field ID for the <code>RemoteUDPPort</code> field. */
		public static final int ID_REMOTE_UDP_PORT = 11;
		/** Field ID for the <code>LastConnectTime</code> field. */
		public static final int ID_LAST_CONNECT_TIME = 12;
		/** Field ID for the <code>MissedHeartbeats</code> field. */
		public static final int ID_MISSED_HEARTBEATS = 13;
		/** Field ID for the <code>MissedKeepalives</code> field. */
		public static final int ID_MISSED_KEEPALIVES = 14;
		/** Field ID for the <code>Fallback</code> field. */
		public static final int ID_FALLBACK = 15;
		/** Field ID for the <code>SetFallback</code> field. */
		public static final int ID_SET_FALLBACK = 16;
		/** Field ID for the <code>LastDisconnectTime</code> field. */
		public static final int ID_LAST_DISCONNECT_TIME = 17;
		/** Field ID for the <code>TunnelIPAddress</code> field. */
		public static final int ID_TUNNEL_IP_ADDRESS = 18;
		/** Field ID for the <code>TunnelSubnetMask</code> field. */
		public static final int ID_TUNNEL_SUBNET_MASK = 19;
		/** Field ID for the <code>TunnelGWAddress</code> field. */
		public static final int ID_TUNNEL_GW_ADDRESS = 20;
		/** Field ID for the <code>TunnelDomain</code> field. */
		public static final int ID_TUNNEL_DOMAIN = 21;
		/** Field ID for the <code>PrimaryDNSAddress</code> field. */
		public static final int ID_PRIMARY_DNS_ADDRESS = 22;
		/** Field ID for the <code>SecondaryDNSAddress</code> field. */
		public static final int ID_SECONDARY_DNS_ADDRESS = 23;
		/** Field ID for the <code>PrimaryWINSAddress</code> field. */
		public static final int ID_PRIMARY_WINS_ADDRESS = 24;
		/** Field ID for the <code>SecondaryWINSAddress</code> field. */
		public static final int ID_SECONDARY_WINS_ADDRESS = 25;
		/** Field ID for the <code>AlarmList</code> field. */
		public static final int ID_ALARM_LIST = 26;
		/** Field ID for the <code>AccountName</code> field. */
		public static final int ID_ACCOUNT_NAME = 27;

		/**
		 * Each field mirrors one ID constant, 0 through 27. Adding a field means adding the
		 * constant, this member, a case in decodeFields and, if it should show, a line in
		 * toString.
		 */
		protected SSIString name = null;  				//  ID_NAME = 0
		protected SSLServerTypeEnum serverType = null;  		// ID_SERVER_TYPE = 1
		protected SSIString serverAddress = null;  			// ID_SERVER_ADDRESS = 2
		protected TransportProtocolEnum protocol = null;  		// ID_PROTOCOL = 3
		protected IPAddress localTCPAddress = null;  		// ID_LOCAL_TCP_ADDRESS = 4
		protected Cardinal localTCPPort = null;  		// ID_LOCAL_TCP_PORT = 5
		protected IPAddress remoteTCPAddress = null;  		// ID_REMOTE_TCP_ADDRESS = 6
		protected Cardinal remoteTCPPort = null;  		// ID_REMOTE_TCP_PORT = 7
		protected IPAddress localUDPAddress = null;  		// ID_LOCAL_UDP_ADDRESS = 8
		protected Cardinal localUDPPort = null;  		// ID_LOCAL_UDP_PORT = 9
		protected IPAddress remoteUDPAddress = null;  		// ID_REMOTE_UDP_ADDRESS = 10
		protected Cardinal remoteUDPPort  = null;  		// ID_REMOTE_UDP_PORT = 11
		/**
		 * Timestamps use SwitchTime and stay null until decoded. toString then omits them.
		 */
		protected SwitchTime lastConnectTime = null;  		// ID_LAST_CONNECT_TIME = 12
		/**
		 * Counters are Cardinal objects rather than primitives, so null means not yet decoded
		 * rather than zero.
		 */
		protected Cardinal missedHeartbeats = null;  		// ID_MISSED_HEARTBEATS = 13
		protected Cardinal missedKeepalives = null;  		// ID_MISSED_KEEPALIVES = 14
		protected boolean fallback = false;  				// ID_FALLBACK = 15
		protected Command setFallback = null;  			// ID_SET_FALLBACK = 16
		protected SwitchTime lastDisconnectTime = null;  		// ID_LAST_DISCONNECT_TIME = 17
		protected IPAddress tunnelIPAddress = null;  		// ID_TUNNEL_IP_ADDRESS = 18
		protected IPAddress tunnelSubnetMask = null;  		// ID_TUNNEL_SUBNET_MASK = 19
		protected IPAddress tunnelGWAddress = null;  		// ID_TUNNEL_GW_ADDRESS = 20
		protected SSIString tunnelDomain = null;  			// ID_TUNNEL_DOMAIN = 21
		protected IPAddress primaryDNSAddress = null;  		// ID_PRIMARY_DNS_ADDRESS = 22
		protected IPAddress secondaryDNSAddress = null;  	// ID_SECONDARY_DNS_ADDRESS = 23
		protected IPAddress primaryWINSAddress = null;  	// ID_PRIMARY_WINS_ADDRESS = 24
		protected IPAddress secondaryWINSAddress = null;  	// ID_SECONDARY_WINS_ADDRESS = 25
		protected SSLVPNAlarmList alarmList = null;  		// ID_ALARM_LIST  = 26
		protected SSIString accountName = null;  			// ID_ACCOUNT_NAME = 27

		public SSLVPNService() {
			super();
		}				// public SSLVPNService()
		

		public SSLVPNService(int index) {
			super(index);
		}				// public SSLVPNService(int index)

		public SSIString getName() {
			return name;
		} /* getName() */

		public SSLServerTypeEnum getServerType() {
			return serverType;
		} /* getServerType() */

		public SSIString getServerAddress() {
			return serverAddress;
		} /* getServerAddress() */

		public TransportProtocolEnum getProtocol() {
			return protocol;
		} /* getProtocol() */
	
		public IPAddress getLocalTCPAddress() {
			return localTCPAddress;
		} /* getLocalTCPAddress() */
	
		public Cardinal getLocalTCPPort() {
			return localTCPPort;
		} /* getLocalTCPPort() */
	
		public IPAddress getRemoteTCPAddress() {
			return remoteTCPAddress;
		} /* getRemoteTCPAddress() */
	
		public Cardinal getRemoteTCPPort() {
			return remoteTCPPort;
		} /* getRemoteTCPPort() */
	
		public IPAddress getLocalUDPAddress() {
			return localUDPAddress;
		} /* getLocalUDPAddress() */ 
	
		public Cardinal getLocalUDPPort() {
			return localUDPPort;
		} /* getLocalUDPPort() */

		public IPAddress getRemoteUDPAddress() {
			return remoteUDPAddress;
		} /* getRemoteUDPAddress() */
	
		public Cardinal getRemoteUDPPort() {
			return remoteUDPPort;
		} /* getRemoteUDPPort() */

		public SwitchTime getLastConnectionTime() {
			return lastConnectTime;
		} /* getLastConnectionTime() */
	
		public Cardinal getMissedHeartbeats() {
			return missedHeartbeats;
		} /* getMissedHeartbeats() */

		public Cardinal getMissedKeepalives() {
			return missedKeepalives;
		} /* getMissedKeepalives() */
	
		public boolean isInFallback() {
			return fallback;
		} /* isInFallback() */
	
		public Command getFallbackCommand() {
			return setFallback;
		} /* getFallbackCommand() */

		public SwitchTime getLastDisconnectionTime() {
			return lastDisconnectTime;
		} /* getLastDisconnectionTime() */

		public IPAddress getTunnelIPAddress() {
			return tunnelIPAddress;
		} /* getTunnelIPAddress() */

		public IPAddress getTunnelSubnetMask() {
			return tunnelSubnetMask;
		} /* getTunnelSubnetMask() */

		public IPAddress getTunnelGWAddress() {
			return tunnelGWAddress;
		} /* getTunnelGWAddress() */
	
		public SSIString getTunnelDomain() {
			return tunnelDomain;
		} /* getTunnelDomain() */
	
		public IPAddress getPrimaryDNSAddress() {
			return primaryDNSAddress;
		} /* getPrimaryDNSAddress() */
	
		public IPAddress getSecondaryDNSAddress() {
			return secondaryDNSAddress;
		} /* getSecondaryDNSAddress() */
	
		public IPAddress getPrimaryWINSAddress() {
			return primaryWINSAddress;
		} /* getPrimaryWINSAddress() */
	
		public IPAddress getSecondaryWINSAddress() {
			return secondaryWINSAddress;
		} /* getSecondaryWINSAddress() */
		
		public SSLVPNAlarmList getAlarmList() {
			return alarmList;
		} /* getAlarmList() */

		public SSIString getAccountName() {
			return accountName;
		} /* getAccountName() */

		public String toString() {
			String s = "Index: " + getIndex();
			if (name != null)
				s += ", Name: " + name.toString();
			if (serverType != null)
				s += ", ServerType: " + serverType.toLocalizedString();
			if (serverAddress != null)
				s += ", ServerAddress: " + serverAddress.toString();
			if (protocol != null)
				s += ", Protocol: " + protocol.toLocalizedString();
			if (localTCPAddress != null)
				s += ", localTCPAddress: " + localTCPAddress.toString();
			if (localTCPPort != null)
				s += ", localTCPPort: " + localTCPPort.toString();
			if (remoteTCPAddress != null)
				s += ", EemoteAddress: " + remoteTCPAddress.toString();
			if (remoteTCPPort != null)
				s += ", remoteTCPPort: " + remoteTCPPort.toString();
			if (localUDPAddress != null)
				s += ", LocalUDPAddress: " + localUDPAddress.toString();
			if (localUDPPort != null)
				s += ", LocalUDPPort: " + localUDPPort.toString();
			if (remoteUDPAddress != null)
				s += ", RemoteUDPAddress: " + remoteUDPAddress.toString();
			if (remoteUDPPort != null)
				s += ", RemoteUDPPort: " + remoteUDPPort.toString();
			if (lastConnectTime != null) 
				s += ", LastConnectTime: " + lastConnectTime.toString();
			if (missedHeartbeats != null)
				s += ", MissedHeartbeats: " + missedHeartbeats.toString();
			if (missedKeepalives != null)
				s += ", MissedKeepalives: " + missedKeepalives.toString();
			// fallback is a primitive, so it is printed even before any Fallback field has been
			// decoded. Before decoding it reads false.
			s += ", Fallback: " + Boolean.toString(fallback);
			if (setFallback != null)
				s += ", SetFallback: " + setFallback.toString();
			if (lastDisconnectTime != null)
				s += ", LastDisconnectTime: " + lastDisconnectTime.toString();
			if (tunnelIPAddress != null)
				s += ", TunnelIPAddress: " + tunnelIPAddress.toString();
			if (tunnelSubnetMask != null)
				s += ", TunnelSubnetMask: " + tunnelSubnetMask.toString();
			if (tunnelGWAddress != null)
				s += ", TunnelGWAddress: " + tunnelGWAddress.toString();
			if (tunnelDomain != null)
				s += ", TunnelDomain: " + tunnelDomain.toString();
			if (primaryDNSAddress != null)
				s += ", PrimaryDNSAddress: " + primaryDNSAddress.toString();
			if (secondaryDNSAddress != null)
				s += ", SecondaryDNSAddress: " + secondaryDNSAddress.toString();
			if (primaryWINSAddress != null)
				s += ", PrimaryWINSAddress: " + primaryWINSAddress.toString();
			if (secondaryWINSAddress != null)
				s += ", SecondaryWINSAddress: " + secondaryWINSAddress.toString();
			// AccountName, ID 27, is printed before AlarmList, ID 26, so the output order is not
			// ID order. The alarm list text joins entries with newlines, so a populated list makes
			// this string span several lines.
			if (accountName != null)
				s += ", AccountName: " + accountName.toString();
			if (alarmList != null)
				s += ", AlarmList: " + alarmList.toString();
	
			logger.fine(s);
			return s;
		} /* toString() */

		/**
		 * Decode DataObject fields from the SSIStream object.
		 * 
		 * @param ssis The SSIStream object where the data should be decoded from.
		 * @param messageID The message ID that identifies the message that carries the field.
		 * @param fieldID The field ID for the data to be decoded.
		 * 
		 * @return The DataObjectInterface object in case this is a "get ref object" message; otherwise null.
		 * @throws SSACommException
		 * @throws InterruptedException
		 */
		public DataObjectInterface decodeFields(SSIStream ssis, 
			SSIMessagesEnum messageID, Cardinal fieldID )
			throws SSACommException, InterruptedException
		{
			try {
				switch(fieldID.getIntValue()) {
			
				case 0:	// Name
					name = decodeSSIStringField(ssis, messageID);
					return null;
				case 1:	// ServerType
					// The class name and the cast must name the same enum. SSLServerTypeEnum is
					// used for both here.
					serverType = (SSLServerTypeEnum) decodeEnumField(ssis, messageID,SSLServerTypeEnum.class.getName());
					return null;
				case 2:	// ServerAddress
					serverAddress = decodeSSIStringField(ssis, messageID);
					return null;
				case 3:	// Protocol
					// TransportProtocolEnum is used for both the class name and the cast, matching
					// ID_PROTOCOL.
					protocol = (TransportProtocolEnum) decodeEnumField(ssis, messageID,TransportProtocolEnum.class.getName());
					return null;
				case 4:	// LocalTCPAddress
					localTCPAddress = decodeIPAddressField(ssis, messageID);
					return null;
				case 5:	// LocalTCPPort
					localTCPPort = decodeCardinalField(ssis, messageID);
					return null;
				case 6:	// RemoteTCPAddress
					remoteTCPAddress = decodeIPAddressField(ssis, messageID);
					return null;
				case 7:	// RemoteTCPPort
					remoteTCPPort = decodeCardinalField(ssis, messageID);
					return null;
				case 8:	// LocalUDPAddress
					localUDPAddress = decodeIPAddressField(ssis, messageID);
					return null;
				case 9:	// LocalUDPPort
					localUDPPort = decodeCardinalField(ssis, messageID);
					return null;
				case 10:	// RemoteUDPAddress
					remoteUDPAddress = decodeIPAddressField(ssis, messageID);
					return null;
				case 11:	// RemoteUDPPort
					remoteUDPPort = decodeCardinalField(ssis, messageID);
					return null;
				case 12:	// LastConnectTime
					lastConnectTime = decodeSwitchTimeField(ssis, messageID);
					return null;
				case 13:	// MissedHeartbeats
					missedHeartbeats = decodeCardinalField(ssis, messageID);
					return null;
				case 14:	// MissedKeepalives
					missedKeepalives = decodeCardinalField(ssis, messageID);
					return null;
				case 15:	// Fallback
					fallback = decodeBooleanField(ssis, messageID);
					return null;
				case 16:	// SetFallback
					// SetFallback and AlarmList are the only fields of this class with a get-ref
					// branch. The scalar cases always return null whatever the message ID.
					if (messageID.isGetRefObject())		// A "get ref" message
						return decodeGetRefObjectMessage(ssis, setFallback);
					else {		// A "data" message
						// The existing command is passed in and replaced by the result. If
						// decoding throws, setFallback keeps its old value.
						setFallback = decodeCommandField(ssis, messageID,setFallback,Command.class.getName(),false,false);
					}
					return null;
				case 17:	// LastDisconnectTime
					lastDisconnectTime = decodeSwitchTimeField(ssis, messageID);
					return null;
				case 18:	// TunnelIPAddress
					tunnelIPAddress = decodeIPAddressField(ssis, messageID);
					return null;
				case 19:	// TunnelSubnetMask
					tunnelSubnetMask = decodeIPAddressField(ssis, messageID);
					return null;
				case 20:	// TunnelGWAddress
					tunnelGWAddress = decodeIPAddressField(ssis, messageID);
					return null;
				case 21:	// TunnelDomain
					tunnelDomain = decodeSSIStringField(ssis, messageID);
					return null;
				case 22:	// PrimaryDNSAddress
					primaryDNSAddress = decodeIPAddressField(ssis, messageID);
					return null;
				case 23:	// SecondaryDNSAddress
					secondaryDNSAddress = decodeIPAddressField(ssis, messageID);
					return null;
				case 24:	// PrimaryWINSAddress
					primaryWINSAddress = decodeIPAddressField(ssis, messageID);
					return null;
				case 25:	// SecondaryWINSAddress
					secondaryWINSAddress = decodeIPAddressField(ssis, messageID);
					return null;
				case 26:	// AlarmList
					if (messageID.isGetRefObject())		// A "get ref" message
						return decodeGetRefObjectMessage(ssis, alarmList);
					else {		// A "data" message
						// As with the other list fields, the old list is passed in and the
						// returned one is kept. A get-ref message above returns before this runs.
						alarmList = (SSLVPNAlarmList) decodeListField(ssis, messageID,alarmList,SSLVPNAlarmList.class.getName());
					}
					return null;
				case 27:	// accountName
					accountName = decodeSSIStringField(ssis, messageID);
					return null;
				default:
					logger.warning("Unknwon field: " + fieldID);
					throw new SSACommException(13);
				}	/* switch(fieldID) */
			}
			catch (MessageFormatException e) {
				// Reached for any field of this class. The object keeps every other field it had
				// already decoded.
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException e) {
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(2);
			}
		} /* decodeFields() */
	
	
	} /* class SSLVPNService */
	
	
	/**
	 * This class represents a list of VPNInfo.SSLVPNAlarmEntry
	 */
	public static class SSLVPNAlarmList extends SortedDataObjectList {
		
		private static final long serialVersionUID = -276816124815611858L;
		public static transient Logger logger = Logger.getLogger(SSLVPNAlarmList.class.getName());

		public SSLVPNAlarmList() {
			super();
		}
		
		/**
		 * Get an element of <code>list</code>.
		 * 
		 * @param index The index of the element to be returned
		 * @return The element.
		 */
		public SSLVPNAlarmEntry getElement(int index) {
			// A non-SSLVPNAlarmEntry element throws ClassCastException here, while a null passes
			// through as null.
			return (SSLVPNAlarmEntry) super.get(index);
		}
	
		/**
		 * Get the text representation of the object.
		 * 
		 * @see java.lang.Object#toString()
		 */
		public String toString() {
			// Same layout as the other lists: values() order, "\n" between entries, and "" when
			// empty.
			StringBuffer s = new StringBuffer("");
			if (!isEmpty()) {
				Object[] objs = values().toArray();
				for (int i = 0; i < objs.length; i++) {
					SSLVPNAlarmEntry obj = (SSLVPNAlarmEntry) objs[i];
					s.append(obj.toString());
					if (i < objs.length - 1)
						s.append("\n");
				} /* for i ... */
			} /* if !isEmpty() */
			logger.fine(s.toString());
			return s.toString();
		} /* toString() */
		
		/**
		 * Decode DataObject fields from the SSIStream object.
		 * 
		 * @param ssis The SSIStream object where the data should be decoded from.
		 * @param messageID The message ID that identifies the message that carries the field.
		 * @param fieldID The index of the list element to be decoded.
		 * 
		 * @return The DataObjectInterface object in case this is a "get ref object" message; otherwise null.
		 * @throws SSACommException
		 * @throws InterruptedException
		 */
		public DataObjectInterface decodeFields(SSIStream ssis, 
			SSIMessagesEnum messageID, Cardinal fieldID )
			throws SSACommException, InterruptedException
		{
			try {
				// fieldID is an element index, not a field ID, so there is no unknown-field check.
				// The element type is SSLVPNAlarmEntry.
				if (messageID.isGetRefObject())		// A "get ref" message
					return decodeGetRefObjectMessage(ssis, fieldID.getIntValue());
				else {		// A "data" message
				
					decodeListField(ssis, messageID,SSLVPNAlarmEntry.class.getName(),fieldID.getIntValue());
					return null;
				}
			}
			catch (MessageFormatException e) {
				logger.warning("Index: " + fieldID.getIntValue() + " " + e.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException e) {
				logger.severe("Index: " + fieldID.getIntValue()+ " " + e.getMessage());
				throw new SSACommException(2);
			}
		}				// public DataObjectInterface decodeFields()
	
	} /* class SSLVPNAlarmList */

	/** This class represents the SSLVPNAlarmEntry class that is a member of the class SSLVPNAlarmList */
	public static class SSLVPNAlarmEntry extends DataObject {
		
		private static final long serialVersionUID = 1L;
		public static transient Logger logger = Logger.getLogger(SSLVPNAlarmEntry.class.getName());

		/** Field ID for the <code>SSLVPNAlarm</code> field. */
		public static final int ID_ALARM_INFO = 0;

		/**
		 * Stays null until a data message for ID_ALARM_INFO is decoded. toString omits it while
		 * null.
		 */
		protected Alarm.SSLVPNAlarm SSLVPNAlarm = null;

		public SSLVPNAlarmEntry() {
			super();
		}				// public SSLVPNAlarmEntry()
		

		public SSLVPNAlarmEntry(int index) {
			super(index);
		}				// public SSLVPNAlarmEntry(int index)

		public Alarm.SSLVPNAlarm getSSLVPNAlarm() {
			return SSLVPNAlarm;
		} /* getSSLVPNAlarm() */

		public String toString() {
			String s = "Index: " + getIndex();
			if (SSLVPNAlarm != null)
				s += ", SSLVPNAlarm: (" + SSLVPNAlarm.toString() + ")";
			logger.fine(s);
			return s;
		} /* toString() */

		/**
		 * Decode DataObject fields from the SSIStream object.
		 * 
		 * @param ssis The SSIStream object where the data should be decoded from.
		 * @param messageID The message ID that identifies the message that carries the field.
		 * @param fieldID The field ID for the data to be decoded.
		 * 
		 * @return The DataObjectInterface object in case this is a "get ref object" message; otherwise null.
		 * @throws SSACommException
		 * @throws InterruptedException
		 */
		public DataObjectInterface decodeFields(SSIStream ssis, 
			SSIMessagesEnum messageID, Cardinal fieldID )
			throws SSACommException, InterruptedException
		{
			try {
				switch(fieldID.getIntValue()) {
		
					case 0:	// SSLVPNAlarm
						if (messageID.isGetRefObject())		// A "get ref" message
							return decodeGetRefObjectMessage(ssis, SSLVPNAlarm);
						else {		// A "data" message
							// The existing alarm is passed in and replaced by the result. On a
							// format error it keeps its previous value.
							SSLVPNAlarm = (Alarm.SSLVPNAlarm) decodeEmbeddedObjectField(ssis, messageID,SSLVPNAlarm,Alarm.SSLVPNAlarm.class.getName());
						}
						return null;
					default:
						logger.warning("Unknwon field: " + fieldID);
						throw new SSACommException(13);
					}	/* switch(fieldID) */
			}
			catch (MessageFormatException e) {
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException e) {
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(2);
			}
		}				// public DataObjectInterface decodeFields()
		
	} /* class SSLVPNAlarmEntry */
	

}
