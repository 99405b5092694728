/*
 * Checked exception whose message and formatted message both come from its CxExceptionObject.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class BusObjInvalidVerbException extends InterchangeExceptions
{
	public BusObjInvalidVerbException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
