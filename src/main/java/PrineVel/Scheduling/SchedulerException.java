/*
 * Wraps a CxExceptionObject as the scheduler's error, passing it to InterchangeExceptions.
 */
package PrineVel.Scheduling;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class SchedulerException extends InterchangeExceptions
{
	public SchedulerException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
