/*
 * Drives a connector class loaded by name and turns its results into the agent's codes. For init,
 * poll and terminate, negative codes pass through, other codes become 0, and exceptions become
 * UNABLETOLOGIN or FAIL. DoVerbFor parses the bucket into a business object, hands it to the
 * connector, then writes it back along with the status. Counters of polls, requests and failures
 * are changed under this object's monitor, which getPerfMonitors also takes. SubHandler keeps the
 * subscription table that JavaConnectorUtil.isSubscribed reads.
 */
package JalvoDor;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Hosts a connector written in Java: the class named by the connector's configuration, loaded
 * by name and driven through ConnectorInterface.
 */
public class BusObjJavaInterface implements AppSideOperations
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	private AgentBusinessObjectManager theMgr;
	private ConnectorInterface theConnector;
	private SubHandler subHandler = new SubHandler();
	private volatile boolean suspended = false;
	private long polls = 0;
	private long requests = 0;
	private long failedRequests = 0;

	public BusObjJavaInterface(AgentBusinessObjectManager mgr)
	{
		theMgr = mgr;
		String className = AppEnd.getTheEnd().getConnectorClassName();
		try {
			// Needs a public no-argument constructor and a class implementing ConnectorInterface;
			// any failure, including a cast error, leaves theConnector null, and each method then
			// takes its null branch.
			theConnector = (ConnectorInterface) Class.forName(className).getDeclaredConstructor().newInstance();
		}
		catch (Throwable t) {
			// without its connector the agent cannot run
			mgr.logMsg(CxContext.msgs.generateMsg(17100, 8, className, t.toString()).getFormattedMsg(), 8);
			theConnector = null;
		}
	}

	public int init(String frameworkVersion)
	{
		if (theConnector == null)
			return AppEndConstants.UNABLETOLOGIN;
		try {
			// Example: SUCCEED 1 and VALCHANGE 2 both give 0, while UNABLETOLOGIN -3 stays -3.
			int rc = theConnector.init();
			// a connector reports success as 1; the agent counts negative codes as errors
			return rc < 0 ? rc : 0;
		}
		catch (Throwable t) {
			theMgr.logMsg("Connector init failed: " + t.toString(), 6);
			// A connector whose init throws is reported as unable to log in.
			return AppEndConstants.UNABLETOLOGIN;
		}
	}

	public int terminate()
	{
		// With no connector loaded, terminate reports success.
		if (theConnector == null)
			return 0;
		try {
			int rc = theConnector.terminate();
			return rc < 0 ? rc : 0;
		}
		catch (Throwable t) {
			theMgr.logMsg("Connector terminate failed: " + t.toString(), 6);
			return AppEndConstants.FAIL;
		}
	}

	public int poll()
	{
		// While suspended, or with no connector loaded, a poll returns 0 without calling the
		// connector or being counted.
		if (theConnector == null || suspended)
			return 0;
		synchronized (this) {
			polls++;
		}
		try {
			int rc = theConnector.poll();
			return rc < 0 ? rc : 0;
		}
		catch (Throwable t) {
			theMgr.logMsg("Connector poll failed: " + t.toString(), 6);
			return AppEndConstants.FAIL;
		}
	}

	public void suspend()
	{
		suspended = true;
	}

	public void resume()
	{
		suspended = false;
	}

	/**
	 * Runs one request of the server: the business object travels in the bucket and comes back
	 * changed by the connector. The connector's return code is the result.
	 */
	public int DoVerbFor(StringBucket busObj, String cookie, boolean ftp, ReturnStatusDescriptor rtnObj)
	{
		synchronized (this) {
			// Counted before the null check, so requests made with no connector loaded count as
			// requests but not as failed requests.
			requests++;
		}
		if (theConnector == null) {
			rtnObj.setStatus(AppEndConstants.FAIL);
			rtnObj.setErrorString("No connector loaded");
			return AppEndConstants.FAIL;
		}
		BusinessObject request;
		try {
			// If parsing fails, the request is counted as failed and the bucket is left unchanged.
			request = new BusinessObject(new StringMessage(busObj.content, true));
		}
		catch (Exception e) {
			synchronized (this) {
				failedRequests++;
			}
			rtnObj.setStatus(AppEndConstants.FAIL);
			rtnObj.setErrorString(e.toString());
			return AppEndConstants.FAIL;
		}
		int rc;
		try {
			rc = theConnector.doVerbFor(request, rtnObj);
		}
		catch (Throwable t) {
			// A throwing connector is treated as FAIL with the exception's text, and the status
			// and bucket are still written below.
			rc = AppEndConstants.FAIL;
			rtnObj.setErrorString(t.toString());
		}
		// Only negative codes count as failures; for example, VALCHANGE 2 does not.
		if (rc < 0) {
			synchronized (this) {
				failedRequests++;
			}
		}
		rtnObj.setStatus(rc);
		// The bucket is rewritten even after a failure, so the caller sees whatever the connector
		// left in the object.
		busObj.content = request.toStringMessage().toString();
		return rc;
	}

	public int SubscribeTo(String boName, String verb, int traceLevel)
	{
		// Always reports 0; subscribing to the same verb again only replaces its trace level.
		subHandler.add(boName, verb, traceLevel);
		return 0;
	}

	public int updateSubscription(String boName, String verb, int desiredState, int traceLevel)
	{
		// Updating a subscription that does not exist gives FAIL.
		return subHandler.update(boName, verb, desiredState, traceLevel) ? 0 : AppEndConstants.FAIL;
	}

	public int CancelSub(String boName, String qualifier, String verb)
	{
		// The qualifier plays no part in the match, only the business object name and verb.
		return subHandler.remove(boName, verb) ? 0 : AppEndConstants.FAIL;
	}

	public synchronized String getPerfMonitors()
	{
		return "Polls=" + polls + ";Requests=" + requests + ";FailedRequests=" + failedRequests;
	}

	public ConnectorInterface getAppConnector()
	{
		return theConnector;
	}

	public SubHandler getSubHandler()
	{
		return subHandler;
	}

	/**
	 * The connector's subscriptions: business object name to a vector of SubscriptionInfo, one
	 * per verb.
	 */
	public static class SubHandler
	{
		/**
		 * Maps a business object name to its vector; a name stays in the table only while its
		 * vector holds at least one entry.
		 */
		private Hashtable subTable = new Hashtable();

		public Hashtable getsubTable()
		{
			return subTable;
		}

		synchronized void add(String boName, String verb, int traceLevel)
		{
			CxVector subs = (CxVector) subTable.get(boName);
			if (subs == null) {
				subs = new CxVector();
				subTable.put(boName, subs);
			}
			// Keeps at most one entry per verb for each business object.
			SubscriptionInfo si = find(subs, verb);
			if (si == null)
				subs.addElement(new SubscriptionInfo(boName, verb, traceLevel));
			else
				si.perfTraceLevel = traceLevel;
		}

		synchronized boolean update(String boName, String verb, int status, int traceLevel)
		{
			CxVector subs = (CxVector) subTable.get(boName);
			SubscriptionInfo si = (subs == null) ? null : find(subs, verb);
			if (si == null)
				return false;
			// The status is stored as given, without checking it.
			si.status = status;
			si.perfTraceLevel = traceLevel;
			return true;
		}

		synchronized boolean remove(String boName, String verb)
		{
			CxVector subs = (CxVector) subTable.get(boName);
			SubscriptionInfo si = (subs == null) ? null : find(subs, verb);
			if (si == null)
				return false;
			subs.removeElement(si);
			// Dropping the emptied vector keeps the rule that no name maps to an empty vector.
			if (subs.isEmpty())
				subTable.remove(boName);
			return true;
		}

		public synchronized boolean isSubscribed(String boName, String verb)
		{
			CxVector subs = (CxVector) subTable.get(boName);
			return subs != null && find(subs, verb) != null;
		}

		/**
		 * Called only from the synchronized methods; a null verb matches only an entry whose verb
		 * is null.
		 */
		private SubscriptionInfo find(CxVector subs, String verb)
		{
			for (Enumeration e = subs.elements(); e.hasMoreElements();) {
				SubscriptionInfo si = (SubscriptionInfo) e.nextElement();
				if ((si.verb == null && verb == null) || (si.verb != null && si.verb.equals(verb)))
					return si;
			}
			return null;
		}
	}
}
