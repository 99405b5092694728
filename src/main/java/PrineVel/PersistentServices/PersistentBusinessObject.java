/*
 * Stores and reads work-in-progress events in one SQL table per instance, keyed by connector name
 * and queue index. The constructor builds the statement names and SQL text from the table name,
 * and createSchema builds the table and its unique index for the configured database type. write,
 * deletePersistentObject and lockPersistentObject run on the caller's session and leave it open.
 * Every read goes through select, which takes its own connection from the event management pool
 * and releases it. getThisBusObj and getThisBusObjName also cache the business object and the verb
 * for the two plain getters to return afterwards.
 */
package PrineVel.PersistentServices;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.DelimBasedStringMessage;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentBusinessObjectException;
import PrineVel.Exceptions.SerializationVersionFormatException;
import PrineVel.RecoveryData;
import PrineVel.StringMessage;
import PrineVel.WIPServices.MsgContext;
import PrineVel.WIPServices.WIPKey;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.sql.Blob;

/**
 * An event kept as work in progress (pool 0) under its connector and queue index: the business
 * object in its string form, or the message context (moniker) through which the messaging
 * system keeps it, with its name, verb and event sequencing key.
 */
public class PersistentBusinessObject extends TemporaryPersistentEntity
{
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	public static final String WIP_OBJECTS_TABLE_NAME = "CxWIPObjects";
	private static final String WIP_OBJECTS_TABLE_VERSION_NUMBER = "4.2.0";

	/**
	 * Bound in the order connector, index, which is the order keyParms builds its parameters.
	 */
	private static final String KEY = " where connectorName = ? and queueIndex = ?";

	/**
	 * Set only as a side effect of getThisBusObjName, and null before the first call.
	 */
	private String thisBusObjVerb;
	/**
	 * Set only as a side effect of getThisBusObj.
	 */
	private BusinessObject thisBusObj;

	public PersistentBusinessObject(String tableName)
	{
		// The table name must be set before initAccessors, because every statement name and SQL
		// text is built from it.
		myTableName = tableName;
		setEntityName(tableName);
		initAccessors();
	}

	public void initAccessors()
	{
		// Suffixing each statement name with the table name gives two tables served by this class
		// different names for their statements.
		WRITE = "PBOWrite" + myTableName;
		RETRIEVE = "PBORetrieve" + myTableName;
		PREDICATE_RETRIEVE = "PBOPredRetrieve" + myTableName;
		DELETE = "PBODelete" + myTableName;

		WRITE_ACCESSOR = "insert into " + myTableName +
			" (connectorName, queueIndex, busObjName, verb, eventSeqKey, msgContext, content) values (?, ?, ?, ?, ?, ?, ?)";
		// Columns come back as 0 queueIndex, 1 eventSeqKey, 2 msgContext; getRecoveryData reads
		// them by these positions.
		RETRIEVE_ACCESSOR = "select queueIndex, eventSeqKey, msgContext from " + myTableName +
			" where connectorName = ? order by queueIndex";
		// Columns come back as 0 busObjName, 1 verb, 2 eventSeqKey, 3 msgContext, 4 content;
		// readRow's callers and loadEventSet index rows by these positions.
		RETRIEVE_ACCESSOR_WITH_PREDICATE = "select busObjName, verb, eventSeqKey, msgContext, content from " +
			myTableName + KEY;
		DELETE_ACCESSOR = "delete from " + myTableName + KEY;
	}

