/*
 * Decodes security state that arrives on an SSI stream into a tree of objects and renders that
 * tree as text. SecurityInfo owns six lists and one embedded alarm; each list holds entry objects
 * addressed by index, and the TLS, SRTP and message-filter entries each wrap a single alarm
 * object. Decoding is driven by repeated decodeFields calls, each naming one field ID (or, at list
 * level, one element index) together with the message type. A get-reference message returns a
 * child for the caller to continue decoding into, while any other message stores the decoded value
 * and returns null. Class names for children are resolved with Class.forName and cached in static
 * fields that every nested class shares, and failures become SSACommException codes.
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
import data.basictypes.KeypadSequence;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.basictypes.SwitchTime;
import data.enums.BlacklistProtocolEnum;
import data.enums.SSIMessagesEnum;
import data.enums.SecuritySRTPTypeEnum;
import data.enums.SecurityTLSTypeEnum;

import java.util.logging.Logger;

import prop.ViewsProp;

/**
 * Root of the security data tree. Each of its seven children stays null until decodeFields
 * receives that child's field ID, so any getter here can return null before the first matching
 * message.
 */
public class SecurityInfo extends DataObject
{
   private static final long serialVersionUID = 1L;
   /**
    * Static, so it is shared by every instance; each toString call writes its result here at fine
    * level as a side effect.
    */
   public static transient Logger logger = Logger.getLogger(SecurityInfo.class.getName());

   //===================================================
   // Security Info fields
   //===================================================    
   public static final int ID_TLS_ALARM_LIST = 0;    
   /**
    * Field IDs 0 to 6 select the case in decodeFields. IDs 4 and 5 both decode into a
    * BlacklistedItemList, and only the ID decides which of the two fields receives it.
    */
   public static final int ID_SRTP_ALARM_LIST = 1; 
   public static final int ID_SCEP_LINK_ALARM = 2; 
   public static final int ID_QUARANTINED_PHONES = 3;  
   public static final int ID_BLACKLISTED_EXTENSIONS = 4;  
   public static final int ID_BLACKLISTED_ADDRESSES = 5;
   public static final int ID_MESSAGE_FILTER_ALARM_LIST = 6;
   
   
   //===================================================
   // Security Info fields
   //===================================================
   protected SecurityAlarmTLSList tlsalarms = null;
   /**
    * Each decode helper is handed the current child value and its result is stored back, so each
    * field holds whatever the most recent non-reference message for that ID produced.
    */
   protected SecurityAlarmSRTPList srtpalarms = null;
   /**
    * The only child that is a single embedded object rather than a list, which is why its case
    * uses decodeEmbeddedObjectField.
    */
   protected Alarm.SCEPLinkAlarm scepLinkAlarm = null;
   protected QuarantinedItemList quarantinedPhones = null;
   /**
    * Extensions and addresses use the same list type; they differ only in the field ID that fills
    * them.
    */
   protected BlacklistedItemList blacklistedExtensions = null;
   protected BlacklistedItemList blacklistedAddresses = null;
   protected MessageFilterAlarmList messageFilterAlarms = null;


   
   //===================================================
   // Class variables
   //===================================================   
   static Class securityAlarmTLSListClass;
   /**
    * Lazily filled caches for the Class.forName lookups in the decodeFields methods. They are
    * package-private statics of the outer class, so all nested classes read and write the same
    * slots, and each slot is set the first time its ternary runs. In this file the cached Class is
    * only used to call getName, which yields the same binary name string that was looked up.
    */
   static Class securityAlarmTLSEntryClass;
   static Class securityTLSAlarmClass;
   static Class genericAlarmInfoClass;
   static Class securityTLSTypeEnumClass;
   static Class securityAlarmSRTPListClass;
   static Class securityAlarmSRTPEntryClass;
   static Class securitySRTPAlarmClass;
   static Class securitySRTPTypeEnumClass;
   static Class quarantinedItemListClass;
   static Class quarantinedItemClass;
   static Class cardinalCommandClass;
   static Class blacklistedItemListClass;
   static Class blacklistedItemClass;
   static Class blacklistProtocolEnumClass;
   static Class messageFilterAlarmListClass;
   static Class messageFilterAlarmEntryClass;
   static Class messageFilterAlarmClass;
   static Class scepLinkAlarmClass;

   //===================================================
   //===================================================
   // Security Info
   //===================================================
   //===================================================
   public SecurityInfo()
   {
      super();
   }

   /**
    * The index goes to DataObject and is what getIndex reports at the head of toString.
    */
   public SecurityInfo(int index)
   {
      super(index);
   }

   /**
    * This getter and the six after it return the object held in the field, not a copy, and return
    * null until the matching field has been decoded.
    */
   public SecurityAlarmTLSList getTLSAlarms()
   {
      return (tlsalarms);
   }

   public SecurityAlarmSRTPList getSRTPAlarms()
   {
      return (srtpalarms);
   }
   
   public Alarm.SCEPLinkAlarm getSCEPLinkAlarm()
   {
      return (scepLinkAlarm);
   }
   
   public QuarantinedItemList getQuarantinedPhones()
   {
      return (quarantinedPhones);
   }
   
   public BlacklistedItemList getBlacklistedExtensions()
   {
      return (blacklistedExtensions);
   }
   
   public BlacklistedItemList getBlacklistedAddresses()
   {
      return (blacklistedAddresses);
   }
   
   public MessageFilterAlarmList getMessageFilterAlarms()
   {
      return (messageFilterAlarms);
   }
   
   /**
    * Starts with "Index: n" and adds ", Label: (child)" for each non-null child, each part ending
    * in a newline and a space. With only SRTP alarms present, index 3 gives "Index: 3, SRTPAlarms:
    * (...)\n ". Children are printed in field-ID order and absent ones leave no trace.
    */
   public String toString()
   {
      String text = "Index: " + getIndex();
      if (tlsalarms != null) text += ", TLSAlarms: (" + tlsalarms.toString() + ")\n ";
      if (srtpalarms != null) text += ", SRTPAlarms: (" + srtpalarms.toString() + ")\n ";
      if (scepLinkAlarm != null) text += ", SCEPLinkAlarm: (" + scepLinkAlarm.toString() + ")\n ";
      if (quarantinedPhones != null) text += ", QuarantinedPhones: (" + quarantinedPhones.toString() + ")\n ";
      if (blacklistedExtensions != null) text += ", BlacklistedExtensions: (" + blacklistedExtensions.toString() + ")\n ";
      if (blacklistedAddresses != null) text += ", BlacklistedAddresses: (" + blacklistedAddresses.toString() + ")\n ";
      if (messageFilterAlarms != null) text += ", MessageFilterAlarms: (" + messageFilterAlarms.toString() + ")\n ";

      logger.fine(text);
      return text;
   }

