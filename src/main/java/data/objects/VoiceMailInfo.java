/*
 * Decodes the system-wide voicemail state object and its nested records from an SSIStream, one
 * field at a time. A caller passes a field id to decodeFields, and the matching case fills one
 * member: enums, cardinals and strings directly, and sub-objects, lists and commands through the
 * DataObject helpers that create or update them in place. When a message is a get-ref-object
 * request, the case returns a reference object built from the current member instead of storing
 * anything. Each nested list type decodes its elements by index into one element class. Decoding
 * errors are logged and rethrown as SSACommException, and every toString both returns its text and
 * logs it at fine level.
 */
package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.Identifier;
import data.SSIStream;
import data.SortedDataObjectList;
import data.basictypes.AbsoluteTime;
import data.basictypes.Cardinal;
import data.basictypes.KeypadSequence;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.enums.ActiveStatusEnum;
import data.enums.EmbeddedVoicemailDebugLevelEnum;
import data.enums.MediaManagerStatusEnum;
import data.enums.OffOnEnum;
import data.enums.SSIMessagesEnum;
import data.enums.VMEmailModeEnum;
import data.enums.VRLStorageStatusEnum;
import data.enums.VoiceMailTypeEnum;

import java.util.logging.Logger;

/**
 * This class implements characteristics of data object VoiceMailInfo.
 * <p>System-wide voicemail system information.
 */

public class VoiceMailInfo extends DataObject {
  // properties that are in superclass:
  // int index
  private static final long serialVersionUID = 1L;
  /**
   * Static, so all instances share one logger; the transient modifier has no effect on a static
   * field, which is never serialized with an instance.
   */
  public static transient Logger logger = Logger.getLogger(VoiceMailInfo.class.getName());

  // property id's
  public static final int ID_VOICE_MAIL_TYPE = 0;
  /**
   * These ids, starting with ID_VOICE_MAIL_TYPE at 0, are the fieldid values that decodeFields
   * switches on; a value without a case there is logged and rejected with SSACommException(13).
   */
  public static final int ID_MAILBOXES = 1;
  public static final int ID_ACTIVE_VOICE_MAIL_PORTS = 2;
  public static final int ID_VOICEMAIL_EVENT = 3;
  public static final int ID_STORAGE_SPACE_USED = 4;
  public static final int ID_STORAGE_SPACE_ALARM = 5;
  public static final int ID_VM_LINK_INFO = 6;
  public static final int ID_SMTP_LINK_INFO = 7;
  public static final int ID_EMBEDDED_SERVICES_INFO = 8;
  public static final int ID_SERVER_STATUS = 9;
  public static final int ID_ACTIVATE_SERVER = 10;
  public static final int ID_MWI_LINES = 11;
  public static final int ID_EVM_COMMAND = 12;
  public static final int ID_EVM_DEBUG_LEVEL = 13;
  public static final int ID_USAGE_INFO = 14;
  public static final int ID_MEDIA_MANAGER_STATUS = 15;
  public static final int ID_MEDIA_MANAGER_ALARM = 16;
  public static final int ID_VRL_STORAGE_STATUS = 17;
  public static final int ID_VRL_STORAGE_ALARM = 18;
  public static final int ID_MM_STORAGE_ALARM = 19;

  // property members (except scalar properties in DataObject superclass)
  //
  // scalar property: VoiceMailType
  /**
   * The type of the voicemail system.
   */
  protected VoiceMailTypeEnum voiceMailType = null;
  // list property: Mailboxes
  /**
   * The list of mailboxes supported by the server.
   */
  protected MailboxesList mailboxes = null;
  // list property: ActiveVoiceMailPorts
  /**
   * The list of calls with active voicemail ports, if any.
   */
  protected ActiveVoiceMailPortsList activeVoiceMailPorts = null;
  // scalar property: VoicemailEvent
  /**
   * An event posted by the voicemail server when it needs to inform
   * applications of an external event.
   */
  protected VoicemailEvent voicemailEvent = null;
  // scalar property: StorageSpaceUsed
  /**
   * The amount of storage space currently used for voice mail.
   */
  protected Cardinal storageSpaceUsed = null;
  // scalar property: StorageSpaceAlarm
  /**
   * An alarm about the storage space utilization.
   */
  protected Alarm.StorageAlarm storageSpaceAlarm = null;
  // scalar property: VMLinkInfo
  /**
   * Information about the status of the link with the voice mail server.
   */
  protected UpdownHistory vMLinkInfo = null;
  // scalar property: SMTPLinkInfo
  /**
   * Information about the status of the SMTP link.
   */
  protected UpdownHistory smtpLinkInfo = null;
  // scalar property: EmbeddedInfo
  /**
   * Embadded Voice Mail serve information.
   */
  protected EmbeddedServicesInfo embeddedInfo = null;
  // scalar property: ServerStatus
  /**
   * Voicemail server status.
   */
  protected ActiveStatusEnum serverStatus = null;
  // scalar property: ActivateServer
  /**
   * Command allowing to bring the voicemail server into Active state.
   */
  protected Command activateServer = null;
  // list property: MWILines
  /**
   * List of lines allocated to the embedded voicemail system.
   */
  protected MWILinesList mwiLines = null;
  // scalar property: EVMCommand
  /**
   * Command for the embedded Voicemail server.
   */
  protected CardinalCommand evmCommand = null;
  // scalar property: EVMDebugLevel
  /**
   * The debug level to be used by the embedded Voicemail system.
   */
  protected EmbeddedVoicemailDebugLevelEnum evmDebugLevel = null;
  // scalar property: UsageInfo
  protected SystemUsage usageInfo = null;
  // scalar property: MediaManagerStatus
  /**
   * Status of the Media Manager server.
   */
  protected MediaManagerStatusEnum mediaManagerStatus = null;
  // scalar property: MediaManagerAlarms
  /**
   * Alarms on the Media Manager Service.
   */
  protected Alarm.MediaManagerAlarm mediaManagerAlarm = null;
  // scalar property: VRLStorageStatus
  /**
   * Indicates if the Vendor-Restricted Line feature is in use.
   */
  protected VRLStorageStatusEnum vrlStorageStatus = null;
  // scalar property: VRLStorageAlarm
  /**
   * Alarm on the Vendor-Restricted Line feature resource.
   */
  protected Alarm.VRLStorageAlarm vrlStorageAlarm = null;
  // scalar property: MMStorageSpaceAlarm
  /**
   * This property provides information to indicate the state of the Storage
   * Space Alarm on the Media Manager Server.
   */
  protected Alarm.MediaManagerStorageAlarm mediaManagerStorageAlarm = null;
  // nested classes

