/*
 * Subclass of InterchangeExceptions built from either a CxExceptionObject or a message string.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class MapFailureException extends InterchangeExceptions
{
	public MapFailureException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}

	public MapFailureException(String message)
	{
		super(message);
	}
}
