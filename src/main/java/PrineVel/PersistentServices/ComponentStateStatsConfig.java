package PrineVel.PersistentServices;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.ComponentStateStatsConfigException;
import PrineVel.Exceptions.InterchangeExceptions;

/**
 * The monitoring settings of each component (event management pool), by component type and
 * name: how often its statistics are stored (seconds, 0 for never) and whether its state changes
 * are logged ("StateMonitoringEnabled").
 */
public class ComponentStateStatsConfig extends TemporaryPersistentEntity
{
	public static final String TABLE_NAME = "CxComponentStateStatsConfig";
	private static final String TABLE_VERSION_NUMBER = "4.2.0";
	private static final String KEY = " where compType = ? and compName = ?";

	public ComponentStateStatsConfig()
	{
		myTableName = TABLE_NAME;
		RETRIEVE = "CSSCRetrieve";
		RETRIEVE_ACCESSOR = "select snapshotFrequency, stateMonitoring from " + TABLE_NAME + KEY;
	}

	void createSchema(PersistentSession ps) throws InterchangeExceptions
	{
		String num = (getConfiguredDbms() == 3) ? "number(10)" : "int";
		CxContext.log.logMsg(CxContext.msgs.generateMsg(5029, 2, "monitoring", TABLE_NAME));
		ps.executeImmediate("create table " + TABLE_NAME + " (compType " + num + ", compName varchar(255), "
			+ "snapshotFrequency " + num + ", stateMonitoring varchar(40))");
		ps.executeImmediate("create unique index " + TABLE_NAME + "Idx on " + TABLE_NAME + "(compType, compName)");
		insertVersion(TABLE_NAME, new CxVersion(TABLE_VERSION_NUMBER));
	}

	private CxVector run(String name, String sql, CxVector p) throws ComponentStateStatsConfigException
	{
		CxVector rows = new CxVector();
		PersistentSession ps = null;
		try {
			ps = getConnection(EVENT_MANAGEMENT_POOL);
			doService(ps, name, sql, p);
			while (ps.hasMoreElements())
				rows.addElement(ps.nextElement());
			return rows;
		} catch (InterchangeExceptions e) {
			throw new ComponentStateStatsConfigException(msg.generateMsg(2112, 6, "", TABLE_NAME, e.getMessage()));
		} finally {
			if (ps != null)
				ps.release();
		}
	}

	/** The settings row of the component (type, name), null when there is none. */
	private CxVector row(CxVector key) throws ComponentStateStatsConfigException
	{
		CxVector p = new CxVector(2);
		p.addElement(key.elementAt(0));
		p.addElement(key.elementAt(1));
		CxVector rows = run(RETRIEVE, RETRIEVE_ACCESSOR, p);
		return rows.isEmpty() ? null : (CxVector) rows.elementAt(0);
	}

	public boolean checkRowExists(CxVector key) throws ComponentStateStatsConfigException
	{
		return row(key) != null;
	}

	/** Inserts type, name, frequency. */
	public void insertSnapshotFrequency(CxVector values) throws ComponentStateStatsConfigException
	{
		run("CSSCInsertFreq", "insert into " + TABLE_NAME + " (compType, compName, snapshotFrequency) values (?, ?, ?)", values);
	}

	/** Updates the frequency of type, name. */
	public void updateSnapshotFrequency(CxVector values) throws ComponentStateStatsConfigException
	{
		run("CSSCUpdateFreq", "update " + TABLE_NAME + " set snapshotFrequency = ?" + KEY, reorder(values));
	}

	/** The frequency of the component, 0 when none is set. */
	public int retrieveSnapshotFrequency(CxVector key) throws ComponentStateStatsConfigException
	{
		CxVector r = row(key);
		return (r == null || r.elementAt(0) == null) ? 0 : ((Number) r.elementAt(0)).intValue();
	}

	/** Inserts type, name, state monitoring. */
	public void insertStateMonitoring(CxVector values) throws ComponentStateStatsConfigException
	{
		run("CSSCInsertState", "insert into " + TABLE_NAME + " (compType, compName, stateMonitoring) values (?, ?, ?)", values);
	}

	/** Updates the state monitoring of type, name. */
	public void updateStateMonitoring(CxVector values) throws ComponentStateStatsConfigException
	{
		run("CSSCUpdateState", "update " + TABLE_NAME + " set stateMonitoring = ?" + KEY, reorder(values));
	}

	/** The state monitoring of the component, null when none is set. */
	public String retrieveStateMonitoring(CxVector key) throws ComponentStateStatsConfigException
	{
		CxVector r = row(key);
		return (r == null) ? null : (String) r.elementAt(1);
	}

	/** type, name, value as value, type, name. */
	private static CxVector reorder(CxVector values)
	{
		CxVector p = new CxVector(3);
		p.addElement(values.elementAt(2));
		p.addElement(values.elementAt(0));
		p.addElement(values.elementAt(1));
		return p;
	}
}
