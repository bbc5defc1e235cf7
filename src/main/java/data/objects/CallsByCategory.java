/*
 * Holds per-category call statistics for a switch, decoded field by field from incoming messages.
 * A CallsByCategory owns a sorted list of CallCountsInCategory elements, a count start time and
 * two command objects. Each level's decodeFields dispatches on a field number and assigns the
 * matching member. The list delegates element creation to decodeListField with the element class
 * name, and each element then decodes its own four fields. The elements' usage methods climb back
 * through the list to the owning CallsByCategory to read its count start time, and they read the
 * switch up time through getSw(). Decoding problems are logged and turned into SSACommException 13
 * for bad format or unknown fields, and 2 when an object cannot be created.
 */
package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.SortedDataObjectList;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.basictypes.SwitchTime;
import data.enums.CallCategoryEnum;
import data.enums.SSIMessagesEnum;

import java.util.logging.Logger;

/**
 * Historic call counts grouped by call category.
 */
public class CallsByCategory extends DataObject {
    private static final long serialVersionUID = 1L;
    public static transient Logger logger = Logger.getLogger(CallsByCategory.class.getName());

    // Field IDs
    public final static int ID_CALL_COUNT_IN_CATEGORIES = 0;
    public final static int ID_COUNT_START_TIME = 1;
    public final static int ID_RESET_COUNTS = 2;
    public final static int ID_UPDATE_INTERVAL = 3;

    // Fields
    protected CallCountsInCategories callCountsInCategories;
    /**
     * These four fields stay null until a message delivers them through decodeFields. Each one is
     * filled by the switch case whose ID constant matches, so the constants above must stay in
     * step with that switch.
     */
    protected SwitchTime countStartTime;
    protected Command resetCounts;
    protected UpdateIntervalCommand updateInterval;

    /**
     * Sorted list of CallCountsInCategory elements. decodeListField is given that element class
     * name, and toString casts every stored value to it.
     */
    public static class CallCountsInCategories extends SortedDataObjectList {
        private static final long serialVersionUID = 6421680802572099078L;

        public CallCountsInCategories() {
        }

        /**
         * Joins the element strings with a newline between them but none after the last one, so
         * two elements give "a\nb" and an empty list gives an empty string. The result is also
         * logged at fine level.
         */
        public String toString() {
            final StringBuffer textBuffer = new StringBuffer("");
            if (!isEmpty()) {
                final Object[] callCountsInCategory = values().toArray();
                for (int i = 0; i < callCountsInCategory.length; ++i) {
                    final CallCountsInCategory res = (CallCountsInCategory) callCountsInCategory[i];
                    textBuffer.append(res.toString());
                    if (i < callCountsInCategory.length - 1) {
                        textBuffer.append("\n");
                    }
                }
            }
            logger.fine(textBuffer.toString());
            return textBuffer.toString();
        }

        /**
         * Here field carries an element index, which is why errors log it as "Index". A get-ref
         * message returns the object looked up for that index, and any other message decodes list
         * content and returns null. Format errors become SSACommException 13 and object creation
         * errors become 2.
         */
        public DataObjectInterface decodeFields(final SSIStream in, final SSIMessagesEnum type, final Cardinal field) throws SSACommException, InterruptedException {
            try {
                if (type.isGetRefObject()) {
                    return decodeGetRefObjectMessage(in, field.getIntValue());
                } else {
                    decodeListField(in, type, CallCountsInCategory.class.getName(), field.getIntValue());
                }
            } catch (final MessageFormatException e) {
                logger.warning(new StringBuffer("Index: ").append(field.getIntValue()).append(" ").append(e.getMessage()).toString());
                throw new SSACommException(13);
            } catch (final CreateObjectException e) {
                logger.severe(new StringBuffer("Index: ").append(field.getIntValue()).append(" ").append(e.getMessage()).toString());
                throw new SSACommException(2);
            }
            return null;
        }
    }

    /**
     * Holds one category's call count, call time and ring time; the getters below give the times
     * in seconds. The usage methods find the count start time through the parent chain, so an
     * element must sit in a list that itself belongs to a CallsByCategory, or the cast throws
     * ClassCastException.
     */
    public static class CallCountsInCategory extends DataObject {
        private static final long serialVersionUID = 1L;

