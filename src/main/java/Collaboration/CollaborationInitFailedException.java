/*
 * Thrown when setting up a collaboration fails; CollaborationGroup turns it into an activation
 * failure.
 */
package Collaboration;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class CollaborationInitFailedException extends InterchangeExceptions
{
	public CollaborationInitFailedException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
