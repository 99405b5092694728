package PrineVel;

/**
 * A verb a business object specification supports, with its application specific text.
 */
public class BusObjVerb
{
	private String verb;
	private String appText;

	public BusObjVerb(String verb, String appText)
	{
		this.verb = verb;
		this.appText = appText;
	}

	public String getVerb()
	{
		return verb;
	}

	public String getAppText()
	{
		return appText;
	}
}
