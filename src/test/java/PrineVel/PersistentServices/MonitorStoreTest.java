package PrineVel.PersistentServices;

import static org.junit.Assert.*;

import PrineVel.CxVector;
import PrineVel.PersistentServices.WIPStateTest.H2Engine;

import PrideTia.DateDef;
import PrideTia.ICwServerException;
import PrideTia.RequiredMonitorNames;
import PrideTia.StateChangeValues;

import PrineVel.SystemManagement.IdlMonitorManager;

import java.sql.Timestamp;
import java.util.Hashtable;

import org.junit.BeforeClass;
import org.junit.Test;

public class MonitorStoreTest
{
	@BeforeClass
	public static void start() throws Exception {
		H2Engine.start();
	}

	private static CxVector v(Object... values) {
		CxVector v = new CxVector();
		for (Object o : values)
			v.addElement(o);
		return v;
	}

	// statistics snapshots as the persistent monitor handler writes them, read back for a time
	// range as IdlMonitorManager asks for them, then deleted by date range
	@Test
	public void snapshotsAreStoredReadByRangeAndDeleted() throws Exception {
		Timestamp t1 = new Timestamp(1000000L), t2 = new Timestamp(2000000L);
		PersistentMonitorCollaborations store = new PersistentMonitorCollaborations();
		store.insertStatistics(v(t1, "OrderSync", "1.0.0", "1", "10", "2", "20", "3"));
		store.insertStatistics(v(t2, "OrderSync", "1.0.0", null, "11", "2", "21", "0"));
		CxVector rows = store.retrieveForDuration(v("OrderSync", t1, t2));
		assertEquals(2, rows.size());
		Hashtable first = (Hashtable) rows.elementAt(0);
		assertEquals(Integer.valueOf(20), first.get("totalEvents"));
		assertEquals(t1, first.get("statTimeStamp"));
		assertEquals(Integer.valueOf(0), ((Hashtable) rows.elementAt(1)).get("failedCalls"));

		store.deleteForDuration(v(t1, t1));
		assertEquals(1, store.retrieveForDuration(v("OrderSync", t1, t2)).size());
	}

	// state changes of a component are logged only while its state monitoring is enabled in its
	// settings; the log is read back by component and time range
	@Test
	public void stateChangesAreLoggedAndReadBack() throws Exception {
		ComponentStateStatsConfig config = new ComponentStateStatsConfig();
		CxVector key = v(Integer.valueOf(2), "Orders");
		assertFalse(config.checkRowExists(key));
		config.insertStateMonitoring(v(Integer.valueOf(2), "Orders", "StateMonitoringEnabled"));
		config.updateSnapshotFrequency(v(Integer.valueOf(2), "Orders", Integer.valueOf(60)));
		assertEquals("StateMonitoringEnabled", config.retrieveStateMonitoring(key));
		assertEquals(60, config.retrieveSnapshotFrequency(key));

		ComponentStateLog log = new ComponentStateLog();
		Timestamp t = new Timestamp(3000000L);
		log.insertStateLog(v(t, Integer.valueOf(2), "Orders", "1.0.0", Integer.valueOf(4)));
		StateChangeValues[] changes = log.retrieveForDuration(v(Integer.valueOf(2), "Orders", t, t));
		assertEquals(1, changes.length);
		assertEquals("4", changes[0].activity);
		log.deleteForDuration(v(t, t));
		assertEquals(0, log.retrieveForDuration(v(Integer.valueOf(2), "Orders", t, t)).length);
	}

	// IdlMonitorManager polls the three stores by statistics type; any other type is refused
	@Test
	public void statisticsOfAnUnknownTypeAreRefused() throws Exception {
		DateDef day = new DateDef(2003, 0, 1, 0, 0, 0, 0, "GMT");
		try {
			new IdlMonitorManager(null).IpollPersistentStatistics(3, "Orders", null,
				new RequiredMonitorNames[] { new RequiredMonitorNames("totalEvents") }, day, day);
			fail("statistics of type 3 were polled");
		} catch (ICwServerException e) {
			assertEquals(26032, e.IerrorNumber);
		}
	}
}
