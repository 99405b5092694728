/*
 * InterchangeExceptions subtype; a null CxExceptionObject yields a null message.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class BusObjSpecSessionException extends InterchangeExceptions
{
	public BusObjSpecSessionException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