  /**
   * List of mailboxes.
   */
  public static class MailboxesList extends SortedDataObjectList {
    /**
     * Fixed stream id so serialized lists of this class stay readable while the class shape is
     * unchanged.
     */
    private static final long serialVersionUID = -6534234123657741292L;
    public static transient Logger logger = Logger.getLogger(MailboxesList.class.getName());

    /**
     * The cast assumes every element was added by decodeFields below, which only ever names
     * VoiceMailBoxInfo as the element class; any other element type stored under id would raise
     * ClassCastException here.
     */
    public VoiceMailBoxInfo getElement(int id) {
      return (VoiceMailBoxInfo)super.get(id);
    }

    /**
     * Joins each element's own toString with a newline between entries and none after the last, in
     * the order values() yields them; an empty list gives "". For two mailboxes at indices 1 and 2
     * the result is "Index: 1, ..." and "Index: 2, ..." on two lines.
     */
    public String toString() {
      StringBuffer textBuffer = new StringBuffer("");
      if(!isEmpty()) {
        Object [] elements = values().toArray();
        for (int k = 0; k < elements.length; k++) {
          VoiceMailBoxInfo element = (VoiceMailBoxInfo)elements[k];
          textBuffer.append(element.toString());
          if (k < elements.length - 1)
            textBuffer.append("\n");
        }
      }
      // Each call logs the whole text at fine level, so nesting this list inside a parent's
      // toString logs it once here and again inside the parent's text.
      logger.fine(textBuffer.toString());
      return textBuffer.toString();
    }

    /**
     * Unlike the object decoders, the Cardinal here is the element index inside the list, not a
     * field id; a get-ref-object message returns a reference for that index, and anything else
     * creates or updates the element at that index and returns null.
     */
    public DataObjectInterface decodeFields(
      SSIStream stream,
      SSIMessagesEnum message, Cardinal index)
      throws SSACommException, InterruptedException {
        try {
          if (message.isGetRefObject())
            return decodeGetRefObjectMessage(stream, index.getIntValue());
          else {
            // The class name tells decodeListField which element type to create for a new index; a
            // CreateObjectException from that step is mapped to code 2 below.
            decodeListField(stream, message, VoiceMailBoxInfo.class.getName(), index.getIntValue());
          }
        } catch (MessageFormatException ex) {
          // A malformed message is logged with the index and surfaces as SSACommException(13), the
          // same code the object decoders use for malformed fields.
          logger.warning("Index: " + index.getIntValue()+ " " + ex.getMessage());
          throw new SSACommException(13);
        } catch (CreateObjectException ex) {
          // Failure to create the element object is logged as severe and rethrown as
          // SSACommException(2), so callers see only the communication exception type.
          logger.severe("Index: " + index.getIntValue() + " " + ex.getMessage());
          throw new SSACommException(2);
        }
      // Null tells the caller there is no reference object to return; the data was stored in the
      // list itself.
      return null;
    }
  } // MailboxesList

  /**
   * Information about individual mailbox.
   */
  public static class VoiceMailBoxInfo extends DataObject {
    /**
     * Each class in this file keeps its own serialVersionUID of its own.
     */
    private static final long serialVersionUID = 1L;
    public static transient Logger logger = Logger.getLogger(VoiceMailBoxInfo.class.getName());

    // property ID's
    public static final int ID_VOICE_MAIL_BOX_INFO = 0;
    // property members
    protected VoiceMailBox voiceMailBoxInfo = null;

    // Empty constructor
    public VoiceMailBoxInfo() {
      // No-arg constructor, so the object can be created before its index is known, for example
      // when a list creates it by class name.
      super();
    }

    /**
     * The id becomes the index that toString prints first.
     */
    public VoiceMailBoxInfo(int id) {
      super(id);
    }

    /**
     * Null until a message carrying ID_VOICE_MAIL_BOX_INFO has been decoded for this entry.
     */
    public VoiceMailBox getVoiceMailBoxInfo() {
      return voiceMailBoxInfo;
    }

    /**
     * Prints the index alone when no mailbox data has arrived yet; otherwise the mailbox text is
     * wrapped in parentheses after it.
     */
    public String toString() {
      String textBuffer = "Index: " + getIndex();
      if (voiceMailBoxInfo != null)
        textBuffer += ", VoiceMailBoxInfo: (" +
        voiceMailBoxInfo.toString() + ")";
      logger.fine(textBuffer);
      return textBuffer;
    }

    /**
     * Only one field id, 0, is accepted; a get-ref-object message returns a reference to the
     * current mailbox, and any other message updates it.
     */
    public DataObjectInterface decodeFields(
      SSIStream stream,
      SSIMessagesEnum message,
      Cardinal fieldid)
      throws SSACommException, InterruptedException {
        try {
          switch (fieldid.getIntValue()) {
          case ID_VOICE_MAIL_BOX_INFO: {
            // A get-ref-object message returns straight from the switch, so the break below is
            // reached only on the update path.
            if (message.isGetRefObject())
              return decodeGetRefObjectMessage(stream, voiceMailBoxInfo);
            else {
              // The current voiceMailBoxInfo is passed in so an existing object can be updated
              // rather than replaced; when it is null, the class name lets the helper create a new
              // VoiceMailBox.
              voiceMailBoxInfo = (VoiceMailBox)decodeEmbeddedObjectField(stream,message,voiceMailBoxInfo,VoiceMailBox.class.getName());
              break;
            }
          }
          // Any id other than 0 is logged with its value and rejected; being thrown inside the
          // try, this SSACommException bypasses the catch clauses, which handle other exception
          // types only.
          default: {
            logger.warning("Unknwon field: " + fieldid);
            throw new SSACommException(13);
          }
          }
        } catch (MessageFormatException ex) {
          // getFieldIDName turns the numeric id into a name for the log line; the exception code
          // matches the one used for unknown ids.
          logger.warning("Field: " + getFieldIDName(fieldid.getIntValue()) +
            " " + ex.getMessage());
          throw new SSACommException(13);
        } catch (CreateObjectException ex) {
          logger.severe("Field: " + getFieldIDName(fieldid.getIntValue()) +
            " " + ex.getMessage());
          throw new SSACommException(2);
        }
        // Reached only after a successful update; null means no reference object is returned.
        return null;
      }

    } // VoiceMailBoxInfo

