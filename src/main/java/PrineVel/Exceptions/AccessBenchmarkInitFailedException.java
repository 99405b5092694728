/*
 * A BenchMarkInitFailedException subtype that hands its message object straight to the superclass.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class AccessBenchmarkInitFailedException extends BenchMarkInitFailedException
{
	public AccessBenchmarkInitFailedException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
