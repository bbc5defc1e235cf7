package main;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Logger;
import java.util.prefs.Preferences;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.help.CSH;
import javax.help.HelpSet;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.KeyStroke;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import comm.OnlineConnection;
import data.objects.Switch;
import prop.MainProp;

/**
 * The program's start and main window.
 */
public class SSAViewer extends JFrame
{
	private static final long serialVersionUID = 1L;
	static Logger logger = Logger.getLogger(SSAViewer.class.getName());
	private static final String VERSION = "1.0";
	/**
	 * The splash stays at least this long. main waits up to this long for it to open, then pads
	 * the build of the frame up to it.
	 */
	private static final long SPLASH_MILLIS = 2000;
	private static final int TEMP_TEXT_MILLIS = 5000;
	/**
	 * Filled once by main. A name given twice keeps its last value.
	 */
	private static final Map<String, String> parameters = new HashMap<String, String>();
	private static SSAViewer instance;

	Session session;
	Component jMainPane;
	SSAMenu jStatsMenu;
	JLabel jStatusBarStatLabel;
	boolean blnShowTCPStatistics = false;
	private JLabel jStatusBarLabel;
	private JProgressBar jStatusProgressBar;
	private String statusText = "";
	private Icon statusIcon;
	private String pendingTempText;
	private Icon pendingTempIcon;
	private Timer tempTextTimer;
	private Timer statsTimer;
	private int waitCount = 0;
	private String fqdn;
	/** the log file played as if online; nothing in the program sets it */
	private File onlineFake;

	/**
	 * @return true when the bundles are read as ISO-8859-1 and their UTF-8 text must be transcoded;
	 *         Java 9 and later read .properties bundles as UTF-8 already
	 */
	public static boolean transcodeResourceStrings()
	{
		return false;
	}

	/** @return the separator as the user's language writes it (French puts a space before a colon) */
	public static String localiseConjunction(String conjunction)
	{
		return Locale.getDefault().getLanguage().equals("fr") ? " " + conjunction : conjunction;
	}

	/** @return true for the branch (ABG) variant of the product */
	public static boolean isBranchVersion()
	{
		return false;
	}

	/** Starts the program; each argument NAME=value is a start parameter. */
	public static void main(String[] args) throws Exception
	{
		for (String arg : args)
		{
			// Only the first '=' splits, so "A=b=c" stores A with "b=c". "FLAG" and "=x" (i == 0)
			// are stored whole with the value "".
			int i = arg.indexOf('=');
			if (i > 0)
				parameters.put(arg.substring(0, i), arg.substring(i + 1));
			else
				parameters.put(arg, "");
		}
		final SplashScreen splash = new SplashScreen();
		splash.setVisible(true);
		long start = System.currentTimeMillis();
		// Polls every 20 ms, waiting at most SPLASH_MILLIS for the splash to open.
		while (!splash.isOpened && System.currentTimeMillis() - start < SPLASH_MILLIS)
			Thread.sleep(20);
		start = System.currentTimeMillis();
		// invokeAndWait returns only after the constructor has set instance.
		SwingUtilities.invokeAndWait(() -> new SSAViewer());
		// Tops the build up to SPLASH_MILLIS. A build of 500 ms adds a sleep of 1500 ms; a build
		// of 2500 ms adds none.
		Thread.sleep(Math.max(0, SPLASH_MILLIS - (System.currentTimeMillis() - start)));
		SwingUtilities.invokeLater(() -> {
			splash.dispose();
			// The frame is shown before any automatic logon starts.
			instance.setVisible(true);
			((LogonPanel) instance.jMainPane).checkAutoLogon();
		});
	}

	public static SSAViewer getInstance()
	{
		return instance;
	}

	public static String getVersionString()
	{
		return VERSION;
	}

	/** @return the copyright text with the current year as the end of its years */
	public static String assertCopyrightYear(String text)
	{
		String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
		// The first four-digit year, with an optional "- year" after it, is matched. With the
		// current year Y, "2015" and "2015 - 2019" both become "2015-Y". When the first year is
		// already Y, or there is none, the text comes back as it was.
		Matcher m = Pattern.compile("(\\d{4})(\\s*-\\s*\\d{4})?").matcher(text);
		if (!m.find() || m.group(1).equals(year))
			return text;
		return text.substring(0, m.start()) + m.group(1) + "-" + year + text.substring(m.end());
	}

	public static ImageIcon getScaledWarningIcon(int width, int height)
	{
		Image img = new ImageIcon(SSAViewer.class.getResource("/images/warning.gif")).getImage();
		return new ImageIcon(img.getScaledInstance(width, height, Image.SCALE_SMOOTH));
	}

