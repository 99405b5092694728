/*
 * Boots one Engine in this JVM against an H2 database in a temporary home, with every connection
 * pool pointed at that database. It then drives the repository classes directly: sessions and
 * passwords, business object definitions, connectors, collaboration templates and collaborations,
 * scenario models, resources, benchmarks and DLMs. boot() does the full setup only on its first
 * call; later calls just point user.home at the same home again. All tests share one database and
 * create their entities under their own names; restoreHome gives user.home back after the class.
 */
package Server.RepositoryServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import Model.ModelDiagram;
import Model.ModelScenario;
import PrideTia.BMBOProperty;
import PrideTia.BMComponent;
import PrideTia.BenchProperty;
import PrideTia.ICwServerException;
import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;
import PrineVel.CxContext;
import PrineVel.IdlBusObjSpecSession;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.ResourceManagement.ResourceInfo;
import Server.Engine;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The repository of a server booted on an H2 database in a temporary home: a repository session
 * of the administrator, business object definitions, connectors, collaboration templates and
 * collaborations stored, read and listed back.
 */
public class RepositorySessionTest
{
    /**
     * Non-null from the first boot on; that is what makes later boot() calls skip the setup.
     */
    static File home;
    /**
     * The JVM's user.home from before any boot. It is captured only once, so a later boot cannot
     * overwrite it with the temporary home.
     */
    private static String originalHome;

    /**
     * Several tests reuse this template by replacing "CustomerSync". The replace also renames the
     * class: replace("CustomerSync", "Compiled") gives className sync.Compiled, which compiles to
     * collaborations/classes/sync/Compiled.class. The compile test replaces "handled++;" to make
     * the scenario code fail to compile.
     */
    static final String TEMPLATE =
        "<CollaborationTemplate name=\"CustomerSync\" version=\"1.2.0\" className=\"sync.CustomerSync\">"
        + "<Description>keeps customers alike</Description>"
        + "<Port name=\"From\" type=\"Customer\" bindingRule=\"\" required=\"true\">"
        + "<Verb name=\"Create\" subscribes=\"true\"/></Port>"
        + "<Port name=\"To\" type=\"Customer\" required=\"false\"/>"
        + "<Declarations>int handled;</Declarations>"
        + "<Scenario name=\"Create\" description=\"a new customer\">handled++; return triggeringBusObj;</Scenario>"
        + "</CollaborationTemplate>";

