/*
 * Checks that VietComparator returns zero, meaning equal, when the named getter does not exist.
 */
package com.minono.viet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VietComparatorTest {

	@Test
	public void missingGetterComparesEqual() {
		assertEquals(0, new VietComparator("getNothing").compare(new StringBuffer("a"), new StringBuffer("b")));
	}
}
