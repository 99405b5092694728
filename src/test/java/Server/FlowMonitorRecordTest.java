/*
 * Starts a name server and a fresh server home, turns flow monitoring on in the home's config and
 * creates the monitor tables in the home's H2 database before the server boots. The server, ORB,
 * engine, home and name server port live in CollaborationRunTest's static fields, which this test
 * fills and then uses through CollaborationRunTest's helpers. CustomerEcho1 is activated and added
 * to the monitor, and the server is restarted to check that the monitor still lists it.
 * CustomerEcho2 is then added, one customer event is delivered through the connector, the server
 * is shut down, and the recorded events are read with plain JDBC.
 */
package Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import PrideTia.DataSource;
import PrideTia.IReposSession;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExtHelper;

/**
 * With flow monitoring on and CustomerEcho2 added to the monitored collaborations, an
 * event delivered to it through its connector leaves ENTER_COLLABORATION and EXIT_COLLABORATION
 * rows in CXFLOWEVENTRECORDS, read back at the monitor's data source URL. CustomerEcho1, added
 * before a restart, is still monitored after it.
 */
public class FlowMonitorRecordTest
{
  /**
   * Kept in a field so that stop() can kill the name server even when the test fails before the
   * end.
   */
  Process nameServer;

  @After
  public void stop()
  {
    // The ORB and the server live in CollaborationRunTest's static fields, so they are torn down
    // from there whichever step failed.
    if (CollaborationRunTest.orb != null)
      CollaborationRunTest.orb.destroy();
    if (CollaborationRunTest.server != null)
      CollaborationRunTest.server.destroyForcibly();
    if (nameServer != null)
      nameServer.destroyForcibly();
  }

  @Test
  public void monitoredCollaborationEventsAreRecorded() throws Exception
  {
    int nsPort = ServerLauncher.freePort();
    nameServer = ServerLauncher.nameServer(Files.createTempDirectory("icns").toFile(), nsPort);
    File home = ServerLauncher.freshHome();
    File cfg = new File(home, "InterchangeSystem.cfg");
    String text = new String(Files.readAllBytes(cfg.toPath()));
    // Guards the replace below: if the flag were absent, the write would leave the config
    // unchanged and monitoring off.
    assertTrue(text.contains("IS_SYSTEM_ACTIVE=false"));
    Files.write(cfg.toPath(), text.replace("IS_SYSTEM_ACTIVE=false", "IS_SYSTEM_ACTIVE=true").getBytes());
    // The tables are created before the server first boots, in the same repos database and with
    // the same Oracle mode the home uses.
    try (Connection c = DriverManager.getConnection("jdbc:h2:" + home.getAbsolutePath() + "/repos;MODE=Oracle;NON_KEYWORDS=VALUE", "ics", "ics"))
    {
      c.createStatement().execute(new String(Files.readAllBytes(new File("docs/flowmonitor.sql").toPath())));
    }

    String name = CollaborationRunTest.NAME;
    CollaborationRunTest.home = home;
    CollaborationRunTest.nsPort = nsPort;
    CollaborationRunTest.server = ServerLauncher.server(home, nsPort, "-s" + name);
    // Blocks until the server's output contains the marker [MsgID: 20], giving up after the limit
    // of 180.
    ServerLauncher.waitFor(CollaborationRunTest.server, () -> ServerLauncher.serverOutput(home).contains("[MsgID: 20]"), 180);
    CollaborationRunTest.copyIn(new File("examples/CustomerEcho.txt"));
    ORB orb = CollaborationRunTest.orb = ORB.init(new String[0], ServerLauncher.orbProperties(nsPort));
    CollaborationRunTest.connect();
    IReposSession repos = CollaborationRunTest.engine.IgetRepositorySession("admin", "null");
    repos.IcompileTemplate(repos.IgetCollaborationTemplate("CustomerEcho"));
    CollaborationRunTest.engine.IloadCollaboration("CustomerEcho1").Iactivate();
    File connector = new File(home, "connector.txt");
    Files.write(connector.toPath(), CollaborationRunTest.CONNECTOR.getBytes("UTF8"));
    CollaborationRunTest.copyIn(connector);
    CollaborationRunTest.engine.IgetFlowMonitorAdmin("admin", "null").IaddCollaboration("CustomerEcho1");
    // The restart checks that CustomerEcho1 stays monitored across a boot. It needs a fresh
    // connect() afterwards, because the engine reference belongs to the old server.
    CollaborationRunTest.server = ServerLauncher.restart(CollaborationRunTest.server, CollaborationRunTest.engine, orb, home, nsPort, name);
    CollaborationRunTest.connect();
    PrideTia.IFlowMonitorAdmin monitor = CollaborationRunTest.engine.IgetFlowMonitorAdmin("admin", "null");
    assertTrue(Arrays.asList(monitor.IlistMonitoredCollaborations()).contains("CustomerEcho1"));
    monitor.IaddCollaboration("CustomerEcho2");
    // Taken while the server runs, because the records are read only after it has exited.
    DataSource ds = monitor.IgetDataSource();
    PrideTia.IConnController controller = CollaborationRunTest.engine.IgetConnController("CustomerConnector").IgetIdlController();
    assertTrue(controller.IdeliverBusObj(CollaborationRunTest.customer("5", "Eve").Iserialize().getBytes("UTF8"), "SubscriptionDelivery") >= 0);
    // Nothing polls the records, so this fixed wait is all the time the event gets to pass through
    // CustomerEcho2.
    Thread.sleep(6000);
    CollaborationRunTest.engine.IshutdownGraceful();
    assertEquals(0, ServerLauncher.exitCode(CollaborationRunTest.server, 120));

    // read with plain JDBC: the console's FlowEventRecord takes COMPONENTTYPE as a BigDecimal on Oracle,
    // while docs/flowmonitor.sql makes it INTEGER
    Set<String> seen = new HashSet<>();
    // The data source URL may contain "~", which is replaced with the temporary home so that the
    // same H2 file is opened.
    try (Connection c = DriverManager.getConnection(ds.URL.replace("~", home.getAbsolutePath()), ds.userName, "ics"))
    {
      // Only the set of distinct EVENT values for CustomerEcho2 is kept, so the order and any
      // duplicate rows do not affect the asserts.
      ResultSet r = c.createStatement().executeQuery("select EVENT, COMPONENTNAME from CXFLOWEVENTRECORDS order by SEQUENCENUMBER");
      while (r.next())
        if ("CustomerEcho2".equals(r.getString(2)))
          seen.add(r.getString(1));
    }
    assertTrue(seen.toString(), seen.contains("ENTER_COLLABORATION"));
    assertTrue(seen.toString(), seen.contains("EXIT_COLLABORATION"));
  }
}
