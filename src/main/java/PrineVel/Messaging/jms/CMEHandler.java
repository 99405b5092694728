/*
 * Moves events from the source queue into the agent in batches: each poll is one transacted
 * session on the shared connection, and the batch's outcome depends on the business object
 * manager's return code for every message in it.
 */
package PrineVel.Messaging.jms;

import JalvoDor.AgentBusinessObjectManager;

import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.BusObjMsgObject;

import java.util.HashMap;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.QueueReceiver;
import javax.jms.QueueSession;
import javax.jms.TextMessage;

/**
 * Container-managed events: at each poll the agent takes up to PollQuantity messages from the
 * source queue, in one transacted session, and delivers each as an event; the messages leave the
 * queue only when every delivery succeeded.
 */
public class CMEHandler
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	private HashMap props;
	private JMSTransportUtil util;
	private int pollQuantity = 1;

	public CMEHandler(HashMap props)
	{
		this.props = props;
		util = (JMSTransportUtil) props.get("JMSTransportUtil");
		try {
			// A missing or non-numeric value falls back to 1; zero or less makes each poll take
			// nothing and commit an empty transaction.
			pollQuantity = Integer.parseInt(((String) props.get("pollQuantity")).trim());
		}
		catch (Exception e) {
			pollQuantity = 1;
		}
	}

	public void doTransaction() throws TransportException
	{
		QueueSession session = null;
		try {
			session = util.getConnection().createQueueSession(true, QueueSession.SESSION_TRANSACTED);
			QueueReceiver receiver = session.createReceiver(session.createQueue((String) props.get("srcQN")));
			boolean ok = true;
			for (int i = 0; i < pollQuantity && ok; i++) {
				Message m = receiver.receiveNoWait();
				// An empty queue makes receiveNoWait return null, which is not a TextMessage, so
				// the poll ends early.
				if (!(m instanceof TextMessage))
					break;
				BusObjMsgObject bo = util.convertStringToBO(((TextMessage) m).getText());
				// A failure ends the loop and rolls back every message of this poll, including
				// those already delivered: with pollQuantity 3 and the second delivery returning
				// nonzero, both messages go back to the queue.
				ok = bo != null && AgentBusinessObjectManager.getTheMgr().deliverBusObj(bo.getBusinessObject()) == 0;
			}
			if (ok)
				session.commit();
			else
				session.rollback();
		}
		catch (JMSException e) {
			util.handleJMSException(e);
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