    /** Boots the engine once for the tests of the repository; returns the home. */
    static synchronized File boot() throws Exception
    {
        if (originalHome == null)
            originalHome = System.getProperty("user.home");
        // A repeated boot still re-points user.home, which restoreHome may have set back in the
        // meantime.
        if (home != null) {
            System.setProperty("user.home", home.getPath());
            return home;
        }
        home = Files.createTempDirectory("repostest").toFile();
        System.setProperty("user.home", home.getPath());
        // H2 runs in Oracle mode, and NON_KEYWORDS=VALUE lets VALUE be used as an identifier. INIT
        // runs on every connection, so IF NOT EXISTS keeps the second and later connections from
        // failing on the existing ALL_SEQUENCES view.
        String url = "jdbc:h2:" + home.getPath() + "/repos;MODE=Oracle;NON_KEYWORDS=VALUE;INIT=CREATE VIEW IF NOT EXISTS ALL_SEQUENCES"
            + " AS SELECT SEQUENCE_NAME, SEQUENCE_SCHEMA SEQUENCE_OWNER FROM INFORMATION_SCHEMA.SEQUENCES";
        StringBuffer cfg = new StringBuffer("VERSION=4.2.0\n[INTERCHANGE]\nSERVER_NAME=ReposTest\n"
            + "[LOCALIZATION]\nLOCALE=en_US\n[DB_CONNECTIVITY]\nDBMS=oracle\nDRIVER=org.h2.Driver\n"
            + "MAX_CONNECTIONS=30\nMAX_CONNECTION_POOLS=10\nMIN_CONNECTIONS=0\nIDLE_TIMEOUT=2\n");
        // All four pools get the same URL, user, password and schema, so every subsystem works on
        // the one H2 file.
        String[] pools = { "EVENT_MANAGEMENT", "TRANSACTIONS", "REPOSITORY", "FLOW_MONITORING" };
        for (int i = 0; i < pools.length; i++)
            cfg.append("[" + pools[i] + "]\nDATA_SOURCE_NAME=" + url + "\nUSER_NAME=ics\nPASSWORD=ics\n"
                       + "SCHEMA_NAME=PUBLIC\nMAX_CONNECTIONS=5\n");
        // A second [FLOW_MONITORING] section is appended to set IS_SYSTEM_ACTIVE=false.
        cfg.append("[FLOW_MONITORING]\nIS_SYSTEM_ACTIVE=false\n[LOGGING]\nMIRROR_LOG_TO_STDOUT=false\n"
                   + "[TRACING]\nMIRROR_TRACE_TO_STDOUT=false\n");
        File cfgFile = new File(home, "InterchangeSystem.cfg");
        write(cfgFile, cfg.toString());
        File msgs = new File(home, "messages.txt");
        // The messages file defines message 2102 only.
        write(msgs, "2102 {1}{2} {3} was not found.\n");
        CxContext.setGlobalMessaging(msgs.getPath(), "");
        CxContext.setGlobalConfig(cfgFile.getPath(), CxContext.getInfrastructureVersion());
        CxContext.setGlobalLogging(new File(home, "InterchangeSystem.log").getPath());
        CxContext.setGlobalTracing();
        CxContext.initGlobalDomainStateManager();
        // The Engine is constructed but not kept; only after this do the tests use the repository
        // classes.
        new Engine("ReposTest", true, false);
        return home;
    }

    /**
     * Writes with the platform's default charset, replacing any existing file.
     */
    private static void write(File f, String text) throws Exception
    {
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
    }

    /** Gives the JVM its home directory back. */
    static void restoreHome()
    {
        if (originalHome != null)
            System.setProperty("user.home", originalHome);
    }

    @BeforeClass
    public static void setUp() throws Exception
    {
        boot();
    }

    @AfterClass
    public static void tearDown()
    {
        restoreHome();
    }

    /**
     * Drains the enumeration into a new list and sorts it by natural order, so the elements must
     * be mutually Comparable. Contains checks on it are unaffected by entities that other tests
     * left in the shared database.
     */
    static List list(Enumeration e)
    {
        List l = Collections.list(e);
        Collections.sort(l);
        return l;
    }

