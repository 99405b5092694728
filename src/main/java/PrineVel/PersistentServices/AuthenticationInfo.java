package PrineVel.PersistentServices;

/**
 * The JDBC URL and the credentials a session pool opens its connections with.
 */
public class AuthenticationInfo
{
    private String dataStoreName;
    private String userId;
    private String password;

    public AuthenticationInfo(String dataStoreName, String userId, String password)
    {
        this.dataStoreName = dataStoreName;
        this.userId = userId;
        this.password = password;
    }

    public final String getDataStoreName()
    {
        return dataStoreName;
    }

    public final String getUserId()
    {
        return userId;
    }

    public final String getPassword()
    {
        return password;
    }

    /**
     * True when the other pool connects to the same data store as the same user with the same
     * password.
     */
    public final boolean authenticate(AuthenticationInfo other)
    {
        if (other == null)
            return false;
        return same(dataStoreName, other.dataStoreName) && same(userId, other.userId)
            && same(password, other.password);
    }

    private static boolean same(String a, String b)
    {
        return (a == null) ? (b == null) : a.equals(b);
    }
}
