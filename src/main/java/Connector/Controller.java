/*
 * Extends ConnectorManager with the calls the transports make on the controller end of a
 * connector. These deliver business objects and acknowledgements, run synchronous consumes, and
 * report status, version, serialized specs and subscriptions. They also pass agent and application
 * state, connection events and log messages.
 */
package Connector;

import PrineVel.Connectors.ConnStatus;
import PrineVel.Connectors.ConnectorManager;
import PrineVel.CxExceptionObject;
import PrineVel.CxVersion;
import PrineVel.DeliveryItem;
import PrineVel.Exceptions.BusObjSpecSessionException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.CwConnectorSubInfo;
import PrineVel.Messaging.CwProperty;
import PrineVel.ReturnStatusDescriptor;

/**
 * The controller end of a connector, as the transports see it.
 */
public interface Controller extends ConnectorManager
{
	public int deliverBusObj(BusObjMsgObject busObj);

	/**
	 * The outcome comes back in returnStatus, which the implementation fills, rather than as a
	 * return value.
	 */
	public void consumeSync(String collabName, DeliveryItem item, ReturnStatusDescriptor returnStatus);

	public void receiveAcknowledge(DeliveryItem alert);

	public ConnStatus getStatus();

	public CxVersion getVersion();

	public Object getTransportManager();

	public String[] getAllSerializedSpecs() throws BusObjSpecSessionException;

	public CwProperty[] getDeltaSupportForAgentBOs();

	public CwConnectorSubInfo[] getConnectorSubInfo();

	public String[] getCollabNames();

	/**
	 * Both state setters take int status codes; this interface gives them no fixed range.
	 */
	public void setAgentDomainState(int agentStatus);

	public void setAppDomainState(int applicationStatus);

	public void connectionEstablished();

	public void connectionDropped();

	public void logMsg(CxExceptionObject eo);

	public void logAgentMsg(String message);

	public void logAgentMsgWithSeverity(String message, int severity);
}
