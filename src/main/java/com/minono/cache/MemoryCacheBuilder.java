/*
 * Builds the single MemoryCache shared by the application, reading the region's refresh period and
 * capacity from OSCache's configuration properties. The first call builds and stores it under a
 * class-wide lock, and every later call returns that stored instance.
 */
package com.minono.cache;

import com.minono.commons.Log;
import com.opensymphony.oscache.base.Config;

import java.util.Properties;

import org.apache.log4j.Logger;

public class MemoryCacheBuilder {

	private static Log log = new Log(Logger.getLogger(MemoryCacheBuilder.class.getName()));
	private static MemoryCache cache = null;

	private static final String OSCACHE_REFRESH_PERIOD = "refresh.period";
	private static final String OSCACHE_CAPACITY = "capacity";

	/**
	 * Loaded once when the class initializes, so later changes to the configuration are not seen.
	 */
	private static final Properties OSCACHE_PROPERTIES = new Config().getProperties();



	public static Cache getMemoryCache(String region) throws CacheException {
		return buildCache(region);
	}

	public static Cache getMemoryCache() throws CacheException {
		return buildCache("cache");
	}


	/**
	 * Only the first built cache is ever returned, whatever region later callers pass.
	 */
	private static synchronized Cache buildCache(String region) throws CacheException {
		if(MemoryCacheBuilder.cache!=null ) return MemoryCacheBuilder.cache;
		int refreshPeriod = 20*60;// 20 phút

		// Reads "<region>.refresh.period", e.g. "cache.refresh.period", and a non-numeric value
		// makes parseInt throw NumberFormatException. Without the property the period is
		// INDEFINITE_EXPIRY, so age alone never marks an entry stale.
		String strPeriod = OSCACHE_PROPERTIES.getProperty(new StringBuffer(String.valueOf(region)).append(".").append(OSCACHE_REFRESH_PERIOD).toString() );
		if( strPeriod != null ) {
			refreshPeriod = Integer.parseInt( strPeriod );
			log.debug(new StringBuffer("+++ refreshPeriod = ").append(refreshPeriod).toString());
		} else {
			refreshPeriod = CacheEntry.INDEFINITE_EXPIRY;
		}
		MemoryCache cache = new MemoryCache( refreshPeriod, region );

		int capacity = 1000;
		// Capacity comes from "<region>.capacity" and defaults to 1000 entries.
		String strCapacity = OSCACHE_PROPERTIES.getProperty(
				new StringBuffer().append(region).append(".").append(OSCACHE_CAPACITY).toString() );
		if( strCapacity != null ) {
			capacity = Integer.parseInt( strCapacity );
			log.debug(new StringBuffer("+++ capacity = ").append(capacity).toString());
		}
		cache.setCacheCapacity( capacity );
		MemoryCacheBuilder.cache = cache;

		return cache;
	}

}
