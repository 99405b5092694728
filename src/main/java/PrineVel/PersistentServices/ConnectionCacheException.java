/*
 * Signals a connection cache failure; built either from an exception object or from a message
 * text, both passed to the superclass.
 */
package PrineVel.PersistentServices;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class ConnectionCacheException extends InterchangeExceptions
{
	public ConnectionCacheException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}

	public ConnectionCacheException(String message)
	{
		super(message);
	}
}
