/*
 * Interchange exception carrying a CxExceptionObject; BaseRunTimeManager raises it for bad names,
 * debugger misuse and variable errors.
 */
package PrineVel.BaseRunTimes;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class RunTimeEntityException extends InterchangeExceptions
{
	public RunTimeEntityException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
