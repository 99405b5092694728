/*
 * Reports a failed operation on a cached object (status, init, destroy, scavenging) as a
 * connection cache exception.
 */
package PrineVel.CachingServices;

import PrineVel.CxExceptionObject;
import PrineVel.PersistentServices.ConnectionCacheException;

public class OperationFailedException extends ConnectionCacheException
{
	public OperationFailedException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}

	public OperationFailedException(String message)
	{
		super(message);
	}
}
