/*
 * Opens a socket to the system, optionally from a chosen local address, through an HTTP proxy
 * CONNECT, inside TLS and upgraded to a websocket, then logs on synchronously before any thread
 * starts. After logon a daemon reader thread owns the input: FETCH_DATA, SET and DEL are decoded
 * into the shared Switch under its lock and passed to a Recorder, and a RESULT wakes the caller in
 * call that waits on the same request id. A daemon keepalive thread sends KEEPALIVE every few
 * seconds and drops the connection after a minute of silence. closeSocket ends the connection on
 * every path: it marks it closed and releases all waiting requests.
 */
package comm;

import data.Identifier;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.SSIString;
import data.enums.SSIMessagesEnum;
import data.objects.Command;
import data.objects.Switch;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Logger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import prop.MainProp;

/**
 * A logged-on SSI connection to a system over TCP, TLS or websocket. Its reader thread decodes the
 * data the system sends into the Switch; a request waits for its RESULT.
 */
public class OnlineConnection implements Connection
{
	private static final Logger logger = Logger.getLogger(OnlineConnection.class.getName());

	/** The highest SSI interface version this program knows. */
	public static final int INTERFACE_VERSION = 23;
	/**
	 * Milliseconds; the login timeout bounds only the wait for LOGIN_RESULT and is reset
	 * afterwards so the reader can block between messages.
	 */
	private static final int CONNECT_TIMEOUT = 10000;
	private static final int LOGIN_TIMEOUT = 30000;
	/**
	 * isConnectionAlive turns false after ALIVE_TIME of silence and the keepalive thread closes
	 * after DEAD_TIME, so a silent system shows as not alive 45 s before it is dropped.
	 */
	private static final long KEEPALIVE_PERIOD = 5000L;
	private static final long ALIVE_TIME = 15000L;
	private static final long DEAD_TIME = 60000L;

	/** Receives payloads as the system sent them (for snapshot and log files). */
	public interface Recorder
	{
		void record(byte[] payload);
	}

	/**
	 * Shared by the caller in call and the reader in dispatch: status stays -1 until a RESULT is
	 * read, so a latch released by closeSocket alone reads as a lost connection; error holds the
	 * code of a data message for this request that failed to decode.
	 */
	private static class Request
	{
		final Recorder recorder;
		final CountDownLatch done = new CountDownLatch(1);
		int status = -1;
		int error = 0;

		Request(Recorder recorder)
		{
			this.recorder = recorder;
		}
	}

	private final Switch sw;
	private final String destination, userId, password, url;
	private final int port;
	private final boolean secure;
	private Socket socket;
	private DataInputStream in;
	private DataOutputStream out;
	private WebSocketFrames ws;
	private int interfaceVersion;
	private long lastLoginTime;
	private byte failedLoginAttempts;
	/**
	 * Written by the reader thread in receive, read by the keepalive thread and isConnectionAlive.
	 */
	private volatile long lastReceived;
	private volatile boolean closed = false;
	private volatile Recorder updateRecorder;
	/**
	 * Outstanding calls by request id, guarded by their own monitor; closeSocket sets closed under
	 * the same lock, so call can't register a request after the release.
	 */
	private final Map<Integer, Request> requests = new HashMap<Integer, Request>();
	/**
	 * Ids start at 1, leaving 0 for unsolicited messages (updates, KEEPALIVE, LOGOUT), which
	 * dispatch never looks up.
	 */
	private int lastRequestId = 0;
	private long messagesSent, bytesSent, messagesReceived, bytesReceived;

