/*
 * Exercises ThreadPool only through its public calls: work goes in with callFromOtherThread, and
 * each test reads the pool back through getPendingCallbackCount and the IntMonitor or LongMonitor
 * values it hands out by name. The blocker helper pins the one worker on a latch so later
 * callbacks stay queued. waitFor polls until the pending count settles before asserting it. Each
 * test ends with stop(0).
 */
package PrineVel.ThreadingServices;

import static org.junit.Assert.*;

import PrineVel.SystemManagement.IntMonitor;
import PrineVel.SystemManagement.LongMonitor;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ThreadPoolTest
{
	/**
	 * Counts down started as soon as the worker picks it up, then holds that worker until release
	 * is counted down or ten seconds pass, so the test knows the worker is busy before it queues
	 * anything else.
	 */
	private static ThreadCallback blocker(final CountDownLatch started, final CountDownLatch release) {
		return new ThreadCallback() {
			public void callback() {
				started.countDown();
				try {
					release.await(10, TimeUnit.SECONDS);
				} catch (InterruptedException e) {
				}
			}
		};
	}

	/**
	 * Polls every 10 ms at most 500 times, so a pool that never drains fails the assertion after
	 * about five seconds instead of hanging the test.
	 */
	private static void waitFor(ThreadPool pool, int pending) throws InterruptedException {
		for (int i = 0; i < 500 && pool.getPendingCallbackCount() != pending; i++)
			Thread.sleep(10);
		assertEquals(pending, pool.getPendingCallbackCount());
	}

	// CollaborationManager and BusObjManager hand work to the pool; past the queue limit the
	// callback is refused with MaxQueueDepthException, and everything accepted still runs
	@Test
	public void queueLimitRefusesCallbacksAndAcceptedOnesRun() throws Exception {
		// With one worker and the 2L limit, the blocker occupies the worker and two counted
		// callbacks fill the queue, so the fourth call overall is the one refused.
		ThreadPool pool = new ThreadPool("limit", 1, 1, 2L, 0);
		CountDownLatch started = new CountDownLatch(1);
		CountDownLatch release = new CountDownLatch(1);
		final AtomicInteger ran = new AtomicInteger();
		ThreadCallback count = new ThreadCallback() {
			public void callback() {
				ran.incrementAndGet();
			}
		};

		pool.callFromOtherThread(blocker(started, release));
		assertTrue(started.await(5, TimeUnit.SECONDS));
		pool.callFromOtherThread(count);
		pool.callFromOtherThread(count);
		// Read while the blocker still runs: two callbacks wait in the queue and one is executing.
		assertEquals(2, ((IntMonitor) pool.getMonitor("NumQueuedCallbacks")).value);
		assertEquals(1, ((IntMonitor) pool.getMonitor("NumOfConcurrentEvents")).value);
		try {
			pool.callFromOtherThread(count);
			fail("third queued callback must be refused");
		} catch (MaxQueueDepthException e) {
			assertTrue(e.getMessage().indexOf("queue depth of 2") >= 0);
		}

		// Releasing the blocker lets the worker drain the queue; the completed count of 3 is the
		// blocker plus the two accepted callbacks, because the refused one was never queued.
		release.countDown();
		waitFor(pool, 0);
		assertEquals(2, ran.get());
		assertEquals(3L, ((LongMonitor) pool.getMonitor("NumCompletedCallbacks")).value);
		pool.stop(0);
	}

	// a collaboration pause keeps queued events until resume
	@Test
	public void suspendHoldsQueuedCallbacksUntilResume() throws Exception {
		ThreadPool pool = new ThreadPool("pause", 1, 2, -1L, 0);
		final AtomicInteger ran = new AtomicInteger();
		// Suspended before any work arrives, so none of the three callbacks may start; after the
		// 100 ms wait all three still count as pending.
		pool.suspend(0);
		for (int i = 0; i < 3; i++) {
			pool.callFromOtherThread(new ThreadCallback() {
				public void callback() {
					ran.incrementAndGet();
				}
			});
		}
		Thread.sleep(100);
		assertEquals(0, ran.get());
		assertEquals(3, pool.getPendingCallbackCount());
		pool.poolResume();
		waitFor(pool, 0);
		assertEquals(3, ran.get());
		pool.stop(0);
	}

	// a failing callback does not cost the pool its worker; a stopped pool accepts nothing
	@Test
	public void failingCallbackKeepsWorkerAndStopRefusesWork() throws Exception {
		ThreadPool pool = new ThreadPool("fail", 1, 1);
		final CountDownLatch done = new CountDownLatch(1);
		final boolean[] onPoolThread = new boolean[1];
		// This callback throws; the next one still running on a ThreadPoolThread shows the worker
		// survived the exception.
		pool.callFromOtherThread(new ThreadCallback() {
			public void callback() {
				throw new IllegalStateException("boom");
			}
		});
		pool.callFromOtherThread(new ThreadCallback() {
			public void callback() {
				onPoolThread[0] = Thread.currentThread() instanceof ThreadPoolThread;
				done.countDown();
			}
		});
		assertTrue(done.await(5, TimeUnit.SECONDS));
		assertTrue(onPoolThread[0]);
		// Once stopped, the pool answers a new callback with MaxQueueDepthException, the same
		// refusal it gives for a full queue.
		pool.stop(0);
		try {
			pool.callFromOtherThread(new ThreadCallback() {
				public void callback() {
				}
			});
			fail("stopped pool must refuse work");
		} catch (MaxQueueDepthException e) {
		}
	}
}
