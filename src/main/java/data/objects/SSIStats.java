/*
 * Decodes the SSI service counters from field messages; each decodeFields call reads one Cardinal
 * into connections, messages sent or messages received. The values can be read only through
 * toString, which lists those decoded so far.
 */
package data.objects;

import comm.SSACommException;

import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.enums.SSIMessagesEnum;

import java.util.logging.Logger;

/** Statistics of the system's SSI service: open connections, messages sent and received. */
public class SSIStats extends DataObject
{
	private static final long serialVersionUID = 1L;

	public static transient Logger logger = Logger.getLogger(SSIStats.class.getName());

	/**
	 * Field IDs as they appear in the stream; an ID outside 0 to 2 is rejected with code 13.
	 */
	public static final int ID_CONNECTIONS = 0;
	public static final int ID_MESSAGES_SENT = 1;
	public static final int ID_MESSAGES_RECEIVED = 2;

	/**
	 * Each counter stays null until its field arrives, and toString leaves it out until then.
	 */
	protected Cardinal connections = null;
	protected Cardinal messagesSent = null;
	protected Cardinal messagesReceived = null;

	public SSIStats()
	{
	}

	public SSIStats(int index)
	{
		super(index);
	}

	public String toString()
	{
		String text = "Index: " + getIndex();
		if (connections != null) text += ", Connections: " + connections;
		if (messagesSent != null) text += ", Messages sent: " + messagesSent;
		if (messagesReceived != null) text += ", Messages received: " + messagesReceived;
		logger.fine(text);
		return text;
	}

	public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
			throws SSACommException, InterruptedException
	{
		try
		{
			switch (field.getIntValue())
			{
				case ID_CONNECTIONS:
					connections = decodeCardinalField(stream, message);
					break;
				case ID_MESSAGES_SENT:
					messagesSent = decodeCardinalField(stream, message);
					break;
				case ID_MESSAGES_RECEIVED:
					messagesReceived = decodeCardinalField(stream, message);
					break;
				default:
					logger.warning("Unknwon field: " + field);
					throw new SSACommException(13);
			}
		}
		catch (MessageFormatException e)
		{
			// Malformed data is logged with the field name before being raised as code 13.
			logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
			throw new SSACommException(13);
		}
		// Returns null for each known field.
		return null;
	}
}
