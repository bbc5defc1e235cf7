/*
 * Holds an outdialer's call counters, trunk and agent counts, online flag, start time and an
 * embedded up/down history, filled one field at a time as decodeFields reads them from an
 * SSIStream. Each field ID constant picks the member that the next value in the stream is decoded
 * into. Members stay null until their ID has been decoded, so toString prints only the ones that
 * have arrived. The getters hand back the stored references. Decode failures are logged and
 * rethrown as SSACommException with code 13 or 2.
 */
package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.basictypes.SwitchTime;
import data.enums.SSIMessagesEnum;

import java.util.logging.Logger;

public class OutdialerInfo extends DataObject {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Shared by every instance and set once in the static block below, so it is ready before any
     * instance can log.
     */
    public static transient Logger logger;
    
    /**
     * IDs 0 to 16 are the values decodeFields switches on, and they appear in the same order as
     * the members declared below.
     */
    public static final int ID_TOTAL_NUM_CALLS = 0;
    
    public static final int ID_TOTAL_NUM_ANS_CALLS = 1;
    
    public static final int ID_TOTAL_NUM_CALLS_CONN = 2;
    
    public static final int ID_TOTAL_NUM_UNANS_CALLS = 3;
    
    public static final int ID_TOTAL_NUM_FAILED_CALLS = 4;
    
    public static final int ID_TOTAL_NUM_MANAGED_CALLS = 5;
    
    public static final int ID_UNINIT_TRUNKS = 6;
    
    public static final int ID_IDLE_CALLS = 7;
    
    public static final int ID_RINGING_CALLS = 8;
    
    public static final int ID_CONNECTED_CALLS = 9;
    
    public static final int ID_TALK_CALLS = 10;
    
    public static final int ID_ONCALL_CALLS = 11;
    
    public static final int ID_OUTDIALER_ONLINE = 12;
    
    public static final int ID_OUTDIALER_TRUNK_COUNT = 13;
    
    public static final int ID_OUTDIALER_AGENTS_COUNT = 14;
    
    public static final int ID_OUTDIALER_START_TIME = 15;
    
    /**
     * Only this ID leads to an embedded object instead of a scalar, and only it can make
     * decodeFields return something other than null.
     */
    public static final int ID_LINK_INFO = 16;
    
    
    /**
     * Each of these members is null until decodeFields has handled its ID; a repeated ID
     * overwrites the earlier value, so the last one decoded wins.
     */
    protected Cardinal totalNumCalls = null;
    
    protected Cardinal totalNumAnsCalls = null;
    
    protected Cardinal totalNumCallsConn = null;
    
    protected Cardinal totalNumUnAnsCalls = null;
    
    protected Cardinal totalNumFailedCalls = null;
    
    protected Cardinal totalNumManagedCalls = null;
    
    protected Cardinal uninitTrunks = null;
    
    protected Cardinal idleCalls = null;
    
    protected Cardinal ringingCalls = null;
    
    /**
     * Decoded from ID_CONNECTED_CALLS and returned by getConnectedCalls despite the spelling of
     * the member name.
     */
    protected Cardinal conenctedCalls = null;
    
    protected Cardinal talkCalls = null;
    
    protected Cardinal onCallCalls = null;
    
    /**
     * Decoded as a Cardinal like the counters, not as a boolean.
     */
    protected Cardinal isOnline = null;
    
    protected Cardinal trunkCount = null;
    
    protected Cardinal agentsCount = null;
    
    /**
     * The one member decoded with decodeSwitchTimeField instead of decodeCardinalField.
     */
    protected SwitchTime startTime = null;
    
    /**
     * Decoded as an embedded object; the current value is passed back into the decode call when
     * the field arrives again.
     */
    protected UpdownHistory linkInfo = null;
    
    
    /**
     * Caches the class object looked up in the static block.
     */
    static Class outdialerInfoClass;
    
    /**
     * Filled lazily the first time a link-info field is decoded outside a get-ref-object message,
     * then reused on later calls.
     */
    static Class upDownHistoryClass;
    
    static {
        // The cache field has no initializer and is null when this block runs, so the lookup below
        // takes place during class initialisation.
        Class s = outdialerInfoClass;
        if (s == null) {
            try {
                s = Class.forName("data.objects.OutdialerInfo");
            } catch (ClassNotFoundException x) {
                // A missing class is turned into an Error, so class initialisation fails instead
                // of going on with a null class.
                throw new java.lang.NoClassDefFoundError(x.getMessage());
            }
            outdialerInfoClass = s;
        }
        // The logger is named after the looked-up class, giving the same name that class-based
        // logging would use.
        logger = Logger.getLogger(s.getName());
    }
    
    
    public OutdialerInfo() {
        super();
    }
    
