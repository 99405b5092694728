package PrineVel.PerformanceServices;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one performance object pool per traced event (by object event id), where the
 * components an event passes through record what they learn of it.
 */
public class CwPerfObjectFactory
{
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	private static final CwPerfObjectFactory instance = new CwPerfObjectFactory();

	private final Map pools = new HashMap();

	public static CwPerfObjectFactory getInstance()
	{
		return instance;
	}

	/**
	 * Creates the pool of the event unless it has one.
	 */
	public synchronized CwPerfObjectPool createPool(String objectEventId)
	{
		CwPerfObjectPool pool = (CwPerfObjectPool) pools.get(objectEventId);
		if (pool == null)
		{
			pool = new CwPerfObjectPool(objectEventId);
			pools.put(objectEventId, pool);
		}
		return pool;
	}

	public synchronized CwPerfObjectPool getHandleToMyObjectPool(String objectEventId)
	{
		return createPool(objectEventId);
	}
}
