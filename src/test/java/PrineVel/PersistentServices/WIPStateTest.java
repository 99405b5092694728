/*
 * Tests the work in progress persistence against an H2 database. H2Engine.start builds the whole
 * setup once per JVM: it writes a configuration file, sets up the global context, creates three
 * session pools, registers an engine object that carries them, then creates the tables. The tests
 * use those pools to write an event and its states in one transaction, read them back, change and
 * delete them. They also check that updating a state that is not stored fails, that a reset
 * rebuilds a user pool, and that ad hoc SQL runs through an IdlConnection.
 */
package PrineVel.PersistentServices;

import static org.junit.Assert.*;

import PrineVel.CxContext;
import PrineVel.CxHashMap;
import PrineVel.CxMsgFormat;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.PersistentBusObjStateException;
import PrineVel.Exceptions.PersistentBusinessObjectException;
import PrineVel.RecoveryData;
import PrineVel.SystemManagement.DomainMember;
import PrineVel.WIPServices.MsgContext;
import PrineVel.WIPServices.WIPKey;

import Server.Engine;
import Server.InterchangeServerMain;
import Server.RepositoryServices.RepositoryEntity;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

public class WIPStateTest
{
	/**
	 * The server's persistence as the engine sets it up at boot, on an H2 database in Oracle mode in a
	 * temp dir: the configuration, the event management, transactions and repository pools, the
	 * repository tables and the work in progress tables. The engine itself is not booted; an engine
	 * object only carries the connection cache, as EngineGlobals hands sessions out through it.
	 */
	public static class H2Engine
	{
		/**
		 * Assigned only at the end of start, so a start that throws part way leaves it null and
		 * the next call runs the whole setup again.
		 */
		private static ConnectionCache cache;

		public static synchronized ConnectionCache start() throws Exception
		{
			// Later calls, including those from other test classes, reuse the same temp database
			// and see every row written before.
			if (cache != null)
				return cache;
			File dir = Files.createTempDirectory("h2engine").toFile();
			// Oracle mode with VALUE usable as a name; the INIT clause runs on each connection and
			// adds an ALL_SEQUENCES view over H2's own sequence catalog, so code that queries that
			// Oracle view finds sequence names and owners.
			String url = "jdbc:h2:" + dir.getPath() + "/repos;MODE=Oracle;NON_KEYWORDS=VALUE;INIT=CREATE VIEW IF NOT EXISTS ALL_SEQUENCES AS "
				+ "SELECT SEQUENCE_NAME, SEQUENCE_SCHEMA SEQUENCE_OWNER FROM INFORMATION_SCHEMA.SEQUENCES";
			StringBuilder cfg = new StringBuilder("VERSION=4.2.0\n[DB_CONNECTIVITY]\nDBMS=oracle\nDRIVER=org.h2.Driver\n"
				+ "MAX_CONNECTIONS=30\nMAX_CONNECTION_POOLS=10\n");
			// All three pool sections point at the same URL, so the event, transaction and
			// repository tables live in one database.
			for (String pool : new String[] {"EVENT_MANAGEMENT", "TRANSACTIONS", "REPOSITORY"})
				cfg.append("[").append(pool).append("]\nDATA_SOURCE_NAME=").append(url)
					.append("\nUSER_NAME=ics\nPASSWORD=ics\nSCHEMA_NAME=PUBLIC\nMAX_CONNECTIONS=10\n");
			cfg.append("[TRACING]\nMIRROR_TRACE_TO_STDOUT=false\n");
			File file = new File(dir, "InterchangeSystem.cfg");
			try (FileWriter w = new FileWriter(file)) {
				w.write(cfg.toString());
			}
			CxContext.setGlobalConfig(file.getPath(), "4.2.0");
			// Messages are made only if no other test set them; the message file path does not
			// exist.
			if (CxContext.msgs == null)
				CxContext.msgs = new CxMsgFormat(new File(dir, "no-such-messages.txt").getPath(), "Test", null);
			CxContext.setGlobalLogging(new File(dir, "test.log").getPath(), false);
			CxContext.setGlobalTracing();
			CxContext.initGlobalDomainStateManager();
			// The domain state manager gets this server as a member.
			CxContext.domainStateManager.addMember(new DomainMember(InterchangeServerMain.getServerName(), "4.2.0", 0));

			ConnectionCache cc = new ConnectionCache(true);
			// The index passed here is the one tests later ask for: 0 is used by
			// getPersistentSession(0), and 2 is the repository pool used by getAvail(2, 0).
			cc.createPool(Engine.PERSISTENT_SESSIONS_WIPS, 0, "PrineVel.PersistentServices.TemporaryPersistentEntity");
			cc.createPool(Engine.PERSISTENT_SESSIONS_TRANSACTION, 1, "PrineVel.PersistentServices.TemporaryPersistentEntity");
			cc.createPool(Engine.PERSISTENT_SESSIONS_REPOSITORY, 2, "Server.RepositoryServices.RepositoryEntity");

			// allocateInstance creates an Engine without running any constructor; only the two
			// private fields set below get values, and every other field keeps its default.
			Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
			f.setAccessible(true);
			sun.misc.Unsafe unsafe = (sun.misc.Unsafe) f.get(null);
			Engine engine = (Engine) unsafe.allocateInstance(Engine.class);
			Field conns = Engine.class.getDeclaredField("rdbmsConnections");
			conns.setAccessible(true);
			conns.set(engine, cc);
			Field relns = Engine.class.getDeclaredField("relationshipDefinitions");
			relns.setAccessible(true);
			relns.set(engine, new CxHashMap(20));
			// From here on EngineGlobals hands out sessions from the cache set above.
			EngineGlobals.setEngine(engine);

			// Tables are created only after the engine is registered, because sessions are handed
			// out through it.
			RepositoryEntity.createRepository();
			TemporaryPersistentEntity.createOrUpgradeSchema();
			cache = cc;
			return cc;
		}
	}

