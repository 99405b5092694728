package Server.SubmissionServices;

import PrineVel.BusObjConsumer;
import PrineVel.BusinessObject;
import PrineVel.CxAttrNameValueString;
import PrineVel.CxContext;
import PrineVel.CxObjectAttr;
import PrineVel.CxVector;
import PrineVel.DeliveryItem;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.SubmissionServicesException;
import PrineVel.PersistentServices.PersistentBusObjState;
import PrineVel.PersistentServices.PersistentBusinessObject;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.SubmissionClientInterface;
import PrineVel.SubmissionManagerInterface;
import PrineVel.WIPServices.WIPKey;

import Server.InterchangeObject;

/**
 * The engine's manager of failed events. A failed event is the state (status 2) that the
 * collaboration or connector owning it keeps of an event it failed on; the manager lists these
 * states with the event's keys and hands an event back to its owner, the SubmissionClientInterface
 * registered in the engine under the owner's name, to be resubmitted or dropped. An event whose
 * state is gone is refused.
 */
public class SubmissionManager extends InterchangeObject implements SubmissionManagerInterface
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	public static final String NAME = "EVENT SUBMISSION MANAGER";

	public static final int FAILED = 2;

	private static final int EVENT_POOL = 0;

	/**
	 * The states of the events, with the event's business object name and verb and the time of
	 * the failure under the names the clients' conditions use (s.*, o.busObjName, o.busObjVerb,
	 * failureDateTime).
	 */
	private static final String FROM = " from " + PersistentBusObjState.STATE_TABLE_NAME + " s, (select "
		+ "stateOwnerName oOwner, connectorName oConnector, queueIndex oIndex, busObjName, busObjVerb, "
		+ "stateTime failureDateTime from " + PersistentBusObjState.STATE_TABLE_NAME + ") o where "
		+ "o.oOwner = s.stateOwnerName and o.oConnector = s.connectorName and o.oIndex = s.queueIndex";

	public SubmissionManager()
	{
	}

	public String getName()
	{
		return NAME;
	}

	public boolean isTraceEnabled(int level)
	{
		return CxContext.trace != null && CxContext.trace.getMyTraceObject("SUBMISSION").getLevel() >= level;
	}

	public void printTrace(String msg)
	{
		CxContext.trace.write("SUBMISSION", NAME, msg);
	}

	// ------------------------------------------------------------------ queries

	/**
	 * The failed events meeting the condition (which begins with " AND "), from the flowIndex-th
	 * one on, at most max of them (no limit for max 0).
	 */
	public CxVector queryFailedEvents(String whereClause, int max, int flowIndex) throws SubmissionServicesException
	{
		CxVector keys = select("select s.stateOwnerName, s.connectorName, s.queueIndex" + FROM + " and s.status = "
			+ FAILED + clause(whereClause) + " order by s.connectorName, s.queueIndex");
		CxVector states = new CxVector();
		for (int i = Math.max(0, flowIndex); i < keys.size() && (max <= 0 || states.size() < max); i++) {
			CxVector k = (CxVector) keys.elementAt(i);
			PersistentBusObjState state = findState((String) k.elementAt(0), (String) k.elementAt(1),
				((Number) k.elementAt(2)).intValue());
			if (state != null)
				states.addElement(state);
		}
		return states;
	}

	public int queryNumFailedEvents(String whereClause, int max) throws SubmissionServicesException
	{
		int n = queryNumEvents(whereClause, FAILED);
		return (max > 0 && n > max) ? max : n;
	}

	/**
	 * The number of events in the given status meeting the condition.
	 */
	public int queryNumEvents(String whereClause, int status) throws SubmissionServicesException
	{
		CxVector rows = select("select count(*)" + FROM + " and s.status = " + status + clause(whereClause));
		return rows.isEmpty() ? 0 : ((Number) ((CxVector) rows.elementAt(0)).elementAt(0)).intValue();
	}

	private static String clause(String whereClause)
	{
		// the fragment without a trailing AND that has no condition, its OR-joined groups in parentheses,
		// a blank group matching any event
		return (whereClause == null) ? "" : " " + whereClause.replaceFirst("AND\\s*$", "").replaceFirst("AND (\\(.*\\))", "AND ($1)").replace("()", "(1=1)");
	}

	// ------------------------------------------------------------------ one event

	/**
	 * The business object of a failed event; without a connector name, of the owner's event with
	 * the index.
	 */
	public BusinessObject getBusObjOfEvent(String stateOwner, int wipIndex, String connector)
		throws SubmissionServicesException
	{
		PersistentBusObjState state = getFailedState(connector, stateOwner, wipIndex);
		return readBusObj(new WIPKey(state.getConnectorName(), wipIndex, null));
	}

	public void dropEvent(String connector, String stateOwner, int wipIndex) throws InterchangeExceptions
	{
		PersistentBusObjState state = getFailedState(connector, stateOwner, wipIndex);
		getClient(stateOwner).dropEvent(toWIPObject(state));
	}

	/**
	 * Hands the failed event back to its owner, which queues it again. The retry count, trace
	 * option and transaction level stay with the owner's configuration.
	 */
	public void resubmitEvent(String connector, String stateOwner, int wipIndex, int numRetry, int option, int tran)
		throws InterchangeExceptions
	{
		PersistentBusObjState state = getFailedState(connector, stateOwner, wipIndex);
		if (isTraceEnabled(1))
			printTrace("resubmitting event " + connector + " " + wipIndex + " of " + stateOwner);
		getClient(stateOwner).resubmitEvent(toWIPObject(state), state.getStatus());
	}

	/**
	 * Turns an event waiting in the owner's queue into a failed event and returns its state.
	 */
	public PersistentBusObjState cancelWaitingEvent(String connector, String stateOwner, int wipIndex)
		throws InterchangeExceptions
	{
		PersistentBusObjState state = findState(stateOwner, connector, wipIndex);
		if (state == null)
			throw gone(connector, stateOwner, wipIndex);
		PersistentSession ps = EngineGlobals.getPersistentSession(EVENT_POOL);
		try {
			new PersistentBusObjState().update(ps, stateOwner, new WIPKey(connector, wipIndex, null), FAILED,
				"Cancelled by the administrator");
		}
		finally {
			ps.release();
		}
		return findState(stateOwner, connector, wipIndex);
	}

	/**
	 * The key attributes of the event's business object, as name and value pairs.
	 */
	public CxVector getAppSpecificKeysForEvent(WIPKey wipKey) throws SubmissionServicesException
	{
		BusinessObject bo = readBusObj(wipKey);
		CxVector keys = new CxVector();
		try {
			for (int i = 0; i < bo.getAttrCount(); i++) {
				CxObjectAttr attr = bo.getAttrDesc(i);
				if (attr.isKeyAttr() && !attr.isObjectType()) {
					CxAttrNameValueString pair = new CxAttrNameValueString();
					pair.keyName = attr.getName();
					Object value = bo.getAttrValue(i);
					pair.keyValue = (value == null) ? null : value.toString();
					keys.addElement(pair);
				}
			}
		}
		catch (InterchangeExceptions e) {
			throw new SubmissionServicesException(e.getExceptionObject());
		}
		return keys;
	}

	// ------------------------------------------------------------------ helpers

	private PersistentBusObjState getFailedState(String connector, String stateOwner, int wipIndex)
		throws SubmissionServicesException
	{
		if (connector == null) {
			CxVector rows = select("select s.connectorName" + FROM + " and s.stateOwnerName = '"
				+ stateOwner.replace("'", "''") + "' and s.queueIndex = " + wipIndex + " and s.status = " + FAILED);
			if (rows.isEmpty())
				throw gone(connector, stateOwner, wipIndex);
			connector = (String) ((CxVector) rows.elementAt(0)).elementAt(0);
		}
		PersistentBusObjState state = findState(stateOwner, connector, wipIndex);
		if (state == null || state.getStatus() != FAILED)
			throw gone(connector, stateOwner, wipIndex);
		return state;
	}

	private PersistentBusObjState findState(String stateOwner, String connector, int wipIndex)
		throws SubmissionServicesException
	{
		CxVector states = new CxVector();
		try {
			new PersistentBusObjState().getStateForConnectorAndQueueIndex(states, connector, wipIndex);
		}
		catch (InterchangeExceptions e) {
			throw new SubmissionServicesException(e.getExceptionObject());
		}
		for (int i = 0; i < states.size(); i++) {
			PersistentBusObjState s = (PersistentBusObjState) states.elementAt(i);
			if (s.getStateOwnerName() != null && s.getStateOwnerName().equals(stateOwner))
				return s;
		}
		return null;
	}

	private SubmissionServicesException gone(String connector, String stateOwner, int wipIndex)
	{
		return new SubmissionServicesException(CxContext.msgs.generateMsg(24251, 6,
			"no failed event " + connector + " " + wipIndex + " of " + stateOwner));
	}

	private SubmissionClientInterface getClient(String stateOwner) throws InterchangeExceptions
	{
		Object owner = EngineGlobals.getEngine().getInterchangeObject(stateOwner);
		if (!(owner instanceof SubmissionClientInterface))
			throw new SubmissionServicesException(CxContext.msgs.generateMsg(24251, 6,
				stateOwner + " takes no failed events"));
		return (SubmissionClientInterface) owner;
	}

	private DeliveryItem toWIPObject(PersistentBusObjState state) throws SubmissionServicesException
	{
		WIPKey key = new WIPKey(state.getConnectorName(), state.getQueueIndex(), null, state.getBusObjName(),
			state.getBusObjVerb());
		key.setEventSeqKey(state.getEventSeqKey());
		key.setFailedKeyReferenced(true);
		BusObjConsumer source = null;
		try {
			Object o = EngineGlobals.getEngine().getInterchangeObject(state.getConnectorName());
			if (o instanceof BusObjConsumer)
				source = (BusObjConsumer) o;
		}
		catch (InterchangeExceptions e) {
			source = null;
		}
		BusinessObject bo = readBusObj(key);
		// as on its first delivery from the connector, the event's flow context names its origin
		bo.updateFlowExecContext(state.getConnectorName(), "Connector", null);
		DeliveryItem item = new DeliveryItem(source, bo, state.getStatus(), key);
		item.setWIPObjectStatus(state.getStatus());
		if (state.getUUID() != null)
			item.setUUID(state.getUUID());
		return item;
	}

	private BusinessObject readBusObj(WIPKey key) throws SubmissionServicesException
	{
		try {
			return (BusinessObject) new PersistentBusinessObject("CxWIPObjects").getThisBusObj(key.getConnectorName(),
				key.getIndex(), key.isBomo());
		}
		catch (InterchangeExceptions e) {
			throw new SubmissionServicesException(e.getExceptionObject());
		}
	}

	private static CxVector select(String sql) throws SubmissionServicesException
	{
		PersistentSession ps = null;
		try {
			ps = EngineGlobals.getPersistentSession(EVENT_POOL);
			ps.executeImmediate(sql);
			CxVector rows = new CxVector();
			while (ps.hasMoreElements())
				rows.addElement(ps.nextElement());
			return rows;
		}
		catch (InterchangeExceptions e) {
			throw new SubmissionServicesException(e.getExceptionObject());
		}
		finally {
			if (ps != null)
				ps.release();
		}
	}
}
