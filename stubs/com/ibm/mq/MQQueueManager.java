/*
 * Stand-in for the message-queue client's queue manager (com.ibm.mq.MQQueueManager). It keeps
 * its queues as directories on disk, so every process given the same directory (system property
 * "mqstub.dir", default <java.io.tmpdir>/mqstub) reaches the same queues: the queue Q of queue
 * manager M is the directory <mqstub.dir>/M/Q, one file a message. A put writes the file and
 * renames it into place; a get renames it away before reading, so each message goes to one getter
 * even across processes.
 */
package com.ibm.mq;

import java.io.File;

public class MQQueueManager
{
	public static final String DIR_PROPERTY = "mqstub.dir";

	private String name;
	private File dir;
	private boolean connected = true;

	public MQQueueManager(String queueManagerName) throws MQException
	{
		name = (queueManagerName == null || queueManagerName.trim().length() == 0) ? "DEFAULT" : queueManagerName.trim();
		if (name.indexOf('/') >= 0 || name.indexOf(File.separatorChar) >= 0 || name.startsWith("."))
			throw new MQException(MQException.MQCC_FAILED, MQException.MQRC_Q_MGR_NAME_ERROR, this);
		String root = System.getProperty(DIR_PROPERTY);
		if (root == null)
			root = System.getProperty("java.io.tmpdir") + File.separator + "mqstub";
		dir = new File(root, name);
		if (!dir.isDirectory() && !dir.mkdirs())
			throw new MQException(MQException.MQCC_FAILED, MQException.MQRC_RESOURCE_PROBLEM, this);
		MQEnvironment.trace("connect " + name + " at " + dir);
	}

	public String getName()
	{
		return name;
	}

	File getDirectory() throws MQException
	{
		if (!connected)
			throw new MQException(MQException.MQCC_FAILED, MQException.MQRC_HCONN_ERROR, this);
		return dir;
	}

	public boolean isConnected()
	{
		return connected;
	}

	public MQQueue accessQueue(String queueName, int openOptions, String queueManagerName,
		String dynamicQueueName, String alternateUserId) throws MQException
	{
		return new MQQueue(this, queueName, openOptions, queueManagerName, dynamicQueueName, alternateUserId);
	}

	public void disconnect() throws MQException
	{
		connected = false;
		MQEnvironment.trace("disconnect " + name);
	}
}