    /**
     * This class implements characteristics of nested object VoiceMailBox, which
     * represents information about individual mailbox.
     */
    public static class VoiceMailBox extends DataObject {
      /**
       * Holds the decoded properties of a single mailbox; each property is filled independently by
       * decodeFields, so any subset may be present at a time.
       */
      private static final long serialVersionUID = 1L;
      /**
       * Logs under this nested class's own name, separate from the outer VoiceMailInfo logger.
       */
      public static transient Logger logger = Logger.getLogger(VoiceMailBox.class.getName());

      // property ID's
      public static final int ID_NAME = 0;
      /**
       * These ids, from ID_NAME at 0 to ID_LAST_ACCESS_TIME at 9, are the only field ids
       * decodeFields accepts for a mailbox.
       */
      public static final int ID_ENABLED = 1;
      public static final int ID_BROADCAST = 2;
      public static final int ID_EMAIL_MODE = 3;
      public static final int ID_EMAIL_ADDRESS = 4;
      public static final int ID_EMAIL_READING = 5;
      public static final int ID_NUMBER_NEW_MESSAGES = 6;
      public static final int ID_NUMBER_SAVED_MESSAGES = 7;
      public static final int ID_NUMBER_OLD_MESSAGES = 8;
      public static final int ID_LAST_ACCESS_TIME = 9;

      // property members
      //
      // scalar property: Name
      /**
       * The name of the voice mail box.
       */
      protected SSIString name = null;
      // scalar property: Enabled
      /**
       * The Enabled flag indicates whether the voicemail service is enabled
       * (''TRUE'') or disabled (''FALSE'') on the mailbox.
       */
      protected boolean enabled = false;
      // scalar property: Broadcast
      /**
       * The Broadcast flag indicates whether messages may be broadcasted to a
       * user or other applications. When set to ''ON'', broadcasting is
       * allowed.
       */
      protected OffOnEnum broadcast = null;
      /**
       * The Email Mode flag indicates how Email is bound to a user.
       */
      // scalar property: EmailMode
      protected VMEmailModeEnum emailMode = null;
      // scalar property: EmailAddress
      /**
       * Email address associated to the mailbox.
       */
      protected SSIString emailAddress = null;
      // scalar property: EmailReading
      /**
       * The EmailReading flag indicates whether emails are read to the user
       * (''TRUE'') when contacting the voice server, or not (''FALSE'').
       */
      protected boolean emailReading = false;
      // scalar property: NumberNewMessages
      /**
       * Number of new voice messages in the mailbox.
       */
      protected Cardinal numberNewMessages = null;
      // scalar property: NumberSavedMessages
      /**
       * Number of previously-read messages in the mailbox (saved messages).
       */
      protected Cardinal numberSavedMessages = null;
      // scalar property: NumberOldMessages
      /**
       * Number of already listened-to messages in the mailbox.
       */
      protected Cardinal numberOldMessages = null;
      // scalar property: LastAccessTime
      /**
       * Date and time when the mailbox was last accessed by the owner to read or
       * write messages.
       */
      protected AbsoluteTime lastAccessTime = null;

      // Empty constructor
      public VoiceMailBox() {
        // No-arg constructor used when the object is created by class name during decoding of the
        // parent entry.
        super();
      }

      /**
       * The id becomes this mailbox's index as printed by toString.
       */
      public VoiceMailBox(int id) {
        super(id);
      }

      /**
       * Null until the broadcast field has been decoded.
       */
      public OffOnEnum getBroadcast() {
        return broadcast;
      }

      /**
       * Null until the email address field has been decoded; the helper decides what an absent
       * value in the stream yields.
       */
      public SSIString getEmailAddress() {
        return emailAddress;
      }

      public VMEmailModeEnum getEmailMode() {
        return emailMode;
      }

      /**
       * Primitive flag, so before decoding it reads false rather than null and cannot be told
       * apart from a decoded false.
       */
      public boolean isEmailReading() {
        return emailReading;
      }

      /**
       * Same default rule as isEmailReading: false both before decoding and after a decoded false.
       */
      public boolean isEnabled() {
        return enabled;
      }

      /**
       * Null until the last access time field has been decoded.
       */
      public AbsoluteTime getLastAccessTime() {
        return lastAccessTime;
      }

      public SSIString getName() {
        return name;
      }

      /**
       * Each message counter stays null until its own field id has been decoded, independently of
       * the other two counters.
       */
      public Cardinal getNumberNewMessages() {
        return numberNewMessages;
      }

      public Cardinal getNumberOldMessages() {
        return numberOldMessages;
      }

      public Cardinal getNumberSavedMessages() {
        return numberSavedMessages;
      }

      /**
       * Object fields are added only when set, but both boolean flags are always printed, so a
       * fresh mailbox at index 3 reads "Index: 3, Enabled: false, EmailReading: false".
       */
      public String toString() {
        String textBuffer = "Index: " + getIndex();
        if (name != null)
          textBuffer += ", Name: " + name.toString();
        textBuffer += ", Enabled: " + Boolean.toString(enabled);
        if (broadcast != null)
          textBuffer += ", Broadcast: " + broadcast.toString();
        if (emailMode != null)
          textBuffer += ", EmailMode: " + emailMode.toString();
        if (emailAddress != null)
          textBuffer += ", EmailAddress: " + emailAddress.toString();
        textBuffer += ", EmailReading: " + Boolean.toString(emailReading);
        if (numberNewMessages != null)
          textBuffer += ", NumberNewMessages: " + numberNewMessages.toString();
        if (numberSavedMessages != null)
          textBuffer += ", NumberSavedMessages: " + numberSavedMessages.toString();
        if (numberOldMessages != null)
          textBuffer += ", NumberOldMessages: " + numberOldMessages.toString();
        if (lastAccessTime != null)
          textBuffer += ", LastAccessTime: " + lastAccessTime.toString();
        logger.fine(textBuffer);
        return textBuffer;
      }

