/*
 * Declares what the agent needs to call collaborations: opening a session, handing a business
 * object to a named collaboration together with a ReturnStatusDescriptor, and listing
 * collaboration names.
 */
package PrineVel.Messaging;

import PrineVel.BusinessObject;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.TransportException;
import PrineVel.ReturnStatusDescriptor;

/**
 * Lets the agent call collaborations synchronously.
 */
public interface AccessRequestProxy
{
	public void createSession() throws TransportException;

	public void consumeSync(String collabName, BusinessObject busObj, ReturnStatusDescriptor returnStatus) throws InterchangeExceptions;

	public String[] getCollabNames() throws TransportException;
}
