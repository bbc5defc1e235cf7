package data.basictypes;

import data.SSIStream;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.logging.Logger;

/** 
 * The AbsoluteTime class is a <code>Date</code>'s variation
 * that can be decoded from and encoded to an <code>SSIStream</code>.
 */

public class AbsoluteTime extends java.util.Date
{
	private static final long serialVersionUID = 1L;
	// shared logger, named after the Cardinal class
	public static transient Logger logger =
			Logger.getLogger(Cardinal.class.getName());

	/** Creates new <code>AbsoluteTime</code> instance */
	public AbsoluteTime()
	{
		super();
	}


	/**
	 * Creates a new <code>AbsoluteTime</code> instance from the data
	 * contained in the stream.
	 */
	public AbsoluteTime(SSIStream bits) throws InterruptedException
	{
		decode(bits);
	}

	/** Decodes this <code>AbsoluteTime</code> from an SSIStream, and returns the decoded length. */
	public int decode(SSIStream bits) throws InterruptedException
	{
		// Reads eight Cardinals in fixed order: year, month, day, hour, minute, second, time zone
		// indicator, time zone value. All eight are always consumed, so the returned length covers
		// them even when the time is not set.
		int len = 0;
		int year;
		int month;    // base 0
		int day;
		int hour;
		int minute; 
		int second;
		int timeZoneIndicator;
		int timeZoneValue;

		// One Cardinal is reused for every field; each value is read before the next decode
		// overwrites it.
		Cardinal cardinal = new Cardinal();
		len += cardinal.decode(bits);
		year = cardinal.getIntValue();
		// in SSI the year is stored as an offset from 1900
		year += 1900;

		len += cardinal.decode(bits);
		month = cardinal.getIntValue();
		-- month; // in SSI month is from 1 to 12, for Java it's from 0 to 11
		len += cardinal.decode(bits);
		day = cardinal.getIntValue();
		len += cardinal.decode(bits);
		hour = cardinal.getIntValue();
		len += cardinal.decode(bits);
		minute = cardinal.getIntValue();
		len += cardinal.decode(bits);
		second = cardinal.getIntValue();
		len += cardinal.decode(bits);
		timeZoneIndicator = cardinal.getIntValue();
		len += cardinal.decode(bits);
		timeZoneValue = cardinal.getIntValue();

		// Only indicator 0 is decoded, as UTC. For any other indicator the time keeps its prior
		// value, which after the stream constructor is the creation time.
		if (timeZoneIndicator == 0)
		{
			if (timeZoneValue != 0)
				logger.fine("Time zone value is not 0.");
			try // with Java Calendar is easier
			{
				Calendar date = Calendar.getInstance();
				// clear() zeroes every field, including milliseconds, which getInstance() would
				// otherwise carry over from the current time.
				date.clear();
				// The default Calendar is lenient, so out-of-range fields roll over instead of
				// throwing; day 32 of January becomes 1 February.
				date.set(year, month, day, hour, minute, second);
				
				// The zone is set before getTime() computes the instant, so the fields above are
				// read as UTC, matching encode().
				date.setTimeZone(TimeZone.getTimeZone("UTC"));
			 
				setTime(date.getTime().getTime());
			}
			catch(Exception e) // in case there is a problem with date values
			{
				logger.warning(new StringBuffer
							   ("Invalid absolute time format: year=").append(year).
							   append(", month=").append(month).append(", day=").append(day).
							   append(", hour=").append(hour).append("minute=").append(minute).
							   append(", second=").append(second).
							   append("time zone indicator=").append(timeZoneIndicator).
							   append(", time zone value=").append(timeZoneValue).toString());
				logger.throwing(getClass().getName(), "decode", e);
			}
		}
		else logger.severe("Time zone indicator is not supported yet.");

		return len;
	}  // end decode()

	/** 
	 * Encodes the SSIStream with the AbsoluteTime, and returns the number of items encoded. 
	 * This call requires a valid Date object to start with.
	 */
	public int encode(SSIStream bits)
	{
		int len = 0;
		// A single Cardinal is reset and written for each field, in the order decode() reads them.
		Cardinal cardinal = new Cardinal(0L);

		Calendar date = Calendar.getInstance();
		// fields are written in UTC, matching decode()
		date.setTimeZone(TimeZone.getTimeZone("UTC"));
		date.setTime(this);

		// to match the decode() remove 1900 from the year being encoded
		cardinal.setValue(date.get(Calendar.YEAR) - 1900);
		len = cardinal.encode(bits);

		cardinal.setValue(date.get(Calendar.MONTH) + 1); // in SSI month is from 1 to 12, for Java it's from 0 to 11
		len += cardinal.encode(bits);
		cardinal.setValue(date.get(Calendar.DAY_OF_MONTH));
		len += cardinal.encode(bits);
		cardinal.setValue(date.get(Calendar.HOUR_OF_DAY));
		len += cardinal.encode(bits);
		cardinal.setValue(date.get(Calendar.MINUTE));
		len += cardinal.encode(bits);
		// Milliseconds are not written, so a round trip through encode() and decode() drops them:
		// 10:15:30.750 comes back as 10:15:30.000.
		cardinal.setValue(date.get(Calendar.SECOND));
		len += cardinal.encode(bits);
		cardinal.setValue(0L); // time zone indicator and time zone value are always 0
		len += cardinal.encode(bits);
		len += cardinal.encode(bits);

		return len;
	} // end encode()