        // Field IDs
        public final static int ID_CATEGORY = 0;
        public final static int ID_TOTAL_CALLS = 1;
        public final static int ID_TOTAL_CALL_TIME = 2;
        public final static int ID_TOTAL_RING_TIME = 3;

        // Fields
        protected CallCategoryEnum category;
        protected Cardinal totalCalls;
        protected Cardinal totalCallTime;
        protected Cardinal totalRingTime;

        /**
         * All fields start null. toString leaves out null fields, and the usage methods return 0
         * when a field they need is null.
         */
        public CallCountsInCategory() {
            this.category = null;
            this.totalCalls = null;
            this.totalCallTime = null;
            this.totalRingTime = null;
        }

        public CallCountsInCategory(final int index) {
            super(index);
            this.category = null;
            this.totalCalls = null;
            this.totalCallTime = null;
            this.totalRingTime = null;
        }

        /**
         * Builds an element directly instead of by decoding. Null arguments act like fields that
         * were never delivered.
         */
        public CallCountsInCategory(final int index, final CallCategoryEnum category, final Cardinal totalCalls, final Cardinal totalCallTime, final Cardinal totalRingTime) {
            super(index);
            this.category = category;
            this.totalCalls = totalCalls;
            this.totalCallTime = totalCallTime;
            this.totalRingTime = totalRingTime;
        }

        public CallCategoryEnum getCategory() {
            return category;
        }

        /**
         * Get total number of calls.
         * @return number of calls
         */
        public Cardinal getTotalCalls() {
            return totalCalls;
        }

        /**
         * Get total call time in seconds.
         * @return total call time in seconds
         */
        public Cardinal getTotalCallTime() {
            return totalCallTime;
        }

        /**
         * Get total ring time in seconds.
         * @return total ring time in seconds
         */
        public Cardinal getTotalRingTime() {
            return totalRingTime;
        }

        /**
         * Get average usage in percentage of all available channels in specified time interval for incoming calls.
         * @return usage in percents in specified time interval
         */
        public double getIncomingCallTimePieValue(final int channelCount) {
            // Adds call time and ring time, multiplies by 1000 and 100, then divides by the span
            // between switch up time and count start time and by channelCount. Example: 300 s of
            // calls plus 60 s of ringing over a span of 3,600,000 on 1 channel gives
            // 360*1000*100/3600000/1 = 10. Returns 0 when there is no grandparent, no start time,
            // either total is missing, the span is 0 or less, or channelCount is 0 or less.
            double pieValue = 0;
            CallsByCategory cbc = null;
            if (getParent() != null) {
                // The parent is the list and its parent is the owning CallsByCategory. An element
                // without a parent gets no start time and yields 0.
                cbc = (CallsByCategory) getParent().getParent();
            }
            if (cbc != null && cbc.getCountStartTime() != null && totalRingTime != null && totalCallTime != null) {
                double totalCountTime = getSw().getSwitchUpTime().getTime() - cbc.getCountStartTime().getTime();
                if (totalCountTime > 0 && channelCount > 0) {
                    // The long product becomes a double when divided by totalCountTime, so
                    // fractional percentages are kept.
                    pieValue = (totalCallTime.getValue() + totalRingTime.getValue()) * 1000L * 100L / totalCountTime / channelCount;
                }
            }
            return pieValue;
        }

        /**
         * Get average usage in percentage of all available channels in specified time interval for outgoing calls.
         * @param channelCount channel capacity count
         * @return usage in percents in specified time interval
         */
        public double getOutgoingCallTimePieValue(final int channelCount) {
            // Uses the same formula as the incoming value but with call time alone, so a null ring
            // time does not force 0. Example: 720 s over a span of 3,600,000 on 2 channels gives
            // 720*1000*100/3600000/2 = 10.
            double pieValue = 0;
            CallsByCategory cbc = null;
            if (getParent() != null) {
                cbc = (CallsByCategory) getParent().getParent();
            }
            if (cbc != null && cbc.getCountStartTime() != null && totalCallTime != null) {
                double totalCountTime = getSw().getSwitchUpTime().getTime() - cbc.getCountStartTime().getTime();
                if (totalCountTime > 0 && channelCount > 0) {
                    pieValue = totalCallTime.getValue() * 1000L * 100L / totalCountTime / channelCount;
                }
            }
            return pieValue;
        }

