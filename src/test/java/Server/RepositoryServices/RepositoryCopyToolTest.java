/*
 * Tests the repository copy tool on the repository booted by RepositorySessionTest. One-time setup
 * starts a CORBA naming server in a child JVM and points this JVM's ORB at it. It then registers
 * an administrator ReposSession and also reaches that session through a second ORB. Each test
 * empties the repository, stores entities, exports them to a file under the temporary home,
 * empties the repository again and imports the file. It then reads the entities back through the
 * repository classes. Two tests call the in-process session, the round-trip test calls the remote
 * one, and the piped tool reads the exported bytes from a stream.
 */
package Server.RepositoryServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import PrideTia.BusinessObjectDefinitionId;
import PrideTia.ColumnSpecification;
import PrideTia.IReposSession;
import PrideTia.IReposSessionHelper;
import PrideTia.RelationshipDefinitionInstanceAttributes;
import PrideTia.RelationshipRoleInstanceAttributes;
import PrideTia.RoleBOAttr;
import PrideTia.RoleType;
import PrideTia.VersionRelatedInformation;
import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.metadata.client.ProcessingInstructions;
import Server.OrbObjActivator;
import Utilities.UIConsole.GenericUIConsole;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;

/**
 * The repository copy tool: a repository session of the server exports the repository to a
 * file, and the file is loaded into an emptied repository, by the tool and by its piped form.
 */
public class RepositoryCopyToolTest
{
    /**
     * Child JVM running the transient naming server; it is destroyed in tearDown.
     */
    private static Process nameServer;
    /**
     * session is the registered object narrowed inside the server ORB; remote is the same object
     * reached through a separate client ORB, so its calls are marshalled.
     */
    private static IReposSession session, remote;

    /**
     * Binds port 0 on loopback so the system picks a free port, reads the port number, then closes
     * the socket so a server can bind that port next.
     */
    private static int freePort() throws Exception
    {
        ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
        int port = s.getLocalPort();
        s.close();
        return port;
    }

