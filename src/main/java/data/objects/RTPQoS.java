/*
 * Decodes a call end's RTP quality figures from SSI field messages, one Cardinal per decodeFields
 * call. The values are available only through toString, because the class has no getters.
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

/** The RTP quality of service of a call end: jitter and round trip delay in microseconds, packet loss in 1/10000. */
public class RTPQoS extends DataObject
{
	private static final long serialVersionUID = 1L;

	public static transient Logger logger = Logger.getLogger(RTPQoS.class.getName());

	public static final int ID_JITTER = 0;
	public static final int ID_ROUND_TRIP_DELAY = 1;
	public static final int ID_PACKET_LOSS = 2;

	/**
	 * Jitter is in microseconds, so a value of 1500 is 1.5 ms.
	 */
	protected Cardinal jitter = null;
	protected Cardinal roundTripDelay = null;
	/**
	 * Packet loss is in 1/10000, so a value of 25 means 0.25% of packets lost.
	 */
	protected Cardinal packetLoss = null;

	public RTPQoS()
	{
	}

	public RTPQoS(int index)
	{
		super(index);
	}

	public String toString()
	{
		String text = "Index: " + getIndex();
		if (jitter != null) text += ", Jitter: " + jitter;
		if (roundTripDelay != null) text += ", Round trip delay: " + roundTripDelay;
		// Fields that have not yet been decoded are left out of the text.
		if (packetLoss != null) text += ", Packet loss: " + packetLoss;
		logger.fine(text);
		return text;
	}

	public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
			throws SSACommException, InterruptedException
	{
		try
		{
			// Field IDs 0 to 2 map to jitter, round trip delay and packet loss; any other ID fails
			// with code 13.
			switch (field.getIntValue())
			{
				case ID_JITTER:
					jitter = decodeCardinalField(stream, message);
					break;
				case ID_ROUND_TRIP_DELAY:
					roundTripDelay = decodeCardinalField(stream, message);
					break;
				case ID_PACKET_LOSS:
					packetLoss = decodeCardinalField(stream, message);
					break;
				default:
					logger.warning("Unknwon field: " + field);
					throw new SSACommException(13);
			}
		}
		catch (MessageFormatException e)
		{
			// Malformed data is logged with the field's name and raised with the same code 13 as
			// an unknown ID.
			logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
			throw new SSACommException(13);
		}
		return null;
	}
}
