package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.SortedDataObjectList;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.enums.OEMCardSlotEnum;
import data.enums.OEMCardStateEnum;
import data.enums.OEMCardTypeEnum;
import data.enums.OEMCardVmailStateEnum;
import data.enums.SSIMessagesEnum;
import java.util.logging.Logger;

// ----------------------------------------------------------------------------------------------

/**
    This is the System Info object.
  */
//----------------------------------------------------------------------------------------------------

public class SystemInfo extends DataObject 
{//===================================================================================================

/**
    This is a sorted list for Authentication Failure entries.
  */
//----------------------------------------------------------------------------------------------------

  public static class AuthenticationFailureList extends SortedDataObjectList
//===================================================================================================
  {/** serialVersionUID field.
    */
    private static final long serialVersionUID = -276816124815611858L;
    
/** LOGGER field. */
    public  static transient Logger logger = Logger.getLogger(AuthenticationFailureList.class.getName()); // Logger für aktuelle Klasse
    
    public AuthenticationFailureEntry getElement(int key)
    {//---------------------------------------------------------------------------------------------------------
      return((AuthenticationFailureEntry)super.get(key));
    }//---------------------------------------------------------------------------------------------------------
         
    public String toString()
    {//---------------------------------------------------------------------------------------------------------
      StringBuffer textBuffer = new StringBuffer();
      if(!isEmpty())
      {
        Object[] entries = values().toArray();
        for(int i = 0; i < entries.length; i++)
        {
          AuthenticationFailureEntry entry = (AuthenticationFailureEntry)entries[i];
          textBuffer.append(entry.toString());
          if(i < (entries.length - 1)) textBuffer.append("\n");
        }
      }
      logger.fine(textBuffer.toString());
      return(textBuffer.toString());
    }//---------------------------------------------------------------------------------------------------------
     
    /**   decodeFields
      @param stream SSI Stream order to be decoded.
      @param message SSIMessage Message to get the field.
      @param index Cardinal Field In of the Object decoded.
      @return DataObjectInterface
      @exception SSACommException if any comunication error occurs.
      @exception InterruptedException when the communication is interrupted.
     */
    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal index) throws SSACommException, InterruptedException
    {//----------------------------------------------------------------------------------------------------------------
      try
      {
        if(message.isGetRefObject()) return(decodeGetRefObjectMessage(stream, index.getIntValue()));
        else
          decodeListField(stream, message, "data.objects.SystemInfo$AuthenticationFailureEntry", index.getIntValue());
      }
      catch(MessageFormatException ex)
      {
        logger.warning("Index: " + index.getIntValue() + " " + ex.getMessage());
        throw (new SSACommException(13));
      }
      catch(CreateObjectException ex)
      {
        logger.severe("Index: " + index.getIntValue() + " " + ex.getMessage());
        throw (new SSACommException(2));
      }
      return(null);
    }//----------------------------------------------------------------------------------------------------------------
  }

// --------------------------------------------------------------------------------------------------------

/** This is an Authentication Failure entry.
  */
//--------------------------------------------------------------------------------------------------------

  public static class AuthenticationFailureEntry extends DataObject
