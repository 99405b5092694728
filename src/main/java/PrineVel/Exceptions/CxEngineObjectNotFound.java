/*
 * Checked exception declared by the EngineInterface lookups; its message comes from a
 * CxExceptionObject.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class CxEngineObjectNotFound extends InterchangeExceptions
{
	public CxEngineObjectNotFound(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
