/*
 * Holds the decoded state of one end of a call and turns it into display strings and call events.
 * Values arrive one field ID at a time through decodeFields, which stores each value and raises
 * change flags for the end type, end state and announcement. afterDecodeMessage reads those flags,
 * fires events on the parent Call, may add the call to the switch's abandoned-call list, and then
 * clears the flags, so it has to follow the decodeFields calls of a message. The nested TrunkList
 * and UserList hold TrunkEntry and UserEntry children by index, and each entry reaches its owning
 * CallEnd through two getParent() steps to emit alerting trace events. The get...Text methods
 * combine DataProp texts looked up by key with field values.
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
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.basictypes.SwitchTime;
import data.enums.CallPartyStateEnum;
import data.enums.CallPartyTypeEnum;
import data.enums.KLPButtonTypeEnum;
import data.enums.MediaStreamEnum;
import data.enums.SSIMessagesEnum;
import data.enums.TransportProtocolEnum;
import data.enums.VirtualExtensionEnum;
import data.enums.VoIPCompressionEnum;

import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Logger;

import main.SSAViewer;

import prop.DataProp;

/**
 * CallEnd.java
 * 
 * Stores information about the state of the call during its complete time.
 *  
 */
public class CallEnd extends DataObject {

    private static final long serialVersionUID = 1L;

    /**
     * Shared by every CallEnd; toString logs each summary it builds here at FINER level.
     */
    public static transient Logger logger = Logger.getLogger(CallEnd.class.getName());

    //FieldIDs
    public static final int ID_END_TYPE = 0;

    /**
     * The ID constants are the cases decodeFields switches on, and any value outside them is
     * logged and rejected. ID_TRUNK_LIST (1) and ID_USER_LIST (2) also reappear as the second
     * number of the QoS paths built in getQoSIdentifiers.
     */
    public static final int ID_TRUNK_LIST = 1;

    public static final int ID_USER_LIST = 2;

    public static final int ID_DATA_SERVICES = 3;

    public static final int ID_AA_NAME = 4;

    public static final int ID_VM_ENTRY_POINT = 5;

    public static final int ID_PARK_SLOT = 6;

    public static final int ID_CONFERENCE_ID = 7;

    public static final int ID_END_STATE = 8;

    public static final int ID_CODEC_SETTING = 9;

    public static final int ID_END_MODIFCATION_TIME = 10;

    public static final int ID_CALL = 11;

    public static final int ID_QUEUE_NUMBER = 12;

    public static final int ID_QUEUE_NAME = 13;

    public static final int ID_MAILBOX = 14;

    public static final int ID_VM_ANNOUNCEMENT = 15;

    public static final int ID_ANNOUNCEMENT_NUMBER = 16;

    public static final int ID_RTP_ADDRESS = 17;

    public static final int ID_MEDIASTREAM = 18;

    public static final int ID_ARS_FORM = 19;

    public static final int ID_TRANSPORT_PROTOCOL = 20;

    //Field attributes
    protected CallPartyTypeEnum type = null;

    /**
     * Trunks on this end, keyed by entry index; null until a trunk list field has been decoded,
     * and then created or updated through decodeListField.
     */
    protected TrunkList trunks = null;

    /**
     * Users on this end, keyed by entry index; the telecommuter and mobile twin helper texts read
     * its first non-null entry and lock on this list while doing so.
     */
    protected UserList users = null;

    protected SSIString dataService = null;

    protected SSIString aaName = null;

    protected SSIString vmEntryPoint = null;

    protected SSIString parkSlot = null;

    protected Identifier conferenceId = null;

    /**
     * Current end state; decodeFields keeps the value it replaces in prevEndState so
     * afterDecodeMessage can detect transitions between particular states.
     */
    protected CallPartyStateEnum endState = null;

    protected VoIPCompressionEnum codecSetting = null;

    /**
     * Compared with the switch's up time in getModificationTime to give how long ago this end last
     * changed.
     */
    protected SwitchTime endModificationTime = null;

    /**
     * Reference to another object that getCallText resolves through the switch; when set, it also
     * replaces the announcement details in getAnnouncementText.
     */
    protected Identifier call = null;

    protected KeypadSequence queueNumber = null;

    protected SSIString queueName = null;

    protected SSIString mailbox = null;

    protected SSIString vmAnnouncement = null;

    protected Cardinal announcementNumber = null;

    protected IPAddress rtpAddress = null;

    protected MediaStreamEnum mediaStream = null;

    protected SSIString arsForm = null;

    protected TransportProtocolEnum transportProtocol = null;

    //------------------------
    // Class implementation
    //------------------------

    /**
     * New empty CallEnd object.
     *  
     */
    public CallEnd() {
        // Every field already starts as null from its declaration, so these assignments leave the
        // same empty object; all getters may therefore return null until the matching field is
        // decoded.
        type = null;
        trunks = null;
        users = null;
        dataService = null;
        aaName = null;
        vmEntryPoint = null;
        parkSlot = null;
        conferenceId = null;
        endState = null;
        codecSetting = null;
        endModificationTime = null;
        call = null;
        queueNumber = null;
        queueName = null;
        mailbox = null;
        vmAnnouncement = null;
        announcementNumber = null;
        rtpAddress = null;
        mediaStream = null;
        arsForm = null;
        transportProtocol = null;
    }

    public SSIString getAAName() {
        return aaName;
    }

    /**
     * The label is always present; the name follows after one space only when aaName is set, so an
     * unset name yields just the label.
     */
    public String getAANameText() {
        StringBuffer sb = new StringBuffer();
        sb.append(DataProp.getString("CallEnd.0"));
        if (aaName != null) {
            sb.append(' ');
            sb.append(aaName);
        }
        return sb.toString();
    }

    public VoIPCompressionEnum getCodecSetting() {
        return codecSetting;
    }

    public Identifier getConferenceId() {
        return conferenceId;
    }

    public SSIString getDataService() {
        return dataService;
    }

    /**
     * Unlike getAANameText, this returns an empty string rather than a bare label when no data
     * service has been decoded.
     */
    public String getDataServiceText() {
        StringBuffer sb = new StringBuffer();
        if (dataService != null) {
            sb.append(DataProp.getString("CallEnd.1"));
            sb.append(' ');
            sb.append(dataService);
        }
        return sb.toString();
    }

    public SwitchTime getEndModificationTime() {
        return endModificationTime;
    }

    public CallPartyStateEnum getEndState() {
        return endState;
    }

    /**
     * Uses this end's own state and type; see the static overload for the rules.
     */
    public String getEndStateText() {
        return getEndStateText(endState, type);
    }

