/*
 * Runs one server on a fresh home and drives it over CORBA with tests that run in name order and
 * depend on each other. Test b creates the SoapOrder business object that test c's benchmarks
 * refer to. Test c restarts the server, and start() then replaces the shared engine, so test d
 * talks to the restarted server. boot starts the name server in its own temporary directory,
 * copies the home template, creates a client ORB and calls start(), which waits for a new message
 * 20 in the server's output before it looks up the engine by NAME.
 */
package Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import PrideTia.BMBOProperty;
import PrideTia.BMComponent;
import PrideTia.BenchProperty;
import PrideTia.IEngine;
import PrideTia.IEngineHelper;
import PrideTia.IReposBenchmark;
import PrideTia.IReposCollaborationTemplate;
import PrideTia.IReposSession;
import PrideTia.ITransportSession;

import PrineVel.metadata.client.ExportResultImpl;
import PrineVel.metadata.client.FileContent;
import PrineVel.metadata.client.ProcessingInstructions;
import PrineVel.metadata.model.Artifact;
import PrineVel.metadata.model.ArtifactSet;

import Server.metadata.management.ExecutionReport;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExtHelper;

/**
 * One server: SOAP requests through a SOAP session, a component exported, deleted and deployed
 * back into the empty repository, then a benchmark defined in the repository run by the access
 * benchmark client after a restart.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SoapAndBenchmarkTest
{
	/**
	 * The name the server registers in the naming service, under which start() and restart look it
	 * up.
	 */
	static final String NAME = "SoapTest";
	static final String BENCH = "AccessBench";
	/**
	 * The benchmark client's main class; since it runs in home, its output is appended to
	 * home/<CLIENT>.out across every client run.
	 */
	static final String CLIENT = "PrineVel.BenchAccessClient.BenchAccessManager";

	static int nsPort;
	static Process nameServer;
	static File home;
	/**
	 * Replaced by each start(), and killed in stop() if the test run leaves it running.
	 */
	static Process server;
	static ORB orb;
	static IEngine engine;

	@BeforeClass
	public static void boot() throws Exception
	{
		nsPort = ServerLauncher.freePort();
		nameServer = ServerLauncher.nameServer(Files.createTempDirectory("icns").toFile(), nsPort);
		home = ServerLauncher.freshHome();
		orb = ORB.init(new String[0], ServerLauncher.orbProperties(nsPort));
		start();
	}

	static void start() throws Exception
	{
		// the deploy and export run as the administrator the server was started with
		List<String> jvm = jvm();
		jvm.add("-Dorg.omg.CORBA.ORBServerId=1");
		jvm.add("-Dcom.sun.corba.ee.POA.ORBPersistentServerPort=" + ServerLauncher.freePort());
		// The messages are counted before launch, because a restart reuses the home whose output
		// files still hold the previous boot's message 20.
		int booted = count(ServerLauncher.serverOutput(home), "[MsgID: 20]");
		// The server is started with the administrator credentials that the SOAP and repository
		// sessions also use.
		server = ServerLauncher.java(home, jvm, "Server.InterchangeServerMain", "-s" + NAME, "-uadmin", "-pnull");
		ServerLauncher.waitFor(server, () -> count(ServerLauncher.serverOutput(home), "[MsgID: 20]") > booted, 180);
		engine = IEngineHelper.narrow(NamingContextExtHelper.narrow(
			orb.resolve_initial_references("NameService")).resolve_str(NAME));
	}

	/** a restarted server gives up soon on the references its predecessor left in the name server */
	static List<String> jvm()
	{
		List<String> jvm = new ArrayList<>(ServerLauncher.orbArgs(nsPort));
		jvm.add("-Duser.home=" + home.getAbsolutePath());
		jvm.add("-Dcom.sun.corba.ee.transport.ORBTCPConnectTimeouts=250:3000:100:1000");
		return jvm;
	}

	static int count(String s, String part)
	{
		// quote makes the brackets literal, and the limit -1 keeps trailing pieces: "x[MsgID: 20]"
		// splits into 2 pieces and counts 1.
		return s.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	@AfterClass
	public static void stop()
	{
		// Each resource is checked for null because boot may have failed before it was created.
		if (orb != null)
			orb.destroy();
		if (server != null)
			server.destroyForcibly();
		if (nameServer != null)
			nameServer.destroyForcibly();
	}

	static String envelope(String body)
	{
		return "<SOAP-ENV:Envelope xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\">"
			+ "<SOAP-ENV:Body>" + body + "</SOAP-ENV:Body></SOAP-ENV:Envelope>";
	}

	@Test
	public void a_soapRequestIsRoutedToItsHandler() throws Exception
	{
		ITransportSession soap = engine.IgetSOAPSession("admin", "null");
		String answer = soap.IsendEnvelope(envelope("<jts operation=\"getServerVersion\"/>"));
		// The version and the server name in the answer come from the server itself; NAME is the
		// -s argument passed in start().
		assertTrue(answer, answer.contains(">4.2.2.3<") && answer.contains("name=\"" + NAME + "\""));
		String fault = soap.IsendEnvelope(envelope("<ReposQuery operation=\"frobnicate\"/>"));
		// An operation that no handler knows is answered with a fault carrying 36503 instead of
		// throwing.
		assertTrue(fault, fault.contains("Fault") && fault.contains("36503"));
	}

	@Test
	public void b_componentExportsAndDeploysIntoEmptyRepository() throws Exception
	{
		IReposSession repos = engine.IgetRepositorySession("admin", "null");
		repos.IaddBusObjSpec(repos.IcreateEmptyBusObjSpec("SoapOrder"));
		ITransportSession soap = engine.IgetSOAPSession("admin", "null");
		List<Artifact> set = new ArrayList<>(Arrays.asList(new Artifact("SoapOrder", "BusinessObject")));
		ExportResultImpl exported = (ExportResultImpl) soap.export(new ArtifactSet(set), false);
		File jar = exported.getFileContent().getFile();
		// The report's error message is the assertion's text, so a failed export shows its reason.
		assertNotNull(((ExecutionReport) exported.getServiceRunReport()).getErrorMessage(), jar);
		try (ZipFile zip = new ZipFile(jar))
		{
			// The exported jar holds the repository definition in a Repository.in entry, which
			// must name the exported object.
			assertTrue(new String(zip.getInputStream(zip.getEntry("Repository.in")).readAllBytes()).contains("Name = SoapOrder"));
		}

		// The query is built once and sent both after the delete and after the deploy, to show the
		// object going and coming back.
		String query = envelope("<ReposQuery operation=\"query\"><artifact name=\"*n\" type=\"BusinessObject\"/></ReposQuery>");
		String deleted = soap.IsendEnvelope(envelope("<delete operation=\"delete\"><artifact name=\"SoapOrder\" type=\"BusinessObject\"/></delete>"));
		assertTrue(deleted, deleted.contains("errorcode=\"0\" name=\"SoapOrder\""));
		assertFalse(soap.IsendEnvelope(query).contains("SoapOrder"));

		ExecutionReport deployed = (ExecutionReport) soap.deploy(new FileContent(jar), new ProcessingInstructions("deploy", null));
		assertFalse(deployed.getErrorMessage(), deployed.hasError());
		// A deploy into the running server reports that a reboot is needed.
		assertTrue(deployed.isServerRebootNeeded());
		assertTrue(soap.IsendEnvelope(query).contains("name=\"SoapOrder\""));

		ExecutionReport again = (ExecutionReport) soap.deploy(new FileContent(jar), new ProcessingInstructions("deploy", null));
		// Deploying the same jar again, now that SoapOrder exists, is answered with error code
		// 2821 rather than succeeding.
		assertEquals(2821, again.getErrorCode());
	}

	@Test
	public void c_accessBenchmarkRunsAgainstTheRestartedServer() throws Exception
	{
		IReposBenchmark benchmarks = engine.IgetRepositorySession("admin", "null").IgetBenchmark();
		// BENCH runs for "0" minutes and CallingBench for "1"; both are saved to the repository
		// before the shutdown and the restart.
		define(benchmarks, BENCH, "0");
		define(benchmarks, "CallingBench", "1");
		benchmarks.Isave();
		engine.IshutdownGraceful();
		// The graceful shutdown must end the process with exit code 0 within 120 seconds before
		// the same home is started again.
		assertEquals(0, ServerLauncher.exitCode(server, 120));
		start();

		// The results are then read back through the engine from the output file that define set,
		// not from the client's own output.
		assertEquals(0, ServerLauncher.exitCode(client("-n" + BENCH), 120));
		String results = engine.IgetRepositorySession("admin", "null").IgetBenchmark().IgetBenchOutputFile(BENCH).filecontents;
		assertTrue(results, results.contains("Benchmark " + BENCH + " (AccessResponseTimeBenchMark)"));
		assertTrue(results, results.contains("Participants: 1, sample providers: 1"));

		// the calls reach the server, which has no collaboration Orders: the workers end the run
		assertEquals(0, ServerLauncher.exitCode(client("-nCallingBench"), 60));
		// The output file is the one define placed in home as CallingBench.txt.
		assertTrue(new File(home, "CallingBench.txt").isFile());
		assertTrue(ServerLauncher.output(home, CLIENT).contains("SydeFen.IExecuteCollaborationError"));

		// An unknown benchmark still exits with 0; its failure shows only in the client's output.
		assertEquals(0, ServerLauncher.exitCode(client("-nNoSuchBench"), 120));
		assertTrue(ServerLauncher.output(home, CLIENT).contains("Benchmark NoSuchBench: the property benchmarkType is not valid"));
	}

	@Test
	public void d_compileErrorIsAnsweredAndALaterCompileSucceeds() throws Exception
	{
		IReposSession repos = engine.IgetRepositorySession("admin", "null");
		// Broken assigns a String to the int declared in the template, so only Fine can compile.
		template(repos, "Broken", "handled = \"x\";");
		template(repos, "Fine", "handled++;");
		ITransportSession soap = engine.IgetSOAPSession("admin", "null");
		String broken = soap.IsendEnvelope(compile("Broken"));
		// The compile error comes back as error code 3002 in the answer and includes the
		// compiler's own message.
		assertTrue(broken, broken.contains("errorcode=\"3002\" name=\"Broken\"") && broken.contains("incompatible types"));
		String fine = soap.IsendEnvelope(compile("Fine"));
		assertFalse(fine, fine.contains("<error"));
		// The class file's path follows the template's className, soap.Fine.
		assertTrue(new File(home, "collaborations/classes/soap/Fine.class").isFile());
		String unknown = soap.IsendEnvelope(compile("NoSuchTemplate"));
		assertTrue(unknown, unknown.contains("CollaborationTemplate NoSuchTemplate does not exist."));

		// a request whose second artifact has no type fails, and leaves nothing for another session's compile
		try
		{
			// The replace adds a second artifact without a type before the closing tag; this
			// request throws ICwServerException with 36500 instead of returning a fault answer.
			soap.IsendEnvelope(compile("NoSuchTpl").replace("/></compile>", "/><artifact name=\"Fine\"/></compile>"));
			fail("an artifact without a type was compiled");
		}
		catch (PrideTia.ICwServerException e)
		{
			assertEquals(36500, e.IerrorNumber);
		}
		// A new session must still compile Fine cleanly after the failed request.
		String again = engine.IgetSOAPSession("admin", "null").IsendEnvelope(compile("Fine"));
		assertFalse(again, again.contains("<error"));
	}

	static void template(IReposSession repos, String name, String code) throws Exception
	{
		IReposCollaborationTemplate t = repos.IcreateCollaborationTemplate(name);
		// The template declares the field handled and puts the given code in its Create scenario;
		// className sets the package soap that the compiled class file's path shows.
		t.IsetXMLTemplate("<CollaborationTemplate name=\"" + name + "\" version=\"1.0.0\" className=\"soap." + name + "\">"
			+ "<Declarations>int handled;</Declarations><Scenario name=\"Create\">" + code + "</Scenario></CollaborationTemplate>", false);
		t.Isave();
	}

	static String compile(String name)
	{
		return envelope("<compile operation=\"compile\"><artifact name=\"" + name + "\" type=\"CollaborationTemplate\"/></compile>");
	}

	/** an access response time benchmark of one client with two threads */
	static void define(IReposBenchmark benchmarks, String name, String minutes) throws Exception
	{
		benchmarks.Icreate(name);
		benchmarks.IsetType(name, 6);
		benchmarks.IsetGlobalProperty(name, new BenchProperty[] {
			new BenchProperty("BenchNumParticipants", "1"), new BenchProperty("BenchTimeInMinutes", minutes),
			new BenchProperty("BenchMinutesTillSteadyState", "0"), new BenchProperty("NumSamples", "0"),
			new BenchProperty("BenchOutputFile", new File(home, name + ".txt").getPath()) });
		benchmarks.IaddComponent(name, new BMComponent[] { new BMComponent(4, "BenchAccessClient", true) });
		benchmarks.IsetComponentProperty(name, "BenchAccessClient", 4, new BenchProperty[] { new BenchProperty("NumThreads", "2") });
		// The business object is SoapOrder, which exists only because test b deployed it back, so
		// this benchmark depends on b having run first.
		benchmarks.IsetAllBO(name, new BMBOProperty[] { new BMBOProperty("Orders", "From", "SoapOrder", "Create", 1, "BenchAccessClient") });
	}

	static Process client(String bench) throws Exception
	{
		// The client uses the same ORB settings and connect timeouts as the server and runs in
		// home, so its output goes to home/<CLIENT>.out.
		return ServerLauncher.java(home, jvm(), CLIENT, "-s" + NAME, bench,
			"-uadmin", "-pnull");
	}
}
