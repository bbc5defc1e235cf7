/*
 * Decodes a location table that arrives as numbered fields on an SSI stream into nested data
 * objects, and renders those objects as text for logging. LocationTable holds a LocationList and a
 * DynamicLocInfo. Each Location in the list may hold a LocationAlarmList of LocationAlarmEntry
 * objects, and each entry wraps one Alarm.LocationAlarm. Every class overrides decodeFields, which
 * is called once per field id or list index. It either stores the decoded value or, for
 * get-reference messages, returns the referenced object without storing anything. Decode failures
 * are logged and rethrown as SSACommException, with code 13 for format problems and unknown ids
 * and code 2 for object-creation problems.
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
import data.basictypes.SSIString;
import data.enums.DynamicLocationStatusTypeEnum;
import data.enums.SSIMessagesEnum;

import java.util.logging.Logger;

/**
 * Root of the table. Both parts stay null until decodeFields has handled their field ids, so the
 * getters and toString must cope with null.
 */
public class LocationTable extends DataObject
{

    
    private static final long serialVersionUID = 1L;
    
    
    /**
     * Static and shared by all instances; each toString call logs the text it returns at FINE
     * level.
     */
    public static Logger               logger = Logger.getLogger( LocationTable.class.getName() );
    
    /**
     * Field ids that decodeFields compares against its Cardinal argument. They must agree with the
     * sender's numbering, and any other id is rejected with code 13.
     */
    public static final int            ID_LOCATIONS          =                 0;
    public static final int            ID_DYNAMIC_LOCATION   =                 1;
    
    /**
     * Null until ID_LOCATIONS arrives in a non-reference message. Its current value is handed to
     * decodeListField, and the returned object replaces it.
     */
    protected LocationList locations = null;
    protected DynamicLocInfo dynLocInfo = null;
    
    /**
     * Constructor for embedded objects.
     */
    public LocationTable()
    {
        super();
    }

    /**
     * Constructor for class that has a reference.
     * 
     * @param index
     */
    public LocationTable( int index )
    {
        // The index goes to DataObject and is what getIndex reports at the start of toString.
        super( index );
    }

    /** 
     * @return the locations
     */
    public LocationList getLocationList()
    {
        return locations;
    }

    /** 
     * @return the dynLocInfo
     */
    public DynamicLocInfo getDynLocInfo()
    {
        return dynLocInfo;
    }

    /**
     * @see data.DataObject#toString()
     */
    public String toString()
    {
        String returnString;
        
        // Output starts with the index, and each present part follows in parentheses with a
        // trailing newline. For example, index 4 with only a list gives "Index: 4, LocationList:
        // (...)" and a newline.
        returnString = new StringBuffer("Index: ").append( getIndex() ).toString();
        
        if (locations != null)
        {
            // Each step copies the previous string into a fresh StringBuffer; the result equals a
            // single append chain.
            returnString = new StringBuffer( returnString ).append( ", LocationList: (" ).append( locations.toString() ).append( ")\n" ).toString();
        }

        if (dynLocInfo != null)
        {
            returnString = new StringBuffer( returnString ).append( ", DynLocInfo: (" ).append( dynLocInfo.toString() ).append( ")\n" ).toString();
        }
        
        logger.fine( returnString );
        return returnString;
    }

