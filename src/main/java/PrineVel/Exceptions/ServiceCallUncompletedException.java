/*
 * Subclass of TransportException whose one constructor forwards a CxExceptionObject unchanged.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class ServiceCallUncompletedException extends TransportException
{
	public ServiceCallUncompletedException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
