/*
 * InterchangeExceptions subclass whose one constructor forwards a CxExceptionObject unchanged.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class MapNotFoundException extends InterchangeExceptions
{
	public MapNotFoundException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
