package PrineVel.Messaging;

/**
 * Called by a messaging session for each message that arrives on a subscribed queue.
 */
public interface ReceiverCallback
{
	public void receiverCallback(BusObjMsgObject busObj);

	public void receiverCallback(UntypedMsgObject untypedMsg);
}
