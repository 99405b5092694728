package PrineVel.Messaging;

/**
 * The parts of a message cookie. An asynchronous request's cookie is "ConsumeAsyncRequest"
 * followed by the request's UUID and, optionally, the calling collaboration, scenario and
 * scenario state, separated by FIELD_SEPARATOR.
 */
public class MsgCookieContext
{
	public static final String ASYNC_PREFIX = "ConsumeAsyncRequest";
	public static final char FIELD_SEPARATOR = '\u0003';

	private String cookie;
	private String uuid;
	private String collabName;
	private String scenarioName;
	private int scenarioState;

	public MsgCookieContext(String cookie)
	{
		this.cookie = cookie;
		if (cookie == null || !cookie.startsWith(ASYNC_PREFIX))
			return;
		String[] parts = cookie.substring(ASYNC_PREFIX.length()).split(String.valueOf(FIELD_SEPARATOR), -1);
		uuid = parts[0];
		if (parts.length > 1)
			collabName = parts[1];
		if (parts.length > 2)
			scenarioName = parts[2];
		if (parts.length > 3)
			scenarioState = Integer.parseInt(parts[3].trim());
	}

	public String getCookie()
	{
		return cookie;
	}

	public String getUUID()
	{
		return uuid;
	}

	public String getCollabName()
	{
		return collabName;
	}

	public String getScenarioName()
	{
		return scenarioName;
	}

	public int getScenarioState()
	{
		return scenarioState;
	}
}
