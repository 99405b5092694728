/*
 * Receives request messages from a JMS queue on a pool of worker threads and routes each one to a
 * SyncDriverCallback. The constructor starts one ThreadCallBackImp per thread, and each holds its
 * own session and receiver. A worker's callback loop hands text messages to processMsg. processMsg
 * uses the JMS type to choose between the admin path (no type) and the business-object path.
 * Replies go to the message's reply-to queue, and messages that cannot be handled go to the fault
 * queue, if one is configured. stop() sets normalShutDown before closing the receivers, so the
 * loops that then end are not reported as failures.
 */
package PrineVel.Messaging.jms;

import JalvoDor.AgentBusinessObjectManager;
import JalvoDor.AppEndConfig;

import PrineVel.CxContext;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.ClientPacketSyncDrvFormatter;
import PrineVel.Messaging.SyncDriverCallback;
import PrineVel.Messaging.UntypedMsgObject;
import PrineVel.ThreadingServices.MaxQueueDepthException;
import PrineVel.ThreadingServices.ThreadCallback;
import PrineVel.ThreadingServices.ThreadPool;

import com.ibm.mq.jms.MQQueue;

import java.util.LinkedList;
import java.util.List;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.TextMessage;

public class Receiver
{
	private static final String copyright =
	    "(C) Copyright Example Vendor 1997, 2003.";

	/**
	 * Callback used by processMsg and by fault-queue error reporting; setSyncDrvCallback replaces
	 * it.
	 */
	SyncDriverCallback syncDrvCallback = null;
	QueueConnection queueConnection = null;
	String requestQN = null;
	/**
	 * Besides naming the fault queue, a non-null value switches the worker loops to timed polling
	 * gated on the connection state; null means blocking receives and no fault output.
	 */
	String faultQN = null;
	String selector = null;
	List receivers = new LinkedList();
	ThreadPool threadPool = null;
	/**
	 * Used both as the number of receivers started and as the thread pool's third argument.
	 */
	int numThreads = 0;        //number of max threads
	/**
	 * Overwritten with each received message's priority and used when sending replies.
	 */
	int priority = 4;
	int ackMode = QueueSession.CLIENT_ACKNOWLEDGE;
	int deliveryMode = javax.jms.DeliveryMode.NON_PERSISTENT;
	long timeToLive = 0L;
	/**
	 * When true the message is acknowledged before processing, so a failure while processing does
	 * not lead to redelivery; when false it is acknowledged only after processMsg returns.
	 */
	boolean ackBeforeProcessing = true;
	/**
	 * Set by stop() so that the JMSException raised when a receiver is closed ends its loop
	 * quietly.
	 */
	private boolean normalShutDown = false;
	/**
	 * Used both as the receive timeout and as the sleep between connection-state checks.
	 */
	private final long waitAndSleepPeriod = 1000 * 10; // 10 seconds
	private JMSTransportUtil jmsTransportUtil = null;

	public Receiver(SyncDriverCallback syncDrvCallback,
	                QueueConnection queueConnection,
	                JMSTransportUtil jmsTransportUtil,
	                String requestQ,
	                String faultQ,
	                boolean persistent,
	                long ttl,
	                int maxThreads,
	                String selector,
	                boolean ackBeforeProcessing) throws JMSException
	{
		if (this.syncDrvCallback != null)
		{
			return;
		}

		this.jmsTransportUtil = jmsTransportUtil;
		if (persistent)
		{
			// Only the default; processMsg overwrites deliveryMode with each incoming message's
			// mode.
			deliveryMode = javax.jms.DeliveryMode.PERSISTENT;
		}
		this.timeToLive = ttl;
		this.ackBeforeProcessing = ackBeforeProcessing;
		this.syncDrvCallback = syncDrvCallback;
		this.queueConnection = queueConnection;
		this.requestQN = requestQ;
		this.faultQN = faultQ;
		this.selector = selector;
		this.numThreads = maxThreads;

		// Create thread pool with 'numThreads' number of threads
		threadPool = new ThreadPool(requestQN + "JmsThreadPool", 1, numThreads);
		// Must run after every field above is set, because the workers read requestQN, selector
		// and the other fields as soon as they are created.
		startReceivers(this.syncDrvCallback);
		this.jmsTransportUtil.trace("Receive listener started. Listening on queue:" + requestQN + ", sending fault messages on queue:" + faultQN);
	}