   /**
    * Handles one field of this object per call: field picks the child and type chooses between
    * returning a reference to that child and decoding stream data into it. Only the get-reference
    * path can return a non-null object; every completed store falls through to return null.
    */
   public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum type, Cardinal field)
      throws SSACommException, InterruptedException
   {
      try
      {
         // The numeric ID must equal one of the ID_ constants above; anything else reaches the
         // default case.
         switch (field.getIntValue())
         {
            case ID_TLS_ALARM_LIST:
               // A get-reference message does not decode anything into this field. It passes the
               // current child, which is still null if that field was never decoded, to the helper
               // and returns the helper's result directly, skipping the break.
               if (type.isGetRefObject())
               {
                  return (decodeGetRefObjectMessage(data, tlsalarms));
               }
               else
               {
                  // Nested classes are named with '$' in their binary name, so decodeListField
                  // receives "data.objects.SecurityInfo$SecurityAlarmTLSList". The cast back to
                  // the list type assumes the helper returns an instance of the class it was
                  // named.
                  tlsalarms = (SecurityAlarmTLSList) decodeListField(data, type, tlsalarms, 
                        (securityAlarmTLSListClass == null ? securityAlarmTLSListClass = Class.forName("data.objects.SecurityInfo$SecurityAlarmTLSList") : securityAlarmTLSListClass).getName());
               }
               break;

            case ID_SRTP_ALARM_LIST:
               if (type.isGetRefObject())
               {
                  return (decodeGetRefObjectMessage(data, srtpalarms));
               }
               else
               {
                  // Same pattern as the TLS case, with the SRTP list class and its own cache slot.
                  srtpalarms = (SecurityAlarmSRTPList) decodeListField(data, type, srtpalarms, 
                        (securityAlarmSRTPListClass== null ?securityAlarmSRTPListClass = Class.forName("data.objects.SecurityInfo$SecurityAlarmSRTPList") : securityAlarmSRTPListClass).getName());
               }
               break;               
               
            case ID_SCEP_LINK_ALARM:
               if (type.isGetRefObject())
               {
                  return (decodeGetRefObjectMessage(data, scepLinkAlarm));
               }
               else
               {
                  // The SCEP link alarm is a nested class of Alarm, hence the
                  // "Alarm$SCEPLinkAlarm" name, and is decoded as one embedded object instead of a
                  // list.
                  scepLinkAlarm = (Alarm.SCEPLinkAlarm) decodeEmbeddedObjectField(data, type, scepLinkAlarm, 
                        (scepLinkAlarmClass== null ? scepLinkAlarmClass = Class.forName("data.objects.Alarm$SCEPLinkAlarm") : scepLinkAlarmClass).getName());
               }
               break;
               
            case ID_QUARANTINED_PHONES:
               if (type.isGetRefObject())
               {
                  return (decodeGetRefObjectMessage(data, quarantinedPhones));
               }
               else
               {
                  // Quarantined phones are a list keyed by element index, decoded the same way as
                  // the alarm lists.
                  quarantinedPhones = (QuarantinedItemList) decodeListField(data, type, quarantinedPhones, 
                        (quarantinedItemListClass== null ?  quarantinedItemListClass = Class.forName("data.objects.SecurityInfo$QuarantinedItemList") : quarantinedItemListClass).getName());
                  
               }
               break;   

            case ID_BLACKLISTED_EXTENSIONS:
               if (type.isGetRefObject())
               {
                  return (decodeGetRefObjectMessage(data, blacklistedExtensions));
               }
               else
               {
                  // This case and the addresses case share both the list type and the cached
                  // blacklistedItemListClass, so whichever runs first fills the cache for both.
                  blacklistedExtensions = (BlacklistedItemList) decodeListField(data, type, blacklistedExtensions, 
                        (blacklistedItemListClass== null ?  blacklistedItemListClass = Class.forName("data.objects.SecurityInfo$BlacklistedItemList") : blacklistedItemListClass).getName());
               }
               break;            
               
            case ID_BLACKLISTED_ADDRESSES:
               if (type.isGetRefObject())
               {
                  return (decodeGetRefObjectMessage(data, blacklistedAddresses));
               }
               else
               {
                  // Distinct from the extensions case only in the field it stores to.
                  blacklistedAddresses = (BlacklistedItemList) decodeListField(data, type, blacklistedAddresses, 
                        (blacklistedItemListClass== null ? blacklistedItemListClass = Class.forName("data.objects.SecurityInfo$BlacklistedItemList") : blacklistedItemListClass).getName());
               }
               break;              
               
            case ID_MESSAGE_FILTER_ALARM_LIST:
               if (type.isGetRefObject())
               {
                  return (decodeGetRefObjectMessage(data, messageFilterAlarms));
               }
               else
               {
                  // The message filter alarm list follows the same list pattern as the TLS and
                  // SRTP cases.
                  messageFilterAlarms = (MessageFilterAlarmList) decodeListField(data, type, messageFilterAlarms, 
                        (messageFilterAlarmListClass== null ? messageFilterAlarmListClass = Class.forName("data.objects.SecurityInfo$MessageFilterAlarmList") : messageFilterAlarmListClass).getName());
               }
               break;               

            default:
               // IDs outside 0 to 6 are logged and rejected with code 13, the same code used for
               // format errors below, so the code alone does not distinguish the two.
               logger.warning("Unknwon field: " + field);
               throw new SSACommException(13);
         }
      }
      catch (MessageFormatException e)
      {
         // getFieldIDName is inherited; the log names the failing field before the format error is
         // rethrown as code 13.
         logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
         throw new SSACommException(13);
      }
      catch (CreateObjectException coe)
      {
         // A failure to create a child object is logged at severe level and mapped to code 2.
         logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + coe.getMessage());
         throw new SSACommException(2);
      }
      catch (ClassNotFoundException e) 
      {
         // The class names passed to Class.forName are fixed strings, so this only fires if one of
         // those classes cannot be loaded at run time; it is rethrown as a linkage error rather
         // than a comm error.
         throw new NoClassDefFoundError(e.getMessage());
      }

      // Every non-reference case that completes without throwing ends here.
      return (null);
   }

   //===================================================
   //===================================================
   // SecurityInfo.SecurityAlarmTLSList
   //===================================================
   //===================================================
   public static class SecurityAlarmTLSList extends SortedDataObjectList
   {
      /**
       * The same value appears on every list class in this file; serialization compares this ID
       * per class, so sharing the number does not link the classes.
       */
      private static final long serialVersionUID = -276816124815611858L;
      public static transient Logger logger = Logger.getLogger(SecurityAlarmTLSList.class.getName());

      //===================================================
      // Security Info
      //===================================================
      public SecurityAlarmTLSList()
      {
         super();
      }

      /**
       * Casts the element stored under index to the entry type; decodeFields names
       * SecurityAlarmTLSEntry for every element it asks decodeListField to handle.
       */
      public SecurityAlarmTLSEntry getElement(int index)
      {
         return ((SecurityAlarmTLSEntry) super.get(index));
      }

      /**
       * Joins each entry's own toString with a newline between entries and none after the last, so
       * two entries give "Index: 0, ...\nIndex: 1, ..."; an empty list gives the empty string.
       * Entry order is the order values() returns.
       */
      public String toString()
      {
         StringBuffer textBuffer = new StringBuffer("");

         if (!isEmpty())
         {
            // Copying to an array lets the loop compare its position with the length, which is how
            // the trailing newline is left off.
            Object array[] = values().toArray();
            for (int index = 0; index < array.length; index++)
            {
               SecurityAlarmTLSEntry element = (SecurityAlarmTLSEntry) array[index];

               textBuffer.append(element.toString());
               if (index < (array.length - 1))
                  textBuffer.append("\n");
            }
         }
         logger.fine(textBuffer.toString());
         return textBuffer.toString();
      }

      /**
       * At list level the Cardinal is an element index, not a field ID. A get-reference message
       * returns what the helper finds for that index; any other message passes the entry class
       * name and the index to decodeListField.
       */
      public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum type, Cardinal index)
         throws SSACommException, InterruptedException
      {
         try
         {
            if (type.isGetRefObject())
            {
               return (decodeGetRefObjectMessage(data, index.getIntValue()));
            }
            else
            {
               // This decodeListField overload takes no current value, and its return value is not
               // used here, unlike the outer class where the result replaces the field.
               decodeListField(data, type, (securityAlarmTLSEntryClass == null ? securityAlarmTLSEntryClass = Class.forName("data.objects.SecurityInfo$SecurityAlarmTLSEntry") : securityAlarmTLSEntryClass).getName(),
                     index.getIntValue());
            }
         }
         catch (MessageFormatException e)
         {
            // Errors log the element index, since there is no field ID to name at this level.
            logger.warning("Index: " + index.getIntValue() + " " + e.getMessage());
            throw new SSACommException(13);
         }
         catch (CreateObjectException coe)
         {
            logger.severe("Index: " + index.getIntValue() + " " + coe.getMessage());
            throw new SSACommException(2);
         }
         catch (ClassNotFoundException e) 
         {
            throw new NoClassDefFoundError(e.getMessage());
         }

         return (null);
      }
   }

   //===================================================
   //===================================================
   // SecurityInfo.SecurityAlarmTLSEntry
   //===================================================
   //===================================================
   public static class SecurityAlarmTLSEntry extends DataObject
   {
      /**
       * The entry carries only one field; its index comes from the DataObject constructor and
       * shows up in toString.
       */
      private static final long serialVersionUID = 1L;
      public static transient Logger logger = Logger.getLogger(SecurityAlarmTLSEntry.class.getName());

      //===================================================
      // Security Info fields
      //===================================================    
      public static final int ID_SECURITY_TLS_ALARM = 0;

      //===================================================
      // Security Info fields
      //===================================================
      protected SecurityTLSAlarm securityAlarm = null;

      //===================================================
      // Security Info
      //===================================================    
      public SecurityAlarmTLSEntry()
      {
         super();
      }

      public SecurityAlarmTLSEntry(int index)
      {
         super(index);
      }

      /**
       * Returns the wrapped SecurityTLSAlarm, or null until field 0 has been decoded.
       */
      public SecurityTLSAlarm getSecurityAlarmTLSEntry()
      {
         return (securityAlarm);
      }

      /**
       * Puts the alarm's own text in parentheses after the index; unlike the outer class, no
       * newline is added.
       */
      public String toString()
      {
         String text = "Index: " + getIndex();
         if (securityAlarm != null)
            text += ", SecurityAlarm: (" + securityAlarm.toString() + ")";

         logger.fine(text);
         return text;
      }

      /**
       * Only field 0 is valid here, and it holds the embedded SecurityTLSAlarm. A get-reference
       * message returns the current alarm so the caller can decode its fields next; any other
       * message replaces it with the decoded result.
       */
      public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum type, Cardinal field)
         throws SSACommException, InterruptedException
      {
         try
         {
            switch (field.getIntValue())
            {
               case ID_SECURITY_TLS_ALARM:
                  if (type.isGetRefObject())
                  {
                     return (decodeGetRefObjectMessage(data, securityAlarm));
                  }
                  else
                  {
                     securityAlarm = (SecurityTLSAlarm) decodeEmbeddedObjectField(data, type, securityAlarm,
                           (securityTLSAlarmClass == null ? securityTLSAlarmClass = Class.forName("data.objects.SecurityInfo$SecurityTLSAlarm") : securityTLSAlarmClass).getName());
                  }
                  break;

               default:
                  // Logs the int value of the bad ID and rejects it with code 13.
                  logger.warning("Unknwon field: " + field.getIntValue());
                  throw new SSACommException(13);
            }
         }
         catch (MessageFormatException e)
         {
            logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
            throw new SSACommException(13);
         }
         catch (CreateObjectException coe)
         {
            logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + coe.getMessage());
            throw new SSACommException(2);
         }
         catch (ClassNotFoundException e) 
         {
            throw new NoClassDefFoundError(e.getMessage());
         }

         return (null);
      }
   }
   
   //===================================================
   //===================================================
   // SecurityInfo.SecurityTLSAlarm
   //===================================================
   //===================================================
   public static class SecurityTLSAlarm extends Alarm
   {
      private static final long serialVersionUID = 1L;
      public static transient Logger logger = Logger.getLogger(SecurityTLSAlarm.class.getName());

      //===================================================
      // Security Info fields
      //===================================================    
      public static final int ID_IPADDRESS = 1;
      /**
       * IDs 1 to 5 are the alarm's own fields; ID 0 is not listed here because decodeFields
       * handles 0 itself as the generic alarm info inherited from Alarm.
       */
      public static final int ID_PORT = 2;
      public static final int ID_PEERIPADDR = 3;
      public static final int ID_PEER_PORT = 4;
      public static final int ID_ALARM_TYPE = 5;
      

      //===================================================
      // Security Info fields
      //===================================================
      protected Cardinal OC;
      protected IPAddress ipaddress;
      protected Cardinal port;
      protected IPAddress peerIPAddr;
      protected Cardinal peerPort;
      /**
       * The decoded TLS alarm type, read by getErrorCode and turned into text by getErrorDes.
       */
      protected SecurityTLSTypeEnum type;
      

      //===================================================
      // Security Info
      //===================================================    
      public SecurityTLSAlarm()
      {
         super();
         // Sets the address and port fields to null once the Alarm constructor has run.
         clearAllFields();
      }

      public SecurityTLSAlarm(int index)
      {
         super(index);
         clearAllFields();
      }
      
      public IPAddress getIPAddress()
      {
         // This getter and the three after it return null until their field IDs have been decoded.
         return(ipaddress);
      }

      public Cardinal getPort()
      {
         return(port);
      }
      
      public IPAddress getPeerIPAddress()
      {
         return(peerIPAddr);
      }

      public Cardinal getPeerPort()
      {
         return(peerPort);
      }
      
      public SecurityTLSTypeEnum getErrorCode()
      {
         return(type);
      }

      /**
       * Returns the enum's localized text, or the empty string while no alarm type has been
       * decoded.
       */
      public String getErrorDes()
      {
         StringBuffer sb = new StringBuffer();
         
         if(type != null)
         {
            sb.append(type.toLocalizedString());
         }
         
         return(sb.toString());
      }
      
      /**
       * Nulls the four address and port fields; both constructors call it.
       */
      protected void clearAllFields()
      {
         ipaddress = null;
         port = null;
         peerIPAddr = null;
         peerPort = null;
      }

      public String getDescriptionText()
      {
         StringBuffer sb = new StringBuffer();
         String text = "";
         
         if (ipaddress != null) text += ", " + ViewsProp.getString("Alarm.99") + " " + ipaddress.toString();
         if (peerIPAddr != null) text += ", " + ViewsProp.getString("Alarm.100") + " " + peerIPAddr.toString();

         sb.append(text);
         
         return(sb.toString());
      }

      /**
       * Starts from Alarm's text and appends the same two address parts that getDescriptionText
       * builds.
       */
      public String toString()
      {
         String text = super.toString();
         if (ipaddress != null) text += ", " + ViewsProp.getString("Alarm.99") + " " + ipaddress.toString();
         if (peerIPAddr != null) text += ", " + ViewsProp.getString("Alarm.100") + " " + peerIPAddr.toString();
         
         logger.fine(text);
         return text;
      }

      /**
       * Maps field IDs 0 to 5 onto this alarm. Only ID 0 is a nested object with a get-reference
       * branch; the other cases always decode directly, passing the message type on to the typed
       * helper.
       */
      public DataObjectInterface decodeFields(SSIStream dataBuff, SSIMessagesEnum type, Cardinal field)
         throws SSACommException, InterruptedException
      {
         try
         {
            switch (field.getIntValue())
            {
               // generic alarm info
               case 0:
                  if (type.isGetRefObject())
                  {
                     // Returns the current generic info so the caller can descend into it;
                     // genericInfo is an inherited field.
                     return (decodeGetRefObjectMessage(dataBuff, genericInfo));
                  }
                  else
                  {
                     // The decoded GenericAlarmInfo replaces the inherited field; the class is
                     // named without '$' because it is a top-level class in data.objects.
                     genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField(dataBuff, type, genericInfo,
                                       (genericAlarmInfoClass== null ? genericAlarmInfoClass = Class.forName("data.objects.GenericAlarmInfo") : genericAlarmInfoClass).getName());
                  }
                  break;

               case ID_IPADDRESS:
                  // Local and peer addresses use the same IP address decoder; only the case
                  // decides which field is set.
                  ipaddress = decodeIPAddressField(dataBuff, type);
                  break;

               case ID_PORT:
                  port = decodeCardinalField(dataBuff, type);
                  break;
                  
               case ID_PEERIPADDR:
                  peerIPAddr = decodeIPAddressField(dataBuff, type);
                  break;

               case ID_PEER_PORT:
                  peerPort = decodeCardinalField(dataBuff, type);
                  break;
                  
               case ID_ALARM_TYPE:
                  // The parameter named type is the message type and shadows the field, so the
                  // alarm type must be written through this.type; dropping "this." would assign to
                  // the parameter instead.
                  this.type = (SecurityTLSTypeEnum) decodeEnumField(dataBuff, type,
                                    (securityTLSTypeEnumClass == null ? securityTLSTypeEnumClass = Class.forName("data.enums.SecurityTLSTypeEnum") : securityTLSTypeEnumClass).getName());
                  break;

               default:
                  logger.warning("Unknwon field: " + field);
                  throw new SSACommException(13);
            }
         }
         catch (MessageFormatException e)
         {
            logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
            throw new SSACommException(13);
         }
         catch (CreateObjectException coe)
         {
            logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + coe.getMessage());
            throw new SSACommException(2);
         }
         catch (ClassNotFoundException e) 
         {
            throw new NoClassDefFoundError(e.getMessage());
         }

         return (null);
      }
   }

   //===================================================
   //===================================================
   // SecurityInfo.SecurityAlarmSRTPList
   //===================================================
   //===================================================
   public static class SecurityAlarmSRTPList extends SortedDataObjectList
   {
      /**
       * Same serialization ID value as the other list classes, kept per class.
       */
      private static final long serialVersionUID = -276816124815611858L;
      public static transient Logger logger = Logger.getLogger(SecurityAlarmSRTPList.class.getName());

      //===================================================
      // Security Info
      //===================================================
      public SecurityAlarmSRTPList()
      {
         super();
      }

      /**
       * Casts the element at index to SecurityAlarmSRTPEntry, the class decodeFields names for
       * each element.
       */
      public SecurityAlarmSRTPEntry getElement(int index)
      {
         return ((SecurityAlarmSRTPEntry) super.get(index));
      }

      /**
       * Newline-joined entry texts with no trailing newline; empty when the list is empty.
       */
      public String toString()
      {
         StringBuffer textBuffer = new StringBuffer("");

         if (!isEmpty())
         {
            Object array[] = values().toArray();
            for (int index = 0; index < array.length; index++)
            {
               SecurityAlarmSRTPEntry element = (SecurityAlarmSRTPEntry) array[index];

               textBuffer.append(element.toString());
               if (index < (array.length - 1))
                  textBuffer.append("\n");
            }
         }
         logger.fine(textBuffer.toString());
         return textBuffer.toString();
      }

      /**
       * As in the TLS list, index is an element index; get-reference returns the element and any
       * other message goes to decodeListField with the SRTP entry class name.
       */
      public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum type, Cardinal index)
         throws SSACommException, InterruptedException
      {
         try
         {
            if (type.isGetRefObject())
            {
               return (decodeGetRefObjectMessage(data, index.getIntValue()));
            }
            else
            {
               // The return value of this overload is discarded here.
               decodeListField(data, type, (securityAlarmSRTPEntryClass == null ? securityAlarmSRTPEntryClass = Class.forName("data.objects.SecurityInfo$SecurityAlarmSRTPEntry") : securityAlarmSRTPEntryClass).getName(),
                     index.getIntValue());
            }
         }
         catch (MessageFormatException e)
         {
            logger.warning("Index: " + index.getIntValue() + " " + e.getMessage());
            throw new SSACommException(13);
         }
         catch (CreateObjectException coe)
         {
            logger.severe("Index: " + index.getIntValue() + " " + coe.getMessage());
            throw new SSACommException(2);
         }
         catch (ClassNotFoundException e) 
         {
            throw new NoClassDefFoundError(e.getMessage());
         }

         return (null);
      }
   }

   //===================================================
   //===================================================
   // SecurityInfo.SecurityAlarmSRTPEntry
   //===================================================
   //===================================================
   public static class SecurityAlarmSRTPEntry extends DataObject
   {
      /**
       * Wraps exactly one SecuritySRTPAlarm under field ID 0.
       */
      private static final long serialVersionUID = 1L;
      public static transient Logger logger = Logger.getLogger(SecurityAlarmSRTPEntry.class.getName());

      //===================================================
      // Security Info fields
      //===================================================    
      public static final int ID_SECURITY_SRTP_ALARM = 0;

      //===================================================
      // Security Info fields
      //===================================================
      protected SecuritySRTPAlarm securitySRTPAlarm = null;

      //===================================================
      // Security Info
      //===================================================    
      public SecurityAlarmSRTPEntry()
      {
         super();
      }

      public SecurityAlarmSRTPEntry(int index)
      {
         super(index);
      }

      /**
       * Returns the wrapped SRTP alarm, or null before field 0 is decoded.
       */
      public SecuritySRTPAlarm getSecurityAlarmEntry()
      {
         return (securitySRTPAlarm);
      }

      /**
       * Index followed by the alarm text in parentheses, with no newline.
       */
      public String toString()
      {
         String text = "Index: " + getIndex();
         if (securitySRTPAlarm != null)
            text += ", SecurityAlarm: (" + securitySRTPAlarm.toString() + ")";

         logger.fine(text);
         return text;
      }

      /**
       * Only field 0 is accepted; get-reference returns the current SRTP alarm, any other message
       * replaces it with the embedded decode.
       */
      public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum type, Cardinal field)
         throws SSACommException, InterruptedException
      {
         try
         {
            switch (field.getIntValue())
            {
               case ID_SECURITY_SRTP_ALARM:
                  if (type.isGetRefObject())
                  {
                     return (decodeGetRefObjectMessage(data, securitySRTPAlarm));
                  }
                  else
                  {
                     securitySRTPAlarm = (SecuritySRTPAlarm) decodeEmbeddedObjectField(data, type, securitySRTPAlarm,
                           (securitySRTPAlarmClass == null ? securitySRTPAlarmClass = Class.forName("data.objects.SecurityInfo$SecuritySRTPAlarm") : securitySRTPAlarmClass).getName());
                  }
                  break;

               default:
                  // The bad ID is logged as an int before code 13 is thrown.
                  logger.warning("Unknwon field: " + field.getIntValue());
                  throw new SSACommException(13);
            }
         }
         catch (MessageFormatException e)
         {
            logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
            throw new SSACommException(13);
         }
         catch (CreateObjectException coe)
         {
            logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + coe.getMessage());
            throw new SSACommException(2);
         }
         catch (ClassNotFoundException e) 
         {
            throw new NoClassDefFoundError(e.getMessage());
         }

         return (null);
      }
   }
   
   //===================================================
   //===================================================
   // SecurityInfo.SecuritySRTPAlarm
   //===================================================
   //===================================================
   public static class SecuritySRTPAlarm extends Alarm
   {
      private static final long serialVersionUID = 1L;
      public static transient Logger logger = Logger.getLogger(SecuritySRTPAlarm.class.getName());

      //===================================================
      // Security Info fields
      //===================================================    
      public static final int ID_IPADDRESS = 1;
      /**
       * IDs 1 to 5 match SecurityTLSAlarm; 6 is the called party and 7 the calling party, and ID 0
       * is again handled in decodeFields as generic alarm info.
       */
      public static final int ID_PORT = 2;
      public static final int ID_PEERIPADDR = 3;
      public static final int ID_PEER_PORT = 4;
      public static final int ID_ALARM_TYPE = 5;
      public static final int ID_CALLED = 6;
      public static final int ID_CALLING = 7;
      

      //===================================================
      // Security Info fields
      //===================================================
      protected Cardinal OC;
      protected IPAddress ipaddress;
      protected Cardinal port;
      protected IPAddress peerIPAddr;
      protected Cardinal peerPort;
      /**
       * calling is filled from ID 7 and called from ID 6.
       */
      protected SSIString calling;
      protected SSIString called;
      /**
       * The decoded SRTP alarm type, read by getErrorCode and getErrorDes.
       */
      protected SecuritySRTPTypeEnum type;
      

      //===================================================
      // Security Info
      //===================================================    
      public SecuritySRTPAlarm()
      {
         super();
         // Clears the address, port and party fields after the Alarm constructor has run.
         clearAllFields();
      }

      public SecuritySRTPAlarm(int index)
      {
         super(index);
         clearAllFields();
      }
      
      public IPAddress getIPAddress()
      {
         return(ipaddress);
      }

      public Cardinal getPort()
      {
         return(port);
      }
      
      public IPAddress getPeerIPAddress()
      {
         return(peerIPAddr);
      }

      public Cardinal getPeerPort()
      {
         return(peerPort);
      }
      
      public SecuritySRTPTypeEnum getErrorCode()
      {
         return(type);
      }

      /**
       * Localized text of the alarm type, or the empty string while it is still null.
       */
      public String getErrorDes()
      {
         StringBuffer sb = new StringBuffer();
         
         if(type != null)
         {
            sb.append(type.toLocalizedString());
         }
         
         return(sb.toString());
      }
      
      public SSIString getCalling()
      {
         return(calling);
      }
      
      public SSIString getCalled()
      {
         return(called);
      }
      
      /**
       * Besides the four address and port fields, also nulls calling and called.
       */
      protected void clearAllFields()
      {
         ipaddress = null;
         port = null;
         peerIPAddr = null;
         peerPort = null;
         calling = null;
         called = null;
      }

      /**
       * Adds up to four parts in fixed order: local address, peer address, calling, called. The
       * address labels come from the Alarm keys and the party labels from the InfoActiveCalls
       * keys, so a value set only for calling, say 1234, gives ", <InfoActiveCalls.2 label> 1234".
       * Ports and alarm type are left out.
       */
      public String getDescriptionText()
      {
         StringBuffer sb = new StringBuffer();
         String text = "";

         if (ipaddress != null) text += ", " + ViewsProp.getString("Alarm.99") + " " + ipaddress.toString();
         if (peerIPAddr != null) text += ", " + ViewsProp.getString("Alarm.100") + " " + peerIPAddr.toString();
         if (calling != null) text += ", " + ViewsProp.getString("InfoActiveCalls.2") + " " + calling.toString();
         if (called != null) text += ", " + ViewsProp.getString("InfoActiveCalls.6") + " " + called.toString();
         
         sb.append(text);
         
         return(sb.toString());
      }

      /**
       * Alarm's own text followed by the same four optional parts as getDescriptionText.
       */
      public String toString()
      {
         String text = super.toString();
         if (ipaddress != null) text += ", " + ViewsProp.getString("Alarm.99") + " " + ipaddress.toString();
         if (peerIPAddr != null) text += ", " + ViewsProp.getString("Alarm.100") + " " + peerIPAddr.toString();
         if (calling != null) text += ", " + ViewsProp.getString("InfoActiveCalls.2") + " " + calling.toString();
         if (called != null) text += ", " + ViewsProp.getString("InfoActiveCalls.6") + " " + called.toString();
         
         logger.fine(text);
         return text;
      }

      /**
       * Field IDs 0 to 7; only ID 0 has a get-reference branch, and IDs 6 and 7 decode SSI strings
       * for the two parties.
       */
      public DataObjectInterface decodeFields(SSIStream dataBuff, SSIMessagesEnum type, Cardinal field)
         throws SSACommException, InterruptedException
      {
         try
         {
            switch (field.getIntValue())
            {
               // generic alarm info
               case 0:
                  if (type.isGetRefObject())
                  {
                     // Returns the current inherited generic info for the caller to descend into.
                     return (decodeGetRefObjectMessage(dataBuff, genericInfo));
                  }
                  else
                  {
                     genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField(dataBuff, type, genericInfo,
                                       (genericAlarmInfoClass== null ? genericAlarmInfoClass = Class.forName("data.objects.GenericAlarmInfo") : genericAlarmInfoClass).getName());
                  }
                  break;

               case ID_IPADDRESS:
                  ipaddress = decodeIPAddressField(dataBuff, type);
                  break;

               case ID_PORT:
                  port = decodeCardinalField(dataBuff, type);
                  break;
                  
               case ID_PEERIPADDR:
                  peerIPAddr = decodeIPAddressField(dataBuff, type);
                  break;

               case ID_PEER_PORT:
                  peerPort = decodeCardinalField(dataBuff, type);
                  break;
                  
               case ID_ALARM_TYPE:
                  // this.type is needed because the message-type parameter named type shadows the
                  // field.
                  this.type = (SecuritySRTPTypeEnum) decodeEnumField(dataBuff, type,
                                    (securitySRTPTypeEnumClass == null ? securitySRTPTypeEnumClass = Class.forName("data.enums.SecuritySRTPTypeEnum") : securitySRTPTypeEnumClass).getName());
                  break;
                  
               case ID_CALLED:
                  // ID 6 sets called; the next case, ID 7, sets calling.
                  called = decodeSSIStringField(dataBuff, type);
                  break;
                  
               case ID_CALLING:
                  calling = decodeSSIStringField(dataBuff, type);
                  break;

               default:
                  logger.warning("Unknwon field: " + field);
                  throw new SSACommException(13);
            }
         }
         catch (MessageFormatException e)
         {
            logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
            throw new SSACommException(13);
         }
         catch (CreateObjectException coe)
         {
            logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + coe.getMessage());
            throw new SSACommException(2);
         }
         catch (ClassNotFoundException e) 
         {
            throw new NoClassDefFoundError(e.getMessage());
         }

         return (null);
      }
   }
   
   //===================================================
   //===================================================
   // SecurityInfo.QuarantinedItemList
   //===================================================
   //===================================================
   public static class QuarantinedItemList extends SortedDataObjectList
   {
      /**
       * Same serialization ID value as the other lists, per class.
       */
      private static final long serialVersionUID = -276816124815611858L;
      public static transient Logger logger = Logger.getLogger(QuarantinedItemList.class.getName());

      //===================================================
      // Security Info
      //===================================================
      public QuarantinedItemList()
      {
         super();
      }

      /**
       * Casts the element at index to QuarantinedItem, the class decodeFields names for each
       * element.
       */
      public QuarantinedItem getElement(int index)
      {
         return ((QuarantinedItem) super.get(index));
      }

      /**
       * Each item's toString already ends fields with newlines; items are further separated by a
       * newline, with none after the last.
       */
      public String toString()
      {
         StringBuffer textBuffer = new StringBuffer("");

         if (!isEmpty())
         {
            Object array[] = values().toArray();
            for (int index = 0; index < array.length; index++)
            {
               QuarantinedItem element = (QuarantinedItem) array[index];

               textBuffer.append(element.toString());
               if (index < (array.length - 1))
                  textBuffer.append("\n");
            }
         }
         logger.fine(textBuffer.toString());
         return textBuffer.toString();
      }

      /**
       * Element-index decoding as in the alarm lists, here for QuarantinedItem entries.
       */
      public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum type, Cardinal index)
         throws SSACommException, InterruptedException
      {
         try
         {
            if (type.isGetRefObject())
            {
               return (decodeGetRefObjectMessage(data, index.getIntValue()));
            }
            else
            {
               // The QuarantinedItem class name is cached in the shared static slot on first use.
               decodeListField(data, type, (quarantinedItemClass == null ? quarantinedItemClass = Class.forName("data.objects.SecurityInfo$QuarantinedItem") : quarantinedItemClass).getName(),
                     index.getIntValue());
            }
         }
         catch (MessageFormatException e)
         {
            logger.warning("Index: " + index.getIntValue() + " " + e.getMessage());
            throw new SSACommException(13);
         }
         catch (CreateObjectException coe)
         {
            logger.severe("Index: " + index.getIntValue() + " " + coe.getMessage());
            throw new SSACommException(2);
         }
         catch (ClassNotFoundException e) 
         {
            throw new NoClassDefFoundError(e.getMessage());
         }

         return (null);
      }
   }

   //===================================================
   //===================================================
   // SecurityInfo.QuarantinedItem
   //===================================================
   //===================================================
   public static class QuarantinedItem extends DataObject
   {
      private static final long serialVersionUID = 1L;
      public static transient Logger logger = Logger.getLogger(QuarantinedItem.class.getName());

      //===================================================
      // Security Info fields
      //===================================================    
      public static final int COMMAND_ID_REMOVE = 1;
      /**
       * The command numbers 1 and 2 are a separate numbering from the field IDs that follow;
       * commands themselves arrive through field ID 8.
       */
      public static final int COMMAND_ID_REMOVE_ALL = 2;

      /**
       * Field IDs 0 to 8 map one to one onto the nine fields below in decodeFields.
       */
      public static final int ID_USER_NUMBER = 0;
      public static final int ID_IP_ADDRESS = 1;
      public static final int ID_PRIVATE_ADDRESS = 2;
      public static final int ID_USER_AGENT = 3;
      public static final int ID_TIME_ADDED = 4;
      public static final int ID_TIME_TO_REMOVE = 5;
      public static final int ID_REGISTRATION_INSTANCE = 6;
      public static final int ID_REGISTRATION_ID = 7;
      public static final int ID_COMMANDS = 8;
      
      //===================================================
      // Security Info fields
      //===================================================
      protected KeypadSequence userNumber = null;
      protected IPAddress ipAddress = null;
      protected IPAddress privateAddress = null;
      protected SSIString userAgent = null;
      protected SwitchTime timeAdded = null;
      protected SwitchTime timeToRemove = null;
      protected SSIString registrationInstance = null;
      protected Cardinal registrationId = null;      
      /**
       * Stored as CardinalCommand, while getCommands exposes it under the Command type.
       */
      protected CardinalCommand commands = null;
      

      //===================================================
      // Security Info
      //===================================================    
      public QuarantinedItem()
      {
         super();
      }

      public QuarantinedItem(int index)
      {
         super(index);
      }
      
      public KeypadSequence getUserNumber()
      {
         // This getter and those after it return null until their field has been decoded.
         return(userNumber);
      }
      
      public IPAddress getIPAddress()
      {
         return(ipAddress);
      }
      
      public IPAddress getPrivateAddress()
      {
         return(privateAddress);
      }
      
      public SSIString getUserAgent()
      {
         return(userAgent);
      }
      
      public SwitchTime getTimeAdded()
      {
         return(timeAdded);
      }
      
      public SwitchTime getTimeToRemove()
      {
         return(timeToRemove);
      }
      
      public SSIString getRegistrationInstance()
      {
         return(registrationInstance);
      }
      
      public Cardinal getRegistrationId()
      {
         return(registrationId);
      }
      
      /**
       * Declared to return Command, so callers need a cast to use CardinalCommand members.
       */
      public Command getCommands()
      {
         return (commands);
      }
 
      /**
       * Each present field adds ", Label: (value)" and a newline; the commands field is not
       * printed.
       */
      public String toString()
      {
         String text = "Index: " + getIndex();
         if (userNumber != null) text += ", UserNumber: (" + userNumber.toString() + ")" + "\n";
         if (ipAddress != null) text += ", IPAddress: (" + ipAddress.toString() + ")" + "\n";
         if (privateAddress != null) text += ", privateAddress: (" + privateAddress.toString() + ")" + "\n";
         if (userAgent != null) text += ", UserAgent: (" + userAgent.toString() + ")" + "\n";
         if (timeAdded != null) text += ", TimeAdded: (" + timeAdded.toString() + ")" + "\n";
         if (timeToRemove != null) text += ", TimeToRemove: (" + timeToRemove.toString() + ")" + "\n";
         if (registrationInstance != null) text += ", RegistrationInstance: (" + registrationInstance.toString() + ")" + "\n";
         if (registrationId != null) text += ", RegistrationId: (" + registrationId.toString() + ")" + "\n";
         
         logger.fine(text);
         return text;
      }

      /**
       * None of these cases has a get-reference branch; each decodes straight into its field using
       * the helper for its type, and the commands field goes through decodeCommandField.
       */
      public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum type, Cardinal field)
         throws SSACommException, InterruptedException
      {
         try
         {
            switch (field.getIntValue())
            {
               case ID_USER_NUMBER:
                  // The user number is decoded as a keypad sequence rather than a plain string.
                  userNumber = decodeKeypadSequenceField(data, type);
                  break;
                  
                  
               case ID_IP_ADDRESS:
                  ipAddress = decodeIPAddressField(data, type);
                  break;

               case ID_PRIVATE_ADDRESS:
                  // The private address uses the same IP decoder as the address in ID 1.
                  privateAddress = decodeIPAddressField(data, type);
                  break;
                  
               case ID_USER_AGENT:
                  userAgent = decodeSSIStringField(data, type);
                  break;
                  
               case ID_TIME_ADDED:
                  // Both times, added and to-remove, are decoded as SwitchTime values.
                  timeAdded = decodeSwitchTimeField(data, type);
                  break;

               case ID_TIME_TO_REMOVE:
                  timeToRemove = decodeSwitchTimeField(data, type);
                  break;
            
               case ID_REGISTRATION_INSTANCE:
                  registrationInstance = decodeSSIStringField(data, type);
                  break;
                  
               case ID_REGISTRATION_ID:
                  registrationId = decodeCardinalField(data, type);
                  break;
                  
               case ID_COMMANDS:
                  // The current commands value is passed in and replaced by the result; the two
                  // false flags are passed as they stand.
                  commands = (CardinalCommand) decodeCommandField(data, type, commands,
                        (cardinalCommandClass== null ? cardinalCommandClass = Class.forName("data.objects.CardinalCommand") : cardinalCommandClass).getName(),
                        false, false);
                  break;

               default:
                  // IDs outside 0 to 8 are logged and rejected with code 13.
                  logger.warning("Unknwon field: " + field);
                  throw new SSACommException(13);
            }
         }
         catch (MessageFormatException e)
         {
            logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
            throw new SSACommException(13);
         }
         catch (CreateObjectException coe)
         {
            logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + coe.getMessage());
            throw new SSACommException(2);
         }
         catch (ClassNotFoundException e) 
         {
            throw new NoClassDefFoundError(e.getMessage());
         }

         return (null);
      }
   }
         
   //===================================================
   //===================================================
   // SecurityInfo.BlacklistedItemList
   //===================================================
   //===================================================
   public static class BlacklistedItemList extends SortedDataObjectList
   {
      /**
       * Same serialization ID value as the other list classes, per class.
       */
      private static final long serialVersionUID = -276816124815611858L;
      public static transient Logger logger = Logger.getLogger(BlacklistedItemList.class.getName());

      //===================================================
      // Security Info
      //===================================================
      public BlacklistedItemList()
      {
         super();
      }

      /**
       * Casts the element at index to BlacklistedItem; the same list type serves both the
       * extensions and the addresses fields of SecurityInfo.
       */
      public BlacklistedItem getElement(int index)
      {
         return ((BlacklistedItem) super.get(index));
      }

      /**
       * Entry texts joined by newlines, none after the last; empty for an empty list.
       */
      public String toString()
      {
         StringBuffer textBuffer = new StringBuffer("");

         if (!isEmpty())
         {
            Object array[] = values().toArray();
            for (int index = 0; index < array.length; index++)
            {
               BlacklistedItem element = (BlacklistedItem) array[index];

               textBuffer.append(element.toString());
               if (index < (array.length - 1))
                  textBuffer.append("\n");
            }
         }
         logger.fine(textBuffer.toString());
         return textBuffer.toString();
      }

      /**
       * Element-index decoding as in the other lists, naming BlacklistedItem for each element.
       */
      public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum type, Cardinal index)
         throws SSACommException, InterruptedException
      {
         try
         {
            if (type.isGetRefObject())
            {
               return (decodeGetRefObjectMessage(data, index.getIntValue()));
            }
            else
            {
               // The BlacklistedItem name is cached in its own static slot, separate from the
               // list's slot.
               decodeListField(data, type, (blacklistedItemClass == null ? blacklistedItemClass = Class.forName("data.objects.SecurityInfo$BlacklistedItem") : blacklistedItemClass).getName(),
                     index.getIntValue());
            }
         }
         catch (MessageFormatException e)
         {
            logger.warning("Index: " + index.getIntValue() + " " + e.getMessage());
            throw new SSACommException(13);
         }
         catch (CreateObjectException coe)
         {
            logger.severe("Index: " + index.getIntValue() + " " + coe.getMessage());
            throw new SSACommException(2);
         }
         catch (ClassNotFoundException e) 
         {
            throw new NoClassDefFoundError(e.getMessage());
         }

         return (null);
      }
   }

   //===================================================
   //===================================================
   // SecurityInfo.BlacklistedItem
   //===================================================
   //===================================================
   public static class BlacklistedItem extends DataObject
   {
      /**
       * Fourteen field IDs, 0 to 13, each mapped to one field in decodeFields.
       */
      private static final long serialVersionUID = 1L;
      public static transient Logger logger = Logger.getLogger(BlacklistedItem.class.getName());

      //===================================================
      // Security Info fields
      //===================================================    
      public static final int COMMAND_ID_REMOVE = 1;
      /**
       * Command numbers 1 and 2 are independent of the field IDs below; commands arrive through
       * field ID 9.
       */
      public static final int COMMAND_ID_REMOVE_ALL = 2;

      /**
       * The switch in decodeFields covers every ID from 0 to 13; any other value is rejected.
       */
      public static final int ID_EXTN_NUMBER = 0;
      public static final int ID_IP_ADDRESS = 1;
      public static final int ID_BLOCKED = 2;
      public static final int ID_AVAYA_PHONE = 3;
      public static final int ID_FAILURE_COUNT = 4;
      public static final int ID_MAX_FAILURE_COUNT = 5;
      public static final int ID_LAST_FAILURE_TIME = 6;
      public static final int ID_TIME_TO_REMOVE = 7;
      public static final int ID_TIME_TO_UNBLOCK = 8;
      public static final int ID_COMMANDS = 9;
      public static final int ID_PROTOCOL = 10;
      public static final int ID_CLIENT_NAME = 11;
      public static final int ID_PRIVATE_IP_ADDRESS = 12;
      public static final int ID_PORT =13;
      
      
      //===================================================
      // Security Info fields
      //===================================================
      protected KeypadSequence extnNumber = null;
      protected IPAddress ipAddress = null;
      /**
       * The two flags are primitives that start false, so unlike the object fields they are never
       * null and always appear in toString.
       */
      protected boolean blocked = false;
      protected boolean avayaPhone = false;
      protected Cardinal failureCount = null;
      protected Cardinal maxFailureCount = null;
      protected SwitchTime lastFailureTime = null;
      protected SwitchTime timeToRemove = null;
      protected SwitchTime timeToUnblock = null;
      /**
       * Replaced on each ID 9 message by the result of decodeCommandField.
       */
      protected CardinalCommand commands = null;
      /**
       * Stays null until ID 10 has been decoded.
       */
      protected BlacklistProtocolEnum protocol = null;
      protected SSIString clientName = null;
      protected IPAddress privateIpAddress = null;
      protected Cardinal port = null;
      

      //===================================================
      // Security Info
      //===================================================    
      public BlacklistedItem()
      {
         super();
      }

      public BlacklistedItem(int index)
      {
         super(index);
      }
      
      public KeypadSequence getExtnNumber()
      {
         return(extnNumber);
      }
      
      public IPAddress getIPAddress()
      {
         return(ipAddress);
      }
      
      /**
       * False both when the switch reported false and when ID 2 has not been decoded; the two
       * cases cannot be told apart.
       */
      public boolean isBlocked()
      {
         return(blocked);
      }
      
      public boolean isAvayaPhone()
      {
         return(avayaPhone);
      }
      
      public Cardinal getFailureCount()
      {
         return(failureCount);
      }
      
      public Cardinal getMaxFailureCount()
      {
         return(maxFailureCount);
      }
      
      public SwitchTime getLastFailureTime()
      {
         return(lastFailureTime);
      }
      
      public SwitchTime getTimeToRemove()
      {
         return(timeToRemove);
      }
      
      public SwitchTime getTimeToUnblock()
      {
         return(timeToUnblock);
      }
      
      /**
       * Unlike QuarantinedItem, this getter returns the concrete CardinalCommand type.
       */
      public CardinalCommand getCommands()
      {
         return (commands);
      }
      
      public BlacklistProtocolEnum getProtocol()
      {
         return(protocol);
      }
      
      public SSIString getClientName()
      {
         return(clientName);
      }
      
      public IPAddress getPrivateIPAddress()
      {
         return(privateIpAddress);
      }
      
      public Cardinal getPort()
      {
         return(port);
      }
 
      /**
       * Object fields appear only when non-null, each as ", Label: (value)" plus a newline, while
       * Blocked and AvayaPhone are always printed; the commands field is not printed.
       */
      public String toString()
      {
         String text = "Index: " + getIndex();
         if (extnNumber != null) text += ", ExtnNumber: (" + extnNumber.toString() + ")" + "\n";
         if (ipAddress != null) text += ", IpAddress: (" + ipAddress.toString() + ")" + "\n";
         text += ", Blocked: (" + Boolean.toString(blocked) + ")" + "\n";
         text += ", AvayaPhone: (" + Boolean.toString(avayaPhone) + ")" + "\n";
         if (failureCount != null) text += ", FailureCount: (" + failureCount.toString() + ")" + "\n";
         if (maxFailureCount != null) text += ", MaxFailureCount: (" + maxFailureCount.toString() + ")" + "\n";
         if (lastFailureTime != null) text += ", LastFailureTime: (" + lastFailureTime.toString() + ")" + "\n";
         if (timeToRemove != null) text += ",TimeToRemove: (" + timeToRemove.toString() + ")" + "\n";
         if (timeToUnblock != null) text += ", TimeToUnblock: (" + timeToUnblock.toString() + ")" + "\n";
         if (protocol != null) text += ", Protocol: (" + protocol.toString() + ")" + "\n";
         if (clientName != null) text += ", ClientName: (" + clientName.toString() + ")" + "\n";
         if (privateIpAddress != null) text += ", PrivateIpAddress: (" + privateIpAddress.toString() + ")" + "\n";
         if (port != null) text += ", Port: (" + port.toString() + ")" + "\n";

         logger.fine(text);
         return text;
      }

      /**
       * All fourteen cases decode directly with no get-reference branch; the helper is chosen by
       * field type, with booleans, cardinals, switch times, the protocol enum and the command each
       * using their own decoder.
       */
      public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum type, Cardinal field)
         throws SSACommException, InterruptedException
      {
         try
         {
            switch (field.getIntValue())
            {
               case ID_EXTN_NUMBER:
                  extnNumber = decodeKeypadSequenceField(data, type);
                  break;
                  
               case ID_IP_ADDRESS:
                  ipAddress = decodeIPAddressField(data, type);
                  break;
                  
               case ID_BLOCKED:
                  // decodeBooleanField returns a primitive stored straight into the flag.
                  blocked = decodeBooleanField(data, type);
                  break;

               case ID_AVAYA_PHONE:
                  avayaPhone = decodeBooleanField(data, type);
                  break;
                  
               case ID_FAILURE_COUNT:
                  // Failure count and maximum are both Cardinals; nothing here checks one against
                  // the other.
                  failureCount = decodeCardinalField(data, type);
                  break;
                  
               case ID_MAX_FAILURE_COUNT:
                  maxFailureCount = decodeCardinalField(data, type);
                  break;
                  
               case ID_LAST_FAILURE_TIME:
                  lastFailureTime = decodeSwitchTimeField(data, type);
                  break;

               case ID_TIME_TO_REMOVE:
                  timeToRemove = decodeSwitchTimeField(data, type);
                  break;
            
               case ID_TIME_TO_UNBLOCK:
                  timeToUnblock = decodeSwitchTimeField(data, type);
                  break;
                  
               case ID_COMMANDS:
                  // The current commands object is passed in and replaced, with the cached
                  // CardinalCommand class name and two false flags.
                  commands = (CardinalCommand) decodeCommandField(data, type, commands,
                        (cardinalCommandClass== null ? cardinalCommandClass = Class.forName("data.objects.CardinalCommand") : cardinalCommandClass).getName(),
                        false, false);
                  break;
                  
               case ID_PROTOCOL:
                  // The enum class name is cached on first use; the result is cast to
                  // BlacklistProtocolEnum.
                  protocol = (BlacklistProtocolEnum) decodeEnumField(data, type,
                        (blacklistProtocolEnumClass == null ? blacklistProtocolEnumClass = Class.forName("data.enums.BlacklistProtocolEnum") : blacklistProtocolEnumClass).getName());
                  break;

               case ID_CLIENT_NAME:
                  clientName = decodeSSIStringField(data, type);
                  break;
                  
               case ID_PRIVATE_IP_ADDRESS:
                  privateIpAddress = decodeIPAddressField(data, type);
                  break;
                  
               case ID_PORT:
                  port = decodeCardinalField(data, type);
                  break;

               default:
                  // IDs outside 0 to 13 are logged and rejected with code 13.
                  logger.warning("Unknwon field: " + field);
                  throw new SSACommException(13);
            }
         }
         catch (MessageFormatException e)
         {
            logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
            throw new SSACommException(13);
         }
         catch (CreateObjectException coe)
         {
            logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + coe.getMessage());
            throw new SSACommException(2);
         }
         catch (ClassNotFoundException e) 
         {
            throw new NoClassDefFoundError(e.getMessage());
         }

         return (null);
      }
   }
         
   //===================================================
   //===================================================
   // SecurityInfo.MessageFilterAlarmList
   //===================================================
   //===================================================
   public static class MessageFilterAlarmList extends SortedDataObjectList
   {
      /**
       * Same serialization ID value as the other list classes, per class.
       */
      private static final long serialVersionUID = -276816124815611858L;
      public static transient Logger logger = Logger.getLogger(MessageFilterAlarmList.class.getName());

      //===================================================
      // Security Info
      //===================================================
      public MessageFilterAlarmList()
      {
         super();
      }

      /**
       * Casts the element at index to MessageFilterAlarmEntry, the class decodeFields names for
       * each element.
       */
      public MessageFilterAlarmEntry getElement(int index)
      {
         return ((MessageFilterAlarmEntry) super.get(index));
      }

      /**
       * Newline-joined entry texts with no trailing newline; empty when the list is empty.
       */
      public String toString()
      {
         StringBuffer textBuffer = new StringBuffer("");

         if (!isEmpty())
         {
            Object array[] = values().toArray();
            for (int index = 0; index < array.length; index++)
            {
               MessageFilterAlarmEntry element = (MessageFilterAlarmEntry) array[index];

               textBuffer.append(element.toString());
               if (index < (array.length - 1))
                  textBuffer.append("\n");
            }
         }
         logger.fine(textBuffer.toString());
         return textBuffer.toString();
      }

      /**
       * Element-index decoding as in the other lists, naming MessageFilterAlarmEntry for each
       * element.
       */
      public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum type, Cardinal index)
         throws SSACommException, InterruptedException
      {
         try
         {
            if (type.isGetRefObject())
            {
               return (decodeGetRefObjectMessage(data, index.getIntValue()));
            }
            else
            {
               decodeListField(data, type, (messageFilterAlarmEntryClass == null ? messageFilterAlarmEntryClass = Class.forName("data.objects.SecurityInfo$MessageFilterAlarmEntry") : messageFilterAlarmEntryClass).getName(),
                     index.getIntValue());
            }
         }
         catch (MessageFormatException e)
         {
            logger.warning("Index: " + index.getIntValue() + " " + e.getMessage());
            throw new SSACommException(13);
         }
         catch (CreateObjectException coe)
         {
            logger.severe("Index: " + index.getIntValue() + " " + coe.getMessage());
            throw new SSACommException(2);
         }
         catch (ClassNotFoundException e) 
         {
            throw new NoClassDefFoundError(e.getMessage());
         }

         return (null);
      }
   }

   //===================================================
   //===================================================
   // SecurityInfo.MessageFilterAlarmEntry
   //===================================================
   //===================================================
   public static class MessageFilterAlarmEntry extends DataObject
   {
      /**
       * Wraps one Alarm.MessageFilterAlarm under field ID 0.
       */
      private static final long serialVersionUID = 1L;
      public static transient Logger logger = Logger.getLogger(MessageFilterAlarmEntry.class.getName());

      //===================================================
      // Security Info fields
      //===================================================    
      public static final int ID_MESSAGE_FILTER_ALARM = 0;

      //===================================================
      // Security Info fields
      //===================================================
      protected Alarm.MessageFilterAlarm messageFilterAlarm = null;

      //===================================================
      // Security Info
      //===================================================    
      public MessageFilterAlarmEntry()
      {
         super();
      }

      public MessageFilterAlarmEntry(int index)
      {
         super(index);
      }

      /**
       * Returns the wrapped message filter alarm, or null until field 0 has been decoded.
       */
      public Alarm.MessageFilterAlarm getMessageFilterAlarm()
      {
         return (messageFilterAlarm);
      }

      /**
       * Index followed by the alarm's text in parentheses, without a trailing newline.
       */
      public String toString()
      {
         String text = "Index: " + getIndex();
         if (messageFilterAlarm != null)
            text += ", MessageFilterAlarm: (" + messageFilterAlarm.toString() + ")";

         logger.fine(text);
         return text;
      }

      /**
       * Only field 0 is valid; get-reference returns the current alarm for further decoding, and
       * any other message replaces it with the embedded decode.
       */
      public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum type, Cardinal field)
         throws SSACommException, InterruptedException
      {
         try
         {
            switch (field.getIntValue())
            {
               case ID_MESSAGE_FILTER_ALARM:
                  if (type.isGetRefObject())
                  {
                     return (decodeGetRefObjectMessage(data, messageFilterAlarm));
                  }
                  else
                  {
                     // The alarm class is nested in Alarm, hence the "Alarm$MessageFilterAlarm"
                     // binary name passed to the helper.
                     messageFilterAlarm = (Alarm.MessageFilterAlarm) decodeEmbeddedObjectField(data, type, messageFilterAlarm,
                           (messageFilterAlarmClass == null ? messageFilterAlarmClass = Class.forName("data.objects.Alarm$MessageFilterAlarm") : messageFilterAlarmClass).getName());
                  }
                  break;

               default:
                  // Unlike the other entry classes, this logs the Cardinal object itself rather
                  // than its int value before throwing code 13.
                  logger.warning("Unknwon field: " + field);
                  throw new SSACommException(13);
            }
         }
         catch (MessageFormatException e)
         {
            logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
            throw new SSACommException(13);
         }
         catch (CreateObjectException coe)
         {
            logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + coe.getMessage());
            throw new SSACommException(2);
         }
         catch (ClassNotFoundException e) 
         {
            // Reached only if the fixed class name cannot be loaded at run time, and rethrown as a
            // linkage error.
            throw new NoClassDefFoundError(e.getMessage());
         }

         return (null);
      }
   }
}
