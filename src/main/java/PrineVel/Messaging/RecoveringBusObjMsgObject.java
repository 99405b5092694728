package PrineVel.Messaging;

import PrineVel.WIPServices.WIPKey;

/**
 * A persisted event being recovered: it carries only the event's key; the body is read from the
 * work-in-progress store when the event is delivered.
 */
public class RecoveringBusObjMsgObject extends BusObjMsgObject
{
	public RecoveringBusObjMsgObject(WIPKey key)
	{
		super((String) null, null);
		setWIPKey(key);
	}

	public boolean isRecoveredObj()
	{
		return true;
	}
}
