/*
 * Checks blank handling and JavaScript string quoting in StringUtils.
 */
package com.minono.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilsTest {

	@Test
	public void isNullForNullBlankAndText() {
		assertTrue(StringUtils.isNull(null));
		assertTrue(StringUtils.isNull(" \t"));
		assertFalse(StringUtils.isNull("a"));
	}

	@Test
	public void formatStringTrimsAndTurnsBlankIntoNull() {
		assertEquals("a b", StringUtils.formatString("  a b "));
		assertNull(StringUtils.formatString("   "));
	}

	@Test
	public void formatString4JsQuotesBothKindsOfQuote() {
		// Each double quote becomes '"' and the apostrophe "'", joined with +. The newline becomes
		// a space, and the whole is wrapped in double quotes.
		assertEquals("\"He said \"+'\"'+\"it\"+\"'\"+\"s\"+'\"'+\" ok\"",
				StringUtils.formatString4Js("He said \"it's\"\nok"));
		// Backslashes are doubled, so C:\dir becomes the quoted literal C:\\dir.
		assertEquals("\"C:\\\\dir\"", StringUtils.formatString4Js("C:\\dir"));
	}
}