    /**
     * Returns "" for a null state. State 2 with type 9 gets its own text; for type 1, states 16
     * and 8 each get their own text; every other combination falls back to the state's own
     * localized string. For example state 8 with type 9 gives state.toLocalizedString(), while
     * state 8 with type 1 gives the "CallEnd.4" text.
     */
    public static String getEndStateText(CallPartyStateEnum state, CallPartyTypeEnum type) {
        if (state != null) {
            // The type null checks come first so that an unset type never reaches equals and
            // simply falls through to the generic text.
            if (state.equals(2) && type != null && type.equals(9)) {
                return DataProp.getString("CallEnd.2");
            } else if (type != null && type.equals(1)) {
                if (state.equals(16)) {
                    return DataProp.getString("CallEnd.3");
                } else if (state.equals(8)) {
                    return DataProp.getString("CallEnd.4");
                }
            }
            return state.toLocalizedString();
        }
        return "";
    }

    public SSIString getParkSlot() {
        return parkSlot;
    }

    /**
     * Empty string when no park slot is set. A value containing "MonParkEP" is treated as
     * '#'-separated parts and shown as the "CallEnd.55" label, then the second and third parts
     * joined by ", "; any other value is shown after the "CallEnd.6" label.
     */
    public String getParkSlotText() {
        StringBuffer sb = new StringBuffer();
        if (parkSlot != null) {
            //check formatting
            if (parkSlot.toString().indexOf("MonParkEP") != -1) {
                //continue with splitting
                String[] subs = parkSlot.toString().split("#");
                sb.append(new StringBuffer(String.valueOf(DataProp.getString("CallEnd.55"))).append(" ")
                        .append(subs[1]).append(", ").append(subs[2]).toString());
            } else {
                sb.append(DataProp.getString("CallEnd.6"));
                sb.append(' ');
                sb.append(parkSlot);
            }
        }
        return sb.toString();
    }

    public CallPartyTypeEnum getType() {
        return type;
    }

    public SSIString getVmEntryPoint() {
        return vmEntryPoint;
    }

    /**
     * Same shape as getAANameText: the label is always returned, and the entry point is appended
     * after a space only when set.
     */
    public String getVmEntryPointText() {
        StringBuffer sb = new StringBuffer();
        sb.append(DataProp.getString("CallEnd.63"));
        if (vmEntryPoint != null) {
            sb.append(' ');
            sb.append(vmEntryPoint);
        }
        return sb.toString();
    }

    public TrunkList getTrunks() {
        return trunks;
    }

    public UserList getUsers() {
        return users;
    }

    /**
     * Returns "" when sw is null or either time is missing. The switch up time is cloned before
     * setTime so the switch's own value is not changed; the difference is clamped at zero and
     * formatted with toStringTime. For example an up time of 5000 and an end time of 3000, in
     * getTime() units, format as 2000, while an end time later than the up time formats as 0.
     */
    public String getModificationTime(Switch sw) {
        String text = "";
        if (sw != null) {
            SwitchTime modTime = (SwitchTime) sw.getSwitchUpTime().clone();
            SwitchTime endTime = getEndModificationTime();
            if (modTime != null && endTime != null) {
                long time = modTime.getTime() - endTime.getTime();
                modTime.setTime(Math.max(time, 0));
                text = modTime.toStringTime();
            }
        }
        return text;
    }

    public Identifier getCall() {
        return call;
    }

    /**
     * Resolves the stored reference through the switch and shows the "CallEnd.10" label with the
     * referenced call's ID; when there is no reference, the switch returns nothing, or the call
     * has no ID, the "CallEnd.9" text is returned instead.
     */
    public String getCallText() {
        StringBuffer sb = new StringBuffer();
        if (getCall() != null) {
            // getSw() must return a switch here, since the reference can only be resolved through
            // it; the result is cast to Call, so the reference is expected to name a Call.
            Call refCall = (Call) getSw().getReferencedObject(getCall());
            if (refCall != null && refCall.getCallId() != null) {
                sb.append(DataProp.getString("CallEnd.10"));
                sb.append(' ');
                sb.append(refCall.getCallId());
            } else {
                sb.append(DataProp.getString("CallEnd.9"));
            }
        } else {
            sb.append(DataProp.getString("CallEnd.9"));
        }
        return sb.toString();
    }

    public String getMulticastText() {
        return DataProp.getString("CallEnd.62");
    }

    public Cardinal getAnnouncementNumber() {
        return announcementNumber;
    }

    public SSIString getMailbox() {
        return mailbox;
    }

    public String getMailboxText() {
        StringBuffer sb = new StringBuffer();
        if (mailbox != null) {
            sb.append(DataProp.getString("CallEnd.56"));
            sb.append(' ');
            sb.append(mailbox);
        }
        return sb.toString();
    }

    public SSIString getQueueName() {
        return queueName;
    }

    public KeypadSequence getQueueNumber() {
        return queueNumber;
    }

    /**
     * Empty when neither queue field is set. Otherwise the "CallEnd.57" label is followed by the
     * number, then ", " and the name; the comma only appears when both parts are non-empty. For
     * example number "300" and name "Sales" give the label plus " 300, Sales", and an empty number
     * with name "Sales" gives the label plus " Sales".
     */
    public String getQueueText() {
        StringBuffer sb = new StringBuffer();
        if (queueNumber != null || queueName != null) {
            sb.append(DataProp.getString("CallEnd.57"));
            sb.append(' ');
            String number = null;
            if (queueNumber != null) {
                number = queueNumber.toString();
                sb.append(number);
            }
            if (queueName != null) {
                String name = queueName.toString();
                if (name.length() > 0) {
                    if (number != null && number.length() > 0) {
                        sb.append(", ");
                    }
                    sb.append(name);
                }
            }
        }
        return sb.toString();
    }

    public SSIString getVmAnnouncement() {
        return vmAnnouncement;
    }

    /**
     * The label and a space are always present. When a call reference exists, the call text
     * replaces the announcement details entirely; otherwise the voicemail announcement is shown
     * first and the announcement number follows with its own "CallEnd.61" label, separated by ", "
     * only when the announcement text is non-empty.
     */
    public String getAnnouncementText() {
        StringBuffer sb = new StringBuffer();
        sb.append(DataProp.getString("CallEnd.58"));
        sb.append(' ');
        if (call != null) {
            sb.append(getCallText());
        } else {
            String text = "";
            if (vmAnnouncement != null) {
                text = vmAnnouncement.toString();
                sb.append(vmAnnouncement);
            }
            if (announcementNumber != null) {
                if (text != null && text.length() > 0) {
                    sb.append(", ");
                }
                sb.append(DataProp.getString("CallEnd.61"));
                sb.append(' ');
                sb.append(announcementNumber);
            }
        }
        return sb.toString();
    }

