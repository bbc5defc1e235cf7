/*
 * Holds the decoded state of one call: its two call ends, dialed and presented numbers and names,
 * identifiers, creation time, routing data and flags. decodeFields is called once per field id
 * while a message is read from an SSIStream. It either assigns the matching field, or, for
 * reference-fetch messages on embedded objects, returns what decodeGetRefObjectMessage yields. The
 * trigger methods queue call events in an ordered set, and afterDecodeMessage later hands them to
 * the switch's trace events and empties the set. Display helpers combine fields into text,
 * resolving trunk channels and conferences through a Switch. getRtpConnectionType may rewrite its
 * stored enum value from the media streams of both ends.
 */
package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.Identifier;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.IPAddress;
import data.basictypes.IPAddressFormatException;
import data.basictypes.KeypadSequence;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.basictypes.SwitchTime;
import data.enums.RTPConnectionTypeEnum;
import data.enums.SSIMessagesEnum;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.logging.Logger;

/**
 * The unqualified decode helpers, getSw, getIndex and getFieldIDName called below are not declared
 * here and come from the DataObject superclass chain.
 */
public class Call extends DataObject {

	private static final long serialVersionUID = 1L;
	/**
	 * One logger shared by all calls; decode problems go out as warnings, and reference counts and
	 * toString output at finest level.
	 */
	public static transient Logger logger = Logger.getLogger(Call.class.getName());

    /**
     * Field ids 0 to 22 are the values matched by the switch in decodeFields; any other id is
     * rejected there with an SSACommException.
     */
    public static final int ID_I_END = 0;

    public static final int ID_R_END = 1;

    public static final int ID_RTP_CONNECTION_TYPE = 2;

    public static final int ID_NUMBER_DIALED = 3;

    public static final int ID_DDI = 4;

    public static final int ID_CALLER_ID = 5;

    public static final int ID_CALLER_NAME = 6;

    public static final int ID_CONNECTED_ID = 7;

    public static final int ID_DIGITS_TO_CO = 8;

    public static final int ID_CALL_ROUTING_INFO = 9;

    public static final int ID_CALL_SUPPLEMENTARY_INFO = 10;

    public static final int ID_CALL_RECORDING = 11;

    public static final int ID_TRACE = 12;

    public static final int ID_CALL_ID = 13;

    public static final int ID_ORIGINAL_CALL_ID = 14;

    public static final int ID_CALL_CREATION_TIME = 15;

    public static final int ID_CLEAR_CALL = 16;

    public static final int ID_CALLED_NAME = 17;

    public static final int ID_REQUESTED_NAME = 18;

    public static final int ID_DISPLAY_NAME = 19;

    public static final int ID_PEER_ENDPOINT_ID = 20;

    public static final int ID_RELATED_CALL_ID = 21;

    public static final int ID_QUEUE_HEAD = 22;

    /**
     * Initiating end, decoded as an embedded CallEnd; getReferencedCall and getEndInformations
     * look at it before rEnd.
     */
    protected CallEnd iEnd = null;

    protected CallEnd rEnd = null;

    protected RTPConnectionTypeEnum rtpConnectionType = null;

    /**
     * Unlike the other fields this one has no explicit initializer, so it starts as the default
     * null, and clear() leaves it as it is.
     */
    protected KeypadSequence numberDialed;

    protected KeypadSequence ddi = null;

    protected KeypadSequence callerId = null;

    protected SSIString callerName = null;

    protected KeypadSequence connectedId = null;

    protected KeypadSequence digitsToCO = null;

    protected CallRoutingInfo callRoutingInfo = null;

    /**
     * Set by decodeBooleanField; stays false until the field is received, and clear() puts it back
     * to false.
     */
    protected boolean callRecording = false;

    protected TraceEvent trace = null;

    protected Cardinal callId = null;

    protected Cardinal originalCallId = null;

    protected SwitchTime callCreationTime = null;

    protected Command clearCall = null;

    protected SSIString calledName = null;

    protected SSIString requestedName = null;
    
    protected SSIString displayName = null;
    
    /**
     * Expected as "<id>:<address>"; getPeerId takes the text before the first colon and
     * getPeerAddress the text after it.
     */
    protected SSIString peerEndpointId = null;
    
    protected Cardinal relatedCallId = null;

    protected boolean queueHead = false;
    
