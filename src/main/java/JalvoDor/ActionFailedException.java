/*
 * An InterchangeExceptions subtype built from a CxExceptionObject; Agent.shutDown declares it.
 */
package JalvoDor;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class ActionFailedException extends InterchangeExceptions
{
	public ActionFailedException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
