/*
 * On each timer run, advances the log replay and refreshes the replay dialog on the event thread,
 * starts a background thread to roll over an oversized log file, and handles a lost connection.
 * Without auto-reconnect, the task cancels itself and shows a warning before logging off. With
 * auto-reconnect, failed reconnect attempts are spaced RECONNECT_PERIOD ms apart.
 */
package main;

import java.util.TimerTask;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import prop.MainProp;

/**
 * The background task of a session, run every Session.TICK ms: it moves the replay of a log on,
 * starts a new log file when the current one is full, and handles a lost connection.
 */
class SessionTask extends TimerTask
{
	/**
	 * Wait in ms after a failed reconnect before the next try.
	 */
	private static final long RECONNECT_PERIOD = 5000L;

	final Session session;
	private Thread newLogFileThread;
	/**
	 * Time in ms before which no reconnect is tried; 0 lets the first lost connection try at once.
	 */
	private long nextReconnect = 0;

	SessionTask(Session session)
	{
		this.session = session;
	}

	public void run()
	{
		try
		{
			if (session.advanceReplay() && session.rpdlg != null)
				SwingUtilities.invokeLater(new ReplayDialogUpdateRunnable(this));
			// A new rollover thread starts only when none exists or the previous one has ended, so
			// a file still over the limit on the next tick does not start a second one.
			if (session.isLogging() && session.logFile != null && session.logFile.length() > Session.LOG_FILE_SIZE
					&& (newLogFileThread == null || !newLogFileThread.isAlive()))
			{
				newLogFileThread = new Thread(new StartNewLogFileRunnable(this), "startNewLogFileThread");
				newLogFileThread.start();
			}
			if (session.isConnectionLost())
				connectionLost();
		}
		catch (Exception e)
		{
			Session.logger.warning("Session task failed: " + e);
			Session.logger.throwing(getClass().getName(), "run", e);
		}
	}

	private void connectionLost()
	{
		final SSAViewer viewer = session.viewer;
		if (!session.isAutoReconnect())
		{
			cancel();
			if (viewer != null)
				SwingUtilities.invokeLater(() -> {
					JOptionPane.showMessageDialog(viewer, MainProp.getString("Session.10"), MainProp.getString("Session.12"),
							JOptionPane.WARNING_MESSAGE);
					new ConnectionLostLogOffRunnable(this).run();
				});
			return;
		}
		// Example: a failed reconnect at time t sets nextReconnect to t+5000, so every tick before
		// then returns here.
		if (System.currentTimeMillis() < nextReconnect)
			return;
		if (viewer != null)
			SwingUtilities.invokeLater(() -> viewer.setStatusBarText(MainProp.getString("Session.9")));
		if (!session.reconnect())
			nextReconnect = System.currentTimeMillis() + RECONNECT_PERIOD;
		else if (viewer != null)
			SwingUtilities.invokeLater(() -> {
				viewer.setStatusBarText("");
				if (viewer.jMainPane instanceof MainSplitPane)
					((MainSplitPane) viewer.jMainPane).reconnected();
			});
	}
}
