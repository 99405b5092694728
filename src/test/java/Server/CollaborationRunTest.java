package Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import PrideTia.AttrDelimiter;
import PrideTia.BusObjAttr;
import PrideTia.CollabAndTriggerDef;
import PrideTia.FailedEventDef;
import PrideTia.IBOFormatter;
import PrideTia.IBreakPoint;
import PrideTia.ICollaboration;
import PrideTia.IConnController;
import PrideTia.IDebuggerCallbackHelper;
import PrideTia.IDebuggerCallbackPOA;
import PrideTia.IEngine;
import PrideTia.IEngineHelper;
import PrideTia.IMapService;
import PrideTia.IPersistentScheduler;
import PrideTia.IReposNativeMapDefinition;
import PrideTia.IReposSession;
import PrideTia.IStringEnumeration;
import PrideTia.ISubmission;
import PrideTia.ITimeOutEvent;
import PrideTia.ITimerEvent;
import PrideTia.ITranslator;
import PrideTia.NativeMapId;
import PrideTia.ScheduleEntryDef;

import PrineVel.Scheduling.ScheduleEvent;

import SydeFen.IAccessEngine;
import SydeFen.IAccessEngineHelper;
import SydeFen.IBusinessObject;
import SydeFen.IExecuteCollaborationError;
import SydeFen.IInterchangeAccessSession;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * The README's example end to end: examples/CustomerEcho.txt is imported into a running server
 * with the copy tool, its template compiled through a repository session, the collaboration
 * CustomerEcho1 loaded and activated through the engine, and an access client runs it on
 * business objects.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CollaborationRunTest
{
  static final String NAME = "CollabTest";

  static Process nameServer;
  static File home;
  static Process server;
  static ORB orb;
  static IEngine engine;
  static ICollaboration collab;
  static IInterchangeAccessSession session;
  static int nsPort;

  /** a connector over IDL and a second collaboration of the example's template bound to it */
  static final String CONNECTOR = "[ReposCopy]\nVersion = 4.2.0\n[End]\n"
    + "[Connector]\nName = CustomerConnector\nVersion = 1.0.0\nConfiguredStatus = ACTIVE\nMaxTranLevelSupported = 0\n"
    + "\t[SupportedBusObjSpecs]\n\tName = Customer\n\tMappingRequired = false\n\t[End]\n"
    + "\t[Property]\n\tName = AppEndConfInfo\n\tAttrName = DeliveryTransport\n\tAttrValue = IDL\n\t[End]\n[End]\n"
    + "[Collaboration]\nName = CustomerEcho2\nFromTemplate = CustomerEcho\nVersion = 1.0.0\nConfiguredStatus = ACTIVE\n"
    + "\t[BusinessObjectReference]\n\tName = From\n\tBusObjType = Customer\n\tConnectorName = CustomerConnector\n"
    + "\t\t[Verb]\n\t\tName = Create\n\t\tSubscribesEvents = true\n\t\tScenarioName = Create\n\t\t[End]\n\t[End]\n[End]\n";

  /** GSrc and GDst, the business objects of the native maps, then the collaboration CustomerEcho3 whose port maps GSrc */
  static final String[] MAPPED = { "[ReposCopy]\nVersion = 4.2.0\n[End]\n" + bo("GSrc", "Id First Last") + bo("GDst", "Key FullName"),
    "[ReposCopy]\nVersion = 4.2.0\n[End]\n"
    + "[Collaboration]\nName = CustomerEcho3\nFromTemplate = CustomerEcho\nVersion = 1.0.0\nConfiguredStatus = ACTIVE\n"
    + "\t[BusinessObjectReference]\n\tName = From\n\tBusObjType = Customer\n\tBindingRule = Access::Inbound\n"
    + "\t\t[Verb]\n\t\tName = Create\n\t\tSubscribesEvents = true\n\t\tScenarioName = Create\n\t\t[End]\n\t[End]\n"
    + portMap("GSrcToCustomer", "InBoundToServer") + portMap("CustomerToGSrc", "ReturnToAccessCaller") + "[End]\n" };

  /** the example's template at transaction level 3, for access clients */
  static final String TRANSACTIONAL = "[ReposCopy]\nVersion = 4.2.0\n[End]\n"
    + "[Collaboration]\nName = TxEcho1\nFromTemplate = CustomerEcho\nVersion = 1.0.0\nMaxTranLevel = 3\nEffectiveTranLevel = 3\nConfiguredStatus = ACTIVE\n"
    + "\t[BusinessObjectReference]\n\tName = From\n\tBusObjType = Customer\n\tBindingRule = Access::Inbound\n"
    + "\t\t[Verb]\n\t\tName = Create\n\t\tSubscribesEvents = true\n\t\tScenarioName = Create\n\t\t[End]\n\t[End]\n[End]\n";

  static String bo(String name, String attrs)
  {
    StringBuilder sb = new StringBuilder("[BusinessObjectDefinition]\nName = " + name + "\nVersion = 1.0.0\n");
    for (String a : (attrs + " ObjectEventId").split(" "))
      sb.append("\t[Attribute]\n\tName = " + a + "\n\tType = String\n\tMaxLength = 64\n\tIsKey = " + a.matches("Id|Key") + "\n\t[End]\n");
    return sb.append("\t[Verb]\n\tName = Create\n\t[End]\n[End]\n").toString();
  }

  static String portMap(String map, String direction)
  {
    return "\t[MapsAssociatedForPort]\n\tCollaborationName = CustomerEcho3\n\tPortName = From\n\tMapName = " + map
      + "\n\tMapType = NativeMap\n\tMapDirection = " + direction + "\n\t[End]\n";
  }

  static void copyIn(String name, String text) throws Exception
  {
    File file = new File(home, name);
    Files.write(file.toPath(), text.getBytes("UTF8"));
    copyIn(file);
  }

  static void copyIn(File file) throws Exception
  {
    List<String> jvm = new ArrayList<>(ServerLauncher.orbArgs(nsPort));
    jvm.add("-Duser.home=" + home.getAbsolutePath());
    Process copy = ServerLauncher.java(home, jvm, "Server.RepositoryServices.UpgradeTool",
      "-i" + file.getAbsolutePath(), "-s" + NAME, "-uadmin", "-pnull");
    assertEquals(ServerLauncher.output(home, "Server.RepositoryServices.UpgradeTool"), 0, ServerLauncher.exitCode(copy, 180));
  }

  static void connect() throws Exception
  {
    engine = IEngineHelper.narrow(NamingContextExtHelper.narrow(
      orb.resolve_initial_references("NameService")).resolve_str(NAME));
    String ior = new String(Files.readAllBytes(new File(home, NAME + "InterchangeServer.ior").toPath()));
    IAccessEngine access = IAccessEngineHelper.narrow(orb.string_to_object(ior.trim()));
    session = access.IgetInterchangeAccessSession("admin", "null");
  }

  @BeforeClass
  public static void boot() throws Exception
  {
    nsPort = ServerLauncher.freePort();
    File nsDir = Files.createTempDirectory("icns").toFile();
    nameServer = ServerLauncher.nameServer(nsDir, nsPort);
    home = ServerLauncher.freshHome();
    server = ServerLauncher.server(home, nsPort, "-s" + NAME);
    ServerLauncher.waitFor(server, () -> ServerLauncher.serverOutput(home).contains("[MsgID: 20]"), 180);

    copyIn(new File("examples/CustomerEcho.txt"));
    orb = ORB.init(new String[0], ServerLauncher.orbProperties(nsPort));
    connect();
    IReposSession repos = engine.IgetRepositorySession("admin", "null");
    IStringEnumeration messages = repos.IcompileTemplate(repos.IgetCollaborationTemplate("CustomerEcho"));
    assertNull("the compiler says", messages.IhasMoreElements() ? messages.InextElement() : null);
    collab = engine.IloadCollaboration("CustomerEcho1");
    collab.Iactivate();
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

  static IBusinessObject customer(String id, String name) throws Exception
  {
    IBusinessObject bo = session.IcreateBusinessObjectWithVerb("Customer", "Create");
    bo.IsetStringAttribute("Id", id);
    if (name != null)
      bo.IsetStringAttribute("Name", name);
    return bo;
  }

  @Test
  public void a_formatterReadsBackItsOwnText() throws Exception
  {
    IBOFormatter formatter = engine.IgetBOFormatter();
    String bo = customer("5", "Eve").Iserialize();
    assertEquals(bo, formatter.Iload(formatter.Isave(bo)));
  }

  /** the submission manager and the loaded collaboration CustomerEcho1 */
  @Test
  public void a_runningObjectsListed() throws Exception
  {
    assertEquals(2, engine.IfindRunningObjects().length);
  }

  /** a time-out event from the scheduler service keeps its duration */
  @Test
  public void a_schedulerServesATimeOutEvent() throws Exception
  {
    ITimeOutEvent timeOut = engine.IgetRepositorySession("admin", "null").IgetJobScheduler().IgetTimeOutEvent();
    timeOut.IsetTimeOutDuration(5000);
    assertEquals(5000, timeOut.IgetTimeOutDuration());
  }

  @Test
  public void a_runsOnTwoBusinessObjectsAndReturnsTheirResults() throws Exception
  {
    IBusinessObject first = session.IexecuteCollaboration("CustomerEcho1", "From", customer("1", "Ann"));
    IBusinessObject second = session.IexecuteCollaboration("CustomerEcho1", "From", customer("2", "Bob"));
    assertEquals("seen Ann", first.IgetStringAttribute("Status"));
    assertEquals("1", first.IgetStringAttribute("Id"));
    assertEquals("seen Bob", second.IgetStringAttribute("Status"));
  }

  /** the process test driver loads the example's collaboration from collaborations/classes and runs a method of it */
  @Test
  public void a_processTestDriverRunsTheCompiledCollaboration() throws Exception
  {
    GalnoBex.ItIProcessTestDriver driver = engine.ItIgetProcessTestDriver();
    driver.ItIuseTestModule("examples.CustomerEcho");
    String answer = driver.ItIinvokeMethod("getContextName");
    assertTrue(answer, answer.startsWith("Successfully invoked method, result: "));
  }

  @Test
  public void b_refusedBusinessObjectFails() throws Exception
  {
    try
    {
      session.IexecuteCollaboration("CustomerEcho1", "From", customer("3", null));
      fail("a customer without a name was accepted");
    }
    catch (IExecuteCollaborationError e)
    {
      assertTrue(e.IerrorMessage, e.IerrorMessage.contains("customer 3 has no name"));
    }
  }

  static BusObjAttr attr(String bo, String name, String delimiter, int position)
  {
    return new BusObjAttr(bo, new PrideTia.BusinessObjectDefinitionId(bo, "1.0.0"), name, "String", new AttrDelimiter[] { new AttrDelimiter(delimiter, position) });
  }

  /** a native map from src to dst whose body runs the statements, saved, compiled and loaded through a repository session */
  static void nativeMap(IReposSession repos, String src, String dst, String statements) throws Exception
  {
    IReposNativeMapDefinition map = repos.IcreateEmptyNativeMapDefinition(src + "To" + dst, "1.0.0");
    map.IsetXMLDoc("<NativeMap name=\"" + src + "To" + dst + "\" version=\"1.0.0\"><Source name=\"" + src + "\"/><Destination name=\""
      + dst + "\"/><Method name=\"map\">Collaboration.BusObj " + src + " = src[0]; Collaboration.BusObj " + dst
      + " = new Collaboration.BusObj(\"" + dst + "\"); " + dst + ".setVerb(" + src + ".getVerb());\n" + statements
      + "return new Collaboration.BusObj[] { " + dst + " };</Method></NativeMap>", false);
    repos.IsaveMap(map);
    IStringEnumeration messages = repos.IcompileMap(map);
    assertNull("the compiler says", messages.IhasMoreElements() ? messages.InextElement() : null);
    map.IloadMap(new NativeMapId(src + "To" + dst, "1.0.0", ""));
  }

  static String runGSrcToGDst(IMapService maps, String id, String first, String last) throws Exception
  {
    IBusinessObject bo = session.IcreateBusinessObjectWithVerb("GSrc", "Create");
    bo.IsetStringAttribute("Id", id);
    bo.IsetStringAttribute("First", first);
    bo.IsetStringAttribute("Last", last);
    String[] out = maps.IrunSpecificMap("", "GSrcToGDst", new String[] { bo.Iserialize() }, "", "");
    IBusinessObject dst = session.IcreateBusinessObjectFrom("Create", out[0]);
    return dst.IgetStringAttribute("Key") + "/" + dst.IgetStringAttribute("FullName");
  }

  /**
   * The translator's copy, join and split statements make the bodies of native maps saved and
   * compiled through the repository session; loaded, GSrcToGDst runs through the map service.
   */
  @Test
  public void bb_translatorStatementsMakeNativeMapsThatLoadAndRun() throws Exception
  {
    copyIn("mapped.txt", MAPPED[0]);
    ITranslator translator = engine.IgetUtilityService().IgetTranslator();
    assertTrue(translator.IconversionLevel("String", "String") > translator.IconversionLevel("Boolean", "Date"));
    IReposSession repos = engine.IgetRepositorySession("admin", "null");
    nativeMap(repos, "GSrc", "GDst", translator.Icopy(new BusObjAttr[] { attr("GDst", "Key", "", 0) },
        new BusObjAttr[] { attr("GSrc", "Id", "", 0) })
      + translator.Ijoin(new BusObjAttr[] { attr("GDst", "FullName", "", 0) },
        new BusObjAttr[] { attr("GSrc", "First", " ", 0), attr("GSrc", "Last", "", 0) }));
    nativeMap(repos, "GSrc", "Customer", translator.Icopy(new BusObjAttr[] { attr("Customer", "Id", "", 0), attr("Customer", "Name", "", 0) },
      new BusObjAttr[] { attr("GSrc", "Id", "", 0), attr("GSrc", "First", "", 0) }));
    nativeMap(repos, "Customer", "GSrc", translator.Icopy(new BusObjAttr[] { attr("GSrc", "Id", "", 0) },
        new BusObjAttr[] { attr("Customer", "Id", "", 0) })
      + translator.Isplit(new BusObjAttr[] { attr("GSrc", "Last", " ", 0), attr("GSrc", "First", " ", 1) },
        new BusObjAttr[] { attr("Customer", "Status", "", 0) }));

    IMapService maps = engine.IgetMapService();
    assertEquals("1/Ann Lee", runGSrcToGDst(maps, "1", "Ann", "Lee"));
    assertEquals("2/Bob Ray", runGSrcToGDst(maps, "2", "Bob", "Ray"));
    try
    {
      maps.IrunSpecificMap("", "NoSuchMap", new String[0], "", "");
      fail("an unknown map ran");
    }
    catch (PrideTia.ICxServerError e)
    {
    }
  }

  /** A document given as compressed that does not unzip is refused, not dropped while the map goes on to be saved. */
  @Test
  public void bb_nativeMapDocumentThatDoesNotUnzipRefused() throws Exception
  {
    IReposNativeMapDefinition map = engine.IgetRepositorySession("admin", "null").IcreateEmptyNativeMapDefinition("NotZipped", "1.0.0");
    try
    {
      map.IsetXMLDoc("<NativeMap name=\"NotZipped\" version=\"1.0.0\"/>", true);
      fail("a compressed document that does not unzip was taken");
    }
    catch (org.omg.CORBA.BAD_PARAM e)
    {
    }
  }

  /** CustomerEcho3 takes a GSrc through its port's map and answers a GSrc mapped back from its Customer. */
  @Test
  public void bc_collaborationPortMapsInAndBack() throws Exception
  {
    copyIn("mappedcollab.txt", MAPPED[1]);
    engine.IloadCollaboration("CustomerEcho3").Iactivate();
    IBusinessObject bo = session.IcreateBusinessObjectWithVerb("GSrc", "Create");
    bo.IsetStringAttribute("Id", "5");
    bo.IsetStringAttribute("First", "Cy");
    IBusinessObject out = session.IexecuteCollaboration("CustomerEcho3", "From", bo);
    assertEquals("GSrc", out.IgetName());
    assertEquals("5 Cy seen", out.IgetStringAttribute("Id") + " " + out.IgetStringAttribute("First") + " " + out.IgetStringAttribute("Last"));
  }

  /** TxEcho1 runs an event in a transaction; after the restart in c_ it runs again (see e_). */
  @Test
  public void bd_transactionalCollaborationRuns() throws Exception
  {
    copyIn("transactional.txt", TRANSACTIONAL);
    engine.IloadCollaboration("TxEcho1").Iactivate();
    assertEquals("seen Ann", session.IexecuteCollaboration("TxEcho1", "From", customer("7", "Ann")).IgetStringAttribute("Status"));
  }

  /**
   * A breakpoint on CustomerEcho1's scenario stops an event, which the debugger hears of, and the
   * event finishes once continued. While it is stopped, an event of another key runs up to the
   * breakpoint too; one of the stopped event's key waits until that one is done.
   */
  @Test
  public void b2_breakpointStopsEventsOfOneKeyInOrder() throws Exception
  {
    List<String> stops = new CopyOnWriteArrayList<>();
    POA root = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
    root.the_POAManager().activate();
    collab.IdebugAttach("test", IDebuggerCallbackHelper.narrow(root.servant_to_reference(new IDebuggerCallbackPOA()
    {
      public void IbreakpointEvent(String stop, String a, String m, String n, String i, String v, String p, int ip)
      {
        stops.add(stop);
      }
      public void IexceptionEvent(String d, String a, String m, String n, String i, String v, int ip, String s, String e) {}
      public void IendOfFlowEvent(String d, String a, String m, String n, String i, String v, String s, int c) {}
      public void IexecutingNode(String d, String a, String m, String n, String i, String v, String p, int ip) {}
      public void IprintToConsole(String d, String a, String t) {}
      public void InewEvent(String o, String i) {}
    })));
    collab.IdebugSetBreakpoint(new IBreakPoint("Create", 1));
    ExecutorService clients = Executors.newFixedThreadPool(3);
    try
    {
      Future<IBusinessObject> first = clients.submit(() -> session.IexecuteCollaboration("CustomerEcho1", "From", customer("5", "Ann")));
      ServerLauncher.waitFor(server, () -> stops.size() == 1, 30);
      Future<IBusinessObject> sameKey = clients.submit(() -> session.IexecuteCollaboration("CustomerEcho1", "From", customer("5", "Eve")));
      Future<IBusinessObject> otherKey = clients.submit(() -> session.IexecuteCollaboration("CustomerEcho1", "From", customer("6", "Bob")));
      ServerLauncher.waitFor(server, () -> stops.size() == 2, 30);
      Thread.sleep(500);
      assertEquals(2, stops.size());

      collab.IdebugGo(stops.get(0));
      assertEquals("seen Ann", first.get(30, TimeUnit.SECONDS).IgetStringAttribute("Status"));
      ServerLauncher.waitFor(server, () -> stops.size() == 3, 30);
      collab.IdebugGo(stops.get(1));
      collab.IdebugGo(stops.get(2));
      assertEquals("seen Bob", otherKey.get(30, TimeUnit.SECONDS).IgetStringAttribute("Status"));
      assertEquals("seen Eve", sameKey.get(30, TimeUnit.SECONDS).IgetStringAttribute("Status"));
    }
    finally
    {
      // detaching lets every stopped event go on
      collab.IdebugDetach();
      clients.shutdown();
    }
  }

  /** Adds over IDL an enabled schedule of CustomerEcho1: the action (2 pause, 3 resume) at the time; answers its id. */
  static int schedule(int action, long at) throws Exception
  {
    IPersistentScheduler scheduler = engine.IgetRepositorySession("admin", "null").IgetJobScheduler();
    ITimerEvent timer = scheduler.IgetTimerEvent();
    timer.IsetInitialDate(ScheduleEvent.getDateDef(new Date(at)));
    timer.IsetNextOccurrence(timer.IgetInitialDate());
    timer.IsetAction(action);
    return scheduler.IaddScheduleEntry(new ScheduleEntryDef(0, 1, action, 1, "CustomerEcho1", "1.0.0", timer, ""));
  }

  static boolean paused() throws Exception
  {
    return (engine.IgetCollaboration("CustomerEcho1").IgetState().IcollaborationStateValue() & 2) != 0;
  }

  /**
   * A pause and a resume of CustomerEcho1 fire at their times; another pause is due after the
   * restart in c_ (see e_).
   */
  @Test
  public void c0_scheduledPauseAndResumeFire() throws Exception
  {
    long now = System.currentTimeMillis();
    schedule(2, now + 1500);
    schedule(3, now + 4000);
    schedule(2, now + 20000);
    ServerLauncher.waitFor(server, CollaborationRunTest::paused, 10);
    ServerLauncher.waitFor(server, () -> !paused(), 10);
    assertEquals(1, unfired());
  }

  /** the schedules whose next occurrence is still to come; a fired one answers none (year 0) */
  static int unfired() throws Exception
  {
    int n = 0;
    for (ScheduleEntryDef entry : engine.IgetRepositorySession("admin", "null").IgetJobScheduler().IgetAllSchedules())
      n += entry.event.IgetNextOccurrence().year > 0 ? 1 : 0;
    return n;
  }

  /**
   * Events that reach CustomerEcho2 through its connector (delivered here as the connector's agent
   * would): while the collaboration is suspended they wait; resumed, the one its scenario refuses
   * ends as a failed event.
   */
  @Test
  public void c_suspendedCollaborationHoldsEventsAndRefusedOneEndsFailed() throws Exception
  {
    copyIn("connector.txt", CONNECTOR);
    server = ServerLauncher.restart(server, engine, orb, home, nsPort, NAME);
    connect();

    ICollaboration second = engine.IgetCollaboration("CustomerEcho2");
    second.Isuspend(false);
    ISubmission failed = engine.IgetSubmissionManager();
    CollabAndTriggerDef[] owner = { new CollabAndTriggerDef("", "CustomerEcho2", "", "", 0) };
    IConnController controller = engine.IgetConnController("CustomerConnector").IgetIdlController();
    assertTrue(controller.IdeliverBusObj(customer("4", null).Iserialize().getBytes("UTF8"), "SubscriptionDelivery") >= 0);
    Thread.sleep(3000);
    assertEquals(0, failed.IQueryFailedEvents(owner, "", "", 0).length);

    second.Iresume();
    ServerLauncher.waitFor(server, () -> failed.IQueryFailedEvents(owner, "", "", 0).length == 1, 60);
    FailedEventDef event = failed.IQueryFailedEvents(owner, "", "", 0)[0];
    assertEquals("CustomerEcho2", event.nameOwner);
    assertEquals("Customer", event.nameBusObj);
    assertTrue(event.strMessage, event.strMessage.contains("customer 4 has no name"));
  }

  /** A pause of CustomerEcho1 updated over IDL to CustomerEcho2 at another time pauses CustomerEcho2 then. */
  @Test
  public void cc_scheduleUpdatedToAnotherCollaborationActsOnIt() throws Exception
  {
    int id = schedule(2, System.currentTimeMillis() + 60000);
    IPersistentScheduler scheduler = engine.IgetRepositorySession("admin", "null").IgetJobScheduler();
    ITimerEvent timer = scheduler.IgetTimerEvent();
    timer.IsetInitialDate(ScheduleEvent.getDateDef(new Date(System.currentTimeMillis() + 1500)));
    timer.IsetNextOccurrence(timer.IgetInitialDate());
    timer.IsetAction(2);
    ScheduleEntryDef update = new ScheduleEntryDef(id, 1, 2, 1, "CustomerEcho2", "1.0.0", timer, "");
    scheduler.IupdateScheduleEntry(update);
    ICollaboration second = engine.IgetCollaboration("CustomerEcho2");
    ServerLauncher.waitFor(server, () -> (second.IgetState().IcollaborationStateValue() & 2) != 0, 10);
    second.Iresume();
    scheduler.IremoveScheduleEntry(update);
  }

  /** A disabled schedule of a collaboration that does not exist is refused over IDL and not listed. */
  @Test
  public void cd_disabledScheduleOfUnknownCollaborationRefused() throws Exception
  {
    IPersistentScheduler scheduler = engine.IgetRepositorySession("admin", "null").IgetJobScheduler();
    ITimerEvent timer = scheduler.IgetTimerEvent();
    timer.IsetInitialDate(ScheduleEvent.getDateDef(new Date(System.currentTimeMillis() + 60000)));
    timer.IsetNextOccurrence(timer.IgetInitialDate());
    timer.IsetAction(2);
    int listed = scheduler.IgetAllSchedules().length;
    try
    {
      scheduler.IaddScheduleEntry(new ScheduleEntryDef(0, 0, 2, 1, "NoSuchCollab", "1.0.0", timer, ""));
      fail("a disabled schedule of an unknown collaboration was added");
    }
    catch (PrideTia.ICwServerException e)
    {
    }
    assertEquals(listed, scheduler.IgetAllSchedules().length);
  }

  /** The two schedules (one enabled, one disabled) of a collaboration deleted through the repository session are no longer listed. */
  @Test
  public void ce_deletedCollaborationsSchedulesNotListed() throws Exception
  {
    copyIn("scheduled.txt", TRANSACTIONAL.replace("TxEcho1", "ScheduledEcho"));
    IReposSession repos = engine.IgetRepositorySession("admin", "null");
    IPersistentScheduler scheduler = repos.IgetJobScheduler();
    ITimerEvent timer = scheduler.IgetTimerEvent();
    timer.IsetInitialDate(ScheduleEvent.getDateDef(new Date(System.currentTimeMillis() + 60000)));
    timer.IsetNextOccurrence(timer.IgetInitialDate());
    timer.IsetAction(2);
    int listed = scheduler.IgetAllSchedules().length;
    for (int status = 0; status < 2; status++)
      scheduler.IaddScheduleEntry(new ScheduleEntryDef(0, status, 2, 1, "ScheduledEcho", "1.0.0", timer, ""));
    assertEquals(listed + 2, scheduler.IgetAllSchedules().length);
    repos.IdeleteCollaboration("ScheduledEcho");
    assertEquals(listed, scheduler.IgetAllSchedules().length);
  }

  /**
   * The failed event of CustomerEcho2 resubmitted through the submission manager fails again (it
   * still has no name); dropped, it leaves the list, and resubmitting it then is refused.
   */
  @Test
  public void d_failedEventResubmittedThenDropped() throws Exception
  {
    ISubmission failed = engine.IgetSubmissionManager();
    CollabAndTriggerDef[] owner = { new CollabAndTriggerDef("", "CustomerEcho2", "", "", 0) };
    FailedEventDef event = failed.IQueryFailedEvents(owner, "", "", 0)[0];
    assertEquals(2, failed.IresubmitEvent(event.nameConnector, event.nameOwner, event.wipIndex, 0, 0));
    ServerLauncher.waitFor(server, () -> failed.IQueryFailedEvents(owner, "", "", 0).length == 1, 60);
    assertEquals(event.wipIndex, failed.IQueryFailedEvents(owner, "", "", 0)[0].wipIndex);

    failed.IdropEvent(event.nameConnector, event.nameOwner, event.wipIndex);
    assertEquals(0, failed.IQueryFailedEvents(owner, "", "", 0).length);
    try
    {
      failed.IresubmitEvent(event.nameConnector, event.nameOwner, event.wipIndex, 0, 0);
      fail("a dropped event was resubmitted");
    }
    catch (PrideTia.ICxServerError e)
    {
    }
  }

  /** The maps loaded before the restart of c_ are loaded again and run. */
  @Test
  public void e_nativeMapStillLoadedAfterRestart() throws Exception
  {
    engine.IgetRunTimeEntity("GSrcToGDst");
    assertEquals("3/Di Fox", runGSrcToGDst(engine.IgetMapService(), "3", "Di", "Fox"));
  }

  /** CustomerEcho1 stopped, then started again, runs and answers as before */
  @Test
  public void e_stoppedCollaborationStartedAgainRuns() throws Exception
  {
    ICollaboration first = engine.IgetCollaboration("CustomerEcho1");
    first.Ideactivate();
    first.Iactivate();
    assertEquals("seen Cy", session.IexecuteCollaboration("CustomerEcho1", "From", customer("6", "Cy")).IgetStringAttribute("Status"));
  }

  /** The transactions TxEcho1 ran before the restart left nothing to recover: it runs (29) and answers. */
  @Test
  public void e_transactionalCollaborationRunsAgainAfterRestart() throws Exception
  {
    ICollaboration tx = engine.IgetCollaboration("TxEcho1");
    assertEquals(29, tx.IgetState().IcollaborationStateValue());
    assertFalse(tx.IgetTransactionStates().IhasMoreElements());
    assertEquals("seen Cy", session.IexecuteCollaboration("TxEcho1", "From", customer("9", "Cy")).IgetStringAttribute("Status"));
  }

  /** The schedules added before the restart are listed after it, and the pause still due fires. */
  @Test
  public void e_scheduleAddedBeforeRestartFiresAfterIt() throws Exception
  {
    assertEquals(3, engine.IgetRepositorySession("admin", "null").IgetJobScheduler().IgetAllSchedules().length);
    ServerLauncher.waitFor(server, CollaborationRunTest::paused, 60);
    assertEquals(0, unfired());
  }

  /**
   * CustomerEcho2 suspended with a held event stays suspended after a restart; resumed, it runs
   * the event, which its scenario refuses.
   */
  @Test
  public void f_pausedCollaborationStaysPausedAcrossRestart() throws Exception
  {
    engine.IgetCollaboration("CustomerEcho2").Isuspend(false);
    IConnController controller = engine.IgetConnController("CustomerConnector").IgetIdlController();
    assertTrue(controller.IdeliverBusObj(customer("9", null).Iserialize().getBytes("UTF8"), "SubscriptionDelivery") >= 0);
    server = ServerLauncher.restart(server, engine, orb, home, nsPort, NAME);
    connect();

    ICollaboration second = engine.IgetCollaboration("CustomerEcho2");
    ISubmission failed = engine.IgetSubmissionManager();
    CollabAndTriggerDef[] owner = { new CollabAndTriggerDef("", "CustomerEcho2", "", "", 0) };
    Thread.sleep(3000);
    assertTrue((second.IgetState().IcollaborationStateValue() & 2) != 0);
    assertEquals(0, failed.IQueryFailedEvents(owner, "", "", 0).length);
    second.Iresume();
    ServerLauncher.waitFor(server, () -> failed.IQueryFailedEvents(owner, "", "", 0).length == 1, 60);
  }
}
