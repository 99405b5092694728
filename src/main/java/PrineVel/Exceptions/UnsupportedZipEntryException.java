/*
 * Subclass of InterchangeExceptions whose sole constructor forwards a CxExceptionObject unchanged.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class UnsupportedZipEntryException extends InterchangeExceptions
{
	public UnsupportedZipEntryException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
