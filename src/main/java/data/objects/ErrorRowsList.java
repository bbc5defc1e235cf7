/*
 * Decodes a sorted list of error rows from SSI messages. Here the Cardinal passed to the list's
 * decodeFields is a row index, not a field ID. Each index is handed to decodeListField with
 * ErrorRow's class name, and that row's own decodeFields then reads its four counters one field at
 * a time. toString joins the rows' texts, and getElement gives typed access to a single row.
 */
package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.SortedDataObjectList;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.enums.SSIMessagesEnum;

import java.util.SortedMap;
import java.util.logging.Logger;

/** The rows of a trunk's performance history: the error counts of one interval each. */
public class ErrorRowsList extends SortedDataObjectList
{
	private static final long serialVersionUID = 1L;

	public static transient Logger logger = Logger.getLogger(ErrorRowsList.class.getName());

	/** The error counts of one interval, in seconds (slips: events). */
	public static class ErrorRow extends DataObject
	{
		private static final long serialVersionUID = 1L;

		public static transient Logger logger = Logger.getLogger(ErrorRow.class.getName());

		/**
		 * Field IDs of the four counters; any ID outside 0 to 3 is rejected with code 13.
		 */
		public static final int ID_ERRORED_SECONDS = 0;
		public static final int ID_SEVERELY_ERRORED_SECONDS = 1;
		public static final int ID_UNAVAILABLE_SECONDS = 2;
		public static final int ID_CONTROLLED_SLIPS = 3;

		protected Cardinal erroredSeconds = null;
		protected Cardinal severelyErroredSeconds = null;
		protected Cardinal unavailableSeconds = null;
		protected Cardinal controlledSlips = null;

		public ErrorRow()
		{
		}

		public Cardinal getErroredSeconds()
		{
			return erroredSeconds;
		}

		public Cardinal getSeverelyErroredSeconds()
		{
			return severelyErroredSeconds;
		}

		public Cardinal getUnavailableSeconds()
		{
			return unavailableSeconds;
		}

		public Cardinal getControlledSlips()
		{
			return controlledSlips;
		}

		public String toString()
		{
			String text = "Index: " + getIndex();
			if (erroredSeconds != null) text += ", Errored seconds: " + erroredSeconds;
			if (severelyErroredSeconds != null) text += ", Severely errored seconds: " + severelyErroredSeconds;
			if (unavailableSeconds != null) text += ", Unavailable seconds: " + unavailableSeconds;
			if (controlledSlips != null) text += ", Controlled slips: " + controlledSlips;
			// Counters that have not been decoded are left out of the row's text.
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
					case ID_ERRORED_SECONDS:
						erroredSeconds = decodeCardinalField(stream, message);
						break;
					case ID_SEVERELY_ERRORED_SECONDS:
						severelyErroredSeconds = decodeCardinalField(stream, message);
						break;
					case ID_UNAVAILABLE_SECONDS:
						unavailableSeconds = decodeCardinalField(stream, message);
						break;
					case ID_CONTROLLED_SLIPS:
						controlledSlips = decodeCardinalField(stream, message);
						break;
					default:
						logger.warning("Unknwon field: " + field);
						throw new SSACommException(13);
				}
			}
			catch (MessageFormatException e)
			{
				// Only format errors are caught here, because a row holds no embedded objects or
				// enums; they become code 13.
				logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(13);
			}
			return null;
		}
	}

	public ErrorRowsList()
	{
	}

	/** A list holding the given rows. */
	public ErrorRowsList(SortedMap rows)
	{
		// Fills the list from the given map by calling putAll.
		putAll(rows);
	}

	protected void setParent(DataObjectInterface parent)
	{
		super.setParent(parent);
	}

	public ErrorRow getElement(int index)
	{
		// Casts whatever the list holds at this index, so only ErrorRow elements may be stored in
		// it.
		return (ErrorRow) super.get(index);
	}

	public String toString()
	{
		StringBuffer textBuffer = new StringBuffer("");
		// An empty list yields an empty string.
		if (!isEmpty())
		{
			Object[] rows = values().toArray();
			for (int i = 0; i < rows.length; i++)
			{
				textBuffer.append(rows[i].toString());
				// A newline goes between rows but not after the last one, so three rows give two
				// line breaks.
				if (i < rows.length - 1)
					textBuffer.append("\n");
			}
		}
		logger.fine(textBuffer.toString());
		return textBuffer.toString();
	}

	public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum message, Cardinal index)
			throws SSACommException, InterruptedException
	{
		try
		{
			// A get-ref-object message returns what decodeGetRefObjectMessage gives for this index
			// and decodes nothing into the list.
			if (message.isGetRefObject())
				return decodeGetRefObjectMessage(data, index.getIntValue());
			// Otherwise the row at this index is decoded as an ErrorRow through decodeListField.
			decodeListField(data, message, ErrorRow.class.getName(), index.getIntValue());
		}
		catch (MessageFormatException e)
		{
			// Log messages name the row index, because there is no field ID at this level.
			logger.warning("Index: " + index.getIntValue() + " " + e.getMessage());
			throw new SSACommException(13);
		}
		catch (CreateObjectException e)
		{
			logger.severe("Index: " + index.getIntValue() + " " + e.getMessage());
			// A failure to create the ErrorRow is logged as severe and raised with code 2.
			throw new SSACommException(2);
		}
		return null;
	}
}
