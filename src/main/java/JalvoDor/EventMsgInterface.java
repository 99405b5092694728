/*
 * Sends the connector's events to the server as messages on one queue per agent. The message
 * session is created lazily on first delivery, or by createSession, and is reused until
 * stopSession clears it. Each business object is serialized into a SubscriptionDelivery message.
 * Failures are logged, rethrown as TransportException, and recorded in a flag that callers can
 * read.
 */
package JalvoDor;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.Exceptions.MsgDrvException;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.DataCommSession;
import PrineVel.Messaging.DeliveryProxy;
import PrineVel.Messaging.MsgDriver;
import PrineVel.ReturnStatusDescriptor;

/**
 * Delivers the connector's events over the message queue (DeliveryTransport MQ): each event is
 * put on the queue "AP/&lt;connector&gt;/&lt;server&gt;" that the controller listens to.
 */
public class EventMsgInterface implements DeliveryProxy
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	private AgentBusinessObjectManager theMgr;
	private DataCommSession session;
	private String sendQ;
	private volatile boolean messageTransportFailed = false;

	public EventMsgInterface(AgentBusinessObjectManager mgr)
	{
		theMgr = mgr;
		// Example: connector Orders and InterchangeName Srv1 give the queue "AP/Orders/Srv1".
		sendQ = "AP/" + mgr.getName() + "/" + AppEndConfig.getConfig().getConfigProp(AppEndConstants.INTERCHANGE_NAME);
	}

	public synchronized void createSession() throws TransportException
	{
		// An existing session is reused, so repeated calls open only one.
		if (session != null)
			return;
		try {
			session = new MsgDriver().createSession(theMgr.getName() + "Agent");
			session.publish(sendQ);
			messageTransportFailed = false;
		}
		catch (MsgDrvException e) {
			// A failed start leaves no session, so the next delivery tries again.
			session = null;
			messageTransportFailed = true;
			throw new TransportException(e.getExceptionObject());
		}
	}

	public synchronized void stopSession() throws TransportException
	{
		if (session != null)
			session.stopMessaging();
		// After a stop, the next deliverBusObj opens a new session.
		session = null;
	}

	public int deliverBusObj(BusinessObject busObj, int deliveryMode) throws TransportException
	{
		if (session == null)
			createSession();
		BusObjMsgObject msg = new BusObjMsgObject(busObj.toStringMessage().toString(), "SubscriptionDelivery");
		msg.setReturnObj(new ReturnStatusDescriptor());
		try {
			session.send(msg);
		}
		catch (MsgDrvException e) {
			// The flag stays set until a later createSession actually opens a new session;
			// successful sends do not clear it.
			messageTransportFailed = true;
			theMgr.logMsg(CxContext.msgs.generateMsg(14104, 6, e.getMessage()).getFormattedMsg(), 6);
			throw new TransportException(e.getExceptionObject());
		}
		// Success always returns 0, and failures throw instead of returning a code.
		return 0;
	}

	public boolean getMessageTransportFailed()
	{
		return messageTransportFailed;
	}
}