//========================================================================================================
  {/** serialVersionUID field.
    */
    private static final long serialVersionUID = 1L;
    
/** LOGGER field. */
    public  static transient Logger logger = Logger.getLogger(AuthenticationFailureEntry.class.getName()); // Logger für aktuelle Klasse
    
/** ID_AUTHENTICATION_ALARM field. */
    public static final int ID_AUTHENTICATION_ALARM = 0;
        
/** Authentication alarm. */
    protected Alarm.AuthenticationAlarm authenticationAlarm = null;
    
/** Constructor Default. Creates an uninstantiated object to be used as reference.
    */
    public AuthenticationFailureEntry()
    {//------------------------------------------------------------------------------------------------------
    }//------------------------------------------------------------------------------------------------------

/** Constructor. Creates an object with an index.
      @param index int
    */
    public AuthenticationFailureEntry(int index)
    {//------------------------------------------------------------------------------------------------------
      super(index);
    }//------------------------------------------------------------------------------------------------------

// --------------------------------------------------------------------------------------------------------

/** Access to the Authentication Alarm.
      @return AuthenticationAlarm
    */
//--------------------------------------------------------------------------------------------------------
    
    public Alarm.AuthenticationAlarm getAuthenticationAlarm()
    {//------------------------------------------------------------------------------------------------------
      return(authenticationAlarm);
    }//------------------------------------------------------------------------------------------------------
    
// -------------------------------------------------------------------------------------------------------

/** toString.
      @return String
    */
//-------------------------------------------------------------------------------------------------------

    public String toString()
    {//----------------------------------------------------------------------------------------------------
      String text = "Index: " + getIndex();
      if(authenticationAlarm != null) text += ", AuthenticationAlarm: (" + authenticationAlarm.toString() + ")";
      logger.fine(text);
      return(text);
    }//----------------------------------------------------------------------------------------------------

// --------------------------------------------------------------------------------------------------------

    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
                                            throws SSACommException, InterruptedException
/** Obtain a field of the Object decoded.
      @param stream SSIStream
      @param message SSIMessage - Message to get the field
      @param field   Cardinal   -  Field In.
      @return Object field decoded
      @exception SSACommException when any comunication error occurs.
      @exception InterruptedException when the communication is interrupted.
    */
//--------------------------------------------------------------------------------------------------------

    {//----------------------------------------------------------------------------------------------------
      try
      {
        switch(field.getIntValue())
        {
          case ID_AUTHENTICATION_ALARM:
            {
              if(message.isGetRefObject()) return(decodeGetRefObjectMessage(stream, authenticationAlarm));
              else authenticationAlarm = (Alarm.AuthenticationAlarm)decodeEmbeddedObjectField(stream, message, authenticationAlarm, "data.objects.Alarm$AuthenticationAlarm");
            }
            break;
          default:
            logger.warning("Unknwon field: " + field);
            throw (new SSACommException(13));
        }
      }
      catch(MessageFormatException ex)
      {
        logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + ex.getMessage());
        throw (new SSACommException(13));
      }
      catch(CreateObjectException ex)
      {
        logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + ex.getMessage());
        throw (new SSACommException(2));
      }
      return(null);
    }//----------------------------------------------------------------------------------------------------
  }

/**
    This is a sorted list for OG Congestion alarms.
  */
//----------------------------------------------------------------------------------------------------

  public static class OGCongestionAlarmList extends SortedDataObjectList
//===================================================================================================
  {/** serialVersionUID field.
    */
    private static final long serialVersionUID = -5279585852474494933L;
    
/** LOGGER field. */
    public  static transient Logger logger = Logger.getLogger(OGCongestionAlarmList.class.getName()); // Logger für aktuelle Klasse
    
    public OGCongestionAlarmEntry getElement(int key)
    {//---------------------------------------------------------------------------------------------------------
      return((OGCongestionAlarmEntry)super.get(key));
    }//---------------------------------------------------------------------------------------------------------
         
    public String toString()
    {//---------------------------------------------------------------------------------------------------------
      StringBuffer textBuffer = new StringBuffer();
      if(!isEmpty())
      {
        Object[] entries = values().toArray();
        for(int i = 0; i < entries.length; i++)
        {
          OGCongestionAlarmEntry entry = (OGCongestionAlarmEntry)entries[i];
          textBuffer.append(entry.toString());
          if(i < (entries.length - 1)) textBuffer.append("\n");
        }
      }
      logger.fine(textBuffer.toString());
      return(textBuffer.toString());
    }//---------------------------------------------------------------------------------------------------------
     
    /**   decodeFields
      @param stream SSI Stream order to be decoded.
      @param message SSIMessage Message to get the field.
      @param index Cardinal Field In of the Object decoded.
      @return DataObjectInterface
      @exception SSACommException if any comunication error occurs.
      @exception InterruptedException when the communication is interrupted.
     */
    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal index) throws SSACommException, InterruptedException
    {//----------------------------------------------------------------------------------------------------------------
      try
      {
        if(message.isGetRefObject()) return(decodeGetRefObjectMessage(stream, index.getIntValue()));
        else
          decodeListField(stream, message, "data.objects.SystemInfo$OGCongestionAlarmEntry", index.getIntValue());
      }
      catch(MessageFormatException ex)
      {
        logger.warning("Index: " + index.getIntValue() + " " + ex.getMessage());
        throw (new SSACommException(13));
      }
      catch(CreateObjectException ex)
      {
        logger.severe("Index: " + index.getIntValue() + " " + ex.getMessage());
        throw (new SSACommException(2));
      }
      return(null);
    }//----------------------------------------------------------------------------------------------------------------
  }

