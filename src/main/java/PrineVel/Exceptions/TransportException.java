/*
 * InterchangeExceptions subclass extended by ServiceCallUncompletedException and
 * UnableToLoginToAppException.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class TransportException extends InterchangeExceptions
{
	public TransportException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
