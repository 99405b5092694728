package JalvoDor;

import PrineVel.CxContext;
import PrineVel.Exceptions.TransportException;
import PrineVel.ReturnStatusDescriptor;

import java.util.Hashtable;

/**
 * Hands the server's requests of a master agent to its request slaves, by resource class.
 */
public class AgentRequestDispatcher
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	private static AgentRequestDispatcher theDispatcher = new AgentRequestDispatcher();

	private final Hashtable pools = new Hashtable();
	private AgentSlavePool defaultPool;
	private volatile boolean requestProcessedDuringMetaDataSync = false;
	private volatile boolean inMetaDataSync = false;

	public static AgentRequestDispatcher getRequestDispatcher()
	{
		return theDispatcher;
	}

	public synchronized void addPool(AgentSlavePool pool)
	{
		pools.put(pool.getResourceClassName(), pool);
		if (defaultPool == null)
			defaultPool = pool;
	}

	/** true once at least one slave of every pool is connected */
	public synchronized boolean haveQuorumOfSlavesConnected()
	{
		if (pools.isEmpty())
			return true;
		for (java.util.Enumeration e = pools.elements(); e.hasMoreElements();)
			if (((AgentSlavePool) e.nextElement()).getConnectedCount() == 0)
				return false;
		return true;
	}

	public void setInMetaDataSync(boolean sync)
	{
		inMetaDataSync = sync;
	}

	public boolean wasRequestEverProcessedDuringMetaDataSync()
	{
		return requestProcessedDuringMetaDataSync;
	}

	/**
	 * Sends a request to a connected slave of the pool of its resource class (the default pool
	 * if the class has none) and returns the slave's result.
	 */
	public int dispatch(StringBucket busObj, String cookie, boolean ftp, String resourceClass, ReturnStatusDescriptor rtnObj)
		throws AgentMasterException, RequestNotProcessedException
	{
		AgentSlavePool pool;
		synchronized (this) {
			pool = (resourceClass == null) ? null : (AgentSlavePool) pools.get(resourceClass);
			if (pool == null)
				pool = defaultPool;
		}
		AgentSlaveConnection slave = (pool == null) ? null : pool.nextConnected();
		if (slave == null)
			throw new RequestNotProcessedException(CxContext.msgs.generateMsg(14240, 6));
		if (inMetaDataSync)
			requestProcessedDuringMetaDataSync = true;
		try {
			return slave.getController().getRequestProxy().postBusObj(busObj, cookie, ftp, resourceClass, 0);
		}
		catch (TransportException e) {
			throw new AgentMasterException(e.getExceptionObject());
		}
	}
}