//----------------------------------------------------------------------------------------------------------

/** This is an OG Congestion alarm entry.
  */
//--------------------------------------------------------------------------------------------------------

  public static class OGCongestionAlarmEntry extends DataObject
//========================================================================================================
  {/** serialVersionUID field.
    */
    private static final long serialVersionUID = 1L;
    
/** LOGGER field. */
    public  static transient Logger logger = Logger.getLogger(OGCongestionAlarmEntry.class.getName()); // Logger für aktuelle Klasse
    
/** ID_OG_CONGESTION field. */
    public static final int ID_OG_CONGESTION = 0;
        
/** Congestion Alarm. */
    protected Alarm.OGFullAlarm oGCongestion = null;
    
/** Constructor Default. Creates an uninstantiated object to be used as reference.
    */
    public OGCongestionAlarmEntry()
    {//------------------------------------------------------------------------------------------------------
    }//------------------------------------------------------------------------------------------------------

/** Constructor. Creates an object with an index.
      @param index int
    */
    public OGCongestionAlarmEntry(int index)
    {//------------------------------------------------------------------------------------------------------
      super(index);
    }//------------------------------------------------------------------------------------------------------

// --------------------------------------------------------------------------------------------------------

/** Access to the OG Congestion Alarm.
      @return OGFullAlarm
    */
//--------------------------------------------------------------------------------------------------------
    
    public Alarm.OGFullAlarm getOGCongestion()
    {//------------------------------------------------------------------------------------------------------
      return(oGCongestion);
    }//------------------------------------------------------------------------------------------------------
    
// -------------------------------------------------------------------------------------------------------

/** toString.
      @return String
    */
//-------------------------------------------------------------------------------------------------------

    public String toString()
    {//----------------------------------------------------------------------------------------------------
      String text = "Index: " + getIndex();
      if(oGCongestion != null) text += ", OGCongestion: (" + oGCongestion.toString() + ")";
      logger.fine(text);
      return(text);
    }//----------------------------------------------------------------------------------------------------

// --------------------------------------------------------------------------------------------------------

    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
                                            throws SSACommException, InterruptedException
/** Obtain a field of the Object decoded.
      @param stream SSIStream
      @param message SSIMessage - Message to get the field
      @param field   Cardinal   -  Field In.
      @return Object field decoded
      @exception SSACommException when any comunication error occurs.
      @exception InterruptedException when the communication is interrupted.
    */
//--------------------------------------------------------------------------------------------------------

    {//----------------------------------------------------------------------------------------------------
      try
      {
        switch(field.getIntValue())
        {
          case ID_OG_CONGESTION:
            {
              if(message.isGetRefObject()) return(decodeGetRefObjectMessage(stream, oGCongestion));
              else oGCongestion = (Alarm.OGFullAlarm)decodeEmbeddedObjectField(stream, message, oGCongestion, "data.objects.Alarm$OGFullAlarm");
            }
            break;
          default:
            logger.warning("Unknwon field: " + field);
            throw (new SSACommException(13));
        }
      }
      catch(MessageFormatException ex)
      {
        logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + ex.getMessage());
        throw (new SSACommException(13));
      }
      catch(CreateObjectException ex)
      {
        logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + ex.getMessage());
        throw (new SSACommException(2));
      }
      return(null);
    }//----------------------------------------------------------------------------------------------------
  }

/**
    This is a sorted list for OEM Card slots.
  */
//----------------------------------------------------------------------------------------------------

  public static class OEMCardSlotsList extends SortedDataObjectList
