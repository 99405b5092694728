/*
 * InterchangeExceptions subclass whose one constructor forwards a CxExceptionObject to the
 * superclass.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class PersistentMonitorCollaborationsException extends InterchangeExceptions
{
	public PersistentMonitorCollaborationsException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
