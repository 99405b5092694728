/*
 * InterchangeExceptions subclass built from a CxExceptionObject or a message;
 * ReposEntityNotFoundException extends it.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class RepositoryException extends InterchangeExceptions
{
	public RepositoryException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}

	public RepositoryException(String message)
	{
		super(message);
	}
}
