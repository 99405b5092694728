/*
 * InterchangeExceptions subclass built from a CxExceptionObject, optionally carrying a
 * PersistentSessionException as its cause.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class PersistentBlobException extends InterchangeExceptions
{
	public PersistentBlobException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}

	public PersistentBlobException(CxExceptionObject exceptionObject, PersistentSessionException cause)
	{
		super(exceptionObject);
		// The superclass constructor takes only the exception object, so the session failure is
		// attached here to stay reachable through getCause.
		initCause(cause);
	}
}
