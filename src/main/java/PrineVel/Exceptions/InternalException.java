/*
 * Checked exception carrying a CxExceptionObject for its message and formatted text.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class InternalException extends InterchangeExceptions
{
	public InternalException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
