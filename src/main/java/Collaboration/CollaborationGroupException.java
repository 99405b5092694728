/*
 * Checked failure of the chain lookups in CollaborationGroup; carries only the given exception
 * object.
 */
package Collaboration;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class CollaborationGroupException extends InterchangeExceptions
{
	public CollaborationGroupException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
