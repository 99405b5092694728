package Server.TransactionServices;

import Collaboration.CollaborationManager;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.TransactionServicesException;

import Server.RepositoryServices.ReposCollaboration;

import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

/**
 * The transaction of one scenario run: the compensating steps recorded for the service calls
 * that succeeded, kept as a stack. A rollback sends the compensations in reverse order through
 * the client; a commit forgets them.
 */
public class TransactionContext implements Runnable {

	private static class Step {
		BusinessObject obj;
		String consumerName;
		int type;
		int sequenceNumber;

		Step(BusinessObject obj, String consumerName, int type, int sequenceNumber) {
			this.obj = obj;
			this.consumerName = consumerName;
			this.type = type;
			this.sequenceNumber = sequenceNumber;
		}
	}

	private String name;
	private String collabName;
	private TransactionClient client;
	private int transLevel;
	private int sequenceNumber;
	private boolean inTranStep;
	private int numOfGoodTranSteps;
	private Stack steps = new Stack();
	private CollaborationManager manager;

	public TransactionContext(String name, String collabName, TransactionClient client, int transLevel,
			int sequenceNumber, boolean inTranStep, int numOfGoodTranSteps) {
		this.name = name;
		this.collabName = collabName;
		this.client = client;
		this.transLevel = transLevel;
		this.sequenceNumber = sequenceNumber;
		this.inTranStep = inTranStep;
		this.numOfGoodTranSteps = numOfGoodTranSteps;
	}

	/** An in-doubt transaction found at boot, to be recovered by run. */
	public TransactionContext(String name, ReposCollaboration collab, CollaborationManager manager) {
		this(name, manager.getName(), null, 0, 0, false, 0);
		this.manager = manager;
	}

	public String getName() {
		return name;
	}

	public synchronized void saveObject(BusinessObject obj, String consumerName, int type, int seq)
			throws TransactionServicesException {
		if (obj == null || consumerName == null)
			throw new TransactionServicesException(CxContext.msgs.generateMsg(11112, 7));
		steps.push(new Step(obj, consumerName, type, seq));
		sequenceNumber = Math.max(sequenceNumber, seq) + 1;
		numOfGoodTranSteps++;
	}

	public synchronized int getSequenceNumber() {
		return sequenceNumber;
	}

	public synchronized boolean getIntranStep() {
		return inTranStep;
	}

	public synchronized void setIntranStep(boolean inTranStep) {
		this.inTranStep = inTranStep;
	}

	public synchronized int getCurrentNumOfGoodTranSteps() {
		return numOfGoodTranSteps;
	}

	public synchronized int getNumOfTranSteps() {
		return steps.size();
	}

	/** The recorded steps are kept in memory only, so there is nothing to read back. */
	public void retrieve() {
	}

	public synchronized void commitAsyncTran() throws TransactionServicesException {
		steps.clear();
	}

	public synchronized void pop() {
		if (!steps.isEmpty())
			steps.pop();
	}

	public void executeTopCompenStep() throws InterchangeExceptions {
		Step s;
		synchronized (this) {
			if (steps.isEmpty())
				return;
			s = (Step) steps.peek();
		}
		if (client != null)
			client.compensate(s.obj, s.consumerName);
		pop();
	}

	public void executeAllCompenSteps() throws InterchangeExceptions {
		while (getNumOfTranSteps() > 0)
			executeTopCompenStep();
	}

	/** Compensates every recorded step, newest first; a failing one stops the rollback. */
	public void rollback(boolean logErrors) throws InterchangeExceptions {
		try {
			executeAllCompenSteps();
		} catch (InterchangeExceptions e) {
			if (logErrors)
				CxContext.log.logMsg(e.getExceptionObject());
			throw e;
		}
	}

	public synchronized Object getBusObj(int busObjId, int stepId, boolean compensating) {
		for (int i = 0; i < steps.size(); i++) {
			Step s = (Step) steps.elementAt(i);
			if (s.sequenceNumber == stepId)
				return s.obj;
		}
		return null;
	}

	public synchronized void setBusObj(int busObjId, int stepId, BusinessObject newBusObj) {
		for (int i = 0; i < steps.size(); i++) {
			Step s = (Step) steps.elementAt(i);
			if (s.sequenceNumber == stepId)
				s.obj = newBusObj;
		}
	}

	public synchronized TransactionState getTransactionState() {
		TransactionState st = new TransactionState();
		st.collabName = collabName;
		st.name = name;
		st.totalSteps = steps.size();
		return st;
	}

	public synchronized Enumeration getTransactionSteps() {
		Vector v = new Vector();
		for (int i = 0; i < steps.size(); i++) {
			Step s = (Step) steps.elementAt(i);
			TransactionStep ts = new TransactionStep();
			ts.collabName = collabName;
			ts.name = name;
			ts.sequenceNumber = s.sequenceNumber;
			ts.connectorName = s.consumerName;
			v.addElement(ts);
		}
		return v.elements();
	}

	public void removePersistStatesOfIndoubtTran() {
		synchronized (this) {
			steps.clear();
		}
	}

	/** Recovery of an in-doubt transaction: nothing was kept to compensate, so it is closed. */
	public void run() {
		removePersistStatesOfIndoubtTran();
	}
}
