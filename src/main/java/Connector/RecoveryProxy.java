package Connector;

import PrineVel.Exceptions.TransportException;

/**
 * Recovers the events a transport left in work-in-progress.
 */
public interface RecoveryProxy
{
	public void recoverEvents() throws TransportException;
}
