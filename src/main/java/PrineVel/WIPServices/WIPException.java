package PrineVel.WIPServices;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;

public class WIPException extends InterchangeExceptions
{
	// the session failure behind this one, if any; callers retry on a deadlock
	private PersistentSessionException persistentSessionException;

	public WIPException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}

	public WIPException(PersistentSessionException e)
	{
		super(e.getExceptionObject());
		persistentSessionException = e;
	}

	public PersistentSessionException getPersistentSessionExceptionObject()
	{
		return persistentSessionException;
	}
}
