package PrineVel.Exceptions;

import java.sql.SQLException;

import PrineVel.CxExceptionObject;

/*
 * A failure after which the work may be retried, e.g. on a new connection.
 */
public class PersistentSessionTransientException extends PersistentSessionException
{
	public PersistentSessionTransientException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}

	public PersistentSessionTransientException(SQLException e)
	{
		super(e);
	}

	public PersistentSessionTransientException(CxExceptionObject exceptionObject, SQLException e)
	{
		super(exceptionObject, e);
	}
}
