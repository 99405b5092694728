package PrineVel.Activation;

/**
 * Starts connector agents on demand and keeps their registration.
 */
public interface ActivationService
{
	public void activate(String name) throws ActivationException;

	public void register() throws ActivationException;

	public void unregister() throws ActivationException;
}
