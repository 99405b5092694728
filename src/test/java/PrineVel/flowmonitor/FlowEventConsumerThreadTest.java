/*
 * Checks that a FlowEventConsumerThread polling an empty queue ends its run once stopThread is
 * called.
 */
package PrineVel.flowmonitor;

import static org.junit.Assert.assertFalse;

import PrineVel.PersistentServices.WIPStateTest.H2Engine;

import org.junit.BeforeClass;
import org.junit.Test;

public class FlowEventConsumerThreadTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    H2Engine.start();
  }

  @Test
  public void idleConsumerStopsWhenAsked() throws Exception
  {
    FlowEventConsumerThread consumer = new FlowEventConsumerThread(new WBIMonitorEventQueue(10), null);
    Thread t = new Thread(consumer);
    t.start();
    try {
      // a few empty polls
      Thread.sleep(500);
      consumer.stopThread();
      t.join(2000);
      assertFalse(t.isAlive());
    } finally {
      // Interrupts the thread if it did not stop, so it does not keep polling after the test.
      t.interrupt();
    }
  }
}
