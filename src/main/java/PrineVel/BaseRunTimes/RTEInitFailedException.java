/*
 * Interchange exception built from a CxExceptionObject, for a run time entity whose initialization
 * failed.
 */
package PrineVel.BaseRunTimes;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class RTEInitFailedException extends InterchangeExceptions
{
	public RTEInitFailedException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