    /**
     * Counts holders of this call through incRefCounter and decRefCounter; nothing here stops it
     * going below zero.
     */
    private int refCounter = 0;

    /**
     * Pending event codes stored as decimal strings; the set drops duplicates and keeps
     * first-insertion order until afterDecodeMessage drains it.
     */
    private LinkedHashSet callEvents = new LinkedHashSet();
    
    /**
     * Internal event codes 1 to 8, used only as keys in callEvents and matched again in
     * afterDecodeMessage.
     */
    private static final int CALL_STATE_CHANGED = 1;
    
    private static final int CALL_RETARGETING = 2;
    
    private static final int CALL_ALERTING = 3;
    
    private static final int CALL_ANSWERED = 4;
    
    private static final int CALL_FIRST_SHORTCODE_MATCH = 5;
    
    private static final int CALL_LAST_SHORTCODE_MATCH = 6;
    
    private static final int CALL_DISCONNECT = 7;
    
    private static final int CALL_ANNOUNCEMENT = 8;
    
    public Call() {
        super();
    }

    public Call(int index1) {
        super(index1);
    }


    /**
     * Resets the decoded fields to their initial values; refCounter, the pending callEvents and
     * numberDialed are not touched.
     */
    public void clear() {
        this.iEnd = null;

        this.rEnd = null;

        this.rtpConnectionType = null;

        this.ddi = null;

        this.callerId = null;

        this.callerName = null;

        this.connectedId = null;

        this.digitsToCO = null;

        this.callRoutingInfo = null;

        this.callRecording = false;

        this.trace = null;

        this.callId = null;

        this.originalCallId = null;

        this.callCreationTime = null;

        this.clearCall = null;

        this.calledName = null;

        this.requestedName = null;
        
        this.displayName = null;
        
        this.peerEndpointId = null;
        
        this.relatedCallId = null;

        this.queueHead = false;
    }

    public SwitchTime getCallCreationTime() {
        return this.callCreationTime;
    }

    public KeypadSequence getCallerId() {
        return this.callerId;
    }

    public SSIString getCallerName() {
        return this.callerName;
    }

    /**
     * Joins the caller number and caller name with ", ", and leaves out an empty name. Example:
     * number "1234" with name "Reception" gives "1234, Reception"; a name alone gives just the
     * name; with neither set the result is "", not null.
     */
    public String getCallerText() {
        StringBuffer text = new StringBuffer();
        if (getCallerId() != null) {
            text.append(getCallerId());
        }
        if (getCallerName() != null) {
            String name = getCallerName().toString();
            if (name.length() > 0) {
                if (text.length() > 0) text.append(", ");
                text.append(name);
            }
        }
        return text.toString();
    }

    public Cardinal getCallId() {
        return this.callId;
    }

    public boolean isCallRecording() {
        return this.callRecording;
    }

    public CallRoutingInfo getCallRoutingInfo() {
        return this.callRoutingInfo;
    }

    public KeypadSequence getConnectedId() {
        return this.connectedId;
    }

    public KeypadSequence getDdi() {
        return this.ddi;
    }

    public KeypadSequence getDigitsToCO() {
        return this.digitsToCO;
    }

    public CallEnd getIEnd() {
        return this.iEnd;
    }

    public KeypadSequence getNumberDialed() {
        return this.numberDialed;
    }

    public Cardinal getOriginalCallId() {
        return this.originalCallId;
    }

    public CallEnd getREnd() {
        return this.rEnd;
    }

