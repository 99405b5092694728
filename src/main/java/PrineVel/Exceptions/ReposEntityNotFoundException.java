/*
 * Subclass of RepositoryException, so RepositoryException handlers catch it; built from a
 * CxExceptionObject.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class ReposEntityNotFoundException extends RepositoryException
{
	public ReposEntityNotFoundException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
