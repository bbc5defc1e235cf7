package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.IPAddress;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.enums.CloudCustomisationAlarmTypeEnum;
import data.enums.ContactCenterAlarmTypeEnum;
import data.enums.MediaManagerStatusEnum;
import data.enums.SSIMessagesEnum;
import data.enums.ZangSynchronizationAlarmTypeEnum;
import java.util.logging.Logger;
import prop.ViewsProp;

public abstract class Alarm extends DataObject {

	protected GenericAlarmInfo genericInfo;
	
	public static class ContactCenterAlarm extends Alarm
	{
		transient private static final long serialVersionUID = 1L;
		public static transient Logger logger = Logger.getLogger(ContactCenterAlarm.class.getName());

		public static final int ID_TYPE = 1;
		public static final int ID_ADDRESS = 2;

		protected ContactCenterAlarmTypeEnum type;
		protected IPAddress ipAddress;
		public ContactCenterAlarm()
		{
			super();
			clearAllFields();
		}

		public ContactCenterAlarm(int id)
		{
			super(id);
			clearAllFields();
		}

		protected void clearAllFields()
		{
			type = null;
			ipAddress = null;
		}
		
		public DataObjectInterface decodeFields(SSIStream reader,
				SSIMessagesEnum msgType, Cardinal fieldID)
				throws SSACommException, InterruptedException {
			try{
				switch (fieldID.getIntValue()){
				case 0 : 
					if (msgType.isGetRefObject())
						return decodeGetRefObjectMessage(reader, genericInfo);
					else
						genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(reader, msgType, genericInfo, GenericAlarmInfo.class.getName());
					break;
				case ID_TYPE:
					type = (ContactCenterAlarmTypeEnum)decodeEnumField(reader, msgType, ContactCenterAlarmTypeEnum.class.getName());
					break;
				case ID_ADDRESS:
					ipAddress = decodeIPAddressField(reader, msgType);
					break;
				default:
					logger.warning("Unknwon field: "+ fieldID);
					throw new SSACommException(13);
				}
			}catch (MessageFormatException mfe)
			{
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " "+mfe.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException coe)
			{
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " "+coe.getMessage());
				throw new SSACommException(2);
			}
			return null;

		}

		public String getDescriptionText() {
			StringBuffer info = new StringBuffer("");
			switch (type.getValue().getIntValue()){
			case 1 : 
				
				info.append(ViewsProp.getString("InfoAlarmConfiguration.20"));
				if (ipAddress != null){
					info.append("\n");
					info.append(ViewsProp.getString("InfoAlarmConfiguration.21"));
					info.append(" ");
					info.append(ipAddress.toString());
				}
				
				break;			
			}

			return info.toString();
		}
		
