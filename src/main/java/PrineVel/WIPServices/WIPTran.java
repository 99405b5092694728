package PrineVel.WIPServices;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxHashMap;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Messaging.DataCommSession;
import PrineVel.PersistentServices.PersistentBusObjState;
import PrineVel.PersistentServices.PersistentBusinessObject;
import PrineVel.PersistentServices.PersistentSession;

/**
 * A unit of work on the work in progress store. The steps (save an event, give it to an owner,
 * take it from one, change its state, delete it) are collected, written in one database
 * transaction (pool 0) by executeWIPTran, and the in-memory queues are changed only once
 * commitWIPTran has committed it. A state row belongs to an owner: the connector that received
 * the event, or the WIP queue of a collaboration it was given to.
 */
public class WIPTran {

	private static final int SAVE = 0;
	private static final int ENQUEUE = 1;
	private static final int DEQUEUE = 2;
	private static final int UPDATE = 3;
	private static final int DELETE = 4;
	private static final int DELETE_STATE = 5;

	private static class Step {
		int op;
		WIPQueue queue;
		WIPObject obj;

		Step(int op, WIPQueue queue, WIPObject obj) {
			this.op = op;
			this.queue = queue;
			this.obj = obj;
		}
	}

	private CxVector steps = new CxVector();
	private CxHashMap queues = new CxHashMap();
	private PersistentSession ownSession;
	private boolean executed = false;

	public WIPTran() {
	}

	/** Begins the unit of work on a session of its own. */
	public void beginWIPTran() throws WIPException {
		try {
			ownSession = EngineGlobals.getPersistentSession(0);
			beginWIPTran(ownSession);
		} catch (WIPException e) {
			releaseOwnSession();
			throw e;
		} catch (InterchangeExceptions e) {
			releaseOwnSession();
			throw new WIPException(CxContext.msgs.generateMsg(1703, 8, e.getMessage()));
		}
	}

	/** Begins the unit of work on the caller's session. */
	public void beginWIPTran(PersistentSession ps) throws WIPException {
		steps.removeAllElements();
		queues.clear();
		executed = false;
		try {
			if (!ps.inTransaction())
				ps.beginWork();
		} catch (InterchangeExceptions e) {
			throw new WIPException(CxContext.msgs.generateMsg(1703, 8, e.getMessage()));
		}
	}

	/** Writes the event itself to the store. */
	public void save(WIPObject obj) {
		steps.addElement(new Step(SAVE, null, obj));
	}

	/** Gives the event to the connector that received it. */
	public void enqueue(WIPObject obj) {
		steps.addElement(new Step(ENQUEUE, null, obj));
	}

	/** Gives the event to the owner of a WIP queue; the queue gets it on commit. */
	public void enqueue(WIPQueue queue, WIPObject obj) {
		steps.addElement(new Step(ENQUEUE, queue, obj));
		if (queue != null)
			queues.put(queue.getName(), queue);
	}

	/** Takes the event from the connector that received it. */
	public void dequeue(WIPObject obj) {
		steps.addElement(new Step(DEQUEUE, null, obj));
	}

	/** Writes the status and message of the event for the owner of the queue (the connector when null). */
	public void update(WIPQueue queue, WIPObject obj) {
		steps.addElement(new Step(UPDATE, queue, obj));
	}

	/** Deletes the event and the connector's state of it. */
	public void delete(WIPObject obj) {
		steps.addElement(new Step(DELETE, null, obj));
	}

	/**
	 * Deletes the state of the event for the owner of the queue (the connector when null); the
	 * event itself goes too once no owner holds it any longer.
	 */
	public void delete(WIPQueue queue, WIPObject obj) {
		steps.addElement(new Step(DELETE_STATE, queue, obj));
	}

	/** The WIP queues this unit of work gives events to, by name. */
	public CxHashMap getWIPQueues() {
		return queues;
	}

	static String ownerOf(WIPQueue queue, WIPObject obj) {
		return (queue != null) ? queue.getName() : obj.getWIPKey().getConnectorName();
	}

