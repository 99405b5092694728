package PrineVel.PersistentServices;

import PrineVel.CachingServices.Cacheable;
import PrineVel.CachingServices.ObjectCache;
import PrineVel.CachingServices.OperationFailedException;
import PrineVel.CachingServices.Referenceable;
import PrineVel.CachingServices.ScavengeLimitException;
import PrineVel.CachingServices.Scavengeable;
import PrineVel.Configurable;
import PrineVel.CxConfig;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxLogging;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxUpgradeFailureException;
import PrineVel.Exceptions.DomainStateException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.InternalException;
import PrineVel.Exceptions.InvalidMonitorTypeException;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.LinkHeader;
import PrineVel.LinkObj;
import PrineVel.SystemManagement.DomainMember;
import PrineVel.SystemManagement.GroupMonitor;
import PrineVel.SystemManagement.IntMonitor;
import PrineVel.SystemManagement.MonitorConstants;
import PrineVel.Tracing.TraceObject;

import Server.InterchangeServerMain;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

public class ConnectionCache extends ObjectCache
	implements Runnable, Configurable, MonitorConstants
{
	private final static String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	private static Driver driver                = null; // the SQL Driver
	private static String driverName;

	/**
	 * Trace Object
	 */
	private TraceObject trace   = null;
	protected boolean tracing;
		
	private static int databaseType;
	private int numSessionPools;
	private int maxSessionPools;
	private double scavengeRate;

	private static long idleTimeout;

	private Hashtable sessions;

	// default max number of session pools allowed in the cache
	private static final int DEFAULT_MAX_SESSION_POOLS = 10;
	public static final String SUBSYSTEM_NAME = "DB_CONNECTIVITY";

	/**
	 * Configuration attribute names
	 */
	public static final String CONFIG_MAX_CONNECTIONS = "MAX_CONNECTIONS";
	public static final String CONFIG_MIN_CONNECTIONS = "MIN_CONNECTIONS";
	public static final String CONFIG_MAX_SESS_POOLS = "MAX_CONNECTION_POOLS";
	public static final String CONFIG_IDLE_TIMEOUT = "IDLE_TIMEOUT";
	public static final String CONFIG_DATABASE_NAME = "DBMS";   // for DB name
	public static final String CONFIG_SCAVENGE_RATE = "SCAVENGE_RATE";

	public final static String DEFAULT_DRIVER          = "com.ibm.valredor.jdbc.sqlserver.SQLServerDriver";
	public final static String CONFIG_DRIVER_TYPE    = "DriverType";
	public final static String DRIVER              = "DRIVER";
	public final static String JDBC_LOG            = "JDBC_LOG";
	public final static String DYNAMIC_SESSION_NAME     = "Dynamic Session";
	public final static String USER_CONNECTION_POOL_NAME = "User Connection Pool";

	/**
	 * Database types
	 */
	public final static int DB_NONE = 0;
	public final static int DB_SQL_SERVER = 1;
	public final static int DB_SQL_ANYWHERE = 2;
	public final static int DB_ORACLE = 3;
	public final static int DB_INFORMIX = 4;
	public final static int DB_DB2 = 5;

	public final static String DB_SQL_SERVER_STR = "sqlserver";
	public final static String DB_SQL_ANYWHERE_STR = "sqlanywhere";
	public final static String DB_ORACLE_STR = "oracle";
	public final static String DB_DB2_STR = "db2";
	public final static String DB_INFORMIX_STR = "informix";

	public final static int DB_DEFAULT_DBMS				=	DB_SQL_SERVER;
	public final static String DB_DEFAULT_DBMS_STRING	=	"sqlServer";
	public final static int DEFAULT_IDLE_TIMEOUT_IN_MINUTES = 2;

	/**
	 * Object type defined by connection cache
	 */
	public static final int OBJECT_TYPE_RDBMS_CONNECTION = 1;


	/**
	 * Default scavenge rate - 40%
	 */
	public final static double DEFAULT_SCAVENGE_RATE = 0.40;

	// Max amount of time to wait for a free session
	private final static int MAX_SESSION_WAIT = 500; // milliseconds

	private int currAvailConnections;
	private int currScavenged;

	private SessionPool[] sessionPools;

	// Sweeper thread.  Used for the expiration of idle session objects
	private Thread sweepThread;

	// List of in use sessions
	private LinkHeader inUseList;

	private Boolean cachePoolMutex;
	private GroupMonitor connectionCacheMonitor;
	private static IntMonitor maxConnectionsMonitor;
	private IntMonitor currOpenConnectionsMonitor;
	private IntMonitor inUseConnectionsMonitor;
	private IntMonitor highWaterMarkMonitor;
	private  int minGlobalDBConnections = 0;

	// for Deadlock retries

	public static final String DEADLOCK_RETRY_COUNT_PROPERTY = "MAX_DEADLOCK_RETRY_COUNT";
	public static int DEFAULT_DEADLOCK_RETRY_COUNT = 5;
	public static int DEADLOCK_RETRY_COUNT =  DEFAULT_DEADLOCK_RETRY_COUNT;

	public static final String DEADLOCK_RETRY_INTERVAL_PROPERTY = "DEADLOCK_RETRY_INTERVAL";
	public static int DEFAULT_DEADLOCK_RETRY_INTERVAL = 20;
	public static int DEADLOCK_RETRY_INTERVAL = DEFAULT_DEADLOCK_RETRY_INTERVAL;

	public ConnectionCache()
	{


	}


	// Pool settings kept so that pools can be recreated on reset()
	class SessionPoolHashEntity implements Cloneable {
		String poolName;
		String jdbcUrl;
		String userName;
		String passWord;
		String dbType;
		int    poolIndex;
		ConnectionInitializer initalizerClass;
		public SessionPoolHashEntity()
		{

		}
		public SessionPoolHashEntity(String _poolName,String _jdbcUrl,String _userName,String _passWord,String _dbType,int _poolIndex, ConnectionInitializer _initalizerClass)
		{
		poolName = _poolName;
		jdbcUrl = _jdbcUrl;
		userName = _userName;
		passWord = _passWord;
		dbType = _dbType;
		poolIndex = _poolIndex;
		initalizerClass = _initalizerClass;
		}
		/**
		 * Shallow copy: the initializer object is shared, not copied.
		 */
		protected Object clone()
		{
		return new SessionPoolHashEntity(poolName,jdbcUrl,userName,passWord,dbType,poolIndex,initalizerClass);
		}
	}

	public ConnectionCache(boolean sysInit)
		throws ConnectionCacheException
	{
		this(sysInit,DEFAULT_MAX_SESSION_POOLS);
	}


	/**
	 * Initialize a new ConnectionCache object
	 *
	 * @param sysInit initialize system session pools
	 * @param maxSessionPools maximum number of session pools allowed in the cache
	 * @exception ConnectionCacheException error
	 */
	public ConnectionCache(boolean sysInit, int maxSessionPools)
		throws ConnectionCacheException
	{
		String maxConnString = null;
		String idleString = null;

		// initialize connection cache parameters
		try
		{
			// Only a missing DBMS attribute (CxConfigException) falls back to SQL Server.
			databaseType = convertDBType(CxContext.config.getAttrValue(SUBSYSTEM_NAME, CONFIG_DATABASE_NAME));
		}
		catch(CxConfigException e)
		{
			databaseType= DB_DEFAULT_DBMS ;
		}


		// The driver is static, so it is loaded and registered once per JVM. Later instances reuse
		// it even if the DRIVER attribute has changed.
		if (driver == null)
		{
			// Assign the driver name.
			driverName = null;
			try {
				driverName = CxContext.config.getAttrValue(SUBSYSTEM_NAME, DRIVER);
			}
			catch (CxConfigException e) {
				// Assigning the default driver if the DRIVER is not found
	    		    driverName = DEFAULT_DRIVER;
			};

			// Instantiate the Driver class.
			try {
			driver = (Driver)Class.forName(driverName).newInstance();
			}
			catch (Exception e) {
				throw new ConnectionCacheException(
                                        JdbcException.getException(null,
                                                8,
                                                5501,
                                                driverName));
			}

			// Register the Driver with the DriverManager.
			try {
				DriverManager.registerDriver(driver);
			} catch (SQLException e){
			    CxVector expArgs = new CxVector(1);
			    expArgs.addElement(driverName);
			    throw new ConnectionCacheException(
                                    JdbcException.getException(
                                        expArgs,
                                        e,
                                        8,
                                        5517));
			} catch (Exception e) {
				CxVector expArgs = new CxVector(1);
				expArgs.addElement(driverName);
				throw new ConnectionCacheException(CxContext.msgs.generateMsg(5514,
                    8, expArgs));
			}
		}

		// trace is a flag for caller trace (trace in various connection cache functions)
        trace = CxContext.trace.getMyTraceObject(SUBSYSTEM_NAME);
		// A null trace object turns off all tracing in this class; isTraceEnabled checks this flag
		// before calling trace.
		tracing = (trace != null);

		// Must run before MAX_CONNECTIONS is read, since it resets the maximum-connections monitor
		// to Integer.MAX_VALUE.
		initMonitors();
		if (highWaterMarkMonitor == null)
		{
			throw new ConnectionCacheException("Connection cache monitors could not be created");
		}


		try {

		String iMaxSessionPool = null;
		   try { iMaxSessionPool = CxContext.config.getAttrValue(
                             SUBSYSTEM_NAME,
                             CONFIG_MAX_SESS_POOLS);
        	   // The local maxSessionPools is the constructor argument; a valid
        	   // MAX_CONNECTION_POOLS value replaces it, and a missing or non-numeric one leaves
        	   // it.
        	   maxSessionPools = new Integer(iMaxSessionPool).intValue();
		} catch (CxConfigException conf_ex) {
		    // do nothing so the default value will be used
		} catch (NumberFormatException nfe) {
		    // do nothing so the default value will be used.
		} // end catch
		// The pool array has exactly maxSessionPools slots; validatePoolIndex accepts 0 to
		// maxSessionPools - 1.
		sessionPools = new SessionPool[maxSessionPools];
		this.maxSessionPools = maxSessionPools;
                inUseList = new LinkHeader();
                sessions = new Hashtable(this.maxSessionPools);


			// setup JDBC logging
			final   String JDBC_LOG_ATTR    = "JDBC_LOG";
			String  jdbcLogFileName = CxContext.config.getAttrValue(SUBSYSTEM_NAME, JDBC_LOG_ATTR);
		        OutputStream out = null;
			PrintWriter       writer = null;
			boolean logWriterSet = false;

			try {
	    		    // A missing JDBC_LOG attribute jumps to the outer catch and leaves JDBC
	    		    // logging as it was.
	    		    out    = new FileOutputStream(jdbcLogFileName);
            		    writer = new PrintWriter(out, true);

			    // Once set, the writer stays open as the DriverManager log writer; the finally
			    // block closes the streams only when this step was not reached.
			    DriverManager.setLogWriter(writer);
			    logWriterSet = true;

			    // if this point is reached, then we have successfully set up JDBC logging.
			}
			catch (IOException ioe) {
				   // we do nothing here b/c DriverManager will write to the system.err stream once an error occurs.
				   CxContext.log.logMsg(CxContext.msgs.generateMsg(
                                			5503,
                                			4));
			}
			finally {
				// the log stream stays open while it is the DriverManager's log writer
				if (!logWriterSet) {
				try {
					if (out != null)
				    	out.close();
					if (writer != null)
				    	writer.close();
				}
			    	catch (IOException ioeClose) {
				    	// we do nothing here b/c DriverManager will write to the system.err stream once an error occurs.
					CxContext.log.logMsg(CxContext.msgs.generateMsg(
                                        	5503,
                                        	4));
			    	}
				}
				}
		}
		catch (CxConfigException conf_ex) {
			// do nothing here b/c this just means that the JDBC_LOG was not specified in the configuration.
		}





		try {
                    maxConnString = CxContext.config.getAttrValue(SUBSYSTEM_NAME, CONFIG_MAX_CONNECTIONS);
                    maxConnectionsMonitor.value = (new Integer(maxConnString)).intValue();
        	}
		catch (CxConfigException conf_ex) {
		    CxContext.log.logMsg(CxContext.msgs.generateMsg(5022, 4));
                    // No configured maximum means Integer.MAX_VALUE, so canOpenNewConnection only
                    // stops at that count.
                    maxConnectionsMonitor.value = Integer.MAX_VALUE;
		}
	        catch (NumberFormatException nfe) {
		    CxContext.log.logMsg(CxContext.msgs.generateMsg(5023, 4, maxConnString));
                    maxConnectionsMonitor.value = Integer.MAX_VALUE;
		} // end catch

		// minimum global number of connections the sweeper keeps open
		 try
		{
                   String sMinGlobalDBConnections = CxContext.config.getAttrValue(
                         SUBSYSTEM_NAME, CONFIG_MIN_CONNECTIONS);
		     // Any failure leaves the global minimum at 0, so the sweeper may close every idle
		     // connection above each pool's own minimum.
		     minGlobalDBConnections = Integer.parseInt(sMinGlobalDBConnections);
		}
		catch (Exception  e)
		{
		}




		try {
			idleString = CxContext.config.getAttrValue(SUBSYSTEM_NAME, CONFIG_IDLE_TIMEOUT);
			// Minutes to milliseconds, e.g. 2 gives 120000.
			idleTimeout = (new Integer(idleString)).intValue() * 60 * 1000;  // minutes to msecs
		}
		catch (CxConfigException conf_ex) {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(5024, 4, Integer.toString(DEFAULT_IDLE_TIMEOUT_IN_MINUTES)));
	 		idleTimeout = DEFAULT_IDLE_TIMEOUT_IN_MINUTES * 60 * 1000; // in msecs (2 minutes)
		}
		catch (NumberFormatException nfe) {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(5025, 4, idleString, Integer.toString(DEFAULT_IDLE_TIMEOUT_IN_MINUTES)));
	 		idleTimeout = DEFAULT_IDLE_TIMEOUT_IN_MINUTES * 60 * 1000; // in msecs (2 minutes)
		} // end catch

		try{

			String scavengeString = CxContext.config.getAttrValue(SUBSYSTEM_NAME, CONFIG_SCAVENGE_RATE);
			// The attribute is in tenths, e.g. 4 gives 0.4, the same as the default.
			scavengeRate = (double)((new Integer(scavengeString)).intValue()) * .1;

		} catch (NumberFormatException ne) {
			scavengeRate = DEFAULT_SCAVENGE_RATE;

		} catch (CxConfigException conf_ex) {
			scavengeRate = DEFAULT_SCAVENGE_RATE;

		}

		// A new Boolean instance is used so this lock is not shared with Boolean.FALSE elsewhere
		// in the JVM.
		cachePoolMutex = new Boolean(false);

		// deadlock retry count
			try {
			String sDeadlockRetryCount = CxContext.config.getAttrValue(
                             SUBSYSTEM_NAME,
                             DEADLOCK_RETRY_COUNT_PROPERTY);
			// These retry settings are static, so the last constructed cache decides them for the
			// whole JVM.
			DEADLOCK_RETRY_COUNT = new Integer(sDeadlockRetryCount);

			// A 0 is special: if the DEADLOCK_RETRY_COUNT is set to 0 it means that
			// no retries for database deadlocks will be made.

			if (DEADLOCK_RETRY_COUNT == 0)
			{
                            CxContext.log.logMsg(CxContext.msgs.generateMsg(5536, 4));
			}

		} catch (NumberFormatException ne) {
				DEADLOCK_RETRY_COUNT = DEFAULT_DEADLOCK_RETRY_COUNT;
                CxContext.log.logMsg(CxContext.msgs.generateMsg(5530, 2, Integer.toString(DEFAULT_DEADLOCK_RETRY_COUNT)));
		}
		catch(Exception e)
		{
			DEADLOCK_RETRY_COUNT = DEFAULT_DEADLOCK_RETRY_COUNT;
            CxContext.log.logMsg(CxContext.msgs.generateMsg(5531, 2, Integer.toString(DEFAULT_DEADLOCK_RETRY_COUNT)));
	   }

	   try
	   {

		String sDeadlockRetryInterval = CxContext.config.getAttrValue(SUBSYSTEM_NAME, DEADLOCK_RETRY_INTERVAL_PROPERTY);
		DEADLOCK_RETRY_INTERVAL = new Integer(sDeadlockRetryInterval);

		// A 0 for this property, while retries are enabled, means that the
		// default value is used, and this is logged.

		if (DEADLOCK_RETRY_INTERVAL == 0 && DEADLOCK_RETRY_COUNT > 0)
		{
            CxContext.log.logMsg(CxContext.msgs.generateMsg(5534, 2, Integer.toString(DEFAULT_DEADLOCK_RETRY_INTERVAL)));
			DEADLOCK_RETRY_INTERVAL = DEFAULT_DEADLOCK_RETRY_INTERVAL;
		}
	   }
	   catch(NumberFormatException ne)
	   {
		DEADLOCK_RETRY_INTERVAL = DEFAULT_DEADLOCK_RETRY_INTERVAL;
		CxContext.log.logMsg(CxContext.msgs.generateMsg(5534, 2, Integer.toString(DEFAULT_DEADLOCK_RETRY_INTERVAL)));
	   }
	   catch(Exception e)
	   {
		DEADLOCK_RETRY_INTERVAL = DEFAULT_DEADLOCK_RETRY_INTERVAL;
	        CxContext.log.logMsg(CxContext.msgs.generateMsg(5535, 2, Integer.toString(DEFAULT_DEADLOCK_RETRY_INTERVAL)));
	   }

        // The final resolved values, defaults included, are published to CxConfig.
        CxConfig.setDeadlockRetryCount(DEADLOCK_RETRY_COUNT);
        CxConfig.setDeadlockRetryInterval(DEADLOCK_RETRY_INTERVAL);

		// start background thread which invokes the run method below to 'reap' expired connections
		sweepThread = new Thread(this, "ConnectionCacheSweeper");
		// Started last, so the first sweep sees the configured timeout and the pool array.
		sweepThread.start();
	}

        /**
         * upgrade config values with CxContext.config.setAttrValue
         *
         * @param fromVersion - version number of config to upgrade from
         * @param toVersion - version number of config to upgrade to
         */
        public final void upgradeConfig(CxVersion fromVersion, CxVersion toVersion)
                throws CxUpgradeFailureException
        {
                String dbmsName = null;

                // Versions are compared as text. 1.0.0 to 1.1.0 copies DBMS_NAME from REPOSITORY,
                // or writes the default name if it is gone.
                if (fromVersion.toString().equals("1.0.0") &&
                        toVersion.toString().equals("1.1.0")) {
                        // move DBMS_NAME from REPOSITORY
                        try {
                                dbmsName = CxContext.config.getAttrValue(
                                        "REPOSITORY",
                                        "DBMS_NAME");

                                // store the DBMS name in DB_CONNECTIVITY
                                CxContext.config.setAttrValue(SUBSYSTEM_NAME,
                                        CONFIG_DATABASE_NAME, dbmsName);
                        } catch (CxConfigException conf_ex) {
                                // DBMS_NAME is already removed from repository
                                // use the default DBMS name
                                try {
                                        CxContext.config.setAttrValue(SUBSYSTEM_NAME,
                                        CONFIG_DATABASE_NAME, DB_DEFAULT_DBMS_STRING);
                                } catch (CxConfigException conf_ex1) {
                                       throw new CxUpgradeFailureException(
					CxContext.msgs.generateMsg(
					91,
					6,
					fromVersion.toString(), toVersion.toString(),
					conf_ex1.toString()));
                                }
                        }

                } else if (fromVersion.toString().compareTo("4.1.1") <= 0) {
                        // Text comparison: any version sorting at or below "4.1.1", e.g. "4.0.2"
                        // or "3.9", takes this branch.
                        String jdbcDriver = null;
                        try {
                                jdbcDriver = CxContext.config.getAttrValue(
                                        SUBSYSTEM_NAME, DRIVER);

				// Only drivers with these prefixes are rewritten; any other driver name is kept. A
				// missing DRIVER attribute fails the upgrade.
				if (jdbcDriver.startsWith("weblogic.jdbc.mssqlserver4")) {
					// old SQLServer drivers
					CxContext.config.setAttrValue(SUBSYSTEM_NAME, DRIVER,
						"com.ibm.valredor.jdbc.sqlserver.SQLServerDriver");
				} else if (jdbcDriver.startsWith("weblogic.jdbc.oci") ||
					   jdbcDriver.startsWith("oracle.jdbc.driver.OracleDriver")) {
					// old Oracle drivers
					CxContext.config.setAttrValue(SUBSYSTEM_NAME, DRIVER,
						"com.ibm.valredor.jdbc.oracle.OracleDriver");
				}
                        } catch (CxConfigException conf_ex) {
                                throw new CxUpgradeFailureException(
					CxContext.msgs.generateMsg(
					91,
					6,
					fromVersion.toString(), toVersion.toString(),
					conf_ex.toString()));
                        }

                }
        } // upgradeConfig()



	// create monitors

	private void initMonitors()
	{
            DomainMember m = null;
            try {
                m = CxContext.domainStateManager.getMember(
                        InterchangeServerMain.getServerName(),
                        0);
            } catch (DomainStateException de) {
                CxContext.log.logMsg(CxContext.msgs.generateMsg(
                        26014,
                        2,
                        "connection cache",
                        de.getMessage()));
                // Monitors stay unset if the domain member cannot be found; the failure is only
                // logged.
                return;
            }

            try {
                connectionCacheMonitor =
                    (GroupMonitor) m.addMonitor("ServerDatabaseConnectionPools",
                                                true, 0);
                maxConnectionsMonitor =
                    (IntMonitor) m.addMonitor("ServerMaxNumOfConnections",
                                              3);
                maxConnectionsMonitor.value = Integer.MAX_VALUE;
                currOpenConnectionsMonitor =
                    (IntMonitor) m.addMonitor("ServerNumOfConnectionsCreated",
                                              3);
                currOpenConnectionsMonitor.value = 0;
                inUseConnectionsMonitor =
                    (IntMonitor) m.addMonitor("ServerNumOfConnectionsInUse",
                                              3);
                inUseConnectionsMonitor.value = 0;
                highWaterMarkMonitor =
                    (IntMonitor) m.addMonitor("ServerHighWaterMark",
                                              3);
                highWaterMarkMonitor.value = 0;

            } catch (InvalidMonitorTypeException annote) {
                     CxContext.log.logMsg(CxContext.msgs.generateMsg(
                          26014,
                          2,
                          "connection cache",
                          annote.getMessage()));
                     return;
            }
	}

    // Returns the highest number of open connections seen
    public int getHighWaterMark()
    {
        return highWaterMarkMonitor.value;
    }




	/**
	 * Validates the index and fails if the slot is taken. The pool is not entered in sessions, so
	 * reset does not recreate it.
	 */
	public final synchronized void createPool(String poolName, int poolIndex,
		String dynamicInitializerClass)
			throws ConnectionCacheException
	{

		try
		{
			validatePoolIndex(poolIndex);

			if (isTraceEnabled(1)) {
				printTrace(1, "Creating session pool " + poolName + " at index " + poolIndex);
			}
			SessionPool newPool = new SessionPool(this,poolName, dynamicInitializerClass, 1);
			numSessionPools++;
			if (sessionPools[poolIndex] != null)
			{
				throw new ConnectionCacheException(CxContext.msgs.generateMsg(
				5009, 6, String.valueOf(poolIndex)));
			}
			else
			{
				sessionPools[poolIndex] = newPool;
			}
		}
		catch (SessionPoolException ante)
		{
			ConnectionCacheException newC = new ConnectionCacheException(
					ante.getExceptionObject());
			throw newC;
		}
	}


	/**
	 * Uses the first empty slot, as chosen by findAvailableIndex.
	 */
	public final synchronized int createPool(String poolName, String dynamicInitializerClass)
		throws ConnectionCacheException
	{

		int index = findAvailableIndex(-1);
		createPool(poolName, index, dynamicInitializerClass);
		return index;
	}

	/**
	 * Creates a JDBC session pool at the first free index.
	 */
	public final synchronized int createPool (String poolName,
		String dynamicInitializerClass, String jdbcUrl,
		String dbType, String userName, String passWord)
		throws ConnectionCacheException
	{
		return createPool(poolName, -1, dynamicInitializerClass, jdbcUrl, dbType, userName, passWord);
	}

	public final synchronized int createPool (String poolName,int poolIndex,
		String dynamicInitializerClass, String jdbcUrl,
		String dbType, String userName, String passWord)
		throws ConnectionCacheException
	{

		// The limit counts pools, not connections.
		if (numSessionPools == maxSessionPools)
		{
			throw new ConnectionCacheException(
                            CxContext.msgs.generateMsg(
				5027, 6, String.valueOf(maxSessionPools)));
			}
		else
		{
			// reuse an existing pool with identical settings
			 SessionPoolHashEntity navObj = (SessionPoolHashEntity)sessions.get(poolName);
			// A pool with the same name and identical URL, user, password and type is reused and
			// its index returned. The same name with other settings creates a new pool and
			// replaces the stored entry.
			if ( navObj != null && navObj.jdbcUrl.equals(jdbcUrl) && navObj.userName.equals(userName) && navObj.passWord.equals(passWord) && navObj.dbType.equals(dbType))
			{
			return navObj.poolIndex;
			}
			int index = findAvailableIndex(poolIndex);
			if (sessionPools[index] != null)
			{
				throw new ConnectionCacheException(
                                        CxContext.msgs.generateMsg(
                                                5009,
                                                6,
                                                String.valueOf(index)));
			}
			else
			{

				if (isTraceEnabled(1))
				{
					printTrace(1, "Creating session pool " + poolName + " at index " + index);
				}
				try
				{

					SessionPool newPool = new SessionPool(this,poolName,
						convertDBType(dbType), dynamicInitializerClass, jdbcUrl,
						userName, passWord);
					numSessionPools++;
					sessionPools[index] = newPool;

					{
					navObj = new SessionPoolHashEntity();
					navObj.poolName = poolName;
					navObj.jdbcUrl  = jdbcUrl;
					navObj.userName = userName;
					navObj.passWord = passWord;
					navObj.dbType = dbType;
					navObj.poolIndex = index;
					navObj.initalizerClass = newPool.getInitializer();
					// This entry is what reset uses to rebuild the pool.
					sessions.put(poolName,navObj);

					}
				}
				catch (SessionPoolException ante)
				{
					ConnectionCacheException newC = new ConnectionCacheException(
							ante.getExceptionObject());
					throw newC;
				}

				try
				{
					InterchangeServerMain.initJdbcDriver(dbType);
				}
				catch (InternalException e)
				{
					throw new ConnectionCacheException(
			CxContext.msgs.generateMsg(
			5032, 6, dbType, e.toString()));
				}

				return index;
			}
		}
	}

	/**
	 * Returns the first empty slot when the suggestion is negative; a non-negative suggestion is
	 * returned unchanged, without a range or occupancy check.
	 */
	private int findAvailableIndex(int suggestedIndex)
		{
			 int index = 0;

			if (suggestedIndex < 0)
			{
				// The loop increments index once more after the slot is found. Example: slots 0
				// and 1 are taken and slot 2 is empty, so the loop exits with index 3.
				for ( boolean isFound = false; isFound == false; ++index)
				{
					if (sessionPools[index] == null || index == maxSessionPools)
					{

						isFound = true;
					}
				}

				// Undo the extra increment from the loop, so the example above returns 2.
				--index;


				return index;
			}
			else
			{
				index = suggestedIndex;
				return index;
			}
		}

	/**
	 *
	 * Remove a session pool from the given index.  Delete all the
	 * session objects within that pool
	 *
	 * @param index pool index
	 * @exception ConnectionCacheException
	 */
	public final void deletePool(int index)
		throws ConnectionCacheException
	{
	// Taken so the sweeper cannot walk this pool while its sessions are destroyed.
	synchronized (cachePoolMutex)
	{

		if (isTraceEnabled(5)) {
		    printTrace(5, "deletePool() thread get cachePoolMutex");
		} // if

		validatePoolIndex(index);


		try
		{
			SessionPool pool = sessionPools[index];
			if (pool == null)
			{
			throw new ConnectionCacheException(
			CxContext.msgs.generateMsg(
			5009, 6, Integer.toString(index)));
			}
			else
			{


				if (isTraceEnabled(1))
				{
					printTrace(1, "Deleting session pool " + pool.getName() + " at index " + index);
				}

				// iterate through the pool and destroy all sessions;
				// fail if one of them is in use
				Enumeration poolEnum = pool.getPoolEnumerator();
				while (poolEnum.hasMoreElements())
				{
					Scavengeable session;
					try {
						session = (Scavengeable) poolEnum.nextElement();
					} catch (IndexOutOfBoundsException e) {
						if (isTraceEnabled(5)) {
							printTrace(5, "Exception caught while scanning the sessions in the MRU list.");
						}
						continue;
					} // catch

					synchronized(session)
					{
						int status = session.getStatus();
						// Deletion stops at the first session in use; sessions already destroyed
						// in this loop stay destroyed and the pool is left in place.
						if (status == 1)
						{
							throw new ConnectionCacheException(
                                                            CxContext.msgs.generateMsg(
                                                                    5019,
                                                                    6,
                                                                    session.getName(), pool.getName()));
						}
						else
						{
							// Marked in use so no caller or the sweeper can take the session while
							// it is destroyed.
							session.setStatus(1);
						}
					}


					if (isTraceEnabled(2))
						printTrace(2, "Deleting connection " + session.getName());

					session.destroy();
					pool.removeObject(session);
				}


				// Dropping the entry keeps reset from recreating this pool.
				sessions.remove(pool.getName());
				sessionPools[index] = null;
				// numSessionPools is also changed by the createPool methods, which lock this
				// object.
				synchronized (this)
				{
					numSessionPools--;
				}
			}
		}
		catch (InterchangeExceptions ante)
		{
			ConnectionCacheException newC = new ConnectionCacheException(
				ante.getExceptionObject());
			throw newC;
		}
	} // synchronized
	}

	/**
	 * Takes a free session for targetPool from any pool, searching from the highest index down.
	 * Scavenging is capped at scavengeRate of the globally open connections. Example: 20 open at
	 * 0.40 allows 8, and the ninth request is refused. With 0 open the cap is 0, so every request
	 * is refused. The count is cleared by the sweeper after each wake-up.
	 */
	private final synchronized PersistentSession scavenge(SessionPool targetPool) throws
		ScavengeLimitException, OperationFailedException
	{
		boolean isAvail = false;
		boolean Found = false;
		PersistentSession curr = null;

		// If scavenge rate exceeds defined percentage, then we will
		// not scavenge more sessions from other pools on behalf of the requestor.
		if (currScavenged >= (int)(currOpenConnectionsMonitor.value * scavengeRate))
		{
			// There are too many stolen connections currently out there
			throw new ScavengeLimitException(CxContext.msgs.generateMsg(5011, 6,
								Integer.toString(currScavenged),
								Integer.toString(currOpenConnectionsMonitor.value)));
		}
		if (isTraceEnabled(2))
			printTrace(2, "Scavenge request, target pool: " + targetPool.getName() + " current scavenge count " + currScavenged);
		try
		{

			int currIndex;
			// Pools are walked from the last slot to slot 0; empty slots and pools that are not
			// scavenge candidates are passed over.
			currIndex = maxSessionPools - 1;

			while (Found == false)
			{

				if (sessionPools[currIndex] == null)
				{
					// move onto next pool, keep scavenging
					currIndex--;
					if (currIndex < 0)
						Found = true;
					continue;
				}

				if (sessionPools[currIndex].isScavengeCandidate() == false) {


					if (isTraceEnabled(2))
						printTrace(2, "Skipping pool " + sessionPools[currIndex].getName()+ " as poor candidate");

					currIndex--;
					if (currIndex < 0)
						Found = true;
					continue;
				}


				Enumeration poolEnum = sessionPools[currIndex].getPoolEnumerator();
				while (poolEnum.hasMoreElements())
				{
					Scavengeable session;
					try {
						session = (Scavengeable) poolEnum.nextElement();
					} catch (IndexOutOfBoundsException e) {
						if (isTraceEnabled(5)) {
							printTrace(5, "Exception caught while scanning the sessions in the MRU list.");
						}
						continue;
					}

					synchronized (session)
					{
						// A session already marked in use (status 1) is held by another thread or
						// is being swept, so it is left alone.
						if (session.getStatus() == 1)
						{
							// in use, try next
							if (isTraceEnabled(2))
							{
								printTrace(2, "Skipping in-transit connection due to In-use status." +
								session.getName());
							}
							continue;
						}

						if ( !session.canScavenge(targetPool) )
						{
							// Couldn't scavenge it because it doesn't match the
							// cache  attributes of the pool we are scavenging for.
							if (isTraceEnabled(2))
							{
								printTrace(2, "Skipping in-transit connection due to scavenge incompatibility " +
								session.getName());
							}
							continue;
						}
						// The session is claimed under its own lock so no other thread can claim
						// it between the check and this line.
						session.setStatus(1);
					}

					if (isTraceEnabled(2))
						printTrace(2, "Scavenge: " + getScavengedConnections() + "::" +
							targetPool.getName() + "-->" + ((PersistentSession)session).getSessionPool().getName());

					// A free session that already belongs to the target pool is handed out as is;
					// it does not count toward the scavenge limit.
					if ((((PersistentSession)session).getSessionPool()) == targetPool)
					{
						// We found an object for the same targetPool
						if (isTraceEnabled(2))
							printTrace(2, "Scavenge not needed, free connection " + session.getName() + " found");
						sessionPools[currIndex].removeObject(session);
						curr = (PersistentSession)session;
						Found = true;
						isAvail = true;
						break;
					}

					if (isTraceEnabled(2))
						printTrace(2, "Scavenging connection " + session.getName());

                    // Move the connection's accounting from the donor pool to the target pool
                    // before re-initialising it. The donor pool's scavenged count is left for the
                    // sweeper to see.
                    sessionPools[currIndex].incCurrScavengedConnections(1); // Marker for sweeper
                    sessionPools[currIndex].decCurrOpenConnections(1);
					sessionPools[currIndex].removeObject(session);
					session.releaseResources();
					// The target count is raised before init, so the new name carries the updated
					// count. Example: pool "Repo" going from 2 to 3 open gives "Repo3".
					targetPool.incCurrOpenConnections(1);

					// re-initialize the session for the target pool
					((PersistentSession)session).init(
						targetPool.getName() + (new Integer(targetPool.getCurrOpenConnections())).toString(),
							targetPool,
							0);
					curr = (PersistentSession)session;
					isAvail = true;
					// Only sessions taken from another pool count toward the scavenge limit.
					currScavenged++;
					Found = true;
					break;
				}

				if (isAvail == false)
				{
					// Couldn't find one in the current pool, so
					// let's move onto next pool
					currIndex--;
					if (currIndex < 0)
						Found = true;
				}
				else
				{
					Found = true;
				}

			}
		}
		catch(Exception nsee)
		{
			if (nsee instanceof InterchangeExceptions)
				throw new OperationFailedException(((InterchangeExceptions)nsee).
					getExceptionObject());
			else
				throw new OperationFailedException(nsee.toString());
		}
		// Nothing free and compatible was found in any pool; the message reports the global
		// maximum.
		if (curr == null)
		{
			throw new OperationFailedException(
				CxContext.msgs.generateMsg(5010, 6,
				(new Integer(maxConnectionsMonitor.value)).toString()));
		}
		return (curr);
	}

	/**
	 * Opens a new connection only if both the pool limit and the global limit allow it. It never
	 * scavenges, and it throws when either limit is reached.
	 */
	private final PersistentSession getObjByNew(SessionPool targetPool)
	throws  ConnectionCacheException
	{
		PersistentSession curr = null;
		try
		{

			if (targetPool.canOpenNewConnection())
			{
				if (canOpenNewConnection())
				{
					// Sessions are named by pool name plus the pool's current open count, e.g.
					// "Repo" with 3 open gives "Repo3".
					curr = new PersistentSession((targetPool.getName()) + (new Integer(targetPool.getCurrOpenConnections())).toString(),
							targetPool,
							0);
					if (isTraceEnabled(2))
						printTrace(2, "Opened new connection " + curr.getName() + " in pool " + targetPool.getName());
					curr.init();
				}
			}
		}
		catch (PersistentSessionException pse)
		{
			throw new ConnectionCacheException(pse.getExceptionObject());
		}

		if (curr == null)
		{
			throw new ConnectionCacheException(
                            CxContext.msgs.generateMsg(
                                    5010,
                                    6,
                                    (new Integer(maxConnectionsMonitor.value)).toString()));
		}
		return (curr);
	}

	/**
	 * Like getObjByNew, but falls back to scavenging when the pool limit or the global limit is
	 * reached.
	 */
	private final synchronized PersistentSession getObjByForce(SessionPool targetPool)
	throws  ConnectionCacheException
	{
		PersistentSession curr = null;
		try
		{

			if (targetPool.canOpenNewConnection())
			{
				if (canOpenNewConnection())
				{
					curr = new PersistentSession((targetPool.getName()) + (new Integer(targetPool.getCurrOpenConnections())).toString(),
							targetPool, 0);
					if (isTraceEnabled(2))
						printTrace(2, "Opened new connection " + curr.getName() + " in pool " + targetPool.getName());
					curr.init();
				}
				else
				{
					curr = scavenge(targetPool);

				}
			}
			else
			{
				curr = scavenge(targetPool);
			}
		}
		 catch (PersistentSessionException pse)
		{
			throw new ConnectionCacheException(pse.getExceptionObject());
		}
		return (curr);
	}
	/**
	 *
	 * @exception ConnectionCacheException error
	 * @param index session pool
	 * @param type connection type (-1 boot, 1 user connection)
	 * @return PersistentSession
	 */
	public final  PersistentSession getAvail(int index, int type)
		throws ConnectionCacheException
	{
		// Type -1 opens a boot connection directly. Any other type takes a free session from the
		// pool's MRU list, waits once, then opens a new one or (except for type 1) scavenges.
		PersistentSession curr = null;
		Scavengeable newObject = null;
		boolean Found = false;

		validatePoolIndex(index);
		try {
			// boot connection
			if (type == -1)
			{
				// Boot sessions bypass the MRU list and the in-use list and are not checked
				// against the connection limits. Their names carry a "BOOT" prefix before the pool
				// name and count.
				curr = new PersistentSession("BOOT" + sessionPools[index].getName()
					+ new Integer(sessionPools[index].getCurrOpenConnections()).toString(),
						sessionPools[index], type);
				curr.init();

				if (isTraceEnabled(2))
					printTrace(2, "Opened new boot connection " + curr.getName() + " in pool " + sessionPools[index].getName());
				return curr;
			}
		}
		catch (PersistentSessionException pse)
		{
	                throw new ConnectionCacheException(pse.getExceptionObject());
		}
		SessionPool pool = null;

		try
		{

			pool = sessionPools[index];
			if (pool == null)
			{
				throw new ConnectionCacheException(
	CxContext.msgs.generateMsg(
	4060, 6, ""+index));
			}
			else
			{

				// Repeats until a session is claimed. A session grabbed from the MRU list by
				// another thread sends the loop round again.
				while (Found == false)
				{
					// get most recently used object

					newObject = pool.getMRU();

					if (newObject == null)
					{

						if (isTraceEnabled(2))
							printTrace(2, "Nothing in MRU list.  Waiting for " +
							Integer.toString(MAX_SESSION_WAIT) + " milliseconds for free connection");


						// Wait up to MAX_SESSION_WAIT (500 ms) on the pool's monitor. A notify on
						// the pool ends the wait early.
						synchronized (pool)
						{
							pool.wait(MAX_SESSION_WAIT);
						}


						newObject = pool.getMRU();
						if (newObject == null)
						{
							{

							if (isTraceEnabled(2))
								printTrace(2, "Nothing after wait, attempt forceful acquisition");
							// user connections are never scavenged
							if (type == 1)
							{
								newObject = getObjByNew(pool);
							}
							else
							{
								newObject = getObjByForce(pool);
							}
							// A session obtained after the wait counts as claimed at once and is
							// added to the in-use list with status 1.
							Found = true;
							newObject.setStatus(1);
							inUseList.addToList((LinkObj)newObject.getLink());
						}
					}
				}


					if (Found == false)
					{
						// Two callers may read the same MRU object. The status check and set are
						// done under the session's lock so only one of them claims it.
						synchronized (newObject)
						{
							if (newObject.getStatus() == 1)
							{
								continue;
							}
							else
							{
								Found = true;
								newObject.setStatus(1);

								// A claimed session leaves the pool's free list and joins the
								// in-use list; removeFromInUseList undoes the latter.
								pool.removeObject(newObject);
								inUseList.addToList((LinkObj)newObject.getLink());

								if (isTraceEnabled(2))
									printTrace(2, "Found connection " + newObject.getName() + " on MRU");
							}
						}
					}
				} // while


				if (isTraceEnabled(2)) {
					printTrace(2, "Returning connection " + newObject.getName() + " to caller");
				}
			} // else



			return (PersistentSession)newObject;
		}
		catch(Exception localException)
		{
			// Every failure reaches the caller as a ConnectionCacheException.
			// InterchangeExceptions keep their exception object; others keep only their text.
			if (localException instanceof InterchangeExceptions)
				throw new ConnectionCacheException(((InterchangeExceptions)localException).
					getExceptionObject());
			throw new ConnectionCacheException(localException.toString());
		}
	}

	/**
	 * Get an available user connection from the sessionpools.
	 * @param index index into the pool within this ConnectionCache instance
	 */
	public final PersistentSession getAvailUserConnection(int index) throws ConnectionCacheException {
		return getAvail(index, 1);
	} // getAvailUserConnection()

	protected final void removeFromInUseList(Scavengeable session)
	{
		if (isTraceEnabled(4)) {
			printTrace(4, "Removing " + session.getName() +  " from in use list");
		}
		inUseList.delink((LinkObj)session.getLink());
		return;
	}

	/**
	 * Checks to see if we can trace.  Checks both to see if we have a trace object and
	 * whether the trace level is set correctly.  This allows for the performance improvement
	 * which always calls this function *before* trying to print a trace entry.
	 *
	 *
	 * @param traceLevel to see if tracing is enabled for
	 * @return true if tracing is enabled at the selected level, false otherwise.
	 */
	protected boolean isTraceEnabled(int traceLevel)
	{
		// Callers check this before building trace text, so no string is built when tracing is
		// off.
		if (tracing == true && trace.isEnabled(traceLevel) == true)
		{
			return(true);
		}
		else
		{
			return(false);
		}
	}

	/**
	 * Prints the selected trace entry.
	 * Should always be called gated by caller trace test.
	 *
	 * @param traceLevel  trace level of selected trace statement
	 * @param msg message to print
	 */
	protected void printTrace(int traceLevel, String msg)
	{

		// Level 5 messages are written without the thread name prefix.
		if (traceLevel == 5)
		{
            CxContext.trace.write(SUBSYSTEM_NAME, "", msg);
		} else {
		String traceMsg = "Thread " + Thread.currentThread().getName() + ": " + msg;
        CxContext.trace.write(SUBSYSTEM_NAME, "", traceMsg);
		}
		return;
	}

	/**
	 * Strictly below the maximum: with a maximum of 10, the 10th open connection is the last
	 * allowed.
	 */
	protected final synchronized boolean canOpenNewConnection()
	{
		if (currOpenConnectionsMonitor.value < maxConnectionsMonitor.value)
			return true;
		else
			return false;
	}

	protected final synchronized void incCurrAvailConnections(int val) {

        this.currAvailConnections += val;
		updateInUseConnections();
		return;
	}

	protected final synchronized void decCurrAvailConnections(int val) {

        this.currAvailConnections -= val;
		updateInUseConnections();
		return;
	}

	protected final synchronized void incCurrOpenConnections(int val) {

        currOpenConnectionsMonitor.value += val;
		// The high-water mark only grows here and is never lowered by this class.
		if (highWaterMarkMonitor.value < currOpenConnectionsMonitor.value)
			{highWaterMarkMonitor.value = currOpenConnectionsMonitor.value;}
		updateInUseConnections();
		return;
	}

	protected final synchronized void decCurrOpenConnections(int val) {

        currOpenConnectionsMonitor.value -= val;
		updateInUseConnections();
		return;
	}

	public static final int getDBType()
	{
		return databaseType;
	}


	public static final int convertDBType(String databaseTypeString) throws ConnectionCacheException
	{
		// Matching ignores case; "informix" is not accepted and throws like any other unknown
		// name.
		if (databaseTypeString.equalsIgnoreCase (DB_SQL_SERVER_STR)) return DB_SQL_SERVER;
		if (databaseTypeString.equalsIgnoreCase (DB_SQL_ANYWHERE_STR)) return DB_SQL_ANYWHERE;
		if (databaseTypeString.equalsIgnoreCase (DB_ORACLE_STR)) return DB_ORACLE;
		if (databaseTypeString.equalsIgnoreCase (DB_DB2_STR)) return DB_DB2;
		throw new ConnectionCacheException(CxContext.msgs.generateMsg(2140,
				6,
				databaseTypeString));

	}

	public static final String convertDBType(int databaseType) throws ConnectionCacheException
	{
		if (databaseType == DB_SQL_SERVER) return DB_SQL_SERVER_STR;
		if (databaseType == DB_SQL_ANYWHERE) return DB_SQL_ANYWHERE_STR;
		if (databaseType == DB_ORACLE) return DB_ORACLE_STR;
		if (databaseType == DB_DB2) return DB_DB2_STR;
		throw new ConnectionCacheException(CxContext.msgs.generateMsg(2218,
				6));

	}

	/**
	* Gets the DB type from the JDBC Connection URL string. For eg., if the URL
	* string is jdbc:DB_TYPE:xxx
	*
	* The DB_TYPE could be of this format mainSubprotocol:subSubprotocol
	* For eg., jdbc:oracle:thin:xxx
	* for this case, this method returns oracle
	*
	* If no known DB_TYPE is found, a ConnectionCacheException is thrown.
	*
	* @param   jdbcConnName    The jdbc connection URL name
	* @return  The database type String.
	*
	*/
	public static final String getDBTypeFromJdbcConnName(String jdbcConnName) throws ConnectionCacheException
	{
	String dbType    = null;

		if (jdbcConnName != null) {
			String connName = jdbcConnName.toLowerCase();

			// First match wins, in the order sqlserver, oracle, db2, anywhere in the lower-cased
			// URL. Example: "jdbc:oracle:thin:..." gives "oracle". A null or unmatched URL throws.
			if (connName.indexOf(DB_SQL_SERVER_STR) != -1)
				dbType = DB_SQL_SERVER_STR;

			else if (connName.indexOf(DB_ORACLE_STR) != -1)
				dbType = DB_ORACLE_STR;

			else if (connName.indexOf(DB_DB2_STR) != -1)
				dbType = DB_DB2_STR;
		}

		if (dbType == null) {
			throw new ConnectionCacheException(CxContext.msgs.generateMsg(2218,
				6));
		}

		return dbType;

	}



	/**
	 *
	 * Get the number of open connections
	 *
	 * @return number of open connections
	 */
	public final synchronized int getOpenConnections() {
		return currOpenConnectionsMonitor.value;
	}

	/**
	 *
	 * Get the number of available connections
	 *
	 * @return number of available connections
	 */
	public final synchronized int getAvailConnections() {
		return currAvailConnections;
	}


	// Method to update the in use connection monitor
	private final synchronized void updateInUseConnections() {
		// In use = open - available, e.g. 10 open with 3 available gives 7.
		inUseConnectionsMonitor.value = currOpenConnectionsMonitor.value - currAvailConnections;
		return;
	}


	/**
	 *
	 * Get the number of in use connections
	 *
	 * @return number of in use connections
	 */
	public final synchronized int getInUseConnections() {
		return inUseConnectionsMonitor.value;
	}

	public final synchronized int getScavengedConnections() {
		return currScavenged;
	}

	/**
	 *
	 * Return the idle timeout
	 *
	 * @return the number of seconds for idle timeout
	 */
	public final synchronized long getIdleTimeout() {
		long timeout;
		// Stored in milliseconds, reported in seconds, e.g. 120000 gives 120.
		timeout = idleTimeout / 1000;
		return timeout;
	}

	/**
	 * Set idle timeout and then wake up the sweep thread
	 * @param newIdleTimeout new idle timeout in seconds
	 */
	public final void setIdleTimeout(long newIdleTimeout) {
		// Seconds in, milliseconds stored, e.g. 90 gives 90000.
		long tmpTime = newIdleTimeout * 1000;
		synchronized(this) {
			idleTimeout = tmpTime;
		} // synchronized
		// Wakes the sweeper so its next sleep uses the new timeout.
		sweepThread.interrupt();
	} // setIdleTimeout()


	private final void validatePoolIndex(int poolIndex) throws ConnectionCacheException
	{
		// Valid indexes are 0 to maxSessionPools - 1, e.g. 0 to 9 for 10 pools.
		if (poolIndex < 0 || poolIndex > maxSessionPools - 1)
		{
			throw new ConnectionCacheException(
CxContext.msgs.generateMsg(
5008, 6, Integer.toString(poolIndex),
"0", Integer.toString(maxSessionPools)));
		}

	}

	public final int getHighWaterMarkOnPool(int poolIndex) throws ConnectionCacheException
	{
		validatePoolIndex(poolIndex);
		return sessionPools[poolIndex].getHighWaterMark();
	}

	public final int getMinConnsOnPool(int poolIndex) throws ConnectionCacheException
	{
		validatePoolIndex(poolIndex);
		return sessionPools[poolIndex].getMinConnections();
	}

	public final int getMaxConnsOnPool(int poolIndex) throws ConnectionCacheException
	{
		validatePoolIndex(poolIndex);
		return sessionPools[poolIndex].getMaxConnections();
	}

	public final int getAvailConnsOnPool(int poolIndex) throws ConnectionCacheException
	{
		validatePoolIndex(poolIndex);
		return sessionPools[poolIndex].getAvailConnections();
	}


	public final int getInUseConnsOnPool(int poolIndex) throws ConnectionCacheException
	{
		validatePoolIndex(poolIndex);
		return sessionPools[poolIndex].getInUseConnections();
	}

	public final int getCurrOpenConnsOnPool(int poolIndex) throws ConnectionCacheException
	{
		validatePoolIndex(poolIndex);
		return sessionPools[poolIndex].getCurrOpenConnections();
	}


	public final void setMinConnsOnPool(int poolIndex, int minConns) throws ConnectionCacheException
	{
		validatePoolIndex(poolIndex);
		sessionPools[poolIndex].setMinConnections(minConns);
	}

	public final void setMaxConnsOnPool(int poolIndex, int maxConns) throws ConnectionCacheException
	{
		validatePoolIndex(poolIndex);
		sessionPools[poolIndex].setMaxConnections(maxConns);
	}

	public final void setNonScavengingPoolMaxAllocation(int poolIndex, int nonScavengingMaxAlloc)
		throws ConnectionCacheException
	{
		validatePoolIndex(poolIndex);
		sessionPools[poolIndex].setNonScavengingPoolMaxAllocation(nonScavengingMaxAlloc);
	}

	public int getMaxConnections() {
		return maxConnectionsMonitor.value;
	}

	public double getScavengeRate() {
		return scavengeRate;
	}

	public void setMaxConnections(int value) {
		maxConnectionsMonitor.value = value;
	}

	public void setScavengeRate(double scavengeRate) {
		this.scavengeRate = scavengeRate;
	}

	/**
	 * Sweeper loop: sleeps for idleTimeout, then closes idle sessions. A session is closed only if
	 * its reference bit was already clear, it is not in use, and its pool is above its minimum.
	 * The loop never returns; exceptions are logged and the next cycle proceeds.
	 */
	public void run()
	{

	long timeout = 0;
	Cacheable session = null;

		sweep:
		for (;;)  // loop for ever
		{

		synchronized (this)
		{
			// Read under this object's lock because setIdleTimeout writes it under the same lock;
			// an interrupt from setIdleTimeout cuts the current sleep short.
			timeout = idleTimeout; // grab the idle Timeout
		}

		// sleep for the idle timeout
			try {
				// Suspend the current thread for a specified number
				// of milliseconds (the idle timeout)
				// or until it gets interrupted
					Thread.currentThread().sleep(timeout);
			} catch ( InterruptedException e ) {
				// continue on b/c the sweep period will be set to the new
				// idleTimeout value when next time sleep is called.
			}

			if (isTraceEnabled(2)) {
			    printTrace(2, "Sweeper wakeup");
			}

			try
			{

			// protect modification to session pool structures
			synchronized(cachePoolMutex)
			{

				// Holding cachePoolMutex keeps deletePool and reset from changing the pool array
				// during the sweep. Locks are taken in the order cachePoolMutex, then this, then a
				// session.
				if (isTraceEnabled(2)) {
					printTrace(2, "Sweeper started.");
					printTrace(2, "Sweeper thread got cachePoolMutex");
				} // if



				// go through the session pools
				for ( int k = sessionPools.length - 1; k > -1; k--)
				{

					if (sessionPools[k] == null )
					{
   						continue;    // skip if session pool is null for this index.
					}


					Enumeration poolEnum = null;

					// protect modifications and accesses to session data members
					synchronized(this)
					{
						poolEnum = sessionPools[k].getPoolEnumerator();

		if (isTraceEnabled(2)) {
		printTrace(2,
			"sweeper : processing sessionpool[" +
			k + "] " +
			sessionPools[k].getName());
			if (! poolEnum.hasMoreElements() )
			{
				int _availConnections = getAvailConnections();
				int _poolAvailConnections = getAvailConnections(sessionPools);
				if (_poolAvailConnections != _availConnections)
				{
				printTrace(2,
					"sweeper : Oops - monitor/count connection mismatch -- global avail connections (monitor) = " +
					_availConnections + ", total pool avail (count) = " + _poolAvailConnections);
				}
				printTrace(2,
					"sweeper : no enums for sessionpool[" +
					k + "] " +
					sessionPools[k].getName() +
					", open= " +
					sessionPools[k].getCurrOpenConnections() +
					", in-use= " +
					sessionPools[k].getInUseConnections() +
					", avail= " +
					sessionPools[k].getAvailConnections() +
					" >> " +
					"global-open= " +
					getOpenConnections()+
					"global-in-use= " +
					getInUseConnections()+
					"global-avail= " +
					_availConnections);
				}
		}

					}

					// Iterate through all of the connections for the current pool
					while (poolEnum.hasMoreElements())
					{

				// If all pools are at the min global
				// number of connections, no more can be
				// closed anyway, so go back to sleep.
				int currentTotalSessions = getOpenConnections(sessionPools);

				if (isTraceEnabled(2)) {
				printTrace(2, "sweeper thread  : total open connections " +
				currentTotalSessions
				+ ", global mininum  " + minGlobalDBConnections);
				}
	    	    	    	    	    	
				// Checked before every session. Once the total open across all pools is at or
				// below the global minimum, the sweep stops and the thread sleeps again. This jump
				// also skips the scavenge-count reset at the end of the cycle.
				if (currentTotalSessions <= minGlobalDBConnections) {
				if (isTraceEnabled(2)) {
				printTrace(2, "sweeper thread  : open connections <= global mininum.  Going back to sleep");
				}
	    	    	    	    	    	    	
				// back to sleep
				continue sweep;
				}
	    	    	    	    	    	
				try
				{
				session = (Scavengeable)poolEnum.nextElement();
				}
				catch (IndexOutOfBoundsException e)
				{
					if (isTraceEnabled(5))
					{
						printTrace(5, "Exception caught while scanning the sessions in the MRU list.");

					}

				continue;
				}

				Cacheable sessionToDestroy = null;
				// Protect modifications and accesses to session data members
						synchronized (session)
				{

					if (isTraceEnabled(2))
					{
						printTrace(2, "sweeper : processing session " +
							session.getName());
					}

					// Second chance: a set reference bit is only cleared, so that session survives
					// this pass. With a 2-minute timeout, an idle session is closed between 2 and
					// 4 minutes after its last use.
					if (((Referenceable)session).getReferenceBit() == true)
								{

					((Referenceable)session).setReferenceBit(false);
							if (isTraceEnabled(2))
							{
								printTrace(2, "sweeper thread : Toggle reference bit for connection " +
									session.getName());
							}
					} else {
							int poolOpenConns = sessionPools[k].getCurrOpenConnections();
							int poolAvailConns = sessionPools[k].getAvailConnections();
							int poolMinConns = sessionPools[k].getMinConnections();
							int poolScavengedConnections = sessionPools[k].getScavengedConnections();

					if (isTraceEnabled(2))
							{
							printTrace(2, "sweeper : " + sessionPools[k].getName() +
								" pool-open " + poolOpenConns +
								", pool-avail " + poolAvailConns +
								", pool-scav " + poolScavengedConnections +
								", pool-min " + poolMinConns);
							printTrace(2, "sweeper : connCache.getOpenConnections() " +
                            getOpenConnections());
						}

					// Status 1 means the session is in use or changing lists, so it is never
					// closed here.
					if (session.getStatus() == 1)
								{

					// This means the session is transiting
					// from the MRU list to the pool
					if (isTraceEnabled(2))
							{
							printTrace(2, "sweeper :  session unlocked " +
								session.getName());
							}
					}
							// This is where we will close the connection
					else if (poolOpenConns > poolMinConns) {

					// Promote the session such that it cannot be
							// allocated to a client
							session.setStatus(1);
							// Marked in use before release of the session lock, so no caller can
							// take it while it is destroyed below.
							sessionToDestroy = session;
					} else {



					if (isTraceEnabled(2))
								{
							printTrace(2, "sweeper : " +
								"no connection closed for pool " +
								sessionPools[k].getName() +
								" b/c pool open connections " +
							poolOpenConns + " <= poll min " +
							poolMinConns);
					}
			    	}
			    	} // end else
				} // end synch session

				// The session was marked in use above, so it is
				// destroyed outside of the session lock.
				if (sessionToDestroy != null)
				{
				// Destroyed outside the session's lock; the in-use status set above keeps it out
				// of reach meanwhile.
				sessionToDestroy.destroy();
				if (isTraceEnabled(2))
						{
							printTrace(2, "Sweeper destroying: " +
								session.getName());
						}


					if (isTraceEnabled(2))
							{
							printTrace(2, "sweeper :  Idle close of connection in " + sessionToDestroy.getName() +
								".   NOw open connections (" + sessionPools[k].getName() + " pool " +
								sessionPools[k].getCurrOpenConnections() + ",  global " +
								getOpenConnections(sessionPools));
				            }
				}
					} // while
				} // for
			} // synchronized


			if (isTraceEnabled(2)) {
			    printTrace(2, "Sweeper end");
			}
			} // try
			catch(Exception e)
			{

				CxContext.log.logMsg(CxContext.msgs.generateMsg(5013, 6,
							Thread.currentThread().getName()));

							CxContext.log.logMsg(CxLogging.getExceptionString(e));


			}
			// Runs after every completed sweep, even after an exception, so the scavenge limit
			// applies per sweep period.
			currScavenged = 0;


		} // for

	}

	// get the total number of open connections in the connection pools
	private int getOpenConnections(SessionPool[] _pools)
		{
		int _openConnections = 0;



			for ( int j = 0; j < _pools.length; j++)
		{
			if (_pools[j] != null)
			{
				_openConnections += _pools[j].getCurrOpenConnections();

				}
			}
			// Traces the monitored global count next to this per-pool sum, so a mismatch can be
			// spotted.
			if (isTraceEnabled(2)) {

				printTrace(2, "ConnectionCache : openConnections() " + getOpenConnections()
			   + ", openConnections ([]) " + _openConnections);

			} // if

		return _openConnections;
	}

	// get the total number available connections in the connection pools
	private synchronized int getAvailConnections(SessionPool[] _pools)
	{
		int _availConnections = 0;
			for ( int j = 0; j < _pools.length; j++)
		   {
		if (_pools[j] != null)
		{
			_availConnections += _pools[j].getAvailConnections();
		}
		}
			return _availConnections;
	}


