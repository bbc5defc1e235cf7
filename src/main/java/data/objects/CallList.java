package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.Identifier;
import data.SSIStream;
import data.SortedDataObjectList;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.enums.SSIMessagesEnum;

/**
 * Represents the call list object. It holds a list of call entries, a list of
 * call alarms and a list of call QoS alarms, each kept as a
 * <code>SortedDataObjectList</code> so that the entries can be inserted and
 * deleted independently.
 */
public class CallList extends DataObject {

  private static final long serialVersionUID = -6198906294894838192L;
  /**
   * The logging facility for this class.
   */
  public static transient java.util.logging.Logger logger = java.util.logging.Logger
      .getLogger(CallList.class.getName());

  // Call List Field IDs
  /**
   * Field index for list of type <code>CallListList</code>.
   */
  public static final int ID_CALL_LIST = 0;
  /**
   * Field index for list of type <code>CallAlarmListList</code>.
   */
  public static final int ID_CALL_ALARM_LIST = 1;
  /**
   * Field index for list of type <code>CallQoSAlarmListList</code>.
   */
  public static final int ID_CALL_QOS_ALARM_LIST = 2;

  /**
   * List of CallEntries.
   */
  protected CallListList callList = null;
  /**
   * List of Alarms for Calls.
   */
  protected CallAlarmListList callAlarmList = null;
  /**
   * List of QoSAlarms associated with Calls.
   */
  protected CallQoSAlarmListList callQoSAlarmList = null;

  /**
   * Constructor
   */
  public CallList() {
  }

  // Getters & setters
  /**
   * Getter for accessing call entries.
   * 
   * @return The call entries of this call.
   */
  public CallListList getCallList() {
    return this.callList;
  }

  /**
   * Setter for call entries.
   * 
   * @param callList New call entries.
   */
  public void setCallList(final CallListList callList) {
    this.callList = callList;
  }

  /**
   * Getter for all CallAlarms of this call.
   * 
   * @return All the CallAlarms in the list
   */
  public CallAlarmListList getCallAlarmList() {
    return this.callAlarmList;
  }

  /**
   * Setter for call alarms.
   * 
   * @param callAlarmList The list of call alarms
   */
  public void setCallAlarmList(final CallAlarmListList callAlarmList) {
    this.callAlarmList = callAlarmList;
  }

  /**
   * Getter for Call QoSAlarms
   * 
   * @return All the configured QoSAlarms for this call
   */
  public CallQoSAlarmListList getCallQoSAlarmList() {
    return this.callQoSAlarmList;
  }

  /**
   * Setter for Call QoSAlarms.
   * 
   * @param callQoSAlarmList The QoSAlarm list
   */
  public void setCallQoSAlarmList(final CallQoSAlarmListList callQoSAlarmList) {
    this.callQoSAlarmList = callQoSAlarmList;
  }

  /**
   * Returns the index and each entry as strings.
   */
  @Override
  public String toString() {
    String s = "Index: " + this.getIndex();
    if (this.callList != null) {
      s += ", CallList: (" + this.callList.toString() + ")\n";
    }
    if (this.callAlarmList != null) {
      s += ", CallAlarmList: (" + this.callAlarmList.toString() + ")\n";
    }
    if (this.callQoSAlarmList != null) {
      s += ", CallQoSAlarmList : (" + this.callQoSAlarmList.toString() + ")\n";
    }
    CallList.logger.finer(s);
    return s;
  }

