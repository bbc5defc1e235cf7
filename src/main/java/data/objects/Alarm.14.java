package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.IPAddress;
import data.basictypes.KeypadSequence;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.enums.ConnectionTypeEnum;
import data.enums.FilesystemAlarmTypeEnum;
import data.enums.NetworkingIssueTypeEnum;
import data.enums.ResilienceTypeEnum;
import data.enums.SSIMessagesEnum;
import data.enums.SetTypeEnum;
import java.util.logging.Logger;
import prop.ViewsProp;

/**
 * Implementation of SSI type Alarm.
 */
public abstract class Alarm extends DataObject
{

  public static class NetworkingAlarm extends Alarm
  {
    private static final long serialVersionUID = 1L;

    public static final int ID_CONNECTION_TYPE       = 1;
    public static final int ID_ISSUE_TYPE            = 2;
    public static final int ID_SET_TYPE              = 3;
    public static final int ID_USER_NAME             = 4;
    public static final int ID_USER_NUMBER           = 5;
    public static final int ID_IP_ADDRESS            = 6;
    
    public static transient Logger logger = Logger.getLogger(NetworkingAlarm.class.getName()); 
  
    protected ConnectionTypeEnum connectionType;
    protected NetworkingIssueTypeEnum issueType;
    protected SetTypeEnum setType;
    protected SSIString userName;
    protected KeypadSequence userNumber;
    protected IPAddress ipAddress;
    
    public NetworkingAlarm()
    {
      clearAllFields();
    }
    
    public NetworkingAlarm(int referenceIDIn)
    {
      super(referenceIDIn);
      clearAllFields();
    }
    
    protected void clearAllFields()
    {
      connectionType = null;
      issueType = null;
      setType = null;
      userName = null;
      userNumber = null;
      ipAddress = null;
    }
    
    public String toString()
    {
      String sString = super.toString();
      if (connectionType != null) sString += ", ConnectionType: "+connectionType.toString();
      if (issueType != null)
      {
        sString += ", IssueType: "+issueType.toString();
      }
      if (setType != null)
      {
        sString += ", SetType: "+setType.toString();
      }
      if (userName != null)
      {
        sString += ", UserName: "+userName.toString();
      }
      if (userNumber != null)
      {
        sString += ", UserNumber: "+userNumber.toString();
      }
      if (ipAddress != null)
      {
        sString += ", IP Address: "+ipAddress.toString();
      }
      logger.fine(sString);
      return sString;
    }

    public ConnectionTypeEnum getConnectionType()
    {
      return(connectionType);
    }
    
    public NetworkingIssueTypeEnum getIssueType()
    {
      return(issueType);
    }
    
    public SetTypeEnum getSetType()
    {
      return(setType);
    }
    
    public SSIString getUserName()
    {
      return(userName);
    }
    
    public KeypadSequence getUserNumber()
    {
      return(userNumber);
    }
    
    public IPAddress getIPAddress()
    {
      return(ipAddress);
    }
    
    public DataObjectInterface decodeFields(SSIStream szMessage,SSIMessagesEnum msgType,Cardinal fieldID)
      throws SSACommException, InterruptedException
    {
      DataObjectInterface dataObj = null;
      try
      {
        switch(fieldID.getIntValue())
        {
          case 0:
            if (msgType.isGetRefObject())
            {
              dataObj = decodeGetRefObjectMessage(szMessage,genericInfo);
            }
            else
            {
              genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField( szMessage, msgType, genericInfo ,GenericAlarmInfo.class.getName());
            }
            break;
          case ID_CONNECTION_TYPE:
            connectionType = (ConnectionTypeEnum)decodeEnumField(szMessage,msgType, ConnectionTypeEnum.class.getName());
            break;
          case ID_ISSUE_TYPE:
            issueType = (NetworkingIssueTypeEnum)decodeEnumField(szMessage,msgType, NetworkingIssueTypeEnum.class.getName());
            break;
          case ID_SET_TYPE:
            setType = (SetTypeEnum)decodeEnumField(szMessage,msgType, SetTypeEnum.class.getName());
            break;
          case ID_USER_NAME:
            userName = decodeSSIStringField(szMessage,msgType);
            break;
          case ID_USER_NUMBER:
            userNumber = decodeKeypadSequenceField(szMessage,msgType);
            break;
          case ID_IP_ADDRESS:
            ipAddress = decodeIPAddressField(szMessage,msgType);
            break;
          default:
          {
            logger.warning("Unknwon field: "+fieldID);
            throw new SSACommException(13);
          }
        }
      }
      catch (MessageFormatException mformat)
      {
        logger.warning("Field: "+getFieldIDName(fieldID.getIntValue())+" "+mformat.getMessage());
        throw new SSACommException(13);
      }
      catch(CreateObjectException cre)
      {
        logger.severe("Field: "+getFieldIDName(fieldID.getIntValue())+" "+cre.getMessage());
        throw new SSACommException(2);
      }
      return(dataObj);
    }

