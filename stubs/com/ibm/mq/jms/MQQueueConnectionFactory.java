/*
 * Stand-in for the message-queue client's JMS connection factory
 * (com.ibm.mq.jms.MQQueueConnectionFactory): its connections reach the queues of the message-queue
 * stand-in (see com.ibm.mq.MQQueueManager: a directory per queue under the system property
 * "mqstub.dir"), so every process given the same directory and queue manager name shares them.
 * Only what the JMS transport calls works; the rest throws.
 */
package com.ibm.mq.jms;

import javax.jms.Connection;
import javax.jms.JMSContext;
import javax.jms.JMSException;
import javax.jms.JMSRuntimeException;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;

public class MQQueueConnectionFactory implements QueueConnectionFactory
{
	private String queueManager;

	public MQQueueConnectionFactory()
	{
	}

	/** the factory of the named queue manager (the transport's message broker name) */
	public MQQueueConnectionFactory(String queueManager)
	{
		this.queueManager = queueManager;
	}

	public void setQueueManager(String queueManager)
	{
		this.queueManager = queueManager;
	}

	public String getQueueManager()
	{
		return queueManager;
	}

	public QueueConnection createQueueConnection() throws JMSException
	{
		return new MQQueueConnection(queueManager);
	}

	public QueueConnection createQueueConnection(String userName, String password) throws JMSException
	{
		return new MQQueueConnection(queueManager);
	}

	public Connection createConnection() throws JMSException
	{
		return createQueueConnection();
	}

	public Connection createConnection(String userName, String password) throws JMSException
	{
		return createQueueConnection(userName, password);
	}

	public JMSContext createContext()
	{
		throw new JMSRuntimeException("not supported by the stand-in");
	}

	public JMSContext createContext(String userName, String password)
	{
		throw new JMSRuntimeException("not supported by the stand-in");
	}

	public JMSContext createContext(String userName, String password, int sessionMode)
	{
		throw new JMSRuntimeException("not supported by the stand-in");
	}

	public JMSContext createContext(int sessionMode)
	{
		throw new JMSRuntimeException("not supported by the stand-in");
	}
}