	public void createSchema(PersistentSession ps) throws PersistentBusinessObjectException
	{
		CxContext.log.logMsg(CxContext.msgs.generateMsg(5029, 2, "event management", myTableName));
		// Each dbms branch creates the same seven columns with its own types, plus a unique index
		// on (connectorName, queueIndex), so writing an existing key a second time fails.
		int dbms = getConfiguredDbms();
		try {
			if (dbms == 1 || dbms == 2) {
				ps.executeImmediate("create table " + myTableName + " (connectorName varchar(255), queueIndex int, " +
					"busObjName varchar(255) null, verb varchar(80) null, eventSeqKey int null, " +
					"msgContext varbinary(2000) null, content image null)");
				ps.executeImmediate("create unique clustered index " + myTableName + "Index on " + myTableName +
					"(connectorName, queueIndex)");
			} else if (dbms == 3) {
				ps.executeImmediate("create table " + myTableName + " (connectorName varchar2(255), queueIndex number(10), " +
					"busObjName varchar2(255), verb varchar2(80), eventSeqKey number(10), " +
					"msgContext raw(2000), content long raw)");
				ps.executeImmediate("create unique index " + myTableName + "Index on " + myTableName +
					"(connectorName, queueIndex)");
			} else if (dbms == 5) {
				ps.executeImmediate("create table " + myTableName + " (connectorName varchar(255), queueIndex int, " +
					"busObjName varchar(255), verb varchar(80), eventSeqKey int, " +
					"msgContext varchar(2000) for bit data, content blob(1G))");
				ps.executeImmediate("create unique index " + myTableName + "Idx on " + myTableName +
					"(connectorName, queueIndex) cluster allow reverse scans");
			} else if (dbms == 4) {
				ps.executeImmediate("create table " + myTableName + " (connectorName varchar(255), queueIndex int, " +
					"busObjName varchar(255), verb varchar(80), eventSeqKey int, " +
					"msgContext byte, content byte)");
				ps.executeImmediate("create unique cluster index " + myTableName + "Index on " + myTableName +
					"(connectorName, queueIndex)");
			} else {
				// For an unknown dbms nothing is created and no version row is written.
				throw new PersistentBusinessObjectException(msg.generateMsg(2139, 6));
			}
			// The version is recorded only after both the table and its index were created.
			insertVersion(myTableName, new CxVersion(WIP_OBJECTS_TABLE_VERSION_NUMBER));
		} catch (PersistentBusinessObjectException e) {
			throw e;
		} catch (InterchangeExceptions e) {
			// Other failures are rethrown with the table name and the underlying message.
			throw new PersistentBusinessObjectException(msg.generateMsg(2164, 8, myTableName, e.getMessage()));
		}
	}

	/**
	 * Stores the event of the key: a message context as its moniker, anything else in its string
	 * form.
	 */
	public void write(PersistentSession ps, WIPKey key, Object wipObject) throws PersistentBusinessObjectException
	{
		// Parameters follow the seven columns of WRITE_ACCESSOR in order; exactly one of
		// msgContext and content carries data, and both are null when wipObject is null.
		CxVector p = new CxVector(7);
		p.addElement(key.getConnectorName());
		p.addElement(Integer.valueOf(key.getIndex()));
		p.addElement(PersistentBusObjState.nullable(key.getBusObjName()));
		p.addElement(PersistentBusObjState.nullable(key.getVerb()));
		p.addElement(Integer.valueOf(key.getEventSeqKey()));
		try {
			// A MsgContext stores only its moniker bytes, with content null; any other object
			// stores its toString() as UTF-8 bytes, with msgContext null.
			if (wipObject instanceof MsgContext) {
				p.addElement(new ByteArrayInputStream(((MsgContext) wipObject).getMsgContext()));
				p.addElement(new CxSqlNull(9));
			} else {
				p.addElement(new CxSqlNull(9));
				p.addElement((wipObject == null) ? (Object) new CxSqlNull(9)
					: new ByteArrayInputStream(wipObject.toString().getBytes("UTF8")));
			}
			doService(ps, WRITE, WRITE_ACCESSOR, p);
		} catch (InterchangeExceptions e) {
			// An encoding failure is reported under the same message number as a failed insert.
			throw failure(2118, key.getConnectorName(), key.getIndex(), e.getMessage());
		} catch (java.io.UnsupportedEncodingException e) {
			throw failure(2118, key.getConnectorName(), key.getIndex(), e.toString());
		}
	}

	/**
	 * Deletes the stored event. delBO is false for an event the messaging system keeps itself
	 * (only its moniker is stored here); the row goes either way.
	 */
	public void deletePersistentObject(PersistentSession ps, String connector, int index, boolean delBO)
		throws PersistentBusinessObjectException
	{
		try {
			// Runs on the caller's session, so the delete commits or rolls back with that
			// session's transaction.
			doService(ps, DELETE, DELETE_ACCESSOR, keyParms(connector, index));
		} catch (InterchangeExceptions e) {
			throw failure(2117, connector, index, e.getMessage());
		}
	}

	/**
	 * Locks the stored event's row on the session until its transaction ends.
	 */
	public void lockPersistentObject(PersistentSession ps, String connector, int index)
		throws PersistentBusinessObjectException
	{
		try {
			// The statement name is built here rather than in initAccessors. A key with no row
			// selects nothing and raises no error.
			doService(ps, "PBOLock" + myTableName, "select queueIndex from " + myTableName + KEY + " for update",
				keyParms(connector, index));
		} catch (InterchangeExceptions e) {
			throw failure(2111, connector, index, e.getMessage());
		}
	}

