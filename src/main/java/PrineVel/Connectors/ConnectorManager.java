package PrineVel.Connectors;

/**
 * Common view of the two ends of a connector: the server's controller and the agent.
 */
public interface ConnectorManager
{
	public String getName();

	public Object getConfig();

	public void trace(String message);
}
