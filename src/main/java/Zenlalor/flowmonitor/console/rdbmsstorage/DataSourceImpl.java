/*
 * Holds JDBC connection settings in public fields and exposes them through the DataSource getters.
 * A no-argument instance marks URL, user and password as "?", and isConfigured looks for that
 * marker. The three-argument form reuses the user name as the schema and applies the default pool
 * sizes. clone builds a fresh instance and copies every field into it.
 */
package Zenlalor.flowmonitor.console.rdbmsstorage;

import com.ibm.wbis.flowmonitor.admin.DataSource;

public class DataSourceImpl
    implements DataSource, DbmsConstants, Cloneable {
    public static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    public String URL;
    public String schemaName;
    public String userName;
    public String password;
    public int minConnections;
    public int maxConnections;

    //--------------------------------------------------------------
    //	Deliberately unconnected instance.
    //--------------------------------------------------------------
    public DataSourceImpl() {
        this("?", "?", "?");
    }

    public DataSourceImpl(String URL, String userName, String password) {
        // Example: ("jdbc:db2:x", "app", "pw") gives schema "app", minimum 0 and maximum 20
        // connections.
        this(URL, userName, password, userName, DbmsConstants.DEFAULT_MIN_CONNECTIONS,
         DbmsConstants.DEFAULT_MAX_CONNECTIONS);
    }

    public DataSourceImpl(String URL, String userName, String password, String schemaName, int minConnections,
     int maxConnections) {
        this.URL = URL;
        this.schemaName = schemaName;
        this.userName = userName;
        this.password = password;
        this.minConnections = minConnections;
        this.maxConnections = maxConnections;
    }

    //--------------------------------------------------------------
    //	True if and only if the user name, password and URL are
    //	all configured.
    //--------------------------------------------------------------
    public boolean isConfigured() {
        // equals is called on each field, so a null user, password or URL throws
        // NullPointerException instead of returning false.
        return (userName.equals("?") || password.equals("?") || URL.equals("?")) ? false : true;
    }

    public String getURL() { return URL; }

    public String getSchemaName() { return schemaName; }

    public String getUserName() { return userName; }

    public String getPassword() { return password; }

    public int getMinConnections() { return minConnections; }

    public int getMaxConnections() { return maxConnections; }

    public Object clone() {
        // Starts from the no-argument constructor and overwrites every field, so Object.clone is
        // never used. A null string field makes new String throw NullPointerException.
        DataSourceImpl obj = new DataSourceImpl();

        obj.URL = new String(URL);
        obj.schemaName = new String(schemaName);
        obj.userName = new String(userName);
        obj.password = new String(password);
        obj.minConnections = minConnections;
        obj.maxConnections = maxConnections;

        return obj;
    }
}
