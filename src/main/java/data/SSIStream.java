package data;

/**
 * A FIFO of SSI bytes: encoders write into it, decoders read from it. A read waits for
 * more data unless the stream is in don't-wait mode, where a read past the end gives null.
 */
public class SSIStream
{
	/** Wire type codes of typed values. */
	public static final int CARDINAL = 0;
	public static final int BOOLEAN = 1;
	public static final int LONG_CARDINAL = 2;
	public static final int SWITCH_TIME = 3;
	public static final int ABSOLUTE_TIME = 4;
	public static final int KEYPAD_SEQUENCE = 5;
	public static final int IP_ADDRESS = 6;
	public static final int MAC_ADDRESS = 7;
	public static final int SSI_STRING = 8;
	public static final int GUID = 9;
	public static final int REFERENCE = 10;
	public static final int OBJECT = 11;
	public static final int LIST = 12;
	public static final int COMMAND = 13;

	private byte[] buffer;
	private int readPos = 0;
	private int writePos = 0;
	private boolean dontWait = false;

	public SSIStream()
	{
		buffer = new byte[64];
	}

	/** Creates a stream holding the given bytes, in don't-wait mode. */
	public SSIStream(byte[] data)
	{
		// Copied, so later changes to the caller's array do not alter the stream.
		buffer = data.clone();
		writePos = data.length;
		dontWait = true;
	}

	public synchronized void setDontWait(boolean dontWait)
	{
		this.dontWait = dontWait;
		// Wakes blocked readers, so they give null once don't-wait is switched on.
		notifyAll();
	}

	public synchronized void write(byte[] data)
	{
		if (writePos + data.length > buffer.length) {
			// Grows to at least double: 64 bytes with 60 written plus 10 more gives 128. Bytes
			// already read are kept, so the buffer only grows.
			byte[] bigger = new byte[Math.max(buffer.length * 2, writePos + data.length)];
			System.arraycopy(buffer, 0, bigger, 0, writePos);
			buffer = bigger;
		}
		System.arraycopy(data, 0, buffer, writePos, data.length);
		writePos += data.length;
		notifyAll();
	}

	/** @return the next n bytes, or null in don't-wait mode when fewer are left */
	public synchronized byte[] read(int n) throws InterruptedException
	{
		// A negative length, such as a Cardinal length above Integer.MAX_VALUE cast to int, gives
		// null instead of an exception.
		if (n < 0)
			return null;
		// Waits in a loop, because a wakeup may come before enough bytes have arrived.
		while (writePos - readPos < n) {
			if (dontWait)
				return null;
			wait();
		}
		byte[] data = new byte[n];
		System.arraycopy(buffer, readPos, data, 0, n);
		readPos += n;
		return data;
	}

	/** @return the number of bytes not read yet */
	public synchronized int available()
	{
		return writePos - readPos;
	}

	/** @return the bytes not read yet */
	public synchronized byte[] toByteArray()
	{
		// Leaves the read position where it is.
		byte[] data = new byte[writePos - readPos];
		System.arraycopy(buffer, readPos, data, 0, data.length);
		return data;
	}
}
