/*
 * Signals a JDBC URL that maps to no supported driver or vendor. As a DbmsSessionException, it is
 * caught by any handler for session errors.
 */
package Zenlalor.flowmonitor.console.rdbmsstorage;

//--------------------------------------------------------------
// 	Error in the DBMS configuration.
//--------------------------------------------------------------
public class DbmsConfigurationException
    extends DbmsSessionException {
     public static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

     public DbmsConfigurationException(String message) { super(message); }
}