    public RTPConnectionTypeEnum getRtpConnectionType() {
        // Before returning, the stored enum may be overwritten from both ends' media stream
        // values. A stored 2 becomes 4 when both ends report 2, or 6 when only one does. A stored
        // 3 becomes 5 when either end reports 5 or 2. A stored 1 becomes 7 when both ends report
        // 2. Because the stored object itself changes, a later call no longer enters the branch: a
        // value rewritten from 2 to 4 stays 4 even if the media streams change.
        if (this.rtpConnectionType != null && this.rtpConnectionType.getValue().getIntValue() == 2) {
	        if (this.iEnd != null && this.iEnd.getMediaStream() != null && this.iEnd.getMediaStream().getValue().getIntValue() == 2
	                && this.rEnd != null && this.rEnd.getMediaStream() != null && this.rEnd.getMediaStream().getValue().getIntValue() == 2) {
	            this.rtpConnectionType.setValue(4);
	        } else if ((this.iEnd != null && this.iEnd.getMediaStream() != null && this.iEnd.getMediaStream().getValue().getIntValue() == 2)
	                || (this.rEnd != null && this.rEnd.getMediaStream() != null && this.rEnd.getMediaStream().getValue().getIntValue() == 2)){
	            this.rtpConnectionType.setValue(6);
	        }
	    } else if (this.rtpConnectionType != null && this.rtpConnectionType.getValue().getIntValue() == 3) {
            if ((this.iEnd != null && this.iEnd.getMediaStream() != null && (this.iEnd.getMediaStream().getValue().getIntValue() == 5 || this.iEnd.getMediaStream().getValue().getIntValue() == 2))
                    || (this.rEnd != null && this.rEnd.getMediaStream() != null && (this.rEnd.getMediaStream().getValue().getIntValue() == 5 || this.rEnd.getMediaStream().getValue().getIntValue() == 2))){
	            this.rtpConnectionType.setValue(5);
	        }
	    } else if (this.rtpConnectionType != null && this.rtpConnectionType.getValue().getIntValue() == 1){
	        if (this.iEnd != null && this.iEnd.getMediaStream() != null && this.iEnd.getMediaStream().getValue().getIntValue() == 2
		                && this.rEnd != null && this.rEnd.getMediaStream() != null && this.rEnd.getMediaStream().getValue().getIntValue() == 2) {
		            this.rtpConnectionType.setValue(7);
		        }
	    }
        return this.rtpConnectionType;
    }

    public Command getClearCall() {
        return this.clearCall;
    }

    public Cardinal getRelatedCallId() {
        return this.relatedCallId;
    }

    public boolean isQueueHead() {
        return this.queueHead;
    }

    public SSIString getCalledName() {
        return this.calledName;
    }

	/**
	 * The name wins over the number: calledName is returned when present, otherwise ddi, and null
	 * when neither was decoded.
	 */
	public String getDdiOrCalledName() {
		String value = null;
		if (this.calledName != null) {
			value = this.calledName.toString();
		} else if (this.ddi != null) {
			value = this.ddi.toString();
		}
		return value;
	}

    public SSIString getDisplayName() {
        return this.displayName;
    }

    /**
     * Example: "12:<address>" gives a Cardinal built from "12". Text without a colon makes indexOf
     * return -1, so substring(0, -1) throws StringIndexOutOfBoundsException, which is not caught
     * here.
     */
    public Cardinal getPeerId() {
        if (this.peerEndpointId == null) return null;
        String ids = this.peerEndpointId.toString().substring(0, this.peerEndpointId.toString().indexOf(":"));
        return new Cardinal(ids);
    }

    public IPAddress getPeerAddress() {
        if (this.peerEndpointId == null) return null;
        try {
            // With no colon, indexOf gives -1 and the +1 turns it into 0, so the whole text is
            // parsed as an address. A format failure is logged as a warning and null is returned.
            String addr = this.peerEndpointId.toString().substring(this.peerEndpointId.toString().indexOf(":") + 1);
            return new IPAddress(addr);
        } catch (IPAddressFormatException ex) {
            logger.warning(ex.getMessage());
        }
        return null;
    }

    /**
     * The number wins over the name here: connectedId first, then displayName, otherwise null.
     */
    public String getConnectedIdOrDisplayName() {
		String value = null;
		if (this.connectedId != null) {
			value = this.connectedId.toString();
		} else if (this.displayName != null) {
			value = this.displayName.toString();
		}
		return value;
	}

    public SSIString getRequestedName() {
        return this.requestedName;
    }

    /**
     * Despite the method name's order, requestedName is checked first and digitsToCO only as the
     * fallback; null when neither is set.
     */
    public String getDigitsToCOOrRequestedName() {
		String value = null;
		if (this.requestedName != null) {
			value = this.requestedName.toString();
		} else if (this.digitsToCO != null) {
			value = this.digitsToCO.toString();
		}
		return value;
	}

    /**
     * Returns rEnd itself when trunkPart is one of its trunk channels, so callers get the matching
     * end or null in one call.
     */
    public CallEnd isPartOfREnd(DataObject trunkPart, Switch sw) {
        if (rEnd != null && isPartOfCallEnd(trunkPart, sw , rEnd)) {
            return rEnd;
        }
        return null;
    }
    
