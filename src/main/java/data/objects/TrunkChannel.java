/*
 * Holds the state of one trunk channel as it is decoded from SSI messages, one field at a time. A
 * caller passes decodeFields a stream, a message type and a numeric field identifier. The switch
 * on that identifier reads one value with an inherited decode helper and stores it. For
 * get-reference messages on object-valued fields, it instead returns the result of
 * decodeGetRefObjectMessage at once. The nested types work the same way: AlarmList decodes
 * AlarmInfo entries by index, each AlarmInfo decodes one embedded trunk channel alarm, and
 * AnalogTrunkTestStats decodes test measurements. Class objects for the decoded types are looked
 * up by name once and cached in static fields shared by all instances, and helper methods climb
 * the parent chain to reach the owning trunk group.
 */
package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.Identifier;
import data.SSIStream;
import data.SortedDataObjectList;
import data.basictypes.Cardinal;
import data.basictypes.IPAddress;
import data.basictypes.MessageFormatException;
import data.basictypes.SwitchTime;
import data.enums.AT_TServiceEnum;
import data.enums.AdminStateEnum;
import data.enums.AnalogueImpedanceEnum;
import data.enums.AnalogueSignallingEnum;
import data.enums.LoopBackStatusEnum;
import data.enums.OffOnEnum;
import data.enums.R2SignallingEnum;
import data.enums.SSIMessagesEnum;
import data.enums.TrunkIdleStateEnum;

import java.util.logging.Logger;

/**
 *    The TrunkChannel class represents a channel of a trunk on a switch.
 */
public class TrunkChannel extends DataObject
{

    /**
     * Identifier of the last field that decodeFields finished decoding; -1 means none yet. It is
     * set only at the end of the outer decodeFields, so get-reference returns and failed decodes
     * leave it unchanged.
     */
    private int lastupdatedfieldid = -1;
    private static final long serialVersionUID = 1L;

    // Instantiate a Logger using the package.class name of the enclosing TrunkChannel class as the logger name
    public static transient Logger logger = Logger.getLogger(TrunkChannel.class.getName());

    /**
     * Field identifiers as received on the wire. decodeFields switches on these values, and
     * getFieldIDName is given them when decode errors are logged. They run from 0 to 16 without
     * gaps, so a new attribute needs a new constant, a new case and a matching member.
     */
    public final static int                ID_TRUNK_NUMBER      = 0;
    public final static int                ID_APPEARANCE_ID     = 1;
    public final static int                ID_ANALOGUE_SIGNALLING_TYPE = 2;
    public final static int                ID_R2_SIGNALLING_TYPE     = 3;
    public final static int                ID_SERVICE_TYPE      = 4;
    public final static int                ID_ACTIVE_CALL       = 5;
    public final static int                ID_CHANNEL_STATE     = 6;
    public final static int                ID_IDLE_ENTRY_TIME   = 7;
    public final static int                ID_CALLS_BY_CATEGORY = 8;
    public final static int                ID_ALARM_LIST = 9;
    public final static int                ID_CALL_PEER = 10;
    public final static int                ID_TRACE = 11;
    public final static int                ID_ADMIN_STATE = 12;
    public final static int                ID_LOOPBACKSTATUS = 13;
    public final static int                ID_TRUNKTEST = 14;
    public final static int              ID_MWI_STATUS = 15;
    public final static int				ID_ANALOG_TEST_STATS = 16;

    /** Circuit identifier. */
    protected Cardinal                       number;

    /** The appearance identifier of the resource on the switch. */
    protected Cardinal                       appearanceID;

    /** Analogue signalling type */
    protected AnalogueSignallingEnum            analogueSignallingType;

    /** R2 signalling type. */
    protected R2SignallingEnum                     r2SignallingType;

    /** The type of service the circuit is allocated for. */
    protected AT_TServiceEnum                          serviceType;

    /** The identifier associated with the current call on the channel. */
    protected Identifier                     activeCall;

    /** The current status of the circuit */
    protected TrunkIdleStateEnum                    idleChannelState;

    /** The time the channel entered the idle state. */
    protected SwitchTime                     idleEntryTime;

    /** The call counts by category. */
    protected CallsByCategory                   callsByCategory;

    /**
     * Decoded as a list of AlarmInfo entries through decodeListField; null until the first
     * alarm-list message arrives.
     */
    protected AlarmList						alarmList;

	// IP address of remote node associated with virtual circuit
    protected IPAddress                      callPeer;

    /**
     * Filled by decodeTraceEventField, which is passed the current value; getTrace exposes it only
     * as a DataObject.
     */
    protected TraceEvent                       trace;

    /** The current administration state of the trunk channel */
    protected AdminStateEnum                	adminState;

