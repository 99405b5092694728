/*
 * Checked exception forwarding a CxExceptionObject, so getExceptionObject returns that same
 * object.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class CxVersionFormatException extends InterchangeExceptions
{
	public CxVersionFormatException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
