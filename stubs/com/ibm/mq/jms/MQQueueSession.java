/*
 * Stand-in for the message-queue client's JMS session (com.ibm.mq.jms.MQQueueSession) over the
 * message-queue stand-in: a message is put to the queue's directory when sent (in a transacted
 * session at commit) and taken from it when received; a rollback puts the messages received in
 * the transaction back, marked redelivered. See MQQueueConnectionFactory.
 */
package com.ibm.mq.jms;

import com.ibm.mq.MQC;
import com.ibm.mq.MQException;
import com.ibm.mq.MQGetMessageOptions;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQPutMessageOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.Session;
import javax.jms.TemporaryQueue;
import javax.jms.TextMessage;

public class MQQueueSession implements javax.jms.QueueSession
{
	private MQQueueConnection connection;
	private boolean transacted;
	private int acknowledgeMode;
	private boolean closed = false;
	// in a transaction: the messages sent and received since the last commit or rollback
	private List sent = new ArrayList();
	private List received = new ArrayList();

	MQQueueSession(MQQueueConnection connection, boolean transacted, int acknowledgeMode)
	{
		this.connection = connection;
		this.transacted = transacted;
		// The mode is only reported: a message leaves its queue once received, whereas in the JMS
		// client CLIENT_ACKNOWLEDGE messages stay until acknowledged.
		this.acknowledgeMode = transacted ? Session.SESSION_TRANSACTED : acknowledgeMode;
	}

	static JMSException jmsException(MQException e)
	{
		JMSException je = new JMSException(e.getMessage(), String.valueOf(e.reasonCode));
		je.setLinkedException(e);
		return je;
	}

	private void checkOpen() throws JMSException
	{
		if (closed)
			throw new javax.jms.IllegalStateException("The session is closed");
	}

	static String queueName(Destination d) throws JMSException
	{
		if (!(d instanceof Queue))
			throw new javax.jms.InvalidDestinationException("Not a queue: " + d);
		return ((Queue) d).getQueueName();
	}

	// ---- the queues of the stand-in ----

	com.ibm.mq.MQQueue open(String name, int options) throws JMSException
	{
		try {
			return connection.getQueueManager().accessQueue(name, options | MQC.MQOO_FAIL_IF_QUIESCING, null, null, null);
		}
		catch (MQException e) {
			throw jmsException(e);
		}
	}

	void put(String queue, MQTextMessage msg) throws JMSException
	{
		if (transacted) {
			sent.add(new Object[] { queue, msg.copy() });
			return;
		}
		putNow(queue, msg);
	}

	private void putNow(String queue, MQTextMessage msg) throws JMSException
	{
		com.ibm.mq.MQQueue q = open(queue, MQC.MQOO_OUTPUT);
		try {
			MQMessage m = new MQMessage();
			m.write(msg.toBytes());
			q.put(m, new MQPutMessageOptions());
			msg.setJMSMessageID(MQTextMessage.idOf(m.messageId));
		}
		catch (MQException e) {
			throw jmsException(e);
		}
		catch (java.io.IOException e) {
			throw new JMSException(e.toString());
		}
		finally {
			try {
				q.close();
			}
			catch (MQException e) {
			}
		}
	}

	/** takes a message, waiting up to waitMillis (-1: no limit); null when there is none */
	MQTextMessage get(com.ibm.mq.MQQueue q, long waitMillis) throws JMSException
	{
		MQGetMessageOptions gmo = new MQGetMessageOptions();
		if (waitMillis != 0) {
			gmo.options = MQC.MQGMO_WAIT;
			gmo.waitInterval = waitMillis < 0 ? MQC.MQWI_UNLIMITED : (int) Math.min(waitMillis, Integer.MAX_VALUE);
		}
		MQMessage m = new MQMessage();
		try {
			q.get(m, gmo);
			byte[] b = new byte[m.getDataLength()];
			m.readFully(b);
			// Expiration is not checked, so a message whose JMSExpiration has passed is still
			// returned; a JMS provider does not deliver expired messages.
			MQTextMessage msg = MQTextMessage.fromBytes(b);
			msg.setJMSMessageID(MQTextMessage.idOf(m.messageId));
			if (transacted)
				received.add(new Object[] { q.getQueueName(), msg.copy() });
			return msg;
		}
		catch (MQException e) {
			if (e.reasonCode == MQException.MQRC_NO_MSG_AVAILABLE || e.reasonCode == MQException.MQRC_HCONN_ERROR)
				return null;
			throw jmsException(e);
		}
		catch (java.io.IOException e) {
			throw new JMSException(e.toString());
		}
	}

	// ---- javax.jms ----

	public Queue createQueue(String queueName) throws JMSException
	{
		checkOpen();
		if (queueName.startsWith("queue:///"))
			queueName = queueName.substring("queue:///".length());
		return new MQQueue(queueName);
	}

