/*
 * Creates database sessions over JDBC from a data source configuration. The constructor builds a
 * DbmsConfiguration, instantiates the configured Driver class and fills the connection properties
 * once. getRawConnection then opens a connection through that driver, and getRawSession wraps it
 * with the configuration. getSession also lets each table in the static tables array set up and
 * register its named SQL accessors on the new session.
 */
package Zenlalor.flowmonitor.console.rdbmsstorage;

import Zenlalor.flowmonitor.console.runtime.FlowEventRecord;

import com.ibm.wbis.flowmonitor.admin.DataSource;
import com.merant.datadirect.jdbc.extensions.ExtEmbeddedConnection;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.SQLException;
import java.util.Properties;

public class DbmsSessionFactory implements DbmsConstants {
    public static final String copyright = "(C) Copyright Example Company 1997, 2003.";
    
    private Driver driver;
    private final Properties jdbcProps;
    private DbmsConfiguration dbConfig;
     
    /**
     * Tables whose accessors getSession registers on each new session. The FlowEventRecord here
     * has no component name, so it can register SQL but cannot write rows.
     */
    private final static AccessorInitializer[] tables = {
            new FlowEventRecord()
    };
    
    public DbmsSessionFactory(DataSource tConfig) throws DbmsSessionException {        
        dbConfig = new DbmsConfiguration(tConfig);
        // Must exist before loadDriver runs, because loadDriver stores the credentials and driver
        // options in it.
        jdbcProps = new Properties();
        loadDriver(dbConfig.getUserName(), dbConfig.getPassword());
    }
    
    public DbmsSessionFactory(String dsName, String userName, String password) throws DbmsSessionException {
        this(new DataSourceImpl(dsName, userName, password));
    }
    
    /**
     * A null credential raises IllegalArgumentException, not DbmsSessionException. Any reflection
     * failure, such as a class that cannot be found, is wrapped, and only its message is kept.
     */
    private void loadDriver(String userName, String password) throws DbmsSessionException {
        if (userName == null || password == null)
            throw new IllegalArgumentException("DBMS userName or password is unspecified");
    
        try {
            driver = (Driver) Class.forName(dbConfig.getDriverClassName()).newInstance();
        } catch (Exception x) {
            throw new DbmsSessionException("Unable to load driver: " + x.getMessage());
        }
        jdbcProps.put("user", userName);
        jdbcProps.put("password", password);
        // DataDirect drivers get SelectMethod=cursor in addition to the credentials.
        if (dbConfig.isDriverDataDirect())
            jdbcProps.put("SelectMethod", "cursor");
    }
    
    
    public DbmsSession getSession() throws DbmsSessionException {
        DbmsSession retVal;
        try {
            retVal = getRawSession();
            // Each table fills in its SQL for the configured DBMS before registering it, so the
            // accessors match the session's database.
            for (int i = 0; i < tables.length; ++i) {
                AccessorInitializer tbl = tables[i];
                tbl.initAccessors(dbConfig);
                tbl.registerAccessors(retVal);
            }
        } catch (AccessorRegistrationFailedException x) {
            throw new DbmsSessionException("Acquire session failed: " + x.getMessage());
        } 
        return retVal;
    }
    
    public DbmsSession getRawSession() throws DbmsSessionException {
        Connection connx = getRawConnection();
        return new DbmsSession(connx, dbConfig);
    }
    
    public Connection getRawConnection() throws DbmsSessionException {
        Connection retVal;
        try {
            // Under the JDBC Driver contract, connect returns null instead of failing when the
            // driver does not accept the URL.
            retVal = driver.connect(dbConfig.getURL(), jdbcProps);
            // An embedded DataDirect connection must be unlocked with a fixed key before use. If
            // the unlock is refused, the method throws a DbmsSessionException that names the
            // driver and the URL.
            if (retVal instanceof ExtEmbeddedConnection) { // embedded JDBC driver?
                ExtEmbeddedConnection connx = (ExtEmbeddedConnection) retVal;
                if (!connx.unlock("UNLOCK_KEY_PLACEHOLDER"))
                    throw new DbmsSessionException("Unable to unlock JDBC driver: " + dbConfig.getDriverDescription() + " for URL= " + dbConfig.getURL());
            }
        } catch (SQLException sx) {
            throw new DbmsSessionException(sx);
        } catch (DbmsSessionException utx) {
            // Rethrown unchanged so the unlock failure keeps its own message.
            throw utx; // pass thru
        }
        return retVal;
    }
}
