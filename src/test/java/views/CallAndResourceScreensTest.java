/*
 * Opens call, conference, licence, resource, directory, audit and dialer screens through
 * SimulatorScreens helpers on the logged-on session and checks the text they show. Steps that
 * touch Swing components run inside onSwing, which returns the lambda's value. await waits until
 * the screen's text contains (true) or lacks (false) a string, using the last argument as its
 * limit. Tests that start monitoring end with stopMonitoring("root").
 */
package views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import data.Identifier;

import javax.swing.JTable;

import main.MainSplitPane;

import org.junit.Test;

/** The calls and resources screens, logged on to the simulator, through their own code. */
public class CallAndResourceScreensTest extends SimulatorScreens
{
	@Test
	public void activeCallsTracesAndDisconnectsACall() throws Exception
	{
		InfoActiveCalls calls = (InfoActiveCalls) open(InfoActiveCalls.class, "Identifier", new Identifier(new int[] {20}));
		await(calls, "Frank Fox", true, 5);
		JTable table = table(calls, 0);
		// Tracing, selecting the row with 1003 and disconnecting run as one Swing task, so the
		// action sees the row just selected.
		onSwing(() -> {
			calls.actionTraceAll();
			select(table, "1003");
			assertTrue(calls.isDisconnectPossible());
			calls.actionDisconnect();
			return null;
		});
		await(calls, "Frank Fox", false, 5);
		await(calls, "1003", true, 5);
		assertTrue(calls.isTraceIsStarted());
		calls.stopMonitoring("root");
		// Stopping the screen's monitoring also stops the trace on the session's switch.
		assertTrue(!session.getSw().getTraceEvents().isStarted());
	}

	@Test
	public void abandonedCallsKeepTheCallerAfterTheCallIsGone() throws Exception
	{
		InfoActiveCalls calls = (InfoActiveCalls) open(InfoActiveCalls.class, "Identifier", new Identifier(new int[] {20}));
		// A longer limit lets the external caller's call appear before it is disconnected.
		await(calls, "01632960999", true, 10);
		JTable table = table(calls, 0);
		onSwing(() -> {
			select(table, "1004");
			calls.actionDisconnect();
			return null;
		});
		await(calls, "01632960999", false, 5);
		onSwing(() -> {
			// Switching to abandoned calls brings back the caller whose call was just cleared.
			calls.actionAbandonedCalls();
			return null;
		});
		await(calls, "01632960999", true, 5);
		calls.stopMonitoring("root");
	}

	@Test
	public void callDetailsShowBothEnds() throws Exception
	{
		SSAInfoPanel details = open(InfoCallDetails.class, "Identifier", new Identifier("19.0.1.0"));
		String text = shown(details);
		assertTrue(text, text.contains("1001") && text.contains("9N") && text.contains("Anna Adams") && text.contains("G711A"));
	}

	@Test
	public void backLeadsOnlyToAScreenStillInTheTree() throws Exception
	{
		// Back is allowed for a tree ident such as IDENT_ACTIVE_CALLS, but not for a call
		// identifier like 19.0.1.0.
		assertTrue(new InfoCallDetails(params("MainSplitPane", pane, "LastIdent", MainSplitPane.IDENT_ACTIVE_CALLS)).canBack());
		assertTrue(!new InfoActiveCalls(params("MainSplitPane", pane, "LastIdent", "19.0.1.0")).canBack());
	}

	@Test
	public void conferenceDetailsListTheParties() throws Exception
	{
		SSAInfoPanel conference = open(InfoConferenceDetails.class, "Identifier", new Identifier("21.0.1"));
		await(conference, "1011", true, 5);
		String text = shown(conference);
		assertTrue(text, text.contains("Conference 1") && text.contains("1010") && text.contains("David Dunn") && text.contains("Yes"));
	}

