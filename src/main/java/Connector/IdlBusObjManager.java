/*
 * Exposes a BusObjManager to remote CORBA clients. Each IDL operation forwards to the wrapped
 * manager or to its ControllerEndConfig, and engine exceptions are converted into the IDL error
 * types. Getters for queue enumerations, agents, status, statistics and application sessions wrap
 * back-end data in a new servant, register it with OrbObjActivator and narrow the result to the
 * IDL interface, throwing ICwServerNullException when registration fails. Property and resource
 * operations read and write the config. Resource updates are saved to the config first and then,
 * when a client proxy is connected, sent to it as a serialized array.
 */
package Connector;

import PrineVel.Connectors.ConnStatus;
import PrineVel.CxContext;
import PrineVel.EngineGlobals;
import PrineVel.EventSequencing.IdlInstanceQueueEnumeration;
import PrineVel.EventSequencing.InstanceQueue;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.NoRuntimeUpdateException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Messaging.ClientProxy;
import PrineVel.Messaging.CwProperty;
import PrineVel.Messaging.ServerTransportManager;
import PrineVel.ResourceManagement.ResourceAllocationInfo;
import PrineVel.ResourceManagement.ResourceInfo;

import PrideTia.ConnectorPropsDef;
import PrideTia.IConnBOStatistics;
import PrideTia.IConnBOStatisticsHelper;
import PrideTia.IConnControllerApplicationSession;
import PrideTia.IConnControllerApplicationSessionHelper;
import PrideTia.IConnStatistics;
import PrideTia.IConnStatisticsHelper;
import PrideTia.IConnStatus;
import PrideTia.IConnStatusHelper;
import PrideTia.IConnectorAgent;
import PrideTia.IConnectorAgentHelper;
import PrideTia.IConnectorPOA;
import PrideTia.ICwServerException;
import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;
import PrideTia.IInstanceQueueEnumeration;
import PrideTia.IInstanceQueueEnumerationHelper;
import PrideTia.INoRuntimeUpdateException;
import PrideTia.IResource;

import Server.OrbObjActivator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * IDL implementation of the connector manager. It maps concrete
 * methods to the IDL interface described by IConnector. This
 * forwards all of the IConnector methods to the back end 'BusObjManager'
 * 
 * @see Connector
 */
public class IdlBusObjManager extends IConnectorPOA
{
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";
	/**
	 * The manager every operation delegates to; it is set by initialise and can be replaced
	 * through setTheBusObjMgr.
	 */
	private BusObjManager theBusObjMgr;
    /**
     * Config cached from the manager in initialise. IgetProperty, IdeleteProperty,
     * IgetAllProperties and IgetAllResources read this field, while IsetPropertyValueAndType and
     * IupdateResources fetch the config from the manager on each call.
     */
    private ControllerEndConfig config = null;

	/**
	 * Instantiate an IDL Bus obj manager within a given bus obj manager
	 */
	public IdlBusObjManager(BusObjManager theBusObjMgr)
	{
		initialise(theBusObjMgr);
	}

	/**
	 * Instantiate an IDL bus obj manager for the named bus obj manager
	 */
	public IdlBusObjManager(String name) throws ICxServerError
	{
		BusObjManager bomgr = null;
		try
		{
			// Looks the manager up by name among the engine's interchange objects; the cast
			// requires the named object to be a BusObjManager.
			bomgr = (BusObjManager)EngineGlobals.getEngine().getInterchangeObject(name);
		}
		catch (InterchangeExceptions e) 
		{
			// A failed lookup reaches the remote caller as ICxServerError carrying the engine
			// message with code 0.
			throw new ICxServerError(e.getMessage(), 0);
		}
		initialise(bomgr);
	}

	/**
	 * Simply initialises fields
	 */
	private void initialise(BusObjManager theBusObjMgr)
	{
		this.theBusObjMgr = theBusObjMgr;
        // The manager's config must be a ControllerEndConfig, otherwise the cast throws
        // ClassCastException during construction.
        config = (ControllerEndConfig) this.theBusObjMgr.getConfig();
	}

	/**
	 * Implement connector activate
	 */
	public void Iactivate()
	{
		theBusObjMgr.activate();
	}