    /**
     * Handles one field of a LocationTable message. A get-reference message returns the existing
     * part through decodeGetRefObjectMessage and leaves the stored fields unchanged. Any other
     * message decodes into the matching field and returns null.
     */
    public DataObjectInterface decodeFields( SSIStream stream, SSIMessagesEnum messageType, Cardinal field ) throws SSACommException, InterruptedException
    {
        DataObjectInterface refObj = null;
        
        try
        {
            switch (field.getIntValue())
            {
                case( ID_LOCATIONS ):
                {
                    // The current locations object is passed as it is, so a reference request made
                    // before the list was ever decoded hands over null.
                    if( messageType.isGetRefObject() )
                    {
                        refObj = decodeGetRefObjectMessage( stream, locations );
                    }
                    else
                    {
                        // The class name lets the decoder know what to build. If the returned
                        // object is not a LocationList, the cast throws ClassCastException, which
                        // neither catch block below handles.
                        locations = (LocationList)decodeListField( stream, messageType, locations, LocationList.class.getName() );
                    }
                }
                break;
                
                case( ID_DYNAMIC_LOCATION ):
                {
                    if( messageType.isGetRefObject() )
                    {
                        refObj = decodeGetRefObjectMessage( stream, dynLocInfo );
                    }
                    else
                    {
                        // Same pattern as the list case, but for an embedded single object: the
                        // current dynLocInfo goes in, and the cast result replaces it.
                        dynLocInfo = (DynamicLocInfo)decodeEmbeddedObjectField( stream, messageType, dynLocInfo, DynamicLocInfo.class.getName() );
                    }
                }
                break;
    
                default:
                {
                    logger.warning( new StringBuffer("Unknwon field: ").append( field ).toString());
                    // An unknown id is logged with the raw Cardinal and reported with the same
                    // code 13 used for malformed messages.
                    throw new SSACommException( 13 );
                }
            }
        }
        catch (MessageFormatException e)
        {
            // getFieldIDName turns the numeric id into a name for the log line. The caught
            // exception is not chained into the new one, so only its message survives, and only in
            // the log.
            logger.warning( new StringBuffer("Field: ").append( getFieldIDName( field.getIntValue() ) ).append( " " ).append( e.getMessage() ).toString() );
            /* Throw a new different exception to the server to indicate that there was a problem with 
             * the message.
             */ 
            throw new SSACommException( 13 );
        }
        catch (CreateObjectException e)
        {
            logger.severe( new StringBuffer("Field: ").append( getFieldIDName( field.getIntValue() ) ).append( " " ).append( e.getMessage() ).toString() );
            // Object-creation failures get code 2, which lets the server tell them apart from
            // format errors.
            throw new SSACommException( 2 );
        }
        
        // Non-null only after a successful reference request.
        return( refObj );
    }
    
    /**
     * Collection of Location entries addressed by the index carried in each decodeFields call.
     * Storage comes from SortedDataObjectList; this class adds typed access, text output and
     * element decoding.
     */
    public static class LocationList extends SortedDataObjectList
	{
	    private static final long serialVersionUID = 1L;

	    /**
	     * Static, so it is never part of the serialized state whether or not it is marked
	     * transient.
	     */
	    public static transient Logger logger = Logger.getLogger( LocationList.class.getName() );
	    
	    public LocationList()
	    {
	        super();
	    }

	    public Location getElement(int index)
	    {
	    	// The cast throws ClassCastException if the element stored at that index is not a
	    	// Location.
	    	return ((Location)super.get(index));
	    }

	    public String toString()
	    {
	    	Location location;
	        StringBuffer returnString = new StringBuffer( "" );
	        
	        // An empty list skips the loop and yields the empty string.
	        if (!isEmpty())
	        {
	            // Entries are visited in the order that the inherited values() returns them.
	            Object[] keys = values().toArray();

	            for (int i = 0; i < keys.length; i++)
	            {
	            	location = (Location)keys[i];
	                returnString.append( location.toString() );
	                // A newline goes only between entries: with three entries, i=0 and i=1 get one
	                // and i=2 does not, so the text has no trailing newline.
	                if (i < (keys.length - 1))
	                {
	                    returnString.append( "\n" );
	                }
	            }
	        }

	        logger.fine( returnString.toString() );
	        return returnString.toString();
	    }
	    
	    /**
	     * Here the Cardinal is an element index, not a field id. A reference request fetches the
	     * element at that index. Other messages pass Location's class name and the index to
	     * decodeListField, and this method keeps nothing of what it returns.
	     */
	    public DataObjectInterface decodeFields( SSIStream stream, SSIMessagesEnum messageType, Cardinal index ) throws SSACommException,InterruptedException
	    {
	        DataObjectInterface refObj = null;
	        
	        try
	        {
	            if( messageType.isGetRefObject() )
	            {
	                refObj = decodeGetRefObjectMessage( stream, index.getIntValue() );
	            }
	            else
	            {
	            	decodeListField( stream, messageType, Location.class.getName(), index.getIntValue() );
	            }
	        }
	        catch (MessageFormatException e)
	        {
	            // The log names the index, because a list has no field names to look up.
	            logger.warning( new StringBuffer( "Index: ").append( index.getIntValue() ).append( " "  ).append( e.getMessage() ).toString());
	            /* Throw a new different exception to the server to indicate that there was a problem with 
	             * the message.
	             */ 
	            throw new SSACommException( 13 );
	        }
	        catch (CreateObjectException e)
	        {
	            logger.severe( new StringBuffer("Index: ").append( index.getIntValue() ).append( " "  ).append( e.getMessage() ).toString() );
	            throw new SSACommException( 2 );
	        }
	        
	        return( refObj );
	    }
		
	}
	
