package com.ibm.wbis.flowmonitor.admin;

import com.ibm.wbis.flowmonitor.FlowMonitorException;
import com.ibm.wbis.flowmonitor.FlowMonitorUnavailableException;

import java.util.Set;

/**
 *
 * Each client who wishes to manage or control the Flow Monitor must hold an
 * object which implements this interface.  This interface provides the
 * tools necessary to control such factors as activation, queue depth and
 * collaborations monitored.
 * 
 * Note that not all of the methods of this interface will be valid unless
 * the Flow Monitor is in certain states.
 *
 */
public interface MonitorAdmin 
{
	/**
	 * This constant is implicitly public, static and final, as in every interface. Only isActive
	 * and listMonitoredCollaborations declare FlowMonitorUnavailableException. isAvailable
	 * declares nothing, so callers can test it first without a try block. getDataSource,
	 * getMaxQueueDepth and getErrorLog declare no exception either. getDataSource returns null
	 * when no logging source is present, so check it before reading any settings. Every state
	 * change declares FlowMonitorException and may be refused depending on the monitor's state:
	 * activation, queue depth, and adding or removing collaborations. The two descriptor queries
	 * return raw Sets, so callers cast each element.
	 */
	public static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";
	
    /**
     * <table>
     * <tr><td>isAvailable</td>
     *     <td>Allows you to determine whether the Flow Monitor is available
     *         for administrative control.</td></tr>
     * </table>
     * 
     * @return true if available for control, false if not
     */
    boolean isAvailable();
    
    /**
     * 
     * <table>
     * <tr><td>isActive</td>
     *     <td>Returns "true" if flow monitoring is currently active.</td></tr>
     * </table>
     *
     * 
     * @return true if flow monitoring is enabled
     * @throws FlowMonitorUnavailableException if the Flow Monitor is unavailable
     */
    boolean isActive() throws FlowMonitorUnavailableException;

    /**
     * 
     * <table>
     * <tr><td>activate</td>
     *     <td>Activates the Flow Monitor.</td></tr>
     * </table>
     * 
     * @throws FlowMonitorException if the Flow Monitor cannot be activated
     */
    void activate() throws FlowMonitorException;
    
    
    /**
     * 
     * <table>
     * <tr><td>deactivate</td>
     *     <td>Deactivates the Flow Monitor.</td></tr>
     * </table>
     * 
     * @throws FlowMonitorException if the Flow Monitor cannot be deactivated
     */
    void deactivate() throws FlowMonitorException;
    
    /**
     * 
     * <table>
     * <tr><td>getDataSource</td>
     *     <td>Gets the current data source, if it is present.  The current data
     *         source is the one used for logging.</td></tr>
     * </table>
     * 
     * @return current data source for database logging, null if none is present
     */
    DataSource getDataSource();
    
    /**
     * 
     * <table>
     * <tr><td>getMaxQueueDepth</td>
     *     <td>Gets the current value of the Flow Monitor's maximum queue depth 
     *         setting.</td></tr>
     * </table>
     * 
     * @return maximum queue depth.
     */
    int getMaxQueueDepth();
    
    
    /**
     * 
     * <table>
     * <tr><td>setMaxQueueDepth</td>
     *     <td>Sets the maximum queue depth for the Flow Monitor.</td></tr>
     * </table>
     * 
     * @param depth - new maximum queue depth.  If not allowed, exception is thrown
     */
    void setMaxQueueDepth(int depth)throws FlowMonitorException;
    
    /**
     * 
     * <table>
     * <tr><td>getErrorLog</td>
     *     <td>Gets the current error log for the Flow Monitor.</td></tr>
     * </table>
     * 
     * @return error log string
     */
    String getErrorLog();
    
    /**
     * 
     * <table>
     * <tr><td>addCollaboration</td>
     *     <td>Adds the specified collaboration to the list of collaborations 
     *         monitored by the Flow Monitor.</td></tr>
     * </table>
     * 
     * @param collaborationBaseName - name of the collaboration to add.
     */
    void addCollaboration(String collaborationBaseName)throws FlowMonitorException;
    
    /**
     * 
     * <table>
     * <tr><td>removeCollaboration</td>
     *     <td>Removes the specified collaboration from the list of collaborations
     *         monitored by the Flow Monitor.</td></tr>
     * </table>
     * 
     * @param collaborationBaseName - name of the collaboration to remove.
     */
    void removeCollaboration(String collaborationBaseName)throws FlowMonitorException;
    
    /**
     * 
     * <table>
     * <tr><td>listMonitoredCollaborations</td>
     *     <td>Produces a list of all collaborations for which the Flow Monitor 
     *         monitors the data flow.</td></tr>
     * </table>
     * 
     * 
     * @return array of monitored collaborations
     * @throws FlowMonitorUnavailableException if the Flow Monitor is unavailable
     */
    String[] listMonitoredCollaborations() throws FlowMonitorUnavailableException;
    
    /**
     * 
     * <table>
     * <tr><td>getCollaborationFlowDescriptors</td>
     *     <td>Requests a set of flow descriptors for collaborations monitored
     *         by the Flow Monitor.</td></tr>
     * </table>
     * 
     * @return Set of collaboration flow descriptors
     * @throws FlowMonitorException if the descriptors cannot be retrieved
     */
    Set getCollaborationFlowDescriptors()throws FlowMonitorException;
    

    /**
     * 
     * <table>
     * <tr><td>getComponentFlowDescriptors</td>
     *     <td>Requests a set of flow descriptors for components of the
     *         given type.</td></tr>
     * </table>
     * 
     * @param componentType type of the components to describe
     * @return Set of ComponentFlowDescriptors
     * @throws FlowMonitorException if the descriptors cannot be retrieved
     */
    Set getComponentFlowDescriptors(int componentType)throws FlowMonitorException;

}
