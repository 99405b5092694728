/*
 * Subtype of the connection exception, so any handler of CwDBConnectionException also catches it.
 */
package PrineVel.CwDBConnection;

import PrineVel.CxExceptionObject;

public class CwDBConnectionFactoryException extends CwDBConnectionException
{
	public CwDBConnectionFactoryException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
