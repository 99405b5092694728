package PrineVel.Connectors;

/**
 * Status of the application a connector agent talks to: 0 disconnected, 1 connected.
 */
public class AppStatus
{
	public static final int DISCONNECTED = 0;
	public static final int CONNECTED = 1;

	private int status = DISCONNECTED;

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
		return status == CONNECTED ? "connected" : "disconnected";
	}
}
