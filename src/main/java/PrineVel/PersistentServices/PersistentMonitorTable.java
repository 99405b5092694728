package PrineVel.PersistentServices;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.InterchangeExceptions;

import java.util.Hashtable;

/**
 * A table of monitor statistics snapshots (event management pool): the time of the snapshot,
 * the component's name and version and one integer column per monitor.
 */
abstract class PersistentMonitorTable extends TemporaryPersistentEntity
{
	private static final String TABLE_VERSION_NUMBER = "4.2.0";

	private final String[] monitors;

	PersistentMonitorTable(String tableName, String[] monitors)
	{
		myTableName = tableName;
		this.monitors = monitors;
		StringBuffer cols = new StringBuffer("statTimeStamp, name, version");
		StringBuffer marks = new StringBuffer("?, ?, ?");
		for (int i = 0; i < monitors.length; i++) {
			cols.append(", ").append(monitors[i]);
			marks.append(", ?");
		}
		WRITE = "PMWrite" + tableName;
		WRITE_ACCESSOR = "insert into " + tableName + " (" + cols + ") values (" + marks + ")";
		PREDICATE_RETRIEVE = "PMRetrieve" + tableName;
		RETRIEVE_ACCESSOR_WITH_PREDICATE = "select " + cols + " from " + tableName
			+ " where name = ? and statTimeStamp >= ? and statTimeStamp <= ? order by statTimeStamp";
		DELETE = "PMDelete" + tableName;
		DELETE_ACCESSOR = "delete from " + tableName + " where statTimeStamp >= ? and statTimeStamp <= ?";
	}

	/** The error of a failed operation, as the exception type of the table. */
	abstract InterchangeExceptions error(int msgNumber, String cause);

	void createSchema(PersistentSession ps) throws InterchangeExceptions
	{
		int dbms = getConfiguredDbms();
		String time = (dbms == 1 || dbms == 2) ? "datetime" : (dbms == 4) ? "datetime year to fraction" : "timestamp";
		StringBuffer ddl = new StringBuffer("create table " + myTableName + " (statTimeStamp " + time
			+ ", name varchar(255), version varchar(30)");
		for (int i = 0; i < monitors.length; i++)
			ddl.append(", ").append(monitors[i]).append(dbms == 3 ? " number(10)" : " int");
		ddl.append(')');
		CxContext.log.logMsg(CxContext.msgs.generateMsg(5029, 2, "monitoring", myTableName));
		ps.executeImmediate(ddl.toString());
		ps.executeImmediate("create index " + myTableName + "Idx on " + myTableName + "(name, statTimeStamp)");
		insertVersion(myTableName, new CxVersion(TABLE_VERSION_NUMBER));
	}

	/**
	 * Stores a snapshot: time, name, version, then the monitor values as text (null when unread).
	 */
	void insert(CxVector row) throws InterchangeExceptions
	{
		CxVector p = new CxVector(row.size());
		p.addElement(row.elementAt(0));
		p.addElement(row.elementAt(1));
		p.addElement(row.elementAt(2));
		for (int i = 3; i < 3 + monitors.length; i++) {
			Object v = (i < row.size()) ? row.elementAt(i) : null;
			p.addElement((v == null) ? (Object) new CxSqlNull(2) : Integer.valueOf(v.toString().trim()));
		}
		run(WRITE, WRITE_ACCESSOR, p, null);
	}

	/**
	 * The snapshots of a component (name, from, to): per snapshot the value of each monitor
	 * (0 when unread) and its time under "statTimeStamp".
	 */
	CxVector retrieve(CxVector search) throws InterchangeExceptions
	{
		CxVector rows = new CxVector();
		run(PREDICATE_RETRIEVE, RETRIEVE_ACCESSOR_WITH_PREDICATE, search, rows);
		CxVector result = new CxVector(rows.size());
		for (int r = 0; r < rows.size(); r++) {
			CxVector row = (CxVector) rows.elementAt(r);
			Hashtable h = new Hashtable();
			h.put("statTimeStamp", row.elementAt(0));
			for (int i = 0; i < monitors.length; i++) {
				Object v = row.elementAt(3 + i);
				h.put(monitors[i], Integer.valueOf((v == null) ? 0 : ((Number) v).intValue()));
			}
			result.addElement(h);
		}
		return result;
	}

	/**
	 * Deletes the snapshots taken between the two times.
	 */
	void delete(CxVector fromTo) throws InterchangeExceptions
	{
		run(DELETE, DELETE_ACCESSOR, fromTo, null);
	}

	private void run(String name, String sql, CxVector p, CxVector rows) throws InterchangeExceptions
	{
		PersistentSession ps;
		try {
			ps = getConnection(EVENT_MANAGEMENT_POOL);
		} catch (InterchangeExceptions e) {
			throw error(2112, e.getMessage());
		}
		try {
			doService(ps, name, sql, p);
			while (rows != null && ps.hasMoreElements())
				rows.addElement(ps.nextElement());
		} catch (InterchangeExceptions e) {
			throw error(2112, e.getMessage());
		} catch (NumberFormatException e) {
			throw error(2118, e.toString());
		} finally {
			ps.release();
		}
	}
}
