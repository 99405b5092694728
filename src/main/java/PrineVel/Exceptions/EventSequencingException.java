/*
 * Checked exception SequencedItem.waitForWakeup throws when interrupted; its message comes from a
 * CxExceptionObject.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class EventSequencingException extends InterchangeExceptions
{
	public EventSequencingException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
