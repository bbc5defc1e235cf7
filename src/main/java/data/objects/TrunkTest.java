/*
 * Holds the bit error test state of one trunk: whether it runs, its start time and the error
 * count, each decoded by field ID from an SSI stream. Unknown IDs and malformed values are both
 * rejected with code 13.
 */
package data.objects;

import comm.SSACommException;

import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.basictypes.SwitchTime;
import data.enums.SSIMessagesEnum;

import java.util.logging.Logger;

/** The bit error test of a trunk: whether it runs, since when, and the bit errors counted. */
public class TrunkTest extends DataObject
{
	private static final long serialVersionUID = 1L;

	public static transient Logger logger = Logger.getLogger(TrunkTest.class.getName());

	public static final int ID_IN_PROGRESS = 0;
	public static final int ID_START_TIME = 1;
	public static final int ID_BIT_ERRORS = 2;

	/**
	 * A primitive that starts as false, so toString always prints it, even before field 0 has
	 * arrived, while the other two appear only once decoded.
	 */
	protected boolean inProgress = false;
	protected SwitchTime startTime = null;
	protected Cardinal bitErrors = null;

	public TrunkTest()
	{
	}

	public TrunkTest(int index)
	{
		super(index);
	}

	public String toString()
	{
		String text = "Index: " + getIndex();
		text += ", In progress: " + inProgress;
		if (startTime != null) text += ", Start time: " + startTime;
		if (bitErrors != null) text += ", Bit errors: " + bitErrors;
		logger.fine(text);
		return text;
	}

	public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
			throws SSACommException, InterruptedException
	{
		try
		{
			// The field ID picks the typed decoder; every branch overwrites the whole value.
			switch (field.getIntValue())
			{
				case ID_IN_PROGRESS:
					inProgress = decodeBooleanField(stream, message);
					break;
				case ID_START_TIME:
					startTime = decodeSwitchTimeField(stream, message);
					break;
				case ID_BIT_ERRORS:
					bitErrors = decodeCardinalField(stream, message);
					break;
				default:
					logger.warning("Unknwon field: " + field);
					throw new SSACommException(13);
			}
		}
		catch (MessageFormatException e)
		{
			logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
			throw new SSACommException(13);
		}
		// Nothing is returned after a decode.
		return null;
	}
}
