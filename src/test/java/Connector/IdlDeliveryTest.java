package Connector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Collaboration.BaseCollaboration;
import Collaboration.BusObj;
import Collaboration.CollaborationException;
import JalvoDor.AppEndConstants;
import JalvoDor.ConnectorInterface;
import JalvoDor.JavaConnectorUtil;
import PrineVel.BusinessObject;
import PrineVel.ReturnStatusDescriptor;
import PrideTia.IConnector;
import PrideTia.IEngine;
import PrideTia.IEngineHelper;
import PrineVel.CxContext;
import PrineVel.Messaging.IIOP.IDLAgentProxy;
import Server.Engine;
import Server.RepositoryServices.ReposBusObjSpecAttr;
import Server.RepositoryServices.ReposBusObjSpecification;
import Server.RepositoryServices.ReposCollaboration;
import Server.RepositoryServices.ReposCollaborationTemplate;
import Server.RepositoryServices.ReposConnector;
import Server.RepositoryServices.ReposProperty;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

/**
 * A connector over the IDL transport, end to end: a server whose repository holds the Order
 * definition, the connector OrderConnector (DeliveryTransport IDL) and the collaboration OrderEcho
 * bound to it; the agent (JalvoDor.AppEnd) hosting OrderAgentConnector. The agent's events reach
 * the collaboration, its request reaches the agent and the answer comes back; a paused connector
 * holds its events; an agent given a wrong server name says so and ends.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class IdlDeliveryTest
{
	static final String SERVER = "IdlTest";
	static final String GMBAL = "-Dorg.glassfish.gmbal.no.multipleUpperBoundsException=true";
	static final String TEMPLATE =
		"<CollaborationTemplate name=\"OrderEcho\" version=\"1.0.0\" className=\"Connector.IdlDeliveryTest$OrderEchoCollab\">"
		+ "<Port name=\"From\" type=\"Order\" bindingRule=\"\" required=\"true\"><Verb name=\"Create\" subscribes=\"true\"/></Port>"
		+ "<Port name=\"To\" type=\"Order\" required=\"true\"/>"
		+ "<Scenario name=\"Create\" description=\"an order\">return triggeringBusObj;</Scenario>"
		+ "</CollaborationTemplate>";

	static final String LONG_LIVED =
		"<Property name=\"SystemProperties\"><Attribute name=\"LongLivedBusinessProcess\" type=\"0\" value=\"true\"/></Property>";

	static int nsPort, agentPort;
	static File home;
	static Process nameServer, server, agent;
	static ORB orb;
	static IEngine engine;

	/** run in a child JVM with user.home set to the test's home: fills the repository */
	public static void main(String[] args) throws Exception
	{
		String h = System.getProperty("user.home");
		CxContext.setGlobalMessaging(h + "/messages/InterchangeSystem.txt", "");
		CxContext.setGlobalConfig(h + "/InterchangeSystem.cfg", CxContext.getInfrastructureVersion());
		CxContext.setGlobalLogging(h + "/seed.log");
		CxContext.setGlobalTracing();
		CxContext.initGlobalDomainStateManager();
		new Engine(SERVER, true, false);

		ReposBusObjSpecification spec = new ReposBusObjSpecification("Order");
		String[] attrs = { "Id", "Status", "ObjectEventId" };
		for (int i = 0; i < attrs.length; i++) {
			ReposBusObjSpecAttr a = spec.createEmptyAttribute(attrs[i], i + 1);
			a.setType("String");
			a.setIsKey(i == 0);
			a.setMaxLength(64);
			spec.addAttribute(a);
		}
		spec.addVerb("Create");
		spec.addVerb("Retrieve");
		spec.write();

		ReposConnector conn = new ReposConnector("OrderConnector");
		conn.addSupportedBusObjSpec("Order", false);
		conn.addDeltaSupport("Order", false);
		conn.setConfiguredStatus("ACTIVE");
		ReposProperty p = conn.createEmptyProperty("AppEndConfInfo", "");
		p.addAttribute("DeliveryTransport", 0, args.length > 0 ? args[0] : "IDL");
		p.addAttribute("PollFrequency", 0, "500");
		p.addAttribute("ConnectorClass", 0, OrderAgentConnector.class.getName());
		if (args.length > 1)
			p.addAttribute("ConcurrentEventTriggeredFlows", 0, args[1]);
		conn.addProperty(p);
		conn.write();

		// over JMS also the long-lived OrderWait1
		String[] names = (args.length > 0 && args[0].equals("JMS")) ? new String[] { "OrderEcho", "OrderWait" } : new String[] { "OrderEcho" };
		for (String name : names) {
			ReposCollaborationTemplate t = new ReposCollaborationTemplate(name);
			t.setXMLTemplate(TEMPLATE.replace("OrderEcho", name).replace("<Port name=\"From\"", (name.equals("OrderEcho") ? "" : LONG_LIVED)
				+ "<Port name=\"From\""), false);
			t.write();
			t.populate();
			ReposCollaboration c = new ReposCollaboration(new ReposCollaborationTemplate().retrieve(name), name + "1");
			c.getSpecificBusinessObject("From").setConnectorName("OrderConnector");
			c.getSpecificBusinessObject("To").setConnectorName("OrderConnector");
			c.setConfiguredStatus("ACTIVE");
			c.write();
		}
		System.exit(0);
	}

	static int freePort() throws IOException
	{
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			return s.getLocalPort();
		}
	}

	static List<String> orbArgs()
	{
		return Arrays.asList(GMBAL, "-Dcom.sun.corba.ee.ORBServerHost=127.0.0.1",
			"-Dorg.omg.CORBA.ORBInitialHost=127.0.0.1", "-Dorg.omg.CORBA.ORBInitialPort=" + nsPort,
			"-Dorg.omg.CORBA.ORBClass=com.sun.corba.ee.impl.orb.ORBImpl",
			"-Dorg.omg.CORBA.ORBSingletonClass=com.sun.corba.ee.impl.orb.ORBSingleton");
	}

	static Process java(String out, List<String> jvm, String main, String... args) throws IOException
	{
		List<String> cmd = new ArrayList<>();
		cmd.add(System.getProperty("java.home") + "/bin/java");
		cmd.addAll(jvm);
		cmd.add("-Duser.home=" + home.getPath());
		// the JMS transport's queues (the message-queue stand-in's directories)
		cmd.add("-Dmqstub.dir=" + new File(home, "mq").getPath());
		cmd.add("-cp");
		cmd.add(System.getProperty("java.class.path"));
		cmd.add(main);
		cmd.addAll(Arrays.asList(args));
		return new ProcessBuilder(cmd).directory(home).redirectErrorStream(true)
			.redirectOutput(ProcessBuilder.Redirect.appendTo(new File(home, out))).start();
	}

	static String read(String name)
	{
		try {
			return new String(Files.readAllBytes(new File(home, name).toPath()));
		}
		catch (IOException e) {
			return "";
		}
	}

	interface Check
	{
		boolean ok() throws Exception;
	}

	static void waitFor(Process p, Check c, int seconds) throws Exception
	{
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (!c.ok()) {
			if (System.currentTimeMillis() > end || !p.isAlive())
				throw new AssertionError("not reached; process alive: " + p.isAlive());
			Thread.sleep(200);
		}
	}

	static void send(String id) throws IOException
	{
		new File(home, "send-" + id).createNewFile();
	}

	@BeforeClass
	public static void start() throws Exception
	{
		start("IDL");
	}

	/** a server whose connector uses the given DeliveryTransport (and ConcurrentEventTriggeredFlows), and its agent */
	static void start(String... seedArgs) throws Exception
	{
		home = Files.createTempDirectory("idlhome").toFile();
		Path template = new File(System.getProperty("user.dir"), "home").toPath();
		try (Stream<Path> files = Files.walk(template)) {
			for (Path f : (Iterable<Path>) files::iterator) {
				Path to = home.toPath().resolve(template.relativize(f).toString());
				if (Files.isDirectory(f))
					Files.createDirectories(to);
				else
					Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
			}
		}
		nsPort = freePort();
		File cfg = new File(home, "InterchangeSystem.cfg");
		Files.write(cfg.toPath(), read("InterchangeSystem.cfg").replace("ORBInitialPort=14500", "ORBInitialPort=" + nsPort).getBytes());
		Process seed = java("seed.out", Arrays.asList(GMBAL), IdlDeliveryTest.class.getName(), seedArgs);
		assertTrue(seed.waitFor(120, TimeUnit.SECONDS));
		assertEquals(read("seed.out"), 0, seed.exitValue());

		nameServer = java("ns.out", Arrays.asList(GMBAL, "-Dcom.sun.corba.ee.ORBServerHost=127.0.0.1"),
			"com.sun.corba.ee.impl.naming.cosnaming.TransientNameServer", "-ORBInitialPort", String.valueOf(nsPort));
		waitFor(nameServer, () -> read("ns.out").contains("Ready."), 60);
		Properties p = new Properties();
		for (String a : orbArgs()) {
			String[] kv = a.substring(2).split("=", 2);
			p.setProperty(kv[0], kv[1]);
		}
		orb = ORB.init(new String[0], p);
		// the agent keeps its port over a restart: the server reaches it at the address it knew
		agentPort = freePort();
		startServerAndAgent(1);
	}

	/** starts the server and its agent, for the n-th time in this home */
	static void startServerAndAgent(int n) throws Exception
	{
		List<String> jvm = new ArrayList<>(orbArgs());
		jvm.add("-Dorg.omg.CORBA.ORBServerId=1");
		jvm.add("-Dcom.sun.corba.ee.POA.ORBPersistentServerPort=" + freePort());
		server = java("server.out", jvm, "Server.InterchangeServerMain", "-s" + SERVER);
		waitFor(server, () -> read("InterchangeSystem.log").split("\\[MsgID: 20\\]", -1).length > n, 180);
		engine = IEngineHelper.narrow(NamingContextExtHelper.narrow(
			orb.resolve_initial_references("NameService")).resolve_str(SERVER));
		List<String> agentJvm = new ArrayList<>(orbArgs());
		agentJvm.add("-Dorg.omg.CORBA.ORBServerId=2");
		agentJvm.add("-Dcom.sun.corba.ee.POA.ORBPersistentServerPort=" + agentPort);
		agent = java("agent.out", agentJvm, "JalvoDor.AppEnd", "-nOrderConnector", "-s" + SERVER);
		waitFor(agent, () -> read("agent.out").split("is connected to server", -1).length > n, 120);
	}

	/** stops the agent and the server (gracefully), then starts them again */
	static void restart() throws Exception
	{
		agent.destroyForcibly().waitFor();
		engine.IshutdownGraceful();
		assertTrue(server.waitFor(120, TimeUnit.SECONDS));
		NamingContextExt names = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
		names.unbind(names.to_name(SERVER));
		startServerAndAgent(2);
	}

	@AfterClass
	public static void stop()
	{
		if (orb != null)
			orb.destroy();
		for (Process p : new Process[] { agent, server, nameServer })
			if (p != null)
				p.destroyForcibly();
		orb = null;
		agent = server = nameServer = null;
	}

	@Test
	public void a_eventsReachCollaborationAndItsRequestComesBackFromAgent() throws Exception
	{
		send("1");
		send("2");
		waitFor(agent, () -> read("collab-events.txt").contains("answer 1") && read("collab-events.txt").contains("answer 2"), 120);
		String collab = read("collab-events.txt");
		assertTrue(collab, collab.contains("event 1") && collab.contains("event 2"));
		assertTrue(collab, collab.contains("answer 1 seen by agent"));
		String requests = read("agent-requests.txt");
		assertTrue(requests, requests.contains("1 Retrieve") && requests.contains("2 Retrieve"));
	}

	@Test
	public void b_pausedConnectorHoldsEventsUntilResumed() throws Exception
	{
		IConnector connector = engine.IgetConnector("OrderConnector");
		assertEquals(4, connector.IgetStatus().Status());
		assertTrue(connector.IgetStatistics().totalSubDevToCollabs() >= 2);
		connector.IPause();
		holdsEventUntilStarted(connector, 8, "3");
	}

	@Test
	public void b_stoppedConnectorSendsItsHeldEventsWhenStarted() throws Exception
	{
		IConnector connector = engine.IgetConnector("OrderConnector");
		connector.IStop();
		holdsEventUntilStarted(connector, 6, "5");
	}

	/** the connector in the given state holds an event sent now until it is started */
	static void holdsEventUntilStarted(IConnector connector, int status, String id) throws Exception
	{
		assertEquals(status, connector.IgetStatus().Status());
		send(id);
		Thread.sleep(5000);
		assertFalse(read("collab-events.txt").contains("event " + id));
		connector.IStart();
		waitFor(agent, () -> read("collab-events.txt").contains("answer " + id), 60);
	}

	@Test
	public void c_agentWithWrongServerNameSaysSoAndEnds() throws Exception
	{
		Process wrong = java("wrong.out", orbArgs(), "JalvoDor.AppEnd", "-nOrderConnector", "-sNoSuchServer");
		assertTrue(wrong.waitFor(120, TimeUnit.SECONDS));
		assertEquals(2, wrong.exitValue());
		assertTrue(read("wrong.out"), read("wrong.out").contains("NoSuchServer was not found"));
	}

	/** a connector with ConcurrentEventTriggeredFlows 0 has no thread pool; its events still reach the collaboration */
	@Test
	public void d_connectorWithoutThreadPoolDeliversEvents() throws Exception
	{
		stop();
		start("IDL", "0");
		send("6");
		waitFor(agent, () -> read("collab-events.txt").contains("answer 6"), 120);
	}

	/**
	 * The agent's keepalive call reaching the server while the keepalive thread has begun waking
	 * it: neither waits for the lock the other holds, and both return.
	 */
	@Test
	public void e_agentCallWhileKeepAliveWakesItDoesNotDeadlock() throws Exception
	{
		var proxy = new IDLAgentProxy() {
			Object startSemaphore()
			{
				return waitForAgentStartSemaphore;
			}
		};
		Thread agentCall = new Thread(proxy::maintainControllerConnection);
		agentCall.setDaemon(true);
		Thread keepAlive = new Thread(() -> {
			// the keepalive thread is entering wakeUpAgentAndPutControllerToWait when the call comes
			synchronized (proxy.startSemaphore()) {
				agentCall.start();
				while (agentCall.getState() != Thread.State.BLOCKED)
					Thread.onSpinWait();
				proxy.wakeUpAgentAndPutControllerToWait(true);
			}
		});
		keepAlive.setDaemon(true);
		keepAlive.start();
		keepAlive.join(20000);
		assertFalse("the keepalive thread and the agent's call wait for each other", keepAlive.isAlive());
		while (agentCall.getState() != Thread.State.WAITING)
			Thread.sleep(10);
		proxy.wakeupWaitingAgent();
		agentCall.join(20000);
		assertFalse(agentCall.isAlive());
	}

	/**
	 * The connector class the agent of IdlDeliveryTest hosts: each poll sends one Order.Create event
	 * for each file send-&lt;id&gt; in the home directory; a request is answered with its Status set
	 * and noted in agent-requests.txt.
	 */
	public static class OrderAgentConnector implements ConnectorInterface
	{
		static final File HOME = new File(System.getProperty("user.home"));

		public int init()
		{
			return AppEndConstants.SUCCEED;
		}

		public int poll()
		{
			File[] files = HOME.listFiles((d, n) -> n.startsWith("send-"));
			for (int i = 0; files != null && i < files.length; i++) {
				try {
					BusinessObject bo = JavaConnectorUtil.createBusinessObject("Order");
					bo.setVerb("Create");
					bo.setAttrValue("Id", files[i].getName().substring(5));
					bo.setAttrValue("Status", "new");
					if (JavaConnectorUtil.sendEvent(bo) >= 0)
						files[i].delete();
				}
				catch (Exception e) {
					note("agent-errors.txt", e.toString());
				}
			}
			return AppEndConstants.SUCCEED;
		}

		public int doVerbFor(BusinessObject request, ReturnStatusDescriptor status)
		{
			try {
				note("agent-requests.txt", request.getAttrValue("Id") + " " + request.getVerb());
				request.setAttrValue("Status", "seen by agent");
			}
			catch (Exception e) {
				status.setErrorString(e.toString());
				return AppEndConstants.FAIL;
			}
			return AppEndConstants.SUCCEED;
		}

		static synchronized void note(String file, String line)
		{
			try (FileWriter w = new FileWriter(new File(HOME, file), true)) {
				w.write(line + "\n");
			}
			catch (Exception e) {
			}
		}
	}

	/**
	 * The collaboration of IdlDeliveryTest: notes each Order event, sends it to the connector as a
	 * Retrieve request and notes the answer (collab-events.txt in the home directory); an order whose
	 * Id starts with "fail" is refused.
	 */
	public static class OrderEchoCollab extends BaseCollaboration
	{
		public BusObj executeScenario(String scenarioName, BusObj bo) throws CollaborationException
		{
			if (bo.getString("Id").startsWith("fail"))
				throw new CollaborationException("ObjectException", "order " + bo.getString("Id") + " refused");
			OrderAgentConnector.note("collab-events.txt", "event " + bo.getString("Id"));
			BusObj request = bo.duplicate();
			request.setVerb("Retrieve");
			BusObj answer = send("To", request, "Retrieve", null, null, null, null);
			OrderAgentConnector.note("collab-events.txt", "answer " + answer.getString("Id") + " " + answer.getString("Status"));
			return bo;
		}
	}

	/**
	 * The long-lived collaboration of the JMS run: sends each Order event to the connector as an
	 * asynchronous request and, resumed by the answer, notes what it reads (llbp-events.txt).
	 */
	public static class OrderWaitCollab extends BaseCollaboration
	{
		public BusObj executeScenario(String scenarioName, BusObj bo) throws CollaborationException
		{
			if (_currCC != null && _currCC.internalState == 1)
				OrderAgentConnector.note("llbp-events.txt", "resumed " + bo.getString("Id") + " " + bo.getString("Status"));
			else
				asyncSend("To", bo, "Create", _currCC);
			return bo;
		}
	}
}
