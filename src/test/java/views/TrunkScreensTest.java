/*
 * Tests the trunk screens against a Switch that fetch fills without a session. A test fetches,
 * builds a screen on the Switch, selects channels, and passes the screen's commands to fetch,
 * which executes them and then fetches again so the Switch holds the result. Tests that change a
 * channel send a second command afterwards to stop the trunk test or put the channel back in
 * service. One test logs on instead to get live trace output, and logs off in finally.
 */
package views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static views.SimulatorScreens.await;
import static views.SimulatorScreens.cells;
import static views.SimulatorScreens.fetch;
import static views.SimulatorScreens.logOff;
import static views.SimulatorScreens.logOn;
import static views.SimulatorScreens.onSwing;
import static views.SimulatorScreens.open;
import static views.SimulatorScreens.params;

import comm.OnlineConnectionTest;

import data.Identifier;
import data.enums.AdminStateEnum;
import data.enums.TrunkIdleStateEnum;
import data.objects.CardinalCommand;
import data.objects.ExtensionGroup;
import data.objects.Switch;
import data.objects.TrunkChannel;
import data.objects.TrunkGroup;

import javax.help.CSH;
import javax.help.HelpSet;
import javax.swing.JTable;

import org.junit.BeforeClass;
import org.junit.Test;

/** The trunk screens show the simulator's lines, and their commands act on the selected channels. */
public class TrunkScreensTest {

	/**
	 * Shared by every test; most tests fetch into it first, so the simulator's current state
	 * replaces earlier data.
	 */
	private static final Switch sw = new Switch();

	@BeforeClass
	public static void startSimulator() {
		// Only starts the simulator; each test fetches or logs on by itself.
		OnlineConnectionTest.startSimulator();
	}

	private static String printed(InfoTrunk screen) {
		StringBuilder text = new StringBuilder();
		// Rows from getPrintData are string arrays or null, and a null row becomes an empty line.
		for (Object row : screen.getPrintData()) {
			text.append(row == null ? "" : String.join("|", (String[]) row)).append('\n');
		}
		return text.toString();
	}

	private static TrunkChannel channel(String group, int index) {
		return ((TrunkGroup) sw.getReferencedObject(new Identifier(group))).getChannel(index);
	}

	@Test
	public void trunkListShowsEachLineWithItsChannels() throws Exception {
		fetch(sw, null, 0);
		InfoTrunkList list = new InfoTrunkList(params("IdentifierString", "Trunks", "SubNodeIDPrefix", "TrunkList_"));
		// Each pair is a line's name and its node id, with the SubNodeIDPrefix in front.
		list.showTrunks(sw, new String[][] { { "Line 1", "TrunkList_0.3.7.1.0" }, { "Line 17", "TrunkList_0.10.6" } });
		String text = cells(list.getJTable());
		assertTrue(text, text.startsWith("Line 1|E1 PRI|In service|8|8|") && text.contains("\nLine 17|SIP|In service|4|4|")
				&& text.endsWith("|sip.example.net|\n"));
		// Checks that the screen's help id exists in the help set's map.
		HelpSet help = new HelpSet(null, HelpSet.findHelpSet(null, "help/SSAHelp.hs"));
		assertTrue(help.getCombinedMap().isValidID(CSH.getHelpIDString(list), help));
	}

	@Test
	public void digitalTrunkTestBlocksTheSelectedChannelsUntilStopped() throws Exception {
		Identifier group = new Identifier("0.3.7.1.0");
		fetch(sw, null, 0);
		InfoDigitalTrunk screen = new InfoDigitalTrunk(params("Identifier", group));
		screen.show(sw);
		assertEquals(8, screen.jTable.getRowCount());
		// Rows 3 and 4 show channels 4 and 5, so the neighbouring channel 6 must stay Idle.
		screen.jTable.setRowSelectionInterval(3, 4);
		// getCommands(1) starts the trunk test on the selected channels, and fetch executes it at
		// the group's trunk-test field and refetches, so the next show reflects it.
		fetch(sw, group, TrunkGroup.ID_SET_TRUNK_TEST, screen.getCommands(1));
		screen.show(sw);
		String text = cells(screen.jTable);
		assertTrue(text, text.contains("\n4|null|Blocked|") && text.contains("\n5|null|Blocked|") && text.contains("\n6|null|Idle|"));
		// getCommands(0) stops the test, after which the channel with index 4 must be idle again.
		fetch(sw, group, TrunkGroup.ID_SET_TRUNK_TEST, screen.getCommands(0));
		assertTrue(channel("0.3.7.1.0", 4).getIdleChannelState().equals(TrunkIdleStateEnum.IDLE));
	}

