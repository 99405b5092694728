/*
 * Stores and reads the per-owner states of work-in-progress events in one table, keyed by owner,
 * connector and queue index. The write, update and delete calls take the caller's session so they
 * join its transaction, while the workflow updates and the queries borrow a session from the event
 * management pool and release it afterwards. Rows read back become new instances filled by
 * mapFromVector in the fixed COLUMNS order, so the insert list, every select list and
 * mapFromVector must stay aligned. Statuses used here: 2 failed, 3 and 10 in transit, 11 waiting
 * for a workflow response, 12 response arrived.
 */
package PrineVel.PersistentServices;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentBusObjStateException;
import PrineVel.WIPServices.WIPKey;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The state of an event kept as work in progress (pool 0), one row per owner of the event: the
 * connector that received it, or a collaboration it was given to. A row read back is an instance
 * of this class; the getters give its columns.
 */
public class PersistentBusObjState extends TemporaryPersistentEntity
{
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	public static final String STATE_TABLE_NAME = "CxBusObjStates";
	private static final String STATE_TABLE_VERSION_NUMBER = "4.2.0";

	// the columns, in the order of the table
	private static final String COLUMNS =
		"stateOwnerName, connectorName, queueIndex, status, message, busObjName, busObjVerb, " +
		"stateTime, expirationTime, scenarioName, scenarioState, uuid, eventSeqKey";

	/**
	 * Identifies one state by owner plus the event's connector and queue index; it is bound last,
	 * after the SET values, in update, delete and setWorkflowRequest.
	 */
	private static final String WHERE_KEY = " where stateOwnerName = ? and connectorName = ? and queueIndex = ?";

	/**
	 * Columns of one read-back row, set only by mapFromVector; an instance made just to run
	 * statements leaves them at their defaults.
	 */
	private String stateOwnerName;
	private String connectorName;
	private int queueIndex;
	private int status;
	private String message;
	private String busObjName;
	private String busObjVerb;
	private String stateTime;
	/**
	 * Handed to new Date as milliseconds; 0 when the column was NULL, which getExpirationDateTime
	 * turns into null.
	 */
	private long expirationTime;
	private String scenarioName;
	private int scenarioState;
	private String uuid;
	private int eventSeqKey;

	/**
	 * Sets the registration names and SQL, so an instance can both run statements and hold a read
	 * row; query makes one per row.
	 */
	public PersistentBusObjState()
	{
		initAccessors();
	}

	/**
	 * Each name is the key handed to doService with its matching SQL. The insert has 13
	 * placeholders, one per COLUMNS entry, filled in order by write. The predicate select matches
	 * on connector and queue index only, so it returns the states of every owner of one event, in
	 * no set order.
	 */
	public void initAccessors()
	{
		myTableName = STATE_TABLE_NAME;
		WRITE = "PBSWrite";
		UPDATE = "PBSUpdate";
		RETRIEVE = "PBSRetrieve";
		PREDICATE_RETRIEVE = "PBSPredRetrieve";
		DELETE = "PBSDelete";

		WRITE_ACCESSOR = "insert into " + myTableName + " (" + COLUMNS + ") values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		UPDATE_ACCESSOR = "update " + myTableName + " set status = ?, message = ?, stateTime = ?" + WHERE_KEY;
		RETRIEVE_ACCESSOR = "select " + COLUMNS + " from " + myTableName + " where stateOwnerName = ? order by queueIndex";
		RETRIEVE_ACCESSOR_WITH_PREDICATE = "select " + COLUMNS + " from " + myTableName +
			" where connectorName = ? and queueIndex = ?";
		DELETE_ACCESSOR = "delete from " + myTableName + WHERE_KEY;
	}

