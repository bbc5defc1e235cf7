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

/**
 * Holds the occurrence data of one alarm and signals the parent when the alarm occurs again or
 * ceases. If a parent is set it must be an Alarm, or decoding those fields throws
 * ClassCastException.
 */
public class GenericAlarmInfo extends DataObject {

    /**
     * Class serial version unique identifier
     */
    private static final long serialVersionUID = 1L;

// Logger for this class
    public static transient Logger logger = Logger.getLogger(GenericAlarmInfo.class.getName());

    // Field IDs:
    public static final int ID_LAST_OCCURRENCE = 0;
    public static final int ID_OCCURRENCE_COUNT = 1;
    public static final int ID_CURRENT = 2;
    public static final int ID_DELETE = 3;
    public static final int ID_SEVERITY = 4;

    // Fields:
    protected SwitchTime lastOccurrence;
    protected Cardinal occurrenceCount;
    protected boolean current;
    protected Command delete;

    public GenericAlarmInfo() {
        super();
        current = false;
        delete = null;
        lastOccurrence = null;
        occurrenceCount = null;
    }

    /**
     * Fields keep the Java defaults, null references and current false, which is the same state
     * the no-argument constructor sets.
     */
    public GenericAlarmInfo(int index) {
        super(index);
    }

    public GenericAlarmInfo(int index, boolean current, Command delete,
                            SwitchTime lastOccurrence, Cardinal occurenceCount) {
        super(index);
        this.current = current;
        this.delete = delete;
        this.lastOccurrence = lastOccurrence;
        this.occurrenceCount = occurenceCount;
    }

    /**
     * @return true if present otherwise false. Ceased alarms are false.
     */
    public boolean isCurrent() {
        return current;
    }


    /**
     * @return Delete command
     */
    public Command getDelete() {
        return delete;
    }


    /**
     * @return the date and time of the last occurrence of this alarm
     */
    public SwitchTime getLastOccurrence() {
        return lastOccurrence;
    }


    /**
     * @return the number of times that this alarm has occurred since last was delete
     */
    public Cardinal getOccurrenceCount() {
        return occurrenceCount;
    }
    
    /*
     * @return the number of times that this alarm has occurred as string 
     */
    public String getOccurrenceCountText() {
        // A count that has never been decoded reads as "0".
        if (occurrenceCount != null) {
            // Counts above 999 are shown as ">999"
            if (occurrenceCount.getIntValue() > 999) {
                return ">999";
            } else {
                return occurrenceCount.toString();
            }
        }
        return "0";
    }

    /**
     * decodeFields should take a buffer of bytes that follow a GET_REF_OBJECT_MSG
     * or a UPDATE_OBJECT_MSG and a field id. It will then parse the bytes accordingly
     * and update the object data.
     *
     * @param data  the SSIStream from where to decode data
     * @param fieldID field id that indicates which field to be decoded
     * @param message message that cause the decoding of the fields
     * @return new DataObjectInterface object. Used when a GET_REF object arrives. In the
     * case of primitive objects and for normal update messages will return null.
     * @throws SSACommException in case of problems parsing the message
     * @throws InterruptedException in case of an unsolicited disconnection
     */
    public DataObjectInterface decodeFields(SSIStream data,
                                            SSIMessagesEnum message,
                                            Cardinal fieldID)
            throws SSACommException, InterruptedException {

        try {
            // take action depending upon the field
            switch (fieldID.getIntValue()) {
                case ID_LAST_OCCURRENCE:
                    lastOccurrence = decodeSwitchTimeField(data, message);
                    break;

                case ID_OCCURRENCE_COUNT:
                    // The old value is kept only to detect a change. The parent is signalled
                    // whenever the new count is non-null and differs from the old one, including
                    // the first count after null. Receiving the same value again signals nothing.
                    Cardinal oldOccurrenceCount = occurrenceCount;
                    occurrenceCount = decodeCardinalField(data, message);
                    if (occurrenceCount != null && !occurrenceCount.equals(oldOccurrenceCount) &&
                            getParent()!=null) {
                        ((Alarm)getParent()).setAlarmOccurred();
                    }
                    break;


                case ID_CURRENT:
                    // Only a change from true to false is signalled; a change from false to true
                    // sends nothing.
                    boolean oldCurrentValue = current;
                    current = decodeBooleanField(data, message);
                    //Signal when the alarm ceases
                    if (oldCurrentValue && !current && getParent()!=null) {
                        ((Alarm)getParent()).setAlarmCeased();
                    }
                    break;

                case ID_DELETE: {
                    if (message.isGetRefObject()) {
                        // For GET_REF the new object goes to the caller and delete keeps its old
                        // value.
                        return decodeGetRefObjectMessage(data, delete);
                    } else { // UpdateMessage
                        delete = decodeCommandField(data, message, delete,
                                                    Command.class.getName(),
                                                    false, false);
                    }
                    break;
                }

                case ID_SEVERITY:
                    decodeCardinalField(data, message);
                    break;

                default:
                    // Unknown fields are only logged, not treated as an error
                    logger.warning("Unknwon field: " + fieldID);

            }
        } catch (MessageFormatException mfe) {
            logger.warning("Field: " +
                           getFieldIDName(fieldID.getIntValue()) + " " +
                           mfe.getMessage());
            // As in the other decoders, format errors become code 13 and creation errors code 2,
            // with the cause kept only in the log.
            throw new SSACommException(13);
        } catch (CreateObjectException ce) {
            logger.severe("Field: " +
                          getFieldIDName(fieldID.getIntValue()) + " " +
                          ce.getMessage());
            throw new SSACommException(2);
        }

        return null;
    }


    /**
     * @return String with the representation of the object
     */
    public String toString() {

        String text = "Index: " + getIndex();


        if (lastOccurrence != null) {
            text += ", Last occurrence: " + lastOccurrence.toString();
        }

        if (occurrenceCount != null) {
            text += ", Count: " + occurrenceCount;
        }

        // Always shown, because current is a primitive and is never null.
        text += ", Present: " + current;

        if (delete != null) {
            text += ", Delete: " + "(" + delete.toString() + ")";
        }

        logger.fine(text);

        return text;
    }

    /*
     * equals method compares the values of two Alarms
     */

    public boolean equals(Object o){
        // The index is not compared, so alarms at different indexes with the same values are
        // equal. A null field matches only a null field.
        GenericAlarmInfo ga;
        if (!(o instanceof GenericAlarmInfo)){
            return false;
        }
        ga =(GenericAlarmInfo)o;

        if(lastOccurrence==null){
            if(ga.lastOccurrence!=null){
                return false;
            }
        }else if(!lastOccurrence.equals(ga.lastOccurrence)){
            return false;
        }
        if(occurrenceCount==null){
            if(ga.occurrenceCount!=null){
                return false;
            }
        }else if(!occurrenceCount.equals(ga.occurrenceCount)){
            return false;
        }
        if(delete==null){
            if(ga.delete!=null){
                return false;
            }
        }else if(!delete.equals(ga.delete)){
            return false;
        }
        if(current!=ga.current){
            return false;
        }

        return true;
    }
}
