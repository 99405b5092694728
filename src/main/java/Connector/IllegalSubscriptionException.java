/*
 * An InterchangeExceptions subtype; its message and details come only from the given
 * CxExceptionObject.
 */
package Connector;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class IllegalSubscriptionException extends InterchangeExceptions
{
	public IllegalSubscriptionException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
