package data.basictypes;

import data.SSIStream;

import java.io.Serializable;

/**
 * A MAC address, 6 bytes on the wire.
 */
public class MACAddress implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as six zero bytes, so an address that was never decoded still encodes and prints as
	 * six bytes.
	 */
	private byte[] address = new byte[6];

	/** Decodes the address from the stream; returns the decoded length, 0 when the stream has no more data. */
	public int decode(SSIStream bits) throws InterruptedException
	{
		byte[] b = bits.read(6);
		// A null read means the stream has no more data; the previous address is kept and 0 is
		// returned.
		if (b == null)
			return 0;
		address = b;
		return 6;
	}

	public int encode(SSIStream bits)
	{
		bits.write(address);
		return 6;
	}

	public boolean equals(Object obj)
	{
		return (obj instanceof MACAddress) && java.util.Arrays.equals(((MACAddress) obj).address, address);
	}

	public int hashCode()
	{
		// Hashes the byte contents, matching equals, so equal addresses hash alike.
		return java.util.Arrays.hashCode(address);
	}

	public String toString()
	{
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < address.length; i++)
			text.append(i > 0 ? ":" : "").append(String.format("%02X", address[i] & 0xFF));
		return text.toString();
	}
}
