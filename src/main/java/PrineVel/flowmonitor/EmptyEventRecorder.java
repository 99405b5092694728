/*
 * FlowEventRecorderFactory returns this recorder when flow monitoring is off: record drops every
 * event, and isFlowMonitoringEnabled returns false so callers can skip building records.
 */
package PrineVel.flowmonitor;

import PrineVel.Exceptions.FlowMonitorEnqueueException;

/**
 * Implements FlowEventRecorder that does absolutely nothing.
 * 
 */
public class EmptyEventRecorder implements FlowEventRecorder {

public static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";

    public void record(FMEventQueue destination, MinimalEventRecord rec) throws FlowMonitorEnqueueException {
    	//nothing
    }

	public boolean isFlowMonitoringEnabled() {
		return false;
	}

}
