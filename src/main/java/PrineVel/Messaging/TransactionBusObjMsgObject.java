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

	public boolean isTranObj()
	{
		return true;
	}
}
