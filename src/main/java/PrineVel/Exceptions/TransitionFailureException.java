/*
 * Subclass of InterchangeExceptions whose one constructor passes a CxExceptionObject to its
 * superclass.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class TransitionFailureException extends InterchangeExceptions
{
	public TransitionFailureException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
