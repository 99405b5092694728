/*
 * Checked exception taking either a CxExceptionObject or a plain string, which
 * InterchangeExceptions wraps in a new CxExceptionObject.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class BenchMarkSyncFailedException extends InterchangeExceptions
{
	public BenchMarkSyncFailedException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}

	public BenchMarkSyncFailedException(String message)
	{
		super(message);
	}
}
