/*
 * Declares the agent's handle on its controller: a session to create and stop, connecting and
 * disconnecting, keeping the connection alive, sending log messages and domain states, and
 * fetching the subscriptions the agent serves.
 */
package PrineVel.Messaging;

import PrineVel.Exceptions.TransportException;

/**
 * The agent's handle on its controller: connection, states, log and subscriptions.
 */
public interface ServerProxy
{
	public void createSession() throws TransportException;

	public void stopSession() throws TransportException;

	public void connect() throws TransportException;

	public void disconnect() throws TransportException;

	public void maintainConnection(int deliveryTransport);

	public void maintainAgentConnection() throws TransportException;

	public void logMsg(String msg, int severity) throws TransportException;

	public void setClientDomainState(int state) throws TransportException;

	public void setAppDomainState(int state) throws TransportException;

	public CwConnectorSubInfo[] getAllSubscriptions() throws TransportException;
}