	/**
	 * One worker: owns a session, queue and receiver created on the shared connection, and runs
	 * the receive loop on a pool thread.
	 */
	class ThreadCallBackImp implements ThreadCallback
	{
		QueueSession qs = null;
		Queue q = null;
		QueueReceiver qReceiver = null;
		SyncDriverCallback syncDrvCallback = null;

		public ThreadCallBackImp(SyncDriverCallback syncDrvCallback)
		{
			try
			{
				// Each worker gets its own session; with CLIENT_ACKNOWLEDGE an acknowledge()
				// covers only messages consumed through this session.
				qs = queueConnection.createQueueSession(false, ackMode);
				q = qs.createQueue(requestQN);
				qReceiver = qs.createReceiver(q, selector);
				this.syncDrvCallback = syncDrvCallback;
				normalShutDown = false;
			}
			catch (JMSException jmse)
			{
				// Closes whatever was opened before the failure; the worker is still scheduled by
				// startReceivers.
				stop();
			}
		}

		/**
		 * Runs until a receive returns null, which happens only in blocking mode (for example when
		 * the receiver is closed), or until an exception ends it.
		 */
		public void callback()
		{
			Message message = null;
			try
			{
				while (true)
				{
					// With a fault queue, a receive is made only while getStaticConnState()
					// returns 4 or 8, waiting up to 10 s each time. In any other state the thread
					// sleeps 10 s and checks again.
					if (faultQN != null)
					{
						// Only receive while the connection is in state 4 or 8, otherwise wait
						int connState = AgentBusinessObjectManager.getStaticConnState();
						if (connState == 4
						    || connState == 8)
						{
							message = qReceiver.receive(waitAndSleepPeriod);
							if (message == null)
							{
								continue;
							}
						}
						else
						{
							Thread.sleep(waitAndSleepPeriod);
							continue;
						}
					}
					else
					{
						// Blocks with no timeout; a null result ends this worker.
						message = qReceiver.receive();
						if (message == null)
						{
							return;
						}
					}
					if (ackBeforeProcessing)
					{
						message.acknowledge();
					}
					if (message instanceof TextMessage)
					{
						processMsg(message);
					}
					else
					{
						// Non-text messages are only logged and then acknowledged like any other
						// message.
						jmsTransportUtil.log(CxContext.msgs.generateMsg(9064,
								6, message.getJMSMessageID()).getFormattedMsg());
					}
					if (!ackBeforeProcessing)
					{
						message.acknowledge();
					}
					// Clears the reference before the next iteration so a message that has already
					// been processed is not held.
					message = null;
				}
			}
			catch (JMSException jmse)
			{
				if (normalShutDown)
				{
					return;
				}

				// Unexpected failures are reported to the inner syncDrvCallback, which is cast to
				// ExceptionListener; after this the worker's loop has ended.
				jmsTransportUtil.handleJMSException(jmse);
				((ExceptionListener) syncDrvCallback).onException(jmse);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}

		/**
		 * Close errors null the reference instead of propagating, so the session is still closed
		 * when closing the receiver fails.
		 */
		public void stop()
		{
			try
			{
				if (qReceiver != null)
				{
					qReceiver.close();
				}
			}
			catch (JMSException jmse)
			{
				qReceiver = null;
			}
			try
			{
				if (qs != null)
				{
					qs.close();
				}
			}
			catch (JMSException jmse)
			{
				qs = null;
			}
		}
	}

