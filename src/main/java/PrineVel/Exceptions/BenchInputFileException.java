/*
 * An InterchangeExceptions subtype built solely from a CxExceptionObject describing the error.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class BenchInputFileException extends InterchangeExceptions
{
	public BenchInputFileException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
