// The program's own simulator of an IP Office system: LogonPanel starts it for a logon to localhost.
// It answers the SSI protocol (plain, TLS, websocket) on 127.0.0.1:50804 from a data file (SimData)
// and serves the memory card log files by HTTPS on 127.0.0.1:8443.
package comm;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import data.Identifier;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.IPAddress;
import data.basictypes.KeypadSequence;
import data.basictypes.SSIString;
import data.enums.SSIMessagesEnum;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * A daemon thread that accepts simulator connections, each served on its own daemon thread; the
 * data, logons and active connection are shared with the update timer and the HTTPS handler, and
 * changes to them happen under the data object's lock.
 */
public class SSASimulator extends Thread
{
	private static transient Logger logger = Logger.getLogger(SSASimulator.class.getName());

	private static final int PORT = 50804;
	private static final int HTTPS_PORT = 8443;
	private static final int INTERFACE_VERSION = 23;
	/** The key pair of TLS and HTTPS: CN=localhost, SAN localhost and 127.0.0.1; password "simulator". */
	private static final String KEYSTORE = "/comm/simulator.p12";
	private static final char[] KEYSTORE_PASSWORD = "simulator".toCharArray();
	private static final String DEFAULT_DATA = "sim-ip500.txt";
	/** The memory card folders of the log classes {42,2,class}, below /ws/memorycard/, where the Logs screen asks their files */
	private static final String[] LOG_FOLDERS = {"system/logs/temp/", "system/logs/system/", "system/logs/detailed/",
			"system/logs/voicemail/", "system/logs/secure/", "system/logs/sysmon/", "system/logs/"};

	/**
	 * Milliseconds handle sleeps before answering any message but LOGOUT; 0 for none.
	 */
	private int delayTime = 0;
	/**
	 * When false, tick stops after updating the up time, and sendChanges sends only to the origin
	 * of a command.
	 */
	private boolean sendMonitorUpdates = true;
	private SimData data;
	private ServerSocket server;
	private SSLContext sslContext;
	private HttpsServer https;
	/** The logged on connection */
	private volatile Conn active;
	/** Per user: last logon (epoch s), failed attempts since */
	private final Map<String, long[]> logons = new HashMap<String, long[]>();
	private int seconds = 0;

	/** One connection of a client. */
	private class Conn
	{
		/**
		 * Replaced by the TLS socket when the connection starts with TLS.
		 */
		Socket socket;
		DataInputStream in;
		DataOutputStream out;
		WebSocketFrames ws;
		/**
		 * Duplicates are kept; an UNMONITOR removes one equal entry per id.
		 */
		final List<int[]> monitors = new ArrayList<int[]>();

		SSIMessage read() throws IOException, SSACommException
		{
			return SSIMessage.read(in, ws);
		}

		void send(SSIMessage message)
		{
			try
			{
				message.write(out, ws);
			}
			catch (IOException e)
			{
				// The sender gets no exception; the closed socket makes the next read in serve
				// fail, which ends the connection.
				close();
			}
		}

		/**
		 * True when any monitored path overlaps path as SimData.overlap decides.
		 */
		boolean monitors(int[] path)
		{
			for (int[] m : monitors)
				if (SimData.overlap(m, path))
					return true;
			return false;
		}

		void close()
		{
			try
			{
				socket.close();
			}
			catch (IOException e)
			{
			}
		}
	}

	public SSASimulator()
	{
		super("SSASimulator");
		setDaemon(true);
	}

	public void setDelayTime(int delayTime)
	{
		this.delayTime = delayTime;
	}

	public int getDelayTime()
	{
		return delayTime;
	}

	public void setSendMonitorUpdates(boolean sendMonitorUpdates)
	{
		this.sendMonitorUpdates = sendMonitorUpdates;
	}

	/** Reads the data from a file, or else from a data file shipped with the program (e.g. sim-appserver.txt). */
	public void setTestDataFileName(String name) throws IOException
	{
		data = load(name);
	}

