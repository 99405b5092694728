/*
 * InterchangeExceptions subclass whose single constructor forwards a CxExceptionObject unchanged.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class TransactionServicesException extends InterchangeExceptions
{
	public TransactionServicesException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