      /**
       * Dispatches on fieldid and overwrites exactly one member per call; no case returns early,
       * so the method returns null whenever it does not throw.
       */
      public DataObjectInterface decodeFields(
        SSIStream stream,
        SSIMessagesEnum message,
        Cardinal fieldid)
        throws SSACommException, InterruptedException {
          try {
            switch (fieldid.getIntValue()) {
            case ID_NAME: {
              // Each decode replaces the previous value, so a later message for the same field
              // wins.
              name = decodeSSIStringField(stream, message);
              break;
            }
            // Stored in a primitive, so the decoded value is the only state and no null marks it
            // as unset.
            case ID_ENABLED: {
              enabled = decodeBooleanField(stream, message);
              break;
            }
            case ID_BROADCAST: {
              // The enum class name tells decodeEnumField which enum type to build from the stream
              // value; the cast relies on it returning that type.
              broadcast = (OffOnEnum)decodeEnumField(stream, message, OffOnEnum.class.getName());
              break;
            }
            case ID_EMAIL_MODE: {
              emailMode = (VMEmailModeEnum)decodeEnumField(stream, message, VMEmailModeEnum.class.getName());
              break;
            }
            case ID_EMAIL_ADDRESS: {
              emailAddress = decodeSSIStringField(stream, message);
              break;
            }
            case ID_EMAIL_READING: {
              emailReading = decodeBooleanField(stream, message);
              break;
            }
            case ID_NUMBER_NEW_MESSAGES: {
              // The three counters share one decoder and differ only in which member receives the
              // result.
              numberNewMessages = decodeCardinalField(stream, message);
              break;
            }
            case ID_NUMBER_SAVED_MESSAGES: {
              numberSavedMessages = decodeCardinalField(stream, message);
              break;
            }
            case ID_NUMBER_OLD_MESSAGES: {
              numberOldMessages = decodeCardinalField(stream, message);
              break;
            }
            case ID_LAST_ACCESS_TIME: {
              // Decoded as an AbsoluteTime and stored as is; toString shows it in that type's own
              // format.
              lastAccessTime = decodeAbsoluteTimeField(stream, message);
              break;
            }
            // An id outside 0 to 9 is logged and rejected, and because it is thrown inside the try
            // it is not caught by the handlers below.
            default: {
              logger.warning("Unknwon field: " + fieldid);
              throw new SSACommException(13);
            }
            }
          } catch (MessageFormatException ex) {
            // Malformed data for a known field is logged with the field's name and rethrown with
            // the same code as an unknown field.
            logger.warning("Field: " + getFieldIDName(fieldid.getIntValue()) +
              " " + ex.getMessage());
            throw new SSACommException(13);
          } catch (CreateObjectException ex) {
            // Object creation failure is logged as severe and mapped to code 2, matching the other
            // decoders in this file.
            logger.severe("Field: " + getFieldIDName(fieldid.getIntValue()) +
              " " + ex.getMessage());
            throw new SSACommException(2);
          }

          return null;
        }

      } // VoiceMailBox

  /**
   * The list of calls on which voice mail ports are being used.
   */
  public static class ActiveVoiceMailPortsList extends SortedDataObjectList {
    /**
     * Own serialization id for this list class.
     */
    private static final long serialVersionUID = 7294959506922165087L;
    public static transient Logger logger = Logger.getLogger(ActiveVoiceMailPortsList.class.getName());

    /**
     * The cast relies on decodeFields naming ActiveVoiceMailPort as the only element class.
     */
    public ActiveVoiceMailPort getElement(int id) {
      return (ActiveVoiceMailPort)super.get(id);
    }

    /**
     * Same layout as the mailbox list: entries separated by newlines with none after the last, and
     * "" when the list is empty.
     */
    public String toString() {
      StringBuffer textBuffer = new StringBuffer("");
      if(!isEmpty()) {
        Object [] elements = values().toArray();
        for (int k = 0; k < elements.length; k++) {
          ActiveVoiceMailPort element = (ActiveVoiceMailPort)elements[k];
          textBuffer.append(element.toString());
          if (k < elements.length - 1)
            textBuffer.append("\n");
        }
      }
      logger.fine(textBuffer.toString());
      return textBuffer.toString();
    }

    /**
     * The Cardinal is the port entry's index within the list; a get-ref-object message returns a
     * reference for it, any other message updates or creates that entry.
     */
    public DataObjectInterface decodeFields(
      SSIStream stream,
      SSIMessagesEnum message, Cardinal index)
      throws SSACommException, InterruptedException {
        try {
          if (message.isGetRefObject())
            return decodeGetRefObjectMessage(stream, index.getIntValue());
          else {
            // The class name lets the list create an ActiveVoiceMailPort when the index is new.
            decodeListField(stream, message, ActiveVoiceMailPort.class.getName(), index.getIntValue());
          }
        } catch (MessageFormatException ex) {
          // Errors are mapped to codes 13 and 2 in the same way as in the mailbox list.
          logger.warning("Index: " + index.getIntValue()+ " " + ex.getMessage());
          throw new SSACommException(13);
        } catch (CreateObjectException ex) {
          logger.severe("Index: " + index.getIntValue() + " " + ex.getMessage());
          throw new SSACommException(2);
        }
      return null;
    }
  } // ActiveVoiceMailPortsList

  /**
   * One active port entry, carrying only an identifier reference to a call.
   */
  public static class ActiveVoiceMailPort extends DataObject {
    private static final long serialVersionUID = 1L;
    public static transient Logger logger = Logger.getLogger(ActiveVoiceMailPort.class.getName());

    // property ID's
    public static final int ID_CALL = 0;
    // property members
    protected Identifier call = null;

    // Empty constructor
    public ActiveVoiceMailPort() {
      super();
    }

    public ActiveVoiceMailPort(int id) {
      super(id);
    }

    /**
     * Null until the call field has been decoded.
     */
    public Identifier getCall() {
      return call;
    }

    /**
     * Prints the index, then the call identifier once it is known.
     */
    public String toString() {
      String textBuffer = "Index: " + getIndex();
      if (call != null)
        textBuffer += ", Call: " + call.toString();
      logger.fine(textBuffer);
      return textBuffer;
    }

    /**
     * Accepts only field id 0; unlike the other decoders, this one has no CreateObjectException
     * handler, since decodeRefField does not declare that exception.
     */
    public DataObjectInterface decodeFields(
      SSIStream stream,
      SSIMessagesEnum message,
      Cardinal fieldid)
      throws SSACommException, InterruptedException {
        try {
          switch (fieldid.getIntValue()) {
          case ID_CALL: {
            // The current identifier is passed in, so the helper may update or replace it; the
            // result is always stored back into call.
            call = decodeRefField(stream, message, call);
            break;
          }
          // Any other field id is logged and rejected with code 13.
          default: {
            logger.warning("Unknwon field: " + fieldid);
            throw new SSACommException(13);
          }
          }
        } catch (MessageFormatException ex) {
          // A malformed reference is logged by field name and mapped to code 13.
          logger.warning("Field: " + getFieldIDName(fieldid.getIntValue()) +
            " " + ex.getMessage());
          throw new SSACommException(13);
        }
        return null;
      }

    } // ActiveVoiceMailPort

