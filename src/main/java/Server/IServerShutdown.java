package Server;

import Collaboration.CollaborationManager;

import Connector.BusObjManager;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.EngineGlobals;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

/**
 * The graceful shutdown of the server, run in a thread of its own so the request that asked for
 * it can be answered: the collaborations stop once their work in progress is done, then the
 * connectors, the persistent connections and finally the ORB, which ends the server's main.
 */
public class IServerShutdown implements Runnable
{
  private final static  String   copyright = "(C) Copyright Example Vendor 1997, 2003.";

  public IServerShutdown()
  {
    new Thread(this, "ServerShutdown").start();
  }

  public void run()
  {
    Engine engine = EngineGlobals.getEngine();
    CxContext.log.logMsg(CxContext.msgs.generateMsg(9210, 2, engine.getServerName()));

    Vector collabs = new Vector();
    for (Iterator iter = engine.getAllCollaborations().values().iterator(); iter.hasNext(); )
    {
      CollaborationManager cm = (CollaborationManager) iter.next();
      if (cm.isInitialized())
        collabs.addElement(cm);
    }

    CxCollabShutDownCallBack callBack = new CxCollabShutDownCallBack(collabs.size());
    for (Enumeration e = collabs.elements(); e.hasMoreElements(); )
      ((CollaborationManager) e.nextElement()).ShutDownGraceful(callBack);
    try
    {
      callBack.waitForCollabs();
    }
    catch (InterruptedException ie)
    {
      CxContext.log.logMsg(ie);
    }

    for (Enumeration e = engine.getAllConnectors(); e.hasMoreElements(); )
    {
      String name = (String) e.nextElement();
      try
      {
        engine.unloadConnector((BusObjManager) engine.getInterchangeObject(name, "Connector"));
      }
      catch (Exception ex)
      {
        CxContext.log.logMsg(CxContext.msgs.generateMsg(9211, 6, name, ex.toString()));
      }
    }

    engine.closePersistentConnections();
    engine.setStatus(Engine.ENGINE_STATUS_SHUT);
    CxContext.log.logMsg(CxContext.msgs.generateMsg(9212, 2, engine.getServerName()));

    // waits for the requests in progress, so the caller of IshutdownGraceful gets its reply
    CxCorbaConfig.getOrb().shutdown(true);
  }
}
