/*
 * Checked exception; the no-argument form leaves no CxExceptionObject, so getMessage and
 * getExceptionObject return null.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class BenchmarkUnsyncFailedException extends InterchangeExceptions
{
	public BenchmarkUnsyncFailedException()
	{
		super();
	}

	public BenchmarkUnsyncFailedException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