    /**
     * One location entry decoded field by field. The eleven ids 0 to 10 map to eleven fields, each
     * null until its id has been decoded.
     */
    public static class Location extends DataObject
    {
        private static final long serialVersionUID = 1L;

        public static Logger logger = Logger.getLogger( Location.class.getName() );

        /**
         * Ids must match the sender's numbering; decodeFields accepts exactly these eleven values.
         */
        public static final int ID_NAME = 0;
        public static final int ID_SUBNET_ADDRESS = 1;
        public static final int ID_SUBNET_MASK = 2;
        public static final int ID_PARENT_LOCATION = 3;
        public static final int ID_MAX_CALLS = 4;
        public static final int ID_CURRENT_CALLS = 5;
        public static final int ID_ALARMS = 6;
        public static final int ID_MAX_EXTERNAL = 7;
        public static final int ID_EXTERNAL_CALLS = 8;
        public static final int ID_MAX_INTERNAL = 9;
        public static final int ID_INTERNAL_CALLS = 10;
        
    	protected SSIString name = null;
    	protected IPAddress subnetAddress = null;
    	protected IPAddress subnetMask = null;
    	/**
    	 * Decoded through decodeRefField as an Identifier, so it names another object instead of
    	 * embedding it.
    	 */
    	protected Identifier parentLocation = null;
    	/**
    	 * Raw limit value; 99999 means no limit, as translated by getMaxCalls and its two sibling
    	 * getters.
    	 */
    	protected Cardinal maxCalls = null;
    	protected Cardinal currentCalls = null;
    	/**
    	 * The only Location field that is a nested list, and the only one whose decoding
    	 * distinguishes reference requests.
    	 */
    	protected LocationAlarmList locationAlarmList = null;
    	protected Cardinal maxExternal = null;
    	protected Cardinal externalCalls = null;
    	protected Cardinal maxInternal = null;
    	protected Cardinal internalCalls = null;

        public Location()
        {
            super();
        }

        public Location( int repository )
        {
            super( repository );
        }
        
		/**
		 * @return the name
		 */
		public SSIString getName()
		{
			return name;
		}

		/**
		 * @return the subnetAddress
		 */
		public IPAddress getSubnetAddress()
		{
			return subnetAddress;
		}

		/**
		 * @return the subnetMask
		 */
		public IPAddress getSubnetMask()
		{
			return subnetMask;
		}

		/**
		 * @return the parentLocation
		 */
		public Identifier getParentLocation()
		{
			return parentLocation;
		}

		/**
		 * @return the maxCalls
		 */
		public double getMaxCalls()
		{
			/* 99999 means there is no limit */
			if ( maxCalls.getIntValue() == 99999)
			{
				// The sentinel 99999 becomes NaN, so callers must test with Double.isNaN, because
				// NaN compares unequal to everything, including itself.
				return Double.NaN;
			}
			else
			{
				// Any other value widens, so raw 40 returns 40.0. maxCalls must already be
				// decoded, or the check above throws NullPointerException.
				return maxCalls.getIntValue();
			}
		}

		/**
		 * @return the currentCalls
		 */
		public Cardinal getCurrentCalls()
		{
			return currentCalls;
		}
		
		/**
		 * @return the maxExternal
		 */
		public double getMaxExternal()
		{
			/* 99999 means there is no limit */
			if ( maxExternal.getIntValue() == 99999)
			{
				// Same 99999 sentinel as getMaxCalls, applied to the external limit.
				return Double.NaN;
			}
			else
			{
				// For example, raw 12 returns 12.0. This throws NullPointerException if
				// ID_MAX_EXTERNAL has not been decoded yet.
				return maxExternal.getIntValue();
			}
		}

		/**
		 * @return the externalCalls
		 */
		public Cardinal getExternalCalls()
		{
			return externalCalls;
		}

		/**
		 * @return the maxInternal
		 */
		public double getMaxInternal()
		{
			/* 99999 means there is no limit */
			if ( maxInternal.getIntValue() == 99999)
			{
				// Same 99999 sentinel, applied to the internal limit.
				return Double.NaN;
			}
			else
			{
				// For example, raw 5 returns 5.0. maxInternal must be non-null before this getter
				// is called.
				return maxInternal.getIntValue();
			}
		}

