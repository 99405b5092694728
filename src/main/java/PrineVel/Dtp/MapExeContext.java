package PrineVel.Dtp;

import PrineVel.BusinessObject;

/**
 * What a map run knows of its caller, handed to the map in the execution context under
 * "MAPCONTEXT": the connector (or collaboration) it runs for, the initiator of the run (the flow
 * direction, such as "SUBSCRIPTION_DELIVERY", or the id of a test run), the request the result
 * answers, if any, and a generic business object given with a test run.
 */
public class MapExeContext
{
	private String connName = null;
	private String initiator = null;
	private BusinessObject originalRequestBO = null;
	private BusinessObject genericBO = null;

	public String getConnName()
	{
		return connName;
	}

	public void setConnName(String connName)
	{
		this.connName = connName;
	}

	public String getInitiator()
	{
		return initiator;
	}

	public void setInitiator(String initiator)
	{
		this.initiator = initiator;
	}

	public BusinessObject getOriginalRequestBO()
	{
		return originalRequestBO;
	}

	public void setOriginalRequestBO(BusinessObject bo)
	{
		originalRequestBO = bo;
	}

	public BusinessObject getGenericBO()
	{
		return genericBO;
	}

	public void setGenericBO(BusinessObject bo)
	{
		genericBO = bo;
	}
}
