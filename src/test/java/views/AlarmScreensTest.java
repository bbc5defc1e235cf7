/*
 * Fills one Switch from the simulator once for the class. Each test builds an alarm or security
 * screen directly, hands it that Switch, and reads the screen's table as text through
 * SimulatorScreens.cells. Rows are compared with ViewsProp strings or values from the simulator.
 * Delete, remove and test commands are checked as the Identifiers the screens return, without
 * sending them.
 */
package views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static views.SimulatorScreens.cells;
import static views.SimulatorScreens.fetch;
import static views.SimulatorScreens.params;

import comm.OnlineConnectionTest;

import data.Identifier;
import data.objects.Switch;

import java.text.MessageFormat;
import java.util.Hashtable;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import prop.ViewsProp;

/** The alarm and security screens show the simulator's alarms and send their commands. */
public class AlarmScreensTest {

	private static final Switch sw = new Switch();

	@BeforeClass
	public static void fetchFromSimulator() throws Exception {
		OnlineConnectionTest.startSimulator();
		fetch(sw, null, 0);
		// An empty task run with invokeAndWait returns only after the events already queued on the
		// Swing thread have run, so work the fetch posted there is finished before any test reads
		// sw.
		SwingUtilities.invokeAndWait(() -> {});
	}

	/**
	 * In the text, each cell ends with "|" and each row with a newline, as the expected strings
	 * below show.
	 */
	private static String shown(InfoAlarmTable screen) {
		screen.showAlarms(sw);
		return cells(screen.jTable);
	}

	@Test
	public void configurationShowsTheFanAlarmOnly() {
		String text = shown(new InfoAlarmConfiguration(new Hashtable()));
		assertTrue(text, text.contains(ViewsProp.getString("InfoAlarmConfiguration.1")));
		assertTrue(text, !text.contains(ViewsProp.getString("Alarm.113")));
	}

	@Test
	public void serviceShowsTheTimeServerAndRaisesTheTestAlarm() {
		String text = shown(new InfoAlarmService(new Hashtable()));
		assertTrue(text, text.contains(ViewsProp.getString("Alarm.113")));
		assertEquals(new Identifier(new int[] { 36, 1 }), InfoAlarmService.getTestAlarmCommand(sw));
	}

	@Test
	public void trunkShowsTheAlarmOfItsLineAndDeletesIt() {
		// A screen for the single trunk 0.3.7.1.0; its table should hold only that line's alarm.
		InfoAlarmTrunks screen = new InfoAlarmTrunks(params("Identifier", new Identifier(new int[] { 0, 3, 7, 1, 0 })));
		assertTrue(shown(screen).contains("Red Alarm"));
		assertEquals(1, screen.jTable.getRowCount());
		// The delete command for row 0 begins with the trunk's own path.
		assertArrayEquals(new Identifier[] { new Identifier("0.3.7.1.0.17.1.0.0.3") }, screen.getDeleteCommands(new int[] { 0 }));
	}

	@Test
	public void trunkListCountsTheAlarmsOfEachTrunk() {
		InfoAlarmTrunkList screen = new InfoAlarmTrunkList(new Hashtable());
		screen.showTrunks(sw, new String[][] { { "Line 1 (1)", "TrunkAlarm_0.3.7.1.0" } });
		String text = cells(screen.jTable);
		assertTrue(text, text.startsWith("Line 1|1|") && text.contains("Red Alarm"));
	}

	@Test
	public void linkShowsTheSmtpLink() {
		assertTrue(shown(new InfoLinkAlarms(new Hashtable())).contains(ViewsProp.getString("InfoLinkAlarms.13")));
	}

	@Test
	public void callQoSShowsTheCallsValues() {
		assertTrue(shown(new InfoAlarmCallQoS(new Hashtable())).contains("|1001|192.168.42.60|203.0.113.10|221|17|"));
	}

	@Test
	public void tlsShowsBothEnds() {
		assertTrue(shown(new InfoAlarmTLS(new Hashtable())).contains("|192.168.42.1|5061|203.0.113.45|49152|"));
	}

	@Test
	public void srtpShowsTheNumbers() {
		assertTrue(shown(new InfoAlarmSRTP(new Hashtable())).contains("|40002|230|241|"));
	}

	@Test
	public void securityListsCountTheirEntries() {
		InfoSecurityList voip = new InfoSecurityList(params("Ident", "Voip Security"));
		voip.showList(sw, new String[][] { { "Blacklisted Extensions", "Blacklisted Extensions" } });
		// The expected count is the size of the fetched blacklist, not a fixed number.
		assertEquals("Blacklisted Extensions|" + sw.getSecurityInfo().getBlacklistedExtensions().size() + "|\n", cells(voip.jTable));
		InfoSecurityList alarms = new InfoSecurityList(new Hashtable());
		alarms.showList(sw, new String[][] { { "TLS (1)", "TLSAlarms" }, { "SRTP (1)", "SRTPAlarms" } });
		// The label "TLS (1)" is shown as the name TLS and the count 1 in separate cells.
		assertEquals("TLS|1|\nSRTP|1|\n", cells(alarms.jTable));
	}

	@Test
	public void quarantineRemovesThePhoneOfTheRow() {
		InfoQuarantinedList screen = new InfoQuarantinedList(new Hashtable());
		screen.showList(sw);
		assertArrayEquals(new Identifier[] { new Identifier("35.3.1.8") }, screen.getRemoveCommands(new int[] { 0 }));
	}

	@Test
	public void historyHoldsTheAlarmsSeen() {
		InfoSystemRestart screen = new InfoSystemRestart(new Hashtable());
		screen.showHistory(sw);
		int events = sw.getAlarmHistoryList().size();
		// The label must use this same count, formatted into the bundle's pattern.
		assertTrue(events >= 8);
		assertEquals(MessageFormat.format(ViewsProp.getString("InfoSystemRestart.10"), events), screen.jAlarmHistoryLabel.getText());
	}
}
