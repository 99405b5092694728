/*
 * Gives each caller whose repository credentials are accepted a new InterchangePerfMonitorSession
 * servant, published through the root POA, and deactivates it again on close; the engine name only
 * labels error messages.
 */
package PrineVel.PerformanceServices;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;

import PrideTia.ICxServerError;

import Server.RepositoryServices.ReposSession;

import TalvoDex.ICxAccessError;
import TalvoDex.IInterchangePerfMonitorSession;
import TalvoDex.IInterchangePerfMonitorSessionHelper;
import TalvoDex.IPerfMonitorEnginePOA;

import org.omg.PortableServer.POA;

/**
 * The perf monitor engine the server exports as "Perf" + server name. It opens perf monitor
 * sessions for repository users and closes them again.
 */
public class PerfMonitorEngine extends IPerfMonitorEnginePOA
{
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	private final String name;

	public PerfMonitorEngine(String name)
	{
		this.name = name;
	}

	public IInterchangePerfMonitorSession IgetInterchangePerfMonitorSession(String accessId, String password)
		throws ICxAccessError
	{
		try
		{
			// the repository checks the user
			new ReposSession(accessId, password);
			InterchangePerfMonitorSession session = new InterchangePerfMonitorSession();
			// servant_to_reference activates the new servant on the root POA, so each call leaves
			// one active object until IcloseSession deactivates it.
			return IInterchangePerfMonitorSessionHelper.narrow(
				CxCorbaConfig.getRootPOA().servant_to_reference(session));
		}
		catch (ICxServerError e)
		{
			// Server errors keep their own message; any other failure becomes message 30020 with
			// the engine name and the exception text.
			throw new ICxAccessError(e.IerrorMessage);
		}
		catch (Exception e)
		{
			throw new ICxAccessError(CxContext.msgs.generateMsg(30020, 6, name, e.toString()).getMsg());
		}
	}

	public void IcloseSession(IInterchangePerfMonitorSession session)
	{
		try
		{
			POA poa = CxCorbaConfig.getRootPOA();
			poa.deactivate_object(poa.reference_to_id(session));
		}
		catch (Exception e)
		{
			// A failed deactivation is only logged, so the caller of IcloseSession never sees it.
			CxContext.log.logMsg(CxContext.msgs.generateMsg(30021, 4, name, e.toString()));
		}
	}
}
