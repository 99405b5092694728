/*
 * Checked InterchangeExceptions subtype whose message comes from a CxExceptionObject.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class ConnectorLoadFailure extends InterchangeExceptions
{
	public ConnectorLoadFailure(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
