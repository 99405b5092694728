/*
 * An InterchangeExceptions subtype that only passes its exception object to the parent
 * constructor.
 */
package PrineVel.PersistentServices;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class SessionPoolException extends InterchangeExceptions
{
	public SessionPoolException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