	/**
	 * Creates and schedules numThreads workers in order; on MaxQueueDepthException the remaining
	 * workers are not started and only a log entry is written.
	 */
	public void startReceivers(SyncDriverCallback syncDrvCallback)
	{
		try
		{
			for(int i=0; i<numThreads; i++)
			{
				ThreadCallBackImp threadCallBack = new ThreadCallBackImp(syncDrvCallback);
				threadPool.callFromOtherThread(threadCallBack);
				receivers.add(threadCallBack);
			}
		}
		catch (MaxQueueDepthException me)
		{
			jmsTransportUtil.log("startReceivers() got error: " + me);
		}
	}

	public void stop()
	{
		// Set first, so loops that fail when their receivers close below return silently.
		normalShutDown = true;

		// close the receivers and their sessions, so the receiver loops end
		for (int i = 0; i < receivers.size(); i++)
		{
			((ThreadCallBackImp) receivers.get(i)).stop();
		}
		receivers.clear();

		// shut down all receiver threads
		try
		{
			// Any exception from stopping or destroying the pool is ignored; the pool reference is
			// dropped regardless.
			threadPool.stop(false);
			threadPool.destroy();
		}
		catch (Exception e){}
		finally
		{
			threadPool = null;
		}
		syncDrvCallback = null;
		queueConnection = null;
	}

	/**
	 * JMSExceptions from any path are passed to handleJMSException and not rethrown, so the worker
	 * loop continues.
	 */
	private void processMsg(Message message)
	{
		try
		{
			if (jmsTransportUtil.isTraceEnabled(5))
			{
				jmsTransportUtil.trace("Receiver.processMsg(msg) received message: " + message);
			}
			// Replies reuse the request's delivery mode and priority through these instance
			// fields.
			deliveryMode = message.getJMSDeliveryMode();
			priority = message.getJMSPriority();

			String msgType = message.getJMSType();
			// A null JMS type marks an admin message; a type starting with an mcd prefix marks a
			// business object. Anything else goes to the fault queue with status "-1".
			if (msgType == null)
				processAdmin((TextMessage)message);
			else if (isBOHeader(msgType))
				processBO((TextMessage)message);
			else
			{
				jmsTransportUtil.log(CxContext.msgs.generateMsg(
						9065,
						6,
						message.getJMSMessageID()).getFormattedMsg());
				processFaultMsg((TextMessage) message
				                , "-1",
				                "The received message contains invalid JMS type. ",
				                null,
				                null);
			}
		}
		catch (JMSException jmse)
		{
			jmsTransportUtil.handleJMSException(jmse);
		}
	}

	boolean isBOHeader(String msgType)
	{
		if (msgType.startsWith("mcd://mrm") || msgType.startsWith("mcd://xml"))
		{
			return true;
		}
		return false;
	}