	public String getDescriptionText()
	{
    String sDescription = "";
    switch(this.connectionType.getValue().getIntValue()) {
      case 6:
        if(this.issueType.getValue().getIntValue() == 1)
          sDescription = ViewsProp.getString("InfoAlarmService.260");
        else if (this.issueType.getValue().getIntValue() == 2)
          sDescription = ViewsProp.getString("InfoAlarmService.261");
        else if (this.issueType.getValue().getIntValue() == 3)
          sDescription = ViewsProp.getString("InfoAlarmService.263");
        else
          sDescription = this.issueType.toString();

        sDescription = sDescription + "\n" + ViewsProp.getString("InfoAlarmService.36") + " " + this.connectionType.toLocalizedString();
        sDescription = sDescription + "\n" + ViewsProp.getString("InfoAlarmService.262") + " " + this.setType.toLocalizedString();

        if(this.getUserNumber() != null)
          sDescription = sDescription + "\n" + ViewsProp.getString("InfoAlarmService.38") + " " + this.userNumber.toString();
        if(this.getUserName() != null)
          sDescription = sDescription + "\n" + ViewsProp.getString("InfoAlarmService.40") + " " + this.userName.toString();
        break;
      case 15:
        if(this.issueType.getValue().getIntValue() == 4)
          sDescription = ViewsProp.getString("InfoAlarmService.264");
        else if(this.issueType.getValue().getIntValue() == 5)
          sDescription = ViewsProp.getString("InfoAlarmService.265");
        else if(this.issueType.getValue().getIntValue() == 6)
          sDescription = ViewsProp.getString("InfoAlarmService.266");
        else if(this.issueType.getValue().getIntValue() == 7)
          sDescription = ViewsProp.getString("InfoAlarmService.268");
        else
          sDescription = this.issueType.toString();

        sDescription = sDescription + "\n" + ViewsProp.getString("InfoAlarmService.36") + " " + this.connectionType.toLocalizedString();
        sDescription = sDescription + "\n" + ViewsProp.getString("InfoAlarmService.262") + " " + this.setType.toLocalizedString();

        if(this.getUserNumber() != null)
          sDescription = sDescription + "\n" + ViewsProp.getString("InfoAlarmService.38") + " " + this.userNumber.toString();
        if(this.getUserName() != null)
          sDescription = sDescription + "\n" + ViewsProp.getString("InfoAlarmService.40") + " " + this.userName.toString();
        if(this.getIPAddress() != null)
          sDescription = sDescription + "\n" + ViewsProp.getString("InfoAlarmService.267") + " " + this.ipAddress.toString();

        break;
      default:
    }
		return sDescription;
	}
  }


  public static class ResilienceAlarm extends Alarm
  {
    private static final long serialVersionUID = 1L;

    public static final int ID_RESILIENCE_TYPE     = 1;
    public static final int ID_SYSTEM_NAME         = 2;
    public static final int ID_IP_ADDRESS          = 3;
    
    public static transient Logger logger = Logger.getLogger(ResilienceAlarm.class.getName()); 
  
    protected ResilienceTypeEnum resilienceType;
    protected SSIString          systemName;
    protected IPAddress        ipAddress;
    
    public ResilienceAlarm()
    {
      clearAllFields();
    }
    
    public ResilienceAlarm(int referenceIDIn)
    {
      super(referenceIDIn);
      clearAllFields();
    }
    
    protected void clearAllFields()
    {
      resilienceType = null;
      systemName = null;
      ipAddress = null;
    }
    
    public String toString()
    {
      String sString = super.toString();
      if (resilienceType != null) sString += ", ResilienceType: "+resilienceType.toString();
      if (systemName != null) sString += ", SystemName: "+systemName.toString();
      if (ipAddress != null) sString += ", IPAddress: "+ipAddress.toString();
      logger.fine(sString);
      return sString;
    }

    public ResilienceTypeEnum getResilienceType()
    {
      return(resilienceType);
    }
    
    public SSIString getSystemName()
    {
      return(systemName);
    }
    
    public IPAddress getIPAddress()
    {
      return(ipAddress);
    }
    
