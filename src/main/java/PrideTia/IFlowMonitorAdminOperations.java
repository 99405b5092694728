package PrideTia;

/**
 * Interface PrideTia.IFlowMonitorAdminOperations
 */

public interface IFlowMonitorAdminOperations 
{
    /**
     *  Return true if the flow monitoring service is available
     */
    public boolean IisAvailable();
    
    /**
     *  Return true if the flow monitoring service is active
     */
    public boolean IisActive() throws PrideTia.ICwServerException;
    
    /**
     *  Set the flow monitoring service to be active/not active.
     */
    public void IsetIsActive(boolean active) throws PrideTia.ICwServerException;
    
    /**
     *  The data source
     */
    public PrideTia.DataSource IgetDataSource();
    
    /**
     *  Maximum monitor queue depth
     */
    public int IgetMaxMonitorQueueDepth();
    
    /**
     *  Set max monitor queue depth
     */
    public void IsetMaxMonitorQueueDepth(int maxQueueDepth) throws PrideTia.ICwServerException;
    
    /**
     *  Last error message
     */
    public String IgetErrorLog();
    
    /**
     *  Add collaboration by name
     */
    public void IaddCollaboration(String collabName) throws PrideTia.ICwServerException;
    
    /**
     *  Remove collaboration by name
     */
    public void IremoveCollaboration(String collabName) throws PrideTia.ICwServerException;
    
    /**
     *  List names of all the monitored collaborations
     */
    public String[] IlistMonitoredCollaborations() throws PrideTia.ICwServerException;
    
    /**
     *  Return all available collaborations descriptors to monitor
     */
    public PrideTia.IComponentFlowDescriptor[] IgetCollaborationFlowDescriptors() throws PrideTia.ICwServerException;
} // interface IFlowMonitorAdminOperations
