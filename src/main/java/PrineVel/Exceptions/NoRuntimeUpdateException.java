/*
 * Subclass of InterchangeExceptions built only from a CxExceptionObject.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class NoRuntimeUpdateException extends InterchangeExceptions
{
	public NoRuntimeUpdateException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
