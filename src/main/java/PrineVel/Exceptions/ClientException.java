/*
 * TransportException subtype that passes its message object to TransportException unchanged.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class ClientException extends TransportException
{
	public ClientException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
