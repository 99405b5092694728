package JalvoDor;

import PrineVel.CachingServices.OperationFailedException;

/**
 * The master's record of one slave agent: its controller, its pool (none for a polling slave),
 * its connection status and how often it had to be restarted.
 */
public class AgentSlaveConnection
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	private String slaveName;
	private AgentSlavePool ownerPool;
	private AgentSlaveController controller;
	private volatile int status = 0;
	private int retryCount = 0;

	public AgentSlaveConnection(String slaveName, AgentSlavePool ownerPool, AgentMaster master)
	{
		this.slaveName = slaveName;
		this.ownerPool = ownerPool;
		controller = new AgentSlaveController(master, this);
	}

	public String getSlaveName()
	{
		return slaveName;
	}

	public AgentSlavePool getOwnerPool()
	{
		return ownerPool;
	}

	public AgentSlaveController getController()
	{
		return controller;
	}

	/** 1 while the slave is connected, 0 otherwise */
	public int getStatus()
	{
		return status;
	}

	public void setStatus(int newStatus) throws OperationFailedException
	{
		synchronized (this) {
			// a slave that comes back after losing its connection was restarted
			if (status == 0 && newStatus == 1 && controller.hasBeenConnected())
				retryCount++;
			status = newStatus;
		}
		if (newStatus == 1)
			controller.setConnected();
	}

	public synchronized int getCurrentRetryCount()
	{
		return retryCount;
	}
}
