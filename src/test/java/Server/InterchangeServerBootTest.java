/*
 * Boots one server for the whole class and checks that it answers a client over CORBA, over a raw
 * socket and through its files. boot and stop run once around all tests, and the tests share the
 * static ORB, engine, server process and home. NAME_ASCENDING order together with the letter
 * prefixes makes the tests run in a fixed order. The live checks come first, then a second server
 * under the same name, then a restart that must keep a config change, and last a graceful shutdown
 * of the restarted server.
 */
package Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import PrideTia.IEngine;
import PrideTia.IEngineHelper;
import PrideTia.IconfigAttr;

import SydeFen.IAccessEngine;
import SydeFen.IAccessEngineHelper;
import SydeFen.IInterchangeAccessSession;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

/**
 * Boots a server on a fresh home directory against its own name server, talks to it as a CORBA
 * client and shuts it down.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class InterchangeServerBootTest
{
  /**
   * USER and PASSWORD are passed to every session call, and b_accessEngineFromIorFileOpensSession
   * uses a different password to see it refused.
   */
  static final String NAME = "BootTest";
  static final String USER = "admin";
  static final String PASSWORD = "null";

  static int nsPort;
  static File nsDir;
  static Process nameServer;
  static File home;
  static Process server;
  /**
   * controlPort is given to the server with -z and used by c_controlSocketAnswersPing.
   */
  static int controlPort;
  static ORB orb;
  static IEngine engine;

  @BeforeClass
  public static void boot() throws Exception
  {
    nsPort = ServerLauncher.freePort();
    nsDir = Files.createTempDirectory("icns").toFile();
    nameServer = ServerLauncher.nameServer(nsDir, nsPort);
    home = ServerLauncher.freshHome();
    controlPort = ServerLauncher.freePort();
    server = ServerLauncher.server(home, nsPort, "-s" + NAME, "-z" + controlPort);
    // The readiness wait is the same as elsewhere: the MsgID 20 marker in the server output, with
    // 180 as the limit.
    ServerLauncher.waitFor(server, () -> ServerLauncher.serverOutput(home).contains("[MsgID: 20]"), 180);
    orb = ORB.init(new String[0], ServerLauncher.orbProperties(nsPort));
    // The engine is looked up in the name service under NAME, the value given to the server with
    // -s.
    engine = IEngineHelper.narrow(NamingContextExtHelper.narrow(
      orb.resolve_initial_references("NameService")).resolve_str(NAME));
  }

  @AfterClass
  public static void stop()
  {
    if (orb != null)
      orb.destroy();
    if (server != null)
      server.destroyForcibly();
    if (nameServer != null)
      nameServer.destroyForcibly();
  }

  @Test
  public void a_engineAnswersItsClient() throws Exception
  {
    engine.testAlive();
    assertEquals(InterchangeServerVersion.VERSION_NUMBER, engine.IgetServerVersion());
    assertTrue(engine.IserverUp());
    assertFalse(engine.Iuptime().isEmpty());
    assertNotNull(engine.IgetDomainStateManager());
    assertTrue(engine.IgetCxConfig().IgetConfigFileName().endsWith("InterchangeSystem.cfg"));
    assertNotNull(engine.IgetRepositorySession(USER, PASSWORD));
  }

  @Test
  public void b_accessEngineFromIorFileOpensSession() throws Exception
  {
    // The server writes its IOR into home as NAME followed by "InterchangeServer.ior", and trim
    // drops surrounding whitespace before string_to_object parses it.
    String ior = new String(Files.readAllBytes(new File(home, NAME + "InterchangeServer.ior").toPath()));
    IAccessEngine access = IAccessEngineHelper.narrow(orb.string_to_object(ior.trim()));
    IInterchangeAccessSession session = access.IgetInterchangeAccessSession(USER, PASSWORD);
    assertEquals(InterchangeServerVersion.VERSION_NUMBER, session.IgetICSVersion());
    access.IcloseSession(session);
    // Only SydeFen.ICxAccessError counts as a refusal; any other exception fails the test, and a
    // returned session fails it through fail.
    try
    {
      access.IgetInterchangeAccessSession(USER, "wrong");
      fail("a wrong password opened a session");
    }
    catch (SydeFen.ICxAccessError expected)
    {
    }
  }

  @Test
  public void b_perfEngineOpensSession() throws Exception
  {
    // The perf engine is bound in the name service under "Perf" followed by NAME.
    TalvoDex.IPerfMonitorEngine perf = TalvoDex.IPerfMonitorEngineHelper.narrow(NamingContextExtHelper.narrow(
      orb.resolve_initial_references("NameService")).resolve_str("Perf" + NAME));
    TalvoDex.IInterchangePerfMonitorSession session = perf.IgetInterchangePerfMonitorSession(USER, PASSWORD);
    assertNotNull(session.IgetMonitorManager());
    perf.IcloseSession(session);
  }

  @Test
  public void c_controlSocketAnswersPing() throws Exception
  {
    try (Socket s = new Socket(InetAddress.getLoopbackAddress(), controlPort))
    {
      // The PrintWriter flushes on println, so "p" reaches the server before the reply is read,
      // and the reply must be the single line "o".
      new PrintWriter(s.getOutputStream(), true).println("p");
      assertEquals("o", new BufferedReader(new InputStreamReader(s.getInputStream())).readLine());
    }
  }

  @Test
  public void d_secondServerOfSameNameStopsAtDuplicateCheck() throws Exception
  {
    // A second process uses the same home and name while the first is still up; it must exit with
    // 0, print the MsgID 104 marker and leave the first engine answering.
    Process second = ServerLauncher.server(home, nsPort, "-s" + NAME);
    assertEquals(0, ServerLauncher.exitCode(second, 120));
    assertTrue(ServerLauncher.serverOutput(home).contains("[MsgID: 104]"));
    engine.testAlive();
  }

  /** a changed configuration is kept, and the next start still writes its log */
  @Test
  public void e_configChangeKeptAcrossRestart() throws Exception
  {
    // The change is set and then saved with Iupdate before shutdown, so the restarted server can
    // only show it if it was stored.
    engine.IgetCxConfig().IsetAttrValue(new IconfigAttr[] {new IconfigAttr("FLOW_MONITORING", "MAX_QUEUE_DEPTH", "600", false)});
    engine.IgetCxConfig().Iupdate();
    engine.IshutdownGraceful();
    assertEquals(0, ServerLauncher.exitCode(server, 120));
    NamingContextExt names = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
    // The NAME binding is removed before the restart, because d_ shows that a server started while
    // NAME is in use stops at its duplicate check.
    names.unbind(names.to_name(NAME));
    server = ServerLauncher.server(home, nsPort, "-s" + NAME, "-z" + controlPort);
    File log = new File(home, "InterchangeSystem.log");
    // The log keeps the first boot's lines, so the restart counts as done once the marker appears
    // at least twice. split with limit -1 gives one more piece than there are occurrences: two
    // markers give 3 pieces.
    ServerLauncher.waitFor(server, () -> new String(Files.readAllBytes(log.toPath())).split("\\[MsgID: 20\\]", -1).length > 2, 180);
    // The old reference belongs to the exited process, so the engine is resolved again.
    engine = IEngineHelper.narrow(names.resolve_str(NAME));
    assertEquals("600", engine.IgetCxConfig().IgetAttrValue(
      new IconfigAttr[] {new IconfigAttr("FLOW_MONITORING", "MAX_QUEUE_DEPTH", "", false)})[0].attrValue);
  }

  @Test
  public void e_gracefulShutdownEndsServer() throws Exception
  {
    // Sorting puts this test after e_configChangeKeptAcrossRestart, so it stops the restarted
    // server.
    engine.IshutdownGraceful();
    assertEquals(0, ServerLauncher.exitCode(server, 120));
  }

}