  /*
   * Methods from DataObject-class below
   */
  /**
   * After the header in a SSI message is decoded the <code>SSIStream</code> and
   * the ID of the field to decode are given to the underlying implementation to
   * actually decode the fields of this object. The underlying
   * implementation differentiates between the fields and decodes them
   * respectively to the given field ID. All complex fields of the underlying
   * implementation use the <code>Field</code> number to store in the data tree.
   * 
   * @param in The input stream for the fields.
   * @param messageType The message type of the incoming SSI message
   * @param field The ID of the field found in the input stream.
   * @return If the message type is GetRefObject, then it returns an instance of
   *         <code>DataObject</code> cointaining the complex field addressed with
   *         the field parameter.
   * @throws SSACommException When there is a protocol error in the structure of
   *           the fields.
   * @throws InterruptedException If the reading of the IO is interrupted, e.g.
   *           when the application is shut down.
   */
  @Override
  public DataObjectInterface decodeFields(final SSIStream in, final SSIMessagesEnum messageType,
                                          final Cardinal field) throws SSACommException, InterruptedException {

    try {
      switch (field.getIntValue()) {
        case ID_CALL_LIST:
          if (messageType.isGetRefObject()) {
            return this.decodeGetRefObjectMessage(in, this.callList);
          }
          this.callList = (CallListList) this.decodeListField(in, messageType,
              this.callList, CallListList.class.getName());
          return null;
        case ID_CALL_ALARM_LIST:
          if (messageType.isGetRefObject()) {
            return this.decodeGetRefObjectMessage(in, this.callAlarmList);
          }
          this.callAlarmList = (CallAlarmListList) this.decodeListField(in, messageType,
              this.callAlarmList, CallAlarmListList.class.getName());
          return null;
        case ID_CALL_QOS_ALARM_LIST:
          if (messageType.isGetRefObject()) {
            return this.decodeGetRefObjectMessage(in, this.callQoSAlarmList);
          }
          this.callQoSAlarmList = (CallQoSAlarmListList) this.decodeListField(in, messageType,
              this.callQoSAlarmList, CallQoSAlarmListList.class.getName());
          return null;
        default:
          CallList.logger.warning("Unknwon field: " + field);
          throw new SSACommException(12 + 1);
      }
    }
    catch (final MessageFormatException e) {
      CallList.logger.warning("Field: " + field.getIntValue() + " " + e.getMessage());
      throw new SSACommException(12 + 1);
    }
    catch (final CreateObjectException e) {
      CallList.logger.severe("Field: " + this.getFieldIDName(field.getIntValue())
          + " " + e.getMessage());
      throw new SSACommException(1 + 1);
    }
  }

  // ============= Inner Classes ==================================
  /**
   * The CallList object as a map with Integer keys and Values of type
   * CallInfo.
   * 
   */
  public static class CallListList extends SortedDataObjectList {

    private static final long serialVersionUID = 8815574473327829535L;
    /**
     * The logging facility for this class.
     */
    public static transient java.util.logging.Logger logger = java.util.logging.Logger
        .getLogger(CallListList.class.getName());

    // values for counting the change to the list since the last reset
    private int addedCount = 0;
    private int deletedCount = 0;

    /**
     * Retrieves the element for the given index.
     * 
     * @param index The requested index.
     * @return The element in the list with that index
     */
    public CallInfo getElement(final int index) {
      return (CallInfo) super.get(index);
    }

    /**
     * Reset the count values
     */
    public void resetCounts() {
      this.addedCount = 0;
      this.deletedCount = 0;
    }

    /**
     * How many entries were added since the count was reset last time
     * 
     * @return The added count
     */
    public int getAddedCount() {
      return this.addedCount;
    }

    /**
     * How many entries were deleted since the count was reset last time
     * 
     * @return The removed or deleted count
     */
    public int getDeletedCount() {
      return this.deletedCount;
    }

    @Override
    public String toString() {
      final StringBuffer sb = new StringBuffer("");
      if (!this.isEmpty()) {
        final Object[] callInfos = this.values().toArray();
        for (int i = 0; i < callInfos.length; i++) {
          final CallInfo callInfo = (CallInfo) callInfos[i];
          sb.append(callInfo.toString());
          if (i < callInfos.length - 1) {
            sb.append("\n");
          }
        }
      }
      CallListList.logger.fine(sb.toString());
      return sb.toString();
    }

