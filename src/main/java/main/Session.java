package main;

import comm.Connection;
import comm.OfflineConnection;
import comm.OnlineConnection;
import comm.SSACommException;

import data.Identifier;
import data.enums.SSIMessagesEnum;
import data.objects.Command;
import data.objects.Switch;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;

import prop.MainProp;
import util.ReplayDialog;

/**
 * A session with a system: online through an OnlineConnection, or offline from a snapshot or log
 * file. It holds the data (the Switch), the monitors, snapshots, logging and the replay of a log.
 */
public class Session
{
	static Logger logger = Logger.getLogger(Session.class.getName());

	/** The global monitors, started at logon: what the tree and the main pane's listeners read. */
	static final Identifier[] IDS = ids(0, 1, 2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 15, 17, 18, 19, 20, 21, 22, 23, 25, 26, 27, 28,
			29, 30, 31, 32, 33, 34, 36, 37, 38, 39, 40, 41, 42, 43, 44);
	private static final Identifier[] FULL_DATA_STRUCTURE = {new Identifier(new int[0])};
	/** A log file passing this size is continued in a new file. */
	static final long LOG_FILE_SIZE = 10L << 20;
	static final long TICK = 100L;

	final SSAViewer viewer;
	private volatile Switch sw;
	private volatile Connection connection;
	private boolean online, logFileSession, autoReconnect;
	private String dest, user, pass, nic, url;
	private int port;
	private boolean secure, viaProxy;
	private Date logonTime;
	private volatile boolean closed = false;
	private final Map<Identifier, Integer> monitors = new HashMap<Identifier, Integer>();
	private volatile boolean fullMonitor = false;
	private Timer timer;
	private SessionTask task;

	Thread loggingThread, updateThread;
	String basicLogFilePath;
	int logFileNumber;
	File logFile;
	JLabel numberFilesValueLabel;
	boolean snapshotWithConfig;
	String snapshotHeader;
	private volatile boolean logging = false;
	private volatile DataOutputStream logOut;
	private final LinkedBlockingQueue<Object[]> logQueue = new LinkedBlockingQueue<Object[]>();
	private final OnlineConnection.Recorder logRecorder = payload -> logQueue.add(new Object[] {System.currentTimeMillis(), payload});
	private JDialog snapshotDialog;
	private JButton loggingButton;

	ReplayDialog rpdlg;
	/** The log time (ms) the replay has reached. */
	long displayState;
	private int replayPosition;
	private long replayClock;
	private volatile boolean replayRunning = false;
	private volatile int replaySpeed = 1;

	public Session(SSAViewer viewer)
	{
		this.viewer = viewer;
	}

	private static Identifier[] ids(int... fields)
	{
		Identifier[] ids = new Identifier[fields.length];
		for (int i = 0; i < fields.length; i++)
			ids[i] = new Identifier(new int[] {fields[i]});
		return ids;
	}

	/**
	 * Logs on and starts the global monitors.
	 * @param nic the local address to connect from, "" for any
	 * @param url the websocket URL, null for TCP
	 * @param lastException the exception of the attempt before, when it asked for this retry (code 27)
	 * @throws SSACommException 1 can't connect, 16 already logged on, 21 not from this local address, 27 the
	 *         connection broke during logon: try once more, with this exception as lastException
	 */
	public boolean startOnline(String dest, int port, String user, String pass, boolean forceLogin, boolean autoReconnect,
			String nic, boolean secure, String url, boolean viaProxy, SSACommException lastException) throws SSACommException
	{
		this.dest = dest;
		this.port = port;
		this.user = user;
		this.pass = pass;
		this.nic = nic;
		this.url = url;
		this.secure = secure;
		this.viaProxy = viaProxy;
		this.autoReconnect = autoReconnect;
		if (lastException != null)
			pause(1000L);
		if (sw == null)
			sw = new Switch();
		try
		{
			connection = new OnlineConnection(sw, dest, port, user, pass, forceLogin, nic, secure, url, viaProxy);
		}
		catch (SSACommException e)
		{
			sw.stopSwitchTimeUpdatesTimer();
			sw = null;
			if (e.getCode() == 5 || e.getCode() == 27)
				throw new SSACommException(lastException == null ? 27 : 5);
			throw e;
		}
		online = true;
		try
		{
			monitorData(IDS, null, 0);
		}
		catch (SSACommException e)
		{
			online = false;
			uncount(IDS);
			connection.close();
			sw.stopSwitchTimeUpdatesTimer();
			sw = null;
			throw e;
		}
		logonTime = new Date();
		startTask();
		return true;
	}

