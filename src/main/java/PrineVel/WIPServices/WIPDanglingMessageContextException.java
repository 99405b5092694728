/*
 * A WIPException subtype built from an exception object, so callers can catch it separately.
 */
package PrineVel.WIPServices;

import PrineVel.CxExceptionObject;

public class WIPDanglingMessageContextException extends WIPException
{
	public WIPDanglingMessageContextException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