	/**
	 * Creates the table and a unique index on (connectorName, queueIndex, stateOwnerName) in the
	 * dialect of the configured DBMS number (1 or 2, 3, 5, 4), then records the table version; any
	 * other number fails with message 2139. The DDL spells the table name out, so it must match
	 * STATE_TABLE_NAME.
	 */
	public void createSchema(PersistentSession ps) throws PersistentBusObjStateException
	{
		CxContext.log.logMsg(CxContext.msgs.generateMsg(5029, 2, "event management", myTableName));
		int dbms = getConfiguredDbms();
		try {
			if (dbms == 1 || dbms == 2) {
				ps.executeImmediate("create table CxBusObjStates (stateOwnerName varchar(255), " +
					"connectorName varchar(255), queueIndex int, status int, message nvarchar(2000) null, " +
					"busObjName varchar(255) null, busObjVerb varchar(80) null, stateTime varchar(40) null, " +
					"expirationTime numeric(19,0) null, scenarioName varchar(255) null, scenarioState int null, " +
					"uuid varchar(255) null, eventSeqKey int null)");
				ps.executeImmediate("create unique clustered index BusObjStatesIndex on " +
					"CxBusObjStates(connectorName, queueIndex, stateOwnerName)");
			} else if (dbms == 3) {
				ps.executeImmediate("create table CxBusObjStates (stateOwnerName varchar2(255), " +
					"connectorName varchar2(255), queueIndex number(10), status number(10), message varchar2(2000), " +
					"busObjName varchar2(255), busObjVerb varchar2(80), stateTime varchar2(40), " +
					"expirationTime number(19), scenarioName varchar2(255), scenarioState number(10), " +
					"uuid varchar2(255), eventSeqKey number(10))");
				ps.executeImmediate("create unique index BusObjStatesIndex on " +
					"CxBusObjStates(connectorName, queueIndex, stateOwnerName)");
			} else if (dbms == 5) {
				ps.executeImmediate("create table CxBusObjStates (stateOwnerName varchar(255), " +
					"connectorName varchar(255), queueIndex int, status int, message varchar(2000), " +
					"busObjName varchar(255), busObjVerb varchar(80), stateTime varchar(40), " +
					"expirationTime bigint, scenarioName varchar(255), scenarioState int, " +
					"uuid varchar(255), eventSeqKey int)");
				ps.executeImmediate("create unique index BusObjStatesIdx on " +
					"CxBusObjStates(connectorName, queueIndex, stateOwnerName) cluster allow reverse scans");
			} else if (dbms == 4) {
				ps.executeImmediate("create table CxBusObjStates (stateOwnerName varchar(255), " +
					"connectorName varchar(255), queueIndex int, status int, message lvarchar(2000), " +
					"busObjName varchar(255), busObjVerb varchar(80), stateTime varchar(40), " +
					"expirationTime int8, scenarioName varchar(255), scenarioState int, " +
					"uuid varchar(255), eventSeqKey int)");
				ps.executeImmediate("create unique cluster index BusObjStatesIndex on " +
					"CxBusObjStates(connectorName, queueIndex, stateOwnerName)");
			} else {
				throw new PersistentBusObjStateException(msg.generateMsg(2139, 6));
			}
			// Reached only after both DDL statements succeed, so a failed create records no
			// version.
			insertVersion(myTableName, new CxVersion(STATE_TABLE_VERSION_NUMBER));
		} catch (PersistentBusObjStateException e) {
			// Rethrown unchanged so the unknown-DBMS error is not wrapped again as message 2164 by
			// the next handler.
			throw e;
		} catch (InterchangeExceptions e) {
			throw new PersistentBusObjStateException(msg.generateMsg(2164, 8, myTableName, e.getMessage()));
		}
	}

	/**
	 * Gives the event of the key to an owner, with its status, message and the UUID of its request.
	 */
	public void write(PersistentSession ps, String owner, WIPKey key, int status, String message, String uuid)
		throws PersistentBusObjStateException
	{
		// Parameters follow COLUMNS: expirationTime and scenarioName start as typed NULLs (type
		// numbers 2 and 5), scenarioState as 0, and null strings become VARCHAR NULLs through
		// nullable. Example: owner C1 with key (C1, 7) and status 1 inserts C1, C1, 7, 1, then
		// message, name, verb and the current stamp.
		CxVector p = new CxVector(13);
		p.addElement(owner);
		p.addElement(key.getConnectorName());
		p.addElement(Integer.valueOf(key.getIndex()));
		p.addElement(Integer.valueOf(status));
		p.addElement(nullable(message));
		p.addElement(nullable(key.getBusObjName()));
		p.addElement(nullable(key.getVerb()));
		// stateTime is local time as text in the pattern yyyy-MM-dd HH:mm:ss.
		p.addElement(now());
		p.addElement(new CxSqlNull(2));
		p.addElement(new CxSqlNull(5));
		p.addElement(Integer.valueOf(0));
		p.addElement(nullable(uuid));
		p.addElement(Integer.valueOf(key.getEventSeqKey()));
		try {
			doService(ps, WRITE, WRITE_ACCESSOR, p);
		} catch (InterchangeExceptions e) {
			throw failure(2118, owner, key.getConnectorName(), key.getIndex(), e);
		}
	}

