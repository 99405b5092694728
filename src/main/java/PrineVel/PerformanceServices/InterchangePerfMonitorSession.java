/*
 * Serves remote perf monitor calls by looking up objects in the running engine from EngineGlobals;
 * the session keeps no state of its own.
 */
package PrineVel.PerformanceServices;

import Collaboration.CollaborationManager;

import PrineVel.CxContext;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;

import PrideTia.ICxServerError;
import PrideTia.IMonitorManager;

import TalvoDex.ICxAccessError;
import TalvoDex.IInterchangePerfMonitorSessionPOA;

/**
 * A perf monitor session: sets the performance trace level of collaborations and hands out the
 * monitor manager.
 */
public class InterchangePerfMonitorSession extends IInterchangePerfMonitorSessionPOA
{
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	public void IsetCollaborationTraceLevel(String collaborationId, int level) throws ICxAccessError
	{
		try
		{
			// The id names one of the engine's objects of kind "Collaboration"; the level is
			// applied to that CollaborationManager.
			CollaborationManager cm = (CollaborationManager)
				EngineGlobals.getEngine().getInterchangeObject(collaborationId, "Collaboration");
			cm.setPerfTraceLevel(level);
		}
		catch (InterchangeExceptions e)
		{
			// Lookup failures reach the remote caller as ICxAccessError carrying the engine's
			// message text.
			throw new ICxAccessError(e.getMessage());
		}
	}

	public IMonitorManager IgetMonitorManager() throws ICxServerError
	{
		return EngineGlobals.getEngine().IgetMonitorManager();
	}
}
