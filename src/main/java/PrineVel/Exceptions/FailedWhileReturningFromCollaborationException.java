/*
 * InterchangeExceptions subtype with one constructor, forwarding the CxExceptionObject whose
 * message it reports.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class FailedWhileReturningFromCollaborationException extends InterchangeExceptions
{
	public FailedWhileReturningFromCollaborationException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