    /**
     * The job: the administrator logs in, creates a business object definition, a connector and a
     * collaboration template, reads and lists them back; a wrong password is refused.
     */
    @Test
    public void adminCreatesReadsAndListsDefinitions() throws Exception
    {
        // The administrator's password here is the string "null"; a wrong one must raise
        // ICxServerError with error number 82.
        new ReposSession("admin", "null");
        try {
            new ReposSession("admin", "wrong");
            fail("a wrong password was accepted");
        } catch (ICxServerError e) {
            assertEquals(82, e.IerrorNumber);
        }

        // The Customer definition is stored before the connector that declares it as supported.
        ReposBusObjSpecification spec = new ReposBusObjSpecification("Customer");
        spec.addVerb("Create");
        spec.write();

        // The connector is set up through its Idl wrapper and stored by Isave; lines further down
        // read each of these values back from a fresh retrieve.
        IdlReposConnector connector = new IdlReposConnector(new ReposConnector("CustomerConnector"));
        connector.IaddSupportedSpec("Customer", true);
        connector.IaddDeltaSupport("Customer", false);
        connector.IsendQueue("TO.CONNECTOR");
        connector.ImaxTranLevelSupported(2);
        connector.IConfiguredStatus("ACTIVE");
        connector.Isave();

        IdlReposCollaborationTemplate template =
            new IdlReposCollaborationTemplate(new ReposCollaborationTemplate("CustomerSync"));
        template.IsetXMLTemplate(TEMPLATE, false);
        template.Isave();
        // The template is populated after it has been saved; the listing and retrieve below read
        // it back from the database.
        template.Ipopulate();

        assertTrue(list(new ReposBusObjSpecification().getAllNames()).contains("Customer"));
        assertTrue(list(new ReposConnector().getAllNames()).contains("CustomerConnector"));
        assertTrue(list(new ReposCollaborationTemplate().getAllNamesOnly()).contains("CustomerSync"));

        ReposConnector c = new ReposConnector().retrieve("CustomerConnector");
        assertEquals("TO.CONNECTOR", c.getSendQueue());
        assertEquals(2, c.getMaxTranLevelSupported());
        assertEquals("ACTIVE", c.getConfiguredStatus());
        // The connector must support exactly one definition, Customer, as mapped and without delta
        // support.
        assertEquals(Collections.singletonList("Customer"), list(c.getSupportedBusObjSpecs()));
        assertTrue(c.isMapped("Customer"));
        assertFalse(c.isDeltaSupported("Customer"));
        // Compared with a one-element list, so CustomerConnector must be the only connector for
        // Customer in the shared database.
        assertEquals(Collections.singletonList("CustomerConnector"), new ReposConnector().getAllConnsForBusObj("Customer"));

        ReposCollaborationTemplate t = new ReposCollaborationTemplate().retrieve("CustomerSync");
        assertEquals("1.2.0", t.getEntityVersion().toString());
        assertEquals("keeps customers alike", t.getDescription());
        assertEquals("Customer", t.getSpecificBusinessObject("From").getBusObjType());
        assertFalse(t.getSpecificBusinessObject("To").getIsRequired());
        assertEquals("Create", ((ReposVerb) t.getSpecificBusinessObject("From").getAllVerbs().nextElement()).getEntityName());
        assertEquals("a new customer", t.getScenario("Create").getDescription());
        // The class name from the XML's className attribute is stored as the ClassName attribute
        // of the PropertyValues property.
        assertEquals("sync.CustomerSync",
                     t.getProperty("PropertyValues").findAttribute("ClassName").getAttributeValue());
        // The stored XML must come back character for character.
        assertEquals(TEMPLATE, t.getXMLTemplate(false));
    }

    /**
     * A user's password is changed: the new one opens a session, the old one no longer does.
     */
    @Test
    public void changedPasswordOpensTheRepository() throws Exception
    {
        ReposSession admin = new ReposSession("admin", "null");
        // clerk is created with "old" and then moved to "new". The last session must fail with the
        // same error number 82 as a wrong administrator password.
        admin.IcreateUser("clerk", "old");
        admin.IchangePassword("clerk", "old", "new");
        new ReposSession("clerk", "new");
        try {
            new ReposSession("clerk", "old");
            fail("the old password was accepted");
        } catch (ICxServerError e) {
            assertEquals(82, e.IerrorNumber);
        }
    }

    /**
     * A database error while the install id is looked up leaves the install id and the stored
     * passwords as they are: the administrator still opens the repository.
     */
    @Test
    public void installIdLookupErrorKeepsThePasswords() throws Exception
    {
        new ReposSession("admin", "null");
        // The anonymous subclass makes retrieve throw dbError 2111 only for the DBInstallId entry
        // and delegates every other name. createDBInstallId therefore meets the failure at the
        // install id lookup alone.
        new ReposSysInfo() {
            public ReposSysInfo retrieve(String name) throws RepositoryException
            {
                if ("DBInstallId".equals(name))
                    throw dbError(2111, "system info", new Exception("connection lost"));
                return super.retrieve(name);
            }
        }.createDBInstallId();
        // The administrator's session must still open after that failure.
        new ReposSession("admin", "null");
    }