    /**
     * The index is passed to the superclass; toString later reads it through getIndex as the first
     * item it prints.
     */
    public OutdialerInfo(int itsIndex) {
        super(itsIndex);
    }
    
    public Cardinal getTotalNumCalls() {
        return totalNumCalls;
    }
    
    public Cardinal getTotalNumAnsCalls() {
        return totalNumAnsCalls;
    }
    
    public Cardinal getTotalNumCallsConn() {
        return totalNumCallsConn;
    }
    
    public Cardinal getTotalNumUnAnsCalls() {
        return totalNumUnAnsCalls;
    }
    
    public Cardinal getTotalNumFailedCalls() {
        return totalNumFailedCalls;
    }
    
    public Cardinal getTotalNumManagedCalls() {
        return totalNumManagedCalls;
    }
    
    public Cardinal getUninitialisedTrunks() {
        return uninitTrunks;
    }
    
    public Cardinal getIdleCalls() {
        return idleCalls;
    }
    
    public Cardinal getRingingCalls() {
        return ringingCalls;
    }
    
    public Cardinal getConnectedCalls() {
        return conenctedCalls;
    }
    
    public Cardinal getTalkCalls() {
        return talkCalls;
    }
    
    public Cardinal getOnCallCalls() {
        return onCallCalls;
    }
    
    public Cardinal getIsOnline() {
        return isOnline;
    }
    
    public Cardinal getTrunkCount() {
        return trunkCount;
    }
    
    public Cardinal getAgentsCount() {
        return agentsCount;
    }
    
    public SwitchTime getStartTime() {
        return startTime;
    }
    
    public UpdownHistory getLinkInfo() {
        return linkInfo;
    }
    
    public String toString() {
        // Built up by repeated concat; with only totalNumCalls set, the result is "Index: " plus
        // the index, then ", totalNumCalls: " plus that Cardinal's own text.
        String s = "Index: ".concat(String.valueOf(getIndex()));
        if (totalNumCalls != null)
            s = s.concat(", totalNumCalls: ".concat(String.valueOf(totalNumCalls.toString())));
        if (totalNumAnsCalls != null)
            s = s.concat(", totalNumAnsCalls: ".concat(String.valueOf(totalNumAnsCalls.toString())));
        if (totalNumCallsConn != null)
            s = s.concat(", totalNumCallsConn: ".concat(String.valueOf(totalNumCallsConn.toString())));
        if (totalNumUnAnsCalls != null)
            s = s.concat(", totalNumUnAnsCalls: ".concat(String.valueOf(totalNumUnAnsCalls.toString())));
        if (totalNumFailedCalls != null)
            s = s.concat(", totalNumFailedCalls: ".concat(String.valueOf(totalNumFailedCalls.toString())));
        if (totalNumManagedCalls != null)
            s = s.concat(", totalNumManagedCalls: ".concat(String.valueOf(totalNumManagedCalls.toString())));
        if (uninitTrunks != null)
            s = s.concat(", uninitTrunks: ".concat(String.valueOf(uninitTrunks.toString())));
        if (idleCalls != null)
            s = s.concat(", idleCalls: ".concat(String.valueOf(idleCalls.toString())));
        if (ringingCalls != null)
            s = s.concat(", ringingCalls: ".concat(String.valueOf(ringingCalls.toString())));
        if (conenctedCalls != null)
            s = s.concat(", conenctedCalls: ".concat(String.valueOf(conenctedCalls.toString())));
        if (talkCalls != null)
            s = s.concat(", talkCalls: ".concat(String.valueOf(talkCalls.toString())));
        if (onCallCalls != null)
            s = s.concat(", onCallCalls: ".concat(String.valueOf(onCallCalls.toString())));
        if (isOnline != null)
            s = s.concat(", isOnline: ".concat(String.valueOf(isOnline.toString())));
        if (trunkCount != null)
            s = s.concat(", trunkCount: ".concat(String.valueOf(trunkCount.toString())));
        if (agentsCount != null)
            s = s.concat(", agentsCount: ".concat(String.valueOf(agentsCount.toString())));
        if (startTime != null)
            s = s.concat(", startTime: ".concat(String.valueOf(startTime.toString())));
        if (linkInfo != null)
            s = s.concat(", linkInfo: ".concat(String.valueOf(linkInfo.toString())));
        // Every call logs the string at FINE level, so using toString in other log messages also
        // writes this line.
        logger.fine(s);
        return s;
    }
    
