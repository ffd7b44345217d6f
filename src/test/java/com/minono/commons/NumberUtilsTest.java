/*
 * Checks that format groups thousands with dots, and that createFloat reads a comma as the decimal
 * point and returns null for null.
 */
package com.minono.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class NumberUtilsTest {

	@Test
	public void formatGroupsThousandsWithDots() {
		assertEquals("1.234.567", NumberUtils.format(1234567L));
	}

	@Test
	public void createFloatReadsCommaAsDecimalPoint() {
		assertEquals(Float.valueOf(3.5f), NumberUtils.createFloat("3,5"));
		assertNull(NumberUtils.createFloat(null));
	}
}