	@BeforeClass
	public static void start() throws Exception {
		H2Engine.start();
	}

	// an event is stored and given to its connector and a collaboration in one transaction, as
	// WIPTran does; the states are read back by owner and by connector, changed and deleted
	@Test
	public void statesAreWrittenReadChangedAndDeleted() throws Exception {
		// The event sits at queue index 5 of connector Orders, with event sequence key 77; both
		// values are checked on the way back.
		WIPKey key = new WIPKey("Orders", 5, null, "Order", "Create");
		key.setEventSeqKey(77);
		PersistentBusObjState states = new PersistentBusObjState();
		PersistentBusinessObject events = new PersistentBusinessObject("CxWIPObjects");
		PersistentSession ps = EngineGlobals.getPersistentSession(0);
		// The event body, the connector's state (status 1, with a UUID) and the collaboration's
		// state (status 3, with a message) are committed together; release in finally returns the
		// session even if a write throws.
		try {
			ps.beginWork();
			events.write(ps, key, new MsgContext(new byte[] {1, 2, 3}));
			states.write(ps, "Orders", key, 1, null, "uuid-1");
			states.write(ps, "OrderSync", key, 3, "in flow", null);
			ps.commit();
		} finally {
			ps.release();
		}

		// Of the two states of this event, only the one owned by the connector itself comes back
		// here.
		CxVector own = states.getStatesForConnector("Orders");
		assertEquals(1, own.size());
		PersistentBusObjState s = (PersistentBusObjState) own.elementAt(0);
		assertEquals("Orders", s.getStateOwnerName());
		assertEquals(5, s.getQueueIndex());
		assertEquals(1, s.getStatus());
		assertEquals("uuid-1", s.getUUID());
		assertEquals(77, s.getEventSeqKey());
		assertEquals("Order", s.getBusObjName());
		assertEquals("Create", s.getBusObjVerb());

		CxVector collab = states.getStatesForOwner("OrderSync");
		assertEquals(1, collab.size());
		assertEquals("in flow", ((PersistentBusObjState) collab.elementAt(0)).getMessage());
		assertTrue(states.isItAnInTransitRuntimeEvent("Orders", 5));
		assertFalse(states.isItAnUnresolvedEvent("Orders", 5));
		CxVector owners = new CxVector();
		states.getAllStateOwnerNames(owners);
		assertTrue(owners.contains("Orders") && owners.contains("OrderSync"));

		assertArrayEquals(new byte[] {1, 2, 3}, events.getThisMsgContext("Orders", 5));
		assertEquals("Order", events.getThisBusObjName("Orders", 5));
		// This call takes no arguments, yet it answers the verb of the event read just before.
		assertEquals("Create", events.getThisBusObjVerb());
		assertEquals(5, events.getHighestQueueIndex("Orders"));
		assertEquals(0, events.getHighestQueueIndex("Orders", 5));
		CxVector recovery = events.getRecoveryData("Orders");
		assertEquals(77, ((RecoveryData) recovery.elementAt(0)).getEventSeqKey());

		// The update and the delete run as two transactions on one session; the checks between
		// them read through the store's own queries.
		ps = EngineGlobals.getPersistentSession(0);
		try {
			ps.beginWork();
			states.update(ps, "OrderSync", key, 2, "failed in flow");
			ps.commit();
			assertTrue(states.isItAnUnresolvedEvent("Orders", 5));
			assertEquals(1, states.getEventCountForOwnerForStatus(2, "OrderSync"));

			ps.beginWork();
			// Both states and the event body are removed in one commit, so no state is left
			// pointing at a deleted event.
			states.delete(ps, "Orders", "Orders", 5);
			states.delete(ps, "OrderSync", "Orders", 5);
			events.deletePersistentObject(ps, "Orders", 5, false);
			ps.commit();
		} finally {
			ps.release();
		}
		CxVector left = new CxVector();
		states.getStateForConnectorAndQueueIndex(left, "Orders", 5);
		assertTrue(left.isEmpty());
		// After the delete, reading the body throws instead of answering null.
		try {
			events.getThisMsgContext("Orders", 5);
			fail("a deleted event was read");
		} catch (PersistentBusinessObjectException expected) {
		}
	}

