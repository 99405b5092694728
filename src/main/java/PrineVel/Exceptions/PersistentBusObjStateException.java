/*
 * Subclass of InterchangeExceptions whose one constructor forwards a CxExceptionObject.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class PersistentBusObjStateException extends InterchangeExceptions
{
	public PersistentBusObjStateException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