  /**
   * This class implements properties of data object VoicemailEvent.
   * <p>An event posted by the voicemail server when it needs to inform
   * applications of an external event.
   */
  public static class VoicemailEvent extends DataObject {
    /**
     * Own serialization id for the voicemail event object.
     */
    private static final long serialVersionUID = 1L;
    public static transient Logger logger = Logger.getLogger(VoicemailEvent.class.getName());

    // property ID's
    public static final int ID_NUMBER = 0;
    // property members
    //
    // scalar property: Number
    /**
     * A keypad sequence corresponding to a voicemail event.
     */
    protected KeypadSequence number = null;

    // Empty constructor
    public VoicemailEvent() {
      // No-arg constructor used when the parent creates the event by class name.
      super();
    }

    public VoicemailEvent(int id) {
      super(id);
    }

    /**
     * Null until an event field has been decoded.
     */
    public KeypadSequence getNumber() {
      return number;
    }

    /**
     * Shows the keypad sequence only once it is set.
     */
    public String toString() {
      String textBuffer = "Index: " + getIndex();
      if (number != null)
        textBuffer += ", Number: " + number.toString();
      logger.fine(textBuffer);
      return textBuffer;
    }

    /**
     * Accepts only field id 0, which fills number from a keypad sequence in the stream.
     */
    public DataObjectInterface decodeFields(
      SSIStream stream,
      SSIMessagesEnum message,
      Cardinal fieldid)
      throws SSACommException, InterruptedException {
        try {
          switch (fieldid.getIntValue()) {
          case ID_NUMBER: {
            // Each new event replaces the previous sequence, so only the latest one is kept.
            number = decodeKeypadSequenceField(stream, message);
            break;
          }
          // Unknown ids are logged and rejected with code 13, outside the catch handlers.
          default: {
            logger.warning("Unknwon field: " + fieldid);
            throw new SSACommException(13);
          }
          }
        } catch (MessageFormatException ex) {
          // Malformed data is logged with the field name and mapped to code 13; no object creation
          // happens here, so there is no code 2 path.
          logger.warning("Field: " + getFieldIDName(fieldid.getIntValue()) +
            " " + ex.getMessage());
          throw new SSACommException(13);
        }
        return null;
      }

    } // VoicemailEvent

  /**
   * This class implements properties of data object EmbeddedServicesInfo.
   * <p>Embadded voice mail serve information.
   */
  public static class EmbeddedServicesInfo extends DataObject {
    /**
     * Declares no constructors, so only the implicit no-arg one exists; the object cannot be given
     * an index at creation.
     */
    private static final long serialVersionUID = 1L;
    public static transient Logger logger = Logger.getLogger(ActiveVoiceMailPort.class.getName());

    // property ID's
    public static final int ID_SERVER_STATUS = 0;
    /**
     * The two ids accepted by decodeFields here, status at 0 and active ports at 1, are separate
     * from the outer class's ids of the same names.
     */
    public static final int ID_ACTIVE_PORTS = 1;
    // property members
    //
    // scalar property: ServerStatus
    /**
     * The current status of the voicemail server.
     */
    protected ActiveStatusEnum serverStatus = null;
    // list property: ActivePorts
    /**
     * Voice ports that are currently active.
     */
    protected ActiveVoiceMailPortsList activePorts = null;

    /**
     * Null until the active ports list has been decoded at least once.
     */
    public ActiveVoiceMailPortsList getActivePorts() {
      return activePorts;
    }

    /**
     * Null until the status field has been decoded.
     */
    public ActiveStatusEnum getServerStatus() {
      return serverStatus;
    }

    /**
     * The ports list is placed in parentheses and followed by a newline, so a multi-line list
     * stays grouped in the parent's output.
     */
    public String toString() {
      String textBuffer = "Index: " + getIndex();
      if (serverStatus != null)
        textBuffer += ", ServerStatus: " + serverStatus.toString();
      if (activePorts != null)
        textBuffer += ", ActivePorts: (" +
        activePorts.toString() + ")\n";
      logger.fine(textBuffer);
      return textBuffer;
    }

    /**
     * Fills either the status or the active ports list; only the list field can return a reference
     * object, for a get-ref-object message.
     */
    public DataObjectInterface decodeFields(
      SSIStream stream,
      SSIMessagesEnum message,
      Cardinal fieldid)
      throws SSACommException, InterruptedException {
        try {
          switch (fieldid.getIntValue()) {
          case ID_SERVER_STATUS: {
            // The enum class name selects the enum type the helper builds.
            serverStatus = (ActiveStatusEnum)decodeEnumField(stream, message, ActiveStatusEnum.class.getName());
            break;
          }
          case ID_ACTIVE_PORTS: {
            // A get-ref-object message returns at once, leaving activePorts untouched.
            if (message.isGetRefObject())
              return decodeGetRefObjectMessage(stream, activePorts);
            else {
              // Passing the current list lets later messages add to or update the same list; when
              // it is null, the class name lets the helper create a new one.
              activePorts = (ActiveVoiceMailPortsList)decodeListField(stream,message,activePorts,ActiveVoiceMailPortsList.class.getName());
              break;
            }
          }
          // Any id other than 0 or 1 is logged and rejected with code 13.
          default: {
            logger.warning("Unknwon field: " + fieldid);
            throw new SSACommException(13);
          }
          }
        } catch (MessageFormatException ex) {
          // Errors are mapped to codes 13 and 2 as in the other decoders.
          logger.warning("Field: " + getFieldIDName(fieldid.getIntValue()) +
            " " + ex.getMessage());
          throw new SSACommException(13);
        } catch (CreateObjectException ex) {
          logger.severe("Field: " + getFieldIDName(fieldid.getIntValue()) +
            " " + ex.getMessage());
          throw new SSACommException(2);
        }
        return null;
      }

    } // EmbeddedServicesInfo

  /**
   * List of lines with MWI service.
   */
  public static class MWILinesList extends SortedDataObjectList {
    /**
     * Serialization id for the MWI lines list.
     */
    private static final long serialVersionUID = 7294959506922165087L;
    public static transient Logger logger = Logger.getLogger(MWILinesList.class.getName());

    /**
     * The cast relies on decodeFields naming MWILine as the only element class.
     */
    public MWILine getElement(int id) {
      return (MWILine)super.get(id);
    }

    /**
     * Entries are joined with newlines and no trailing one; an empty list gives "".
     */
    public String toString() {
      StringBuffer textBuffer = new StringBuffer("");
      if(!isEmpty()) {
        Object [] elements = values().toArray();
        for (int k = 0; k < elements.length; k++) {
          MWILine element = (MWILine)elements[k];
          textBuffer.append(element.toString());
          if (k < elements.length - 1)
            textBuffer.append("\n");
        }
      }
      logger.fine(textBuffer.toString());
      return textBuffer.toString();
    }

