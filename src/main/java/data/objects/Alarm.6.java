package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.Identifier;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.enums.CallAlarmTypeEnum;
import data.enums.LicenceTypeEnum;
import data.enums.SSIMessagesEnum;
import data.enums.StorageStatusEnum;
import java.util.logging.Logger;
import prop.ViewsProp;

/**
 * Super class of the alarm groups.
 */
public abstract class Alarm extends DataObject {

    protected GenericAlarmInfo genericInfo;

   
    /**
	 * Alarm that carries a licence type.
	 */
	public static class NoLicenceAlarm extends Alarm {
		private static final long serialVersionUID = 1L;
    	/** The component's logger */
		public static transient Logger logger = Logger.getLogger(data.objects.Alarm.NoLicenceAlarm.class.getName());
		
		
	    public final static int ID_LICENCE_TYPE = 1;

	    protected LicenceTypeEnum licenceType;
	    /**
		 * Creates a new local Alarm NoLicenceAlarm. All fields will be null.
		 */
        public NoLicenceAlarm() {
            clearAllFields();
        }
        
        /**
         * Creates a new remote NoLicenceAlarm at index in the system
         * @param index the index for the NoLicenceAlarm.
         */
        public NoLicenceAlarm(int index) {
            super(index);
            clearAllFields();
        }

	    public LicenceTypeEnum getLicenceType() {
	    	return licenceType;
	    }



	    protected void clearAllFields() {
	        licenceType = null;
	    }
	    
	    public String getDescriptionText() {
	        String sDescription = ViewsProp.getString("InfoAlarmService.70"); //$NON-NLS-1$
	        sDescription += "\n" + ViewsProp.getString("InfoAlarmService.72")+ //$NON-NLS-1$ //$NON-NLS-2$
	                " " +        //$NON-NLS-1$
	                getLicenceType().toLocalizedString();
	        return sDescription;
	    }    


	    public String toString() {
	        String text = super.toString();
	        if (licenceType != null)
	            text += ", LicenceType: "+licenceType.toString(); //$NON-NLS-1$
	        logger.fine(text);
	        return text;
	    }

