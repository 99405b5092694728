/*
 * Subclass of MonitorException, so a handler for MonitorException also catches it; built from a
 * CxExceptionObject.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class MethodNotImplementedException extends MonitorException
{
	public MethodNotImplementedException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
