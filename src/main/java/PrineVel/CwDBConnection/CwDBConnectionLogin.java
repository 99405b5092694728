package PrineVel.CwDBConnection;

/**
 * The login of a user database: JDBC URL, user name and password. Two logins are equal when all
 * three are, so pools that share a login share one session pool.
 */
public class CwDBConnectionLogin
{
    private String jdbcURL;
    private String username;
    private String password;

    public CwDBConnectionLogin(String jdbcURL, String username, String password)
    {
        this.jdbcURL = jdbcURL;
        this.username = username;
        this.password = password;
    }

    public String getJdbcURL()
    {
        return jdbcURL;
    }

    public String getUsername()
    {
        return username;
    }

    public String getPassword()
    {
        return password;
    }

    static boolean same(String a, String b)
    {
        return (a == null) ? b == null : a.equals(b);
    }

    public boolean equals(Object o)
    {
        if (!(o instanceof CwDBConnectionLogin))
            return false;
        CwDBConnectionLogin l = (CwDBConnectionLogin) o;
        return same(jdbcURL, l.jdbcURL) && same(username, l.username) && same(password, l.password);
    }

    public int hashCode()
    {
        return ((jdbcURL == null) ? 0 : jdbcURL.hashCode()) * 31 + ((username == null) ? 0 : username.hashCode());
    }
}
