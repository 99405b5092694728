/*
 * Checked exception whose getMessage returns the message of the CxExceptionObject given.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class CxObjectInvalidAttrException extends InterchangeExceptions
{
	public CxObjectInvalidAttrException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
