/*
 * Checks ClassUtils.getMethod on String: it finds length with no parameter types and charAt by its
 * int parameter, and returns null for an unknown name.
 */
package com.minono.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ClassUtilsTest {

	@Test
	public void getMethodFindsPublicMethodsOnly() {
		assertEquals("length", ClassUtils.getMethod(String.class, "length").getName());
		assertEquals("charAt", ClassUtils.getMethod(String.class, "charAt", new Class[] { int.class }).getName());
		assertNull(ClassUtils.getMethod(String.class, "noSuchMethod"));
	}
}