	/**
	 * Sets the status and message of the owner's state of the event.
	 */
	public void update(PersistentSession ps, String owner, WIPKey key, int status, String message)
		throws PersistentBusObjStateException
	{
		// SET values come first (status, message, stateTime), then the three WHERE_KEY values.
		CxVector p = new CxVector(6);
		p.addElement(Integer.valueOf(status));
		p.addElement(nullable(message));
		p.addElement(now());
		p.addElement(owner);
		p.addElement(key.getConnectorName());
		p.addElement(Integer.valueOf(key.getIndex()));
		try {
			doService(ps, UPDATE, UPDATE_ACCESSOR, p);
		} catch (InterchangeExceptions e) {
			throw failure(2116, owner, key.getConnectorName(), key.getIndex(), e);
		}
		// A zero or negative update count means this owner held no state of the event; it is
		// reported as message 2106 with an empty cause instead of passing unnoticed.
		if (ps.getUpdateCount() <= 0)
			throw failure(2106, owner, key.getConnectorName(), key.getIndex(), null);
	}

	/**
	 * Deletes the owner's state of the event.
	 */
	public void delete(PersistentSession ps, String owner, String connector, int index)
		throws PersistentBusObjStateException
	{
		// The update count is not checked here, so deleting a state that does not exist gives no
		// error.
		CxVector p = new CxVector(3);
		p.addElement(owner);
		p.addElement(connector);
		p.addElement(Integer.valueOf(index));
		try {
			doService(ps, DELETE, DELETE_ACCESSOR, p);
		} catch (InterchangeExceptions e) {
			throw failure(2117, owner, connector, index, e);
		}
	}

	/**
	 * Sets newStatus on the states in status oldStatus of a connector; the values are newStatus,
	 * the connector and oldStatus. Mode 1 takes the states of the connector's events whoever owns
	 * them, mode 2 those the connector owns itself.
	 */
	public void updateWIPState(PersistentSession ps, CxVector values, short mode)
		throws PersistentBusObjStateException
	{
		// The mode chooses both the registration name and the column, so the two SQL forms are
		// registered under distinct names; any mode other than 1 acts as mode 2.
		String name = (mode == 1) ? "PBSUpdateConnStatus" : "PBSUpdateOwnerStatus";
		String column = (mode == 1) ? "connectorName" : "stateOwnerName";
		// The current stamp is slotted in second: newStatus, stateTime, connector, oldStatus.
		// Example: values (3, C1, 10) with mode 1 sets status 3 on every row whose connectorName
		// is C1 and whose status is 10.
		CxVector p = new CxVector(4);
		p.addElement(values.elementAt(0));
		p.addElement(now());
		p.addElement(values.elementAt(1));
		p.addElement(values.elementAt(2));
		try {
			doService(ps, name, "update " + myTableName + " set status = ?, stateTime = ? where " + column +
				" = ? and status = ?", p);
		} catch (InterchangeExceptions e) {
			// The error names only the connector, with an empty owner and index 0, since the
			// update spans many events.
			throw failure(2116, "", String.valueOf(values.elementAt(1)), 0, e);
		}
	}

	/**
	 * The states the owner holds, in queue order.
	 */
	public CxVector getStatesForOwner(String owner) throws PersistentBusObjStateException
	{
		// Reads on a session borrowed and released by select, outside any transaction of the
		// caller.
		CxVector p = new CxVector(1);
		p.addElement(owner);
		return query(null, RETRIEVE, RETRIEVE_ACCESSOR, p);
	}

