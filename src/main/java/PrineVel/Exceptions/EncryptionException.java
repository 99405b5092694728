/*
 * Checked exception from a CxExceptionObject or from text, which the base wraps into a new
 * CxExceptionObject.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class EncryptionException extends InterchangeExceptions
{
	public EncryptionException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}

	public EncryptionException(String message)
	{
		super(message);
	}
}
