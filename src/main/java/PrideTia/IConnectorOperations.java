/*
 * Declares the nineteen operations of the remote connector, with the checked exception each may
 * raise. They cover its lifecycle (activate, start, stop, pause, deactivate, refresh), status and
 * statistics queries, property reads and writes, and resource updates.
 */
package PrideTia;

/**
 * IConnectorOperations declares the operations of the IConnector interface.
 */
public interface IConnectorOperations 
{ // interface - idl 
	public abstract void Iactivate() throws ICxServerError;
	public abstract void Ideactivate();
	public abstract IConnectorAgent IgetConnectorAgent() throws ICwServerNullException;
	public abstract IConnStatus IgetStatus() throws ICwServerNullException;
	public abstract IConnStatistics IgetStatistics() throws ICwServerNullException;
	/**
	 * Statistics are keyed by an object name and a verb, and both strings reach the servant in
	 * that order.
	 */
	public abstract IConnBOStatistics IgetBOStatistics(String objectName, String verb) throws ICwServerNullException;
	public abstract IConnControllerApplicationSession IgetApplicationSession() throws ICwServerNullException;
	/**
	 * Property updates may raise INoRuntimeUpdateException as well as ICxServerError, and the POA
	 * dispatcher sends each one back as its own exception reply.
	 */
	public abstract void IsetProperty(String key, String value) throws INoRuntimeUpdateException, ICxServerError;
	public abstract void IsetPropertyValueAndType(String key, String value, int iType) throws INoRuntimeUpdateException, ICxServerError;
	public abstract String IgetProperty(String key) throws ICxServerError;
	public abstract void IdeleteProperty(String key) throws ICxServerError;
	public abstract IInstanceQueueEnumeration IgetInstanceQueueEnum() throws ICwServerNullException;
	public abstract ConnectorPropsDef [] IgetAllProperties(boolean updateTypesFlag) throws ICxServerError;
	public abstract void IStart() throws ICwServerException;
	public abstract void IStop() throws ICwServerException;
	public abstract void IPause() throws ICwServerException;
	public abstract IResource [] IgetAllResources() throws ICwServerException;
	public abstract void IupdateResources(IResource [] _resources) throws ICwServerException;
	public abstract void IrefreshConnector() throws ICxServerError;
} // interface - idl
