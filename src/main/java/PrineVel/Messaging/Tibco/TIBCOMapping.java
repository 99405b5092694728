package PrineVel.Messaging.Tibco;

import PrineVel.CxContext;
import PrineVel.Exceptions.MsgDrvException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.UntypedMsgObject;

import COM.TIBCO.Rendezvous.RvException;
import COM.TIBCO.Rendezvous.RvMsg;

/**
 * Maps message objects to TIB/RV messages: field "type" (1 untyped, 2 business object), "id"
 * (the cookie), "name", "data" (the message text) and, for business objects, "retstat" (the
 * return status).
 */
public class TIBCOMapping
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	public Object mapToMsg(BusObjMsgObject msg) throws MsgDrvException
	{
		RvMsg rv = new RvMsg();
		try {
			rv.add("type", Integer.valueOf(2));
			rv.add("id", msg.getMagicId());
			rv.add("data", (String) msg.getMsg());
			if (msg.getReturnObj() != null)
				rv.add("retstat", msg.getReturnObj().toStringMessage().toString());
		}
		catch (RvException e) {
			throw new MsgDrvException(CxContext.msgs.generateMsg(9014, 7, e.toString()));
		}
		return rv;
	}

	public Object mapToMsg(UntypedMsgObject msg) throws MsgDrvException
	{
		RvMsg rv = new RvMsg();
		try {
			rv.add("type", Integer.valueOf(1));
			rv.add("id", msg.getMagicId());
			rv.add("name", msg.getName());
			rv.add("data", (String) msg.getMsg());
		}
		catch (RvException e) {
			throw new MsgDrvException(CxContext.msgs.generateMsg(9014, 7, e.toString()));
		}
		return rv;
	}
}