	/** Opens a snapshot or log file. */
	public boolean startOffline(File file) throws SSACommException
	{
		OfflineConnection offline = new OfflineConnection(file);
		replayPosition = offline.getInitialRecords();
		sw = offline.readState(replayPosition);
		connection = offline;
		online = false;
		logFileSession = offline.isLog();
		replayClock = displayState = replayPosition > 0 ? offline.getRecordTime(replayPosition - 1) : offline.getCreationTime();
		if (logFileSession)
			startTask();
		return true;
	}

	private void startTask()
	{
		task = new SessionTask(this);
		timer = new Timer("Session", true);
		timer.schedule(task, TICK, TICK);
	}

	private static void pause(long ms)
	{
		try
		{
			Thread.sleep(ms);
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}

	/** Ends the session: stops logging and replay, logs off. */
	public void close()
	{
		if (closed)
			return;
		closed = true;
		if (timer != null)
			timer.cancel();
		replayRunning = false;
		if (logging)
			stopLogging();
		hideSnapshotDialog();
		if (rpdlg != null)
			rpdlg.dispose();
		connection.close();
		sw.stopSwitchTimeUpdatesTimer();
	}

	public Switch getSw()
	{
		return sw;
	}

	public Connection getConnection()
	{
		return connection;
	}

	public boolean isOnline()
	{
		return online;
	}

	/** @return true for a session on a log (.slo) file */
	public boolean isLogFile()
	{
		return logFileSession;
	}

	/** @return when the session logged on; null offline */
	public Date getLogonTime()
	{
		return logonTime;
	}

	private OnlineConnection online()
	{
		return (OnlineConnection) connection;
	}

	private static void setProgress(final JProgressBar bar, final int percent)
	{
		if (bar != null && percent > 0)
			SwingUtilities.invokeLater(() -> bar.setValue(percent));
	}

	/** Fetches the data at the ids into the Switch (offline there is nothing to fetch). */
	public void retrieveData(Identifier[] ids, JProgressBar bar, int percent) throws SSACommException
	{
		if (!online)
			return;
		online().request(SSIMessagesEnum.FETCH, ids, null);
		setProgress(bar, percent);
	}

	/** Fetches the numbers of all trunk groups and trunk channels that the tree shows. */
	public void retrieveTrunkNumbers(JProgressBar bar, int percent) throws SSACommException
	{
		retrieveData(new Identifier[] {new Identifier(new int[] {0, -1, 6, 0}), new Identifier(new int[] {0, -1, 7, -1, 0, 0}),
				new Identifier(new int[] {0, -1, 6, 14, -1, 0, 0})}, bar, percent);
	}

	/** Fetches the data at the ids and keeps it up to date until stopMonitoringData; counted per Identifier. */
	public void monitorData(Identifier[] ids, JProgressBar bar, int percent) throws SSACommException
	{
		if (!online)
			return;
		monitor(ids, true);
		setProgress(bar, percent);
	}

	/**
	 * Counts the monitors; the system is asked for those not monitored yet, and to fetch the others when fetchKnown.
	 * When that fails the count stays: the caller ends it with stopMonitoringData, as InfoVoicemailState does.
	 */
	private void monitor(Identifier[] ids, boolean fetchKnown) throws SSACommException
	{
		List<Identifier> fresh = new ArrayList<Identifier>(), known = new ArrayList<Identifier>();
		synchronized (monitors)
		{
			for (Identifier id : ids)
			{
				Integer n = monitors.get(id);
				(n == null ? fresh : known).add(id);
				monitors.put(id, n == null ? 1 : n + 1);
			}
		}
		if (!fresh.isEmpty())
			online().request(SSIMessagesEnum.MONITOR, fresh.toArray(new Identifier[0]), null);
		if (fetchKnown && !known.isEmpty())
			online().request(SSIMessagesEnum.FETCH, known.toArray(new Identifier[0]), null);
	}

	/** @return the ids no longer monitored */
	private List<Identifier> uncount(Identifier[] ids)
	{
		List<Identifier> ended = new ArrayList<Identifier>();
		synchronized (monitors)
		{
			for (Identifier id : ids)
			{
				Integer n = monitors.get(id);
				if (n != null && n > 1)
					monitors.put(id, n - 1);
				else if (n != null)
				{
					monitors.remove(id);
					ended.add(id);
				}
			}
		}
		return ended;
	}

	/** Ends a monitor of monitorData; ids not monitored are ignored. */
	public void stopMonitoringData(Identifier[] ids) throws SSACommException
	{
		if (!online)
			return;
		List<Identifier> ended = uncount(ids);
		if (!ended.isEmpty() && !online().isClosed())
			online().request(SSIMessagesEnum.UNMONITOR, ended.toArray(new Identifier[0]), null);
	}

	/** Ends the monitor of the whole data structure that logging started. */
	public void stopMonitorFullDataStructure() throws SSACommException
	{
		if (!fullMonitor)
			return;
		fullMonitor = false;
		if (!online().isClosed())
			online().request(SSIMessagesEnum.UNMONITOR, FULL_DATA_STRUCTURE, null);
	}

	/** Executes the command at the command field with the command's parameters. */
	public void executeCommand(Identifier id, Command cmd, JProgressBar bar, int percent) throws SSACommException
	{
		if (!online)
			throw new SSACommException(18);
		online().execute(id, cmd);
		setProgress(bar, percent);
	}

	/** Executes the command at the command field without parameters. */
	public void executeCommand(Identifier id, JProgressBar bar, int percent) throws SSACommException
	{
		executeCommand(id, null, bar, percent);
	}

	/** @return true when the connection broke; then the session reconnects or logs off */
	boolean isConnectionLost()
	{
		return online && !closed && online().isClosed();
	}

	boolean isAutoReconnect()
	{
		return autoReconnect;
	}

	/** Logs on again after a lost connection and restores the monitors (and the logging). */
	boolean reconnect()
	{
		OnlineConnection c = null;
		try
		{
			c = new OnlineConnection(sw, dest, port, user, pass, false, nic, secure, url, viaProxy);
			Identifier[] ids;
			synchronized (monitors)
			{
				ids = monitors.keySet().toArray(new Identifier[0]);
			}
			if (ids.length > 0)
				c.request(SSIMessagesEnum.MONITOR, ids, null);
			if (logging)
				c.setUpdateRecorder(logRecorder);
			if (fullMonitor)
				c.request(SSIMessagesEnum.MONITOR, FULL_DATA_STRUCTURE, logRecorder);
			connection = c;
			logger.info("Reconnected to " + dest);
			return true;
		}
		catch (SSACommException e)
		{
			logger.info("Reconnect failed: " + e);
			if (c != null)
				c.close();
			return false;
		}
	}

	/** Shows the dialog for snapshots and logging (online only). */
	public void snapShot()
	{
		if (online && !closed)
			getSnapshotDialog().setVisible(true);
	}

	public void hideSnapshotDialog()
	{
		if (snapshotDialog != null)
			snapshotDialog.setVisible(false);
	}

	private JDialog getSnapshotDialog()
	{
		if (snapshotDialog == null)
		{
			snapshotDialog = new JDialog(JOptionPane.getFrameForComponent(viewer), MainProp.getString("Session.0"), false);
			final JTextArea header = new JTextArea(4, 30);
			final JCheckBox withConfig = new JCheckBox(MainProp.getString("Session.2"));
			JButton snapshot = new JButton(MainProp.getString("Session.3"));
			loggingButton = new JButton(MainProp.getString("Session.5"));
			JButton close = new JButton(MainProp.getString("Session.8"));
			numberFilesValueLabel = new JLabel("0");
			snapshot.addActionListener(e -> {
				final File file = chooseFile("ssh", MainProp.getString("LogonPanel.66"));
				if (file != null)
					inBackground(() -> takeSnapshot(file, withConfig.isSelected(), header.getText()));
			});
			loggingButton.addActionListener(e -> {
				if (logging)
					inBackground(this::stopLogging);
				else
				{
					final File file = chooseFile("slo", MainProp.getString("LogonPanel.0"));
					if (file != null)
						inBackground(() -> startLogging(file, withConfig.isSelected(), header.getText()));
				}
			});
			close.addActionListener(e -> hideSnapshotDialog());
			JPanel top = new JPanel(new BorderLayout(5, 5));
			top.add(new JLabel(MainProp.getString("Session.1")), BorderLayout.NORTH);
			top.add(new JScrollPane(header), BorderLayout.CENTER);
			top.add(withConfig, BorderLayout.SOUTH);
			JPanel files = new JPanel(new FlowLayout(FlowLayout.LEFT));
			files.add(new JLabel(MainProp.getString("Session.7")));
			files.add(numberFilesValueLabel);
			JPanel buttons = new JPanel(new GridLayout(1, 3, 5, 5));
			buttons.add(snapshot);
			buttons.add(loggingButton);
			buttons.add(close);
			JPanel bottom = new JPanel(new BorderLayout());
			bottom.add(files, BorderLayout.NORTH);
			bottom.add(buttons, BorderLayout.SOUTH);
			JPanel content = new JPanel(new BorderLayout(5, 5));
			content.setBorder(javax.swing.BorderFactory.createEmptyBorder(8, 8, 8, 8));
			content.add(top, BorderLayout.CENTER);
			content.add(bottom, BorderLayout.SOUTH);
			snapshotDialog.setContentPane(content);
			snapshotDialog.pack();
			snapshotDialog.setLocationRelativeTo(viewer);
		}
		return snapshotDialog;
	}

	private File chooseFile(String extension, String description)
	{
		JFileChooser chooser = new JFileChooser(SSAViewer.SSAPreferences.getLastUsedFilePath());
		chooser.setFileFilter(new FileNameExtensionFilter(description, extension));
		File file;
		do
		{
			if (chooser.showSaveDialog(snapshotDialog) != JFileChooser.APPROVE_OPTION)
				return null;
			file = chooser.getSelectedFile();
			if (!file.getName().toLowerCase().endsWith('.' + extension))
				file = new File(file.getPath() + '.' + extension);
		}
		while (file.exists() && JOptionPane.showConfirmDialog(snapshotDialog, MainProp.getString("SSAViewer.78"),
				MainProp.getString("SSAViewer.79"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION);
		SSAViewer.SSAPreferences.saveLastUsedFilePath(file.getParent());
		return file;
	}

	private void inBackground(final Runnable job)
	{
		viewer.startWaiting();
		new Thread(() -> {
			try
			{
				job.run();
			}
			finally
			{
				SwingUtilities.invokeLater(() -> viewer.stopWaiting());
			}
		}, "Session job").start();
	}

	private void showError(final String text)
	{
		logger.warning(text);
		if (viewer != null)
			SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(snapshotDialog != null ? snapshotDialog : viewer, text,
					MainProp.getString("SSAViewer.6"), JOptionPane.ERROR_MESSAGE));
	}

	/** Fetches the whole data structure and writes it as a snapshot file. */
	void takeSnapshot(File file, boolean withConfig, String header)
	{
		final List<byte[]> records = new ArrayList<byte[]>();
		try
		{
			online().request(SSIMessagesEnum.FETCH, FULL_DATA_STRUCTURE, records::add);
			try (DataOutputStream out = OfflineConnection.create(file, false, connection.getInterfaceVersion(), sw, header, withConfig))
			{
				long time = System.currentTimeMillis();
				for (byte[] payload : records)
					OfflineConnection.writeRecord(out, time, payload);
			}
			catch (IOException e)
			{
				logger.warning("Can't write " + file + ": " + e);
				throw new SSACommException(20);
			}
			if (viewer != null)
				SwingUtilities.invokeLater(() -> viewer.setStatusBarText(String.format(MainProp.getString("Session.4"), file.getPath())));
		}
		catch (SSACommException e)
		{
			showError(e.getLocalizedMessage());
		}
	}

	/** Starts logging to the file; it is continued in file_1, file_2 … when it grows too big. */
	void startLogging(File file, boolean withConfig, String header)
	{
		basicLogFilePath = file.getPath();
		logFileNumber = 1;
		if (numberFilesValueLabel != null)
			SwingUtilities.invokeLater(() -> numberFilesValueLabel.setText("1"));
		startUpdateThread();
		try
		{
			logging(viewer != null ? viewer.getJStatusProgressBar() : null, 100, file, withConfig, header);
		}
		catch (SSACommException e)
		{
			showError(e.getLocalizedMessage());
		}
	}

	/**
	 * Writes a log file: its header, then the full data structure as it is now and every update after it.
	 * The update thread must run; when logging can't start it is ended.
	 */
	void logging(final JProgressBar bar, final int percent, File file, boolean withConfig, String header) throws SSACommException
	{
		logFile = file;
		snapshotWithConfig = withConfig;
		snapshotHeader = header;
		try
		{
			monitor(IDS, false);
			try
			{
				logOut = OfflineConnection.create(file, true, connection.getInterfaceVersion(), sw, header, withConfig);
			}
			catch (IOException e)
			{
				logger.warning("Can't write " + file + ": " + e);
				throw new SSACommException(20);
			}
		}
		catch (SSACommException e)
		{
			uncount(IDS);
			logging = false;
			logFile = null;
			online().setUpdateRecorder(null);
			if (updateThread != null)
				updateThread.interrupt();
			setLoggingButtonText();
			throw e;
		}
		logging = true;
		setLoggingButtonText();
		online().setUpdateRecorder(logRecorder);
		loggingThread = new Thread(() -> {
			try
			{
				fullMonitor = true;
				online().request(SSIMessagesEnum.MONITOR, FULL_DATA_STRUCTURE, logRecorder);
				setProgress(bar, percent);
			}
			catch (SSACommException e)
			{
				logger.warning("Logging can't monitor the data structure: " + e);
			}
		}, "loggingThread");
		loggingThread.start();
	}

	/** Starts the thread that writes what the log recorder receives to the log file. */
	void startUpdateThread()
	{
		updateThread = new Thread(() -> {
			try
			{
				while (true)
					writeLogRecord(logQueue.take());
			}
			catch (InterruptedException e)
			{
				for (Object[] record = logQueue.poll(); record != null; record = logQueue.poll())
					writeLogRecord(record);
			}
			try
			{
				if (logOut != null)
					logOut.close();
			}
			catch (IOException e)
			{
				logger.warning("Can't close the log file: " + e);
			}
			logOut = null;
		}, "updateThread");
		updateThread.start();
	}

	private void writeLogRecord(Object[] record)
	{
		DataOutputStream out = logOut;
		if (out != null)
			try
			{
				OfflineConnection.writeRecord(out, (Long) record[0], (byte[]) record[1]);
				if (logQueue.isEmpty())
					out.flush();
			}
			catch (IOException e)
			{
				logger.warning("Can't write the log file: " + e);
			}
	}

	/** @return true while logging to a file */
	boolean isLogging()
	{
		return logging;
	}

	void stopLogging()
	{
		logging = false;
		online().setUpdateRecorder(null);
		try
		{
			stopMonitorFullDataStructure();
		}
		catch (SSACommException e)
		{
			logger.fine("stopMonitorFullDataStructure failed: " + e);
		}
		try
		{
			stopMonitoringData(IDS);
		}
		catch (SSACommException e)
		{
			logger.fine("Stop global monitors failed: " + e);
		}
		for (Thread t : new Thread[] {loggingThread, updateThread})
			if (t != null)
			{
				t.interrupt();
				try
				{
					t.join();
				}
				catch (InterruptedException e)
				{
					Thread.currentThread().interrupt();
				}
			}
		loggingThread = updateThread = null;
		logFile = null;
		setLoggingButtonText();
	}

	private void setLoggingButtonText()
	{
		if (loggingButton != null)
			SwingUtilities.invokeLater(() -> loggingButton.setText(MainProp.getString(logging ? "Session.6" : "Session.5")));
	}

	/** Shows the replay dialog of a log file. */
	public void replay(MainSplitPane pane)
	{
		if (!logFileSession || closed)
			return;
		if (rpdlg == null)
		{
			rpdlg = new ReplayDialog(JOptionPane.getFrameForComponent(viewer), this, pane);
			rpdlg.setLocationRelativeTo(pane);
		}
		rpdlg.displayState(displayState);
		rpdlg.setVisible(true);
	}

	public boolean isReplayRunning()
	{
		return replayRunning;
	}

	/** Plays the log on, or pauses it. */
	public void setReplayRunning(boolean running)
	{
		replayRunning = running && replayPosition < ((OfflineConnection) connection).getRecordCount();
	}

	/** @param speed how many times faster than the log was recorded */
	public void setReplaySpeed(int speed)
	{
		replaySpeed = speed;
	}

	/** @return true at the end of the log */
	public boolean isReplayAtEnd()
	{
		return replayPosition >= ((OfflineConnection) connection).getRecordCount();
	}

	/** Moves the replay on by a tick at its speed; called by the session task. @return true when the state changed */
	synchronized boolean advanceReplay()
	{
		if (!replayRunning)
			return false;
		replayClock += TICK * replaySpeed;
		OfflineConnection log = (OfflineConnection) connection;
		boolean changed = false;
		while (replayPosition < log.getRecordCount() && log.getRecordTime(replayPosition) <= replayClock)
			changed |= applyRecord(log);
		if (isReplayAtEnd())
		{
			replayRunning = false;
			changed = true;
		}
		return changed;
	}

	/** Applies the next record of the log. */
	public synchronized void replayStep()
	{
		OfflineConnection log = (OfflineConnection) connection;
		if (replayPosition < log.getRecordCount())
		{
			replayClock = log.getRecordTime(replayPosition);
			applyRecord(log);
			if (rpdlg != null)
				SwingUtilities.invokeLater(new ReplayDialogUpdateRunnable(task));
		}
	}

	private boolean applyRecord(OfflineConnection log)
	{
		displayState = log.getRecordTime(replayPosition);
		try
		{
			log.decodeRecord(sw, replayPosition);
		}
		catch (SSACommException e)
		{
			logger.warning("Replay of record " + replayPosition + " failed: " + e);
		}
		replayPosition++;
		return true;
	}

	/** Reads the log again into a fresh state up to the marker's time, then shows it as the marker recorded. */
	public void rewind(final ReplayDialog.ReplayMarker marker, final MainSplitPane pane)
	{
		replayRunning = false;
		new Thread(() -> {
			synchronized (this)
			{
				OfflineConnection log = (OfflineConnection) connection;
				int n = log.getInitialRecords();
				while (n < log.getRecordCount() && log.getRecordTime(n) <= marker.getTime())
					n++;
				Switch old = sw;
				try
				{
					sw = log.readState(n);
				}
				catch (SSACommException e)
				{
					logger.warning("Rewind failed: " + e);
					return;
				}
				old.stopSwitchTimeUpdatesTimer();
				replayPosition = n;
				replayClock = displayState = marker.getTime();
			}
			SwingUtilities.invokeLater(() -> {
				pane.rewind(marker);
				rpdlg.displayState(displayState);
			});
		}, "Replay rewind").start();
	}
}
