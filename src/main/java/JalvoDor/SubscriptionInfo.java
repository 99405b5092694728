package JalvoDor;

/**
 * One subscription of the connector: a verb of a business object, with its trace level and
 * status.
 */
public class SubscriptionInfo
{
	public String boName;
	public String verb;
	public int perfTraceLevel;
	public int status;

	public SubscriptionInfo(String boName, String verb, int perfTraceLevel)
	{
		this.boName = boName;
		this.verb = verb;
		this.perfTraceLevel = perfTraceLevel;
	}
}
