/*
 * String helpers that treat null and whitespace-only values as empty, plus a JavaScript string
 * builder. formatString4Js splits the text at double quotes and passes each piece to
 * singleQuote4Js, which splits it at single quotes. string4Js then wraps each piece and joins the
 * pieces with '+', so no literal contains its own quote character.
 */
package com.minono.commons;

public class StringUtils {

	/**
	 * True for null and for any value whose string form is empty after trimming, e.g. "  ".
	 */
	public static boolean isNull(Object str) {
		return((str==null) || (new StringBuffer().append(str).toString().trim().length()==0) );
	}

	public static String toString(Object str) {
		return str==null? "" : str.toString();
	}

	public static String formatString(Object str) {
		return isNull(str)? null : str.toString().trim();
	}

	/**
	 * Builds a JS string expression made of quoted pieces joined by '+'. Double quotes are emitted
	 * inside single quotes and other text inside double quotes. Newlines become spaces and
	 * backslashes are escaped.
	 */
	public static String formatString4Js(Object str) {
		if(isNull(str)) return "''";

		String quote = "\"";
		String stringQuote = "'";
		String result = "";
		int at1 = -1;
		String tmp = new StringBuffer().append(str).toString();
		// CRLF is replaced first so it becomes one space rather than two; a raw line break cannot
		// sit inside a JS string literal.
		tmp = tmp.replaceAll("\r\n", " ");
		tmp = tmp.replaceAll("\r", " ");
		tmp = tmp.replaceAll("\n", " ");
		// Doubling backslashes before quoting means each one reads back as a single backslash when
		// the JS literal is evaluated.
		tmp = tmp.replace("\\", "\\\\");
		// Each pass emits the text before the next double quote, then '"' in single quotes, e.g.
		// He said "hi" becomes "He said "+'"'+"hi"+'"'.
		do {
			at1 = tmp.indexOf(quote);
			if(at1 < 0) {
				result = appendSingleQuote4Js(result, tmp);
			}else if(at1==0) {
				result = string4Js(stringQuote, result, quote);
				tmp = tmp.substring(at1+1);
			}else
			if(at1 == tmp.length()-1) {
				result = appendSingleQuote4Js(result, tmp.substring(0, at1));
				result = string4Js(stringQuote, result, quote);
				tmp = "";
			}else {
				result = appendSingleQuote4Js(result, tmp.substring(0, at1));
				result = string4Js(stringQuote, result, quote);

				tmp = tmp.substring(at1+1);
			}
		} while(at1>=0 && tmp.length()>0);

		return result;
	}

	private static String appendSingleQuote4Js(String result, String tmp) {
		String tmp2 = singleQuote4Js( tmp );
		if(result.length()>0) tmp2 = new StringBuffer("+").append( tmp2 ).toString(); //Nếu không phải đầu câu lệnh
		result = new StringBuffer(result).append( tmp2 ).toString();
		return result;
	}

	private static String singleQuote4Js(Object str) {
		if(toString(str).length()==0) return "''";

		String quote = "'";
		String stringQuote = "\"";
		String result = "";
		int at1 = -1;
		String tmp = new StringBuffer().append(str).toString();
		// Same split on single quotes, each quote emitted inside double quotes: it's becomes
		// "it"+"'"+"s".
		do {
			at1 = tmp.indexOf(quote);
			if(at1 < 0) {
				result = string4Js(stringQuote, result, tmp);
			}else {
				if(at1==0) {
					result = string4Js(stringQuote, result, quote);
					tmp = tmp.substring(at1+1);
				}else
				if(at1 == tmp.length()-1) {
					result = string4Js(stringQuote, result, tmp.substring(0, at1));
					result = string4Js(stringQuote, result, quote);
					tmp = "";
				}else {
					result = string4Js(stringQuote, result, tmp.substring(0, at1));
					result = string4Js(stringQuote, result, quote);

					tmp = tmp.substring(at1+1);
				}
			}
		} while(at1>=0 && tmp.length()>0);

		return result;
	}

	private static String string4Js(String stringQuote, String result, String text) {
		String str = new StringBuffer(stringQuote).append(text).append(stringQuote).toString();
		if(result.length()>0) {
			str = new StringBuffer("+").append(str).toString();
			result = new StringBuffer(result).append(str).toString();
		}else
			result= str;
		return result;
	}

}