	/**
	 * Connects and logs on; the data the system sends is decoded into sw.
	 * @param nic the local address to connect from, "" or null for any
	 * @param secure TLS (also for a websocket, whatever the scheme of its URL)
	 * @param url a websocket URL (ws[s]://host:port/path, or a path to put after the scheme, destination and port), null for TCP
	 * @param viaProxy destination is an HTTP proxy that is asked to CONNECT to the host of the URL
	 */
	public OnlineConnection(Switch sw, String destination, int port, String userId, String password, boolean force,
			String nic, boolean secure, String url, boolean viaProxy) throws SSACommException
	{
		this.sw = sw;
		this.destination = destination;
		this.port = port;
		this.userId = userId;
		this.password = password;
		this.url = url == null || !url.startsWith("/") ? url
				: (secure ? "wss://" : "ws://") + (destination.indexOf(':') >= 0 ? '[' + destination + ']' : destination) + ':' + port + url;
		this.secure = secure;
		try
		{
			connect(nic, viaProxy);
			login(force);
		}
		catch (SSACommException e)
		{
			// A failure in connect or login closes the partly opened socket, and no thread is
			// started.
			closeSocket();
			throw e;
		}
		// Set before the threads start, so the dead-time check counts from the end of the logon.
		lastReceived = System.currentTimeMillis();
		Thread reader = new Thread(this::readMessages, "SSI reader " + destination);
		reader.setDaemon(true);
		reader.start();
		Thread keepalive = new Thread(this::sendKeepalives, "SSI keepalive " + destination);
		keepalive.setDaemon(true);
		keepalive.start();
	}

