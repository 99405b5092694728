/*
 * Stand-in for the message-queue client's JMS queue (com.ibm.mq.jms.MQQueue): a named
 * javax.jms.Queue.
 */
package com.ibm.mq.jms;

import javax.jms.JMSException;
import javax.jms.Queue;

public class MQQueue implements Queue
{
	private String queueName;

	public MQQueue()
	{
	}

	public MQQueue(String queueName)
	{
		this.queueName = queueName;
	}

	public String getQueueName() throws JMSException
	{
		return queueName;
	}

	public void setBaseQueueName(String queueName)
	{
		this.queueName = queueName;
	}

	public String toString()
	{
		return "queue:///" + queueName;
	}
}
