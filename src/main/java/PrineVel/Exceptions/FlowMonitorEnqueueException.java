/*
 * InterchangeExceptions subtype that forwards its CxExceptionObject; a null one gives a null
 * message.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class FlowMonitorEnqueueException extends InterchangeExceptions
{
	public FlowMonitorEnqueueException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