	private static SimData load(String name) throws IOException
	{
		InputStream in;
		// A file on disk wins; else the name is looked up as a resource under /comm/.
		if (new java.io.File(name).isFile())
			in = new FileInputStream(name);
		else if ((in = SSASimulator.class.getResourceAsStream("/comm/" + name)) == null)
			throw new IOException("No simulator data file " + name);
		try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8))
		{
			return new SimData(reader, name);
		}
	}

	/** Starts listening (bound when this returns), the HTTPS server and the monitor updates. */
	public synchronized void start()
	{
		try
		{
			// The default is loaded only when no data file was set before start.
			if (data == null)
				data = load(DEFAULT_DATA);
			server = new ServerSocket();
			// Lets the port be bound again soon after an earlier run closed it.
			server.setReuseAddress(true);
			server.bind(new InetSocketAddress("127.0.0.1", PORT));
		}
		catch (IOException e)
		{
			logger.log(Level.SEVERE, "The simulator can't start", e);
			// Without the listening socket nothing else starts, not even this thread.
			return;
		}
		long now = System.currentTimeMillis() / 1000;
		// Each user starts with a last logon 86400 s (one day) ago and no failed attempts, the
		// values a first LOGIN_RESULT reports.
		for (String[] user : data.users)
			logons.put(user[0], new long[] {now - 86400, 0});
		try
		{
			KeyStore keys = KeyStore.getInstance("PKCS12");
			keys.load(SSASimulator.class.getResourceAsStream(KEYSTORE), KEYSTORE_PASSWORD);
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(keys, KEYSTORE_PASSWORD);
			sslContext = SSLContext.getInstance("TLS");
			// One context serves both TLS on the SSI port and HTTPS.
			sslContext.init(kmf.getKeyManagers(), null, null);
			https = HttpsServer.create(new InetSocketAddress("127.0.0.1", HTTPS_PORT), 0);
			https.setHttpsConfigurator(new HttpsConfigurator(sslContext));
			https.createContext("/ws/memorycard/", this::serveLogFile);
		}
		catch (Exception e)
		{
			// A failure here costs only TLS or HTTPS; plain and websocket SSI still work.
			logger.log(Level.WARNING, "The simulator runs without TLS or HTTPS", e);
		}
		// A daemon timer ticking once a second, the first tick one second after start.
		new Timer("SSASimulator updates", true).scheduleAtFixedRate(new TimerTask()
		{
			public void run()
			{
				tick();
			}
		}, 1000, 1000);
		// Called last, after bind: a client connecting before run reaches accept waits in the
		// backlog.
		super.start();
	}

	public void run()
	{
		if (https != null)
			https.start(); // from this daemon thread, so that its thread is a daemon too
		while (true)
		{
			try
			{
				// An accept error is logged and the loop goes on.
				Socket socket = server.accept();
				Thread t = new Thread(() -> serve(socket), "SSASimulator connection");
				t.setDaemon(true);
				t.start();
			}
			catch (IOException e)
			{
				logger.warning(e.toString());
			}
		}
	}

	/** Serves a connection: TLS when it starts with a TLS record, websocket when with an HTTP GET. */
	private void serve(Socket socket)
	{
		Conn c = new Conn();
		c.socket = socket;
		try
		{
			InputStream in = socket.getInputStream();
			OutputStream out = socket.getOutputStream();
			// The first byte chooses: 0x16 (a TLS handshake record) starts TLS, 'G' a websocket
			// upgrade, anything else plain SSI.
			int first = in.read();
			if (first == 0x16 && sslContext != null)
			{
				// The consumed byte is handed to the TLS socket as already read input, so the
				// handshake sees the whole record; autoClose true closes the plain socket with it.
				c.socket = sslContext.getSocketFactory().createSocket(socket, new ByteArrayInputStream(new byte[] {0x16}), true);
				in = c.socket.getInputStream();
				out = c.socket.getOutputStream();
				// Inside TLS the first plain byte chooses again between websocket and plain SSI.
				first = in.read();
			}
			if (first < 0)
				return;
			PushbackInputStream pin = new PushbackInputStream(in);
			// Pushed back so the SSI reader or the HTTP line reader sees the stream from its
			// start.
			pin.unread(first);
			c.in = new DataInputStream(pin);
			c.out = new DataOutputStream(new BufferedOutputStream(out));
			if (first == 'G' && !upgrade(c))
				return;
			// Runs until the stream ends (read gives null) or handle returns false.
			for (SSIMessage m = c.read(); m != null && handle(c, m); m = c.read())
				;
		}
		catch (Exception e)
		{
			logger.fine("Simulator connection ends: " + e);
		}
		finally
		{
			// Under the data lock, so a logon on another connection isn't undone: active is
			// cleared only while it is still this connection.
			synchronized (data)
			{
				if (active == c)
					active = null;
			}
			c.close();
		}
	}

	/** Answers the websocket upgrade of /serviceaccess/3. */
	private boolean upgrade(Conn c) throws IOException
	{
		String request = readLine(c.in), key = null;
		// Headers up to the empty line; the key is the text after the 18 characters of the header
		// name.
		for (String line = readLine(c.in); line.length() > 0; line = readLine(c.in))
			if (line.toLowerCase().startsWith("sec-websocket-key:"))
				key = line.substring(18).trim();
		// Only a request line naming /serviceaccess/3 with a key is upgraded; anything else gets
		// 404 and the connection ends.
		boolean ok = key != null && request.contains("/serviceaccess/3");
		String reply = ok ? "HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
				+ WebSocketFrames.acceptKey(key) + "\r\n\r\n" : "HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n";
		c.out.write(reply.getBytes(StandardCharsets.US_ASCII));
		c.out.flush();
		if (ok)
			c.ws = new WebSocketFrames(c.in, c.out, false);
		return ok;
	}

	private static String readLine(DataInputStream in) throws IOException
	{
		StringBuilder line = new StringBuilder();
		// Reads to the LF, dropping every CR; end of stream before an LF throws.
		for (int b = in.read(); b != '\n'; b = in.read())
		{
			if (b < 0)
				throw new IOException("Connection closed");
			if (b != '\r')
				line.append((char) b);
		}
		return line.toString();
	}

	/** Answers a message; false ends the connection. */
	private boolean handle(Conn c, SSIMessage m) throws Exception
	{
		SSIStream body = m.body;
		if (m.type == SSIMessagesEnum.LOGOUT)
			return false;
		// After the LOGOUT check, so a logout is never delayed; logons and requests are.
		if (delayTime > 0)
			Thread.sleep(delayTime);
		if (m.type == SSIMessagesEnum.LOGIN)
			return login(c, m);
		// On a connection that is not logged on, any message but LOGIN ends it.
		if (active != c)
			return false;
		switch (m.type)
		{
		case SSIMessagesEnum.FETCH:
		case SSIMessagesEnum.MONITOR:
		case SSIMessagesEnum.UNMONITOR:
			Cardinal n = new Cardinal();
			n.decode(body);
			List<int[]> ids = new ArrayList<int[]>();
			// An empty id becomes an empty path, which selects the whole tree.
			for (int i = 0; i < n.getIntValue(); i++)
				ids.add(path(Identifier.decode(body)));
			synchronized (data)
			{
				if (m.type == SSIMessagesEnum.UNMONITOR)
				{
					// The first equal entry per id is removed; ids not monitored are ignored.
					// UNMONITOR gets a RESULT but no data.
					for (int[] id : ids)
						for (int i = 0; i < c.monitors.size(); i++)
							if (Arrays.equals(c.monitors.get(i), id))
							{
								c.monitors.remove(i);
								break;
							}
				}
				else
				{
					if (m.type == SSIMessagesEnum.MONITOR)
						c.monitors.addAll(ids);
					// Collects the selected subtrees; an empty id switches to the whole root,
					// after which later ids add nothing.
					SimData.Node out = new SimData.Node(SSIStream.OBJECT, null);
					for (int[] id : ids)
						if (id.length == 0)
							out = data.root;
						else if (out != data.root)
							SimData.select(data.root, id, 0, out);
					// FETCH_DATA precedes the RESULT with the same id, so the client holds the
					// data when its call returns; MONITOR also answers with the current values.
					c.send(new SSIMessage(SSIMessagesEnum.FETCH_DATA, m.requestId, encode(out)));
				}
				// RESULT 0 for all three types; the ids aren't checked against the data.
				c.send(result(m.requestId, 0));
			}
			return true;
		case SSIMessagesEnum.EXECUTE:
			// The command path comes first; execute reads the parameters after it.
			execute(c, m.requestId, path(Identifier.decode(body)), body);
			return true;
		case SSIMessagesEnum.KEEPALIVE:
			// Echoed with the request id received.
			c.send(new SSIMessage(SSIMessagesEnum.KEEPALIVE, m.requestId));
			return true;
		default:
			// Any other message type gets RESULT 13 and the connection stays open.
			c.send(result(m.requestId, 13));
			return true;
		}
	}

	/** Checks a logon: 3 for a wrong user or password, 16 while another session is open (unless forced). */
	private boolean login(Conn c, SSIMessage m) throws InterruptedException
	{
		SSIString user = new SSIString(), password = new SSIString();
		Cardinal force = new Cardinal(), version = new Cardinal();
		user.decode(m.body);
		password.decode(m.body);
		force.decode(m.body);
		version.decode(m.body);
		// Stays 3 when no user has this name; a wrong password also counts a failed attempt for
		// that user.
		int status = 3;
		long[] logon = {0, 0};
		Conn old = null;
		synchronized (data)
		{
			for (String[] u : data.users)
				if (u[0].equals(user.getText()))
				{
					long[] state = logons.get(u[0]);
					if (!u[1].equals(password.getText()))
						state[1]++;
					else if (active != null && active != c && force.getValue() == 0)
						status = 16;
					else
					{
						status = 0;
						// The reply reports the previous logon and the failed attempts since, then
						// the state is reset: two wrong passwords, then the right one, report 2,
						// and the next logon reports 0.
						logon = state.clone();
						state[0] = System.currentTimeMillis() / 1000;
						state[1] = 0;
						old = active;
						active = c;
						// A logon starts without monitors, even a repeated logon on the same
						// connection.
						c.monitors.clear();
					}
				}
		}
		// The displaced connection gets LOGOUT and is closed outside the data lock; its serve
		// thread then finds active changed and leaves it.
		if (old != null && old != c)
		{
			old.send(new SSIMessage(SSIMessagesEnum.LOGOUT, 0));
			old.close();
		}
		SSIMessage reply = new SSIMessage(SSIMessagesEnum.LOGIN_RESULT, m.requestId);
		new Cardinal(status).encode(reply.body);
		long v = version.getValue();
		// The client's version when from 1 to 22, else 23: asking 20 gives 20, asking 0 or 30
		// gives 23.
		new Cardinal(v > 0 && v < INTERFACE_VERSION ? v : INTERFACE_VERSION).encode(reply.body);
		new Cardinal(logon[0]).encode(reply.body);
		new Cardinal(logon[1]).encode(reply.body);
		c.send(reply);
		// A failed logon ends the connection after the reply.
		return status == 0;
	}

	/** Executes a command present in the data: RESULT 0, then the changes its @on blocks declare; else RESULT 18. */
	private void execute(Conn c, int requestId, int[] path, SSIStream body) throws Exception
	{
		List<String> params = new ArrayList<String>();
		Cardinal n = new Cardinal(), type = new Cardinal();
		n.decode(body);
		// Each parameter is an identifier (discarded), a type and a value; only the values' text
		// is kept, in order.
		for (int i = 0; i < n.getIntValue(); i++)
		{
			Identifier.decode(body);
			type.decode(body);
			params.add(readValue(body, type.getIntValue()));
		}
		synchronized (data)
		{
			SimData.Node cmd = data.get(path);
			// An absent path or one that isn't a command gets RESULT 18 and no changes.
			if (cmd == null || cmd.type != SSIStream.COMMAND)
			{
				c.send(result(requestId, 18));
				return;
			}
			// RESULT 0 goes first, so the client's call returns before the changes arrive as
			// unsolicited updates.
			c.send(result(requestId, 0));
			// A block fires when its command pattern has the path's length and overlaps it and,
			// when it names a parameter, the first parameter's text equals it; each -1 position
			// gives an arg in order: pattern {10,-1,3,-1} and path {10,5,3,7} give $1=5, $2=7.
			for (SimData.Block b : data.blocks)
				if (b.command != null && b.command.length == path.length && SimData.overlap(b.command, path)
						&& (b.parameter == null || (params.size() > 0 && b.parameter.equals(params.get(0)))))
				{
					List<String> args = new ArrayList<String>();
					for (int i = 0; i < path.length; i++)
						if (b.command[i] == -1)
							args.add(String.valueOf(path[i]));
					fire(b, args, params, c);
				}
		}
	}

	/** @return a command parameter as text (empty for the types no @on block can test) */
	private static String readValue(SSIStream s, int type) throws InterruptedException
	{
		switch (type)
		{
		case SSIStream.CARDINAL:
		case SSIStream.BOOLEAN:
			Cardinal c = new Cardinal();
			c.decode(s);
			return c.toString();
		case SSIStream.SSI_STRING:
			SSIString text = new SSIString();
			text.decode(s);
			return text.getText();
		case SSIStream.KEYPAD_SEQUENCE:
			KeypadSequence digits = new KeypadSequence();
			digits.decode(s);
			return digits.toString();
		case SSIStream.IP_ADDRESS:
			IPAddress ip = new IPAddress();
			ip.decode(s);
			return ip.toString();
		case SSIStream.REFERENCE:
			return Identifier.decode(s).toString();
		default:
			// Other types are skipped by a fixed byte count per type number, 0 beyond the table,
			// and give "".
			int[] lengths = {0, 0, 8, 8, 32, 0, 0, 6, 0, 16};
			s.read(type < lengths.length ? lengths[type] : 0);
			return "";
		}
	}

	/** Every second: the up time {8}, then the @every blocks that are due. */
	private void tick()
	{
		synchronized (data)
		{
			try
			{
				// Counted even while updates are off, so @every periods stay aligned to the start.
				seconds++;
				// Updated in the data every tick, so a FETCH sees the up time even when no updates
				// are sent.
				data.set(new int[] {8}, data.parseValue("ST now"));
				if (!sendMonitorUpdates)
					return;
				List<int[]> upTime = new ArrayList<int[]>();
				upTime.add(new int[] {8});
				// No origin: only connections monitoring {8} get it.
				sendChanges(SSIMessagesEnum.SET, upTime, null);
				for (SimData.Block b : data.blocks)
					if (b.period > 0 && seconds % b.period == 0)
						fire(b, new ArrayList<String>(), new ArrayList<String>(), null);
			}
			catch (Exception e)
			{
				logger.log(Level.WARNING, "Simulator update failed", e);
			}
		}
	}

	/**
	 * Applies the next step of a block ($1, $2 … replaced by args, $p1, $p2 … by params): values are set and sent as SET, DEL
	 * lines remove and are sent as DEL, to the connections that monitor the paths and to origin.
	 * Then the @event values are dropped from the data.
	 */
	private void fire(SimData.Block b, List<String> args, List<String> params, Conn origin) throws Exception
	{
		// count picks the step cyclically and turn counts finished cycles; each line takes its
		// value for the turn cyclically: 2 steps, count 5 gives step 1, turn 2, and a line with 3
		// values uses value 2.
		List<SimData.Line> step = b.steps.get(b.count % b.steps.size());
		int turn = b.count / b.steps.size();
		b.count++;
		List<int[]> set = new ArrayList<int[]>();
		for (SimData.Line line : step)
		{
			String path = line.path, value = line.values[turn % line.values.length];
			// Highest number first, so $p1 doesn't replace the start of $p12 (nor $1 that of $12).
			for (int i = params.size(); i > 0; i--)
			{
				path = path.replace("$p" + i, params.get(i - 1));
				value = value.replace("$p" + i, params.get(i - 1));
			}
			for (int i = args.size(); i > 0; i--)
			{
				path = path.replace("$" + i, args.get(i - 1));
				value = value.replace("$" + i, args.get(i - 1));
			}
			// One path may expand to several.
			List<int[]> paths = data.expand(SimData.parsePath(path));
			// A DEL value first sends the SETs gathered so far, keeping the client's changes in
			// line order; then only existing paths are sent as DEL and deleted.
			if (data.parseValue(value).type != SimData.DELETED)
				for (int[] p : paths)
				{
					data.set(p, data.parseValue(value));
					set.add(p);
				}
			else
			{
				sendChanges(SSIMessagesEnum.SET, set, origin);
				set.clear();
				paths.removeIf(p -> data.get(p) == null);
				sendChanges(SSIMessagesEnum.DEL, paths, origin);
				for (int[] p : paths)
					data.delete(p);
			}
		}
		sendChanges(SSIMessagesEnum.SET, set, origin);
		// @event values are sent, then removed, so a later FETCH doesn't find them.
		for (int[] e : data.events)
			for (int[] p : data.expand(e))
				data.delete(p);
	}

	/** Sends the values at the paths as SET, or their removal as DEL, to the logged on connection when it monitors them or is origin. */
	private void sendChanges(int type, List<int[]> paths, Conn origin)
	{
		// Read once, so a logon during the loop can't switch the target.
		Conn c = active;
		SimData.Node out = new SimData.Node(SSIStream.OBJECT, null);
		for (int[] p : paths)
			if (c != null && (c == origin || (sendMonitorUpdates && c.monitors(p))))
			{
				if (type == SSIMessagesEnum.DEL)
					data.selectDeleted(p, out);
				else
					SimData.select(data.root, p, 0, out);
			}
		// Nothing is sent when no path qualified; updates always carry request id 0.
		if (!out.children.isEmpty())
			c.send(new SSIMessage(type, 0, encode(out)));
	}

	private static SSIStream encode(SimData.Node tree)
	{
		SSIStream s = new SSIStream();
		SimData.encodeBody(tree, s);
		return s;
	}

	private static SSIMessage result(int requestId, int status)
	{
		SSIMessage m = new SSIMessage(SSIMessagesEnum.RESULT, requestId);
		new Cardinal(status).encode(m.body);
		return m;
	}

	private static int[] path(Identifier id)
	{
		// An empty identifier is the empty path; else its text is parsed.
		return id.size() == 0 ? new int[0] : SimData.parsePath(id.toString());
	}

	/** Sends a memory card log file {42,2,class,0,n} (basic authentication with a simulator user): generated lines of its size. */
	private void serveLogFile(HttpExchange x) throws IOException
	{
		// The URL-decoded path after /ws/memorycard/: …/system/logs/temp/a%20b.txt gives
		// system/logs/temp/a b.txt.
		String auth = x.getRequestHeaders().getFirst("Authorization"), name = URLDecoder.decode(
				x.getRequestURI().getRawPath().substring("/ws/memorycard/".length()), "UTF-8");
		boolean authorized = false;
		int size = -1;
		synchronized (data)
		{
			// Any simulator user's name:password in Basic form authorizes.
			for (String[] u : data.users)
				authorized |= auth != null && auth.equals("Basic " + Base64.getEncoder().encodeToString(
						(u[0] + ":" + u[1]).getBytes(StandardCharsets.UTF_8)));
			// For each file entry {42,2,class,0,n}: child 0 is the name, child 2 the size, and
			// class indexes LOG_FOLDERS.
			for (int[] p : data.expand(new int[] {42, 2, -1, 0, -1}))
			{
				SimData.Node file = data.get(p).children.get(0), fileSize = data.get(p).children.get(2);
				if (file != null && file.type == SSIStream.SSI_STRING && (LOG_FOLDERS[p[2]] + SimData.text(file)).equals(name))
					size = fileSize == null ? 1000 : (int) Math.min(4 << 20, SimData.number(fileSize));
			}
		}
		// 401 without valid credentials whether the file exists or not, else 404 for no match,
		// else 200.
		int code = !authorized ? 401 : size < 0 ? 404 : 200;
		byte[] content = new byte[code == 200 ? size : 0];
		byte[] line = ("IP Office simulator: log " + name + "\n").getBytes(StandardCharsets.US_ASCII);
		// The line repeats up to size, the last copy cut short.
		for (int i = 0; i < content.length; i++)
			content[i] = line[i % line.length];
		if (code == 401)
			x.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"memorycard\"");
		// -1 tells HttpExchange no body follows: for 401, 404 and an empty file.
		x.sendResponseHeaders(code, content.length > 0 ? content.length : -1);
		try (OutputStream out = x.getResponseBody())
		{
			out.write(content);
		}
	}
}