	/**
	 * Implement connector deactivate
	 */
	public void Ideactivate()
	{
		theBusObjMgr.deactivate();
	}

	/**
	 * Whether the bus obj manager is ready to stop
	 */
	public boolean IreadyToStop()
	{
		return theBusObjMgr.readyToStop();
	}

	/**
	 * Implement connector refresh
	 */
	public void IrefreshConnector() throws ICxServerError
	{
		try
		{
			theBusObjMgr.refresh();
		}
		catch (InterchangeExceptions e) 
		{
			// The message is written to the connector log before being rethrown, so the failure is
			// recorded locally as well as reported to the caller.
			CxContext.log.logMsg(e.getMessage());//copy to the Connector Log
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/*
	* Return a distributed IDL instance queue enumeration
	*/
	public IInstanceQueueEnumeration IgetInstanceQueueEnum() throws ICwServerNullException
	{
		// Enumerates the instance queue's SD queues and wraps the enumeration in a servant so it
		// can be exported over the ORB.
		InstanceQueue iq = theBusObjMgr.getInstanceQueue();
		IdlInstanceQueueEnumeration iiqe = new
			IdlInstanceQueueEnumeration(iq.enumSDQueues());
		IInstanceQueueEnumeration rv = null;
		try
		{
			// registerObject activates the servant with the ORB, and narrow turns the generic
			// object reference into the typed IDL interface.
			rv = IInstanceQueueEnumerationHelper.narrow(
				OrbObjActivator.registerObject(iiqe));
		}
		catch (CorbaActiveObjException e)
		{
			// A registration failure is only logged here; rv stays null, and the null check below
			// turns that into an exception for the caller.
			CxContext.log.logMsg(e.getMessage());
		}
		if (rv != null)
			return rv;
		// Every registering getter fails the same way: catalogue message 40 of type 2, with the
		// fixed codes 0, 12 and 0.
		throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);
	}

	/**
	 * Builds a fresh IdlConnectorAgent around this same manager, so agent operations act on this
	 * connector's agent; each call registers a new servant.
	 */
	public IConnectorAgent IgetConnectorAgent() throws ICwServerNullException
	{
		IdlConnectorAgent iia = new IdlConnectorAgent(theBusObjMgr);
		IConnectorAgent rv = null;
		try
		{
			rv = IConnectorAgentHelper.narrow(
				OrbObjActivator.registerObject(iia));
		}
		catch (CorbaActiveObjException e)
		{
			CxContext.log.logMsg(e.getMessage());
		}
		if (rv != null)
			return rv;
		throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);
	}

