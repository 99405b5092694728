/*
 * InterchangeExceptions subclass whose single constructor passes a CxExceptionObject to the
 * superclass.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class UnknownMimeTypeException extends InterchangeExceptions
{
	public UnknownMimeTypeException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
