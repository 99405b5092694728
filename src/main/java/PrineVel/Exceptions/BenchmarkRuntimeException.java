/*
 * Checked, not runtime, exception carrying a CxExceptionObject; AccessBenchmarkRuntimeException
 * extends it.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class BenchmarkRuntimeException extends InterchangeExceptions
{
	public BenchmarkRuntimeException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
