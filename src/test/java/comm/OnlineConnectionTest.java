package comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import data.Identifier;
import data.enums.SSIMessagesEnum;
import data.objects.CardinalCommand;
import data.objects.Switch;
import data.basictypes.Cardinal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Base64;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** Logon and requests against the simulator. */
public class OnlineConnectionTest
{
	public static final String USER = "Administrator", PASSWORD = "password";

	private static SSASimulator simulator;
	private final Switch sw = new Switch();
	private OnlineConnection connection;

	/** Starts the simulator once for the tests of all classes. */
	@BeforeClass
	public static synchronized void startSimulator()
	{
		if (simulator == null)
		{
			simulator = new SSASimulator();
			simulator.start();
		}
	}

	@After
	public void logOff()
	{
		if (connection != null)
			connection.close();
	}

	private OnlineConnection logOn(boolean secure, String url) throws SSACommException
	{
		return connection = new OnlineConnection(sw, "127.0.0.1", 50804, USER, PASSWORD, true, "", secure, url, false);
	}

	private void fetch(int... path) throws SSACommException
	{
		connection.request(SSIMessagesEnum.FETCH, new Identifier[] {new Identifier(path)}, null);
	}

	@Test
	public void logsOnOverTcp() throws Exception
	{
		logOn(false, null);
		assertEquals(23, connection.getInterfaceVersion());
		assertTrue(connection.getLastLoginTime() > 0);
	}

	@Test
	public void logsOnOverTls() throws Exception
	{
		logOn(true, null);
		fetch(4);
		assertNotNull(sw.getSwitchName());
	}

	@Test
	public void logsOnOverWebsocket() throws Exception
	{
		logOn(false, "ws://127.0.0.1:50804/serviceaccess/3");
		fetch(4);
		assertNotNull(sw.getSwitchName());
	}

	/** A frame longer than a message can be ends the connection as a broken stream does, before any buffer is made. */
	@Test
	public void websocketFrameLongerThanAMessageIsRefused() throws Exception
	{
		for (byte high : new byte[] {(byte) 0x80, 0x7F})
			try
			{
				byte[] frame = {(byte) 0x82, 127, 0, 0, 0, 0, high, -1, -1, -1};
				new WebSocketFrames(new DataInputStream(new ByteArrayInputStream(frame)), new ByteArrayOutputStream(), true).read();
				fail();
			}
			catch (IOException e)
			{
			}
	}

	@Test
	public void fetchesSystemInfo() throws Exception
	{
		logOn(false, null);
		fetch(6);
		assertNotNull(sw.getSystemInfo());
	}

	@Test
	public void monitorUpdatesUpTime() throws Exception
	{
		logOn(false, null);
		connection.request(SSIMessagesEnum.MONITOR, new Identifier[] {new Identifier(new int[] {8})}, null);
		long first = sw.getSwitchUpTime().getTime();
		for (int i = 0; i < 30 && sw.getSwitchUpTime().getTime() == first; i++)
			Thread.sleep(100);
		assertNotEquals(first, sw.getSwitchUpTime().getTime());
	}

	@Test
	public void commandDeletesBlacklistEntry() throws Exception
	{
		logOn(false, null);
		fetch(35);
		int index = (Integer) sw.getSecurityInfo().getBlacklistedExtensions().firstKey();
		connection.execute(new Identifier(new int[] {35, 4, index, 9}), new CardinalCommand(new Cardinal(1L)));
		for (int i = 0; i < 30 && sw.getSecurityInfo().getBlacklistedExtensions().get(index) != null; i++)
			Thread.sleep(100);
		assertNull(sw.getSecurityInfo().getBlacklistedExtensions().get(index));
	}

	@Test
	public void wrongPasswordIsRefused() throws Exception
	{
		try
		{
			new OnlineConnection(sw, "127.0.0.1", 50804, USER, PASSWORD + "x", true, "", false, null, false);
			fail();
		}
		catch (SSACommException e)
		{
			assertEquals(3, e.getCode());
		}
	}

	@Test
	public void secondLogonIsAnswered16() throws Exception
	{
		logOn(false, null);
		try
		{
			new OnlineConnection(new Switch(), "127.0.0.1", 50804, USER, PASSWORD, false, "", false, null, false);
			fail();
		}
		catch (SSACommException e)
		{
			assertEquals(16, e.getCode());
		}
	}

	/** @return the simulator's memory card answer to a GET of the path, asked as the Logs screen asks (the simulator's certificate trusted) */
	private static HttpsURLConnection memoryCard(String path) throws Exception
	{
		KeyStore keys = KeyStore.getInstance("PKCS12");
		keys.load(SSASimulator.class.getResourceAsStream("/comm/simulator.p12"), "simulator".toCharArray());
		TrustManagerFactory trust = TrustManagerFactory.getInstance("PKIX");
		trust.init(keys);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(null, trust.getTrustManagers(), null);
		HttpsURLConnection c = (HttpsURLConnection) new URL("https://127.0.0.1:8443/ws/memorycard/" + path).openConnection();
		c.setSSLSocketFactory(tls.getSocketFactory());
		c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString((USER + ":" + PASSWORD).getBytes(StandardCharsets.UTF_8)));
		return c;
	}

	@Test
	public void memoryCardServesTheLogFileAtTheLogsScreensPath() throws Exception
	{
		HttpsURLConnection file = memoryCard("system/logs/logs_archive_1.tar.gz");
		assertEquals(200, file.getResponseCode());
		assertEquals(30000, file.getInputStream().readAllBytes().length);
		assertEquals(404, memoryCard("system/logs/logs_archive_9.tar.gz").getResponseCode());
	}
}
