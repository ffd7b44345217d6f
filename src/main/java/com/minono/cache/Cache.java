/*
 * Contract for a named cache region: store, read, remove and clear values by key, release the
 * cache, and test staleness by key, by key with a given period, or by entry.
 */
package com.minono.cache;

public interface Cache {

	public Object get(Object key) throws CacheException;
	public CacheEntry getEntry(Object key) throws CacheException;
	public void put(Object key, Object value) throws CacheException;

	public void remove(Object key) throws CacheException;
	public void clear() throws CacheException;
	public void destroy() throws CacheException;

	public String getRegionName();

	public boolean needsRefresh(String key);
	public boolean needsRefresh(String key, int refreshPeriod);
	public boolean needsRefresh(CacheEntry entry) throws CacheException;
}
