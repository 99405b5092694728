package PrineVel.Tracing;

import PrineVel.CxContext;
import PrineVel.CxLogging;
import PrineVel.FlowExecContext;
import PrineVel.SystemManagement.SystemManagementUtil;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The trace of a process: the trace objects that hold the level of each traced subsystem or
 * component, and the trace file the lines go to. A null, blank or STDOUT file name traces to
 * standard output.
 */
public class Trace
{
    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    private static final String STANDARD_OUT = "STDOUT";

    /**
     * The master switch: while it is on, no trace object is enabled. It starts on and is turned
     * off as soon as any trace object gets a level above zero or a flow is traced above level 3.
     */
    public static boolean globalTraceOff = true;

    private final Hashtable traceObjects = new Hashtable();
    private String traceFileName;
    private boolean mirrorToStdout;
    private PrintWriter traceSession;

    public Trace(String traceFileName, boolean mirrorToStdout)
    {
        this.mirrorToStdout = mirrorToStdout;
        openTraceFile(traceFileName);
    }

    public static void setglobalTraceOff(boolean off)
    {
        globalTraceOff = off;
    }

    private synchronized void openTraceFile(String fileName)
    {
        if (fileName == null || fileName.trim().length() == 0 || fileName.trim().equalsIgnoreCase(STANDARD_OUT))
        {
            traceFileName = null;
            traceSession = null;
            return;
        }
        traceFileName = fileName.trim();
        try
        {
            traceSession = new PrintWriter(new OutputStreamWriter(
                new FileOutputStream(traceFileName, true), "UTF8"), true);
        }
        catch (IOException e)
        {
            // The trace goes to standard output from now on.
            String failed = traceFileName;
            traceFileName = null;
            traceSession = null;
            if (CxContext.log != null && CxContext.msgs != null)
                CxContext.log.logMsg(CxContext.msgs.generateMsg(14, 6, failed).getMsg() + " " + e.toString());
        }
    }

    /**
     * Closes the current trace file and continues in the named one.
     */
    public synchronized void resetTraceFile(String fileName)
    {
        if (traceSession != null)
            traceSession.close();
        traceSession = null;
        openTraceFile(fileName);
    }

    public TraceObject getMyTraceObject(String name)
    {
        return getMyTraceObject(name, "");
    }

    /**
     * Returns the trace object of the named component of the given type, creating it at level 0
     * on first use.
     */
    public TraceObject getMyTraceObject(String name, String type)
    {
        String key = (type == null ? "" : type) + "\u0000" + (name == null ? "" : name);
        synchronized (traceObjects)
        {
            TraceObject to = (TraceObject) traceObjects.get(key);
            if (to == null)
            {
                to = new TraceObject(name, type);
                traceObjects.put(key, to);
            }
            return to;
        }
    }

    public void setTraceFor(String name, int level)
    {
        getMyTraceObject(name).setTraceFor(level);
    }

    public void setTraceFor(String name, String type, int level)
    {
        getMyTraceObject(name, type).setTraceFor(level);
    }

    public Enumeration getAllTraceObjects()
    {
        return traceObjects.elements();
    }

    /**
     * The trace level of the flow the current thread works on; 0 when it works on none.
     */
    public int getFlowTraceLevelFromCurrentThread()
    {
        FlowExecContext context = CxContext.getFlowContext();
        return (context == null) ? 0 : context.getTraceLevel();
    }

    /**
     * A trace line of a subsystem.
     */
    public void write(String subsystem, String indent, String msg)
    {
        writeLine(subsystem, null, null, indent, msg);
    }

    /**
     * A trace line of a system component, such as 1 for collaborations.
     */
    public void write(int systemId, String identifier, String msg)
    {
        writeLine(SystemManagementUtil.getComponentString(systemId), identifier, null, "", msg);
    }

    /**
     * A trace line of a named component of a type, such as a collaboration.
     */
    public void write(String name, String type, String indent, String msg)
    {
        writeLine(type, name, null, indent, msg);
    }

    /**
     * As the four-argument form, written on behalf of the named thread.
     */
    public void write(String name, String type, String indent, String msg, String threadName)
    {
        writeLine(type, name, threadName, indent, msg);
    }

    /**
     * As the five-argument form; fromSlave marks a line traced for a slave agent process.
     */
    public void write(String name, String type, String indent, String msg, String threadName, boolean fromSlave)
    {
        writeLine(fromSlave ? type + " slave" : type, name, threadName, indent, msg);
    }

    /**
     * A flow trace line about a business object, written to the log with the flow context of the
     * current thread. The caller checks the flow trace level.
     */
    public void write(String busObjName, int system, String component, String msg)
    {
        write(busObjName, system, component, msg, null);
    }

    /**
     * As the four-argument flow trace form, with the business object dump.
     */
    public void write(String busObjName, int system, String component, String msg, String busObjDump)
    {
        if (CxContext.log != null)
            CxContext.log.logMsg(busObjDump, busObjName, system, component, msg);
        else
            writeLine(SystemManagementUtil.getComponentString(system), component, null, "", msg);
    }

    private void writeLine(String system, String name, String threadName, String indent, String msg)
    {
        StringBuffer sb = new StringBuffer(128 + (msg == null ? 0 : msg.length()));
        sb.append("[Time: ").append(CxLogging.getDate().toString()).append("] ");
        sb.append("[System: ").append(system).append("] ");
        if (name != null && name.length() > 0)
            sb.append("[SS: ").append(name).append("] ");
        sb.append("[Thread: ");
        if (threadName != null)
            sb.append(threadName);
        else
            sb.append(Thread.currentThread().getName()).append(" (#").append(Thread.currentThread().hashCode()).append(")");
        sb.append("] ");
        sb.append("[Type: Trace] ");
        sb.append("[Mesg: ").append(indent == null ? "" : indent).append(msg).append("] ");
        String line = sb.toString();
        synchronized (this)
        {
            if (traceSession == null)
                System.out.println(line);
            else
            {
                traceSession.println(line);
                if (mirrorToStdout)
                    System.out.println(line);
            }
        }
    }
}
