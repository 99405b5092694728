package com.ibm.wbis.flowmonitor.components;

import com.ibm.wbis.flowmonitor.FlowMonitorException;

/**
 * 
 * ComponentFlowDescriptor describes a component
 * and indicates whether the flow monitor will monitor its data.
 * 
 */
public interface ComponentFlowDescriptor extends ComponentKey
{
	/**
	 * Each descriptor is also a ComponentKey and carries the component's name and type. Reading
	 * the monitored flag never throws, but setting it may.
	 */
	public static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";
	
	/**
	 * 
	 * isFlowMonitored... is this component flow monitored?
	 * 
	 * @return "true" if flow data for this component is being monitored
	 */
	boolean isFlowMonitored();
	
	/**
	 * Set the flow monitored status for this component.  
	 *
	 * @param newMonitoredStatus - new monitored status
	 * @throws FlowMonitorException if the status cannot be changed
	 */
	void setIsFlowMonitored(boolean newMonitoredStatus)throws FlowMonitorException;


}
