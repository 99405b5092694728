/*
 * InterchangeExceptions subclass built only from a CxExceptionObject passed to the superclass.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class VerbNotSetOnBusinessObject extends InterchangeExceptions
{
	public VerbNotSetOnBusinessObject(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