    /** The current loopbackstatus of the trunk channel */
    protected LoopBackStatusEnum				loopBackStatus;

    /** The status of the trunk test(might be, or not be in progress). */
    protected TrunkTest							trunkTest;

    /** The status of the MWI lamp. */
    protected OffOnEnum							mwiStatus;

   /** The results of the trunk test */
   protected AnalogTrunkTestStats				analogTrunkTestStats;


    /**
     * Class objects filled lazily by Class.forName the first time the matching field is decoded,
     * then reused. Being static, one lookup serves every TrunkChannel and every nested instance.
     * Their names are handed to the decode helpers to tell them which type to build.
     */
    static Class alarmInfoClass ;
    static Class trunkChannelAlarmClass ;
    static Class analogTrunkTestStatsClass ;

    /**
     * The same lazy cache for enum and object field types. analogueImpedanceEnumClass is read only
     * by AnalogTrunkTestStats.
     */
    static Class analogueImpedanceEnumClass;
    static Class analogueSignallingEnumClass;
    static Class r2SignallingEnumClass;
    static Class atTServiceEnumClass;
    static Class trunkIdleStateEnumClass;
    static Class callsByCategoryClass;
    static Class alarmListClass;
	static Class adminStateEnumClass;
	static Class loopBackStatusEnumClass;
	static Class trunkTestClass;
	static Class offOnEnumClass;

    /**
     * AlarmList - SortedDataObjectList derivation
     */
    public static class AlarmList extends SortedDataObjectList
    {
		private static final long serialVersionUID = -9100386584285962421L;

		/**
		 * Joins the string form of each AlarmInfo in values() order, one per line with no trailing
		 * newline. An empty list gives an empty string.
		 */
		public String toString()
		{
			StringBuffer textBuffer = new StringBuffer("");

			if(!isEmpty())
			{
				Object []alarms = values().toArray();
				for(int i = 0 ; i < alarms.length ; i++ )
				{
					AlarmInfo res = (AlarmInfo)alarms[i];

					textBuffer.append(res.toString());
					// Separators go only between entries, so three alarms produce two newlines.
					if(i<alarms.length - 1) textBuffer.append("\n");
				}
			}
        	// The joined text is logged at fine level on every call before it is returned.
        	logger.fine(textBuffer.toString());
			return textBuffer.toString();
		}
        /**
         * The third argument is a list index, not a field identifier. Get-reference messages
         * return decodeGetRefObjectMessage's result for that index. Any other message hands the
         * stream to decodeListField with the AlarmInfo class name and the index, then returns
         * null.
         */
        public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum message, Cardinal index ) throws SSACommException, InterruptedException
        {
            try
            {
                if ( message.isGetRefObject() )
                {
                    return decodeGetRefObjectMessage( data, index.getIntValue() );
                }
                else
                {
                    if ( alarmInfoClass == null )
                    {
                        try
                        {
                            // Nested classes are named in the binary form with a dollar sign,
                            // which is what Class.forName expects.
                            alarmInfoClass = Class.forName( "data.objects.TrunkChannel$AlarmInfo" );
                        }
                        catch ( ClassNotFoundException e )
                        {
                            // A missing class becomes an Error, so the exception handlers below do
                            // not catch it.
                            throw new NoClassDefFoundError( e.getMessage() );
                        }
                    }
                    // The outer decodeFields keeps the value that decodeListField returns, but
                    // this call ignores it and the method falls through to return null.
                    decodeListField( data, message, alarmInfoClass.getName(), index.getIntValue() );
                }
            }
            catch ( MessageFormatException e )
            {
                // Malformed data is reported as SSACommException code 13, the code used for
                // unknown fields in this file. Object creation failures below are reported as code
                // 2.
                logger.warning("Index: " + index.getIntValue() + " " + e.getMessage());
                throw new SSACommException(13);
            }
            catch ( CreateObjectException e )
            {
                logger.severe("Index: " + index.getIntValue() + " " + e.getMessage());
                throw new SSACommException(2);
            }
            return null;
        }
    }

    /**
     * One alarm-list entry wrapping a single trunk channel alarm; its index is its key in
     * AlarmList.
     */
    public static class AlarmInfo extends DataObject
    {
		private static final long serialVersionUID = 1L;

		public final static int ID_ALARM_INFO = 0;

		/**
		 * Stays null until field ID_ALARM_INFO is decoded; until then toString reports only the
		 * index.
		 */
		protected Alarm.TrunkChannelAlarm trunkChannelAlarm = null;

		public AlarmInfo()
		{
			super();
		}

		public AlarmInfo( int index )
		{
			super(index);
		}

		public AlarmInfo(int index, Alarm.TrunkChannelAlarm trunkChannelAlarm )
		{
			super(index);
			this.trunkChannelAlarm = trunkChannelAlarm;
		}

		public Alarm.TrunkChannelAlarm getTrunkChannelAlarm() { return trunkChannelAlarm; }

		public String toString()
		{
			String text ="";

			if(trunkChannelAlarm!=null)
			{
				text += "TrunkChannelAlarm: (" + trunkChannelAlarm.toString() + ")";
			}
			else
			{
				text += "TrunkChannelAlarmEntry: (Index: " + getIndex() + ")";
			}
			logger.fine(text);
			return text;
		}

	    /**
	     * ID_ALARM_INFO is the only known field. Any other identifier is logged and rejected with
	     * code 13 before anything is read.
	     */
	    public DataObjectInterface decodeFields( SSIStream data, SSIMessagesEnum message, Cardinal field ) throws SSACommException, InterruptedException
		{

			try
			{
				switch (field.getIntValue())
				{
					case ID_ALARM_INFO:
						// decode trunkChannelAlarm
						if( message.isGetRefObject() )
						{
							// Get-reference messages return at once with the current alarm, which
							// may still be null.
							return decodeGetRefObjectMessage( data,trunkChannelAlarm );
						}
						else
						{
							// The current alarm is passed to decodeEmbeddedObjectField along with
							// the class name. Its result replaces the field, so a null result
							// clears it.
							Alarm.TrunkChannelAlarm trunkChannelAlarm = this.trunkChannelAlarm;

							if( trunkChannelAlarmClass == null )
							{
								try
								{
									trunkChannelAlarmClass = Class.forName(  "data.objects.Alarm$TrunkChannelAlarm" );
								}
								catch ( ClassNotFoundException e )
								{
									throw new NoClassDefFoundError(e.getMessage());
								}
							}
							this.trunkChannelAlarm = (Alarm.TrunkChannelAlarm)decodeEmbeddedObjectField( data, message, trunkChannelAlarm, trunkChannelAlarmClass.getName() );
							// The decoded alarm is given this entry's index so both share the same
							// key; an entry at index 4 yields an alarm with index 4.
							if( this.trunkChannelAlarm != null) this.trunkChannelAlarm.setIndex(getIndex());
						}
						break;
					default:
						// Unknown identifiers are logged at warning level before the code 13
						// rejection.
						logger.warning("Unknwon field: " + field);
						throw new SSACommException(13);

				}
			}
            catch ( MessageFormatException e )
            {
                logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
                throw new SSACommException(13);
            }
            catch ( CreateObjectException e )
            {
                logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
                throw new SSACommException(2);
            }
			return null;
		}
    }