	/**
	 * The stored business object of the event.
	 */
	public Object getThisBusObj(String connector, int index, boolean bomo) throws PersistentBusinessObjectException
	{
		// A row whose content is null was stored as a moniker, so there is no business object to
		// rebuild.
		CxVector row = readRow(connector, index);
		byte[] content = bytes(row.elementAt(4));
		if (content == null)
			throw failure(2111, connector, index, "no business object");
		String text;
		try {
			// Decodes with the same UTF-8 charset that write used to encode.
			text = new String(content, "UTF8");
		} catch (java.io.UnsupportedEncodingException e) {
			throw failure(2111, connector, index, e.toString());
		}
		try {
			try {
				// The text is first parsed as a versioned StringMessage; a
				// SerializationVersionFormatException makes it fall back to the delimiter-based
				// format.
				thisBusObj = new BusinessObject(new StringMessage(text, true));
			} catch (SerializationVersionFormatException e) {
				thisBusObj = new BusinessObject(new DelimBasedStringMessage(text));
			}
		} catch (InterchangeExceptions e) {
			throw failure(2111, connector, index, e.getMessage());
		}
		return thisBusObj;
	}

	/**
	 * The business object last read by getThisBusObj.
	 */
	public BusinessObject getBusinessObject()
	{
		return thisBusObj;
	}

	/**
	 * The stored moniker of the event, null when the event itself is stored.
	 */
	public byte[] getThisMsgContext(String connector, int index) throws PersistentBusinessObjectException
	{
		// Column 3 is msgContext; a missing row raises the readRow failure rather than returning
		// null.
		return bytes(readRow(connector, index).elementAt(3));
	}

	/**
	 * The name of the stored event's business object; its verb is then given by getThisBusObjVerb.
	 */
	public String getThisBusObjName(String connector, int index) throws PersistentBusinessObjectException
	{
		CxVector row = readRow(connector, index);
		// The verb comes from the same query and is cached for getThisBusObjVerb, which returns
		// the value from the last call.
		thisBusObjVerb = (String) row.elementAt(1);
		return (String) row.elementAt(0);
	}

	public String getThisBusObjVerb()
	{
		return thisBusObjVerb;
	}

	/**
	 * The highest queue index stored for the connector, 0 when none is.
	 */
	public int getHighestQueueIndex(String connector) throws PersistentBusinessObjectException
	{
		// Integer.MAX_VALUE as the bound counts every index except Integer.MAX_VALUE itself.
		return getHighestQueueIndex(connector, Integer.MAX_VALUE);
	}

	/**
	 * The highest queue index stored for the connector below the given one, 0 when none is.
	 */
	public int getHighestQueueIndex(String connector, int below) throws PersistentBusinessObjectException
	{
		// keyParms is reused here, so the second parameter is the exclusive upper bound instead of
		// a key.
		CxVector p = keyParms(connector, below);
		CxVector rows = select("PBOMaxIndex" + myTableName, "select max(queueIndex) from " + myTableName +
			" where connectorName = ? and queueIndex < ?", p);
		// An empty result yields 0; for below 10 with stored indexes 3, 7 and 12 the result is 7.
		return rows.isEmpty() ? 0 : PersistentBusObjState.toInt(((CxVector) rows.elementAt(0)).elementAt(0));
	}

	/**
	 * The number of stored events of the connector.
	 */
	public int getCount(String connector) throws PersistentBusinessObjectException
	{
		CxVector p = new CxVector(1);
		p.addElement(connector);
		CxVector rows = select("PBOCount" + myTableName, "select count(*) from " + myTableName + " where connectorName = ?", p);
		return rows.isEmpty() ? 0 : PersistentBusObjState.toInt(((CxVector) rows.elementAt(0)).elementAt(0));
	}

	/**
	 * What recovery needs of each stored event of the connector (RecoveryData), in queue order.
	 */
	public CxVector getRecoveryData(String connector) throws PersistentBusinessObjectException
	{
		CxVector p = new CxVector(1);
		p.addElement(connector);
		// The SQL orders by queueIndex, so the RecoveryData come out in queue order; the moniker
		// is null for events stored as objects.
		CxVector rows = select(RETRIEVE, RETRIEVE_ACCESSOR, p);
		CxVector data = new CxVector(rows.size());
		for (int i = 0; i < rows.size(); i++) {
			CxVector row = (CxVector) rows.elementAt(i);
			data.addElement(new RecoveryData(PersistentBusObjState.toInt(row.elementAt(0)),
				PersistentBusObjState.toInt(row.elementAt(1)), bytes(row.elementAt(2))));
		}
		return data;
	}

