/*
 * Starts a name server and one server process on a fresh home whose H2 repository already holds
 * the flow monitor schema, then calls each admin and monitoring service over CORBA. Tests run in
 * name order and build on each other: both b_ tests count the failed-event rows inserted by
 * either, the participants a_ deletes for good let e_ and h_ count zero rows, and z_ must run last
 * because it shuts the server down and opens its database directly. The sql helper reaches the
 * server's own connection pools to insert or count rows.
 */
package Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import GalnoBex.IConnCacheException;
import GalnoBex.IGenericDriverException;
import GalnoBex.Iconnection;
import GalnoBex.IconnectionCache;
import GalnoBex.ItIProcessTestDriver;

import PrideTia.BusinessObjectDefinitionId;
import PrideTia.CollabAndTriggerDef;
import PrideTia.ColumnSpecification;
import PrideTia.DataSource;
import PrideTia.DataSourceDef;
import PrideTia.FailedEventDef;
import PrideTia.ICwServerException;
import PrideTia.ICxConfig;
import PrideTia.ICxServerError;
import PrideTia.IEngine;
import PrideTia.IEngineHelper;
import PrideTia.IFlowMonitorAdmin;
import PrideTia.IInterchangeTraceInfo;
import PrideTia.IMonitorManager;
import PrideTia.IRelationshipServices;
import PrideTia.IReposRelationshipDefinition;
import PrideTia.ISubmission;
import PrideTia.ITracingEnumeration;
import PrideTia.IconfigAttr;
import PrideTia.InstanceIdRange;
import PrideTia.LoginInfo;
import PrideTia.MonitorValue;
import PrideTia.RelReqPkg;
import PrideTia.RelationshipDefinitionInstanceAttributes;
import PrideTia.RelationshipInstance;
import PrideTia.RelationshipRoleInstanceAttributes;
import PrideTia.RelationshipRoleStorageSpecification;
import PrideTia.RequiredMonitorNames;
import PrideTia.RoleBOAttr;
import PrideTia.RoleType;
import PrideTia.StoredProcedureSpecification;
import PrideTia.TableSpecification;
import PrideTia.VersionRelatedInformation;
import PrideTia.participantValue;

import Zenlalor.flowmonitor.console.rdbmsstorage.DataSourceImpl;
import Zenlalor.flowmonitor.console.rdbmsstorage.DbmsSession;
import Zenlalor.flowmonitor.console.rdbmsstorage.DbmsSessionFactory;
import Zenlalor.flowmonitor.console.runtime.FlowEventRecord;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExtHelper;

