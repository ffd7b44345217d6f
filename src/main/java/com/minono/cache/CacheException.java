/*
 * Checked exception of the cache package; it declares no members of its own.
 */
package com.minono.cache;

public class CacheException extends Exception {

}
