package data.basictypes;

import data.SSIStream;

import java.io.Serializable;

/**
 * An unsigned 64 bit value of the SSI protocol, 8 bytes big-endian on the wire.
 */
public class LongCardinal implements Serializable
{
	private static final long serialVersionUID = 1L;

	private long value;

	public LongCardinal()
	{
		value = 0;
	}

	public LongCardinal(long value)
	{
		// Stored signed, so values at or above 2^63 are negative here.
		this.value = value;
	}

	public long getValue()
	{
		return value;
	}

	/** Decodes the value from the stream; returns the decoded length, 0 when the stream has no more data. */
	public int decode(SSIStream bits) throws InterruptedException
	{
		byte[] b = bits.read(8);
		if (b == null)
			return 0;
		value = 0;
		for (int i = 0; i < 8; i++)
			value = (value << 8) | (b[i] & 0xFFL);
		return 8;
	}

	public int encode(SSIStream bits)
	{
		byte[] b = new byte[8];
		for (int i = 0; i < 8; i++)
			b[i] = (byte) (value >> (56 - 8 * i));
		bits.write(b);
		return 8;
	}

	public boolean equals(Object obj)
	{
		return (obj instanceof LongCardinal) && ((LongCardinal) obj).value == value;
	}

	public int hashCode()
	{
		return Long.hashCode(value);
	}

	public String toString()
	{
		// Prints unsigned, so -1 shows as 18446744073709551615.
		return Long.toUnsignedString(value);
	}
}
