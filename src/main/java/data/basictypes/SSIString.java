package data.basictypes;

import data.SSIStream;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * A text of the SSI protocol: a Cardinal byte length, then the UTF-8 bytes.
 */
public class SSIString implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String text;

	public SSIString()
	{
		text = "";
	}

	public SSIString(String text)
	{
		// text must not be null: encode, equals and hashCode dereference it.
		this.text = text;
	}

	public String getText()
	{
		return text;
	}

	/** Decodes the text from the stream; returns the decoded length, 0 when the stream has no more data. */
	public int decode(SSIStream bits) throws InterruptedException
	{
		Cardinal length = new Cardinal();
		// A zero decoded length means no more data; text keeps its previous value.
		if (length.decode(bits) == 0)
			return 0;
		byte[] b = bits.read(length.getIntValue());
		if (b == null)
			return 0;
		text = new String(b, StandardCharsets.UTF_8);
		// The 4 counts the Cardinal length prefix; "héllo" is 6 UTF-8 bytes, so 10 is returned.
		return 4 + b.length;
	}

	public int encode(SSIStream bits)
	{
		// The prefix holds the UTF-8 byte count, not the character count.
		byte[] b = text.getBytes(StandardCharsets.UTF_8);
		new Cardinal(b.length).encode(bits);
		bits.write(b);
		return 4 + b.length;
	}

	public boolean equals(Object obj)
	{
		return (obj instanceof SSIString) && ((SSIString) obj).text.equals(text);
	}

	public int hashCode()
	{
		return text.hashCode();
	}

	public String toString()
	{
		return text;
	}
}
