/*
 * Stand-in for the message-queue client's JMS temporary queue (com.ibm.mq.jms.MQTemporaryQueue):
 * a queue of the message-queue stand-in whose directory goes when it is deleted. See
 * MQQueueConnectionFactory.
 */
package com.ibm.mq.jms;

import com.ibm.mq.MQQueueManager;

import java.io.File;

import javax.jms.JMSException;
import javax.jms.TemporaryQueue;

public class MQTemporaryQueue extends MQQueue implements TemporaryQueue
{
	private String queueManager;

	MQTemporaryQueue(String queueName, String queueManager)
	{
		super(queueName);
		this.queueManager = queueManager;
	}

	String queueManagerName()
	{
		return queueManager;
	}

	public void delete() throws JMSException
	{
		String root = System.getProperty(MQQueueManager.DIR_PROPERTY);
		if (root == null)
			root = System.getProperty("java.io.tmpdir") + File.separator + "mqstub";
		File dir = new File(new File(root, queueManager), getQueueName());
		File[] files = dir.listFiles();
		for (int i = 0; files != null && i < files.length; i++)
			files[i].delete();
		dir.delete();
	}
}