public final SessionPool getSessionPool(int index) throws ConnectionCacheException
  		{
                // Checks only the array bounds; an empty slot returns null.
                if (index < 0 || index >= this.sessionPools.length)
		{
			throw new ConnectionCacheException(
			CxContext.msgs.generateMsg(5009, 6, Integer.toString(index)));
		}

		SessionPool sp = sessionPools[index];
		return sp;

		}

		/**
		 * Disconnect all connections, then re-establish them
		 */
		public final void reset() throws ConnectionCacheException
		{
			// Holding cachePoolMutex keeps the sweeper out for the whole reset. deletePool takes
			// the same lock again, which Java monitors allow.
			synchronized (cachePoolMutex)
			{

				if (isTraceEnabled(2) ) {

                    int _availConnections = getAvailConnections();
					int _poolAvailConnections = getAvailConnections(sessionPools);
					// getAvailConnections() returns the total avail database
                    // connections (this.currAvailConnections, which is guarded by
                    // the ConnectionCache monitor).  getAvailConnections(SessionPool[])
                    // iterates through the individual pool's
                    // SessionPool.availConnections variable.
					printTrace(2, "Monitored Connection Avail count: " + _availConnections + "; " +
						"Pool Avail count: " + _poolAvailConnections);
				} // if

				// ........... gather data for resetting the pools ...........x

				Collection list = sessions.values();
				// Pool settings are copied first because deletePool removes each pool's entry from
				// sessions.
				int size = list.size();
				int index = 0;

				SessionPoolHashEntity sessionData[] = new SessionPoolHashEntity[size];

				for (Iterator iter = list.iterator();iter.hasNext();)
				{
					 SessionPoolHashEntity next = (SessionPoolHashEntity) iter.next();
					sessionData[index++] = (SessionPoolHashEntity) next.clone();
				}


				// ..................close old connections.................x

				// deletePool fails if a connection is still in use
				for (int i = 0; i < sessionPools.length; ++i)
				{
					if (sessionPools[i] != null)
					{
						// Throws if any session of the pool is in use. Pools already deleted stay
						// deleted and none are recreated.
						deletePool(i);
					}
				}

				StringBuffer sessionsRemaining = new StringBuffer("");
				for (int j = 0; j < sessionPools.length; ++j)
				{
					if (sessionPools[j] != null)
					{
						sessionsRemaining.append(sessionPools[j].toString());
						sessionsRemaining.append(" ");
					}
				}
				// Any pool still present after the delete loop aborts the reset and is listed in
				// the message.
				if (!sessionsRemaining.toString().equals("")) {
					throw new ConnectionCacheException(
                                            CxContext.msgs.generateMsg(
                                                    5524,
                                                    6,
                                                    sessionsRemaining.toString()));
				}

				// looks like it deleted all the pools
                currOpenConnectionsMonitor.value = 0;
                // The open, available and in-use counts restart at zero; the high-water mark is
                // kept.
                currAvailConnections = 0;
                inUseConnectionsMonitor.value = 0;

				// System pools are recreated before the user pools so they get their slots first.
				EngineGlobals.getEngine().createSystemSessionPools();

				// ...................repopulate connections..................

				for (int i = 0; i < sessionData.length; ++i)
				{
					SessionPoolHashEntity navigationObj = sessionData[i];
					// Each user pool is recreated at its former index with its stored URL, type
					// and credentials.
					createPool(navigationObj.poolName,navigationObj.poolIndex,navigationObj.initalizerClass.getClass().getName(),navigationObj.jdbcUrl,navigationObj.dbType,navigationObj.userName,navigationObj.passWord);
				}

				if (isTraceEnabled(2) ) {
					// check open and available counts..
					int _availConnections = getAvailConnections();
					int _poolAvailConnections = getAvailConnections(sessionPools);
					// traces the per-pool open connection count
					getOpenConnections(sessionPools);

					if (_poolAvailConnections != _availConnections)
					{
						printTrace(2, "Oops - monitor/count connection mismatch -- " +
							"global avail connections (monitor) = " + _availConnections +
							", total pool avail (count) = " + _poolAvailConnections);
					} // if
					else
					{
						printTrace(2, "Pool connection count in sync with monitor");
					} // else
				} // if

			}
		}

} // ConnectionCache
