/*
 * Holds the status of an applications card as decoded from SSI stream messages. decodeFields takes
 * one field ID and its stream, decodes the value with the matching DataObject helper and stores it
 * in the field for that ID. The getters, toString and the two text helpers then read those fields
 * back. Fields stay null, or false for charging, until their ID has been decoded. Two nested
 * sorted lists, ProcessorAlarmList and ApplicationsList, are decoded one element per index, and
 * each element class (ProcessorAlarmEntry, Application) decodes its own fields with the same
 * switch-and-catch pattern.
 */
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
import data.enums.ApplicationsCardStatusEnum;
import data.enums.ApplicationsCardVariantEnum;
import data.enums.InternalModEnum;
import data.enums.SSIMessagesEnum;

import java.text.NumberFormat;
import java.util.logging.Logger;

import prop.DataProp;

import views.util.FormattedValue;

public class ApplicationsProcessor extends DataObject {

  // Prevents warnings from the serialver tool:
  private static final long serialVersionUID = 1L;

    // Set up the logging system:
    public static transient Logger logger =
      Logger.getLogger(ApplicationsProcessor.class.getName());

    // List of 1 bits with the applications to be displayed:
    private static final int APPLICATIONS_VMPRO   = 1;
    /**
     * The flags are combined by OR and tested one by one in getApplicationsText, so a value of 3
     * carries both this flag and APPLICATIONS_VMPRO.
     */
    private static final int APPLICATIONS_ONEXP   = 2;
    private static final int APPLICATIONS_COLLAB  = 4;

  //  
  // Data (general object)
  //
  
  // Field IDs of ApplicationsProcessor:
  public static final int ID_CARD_VARIANT     = 0;
  public static final int ID_CARD_STATUS      = 1;
  public static final int ID_APPLICATIONS     = 2;
  public static final int ID_FREE_MEMORY      = 3;
  public static final int ID_TOTAL_MEMORY     = 4;
  public static final int ID_FREE_DISK_SPACE  = 5;
  public static final int ID_TOTAL_DISK_SPACE = 6;
  public static final int ID_TEMPERATURE      = 7;
  public static final int ID_ALARM_LIST       = 8;
  public static final int ID_STATUS_COMMAND   = 9;
  public static final int ID_BATTERY_CHARGING = 10;
  public static final int ID_CHARGE_TIME      = 11;
  public static final int ID_BIOS_VERSION     = 12;
  public static final int ID_FIRMWARE_VERSION = 13;
  public static final int ID_SSD_VERSION      = 14;
  public static final int ID_IP_ADDRESS       = 15;
  public static final int ID_APPLICATIONS_LIST = 16;
  /**
   * These IDs are the values decodeFields switches on; a new field needs both a constant here and
   * a case there, or the default branch rejects it.
   */
  public static final int ID_PROGRESS         = 17;
  
  // Fields of the object:
  protected ApplicationsCardVariantEnum cardVariant       = null;
  protected ApplicationsCardStatusEnum cardStatus         = null;
  protected Cardinal applications                         = null; // List of 1 bits
  protected Cardinal freeMemory                           = null;
  protected Cardinal totalMemory                          = null;
  protected Cardinal freeDiskSpace                        = null;
  protected Cardinal totalDiskSpace                       = null;
  protected Cardinal temperature                          = null;
  protected ProcessorAlarmList alarmList                  = null;
  protected CardinalCommand statusCommand                 = null;
  /**
   * Being a primitive, charging reads false both before decoding and after a false value is
   * decoded, and toString always prints it.
   */
  protected boolean charging                              = false;
  protected SwitchTime chargeTime                         = null;
  protected SSIString biosVersion                         = null;
  protected SSIString firmwareVersion                     = null;
  protected SSIString ssdVersion                          = null;
  protected IPAddress ipAddress                           = null;
  protected ApplicationsList applicationsList             = null;  
  protected Cardinal progress                             = null; 

  //
  // Accessor functions:
  //
  public ApplicationsCardVariantEnum getCardVariant() {
    return cardVariant;
  }