    /**
     * After the header in a SSI message is decoded the <code>SSIStream</code> and
     * the ID of the list entry to decode are given. The underlying
     * implementation decodes the list as each entry is a <code>DataObject</code>.
     * 
     * @param in The input stream for decoding the list entry.
     * @param messageType The type of the incoming SSI message.
     * @param idx The key to the list.
     * @return If the message type is GetRefObject, then it returns an instance of
     *         <code>DataObject</code> cointaining the complex field addressed with
     *         the field parameter.
     * @exception SSACommException If there is a protocol error in the structure of
     *              the list.
     * @exception InterruptedException Thread interruption.
     */
    @Override
    public data.DataObjectInterface decodeFields(final SSIStream in, final SSIMessagesEnum messageType,
                                                 final Cardinal idx) throws SSACommException, InterruptedException {

      try {
        if (messageType.isGetRefObject()) {
          return this.decodeGetRefObjectMessage(in, idx.getIntValue());
        }
        else {

          CallInfo ci = this.getElement(idx.getIntValue());

          this.decodeListField(in, messageType,
              CallInfo.class.getName(), idx.getIntValue());

          // Check if element has been removed => clear the corresponding Call object
          final CallInfo ci2 = this.getElement(idx.getIntValue());
          if ((ci2 == null) && (ci != null)) {
            final Call refCall = (Call) this.getSw().getReferencedObject(ci.getCallRef());
            if (refCall != null) {
              refCall.clear();
            }
          }

          return null;
        }
      }
      catch (final MessageFormatException e) {
        CallListList.logger.warning("Index: " + idx.getIntValue() + " " + e.getMessage());
        throw new SSACommException(12 + 1);
      }
      catch (final CreateObjectException e) {
        CallListList.logger.severe("Index: " + idx.getIntValue() + " " + e.getMessage());
        throw new SSACommException(1 + 1);
      }
    }

    @Override
    protected void afterAddObject(final int index) {
      this.addedCount++;
    }

    @Override
    protected void beforeDeleteObject(final int index) {
      this.deletedCount++;
    }
  } // End CallListList

  // =========== CallInfo ===========
  /**
   * CallInfo class to represent a callinfo item in the call list
   */
  public static class CallInfo extends DataObject {

    private static final long serialVersionUID = 1L;

    /**
     * The logging facility for this class.
     */
    private static transient java.util.logging.Logger logger = java.util.logging.Logger
        .getLogger(CallInfo.class.getName());

    /**
     * Field index for reference of type <code>Identifier</code>.
     */
    public static final int ID_CALL_INFO = 0;

    /**
     * The reference to the Call instance.
     */
    protected Identifier callRef;

    /**
     * Constructor
     */
    public CallInfo() {
      this.callRef = null;
    }

    /**
     * Constructor using an index for constructing entry for CallListList.
     * 
     * @param index Sets the index of this instance.
     */
    public CallInfo(final int index) {
      this.setIndex(index);
      this.callRef = null;
    }

    /**
     * Getter for <Code>Identifier</code> field ID_CALL_INFO.
     * 
     * @return Value of the <code>Identifier</code> field.
     */
    public Identifier getCallRef() {
      return this.callRef;
    }

    /**
     * Setter for <Code>Identifier</code> field ID_CALL_INFO.
     * 
     * @param ref will be the new value of the <code>Identifier</code> field.
     */
    public void setCallRef(final Identifier ref) {
      this.callRef = ref;
    }

    /**
     * Returns the CallInfo and its index.
     * 
     * @return The CallInfo (ref) and its index.
     */
    @Override
    public String toString() {
      String s = "Index: " + this.getIndex();
      if (this.callRef != null) {
        s += ", CallInfo: " + this.callRef.toString();
      }
      else {
        s += ", CallInfo: <null>";
      }
      CallInfo.logger.finer(s);
      return s;
    }

    /**
     * After the header in a SSI message is decoded the <code>SSIStream</code> and
     * the ID of the field to decode are given to the underlying implementation to
     * actually decode the fields of this object. The underlying
     * implementation differentiates between the fields and decodes them
     * respectively to the given field ID. All complex fields of the underlying
     * implementation use the <code>Field</code> number to store in the data tree.
     * 
     * @param in The input stream for the fields.
     * @param messageType The message type of the incoming SSI message
     * @param field The ID of the field found in the input stream.
     * @return If the message type is GetRefObject, then it returns an instance of
     *         <code>DataObject</code> cointaining the complex field addressed with
     *         the field parameter.
     * @exception SSACommException When there is a protocol error in the structure
     *              of the fields.
     * @exception InterruptedException If the reading of the IO is interrupted, e.g.
     *              when the application is shut down.
     */
    @Override
    public data.DataObjectInterface decodeFields(final SSIStream in, final SSIMessagesEnum messageType,
                                                 final Cardinal field) throws SSACommException, InterruptedException {

      try {
        switch (field.getIntValue()) {
          case ID_CALL_INFO:
            this.callRef = this.decodeCallRefField(in, messageType, this.callRef);
            break;
          default:
            CallInfo.logger.warning("Unknwon field: " + field);
            throw new SSACommException(12 + 1);
        }
      }
      catch (final MessageFormatException e) {
        CallInfo.logger.warning("Field: " + field.getIntValue() + " " + e.getMessage());
        throw new SSACommException(12 + 1);
      }
      return null;
    }
  } // End CallInfo

