/*
 * Decodes the result of a ping from SSI field messages. decodeFields reads one field at a time:
 * which object pinged, as a reference identifier; the IP address pinged; and the round trip time.
 * toString prints the fields decoded so far and leaves out any that are still null.
 */
package data.objects;

import comm.SSACommException;

import data.DataObject;
import data.DataObjectInterface;
import data.Identifier;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.IPAddress;
import data.basictypes.MessageFormatException;
import data.enums.SSIMessagesEnum;

import java.util.logging.Logger;

/** The result of the last ping command: what pinged, the address pinged and the round trip time in ms (none: no reply). */
public class PingResultsEvent extends DataObject
{
	private static final long serialVersionUID = 1L;

	public static transient Logger logger = Logger.getLogger(PingResultsEvent.class.getName());

	public static final int ID_SOURCE = 0;
	public static final int ID_ADDRESS = 1;
	public static final int ID_ROUND_TRIP_TIME = 2;

	/**
	 * A reference to the pinging object, decoded with decodeRefField, not the object itself.
	 */
	protected Identifier source = null;
	protected IPAddress address = null;
	protected Cardinal roundTripTime = null;

	public PingResultsEvent()
	{
	}

	public PingResultsEvent(int index)
	{
		super(index);
	}

	public Identifier getSource()
	{
		return source;
	}

	public IPAddress getAddress()
	{
		return address;
	}

	public Cardinal getRoundTripTime()
	{
		return roundTripTime;
	}

	public String toString()
	{
		String text = "Index: " + getIndex();
		if (source != null) text += ", Source: " + source;
		if (address != null) text += ", Address: " + address;
		// An absent round trip time is simply left out of the text.
		if (roundTripTime != null) text += ", Round trip time: " + roundTripTime;
		logger.fine(text);
		return text;
	}

	public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
			throws SSACommException, InterruptedException
	{
		try
		{
			// Only format errors are caught here, because there is no embedded object or enum to
			// create.
			switch (field.getIntValue())
			{
				case ID_SOURCE:
					source = decodeRefField(stream, message);
					break;
				case ID_ADDRESS:
					address = decodeIPAddressField(stream, message);
					break;
				case ID_ROUND_TRIP_TIME:
					roundTripTime = decodeCardinalField(stream, message);
					break;
				default:
					logger.warning("Unknwon field: " + field);
					// IDs other than 0 to 2 are rejected with code 13.
					throw new SSACommException(13);
			}
		}
		catch (MessageFormatException e)
		{
			logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
			throw new SSACommException(13);
		}
		return null;
	}
}
