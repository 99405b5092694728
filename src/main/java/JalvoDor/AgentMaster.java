/*
 * Creates one AgentSlaveConnection per slave when constructed, puts the request slaves into one
 * pool and registers that pool with the shared AgentRequestDispatcher. forAll passes state changes
 * and initDone to every connected slave and subscription calls only to the polling slave, which is
 * the one with no pool. Requests go through the dispatcher rather than the table. The slaves table
 * is filled only in the constructor and only read afterwards, and status 1 marks a connected
 * slave.
 */
package JalvoDor;

import PrineVel.CxContext;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.ClientProxy;
import PrineVel.Messaging.CwConnectorMonitorInfo;
import PrineVel.Messaging.IIOP.IDLAgentProxy;
import PrineVel.Messaging.IIOP.IDLController;
import PrineVel.ReturnStatusDescriptor;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * The master of a group of parallel agents (ParallelProcessDegree above 1). Its slaves are agent
 * processes started with MasterName set to this connector: one polling slave
 * ("&lt;connector&gt;Slave0") and request slaves "&lt;connector&gt;Slave1" ... of the default
 * resource class. The master passes state changes and subscriptions on to them and hands the
 * server's requests to its request slaves.
 */
public class AgentMaster
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	private AgentBusinessObjectManager theMgr;
	/**
	 * Keyed by slave name. Hashtable enumeration order is not the order of creation, so fan-out
	 * order and monitor output order are unspecified.
	 */
	private final Hashtable slaves = new Hashtable();
	private AgentSlavePool requestPool;

	public AgentMaster(AgentBusinessObjectManager mgr) throws AgentMasterException
	{
		theMgr = mgr;
		String connName = mgr.getName();
		if (connName == null)
			throw new AgentMasterException(CxContext.msgs.generateMsg(14001, 8, "AgentMaster: no connector name"));
		// Example with degree 3 and connector X: XSlave0 polls, while XSlave1 and XSlave2 join the
		// pool. A degree of 1 or less gives only the polling slave.
		int degree = AppEndConfig.getConfig().getParallelProcessDegree();
		// The pool's resource class is the connector name, and addPool makes it the dispatcher's
		// default pool if none is set yet.
		requestPool = new AgentSlavePool(connName);
		AgentRequestDispatcher.getRequestDispatcher().addPool(requestPool);
		// The null pool marks the polling slave; forAll and
		// AgentSlaveController.getConnectorSubInfo both check for it.
		slaves.put(connName + "Slave0", new AgentSlaveConnection(connName + "Slave0", null, this));
		for (int i = 1; i < degree; i++) {
			String name = connName + "Slave" + i;
			AgentSlaveConnection c = new AgentSlaveConnection(name, requestPool, this);
			requestPool.addSlave(c);
			slaves.put(name, c);
		}
	}

	AgentBusinessObjectManager getManager()
	{
		return theMgr;
	}

	public AgentSlaveConnection getSlaveConnection(String slaveName)
	{
		return (AgentSlaveConnection) slaves.get(slaveName);
	}

	public IDLController getSlaveIDLController(String slaveName)
	{
		AgentSlaveConnection c = getSlaveConnection(slaveName);
		// Null for an unknown name. Otherwise this is the controller's IDL object, which is itself
		// null when starting the transport failed.
		return c == null ? null : c.getController().getIDLController();
	}

	String[] getSerializedSpecs()
	{
		// Slaves are given no business object definitions; getAllSerializedSpecs passes this empty
		// array on to them.
		return new String[0];
	}

	private interface SlaveCall
	{
		void call(ClientProxy proxy) throws TransportException;
	}

	// runs the call on every connected slave (or only the polling one)
	private void forAll(SlaveCall c, boolean pollingOnly)
	{
		for (Enumeration e = slaves.elements(); e.hasMoreElements();) {
			AgentSlaveConnection s = (AgentSlaveConnection) e.nextElement();
			// Skips any slave whose status is not 1, and when pollingOnly is set it also skips
			// every slave that belongs to a pool.
			if (s.getStatus() != 1 || (pollingOnly && s.getOwnerPool() != null))
				continue;
			try {
				// getClientProxy starts the slave's transport on first use.
				c.call(s.getController().getClientProxy());
			}
			catch (TransportException ex) {
				// A failing slave is logged at severity 6 and the loop continues, so the other
				// slaves still get the call.
				theMgr.logMsg(ex.getMessage(), 6);
			}
		}
	}

	public void activate()
	{
		forAll(p -> p.activate(), false);
	}

	public void deactivate()
	{
		forAll(p -> p.deactivate(), false);
	}

	public void suspend()
	{
		forAll(p -> p.suspend(), false);
	}

	public void resume()
	{
		forAll(p -> p.resume(), false);
	}

	public void initDone(int status)
	{
		forAll(p -> p.initDone(status), false);
	}

	public void postNewSub(String boName, String verb, int traceLevel)
	{
		forAll(p -> p.postNewSub(boName, verb, traceLevel), true);
	}

	public void postUpdateSub(String boName, String verb, int status, int traceLevel)
	{
		forAll(p -> p.postUpdateSub(boName, verb, status, traceLevel), true);
	}

	public void cancelSub(String boName, String qualifier, String verb)
	{
		// The qualifier is not passed on; slaves get only the name and the verb.
		forAll(p -> p.cancelSub(boName, verb), true);
	}

	public int dispatchRequest(StringBucket busObj, String cookie, boolean ftp, String destAgentId, ReturnStatusDescriptor rtnObj)
		throws AgentMasterException, RequestNotProcessedException
	{
		// destAgentId becomes the dispatcher's resource class: an unknown or null value falls back
		// to the default pool.
		return AgentRequestDispatcher.getRequestDispatcher().dispatch(busObj, cookie, ftp, destAgentId, rtnObj);
	}

	/** the slaves and their connection status: "name=status" lines */
	public byte[] getSerializedAgentMonitors() throws AgentMasterException
	{
		// Example: with XSlave0 connected and XSlave1 not, the lines are "XSlave0=1" and
		// "XSlave1=0", in table order.
		StringBuffer sb = new StringBuffer();
		for (Enumeration e = slaves.elements(); e.hasMoreElements();) {
			AgentSlaveConnection s = (AgentSlaveConnection) e.nextElement();
			sb.append(s.getSlaveName()).append('=').append(s.getStatus()).append('\n');
		}
		try {
			return sb.toString().getBytes("UTF8");
		}
		catch (java.io.UnsupportedEncodingException ex) {
			throw new AgentMasterException(CxContext.msgs.generateMsg(14001, 6, ex.toString()));
		}
	}

	public CwConnectorMonitorInfo[] getSerializedAgentPerfMonitors() throws AgentMasterException
	{
		List all = new ArrayList();
		for (Enumeration e = slaves.elements(); e.hasMoreElements();) {
			AgentSlaveConnection s = (AgentSlaveConnection) e.nextElement();
			if (s.getStatus() != 1)
				continue;
			try {
				// Unlike forAll, a transport failure here ends the gathering by throwing. A null
				// array from a slave adds nothing.
				CwConnectorMonitorInfo[] m = ((IDLAgentProxy) s.getController().getClientProxy()).getSerializedAgentPerfMonitors();
				for (int i = 0; m != null && i < m.length; i++)
					all.add(m[i]);
			}
			catch (TransportException ex) {
				throw new AgentMasterException(ex.getExceptionObject());
			}
		}
		return (CwConnectorMonitorInfo[]) all.toArray(new CwConnectorMonitorInfo[0]);
	}

	public void shutdown() throws AgentMasterException
	{
		for (Enumeration e = slaves.elements(); e.hasMoreElements();) {
			AgentSlaveConnection s = (AgentSlaveConnection) e.nextElement();
			// Each slave is marked shutting down before its status is checked, so slaves that are
			// not connected are marked too.
			s.getController().setShuttingDown();
			if (s.getStatus() != 1)
				continue;
			try {
				// The first terminate that fails throws, so slaves later in the enumeration are
				// neither marked nor terminated.
				s.getController().getClientProxy().terminate();
			}
			catch (TransportException ex) {
				throw new AgentMasterException(ex.getExceptionObject());
			}
		}
	}
}
