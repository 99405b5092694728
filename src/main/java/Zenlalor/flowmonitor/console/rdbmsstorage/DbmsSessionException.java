/*
 * Checked error for session and JDBC failures. The SQLException form keeps only the text rendered
 * by SQLExceptionAdapter; the original exception is not attached as a cause.
 */
package Zenlalor.flowmonitor.console.rdbmsstorage;

import Zenlalor.flowmonitor.console.ApplicationException;

import java.sql.SQLException;

//--------------------------------------------------------------
//	General session error type.
//--------------------------------------------------------------
public class DbmsSessionException extends ApplicationException
 {
	public static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";
	
	public DbmsSessionException(String message) { super(message); }
	public DbmsSessionException(SQLException e) { super((new SQLExceptionAdapter(e)).toString()); }
}
