package PrineVel.flowmonitor;

import com.ibm.wbis.flowmonitor.FlowMonitorException;
import com.ibm.wbis.flowmonitor.admin.MonitorAdmin;

/**
     * Interface implemented by the flow monitor service to control flow monitoring
     * services. ComponentManagers will use the interface defined here to
     * register new FlowMonitoredResources.
     */

public interface ServiceControl extends MonitorAdmin {

    public static final String copyright =
        "(C) Copyright IBM Corporation 1997, 2003.";

    /**
     * Shared factory created when the interface is initialized; callers obtain the service through
     * home.getInstance().
     */
    public static final Home home = new FlowMonitorService.Factory();

    /**
     * Lets callers obtain the service without naming the class that implements it.
     */
    public interface Home {
        ServiceControl getInstance();
    }

    /**
     * Registers a monitored resource with the Flow Monitoring Service
     *  
     */
    public void registerComponent(FlowMonitoredResource rsrc) throws FlowMonitorException;

    /**
     * Removes the resources from the monitored resource table.
     *  
     */
    public void unregisterComponent(FlowMonitoredResource rsrc) throws FlowMonitorException;

    /**
     * Returns whether the given resource is being monitored.
     */
    public boolean isMonitoring(FlowMonitoredResource rsrc);

    /**
     * Returns the current timestamp.
     */
    public long getCurrentTimestamp();

}
