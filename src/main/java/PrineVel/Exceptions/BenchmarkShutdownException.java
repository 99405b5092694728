/*
 * Checked exception from a message object or a string; the string becomes a fresh
 * CxExceptionObject in the base.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class BenchmarkShutdownException extends InterchangeExceptions
{
	public BenchmarkShutdownException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}

	public BenchmarkShutdownException(String message)
	{
		super(message);
	}
}
