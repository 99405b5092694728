/*
 * Subclass of TransportException, so transport handlers catch it; built from a CxExceptionObject.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class UnableToLoginToAppException extends TransportException
{
	public UnableToLoginToAppException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