	/**
	 * The states the connector holds of the events it received, in queue order.
	 */
	public CxVector getStatesForConnector(String connector) throws PersistentBusObjStateException
	{
		// The name is bound twice, as owner and as connector, so only the states a connector holds
		// for events it received itself match.
		CxVector p = new CxVector(2);
		p.addElement(connector);
		p.addElement(connector);
		return query(null, "PBSConnRetrieve", "select " + COLUMNS + " from " + myTableName +
			" where stateOwnerName = ? and connectorName = ? order by queueIndex", p);
	}

	/**
	 * Adds the states of one event, whoever holds them, to the list.
	 */
	public void getStateForConnectorAndQueueIndex(CxVector list, String connector, int index)
		throws PersistentBusObjStateException
	{
		// A null session makes select borrow and release a pooled one.
		getStateForConnectorAndQueueIndex(null, list, connector, index);
	}

	/**
	 * The same, read on the session ps (when not null), so that its transaction sees its own changes.
	 */
	public void getStateForConnectorAndQueueIndex(PersistentSession ps, CxVector list, String connector, int index)
		throws PersistentBusObjStateException
	{
		// Appends instead of replacing, so repeated calls collect into one list, as loadEventSet
		// and hasStatus rely on.
		list.addAll(query(ps, PREDICATE_RETRIEVE, RETRIEVE_ACCESSOR_WITH_PREDICATE, keyParms(connector, index)));
	}

	/**
	 * The states of the given events of a connector.
	 */
	public CxVector loadEventSet(String connector, int[] indexes) throws PersistentBusObjStateException
	{
		// One query per index; an index with no states adds nothing and a repeated index adds its
		// states twice.
		CxVector set = new CxVector();
		for (int i = 0; i < indexes.length; i++)
			getStateForConnectorAndQueueIndex(set, connector, indexes[i]);
		return set;
	}

	/**
	 * Whether a state of the event is a failed one (status 2).
	 */
	public boolean isItAnUnresolvedEvent(String connector, int index) throws PersistentBusObjStateException
	{
		return hasStatus(connector, index, new int[] {2});
	}

	/**
	 * Whether a state of the event is in transit (status 3 or 10).
	 */
	public boolean isItAnInTransitRuntimeEvent(String connector, int index) throws PersistentBusObjStateException
	{
		return hasStatus(connector, index, new int[] {3, 10});
	}

	/**
	 * True as soon as any owner's state of the event has one of the statuses; an event with no
	 * states gives false. Example: states in status 1 and 10 checked against {3, 10} match on the
	 * second.
	 */
	private boolean hasStatus(String connector, int index, int[] statuses) throws PersistentBusObjStateException
	{
		CxVector states = new CxVector();
		getStateForConnectorAndQueueIndex(states, connector, index);
		for (int i = 0; i < states.size(); i++)
			for (int j = 0; j < statuses.length; j++)
				if (((PersistentBusObjState) states.elementAt(i)).getStatus() == statuses[j])
					return true;
		return false;
	}

	/**
	 * Adds the names of all owners of states to the list.
	 */
	public void getAllStateOwnerNames(CxVector names) throws PersistentBusObjStateException
	{
		// No placeholders, so the parameters are null; distinct lists each owner name once.
		CxVector rows = select(null, "PBSOwners", "select distinct stateOwnerName from " + myTableName, null);
		for (int i = 0; i < rows.size(); i++)
			names.addElement(((CxVector) rows.elementAt(i)).elementAt(0));
	}

	/**
	 * The number of the owner's states in the given status.
	 */
	public int getEventCountForOwnerForStatus(int status, String owner) throws PersistentBusObjStateException
	{
		CxVector p = new CxVector(2);
		p.addElement(Integer.valueOf(status));
		p.addElement(owner);
		CxVector rows = select(null, "PBSOwnerCount", "select count(*) from " + myTableName +
			" where status = ? and stateOwnerName = ?", p);
		// count(*) always yields one row, so the empty branch is only a guard; toInt accepts
		// whatever Number the driver returns.
		return rows.isEmpty() ? 0 : toInt(((CxVector) rows.elementAt(0)).elementAt(0));
	}

	/**
	 * Gives every state that waits for a workflow response a new expiration time.
	 */
	public void resetWorkflowExpirationDateTime(long expiration) throws PersistentBusObjStateException
	{
		CxVector p = new CxVector(1);
		p.addElement(Long.valueOf(expiration));
		// Every row in status 11 gets the same value, whichever owner holds it.
		execute("PBSResetExpiration", "update " + myTableName + " set expirationTime = ? where status = 11", p);
	}