	/**
	 * The RecoveryData of the given stored events of a connector; indexes not stored are left out.
	 */
	public CxVector loadEventSet(String connector, int[] indexes) throws PersistentBusinessObjectException
	{
		// Runs one query per index. Indexes without a row are skipped, so positions in the result
		// need not match positions in indexes: {3, 7, 9} with 7 absent gives two entries, for 3
		// and 9.
		CxVector data = new CxVector(indexes.length);
		for (int i = 0; i < indexes.length; i++) {
			CxVector rows = select(PREDICATE_RETRIEVE, RETRIEVE_ACCESSOR_WITH_PREDICATE, keyParms(connector, indexes[i]));
			if (!rows.isEmpty()) {
				CxVector row = (CxVector) rows.elementAt(0);
				data.addElement(new RecoveryData(indexes[i], PersistentBusObjState.toInt(row.elementAt(2)),
					bytes(row.elementAt(3))));
			}
		}
		return data;
	}

	/**
	 * Each getter that calls this runs its own query on a fresh pooled connection.
	 */
	private CxVector readRow(String connector, int index) throws PersistentBusinessObjectException
	{
		CxVector rows = select(PREDICATE_RETRIEVE, RETRIEVE_ACCESSOR_WITH_PREDICATE, keyParms(connector, index));
		// An absent key is reported with an empty cause.
		if (rows.isEmpty())
			throw failure(2106, connector, index, "");
		return (CxVector) rows.elementAt(0);
	}

	private CxVector select(String name, String sql, CxVector p) throws PersistentBusinessObjectException
	{
		PersistentSession ps;
		try {
			// A failure to get a connection keeps the original exception object.
			ps = getConnection(EVENT_MANAGEMENT_POOL);
		} catch (InterchangeExceptions e) {
			throw new PersistentBusinessObjectException(e.getExceptionObject());
		}
		CxVector rows = new CxVector();
		try {
			doService(ps, name, sql, p);
			while (ps.hasMoreElements()) {
				CxVector row = (CxVector) ps.nextElement();
				// streams are read before the cursor moves on
				for (int i = 0; i < row.size(); i++)
					if (row.elementAt(i) instanceof InputStream)
						row.setElementAt(bytes(row.elementAt(i)), i);
				rows.addElement(row);
			}
			return rows;
		} catch (InterchangeExceptions e) {
			throw new PersistentBusinessObjectException(msg.generateMsg(2112, 6, "", myTableName, e.getMessage()));
		} finally {
			// Releases the pooled connection on both success and failure, after all rows have been
			// copied out.
			ps.release();
		}
	}

	/**
	 * Also used with an upper bound in place of the index by getHighestQueueIndex.
	 */
	private static CxVector keyParms(String connector, int index)
	{
		CxVector p = new CxVector(2);
		p.addElement(connector);
		p.addElement(Integer.valueOf(index));
		return p;
	}

	/**
	 * The bytes of a binary column, which drivers give as an array, a stream or a Blob.
	 */
	private byte[] bytes(Object o) throws PersistentBusinessObjectException
	{
		try {
			// A Blob is turned into its stream and drained like a stream column.
			if (o instanceof Blob)
				o = ((Blob) o).getBinaryStream();
			if (o instanceof InputStream) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				// Reads 4096-byte chunks until read returns no more bytes, then returns all of
				// them as one array.
				byte[] buf = new byte[4096];
				int n;
				while ((n = ((InputStream) o).read(buf)) > 0)
					out.write(buf, 0, n);
				return out.toByteArray();
			}
			// A byte array or null passes through. Any other type fails the cast, and that failure
			// is caught below and reported like a read error.
			return (byte[]) o;
		} catch (Exception e) {
			throw new PersistentBusinessObjectException(msg.generateMsg(2112, 6, "", myTableName, e.toString()));
		}
	}

	private PersistentBusinessObjectException failure(int num, String connector, int index, String cause)
	{
		// Every failure message names the table, the connector, the queue index and the cause, in
		// that order.
		return new PersistentBusinessObjectException(msg.generateMsg(num, 6, myTableName,
			"connector " + connector, "queueIndex " + index, cause));
	}
}