  public ApplicationsCardStatusEnum getCardStatus() {
    return cardStatus;
  }

  public Cardinal getApplications() {
    return applications;
  }
    
  public Cardinal getFreeMemory() {
    return freeMemory;
  }

  public Cardinal getTotalMemory() {
    return totalMemory;
  }

  public Cardinal getFreeDiskSpace() {
    return freeDiskSpace;
  }

  public Cardinal getTotalDiskSpace() {
    return totalDiskSpace;
  }

  public Cardinal getTemperature() {
    return temperature;
  }

  public ProcessorAlarmList getAlarmList() {
    return alarmList;
  }

  public boolean isCharging() {
    return charging;
  }

  public SwitchTime getChargeTime() {
    return chargeTime;
  }

  //
  // Accessor for all the Commands:
  //
  public Command getStatusCommand() {
    // The CardinalCommand decoded for ID_STATUS_COMMAND is handed out typed as Command; this stays
    // null until that field has been decoded.
    return statusCommand;
  }

  //
  // return the getApplications value as a string
  //
  public String getApplicationsText() {
    // check if there are any applications defined
    if ((applications == null) || (applications.getIntValue() == 0)){
      // A null field and a zero value both give the fixed resource text, so this branch never
      // returns an empty string.
      return DataProp.getString("ApplicationsProcessor.0");
    }

    // turn the applications bits into text
    String text = "";

    // get the integer value from the cardinal object
    int apps = applications.getIntValue();

    // Each known bit that is set adds its resource text in the order VMPRO, ONEXP, COLLAB; for
    // example apps = 5 (1 | 4) gives the texts for keys 1 and 3 joined as "text1, text3".
    if ((apps & APPLICATIONS_VMPRO) == APPLICATIONS_VMPRO) {
      text += DataProp.getString("ApplicationsProcessor.1");
    }

    if ((apps & APPLICATIONS_ONEXP) == APPLICATIONS_ONEXP) {
      // A separator is added only when something is already in the text, so a single flag gives
      // its bare text with no leading comma.
      if (! text.equals("")) {
        text += ", ";
      }
      text += DataProp.getString("ApplicationsProcessor.2");
    }

    if ((apps & APPLICATIONS_COLLAB) == APPLICATIONS_COLLAB) {
      if (! text.equals("")) {
        text += ", ";
      }
      text += DataProp.getString("ApplicationsProcessor.3");
    }

    // Bits other than 1, 2 and 4 are never tested, so a nonzero value such as 8 passes the first
    // check yet returns an empty string rather than the text for key 0.
    return text;
  }

  public SSIString getBIOSVersion() {
    return biosVersion;
  }

  public SSIString getFirmwareVersion() {
    return firmwareVersion;
  }

  public SSIString getSSDVersion() {
    return ssdVersion;
  }

  public ApplicationsList getApplicationsList() {
    return applicationsList;
  }
  
  public IPAddress getIPAddress() {
    return ipAddress;
  }
  
  public Cardinal getProgress() {
	    return progress;
	  }
  
  /**
   * Returns null when no progress has been decoded, so callers must check for null before
   * displaying the result.
   */
  public FormattedValue getProgressFormatted() {
	    // If progress exists:
	    if (progress != null) {
	      // Format the number as a percentage:
	      NumberFormat nf = NumberFormat.getPercentInstance();
	      nf.setMaximumFractionDigits(0);
	      // A percent NumberFormat multiplies what it formats by 100, and with fraction digits
	      // capped at 0 it shows only whole percents; the factor 0.01 is handed to FormattedValue
	      // together with the raw progress value.
	      return new FormattedValue(progress, 0.01, nf);
	    }
	    else
	      // 	Return null:
	      return null;
	  }

