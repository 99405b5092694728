package JalvoDor;

import PrineVel.CxContext;
import PrineVel.ReturnStatusDescriptor;

/**
 * Hosts a connector written in native code. This build carries no native connector library, so
 * every call reports a fatal error and the agent ends as it does for any connector that cannot
 * start.
 */
public class BusObjNativeInterface implements AppSideOperations
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	private AgentBusinessObjectManager theMgr;

	public BusObjNativeInterface(AgentBusinessObjectManager mgr)
	{
		theMgr = mgr;
	}

	private int unsupported(String call)
	{
		theMgr.logMsg(CxContext.msgs.generateMsg(17100, 8, "NativeConnector", call + ": no native connector library").getFormattedMsg(), 8);
		return AppEndConstants.UNABLETOLOGIN;
	}

	public int init(String frameworkVersion)
	{
		return unsupported("init");
	}

	public int terminate()
	{
		return 0;
	}

	public int poll()
	{
		return unsupported("poll");
	}

	public void suspend()
	{
	}

	public void resume()
	{
	}

	public int DoVerbFor(StringBucket busObj, String cookie, boolean ftp, ReturnStatusDescriptor rtnObj)
	{
		rtnObj.setErrorString("no native connector library");
		return unsupported("doVerbFor");
	}

	public int SubscribeTo(String boName, String verb, int traceLevel)
	{
		return AppEndConstants.FAIL;
	}

	public int updateSubscription(String boName, String verb, int desiredState, int traceLevel)
	{
		return AppEndConstants.FAIL;
	}

	public int CancelSub(String boName, String qualifier, String verb)
	{
		return AppEndConstants.FAIL;
	}

	public String getPerfMonitors()
	{
		return "";
	}

	public ConnectorInterface getAppConnector()
	{
		return null;
	}
}
