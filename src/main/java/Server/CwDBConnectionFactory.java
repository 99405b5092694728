package Server;

import PrineVel.CwDBConnection.CwDBConnection;
import PrineVel.CwDBConnection.CwDBConnectionFactoryException;
import PrineVel.CwDBConnection.CwDBConnectionLogin;
import PrineVel.CwDBConnection.CwDBConnectionPoolInfo;
import PrineVel.CxContext;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.ConnectionCache;
import PrineVel.PersistentServices.ConnectionCacheException;
import PrineVel.PersistentServices.PersistentSession;

import Server.RepositoryServices.ReposDBConnectionPoolAllocation;
import Server.RepositoryServices.ReposResourcePoolAllocation;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Factory class to create JDBC connections to the different user resource
 * pools.
 *
 * There is only one instance of this class, obtained through
 * getInstance().
 *
 */
public class CwDBConnectionFactory
{
    /**
     * Kept as a constant and never read by the class.
     */
    private static final String copyright =
        "(C) Copyright Sample Vendor 1997, 2003.";

    private static CwDBConnectionFactory m_cf = null;

    private HashMap m_connectionPoolInfo = new HashMap();

    /**
     * Default class name used to access the initializer class that helps
     * create DB connections.
     */
    private static final String 
        DEFAULT_INITIALIZER_CLASS_NAME = 
        "PrineVel.CwDBConnection.CwDBConnectionInitializer";

    /**
     * Default constructor.
     */
    private CwDBConnectionFactory()
    {
        super();
    }

    /**
     * Return the only instance of this class for this address space.
     * @return the factory object you need to then request a Connection from
     */
    public static synchronized CwDBConnectionFactory getInstance()
    {
        if (m_cf == null) {
            m_cf = new CwDBConnectionFactory();
        }
        return m_cf;
    }

    /**
     * Performs any needed one time initialization of this class.
     *
     * @param initialSettings mapping of logins to pools
     * @param connAliases mapping of pool names to allocations
     *
     * throws CwDBConnectionFactoryException
     */
    public synchronized void initialize(Map initialSettings, Map connAliases)
        throws CwDBConnectionFactoryException
    {
        // CwDBConnection is set up from the same settings before the pool entries that its
        // connections will use are built.
        CwDBConnection.initialize(initialSettings);
        initPoolInfo(initialSettings, connAliases);
    }

    /**
     * Clears the previously initialized state of this class.
     */
    public synchronized void clear()
    {
        m_connectionPoolInfo.clear();
    }

    /**
     * Initialize the repository pool information which is used
     * to create connections to this database resource.
     *
     * @param initSettings mapping of logins to pools
     * @param connAliases mapping of pool names to allocations
     *
     * @throws CwDBConnectionFactoryException
     */
    public synchronized void initPoolInfo(Map initSettings, 
                                          Map connAliases)
        throws CwDBConnectionFactoryException
    {
        // Discards every existing pool entry, including its cached session pool index, so the
        // rebuild starts from nothing.
        clear();
        Set poolNames = connAliases.keySet();
        // Every pool named in connAliases is treated as modified, and allocations are recalculated
        // for every login key.
        updatePoolInfo(poolNames, initSettings.keySet(), 
                       initSettings, connAliases);
    }

