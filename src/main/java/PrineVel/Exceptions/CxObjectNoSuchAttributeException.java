/*
 * Checked exception; its CxExceptionObject supplies both plain and formatted message text.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class CxObjectNoSuchAttributeException extends InterchangeExceptions
{
	public CxObjectNoSuchAttributeException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
