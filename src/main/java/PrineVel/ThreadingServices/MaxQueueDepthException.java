/*
 * Thrown when a thread pool refuses a callback: its queue is full or it has stopped.
 */
package PrineVel.ThreadingServices;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class MaxQueueDepthException extends InterchangeExceptions
{
	public MaxQueueDepthException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
