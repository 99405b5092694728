/*
 * Subclass of InterchangeExceptions built only from a CxExceptionObject given upward.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class TempPersistentEntityException extends InterchangeExceptions
{
	public TempPersistentEntityException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