/**
 *    Default constructor, creates a TrunkChannel with all values set to null.
 */
    public TrunkChannel (  )
    {
    	// Init sets every attribute to null, meaning nothing has been decoded yet. Getters then
    	// return null and toString prints only the index.
    	super();
        Init ();
    }

/**
 *    Creates a TrunkChannel with the specified index with all other values set to null.
 *
 *    @param    index    SortedList index value.
 */
    public TrunkChannel ( int index )
    {
    	super(index);
        Init ();
    }

/**
 *    Creates a TrunkChannel with the specified index, and activeCall with all other values set to null.
 *
 *    @param    index    SortedList index value.
 */
    public TrunkChannel ( int index, Identifier activeCall )
    {
    	// activeCall is assigned after Init, so Init's reset cannot overwrite it.
    	super(index);
        Init ();
		this.activeCall = activeCall;
    }


/**
 *   Creates a TrunkChannel with all values set.
 *
 *  @param index SortedList index value.
 *  @param number
 *  @param appearanceID
 *  @param analogueSignallingType - analogue signalling type
 *  @param signallingType         - R2 signalling type
 *  @param serviceType
 *  @param activeCall
 *  @param idleChannelState
 *  @param idleEntryTime
 *  @param callsByCategory
 *  @param alarmList
 *  @param callPeer - IP address of remote node associated with virtual circuit
 *  @param trace
 *  @param adminState - current administration state of the trunk channel
 *  @param loopBackStatus - trunk channel loopback status
 *  @param trunkTest - current status of the trunk test
 */

    public TrunkChannel ( int index,
			  Cardinal 				  number,
			          Cardinal 				  appearanceID,
					  AnalogueSignallingEnum         	  analogueSignallingType,
					  R2SignallingEnum 				  signallingType,
					  AT_TServiceEnum 				  serviceType,
					  Identifier 			  activeCall,
					  TrunkIdleStateEnum 			  idleChannelState,
					  SwitchTime          idleEntryTime,
					  CallsByCategory      callsByCategory,
					  AlarmList			  alarmList,
					  IPAddress 			   	  callPeer,
					  TraceEvent 					  trace,
					  AdminStateEnum 				  adminState,
					  LoopBackStatusEnum			  loopBackStatus,
					  TrunkTest         	  trunkTest,
					  OffOnEnum        mwiStatus,
					  AnalogTrunkTestStats		  analogTrunkTestStats
					)
    {
    	// Stores every argument as given, nulls included, without calling Init. signallingType
    	// goes into r2SignallingType, and the last two arguments fill mwiStatus and
    	// analogTrunkTestStats.
    	super(index);
      this.number               = number;
	  this.appearanceID         = appearanceID;
	  this.analogueSignallingType  = analogueSignallingType;
	  this.r2SignallingType       = signallingType;
	  this.serviceType          = serviceType;
      this.activeCall           = activeCall;
      this.idleChannelState     = idleChannelState;
      this.idleEntryTime        = idleEntryTime;
      this.callsByCategory      = callsByCategory;
      this.alarmList      		= alarmList;
	  this.callPeer				= callPeer;
	  this.trace				= trace;
	  this.adminState			= adminState;
	  this.loopBackStatus		= loopBackStatus;
	  this.trunkTest			= trunkTest;
	  this.mwiStatus		= mwiStatus;
	  this.analogTrunkTestStats	= analogTrunkTestStats;
    }

 /**
 *    Initialiser method, set all the attributes to the default value.
 */
    private void Init (  )
    {
      // Resets all seventeen attributes to null. A new attribute must be added here as well, so
      // that every constructor that calls Init starts from the same state.
      number               = null;
	  appearanceID         = null;
      analogueSignallingType  = null;
	  r2SignallingType     = null;
	  serviceType          = null;
	  activeCall           = null;
      idleChannelState     = null;
      idleEntryTime        = null;
      callsByCategory 	   = null;
	  alarmList 		   = null;
	  callPeer			   = null;
	  trace				   = null;
	  adminState		   = null;
	  loopBackStatus	   = null;
	  trunkTest			   = null;
	  mwiStatus			   = null;
      analogTrunkTestStats = null;
    }