	/**
	 * Records that the response a collaboration waits for (status 11) arrived: the state with the
	 * request's UUID gets status 12 and the scenario. False when no such state waits.
	 */
	public boolean setWorkflowResponseArrival(String uuid, String collabName, String scenarioName, int scenarioState)
		throws PersistentBusObjStateException
	{
		// SET values (scenarioName, scenarioState, stateTime) come before the WHERE values (uuid,
		// owner). The status = 11 condition makes a second arrival for the same request match
		// nothing and return false.
		CxVector p = new CxVector(5);
		p.addElement(nullable(scenarioName));
		p.addElement(Integer.valueOf(scenarioState));
		p.addElement(now());
		p.addElement(uuid);
		p.addElement(collabName);
		return execute("PBSResponseArrival", "update " + myTableName + " set status = 12, scenarioName = ?, " +
			"scenarioState = ?, stateTime = ? where uuid = ? and stateOwnerName = ? and status = 11", p) > 0;
	}

	/**
	 * Records that the owner's event waits, until the expiration time, for the response to the
	 * request with the UUID (status 11); the message keeps the name of its transaction.
	 */
	public void setWorkflowRequest(String owner, WIPKey key, String uuid, long expiration, String tranName)
		throws PersistentBusObjStateException
	{
		// UUID, expiration, stateTime and transaction name fill the SET list, then the WHERE_KEY
		// triple; the transaction name replaces the message. The update count is not checked, so a
		// missing state is not reported.
		CxVector p = new CxVector(7);
		p.addElement(uuid);
		p.addElement(Long.valueOf(expiration));
		p.addElement(now());
		p.addElement(nullable(tranName));
		p.addElement(owner);
		p.addElement(key.getConnectorName());
		p.addElement(Integer.valueOf(key.getIndex()));
		execute("PBSWorkflowRequest", "update " + myTableName + " set status = 11, uuid = ?, expirationTime = ?, " +
			"stateTime = ?, message = ?" + WHERE_KEY, p);
	}

	/**
	 * The states waiting for the response to the request with the UUID (11), or given it (12).
	 */
	public CxVector getWorkflowStates(String uuid) throws PersistentBusObjStateException
	{
		// Matches on the UUID alone, so states of every owner tied to that request come back, in
		// no set order.
		CxVector p = new CxVector(1);
		p.addElement(uuid);
		return query(null, "PBSWorkflowStates", "select " + COLUMNS + " from " + myTableName +
			" where uuid = ? and status in (11, 12)", p);
	}

	/**
	 * Runs an update on a borrowed pooled session and returns its update count; the finally block
	 * releases the session even when the statement fails.
	 */
	private int execute(String name, String sql, CxVector p) throws PersistentBusObjStateException
	{
		PersistentSession ps = session();
		try {
			doService(ps, name, sql, p);
			return ps.getUpdateCount();
		} catch (InterchangeExceptions e) {
			// Any failure here is reported as message 2116 with the table name and the cause.
			throw new PersistentBusObjStateException(msg.generateMsg(2116, 6, "", myTableName, "", e.getMessage()));
		} finally {
			ps.release();
		}
	}

	/**
	 * Each raw row becomes a new instance through mapFromVector, so rows must carry the COLUMNS
	 * values in order.
	 */
	private CxVector query(PersistentSession own, String name, String sql, CxVector p) throws PersistentBusObjStateException
	{
		CxVector rows = select(own, name, sql, p);
		CxVector states = new CxVector(rows.size());
		for (int i = 0; i < rows.size(); i++) {
			PersistentBusObjState s = new PersistentBusObjState();
			s.mapFromVector((CxVector) rows.elementAt(i));
			states.addElement(s);
		}
		return states;
	}

