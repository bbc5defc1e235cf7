package data.basictypes;

import data.SSIStream;

import java.util.Date;

/**
 * A time of the system, in milliseconds since it started; a LongCardinal on the wire.
 */
public class SwitchTime extends Date
{
	private static final long serialVersionUID = 1L;

	public SwitchTime()
	{
		super(0);
	}

	public SwitchTime(long millis)
	{
		super(millis);
	}

	/** Decodes the time from the stream; returns the decoded length, 0 when the stream has no more data. */
	public int decode(SSIStream bits) throws InterruptedException
	{
		LongCardinal millis = new LongCardinal();
		int len = millis.decode(bits);
		setTime(millis.getValue());
		return len;
	}

	public int encode(SSIStream bits)
	{
		return new LongCardinal(getTime()).encode(bits);
	}

	/** @return the time as a duration, hours:minutes:seconds */
	public String toStringTime()
	{
		long seconds = getTime() / 1000;
		// Hours are not wrapped at 24: 3723456 ms gives "1:02:03" and 90000000 ms gives
		// "25:00:00".
		return String.format("%d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
	}

	public String toString()
	{
		// Replaces Date's calendar form, so a SwitchTime prints as an elapsed duration.
		return toStringTime();
	}
}