    /**
     * The business object spec session serves a definition as last saved: an attribute added
     * later is shown, and a deleted definition is refused.
     */
    @Test
    public void specSessionServesSavedAndRefusesDeletedDefinitions() throws Exception
    {
        ReposBusObjSpecification spec = new ReposBusObjSpecification("Invoice");
        spec.addVerb("Create");
        IdlReposBusObjSpec idl = new IdlReposBusObjSpec(spec);
        idl.Isave();
        IdlBusObjSpecSession specs = new IdlBusObjSpecSession("admin", "null");
        String[] names = { "Invoice" };
        // The spec session serves Invoice before Amount exists.
        assertFalse(specs.IgetSerialisedBusObjSpec(names)[0].contains("Amount"));

        // Amount is added to the same in-memory spec and saved through the same wrapper. The
        // session opened earlier must then serve the new attribute.
        ReposBusObjSpecAttr amount = spec.createEmptyAttribute("Amount", 1);
        amount.setType("String");
        spec.addAttribute(amount);
        idl.Isave();
        assertTrue(specs.IgetSerialisedBusObjSpec(names)[0].contains("Amount"));

        // Deleted through a repository session; the spec session must then raise
        // ICwServerException for the name.
        new ReposSession("admin", "null").IdeleteBusObjSpec("Invoice");
        try {
            specs.IgetSerialisedBusObjSpec(names);
            fail("the deleted definition was served");
        } catch (ICwServerException e) {
            // refused
        }
    }

    /**
     * A collaboration made from a template takes its ports, is bound and stored; its transaction
     * states are kept in its TranStatesProperty.
     */
    @Test
    public void collaborationFromTemplateKeepsPortsAndTransactionStates() throws Exception
    {
        ReposCollaborationTemplate t = new ReposCollaborationTemplate("OrderSync");
        t.setXMLTemplate(TEMPLATE.replace("CustomerSync", "OrderSync"), false);
        t.write();
        t.populate();

        ReposCollaboration c = new ReposCollaboration(new ReposCollaborationTemplate().retrieve("OrderSync"), "OrderSync1");
        // Not bound while From has no connector. Once From has one the collaboration counts as
        // fully bound, even though To, which is not required, stays unbound.
        assertFalse(c.isFullyBound());
        c.getSpecificBusinessObject("From").setConnectorName("OrderConnector");
        assertTrue(c.isFullyBound());
        c.setConfiguredStatus("INACTV");
        c.write();

        ReposCollaboration stored = new ReposCollaboration().retrieve("OrderSync1");
        assertEquals("OrderSync", stored.getFromTemplate());
        assertEquals("OrderConnector", stored.getSpecificBusinessObject("From").getConnectorName());
        // Found through Customer because the template's ports are of type Customer.
        assertTrue(new ReposCollaboration().getAllCollabsForBusObj("Customer").contains("OrderSync1"));
        // OrderSync1 was stored as INACTV, and the enumeration from retrieve(false) must not
        // contain it.
        for (Enumeration e = new ReposCollaboration().retrieve(false); e.hasMoreElements(); )
            assertFalse(((ReposCollaboration) e.nextElement()).getEntityName().equals("OrderSync1"));

        // The state of tran1 is written into the stored TranStatesProperty, and each check uses a
        // fresh retrieve, so it reads the database and not the in-memory object.
        assertFalse(stored.inState(2));
        ReposCollaboration.modifyTransactionState("tran1", 2, stored.getProperty("TranStatesProperty"), "OrderSync1");
        assertTrue(new ReposCollaboration().retrieve("OrderSync1").inState(2));
        ReposCollaboration.deleteTransactionState("tran1", stored.getProperty("TranStatesProperty"));
        assertFalse(new ReposCollaboration().retrieve("OrderSync1").inState(2));

        // After the delete, retrieve must raise ReposEntityNotFoundException and no other
        // exception.
        stored.delete();
        try {
            new ReposCollaboration().retrieve("OrderSync1");
            fail("the deleted collaboration was found");
        } catch (ReposEntityNotFoundException e) {
            // deleted
        }
    }

