/*
 * Reports a failed statement, row read or session access on a database connection.
 */
package PrineVel.CwDBConnection;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class CwDBConnectionException extends InterchangeExceptions
{
	public CwDBConnectionException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
