/*
 * Checks DateUtils on day/month/year strings. Parse and format round-trip. Blank input throws
 * IllegalArgumentException, while unparsable text throws ParseException. difference counts whole
 * days with a sign, months count from one, and getDate is today at midnight.
 */
package com.minono.commons;

import static org.junit.Assert.assertEquals;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class DateUtilsTest {

	@Test
	public void parseAndFormatRoundTrip() throws Exception {
		assertEquals("15/03/2024", DateUtils.format(DateUtils.parseDate("15/03/2024")));
	}

	@Test(expected = IllegalArgumentException.class)
	public void blankInputThrows() throws Exception {
		DateUtils.parseDate("  ");
	}

	@Test(expected = ParseException.class)
	public void unparsableInputThrows() throws Exception {
		DateUtils.parseDate("not a date");
	}

	@Test
	public void differenceCountsDays() throws Exception {
		Date from = DateUtils.parseDate("01/01/2024");
		assertEquals(4, DateUtils.difference(from, DateUtils.parseDate("05/01/2024")));
		// From 1 January, January adds 31 days, February 2024 adds 29 and March adds 24, so 25
		// March is 84 days later.
		assertEquals(84, DateUtils.difference(from, DateUtils.parseDate("25/03/2024")));
		assertEquals(-4, DateUtils.difference(DateUtils.parseDate("05/01/2024"), from));
	}

	@Test
	public void monthCountsFromOne() throws Exception {
		assertEquals(1, DateUtils.getMonth(DateUtils.parseDate("31/01/2024")));
	}

	@Test
	public void getDateIsTodayAtMidnight() {
		// The expected value is the current local time with every time-of-day field zeroed.
		Calendar today = Calendar.getInstance();
		today.set(Calendar.HOUR_OF_DAY, 0);
		today.set(Calendar.MINUTE, 0);
		today.set(Calendar.SECOND, 0);
		today.set(Calendar.MILLISECOND, 0);
		assertEquals(today.getTime(), DateUtils.getDate());
	}
}