    public CallEnd isPartOfIEnd(DataObject trunkPart, Switch sw) {
        if (iEnd != null && isPartOfCallEnd(trunkPart, sw , iEnd)) {
            return iEnd;
        }
        return null;
    }

    /**
     * Each trunk entry's channel identifier is resolved through the switch and compared by
     * identity (==), not equals, with trunkPart. An exception on one entry is logged via
     * logger.throwing and the loop goes on with the next entry, so a bad entry cannot hide a later
     * match.
     */
    private boolean isPartOfCallEnd(DataObject trunkPart, Switch sw, CallEnd callEnd) {      
        if (callEnd.getTrunks() != null) {
            Iterator iter = callEnd.getTrunks().values().iterator();
            while(iter.hasNext()) {
                CallEnd.TrunkEntry tEntry = (CallEnd.TrunkEntry) iter.next();
                try {
                    if(tEntry != null && tEntry.getTrunkChannel() != null) {
                        Object tChannel = sw.getReferencedObject( tEntry.getTrunkChannel() );
                        if( trunkPart == tChannel ) {
                            return true;
                        }
                    }
                } catch( Exception e ) {
                    logger.throwing( getClass().getName(), "isPartOfCallEnd", e );
                }
            }
        }    
        return false;
    }
    
    /**
     * Same identity lookup as isPartOfCallEnd, but returns the first matching entry's QoS. callEnd
     * must not be null, because its trunk map is read before any check.
     */
    public RTPQoS getQoS(TrunkChannel trunkPart, Switch sw, CallEnd callEnd) {
        if (callEnd.getTrunks() != null) {
            Iterator iter = callEnd.getTrunks().values().iterator();
            while(iter.hasNext()) {
                CallEnd.TrunkEntry tEntry = (CallEnd.TrunkEntry) iter.next();
                try {
                    if(tEntry != null && tEntry.getTrunkChannel() != null) {
                        Object tChannel = sw.getReferencedObject(tEntry.getTrunkChannel());
                        if( trunkPart == tChannel ) { 
                            return tEntry.getQos();
                        }
                    }
                } catch (Exception e) {
                    logger.throwing( getClass().getName(), "getQoS(trunk)", e );
                }
            }
        }
        return null; 
    }
    
    /**
     * Users are matched by comparing both name and number as strings. A null argument or a null
     * name or number in an entry throws NullPointerException inside the try; it is logged per
     * entry, and the method returns null if nothing else matches.
     */
    public RTPQoS getQoS(SSIString userName, KeypadSequence userNumber, Switch sw, CallEnd callEnd) {
        
        if (callEnd.getUsers() != null) {
            Iterator iter = callEnd.getUsers().values().iterator();
            while(iter.hasNext()) {
                CallEnd.UserEntry userEntry = (CallEnd.UserEntry) iter.next();
                try {
                    if(userEntry != null && userEntry.getUserName().toString().equals(userName.toString())&& userEntry.getUserNumber().toString().equals(userNumber.toString())) {
                        return userEntry.getQOS();
                    }
                } catch (Exception e) {
                    logger.throwing( getClass().getName(), "getQoS(user)", e );
                }
            }
        }
        return null; 
    }
    
    /**
     * Same identity lookup over the trunk entries, returning the URI group of the first entry
     * whose resolved channel is trunkPart.
     */
    public Cardinal getURIGroup(TrunkChannel trunkPart, Switch sw, CallEnd callEnd) {
        if (callEnd.getTrunks() != null) {
            Iterator iter = callEnd.getTrunks().values().iterator();
            while(iter.hasNext()) {
                CallEnd.TrunkEntry tEntry = (CallEnd.TrunkEntry) iter.next();
                try {
                    if(tEntry != null && tEntry.getTrunkChannel() != null) {
                        Object tChannel = sw.getReferencedObject(tEntry.getTrunkChannel());
                        if( trunkPart == tChannel ) { 
                            return tEntry.getUriGroup();
                        }
                    }
                } catch (Exception e) {
                    logger.throwing( getClass().getName(), "getURIGroup", e );
                }
            }
        }
        return null;  
    }

    /**
     * Shorthand that always includes announcement text where the end type allows it.
     */
    public String getEndInformations(Switch sw, boolean isIEnd) {
    	return getEndInformations(sw, isIEnd, true);
    }
	    