    /**
     * The Cardinal is the line entry's index; a get-ref-object message returns a reference, any
     * other message updates or creates the entry.
     */
    public DataObjectInterface decodeFields(
      SSIStream stream,
      SSIMessagesEnum message, Cardinal index)
      throws SSACommException, InterruptedException {
        try {
          if (message.isGetRefObject())
            return decodeGetRefObjectMessage(stream, index.getIntValue());
          else {
            // The class name lets the list create an MWILine for a new index.
            decodeListField(stream, message, MWILine.class.getName(), index.getIntValue());
          }
        } catch (MessageFormatException ex) {
          // Same error mapping as the other lists: code 13 for malformed data, code 2 for creation
          // failure.
          logger.warning("Index: " + index.getIntValue()+ " " + ex.getMessage());
          throw new SSACommException(13);
        } catch (CreateObjectException ex) {
          logger.severe("Index: " + index.getIntValue() + " " + ex.getMessage());
          throw new SSACommException(2);
        }
      return null;
    }
  } // MWILinesList

  /**
   * One MWI line entry holding an identifier reference to a line.
   */
  public static class MWILine extends DataObject {
    private static final long serialVersionUID = 1L;
    public static transient Logger logger = Logger.getLogger(MWILine.class.getName());

    // property ID's
    public static final int ID_LINE = 0;
    // property members
    protected Identifier line = null;

    // Empty constructor
    public MWILine() {
      // No-arg constructor used when the list creates the entry by class name.
      super();
    }

    public MWILine(int id) {
      super(id);
    }

    /**
     * Null until the line field has been decoded.
     */
    public Identifier getLine() {
      return line;
    }

    /**
     * Prints the index, then the line identifier once it is set.
     */
    public String toString() {
      String textBuffer = "Index: " + getIndex();
      if (line != null)
        textBuffer += ", Line: " + line.toString();
      logger.fine(textBuffer);
      return textBuffer;
    }

    /**
     * Accepts only field id 0; as with ActiveVoiceMailPort, only MessageFormatException is
     * translated.
     */
    public DataObjectInterface decodeFields(
      SSIStream stream,
      SSIMessagesEnum message,
      Cardinal fieldid)
      throws SSACommException, InterruptedException {
        try {
          switch (fieldid.getIntValue()) {
          case ID_LINE: {
            // The existing identifier is passed in and the result always replaces it.
            line = decodeRefField(stream, message, line);
            break;
          }
          // Other ids are logged and rejected with code 13.
          default: {
            logger.warning("Unknwon field: " + fieldid);
            throw new SSACommException(13);
          }
          }
        } catch (MessageFormatException ex) {
          // Malformed data is logged by field name and mapped to code 13.
          logger.warning("Field: " + getFieldIDName(fieldid.getIntValue()) +
            " " + ex.getMessage());
          throw new SSACommException(13);
        }
        return null;
      }

    } // MWILine

  // Empty constructor
  public VoiceMailInfo() { super(); }

  /**
   * The id becomes the index printed first by toString.
   */
  public VoiceMailInfo(int id) { super(id); }

  /**
   * Null until ID_ACTIVE_VOICE_MAIL_PORTS has been decoded; the list returned is the live member,
   * so decoding changes what the caller sees.
   */
  public ActiveVoiceMailPortsList getActiveVoiceMailPorts() {
    return activeVoiceMailPorts;
  }

  /**
   * Returns the live list that later mailbox messages update.
   */
  public MailboxesList getMailboxes() {
    return mailboxes;
  }

  /**
   * Replaces the list outright; later ID_MAILBOXES messages then pass this new list to
   * decodeListField as the one to update.
   */
  public void setMailboxes(MailboxesList mailboxes) {
    this.mailboxes = mailboxes;
  }
  
  /**
   * Null until the storage alarm field has been decoded.
   */
  public Alarm.StorageAlarm getStorageSpaceAlarm() {
    return storageSpaceAlarm;
  }

  /**
   * Null until the storage used field has been decoded.
   */
  public Cardinal getStorageSpaceUsed() {
    return storageSpaceUsed;
  }
  
  /**
   * Link history for the voicemail server link, null until decoded.
   */
  public UpdownHistory getVMLinkInfo() {
    return vMLinkInfo;
  }

  /**
   * Holds only the most recent event decoded.
   */
  public VoicemailEvent getVoicemailEvent() {
    return voicemailEvent;
  }

  public VoiceMailTypeEnum getVoiceMailType() {
    return voiceMailType;
  }

  /**
   * Link history for the SMTP link, stored separately from the voicemail server link.
   */
  public UpdownHistory getSMTPLinkInfo() {
    return smtpLinkInfo;
  }

  /**
   * Returns the member decoded from ID_EMBEDDED_SERVICES_INFO.
   */
  public EmbeddedServicesInfo getEmbeddedServices() {
    return embeddedInfo;
  }
  
  /**
   * Status decoded from the outer ID_SERVER_STATUS, separate from the status held inside
   * EmbeddedServicesInfo.
   */
  public ActiveStatusEnum getServerStatus() {
    return serverStatus;
  }
  
  /**
   * Null until the activate server command has been decoded.
   */
  public Command getActivateServer() {
    return activateServer;
  }

  /**
   * Returns the live list of MWI lines.
   */
  public MWILinesList getMWILines() {
    return mwiLines; 
  }
  
  /**
   * The member is declared as CardinalCommand but is returned as Command.
   */
  public Command getEVMCommand() {
    return evmCommand;
  }
  
  /**
   * Null until the debug level field has been decoded.
   */
  public EmbeddedVoicemailDebugLevelEnum getEVMDebugLevel() {
    return evmDebugLevel;
  }
  
  /**
   * Null until the usage info field has been decoded.
   */
  public SystemUsage getUsageInfo() {
    return usageInfo;
  }
  
  /**
   * Null until the media manager status field has been decoded.
   */
  public MediaManagerStatusEnum getMediaManagerStatus() {
    return mediaManagerStatus;
  }
  
  /**
   * Null until the media manager alarm has been decoded.
   */
  public Alarm.MediaManagerAlarm getMediaManagerAlarm() {
    return mediaManagerAlarm;
  }
  
  /**
   * Null until the VRL storage status has been decoded.
   */
  public VRLStorageStatusEnum getVRLStorageStatus() {
    return vrlStorageStatus;
  }

  /**
   * Null until the VRL storage alarm has been decoded.
   */
  public Alarm.VRLStorageAlarm getVRLStorageAlarm() {
    return vrlStorageAlarm;
  }
  
