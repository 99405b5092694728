/*
 * InterchangeExceptions subtype constructed only from a CxExceptionObject message object.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class CxMissingIDException extends InterchangeExceptions
{
	public CxMissingIDException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