    /**
     * Returns null when the chosen end or its type value is missing. Otherwise it returns text
     * built for that end type, which may be empty, for example for an unknown type or a conference
     * without a name.
     */
    public String getEndInformations(Switch sw, boolean isIEnd, boolean withAnnouncementText) {
        StringBuffer text = new StringBuffer();
        CallEnd ce = null;
        if (isIEnd) {
            ce = this.getIEnd();
        } else {
            ce = this.getREnd();
        }
        if (ce != null && ce.getType() != null && ce.getType().getValue() != null) {
	        switch (ce.getType().getValue().getIntValue()) {
	        case 1 : {
                // The trunk map is locked while it is iterated, so other code that changes it
                // under the same lock cannot interleave. Only the first non-null entry is shown,
                // because of the break.
                if (ce.getTrunks() != null) synchronized (ce.getTrunks()) {
    	            Iterator iter = ce.getTrunks().values().iterator();
    	            while (iter.hasNext()) {
    	                CallEnd.TrunkEntry trunkEntry = (CallEnd.TrunkEntry) iter.next();
    	                if (trunkEntry == null) continue;
    	                Identifier id = trunkEntry.getTrunkChannel();
    	                text.append(sw.getTrunkDisplayName(id, trunkEntry.getUriGroup()));
    	                break;
    	            }
                }
	            break;
	        }
	        case 2 : {
                // Only the first non-null user is shown; a helper trunk adds its text on a second
                // line.
                if (ce.getUsers() != null) synchronized (ce.getUsers()) {
    	            Iterator iter = ce.getUsers().values().iterator();
    	            while (iter.hasNext()) {
    	                CallEnd.UserEntry userEntry = (CallEnd.UserEntry) iter.next();
    	                if (userEntry == null) continue;
    	                text.append(userEntry.getUserText());
    	                if (userEntry.getHelperTrunk() != null) {
    	                    text.append("\n");
    	                    text.append(userEntry.getHelperTrunkText(sw));
    	                }
    	                break;
    	            }
                }
	            break;
	        }
	        case 3 : {
	            text.append(ce.getDataServiceText());
	            break;
	        }
	        case 4 : {
	            text.append(ce.getVmEntryPointText());
	            break;
	        }
	        case 5 : {
	            text.append(ce.getMailboxText());
	            break;
	        }
	        case 6 : {
	            text.append(ce.getParkSlotText());
	            break;
	        }
	        case 7 : {
	            if (ce.getConferenceId() != null) 
                {
                    ConferenceTable.ConferenceInfo cfInfo = null;
                    // The conference id is resolved through the switch and cast to ConferenceInfo;
                    // a null result or a missing name leaves the text empty.
                    cfInfo = (ConferenceTable.ConferenceInfo) sw.getReferencedObject(ce.getConferenceId());
                    if (cfInfo != null && cfInfo.getConferenceName() != null)                    
                        text.append(cfInfo.getConferenceName());        
	            }
	            break;
	        }
	        case 8 :
	        case 9 : {
                // For types 8 and 9 every trunk and then every user is listed, one per line.
                // Unlike types 1 and 2 there is no check for null entries here.
                if (ce.getTrunks() != null) synchronized (ce.getTrunks()) {
    	            Iterator iter = ce.getTrunks().values().iterator();
    	            while (iter.hasNext()) {
        	            CallEnd.TrunkEntry trunkEntry = (CallEnd.TrunkEntry) iter.next();
    	                if (text.length() > 0) text.append("\n");
    	                Identifier id = trunkEntry.getTrunkChannel();
    	                text.append(sw.getTrunkDisplayName(id, trunkEntry.getUriGroup()));
    	            }
                }
                if (ce.getUsers() != null) synchronized (ce.getUsers()) {
    	            Iterator iter = ce.getUsers().values().iterator();
    	            while (iter.hasNext()) {
    	                CallEnd.UserEntry userEntry = (CallEnd.UserEntry) iter.next();
    	                if (text.length() > 0) text.append("\n");
    	                text.append(userEntry.getUserText());
    	                if (userEntry.getHelperTrunk() != null) {
                            text.append("\n");
    	                    text.append(userEntry.getHelperTrunkText(sw));
    	                }
    	            }
                }
                // Announcement text is added only for type 8 whose end state compares equal to 24,
                // and only when the caller asked for it.
                if (withAnnouncementText &&
                    ce.getType().equals(8) && ce.getEndState() !=null && ce.getEndState().equals(24)) {
                    if (text.length() > 0) text.append("\n");
                    text.append(ce.getAnnouncementText());
                }
	            break;
	        }
	        case 10 : {
	            text.append(ce.getAANameText());
	            break;
	        }
	        case 11 : {
	            text.append(ce.getQueueText());
	            // For type 11 the queue text comes first, and announcement text follows on its own
	            // line when the end state compares equal to 25.
	            if (withAnnouncementText &&
	                ce.getEndState() != null && ce.getEndState().equals(25)) {
	                if (text.length() > 0) text.append("\n");
	                text.append(ce.getAnnouncementText());
	            }
	            break;
	        }
	        case 12 : {
	            text.append(ce.getCallText());
	            break;
	        }
	        case 13 : {
	            text.append(ce.getMulticastText());
	            break;
	        }
	        case 14 : {
	            text.append(ce.getAnnouncementText());
	            break;
	        }
	        case 15 : {
	            text.append(ce.getTelecommuterHelperText());
	            break;
	        }
	        case 16 : {
	            text.append(ce.getMobileTwinHelperText());
	            break;
	        }
	        case 17 : {
	            text.append(ce.getARSFormText());
	            break;
	        }
            case 18: {
                text.append(ce.getExternalRecordText());
                break;            
            }

	        // An unknown type is logged, and the text built so far (empty) is still returned, not
	        // null.
	        default:
	            logger.warning("Unknown call end type " + ce.getType());                
	        }
	        return text.toString();
        }
        return null;
    }
    
