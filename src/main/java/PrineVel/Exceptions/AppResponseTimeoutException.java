/*
 * A TransportException subtype built only from a message object, passed upward unchanged.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class AppResponseTimeoutException extends TransportException
{
	public AppResponseTimeoutException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
