/*
 * Models a central media entry decoded one field at a time from an SSIStream. The outer object
 * holds three Cardinal counters, a list of media clients and a list of alarms, and each list
 * decodes its own elements by index. Callers pass one field number at a time to decodeFields,
 * which fills the matching member through decode helpers inherited from DataObject. For list
 * fields, get-ref messages return an object from decodeGetRefObjectMessage, while other messages
 * build the list through decodeListField. Decode errors surface as SSACommException codes, and
 * every toString logs its result at fine level before returning it.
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
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.basictypes.SwitchTime;
import data.enums.SSIMessagesEnum;

import java.util.logging.Logger;

/**
 * Encapsulates: CentralMediaInfo info;
 */
public class CentralMediaInfo extends DataObject
{
    private static final long serialVersionUID = 0x1L;
    public static transient Logger logger =
	Logger.getLogger(CentralMediaInfo.class.getName());

    /**
     * Field numbers read from the wire. decodeFields switches on field.getIntValue() against
     * these, and any other value is rejected with error code 13.
     */
    public static final int ID_SERVER_CAPACITY = 0;
    public static final int ID_PORTS_ALLOCATED = 1;
    public static final int ID_PORTS_SHARED = 2;
    public static final int ID_MEDIA_CLIENTS = 3;
    public static final int ID_ALARM_LIST = 4;

    /**
     * Every member stays null until its field is decoded, which is why toString checks each one
     * for null. A message that leaves out a field keeps that member's previous value, because each
     * member is assigned only in its own case.
     */
    protected Cardinal serverCapacity = null;
    protected Cardinal portsAllocated = null;
    protected Cardinal portsShared = null;
    protected MediaClientList mediaClients = null;
    protected CentralMediaAlarmList mediaAlarms = null;

    public CentralMediaInfo()
    {
	super();
    }

    public CentralMediaInfo(int _index)
    {
	super(_index);
    }

    public Cardinal getServerCapacity()
    {
	return (serverCapacity);
    }

    public Cardinal getPortsAllocated()
    {
	return (portsAllocated);
    }

    public Cardinal getPortsShared()
    {
	return (portsShared);
    }

    public MediaClientList getMediaClients()
    {
	return (mediaClients);
    }

    public CentralMediaAlarmList getMediaAlarms()
    {
	return (mediaAlarms);
    }

    public String toString()
    {
	// Only non-null members are appended, each as ", Name: (value)" followed by a newline and a
	// space. With just serverCapacity set, the result is "Index: " + getIndex() + ",
	// ServerCapacity: (...)\n ".
	String s = "Index: " + getIndex();

	if (serverCapacity != null) {
	    s += ", ServerCapacity: (" + serverCapacity.toString() + ")\n ";
	}
	if (portsAllocated != null) {
	    s += ", PortsAllocated: (" + portsAllocated.toString() + ")\n ";
	}
	if (portsShared != null) {
	    s += ", PortsShared: (" + portsShared.toString() + ")\n ";
	}
	if (mediaClients != null) {
	    s += ", MediaClients: (" + mediaClients.toString() + ")\n ";
	}
	if (mediaAlarms != null) {
	    s += ", MediaAlarms: (" + mediaAlarms.toString() + ")\n ";
	}

	logger.fine(s);
	return (s);
    }

