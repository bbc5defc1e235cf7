package data;

/**
 * Thrown when a data object can't be created from its class name.
 */
public class CreateObjectException extends Exception
{
	private static final long serialVersionUID = 1L;

	public CreateObjectException(String message)
	{
		super(message);
	}
}
