/*
 * Opens the voicemail, embedded services, IP networking, VPN and location screens on the session
 * that SimulatorScreens logs on. Each test checks the text a screen shows, with table rows as
 * cells joined by '|'. Tests that act on a row first select it by its first cell on the Swing
 * thread, then call the screen's action. They then poll with await, because the simulator's answer
 * reaches the screen later.
 */
package views;

import static org.junit.Assert.assertTrue;

import data.Identifier;

import java.awt.Container;

import org.junit.Test;

/** The voicemail sub-screens, IP networking, VPN and location screens, logged on to the simulator. */
public class NetworkScreensTest extends SimulatorScreens
{
	/** Selects the table row that starts with the text. */
	private static void select(Container c, String first) throws Exception
	{
		// table and select walk Swing components, so they run on the Swing thread; table 0 is the
		// first table found in a depth-first walk of the screen.
		onSwing(() -> {
			select(table(c, 0), first);
			return null;
		});
	}

	@Test
	public void mailboxesShowNewOldAndSavedMessages() throws Exception
	{
		String text = shown(open(InfoMailboxState.class));
		assertTrue(text, text.contains("Sales|Enabled|None|Forward|sales@example.net|On|4|3|12|"));
	}

	@Test
	public void embeddedServicesShowTheServerAndThePortInUse() throws Exception
	{
		SSAInfoPanel services = open(InfoEmbeddedServices.class);
		assertTrue(shown(services).contains("Server Status:\nActive\n"));
		// The connection row can appear after the server status does, so this waits up to 25
		// seconds for it.
		await(services, "1031|Application|Main Menu|Connected|", true, 25);
	}

	@Test
	public void ipNetworkingCountsRoutesTunnelsAndServices() throws Exception
	{
		String text = shown(open(InfoIPNetworkingList.class));
		assertTrue(text, text.contains("IP Routes|3|\nTunnels|2|\nSSL VPN Tunnels|2|\n"));
	}

	@Test
	public void ipRoutesNameTheInterfaceOrTunnelTheyLeaveBy() throws Exception
	{
		String text = shown(open(InfoIPRoutes.class));
		// Both routes must be present: the first leaves by an interface with a gateway, the second
		// by a tunnel with an empty gateway cell.
		assertTrue(text, text.contains("Static routes") && text.contains("10.10.0.0|255.255.0.0|192.168.43.1|LAN2|2|Static|")
				&& text.contains("172.16.0.0|255.255.0.0||Branch tunnel|2|Static|192.168.42.0|255.255.255.0|"));
	}

	@Test
	public void tunnelsShowTypeEndpointAndAssociation() throws Exception
	{
		String text = shown(open(InfoTunnels.class));
		assertTrue(text, text.contains("Branch tunnel|L2TP|198.51.100.7|Associated|") && text.contains("Backup tunnel|IPSec|203.0.113.20|"));
	}

	@Test
	public void sslVpnChangesTheStatusOfTheSelectedService() throws Exception
	{
		InfoSSLVPN vpn = (InfoSSLVPN) open(InfoSSLVPN.class);
		assertTrue(shown(vpn), shown(vpn).contains("SSL VPN service|Avaya VPN Gateway|vpn.example.net|TCP|Fallback|"));
		// Selects the row whose first cell equals the text exactly; if no row matches, nothing is
		// selected and the next assertion fails.
		select(vpn, "Backup VPN");
		assertTrue(vpn.isChangeServiceStatusPossible());
		// The first call is expected to bring the selected service to Fallback, and the second to
		// Disconnected, each awaited in turn.
		vpn.actionChangeServiceStatus();
		await(vpn, "Backup VPN|Other|backup.example.net|UDP|Fallback|", true, 5);
		vpn.actionChangeServiceStatus();
		await(vpn, "Backup VPN|Other|backup.example.net|UDP|Disconnected|", true, 5);
	}

	@Test
	public void sslVpnStatusShowsTheServiceAndItsAlarm() throws Exception
	{
		String text = shown(open(InfoSSLVPNStatus.class, "Identifier", new Identifier("13.1.1.0")));
		assertTrue(text, text.contains("Account Name:\nipo-sim\n")
				&& text.contains("Remote TCP Address:\n198.51.100.9:443\n") && text.contains("|2|The SSL VPN keepalive timed out."));
	}

	@Test
	public void locationsClearTheSelectedLocationAndTestTheApi() throws Exception
	{
		InfoLocationTable locations = (InfoLocationTable) open(InfoLocationTable.class);
		assertTrue(shown(locations), shown(locations).contains("Home office|10.20.30.0|255.255.255.0|Headquarters|No limit|0|0|0|"));
		select(locations, "Branch");
		locations.actionClearSelLoc();
		// With shows false, await waits until the text is gone from the screen.
		await(locations, "Branch|", false, 5);
		assertTrue(shown(locations).contains("Headquarters|"));
		// The API test's result also arrives later, so it is awaited.
		locations.actionTestLocApi();
		await(locations, "Connected", true, 5);
	}
}
