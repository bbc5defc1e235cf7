package views.util;

import data.DataObjectEvent;
import data.DataObjectInterface;
import data.DataObjectListener;
import data.Identifier;

import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

import main.Session;

/**
 * Monitors objects that a view needs besides its own data (e.g. the call a call refers to) and
 * hands their updates to a listener; removeAll ends all these monitors.
 */
public class MonitorHelper
{
	static Logger logger = Logger.getLogger(MonitorHelper.class.getName());

	private final Session session;
	private final Vector<Monitor> monitors = new Vector<Monitor>();

	public MonitorHelper(Session session)
	{
		this.session = session;
	}

	/**
	 * Monitors the object (in the background) and, once it is there, listens to it; the listener
	 * gets a first update then. Nothing happens when the listener already monitors it.
	 */
	public void setMonitor(Identifier id, DataObjectListener listener)
	{
		// Same id and the very same listener object count as a repeat.
		synchronized (monitors)
		{
			for (int i = 0; i < monitors.size(); i++)
			{
				Monitor m = monitors.get(i);
				if (m.id.equals(id) && m.listener == listener)
					return;
			}
		}
		final Monitor m = new Monitor(id, listener);
		// Registered before the thread starts, so removeAll can drop it while monitoring is still
		// pending.
		monitors.add(m);
		new Thread(new Runnable()
		{
			public void run()
			{
				try
				{
					// This blocks, so it runs on its own thread; a failure is only logged and
					// listening is tried anyway.
					session.monitorData(new Identifier[] {m.id}, null, 0);
				}
				catch (Exception e)
				{
					logger.fine("Can't monitor " + m.id + ": " + e);
				}
				// The listener is added and first called on the Swing event thread.
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						listen(m);
					}
				});
			}
		}, "MonitorHelper").start();
	}

	private void listen(Monitor m)
	{
		// A monitor dropped by removeAll meanwhile gets no listener; without a switch nothing
		// happens.
		if (!monitors.contains(m) || session.getSw() == null)
			return;
		Object obj = session.getSw().getReferencedObject(m.id);
		// If the object is not there as a DataObjectInterface, nothing listens, and removeAll only
		// stops its monitoring.
		if (obj instanceof DataObjectInterface)
		{
			m.object = (DataObjectInterface) obj;
			m.object.addDataObjectListener(m.listener);
			m.listener.dataUpdated(new DataObjectEvent(obj));
		}
	}

	/** Stops all monitors and removes their listeners. */
	public void removeAll()
	{
		Monitor[] all;
		synchronized (monitors)
		{
			// Copied and cleared under the lock; the listeners are removed and monitoring is
			// stopped outside it.
			all = monitors.toArray(new Monitor[0]);
			monitors.clear();
		}
		// With no monitors the session is not called.
		if (all.length == 0)
			return;
		Identifier[] ids = new Identifier[all.length];
		for (int i = 0; i < all.length; i++)
		{
			ids[i] = all[i].id;
			if (all[i].object != null)
				all[i].object.removeDataObjectListener(all[i].listener);
		}
		try
		{
			// One call stops all ids; a failure is only logged, and the listeners are already gone
			// by then.
			session.stopMonitoringData(ids);
		}
		catch (Exception e)
		{
			logger.fine("Can't stop monitors: " + e);
		}
	}

	private static class Monitor
	{
		final Identifier id;
		final DataObjectListener listener;
		DataObjectInterface object = null;

		Monitor(Identifier id, DataObjectListener listener)
		{
			this.id = id;
			this.listener = listener;
		}
	}
}