    /**
     * Creates a persistent connection to the database using the specific
     * JDBC resource and login information for that pool. 
     * @param poolName Name of resource pool.
     *
     * @param user public name of agent or resource that is using
     * this connection.
     *
     * @param shareable true/false.
     * @return a CwDBConnection that is good for one request, caller should
     * not assume that the next attempt to get a DB Connection from the DBConnection
     * object will return the same JDBC connection.
     *
     * @throws CwDBConnectionFactoryException 
     */
    public synchronized CwDBConnection 
        getDBConnection(String poolName, String user, boolean shareable)
        throws CwDBConnectionFactoryException
    {
        CwDBConnectionPoolInfo poolInfo = 
            (CwDBConnectionPoolInfo)m_connectionPoolInfo.get(poolName);
        if (poolInfo == null) {
            throw new CwDBConnectionFactoryException(CxContext.msgs.generateMsg(37004,
                                                                                6, poolName));
        }
        CwDBConnection conn = null;
        try {
            ConnectionCache ccache =
                EngineGlobals.getEngine().getConnectionCache();
            // A negative index means no session pool exists yet for the current login. This is
            // true at first use and again after updatePoolLogins resets it because the login
            // changed.
            int poolIndex = poolInfo.getSessionPoolIndex();
            if (poolIndex < 0) {
                String url = poolInfo.getJdbcURL();
                String userName = poolInfo.getUsername();
                String password = poolInfo.getPassword();
                String poolComment = 
                    new StringBuffer("User Connection Pool for url ")
                    .append(url).append(", ")
                    .append("user name ").append(userName).toString();
                String dbType = ConnectionCache.getDBTypeFromJdbcConnName(url);
                // The session pool is created on first demand and its index is stored in the pool
                // entry, so later calls reuse it.
                poolIndex = ccache.createPool(poolComment,
                                              DEFAULT_INITIALIZER_CLASS_NAME,
                                              url, dbType, userName, password);
                ccache.setNonScavengingPoolMaxAllocation
                    (poolIndex, poolInfo.getSessionPoolMaxAllocation());
                poolInfo.setSessionPoolIndex(poolIndex);
            }

            // The session pool is capped at the shared maxPoolSize, but each logical pool may use
            // only its own share. When the share is used up, conn stays null and the 37014 error
            // below is thrown.
            if (ccache.getCurrOpenConnsOnPool(poolIndex) < 
                poolInfo.getLogicalPoolMaxAllocation()) {
                PersistentSession session = 
                    ccache.getAvailUserConnection(poolIndex);
                conn = new CwDBConnection(session, poolInfo,
                                          user, shareable);
            }
        }
        catch (InterchangeExceptions ex) {
            // Connection cache failures reach the caller wrapped, never as InterchangeExceptions.
            throw new CwDBConnectionFactoryException(ex.getExceptionObject());
        }
        if (conn == null) {
            throw new CwDBConnectionFactoryException(CxContext.msgs.generateMsg(37014, //error: no available connection for
                                                                                6, 
                                                                                user, poolInfo.getPoolName()));
        }
        if (conn.isTraceEnabled(3)) {
            conn.trace("Successfully acquired a database connection from pool");
        }
        return conn;
    }

    /**
     * Determines if it is ok for us to update (or delete if being
     * deleted) the passed in pools or not.  
     * @param poolNames Names of the pools that we are considering
     * updating.
     * @param jdbcURL New jdbcURL.
     * @param username New username.
     * @param password New password.
     * @return false if one of the pools in the set is now or is being
     *      changed to now be in use by currently open JDBC connections.
     */
    public synchronized boolean allowUpdate(Set poolNames,
                                            String jdbcURL,
                                            String username,
                                            String password)
    {
        return allowModification(poolNames, jdbcURL, username, 
                                 password, true);
    }

    /**
     * Determines if it is ok for us to delete or not due to the 
     * pools being in or not.
     * @param poolNames Names of the pools that we are considering
     * updating.
     * @return false if one of the pools in the set is now or is being
     *      changed to now be in use by currently open JDBC connections.
     */
    public synchronized boolean allowDelete(Set poolNames)
    {
        // With isUpdate false, the null login values are never compared and any pool in use blocks
        // the delete.
        return allowModification(poolNames, null, null, null, false);
    }

