package PrineVel.CachingServices;

/**
 * Base of the caches that own ObjectPools. Each pool keeps a reference to its cache, so the
 * cache can keep totals over all its pools.
 */
public abstract class ObjectCache {

	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";
}
