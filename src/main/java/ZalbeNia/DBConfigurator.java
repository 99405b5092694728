package ZalbeNia;

import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.Exceptions.InternalException;

import Server.InterchangeServerMain;

/**
 * Helper class for configurators to setup database connectivity using values
 * from the standard database configuration section. The section to use is
 * passed to the constructor or to init.
 */
public class DBConfigurator {
    private static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";

    // values used in ICS configuration files, to drive
    // database connectivity
    public static final String KEY_DB_GLOBAL_SECTION = "DB_CONNECTIVITY";
    public static final String KEY_DBMS = "DBMS";
    public static final String KEY_DRIVER = "DRIVER";
    public static final String KEY_DATA_SOURCE = "DATA_SOURCE_NAME";
    public static final String KEY_USERNAME = "USER_NAME";
    public static final String KEY_PASSWORD = "PASSWORD";
    public static final String DBMS_TYPE_ORACLE = "Oracle";
    public static final String DBMS_TYPE_SQLSERVER = "SQLServer";
    public static final String ORACLE_THIN_DRIVER =
            "oracle.jdbc.driver.OracleDriver";
    public static final String DBMS_DEFAULT_DB_TYPE = DBMS_TYPE_SQLSERVER;
    public static final String MERANT_SQLSERVER_DRIVER =
            "com.ibm.valredor.jdbc.sqlserver.SQLServerDriver";
    public static final String MERANT_ORACLE_DRIVER =
            "com.ibm.valredor.jdbc.oracle.OracleDriver";
    public static final String DBMS_DEFAULT_DRIVER = MERANT_SQLSERVER_DRIVER;
    public static final String DBMS_TYPE_DB2 = "DB2";
    public static final String DB2_DRIVER = "COM.ibm.db2.jdbc.app.DB2Driver";

    // attrs associated with the configurator, for database connectivity
    private String dbSectionKey;

    /**
     * DBConfigurator - default constructor. This constructor will initialize
     * the JDBC driver classes.
     */
    public DBConfigurator() {
        // This constructor never calls init. No DBMS type is read, and all JDBC drivers are
        // initialised instead of one.
        dbSectionKey = "REPOSITORY";
        CxContext.initAllJDBCDrivers();
    }

    /**
     * DBConfigurator - constructor. This constructor will initialize the JDBC
     * driver classes.
     *
     * @param dbSectionKey
     *            Section name in the ICS configuration file. This section name
     *            is used when looking up any local database configuration
     *            information, for database connectivity.
     * @exception CxConfigException
     *                Error getting interchange configuration file data.
     * @exception InternalException
     *                Error occurred during driver initialization.
     */
    public DBConfigurator(String dbSectionKey) throws CxConfigException, InternalException {
        // Unlike the default constructor, this does not call initAllJDBCDrivers. Only the
        // configured DBMS is set up.
        init(dbSectionKey);
    }

    /**
     * init - initialize database information used in this configurator.
     *
     * @exception CxConfigException
     *                Error getting interchange configuration file data.
     * @exception InternalException
     *                Error occurred during driver initialization.
     */
    public void init(String dbSectionKey) throws CxConfigException, InternalException {
        // This must be set before initJDBCDriver, because the data source name is read from this
        // section.
        this.dbSectionKey = dbSectionKey;
        // get the DBMS type
        String dbType;

        try {
            // The DBMS type always comes from the global DB_CONNECTIVITY section, whatever section
            // was passed in. Only a CxConfigException falls back to SQLServer; a null result is
            // passed on as it is.
            dbType = CxContext.config.getAttrValue(KEY_DB_GLOBAL_SECTION, KEY_DBMS);
        }
        catch (CxConfigException ex) {
            // didn't find entry, so set to default
            dbType = DBMS_DEFAULT_DB_TYPE;
        }

        // initialize JDBC connectivity
        initJDBCDriver(dbType);
    }

    /**
     * initJDBCDriver - initialize JDBC driver information used in the
     * configurator. Here, attempt to load the JDBC driver and register it with
     * the JDBC driver manager.
     *
     * @param dbms The name of the DBMS to instantiate
     *
     * @exception CxConfigException
     *                Problem with configuration file.
     * @exception InternalException
     *                Problem configuring driver service.
     */
    private void initJDBCDriver(String dbms) throws CxConfigException, InternalException {
        String driver = CxContext.config.getAttrValue(KEY_DB_GLOBAL_SECTION, KEY_DRIVER);
        // DRIVER must be present and non-empty. Here its value is used only in the failure
        // message, not passed to the driver setup.
        if ((driver == null) || driver.equals("")) {
            throw new CxConfigException(CxContext.msgs.generateMsg(185, 8, KEY_DB_GLOBAL_SECTION));
        }

        try {
        	// The data source name is taken from this configurator's own section, not the global
        	// one.
        	InterchangeServerMain.initJdbcDriver(dbms, getAttrValue(KEY_DATA_SOURCE));
        }
        catch (Throwable t) {
        	// An InternalException passes through unchanged. Anything else, including Errors, is
        	// wrapped with the driver name.
        	if (t instanceof InternalException) {
            	throw (InternalException) t;
            }
            else {
                //On failure, throw an exception.
                throw new InternalException(CxContext.msgs.generateMsg(170, 8, driver, t.toString()));
            }
        }
    }

    /**
     * getAttrValue - retrieve attribute values of this configurator's
     * database section through the CxConfig interface.
     *
     * @param key
     *            Key to retrieve a value for
     * @return String - value from the configuration
     * @exception CxConfigException
     *                Error getting interchange configuration file data.
     */
    public String getAttrValue(String key) throws CxConfigException {
        // Reads from whichever section the most recent init set.
        return CxContext.config.getAttrValue(dbSectionKey, key);
    } //end getAttrValue

} //end class
