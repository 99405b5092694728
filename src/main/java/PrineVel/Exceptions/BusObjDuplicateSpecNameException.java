/*
 * Checked exception; getFormattedMessage comes from the CxExceptionObject given at construction,
 * when non-null.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class BusObjDuplicateSpecNameException extends InterchangeExceptions
{
	public BusObjDuplicateSpecNameException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
