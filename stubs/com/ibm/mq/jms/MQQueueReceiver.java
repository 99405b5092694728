/*
 * Stand-in for the message-queue client's JMS receiver (com.ibm.mq.jms.MQQueueReceiver): takes
 * text messages from a queue of the message-queue stand-in; closing it ends a waiting receive,
 * which then returns null. See MQQueueConnectionFactory.
 */
package com.ibm.mq.jms;

import com.ibm.mq.MQC;
import com.ibm.mq.MQException;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;

public class MQQueueReceiver implements javax.jms.QueueReceiver
{
	private MQQueueSession session;
	private Queue queue;
	private com.ibm.mq.MQQueue q;
	private volatile boolean closed = false;

	MQQueueReceiver(MQQueueSession session, Queue queue) throws JMSException
	{
		this.session = session;
		this.queue = queue;
		q = session.open(MQQueueSession.queueName(queue), MQC.MQOO_INPUT_AS_Q_DEF);
	}

	public Queue getQueue() throws JMSException
	{
		return queue;
	}

	public String getMessageSelector() throws JMSException
	{
		return null;
	}

	public Message receive() throws JMSException
	{
		return receive(-1);
	}

	/** waits up to timeout milliseconds; 0 or less: no limit */
	public Message receive(long timeout) throws JMSException
	{
		if (closed)
			return null;
		Message m = session.get(q, timeout <= 0 ? -1 : timeout);
		return closed ? null : m;
	}

	public Message receiveNoWait() throws JMSException
	{
		if (closed)
			return null;
		return session.get(q, 0);
	}

	public void close() throws JMSException
	{
		closed = true;
		try {
			q.close();
		}
		catch (MQException e) {
			throw MQQueueSession.jmsException(e);
		}
	}

	// not called by the project

	public javax.jms.MessageListener getMessageListener() throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public void setMessageListener(javax.jms.MessageListener a0) throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}
}
