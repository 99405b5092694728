/*
 * Constants that DbmsConfiguration uses to map a JDBC URL to a driver class name and a driver
 * type, and to map that type to a DBMS kind. The driver type numbers also serve as indexes into
 * driverDescriptions, so their values and that array's order must change together. Implementing
 * classes see these names unqualified.
 */
package Zenlalor.flowmonitor.console.rdbmsstorage;

//----------------------------------------------------------------
// Constants used to identify JDBC drivers and DBMS types.
//----------------------------------------------------------------
public interface DbmsConstants {
    public static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    //--------------------------------------------------------------
    //	Allow a layer of JDBC URL prefixing to allow us
    //	to infer which JDBC driver we (presume) to use.
    //--------------------------------------------------------------
    public static final String CW_SQL_DRIVER_CLASSNAME = "com.ibm.valredor.jdbc.sqlserver.SQLServerDriver";
    public static final String CW_ORA_DRIVER_CLASSNAME = "com.ibm.valredor.jdbc.oracle.OracleDriver";
    public static final String DB2_DRIVER_CLASSNAME = "COM.ibm.db2.jdbc.app.DB2Driver";
    public static final String DD_SQL_DRIVER_CLASSNAME = "com.merant.datadirect.jdbc.sqlserver.SQLServerDriver";
    public static final String DD_ORA_DRIVER_CLASSNAME = "com.merant.datadirect.jdbc.oracle.OracleDriver";
    public static final String ORA_THIN_DRIVER_CLASSNAME = "oracle.jdbc.OracleDriver";

    public static final String CW_SQL_PREFIX = "ibm-valredor:sqlserver";
    public static final String CW_ORA_PREFIX = "ibm-valredor:oracle";
    /**
     * Matched as a substring at any position after the first character, and tested before both
     * merant prefixes, so any such URL containing db2 is classed as DB2.
     */
    public static final String DB2_PREFIX = "db2";
    public static final String DD_SQL_PREFIX = "merant:sqlserver";
    public static final String DD_ORA_PREFIX = "merant:oracle";
    public static final String ORA_THIN_PREFIX = "oracle:thin";

    //--------------------------------------------------------------
    //	Driver type (per JDBC drivers impl. classes).
    //--------------------------------------------------------------
    public static final int CW_SQL_DRIVER = 0;
    public static final int CW_ORA_DRIVER = 1;
    public static final int DD_SQL_DRIVER = 2;
    /**
     * isDriverDataDirect tests type <= this value, so types 0 through 3 count as Data Direct.
     */
    public static final int DD_ORA_DRIVER = 3;
    /**
     * DbmsConfiguration also returns this type for jdbc:h2: URLs, so those URLs are treated as
     * Oracle.
     */
    public static final int ORA_THIN_DRIVER = 4;
    public static final int DB2_DRIVER = 5;

    //--------------------------------------------------------------
    //	Drive description (for friendly GUI components).
    //--------------------------------------------------------------
    public static final String[] driverDescriptions = {"Data Direct Branded SQL Driver",
     "Data Direct Branded Oracle Driver", "Data Direct Public SQL Driver", "Data Direct Public Oracle Driver",
      "Oracle Thin Driver", "IBM DB2 Driver"};

    //--------------------------------------------------------------
    //	DBMS type numerics.
    //--------------------------------------------------------------
    public static final int DB_ORACLE = 0;
    public static final int DB_DB2 = 1;
    public static final int DB_SQLSERVER = 2;

    // JDBC data source defaults
    //
    public static final int DEFAULT_MIN_CONNECTIONS = 0;
    /**
     * DataSourceImpl's shorter constructors use these as the pool bounds, giving 0 to 20
     * connections.
     */
    public static final int DEFAULT_MAX_CONNECTIONS = 20;
}
