/*
 * Declares what a connector agent offers its transports on top of ConnectorManager: connector and
 * application state, lifecycle changes, subscription changes, request execution through DoVerbFor,
 * connection notices, logging, and serialized monitor and resource data.
 */
package JalvoDor;

import PrineVel.Connectors.ConnectorManager;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.CwConnectorMonitorInfo;
import PrineVel.ReturnStatusDescriptor;

/**
 * The connector agent as its transports see it.
 */
public interface Agent extends ConnectorManager
{
	public int getConnState();

	public int getAppState();

	public void initDone(int status);

	public void activate();

	public void deactivate();

	public void suspend();

	public void resume();

	public void shutDown() throws ActionFailedException;

	public int SubscribeTo(String boName, String verb, int traceLevel);

	public int updateSubscription(String boName, String verb, int desiredState, int traceLevel);

	public int CancelSub(String boName, String qualifier, String verb);

	/**
	 * AgentMaster.dispatchRequest takes a parameter of the same name and passes it on as the
	 * resource class that chooses a slave pool.
	 */
	public int DoVerbFor(StringBucket busObj, String cookie, boolean ftp, String destAgentId, ReturnStatusDescriptor rtnObj);

	public ConnectorInterface getAppConnector();

	public Object getTransportManager();

	/**
	 * AgentMaster has a method of the same shape that gathers these entries from its connected
	 * slaves.
	 */
	public CwConnectorMonitorInfo[] getSerializedAgentPerfMonitors() throws AgentMasterException;

	public void connectionEstablished();

	public void connectionDropped();

	public void logMsg(String msg, int severity);

	public byte[] getSerializedAgentMonitors() throws TransportException;

	public void updateResources(byte[] resources) throws TransportException;
}