    /**
     * Compiling a template generates its class into collaborations/classes under the home; a
     * template whose code does not compile gives the compiler's errors and is not marked compiled.
     */
    @Test
    public void compileWritesTheCollaborationClassOrReportsErrors() throws Exception
    {
        ReposCollaborationTemplate t = new ReposCollaborationTemplate("Compiled");
        t.initFromXML(TEMPLATE.replace("CustomerSync", "Compiled"), true);
        t.write();
        ReposCollaborationTemplate stored = new ReposCollaborationTemplate().retrieve("Compiled");
        // The sorted compiler messages are shown if the class file is missing.
        List messages = list(stored.compile());
        assertTrue(messages.toString(), new File(home, "collaborations/classes/sync/Compiled.class").isFile());
        // Bit 2 of the sync value marks the template as compiled: for example, a sync value of 3 &
        // 2 gives 2, while 1 & 2 gives 0.
        assertEquals(2, new ReposCollaborationTemplate().retrieve("Compiled").getSyncValue() & 2);

        ReposCollaborationTemplate bad = new ReposCollaborationTemplate("Broken");
        // Assigning a string to the int handled makes the scenario code fail to compile. The
        // messages must contain "error", no class file may appear and bit 2 must stay clear.
        bad.initFromXML(TEMPLATE.replace("CustomerSync", "Broken").replace("handled++;", "handled = \"x\";"), true);
        bad.write();
        messages = list(new ReposCollaborationTemplate().retrieve("Broken").compile());
        assertTrue(messages.toString(), messages.toString().contains("error"));
        assertFalse(new File(home, "collaborations/classes/sync/Broken.class").exists());
        assertEquals(0, new ReposCollaborationTemplate().retrieve("Broken").getSyncValue() & 2);
    }

    /**
     * A template with two scenarios of three nodes each is saved with their models and read back.
     */
    @Test
    public void scenarioModelsAreSavedAndReadBack() throws Exception
    {
        ReposCollaborationTemplate t = new ReposCollaborationTemplate("Modelled");
        t.setXMLTemplate(TEMPLATE.replace("CustomerSync", "Modelled"), false);
        // Each scenario gets nodes 1 to 3 and link 4 from node 1 to node 2, and then is added to
        // the template.
        for (int i = 1; i <= 2; i++) {
            ReposScenario s = t.createEmptyScenario("Scenario" + i);
            ModelScenario m = s.createEmptyModelScenario();
            m.addNode(ModelDiagram.INITIAL, 1);
            m.addNode(ModelDiagram.ACTION, 2, "step" + i);
            m.addNode(ModelDiagram.SUCCESSEND, 3);
            m.addLink(ModelDiagram.TRANSITION, 4, -1, 1, 2);
            t.addScenario(s);
        }
        // All scenarios are saved with the template through one Isave of the Idl wrapper.
        new IdlReposCollaborationTemplate(t).Isave();

        ReposCollaborationTemplate stored = new ReposCollaborationTemplate().retrieve("Modelled");
        for (int i = 1; i <= 2; i++) {
            ModelScenario m = stored.getScenario("Scenario" + i).getModelScenario();
            assertEquals(ModelDiagram.INITIAL, m.getNode(1).getType());
            assertEquals("step" + i, m.getNode(2).getLabel());
            assertEquals(ModelDiagram.SUCCESSEND, m.getNode(3).getType());
            // The link read back must point to the very node object of the same model, not to an
            // equal copy.
            assertSame(m.getNode(2), m.getLink(4).getTarget());
        }
    }

    /**
     * A scenario model without client data answers its null exception, not a server error.
     */
    @Test
    public void missingClientDataOfAScenarioModelIsReportedAsNull() throws Exception
    {
        try {
            // A new ModelScenario holds no client data, so asking for entry -1 must raise the null
            // exception.
            new IdlModelScenario(new ModelScenario()).IgetClientData(-1);
            fail("client data was returned");
        } catch (ICwServerNullException e) {
            // no data stored
        }
    }

