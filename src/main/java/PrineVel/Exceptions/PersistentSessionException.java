/*
 * Exception that, when built from a JDBC SQLException, records its SQL state and vendor error code
 * and classifies the failure as a deadlock from either value.
 */
package PrineVel.Exceptions;

import java.sql.SQLException;

import PrineVel.CxExceptionObject;
import PrineVel.PersistentServices.JdbcException;

public class PersistentSessionException extends InterchangeExceptions
{
	// SQL states and vendor codes that report a deadlock victim:
	// the standard serialization failure, DB2 -911, SQL Server 1205, Oracle ORA-00060
	private static final String SQL_STATE_DEADLOCK = "40001";
	private static final int DB2_DEADLOCK = -911;
	private static final int MSSQL_DEADLOCK = 1205;
	private static final int ORACLE_DEADLOCK = 60;

	private String sqlState;
	private int sqlErrorCode;

	public PersistentSessionException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}

	public PersistentSessionException(String message)
	{
		super(message);
	}

	public PersistentSessionException(SQLException e)
	{
		// The message is the driver text from JdbcException.getExceptionMsg, trimmed; the
		// two-argument constructor then copies the codes.
		this(new CxExceptionObject("", 0, 6, JdbcException.getExceptionMsg(e).trim()), e);
	}

	public PersistentSessionException(CxExceptionObject exceptionObject, SQLException e)
	{
		super(exceptionObject);
		setSQLExceptionCodes(e);
	}

	public void setSQLExceptionCodes(SQLException e)
	{
		// A null argument leaves the fields as they were; if never set they are null and 0, which
		// no deadlock test matches.
		if (e == null)
			return;
		sqlState = e.getSQLState();
		sqlErrorCode = e.getErrorCode();
	}

	public String getSQLState()
	{
		return sqlState;
	}

	public boolean isThisADeadlockException()
	{
		if (sqlState != null && sqlState.startsWith(SQL_STATE_DEADLOCK))
			return true;
		// The vendor code is tested even when a state is present, so state "S1000" with code 1205
		// still counts as a deadlock.
		return sqlErrorCode == DB2_DEADLOCK || sqlErrorCode == MSSQL_DEADLOCK
			|| sqlErrorCode == ORACLE_DEADLOCK;
	}
}
