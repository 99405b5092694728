/*
 * Stand-in for the message-queue client's JMS connection (com.ibm.mq.jms.MQQueueConnection): a
 * connection to a queue manager of the message-queue stand-in. See MQQueueConnectionFactory.
 */
package com.ibm.mq.jms;

import com.ibm.mq.MQException;
import com.ibm.mq.MQQueueManager;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.QueueSession;
import javax.jms.Session;

public class MQQueueConnection implements javax.jms.QueueConnection
{
	private MQQueueManager qMgr;
	private ExceptionListener listener;
	private String clientID;
	private volatile boolean closed = false;

	MQQueueConnection(String queueManager) throws JMSException
	{
		try {
			qMgr = new MQQueueManager(queueManager);
		}
		catch (MQException e) {
			throw MQQueueSession.jmsException(e);
		}
	}

	MQQueueManager getQueueManager() throws JMSException
	{
		if (closed)
			throw new javax.jms.IllegalStateException("The connection is closed");
		return qMgr;
	}

	public QueueSession createQueueSession(boolean transacted, int acknowledgeMode) throws JMSException
	{
		return new MQQueueSession(this, transacted, acknowledgeMode);
	}

	public Session createSession(boolean transacted, int acknowledgeMode) throws JMSException
	{
		return createQueueSession(transacted, acknowledgeMode);
	}

	public Session createSession(int sessionMode) throws JMSException
	{
		return createQueueSession(sessionMode == Session.SESSION_TRANSACTED, sessionMode);
	}

	public Session createSession() throws JMSException
	{
		return createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
	}

	public String getClientID() throws JMSException
	{
		return clientID;
	}

	public void setClientID(String clientID) throws JMSException
	{
		// Any value is accepted at any time here; JMS throws IllegalStateException when a client
		// ID is set after it was already set or after the connection was used.
		this.clientID = clientID;
	}

	public ExceptionListener getExceptionListener() throws JMSException
	{
		return listener;
	}

	public void setExceptionListener(ExceptionListener listener) throws JMSException
	{
		this.listener = listener;
	}

	public void start() throws JMSException
	{
		getQueueManager();
	}

	/**
	 * An empty body in this stub; in JMS, stop pauses message delivery to the connection's
	 * consumers until start is called.
	 */
	public void stop() throws JMSException
	{
	}

	public void close() throws JMSException
	{
		if (closed)
			return;
		closed = true;
		try {
			qMgr.disconnect();
		}
		catch (MQException e) {
			throw MQQueueSession.jmsException(e);
		}
	}

	// not called by the project

	public javax.jms.ConnectionMetaData getMetaData() throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public javax.jms.ConnectionConsumer createConnectionConsumer(javax.jms.Destination a0, String a1, javax.jms.ServerSessionPool a2, int a3) throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public javax.jms.ConnectionConsumer createSharedConnectionConsumer(javax.jms.Topic a0, String a1, String a2, javax.jms.ServerSessionPool a3, int a4) throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public javax.jms.ConnectionConsumer createDurableConnectionConsumer(javax.jms.Topic a0, String a1, String a2, javax.jms.ServerSessionPool a3, int a4) throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public javax.jms.ConnectionConsumer createSharedDurableConnectionConsumer(javax.jms.Topic a0, String a1, String a2, javax.jms.ServerSessionPool a3, int a4) throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public javax.jms.ConnectionConsumer createConnectionConsumer(javax.jms.Queue a0, String a1, javax.jms.ServerSessionPool a2, int a3) throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}
}