  /**
   * Filled from ID_MM_STORAGE_ALARM.
   */
  public Alarm.MediaManagerStorageAlarm getMediaManagerStorageAlarm() {
    return mediaManagerStorageAlarm;
  }
  
  /**
   * True only when a type has been decoded and it equals one of 7, 8, 10 or 13; a null type,
   * before any decode, gives false.
   */
  public boolean isVoicemailOverSIP() {
    if (voiceMailType != null &&
      (voiceMailType.equals(7) ||
       voiceMailType.equals(8) ||
       voiceMailType.equals(10) ||
       voiceMailType.equals(13))) 
      return true;
    return false;
  }

  /**
   * True only when the decoded type equals 11; false while the type is still null.
   */
  public boolean isAnalogTrunkVoicemail() {
    if (voiceMailType != null &&
      voiceMailType.equals(11)) 
      return true;
    return false;
  }

  /**
   * Scalars are appended as "Name: value", and objects and lists as "Name: (text)" followed by a
   * newline; with index 2 and only the type set, the result is "Index: 2, VoiceMailType: " plus
   * the enum text.
   */
  public String toString() {
    String textBuffer = "Index: " + getIndex();
    if (voiceMailType != null)
      textBuffer += ", VoiceMailType: " + voiceMailType.toString();
    if (mailboxes != null)
      textBuffer += ", Mailboxes: (" +
      mailboxes.toString() + ")\n";
    if (activeVoiceMailPorts != null)
      textBuffer += ", ActiveVoiceMailPorts: (" +
      activeVoiceMailPorts.toString() + ")\n";
    if (voicemailEvent != null)
      textBuffer += ", VoicemailEvent: (" +
      voicemailEvent.toString() + ")\n";
    if (storageSpaceUsed != null)
      textBuffer += ", StorageSpaceUsed: " + storageSpaceUsed.toString();
    if (storageSpaceAlarm != null)
      textBuffer += ", StorageSpaceAlarm: (" +
      storageSpaceAlarm.toString() + ")\n";
    if (vMLinkInfo != null)
      textBuffer += ", VMLinkInfo: (" +
      vMLinkInfo.toString() + ")\n";
    if (smtpLinkInfo != null)
      textBuffer += ", SMTPLinkInfo: (" +
      smtpLinkInfo.toString() + ")\n";
    if (embeddedInfo != null)
      textBuffer += ", EmbeddedInfo: (" +
      embeddedInfo.toString() + ")\n";
    if (serverStatus != null)
      textBuffer += ", ServerStatus: " + serverStatus.toString();
    if (activateServer != null)
      textBuffer += ", ActivateServer: (" +
      activateServer.toString() + ")\n";
    if (mwiLines != null)
      textBuffer += ", MWILines: (" +
      mwiLines.toString() + ")\n";
    if (evmDebugLevel != null)
      textBuffer += ", EVMDebugLevel: (" +
      evmDebugLevel.toString() + ")\n";
    if (usageInfo != null)
      textBuffer += ", UsageInfo: (" +
      usageInfo.toString() + ")\n";
    if (mediaManagerStatus != null)
      textBuffer += ", MediaManagerStatus: (" +
      mediaManagerStatus.toString() + ")\n";
    if (mediaManagerAlarm != null)
      textBuffer += ", MediaManagerAlarm: (" +
      mediaManagerAlarm.toString() + ")\n";
    if (vrlStorageStatus != null)
      textBuffer += ", VRLStorageStatus: (" +
      vrlStorageStatus.toString() + ")\n";
    if (vrlStorageAlarm  != null)
      textBuffer += ", VRLStorageAlarm: (" +
      vrlStorageAlarm.toString() + ")\n";
    if (mediaManagerStorageAlarm != null)
      textBuffer += ", MediaManagerStorageAlarm: (" +
      mediaManagerStorageAlarm.toString() + ")\n";
    // Logs the whole text at fine level; each nested toString above has already logged its own
    // part.
    logger.fine(textBuffer);
    return textBuffer;
  }

