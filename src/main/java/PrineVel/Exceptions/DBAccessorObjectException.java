/*
 * Checked exception constructed from a CxExceptionObject; the base copies its message into
 * errorMessage.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class DBAccessorObjectException extends InterchangeExceptions
{
	public DBAccessorObjectException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
