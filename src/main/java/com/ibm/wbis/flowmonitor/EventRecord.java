/*
 * Read-only view of one monitored flow event: sequence number, event type, two flow IDs and
 * timestamp, plus the component key it extends.
 */
package com.ibm.wbis.flowmonitor;

import com.ibm.wbis.flowmonitor.components.ComponentKey;

public interface EventRecord extends ComponentKey
{
    static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";

    public long getSequenceNumber();
    public MonitorEvent getEvent();
    public String getMonitorFlowId();
    public String getOutboundFlowId();
    public long getTimestamp();

}