  /**
   * Single entry point for decoding one property of this object: the switch picks the member from
   * fieldid, object-valued cases return a reference for get-ref-object messages, and every
   * successful update returns null.
   */
  public DataObjectInterface decodeFields(
    SSIStream stream,
    SSIMessagesEnum message,
    Cardinal fieldid)
    throws SSACommException, InterruptedException {
      try {
        switch (fieldid.getIntValue()) {
        case ID_VOICE_MAIL_TYPE: {
          // The enum class name tells the helper which enum to build; the result replaces any
          // earlier type and so changes what isVoicemailOverSIP and isAnalogTrunkVoicemail report.
          voiceMailType = (VoiceMailTypeEnum)decodeEnumField(stream, message, VoiceMailTypeEnum.class.getName());
          break;
        }
        case ID_MAILBOXES: {
          // A get-ref-object message returns a reference based on the current list and never
          // reaches the update branch.
          if (message.isGetRefObject())
            return decodeGetRefObjectMessage(stream, mailboxes);
          else {
            // Passing the existing list lets successive messages extend or update it; when it is
            // null, the class name lets the helper create a new MailboxesList.
            mailboxes = (MailboxesList)decodeListField(stream,message,mailboxes,MailboxesList.class.getName());
            break;
          }
        }
        case ID_ACTIVE_VOICE_MAIL_PORTS: {
          if (message.isGetRefObject())
            return decodeGetRefObjectMessage(stream, activeVoiceMailPorts);
          else {
            // Same pattern as mailboxes: the current list is updated, or created when null.
            activeVoiceMailPorts = (ActiveVoiceMailPortsList)decodeListField(stream,message,activeVoiceMailPorts,ActiveVoiceMailPortsList.class.getName());
            break;
          }
        }
        case ID_VOICEMAIL_EVENT: {
          if (message.isGetRefObject())
            return decodeGetRefObjectMessage(stream, voicemailEvent);
          else {
            // The existing event object is passed in, so the helper updates it, or creates a
            // VoicemailEvent when it is null.
            voicemailEvent = (VoicemailEvent)decodeEmbeddedObjectField(stream,message,voicemailEvent,VoicemailEvent.class.getName());
            break;
          }
        }  
        case ID_STORAGE_SPACE_USED: {
          // Plain cardinal value; each message replaces the previous one.
          storageSpaceUsed = decodeCardinalField(stream, message);
          break;
        }
        case ID_STORAGE_SPACE_ALARM: {
          if (message.isGetRefObject())
            return decodeGetRefObjectMessage(stream, storageSpaceAlarm);
          else {
            // The nested Alarm type is named by its class name so the helper can create it when
            // the member is still null.
            storageSpaceAlarm = (Alarm.StorageAlarm)decodeEmbeddedObjectField(stream,message,storageSpaceAlarm,Alarm.StorageAlarm.class.getName());
            break;
          }
        }  
        case ID_VM_LINK_INFO: {
          if (message.isGetRefObject())
            return decodeGetRefObjectMessage(stream, vMLinkInfo);
          else {
            // Both link-info fields use UpdownHistory but are kept in separate members chosen by
            // field id.
            vMLinkInfo = (UpdownHistory)decodeEmbeddedObjectField(stream,message,vMLinkInfo,UpdownHistory.class.getName());
            break;
          }
        }  
        case ID_SMTP_LINK_INFO: {
          if (message.isGetRefObject())
            return decodeGetRefObjectMessage(stream, smtpLinkInfo);
          else {
            smtpLinkInfo = (UpdownHistory)decodeEmbeddedObjectField(stream,message,smtpLinkInfo,UpdownHistory.class.getName());
            break;
          }
        }  
        case ID_EMBEDDED_SERVICES_INFO: {
          if (message.isGetRefObject())
            return decodeGetRefObjectMessage(stream, embeddedInfo);
          else {
            // The embedded services object then decodes its own fields through its own
            // decodeFields.
            embeddedInfo = (EmbeddedServicesInfo)decodeEmbeddedObjectField(stream,message,embeddedInfo,EmbeddedServicesInfo.class.getName());
            break;
          }
        }  
        case ID_SERVER_STATUS: {
          // Replaces the outer server status only; the status inside embeddedInfo is decoded
          // separately.
          serverStatus = (ActiveStatusEnum)decodeEnumField(stream, message, ActiveStatusEnum.class.getName());
          break;
        }
        case ID_ACTIVATE_SERVER: {
          if (message.isGetRefObject())
            return decodeGetRefObjectMessage(stream, activateServer);
          else {
            // The command is decoded with both boolean flags false; the current command is passed
            // in so an existing one can be updated.
            activateServer = decodeCommandField(stream, message, activateServer, Command.class.getName(), false, false);
            break;
          }
        }  
        case ID_MWI_LINES: {
          if (message.isGetRefObject())
            return decodeGetRefObjectMessage(stream, mwiLines);
          else {
            // The current MWI list is updated, or created from the class name when null.
            mwiLines = (MWILinesList)decodeListField(stream, message, mwiLines, MWILinesList.class.getName());
            break;
          }
        }
        case ID_EVM_COMMAND: {
          if (message.isGetRefObject())
            return decodeGetRefObjectMessage(stream, evmCommand);
          else {
            // Decoded by class name as CardinalCommand, and the cast relies on the helper
            // returning that type.
            evmCommand = (CardinalCommand)decodeCommandField(stream, message, evmCommand, CardinalCommand.class.getName(), false, false);
            break;
          }
        }
        case ID_EVM_DEBUG_LEVEL: {
          // The enum class name selects the debug level enum type.
          evmDebugLevel = (EmbeddedVoicemailDebugLevelEnum)decodeEnumField(stream, message, EmbeddedVoicemailDebugLevelEnum.class.getName());
          break;
        }
        case ID_USAGE_INFO: {
          if (message.isGetRefObject())
            return decodeGetRefObjectMessage(stream, usageInfo);
          else {
            // Usage info is decoded as an embedded SystemUsage object, updated in place when
            // already present.
            usageInfo = (SystemUsage)decodeEmbeddedObjectField(stream, message, usageInfo, SystemUsage.class.getName());
            break;
          }
        }
        case ID_MEDIA_MANAGER_STATUS: {
          // Plain enum field, replaced on each message.
          mediaManagerStatus = (MediaManagerStatusEnum)decodeEnumField(stream, message, MediaManagerStatusEnum.class.getName());
          break;
        }
        case ID_MEDIA_MANAGER_ALARM: {
          if (message.isGetRefObject())
            return decodeGetRefObjectMessage(stream, mediaManagerAlarm);
          else {
            // The current alarm is passed in so repeated alarm messages update the same object.
            mediaManagerAlarm = (Alarm.MediaManagerAlarm)decodeEmbeddedObjectField(stream, message, mediaManagerAlarm, Alarm.MediaManagerAlarm.class.getName());
            break;
          }
        }
        case ID_VRL_STORAGE_STATUS: {
          // Plain enum field, replaced on each message.
          vrlStorageStatus = (VRLStorageStatusEnum)decodeEnumField(stream, message, VRLStorageStatusEnum.class.getName());
          break;
        }
        case ID_VRL_STORAGE_ALARM: {
          if (message.isGetRefObject())
            return decodeGetRefObjectMessage(stream, vrlStorageAlarm);
          else {
            // The VRL alarm is updated in place, or created by class name when null.
            vrlStorageAlarm = (Alarm.VRLStorageAlarm)decodeEmbeddedObjectField(stream, message, vrlStorageAlarm, Alarm.VRLStorageAlarm.class.getName());
            break;
          }
        }
        case ID_MM_STORAGE_ALARM: {
          if (message.isGetRefObject())
            return decodeGetRefObjectMessage(stream, mediaManagerStorageAlarm);
          else {
            // Filled from ID_MM_STORAGE_ALARM, the last id in the table.
            mediaManagerStorageAlarm = (Alarm.MediaManagerStorageAlarm)decodeEmbeddedObjectField(stream, message, mediaManagerStorageAlarm, Alarm.MediaManagerStorageAlarm.class.getName());
            break;
          }
        }
        // Any id above ID_MM_STORAGE_ALARM, or otherwise without a case, is logged with its value
        // and rejected with code 13; this throw is not caught by the handlers below.
        default: {
          logger.warning("Unknwon field: " + fieldid);
          throw new SSACommException(13);
        }
        }
      } catch (MessageFormatException ex) {
        // Malformed data for a known field is logged by field name and rethrown with the same code
        // 13 used for unknown ids.
        logger.warning("Field: " + getFieldIDName(fieldid.getIntValue()) +
          " " + ex.getMessage());
        throw new SSACommException(13);
      } catch (CreateObjectException ex) {
        // Failure to create a nested object, list or command is logged as severe and mapped to
        // code 2.
        logger.severe("Field: " + getFieldIDName(fieldid.getIntValue()) +
          " " + ex.getMessage());
        throw new SSACommException(2);
      }
      // Reached after any successful update; null means no reference object is returned to the
      // caller.
      return null;
    }

  } // VoiceMailInfo
