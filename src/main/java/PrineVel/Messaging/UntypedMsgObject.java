package PrineVel.Messaging;

/**
 * A control message between agent and server: a text body, a cookie and the request name.
 */
public class UntypedMsgObject extends MsgObject
{
	public UntypedMsgObject(String msg, String magicId, String name)
	{
		super(msg, magicId, name);
	}
}