  // ============= CallAlarmListList =======================
  /**
   * Class to represent the basic CallAlarmList item in the APDB.
   * This list contains the alarms for this call.
   * 
   */
  public static class CallAlarmListList extends SortedDataObjectList {

    private static final long serialVersionUID = 8815574473327829535L;
    /**
     * The logging facility for this class.
     */
    public static transient java.util.logging.Logger logger = java.util.logging.Logger
        .getLogger(CallAlarmListList.class.getName());

    // values for counting the change to the list since the last reset
    private int addedCount = 0;
    private int deletedCount = 0;

    /**
     * Retrieves the element for the given index.
     * 
     * @param index The requested index.
     * @return The CallAlarm_ListEntry with that index.
     */
    public CallAlarm_ListEntry getElement(final int index) {
      return (CallAlarm_ListEntry) super.get(index);
    }

    /**
     * Reset the count values
     */
    public void resetCounts() {
      this.addedCount = 0;
      this.deletedCount = 0;
    }

    /**
     * How many entries were added since the count was reset last time
     * 
     * @return The added count
     */
    public int getAddedCount() {
      return this.addedCount;
    }

    /**
     * How many entries were deleted since the count was reset last time
     * 
     * @return The removed or deleted count
     */
    public int getDeletedCount() {
      return this.deletedCount;
    }

    @Override
    public String toString() {
      final StringBuffer sb = new StringBuffer("");
      if (!this.isEmpty()) {
        final Object[] callAlarms = this.values().toArray();
        for (int i = 0; i < callAlarms.length; i++) {
          final CallAlarm_ListEntry ca = (CallAlarm_ListEntry) callAlarms[i];
          sb.append(ca.toString());
          if (i < callAlarms.length - 1) {
            sb.append("\n");
          }
        }
      }
      CallAlarmListList.logger.fine(sb.toString());
      return sb.toString();
    }

    /**
     * After the header in a SSI message is decoded the <code>SSIStream</code> and
     * the ID of the list entry to decode are given. The underlying
     * implementation decodes the list as each entry is a <code>DataObject</code>.
     * 
     * @param in The input stream for decoding the list entry.
     * @param messageType The type of the incoming SSI message.
     * @param idx The key to the list.
     * @return If the message type is GetRefObject, then it returns an instance of
     *         <code>DataObject</code> cointaining the complex field addressed with
     *         the field parameter.
     * @exception SSACommException If there is a protocol error in the structure of
     *              the list.
     * @exception InterruptedException Thread interruption.
     */
    @Override
    public data.DataObjectInterface decodeFields(final SSIStream in, final SSIMessagesEnum messageType,
                                                 final Cardinal idx) throws SSACommException, InterruptedException {

      try {
        if (messageType.isGetRefObject()) {
          return this.decodeGetRefObjectMessage(in, idx.getIntValue());
        }
        else {

          final CallAlarm_ListEntry ca = this.getElement(idx.getIntValue());

          this.decodeListField(in, messageType,
              CallAlarm_ListEntry.class.getName(), idx.getIntValue());

          // Check if list-entry has been removed => clear the corresponding Alarm
          // object
          final CallAlarm_ListEntry ca2 = this.getElement(idx.getIntValue());

          if ((ca2 == null) && (ca != null)) {
            final Alarm alarm = ca.getCallAlarm();
            if (alarm != null) {
              alarm.clear();
            }
          }

          return null;
        }
      }
      catch (final MessageFormatException e) {
        CallAlarmListList.logger.warning("Index: " + idx.getIntValue() + " " + e.getMessage());
        throw new SSACommException(12 + 1);
      }
      catch (final CreateObjectException e) {
        CallAlarmListList.logger.severe("Index: " + idx.getIntValue() + " " + e.getMessage());
        throw new SSACommException(1 + 1);
      }
    }

