/*
 * InterchangeExceptions subtype whose getFormattedMessage uses the CxExceptionObject it was built
 * with.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class CxXrefMapFailedException extends InterchangeExceptions
{
	public CxXrefMapFailedException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
