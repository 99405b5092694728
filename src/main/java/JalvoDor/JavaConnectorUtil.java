package JalvoDor;

import PrineVel.BusinessObject;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;

/**
 * Services the agent offers to the connector class it hosts.
 */
public class JavaConnectorUtil
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	/** a property of the connector's configuration, null if it is not set */
	public static String getConfigProp(String name)
	{
		return AppEndConfig.getConfig().getConfigProp(name);
	}

	/** a new business object of the named definition */
	public static BusinessObject createBusinessObject(String name) throws BusObjSpecNameNotFoundException
	{
		return new BusinessObject(name);
	}

	/** true if some collaboration subscribes to this verb of the business object */
	public static boolean isSubscribed(String boName, String verb)
	{
		AgentBusinessObjectManager mgr = AgentBusinessObjectManager.getTheMgr();
		if (mgr == null)
			return false;
		AppSideOperations ops = mgr.getTheSingleThreadedNativeInterface();
		if (!(ops instanceof BusObjJavaInterface))
			return false;
		return ((BusObjJavaInterface) ops).getSubHandler().isSubscribed(boName, verb);
	}

	/**
	 * Sends an event of the connector to the server. Returns the delivery status: 0 when it was
	 * delivered, -1 when it failed.
	 */
	public static int sendEvent(BusinessObject event)
	{
		AgentBusinessObjectManager mgr = AgentBusinessObjectManager.getTheMgr();
		if (mgr == null)
			return AppEndConstants.FAIL;
		return mgr.deliverBusObj(event);
	}

	public static void logMsg(String msg)
	{
		AgentBusinessObjectManager mgr = AgentBusinessObjectManager.getTheMgr();
		if (mgr != null)
			mgr.logMsg(msg, 2);
	}

	public static void traceWrite(String msg)
	{
		AgentBusinessObjectManager mgr = AgentBusinessObjectManager.getTheMgr();
		if (mgr != null)
			mgr.trace(msg);
	}
}
