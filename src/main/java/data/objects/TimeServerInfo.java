/*
 * Holds time server status decoded from an SSI stream: date and time, time source, last poll
 * result and time, server address and index, current offset, daylight-savings state, and a sorted
 * list of alarms. decodeFields receives one field id at a time and fills the matching member, so
 * any member can stay null until its field arrives. The alarm list is a SortedDataObjectList of
 * AlarmInfo entries, each decoded by index through AlarmList.decodeFields. Each AlarmInfo wraps
 * one TimeServerAlarm whose index it sets equal to its own. toString at each level walks down this
 * same structure.
 */
package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.SortedDataObjectList;
import data.basictypes.AbsoluteTime;
import data.basictypes.Cardinal;
import data.basictypes.IPAddress;
import data.basictypes.MessageFormatException;
import data.basictypes.SwitchTime;
import data.enums.DaylightSavingsEnum;
import data.enums.PollResultEnum;
import data.enums.SSIMessagesEnum;
import data.enums.TimeSourceEnum;

import java.util.logging.Logger;

/**
 * This class describes Time Server parameters.
 */
public class TimeServerInfo extends DataObject 
{
	private static final long serialVersionUID = 1L;
	public static transient Logger logger = Logger.getLogger(TimeServerInfo.class.getName());

	// Fixed fields
	protected AbsoluteTime dateTime = null;
	protected TimeSourceEnum source = null;
	protected PollResultEnum lastPollResult = null;
	protected SwitchTime lastPollTime = null;
	protected IPAddress serverAddress = null;
	protected Cardinal serverIndex = null;
	protected Cardinal currentOffset = null;
	protected DaylightSavingsEnum daylightSavings = null;
	// Embedded objects
    protected AlarmList alarms = null; 

	// Fixed data identifiers
	public static final int ID_DATE_TIME 			= 0;
    public static final int ID_SOURCE 				= 1;
	public static final int ID_LAST_POLL_RESULT		= 2;
	public static final int ID_LAST_POLL_TIME		= 3;
	public static final int ID_SERVER_ADDRESS		= 4;
	public static final int ID_SERVER_INDEX			= 5;
    public static final int ID_CURRENT_OFFSET		= 6;
    public static final int ID_DAYLIGHT_SAVINGS		= 7;
    // Variable data identifiers
    public static final int ID_ALARM_LIST 			= 8;
    
    /**
     * @return the dateTime
     */
    public AbsoluteTime getDateTime() 
    {
        return dateTime;
    }

	/**
	 * @return the source
	 */
	public TimeSourceEnum getSource() {
		return source;
	}

	/**
	 * @return the lastPollResult
	 */
	public PollResultEnum getLastPollResult() {
		return lastPollResult;
	}

	/**
	 * @return the lastPollTime
	 */
	public SwitchTime getLastPollTime() {
		return lastPollTime;
	}

	/**
	 * @return the serverAddress
	 */
	public IPAddress getServerAddress() {
		return serverAddress;
	}

	/**
	 * @return the serverIndex
	 */
	public Cardinal getServerIndex() {
		return serverIndex;
	}
	
	/**
	 * @return the currentOffset
	 */
	public Cardinal getCurrentOffset() {
		return currentOffset;
	}

	/**
	 * @return the daylightSavings
	 */
	public DaylightSavingsEnum getDaylightSavings() {
		return daylightSavings;
	}

	/**
	 * @return the alarms
	 */
	public AlarmList getAlarms() {
		return alarms;
	}

	public TimeServerInfo ()
		{}

    /**
     * Passes the index to the DataObject constructor; getIndex then returns it, and toString
     * prints it.
     */
    public TimeServerInfo (int index)
    {
    	super (index);
    }

	/**
	 * Starts from the inherited index and appends only decoded members. The parts for last poll
	 * result, server address, server index, daylight savings and alarms end with a line break, so
	 * the output spans several lines. The alarms part can itself hold one line per alarm. Logs the
	 * result at FINE level.
	 */
	public String toString ()
    {
        String str = "Index: " + getIndex();
        
        if (dateTime != null)
        	str += ", DateTime: " + dateTime.toString();

        if (source != null)
        	str += ", Source: " + source.toString();
        
        if (lastPollResult != null)
        	str += ", LastPollResult: (" + lastPollResult.toString() + ")\n";
        if (lastPollTime != null)
        	str += ", LastPollTime: " + lastPollTime.toString();

        if (serverAddress != null)
        	str += ", ServerAddress: (" + serverAddress.toString() + ")\n";
        if (serverIndex != null)
        	str += ", ServerIndex: (" + serverIndex.toString() + ")\n";
        if (currentOffset != null)
        	str += ", CurrentOffset: " + currentOffset.toString();
        
        if (daylightSavings != null)
        	str += ", DaylightSavings: (" + daylightSavings.toString() + ")\n";
        
        if (alarms != null)
        	str += ", Alarms: (" + alarms.toString() + ")\n";
        
        logger.fine(str);
        return (str);
    }
	
