/*
 * Starts at most one AgentActivation thread per connector, and does so only when that connector's
 * agent is disconnected and set to restart automatically. A static table maps each connector name
 * to the string "true" while its thread runs, and AgentActivation resets it to "false" when it
 * ends. A single CxMQSession is created lazily and shared through getMQSession. Constructing an
 * instance resets the started-flag table and triggers session setup.
 */
package PrineVel.Activation;

import Connector.BusObjManager;
import Connector.ControllerEndConfig;

import PrineVel.CxContext;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MsgDrvException;
import PrineVel.Messaging.MQSeries.CxMQSession;

import Server.Engine;

import java.util.Hashtable;

/**
 * Activation service that restarts connector agents by starting an AgentActivation thread for them.
 */
public class OADAgentActivation implements ActivationService
{
  private final static String copyright = "(C) Copyright Example Vendor 1997, 2003.";
  private String connectorName = null;
  private Engine engine;
  private BusObjManager theBusObjMgr;
  private ControllerEndConfig connEndConfig = null;
  private static Hashtable activationConnectors = null;
  protected static CxMQSession mqSession = null;
  private static boolean m_initialized = false;
  private final static String AGENTRESTARTBYMQSESSION = "AGENTRESTARTBYMQSESSION";
  /** keeps activatedQueues within this class */
  private static Hashtable activatedQueues = null;
  private String activationStarted = null;

  public OADAgentActivation()
  {
    activationConnectors = new Hashtable();

    initialize();
  }

  /**
   * The initialization method to initialize CxMQSession used deep inside.
   */
  public static synchronized void initialize()
  {
    try
    {
      // Once a session is created, later calls do nothing; if creation throws, the session stays
      // null and the flag stays false, so the next getMQSession call tries again.
      if (m_initialized == false)
      {
        OADAgentActivation.mqSession = new CxMQSession();
        OADAgentActivation.mqSession.createSession(AGENTRESTARTBYMQSESSION);
        m_initialized = true;
        activatedQueues = new Hashtable();
      }
    }
    catch (MsgDrvException mde)
    {
      OADAgentActivation.mqSession = null;
      String errMsg = CxContext.msgs.generateMsg(9052, 6, mde.toString()).getFormattedMsg();
    }
  }

  public void activate( String componentName )
    throws ActivationException
  {
    this.connectorName = componentName;

    // The manager cached from a previous call lets an already connected agent return at once
    // without an engine lookup.
    if (theBusObjMgr != null && theBusObjMgr.getConnectedToAgent())
    {
      return;
    }

    try
    {
      this.engine = EngineGlobals.getEngine();
      this.theBusObjMgr = (BusObjManager)engine.getInterchangeObject(this.connectorName);

      if (theBusObjMgr != null)
      {
        this.connEndConfig = theBusObjMgr.getControllerEndConfig();

        if (theBusObjMgr.getConnectedToAgent() || !theBusObjMgr.getAutoRestartAgent())
        {
          return;
        }
      }
    }
    catch (InterchangeExceptions ie)
    {
      // If the engine lookup fails, the connector is treated as unknown and a thread is still
      // started; that thread looks the manager up again after each sleep.
      this.theBusObjMgr = null;
    }

    activationStarted = (String)activationConnectors.get(componentName);

    String st = new String("true");
    // The flag is compared case-insensitively with "true", so a running thread blocks a second
    // one, and "false" or no entry allows a new one.
    if (activationStarted != null && activationStarted.equalsIgnoreCase(st))
    {
      return;
    }

    // The flag is set before the thread starts, so calls made while the thread is being created
    // already see it as started.
    setActivationThreadStarted(componentName, st);
    AgentActivation agentActivation = new AgentActivation(componentName);

    (new Thread(agentActivation)).start();
  }

  public static synchronized void setActivationThreadStarted( String connectorName, String started )
  {
    activationConnectors.put(connectorName, started);
  }

  /**
   * Can return null when session creation failed.
   */
  public static CxMQSession getMQSession()
  {
    if (!m_initialized)
    {
      initialize();
    }

    return mqSession;
  }

  public void register()
    throws ActivationException
  {
  }

  public void unregister()
    throws ActivationException
  {
  }
}
