/*
 * Checks the extension screens against data fetched once from the simulator into a shared Switch,
 * with no logged-on session. Each test builds a screen from its params and feeds it the Switch
 * through show or showList. It then reads the table as text, with cells joined by '|', or asks the
 * screen which command identifiers its selection maps to. No test sends a command, so the shared
 * data stays as fetched and the order of the tests does not matter.
 */
package views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static views.SimulatorScreens.cells;
import static views.SimulatorScreens.fetch;
import static views.SimulatorScreens.params;

import comm.OnlineConnectionTest;

import data.Identifier;
import data.objects.ExtensionGroup;
import data.objects.Switch;

import java.util.Hashtable;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import prop.ViewsProp;

/** The extension screens show the simulator's extensions and address their commands. */
public class ExtensionScreensTest {

	/**
	 * Filled once by fetchFromSimulator and then read by every test; being static, the fetch runs
	 * once per class.
	 */
	private static final Switch sw = new Switch();

	@BeforeClass
	public static void fetchFromSimulator() throws Exception {
		OnlineConnectionTest.startSimulator();
		// A null group and field 0 with no commands skip the command loop in fetch, so this only
		// fetches the whole tree.
		fetch(sw, null, 0);
		// Runs an empty task on the Swing thread and waits for it, so Swing work queued while the
		// fetch was decoded has finished before the first test reads the data.
		SwingUtilities.invokeAndWait(() -> {});
	}

	@Test
	public void summaryCountsTheExtensionsByType() {
		InfoExtensionSummary screen = new InfoExtensionSummary(new Hashtable());
		screen.show(sw);
		// The expected type is read from the fetched data rather than written out, so the row must
		// show whatever set type the simulator reports, with a count of 2.
		String dect = ((ExtensionGroup.ExtensionEntry) sw.getReferencedObject(new Identifier("0.40.8.1.1"))).getSetType();
		assertTrue(cells(screen.jTable), cells(screen.jTable).contains(dect + "|2|"));
	}

	@Test
	public void categoriesCountTheirExtensions() {
		InfoIPPhoneCategoryList screen = new InfoIPPhoneCategoryList(new Hashtable());
		// Each pair is a row label and the node name whose extensions that row counts; the
		// expected rows below keep this order.
		screen.showList(sw, new String[][] { { "Avaya", "Avaya IP Phones" }, { "Open", "Open H.323 Phones" }, { "DECT", "DECT Extensions40" } });
		assertEquals("Avaya|2|\nOpen|1|\nDECT|2|\n", cells(screen.jTable));
	}

	@Test
	public void avayaIPPhonesAreResetOneByOneOrAsAGroup() {
		InfoExtensionList screen = new InfoExtensionList(params("Ident", "Avaya IP Phones"));
		screen.showList(sw);
		assertTrue(cells(screen.jTable).startsWith("220|192.168.42.120|00:04:0D:42:0B:01|"));
		// With only the second row selected, the screen gives one command addressed to that phone.
		screen.jTable.setRowSelectionInterval(1, 1);
		assertEquals("[0.11.8.1.2.0.24]", java.util.Arrays.toString(screen.getResetCommands()));
		// With both rows selected, it gives a single group-wide command instead of one command per
		// phone.
		screen.jTable.setRowSelectionInterval(0, 1);
		assertEquals("[0.11.8.3]", java.util.Arrays.toString(screen.getResetCommands()));
	}

	@Test
	public void baseStationListAddressesTheSelectedBaseStation() {
		InfoSipDectBaseStationList screen = new InfoSipDectBaseStationList(new Hashtable());
		screen.showList(sw);
		// The whole row is compared, so a new or reordered column breaks this assertion.
		assertEquals("D100 Lobby|1|D100|192.168.42.150|00:04:0D:42:0E:01|1.2.3|A|1|\n", cells(screen.jTable));
		screen.jTable.setRowSelectionInterval(0, 0);
		// getCommand joins the selected row's base station with the given command id into one
		// identifier.
		assertEquals(new Identifier("0.14.8.5.10"), screen.getCommand(ExtensionGroup.SIPDectInfo.ID_COMMAND_RESET_BASE_STATION_TO_FACTORY));
	}

	@Test
	public void baseStationStatusAddressesTheSelectedHandset() {
		InfoSipDectBaseStationStatus screen = new InfoSipDectBaseStationStatus(params("Ident", new Identifier("0.14")));
		screen.show(sw);
		assertEquals("D100 Lobby", screen.jValues[0].getText());
		screen.jTable.setRowSelectionInterval(0, 0);
		assertEquals(new Identifier("0.14.8.5.14.1.4"), screen.getHandsetCommand(ExtensionGroup.SIPDectHandsetInfo.ID_COMMAND_UNREGISTER_HANDSET));
	}

	@Test
	public void ipDectListShowsTheStateOfEachSystem() {
		InfoIPDECTSystemList screen = new InfoIPDECTSystemList(new Hashtable());
		screen.showList(sw);
		// Only the last row is checked, through endsWith, because that is the row whose state
		// columns are asserted.
		assertTrue(cells(screen.jTable), cells(screen.jTable).endsWith("|D100|192.168.42.176|Up|192.168.42.177|Down|Up|\n"));
	}

	@Test
	public void ipDectStatusNamesTheSystemByItsNodeAddress() {
		InfoIPDECTSystemStatus screen = new InfoIPDECTSystemStatus(params("PortGroup", new Identifier("0.42")));
		screen.show(sw);
		// The expected label comes from ViewsProp, so the test follows the resource bundle rather
		// than a literal.
		assertEquals(ViewsProp.getString("InfoIPDECTSystemStatus.2"), screen.jTexts[0].getText());
		assertEquals("192.168.42.175", screen.jValues[0].getText());
	}

	@Test
	public void sipApplicationsAreTheExtensionsOfTheirGroups() {
		// getApplications is static and keyed by extension number; exactly one key is expected.
		assertEquals("[260]", InfoSIPApplicationList.getApplications(sw).keySet().toString());
	}

	@Test
	public void sipApplicationStatusShowsItsRegistration() {
		InfoSIPApplicationStatus screen = new InfoSIPApplicationStatus(params("Identifier", new Identifier("0.15.8.1.1")));
		screen.show(sw);
		assertEquals("one-X Portal", screen.jValues[1].getText());
		// Index 3 holds the registration value, which is compared with a resource string.
		assertEquals(ViewsProp.getString("InfoSIPApplicationList.10"), screen.jValues[3].getText());
	}
}
