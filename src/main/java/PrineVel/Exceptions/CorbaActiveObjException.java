/*
 * InterchangeExceptions subtype that only forwards a CxExceptionObject to the base constructor.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class CorbaActiveObjException extends InterchangeExceptions
{
	public CorbaActiveObjException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
