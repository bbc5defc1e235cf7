/*
 * Collects trace events from a switch into a buffer sorted by timestamp, and renders them as
 * localized plain text or as CSV rows. Raw trace events enter through add. The feature, line,
 * phone and button methods build their own entries, which are kept only when filterEvent accepts
 * them against the current filter list. Call events (state change, retargeting, alerting,
 * answered, short code, disconnect, announcement) are first parked in callEventBuffer under a
 * CallEventKey, so a later update replaces an earlier one, and they reach the sorted buffer only
 * when triggerCallEventUpdates runs. start resets all state and enables capture, pause and resume
 * toggle capture while remembering the prior state, and getTextOutput must run before getCSVOutput
 * because the CSV export reuses the entry count it records.
 */
package data;

import comm.SSACommException;

import data.basictypes.AbsoluteTime;
import data.basictypes.Cardinal;
import data.basictypes.KeypadSequence;
import data.basictypes.SSIString;
import data.enums.CallPartyStateEnum;
import data.enums.CallPartyTypeEnum;
import data.enums.DirectionEnum;
import data.enums.OffOnEnum;
import data.enums.SSIEnum;
import data.enums.SSIMessagesEnum;
import data.enums.ShortCodeSourceEnum;
import data.enums.TraceEventTypeEnum;
import data.objects.Call;
import data.objects.CallEnd;
import data.objects.CallRoutingInfo;
import data.objects.ConferenceTable;
import data.objects.Extension;
import data.objects.ExtensionGroup;
import data.objects.PortGroup;
import data.objects.Switch;
import data.objects.TraceEvent;
import data.objects.TrunkChannel;
import data.objects.TrunkChannelList;
import data.objects.TrunkGroup;
import data.objects.TrunkGroupList;
import data.objects.UniqueCallList;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.Vector;
import java.util.logging.Logger;

import prop.DataProp;

/**
 * Implement the trace buffer based on the trace event indications.
 */
public class TraceBuffer implements DataObjectInterface, Serializable
{
	private static final long serialVersionUID = 1L;
	static private transient Logger logger = Logger.getLogger(TraceBuffer.class.getName());
	/**
	 * Added to a user entry's index when alerting keys are built, so that user entries and trunk
	 * entries of the same call end get different key numbers. For example, trunk index 3 keys as 3
	 * and user index 3 keys as 10003. The two ranges stay apart only while trunk indexes stay
	 * below this value.
	 */
	private final static int KEY_OFFSET_USER_INDEX = 10000;
	
	/**
	 * Filter marker for every call shown on one extension's appearances. filterEvent matches it
	 * against the calls that the extension's appearance list references. It also uses the marker
	 * to let button events of types 24, 25, 35 and 36 pass an Extension filter entry.
	 */
	public static class FilterAllCallsFromExt extends DataObject
	{
		private static final long serialVersionUID = 1L;
		
		/**
		 * equals compares this field by identity, so filter.contains(new
		 * FilterAllCallsFromExt(ex)) succeeds only with the very same Extension object.
		 * refreshFilterObjects wraps the Extension it finds in a new marker, so the marker and a
		 * refreshed Extension entry refer to the same object.
		 */
		Extension ex = null;
		
		public FilterAllCallsFromExt(Extension ex)
		{
			this.ex = ex;
		}
		
		public String toString()
		{
			return new StringBuffer("FilterAllCallsFromExt: ").append(this.ex).toString();
		}

		/**
		 * Returns null without reading from the stream.
		 */
		public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field) throws SSACommException, InterruptedException
		{
			return null;	// FilterAllCallsFromExt is not part of the data model
		}
		
		public boolean equals(Object obj)
		{
			if ((obj == null) || !(obj instanceof FilterAllCallsFromExt)) return false;
			FilterAllCallsFromExt test = (FilterAllCallsFromExt)obj;
			if (this.ex == test.ex) return true;
			return false;
		}
		
