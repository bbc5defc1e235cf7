package data.objects;

import comm.SSACommException;

import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.SortedDataObjectList;
import data.basictypes.AbsoluteTime;
import data.basictypes.Cardinal;
import data.basictypes.SwitchTime;
import data.enums.AlarmEventEnum;
import data.enums.SSIEnum;
import data.enums.SSIMessagesEnum;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.logging.Logger;

/** The alarms seen to occur or cease, collected by the viewer in the order they were seen. */
public class AlarmHistoryList extends SortedDataObjectList
{
	private static final long serialVersionUID = 1L;

	public static transient Logger logger = Logger.getLogger(AlarmHistoryList.class.getName());

	/** One event of an alarm, with a copy of what the alarm showed then. */
	public static class AlarmHistoryEntry extends DataObject
	{
		private static final long serialVersionUID = 1L;

		public static transient Logger logger = Logger.getLogger(AlarmHistoryEntry.class.getName());

		protected AlarmEventEnum event;
		protected SSIEnum type;
		protected String line;
		/** the system time of the event */
		protected SwitchTime upTime;
		protected String descriptionText;
		/** the alarm, until its description is taken (its parent may not hold it yet while it is decoded) */
		private Alarm alarm;
		protected GenericAlarmInfo genericInfo;

		public AlarmHistoryEntry(AlarmHistoryList list, int index, AlarmEventEnum event, SSIEnum type, String line,
				SwitchTime upTime, Alarm alarm, GenericAlarmInfo genericInfo)
		{
			super(index);
			setParent(list);
			this.event = event;
			this.type = type;
			this.line = line;
			this.upTime = upTime;
			this.alarm = alarm;
			this.genericInfo = genericInfo;
		}

		public AlarmEventEnum getEvent()
		{
			return event;
		}

		/** @return the type of the alarm, or null */
		public SSIEnum getType()
		{
			return type;
		}

		/** @return the line the alarm is on, empty for an alarm of no line */
		public Object getLine()
		{
			return line;
		}

		/** @return the date and time of the event (the start time may arrive after the alarm), or null */
		public AbsoluteTime getTime()
		{
			Switch sw = getSw();
			if (sw == null || sw.getStartTime() == null || upTime == null)
				return null;
			// The clone keeps add from changing the start time the system holds; the result is
			// that start time plus the system time of the event.
			AbsoluteTime time = (AbsoluteTime) sw.getStartTime().clone();
			time.add(upTime);
			return time;
		}

		/** @return the description of the alarm, as it is when first asked for */
		public String getDescriptionText()
		{
			if (descriptionText == null)
			{
				// Set before the lookup, so a failing or absent alarm leaves an empty text and the
				// lookup is never tried again.
				descriptionText = "";
				try
				{
					descriptionText = alarm.getDescriptionText();
				}
				catch (RuntimeException e)
				{
					logger.fine("No description of " + alarm + ": " + e);
				}
				// Once the alarm is dropped, later changes to it no longer reach this entry.
				alarm = null;
			}
			return descriptionText;
		}

		public GenericAlarmInfo getGenericInfo()
		{
			return genericInfo;
		}

		public String toString()
		{
			String text = "Index: " + getIndex();
			if (event != null) text += ", Event: " + event;
			if (type != null) text += ", Type: " + type;
			if (line != null) text += ", Line: " + line;
			if (upTime != null) text += ", Time: " + upTime;
			if (descriptionText != null) text += ", Description: " + descriptionText;
			if (genericInfo != null) text += ", GenericInfo: (" + genericInfo + ")";
			logger.fine(text);
			return text;
		}

		public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
				throws SSACommException, InterruptedException
		{
			// Entries are built by the list, not decoded, so every field is rejected.
			logger.warning("Unknwon field: " + field);
			throw new SSACommException(13);
		}
	}

	private int nextIndex = 0;

	public AlarmHistoryList(Switch sw)
	{
		setParent(sw);
	}

	protected void setParent(DataObjectInterface parent)
	{
		super.setParent(parent);
	}

	public AlarmHistoryEntry getElement(int index)
	{
		return (AlarmHistoryEntry) super.get(index);
	}

	/** Adds an event (1 occurred, 2 ceased) of the alarm. */
	public void addAlarm(AlarmEventEnum event, Alarm alarm)
	{
		GenericAlarmInfo info = alarm.getGenericInfo();
		// Copied so that later updates of the alarm's info do not alter this entry. The copy is
		// made before the event time is read from it.
		if (info != null)
			info = new GenericAlarmInfo(info.getIndex(), info.isCurrent(), info.getDelete(),
					info.getLastOccurrence(), info.getOccurrenceCount());
		// nextIndex serves as both the map key and the entry's index; it is raised only after the
		// entry is stored.
		put(Integer.valueOf(nextIndex), new AlarmHistoryEntry(this, nextIndex, event, getType(alarm), getLine(alarm),
				getUpTime(event, info), alarm, info));
		nextIndex++;
		fireUpdateEvent(this);
	}

	/** @return the first type field (an SSIEnum) the alarm class declares, or null */
	private static SSIEnum getType(Alarm alarm)
	{
		// Only fields declared by the alarm's own class are searched, in the order the JVM returns
		// them, which Java does not fix.
		Field[] fields = alarm.getClass().getDeclaredFields();
		for (int i = 0; i < fields.length; i++)
		{
			if (!Modifier.isStatic(fields[i].getModifiers()) && SSIEnum.class.isAssignableFrom(fields[i].getType()))
			{
				try
				{
					// A field this class may not read is skipped, and one holding null is passed
					// over in favour of the next SSIEnum field.
					if (fields[i].get(alarm) != null)
						return (SSIEnum) fields[i].get(alarm);
				}
				catch (IllegalAccessException e)
				{
				}
			}
		}
		return null;
	}

	/** @return the line ID of the trunk group the alarm is in, empty for other alarms */
	private static String getLine(Alarm alarm)
	{
		DataObjectInterface obj = alarm.getParent();
		// Walks up to the nearest TrunkGroup ancestor; with none, the line is empty, never null.
		while (obj != null && !(obj instanceof TrunkGroup))
			obj = obj.getParent();
		return (obj != null) ? ((TrunkGroup) obj).getLineID() : "";
	}

	/** @return the system time of the event: the last occurrence of an occurred alarm, else now */
	private SwitchTime getUpTime(AlarmEventEnum event, GenericAlarmInfo info)
	{
		if (event.equals(1) && info != null && info.getLastOccurrence() != null)
			return info.getLastOccurrence();
		Switch sw = getSw();
		// Without a system there is no time, and the entry keeps a null time.
		return (sw == null) ? null : sw.getSwitchUpTime();
	}

	public String toString()
	{
		StringBuffer textBuffer = new StringBuffer("");
		if (!isEmpty())
		{
			Object[] entries = values().toArray();
			for (int i = 0; i < entries.length; i++)
			{
				textBuffer.append(entries[i].toString());
				if (i < entries.length - 1)
					textBuffer.append("\n");
			}
		}
		logger.fine(textBuffer.toString());
		return textBuffer.toString();
	}
}
