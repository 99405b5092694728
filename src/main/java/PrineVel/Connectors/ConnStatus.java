/*
 * Holds one connector status code and maps codes to display names. The codes are not consecutive
 * (4, 6, 8, 9, 10, 12), so getStatusString switches on each of them. Any other code, including one
 * given to the int constructor or to setStatus, reads as Unknown.
 */
package PrineVel.Connectors;

/**
 * Status of a connector controller or agent.
 */
public class ConnStatus
{
	public static final int ACTIVE = 4;
	public static final int INACTIVE = 6;
	public static final int PAUSED = 8;
	public static final int RESTARTING = 9;
	public static final int UNAVAILABLE = 10;
	public static final int RECOVERING = 12;

	public static final String ACTIVE_STRING = "Active";
	public static final String INACTIVE_STRING = "Inactive";
	public static final String PAUSED_STRING = "Paused";
	public static final String RESTARTING_STRING = "Restarting";
	public static final String UNAVAILABLE_STRING = "Unavailable";
	public static final String RECOVERING_STRING = "Recovering";
	public static final String UNKNOWN_STRING = "Unknown";

	private int status;

	/**
	 * A new status starts as Unavailable (10) until it is set.
	 */
	public ConnStatus()
	{
		status = UNAVAILABLE;
	}

	public ConnStatus(int status)
	{
		this.status = status;
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public String getStatusString()
	{
		return getStatusString(status);
	}

	public static String getStatusString(int status)
	{
		switch (status)
		{
			case ACTIVE:
				return ACTIVE_STRING;
			case INACTIVE:
				return INACTIVE_STRING;
			case PAUSED:
				return PAUSED_STRING;
			case RESTARTING:
				return RESTARTING_STRING;
			case UNAVAILABLE:
				return UNAVAILABLE_STRING;
			case RECOVERING:
				return RECOVERING_STRING;
			// Any code outside the six, such as 0 or 5, gives Unknown rather than an exception.
			default:
				return UNKNOWN_STRING;
		}
	}
}
