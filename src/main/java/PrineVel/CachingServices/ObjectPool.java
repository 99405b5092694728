package PrineVel.CachingServices;

import java.util.Enumeration;
import java.util.LinkedList;
import java.util.Vector;

/**
 * A named pool of free Scavengeable objects belonging to an ObjectCache. Free objects are kept
 * in most-recently-used order: putMRU puts a returned object in front, getMRU looks at the front
 * object without taking it, and removeObject takes an object out (when it is claimed or closed).
 */
public abstract class ObjectPool {

	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	protected String name;
	protected ObjectCache cacheRef;

	private final LinkedList mruList = new LinkedList();

	protected void init(ObjectCache cache, String name) {
		this.cacheRef = cache;
		this.name = name;
	}

	/**
	 * Puts a free object in front of the list; an object already listed is moved there.
	 */
	public void putMRU(Scavengeable obj) {
		synchronized (mruList) {
			mruList.remove(obj);
			mruList.addFirst(obj);
		}
	}

	/**
	 * The most recently returned free object, left in the list; null when the pool has none.
	 */
	public Scavengeable getMRU() {
		synchronized (mruList) {
			return mruList.isEmpty() ? null : (Scavengeable) mruList.getFirst();
		}
	}

	/**
	 * Takes the object out of the free list; an object not listed is ignored.
	 */
	protected void removeObject(Scavengeable obj) {
		synchronized (mruList) {
			mruList.remove(obj);
		}
	}

	public int getMRUListSize() {
		synchronized (mruList) {
			return mruList.size();
		}
	}

	/**
	 * The free objects at the moment of the call, most recent first. The enumeration is a copy, so
	 * objects may be claimed or removed while it is walked.
	 */
	public Enumeration getPoolEnumerator() {
		synchronized (mruList) {
			return new Vector(mruList).elements();
		}
	}
}
