/*
 * Subclass of InterchangeExceptions whose one constructor forwards a CxExceptionObject.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class XMLException extends InterchangeExceptions
{
	public XMLException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
