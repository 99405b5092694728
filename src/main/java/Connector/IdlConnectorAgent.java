/*
 * Exposes the connector-agent side of a BusObjManager to remote CORBA callers. Each operation
 * forwards to the manager's agent methods, and IgetStatus exports the agent's status as a
 * registered IdlConnStatus servant. The manager comes either as a reference or through an engine
 * lookup by name.
 */
package Connector;

import PrineVel.Connectors.ConnStatus;
import PrineVel.CxContext;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.InterchangeExceptions;

import PrideTia.IConnStatus;
import PrideTia.IConnStatusHelper;
import PrideTia.IConnectorAgentPOA;
import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;

import Server.OrbObjActivator;

/**
 * Java/IDL interface definition for remote connector agent invocation
 */

public class IdlConnectorAgent extends IConnectorAgentPOA
{
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";
	private BusObjManager theBusObjMgr;

	public IdlConnectorAgent(BusObjManager theBusObjMgr)
	{
		this.theBusObjMgr = theBusObjMgr;
	}

	public IdlConnectorAgent(String name) throws ICxServerError
	{
		try
		{
			theBusObjMgr = (BusObjManager)EngineGlobals.getEngine().getInterchangeObject(name);
		}
		catch (InterchangeExceptions e)
		{
			// A failed name lookup is reported as ICxServerError with code 0, leaving no agent
			// object.
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	public void Iactivate()
	{
		theBusObjMgr.activateConnectorAgent();
	}

	public void Ideactivate()
	{
		theBusObjMgr.deactivateConnectorAgent();
	}

	public void Iterminate()
	{
		// Auto-restart is cleared before terminating and set before restarting, so the flag
		// already matches the requested end state when the manager acts.
		theBusObjMgr.setAutoRestartAgent(false);
		theBusObjMgr.terminateConnectorAgent();
	}

	public void Irestart() throws ICxServerError
	{
		try
		{
			theBusObjMgr.setAutoRestartAgent(true);
			theBusObjMgr.restartConnectorAgent();
		}
		catch (InterchangeExceptions e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	public void Isuspend()
	{
		theBusObjMgr.suspendConnectorAgent();
	}

	public void Iresume()
	{
		theBusObjMgr.resumeConnectorAgent();
	}

	public IConnStatus IgetStatus() throws ICwServerNullException
	{
		// Uses the agent's status from getAgentStatus, not the manager's own status that
		// IdlBusObjManager.IgetStatus reports.
		ConnStatus cs = theBusObjMgr.getAgentStatus();
		IdlConnStatus idlCS = new IdlConnStatus(cs);
		IConnStatus rv = null;
		try
		{
			rv = IConnStatusHelper.narrow(
				OrbObjActivator.registerObject(idlCS));
		}
		catch (CorbaActiveObjException e)
		{
			// Logged only; the null check below turns the failure into ICwServerNullException with
			// message 40.
			CxContext.log.logMsg(e.getMessage());
		}
		if (rv != null)
			return rv;
		throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);
	}
}
