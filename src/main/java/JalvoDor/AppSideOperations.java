/*
 * Declares the calls the agent makes on a hosted connector; BusObjJavaInterface serves a Java
 * class, and BusObjNativeInterface answers with failure codes or no-ops.
 */
package JalvoDor;

import PrineVel.ReturnStatusDescriptor;

/**
 * The calls the agent makes on the connector it hosts.
 */
public interface AppSideOperations
{
	public int init(String frameworkVersion);

	public int terminate();

	public int poll();

	public void suspend();

	public void resume();

	/**
	 * In BusObjJavaInterface, the bucket's content is replaced by the changed business object.
	 */
	public int DoVerbFor(StringBucket busObj, String cookie, boolean ftp, ReturnStatusDescriptor rtnObj);

	public int SubscribeTo(String boName, String verb, int traceLevel);

	public int updateSubscription(String boName, String verb, int desiredState, int traceLevel);

	public int CancelSub(String boName, String qualifier, String verb);

	public String getPerfMonitors();

	public ConnectorInterface getAppConnector();
}