	/**
	 * Wraps the manager's current ConnStatus in a new IdlConnStatus servant and exports it the
	 * same way as the other getters.
	 */
	public IConnStatus IgetStatus() throws ICwServerNullException
	{
		ConnStatus cs = theBusObjMgr.getStatus();
		IdlConnStatus idlStatus = new IdlConnStatus(cs);
		IConnStatus rv = null;
		try
		{
			rv = IConnStatusHelper.narrow(
				OrbObjActivator.registerObject(idlStatus));
		}
		catch (CorbaActiveObjException e)
		{
			CxContext.log.logMsg(e.getMessage());
		}
		if (rv != null)
			return rv;
		throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);
	}

	/**
	 * Wraps the connector-wide statistics in a new IdlConnStatistics servant and exports it.
	 */
	public IConnStatistics IgetStatistics() throws ICwServerNullException
	{
		ConnStatistics connStats = theBusObjMgr.getStatistics();
		IdlConnStatistics idlConnStats = new IdlConnStatistics(connStats);
		IConnStatistics rv = null;
		try
		{
			rv = IConnStatisticsHelper.narrow(
				OrbObjActivator.registerObject(idlConnStats));
		}
		catch (CorbaActiveObjException e)
		{
			CxContext.log.logMsg(e.getMessage());
		}
		if (rv != null)
			return rv;
		throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);
	}

	/**
	 * Statistics for a single business object, selected by name and version and exported as an
	 * IdlConnBOStatistics servant.
	 */
	public IConnBOStatistics IgetBOStatistics(String boName, String version) throws ICwServerNullException
	{
		ConnBOStatistics connBOStats = 
                theBusObjMgr.getBOStatistics(boName, version);

		IdlConnBOStatistics idlConnBOStats = new IdlConnBOStatistics(connBOStats);
		IConnBOStatistics rv = null;
		try
		{
			rv = IConnBOStatisticsHelper.narrow(
				OrbObjActivator.registerObject(idlConnBOStats));
		}
		catch (CorbaActiveObjException e)
		{
			CxContext.log.logMsg(e.getMessage());
		}
		if (rv != null)
			return rv;
		throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);
	}

	/**
	 * NoRuntimeUpdateException maps to INoRuntimeUpdateException, so the caller can tell a
	 * property that cannot change at runtime apart from other failures, which become
	 * ICxServerError.
	 */
	public void IsetPropertyValueAndType(String propName, String propValue,
		int	propType) throws INoRuntimeUpdateException, ICxServerError
	{
		//Connector updates its int config
		ControllerEndConfig config = 
			(ControllerEndConfig)theBusObjMgr.getConfig();
		// The local config shadows the field and is read fresh from the manager.
		try
		{
			config.updateConfigProperty(propName, propValue, propType);
		}
		catch (NoRuntimeUpdateException e)
		{
			throw new INoRuntimeUpdateException(e.getMessage(), 0);
		}
		catch (Exception e)
		{
			if (!(e instanceof NoRuntimeUpdateException))
			{
				// Any other exception, including runtime ones, becomes ICxServerError carrying its
				// message.
				throw new ICxServerError(e.getMessage(), 0);
			}
		}
	}

	public void IsetProperty(String propName, String propValue)
		throws INoRuntimeUpdateException, ICxServerError
	{
		// Delegates with the fixed type code 5 for properties set without an explicit type.
		IsetPropertyValueAndType(propName, propValue, 5);
	}

	/*
	 * Just return the requested property from config and an empty string if not present
	 */

	public String IgetProperty(String propName) throws ICxServerError
	{
		String propVal = null;
		try
		{
			
			// A missing property is returned as "" instead of null, because CORBA cannot marshal a
			// null string.
			propVal = this.config.getProperty(propName);
			if (propVal == null)
				propVal = "";
		}
		catch (Exception e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}
		return propVal;
	}

	/*
	 * delete a property
	 */
	public void IdeleteProperty(String propName) throws ICxServerError
	{
		try
		{
			// Deletes from the cached config; any failure is reported as ICxServerError.
			this.config.deleteProperty(propName);
		}
		catch (Exception e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	 * Return the properties in this connector's config as ConnectorPropsDef entries
	 */
	public ConnectorPropsDef [] IgetAllProperties(boolean ds)
		throws ICxServerError
	{
		CwProperty [] cwpa = null;
		ConnectorPropsDef[] cpdeflist = null;

		try
		{
			// Builds one ConnectorPropsDef per CwProperty, in the same order, with the type copied
			// unchanged.
			cwpa = this.config.getAllProperties(false);
			int len = cwpa.length;
			cpdeflist = new ConnectorPropsDef [len];
			for (int i = 0; i <len; i++)
			{
				String name = cwpa[i].name;
				String val = cwpa[i].value;
				// Null names and values become "" for CORBA marshalling; for example, a property
				// whose value is null is sent as (name, "", type).
				if (name == null)
					name = "";
				if (val == null)
					val = "";
				cpdeflist[i] = new ConnectorPropsDef(name, val,
					cwpa[i].type);                

			}
		}
		catch (Exception e)
		{
			// Engine exceptions pass on their message. Any other exception uses toString, so a
			// NullPointerException with no message still yields non-empty text naming the
			// exception class.
			if (e instanceof InterchangeExceptions)
				throw new ICxServerError(e.getMessage(), 0);
			throw new ICxServerError(e.toString(), 0);			
		}
		return cpdeflist;
	}

    /**
     * Get the managed Bus Object.
     */
    public BusObjManager getTheBusObjMgr()
    {
        return theBusObjMgr;
    }

    /**
     * Set the managed Bus Object.
     */
    public void setTheBusObjMgr(BusObjManager theBusObjMgr)
    {
        // Replaces only the manager; the config field keeps what initialise cached.
        this.theBusObjMgr = theBusObjMgr;
    }
    
    // ********************************
    // methods for remote cmd invocaton
    // ********************************
    
    /**
     * Return a <code> IConnControllerApplicationSession </code> to send/get results.
     * @return  IConnControllerApplicationSession object.
     * @throws  ICwServerNullException.
     */
    public IConnControllerApplicationSession IgetApplicationSession() 
        throws ICwServerNullException 
    {
        // The session servant is built around the manager's test collaboration and exported like
        // the other getters.
        IdlConnControllerApplicationSession idlAppSession = 
            new IdlConnControllerApplicationSession(theBusObjMgr);
        
        IConnControllerApplicationSession rv = null;
        try
        {
            rv = IConnControllerApplicationSessionHelper.narrow(
                OrbObjActivator.registerObject(idlAppSession));
        }
        catch (CorbaActiveObjException e)
        {
            CxContext.log.logMsg(e.getMessage());
        }
        
        if (rv != null)
            return rv;
        
        throw new ICwServerNullException(
            CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);
    }

    /**
     * Start this controller
     * @throws <code>PrideTia/ICwServerException</code> 
     *  wrapping any errors.
     */
	public void IStart() throws ICwServerException
	{
		  try
		  {
			  // Activates with catalogue message 14306, filled with the manager's name. Engine
			  // failures become ICwServerException carrying the original message number and type
			  // plus the fixed final code 4.
			  this.theBusObjMgr.activate(CxContext.msgs.generateMsg(14306, 
				  2, this.theBusObjMgr.getName()));
		  }
		  catch (InterchangeExceptions e)
		  {
			  throw new ICwServerException(e.getMessage(),
				  e.getExceptionObject().getMsgNumber(),
				  e.getExceptionObject().getMsgType(),
				  4);
		  }

	}
    /**
     * Stop this controller
     * @throws <code>PrideTia/ICwServerException</code> 
     *  wrapping any errors.
     */

	public void IStop() throws ICwServerException
	{
		  try
		  {
			  // Deactivates with catalogue message 14307, filled with the manager's name; failures
			  // are mapped as in IStart.
			  this.theBusObjMgr.deactivate(
				  CxContext.msgs.generateMsg(14307, 2,
				  this.theBusObjMgr.getName()));
		  }
		  catch (InterchangeExceptions e)
		  {
			  throw new ICwServerException(e.getMessage(),
				  e.getExceptionObject().getMsgNumber(),
				  e.getExceptionObject().getMsgType(),
				  4);
		  }

	}
    /**
     * Pause this controller
     * @throws <code>PrideTia/ICwServerException</code> 
     *  wrapping any errors.
     */

    public void IPause() throws ICwServerException
	{

		  try
		  {
			  // Suspends with catalogue message 14308, filled with the manager's name; failures
			  // are mapped as in IStart.
			  this.theBusObjMgr.suspend(CxContext.msgs.generateMsg(14308,
				  2, this.theBusObjMgr.getName()));
		  }
		  catch (InterchangeExceptions e)
		  {
			  throw new ICwServerException(e.getMessage(),
				  e.getExceptionObject().getMsgNumber(),
				  e.getExceptionObject().getMsgType(),
				  4);
		  }
	}
    /**
     * Get all the resources for this controller.
     * @throws <code>PrideTia/ICwServerException</code> 
     *  wrapping any errors.
     */
 
	public IResource[] IgetAllResources () throws ICwServerException
	{
		IResource [] iresArr = null;

		try
		{
			// Converts the cached config's resource infos into the IDL IResource array.
			iresArr = ResourceInfo.getIResourceInfoArray(
				this.config.getAllResourceInfo());
		}
		catch (InterchangeExceptions e)
		{
			throw new ICwServerException(e.getMessage(),
				e.getExceptionObject().getMsgNumber(),
				e.getExceptionObject().getMsgType(),
				4);
		}
		return iresArr;
	}
    /**
     * Updates the resources of this controller.
     * @throws <code>PrideTia/ICwServerException</code> 
     *  wrapping any errors.
     */
    
	public void IupdateResources(IResource [] iresArr) 
		throws ICwServerException
	{
		// Read fresh from the manager, like the property setter.
		ControllerEndConfig config = 
			(ControllerEndConfig)theBusObjMgr.getConfig();
		ResourceInfo [] rArr = null;
		ResourceInfo [] oldRArr = null;
		int oldPPDeg = 0;
		int newPPDeg = 0;

		try
		{
			// The current resources are read before anything changes, so the previous
			// ParallelProcessDegree can be compared with the new one.
			oldRArr = config.getAllResourceInfo();
		}
		catch (RepositoryException e)
		{
			// Repository read failures are mapped with the fixed codes 0, 0 and 4.
			throw new ICwServerException(e.getMessage(), 0, 0, 4);
		}

		try
		{
			int resCount = iresArr.length;

			rArr = new ResourceInfo [resCount];
			// Copies each IDL resource and each of its allocation entries into engine ResourceInfo
			// and ResourceAllocationInfo objects.
			for (int r = 0; r < resCount; r++)
			{
				int allocCount = iresArr[r].allocArray.length;
				ResourceAllocationInfo [] allocInfoArray = null;

				allocInfoArray = new ResourceAllocationInfo[allocCount];
				for(int ai = 0; ai < allocCount; ai++)
				{
					allocInfoArray[ai] = new ResourceAllocationInfo(
						iresArr[r].allocArray[ai].resourceClassName,
						iresArr[r].allocArray[ai].resourceTag,
						iresArr[r].allocArray[ai].minAllocValue,
						iresArr[r].allocArray[ai].maxAllocValue);
						
				}
				rArr[r] = new ResourceInfo (iresArr[r].resourceName,
					iresArr[r].resourceValue, allocInfoArray);
				// Old and new degrees are taken from entries named ParallelProcessDegree, compared
				// case-insensitively; if no such entry is present, the degree stays 0.
				if (oldRArr[r].resourceName.equalsIgnoreCase(
					"ParallelProcessDegree"))
					oldPPDeg = oldRArr[r].resourceValue;

				if (iresArr[r].resourceName.equalsIgnoreCase(
					"ParallelProcessDegree"))
					newPPDeg = iresArr[r].resourceValue;

			}
			// Persistent Update 
			config.updateResources(rArr);

			// Runtime update
			ServerTransportManager transportMgr = 
				(ServerTransportManager) theBusObjMgr.getTransportManager();
			//Not a Client/Server connection
			if (transportMgr == null)
				return;
			// Reaching here means a client/server transport exists. A connected state of 0 means
			// no connection, so only the persistent update applies. The degree check below runs
			// after config.updateResources, so a rejected switch (old 1 to new 4, or old 3 to new
			// 1) is already saved and only the runtime push is refused; old 0 to new 4 is not
			// treated as a switch.
			ClientProxy clientProxy = transportMgr.getClientProxy();
			//Not Connected
			if (clientProxy.getConnectedState() == 0)
				return;

			//A switch between single and multi threaded is not applied at runtime
			if ((oldPPDeg == 1 && newPPDeg > 1) ||
				(oldPPDeg > 1 && newPPDeg == 1))
				throw new ICwServerException(CxContext.msgs.generateMsg(17520,
					2).getMsg(), 0, 1, 0);
						
			// The whole ResourceInfo array is Java-serialized into bytes, so ResourceInfo and
			// ResourceAllocationInfo must be Serializable.
			byte[] resources;
			ObjectOutputStream oos = null;
			try
			{
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				oos = new ObjectOutputStream(baos);
				oos.writeObject(rArr);

				resources = baos.toByteArray();
				oos.reset();
			}
			catch(IOException ioe)
			{
    
				throw new ICwServerException(ioe.getMessage(), 0, 0, 4);

			}
			finally
			{
				// The stream is closed in finally even after a write failure, and a failed close
				// is also reported with codes 0, 0 and 4.
				if (oos != null)
				{
					try
					{
						oos.close();
						oos = null;
					}
					catch (IOException ioe)
					{

						throw new ICwServerException(ioe.getMessage(), 0, 0, 4);
					}
				}
			}
			// Pushes the serialized resources to the connected client for runtime application.
			clientProxy.updateResources(resources);
		}
		catch (InterchangeExceptions e)
		{
			// Engine failures from the persistent update or from the proxy calls keep their
			// message number and type.
			throw new ICwServerException(e.getMessage(),
				e.getExceptionObject().getMsgNumber(),
				e.getExceptionObject().getMsgType(),
				4);
		}

	}
}
