/*
 * InterchangeExceptions subclass whose one constructor hands a CxExceptionObject to the
 * superclass.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class SubmissionServicesException extends InterchangeExceptions
{
	public SubmissionServicesException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
