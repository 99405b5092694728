/*
 * Subclass of InterchangeExceptions whose single constructor passes a CxExceptionObject to its
 * superclass.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class SerializationVersionFormatException extends InterchangeExceptions
{
	public SerializationVersionFormatException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
