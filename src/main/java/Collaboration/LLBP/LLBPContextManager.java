package Collaboration.LLBP;

import Collaboration.BaseCollaboration;
import Collaboration.CollaborationContext;
import Collaboration.CollaborationManager;
import Collaboration.ContinuationContext;

import PrineVel.BusObjConsumer;
import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.DeliveryItem;
import PrineVel.EngineGlobals;
import PrineVel.QueueLL;
import PrineVel.RecoveringDeliveryItem;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.PersistentServices.PersistentBusObjState;
import PrineVel.PersistentServices.PersistentBusinessObject;
import PrineVel.WIPServices.WIPKey;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The requests long-lived business processes wait on, by the UUID of the event that made them.
 * The waiting event is stored as a state of status 11 of the collaboration (PersistentBusObjState),
 * with the name of its transaction, so a response that comes after a restart still finds it. When
 * the response comes back, that event is read here with a collaboration set to go on with it and
 * its transaction; when the event is done, its entry goes. A request nobody answered in time expires.
 */
public class LLBPContextManager {

	private static final LLBPContextManager instance = new LLBPContextManager();

	/** Default time a request waits for its response: ten minutes. */
	public static final long DEFAULT_EXPIRATION = 10 * 60 * 1000L;

	private Hashtable contexts = new Hashtable();   // uuid -> DeliveryItem
	private Hashtable started = new Hashtable();    // uuid -> Long
	private long expiration = DEFAULT_EXPIRATION;

	private LLBPContextManager() {
	}

	public static LLBPContextManager getInstance() {
		return instance;
	}

	public synchronized void putLLBPContext(String uuid, DeliveryItem request) throws InterchangeExceptions {
		BaseCollaboration waiting = request.getCallingCollaboration();
		try {
			new PersistentBusObjState().setWorkflowRequest(waiting.getCollaborationManager().getName(),
				waiting.getStartEvent().getWIPKey(), uuid, System.currentTimeMillis() + expiration,
				waiting._getCollaborationContext().getScenarioInstanceName());
		} catch (InterchangeExceptions e) {
			CxContext.log.logMsg(e.getMessage());
			// the response is looked up in the stored state only, so an unstored request fails
			throw e;
		}
		contexts.put(uuid, request);
		started.put(uuid, new Long(System.currentTimeMillis()));
	}

	/**
	 * The stored event waiting for the response to the request with the UUID, with its content and
	 * a collaboration set to go on at the scenario and state its request was made in.
	 */
	public synchronized DeliveryItem getLLBPContext(String uuid) {
		if (uuid == null)
			return null;
		try {
			CxVector states = new PersistentBusObjState().getWorkflowStates(uuid);
			if (states.isEmpty())
				return null;
			PersistentBusObjState state = (PersistentBusObjState) states.elementAt(0);
			WIPKey key = new WIPKey(state.getConnectorName(), state.getQueueIndex(), (PrineVel.Messaging.DataCommSession) null);
			DeliveryItem item = new RecoveringDeliveryItem(
				(BusObjConsumer) EngineGlobals.getEngine().getInterchangeObject(key.getConnectorName()), key, uuid);
			BusinessObject bo = (BusinessObject) new PersistentBusinessObject(PersistentBusinessObject.WIP_OBJECTS_TABLE_NAME)
				.getThisBusObj(key.getConnectorName(), key.getIndex(), false);
			bo.updateFlowExecContext(key.getConnectorName(), "Connector", null);
			item.setContent(bo);
			BaseCollaboration waiting = ((CollaborationManager) EngineGlobals.getEngine()
				.getInterchangeObject(state.getStateOwnerName())).getUserCollab();
			ContinuationContext cc = new ContinuationContext(state.getScenarioState(), 0, -1);
			cc.internalState = 1;
			QueueLL queue = new QueueLL();
			queue.enqueue(cc);
			CollaborationContext fresh = waiting._getCollaborationContext();
			waiting._setCollaborationContext(new CollaborationContext(state.getStateOwnerName(), state.getScenarioName(), null,
				queue, cc, null, null, null, null, state.getScenarioState(), 1, item, null, false, uuid, state.getMessage(),
				fresh.getTransLevel(), 0, false, 0, 0, null, null, null, null, fresh.getUserData()));
			item.setCallingCollaboration(waiting);
			return item;
		} catch (InterchangeExceptions e) {
			CxContext.log.logMsg(e.getMessage());
			return null;
		}
	}

	public synchronized void deleteLLBPContext(DeliveryItem item) {
		String uuid = item.getUUID();
		if (uuid != null) {
			contexts.remove(uuid);
			started.remove(uuid);
		}
	}

	public synchronized void setExpiration(long millis) {
		expiration = millis;
	}

	/** Takes out and returns the requests that waited longer than the expiration time. */
	public synchronized Vector expire(long now) {
		Vector expired = new Vector();
		for (Enumeration e = started.keys(); e.hasMoreElements(); ) {
			String uuid = (String) e.nextElement();
			if (now - ((Long) started.get(uuid)).longValue() >= expiration) {
				expired.addElement(contexts.remove(uuid));
				started.remove(uuid);
			}
		}
		return expired;
	}

	/**
	 * A recovered event of a process still waiting in this server resumes on the collaboration it
	 * was waiting in: the saved state of that collaboration is put back and the request is
	 * returned. Null when the process is not known here.
	 */
	public DeliveryItem recoverDeliveryItem(RecoveringDeliveryItem o) {
		DeliveryItem request = getLLBPContext(o.getUUID());
		if (request == null)
			return null;
		BaseCollaboration waiting = request.getCallingCollaboration();
		if (waiting != null) {
			try {
				CollaborationContext saved = waiting._getCollaborationContext();
				waiting._setCollaborationContext(saved);
			} catch (InterchangeExceptions e) {
				CxContext.log.logMsg(e.getMessage());
				return null;
			}
		}
		request.setLLBPRecovery(true);
		request.setWIPKey(o.getWIPKey());
		return request;
	}
}
