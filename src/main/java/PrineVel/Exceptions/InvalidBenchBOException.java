/*
 * InterchangeExceptions subtype constructed solely from a CxExceptionObject describing the error.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class InvalidBenchBOException extends InterchangeExceptions
{
	public InvalidBenchBOException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
