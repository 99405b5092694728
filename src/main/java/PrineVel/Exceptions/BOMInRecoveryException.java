/*
 * Checked server exception; getMessage returns the given CxExceptionObject's message, null if
 * none.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class BOMInRecoveryException extends InterchangeExceptions
{
	public BOMInRecoveryException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
