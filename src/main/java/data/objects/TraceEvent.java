/*
 * Decodes trace-event records from an SSI field stream into plain data objects and turns them into
 * log text. The outer TraceEvent holds one nested TraceInfo and accepts four field IDs. For each
 * of them it passes the current TraceInfo and its class name to decodeEmbeddedObjectField, then
 * stores the TraceInfo that comes back. TraceInfo.decodeFields decodes one field per call into one
 * of its nullable members, so any field missing from the message stays null. Both toString methods
 * join the non-null members into a comma-separated summary and log it at fine level before
 * returning it.
 */
package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.Identifier;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.KeypadSequence;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.enums.CallPartyStateEnum;
import data.enums.CallPartyTypeEnum;
import data.enums.DirectionEnum;
import data.enums.FixedKeyTypeEnum;
import data.enums.ForwardingEnabledEnum;
import data.enums.IdleExtensionStateEnum;
import data.enums.NonCallStateEnum;
import data.enums.OffOnEnum;
import data.enums.Q931MessageTypeEnum;
import data.enums.SSIMessagesEnum;
import data.enums.ShortCodeSourceEnum;
import data.enums.SwitchhookEventTypeEnum;
import data.enums.TraceEventTypeEnum;
import data.enums.VirtualExtensionEnum;

import java.util.logging.Logger;

import prop.DataProp;

/**
 * TraceEvent class contains 1 class.
 * 
 * @see TraceEvent.TraceInfo
 */
public class TraceEvent extends DataObject {
	private static final long serialVersionUID = 1L;
    /**
     * Shared by every TraceEvent. toString writes at fine level, and decode failures write at
     * warning or severe level before an SSACommException is thrown.
     */
    public transient static Logger logger = Logger.getLogger(TraceEvent.class.getName());
	/**
	 * ID_TRACE_EVENT and ID_EXTENSION_TRACE_EVENT both equal 0. decodeFields uses only the latter,
	 * since Java rejects two case labels with the same constant value in one switch.
	 */
	public final static int ID_TRACE_EVENT = 0;
	public final static int ID_EXTENSION_TRACE_EVENT = 0;
	public final static int ID_TRUNK_TRACE_EVENT = 1;
	public final static int ID_Q931H323TRACE_EVENT = 2;
	public final static int ID_SIP_TRACE_EVENT = 3;
	
