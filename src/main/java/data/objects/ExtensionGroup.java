/*
 * Holds the decoded status of one extension group: a peer IP address, a sorted list of extension
 * entries, three group commands and an embedded SIP/DECT block that carries its own sorted handset
 * list. The data arrives one field at a time through decodeFields. The object classes switch on
 * the numeric field id and hand the stream to a base-class decode helper, then store the result in
 * the matching member. The two list classes instead treat the id as an entry index. For
 * get-ref-object message types, the current child is passed to decodeGetRefObjectMessage and that
 * result is returned without overwriting the member. In every class a MessageFormatException is
 * logged and rethrown as SSACommException code 13. Where CreateObjectException is caught, it
 * becomes code 2. ExtensionEntry also derives display text, identifiers and device classifications
 * from its decoded members and from its parent chain.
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
import data.basictypes.SwitchTime;
import data.enums.OffOnEnum;
import data.enums.SIPDectTypeEnum;
import data.enums.SSIMessagesEnum;
import data.enums.SetTypeEnum;
import data.enums.SubscriptionStateEnum;
import data.enums.TransportProtocolEnum;
import data.enums.VirtualExtensionEnum;

import java.util.logging.Logger;

import main.SSAViewer;

import prop.DataProp;

/**
 * Extension group status object.
 */

public class ExtensionGroup extends DataObject {

	private static final long	serialVersionUID	= 1L;

	/**
	 * One logger shared by every ExtensionGroup instance; toString writes each string it builds to
	 * it at fine level.
	 */
	public static transient Logger logger = Logger.getLogger(ExtensionGroup.class.getName());

	/**
	 * Field identifiers matched against fieldId.getIntValue() in decodeFields. Each value selects
	 * the member that a decoded field is written to, so these numbers must match the numbering
	 * used by the incoming stream.
	 */
	public static final int	ID_PEER_IP_ADDRESS		= 0;
	public static final int	ID_EXTENSIONS			= 1;
	public static final int	ID_PING_PEER			= 2;
	public static final int	ID_RESET_GROUP			= 3;
	public static final int	ID_UNSUBSCRIBE_GROUP	= 4;
	public static final int	ID_SIP_DECT_LINK		= 5;

	/**
	 * All members stay null until their field is decoded. toString leaves out any member that is
	 * still null, and the getters return null for it.
	 */
	protected IPAddress				peerIPAddress	= null;
	protected ExtensionList			extensions		= null;
	protected Command				pingPeer		= null;
	protected Command				resetGroup		= null;
	protected Command				unsubscribeGroup= null;
	protected SIPDectInfo			sipDectInfo		= null;
	
	public ExtensionGroup() {
	}

	/**
	 * @param key
	 *            int index to data object
	 */
	public ExtensionGroup(int key) {
		// The key becomes the index that getIndex reports; toString prints it first.
		super(key);
	}

	/**
	 * @return array of Extensions
	 */
	public ExtensionList getExtensions() {
		// Returns the member itself, not a copy, so later decodes that replace or update the list
		// are seen through the same accessor; null before the extensions field arrives.
		return (extensions);
	}

	/**
	 * @return Peer IP Address
	 */
	public IPAddress getPeerIPAddress() {
		return (peerIPAddress);
	}

	/**
	 * @return Ping Peer Command
	 */
	public Command getPingPeer() {
		return (pingPeer);
	}

	/**
	 * @return Reset Group Command
	 */
	public Command getResetGroup() {
		return (resetGroup);
	}

	/**
	 * @return Unsubscribe Group Command
	 */
	public Command getUnsubscribeGroup() {
		return (unsubscribeGroup);
	}
	
	/**
	 * Get SIP/DECT Info values
	 * @return sipDectInfo
	 */
	public SIPDectInfo getSipDectInfo() {
		return sipDectInfo;
	}

	/**
	 * @inheritDoc
	 */
	public String toString() {
		// Each non-null member is appended in a fixed order, and the extensions list is followed
		// by a newline. For example, index 3 with only a peer address decoded gives "Index: 3,
		// PeerIPAddress: " followed by that address's text.
		String val = (new StringBuffer("Index: ").append(getIndex())).toString();
		if (peerIPAddress != null)
			val = (new StringBuffer(val).append(", PeerIPAddress: ").append(peerIPAddress.toString())).toString();
		if (extensions != null)
			val = (new StringBuffer(val).append(", Extensions: (").append(extensions.toString()).append(")\n")).toString();
		if (pingPeer != null)
			val = (new StringBuffer(val).append(", PingPeer: (").append(pingPeer.toString()).append(")")).toString();
		if (resetGroup != null)
			val = (new StringBuffer(val).append(", ResetGrouo: (").append(resetGroup.toString()).append(")")).toString();
		if (unsubscribeGroup != null)
			val = (new StringBuffer(val).append(", UnsubscribeGroup: (").append(unsubscribeGroup.toString()).append(")")).toString();
		if (sipDectInfo != null)
			val = (new StringBuffer(val).append(", SipDectInfo : (").append(sipDectInfo.toString()).append(")")).toString();
		
		// Every call logs the full string at fine level, so repeated toString calls add log output
		// only when fine logging is enabled.
		logger.fine(val);
		return val;
	}

