/*
 * Exercises put, get, getEntry, remove and clear, then needsRefresh for fresh, zero-period,
 * missing and null entries. Every test gets the same shared cache, so each uses its own keys.
 */
package com.minono.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MemoryCacheTest {

	@Test
	public void putGetRemoveAndClear() throws Exception {
		Cache cache = MemoryCacheBuilder.getMemoryCache();
		cache.put(Integer.valueOf(5), "five");
		cache.put("six", "6");
		cache.put("seven", "7");
		assertNull(cache.get("missing"));
		CacheEntry entry = cache.getEntry(Integer.valueOf(5));
		// The entry key is the given key's string form plus a .cache suffix, so Integer 5 becomes
		// 5.cache.
		assertEquals("5.cache", entry.getKey());
		assertEquals("five", entry.getContent());

		cache.remove("six");
		assertNull(cache.get("six"));
		assertEquals("7", cache.get("seven"));

		cache.clear();
		assertNull(cache.get(Integer.valueOf(5)));
		assertNull(cache.get("seven"));
		// OSCache counts entries written in clear()'s millisecond as flushed: keep later tests' writes out of it.
		Thread.sleep(5);
	}

	@Test
	public void needsRefreshOfFreshMissingAndNull() throws Exception {
		Cache cache = MemoryCacheBuilder.getMemoryCache();
		cache.put("fresh", "value");
		assertFalse(cache.needsRefresh("fresh"));
		// A refresh period of zero marks even a just-written entry as stale.
		assertTrue(cache.needsRefresh("fresh", 0));
		assertTrue(cache.needsRefresh("absent"));
		assertTrue(cache.needsRefresh((CacheEntry) null));
	}

	/**
	 * If get blocks after needsRefresh on a missing key, the timeout makes the test fail instead
	 * of hang.
	 */
	@Test(timeout = 5000)
	public void needsRefreshOfMissingKeyLeavesItReadable() throws Exception {
		Cache cache = MemoryCacheBuilder.getMemoryCache();
		cache.needsRefresh("ghost");
		assertNull(cache.get("ghost"));
		cache.needsRefresh("ghost2", 60);
		assertNull(cache.get("ghost2"));
	}
}
