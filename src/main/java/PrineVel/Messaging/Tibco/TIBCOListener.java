package PrineVel.Messaging.Tibco;

import PrineVel.CxContext;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.ReceiverCallback;
import PrineVel.Messaging.UntypedMsgObject;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;

import COM.TIBCO.Rendezvous.RvListener;
import COM.TIBCO.Rendezvous.RvMsg;
import COM.TIBCO.Rendezvous.RvMsgCallback;

/**
 * Turns the TIB/RV messages of a subscribed subject back into message objects (the form of
 * TIBCOMapping) and hands them to the session's callback.
 */
public class TIBCOListener implements RvMsgCallback
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	private String sessionName;
	private ReceiverCallback callback;

	public TIBCOListener(String sessionName, ReceiverCallback callback)
	{
		this.sessionName = sessionName;
		this.callback = callback;
	}

	public void onMsg(RvListener listener, RvMsg msg)
	{
		try {
			Object type = msg.get("type");
			String id = (String) msg.get("id");
			String data = (String) msg.get("data");
			if (Integer.valueOf(2).equals(type)) {
				BusObjMsgObject bo = new BusObjMsgObject(data, id);
				String retstat = (String) msg.get("retstat");
				bo.setReturnObj(retstat == null ? new ReturnStatusDescriptor()
					: new ReturnStatusDescriptor(new StringMessage(retstat, "\u0004")));
				callback.receiverCallback(bo);
			}
			else {
				callback.receiverCallback(new UntypedMsgObject(data, id, (String) msg.get("name")));
			}
		}
		catch (Exception e) {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(9014, 7, sessionName + ": " + e.toString()));
		}
	}

	/** TIB/RV keeps no messages, so there is nothing to recover */
	public void recoverEvents()
	{
	}
}
