package data;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

/**
 * Queue of data updates; hands them to the listeners in order on the Swing thread.
 */
public class DataUpdateQueue
{
	static Logger logger = Logger.getLogger(DataUpdateQueue.class.getName());

	private static final LinkedList queue = new LinkedList();
	/**
	 * True from the scheduling of a dispatch until it finds the queue empty; it is only read or
	 * written under the queue lock.
	 */
	private static boolean scheduled = false;

	public static void add(Runnable update)
	{
		synchronized (queue)
		{
			queue.add(update);
			// The pending dispatch also drains this update, so one invokeLater covers any number
			// of adds.
			if (scheduled)
				return;
			scheduled = true;
		}
		SwingUtilities.invokeLater(DataUpdateQueue::dispatch);
	}

	private static void dispatch()
	{
		while (true)
		{
			Runnable update;
			synchronized (queue)
			{
				if (queue.isEmpty())
				{
					// The flag is cleared together with the empty check, so an add that comes
					// after this return schedules a fresh dispatch.
					scheduled = false;
					return;
				}
				update = (Runnable) queue.removeFirst();
			}
			// Runs outside the lock, so an update may queue more updates; this same loop runs
			// them.
			update.run();
		}
	}

	/** Drops a listener that a source no longer has from the updates still queued. */
	public static void removeListener(DataObjectInterface source, DataObjectListener l)
	{
		synchronized (queue)
		{
			for (Iterator it = queue.iterator(); it.hasNext();)
			{
				Object update = it.next();
				if (update instanceof DataUpdateRunnable)
					((DataUpdateRunnable) update).listeners.remove(l);
			}
		}
	}

	public static int getQueueSize()
	{
		synchronized (queue)
		{
			return queue.size();
		}
	}
}
