package data.basictypes;

import data.SSIStream;

import java.io.Serializable;

/**
 * A globally unique identifier, 16 bytes on the wire.
 */
public class GUID implements Serializable
{
	private static final long serialVersionUID = 1L;

	private byte[] guid = new byte[16];

	/** Decodes the identifier from the stream; returns the decoded length, 0 when the stream has no more data. */
	public int decode(SSIStream bits) throws InterruptedException
	{
		byte[] b = bits.read(16);
		if (b == null)
			return 0;
		// When data is missing, the previous value is kept.
		guid = b;
		return 16;
	}

	public int encode(SSIStream bits)
	{
		bits.write(guid);
		return 16;
	}

	public boolean equals(Object obj)
	{
		return (obj instanceof GUID) && java.util.Arrays.equals(((GUID) obj).guid, guid);
	}

	public int hashCode()
	{
		return java.util.Arrays.hashCode(guid);
	}

	public String toString()
	{
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < guid.length; i++)
			text.append(i == 4 || i == 6 || i == 8 || i == 10 ? "-" : "").append(String.format("%02x", guid[i] & 0xFF));
		return text.toString();
	}
}
