/*
 * Subclass of InterchangeExceptions whose one constructor forwards a CxExceptionObject.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class RelationshipRuntimeException extends InterchangeExceptions
{
	public RelationshipRuntimeException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
