package PrineVel.flowmonitor;

import PrineVel.Exceptions.FlowMonitorEnqueueException;
import PrineVel.Exceptions.InterchangeExceptions;

import com.ibm.wbis.flowmonitor.FlowMonitorConstants;
import com.ibm.wbis.flowmonitor.components.ComponentFlowDescriptor;

/**
 * A common interface for flowmonitored components.
 */
public interface FlowMonitoredResource
	extends ComponentFlowDescriptor, FlowMonitorConstants
{
	public static final String	copyright		=	"(C) Copyright Example Corp 1997, 2003.";


	public static final String IS_FLOW_MONITORED = "IsFlowMonitored";


	//------------------------------------------------------------------------------------
	/**
	 *	This method is invoked by a MonitorService when a component registers itself
	 *	for events to be queued by the service. This lets the component do any special
	 *	initializations needed to support flow monitoring.
	 */
	void prepareFlowMonitorResources( int maxQueueDepth )
		throws InterchangeExceptions;

	//-------------------------------------------------------------------------------------
	/**
	 *	This method is invoked by a MonitorService when a component is unregistered and
	 *	not expecting new events to enter its queue.
	 */
	void shutdownFlowMonitorResources()
		throws InterchangeExceptions;

	//---------------------------------------------------------------------------------
	/**
	 *	This call enqueues an event object for queueing. The component is thereby allowed
	 *	to alter internal state and the event state before it gets queued.
	 */
	void enqueueMonitorEvent( MinimalEventRecord event )
		throws FlowMonitorEnqueueException;
}
