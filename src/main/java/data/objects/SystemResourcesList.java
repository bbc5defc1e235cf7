/*
 * Keeps the system's channel resources in a sorted list and decodes list fields from an SSI stream
 * through the base class's list helpers. decodeFields either answers a get-ref-object message for
 * the given index, or creates or updates a SystemResource element at that index. getSystemResource
 * then finds a resource by its type by scanning the stored values.
 */
package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObjectInterface;
import data.SSIStream;
import data.SortedDataObjectList;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.enums.SSIMessagesEnum;

import java.util.Iterator;
import java.util.logging.Logger;

/** The channel resources of the system (data, VCM, voicemail, modem, conference, ...). */
public class SystemResourcesList extends SortedDataObjectList
{
	private static final long serialVersionUID = 1L;

	public static transient Logger logger = Logger.getLogger(SystemResourcesList.class.getName());

	/**
	 * Casts whatever the base list holds at this index; decodeFields names SystemResource as the
	 * element class it decodes.
	 */
	public SystemResource getElement(int index)
	{
		return (SystemResource) super.get(index);
	}

	/** @return the resource of this SysResourceTypeEnum type, or null */
	public SystemResource getSystemResource(int type)
	{
		// Linear scan in values() order: with duplicate types the first match wins, and entries
		// whose type is still null are skipped.
		Iterator iter = values().iterator();
		while (iter.hasNext())
		{
			SystemResource res = (SystemResource) iter.next();
			if (res.getType() != null && res.getType().equals(type))
				return res;
		}
		return null;
	}

	public String toString()
	{
		StringBuffer textBuffer = new StringBuffer("");
		if (!isEmpty())
		{
			// Entries are joined by newlines with none after the last, so an empty list yields "".
			Object[] resources = values().toArray();
			for (int i = 0; i < resources.length; i++)
			{
				textBuffer.append(resources[i].toString());
				if (i < resources.length - 1)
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
			// A get-ref-object message returns the referenced element and decodes nothing into the
			// list.
			if (message.isGetRefObject())
				return decodeGetRefObjectMessage(data, index.getIntValue());
			decodeListField(data, message, SystemResource.class.getName(), index.getIntValue());
		}
		catch (MessageFormatException e)
		{
			// Format errors are rethrown with code 13 and object creation failures with code 2,
			// each after logging the index.
			logger.warning("Index: " + index.getIntValue() + " " + e.getMessage());
			throw new SSACommException(13);
		}
		catch (CreateObjectException e)
		{
			logger.severe("Index: " + index.getIntValue() + " " + e.getMessage());
			throw new SSACommException(2);
		}
		// A normal field decode has no object to hand back.
		return null;
	}
}