	private void connect(String nic, boolean viaProxy) throws SSACommException
	{
		URI uri = null;
		try
		{
			if (url != null)
				uri = new URI(url);
		}
		catch (Exception e)
		{
			throw new SSACommException(1);
		}
		String wsHost = uri == null ? null : uri.getHost() + ':' + (uri.getPort() != -1 ? uri.getPort() : secure ? 443 : 80);
		Socket s = new Socket();
		// Assigned at once, so closeSocket can close it when bind or connect fails.
		socket = s;
		if (nic != null && nic.length() > 0)
			try
			{
				// Port 0 lets the system pick the local port.
				s.bind(new InetSocketAddress(InetAddress.getByName(nic), 0));
			}
			catch (IOException e)
			{
				logger.info("Can't bind local address " + nic + ": " + e);
				throw new SSACommException(21);
			}
		try
		{
			s.connect(new InetSocketAddress(destination, port), CONNECT_TIMEOUT);
		}
		catch (IOException e)
		{
			logger.info("Can't connect to " + destination + ':' + port + ": " + e);
			// With a local address, any failure other than a refused connection gives 21, as a
			// bind failure does; otherwise 22 through the proxy, else 1.
			throw new SSACommException(nic != null && nic.length() > 0 && !(e instanceof ConnectException) ? 21 : viaProxy ? 22 : 1);
		}
		try
		{
			// The proxy is only asked for a websocket URL; with viaProxy and no url the plain
			// protocol goes to destination itself.
			if (viaProxy && uri != null)
			{
				writeAscii(s, "CONNECT " + wsHost + " HTTP/1.1\r\nHost: " + wsHost + "\r\n\r\n");
				if (!readHttpHead(s.getInputStream()).matches("HTTP/\\S+ 200\\b(?s).*"))
					throw new SSACommException(23);
			}
			if (secure)
			{
				SSLContext context = SSLContext.getInstance("TLS");
				context.init(null, new TrustManager[] {new X509TrustManager()
				{
					public X509Certificate[] getAcceptedIssuers()
					{
						return new X509Certificate[0];
					}

					public void checkClientTrusted(X509Certificate[] certs, String authType)
					{
					}

					// the systems present self-signed certificates: accept any that is valid now
					public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException
					{
						for (X509Certificate cert : certs)
							cert.checkValidity();
					}
				}}, null);
				// TLS wraps the already connected, possibly proxied socket; autoClose true closes
				// the plain socket with it, and the explicit handshake makes its failures setup
				// errors (code 1).
				SSLSocket ssl = (SSLSocket) context.getSocketFactory().createSocket(s, destination, port, true);
				ssl.startHandshake();
				// From here the field socket is the TLS socket too, so the upgrade, the streams
				// and closeSocket use the encrypted layer.
				socket = s = ssl;
			}
			if (uri != null)
			{
				String key = WebSocketFrames.newKey();
				writeAscii(s, "GET " + uri.getRawPath() + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "")
						+ " HTTP/1.1\r\nHost: " + wsHost + "\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Key: "
						+ key + "\r\nSec-WebSocket-Version: 13\r\n\r\n");
				String head = readHttpHead(s.getInputStream());
				// Accepted only with status 101 and the Sec-WebSocket-Accept value derived from
				// the key sent, searched case-insensitively in the whole head.
				if (!head.matches("HTTP/\\S+ 101\\b(?s).*")
						|| !head.toLowerCase().contains("sec-websocket-accept: " + WebSocketFrames.acceptKey(key).toLowerCase()))
				{
					logger.info("Websocket upgrade refused: " + head);
					throw new SSACommException(1);
				}
			}
			in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
			out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
			if (uri != null)
				ws = new WebSocketFrames(in, out, true);
		}
		catch (SSACommException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			logger.info("Can't set up the connection to " + destination + ':' + port + ": " + e);
			throw new SSACommException(1);
		}
	}

	private static void writeAscii(Socket s, String text) throws IOException
	{
		s.getOutputStream().write(text.getBytes(StandardCharsets.US_ASCII));
		s.getOutputStream().flush();
	}

	/** Reads an HTTP response head up to its empty line, byte by byte so that nothing after it is taken. */
	private static String readHttpHead(InputStream input) throws IOException
	{
		StringBuilder head = new StringBuilder();
		// Stops once the head ends in CRLF CRLF, searching only its last four characters each
		// time; end of stream or more than 16384 characters throws EOFException, which connect
		// turns into code 1.
		while (head.length() < 4 || head.indexOf("\r\n\r\n", head.length() - 4) < 0)
		{
			int b = input.read();
			if (b < 0 || head.length() > 16384)
				throw new EOFException();
			head.append((char) b);
		}
		return head.toString();
	}

	private void login(boolean force) throws SSACommException
	{
		// The body: user, password, force as 0 or 1, and the highest interface version this
		// program knows.
		SSIMessage login = new SSIMessage(SSIMessagesEnum.LOGIN, nextRequestId());
		new SSIString(userId).encode(login.body);
		new SSIString(password).encode(login.body);
		new Cardinal(force ? 1 : 0).encode(login.body);
		new Cardinal(INTERFACE_VERSION).encode(login.body);
		SSIMessage result;
		try
		{
			send(login);
			socket.setSoTimeout(LOGIN_TIMEOUT);
			result = receive();
			socket.setSoTimeout(0);
		}
		catch (IOException e)
		{
			logger.info("Logon to " + destination + " aborted: " + e);
			// A timeout gives 10; any other I/O failure, EOF included, gives 5.
			throw new SSACommException(e instanceof SocketTimeoutException ? 10 : 5);
		}
		if (result.type != SSIMessagesEnum.LOGIN_RESULT)
			throw new SSACommException(13);
		int status = SSIMessage.readCardinal(result.body);
		interfaceVersion = SSIMessage.readCardinal(result.body);
		// Masked to read the cardinal as unsigned seconds: an int of -1 becomes 4294967295.
		lastLoginTime = SSIMessage.readCardinal(result.body) & 0xFFFFFFFFL;
		// Clamped to fit a byte: 300 failed attempts read as 127.
		failedLoginAttempts = (byte) Math.min(SSIMessage.readCardinal(result.body), Byte.MAX_VALUE);
		if (status != 0)
			throw new SSACommException(status);
		logger.info("Logged on to " + destination + ", interface version " + interfaceVersion);
	}

	private synchronized int nextRequestId()
	{
		return ++lastRequestId;
	}

	private void send(SSIMessage message) throws IOException
	{
		// Body length plus 8 header bytes, plus 4 more without websocket framing, the same count
		// receive uses.
		int length = message.body.available() + 8;
		message.write(out, ws);
		// Under this, the lock getStatistics holds, so the four totals are read consistently.
		synchronized (this)
		{
			messagesSent++;
			bytesSent += length + (ws == null ? 4 : 0);
		}
	}

	private SSIMessage receive() throws IOException, SSACommException
	{
		SSIMessage message = SSIMessage.read(in, ws);
		// null means the stream ended; as EOFException it ends the reader loop like any other
		// failure.
		if (message == null)
			throw new EOFException();
		synchronized (this)
		{
			messagesReceived++;
			bytesReceived += message.body.available() + 8 + (ws == null ? 4 : 0);
		}
		lastReceived = System.currentTimeMillis();
		return message;
	}

	private void readMessages()
	{
		try
		{
			// Messages are handled on this one thread, so decoding and request completion follow
			// arrival order.
			while (!closed)
				dispatch(receive());
		}
		catch (Exception e)
		{
			// After close() the exception comes from the socket closed under the read and is not
			// logged.
			if (!closed)
				logger.warning("Connection to " + destination + " lost: " + e);
		}
		closeSocket();
	}

	private void dispatch(SSIMessage message)
	{
		Request request;
		synchronized (requests)
		{
			// Id 0 marks an unsolicited message and is not looked up.
			request = message.requestId == 0 ? null : requests.get(message.requestId);
		}
		switch (message.type)
		{
			case SSIMessagesEnum.FETCH_DATA:
			case SSIMessagesEnum.SET:
			case SSIMessagesEnum.DEL:
				// Data answering a request go to its recorder, an unsolicited SET or DEL to the
				// update recorder, an unsolicited FETCH_DATA to none; recording comes before
				// decoding, so a payload is kept even when it fails to decode.
				Recorder recorder = request != null ? request.recorder : message.type != SSIMessagesEnum.FETCH_DATA ? updateRecorder : null;
				if (recorder != null)
					recorder.record(message.toBytes());
				try
				{
					synchronized (sw)
					{
						sw.decodeMessage(message.body, new SSIMessagesEnum(message.type));
					}
				}
				catch (Exception e)
				{
					logger.warning("Can't decode message " + message.type + ": " + e);
					logger.throwing(getClass().getName(), "dispatch", e);
					if (request != null)
						request.error = e instanceof SSACommException ? ((SSACommException) e).getCode() : 13;
				}
				break;
			case SSIMessagesEnum.RESULT:
				// A RESULT with no waiting request, id 0 or already released, is dropped.
				if (request == null)
					break;
				if (request.recorder != null)
					request.recorder.record(message.toBytes());
				try
				{
					request.status = SSIMessage.readCardinal(message.body);
				}
				catch (SSACommException e)
				{
					request.status = e.getCode();
				}
				synchronized (requests)
				{
					requests.remove(message.requestId);
				}
				// status is set before the latch opens, so the woken caller sees it.
				request.done.countDown();
				break;
			case SSIMessagesEnum.LOGOUT:
				logger.info("The system ended the session");
				// Closing the socket makes the next receive fail, which ends this thread.
				closeSocket();
				break;
			case SSIMessagesEnum.KEEPALIVE:
				break;
			default:
				logger.warning("Unexpected message type " + message.type);
		}
	}

	private void sendKeepalives()
	{
		try
		{
			while (!closed)
			{
				Thread.sleep(KEEPALIVE_PERIOD);
				// Checked before each send: 60 s with no message received, answers to keepalives
				// included, ends the connection even while sending works.
				if (System.currentTimeMillis() - lastReceived > DEAD_TIME)
					throw new IOException("No answer from " + destination);
				send(new SSIMessage(SSIMessagesEnum.KEEPALIVE, 0));
			}
		}
		catch (Exception e)
		{
			if (!closed)
				logger.warning(e.toString());
			// Any failure, an interrupted sleep or a failed send too, closes the connection and
			// thereby stops the reader.
			closeSocket();
		}
	}

	/** Sends a FETCH, MONITOR or UNMONITOR for the ids and waits for its RESULT. */
	public void request(int type, Identifier[] ids, Recorder recorder) throws SSACommException
	{
		SSIStream body = new SSIStream();
		// FETCH, MONITOR and UNMONITOR share this body: the id count, then each id; an empty array
		// sends a count of 0.
		new Cardinal(ids.length).encode(body);
		for (int i = 0; i < ids.length; i++)
			ids[i].encode(body);
		call(type, body, recorder);
	}

	/** Executes the command at the command field; cmd null for one without parameters. */
	public void execute(Identifier commandField, Command cmd) throws SSACommException
	{
		SSIStream body = new SSIStream();
		commandField.encode(body);
		if (cmd != null)
			cmd.encodeFields(body);
		else
			new Cardinal(0).encode(body);
		call(SSIMessagesEnum.EXECUTE, body, null);
	}

	private void call(int type, SSIStream body, Recorder recorder) throws SSACommException
	{
		Request request = new Request(recorder);
		// The closed check and the put share the lock closeSocket holds while releasing requests,
		// so no request is added after the release and waits forever.
		int id = nextRequestId();
		synchronized (requests)
		{
			if (closed)
				throw new SSACommException(5);
			requests.put(id, request);
		}
		try
		{
			send(new SSIMessage(type, id, body));
			// No timeout: it returns on the RESULT or when closeSocket releases all requests.
			request.done.await();
		}
		catch (IOException e)
		{
			// status stays -1, so the call ends with code 5 below.
			closeSocket();
		}
		catch (InterruptedException e)
		{
			// The interrupt flag is restored for the caller; with no RESULT, code 5 follows.
			Thread.currentThread().interrupt();
		}
		finally
		{
			synchronized (requests)
			{
				requests.remove(id);
			}
		}
		if (request.status < 0)
			throw new SSACommException(5);
		// The system's nonzero status wins over a decode error: status 0 with error 13 throws 13,
		// status 7 with error 13 throws 7.
		if (request.status != 0 || request.error != 0)
			throw new SSACommException(request.status != 0 ? request.status : request.error);
	}

	/** @param recorder receives every SET and DEL from now on; null to stop */
	public void setUpdateRecorder(Recorder recorder)
	{
		updateRecorder = recorder;
	}

	private void closeSocket()
	{
		synchronized (requests)
		{
			// Every waiting caller is released with status -1 and so throws 5.
			closed = true;
			for (Request request : requests.values())
				request.done.countDown();
			requests.clear();
		}
		try
		{
			// Closing unblocks the reader's read, which then ends quietly because closed is set; a
			// second close does nothing harmful and errors are ignored.
			socket.close();
		}
		catch (Exception e)
		{
		}
	}

	/** Logs off and closes the connection. */
	public void close()
	{
		// LOGOUT goes out only while open; a failed send is ignored, the socket is closed next
		// anyway.
		if (!closed)
			try
			{
				send(new SSIMessage(SSIMessagesEnum.LOGOUT, 0));
			}
			catch (IOException e)
			{
			}
		closeSocket();
	}

	/** @return true when the connection ended, by close() or because it was lost */
	public boolean isClosed()
	{
		return closed;
	}

	/** @return true when something arrived from the system a short while ago */
	public boolean isConnectionAlive()
	{
		// Any received message, a keepalive answer included, keeps this true for 15 s.
		return !closed && System.currentTimeMillis() - lastReceived < ALIVE_TIME;
	}

	public int getInterfaceVersion()
	{
		return interfaceVersion;
	}

	/** @return the last logon before this one, in seconds since 1970; 0 when there was none */
	public long getLastLoginTime()
	{
		return lastLoginTime;
	}

	public byte getFailedLoginAttempts()
	{
		return failedLoginAttempts;
	}

	public String getDestination()
	{
		return destination;
	}

	public int getPort()
	{
		return port;
	}

	public String getUserId()
	{
		return userId;
	}

	public String getPassword()
	{
		return password;
	}

	public boolean isSecure()
	{
		return secure;
	}

	/** @return the websocket URL, null for TCP */
	public String getUrl()
	{
		return url;
	}

	/** @return the messages and bytes sent and received, for the status bar */
	public synchronized String getStatistics()
	{
		return String.format(MainProp.getString("OnlineConnection.0"), messagesSent, bytesSent, messagesReceived, bytesReceived);
	}
}
