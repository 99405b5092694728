/*
 * Subclass of InterchangeExceptions built only from a CxExceptionObject passed straight up.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class PersistentFailedEventKeysException extends InterchangeExceptions
{
	public PersistentFailedEventKeysException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