    public DataObjectInterface decodeFields(SSIStream szMessage,SSIMessagesEnum msgType,Cardinal fieldID)
      throws SSACommException, InterruptedException
    {
      DataObjectInterface dataObj = null;
      try
      {
        switch(fieldID.getIntValue())
        {
          case 0:
            if (msgType.isGetRefObject())
            {
              dataObj = decodeGetRefObjectMessage(szMessage,genericInfo);
            }
            else
            {
              genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField( szMessage, msgType, genericInfo ,GenericAlarmInfo.class.getName());
            }
            break;
          case ID_RESILIENCE_TYPE:
            resilienceType = (ResilienceTypeEnum)decodeEnumField(szMessage,msgType, ResilienceTypeEnum.class.getName());
            break;
          case ID_SYSTEM_NAME:
            systemName = decodeSSIStringField(szMessage,msgType);
            break;
          case ID_IP_ADDRESS:
            ipAddress = decodeIPAddressField(szMessage,msgType);
            break;
          default:
          {
            logger.warning("Unknwon field: "+fieldID);
            throw new SSACommException(13);
          }
        }
      }
      catch (MessageFormatException mformat)
      {
        logger.warning("Field: "+getFieldIDName(fieldID.getIntValue())+" "+mformat.getMessage());
        throw new SSACommException(13);
      }
      catch(CreateObjectException cre)
      {
        logger.severe("Field: "+getFieldIDName(fieldID.getIntValue())+" "+cre.getMessage());
        throw new SSACommException(2);
      }
      return(dataObj);
    }

	public String getDescriptionText()
	{
    String sDescription = "";
    switch(this.resilienceType.getValue().getIntValue()) {
      case 1:
          sDescription = ViewsProp.getString("InfoAlarmService.270");
          if(this.systemName != null)
            sDescription = sDescription + "\n" + ViewsProp.getString("InfoAlarmService.275") + " " + this.systemName.toString();
          if(this.ipAddress != null)
            sDescription = sDescription + "\n" + ViewsProp.getString("InfoAlarmService.276") + " " + this.ipAddress.toString();
        break;
      default:
    }
		return sDescription;
	}
  }


  public static class FilesystemAlarm extends Alarm
  {
    private static final long serialVersionUID = 1L;

    public static final int ID_ALARM_TYPE     = 1;
    public static final int ID_REBOOTED         = 2;
    
    public static transient Logger logger = Logger.getLogger(FilesystemAlarm.class.getName()); 
  
    protected FilesystemAlarmTypeEnum alarmType;
    protected boolean           rebooted; // -- true when a device has rebooted
    
    public FilesystemAlarm()
    {
      clearAllFields();
    }
    
    public FilesystemAlarm(int referenceIDIn)
    {
      super(referenceIDIn);
      clearAllFields();
    }
    
    protected void clearAllFields()
    {
      alarmType = null;
      rebooted = false;
    }
    
    public DataObjectInterface decodeFields(SSIStream szMessage,SSIMessagesEnum msgType,Cardinal fieldID)
      throws SSACommException, InterruptedException
    {
      DataObjectInterface dataObj = null;
      try
      {
        switch(fieldID.getIntValue())
        {
          case 0:
            if (msgType.isGetRefObject())
            {
              dataObj = decodeGetRefObjectMessage(szMessage,genericInfo);
            }
            else
            {
              genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField( szMessage, msgType, genericInfo ,GenericAlarmInfo.class.getName());
            }
            break;
          case ID_ALARM_TYPE:
            alarmType = (FilesystemAlarmTypeEnum)decodeEnumField(szMessage,msgType, FilesystemAlarmTypeEnum.class.getName());
            break;
          case ID_REBOOTED:
            rebooted = decodeBooleanField(szMessage,msgType);
            break;
          default:
          {
            logger.warning("Unknwon field: "+fieldID);
            throw new SSACommException(13);
          }
        }
      }
      catch (MessageFormatException mformat)
      {
        logger.warning("Field: "+getFieldIDName(fieldID.getIntValue())+" "+mformat.getMessage());
        throw new SSACommException(13);
      }
      catch(CreateObjectException cre)
      {
        logger.severe("Field: "+getFieldIDName(fieldID.getIntValue())+" "+cre.getMessage());
        throw new SSACommException(2);
      }
      return(dataObj);
    }

	public String getDescriptionText()
	{
    String sDescription = new String("");
		sDescription = sDescription + alarmType.toLocalizedString();
    if (rebooted)
    {
      sDescription = sDescription + ViewsProp.getString("Alarm.220");
    }
		return sDescription;
	}
    
    public String toString()
    {
      String sString = super.toString();
      if (alarmType != null) sString += ", AlarmType: ("+alarmType.toString() + ")";
      sString += ", Rebooted: ("+Boolean.toString(rebooted) + ")";
      logger.fine(sString);
      return sString;
    }

  }


  public static class CCRNotSupportedAlarm extends Alarm
  {
    private static final long serialVersionUID = 1L;

    public static transient Logger logger = Logger.getLogger(CCRNotSupportedAlarm.class.getName()); 
  
    public CCRNotSupportedAlarm()
    {
    }
    
    public CCRNotSupportedAlarm(int referenceIDIn)
    {
      super(referenceIDIn);
    }
    
    protected void clearAllFields()
    {
    }

	public String getDescriptionText()
	{
    String sDescription = ViewsProp.getString("InfoAlarmService.195");
		return sDescription;
	}
  }


  protected GenericAlarmInfo genericInfo;

}
