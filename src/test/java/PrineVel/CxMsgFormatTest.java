/*
 * Checks how CxMsgFormat turns lines of a message file into numbered messages. Each test writes
 * its own file, looks messages up by number and checks the text that comes back. Arguments fill
 * the {n} placeholders by position, and a placeholder with no matching argument stays in the text
 * unchanged. A number the file lacks, or a file that cannot be read, gives fallback text instead
 * of an exception.
 */
package PrineVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CxMsgFormatTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * TemporaryFolder.newFile throws if the file already exists, so a test may call this helper
     * only once.
     */
    private CxMsgFormat format(String text) throws Exception
    {
        File f = tmp.newFile("msgs.txt");
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return new CxMsgFormat(f.getPath(), "", null);
    }

    @Test
    public void argumentsFillTheirPositions() throws Exception
    {
        // The file mixes a line starting with # among numbered lines, and the lookups show that
        // such a line does not block the numbered lines that follow it.
        CxMsgFormat msgs = format("# comment\n22 Server {1} version {2} is starting.\n"
            + "91 From {2} back to {1}; {3} stays.\n");
        CxExceptionObject msg = msgs.generateMsg(22, 2, "ValreDor", "4.2.2.3");
        assertEquals("Server ValreDor version 4.2.2.3 is starting.", msg.getMsg());
        assertEquals(22, msg.getMsgNumber());
        assertEquals(2, msg.getMsgType());
        assertEquals("Info", msgs.getMsgPrefix(msg.getMsgType()));
        // With the arguments "a" and "b", {2} becomes b and {1} becomes a, whatever their order in
        // the text. {3} has no third argument, so it is left exactly as written.
        assertEquals("From b back to a; {3} stays.",
            msgs.generateMsg(91, 6, CxMsgFormat.createParamList("a", "b")).getMsg());
    }

    @Test
    public void numberTheFileLacksGivesFallbackText() throws Exception
    {
        CxMsgFormat msgs = format("22 Server {1} is starting.\n");
        // The fallback text names the missing number first and ends with the arguments joined by
        // ", ".
        String text = msgs.generateMsg(4711, 6, "x", "y").getMsg();
        assertTrue(text, text.startsWith("Message 4711 not found in message file "));
        assertTrue(text, text.endsWith("Arguments: x, y"));

        // A path to a file that does not exist still builds the formatter, and every lookup then
        // returns the fallback text.
        String unread = new CxMsgFormat(new File(tmp.getRoot(), "none.txt").getPath(), "", null)
            .generateMsg(22, 2).getMsg();
        assertTrue(unread, unread.startsWith("Message 22 not found"));
    }

    @Test
    public void shippedFileHasTheBootMessages() throws Exception
    {
        // The path is relative, so it resolves against the working directory and the test must run
        // from the project root.
        CxMsgFormat msgs = new CxMsgFormat("home/messages/InterchangeSystem.txt", "", null);
        int[] boot = {9, 20, 21, 22, 85, 104, 108, 170, 30008, 80015, 80354, 10, 11, 90};
        for (int i = 0; i < boot.length; i++)
        {
            String text = msgs.getMsg(boot[i]);
            // The text is passed as the assertion message, so a failure shows what came back for
            // that number.
            assertTrue(text, !text.startsWith("Message " + boot[i] + " not found"));
        }
    }
}