    public int getRefCounter() {
        return this.refCounter;
    }

    /**
     * Not synchronized; each change is logged at finest level with the new count.
     */
    public void incRefCounter() {
        this.refCounter++;
        logger.finest("refCounter=" + this.refCounter);
    }

    public void decRefCounter() {
        this.refCounter--;
        logger.finest("refCounter=" + this.refCounter);
    }

    /**
     * The initiating end's call identifier takes priority; rEnd's is used only when iEnd or its
     * call is missing.
     */
    public Identifier getReferencedCall() {
        if (getIEnd() != null && getIEnd().getCall() != null) {
            return getIEnd().getCall();
        }
        else if (getREnd() != null && getREnd().getCall() != null) {
            return getREnd().getCall();
        }
        else {
            return null;
        }
    }

    /**
     * The trigger methods only queue an event code; nothing reaches the trace events until
     * afterDecodeMessage runs.
     */
    public void triggerCallStateChangedEvent() {
        triggerCallEvent(Call.CALL_STATE_CHANGED);
    }

    public void triggerCallRetargetingEvent() {
        triggerCallEvent(Call.CALL_RETARGETING);
    }

    public void triggerCallAlertingEvent() {
        triggerCallEvent(Call.CALL_ALERTING);
    }

    public void triggerCallAnsweredEvent() {
        triggerCallEvent(Call.CALL_ANSWERED);
    }

    public void triggerCallFirstShortCodeMatchedEvent() {
        triggerCallEvent(Call.CALL_FIRST_SHORTCODE_MATCH);
    }

    public void triggerCallLastShortCodeMatchedEvent() {
        triggerCallEvent(Call.CALL_LAST_SHORTCODE_MATCH);
    }

    public void triggerCallDisconnectEvent() {
        triggerCallEvent(Call.CALL_DISCONNECT);
    }
    
    public void triggerCallAnnouncementEvent() {
        triggerCallEvent(Call.CALL_ANNOUNCEMENT);
    }

    // Re-adding an already pending event moves it to the end of the ordered set
    private void triggerCallEvent(int event) {
        // Codes are kept as strings, so event 3 is stored as "3" and parsed back with
        // Integer.parseInt in afterDecodeMessage.
        if (callEvents.contains(event + "")) callEvents.remove(event + "");
        callEvents.add(event + "");
    }
    
