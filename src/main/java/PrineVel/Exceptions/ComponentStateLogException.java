/*
 * Checked exception built from a CxExceptionObject, which getExceptionObject returns to handlers.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class ComponentStateLogException extends InterchangeExceptions
{
	public ComponentStateLogException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
