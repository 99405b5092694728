package PrineVel.flowmonitor;

import PrineVel.Exceptions.FlowMonitorEnqueueException;

/**
 * Defines a lightweight interface for objects that record flow events.
 * 
 */
public interface FlowEventRecorder {
/**
 * record may throw FlowMonitorEnqueueException. isFlowMonitoringEnabled lets callers skip building
 * a MinimalEventRecord when nothing would be kept, as with EmptyEventRecorder.
 */
public static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";
    
    /**
     * Record the event in the appropriate place.
     *
     * @param destination FMEventQueue to receive the supplied record
     * @param rec MinimalEventRecord to be recorded.
     * @throws FlowMonitorEnqueueException if an error occurs while attempting to record the supplied record
     */
    public void record(FMEventQueue destination, MinimalEventRecord rec) throws FlowMonitorEnqueueException;

    /**
     * Determines if the FlowEventRecorder is currently recording.
     * If not, the object using it may avoid creating MinimalEventRecord objects
     * unnecessarily, etc.
     * 
     * @return false if records are not currently being recorded.
     */
    public boolean isFlowMonitoringEnabled();

}