//===================================================================================================
  {/** serialVersionUID field.
    */
    private static final long serialVersionUID = 7302559385014804103L;
    
/** LOGGER field. */
    public  static transient Logger logger = Logger.getLogger(OEMCardSlotsList.class.getName()); // Logger für aktuelle Klasse
    
    public OEMCardSlotsList getElement(int key)
    {//---------------------------------------------------------------------------------------------------------
      return((OEMCardSlotsList)super.get(key));
    }//---------------------------------------------------------------------------------------------------------
         
    public String toString()
    {//---------------------------------------------------------------------------------------------------------
      StringBuffer textBuffer = new StringBuffer();
      if(!isEmpty())
      {
        Object[] entries = values().toArray();
        for(int i = 0; i < entries.length; i++)
        {
          OEMCardSlot entry = (OEMCardSlot)entries[i];
          textBuffer.append(entry.toString());
          if(i < (entries.length - 1)) textBuffer.append("\n");
        }
      }
      logger.fine(textBuffer.toString());
      return(textBuffer.toString());
    }//---------------------------------------------------------------------------------------------------------
     
    /**   decodeFields
      @param stream SSI Stream order to be decoded.
      @param message SSIMessage Message to get the field.
      @param index Cardinal Field In of the Object decoded.
      @return DataObjectInterface
      @exception SSACommException if any comunication error occurs.
      @exception InterruptedException when the communication is interrupted.
     */
    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal index) throws SSACommException, InterruptedException
    {//----------------------------------------------------------------------------------------------------------------
      try
      {
        if(message.isGetRefObject()) return(decodeGetRefObjectMessage(stream, index.getIntValue()));
        else
          decodeListField(stream, message, "data.objects.SystemInfo$OEMCardSlot", index.getIntValue());
      }
      catch(MessageFormatException ex)
      {
        logger.warning("Index: " + index.getIntValue() + " " + ex.getMessage());
        throw (new SSACommException(13));
      }
      catch(CreateObjectException ex)
      {
        logger.severe("Index: " + index.getIntValue() + " " + ex.getMessage());
        throw (new SSACommException(2));
      }
      return(null);
    }//----------------------------------------------------------------------------------------------------------------
  }

// --------------------------------------------------------------------------------------------------------

/** This is an OEM Card Slot.
  */
//--------------------------------------------------------------------------------------------------------

  public static class OEMCardSlot extends DataObject
