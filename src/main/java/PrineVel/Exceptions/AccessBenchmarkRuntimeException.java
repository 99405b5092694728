/*
 * A BenchmarkRuntimeException subtype that hands its message object straight to the superclass.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class AccessBenchmarkRuntimeException extends BenchmarkRuntimeException
{
	public AccessBenchmarkRuntimeException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