    @Override
    protected void afterAddObject(final int index) {
      this.addedCount++;
    }

    @Override
    protected void beforeDeleteObject(final int index) {
      this.deletedCount++;
    }

  } // End CallAlarmListList

  // =========== CallAlarm_ListEntry ===========
  /**
   * CallAlarm_ListEntry class to represent a callAlarmList item in the call list.
   */
  public static class CallAlarm_ListEntry extends DataObject {

    private static final long serialVersionUID = 1L;

    /**
     * The logging facility for this class.
     */
    private static transient java.util.logging.Logger logger = java.util.logging.Logger
        .getLogger(CallAlarm_ListEntry.class.getName());

    /**
     * Field index for the <code>Alarm</code>.
     */
    public static final int ID_Alarm = 0;

    /**
     * The Alarm.
     */
    protected Alarm alarm;

    /**
     * Constructor
     */
    public CallAlarm_ListEntry() {
      this.alarm = null;
    }

    /**
     * Constructor using an index for constructing entry for CallAlarmListList.
     * 
     * @param index Sets the index of this instance.
     */
    public CallAlarm_ListEntry(final int index) {
      this.setIndex(index);
      this.alarm = null;
    }

    /**
     * Getter for Alarm field ID_Alarm.
     * 
     * @return Value of the <code>Alarm</code> field.
     */
    public Alarm getCallAlarm() {
      return this.alarm;
    }

    /**
     * Setter for Alarm field ID_Alarm.
     * 
     * @param an_alarm will be the new value of the <code>Alarm</code> field.
     */
    public void setCallAlarm(final Alarm an_alarm) {
      this.alarm = an_alarm;
    }

    /**
     * Returns the Alarm and its index.
     * 
     * @return The Alarm and its index.
     */
    @Override
    public String toString() {
      String s = "Index: " + this.getIndex();
      if (this.alarm != null) {
        s += ", Alarm: " + this.alarm.toString();
      }
      else {
        s += ", Alarm: <null>";
      }
      CallAlarm_ListEntry.logger.finer(s);
      return s;
    }

    /**
     * After the header in a SSI message is decoded the <code>SSIStream</code> and
     * the ID of the field to decode are given to the underlying implementation to
     * actually decode the fields of this object. The underlying
     * implementation differentiates between the fields and decodes them
     * respectively to the given field ID. All complex fields of the underlying
     * implementation use the <code>Field</code> number to store in the data tree.
     * 
     * @param in The input stream for the fields.
     * @param messageType The message type of the incoming SSI message
     * @param field The ID of the field found in the input stream.
     * @return If the message type is GetRefObject, then it returns an instance of
     *         <code>DataObject</code> cointaining the complex field addressed with
     *         the field parameter.
     * @exception SSACommException When there is a protocol error in the structure
     *              of the fields.
     * @exception InterruptedException If the reading of the IO is interrupted, e.g.
     *              when the application is shut down.
     */
    @Override
    public data.DataObjectInterface decodeFields(final SSIStream in, final SSIMessagesEnum messageType,
                                                 final Cardinal field) throws SSACommException, InterruptedException {

      try {
        switch (field.getIntValue()) {
          case ID_Alarm:
            if (messageType.isGetRefObject()) {
              return this.decodeGetRefObjectMessage(in, this.alarm);
            }
            this.alarm = (Alarm) this.decodeEmbeddedObjectField(in, messageType, this.alarm,
                Alarm.CallAlarm.class.getName());
            break;
          default:
            CallAlarm_ListEntry.logger.warning("Unknwon field: " + field);
            throw new SSACommException(12 + 1);
        }
      }
      catch (final SSACommException e) {
        CallAlarm_ListEntry.logger.warning("Field: " + field.getIntValue() + " " + e.getMessage());
        throw new SSACommException(12 + 1);
      }
      catch (final MessageFormatException e) {
        CallAlarm_ListEntry.logger.warning("Field: " + field.getIntValue() + " " + e.getMessage());
        throw new SSACommException(12 + 1);
      }
      catch (final CreateObjectException e) {
        CallAlarm_ListEntry.logger.severe("Field: " + field.getIntValue() + " " + e.getMessage());
        throw new SSACommException(1 + 1);
      }
      return null;
    }
  } // End CallAlarm_ListEntry

