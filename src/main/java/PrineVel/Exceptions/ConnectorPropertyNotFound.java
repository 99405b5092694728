/*
 * Checked exception built from a CxExceptionObject; getMessage reads that object's message.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class ConnectorPropertyNotFound extends InterchangeExceptions
{
	public ConnectorPropertyNotFound(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