/**
 *    Get the activeCall attribute
 *    @return    the activeCall
 */
    public Identifier getActiveCall (  ) { return activeCall; }

/**
 *    Get the alarmList attribute
 *    @return    the alarmList
 */
    public AlarmList getAlarmList (  ) { return alarmList; }

/**
 *    Get the analogue signalling type attribute
 *    @return    the analogueSignallingType
 */
    public AnalogueSignallingEnum getAnalogueSignallingType (  ) { return analogueSignallingType; }

/**
 *    Get the appearanceID attribute
 *    @return    the appearanceID attribute
 */
    public Cardinal getAppearanceID (  ) { return appearanceID; }

/**
 *    Get the callPeer attribute
 *    @return Returns callPeer.
 */
    public IPAddress getCallPeer() { return callPeer; }

/**
 *    Get the callsByCategory attribute
 *    @return    the callsByCategory attribute
 */
    public CallsByCategory getCallsByCategory (  ) { return callsByCategory; }

/**
 *    Get the idleChannelState attribute
 *    @return    the idleChannelState attribute
 */
    public TrunkIdleStateEnum getIdleChannelState (  ) { return idleChannelState; }

/**
 *    Get the idleEntryTime attribute
 *    @return    the idleEntryTime
 */
    public SwitchTime getIdleEntryTime (  ) { return idleEntryTime; }

    /**
     * Returns the current trunk test object, or null if none has been decoded.
     */
    public TrunkTest getTrunkTest(){ return trunkTest; }

    /**
     * Returns how long the channel has been idle, as the switch up time minus the idle entry time,
     * floored at zero and formatted by SwitchTime.toStringTime. The result is an empty string when
     * sw is null or either time is missing. For example, an up time of 5000 and an entry time of
     * 3000, in getTime units, give 2000; an entry time of 6000 would give -1000, which is clamped
     * to 0.
     */
    public String getIdleEntryTimeComplete(Switch sw)
    {
      String text ="";
      if(sw != null)
      {
        // setTime below acts on this clone rather than on the object the switch returned; the cast
        // is needed because clone returns Object.
        SwitchTime modTime =  (SwitchTime)sw.getSwitchUpTime().clone();
        SwitchTime endTime = getIdleEntryTime();

        if((modTime != null) && (endTime != null))
        {
          long time = modTime.getTime() - endTime.getTime();

          // A negative difference, where the entry time is later than the up time, becomes zero.
          modTime.setTime(Math.max(time,0));
          text = modTime.toStringTime();
        }
      }
      return text;
    }

/**
 *    Get the number attribute
 *    @return    the number attribute
 */
    public Cardinal getNumber (  ) { return number; }

/**
 *    Get the R2 Signalling attribute
 *    @return    the R2 Signalling attribute
 */
    public R2SignallingEnum getR2SignallingType (  ) { return r2SignallingType; }

