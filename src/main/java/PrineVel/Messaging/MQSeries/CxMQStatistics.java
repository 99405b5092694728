package PrineVel.Messaging.MQSeries;

import Connector.ActiveState;
import Connector.BusObjManager;

import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.MonitorException;
import PrineVel.Exceptions.PersistentBusinessObjectException;
import PrineVel.PersistentServices.PersistentBusinessObject;

import Server.Engine;

import com.ibm.mq.MQEnvironment;
import com.ibm.mq.MQException;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;

import java.util.Enumeration;

/**
 * This class contains a set of methods that allow the collection of some
 * performance data on the MQSeries transport queues used. Methods are provided
 * to get all subscription queues being used, get queue depth and get the number
 * of waiting messages. The object maintains its own connection to the queue
 * manager for the duration of its existence. Only one instance is created,
 * obtained through getStatisticsHandle().
 */

public class CxMQStatistics
{
	private MQQueueManager qMngr;

	private static CxMQStatistics statisticsHndl = null;

	private static final int MAX_CONNECT_TRIES = 10;

	/**
	 * 
	 * This is the constructor for the CxMQStatistics object. It creates a new
	 * MQSeries connection object which connects to the queue manager. The
	 * connection is held for the lifetime of the object
	 * <p>
	 * 
	 * @exception MonitorException
	 *                A connection to the MQManager could not be established
	 */

	private CxMQStatistics() throws MonitorException
	{
		int intPort = 0;
		String qMgrName, strPort = null;
		try
		{
			// MQEnvironment fields are static, so these settings apply to every queue manager
			// connection made later in this JVM, including reconnects.
			MQEnvironment.hostname = CxContext.config.getAttrValue(
					"MESSAGING", "HOST_NAME");
			MQEnvironment.channel = CxContext.config.getAttrValue("MESSAGING",
					"CLIENT_CHANNEL");
			qMgrName = CxContext.config.getAttrValue("MESSAGING",
					"QUEUE_MANAGER");
		}
		catch (CxConfigException e)
		{
			throw new MonitorException(e.getMessage());
		}

		try
		{
			strPort = CxContext.config.getAttrValue("MESSAGING", "PORT");
			intPort = Integer.parseInt(strPort);
		}
		catch (CxConfigException cce)
		{ // MQSeries port not specified
		}
		catch (NumberFormatException nfe)
		{
			// qMgrName is already set here, because the port is read only after the required
			// attributes succeeded.
			CxVector v = new CxVector(4);
			v.addElement(qMgrName);
			v.addElement(MQEnvironment.channel);
			v.addElement(MQEnvironment.hostname);
			v.addElement(strPort);
			throw new MonitorException(CxContext.msgs.generateMsg(
					9032, 8, v,
					nfe.getMessage()));
		}
		// A port of 0, whether absent or configured as 0, leaves MQEnvironment.port as it was.
		if (intPort != 0)
		{
			MQEnvironment.port = intPort;
		}
		connectQManager(qMgrName);
	}

	/*
	 * Method to attempt connection to the queue manager.
	 * <p>
	 * 
	 * @throws MonitorException exception in establishing a connection
	 * 
	 * @returns true if connected
	 */
	private boolean connectQManager(String qMgrName) throws MonitorException
	{
		String strPort;
		try
		{
			strPort = CxContext.config.getAttrValue("MESSAGING", "PORT");
		}
		catch (CxConfigException cce)
		{
			// This value only fills the message text if connecting fails.
			strPort = "0";
		}

		return connectQManager(qMgrName, strPort);
	}

	/*
	 * Method to attempt connection to the queue manager.
	 * <p>
	 * 
	 * @throws MonitorException exception in establishing a connection
	 * 
	 * @returns true if connected
	 */
	private boolean connectQManager(String qMgrName, String strPort)
			throws MonitorException
	{

		// Only reason 2009 is retried, and each retry sleeps 0–499 ms. With MAX_CONNECT_TRIES of
		// 10 that is at most 11 attempts: counts 0 through 10, and the failure at 10 throws.
		int connectTries = 0;
		boolean connectionOK = false;

		while (!connectionOK)
		{
			try
			{
				qMngr = new MQQueueManager(qMgrName);
				connectionOK = true;
			}
			catch (MQException e)
			{
				// 2009 = MQRC_CONNECTION_BROKEN: retry a limited number of times
				if ((e.reasonCode != 2009)
						|| (connectTries >= MAX_CONNECT_TRIES))
				{
					CxVector v = new CxVector(4);
					v.addElement(qMgrName);
					v.addElement(MQEnvironment.channel);
					v.addElement(MQEnvironment.hostname);
					v.addElement(strPort);
					CxContext.msgs.generateMsg(9032, 8, v,
							CxMQSession.getMQException(e));
					throw new MonitorException(e.getMessage());
				}
				connectTries++;
				try
				{
					Thread.sleep((int) (500 * Math.random()));
				}
				catch (InterruptedException ie)
				{
				}
			}
			catch (Throwable t)
			{
				CxVector v = new CxVector(4);
				v.addElement(qMgrName);
				v.addElement(MQEnvironment.channel);
				v.addElement(MQEnvironment.hostname);
				v.addElement(strPort);
				CxContext.msgs.generateMsg(9032, 8, v, t.getMessage());
				throw new MonitorException(t.getMessage());
			}
		}
		// This is always true, since every failure path throws.
		return connectionOK;
	}

