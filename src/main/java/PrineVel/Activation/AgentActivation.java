/*
 * Repeatedly tries to restart one connector agent by sending a trigger text message over an MQ
 * session shared with OADAgentActivation, until the agent reports connected, automatic restart no
 * longer applies, or the retry limit is reached. run reads the retry count and minute interval
 * from the controller configuration, then loops: send a trigger through activateAgent, sleep, and
 * recheck the agent state. activateAgent caches one put queue per component in a static table,
 * guarded by a per-instance lock. When run ends normally or by a caught error, it clears the
 * connector's started flag in OADAgentActivation so a later activation can start a new thread.
 */
package PrineVel.Activation;

import Connector.BusObjManager;
import Connector.ControllerEndConfig;

import PrineVel.Connectors.ConnectorConstants;
import PrineVel.CxContext;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MsgDrvException;
import PrineVel.Messaging.MQSeries.CxMQSession;

import Server.Engine;

import com.ibm.mq.MQException;
import com.ibm.mq.MQQueue;

import java.util.Hashtable;

/**
 * Restarts a connector agent by sending a trigger message over MQ. If the agent can't be activated, a message is
 * logged and the thread waits for a configured time interval until the next trial.
 */
public class AgentActivation implements Runnable
{
  private String connector = null;
  private boolean connected = false;
  private BusObjManager theBusObjMgr;
  private ControllerEndConfig connEndConfig = null;
  private static CxMQSession mqSession = null;
  private final static String activationQueue = "AgentActivationQueue/";
  private final static String AGENTRESTARTBYMQSESSION = "AGENTRESTARTBYMQSESSION";
  private final static String ACTIVATIONMESSAGEFORAGENT = "Triggering Mesage for Connector Agent Restart by MQ";
  /**
   * keeps activatedQueues within this class
   */
  private static Hashtable activatedQueues = null;
  private static Hashtable listenerObjects = null;
  private MQQueue putQueue;
  private String triggerQueue = null;
  private Engine engine;
  private Hashtable activationInProgress = null;
  private boolean activationThreadStarted = false;
  private Object activationSemaphore = new Object();

  /**
   * Each construction replaces the static tables, so put queues cached by earlier instances are no
   * longer used.
   */
  public AgentActivation( String connectorName )
  {
    this.connector = connectorName;
    listenerObjects = new Hashtable();
    activationInProgress = new Hashtable();
    activatedQueues = new Hashtable();
  }