//========================================================================================================
  {/** serialVersionUID field.
    */
    private static final long serialVersionUID = 1L;

/** LOGGER field. */
    public  static transient Logger logger = Logger.getLogger(OEMCardSlot.class.getName()); // Logger für aktuelle Klasse
    
/** ID_SLOT field. */
    public static final int ID_SLOT = 0;   
/** ID_CARD_TYPE field. */
    public static final int ID_CARD_TYPE = 1;
/** ID_CARD_SIZE field. */
    public static final int ID_CARD_SIZE = 2;
/** ID_CARD_INFO field. */
    public static final int ID_CARD_INFO = 3;
/** ID_CARD_FREE_SPACE field. */
    public static final int ID_CARD_FREE_SPACE = 4;
/** ID_CARD_STATE field. */
    public static final int ID_CARD_STATE = 5;
/** ID_VM_STATE field. */
    public static final int ID_VM_STATE = 6;
/** ID_CARD_COMMAND field. */
    public static final int ID_CARD_COMMAND = 7;
/** ID_SD_CARD_INFO field. */
    public static final int ID_SD_CARD_INFO = 8;
        
/** Card slot. */
    protected OEMCardSlotEnum slot = null;
/** Card type. */
    protected OEMCardTypeEnum cardType = null;
/** Card size field. */
    protected  Cardinal cardSize = null;
/** Card info field. */
    protected SSIString cardInfo = null;
/** Card free space field. */
    protected Cardinal cardFreeSpace;
/** Card state. */
    protected OEMCardStateEnum cardState;
/** vMail state. */
    protected OEMCardVmailStateEnum vmailState;
/** Card Command. */
    protected CardinalCommand cardCommand;
/** SD Card Information. */
    protected SDCardInfo sdCardInfo = null;

/** Constructor Default. Creates an uninstantiated object to be used as reference.
    */
    public OEMCardSlot()
    {//------------------------------------------------------------------------------------------------------
      cardFreeSpace = null;
      cardCommand = null;
      cardState = null;
      vmailState = null;
    }//------------------------------------------------------------------------------------------------------

/** Constructor. Creates an object with an index.
      @param index int
    */
    public OEMCardSlot(int index)
    {//------------------------------------------------------------------------------------------------------
      super(index);
      cardFreeSpace = null;
      cardCommand = null;
      cardState = null;
      vmailState = null;
    }//------------------------------------------------------------------------------------------------------

// --------------------------------------------------------------------------------------------------------

/** Access to the Card Info.
      @return SSIString
    */
//--------------------------------------------------------------------------------------------------------
    
    public SSIString getCardInfo()
    {//------------------------------------------------------------------------------------------------------
      return(cardInfo);
    }//------------------------------------------------------------------------------------------------------

// --------------------------------------------------------------------------------------------------------

/** Access to the Card Size.
      @return Cardinal in Mega-Bytes
    */
//--------------------------------------------------------------------------------------------------------
    
    public Cardinal getCardSize()
    {//------------------------------------------------------------------------------------------------------
      return(cardSize);
    }//------------------------------------------------------------------------------------------------------

// --------------------------------------------------------------------------------------------------------

/** Access to the Card Type.
      @return OEMCardTypeEnum
    */
//--------------------------------------------------------------------------------------------------------
    
    public OEMCardTypeEnum getCardType()
    {//------------------------------------------------------------------------------------------------------
      return(cardType);
    }//------------------------------------------------------------------------------------------------------

// --------------------------------------------------------------------------------------------------------

/** Access to the Card Slot.
      @return OEMCardSlotEnum
    */
//--------------------------------------------------------------------------------------------------------
    
    public OEMCardSlotEnum getSlot()
    {//------------------------------------------------------------------------------------------------------
      return(slot);
    }//------------------------------------------------------------------------------------------------------
    
// --------------------------------------------------------------------------------------------------------

/** Access to the SDCard's Info.
      @return SDCardInfo
    */
//--------------------------------------------------------------------------------------------------------
    
    public SDCardInfo getSDCardInfo()
    {//------------------------------------------------------------------------------------------------------
      return(sdCardInfo);
    }//------------------------------------------------------------------------------------------------------

    /** Gives Card Free Space
     * @return Cardinal */
    public Cardinal getCardFreeSpace() {
      return cardFreeSpace;
    }
    /** Gives the CardCommand.
     * @return CardinalCommand
     */
    public CardinalCommand getCardCommand() {
      return cardCommand;
    }
    /** Gives the Card State.
     * @return OEMCardStateEnum
     */
    public OEMCardStateEnum getCardState() {
      return cardState;
    }
    /** vMailState
     * @return OEMCardVmailStateEnum
     */
    public OEMCardVmailStateEnum getVmailState() {
      return vmailState;
    }
    /**
     * Getting the Manufacturer Name saved on the SDCard.
     * @return String
     */
    public String getManufacturerName() {
      if(sdCardInfo != null && sdCardInfo.getRegisterFields() != null)  {
        Object[] registers = sdCardInfo.getRegisterFields().values().toArray();
        // search for manufacturer register and get this value
        for(int i = 0; i< registers.length; i++) {
          SDCardRegisterField reg = (SDCardRegisterField)registers[i];
          if(reg.getType().getValue().getIntValue() == 1 && reg.getDecodedValue() != null)
            return reg.getDecodedValue().toString();
        }
      }
      return "";
    }
    /** Returns the type-string of the card, for some card types extended by size and info.
     * @param withInfo appends the info, separated by ',', for type 3 cards
     * @return String Empty if type is not set, otherwise type-string maybe with info */
    public String getCardText(boolean withInfo) {
      String text = "";
      if (cardType != null) {
        StringBuffer sb = new StringBuffer();
        sb.append(cardType.toString());
        if ( cardType.equals(3) ) {
          if (cardSize != null) {
            sb.append(' ');
            sb.append(cardSize);
            sb.append('M');
          }
          if (withInfo && cardInfo != null) {
            sb.append(", ");
            sb.append(cardInfo);
          }
        } else if (cardType.equals(4) && cardInfo != null) {
          sb.append(' ');
          sb.append(cardInfo);
        }
        text = sb.toString();
      }
      
      return text;
    }
// -------------------------------------------------------------------------------------------------------

/** toString.
      @return String
    */
//-------------------------------------------------------------------------------------------------------

    public String toString()
    {//----------------------------------------------------------------------------------------------------
      String text = "Index: " + getIndex();
      if(slot != null) text += ", Slot: " + slot.toString();
      if(cardType != null) text += ", CardType: " + cardType.toString();
      if(cardSize != null) text += ", CardSize: " + cardSize.toString();
      if(cardInfo != null) text += ", CardInfo: " + cardInfo.toString();
      if(sdCardInfo != null) text += ", SDCardInfo: " + sdCardInfo.toString();
      if(cardFreeSpace != null) text += ", cardFreeSpace: " + cardFreeSpace.toString();
      if(cardState != null) text += ", CardState: " + cardState.toString();
      if(vmailState != null) text += ", VmailState: " + vmailState.toString();
      if(cardCommand != null) text += ", CardCommand: " + cardCommand.toString();
      logger.fine(text);
      return(text);
    }//----------------------------------------------------------------------------------------------------

// --------------------------------------------------------------------------------------------------------

    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
                                            throws SSACommException, InterruptedException
/** Obtain a field of the Object decoded.
      @param stream SSIStream
      @param message SSIMessage - Message to get the field
      @param field   Cardinal   -  Field In.
      @return DataObjectInterface field decoded
      @exception SSACommException when any comunication error occurs.
      @exception InterruptedException when the communication is interrupted.
    */
//--------------------------------------------------------------------------------------------------------

    {//----------------------------------------------------------------------------------------------------
      try
      {
        switch(field.getIntValue())
        {
          case ID_SLOT:
            slot = (OEMCardSlotEnum)decodeEnumField(stream, message, "data.enums.OEMCardSlotEnum");
            break;
          case ID_CARD_TYPE:
            cardType = (OEMCardTypeEnum)decodeEnumField(stream, message, "data.enums.OEMCardTypeEnum");
            break;
          case ID_CARD_SIZE:
            cardSize = decodeCardinalField(stream, message);
            break;
          case ID_CARD_INFO:
            cardInfo = decodeSSIStringField(stream, message);
            break;
          case ID_CARD_FREE_SPACE:
            cardFreeSpace = decodeCardinalField(stream, message);
            break;
          case ID_CARD_STATE:
            cardState = (OEMCardStateEnum)decodeEnumField(stream, message, "data.enums.OEMCardStateEnum");
            break;
          case ID_VM_STATE:
            vmailState = (OEMCardVmailStateEnum)decodeEnumField(stream, message, "data.enums.OEMCardVmailStateEnum");
            break;
          case ID_CARD_COMMAND:
            if(message.isGetRefObject()) return(decodeGetRefObjectMessage(stream, cardCommand));
            else cardCommand = (CardinalCommand)decodeCommandField(stream, message, cardCommand, "data.objects.CardinalCommand", true, false);
            break;
          case ID_SD_CARD_INFO:
            if(message.isGetRefObject()) return(decodeGetRefObjectMessage(stream, sdCardInfo));
            else sdCardInfo = (SDCardInfo)decodeEmbeddedObjectField(stream, message, sdCardInfo, "data.objects.SystemInfo$SDCardInfo");
            break;
          default:
            logger.warning("Unknwon field: " + field);
            throw (new SSACommException(13));
        }
      }
      catch(MessageFormatException ex)
      {
        logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + ex.getMessage());
        throw (new SSACommException(13));
      }
      catch(CreateObjectException ex)
      {
        logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + ex.getMessage());
        throw (new SSACommException(2));
      }
      return(null);
    }//----------------------------------------------------------------------------------------------------
  }

}
