/*
 * Checked exception holding a CxExceptionObject; a null one leaves the message null.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class CxEngineDuplicateObject extends InterchangeExceptions
{
	public CxEngineDuplicateObject(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