    /**
     * Only non-null fields are included, while the two booleans are always printed. Embedded ends,
     * routing info and trace end with a newline. Each call also logs the result at finest level.
     */
    public String toString() {
        String text = "Index: " + getIndex() ;
        if(iEnd != null) text += ", IEnd: (" +  iEnd.toString() + ")\n";
        if(rEnd != null) text += ", REnd: (" +  rEnd.toString() + ")\n";
        if(rtpConnectionType != null) text += ", RTPConnectionType: " + rtpConnectionType;
        if(numberDialed != null) text += ", NumberDialed: " +  numberDialed;
        if(ddi != null) text += ", DDI: " +  ddi;
        if(callerId != null) text += ", CallerId: " +  callerId;
        if(callerName != null) text += ", CallerName: " +  callerName;
        if(connectedId != null) text += ", ConnectedId: " +  connectedId;
        if(digitsToCO != null) text += ", DigitsToCO: " +  digitsToCO;
        if(callRoutingInfo != null) text += ", CallRoutingInfo: (" +  callRoutingInfo +")\n";
        text += ", CallRecording: " +  Boolean.toString(callRecording);
        if(trace != null) text += ", Trace: (" +  trace + ")\n";
        if(callId != null) text += ", CallId: " +  callId;
        if(originalCallId != null) text += ", OriginalCallId: " +  originalCallId;
        if(callCreationTime != null) text += ", CallCreationTime: " +  callCreationTime;
        if(clearCall != null) text += ", ClearCall: " + "("+ clearCall.toString() + ")";
        if(calledName != null) text += ", CalledName: " +  calledName;
        if(requestedName != null) text += ", RequestedName: " +  requestedName;
        if(displayName != null) text += ", DisplayName: " +  displayName;
        if(peerEndpointId != null) text += ", PeerEndpointID: " +  peerEndpointId;
        if(relatedCallId != null) text += ", RelatedCallId: " +  relatedCallId;
        text += ", QueueHead: " +  queueHead;
        logger.finest(text);
        return text;
    }

