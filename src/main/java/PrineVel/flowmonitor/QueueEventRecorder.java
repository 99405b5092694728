/*
 * Records a flow event by handing it straight to the given queue. Monitoring always reports as
 * enabled, and enqueue failures pass to the caller.
 */
package PrineVel.flowmonitor;

import PrineVel.Exceptions.FlowMonitorEnqueueException;

public class QueueEventRecorder implements FlowEventRecorder {

    public static final String copyright =
        "(C) Copyright IBM Corporation 1997, 2003.";

    public QueueEventRecorder() {
    }

    public void record(FMEventQueue eventQueue, MinimalEventRecord rec) throws FlowMonitorEnqueueException {
        eventQueue.enqueue(rec);
    }

    public boolean isFlowMonitoringEnabled() {
        return true;
    }

}
