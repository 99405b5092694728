/*
 * Subclass of InterchangeExceptions that can be built from a CxExceptionObject or from a plain
 * message string.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class InvalidRecordingContextException extends InterchangeExceptions
{
	public InvalidRecordingContextException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}

	public InvalidRecordingContextException(String message)
	{
		super(message);
	}
}
