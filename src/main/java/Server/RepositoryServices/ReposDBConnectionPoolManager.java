/*
 * Reads the stored connection pools and feeds them to CwDBConnectionFactory as two maps, one from
 * each login to its pool names and one from each pool name to its allocation. createInstance must
 * run before getInstance returns anything but null, and it sets the factory up at startup;
 * updateConnectionCache later rewrites the repository and sets the factory up again.
 * queryConnectionCache and updateConnectionCache convert between flat pool rows and the
 * per-user-connection CwDBConnectionCache, both consulting the factory for pools with open
 * connections.
 */
package Server.RepositoryServices;

import PrineVel.CwDBConnection.CwDBConnectionFactoryException;
import PrineVel.CwDBConnection.CwDBConnectionLogin;
import PrineVel.CwDBConnection.CwDBUserConnection;
import PrineVel.CwDBConnection.CwDBUserConnectionPool;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.XMLServices.RuntimeEntities.CwDBConnectionCache;
import PrineVel.XMLServices.RuntimeEntities.CwDBConnectionCacheQuery;
import PrineVel.dom.DocHandlerBase;

import Server.CwDBConnectionFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the connection pools of user databases (the runtime entity configuration) in the
 * repository and hands them to the connection factory that collaborations get their database
 * connections from.
 */
public class ReposDBConnectionPoolManager
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    private static ReposDBConnectionPoolManager instance;

    private ReposDBConnectionPoolManager()
    {
    }

    /**
     * Makes the manager and sets the connection factory up with the stored pools.
     */
    public static synchronized void createInstance() throws RepositoryException, CwDBConnectionFactoryException
    {
        instance = new ReposDBConnectionPoolManager();
        CxVector pools = new ReposDBConnectionPoolAllocation().retrieveAll();
        CwDBConnectionFactory.getInstance().initialize(loginMap(pools), poolMap(pools));
    }

    public static synchronized ReposDBConnectionPoolManager getInstance()
    {
        return instance;
    }

    /** The pool names of each login. */
    private static Map loginMap(CxVector pools)
    {
        Map logins = new HashMap();
        for (int i = 0; i < pools.size(); i++) {
            ReposDBConnectionPoolAllocation p = (ReposDBConnectionPoolAllocation) pools.elementAt(i);
            CwDBConnectionLogin login = new CwDBConnectionLogin(p.getJdbcURL(), p.getUsername(), p.getPassword());
            // Logins serve as map keys, so pools whose logins are equal share one set: pools P1
            // and P2 with the same URL, user and password yield a single entry login -> {P1, P2}.
            Set names = (Set) logins.get(login);
            if (names == null)
                logins.put(login, names = new HashSet());
            names.add(p.getEntityName());
        }
        return logins;
    }

    /** Each pool by its name. */
    private static Map poolMap(CxVector pools)
    {
        Map byName = new HashMap();
        for (int i = 0; i < pools.size(); i++) {
            ReposDBConnectionPoolAllocation p = (ReposDBConnectionPoolAllocation) pools.elementAt(i);
            // A later pool with a name already seen replaces the earlier one in the map.
            byName.put(p.getEntityName(), p);
        }
        return byName;
    }

    /**
     * The stored user connections the query asks for, with their pools; a pool with open
     * connections is marked in use.
     */
    public synchronized DocHandlerBase queryConnectionCache(CwDBConnectionCacheQuery query) throws InterchangeExceptions
    {
        CwDBConnectionCache cache = new CwDBConnectionCache();
        Map conns = new HashMap();
        Set inUse = CwDBConnectionFactory.getInstance().getInUsePools();
        CxVector pools = new ReposDBConnectionPoolAllocation().retrieveAll();
        for (int i = 0; i < pools.size(); i++) {
            ReposDBConnectionPoolAllocation p = (ReposDBConnectionPoolAllocation) pools.elementAt(i);
            // Pools are grouped by connection name; the first pool of a name supplies the login
            // and maximum of its CwDBUserConnection, and later pools of that name only add their
            // own name, minimum and in-use flag. Since rows come in poolName order, pools A and B
            // of connection C take C's login and maximum from A.
            if (!query.includes(p.getConnName()))
                continue;
            CwDBUserConnection c = (CwDBUserConnection) conns.get(p.getConnName());
            if (c == null) {
                c = new CwDBUserConnection(p.getConnName(), p.getJdbcURL(), p.getUsername(), p.getPassword());
                c.setMaxAllocation(p.getMaxAllocValue());
                conns.put(p.getConnName(), c);
                cache.addUserConnection(c);
            }
            c.add(p.getEntityName(), p.getMinAllocValue(), inUse.contains(p.getEntityName()));
        }
        return cache;
    }

    /**
     * Replaces the stored pools with those of the configuration and sets the connection factory
     * up with them. Pools with open connections may keep their login only, and may not go.
     */
    public synchronized void updateConnectionCache(String newDefaultConnection, CwDBConnectionCache cache)
        throws InterchangeExceptions
    {
        CxVector pools = new CxVector();
        CwDBConnectionFactory factory = CwDBConnectionFactory.getInstance();
        // Each pool is stored with its own minimum and the user connection's login and maximum;
        // the factory must accept each connection's pool names under the new login before anything
        // is written.
        for (Iterator i = cache.getUserConnections().iterator(); i.hasNext(); ) {
            CwDBUserConnection c = (CwDBUserConnection) i.next();
            Set names = new HashSet();
            for (Iterator j = c.getPoolNames().iterator(); j.hasNext(); ) {
                String name = (String) j.next();
                CwDBUserConnectionPool pool = c.getPool(name);
                pools.addElement(new ReposDBConnectionPoolAllocation(name, c.getConnectionName(), c.getJdbcUrl(),
                    c.getUsername(), c.getPassword(), pool.getMinAllocation(), c.getMaxAllocation()));
                names.add(name);
            }
            if (!factory.allowUpdate(names, c.getJdbcUrl(), c.getUsername(), c.getPassword()))
                throw new RepositoryException(CxContext.msgs.generateMsg(37024, 6, c.getConnectionName()));
        }
        // gone holds pools with open connections that the new configuration no longer names, e.g.
        // in-use {A, B} against configured {A} leaves {B}; the factory must agree to drop them.
        Set gone = new HashSet(factory.getInUsePools());
        gone.removeAll(poolMap(pools).keySet());
        if (!factory.allowDelete(gone))
            throw new RepositoryException(CxContext.msgs.generateMsg(37024, 6, gone.toString()));
        // Only after every check passes are the repository rows replaced and the factory set up
        // again, so a refused update changes neither.
        new ReposDBConnectionPoolAllocation().replaceAll(pools);
        factory.initialize(loginMap(pools), poolMap(pools));
    }
}
