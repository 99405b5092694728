package PrineVel.flowmonitor;

import PrineVel.Exceptions.FlowMonitorDequeueException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.common.ExtendedObject;

import com.ibm.wbis.flowmonitor.components.ComponentKey;

import java.util.ArrayList;
import java.util.List;

/**
 * This class perform the consumer role in the Producer/Consumer pattern that relates to flow events.
 * It dequeues records from the FMEventQueue and writes them in batches
 * through PersistentFlowEventRecord.
 */
public class FlowEventConsumerThread extends ExtendedObject implements Runnable, Messages {
    
    public static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";
    public static final long DEFAULT_QUEUE_WAIT_TIMOUT_MS = 100;
    public static final long BATCH_HOLD_TIMOUT_MS = 540;
    /**
     * This is tied to PersistentFlowEventRecord.BATCH_COMMIT_COUNT, so a full batch and the
     * writer's count stay equal.
     */
    public static final int BATCH_SIZE = PersistentFlowEventRecord.BATCH_COMMIT_COUNT;
  
    protected FMEventQueue queue;
    protected PersistentFlowEventRecord eventWriter;
    protected List eventBatch;
    /**
     * isRunning ends the loop for good. isActive only pauses it, leaving the thread spinning on
     * Thread.yield.
     */
    protected volatile boolean isRunning = true;
    protected volatile boolean isActive = true;
    protected long lastTimestamp;
    protected long queueWaitTimeout = DEFAULT_QUEUE_WAIT_TIMOUT_MS;
    
    /**
     * Initialize instance
     * @param q FMEventQueue to dequeue events from
     * @param token ComponentKey of the component
     */
    public FlowEventConsumerThread(FMEventQueue q, ComponentKey token) {
    	// System id 9 selects this component's trace object through
    	// CommonSystemManagement.COMPONENT_STRINGS.
    	super(9);
        this.queue = q;
        this.eventWriter = new PersistentFlowEventRecord();
        this.eventBatch = new ArrayList();
        // The hold timer starts at construction, so the first BATCH_HOLD_TIMOUT_MS counts from
        // here, not from the first event.
        this.lastTimestamp = getTimestamp();
    }

    /**
     * Dequeues MinimalEventRecord event objects from the FMEventQueue as they are available.
     * Records are written using PersistentFlowEventRecord in batches rather than one individual
     * event at a time.  A batch of events will be written when the batch size fills, when
     * BATCH_HOLD_TIMOUT_MS milliseconds have passed since the last write, or when the
     * queue.dequeue() call times out.
     * 
     * If this thread is interrupted while waiting, the batch is written if it is due and
     * the loop continues until stopThread() is called.
     * 
     */
    public void run() {
        while (isRunning) {
            if (isActive) {
                // Write batch if it's time, etc.
                    try {
                        // Wait for an event to come.  We will batch events until the defined
                        // commit threshold is reached or until this call times out.
                        // (in effect committing an incomplete batch)
                        synchronized (this) {
                            if (shouldWrite()) {
                                writeRecords();
                            }
                        }
                        if (isTraceEnabled(LEVEL5)) { trace("FlowEventConsumerThread.dequeue");}
                        MinimalEventRecord e = queue.dequeue(queueWaitTimeout);
                        if (e == null) {
                            // A timeout of 0 marks an empty poll. On the next pass a non-empty
                            // batch is written, and writeRecords restores 100 ms polling. With an
                            // empty batch polling stays at 100 ms, so the running flag is rechecked.
                            synchronized (this) {
                                queueWaitTimeout = eventBatch.isEmpty() ? DEFAULT_QUEUE_WAIT_TIMOUT_MS : 0;
                            }
                            if (isTraceEnabled(LEVEL5)){
                                trace("FlowEventConsumerThread applying indefinite dequeue block");
                            }
                            // Dequeue timed out;
                            // We haven't gotten the next event yet - let's go through the loop again
                        } else {
                            // Reset to default timeout
                            queueWaitTimeout = DEFAULT_QUEUE_WAIT_TIMOUT_MS; 
                            // Store event in batch:
                            if (isTraceEnabled(LEVEL5)) { trace("FlowEventConsumerThread.storing event"); }
                            synchronized (this) {
                                eventBatch.add(e);
                            }
                        }
                    } catch (FlowMonitorDequeueException pe) {
                        // Log and try again;
                        log(4056, 2,pe.getMessage());
                    } catch (InterruptedException ie) {
                        // Write any events we have in the batch
                        synchronized (this) {
                            if (shouldWrite()) {
                                writeRecords();
                            }
                        }
                    }
            } else {
                // While inactive, held events stay unwritten until activate or shutdown.
                Thread.yield();
            }
        }
        synchronized (this) {
            drainBatch();
        }
    }

