package Connector;

import PrideTia.IConnBOStatisticsPOA;

/**
 * This class is the IDL implementation of ConnBOStatistics.
 */

public class IdlConnBOStatistics extends IConnBOStatisticsPOA
{
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";
	private ConnBOStatistics theConnBOStats;

	public IdlConnBOStatistics(ConnBOStatistics theConnBOStats)
	{
		this.theConnBOStats = theConnBOStats;
	}

	/**
	 * Bus Object's name
	 */
	public String name()
	{
		// Null is returned as an empty string because an IDL string cannot be marshalled as null.
		// version does the same.
		String rv = theConnBOStats.name;
		if (rv == null)
		{
			rv = "";
		}
		return rv;
	}

	/**
	 * Version of the Bus Object
	 */
	public String version()
	{
		String rv = theConnBOStats.version;
		if (rv == null)
		{
			rv = "";
		}
		return rv;
	}

	/**
	 * Total number of subscribers of the Bus Object
	 */
	public int totalSubscribers()
	{
		return theConnBOStats.totalSubscribers;
	}

	public ConnBOStatistics getTheConnBOStats()
	{
		return theConnBOStats;
	}

	public void setTheConnBOStats(ConnBOStatistics t)
	{
		theConnBOStats = t;
	}

}