    /**
     * The resources of a stored connector are replaced by a deployed set of the same names.
     */
    @Test
    public void storedConnectorResourcesAreReplaced() throws Exception
    {
        ReposConnector c = new ReposConnector("ResourceConnector");
        // The stored degree is 1; the deployed set below carries the same name with 3.
        c.addResource(c, new ResourceInfo("ParallelProcessDegree", 1, null), false);
        c.write();
        ReposConnector stored = new ReposConnector().retrieve("ResourceConnector");
        PersistentSession conn = stored.getConnection();
        try {
            // The connection is released in finally even if the update throws.
            stored.updateResourcesInXmlDoc(conn, new ResourceInfo[] { new ResourceInfo("ParallelProcessDegree", 3, null) });
        } finally {
            conn.release();
        }
        ResourceInfo[] resources = new ReposConnector().retrieve("ResourceConnector").getAllResources();
        // Exactly one resource must remain with value 3, so the deployed entry replaced the stored
        // one and was not added beside it.
        assertEquals(1, resources.length);
        assertEquals(3, resources[0].resourceValue);
    }

    /**
     * Two benchmarks with a component of the same name and type: saving one of them again keeps
     * the other's component and its properties.
     */
    @Test
    public void benchmarkSavedAgainKeepsAnotherBenchmarksComponent() throws Exception
    {
        IdlReposBenchmark benchmarks = new IdlReposBenchmark();
        for (String name : new String[] { "BenchOne", "BenchTwo" }) {
            benchmarks.Icreate(name);
            benchmarks.IsetType(name, 6);
            // Both benchmarks get a component named BenchAccessClient of type 4, with NumThreads
            // set to 2.
            benchmarks.IaddComponent(name, new BMComponent[] { new BMComponent(4, "BenchAccessClient", true) });
            benchmarks.IsetComponentProperty(name, "BenchAccessClient", 4, new BenchProperty[] { new BenchProperty("NumThreads", "2") });
            benchmarks.IsetAllBO(name, new BMBOProperty[] { new BMBOProperty("Orders", "From", "SoapOrder", "Create", 1, "BenchAccessClient") });
        }
        benchmarks.Isave();

        // A new instance changes only BenchOne's NumThreads to 3 and saves; BenchTwo's value must
        // still read 2.
        IdlReposBenchmark again = new IdlReposBenchmark();
        again.IsetComponentProperty("BenchOne", "BenchAccessClient", 4, new BenchProperty[] { new BenchProperty("NumThreads", "3") });
        again.Isave();

        BenchProperty[] props = new IdlReposBenchmark().IgetComponentProperty("BenchTwo", "BenchAccessClient", 4);
        // Stays null if NumThreads is missing, which fails the assert below.
        String numThreads = null;
        for (int i = 0; i < props.length; i++)
            if (props[i].propertyName.equals("NumThreads"))
                numThreads = props[i].value;
        assertEquals("2", numThreads);
    }

    /**
     * A name the repository cannot keep is refused before anything is stored.
     */
    @Test
    public void overlongConnectorNameIsRefused() throws Exception
    {
        StringBuffer name = new StringBuffer();
        // Builds a name of 81 characters.
        for (int i = 0; i < 81; i++)
            name.append('c');
        try {
            new ReposConnector(name.toString());
            fail("an 81 character name was accepted");
        } catch (RepositoryException e) {
            // The refusal must be a RepositoryException of a kind other than not-found.
            assertFalse(e instanceof ReposEntityNotFoundException);
        }
    }

    /**
     * A DLM read without its method models and written back keeps the models.
     */
    @Test
    public void dlmWrittenBackKeepsItsMethodModels() throws Exception
    {
        ReposDLM dlm = new ReposDLM("ModelledDlm", "1.0.0", null);
        dlm.addDLMMethod(dlm.createEmptyDLMMethod("transform"));
        dlm.createEmptyModelDLMMethod("transform");
        // One connection serves both writes and is released in finally.
        var conn = dlm.getConnection();
        try {
            dlm.write(conn);
            // Reads the DLM without its method models and writes it back. The fresh retrieve below
            // must still find the transform model.
            new ReposDLM().retrieve("ModelledDlm", "1.0.0", false, conn).write(conn);
        } finally {
            conn.release();
        }
        assertEquals("transform",
                     new ReposDLM().retrieve("ModelledDlm", "1.0.0", false).getModelDLMMethod("transform").getEntityName());
    }
}
