/*
 * InterchangeExceptions subclass whose one constructor hands a CxExceptionObject to its
 * superclass.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class UnsupportedConstantException extends InterchangeExceptions
{
	public UnsupportedConstantException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