		/**
		 * @return the internalCalls
		 */
		public Cardinal getInternalCalls()
		{
			return internalCalls;
		}
		
		/**
		 * @return the locationAlarmList
		 */
		public LocationAlarmList getLocationAlarmList()
		{
			return locationAlarmList;
		}

		/**
         * @see data.DataObject#toString()
         */
		public String toString()
        {
            String returnString;
            
            // Fields are appended in a fixed order that is not id order: the external and internal
            // pairs come before the alarm list even though alarms have id 6. A location with only
            // a name set gives "Index: 2, Name: ...".
            returnString = new StringBuffer( "Index: ").append( getIndex() ).toString();
            
            if (null != name)
            {
            	returnString = new StringBuffer( returnString ).append( ", Name: ").append( name.toString()).toString();
            }
            
            if (null != subnetAddress)
            {
            	returnString = new StringBuffer( returnString ).append( ", SubnetAddress: ").append( subnetAddress.toString()).toString();
            }
            
            if (null != subnetMask)
            {
            	returnString = new StringBuffer( returnString ).append( ", SubnetMask: ").append( subnetMask.toString()).toString();
            }
            
            if (null != parentLocation)
            {
            	returnString = new StringBuffer( returnString ).append( ", ParentLocation: ").append( parentLocation.toString()).toString();
            }
            
            if (null != maxCalls)
            {
            	// This prints the raw Cardinal, so an unlimited location shows 99999 here rather
            	// than NaN.
            	returnString = new StringBuffer( returnString ).append( ", MaxCalls: ").append( maxCalls.toString()).toString();
            }
            
            if (null != currentCalls)
            {
            	returnString = new StringBuffer( returnString ).append( ", CurrentCalls: ").append( currentCalls.toString()).toString();
            }
            
            if (null != maxExternal)
            {
            	returnString = new StringBuffer( returnString ).append( ", MaxExternal: ").append( maxExternal.toString()).toString();
            }
            
            if (null != externalCalls)
            {
            	returnString = new StringBuffer( returnString ).append( ", ExternalCalls: ").append( externalCalls.toString()).toString();
            }
            
            if (null != maxInternal)
            {
            	returnString = new StringBuffer( returnString ).append( ", MaxInternal: ").append( maxInternal.toString()).toString();
            }
            
            if (null != internalCalls)
            {
            	returnString = new StringBuffer( returnString ).append( ", InternalCalls: ").append( internalCalls.toString()).toString();
            }
            
            if (null != locationAlarmList)
            {
            	// The alarm list text contains newlines between entries, so this part can span
            	// several lines.
            	returnString = new StringBuffer( returnString ).append( ", LocationAlarmList: ").append( locationAlarmList.toString()).toString();
            }

            logger.fine( returnString );
            return returnString;
        }

