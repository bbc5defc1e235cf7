package views;

import static comm.OnlineConnectionTest.PASSWORD;
import static comm.OnlineConnectionTest.USER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import comm.OnlineConnectionTest;

import data.Identifier;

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
import org.junit.Test;

/** The calls and resources screens, logged on to the simulator, through their own code. */
public class CallAndResourceScreensTest
{
	private static Session session;
	private static MainSplitPane pane;

	@BeforeClass
	public static void logOn() throws Exception
	{
		OnlineConnectionTest.startSimulator();
		session = new Session(null);
		session.startOnline("127.0.0.1", 50804, USER, PASSWORD, true, false, "", false, null, false, null);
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
				task.run();
			}
		};
	}

	@AfterClass
	public static void logOff()
	{
		session.close();
	}

	/** Makes the screen as the tree does, loads it and shows its data. */
	private static SSAInfoPanel open(Class screen, Identifier id) throws Exception
	{
		Hashtable params = new Hashtable();
		params.put("MainSplitPane", pane);
		if (id != null)
			params.put("Identifier", id);
		SSAInfoPanel panel = (SSAInfoPanel) screen.getConstructor(Hashtable.class).newInstance(params);
		panel.loadInitialData(false);
		onSwing(() -> {
			panel.startDataObjectListeners();
			panel.refresh();
			return null;
		});
		return panel;
	}

	private static <T> T onSwing(Callable<T> job) throws Exception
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

	/** @return the texts of the labels and table cells the screen shows, one per line */
	private static String shown(Container c) throws Exception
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
			if (comp instanceof JLabel)
				sb.append(((JLabel) comp).getText()).append('\n');
			else if (comp instanceof JTextComponent)
				sb.append(((JTextComponent) comp).getText()).append('\n');
			else if (comp instanceof JTable)
			{
				JTable t = (JTable) comp;
				for (int r = 0; r < t.getRowCount(); r++)
					for (int col = 0; col < t.getColumnCount(); col++)
						sb.append(t.getValueAt(r, col)).append('\n');
			}
			if (comp instanceof Container)
				collect((Container) comp, sb);
		}
	}

	private static JTable table(Container c, int n)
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

	/** Waits up to 5 s for the screen to show a text (or, when shows is false, no longer show it). */
	private static void await(Container c, String text, boolean shows) throws Exception
	{
		for (int i = 0; i < 100 && shown(c).contains(text) != shows; i++)
			Thread.sleep(50);
		assertEquals(text, shows, shown(c).contains(text));
	}

	@Test
	public void activeCallsTracesAndDisconnectsACall() throws Exception
	{
		InfoActiveCalls calls = (InfoActiveCalls) open(InfoActiveCalls.class, new Identifier(new int[] {20}));
		await(calls, "Frank Fox", true);
		JTable table = table(calls, 0);
		onSwing(() -> {
			calls.actionTraceAll();
			for (int r = 0; r < table.getRowCount(); r++)
				if ("1003".equals(String.valueOf(table.getValueAt(r, 0))))
					table.setRowSelectionInterval(r, r);
			assertTrue(calls.isDisconnectPossible());
			calls.actionDisconnect();
			return null;
		});
		await(calls, "Frank Fox", false);
		await(calls, "1003", true);
		assertTrue(calls.isTraceIsStarted());
		calls.stopMonitoring("root");
		assertTrue(!session.getSw().getTraceEvents().isStarted());
	}

	@Test
	public void callDetailsShowBothEnds() throws Exception
	{
		SSAInfoPanel details = open(InfoCallDetails.class, new Identifier("19.0.1.0"));
		String text = shown(details);
		assertTrue(text, text.contains("1001") && text.contains("9N") && text.contains("Anna Adams") && text.contains("G711A"));
	}

	@Test
	public void conferenceDetailsListTheParties() throws Exception
	{
		SSAInfoPanel conference = open(InfoConferenceDetails.class, new Identifier("21.0.1"));
		await(conference, "1011", true);
		String text = shown(conference);
		assertTrue(text, text.contains("Conference 1") && text.contains("1010") && text.contains("David Dunn") && text.contains("Yes"));
	}

	@Test
	public void licensesShowTheKeyAndTheLicences() throws Exception
	{
		assertEquals("R9.1", InfoLicenses.getReleaseFromInt(8, false));
		assertEquals("", InfoLicenses.getReleaseFromInt(12, true));
		String text = shown(open(InfoLicenses.class, null));
		assertTrue(text, text.contains("12345678") && text.contains("11.0") && text.contains("Software Upgrade") && text.contains("Expired"));
	}

	@Test
	public void timeServerShowsItsSourceAndAlarm() throws Exception
	{
		SSAInfoPanel time = open(InfoTimeServer.class, null);
		assertTrue(shown(time).contains("SNTP"));
		assertEquals(1, table(time, 0).getRowCount());
	}

	@Test
	public void directoryOpensMembershipAndConflicts() throws Exception
	{
		InfoDirectory directory = (InfoDirectory) open(InfoDirectory.class, null);
		String text = shown(directory);
		assertTrue(text, text.contains("Branch Support") && text.contains("LDAP") && directory.isConflictsPossible());
		String members = shown(open(InfoDirectory.class, new Identifier("15.3.3.0")));
		assertTrue(members, members.contains("Sales") && members.contains("Anna Adams") && members.contains("IPO-Branch"));
		String conflicts = shown(open(InfoDirectory.class, new Identifier("15.5")));
		assertTrue(conflicts, conflicts.contains("Anna Adams") && conflicts.contains("192.168.43.1"));
	}

	@Test
	public void controlUnitAuditListsTheAccessesAndChanges() throws Exception
	{
		SSAInfoPanel audit = open(InfoControlUnitAudit.class, null);
		assertEquals(3, table(audit, 0).getRowCount());
		assertTrue(shown(audit).contains("User: Carla Clark"));
	}

	@Test
	public void dialerShowsItsState() throws Exception
	{
		String text = shown(open(InfoOutdialerState.class, null));
		assertTrue(text, text.contains("Online") && text.contains("120"));
	}
}
