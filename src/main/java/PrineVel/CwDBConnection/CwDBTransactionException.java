/*
 * Reports a failed or disallowed transaction step, such as commit under implicit bracketing.
 */
package PrineVel.CwDBConnection;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class CwDBTransactionException extends InterchangeExceptions
{
	public CwDBTransactionException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
