package Connector;

/**
 * Statistics of one business object of a connector.
 */
public class ConnBOStatistics
{
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	public String name;
	public String version;
	public int totalSubscribers;
}
