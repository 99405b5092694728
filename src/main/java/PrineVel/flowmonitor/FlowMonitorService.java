package PrineVel.flowmonitor;

import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.PersistentServices.ConnectionCacheException;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.PersistentServices.SessionPool;
import PrineVel.SystemManagement.CommonSystemManagement;
import PrineVel.common.ExtendedObject;

import Server.Engine;

import com.ibm.wbis.flowmonitor.FlowMonitorConstants;
import com.ibm.wbis.flowmonitor.FlowMonitorException;
import com.ibm.wbis.flowmonitor.FlowMonitorUnavailableException;
import com.ibm.wbis.flowmonitor.admin.DataSource;
import com.ibm.wbis.flowmonitor.components.ComponentFlowDescriptor;
import com.ibm.wbis.flowmonitor.components.ComponentKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The default impl of the FlowMonitor service.
 */
public class FlowMonitorService
	extends ExtendedObject
	implements ServiceControl, FlowMonitorConstants, Messages
{
	public static final String	copyright		=	"(C) Copyright Example Corp 1997, 2003.";


	// Configuration file settings
	public static final String
		SUBSYSTEM_NAME					= "FLOW_MONITORING",
		CONFIG_DB_SECTION				= "FLOW_MONITORING",
		CONFIG_IS_SYSTEM_ACTIVE			= "IS_SYSTEM_ACTIVE",
		CONFIG_MAX_QUEUE_DEPTH			= "MAX_QUEUE_DEPTH";


	private static final short
		ACTIVE			= 0x1,
		AVAILABLE		= 0x2;
	private static final int
		POOL_INDEX		= 3;

	static class Factory
	implements ServiceControl.Home
	{
		private ServiceControl instance;

		public final synchronized ServiceControl getInstance()
		{
			if ( this.instance == null )
			{
				this.instance = new FlowMonitorService();
			}

			return this.instance;
		}
	}


	public static final int DEFAULT_MAX_QUEUE_DEPTH				= 500;

	private short			state							= 0;
	private int				maxQueueDepth					= DEFAULT_MAX_QUEUE_DEPTH;
	private Map				components						= new HashMap();
	private static final MonitorTimerThread timerThread		= new MonitorTimerThread();
	private StringBuffer	errorLog						= null;



	//====================================================================
	//	ctor
	//====================================================================
	public FlowMonitorService()
	{
		super( 9 );
		initialize();
	}


	//-------------------------------------------------------------------------------------
	/**
	 * Initializes the FlowMonitor service, also causing service availability to become
	 * verified. In particular we verify the following:
	 * a) The database connection exists
	 * b) The database exists and matches the PFER schema
	 * c) The system is not disabled in config
	 */
	private void initialize()
	{
		try
		{
			showDBConnection();
			new PersistentFlowEventRecord().validateSchema();   // checks if tables are properly installed
  
			if ( isTraceEnabled( 5 ) )
			{
				trace( 4053 );
			}

			setIsAvailable( true );

			if ( configSaysActivate() )
			{
				readMaxQueueDepthConfig();
				setIsActive( true );
				log( 4040, 0 );
			}
			else
			{
				log( 4041, 0 );
			}
		}
		catch ( InterchangeExceptions e )
		{
			setIsAvailable( false );
			addError( e.getExceptionObject().getMsg() );
			log(   4000,
				   ( configSectionExists() ? 2 : 0 ),
				   getErrorLog() );
		}
	}


	//--------------------------------------------------------------------
	/**
	 *	Obtains the connection pool and logs a message
	 */
	private void showDBConnection()
		throws InterchangeExceptions
	{
		Engine engine = EngineGlobals.getEngine();
		PersistentSession session = null;
		try
		{
			session = engine.getPersistentSession( POOL_INDEX );
		}
		catch ( ConnectionCacheException e )
		{
			if ( e.getExceptionObject().getMsgNumber() == 4060 )
			{
				throw new InterchangeExceptions( ExtendedObject.getMessageDetail( 4061, 0 ) );
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			if ( session != null )
			{
				session.release();
			}
		}

		if ( isTraceEnabled( 1 ) )
		{
			SessionPool sessionPool = engine.getSessionPool( POOL_INDEX );
			trace( 4043,
					sessionPool.getDataStoreName(),
					sessionPool.getSchemaName(),
					sessionPool.getUserId() );
		}
	}


	//------------------------------------------------------------------------
	/**
	 *	Reads the monitor queue depth configuration setting
	 */
	private void readMaxQueueDepthConfig()
	{
		String attrVal = "unknown";

		try
		{
			attrVal = CxContext.config.getAttrValue( CONFIG_DB_SECTION, CONFIG_MAX_QUEUE_DEPTH );
			setMaxQueueDepth( Integer.parseInt( attrVal ) );

			if ( isTraceEnabled( 1 ) )
			{
				trace( 4044, CONFIG_MAX_QUEUE_DEPTH, "" + maxQueueDepth );
			}
		}
		catch ( Exception e )
		{
			log(   4042,
				   1,
				   attrVal, CONFIG_DB_SECTION, e.getMessage(),
				   "" + DEFAULT_MAX_QUEUE_DEPTH );
			try
			{
				setMaxQueueDepth( DEFAULT_MAX_QUEUE_DEPTH );
			}
			catch ( FlowMonitorException fme )
			{
				// fall back to the default without persisting it
				this.maxQueueDepth = DEFAULT_MAX_QUEUE_DEPTH;
			}
		}
	}


	//-----------------------------------------------------------------------------
	/**
	 *	Gets the IS_SYSTEM_ACTIVE config value
	 */
	private boolean configSaysActivate()
		throws CxConfigException
	{
		boolean configSaysActive = false;
		String attrVal = null;

		try
		{
			attrVal = CxContext.config.getAttrValue( CONFIG_DB_SECTION, CONFIG_IS_SYSTEM_ACTIVE );
		}
		catch ( CxConfigException e )
		{
			CxContext.config.setAttrValue( CONFIG_DB_SECTION, CONFIG_IS_SYSTEM_ACTIVE, "true" );
			return false;
		}

		if ( attrVal.equalsIgnoreCase( "true" )
			|| attrVal.equalsIgnoreCase( "yes" ) )
		{
			configSaysActive = true;
		}

		return configSaysActive;
	}


	//----------------------------------------------------------------------------------
	/**
	 *	Returns true if a DATA_SOURCE_NAME setting is present
	 */
	private boolean configSectionExists()
	{
		try
		{
			CxContext.config.getAttrValue( CONFIG_DB_SECTION, "DATA_SOURCE_NAME" );
			return true;
		}
		catch ( CxConfigException e )
		{
			return false;
		}
	}


	/**
	 *	Returns true only if this service is active AND
	 *	the item has been registered and not unregistered
	 */
	public boolean isMonitoring( FlowMonitoredResource resource )
	{
		if ( isAvailable() && safeIsActive() )
		{
			return components.containsKey( resource );
		}
		else
		{
			return false;
		}
	}


	/**
	 *	Getter for maxQueueDepth property
	 */
	public int getMaxQueueDepth()
	{
		return this.maxQueueDepth;
	}


	/**
	 * 	Sets new value for maxQueueDepth
	 *	Persists the new value in config
	 */
	public void setMaxQueueDepth( int maxQueueDepth )
		throws FlowMonitorException
	{
		assertIsAvailable();

		if ( new Integer( maxQueueDepth ).intValue() <= 0 )
		{
			throw new FlowMonitorException(
				ExtendedObject.getMessage( 4012, 2 ),
				4012 );
		}

		// Update the config file
		try
		{
			updateConfigAttribute( CONFIG_MAX_QUEUE_DEPTH, maxQueueDepth + "" );
			this.maxQueueDepth = maxQueueDepth;
		}
		catch ( CxConfigException e )
		{
			throw new FlowMonitorException(
				ExtendedObject.getMessage(   4013
										   , 2
										   , CONFIG_MAX_QUEUE_DEPTH
										   , "" + this.maxQueueDepth
										   , e.getMessage() ),
				4013 );
		}
	}


	/**
	 *	Helper method to update config item.
	 */
	private void updateConfigAttribute( String attrName, String value )
		throws CxConfigException
	{
		CxContext.config.setAttrValue( FlowMonitorService.CONFIG_DB_SECTION, attrName, value, true );
		CxContext.config.update();
	}


	/**
	 *	Returns this Flow Monitor service's active state.
	 */
	public boolean isActive()
		throws FlowMonitorUnavailableException
	{
		assertIsAvailable();

		return safeIsActive();
	}


	private boolean safeIsActive()
	{
		return ( this.state & ACTIVE ) == ACTIVE;
	}


	/**
	 * Sets the value of the active flag
	 */
	private void setIsActive( boolean isActive )
	{
		if ( isActive )
		{
			state |= ACTIVE;
		}
		else
		{
			state &= ~ACTIVE;
		}
	}

	/**
	 *	Causes this Flow Monitor service to become active.
	 *	Persists the state in config and invokes "prepareFlowMonitorResources"
	 *	on all registered components.
	 */
	public void activate()
		throws FlowMonitorException, FlowMonitorUnavailableException
	{
		assertIsAvailable();
		if ( isActive() ) return;

		// Persist the new state to config
		try
		{
			updateConfigAttribute( CONFIG_IS_SYSTEM_ACTIVE, "true" );
		}
		catch ( CxConfigException e )
		{
			throw new FlowMonitorException( ExtendedObject.getMessage( 4008, 2 ),
											4008 );
		}

		// Now, prepare all components, firing off separate log msg for each
		boolean componentError = false;
		Iterator iterator = components.keySet().iterator();
		while( iterator.hasNext() )
		{
			FlowMonitoredResource resource = ( FlowMonitoredResource ) iterator.next();
			try
			{
				resource.prepareFlowMonitorResources( getMaxQueueDepth() );

				if ( isTraceEnabled( 1 ) )
				{
					trace( 4065
						  , FlowMonitorConstants.componentTypeDescriptions[ resource.getComponentType() ]
						  , resource.getComponentName() );
				}
			}
			catch ( InterchangeExceptions ex )
			{
				componentError = true;
				String errorMsg = ex.getMessage();
				logComponentFailureMessage( 4004, resource, errorMsg );
			}
		}

		// if all went well:
		if ( !componentError )
		{
			setIsActive( true );
			log( 4040, 0 );
		}
		else
		{
			// An error occurred in one of the components
			throw new FlowMonitorException(
					ExtendedObject.getMessage( 4008, 2 ),
					4008 );
		}
	}


	/**
	 *	Causes this Flow Monitor service to become inactive.
	 *	This shuts down Flow Monitor resources of all registered components.
	 */
	public void deactivate()
		throws FlowMonitorException, FlowMonitorUnavailableException
	{
		assertIsAvailable();
		if ( !isActive() ) return;

		// Persist the new state to config
		try
		{
			updateConfigAttribute( CONFIG_IS_SYSTEM_ACTIVE, "false" );
		}
		catch ( CxConfigException e )
		{
			throw new FlowMonitorException( ExtendedObject.getMessage( 4007, 2 ),
											4007 );
		}

		// Shutdown flowmonitor stuff on all flowmonitored components
		boolean componentError = false;
		Iterator iterator = components.keySet().iterator();
		while( iterator.hasNext() )
		{
			FlowMonitoredResource resource = ( FlowMonitoredResource ) iterator.next();
			try
			{
				resource.shutdownFlowMonitorResources();
			}
			catch ( InterchangeExceptions ex )
			{
				componentError = true;
				String errorMsg = ex.getMessage();
				logComponentFailureMessage( 4006, resource, errorMsg );
			}
		}

		setIsActive( false );

		// Error or no error, we've still become inactive.
		if ( componentError )
		{
			throw new FlowMonitorException(
					ExtendedObject.getMessage( 4007, 2 ),
					4007 );
		}
		else
		{
			log( 4054, 0 );
		}
	}


	/**
	 *	Sets the available state.  Note that we actively make
	 *	the Flow Monitor service inactive if we're becoming
	 *	unavailable here.
	 */
	private void setIsAvailable( boolean isAvailable )
	{
		if ( isAvailable )
		{
			state |= AVAILABLE;
		}
		else
		{
			state &= ~AVAILABLE;

			// If we're unavailable, deactivate this service.
			setIsActive( false );
		}
	}


	/**
	 *	Returns true if the Flow Monitor service is available
	 *	to provide services to the caller.
	 */
	public boolean isAvailable()
	{
		return ( state & AVAILABLE ) == AVAILABLE;
	}


	/**
	 * Returns the DataSource for our DB schema.
	 * If the DataSource is unavailable for any reason, returns
	 * a property set (best effort) that includes as much of the
	 * database info from the config file as possible, with empty
	 * strings for values that are unavailable.
	 */
	public DataSource getDataSource()
	{
		if ( !isAvailable() )
		{
			return createPossibleDataSource();
		}
		else
		{
			try
			{
				return EngineGlobals.getEngine().getConnectionCache().getSessionPool( POOL_INDEX );
			}
			catch ( ConnectionCacheException ex )
			{
				return createPossibleDataSource();
			}
		}
	}


	/**
	 *	Returns a DataSource instance that, as best as possible,
	 *	contains the DataSource information from config. All non-avail
	 *	fields are empty string or -1.
	 */
	private DataSource createPossibleDataSource()
	{
		return new DataSource()
		{
			public String getURL()
			{
				return getSafeConfigValue( "DATA_SOURCE_NAME" );
			}
			public String getSchemaName()
			{
				String schema = getSafeConfigValue( "SCHEMA_NAME" );
				return ( schema.equals( "" ) ? getUserName() : schema );
			}
			public String getUserName()
			{
				return getSafeConfigValue( "USER_NAME" );
			}
			public String getPassword()
			{
				return getSafeConfigValue( "PASSWORD" );
			}
			public int getMinConnections()
			{
				return getSafeConfigInt( "MIN_CONNECTIONS" );
			}
			public int getMaxConnections()
			{
				return getSafeConfigInt( "MAX_CONNECTIONS" );
			}

			private String getSafeConfigValue( String key )
			{
				try
				{
					return CxContext.config.getAttrValue( CONFIG_DB_SECTION, key );
				}
				catch ( CxConfigException e )
				{
					return "";
				}
			}
			private int getSafeConfigInt( String key )
			{
				String strVal = getSafeConfigValue( key );
				try
				{
					return Integer.parseInt( strVal );
				}
				catch ( NumberFormatException e )
				{
					return -1;
				}
			}
		};
	}


	/**
	 * Returns any errors that have occurred during initialization.
	 */
	public String getErrorLog()
	{
		return ( errorLog == null ? "" : errorLog.toString() );
	}


	/**
	 * 	Returns the currently monitored collaborations
	 */
	public String[] listMonitoredCollaborations()
		throws FlowMonitorUnavailableException
	{
		assertIsAvailable();

		Iterator i = components.keySet().iterator();
		List keys = new ArrayList();

		//gather up all collaborations that have been enabled
		while ( i.hasNext() )
		{
			ComponentFlowDescriptor component = ( ComponentFlowDescriptor ) i.next();
			if ( component.getComponentType() == 1 )
			{
				if ( component.isFlowMonitored() == true )
				{
					keys.add( component.getComponentName() );
				}
			}
		}

		// We have the set of keys, now place them into a String[] array for return.
		Object[] objArray = keys.toArray();
		String[] keysArray = new String[ objArray.length ];

		for ( int ii = 0; ii < objArray.length; ii++)
		{
			keysArray[ ii ] = ( String ) objArray[ ii ];
		}

		return keysArray;
	}


	/**
	 * 	Marks the given collaboration as flow monitored.
	 */
	public void addCollaboration(String collabKey)
		throws FlowMonitorException
	{
		this.setCollaborationIsMonitored( collabKey, true );
	}


	/**
	 * 	Marks the given collaboration as not flow monitored.
	 */
	public void removeCollaboration(String collabKey)
		throws FlowMonitorException
	{
		this.setCollaborationIsMonitored( collabKey, false );
	}


	/**
	 * Helper method for add/remove Collaboration.
	 *
	 * Looks for the collaboration with the given collabKey, and sets its
	 * corresponding isFlowMonitored boolean.
	 */
	private void setCollaborationIsMonitored( String collabKey, boolean isMonitored )
		throws FlowMonitorException
	{
		assertIsAvailable();

		FlowMonitoredResource resource =
			( FlowMonitoredResource ) EngineGlobals.getEngine().getAllCollaborations().get( collabKey );

		// If the resource wasn't found, use a dummy key to format a detail msg, then throw exception
		if ( resource == null )
		{
			DummyKeyImpl tempKey = new DummyKeyImpl( collabKey, 1 );

			int msgNumber = ( isMonitored ? 4004 : 4005 );
			String detail = ExtendedObject.getMessage( 4064,
													   2,
													   "Collaboration",
													   collabKey );

			String fullError = logComponentFailureMessage( msgNumber, tempKey, detail );

			throw new FlowMonitorException( fullError, msgNumber );
		}

		resource.setIsFlowMonitored( isMonitored );
		if ( isTraceEnabled( 1 ) )
		{
			trace( ( isMonitored == true ?
						4065 :
						4066 ),
						FlowMonitorConstants.componentTypeDescriptions[ 1 ],
						collabKey );
		}
	}


	/** Registers the given component to monitor its flowmonitor events.
	 *	If the service is active, the component's flow monitor resources are prepared.
	 */
	public void registerComponent( FlowMonitoredResource resource )
		throws FlowMonitorException
	{
		if ( !isAvailable() )
		{
			// The service is unavailable.
			// Log the reason and throw an exception

			String fullError = logServiceUnavailableFailureDetail(
				resource,
				4004 );
			throw new FlowMonitorException( fullError, 4004 );
		}

		if ( isActive() )
		{
			try
			{
				resource.prepareFlowMonitorResources( getMaxQueueDepth() );
			}
			catch ( InterchangeExceptions ie )
			{
				String fullError = logComponentFailureMessage(
					4004,
					resource,
					ie.getMessage() );

				throw new FlowMonitorException( fullError, 4004 );
			}

			if ( isTraceEnabled( 1 ) )
			{
				trace( 4065
					  , FlowMonitorConstants.componentTypeDescriptions[ resource.getComponentType() ]
					  , resource.getComponentName() );
			}
		}

		// register it
		components.put( resource, resource );
	}


	/** Unregisters the given component from monitoring its flowmonitor events
	 *	and shuts down its flow monitor resources.
	 */
	public void unregisterComponent( FlowMonitoredResource resource )
		throws FlowMonitorException
	{
		if ( !isAvailable() )
		{
			// The service is unavailable.
			// Log the reason and throw an exception

			String fullError = logServiceUnavailableFailureDetail(
				resource,
				4005 );
			throw new FlowMonitorUnavailableException( fullError, 4005 );
		}

		if ( components.isEmpty() )
		{
			return;
		}

		try
		{
			resource.shutdownFlowMonitorResources();

			if ( isTraceEnabled( 1 ) )
			{
				trace( 4066
					  , FlowMonitorConstants.componentTypeDescriptions[ resource.getComponentType() ]
					  , resource.getComponentName() );
			}
		}
		catch ( InterchangeExceptions ie )
		{
			String fullError = logComponentFailureMessage(
				4005,
				resource,
				ie.getMessage() );

			throw new FlowMonitorException( fullError, 4005 );
		}
		finally
		{
			// unregister it
			components.remove( resource );
		}
	}


	/** Returns the set of component descriptions for collaborations.
	 */
	public Set getCollaborationFlowDescriptors()
		throws FlowMonitorException
	{
		return getComponentFlowDescriptors( 1 );
	}


	/**
	 *	Gets descriptors of components of a given type.
	 *	Only collaborations are supported; other types are logged and rejected.
	 *
	 *	@return 	Set of ComponentFlowDescriptors.
	 */
	public Set getComponentFlowDescriptors( int componentType ) throws FlowMonitorException
	{
		assertIsAvailable();

		Engine engine = EngineGlobals.getEngine();
		Set components = null;

		if ( componentType == 1 )
		{
			Map all = engine.getAllCollaborations();
			components = new HashSet( all.values() );
		}
		else
		{
			CxExceptionObject feo = ExtendedObject.getMessageDetail( 4010,
																	 2,
																	 componentType + "" );
			logMessage( feo );
			throw new FlowMonitorException( feo.getMsg(), 4010 );
		}

		return components;
	}


	/** Returns the current time reported by the timer thread.
	*/
	public long getCurrentTimestamp()
	{
		return timerThread.getTimestamp();
	}


	//************************
	// Helpers
	//************************

	private void assertIsAvailable()
		throws FlowMonitorUnavailableException
	{
		if ( !isAvailable() )
		{
			CxExceptionObject feo = ExtendedObject.getMessageDetail( 4000, 0, getErrorLog() );
			logMessage( feo );

			throw new FlowMonitorUnavailableException( feo.getMsg(), 4000 );
		}
	}


	private String logServiceUnavailableFailureDetail( ComponentKey resource, int msgNumber )
	{
		// Service is unavailable. Log the reason and return the error string
		String serviceUnavailable = ExtendedObject.getMessage(
			4000,
			0,
			getErrorLog() );

		return logComponentFailureMessage( msgNumber, resource, serviceUnavailable );
	}


	private String logComponentFailureMessage( int msgNumber, ComponentKey resource, String errorMsg )
	{
		CxExceptionObject feo = ExtendedObject.getMessageDetail(
										msgNumber,
										2,
										CommonSystemManagement.COMPONENT_STRINGS[ resource.getComponentType() ],
										resource.getComponentName(),
										errorMsg );
		logMessage( feo );
		return feo.getMsg();
	}


	private void logMessage( CxExceptionObject msg )
	{
		CxContext.log.logMsg( msg );
	}


	// Appends an error message, followed by a newline.
	private void addError( String msg )
	{
		if ( errorLog == null )
		{
			errorLog = new StringBuffer( msg.length() + 255 ); // begin with some extra room
		}

		errorLog.append( msg );
		errorLog.append( '\n' );
	}


	/**
	 *	Dummy impl of ComponentKey, for when a resource needs
	 *	to be looked up but it can't be found.
	 */
	private class DummyKeyImpl
	implements ComponentKey
	{
		String componentName;
		int componentType;

		DummyKeyImpl( String compName, int compType )
		{
			this.componentName = compName;
			this.componentType = compType;
		}

		public String getComponentName()
		{
			return this.componentName;
		}

		public int getComponentType()
		{
			return this.componentType;
		}
	}

}
