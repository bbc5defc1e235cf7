/*
 * Holds the routing details of a call, decoded from SSI field messages. decodeFields stores one
 * field per call, with matched short codes read as strings and their sources as
 * ShortCodeSourceEnum values. toString prints the fields read so far. Each of the four fields
 * stays null until its ID arrives, so a first match can be present while the last one is not.
 */
package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.enums.SSIMessagesEnum;
import data.enums.ShortCodeSourceEnum;

import java.util.logging.Logger;

/** The first and the last short code a call was routed by, and where each came from. */
public class CallRoutingInfo extends DataObject
{
	private static final long serialVersionUID = 1L;

	public static transient Logger logger = Logger.getLogger(CallRoutingInfo.class.getName());

	/**
	 * Field IDs 0 to 3 pair a matched short code with its source: even IDs carry the string, odd
	 * IDs the source enum.
	 */
	public static final int ID_FIRST_SHORTCODE_MATCHED = 0;
	public static final int ID_FIRST_SHORTCODE_SOURCE = 1;
	public static final int ID_LAST_SHORTCODE_MATCHED = 2;
	public static final int ID_LAST_SHORTCODE_SOURCE = 3;

	protected SSIString firstShortcodeMatched = null;
	protected ShortCodeSourceEnum firstShortcodeSource = null;
	protected SSIString lastShortcodeMatched = null;
	protected ShortCodeSourceEnum lastShortcodeSource = null;

	public CallRoutingInfo()
	{
	}

	public CallRoutingInfo(int index)
	{
		super(index);
	}

	public SSIString getFirstShortcodeMatched()
	{
		return firstShortcodeMatched;
	}

	public ShortCodeSourceEnum getFirstShortcodeSource()
	{
		return firstShortcodeSource;
	}

	public SSIString getLastShortcodeMatched()
	{
		return lastShortcodeMatched;
	}

	public ShortCodeSourceEnum getLastShortcodeSource()
	{
		return lastShortcodeSource;
	}

	public String toString()
	{
		// Null fields are left out, so an object with only ID 0 decoded prints just its index and
		// first short code.
		String text = "Index: " + getIndex();
		if (firstShortcodeMatched != null) text += ", First shortcode matched: " + firstShortcodeMatched;
		if (firstShortcodeSource != null) text += ", First shortcode source: " + firstShortcodeSource;
		if (lastShortcodeMatched != null) text += ", Last shortcode matched: " + lastShortcodeMatched;
		if (lastShortcodeSource != null) text += ", Last shortcode source: " + lastShortcodeSource;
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
				case ID_FIRST_SHORTCODE_MATCHED:
					firstShortcodeMatched = decodeSSIStringField(stream, message);
					break;
				case ID_FIRST_SHORTCODE_SOURCE:
					// The enum class name selects the type that decodeEnumField builds, and the
					// cast must match it.
					firstShortcodeSource = (ShortCodeSourceEnum) decodeEnumField(stream, message, ShortCodeSourceEnum.class.getName());
					break;
				case ID_LAST_SHORTCODE_MATCHED:
					lastShortcodeMatched = decodeSSIStringField(stream, message);
					break;
				case ID_LAST_SHORTCODE_SOURCE:
					lastShortcodeSource = (ShortCodeSourceEnum) decodeEnumField(stream, message, ShortCodeSourceEnum.class.getName());
					break;
				default:
					logger.warning("Unknwon field: " + field);
					// Unknown field IDs, for example 4, are logged and rejected with code 13.
					throw new SSACommException(13);
			}
		}
		catch (MessageFormatException e)
		{
			logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
			throw new SSACommException(13);
		}
		catch (CreateObjectException e)
		{
			// A failure to build the enum value raises code 2, unlike format errors, which raise
			// 13.
			logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
			throw new SSACommException(2);
		}
		// Returns null for each known field; nothing in this class returns a referenced object.
		return null;
	}
}
