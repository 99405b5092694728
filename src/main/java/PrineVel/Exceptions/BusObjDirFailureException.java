/*
 * InterchangeExceptions subtype whose sole constructor forwards a CxExceptionObject to the base.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class BusObjDirFailureException extends InterchangeExceptions
{
	public BusObjDirFailureException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