	/**
	 * process BOMO
	 */
	private void processBO(TextMessage message) throws JMSException
	{
		String convertedStringBO = message.getText();

		// Read before any processing, because the reply-to queue decides whether failures are
		// answered to the sender or written to the fault queue.
		MQQueue replyToQueue = (MQQueue)((Message)message).getJMSReplyTo();
		if (jmsTransportUtil.isTraceEnabled(5))
		{
			jmsTransportUtil.trace("Converting the Bomo to String -- " + convertedStringBO);
		}
		BusObjMsgObject boMsg = jmsTransportUtil.convertStringToBO(convertedStringBO);
		// A body that cannot be converted is answered with a Status "-1" reply when a reply-to
		// queue exists; otherwise it is faulted without keys or a resubmit queue.
		if (boMsg == null)
		{
			jmsTransportUtil.log(CxContext.msgs.generateMsg(9068,
			                      6,
			                      ((Message)message).getJMSMessageID()).getFormattedMsg());
			String description = "The received message cannot be converted to BO. The message is not valid.";
			if (replyToQueue != null)
			{
				sendResponse(message, boMsg,description);
			}
			else
			{
				processFaultMsg(message,
				                "-1",
				                description,
				                null,
				                null
				               );
			}
			return;
		}

		// Redelivered business objects are never passed to the callback. They go to the fault
		// queue with resubmitTo set to the request queue and the object's printable keys.
		if (((Message)message).getJMSRedelivered())
		{
			jmsTransportUtil.log(CxContext.msgs.generateMsg(9069,
			                      6,
			                      ((Message)message).getJMSMessageID()).getFormattedMsg());
			String description = "The message is marked as redelivered. It is not processed and sent to fault queue.";
			String keys = boMsg.getBusinessObject().getPrintableKeys();
			processFaultMsg(message,
			                "-1",
			                description,
			                requestQN,
			                keys
			               );
			return;
		}

		if (jmsTransportUtil.isTraceEnabled(5))
		{
			jmsTransportUtil.trace("syncDrvCallback.receiverCallback(boMsg) is called on bomo -- " + boMsg);
		}
		try
		{
			int status = syncDrvCallback.receiverCallback(boMsg);
			// Keys are read after the callback, so they reflect any change the callback made to
			// the business object.
			String keys = boMsg.getBusinessObject().getPrintableKeys();

			if (jmsTransportUtil.isTraceEnabled(5))
			{
				jmsTransportUtil.trace("Receiver.processBO: Status returned from receiverCallback : " + status);
			}
			// A negative status, such as -2, is a failure. Without a reply queue the message is
			// first rewritten with the returned business object, and then faulted with status
			// "-2".
			if (status < 0)
			{
				jmsTransportUtil.trace("In jms.Receiver.processBO(msg), syncDrvCallback.receiverCallback(boMsg) returns a status < 0, indicating a failure has happened in the callback function.");
				jmsTransportUtil.log(CxContext.msgs.generateMsg(9066,
				                     6,
				                     String.valueOf(status),
				                     ((Message)message).getJMSMessageID()).getFormattedMsg());
				String description = "A failure has happened in the callback function.";
				if (replyToQueue != null)
				{
					sendResponse(message, boMsg,description);
				}
				else
				{
					message = prepareResponseMsg(message, boMsg,description);
					processFaultMsg(message,
					                String.valueOf(status),
					                description,
					                requestQN,
					                keys
					               );
				}
				return;
			}
		}
		catch (TransportException te)
		{
			jmsTransportUtil.trace("In jms.Receiver.processAdmin(msg), syncDrvCallback.receiverCallback(utmo) throws a transport exception during the callback.");
			jmsTransportUtil.log(CxContext.msgs.generateMsg(9067,
			                     6,
			                     te.toString(),
			                     ((Message)message).getJMSMessageID()).getFormattedMsg());
			String description = "A failure has happened in the callback function.";
			if (replyToQueue != null)
			{
				sendResponse(message, boMsg,description);
			}
			else
			{
				String keys = boMsg.getBusinessObject().getPrintableKeys();
				processFaultMsg(message,
				                "-1",
				                description,
				                requestQN,
				                keys);
			}
			return;
		}

		// Success path; does nothing when no reply-to queue was set.
		sendResponse(message, boMsg,null);
	}