        /**
         * Get average usage in percentage of all available channels in specified time interval for ringing.
         * @return usage in percents in specified time interval
         */
        public double getRingingCallTimePieValue(final int channelCount) {
            // Uses the same formula with ring time alone, so a null call time does not force 0.
            // Example: 180 s over a span of 3,600,000 on 1 channel gives 5.
            double pieValue = 0;
            CallsByCategory cbc = null;
            if (getParent() != null) {
                cbc = (CallsByCategory) getParent().getParent();
            }
            if (cbc != null && cbc.getCountStartTime() != null && totalRingTime != null) {
                double totalCountTime = getSw().getSwitchUpTime().getTime() - cbc.getCountStartTime().getTime();
                if (totalCountTime > 0 && channelCount > 0) {
                    pieValue = totalRingTime.getValue() * 1000L * 100L / totalCountTime / channelCount;
                }
            }
            return pieValue;
        }

        /**
         * Starts with the index and appends only the delivered fields. For example, an element
         * with only a call count prints "Index: 3, Total calls: 12".
         */
        public String toString() {
            String text = new StringBuffer("Index: ").append(getIndex()).toString();
            if (category != null) {
                text = text + new StringBuffer(", Category: ").append(category.toString()).toString();
            }
            if (totalCalls != null) {
                text = text + new StringBuffer(", Total calls: ").append(totalCalls.toString()).toString();
            }
            if (totalCallTime != null) {
                text = text + new StringBuffer(", Total call time: ").append(totalCallTime.toString()).toString();
            }
            if (totalRingTime != null) {
                text = text + new StringBuffer(", Total ring time: ").append(totalRingTime.toString()).toString();
            }
            logger.fine(text);
            return text;
        }

        /**
         * Assigns one of the four fields, chosen by field ID, and returns null. An ID outside 0 to
         * 3 is logged and rejected with SSACommException 13, format errors also give 13, and
         * creation errors give 2.
         */
        public DataObjectInterface decodeFields(final SSIStream in, final SSIMessagesEnum type, final Cardinal field) throws SSACommException, InterruptedException {
            try {
                // data fields
                switch (field.getIntValue()) {
                case ID_CATEGORY:
                    // The enum class is named by a string literal, so renaming or moving
                    // CallCategoryEnum means updating this text too.
                    category = (CallCategoryEnum) decodeEnumField(in, type, "data.enums.CallCategoryEnum");
                    break;

                case ID_TOTAL_CALLS:
                    totalCalls = decodeCardinalField(in, type);
                    break;

                case ID_TOTAL_CALL_TIME:
                    totalCallTime = decodeCardinalField(in, type);
                    break;

                case ID_TOTAL_RING_TIME:
                    totalRingTime = decodeCardinalField(in, type);
                    break;

                default:
                    logger.warning(new StringBuffer("Unknwon field: ").append(field).toString());
                    throw new SSACommException(13);
                }
            } catch (final MessageFormatException e) {
                logger.warning(new StringBuffer("Field: ").append(getFieldIDName(field.getIntValue())).append(" ").append(e.getMessage()).toString());
                throw new SSACommException(13);
            } catch (final CreateObjectException e) {
                logger.severe(new StringBuffer("Field: ").append(getFieldIDName(field.getIntValue())).append(" ").append(e.getMessage()).toString());
                throw new SSACommException(2);
            }
            return null;
        }
    }

    /**
     * Every field starts null and is filled by decodeFields as messages arrive.
     */
    public CallsByCategory() {
        this.callCountsInCategories = null;
        this.countStartTime = null;
        this.resetCounts = null;
        this.updateInterval = null;
    }

    public CallsByCategory(final int index) {
        super(index);
        this.callCountsInCategories = null;
        this.countStartTime = null;
        this.resetCounts = null;
        this.updateInterval = null;
    }