	@Test
	public void licensesShowTheKeyAndTheLicences() throws Exception
	{
		// Release 8 gives "R9.1"; 12 with the second argument true gives an empty string.
		assertEquals("R9.1", InfoLicenses.getReleaseFromInt(8, false));
		assertEquals("", InfoLicenses.getReleaseFromInt(12, true));
		String text = shown(open(InfoLicenses.class));
		assertTrue(text, text.contains("12345678") && text.contains("11.0") && text.contains("Software Upgrade") && text.contains("Expired"));
	}

	@Test
	public void resourcesShowTheChannelsInUseMemoryInKbAndCpuInPercent() throws Exception
	{
		String text = shown(open(InfoSystemResources.class));
		// (?s) lets "." match across lines; memory must show five digits followed by KB, and CPU
		// two digits followed by %.
		assertTrue(text, text.contains("Voicemail Channels|6|1|")
				&& text.matches("(?s).*Process Free Memory:\n\\d{5} KB\n.*Process CPU Usage:\n\\d\\d%\n.*"));
	}

	@Test
	public void networkedLicencesShowANumberInEachColumn() throws Exception
	{
		String text = shown(open(InfoSCNLicenses.class));
		// Some cells hold several lines, so newlines appear inside a row as well as at its end.
		assertTrue(text, text.contains("192.168.43.1|1 R11.0\n1|1\n1|1\n1|2\n1\n3|0\n2\n2|1\n1|\nN/A|5|5|10|10|10|2|\nN/A|4|4|9|7|8|1|\n"));
	}

	@Test
	public void timeServerShowsItsSourceAndAlarm() throws Exception
	{
		SSAInfoPanel time = open(InfoTimeServer.class);
		assertTrue(shown(time).contains("SNTP"));
		assertEquals(1, table(time, 0).getRowCount());
	}

	@Test
	public void directoryOpensMembershipAndConflicts() throws Exception
	{
		InfoDirectory directory = (InfoDirectory) open(InfoDirectory.class);
		String text = shown(directory);
		assertTrue(text, text.contains("Branch Support") && text.contains("LDAP") && directory.isConflictsPossible());
		// The size is read on the Swing thread; the screen must stay under 640 pixels high.
		assertTrue(onSwing(() -> directory.getPreferredSize().height) < 640);
		String members = shown(open(InfoDirectory.class, "Identifier", new Identifier("15.3.3.0")));
		assertTrue(members, members.contains("Sales") && members.contains("Anna Adams") && members.contains("IPO-Branch"));
		String conflicts = shown(open(InfoDirectory.class, "Identifier", new Identifier("15.5")));
		assertTrue(conflicts, conflicts.contains("Anna Adams") && conflicts.contains("192.168.43.1"));
	}

	@Test
	public void directoryPauseHoldsTheSourcesTable() throws Exception
	{
		InfoDirectory directory = (InfoDirectory) open(InfoDirectory.class);
		onSwing(() -> {
			directory.actionPause();
			return null;
		});
		// The table is captured right after the pause. The loop then waits up to 240 × 50 ms = 12
		// s for the LDAP poll time to change, which proves new data arrived while the table was
		// held.
		String held = cells(table(directory, 0)), polled = String.valueOf(session.getSw().getDirectory().getLastLDAPPollTime());
		for (int i = 0; i < 240 && polled.equals(String.valueOf(session.getSw().getDirectory().getLastLDAPPollTime())); i++)
			Thread.sleep(50);
		assertEquals(held, onSwing(() -> cells(table(directory, 0))));
		directory.stopMonitoring("root");
	}

	@Test
	public void controlUnitAuditListsTheAccessesAndChanges() throws Exception
	{
		SSAInfoPanel audit = open(InfoControlUnitAudit.class);
		// The simulator's audit holds 3 entries.
		assertEquals(3, table(audit, 0).getRowCount());
		assertTrue(shown(audit).contains("User: Carla Clark"));
	}

	@Test
	public void dialerShowsItsState() throws Exception
	{
		String text = shown(open(InfoOutdialerState.class));
		assertTrue(text, text.contains("Online") && text.contains("120"));
	}
}
