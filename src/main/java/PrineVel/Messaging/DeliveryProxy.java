package PrineVel.Messaging;

import PrineVel.BusinessObject;
import PrineVel.Exceptions.TransportException;

/**
 * Sends the connector's events from the agent to the controller.
 */
public interface DeliveryProxy
{
	public void createSession() throws TransportException;

	public void stopSession() throws TransportException;

	public int deliverBusObj(BusinessObject busObj, int deliveryMode) throws TransportException;
}