    /**
     * Returns a value only for reference-fetch messages on embedded fields; assignments return
     * null. An unknown id or a MessageFormatException ends in SSACommException(13), and a
     * CreateObjectException ends in SSACommException(2).
     */
    public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum msgId, Cardinal fieldId) throws SSACommException, InterruptedException {
        try {
            switch (fieldId.getIntValue()) {
            case Call.ID_I_END: {
                // A reference fetch hands the current embedded end to decodeGetRefObjectMessage
                // instead of decoding a new one, so iEnd is left unchanged.
                if (msgId.isGetRefObject()) {
                    return decodeGetRefObjectMessage(data, iEnd);
                } else {
	                // The current end is passed in, and whatever the helper returns replaces the
	                // field, by class name CallEnd.
	                iEnd = (CallEnd) decodeEmbeddedObjectField(data, msgId, iEnd, CallEnd.class.getName());
	                return null;
                }
            }

            case Call.ID_R_END: {
                if (msgId.isGetRefObject()) {
                    return decodeGetRefObjectMessage(data, rEnd);
                } else {
	                rEnd = (CallEnd) decodeEmbeddedObjectField(data, msgId, rEnd, CallEnd.class.getName());
	                return null;
                }
            }

            case Call.ID_RTP_CONNECTION_TYPE: {
                rtpConnectionType = (RTPConnectionTypeEnum) decodeEnumField(data, msgId, RTPConnectionTypeEnum.class.getName());
                return null;
            }

            case Call.ID_NUMBER_DIALED: {
                numberDialed = decodeKeypadSequenceField(data, msgId);
                return null;
            }

            case Call.ID_DDI: {
                ddi = decodeKeypadSequenceField(data, msgId);
                return null;
            }

            case Call.ID_CALLER_ID: {
                callerId = decodeKeypadSequenceField(data, msgId);
                return null;
            }

            case Call.ID_CALLER_NAME: {
                callerName = decodeSSIStringField(data, msgId);
                return null;
            }

            case Call.ID_CONNECTED_ID: {
                connectedId = decodeKeypadSequenceField(data, msgId);
                return null;
            }

            case Call.ID_DIGITS_TO_CO: {
                digitsToCO = decodeKeypadSequenceField(data, msgId);
                return null;
            }

            case Call.ID_CALL_ROUTING_INFO: {
                if (msgId.isGetRefObject()) {
                    return decodeGetRefObjectMessage(data, callRoutingInfo);
                } else {
	                callRoutingInfo = (CallRoutingInfo) decodeEmbeddedObjectField(data, msgId, callRoutingInfo, CallRoutingInfo.class.getName());
	                return null;
                }
            }

            // This field is only logged and nothing is assigned; the method returns null as for a
            // decoded field.
            case Call.ID_CALL_SUPPLEMENTARY_INFO: {
                logger.warning("field not implemented at the moment: " + getFieldIDName(fieldId.getIntValue()));
                return null;
            }

            case Call.ID_CALL_RECORDING: {
                callRecording = decodeBooleanField(data, msgId);
                return null;
            }

            case Call.ID_TRACE: {
                if (msgId.isGetRefObject()) {
                    return decodeGetRefObjectMessage(data, trace);
                } else {
                    trace = decodeTraceEventField(data, msgId, trace);
                    return null;
                }
            }

            case Call.ID_CALL_ID: {
                callId = decodeCardinalField(data, msgId);
                return null;
            }

            case Call.ID_ORIGINAL_CALL_ID: {
                originalCallId = decodeCardinalField(data, msgId);
                return null;
            }

            case Call.ID_CALL_CREATION_TIME: {
                callCreationTime = decodeSwitchTimeField(data, msgId);
                return null;
            }

            case Call.ID_CLEAR_CALL: {
                if (msgId.isGetRefObject()) {
                    return decodeGetRefObjectMessage(data, clearCall);
                } else {
	                // The clear-call command is decoded with both trailing flags false; the
	                // returned Command replaces the field.
	                clearCall = decodeCommandField(data, msgId, clearCall, Command.class.getName(), false, false);
	                return null;
                }
            }

            case Call.ID_CALLED_NAME: {
                calledName = decodeSSIStringField(data, msgId);
                return null;
            }

            case Call.ID_REQUESTED_NAME: {
                requestedName = decodeSSIStringField(data, msgId);
                return null;
            }

            case Call.ID_DISPLAY_NAME: {
                displayName = decodeSSIStringField(data, msgId);
                return null;
            }

            case Call.ID_PEER_ENDPOINT_ID: {
                peerEndpointId = decodeSSIStringField(data, msgId);
                return null;
            }

            case Call.ID_RELATED_CALL_ID: {
                relatedCallId = decodeCardinalField(data, msgId);
                return null;
            }

            case Call.ID_QUEUE_HEAD: {
                queueHead = decodeBooleanField(data, msgId);
                return null; 
            }
    
            default:
                logger.warning("Unknwon field: " + fieldId);
                throw new SSACommException(13);
            }
        } catch (MessageFormatException e) {
            logger.warning("Field: " + getFieldIDName(fieldId.getIntValue()) + " " + e.getMessage());
            throw new SSACommException(13);
        } catch (CreateObjectException e) {
            logger.severe("Field: " + getFieldIDName(fieldId.getIntValue()) + " " + e.getMessage());
            throw new SSACommException(2);
        }
    }

    /**
     * Forwards the queued events to the switch's trace events in the order they were triggered, or
     * last re-triggered. The set is cleared in every case, so events queued while no switch or
     * trace events are present are dropped, not kept for later.
     */
    protected void afterDecodeMessage() {
        Switch sw = getSw();
        if (sw != null && sw.getTraceEvents() != null) {
            Iterator iter = callEvents.iterator();
            while (iter.hasNext()) {
                String key = (String) iter.next();
                // Keys are always written as decimal strings by triggerCallEvent, so parsing them
                // back yields the original event code.
                int event = Integer.parseInt(key);
                switch (event) {
                case CALL_STATE_CHANGED : {
                    sw.getTraceEvents().addCallStateChange(this);
                    break;
                }
                case CALL_RETARGETING : {
                    sw.getTraceEvents().addCallRetargeting(this);
                    break;
                }
                case CALL_ALERTING : {
                    sw.getTraceEvents().addCallAlerting(this);
                    break;
                }
                case CALL_ANSWERED : {
                    sw.getTraceEvents().addCallAnswered(this);
                    break;
                }
                case CALL_FIRST_SHORTCODE_MATCH : {
                    // The first and last short code matches go to the same trace method and differ
                    // only in the boolean, true for the first match.
                    sw.getTraceEvents().addCallShortcodeMatched(this, true);
                    break;
                }
                case CALL_LAST_SHORTCODE_MATCH : {
                    sw.getTraceEvents().addCallShortcodeMatched(this, false);
                    break;
                }
                case CALL_DISCONNECT : {
                    sw.getTraceEvents().addCallDisconnect(this);
                    break;
                }
                case CALL_ANNOUNCEMENT : {
                    sw.getTraceEvents().addCallAnnouncement(this);
                    break;
                }
                default :
                    // Not reached by keys from triggerCallEvent, which only queues codes 1 to 8;
                    // the event is logged and skipped.
                    logger.warning("unknown call event trigger");
                }
            }
        }
        callEvents.clear();
    }

}
