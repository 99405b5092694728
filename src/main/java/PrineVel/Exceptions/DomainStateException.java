/*
 * Checked exception carrying a CxExceptionObject that provides its message text.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class DomainStateException extends InterchangeExceptions
{
	public DomainStateException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