		public String toString(){
			String val = super.toString();
			if (type != null)
				val = val + ", Type: (" + type.toString() +")";
			if (ipAddress != null)
				val = val + ", Address: (" + ipAddress.toString() +")";
			logger.fine(val);
			return val;
		}

	}
	
	public static class ZangSynchronizationAlarm extends Alarm
	{
		transient private static final long serialVersionUID = 1L;
		public static transient Logger logger = Logger.getLogger(ZangSynchronizationAlarm.class.getName());

		public static final int ID_TYPE = 1;

		protected ZangSynchronizationAlarmTypeEnum type;
		
		public ZangSynchronizationAlarm()
		{
			super();
			clearAllFields();
		}

		public ZangSynchronizationAlarm(int id)
		{
			super(id);
			clearAllFields();
		}

		protected void clearAllFields()
		{
			type = null;
		}
		
		public DataObjectInterface decodeFields(SSIStream reader,
				SSIMessagesEnum msgType, Cardinal fieldID)
				throws SSACommException, InterruptedException {
			try{
				switch (fieldID.getIntValue()){
				case 0 : 
					if (msgType.isGetRefObject())
						return decodeGetRefObjectMessage(reader, genericInfo);
					else
						genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(reader, msgType, genericInfo, GenericAlarmInfo.class.getName());
					break;
				case ID_TYPE:
					type = (ZangSynchronizationAlarmTypeEnum)decodeEnumField(reader, msgType, ZangSynchronizationAlarmTypeEnum.class.getName());
					break;
				default:
					logger.warning("Unknwon field: "+ fieldID);
					throw new SSACommException(13);
				}
			}catch (MessageFormatException mfe)
			{
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " "+mfe.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException coe)
			{
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " "+coe.getMessage());
				throw new SSACommException(2);
			}
			return null;

		}

		public String getDescriptionText() {
			StringBuffer info = new StringBuffer("");
			
			info.append(ViewsProp.getString("InfoAlarmService.280"));
			if (type != null){
				info.append("\n");
				info.append(ViewsProp.getString("InfoAlarmService.281"));
				info.append(" ");
				info.append(type.toLocalizedString());
			}

			return info.toString();
		}
		
		public String toString(){
			String val = super.toString();
			if (type != null)
				val = val + ", Type: (" + type.toString() +")";
			logger.fine(val);
			return val;
		}

	}
	
	public static class CloudCustomisationAlarm extends Alarm
	{
		transient private static final long serialVersionUID = 1L;
		public static transient Logger logger = Logger.getLogger(CloudCustomisationAlarm.class.getName());

		public static final int ID_TYPE = 1;
		public static final int ID_RESOURCE = 2;

		protected CloudCustomisationAlarmTypeEnum alarmType;
		protected SSIString resource;
		
		public CloudCustomisationAlarm()
		{
			super();
			clearAllFields();
		}

		public CloudCustomisationAlarm(int id)
		{
			super(id);
			clearAllFields();
		}

		protected void clearAllFields()
		{
			alarmType=null;
			resource=null;
		}
		
		public DataObjectInterface decodeFields(SSIStream reader,
				SSIMessagesEnum msgType, Cardinal fieldID)
				throws SSACommException, InterruptedException {
			try{
				switch (fieldID.getIntValue()){
				case 0 : 
					if (msgType.isGetRefObject())
						return decodeGetRefObjectMessage(reader, genericInfo);
					else
						genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(reader, msgType, genericInfo, GenericAlarmInfo.class.getName());
					break;
				case ID_TYPE:
					alarmType = (CloudCustomisationAlarmTypeEnum)decodeEnumField(reader, msgType, CloudCustomisationAlarmTypeEnum.class.getName());
					break;
				case ID_RESOURCE:
					resource = decodeSSIStringField(reader, msgType);
					break;
				default:
					logger.warning("Unknwon field: "+ fieldID);
					throw new SSACommException(13);
				}
			}catch (MessageFormatException mfe)
			{
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " "+mfe.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException coe)
			{
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " "+coe.getMessage());
				throw new SSACommException(2);
			}
			return null;

		}

		public String getDescriptionText() {
			StringBuffer info = new StringBuffer("");
			switch (alarmType.getValue().getIntValue()){
			case 1 : 
				
				info.append(ViewsProp.getString("InfoAlarmService.290"));
				if (resource != null){
					info.append("\n");
					info.append(ViewsProp.getString("InfoAlarmService.295"));
					info.append(" ");
					info.append(resource.toString());
				}
				
				break;
			case 2 : 
				
				info.append(ViewsProp.getString("InfoAlarmService.291"));
				if (resource != null){
					info.append("\n");
					info.append(ViewsProp.getString("InfoAlarmService.296"));
					info.append(" ");
					info.append(resource.toString());
				}
				
				break;
			case 3 : 
				
				info.append(ViewsProp.getString("InfoAlarmService.292"));
				if (resource != null){
					info.append("\n");
					info.append(ViewsProp.getString("InfoAlarmService.296"));
					info.append(" ");
					info.append(resource.toString());
				}
				
				break;
			case 4 : 
				
				info.append(ViewsProp.getString("InfoAlarmService.293"));
				if (resource != null){
					info.append("\n");
					info.append(ViewsProp.getString("InfoAlarmService.296"));
					info.append(" ");
					info.append(resource.toString());
				}
				
				break;
			case 5 : 
				
				info.append(ViewsProp.getString("InfoAlarmService.294"));
				if (resource != null){
					info.append("\n");
					info.append(ViewsProp.getString("InfoAlarmService.296"));
					info.append(" ");
					info.append(resource.toString());
				}
				
				break;
			}

			return info.toString();
		}
		
		public String toString(){
			String val = super.toString();
			if (alarmType != null)
				val = val + ", AlarmType: (" + alarmType.toString() +")";
			logger.fine(val);
			if (resource != null)
				val = val + ", Resource: (" + resource.toString() +")";
			logger.fine(val);
			return val;
		}

	}
	public static class MediaManagerAlarm extends Alarm
	{
		transient private static final long serialVersionUID = 1L;
		
		// Logs under the storage alarm's logger name
		public static transient Logger logger = Logger.getLogger(StorageAlarm.class.getName());

		public static final int ID_CURRENT_STATUS = 1;

		protected MediaManagerStatusEnum currentStatus;
		public MediaManagerAlarm()
		{
			super();
			clearAllFields();
		}

		public MediaManagerAlarm(int id)
		{
			super(id);
			clearAllFields();
		}

		public MediaManagerStatusEnum getCurrentStatus() {
			return currentStatus;
		}

		protected void clearAllFields(){
			this.currentStatus = null;
		}

		public String getDescriptionText() {
			String sDescription = ViewsProp.getString("InfoAlarmService.300");		
			sDescription += " " + this.getCurrentStatus().toLocalizedString();
			return sDescription;
		}
		
		public String toString(){
			String val = super.toString();
			if (currentStatus != null)
				val = val + ", CurrentStatus: " + currentStatus.toString();
			logger.fine(val);
			return val;
		}


		public DataObjectInterface decodeFields(SSIStream reader,SSIMessagesEnum msgType, Cardinal fieldID) throws SSACommException, InterruptedException {
			try{
				switch (fieldID.getIntValue()){
				case 0 : 
					if (msgType.isGetRefObject())
						return decodeGetRefObjectMessage(reader, genericInfo);
					else
						genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(reader, msgType, genericInfo, GenericAlarmInfo.class.getName());
					break;
				case ID_CURRENT_STATUS:
					currentStatus = (MediaManagerStatusEnum)decodeEnumField(reader, msgType, MediaManagerStatusEnum.class.getName());
					break;
				default:
					logger.warning("Unknwon field: "+ fieldID);
					throw new SSACommException(13);
				}
			}catch (MessageFormatException mfe)
			{
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " "+mfe.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException coe)
			{
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " "+coe.getMessage());
				throw new SSACommException(2);
			}
			return null;
			}
	}
	public static class MessageFilterAlarm extends Alarm
	{
		transient private static final long serialVersionUID = 1L;
		public static transient Logger logger = Logger.getLogger(MessageFilterAlarm.class.getName());
		public static final int ID_ADDRESS = 1;
		protected IPAddress ipAddress;
		public MessageFilterAlarm()
		{
			super();
			clearAllFields();
		}

		public MessageFilterAlarm(int id)
		{
			super(id);
			clearAllFields();
		}

		protected void clearAllFields()
		{
			ipAddress = null;
		}
		
		public DataObjectInterface decodeFields(SSIStream reader,
				SSIMessagesEnum msgType, Cardinal fieldID)
				throws SSACommException, InterruptedException {
			try{
				switch (fieldID.getIntValue()){
				case 0 : 
					if (msgType.isGetRefObject())
						return decodeGetRefObjectMessage(reader, genericInfo);
					else
						genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(reader, msgType, genericInfo, GenericAlarmInfo.class.getName());
					break;
				case ID_ADDRESS:
					ipAddress = decodeIPAddressField(reader, msgType);
					break;
				default:
					logger.warning("Unknwon field: "+ fieldID);
					throw new SSACommException(13);
				}
			}catch (MessageFormatException mfe)
			{
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " "+mfe.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException coe)
			{
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " "+coe.getMessage());
				throw new SSACommException(2);
			}
			return null;

		}

		public String getDescriptionText() {
			StringBuffer info = new StringBuffer("");
			
			info.append(ViewsProp.getString("InfoAlarmService.285"));
			if (ipAddress != null){
				info.append("\n");
				info.append(ViewsProp.getString("InfoAlarmService.276"));
				info.append(" ");
				info.append(ipAddress.toString());
				
			}
			
			return info.toString();
		}
		
		public String toString(){
			String val = super.toString();
			if (ipAddress != null)
				val = val + ", Address: (" + ipAddress.toString() +")";
			logger.fine(val);
			return val;
		}

	}
}
