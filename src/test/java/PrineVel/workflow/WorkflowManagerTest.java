/*
 * Checks that a WorkflowManager timer task that throws on every run keeps being run at its period.
 */
package PrineVel.workflow;

import static org.junit.Assert.*;

import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class WorkflowManagerTest
{
	// A timer task that fails in one run still runs at its period
	@Test
	public void failingTimerTaskLeavesTheTimerRunning() throws Exception {
		// Three runs mean at least two came after a run had thrown.
		final CountDownLatch runs = new CountDownLatch(3);
		WorkflowManager manager = WorkflowManager.getInstance();
		manager.addWorkflowTimerTask(new TimerTask() {
			public void run() {
				runs.countDown();
				throw new IllegalStateException("task failed");
			}
		}, 10L);
		manager.start();
		try {
			assertTrue(runs.await(10, TimeUnit.SECONDS));
		} finally {
			// Shuts the manager down even when the wait fails, so its timer does not keep running.
			manager.shutdown(true);
		}
	}
}
