/*
 * Checks the shared memory cache from the builder. Repeated calls, with or without a name, reach
 * the same entries. An entry needs refresh after about one second until getEntry reads it. An
 * eleventh distinct key drops the first one.
 */
package com.minono.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MemoryCacheBuilderTest {

	@Test
	public void everyCallSharesTheFirstCache() throws Exception {
		MemoryCacheBuilder.getMemoryCache().put("shared", "value");
		assertEquals("value", MemoryCacheBuilder.getMemoryCache().get("shared"));
		// A cache requested under a different name still sees the entry stored above.
		assertEquals("value", MemoryCacheBuilder.getMemoryCache("other").get("shared"));
	}

	@Test
	public void entryGoesStaleAfterRefreshPeriodAndGetEntryFreshensIt() throws Exception {
		Cache cache = MemoryCacheBuilder.getMemoryCache();
		cache.put("stale", "value");
		// Waits just past one second, the refresh period this test expects.
		Thread.sleep(1100);
		assertTrue(cache.needsRefresh("stale"));
		assertNotNull(cache.getEntry("stale"));
		assertFalse(cache.needsRefresh("stale"));
	}

	@Test
	public void oldestKeyIsDroppedPastCapacity() throws Exception {
		Cache cache = MemoryCacheBuilder.getMemoryCache();
		// Eleven puts, capacity0 to capacity10, are one more than the ten entries the assertions
		// below expect to survive.
		for (int i = 0; i <= 10; i++) {
			cache.put("capacity" + i, Integer.valueOf(i));
		}
		assertNull(cache.get("capacity0"));
		for (int i = 1; i <= 10; i++) {
			assertEquals(Integer.valueOf(i), cache.get("capacity" + i));
		}
	}
}
