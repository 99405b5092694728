/*
 * Checked exception built from a message object, or from plain text that the base wraps into one.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class BenchMarkInitFailedException extends InterchangeExceptions
{
	public BenchMarkInitFailedException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}

	public BenchMarkInitFailedException(String message)
	{
		super(message);
	}
}
