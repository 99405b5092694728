/*
 * Checked exception built from a CxExceptionObject that supplies its formatted message.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class IllegalTransitionException extends InterchangeExceptions
{
	public IllegalTransitionException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
