/*
 * Declares the server side's channel for requests to the agent: a session that is created and
 * stopped, and business objects posted as objects, strings or string buckets.
 */
package PrineVel.Messaging;

import JalvoDor.StringBucket;

import PrineVel.BusinessObject;
import PrineVel.Exceptions.TransportException;

/**
 * Carries the server's requests to the connector agent.
 */
public interface RequestProxy
{
	public void createSession() throws TransportException;

	public void stopSession() throws TransportException;

	public void postBusObj(BusinessObject busObj, String cookie, String connName, int deliveryMode) throws TransportException;

	public void postBusObj(String busObjString, String cookie, String connName, int deliveryMode) throws TransportException;

	/**
	 * In ServerPacketSyncDrvFormatter, the reply body replaces the bucket's content and the status
	 * is returned to the caller.
	 */
	public int postBusObj(StringBucket busObj, String cookie, boolean isTransObj, String connName, int deliveryMode) throws TransportException;
}