    /**
     * @return true if events have been collected and either a set of events of size BATCH_SIZE
     * is ready, more than BATCH_HOLD_TIMOUT_MS milliseconds have passed since the last
     * time events were written, or the last dequeue timed out.
     */
    private boolean shouldWrite() {
        // For example, a last write at 1000 and now 1540 gives 540, so the batch is due.
        boolean timeout = ((getTimestamp() - lastTimestamp) >= BATCH_HOLD_TIMOUT_MS);
        boolean batchMax = eventBatch.size() >= BATCH_SIZE;
        boolean noEventsArrivedAndWaited = queueWaitTimeout == 0;
        boolean containsEvents = eventBatch.size() > 0;
        if (isTraceEnabled(LEVEL4)) { trace( "FlowEventConsumerThread: recordsExist=" + containsEvents + ", timeout=" + timeout + ", batchReady=" + batchMax + ", queueWillBlock=" + noEventsArrivedAndWaited);}
        // An empty batch is never written, even when the timer or an empty poll fires.
        return containsEvents && (timeout || batchMax || noEventsArrivedAndWaited);
    }

    /**
     * Writes enqueued records stored in the eventBatch and empties the batch.  This
     * method serves primarily as a wrapper for exception logging and reset the items
     * to be written by the PersistentFlowEventRecord.  Also resets the session commit
     * timeout that is used to control the frequency of event writes to the database.
     */
    private void writeRecords() {
    try {
      if (isTraceEnabled(LEVEL5)) { trace( "FlowEventConsumerThread: writing batch of " + eventBatch.size() + " records."); }
      eventWriter.write(eventBatch);
    } catch (InterchangeExceptions ie) {
      log(4056, 2, ie.getMessage());
    } finally {
        // This runs even when write fails, so a failed batch is logged and discarded, not retried.
        // The clock and poll timeout restart either way.
        queueWaitTimeout = DEFAULT_QUEUE_WAIT_TIMOUT_MS;
        eventBatch.clear();
        lastTimestamp = getTimestamp();
    }
}
    
    /**
     * Cleans up record events.
     * 
     * Class holds a collection of enqueued events (records) that are waiting to be written
     * to the database.  That collection is flushed when this method is called.  Finally,
     * the thread that is running this object is stopped.
     */
    public synchronized void shutdown() {
        if (isTraceEnabled(LEVEL3)){
            trace("FlowEventConsumerThread: begin graceful shutdown");
        }
        // Held events are written on the calling thread before the flags drop. Events still in the
        // queue are not read.
        drainBatch();
        isActive = false;
    	stopThread();
    }

    /**
     * Writes any events held in the eventBatch.
     */
    private void drainBatch() {
        if (isTraceEnabled(LEVEL3)){
            trace("FlowEventConsumerThread: draining in-memory records");
        }
        
        if (eventBatch.size() > 0) {
            writeRecords();
            
        } else {
            if (isTraceEnabled(LEVEL3)){
                trace("FlowEventConsumerThread: no events to drain");
            }
        }
    }
    
    private static long getTimestamp() {
        // All batch timing uses this one source, so lastTimestamp and the hold timeout always
        // compare values from the same clock.
        return ServiceControl.home.getInstance().getCurrentTimestamp();
    }
    
    public void activate() {
        isActive = true;
    }
    
    public void deactivate() {
        isActive = false;
    }

    public void stopThread() {
        isRunning = false;
    }

}
