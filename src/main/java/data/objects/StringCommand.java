package data.objects;

import java.util.logging.Logger;

/** A command field whose command takes a string (log in, make call, toggle active). */
public class StringCommand extends Command
{
	private static final long serialVersionUID = 1L;

	public static transient Logger logger = Logger.getLogger(StringCommand.class.getName());

	/**
	 * Adds nothing to Command; only the class type differs.
	 */
	public StringCommand()
	{
	}
}
