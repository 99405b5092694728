/*
 * Subclass of InterchangeExceptions whose sole constructor forwards a CxExceptionObject upward.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class UnableToChooseMapException extends InterchangeExceptions
{
	public UnableToChooseMapException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
