package PrineVel.Messaging;

/**
 * The serialized performance monitors of a connector agent.
 */
public class CwConnectorMonitorInfo
{
	public String agentMonitor;

	public CwConnectorMonitorInfo(String agentMonitor)
	{
		this.agentMonitor = agentMonitor;
	}
}
