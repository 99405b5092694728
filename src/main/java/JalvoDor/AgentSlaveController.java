/*
 * Serves as the controller a slave agent connects to and, in the other direction, as the master's
 * handle on that slave. The transport is created the first time a proxy or the admin object is
 * needed, and from then on it accepts the slave's connection. Calls coming from the slave (events,
 * traces, logs, subscription and definition queries) are forwarded to the master's manager. The
 * owning AgentSlaveConnection keeps the connection status and calls setConnected; this class
 * records only whether the slave was ever connected and whether shutdown was requested.
 */
package JalvoDor;

import Connector.AgentProxyConsumer;
import Connector.Controller;

import PrineVel.BusinessObject;
import PrineVel.Connectors.ConnStatus;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVersion;
import PrineVel.DeliveryItem;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.ClientProxy;
import PrineVel.Messaging.CwConnectorSubInfo;
import PrineVel.Messaging.CwProperty;
import PrineVel.Messaging.IIOP.IDLController;
import PrineVel.Messaging.RequestProxy;
import PrineVel.Messaging.ServerTransportManager;
import PrineVel.ReturnStatusDescriptor;

/**
 * The master agent's controller of one slave agent: the slave reaches it as its controller, the
 * master reaches the slave through its transport (IIOP).
 */
public class AgentSlaveController implements Controller, AgentProxyConsumer
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	private AgentMaster master;
	private AgentSlaveConnection owningConnection;
	/**
	 * Null until transport() first runs, so getTransportManager may return null.
	 */
	private ServerTransportManager transportManager;
	private IDLController idlController;
	private volatile boolean shuttingDown = false;
	/**
	 * Set once the slave has connected; AgentSlaveConnection.setStatus reads it to count restarts.
	 */
	private volatile boolean everConnected = false;

	public AgentSlaveController(AgentMaster master, AgentSlaveConnection connection)
	{
		this.master = master;
		owningConnection = connection;
	}

	/**
	 * Synchronized so that concurrent first calls create a single transport, in the order create,
	 * start accepting, then open the client session.
	 */
	private synchronized ServerTransportManager transport() throws TransportException
	{
		if (transportManager == null) {
			transportManager = new ServerTransportManager(this, this, 1, true);
			transportManager.startAcceptConnections();
			transportManager.getClientProxy().createSession();
		}
		return transportManager;
	}

	public synchronized IDLController getIDLController()
	{
		try {
			if (idlController == null)
				idlController = (IDLController) transport().getAdminExportedObject();
		}
		catch (TransportException e) {
			logMsg(e.getExceptionObject());
		}
		return idlController;
	}

	public ClientProxy getClientProxy() throws TransportException
	{
		return transport().getClientProxy();
	}

	public RequestProxy getRequestProxy() throws TransportException
	{
		return transport().getRequestProxy();
	}

	public AgentSlaveConnection getOwningConnection()
	{
		return owningConnection;
	}

	boolean hasBeenConnected()
	{
		return everConnected;
	}

	void setConnected()
	{
		everConnected = true;
	}

	public boolean isShuttingDown()
	{
		return shuttingDown;
	}

	public void setShuttingDown()
	{
		shuttingDown = true;
	}

	public String getName()
	{
		return owningConnection.getSlaveName();
	}

	public Object getConfig()
	{
		return AppEndConfig.getConfig();
	}

	public void trace(String message)
	{
		master.getManager().trace(message);
	}

	/** a slave's trace line, written in the master's trace */
	public void trace(String component, String method, String message)
	{
		// Example: for slave XSlave1 and method poll the master's trace gets the method "XSlave1:
		// poll".
		master.getManager().trace(component, getName() + ": " + method, message);
	}

	/** an event of a polling slave goes on to the server as the master's own */
	public int deliverBusObj(BusObjMsgObject busObj)
	{
		try {
			// Any failure, including conversion of the message object, is logged as message 14108
			// with the magic id and reported as -1 rather than thrown.
			return master.getManager().deliverBusObj(busObj.convertMsgObjtoBO());
		}
		catch (Exception e) {
			logMsg(CxContext.msgs.generateMsg(14108, 7, busObj.getMagicId(), e.toString()));
			return -1;
		}
	}

	public void consumeSync(String collabName, DeliveryItem item, ReturnStatusDescriptor returnStatus)
	{
		// Only the item's content goes on to the master; the rest of the delivery item is dropped.
		master.getManager().consumeSync(collabName, item.getContent(), returnStatus);
	}

	public void receiveAcknowledge(DeliveryItem alert)
	{
	}

	public void retryRequest(BusinessObject bo, String category, int deliveryMode) throws TransportException
	{
		// Resends the business object to this slave through its request proxy and passes the
		// slave's name along with it.
		getRequestProxy().postBusObj(bo, category, getName(), deliveryMode);
	}

	public int deliverAcknowledge(String status, String cookie, ReturnStatusDescriptor rtnObj)
	{
		return 0;
	}

	public ConnStatus getStatus()
	{
		// Reports the master manager's connection state, not the slave's own.
		return new ConnStatus(master.getManager().getConnState());
	}

	public CxVersion getVersion()
	{
		return null;
	}

	public Object getTransportManager()
	{
		return transportManager;
	}

	public String[] getAllSerializedSpecs()
	{
		return master.getSerializedSpecs();
	}

	public CwProperty[] getDeltaSupportForAgentBOs()
	{
		return new CwProperty[0];
	}

	/** a polling slave gets the subscriptions the master got from the server */
	public CwConnectorSubInfo[] getConnectorSubInfo()
	{
		// Request slaves, the ones in a pool, get no subscriptions. The polling slave gets the
		// saved subscriptions, or an empty array when none are saved.
		if (owningConnection.getOwnerPool() != null)
			return new CwConnectorSubInfo[0];
		CwConnectorSubInfo[] subs = AppEndConfig.getConfig().getSavedSubs();
		return subs == null ? new CwConnectorSubInfo[0] : subs;
	}

	public String[] getCollabNames()
	{
		return master.getManager().getCollabNames();
	}

	public void setAgentDomainState(int agentStatus)
	{
	}

	public void setAppDomainState(int applicationStatus)
	{
	}

	public void connectionEstablished()
	{
		trace("Slave " + getName() + " connected");
		try {
			// Sends a newly connected slave the master's current connection state through
			// initDone; a transport failure is only logged.
			getClientProxy().initDone(master.getManager().getConnState());
		}
		catch (TransportException e) {
			logMsg(e.getExceptionObject());
		}
	}

	public void connectionDropped()
	{
		trace("Slave " + getName() + " disconnected");
	}

	public void logMsg(CxExceptionObject eo)
	{
		// Logs with the exception object's own message type as the severity.
		master.getManager().logMsg(eo.getFormattedMsg(), eo.getMsgType());
	}

	public void logAgentMsg(String message)
	{
		// Passes -1 as the severity when the slave gives none.
		master.getManager().logMsg(message, -1);
	}

	public void logAgentMsgWithSeverity(String message, int severity)
	{
		master.getManager().logMsg(message, severity);
	}
}
