/*
 * Subclass of InterchangeExceptions whose sole constructor forwards a CxExceptionObject upward.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class SubmissionClientException extends InterchangeExceptions
{
	public SubmissionClientException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