    public DataObjectInterface decodeFields(SSIStream stream,
					    SSIMessagesEnum ssiMessage,
					    Cardinal field)
	throws SSACommException, InterruptedException
    {
	// Stays null for plain field updates. Only a get-ref message on a list field puts a result
	// here for the caller.
	DataObjectInterface dataObject = null;

	try {
	    switch (field.getIntValue()) {
		case ID_SERVER_CAPACITY: {
		    serverCapacity = decodeCardinalField(stream, ssiMessage);
		} break;

		case ID_PORTS_ALLOCATED: {
		    portsAllocated = decodeCardinalField(stream, ssiMessage);
		} break;

		case ID_PORTS_SHARED: {
		    portsShared = decodeCardinalField(stream, ssiMessage);
		} break;

		case ID_MEDIA_CLIENTS: {
		    // For get-ref messages the current list is passed to decodeGetRefObjectMessage and
		    // that result is returned, while mediaClients itself is not reassigned.
		    if (ssiMessage.isGetRefObject()) {
			dataObject = decodeGetRefObjectMessage(
			    stream, mediaClients);
		    } else {
			// Otherwise the existing list, which is still null on first use, goes to
			// decodeListField together with the list class name. Whatever it returns replaces
			// mediaClients, so the cast must match the class name passed.
			mediaClients = (MediaClientList)decodeListField(
			    stream, ssiMessage,
			    mediaClients,
			    MediaClientList.class.getName());
		    }
		} break;

		case ID_ALARM_LIST: {
		    // Same two-way split as the client list, applied to the alarm list and its class name.
		    if (ssiMessage.isGetRefObject()) {
			dataObject =decodeGetRefObjectMessage(
			    stream, mediaAlarms);
		    } else {
			mediaAlarms = (CentralMediaAlarmList)decodeListField(
			    stream, ssiMessage, 
			    mediaAlarms, 
			    CentralMediaAlarmList.class.getName());
		    }
		} break;

		default: {
		    logger.warning("Unknwon field: " + field);
		    throw new SSACommException(13);
		}
	    }
	} catch (MessageFormatException mfe) {
	    logger.warning("Field: " +
			   getFieldIDName(field.getIntValue()) + " " +
			   mfe.getMessage());
	    throw new SSACommException(13);
	} catch (CreateObjectException coe) {
	    logger.severe("Field: " +
			  getFieldIDName(field.getIntValue()) + " " +
			  coe.getMessage());
	    throw new SSACommException(2);
	}

	return (dataObject);
    }


    public static class CentralMediaAlarmList extends SortedDataObjectList
    {
	/**
	 * Holds Alarm.CentralMediaAlarm elements, which getElement casts back from the inherited get.
	 */
	private static final long serialVersionUID = -276816124815611858L;
	public static transient Logger logger =
	    Logger.getLogger(CentralMediaAlarmList.class.getName());

	public CentralMediaAlarmList()
	{
	    super();
	}

	public Alarm.CentralMediaAlarm getElement(int index)
	{
	    return ((Alarm.CentralMediaAlarm)super.get(index));
	}

	public String toString()
	{
	    StringBuffer sb = new StringBuffer("");

	    // Elements are joined with newlines and no trailing separator, so two alarms a and b give
	    // "a\nb" and an empty list gives an empty string. The order is whatever values() yields.
	    if (!isEmpty()) {
		Object[] objects = values().toArray();
		for (int i=0; i < objects.length; i++) {
		    Alarm.CentralMediaAlarm cma = (Alarm.CentralMediaAlarm)objects[i];
		    sb.append(cma.toString());
		    if (i < (objects.length - 1)) {
			sb.append("\n");
		    }
		}
	    }

	    logger.fine(sb.toString());
	    return (sb.toString());
	}

	public DataObjectInterface decodeFields(SSIStream stream,
						SSIMessagesEnum ssiMessage,
						Cardinal index)
	    throws SSACommException, InterruptedException
	{
	    DataObjectInterface dataObject = null;

	    try {
		// Here the Cardinal carries an element index rather than a field number. Get-ref messages
		// resolve that index through decodeGetRefObjectMessage; other messages decode an
		// Alarm.CentralMediaAlarm at that index through decodeListField, and its return value is
		// not kept.
		if (ssiMessage.isGetRefObject()) {
		    dataObject = decodeGetRefObjectMessage(stream,
							   index.getIntValue());
		} else {
		    decodeListField(stream, ssiMessage, 
				    Alarm.CentralMediaAlarm.class.getName(),
				    index.getIntValue());
		}
	    }
	    catch (MessageFormatException mfe) {
		// Errors log the index instead of a field name and map to the same codes, 13 and 2, as the
		// outer decoder.
		logger.warning("Index: " + index.getIntValue() + " " +
			       mfe.getMessage());
		throw new SSACommException(13);
	    }
	    catch (CreateObjectException coe) {
		logger.severe("Index: " + index.getIntValue() + " " +
			      coe.getMessage());
		throw new SSACommException(2);
	    }

	    return (dataObject);
	}
    }