/**
 * One server, its repository database holding CXFLOWEVENTRECORDS made from docs/flowmonitor.sql
 * beforehand; each admin and monitoring service asked once as a CORBA client, with one error.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AdminServicesTest
{
	/**
	 * Passed to the server with -s, resolved in the name service, and polled as the component name
	 * in c_.
	 */
	static final String NAME = "AdminTest";
	static final String USER = "admin";
	static final String PASSWORD = "null";

	static int nsPort;
	static Process nameServer;
	static File home;
	static Process server;
	static ORB orb;
	static IEngine engine;

	/**
	 * The database lives in the server home so the test and the server open the same file;
	 * MODE=Oracle and NON_KEYWORDS=VALUE are H2 settings for Oracle compatibility and for using
	 * VALUE as an identifier.
	 */
	static String url(File home)
	{
		return "jdbc:h2:" + home.getAbsolutePath() + "/repos;MODE=Oracle;NON_KEYWORDS=VALUE";
	}

	@BeforeClass
	public static void boot() throws Exception
	{
		nsPort = ServerLauncher.freePort();
		nameServer = ServerLauncher.nameServer(Files.createTempDirectory("icns").toFile(), nsPort);
		home = ServerLauncher.freshHome();
		// The SQL file is run as one statement string over a direct JDBC connection as user ics,
		// before the server is started on the same database.
		try (Connection c = DriverManager.getConnection(url(home), "ics", "ics"))
		{
			c.createStatement().execute(new String(Files.readAllBytes(new File("docs/flowmonitor.sql").toPath())));
		}
		server = ServerLauncher.server(home, nsPort, "-s" + NAME);
		// Clients connect only after the server output shows that message marker, with a limit of
		// 180 passed to waitFor.
		ServerLauncher.waitFor(server, () -> ServerLauncher.serverOutput(home).contains("[MsgID: 20]"), 180);
		orb = ORB.init(new String[0], ServerLauncher.orbProperties(nsPort));
		// The engine is resolved by NAME through the name service that orbProperties points the
		// client ORB at.
		engine = IEngineHelper.narrow(NamingContextExtHelper.narrow(
			orb.resolve_initial_references("NameService")).resolve_str(NAME));
	}

	@AfterClass
	public static void stop()
	{
		// Each handle is checked for null because boot may have failed part way through.
		if (orb != null)
			orb.destroy();
		if (server != null)
			server.destroyForcibly();
		if (nameServer != null)
			nameServer.destroyForcibly();
	}

	/**
	 * Runs one statement on a connection from the named pool and returns the first row, or null
	 * when the statement gives none; the connection is released even when execution throws.
	 */
	static String[] sql(String pool, String statement) throws Exception
	{
		Iconnection c = engine.IgetConnectionCache().IgetConnection(pool);
		try
		{
			c.IexecuteSQL(statement);
			return c.ImoreElements() ? c.IgetNext() : null;
		}
		finally
		{
			c.Irelease();
		}
	}

	/**
	 * Both roles of CustRel have this shape, one key attribute CustomerId stored in a 40-character
	 * varchar column, and differ only in role name and business object.
	 */
	static RelationshipRoleInstanceAttributes role(String name, String bo)
	{
		RoleBOAttr id = new RoleBOAttr("CustomerId", true, new ColumnSpecification("CUSTID", "varchar", 40));
		return new RelationshipRoleInstanceAttributes(name,
			new RoleType(new BusinessObjectDefinitionId(bo, "1.0.0"), new RoleBOAttr[] {id}, true, false),
			new RelationshipRoleStorageSpecification(new TableSpecification("", ""), "", ""), new StoredProcedureSpecification("", ""));
	}

	@Test
	public void a_relationshipInstancesAndParticipants() throws Exception
	{
		// The relationship definition is created, saved and started before any instance call,
		// since the relationship services below address it by the name CustRel.
		IReposRelationshipDefinition def = engine.IgetRepositorySession(USER, PASSWORD).IcreateRelationshipDefinition(
			new RelationshipDefinitionInstanceAttributes("CustRel", new VersionRelatedInformation("1.0.0", false),
				new RelationshipRoleInstanceAttributes[] {role("SAPCust", "SAP_Customer"), role("WebCust", "Web_Customer")},
				true, false, false, new DataSourceDef("", true, 0, true, new LoginInfo("", true, "", true))));
		def.Isave(true);
		def.Istart();

		IRelationshipServices rel = engine.IgetRelationshipServices(USER, PASSWORD);
		// Creating an instance stores its first participant; adding WebCust under the same
		// instance id gives it the two participants read back below.
		RelationshipInstance created = rel.IcreateRelationshipInstance("CustRel", "SAPCust", "C100");
		rel.IaddParticipantInstance("CustRel", "WebCust", created.instanceId, "W7");
		RelationshipInstance read = rel.IretrieveRelationshipInstanceByID("CustRel", created.instanceId);
		assertTrue(read.isIdentityRelationship);
		assertEquals(2, read.participantInstances.length);
		assertEquals(created.instanceId, rel.IretrieveRelationshipInstanceByValue("CustRel", "WebCust", "W7")[0].instanceId);
		RelationshipInstance second = rel.IcreateRelationshipInstance("CustRel", "SAPCust", "C101");
		rel.IaddParticipantInstance("CustRel", "WebCust", second.instanceId, "W8");
		// The id range runs from the first instance to the second, so both count.
		assertEquals(2, rel.ICountRelationshipInstances("CustRel", new RelReqPkg(1,
			new InstanceIdRange(created.instanceId, second.instanceId), new participantValue())));

		rel.IdeleteASpecificParticipantInstance("CustRel", "WebCust", created.instanceId, "W7", false);
		assertEquals(1, rel.IretrieveRelationshipInstanceByID("CustRel", created.instanceId).participantInstances.length);
		// all deleted for good: e_connectionCacheSql finds the participants table empty
		rel.IdeleteAllParticipantInstances("CustRel", true);
		try
		{
			rel.IcreateRelationshipInstance("NoSuchRel", "SAPCust", "C1");
			fail("unknown relationship served");
		}
		catch (ICwServerException expected)
		{
		}
	}

	@Test
	public void b_failedEventsListedWithKeys() throws Exception
	{
		// the state and keys a collaboration keeps of an event it failed on
		sql("EVENT_MANAGEMENT", "insert into CxBusObjStates (stateOwnerName, connectorName, queueIndex, status, "
			+ "message, busObjName, busObjVerb, stateTime) values ('OrderSync', 'WebConn', 7, 2, 'failed', "
			+ "'Web_Order', 'Create', '2024-01-02 03:04:05')");
		// Shares connector WebConn and index 7 with the state row, and the query below returns it
		// as the key of that failed event.
		sql("EVENT_MANAGEMENT", "insert into CxFailedEventKeys values ('WebConn', 7, 'OrderId', 'A-1')");

		ISubmission submission = engine.IgetSubmissionManager();
		FailedEventDef[] failed = submission.IQueryFailedEvents(new CollabAndTriggerDef[] {
			new CollabAndTriggerDef("WebConn", "OrderSync", "Web_Order", "Create", 0)}, "", "", 0);
		assertEquals(1, failed.length);
		assertEquals("OrderSync", failed[0].nameOwner);
		assertEquals(7, failed[0].wipIndex);
		assertEquals("OrderId", failed[0].strbusObjKeys[0].keyName);
		assertEquals("A-1", failed[0].strbusObjKeys[0].keyValue);
		try
		{
			// Index 8 has no stored state, so the resubmit is refused with ICxServerError.
			submission.IresubmitEvent("WebConn", "OrderSync", 8, 0, 0);
			fail("an event that is gone was resubmitted");
		}
		catch (ICxServerError expected)
		{
		}
	}

	/** with no criteria every failed event is listed, with two each of the two once */
	@Test
	public void b_failedEventsQueriedWithoutCriteriaAndWithTwo() throws Exception
	{
		sql("EVENT_MANAGEMENT", "insert into CxBusObjStates (stateOwnerName, connectorName, queueIndex, status, "
			+ "message, busObjName, busObjVerb, stateTime) values ('CustSync', 'WebConn', 9, 2, 'failed', "
			+ "'Web_Customer', 'Create', '2024-01-02 03:04:05')");
		ISubmission submission = engine.IgetSubmissionManager();
		// An empty criteria array lists both stored rows, OrderSync's from the other b_ test,
		// which runs first by name, and CustSync's inserted here.
		assertEquals(2, submission.IQueryFailedEvents(new CollabAndTriggerDef[0], "", "", 0).length);
		FailedEventDef[] two = submission.IQueryFailedEvents(new CollabAndTriggerDef[] {
			new CollabAndTriggerDef("", "OrderSync", "", "", 0), new CollabAndTriggerDef("", "CustSync", "", "", 0)}, "", "", 0);
		assertEquals(2, two.length);
		// The order of the two results is not fixed, so only the sum of their indexes, 7 and 9, is
		// checked.
		assertEquals(7 + 9, two[0].wipIndex + two[1].wipIndex);
	}

	@Test
	public void c_monitorsPolledAndScheduled() throws Exception
	{
		assertTrue(engine.IgetDomainStateManager().IgetAllMembers().length > 0);
		IMonitorManager monitors = engine.IgetMonitorManager();
		MonitorValue[] values = monitors.IpollMonitors(NAME, "0", new RequiredMonitorNames[] {
			new RequiredMonitorNames("ServerUpTime")});
		assertFalse(values[0].value.isEmpty());
		// The same kind of poll sent as XML text must answer with an element naming ServerBootTime
		// and carrying a value attribute.
		String reply = monitors.IsysMonProcessXMLRequest("<pollMonitors componentName=\"" + NAME
			+ "\" componentType=\"0\"><monitor name=\"ServerBootTime\"/></pollMonitors>");
		assertTrue(reply, reply.contains("name=\"ServerBootTime\" value="));
		// 900 is accepted and read back while 600 is refused, so the minimum lies somewhere
		// between the two.
		assertTrue(monitors.IsetPersistenceSchedule(0, NAME, "", 900));
		assertEquals(900, monitors.IgetPersistenceSchedule(0, NAME, ""));
		try
		{
			monitors.IsetPersistenceSchedule(0, NAME, "", 600);
			fail("a schedule under the minimum was taken");
		}
		catch (ICwServerException expected)
		{
			assertEquals(26021, expected.IerrorNumber);
		}
	}

	@Test
	public void d_flowMonitorAdmin() throws Exception
	{
		IFlowMonitorAdmin admin = engine.IgetFlowMonitorAdmin(USER, PASSWORD);
		// The error log is the assertion message, so an unavailable admin reports why.
		assertTrue(admin.IgetErrorLog(), admin.IisAvailable());
		admin.IsetIsActive(true);
		assertTrue(admin.IisActive());
		try
		{
			admin.IaddCollaboration("NoSuchCollab");
			fail("an unknown collaboration is monitored");
		}
		catch (ICwServerException expected)
		{
		}
		DataSource ds = admin.IgetDataSource();
		assertEquals("PUBLIC", ds.schemaName);
	}

	@Test
	public void e_connectionCacheSql() throws Exception
	{
		IconnectionCache cache = engine.IgetConnectionCache();
		assertTrue(cache.IgetMaxConnections() > 0);
		// Zero participants remain because a_ deleted them all for good; count(*) comes back in
		// the first column as the string 0.
		assertEquals("0", sql("REPOSITORY", "select count(*) from CxRelnParticipants")[0]);
		try
		{
			// A pool name the cache does not define raises IConnCacheException instead of handing
			// back a connection.
			cache.IgetConnection("transactions");
			fail("an unknown pool gave a connection");
		}
		catch (IConnCacheException expected)
		{
		}
	}

	@Test
	public void f_configAndTrace() throws Exception
	{
		ICxConfig config = engine.IgetCxConfig();
		IconfigAttr[] attrs = config.IgetAttrValue(new IconfigAttr[] {new IconfigAttr("LOCALIZATION", "LOCALE", "", false)});
		assertEquals("en_US", attrs[0].attrValue);
		// An attribute of an unknown section reads back as the empty string rather than raising an
		// error.
		assertEquals("", config.IgetAttrValue(new IconfigAttr[] {new IconfigAttr("NO_SUCH_SECTION", "X", "", false)})[0].attrValue);

		ITracingEnumeration all = engine.IgetAllTraceObjects();
		assertTrue(all.IhasMoreElements());
		assertFalse(all.InextElement().IgetName().isEmpty());
		IInterchangeTraceInfo trace = engine.IgetTraceObject("FLOW_MONITORING", "");
		trace.IsetTraceFor(3);
		assertEquals(3, trace.IgetLevel());
	}

	@Test
	public void g_processTestDriver() throws Exception
	{
		ItIProcessTestDriver driver = engine.ItIgetProcessTestDriver();
		// Any loadable class serves as a test module; a fresh StringBuilder's toString is empty,
		// so the answer ends right after the fixed prefix.
		driver.ItIuseTestModule("java.lang.StringBuilder");
		assertEquals("Successfully invoked method, result: ", driver.ItIinvokeMethod("toString"));
		try
		{
			driver.ItIuseTestModule("no.such.Module");
			fail("an unknown module was used");
		}
		catch (IGenericDriverException expected)
		{
		}
	}

	/**
	 * A relationship instance made before a restart is read, changed and removed after it.
	 */
	@Test
	public void h_relationshipsAfterRestart() throws Exception
	{
		IRelationshipServices rel = engine.IgetRelationshipServices(USER, PASSWORD);
		RelationshipInstance created = rel.IcreateRelationshipInstance("CustRel", "SAPCust", "C200");
		rel.IaddParticipantInstance("CustRel", "WebCust", created.instanceId, "W20");
		// restart hands back the new server process, and the engine is looked up again by name for
		// that process.
		server = ServerLauncher.restart(server, engine, orb, home, nsPort, NAME);
		engine = IEngineHelper.narrow(NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService")).resolve_str(NAME));

		rel = engine.IgetRelationshipServices(USER, PASSWORD);
		// Both participants created before the restart are still read back.
		assertEquals(2, rel.IretrieveRelationshipInstanceByID("CustRel", created.instanceId).participantInstances.length);
		rel.IupdateParticipantInstance("CustRel", "WebCust", created.instanceId, "W21");
		assertEquals(created.instanceId, rel.IretrieveRelationshipInstanceByValue("CustRel", "WebCust", "W21")[0].instanceId);
		rel.IdeleteAllParticipantInstances("CustRel", true);
		// Deleting all participants for good leaves the table empty again, as in e_.
		assertEquals("0", sql("REPOSITORY", "select count(*) from CxRelnParticipants")[0]);
	}

	@Test
	public void z_flowEventsReadByConsole() throws Exception
	{
		DataSource ds = engine.IgetFlowMonitorAdmin(USER, PASSWORD).IgetDataSource();
		// The server has to exit with code 0 after the graceful shutdown, within the limit of 120,
		// before its database is opened directly.
		engine.IshutdownGraceful();
		assertEquals(0, ServerLauncher.exitCode(server, 120));
		// The reported URL may contain ~ for the home directory, which is replaced with this
		// server's home path; the password is the ics used at boot.
		DbmsSession session = new DbmsSessionFactory(new DataSourceImpl(ds.URL.replace("~", home.getAbsolutePath()), ds.userName, "ics", ds.schemaName,
			ds.minConnections, ds.maxConnections)).getSession();
		try
		{
			// The table loaded from flowmonitor.sql has no head record after the run.
			assertNull(new FlowEventRecord().retrieveHeadRecord(session));
		}
		finally
		{
			session.close();
		}
	}
}
