/*
 * Holds an IPv4 address as four bytes, parsed from dotted text with each part checked to 0-255,
 * and read or written unchanged as four bytes through SSIStream.
 */
package data.basictypes;

import data.SSIStream;

import java.io.Serializable;

/**
 * An IPv4 address, 4 bytes on the wire.
 */
public class IPAddress implements Serializable
{
	private static final long serialVersionUID = 1L;

	private byte[] address = new byte[4];

	public IPAddress()
	{
	}

	public IPAddress(String text) throws IPAddressFormatException
	{
		// The -1 limit keeps trailing empty parts, so "1.2.3.4." splits into five parts and fails
		// the count check instead of passing as four.
		String[] parts = text.trim().split("\\.", -1);
		if (parts.length != 4)
			throw new IPAddressFormatException("Invalid IP address: " + text);
		for (int i = 0; i < 4; i++) {
			try {
				int part = Integer.parseInt(parts[i]);
				if (part < 0 || part > 255)
					throw new IPAddressFormatException("Invalid IP address: " + text);
				// Values 128-255 are stored as negative bytes; toString masks each byte with 0xFF
				// to show it as 128-255 again.
				address[i] = (byte) part;
			} catch (NumberFormatException e) {
				throw new IPAddressFormatException("Invalid IP address: " + text);
			}
		}
	}

	/** Decodes the address from the stream; returns the decoded length, 0 when the stream has no more data. */
	public int decode(SSIStream bits) throws InterruptedException
	{
		byte[] b = bits.read(4);
		if (b == null)
			return 0;
		address = b;
		return 4;
	}

	public int encode(SSIStream bits)
	{
		bits.write(address);
		return 4;
	}

	public boolean equals(Object obj)
	{
		return (obj instanceof IPAddress) && java.util.Arrays.equals(((IPAddress) obj).address, address);
	}

	public int hashCode()
	{
		return java.util.Arrays.hashCode(address);
	}

	public String toString()
	{
		return (address[0] & 0xFF) + "." + (address[1] & 0xFF) + "." + (address[2] & 0xFF) + "." + (address[3] & 0xFF);
	}
}
