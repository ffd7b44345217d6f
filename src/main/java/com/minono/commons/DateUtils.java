package com.minono.commons;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.apache.log4j.Logger;

public class DateUtils {


	private static Log log = new Log(Logger.getLogger(DateUtils.class.getName()));

	/**
	 * Chuẩn hoá một đối số sang dạng java.sql.Date.
	 * @param paramValue	giá trị của đối số
	 * @param defaultValue	giá trị mặc định
	 * @return			dạng java.sql.Date
	 * @throws Exception
	 */
	public static java.sql.Date parseDate(java.lang.Object paramValue, Date defaultValue) throws Exception {
		Date result = defaultValue;

		// This throws for blank input before the default can apply, so the default is used only
		// when parsing yields null.
		java.util.Date tmp = parseDate(paramValue);
		if( tmp!=null )
			result = new java.sql.Date(tmp.getTime());

		return result;
	}

	/**
	 * Chuẩn hoá một đối số dạng java.util.Date
	 * @param paramValue	giá trị của đối số
	 * @param defaultValue	giá trị mặc định
	 * @throws Exception
	 */
	public static java.util.Date parseDate(java.lang.Object paramValue, java.util.Date defaultValue) throws Exception {
		java.util.Date result = defaultValue;

		java.util.Date tmp = parseDate(paramValue);
		if( tmp!=null )
			result = tmp;

		return result;
	}

	/**
	 * Chuẩn hoá một đối số sang kiểu java.util.Date
	 * @param paramValue	giá trị của đối số
	 */
	public static java.util.Date parseDate(java.lang.Object paramValue) throws Exception {
		// Blank input throws. Because of this check, the later isNull test is always true.
		if( StringUtils.isNull(paramValue) ) throw new IllegalArgumentException("First argument must not be null");

		// The format is strict "dd/MM/yyyy" but lenient by default, so "32/01/2020" rolls over to
		// 01/02/2020.
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		java.util.Date result = null;
		if( !StringUtils.isNull(paramValue)) {
			try{
				result = sdf.parse(new StringBuffer().append(paramValue).toString() );
			} catch (ParseException e) {
				// The ParseException is rethrown unchanged.
				throw e;
			}
		}

		return result;
	}

	/**
	 * Trả về xâu ngày dạng dd/MM/yyyy
	 * @param date
	 * @throws Exception
	 */
	public static String format(java.util.Date date) throws Exception {
		if( StringUtils.isNull(date) ) throw new IllegalArgumentException("The argument must not be null");

		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		return sdf.format( date );
	}

	/**
	 * Trả về giờ trong ngày (0-23)
	 * @param date
	 * @return the Hour field
	 */
	public static int getHour(java.util.Date date) {
		Calendar cal = new GregorianCalendar();
		cal.setTime(date);

		return cal.get(Calendar.HOUR_OF_DAY);
	}

	/**
	 * Trả về phút trong giờ
	 *
	 * @param date
	 * @return the Minute field
	 */
	public static int getMinute(java.util.Date date) {
		Calendar cal = new GregorianCalendar();
		cal.setTime(date);

		return cal.get( Calendar.MINUTE );
	}

	/**
	 * Trả về ngày trong tháng
	 * @param date
	 * @return the Day field
	 */
	public static int getDay(java.util.Date date) {
		Calendar cal = new GregorianCalendar();
		cal.setTime(date);

		return cal.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Returns the month counted from 1 (January is 1), whereas Calendar.MONTH counts from 0.
	 * @param date
	 */
	public static int getMonth(java.util.Date date) {
		Calendar cal = new GregorianCalendar();
		cal.setTime(date);

		return 1+cal.get(Calendar.MONTH);
	}

	public static int getYear(java.util.Date date) {
		Calendar cal = new GregorianCalendar();
		cal.setTime(date);

		return cal.get(Calendar.YEAR);
	}

	public static java.util.Date addPeriod(java.util.Date date, int addType, int period) {
		Calendar calendar = new GregorianCalendar();
		calendar.setTime( date );
		calendar.add( addType, period);
		return calendar.getTime();
	}

	/**
	 * Số ngày chênh lệch giữa hai mốc
	 * @param from
	 * @param to
	 */
	public static int difference(java.util.Date from, java.util.Date to) {
		//cat phan gio bo, chi giu lai ngay, thang, nam
		try {
			from = DateUtils.parseDate(  DateUtils.format(from) );
			to = DateUtils.parseDate(  DateUtils.format(to) );

		} catch (Exception e) {
			log.error(e, new StringBuffer(String.valueOf(e.getMessage())).append(":- ").append(from).append(", ").append(to).append(" are invalid").toString());
		}
		if( to.before(from) ) return -difference(to, from);

		// double the step until it passes "to", then search back day by day
		int n = 10;
		java.util.Date d = addPeriod(from, Calendar.DAY_OF_MONTH, n);
		// If to is not after from+10, the loop is skipped and the search runs down from 9.
		while(d.before(to)) {
			n+=n;
			d = addPeriod(from, Calendar.DAY_OF_MONTH, n);
		}
		if( d.equals(to) ) return n;

		log.debug(new StringBuffer().append(from).append(" + ").append(n).append(" day  > ").append(to).toString());
		// This only finds exact whole-day matches. A DST-shifted midnight falls through to the
		// warning.
		for(int i=n-1; i>=0; i--) {
			d = addPeriod(from, Calendar.DAY_OF_MONTH, i);
			if( d.equals(to) ) return i;
		}

		log.warn( "Testing more..." );
		// Reached when no day matched, in which case it returns the overshoot n rather than the
		// gap.
		return n;
	}

	/**
	 * Trả về ngày hiện tại, nhưng
	 * hour = minute = second = milisecond = 0;
	 */
	public static java.util.Date getDate() {
		Calendar cal = Calendar.getInstance();
		// Clearing HOUR and AM_PM as well as HOUR_OF_DAY stops a recomputed time from bringing
		// back the current hour.
		cal.clear( Calendar.AM_PM );
		cal.clear( Calendar.HOUR );
		cal.clear( Calendar.HOUR_OF_DAY );
		cal.clear( Calendar.MINUTE );
		cal.clear( Calendar.SECOND );
		cal.clear( Calendar.MILLISECOND );
		return cal.getTime();
	}

}
