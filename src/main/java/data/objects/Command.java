/*
 * Models a command object of the system. The base class encodes an empty parameter list and
 * decodes no fields. Its state (enabled flag, result and instance tag) is set directly through the
 * constructor or setCommandState, not from field messages. Subclasses such as CardinalCommand
 * override encodeFields to send parameters.
 */
package data.objects;

import comm.SSACommException;

import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.enums.CommandResultEnum;
import data.enums.SSIMessagesEnum;

import java.util.logging.Logger;

/** A command field: its state as the system reports it, and the parameters it is executed with. */
public class Command extends DataObject
{
	private static final long serialVersionUID = 1L;

	public static transient Logger logger = Logger.getLogger(Command.class.getName());

	protected boolean enabled = false;
	protected CommandResultEnum result = null;
	protected Cardinal instanceTag = null;

	public Command()
	{
	}

	public Command(int index, boolean enabled, CommandResultEnum result, Cardinal instanceTag)
	{
		super(index);
		this.enabled = enabled;
		this.result = result;
		this.instanceTag = instanceTag;
	}

	protected void setCommandState(boolean enabled, Cardinal result, Cardinal instanceTag)
	{
		this.enabled = enabled;
		// A result of 0 is stored as null, so toString leaves it out; result itself must not be
		// null because its value is read.
		this.result = result.getIntValue() == 0 ? null : new CommandResultEnum(result);
		this.instanceTag = instanceTag;
	}

	/** Writes the parameter list of the command: this one has none. */
	public void encodeFields(SSIStream output) throws SSACommException
	{
		// Writes only a parameter count of zero, the same header that CardinalCommand writes
		// before its entries.
		new Cardinal(0L).encode(output);
	}

	public String toString()
	{
		String text = "Index: " + getIndex();
		text += ", Enabled: " + enabled;
		if (result != null) text += ", Result: " + result.toString();
		if (instanceTag != null) text += ", Instance tag: " + instanceTag.toString();
		logger.fine(text);
		return text;
	}

	public DataObjectInterface decodeFields(SSIStream input, SSIMessagesEnum mt, Cardinal fieldid)
			throws SSACommException, InterruptedException
	{
		// No field IDs are defined, so every field is logged and rejected with code 13.
		logger.warning("Unknwon field: " + fieldid);
		throw new SSACommException(13);
	}
}