    public CallsByCategory(final int index, final CallCountsInCategories callCountsInCategories, final SwitchTime countStartTime, final Command resetCounts,
            final UpdateIntervalCommand updateInterval) {
        super(index);
        this.callCountsInCategories = callCountsInCategories;
        this.countStartTime = countStartTime;
        this.resetCounts = resetCounts;
        this.updateInterval = updateInterval;
    }

    public CallCountsInCategories getCallCountsInCategories() {
        return callCountsInCategories;
    }

    public SwitchTime getCountStartTime() {
        return countStartTime;
    }

    public Command getResetCounts() {
        return resetCounts;
    }

    /**
     * @return flag indicating if field was delivered
     */
    public boolean isSetUpdateInterval() {
        // Only updateInterval has a delivered check. toString relies on it to decide whether to
        // print the interval.
        if (updateInterval != null) {
            return true;
        } else {
            return false;
        }
    }

    public UpdateIntervalCommand getUpdateInterval() {
        return updateInterval;
    }

    /**
     * Begins with the index and appends each delivered field. The list's text is wrapped in
     * parentheses and can span several lines, one per element.
     */
    public String toString() {
        String text = new StringBuffer("Index: ").append(getIndex()).toString();
        if (callCountsInCategories != null) {
            text = text + new StringBuffer(", Call counts in categories: (").append(callCountsInCategories.toString()).append(")").toString();
        }
        if (countStartTime != null) {
            text = text + new StringBuffer(", Count start time: ").append(countStartTime.toString()).toString();
        }
        if (resetCounts != null) {
            text = text + new StringBuffer(", Reset counts: ").append("(").append(resetCounts.toString()).append(")").toString();
        }
        if (isSetUpdateInterval()) {
            text = text + new StringBuffer(", Update interval: ").append("(").append(updateInterval.toString()).append(")").toString();
        }
        logger.fine(text);
        return text;
    }

    /**
     * Dispatches on field ID. For the list and the two command fields, a get-ref message returns
     * the object looked up from the current field value and leaves the field unchanged. Other
     * messages decode into the field, passing its current value along, and the method returns
     * null. Count start time has no get-ref branch. Unknown IDs and format errors map to
     * SSACommException 13, and creation errors map to 2.
     */
    public DataObjectInterface decodeFields(final SSIStream in, final SSIMessagesEnum type, final Cardinal field) throws SSACommException, InterruptedException {
        try {
            switch (field.getIntValue()) {
            case ID_CALL_COUNT_IN_CATEGORIES:
                if (type.isGetRefObject()) {
                    return decodeGetRefObjectMessage(in, this.callCountsInCategories);
                } else {
                    // Whatever decodeListField returns replaces the field, including when the
                    // field was still null before this message.
                    this.callCountsInCategories = (CallCountsInCategories) decodeListField(in, type, this.callCountsInCategories, CallCountsInCategories.class.getName());
                }
                break;

            case ID_COUNT_START_TIME:
                this.countStartTime = decodeSwitchTimeField(in, type);
                break;

            case ID_RESET_COUNTS:
                if (type.isGetRefObject()) {
                    return decodeGetRefObjectMessage(in, this.resetCounts);
                } else {
                    this.resetCounts = decodeCommandField(in, type, this.resetCounts, Command.class.getName(), false, false);
                }
                break;

            case ID_UPDATE_INTERVAL:
                if (type.isGetRefObject()) {
                    return decodeGetRefObjectMessage(in, this.updateInterval);
                } else {
                    // The result comes back untyped and is cast to UpdateIntervalCommand, the same
                    // class name passed in for decoding.
                    this.updateInterval = (UpdateIntervalCommand) decodeCommandField(in, type, this.updateInterval, UpdateIntervalCommand.class.getName(), false, false);
                }
                break;

            default:
                logger.warning(new StringBuffer("Unknwon field: ").append(field).toString());
                throw new SSACommException(13);
            }
        } catch (final MessageFormatException e) {
            logger.warning(new StringBuffer("Field: ").append(getFieldIDName(field.getIntValue())).append(" ").append(e.getMessage()).toString());
            throw new SSACommException(13);
        } catch (final CreateObjectException e) {
            logger.severe(new StringBuffer("Field: ").append(getFieldIDName(field.getIntValue())).append(" ").append(e.getMessage()).toString());
            throw new SSACommException(2);
        }
        return null;
    }
}
