package PrineVel.Messaging.MQSeries;

import PrineVel.CxContext;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.WIPServices.MsgContext;

/**
 * One listener thread of a queue listener. The threads take turns holding the lock of their
 * LockManager; the owner reads the next message and may take the waiting threads' messages along
 * as one batch, which releases them without the lock.
 */
public class LockRequestor implements Runnable
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	/** the message this thread read, for a batch built by the owner */
	public static class WIPContext
	{
		public BusObjMsgObject m_WIPObj;
		public int m_EventSeqKey;
		public MsgContext m_MsgCtx;
	}

	public WIPContext m_WIPContext = new WIPContext();

	private CxMQListener listener;
	private String connName;
	private int traceLevel;

	private Object lock = null;
	private boolean ready = false;
	private boolean woken = false;
	private boolean shutdown = false;
	private boolean error = false;

	public LockRequestor(CxMQListener listener, String connName, int traceLevel)
	{
		this.listener = listener;
		this.connName = connName;
		this.traceLevel = traceLevel;
	}

	public void run()
	{
		if (traceLevel >= 4)
			CxContext.trace.write("MESSAGING", "   ", connName + ": listener thread " + hashCode() + " started");
		listener.listenOptimizedWIP(this);
	}

	synchronized void grantLock(Object lock)
	{
		this.lock = lock;
	}

	synchronized void revokeLock()
	{
		lock = null;
	}

	/**
	 * True if this thread holds the lock. A thread without it waits until it is granted the lock
	 * (true) or its message was taken into the owner's batch or it was shut down (false).
	 */
	public synchronized boolean isLockOwner() throws InterruptedException
	{
		if (lock != null)
			return true;
		ready = true;
		try {
			while (lock == null && !woken && !shutdown)
				wait();
		}
		finally {
			ready = false;
			woken = false;
		}
		return lock != null;
	}

	/** true while this thread waits for the lock with its message read */
	public synchronized boolean isReady()
	{
		return ready;
	}

	public synchronized void wakeup()
	{
		woken = true;
		notifyAll();
	}

	public synchronized boolean isshutdown()
	{
		return shutdown;
	}

	public synchronized boolean isError()
	{
		return error;
	}

	public synchronized void cleanshutdown()
	{
		shutdown = true;
		notifyAll();
	}

	public synchronized void errorshutdown()
	{
		shutdown = true;
		error = true;
		notifyAll();
	}
}
