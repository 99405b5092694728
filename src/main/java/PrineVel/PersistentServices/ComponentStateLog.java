/*
 * Stores and queries component state changes in one table on the event management pool: the
 * constructor names three accessors with their SQL, createSchema builds the table for the
 * configured database type, and each public method passes its parameter vector to one accessor
 * through run(). The vector's element order must match the placeholders: insert takes time, type,
 * name, version, status; retrieve takes type, name, from, to; delete takes from, to.
 */
package PrineVel.PersistentServices;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.ComponentStateLogException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Scheduling.ScheduleEvent;

import PrideTia.StateChangeValues;

import java.sql.Timestamp;

/**
 * The log of the state changes of the server's components (event management pool): when, the
 * component's type, name and version, and the state it went to.
 */
public class ComponentStateLog extends TemporaryPersistentEntity
{
	public static final String TABLE_NAME = "CxComponentStateLog";
	private static final String TABLE_VERSION_NUMBER = "4.2.0";

	public ComponentStateLog()
	{
		myTableName = TABLE_NAME;
		WRITE = "CSLWrite";
		WRITE_ACCESSOR = "insert into " + TABLE_NAME + " (stateTimeStamp, compType, compName, compVersion, status) "
			+ "values (?, ?, ?, ?, ?)";
		PREDICATE_RETRIEVE = "CSLRetrieve";
		RETRIEVE_ACCESSOR_WITH_PREDICATE = "select status, stateTimeStamp from " + TABLE_NAME
			+ " where compType = ? and compName = ? and stateTimeStamp >= ? and stateTimeStamp <= ? order by stateTimeStamp";
		DELETE = "CSLDelete";
		DELETE_ACCESSOR = "delete from " + TABLE_NAME + " where stateTimeStamp >= ? and stateTimeStamp <= ?";
	}

	void createSchema(PersistentSession ps) throws InterchangeExceptions
	{
		int dbms = getConfiguredDbms();
		// Only the column types vary with the configured DBMS code: 1 and 2 use datetime, 4 uses
		// datetime year to fraction, any other timestamp; 3 uses number(10) for the integer
		// columns, the rest int.
		String time = (dbms == 1 || dbms == 2) ? "datetime" : (dbms == 4) ? "datetime year to fraction" : "timestamp";
		String num = (dbms == 3) ? "number(10)" : "int";
		CxContext.log.logMsg(CxContext.msgs.generateMsg(5029, 2, "monitoring", TABLE_NAME));
		ps.executeImmediate("create table " + TABLE_NAME + " (stateTimeStamp " + time + ", compType " + num
			+ ", compName varchar(255), compVersion varchar(30), status " + num + ")");
		// The index columns match the retrieve predicate and its ordering by time.
		ps.executeImmediate("create index " + TABLE_NAME + "Idx on " + TABLE_NAME + "(compType, compName, stateTimeStamp)");
		insertVersion(TABLE_NAME, new CxVersion(TABLE_VERSION_NUMBER));
	}

	/**
	 * Borrows a session from the event management pool, runs one accessor and, only when rows is
	 * true, collects every result row; the session is released in finally even on failure, and any
	 * InterchangeExceptions becomes message 2112 naming the table.
	 */
	private CxVector run(String name, String sql, CxVector p, boolean rows) throws ComponentStateLogException
	{
		CxVector result = new CxVector();
		PersistentSession ps = null;
		try {
			ps = getConnection(EVENT_MANAGEMENT_POOL);
			doService(ps, name, sql, p);
			while (rows && ps.hasMoreElements())
				result.addElement(ps.nextElement());
			return result;
		} catch (InterchangeExceptions e) {
			throw new ComponentStateLogException(msg.generateMsg(2112, 6, "", TABLE_NAME, e.getMessage()));
		} finally {
			if (ps != null)
				ps.release();
		}
	}

	/**
	 * Logs a state change: time, component type, name, version, state.
	 */
	public void insertStateLog(CxVector stateInfo) throws ComponentStateLogException
	{
		run(WRITE, WRITE_ACCESSOR, stateInfo, false);
	}

	/**
	 * The state changes of a component (type, name, from, to), oldest first; the activity is the
	 * number of the state.
	 */
	public StateChangeValues[] retrieveForDuration(CxVector search) throws ComponentStateLogException
	{
		CxVector rows = run(PREDICATE_RETRIEVE, RETRIEVE_ACCESSOR_WITH_PREDICATE, search, true);
		StateChangeValues[] values = new StateChangeValues[rows.size()];
		for (int i = 0; i < values.length; i++) {
			CxVector row = (CxVector) rows.elementAt(i);
			Timestamp t = (Timestamp) row.elementAt(1);
			// Column 0 is the status and column 1 the timestamp, as in the select list; a status
			// of 3 becomes the activity "3", and no matching rows give an empty array.
			values[i] = new StateChangeValues(String.valueOf(row.elementAt(0)),
				ScheduleEvent.getDateDef(new java.util.Date(t.getTime())));
		}
		return values;
	}

	/**
	 * Deletes the state changes logged between the two times.
	 */
	public void deleteForDuration(CxVector fromTo) throws ComponentStateLogException
	{
		run(DELETE, DELETE_ACCESSOR, fromTo, false);
	}
}
