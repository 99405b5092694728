/*
 * Checked exception whose text comes from the CxExceptionObject passed to its constructor.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class IllegalLocaleException extends InterchangeExceptions
{
	public IllegalLocaleException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
