/*
 * Checks that a dequeue() waiting on a WBIMonitorEventQueue goes back to waiting when it is woken
 * but another consumer has already taken the event, and that it returns the next event.
 */
package PrineVel.flowmonitor;

import static org.junit.Assert.assertSame;

import com.ibm.wbis.flowmonitor.FlowMonitorConstants;
import com.ibm.wbis.flowmonitor.components.ComponentKey;

import PrineVel.CxContext;

import org.junit.BeforeClass;
import org.junit.Test;

public class WBIMonitorEventQueueTest
{
  @BeforeClass
  public static void messagesAndTracing() throws Exception
  {
    if (CxContext.msgs == null)
      CxContext.setGlobalMessaging("home/messages/InterchangeSystem.txt", "");
    if (CxContext.trace == null)
      CxContext.setGlobalTracing();
  }

  static MinimalEventRecord record(String flowId)
  {
    ComponentKey key = new ComponentKey() {
      public String getComponentName() { return "Collab"; }
      public int getComponentType() { return 0; }
    };
    return new MinimalEventRecord(key, flowId, null, 1, FlowMonitorConstants.ENTERED_COLLABORATION);
  }

  @Test
  public void blockingDequeueWaitsWhenAnotherConsumerTookTheEvent() throws Exception
  {
    WBIMonitorEventQueue q = new WBIMonitorEventQueue(10);
    MinimalEventRecord[] got = new MinimalEventRecord[1];
    Thread waiter = new Thread(() -> {
      try { got[0] = q.dequeue(); } catch (Exception e) { }
    });
    waiter.start();
    // Busy waits until the waiter is blocked inside dequeue.
    while (waiter.getState() != Thread.State.WAITING)
      Thread.sleep(10);
    // Holding the queue's own lock, the event is enqueued and taken back before the woken waiter
    // can get the lock.
    synchronized (q) {
      // the waiter is woken, but this consumer takes the event before it runs
      q.enqueue(record("first"));
      q.dequeue(10);
    }
    Thread.sleep(200);
    MinimalEventRecord second = record("second");
    q.enqueue(second);
    waiter.join(5000);
    // The waiter must have returned the second record, not null and not the first.
    assertSame(second, got[0]);
  }
}
