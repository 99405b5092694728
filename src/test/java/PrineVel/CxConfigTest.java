/*
 * Checks how CxConfig reads and rewrites an INI-style file of [SECTION] headers, NAME=value lines
 * and # comments. Each test uses a fresh InterchangeSystem.cfg in a temporary folder. setUp loads
 * the global message file before every test, and the exception message numbers are read through
 * msgNumber. tearDown clears CxContext.config, which one test fills through setGlobalConfig. The
 * tests cover case-insensitive lookups, password encryption tied to the file's INSTALL_ID, errors
 * for missing sections, missing attributes and malformed lines, a version upgrade that moves an
 * attribute, and the shipped sample file.
 */
package PrineVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CxConfigTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File cfg;

    @Before
    public void setUp() throws Exception
    {
        // The path is relative, so the tests must run from the project root.
        CxContext.setGlobalMessaging(new File("home/messages/InterchangeSystem.txt").getPath(), "");
        cfg = tmp.newFile("InterchangeSystem.cfg");
    }

    @After
    public void tearDown()
    {
        // config is static, so it is reset to keep one test's global config from reaching the
        // next.
        CxContext.config = null;
    }

    private void write(String text) throws Exception
    {
        Files.write(cfg.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private String read() throws Exception
    {
        return new String(Files.readAllBytes(cfg.toPath()), StandardCharsets.UTF_8);
    }

    private static int msgNumber(CxConfigException e)
    {
        return e.getExceptionObject().getMsgNumber();
    }

    @Test
    public void roundTripWithEncryptedPassword() throws Exception
    {
        // The data source value itself contains '=' and ';', so only the first '=' on a line may
        // split name from value. The comment line and the empty LOGGING section must also survive
        // a rewrite.
        write("# repository\n[REPOSITORY]\nUSER_NAME = ics\nPASSWORD=secret\n"
            + "DATA_SOURCE_NAME=jdbc:h2:~/repos;MODE=Oracle;INIT=CREATE VIEW V AS SELECT 1\n[LOGGING]\n");
        CxConfig config = new CxConfig(cfg.getPath(), "4.2.0");
        // The file has no INSTALL_ID yet, so the first load reports a new one. After
        // updateConfigFile has written it, the reread reports false.
        assertTrue(config.newInstallID);
        // Lower-case section and attribute names still find the upper-case entries.
        assertEquals("ics", config.getAttrValue("repository", "user_name"));
        assertEquals("jdbc:h2:~/repos;MODE=Oracle;INIT=CREATE VIEW V AS SELECT 1",
            config.getAttrValue("REPOSITORY", "DATA_SOURCE_NAME"));

        config.setAttrValue("REPOSITORY", "USER_NAME", "admin");
        // A new attribute can be added to a section that already exists. A missing section needs
        // the create flag, as missingSectionAndAttribute shows.
        config.setAttrValue("LOGGING", "LOG_FILE", "ics.log");
        config.encryptConfigPasswords();
        config.updateConfigFile(CxContext.getInfrastructureVersion());

        // The rewritten file starts with the VERSION line, keeps the comment, and marks the
        // encrypted attribute with "*=" in place of its plaintext.
        String text = read();
        assertFalse(text.contains("secret"));
        assertTrue(text.contains("PASSWORD*="));
        assertTrue(text.contains("# repository"));
        assertTrue(text.startsWith("VERSION=4.2.0"));

        CxConfig reread = new CxConfig(cfg.getPath(), "4.2.0");
        assertFalse(reread.newInstallID);
        // getAttrValue decrypts with the stored INSTALL_ID, so the caller gets the plaintext back.
        assertEquals("secret", reread.getAttrValue("REPOSITORY", "PASSWORD"));
        assertEquals("admin", reread.getAttrValue("REPOSITORY", "USER_NAME"));
        assertEquals("ics.log", reread.getAttrValue("LOGGING", "LOG_FILE"));

        // update writes the changed value back, and a fresh load decrypts it to the new text.
        reread.setEncryptedAttrValue("REPOSITORY", "PASSWORD", "other");
        reread.update();
        assertEquals("other", new CxConfig(cfg.getPath(), "4.2.0").getAttrValue("REPOSITORY", "PASSWORD"));
    }

    @Test
    public void missingSectionAndAttribute() throws Exception
    {
        write("[LOGGING]\nLOG_FILE=STDOUT\n");
        CxConfig config = new CxConfig(cfg.getPath(), "4.2.0");
        try
        {
            // A missing section yields message 10, while a missing attribute in an existing
            // section yields 11.
            config.getAttrValue("FLOW_MONITORING", "PASSWORD");
            fail();
        }
        catch (CxConfigException e)
        {
            assertEquals(10, msgNumber(e));
        }
        try
        {
            config.getAttrValue("LOGGING", "MAX_LOG_FILE_SIZE");
            fail();
        }
        catch (CxConfigException e)
        {
            assertEquals(11, msgNumber(e));
        }
        try
        {
            config.setAttrValue("RECOVERY_MODE", "Coll1", "Always");
            fail();
        }
        catch (CxConfigException e)
        {
            assertEquals(10, msgNumber(e));
        }
        // The extra true argument creates the RECOVERY_MODE section instead of refusing it.
        config.setAttrValue("RECOVERY_MODE", "Coll1", "Always", true);
        assertEquals("Always", config.getAttrValue("RECOVERY_MODE", "Coll1"));
        // The UI accessor returns an empty string for an unknown section instead of throwing.
        assertEquals("", config.getAttrValueFromUI("NO_SUCH", "X"));
    }

    @Test
    public void wrongInstallIdFailsDecryption() throws Exception
    {
        write("[REPOSITORY]\nPASSWORD=secret\n");
        CxConfig config = new CxConfig(cfg.getPath(), "4.2.0");
        config.encryptConfigPasswords();
        config.update();
        StringBuffer text = new StringBuffer();
        String[] lines = read().split("\n");
        for (int i = 0; i < lines.length; i++)
            text.append(lines[i].startsWith("INSTALL_ID=") ? "INSTALL_ID=" + new CxEncryptJavaInterface().genkey() : lines[i]).append("\n");
        write(text.toString());
        try
        {
            new CxConfig(cfg.getPath(), "4.2.0").getAttrValue("REPOSITORY", "PASSWORD");
            fail();
        }
        catch (CxConfigDecryptionFailureException e)
        {
            assertEquals(15, msgNumber(e));
        }
    }

    @Test
    public void upgradeMovesRecipientAndReports90() throws Exception
    {
        write("VERSION=4.1.0\n[LOGGING]\nMESSAGE_RECIPIENT=ops@example.org\n");
        // upgrade is called on CxContext.config, so the file must be loaded as the global config
        // first.
        CxContext.setGlobalConfig(cfg.getPath(), CxContext.getInfrastructureVersion());
        try
        {
            // Going from 4.1.0 to 4.2.0, upgrade rewrites the file and then reports the change
            // through exception 90. The reread below shows that the upgrade still took effect.
            CxContext.config.upgrade("4.2.0");
            fail();
        }
        catch (CxConfigException e)
        {
            assertEquals(90, msgNumber(e));
        }
        CxConfig reread = new CxConfig(cfg.getPath(), "4.2.0");
        assertTrue(read().startsWith("VERSION=4.2.0"));
        // The recipient moved from LOGGING/MESSAGE_RECIPIENT to EMAIL/ERROR_MESSAGE_RECIPIENT, and
        // the old attribute is gone.
        assertEquals("ops@example.org", reread.getAttrValue("EMAIL", "ERROR_MESSAGE_RECIPIENT"));
        try
        {
            reread.getAttrValue("LOGGING", "MESSAGE_RECIPIENT");
            fail();
        }
        catch (CxConfigException e)
        {
            assertEquals(11, msgNumber(e));
        }
        // now at 4.2.0: nothing more to do, nothing reported
        CxContext.config.upgrade("4.2.0");
    }

    @Test
    public void syntaxErrorNamesTheLine() throws Exception
    {
        write("[LOGGING]\nLOG_FILE\n");
        try
        {
            new CxConfig(cfg.getPath(), "4.2.0");
            fail();
        }
        catch (CxConfigException e)
        {
            assertEquals(17, msgNumber(e));
            assertTrue(e.getMessage(), e.getMessage().contains("line 2"));
        }
    }

    @Test
    public void shippedSampleHoldsTheBootSettings() throws Exception
    {
        // The sample is copied into the temporary folder, so encrypting it below leaves the
        // shipped file untouched.
        Files.copy(new File("home/InterchangeSystem.cfg").toPath(), cfg.toPath(),
            java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        CxConfig config = new CxConfig(cfg.getPath(), "4.2.0");
        assertEquals("en_US", config.getAttrValue("LOCALIZATION", "LOCALE"));
        assertEquals("oracle", config.getAttrValue("DB_CONNECTIVITY", "DBMS"));
        assertEquals("com.sun.corba.ee.impl.orb.ORBImpl", config.getAttrValue("CORBA", "org.omg.CORBA.ORBClass"));
        assertEquals("14500", config.getAttrValue("CORBA", "org.omg.CORBA.ORBInitialPort"));
        String[] pools = {"EVENT_MANAGEMENT", "TRANSACTIONS", "REPOSITORY", "FLOW_MONITORING"};
        for (int i = 0; i < pools.length; i++)
        {
            // All four pools share the same data source prefix and password.
            assertTrue(config.getAttrValue(pools[i], "DATA_SOURCE_NAME").startsWith("jdbc:h2:~/repos;MODE=Oracle;"));
            assertEquals("ics", config.getAttrValue(pools[i], "PASSWORD"));
        }
        assertTrue(config.isSubSystemDefined("WORKFLOWMANAGEMENT"));
        assertTrue(config.isSubSystemDefined("MESSAGING"));
        config.encryptConfigPasswords();
        config.update();
        // After the passwords are encrypted and written, a fresh load still returns the plaintext.
        assertEquals("ics", new CxConfig(cfg.getPath(), "4.2.0").getAttrValue("FLOW_MONITORING", "PASSWORD"));
    }
}
