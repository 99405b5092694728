package PrineVel.CwDBConnection;

/**
 * What the connection factory knows of one user connection pool: its login, the session pool of
 * the connection cache that serves it (-1 until one is made), the size of that session pool, the
 * share of it this pool may use and the number of its connections now open.
 */
public class CwDBConnectionPoolInfo
{
    private String poolName;
    private String connectionName;
    private String jdbcURL;
    private String username;
    private String password;
    private int sessionPoolIndex = -1;
    private int sessionPoolMaxAllocation = 0;
    private int logicalPoolMaxAllocation = 0;
    private int openConnections = 0;

    public CwDBConnectionPoolInfo(String poolName, String connectionName, String jdbcURL, String username,
                                  String password)
    {
        this.poolName = poolName;
        this.connectionName = connectionName;
        this.jdbcURL = jdbcURL;
        this.username = username;
        this.password = password;
    }

    public String getPoolName()
    {
        return poolName;
    }

    public String getConnectionName()
    {
        return connectionName;
    }

    public String getJdbcURL()
    {
        return jdbcURL;
    }

    public void setJdbcURL(String jdbcURL)
    {
        this.jdbcURL = jdbcURL;
    }

    public String getUsername()
    {
        return username;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public boolean equalsLogin(String url, String user, String pw)
    {
        return CwDBConnectionLogin.same(jdbcURL, url) && CwDBConnectionLogin.same(username, user)
            && CwDBConnectionLogin.same(password, pw);
    }

    public int getSessionPoolIndex()
    {
        return sessionPoolIndex;
    }

    public void setSessionPoolIndex(int index)
    {
        sessionPoolIndex = index;
    }

    public int getSessionPoolMaxAllocation()
    {
        return sessionPoolMaxAllocation;
    }

    public void setSessionPoolMaxAllocation(int max)
    {
        sessionPoolMaxAllocation = max;
    }

    public int getLogicalPoolMaxAllocation()
    {
        return logicalPoolMaxAllocation;
    }

    public void setLogicalPoolMaxAllocation(int max)
    {
        logicalPoolMaxAllocation = max;
    }

    /** Whether connections of this pool are open. */
    public synchronized boolean inUse()
    {
        return openConnections > 0;
    }

    synchronized void addOpenConnections(int delta)
    {
        openConnections += delta;
    }
}
