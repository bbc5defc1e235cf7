package data.basictypes;

/**
 * Thrown when an SSI message doesn't hold what its reader expects.
 */
public class MessageFormatException extends Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * The message becomes the detail text returned by getMessage().
	 */
	public MessageFormatException(String message)
	{
		super(message);
	}
}