    @BeforeClass
    public static void setUp() throws Exception
    {
        // The engine and repository are booted first, because ReposSession and the entity classes
        // below need the configured database and home.
        RepositorySessionTest.boot();
        int port = freePort();
        // Starts the naming server with this JVM's java binary and classpath, on the free port,
        // and merges its stderr into stdout so a single reader sees all its output.
        nameServer = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Dorg.glassfish.gmbal.no.multipleUpperBoundsException=true", "-cp", System.getProperty("java.class.path"),
            "com.sun.corba.ee.impl.naming.cosnaming.TransientNameServer", "-ORBInitialPort", String.valueOf(port))
            .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(nameServer.getInputStream()));
        // Blocks until the naming server prints a line containing Ready, or until its output ends,
        // so no lookup runs before the server is listening.
        for (String line = out.readLine(); line != null && !line.contains("Ready"); line = out.readLine())
            ;
        // These system properties point the default ORB at the local naming server and choose its
        // ORB classes, server id and persistent port. They are set before setOrb so they are
        // already in place when the ORB is built.
        System.setProperty("org.omg.CORBA.ORBInitialHost", "127.0.0.1");
        System.setProperty("org.omg.CORBA.ORBInitialPort", String.valueOf(port));
        System.setProperty("org.omg.CORBA.ORBClass", "com.sun.corba.ee.impl.orb.ORBImpl");
        System.setProperty("org.omg.CORBA.ORBSingletonClass", "com.sun.corba.ee.impl.orb.ORBSingleton");
        System.setProperty("org.omg.CORBA.ORBServerId", "1");
        System.setProperty("com.sun.corba.ee.POA.ORBPersistentServerPort", String.valueOf(freePort()));
        CxCorbaConfig.setOrb(null, null);
        CxCorbaConfig.setPOA();
        // Registers an administrator session with the server ORB and narrows the returned
        // reference to IReposSession.
        session = IReposSessionHelper.narrow(OrbObjActivator.registerObject(new ReposSession("admin", "null")));
        // the same session through an ORB of its own, whose calls are marshalled as a client's are
        Properties client = new Properties();
        // The client ORB gets its own persistent port, so the two ORBs in this JVM do not try to
        // bind the same port.
        client.setProperty("org.omg.CORBA.ORBClass", "com.sun.corba.ee.impl.orb.ORBImpl");
        client.setProperty("com.sun.corba.ee.POA.ORBPersistentServerPort", String.valueOf(freePort()));
        // The server ORB turns the session into a stringified reference, and the client ORB turns
        // that string back into an object; calls made through remote therefore travel through the
        // ORB.
        remote = IReposSessionHelper.narrow(ORB.init(new String[0], client).string_to_object(CxCorbaConfig.getOrb().object_to_string(session)));
    }

    @AfterClass
    public static void tearDown()
    {
        // Gives user.home back to the JVM. The null check covers a setUp that failed before the
        // naming server was started.
        RepositorySessionTest.restoreHome();
        if (nameServer != null)
            nameServer.destroy();
    }

    /**
     * Processing instructions named copy, with the repository input encoding set to UTF8 to match
     * the charset the tests use to read and write copy files.
     */
    private static ProcessingInstructions instructions()
    {
        Properties p = new Properties();
        p.setProperty(ProcessingInstructions.REPOS_IN_ENCODING, "UTF8");
        return new ProcessingInstructions("copy", p);
    }

    /**
     * Builds a copy tool on the in-process session. Its console reads from an empty stream, so any
     * prompt meets end of input. Messages go to the given buffer, so a failure can report them.
     */
    private static UpgradeTool tool(ByteArrayOutputStream messages)
    {
        return new UpgradeTool(session, instructions(),
                               new GenericUIConsole(new ByteArrayInputStream(new byte[0]), messages));
    }

    /**
     * Drops and recreates the repository, writes the administrator's system info record again, and
     * checks that no connector is left.
     */
    private static void emptyRepository() throws Exception
    {
        RepositoryEntity.deleteRepository();
        RepositoryEntity.createRepository();
        new ReposSysInfo("admin", "null", "system info").write();
        assertTrue(!new ReposConnector().getAllNames().hasMoreElements());
    }

    /**
     * Checks that the connector, the business object definition and the template written by the
     * first test all came back from an import. That includes the transaction level 3, the unmapped
     * Order spec and the XML with the template renamed.
     */
    private static void assertCopied() throws Exception
    {
        ReposConnector c = new ReposConnector().retrieve("CopiedConnector");
        assertEquals(3, c.getMaxTranLevelSupported());
        assertEquals("Order", c.getSupportedBusObjSpecs().nextElement());
        assertTrue(!c.isMapped("Order"));
        assertEquals("Order", new ReposBusObjSpecification().retrieve("Order").getEntityName());
        ReposCollaborationTemplate t = new ReposCollaborationTemplate().retrieve("CopiedSync");
        assertEquals(RepositorySessionTest.TEMPLATE.replace("CustomerSync", "CopiedSync"), t.getXMLTemplate(false).trim());
        assertEquals("Customer", t.getSpecificBusinessObject("From").getBusObjType());
    }

    /**
     * The job: export to a file, import that file into an empty repository; the piped form used
     * for deployed content loads the same file and ends with exit code 0.
     */
    @Test
    public void exportsToAFileAndImportsItIntoAnEmptyRepository() throws Exception
    {
        // The Customer and Order definitions are written first, because the connector supports
        // Order and the template's From port has type Customer.
        emptyRepository();
        new ReposBusObjSpecification("Customer").write();
        new ReposBusObjSpecification("Order").write();
        ReposConnector c = new ReposConnector("CopiedConnector");
        c.addSupportedBusObjSpec("Order", false);
        c.setMaxTranLevelSupported(3);
        c.write(true);
        ReposCollaborationTemplate t = new ReposCollaborationTemplate("CopiedSync");
        t.setXMLTemplate(RepositorySessionTest.TEMPLATE.replace("CustomerSync", "CopiedSync"), false);
        t.write();
        // populate is called after write, building the stored template's parts from its XML;
        // assertCopied later reads its From port.
        t.populate();

        File copy = new File(RepositorySessionTest.home, "repository.copy");
        ByteArrayOutputStream messages = new ByteArrayOutputStream();
        try {
            // A full export, with no selection. Any UIExitException fails the test, and its
            // message carries the captured console text.
            tool(messages).writeToOutput(copy.getPath(), false, null);
        } catch (Utilities.UIConsole.UIExitException e) {
            throw new AssertionError(messages + " " + e.getMessage());
        }
        // Reads the copy file as UTF8, the encoding set in the processing instructions, and looks
        // for section headers and Name lines of each stored kind.
        String text = new String(Files.readAllBytes(copy.toPath()), "UTF8");
        assertTrue(text, text.contains("[Connector]") && text.contains("Name = CopiedConnector"));
        assertTrue(text, text.contains("[CollaborationTemplate]") && text.contains("Name = CopiedSync"));
        assertTrue(text, text.contains("[BusinessObjectDefinition]"));

        emptyRepository();
        messages.reset();
        try {
            // Imports the file into the repository emptied just above; assertCopied then shows
            // that every checked entity came back from the file alone.
            tool(messages).readFromInput(copy.getPath(), false);
        } catch (Utilities.UIConsole.UIExitException e) {
            throw new AssertionError(messages + " " + e.getMessage());
        }
        assertCopied();

        emptyRepository();
        // The piped tool is run with the administrator password used throughout these tests stored
        // in CxContext.password.
        CxContext.password = "null";
        PipedOutputStream pipe = new PipedOutputStream();
        // The tool writes into pipe and this reader drains it; the loop runs until the pipe is
        // closed and end of stream comes, and the text is kept for the failure message.
        BufferedReader reader = new BufferedReader(new InputStreamReader(new PipedInputStream(pipe)));
        // The piped form reads the export bytes from an in-memory stream instead of from the file
        // path.
        PipedUpgradeTool piped = new PipedUpgradeTool(new ByteArrayInputStream(Files.readAllBytes(copy.toPath())), pipe);
        piped.upgrade(instructions());
        StringBuffer log = new StringBuffer();
        for (String line = reader.readLine(); line != null; line = reader.readLine())
            log.append(line).append('\n');
        // Exit code 0 is the success the test expects; on failure the message shows the drained
        // log plus the tool's error text.
        assertEquals(log + piped.getErrMsg(), 0, piped.getExitCode());
        assertCopied();
    }

    /**
     * A collaboration, a connector and a relationship definition left at its default data source
     * come back from an export and a re-import with no input: the collaboration with its status,
     * the connector with its queues, the definition with its role and its column type.
     */
    @Test
    public void roundTripKeepsCollaborationsAndRelationships() throws Exception
    {
        // The connector, the collaboration and the relationship definition all use the Customer
        // definition, so it is stored first.
        emptyRepository();
        new ReposBusObjSpecification("Customer").write();
        ReposCollaborationTemplate t = new ReposCollaborationTemplate("RoundSync");
        t.setXMLTemplate(RepositorySessionTest.TEMPLATE.replace("CustomerSync", "RoundSync"), false);
        t.write();
        t.populate();
        ReposCollaboration collab = new ReposCollaboration(new ReposCollaborationTemplate().retrieve("RoundSync"), "RoundSync1");
        // The status ACTIVE and the queues are set to values the defaults would not give, so the
        // assertions after the import show they came from the copy file.
        collab.setConfiguredStatus("ACTIVE");
        collab.write();
        ReposConnector c = new ReposConnector("RoundConnector");
        c.setConfiguredStatus("ACTIVE");
        c.setSendQueue("ROUND.SEND");
        c.setListenQueue("ROUND.LISTEN");
        c.write(true);
        RoleBOAttr id = new RoleBOAttr("Id", true, new ColumnSpecification("CUSTID", "varchar", 40));
        RoleType type = new RoleType(new BusinessObjectDefinitionId("Customer", "1.0.0"), new RoleBOAttr[] { id }, true, false);
        // Saved with a null data source, the definition stays on its default data source, which
        // the round trip has to keep.
        new IdlReposRelationshipDefinition(new RelationshipDefinitionInstanceAttributes("RoundRel",
            new VersionRelatedInformation("1.0.0", false),
            new RelationshipRoleInstanceAttributes[] { new RelationshipRoleInstanceAttributes("Cust", type, null, null) },
            true, false, false, null)).Isave(true);

        File copy = new File(RepositorySessionTest.home, "roundtrip.copy");
        ByteArrayOutputStream messages = new ByteArrayOutputStream();
        // A single console with no input serves both the export and the import, so a prompt from
        // either tool meets end of input and does not wait.
        GenericUIConsole noInput = new GenericUIConsole(new ByteArrayInputStream(new byte[0]), messages);
        try {
            // Both tools use remote, so the export and the import go through the client ORB.
            new UpgradeTool(remote, instructions(), noInput).writeToOutput(copy.getPath(), false, null);
            emptyRepository();
            new UpgradeTool(remote, instructions(), noInput).readFromInput(copy.getPath(), false);
        } catch (Utilities.UIConsole.UIExitException e) {
            throw new AssertionError(messages + " " + e.getMessage());
        }
        assertEquals("ACTIVE", new ReposCollaboration().retrieve("RoundSync1").getConfiguredStatus());
        c = new ReposConnector().retrieve("RoundConnector");
        assertEquals("ROUND.SEND", c.getSendQueue());
        assertEquals("ROUND.LISTEN", c.getListenQueue());
        // After the import, the definition's first role is expected to be Cust, with its column
        // type still varchar.
        ReposRelnRole role = (ReposRelnRole) new ReposRelnDefinition().retrieve("RoundRel").getRoles().nextElement();
        assertEquals("Cust", role.getEntityName());
        assertEquals("varchar", ((ReposRelnRoleBOAttr) role.getAllRoleBOAttrs().nextElement()).getRuntimeColumnType());
    }

    /**
     * Re-importing one definition with -ar keeps the attribute of another definition that refers
     * to it.
     */
    @Test
    public void replacingADefinitionKeepsAttributesReferringToIt() throws Exception
    {
        emptyRepository();
        // input holds a hand-written copy file; copy will receive the selective export of
        // VbAddress.
        File input = new File(RepositorySessionTest.home, "person.copy"), copy = new File(RepositorySessionTest.home, "address.copy");
        // Sets up a copy file version header and two definitions: VbAddress with a String key
        // Street, and VbPerson whose HomeAddress attribute holds one VbAddress by containment.
        // Replacing VbAddress then touches a definition that VbPerson refers to.
        Files.write(input.toPath(), ("[ReposCopy]\nVersion = 4.2.0\n[End]\n"
            + "[BusinessObjectDefinition]\nName = VbAddress\nVersion = 1.0.0\n\t[Attribute]\n\tName = Street\n\tType = String\n\tMaxLength = 64\n\tIsKey = true\n\t[End]\n[End]\n"
            + "[BusinessObjectDefinition]\nName = VbPerson\nVersion = 1.0.0\n\t[Attribute]\n\tName = HomeAddress\n\tType = VbAddress\n\tContainedObjectVersion = 1.0.0\n\tRelationship = Containment\n\tCardinality = 1\n\t[End]\n[End]\n").getBytes("UTF8"));
        ByteArrayOutputStream messages = new ByteArrayOutputStream();
        try {
            tool(messages).readFromInput(input.getPath(), false);
            try {
                // Exports only the VbAddress business object. A selective export ends by throwing
                // UIExitException, and only exit code 0 counts as success.
                tool(messages).writeToOutput(copy.getPath(), false, "BusObj:VbAddress");
            } catch (Utilities.UIConsole.UIExitException e) {
                assertEquals(0, e.getExitCode()); // the end of a selective export
            }
            UpgradeTool replace = tool(messages);
            // REPLACE is a private static field of UpgradeTool. Setting it through reflection
            // turns replace mode on for every tool in this JVM, including replace, which was built
            // just before.
            java.lang.reflect.Field flag = UpgradeTool.class.getDeclaredField("REPLACE");
            flag.setAccessible(true);
            flag.set(null, true);
            replace.readFromInput(copy.getPath(), false);
        } catch (Utilities.UIConsole.UIExitException e) {
            throw new AssertionError(messages + " " + e.getMessage());
        }
        // The message shows that the import replaced VbAddress, and the type check shows
        // VbPerson's attribute still refers to it afterwards.
        assertTrue(messages.toString(), messages.toString().contains("VbAddress is replaced"));
        assertEquals("VbAddress", new ReposBusObjSpecification().retrieve("VbPerson").getAttribute("HomeAddress").getType());
    }
}
