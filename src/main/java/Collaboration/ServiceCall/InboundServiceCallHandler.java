/*
 * Runs the consumer's synchronous call on a daemon thread and joins it with a time limit, so a
 * reply that never comes cannot block the scenario forever. The request is built by the inherited
 * newRequest and its reply is judged by checkReply. The ContinuationContext gets internalState 1
 * with the exception fields on a timeout or failure, and 2 on success.
 */
package Collaboration.ServiceCall;

import Collaboration.BaseCollaboration;
import Collaboration.BusObj;
import Collaboration.CollaborationException;
import Collaboration.ContinuationContext;

import PrineVel.BusObjConsumer;
import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.DeliveryItem;
import PrineVel.Exceptions.InterchangeExceptions;

import Server.TransactionServices.TransactionContext;

import java.util.Vector;

/**
 * A scenario waiting for a business object to arrive from a port: the consumer is asked for the
 * next object of the type of toContext whose key attributes match, and the scenario waits for it
 * at most timeout seconds (0 waits without limit). The object that arrives is returned.
 */
public class InboundServiceCallHandler extends SyncServiceCallHandler {

	public InboundServiceCallHandler(BaseCollaboration collab, BusinessObject event, boolean llbp,
			TransactionContext transactionContext) {
		super(collab, event, llbp, transactionContext);
	}

	public BusObj receive(final BusObjConsumer conn, BusObj toContext, String verb, String[] keyAttribute,
			int timeout, ContinuationContext cc) throws CollaborationException {
		final DeliveryItem item = newRequest(conn, toContext, verb);
		Vector keys = new Vector();
		if (keyAttribute != null) {
			for (int i = 0; i < keyAttribute.length; i++)
				keys.addElement(keyAttribute[i]);
		}
		// The key attribute names go with the request; a null array gives an empty list.
		item.setReceiveInbound(keys);
		trace("Waiting for ", item, conn);

		// A one-element array lets the waiter thread hand its exception back, since the anonymous
		// class can only capture final locals.
		final InterchangeExceptions[] failure = new InterchangeExceptions[1];
		Thread waiter = new Thread("receive " + conn.getName()) {
			public void run() {
				try {
					conn.ConsumeSync(item);
				} catch (InterchangeExceptions ie) {
					failure[0] = ie;
				}
			}
		};
		waiter.setDaemon(true);
		waiter.start();
		try {
			// The timeout is in seconds: 30 joins for 30000 ms, while 0 or less joins without
			// limit.
			waiter.join(timeout > 0 ? timeout * 1000L : 0L);
		} catch (InterruptedException ie) {
			Thread.currentThread().interrupt();
		}
		// A waiter still running means no reply in time, even when the join was interrupted.
		if (waiter.isAlive()) {
			waiter.interrupt();
			CollaborationException ce = new CollaborationException(BaseCollaboration.TimeoutException,
				CxContext.msgs.generateMsg(11110, 6, new Object[] {toContext.getName(), conn.getName(), toContext.getName(),
					String.valueOf(verb), "timeout " + timeout}));
			if (cc != null) {
				cc.internalState = 1;
				cc.requestStatus = 1;
				cc.exceptionType = ce.getType();
				cc.exceptionMsg = ce.getMessage();
				cc.exceptionObject = ce;
			}
			throw ce;
		}
		// A thrown failure gets status -9 unless the status is already negative, so checkReply
		// then throws.
		if (failure[0] != null) {
			if (item.getExceptionMsg() == null || item.getExceptionMsg().length() == 0)
				item.setExceptionMsg(failure[0].getMessage());
			if (item.getStatus() >= 0)
				item.setStatus(-9);
		}
		checkReply(item, conn, cc);
		BusObj result = new BusObj(item.getContent());
		if (cc != null) {
			cc.internalState = 2;
			cc.requestStatus = 0;
		}
		return result;
	}
}
