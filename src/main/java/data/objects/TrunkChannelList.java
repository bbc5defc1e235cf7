/*
 * Holds a sorted list of trunk channel entries that are filled from SSI stream messages. The
 * list's decodeFields reads an index from the message. It either passes a get-ref-object request
 * to decodeGetRefObjectMessage or hands the entry class name and index to decodeListField. Each
 * entry's own decodeFields decodes its single embedded TrunkChannel field and copies the entry's
 * index onto that channel. Format failures become SSACommException code 13 and object-creation
 * failures become code 2, and both toString methods log their text at fine level before returning
 * it.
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

public class TrunkChannelList extends SortedDataObjectList
{
	public static class TrunkChannelEntry extends DataObject
	{
		private static final long serialVersionUID = 1L;

		/**
		 * Stays null until it is given to the constructor or decoded, and toString falls back to
		 * printing the index while it is null.
		 */
		protected TrunkChannel trunkChannel;
    /**
     * This is the only field id the entry accepts, and any other id raises SSACommException(13).
     */
    public static final int ID_CHANNEL_INFO = 0;

		public TrunkChannelEntry()
		{
			this.trunkChannel = null;
		}

		public TrunkChannelEntry(int index)
		{
			super(index);
			this.trunkChannel = null;
		}

		public TrunkChannelEntry(int index, TrunkChannel trunkChannel)
		{
			super(index);
			this.trunkChannel = trunkChannel;
		}
		
		public TrunkChannel getTrunkChannel()
		{
			return trunkChannel;
		}

		public String toString()
		{
			String text = "";
			if (trunkChannel != null)
			{
				text += "TrunkChannel: (" + trunkChannel.toString() + ")";
			}
			else
			{
				text += "TrunkChannelEntry: (Index: " + getIndex() + ")";
			}
			logger.fine(text);
			return text;
		}

		/* Methods */
		public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum message, Cardinal fieldId) throws SSACommException, InterruptedException
	    {
			try
			{
				switch (fieldId.getIntValue())
				{
					case ID_CHANNEL_INFO:
					{
						// For a get-ref-object message, the decoded reference is returned at once
						// and the stored channel is left unchanged.
						if (message.isGetRefObject())
						{
							return decodeGetRefObjectMessage(data,trunkChannel);
						}
						else
						{
							trunkChannel = (TrunkChannel)decodeEmbeddedObjectField(data,message,trunkChannel,TrunkChannel.class.getName());
							if (trunkChannel != null)
							{
								// Keeps the embedded channel's index the same as the entry's, so
								// an entry at index 5 gives its decoded channel index 5; this step
								// is skipped when decoding yields null.
								trunkChannel.setIndex(getIndex());
							}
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
			// A normal decode returns null, and only the get-ref path returns an object.
			return null;
		}  // end of method decodeFields
	}

  /**
   * A single static logger shared by the list and its nested entry class.
   */
  public static transient Logger logger = Logger.getLogger(TrunkChannelList.class.getName());

	/* Methods */
	
  public TrunkChannelList()
	{
	}

	public String toString()
	{
		StringBuffer textBuffer = new StringBuffer("");
		if (!isEmpty())
		{
			// Every value is cast to TrunkChannelEntry, and the entries are joined with newlines
			// but none after the last, so two entries give "A\nB" and an empty list gives "".
			Object[] TrunkChannels = values().toArray();
			for (int i=0; i < TrunkChannels.length; i++)
			{
				TrunkChannelEntry res = (TrunkChannelEntry)TrunkChannels[i];
				textBuffer.append(res.toString());
				if (i < TrunkChannels.length - 1)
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
				if (message.isGetRefObject())
				{
					// A get-ref request returns a reference for the element at this index instead
					// of decoding list contents.
					return decodeGetRefObjectMessage(data,index.getIntValue());
				}
				else
				{
					decodeListField(data,message,TrunkChannelEntry.class.getName(),index.getIntValue());
				}
      }
      catch (MessageFormatException e)
      {
        logger.warning("Index: " + index.getIntValue() + " " + e.getMessage());
        throw new SSACommException(13);
      }
      catch (CreateObjectException e)
      {
        logger.severe("Index: " + index.getIntValue() + " " + e.getMessage());
        throw new SSACommException(2);
      }
      // Returns null after a normal list decode.
      return null;
    }  // end of method decodeFields



	 private static final long serialVersionUID = -2452369499908608200L;

}