	// changing the state of an event the owner does not hold is an error, not a silent no-op
	@Test
	public void updatingAStateThatIsNotThereFails() throws Exception {
		PersistentSession ps = EngineGlobals.getPersistentSession(0);
		try {
			// Queue index 999 was never written, so the owner holds no state there.
			new PersistentBusObjState().update(ps, "Nobody", new WIPKey("Orders", 999, null), 2, "x");
			fail("update of a missing state accepted");
		} catch (PersistentBusObjStateException expected) {
		} finally {
			// Released in finally whether or not the expected exception came.
			ps.release();
		}
	}

	// a reset rebuilds a user database pool at its index, next to the system pools
	@Test
	public void resetRebuildsUserPool() throws Exception {
		ConnectionCache cc = H2Engine.start();
		// The user pool uses the repository's data source; the returned index is the one it must
		// keep after the reset.
		int index = cc.createPool("Orders", "PrineVel.CwDBConnection.CwDBConnectionInitializer",
			CxContext.config.getAttrValue("REPOSITORY", "DATA_SOURCE_NAME"), "oracle", "ics", "ics");
		cc.reset();
		PersistentSession ps = cc.getAvailUserConnection(index);
		ps.release();
		assertEquals("Orders", cc.getSessionPool(index).getName());
		// The system pool at index 0 is still there after the reset.
		assertNotNull(cc.getSessionPool(0));
	}

	// an administrator's ad hoc query through the connection cache's SQL connection
	@Test
	public void adHocSqlThroughIdlConnection() throws Exception {
		// The connection comes from the repository pool, index 2.
		IdlConnection conn = new IdlConnection(H2Engine.start().getAvail(2, 0));
		conn.IexecuteSQL("create table AdHoc (a int, b varchar(10))");
		conn.IexecuteSQL("insert into AdHoc values (1, null)");
		conn.IexecuteSQL("select a, b from AdHoc");
		assertTrue(conn.ImoreElements());
		// A NULL column comes back as an empty string.
		assertArrayEquals(new String[] {"1", ""}, conn.IgetNext());
		assertFalse(conn.ImoreElements());
		try {
			conn.IexecuteSQL("select nothing from NoSuchTable");
			fail("bad SQL accepted");
		} catch (GalnoBex.ISQLException expected) {
		}
		// After release, any further statement throws ISQLException.
		conn.Irelease();
		try {
			conn.IexecuteSQL("select a from AdHoc");
			fail("released connection used");
		} catch (GalnoBex.ISQLException expected) {
		}
	}
}
