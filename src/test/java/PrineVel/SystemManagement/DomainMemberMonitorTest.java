package PrineVel.SystemManagement;

import static org.junit.Assert.*;

import PrineVel.Exceptions.MonitorNotFoundException;
import PrineVel.ThreadingServices.ThreadCallback;
import PrineVel.ThreadingServices.ThreadPool;

import org.junit.Test;

public class DomainMemberMonitorTest
{
	// a member as CollaborationMonitorHandler makes one: indirect monitors name its public getters
	public static class Member extends DomainMember {
		public Member() {
			super("Orders", "1.0.0", 1);
		}
		public String getRunningMode() {
			return "Normal";
		}
	}

	// monitor values as IdlMonitorManager polls them: counters of the collaboration's thread pool,
	// plain values, a group and an indirect getter, all read through DomainMember.getValue
	@Test
	public void monitorsAreReadThroughTheDomainMember() throws Exception {
		Member m = new Member();
		ThreadPool pool = new ThreadPool("Orders", 1, 2);
		m.addMonitor("totalEvents", pool.getMonitor("NumCompletedCallbacks"));
		m.addMonitor("currentEvents", pool.getMonitor("NumOfConcurrentEvents"));
		for (int i = 0; i < 2; i++) {
			pool.callFromOtherThread(new ThreadCallback() {
				public void callback() {
				}
			});
		}
		for (int i = 0; i < 500 && pool.getPendingCallbackCount() > 0; i++)
			Thread.sleep(10);
		assertEquals("2", m.getValue("totalEvents"));
		assertEquals("0", m.getValue("currentEvents"));

		LongMonitor failed = new LongMonitor("failedEvents", 0L);
		m.addMonitor("failedEvents", failed);
		failed.value++;
		assertEquals("1", m.getValue("failedEvents"));

		m.addIntMonitor("depth", -7);
		m.addStringMonitor("start", "2003.01.01");
		m.addIndirectGetMonitor("mode", "getRunningMode");
		GroupMonitor group = (GroupMonitor) m.addMonitor("events", true, 0);
		group.value.put("e1", new StringMonitor("CollabEventVerbName", "Create"));
		assertEquals("-7", m.getValue("depth"));
		assertEquals("2003.01.01", m.getValue("start"));
		assertEquals("Normal", m.getValue("mode"));
		assertSame(group, m.getValue("events"));
		assertEquals(1, ((GroupMonitor) m.getValue("events")).value.size());

		// adding under a used name replaces the monitor, whatever its type
		m.addLongMonitor("depth", 5L);
		assertEquals("5", m.getValue("depth"));
		assertTrue(m.getMonitor("depth") instanceof LongMonitor);
		pool.stop(0);
	}

	@Test
	public void unknownOrRemovedMonitorIsNotFound() throws Exception {
		Member m = new Member();
		m.addIntMonitor("depth", 1);
		m.removeMonitor("depth");
		try {
			m.getValue("depth");
			fail("removed monitor still read");
		} catch (MonitorNotFoundException e) {
		}
		// the reset offset stays with the monitor the statistics reset set it on
		m.addLongMonitor("CollabNumOfEventsProc", 0L).setResetOffset(100L);
		assertEquals(100L, m.getMonitor("CollabNumOfEventsProc").getResetOffset());
	}
}