	/**
	 * Finalize definition. Handles disconnection of the MQSeries queue manager.
	 */
	public void finalize() throws Throwable
	{
		try
		{
			// Disconnect errors are ignored so that super.finalize always runs.
			qMngr.disconnect();
		}
		catch (MQException exception)
		{
		}
		finally
		{
			super.finalize();
		}
		qMngr = null;
	}

	/**
	 * Statics method that instantiates this class or returns the handle if it
	 * already exists. This method ensures the CxMQStatistics class follows the
	 * Singleton pattern.
	 * <p>
	 * 
	 * @return CxMQStatisticsHndl Handle on the CxMQStatistics object
	 */
	public static CxMQStatistics getStatisticsHandle() throws MonitorException
	{
		// If the constructor throws, the field stays null and the next call tries to connect
		// again.
		if (statisticsHndl == null)
		{
			statisticsHndl = new CxMQStatistics();
		}
		return statisticsHndl;
	}

	/**
	 * Get a list of the listen queues of all active connectors using the
	 * MQSeries transport that can be opened on the queue manager
	 * <p>
	 * 
	 * @return Enumeration containing queue names as String objects
	 */
	public Enumeration getAllSubscriptionQueueNames()
	{
		// Only active connectors whose delivery transport type is 0 are considered. Names are
		// upper-cased and kept only if the queue opens for inquiry. Unopenable queues and vanished
		// connectors are skipped silently, and the result may be empty.
		CxVector queueNames = new CxVector();
		Engine engine = EngineGlobals.getEngine();
		Enumeration e = engine.getAllConnectors();
		BusObjManager connector;
		String queueName;
		while (e.hasMoreElements())
		{
			try
			{
				connector = engine
						.getConnector((String) (e.nextElement()));
				queueName = connector.getListenQ();
				if ((connector.getBOMState() instanceof ActiveState)
						&& (connector.getDeliveryTransportType() == 0))
				{
					MQQueue qHndl = null;
					queueName = queueName.toUpperCase();
					try
					{
						// 32 = MQOO_INQUIRE
						qHndl = qMngr.accessQueue(queueName,
								32, null, null, null);
						if (qHndl != null)
						{
							queueNames.addElement(queueName);
							qHndl.close();
						}
					}
					catch (MQException mqe)
					{
					}
				}
			}
			catch (CxEngineObjectNotFound cxe)
			{
			}
		}
		return queueNames.elements();
	}

	/**
	 * Closes the stale handle and ignores errors from doing so. Each round sleeps first and then
	 * connects. MAX_RETRIES defaults to 3 and SLEEP (in seconds) to 60 when missing or not
	 * numeric, so up to 180 s of waiting by default. A MAX_RETRIES of 0 returns false with no
	 * attempt.
	 */
	private boolean reconnect(MQQueue qHndl, String queueName)
			throws MonitorException
	{

		int connTries = 0;
		int maxRetries = 0;
		int waitTime = 0;
		String qMgrName;
		Integer i;
		boolean reconnected = false;

		try
		{
			qHndl.close();
		}
		catch (Exception ex)
		{
		}

		try
		{
			qMgrName = CxContext.config.getAttrValue("MESSAGING",
					"QUEUE_MANAGER");
		}
		catch (CxConfigException cce)
		{
			throw new MonitorException(cce.getMessage());
		}

		try
		{
			i = Integer.valueOf(CxContext.config.getAttrValue("MESSAGING",
					"MAX_RETRIES"));
			maxRetries = i.intValue();
		}
		catch (Exception e)
		{
			maxRetries = 3;
		}

		try
		{
			i = Integer
					.valueOf(CxContext.config.getAttrValue("MESSAGING", "SLEEP"));
			waitTime = i.intValue() * 1000; // 1000ms = 1sec
		}
		catch (Exception e)
		{
			waitTime = 60 * 1000;
		}

		// The post-increment makes the logged attempt numbers run from 1 to maxRetries.
		while (!reconnected && connTries++ < maxRetries)
		{
			CxContext.log.logMsg(CxContext.msgs.generateMsg(
					9053, 2,
					Integer.toString(connTries), Integer.toString(maxRetries)));

			try
			{
				Thread.sleep(waitTime);
			}
			catch (InterruptedException e)
			{
			}

			// connectQManager throws on any failure other than reason 2009 after its own retries.
			// That MonitorException leaves this loop at once rather than using the remaining
			// rounds.
			reconnected = connectQManager(qMgrName);
		}

		if (reconnected)
		{
			try
			{
				qHndl = qMngr.accessQueue(queueName
						.toUpperCase(), 32, null, null,
						null);
			}
			catch (Exception ex)
			{
				// Reconnecting succeeded, but the queue cannot be reopened, so false is reported.
				reconnected = false;
			}
		}
		return reconnected;
	}

