/*
 * A connection cache exception with a single constructor, which takes a prepared exception object.
 */
package PrineVel.CachingServices;

import PrineVel.CxExceptionObject;
import PrineVel.PersistentServices.ConnectionCacheException;

public class ScavengeLimitException extends ConnectionCacheException
{
	public ScavengeLimitException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