		/**
		 * A constant hash stays consistent with the identity-based equals, because any two equal
		 * markers share it.
		 */
		public int hashCode()
		{
			return 0;
		}
	}
	
	/**
	 * Trace buffer entry including some generated information
	 */
	private class EventEntry implements Comparable, Serializable
	{
		private static final long serialVersionUID = 1L;
		/**
		 * Computed in createEventEntry from the switch start time and up time, or null when either
		 * was missing. EventBuffer sorts on this value alone.
		 */
		AbsoluteTime timestamp = null;
		/**
		 * Decoded trace payload. It is null for entries from add(String), which carry text
		 * instead; both renderers test it before reading any trace field.
		 */
		TraceEvent.TraceInfo ti = null;
		/**
		 * These three IDs are what filterEvent and filterCall compare against filter objects and
		 * call ends. Any of them may be null when resolution failed.
		 */
		Cardinal lineId = null;
		Cardinal channelId = null;
		Cardinal callId = null;
		String text = null;
		/**
		 * Set on parked call events when the filter accepted them at creation.
		 * triggerCallEventUpdates moves an entry with this flag set without testing it again, and
		 * re-runs filterEvent only where the flag is false.
		 */
		boolean filterFlag = false;
		
		public EventEntry(AbsoluteTime timestamp, TraceEvent.TraceInfo ti, Cardinal lineId, Cardinal channelId, Cardinal callId, String text)
		{
			this.timestamp = timestamp;
			this.ti = ti;
			// Each id is wrapped in a new Cardinal instead of keeping the caller's reference. Null
			// ids stay null.
			this.lineId = (lineId != null) ? new Cardinal(lineId) : null;
			this.channelId = (channelId != null) ? new Cardinal(channelId) : null;
			this.callId = (callId != null) ? new Cardinal(callId) : null;
			this.text = text;
		}
		
		public String toString()
		{
			StringBuffer sb = new StringBuffer("");
			if (this.lineId != null)
			{
				if (sb.length() > 0) sb.append(", ");
				sb.append("LineId: ").append(lineId);
			}
			if (this.channelId != null)
			{
				if (sb.length() > 0) sb.append(", ");
				sb.append("ChannelId: ").append(channelId);
			}
			if (this.callId != null)
			{
				if (sb.length() > 0) sb.append(", ");
				sb.append("CallId: ").append(callId);
			}
			if (this.filterFlag == true)
			{
				if (sb.length() > 0) sb.append(", ");
				sb.append("FilterFlag: true");
			}
			if (sb.length() > 0) sb.append(", ");
			if (this.ti != null) sb.append(ti);
			else sb.append(text);
			return sb.toString();
		}
		
		/**
		 * Orders by timestamp only. An entry without a timestamp compares greater, so
		 * EventBuffer.add appends it at the end, and an object that is not an EventEntry compares
		 * smaller.
		 */
		public int compareTo(Object o)
		{
			if (this == o) { return 0; }
			if (o instanceof EventEntry)
			{
				EventEntry test = (EventEntry)o;
				if (this.timestamp != null) return this.timestamp.compareTo(test.timestamp);
				else return 1;
			}
			else return -1;
		}
	}

	/**
	 * Internal storage for line and channel IDs.
	 */
	private class LineChannelID
	{
		/**
		 * Line number of the trunk group. When it is null, equals matches only another ID whose
		 * two parts are both null.
		 */
		Cardinal lineId = null;
		/**
		 * Channel index within the line, or null when the ID names a whole line. A null channel
		 * matches only another null channel.
		 */
		Cardinal channelId = null;
		
		/**
		 * Starts with both IDs null. Callers fill it through getIDsFromRef, which leaves the
		 * fields untouched for objects it does not recognize.
		 */
		public LineChannelID()
		{
			this.lineId = null;
			this.channelId = null;
		}
		
		/**
		 * Builds an ID from known values, as filterCall does for an event's line and channel.
		 */
		public LineChannelID(Cardinal lineId, Cardinal channelId)
		{
			this.lineId = (lineId != null) ? new Cardinal(lineId) : null;
			this.channelId = (channelId != null) ? new Cardinal(channelId) : null;
		}
		
		/**
		 * Errors are caught inside the helper, which then leaves both parts null.
		 */
		public LineChannelID(TrunkChannel tc)
		{
			getIDsFromTrunkChannel(tc);
		}

		/**
		 * A trunk group always yields a line ID with a null channel.
		 */
		public LineChannelID(TrunkGroup tg)
		{
			getIDsFromTrunkGroup(tg);
		}
		
		/**
		 * Resolves the reference through the switch and fills the IDs from the object it finds. A
		 * TrunkChannel goes through getIDsFromTrunkChannel, and a TrunkGroup gives only its line
		 * number. A null reference or any other object leaves both fields as they were, so callers
		 * pass a fresh instance. Any exception clears both fields.
		 */
		public void getIDsFromRef(Identifier ref, Switch sw)
		{
    		try
    		{
    			if (ref != null)
    			{
    				Object obj = sw.getReferencedObject(ref);
    				// Nothing matches the full reference. If it has more than three fields and the
    				// sub-identifier starting three from the end has 14 as its first value, the
    				// part before that sub-identifier is resolved as a trunk group, and the
    				// channel is read with getNextField.
    				if (obj == null)
    				{
        				if ((ref.size() > 3) &&
        					((ref.getSubIdentifier(ref.size()-3, -1)).getFirstField().getValue() == 14))
        				{
        					//_line/_obj/_ifc 130/m14b1s30/-> obj = line130/m14b1/s30/
        					obj = sw.getReferencedObject(ref.getSubIdentifier(0, ref.size()-3));
        					// If the shortened reference names anything other than a trunk group,
        					// both IDs stay as they were.
        					if (obj instanceof TrunkGroup)
        					{
        						TrunkGroup tg = (TrunkGroup)obj;
        						lineId = tg.getNumber();
        						channelId = ref.getSubIdentifier(ref.size()-3, -1).getNextField();
        					}
        				}
    				}
    				else if (obj instanceof TrunkChannel)
    				{
    				    TrunkChannel tc = (TrunkChannel)obj;
						getIDsFromTrunkChannel(tc);
    				}
    				else if (obj instanceof TrunkGroup)
    				{
    					TrunkGroup tg = (TrunkGroup)obj;
						lineId = tg.getNumber();
    				}
    			}
    		}
			catch (Exception e)
			{
				// Both IDs are cleared, so a half-resolved ID is never left behind.
				logger.warning(e.toString());
		        logger.throwing(getClass().getName(), "LineChannelID", e);
				lineId = null;
				channelId = null;
			}
		}
		
		/**
		 * A channel that has its own number yields that number as the line ID and leaves channelId
		 * unchanged. Otherwise the channel's index in its TrunkChannelEntry becomes the channel
		 * ID, and the TrunkGroup two parents above that entry supplies the line number. A failed
		 * cast or a null in this walk clears both fields.
		 */
		public void getIDsFromTrunkChannel(TrunkChannel tc)
		{
			try
			{
				if (tc != null)
				{
					if (tc.getNumber() != null) lineId = tc.getNumber();
					else
					{
						TrunkChannelList.TrunkChannelEntry tce = (TrunkChannelList.TrunkChannelEntry)tc.getParent();
						channelId = new Cardinal(tce.getIndex());
						TrunkGroup tg = (TrunkGroup)tce.getParent().getParent();
						lineId = tg.getNumber();
					}
				}
			}
			catch (Exception e)
			{
				logger.warning(e.toString());
		        logger.throwing(getClass().getName(), "LineChannelID", e);
				lineId = null;
				channelId = null;
			}
		}

		/**
		 * Both fields are reset first, so the result is always a line-only ID, even on an instance
		 * used before.
		 */
		public void getIDsFromTrunkGroup(TrunkGroup tg)
		{
			try
			{
				lineId = null;
				channelId = null;
				if (tg != null)
					lineId = tg.getNumber();
			}
			catch (Exception e)
			{
				logger.warning(e.toString());
		        logger.throwing(getClass().getName(), "LineChannelID", e);
				lineId = null;
				channelId = null;
			}
		}
		
		public boolean equals(Object obj)
		{
			if (obj instanceof LineChannelID)
			{
				LineChannelID test = (LineChannelID)obj;
				return equals(test.lineId, test.channelId);
			}
			else return false;
		}
		
		/**
		 * Matches when both IDs are fully null, or when the lines are equal and the channels are
		 * both null or equal. Example: (5, 2) equals (5, 2) but not (5, null), and (5, null)
		 * equals only (5, null). An ID with a null line never equals one that has a line.
		 */
		public boolean equals(Cardinal lineId, Cardinal channelId)
		{
			if ((lineId == null) && (this.lineId == null) && (channelId == null) && (this.channelId == null)) return true;
			if (this.lineId == null) return false;
			if (!this.lineId.equals(lineId)) return false;
			return ((this.channelId == null) && (channelId == null)) ||
			       ((this.channelId != null) && (this.channelId.equals(channelId)));
		}
		
		public String toString()
		{
			return new StringBuffer("LineId=").append(this.lineId).append(", ChannelId=").append(this.channelId).toString();
		}
    }
	
	/**
	 * Key that is used to search call events in the buffer by call ID and event type.
	 */
	private static class CallEventKey
	{
		/**
		 * Identifies one parked call event in callEventBuffer by call ID, event type and a number.
		 * The number keeps apart several events of the same call and type, such as one alerting
		 * entry per trunk or per user of the call end.
		 */
		Cardinal callId = null;
		TraceEventTypeEnum eventType = null;
		/**
		 * Stays 0 for events kept once per call. Alerting keys use the trunk index, or the user
		 * index plus KEY_OFFSET_USER_INDEX.
		 */
		int number = 0;

		public CallEventKey(Cardinal id, TraceEventTypeEnum type) throws Exception
		{
			this(id, type, 0);
		}
		
		public CallEventKey(Cardinal id, TraceEventTypeEnum type, int number) throws Exception
		{
			// Rejects missing parts up front, so equals never meets null fields on a built key.
			// Callers wrap key creation in their own catch blocks.
			if ((id == null) || (type == null)) throw new Exception("Call ID or event type are null");
			this.callId = id;
			this.eventType = type;
			this.number = number;
		}
		
	    /**
	     * Every key returns the same hash, which agrees with equals. The map then tells keys apart
	     * through equals alone.
	     */
	    public int hashCode()
	    {
	        return 0;
	    }
	    
		public String toString()
		{
			return new StringBuffer("callID=").append(callId).append(", eventType=").append(eventType)
				   .append(", number=").append(number).toString();
		}
		
		/**
		 * Keys are equal only when call ID, event type and number all match. For example, (7, type
		 * 24, 3) and (7, type 24, 10003) are different keys.
		 */
		public boolean equals(Object obj)
		{
			if (this == obj) return true;
			if (!(obj instanceof CallEventKey)) return false;
			CallEventKey test = (CallEventKey)obj;
			if ((this.callId == null) || (!this.callId.equals(test.callId))) return false;
			if ((this.eventType == null) || (!this.eventType.equals(test.eventType))) return false;
			if (this.number != test.number) return false;
			return true;
		}
	}

	/**
	 * Buffer for trace events that supports sorting of new entries.
	 */
	private class EventBuffer implements Serializable
	{
		private static final long serialVersionUID = 1L;

		/**
		 * Entries in ascending timestamp order, kept that way by add. Every access goes through
		 * the synchronized methods except toString.
		 */
		private Vector events = new Vector();

		public EventBuffer()
		{
		}
		
		public synchronized void clear()
		{
			events.clear();
		}
		
		/**
		 * Scans backwards from the newest entry and inserts after the first entry that is not
		 * newer, so equal timestamps keep their arrival order. Example with timestamps 10, 20 and
		 * 30: adding 35 appends it. Adding 25 fails against 30, succeeds against 20 at index 1,
		 * and lands at index 2. Adding 5 goes to the front.
		 */
		public synchronized void add(EventEntry entry)
		{
			// Add entry at the correct position based on timestamp.
			// Lastest event is last element because it is more probable that
			// new elements have latest timestamp
			if (entry == null) { logger.warning("Empty trace event"); return; }
			if (events.size() == 0) events.add(entry);
			else
			{
				EventEntry test = (EventEntry)events.lastElement();
				if (entry.compareTo(test) >= 0) events.add(entry);
				else
				{
					boolean inserted = false;
					// Starts at size-2 because the last element was already tested above.
					for (int i = events.size() - 2; i >= 0; i--)
					{
						test = (EventEntry)events.get(i);
						if (entry.compareTo(test) >= 0)
						{
							events.add(i+1, entry);
							inserted = true;
							break;
						}
					}
					// entry is older than all buffered entries
					if (!inserted) events.add(0, entry);
				}
			}
		}

		public synchronized int size()
		{
			return events.size();
		}
		
		/**
		 * Index 0 is the oldest entry. getLastMessage counts down from size()-1 to read the newest
		 * entries first.
		 */
		public synchronized EventEntry get(int pos)
		{
			return (EventEntry)events.get(pos);
		}
		
		/**
		 * Returns an array snapshot, so renderers can loop over it while other threads keep adding
		 * entries.
		 */
		public synchronized EventEntry[] toArray()
		{
			return (EventEntry[])events.toArray(new EventEntry[0]);
		}

		/**
		 * Not synchronized. It copies the vector to an array first and puts one entry on each
		 * line.
		 */
		public String toString()
		{
			StringBuffer textBuffer = new StringBuffer("");
			if (!events.isEmpty())
			{
				Object[] elements = events.toArray();
				for (int i=0; i<elements.length; i++)
				{
					EventEntry element = (EventEntry)elements[i];
					textBuffer.append(element.toString());
					if (i < (elements.length-1))
					{
						textBuffer.append("\n");
					}
				}
			}
			return textBuffer.toString();
		}
	}
	
	/**
	 * The sorted entries that getTextOutput, getCSVOutput and getLastMessage read. Parked call
	 * events join it only through triggerCallEventUpdates.
	 */
	private EventBuffer events = new EventBuffer();
	/**
	 * Transient, so it is null after deserialization until addDataObjectListener creates it again.
	 * fireUpdateEvent does nothing while it is null.
	 */
	private transient Vector dataObjectListeners = null;
	/**
	 * The owning switch. createEventEntry reads its clock, and the filter and search methods cast
	 * this field to Switch to resolve references.
	 */
	private DataObjectInterface parent = null;
	/**
	 * Capture switch. Every add method returns early while it is false, and getLastMessage returns
	 * an empty string.
	 */
	private boolean enable = false;
	/**
	 * Filter list. When it is null every event passes, but a non-null empty list lets none pass,
	 * because filterEvent finds no entry that accepts the event.
	 */
	private Vector filter = null;
	/**
	 * Second switch, for the events this class builds itself. The call, feature, line, phone and
	 * button methods need both this flag and enable, while the two add methods need only enable.
	 */
	private boolean enableGenEvents = false;
	/**
	 * Parked call events in insertion order. Callers remove an existing key before putting it
	 * again, so a replaced event moves to the end of the order.
	 */
	private LinkedHashMap callEventBuffer = new LinkedHashMap();
	/**
	 * Number of entries rendered by the latest getTextOutput call. getCSVOutput exports only that
	 * many rows, so it stays 0 and gives only the header until getTextOutput has run.
	 */
	private int lastOutputIndex = 0;
	/**
	 * True while paused after capture had been on. resume restores enable only when this flag is
	 * set.
	 */
	private boolean resumeMode = false;
	/**
	 * Extension whose buttons are listed on call state change events. start resets it to null.
	 */
	private ExtensionGroup.ExtensionEntry extEntryForCallStateEvents = null;
	private static final String separator = ", ";
	private static final String assign = " = ";
	private static final String csvSeparator = ",";
	
	public TraceBuffer(Switch sw)
	{
		parent = sw;
	}
	
	/**
	 * Reports only the enable flag, so it is false while paused even though resume can restore
	 * capture.
	 */
	public boolean isStarted()
	{
		return enable;
	}

	/**
	 * Takes a raw trace event. The line and channel come from the trunk channel reference in the
	 * trace info, or, when there is none, from a TrunkChannel or TrunkGroup source. The call ID
	 * comes from the call reference. Resolution failures are logged and leave those IDs null, and
	 * the event is still kept. Events without trace info are dropped. Accepted entries go straight
	 * into the sorted buffer.
	 */
	public synchronized void add(TraceEvent te, DataObject source)
	{
		logger.entering(getClass().getName(), "add", te);
		if (enable == false) { logger.finer("Discard event"); logger.exiting(getClass().getName(), "add"); return; }
		Switch sw = (Switch)getParent();
		TraceEvent.TraceInfo ti = null;

		if (te != null) ti = te.getTraceEventInfo();
		if (ti == null) { logger.warning("Missing trace info for event"); return; }
		LineChannelID lineChId = new LineChannelID();

		try
		{
			//get lineId and channelId
			Identifier ref = ti.getTrunkChannel();
			// A trunk channel reference in the trace info takes precedence over the source object.
			if (ref != null) lineChId.getIDsFromRef(ref, sw);
			else
			{
				if (source instanceof TrunkChannel) lineChId.getIDsFromTrunkChannel((TrunkChannel)source);
				else if (source instanceof TrunkGroup) lineChId.getIDsFromTrunkGroup((TrunkGroup)source);
			}
		}
		catch (Exception e)
		{
    		logger.warning("Error while resolve trunk channel reference");
            logger.throwing(getClass().getName(), "add", e);
		}
		
		Cardinal callId = null;
		try
		{
			//get ID of call
			Identifier ref = ti.getCall();
			if (ref != null)
			{
				// A reference that resolves to no call leaves callId null, so filterCall cannot
				// match this entry by call ID.
				Call ca = (Call)sw.getReferencedObject(ref);
				if (ca != null)
        		{
        			callId = ca.getCallId();
        		}
			}
		}
		catch (Exception e)
		{
    		logger.warning("Error while resolve call reference");
            logger.throwing(getClass().getName(), "add", e);
		}

		// The entry is stamped in createEventEntry from the switch clock at the moment it is
		// processed.
		EventEntry event = createEventEntry(ti, lineChId.lineId, lineChId.channelId, callId);		
		
		if (filterEvent(event) == true)
		{
			events.add(event);
			
			fireUpdateEvent(this);
		}
		
		logger.exiting(getClass().getName(), "add");
	}

	/**
	 * Adds free text without consulting the filter, as long as capture is on. The entry has no
	 * trace info, so both renderers print its text.
	 */
	public synchronized void add(String text)
	{
		logger.entering(getClass().getName(), "add", text);
		if (enable == false) { logger.finer("Discard event"); logger.exiting(getClass().getName(), "add"); return; }
		EventEntry event = createEventEntry(null, null, null, null, text);
		events.add(event);
		fireUpdateEvent(this);
		logger.exiting(getClass().getName(), "add");
	}

    private EventEntry createEventEntry(TraceEvent.TraceInfo ti, Cardinal lineId, Cardinal channelId, Cardinal callId)
    {
        return createEventEntry(ti, lineId, channelId, callId, null);
    }
    
    /**
     * The timestamp is the switch start time plus its up time. The up time is added to a clone
     * rather than to the object that getStartTime returns. When the switch or either value is null
     * the entry has no timestamp, and EventBuffer.add appends it at the end.
     */
    private EventEntry createEventEntry(TraceEvent.TraceInfo ti, Cardinal lineId, Cardinal channelId, Cardinal callId, String text)
    {
		Switch sw = (Switch)getParent();
		AbsoluteTime time = null;
		if ((sw != null) && (sw.getStartTime() != null) && (sw.getSwitchUpTime() != null))
		{
			time = (AbsoluteTime)sw.getStartTime().clone();
			time.add(sw.getSwitchUpTime());
		}
		EventEntry entry = new EventEntry(time, ti, lineId, channelId, callId, text);
		logger.finer(new StringBuffer("Create EventEntry = ").append(entry.toString()).toString());
		return entry;
    }

	/**
	 * Empties both the sorted buffer and the parked call events. The filter and the enable and
	 * pause state are kept, and listeners are notified.
	 */
	public synchronized void clear()
	{
		logger.fine("Clear trace buffer");
		events.clear();
		this.callEventBuffer.clear();
		fireUpdateEvent(this);
	}
	
	/**
	 * Resets for a new capture: both buffers emptied, the filter and the call-state extension
	 * dropped, and capture plus the generated events enabled. resumeMode is left as it was. The
	 * filter overloads call this first and add their filter objects after, because it sets the
	 * filter to null.
	 */
	public synchronized void start()
	{
		logger.fine("Start trace buffer");
		events.clear();
		callEventBuffer.clear();
		filter = null;
		extEntryForCallStateEvents = null;
		enable = true;
		enableGenEvents = true;
	}
	
	/**
	 * A null filter object is ignored, which leaves the filter null and lets every event pass.
	 */
	public synchronized void start(DataObject filterObj)
	{
		start();
		addFilterObject(filterObj);
	}
	
	/**
	 * An empty list creates an empty filter, which rejects every filtered event. A null list
	 * leaves the filter null, which lets every event pass.
	 */
	public synchronized void start(Vector filterList)
	{
		start();
		addFilterObject(filterList);
	}
	
	/**
	 * resumeMode is left as it is, so a resume after a pause followed by a stop enables capture
	 * again.
	 */
	public synchronized void stop()
	{
		logger.fine("Stop trace buffer");
		enable = false;
	}

	/**
	 * resumeMode becomes true if capture was on or an earlier pause already recorded it, so
	 * pausing twice keeps the state. Example: enabled, pause, pause, resume ends enabled; stopped,
	 * pause, resume stays stopped.
	 */
	public synchronized void pause()
	{
		logger.fine("Pause trace buffer");
		resumeMode = resumeMode || enable;
		enable = false;
	}

	public synchronized void resume()
	{
		logger.fine("Resume trace buffer");
		if (resumeMode == true) enable = true;
		resumeMode = false;
	}
	
	/**
	 * True only between a pause taken while capture was on and the next resume.
	 */
	public boolean isPaused()
	{
		return resumeMode;
	}

	public boolean isEnableGenEvents()
	{
		return enableGenEvents;
	}

	public void setEnableGenEvents(boolean enableCallEvents)
	{
		if (this.enableGenEvents != enableCallEvents)
			logger.finer(new StringBuffer("Set enableGenEvents to ").append(enableCallEvents).toString());
		this.enableGenEvents = enableCallEvents;
	}

	/**
	 * Appends to the existing filter and creates it on first use. Duplicates are not checked.
	 */
	public void addFilterObject(DataObject obj)
	{
		if (obj == null) { logger.fine("Filter object is null"); return; }
		if (filter == null) filter = new Vector();
		filter.add(obj);
		logger.finer(getFilterObjectLog());
	}
	
	/**
	 * Null elements in the list are stored too. filterEvent passes over them because they fail
	 * every instanceof test.
	 */
	public void addFilterObject(Vector list)
	{
		if (list == null) { logger.fine("Filter list is null"); return; }
		if (filter == null) filter = new Vector();
		filter.addAll(list);
		logger.finer(getFilterObjectLog());
	}

	/**
	 * addCallStateChange lists this extension's buttons that show the changed call. start clears
	 * the value, so it must be set after start.
	 */
	public void setExtEntryForCallStateEvents(ExtensionGroup.ExtensionEntry extEntryForCallStateEvents)
	{
		this.extEntryForCallStateEvents = extEntryForCallStateEvents;
	}

	/**
	 * Resets all references of the filter objects to other trace object (Call, Extension, ...).
	 * This method searchs for new references of the filter objects in the trace database of the switch.
	 */
	public void refreshFilterObjects()
	{
		//no filter => nothing to do
		if (filter == null || filter.size() == 0) return;

		logger.finer(new StringBuffer("pre filter refresh:").append(getFilterObjectLog()).toString());

        Switch sw = (Switch)this.getParent();
		// Each filter entry is replaced in place, through the list iterator, with the matching
		// object the switch holds now. Entries with no match are removed. Entries of other types
		// are set back unchanged, and an entry whose search throws keeps its old object.
		ListIterator iter = filter.listIterator();
		//search for every filter object a new reference (if it exists) and replace it in the filter vector
		while (iter.hasNext())
		{
            Object element = iter.next();
            try
            {
	            if (element instanceof Call) element = searchCall(sw, (Call)element);
                else if (element instanceof Extension.AppearanceAndOrCall) element = searchAppearanceAndOrCall(sw, (Extension.AppearanceAndOrCall)element);
                else if (element instanceof TrunkChannel) element = searchTrunkChannel(sw, (TrunkChannel)element);
                else if (element instanceof TrunkGroup) element = searchTrunkGroup(sw, (TrunkGroup)element);
                else if (element instanceof Extension) element = searchExtension(sw, (Extension)element);
                else if (element instanceof FilterAllCallsFromExt)
                {
                	Extension ex = searchExtension(sw, ((FilterAllCallsFromExt)element).ex);
                	// The marker is rebuilt around the refreshed Extension, because its equals
                	// compares Extension identity.
                	element = (ex != null) ? new FilterAllCallsFromExt(ex) : null;
                }
	            
	            //if filter object doesn't exists any more in the database => delete entry from vector
	            if (element == null) { iter.remove(); continue; }
	            
	            // set new object in vector
            	iter.set(element);
            }
            catch (Exception e)
            {
    			logger.warning(e.toString());
                logger.fine(new StringBuffer("Error for filter element = ").append(element).toString());
            }
		}
		logger.finer(new StringBuffer("after filter refresh:").append(getFilterObjectLog()).toString());
	}
	
	/**
	 * Finds a call in the switch's call list with the same call ID and the same creation time as
	 * the old call. An equal ID with a different creation time does not match. Returns null when
	 * the switch has no call list or nothing matches.
	 */
	private Call searchCall(Switch sw, Call oldCall)
	{
		if ((sw == null) || (oldCall == null) || (sw.getAllCalls() == null) || (sw.getAllCalls().getCallList() == null))
            return null;
		// The values are copied to an array before the scan, so the loop does not walk the map
		// directly.
		UniqueCallList.CallInfo[] array = (UniqueCallList.CallInfo[])sw.getAllCalls().getCallList().values().toArray(new UniqueCallList.CallInfo[0]);
		for (int i=0; i<array.length; i++)
		{
			if ((array[i] == null) || (array[i].getCall() == null)) continue;
			Call call = array[i].getCall();
			if ((call.getCallId() != null) && call.getCallId().equals(oldCall.getCallId()) &&
				(call.getCallCreationTime() != null) && call.getCallCreationTime().equals(oldCall.getCallCreationTime()))
				return call;
		}
		return null;
	}
	
	/**
	 * Searches every port group for an extension entry with the same default number as the old
	 * extension's parent entry, whose extension has a user number and a user name that are each
	 * both null or equal. The old extension's parent must be an ExtensionGroup.ExtensionEntry;
	 * otherwise the cast throws and refreshFilterObjects keeps the old entry.
	 */
	private Extension searchExtension(Switch sw, Extension oldExt)
	{
		if ((sw == null) || (oldExt == null) || (sw.getPortGroups() == null)) return null;
		KeypadSequence defaultNumber = ((ExtensionGroup.ExtensionEntry)oldExt.getParent()).getDefaultNumber();
        Iterator iter = sw.getPortGroups().values().iterator();
        while (iter.hasNext())
        {
            PortGroup pg = (PortGroup)iter.next();
            if ((pg == null) || (pg.getExtensionsGroup() == null)) continue;
            ExtensionGroup eg = pg.getExtensionsGroup();
            if ((eg == null) || (eg.getExtensions() == null)) continue;
            Iterator iterator = eg.getExtensions().values().iterator();
            while (iterator.hasNext())
            {
            	ExtensionGroup.ExtensionEntry entry = (ExtensionGroup.ExtensionEntry)iterator.next();
            	if ((entry == null) || (entry.getDefaultNumber() == null)) continue;
            	if (entry.getDefaultNumber().equals(defaultNumber))
            	{
            		Extension ext = entry.getExtensionInfo();
            		if ((ext != null) && 
            			((((ext.getUserNumber() == null) && (oldExt.getUserNumber() == null)) || 
            			((ext.getUserNumber() != null) && ext.getUserNumber().equals(oldExt.getUserNumber()))) &&
            			(((ext.getUserName() == null) && (oldExt.getUserName() == null)) || 
            			((ext.getUserName() != null) && ext.getUserName().equals(oldExt.getUserName())))))
            		{
						return ext;
	            	}	
            	}
            }
        }
        return null;
	}
	
	/**
	 * Finds the owning extension again, two parents above the appearance, then searches inside it.
	 * An appearance with a button matches only on an equal button number. One without a button
	 * matches when it references the same call identifier and both references resolve to calls
	 * with equal ID and creation time.
	 */
	private Extension.AppearanceAndOrCall searchAppearanceAndOrCall(Switch sw, Extension.AppearanceAndOrCall oldAoc)
	{
		//search extension
		Extension ext = searchExtension(sw, (Extension)oldAoc.getParent().getParent());
		if ((ext == null) || (ext.getAppearanceAndOrCallList() == null)) return null;
		
		//search for aoc with the same button number or the same call ID in the extension
		Iterator iter = ext.getAppearanceAndOrCallList().values().iterator();
		while (iter.hasNext())
		{
			Extension.AppearanceAndOrCall aoc = (Extension.AppearanceAndOrCall)iter.next();
			if (aoc == null) continue;
			if (aoc.getButton() != null)
			{
				// A buttoned appearance never reaches the call comparison, even when its button
				// differs.
				if (aoc.getButton().equals(oldAoc.getButton())) return aoc;
				continue;
			}
			if ((aoc.getCall() == null) || (oldAoc.getCall() == null)) continue;
			if (aoc.getCall().equals(oldAoc.getCall()))
			{
				Call call = null;
				Call oldCall = null;
				call = (Call)sw.getReferencedObject(aoc.getCall());
				oldCall = (Call)sw.getReferencedObject(oldAoc.getCall());
				if ((call != null) && (oldCall != null) && (call.getCallId() != null) && call.getCallId().equals(oldCall.getCallId()) &&
						(call.getCallCreationTime() != null) && call.getCallCreationTime().equals(oldCall.getCallCreationTime()))
					return aoc;
			}
		}
		return null;
	}
	
	/**
	 * Compares line numbers across all port groups. A port group with an analogue or VoIP trunk
	 * group is checked only against that group, and its digital trunk groups are skipped. Other
	 * port groups have each of their digital trunk groups compared.
	 */
	private TrunkGroup searchTrunkGroup(Switch sw, TrunkGroup oldTg)
	{
		if ((sw == null) || (oldTg == null) || (sw.getPortGroups() == null)) return null;
        Iterator iter = sw.getPortGroups().values().iterator();
        while (iter.hasNext())
        {
            PortGroup pg = (PortGroup)iter.next();
            if (pg == null) continue;
            if (pg.getAnalogueVoipTrunkGroup() != null)
            {
            	//search for analogue trunk group
            	TrunkGroup tg = pg.getAnalogueVoipTrunkGroup();
            	if ((tg != null) && tg.getLineNumber().equals(oldTg.getLineNumber())) return tg;
            	continue;
            }
            if (pg.getDigitalTrunkGroups() == null) continue;

            //search for digital trunk group
			Iterator iterator = pg.getDigitalTrunkGroups().values().iterator();
			while (iterator.hasNext())
        	{
        		TrunkGroupList.TrunkGroupEntry entry = (TrunkGroupList.TrunkGroupEntry)iterator.next();
        		if (entry == null) continue;
        		TrunkGroup tg = entry.getTrunkGroup();
        		if ((tg != null) && tg.getLineNumber().equals(oldTg.getLineNumber())) return tg;
        	}
        }
        return null;
	}

	/**
	 * Finds the refreshed trunk group first. It then returns the channel in that group whose
	 * LineChannelID equals the old channel's LineChannelID.
	 */
	private TrunkChannel searchTrunkChannel(Switch sw, TrunkChannel oldTc)
	{
		if ((sw == null) || (oldTc == null) || (sw.getPortGroups() == null)) return null;
		
		//search for trunk group in database
		TrunkGroup tg = searchTrunkGroup(sw, oldTc.getTrunkGroup());
		if ((tg == null) || (tg.getChannelInfos() == null)) return null;
		TrunkChannelList.TrunkChannelEntry[] tcEntries = (TrunkChannelList.TrunkChannelEntry[])tg.getChannelInfos().values().toArray(new TrunkChannelList.TrunkChannelEntry[0]);
		for (int i=0; i<tcEntries.length; i++)
		{
			if (tcEntries[i] == null) continue;
			TrunkChannel tc = tcEntries[i].getTrunkChannel();
			if (tc == null) continue;

			// compare LineChannelID of old and new trunk channel
			LineChannelID lineChId = new LineChannelID(tc);
			LineChannelID lineChIdOld = new LineChannelID(oldTc);
			if ((lineChId != null) && lineChId.equals(lineChIdOld))
				return tc;
		}
		return null;
	}
	
	protected Vector getFilter()
	{
		return filter;
	}
	
	/**
	 * Builds a description of the filter for logging, one element after another, each with its
	 * class name and identifying fields. A failure while describing one element is logged at the
	 * finer level and the loop moves on to the next element.
	 */
	protected String getFilterObjectLog()
	{
		if (filter == null) return "Filter is null";
		StringBuffer sb = new StringBuffer();
		sb.append("Filter has ");
		sb.append(filter.size());
		sb.append(" objects: ");
	    boolean start = true;
		Iterator iter = filter.iterator();
        while (iter.hasNext())
        {
            Object element = iter.next();
            try
            {
	            if (start == false) sb.append(";\n\t");
	            if (element == null) sb.append("null");
	            else
	            {
		            // Cuts the package name and the dot from the full class name. For example,
		            // data.objects.Extension$AppearanceAndOrCall becomes
		            // Extension$AppearanceAndOrCall.
		            String className = element.getClass().getName().substring((element.getClass().getPackage().getName()).length()+1);
		            sb.append(className);
		            sb.append(' ');
	    			if (element instanceof Call)
	           		{
	    				Call ca = (Call)element;
	    				sb.append("CallId=");
	           			sb.append(ca.getCallId());
	           		}
	    			else if (element instanceof TrunkChannel)
	           		{
	    				TrunkChannel tc = (TrunkChannel)element;
	    				LineChannelID lineChId = new LineChannelID(tc);
	    				sb.append(lineChId);
	           		}
	    			else if (element instanceof TrunkGroup)
	           		{
	    				TrunkGroup tg = (TrunkGroup)element;
	    				LineChannelID lineChId = new LineChannelID(tg);
	    				sb.append(lineChId);
	           		}
	    			else if (element instanceof Extension.AppearanceAndOrCall)
	           		{
	    				Extension.AppearanceAndOrCall aoc = (Extension.AppearanceAndOrCall)element;
	    				sb.append("Extn=");
	           			// An appearance sits three parents below its ExtensionEntry, whose default
	           			// number identifies the extension.
	           			sb.append(((ExtensionGroup.ExtensionEntry)aoc.getParent().getParent().getParent()).getDefaultNumber());
	           			sb.append(", Index=");
	           			sb.append(aoc.getIndex());
	           		}
	    			else if (element instanceof Extension)
	           		{
	    				Extension ex = (Extension)element;
	    				sb.append("Extn=");
	           			sb.append(((ExtensionGroup.ExtensionEntry)ex.getParent()).getDefaultNumber());
	           			sb.append(", UserNumber=");
	           			sb.append(ex.getUserNumber());
	           			sb.append(", UserName=");
	           			sb.append(ex.getUserName());
	           		}
	    			else if (element instanceof FilterAllCallsFromExt)
	           		{
	    				Extension ex = ((FilterAllCallsFromExt)element).ex;
	    				if (ex != null)
	    				{
		    				sb.append("Extn=");
		           			sb.append(((ExtensionGroup.ExtensionEntry)ex.getParent()).getDefaultNumber());
		           			sb.append(", UserNumber=");
		           			sb.append(ex.getUserNumber());
		           			sb.append(", UserName=");
		           			sb.append(ex.getUserName());
	    				}
	           		}
	            }
            }
            catch (Exception e)
            {
            	logger.finer(e.toString());
            }
    		start = false;
        }
        return sb.toString();
	}
	
	/**
	 * Accepts the event as soon as any filter entry matches, checking entries in list order.
	 * Without a filter every event passes. Any exception ends the check and rejects the event.
	 */
	private boolean filterEvent(EventEntry event)
	{
		try
		{
			//no filter is equal to allow all
			if (filter == null) return true;
	        Switch sw = (Switch)this.getParent();
	        Iterator iter = filter.iterator();
	        while (iter.hasNext())
	        {
	            Object element = iter.next();
    			if (element instanceof Call) { if (filterCall(event, (Call)element)) return true; }
    			else if (element instanceof Extension.AppearanceAndOrCall)
    			{
    				Extension.AppearanceAndOrCall aoc = (Extension.AppearanceAndOrCall)element;
    				// The appearance's call is resolved through the switch at filter time, so the
    				// entry matches whatever call the appearance references at that moment.
    				if ((aoc.getCall() != null) && filterCall(event, (Call)sw.getReferencedObject(aoc.getCall()))) return true;
    			}
    			else if (element instanceof TrunkChannel)
    			{
    				TrunkChannel tc = (TrunkChannel)element;

    				//mode Q931 matches lineId and channelId
    				LineChannelID lineChId = new LineChannelID(tc);
    				// A channel entry matches events on the same line and channel, or any event
    				// that matches its active call.
    				if ((event.lineId != null) && lineChId.equals(event.lineId, event.channelId))
    					return true;
					if ((tc.getActiveCall() != null) && filterCall(event, (Call)sw.getReferencedObject(tc.getActiveCall())))
						return true;
    			}
    			else if (element instanceof TrunkGroup)
    			{
    				TrunkGroup tg = (TrunkGroup)element;
    				LineChannelID lineChId = new LineChannelID(tg);
    				// A group entry yields a line-only ID, so it matches only events on that line
    				// whose channel ID is null.
    				if ((event.lineId != null) && lineChId.equals(event.lineId, event.channelId))
    					return true;
    			}
    			else if (element instanceof Extension)
    			{
    				Extension ex = (Extension)element;
    				boolean toCheck = true;
    				
    				// Events of types 24, 25, 35 and 36 that carry a button number pass this entry
    				// only when the filter also holds a FilterAllCallsFromExt for this very
    				// extension, or the appearance with that button. Types 24 and 25 are the
    				// alerting and answered events built below, and 35 and 36 are the button state
    				// and button idle events.
    				if ((event.ti.getButtonNumber() != null) && (event.ti.getTraceEventType() != null) &&
    					((event.ti.getTraceEventType().equals(24)) || (event.ti.getTraceEventType().equals(25)) ||
    					 (event.ti.getTraceEventType().equals(36)) || (event.ti.getTraceEventType().equals(35))))
    				{
    					toCheck = false;
    					
    					//check for call with button number
    					if (filter.contains(new FilterAllCallsFromExt(ex))) { toCheck = true; }
    					else if (ex.getAppearanceAndOrCallList() != null)
    					{
		                	Extension.AppearanceAndOrCall[] aocArray = (Extension.AppearanceAndOrCall[])ex.getAppearanceAndOrCallList().values().toArray(new Extension.AppearanceAndOrCall[0]);
		                	for (int i=0; i<aocArray.length; i++)
		                	{
		                		if (event.ti.getButtonNumber().equals(aocArray[i].getButton()))
		                		{
		                			if (filter.contains(aocArray[i])) { toCheck = true; break; }
		                		}
		                	}
    					}
    				}
    				// The user number decides when the event has one. The user name is compared
    				// only when the number is missing, so a matching name never rescues a number
    				// that does not match.
    				if (toCheck == true)
    				{
	    				//check for matching userNumber or userName
	        			if (event.ti.getUserNumber() != null)
	        			{
	            			//matching userNumber
	    					if (event.ti.getUserNumber().equals(ex.getUserNumber()))
	    						return true;
	        			}
	        			else if (event.ti.getUserName() != null)
	        			{
	        				//matching userName
	    					if (event.ti.getUserName().equals(ex.getUserName()))
	    						return true;
	        			}
    				}
    			}
    			else if (element instanceof FilterAllCallsFromExt)
    			{
    				// Matches the event against every call currently referenced by the extension's
    				// appearances.
    				Extension ex = ((FilterAllCallsFromExt)element).ex;
    				if ((ex != null) && (ex.getAppearanceAndOrCallList() != null))
    				{
	                	Extension.AppearanceAndOrCall[] aocArray = (Extension.AppearanceAndOrCall[])ex.getAppearanceAndOrCallList().values().toArray(new Extension.AppearanceAndOrCall[0]);
	                	for (int i=0; i<aocArray.length; i++)
	                	{
	                		if (aocArray[i].getCall() != null)
		                		if (filterCall(event, (Call)sw.getReferencedObject(aocArray[i].getCall())))
		                			return true;
	                	}
    				}
    			}
	        }
	    }
	    catch (Exception e)
	    {
	        logger.warning(e.toString());
	        logger.fine(new StringBuffer("Error for EventEntry = ").append(event).toString());
	        logger.throwing(getClass().getName(), "filterEvent", e);
	    }
		logger.finer(new StringBuffer("Discard event ").append(event).toString());
	    return false;
	}

	/**
	 * Matches an event to a call in one of three ways: an equal call ID, the event's user number
	 * among the users of either call end, or the event's line and channel matching a trunk of
	 * either end. A null call matches nothing.
	 */
	private boolean filterCall(EventEntry event, Call ca)
	{
		if (ca != null)
		{
		    //matching callId
			if ((event.callId != null) && event.callId.equals(ca.getCallId()))
				return true;

			// Both the initiating and the receiving end are checked, so a user on either side
			// matches.
			if ((event.ti.getUserNumber() != null))
			{
				KeypadSequence userNumber = event.ti.getUserNumber();
			    //matching userNumber with end of call
			    if (isUserAParty(userNumber, ca.getIEnd()) || isUserAParty(userNumber, ca.getREnd()))
			    	return true;
			}
		        
	        // Trunk matching needs a resolved line, and the channels must also be equal or both
	        // null.
	        if ((event.lineId != null))
	        {
				LineChannelID lineChId = new LineChannelID(event.lineId, event.channelId);
	            //matching lineId and channelId with trunks of end of call
	            if (isUserAParty(lineChId, ca.getIEnd()) || isUserAParty(lineChId, ca.getREnd()))
	            	return true;
	        }
	    }
		return false;
	}

	/**
	 *  Returns "true" if <code>userNumber</code> is a user number in <code>CallEnd.getUsers()</code>.
	 */
	private boolean isUserAParty(KeypadSequence userNumber, CallEnd ce)
	{
	    if ((userNumber != null) && (ce != null) && (ce.getUsers() != null))
	    {
			Iterator iterator = ce.getUsers().values().iterator();
			while (iterator.hasNext())
			{
				CallEnd.UserEntry element = (CallEnd.UserEntry)iterator.next();
				if ((element != null) && userNumber.equals(element.getUserNumber()))
					return true;
			}
	    }
	    return false;
	}

	/**
	 * Returns "true" if <code>lineChId</code> matches with a trunk in <code>CallEnd.getTrunks()</code>.
	 */
	private boolean isUserAParty(LineChannelID lineChId, CallEnd ce)
	{
	    // Each trunk reference is resolved into a fresh LineChannelID. Because getIDsFromRef
	    // leaves fields untouched for unknown objects, a failed lookup therefore cannot carry over
	    // the IDs of the previous trunk.
	    if ((lineChId.lineId != null) && (ce != null) && (ce.getTrunks() != null))
	    {
	    	Switch sw = (Switch)getParent();
			Iterator iterator = ce.getTrunks().values().iterator();
			while (iterator.hasNext())
			{
				CallEnd.TrunkEntry element = (CallEnd.TrunkEntry)iterator.next();
		        if (element == null) continue;
		        
		        //matching lineId and channelId with trunks of end of call
		        LineChannelID temp = new LineChannelID();
		        temp.getIDsFromRef(element.getTrunkChannel(), sw);
		        if (lineChId.equals(temp.lineId, temp.channelId))
		        	return true;
			}
	    }
	    return false;
	}

	/**
	 * Returns all trace events as plain text. Each event starts on a new line.
	 *
	 * @return All trace events.
	 */
	public synchronized String getTextOutput()
	{
        // Renders every entry of a snapshot as one line: the timestamp and a localized suffix, two
        // spaces, then either the plain text or a localized description chosen by the event type
        // number. An exception stops rendering, and the text built so far is returned.
        logger.entering(getClass().getName(), "getTextOutput");
		StringBuffer sb = new StringBuffer();
        try
        {
			EventEntry[] entries = events.toArray();
			// Recorded before rendering starts, so it counts every snapshot entry even if
			// rendering stops early. getCSVOutput exports exactly this many entries.
			lastOutputIndex = entries.length;
			for (int i=0; i<entries.length; i++)
			{
				SimpleDateFormat df = getTimeStampFormat();
				EventEntry event = entries[i];
				if (event.timestamp != null)
				{
					sb.append(df.format(event.timestamp));
					// Text output puts the localized string TraceBuffer.54 after the time, while
					// getCSVOutput uses TraceBuffer.53.
					sb.append(DataProp.getString("TraceBuffer.54"));
				}
				sb.append("  ");
				// Entries from add(String) have no trace info and print their text unchanged.
				if ((event.ti == null) && (event.text != null))
				{
	    			sb.append(event.text);
				}
				else
				{
					// Stays -1 when the type or its value is missing, which leads to the default
					// branch.
					int eventType = -1;
					if ((event.ti != null) && (event.ti.getTraceEventType() != null) && 
						(event.ti.getTraceEventType().getValue() != null))
						eventType = event.ti.getTraceEventType().getValue().getIntValue();
					switch (eventType)
					{
						// Types 1 to 5, 19 to 21 and 34 to 36 start with the user number, or with
						// the user name when there is no number.
						case 1:
	            				sb.append(DataProp.getString("TraceBuffer.55"));
	            				sb.append(assign);
								if (event.ti.getUserNumber() != null) sb.append(event.ti.getUserNumber());
	            				else sb.append(event.ti.getUserName());
	            				sb.append(separator);
	            				sb.append(DataProp.getString("TraceBuffer.56"));
	            				sb.append(separator);
	            				sb.append(DataProp.getString("TraceBuffer.57"));
	            				sb.append(assign);
	            				sb.append(SSIEnum.toLocalizedString(event.ti.getSwitchhookEventType()));
								break;
						case 2:
								sb.append(DataProp.getString("TraceBuffer.58"));
	            				sb.append(assign);
								if (event.ti.getUserNumber() != null) sb.append(event.ti.getUserNumber());
	            				else sb.append(event.ti.getUserName());
	            				sb.append(separator);
	            				sb.append(DataProp.getString("TraceBuffer.59"));
	            				sb.append(separator);
	            				sb.append(DataProp.getString("TraceBuffer.60"));
	            				sb.append(assign);
	            				sb.append(event.ti.getDialledNumber());
								break;
						case 3:
								sb.append(DataProp.getString("TraceBuffer.61"));
	            				sb.append(assign);
								if (event.ti.getUserNumber() != null) sb.append(event.ti.getUserNumber());
	            				else sb.append(event.ti.getUserName());
	            				sb.append(separator);
	            				sb.append(DataProp.getString("TraceBuffer.62"));
	            				sb.append(separator);
	            				sb.append(DataProp.getString("TraceBuffer.63"));
	            				sb.append(assign);
	            				sb.append(event.ti.getButtonNumber());
	            				sb.append(separator);
	            				sb.append(DataProp.getString("TraceBuffer.64"));
	            				sb.append(assign);
								sb.append(event.ti.getButtonLabel());
								break;
						case 4:
								sb.append(DataProp.getString("TraceBuffer.65"));
	            				sb.append(assign);
								if (event.ti.getUserNumber() != null) sb.append(event.ti.getUserNumber());
	            				else sb.append(event.ti.getUserName());
	            				sb.append(separator);
	            				sb.append(DataProp.getString("TraceBuffer.66"));
	            				sb.append(separator);
	            				sb.append(DataProp.getString("TraceBuffer.67"));
	            				sb.append(assign);
	            				sb.append(SSIEnum.toLocalizedString(event.ti.getFixedKeyType()));
								break;
						case 5:
								sb.append(DataProp.getString("TraceBuffer.68"));
	            				sb.append(assign);
								if (event.ti.getUserNumber() != null) sb.append(event.ti.getUserNumber());
	            				else sb.append(event.ti.getUserName());
	            				sb.append(separator);
	            				sb.append(DataProp.getString("TraceBuffer.69"));
	            				sb.append(separator);
	            				sb.append(DataProp.getString("TraceBuffer.70"));
	            				sb.append(assign);
								sb.append(event.ti.getButtonLabel());
								break;
						case 6:
								// Types 6 to 11, 13 and 28 go through setLineEventText, which
								// prints the line, the label, and the channel and call ID when
								// present. Type 28 is the event built by addLinePrealerting.
								setLineEventText(sb, event, DataProp.getString("TraceBuffer.80"));
								break;
						case 7:
								setLineEventText(sb, event, DataProp.getString("TraceBuffer.81"));
	            				sb.append(separator);
	            				sb.append(DataProp.getString("TraceBuffer.82"));
	            				sb.append(assign);
	            				sb.append(event.ti.getDialledNumber());
								break;
						case 8:
								setLineEventText(sb, event, DataProp.getString("TraceBuffer.84"));
	    						// The calling section is printed only when a name or a number
	    						// exists, and a separator sits between them only when both do.
	    						if ((event.ti.getCallingName() != null) || (event.ti.getCallingNumber() != null))
	    						{
		            				sb.append(separator);
		            				sb.append(DataProp.getString("TraceBuffer.85"));
		            				sb.append(' ');
		            				if (event.ti.getCallingName() != null)
		            				{
			            				sb.append(DataProp.getString("TraceBuffer.86"));
			            				sb.append(assign);
			            				sb.append(event.ti.getCallingName());
		            				}
		            				if (event.ti.getCallingNumber() != null)
		            				{
		            					if (event.ti.getCallingName() != null) sb.append(separator);
			            				sb.append(DataProp.getString("TraceBuffer.87"));
			            				sb.append(assign);
			            				sb.append(event.ti.getCallingNumber());
		            				}
	    						}
	    						break;
						case 9:
								setLineEventText(sb, event, DataProp.getString("TraceBuffer.88"));
								break;
						case 10:
								setLineEventText(sb, event, DataProp.getString("TraceBuffer.89"));
								break;
						case 11:
								setLineEventText(sb, event, DataProp.getString("TraceBuffer.90"));
								break;
						case 12:
								// Type 12 is the event whose fields getQ931MessageText formats.
								// Line and channel lead only when resolved, followed by the line
								// reference, message type, optional call ID, direction and
								// optional message fields.
								if (event.lineId != null)
								{
									sb.append(DataProp.getString("TraceBuffer.118"));
									sb.append(assign);
									sb.append(event.lineId);
									if (event.channelId != null)
									{
										sb.append(separator);
										sb.append(DataProp.getString("TraceBuffer.119"));
										sb.append(assign);
										sb.append(event.channelId);
									}
									sb.append(separator);
								}
								if (event.ti.getLineRef() != null)
								{
									sb.append(DataProp.getString("TraceBuffer.34"));
									sb.append(assign);
									sb.append(event.ti.getLineRef());
		            				sb.append(separator);
								}
								sb.append(DataProp.getString("TraceBuffer.120"));
	            				sb.append(assign);
	            				sb.append(SSIEnum.toLocalizedString(event.ti.getQ931MessageType()));
	            				if (event.callId != null)
	            				{
		            				sb.append(separator);
		            				sb.append(DataProp.getString("TraceBuffer.121"));
									sb.append(assign);
		            				sb.append(event.callId);
	            				}
	            				sb.append(separator);
	    						sb.append(DataProp.getString("TraceBuffer.122"));
				            	sb.append(assign);
	    						sb.append(SSIEnum.toLocalizedString(event.ti.getDirection()));
	    						sb.append(getQ931MessageText(event));
	    						break;
						case 13:
								setLineEventText(sb, event, DataProp.getString("TraceBuffer.33"));
	    						if (event.ti.getLineRef() != null)
	    						{
		            				sb.append(separator);
		            				sb.append(DataProp.getString("TraceBuffer.32"));
		            				sb.append(assign);
		            				sb.append(event.ti.getLineRef());
	    						}
								break;
						case 19:
								sb.append(DataProp.getString("TraceBuffer.71"));
	            				sb.append(assign);
								if (event.ti.getUserNumber() != null) sb.append(event.ti.getUserNumber());
	            				else sb.append(event.ti.getUserName());
	            				sb.append(separator);
	            				sb.append(DataProp.getString("TraceBuffer.72"));
	            				sb.append(separator);
	            				sb.append(DataProp.getString("TraceBuffer.73"));
	            				sb.append(assign);
	            				sb.append(SSIEnum.toLocalizedString(event.ti.getStatus()));
								break;
						case 20:
								sb.append(DataProp.getString("TraceBuffer.74"));
	            				sb.append(assign);
								if (event.ti.getUserNumber() != null) sb.append(event.ti.getUserNumber());
	            				else sb.append(event.ti.getUserName());
	            				sb.append(separator);
	            				sb.append(SSIEnum.toLocalizedString(event.ti.getForwardingType()));
	            				sb.append(separator);
	            				sb.append(DataProp.getString("TraceBuffer.75"));
	            				sb.append(assign);
	            				sb.append(SSIEnum.toLocalizedString(event.ti.getStatus()));
	            				// Status value 2 is the one addFeatureForwarding builds when
	            				// forwarding is switched on, and the forwarding number is shown
	            				// only then.
	            				if ((event.ti.getStatus() != null) && (event.ti.getStatus().getValue() != null) && 
	            					(event.ti.getStatus().getValue().getIntValue() == 2))
	            				{
	                				sb.append(separator);
		            				sb.append(DataProp.getString("TraceBuffer.76"));
		            				sb.append(assign);
	            					sb.append(event.ti.getForwardingNumber());
	            				}
								break;
						case 21:
								sb.append(DataProp.getString("TraceBuffer.77"));
	            				sb.append(assign);
								if (event.ti.getUserNumber() != null) sb.append(event.ti.getUserNumber());
	            				else sb.append(event.ti.getUserName());
	            				sb.append(separator);
	            				sb.append(DataProp.getString("TraceBuffer.78"));
	            				sb.append(separator);
	            				sb.append(DataProp.getString("TraceBuffer.79"));
	            				sb.append(assign);
	            				sb.append(SSIEnum.toLocalizedString(event.ti.getStatus()));
								break;
						case 22:
								// Type 22 comes from addCallStateChange. The button list appears
								// only when an extension was set through
								// setExtEntryForCallStateEvents and some of its buttons show this
								// call.
								if (event.ti.getButtonList() != null)
								{
									sb.append(DataProp.getString("TraceBuffer.52"));
									sb.append(assign);
									sb.append(event.ti.getButtonList());
									sb.append(separator);
								}
								sb.append(DataProp.getString("TraceBuffer.91"));
	            				sb.append(assign);
								sb.append(event.callId);
	            				sb.append(separator);
	            				sb.append(DataProp.getString("TraceBuffer.92"));
	            				sb.append(' ');
	    						if (event.ti.getIEndType() != null)
	    						{
	    						    // The end state text is printed only when it is not empty.
	    						    // When the end type is missing, a localized placeholder
	    						    // replaces the type.
	    						    String text = CallEnd.getEndStateText(event.ti.getIState(), event.ti.getIEndType());
	    						    if (text.length() > 0)
	    						    {
		            					sb.append(DataProp.getString("TraceBuffer.93"));
	    		            			sb.append(assign);
	    		            			sb.append(text);
	    		            			sb.append(separator);
	    						    }
	    						}
	            				sb.append(DataProp.getString("TraceBuffer.94"));
	            				sb.append(assign);
	    						sb.append((event.ti.getIEndType() != null) ? SSIEnum.toLocalizedString(event.ti.getIEndType()) : DataProp.getString("TraceBuffer.95"));
	            				sb.append(separator);
	            				sb.append(DataProp.getString("TraceBuffer.96"));
	            				sb.append(' ');
	    						if (event.ti.getREndType() != null)
	    						{
	    						    String text = CallEnd.getEndStateText(event.ti.getRState(), event.ti.getREndType());
	    						    if (text.length() > 0)
	    						    {
		            					sb.append(DataProp.getString("TraceBuffer.97"));
	    		            			sb.append(assign);
	    		            			sb.append(text);
	    		            			sb.append(separator);
	    						    }
	    						}
	            				sb.append(DataProp.getString("TraceBuffer.98"));
	            				sb.append(assign);
								sb.append(event.ti.getREndType() != null ? SSIEnum.toLocalizedString(event.ti.getREndType()) : DataProp.getString("TraceBuffer.99"));
					            break;
						case 23:
								sb.append(DataProp.getString("TraceBuffer.100"));
	            				sb.append(assign);
								sb.append(event.callId);
	            				sb.append(separator);
	            				sb.append(DataProp.getString("TraceBuffer.101"));
								break;
						case 24:
								// Type 24 comes from the addCallAlerting methods. Entries built
								// from user entries carry a user, and entries built from trunk
								// entries carry a line and an optional channel.
								sb.append(DataProp.getString("TraceBuffer.102"));
	            				sb.append(assign);
								sb.append(event.callId);
	            				sb.append(separator);
	            				sb.append(DataProp.getString("TraceBuffer.103"));
	    						// User details take priority. The line is printed only for an
	    						// entry that has neither a user number nor a user name.
	    						if ((event.ti.getUserNumber() != null) || (event.ti.getUserName() != null))
	    						{
	    							sb.append(separator);
		            				sb.append(DataProp.getString("TraceBuffer.104"));
		            				sb.append(assign);
			        				if (event.ti.getUserNumber() != null) sb.append(event.ti.getUserNumber());
			        				else sb.append(event.ti.getUserName());
			        				if (event.ti.getButtonNumber() != null)
			        				{
				        				sb.append(separator);
			    		            	sb.append(DataProp.getString("TraceBuffer.51"));
				    	            	sb.append(assign);
				    	            	sb.append(event.ti.getButtonNumber());
			        				}
	    						}
	    						else if (event.lineId != null)
	    						{
	    							sb.append(separator);
	                				sb.append(DataProp.getString("TraceBuffer.105"));
		    			        	sb.append(assign);
		    			        	sb.append(event.lineId);
	    			        		if (event.channelId != null)
	    			        		{
	    				        		sb.append(separator);
	    			        			sb.append(DataProp.getString("TraceBuffer.106"));
	    		        				sb.append(assign);
	    		        				sb.append(event.channelId);
	    			        		}
	    						}
								break;
						case 25:
								// Type 25 comes from addCallAnswered, which fills one kind of
								// party detail for each call end type. Only the first available
								// detail is printed, in this order: user, line, getAAName,
								// getVMEntryPoint, getMailbox.
								sb.append(DataProp.getString("TraceBuffer.107"));
	            				sb.append(assign);
								sb.append(event.callId);
	            				sb.append(separator);
	            				sb.append(DataProp.getString("TraceBuffer.108"));
	    						if ((event.ti.getUserNumber() != null) || (event.ti.getUserName() != null))
	    						{
	    							sb.append(separator);
		            				sb.append(DataProp.getString("TraceBuffer.109"));
		            				sb.append(assign);
			        				if (event.ti.getUserNumber() != null) sb.append(event.ti.getUserNumber());
			        				else sb.append(event.ti.getUserName());
			        				if (event.ti.getButtonNumber() != null)
			        				{
				        				sb.append(separator);
			    		            	sb.append(DataProp.getString("TraceBuffer.50"));
				    	            	sb.append(assign);
				    	            	sb.append(event.ti.getButtonNumber());
			        				}
	    						}
	    						else if (event.lineId != null)
	    						{
	    							sb.append(separator);
	                				sb.append(DataProp.getString("TraceBuffer.110"));
	    				        	sb.append(assign);
	    				        	sb.append(event.lineId);
			    	        		if (event.channelId != null)
		    			        	{
			        			        	sb.append(separator);
	    					        		sb.append(DataProp.getString("TraceBuffer.111"));
				            				sb.append(assign);
				            				sb.append(event.channelId);
		    			        	}
	    						}
	    						else if (event.ti.getAAName() != null)
	    						{
	    							sb.append(separator);
	    							sb.append(event.ti.getAAName());
	    						}
	    						else if (event.ti.getVMEntryPoint() != null)
	    						{
	    							sb.append(separator);
	    							sb.append(event.ti.getVMEntryPoint());
	    						}
	    						else if (event.ti.getMailbox() != null)
	    						{
	    							sb.append(separator);
	    							sb.append(event.ti.getMailbox());
	    						}
								break;
						case 26:
								// Type 26 comes from addCallShortcodeMatched and prints the
								// source, then the matched short code.
								sb.append(DataProp.getString("TraceBuffer.112"));
								sb.append(assign);
								sb.append(event.callId);
	            				sb.append(separator);
								sb.append(DataProp.getString("TraceBuffer.113"));
		            			sb.append(assign);
								sb.append(SSIEnum.toLocalizedString(event.ti.getShortcodeSource()));
	            				sb.append(separator);
								sb.append(event.ti.getShortcodeMatched());
								break;
						case 27:
								sb.append(DataProp.getString("TraceBuffer.114"));
								sb.append(assign);
								sb.append(event.callId);
	            				sb.append(separator);
								sb.append(DataProp.getString("TraceBuffer.115"));
								sb.append(' ');
								// addCallDisconnect fills either the IState or the RState, so this
								// line picks one of two texts according to which end was clearing.
								if (event.ti.getIState() != null) sb.append(DataProp.getString("TraceBuffer.116"));
								else sb.append(DataProp.getString("TraceBuffer.117"));
								break;
						case 28:
								setLineEventText(sb, event, DataProp.getString("TraceBuffer.83"));
								break;
					//VoIP events
						case 29:
						case 30:
						case 31:
						case 32:
						case 33:
								// All five types share one layout. getSIPMessageText adds the
								// calling and called names, and adds cause and response text for
								// type 32 only.
								if (event.lineId != null)
								{
									sb.append(DataProp.getString("TraceBuffer.123"));
									sb.append(assign);
									sb.append(event.lineId);
									if (event.channelId != null)
									{
										sb.append(separator);
										sb.append(DataProp.getString("TraceBuffer.124"));
										sb.append(assign);
										sb.append(event.channelId);
									}
									sb.append(separator);
								}
								sb.append(DataProp.getString("TraceBuffer.125"));
	            				sb.append(assign);
	            				sb.append(SSIEnum.toLocalizedString(event.ti.getTraceEventType()));
	            				if (event.callId != null)
	            				{
		            				sb.append(separator);
		            				sb.append(DataProp.getString("TraceBuffer.126"));
									sb.append(assign);
		            				sb.append(event.callId);
	            				}
	            				sb.append(separator);
	    						sb.append(DataProp.getString("TraceBuffer.127"));
				            	sb.append(assign);
	    						sb.append(SSIEnum.toLocalizedString(event.ti.getDirection()));
	    						sb.append(getSIPMessageText(event));
	    						break;
						case 34:
								sb.append(DataProp.getString("TraceBuffer.49"));
	            				sb.append(assign);
								if (event.ti.getUserNumber() != null) sb.append(event.ti.getUserNumber());
	            				else sb.append(event.ti.getUserName());
	            				sb.append(separator);
	            				sb.append(DataProp.getString("TraceBuffer.48"));
	            				sb.append(assign);
	            				sb.append(SSIEnum.toLocalizedString(event.ti.getExtensionState()));
								break;
						case 35:
								sb.append(DataProp.getString("TraceBuffer.47"));
	            				sb.append(assign);
								if (event.ti.getUserNumber() != null) sb.append(event.ti.getUserNumber());
	            				else sb.append(event.ti.getUserName());
	            				sb.append(separator);
	            				sb.append(DataProp.getString("TraceBuffer.46"));
	            				sb.append(assign);
	            				sb.append(event.ti.getButtonNumber());
	            				sb.append(separator);
	            				sb.append(DataProp.getString("TraceBuffer.45"));
	            				sb.append(assign);
	            				sb.append(SSIEnum.toLocalizedString(event.ti.getButtonState()));
								break;
						case 36:
								sb.append(DataProp.getString("TraceBuffer.44"));
	            				sb.append(assign);
								if (event.ti.getUserNumber() != null) sb.append(event.ti.getUserNumber());
	            				else sb.append(event.ti.getUserName());
	            				sb.append(separator);
	            				sb.append(DataProp.getString("TraceBuffer.43"));
	            				sb.append(assign);
	            				sb.append(event.ti.getButtonNumber());
	            				sb.append(separator);
	            				sb.append(DataProp.getString("TraceBuffer.42"));
								break;
						case 37:
								sb.append(DataProp.getString("TraceBuffer.38"));
	            				sb.append(assign);
								sb.append(event.callId);
	            				sb.append(separator);
	            				sb.append(DataProp.getString("TraceBuffer.37"));
	            				// Announcement details are printed only when a VM announcement is
	            				// present, and the announcement number only together with it.
	            				if (event.ti.getVMAnnouncement() != null)
	            				{
	            					sb.append(assign);
	            					sb.append(event.ti.getVMAnnouncement());
	            					if (event.ti.getAnnouncementNumber() != null)
	            					{
	            						sb.append(separator);
	            						sb.append(DataProp.getString("TraceBuffer.36"));
	            						sb.append(assign);
	            						sb.append(event.ti.getAnnouncementNumber());
	            					}
	            				}
								break;
						default:
              					// Unknown types still produce a line, so the output keeps one line
              					// per entry.
              					logger.warning(new StringBuffer("unknown trace event type: ").append(eventType).toString());
              					logger.fine(new StringBuffer("\t").append(event.ti.toString()).toString());
            					sb.append("Unknown event!");
            					break;
					}
				}
				sb.append("\n");
			}
        }
        catch (Exception e)
        {
        	logger.warning("generating text output for trace buffer failed");
            logger.throwing(getClass().getName(), "getTextOutput", e);
        }
        logger.exiting(getClass().getName(), "getTextOutput");
		return sb.toString();
	}

	/**
	 * Returns all trace event elements in a CSV format.
	 * Each vector element has a simple text string and corresponds to a single line in an CSV output.
	 *
	 * @return All trace events
	 */
	public synchronized Vector getCSVOutput()
	{
        // Builds one header row from five localized parts, then one comma-separated row per entry.
        // Each row has a fixed column sequence (type, user, line, call ID, direction and the
        // remaining trace fields), and a column is left empty when its value is null. An exception
        // stops the export, and the rows built so far are returned.
        logger.entering(getClass().getName(), "getCSVOutput");
        Vector rows = new Vector();
        try
        {
        	SimpleDateFormat df = getTimeStampFormat();
        	EventEntry[] entries = events.toArray();
        	rows.add(new StringBuffer(String.valueOf(DataProp.getString("TraceBuffer.142")))
						  .append(DataProp.getString("TraceBuffer.143"))
						  .append(DataProp.getString("TraceBuffer.144"))
						  .append(DataProp.getString("TraceBuffer.145"))
						  .append(DataProp.getString("TraceBuffer.146"))
						  .toString());
        	// Stops at lastOutputIndex rather than entries.length, so entries added after the
        	// latest getTextOutput call are left out.
        	for (int i=0; i<lastOutputIndex; i++)
			{
				EventEntry event = entries[i];
				StringBuffer sb = new StringBuffer();
				if (event.timestamp != null)
				{
					sb.append(df.format(event.timestamp));
					sb.append(DataProp.getString("TraceBuffer.53"));
				}
				sb.append(csvSeparator);
				// Text entries fill only the timestamp and text columns, so their rows have fewer
				// fields than event rows.
				if ((event.ti == null) && (event.text != null))
				{
	    			sb.append(event.text);
				}
				else
				{
					int eventType = -1;
					if ((event.ti != null) && (event.ti.getTraceEventType() != null) && 
						(event.ti.getTraceEventType().getValue() != null))
						eventType = event.ti.getTraceEventType().getValue().getIntValue();
					switch (eventType)
					{
						case 1:
		            		sb.append(DataProp.getString("TraceBuffer.148"));
		            		break;
						case 2:
		            		sb.append(DataProp.getString("TraceBuffer.149"));
		            		break;
						case 3:
		            		sb.append(DataProp.getString("TraceBuffer.150"));
		            		break;
						case 4:
		            		sb.append(DataProp.getString("TraceBuffer.151"));
		            		break;
						case 5:
		            		sb.append(DataProp.getString("TraceBuffer.152"));
		            		break;
						case 6:
							sb.append(DataProp.getString("TraceBuffer.156"));
		            		break;
						case 7:
							sb.append(DataProp.getString("TraceBuffer.157"));
		            		break;
						case 8:
							sb.append(DataProp.getString("TraceBuffer.159"));
		            		break;
						case 9:
							sb.append(DataProp.getString("TraceBuffer.160"));
		            		break;
						case 10:
							sb.append(DataProp.getString("TraceBuffer.161"));
		            		break;
						case 11:
							sb.append(DataProp.getString("TraceBuffer.162"));
		            		break;
						case 12:
							sb.append(DataProp.getString("TraceBuffer.169"));
		            		break;
						case 13:
							sb.append(DataProp.getString("TraceBuffer.31"));
		            		break;
						case 19:
							sb.append(DataProp.getString("TraceBuffer.153"));
		            		break;
						case 20:
							sb.append(DataProp.getString("TraceBuffer.154"));
		            		break;
						case 21:
							sb.append(DataProp.getString("TraceBuffer.155"));
		            		break;
						case 22:
							sb.append(DataProp.getString("TraceBuffer.163"));
		            		break;
						case 23:
							sb.append(DataProp.getString("TraceBuffer.164"));
		            		break;
						case 24:
							sb.append(DataProp.getString("TraceBuffer.165"));
		            		break;
						case 25:
							sb.append(DataProp.getString("TraceBuffer.166"));
		            		break;
						case 26:
							sb.append(DataProp.getString("TraceBuffer.167"));
		            		break;
						case 27:
							sb.append(DataProp.getString("TraceBuffer.168"));
		            		break;
						case 28:
							sb.append(DataProp.getString("TraceBuffer.158"));
		            		break;
						case 29:
						case 30:
						case 31:
						case 32:
						case 33:
							// All five types share one label, followed by the localized type name.
							sb.append(DataProp.getString("TraceBuffer.170"));
			        		sb.append(' ');
	    		        	sb.append(SSIEnum.toLocalizedString(event.ti.getTraceEventType()));
		            		break;
						case 34:
							sb.append(DataProp.getString("TraceBuffer.41"));
		            		break;
						case 35:
							sb.append(DataProp.getString("TraceBuffer.40"));
		            		break;
						case 36:
							sb.append(DataProp.getString("TraceBuffer.39"));
		            		break;
						case 37:
							sb.append(DataProp.getString("TraceBuffer.35"));
		            		break;
						default:
              					logger.warning(new StringBuffer("unknown trace event type: ").append(eventType).toString());
              					logger.fine(new StringBuffer("\t").append(event.ti.toString()).toString());
            					sb.append("Unknown event!");
            					// An unknown type ends the export. The rows gathered so far are
            					// returned, without the current row.
            					return rows;
					}
					sb.append(csvSeparator);
					// User number and user name share one column, separated by a space when both
					// are present.
					if (event.ti.getUserNumber() != null)
					{
						sb.append(event.ti.getUserNumber());
						sb.append(" ");
					}
					if (event.ti.getUserName() != null) sb.append(event.ti.getUserName());
					sb.append(csvSeparator);
					if (event.lineId != null)
					{
						sb.append(event.lineId);
						if (event.channelId != null)
						{
							sb.append(" (");
							sb.append(DataProp.getString("TraceBuffer.176"));
							sb.append(" ");
							sb.append(event.channelId);
							sb.append(")");
						}
					}
					if (event.ti.getLineRef() != null)
					{
						sb.append(" - ");
	    				sb.append(DataProp.getString("TraceBuffer.29")).append('=');
						sb.append(event.ti.getLineRef());
					}
					sb.append(csvSeparator);
					if (event.callId != null) sb.append(event.callId);
					sb.append(csvSeparator);
					if (event.ti.getDirection() != null) sb.append(SSIEnum.toLocalizedString(event.ti.getDirection()));
					sb.append(csvSeparator);
					if (event.ti.getDialledNumber() != null) sb.append(event.ti.getDialledNumber());
					sb.append(csvSeparator);
					if (event.ti.getCallingNumber() != null) sb.append(event.ti.getCallingNumber());
					sb.append(csvSeparator);
					if (event.ti.getCallingName() != null) sb.append(event.ti.getCallingName());
					sb.append(csvSeparator);
					if (event.ti.getSwitchhookEventType() != null) sb.append(SSIEnum.toLocalizedString(event.ti.getSwitchhookEventType()));
					sb.append(csvSeparator);
					if (event.ti.getButtonNumber() != null) sb.append(event.ti.getButtonNumber());
					sb.append(csvSeparator);
					if (event.ti.getButtonLabel() != null) sb.append(event.ti.getButtonLabel());
					sb.append(csvSeparator);
					if (event.ti.getButtonState() != null) sb.append(event.ti.getButtonState().toLocalizedString());
					sb.append(csvSeparator);
					if (event.ti.getExtensionState() != null) sb.append(event.ti.getExtensionState().toLocalizedString());
					sb.append(csvSeparator);
					if (event.ti.getFixedKeyType() != null) sb.append(SSIEnum.toLocalizedString(event.ti.getFixedKeyType()));
					sb.append(csvSeparator);
					if (event.ti.getCauseOrResponse() != null) sb.append(event.ti.getCauseOrResponse());
					sb.append(csvSeparator);
					if (event.ti.getStatus() != null) sb.append(SSIEnum.toLocalizedString(event.ti.getStatus()));
					sb.append(csvSeparator);
					if (event.ti.getShortcodeMatched() != null) sb.append(event.ti.getShortcodeMatched());
					sb.append(csvSeparator);
					if (event.ti.getForwardingType() != null) {
						sb.append(SSIEnum.toLocalizedString(event.ti.getForwardingType()));
	            		// As in the text output, the forwarding number is added only for status
	            		// value 2.
	            		if ((event.ti.getStatus() != null) && (event.ti.getStatus().getValue() != null) && 
            					(event.ti.getStatus().getValue().getIntValue() == 2))
            			{
            				sb.append(" ");
            				sb.append(event.ti.getForwardingNumber());
            			}
					}
	            	sb.append(csvSeparator);
					if (event.ti.getIEndType() != null) sb.append(SSIEnum.toLocalizedString(event.ti.getIEndType()));
					sb.append(csvSeparator);
					if (event.ti.getIState() != null)
						sb.append(CallEnd.getEndStateText(event.ti.getIState(), event.ti.getIEndType()));
					sb.append(csvSeparator);
					if (event.ti.getREndType() != null) sb.append(SSIEnum.toLocalizedString(event.ti.getREndType()));
					sb.append(csvSeparator);
					if (event.ti.getRState() != null)
						sb.append(CallEnd.getEndStateText(event.ti.getRState(), event.ti.getREndType()));
					sb.append(csvSeparator);
					if (event.ti.getQ931MessageType() != null)
						sb.append(SSIEnum.toLocalizedString(event.ti.getQ931MessageType()));
					sb.append(csvSeparator);
					if (event.ti.getKeypadFacility() != null) sb.append(event.ti.getKeypadFacility());
					sb.append(csvSeparator);
					if (event.ti.getCalledName() != null) sb.append(event.ti.getCalledName());
					sb.append(csvSeparator);
					if (event.ti.getResponseText() != null) sb.append(event.ti.getResponseText());
					sb.append(csvSeparator);
					if (event.ti.getButtonList() != null)
					{
						String text = event.ti.getButtonList().toString();
						// Commas inside the button list become colons, so the list stays in a
						// single column. For example, 1,4,7 becomes 1:4:7.
						sb.append(text.replaceAll(",",":")); // replace commas
					}
					sb.append(csvSeparator);
					if (event.ti.getAAName() != null) sb.append(event.ti.getAAName());
					sb.append(csvSeparator);
					if (event.ti.getVMEntryPoint() != null) sb.append(event.ti.getVMEntryPoint());
					sb.append(csvSeparator);
					if (event.ti.getMailbox() != null) sb.append(event.ti.getMailbox());
					sb.append(csvSeparator);
					if (event.ti.getVMAnnouncement() != null)
					{
						sb.append(event.ti.getVMAnnouncement());
						if (event.ti.getAnnouncementNumber() != null) sb.append(" #").append(event.ti.getAnnouncementNumber());
					}
				}
				rows.add(sb.toString());
			}
        }
        catch (Exception e)
        {
        	logger.warning("generating CSV output for trace buffer failed");
            logger.throwing(getClass().getName(), "getCSVOutput", e);
        }
        logger.exiting(getClass().getName(), "getCSVOutput");
        return rows;
	}
	
	/**
	 * Takes the default locale's short date and medium time pattern, switches it to UTC, and
	 * appends -SSS so that milliseconds follow the time. If the default format is not a
	 * SimpleDateFormat or the pattern fails, a fixed pattern of day, month, time and milliseconds
	 * is used instead.
	 */
	public static SimpleDateFormat getTimeStampFormat()
	{
        SimpleDateFormat df = null;
        try
        {
			// The cast needs the default DateFormat to be a SimpleDateFormat. Otherwise the catch
			// below supplies the fixed pattern.
			df = (SimpleDateFormat)DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM);
	        df.setTimeZone(TimeZone.getTimeZone("UTC"));
			String pattern = df.toPattern();
			// The suffix goes after the whole pattern. For example, M/d/yy h:mm:ss a becomes
			// M/d/yy h:mm:ss a-SSS, so the milliseconds come after any AM or PM marker.
			pattern = pattern.trim() + "-SSS";
			df.applyPattern(pattern);
        }
        catch (Exception e)
        {
        	logger.warning(e.toString());
            logger.throwing(TraceBuffer.class.getName(), "getTimeStampFormat", e);
        	df = new SimpleDateFormat("dd MMM HH:mm:ss-SSS");
        }
		return df;
	}
	
	/**
	 * Appends the line, the event label, and then the channel and the call ID when present. The
	 * line ID is appended even when it is null.
	 */
	private void setLineEventText(StringBuffer sb, EventEntry event, String eventText)
	{
		sb.append(DataProp.getString("TraceBuffer.183"));
		sb.append(assign);
		sb.append(event.lineId);
		sb.append(separator);
		sb.append(eventText);
		if (event.channelId != null)
		{
			sb.append(separator);
			sb.append(DataProp.getString("TraceBuffer.184"));
			sb.append(assign);
			sb.append(event.channelId);
		}
		if (event.callId != null)
		{
			sb.append(separator);
			sb.append(DataProp.getString("TraceBuffer.185"));
			sb.append(assign);
			sb.append(event.callId);
		}
	}
	
	/**
	 * Returns the optional calling number, dialled number, cause and keypad facility, each
	 * preceded by a separator, so the result can be appended straight after other text. It is
	 * empty when none of them is present.
	 */
	private String getQ931MessageText(EventEntry event)
	{
        StringBuffer sb = new StringBuffer();
        if (event.ti.getCallingNumber() != null)
        {
			sb.append(separator);
			sb.append(DataProp.getString("TraceBuffer.186"));
			sb.append(assign);
	        sb.append(event.ti.getCallingNumber());
        }
        if (event.ti.getDialledNumber() != null)
        {
			sb.append(separator);
			sb.append(DataProp.getString("TraceBuffer.187"));
			sb.append(assign);
	        sb.append(event.ti.getDialledNumber());
        }
        if (event.ti.getCauseOrResponse() != null)
        {
			sb.append(separator);
			sb.append(DataProp.getString("TraceBuffer.188"));
			sb.append(assign);
	        sb.append(event.ti.getCauseOrResponse());
        }
        if (event.ti.getKeypadFacility() != null)
        {
			sb.append(separator);
			sb.append(DataProp.getString("TraceBuffer.189"));
			sb.append(assign);
	        sb.append(event.ti.getKeypadFacility());
        }
		return sb.toString();
	}
	
	private String getSIPMessageText(EventEntry event)
	{
        StringBuffer sb = new StringBuffer();
        if (event.ti.getCallingName() != null)
        {
			sb.append(separator);
			sb.append(DataProp.getString("TraceBuffer.190"));
			sb.append(assign);
	        sb.append(event.ti.getCallingName());
        }
        if (event.ti.getCalledName() != null)
        {
			sb.append(separator);
			sb.append(DataProp.getString("TraceBuffer.191"));
			sb.append(assign);
	        sb.append(event.ti.getCalledName());
        }
        // Cause and response text are added only for type 32, and they are printed as they are, so
        // a missing value appears as null.
        if (event.ti.getTraceEventType().equals(32))
        {
			sb.append(separator);
			sb.append(DataProp.getString("TraceBuffer.192"));
			sb.append(assign);
	        sb.append(event.ti.getCauseOrResponse());
	        sb.append(' ');
			sb.append(event.ti.getResponseText());
        }
		return sb.toString();
	}

	/**
	 * Adds the specified data object listener to receive data object events from
	 * this data object.
	 *
	 * @param l the data object listener.
	 */
	public void addDataObjectListener(DataObjectListener l)
	{
		// The vector is created on first use because the field is transient and starts out null
		// after deserialization. Adding a listener twice has no effect.
		if (dataObjectListeners == null) dataObjectListeners = new Vector();
		synchronized (dataObjectListeners)
		{
			if (dataObjectListeners.contains(l)) return;
			dataObjectListeners.addElement(l);
		}
	}
	
	/**
	 * Removes the specified data object listener from receiving data object events from this
	 * data object.
	 *
	 * @param l the data object listener.
	 */
	public void removeDataObjectListener(DataObjectListener l)
	{
		if (dataObjectListeners == null) return;
		synchronized (dataObjectListeners)
		{
			dataObjectListeners.removeElement(l);
		}
		// Also asks DataUpdateQueue to remove this listener for this source.
		DataUpdateQueue.removeListener(this, l);
	}

    /**
     * Queues one DataUpdateRunnable holding the listener vector and the source, instead of calling
     * the listeners directly. Nothing is queued when there are no listeners.
     */
    public void fireUpdateEvent(Object source)
    {
        if (dataObjectListeners == null) return;
	    synchronized (dataObjectListeners)
	    {
        	if (dataObjectListeners.size() > 0)
            {
                DataUpdateQueue.add(new DataUpdateRunnable(dataObjectListeners, source, true));
            }
	    }
    }

	/**
	 * Logs a RuntimeException through logger.throwing without throwing it, so a call has no effect
	 * beyond the log. The two methods below behave the same way and return null.
	 */
	public void decodeMessage(SSIStream stream, SSIMessagesEnum message) throws SSACommException, InterruptedException
	{
		logger.throwing(getClass().getName(), "decodeMessage", new RuntimeException("illegal method call"));
	}	

	public DataObjectInterface getReferencedObject(SSIStream stream) throws SSACommException, InterruptedException
	{
		logger.throwing(getClass().getName(), "getReferencedObject", new RuntimeException("illegal method call"));
		return null;
	}
	
	public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field) throws SSACommException, InterruptedException
	{
		logger.throwing(getClass().getName(), "decodeFields", new RuntimeException("illegal method call"));
		return null;
	}

	public DataObjectInterface getParent()
	{
		return parent;
	}

	public void setParent(Switch sw)
	{
		this.parent = sw;
	}

    /**
     * Builds a type 22 event from the current type and state of both call ends. It parks the event
     * under key (call ID, 22, 0), replacing any earlier state change of that call, so only the
     * latest state per call reaches the buffer at the next triggerCallEventUpdates. A call without
     * an ID is dropped.
     */
    public synchronized void addCallStateChange(Call ca)
    {
        logger.entering(getClass().getName(), "addCallStateChange");
        try
        {
        	logger.finest(new StringBuffer("Call = ").append(ca).toString());
            if ((enable == false) || (enableGenEvents == false))
            {
                logger.finer("Discard event");
                logger.exiting(getClass().getName(), "addCallStateChange");
                return;
            }

    		// A missing end leaves its type and state null, and they go into the trace info as
    		// null.
    		CallPartyTypeEnum iEndType = null;
    		CallPartyStateEnum iEndState = null;
    		CallPartyTypeEnum rEndType = null;
    		CallPartyStateEnum rEndState = null;
    		if ((ca != null) && (ca.getIEnd() != null))
    		{
    			iEndType = ca.getIEnd().getType();
    			iEndState = ca.getIEnd().getEndState();
    		}
    		if ((ca != null) && (ca.getREnd() != null))
    		{
    			rEndType = ca.getREnd().getType();
    			rEndState = ca.getREnd().getEndState();
    		}
            Cardinal callId = ca.getCallId();
            if (callId == null)
            {
            	logger.warning("Call state changed event without call ID => discard event");
            	logger.fine(new StringBuffer("Call = ").append(ca).toString());
                logger.exiting(getClass().getName(), "addCallStateChange");
                return;
            }
            SSIString buttonList = null;
            // When an extension is set, the buttons whose appearance references this same call
            // object are collected in TreeSet order and joined with commas.
            if (this.extEntryForCallStateEvents != null)
            {
                Extension ex = this.extEntryForCallStateEvents.getExtensionInfo();
                if ((ex != null) && (ex.getAppearanceAndOrCallList() != null))
                {
                    Switch sw = (Switch)this.getParent();
                    TreeSet buttons = new TreeSet();
                    Extension.AppearanceAndOrCall[] aocs = (Extension.AppearanceAndOrCall[])ex.getAppearanceAndOrCallList().values().toArray(new Extension.AppearanceAndOrCall[0]);
                    for (int i=0; i<aocs.length; i++)
                    {
                        if ((aocs[i].getButton() != null) && (aocs[i].getCall() != null))
                        {
                            try
                            {
                                Call call = (Call)sw.getReferencedObject(aocs[i].getCall());
                                // Compared by identity: only the Call object that changed counts,
                                // not another object with the same ID.
                                if (ca == call) buttons.add(aocs[i].getButton());
                            }
                            catch (Exception e)
                            {
                                logger.finer(e.toString());
                            }
                        }
                    }
                    if (buttons.size() > 0)
                    {
                        StringBuffer sb = new StringBuffer();
                        for (Iterator iter = buttons.iterator(); iter.hasNext();)
                        {
                        	Cardinal element = (Cardinal)iter.next();
                        	if (element != null)
                        	{
	                        	 if (sb.length() > 0) sb.append(',');
	                        	 sb.append(element);
                        	}
                        }
                        if (sb.length() > 0) buttonList = new SSIString(sb.toString());
                    }
                }
            }
    		TraceEvent.TraceInfo ti = new TraceEvent.TraceInfo(new TraceEventTypeEnum(new Cardinal(22L)), null, null, null, null, 
    				                     iEndType, iEndState, rEndType, rEndState, buttonList);
    		EventEntry event = createEventEntry(ti, null, null, callId);

    		//filter with stored filter list
    		event.filterFlag = filterEvent(event);

    		// The key number is 0, so each call holds at most one state change event.
    		CallEventKey key = new CallEventKey(callId, ti.getTraceEventType());
    		if (this.callEventBuffer.containsKey(key)) this.callEventBuffer.remove(key);
    		this.callEventBuffer.put(key, event);
        }
        catch (Exception e)
        {
    		logger.warning("Error while generating call state change event");
            logger.throwing(getClass().getName(), "addCallStateChange", e);
        }
        logger.exiting(getClass().getName(), "addCallStateChange");
    }

    /**
     * Parks a type 23 event carrying only the call ID, one per call, replacing any earlier one.
     */
    public synchronized void addCallRetargeting(Call ca)
    {
        logger.entering(getClass().getName(), "addCallRetargeting");
        try
        {
        	logger.finest(new StringBuffer("Call = ").append(ca).toString());
            if ((enable == false) || (enableGenEvents == false))
            {
                logger.finer("Discard event");
                logger.exiting(getClass().getName(), "addCallRetargeting");
                return;
            }

            Cardinal callId = ca.getCallId();
            if (callId == null)
            {
            	logger.warning("Call event without call ID => discard event");
            	logger.fine(new StringBuffer("Call = ").append(ca).toString());
                logger.exiting(getClass().getName(), "addCallRetargeting");
                return;
            }
    		TraceEvent.TraceInfo ti = new TraceEvent.TraceInfo(new TraceEventTypeEnum(new Cardinal(23L)));
    		EventEntry event = createEventEntry(ti, null, null, ca.getCallId());

    		//filter with stored filter list
    		event.filterFlag = filterEvent(event);

    		CallEventKey key = new CallEventKey(callId, ti.getTraceEventType());
    		if (this.callEventBuffer.containsKey(key)) this.callEventBuffer.remove(key);
    		this.callEventBuffer.put(key, event);
        }
        catch (Exception e)
        {
    		logger.warning("Error while generating call retargeting event");
            logger.throwing(getClass().getName(), "addCallRetargeting", e);
        }
        logger.exiting(getClass().getName(), "addCallRetargeting");
    }

    /**
     * Rebuilds every alerting entry of the call. It first removes all keys of this call with type
     * 24, whatever their number. If the receiving end has a type, it then parks one event per
     * trunk, keyed by trunk index, and one per user, keyed by user index plus
     * KEY_OFFSET_USER_INDEX.
     */
    public synchronized void addCallAlerting(Call ca)
    {
        logger.entering(getClass().getName(), "addCallAlerting(Call)");
        try
        {
        	logger.finest(new StringBuffer("Call = ").append(ca).toString());
            if ((enable == false) || (enableGenEvents == false))
            {
                logger.finer("Discard event");
                logger.exiting(getClass().getName(), "addCallAlerting");
                return;
            }

            Cardinal callId = ca.getCallId();
            if (callId == null)
            {
            	logger.warning("Call event without call ID => discard event");
            	logger.fine(new StringBuffer("Call = ").append(ca).toString());
                logger.exiting(getClass().getName(), "addCallAlerting");
                return;
            }
            Switch sw = (Switch)getParent();
            CallEnd ce = ca.getREnd();
            TraceEventTypeEnum eventType = new TraceEventTypeEnum(new Cardinal(24L));
            EventEntry event = null;

            //add entries for every entry in CallEnd
            //but filter out old entries
            Set keys = this.callEventBuffer.keySet();
            // Removing through the key set iterator removes the entries from the map itself.
            for (Iterator iter = keys.iterator(); iter.hasNext();)
            {
            	CallEventKey key = (CallEventKey)iter.next();
            	if (callId.equals(key.callId) && eventType.equals(key.eventType))
            		iter.remove();
            }
            // Without a receiving end or its type, only the removal above takes effect, and the
            // call is left with no alerting entries.
            if ((ce != null) && (ce.getType() != null))
            {
    			if (ce.getTrunks() != null)
    			{
					Iterator iter = ce.getTrunks().values().iterator();
					while (iter.hasNext())
					{
						CallEnd.TrunkEntry entry = (CallEnd.TrunkEntry)iter.next();
						if (entry == null) continue;

                        //create event with line and channel id
                        LineChannelID lineChId = new LineChannelID();

                        Identifier ref = entry.getTrunkChannel();
            			lineChId.getIDsFromRef(ref, sw);
    		            TraceEvent.TraceInfo ti = new TraceEvent.TraceInfo(eventType);
    		            event = createEventEntry(ti, lineChId.lineId, lineChId.channelId, ca.getCallId());

                		//filter with stored filter list
                		event.filterFlag = filterEvent(event);

                		//add event
                        CallEventKey key = new CallEventKey(callId, ti.getTraceEventType(), entry.getIndex());
                        // No containsKey check is needed here, because all keys of this call and
                        // type were removed above.
                        this.callEventBuffer.put(key, event);
					}
    			}
    			// User entries carry number, name and button but no line IDs, so filterEvent
    			// matches them by user or through the button rules for Extension entries.
    			if (ce.getUsers() != null)
    			{
					Iterator iter = ce.getUsers().values().iterator();
					while (iter.hasNext())
					{
						CallEnd.UserEntry entry = (CallEnd.UserEntry)iter.next();
						if (entry == null) continue;

	            		//create event with user number, name and button information
			            TraceEvent.TraceInfo ti = new TraceEvent.TraceInfo(eventType, entry.getUserNumber(), entry.getUserName(), 
			            		             null, null, null, null, entry.getButton(), null);
			            event = createEventEntry(ti, null, null, ca.getCallId());

                		//filter with stored filter list
                		event.filterFlag = filterEvent(event);

                		//add event
                        CallEventKey key = new CallEventKey(callId, ti.getTraceEventType(), entry.getIndex() + KEY_OFFSET_USER_INDEX);
                        this.callEventBuffer.put(key, event);
					}
    			}
            }
        }
        catch (Exception e)
        {
    		logger.warning("Error while generating call alerting event");
            logger.throwing(getClass().getName(), "addCallAlerting", e);
        }
        logger.exiting(getClass().getName(), "addCallAlerting");
    }

    /**
     * Updates the alerting entry of a single trunk. The trunk entry's parent's parent is the call
     * end, and one parent further is the call. The old entry is always removed, and a new one is
     * parked only when the call end type equals 8, so for any other type the trunk's entry is
     * simply dropped.
     */
    public synchronized void addCallAlerting(CallEnd.TrunkEntry te)
    {
        logger.entering(getClass().getName(), "addCallAlerting(TrunkEntry)");
        try
        {
        	logger.finest(new StringBuffer("TrunkEntry = ").append(te).toString());
            if ((enable == false) || (enableGenEvents == false))
            {
                logger.finer("Discard event");
                logger.exiting(getClass().getName(), "addCallAlerting");
                return;
            }

            Call ca = (Call)te.getParent().getParent().getParent();
            Cardinal callId = ca.getCallId();
            if (callId == null)
            {
            	logger.warning("Call event without call ID => discard event");
            	logger.fine(new StringBuffer("Call = ").append(ca).toString());
                logger.exiting(getClass().getName(), "addCallAlerting");
                return;
            }
            Switch sw = (Switch)getParent();
            CallEnd ce = (CallEnd)te.getParent().getParent();
            TraceEventTypeEnum eventType = new TraceEventTypeEnum(new Cardinal(24L));

            //update of TrunkEntry
            CallEventKey key = new CallEventKey(callId, eventType, te.getIndex());
    		if (this.callEventBuffer.containsKey(key)) this.callEventBuffer.remove(key);

    		if ((ce != null) && (ce.getType() != null) && ce.getType().equals(8))
            {
                //create event with line and channel id
                LineChannelID lineChId = new LineChannelID();

                Identifier ref = te.getTrunkChannel();
    			lineChId.getIDsFromRef(ref, sw);
	            TraceEvent.TraceInfo ti = new TraceEvent.TraceInfo(eventType);
	            EventEntry event = createEventEntry(ti, lineChId.lineId, lineChId.channelId, ca.getCallId());

        		//filter with stored filter list
        		event.filterFlag = filterEvent(event);

        		//add event
                this.callEventBuffer.put(key, event);
            }
        }
        catch (Exception e)
        {
    		logger.warning("Error while generating call alerting event");
            logger.throwing(getClass().getName(), "addCallAlerting", e);
        }
        logger.exiting(getClass().getName(), "addCallAlerting");
    }

    /**
     * Works like the trunk variant, but for a user entry. The user's number, name and button go
     * into the trace info instead of line IDs.
     */
    public synchronized void addCallAlerting(CallEnd.UserEntry user)
    {
        logger.entering(getClass().getName(), "addCallAlerting(UserEntry)");
        try
        {
        	logger.finest(new StringBuffer("UserEntry = ").append(user).toString());
            if ((enable == false) || (enableGenEvents == false))
            {
                logger.finer("Discard event");
                logger.exiting(getClass().getName(), "addCallAlerting");
                return;
            }

            Call ca = (Call)user.getParent().getParent().getParent();
            Cardinal callId = ca.getCallId();
            if (callId == null)
            {
            	logger.warning("Call event without call ID => discard event");
            	logger.fine(new StringBuffer("Call = ").append(ca).toString());
                logger.exiting(getClass().getName(), "addCallAlerting");
                return;
            }
            CallEnd ce = (CallEnd)user.getParent().getParent();
            TraceEventTypeEnum eventType = new TraceEventTypeEnum(new Cardinal(24L));

            //update of UserEntry
            CallEventKey key = new CallEventKey(callId, eventType, user.getIndex() + KEY_OFFSET_USER_INDEX);
    		// Uses the same key number as addCallAlerting(Call) builds for this user, so the
    		// update replaces that entry.
    		if (this.callEventBuffer.containsKey(key)) this.callEventBuffer.remove(key);

    		if ((ce != null) && (ce.getType() != null) && ce.getType().equals(8))
            {
        		//create event with user number, name and button information
	            TraceEvent.TraceInfo ti = new TraceEvent.TraceInfo(eventType, user.getUserNumber(), user.getUserName(), 
	            		             null, null, null, null, user.getButton(), null);
	            EventEntry event = createEventEntry(ti, null, null, ca.getCallId());

        		//filter with stored filter list
        		event.filterFlag = filterEvent(event);

        		//add event
                this.callEventBuffer.put(key, event);
            }
        }
        catch (Exception e)
        {
    		logger.warning("Error while generating call alerting event");
            logger.throwing(getClass().getName(), "addCallAlerting", e);
        }
        logger.exiting(getClass().getName(), "addCallAlerting");
    }

    /**
     * Describes the answering party from the receiving end, choosing by call end type the one
     * detail that the text output shows. For type 1 it takes the first trunk's line and channel,
     * for type 2 the first user's number, name and button, and for the other known types a text
     * field. Unknown types are logged and the event is still parked without party details. One
     * answered event is kept per call.
     */
    public synchronized void addCallAnswered(Call ca)
    {
        logger.entering(getClass().getName(), "addCallAnswered");
        try
        {
        	logger.finest(new StringBuffer("Call = ").append(ca).toString());
            if ((enable == false) || (enableGenEvents == false))
            {
                logger.finer("Discard event");
                logger.exiting(getClass().getName(), "addCallAnswered");
                return;
            }

            Switch sw = (Switch)getParent();
            CallEnd ce = ca.getREnd();
            KeypadSequence userNumber = null;
            SSIString userName = null;
            Cardinal buttonNumber = null;
    		SSIString aAName = null;
    		SSIString vMEntryPoint = null;
    		SSIString mailbox = null;
            LineChannelID lineChId = new LineChannelID();
            Cardinal callId = ca.getCallId();
            if (callId == null)
            {
            	logger.warning("Call event without call ID => discard event");
            	logger.fine(new StringBuffer("Call = ").append(ca).toString());
                logger.exiting(getClass().getName(), "addCallAnswered");
                return;
            }

            // A receiving end without a type or type value also gets no party details, but the
            // event is still parked.
            if ((ce != null) && (ce.getType() != null) && (ce.getType().getValue() != null))
            {
	            //get IDs of answering party
	            switch (ce.getType().getValue().getIntValue())
	            {
		    		case 1:
		        		if (ce.getTrunks() != null)
		        		{
			        		// The collection's lock is held during the iteration, and the loop
			        		// stops at the first non-null entry.
			        		synchronized (ce.getTrunks())
			        		{
						        for(Iterator iter = ce.getTrunks().values().iterator(); iter.hasNext();)
						        {
						        	CallEnd.TrunkEntry trunkEntry = (CallEnd.TrunkEntry)iter.next();
						        	if (trunkEntry != null)
						        	{
						        		Identifier ref = trunkEntry.getTrunkChannel();
						        		lineChId.getIDsFromRef(ref, sw);
						        		break;
						        	}
						        }
			        		}
		        		}
		        		break;
		    		case 2:
		        		if (ce.getUsers() != null)
		        		{
			        		synchronized (ce.getUsers())
			        		{
			        			for(Iterator iter = ce.getUsers().values().iterator(); iter.hasNext();)
						        {
			        				CallEnd.UserEntry userEntry = (CallEnd.UserEntry)iter.next();
						        	if (userEntry != null)
						        	{
						        		userNumber = userEntry.getUserNumber();
						        		userName = userEntry.getUserName();
						        		buttonNumber = userEntry.getButton();
							        	break;
						        	}
						        }
			        		}
		        		}
						break;
		    		case 3:
		    			// Types 3, 6, 7 and 11 place their text in the user name field, so both
		    			// renderers print it where a user name goes.
		    			userName = new SSIString(ce.getDataServiceText());
		    			break;
		    		case 4:
		    			vMEntryPoint = new SSIString(ce.getVmEntryPointText());
		    			break;
		    		case 5:
		    			mailbox = new SSIString(ce.getMailboxText());
		    			break;
		    		case 6:
		    			userName = new SSIString(ce.getParkSlotText());
		    			break;
		    		case 7:
			        	if (ce.getConferenceId() != null)
			        	{
			        		// A conference end shows the conference name as the user name, when
			        		// the conference can be resolved.
			        		ConferenceTable.ConferenceInfo cfInfo = (ConferenceTable.ConferenceInfo)sw.getReferencedObject(ce.getConferenceId());
			        		if ((cfInfo != null) && (cfInfo.getConferenceName() != null))
			        			userName = new SSIString(cfInfo.getConferenceName());
			        	}
		    			break;
		    		case 10:
		    			aAName = new SSIString(ce.getAANameText());
		    			break;
		    		case 11:
		    			userName = new SSIString(ce.getQueueText());
		    			break;
		    		default:
		        		logger.warning(new StringBuffer("Unknown call end type ").append(ce.getType()).toString());
		    	}
            }
            
    		TraceEvent.TraceInfo ti = new TraceEvent.TraceInfo(new TraceEventTypeEnum(new Cardinal(25L)), userNumber, userName,
		                                 buttonNumber, aAName, vMEntryPoint, mailbox, null, null);
    		EventEntry event = createEventEntry(ti, lineChId.lineId, lineChId.channelId, ca.getCallId());

    		//filter with stored filter list
    		event.filterFlag = filterEvent(event);

    		CallEventKey key = new CallEventKey(callId, ti.getTraceEventType());
    		if (this.callEventBuffer.containsKey(key)) this.callEventBuffer.remove(key);
    		this.callEventBuffer.put(key, event);
        }
        catch (Exception e)
        {
    		logger.warning("Error while generating call answered event");
            logger.throwing(getClass().getName(), "addCallAnswered", e);
        }
        logger.exiting(getClass().getName(), "addCallAnswered");
    }

    /**
     * first selects either the first or the last matched short code, together with its source,
     * from the call's routing info. Both cases share the key (call ID, 26, 0), so a later call
     * replaces the earlier event.
     */
    public synchronized void addCallShortcodeMatched(Call ca, boolean first)
    {
        logger.entering(getClass().getName(), "addCallShortcodeMatched");
        try
        {
        	logger.finest(new StringBuffer("Call = ").append(ca).toString());
            if ((enable == false) || (enableGenEvents == false))
            {
                logger.finer("Discard event");
                logger.exiting(getClass().getName(), "addCallShortcodeMatched");
                return;
            }

            Cardinal callId = ca.getCallId();
            if (callId == null)
            {
            	logger.warning("Call event without call ID => discard event");
            	logger.fine(new StringBuffer("Call = ").append(ca).toString());
                logger.exiting(getClass().getName(), "addCallShortcodeMatched");
                return;
            }
            CallRoutingInfo cri = ca.getCallRoutingInfo();
            SSIString shortcodeMatched = first ? cri.getFirstShortcodeMatched() : cri.getLastShortcodeMatched();
            ShortCodeSourceEnum shortcodeSource = first ? cri.getFirstShortcodeSource() : cri.getLastShortcodeSource();
    		TraceEvent.TraceInfo ti = new TraceEvent.TraceInfo(new TraceEventTypeEnum(new Cardinal(26L)), null, null, 
    				                     shortcodeMatched, shortcodeSource, null, null, null, null, null);
    		EventEntry event = createEventEntry(ti, null, null, ca.getCallId());

    		//filter with stored filter list
    		event.filterFlag = filterEvent(event);

    		CallEventKey key = new CallEventKey(callId, ti.getTraceEventType());
    		if (this.callEventBuffer.containsKey(key)) this.callEventBuffer.remove(key);
    		this.callEventBuffer.put(key, event);
        }
        catch (Exception e)
        {
    		logger.warning("Error while generating call short code matched event");
            logger.throwing(getClass().getName(), "addCallShortcodeMatched", e);
        }
        logger.exiting(getClass().getName(), "addCallShortcodeMatched");
    }

    public synchronized void addCallDisconnect(Call ca)
    {
        logger.entering(getClass().getName(), "addCallDisconnect");
        try
        {
        	logger.finest(new StringBuffer("Call = ").append(ca).toString());
            if ((enable == false) || (enableGenEvents == false))
            {
                logger.finer("Discard event");
                logger.exiting(getClass().getName(), "addCallDisconnect");
                return;
            }

            Cardinal callId = ca.getCallId();
            if (callId == null)
            {
            	logger.warning("Call event without call ID => discard event");
            	logger.fine(new StringBuffer("Call = ").append(ca).toString());
                logger.exiting(getClass().getName(), "addCallDisconnect");
                return;
            }

    		//filter for ends in state 'clearing'
            CallPartyStateEnum iEndState = null;
    		CallPartyStateEnum rEndState = null;
    		// Only an end in state 19, which the log below calls clearing, is recorded. The
    		// receiving end is examined only when the initiating end is not in that state, so at
    		// most one of the two states is set. Example: when both ends are in state 19, only the
    		// initiating end's state is kept.
    		if ((ca.getIEnd() != null) && (ca.getIEnd().getEndState() != null)
    				&& ca.getIEnd().getEndState().equals(19))
    			iEndState = ca.getIEnd().getEndState();
    		else if ((ca.getREnd() != null) && (ca.getREnd().getEndState() != null)
    				&& ca.getREnd().getEndState().equals(19))
    			rEndState = ca.getREnd().getEndState();
    		// A call without a clearing end produces no disconnect event and leaves any earlier
    		// parked one in place.
    		if ((iEndState == null) && (rEndState == null))
    		{
    			logger.finer(new StringBuffer("Discard event because no end has state 'clearing': ").append(ca).toString());
                logger.exiting(getClass().getName(), "addCallDisconnect");
                return;
    		}
    		TraceEvent.TraceInfo ti = new TraceEvent.TraceInfo(new TraceEventTypeEnum(new Cardinal(27L)), null, null, 
    				                                null, null, null, iEndState, null, rEndState, null);
    		EventEntry event = createEventEntry(ti, null, null, ca.getCallId());

    		//filter with stored filter list
    		event.filterFlag = filterEvent(event);

    		CallEventKey key = new CallEventKey(callId, ti.getTraceEventType());
    		if (this.callEventBuffer.containsKey(key)) this.callEventBuffer.remove(key);
    		this.callEventBuffer.put(key, event);
        }
        catch (Exception e)
        {
    		logger.warning("Error while generating call disconnect event");
            logger.throwing(getClass().getName(), "addCallDisconnect", e);
        }
        logger.exiting(getClass().getName(), "addCallDisconnect");
    }

    public synchronized void addCallAnnouncement(Call ca)
    {
        logger.entering(getClass().getName(), "addCallAnnouncement");
        try
        {
        	logger.finest(new StringBuffer("Call = ").append(ca).toString());
            if ((enable == false) || (enableGenEvents == false))
            {
                logger.finer("Discard event");
                logger.exiting(getClass().getName(), "addCallAnnouncement");
                return;
            }

            Cardinal callId = ca.getCallId();
            if (callId == null)
            {
            	logger.warning("Call event without call ID => discard event");
            	logger.fine(new StringBuffer("Call = ").append(ca).toString());
                logger.exiting(getClass().getName(), "addCallAnnouncement");
                return;
            }

            CallEnd ce = ca.getREnd();
            if (ce == null)
            {
            	logger.warning("Call announcement event without REnd => discard event");
                logger.exiting(getClass().getName(), "addCallAnnouncement");
                return;
            }
    		// Takes the announcement and its number from the receiving end. A call without a
    		// receiving end is dropped.
    		TraceEvent.TraceInfo ti = new TraceEvent.TraceInfo(new TraceEventTypeEnum(new Cardinal(37L)), null, null, 
					 null, null, null, null, ce.getVmAnnouncement(), ce.getAnnouncementNumber());
    		EventEntry event = createEventEntry(ti, null, null, ca.getCallId());

    		//filter with stored filter list
    		event.filterFlag = filterEvent(event);

    		CallEventKey key = new CallEventKey(callId, ti.getTraceEventType());
    		if (this.callEventBuffer.containsKey(key)) this.callEventBuffer.remove(key);
    		this.callEventBuffer.put(key, event);
        }
        catch (Exception e)
        {
    		logger.warning("Error while generating call disconnect event");
            logger.throwing(getClass().getName(), "addCallDisconnect", e);
        }
        logger.exiting(getClass().getName(), "addCallDisconnect");
    }

    /**
     * Feature events are not parked. They are filtered at once and go straight into the sorted
     * buffer, and listeners are notified only when the event is accepted.
     */
    public synchronized void addFeatureDND(Extension ex)
    {
        logger.entering(getClass().getName(), "addFeatureDND");
        try
        {
        	logger.finest(new StringBuffer("Extension = ").append(ex).toString());
            if ((enable == false) || (enableGenEvents == false))
            {
                logger.finer("Discard event");
                logger.exiting(getClass().getName(), "addFeatureDND");
                return;
            }
            TraceEvent.TraceInfo ti = new TraceEvent.TraceInfo(new TraceEventTypeEnum(new Cardinal(19L)),
        				                 ex.getUserNumber(), ex.getUserName(), ex.getDNDStatus(), null, null, null, null, null);

            // The entry has no line, channel or call ID, so filterEvent can match it only through
            // its user number or user name.
            EventEntry event = createEventEntry(ti, null, null, null);

    		//filter with stored filter list
    		if (filterEvent(event) == true)
    		{
    			events.add(event);
    			fireUpdateEvent(this);
    		}
        }
        catch (Exception e)
        {
    		logger.warning("Error while generating feature DND event");
            logger.throwing(getClass().getName(), "addFeatureDND", e);
        }
        logger.exiting(getClass().getName(), "addFeatureDND");
    }

    public synchronized void addFeatureForwarding(Extension.ForwardSetting fwd, boolean status)
    {
        logger.entering(getClass().getName(), "addFeatureForwarding");
        try
        {
            // The forward setting's extension sits two parents above it. This cast runs before the
            // enable check.
            Extension ex = (Extension)fwd.getParent().getParent();
        	logger.finest(new StringBuffer("Extension = ").append(ex).toString());
        	logger.finest(new StringBuffer("ForwardSetting = ").append(fwd).append("; Status = ").append(status).toString());
            if ((enable == false) || (enableGenEvents == false))
            {
                logger.finer("Discard event");
                logger.exiting(getClass().getName(), "addFeatureForwarding");
                return;
            }

            // Status true becomes value 2 and carries the forwarding number. False becomes value 1
            // without a number. Both renderers show the number only for value 2.
            OffOnEnum statusEnum = new OffOnEnum(new Cardinal(status ? 2 : 1));
            KeypadSequence forwardingNumber = status ? fwd.getForwardingNumber() : null;
            TraceEvent.TraceInfo ti = new TraceEvent.TraceInfo(new TraceEventTypeEnum(new Cardinal(20L)),
					                     ex.getUserNumber(), ex.getUserName(), statusEnum,
				                         fwd.getForwardingType(), forwardingNumber, null, null, null);

    		EventEntry event = createEventEntry(ti, null, null, null);

    		//filter with stored filter list
    		if (filterEvent(event) == true)
    		{
    			events.add(event);
    			fireUpdateEvent(this);
    		}
        }
        catch (Exception e)
        {
    		logger.warning("Error while generating feature forwarding event");
            logger.throwing(getClass().getName(), "addFeatureForwarding", e);
        }
        logger.exiting(getClass().getName(), "addFeatureForwarding");
    }

    public synchronized void addFeatureMWI(Extension ex)
    {
        logger.entering(getClass().getName(), "addFeatureMWI");
        try
        {
        	logger.finest(new StringBuffer("Extension = ").append(ex).toString());
            if ((enable == false) || (enableGenEvents == false))
            {
                logger.finer("Discard event");
                logger.exiting(getClass().getName(), "addFeatureMWI");
                return;
            }
            TraceEvent.TraceInfo ti = new TraceEvent.TraceInfo(new TraceEventTypeEnum(new Cardinal(21L)),
				                         ex.getUserNumber(), ex.getUserName(), ex.getMWIStatus(), null, null, null, null, null);

            EventEntry event = createEventEntry(ti, null, null, null);

    		//filter with stored filter list
    		if (filterEvent(event) == true)
    		{
    			events.add(event);
    			fireUpdateEvent(this);
    		}
        }
        catch (Exception e)
        {
    		logger.warning("Error while generating feature MWI event");
            logger.throwing(getClass().getName(), "addFeatureMWI", e);
        }
        logger.exiting(getClass().getName(), "addFeatureMWI");
    }

    /**
     * Builds a type 28 line event that carries only line and channel. A channel that cannot be
     * resolved gives null IDs.
     */
    public synchronized void addLinePrealerting(TrunkChannel tc)
    {
        logger.entering(getClass().getName(), "addLinePrealerting");
        try
        {
           	logger.finest(new StringBuffer("TrunkChannel = ").append(tc).toString());
            if ((enable == false) || (enableGenEvents == false))
            {
                logger.finer("Discard event");
                logger.exiting(getClass().getName(), "addLinePrealerting");
                return;
            }
    		// The IDs come from the channel object itself, not from a reference, so a channel with
    		// its own number gives a line-only ID.
    		LineChannelID lineChId = new LineChannelID(tc);
    		TraceEvent.TraceInfo ti = new TraceEvent.TraceInfo(new TraceEventTypeEnum(new Cardinal(28L)));
    		EventEntry event = createEventEntry(ti, lineChId.lineId, lineChId.channelId, null);

    		//filter with stored filter list
    		if (filterEvent(event) == true)
    		{
    			events.add(event);
    			fireUpdateEvent(this);
    		}
    	}
        catch (Exception e)
        {
    		logger.warning("Error while generating LinePrealerting event");
            logger.throwing(getClass().getName(), "addLinePrealerting", e);
        }
        logger.exiting(getClass().getName(), "addLinePrealerting");
    }

    public synchronized void addPhoneState(Extension ex)
    {
        logger.entering(getClass().getName(), "addPhoneState");
        try
        {
            logger.finest(new StringBuffer("Extension = ").append(ex).toString());
            if ((enable == false) || (enableGenEvents == false))
            {
                logger.finer("Discard event");
                logger.exiting(getClass().getName(), "addPhoneState");
                return;
            }
            // The DND status and the idle extension state go into the type 34 trace info. The text
            // output prints the extension state.
            TraceEvent.TraceInfo ti = new TraceEvent.TraceInfo(new TraceEventTypeEnum(new Cardinal(34L)),
                    ex.getUserNumber(), ex.getUserName(), ex.getDNDStatus(), null, null, ex.getIdleExtensionState(), null, null);

        	//filter with stored filter list
            EventEntry event = createEventEntry(ti, null, null, null);
            if (filterEvent(event) == true)
            {
            	events.add(event);
    			fireUpdateEvent(this);
            }
        }
        catch (Exception e)
        {
        	logger.warning("Error while generating phone state event");
            logger.throwing(getClass().getName(), "addPhoneState", e);
        }
        logger.exiting(getClass().getName(), "addPhoneState");
    }
    
    public synchronized void addButtonState(Extension.AppearanceAndOrCall aoc)
    {
        logger.entering(getClass().getName(), "addButtonState");
        try
        {
            // The appearance's extension sits two parents above it. This walk runs before the
            // enable check.
            Extension ex = (Extension)aoc.getParent().getParent();
            logger.finest(new StringBuffer("Extension = ").append(ex).toString());
            logger.finest(new StringBuffer("AppearenceAndOrCall = ").append(aoc).toString());
            if ((enable == false) || (enableGenEvents == false))
            {
                logger.finer("Discard event");
                logger.exiting(getClass().getName(), "addButtonState");
                return;
            }
            TraceEvent.TraceInfo ti = new TraceEvent.TraceInfo(new TraceEventTypeEnum(new Cardinal(35L)),
                    ex.getUserNumber(), ex.getUserName(), null, null, null, null, aoc.getButton(), aoc.getButtonState());
    		EventEntry event = createEventEntry(ti, null, null, null);

    		//filter with stored filter list
    		if (filterEvent(event) == true)
    		{
    			events.add(event);
    			fireUpdateEvent(this);
    		}
        }
        catch (Exception e)
        {
        	logger.warning("Error while generating button state event");
            logger.throwing(getClass().getName(), "addButtonState", e);
        }
        logger.exiting(getClass().getName(), "addButtonState");
    }

    /**
     * Builds a type 36 event with the extension's user and the button, but no button state. Like
     * type 35, it passes an Extension filter entry only under the button rules in filterEvent.
     */
    public synchronized void addButtonIdle(Extension.AppearanceAndOrCall aoc)
    {
        logger.entering(getClass().getName(), "addButtonIdle");
        try
        {
            Extension ex = (Extension)aoc.getParent().getParent();
            logger.finest(new StringBuffer("Extension = ").append(ex).toString());
            logger.finest(new StringBuffer("AppearenceAndOrCall = ").append(aoc).toString());
            if ((enable == false) || (enableGenEvents == false))
            {
                logger.finer("Discard event");
                logger.exiting(getClass().getName(), "addButtonIdle");
                return;
            }
            TraceEvent.TraceInfo ti = new TraceEvent.TraceInfo(new TraceEventTypeEnum(new Cardinal(36L)),
                    ex.getUserNumber(), ex.getUserName(), null, null, null, null, aoc.getButton(), null);
    		EventEntry event = createEventEntry(ti, null, null, null);

    		//filter with stored filter list
    		if (filterEvent(event) == true)
    		{
    			events.add(event);
    			fireUpdateEvent(this);
    		}
        }
        catch (Exception e)
        {
        	logger.warning("Error while generating button idle event");
            logger.throwing(getClass().getName(), "addButtonIdle", e);
        }
        logger.exiting(getClass().getName(), "addButtonIdle");
    }

    /**
     * Moves all parked call events into the sorted buffer in the map's insertion order, then
     * empties callEventBuffer and notifies listeners once. An event rejected at creation is
     * filtered again here, so a filter that was added or refreshed since then can still accept it.
     * It does not check enable.
     */
    public synchronized void triggerCallEventUpdates()
    {
    	logger.finer("triggerCallEventUpdates");
    	if (this.callEventBuffer.size() > 0)
    	{
            //update events with current filter
    		int count = 0;
    		for (Iterator iter = this.callEventBuffer.values().iterator(); iter.hasNext();)
    		{
    			EventEntry event = (EventEntry)iter.next();
    			// A filterFlag set at creation is trusted; otherwise the current filter decides.
    			if ((event.filterFlag == true) || (filterEvent(event) == true))
    			{
	    			events.add(event);
	    			count++;
    			}
    		}
    		logger.finer(new StringBuffer("Number of call events added to the trace buffer = ").append(count).toString());
    		// The map is cleared even when no event was accepted, so rejected call events are gone
    		// after this call.
    		this.callEventBuffer.clear();
    		fireUpdateEvent(this);
    	}
    }

    public synchronized String getLastMessageSent(TrunkChannel tc)
    {
    	return getLastMessage(tc, new DirectionEnum(new Cardinal(2L)));
    }

    public synchronized String getLastMessageReceived(TrunkChannel tc)
    {
    	return getLastMessage(tc, new DirectionEnum(new Cardinal(1L)));
    }
    
    /**
     * Walks the buffer from newest to oldest and returns the first event of type 12 or of types 29
     * to 33 on the same line and channel with the given direction, rendered as a localized type
     * plus its fields. It returns an empty string when capture is off, when nothing matches, or
     * when the search fails. getLastMessageSent passes direction value 2 and
     * getLastMessageReceived passes value 1.
     */
    private synchronized String getLastMessage(TrunkChannel tc, DirectionEnum direction)
    {
    	try
    	{
	        if ((events != null) && (enable == true) && (events.size() > 0))
	        {
				// A channel with its own number gives a line-only ID, which matches only events
				// without a channel ID.
				LineChannelID lineChId = new LineChannelID(tc);
	   			for (int i=events.size()-1; i >= 0; i--)
	   			{
	   				EventEntry event = events.get(i);
	   				if ((event != null) && (event.ti != null) && (event.ti.getTraceEventType() != null))
	   				{
   						TraceEventTypeEnum type = event.ti.getTraceEventType();
	   					// Type 12 events are rendered with getQ931MessageText, and types 29 to 33
	   					// with getSIPMessageText.
	   					if (type.equals(12))
	   					{
							if (lineChId.equals(event.lineId, event.channelId) && 
								direction.equals(event.ti.getDirection()))
			   				{
		   						String text = new StringBuffer(String.valueOf(SSIEnum.toLocalizedString(event.ti.getQ931MessageType())))
		   										.append(getQ931MessageText(event)).toString();
		   						return text;
			   				}
	   					}
	   					//VoIP event
	   					else if ((type.equals(29) ||
	   							  type.equals(30) ||
	   							  type.equals(31) ||
	   							  type.equals(32) ||
	   							  type.equals(33)) &&
	   							 lineChId.equals(event.lineId, event.channelId) &&
								direction.equals(event.ti.getDirection()))
			   			{
	   						String text = new StringBuffer(String.valueOf(SSIEnum.toLocalizedString(event.ti.getTraceEventType())))
	   										.append(getSIPMessageText(event)).toString();
		   					return text;
			   			}
		   			}
		   		}
	        }
    	}
        catch (Exception e)
        {
            logger.warning("Error while searching for last H.323/SIP event");
            logger.throwing(getClass().getName(), "getLastMessage", e);
        }
        return "";
    }
    
    /**
     * Shows only the sorted buffer. Parked call events and the filter are not included.
     */
    public String toString()
	{
		String text = "";
		if (this.events != null)
		 text += new StringBuffer("EventBuffer: (").append(this.events.toString()).append(")\n").toString();
		return text;
	}
}
