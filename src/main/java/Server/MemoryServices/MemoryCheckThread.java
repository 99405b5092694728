package Server.MemoryServices;

import Connector.BusObjManager;

import PrineVel.Connectors.ConnStatus;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.EngineGlobals;
import PrineVel.Tracing.Trace;

import Server.Engine;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Watches the memory of the server. When the used memory reaches the configured share of the
 * maximum, the connectors not stopped or paused are paused (the state of all locked so nothing
 * else resumes them); when it falls back, the connectors on the active list are resumed. Section
 * MEMORY_CHECK of the configuration: CHECK_MEMORY (true to check), MAX_MEMORY_USAGE (percent,
 * default 90), CHECK_INTERVAL (seconds, default 30). The check runs only when the memory service library
 * loads.
 */
public class MemoryCheckThread extends Thread
{
  private final static  String   copyright = "(C) Copyright Example Vendor 1997, 2003.";

  public static final String SECTION = "MEMORY_CHECK";
  public static final String MEMORY_SERVICE_LIBRARY = "CwMemoryService";

  private static MemoryCheckThread instance = null;

  /** names of the connectors to resume when memory is back to normal */
  private static final Vector activeList = new Vector();

  private static boolean libraryTried = false;
  private static boolean libraryLoaded = false;

  private final Trace trace;
  private boolean connectorsPaused = false;
  private long usedMemory;

  private MemoryCheckThread(Trace trace)
  {
    super("MemoryCheckThread");
    setDaemon(true);
    this.trace = trace;
  }

  public static synchronized MemoryCheckThread getInstance(Trace trace)
  {
    if (instance == null)
      instance = new MemoryCheckThread(trace);
    return instance;
  }

  public boolean shouldCheckBeDone()
  {
    return "true".equalsIgnoreCase(configValue("CHECK_MEMORY", "false"));
  }

  public synchronized boolean loadMemoryServiceLibrary()
  {
    if (!libraryTried)
    {
      libraryTried = true;
      try
      {
        System.loadLibrary(MEMORY_SERVICE_LIBRARY);
        libraryLoaded = true;
      }
      catch (Throwable t)
      {
        libraryLoaded = false;
      }
    }
    return libraryLoaded;
  }

  /**
   * Measures the memory in use and tells whether it is at or above the configured maximum.
   */
  public synchronized boolean updateAndCheckMemory()
  {
    Runtime rt = Runtime.getRuntime();
    usedMemory = rt.totalMemory() - rt.freeMemory();
    long limit = rt.maxMemory() / 100 * intConfigValue("MAX_MEMORY_USAGE", 90);
    if (trace != null)
      trace.write("MEMORY_CHECK", " ", "used " + usedMemory + " of " + rt.maxMemory() + " bytes");
    return usedMemory >= limit;
  }

  public static void addConnectorToActivelist(String name)
  {
    synchronized (activeList)
    {
      if (!activeList.contains(name))
        activeList.addElement(name);
    }
  }

  public static void removeConnectorFromActivelist(String name)
  {
    activeList.removeElement(name);
  }

  public void run()
  {
    long interval = 1000L * intConfigValue("CHECK_INTERVAL", 30);
    while (true)
    {
      try
      {
        Thread.sleep(interval);
      }
      catch (InterruptedException e)
      {
        return;
      }
      boolean low = updateAndCheckMemory();
      if (low && !connectorsPaused)
      {
        pauseConnectors();
      }
      else if (!low && connectorsPaused)
      {
        resumeConnectors();
      }
    }
  }

  private void pauseConnectors()
  {
    Engine engine = EngineGlobals.getEngine();
    CxContext.log.logMsg(CxContext.msgs.generateMsg(9214, 4, String.valueOf(usedMemory)));
    for (Enumeration e = engine.getAllConnectors(); e.hasMoreElements(); )
    {
      String name = (String) e.nextElement();
      try
      {
        BusObjManager bom = engine.getConnector(name);
        // a connector already stopped or paused stays so and is not put on the active list
        int status = bom.getStatus().getStatus();
        boolean active = status != ConnStatus.INACTIVE && status != ConnStatus.PAUSED;
        synchronized (bom.memoryCheckSemaphore)
        {
          bom.lockConnectorState(true);
          if (active)
            bom.memCheckerdostateChange(false);
        }
        if (active)
          addConnectorToActivelist(name);
      }
      catch (Exception ex)
      {
        CxContext.log.logMsg(CxContext.msgs.generateMsg(9211, 6, name, ex.toString()));
      }
    }
    connectorsPaused = true;
  }

  private void resumeConnectors()
  {
    Engine engine = EngineGlobals.getEngine();
    CxContext.log.logMsg(CxContext.msgs.generateMsg(9215, 2, String.valueOf(usedMemory)));
    Vector names;
    synchronized (activeList)
    {
      names = (Vector) activeList.clone();
      activeList.removeAllElements();
    }
    for (Enumeration e = engine.getAllConnectors(); e.hasMoreElements(); )
    {
      String name = (String) e.nextElement();
      try
      {
        BusObjManager bom = engine.getConnector(name);
        synchronized (bom.memoryCheckSemaphore)
        {
          bom.lockConnectorState(false);
          if (names.contains(name))
            bom.memCheckerdostateChange(true);
        }
      }
      catch (Exception ex)
      {
        CxContext.log.logMsg(CxContext.msgs.generateMsg(9211, 6, name, ex.toString()));
      }
    }
    connectorsPaused = false;
  }

  private static String configValue(String attr, String dflt)
  {
    try
    {
      String v = CxContext.config.getAttrValue(SECTION, attr);
      return (v == null || v.trim().length() == 0) ? dflt : v.trim();
    }
    catch (CxConfigException e)
    {
      return dflt;
    }
  }

  private static int intConfigValue(String attr, int dflt)
  {
    try
    {
      return Integer.parseInt(configValue(attr, String.valueOf(dflt)));
    }
    catch (NumberFormatException e)
    {
      return dflt;
    }
  }
}
