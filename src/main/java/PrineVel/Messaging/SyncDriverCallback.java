package PrineVel.Messaging;

import PrineVel.Exceptions.TransportException;

/**
 * Called by a synchronous driver (JMS sessions) for each message it receives; the result is the
 * status sent back with the reply.
 */
public interface SyncDriverCallback
{
	public int receiverCallback(BusObjMsgObject busObj) throws TransportException;

	public int receiverCallback(UntypedMsgObject untypedMsg) throws TransportException;
}
