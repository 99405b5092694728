package PrineVel;

import PrineVel.Exceptions.FlowExecContextException;
import PrineVel.EventSequencing.InstanceQueue;
import PrineVel.Exceptions.IllegalLocaleException;
import PrineVel.SystemManagement.DomainStateManager;
import PrineVel.Tracing.FlowTrace;
import PrineVel.Tracing.Trace;
import PrineVel.WIPServices.WIPHelper;

import java.sql.Driver;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The process-wide context: configuration, messages, log, trace, the domain state manager, the
 * user password given at start, the JDBC drivers, and the flow each thread works on. A process
 * sets it up in this order: setGlobalMessaging, setGlobalConfig, setGlobalLogging,
 * setGlobalTracing, then what else it needs.
 */
public class CxContext
{
    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    /**
     * The version of the configuration file format this release reads and writes.
     */
    private static final String INFRASTRUCTURE_VERSION = "4.2.0";

    private static final String TRACING_SECTION = "TRACING";
    private static final String TRACE_FILE      = "TRACE_FILE";
    private static final String MIRROR_TRACE    = "MIRROR_TRACE_TO_STDOUT";
    private static final String PERFORMANCE_SUBSYSTEM = "PERFORMANCE";

    public static CxConfig config;
    public static CxMsgFormat msgs;
    public static CxLogging log;
    public static Trace trace;
    public static FlowTrace flowTrace;
    public static DomainStateManager domainStateManager;

    /**
     * The password given at start, and whether the stored repository password is to be reset to
     * it.
     */
    public static String password;
    public static boolean resetPassword = false;

    public static InstanceQueue globalInstanceQueue;

    public static Driver oracleThinDriver;
    public static Driver merantSQLDriver;
    public static Driver merantSPYDriver;
    public static Driver merantOracleDriver;
    public static Driver db2Driver;

    private static String globalLocaleName;
    private static Locale globalLocale;

    /**
     * Maps each thread to the flow it works on.
     */
    private static Map flowContextTable;

    /**
     * Start times of the open time stamps, per flow and component/label.
     */
    private static final Map timeStamps = new WeakHashMap();

    private static BusObjSpecDirectory specDir;

    /**
     * Messages for classes that may run before messaging is set up.
     */
    private static final CxMsgFormat NO_MESSAGE_FILE = new CxMsgFormat(null, "", null);

    static CxExceptionObject message(int number, int type, Object... args)
    {
        return (msgs != null ? msgs : NO_MESSAGE_FILE).generateMsg(number, type, args);
    }

    public static String getInfrastructureVersion()
    {
        return INFRASTRUCTURE_VERSION;
    }

    /**
     * Loads the message file; messages are taken from the locale's copy of it when there is one.
     */
    public static void setGlobalMessaging(String messageFileName, String msgTag)
    {
        msgs = new CxMsgFormat(messageFileName, msgTag);
    }

    public static CxConfig setGlobalConfig(String configFileName, String infrastructureVersion)
        throws CxConfigException
    {
        config = new CxConfig(configFileName, infrastructureVersion);
        return config;
    }

    /**
     * The log of the server: LOG_FILE of the LOGGING section, if set, replaces the given name. E-mail
     * notification is set up when the EMAIL section is defined.
     */
    public static void setGlobalLogging(String logFileName)
    {
        log = new CxLogging(logFileName, true);
        log.initializeEmailProvider();
    }

    /**
     * A log of the given name; broker reads the LOGGING section as setGlobalLogging(String) does.
     */
    public static void setGlobalLogging(String logFileName, boolean broker)
    {
        log = new CxLogging(logFileName, broker);
    }

    public static boolean isConsoleFileSet()
    {
        return System.console() == null;
    }

    public static void setGlobalTracing()
    {
        setGlobalTracing(TRACING_SECTION);
    }

