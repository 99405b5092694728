package Server.AccessInterfaces;

import PrideTia.ICxServerError;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;

import Server.RepositoryServices.ReposSession;

import SydeFen.IAccessEnginePOA;
import SydeFen.ICxAccessError;
import SydeFen.IInterchangeAccessSession;
import SydeFen.IInterchangeAccessSessionHelper;

import org.omg.PortableServer.POA;

/**
 * The access engine the server exports as "Access" + server name. Access clients open sessions
 * here with a repository user and password; a session creates business objects and executes
 * collaborations.
 */
public class AccessEngine extends IAccessEnginePOA
{
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	public static final String OBJECT_TYPE = "AccessEngine";

	private final String serverName;

	public AccessEngine(String serverName)
	{
		this.serverName = serverName;
	}

	/**
	 * Enters this access engine in the engine's object registry under its exported name.
	 */
	public void setMetaObject() throws InterchangeExceptions
	{
		EngineGlobals.getEngine().putInterchangeObject(this, "Access" + serverName, OBJECT_TYPE);
	}

	public IInterchangeAccessSession IgetInterchangeAccessSession(String userName, String password)
		throws ICxAccessError
	{
		try
		{
			// the repository checks the user
			new ReposSession(userName, password);
			InterchangeAccessSession session = new InterchangeAccessSession(serverName);
			return IInterchangeAccessSessionHelper.narrow(
				CxCorbaConfig.getRootPOA().servant_to_reference(session));
		}
		catch (ICxServerError e)
		{
			throw new ICxAccessError(e.IerrorMessage);
		}
		catch (Exception e)
		{
			throw new ICxAccessError(CxContext.msgs.generateMsg(30020, 6, "Access" + serverName, e.toString()).getMsg());
		}
	}

	public void IcloseSession(IInterchangeAccessSession session)
	{
		try
		{
			POA poa = CxCorbaConfig.getRootPOA();
			poa.deactivate_object(poa.reference_to_id(session));
		}
		catch (Exception e)
		{
			CxContext.log.logMsg(CxContext.msgs.generateMsg(30021, 4, "Access" + serverName, e.toString()));
		}
	}
}
