/*
 * MonitorException subtype whose only constructor forwards a CxExceptionObject to
 * MonitorException.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class InvalidMonitorTypeException extends MonitorException
{
	public InvalidMonitorTypeException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
