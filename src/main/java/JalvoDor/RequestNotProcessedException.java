/*
 * Wraps a CxExceptionObject as an InterchangeExceptions by passing it unchanged to the superclass.
 */
package JalvoDor;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class RequestNotProcessedException extends InterchangeExceptions
{
	public RequestNotProcessedException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