	/**
	 * Stays null until a field with ID 0 to 3 is decoded outside a get-reference message. Each
	 * such decode assigns this member again, so when one message carries several of these IDs the
	 * last one decoded decides the value.
	 */
	protected TraceInfo traceEvent = null;
	
/**
 * Default constructor for TraceEvent
 */
	public TraceEvent() {
		super();
	}
/**
 * Constructor for TraceEvent with index set
 */
	public TraceEvent(int index) {
		// The index goes to DataObject, and toString reads it back through getIndex.
		super(index);
	}
/**
 * Get for traceEvent
 * @return traceEvent
 */
	public TraceInfo getTraceEventInfo() {
		// Returns the stored instance itself, so a caller that changes it changes this event.
		// Returns null if nothing has been decoded yet.
		return traceEvent;
	}
/**
 * Method toString returns String reprentation of TraceEvent
 * @return java.lang.String
 */
	public String toString() {
		// The index comes first so the text identifies the object even without decoded info; with
		// index 5 and no TraceInfo the result is "Index: 5".
		String str = "Index: " + getIndex();
		if (traceEvent != null) {
			// TraceInfo.toString logs its own text at fine level too, so a single call here writes
			// two log records.
			str += ", TraceEvent: (" + traceEvent.toString() + ")";
		}
		
		logger.fine(str);
		return str;
	}
/** @see data.DataObject */
	public DataObjectInterface decodeFields(SSIStream inputStream,
											SSIMessagesEnum messageID,
											Cardinal fieldID)
											throws SSACommException,
												InterruptedException {
		 											
		try {
			// All four trace kinds share one handler, because each of them is decoded into the
			// same TraceInfo member.
			switch ( fieldID.getIntValue() ) {
			case ID_EXTENSION_TRACE_EVENT:
			case ID_TRUNK_TRACE_EVENT:
			case ID_Q931H323TRACE_EVENT:
			case ID_SIP_TRACE_EVENT:					
				// For a get-reference-object message the decoder's result is returned at once and
				// traceEvent is left unchanged. Every other message type updates traceEvent and
				// ends with the null return below.
				if (messageID.isGetRefObject()) {
					return decodeGetRefObjectMessage(inputStream, traceEvent);
				} else {
					// The existing value, possibly null, is passed in with the class name. The
					// cast needs the result to be a TraceInfo; any other type would raise a
					// ClassCastException, which is not caught here.
					traceEvent = (TraceInfo) decodeEmbeddedObjectField(inputStream, messageID, traceEvent, TraceInfo.class.getName());					
				}
				
				break;
			// Any ID outside 0 to 3 ends up here. This SSACommException is not one of the types
			// caught below, so it goes straight to the caller.
			default: 
				logger.warning("Unknwon field: " + fieldID);
    			throw new SSACommException(13);
			}
		} catch (MessageFormatException e) {
			// A malformed field is logged by its field name, then reported with the same exception
			// code as an unknown ID. The log record is the only place where the two cases can be
			// told apart.
			logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + e.getMessage());
    		throw new SSACommException(13);
		} catch (CreateObjectException e) {
			// A failure to create the embedded object is logged at severe level and reported with
			// a different code from format errors, so callers can tell the two apart.
			logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + e.getMessage());
    			throw new SSACommException(2);
		}
	
		// Reached after every successful decode outside the get-reference branch; only that branch
		// returns a non-null result.
		return null;
	}

	
	/**
	 * Holds the details of one trace record, with one nullable member for each field ID. No
	 * constant exists for IDs 21 to 23, so decodeFields rejects them like any other unknown ID.
	 */
	public static class TraceInfo extends DataObject {
		private static final long serialVersionUID = 1L;
		
	    public transient static Logger logger = Logger.getLogger(TraceInfo.class.getName());
		/**
		 * Each constant must match the field ID sent in the stream, because decodeFields switches
		 * on these values. The numbering skips from 20 to 24.
		 */
		public final static int ID_TRACE_EVENT_TYPE = 0;
		public final static int ID_USER_NAME = 1;
		public final static int ID_USER_NUMBER = 2;
		public final static int ID_TRUNK_CHANNEL = 3;
		public final static int ID_CALL = 4;
		public final static int ID_DIRECTION = 5;
		public final static int ID_DIALLED_NUMBER = 6;
		public final static int ID_CALLING_NUMBER = 7;
		public final static int ID_CALLING_NAME = 8;
		public final static int ID_BUTTON_LABEL = 9;
		public final static int ID_SWITCHHOOK_EVENT_TYPE = 10;
		public final static int ID_BUTTON_NUMBER = 11;
		public final static int ID_FIXED_KEY_TYPE = 12;
		/**
		 * This is the only ID constant without the ID_ prefix; decodeFields refers to it by this
		 * exact name.
		 */
		public final static int CAUSE_OR_RESPONSE = 13;
		public final static int ID_STATUS = 14;
		public final static int ID_Q931_MESSAGE_TYPE = 15;
		public final static int ID_KEYPAD_FACILITY = 16;
		public final static int ID_LINE_REF = 17;
		public final static int ID_CALLED_NAME = 18;
		public final static int ID_RESPONSE_TEXT = 19;
		public final static int ID_VIRTUAL_EXTENSION = 20;
		public final static int ID_SHORTCODE_MATCHED = 24;
		public final static int ID_SHORTCODE_SOURCE = 25;
		public final static int ID_FORWARDING_TYPE = 26;
		public final static int ID_FORWARDING_NUMBER = 27;
		public final static int ID_I_STATE = 28;
		public final static int ID_I_END_TYPE = 29;
		public final static int ID_R_STATE = 30;
		public final static int ID_R_END_TYPE = 31;
		public final static int ID_BUTTON_STATE = 32;
		public final static int ID_EXTENSION_STATE = 33;
		public final static int ID_BUTTON_LIST = 34;
		public final static int ID_VM_ANNOUNCEMENT = 35;
		public final static int ID_ANNOUNCEMENT_NUMBER = 36;
		public final static int ID_AA_NAME = 37;
		public final static int ID_VM_ENTRY_POINT = 38;
		public final static int ID_MAILBOX = 39;

	
		/**
		 * Every member starts as null and is set only by a constructor or by decodeFields, so null
		 * means the field was not supplied. toString leaves out every null member.
		 */
		protected TraceEventTypeEnum traceEventType = null;
		protected SSIString userName = null;
		protected KeypadSequence userNumber = null;
		protected Identifier trunkChannel = null;
		protected Identifier call = null;
		protected DirectionEnum direction = null;
		protected KeypadSequence dialledNumber = null;
		protected KeypadSequence callingNumber = null;
		protected SSIString callingName = null;
		protected SSIString buttonLabel = null;
		protected SwitchhookEventTypeEnum switchhookEventType = null;
		protected Cardinal buttonNumber = null;
		protected FixedKeyTypeEnum fixedKeyType = null;
		protected Cardinal causeOrResponse = null;
		protected OffOnEnum status = null;
		protected SSIString shortcodeMatched = null;
		protected ShortCodeSourceEnum shortcodeSource = null;
		protected ForwardingEnabledEnum forwardingType = null;
		protected KeypadSequence forwardingNumber = null;
		/**
		 * Members with the prefixes i and r come in pairs, a state and a type for each of two
		 * parties. Each is decoded from its own field ID, 28 to 31.
		 */
		protected CallPartyStateEnum iState = null;
		protected CallPartyTypeEnum iEndType = null;
		protected CallPartyStateEnum rState = null;
		protected CallPartyTypeEnum rEndType = null;
		protected Q931MessageTypeEnum q931MessageType = null; 
		protected KeypadSequence keypadFacility = null; 
		protected SSIString calledName = null; 
		protected SSIString responseText = null; 
		protected NonCallStateEnum buttonState = null; 
		protected IdleExtensionStateEnum extensionState = null; 
		protected SSIString buttonList = null; 
		protected SSIString vMAnnouncement = null; 
		protected Cardinal announcementNumber = null; 
		protected SSIString aAName = null; 
		protected SSIString vMEntryPoint = null; 
		protected SSIString mailbox = null;
		protected Cardinal lineRef = null;
		/**
		 * Only decodeFields sets this member; no constructor takes it. A TraceInfo built locally
		 * therefore never gets the suffix that getUserName can add.
		 */
		protected VirtualExtensionEnum virtualExtension = null;	

		/**
		 * Default constructor for TraceInfo
		 */
		public TraceInfo() {
			super();
		}
		/**
		 * Constructor for TraceInfo with index set
		 */
			public TraceInfo(int index) {
				super(index);
			}
		/**
		 * Builds an info from local values holding the shortcode and call-party fields. Note that
		 * initIEndType goes to iEndType and initIEndState goes to iState. Every member not listed
		 * stays null.
		 */
		public TraceInfo(TraceEventTypeEnum initTraceEventType,
						KeypadSequence initUserNumber,
						SSIString initUserName,
						SSIString initShortcodeMatched,
						ShortCodeSourceEnum initShortCodeSource,
						CallPartyTypeEnum initIEndType,
						CallPartyStateEnum initIEndState,
						CallPartyTypeEnum initREndType,
						CallPartyStateEnum initREndState,
						SSIString initButtonList) {
			this();
			this.traceEventType = initTraceEventType;
			this.userNumber = initUserNumber;
			this.userName = initUserName;
			this.shortcodeMatched = initShortcodeMatched;
			this.shortcodeSource = initShortCodeSource;
			this.iEndType = initIEndType;
			this.iState = initIEndState;
			this.rEndType = initREndType;
			this.rState = initREndState;
			this.buttonList = initButtonList;
			
		}
		/**
		 * Builds an info holding status, forwarding, idle-extension state and button fields. The
		 * call, trunk and announcement members stay null.
		 */
		public TraceInfo(TraceEventTypeEnum initTraceEventType,
						KeypadSequence initUserNumber,
						SSIString initUserName,
						OffOnEnum initStatus, 
						ForwardingEnabledEnum initForwardingType, 
						KeypadSequence initForwardingNumber, 
						IdleExtensionStateEnum initExtensionState, 
						Cardinal initButtonNumber, 
						NonCallStateEnum initButtonState) 
		{
			this();
			this.traceEventType = initTraceEventType;
			this.userNumber = initUserNumber;
			this.userName = initUserName;
			this.status = initStatus;
			this.forwardingType = initForwardingType;
			this.forwardingNumber = initForwardingNumber;
			this.extensionState = initExtensionState;
			this.buttonNumber = initButtonNumber;
			this.buttonState = initButtonState;
		}
		/**
		 * Sets only the event type. Every other member stays null, so toString gives
		 * "TraceEventType: " followed by the type's text.
		 */
		public TraceInfo(TraceEventTypeEnum initTraceEventType) {
			this();	
			this.traceEventType = initTraceEventType;
		}
		/**
		 * The parameter order differs from the order of assignment: the fifth parameter,
		 * initAAName, goes to aAName, and the eighth, initVMAnnouncement, goes to vMAnnouncement.
		 * A caller who swaps these string arguments would not get a compile error.
		 */
		public TraceInfo(TraceEventTypeEnum initTraceEventType,
						KeypadSequence initUserNumber,
						SSIString initUserName,
						Cardinal initButtonNumber,
						SSIString initAAName,
						SSIString initVMEntryPoint,
						SSIString initMailbox,
						SSIString initVMAnnouncement,
						Cardinal initAnnouncementNumber) {
			this();	
			this.traceEventType = initTraceEventType;
			this.userNumber = initUserNumber;
			this.userName = initUserName;
			this.buttonNumber = initButtonNumber;
			this.vMAnnouncement = initVMAnnouncement;
			this.announcementNumber = initAnnouncementNumber;
			this.aAName = initAAName;
			this.vMEntryPoint = initVMEntryPoint;
			this.mailbox = initMailbox;			
		}
		/**
		 * Get for buttonLabel
		 * @return buttonLabel
		 */
		public SSIString getButtonLabel() {
			return buttonLabel;
		}
		/**
		 * Get for buttonNumber
		 * @return buttonNumber
		 */
		public Cardinal getButtonNumber() {
			return buttonNumber;
		}
		/**
		 * Get for call
		 * @return call
		 */
		public Identifier getCall() {
			return call;
		}
		/**
		 * Get callingName
		 * @return callingName
		 */
		public SSIString getCallingName() {
			return callingName;
		}
		/**
		 * Get for callingNumber
		 * @return callingNumber
		 */
		public KeypadSequence getCallingNumber() {
			return callingNumber;
		}
		/**
		 * Get for dialledNumber
		 * @return dialledNumber
		 */
		public KeypadSequence getDialledNumber() {
			return dialledNumber;
		}
		/**
		 * Get for direction
		 * @return direction
		 */
		public DirectionEnum getDirection() {
			return direction;
		}
		/**
		 * Get for fixedKeyType
		 * @return fixedKeyType
		 */
		public FixedKeyTypeEnum getFixedKeyType() {
			return fixedKeyType;
		}
		/**
		 * Get forwardingNumber
		 * @return forwardingNumber
		 */
		public KeypadSequence getForwardingNumber() {
			return forwardingNumber;
		}
		/**
		 * Get for forwardingType
		 * @return forwardingType
		 */
		public ForwardingEnabledEnum getForwardingType() {
			return forwardingType;
		}		
		/**
		 * Get for iEndType
		 * @return iEndType
		 */
		public CallPartyTypeEnum getIEndType() {
			return iEndType;
		}
		/**
		 * Get for iState 
		 * @return iState
		 */
		public CallPartyStateEnum getIState() {
			return iState;
		}		
		/**
		 * Get for causeOrResponse
		 * @return causeOrResponse
		 */
		public Cardinal getCauseOrResponse() {
			return causeOrResponse;
		}
		/** 
		* Get for rEndType
		* @return rEndType
		*/
		public CallPartyTypeEnum getREndType() {
			return rEndType;
		}
		/**
		 * Get for rState 
		 * @return rState
		 */
		public CallPartyStateEnum getRState() {
			return rState;
		}		
		/**
		 * Get for shortcodeMatched
		 * @return shortcodeMatched
		 */
		public SSIString getShortcodeMatched() {
			return shortcodeMatched;
		}
		/**
		 * Get for shortcodeSource
		 * @return shortcodeSource
		 */
		public ShortCodeSourceEnum getShortcodeSource() {
			return shortcodeSource;
		}
		/**
		 * Get for status
		 * @return status	 
		 */
		public OffOnEnum getStatus() {
			return status;
		}
		/** 
		 * Get for switchhookEventType
		 * @return switchhookEventType
		 */
		public SwitchhookEventTypeEnum getSwitchhookEventType() {
			return switchhookEventType;
		}		
		/** 
		 * Get for traceEventType
		 * @return traceEventType
		 */
		public TraceEventTypeEnum getTraceEventType() {
			return traceEventType;
		}
		/**
		 * Get for trunkChannel
		 * @return trunkChannel
		 */
		public Identifier getTrunkChannel() {
			return trunkChannel;
		}
		/** 
		 * Get for userName
		 * @return userName
		 * Appends suitable text if virtual extension indicated.
		 */
		public SSIString getUserName() {
			// Unlike the other getters, this one builds a new SSIString on each call instead of
			// returning the stored member. Callers therefore get an equal text value, not the same
			// object.
			if (this.userName == null) {
				return null;
			}

			StringBuffer res = new StringBuffer();
			// StringBuffer.append(Object) takes the stored SSIString's toString, so the copy holds
			// the text form of the name.
			res.append (this.userName);
			try {
				// The suffix, " - " plus the text that DataProp holds under the key
				// "TraceEvent.1", is added only when virtualExtension is set and its own equals
				// method matches 2. For example, a name "Desk" becomes "Desk - " followed by that
				// text.
				if (this.virtualExtension != null &&
					this.virtualExtension.equals(2)) {
					res.append(" - ");
					res.append (DataProp.getString("TraceEvent.1"));
				}
			} catch (Exception e) {
				logger.warning(e.toString());
				logger.throwing(this.getClass ().getName(), "getUserName", e);
			}
			return new SSIString (res.toString());
		}
		/** 
		 * Get for userNumber
		 * @return userNumber
		 */
		public KeypadSequence getUserNumber() {
			return userNumber;
		}
		/** 
		 * Get for virtualExtension
		 * @return virtualExtension
		 */
		public VirtualExtensionEnum getVirtualExtension() {
			return virtualExtension;
		}
		/**
		 *
		 * @return keypadFacility
		 */
		public KeypadSequence getKeypadFacility() {
			return keypadFacility;
		}
		public Q931MessageTypeEnum getQ931MessageType() {
			return q931MessageType;
		}

		public SSIString getCalledName() {
			return calledName;
		}

		public SSIString getResponseText() {
			return responseText;
		}

		/**
		 * Static accessor for the field ID constant; it always returns 32.
		 */
		public static int getID_BUTTON_STATE() {
			return ID_BUTTON_STATE;
		}

			public Cardinal getAnnouncementNumber() {
				return announcementNumber;
			}

			public SSIString getButtonList() {
				return buttonList;
			}

			public NonCallStateEnum getButtonState() {
				return buttonState;
			}

			public IdleExtensionStateEnum getExtensionState() {
				return extensionState;
			}

			public SSIString getMailbox() {
				return mailbox;
			}

			public SSIString getVMAnnouncement() {
				return vMAnnouncement;
			}

			public SSIString getVMEntryPoint() {
				return vMEntryPoint;
			}

			public SSIString getAAName() {
				return aAName;
			}

		public Cardinal getLineRef() {
			return lineRef;
		}

		/**
		 * Method toString returns String reprentation of TraceInfo
		 * @return java.lang.String
		 */
			public String toString() {
				// Members are appended in a fixed order that does not follow the ID numbers; for
				// example, Q931MessageType (15) comes after REndType (31). Each non-null member
				// adds ", Label: value", so an info with only a type and a user number set reads
				// "TraceEventType: X, UserNumber: Y".
				String str = "";
				
			

				if (traceEventType != null) {
					str += "TraceEventType: " + traceEventType.toString();
				}
				
				if (userName != null) {
					str += ", UserName: " + userName.toString();
				}
		
				if (userNumber != null) {
					str += ", UserNumber: " + userNumber.toString();
				}		
		
				if (trunkChannel != null) {
					str += ", TrunkChannel: " + trunkChannel.toString();
				}
		
				if (call!= null) {
					str += ", Call: " + call.toString();
				}
		
				if (direction != null) {
					str += ", Direction: " + direction.toString();
				}
		
				if (dialledNumber != null) {
					str += ", DialledNumber: " + dialledNumber.toString();
				}
		
				if (callingNumber != null) {
					str += ", CallingNumber: " + callingNumber.toString();
				}
		
				if (callingName != null) {
					str += ", CallingName: " + callingName.toString();
				}
		
				if (buttonLabel != null) {
					str += ", ButtonLabel: " + buttonLabel.toString();
				}
		
				if (switchhookEventType != null) {
					str += ", SwitchhookEventType: " + switchhookEventType.toString();
				}
		
				if (buttonNumber != null) {
					str += ", ButtonNumber: " + buttonNumber.toString();
				}
		
				if (fixedKeyType != null) {
					str += ", FixedKeyType: " + fixedKeyType.toString();
				}
		
				if (causeOrResponse != null) {
					str += ", CauseOrResponse: " + causeOrResponse.toString();
				}
			
				if (status != null) {
					str += ", Status: " + status.toString();
				}
		
				if (shortcodeMatched != null) {
					str += ", ShortcodeMatched: " + shortcodeMatched.toString();
				}
		
				if (shortcodeSource != null) {
					str += ", ShortcodeSource: " + shortcodeSource.toString();
				}
		
				if (forwardingType != null) {
					str += ", ForwardingType: " + forwardingType.toString();
				}
		
				if (forwardingNumber != null) {
					str += ", ForwardingNumber: " + forwardingNumber.toString();
				}
		
				if (iState != null) {
					str += ", IState: " + iState.toString();
				}
		
				if (iEndType != null) {
					str += ", IEndType: " + iEndType.toString();
				}
		
				if (rState != null) {
					str += ", RState: " + rState.toString();
				}
		
				if (rEndType != null) {
					str += ", REndType: " + rEndType.toString();
				}
				
				if (q931MessageType != null) {
					str += ", Q931MessageType: " + q931MessageType.toString();
				}

				if (keypadFacility != null) {
					str += ", KeypadFacility: " + keypadFacility.toString();
				}

				if (calledName != null) {
					str += ", CalledName: " + calledName.toString();
				}

				if (responseText != null) {
					str += ", ResponseText: " + responseText.toString();
				}

				if (buttonState != null) {
					str += ", ButtonState: " + buttonState.toString();
				}

				if (extensionState != null) {
					str += ", ExtensionState: " + extensionState.toString();
				}

				if (buttonList != null) {
					str += ", ButtonList: " + buttonList.toString();
				}

				if (vMAnnouncement != null) {
					str += ", VMAnnouncement: " + vMAnnouncement.toString();
				}

				if (announcementNumber != null) {
					str += ", AnnouncementNumber: " + announcementNumber.toString();
				}

				if (aAName != null) {
					str += ", AAName: " + aAName.toString();
				}

				if (vMEntryPoint != null) {
					str += ", VMEntryPoint: " + vMEntryPoint.toString();
				}

				if (mailbox != null) {
					str += ", Mailbox: " + mailbox.toString();
				}
				
				if (lineRef != null) {
					str += ", LineRef: " + lineRef.toString();
				}
				
				if (virtualExtension!= null) {
					str += ", VirtualExtension: " + virtualExtension.toString();
				}

		
				// Logging here means every call writes a fine-level record, including the call
				// that TraceEvent.toString makes.
				logger.fine(str);
				return str;
			}

		/** @see data.DataObject */
		public DataObjectInterface decodeFields(SSIStream inputStream,
												SSIMessagesEnum messageID,
												Cardinal fieldID)
												throws SSACommException,
													InterruptedException {
		 											
			try {
				// Each case stores into exactly one member and overwrites any earlier value, so
				// when a field ID repeats, the value decoded last is kept.
				switch ( fieldID.getIntValue() ) {
					case ID_TRACE_EVENT_TYPE:
						// Enum fields are decoded from their class name and then cast. The cast
						// needs the decoder to return an instance of that same class.
						traceEventType = (TraceEventTypeEnum) decodeEnumField(inputStream, messageID, TraceEventTypeEnum.class.getName());
						break;
					case ID_USER_NAME:
						userName = decodeSSIStringField(inputStream, messageID);
						break;
					case ID_USER_NUMBER:
						userNumber = decodeKeypadSequenceField(inputStream, messageID);
						break;
					case ID_TRUNK_CHANNEL:
						// Trunk channel and call are both decoded as Identifier references through
						// decodeRefField, not as embedded objects.
						trunkChannel = decodeRefField(inputStream, messageID);
						break;
					case ID_CALL:
						call = decodeRefField(inputStream, messageID);
						break;
					case ID_DIRECTION:
						direction = (DirectionEnum) decodeEnumField(inputStream, messageID, DirectionEnum.class.getName());
						break;
					case ID_DIALLED_NUMBER:
						dialledNumber = decodeKeypadSequenceField(inputStream, messageID);
						break;
					case ID_CALLING_NUMBER:
						callingNumber = decodeKeypadSequenceField(inputStream, messageID);
						break;
					case ID_CALLING_NAME:
						callingName = decodeSSIStringField(inputStream, messageID);
						break;
					case ID_BUTTON_LABEL:
						buttonLabel = decodeSSIStringField(inputStream, messageID);
						break;
					case ID_SWITCHHOOK_EVENT_TYPE:
						switchhookEventType = (SwitchhookEventTypeEnum) decodeEnumField(inputStream, messageID, SwitchhookEventTypeEnum.class.getName());
						break;
					case ID_BUTTON_NUMBER:
						buttonNumber = decodeCardinalField(inputStream, messageID);
						break;
					case ID_FIXED_KEY_TYPE:
						fixedKeyType = (FixedKeyTypeEnum) decodeEnumField(inputStream, messageID, FixedKeyTypeEnum.class.getName());
						break;
					case CAUSE_OR_RESPONSE:
						causeOrResponse = decodeCardinalField(inputStream, messageID);
						break;
					case ID_STATUS:
						status = (OffOnEnum) decodeEnumField(inputStream, messageID, OffOnEnum.class.getName());
						break;
					case ID_SHORTCODE_MATCHED:
						shortcodeMatched = decodeSSIStringField(inputStream, messageID);
						break;
					case ID_SHORTCODE_SOURCE:
						shortcodeSource = (ShortCodeSourceEnum) decodeEnumField(inputStream, messageID, ShortCodeSourceEnum.class.getName());
						break;
					case ID_FORWARDING_TYPE:
						forwardingType = (ForwardingEnabledEnum) decodeEnumField(inputStream, messageID, ForwardingEnabledEnum.class.getName());
						break;
					case ID_FORWARDING_NUMBER:
						forwardingNumber = decodeKeypadSequenceField(inputStream, messageID);
						break;
					// The switch matches cases by value, so their order does not matter:
					// ID_R_STATE (30) placed before ID_I_END_TYPE (29) changes nothing.
					case ID_I_STATE:
						iState = (CallPartyStateEnum) decodeEnumField(inputStream, messageID, CallPartyStateEnum.class.getName());
						break;
					case ID_R_STATE:
						rState = (CallPartyStateEnum) decodeEnumField(inputStream, messageID, CallPartyStateEnum.class.getName());
						break;
					case ID_I_END_TYPE:
						iEndType = (CallPartyTypeEnum) decodeEnumField(inputStream, messageID, CallPartyTypeEnum.class.getName());
						break;
					case ID_R_END_TYPE:
						rEndType = (CallPartyTypeEnum) decodeEnumField(inputStream, messageID, CallPartyTypeEnum.class.getName());
						break;
					case ID_KEYPAD_FACILITY:
						keypadFacility = decodeKeypadSequenceField(inputStream, messageID);
						break;
					case ID_CALLED_NAME:
						calledName = decodeSSIStringField(inputStream, messageID);
						break;
					case ID_RESPONSE_TEXT:
						responseText = decodeSSIStringField(inputStream, messageID);
						break;
					case ID_Q931_MESSAGE_TYPE:
						q931MessageType = (Q931MessageTypeEnum) decodeEnumField(inputStream, messageID, Q931MessageTypeEnum.class.getName());
						break;
					case ID_BUTTON_STATE:
						buttonState = (NonCallStateEnum) decodeEnumField(inputStream, messageID, NonCallStateEnum.class.getName());
						break;
					case ID_EXTENSION_STATE:
						extensionState = (IdleExtensionStateEnum) decodeEnumField(inputStream, messageID, IdleExtensionStateEnum.class.getName());
						break;

					case ID_BUTTON_LIST:
						buttonList = decodeSSIStringField(inputStream, messageID);
						break;
					case ID_VM_ANNOUNCEMENT:
						vMAnnouncement = decodeSSIStringField(inputStream, messageID);
						break;
					case ID_ANNOUNCEMENT_NUMBER:
						announcementNumber = decodeCardinalField(inputStream, messageID);
						break;


					case ID_AA_NAME:
						aAName = decodeSSIStringField(inputStream, messageID);
						break;
					case ID_VM_ENTRY_POINT:
						vMEntryPoint = decodeSSIStringField(inputStream, messageID);
						break;
					case ID_MAILBOX:
						mailbox = decodeSSIStringField(inputStream, messageID);
						break;
					case ID_LINE_REF:
						lineRef = decodeCardinalField(inputStream, messageID);
						break;
					case ID_VIRTUAL_EXTENSION:
						virtualExtension = (VirtualExtensionEnum) decodeEnumField(inputStream, messageID, VirtualExtensionEnum.class.getName());
						break;
				// IDs 21 to 23, any ID above 39 and any negative ID land here. Decoding of the
				// field stops with an exception that is not one of the types caught below.
				default: 
					logger.warning("Unknwon field: " + fieldID);
					throw new SSACommException(13);
				}
			} catch (MessageFormatException e) {
				// A field with bad content is logged under its field name and mapped to the same
				// code as an unknown ID.
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException e) {
				// This should not happen as this class has no embedded objects
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + e.getMessage());
					throw new SSACommException(2);
			}
		
			// Every recognised field ends here and returns null once its value has been stored in
			// the matching member.
			return null;
		}
	}

}
