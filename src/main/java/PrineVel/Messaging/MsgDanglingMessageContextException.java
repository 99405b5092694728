/*
 * A MsgDrvException subtype built from an exception object, so callers can catch this case
 * separately.
 */
package PrineVel.Messaging;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.MsgDrvException;

public class MsgDanglingMessageContextException extends MsgDrvException
{
	public MsgDanglingMessageContextException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
