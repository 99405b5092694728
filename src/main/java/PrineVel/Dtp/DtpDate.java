package PrineVel.Dtp;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.DtpDateException;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * A date read from a string in a given format and written out in another. In a format, Y is the
 * year, M the month, D the day, h the hour (0-23), m the minute and s the second; any other
 * character is a separator. In the date string each field is a number (a month may also be
 * given by its English name, such as "Jan" or "January"), and fields are separated by any
 * characters that are not digits or letters.
 */
public class DtpDate
{
	private static final String[] MONTHS = {
		"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };

	private int year = 0;
	private int month = 1;
	private int day = 1;
	private int hour = 0;
	private int minute = 0;
	private int second = 0;

	public DtpDate(String date, String format) throws DtpDateException
	{
		if (date == null || format == null)
			throw error("no date or format given");
		int pos = 0;
		for (int i = 0; i < format.length(); i++)
		{
			char f = format.charAt(i);
			if ("YMDhms".indexOf(f) < 0)
				continue;
			// skip the separators before the field
			while (pos < date.length() && !Character.isLetterOrDigit(date.charAt(pos)))
				pos++;
			int start = pos;
			if (f == 'M' && pos < date.length() && Character.isLetter(date.charAt(pos)))
			{
				while (pos < date.length() && Character.isLetter(date.charAt(pos)))
					pos++;
				month = monthOf(date.substring(start, pos), date);
				continue;
			}
			while (pos < date.length() && Character.isDigit(date.charAt(pos)))
				pos++;
			if (start == pos)
				throw error("field " + f + " of \"" + format + "\" missing in \"" + date + "\"");
			int value = Integer.parseInt(date.substring(start, pos));
			switch (f)
			{
				case 'Y': year = value; break;
				case 'M': month = value; break;
				case 'D': day = value; break;
				case 'h': hour = value; break;
				case 'm': minute = value; break;
				case 's': second = value; break;
			}
		}
		while (pos < date.length() && !Character.isLetterOrDigit(date.charAt(pos)))
			pos++;
		if (pos < date.length())
			throw error("\"" + date + "\" does not match the format \"" + format + "\"");
		if (month < 1 || month > 12 || day < 1 || hour > 23 || minute > 59 || second > 59
			|| day > new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH))
			throw error("\"" + date + "\" is not a valid date");
	}

	/**
	 * The date in the given format. Fields are written with leading zeros (the year with four
	 * digits, the others with two); with monthName the month is written as its short English
	 * name.
	 */
	public String getDate(String format, boolean monthName)
	{
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < format.length(); i++)
		{
			char f = format.charAt(i);
			switch (f)
			{
				case 'Y': append(buf, year, 4); break;
				case 'M':
					if (monthName)
						buf.append(MONTHS[month - 1]);
					else
						append(buf, month, 2);
					break;
				case 'D': append(buf, day, 2); break;
				case 'h': append(buf, hour, 2); break;
				case 'm': append(buf, minute, 2); break;
				case 's': append(buf, second, 2); break;
				default: buf.append(f);
			}
		}
		return buf.toString();
	}

	private static void append(StringBuffer buf, int value, int width)
	{
		String s = Integer.toString(value);
		for (int i = s.length(); i < width; i++)
			buf.append('0');
		buf.append(s);
	}

	private static int monthOf(String name, String date) throws DtpDateException
	{
		if (name.length() >= 3)
		{
			for (int i = 0; i < MONTHS.length; i++)
			{
				if (name.regionMatches(true, 0, MONTHS[i], 0, 3))
					return i + 1;
			}
		}
		throw error("unknown month \"" + name + "\" in \"" + date + "\"");
	}

	private static DtpDateException error(String text)
	{
		if (CxContext.msgs != null)
			return new DtpDateException(CxContext.msgs.generateMsg("DtpDate: ", text, 6));
		return new DtpDateException(new CxExceptionObject("", 0, 6, "DtpDate: " + text));
	}
}