    /**
     * Sets up the trace from the named configuration section: TRACE_FILE (standard output when
     * missing), MIRROR_TRACE_TO_STDOUT, and for every other attribute with a number as value, the
     * trace level of the subsystem of that name.
     */
    public static void setGlobalTracing(String section)
    {
        String traceFile = null;
        boolean mirror = false;
        java.util.List names = new java.util.ArrayList();
        if (config != null)
        {
            try
            {
                traceFile = config.getAttrValue(section, TRACE_FILE);
            }
            catch (CxConfigException e)
            {
            }
            try
            {
                mirror = "true".equalsIgnoreCase(config.getAttrValue(section, MIRROR_TRACE));
            }
            catch (CxConfigException e)
            {
            }
            names = config.getAttrNames(section);
        }
        trace = new Trace(traceFile, mirror);
        if (flowTrace == null)
            flowTrace = new FlowTrace();
        for (Iterator i = names.iterator(); i.hasNext();)
        {
            String name = (String) i.next();
            if (name.equalsIgnoreCase(TRACE_FILE) || name.equalsIgnoreCase(MIRROR_TRACE))
                continue;
            try
            {
                trace.setTraceFor(name, Integer.parseInt(config.getAttrValue(section, name)));
            }
            catch (NumberFormatException e)
            {
            }
            catch (CxConfigException e)
            {
            }
        }
    }

    /**
     * Sets the locale, given as language_COUNTRY such as en_US, in which messages are read. A
     * locale the Java runtime does not know throws IllegalLocaleException.
     */
    public static void setGlobalLocaleName(String localeName) throws IllegalLocaleException
    {
        Locale locale = toLocale(localeName);
        if (locale == null)
            throw new IllegalLocaleException(message(18, 8, String.valueOf(localeName)));
        globalLocaleName = localeName.trim();
        globalLocale = locale;
    }

    private static Locale toLocale(String name)
    {
        if (name == null || name.trim().length() == 0)
            return null;
        String[] parts = name.trim().split("_", 3);
        Locale locale;
        if (parts.length == 1)
            locale = new Locale(parts[0]);
        else if (parts.length == 2)
            locale = new Locale(parts[0], parts[1]);
        else
            locale = new Locale(parts[0], parts[1], parts[2]);
        Locale[] known = Locale.getAvailableLocales();
        for (int i = 0; i < known.length; i++)
        {
            if (known[i].equals(locale))
                return locale;
        }
        return null;
    }

    /**
     * The locale set by setGlobalLocaleName; null before it is set.
     */
    public static String getGlobalLocaleName()
    {
        return globalLocaleName;
    }

    /**
     * The locale set by setGlobalLocaleName, else the default locale.
     */
    public static Locale getGlobalLocale()
    {
        return (globalLocale != null) ? globalLocale : getDefaultLocale();
    }

    public static Locale getDefaultLocale()
    {
        return Locale.getDefault();
    }

    /**
     * Maps report through the server's messages (msgs), which are already loaded for the
     * locale; there is nothing more to set up.
     */
    public static void setMapMessaging()
    {
    }

    /**
     * Creates the instance queue that keeps events of the same business object instance in
     * order; event sequencing is enabled from then on.
     */
    public static void initGlobalInstanceQueue(String signature)
    {
        globalInstanceQueue = new InstanceQueue(signature);
    }

    public static boolean isEventSequencingEnabled()
    {
        return globalInstanceQueue != null;
    }

    public static synchronized void initFlowContextTable()
    {
        flowContextTable = new Hashtable();
    }

    private static synchronized Map flowTable()
    {
        if (flowContextTable == null)
            flowContextTable = new Hashtable();
        return flowContextTable;
    }

    /**
     * The flows the threads work on, at the time of the call.
     */
    public static Collection getFlowContextTable()
    {
        return new CxVector(flowTable().values());
    }

    /**
     * The flow the current thread works on, or CxConstant.UNKNOWN_FLOW_CONTEXT.
     */
    public static FlowExecContext getFlowContext()
    {
        return getFlowContext(Thread.currentThread());
    }

