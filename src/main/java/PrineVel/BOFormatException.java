/*
 * Wraps a CxExceptionObject in the interchange exception base type.
 */
package PrineVel;

import PrineVel.Exceptions.InterchangeExceptions;

public class BOFormatException extends InterchangeExceptions
{
	public BOFormatException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
