/*
 * Tests Session against the simulator, which is started through OnlineConnectionTest so that both
 * classes share one instance. One test writes a snapshot file from a live session and reopens it
 * offline, comparing the name and interface version. The other checks the logon error codes, a
 * forced takeover, and that the replaced connection closes. first and second hold up to two
 * sessions, and logOff closes whichever are set after each test.
 */
package main;

import static comm.OnlineConnectionTest.PASSWORD;
import static comm.OnlineConnectionTest.USER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import comm.OfflineConnection;
import comm.OnlineConnection;
import comm.OnlineConnectionTest;
import comm.SSACommException;

import java.io.File;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Sessions with the simulator, and offline from a file recorded from it. */
public class SessionTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Session first, second;

	@BeforeClass
	public static void startSimulator()
	{
		OnlineConnectionTest.startSimulator();
	}

	@After
	public void logOff()
	{
		for (Session s : new Session[] {first, second})
			if (s != null)
				s.close();
	}

	private Session logOn(boolean force) throws SSACommException
	{
		Session session = new Session(null);
		// force is the fifth argument; the others are the same for every logon here.
		session.startOnline("127.0.0.1", 50804, USER, PASSWORD, force, false, "", false, null, false, null);
		return session;
	}

	@Test
	public void snapshotOpensOffline() throws Exception
	{
		first = logOn(true);
		File file = folder.newFile("test.ssh");
		first.takeSnapshot(file, false, "header");
		assertSame("", OfflineConnection.testSnapshotFileheader(file));
		second = new Session(null);
		second.startOffline(file);
		assertEquals(first.getSw().getSwitchName(), second.getSw().getSwitchName());
		assertEquals(23, second.getConnection().getInterfaceVersion());
	}

	@Test
	public void logonAnswersTheCodesLogonPanelRetriesOn() throws Exception
	{
		try
		{
			// Nothing listens on port 50805, so this attempt gets code 1.
			new Session(null).startOnline("127.0.0.1", 50805, USER, PASSWORD, false, false, "", false, null, false, null);
			fail();
		}
		catch (SSACommException e)
		{
			assertEquals(1, e.getCode());
		}
		first = logOn(true);
		try
		{
			// A logon without force while first is active gets code 16, the same code the
			// connection test sees.
			logOn(false);
			fail();
		}
		catch (SSACommException e)
		{
			assertEquals(16, e.getCode());
		}
		// The forced logon takes over, and the simulator closes first's connection asynchronously,
		// so it is polled for up to about 3 s.
		second = logOn(true);
		for (int i = 0; i < 30 && !((OnlineConnection) first.getConnection()).isClosed(); i++)
			Thread.sleep(100);
		assertTrue(((OnlineConnection) first.getConnection()).isClosed());
	}
}
