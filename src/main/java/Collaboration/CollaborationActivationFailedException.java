/*
 * Thrown when activating or resuming a collaboration fails; carries only the given exception
 * object.
 */
package Collaboration;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class CollaborationActivationFailedException extends InterchangeExceptions
{
	public CollaborationActivationFailedException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
