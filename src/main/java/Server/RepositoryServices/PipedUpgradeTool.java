package Server.RepositoryServices;

import PrideTia.ICxServerError;
import PrideTia.IReposSession;
import PrideTia.IReposSessionHelper;

import PrineVel.CxContext;
import PrineVel.metadata.client.ProcessingInstructions;

import Server.OrbObjActivator;

import Utilities.UIConsole.GenericUIConsole;
import Utilities.UIConsole.UIExitException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Runs the repository copy tool inside the server: the content of a copy file is read from an
 * input stream and loaded into the repository through a repository session of the server's
 * administrator, in a thread of its own. The tool's messages go to the output stream, which is
 * closed when the load ends; the exit code and message are set by then.
 */
public class PipedUpgradeTool
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    private static final String ADMIN = "admin";

    private InputStream content;
    private OutputStream messages;
    private volatile int exitCode;
    private volatile String errMsg = "";

    public PipedUpgradeTool(InputStream content, OutputStream messages)
    {
        this.content = content;
        this.messages = messages;
    }

    /**
     * Starts the load; it runs until the content is read, then closes the message stream.
     */
    public void upgrade(final ProcessingInstructions pi)
    {
        Thread t = new Thread("PipedUpgradeTool") {
            public void run()
            {
                load(pi);
            }
        };
        t.setDaemon(true);
        t.start();
    }

    private void load(ProcessingInstructions pi)
    {
        GenericUIConsole console = new GenericUIConsole(new ByteArrayInputStream(new byte[0]), messages);
        IReposSession session = null;
        try {
            ReposSession servant = new ReposSession(ADMIN, CxContext.password == null ? "" : CxContext.password);
            session = IReposSessionHelper.narrow(OrbObjActivator.registerObject(servant));
            UpgradeTool tool = new UpgradeTool(session, pi, console);
            tool.readFromInput("deployed content", content, false);
            exitCode = 0;
        } catch (UIExitException e) {
            exitCode = e.getExitCode();
            errMsg = (e.getMessage() == null) ? "" : e.getMessage();
        } catch (ICxServerError e) {
            exitCode = -1;
            errMsg = e.IerrorMessage;
        } catch (Exception e) {
            exitCode = -1;
            errMsg = e.toString();
        } finally {
            if (session != null) {
                try {
                    session.Iclose();
                } catch (Exception e) {
                    // the session is gone already
                }
            }
            try {
                messages.close();
            } catch (IOException e) {
                // the reader has stopped
            }
        }
    }

    public int getExitCode()
    {
        return exitCode;
    }

    public String getErrMsg()
    {
        return errMsg;
    }
}