    /**
     * Shows the helper label followed by the first non-null user entry in the list's iteration
     * order, or the bare label when there is no list or every entry is null.
     */
    public String getTelecommuterHelperText() {
        StringBuffer sb = new StringBuffer();
        sb.append(DataProp.getString("CallEnd.64"));
        if (users != null) {
            UserEntry userEntry = null;
            // Iteration happens while holding the list's monitor, so other code that locks the
            // same list cannot change it mid-scan; only the chosen entry's text is built after the
            // lock is released.
            synchronized (users) {
                Iterator iter = users.values().iterator();
                while (iter.hasNext()) {
                    userEntry = (UserEntry) iter.next();
                    if (userEntry != null) {
                        break;
                    }
                }
            }
            if (userEntry != null) {
                // An empty prefix is passed, so getUserText still adds its separating space and
                // the entry text starts with a space right after the label.
                sb.append(userEntry.getUserText(""));
            }
        }
        return sb.toString();
    }

    /**
     * Identical selection and formatting to getTelecommuterHelperText; only the leading label
     * differs.
     */
    public String getMobileTwinHelperText() {
        StringBuffer sb = new StringBuffer();
        sb.append(DataProp.getString("CallEnd.66"));
        //reuse UserEntry attributes as for Telecommuter
        if (users != null) {
            UserEntry userEntry = null;
            synchronized (users) {
                Iterator iter = users.values().iterator();
                while (iter.hasNext()) {
                    userEntry = (UserEntry) iter.next();
                    if (userEntry != null) {
                        break;
                    }
                }
            }
            if (userEntry != null) {
                sb.append(userEntry.getUserText(""));
            }
        }
        return sb.toString();
    }

    public IPAddress getRTPAddress() {
        return rtpAddress;
    }

    public MediaStreamEnum getMediaStream() {
        return mediaStream;
    }

    public SSIString getARSForm() {
        return arsForm;
    }

    public TransportProtocolEnum getTransportProtocol() {
        return transportProtocol;
    }

    /**
     * Empty string when no ARS form has been decoded, otherwise the "CallEnd.7" label, a space and
     * the form.
     */
    public String getARSFormText() {
        StringBuffer sb = new StringBuffer();
        if (arsForm != null) {
            sb.append(DataProp.getString("CallEnd.7"));
            sb.append(' ');
            sb.append(arsForm);
        }
        return sb.toString();
    }

    public String getExternalRecordText() {
        StringBuffer sb = new StringBuffer();
        sb.append(DataProp.getString("CallEnd.8"));
        return sb.toString();
    }

    /**
     * Collects one identifier path for each trunk or user entry that currently carries QoS data,
     * so callers can address those embedded objects. Each path is callIdentifer concatenated with
     * four numbers: 0 if this is the parent call's I-end or 1 otherwise, the list field ID, the
     * entry index, and the entry's QoS field ID. For example a QoS-bearing trunk at index 3 on the
     * I-end adds the suffix 0, 1, 3, 1, and a user at index 2 on the other end adds 1, 2, 2, 8.
     */
    public Vector getQoSIdentifiers(Identifier callIdentifer) {
        Vector ids = new Vector();
        if (trunks != null) {
            // Copying into an array first means later changes to the list do not affect the loop.
            TrunkEntry[] entries = (TrunkEntry[]) trunks.values().toArray(new TrunkEntry[0]);
            for (int i = 0; i < entries.length; i++) {
                if (entries[i] != null && entries[i].getQos() != null) {
                    // The parent must be a Call; the end type is recomputed for each entry by
                    // comparing identity with the call's I-end.
                    int endType = (this == ((Call) getParent()).getIEnd()) ? 0 : 1;
                    // The two 1 values match ID_TRUNK_LIST and TrunkEntry.ID_QOS.
                    Identifier id = callIdentifer.concat(new int[] { endType, 1, entries[i].getIndex(), 1 });
                    ids.add(id);
                }
            }
        }
        if (users != null) {
            UserEntry[] entries = (UserEntry[]) users.values().toArray(new UserEntry[0]);
            for (int i = 0; i < entries.length; i++) {
                if (entries[i] != null && entries[i].getQOS() != null) {
                    int endType = (this == ((Call) getParent()).getIEnd()) ? 0 : 1;
                    // The 2 matches ID_USER_LIST, and the last number is UserEntry.ID_QOS (8).
                    Identifier id = callIdentifer.concat(new int[] { endType, 2, entries[i].getIndex(),
                            UserEntry.ID_QOS });
                    ids.add(id);
                }
            }
        } else {
            // With no user list, the result holds only the trunk paths, or is empty when there
            // were no trunks either.
            return ids;
        }
        return ids;
    }

    //---------------------
    // Methods from Object
    //---------------------
    public String toString() {
        // The summary always starts with the index and appends a labelled part only for each
        // non-null field, so an undecoded end prints just its index; trunk and user lists are
        // wrapped in parentheses and followed by a newline.
        String text = new StringBuffer("Index: ").append(this.getIndex()).toString();
        if (type != null) {
            text = new StringBuffer(String.valueOf(text)).append(", EndType: ").append(type.toString()).toString();
        }
        if (trunks != null) {
            text = new StringBuffer(String.valueOf(text)).append(", Trunks: (").append(trunks.toString()).append(")\n")
                    .toString();
        }
        if (users != null) {
            text = new StringBuffer(String.valueOf(text)).append(", Users: (").append(users.toString()).append(")\n")
                    .toString();
        }
        if (dataService != null) {
            text = new StringBuffer(String.valueOf(text)).append(", DataService: ").append(dataService).toString();
        }
        if (aaName != null) {
            text = new StringBuffer(String.valueOf(text)).append(", AAName: ").append(aaName).toString();
        }
        if (vmEntryPoint != null) {
            text = new StringBuffer(String.valueOf(text)).append(", VMEntryPoint: ").append(vmEntryPoint).toString();
        }
        if (parkSlot != null) {
            text = new StringBuffer(String.valueOf(text)).append(", ParkSlot: ").append(parkSlot).toString();
        }
        if (conferenceId != null) {
            text = new StringBuffer(String.valueOf(text)).append(", ConferenceId: ").append(conferenceId).toString();
        }
        if (endState != null) {
            text = new StringBuffer(String.valueOf(text)).append(", EndState: ").append(endState).toString();
        }
        if (codecSetting != null) {
            text = new StringBuffer(String.valueOf(text)).append(", CodecSetting: ").append(codecSetting).toString();
        }
        if (endModificationTime != null) {
            text = new StringBuffer(String.valueOf(text)).append(", EndModificationTime: ").append(
                    endModificationTime).toString();
        }
        if (call != null) {
            text = new StringBuffer(String.valueOf(text)).append(", Call: ").append(call).toString();
        }
        if (queueNumber != null) {
            text = new StringBuffer(String.valueOf(text)).append(", Queue Number: ").append(queueNumber).toString();
        }
        if (queueName != null) {
            text = new StringBuffer(String.valueOf(text)).append(", Queue Name: ").append(queueName).toString();
        }
        if (mailbox != null) {
            text = new StringBuffer(String.valueOf(text)).append(", Mailbox: ").append(mailbox).toString();
        }
        if (vmAnnouncement != null) {
            text = new StringBuffer(String.valueOf(text)).append(", VM Announcement: ").append(vmAnnouncement)
                    .toString();
        }
        if (announcementNumber != null) {
            text = new StringBuffer(String.valueOf(text)).append(", Announcement Number: ").append(announcementNumber)
                    .toString();
        }
        if (rtpAddress != null) {
            text = new StringBuffer(String.valueOf(text)).append(", RTPAddress: ").append(rtpAddress.toString())
                    .toString();
        }
        if (arsForm != null) {
            text = new StringBuffer(String.valueOf(text)).append(", ARSForm: ").append(arsForm.toString()).toString();
        }
        if (transportProtocol != null) {
            text = new StringBuffer(String.valueOf(text)).append(", Transport Protocol: ").append(
                    transportProtocol.toString()).toString();
        }
        // Each call logs the summary at FINER before returning it.
        logger.finer(text);
        return text;
    }

