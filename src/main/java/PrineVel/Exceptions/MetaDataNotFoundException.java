/*
 * InterchangeExceptions subclass whose single constructor hands a CxExceptionObject to the
 * superclass.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class MetaDataNotFoundException extends InterchangeExceptions
{
	public MetaDataNotFoundException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
