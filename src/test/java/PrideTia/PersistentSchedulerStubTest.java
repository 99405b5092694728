/*
 * Sends a struct, a sequence and a user exception over a real CORBA round trip. start() finds a
 * free loopback port, brings up a server ORB there with a Scheduler servant under the root POA,
 * and exports its IOR as a string. A second, client ORB narrows that string, so every call goes
 * through the generated stub and is marshalled over the network instead of being dispatched
 * in-process. Both ORBs live for the whole class, and stop() destroys them.
 * TransportSessionStubTest reuses orb().
 */
package PrideTia;

import static org.junit.Assert.*;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * A struct, a sequence and a user exception travel through the generated _IPersistentSchedulerStub
 * to a servant of the existing IPersistentSchedulerPOA on another ORB on loopback, and back.
 */
public class PersistentSchedulerStubTest
{
	static ORB server, client;
	static IPersistentScheduler scheduler;

	/**
	 * A serverPort of 0 or less leaves the listening port unset, so the ORB picks its own. The
	 * client passes 0 because it only makes outgoing calls.
	 */
	static ORB orb(int serverPort)
	{
		Properties p = new Properties();
		// These two properties make ORB.init load the named ORB implementation instead of the JDK
		// default.
		p.put("org.omg.CORBA.ORBClass", "com.sun.corba.ee.impl.orb.ORBImpl");
		p.put("org.omg.CORBA.ORBSingletonClass", "com.sun.corba.ee.impl.orb.ORBSingleton");
		// Host and server host are pinned to loopback, so both ORBs stay on this machine.
		p.put("org.omg.CORBA.ORBInitialHost", "127.0.0.1");
		p.put("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
		if (serverPort > 0)
			p.put("com.sun.corba.ee.ORBServerPort", String.valueOf(serverPort));
		return ORB.init(new String[0], p);
	}

	@BeforeClass
	public static void start() throws Exception
	{
		int port;
		// Binding port 0 asks the operating system for a free port. The socket is closed as soon
		// as the number is read, which frees the port for the server ORB.
		try (ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
			port = s.getLocalPort();
		}
		server = orb(port);
		POA root = POAHelper.narrow(server.resolve_initial_references("RootPOA"));
		// A POA manager starts in the holding state under the CORBA standard. Until it is
		// activated, requests to the servant would be queued and never served.
		root.the_POAManager().activate();
		// The stringified IOR carries the server ORB's host and port, which is how the client ORB
		// locates the servant.
		String ior = server.object_to_string(root.servant_to_reference(new Scheduler()));
		client = orb(0);
		scheduler = IPersistentSchedulerHelper.narrow(client.string_to_object(ior));
	}

	@AfterClass
	public static void stop()
	{
		if (client != null) client.destroy();
		if (server != null) server.destroy();
	}

	@Test
	public void structSequenceAndUserExceptionTravelThroughTheStub() throws Exception
	{
		assertTrue(scheduler instanceof _IPersistentSchedulerStub);
		// A stub that is not local proves the calls cross from one ORB to the other.
		assertFalse(((_IPersistentSchedulerStub)scheduler)._is_local());

		// The accented comment checks that non-ASCII text survives marshalling. The null event
		// must also arrive as null.
		ScheduleEntryDef a = new ScheduleEntryDef(7, 1, 2, 3, "Orders", "1.0.0", null, "nightly \u00e9t\u00e9");
		ScheduleEntryDef b = new ScheduleEntryDef(8, 0, 1, 4, "Customers", "2.0", null, "");
		// The servant returns id plus name length: 7 + "Orders".length() = 7 + 6 = 13. This shows
		// both fields reached it intact.
		assertEquals(7 + "Orders".length(), scheduler.IaddScheduleEntry(a));
		scheduler.IaddScheduleEntry(b);

		ScheduleEntryDef[] all = scheduler.IgetAllSchedules();
		assertEquals(2, all.length);
		// The sequence keeps the servant's list order, so a is at index 0 and b at index 1.
		assertEquals(7, all[0].id);
		assertEquals(2, all[0].action);
		assertEquals("Orders", all[0].componentName);
		assertEquals("nightly \u00e9t\u00e9", all[0].userComments);
		assertNull(all[0].event);
		assertEquals("Customers", all[1].componentName);
		assertEquals(4, all[1].componentType);

		try {
			// No entry has id 99, so the servant throws, and each of the exception's four fields
			// is checked after the trip back.
			scheduler.IremoveScheduleEntry(new ScheduleEntryDef(99, 0, 0, 0, "None", "", null, ""));
			fail("no exception");
		}
		catch (ICwServerException e) {
			assertEquals("no entry 99", e.IerrorMessage);
			assertEquals(4711, e.IerrorNumber);
			assertEquals(3, e.IexceptionFlags);
			assertEquals(-1, e.Istatus);
		}
		// Removal matches on id alone, so passing b removes entry 8 and leaves one entry.
		scheduler.IremoveScheduleEntry(b);
		assertEquals(1, scheduler.IgetAllSchedules().length);
	}

	/** Keeps the entries in a list; unknown ids are refused with ICwServerException. */
	static class Scheduler extends IPersistentSchedulerPOA
	{
		final List<ScheduleEntryDef> entries = new ArrayList<ScheduleEntryDef>();

		public int IaddScheduleEntry(ScheduleEntryDef sed) { entries.add(sed); return sed.id + sed.componentName.length(); }
		public void IremoveScheduleEntry(ScheduleEntryDef sed) throws ICwServerException
		{
			// The method returns right after the single removal, so the loop never continues over
			// the list it has just changed.
			for (ScheduleEntryDef e : entries)
				if (e.id == sed.id) { entries.remove(e); return; }
			// The constructor arguments are message, number, flags and status, in the order the
			// test asserts them.
			throw new ICwServerException("no entry " + sed.id, 4711, 3, -1);
		}
		public ScheduleEntryDef[] IgetAllSchedules() { return entries.toArray(new ScheduleEntryDef[0]); }
		/**
		 * The test never calls the remaining operations; they only satisfy the
		 * IPersistentSchedulerPOA contract.
		 */
		public ScheduleEntryDef IgetScheduleEntryDef() { return null; }
		public ITimerEvent IgetTimerEvent() { return null; }
		public ITimeOutEvent IgetTimeOutEvent() { return null; }
		public IScheduleEvent IgetScheduleEvent(String schedule, int eventType) { return null; }
		public void IupdateScheduleEntry(ScheduleEntryDef sed) { }
		public ScheduleEntryDef[] IgetSchedule(int eventType, String name, String owner) { return null; }
		public ScheduleEntryDef[] IgetScheduleForType(int eventType) { return null; }
		public void IenableScheduleEntry(ScheduleEntryDef sed) { }
		public void IenableSchedule(int eventType, String name, String owner) { }
		public void IenableAllSchedules() { }
		public void IdisableScheduleEntry(ScheduleEntryDef sed) { }
		public void IdisableSchedule(int eventType, String name, String owner) { }
		public void IdisableAllSchedules() { }
	}
}
