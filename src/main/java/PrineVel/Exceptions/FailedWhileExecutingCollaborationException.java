/*
 * Checked exception whose plain and formatted messages come from its CxExceptionObject.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class FailedWhileExecutingCollaborationException extends InterchangeExceptions
{
	public FailedWhileExecutingCollaborationException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
