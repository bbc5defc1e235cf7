/*
 * Holds an unsigned 32 bit protocol value in a long kept to its low 32 bits, and reads or writes
 * it as four big-endian bytes through SSIStream. The is methods test for the reserved values at
 * the top of the range, and a decode that finds no data sets the value to END.
 */
package data.basictypes;

import data.SSIStream;

import java.io.Serializable;

/**
 * An unsigned 32 bit value of the SSI protocol, 4 bytes big-endian on the wire.
 */
public class Cardinal implements Serializable, Cloneable
{
	private static final long serialVersionUID = 1L;

	/** Reserved protocol values. */
	public static final long ALL = 0xFFFFFFFFL;
	public static final long END = 0xFFFFFFFEL;
	public static final long ESCAPE = 0xFFFFFFFDL;
	public static final long NO_SUCH_FIELD = 0xFFFFFFFCL;
	public static final long INVALID_HMAC = 0xFFFFFFFBL;

	private long value;

	public Cardinal()
	{
		value = 0;
	}

	public Cardinal(int value)
	{
		setValue(value);
	}

	public Cardinal(long value)
	{
		setValue(value);
	}

	public Cardinal(Cardinal value)
	{
		this.value = value.value;
	}

	public Cardinal(String value)
	{
		setValue(Long.parseLong(value.trim()));
	}

	public int getIntValue()
	{
		// Values above Integer.MAX_VALUE come back negative, so END gives -2.
		return (int) value;
	}

	public long getValue()
	{
		return value;
	}

	public void setValue(int value)
	{
		// Masking stores a negative int as its unsigned value, so -2 becomes END.
		this.value = value & 0xFFFFFFFFL;
	}

	public void setValue(long value)
	{
		this.value = value & 0xFFFFFFFFL;
	}

	/** Decodes the value from the stream; returns the decoded length, 0 when the stream has no more data. */
	public int decode(SSIStream bits) throws InterruptedException
	{
		byte[] b = bits.read(4);
		// With too few bytes in don't-wait mode, the value turns END and 0 is returned, so loops
		// that check either one stop.
		if (b == null) {
			value = END;
			return 0;
		}
		// Masking each byte stops sign extension; bytes FF FF FF FE give 4294967294, which is END.
		value = ((b[0] & 0xFFL) << 24) | ((b[1] & 0xFFL) << 16) | ((b[2] & 0xFFL) << 8) | (b[3] & 0xFFL);
		return 4;
	}

	/** Encodes the value into the stream; returns the encoded length. */
	public int encode(SSIStream bits)
	{
		bits.write(new byte[] {(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value});
		return 4;
	}

	public boolean isAll()
	{
		return value == ALL;
	}

	public boolean isEnd()
	{
		return value == END;
	}

	public boolean isEscape()
	{
		return value == ESCAPE;
	}

	public boolean isNoSuchField()
	{
		return value == NO_SUCH_FIELD;
	}

	public boolean isInvalidHMAC()
	{
		return value == INVALID_HMAC;
	}

	public String toHexString()
	{
		return Long.toHexString(value).toUpperCase();
	}

	public Object clone()
	{
		return new Cardinal(this);
	}

	public boolean equals(Object obj)
	{
		return (obj instanceof Cardinal) && ((Cardinal) obj).value == value;
	}

	public int hashCode()
	{
		return (int) value;
	}

	public String toString()
	{
		return String.valueOf(value);
	}
}
