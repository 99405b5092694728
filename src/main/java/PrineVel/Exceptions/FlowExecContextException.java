/*
 * Checked exception holding a CxExceptionObject, returned unchanged by getExceptionObject.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class FlowExecContextException extends InterchangeExceptions
{
	public FlowExecContextException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