    /**
     * Called once per field ID read from the stream; it consumes that field's value and stores it
     * in the matching member.
     */
    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum messageType, Cardinal fieldID) throws comm.SSACommException, java.lang.InterruptedException {
        try {
            // The field ID is read as an int once and compared with the constants above.
            switch (fieldID.getIntValue()) {
                case (ID_TOTAL_NUM_CALLS):
                    totalNumCalls = this.decodeCardinalField(stream, messageType);
                    // Plain fields return null because they are stored in this object and no other
                    // object is involved.
                    return null;
                    
                case (ID_TOTAL_NUM_ANS_CALLS):
                    totalNumAnsCalls = this.decodeCardinalField(stream, messageType);
                    return null;
                    
                case (ID_TOTAL_NUM_CALLS_CONN):
                    totalNumCallsConn = this.decodeCardinalField(stream, messageType);
                    return null;
                    
                case (ID_TOTAL_NUM_UNANS_CALLS):
                    totalNumUnAnsCalls = this.decodeCardinalField(stream, messageType);
                    return null;
                    
                case (ID_TOTAL_NUM_FAILED_CALLS):
                    totalNumFailedCalls = this.decodeCardinalField(stream, messageType);
                    return null;
                    
                case (ID_TOTAL_NUM_MANAGED_CALLS):
                    totalNumManagedCalls = this.decodeCardinalField(stream, messageType);
                    return null;
                    
                case (ID_UNINIT_TRUNKS):
                    uninitTrunks = this.decodeCardinalField(stream, messageType);
                    return null;
                    
                case (ID_IDLE_CALLS):
                    idleCalls = this.decodeCardinalField(stream, messageType);
                    return null;
                    
                case (ID_RINGING_CALLS):
                    ringingCalls = this.decodeCardinalField(stream, messageType);
                    return null;
                    
                case (ID_CONNECTED_CALLS):
                    conenctedCalls = this.decodeCardinalField(stream, messageType);
                    return null;
                    
                case (ID_TALK_CALLS):
                    talkCalls = this.decodeCardinalField(stream, messageType);
                    return null;
                    
                case (ID_ONCALL_CALLS):
                    onCallCalls = this.decodeCardinalField(stream, messageType);
                    return null;
                    
                case (ID_OUTDIALER_ONLINE):
                    isOnline = this.decodeCardinalField(stream, messageType);
                    return null;
                    
                case (ID_OUTDIALER_TRUNK_COUNT):
                    trunkCount = this.decodeCardinalField(stream, messageType);
                    return null;
                    
                case (ID_OUTDIALER_AGENTS_COUNT):
                    agentsCount = this.decodeCardinalField(stream, messageType);
                    return null;
                    
                case (ID_OUTDIALER_START_TIME):
                    startTime = this.decodeSwitchTimeField(stream, messageType);
                    return null;
                    
                case (ID_LINK_INFO):
                    // For get-ref-object messages the result of decodeGetRefObjectMessage is
                    // passed back to the caller and linkInfo is left unchanged here.
                    if (messageType.isGetRefObject()) {
                        return this.decodeGetRefObjectMessage(stream, linkInfo);
                        
                    } else {
                        // The class name is what decodeEmbeddedObjectField gets, so the lookup
                        // must succeed before linkInfo can be decoded.
                        Class c = upDownHistoryClass;
                        if (c == null) {
                            try {
                                c = Class.forName("data.objects.UpdownHistory");
                            } catch (ClassNotFoundException x) {
                                throw new java.lang.NoClassDefFoundError(x.getMessage());
                            }
                            upDownHistoryClass = c;
                        }
                        // The cast assumes the embedded decode yields an UpdownHistory for the
                        // name it was given.
                        linkInfo = (UpdownHistory)this.decodeEmbeddedObjectField(stream, messageType, linkInfo, c.getName());
                    }
                    return null;
                    
                default:
                    // Code 13 is used both for an unknown field ID here and for a malformed field
                    // in the first catch below.
                    logger.warning("INFO: Unknown field: ".concat(String.valueOf(fieldID)));
                    // This exception is not a MessageFormatException or CreateObjectException, so
                    // it bypasses both catch blocks and reaches the caller unchanged.
                    throw new comm.SSACommException(13);
            }
        } catch (MessageFormatException e) {
            // getFieldIDName turns the ID into a name for the log, so the warning names the field
            // that failed rather than only its number.
            logger.warning("Field: ".concat(String.valueOf(getFieldIDName(fieldID.getIntValue()))).concat(" ".concat(String.valueOf(e.getMessage()))));
            throw new comm.SSACommException(13);
        } catch (CreateObjectException e) {
            // A failure to create an object is logged as severe and mapped to code 2, separately
            // from format errors, so callers can tell the two cases apart by the code.
            logger.severe("Field: ".concat(String.valueOf(getFieldIDName(fieldID.getIntValue()))).concat(" ".concat(String.valueOf(e.getMessage()))));
            throw new comm.SSACommException(2);
        }
    }
    
    
}
