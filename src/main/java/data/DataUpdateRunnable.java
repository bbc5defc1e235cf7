package data;

import java.util.Vector;

/**
 * Hands one update to the listeners of a data object. The listeners of an ancestor of the
 * updated object only receive it when they want the updates of children.
 */
public class DataUpdateRunnable implements Runnable
{
	final Vector listeners;
	final Object source;
	private final boolean ownUpdate;

	public DataUpdateRunnable(Vector listeners, Object source, boolean ownUpdate)
	{
		synchronized (listeners)
		{
			// Copies the listeners at queue time, so later adds do not get this update. Removals
			// reach the copy only through DataUpdateQueue.removeListener.
			this.listeners = new Vector(listeners);
		}
		this.source = source;
		this.ownUpdate = ownUpdate;
	}

	public void run()
	{
		DataObjectListener[] all;
		// Locks the copy because removeListener may edit it from another thread.
		synchronized (listeners)
		{
			all = (DataObjectListener[]) listeners.toArray(new DataObjectListener[0]);
		}
		for (int i = 0; i < all.length; i++)
		{
			try
			{
				if (ownUpdate || all[i].updateChilds())
					all[i].dataUpdated(new DataObjectEvent(source));
			}
			catch (Exception e)
			{
				// A failing listener is logged and the rest still get the update.
				DataUpdateQueue.logger.throwing(all[i].getClass().getName(), "dataUpdated", e);
			}
		}
	}
}