	/**
	 * Get the maximum size of the queue. This is for information only and the
	 * MQSeries defined maximum is always returned even if the queue is not
	 * currently that size.
	 * <p>
	 * 
	 * @param queueName
	 *            name of the queue that is being asked about
	 * @return the maximum depth defined for the queue
	 * @throws MonitorException
	 *             this method is unable to access the queue manager
	 */
	public int getMaxDepth(String queueName) throws MonitorException
	{
		MQQueue qHndl = null;
		int result = 0;

		try
		{
			qHndl = qMngr.accessQueue(queueName.toUpperCase(),
					32, null, null, null);
			result = qHndl.getMaximumDepth();
			qHndl.close();
		}
		catch (MQException e)
		{
			// Try to reconnect.
			if (!reconnect(qHndl, queueName))
			{
				throw new MonitorException(e.getMessage());
			}

			// The depth read is retried exactly once after a successful reconnect. A second
			// failure throws.
			try
			{
				qHndl = qMngr.accessQueue(queueName.toUpperCase(),
						32, null, null, null);
				result = qHndl.getMaximumDepth();
				qHndl.close();
			}
			catch (MQException e1)
			{
				throw new MonitorException(e1.getMessage());
			}
		}

		return result;
	}

	/**
	 * Get the current depth of the named message queue.
	 * <p>
	 * 
	 * @param queueName
	 *            name of the queue that is being asked about
	 * @return integer value of the number of currently waiting messages on the
	 *         queue
	 * @throws MonitorException
	 *             if unable to access the queue manager
	 */
	public int getCurrDepth(String queueName) throws MonitorException
	{
		MQQueue qHndl = null;
		int result = 0;

		try
		{
			qHndl = qMngr.accessQueue(queueName.toUpperCase(),
					32, null, null, null);
			result = qHndl.getCurrentDepth();
			qHndl.close();
		}
		catch (MQException e)
		{
			// Try to reconnect.
			if (!reconnect(qHndl, queueName))
			{
				throw new MonitorException(e.getMessage());
			}

			try
			{
				qHndl = qMngr.accessQueue(queueName.toUpperCase(),
						32, null, null, null);
				result = qHndl.getCurrentDepth();
				qHndl.close();
			}
			catch (MQException e1)
			{
				throw new MonitorException(e1.getMessage());
			}
		}
		return result;
	}

	/**
	 * Return the number of events that are stored against the named queue
	 * <p>
	 * 
	 * @param queueName
	 *            name of the queue that is being asked about
	 * @return integer value of the number of waiting entries in the persistent
	 *         storage store
	 * @throws MonitorException
	 *             if unable to access the queue manager
	 */
	public int getNumOfEvents(String queueName) throws MonitorException
	{
		MQQueue qHndl = null;
		int result = 0;
		// This runs first, so its MonitorException propagates before the persistent store is
		// touched.
		int tmpNumber = getCurrDepth(queueName);
		PersistentBusinessObject pKeyBO;
		try
		{
			// There is no reconnect here. Any open failure becomes a MonitorException.
			qHndl = qMngr.accessQueue(queueName.toUpperCase(), 32,
					null, null, null);
			pKeyBO = new PersistentBusinessObject("CxWIPObjects");
			// The objects stored for the connectors that listen on the queue are counted, and the
			// current depth is subtracted from the count. For example, 120 stored objects and 20
			// waiting messages give 100. The result is negative if the depth exceeds the count.
			int stored = 0;
			Engine engine = EngineGlobals.getEngine();
			for (Enumeration e = engine.getAllConnectors(); e.hasMoreElements();)
			{
				String connectorName = (String) e.nextElement();
				try
				{
					if (queueName.equalsIgnoreCase(engine.getConnector(connectorName).getListenQ()))
					{
						stored += pKeyBO.getCount(connectorName);
					}
				}
				catch (CxEngineObjectNotFound cxe)
				{
				}
			}
			result = (stored - tmpNumber);
			qHndl.close();
		}
		catch (MQException e)
		{
			throw new MonitorException(e.getMessage());
		}
		catch (PersistentBusinessObjectException e)
		{
			throw new MonitorException(e.getMessage());
		}

		return result;
	}
}