        public DataObjectInterface decodeFields( SSIStream stream, SSIMessagesEnum messageType, Cardinal field ) throws SSACommException,
            InterruptedException
        {
            DataObjectInterface refObj = null;
            
            try
            {
                // Plain-valued fields are decoded the same way for every message type and leave
                // refObj null; only ID_ALARMS has a separate path for reference requests.
                switch (field.getIntValue())
                {
                    case( ID_NAME ):
                    {
                        name = decodeSSIStringField( stream, messageType );
                    }
                    break;
                    
                    case( ID_SUBNET_ADDRESS ):
                    {
                    	subnetAddress = decodeIPAddressField( stream, messageType );
                    }
                    break;

                    case( ID_SUBNET_MASK ):
                    {
                    	subnetMask = decodeIPAddressField( stream, messageType );
                    }
                    break;

                    case( ID_PARENT_LOCATION ):
                    {
                    	// decodeRefField returns an Identifier that points at the parent location.
                    	parentLocation = decodeRefField( stream, messageType );
                    }
                    break;

                    case( ID_MAX_CALLS ):
                    {
                    	maxCalls = decodeCardinalField( stream, messageType );
                    }
                    break;

                    case( ID_CURRENT_CALLS ):
                    {
                    	currentCalls = decodeCardinalField( stream, messageType );
                    }
                    break;

                    case( ID_ALARMS ):
                    {
                    	if( messageType.isGetRefObject() )
                        {
                            // Passes the current alarm list, which is null if it has never been
                            // decoded.
                            refObj = decodeGetRefObjectMessage( stream, locationAlarmList );
                        }
                        else
                        {
                        	// The current list goes in and the cast result replaces it, just as
                        	// LocationTable handles its list.
                        	locationAlarmList = (LocationAlarmList)decodeListField( stream, messageType, locationAlarmList, LocationAlarmList.class.getName() );
                        }
                    }
                    break;

                    case( ID_MAX_EXTERNAL ):
                    {
                    	maxExternal = decodeCardinalField( stream, messageType );
                    }
                    break;
                    
                    case( ID_EXTERNAL_CALLS ):
                    {
                    	externalCalls = decodeCardinalField( stream, messageType );
                    }
                    break;

                    case( ID_MAX_INTERNAL ):
                    {
                    	maxInternal = decodeCardinalField( stream, messageType );
                    }
                    break;

                    case( ID_INTERNAL_CALLS ):
                    {
                    	internalCalls = decodeCardinalField( stream, messageType );
                    }
                    break;

                    default:
                    {
                        logger.warning( new StringBuffer("Unknwon field: ").append( field ).toString());
                        // Any id outside 0 to 10 ends here with code 13.
                        throw new SSACommException( 13 );
                    }
                }
                
            }
            catch (MessageFormatException e)
            {
                logger.warning( new StringBuffer("Field: ").append( getFieldIDName( field.getIntValue() ) ).append( " " ).append( e.getMessage() ).toString() );
                /* Throw a new different exception to the server to indicate that there was a problem with 
                 * the message.
                 */ 
                throw new SSACommException( 13 );
            }
            catch (CreateObjectException e)
            {
                logger.severe( new StringBuffer("Field: ").append( getFieldIDName( field.getIntValue() ) ).append( " " ).append( e.getMessage() ).toString() );
                throw new SSACommException( 2 );
            }
            
            // Non-null only for a reference request on ID_ALARMS.
            return( refObj );
        }
    }
	
	/**
	 * Same shape as LocationList, but for LocationAlarmEntry elements: indexed storage, typed
	 * access, newline-joined text and per-index decoding.
	 */
	public static class LocationAlarmList extends SortedDataObjectList
	{
	    /**
	     * This explicit value differs from the 1L used elsewhere; serialized instances read back
	     * only into a class declaring the same value.
	     */
	    private static final long serialVersionUID = -276816124815611858L;

	    public static transient Logger logger = Logger.getLogger( LocationAlarmList.class.getName() );
	    
	    public LocationAlarmList()
	    {
	        super();
	    }

	    public LocationAlarmEntry getElement(int locIndex)
	    {
	    	// Throws ClassCastException if the element stored at that index is not a
	    	// LocationAlarmEntry.
	    	return ((LocationAlarmEntry)super.get(locIndex));
	    }

	    public String toString()
	    {
	    	LocationAlarmEntry locAlarm;
	        StringBuffer returnString = new StringBuffer( "" );
	        
	        if (!isEmpty())
	        {
	            Object[] keys = values().toArray();

	            for (int i = 0; i < keys.length; i++)
	            {
	            	locAlarm = (LocationAlarmEntry)keys[i];
	                returnString.append( locAlarm.toString() );
	                // A newline goes only between entries, never after the last; an empty list
	                // returns the empty string.
	                if (i < (keys.length - 1))
	                {
	                    returnString.append( "\n" );
	                }
	            }
	        }

	        logger.fine( returnString.toString() );
	        return returnString.toString();
	    }
	    
	    /**
	     * The Cardinal is an element index. Non-reference messages name LocationAlarmEntry as the
	     * element class for decodeListField, and nothing that call returns is kept here.
	     */
	    public DataObjectInterface decodeFields( SSIStream stream, SSIMessagesEnum messageType, Cardinal index ) throws SSACommException,InterruptedException
	    {
	        DataObjectInterface refObj = null;
	        
	        try
	        {
	            if( messageType.isGetRefObject() )
	            {
	                refObj = decodeGetRefObjectMessage( stream, index.getIntValue() );
	            }
	            else
	            {
	            	decodeListField( stream, messageType, LocationAlarmEntry.class.getName(), index.getIntValue() );
	            }
	        }
	        catch (MessageFormatException e)
	        {
	            // Format errors are reported as code 13 after logging the index and message.
	            logger.warning( new StringBuffer( "Index: ").append( index.getIntValue() ).append( " "  ).append( e.getMessage() ).toString());
	            /* Throw a new different exception to the server to indicate that there was a problem with 
	             * the message.
	             */ 
	            throw new SSACommException( 13 );
	        }
	        catch (CreateObjectException e)
	        {
	            logger.severe( new StringBuffer("Index: ").append( index.getIntValue() ).append( " "  ).append( e.getMessage() ).toString() );
	            throw new SSACommException( 2 );
	        }
	        
	        return( refObj );
	    }
	}
	