/**
 *    Get the serviceType attribute
 *    @return    the serviceType attribute
 */
    public AT_TServiceEnum getServiceType ()  { return serviceType; }

/**
 *    Get the adminState attribute
 *    @return Returns adminState.
 */
    public AdminStateEnum getAdminState() { return adminState; }

/**
 *    Get the loopBackStatus attribute
 *    @return Returns loopBackStatus.
 */
     public LoopBackStatusEnum getLoopBackStatus() { return loopBackStatus; }

/**
 *    Get the trace attribute
 *    @return Returns trace.
 */
     public DataObject getTrace() {return trace;}

/**
 *	Get the parent trunk group.
 */
	public TrunkGroup getTrunkGroup()
	{
		// The trunk group sits three parent levels above the channel. The two checks stop the
		// chained calls from failing on a missing parent or grandparent, and a missing third level
		// yields null.
		if(getParent()!=null && getParent().getParent()!=null)
		{
			return (TrunkGroup)getParent().getParent().getParent();
		}
		return null;
	}

/**
 *	Get the PortGroup of the parent trunk group
 */
	public PortGroup getParentPortGroup()
	{
		// Delegates to the trunk group, or returns null when the channel has none.
		TrunkGroup tg = getTrunkGroup();
		if(tg!=null)
		{
			return tg.getParentPortGroup();
		}
		return null;
	}

/**
 *    Get the mwi state attribute
 *    @return    the mwi state attribute
 */
	public OffOnEnum getMWIStatus(){ return mwiStatus; }

