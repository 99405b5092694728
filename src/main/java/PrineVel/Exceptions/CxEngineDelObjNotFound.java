/*
 * Checked exception whose text and formatted text are taken from its CxExceptionObject.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class CxEngineDelObjNotFound extends InterchangeExceptions
{
	public CxEngineDelObjNotFound(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
