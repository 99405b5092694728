package PrineVel.WIPServices;

import FlowControl.FCSDescriptor;
import FlowControl.FCSException;
import FlowControl.FCSQueController;
import FlowControl.FCSResource;

import PrineVel.BusObjConsumer;
import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.DeliveryItem;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.PersistentServices.PersistentBusObjState;

import java.util.LinkedList;

/**
 * The events given to a collaboration and not yet finished. Waiting events are handed out in
 * order by peek and stay in the queue, as in progress, until dequeue or delete; restoreAll puts
 * the ones in progress back in front. The store keeps a state row per event for the queue's
 * name, so loadWIPQueue can rebuild the queue after a restart. A queue made by FCSQueFactory has
 * a flow controller that bounds the events it holds.
 */
public class WIPQueue extends FCSResource {

	private String name;
	private FCSQueController m_FCSQueCtrl;
	private LinkedList waiting = new LinkedList();
	private LinkedList inProgress = new LinkedList();

	public WIPQueue(String name) {
		super();
		this.name = name;
	}

	public WIPQueue(String name, FCSQueController qController) {
		this(name);
		m_FCSQueCtrl = qController;
	}

	public String getName() {
		return name;
	}

	/** Adds an event at the end. */
	public synchronized void enqueue(WIPObject obj) throws WIPException {
		if (obj == null)
			throw new WIPException(CxContext.msgs.generateMsg(1711, 8, name));
		if (!waiting.contains(obj) && !inProgress.contains(obj)) {
			waiting.addLast(obj);
			notifyAll();
		}
	}

	/** Puts an event in front of the waiting ones. */
	public synchronized void enqueueFront(WIPObject obj) {
		inProgress.remove(obj);
		waiting.remove(obj);
		waiting.addFirst(obj);
		notifyAll();
	}

	/** Gives back an event that was taken elsewhere (by an instance queue). */
	public synchronized void restore(WIPObject obj) {
		inProgress.remove(obj);
		if (!waiting.contains(obj))
			waiting.addLast(obj);
		notifyAll();
	}

	/** Puts all events in progress back in front of the waiting ones, in their order. */
	public synchronized void restoreAll() {
		while (!inProgress.isEmpty())
			waiting.addFirst(inProgress.removeLast());
		notifyAll();
	}

	/**
	 * Hands out the first waiting event and keeps it as in progress. With wait set, blocks until
	 * there is one; returns null when interrupted or, without wait, when there is none.
	 */
	public synchronized Object peek(boolean wait) throws WIPException {
		while (waiting.isEmpty()) {
			if (!wait)
				return null;
			try {
				wait();
			} catch (InterruptedException e) {
				return null;
			}
		}
		Object obj = waiting.removeFirst();
		inProgress.addLast(obj);
		return obj;
	}

	/** Removes an event from memory once it is finished, and frees its room. */
	public void dequeue(WIPObject obj) throws WIPException {
		if (removeFromMemory(obj))
			freeRoom(obj);
	}

	/**
	 * Deletes the queue's state of the event from the store, and the event from memory. An event
	 * of the queue that ends marked failed keeps its state instead, as a failed event of the
	 * queue's owner, with its business object; a failed event given back (to be dropped) goes.
	 */
	public void delete(WIPObject obj) throws WIPException {
		if (obj.getWIPObjectStatus() == WIPUtility.FAILED && isQueued(obj))
			WIPUtility.writeFailedEventToTables(obj.getWIPKey(), obj.getWIPObjectMessage(), name);
		else
			delete(this, obj);
		dequeue(obj);
	}

	/**
	 * Deletes the state of the event held for the queue's owner (for the connector that
	 * received it when queue is null); the event goes from the store when nobody holds it.
	 */
	public static void delete(WIPQueue queue, WIPObject obj) throws WIPException {
		WIPTran tran = new WIPTran();
		tran.beginWIPTran();
		tran.delete(queue, obj);
		tran.commitWIPTran();
	}

	public synchronized int size() {
		return waiting.size() + inProgress.size();
	}

	public synchronized CxVector getEvents() {
		CxVector v = new CxVector();
		v.addAll(inProgress);
		v.addAll(waiting);
		return v;
	}

	private synchronized boolean isQueued(WIPObject obj) {
		return waiting.contains(obj) || inProgress.contains(obj);
	}

	private synchronized boolean removeFromMemory(WIPObject obj) {
		return waiting.remove(obj) | inProgress.remove(obj);
	}

	private void freeRoom(WIPObject obj) {
		if (m_FCSQueCtrl == null)
			return;
		try {
			release(1, obj);
		} catch (FCSException e) {
			CxContext.log.logMsg(e.getExceptionObject());
		}
	}

	/** Takes room for an event; false when the queue has none. */
	public boolean isAvailable(WIPObject obj) throws FCSException {
		try {
			return acquire(1, obj);
		} catch (InterruptedException e) {
			return false;
		}
	}

