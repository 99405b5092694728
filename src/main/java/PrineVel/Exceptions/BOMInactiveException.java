/*
 * Checked exception carrying a CxExceptionObject, which supplies its message text.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class BOMInactiveException extends InterchangeExceptions
{
	public BOMInactiveException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