    /*
     * Class representing the list of MediaClient objects
     */
    public static class MediaClientList extends SortedDataObjectList
    {
	private static final long serialVersionUID = -276816124815611858L;
	public static transient Logger logger =
	    Logger.getLogger(MediaClientList.class.getName());

	public MediaClientList()
	{
	    super();
	}
	
	public MediaClient getElement(int index)
	{
	    return ((MediaClient)super.get(index));
	}

	public String toString()
	{
	    StringBuffer sb = new StringBuffer("");

	    // Same newline-joined rendering as the alarm list, with each element cast to MediaClient.
	    if (!isEmpty()) {
		Object[] objects = values().toArray();
		for (int i=0; i < objects.length; i++) {
		    MediaClient mc = (MediaClient)objects[i];
		    sb.append(mc.toString());
		    if (i < (objects.length - 1)) {
			sb.append("\n");
		    }
		}
	    }
	    
	    logger.fine(sb.toString());
	    return (sb.toString());
	}

	public DataObjectInterface decodeFields(SSIStream stream,
						SSIMessagesEnum ssiMessage,
						Cardinal index)
	    throws SSACommException, InterruptedException
	{
	    DataObjectInterface dataObject = null;

	    try {
		// Mirrors the alarm list decoder, but decodes MediaClient elements for messages that are
		// not get-ref.
		if (ssiMessage.isGetRefObject()) {
		    dataObject = decodeGetRefObjectMessage(stream,index.getIntValue());
		} else {
		    decodeListField(stream, ssiMessage, 
				    MediaClient.class.getName(),
				    index.getIntValue());
		}
	    }
	    catch (MessageFormatException mfe) {
		logger.warning("Index: " + index.getIntValue() + " " +
			       mfe.getMessage());
		throw new SSACommException(13);
	    }
	    catch (CreateObjectException coe) {
		logger.severe("Index: " + index.getIntValue() + " " +
			      coe.getMessage());
		throw new SSACommException(2);
	    }

	    return (dataObject);
	}
    }

    /*
     * Class representing the Media Client object
     */
    public static class MediaClient extends DataObject
    {
	private static final long serialVersionUID = 0x1L;
	public static transient Logger logger =
	    Logger.getLogger(MediaClient.class.getName());

	/**
	 * Field numbers 0 to 7 for a single client. decodeFields rejects any other value with code 13.
	 */
	public static final int ID_IP_ADDRESS = 0;
	public static final int ID_HOST_NAME = 1;
	public static final int ID_CONNECTION_TIME = 2;
	public static final int ID_FIRST_PORT = 3;
	public static final int ID_RESERVED_PORT_COUNT = 4;
	public static final int ID_MAXIMUM_PORT_COUNT = 5;
	public static final int ID_MOH_FILE_COUNT = 6;
	public static final int ID_COMMANDS = 7;
	public static final int COMMAND_ID_REMOVE = 1;

	protected IPAddress ipAddress = null;
	protected SSIString hostName = null;
	protected SwitchTime connectionTime = null;
	protected Cardinal firstPort = null;
	protected Cardinal reservedPortCount = null;
	protected Cardinal maximumPortCount = null;
	protected Cardinal mohFileCount = null;
	/**
	 * Declared as CardinalCommand because the result of decodeCommandField is cast to it, but
	 * getCommands exposes it only as a Command.
	 */
	protected CardinalCommand commands = null;

	public MediaClient()
	{
	    super();
	}

	public MediaClient(int _index)
	{
	    super(_index);
	}

