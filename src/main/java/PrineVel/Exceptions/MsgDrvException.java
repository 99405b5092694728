/*
 * InterchangeExceptions subclass whose only constructor forwards a CxExceptionObject.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class MsgDrvException extends InterchangeExceptions
{
	public MsgDrvException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
