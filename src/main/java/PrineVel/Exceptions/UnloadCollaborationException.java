/*
 * Subclass of InterchangeExceptions built only from a CxExceptionObject forwarded upward.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class UnloadCollaborationException extends InterchangeExceptions
{
	public UnloadCollaborationException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