    private boolean allowModification(Set poolNames,
                                      String jdbcURL,
                                      String username,
                                      String password,
                                      boolean isUpdate)
    {
        for (Iterator it = poolNames.iterator(); it.hasNext(); ) {
            String poolName = (String)it.next();
            CwDBConnectionPoolInfo poolInfo = 
                (CwDBConnectionPoolInfo)m_connectionPoolInfo.get(poolName);
            if (poolInfo != null) {
                if (isUpdate) {
                    // Once a pool's login differs, isUpdate stays false for the rest of the loop,
                    // so every later pool is also refused if it is in use.
                    isUpdate = poolInfo.equalsLogin(jdbcURL, username, password);
                }
                if (!isUpdate && poolInfo.inUse()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Test the JDBC connection to see if this database can be connected
     * to or not.
     *
     * @param cnLogin JDBC login information.
     *
     * @throws CwDBConnectionFactoryException
     */
    public static void testConnectionURL(CwDBConnectionLogin cnLogin) 
        throws CwDBConnectionFactoryException
    {
        testConnectionURL(cnLogin.getJdbcURL(), cnLogin.getUsername(), cnLogin.getPassword(), true);
    }

    /**
     * Test this connection to make sure we can actually use it.
     *
     * @param url - JDBC URL
     * @param user - user name
     * @param password - password
     * @param critical - treat this as a critical error
     *
     * @throws CwDBConnectionFactoryException
     */
    public static void testConnectionURL(String url, String user, 
                                         String password, boolean critical)
        throws CwDBConnectionFactoryException
    {
        // initJdbcDriver reports driver trouble with this state. The connection attempt is then
        // skipped and the error is raised after the try block.
        final int jdbcError = 1;
        int state;
        try {
            String type = ConnectionCache.getDBTypeFromJdbcConnName(url);
            state = 
                InterchangeServerMain.initJdbcDriver(type, url);
            if (state != jdbcError) {
                PersistentSession.getJdbcConnection(url, user, password, type).close();
            }
        }
        catch (InterchangeExceptions ex) {
            // Unable to locate driver class.
            throw new CwDBConnectionFactoryException(ex.getExceptionObject());
        }
        catch (SQLException se) {
            // Unable to connect to DB with this selected driver class
            int msgType = 2;
            // The critical flag only changes the message type passed to generateMsg, 6 instead of
            // 2. The exception is thrown either way.
            if (critical) {
                msgType = 6;
            }
            throw new CwDBConnectionFactoryException(CxContext.msgs.generateMsg(37025,
                                                                                msgType, 
                                                                                url,
                                                                                se.getMessage()));
        }
        if (state == jdbcError) {
            // no appropriate connection class available
            int msgType = 2;
            if (critical) {
                msgType = 6;
            }
            throw new CwDBConnectionFactoryException(CxContext.msgs.generateMsg(186,
                                                                                msgType, url));
        }
    }

    /**
     * Returns a set of all resource names that are currently in use
     * due to some open connections in the session pool.
     * @return a set of NON-NULL elements, empty if there are no pools
     * that are in use.
     */
    public synchronized Set getInUsePools()
    {
        HashSet poolNames = new HashSet();
        for (Iterator it = m_connectionPoolInfo.values().iterator();
             it.hasNext(); ) {
            CwDBConnectionPoolInfo poolInfo = (CwDBConnectionPoolInfo)it.next();
            if (poolInfo.inUse()) {
                poolNames.add(poolInfo.getPoolName());
            }
        }
        return poolNames;
    }

    /**
     * Updates the pool information for one login object.
     *
     * @param poolNames modified pool names.
     * @param login modified login.
     * @param loginMap mapping of logins to pools.
     * @param poolAllocationMap mapping of pool names to allocations.
     *
     * @throws CwDBConnectionFactoryException
     */
    public synchronized void updatePoolInfo(Set poolNames,
                                            CwDBConnectionLogin login,
                                            Map loginMap,
                                            Map poolAllocationMap)
        throws CwDBConnectionFactoryException
    {
        try {
            // Runs before the recalculation, which only updates pool entries that already exist.
            // New pools must be created first or they get no allocation.
            updatePoolLogins(poolNames, poolAllocationMap);
            recalcLogicalAllocations(login, loginMap, poolAllocationMap);
        }
        catch (InterchangeExceptions ex) {
            throw new CwDBConnectionFactoryException(ex.getExceptionObject());
        }
    }

    /**
     * Updates the pool information for a set of login objects.
     *
     * @param poolNames modified pool names.
     * @param logins set of modified logins.
     * @param loginMap mapping of logins to pools.
     * @param poolAllocationMap mapping of pool names to allocations.
     *
     * @throws CwDBConnectionFactoryException
     */
    public synchronized void updatePoolInfo(Set poolNames,
                                            Set logins,
                                            Map loginMap,
                                            Map poolAllocationMap)
        throws CwDBConnectionFactoryException
    {
        try {
            // Pool logins are updated once. Allocations are then recalculated per login, because
            // each login's pool group is sized independently.
            updatePoolLogins(poolNames, poolAllocationMap);
            for (Iterator lit = logins.iterator(); lit.hasNext(); ) {
                CwDBConnectionLogin login = 
                    (CwDBConnectionLogin)lit.next();
                recalcLogicalAllocations(login, loginMap, poolAllocationMap);
            }
        }
        catch (InterchangeExceptions ex) {
            throw new CwDBConnectionFactoryException(ex.getExceptionObject());
        }
    }

    /**
     * Deletes the pool information for the given pools and recalculates
     * the allocations of the given logins.
     *
     * @param poolNames deleted pool names.
     * @param logins deleted logins.
     * @param loginMap mapping of logins to pools.
     * @param poolAllocationMap mapping of pool names to allocations.
     *
     * @throws CwDBConnectionFactoryException
     */
    public synchronized void deletePoolInfo(Set poolNames,
                                            Set logins,
                                            Map loginMap,
                                            Map poolAllocationMap)
        throws CwDBConnectionFactoryException
    {
        try {
            // Entries are removed first so the recalculation below no longer updates the deleted
            // pools. Removing an unknown name does nothing.
            for (Iterator it = poolNames.iterator(); it.hasNext(); ) {
                String poolName = (String)it.next();
                // Remove pool information.
                m_connectionPoolInfo.remove(poolName);
            }
            for (Iterator lit = logins.iterator(); lit.hasNext(); ) {
                CwDBConnectionLogin login = 
                    (CwDBConnectionLogin)lit.next();
                recalcLogicalAllocations(login, loginMap, poolAllocationMap);
            }
        }
        catch (InterchangeExceptions ex) {
            throw new CwDBConnectionFactoryException(ex.getExceptionObject());
        }
    }

    /**
     * Responsible for updating the pool login information.  This method
     * creates pool information for new pools and updates the login of
     * existing pools whose login changed.
     *
     * @param modifiedPoolNames changed pool names.
     * @param poolAllocationMap mapping of pool names to allocations.
     */
    private void updatePoolLogins(Set modifiedPoolNames, Map poolAllocationMap)
        throws RepositoryException
    {
        // Names missing from poolAllocationMap are skipped and left as they were. Allocation
        // values are not touched here.
        for (Iterator it = modifiedPoolNames.iterator(); it.hasNext(); ) {
            String poolName = (String)it.next();
            ReposDBConnectionPoolAllocation thisPool = 
                (ReposDBConnectionPoolAllocation)poolAllocationMap.get(poolName);
            if (thisPool != null) {
                String connectionName = thisPool.getConnName();
                String url = thisPool.getJdbcURL();
                String username = thisPool.getUsername();
                String password = thisPool.getPassword();
                CwDBConnectionPoolInfo poolInfo = 
                    (CwDBConnectionPoolInfo)m_connectionPoolInfo.get(poolName);
                // A new entry is created for a new pool; an existing entry is updated only when
                // its URL, user name or password changed.
                if (poolInfo == null) {
                    // A new pool.
                    poolInfo = 
                        new CwDBConnectionPoolInfo(
                            poolName, connectionName, 
                            url, username, password);
                    m_connectionPoolInfo.put(poolName, poolInfo);
                }
                else if (!poolInfo.equalsLogin(url, username, password)) {
                    // The login changed but this is an existing pool.
                    poolInfo.setJdbcURL(url);
                    poolInfo.setUsername(username);
                    poolInfo.setPassword(password);
                    // The old session pool belongs to the previous login, so the index is reset.
                    // The next getDBConnection then creates a session pool for the new login.
                    poolInfo.setSessionPoolIndex(-1);
                }
            }
        }
    }

    /**
     * Responsible for updating the computed logical allocations
     * for the pools assocaited with the passed in login.
     *
     * @param login updated login.
     * @param loginMap mapping of logins to pools.
     * @param poolAllocationMap mapping of pool names to allocations.
     */
    private void recalcLogicalAllocations(CwDBConnectionLogin login,
                                          Map loginMap,
                                          Map poolAllocationMap)
        throws ConnectionCacheException
    {
        // A login with no pools, or one missing from loginMap, leaves every allocation unchanged.
        Set poolNames = (Set)loginMap.get(login);
        if (poolNames == null || poolNames.isEmpty()) {
            // no changes
            return;
        }

        // The first pool in iteration order with a non-zero maximum sets the session pool size for
        // all pools of this login. If every maximum is zero, the size stays 0.
        int maxPoolSize = 0;
        // Take the maximum of the first pool that has a non-zero one.
        for (Iterator pit = poolNames.iterator();
             pit.hasNext() && maxPoolSize == 0; ) {
            String poolName = (String)pit.next();
            ReposDBConnectionPoolAllocation pool = 
                (ReposDBConnectionPoolAllocation)poolAllocationMap.get(poolName);
            if (pool != null) {
                maxPoolSize = pool.getMaxAllocValue();
            }
        }

        // The sum of the minimums of all this login's pools found in poolAllocationMap.
        int remainingMinAllocs = 0;
        // Add up all the minimums.
        for (Iterator pit = poolNames.iterator(); pit.hasNext(); ) {
            String poolName = (String)pit.next();
            ReposResourcePoolAllocation pool = 
                (ReposDBConnectionPoolAllocation)poolAllocationMap.get(poolName);
            if (pool != null) {
                remainingMinAllocs += pool.getMinAllocValue();
            }
        }

        ConnectionCache ccache = 
            EngineGlobals.getEngine().getConnectionCache();
        for (Iterator pit = poolNames.iterator(); pit.hasNext(); ) {
            String poolName = (String)pit.next();
            ReposResourcePoolAllocation pool = 
                (ReposDBConnectionPoolAllocation)poolAllocationMap.get(poolName);
            if (pool != null) {
                int thisMax = maxPoolSize;
                // Integer.MAX_VALUE is kept unreduced, so an unlimited maximum stays unlimited.
                // Otherwise each pool gets the maximum minus the other pools' minimums. Example:
                // maximum 20 and minimums 2, 3 and 5 give remainingMinAllocs 10, so the pool with
                // minimum 3 gets 20 - (10 - 3) = 13. If the other minimums reach or exceed the
                // maximum, the result is zero or negative and getDBConnection refuses every
                // request.
                if (thisMax != Integer.MAX_VALUE) {
                    // Leave room for the minimums of the other pools.
                    thisMax -= (remainingMinAllocs - pool.getMinAllocValue());
                }
                CwDBConnectionPoolInfo cpool = (CwDBConnectionPoolInfo)
                    m_connectionPoolInfo.get(poolName);
                if (cpool != null) {
                    cpool.setLogicalPoolMaxAllocation(thisMax);
                    int index = cpool.getSessionPoolIndex();
                    // Only a pool entry with a non-negative session pool index and a different
                    // recorded size is resized in the cache. The recorded size is updated
                    // regardless and is applied when getDBConnection later creates the session
                    // pool.
                    if (index >= 0 && 
                        cpool.getSessionPoolMaxAllocation() != maxPoolSize) {
                        ccache.setNonScavengingPoolMaxAllocation(index, maxPoolSize);
                    }
                    cpool.setSessionPoolMaxAllocation(maxPoolSize);
                }
            }
        }
    }
}
