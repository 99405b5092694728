/*
 * InterchangeExceptions subtype; a null CxExceptionObject leaves getMessage returning null.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class DtpDateException extends InterchangeExceptions
{
	public DtpDateException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