  public void run()
  {
    try
    {
      // Default values.

      int maxNumRetry = 10;
      int timeInterval = 1;

      /*
      * before the connect to the Agent, the time-out limitation just control
      * the sleep time between two activations
      */

      int retryCount = 0;

      if (theBusObjMgr != null)
      {
        connEndConfig = theBusObjMgr.getControllerEndConfig();
        try
        {
          // A missing or non-numeric property makes parseInt throw NumberFormatException, which
          // selects the ConnectorConstants default; any other exception keeps the built-in value
          // of 10 (or 1 for the interval).
          maxNumRetry = Integer.parseInt(connEndConfig.getProperty("OADMaxNumRetry"));
        }
        catch (NumberFormatException ex)
        {
          maxNumRetry = Integer.parseInt(ConnectorConstants.getDefaultValue("OADMaxNumRetry"));
        }
        catch (Exception ex)
        {
        }

        try
        {
          timeInterval = Integer.parseInt(connEndConfig.getProperty("OADRetryTimeInterval"));
        }
        catch (NumberFormatException ex)
        {
          timeInterval = Integer.parseInt(ConnectorConstants.getDefaultValue("OADRetryTimeInterval"));
        }
        catch (Exception ex)
        {
        }
      }

      // With maxNumRetry 10, at most ten trigger messages are sent; passes that end in continue
      // still use up a retry.
      while (retryCount < maxNumRetry)
      {
        retryCount++;

        if (connEndConfig != null && connEndConfig.isTraceEnabled())
        {
          theBusObjMgr.trace("Activation Service: restart connector agent, retry count = " + retryCount);
        }

        try
        {
          activateAgent(connector);
        }
        catch (ActivationException ae)
        {
          // A failed send is only logged; the loop still sleeps and rechecks the agent.
          CxContext.log.logMsg(CxContext.msgs.generateMsg(24103, 6));
        }

        // Wait the configured number of minutes before checking the agent again.
        try
        {
          // The interval is in minutes, so the default of 1 gives a 60000 ms pause; an interrupt
          // is logged and the agent is rechecked early.
          Thread.currentThread().sleep(timeInterval * 60000);
        }
        catch (InterruptedException ie)
        {
          CxContext.log.logMsg(ie.getMessage());
        }

        try
        {
          // If the manager was unknown when the thread started, it is looked up after each sleep;
          // while it is still unavailable, the pass ends without a check.
          if (theBusObjMgr == null)
          {
            engine = EngineGlobals.getEngine();
            theBusObjMgr = (BusObjManager)engine.getInterchangeObject(connector);
            if (theBusObjMgr == null)
            {
              continue;
            }

            connEndConfig = theBusObjMgr.getControllerEndConfig();
            try
            {
              maxNumRetry = Integer.parseInt(connEndConfig.getProperty("OADMaxNumRetry"));
            }
            catch (NumberFormatException ex)
            {
              maxNumRetry = Integer.parseInt(ConnectorConstants.getDefaultValue("OADMaxNumRetry"));
            }

            try
            {
              timeInterval = Integer.parseInt(connEndConfig.getProperty("OADRetryTimeInterval"));
            }
            catch (NumberFormatException ex)
            {
              timeInterval = Integer.parseInt(ConnectorConstants.getDefaultValue("OADRetryTimeInterval"));
            }
          }

          // Another trigger is sent only while the agent is disconnected, auto-restart is on, and
          // the OADAutoRestartAgent property is not "false"; otherwise the loop ends.
          if (!theBusObjMgr.getConnectedToAgent() && theBusObjMgr.getAutoRestartAgent())
          {
            if (!connEndConfig.getProperty("OADAutoRestartAgent").equalsIgnoreCase("false"))
            {
              continue;
            }
          }
          else
          {
            connected = true;
          }
        }
        catch (InterchangeExceptions ex)
        {
          // Dropping the manager makes the next pass look it up again and reload the retry
          // settings.
          theBusObjMgr = null;

          continue;
        }

        break;
      }

      CxContext.log.logMsg(CxContext.msgs.generateMsg(24104, 2));

      if (connected)
      {
        OADAgentActivation.setActivationThreadStarted(connector, "false");
      }
    }
    catch (OutOfMemoryError oe)
    {
      OADAgentActivation.setActivationThreadStarted(connector, "false");

      try
      {
        CxContext.log.logMsg(oe);
      }
      catch (OutOfMemoryError oe1)
      {
      }

      for (;;)
{
  System.exit(-1);
}
    }
    catch (Throwable t)
    {
      CxContext.log.logMsg(t);
    }

    OADAgentActivation.setActivationThreadStarted(connector, "false");
  }

  /**
   * Obtains the shared session, creating it through OADAgentActivation.initialize if absent; with
   * no session, nothing is sent and no exception is thrown.
   */
  public void activateAgent( String componentName )
    throws ActivationException
  {
    CxMQSession mqSession = OADAgentActivation.getMQSession();
    if (mqSession == null)
    {
      OADAgentActivation.initialize();
      mqSession = OADAgentActivation.getMQSession();
    }

    synchronized (activationSemaphore)
    {
      // For component "Foo" the trigger queue is "AgentActivationQueue/Foo".
      triggerQueue = activationQueue + componentName;
      if (mqSession != null)
      {
        try
        {
          // The first call for a component publishes on its trigger queue and stores the session's
          // resulting put queue; later calls reuse the stored queue without publishing again.
          if (!activatedQueues.containsKey(componentName))
          {
            mqSession.publish(triggerQueue);
            putQueue = mqSession.getPutQueue();
            activatedQueues.put(componentName, putQueue);
          }
          putQueue = (MQQueue)activatedQueues.get(componentName);
          mqSession.setPutQueue(putQueue);
          mqSession.send(ACTIVATIONMESSAGEFORAGENT);
        }
        catch (MsgDrvException ce)
        {
          // Messaging-driver failures are rethrown as ActivationException so run can log them.
          throw new ActivationException(ce.getMessage());
        }
        catch (MQException me)
        {
        }
      }
    }
  }
}
