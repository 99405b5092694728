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
import PrineVel.Exceptions.TransactionServicesException;

import Server.TransactionServices.TransactionContext;

/**
 * A service call a scenario makes and waits for: the business object goes to the consumer bound
 * to the port, and the consumer's reply replaces the content of the caller's BusObj. A failed
 * call becomes a ConsumerException whose subtype names the kind of failure. Within a transaction
 * the compensating object of a successful call is kept, so a rollback can undo it.
 */
public class SyncServiceCallHandler {

	protected BaseCollaboration collab;
	protected BusinessObject event;
	protected boolean llbp;
	protected TransactionContext transactionContext;

	public SyncServiceCallHandler(BaseCollaboration collab, BusinessObject event, boolean llbp,
			TransactionContext transactionContext) {
		this.collab = collab;
		this.event = event;
		this.llbp = llbp;
		this.transactionContext = transactionContext;
	}

	public void send(BusObjConsumer conn, BusObj input, String method, ContinuationContext cc, int wipObjectTableId)
			throws CollaborationException {
		call(conn, input, method, cc);
	}

	public BusObj send(BusObjConsumer conn, BusObj input, String verb, BusObjConsumer compConn,
			BusObj compensateEvent, String compensateVerb, ContinuationContext cc, int wipObjectTableId)
			throws CollaborationException {
		call(conn, input, verb, cc);
		saveCompensation(compConn, compensateEvent, compensateVerb);
		return input;
	}

	private void call(BusObjConsumer conn, BusObj input, String verb, ContinuationContext cc) throws CollaborationException {
		DeliveryItem item = newRequest(conn, input, verb);
		trace("Sending (synch) ", item, conn);
		try {
			conn.ConsumeSync(item);
		} catch (InterchangeExceptions ie) {
			if (item.getExceptionMsg() == null || item.getExceptionMsg().length() == 0)
				item.setExceptionMsg(ie.getMessage());
			if (item.getStatus() >= 0)
				item.setStatus(-9);
		}
		checkReply(item, conn, cc);
		if (item.getContent() != null)
			input._setContent(item.getContent());
		if (cc != null) {
			cc.internalState = 2;
			cc.requestStatus = 0;
		}
	}

	/** The request a call sends: the input's business object with the verb of the call. */
	DeliveryItem newRequest(BusObjConsumer conn, BusObj input, String verb) throws CollaborationException {
		if (conn == null)
			throw new CollaborationException(BaseCollaboration.ConsumerException,
				CxContext.msgs.generateMsg(11111, 6, "null"));
		BusinessObject bo = input._getContent();
		if (bo == null)
			throw new CollaborationException(BaseCollaboration.ObjectException, CxContext.msgs.generateMsg(11112, 7));
		if (verb != null && verb.length() > 0) {
			try {
				bo.setVerb(verb);
			} catch (InterchangeExceptions e) {
				throw new CollaborationException(BaseCollaboration.ObjectException, e.getExceptionObject());
			}
		}
		DeliveryItem item = new DeliveryItem(collab.getCollaborationManager(), bo, 0);
		item.setCallingCollaboration(collab);
		String uuid = collab._getEventUUID();
		if (uuid != null)
			item.setUUID(uuid);
		return item;
	}

	/** Any negative status but -5 (several hits, taken as success) is a failed call. */
	void checkReply(DeliveryItem item, BusObjConsumer conn, ContinuationContext cc) throws CollaborationException {
		int status = item.getStatus();
		trace("Received reply, status " + status + " for ", item, conn);
		if (status <= -1 && status != -5) {
			BusinessObject bo = item.getContent();
			CollaborationException ce = new CollaborationException(BaseCollaboration.ConsumerException,
				BaseCollaboration.getErrorSubType(status),
				CxContext.msgs.generateMsg(11110, 6, new Object[] {bo.getName(), conn.getName(), bo.getName(), bo.getVerb(),
					item.getExceptionMsg() == null ? "" : item.getExceptionMsg()}));
			if (cc != null) {
				cc.internalState = 1;
				cc.requestStatus = 1;
				cc.exceptionType = ce.getType();
				cc.exceptionMsg = ce.getMessage();
				cc.exceptionObject = ce;
			}
			throw ce;
		}
	}

	/** Keeps the compensating object of a successful call in the transaction, if there is one. */
	void saveCompensation(BusObjConsumer compConn, BusObj compensateEvent, String compensateVerb)
			throws CollaborationException {
		if (transactionContext == null || compConn == null || compensateEvent == null
				|| compensateEvent._getContent() == null)
			return;
		BusinessObject comp = compensateEvent._getContent();
		try {
			if (compensateVerb != null && compensateVerb.length() > 0)
				comp.setVerb(compensateVerb);
			transactionContext.saveObject(comp, compConn.getName(), 4, transactionContext.getSequenceNumber());
		} catch (TransactionServicesException tse) {
			throw new CollaborationException(BaseCollaboration.TransactionException,
				CxContext.msgs.generateMsg(11114, 6, tse.getExceptionObject().toString()));
		} catch (InterchangeExceptions ie) {
			throw new CollaborationException(BaseCollaboration.ObjectException, ie.getExceptionObject());
		}
	}

	void trace(String what, DeliveryItem item, BusObjConsumer conn) {
		if (collab.getCollaborationManager() != null
				&& collab.getCollaborationManager().isCollaborationSystemTraceEnabled(BaseCollaboration.TRC_CONSUME_REPLY)) {
			BusinessObject bo = item.getContent();
			collab.getCollaborationManager().printTrace(what + (bo == null ? "" : bo.getName() + "." + bo.getVerb())
				+ " to " + conn.getName());
		}
	}
}
