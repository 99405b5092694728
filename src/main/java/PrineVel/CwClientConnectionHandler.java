package PrineVel;

/**
 * Hands out the connections to a connector agent in turn, so requests spread over all of them.
 */
public class CwClientConnectionHandler
{
	private Object[] connections;
	private int next = 0;

	public CwClientConnectionHandler(Object[] connections)
	{
		this.connections = connections;
	}

	public synchronized Object getClientConnection()
	{
		Object connection = connections[next];
		next = (next + 1) % connections.length;
		return connection;
	}
}
