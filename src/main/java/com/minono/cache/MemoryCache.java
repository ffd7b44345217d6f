/*
 * Keeps one region's values in an in-memory OSCache administrator. Each value is wrapped in a
 * CacheEntry and each key is qualified with the region name, so put, reads, remove and the refresh
 * checks all address the same library key. A miss on lookup releases the library's update lock for
 * that key and yields null. The period fixed at construction drives the staleness checks, except
 * in the overload that takes its own period.
 */
package com.minono.cache;

import com.minono.commons.ClassUtils;
import com.minono.commons.Log;
import com.opensymphony.oscache.base.NeedsRefreshException;
import com.opensymphony.oscache.general.GeneralCacheAdministrator;

import java.util.Date;

import org.apache.log4j.Logger;

public class MemoryCache implements Cache {
	private static Log log = new Log(Logger.getLogger(MemoryCache.class.getName()));
	private GeneralCacheAdministrator cache = new GeneralCacheAdministrator();
	private final int refreshPeriod;
	private final String regionName;

	/**
	 * Library key for a caller key is the key's string form, a dot, then the region: key 42 in
	 * region "cache" gives "42.cache", and a null key gives "null.cache".
	 */
	private String toString(Object key) {
		return new StringBuffer().append(key).append('.').append(regionName).toString();
	}

	public MemoryCache(int refreshPeriod, String region) {
		this.refreshPeriod = refreshPeriod;
		this.regionName = region;
	}

	public void setCacheCapacity(int cacheCapacity) {
		cache.setCacheCapacity( cacheCapacity );
	}


	/**
	 * @return content of cache entry or null if there is no entry
	 */
	public Object get(Object key) throws CacheException {
		CacheEntry entry = getEntry(key);
		return (entry==null) ? null : entry.getContent();
	}

	public CacheEntry getEntry(Object key) throws CacheException {
		try {

			// On a miss OSCache throws NeedsRefreshException and holds an update lock on the key,
			// handled below; otherwise the stored value is the CacheEntry written by put.
			CacheEntry entry = (CacheEntry)cache.getFromCache( toString(key) );
			if (entry == null) {
				log.debug("entry == null");
				return null;
			}else if( this.needsRefresh(entry) ) {
				log.debug("This entry needs refresh...");
			}
			// The staleness check above only logs, and the entry is still returned. Its update
			// time is reset to now, so a later check measures the period from this read.
			entry.setLastUpdate(System.currentTimeMillis());
			entry.setLastAccess(new Date().getTime());

			return entry;

		} catch (NeedsRefreshException e) {
			log.debug(e, e.getMessage());
			// Releases the lock taken by the failed lookup; without it, other threads reading this
			// key would wait for an update that never comes.
			cache.cancelUpdate( toString(key) );
			log.debug(new StringBuffer("e.getCacheContent()= ").append(ClassUtils.getClass( e.getCacheContent() )).toString() );
			return null;
		}

	}

	public void put(Object key, Object value) throws CacheException {
		CacheEntry entry = new CacheEntry( toString(key) );
		entry.setLastAccess(new Date().getTime());
		entry.setContent(value);
		cache.putInCache( toString(key), entry );
	}

	public void remove(Object key) throws CacheException {
		log.debug(new StringBuffer("Remove entry with key = ").append(toString(key)).toString() );
		cache.removeEntry( toString(key) );
	}

	public void clear() throws CacheException {
		cache.flushAll();
	}

	public void destroy() throws CacheException {
		cache.destroy();
	}

	public String getRegionName() {
		return regionName;
	}

	public String toString() {
		return new StringBuffer()
			.append("MemoryCache(")
			.append(regionName)
			.append(')')
			.toString();
	}

	public boolean needsRefresh(CacheEntry entry) {
		if( entry==null ) return true;
		return entry.needsRefresh(refreshPeriod);
	}

	public boolean needsRefresh(String key) {
		CacheEntry entry = null;
		try {
			// Unlike getEntry, this lookup does not reset the entry's update time, so the answer
			// reflects time since the last put or read.
			entry = (CacheEntry)cache.getFromCache(this.toString(key));
		} catch (NeedsRefreshException e) {
			log.debug(e, new StringBuffer(String.valueOf(e.getMessage())).append(":- ").append("needsRefresh(").append(key).append(",... ").toString());
			cache.cancelUpdate(this.toString(key));
		}
		if(entry==null) return true;
		return entry.needsRefresh(refreshPeriod);
	}

	/**
	 * The parameter shadows the field, so this overload judges staleness by the caller's period,
	 * not the constructor's.
	 */
	public boolean needsRefresh(String key,int refreshPeriod) {
		CacheEntry entry = null;
		try {
			entry = (CacheEntry)cache.getFromCache(this.toString(key));
		} catch (NeedsRefreshException e) {
			log.debug(e, new StringBuffer(String.valueOf(e.getMessage())).append(":- ").append("needsRefresh(").append(key).append(",... ").toString());
			cache.cancelUpdate(this.toString(key));
		}

		if(entry==null) return true;
		return entry.needsRefresh(refreshPeriod);
	}


}
