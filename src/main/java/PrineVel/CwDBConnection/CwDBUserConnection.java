package PrineVel.CwDBConnection;

import PrineVel.CxConfigException;

import java.util.Set;
import java.util.TreeMap;

/**
 * A user connection of the runtime entity configuration: a login to a user database, the most
 * connections all its pools together may open (Integer.MAX_VALUE for no limit) and its pools by
 * name.
 */
public class CwDBUserConnection
{
    private String connectionName;
    private String jdbcUrl;
    private String username;
    private String password;
    private int maxAllocation = Integer.MAX_VALUE;
    private TreeMap pools = new TreeMap();

    public CwDBUserConnection(String connectionName, String jdbcUrl, String username, String password)
        throws CxConfigException
    {
        this.connectionName = connectionName;
        this.jdbcUrl = jdbcUrl;
        this.username = username;
        this.password = password;
    }

    public String getConnectionName()
    {
        return connectionName;
    }

    public String getJdbcUrl()
    {
        return jdbcUrl;
    }

    public String getUsername()
    {
        return username;
    }

    public String getPassword()
    {
        return password;
    }

    public int getMaxAllocation()
    {
        return maxAllocation;
    }

    public void setMaxAllocation(int maxAllocation)
    {
        this.maxAllocation = maxAllocation;
    }

    public void add(String poolName, int minAllocation, boolean inUse)
    {
        pools.put(poolName, new CwDBUserConnectionPool(minAllocation, inUse));
    }

    /**
     * Takes over the pools of another entry of the same connection.
     */
    public void add(CwDBUserConnection other)
    {
        pools.putAll(other.pools);
    }

    public Set getPoolNames()
    {
        return pools.keySet();
    }

    public CwDBUserConnectionPool getPool(String poolName)
    {
        return (CwDBUserConnectionPool) pools.get(poolName);
    }
}
