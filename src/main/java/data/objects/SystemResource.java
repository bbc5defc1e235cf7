/*
 * Holds one system resource decoded from an SSI stream: its type, channel counts and first bank
 * size, plus an optional congestion alarm and a nested SystemResource of the same shape. The
 * stream decoder hands each field to decodeFields by numeric id, and decodeFields fills the
 * matching member. The getters and toString then read whatever has arrived, so any member other
 * than index and type may still be null. Because embeddedResource is itself a SystemResource,
 * decoding and printing recurse once for each level of nesting.
 */
package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.enums.SSIMessagesEnum;
import data.enums.SysResourceTypeEnum;

import java.util.logging.Logger;

import prop.DataProp;

public class SystemResource extends DataObject 
{
	private static final long serialVersionUID = 1L;
	public static transient Logger logger = Logger.getLogger(SystemResource.class.getName());

	// Fixed fields
	protected int index;
	protected SysResourceTypeEnum type;
	protected Cardinal channelsInstalled = null;
	protected Cardinal firstBankSize = null;
	protected Cardinal channelsInUse = null;
	// Embedded objects
	protected Alarm.CongestionAlarm congestionAlarm = null;
	protected SystemResource embeddedResource = null;

	// Fixed data identifiers
	public static final int ID_TYPE					= 0;
    public static final int ID_CHANNELS_INSTALLED	= 1;
    public static final int ID_FIRST_BANK_SIZE		= 2;
    public static final int ID_CHANNELS_IN_USE		= 3;
	// Variable data identifiers
    public static final int ID_CONGESTION_ALARM 	= 4;
    public static final int ID_EMBEDDED_RESOURCE	= 5;
   

    /**
     * Starts with index -1 and a default type, so getEmbeddedUsageQualifier and toString have a
     * type to read before any ID_TYPE field is decoded.
     */
    public SystemResource ()
    {
    	index = -1;
    	type = new SysResourceTypeEnum();
    }
    
    /**
     * Stores the index both in the local field and through setIndex, so the value toString prints
     * matches the one given to setIndex.
     */
    public SystemResource (int index)
    {
    	this.index = index;
    	setIndex(index);
    	type = new SysResourceTypeEnum();
    }

    /**
     * @return the congestionAlarm
     */
    public Alarm.CongestionAlarm getCongestionAlarm() 
    {
        return congestionAlarm;
    }

	/**
	 * @return the channelsInstalled
	 */
	public Cardinal getChannelsInstalled() {
		return channelsInstalled;
	}

	/**
	 * @return the channelsInUse
	 */
	public Cardinal getChannelsInUse() {
		return channelsInUse;
	}
	
	/**
	 * @return the firstBankSize
	 */
	public Cardinal getFirstBankSize() {
		return firstBankSize;
	}

	/**
	 * @return the embeddedResource
	 */
	public SystemResource getEmbeddedResource() {
		return embeddedResource;
	}

	/**
	 * @return the type
	 */
	public SysResourceTypeEnum getType() {
		return type;
	}
	
	/**
	 * Chooses between two property strings by the numeric type value: 7 yields SystemResource.1
	 * and every other value yields SystemResource.0. Reads the type's value directly, so type must
	 * be set.
	 */
	public String getEmbeddedUsageQualifier()
	{
		if (type.getValue().getIntValue() == 7)
		{
			return DataProp.getString("SystemResource.1");
		}
		else
		{
			return DataProp.getString("SystemResource.0");
		}
	}
	
	/**
	 * Builds the text from index and type, then appends each optional member only if it has been
	 * decoded; the embedded resource prints recursively. Each call also logs the result at FINER
	 * level.
	 */
	public String toString ()
    {
        String str = "Index: " + index;

        // A null type prints as a fresh default enum instead.
        if (type != null)
        	str += ", Type: " + type.toString();
        else
        	str += ", Type: " + new SysResourceTypeEnum().toString();
        
        if (channelsInstalled != null)
        	str += ", channelsInstalled: " + channelsInstalled;
        if (firstBankSize != null)
        	str += ", firstBankSize: " + firstBankSize;
        if (channelsInUse != null)
        	str += ", channelsInUse: " + channelsInUse;
        if (congestionAlarm != null)
        	str += ", congestionAlarm: (" + congestionAlarm + ")";
        if (embeddedResource != null)
        	str += ", EmbeddedResource: " + embeddedResource.toString();
        
        logger.finer(str);
        return (str);
    }

	/**
	 * Decodes the one field named by fieldID from the stream into this object. Ids 0 to 3 are
	 * plain values that are stored, and null is returned. For ids 4 and 5, a get-reference message
	 * returns what decodeGetRefObjectMessage yields for the current embedded object and leaves the
	 * member unchanged. Any other message decodes into that member, passing the current instance
	 * and class name, and stores the result and returns null.
	 */
	public DataObjectInterface decodeFields(SSIStream ssiStream, 
			SSIMessagesEnum messageType, Cardinal fieldID) 
			throws SSACommException, InterruptedException
	{
		DataObjectInterface retObj = null;
		try {
			switch (fieldID.getIntValue()) 
			{
				case ID_TYPE:
					type = (SysResourceTypeEnum) decodeEnumField(ssiStream, messageType, SysResourceTypeEnum.class.getName());
					return null;
	
				case ID_CHANNELS_INSTALLED:
					channelsInstalled = decodeCardinalField(ssiStream, messageType);
					return null;
	
				case ID_FIRST_BANK_SIZE:
					firstBankSize = decodeCardinalField(ssiStream, messageType);
					return null;
	
				case ID_CHANNELS_IN_USE:
					channelsInUse = decodeCardinalField(ssiStream, messageType);
					return null;
	
				case ID_CONGESTION_ALARM:
		            if (messageType.isGetRefObject())
		            	retObj = decodeGetRefObjectMessage(ssiStream, congestionAlarm);
		            else
		            	congestionAlarm = (Alarm.CongestionAlarm) decodeEmbeddedObjectField(ssiStream, messageType, 
		                		congestionAlarm, Alarm.CongestionAlarm.class.getName());
					return retObj;
					
				case ID_EMBEDDED_RESOURCE:
		            if (messageType.isGetRefObject())
		            	retObj = decodeGetRefObjectMessage(ssiStream, embeddedResource);
		            else
		            	embeddedResource = (SystemResource) decodeEmbeddedObjectField(ssiStream, messageType, 
		                		embeddedResource, SystemResource.class.getName());
					return retObj;
						
				// Any id other than 0 to 5 is rejected with the same code 13 used for format
				// errors.
				default:
					logger.warning("Unknwon field: " + fieldID);
					throw new SSACommException(13);
			}
		}
		catch (MessageFormatException e) {
			// Format errors surface as SSACommException code 13 and object-creation failures as
			// code 2, so callers tell them apart only by that code.
			logger.warning("Field: " + fieldID.getIntValue() + " " + e.getMessage());
			throw new SSACommException(13);

		} catch (CreateObjectException e) {
			logger.severe("Field: " + fieldID.getIntValue() + " " + e.getMessage());
			throw new SSACommException(2);
		}
	}

}
