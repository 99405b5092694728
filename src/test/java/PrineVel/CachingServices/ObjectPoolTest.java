package PrineVel.CachingServices;

import static org.junit.Assert.*;

import java.util.Enumeration;

import org.junit.Test;

public class ObjectPoolTest
{
	static class Conn implements Scavengeable {
		final String name;
		int status = 2;
		Conn(String name) { this.name = name; }
		public String getName() { return name; }
		public int getStatus() { return status; }
		public void setStatus(int s) { status = s; }
		public void init() {}
		public void destroy() {}
		public Object getLink() { return null; }
		public int getObjectType() { return 0; }
		public boolean canScavenge(ObjectPool p) { return true; }
		public void releaseResources() {}
		public void init(String n, ObjectPool p, int t) {}
	}

	static class Pool extends ObjectPool {
		Pool(ObjectCache cache) { init(cache, "Repo"); }
		void remove(Scavengeable s) { removeObject(s); }
	}

	// ConnectionCache hands out the most recently returned session, and its idle sweep closes
	// sessions while walking the pool, so the walk must survive removals
	@Test
	public void freeSessionsAreHandedOutMostRecentFirstAndSweptWhileWalking() {
		ObjectCache cache = new ObjectCache() {};
		Pool pool = new Pool(cache);
		assertNull(pool.getMRU());
		Conn a = new Conn("Repo1"), b = new Conn("Repo2"), c = new Conn("Repo3");
		pool.putMRU(a);
		pool.putMRU(b);
		pool.putMRU(c);
		pool.putMRU(a);          // returned again: goes back in front, not listed twice
		assertEquals(3, pool.getMRUListSize());
		assertSame(a, pool.getMRU());
		assertSame(a, pool.getMRU()); // looking does not take it
		assertSame(cache, pool.cacheRef);
		assertEquals("Repo", pool.name);

		int seen = 0;
		for (Enumeration e = pool.getPoolEnumerator(); e.hasMoreElements(); seen++) {
			Scavengeable s = (Scavengeable) e.nextElement();
			if (s != b)
				pool.remove(s);   // idle close of everything but b
		}
		assertEquals(3, seen);
		assertEquals(1, pool.getMRUListSize());
		assertSame(b, pool.getMRU());
		pool.remove(c);           // already gone: ignored
		assertEquals(1, pool.getMRUListSize());
	}
}