	/** 
	 * Adds the specified milliseconds to the AbsoluteTime object's time.
	 * @param millis the time in milliseconds that should be added
	 */
	public void add(long millis)
	{
		// Long addition wraps without error on overflow.
		setTime(getTime() + millis);
	}


	/** 
	 * Adds the specified Date object's time to the this object's time.
	 */
	public void add(Date time)
	{
		// The argument's epoch milliseconds are used as a span: a Date of 60000 ms adds one
		// minute.
		setTime(getTime() + time.getTime());
	}


	/** 
	 * Subtracts the specified milliseconds from the AbsoluteTime object's time.
	 * @param millis the time in milliseconds that should be subtracted
	 */
	public void subtract(long millis)
	{
		setTime(getTime() - millis);
	}


	/** 
	 * Subtracts the specified Date object's time from
	 * the this object's time.
	 */
	public void subtract(Date time)
	{
		setTime(getTime() - time.getTime());
	}


	/**
	 * Returns a string representation of this AbsoluteTime, made of
	 * the date and the time separated by a space
	 */
	public String toStringDateTime()
	{
		// Both parts are formatted in UTC with the default locale, and the date has a four-digit
		// year.
		String s = toStringDate() + " " + toStringTime();
		return s;
	}


	/**
	 * Returns a string representation of this AbsoluteTime in GMT, with the date
	 * in DateFormat.MEDIUM and the time in DateFormat.LONG format
	 */
	public String toGMTString()
	{
		// Overrides Date.toGMTString(), so the output follows the default locale rather than the
		// base method's fixed layout.
		DateFormat dateFormatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
				DateFormat.LONG);
		dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
		String s = dateFormatter.format(this);
		return s;
	}


	/**
	 * Returns a string representation of only the time specified in the
	 * AbsoluteTime object, in the DateFormat.MEDIUM format
	 */
	public String toStringTime()
	{
		DateFormat dateFormatter = DateFormat.getTimeInstance(DateFormat.MEDIUM);
		dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
		String s = dateFormatter.format(this);
		return s;
	}


	/**
	 * Returns a string representation of only the date specified in the
	 * AbsoluteTime object, in the DateFormat.SHORT format with a four digit year
	 */
	public String toStringDate()
	{
		DateFormat dateFormatter = patchTo4DigitYear(DateFormat.getDateInstance(DateFormat.SHORT));
		dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
		String s = dateFormatter.format(this);
		return s;
	}

	/**
	 * Makes sure we use four digit year
	 * @param df The <code>DateFormat</code> used to format the date
	 * @return DateFormat of the date tuned to the 4 digit year
	 */
	public static DateFormat patchTo4DigitYear(DateFormat df)
	{
		SimpleDateFormat sdf;

		try
		{
			// The pattern is rewritten in place, so the passed DateFormat itself changes and is
			// returned. Other DateFormat types come back untouched. For example, "M/d/yy" becomes
			// "M/d/yyyy".
			if (df instanceof SimpleDateFormat)
			{
				sdf = (SimpleDateFormat)df;
				StringBuffer sb = new StringBuffer();
				char[] pattern = sdf.toPattern().toCharArray();
				boolean quote = false;
				int count = 0;
				for (int i = 0; i < pattern.length; ++i)
				{
					// Apostrophes toggle quoted text, so a 'y' inside quotes is literal and not
					// counted.
					if (pattern[i] == '\'')
						quote = !quote;
					if ((pattern[i] == 'y') && !quote)
						++count;

					else
					{
						// A run of one to three y's ends here and is padded to four before the
						// ending character is appended. Runs of four or more stay as they are.
						if ((count > 0) && (count < 4))
						{
							for (int j = count; j < 4; ++j)
							{
								sb.append('y');
							}
						}
						count = 0;
					}
					sb.append(pattern[i]);
				}
				// Pads a y run at the very end of the pattern, which the loop never flushes.
				if ((count > 0) && (count < 4))
				{
					for (int j = count; j < 4; ++j)
						sb.append('y');
				}
				sdf.applyPattern(sb.toString());
			}
		}
		catch(Exception e)
		{
			// On failure the format is returned with whatever pattern it had.
			logger.warning(e.toString());
			logger.throwing(
					AbsoluteTime.class.getName(),
					"patchTo4DigitYear",
					e);
		}
		return df;
	}

	/**
	 * returns a standard string representation of this AbsoluteTime
	 * object: the date and time
	 */
	public String toString()
	{
		return toStringDateTime();
	}

} // end class AbsoluteTime