	public IPAddress getIPAddress()
	{
	    return (this.ipAddress);
	}

	public SSIString getHostName()
	{
	    return (this.hostName);
	}

	public SwitchTime getConnectionTime()
	{
	    return (this.connectionTime);
	}

	public Cardinal getFirstPort()
	{
	    return (this.firstPort);
	}

	public Cardinal getReservedPortCount()
	{
	    return (this.reservedPortCount);
	}

	public Cardinal getMaximumPortCount()
	{
	    return (this.maximumPortCount);
	}

	public Cardinal getMOHFileCount()
	{
	    return (this.mohFileCount);
	}

	public Command getCommands()
	{
	    return (this.commands);
	}

	public String toString()
	{
	    // Each present member ends with a bare newline, unlike the outer object's newline plus
	    // space, and commands is not rendered.
	    String s = "Index: " + getIndex();

	    if (ipAddress != null) {
		s += ", IPAddress: (" + ipAddress.toString() + ")\n";
	    }
	    if (hostName != null) {
		s += ", HostName: (" + hostName.toString() + ")\n";
	    }
	    if (connectionTime != null) {
		s += ", ConnectionTime: (" + connectionTime.toString() + ")\n";
	    }
	    if (firstPort != null) {
		s += ", FirstPort: (" + firstPort.toString() + ")\n";
	    }
	    if (reservedPortCount != null) {
		s += ", ReservedPortCount: (" + reservedPortCount.toString() + ")\n";
	    }
	    if (maximumPortCount != null) {
		s += ", MaximumPortCount: (" + maximumPortCount.toString() + ")\n";
	    }
	    if (mohFileCount != null) {
		s += ", MOHFileCount: (" + mohFileCount.toString() + ")\n";
	    }

	    logger.fine(s);
	    return (s);
	}

	public DataObjectInterface decodeFields(SSIStream stream,
						SSIMessagesEnum ssiMessage,
						Cardinal field)
	    throws SSACommException, InterruptedException
	{
	    try {
		switch (field.getIntValue()) {
		    case ID_IP_ADDRESS: {
			ipAddress = decodeIPAddressField(stream, ssiMessage);
		    } break;

		    case ID_HOST_NAME: {
			hostName = decodeSSIStringField(stream, ssiMessage);
		    } break;

		    case ID_CONNECTION_TIME: {
			connectionTime = decodeSwitchTimeField(stream, ssiMessage);
		    } break;

		    case ID_FIRST_PORT: {
			firstPort = decodeCardinalField(stream, ssiMessage);
		    } break;

		    case ID_RESERVED_PORT_COUNT: {
			reservedPortCount = decodeCardinalField(stream, ssiMessage);
		    } break;

		    case ID_MAXIMUM_PORT_COUNT: {
			maximumPortCount = decodeCardinalField(stream, ssiMessage);
		    } break;

		    case ID_MOH_FILE_COUNT: {
			mohFileCount = decodeCardinalField(stream, ssiMessage);
		    } break;

		    case ID_COMMANDS: {
			// The current commands object and the CardinalCommand class name are passed in, and
			// the result replaces the field. The two false flags are forwarded unchanged to the
			// inherited helper.
			commands = (CardinalCommand)decodeCommandField(
						      stream, ssiMessage, 
						      commands,
						      CardinalCommand.class.getName(),
						      false, false);
		    } break;

		    default: {
			logger.warning("Unknwon field: " + field);
			throw new SSACommException(13);
		    }
		}
	    } catch (MessageFormatException mfe) {
		logger.warning("Field: " +
			       getFieldIDName(field.getIntValue()) + " " +
			       mfe.getMessage());
		throw new SSACommException(13);
	    } catch (CreateObjectException coe) {
		logger.severe("Field: " +
			      getFieldIDName(field.getIntValue()) + " " +
			      coe.getMessage());
		throw new SSACommException(2);
	    }

	    // A client has no list fields, so every path ends here and no referenced object is ever
	    // returned.
	    return (null);
	}
    }
}