	@Test
	public void analogTrunkNamesItsLinesAndChangesTheAdminStateOfTheSelectedOne() throws Exception {
		Identifier group = new Identifier("0.4.6");
		fetch(sw, null, 0);
		InfoAnalogTrunk screen = new InfoAnalogTrunk(params("Identifier", group));
		screen.show(sw);
		// This group's channels are numbered from 5 through 8.
		assertTrue(cells(screen.jTable).startsWith("5|null|"));
		assertTrue(cells(screen.jTable).contains("\n8|null|"));
		// Only the channel with index 4 goes out of service while index 3 stays in service, so
		// table row 3 maps to getChannel(4) here.
		screen.jTable.setRowSelectionInterval(3, 3);
		fetch(sw, group, TrunkGroup.ID_SET_ADMIN_STATE, screen.getCommands(AdminStateEnum.OUT_OF_SERVICE));
		assertTrue(channel("0.4.6", 4).getAdminState().equals(AdminStateEnum.OUT_OF_SERVICE));
		assertTrue(channel("0.4.6", 3).getAdminState().equals(AdminStateEnum.IN_SERVICE));
		// Puts the channel back in service for the later tests.
		fetch(sw, group, TrunkGroup.ID_SET_ADMIN_STATE, screen.getCommands(AdminStateEnum.IN_SERVICE));
	}

	@Test
	public void analogTrunkTraceAllShowsTheEventsOfItsOtherLines() throws Exception {
		// Trace output needs a live session, so this test logs on itself; the class does not
		// extend SimulatorScreens.
		logOn();
		try {
			InfoAnalogTrunk screen = (InfoAnalogTrunk) open(InfoAnalogTrunk.class, "Identifier", new Identifier("0.4.6"));
			onSwing(() -> {
				screen.actionTraceAll();
				return null;
			});
			// Trace lines arrive over time, so this waits up to 20 seconds for the first one.
			await(screen, "Line = ", true, 20);
			// Stops the trace before logOff closes the session.
			screen.stopMonitoring("root");
		} finally {
			logOff();
		}
	}

	@Test
	public void voipTrunkShowsItsPeerAndCanPingIt() throws Exception {
		fetch(sw, null, 0);
		InfoVoipTrunk screen = new InfoVoipTrunk(params("Identifier", new Identifier("0.10.6"), "HelpID", "sip_trunk"));
		screen.show(sw);
		String text = printed(screen);
		assertTrue(text, text.contains("|sip.example.net\n") && text.contains("|203.0.113.10\n") && text.contains("|SIP\n"));
		assertEquals(4, screen.jTable.getRowCount());
		// The peer can be pinged, but the trunk cannot be tristated.
		assertTrue(screen.isPingPossible() && !screen.canTristateTrunk());
	}

	@Test
	public void voipTrunkPingShowsTheRoundTripTimeOfItsOwnResult() throws Exception {
		Identifier group = new Identifier("0.10.6");
		InfoVoipTrunk screen = new InfoVoipTrunk(params("Identifier", group));
		// The cast makes the null a single varargs element, so fetch executes one command; a bare
		// null would pass a null array to the loop.
		fetch(sw, group, TrunkGroup.ID_PING_PEER, (CardinalCommand) null);
		String text = screen.getPingText(sw.getPingResults());
		assertTrue(text, text.startsWith("Ping of 203.0.113.10: round trip time ") && text.endsWith(" ms."));
		fetch(sw, new Identifier("0.11.8"), ExtensionGroup.ID_PING_PEER, (CardinalCommand) null);
		// The results now come from the extension group's ping, so this trunk's screen gives null.
		assertEquals(null, screen.getPingText(sw.getPingResults()));
	}
}
