/*
 * Declares the controller's calls on its connector agent: opening and stopping the session, moving
 * the agent through activate, deactivate, suspend, resume and terminate, adding, updating and
 * cancelling subscriptions by business object name and verb, and reading status, monitors and
 * configuration.
 */
package PrineVel.Messaging;

import PrineVel.Connectors.ConnStatus;
import PrineVel.CxProperty;
import PrineVel.Exceptions.TransportException;

/**
 * The controller's handle on its connector agent: state changes, subscriptions and configuration.
 */
public interface ClientProxy
{
	public void createSession() throws TransportException;

	public void stopSession() throws TransportException;

	public int getConnectedState();

	public void initDone(int status) throws TransportException;

	public void activate() throws TransportException;

	public void deactivate() throws TransportException;

	public void suspend() throws TransportException;

	public void resume() throws TransportException;

	public void terminate() throws TransportException;

	public void postNewSub(String boName, String verb, int traceLevel) throws TransportException;

	/**
	 * Like postNewSub, but also passes a status for the subscription being changed.
	 */
	public void postUpdateSub(String boName, String verb, int status, int traceLevel) throws TransportException;

	public void cancelSub(String boName, String verb) throws TransportException;

	public void getAppConnStatus(ConnStatus status) throws TransportException;

	public byte[] getSerializedAgentMonitors() throws TransportException;

	public void updateAgentConfigProp(String propName, String propValue) throws TransportException;

	/**
	 * Overload taking a whole CxProperty in place of a plain string value.
	 */
	public void updateAgentConfigProp(String propName, CxProperty prop) throws TransportException;

	public void updateResources(byte[] resources) throws TransportException;
}
