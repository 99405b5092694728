package PrineVel.flowmonitor;

import PrineVel.Exceptions.FlowMonitorDequeueException;
import PrineVel.Exceptions.FlowMonitorEnqueueException;

/**
 * Defines a flow monitor event queue.
 */

public interface FMEventQueue {
/**
 * A dequeue timeout of 0 blocks until an event arrives. A null return means timeout, not an
 * empty record.
 */
public static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";

    
    /**
     * @return the current number of events in the queue
     */
    public int getCurrentQueueDepth();

    /**
     * @return the maximum numbers of events that can be in the queue
     */
public int getMaxQueueDepth();

    /**
     * Adds an event to the queue
     * 
     * @param e a record event
     * @throws FlowMonitorEnqueueException for a variety of possible reasons 
     */
    public void enqueue(MinimalEventRecord e) throws FlowMonitorEnqueueException;

    /**
     * Removes an event from the queue
     * 
     * @param timeoutMs milliseconds to wait for the dequeue to succeed.  0 waits forever.
     * @return removed MinimalEventRecord. Returns null on timeout.
     * @throws FlowMonitorDequeueException for a variety of reasons 
     * @throws InterruptedException if the wait is interrupted
     */
    public MinimalEventRecord dequeue(long timeoutMs) throws FlowMonitorDequeueException, InterruptedException;

    /**
     * This method allows the dequeuer to check that it's dequeue call will be blocked.
     * If true, the dequeuer should dequeue with the intention of fully clearing the underlying buffer.
     * 
     * @return true if caller should dequeue until this method returns false.
     */
    public boolean dequeueWillBlock();

}