	private SSAViewer()
	{
		super();
		instance = this;
		initialize();
	}

	private void initialize()
	{
		setName("SSAViewer");
		// Closing the window goes through exit(), so the session is ended before the program
		// stops.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter()
		{
			@Override
			public void windowClosing(WindowEvent e)
			{
				exit();
			}
		});
		setJMenuBar(new JMenuBar());
		jStatsMenu = new TCPStatisticsMenu(this, this);
		jStatsMenu.setName("jStatsMenu");
		jStatsMenu.setText(MainProp.getString("SSAViewer.162"));
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(getJStatusBar(), BorderLayout.SOUTH);
		tempTextTimer = new Timer(TEMP_TEXT_MILLIS, e -> showStatus(statusText, statusIcon));
		// One-shot: after TEMP_TEXT_MILLIS the lasting status text and icon come back.
		tempTextTimer.setRepeats(false);
		// Refreshes the traffic counters every second, but only while showTCPStatistics(true) has
		// it started.
		statsTimer = new Timer(1000, e -> updateTCPStatistics());
		getRootPane().registerKeyboardAction(e -> {
			// Escape acts only while something is waiting on the main split pane.
			if (isWaiting() && jMainPane instanceof MainSplitPane)
				((MainSplitPane) jMainPane).cancelWait();
		}, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		initHelp();
		// The logon pane is set before the title and menus. With no session, both show the logon
		// state.
		setMainPane(new LogonPanel(this));
		setSystemName();
		setMenus();
		setSize(1024, 740);
		setLocationRelativeTo(null);
	}

