/*
 * InterchangeExceptions subclass whose single constructor hands a CxExceptionObject to the
 * superclass.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class PersistentBusinessObjectException extends InterchangeExceptions
{
	public PersistentBusinessObjectException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
