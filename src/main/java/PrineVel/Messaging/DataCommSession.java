/*
 * Declares what one messaging session of the message driver offers. A session can be created, can
 * subscribe a callback to a queue or publish to one, and can send business-object and untyped
 * messages. It also recovers persisted events, reads or dequeues work-in-progress objects, and
 * suspends, resumes or stops the message flow.
 */
package PrineVel.Messaging;

import PrineVel.Exceptions.MsgDrvException;
import PrineVel.WIPServices.WIPObject;

/**
 * One messaging session of the message driver (message queue or TIBCO).
 */
public interface DataCommSession
{
	public void createSession(String sessionName) throws MsgDrvException;

	public void createSession(String sessionName, boolean isTransactional, int syncMode) throws MsgDrvException;

	/**
	 * Each message that arrives on the queue is handed to the callback's receiverCallback for its
	 * message kind.
	 */
	public void subscribe(String queueName, ReceiverCallback callback) throws MsgDrvException;

	public void publish(String queueName) throws MsgDrvException;

	public void send(BusObjMsgObject msg) throws MsgDrvException;

	public void send(UntypedMsgObject msg) throws MsgDrvException;

	public void recoverEvents() throws MsgDrvException;

	public boolean supportsPeek();

	public boolean isPersistent();

	public void dequeueMsg(WIPObject wipObj) throws MsgDrvException;

	public WIPObject readThisWIPObject(WIPObject wipObj) throws MsgDrvException;

	public Thread getListenerThread();

	public boolean getInitStatus();

	public void suspendMessaging();

	public void resumeMessaging();

	public void stopMessaging();
}
