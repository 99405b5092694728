package PrineVel;

import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MetaDataNotFoundException;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.PersistentServices.SessionPool;
import PrineVel.Scheduling.PersistentScheduler;

import Server.Engine;

import java.util.Enumeration;

/**
 * Process-wide state of the server: the engine, its job scheduler and the work-in-progress
 * settings.
 */
public class EngineGlobals
{
    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    /**
     * The section of the event (work in progress) store; its settings are optional.
     */
    private static final String WIP_SECTION          = "EVENT_MANAGEMENT";
    private static final String OPTIMIZED_WIP        = "OPTIMIZED_WIP";
    private static final String WIP_QUEUE_LISTENER   = "WIP_QUEUE_LISTENER";
    private static final String LISTENER_SLEEP_TIME  = "LISTENER_SLEEP_TIME";

    private static Engine engine;
    private static PersistentScheduler jobSchedulingManager;

    private static boolean wipEnabled = false;
    private static boolean wipQueueListener = false;
    private static long listenerTime = 0;

    /**
     * With optimized WIP, the messaging listener keeps events in its queue and stores only their
     * keys.
     */
    public static boolean optimizedWIP = false;

    public static Engine getEngine()
    {
        return engine;
    }

    public static void setEngine(Engine theEngine)
    {
        engine = theEngine;
    }

    public static PersistentScheduler getJobSchedulingManager()
    {
        return jobSchedulingManager;
    }

    public static void setJobSchedulingManager()
    {
        jobSchedulingManager = new PersistentScheduler();
    }

    /**
     * A session of one of the engine's pools: 0 event management, 1 transactions, 2 repository,
     * 3 flow monitoring.
     */
    public static PersistentSession getPersistentSession(int pool) throws InterchangeExceptions
    {
        return engine.getPersistentSession(pool);
    }

    public static SessionPool getSessionPoolInfo(int pool) throws InterchangeExceptions
    {
        return engine.getSessionPool(pool);
    }

    /**
     * The maps the engine has loaded.
     */
    public static Enumeration getAllMaps() throws MetaDataNotFoundException
    {
        if (engine == null)
            throw new MetaDataNotFoundException(CxContext.message(92, 6));
        return engine.getAllMaps();
    }

    /**
     * Reads the work-in-progress settings: WIP is enabled when the EVENT_MANAGEMENT section is
     * defined; its optional attributes OPTIMIZED_WIP and WIP_QUEUE_LISTENER (true or false,
     * default false) and LISTENER_SLEEP_TIME (milliseconds a listener waits before it delivers,
     * default 0) refine it.
     */
    public static void setWIPConfiguration()
    {
        CxConfig config = CxContext.config;
        wipEnabled = config != null && config.isSubSystemDefined(WIP_SECTION);
        if (!wipEnabled)
            return;
        optimizedWIP = "true".equalsIgnoreCase(optional(config, OPTIMIZED_WIP));
        wipQueueListener = "true".equalsIgnoreCase(optional(config, WIP_QUEUE_LISTENER));
        try
        {
            String time = optional(config, LISTENER_SLEEP_TIME);
            listenerTime = (time == null) ? 0 : Long.parseLong(time.trim());
        }
        catch (NumberFormatException e)
        {
            listenerTime = 0;
        }
    }

    private static String optional(CxConfig config, String attrName)
    {
        try
        {
            return config.getAttrValue(WIP_SECTION, attrName);
        }
        catch (CxConfigException e)
        {
            return null;
        }
    }

    public static boolean getWIPEnabled()
    {
        return wipEnabled;
    }

    /**
     * True selects the listener that reads the WIP queue with several threads.
     */
    public static boolean getWIPType()
    {
        return wipQueueListener;
    }

    public static long getListenerTime()
    {
        return listenerTime;
    }
}
