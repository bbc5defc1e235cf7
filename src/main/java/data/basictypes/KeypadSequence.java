package data.basictypes;

import data.SSIStream;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * Dialled digits (0-9, *, #): a Cardinal byte length, then the ASCII characters.
 */
public class KeypadSequence implements Serializable, Comparable
{
	private static final long serialVersionUID = 1L;

	private String digits;

	public KeypadSequence()
	{
		digits = "";
	}

	public KeypadSequence(String digits)
	{
		this.digits = digits;
	}

	/** Decodes the digits from the stream; returns the decoded length, 0 when the stream has no more data. */
	public int decode(SSIStream bits) throws InterruptedException
	{
		Cardinal length = new Cardinal();
		if (length.decode(bits) == 0)
			return 0;
		// A length above Integer.MAX_VALUE turns negative, read gives null, and decode reports no
		// data.
		byte[] b = bits.read(length.getIntValue());
		if (b == null)
			return 0;
		digits = new String(b, StandardCharsets.US_ASCII);
		// Counts the 4 length bytes plus the digits, so "12#" gives 7.
		return 4 + b.length;
	}

	public int encode(SSIStream bits)
	{
		// Characters outside ASCII become '?', so the length sent matches the bytes sent.
		byte[] b = digits.getBytes(StandardCharsets.US_ASCII);
		new Cardinal(b.length).encode(bits);
		bits.write(b);
		return 4 + b.length;
	}

	public int compareTo(Object o)
	{
		return digits.compareTo(((KeypadSequence) o).digits);
	}

	public boolean equals(Object obj)
	{
		return (obj instanceof KeypadSequence) && ((KeypadSequence) obj).digits.equals(digits);
	}

	public int hashCode()
	{
		return digits.hashCode();
	}

	public String toString()
	{
		return digits;
	}
}
