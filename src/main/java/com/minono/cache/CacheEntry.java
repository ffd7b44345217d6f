/*
 * Library cache entry extended with a last-read timestamp in epoch milliseconds, which starts at
 * construction time.
 */
package com.minono.cache;

import java.util.Date;

public class CacheEntry extends com.opensymphony.oscache.base.CacheEntry{

	private long lastAccess = new Date().getTime();

	public CacheEntry(String key) {
		super(key);
	}

	public long getLastAccess() {
		return lastAccess;
	}

	public void setLastAccess(long lastAccess) {
		this.lastAccess = lastAccess;
	}

}
