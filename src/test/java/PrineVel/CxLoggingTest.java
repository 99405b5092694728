/*
 * Checks that CxLogging, started through CxContext, writes to the LOG_FILE named in the [LOGGING]
 * section instead of its default path, and rotates that file into numbered archives once it passes
 * MAX_LOG_FILE_SIZE. Each test must call setUp(logging) first. It loads messages, writes a config
 * holding the log path plus the given extra lines, installs that config globally, and only then
 * starts logging. tearDown closes the log file and clears the static log and config, so the next
 * test starts with none.
 */
package PrineVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CxLoggingTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown()
    {
        if (CxContext.log != null)
            CxContext.log.closeLogFile();
        CxContext.log = null;
        CxContext.config = null;
    }

    private File setUp(String logging) throws Exception
    {
        CxContext.setGlobalMessaging("home/messages/InterchangeSystem.txt", "");
        File cfg = tmp.newFile("InterchangeSystem.cfg");
        File log = new File(tmp.getRoot(), "server.log");
        Files.write(cfg.toPath(), ("[LOGGING]\nLOG_FILE=" + log.getPath() + "\n" + logging)
            .getBytes(StandardCharsets.UTF_8));
        CxContext.setGlobalConfig(cfg.getPath(), CxContext.getInfrastructureVersion());
        // default.log is only the fallback path; the LOG_FILE from the config takes precedence, as
        // the first test checks.
        CxContext.setGlobalLogging(new File(tmp.getRoot(), "default.log").getPath());
        return log;
    }

    @Test
    public void serverLogGoesToTheConfiguredFile() throws Exception
    {
        File log = setUp("MAX_LOG_FILE_SIZE=UNLIMITED\n");
        // Message 22 is formatted with the server name and version substituted into its text, then
        // written with its type and id.
        CxContext.log.logMsg(CxContext.msgs.generateMsg(22, 2, "ValreDor", "4.2.2.3"));
        String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.startsWith(CxLogging.LOG_VERSION_STRING));
        assertTrue(text, text.contains("[Type: Info] [MsgID: 22] [Mesg: Server ValreDor version 4.2.2.3 is starting.]"));
        assertEquals(log.getPath(), CxContext.log.getLogFileName());
        assertTrue(!new File(tmp.getRoot(), "default.log").exists());
    }

    @Test
    public void fullLogIsArchived() throws Exception
    {
        File log = setUp("MAX_LOG_FILE_SIZE=1 KB\nNUMBER_OF_ARCHIVE_LOGS=2\n");
        // Forty messages fill the 1 KB limit at least twice, yet NUMBER_OF_ARCHIVE_LOGS=2 caps the
        // archives at _01 and _02.
        for (int i = 0; i < 40; i++)
            CxContext.log.logMsg("line " + i);
        File arc1 = new File(tmp.getRoot(), "server_Arc_01.log");
        File arc2 = new File(tmp.getRoot(), "server_Arc_02.log");
        assertTrue(arc1.exists());
        assertTrue(arc2.exists());
        assertTrue(!new File(tmp.getRoot(), "server_Arc_03.log").exists());
        String newest = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        assertTrue(newest, newest.startsWith(CxLogging.LOG_VERSION_STRING));
        assertTrue(newest, newest.contains("line 39"));
        // Because the live file restarts after each archive, it stays near the limit, with some
        // slack above 1 KB.
        assertTrue(log.length() < 1024 + 300);
    }
}