	/**
	 * Wrapper for a single Alarm.LocationAlarm under field id 0; any other id is rejected with
	 * code 13.
	 */
	public static class LocationAlarmEntry extends DataObject
    {
        private static final long serialVersionUID = 1L;

        public static transient Logger logger = Logger.getLogger( LocationAlarmEntry.class.getName() );
        
        public static final int            ID_ALARM_INFO =                 0;
        
        /**
         * Null until id 0 is decoded in a non-reference message.
         */
        protected Alarm.LocationAlarm locationAlarm = null;

        public LocationAlarmEntry()
        {
            super();
        }

        public LocationAlarmEntry( int repository )
        {
            super( repository );
        }
        
		/**
		 * @return the locationAlarm
		 */
		public Alarm.LocationAlarm getLocationAlarm()
		{
			return locationAlarm;
		}

		/**
         * @see data.DataObject#toString()
         */
		public String toString()
        {
            String returnString;
            
            returnString = new StringBuffer( "Index: ").append( getIndex() ).toString();
            
            if (null != locationAlarm)
            {
            	// The alarm text is wrapped in parentheses and, unlike the other toString methods,
            	// gets no trailing newline.
            	returnString = new StringBuffer( returnString ).append( ", LocationAlarm: (").append( locationAlarm.toString()).append( ")").toString();
            }

            logger.fine( returnString );
            return returnString;
        }

        public DataObjectInterface decodeFields( SSIStream stream, SSIMessagesEnum messageType, Cardinal field ) throws SSACommException,
            InterruptedException
        {
            DataObjectInterface refObj = null;
            
            try
            {
                switch (field.getIntValue())
                {
                    case( ID_ALARM_INFO ):
                    {
                    	if( messageType.isGetRefObject() )
                        {
                            // A reference request returns the current alarm object and does not
                            // replace it.
                            refObj = decodeGetRefObjectMessage( stream, locationAlarm );
                        }
                        else
                        {
                        	// The embedded alarm's class name tells the decoder what to build, and
                        	// the cast must match that type.
                        	locationAlarm = (Alarm.LocationAlarm)decodeEmbeddedObjectField( stream, messageType, locationAlarm, Alarm.LocationAlarm.class.getName() );
                        }
                    }
                    break;

                    default:
                    {
                        logger.warning( new StringBuffer("Unknwon field: ").append( field ).toString());
                        throw new SSACommException( 13 );
                    }
                }
                
            }
            catch (MessageFormatException e)
            {
                logger.warning( new StringBuffer("Field: ").append( getFieldIDName( field.getIntValue() ) ).append( " " ).append( e.getMessage() ).toString() );
                /* Throw a new different exception to the server to indicate that there was a problem with 
                 * the message.
                 */ 
                throw new SSACommException( 13 );
            }
            catch (CreateObjectException e)
            {
                logger.severe( new StringBuffer("Field: ").append( getFieldIDName( field.getIntValue() ) ).append( " " ).append( e.getMessage() ).toString() );
                throw new SSACommException( 2 );
            }
            
            // Null unless a reference request succeeded.
            return( refObj );
        }
    }
	
	/**
	 * Dynamic location state with three fields: a status enum, a command object and an
	 * UpdownHistory.
	 */
	public static class DynamicLocInfo extends DataObject
    {
	    private static final long serialVersionUID = 1L;

	    public static transient Logger logger = Logger.getLogger( DynamicLocInfo.class.getName() );
	    
	    public static final int            ID_LOC_API_STATUS =                 0;
	    public static final int            ID_LOC_API_COMMANDS =               1;
	    /**
	     * Id 2 is stored in locApiInfo, so the id name and the field name differ; follow
	     * decodeFields to see which field an id fills.
	     */
	    public static final int            ID_LINK_ALARM =                 2;
	    