/**
 *    Get the analogue Test stats attribute.
 */

	public AnalogTrunkTestStats getAnalogTrunkTestStats(){ return analogTrunkTestStats; }

    /**
     * Builds "Index: n" followed by ", Label: value" for each non-null attribute, in declaration
     * order; composite values are wrapped in parentheses. A channel with index 2 and only number 7
     * set gives "Index: 2, Number: 7".
     */
    public String toString()
    {
    	String text = "Index: " + getIndex();

        if (number != null)               text += ", Number: " + number.toString();
	    if (appearanceID != null)         text += ", Appearance ID: " + appearanceID.toString();
	    if (analogueSignallingType != null)  text += ", Analogue signalling type: " + analogueSignallingType.toString();
	    if (r2SignallingType != null)     text += ", R2 signalling type: " + r2SignallingType.toString();
	    if (serviceType != null)         	text += ", Service type: " + serviceType.toString();
        if (activeCall != null)          	text += ", Active call: " + activeCall.toString();
        if (idleChannelState != null)   	text += ", Idle channel state: " + idleChannelState.toString();
	    if (idleEntryTime!= null)        	text += ", Idle entry time: " + idleEntryTime.toString();
        if (callsByCategory != null)     	text += ", Calls by category: (" + callsByCategory.toString() + ")";
        if (alarmList != null)      		text += ", Alarm list: (" + alarmList.toString() + ")";
		if (callPeer != null) 		  		text += ", Call peer: " + callPeer.toString();
		if (trace != null) 		  	  		text += ", Trace: " + trace.toString();
		if (adminState != null) 		  	text += ", AdminState: " + adminState.toString();
		if (loopBackStatus != null) 	  	text += ", LoopBackStatus: " + loopBackStatus.toString();
        if (trunkTest != null)				text += ", TrunkTest: (" + trunkTest.toString() + ")";
        if (mwiStatus != null)			text += ", MWIStatus: (" + mwiStatus.toString() + ")";
        if (analogTrunkTestStats != null)		text += ", AnalogTrunkTestStats: (" + analogTrunkTestStats.toString() + ")";
    	// The text is logged at fine level on each call.
    	logger.fine(text);
    	return text;
    }

    /**
     * Returns the channel's own number when it is set. Otherwise it returns the number of the
     * trunk group three parent levels up, or null if there is no such group.
     */
    public Cardinal getNumberOrTrunkGroupNumber()
	{
      	Cardinal tNumber = null;
      	if(getNumber() != null) tNumber = getNumber();
      	else if(getParent() != null && getParent().getParent() != null)
      	{
        	TrunkGroup tGroup = (TrunkGroup)getParent().getParent().getParent();
        	if(tGroup != null ) tNumber = tGroup.getNumber();
      	}
  		return tNumber;
	}

    /**
     * Two channels match when both resolve a number through getNumberOrTrunkGroupNumber, the
     * numbers are equal, and the indexes are equal. Two channels without numbers under trunk group
     * 7, both at index 3, match; if either side resolves to null the result is false. The
     * parameter type is TrunkChannel, so this overloads rather than overrides Object.equals.
     */
    public boolean equals( TrunkChannel tChannel)
  	{
    	if(tChannel != null)
    	{
      		Cardinal number1 = getNumberOrTrunkGroupNumber();
      		Cardinal number2 = tChannel.getNumberOrTrunkGroupNumber();

      		if((number1 != null) && (number2 != null))
      		if(number1.equals(number2)) if(getIndex() ==  tChannel.getIndex()) return true;
    	}
    	return false;
  	}

    /**
     * Decodes the single field selected by field from data into this channel. Scalar and enum
     * fields are read and stored. The object fields (calls by category, alarm list, trace, trunk
     * test and test stats) return decodeGetRefObjectMessage's result at once for get-reference
     * messages. Otherwise the method returns null after recording the field in lastupdatedfieldid.
     */
    public DataObjectInterface decodeFields( SSIStream data, SSIMessagesEnum message, Cardinal field ) throws SSACommException, InterruptedException
    {
		try
		{

	    	switch (field.getIntValue())
			{
	        	case ID_TRUNK_NUMBER:
	            number               = decodeCardinalField(data,message);
	            break;
	        	case ID_APPEARANCE_ID:
	        	appearanceID         = decodeCardinalField(data,message);
	        	break;
            	case ID_ANALOGUE_SIGNALLING_TYPE:
				// The enum class is resolved by name once and cached. decodeEnumField receives the
				// name, and its result is cast to the field type; every enum case below repeats
				// this pattern.
				if (analogueSignallingEnumClass == null)
                {
                    try
                    {
                        analogueSignallingEnumClass = Class.forName("data.enums.AnalogueSignallingEnum");
                    }
                    catch (ClassNotFoundException e)
                    {
                    	throw new NoClassDefFoundError(e.getMessage());
                    }
                }
				analogueSignallingType = (AnalogueSignallingEnum)decodeEnumField(data,message,analogueSignallingEnumClass.getName());
	            break;
	        	case ID_R2_SIGNALLING_TYPE:
				if (r2SignallingEnumClass == null)
                {
                    try
                    {
                        r2SignallingEnumClass = Class.forName("data.enums.R2SignallingEnum");
                    }
                    catch (ClassNotFoundException e)
                    {
                    	throw new NoClassDefFoundError(e.getMessage());
                    }
                }
	            r2SignallingType = (R2SignallingEnum)decodeEnumField(data,message,r2SignallingEnumClass.getName());
	            break;
	        	case ID_SERVICE_TYPE:
				if (atTServiceEnumClass == null)
                {
                    try
                    {
                        atTServiceEnumClass = Class.forName("data.enums.AT_TServiceEnum");
                    }
                    catch (ClassNotFoundException e)
                    {
                    	throw new NoClassDefFoundError(e.getMessage());
                    }
                }
	        	serviceType = (AT_TServiceEnum)decodeEnumField(data,message,atTServiceEnumClass.getName());
	        	break;
	        	case ID_ACTIVE_CALL:
				// The current active call is passed in, and the returned identifier replaces it.
				activeCall           = decodeCallRefField(data,message,activeCall);
				break;
	        	case ID_CHANNEL_STATE:
				if (trunkIdleStateEnumClass == null)
                {
                    try
                    {
                        trunkIdleStateEnumClass = Class.forName("data.enums.TrunkIdleStateEnum");
                    }
                    catch (ClassNotFoundException e)
                    {
                    	throw new NoClassDefFoundError(e.getMessage());
                    }
                }
				idleChannelState     = (TrunkIdleStateEnum)decodeEnumField(data,message,trunkIdleStateEnumClass.getName());
				// Guards the comparison below when decoding produced no state.
				if(idleChannelState!=null)
				{
					// state 5 registers the line as prealerting with the trace events
					if((idleChannelState.equals(5))&&(this.getSw()!=null))
					{
						// Registration needs a switch, so channels without one skip it.
						this.getSw().getTraceEvents().addLinePrealerting(this);
					}
				}
				break;
			case ID_IDLE_ENTRY_TIME:
				idleEntryTime        = decodeSwitchTimeField(data,message);
				break;
            case ID_CALLS_BY_CATEGORY:
            // Get-reference messages return the current object, which may be null, and do not
            // update lastupdatedfieldid.
            if( message.isGetRefObject() )
            {
                return decodeGetRefObjectMessage( data,callsByCategory );
            }
            else
            {
                // The current object is passed in with the class name, and the returned object
                // replaces the field, so a null result clears it.
                CallsByCategory callsByCategory = this.callsByCategory;
				if (callsByCategoryClass == null)
                {
                    try
                    {
                        callsByCategoryClass = Class.forName("data.objects.CallsByCategory");
                    }
                    catch (ClassNotFoundException e)
                    {
                    	throw new NoClassDefFoundError(e.getMessage());
                    }
                }                this.callsByCategory = (CallsByCategory)decodeEmbeddedObjectField( data, message, callsByCategory, callsByCategoryClass.getName() );
            }
            break;
            case ID_ALARM_LIST:
            if( message.isGetRefObject() )
            {
                return decodeGetRefObjectMessage( data,alarmList );
            }
            else
            {
                // Follows the same pattern as calls by category, but goes through decodeListField
                // with the AlarmList class, whose entries are AlarmInfo objects.
                AlarmList alarmList = this.alarmList;
				if (alarmListClass == null)
                {
                    try
                    {
                        alarmListClass = Class.forName("data.objects.TrunkChannel$AlarmList");
                    }
                    catch (ClassNotFoundException e)
                    {
                    	throw new NoClassDefFoundError(e.getMessage());
                    }
                }                this.alarmList = (AlarmList)decodeListField(  data, message, alarmList, alarmListClass.getName() );
            }
            break;
            case ID_CALL_PEER:
            	callPeer = decodeIPAddressField(data,message);
            	break;
 			case ID_TRACE:
				if( message.isGetRefObject() )
       			{
        			return decodeGetRefObjectMessage( data,trace );
        		}
				else
				{
					// Non-reference trace messages pass the current trace in and store what comes
					// back.
					trace               = decodeTraceEventField(data,message,trace);
				}
            	break;
      		case ID_ADMIN_STATE:
				if (adminStateEnumClass == null)
                {
                    try
                    {
                        adminStateEnumClass = Class.forName("data.enums.AdminStateEnum");
                    }
                    catch (ClassNotFoundException e)
                    {
                    	throw new NoClassDefFoundError(e.getMessage());
                    }
                }
				adminState = (AdminStateEnum)decodeEnumField(data,message,adminStateEnumClass.getName());
				break;
	   		case ID_LOOPBACKSTATUS:
				if (loopBackStatusEnumClass == null)
                {
                    try
                    {
                        loopBackStatusEnumClass = Class.forName("data.enums.LoopBackStatusEnum");
                    }
                    catch (ClassNotFoundException e)
                    {
                    	throw new NoClassDefFoundError(e.getMessage());
                    }
                }
				loopBackStatus = (LoopBackStatusEnum)decodeEnumField(data,message,loopBackStatusEnumClass.getName());
				break;
			case ID_TRUNKTEST:
            if( message.isGetRefObject() )
            {
                return decodeGetRefObjectMessage( data,trunkTest );
            }
            else
            {
                // Follows the same embedded-object pattern for the trunk test.
                TrunkTest trunkTest = this.trunkTest;
                if (trunkTestClass == null)
                {
                    try
                    {
                        trunkTestClass = Class.forName("data.objects.TrunkTest");
                    }
                    catch (ClassNotFoundException e)
                    {
                    	throw new NoClassDefFoundError(e.getMessage());
                    }
                }
                this.trunkTest = (TrunkTest)decodeEmbeddedObjectField( data, message, trunkTest, trunkTestClass.getName() );
            }
            break;
			case ID_MWI_STATUS:
					if (offOnEnumClass == null)
                {
                    try
                    {
                        offOnEnumClass = Class.forName("data.enums.OffOnEnum");
                    }
                    catch (ClassNotFoundException e)
                    {
                    	throw new NoClassDefFoundError(e.getMessage());
                    }
                }
				mwiStatus      = (OffOnEnum)decodeEnumField(data,message,offOnEnumClass.getName());
				break;
    		case ID_ANALOG_TEST_STATS:

            if ( message.isGetRefObject() )
            {
                return decodeGetRefObjectMessage( data, analogTrunkTestStats );
            }
            else
            {
                // The stats object is built from the nested class name, and its own decodeFields
                // handles the inner field identifiers.
                AnalogTrunkTestStats analogTrunkTestStats = this.analogTrunkTestStats;
                if ( analogTrunkTestStatsClass == null )
                {
                    try
                    {
                        analogTrunkTestStatsClass = Class.forName( "data.objects.TrunkChannel$AnalogTrunkTestStats" );
                    }
                    catch ( ClassNotFoundException e )
                    {
                        throw new NoClassDefFoundError( e.getMessage() );
                    }
                }
                this.analogTrunkTestStats = (AnalogTrunkTestStats)decodeEmbeddedObjectField( data, message, analogTrunkTestStats, analogTrunkTestStatsClass.getName() );
            }
			break;
          default:
					// Unknown identifiers are logged at warning level and rejected with code 13,
					// and lastupdatedfieldid is left unchanged.
					logger.warning("Unknwon field: " + field);
					throw new SSACommException(13);
	    }
		}
        catch ( MessageFormatException e )
        {
            // getFieldIDName turns the numeric identifier into a readable name for the log entry.
            logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
            throw new SSACommException(13);
        }
        catch ( CreateObjectException e )
        {
            logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
            throw new SSACommException(2);
        }
		// Reached only after a non-reference decode completes, so get-reference returns and
		// exceptions never update it.
		lastupdatedfieldid =	field.getIntValue();
        return null;
    }

			/**
			 * Returns the identifier recorded by the last completed decodeFields call, or -1 if
			 * there has been none.
			 */
			public int LastUpdateField(){return lastupdatedfieldid;}


