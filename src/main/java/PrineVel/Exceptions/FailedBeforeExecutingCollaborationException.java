/*
 * Checked InterchangeExceptions subtype built solely from a CxExceptionObject describing the
 * failure.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class FailedBeforeExecutingCollaborationException extends InterchangeExceptions
{
	public FailedBeforeExecutingCollaborationException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
