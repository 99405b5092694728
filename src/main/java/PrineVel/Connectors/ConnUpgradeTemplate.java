package PrineVel.Connectors;

/**
 * Which connector properties take a new value while the connector runs.
 */
public class ConnUpgradeTemplate
{
	private static final String copyright = "(C) Copyright Example Corporation 1997, 2003.";

	private static final String[] runtimeUpdateableNoRefreshProps = {
		ConnectorConstants.CONTROLLERTRACELEVEL,
		ConnectorConstants.TRACELEVEL,
		ConnectorConstants.POLLFREQUENCY,
		ConnectorConstants.POLL_START_TIME,
		ConnectorConstants.POLL_END_TIME,
		ConnectorConstants.STORE_AND_FORWARD,
		ConnectorConstants.LOG_AT_INTERCHANGE_END,
		ConnectorConstants.DELIVERY_TRANSPORT,
		ConnectorConstants.MAX_EVENT_CAPACITY,
		ConnectorConstants.OAD_AUTO_RESTART_AGENT,
		ConnectorConstants.OAD_MAX_NUMBER_RETRY,
		ConnectorConstants.OAD_RETRY_TIME_INTERVAL
	};

	/** the properties that change at run time without a restart of the connector */
	public static String[] getRuntimeUpdateableNoRefreshProps()
	{
		return runtimeUpdateableNoRefreshProps.clone();
	}
}
