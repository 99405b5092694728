package PrineVel.PersistentServices;

import PrineVel.CachingServices.ObjectCache;
import PrineVel.CachingServices.ObjectPool;
import PrineVel.CachingServices.OperationFailedException;
import PrineVel.CachingServices.Referenceable;
import PrineVel.CachingServices.Scavengeable;
import PrineVel.CxConfigDecryptionFailureException;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.Exceptions.DomainStateException;
import PrineVel.SystemManagement.GroupMonitor;
import PrineVel.SystemManagement.IntMonitor;
import PrineVel.SystemManagement.StringMonitor;

import Server.InterchangeServerMain;

import com.ibm.wbis.flowmonitor.admin.DataSource;

/**
 * Pool of database sessions for one named pool. Its open, in-use and high-water counts are kept in
 * monitors, and the open and available counts are also mirrored into the owning ConnectionCache,
 * so every change must update both.
 */
public class SessionPool extends ObjectPool implements DataSource
{
    private static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";

    // These are the monitors for these pools

    // the group monitor for this pool instance
    private GroupMonitor objectPoolMonitor;
    // the pool name for the monitor
    private StringMonitor poolNameMonitor;
    
    // the minimum number of pool entities to maintain at any time
    private int minSessionsInPool = 0; // By default, min sessions is 0

    // the maximum number of pool entities that can be open concurrently
    // in this pool
    private IntMonitor maxSessionsInPoolMonitor;
    // The current number of open connections in this pool
    private IntMonitor currOpenConnectionsMonitor;
    // The current number of in use connections in this pool
    private IntMonitor inUseConnMonitor;
    // The highest number of connections open at the same time since the pool was created.
    private IntMonitor highWaterMarkMonitor;
    
    private boolean m_isNonScavenging;  // set to true if you do NOT scavenge sessions in this pool.
    private int databaseType;

    private AuthenticationInfo authenticationObj;

    private int currScavengedConnections;
    private ConnectionInitializer initializer;

    private String schemaName;


    public static final String MAX_CONNECTIONS_CONFIG_OPTION     = "MAX_CONNECTIONS";
    public static final String MIN_CONNECTIONS_CONFIG_OPTION     = "MIN_CONNECTIONS";
    public static final String DBMS_CONNECTION_NAME      = "DATA_SOURCE_NAME";
    public static final String DBMS_USER_NAME            = "USER_NAME";
    public static final String DBMS_PASSWORD             = "PASSWORD";
    public static final String DBMS_SCHEMA_NAME          = "SCHEMA_NAME";

    private int driverType;

    public static final int DRIVER_TYPE_THIN = 0;
    public static final int DRIVER_TYPE_OTHER = 1;
    public static final int DRIVER_TYPE_MERANT_ORACLE = 2;
    public static final int DRIVER_TYPE_MERANT_SS = 3;
    public static final int DRIVER_DB2 = 4;

    public SessionPool()
    { }

