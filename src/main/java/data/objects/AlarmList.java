/*
 * Keeps the system's alarm list as entries keyed by index, each naming an alarm object by its path
 * in the tree and giving a category. The list's decodeFields either answers a get-ref-object
 * message or passes the AlarmEntry class name to decodeListField, and each entry then decodes its
 * own fields by field ID. The counting and path queries walk every entry and skip those whose
 * category or path has not been decoded. Format errors surface as SSACommException code 13, and
 * object creation errors as code 2.
 */
package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.Identifier;
import data.SSIStream;
import data.SortedDataObjectList;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.enums.SSIMessagesEnum;

import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * The alarms of the system: each entry is the path of an alarm object in the tree and the
 * alarm's category (0 configuration, 1 service, 2 trunk, 3 link, 4 call QoS, 5 security).
 */
public class AlarmList extends SortedDataObjectList
{
	private static final long serialVersionUID = 1L;

	public static transient Logger logger = Logger.getLogger(AlarmList.class.getName());

	/**
	 * One alarm as the system sends it: field 0 carries the alarm path as a reference, and field 1
	 * carries the category as a cardinal.
	 */
	public static class AlarmEntry extends DataObject
	{
		private static final long serialVersionUID = 1L;

		public static transient Logger logger = Logger.getLogger(AlarmEntry.class.getName());

		public static final int ID_ALARM = 0;
		public static final int ID_CATEGORY = 1;

		protected Identifier alarm = null;
		protected Cardinal category = null;

		public AlarmEntry()
		{
		}

		/** @return the path of the alarm object */
		public Identifier getAlarm()
		{
			return alarm;
		}

		public Cardinal getCategory()
		{
			return category;
		}

		public String toString()
		{
			String text = "Index: " + getIndex();
			if (alarm != null) text += ", Alarm: " + alarm;
			if (category != null) text += ", Category: " + category;
			logger.fine(text);
			return text;
		}

		public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
				throws SSACommException, InterruptedException
		{
			try
			{
				// Any other field ID, or a malformed value, ends in SSACommException code 13; on
				// success it returns null, so an entry never hands back a child object.
				switch (field.getIntValue())
				{
					case ID_ALARM:
						alarm = decodeRefField(stream, message);
						break;
					case ID_CATEGORY:
						category = decodeCardinalField(stream, message);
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
			return null;
		}
	}

	public AlarmEntry getElement(int index)
	{
		return (AlarmEntry) super.get(index);
	}

	public int getAlarmCount()
	{
		return size();
	}

	/** @return the number of alarms of the category */
	public int getAlarmCount(int category)
	{
		int count = 0;
		// Entries without a decoded category are never counted, and with no entries the count is
		// 0.
		Iterator iter = values().iterator();
		while (iter.hasNext())
		{
			Cardinal entryCategory = ((AlarmEntry) iter.next()).getCategory();
			if (entryCategory != null && entryCategory.getIntValue() == category)
				count++;
		}
		return count;
	}

	/** @return the paths of the alarms of the trunk group or channel with this path */
	public Vector getAlarmsForTrunk(Identifier trunk)
	{
		return getAlarmsBelow(trunk);
	}

	/** @return the paths of the alarms in the security alarm list with this path */
	public Vector getSecurityAlarm(Identifier list)
	{
		return getAlarmsBelow(list);
	}

	private Vector getAlarmsBelow(Identifier path)
	{
		Vector alarms = new Vector();
		Iterator iter = values().iterator();
		while (iter.hasNext())
		{
			Identifier alarm = ((AlarmEntry) iter.next()).getAlarm();
			// Only alarms strictly below the path match, because the size test excludes a path
			// equal to it. For example, with a path of elements [1, 2], an alarm [1, 2, 3]
			// matches, while [1, 2] fails the size test and [1, 3, 4] fails the prefix comparison.
			if (alarm != null && alarm.size() > path.size()
					&& alarm.getSubIdentifier(0, path.size()).equals(path))
				alarms.add(alarm);
		}
		return alarms;
	}

	public String toString()
	{
		StringBuffer textBuffer = new StringBuffer("");
		if (!isEmpty())
		{
			Object[] alarms = values().toArray();
			for (int i = 0; i < alarms.length; i++)
			{
				textBuffer.append(alarms[i].toString());
				if (i < alarms.length - 1)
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
			// A get-ref-object message is answered directly and its result returned; any other
			// message fills the list and returns null.
			if (message.isGetRefObject())
				return decodeGetRefObjectMessage(data, index.getIntValue());
			decodeListField(data, message, AlarmEntry.class.getName(), index.getIntValue());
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
		return null;
	}
}
