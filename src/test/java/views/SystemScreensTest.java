/*
 * Opens the control unit, module, port, card, extension and system screens on the logged-on
 * simulator session through SimulatorScreens and checks the text they show. Rows are matched as
 * substrings, with cells joined by '|'. Most tests only read. The port reset and handset
 * unsubscribe tests call the screen's action on the Swing thread, then await the state the
 * simulator reports back.
 */
package views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import data.Identifier;
import data.objects.PortGroup;

import org.junit.Test;

/** The screens of the control unit, modules, ports, cards and extensions, logged on to the simulator, through their own code. */
public class SystemScreensTest extends SimulatorScreens
{
	/**
	 * Takes one snapshot of the screen and requires every text in it; the snapshot doubles as the
	 * failure message.
	 */
	private static void assertShows(SSAInfoPanel screen, String... texts) throws Exception
	{
		String text = shown(screen);
		for (String t : texts)
			assertTrue(text, text.contains(t));
	}

	@Test
	public void controlUnitListsItsSlots() throws Exception
	{
		assertShows(open(InfoControlUnitList.class), "Slot 1 Digital Station Phones (8)|Slot: 1|Digital Station Phones|8|",
				"Slot 2 Analog Phones (2)|Slot: 2|Analog Phones|2|");
	}

	@Test
	public void portListResetsTheSelectedExtension() throws Exception
	{
		// Ident is passed here as a string, not as an Identifier.
		InfoPortList ports = (InfoPortList) open(InfoPortList.class, "Ident", "0.1");
		assertShows(ports, "Port 1|201|Anna Adams|9608|Off hook|");
		// Row selection and the action run on the Swing thread; a failing assertion inside still
		// surfaces from invokeAndWait and fails the test.
		onSwing(() -> {
			ports.getJTable().setRowSelectionInterval(0, 0);
			assertTrue(ports.canResetExtension() && ports.isResetExtensionPossible());
			ports.actionResetExtension();
			return null;
		});
		await(ports, "Port 1|201|Anna Adams|9608|Idle|", true, 5);
	}

	@Test
	public void dsaPortListNamesItsModule() throws Exception
	{
		// The module info is read from the session's data and passed as the LoadableModule param,
		// the same way the screen receives it when opened.
		PortGroup module = (PortGroup) session.getSw().getReferencedObject(new Identifier("0.21"));
		assertShows(open(InfoDSAPortList.class, "Ident", "0.21", "LoadableModule", module.getModule().getLoadableModuleInfo()),
				"DS16ARJ21 (DSPhonesA), firmware 12.1.0.0 build 80");
	}

	@Test
	public void expansionModulesShowTypeFirmwareAndPorts() throws Exception
	{
		assertShows(open(InfoExpansionModuleList.class), "Module 1 (DS16ARJ21)|DS16ARJ21|12.1.0.0 build 80|2|",
				"Module 2 (Phone16V2)|Phone16V2|12.1.0.0 build 80|1|");
	}

	@Test
	public void appsCardListShowsTheCardsApplications() throws Exception
	{
		assertShows(open(InfoAppsCardList.class), "|Unified Communications Module V2|Running|Voicemail Pro, one-X Portal|192.168.42.50|");
	}

	@Test
	public void appsCardStateShowsTheCardAndOffersShutdownWhileRunning() throws Exception
	{
		InfoAppsCardState card = (InfoAppsCardState) open(InfoAppsCardState.class, "Identifier", new Identifier("0.23.2.7"));
		// The pairs with a slash are checked as shown text, used value first, then total.
		assertShows(card, "SSD 128 GB rev 2", "2150 / 4096", "80400 / 122880", "VoicemailPro|12.1.0.0|");
		assertTrue(card.isShutdownPossible() && card.isRestartPossible());
	}

	@Test
	public void oemCardListShowsSizeAndFreeSpace() throws Exception
	{
		assertShows(open(InfoOEMCardList.class, "HelpID", "memory_cards"), "|Memory card 7788M, SD 8 GB Avaya|Active|7788|5120|",
				"|Memory card 3800M, SD 4 GB|Active|3800|3100|");
	}

	@Test
	public void oemCardCommandsBelongToTheirCard() throws Exception
	{
		InfoOEMCardState system = (InfoOEMCardState) open(InfoOEMCardState.class, "Identifier", new Identifier("6.15.4"), "HelpID", "memory_cards");
		assertShows(system, "SanDisk", "Static and dynamic voicemail", "Manufacturer ID|0x03|SanDisk|");
		InfoOEMCardState optional = (InfoOEMCardState) open(InfoOEMCardState.class, "Identifier", new Identifier("6.15.5"), "HelpID", "memory_cards");
		// The first card can back up but not copy, and the second can copy but not back up.
		assertEquals("[true, false, false, true]", java.util.Arrays.toString(new boolean[] {system.canBackup(), system.canCopy(),
				optional.canBackup(), optional.canCopy() && optional.isCopyPossible()}));
	}

	@Test
	public void extensionStateShowsTheLocationAndUnsubscribesAHandset() throws Exception
	{
		assertShows(open(InfoExtensionState.class, "Identifier", new Identifier("0.1.8.1.1")), "Slot: 1, Digital Station Phones, Port 1",
				"1|Call appearance|In use|");
		InfoExtensionState dect = (InfoExtensionState) open(InfoExtensionState.class, "Identifier", new Identifier("0.16.8.1.1"));
		assertShows(dect, "Paula Park", "Active");
		onSwing(() -> {
			assertTrue(dect.canUnsubscribeExtension() && dect.isUnsubscribeExtensionPossible());
			dect.actionUnsubscribeExtension();
			return null;
		});
		// The unsubscribe result arrives later, so Terminated is awaited.
		await(dect, "Terminated", true, 5);
	}

	@Test
	public void unregisteredPhonesAreListed() throws Exception
	{
		assertShows(open(InfoUnregisteredExtensionList.class, "Ident", "Unregistered H323 Phones"), "281|192.168.42.180|9608|");
		assertShows(open(InfoUnregisteredExtensionList.class, "Ident", "Unregistered SIP Phones"), "282|192.168.42.181|SIPStandard|");
	}

	@Test
	public void systemDetailsShowEachVoltageUnderItsLabel() throws Exception
	{
		InfoSystemHardware system = (InfoSystemHardware) open(InfoSystemHardware.class);
		onSwing(() -> {
			system.actionDetails();
			return null;
		});
		// One string fixes both the order of the voltages and their place right after the Battery
		// label.
		assertShows(system, " Battery\n1.20 V\n1.80 V\n2.50 V\n3.30 V\n5.02 V\n12.05 V\n3.01 V\n");
		String text = shown(system);
		// First and last index are equal only when the memory card line appears at most once; if
		// it is absent both are -1.
		assertEquals(text, text.indexOf("SD 4 GB, 3800 MB"), text.lastIndexOf("SD 4 GB, 3800 MB"));
	}

	@Test
	public void javaInfoShowsTheRuntime() throws Exception
	{
		// The expected values come from the JVM running the test, so the screen must report that
		// same runtime.
		assertShows(open(InfoJava.class), "java.version|" + System.getProperty("java.version") + "|",
				"|" + Runtime.getRuntime().availableProcessors() + "|");
	}
}