    /**
     * Only when m is 1 are the limits, URL and credentials read from the configuration section
     * named by the pool; any other value reads none of them.
     */
    public SessionPool ( ObjectCache cache,
                         String name,
                         String initializerName,
                         int m) throws SessionPoolException
    {
        super.init( cache, name );

        // Must run before the next line, because it creates the monitor whose count is reset
        // there.
        initMonitors();
        currOpenConnectionsMonitor.value = 0;
        String url          = null;
        Object userName     = null;
        String password     = null;
        databaseType = 0;

        try
        {
            // use the initialize name to get an instance of the class
            initializer = ( ConnectionInitializer )Class.forName( initializerName ).newInstance();
        }
        catch ( Exception e )
        {
            throw new SessionPoolException( CxContext.msgs.generateMsg( 5014, 6,
                                                                         initializerName, e.toString() ) );
        }

        if ( m == 1 )
        {
            try
            {
                // the maximum number of connections is specified in the config file
                String s = CxContext.config.getAttrValue ( name, MAX_CONNECTIONS_CONFIG_OPTION );
                // A missing or non-numeric value leaves the Integer.MAX_VALUE default set in
                // initMonitors, so the pool has no upper limit.
                maxSessionsInPoolMonitor.value = new Integer ( s );
            }
            catch ( Exception e )
            {
                // if the max session in pool is not defined, we will take it as the
                // control will have no limit.
            }

            try
            {
                // set the minimum number of pool entities
                String s = CxContext.config.getAttrValue ( name, MIN_CONNECTIONS_CONFIG_OPTION );
                // A missing or non-numeric value leaves the minimum at 0, so every open session is
                // a scavenge candidate.
                minSessionsInPool = new Integer( s ).intValue();
            }
            catch ( Exception e )
            {
                // if the min session in pool is not defined, we will take it as the
                // control will have no min.
            }

            try
            {
                // the url must be defined.
                url = CxContext.config.getAttrValue ( name, DBMS_CONNECTION_NAME );
            }
            catch ( CxConfigException e )
            {
                throw new SessionPoolException( e.getExceptionObject() );
            }

            // The driver type depends on both the URL prefix and the database type, so it is
            // resolved only after the URL is known.
            driverType = getDriverType( url, getDBType() );

            try
            {
                userName = CxContext.config.getAttrValue ( name, DBMS_USER_NAME );
            }
            catch ( CxConfigException e )
            {
                throw new SessionPoolException( CxContext.msgs.generateMsg( 71, 8 ) );
            }

            // A null user name is rejected with the same message as a failed lookup.
            if ( userName == null )
            {
                throw new SessionPoolException( CxContext.msgs.generateMsg( 71, 8 ) );
            }

            // an empty or missing schema name falls back to the user name
            try
            {
                schemaName = CxContext.config.getAttrValue( name, DBMS_SCHEMA_NAME );

                if ( "".equals( schemaName ) )
                    schemaName = ( String )userName;
            }
            catch ( CxConfigException e )
            {
                schemaName = ( String )userName;
            }

            try
            {
                password = CxContext.config.getAttrValue ( name, DBMS_PASSWORD );
            }
            catch ( CxConfigException e )
            {
                // A merely missing password is not fatal here; it is caught by the null check
                // below. Only a decryption failure keeps its own message.
                if ( e instanceof CxConfigDecryptionFailureException )
                {
                    throw new SessionPoolException( e.getExceptionObject() );
                }
            }

            if ( password == null )
            {
                throw new SessionPoolException( CxContext.msgs.generateMsg( 71, 8 ) );
            }

            authenticationObj = new AuthenticationInfo( url, ( String )userName, password );
        }
    }

    /**
     * Takes the database type and credentials directly. Only the minimum comes from the
     * configuration; the maximum stays unlimited until setMaxConnections is called.
     */
    public SessionPool( ObjectCache cache, String name, int type,
                        String initializerName, String url,
                        String userName, String password ) throws SessionPoolException
    {
        super.init(cache, name);


        driverType = getDriverType( url, type );
        try
        {
             // set the minimum number of pool entities
             String s = CxContext.config.getAttrValue ( name, MIN_CONNECTIONS_CONFIG_OPTION );
             // A null or malformed value throws NumberFormatException, which is caught below and
             // leaves the minimum at 0.
             minSessionsInPool = Integer.parseInt( s );
        }
        catch ( Exception e )
        {
             // if the min session in pool is not defined, we will take it as the
             // control will have no min.
        }
        
        try
        {
            // use the initialize name to get an instance of the class
            initializer = ( ConnectionInitializer )  Class.forName( initializerName ).newInstance();
        }
        catch ( Exception e )
        {
            throw new SessionPoolException( CxContext.msgs.generateMsg( 5014, 6,
                                                                         initializerName, e.toString() ) );
        }

        initMonitors(); // This sets all instance monitor variables.
        currOpenConnectionsMonitor.value = 0;

        // A type of 0 makes getDBType defer to the cache-wide type.
        databaseType = type;

        authenticationObj = new AuthenticationInfo( url, userName, password );
    }

    /**
     * Builds this pool's group monitor of five counters and registers it by pool name under the
     * server's ServerDatabaseConnectionPools monitor.
     */
    private void initMonitors()
    {            
        objectPoolMonitor = new GroupMonitor( this.name );

        
        String poolNameKey = "ServerPoolName";
        String maxMonKey = "ServerPoolMaxNumOfConnections";
        String currOpenConnKey = "ServerPoolNumOfOpenConnections";
        String inUseConnKey = "ServerPoolNumOfInUseConnections";
        String allocConnKey = "ServerPoolHighWaterMark";
        
        GroupMonitor poolMonitor = null;
        try {
            poolMonitor = (GroupMonitor) CxContext.domainStateManager.getMember(
                    InterchangeServerMain.getServerName(), 0).getMonitor("ServerDatabaseConnectionPools");
        } catch (DomainStateException e) {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(26014, 2, this.name, e.getMessage()));
        }
        // The group is registered before its counters are added; the same object is stored, so the
        // later puts are visible through the registration.
        if (poolMonitor != null)
            poolMonitor.value.put(name, objectPoolMonitor);
        