    /**
     * The flow the given thread works on, or CxConstant.UNKNOWN_FLOW_CONTEXT.
     */
    public static FlowExecContext getFlowContext(Thread thread)
    {
        FlowExecContext context = (FlowExecContext) flowTable().get(thread);
        return (context != null) ? context : CxConstant.UNKNOWN_FLOW_CONTEXT;
    }

    public static void setFlowContext(FlowExecContext context) throws FlowExecContextException
    {
        if (context == null)
            unsetFlowContext();
        else
            flowTable().put(Thread.currentThread(), context);
    }

    public static void unsetFlowContext()
    {
        flowTable().remove(Thread.currentThread());
    }

    public static void initGlobalDomainStateManager()
    {
        domainStateManager = new DomainStateManager();
    }

    /**
     * Keeps the password given at start. With reset, the stored repository password is replaced
     * by it when the server boots.
     */
    public static void setUserPassword(String login, String userPassword, boolean reset)
    {
        password = userPassword;
        resetPassword = reset;
    }

    /**
     * Creates each of the known JDBC drivers whose class is present; the others stay null.
     */
    public static synchronized void initAllJDBCDrivers()
    {
        if (oracleThinDriver == null)
            oracleThinDriver = loadDriver("oracle.jdbc.driver.OracleDriver");
        if (merantSQLDriver == null)
            merantSQLDriver = loadDriver("com.ibm.valredor.jdbc.sqlserver.SQLServerDriver");
        if (merantSPYDriver == null)
            merantSPYDriver = loadDriver("com.ibm.valredor.jdbcspy.SpyDriver");
        if (merantOracleDriver == null)
            merantOracleDriver = loadDriver("com.ibm.valredor.jdbc.oracle.OracleDriver");
        if (db2Driver == null)
            db2Driver = loadDriver("COM.ibm.db2.jdbc.app.DB2Driver");
    }

    private static Driver loadDriver(String className)
    {
        try
        {
            return (Driver) Class.forName(className).getDeclaredConstructor().newInstance();
        }
        catch (Throwable e)
        {
            return null;
        }
    }

    public static BusObjSpecDirectory getSpecDir()
    {
        return specDir;
    }

    public static void setSpecDir(BusObjSpecDirectory dir)
    {
        specDir = dir;
    }

    /**
     * The coordinator of the WIP keys of the process.
     */
    public static WIPHelper getWIPKeyCoordinator()
    {
        return WIPHelper.getInstance();
    }

    public static void startTimeStamping(String component, String label, boolean record, int level)
    {
        startTimeStamping(getFlowContext(), component, label, record, level);
    }

    /**
     * Starts timing the labelled step of a component for the flow, when record is set and the
     * flow's performance trace level is at least level.
     */
    public static void startTimeStamping(FlowExecContext context, String component, String label,
                                         boolean record, int level)
    {
        if (!record || context == null || context.getperfTraceLevel() < level)
            return;
        synchronized (timeStamps)
        {
            Map open = (Map) timeStamps.get(context);
            if (open == null)
            {
                open = new HashMap();
                timeStamps.put(context, open);
            }
            open.put(component + "/" + label, Long.valueOf(System.currentTimeMillis()));
        }
    }

    public static void finishTimeStamping(String component, String label, boolean record, int level)
    {
        finishTimeStamping(getFlowContext(), component, label, record, level);
    }

    /**
     * Ends the timing started by startTimeStamping. With record, the elapsed time is traced under
     * the PERFORMANCE subsystem; without, the timing is dropped.
     */
    public static void finishTimeStamping(FlowExecContext context, String component, String label,
                                          boolean record, int level)
    {
        if (context == null)
            return;
        Long start;
        synchronized (timeStamps)
        {
            Map open = (Map) timeStamps.get(context);
            if (open == null)
                return;
            start = (Long) open.remove(component + "/" + label);
            if (open.isEmpty())
                timeStamps.remove(context);
        }
        if (start == null || !record || trace == null)
            return;
        long elapsed = System.currentTimeMillis() - start.longValue();
        trace.write(PERFORMANCE_SUBSYSTEM, " ", component + " " + label + " " + elapsed
            + " ms, flow " + context.getObjectEventId());
    }
}
