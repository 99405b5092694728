/*
 * Checked exception constructed from a CxExceptionObject; getMessage yields that object's message.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class FlowMonitorDequeueException extends InterchangeExceptions
{
	public FlowMonitorDequeueException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