  //
  // Methods to be implemented, if not already done:
  //
  public String toString() {
    // Appends a label and value only for fields that are non-null, in declaration order; charging
    // has no null case and is always included.
    String text = new String();
    if(cardVariant != null)
      text = "CardVariant: " + cardVariant.toString();
    if(cardStatus != null)
      text += "CardStatus: " + cardStatus.toString();
    if(applications != null)
      text += "Applications: " + applications.toString();
    if(freeMemory != null)
      text += "FreeMemory: " + freeMemory.toString();
    if(totalMemory != null)
      text += "TotalMemory: " + totalMemory.toString();
    if(freeDiskSpace != null)
      text += "FreeDiskSpace: " + freeDiskSpace.toString();
    if(totalDiskSpace != null)
      text += "TotalDiskSpace: " + totalDiskSpace.toString();
    if(temperature != null)
      text += "Temperature: " + temperature.toString();
    if(alarmList != null)
      text += "AlarmList: " + alarmList.toString();
    if(statusCommand != null)
      text += "StatusCommand: " + statusCommand.toString();
    text += "Charging: " + Boolean.toString(charging);
    if(chargeTime != null)
      text += "ChargeTime: " + chargeTime.toString();
    if(biosVersion != null)
      text += "BIOSVersion: " + biosVersion.toString();
    if(firmwareVersion != null)
      text += "FirmwareVersion: " + firmwareVersion.toString();
    if(ipAddress != null)
      text += "IPAddress: " + ipAddress.toString();
    if(applicationsList != null)
      text += "ApplicationsList: " + applicationsList.toString();
    if(progress != null)
    	text += "Progress: " + progress.toString();
    // Every call logs the built text at fine level, so toString also logs whenever it is used for
    // display.
    logger.fine(text);
    return text;
  }

