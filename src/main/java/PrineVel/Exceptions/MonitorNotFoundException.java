/*
 * Subclass of MonitorException that can only be built from a message string.
 */
package PrineVel.Exceptions;

public class MonitorNotFoundException extends MonitorException
{
	public MonitorNotFoundException(String message)
	{
		super(message);
	}
}
