package data.objects;

import java.util.logging.Logger;

/** The command field that sets the update interval of the call counts by category. */
public class UpdateIntervalCommand extends Command
{
	private static final long serialVersionUID = 1L;

	public static transient Logger logger = Logger.getLogger(UpdateIntervalCommand.class.getName());

	/**
	 * Adds nothing to Command; only the class type differs.
	 */
	public UpdateIntervalCommand()
	{
	}
}