  // ============= QoSAlarmListList =======================
  /**
   * Class to represent the basic CallQoSAlarmList item in the APDB.
   * This list contains the QoSAlarms for this call.
   * 
   */
  public static class CallQoSAlarmListList extends SortedDataObjectList {

    private static final long serialVersionUID = 8815574473327829535L;
    /**
     * The logging facility for this class.
     */
    public static transient java.util.logging.Logger logger = java.util.logging.Logger
        .getLogger(CallQoSAlarmListList.class.getName());

    // values for counting the change to the list since the last reset
    private int addedCount = 0;
    private int deletedCount = 0;

    /**
     * Retrieves the element for the given index.
     * 
     * @param index The requested index.
     * @return The CallQoSAlarm_ListEntry with that index.
     */
    public CallQoSAlarm_ListEntry getElement(final int index) {
      return (CallQoSAlarm_ListEntry) super.get(index);
    }

    /**
     * Reset the count values
     */
    public void resetCounts() {
      this.addedCount = 0;
      this.deletedCount = 0;
    }

    /**
     * How many entries were added since the count was reset last time
     * 
     * @return The added count
     */
    public int getAddedCount() {
      return this.addedCount;
    }

    /**
     * How many entries were deleted since the count was reset last time
     * 
     * @return The removed or deleted count
     */
    public int getDeletedCount() {
      return this.deletedCount;
    }

    @Override
    public String toString() {
      final StringBuffer sb = new StringBuffer("");
      if (!this.isEmpty()) {
        final Object[] callQoSAlarms = this.values().toArray();
        for (int i = 0; i < callQoSAlarms.length; i++) {
          final CallQoSAlarm_ListEntry cqa = (CallQoSAlarm_ListEntry) callQoSAlarms[i];
          sb.append(cqa.toString());
          if (i < callQoSAlarms.length - 1) {
            sb.append("\n");
          }
        }
      }
      CallQoSAlarmListList.logger.fine(sb.toString());
      return sb.toString();
    }

    /**
     * After the header in a SSI message is decoded the <code>SSIStream</code> and
     * the ID of the list entry to decode are given. The underlying
     * implementation decodes the list as each entry is a <code>DataObject</code>.
     * 
     * @param in The input stream for decoding the list entry.
     * @param messageType The type of the incoming SSI message.
     * @param idx The key to the list.
     * @return If the message type is GetRefObject, then it returns an instance of
     *         <code>DataObject</code> cointaining the complex field addressed with
     *         the field parameter.
     * @exception SSACommException If there is a protocol error in the structure of
     *              the list.
     * @exception InterruptedException Thread interruption.
     */
    @Override
    public data.DataObjectInterface decodeFields(final SSIStream in, final SSIMessagesEnum messageType,
                                                 final Cardinal idx) throws SSACommException, InterruptedException {

      try {
        if (messageType.isGetRefObject()) {
          return this.decodeGetRefObjectMessage(in, idx.getIntValue());
        }
        else {

          this.getElement(idx.getIntValue());

          this.decodeListField(in, messageType,
              CallQoSAlarm_ListEntry.class.getName(), idx.getIntValue());

          this.getElement(idx.getIntValue());

          return null;
        }
      }
      catch (final MessageFormatException e) {
        CallQoSAlarmListList.logger.warning("Index: " + idx.getIntValue() + " " + e.getMessage());
        throw new SSACommException(12 + 1);
      }
      catch (final CreateObjectException e) {
        CallQoSAlarmListList.logger.severe("Index: " + idx.getIntValue() + " " + e.getMessage());
        throw new SSACommException(1 + 1);
      }
    }

    @Override
    protected void afterAddObject(final int index) {
      this.addedCount++;
    }

    @Override
    protected void beforeDeleteObject(final int index) {
      this.deletedCount++;
    }
  } // End CallQoSAlarmListList

  // =========== CallQoSAlarm_ListEntry ===========
  /**
   * CallQoSAlarm_ListEntry class to represent a callQoSAlarmList item in the call
   * list.
   */
  public static class CallQoSAlarm_ListEntry extends DataObject {

    private static final long serialVersionUID = 1L;

