/*
 * Checks that DomainStateManager keeps delivering to a listener after its handler threw once.
 */
package PrineVel.SystemManagement;

import static org.junit.Assert.*;

import PrineVel.CxContext;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

public class DomainStateManagerTest
{
	@BeforeClass
	public static void tracing() throws Exception {
		if (CxContext.trace == null)
			CxContext.setGlobalTracing();
	}

	// a local listener whose handler fails on the first notification still gets the next one
	@Test
	public void listenerGetsNotificationsAfterItsHandlerThrew() throws Exception {
		// Two deliveries are expected; the handler throws when the count drops to 1, which happens
		// on the first notification only.
		CountDownLatch delivered = new CountDownLatch(2);
		DomainStateCallback handler = new DomainStateCallback() {
			public void notify(DomainMember member) {
				delivered.countDown();
				if (delivered.getCount() == 1)
					throw new IllegalStateException("handler failed");
			}
			public void notifyDelete(DomainMember member) {
			}
		};
		DomainStateManager manager = new DomainStateManager();
		manager.addListener(new DomainStateListener("local", 0, handler,
			new DomainStateListenerEvent("Orders", "1.0.0", 15, 13)));
		DomainMember member = new DomainMember("Orders", "1.0.0", 1);
		manager.notifyListener(member);
		// Gives the first delivery time to run and fail before the second notification is sent.
		Thread.sleep(200);
		manager.notifyListener(member);
		assertTrue("the second notification was not delivered", delivered.await(5, TimeUnit.SECONDS));
	}
}
