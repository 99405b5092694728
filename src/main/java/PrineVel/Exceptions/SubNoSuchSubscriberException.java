/*
 * InterchangeExceptions subclass built only from a CxExceptionObject passed to the superclass.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class SubNoSuchSubscriberException extends InterchangeExceptions
{
	public SubNoSuchSubscriberException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
