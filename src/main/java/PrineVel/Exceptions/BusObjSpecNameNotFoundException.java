/*
 * Checked exception constructed only from a CxExceptionObject, kept for getExceptionObject.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class BusObjSpecNameNotFoundException extends InterchangeExceptions
{
	public BusObjSpecNameNotFoundException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