	/**
	 * Decodes one field by id into this object. Ids 0 to 7 are stored and return null. For the
	 * alarm list, a get-reference message returns what decodeGetRefObjectMessage gives for the
	 * current list without changing it. Any other message passes the current list and the
	 * AlarmList class name to decodeListField and stores the returned list. For example, fieldID 8
	 * in a normal message replaces alarms with the decoded list and returns null.
	 */
	public DataObjectInterface decodeFields(SSIStream ssiStream, 
			SSIMessagesEnum messageType, Cardinal fieldID) 
			throws SSACommException, InterruptedException
	{
		DataObjectInterface retObj = null;
		try {
			switch (fieldID.getIntValue()) 
			{
				case ID_DATE_TIME:
					dateTime = decodeAbsoluteTimeField(ssiStream, messageType);
					return null;
	
				case ID_SOURCE:
					source = (TimeSourceEnum) decodeEnumField(ssiStream, messageType, TimeSourceEnum.class.getName());
					return null;
	
				case ID_LAST_POLL_RESULT:
					lastPollResult = (PollResultEnum) decodeEnumField(ssiStream, messageType, PollResultEnum.class.getName());
					return null;
					
				case ID_LAST_POLL_TIME:
					lastPollTime = decodeSwitchTimeField(ssiStream, messageType);
					return null;

				case ID_SERVER_ADDRESS:
					serverAddress = decodeIPAddressField(ssiStream, messageType);
					return null;
					
				case ID_SERVER_INDEX:
					serverIndex = decodeCardinalField(ssiStream, messageType);
					return null;
					
				case ID_CURRENT_OFFSET:
					currentOffset = decodeCardinalField(ssiStream, messageType);
					return null;
					
				case ID_DAYLIGHT_SAVINGS:
					daylightSavings = (DaylightSavingsEnum) decodeEnumField(ssiStream, messageType, DaylightSavingsEnum.class.getName());
					return null;
					
				case ID_ALARM_LIST:
					if (messageType.isGetRefObject())
		            	retObj = decodeGetRefObjectMessage(ssiStream, alarms);
					else
						alarms = (AlarmList) decodeListField(ssiStream, messageType, 
		                		alarms, AlarmList.class.getName());
					return retObj;
					
				// Any id outside 0 to 8 is reported with code 13.
				default:
					logger.warning("Unknwon field: " + fieldID);
					throw new SSACommException(13);
			}
		}
		catch (MessageFormatException e) {
			// Unlike the unknown-id path, these messages name the field through getFieldIDName;
			// format errors map to code 13 and object-creation errors to code 2.
			logger.warning("Field: " + getFieldIDName (fieldID.getIntValue()) + " " + e.getMessage());
			throw new SSACommException(13);

		} catch (CreateObjectException e) {
			logger.severe("Field: " + getFieldIDName (fieldID.getIntValue()) + " " + e.getMessage());
			throw new SSACommException(2);
		}

	}
	
	/**
	 * Sorted collection of AlarmInfo entries, addressed by entry index in decodeFields.
	 */
	public static class AlarmList extends SortedDataObjectList 
	{
		private static final long serialVersionUID = 7777119235292747175L;

        /**
         * Joins each entry's own text in the order values() returns them, with a newline between
         * entries but none after the last; an empty list gives an empty string. Each entry is cast
         * to AlarmInfo.
         */
        public String toString ()
        {
        	StringBuffer str = new StringBuffer("");

        	if (!isEmpty()) {
        		Object[] entries = values().toArray();
            	for (int i = 0; i < entries.length; i++) {
            		AlarmInfo entry = (AlarmInfo) entries[i];
            		str.append(entry.toString());
            		if (i < entries.length - 1)
            			str.append("\n");
            	}
        	}
        	logger.fine(str.toString());
        	return (str.toString());
        }
        
