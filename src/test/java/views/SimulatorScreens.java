package views;

import static comm.OnlineConnectionTest.PASSWORD;
import static comm.OnlineConnectionTest.USER;
import static org.junit.Assert.assertEquals;

import comm.OnlineConnection;
import comm.OnlineConnectionTest;

import data.Identifier;
import data.enums.SSIMessagesEnum;
import data.objects.CardinalCommand;
import data.objects.Switch;

import java.awt.Component;
import java.awt.Container;
import java.util.Hashtable;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import main.MainSplitPane;
import main.Session;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** What the screen tests share: a session logged on to the simulator (or its data fetched into a Switch), a main pane around it, and what a screen shows. */
public abstract class SimulatorScreens
{
	/**
	 * Set by logOn once per test class and shared by all its tests and screens.
	 */
	protected static Session session;
	protected static MainSplitPane pane;

	@BeforeClass
	public static void logOn() throws Exception
	{
		OnlineConnectionTest.startSimulator();
		session = new Session(null);
		// The same simulator address and port that fetch uses.
		session.startOnline("127.0.0.1", 50804, USER, PASSWORD, true, false, "", false, null, false, null);
		// The pane the screens find in their params. It returns the session, has no progress bar
		// and runs load tasks on the calling thread.
		pane = new MainSplitPane(null)
		{
			private static final long serialVersionUID = 1L;

			public Session getSession()
			{
				return session;
			}

			public JProgressBar getStatusProgressBar()
			{
				return null;
			}

			public void startInLoadThread(Runnable task)
			{
				// Running the task here makes loadInitialData finish before open returns.
				task.run();
			}

			public void checkDataForNavTreeChilds()
			{
				// no tree selection to expand here (the viewer's wait cursor is not there)
			}
		};
	}

	@AfterClass
	public static void logOff()
	{
		session.close();
	}

	/** Makes the screen as the tree does (params: key, value, ...), loads it and shows its data. */
	protected static SSAInfoPanel open(Class screen, Object... keysAndValues) throws Exception
	{
		Hashtable params = params(keysAndValues);
		// Added after the caller's pairs, so it replaces any "MainSplitPane" the caller gave.
		params.put("MainSplitPane", pane);
		// Every screen needs a public constructor taking a Hashtable, or this throws
		// NoSuchMethodException.
		SSAInfoPanel panel = (SSAInfoPanel) screen.getConstructor(Hashtable.class).newInstance(params);
		// Loading runs on the test thread; listeners and the refresh touch Swing, so they run on
		// the event thread.
		panel.loadInitialData(false);
		onSwing(() -> {
			panel.startDataObjectListeners();
			panel.refresh();
			return null;
		});
		return panel;
	}

	/** @return the screen params: key, value, ... */
	protected static Hashtable params(Object... keysAndValues)
	{
		Hashtable params = new Hashtable();
		// Keys and values alternate, e.g. ("Ident", "0.1") gives {Ident=0.1}. An odd count throws
		// ArrayIndexOutOfBoundsException, and a null key or value throws NullPointerException from
		// Hashtable.
		for (int i = 0; i < keysAndValues.length; i += 2)
			params.put(keysAndValues[i], keysAndValues[i + 1]);
		return params;
	}

	/** Fetches the simulator's data into sw, without a session; with commands, executes them at the field of the group first. */
	protected static void fetch(Switch sw, Identifier group, int field, CardinalCommand... cmds) throws Exception
	{
		// A connection of its own, closed in the finally even when a command or the fetch fails.
		OnlineConnection c = new OnlineConnection(sw, "127.0.0.1", 50804, USER, PASSWORD, true, "", false, null, false);
		try
		{
			// The group is read only when there are commands. Each command goes to the group plus
			// the field, and a single null command still runs once.
			for (CardinalCommand cmd : cmds)
				c.execute(group.concat(new int[] {field}), cmd);
			// The fetch comes after the commands, so sw holds their effect.
			c.request(SSIMessagesEnum.FETCH, new Identifier[] {new Identifier(new int[0])}, null);
		}
		finally
		{
			c.close();
		}
	}

	/**
	 * Runs the job on the event thread and waits for it. A caught Exception is rethrown here. An
	 * Error such as a failed assert is not caught and reaches the caller wrapped in
	 * InvocationTargetException.
	 */
	protected static <T> T onSwing(Callable<T> job) throws Exception
	{
		AtomicReference<T> result = new AtomicReference<T>();
		AtomicReference<Exception> failure = new AtomicReference<Exception>();
		SwingUtilities.invokeAndWait(() -> {
			try
			{
				result.set(job.call());
			}
			catch (Exception e)
			{
				failure.set(e);
			}
		});
		if (failure.get() != null)
			throw failure.get();
		return result.get();
	}

	/** @return the label and text texts and the table rows (cells joined by '|') the screen shows, one per line */
	protected static String shown(Container c) throws Exception
	{
		return onSwing(() -> {
			StringBuilder sb = new StringBuilder();
			collect(c, sb);
			return sb.toString();
		});
	}

	private static void collect(Container c, StringBuilder sb)
	{
		for (Component comp : c.getComponents())
		{
			// Labels and text components give one line each, and tables give a line per row.
			if (comp instanceof JLabel)
				sb.append(((JLabel) comp).getText()).append('\n');
			else if (comp instanceof JTextComponent)
				sb.append(((JTextComponent) comp).getText()).append('\n');
			else if (comp instanceof JTable)
				sb.append(cells((JTable) comp));
			// Every component is a Container, so the whole tree is visited in component order.
			if (comp instanceof Container)
				collect((Container) comp, sb);
		}
	}

	/** @return the cells of the table, a row a line */
	protected static String cells(JTable t)
	{
		StringBuilder sb = new StringBuilder();
		for (int r = 0; r < t.getRowCount(); r++)
		{
			for (int col = 0; col < t.getColumnCount(); col++)
				sb.append(t.getValueAt(r, col)).append('|');
			sb.append('\n');
		}
		return sb.toString();
	}

	/** Selects the row of the table that starts with the text (on the Swing thread). */
	protected static void select(JTable t, String first)
	{
		// Each match replaces the selection, so the last matching row wins. With no match the
		// selection stays as it was.
		for (int r = 0; r < t.getRowCount(); r++)
			if (first.equals(String.valueOf(t.getValueAt(r, 0))))
				t.setRowSelectionInterval(r, r);
	}

	/** @return the screen's table number n (0 the first) */
	protected static JTable table(Container c, int n)
	{
		for (Component comp : c.getComponents())
		{
			if (comp instanceof JTable && n-- == 0)
				return (JTable) comp;
			if (comp instanceof Container)
			{
				JTable t = table((Container) comp, n);
				if (t != null)
					return t;
			}
		}
		return null;
	}

	/** Waits up to the seconds for the screen to show a text (or, when shows is false, no longer show it). */
	protected static void await(Container c, String text, boolean shows, int seconds) throws Exception
	{
		// Polls every 50 ms, seconds * 20 times, e.g. 5 seconds gives 100 polls. The final assert
		// reports the shown text when it fails.
		for (int i = 0; i < seconds * 20 && shown(c).contains(text) != shows; i++)
			Thread.sleep(50);
		assertEquals(shown(c), shows, shown(c).contains(text));
	}
}
