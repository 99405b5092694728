/*
 * Checked exception whose message is read from its CxExceptionObject.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class EngineBootFailure extends InterchangeExceptions
{
	public EngineBootFailure(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
