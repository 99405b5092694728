package PrineVel.Messaging;

import PrideTia.ConnectorSubInfo;

/**
 * One subscription of a connector agent: business object name, verb and trace level.
 */
public class CwConnectorSubInfo
{
	public String boName;
	public String verb;
	public int perfTraceLevel;

	public CwConnectorSubInfo()
	{
	}

	/**
	 * Takes the values of a subscription received over IIOP.
	 */
	public CwConnectorSubInfo(int source, ConnectorSubInfo info)
	{
		boName = info.boname;
		verb = info.verb;
		perfTraceLevel = info.perfTraceLevel;
	}
}