	/**
	 * @inheritDoc
	 */
	public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum mtype, Cardinal fieldId) throws SSACommException, InterruptedException {
		// Stays null for ordinary decodes; only the get-ref-object branches below assign it, and
		// that object is what the caller receives.
		DataObjectInterface value = null;
		try {
			switch (fieldId.getIntValue()) {
				case ID_PEER_IP_ADDRESS:
					// The peer address has no get-ref-object branch, so every message type decodes
					// it directly and replaces the previous value.
					peerIPAddress = decodeIPAddressField(ssiStream, mtype);
					break;
				case ID_EXTENSIONS:
					// For get-ref-object messages the existing list, possibly null, is passed in
					// and the result is returned while the member stays unchanged. Otherwise
					// decodeListField receives the current list and the ExtensionList class name,
					// and its result replaces the member.
					if (mtype.isGetRefObject())
						value = decodeGetRefObjectMessage(ssiStream, extensions);
					else
						extensions = (ExtensionList) decodeListField(ssiStream, mtype, extensions, ExtensionList.class.getName());
					break;
				case ID_PING_PEER:
					if (mtype.isGetRefObject())
						value = decodeGetRefObjectMessage(ssiStream, pingPeer);
					else
						pingPeer = decodeCommandField(ssiStream, mtype, pingPeer, Command.class.getName(), true, false);
					break;
				case ID_RESET_GROUP:
					if (mtype.isGetRefObject())
						value = decodeGetRefObjectMessage(ssiStream, resetGroup);
					else
						resetGroup = decodeCommandField(ssiStream, mtype, resetGroup, Command.class.getName(), true, false);
					break;
				case ID_UNSUBSCRIBE_GROUP:
					if (mtype.isGetRefObject())
						value = decodeGetRefObjectMessage(ssiStream, unsubscribeGroup);
					else
						unsubscribeGroup = decodeCommandField(ssiStream, mtype, unsubscribeGroup, Command.class.getName(), true, false);
					break;
				case ID_SIP_DECT_LINK:
					if (mtype.isGetRefObject())
						value = decodeGetRefObjectMessage(ssiStream, sipDectInfo);
					else
						sipDectInfo = (SIPDectInfo) decodeEmbeddedObjectField(ssiStream, mtype, sipDectInfo, SIPDectInfo.class.getName());
					break;
				// An unrecognised field id is not skipped: it is logged and decoding of this
				// object fails with code 13, the same code that is used for a malformed field.
				default:
					logger.warning(new StringBuffer("Unknwon field: ").append(fieldId).toString());
					throw new SSACommException(13);
			}
		} catch (MessageFormatException e) {
			logger.warning(new StringBuffer("Field: ").append(getFieldIDName(fieldId.getIntValue())).append(" ").append(e.getMessage()).toString());
			throw new SSACommException(13);
		} catch (CreateObjectException e) {
			logger.severe(new StringBuffer("Field: ").append(getFieldIDName(fieldId.getIntValue())).append(" ").append(e.getMessage()).toString());
			throw new SSACommException(2);
		}
		return value;
	}

	/**
	 * Describes one SIP/DECT base station: its type, id, MAC and IP addresses, name, versions,
	 * market, six commands and a sorted list of attached handsets, decoded with field ids 0 to 14.
	 */
	public static class SIPDectInfo extends DataObject {
		private static final long	serialVersionUID		= 1L;

		public static transient Logger logger = Logger.getLogger(SIPDectInfo.class.getName());
		
		public static final int	ID_BASE_STATION_TYPE		= 0;
		public static final int	ID_BASE_STATION_ID			= 1;
		public static final int	ID_MAC_ADDRESS				= 2;
		public static final int	ID_NAME						= 3;
		public static final int	ID_IP_ADDRESS				= 4;
		public static final int	ID_FIRMWARE_VERSION			= 5;
		public static final int	ID_HARDWARE_RELEASE			= 6;
		public static final int	ID_MARKET					= 7;
		public static final int	ID_COMMAND_ALLOW_REGISTRATION			= 8;
		public static final int	ID_COMMAND_RESET_BASE_STATION			= 9;
		public static final int	ID_COMMAND_RESET_BASE_STATION_TO_FACTORY= 10;
		public static final int	ID_COMMAND_RESET_BASE_ADMIN_PASS		= 11;
		public static final int	ID_COMMAND_UNREGISTER_ALL_HANDSETS		= 12;
		public static final int	ID_COMMAND_RESET_ALL_HANDSETS			= 13;
		public static final int	ID_HANDSET_LIST				= 14;
		
		/**
		 * Every member starts as null and is set only by decodeFields; the getters return whatever
		 * has been decoded so far.
		 */
		protected SIPDectTypeEnum		baseStationType = null;
		protected Cardinal				baseStationId	= null;
		protected MACAddress			macAddress		= null;
		protected SSIString				name			= null;
		protected IPAddress				ipAddress		= null;
		protected SSIString				firmwareVersion	= null;
		protected SSIString				hardwareRelease	= null;
		protected Cardinal				market			= null;
		protected Command				allowRegistration			= null;
		protected Command				resetBaseStation			= null;
		protected Command				resetBaseStationToFactory	= null;
		protected Command				resetBaseStationAdminPass	= null;
		protected Command				commandUnregisterAllHandsets	= null;
		protected Command				commandResetAllHandsets		= null;
		protected SIPDectHandsetInfoList handsetList				= null;
		
		public SIPDectInfo() {
		}

		/**
		 * @param key
		 *            int index to data object
		 */
		public SIPDectInfo(int key) {
			super(key);

		}

		/**
		 * @return baseStationType
		 */
		public SIPDectTypeEnum getBaseStationType() {
			return baseStationType;
		}

		/**
		 * @return baseStationId
		 */   
		public Cardinal getBaseStationId() {
			return baseStationId;
		}
		
		/**
		 * @return macAddress
		 */
		public MACAddress getMacAddress() {
			return macAddress;
		}
		
		/**
		 * @return basestation name
		 */
		public SSIString getName() {
			return name;
		}

		/**
		 * @return basestation ipAddress
		 */
		public IPAddress getIPAddress() {
			return ipAddress;
		}

		/**
		 * @return firmwareVersion
		 */
		public SSIString getFirmwareVersion() {
			return firmwareVersion;
		}

		/**
		 * @return hardwareRelease
		 */
		public SSIString getHardwareRelease() {
			return hardwareRelease;
		}

		/**
		 * @return market
		 */
		public Cardinal getMarket() {
			return market;
		}
		
		/**
		 * @return Handset List
		 */
		public SIPDectHandsetInfoList getSIPDectHandsetInfoList() {
			return handsetList;
		}

		/**
		 * @inheritDoc
		 */
		public String toString() {
			// Reports only the index; the decoded base-station values are reached through the
			// getters instead.
			String val = (new StringBuffer("Index: ").append(getIndex())).toString();
			
			logger.fine(val);
			return val;
		}

		/**
		 * @inheritDoc
		 */
		public DataObjectInterface  decodeFields(SSIStream ssiStream, SSIMessagesEnum mtype, Cardinal fieldId) throws SSACommException, InterruptedException {
			// Stays null unless the handset list field arrives in a get-ref-object message.
			DataObjectInterface value = null;
			try {
				switch (fieldId.getIntValue()) {
					case ID_BASE_STATION_TYPE:
						// The enum helper is given the enum's class name and its result is cast,
						// so the name and the cast type must match.
						baseStationType = (SIPDectTypeEnum)decodeEnumField( ssiStream, mtype, SIPDectTypeEnum.class.getName());
						break;
					case ID_BASE_STATION_ID:
						baseStationId = decodeCardinalField(ssiStream, mtype);
						break;
					case ID_MAC_ADDRESS:
						macAddress = decodeMACAddressField(ssiStream, mtype);
						break;
					case ID_NAME:
						name  = decodeSSIStringField( ssiStream, mtype);
						break;
					case ID_IP_ADDRESS:
						ipAddress = decodeIPAddressField(ssiStream, mtype);
						break;
					case ID_FIRMWARE_VERSION:
						firmwareVersion  = decodeSSIStringField( ssiStream, mtype);
						break;
					case ID_HARDWARE_RELEASE:
						hardwareRelease  = decodeSSIStringField( ssiStream, mtype);
						break;
					case ID_MARKET:
						market = decodeCardinalField(ssiStream, mtype);
						break;
					case ID_COMMAND_ALLOW_REGISTRATION:
						// The four base-station commands pass false as the first
						// decodeCommandField flag, while the two handset-wide commands below pass
						// true.
						allowRegistration = decodeCommandField(ssiStream, mtype, allowRegistration, Command.class.getName(), false, false);
						break;
					case ID_COMMAND_RESET_BASE_STATION:
						resetBaseStation = decodeCommandField(ssiStream, mtype, resetBaseStation, Command.class.getName(), false, false);
						break;
					case ID_COMMAND_RESET_BASE_STATION_TO_FACTORY:
						resetBaseStationToFactory = decodeCommandField(ssiStream, mtype, resetBaseStationToFactory, Command.class.getName(), false, false);
						break;
					case ID_COMMAND_RESET_BASE_ADMIN_PASS:
						resetBaseStationAdminPass = decodeCommandField(ssiStream, mtype, resetBaseStationAdminPass, Command.class.getName(), false, false);
						break;
					case ID_COMMAND_UNREGISTER_ALL_HANDSETS:
						commandUnregisterAllHandsets = decodeCommandField(ssiStream, mtype, commandUnregisterAllHandsets, Command.class.getName(), true, false);
						break;
					case ID_COMMAND_RESET_ALL_HANDSETS:
						commandResetAllHandsets = decodeCommandField(ssiStream, mtype, commandResetAllHandsets, Command.class.getName(), true, false);
						break;
					case ID_HANDSET_LIST:
						// The handset list is the only member here with a get-ref-object branch;
						// in that case the current list is passed in and the result is returned
						// without replacing the member.
						if (mtype.isGetRefObject())
							value = decodeGetRefObjectMessage(ssiStream, handsetList);
						else
							handsetList = (SIPDectHandsetInfoList) decodeListField(ssiStream, mtype, handsetList, SIPDectHandsetInfoList.class.getName());
						break;
					// Ids above 14 reach here and fail with code 13 after a warning.
					default:
						logger.warning(new StringBuffer("Unknwon field: ").append(fieldId).toString());
						throw new SSACommException(13);
				}
			} catch (MessageFormatException e) {
				logger.warning(new StringBuffer("Field: ").append(getFieldIDName(fieldId.getIntValue())).append(" ").append(e.getMessage()).toString());
				throw new SSACommException(13);
			} catch (CreateObjectException e) {
				logger.severe(new StringBuffer("Field: ").append(getFieldIDName(fieldId.getIntValue())).append(" ").append(e.getMessage()).toString());
				throw new SSACommException(2);
			}
			return value;
		}
	}
	
	/**
	 * Sorted collection of SIPDectHandsetInfo entries owned by SIPDectInfo; decodeFields fills it
	 * one entry index at a time.
	 */
	public static class SIPDectHandsetInfoList extends SortedDataObjectList {

		private static final long serialVersionUID = 4098057323514812218L;

		public static transient Logger logger = Logger.getLogger(SIPDectHandsetInfoList.class.getName());
		
		/**
		 * default constructor
		 */
		public SIPDectHandsetInfoList() {
			super();
		}
		
		/**
		 * @param keyValue entry key
		 * @return handset info entry
		 */
		public SIPDectHandsetInfo getElement(int keyValue ) {
			// Looks up the entry stored under the given key and casts it; entries are created by
			// decodeListField with the SIPDectHandsetInfo class name, so the cast matches what
			// decoding stores.
			return (SIPDectHandsetInfo) super.get( keyValue );
		}
		
		/**
		 * @return the entries, one per line
		 */
		public String toString() {
			// Joins each entry's toString with newlines between entries but none after the last.
			// For example, three entries give two newlines, and an empty list gives an empty
			// string.
			StringBuffer text = new StringBuffer("");
			if (!this.isEmpty()) {
				Object [] elements = this.values().toArray();
				for( int i = 0; i < elements.length; i++) {
					SIPDectHandsetInfo element = (SIPDectHandsetInfo)elements[i];
					text.append(element.toString());
					if( i < elements.length -1 )
						text.append("\n");
				}
			}
			logger.fine(text.toString());
			return text.toString();
		}

		/**
		 * @inheritDoc
		 */
		public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum mtype, Cardinal fieldId) throws SSACommException, InterruptedException {
			DataObjectInterface value = null;
			try {
				// Here the field id is the entry index. A get-ref-object message returns the
				// object for that index. Otherwise decodeListField is told the element class and
				// index, and its return value is not used, so this method returns null.
				if (mtype.isGetRefObject())
					value = decodeGetRefObjectMessage(ssiStream, fieldId.getIntValue());
				else
					decodeListField(ssiStream, mtype, SIPDectHandsetInfo.class.getName(), fieldId.getIntValue());
			} catch (MessageFormatException e) {
				// The log prefix says "Index" rather than "Field" because the id is a list
				// position, not a named field.
				logger.warning(new StringBuffer("Index: ").append(fieldId.getIntValue()).append(" ").append(e.getMessage()).toString());
				throw new SSACommException(13);
			} catch (CreateObjectException e) {
				logger.severe(new StringBuffer("Index: ").append(fieldId.getIntValue()).append(" ").append(e.getMessage()).toString());
				throw new SSACommException(2);
			}
			return value;
		}
	}
		
	/**
	 * One handset attached to a SIP/DECT base station: id, extension text, firmware and hardware
	 * versions, and two handset commands, decoded with field ids 0 to 5.
	 */
	public static class SIPDectHandsetInfo extends DataObject {
		private static final long	serialVersionUID		= 1L;

		public static transient Logger logger = Logger.getLogger(SIPDectHandsetInfo.class.getName());
		
		public static final int	ID_HANDSET_ID			= 0;
		public static final int	ID_EXTENSION			= 1;
		public static final int	ID_FIRMWARE_VERSION		= 2;
		public static final int	ID_HARDWARE_VERSION		= 3;
		public static final int	ID_COMMAND_UNREGISTER_HANDSET	= 4;
		public static final int	ID_COMMAND_RESET_HANDSET		= 5;
		
		protected Cardinal				handsetId		= null;
		protected SSIString				extension			= null;
		protected SSIString				firmwareVersion	= null;
		protected SSIString				hardwareVersion	= null;
		protected Command				commandUnregisterHandset	= null;
		protected Command				commandResetHandset			= null;
			
		public SIPDectHandsetInfo() {
		}

		/**
		 * @param key
		 *            int index to data object
		 */
		public SIPDectHandsetInfo(int key) {
			super(key);

		}

		/**
		 * @return handsetId
		 */
		public Cardinal getHandsetId() {
			return handsetId;
		}

		/**
		 * @return extension
		 */   
		public SSIString getExtension() {
			return extension;
		}
		
		/**
		 * @return firmwareVersion
		 */
		public SSIString getFirmwareVersion() {
			return firmwareVersion;
		}

		/**
		 * @return hardwareVersion
		 */
		public SSIString getHardwareVersion() {
			return hardwareVersion;
		}

		/**
		 * @inheritDoc
		 */
		public String toString() {
			// Reports only the index; the handset values are reached through the getters.
			String val = (new StringBuffer("Index: ").append(getIndex())).toString();
				
			logger.fine(val);
			return val;
		}

		/**
		 * @inheritDoc
		 */
		public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum mtype, Cardinal fieldId) throws SSACommException, InterruptedException {
			DataObjectInterface value = null;
			try {
				switch (fieldId.getIntValue()) {
					case ID_HANDSET_ID:
						handsetId = decodeCardinalField(ssiStream, mtype);
						break;
					case ID_EXTENSION:
						extension = decodeSSIStringField( ssiStream, mtype);
						break;
					case ID_FIRMWARE_VERSION:
						firmwareVersion  = decodeSSIStringField( ssiStream, mtype);
						break;
					case ID_HARDWARE_VERSION:
						hardwareVersion  = decodeSSIStringField( ssiStream, mtype);
						break;
					case ID_COMMAND_UNREGISTER_HANDSET:
						// Both handset commands use the flag pair (true, false), the same as the
						// handset-wide commands on the base station.
						commandUnregisterHandset = decodeCommandField(ssiStream, mtype, commandUnregisterHandset, Command.class.getName(), true, false);
						break;
					case ID_COMMAND_RESET_HANDSET:
						commandResetHandset = decodeCommandField(ssiStream, mtype, commandResetHandset, Command.class.getName(), true, false);
						break;
					// Ids above 5 log a warning and fail with code 13.
					default:
						logger.warning(new StringBuffer("Unknwon field: ").append(fieldId).toString());
						throw new SSACommException(13);
				}
			} catch (MessageFormatException e) {
				logger.warning(new StringBuffer("Field: ").append(getFieldIDName(fieldId.getIntValue())).append(" ").append(e.getMessage()).toString());
				throw new SSACommException(13);
			} catch (CreateObjectException e) {
				logger.severe(new StringBuffer("Field: ").append(getFieldIDName(fieldId.getIntValue())).append(" ").append(e.getMessage()).toString());
				throw new SSACommException(2);
			}
			return value;
		}
	}
	
	/**
	 * Sorted collection of ExtensionEntry objects that ExtensionGroup owns. Besides decoding, it
	 * answers whether any entry carries an optional value.
	 */
	public static class ExtensionList extends SortedDataObjectList {

		private static final long serialVersionUID = 4406340693964949427L;

		public static transient Logger logger = Logger.getLogger(ExtensionList.class.getName());
		
		/**
		 * default constructor
		 */
		public ExtensionList() {
			super();
		}
		
		/**
		 * @param keyValue entry key
		 * @return extension entry
		 */
		public ExtensionEntry getElement(int keyValue ) {
			// Casts the stored entry; decodeFields creates entries with the ExtensionEntry class
			// name, so the cast matches decoded content.
			return (ExtensionEntry) super.get( keyValue );
		}
		
		/**
		 * @return true if any entry has a private IP address
		 */
		public boolean isPrivateAddressApplicable() {
			// Scans the entries in values() order and returns true at the first one whose private
			// IP address has been decoded. An empty list, or one where no entry has that address,
			// gives false.
			boolean retVal = false;
			if (!this.isEmpty()) {
				Object [] elements = this.values().toArray();
				for( int i = 0; i < elements.length; i++) {
					ExtensionEntry element = (ExtensionEntry)elements[i];
					if (element.getPrivateIPAddress() != null)
						return true;
				}
			}
			return retVal;
		}
		
		/**
		 * @return true if any entry has a DTMF required setting
		 */
		public boolean isDTMFRequiredApplicable() {
			// Same scan as isPrivateAddressApplicable but tests the DTMF-required setting. A
			// single entry with any decoded value, including off, is enough to return true.
			boolean retVal = false;
			if (!this.isEmpty()) {
				Object [] elements = this.values().toArray();
				for( int i = 0; i < elements.length; i++) {
					ExtensionEntry element = (ExtensionEntry)elements[i];
					if (element.getDTMFRequired() != null)
						return true;
				}
			}
			return retVal;
		}

		/**
		 * @return the entries, one per line
		 */
		public String toString() {
			// Same newline-joined format as the handset list. Each ExtensionEntry string can
			// itself contain newlines after its extension info and device change parts.
			StringBuffer text = new StringBuffer("");
			if (!this.isEmpty()) {
				Object [] elements = this.values().toArray();
				for( int i = 0; i < elements.length; i++) {
					ExtensionEntry element = (ExtensionEntry)elements[i];
					text.append(element.toString());
					if( i < elements.length -1 )
						text.append("\n");
				}
			}
			logger.fine(text.toString());
			return text.toString();
		}

		/**
		 * @inheritDoc
		 */
		public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum mtype, Cardinal fieldId) throws SSACommException, InterruptedException {
			DataObjectInterface value = null;
			try {
				// The field id is an entry index, handled exactly as in SIPDectHandsetInfoList.
				// Only get-ref-object messages produce a non-null return value.
				if (mtype.isGetRefObject())
					value = decodeGetRefObjectMessage(ssiStream, fieldId.getIntValue());
				else
					decodeListField(ssiStream, mtype, ExtensionEntry.class.getName(), fieldId.getIntValue());
			} catch (MessageFormatException e) {
				logger.warning(new StringBuffer("Index: ").append(fieldId.getIntValue()).append(" ").append(e.getMessage()).toString());
				throw new SSACommException(13);
			} catch (CreateObjectException e) {
				logger.severe(new StringBuffer("Index: ").append(fieldId.getIntValue()).append(" ").append(e.getMessage()).toString());
				throw new SSACommException(2);
			}
			return value;
		}
	}

	/**
	 * Status of one extension: its embedded Extension details, numbering, addresses, licence, NAT
	 * flags, commands and device types, decoded with field ids 0 to 26. The helper methods below
	 * combine these into display strings, identifiers and device classifications.
	 */
	public static class ExtensionEntry extends DataObject {
		private static final long	serialVersionUID		= 1L;

		public static transient Logger logger = Logger.getLogger(ExtensionEntry.class.getName());
		
		public static final int	ID_EXTENSION_INFO		= 0;
		public static final int	ID_DEFAULT_NUMBER		= 1;
		public static final int	ID_PHONE_IP_ADDRESS		= 2;
		public static final int	ID_MAC_ADDRESS			= 3;
		public static final int	ID_DEVICE_CHANGE		= 4;
		public static final int	ID_VIRTUAL_EXTENSION	= 5;	
		public static final int	ID_FIRMWARE_VERSION		= 6;	
		public static final int	ID_SECONDARY_GATEKEEPER	= 7;	
		public static final int	ID_DEVICE_FEATURES		= 8;
		public static final int	ID_LICENCE_INFO			= 9;	
		public static final int	ID_SUBSCRIPTION_STATE	= 10;	
		public static final int	ID_HW_RELEASE			= 11;	
		public static final int	ID_SIM					= 12;	
		public static final int	ID_LOCATION				= 13;
		public static final int	ID_TRANSPORT_PROTOCOL	= 14;
		public static final int	ID_SIM_ID 				= 15;
		public static final int	ID_SIP_APPLICATION		= 16;
		public static final int	ID_EXTN_ID				= 17;	
		public static final int	ID_IPO_BEHIND_NAT		= 18;
		public static final int	ID_PHONE_BEHIND_NAT		= 19;
		public static final int	ID_PHONE_MEDIA_BEHIND_NAT		= 20;
		public static final int	ID_DYNAMIC_LOCATION		= 21;
		public static final int	ID_COMMANDS				= 22;
		public static final int	ID_PRIVATE_IP_ADDRESS		= 23;
		public static final int	ID_DTMF_REQUIRED			= 24;
		public static final int	ID_LAST_DEVICE_TYPE		= 25;
		public static final int	ID_CONNECTION_TIME		= 26;
		
		/**
		 * Reference members are null until decoded. The four boolean members default to false, so
		 * a flag that was never sent reads the same as one decoded as false.
		 */
		protected Extension				extensionInfo 		= null;
		protected KeypadSequence		defaultNumber 		= null;
		protected IPAddress				phoneIPAddress 		= null;
		protected MACAddress			macAddress 			= null;
		protected DeviceChange			deviceChange = null;
		protected VirtualExtensionEnum  virtualExtension 	= null;
		protected SSIString				firmwareVersion  = null;
		protected boolean				secondaryGatekeeper = false;
		protected SSIString				deviceFeatures	= null;
		protected ExtensionLicence		licenceInfo = null;
		protected SubscriptionStateEnum	subscriptionState = null;
		protected SSIString				hwRelease = null;
		protected boolean				sim = false;
		protected Identifier			location = null;	
		protected TransportProtocolEnum	transportProtocol = null;
		protected Cardinal				sim_id = null;
		protected SetTypeEnum			sipApplicationType = null;
		protected Cardinal				extnId = null;
		protected boolean				ipoBehindNAT = false;
		protected boolean				phoneBehindNAT = false;
		protected boolean				phoneMediaBehindNAT = false;
		protected Identifier			dynamicLocation = null;
		protected CardinalCommand		commands = null;
		protected IPAddress				privateIPAddress 		= null;
		protected OffOnEnum				dtmfRequired 			= null;
		protected SetTypeEnum			lastDeviceType 		= null;
		protected SwitchTime			connectionTime 		= null;

		public ExtensionEntry() {
		}

		/**
		 * @param key
		 *            int index to data object
		 */
		public ExtensionEntry(int key) {
			super(key);

		}

		/**
		 * @return defaultNumber
		 */
		public KeypadSequence getDefaultNumber() {
			return defaultNumber;
		}

		/**
		 * Returns the embedded Extension; most classification methods below read its connected
		 * device and return false while it is null.
		 */
		public Extension getExtensionInfo() {
			return extensionInfo;
		}
		
		/**
		 * @return macAddress
		 */   
		public MACAddress getMacAddress() {
			return macAddress;
		}
		
		/**
		 * @return phoneIPAddress
		 */
		public IPAddress getPhoneIPAddress() {
			return phoneIPAddress;
		}
		
		/**
		 * @return deviceChange
		 */
		public DeviceChange getDeviceChange() {
			return deviceChange;
		}

		/**
		 * @return firmwareVersion
		 */
		public SSIString getFirmwareVersion() {
			return firmwareVersion;
		}

		/**
		 * @return secondaryGatekeeper
		 */
		public boolean getSecondaryGatekeeper() {
			return secondaryGatekeeper;
		}

		/**
		 * @return deviceFeatures
		 */
		public SSIString getDeviceFeatures() {
			return deviceFeatures;
		}
		
		/**
		 * @return licenceInfo
		 */
		public ExtensionLicence getExtensionLicence() {
			return licenceInfo;
		}

		/**
		 * @return subscriptionState
		 */
		public SubscriptionStateEnum getSubscriptionState() {
			return subscriptionState;
		}
		
		/**
		 * @return hwRelease
		 */
		public SSIString getHardwareRelease() {
			return hwRelease;
		}

		/**
		 * @return sim
		 */
		public boolean isSim() {
			return sim;
		}
		
		/**
		 * @return location
		 */
		public Identifier getLocation() {
			return location;
		}
		
		/**
		 * @return transportProtocol
		 */
		public TransportProtocolEnum getTransportProtocol() {
			return transportProtocol;
		}
		
		/**
		 * @return sim_id
		 */
		public Cardinal getSimId() {
			return sim_id;
		}
		
		/**
		 * @return sipApplicationType
		 */
		public SetTypeEnum getSIPApplicationType() {
			return sipApplicationType;
		}
		
		/**
		 * @return extnId
		 */
		public Cardinal getExtnId() {
			return extnId;
		}
		
		/**
		 * @return dynamicLocation
		 */
		public Identifier getDynamicLocation() {
			return dynamicLocation;
		}
		
		/**
		 * @return Commands
		 */
		public CardinalCommand getCommands() {
			return commands;
		}
		
		public boolean isIPOBehindNAT() {
			return ipoBehindNAT;
		}

		public boolean isPhoneBehindNAT() {
			return phoneBehindNAT;
		}
		
		public boolean isPhoneMediaBehindNAT() {
			return phoneMediaBehindNAT;
		}
		
		public IPAddress getPrivateIPAddress() {
			return privateIPAddress;
		}

			
		public OffOnEnum getDTMFRequired() {
			return dtmfRequired;
		}
		
		public SetTypeEnum getLastDeviceType() {
			return lastDeviceType;
		}
		
		public SwitchTime getConnectionTime() {
			return connectionTime;
		}
		
		/**
		 * True only when the connected device is in the isSIPType set and either the system or the
		 * phone is flagged as behind NAT. The media-behind-NAT flag is not considered here. For
		 * example, a SIP device with only phoneMediaBehindNAT set gives false.
		 */
		public boolean isSIPRemoteWorker() {
			if (isSIPType() && (ipoBehindNAT || phoneBehindNAT))
				return true;
			else
				return false;
		}
		
		/**
		 * The counterpart for devices outside the SIP set, and any of the three NAT flags is
		 * enough. Because isSIPType returns false when extension info is missing, an entry without
		 * it but with phoneBehindNAT set counts here.
		 */
		public boolean isH323RemoteWorker() {
			if (!isSIPType() && (ipoBehindNAT || phoneBehindNAT || phoneMediaBehindNAT))
				return true;
			else
				return false;
		}
		
		/**
		 * Compares the SIP application type's integer value with one fixed code; a missing
		 * application type gives false. isIPOCCLink does the same with the next code.
		 */
		public boolean isACCSLink() {
			if (sipApplicationType != null && sipApplicationType.getValue().getIntValue()==143) {
				return true;
			} else
				return false;
		}

		public boolean isIPOCCLink() {
			if (sipApplicationType != null && sipApplicationType.getValue().getIntValue()==144) {
				return true;
			} else
				return false;
		}
		
		/**
		 * Starts with the localized virtual-extension text and a space when present. Then it adds
		 * the default number if its text is non-empty, or else a label, a localized ": " and the
		 * extn id. For example, number "201" with no virtual extension gives "201", and with
		 * neither number nor id only the prefix remains.
		 */
		public String getExtensionDisplayText() {
			StringBuffer text = new StringBuffer();
			if (virtualExtension != null) {
				text.append(virtualExtension.toLocalizedString());
				text.append(' ');
			}
			if (defaultNumber != null && defaultNumber.toString().compareTo("") != 0) {
				text.append(defaultNumber);
			} else if (extnId != null) {
				text.append(DataProp.getString("ExtensionGroup.1"));
				text.append(SSAViewer.localiseConjunction(": ")); //$NON-NLS-1$
				text.append(extnId);
			}
			return text.toString();
		}
		
		/**
		 * Extends the port-group identifier with the components 8, 1 and this entry's index. For
		 * example, port group 2 and entry 5 give {0, 2} concatenated with {8, 1, 5}. The result is
		 * null when no port group ancestor is found, and the parent walk runs twice, once for the
		 * test and once for the value.
		 */
		public Identifier getExtensionEntryIdent() {
			if (getExtensionPortGroupIdent() != null) {
				Identifier ident = getExtensionPortGroupIdent();
				ident = ident.concat(new int[] {8,1,getIndex()});
				return ident;
			}
			return null;
		}

		/**
		 * Starting from the direct parent, at most ten ancestors are checked for a PortGroup. This
		 * also bounds the walk if the parent links ever loop. The result is {0, portGroupIndex},
		 * or null if no PortGroup is found within that depth.
		 */
		public Identifier getExtensionPortGroupIdent() {
			PortGroup pg = null;
			DataObjectInterface currentDataObject = null;
			int loopcount = 0;
			currentDataObject = this.getParent();
			// walk up at most 10 parents looking for the owning port group
			while ((currentDataObject != null) && (loopcount < 10)) {
				if (currentDataObject instanceof PortGroup) {
					pg = (PortGroup) currentDataObject;
					break;
				}
				currentDataObject = currentDataObject.getParent();
				loopcount++;
			}
			if (pg != null) {
				int [] arr = {0, pg.getIndex()};
				Identifier ident = new Identifier(arr);
				return ident;
			}
			return null;
		}

		public String getSetType() {
			StringBuffer text = new StringBuffer();
			// Without extension info fall back to application type, last device type, then licence info
			if (extensionInfo == null) {
				if (sipApplicationType != null) {
					text.append(sipApplicationType.toLocalizedString());
				} else if (lastDeviceType != null) {
					text.append(lastDeviceType.toLocalizedString());
				} else if (licenceInfo != null) {
					text.append(DataProp.getString("ExtensionGroup.31"));
				} else {
					text.append(DataProp.getString("ExtensionGroup.26"));
				}
			} else if (extensionInfo.getConnectedDevice() != null) {
				text.append(extensionInfo.getConnectedDevice().toLocalizedString());
				if (extensionInfo.isVPNPhone()) {
					text.append(' ');
					text.append(DataProp.getString("ExtensionGroup.25"));
				}
			} else if ((extensionInfo.getDeviceSetting() != null) && !extensionInfo.getDeviceSetting().equals(2) && !extensionInfo.getDeviceSetting().equals(3)) {
				text.append(extensionInfo.getDeviceSetting().toLocalizedString());
			} else {
				// Builds a label followed by a second label and the localized CLI display type in
				// parentheses. If no CLI display type is decoded, a fixed localized text takes its
				// place.
				text.append(DataProp.getString("ExtensionGroup.27"));
				text.append(" (");
				text.append(DataProp.getString("ExtensionGroup.29")); 
				text.append(' ');
				if (extensionInfo.getCLIDisplayType() != null) {
					text.append(extensionInfo.getCLIDisplayType().toLocalizedString());
				} else {
					text.append(DataProp.getString("ExtensionGroup.30"));
				}
				text.append(')');
			}
			return text.toString();
		}
		
		/**
		 * Membership test over a fixed set of connected-device codes; false when extension info or
		 * its connected device is missing.
		 */
		public boolean isDECTIPType() {
			if (extensionInfo != null && extensionInfo.getConnectedDevice() != null) {
				int setType = extensionInfo.getConnectedDevice().getValue().getIntValue();
				switch (setType) {
					case 105:
					case 106:		
					case 94:
					case 95:
					case 27:
					case 154:
					case 157:	
					case 158:	
						return true;
					default:
						return false;
				}
			} else
				return false;
		}
		
		/**
		 * Fixed set of connected-device codes treated as SIP. For example, code 53 gives true and
		 * 65 gives false. isSIPRemoteWorker and isH323RemoteWorker both depend on this set, so
		 * changing it also changes remote-worker classification.
		 */
		public boolean isSIPType() {
			if (extensionInfo != null && extensionInfo.getConnectedDevice() != null && extensionInfo.getConnectedDevice().getValue() != null) {
				switch (extensionInfo.getConnectedDevice().getValue().getIntValue()) {
					case 140:
					case 141:
					case 53:
					case 54:
					case 55:
					case 56:
					case 57:
					case 58:
					case 59:
					case 60:
					case 61:
					case 62:
					case 63:
					case 64:
					case 73:
					case 80:
					case 81:
					case 82:
					case 83:
					case 84:
					case 85:
					case 96:
					case 97:
					case 98:
					case 99:
					case 100:
					case 101:
					case 102:
					case 103:
					case 104:
					case 127:
					case 129:
					case 130:
					case 131:
					case 132:
					case 133:
					case 134:
					case 135:
					case 136:
					case 137:
					case 138:
					case 139:
					case 142:
					case 143:
					case 144:
					case 145:
					case 146:
					case 147:
					case 148:
					case 149:
					case 150:
					case 151:
					case 152:
					case 153:
					case 155:
					case 156:
					case 159:
					case 160:
					case 161:
					case 162:
					case 163:
					case 164:
					case 165:
					case 166:
					case 167:
					case 168:
					case 169:
					case 170:
					case 171:
					case 172:
					case 173:
					case 174:
					case 175:
					case 176:
					case 177:
					case 178:
					case 179:
					case 180:
					case 181:
					case 183:
					case 184:
					case 187:
					case 188:
						return true;
					default:
						return false;
				}
			} else
				return false;
		}
		
		/**
		 * Determine if the connected device is a SIP DECT type
		 * @return true for a SIP DECT device
		 */
		public boolean isSIPDECTType() {
			// Matches a single device code, which is also in the isSIPType set, so any device that
			// passes here also counts as SIP.
			if (extensionInfo != null && extensionInfo.getConnectedDevice() != null && extensionInfo.getConnectedDevice().getValue() != null) {
				switch (extensionInfo.getConnectedDevice().getValue().getIntValue()) {
				case 133:
					return true;
				default:
					return false;
				}
			} else
				return false;
		}
		
		/**
		 * Determine if the remote worker's device supports a SIP Restart
		 * @return true if SIP Restart is supported
		 */
		public boolean isSIPRestartSupportedType() {
			// Five device codes, all of which are also in the isSIPType set; any other code, or
			// missing extension info, gives false.
			if (extensionInfo != null && extensionInfo.getConnectedDevice() != null && extensionInfo.getConnectedDevice().getValue() != null) {
				switch (extensionInfo.getConnectedDevice().getValue().getIntValue()) {
				case 164:
				case 166:
				case 177:
				case 179:
				case 162:
					return true;
				default:
					return false;
				}
			} else
				return false;
		}
		
		/**
		 * Determine if the remote worker's device supports a Reset feature
		 * @return true if a reset command is available
		 */
		public boolean supportsReset() {
			// Depends only on whether the embedded Extension carries a reset command, not on the
			// device type.
			if (extensionInfo != null && extensionInfo.getResetExtn() != null) {
				return true;
			} else
				return false;
		}
		
		/**
		 * Matches one device code that is outside the isSIPType set, so such a device is classed
		 * as non-SIP for isH323RemoteWorker.
		 */
		public boolean isOpenH323Type() {
			if (extensionInfo != null && extensionInfo.getConnectedDevice() != null && extensionInfo.getConnectedDevice().getValue() != null) {
				switch (extensionInfo.getConnectedDevice().getValue().getIntValue()) {
					case 34:
						return true;
					default:
						return false;
				}
			} else
				return false;
		}
		
		public VirtualExtensionEnum getVirtualExtension() {
			return virtualExtension;
		}
		
		/**
		 * Unlike the display text, this appends "$" when the simultaneous flag is set, then the
		 * simultaneous id, and finally "_" with the virtual extension's plain toString. For
		 * example, number "201" with sim set and id 2 gives "201$2". Without a default number, the
		 * sim markers are left out even when set.
		 */
		public String getIdentString() {
			StringBuffer ident = new StringBuffer();
			if (defaultNumber != null) {
				if (defaultNumber.toString().compareTo("") != 0) {
					ident.append(defaultNumber);
				} else if (extnId != null) {
					ident.append(DataProp.getString("ExtensionGroup.1"));
					ident.append(SSAViewer.localiseConjunction(": ")); //$NON-NLS-1$
					ident.append(extnId);
				}
				if (sim)
					ident.append("$");
				if (sim_id != null)
					ident.append(sim_id);
			} else if (extnId != null) {
				ident.append(DataProp.getString("ExtensionGroup.1"));
				ident.append(SSAViewer.localiseConjunction(": ")); //$NON-NLS-1$
				ident.append(extnId);
			}
			if (virtualExtension != null) {
				ident.append('_');
				ident.append(virtualExtension);
			}
			return ident.toString();
		}

		/**
		 * @inheritDoc
		 */
		public String toString() {
			// Optional members appear only when decoded, but the three NAT flags, the gatekeeper
			// and simultaneous flags, and dtmfRequired are always written, so an undecoded DTMF
			// setting prints as "null".
			String val = (new StringBuffer("Index: ").append(getIndex())).toString();
			if (extensionInfo != null)
				val = (new StringBuffer(val).append(", ExtensionInfo: (").append(extensionInfo.toString()).append(")\n")).toString();
			if (defaultNumber != null)
				val = (new StringBuffer(val).append(", DefaultNumber: ").append(defaultNumber.toString())).toString();
			if (phoneIPAddress != null)
				val = (new StringBuffer(val).append(", PhoneIPAddress: ").append(phoneIPAddress.toString())).toString();
			if (macAddress != null)
				val = (new StringBuffer(val).append(", MACAddress: ").append(macAddress.toString())).toString();
			if (deviceChange != null)
				val = (new StringBuffer(val).append(", DeviceChange: (").append(deviceChange.toString()).append(")\n")).toString();
			if (virtualExtension != null)
				val = (new StringBuffer(val).append(", VirtualExtension: ").append(virtualExtension)).toString();
			if (firmwareVersion != null)
				val = (new StringBuffer(val).append(", FirmwareVersion: ").append(firmwareVersion.toString())).toString();
			val = (new StringBuffer(val).append(", SecondaryGatekeeper: ").append(secondaryGatekeeper)).toString();
			if (deviceFeatures != null)
				val = (new StringBuffer(val).append(", DeviceFeatures: ").append(deviceFeatures.toString())).toString();
			if (licenceInfo != null)
				val = (new StringBuffer(val).append(", LicenceInfo: ").append(licenceInfo.toString())).toString();
			if (subscriptionState != null)
				val = (new StringBuffer(val).append(", SubscriptionState: ").append(subscriptionState.toString())).toString();
			if (hwRelease != null)
				val = (new StringBuffer(val).append(", HwRelease: ").append(hwRelease.toString())).toString();
			if (location != null)
				val = (new StringBuffer(val).append(", Location: ").append(location.toString())).toString();
			if (transportProtocol != null)
				val = (new StringBuffer(val).append(", TransportProtocol: ").append(transportProtocol.toString())).toString();
			val = (new StringBuffer(val).append(", Simultaneous: ").append(sim)).toString();
			if (sim_id != null)
				val = (new StringBuffer(val).append(", Simultaneous Id: ").append(sim_id)).toString();
			if (sipApplicationType != null)
				val = (new StringBuffer(val).append(", SipApplicationType: ").append(sipApplicationType.toString())).toString();
			if (extnId != null)
				val = (new StringBuffer(val).append(", Extn Id: ").append(extnId.toString())).toString();
			if (dynamicLocation != null)
				val = (new StringBuffer(val).append(", Dynamic Location: ").append(dynamicLocation.toString())).toString();
			if (commands != null)
				val = (new StringBuffer(val).append(", Commands: (").append(commands.toString()).append(")"))
						.toString();
			val = (new StringBuffer(val).append(", IPOBehindNAT: ").append(ipoBehindNAT)).toString();
			val = (new StringBuffer(val).append(", PhoneBehindNAT: ").append(phoneBehindNAT)).toString();
			val = (new StringBuffer(val).append(", PhoneMediaBehindNAT: ").append(phoneMediaBehindNAT)).toString();
			if (privateIPAddress != null)
				val = (new StringBuffer(val).append(", PrivateIPAddress: ").append(privateIPAddress.toString())).toString();
			val = (new StringBuffer(val).append(", DTMFRequired: ").append(dtmfRequired)).toString();
			if (lastDeviceType != null)
				val = (new StringBuffer(val).append(", LastDeviceType: ").append(lastDeviceType.toString())).toString();
			if (connectionTime != null)
				val = (new StringBuffer(val).append(", ConnectionTime: ").append(connectionTime.toString())).toString();
			logger.fine(val);
			return val;
		}

		/**
		 * @inheritDoc
		 */
		public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum mtype, Cardinal fieldId) throws SSACommException, InterruptedException {
			// Stays null unless a get-ref-object message targets extension info, device change,
			// licence info or commands.
			DataObjectInterface value = null;
			try {
				switch (fieldId.getIntValue()) {
					case ID_EXTENSION_INFO:
						// Extension info, device change and licence info are embedded objects:
						// each keeps its current instance for the helper and takes a
						// get-ref-object branch.
						if (mtype.isGetRefObject())
							value = decodeGetRefObjectMessage(ssiStream, extensionInfo);
						else
							extensionInfo = (Extension) decodeEmbeddedObjectField( ssiStream, mtype, extensionInfo, Extension.class.getName());
						break;
					case ID_DEFAULT_NUMBER:
						defaultNumber = decodeKeypadSequenceField(ssiStream, mtype);
						break;
					case ID_PHONE_IP_ADDRESS:
						phoneIPAddress = decodeIPAddressField(ssiStream, mtype);
						break;
					case ID_MAC_ADDRESS:
						macAddress = decodeMACAddressField(ssiStream, mtype);
						break;
					case ID_DEVICE_CHANGE:
						if (mtype.isGetRefObject())
							value = decodeGetRefObjectMessage(ssiStream, deviceChange);
						else
							deviceChange = (DeviceChange) decodeEmbeddedObjectField( ssiStream, mtype, deviceChange, DeviceChange.class.getName());
						break;
					case ID_VIRTUAL_EXTENSION:
						virtualExtension = (VirtualExtensionEnum)decodeEnumField(ssiStream, mtype, VirtualExtensionEnum.class.getName());
						break;
					case ID_FIRMWARE_VERSION:
						firmwareVersion  = decodeSSIStringField( ssiStream, mtype);
						break;
					case ID_SECONDARY_GATEKEEPER:
						// Boolean fields are overwritten by every decode of their id, and only
						// decoding can set them back to false.
						secondaryGatekeeper = decodeBooleanField( ssiStream, mtype);
						break;
					case ID_DEVICE_FEATURES:
						deviceFeatures  = decodeSSIStringField( ssiStream, mtype);
						break;
					case ID_LICENCE_INFO:
						if (mtype.isGetRefObject())
							value = decodeGetRefObjectMessage(ssiStream, licenceInfo);
						else
							licenceInfo = (ExtensionLicence) decodeEmbeddedObjectField(ssiStream, mtype, licenceInfo, ExtensionLicence.class.getName());
						break;
					case ID_SUBSCRIPTION_STATE:
						subscriptionState = (SubscriptionStateEnum)decodeEnumField( ssiStream, mtype, SubscriptionStateEnum.class.getName());
						break;
					case ID_HW_RELEASE:
						hwRelease  = decodeSSIStringField( ssiStream, mtype);
						break;
					case ID_SIM:
						sim = decodeBooleanField(ssiStream, mtype);
						break;
					case ID_LOCATION:
						// Location and dynamic location are decoded as identifier references, not
						// as objects, so only the identifier is kept here.
						location = decodeRefField( ssiStream, mtype);
						break;
					case ID_TRANSPORT_PROTOCOL:
						transportProtocol = (TransportProtocolEnum)decodeEnumField(ssiStream, mtype, TransportProtocolEnum.class.getName());
						break;
					case ID_SIM_ID:
						sim_id= decodeCardinalField(ssiStream, mtype);
						break;
					case ID_SIP_APPLICATION:
						sipApplicationType  = (SetTypeEnum)decodeEnumField( ssiStream, mtype, SetTypeEnum.class.getName());
						break;
					case ID_EXTN_ID:
						extnId  = decodeCardinalField( ssiStream, mtype);
						break;
					case ID_IPO_BEHIND_NAT:
						ipoBehindNAT  = decodeBooleanField( ssiStream, mtype);
						break;
					case ID_PHONE_BEHIND_NAT:
						phoneBehindNAT  = decodeBooleanField( ssiStream, mtype);
						break;
					case ID_PHONE_MEDIA_BEHIND_NAT:
						phoneMediaBehindNAT  = decodeBooleanField( ssiStream, mtype);
						break;
					case ID_DYNAMIC_LOCATION:
						dynamicLocation = decodeRefField( ssiStream, mtype);
						break;
					case ID_COMMANDS:
						if (mtype.isGetRefObject())
							value = decodeGetRefObjectMessage(ssiStream, commands);
						else
							commands = (CardinalCommand) decodeCommandField(ssiStream, mtype, commands, CardinalCommand.class.getName(), false, false);
						break;
					case ID_PRIVATE_IP_ADDRESS:
						privateIPAddress = decodeIPAddressField(ssiStream, mtype);
						break;
					case ID_DTMF_REQUIRED:
						dtmfRequired = (OffOnEnum)decodeEnumField(ssiStream, mtype, OffOnEnum.class.getName());
						break;
					case ID_LAST_DEVICE_TYPE:
						lastDeviceType = (SetTypeEnum)decodeEnumField(ssiStream, mtype, SetTypeEnum.class.getName());
						break;
					case ID_CONNECTION_TIME:
						connectionTime = decodeSwitchTimeField( ssiStream, mtype);
						break;
					// Ids above 26 log a warning and fail with code 13.
					default:
						logger.warning(new StringBuffer("Unknwon field: ").append(fieldId).toString());
						throw new SSACommException(13);
				}
			} catch (MessageFormatException e) {
				logger.warning(new StringBuffer("Field: ").append(getFieldIDName(fieldId.getIntValue())).append(" ").append(e.getMessage()).toString());
				throw new SSACommException(13);
			} catch (CreateObjectException e) {
				logger.severe(new StringBuffer("Field: ").append(getFieldIDName(fieldId.getIntValue())).append(" ").append(e.getMessage()).toString());
				throw new SSACommException(2);
			}
			return value;
		}
	}
	
	/**
	 * Alarm subtype used for an extension's device-change field; its description adds the owning
	 * entry's default number when available.
	 */
	public static class DeviceChange extends Alarm {
		private static final long serialVersionUID = 1L;

		public static transient Logger logger = Logger.getLogger(DeviceChange.class.getName());

		public DeviceChange() {

			// The generic information that the Alarm base class holds is cleared so that a new
			// device change starts without it.
			genericInfo = null;

		}

		/**
		 * @inheritDoc
		 */
		protected void clearAllFields() {
		}

		/**
		 * @inheritDoc
		 */
		public String getDescriptionText() {
			// Starts from a localized base text. When the parent is an ExtensionEntry with a
			// default number, a second line holding a label, a space and that number is appended.
			String sDescription = DataProp.getString("ExtensionGroup.13");
			if (this.getParent() instanceof ExtensionEntry) {
				ExtensionEntry ee = (ExtensionEntry)this.getParent();
				if (ee.getDefaultNumber() != null) {
					sDescription = sDescription + "\n" + DataProp.getString("ExtensionGroup.15") + " " + ee.getDefaultNumber().toString();
				}
			}
			return sDescription; 
		}
		
	}

	/**
	 * Licence details for one extension: a licensed time and two flags, decoded with field ids 0
	 * to 2.
	 */
	public static class ExtensionLicence extends DataObject {
		private static final long	serialVersionUID			= 1L;

		public static transient Logger logger = Logger.getLogger(ExtensionLicence.class.getName());

		public static final int	ID_LICENCE_TIME				= 0;
		public static final int	ID_LICENCE_RESERVED			= 1;
		public static final int	ID_LICENCE_STATUS			= 2;
		
		protected SwitchTime			licenceTime = null;
		/**
		 * Both flags default to false until decoded, so an undecoded flag and a decoded false look
		 * the same.
		 */
		protected boolean				licenceReserved = false;
		protected boolean				licenceStatus = false;
		
		public ExtensionLicence() {
		}

		/**
		 * @param key
		 *            int index to data object
		 */
		public ExtensionLicence(int key) {
			super(key);

		}

		/**
		 * @return licenceTime
		 */
		public SwitchTime getLicensedTime() {
			return licenceTime;
		}

		/**
		 * @return licenceReserved
		 */
		public boolean isLicenceReserved() {
			return licenceReserved;
		}
		
		/**
		 * @return licenceStatus
		 */
		public boolean isLicensed() {
			return licenceStatus;
		}

		/**
		 * @inheritDoc
		 */
		public String toString() {
			String val = (new StringBuffer("Index: ").append(getIndex())).toString();
			if (licenceTime != null)
				val = (new StringBuffer(val).append(", LicenceTime: ").append(licenceTime.toString())).toString();
			// Both flags are always written, each in parentheses and followed by a newline, while
			// the licence time is written only when decoded.
			val = (new StringBuffer(val).append(", LicenceReserved: (").append(licenceReserved).append(")\n")).toString();
			val = (new StringBuffer(val).append(", LicenceStatus: (").append(licenceStatus).append(")\n")).toString();
			logger.fine(val);
			return val;
		}

		/**
		 * @inheritDoc
		 */
		public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum mtype, Cardinal fieldId) throws SSACommException, InterruptedException {
			DataObjectInterface value = null;
			try {
				// Every branch decodes a plain value and none takes a get-ref-object branch, so
				// this method always returns null. Ids above 2 fail with code 13.
				switch (fieldId.getIntValue()) {
					case ID_LICENCE_TIME:
						licenceTime  = decodeSwitchTimeField(ssiStream, mtype);
						break;
					case ID_LICENCE_RESERVED:
						licenceReserved  = decodeBooleanField(ssiStream, mtype);
						break;
					case ID_LICENCE_STATUS:
						licenceStatus  = decodeBooleanField(ssiStream, mtype);
						break;
					default:
						logger.warning(new StringBuffer("Unknwon field: ").append(fieldId).toString());
						throw new SSACommException(13);
				}
			} catch (MessageFormatException e) {
				logger.warning(new StringBuffer("Field: ").append(getFieldIDName(fieldId.getIntValue())).append(" ").append(e.getMessage()).toString());
				throw new SSACommException(13);
			}
			return value;
		}
	}	
}
