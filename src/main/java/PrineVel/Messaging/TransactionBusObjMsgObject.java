package PrineVel.Messaging;

/**
 * A message whose body is the string form of a TransactionBusinessObject.
 */
public class TransactionBusObjMsgObject extends BusObjMsgObject
{
	public TransactionBusObjMsgObject(String msg, String magicId)
	{
		super(msg, magicId);
	}

	public TransactionBusObjMsgObject(String msg, String magicId, String tag)
	{
		super(msg, magicId, tag);
	}

	public boolean isTranObj()
	{
		return true;
	}
}
