/*
 * An InterchangeExceptions subtype that only passes its CxExceptionObject to the parent.
 */
package PrineVel.PerformanceServices;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class PerfMonitorException extends InterchangeExceptions
{
	public PerfMonitorException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