	/** Writes all the steps on the session, inside its transaction. */
	public void executeWIPTran(PersistentSession ps) throws WIPException {
		if (executed)
			return;
		PersistentBusObjState states = new PersistentBusObjState();
		PersistentBusinessObject events = new PersistentBusinessObject("CxWIPObjects");
		try {
			for (int i = 0; i < steps.size(); i++) {
				Step s = (Step) steps.elementAt(i);
				WIPKey key = s.obj.getWIPKey();
				if (key == null)
					throw new WIPException(CxContext.msgs.generateMsg(1709, 8, "null", "0", "no WIP key"));
				String owner = ownerOf(s.queue, s.obj);
				switch (s.op) {
				case SAVE:
					events.write(ps, key, s.obj.getPersistentWIPObject());
					break;
				case ENQUEUE:
					states.write(ps, owner, key, s.obj.getWIPObjectStatus(), s.obj.getWIPObjectMessage(), s.obj.getUUID());
					key.addStateRef(1);
					break;
				case UPDATE:
					states.update(ps, owner, key, s.obj.getWIPObjectStatus(), s.obj.getWIPObjectMessage());
					break;
				case DEQUEUE:
					states.delete(ps, owner, key.getConnectorName(), key.getIndex());
					key.addStateRef(-1);
					break;
				case DELETE:
					states.delete(ps, owner, key.getConnectorName(), key.getIndex());
					key.addStateRef(-1);
					new PersistentWIP().delete(s.obj, ps);
					break;
				case DELETE_STATE:
					states.delete(ps, owner, key.getConnectorName(), key.getIndex());
					key.addStateRef(-1);
					// the event's row is locked before counting: an owner that deletes its state at the same time counts after this commits
					events.lockPersistentObject(ps, key.getConnectorName(), key.getIndex());
					CxVector left = new CxVector();
					states.getStateForConnectorAndQueueIndex(ps, left, key.getConnectorName(), key.getIndex());
					if (left.isEmpty())
						new PersistentWIP().delete(s.obj, ps);
					break;
				}
			}
			executed = true;
		} catch (WIPException e) {
			throw e;
		} catch (InterchangeExceptions e) {
			throw new WIPException(CxContext.msgs.generateMsg(1709, 8, "WIP", "", e.getMessage()));
		}
	}

	/** Writes the steps, commits the own session and hands the events to their queues. */
	public void commitWIPTran() throws WIPException {
		if (ownSession == null)
			throw new WIPException(CxContext.msgs.generateMsg(1703, 8, "no WIP transaction"));
		try {
			executeWIPTran(ownSession);
			commitWIPTran(ownSession);
		} catch (WIPException e) {
			try {
				rollbackWIPTran(ownSession);
			} catch (PersistentSessionException ignored) {
			}
			throw e;
		} finally {
			releaseOwnSession();
		}
	}

	/** Commits the caller's session, then hands the events to their queues. */
	public void commitWIPTran(PersistentSession ps) throws WIPException {
		executeWIPTran(ps);
		try {
			if (ps.inTransaction())
				ps.commit();
		} catch (InterchangeExceptions e) {
			throw new WIPException(CxContext.msgs.generateMsg(1704, 8, e.getMessage()));
		}
		for (int i = 0; i < steps.size(); i++) {
			Step s = (Step) steps.elementAt(i);
			if (s.op == ENQUEUE && s.queue != null)
				s.queue.enqueue(s.obj);
		}
		steps.removeAllElements();
	}

	public void rollbackWIPTran(PersistentSession ps) throws PersistentSessionException {
		steps.removeAllElements();
		queues.clear();
		executed = false;
		if (ps.inTransaction())
			ps.rollback();
	}

	/** The stored states (PersistentBusObjState) of the events of a connector. */
	public CxVector getWIPStates(String connectorName) throws WIPException {
		try {
			return new PersistentBusObjState().getStatesForConnector(connectorName);
		} catch (InterchangeExceptions e) {
			throw new WIPException(CxContext.msgs.generateMsg(9036, 8, connectorName, e.getMessage()));
		}
	}

	/** Reads a stored event. */
	public BusinessObject getBusinessObject(WIPKey key) throws WIPException {
		return (BusinessObject) new PersistentWIP().readBusObj(key);
	}

	/** Reads a stored event, through the message context on the key when it has one. */
	public Object getBusObj(WIPKey key, DataCommSession sessionHdl) throws WIPException {
		return new PersistentWIP().readBusObj(key, sessionHdl);
	}

	private void releaseOwnSession() {
		if (ownSession != null) {
			ownSession.release();
			ownSession = null;
		}
	}
}
