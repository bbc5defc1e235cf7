package data.basictypes;

/**
 * Thrown when a text is not an IPv4 address in dotted notation.
 */
public class IPAddressFormatException extends Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * Checked, so every parse of text must handle it.
	 */
	public IPAddressFormatException(String message)
	{
		super(message);
	}
}