	    public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum cmd, Cardinal fieldId)
	            throws SSACommException, InterruptedException {

	        DataObjectInterface refObject = null;

	        try {
	            switch(fieldId.getIntValue()) {
	            case 0: {
	                if (cmd.isGetRefObject())
	                    return decodeGetRefObjectMessage(data, genericInfo);

	                genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField(data, cmd, genericInfo, GenericAlarmInfo.class.getName());
	            }break;

	            case ID_LICENCE_TYPE: {//Enum
	                licenceType = (LicenceTypeEnum)decodeEnumField(data, cmd, LicenceTypeEnum.class.getName());
	            }break;


	            default:
	                logger.warning("Unknwon field: "+fieldId); //$NON-NLS-1$
	            throw new SSACommException(13);
	            }

	        }catch(MessageFormatException e) {
	            logger.warning("Field: "+getFieldIDName(fieldId.getIntValue())+" "+ e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
	            throw new SSACommException(13);
	        }
	        catch (CreateObjectException e) {
	            logger.severe("Field: "+getFieldIDName(fieldId.getIntValue())+" "+ e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
	            throw new SSACommException(2);
	        }
	        return refObject;
	    }

	}
	
	/**
	 * Alarm that carries a storage status.
	 */
	public static class StorageAlarm extends Alarm {
    	private static final long serialVersionUID = 1L;
    	/** The component's logger */
		public static transient Logger logger = Logger.getLogger(data.objects.Alarm.StorageAlarm.class.getName());
		
	    public final static int ID_CURRENT_STATUS = 1;

	    protected StorageStatusEnum currentStatus;
	    /**
		 * Creates a new local Alarm StorageAlarm. All fields will be null.
		 */
        public StorageAlarm() {
            clearAllFields();
        }
        
        /**
         * Creates a new remote StorageAlarm at index in the system
         * @param index the index for the StorageAlarm.
         */
        public StorageAlarm(int index) {
            super(index);
            clearAllFields();
        }

	    public StorageStatusEnum getCurrentStatus() {
	    	return currentStatus;
	    }



	    protected void clearAllFields() {
	        currentStatus = null;
	    }
	    
	    public String getDescriptionText() {
	        String sDescription = ViewsProp.getString("InfoLinkAlarms.10"); //$NON-NLS-1$
	        sDescription += "\n" + ViewsProp.getString("InfoLinkAlarms.12")+ //$NON-NLS-1$ //$NON-NLS-2$
	                " " +        //$NON-NLS-1$
	                getCurrentStatus().toLocalizedString();
	        return sDescription;
	    }    


	    public String toString() {
	        String text = super.toString();
	        if (currentStatus != null)
	            text += ", CurrentStatus: "+currentStatus.toString(); //$NON-NLS-1$
	        logger.fine(text);
	        return text;
	    }

	    public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum cmd, Cardinal fieldId)
	            throws SSACommException, InterruptedException {

	        DataObjectInterface refObject = null;

	        try {
	            switch(fieldId.getIntValue()) {
	            case 0: {
	                if (cmd.isGetRefObject())
	                    return decodeGetRefObjectMessage(data, genericInfo);

	                genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField(data, cmd, genericInfo, GenericAlarmInfo.class.getName());
	            }break;

	            case ID_CURRENT_STATUS: {//Enum
	                currentStatus = (StorageStatusEnum)decodeEnumField(data, cmd, StorageStatusEnum.class.getName());
	            }break;


	            default:
	                logger.warning("Unknwon field: "+fieldId); //$NON-NLS-1$
	            throw new SSACommException(13);
	            }

	        }catch(MessageFormatException e) {
	            logger.warning("Field: "+getFieldIDName(fieldId.getIntValue())+" "+ e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
	            throw new SSACommException(13);
	        }
	        catch (CreateObjectException e) {
	            logger.severe("Field: "+getFieldIDName(fieldId.getIntValue())+" "+ e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
	            throw new SSACommException(2);
	        }
	        return refObject;
	    }

	}
	
	/**
	 * Alarm that refers to the previous 8 kHz clock source.
	 */
	public static class ClockSourceAlarm extends Alarm {
    	private static final long serialVersionUID = 1L;
    	/** The component's logger */
		public static Logger logger = Logger.getLogger(data.objects.Alarm.ClockSourceAlarm.class.getName());
		
	    public final static int ID_PREVIOUS_8KHZ_CLOCK_SOURCE = 1;

	    protected Identifier previous8kHzClockSource;
	    /**
		 * Creates a new local Alarm ClockSourceAlarm. All fields will be null.
		 */
        public ClockSourceAlarm() {
            clearAllFields();
        }
        
        /**
         * Creates a new remote ClockSourceAlarm at index in the system
         * @param index the index for the ClockSourceAlarm.
         */
        public ClockSourceAlarm(int index) {
            super(index);
            clearAllFields();
        }

	    public Identifier getPrevious8kHzClockSource() {
	    	return previous8kHzClockSource;
	    }



	    protected void clearAllFields() {
	        previous8kHzClockSource = null;
	    }
	    
	    public String getDescriptionText() {
	    	StringBuffer sb = new StringBuffer(ViewsProp.getString("Alarm.88")); //$NON-NLS-1$
	    	sb.append("\n"); //$NON-NLS-1$
	    	sb.append(ViewsProp.getString("Alarm.90")); //$NON-NLS-1$
	    	sb.append(' ');
	    	if (previous8kHzClockSource != null) {
	    		sb.append(getSw().getTrunkDisplayName(previous8kHzClockSource, null));
	    	} else {
	    		sb.append(ViewsProp.getString("Alarm.91")); //$NON-NLS-1$
	    	}
	        return sb.toString();
	    }    


	    public String toString() {
	        String text = super.toString();
	        if (previous8kHzClockSource != null)
	            text += ", Previous8kHzClockSource: "+previous8kHzClockSource.toString(); //$NON-NLS-1$
	        logger.fine(text);
	        return text;
	    }

	    public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum cmd, Cardinal fieldId)
	            throws SSACommException, InterruptedException {

	        DataObjectInterface refObject = null;

	        try {
	            switch(fieldId.getIntValue()) {
	            case 0: {
	                if (cmd.isGetRefObject())
	                    return decodeGetRefObjectMessage(data, genericInfo);

	                genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField(data, cmd, genericInfo, GenericAlarmInfo.class.getName());
	            }break;

	            case ID_PREVIOUS_8KHZ_CLOCK_SOURCE: {//Reference
					previous8kHzClockSource = decodeRefField(data, cmd);
	            }break;


	            default:
	                logger.warning("Unknwon field: "+fieldId); //$NON-NLS-1$
	            throw new SSACommException(13);
	            }

	        }catch(MessageFormatException e) {
	            logger.warning("Field: "+getFieldIDName(fieldId.getIntValue())+" "+ e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
	            throw new SSACommException(13);
	        }
	        catch (CreateObjectException e) {
	            logger.severe("Field: "+getFieldIDName(fieldId.getIntValue())+" "+ e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
	            throw new SSACommException(2);
	        }
	        return refObject;
	    }

	}
	
	/**
	 * Alarm that carries a call alarm type.
	 */
	public static class CallAlarm extends Alarm {
    	private static final long serialVersionUID = 1L;
    	/** The component's logger */
		public static transient Logger logger = Logger.getLogger(data.objects.Alarm.TrunkGroupAlarm.class.getName());
		
	    public static final int ID_ALARM_TYPE = 1;

	    protected CallAlarmTypeEnum alarmType;
	    /**
		 * Creates a new local Alarm CallAlarm. All fields will be null.
		 */
        public CallAlarm() {
            clearAllFields();
        }
        
        /**
         * Creates a new remote CallAlarm at index in the system
         * @param index the index for the CallAlarm.
         */
        public CallAlarm(int index) {
            super(index);
            clearAllFields();
        }

	    public CallAlarmTypeEnum getAlarmType() {
	    	return alarmType;
	    }

	    protected void clearAllFields() {
	        alarmType = null;
	    }
	    
	    public String getDescriptionText() {
	    	StringBuffer sb = new StringBuffer();
	    	if(alarmType != null){
	    		sb.append(alarmType.toLocalizedString());
	    	}
	        return sb.toString();
	    }   

	    public String toString() {
	        String text = super.toString();
	        if (alarmType != null)
	            text += ", AlarmType: "+alarmType.toString(); //$NON-NLS-1$
	        logger.fine(text);
	        return text;
	    }

	    public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum cmd, Cardinal fieldId)
	            throws SSACommException, InterruptedException {

	        DataObjectInterface refObject = null;

	        try {
	            switch(fieldId.getIntValue()) {
	            case 0: {
	                if (cmd.isGetRefObject())
	                    return decodeGetRefObjectMessage(data, genericInfo);

	                genericInfo = (GenericAlarmInfo) decodeEmbeddedObjectField(data, cmd, genericInfo, GenericAlarmInfo.class.getName());
	            }break;

	            case ID_ALARM_TYPE: {
	            	alarmType = (CallAlarmTypeEnum)decodeEnumField(data, cmd, CallAlarmTypeEnum.class.getName());
	            }break;

	            default:
	                logger.warning("Unknwon field: "+fieldId); //$NON-NLS-1$
	            throw new SSACommException(13);
	            }

	        }catch(MessageFormatException e) {
	            logger.warning("Field: "+getFieldIDName(fieldId.getIntValue())+" "+ e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
	            throw new SSACommException(13);
	        }
	        catch (CreateObjectException e) {
	            logger.severe("Field: "+getFieldIDName(fieldId.getIntValue())+" "+ e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
	            throw new SSACommException(2);
	        }
	        return refObject;
	    }
	}
	


	/**
	 * This class holds alarms related to MOH Files.
	 */
	public static class MOHFileAlarm extends Alarm {
    	private static final long serialVersionUID = 1L;
    	/** The component's logger */
		public static transient Logger logger = Logger.getLogger(data.objects.Alarm.MOHFileAlarm.class.getName());
		
	    /**
		 * Creates a new local Alarm MOHFileAlarm.
		 */
        public MOHFileAlarm() {
        }
        
        /**
         * Creates a new remote MOHFileAlarm at index in the system
         * @param index the index for the MOHFileAlarm.
         */
        public MOHFileAlarm(int index) {
            super(index);
        }

	    protected void clearAllFields() {
	        // No Fields
	    }
	    
	    public String getDescriptionText() {
	        String sDescription = ViewsProp.getString("InfoAlarmService.88"); //$NON-NLS-1$
	        DataObjectInterface parent = getParent();
	        if (parent instanceof SystemInfo.MusicSource) {
	        	SystemInfo.MusicSource ms = (SystemInfo.MusicSource) parent;
	        	if ( ms.getSourceType().getValue().getIntValue() == 4 ) {
	        		sDescription = ViewsProp.getString("InfoAlarmService.240"); //$NON-NLS-1$
	        	}
	        	else if ( ms.getSourceType().getValue().getIntValue() == 5 ) {
	        		sDescription = ViewsProp.getString("InfoAlarmService.242"); //$NON-NLS-1$
	        	}
	        	sDescription +=   "\n"; //$NON-NLS-1$
	        	sDescription += ViewsProp.getString("InfoSystemResources.11")+ //$NON-NLS-1$
	        						" " ;			 //$NON-NLS-1$
	        	if ( ms.getPrimarySource() == true ) {
	        		sDescription += ViewsProp.getString("InfoAlarmService.241"); //$NON-NLS-1$
	        	}
	        	else {
	        		sDescription += ms.getSourceName();
	        	}
	        }
	        return sDescription;
	    }
	}

	/**
	 * Alarm without fields of its own.
	 */
	public static class PREAlarm extends Alarm {
    	private static final long serialVersionUID = 1L;
    	/** The component's logger */
		public static transient Logger logger = Logger.getLogger(data.objects.Alarm.PREAlarm.class.getName());
		
	    /**
		 * Creates a new local Alarm PREAlarm.
		 */
        public PREAlarm() {
        }
        
        /**
         * Creates a new remote PREAlarm at index in the system
         * @param index the index for the PREAlarm.
         */
        public PREAlarm(int index) {
            super(index);
        }

	    protected void clearAllFields() {
	        // No Fields
	    }

	    public String getDescriptionText() {
	        String sDescription = ViewsProp.getString("InfoAlarmService.89"); //$NON-NLS-1$
	        return sDescription;
	    }
	}
  
}
