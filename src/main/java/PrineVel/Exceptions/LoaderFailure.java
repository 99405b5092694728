/*
 * Subclass of InterchangeExceptions whose sole constructor forwards a CxExceptionObject.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class LoaderFailure extends InterchangeExceptions
{
	public LoaderFailure(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