	public TemporaryQueue createTemporaryQueue() throws JMSException
	{
		checkOpen();
		return new MQTemporaryQueue("TMP." + UUID.randomUUID(), connection.getQueueManager().getName());
	}

	public QueueSender createSender(Queue queue) throws JMSException
	{
		checkOpen();
		return new MQQueueSender(this, queue);
	}

	public QueueReceiver createReceiver(Queue queue) throws JMSException
	{
		return createReceiver(queue, null);
	}

	public QueueReceiver createReceiver(Queue queue, String messageSelector) throws JMSException
	{
		checkOpen();
		// Selectors are refused here, while the JMS client filters messages by them.
		if (messageSelector != null && messageSelector.trim().length() > 0)
			throw new javax.jms.InvalidSelectorException("The stand-in takes no message selectors");
		return new MQQueueReceiver(this, queue);
	}

	public MessageProducer createProducer(Destination destination) throws JMSException
	{
		// A destination that is not a Queue fails with ClassCastException here and in
		// createConsumer, not with the InvalidDestinationException of the JMS API.
		return createSender((Queue) destination);
	}

	public MessageConsumer createConsumer(Destination destination) throws JMSException
	{
		return createReceiver((Queue) destination);
	}

	public TextMessage createTextMessage() throws JMSException
	{
		checkOpen();
		return new MQTextMessage();
	}

	public TextMessage createTextMessage(String text) throws JMSException
	{
		TextMessage m = createTextMessage();
		m.setText(text);
		return m;
	}

	public Message createMessage() throws JMSException
	{
		// Gives a text message with no text, whereas the JMS API gives a plain Message with no
		// body.
		return createTextMessage();
	}

	public boolean getTransacted() throws JMSException
	{
		return transacted;
	}

	public int getAcknowledgeMode() throws JMSException
	{
		return acknowledgeMode;
	}

	public void commit() throws JMSException
	{
		checkOpen();
		if (!transacted)
			throw new javax.jms.IllegalStateException("The session is not transacted");
		List toSend = sent;
		sent = new ArrayList();
		received.clear();
		for (int i = 0; i < toSend.size(); i++) {
			Object[] s = (Object[]) toSend.get(i);
			putNow((String) s[0], (MQTextMessage) s[1]);
		}
	}

	public void rollback() throws JMSException
	{
		checkOpen();
		if (!transacted)
			throw new javax.jms.IllegalStateException("The session is not transacted");
		sent.clear();
		List back = received;
		received = new ArrayList();
		for (int i = 0; i < back.size(); i++) {
			Object[] r = (Object[]) back.get(i);
			MQTextMessage m = (MQTextMessage) r[1];
			m.setJMSRedelivered(true);
			putNow((String) r[0], m);
		}
	}

	public void close() throws JMSException
	{
		if (closed)
			return;
		if (transacted)
			rollback();
		closed = true;
	}

	// not called by the project

	public javax.jms.BytesMessage createBytesMessage() throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public javax.jms.MapMessage createMapMessage() throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public javax.jms.ObjectMessage createObjectMessage() throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public javax.jms.ObjectMessage createObjectMessage(java.io.Serializable a0) throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public javax.jms.StreamMessage createStreamMessage() throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public void recover() throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public javax.jms.MessageListener getMessageListener() throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public void setMessageListener(javax.jms.MessageListener a0) throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public void run()
	{
		throw new javax.jms.JMSRuntimeException("not supported by the stand-in");
	}

	public javax.jms.MessageConsumer createConsumer(javax.jms.Destination a0, String a1) throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public javax.jms.MessageConsumer createConsumer(javax.jms.Destination a0, String a1, boolean a2) throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public javax.jms.MessageConsumer createSharedConsumer(javax.jms.Topic a0, String a1) throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public javax.jms.MessageConsumer createSharedConsumer(javax.jms.Topic a0, String a1, String a2) throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public javax.jms.Topic createTopic(String a0) throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public javax.jms.TopicSubscriber createDurableSubscriber(javax.jms.Topic a0, String a1) throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public javax.jms.TopicSubscriber createDurableSubscriber(javax.jms.Topic a0, String a1, String a2, boolean a3) throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public javax.jms.MessageConsumer createDurableConsumer(javax.jms.Topic a0, String a1) throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public javax.jms.MessageConsumer createDurableConsumer(javax.jms.Topic a0, String a1, String a2, boolean a3) throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public javax.jms.MessageConsumer createSharedDurableConsumer(javax.jms.Topic a0, String a1) throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public javax.jms.MessageConsumer createSharedDurableConsumer(javax.jms.Topic a0, String a1, String a2) throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public javax.jms.QueueBrowser createBrowser(javax.jms.Queue a0) throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public javax.jms.QueueBrowser createBrowser(javax.jms.Queue a0, String a1) throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public javax.jms.TemporaryTopic createTemporaryTopic() throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}

	public void unsubscribe(String a0) throws JMSException
	{
		throw new JMSException("not supported by the stand-in");
	}
}
