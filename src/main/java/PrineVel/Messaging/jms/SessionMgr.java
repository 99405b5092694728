package PrineVel.Messaging.jms;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.ClientPacketSyncDrvFormatter;
import PrineVel.Messaging.MsgCookieContext;
import PrineVel.Messaging.SyncDriverCallback;
import PrineVel.Messaging.UntypedMsgObject;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;

import java.util.HashMap;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.TemporaryQueue;
import javax.jms.TextMessage;

/**
 * The synchronous driver of the JMS transport between a controller and its agent. The agent
 * sends its commands on the admin-out queue and its events on the delivery queue, and listens on
 * the admin-in and request queues; the controller does the reverse. A command or request waits
 * for its reply on a temporary queue, except the request of a long-lived process: its response
 * comes on the response queue, which the controller listens on.
 */
public class SessionMgr
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	private static final long HEARTBEAT_INTERVAL = 10000L;

	private HashMap props;
	private JMSTransportUtil util;
	private SyncDriverCallback callback;
	private boolean agentSide;
	private Receiver adminReceiver;
	private Receiver requestReceiver;
	private Receiver eventReceiver;
	private QueueReceiver responseReceiver;
	private long replyTimeout = 0L;

	private SessionMgr(HashMap props, SyncDriverCallback callback, boolean agentSide)
	{
		this.props = props;
		this.callback = callback;
		this.agentSide = agentSide;
		util = (JMSTransportUtil) props.get("JMSTransportUtil");
		if (util == null) {
			util = new JMSTransportUtil(props);
			props.put("JMSTransportUtil", util);
		}
		try {
			replyTimeout = Long.parseLong(((String) props.get("syncReqTimeout")).trim());
		}
		catch (Exception e) {
			replyTimeout = 0L;
		}
	}

	/** the agent's session, connected and listening for the controller's commands and requests */
	public static SessionMgr getAgentSession(HashMap props, ClientPacketSyncDrvFormatter callback)
		throws TransportException
	{
		SessionMgr s = new SessionMgr(props, callback, true);
		s.startConnection();
		return s;
	}

	public static SessionMgr getServerSession(HashMap props, SyncDriverCallback callback)
	{
		return new SessionMgr(props, callback, false);
	}

	private String q(String key)
	{
		return (String) props.get(key);
	}

	private int threads()
	{
		try {
			return Integer.parseInt(q("numConsumeThreads").trim());
		}
		catch (Exception e) {
			return 1;
		}
	}

	private TransportException transportException(Exception e)
	{
		if (e instanceof JMSException)
			util.handleJMSException((JMSException) e);
		return new TransportException(new CxExceptionObject("", 0, 6, "JMS transport: " + e.toString()));
	}

	/** connects and starts listening for the commands (and, on the agent, the requests) */
	public void startConnection() throws TransportException
	{
		if (adminReceiver != null)
			return;
		try {
			util.getConnection();
			if (agentSide) {
				adminReceiver = new Receiver(callback, util.getConnection(), util, q("adminInQN"), null, false, 0L, 1, null, true);
				requestReceiver = new Receiver(callback, util.getConnection(), util, q("requestQN"), q("faultQN"), false, 0L, threads(), null, true);
			}
			else {
				adminReceiver = new Receiver(callback, util.getConnection(), util, q("adminOutQN"), null, false, 0L, 1, null, true);
			}
		}
		catch (JMSException e) {
			throw transportException(e);
		}
	}

	/** the controller starts taking events once its recovery is done */
	public void initEventFlow() throws TransportException
	{
		if (agentSide || eventReceiver != null)
			return;
		try {
			// no fault queue here: a receiver with one takes messages only while the agent's
			// connection state allows it, which a controller does not have
			eventReceiver = new Receiver(callback, util.getConnection(), util, q("deliveryQN"), null, true, 0L, threads(), null, false);
			// not a Receiver: that sends each message back to its reply-to queue, here this queue
			QueueSession session = util.getConnection().createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
			final QueueReceiver receiver = responseReceiver = session.createReceiver(session.createQueue(q("responseQN")));
			new Thread(new Runnable() {
				public void run()
				{
					try {
						for (Message m; (m = receiver.receive()) != null; )
							callback.receiverCallback(util.convertStringToBO(((TextMessage) m).getText()));
					}
					catch (Exception e) {
						util.log(e.toString());
					}
				}
			}, q("responseQN")).start();
		}
		catch (JMSException e) {
			throw transportException(e);
		}
	}

	// the JMS type that marks a message carrying a business object; commands carry none
	private static final String BO_TYPE = "mcd://xml";

	// sends the text and, when a reply is wanted, returns the reply message
	private Message request(String queueName, String text, String jmsType, boolean wantReply, boolean persistent, String replyTo)
		throws TransportException
	{
		QueueSession session = null;
		try {
			session = JMSTransportUtil.getSession();
			Queue queue = session.createQueue(queueName);
			QueueSender sender = session.createSender(queue);
			TextMessage msg = util.createTextMessage(session, text);
			msg.setStringProperty("RequestType", "Request");
			if (jmsType != null)
				msg.setJMSType(jmsType);
			TemporaryQueue replyQ = null;
			if (wantReply) {
				replyQ = session.createTemporaryQueue();
				msg.setJMSReplyTo(replyQ);
			}
			else if (replyTo != null)
				msg.setJMSReplyTo(session.createQueue(replyTo));
			sender.send(msg, persistent ? javax.jms.DeliveryMode.PERSISTENT : javax.jms.DeliveryMode.NON_PERSISTENT, 4, 0L);
			sender.close();
			if (!wantReply)
				return null;
			QueueReceiver receiver = session.createReceiver(replyQ);
			Message reply = (replyTimeout > 0) ? receiver.receive(replyTimeout) : receiver.receive();
			receiver.close();
			replyQ.delete();
			if (reply == null)
				throw new TransportException(CxContext.msgs.generateMsg(14201, 6, "no reply on " + queueName));
			return reply;
		}
		catch (JMSException e) {
			throw transportException(e);
		}
		finally {
			JMSTransportUtil.returnSession(session);
		}
	}

	/** a command to the other end; its reply replaces the message text */
	public void send(UntypedMsgObject umsg) throws TransportException
	{
		String queue = agentSide ? q("adminOutQN") : q("adminInQN");
		Message reply = request(queue, util.convertUntypedMoToString(umsg), null, true, false, null);
		try {
			if (reply instanceof TextMessage) {
				UntypedMsgObject r = util.convertStringToUntypedMo(((TextMessage) reply).getText());
				if (r != null)
					umsg.setMsg((String) r.getMsg());
			}
		}
		catch (JMSException e) {
			throw transportException(e);
		}
	}

	/**
	 * A business object to the other end: an event of the agent, a synchronous call of the agent
	 * or a request of the controller. The reply's object and status replace the message's; a
	 * long-lived process's request waits for none.
	 */
	public void send(BusObjMsgObject bomsg) throws TransportException
	{
		String queue;
		if (agentSide)
			queue = "ConsumeSync".equals(bomsg.getMagicId()) ? q("syncRequestQN") : q("deliveryQN");
		else
			queue = q("requestQN");
		if (bomsg.getReturnObj() == null)
			bomsg.setReturnObj(new ReturnStatusDescriptor());
		boolean async = !agentSide && bomsg.getMagicId().startsWith(MsgCookieContext.ASYNC_PREFIX);
		Message reply = request(queue, util.convertBOToString(bomsg), BO_TYPE, !async, true, async ? q("responseQN") : null);
		try {
			if (reply instanceof TextMessage) {
				String status = reply.getStringProperty("Status");
				String text = ((TextMessage) reply).getText();
				BusObjMsgObject r = (text == null || text.length() == 0) ? null : util.convertStringToBO(text);
				if (r != null) {
					bomsg.setMsg((String) r.getMsg());
					if (r.getReturnObj() != null)
						bomsg.setReturnObj(r.getReturnObj());
				}
				if (status != null)
					bomsg.getReturnObj().setStatus(Integer.parseInt(status));
				String description = reply.getStringProperty("Description");
				if (description != null)
					bomsg.getReturnObj().setErrorString(description);
			}
		}
		catch (JMSException e) {
			throw transportException(e);
		}
	}

	/** an event of the agent, without waiting for the controller */
	public void sendAsync(BusObjMsgObject bomsg) throws TransportException
	{
		if (bomsg.getReturnObj() == null)
			bomsg.setReturnObj(new ReturnStatusDescriptor());
		request(q("deliveryQN"), util.convertBOToString(bomsg), BO_TYPE, false, true, null);
	}

	/** one heartbeat: the command must be answered; returns after the heartbeat interval */
	public void maintainConnection(UntypedMsgObject umsg) throws TransportException
	{
		send(umsg);
		try {
			Thread.sleep(HEARTBEAT_INTERVAL);
		}
		catch (InterruptedException e) {
			throw new TransportException(CxContext.msgs.generateMsg(14201, 6, "heartbeat interrupted"));
		}
	}

	public void stopSession()
	{
		if (adminReceiver != null)
			adminReceiver.stop();
		if (requestReceiver != null)
			requestReceiver.stop();
		if (eventReceiver != null)
			eventReceiver.stop();
		try {
			if (responseReceiver != null)
				responseReceiver.close();
		}
		catch (JMSException e) {
			util.handleJMSException(e);
		}
		adminReceiver = requestReceiver = eventReceiver = null;
		responseReceiver = null;
		JMSTransportUtil.closeConnection();
	}
}
