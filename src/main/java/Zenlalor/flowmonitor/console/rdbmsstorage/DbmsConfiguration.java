package Zenlalor.flowmonitor.console.rdbmsstorage;

import com.ibm.wbis.flowmonitor.admin.DataSource;

//--------------------------------------------------------------
//	A configuration for the FM schema, backed by a data source
//	to which the connection settings are delegated.
//
//	It also infers the JDBC driver class and type from the
//	data source URL.
//--------------------------------------------------------------
public class DbmsConfiguration
    implements DataSource, DbmsConstants {
    public static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    private final DataSource ds;

    private final String driverClassName;

    private final int driverType;

    //--------------------------------------------------------------
    //	C'tor.
    //--------------------------------------------------------------
    public DbmsConfiguration(DataSource ds)
     throws DbmsConfigurationException {
        // Driver class and type are resolved once below; an unrecognised URL makes the constructor
        // throw, so every instance holds a known type.
        if (ds == null) { throw new IllegalArgumentException("No data source specified"); }
        this.ds = ds;
        this.driverClassName = DbmsConfiguration.parseDriverClassName(this.ds.getURL());
        this.driverType = DbmsConfiguration.parseDriverType(this.ds.getURL());
    }

    //--------------------------------------------------------------
    //	Return the name of the class that corresponds to the driver:
    //
    //		DB			Name
    //		---------	----------------------
    //		MSS (CW)	com.ibm.valredor.jdbc.sqlserver.SQLServerDriver
    //		ORA (CW)	com.ibm.valredor.jdbc.oracle.OracleDriver
    //		DB2			COM.ibm.db2.jdbc.app.DB2Driver
    //		ORA (DD)	com.merant.datadirect.jdbc.oracle.OracleDriver
    //		MSS (DD)	com.merant.datadirect.jdbc.sqlserver.SQLServerDriver
    //--------------------------------------------------------------
    public static final String parseDriverClassName(String url)
     throws DbmsConfigurationException {
        validateURL(url);

        // Prefixes are tested in this order and must occur after index 0, e.g. "jdbc:db2:SAMPLE"
        // matches DB2_PREFIX at index 5. A URL containing "db2" anywhere, such as a host name,
        // matches DB2 before the DD prefixes are tried. No branch tests ORA_THIN_PREFIX, so such
        // URLs throw.
        String result = (url.indexOf(DbmsConstants.CW_SQL_PREFIX) > 0) ? DbmsConstants.CW_SQL_DRIVER_CLASSNAME :
         (url.indexOf(DbmsConstants.CW_ORA_PREFIX) > 0) ? DbmsConstants.CW_ORA_DRIVER_CLASSNAME :
          (url.indexOf(DbmsConstants.DB2_PREFIX) > 0) ? DbmsConstants.DB2_DRIVER_CLASSNAME :
           (url.indexOf(DbmsConstants.DD_ORA_PREFIX) > 0) ? DbmsConstants.DD_ORA_DRIVER_CLASSNAME :
            (url.indexOf(DbmsConstants.DD_SQL_PREFIX) > 0) ? DbmsConstants.DD_SQL_DRIVER_CLASSNAME :
             url.startsWith("jdbc:h2:") ? "org.h2.Driver" :
             null;

        if (result == null) { throw new DbmsConfigurationException(new StringBuffer("unsupported database driver from JDBC URL: ").append(url).toString()); }

        return result;
    }

    //--------------------------------------------------------------
    //	Returns the driver type given the URL. This an integer
    //	from one of the fields in this interface.
    //--------------------------------------------------------------
    public static final int parseDriverType(String url)
     throws DbmsConfigurationException {
        validateURL(url);

        // Keep the same test order as parseDriverClassName so that the class name and the type
        // agree for every URL.
        int result = (url.indexOf(DbmsConstants.CW_SQL_PREFIX) > 0) ? DbmsConstants.CW_SQL_DRIVER :
         (url.indexOf(DbmsConstants.CW_ORA_PREFIX) > 0) ? DbmsConstants.CW_ORA_DRIVER :
          (url.indexOf(DbmsConstants.DB2_PREFIX) > 0) ? DbmsConstants.DB2_DRIVER :
           (url.indexOf(DbmsConstants.DD_ORA_PREFIX) > 0) ? DbmsConstants.DD_ORA_DRIVER :
            (url.indexOf(DbmsConstants.DD_SQL_PREFIX) > 0) ? DbmsConstants.DD_SQL_DRIVER :
             url.startsWith("jdbc:h2:") ? DbmsConstants.ORA_THIN_DRIVER :
             -1;

        if (result == -1) { throw new DbmsConfigurationException(new StringBuffer("unsupported database driver from JDBC URL: ").append(url).toString()); }

        return result;
    }

    //--------------------------------------------------------------
    //	Get the canonical name of the DB vendor for the URL.
    //--------------------------------------------------------------
    public static final String getDbVendorName(String url)
     throws DbmsConfigurationException {
        validateURL(url);

        // Only CW Oracle, thin Oracle, DB2 and CW SQL Server map to a vendor name; the DD types
        // throw.
        int result = parseDriverType(url);

        String vendor = (result == DbmsConstants.CW_ORA_DRIVER || result == DbmsConstants.ORA_THIN_DRIVER) ? "Oracle" :
         (result == DbmsConstants.DB2_DRIVER) ? "DB2" : (result == DbmsConstants.CW_SQL_DRIVER) ? "SQLServer" : null;

        if (vendor == null) { throw new DbmsConfigurationException(new StringBuffer("unsupported vendor from URL '").append(url).append("'").toString()); }

        return vendor;
    }

    /**
     * A null URL raises an unchecked exception rather than DbmsConfigurationException.
     */
    private static void validateURL(String url) {
        if (url == null) { throw new IllegalArgumentException("URL is unspecified"); }
    }

    public int getDbType() {
        // Oracle is tested first. A DD SQL Server type matches none of the three tests and throws
        // IllegalStateException.
        if (isDbmsOracle()) { return DbmsConstants.DB_ORACLE;}
        else if (isDbmsDB2()) { return DbmsConstants.DB_DB2;}
        else if (isDbmsSQLServer()) { return DbmsConstants.DB_SQLSERVER;}
        else { throw new IllegalStateException("dbms is not configured"); }
    }

    public boolean isDbmsOracle() {
        return(driverType == DbmsConstants.CW_ORA_DRIVER || driverType == DbmsConstants.DD_ORA_DRIVER ||
         driverType == DbmsConstants.ORA_THIN_DRIVER);
    }

    public boolean isDbmsSQLServer() { return driverType == DbmsConstants.CW_SQL_DRIVER;}

    public boolean isDbmsDB2() { return driverType == DbmsConstants.DB2_DRIVER;}

    //--------------------------------------------------------------
    //	Returns true if the driver is a Data Direct (Merant)
    //	driver. This is either the ValreDor re-package or a
    //	public version.
    //--------------------------------------------------------------
    public boolean isDriverDataDirect() { return driverType <= DbmsConstants.DD_ORA_DRIVER;}

    //--------------------------------------------------------------
    //	Returns a vendor specific string that can be used
    //	by GUI components like browsers.
    //
    //--------------------------------------------------------------
    public String getDriverDescription() { return DbmsConstants.driverDescriptions[driverType];}

    //--------------------------------------------------------------
    //	Delegating methods from interface contract.
    //--------------------------------------------------------------
    public String getDriverClassName() { return driverClassName; }
    /**
     * Connection settings are read from the data source on every call, so later changes to it show
     * through here; the driver class and type do not follow a URL change.
     */
    public String getURL() { return ds.getURL(); }
    public String getSchemaName() { return ds.getSchemaName(); }
    public String getUserName() { return ds.getUserName(); }
    public String getPassword() { return ds.getPassword(); }
    public int getMinConnections() { return ds.getMinConnections(); }
    public int getMaxConnections() { return ds.getMaxConnections(); }
}
