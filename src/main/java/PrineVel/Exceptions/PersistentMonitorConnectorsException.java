/*
 * Subclass of InterchangeExceptions whose sole constructor passes a CxExceptionObject upward.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class PersistentMonitorConnectorsException extends InterchangeExceptions
{
	public PersistentMonitorConnectorsException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