    /**
     * The logging facility for this class.
     */
    private static transient java.util.logging.Logger logger = java.util.logging.Logger
        .getLogger(CallQoSAlarm_ListEntry.class.getName());

    /**
     * Field index for the <code>CallQoSAlarm</code>.
     */
    public static final int ID_CallQoSAlarm = 0;

    /**
     * The QoSAlarm.
     */
    protected Alarm.CallQoSAlarm qosalarm;

    /**
     * Constructor
     */
    public CallQoSAlarm_ListEntry() {
      this.qosalarm = null;
    }

    /**
     * Constructor using an index for constructing entry for CallQoSAlarmListList.
     * 
     * @param index Sets the index of this instance.
     */
    public CallQoSAlarm_ListEntry(final int index) {
      this.setIndex(index);
      this.qosalarm = null;
    }

    /**
     * Getter for CallQoSAlarm field ID_CallQoSAlarm.
     * 
     * @return Value of the <code>CallQoSAlarm</code> field.
     */
    public Alarm.CallQoSAlarm getCallQoSAlarm() {
      return this.qosalarm;
    }

    /**
     * Setter for QoSAlarm field ID_CallQoSAlarm.
     * 
     * @param an_alarm will be the new value of the <code>CallQoSAlarm</code> field.
     */
    public void setCallQoSAlarm(final Alarm.CallQoSAlarm an_alarm) {
      this.qosalarm = an_alarm;
    }

    /**
     * Returns the QoSAlarm and its index.
     * 
     * @return The QoSAlarm and its index.
     */
    @Override
    public String toString() {
      String s = "Index: " + this.getIndex();
      if (this.qosalarm != null) {
        s += ", QoSAlarm: " + this.qosalarm.toString();
      }
      else {
        s += ", QoSAlarm: <null>";
      }
      CallQoSAlarm_ListEntry.logger.finer(s);
      return s;
    }

    /**
     * After the header in a SSI message is decoded the <code>SSIStream</code> and
     * the ID of the field to decode are given to the underlying implementation to
     * actually decode the fields of this object. The underlying
     * implementation differentiates between the fields and decodes them
     * respectively to the given field ID. All complex fields of the underlying
     * implementation use the <code>Field</code> number to store in the data tree.
     * 
     * @param in The input stream for the fields.
     * @param messageType The message type of the incoming SSI message
     * @param field The ID of the field found in the input stream.
     * @return If the message type is GetRefObject, then it returns an instance of
     *         <code>DataObject</code> cointaining the complex field addressed with
     *         the field parameter.
     * @exception SSACommException When there is a protocol error in the structure
     *              of the fields.
     * @exception InterruptedException If the reading of the IO is interrupted, e.g.
     *              when the application is shut down.
     */
    @Override
    public data.DataObjectInterface decodeFields(final SSIStream in, final SSIMessagesEnum messageType,
                                                 final Cardinal field) throws SSACommException, InterruptedException {

      try {
        switch (field.getIntValue()) {
          case ID_CallQoSAlarm:
            if (messageType.isGetRefObject()) {
              return this.decodeGetRefObjectMessage(in, this.qosalarm);
            }
            this.qosalarm = (Alarm.CallQoSAlarm) this.decodeEmbeddedObjectField(in, messageType,
                this.qosalarm, Alarm.CallQoSAlarm.class.getName());
            break;
          default:
            CallQoSAlarm_ListEntry.logger.warning("Unknwon field: " + field);
            throw new SSACommException(12 + 1);
        }
      }
      catch (final SSACommException e) {
        CallQoSAlarm_ListEntry.logger.warning("Field: " + field.getIntValue() + " "
            + e.getMessage());
        throw new SSACommException(12 + 1);
      }
      catch (final MessageFormatException e) {
        CallQoSAlarm_ListEntry.logger.warning("Field: " + field.getIntValue() + " " + e.getMessage());
        throw new SSACommException(12 + 1);
      }
      catch (final CreateObjectException e) {
        CallQoSAlarm_ListEntry.logger.severe("Field: " + field.getIntValue() + " " + e.getMessage());
        throw new SSACommException(1 + 1);
      }
      return null;
    }
  } // End CallQoSAlarm_ListEntry

} // End CallList
