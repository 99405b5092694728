/*
 * A servant of IConnStatisticsPOA over one ConnStatistics. Each accessor reads the matching field
 * of the wrapped object when it is called. Changes to the counters therefore show on the next call
 * without any copy being made.
 */
package Connector;

import PrideTia.IConnStatisticsPOA;

/**
 * IDL view of a ConnStatistics.
 */
public class IdlConnStatistics extends IConnStatisticsPOA
{
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";
	/**
	 * Kept by reference; if it is null, every accessor throws NullPointerException.
	 */
	private ConnStatistics theStats;

	public IdlConnStatistics(ConnStatistics stats)
	{
		theStats = stats;
	}

	/**
	 * Milliseconds since the epoch, as setStartTimeNow stores them.
	 */
	public long startTime()
	{
		return theStats.startTime;
	}

	public long lastPingTime()
	{
		return theStats.lastPingTime;
	}

	public long lastPingRespTime()
	{
		return theStats.lastPingRespTime;
	}

	public int totalSubDevFromConnector()
	{
		return theStats.totalSubDevFromConnector;
	}

	public int totalSubDevToCollabs()
	{
		return theStats.totalSubDevToCollabs;
	}

	public int totalMapExecutions()
	{
		return theStats.totalMapExecutions;
	}

	public int totalMapFailures()
	{
		return theStats.totalMapFailures;
	}

	public int totalDeliveryFailures()
	{
		return theStats.totalDeliveryFailures;
	}

	public int totalConsumes()
	{
		return theStats.totalConsumes;
	}

	public int currentConsumesPending()
	{
		return theStats.currentConsumesPending;
	}
}
