package PrineVel.PerformanceServices;

/**
 * The performance record of one traced event.
 */
public class CwPerfObjectPool
{
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	private final String objectEventId;
	private String businessProcessName;

	CwPerfObjectPool(String objectEventId)
	{
		this.objectEventId = objectEventId;
	}

	/**
	 * Records the collaboration (business process) the event is delivered to.
	 */
	public synchronized void setBusinessProcessName(String name)
	{
		businessProcessName = name;
	}
}
