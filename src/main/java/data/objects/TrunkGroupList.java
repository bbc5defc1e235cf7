/*
 * Keeps a digital trunk module's trunk groups as a sorted list of TrunkGroupEntry wrappers, each
 * holding one embedded TrunkGroup. The list's decodeFields creates or updates the entry at the
 * index the message names. The entry's own decodeFields then decodes the embedded group and copies
 * the entry's index onto it, so a group and its list slot share one index. getTrunkGroup unwraps
 * an entry and returns null when the entry or its group is missing.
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

import java.util.logging.Logger;

/** The trunk groups of a digital trunk module. */
public class TrunkGroupList extends SortedDataObjectList
{
	/**
	 * One list slot with a single field, ID 0, holding the embedded trunk group.
	 */
	public static class TrunkGroupEntry extends DataObject
	{
		private static final long serialVersionUID = 1L;

		protected TrunkGroup trunkGroup;
		public static final int ID_TRUNK_GROUP = 0;

		public TrunkGroupEntry()
		{
			this.trunkGroup = null;
		}

		public TrunkGroupEntry(int index)
		{
			super(index);
			this.trunkGroup = null;
		}

		public TrunkGroup getTrunkGroup()
		{
			return trunkGroup;
		}

		public String toString()
		{
			String text = "";
			if (trunkGroup != null)
			{
				text += "TrunkGroup: (" + trunkGroup.toString() + ")";
			}
			else
			{
				text += "TrunkGroupEntry: (Index: " + getIndex() + ")";
			}
			// TrunkGroupEntry has no logger of its own, so this resolves to the outer
			// TrunkGroupList.logger.
			logger.fine(text);
			return text;
		}

		public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum message, Cardinal fieldId) throws SSACommException, InterruptedException
		{
			try
			{
				switch (fieldId.getIntValue())
				{
					case ID_TRUNK_GROUP:
					{
						// A get-ref-object message returns the current group, still null if it was
						// never decoded.
						if (message.isGetRefObject())
						{
							return decodeGetRefObjectMessage(data, trunkGroup);
						}
						trunkGroup = (TrunkGroup)decodeEmbeddedObjectField(data, message, trunkGroup, TrunkGroup.class.getName());
						// The copy gives the group the same index as its list slot; it is skipped
						// when the decoder yields null.
						if (trunkGroup != null)
						{
							trunkGroup.setIndex(getIndex());
						}
						break;
					}
					default:
					{
						logger.warning("Unknwon field: " + fieldId);
						throw new SSACommException(13);
					}
				}
			}
			catch (MessageFormatException e)
			{
				logger.warning("Field: " + getFieldIDName(fieldId.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException e)
			{
				logger.severe("Field: " + getFieldIDName(fieldId.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(2);
			}
			return null;
		}
	}

	private static final long serialVersionUID = 1L;

	public static transient Logger logger = Logger.getLogger(TrunkGroupList.class.getName());

	public TrunkGroupList()
	{
	}

	public TrunkGroupEntry getElement(int index)
	{
		return (TrunkGroupEntry)super.get(index);
	}

	/** @return the trunk group at this index, or null */
	public TrunkGroup getTrunkGroup(int index)
	{
		// A missing entry gives null rather than an exception.
		TrunkGroupEntry entry = getElement(index);
		return (entry != null) ? entry.getTrunkGroup() : null;
	}

	public String toString()
	{
		StringBuffer textBuffer = new StringBuffer("");
		if (!isEmpty())
		{
			// Entries are joined by newlines with none after the last; an empty list gives "".
			Object[] trunkGroups = values().toArray();
			for (int i = 0; i < trunkGroups.length; i++)
			{
				textBuffer.append(trunkGroups[i].toString());
				if (i < trunkGroups.length - 1)
					textBuffer.append("\n");
			}
		}
		logger.fine(textBuffer.toString());
		return textBuffer.toString();
	}

	public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum message, Cardinal index) throws SSACommException, InterruptedException
	{
		try
		{
			// Get-ref-object messages return the referenced entry and decode nothing.
			if (message.isGetRefObject())
			{
				return decodeGetRefObjectMessage(data, index.getIntValue());
			}
			decodeListField(data, message, TrunkGroupEntry.class.getName(), index.getIntValue());
		}
		catch (MessageFormatException e)
		{
			// Format errors map to code 13 and creation failures to code 2, each logged with the
			// index.
			logger.warning("Index: " + index.getIntValue() + " " + e.getMessage());
			throw new SSACommException(13);
		}
		catch (CreateObjectException e)
		{
			logger.severe("Index: " + index.getIntValue() + " " + e.getMessage());
			throw new SSACommException(2);
		}
		return null;
	}
}
