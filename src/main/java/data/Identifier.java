package data;

import data.basictypes.Cardinal;

import java.io.Serializable;
import java.util.Arrays;

/**
 * The path of an object from the Switch root: field IDs and list indexes, -1 for every
 * element of a list. Written as the numbers joined by dots; on the wire as Cardinals and END.
 */
public class Identifier implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final int[] fields;
	/**
	 * Cursor for getFirstField and getNextField, shared by all callers and left out of equals.
	 */
	private int position = 0;

	public Identifier(int[] fields)
	{
		this.fields = fields.clone();
	}

	/** Parses the text that toString() gives. */
	public Identifier(String text)
	{
		// A blank text gives an empty Identifier, because "".split would give one empty part that
		// parseInt rejects.
		String[] parts = text.trim().length() == 0 ? new String[0] : text.trim().split("\\.");
		fields = new int[parts.length];
		for (int i = 0; i < parts.length; i++)
			fields[i] = Integer.parseInt(parts[i]);
	}

	/** Reads an Identifier from the stream: Cardinals up to END (or the end of the data). */
	public static Identifier decode(SSIStream stream) throws InterruptedException
	{
		int[] read = new int[8];
		int n = 0;
		Cardinal field = new Cardinal();
		// Stops at END or when a don't-wait stream runs dry. The END itself is not stored.
		while (field.decode(stream) > 0 && !field.isEnd())
		{
			if (n == read.length)
				read = Arrays.copyOf(read, n * 2);
			// Values above Integer.MAX_VALUE turn negative; ALL (0xFFFFFFFF) reads as -1, the
			// every-element marker.
			read[n++] = field.getIntValue();
		}
		return new Identifier(Arrays.copyOf(read, n));
	}

	public void encode(SSIStream stream)
	{
		for (int i = 0; i < fields.length; i++)
			new Cardinal(fields[i]).encode(stream);
		new Cardinal(Cardinal.END).encode(stream);
	}

	public Identifier concat(int[] more)
	{
		int[] all = Arrays.copyOf(fields, fields.length + more.length);
		System.arraycopy(more, 0, all, fields.length, more.length);
		return new Identifier(all);
	}

	/** @return the elements from begin up to end (exclusive), or to the last one when end is -1 */
	public Identifier getSubIdentifier(int begin, int end)
	{
		// For 1.2.3, getSubIdentifier(1, -1) gives 2.3.
		return new Identifier(Arrays.copyOfRange(fields, begin, end == -1 ? fields.length : end));
	}

	public Cardinal getFirstField()
	{
		position = 0;
		return fields.length > 0 ? new Cardinal(fields[0]) : null;
	}

	public Cardinal getNextField()
	{
		position++;
		// Without a prior getFirstField this starts at the second element, since position begins
		// at 0.
		return position < fields.length ? new Cardinal(fields[position]) : null;
	}

	public int size()
	{
		return fields.length;
	}

	public boolean equals(Object obj)
	{
		return (obj instanceof Identifier) && Arrays.equals(((Identifier) obj).fields, fields);
	}

	public int hashCode()
	{
		return Arrays.hashCode(fields);
	}

	public String toString()
	{
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < fields.length; i++)
			text.append(i > 0 ? "." : "").append(fields[i]);
		return text.toString();
	}
}