	/**
	 * Reuses the received message as the reply: its body and properties are rewritten, and its
	 * correlation ID becomes the request's own message ID.
	 */
	private void sendResponse(TextMessage message, BusObjMsgObject bo, String description) throws JMSException
	{
		MQQueue replyToQueue = (MQQueue)((Message)message).getJMSReplyTo();
		if (replyToQueue == null)
		{
			if (jmsTransportUtil.isTraceEnabled(5))
			{
				jmsTransportUtil.trace("Since replyToQueue is not set, Receiver.sendResponse returns w/o sending back response.");
			}
			return;
		}
		QueueSession session = null;
		QueueSender pSender = null;
		try
		{
			message = (TextMessage)prepareResponseMsg(message, bo,description);
			try
			{
				// The session is borrowed from JMSTransportUtil and handed back in the finally
				// block, never closed here.
				session = JMSTransportUtil.getSession();
				pSender = (QueueSender) session.createSender(replyToQueue);
			}
			catch (JMSException jmse)
			{
				jmsTransportUtil.log(CxContext.msgs.generateMsg(9080,
				                     6,
				                     jmse.toString(),
				                     ((Message)message).getJMSMessageID()).getFormattedMsg());
				String faultDescription = "The replyToQueue is not valid or available, the msg is sent to fault queue.";
				// For example, the description "X" gives "X The replyToQueue is not valid...", and
				// the message is faulted with the reply queue's name as resubmitTo.
				if (description != null)
					faultDescription = description + " " + faultDescription;
				String keys = (bo != null) ? bo.getBusinessObject().getPrintableKeys() : null;
				processFaultMsg(message,
				                "-1",
				                faultDescription, replyToQueue.getQueueName(), keys);
				return;
			}
			((Message)message).setJMSCorrelationID(((Message)message).getJMSMessageID());

			((Message)message).setStringProperty("RequestType", "Response");
			if (jmsTransportUtil.isTraceEnabled(5))
			{
				jmsTransportUtil.trace("sending the bomo -- "+ bo+" to the replyToQueue -- "+replyToQueue);
			}
			pSender.send(message, deliveryMode, priority, timeToLive);
		}
		catch (JMSException jmse)
		{
			jmsTransportUtil.handleJMSException(jmse);
		}
		finally
		{
			if (pSender != null)
			{
				pSender.close();
				pSender = null;
			}

			if (session != null)
			{
				JMSTransportUtil.returnSession(session);
				session = null;
			}
		}
	}

	private TextMessage prepareResponseMsg(TextMessage message, BusObjMsgObject bo, String description) throws JMSException
	{
		// With no business object, clearProperties removes the request's properties, which also
		// makes them writable. The reply then carries only Status "-1" and the description.
		if (bo == null)
		{
			((Message)message).clearProperties();
			((Message)message).setStringProperty("Status", "-1");
			((Message)message).setStringProperty("Description", description);
		}
		else
		{
			// Replaces the body with the serialized business object; properties must be made
			// writable before the status from the object can be set.
			String convertedStringBO = jmsTransportUtil.convertBOToString(bo);
			((Message)message).clearBody();
			message.setText(convertedStringBO);
			// using the details from bomo, set the response msg's status
			jmsTransportUtil.makeMsgPropertiesWritable(message);
			jmsTransportUtil.setMsgStatusFromBomo(bo, message);
			if (description != null)
			{
				// Puts the object's error string first; for example, "E1" and "A failure..." give
				// "E1 A failure...".
				description = ((BusObjMsgObject)bo).getReturnObj().getErrorString() + " " + description;
				((Message)message).setStringProperty("Description", description);
			}
		}

		return message;
	}

