/*
 * Stand-in for the message-queue client's JMS sender (com.ibm.mq.jms.MQQueueSender): puts text
 * messages to a queue of the message-queue stand-in. See MQQueueConnectionFactory.
 */
package com.ibm.mq.jms;

import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;

public class MQQueueSender implements javax.jms.QueueSender
{
	private MQQueueSession session;
	private Queue queue;
	private int deliveryMode = DeliveryMode.PERSISTENT;
	private int priority = 4;
	private long timeToLive = 0;
	private boolean closed = false;

	MQQueueSender(MQQueueSession session, Queue queue)
	{
		this.session = session;
		this.queue = queue;
	}

	public Queue getQueue() throws JMSException
	{
		return queue;
	}

	public Destination getDestination() throws JMSException
	{
		return queue;
	}

	public void send(Message message) throws JMSException
	{
		send(queue, message, deliveryMode, priority, timeToLive);
	}

	public void send(Message message, int deliveryMode, int priority, long timeToLive) throws JMSException
	{
		send(queue, message, deliveryMode, priority, timeToLive);
	}

	public void send(Queue queue, Message message) throws JMSException
	{
		send(queue, message, deliveryMode, priority, timeToLive);
	}

	public void send(Queue queue, Message message, int deliveryMode, int priority, long timeToLive) throws JMSException
	{
		send((Destination) queue, message, deliveryMode, priority, timeToLive);
	}

	public void send(Destination destination, Message message) throws JMSException
	{
		send(destination, message, deliveryMode, priority, timeToLive);
	}

	/**
	 * Sends to the destination given even on a sender made for a queue, where the JMS API throws
	 * UnsupportedOperationException.
	 */
	public void send(Destination destination, Message message, int deliveryMode, int priority, long timeToLive)
		throws JMSException
	{
		if (closed)
			throw new javax.jms.IllegalStateException("The sender is closed");
		if (destination == null)
			throw new javax.jms.InvalidDestinationException("No queue");
		// Only this stub's own messages pass; JMS providers also accept messages of other
		// implementations.
		if (!(message instanceof MQTextMessage))
			throw new javax.jms.MessageFormatException("The stand-in sends only its own text messages");
		MQTextMessage m = (MQTextMessage) message;
		m.setJMSDestination(destination);
		m.setJMSDeliveryMode(deliveryMode);
		m.setJMSPriority(priority);
		long now = System.currentTimeMillis();
		m.setJMSTimestamp(now);
		m.setJMSExpiration(timeToLive > 0 ? now + timeToLive : 0);
		// In a transacted session only a held copy gets the JMSMessageID, at commit, so the
		// caller's message keeps none; JMS sets it on the sent message.
		session.put(MQQueueSession.queueName(destination), m);
	}

	public void setDeliveryMode(int deliveryMode) throws JMSException
	{
		this.deliveryMode = deliveryMode;
	}

	public int getDeliveryMode() throws JMSException
	{
		return deliveryMode;
	}

	public void setPriority(int priority) throws JMSException
	{
		this.priority = priority;
	}

	public int getPriority() throws JMSException
	{
		return priority;
	}

	public void setTimeToLive(long timeToLive) throws JMSException
	{
		this.timeToLive = timeToLive;
	}

	public long getTimeToLive() throws JMSException
	{
		return timeToLive;
	}

	public void close() throws JMSException
	{
		closed = true;
	}

	// not called by the project

	public void setDisableMessageID(boolean a0) throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public boolean getDisableMessageID() throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public void setDisableMessageTimestamp(boolean a0) throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public boolean getDisableMessageTimestamp() throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public void setDeliveryDelay(long a0) throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public long getDeliveryDelay() throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public void send(javax.jms.Destination a0, javax.jms.Message a1, javax.jms.CompletionListener a2) throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public void send(javax.jms.Destination a0, javax.jms.Message a1, int a2, int a3, long a4, javax.jms.CompletionListener a5) throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public void send(javax.jms.Message a0, int a1, int a2, long a3, javax.jms.CompletionListener a4) throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public void send(javax.jms.Message a0, javax.jms.CompletionListener a1) throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}
}