/**
 * Holds the measurements from an analog trunk test, decoded one field at a time like the outer
 * class. Each value stays null until its field arrives.
 */
public static class AnalogTrunkTestStats extends DataObject
{
	private static final long serialVersionUID = 1L;

    // Instantiate a Logger using the package.class name of the enclosing AnalogTrunkTestStats class as the logger name
    public static transient Logger logger = Logger.getLogger(AnalogTrunkTestStats.class.getName());

	/**
	 * Identifiers for this object's own fields, numbered separately from the TrunkChannel
	 * identifiers.
	 */
	public final static int ID_VOLTAGE = 0;
	public final static int ID_IMPEDANCE = 1;
	public final static int ID_ERL = 2;
	public final static int ID_ERL_AFTER_ECHO_REDUCTION = 3;
	public final static int ID_ERL_AFTER_ECHO_CANCELLATION = 4;

	protected Cardinal voltage = null;
	protected AnalogueImpedanceEnum impedance = null;
	protected Cardinal echoReturnLoss = null;
	protected Cardinal erlAfterEchoReduction = null;
	protected Cardinal erlAfterEchoCancellation = null;

	public Cardinal getVoltage(){ return voltage; }
	public AnalogueImpedanceEnum getImpedance(){ return impedance; }
    public Cardinal getERL() { return echoReturnLoss; }
    public Cardinal getERLAfterEchoReduction() { return erlAfterEchoReduction; }
    public Cardinal getERLAfterEchoCancellation() { return erlAfterEchoCancellation; }