	/**
	 * process Admin message
	 */
	private void processAdmin(TextMessage message) throws JMSException
	{
		QueueSession session = null;
		QueueSender pSender = null;

		// Captured before any processing because the reply is a new message that needs the
		// request's ID as its correlation ID.
		String correlationID = ((Message)message).getJMSMessageID();
		String convertedStringUTMO = message.getText();
		// Redelivered admin messages are logged and dropped: no callback and no fault queue.
		if (((Message)message).getJMSRedelivered())
		{
			jmsTransportUtil.log(CxContext.msgs.generateMsg(9070,
																			6,
																			message.getText()).getFormattedMsg());
			return;
		}
		
		UntypedMsgObject utmo = jmsTransportUtil.convertStringToUntypedMo(convertedStringUTMO);
		if (utmo == null)
		{
			jmsTransportUtil.log(CxContext.msgs.generateMsg(9071,
															6,
															message.getText()).getFormattedMsg());
			return;
		}

		String statusUTMO = null;
		try
		{
			// "GetVersion" is answered from the callback, which must then be a
			// ClientPacketSyncDrvFormatter. Any other name is passed to receiverCallback, and its
			// integer status becomes the text result.
			if (utmo.getName().equals("GetVersion"))
			{
				statusUTMO = ((ClientPacketSyncDrvFormatter)syncDrvCallback).getVersion();
			}
			else
			{
				statusUTMO = Integer.toString(syncDrvCallback.receiverCallback(utmo));
			}
		}
		catch (TransportException te)
		{
			// A transport failure is logged at severity 4 and no reply is sent.
			jmsTransportUtil.log(CxContext.msgs.generateMsg(9078,
																 4, te.toString(),
																 convertedStringUTMO).getFormattedMsg());
			return;
		}
		MQQueue replyToQueue = (MQQueue)message.getJMSReplyTo();
		if (replyToQueue == null)  
			return;

		try
		{
			session = JMSTransportUtil.getSession();
			pSender = (QueueSender) session.createSender(replyToQueue);
			// The status text is placed in the reply only in stand-alone configuration; otherwise
			// the reply holds the untyped object as the callback left it.
			if (AppEndConfig.getConfig().isStandAlone())
			{
				utmo.setMsg(statusUTMO);
			}
			String convertedStringUTMOForReply = jmsTransportUtil.convertUntypedMoToString(utmo);
			// Unlike sendResponse, a new message is created on the borrowed session instead of
			// reusing the request.
			Message replyMessage = jmsTransportUtil.createTextMessage(session, convertedStringUTMOForReply);
			replyMessage.setJMSCorrelationID(correlationID);
			replyMessage.setStringProperty("RequestType", "Response");
			pSender.send(replyMessage, deliveryMode, priority, timeToLive);
		}
		catch (JMSException jmse)
		{
			jmsTransportUtil.handleJMSException(jmse);
		}
		finally
		{
			if (pSender != null)
			{
				pSender.close();
				pSender = null;
			}
			if (session != null)
			{
				JMSTransportUtil.returnSession(session);
				session = null;
			}
		}
	}

	private void processFaultMsg(TextMessage message,
		String statusCode,
		String statusDescription,
		String resubmitTo,
		String keys) throws JMSException
	{
		// Without a fault queue, failed messages are silently dropped after any logging done by
		// the caller.
		if (faultQN == null)
			return;
		QueueSession session = null;
		QueueSender qSender = null;
		Queue q = null;
		try
		{
			// Opens a dedicated auto-acknowledge session on the shared connection for each fault
			// message and closes it in the finally block.
			session = queueConnection.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
			q = session.createQueue(faultQN);
			qSender = (QueueSender) session.createSender(q);
			// Received message properties are read-only, so they must be made writable before the
			// four fault properties are set.
			jmsTransportUtil.makeMsgPropertiesWritable(message);
			((Message)message).setStringProperty("status", statusCode);
			((Message)message).setStringProperty("description", statusDescription);

			((Message)message).setStringProperty("resubmitTo", resubmitTo);
			((Message)message).setStringProperty("keys", keys);

			qSender.send(message);
		}
		catch (JMSException jmse)
		{
			jmsTransportUtil.trace("Fatal error! The fault queue is not available or valid.");
			// A failure to reach the fault queue is reported to the outer syncDrvCallback as an
			// ExceptionListener, not to the worker.
			jmsTransportUtil.handleJMSException(jmse);
			((ExceptionListener)syncDrvCallback).onException(jmse);
		}
		finally
		{
			if (qSender != null)
			{
				qSender.close();
				qSender = null;
			}
			if (session != null)
			{
				session.close();
				session = null;
			}
		}
	}

	/**
	 * Affects processMsg and fault reporting only; each running worker keeps the callback it was
	 * created with for its own exception reports.
	 */
	public void setSyncDrvCallback(SyncDriverCallback syncDrvCallback)
	{
		this.syncDrvCallback = syncDrvCallback;
	}
}
