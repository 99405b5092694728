/*
 * Checked exception made from plain text, which the base wraps in a CxExceptionObject.
 */
package PrineVel.Exceptions;

public class CxSocketException extends InterchangeExceptions
{
	public CxSocketException(String message)
	{
		super(message);
	}
}
