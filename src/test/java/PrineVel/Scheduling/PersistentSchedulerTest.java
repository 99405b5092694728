/*
 * Tests PersistentScheduler against the shared H2 repository without a running server: an entry is
 * stored with a callback and fires its action when due, but only while enabled; stored entries can
 * be read and deleted; an entry the scheduler refuses leaves no row.
 */
package PrineVel.Scheduling;

import PrineVel.PersistentServices.WIPStateTest;
import PrineVel.TimerServices.Timer;

import Server.RepositoryServices.ReposScheduleEntry;

import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

public class PersistentSchedulerTest {

	// the scheduler keeps its entries in the repository, here an H2 one without a server
	static PersistentScheduler s;

	@BeforeClass
	public static void repository() throws Exception {
		WIPStateTest.H2Engine.start();
		s = new PersistentScheduler();
	}

	@Before
	public void noEntries() throws Exception {
		// Every test starts with no stored entries, as the scheduler object is shared by all of
		// them.
		s.deleteScheduleEntries();
	}

	/**
	 * The latch of one is released by the first firing; action keeps the action that firing
	 * carried.
	 */
	static class Recorder implements SchedulerCallback {
		final CountDownLatch fired = new CountDownLatch(1);
		int action = -1;
		public void schedulerCallback(Date time, ScheduleEvent event) {
			action = event.getAction();
			fired.countDown();
		}
	}

	/**
	 * The timer is due inMillis from now; status 1 is enabled and 0 disabled, as the tests use
	 * them; the component type is 1.
	 */
	private static ScheduleEntry entry(int status, long inMillis, int action) throws Exception {
		Date at = new Date(System.currentTimeMillis() + inMillis);
		return new ScheduleEntry(0, status, 1, "Collab1", "1.0.0", new Timer(at, at, null, action, null), "");
	}

	@Test
	public void enabledEntryFiresItsActionOnTheComponent() throws Exception {
		Recorder r = new Recorder();
		s.createScheduleEntry(entry(1, 100, 2), r);
		assertTrue(r.fired.await(5, TimeUnit.SECONDS));
		assertEquals(2, r.action);
	}

	@Test
	public void disabledEntryDoesNotFireUntilEnabled() throws Exception {
		Recorder r = new Recorder();
		ScheduleEntry e = entry(0, 100, 0);
		s.createScheduleEntry(e, r);
		// The entry was due after 100 ms, so 400 ms without a callback shows that a disabled entry
		// does not fire.
		assertFalse(r.fired.await(400, TimeUnit.MILLISECONDS));
		s.enableScheduleEntry(e);
		assertTrue(r.fired.await(5, TimeUnit.SECONDS));
		// The entry is still stored after it fired, and it is found by type, name and version.
		assertEquals(1, s.readPersistentScheduleEntries(1, "Collab1", "1.0.0").size());
		s.deleteScheduleEntries(1, "Collab1", "");
		assertEquals(0, s.readPersistentScheduleEntries().size());
	}

	@Test
	public void refusedEntryIsNotStored() throws Exception {
		Date at = new Date(System.currentTimeMillis() + 60000);
		try {
			s.createScheduleEntry(new ScheduleEntry(0, 1, 2, "NoSuchComponent", "1.0.0", new Timer(at, at, null, 0, null), ""), null);
			fail("an entry of no known component type is refused");
		} catch (SchedulerException e) {
		}
		// Checks the repository table directly: no type 2 entry was written before the refusal.
		assertFalse(new ReposScheduleEntry().getScheduleEntries(2).hasMoreElements());
		assertEquals(0, s.readPersistentScheduleEntries().size());
	}
}
