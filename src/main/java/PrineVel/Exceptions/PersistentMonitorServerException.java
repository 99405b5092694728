/*
 * InterchangeExceptions subclass built only from a CxExceptionObject given to the superclass.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class PersistentMonitorServerException extends InterchangeExceptions
{
	public PersistentMonitorServerException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
