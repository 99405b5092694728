package Collaboration.ServiceCall;

import Collaboration.BaseCollaboration;
import Collaboration.BusObj;
import Collaboration.CollaborationException;
import Collaboration.ContinuationContext;
import Collaboration.LLBP.LLBPContextManager;

import PrineVel.BusObjConsumer;
import PrineVel.BusinessObject;
import PrineVel.DeliveryItem;
import PrineVel.Exceptions.InterchangeExceptions;

import Server.TransactionServices.TransactionContext;

/**
 * A service call a scenario does not wait for. In a long-lived business process the request
 * carries the event's UUID (a new one if it has none) and is kept by the LLBPContextManager: the
 * scenario stops here, and the response resumes it. Otherwise the request is only handed to the
 * consumer.
 */
public class OutboundServiceCallHandler extends SyncServiceCallHandler {

	public OutboundServiceCallHandler(BaseCollaboration collab, BusinessObject event, boolean llbp,
			TransactionContext transactionContext) {
		super(collab, event, llbp, transactionContext);
	}

	public void send(BusObjConsumer conn, BusObj input, String method, ContinuationContext cc)
			throws CollaborationException {
		post(conn, input, method, cc);
	}

	public void send(BusObjConsumer conn, BusObj input, String verb, BusObjConsumer compConn,
			BusObj compensateEvent, String compensateVerb, ContinuationContext cc) throws CollaborationException {
		post(conn, input, verb, cc);
		saveCompensation(compConn, compensateEvent, compensateVerb);
	}

	private void post(BusObjConsumer conn, BusObj input, String verb, ContinuationContext cc) throws CollaborationException {
		DeliveryItem item = newRequest(conn, input, verb);
		String uuid = collab._getEventUUID();
		boolean request = llbp;
		if (request) {
			if (uuid == null)
				item.setUUID(uuid = java.util.UUID.randomUUID().toString());
			item.setAsyncRequest();
			try {
				LLBPContextManager.getInstance().putLLBPContext(uuid, item);
			} catch (InterchangeExceptions ie) {
				throw new CollaborationException(BaseCollaboration.SystemException, ie.getExceptionObject());
			}
		} else {
			item.setAsyncSend();
		}
		trace("Sending (asynch) ", item, conn);
		try {
			conn.Consume(item);
		} catch (InterchangeExceptions ie) {
			if (request)
				LLBPContextManager.getInstance().deleteLLBPContext(item);
			if (item.getExceptionMsg() == null || item.getExceptionMsg().length() == 0)
				item.setExceptionMsg(ie.getMessage());
			if (item.getStatus() >= 0)
				item.setStatus(-9);
		}
		checkReply(item, conn, cc);
		if (request) {
			// the flow waits for the response; the event stays in progress until then
			if (cc != null)
				cc.internalState = 1;
			collab._setAsyncRequest();
		}
	}
}