	/**
	 * Uses the caller's session when one is given and leaves its release to the caller; otherwise
	 * it borrows one and releases it in finally. All rows are read into memory before returning.
	 */
	private CxVector select(PersistentSession own, String name, String sql, CxVector p) throws PersistentBusObjStateException
	{
		PersistentSession ps = (own != null) ? own : session();
		CxVector rows = new CxVector();
		try {
			doService(ps, name, sql, p);
			while (ps.hasMoreElements())
				rows.addElement(ps.nextElement());
			return rows;
		} catch (InterchangeExceptions e) {
			throw new PersistentBusObjStateException(msg.generateMsg(2112, 6, "", myTableName, e.getMessage()));
		} finally {
			if (own == null)
				ps.release();
		}
	}

	/**
	 * A failure to get a pooled session keeps the original exception object instead of building a
	 * new message.
	 */
	private PersistentSession session() throws PersistentBusObjStateException
	{
		try {
			return getConnection(EVENT_MANAGEMENT_POOL);
		} catch (InterchangeExceptions e) {
			throw new PersistentBusObjStateException(e.getExceptionObject());
		}
	}

	/**
	 * Reads by position in COLUMNS order. Numeric columns are taken as Number, so any numeric
	 * wrapper the driver returns works, and NULL numbers become 0.
	 */
	private void mapFromVector(CxVector row)
	{
		int i = 0;
		stateOwnerName = (String) row.elementAt(i++);
		connectorName = (String) row.elementAt(i++);
		queueIndex = toInt(row.elementAt(i++));
		status = toInt(row.elementAt(i++));
		message = (String) row.elementAt(i++);
		busObjName = (String) row.elementAt(i++);
		busObjVerb = (String) row.elementAt(i++);
		stateTime = (String) row.elementAt(i++);
		Object exp = row.elementAt(i++);
		expirationTime = (exp == null) ? 0 : ((Number) exp).longValue();
		scenarioName = (String) row.elementAt(i++);
		scenarioState = toInt(row.elementAt(i++));
		uuid = (String) row.elementAt(i++);
		eventSeqKey = toInt(row.elementAt(i++));
	}

	/**
	 * Connector and queue index, in the order the predicate select expects.
	 */
	private static CxVector keyParms(String connector, int index)
	{
		CxVector p = new CxVector(2);
		p.addElement(connector);
		p.addElement(Integer.valueOf(index));
		return p;
	}

	/**
	 * Message num with the owner, the labelled connector and queue index, and the cause text; e is
	 * null for the 2106 case, giving an empty cause.
	 */
	private PersistentBusObjStateException failure(int num, String owner, String connector, int index, Exception e)
	{
		return new PersistentBusObjStateException(msg.generateMsg(num, 6, owner, "connector " + connector,
			"queueIndex " + index, (e == null) ? "" : e.getMessage()));
	}

	/**
	 * A null string becomes a CxSqlNull of type 5 (VARCHAR) so the parameter still carries a type;
	 * package-visible because PersistentBusinessObject uses it too.
	 */
	static Object nullable(String s)
	{
		return (s == null) ? (Object) new CxSqlNull(5) : (Object) s;
	}

	/**
	 * NULL becomes 0; also used by PersistentBusinessObject for counts and indexes.
	 */
	static int toInt(Object o)
	{
		return (o == null) ? 0 : ((Number) o).intValue();
	}

	/**
	 * A new SimpleDateFormat per call, since that class keeps mutable state and is not meant to be
	 * shared between threads.
	 */
	private static String now()
	{
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	public String getStateOwnerName()
	{
		return stateOwnerName;
	}

	public String getConnectorName()
	{
		return connectorName;
	}

	public int getQueueIndex()
	{
		return queueIndex;
	}

	public int getStatus()
	{
		return status;
	}

	public String getMessage()
	{
		return message;
	}

	public String getBusObjName()
	{
		return busObjName;
	}

	public String getBusObjVerb()
	{
		return busObjVerb;
	}

	/** When the state last changed; for a failed event, when it failed. */
	public String getFailureDateTime()
	{
		return stateTime;
	}

	public String getExpirationDateTime()
	{
		// 0 means no expiration and gives null; any other value is formatted in the same pattern
		// as stateTime.
		return (expirationTime == 0) ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(expirationTime));
	}

	public String getScenarioName()
	{
		return scenarioName;
	}

	public int getScenarioState()
	{
		return scenarioState;
	}

	public String getUUID()
	{
		return uuid;
	}

	public int getEventSeqKey()
	{
		return eventSeqKey;
	}
}
