/*
 * A configuration exception that hands its message object unchanged to InterchangeExceptions, the
 * class it extends.
 */
package PrineVel;

import PrineVel.Exceptions.InterchangeExceptions;

public class CxConfigException extends InterchangeExceptions
{
	public CxConfigException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
