/*
 * Subclass of InterchangeExceptions built only from a CxExceptionObject passed to its superclass.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class InvalidMsgDriverHandleException extends InterchangeExceptions
{
	public InvalidMsgDriverHandleException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
