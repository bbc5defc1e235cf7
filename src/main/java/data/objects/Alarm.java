package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.enums.AlarmEventEnum;
import data.enums.SSIMessagesEnum;

import java.text.NumberFormat;
import java.util.logging.Logger;

import prop.DataProp;
import prop.ViewsProp;

public abstract class Alarm extends DataObject {

    private static final long serialVersionUID = 5445069709872126815L;

    /**
     * Object logger
     */
    public static transient Logger logger = Logger.getLogger(Alarm.class.getName());

    // ------------------------------------------------------------
    // 1.Fields IDs
    // ------------------------------------------------------------
    public static final int ID_GENERIC_INFO = 0;
    /**
     * substructure that lists required information about the alarm
     */
    protected GenericAlarmInfo genericInfo = null;
    
    /**
     * Determines if an alarm occurred 
     */
    private boolean alarmOccurred = false;
    
    /**
     * Determines if an alarm ceased 
     */
    private boolean alarmCeased = false;
    
    /**
     * Indicates the correct locale instance to use when formating numbers with
     * one fraction digit.
     */
    protected static NumberFormat oneFractionDigit = null;
    
    /**
     * Indicates the correct locale instance to use when formating percents.
     */
    protected static NumberFormat percentTwoFractionDigit = null;
    
    /**
     * Localized suffix text for millisecond values, read from the data properties.
     */
    protected static String msSuffix = null;
    
    
    /**
     * The default constructor
     */
    public Alarm() {
        super();
        
        if (oneFractionDigit == null) {
        	oneFractionDigit = NumberFormat.getNumberInstance();
        	oneFractionDigit.setMaximumFractionDigits(1);
        }
        
        if (percentTwoFractionDigit == null) {
        	percentTwoFractionDigit = NumberFormat.getPercentInstance();
        	percentTwoFractionDigit.setMaximumFractionDigits(2);
        }
        
        if (msSuffix == null) {
        	msSuffix = new String(DataProp.getString("RTPQoS.0"));
        }
    }
    
    /**
     * Create the Alarm object with specific id.
     * 
     * @param index 
     * 			The id of the Alarm object.
     */  
	public Alarm(int index) {
        super(index);
        
        if (oneFractionDigit == null) {
        	oneFractionDigit = NumberFormat.getNumberInstance();
        	oneFractionDigit.setMaximumFractionDigits(1);
        }
        
        if (percentTwoFractionDigit == null) {
        	percentTwoFractionDigit = NumberFormat.getPercentInstance();
        	percentTwoFractionDigit.setMaximumFractionDigits(2);
        }
       
    }
    
    /**
     * Returns the generic alarm info.
     * 
     * @return the generic alarm info
     */
    public GenericAlarmInfo getGenericInfo() {
        return genericInfo;
    }

    /** Characteristics specific to the given alarm type.
     * 
     * @return the description text to be displayed
     */
   public abstract String getDescriptionText();
   
    /**
     * Clear this Alarm
     */
    public void clear() {
        genericInfo = null;
        clearAllFields();
    }
    
    /**
     * Clear all the fields of this Alarm
     */
    protected abstract void clearAllFields();
    
    /**
     * Sets the field alarmOccurred to true
     */
    public void setAlarmOccurred(){
    	alarmOccurred = true;
    }
    
    /**
     * Sets the field alarmCeased to true
     */
    public void setAlarmCeased(){
    	alarmCeased = true;
    }
    
    /**
     * Returns a string representation of the object
     * 
     * @return a string representation of the object
     */
    public String toString() {
        String s = "Index: " + getIndex();
        if (genericInfo != null)
            s += ", GenericInfo: (" + genericInfo.toString() + ")";
        logger.fine(s);
        return s;
    }

