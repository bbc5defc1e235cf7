/*
 * Holds the system's test alarm and the command that raises it, both decoded from an SSI stream.
 * Field 0 is an embedded Alarm.AlarmTestAlarm and field 1 a Command. Each decode passes the
 * field's current value to the helper, and a get-ref-object message returns that field's
 * referenced object instead of decoding into it.
 */
package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.enums.SSIMessagesEnum;

import java.util.logging.Logger;

/** The test alarm of the system: the alarm raised for a test, and the command that raises it. */
public class TestAlarm extends DataObject
{
	private static final long serialVersionUID = 1L;

	public static transient Logger logger = Logger.getLogger(TestAlarm.class.getName());

	public static final int ID_ALARM = 0;
	public static final int ID_RAISE_ALARM = 1;

	/**
	 * Both fields stay null until their field IDs have been decoded.
	 */
	protected Alarm.AlarmTestAlarm alarm = null;
	protected Command raiseAlarm = null;

	public TestAlarm()
	{
	}

	public TestAlarm(int index)
	{
		super(index);
	}

	/** @return the command that raises the test alarm, null when the system has none */
	public Command getRaiseAlarm()
	{
		return raiseAlarm;
	}

	public String toString()
	{
		String text = "Index: " + getIndex();
		if (alarm != null) text += ", Alarm: (" + alarm + ")";
		if (raiseAlarm != null) text += ", Raise alarm: (" + raiseAlarm + ")";
		logger.fine(text);
		return text;
	}

	public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
			throws SSACommException, InterruptedException
	{
		try
		{
			switch (field.getIntValue())
			{
				case ID_ALARM:
					// Passes the current value, which is still null if this field has not been
					// decoded yet.
					if (message.isGetRefObject())
						return decodeGetRefObjectMessage(stream, alarm);
					alarm = (Alarm.AlarmTestAlarm) decodeEmbeddedObjectField(stream, message, alarm, Alarm.AlarmTestAlarm.class.getName());
					break;
				case ID_RAISE_ALARM:
					if (message.isGetRefObject())
						return decodeGetRefObjectMessage(stream, raiseAlarm);
					// The existing command and the Command class name go to the helper, so a later
					// message for this field works on the same slot.
					raiseAlarm = decodeCommandField(stream, message, raiseAlarm, Command.class.getName(), false, false);
					break;
				default:
					logger.warning("Unknwon field: " + field);
					throw new SSACommException(13);
			}
		}
		catch (MessageFormatException e)
		{
			// Format errors map to code 13, object creation failures to code 2.
			logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
			throw new SSACommException(13);
		}
		catch (CreateObjectException e)
		{
			logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
			throw new SSACommException(2);
		}
		// Nothing is returned after a normal decode.
		return null;
	}
}