        poolNameMonitor = new StringMonitor(poolNameKey, this.name);
        
        maxSessionsInPoolMonitor = new IntMonitor(maxMonKey,0);
        // Integer.MAX_VALUE stands for no limit, so canOpenNewConnection stays true until a real
        // maximum is set.
        maxSessionsInPoolMonitor.value = Integer.MAX_VALUE; // no limit until set otherwise
        
        currOpenConnectionsMonitor = new IntMonitor(currOpenConnKey,0);
        inUseConnMonitor = new IntMonitor(inUseConnKey,0);        
        highWaterMarkMonitor = new IntMonitor(allocConnKey,0);
            
        // Add to the pool's group monitor
        objectPoolMonitor.value.put(poolNameKey , poolNameMonitor);
        objectPoolMonitor.value.put(maxMonKey , maxSessionsInPoolMonitor);
        objectPoolMonitor.value.put(currOpenConnKey, currOpenConnectionsMonitor);
        objectPoolMonitor.value.put(inUseConnKey, inUseConnMonitor);
        objectPoolMonitor.value.put(allocConnKey, highWaterMarkMonitor);
        

    }

    public int getHighWaterMark()
    {
        return highWaterMarkMonitor.value;
    }

    protected final void removeObject(Scavengeable conn )  
    {
        super.removeObject( conn );

        // Objects of type -1 are not counted as available connections of the ConnectionCache.
        if (conn.getObjectType() != -1)
        {
            ((ConnectionCache)cacheRef).decCurrAvailConnections( 1 );
        }

        // The idle list has just shrunk, so the in-use count is recomputed from it.
        updateInUseConnections();
    }

    /**
     * Returns a session to the pool. The reference bit is set before putMRU so the session gets
     * one extra delay before it is scavenged. The in-use count is refreshed after the session
     * rejoins the idle list, and waiters are woken last, once the session can be taken.
     */
    public final void freeSession( Scavengeable conn )  throws OperationFailedException
    {
        // Set ref bit so next putMRU gives one more delay
        
        ((Referenceable)conn).setReferenceBit(true);
        ((ConnectionCache)cacheRef).removeFromInUseList(conn);
        this.putMRU(conn);
        updateInUseConnections(); 

        ((ConnectionCache)cacheRef).incCurrAvailConnections( 1 );

        //Wake up any Waiter Threads that may be waiting for a connection from the pool
        synchronized (this)
        {
            // notifyAll requires holding this object's monitor, hence the synchronized block.
            notifyAll();
        }
    }

    /*
     * Returns true while the number of open connections is below the pool maximum.
     */
    protected final synchronized boolean canOpenNewConnection()
    {
        // Strictly below the maximum: with a maximum of 5 and 5 open, no new connection may be
        // opened.
        if ( currOpenConnectionsMonitor.value < maxSessionsInPoolMonitor.value )
            return true;
        return false;
    }

    protected final boolean isScavengeCandidate()
    {
        if ( m_isNonScavenging )
            return false;   // nobody should try to scavenge an entry in a non-scavenging pool

        else
        {
            synchronized (this)
            {
                // Only sessions above the minimum may be scavenged: with a minimum of 2 and 3
                // open, this is true; with 2 open, it is false.
                return currOpenConnectionsMonitor.value > minSessionsInPool;
            }
        }
    }


    /**
     * The pool's own counters change under the pool lock; the cache-wide counter is updated after
     * that lock is released.
     */
    protected final void incCurrOpenConnections( int cnt )
    {
        synchronized ( this )
        {
            currOpenConnectionsMonitor.value += cnt;

            // The high-water mark only rises: open counts of 7 and then 3 leave it at 7.
            if (currOpenConnectionsMonitor.value > highWaterMarkMonitor.value)
                highWaterMarkMonitor.value = currOpenConnectionsMonitor.value;
    
            updateInUseConnections();
        }

        // increment master counter
        ((ConnectionCache)cacheRef).incCurrOpenConnections( cnt );
    }

    protected final void decCurrOpenConnections( int cnt )
    {
        synchronized ( this )
        {
            currOpenConnectionsMonitor.value -= cnt;
            updateInUseConnections();
        }

        // decrement master counter
        ((ConnectionCache)cacheRef).decCurrOpenConnections( cnt );
    }

    protected final synchronized void incCurrScavengedConnections( int cnt )
    {
        currScavengedConnections += cnt;
    }

    protected final synchronized void setCurrScavengedConnections( int cnt )
    {
        currScavengedConnections = cnt;
    }

    public final synchronized int getCurrOpenConnections()
    {
        return currOpenConnectionsMonitor.value;
    }

    public final String getName()
    {
        return name;
    }

    public final String getDataStoreName()
    {
        return authenticationObj.getDataStoreName();
    }

    public final String getUserId()
    {
        return authenticationObj.getUserId();
    }

    public final String getUserPassword()
    {
        return authenticationObj.getPassword();
    }

    public final ConnectionInitializer getInitializer()
    {
        return initializer;
    }

    public final boolean authenticate( SessionPool pool )
    {
        return authenticationObj.authenticate( pool.authenticationObj );
    }


    /**
     * 0 means no type was given to this pool, so the cache-wide type applies.
     */
    public final int getDBType ( )
    {
        if ( databaseType == 0 )
            return ConnectionCache.getDBType();
        else
            return databaseType;
    }

    //  handle some unknown jdbc drivers
    public int getDriverType( String url, int dbType )
    {
        // This local shadows the field, so this method never changes the pool's stored driver
        // type; callers assign the result.
        int driverType;

        // Order matters: the thin and db2 prefixes win first. jdbc:spy URLs are split only by a
        // dbType of 3 or 1, and any other dbType with that prefix falls through to
        // DRIVER_TYPE_OTHER.
        if (url.startsWith("jdbc:oracle:thin", 0))           //thin oracle driver
            driverType = DRIVER_TYPE_THIN;
        else if (url.startsWith("jdbc:db2", 0))
            driverType = DRIVER_DB2;
        else if ((url.startsWith("jdbc:spy", 0) &&
                dbType == 3) ||
                (url.startsWith("jdbc:ibm-valredor:oracle", 0)))   // Merant oracle driver
            driverType = DRIVER_TYPE_MERANT_ORACLE;
        else if ((url.startsWith("jdbc:spy", 0) &&
                dbType == 1) ||
                (url.startsWith("jdbc:ibm-valredor:sqlserver", 0)))  // Merant sql server driver
            driverType = DRIVER_TYPE_MERANT_SS;
        else
            driverType = DRIVER_TYPE_OTHER;

        return driverType;

    }

    /*
     * Return the driver type constant
     */
    public final int getDriverType()
    {
       return( driverType );
    }

    public final synchronized int getAvailConnections()
    {
        // Available sessions are exactly those on the idle list.
        return( getMRUListSize() );
    }

    private final synchronized void updateInUseConnections()
    {
        // In use is open minus idle: 5 open with 2 idle gives 3 in use.
        inUseConnMonitor.value =  currOpenConnectionsMonitor.value - getMRUListSize();
    }

    public final synchronized int getInUseConnections()
    {
        return(inUseConnMonitor.value);
    }

    public final synchronized int getScavengedConnections()
    {
       return( currScavengedConnections );
    }

    public final synchronized void setMinConnections( int min )
    {
       minSessionsInPool = min;
    }

    public final synchronized void setMaxConnections(int max)
    {
       maxSessionsInPoolMonitor.value = max;
    }
    public final synchronized int getMinConnections()
    {
       return( minSessionsInPool );
    }

    public final synchronized int getMaxConnections()
    {
       return (maxSessionsInPoolMonitor.value );
    }

    /**
     *  Marks the pool as not scavengeable and fixes its size to the given allocation. */
    public final synchronized void setNonScavengingPoolMaxAllocation( int allocation )
    {
        m_isNonScavenging = true;           // NOT scavengeable
        // With the minimum equal to the maximum, the pool holds a fixed number of sessions.
        this.setMinConnections( allocation );  // just means no excess connections
        this.setMaxConnections( allocation );  // just means no more gets/open conn allowed.
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer( 256 );

        buf.append( "SessionPool[" );
        buf.append( "name= " ).append( this.getName() );
        buf.append( ", JDBC URL= " ).append( authenticationObj.getDataStoreName() );
        buf.append( ", schema name= " ).append( schemaName );
        buf.append( ", username= " ).append( authenticationObj.getUserId() );
        // The password is never written out; a mask is printed in its place.
        buf.append( ", password= " ).append( "******]");

        return buf.toString();
    }

    public String getURL() 
    {
        return getDataStoreName();
    }
    
    public String getSchemaName() 
    {        
        return schemaName;
    }
    
    public String getUserName() 
    {
        return getUserId();
    }
    
    public String getPassword() 
    {
        return getUserPassword();
    }
}