    	/**
    	 * Here the third argument is an entry index, not a field id. A get-reference message
    	 * returns what decodeGetRefObjectMessage gives for that index. Any other message decodes
    	 * an AlarmInfo at that index into this list and returns null. Errors map to codes 13 and
    	 * 2, as in the outer class.
    	 */
    	public DataObjectInterface decodeFields(SSIStream ssiStream, 
    			SSIMessagesEnum messageType, Cardinal indexID) 
    			throws SSACommException, InterruptedException
    	{
    		try {
    	        if (messageType.isGetRefObject())
    	        	return decodeGetRefObjectMessage(ssiStream, indexID.getIntValue());
    	        else
    	        	decodeListField(ssiStream, messageType, AlarmInfo.class.getName(), indexID.getIntValue());
    			return null;
    		}
    		catch (MessageFormatException e) {
    			logger.warning("Index: " + indexID.getIntValue() + " " + e.getMessage());
    			throw new SSACommException(13);

    		} catch (CreateObjectException e) {
    			logger.severe("Index: " + indexID.getIntValue() + " " + e.getMessage());
    			throw new SSACommException(2);
    		}
    	}

    	/**
    	 * Only delegates, so parent handling is the superclass's.
    	 */
    	protected void setParent(DataObjectInterface parent)
        {
            super.setParent(parent);
        }

    }

	/**
	 * One alarm list entry: an index from DataObject plus an embedded TimeServerAlarm, which stays
	 * null until field 0 is decoded or the alarm is passed to the three-argument constructor.
	 */
	public static class AlarmInfo extends DataObject 
	{
		private static final long serialVersionUID = 1L;

		// Fixed fields
		protected Alarm.TimeServerAlarm timeServerAlarm = null;
		
		// Fixed data identifiers
	    public static final int ID_ALARM_INFO				= 0;

	    /**
	     * @return the timeServerAlarm
	     */
	    public Alarm.TimeServerAlarm getTimeServerAlarm() 
	    {
	        return timeServerAlarm;
	    }

	    public AlarmInfo ()
	        {}

	    /**
	     * @param parent
	     */
	    public AlarmInfo (DataObjectInterface parent)
	    {
	        setParent (parent);
	    }

	    /**
	     * @param index
	     */
	    public AlarmInfo (int index)
	    {
	        super (index);
	    }

	    /**
	     * @param index
	     * @param parent
	     */
	    public AlarmInfo (int index, DataObjectInterface parent)
	    {
	        super (index);
	        setParent (parent);
	    }
	    
	    /**
	     * @param index
	     * @param alarm
	     * @param parent
	     */
	    public AlarmInfo (int index, Alarm.TimeServerAlarm alarm, DataObjectInterface parent)
	    {
	        // The alarm keeps whatever index it already has; only decodeFields copies this entry's
	        // index into it.
	        super (index);
	        this.timeServerAlarm = alarm;
	        setParent (parent);
	    }
	    
	    /**
	     * Prints the alarm when present; otherwise prints only this entry's index.
	     */
	    public String toString ()
	    {
	        String str = "";

	        if (timeServerAlarm != null) {
	        	str += "TimeServerAlarm: (" + 
	        		timeServerAlarm.toString() + ")";
	        } else
	        	str += "TimeServerAlarmEntry: (Index: " + getIndex() + ")";
	        
	        logger.fine(str);
	        return (str);
	    }

		/**
		 * Accepts only field 0. A get-reference message returns what decodeGetRefObjectMessage
		 * gives for the current alarm. Otherwise the alarm is decoded into the current instance,
		 * and if one results, its index is set to this entry's index. For example, entry 3 yields
		 * an alarm with index 3.
		 */
		public DataObjectInterface decodeFields(SSIStream ssiStream, 
				SSIMessagesEnum messageType, Cardinal fieldID) 
				throws SSACommException, InterruptedException
		{
			try {
				switch (fieldID.getIntValue()) 
				{
					case ID_ALARM_INFO:
				        if (messageType.isGetRefObject())
				        	return decodeGetRefObjectMessage(ssiStream, timeServerAlarm);
				        else {
				        	timeServerAlarm = (Alarm.TimeServerAlarm) decodeEmbeddedObjectField(ssiStream, messageType, 
				                    timeServerAlarm, Alarm.TimeServerAlarm.class.getName());
				        	if (timeServerAlarm != null)
				        		timeServerAlarm.setIndex(getIndex());
				        }
						return null;
		
					// Any other field id is rejected with code 13.
					default:
						logger.warning("Unknwon field: " + fieldID);
						throw new SSACommException(13);
				}
			}
			catch (MessageFormatException e) {
				logger.warning("Field: " + getFieldIDName (fieldID.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(13);

			} catch (CreateObjectException e) {
				logger.severe("Field: " + getFieldIDName (fieldID.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(2);
			}
		}

	};
	
}
