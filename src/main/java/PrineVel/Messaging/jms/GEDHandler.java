/*
 * Sends one business object under duplicate elimination: its event id goes to the monitor queue
 * and its serialised form to the delivery queue, both in a fresh transacted session on the shared
 * connection that the finally block closes.
 */
package PrineVel.Messaging.jms;

import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.BusObjMsgObject;

import java.util.HashMap;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.TextMessage;

/**
 * Guaranteed event delivery (DuplicateEventElimination): each event goes, in one transacted
 * session, to the delivery queue and, with its ObjectEventId, to the monitor queue, so that a
 * redelivered event can be recognised.
 */
public class GEDHandler
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	private HashMap props;
	private JMSTransportUtil util;

	public GEDHandler(HashMap props)
	{
		this.props = props;
		util = (JMSTransportUtil) props.get("JMSTransportUtil");
	}

	public void deliverGEDBusObj(BusObjMsgObject busObjMsg) throws TransportException
	{
		QueueSession session = null;
		try {
			session = util.getConnection().createQueueSession(true, QueueSession.SESSION_TRANSACTED);
			// The object event id is both the monitor message's text and the delivery message's
			// ObjectEventId property, which is what pairs the two messages.
			String oid = busObjMsg.getBusinessObject().getObjectEventId();
			QueueSender monitor = session.createSender(session.createQueue((String) props.get("monitorQN")));
			TextMessage m = session.createTextMessage(oid);
			monitor.send(m);
			Queue delivery = session.createQueue((String) props.get("deliveryQN"));
			QueueSender sender = session.createSender(delivery);
			TextMessage ev = session.createTextMessage(util.convertBOToString(busObjMsg));
			ev.setStringProperty("RequestType", "Request");
			ev.setStringProperty("ObjectEventId", oid);
			sender.send(ev);
			// Until this commit neither send is visible to receivers, so the two messages appear
			// together or not at all.
			session.commit();
		}
		catch (JMSException e) {
			util.handleJMSException(e);
			try {
				// Rolling back discards whichever send already happened; a failing rollback is
				// ignored so the original error is the one reported.
				if (session != null)
					session.rollback();
			}
			catch (JMSException e2) {
			}
			throw new TransportException(new PrineVel.CxExceptionObject("", 0, 6, e.toString()));
		}
		finally {
			try {
				if (session != null)
					session.close();
			}
			catch (JMSException e) {
			}
		}
	}
}
