/*
 * An InterchangeExceptions carrying only a message text, with no exception object.
 */
package PrineVel.io;

import PrineVel.Exceptions.InterchangeExceptions;

public class MultipartException extends InterchangeExceptions
{
	public MultipartException(String message)
	{
		super(message);
	}
}
