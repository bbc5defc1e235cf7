package comm;

import data.SSIStream;
import data.basictypes.Cardinal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One SSI message: Cardinal message type, Cardinal request id (0 when unsolicited), body.
 * Over TCP and TLS a message is framed by a 4-byte length; over websocket one binary message
 * is one payload.
 */
public class SSIMessage
{
	/** The longest payload a message may have. */
	static final int MAX_LENGTH = 64 * 1024 * 1024;

	public final int type;
	public final int requestId;
	/** The body, to be read (received messages) or written (messages to send). */
	public final SSIStream body;

	public SSIMessage(int type, int requestId)
	{
		this(type, requestId, new SSIStream());
	}

	public SSIMessage(int type, int requestId, SSIStream body)
	{
		this.type = type;
		this.requestId = requestId;
		this.body = body;
	}

	/** Parses a payload. */
	public static SSIMessage fromBytes(byte[] payload) throws SSACommException
	{
		SSIStream stream = new SSIStream(payload);
		int type = readCardinal(stream);
		return new SSIMessage(type, readCardinal(stream), stream);
	}

	/** @return the next Cardinal of a received body */
	static int readCardinal(SSIStream body) throws SSACommException
	{
		Cardinal value = new Cardinal();
		try
		{
			if (value.decode(body) == 0)
				throw new SSACommException(13);
		}
		catch (InterruptedException e)
		{
			throw new SSACommException(5);
		}
		return value.getIntValue();
	}

	/** @return the payload: type, request id and the body's unread bytes */
	public byte[] toBytes()
	{
		SSIStream stream = new SSIStream();
		new Cardinal(type).encode(stream);
		new Cardinal(requestId).encode(stream);
		stream.write(body.toByteArray());
		return stream.toByteArray();
	}

	/** Reads one message: one binary message of the websocket ws (null when the peer closed it), length-framed when ws is null. */
	public static SSIMessage read(DataInputStream in, WebSocketFrames ws) throws IOException, SSACommException
	{
		byte[] payload;
		if (ws != null)
			payload = ws.read();
		else
		{
			int length = in.readInt();
			if (length < 8 || length > MAX_LENGTH)
				throw new SSACommException(13);
			payload = new byte[length];
			in.readFully(payload);
		}
		return payload == null ? null : fromBytes(payload);
	}

	/** Writes this message: as one binary message of the websocket ws, with its length when ws is null. */
	public void write(DataOutputStream out, WebSocketFrames ws) throws IOException
	{
		byte[] payload = toBytes();
		if (ws != null)
			ws.write(payload);
		else
			synchronized (out)
			{
				out.writeInt(payload.length);
				out.write(payload);
				out.flush();
			}
	}
}
