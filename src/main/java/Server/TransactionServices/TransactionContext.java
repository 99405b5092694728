package Server.TransactionServices;

import Collaboration.CollaborationManager;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.TransactionServicesException;
import PrineVel.PersistentServices.PersistentBusinessObject;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.PersistentServices.TemporaryPersistentEntity;
import PrineVel.RecoveryData;
import PrineVel.WIPServices.WIPKey;

import Server.RepositoryServices.ReposCollaboration;

import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

/**
 * The transaction of one scenario run: the compensating steps recorded for the service calls
 * that succeeded, kept as a stack and stored, one row a step, in STEPS_TABLE_NAME under the
 * transaction's name and the step's sequence number (the consumer's name in the business object
 * name column, the type as the key), so a scenario resumed later reads them back (retrieve). A
 * rollback sends the compensations to their consumers in reverse order; a commit forgets them.
 */
public class TransactionContext implements Runnable {

	public static final String STEPS_TABLE_NAME = "CxTransSteps";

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
		Step s = new Step(obj, consumerName, type, seq);
		try {
			store(s, true);
		} catch (InterchangeExceptions e) {
			throw new TransactionServicesException(e.getExceptionObject());
		}
		steps.push(s);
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

	private void store(Step s, boolean write) throws InterchangeExceptions {
		PersistentBusinessObject table = new PersistentBusinessObject(STEPS_TABLE_NAME);
		PersistentSession ps = EngineGlobals.getPersistentSession(TemporaryPersistentEntity.EVENT_MANAGEMENT_POOL);
		try {
			if (write) {
				WIPKey key = new WIPKey(name, s.sequenceNumber, null, s.consumerName, s.obj.getVerb());
				key.setEventSeqKey(s.type);
				table.write(ps, key, s.obj.toStringMessage().toString());
			} else
				table.deletePersistentObject(ps, name, s.sequenceNumber, true);
		} finally {
			ps.release();
		}
	}

	/** Reads back the steps stored under this transaction's name, the newest on top; new steps follow them. */
	public synchronized void retrieve() throws InterchangeExceptions {
		PersistentBusinessObject table = new PersistentBusinessObject(STEPS_TABLE_NAME);
		CxVector rows = table.getRecoveryData(name);
		for (int i = 0; i < rows.size(); i++) {
			int seq = ((RecoveryData) rows.elementAt(i)).getQueueIndex();
			steps.push(new Step((BusinessObject) table.getThisBusObj(name, seq, false), table.getThisBusObjName(name, seq),
				((RecoveryData) rows.elementAt(i)).getEventSeqKey(), seq));
			sequenceNumber = Math.max(sequenceNumber, seq + 1);
		}
	}

	public synchronized void commitAsyncTran() throws TransactionServicesException {
		try {
			while (!steps.isEmpty())
				pop();
		} catch (InterchangeExceptions e) {
			throw new TransactionServicesException(e.getExceptionObject());
		}
	}

	public synchronized void pop() throws InterchangeExceptions {
		if (!steps.isEmpty())
			store((Step) steps.pop(), false);
	}

	public void executeTopCompenStep() throws InterchangeExceptions {
		Step s;
		synchronized (this) {
			if (steps.isEmpty())
				return;
			s = (Step) steps.peek();
		}
		CollaborationManager.recoveryCompensate(s.obj, s.consumerName);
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
			try {
				steps.clear();
				retrieve();
				while (!steps.isEmpty())
					pop();
			} catch (InterchangeExceptions e) {
				CxContext.log.logMsg(e.getExceptionObject());
				steps.clear();
			}
		}
	}

	/**
	 * Recovery of a transaction left running: its stored steps are compensated, newest first, its
	 * state is deleted and the collaboration resumes once no other is left to recover.
	 */
	public void run() {
		try {
			try {
				retrieve();
				rollback(false);
				ReposCollaboration.deleteTransactionState(name, manager.getXactStateProperty());
			} finally {
				manager.decRecoverThreadCount();
				manager.resumeAfterRecovery();
			}
		} catch (InterchangeExceptions e) {
			CxContext.log.logMsg(e.getExceptionObject());
		}
	}
}
