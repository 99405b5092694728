/*
 * Checks that DtpDate parses a date string against a pattern of field letters and writes it out in
 * another pattern with the fields zero-padded. It rejects days the month lacks and strings with
 * too few fields.
 */
package PrineVel.Dtp;

import PrineVel.Exceptions.DtpDateException;

import org.junit.Test;

import static org.junit.Assert.*;

public class DtpDateTest
{
	@Test
	public void convertsTheSubmissionTimeToTheDatabaseForm() throws Exception
	{
		// Single-digit fields such as 5, 4 and 5 are written back padded, as 05, 04 and 05.
		assertEquals("2003-05-07 13:04:05",
			new DtpDate("5 7 2003 13:4:5", "M D Y h:m:s").getDate("Y-M-D h:m:s", false));
		// A month name is accepted in the M position, and 29 February exists because 2004 is a
		// leap year.
		assertEquals("2004-02-29 00:00:00",
			new DtpDate("Feb 29 2004 00:00:00", "M D Y h:m:s").getDate("Y-M-D h:m:s", false));
	}

	@Test(expected = DtpDateException.class)
	public void refusesADayTheMonthDoesNotHave() throws Exception
	{
		// 2003 is not a leap year, so 29 February is refused.
		new DtpDate("02 29 2003 10:00:00", "M D Y h:m:s");
	}

	@Test(expected = DtpDateException.class)
	public void refusesAStringMissingAField() throws Exception
	{
		new DtpDate("05 07 2003", "M D Y h:m:s");
	}
}