    //---------------------
    // Methods from DataObject
    //---------------------
    private boolean typeChanged = false;

    private boolean stateChanged = false;

    private boolean announcementChanged = false;

    /**
     * The end state held before the latest ID_END_STATE decode; unlike the flags it is not
     * cleared, so it keeps describing the last transition.
     */
    private CallPartyStateEnum prevEndState = null;

    private CallPartyTypeEnum prevType = null;

    /**
     * Number of times afterDecodeMessage has seen this end change into state 2 or 13; it only ever
     * increases, and a non-zero value stops the call from being recorded as abandoned.
     */
    private int connectedCounter = 0;

    /**
     * Decodes the single field named by field from data into the matching attribute. It returns
     * null after a normal update, or the result of decodeGetRefObjectMessage when a get-reference
     * message targets the trunk or user list. Unknown IDs and MessageFormatException both become
     * SSACommException(13), and CreateObjectException becomes SSACommException(2), each logged
     * with the field number.
     */
    public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum message, Cardinal field)
            throws SSACommException, InterruptedException {
        try {
            switch (field.getIntValue()) {
            case ID_END_TYPE:
                // The type flag is set when the value changes in either direction, including from
                // a value to null; decoding the same type again leaves the flag as it was.
                prevType = type;
                type = (CallPartyTypeEnum) decodeEnumField(data, message, CallPartyTypeEnum.class.getName());
                if (type == null && prevType != null || type != null && !type.equals(prevType)) {
                    typeChanged = true;
                }
                break;
            case ID_TRUNK_LIST:
                if (message.isGetRefObject()) {
                    // A get-reference request for the list is answered from the existing trunks
                    // object instead of changing it.
                    return decodeGetRefObjectMessage(data, trunks);
                } else {
                    // The current list is passed in so decodeListField can update it rather than
                    // replace it; the result may be a new list when none existed.
                    trunks = (TrunkList) decodeListField(data, message, trunks, CallEnd.TrunkList.class.getName());
                }
                break;
            case ID_USER_LIST:
                if (message.isGetRefObject()) {
                    return decodeGetRefObjectMessage(data, users);
                } else {
                    users = (UserList) decodeListField(data, message, users, CallEnd.UserList.class.getName());
                }
                break;
            case ID_DATA_SERVICES:
                dataService = decodeSSIStringField(data, message);
                break;
            case ID_AA_NAME:
                aaName = decodeSSIStringField(data, message);
                break;
            case ID_VM_ENTRY_POINT:
                vmEntryPoint = decodeSSIStringField(data, message);
                break;
            case ID_PARK_SLOT:
                parkSlot = decodeSSIStringField(data, message);
                break;
            case ID_CONFERENCE_ID:
                conferenceId = decodeRefField(data, message);
                break;
            case ID_END_STATE:
                prevEndState = endState;
                endState = (CallPartyStateEnum) decodeEnumField(data, message, CallPartyStateEnum.class.getName());
                // Same change rule as the end type: becoming null counts as a change, while
                // decoding an equal state does not.
                if (endState == null && prevEndState != null || endState != null && !endState.equals(prevEndState)) {
                    stateChanged = true;
                }
                break;
            case ID_CODEC_SETTING:
                codecSetting = (VoIPCompressionEnum) decodeEnumField(data, message, VoIPCompressionEnum.class
                        .getName());
                break;
            case ID_END_MODIFCATION_TIME:
                endModificationTime = decodeSwitchTimeField(data, message);
                break;
            case ID_CALL:
                // The current value is passed in, so the decoder can take the previous reference
                // into account.
                call = decodeCallRefField(data, message, call);
                break;
            case ID_QUEUE_NUMBER:
                queueNumber = decodeKeypadSequenceField(data, message);
                break;
            case ID_QUEUE_NAME:
                queueName = decodeSSIStringField(data, message);
                break;
            case ID_MAILBOX:
                mailbox = decodeSSIStringField(data, message);
                break;
            case ID_VM_ANNOUNCEMENT:
                SSIString prevVMAnnouncement = vmAnnouncement;
                vmAnnouncement = decodeSSIStringField(data, message);
                // Only a new non-null announcement counts as a change, so clearing the
                // announcement never triggers an announcement event.
                if (vmAnnouncement != null && !vmAnnouncement.equals(prevVMAnnouncement)) {
                    announcementChanged = true;
                }
                break;
            case ID_ANNOUNCEMENT_NUMBER:
                Cardinal prevAnnouncementNumber = announcementNumber;
                announcementNumber = decodeCardinalField(data, message);
                // Like the voicemail announcement, a changed non-null number raises the shared
                // announcement flag, but afterDecodeMessage still fires the event only while
                // vmAnnouncement is set.
                if (announcementNumber != null && !announcementNumber.equals(prevAnnouncementNumber)) {
                    announcementChanged = true;
                }
                break;
            case ID_RTP_ADDRESS:
                rtpAddress = decodeIPAddressField(data, message);
                break;
            case ID_MEDIASTREAM:
                mediaStream = (MediaStreamEnum) decodeEnumField(data, message, MediaStreamEnum.class.getName());
                break;
            case ID_ARS_FORM:
                arsForm = decodeSSIStringField(data, message);
                break;
            case ID_TRANSPORT_PROTOCOL:
                transportProtocol = (TransportProtocolEnum) decodeEnumField(data, message,
                        TransportProtocolEnum.class.getName());
                break;
            default:
                logger.warning(new StringBuffer("Unknwon field: ").append(field).toString());
                // Any field ID outside the cases above is rejected after logging, so the rest of
                // the message is not decoded by this object.
                throw new SSACommException(13);
            }
        } catch (MessageFormatException e) {
            logger.warning(new StringBuffer("Field: ").append(field.getIntValue()).append(" ").append(
                    e.getMessage()).toString());
            throw new SSACommException(13);
        } catch (CreateObjectException e) {
            logger.severe(new StringBuffer("Field: ").append(field.getIntValue()).append(" ").append(
                    e.getMessage()).toString());
            throw new SSACommException(2);
        }
        return null;
    }

    /**
     * Turns the flags gathered during decodeFields into events on the parent Call, in a fixed
     * order: state changed, alerting, answered, connected count, disconnect with the abandoned
     * check, and announcement. When there is no parent no event is raised, but the flags are still
     * cleared at the end so the next message starts fresh.
     */
    protected void afterDecodeMessage() {
        //		generate call start and end events
        Call ca = (Call) this.getParent();

        if (ca != null) {
            // A change of type alone, without any state change, is enough to report a call state
            // change.
            if (typeChanged || stateChanged) {
                ca.triggerCallStateChangedEvent();
            }

            // Entering state 8 or 28 is what fires the alerting event.
            if (stateChanged && endState != null
                    && (endState.equals(8) || endState.equals(28))) {
                ca.triggerCallAlertingEvent();
            }

            // The answered event needs an actual transition from state 8 or 28 into state 2 within
            // this message; reaching state 2 from any other state does not fire it.
            if ((stateChanged) && (prevEndState != null)
                    && (prevEndState.equals(8) || prevEndState.equals(28)) && (endState != null)
                    && (endState.equals(2))) {
                ca.triggerCallAnsweredEvent();
            }

            // keep count of how many times this end comes into a connected state, to avoid duplicated abandoned calls
            if (stateChanged && endState != null
                    && (endState.equals(2) || endState.equals(13))) {
                connectedCounter++;
            }

            // Reaching state 19 always fires the disconnect event, and on the I-end may also
            // record the call as abandoned.
            if (stateChanged && endState != null && endState.equals(19)) {
                ca.triggerCallDisconnectEvent();

                // last chance to catch abandoned call, the call should be on i-end and rend should shows ABANDONEDTYPES 
                if (this == ca.getIEnd() && type != null && type.equals(1)
                        && connectedCounter == 0) {
                    CallEnd rEnd = ca.getREnd();
                    if (rEnd != null && rEnd.getEndState() != null) {
                        CallPartyStateEnum state = rEnd.getEndState();
                        // Only these seven R-end states qualify; any other R-end state, or a
                        // missing R-end or R-end state, leaves the call out of the abandoned list.
                        if (state.equals(9)
                                || state.equals(10)
                                || state.equals(8)
                                || state.equals(28)
                                || state.equals(24)
                                || state.equals(18)
                                || state.equals(25)) {
                            // add call to abandoned list
                            Switch sw = getSw();
                            // The switch or its abandoned-call list may be absent, in which case
                            // the call is simply not recorded.
                            if (sw != null && sw.getAbandonedCalls() != null) {
                                sw.getAbandonedCalls().addAbandonedCall(ca);
                            }
                        }
                    }
                }
            }

            // Requires a voicemail announcement even when the change came from the announcement
            // number.
            if (announcementChanged && vmAnnouncement != null) {
                ca.triggerCallAnnouncementEvent();
            }
        }
        // Cleared unconditionally so a flag from this message cannot fire events again after a
        // later message.
        typeChanged = false;
        stateChanged = false;
        announcementChanged = false;
    }

    //Sub data classes
    /**
     * UserList.java
     * 
     * A list of UserEntry instances.
     *  
     */
    public static class UserList extends SortedDataObjectList {

        private static final long serialVersionUID = 1286701737015131210L;

        public static transient Logger logger = Logger.getLogger(UserList.class.getName());

        //------------------------
        // Class implementation
        //------------------------
        /**
         * Get the element with the specified key.
         *
         * @param key of the element to be returned.
         * @return element with the specified key.
         */
        public UserEntry getElement(int key) {
            // Looks up an entry by its key and casts it; a key that is not present gives whatever
            // SortedDataObjectList.get returns for it.
            return (UserEntry) super.get(key);
        }

        //---------------------
        // Methods from Object
        //---------------------
        public String toString() {
            // Joins the entries' own summaries with newlines in the list's value order, with no
            // trailing newline; an empty list gives "". The result is logged at FINE.
            StringBuffer textBuffer = new StringBuffer("");
            if (!isEmpty()) {
                Object[] elements = this.values().toArray();
                for (int i = 0; i < elements.length; i++) {
                    // Entries are cast without a null check, so every stored value is expected to
                    // be a UserEntry.
                    UserEntry element = (UserEntry) elements[i];
                    textBuffer.append(element.toString());
                    if (i < elements.length - 1) {
                        textBuffer.append("\n");
                    }
                }
            }
            logger.fine(textBuffer.toString());
            return textBuffer.toString();
        }

        //---------------------
        // Methods from DataObject
        //---------------------
        public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum message, Cardinal index)
                throws SSACommException, InterruptedException {
            try {
                if (message.isGetRefObject()) {
                    return decodeGetRefObjectMessage(data, index.getIntValue());
                }
                decodeListField(data, message, CallEnd.UserEntry.class.getName(), index.getIntValue());
            } catch (MessageFormatException e) {
                logger.warning(new StringBuffer("Index: ").append(index.getIntValue()).append(" ").append(
                        e.getMessage()).toString());
                throw new SSACommException(13);
            } catch (CreateObjectException e) {
                logger.severe(new StringBuffer("Index: ").append(index.getIntValue()).append(" ").append(
                        e.getMessage()).toString());
                throw new SSACommException(2);
            }

            return null;
        }

    }

    /**
     * UserEntry.java
     * 
     * Describes a user connected to the call.
     *  
     */
    public static class UserEntry extends DataObject {

        /**
         * Describes one user on this end of the call; its alerting flag is set while decoding and
         * consumed in afterDecodeMessage.
         */
        private static final long serialVersionUID = 1L;

        public static transient Logger logger = Logger.getLogger(UserEntry.class.getName());

        //FieldIDs
        public static final int ID_USER_NUMBER = 0;

        public static final int ID_USER_NAME = 1;

        public static final int ID_BUTTON = 2;

        public static final int ID_BUTTON_TYPE = 3;

        public static final int ID_HELPER_TRUNK = 4;

        public static final int ID_HELPER_URI_GROUP = 5;

        public static final int ID_MOBILE_TWIN = 6;

        public static final int ID_ENDPOINT_ID = 7;

        public static final int ID_QOS = 8;

        public static final int ID_EXTN_NUMBER = 9;

        //Field attributes
        protected KeypadSequence userNumber = null;

        protected SSIString userName = null;

        protected Cardinal button = null;

        protected KLPButtonTypeEnum buttonType = null;

        protected Identifier helperTrunk = null;

        protected Cardinal helperURIGroup = null;

        protected VirtualExtensionEnum virtualExtension = null;

        protected Cardinal endpointId = null;

        protected KeypadSequence extnNumber = null;

        /**
         * Set when the user number, name or extension number is decoded, so the alerting trace is
         * judged once per message after all fields are in.
         */
        private boolean triggerCallAlertingEvent = false;

        //------------------------
        // Class implementation
        //------------------------
        public UserEntry() {
            userNumber = null;
            userName = null;
            button = null;
            buttonType = null;
            helperTrunk = null;
            helperURIGroup = null;
            virtualExtension = null;
            endpointId = null;
            qos = null;
            extnNumber = null;
        }

        public UserEntry(int index) {
            super(index);
            userNumber = null;
            userName = null;
            button = null;
            buttonType = null;
            helperTrunk = null;
            helperURIGroup = null;
            virtualExtension = null;
            qos = null;
            extnNumber = null;
        }

        public Cardinal getButton() {
            return button;
        }

        public KLPButtonTypeEnum getButtonType() {
            return buttonType;
        }

        /**
         * Returns null when no name is set. Otherwise it returns a new SSIString each time, made
         * of the stored name plus " - " and a localized suffix when virtualExtension equals 2; a
         * failure while adding the suffix is logged and the plain name is returned.
         */
        public SSIString getUserName() {
            if (userName == null) {
                return null;
            }
            StringBuffer sb = new StringBuffer();
            sb.append(userName);
            try {
                if (virtualExtension != null && virtualExtension.equals(2)) {
                    sb.append(" - ");
                    sb.append(DataProp.getString("CallEnd.69"));
                }
            } catch (Exception e) {
                logger.warning(e.toString());
                logger.throwing(getClass().getName(), "getUserName", e);
            }
            return new SSIString(sb.toString());
        }

        public KeypadSequence getUserNumber() {
            return userNumber;
        }

        public Identifier getHelperTrunk() {
            return helperTrunk;
        }

        public Cardinal getHelperURIGroup() {
            return helperURIGroup;
        }

        public Cardinal getEndpointId() {
            return endpointId;
        }

        public RTPQoS getQOS() {
            return qos;
        }

        public KeypadSequence getExtnNumber() {
            return extnNumber;
        }

        /**
         * Returns null when no extension number is set. A leading '#' is removed and replaced with
         * the "CallEnd.11" label and a localized ": ". For example "#123" becomes the label, the
         * conjunction and "123", while "123" is returned unchanged.
         */
        public String getExtnNumberText() {
            if (extnNumber == null) {
                return null;
            }
            StringBuffer sb = new StringBuffer();
            String text = extnNumber.toString();
            if (text.startsWith("#")) {
                text = text.substring(1);
                sb.append(DataProp.getString("CallEnd.11"));
                sb.append(SSAViewer.localiseConjunction(": "));
            }
            sb.append(text);
            return sb.toString();
        }

        /**
         * Uses the "CallEnd.55" text as the prefix.
         */
        public String getUserText() {
            return getUserText(DataProp.getString("CallEnd.55"));
        }

        /**
         * Empty unless at least one of extension number, user number or name is set; otherwise the
         * prefix and a space come first. With an extension number the result is the extension
         * text, then ", " and the name, then the user number in parentheses. Without one it is the
         * user number, then ", " and the name. For example extension "200", name "Ann" and number
         * "5550" give "prefix 200, Ann (5550)". When only a name is set, nothing follows the
         * prefix and space, because the name is only added after a number.
         */
        private String getUserText(String prefix) {
            StringBuffer sb = new StringBuffer();
            if (userNumber != null || userName != null || extnNumber != null) {
                sb.append(prefix);
                sb.append(' ');
                String number = null;
                if (extnNumber != null) {
                    number = getExtnNumberText();
                    sb.append(number);
                    if (userName != null) {
                        // Goes through getUserName, so the virtual-extension suffix is part of the
                        // shown name.
                        String name = getUserName().toString();
                        if (name.length() > 0) {
                            // The comma is skipped when the number text is empty, so the name
                            // never starts with ", ".
                            if (number != null && number.length() > 0) {
                                sb.append(", ");
                            }
                            sb.append(name);
                        }
                    }
                    if (userNumber != null) {
                        number = userNumber.toString();
                        if (number.length() > 0) {
                            sb.append(" (");
                            sb.append(number);
                            sb.append(")");
                        }
                    }
                } else if (userNumber != null) {
                    number = userNumber.toString();
                    sb.append(number);
                    if (userName != null) {
                        String name = getUserName().toString();
                        if (name.length() > 0) {
                            if (number != null && number.length() > 0) {
                                sb.append(", ");
                            }
                            sb.append(name);
                        }
                    }
                }
            }
            return sb.toString();
        }

        /**
         * Empty when no helper trunk is set. The label depends on whether virtualExtension equals
         * 2, and the trunk display name comes from the switch, so sw must be non-null whenever a
         * helper trunk is present.
         */
        public String getHelperTrunkText(Switch sw) {
            StringBuffer sb = new StringBuffer();
            if (helperTrunk != null) {
                if (virtualExtension != null && virtualExtension.equals(2)) {
                    sb.append(DataProp.getString("CallEnd.71"));
                } else {
                    sb.append(DataProp.getString("CallEnd.72"));
                }
                sb.append(' ');
                sb.append(sw.getTrunkDisplayName(helperTrunk, helperURIGroup));
            }
            return sb.toString();
        }

        public VirtualExtensionEnum getVirtualExtension() {
            return virtualExtension;
        }

        /**
         * Embedded QoS object for this user; getQoSIdentifiers in the enclosing CallEnd emits a
         * path for each user where this is non-null.
         */
        protected RTPQoS qos = null;

        //---------------------
        // Methods from Object
        //---------------------
        public String toString() {
            // Same pattern as CallEnd.toString: the index always comes first and each non-null
            // field adds a labelled part; the result is logged at FINE.
            String text = new StringBuffer("Index: ").append(this.getIndex()).toString();
            if (userNumber != null) {
                text = new StringBuffer(String.valueOf(text)).append(", UserNumber: ").append(userNumber.toString())
                        .toString();
            }
            if (userName != null) {
                text = new StringBuffer(String.valueOf(text)).append(", UserName: ").append(userName.toString())
                        .toString();
            }
            if (button != null) {
                text = new StringBuffer(String.valueOf(text)).append(", Button: ").append(button.toString()).toString();
            }
            if (buttonType != null) {
                text = new StringBuffer(String.valueOf(text)).append(", ButtonType: ").append(buttonType.toString())
                        .toString();
            }
            if (helperTrunk != null) {
                text = new StringBuffer(String.valueOf(text)).append(", HelperTrunk: ").append(helperTrunk.toString())
                        .toString();
            }
            if (helperURIGroup != null) {
                text = new StringBuffer(String.valueOf(text)).append(", HelperURIGroup: ").append(
                        helperURIGroup.toString()).toString();
            }

            if (virtualExtension != null) {
                text = new StringBuffer(String.valueOf(text)).append(", VirtualExtension: ").append(virtualExtension)
                        .toString();
            }
            if (endpointId != null) {
                text = new StringBuffer(String.valueOf(text)).append(", EndpointID: ").append(endpointId).toString();
            }

            if (qos != null) {
                text = new StringBuffer(String.valueOf(text)).append(", QOS: ").append(qos.toString()).toString();
            }
            if (extnNumber != null) {
                text = new StringBuffer(String.valueOf(text)).append(", ExtnNumber: ").append(extnNumber.toString())
                        .toString();
            }
            logger.fine(text);
            return text;
        }

        //---------------------
        // Methods from DataObject
        //---------------------
        public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum message, Cardinal field)
                throws SSACommException, InterruptedException {
            try {
                switch (field.getIntValue()) {
                case ID_USER_NUMBER:
                    userNumber = decodeKeypadSequenceField(data, message);
                    // The trace event itself waits for afterDecodeMessage, when the whole message
                    // and the parent end's state are known.
                    triggerCallAlertingEvent = true; //delay
                    break;
                case ID_USER_NAME:
                    userName = decodeSSIStringField(data, message);
                    triggerCallAlertingEvent = true; //delay
                    break;
                case ID_BUTTON:
                    button = decodeCardinalField(data, message);
                    break;
                case ID_BUTTON_TYPE:
                    buttonType = (KLPButtonTypeEnum) decodeEnumField(data, message, KLPButtonTypeEnum.class.getName());
                    break;
                case ID_HELPER_TRUNK:
                    helperTrunk = decodeRefField(data, message);
                    break;
                case ID_HELPER_URI_GROUP:
                    helperURIGroup = decodeCardinalField(data, message);
                    break;
                case ID_MOBILE_TWIN:
                    virtualExtension = (VirtualExtensionEnum) decodeEnumField(data, message,
                            VirtualExtensionEnum.class.getName());
                    break;
                case ID_ENDPOINT_ID:
                    endpointId = decodeCardinalField(data, message);
                    break;
                case ID_QOS:
                    if (message.isGetRefObject()) {
                        return decodeGetRefObjectMessage(data, qos);
                    } else {
                        qos = (RTPQoS) decodeEmbeddedObjectField(data, message, qos, RTPQoS.class.getName());
                    }
                    break;
                case ID_EXTN_NUMBER:
                    extnNumber = decodeKeypadSequenceField(data, message);
                    triggerCallAlertingEvent = true; //delay
                    break;
                default:
                    logger.warning(new StringBuffer("Unknwon field: ").append(field).toString());
                    throw new SSACommException(13);
                }
            } catch (MessageFormatException e) {
                logger.warning(new StringBuffer("Field: ").append(getFieldIDName(field.getIntValue())).append(" ")
                        .append(e.getMessage()).toString());
                throw new SSACommException(13);
            } catch (CreateObjectException e) {
                logger.severe(new StringBuffer("Field: ").append(getFieldIDName(field.getIntValue())).append(" ")
                        .append(e.getMessage()).toString());
                throw new SSACommException(2);
            }
            return null;
        }

        /**
         * Runs the alerting check at most once per flagged message, clearing the flag first so a
         * failure below cannot leave it set. The entry's parent is its UserList and that list's
         * parent is the owning CallEnd; the trace event is added only when that end is in state 8
         * or 28 and the user has a number or a name.
         */
        protected void afterDecodeMessage() {
            if (triggerCallAlertingEvent) {
                //cancel	
                triggerCallAlertingEvent = false;
                try {
                    Switch sw = getSw();
                    // Any error while walking up the parents, such as a missing parent or a parent
                    // of another type, is caught and logged instead of reaching the caller.
                    CallEnd ce = (CallEnd) this.getParent().getParent();
                    if (sw != null && (userNumber != null || userName != null) && ce.endState != null
                            && (ce.endState.equals(8) || ce.endState.equals(28))) {
                        sw.getTraceEvents().addCallAlerting(this);
                    }
                } catch (Exception e) {
                    logger.warning("Error while generating Alerting trace event");
                    logger.throwing(getClass().getName(), "afterDecodeMessage", e);
                }
            }
        }

    }

    /**
     * TrunkList.java
     * 
     * A list of TrunkEntry instances.
     *  
     */
    public static class TrunkList extends SortedDataObjectList {

        private static final long serialVersionUID = -2831824373190274267L;

        public static transient Logger logger = Logger.getLogger(TrunkList.class.getName());

        //------------------------
        // Class implementation
        //------------------------
        /**
         * Get the element with the specified key.
         *
         * @param key of the element to be returned.
         * @return element with the specified key.
         */
        public TrunkEntry getElement(int key) {
            // Typed lookup by key, matching UserList.getElement.
            return (TrunkEntry) super.get(key);
        }

        //---------------------
        // Methods from Object
        //---------------------
        public String toString() {
            // Same layout as UserList.toString: entry summaries joined by newlines, "" when empty,
            // logged at FINE.
            StringBuffer textBuffer = new StringBuffer("");
            if (!isEmpty()) {
                Object[] elements = this.values().toArray();
                for (int i = 0; i < elements.length; i++) {
                    TrunkEntry element = (TrunkEntry) elements[i];
                    textBuffer.append(element.toString());
                    if (i < elements.length - 1) {
                        textBuffer.append("\n");
                    }
                }
            }
            logger.fine(textBuffer.toString());
            return textBuffer.toString();
        }

        //---------------------
        // Methods from DataObject
        //---------------------
        public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum message, Cardinal index)
                throws SSACommException, InterruptedException {
            try {
                if (message.isGetRefObject()) {
                    return decodeGetRefObjectMessage(data, index.getIntValue());
                }
                decodeListField(data, message, CallEnd.TrunkEntry.class.getName(), index.getIntValue());
            } catch (MessageFormatException e) {
                logger.warning(new StringBuffer("Index: ").append(index.getIntValue()).append(" ").append(
                        e.getMessage()).toString());
                throw new SSACommException(13);
            } catch (CreateObjectException e) {
                logger.severe(new StringBuffer("Index: ").append(index.getIntValue()).append(" ").append(
                        e.getMessage()).toString());
                throw new SSACommException(2);
            }

            return null;
        }

    }

    /**
     * TrunkEntry.java
     * 
     * Describes a trunk connected to the call.
     *  
     */
    public static class TrunkEntry extends DataObject {

        /**
         * Describes one trunk on this end of the call; decoding a trunk channel arms the same
         * delayed alerting check that UserEntry uses.
         */
        private static final long serialVersionUID = 1L;

        public static transient Logger logger = Logger.getLogger(TrunkEntry.class.getName());

        //FieldIDs
        public static final int ID_TRUNK_CHANNEL = 0;

        public static final int ID_QOS = 1;

        public static final int ID_URI_GROUP = 2;

        public static final int ID_ENDPOINT_ID = 3;

        public static final int ID_REMOTE_GROUP = 4;

        //Field attributes
        protected Identifier trunkChannel = null;

        protected RTPQoS qos = null;

        protected Cardinal uriGroup = null;

        protected Cardinal endpointId = null;

        protected KeypadSequence remoteGroup = null;

        //------------------------
        // Class implementation
        //------------------------
        public TrunkEntry() {
            trunkChannel = null;
            qos = null;
            uriGroup = null;
            endpointId = null;
            remoteGroup = null;
        }

        public TrunkEntry(int index) {
            super(index);
            trunkChannel = null;
            qos = null;
            uriGroup = null;
            remoteGroup = null;
        }

        /**
         * getQoSIdentifiers in the enclosing CallEnd emits a path for each trunk where this is
         * non-null.
         */
        public RTPQoS getQos() {
            return qos;
        }

        public Identifier getTrunkChannel() {
            return this.trunkChannel;
        }

        public Cardinal getUriGroup() {
            return this.uriGroup;
        }

        public Cardinal getEndpointId() {
            return endpointId;
        }

        public KeypadSequence getRemoteGroupNumber() {
            return remoteGroup;
        }

        //---------------------
        // Methods from Object
        //---------------------
        public String toString() {
            // Index first, then each non-null field with its label; the QoS summary is wrapped in
            // parentheses.
            String text = new StringBuffer("Index: ").append(this.getIndex()).toString();
            if (trunkChannel != null) {
                text = new StringBuffer(String.valueOf(text)).append(", TrunkChannel: ").append(
                        trunkChannel.toString()).toString();
            }
            if (qos != null) {
                text = new StringBuffer(String.valueOf(text)).append(", QoS: (").append(qos.toString()).append(")")
                        .toString();
            }
            if (uriGroup != null) {
                text = new StringBuffer(String.valueOf(text)).append(", URI Group: ").append(uriGroup.toString())
                        .toString();
            }
            if (endpointId != null) {
                text = new StringBuffer(String.valueOf(text)).append(", Endpoint ID: ").append(endpointId.toString())
                        .toString();
            }
            if (remoteGroup != null) {
                text = new StringBuffer(String.valueOf(text)).append(", RemoteGroup: ").append(remoteGroup.toString())
                        .toString();
            }
            logger.fine(text);
            return text;
        }

        //---------------------
        // Methods from DataObject
        //---------------------
        public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum message, Cardinal field)
                throws SSACommException, InterruptedException {
            try {
                switch (field.getIntValue()) {
                case ID_TRUNK_CHANNEL:
                    trunkChannel = decodeRefField(data, message);
                    triggerCallAlertingEvent = true;
                    break;
                case ID_QOS:
                    if (message.isGetRefObject()) {
                        // A get-reference request is answered from the existing QoS object; other
                        // messages create or update it in place.
                        return decodeGetRefObjectMessage(data, qos);
                    } else {
                        qos = (RTPQoS) decodeEmbeddedObjectField(data, message, qos, RTPQoS.class.getName());
                    }
                    break;
                case ID_URI_GROUP:
                    uriGroup = decodeCardinalField(data, message);
                    break;
                case ID_ENDPOINT_ID:
                    endpointId = decodeCardinalField(data, message);
                    break;
                case ID_REMOTE_GROUP:
                    remoteGroup = decodeKeypadSequenceField(data, message);
                    break;
                default:
                    logger.warning(new StringBuffer("Unknwon field: ").append(field).toString());
                    throw new SSACommException(13);
                }
            } catch (MessageFormatException e) {
                logger.warning(new StringBuffer("Field: ").append(getFieldIDName(field.getIntValue())).append(" ")
                        .append(e.getMessage()).toString());
                throw new SSACommException(13);
            } catch (CreateObjectException e) {
                logger.severe(new StringBuffer("Field: ").append(getFieldIDName(field.getIntValue())).append(" ")
                        .append(e.getMessage()).toString());
                throw new SSACommException(2);
            }
            return null;
        }

        /**
         * Declared after decodeFields but used by it; set only by a trunk channel decode and
         * cleared in afterDecodeMessage.
         */
        private boolean triggerCallAlertingEvent = false;

        /**
         * Same flow as UserEntry.afterDecodeMessage: clear the flag, reach the owning CallEnd
         * through the TrunkList, and add an alerting trace event when that end is in state 8 or 28
         * and a trunk channel is set. Any exception along the way is logged and swallowed.
         */
        protected void afterDecodeMessage() {
            if (triggerCallAlertingEvent) {
                //cancel	
                triggerCallAlertingEvent = false;
                try {
                    Switch sw = getSw();
                    CallEnd ce = (CallEnd) this.getParent().getParent();
                    if (sw != null && trunkChannel != null && ce.endState != null
                            && (ce.endState.equals(8) || ce.endState.equals(28))) {
                        sw.getTraceEvents().addCallAlerting(this);
                    }
                } catch (Exception e) {
                    logger.warning("Error while generating Alerting trace event");
                    logger.throwing(getClass().getName(), "afterDecodeMessage", e);
                }
            }
        }

    }

}
