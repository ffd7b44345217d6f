/*
 * Number helpers for text that uses a comma as decimal point and dots for thousands.
 */
package com.minono.commons;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class NumberUtils {

	public static Float createFloat(Object val) {
		if (val == null) {
			return null;
		}
		// Every comma becomes a dot, so "3,5" gives 3.5, but "1,234.5" becomes "1.234.5" and
		// Float.valueOf throws NumberFormatException.
		String strVal = new StringBuffer().append(val).toString().replaceAll(",", ".");
		return Float.valueOf(strVal);
	}
	
	private static String formatLong(long l) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		symbols.setGroupingSeparator('.');
		symbols.setDecimalSeparator(',');
		// A new formatter is made per call, so none is shared; 1234567 gives "1.234.567" and -1234
		// gives "-1.234".
		DecimalFormat decimalFormat = new DecimalFormat("#,###", symbols);
		return decimalFormat.format(l);
	}
	
	public static String format(long l) {
		return formatLong(l);
	}
	public static String format(int n) {
		return formatLong(n);
	}

	
}