	    protected DynamicLocationStatusTypeEnum apiStatus = null;
	    /**
	     * Decoded through decodeCommandField rather than as an embedded object, and read back
	     * through getApiCommands.
	     */
	    protected CardinalCommand apiCommands = null;
	    protected UpdownHistory locApiInfo = null;

        public DynamicLocInfo()
        {
            super();
        }

        public DynamicLocInfo( int repository )
        {
            super( repository );
        }

        /** 
         * @return the locApiStatus
         */
		public DynamicLocationStatusTypeEnum getLocApiStatus()
		{
			return apiStatus;
		}

		/** 
         * @return the apiCommands
         */
		public CardinalCommand getApiCommands()
		{
			return apiCommands;
		}

		/** 
         * @return the locApiInfo
         */
		public UpdownHistory getLocApiInfo()
		{
			return locApiInfo;
		}

		/**
         * @see data.DataObject#toString()
         */
        public String toString()
        {
            String returnString;
            
            returnString = new StringBuffer( "Index: ").append( getIndex() ).toString();

            // The status and command parts each end with a newline; the last part does not.
            if (apiStatus != null)
            {
            	returnString = new StringBuffer( returnString ).append( ", DynLocApiStatus: (").append( apiStatus.toString() ).append( ")\n" ).toString();
            }
            
            if (apiCommands != null)
            {
            	returnString = new StringBuffer( returnString ).append( ", DynLocApiCommands: (").append( apiCommands.toString() ).append( ")\n" ).toString();
            }
            
            if (null != locApiInfo)
            {
            	returnString = new StringBuffer( returnString ).append( ", LocApiInfo: (").append( locApiInfo.toString() ).append( ")"  ).toString();
            }

            logger.fine( returnString );
            return returnString;
        }

        public DataObjectInterface decodeFields( SSIStream stream, SSIMessagesEnum messageType, Cardinal field ) throws SSACommException,InterruptedException
        {
            DataObjectInterface refObj = null;
            
            try
            {
                switch (field.getIntValue())
                {
                    case( ID_LOC_API_STATUS ):
                    {
                        // The enum path has no reference branch, so any message on this id,
                        // including a get-reference one, assigns apiStatus from decodeEnumField.
                        apiStatus = (DynamicLocationStatusTypeEnum)decodeEnumField( stream, messageType, DynamicLocationStatusTypeEnum.class.getName() );
                    }
                    break;

                    case( ID_LOC_API_COMMANDS ):
                    {
                        if( messageType.isGetRefObject() )
                        {
                            refObj = decodeGetRefObjectMessage( stream, apiCommands );
                        }
                        else
                        {
                            // The current apiCommands and the two false flags go to
                            // decodeCommandField, and the result, cast to CardinalCommand,
                            // replaces the field.
                            apiCommands = (CardinalCommand)decodeCommandField( stream, messageType, apiCommands, CardinalCommand.class.getName(), false, false );
                        }
                    }
                    break;
                    
                    case( ID_LINK_ALARM ):
                    {
                        if( messageType.isGetRefObject() )
                        {
                            refObj = decodeGetRefObjectMessage( stream, locApiInfo );
                        }
                        else
                        {
                            // Stores the decoded UpdownHistory for id 2, replacing the previous
                            // one.
                            locApiInfo = (UpdownHistory)decodeEmbeddedObjectField( stream, messageType, locApiInfo, UpdownHistory.class.getName() );
                        }
                    }
                    break;
                    
                    default:
                    {
                        logger.warning( new StringBuffer("Unknown field: ").append( field ).toString());
                        // As in the other classes, an unknown id is rejected with code 13.
                        throw new SSACommException( 13 );
                    }
                }
            }
            catch (MessageFormatException e)
            {
                logger.warning( new StringBuffer("Field: ").append( getFieldIDName( field.getIntValue() ) ).append( " " ).append( e.getMessage() ).toString() );
                /* Throw a new different exception to the server to indicate that there was a problem with 
                 * the message.
                 */ 
                throw new SSACommException( 13 );
            }
            catch (CreateObjectException e)
            {
                logger.severe( new StringBuffer("Field: ").append( getFieldIDName( field.getIntValue() ) ).append( " " ).append( e.getMessage() ).toString() );
                throw new SSACommException( 2 );
            }
            
            // Returned to the caller only for reference requests on ids 1 and 2; otherwise null.
            return( refObj );
        }
    }
	
}
