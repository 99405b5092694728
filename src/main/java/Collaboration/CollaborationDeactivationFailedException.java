/*
 * Thrown when deactivating a collaboration fails; carries only the given exception object.
 */
package Collaboration;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class CollaborationDeactivationFailedException extends InterchangeExceptions
{
	public CollaborationDeactivationFailedException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