	/** Loads the help set; F1 opens it at the help ID of the focused component. */
	private void initHelp()
	{
		try
		{
			ClassLoader cl = SSAViewer.class.getClassLoader();
			HelpSet hs = new HelpSet(cl, HelpSet.findHelpSet(cl, "help/SSAHelp.hs"));
			// The home ID is the fallback, for when the focused component has no help ID of its
			// own.
			if (hs.getHomeID() != null)
				CSH.setHelpIDString(getRootPane(), hs.getHomeID().id);
			getRootPane().registerKeyboardAction(new CSH.DisplayHelpFromFocus(hs.createHelpBroker()),
					KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		}
		catch (Exception e)
		{
			// Without a help set, F1 does nothing. The program runs on.
			logger.warning("Can't load the help set: " + e);
		}
	}

	/** @return the start parameter NAME, or null when it wasn't given */
	public String getParameter(String name)
	{
		return parameters.get(name);
	}

	public Session getSession()
	{
		return session;
	}

	public void setSession(Session session)
	{
		this.session = session;
	}

	/** Swaps the logon screen for the main screen of the current session. */
	public void loadMainSplitPane()
	{
		setMainPane(new MainSplitPane(this));
		setSystemName();
		setMenus();
	}

	/** Ends the session and goes back to the logon screen. */
	public void logOff()
	{
		endSession();
		setMainPane(new LogonPanel(this));
		setSystemName();
		setMenus();
		setStatusBarText("");
	}

	public void exit()
	{
		try
		{
			// A failing log-off must not keep the program open. It is logged, and the program ends
			// anyway.
			endSession();
		}
		catch (Exception e)
		{
			logger.warning("Log off at exit failed: " + e);
		}
		dispose();
		System.exit(0);
	}

	private void endSession()
	{
		showTCPStatistics(false);
		// The main pane ends while the session is still set. The session and host name are cleared
		// only after close.
		if (jMainPane instanceof MainSplitPane)
			((MainSplitPane) jMainPane).end();
		if (session != null)
			session.close();
		session = null;
		fqdn = null;
		synchronized (this)
		{
			// Resets the busy count. stopWaiting calls that still arrive from running threads
			// never take it below zero.
			waitCount = 0;
		}
		showWaiting();
	}

	/** Opens the dialog for snapshots and logging. */
	public void snapShot()
	{
		if (session != null)
			session.snapShot();
	}

	private void setMainPane(Component pane)
	{
		if (jMainPane != null)
			getContentPane().remove(jMainPane);
		jMainPane = pane;
		getContentPane().add(pane, BorderLayout.CENTER);
		// Enter presses the logon button only on the logon pane.
		getRootPane().setDefaultButton(pane instanceof LogonPanel ? ((LogonPanel) pane).getJLogonButton() : null);
		getContentPane().validate();
		repaint();
	}

	/** Fills the menu bar for the current state: logon screen, online or offline session. */
	private void setMenus()
	{
		JMenuBar bar = getJMenuBar();
		bar.removeAll();
		if (session != null)
		{
			if (session.isOnline())
			{
				addMenu(new LogOffMenu(this, this), "SSAViewer.302", "jLogOffMenu");
				addMenu(new SnapshotMenu(this, this), "SSAViewer.304", "jSnapshotMenu");
				// The same jStatsMenu is added each time, so its text survives a rebuild of the
				// menus.
				bar.add(jStatsMenu);
			}
			else
			{
				addMenu(new CloseMenu(this, this), "SSAViewer.303", "jCloseMenu");
				if (session.isLogFile())
					addMenu(new ReplayMenu(this, this), "SSAViewer.306", "jReplayMenu");
			}
			addMenu(new PropertiesMenu(this, this), "SSAViewer.307", "jPropertiesMenu");
		}
		addMenu(new HelpMenu(this, this), "SSAViewer.308", "jHelpMenu");
		addMenu(new AboutMenu(this, this), "SSAViewer.309", "jAboutMenu");
		addMenu(new ExitMenu(this, this), "SSAViewer.310", "jExitMenu");
		bar.revalidate();
		bar.repaint();
	}

	private void addMenu(SSAMenu menu, String key, String name)
	{
		menu.setText(MainProp.getString(key));
		menu.setName(name);
		getJMenuBar().add(menu);
	}

	/** Sets the title from the name and address of the system. */
	public void setSystemName()
	{
		String title = MainProp.getString(isBranchVersion() ? "SSAViewer.301" : "SSAViewer.300");
		Switch sw = session != null ? session.getSw() : null;
		if (sw != null)
		{
			String name = sw.getSwitchNameText();
			// Online, with a typed host name, the title ends in "<switch name> (<host>)".
			// Otherwise it ends in the switch name text, or in nothing when that text is empty.
			if (fqdn != null && session.isOnline() && sw.getSwitchName() != null)
				name = sw.getSwitchName() + " (" + fqdn + ")";
			if (name.length() > 0)
				title = title + " - " + name;
		}
		setTitle(title);
	}

	/** Remembers the host name the user typed instead of an IP address. */
	public void setFQDN(String fqdn)
	{
		this.fqdn = fqdn;
	}

	public File getOnlineFake()
	{
		return onlineFake;
	}

	private JPanel getJStatusBar()
	{
		JPanel bar = new JPanel(new BorderLayout(8, 0));
		bar.setName("jStatusBar");
		bar.setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
		jStatusBarLabel = new JLabel(" ");
		jStatusBarLabel.setName("jStatusBarLabel");
		jStatusBarStatLabel = new JLabel();
		jStatusBarStatLabel.setName("jStatusBarStatLabel");
		jStatusBarStatLabel.setVisible(false);
		JPanel east = new JPanel(new BorderLayout(8, 0));
		east.add(jStatusBarStatLabel, BorderLayout.CENTER);
		east.add(getJStatusProgressBar(), BorderLayout.EAST);
		bar.add(jStatusBarLabel, BorderLayout.CENTER);
		bar.add(east, BorderLayout.EAST);
		return bar;
	}

	public JProgressBar getJStatusProgressBar()
	{
		if (jStatusProgressBar == null)
		{
			jStatusProgressBar = new JProgressBar(0, 100);
			jStatusProgressBar.setName("jStatusProgressBar");
		}
		return jStatusProgressBar;
	}

	public String getStatusBarText()
	{
		return statusText;
	}

	public void setStatusBarText(String text)
	{
		setStatusBarText(text, null);
	}

	public void setStatusBarText(String text, Icon icon)
	{
		statusText = text;
		statusIcon = icon;
		// Stopping the timer keeps a pending restore from overwriting the new text with the old
		// one.
		tempTextTimer.stop();
		showStatus(text, icon);
	}

	/** Shows a text for a few seconds, then the status text again. */
	public void setStatusBarTempText(String text, Icon icon)
	{
		showStatus(text, icon);
		// Each temporary text starts the full TEMP_TEXT_MILLIS again.
		tempTextTimer.restart();
	}

	/** Shows a temporary text as soon as the waiting state has ended. */
	public void setStatusBarTempTextAfterWaitingMode(String text, Icon icon)
	{
		synchronized (this)
		{
			// Only the latest text is kept. showWaiting shows it once the count reaches zero.
			if (waitCount > 0)
			{
				pendingTempText = text;
				pendingTempIcon = icon;
				return;
			}
		}
		setStatusBarTempText(text, icon);
	}

	private void showStatus(String text, Icon icon)
	{
		// A single space keeps the label's height when there is no text.
		jStatusBarLabel.setText(text == null || text.length() == 0 ? " " : text);
		jStatusBarLabel.setIcon(icon);
	}

	/** Shows or hides the traffic counters of the connection in the status bar. */
	public void showTCPStatistics(boolean show)
	{
		blnShowTCPStatistics = show;
		jStatsMenu.setText(MainProp.getString(show ? "SSAViewer.305" : "SSAViewer.162"));
		jStatusBarStatLabel.setVisible(show);
		if (show)
		{
			updateTCPStatistics();
			statsTimer.start();
		}
		else
			statsTimer.stop();
	}

	private void updateTCPStatistics()
	{
		if (session != null && session.getConnection() instanceof OnlineConnection)
			jStatusBarStatLabel.setText(((OnlineConnection) session.getConnection()).getStatistics());
	}

	/** Busy cursor and running progress bar until as many stopWaiting() calls have come. */
	public void startWaiting()
	{
		synchronized (this)
		{
			waitCount++;
		}
		showWaiting();
	}

	public void stopWaiting()
	{
		synchronized (this)
		{
			if (waitCount > 0)
				waitCount--;
		}
		showWaiting();
	}

	public synchronized boolean isWaiting()
	{
		return waitCount > 0;
	}

	private void showWaiting()
	{
		// Callable from any thread; the Swing work is moved to the event thread.
		if (!SwingUtilities.isEventDispatchThread())
		{
			SwingUtilities.invokeLater(() -> showWaiting());
			return;
		}
		boolean waiting = isWaiting();
		setCursor(Cursor.getPredefinedCursor(waiting ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR));
		getJStatusProgressBar().setIndeterminate(waiting);
		if (waiting)
			return;
		// The progress bar is reset only once the last waiter has stopped.
		getJStatusProgressBar().setValue(0);
		if (pendingTempText != null)
		{
			setStatusBarTempText(pendingTempText, pendingTempIcon);
			pendingTempText = null;
			pendingTempIcon = null;
		}
	}

	/** An entry of the menu bar that acts when it is clicked. */
	class SSAMenu extends JMenu implements MouseListener
	{
		private static final long serialVersionUID = 1L;

		SSAMenu()
		{
			addMouseListener(this);
		}

		/** The entry has no items: no popup, and the focus goes back to where it was. */
		@Override
		protected void processMouseEvent(MouseEvent e)
		{
			// The focus owner is read before the press can move the focus to the menu bar.
			Component focused = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
			super.processMouseEvent(e);
			if (e.getID() == MouseEvent.MOUSE_PRESSED)
			{
				// Clearing the selected path leaves no menu highlighted after the press.
				MenuSelectionManager.defaultManager().clearSelectedPath();
				if (focused != null)
					focused.requestFocusInWindow();
			}
		}

		/**
		 * Never opens a popup. Subclasses act in mouseClicked.
		 */
		@Override
		public void setPopupMenuVisible(boolean b)
		{
		}

		public void mouseClicked(MouseEvent e)
		{
		}

		public void mousePressed(MouseEvent e)
		{
		}

		public void mouseReleased(MouseEvent e)
		{
		}

		public void mouseEntered(MouseEvent e)
		{
		}

		public void mouseExited(MouseEvent e)
		{
		}
	}

	/** The user's settings kept between runs. */
	public static class SSAPreferences
	{
		/**
		 * Stored per user, under the node of this class's package.
		 */
		private static final Preferences prefs = Preferences.userNodeForPackage(SSAViewer.class);

		public static boolean getAutoReconnect()
		{
			// The three connection settings default to false.
			return prefs.getBoolean("AutoReconnect", false);
		}

		public static void saveAutoReconnect(boolean value)
		{
			prefs.putBoolean("AutoReconnect", value);
		}

		public static boolean getSecureConnection()
		{
			return prefs.getBoolean("SecureConnection", false);
		}

		public static void saveSecureConnection(boolean value)
		{
			prefs.putBoolean("SecureConnection", value);
		}

		public static boolean getWebsocketConnection()
		{
			return prefs.getBoolean("WebsocketConnection", false);
		}

		public static void saveWebsocketConnection(boolean value)
		{
			prefs.putBoolean("WebsocketConnection", value);
		}

		/** @return the folder of the last opened file */
		public static String getLastUsedFilePath()
		{
			// Defaults to the user's home folder.
			return prefs.get("LastUsedFilePath", System.getProperty("user.home"));
		}

		public static void saveLastUsedFilePath(String path)
		{
			prefs.put("LastUsedFilePath", path);
		}

		/** @return "ssh" or "slo" */
		public static String getLastUsedFileType()
		{
			return prefs.get("LastUsedFileType", "ssh");
		}

		public static void saveLastUsedFileType(String type)
		{
			prefs.put("LastUsedFileType", type);
		}
	}
}
