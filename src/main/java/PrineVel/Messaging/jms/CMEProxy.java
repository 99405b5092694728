package PrineVel.Messaging.jms;

import PrineVel.Exceptions.TransportException;

/**
 * Container-managed events over JMS: the agent takes events from a source queue instead of
 * polling its connector.
 */
public interface CMEProxy
{
	public void initGED() throws TransportException;

	public void doTransaction() throws TransportException;
}
