/*
 * Plain mutable counters with public fields; IdlConnStatistics holds the same object and reads
 * these fields on each call.
 */
package Connector;

/**
 * Counters of one connector controller.
 */
public class ConnStatistics
{
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	public long startTime;
	public long lastPingTime;
	public long lastPingRespTime;
	public int totalSubDevFromConnector;
	public int totalSubDevToCollabs;
	public int totalMapExecutions;
	public int totalMapFailures;
	public int totalDeliveryFailures;
	public int totalConsumes;
	public int currentConsumesPending;

	public void setStartTimeNow()
	{
		// Milliseconds since the epoch, as System.currentTimeMillis gives them.
		startTime = System.currentTimeMillis();
	}

	public void setCurrentConsumesPending(int pending)
	{
		currentConsumesPending = pending;
	}
}
