package PrineVel.PersistentServices;

import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.workflow.WorkflowManager;

import GalnoBex.IConnCacheException;
import GalnoBex.Iconnection;
import GalnoBex.IconnectionCachePOA;
import GalnoBex.IconnectionHelper;

import Server.OrbObjActivator;

/**
 * CORBA servant that exposes the server's ConnectionCache over IDL. Pool names are mapped to cache
 * indexes here, and cache errors are rethrown as IConnCacheException so remote callers see only
 * that type.
 */
public class IdlConnectionCache
    extends IconnectionCachePOA {
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    private ConnectionCache theServersConnCache;

    public IdlConnectionCache() {
        // The cache is found once, at construction, through a fresh PersistentSession. The cast
        // assumes findCache returns a ConnectionCache for that key.
        theServersConnCache = (ConnectionCache)
            EngineGlobals.getEngine().findCache(new PersistentSession());
    }

    /**
     *  Get an IdlConnection given the name of the pool that it is to come from.
     */
    public Iconnection IgetConnection(String poolName)
        throws IConnCacheException {
        // The -1 is never used, since any name outside the four known ones throws before the cache
        // is asked.
        int index = -1;
        // Pool indexes: 0 event management, 1 transactions, 2 repository, 3 flow monitoring
        if (poolName.equals("EVENT_MANAGEMENT"))
            index = 0;
        else if (poolName.equals("TRANSACTIONS"))
            index = 1;
        else if (poolName.equals("REPOSITORY"))
            index = 2;
        else if (poolName.equals("FLOW_MONITORING"))
            index = 3;
        else {
            // Matching uses equals, so it is case-sensitive. "transactions" lands here. A null
            // poolName throws NullPointerException before reaching this line, not
            // IConnCacheException.
            throw new IConnCacheException("Invalid pool name \"" +
                poolName + "\" encountered");
        }
        try {
            // The cached connection is wrapped, registered with the ORB, and narrowed. The caller
            // then holds a remote Iconnection reference, not the local object.
            IdlConnection res = new IdlConnection(theServersConnCache.getAvail(index, 0));
            GalnoBex.Iconnection result = IconnectionHelper.narrow(OrbObjActivator.registerObject(res));
            return result;
        }
        catch (CorbaActiveObjException e) {
            // Only the message of an activation failure reaches the client. The stack and cause
            // are dropped.
            throw new IConnCacheException(e.getMessage());
        }
        catch (Exception ie) {
            // Interchange errors pass on their own message. Other exceptions use toString, which
            // keeps the class name even when the message is null.
            if (ie instanceof InterchangeExceptions)
                throw new IConnCacheException(((InterchangeExceptions)ie).getMessage());
            else
                throw new IConnCacheException(ie.toString());
        }
    }

    /**
     * Get the number of opened connections
     */
    public int IgetOpenConnections() {
        return theServersConnCache.getOpenConnections();
    }

    /**
     * Get the number of connections available for use.
     */
    public int IgetAvailConnections() {
        return theServersConnCache.getAvailConnections();
    }

    /**
     * Get the number of connections currently in use.
     */
    public int IgetInUseConnections()  {
        return theServersConnCache.getInUseConnections();
    }

    /**
     * Get the number of scavenged connections.
     */
    public int IgetScavengedConnections()  {
        return theServersConnCache.getScavengedConnections();
    }

    /**
     * Get the time out value for idle connections.
     */
    public long IgetIdleTimeOut() {
        return theServersConnCache.getIdleTimeout();
    }

    /**
     * Set the time out value for an idle connection.
     */
    public void IsetIdleTimeOut(long idleTimeOut) {
        theServersConnCache.setIdleTimeout(idleTimeOut);
    }

    /**
     * Get the scavenge rate.
     */
    public double IgetScavengeRate() {
         return theServersConnCache.getScavengeRate();
    }

    /**
     * Set the scavenge rate.
     */
    public void IsetScavengeRate(double scavengeRate) {
        theServersConnCache.setScavengeRate(scavengeRate);
    }

    /**
     * Get the maximum number of connections that can be created.
     */
    public int IgetMaxConnections() {
        return theServersConnCache.getMaxConnections();
    }

    /**
     * Set the maximum number of connections that can be created.
     */
    public void IsetMaxConnections(int maxConnections)  {
        theServersConnCache.setMaxConnections(maxConnections);
    }

    /**
     * Set the minimum number of connections that can be created
     * on a specific pool.
     */
    public void IsetMinConnsOnPool(String poolName, int min)
        throws IConnCacheException {
        int index = -1;
        try {
            // Only three pool names are accepted by the per-pool setters and getters.
            // FLOW_MONITORING, which IgetConnection maps to index 3, is rejected as invalid here.
            if (poolName.equals("EVENT_MANAGEMENT"))
                index = 0;
            else if (poolName.equals("TRANSACTIONS"))
                index = 1;
            else if (poolName.equals("REPOSITORY"))
                index = 2;
            else {
                throw new IConnCacheException("Invalid pool name \"" +
                    poolName + "\" encountered");
            }
            // The index is always 0, 1 or 2 here, since any other name has already thrown.
            theServersConnCache.setMinConnsOnPool(index,min);
        }
        catch (ConnectionCacheException ie) {
            throw new IConnCacheException(ie.getMessage());
        }
    }

    /**
     * Set the maximum number of connections that can be created
     * on a specific pool.
     */
    public void IsetMaxConnsOnPool(String poolName, int max)
        throws IConnCacheException {
        int index = -1;
        try {
            if (poolName.equals("EVENT_MANAGEMENT"))
                index = 0;
            else if (poolName.equals("TRANSACTIONS"))
                index = 1;
            else if (poolName.equals("REPOSITORY"))
                index = 2;
            else {
                throw new IConnCacheException("Invalid pool name \"" +
                    poolName + "\" encountered");
            }
            theServersConnCache.setMaxConnsOnPool(index,max);
        }
        catch (ConnectionCacheException ie) {
            throw new IConnCacheException(ie.getMessage());
        }
    }

    /**
     * Get the maximum allowed number of connections on a specific pool.
     */
    public int IgetMaxConnsOnPool(String poolName)
        throws IConnCacheException {
        int index = -1;
        try {
            if (poolName.equals("EVENT_MANAGEMENT"))
                index = 0;
            else if (poolName.equals("TRANSACTIONS"))
                index = 1;
            else if (poolName.equals("REPOSITORY"))
                index = 2;
            else {
                throw new IConnCacheException("Invalid pool name \"" +
                    poolName + "\" encountered");
            }
            return theServersConnCache.getMaxConnsOnPool(index);
        }
        catch (ConnectionCacheException ie) {
            throw new IConnCacheException(ie.getMessage());
        }
    }

    /**
     * Get the minimum allowed number of connections on a specific pool.
     */
    public int IgetMinConnsOnPool(String poolName)
        throws IConnCacheException {
        int index = -1;
        try {
            if (poolName.equals("EVENT_MANAGEMENT"))
                index = 0;
            else if (poolName.equals("TRANSACTIONS"))
                index = 1;
            else if (poolName.equals("REPOSITORY"))
                index = 2;
            else {
                throw new IConnCacheException("Invalid pool name \"" +
                    poolName + "\" encountered");
            }
            return theServersConnCache.getMinConnsOnPool(index);
        }
        catch (ConnectionCacheException ie) {
            throw new IConnCacheException(ie.getMessage());
        }
    }

    /**
     * Method IstartTests
     *
     * Shut down the WorkflowManager before the ConnMgr tests.
     */
    public void IstartTests() {
        // Shuts the WorkflowManager down so the connection tests run without it; IendTests
        // restarts it. A shutdown failure is only printed to stdout and never reaches the caller.
        // The closing message prints in either case.
        System.out.println("IdlConnectionCache.IstartTests: " +
            "Preare to Shut down WorkFlowManager before ConnMgr tests.." );

        try {
            WorkflowManager.getInstance().shutdown(true);
        }
        catch (Exception e) {
            System.out.println("IdlConnectionCache.IstartTests: "+
                "Exception in shutdown of WorkFlowManager: " + e.getMessage());
        }
        System.out.println("IdlConnectionCache.IstartTests: Successfully shutdown WorkFlowManager.");
    }

    /**
     * Method IendTests
     * Re-start work flow manager
     */
    public void IendTests() {
        System.out.println("IdlConnectionCache.IendTests: Re-starting " +
            "WorkFlowManager after ConnMgr tests.");
        try {
            // A failed restart is only printed, so the caller cannot tell whether the
            // WorkflowManager is running again.
            WorkflowManager.getInstance().start();
        }
        catch (Exception e) {
            System.out.println("IdlConnectionCache.IendTests: Exception " +
                "in start up of WorkFlowManager: " + e.getMessage());
        }
        System.out.println("IdlConnectionCache.IendTests: Successfully " +
            "started WorkFlowManager.");
    }
}