  /**
   * Decodes the single field named by fieldID from the stream into this object; returns null once
   * the field is stored, or the result of decodeGetRefObjectMessage for a GetRefObject request on
   * the alarm list or status command.
   */
  public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum ssiMessage, Cardinal fieldID)
          throws SSACommException, InterruptedException {

    try {
      // Each case overwrites only its own field, so fields decoded by earlier calls keep their
      // values.
      switch (fieldID.getIntValue()) {
      case ID_CARD_VARIANT:
        cardVariant = (ApplicationsCardVariantEnum) decodeEnumField(stream, ssiMessage, ApplicationsCardVariantEnum.class.getName());
        break;

      case ID_CARD_STATUS:
        cardStatus = (ApplicationsCardStatusEnum) decodeEnumField(stream, ssiMessage, ApplicationsCardStatusEnum.class.getName());
        break;

      case ID_APPLICATIONS:
        applications = decodeCardinalField(stream, ssiMessage);
        break;

      case ID_FREE_MEMORY:
        freeMemory = decodeCardinalField(stream, ssiMessage);
        break;

      case ID_TOTAL_MEMORY:
        totalMemory = decodeCardinalField(stream, ssiMessage);
        break;

      case ID_FREE_DISK_SPACE:
        freeDiskSpace = decodeCardinalField(stream, ssiMessage);
        break;

      case ID_TOTAL_DISK_SPACE:
        totalDiskSpace = decodeCardinalField(stream, ssiMessage);
        break;

      case ID_TEMPERATURE:
        temperature = decodeCardinalField(stream, ssiMessage);
        break;

      case ID_ALARM_LIST:
        // it's possible that the GetRefObject message is received.
        if (ssiMessage.isGetRefObject()) {
          // The early return leaves alarmList unchanged and answers with a reference to the
          // current list, which may still be null.
          return decodeGetRefObjectMessage(stream, alarmList);
        }
        // The current list is passed in, so decodeListField receives whatever instance was built
        // by earlier messages, or null on the first one.
        alarmList = (ProcessorAlarmList) decodeListField(stream,
                ssiMessage, alarmList, ProcessorAlarmList.class.getName());
        break;
        
      case ID_STATUS_COMMAND:
        // it's possible that the GetRefObject message is received.
        if (ssiMessage.isGetRefObject()) {
          // As with the alarm list, a GetRefObject request returns the current command reference
          // without touching the field.
          return decodeGetRefObjectMessage(stream, statusCommand);
        }
        else {
          // decode an object field
          statusCommand = (CardinalCommand) decodeCommandField(stream, ssiMessage, statusCommand, 
                                         CardinalCommand.class.getName(), false, false);
          // The break sits inside the else branch because the if branch has already returned.
          break;
        }

      case ID_BATTERY_CHARGING:
        // The decoded boolean replaces the previous charging state directly, with no null state in
        // between.
        charging = decodeBooleanField(stream, ssiMessage);
        break;
        
      case ID_CHARGE_TIME:
        chargeTime = decodeSwitchTimeField(stream,ssiMessage);
        break;
        
      case ID_BIOS_VERSION:
        biosVersion = decodeSSIStringField(stream,ssiMessage);
        break;

      case ID_FIRMWARE_VERSION:
        firmwareVersion = decodeSSIStringField(stream,ssiMessage);
        break;

      case ID_SSD_VERSION:
    	ssdVersion = decodeSSIStringField(stream,ssiMessage);
        break;
        
      case ID_IP_ADDRESS:
        ipAddress = decodeIPAddressField(stream,ssiMessage);
        break;
        
      case ID_APPLICATIONS_LIST:
        applicationsList = (ApplicationsList) decodeListField(stream,
                ssiMessage, applicationsList, ApplicationsList.class.getName());
        break;
       
      case ID_PROGRESS:
          progress = decodeCardinalField(stream, ssiMessage);
        break;
      
      default:
        logger.warning("Unknwon field: " + fieldID);
        // Unknown IDs log a warning and throw the same exception code as a malformed field, so the
        // caller gets one code for both cases.
        throw new SSACommException(13);
      }
    } catch (MessageFormatException mfe) {
      // getFieldIDName turns the numeric ID into a name for the log; format errors are logged as
      // warnings and rethrown with code 13.
      logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + mfe.getMessage());
      throw new SSACommException(13);
    } catch (CreateObjectException coe) {
      // A failure to build a field object is logged as severe and rethrown with code 2, a
      // different code from format errors, so callers can tell the two apart.
      logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + coe.getMessage());
      throw new SSACommException(2);
    }
    // Null tells the caller the field was decoded and stored; only the GetRefObject branches
    // return a non-null value.
    return null;
  }
  
  //
  // ProcessorAlarmList (DataObjectList)
  //
  public static class ProcessorAlarmList extends SortedDataObjectList {
    // Prevents warnings from the serialver tool:
	  private static final long serialVersionUID = -276816124815611858L;
	  
        // Select the logging for the class for use:
        public static transient Logger logger =
          Logger.getLogger(ProcessorAlarmList.class.getName());
	        
        public ProcessorAlarmList() {
          super();
        }

        /**
         * The cast throws ClassCastException if the element stored under this index is not a
         * ProcessorAlarmEntry.
         */
        public ProcessorAlarmEntry getElement(int index) {
          return (ProcessorAlarmEntry) super.get(index);
        }

        public String toString() {
          StringBuffer textBuffer = new StringBuffer("");

          // An empty list gives an empty string, and that is still logged.
          if (!isEmpty()) {
            Object[] elements = values().toArray();

            for (int i = 0; i < elements.length; i++) {
              ProcessorAlarmEntry element = (ProcessorAlarmEntry) elements[i];
              textBuffer.append(element.toString());

              // Newlines go only between entries, so three entries give two newlines and no
              // trailing one.
              if (i < (elements.length - 1)) {
                textBuffer.append("\n");
              }

            }
          }
          logger.fine(textBuffer.toString());
          return textBuffer.toString();
        }

        /**
         * Here the Cardinal is a list index, not a field ID: each call decodes or references the
         * one element at that index.
         */
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum ssiMessage, Cardinal index)
                throws SSACommException, InterruptedException {
          try {
            // it's possible that the GetRefObject message is received.
            if (ssiMessage.isGetRefObject()) {
              // A GetRefObject request returns a reference to the element at this index instead of
              // decoding a new one.
              return decodeGetRefObjectMessage(stream, index.getIntValue());
            } // Decode the new Element for this index:
            else {
              // decodeListField is given the element class name and the index, so it builds a
              // ProcessorAlarmEntry for that position.
              decodeListField(stream, ssiMessage, ProcessorAlarmEntry.class.getName(), index.getIntValue());
            }
          } catch (MessageFormatException mfe) {
            logger.warning("Index: " + index.getIntValue() + " " + mfe.getMessage());
            throw new SSACommException(13);
          } catch (CreateObjectException coe) {
            logger.severe("Index: " + index.getIntValue() + " " + coe.getMessage());
            throw new SSACommException(2);
          }

          // Null signals that the element at this index was decoded.
          return null; // successful
        }
      }// EOC ProcessorAlarmList
      
      //
      // ProcessorAlarmEntry (DataObject)
      //

      public static class ProcessorAlarmEntry extends DataObject {
    // Prevents warnings from the serialver tool:
	  private static final long serialVersionUID = 1L;
	  
        // Select the logging for the class for use:
        public static transient Logger logger =
          Logger.getLogger(ProcessorAlarmEntry.class.getName());

        // Field IDs of ProcessorAlarmEntry:
        public static final int ID_ALARM_INFO = 0;
        /**
         * Stays null until field ID_ALARM_INFO has been decoded, and toString then omits it.
         */
        protected Alarm.ProcessorAlarm processorAlarm;

        public ProcessorAlarmEntry() {
        this.processorAlarm = null;
        }

        /**
         * The index is passed to DataObject, and toString reads it back through getIndex.
         */
        public ProcessorAlarmEntry(int index) {
        super(index);

        this.processorAlarm = null;
        }
        
        public Alarm.ProcessorAlarm getProcessorAlarm() {
          return processorAlarm;
        }

        /**
         * Always starts with the index, and adds the alarm in parentheses only once one has been
         * decoded.
         */
        public String toString() {
          String text = new String("Index: " + getIndex());

          if (!(processorAlarm == null)) {
            text += (", ProcessorAlarm: (" + processorAlarm.toString() + ")");
          }

          logger.fine(text);
          return text;
        }

        // Decode the field values of the object:
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum ssiMessage, Cardinal fieldID)
                throws SSACommException, InterruptedException {
          try {
            switch (fieldID.getIntValue()) {
              // ID 0 is the only field of an entry, so any other ID falls to the default branch
              // and throws.
              case ID_ALARM_INFO:
              	// it's possible that the GetRefObject message is received.
                if (ssiMessage.isGetRefObject()) {
                  // A GetRefObject request returns a reference to the current alarm, which may be
                  // null, without changing the field.
                  return decodeGetRefObjectMessage(stream, processorAlarm);
                } else {
                  // decode an object field
                  processorAlarm = (Alarm.ProcessorAlarm) decodeEmbeddedObjectField(stream, ssiMessage,
                  		processorAlarm, Alarm.ProcessorAlarm.class.getName());
                }
              // The break covers both branches of the if, but only the else branch reaches it,
              // since the if branch returns.
              break;

              default:
                logger.warning("Unknwon field: " + fieldID);
                throw new SSACommException(13);
            }
          } catch (MessageFormatException mfe) {
            logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + mfe.getMessage());
            throw new SSACommException(13);
          } catch (CreateObjectException coe) {
            logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + coe.getMessage());
            throw new SSACommException(2);
          }
          return null; // successful
        }
      }// EOC ProcessorAlarmEntry


    //
      // ApplicationsList (DataObjectList)
      //
      public static class ApplicationsList extends SortedDataObjectList {
    // Prevents warnings from the serialver tool:
	  private static final long serialVersionUID = 4098057323514812218L;
	  
        // Select the logging for the class for use:
        public static transient Logger logger =
          Logger.getLogger(ApplicationsList.class.getName());
	        
        public ApplicationsList() {
          super();
        }
        
        
        /**
         * The cast throws ClassCastException if the element stored under this index is not an
         * Application.
         */
        public Application getElement(int index) {
          return (Application) super.get(index);
        }

        /**
         * Same layout as ProcessorAlarmList: entries joined by newlines, and an empty string for
         * an empty list.
         */
        public String toString() {
          StringBuffer textBuffer = new StringBuffer("");

          if (!isEmpty()) {
            Object[] elements = values().toArray();

            for (int i = 0; i < elements.length; i++) {
              Application element = (Application) elements[i];
              textBuffer.append(element.toString());

              if (i < (elements.length - 1)) {
                textBuffer.append("\n");
              }

            }
          }
          logger.fine(textBuffer.toString());
          return textBuffer.toString();
        }

        /**
         * The Cardinal is the element index; a GetRefObject request returns a reference for that
         * index, and any other message decodes a new Application there.
         */
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum ssiMessage, Cardinal index)
                throws SSACommException, InterruptedException {
          try {
            // it's possible that the GetRefObject message is received.
            if (ssiMessage.isGetRefObject()) {
              return decodeGetRefObjectMessage(stream, index.getIntValue());
            } // Decode the new Element for this index:
            else {
              // The class name tells decodeListField which element type to create at this index.
              decodeListField(stream, ssiMessage, Application.class.getName(), index.getIntValue());
            }
          } catch (MessageFormatException mfe) {
            logger.warning("Index: " + index.getIntValue() + " " + mfe.getMessage());
            throw new SSACommException(13);
          } catch (CreateObjectException coe) {
            logger.severe("Index: " + index.getIntValue() + " " + coe.getMessage());
            throw new SSACommException(2);
          }

          // Null reports a successful decode of the element.
          return null; // successful
        }
      }// EOC ApplicationsList
      
      //
      // Application (DataObject)
      //

      public static class Application extends DataObject {
    // Prevents warnings from the serialver tool:
	  private static final long serialVersionUID = 1L;
	  
        // Select the logging for the class for use:
        public static transient Logger logger =
          Logger.getLogger(Application.class.getName());

        // Field IDs of Application:
        public static final int ID_APPLICATION_TYPE = 0;
        public static final int ID_APPLICATION_VERSION = 1;
        
        /**
         * Both fields stay null until their field IDs are decoded, and toString leaves out
         * whichever is still null.
         */
        protected InternalModEnum applicationType;
        protected SSIString       applicationVersion;

        public Application() {
          super();
          applicationType = null;
          applicationVersion = null;
        }
        
        /**
         * The index is stored by DataObject and appears first in toString through getIndex.
         */
        public Application(int index) {
          super(index);
          applicationType = null;
          applicationVersion = null;
        }
        
        public InternalModEnum getApplicationType() {
          return applicationType;
        }

        public SSIString getApplicationVersion() {
          return applicationVersion;
        }

        /**
         * Each part is appended only when it is non-null, so a fresh Application prints just its
         * index.
         */
        public String toString() {
          String text = new String("Index: " + getIndex());

          if (!(applicationType == null)) {
            text += (", ApplicationType: " + applicationType.toString());
          }

          if (!(applicationVersion == null)) {
            text += (", ApplicationVersion: " + applicationVersion.toString());
          }


          logger.fine(text);
          return text;
        }

        // Decode the field values of the object:
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum ssiMessage, Cardinal fieldID)
                throws SSACommException, InterruptedException {
          try {
            // ID 0 sets the type and ID 1 sets the version; each call decodes one of them, and the
            // other keeps its earlier value.
            switch (fieldID.getIntValue()) {
              case ID_APPLICATION_TYPE:
                applicationType = (InternalModEnum) decodeEnumField(stream, ssiMessage, InternalModEnum.class.getName());
              break;

              case ID_APPLICATION_VERSION:
                applicationVersion = decodeSSIStringField(stream,ssiMessage);
              break;
                
              // Any ID other than 0 or 1 is logged and rejected with the same code used for format
              // errors.
              default:
                logger.warning("Unknwon field: " + fieldID);
                throw new SSACommException(13);
            }
          } catch (MessageFormatException mfe) {
            logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + mfe.getMessage());
            throw new SSACommException(13);
          } catch (CreateObjectException coe) {
            // As in the outer class, a failure to create an object maps to code 2 and a format
            // error maps to code 13.
            logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + coe.getMessage());
            throw new SSACommException(2);
          }
          return null; // successful
        }
      }// EOC Application
      
    }// EOC ApplicationsProcessor
