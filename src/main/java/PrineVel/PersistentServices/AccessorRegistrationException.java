/*
 * An InterchangeExceptions subtype whose one constructor hands its CxExceptionObject to the
 * parent.
 */
package PrineVel.PersistentServices;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class AccessorRegistrationException extends InterchangeExceptions
{
	public AccessorRegistrationException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