    /*
     * (non-Javadoc)
     * 
     * @see data.DataObject#decodeFields(data.SSIStream,
     * data.enums.SSIMessagesEnum, data.basictypes.Cardinal)
     */
    public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum operation, Cardinal field)
        throws SSACommException, InterruptedException {
        try {
            DataObjectInterface ret = null;
            
            switch (field.getIntValue()) { 
                case ID_GENERIC_INFO :
                    if (operation.isGetRefObject())
                        ret = decodeGetRefObjectMessage(data, genericInfo);
                    else
                        genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(data, operation, genericInfo,
                        		GenericAlarmInfo.class.getName());
                    break;
                    
                default :
                    logger.warning("Unknwon field: " + field);
                    throw new SSACommException(13);
            }
            return ret;
        } catch (MessageFormatException e) {
            logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
            throw new SSACommException(13); 
        } catch (CreateObjectException e) {
            logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
            throw new SSACommException(2);
        }
    }

    /**
     * Performs the actions needed after a fetch, set or del message decoding
     * operation is performed.
     */
    protected void afterDecodeMessage() {
    	Switch sw = getSw();
    	if (sw != null) {
	    	if (sw.getAlarmHistoryList() != null) {
	    		if (alarmOccurred || alarmCeased) {
	    			AlarmEventEnum event = new AlarmEventEnum();
	    			// 2 marks a ceased alarm, 1 an occurred one
	    			if (alarmCeased) {
	    				event.setValue(2);
	    			} else {
	    				event.setValue(1);				
	    			}
	    			
	    			alarmOccurred = false;
	    			alarmCeased = false;
	    			sw.getAlarmHistoryList().addAlarm(event, this);
	    		}
	    	}
    	}
    }
    
    public static class CongestionAlarm extends Alarm {
    	
        // ------------------------------------------------------------
        // 0.Serial Version UID
        // ------------------------------------------------------------
        private static final long serialVersionUID = 1L;
        // ------------------------------------------------------------
        // 2.Static fields
        // ------------------------------------------------------------
        /**
         * Object logger
         */
        public static transient Logger logger = Logger.getLogger(CongestionAlarm.class.getName());

        /**
         * Create CongestionAlarm object with an undefined index value.
         */
        public CongestionAlarm() {
        	super();
        }

        /**
         * Create CongestionAlarm object with a specific index value.
         * @param index The  specific index value
         */
        public CongestionAlarm(int index) {
        	super(index);
        }
        
        /**
         * Clear all the fields of this Alarm
         */
         protected void clearAllFields() {
         }

        /** Characteristics specific to the given alarm type.
         */
         public String getDescriptionText(){
        	String sDescription = ViewsProp.getString("InfoAlarmService.56");
        	
        	SystemResource sysRes = (SystemResource)getParent();
        	
            	// Append the cause text matching the type of the parent system resource
            	switch ( sysRes.getType().getValue().getIntValue() ) {
            	case 1:
            		sDescription += "\n" + ViewsProp.getString("InfoAlarmService.58");
            		break;
            	case 2:
            		sDescription += "\n" + ViewsProp.getString("InfoAlarmService.64");
            		break;
            	case 3:
            		sDescription += "\n" + ViewsProp.getString("InfoAlarmService.66");
            		break;
				case 4:
					sDescription += "\n" + ViewsProp.getString("InfoAlarmService.62");
					break;
				case 5:
					sDescription += "\n" + ViewsProp.getString("InfoAlarmService.60");
					break;
				case 6:
					sDescription += "\n" + ViewsProp.getString("InfoAlarmService.65");
					break;
				case 7:
					sDescription += "\n" + ViewsProp.getString("InfoAlarmService.59");
					break;
				case 8:
					sDescription += "\n" + ViewsProp.getString("InfoAlarmService.191");
					break;
				case 9:
					sDescription += "\n" + ViewsProp.getString("InfoAlarmService.192");
					break;
				case 10:
					sDescription += "\n" + ViewsProp.getString("InfoAlarmService.196");
					break;
            	}
            	
            	return sDescription;
         }
    }
}