	protected boolean acquire(int count, Object item) throws FCSException, InterruptedException {
		if (m_FCSQueCtrl == null)
			return true;
		return m_FCSQueCtrl.acquire(((WIPObject) item).getWIPKey());
	}

	public void release(int count, Object item) throws FCSException {
		if (m_FCSQueCtrl != null)
			m_FCSQueCtrl.release(((WIPObject) item).getWIPKey());
	}

	public void update(FCSDescriptor fcsDesc) throws FCSException {
		if (m_FCSQueCtrl != null && !m_FCSQueCtrl.getQueDesc().isEqual(fcsDesc))
			m_FCSQueCtrl.update(fcsDesc);
	}

	public FCSDescriptor getFCSDescriptor() {
		return (m_FCSQueCtrl != null) ? m_FCSQueCtrl.getQueDesc() : null;
	}

	public Object getFCSState() {
		return (m_FCSQueCtrl != null) ? m_FCSQueCtrl.getState() : null;
	}

	public Object stats() throws FCSException {
		return (m_FCSQueCtrl != null) ? m_FCSQueCtrl.stats() : null;
	}

	public void beginQueInit() throws FCSException {
		if (m_FCSQueCtrl != null)
			m_FCSQueCtrl.beginQueInit();
	}

	public void endQueInit(CxVector pendingKeys) throws FCSException {
		if (m_FCSQueCtrl != null)
			m_FCSQueCtrl.endQueInit(pendingKeys);
	}

	public void notifyFCSWaiters() {
		if (m_FCSQueCtrl != null)
			m_FCSQueCtrl.notifyWaiters();
	}

	public void loadWIPQueue(boolean deferred) throws WIPException {
		loadWIPQueue(deferred, false);
	}

	/**
	 * Rebuilds the queue from the states the store holds for this queue's name, after a restart.
	 * Deferred leaves the business objects in the store (the collaboration reads each back from
	 * its connector when it comes to it); otherwise each is read now. Events in a finished or
	 * failed state (2, 6, 9) or waiting for a response (11) are not loaded. With flow control,
	 * the events beyond the queue's depth stay pending in the store.
	 */
	public void loadWIPQueue(boolean deferred, boolean bootup) throws WIPException {
		CxVector states;
		try {
			states = new PersistentBusObjState().getStatesForOwner(name);
		} catch (InterchangeExceptions e) {
			throw new WIPException(CxContext.msgs.generateMsg(9036, 8, name, e.getMessage()));
		}
		WIPHelper helper = WIPHelper.getInstance();
		int maxDepth = Integer.MAX_VALUE;
		if (m_FCSQueCtrl != null) {
			maxDepth = ((FlowControl.FCSQueDescriptor) m_FCSQueCtrl.getQueDesc()).getMaxDepth();
			try {
				beginQueInit();
			} catch (FCSException e) {
				throw new WIPException(e.getExceptionObject());
			}
		}
		CxVector pending = new CxVector();
		int loaded = 0;
		for (int i = 0; i < states.size(); i++) {
			PersistentBusObjState state = (PersistentBusObjState) states.elementAt(i);
			int status = state.getStatus();
			if (status == 2 || status == 6 || status == 9 || status == 11)
				continue;
			WIPKey key = new WIPKey(state.getConnectorName(), state.getQueueIndex(), (PrineVel.Messaging.DataCommSession) null);
			key.setEventSeqKey(state.getEventSeqKey());
			key.setStateRefCount(1);
			if (loaded >= maxDepth) {
				pending.addElement(key);
				continue;
			}
			helper.beginRecovery(key);
			try {
				BusinessObject bo = deferred ? null : (BusinessObject) new PersistentWIP().readBusObj(key);
				if (bo != null)
					bo.updateFlowExecContext(key.getConnectorName(), "Connector", null);
				DeliveryItem item = new DeliveryItem(findSource(key.getConnectorName()), bo, 4, key);
				item.setWIPObjectStatus(status);
				if (state.getUUID() != null)
					item.setUUID(state.getUUID());
				synchronized (this) {
					waiting.addLast(item);
				}
				if (m_FCSQueCtrl != null)
					acquire(1, item);
				loaded++;
			} catch (FCSException e) {
				throw new WIPException(e.getExceptionObject());
			} catch (InterruptedException e) {
				throw new WIPException(CxContext.msgs.generateMsg(26101, 6, e.getMessage()));
			} finally {
				helper.endRecovery(key);
			}
		}
		if (m_FCSQueCtrl != null) {
			try {
				endQueInit(pending);
			} catch (FCSException e) {
				throw new WIPException(e.getExceptionObject());
			}
		}
		synchronized (this) {
			notifyAll();
		}
	}

	private static BusObjConsumer findSource(String connectorName) {
		try {
			Object o = EngineGlobals.getEngine().getInterchangeObject(connectorName);
			if (o instanceof BusObjConsumer)
				return (BusObjConsumer) o;
		} catch (Exception e) {
		}
		return null;
	}

	public String toString() {
		return name;
	}
}
