/*
 * InterchangeExceptions subclass built from a CxExceptionObject or a message, and the parent of
 * MethodNotImplementedException and MonitorNotFoundException.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class MonitorException extends InterchangeExceptions
{
	public MonitorException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}

	public MonitorException(String message)
	{
		super(message);
	}
}
