/*
 * Encodes a command's Cardinal parameters as an indexed list of typed fields for sending to the
 * system.
 */
package data.objects;

import comm.SSACommException;

import data.Identifier;
import data.SSIStream;
import data.basictypes.Cardinal;

import java.util.logging.Logger;

/** A command executed with Cardinal parameters, sent as the fields {0}, {1}, ... */
public class CardinalCommand extends Command
{
	private static final long serialVersionUID = 1L;

	public static transient Logger logger = Logger.getLogger(CardinalCommand.class.getName());

	/**
	 * setParameters stores the array as given, without copying it, so later changes to the array
	 * show in the next encoding; a null array encodes as an empty list.
	 */
	protected Cardinal[] parameters = null;

	public CardinalCommand()
	{
	}

	public CardinalCommand(Cardinal parameter)
	{
		parameters = new Cardinal[] {parameter};
	}

	public void setParameters(Cardinal[] parameters)
	{
		this.parameters = parameters;
	}

	public void encodeFields(SSIStream output) throws SSACommException
	{
		// Layout: the count, then for each parameter its ID {i}, the CARDINAL type tag and the
		// value. With two parameters the output is 2, {0}, CARDINAL, p0, {1}, CARDINAL, p1.
		int count = (parameters == null) ? 0 : parameters.length;
		new Cardinal(count).encode(output);
		for (int i = 0; i < count; i++)
		{
			new Identifier(new int[] {i}).encode(output);
			new Cardinal(SSIStream.CARDINAL).encode(output);
			// Each element must be non-null, because its encode is called directly.
			parameters[i].encode(output);
		}
	}

	public String toString()
	{
		String text = super.toString();
		if (parameters != null)
		{
			for (int i = 0; i < parameters.length; i++)
				text += ", Parameter " + i + ": " + parameters[i];
		}
		logger.fine(text);
		return text;
	}
}
