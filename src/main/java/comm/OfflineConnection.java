package comm;

import data.enums.SSIMessagesEnum;
import data.objects.Switch;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import prop.MainProp;

/**
 * A snapshot (.ssh) or log (.slo) file, read or written. Both have one header (magic, format version,
 * kind, interface version, creation time, system name and address, snapshot header text), then records:
 * time (ms), length, one SSI payload as received. The records up to the first RESULT are the full
 * state; a log's records after it are the updates in order.
 */
public class OfflineConnection implements Connection
{
	private static final Logger logger = Logger.getLogger(OfflineConnection.class.getName());

	/**
	 * Every file starts with these 8 bytes; readHeader and create must keep the same field order
	 * after them.
	 */
	private static final byte[] MAGIC = "SSAVIEW\n".getBytes(StandardCharsets.US_ASCII);
	private static final int FORMAT_VERSION = 1;
	private static final int SNAPSHOT = 'S', LOG = 'L';

	private File file;
	private boolean log;
	private boolean withConfig;
	private int interfaceVersion;
	private long creationTime;
	private String systemName, systemAddress, headerText;
	private final List<Long> times = new ArrayList<Long>();
	private final List<byte[]> payloads = new ArrayList<byte[]>();
	private int initialRecords = -1;

	/** Reads the file's header and records. */
	public OfflineConnection(File file) throws SSACommException
	{
		this.file = file;
		try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file))))
		{
			// A non-empty reason means the file can't be read by this class; a good header gives
			// "" and the records follow.
			if (readHeader(in, file).length() > 0)
				throw new SSACommException(26);
			while (true)
			{
				long time;
				byte[] payload;
				try
				{
					time = in.readLong();
					int length = in.readInt();
					// A payload always holds at least the 8 header bytes of an SSI message, so a
					// shorter length is taken as a corrupt file.
					if (length < 8)
						throw new IOException("Bad record length " + length);
					in.readFully(payload = new byte[length]);
				}
				catch (EOFException e)
				{
					break;
				}
				// The first RESULT is counted into the initial state: with RESULT as the 4th
				// record, initialRecords is 4.
				if (initialRecords < 0 && SSIMessage.fromBytes(payload).type == SSIMessagesEnum.RESULT)
					initialRecords = payloads.size() + 1;
				times.add(time);
				payloads.add(payload);
			}
		}
		catch (IOException e)
		{
			logger.warning("Can't read " + file + ": " + e);
			throw new SSACommException(19);
		}
		// Without any RESULT every record counts as initial state.
		if (initialRecords < 0)
			initialRecords = payloads.size();
	}

	/** @return the literal "" when the file has a good header, else the reason why it can't be opened */
	public static String testSnapshotFileheader(File file)
	{
		try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file))))
		{
			// The private constructor reads no records, so only the header is checked.
			return new OfflineConnection().readHeader(in, file);
		}
		catch (EOFException e)
		{
			return MainProp.getString("OfflineConnection.2");
		}
		catch (IOException e)
		{
			return MainProp.getString("OfflineConnection.0");
		}
	}

	private OfflineConnection()
	{
	}

	/** @return "" when the header is good, else the reason */
	private String readHeader(DataInputStream in, File file) throws IOException
	{
		byte[] magic = new byte[MAGIC.length];
		in.readFully(magic);
		if (!Arrays.equals(magic, MAGIC))
			return MainProp.getString("OfflineConnection.1");
		int version = in.readUnsignedShort();
		// Only newer formats are refused; older ones are read with this layout.
		if (version > FORMAT_VERSION)
			return String.format(MainProp.getString("OfflineConnection.3"), version);
		int kind = in.readUnsignedByte();
		log = kind == LOG;
		// A log named .ssh or a snapshot named .slo is refused; other names are accepted.
		if ((kind != LOG && kind != SNAPSHOT) || file.getName().toLowerCase().endsWith(log ? ".ssh" : ".slo"))
			return MainProp.getString("OfflineConnection.4");
		withConfig = in.readBoolean();
		interfaceVersion = in.readInt();
		creationTime = in.readLong();
		systemName = in.readUTF();
		systemAddress = in.readUTF();
		headerText = in.readUTF();
		return "";
	}

	/**
	 * Creates a snapshot or log file and writes its header.
	 * @return the stream to write the records to with writeRecord
	 */
	public static DataOutputStream create(File file, boolean log, int interfaceVersion, Switch sw, String headerText,
			boolean withConfig) throws IOException
	{
		DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
		out.write(MAGIC);
		out.writeShort(FORMAT_VERSION);
		out.writeByte(log ? LOG : SNAPSHOT);
		out.writeBoolean(withConfig);
		out.writeInt(interfaceVersion);
		out.writeLong(System.currentTimeMillis());
		// Null name, address or header text are written as "". writeUTF takes at most 65535
		// encoded bytes per string, else create throws.
		out.writeUTF(sw.getSwitchName() == null ? "" : sw.getSwitchName().getText());
		out.writeUTF(sw.getSwitchAddress() == null ? "" : sw.getSwitchAddress().toString());
		out.writeUTF(headerText == null ? "" : headerText);
		return out;
	}

	/**
	 * The layout the constructor reads back; a payload under 8 bytes makes the whole file
	 * unreadable.
	 */
	public static void writeRecord(DataOutputStream out, long time, byte[] payload) throws IOException
	{
		out.writeLong(time);
		out.writeInt(payload.length);
		out.write(payload);
	}

	/** @return a new offline Switch holding the state after the first n records */
	public Switch readState(int n) throws SSACommException
	{
		Switch sw = new Switch(true);
		for (int i = 0; i < n; i++)
			decodeRecord(sw, i);
		return sw;
	}

	/** Decodes the data of record i into sw. */
	public void decodeRecord(Switch sw, int i) throws SSACommException
	{
		SSIMessage message = SSIMessage.fromBytes(payloads.get(i));
		// Only data messages change the Switch; RESULT, KEEPALIVE and the rest are skipped.
		if (message.type == SSIMessagesEnum.FETCH_DATA || message.type == SSIMessagesEnum.SET || message.type == SSIMessagesEnum.DEL)
			try
			{
				// Same lock as OnlineConnection takes for decoding, so whoever locks sw sees whole
				// messages.
				synchronized (sw)
				{
					sw.decodeMessage(message.body, new SSIMessagesEnum(message.type));
				}
			}
			catch (InterruptedException e)
			{
				throw new SSACommException(5);
			}
	}

	/** @return the number of records that make up the full state at the start */
	public int getInitialRecords()
	{
		return initialRecords;
	}

	public int getRecordCount()
	{
		return payloads.size();
	}

	/** @return the time record i was received, ms since 1970 */
	public long getRecordTime(int i)
	{
		return times.get(i);
	}

	public int getInterfaceVersion()
	{
		return interfaceVersion;
	}

	public File getFile()
	{
		return file;
	}

	public boolean isLog()
	{
		return log;
	}

	public boolean isWithConfig()
	{
		return withConfig;
	}

	public long getCreationTime()
	{
		return creationTime;
	}

	public String getSystemName()
	{
		return systemName;
	}

	public String getSystemAddress()
	{
		return systemAddress;
	}

	public String getHeaderText()
	{
		return headerText;
	}

	public void close()
	{
		// After close the file reads as having no records.
		times.clear();
		payloads.clear();
	}
}