	/**
	 * Uses the same format as the outer toString: the index, then each non-null measurement as ",
	 * Label: value".
	 */
	public String toString()
    {
    	String text = "Index: " + getIndex();

    	if (voltage != null) text += ", Voltage: " + voltage;
    	if (impedance != null) text += ", Impedance: " + impedance;
    	if (echoReturnLoss != null) text += ", EchoReturnLoss: " + echoReturnLoss;
    	if (erlAfterEchoReduction != null) text += ", ErlAfterEchoReduction: " + erlAfterEchoReduction;
    	if (erlAfterEchoCancellation != null) text += ", ErlAfterEchoCancellation: " + erlAfterEchoCancellation;

    	// Logs through this class's own logger, which hides the outer logger inside this class.
    	logger.fine(text);
    	return text;
    }

    /**
     * The four Cardinal measurements are read with decodeCardinalField. Impedance is an enum
     * resolved through the shared analogueImpedanceEnumClass cache. There is no get-reference
     * branch, and a successful decode always returns null.
     */
    public DataObjectInterface decodeFields( SSIStream data, SSIMessagesEnum message, Cardinal field ) throws SSACommException, InterruptedException
    {
		try
		{
			switch (field.getIntValue())
			{
				case ID_VOLTAGE:
				voltage = decodeCardinalField(data,message);
				break;
				case ID_IMPEDANCE:
				if (analogueImpedanceEnumClass == null)
                {
                    try
                    {
                        analogueImpedanceEnumClass = Class.forName("data.enums.AnalogueImpedanceEnum");
                    }
                    catch (ClassNotFoundException e)
                    {
                    	throw new NoClassDefFoundError(e.getMessage());
                    }
                }
                impedance = (AnalogueImpedanceEnum)decodeEnumField(data,message,analogueImpedanceEnumClass.getName());
				break;
				case ID_ERL:
				echoReturnLoss = decodeCardinalField(data,message);
				break;
				case ID_ERL_AFTER_ECHO_REDUCTION:
				erlAfterEchoReduction = decodeCardinalField(data,message);
				break;
				case ID_ERL_AFTER_ECHO_CANCELLATION:
				erlAfterEchoCancellation = decodeCardinalField(data,message);
				break;
				default:
				logger.warning("Unknwon field: " + field);
				throw new SSACommException(13);
    		}
		}
        catch ( MessageFormatException e )
        {
            // This handler logs the numeric identifier itself, not its name.
            logger.warning("Field: " + field.getIntValue() + " " + e.getMessage());
        	throw new SSACommException(13);
        }
        catch ( CreateObjectException e )
        {
            logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
            throw new SSACommException(2);
        }
		return null;
    }
}

}
