package PrineVel.Messaging.MQSeries;

import PrineVel.CxContext;
import PrineVel.CxVector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Grants one lock to one LockRequestor at a time. Other requestors wait in first-in, first-out
 * order in m_RequestSet.
 */
class LockManager
{

	/**
	 * The global object that locks will be synched with.
	 */
	private Object m_Lock = new Object();

	/**
	 * The current lock owner.
	 */
	private LockRequestor m_CurrentLockOwner = null;

	/**
	 * The queue of others requesting the lock.
	 */
	private final CxVector m_RequestSet = new CxVector(5);
	private boolean m_IsShutDown = false;
	private int m_TraceLevel = 0;
	private String m_ConnName = ""; // connection name used in trace output

	LockManager(String connectionName, int trace)
	{
		super();
		m_TraceLevel = trace;
		m_ConnName = connectionName;
	}

	/**
	 * This requests a lock for its caller.
	 * 
	 * @param caller
	 *            the requestor asking for the lock
	 * @return boolean
	 *         <p>
	 *         true if the lock was granted immediately; false if the lock
	 *         manager has been shutdown or the caller was queued behind the
	 *         current owner.
	 */
	synchronized boolean requestLock(LockRequestor caller)
	{
		boolean rc = false;

		// After shutdown, callers are neither granted the lock nor queued.
		if (m_IsShutDown)
		{
			return false;
		}

		if (m_CurrentLockOwner == null)
		{
			caller.grantLock(m_Lock);
			m_CurrentLockOwner = caller;
			return true;
		}
		else
		{
			if (m_TraceLevel >= 4)
			{
				CxContext.trace.write("MESSAGING", "   ",
						m_ConnName + ": Added to RequestSet - "
								+ caller.hashCode());
			}
			// Duplicates are not checked, so a requestor asking twice is queued twice.
			m_RequestSet.add(caller);
			rc = false;
		}

		return rc;
	}

	/**
	 * Releases the lock and done doing that, it assigns it to others requesting
	 * it. It can be assigned to just one at a time.
	 * 
	 * @param caller
	 *            the current lock owner
	 */
	synchronized void releaseLock(LockRequestor caller)
	{
		LockRequestor next = null;

		// A release by anyone other than the owner is ignored.
		if (caller == m_CurrentLockOwner)
		{
			caller.revokeLock();
			m_CurrentLockOwner = null;

			if (m_RequestSet.size() > 0)
			{
				Object o = m_RequestSet.remove(0);
				next = (LockRequestor) o;
				// Hands the lock to the head of the queue. Because the owner is now null, this
				// grants it unless the manager is shut down. In that case the requestor is still
				// woken, but without the lock and without being requeued.
				requestLock(next);
				next.wakeup();
			}
		}
	}

	/**
	 * Retrieve a batch of lock requestors to process before giving up the lock.
	 * The returned requestors are removed from the request set. It is up to the
	 * caller to ensure that all the requestors are processed before releasing
	 * the lock.
	 * 
	 * @param caller
	 *            the lock owner requesting this method
	 * @return a set of contiguous ready requestors starting from the head of
	 *         the queue. This may be <b>null </b> if the wrong caller or there
	 *         are no ready requestors waiting.
	 */
	synchronized List getRequestSet(LockRequestor caller)
	{
		List v = null;

		if (caller == m_CurrentLockOwner)
		{
			int i = 0;
			int len = m_RequestSet.size();

			// The scan stops at the first requestor that is not ready, so only a contiguous ready
			// prefix is taken. For example, ready, ready, waiting, ready returns the first two.
			for (; i < len; i++)
			{
				LockRequestor next = (LockRequestor) m_RequestSet.get(i);
				if (next.isReady())
				{
					if (v == null)
					{
						v = new ArrayList(len);
					}
					v.add(next);
				}
				else
				{
					break;
				}
			}
			// i > 0 implies v was created. Null is returned when the caller is not the owner or
			// the head is not ready.
			if (i > 0)
			{
				m_RequestSet.subList(0, i).clear();
				if (m_TraceLevel >= 4)
				{
					StringBuffer buf = new StringBuffer();
					Iterator iterator = v.iterator();

					while (iterator.hasNext())
					{
						buf.append(iterator.next().hashCode()).append(", ");
					}
					CxContext.trace.write("MESSAGING", "   ",
							m_ConnName + ": " + caller.hashCode()
									+ " doing Batch operation"
									+ ": [" + buf.toString() + "]");
				}
			}
		}
		return v;
	}

	/**
	 * The current owner and the queued requestors are left as they are.
	 */
	final synchronized void shutdown()
	{
		m_IsShutDown = true;
	}

}
