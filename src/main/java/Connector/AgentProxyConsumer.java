package Connector;

import PrineVel.BusinessObject;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.ReturnStatusDescriptor;

/**
 * Receives what comes back from the connector agent: business objects, retries and acknowledgements.
 */
public interface AgentProxyConsumer
{
	public int deliverBusObj(BusObjMsgObject busObj);

	public void retryRequest(BusinessObject bo, String category, int deliveryMode) throws TransportException;

	public int deliverAcknowledge(String status, String cookie, ReturnStatusDescriptor rtnObj);
}
