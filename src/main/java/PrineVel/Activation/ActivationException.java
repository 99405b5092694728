/*
 * Interchange exception carrying only a text message, used for activation failures.
 */
package PrineVel.Activation;

import PrineVel.Exceptions.InterchangeExceptions;

public class ActivationException extends InterchangeExceptions
{
	public ActivationException(String message)
	{
		super(message);
	}
}
