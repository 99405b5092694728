package Connector;

import Collaboration.CollaborationManager;
import PrineVel.BenchMark.BenchParticipant;
import PrineVel.BusObjConsumer;
import PrineVel.BusObjPublisher;
import PrineVel.BusinessObject;
import PrineVel.Connectors.ConnStatus;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxExecutionContext;
import PrineVel.CxHashMap;
import PrineVel.CxProperty;
import PrineVel.CxVector;
import PrineVel.DeliveryItem;
import PrineVel.Dtp.DtpMapService;
import PrineVel.EngineGlobals;
import PrineVel.EngineInterface;
import PrineVel.EventSequencing.EventSequencingDestination;
import PrineVel.EventSequencing.IQClient;
import PrineVel.EventSequencing.InstanceQueue;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.FlowExecContextException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.InvalidMsgDriverHandleException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.SubmissionClientException;
import PrineVel.Exceptions.TransportException;
import PrineVel.FlowExecContext;
import PrineVel.Messaging.ClientProxy;
import PrineVel.Messaging.DataCommSession;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.Scheduling.ScheduleEvent;
import PrineVel.Scheduling.SchedulerCallback;
import PrineVel.SubmissionClientInterface;
import PrineVel.Subscription;
import PrineVel.SubscriptionItem;
import PrineVel.SystemManagement.MonitorConstants;
import PrineVel.WIPServices.WIPException;
import PrineVel.WIPServices.WIPObject;
import PrineVel.WIPServices.WIPQueue;
import PrineVel.WIPServices.WIPTran;
import PrineVel.flowmonitor.FlowEventRecorderFactory;
import FlowControl.FCSErrList;
import FlowControl.FCSException;
import FlowControl.FCSStateListener;

import Server.Engine;
import Server.MemoryServices.MemoryCheckThread;
import Server.RepositoryServices.ReposConnector;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

public class BusObjManager implements BusObjConsumer, BusObjPublisher, AgentProxyConsumer, SubmissionClientInterface, IQClient, Controller, SchedulerCallback, MonitorConstants, EventSequencingDestination, BenchParticipant, FCSStateListener
{
   private String connectorName;

   private BOMDomainState bomDomainState;

   protected ClientProxy agentProxy;

   private boolean autoRestartAgent = true;

   private MsgDrvInterface theMsgDrv;
 
   private ControllerEndConfig connEndConfig;

   //Key: objectName Value: Subscription
   private Hashtable subscriptionList;

   //Key: CookieValue, Value: DeliveryItem
   private Hashtable pendList;

   private CxExecutionContext defaultCtx;

   //Key: connector name, Value: delta support flag
   private Hashtable deltaSupport;
   private InstanceQueue instanceQueue;

   private boolean testCollabConfigured = false;

   private ConfigureTestCollab newTestCollab = null;

   private Object waitUntilConnectedSemaphore = new Object();
   public Integer memoryCheckSemaphore = new Integer (0);

   private boolean connectedToAgent = false;
   /**
    * Queues reserved for the resubmission in progress; filled by checkResubmitAllowed.
    */
   CxVector m_ResubmittedWIPQueues = new CxVector();
   /**
    * Names of owners currently pausing the agent, such as "Scheduler"; also the lock for changing
    * pause state together with them.
    */
   private HashMap m_AgentPauseOwners = new HashMap();

   /**
    * Appended to every pending-list cookie; while null, the text "null" is appended instead.
    */
   private String SERVER_START_TIME = null;

   /**
    * Resubmits a discarded event: bumps its status to the resubmitted form, persists that, then
    * redelivers it. Any InterchangeExceptions restores the previous status and is rethrown as
    * SubmissionClientException.
    */
   public void resubmitEvent(WIPObject DiscardedEvent, int prevStatus) throws SubmissionClientException
   {
      try
      {
        // trace level 6664 simulates a connector failure for testing
        int testCode = CxContext.trace.getMyTraceObject(connectorName,"ConnectorController").getLevel();
        // Any level at or above 6664 triggers the simulated failure, not only 6664 itself.
        if( testCode >= 6664 )
        {
          throw new InterchangeExceptions("Testing for connector failure 6664");
        }
        // The reference count starts again at 0 for the redelivered event.
        DiscardedEvent.getWIPKey().setStateRefCount(0);
        WIPTran TheWIPTran = null;
        TheWIPTran = new WIPTran();
        TheWIPTran.beginWIPTran();

        // mark the event as resubmitted according to its previous status
        switch(prevStatus)
        {
          // 2 becomes 3, 4 becomes 5, 6 becomes 8, and 9 becomes 10. Any other status is rejected
          // with 11059 before the update is committed.
          case 2:
               DiscardedEvent.setWIPObjectStatus(3);
               break;
          case 4:
               DiscardedEvent.setWIPObjectStatus(5);
               break;
          case 6:
               DiscardedEvent.setWIPObjectStatus(8);
               break;
          case 9:
               DiscardedEvent.setWIPObjectStatus(10);
               break;
          default:
               throw new SubmissionClientException(CxContext.msgs.generateMsg(11059,7,Integer.toString(prevStatus),getName()));
        }

        // The new status is committed before delivery so the redelivered event carries it.
        TheWIPTran.update(null,DiscardedEvent);
        TheWIPTran.commitWIPTran();
        TheWIPTran = null;

        // Marked before delivery; the failure path clears the mark again.
        DiscardedEvent.getWIPKey().setReSubmitted();
        deliverSubscription(null,(BusinessObject)DiscardedEvent.getWIPObject(),(DeliveryItem)DiscardedEvent,null,true);
      }
      catch(InterchangeExceptions e)
      {
        // undo the resubmission and release the reserved queues
        DiscardedEvent.getWIPKey().resetReSubmitted();
        // One failed release is only logged, so the remaining queues are still released.
        for (Iterator iter = m_ResubmittedWIPQueues.iterator(); iter.hasNext();)
        {
          try
          {
            WIPQueue queue = (WIPQueue) iter.next();
            queue.release(1, DiscardedEvent);
          }
          catch (FCSException fcse)
          {
            CxContext.log.logMsg(FCSErrList.GetEx.getErr(46022, new String[]{this.getName(), fcse.getMessage()}));
          }
        }

        DiscardedEvent.setWIPObjectStatus(prevStatus);
        CxContext.log.logMsg(e.getExceptionObject());
        // Flow-control rejections keep the event's existing message.
        if( !(e instanceof FCSException) )
        {
          DiscardedEvent.setWIPObjectMessage(e.getMessage());
        }
        // A separate transaction persists the restored status; if it fails, the original exception
        // is still rethrown.
        try
        {
          WIPTran ReadCurrentObjectTran = new WIPTran();
          ReadCurrentObjectTran.beginWIPTran();
          ReadCurrentObjectTran.update(null,DiscardedEvent);
          ReadCurrentObjectTran.commitWIPTran();
          ReadCurrentObjectTran=null;
        }
        catch(WIPException e2)
        {
          CxContext.log.logMsg(e2.getExceptionObject());
        }
        throw new SubmissionClientException(e.getExceptionObject());
      }
      finally
      {
        // Cleared whether the resubmission succeeded or failed, so the next one starts with an
        // empty list.
        m_ResubmittedWIPQueues.clear();
      }
   }

    /**
     * Every collaboration queue must accept the object; the first unavailable one throws 46018
     * naming that queue. Queues that passed before it are already in m_ResubmittedWIPQueues, which
     * resubmitEvent releases on failure and clears in every case.
     */
    private void checkResubmitAllowed(WIPObject wipObject, CxHashMap collabQueues) throws FCSException
    {
      for (Object o : collabQueues.values())
      {
        WIPQueue queue = (WIPQueue) o;
        if (!queue.isAvailable(wipObject))
        {
          CxExceptionObject eo = CxContext.msgs.generateMsg(46018, 7, queue.getName());
          throw new FCSException(eo);
        }
        m_ResubmittedWIPQueues.add(queue);
      }
    }

   public String getName()
   {
        return this.connectorName;
   }

   private Subscription getSubscriptionList(String ObjName)
   {
      Object tmp = subscriptionList.get(ObjName);
      if (tmp != null)
         return (Subscription)tmp;
      return null;
   }

   private void addSubscriptionList(String ObjName, Subscription newSubscription)
   {
      if (newSubscription == null)
         return;

      subscriptionList.put(ObjName, newSubscription);
   }


   private void removeSubscriptionList(String ObjName)
   {
      if (subscriptionList.get(ObjName) == null)
         return;

      subscriptionList.remove(ObjName);
    }

    private DeliveryItem getPendList(String CookieVal)
    {
      Object tmp = pendList.get(CookieVal);
      if (tmp != null)
         return (DeliveryItem)tmp;
      return null;
    }

    /**
     * Returns the key actually stored, which can differ from CookieVal; later lookups and removals
     * must use the returned key. A null item stores nothing and returns CookieVal unchanged.
     */
    private String addPendList(String CookieVal, DeliveryItem newDeliveryItem)
    {
      String IDStr = null;
      StringBuffer uniqueCookie;

      if (connEndConfig.isTraceEnabled())
         trace("addPendList Cookie: " + CookieVal);
      if (newDeliveryItem == null)
         return CookieVal;

      // extend the cookie to be unique
      uniqueCookie = new StringBuffer(CookieVal);
      // The uniqueness check and the put happen under one lock, so two callers of this method
      // never get the same key. Example: cookie "42" with start time "T" gives "42T"; if that is
      // taken, "42TA", then "42TAA".
      synchronized (pendList)
      {
        uniqueCookie.append(SERVER_START_TIME);
        IDStr = uniqueCookie.toString();
        while (pendList.containsKey(IDStr))
        {
          uniqueCookie.append('A');
          IDStr = uniqueCookie.toString();
        }
        pendList.put(IDStr,newDeliveryItem);
      }

      if (connEndConfig.isTraceEnabled())
         trace("addPendList Cookie: " + IDStr);

      return IDStr;
    }

    private void removePendList(String CookieVal)
    {
      if (connEndConfig.isTraceEnabled())
         trace("removePendList Cookie: " + CookieVal);
      if (pendList.get(CookieVal) == null)
         return;

      pendList.remove(CookieVal);
    }

    /**
     * Returns null for a null name, and "false" for a connector with no entry.
     */
    public String getDeltaSupport(String connectorName)
    {
      final String delete = "false";

      if(connectorName == null)
         return null;
      else
      {
         String support = (String)deltaSupport.get(connectorName);
         if (support != null)
           return support;
         else
         return delete;
      }
    }

   /**
    * Throws instead of returning null, unlike getSessionHdl.
    */
   public MsgDrvInterface getMsgDrv() throws InvalidMsgDriverHandleException
   {
      if (theMsgDrv == null)
      {
         throw new InvalidMsgDriverHandleException(CxContext.msgs.generateMsg(14110, 6));
      }
      return theMsgDrv;
   }

   public void logMsg(String message)
   {
      // Severity -1 is used for messages logged without an explicit severity.
      logMsg(message, -1);
   }

   public void logMsg(String messageID, int severity)
   {
     logMsg(new CxExceptionObject(null,0,severity,messageID));
   }

   public void logMsg(CxExceptionObject eo)
   {
     CxContext.log.logMsg(2, connectorName, eo);
   }
   public void logAgentMsg(String message)
   {
      CxContext.log.logMsg(3, connectorName, message, false);
   }
   public void logAgentMsgWithSeverity(String messageID, int severity)
   {
      CxExceptionObject eo = new CxExceptionObject(null,0,severity,messageID);
      CxContext.log.logMsg(3, connectorName, eo, false, false);
   }

   /**
    * Returns a configuration attribute of this connector's application end
    *
    * @return String the attribute value, or null if it could not be retrieved
    */
   public String getConfigProp(String attributeName)
   {
      String attributeValue = null;
      try
      {
        // Each call reads the connector definition from the repository again; nothing is cached.
        attributeValue = new ReposConnector(this.connectorName).retrieve(this.connectorName)
            .getProperty("AppEndConfInfo").findAttribute(attributeName).getAttributeValue();
      }
      catch(RepositoryException e)
      {
         if (connEndConfig.isTraceEnabled())
         {
            trace("Couldn't find attribute for connector " + this.connectorName
                + " attribute " + attributeName);
         }
      }
      return attributeValue;
   }

   TestCollabInterface getTestCollab() {
      return ConfigureTestCollab.getTestCollab();
   }

   public InstanceQueue getInstanceQueue()
   {
      return instanceQueue;
   }

   /*
   ------------------------------------------------------------
   Scheduling
   */

   public void schedulerCallback(Date date, ScheduleEvent event)
   {
      // Actions: 0 start, 1 pause by deactivate, 2 pause by suspend, 3 resume, 4 terminate by
      // unloading the connector.
      switch(event.getAction())
      {
      case 0:
         if (connEndConfig.isTraceEnabled())
            trace("Scheduled Start of " + connectorName
                + ", time is " + date.toString()
                + ", event=" + event.toString());

        // Where both locks are held, memoryCheckSemaphore is taken before m_AgentPauseOwners; keep
        // that order in every case to avoid deadlock.
        synchronized(this.memoryCheckSemaphore)
        {
          // While the connector state is locked, the scheduler only drops its pause ownership and
          // hands the connector back to MemoryCheckThread instead of activating it.
          if (!isConnectorStateLocked())
          {
            synchronized (m_AgentPauseOwners)
            {
              remAgentPauseOwner("Scheduler");
              // Other pause owners can still hold the agent; then it stays paused and 14325 lists
              // the remaining owners.
              if (canResumeAgent())
              {
                activate();
              }
              else
              {
                CxExceptionObject eo = CxContext.msgs.generateMsg(14325, 2,
                        this.connectorName, "Scheduler", toStringAgentPauseOwners());
                CxContext.log.logMsg(eo);
              }
            }
          }
          else
          {
            synchronized (m_AgentPauseOwners)
            {
              remAgentPauseOwner("Scheduler");
            }
            MemoryCheckThread.addConnectorToActivelist(getName());
            logMsg(CxContext.msgs.generateMsg(1664,2,"START"));
          }
        }
        break;
      case 1:
              if (connEndConfig.isTraceEnabled())
            trace("Scheduled Pause of " + connectorName
                + ", time is " + date.toString()
                + ", event=" + event.toString());
         // Deactivating and registering the scheduler as a pause owner under one lock means a
         // concurrent start sees both or neither.
         synchronized (m_AgentPauseOwners)
         {
           deactivate();
           addAgentPauseOwner("Scheduler");
         }
         synchronized(this.memoryCheckSemaphore)
         {
           if (isConnectorStateLocked())
           {
             deactivate();
             MemoryCheckThread.removeConnectorFromActivelist(getName());
           }
         }
         break;
      case 2:
          if (connEndConfig.isTraceEnabled())
            trace("Scheduled Pause of " + connectorName
                + ", time is " + date.toString()
                + ", event=" + event.toString());
         synchronized (m_AgentPauseOwners)
         {
           suspend();
           addAgentPauseOwner("Scheduler");
         }
         synchronized(this.memoryCheckSemaphore)
         {
           if (isConnectorStateLocked())
             MemoryCheckThread.removeConnectorFromActivelist(getName());
         }
         break;
      case 3:
         if (connEndConfig.isTraceEnabled())
            trace("Scheduled Resume of " + connectorName
                + ", time is " + date.toString()
                + ", event=" + event.toString());
         synchronized(this.memoryCheckSemaphore)
         {
          if (!isConnectorStateLocked())
          {
             synchronized (m_AgentPauseOwners)
             {
               remAgentPauseOwner("Scheduler");
               boolean doResume = canResumeAgent();
               // resume is called even when other owners remain; doResume tells it whether the
               // agent may actually resume.
               resume(null, doResume);
               if (!doResume)
               {
                 CxExceptionObject eo = CxContext.msgs.generateMsg(14325, 2,
                         this.connectorName, "Scheduler", toStringAgentPauseOwners());
                 CxContext.log.logMsg(eo);
               }
             }
           }
           else
           {
             synchronized (m_AgentPauseOwners)
             {
               remAgentPauseOwner("Scheduler");
             }
             MemoryCheckThread.addConnectorToActivelist(getName());
             logMsg(CxContext.msgs.generateMsg(1664,2,"RESUME"));
           }
         }
         break;
      case 4:
          if (connEndConfig.isTraceEnabled())
            trace("Scheduled Terminate of " + connectorName
                + ", time is " + date.toString()
                + ", event=" + event.toString());
         Engine theEngine = EngineGlobals.getEngine();
         try
         {
           theEngine.unloadConnector(this);
         }
         catch(InterchangeExceptions e)
         {
            // unload failure is not reported here
         }
         break;
      default:
         // Any action other than 0 to 4 is only logged.
         logMsg(CxContext.msgs.generateMsg(14209, 9));
      }
   }

   /**
    * Delivers a BO to a collaboration synchronously, mapping it on the way in and back when the
    * collaboration does not subscribe to it directly. returnStatus ends as 0 on success and -1 on
    * any mapping or delivery failure.
    */
   public void consumeSync(String CollabName, DeliveryItem outboundItem, ReturnStatusDescriptor returnStatus)
   {
      boolean				mappingIsNeeded = true;
      BusinessObject		tempContent = null;
      Throwable             mappingException = null;

      if (connEndConfig.isTraceEnabled())
         trace("BusObjManager consumeSync()");

      BusinessObject bo = outboundItem.getContent();

      // update flow execution context here
      bo.updateFlowExecContext(getName(), "Connector", "Subscription_Delivery");

      // get flow execution context
      FlowExecContext flowExecContext = CxContext.getFlowContext(
          Thread.currentThread());

      boolean isMonitoring = false;

      Engine engine = EngineGlobals.getEngine();

      // A failed collaboration or monitoring lookup is only logged with 4104; delivery still goes
      // ahead.
      try
      {
        CollaborationManager crXsMgr = engine.getCollaboration(CollabName);
        isMonitoring = engine.getFlowMonitorService().isMonitoring(crXsMgr);

        flowExecContext.setFlowEventRecorder(
            FlowEventRecorderFactory.home.
            getFlowEventRecorder(isMonitoring),
            crXsMgr);
      }
      catch(Exception e)
      {
        CxExceptionObject exception = CxContext.msgs.generateMsg(
            4104, 6, CollabName);
        CxContext.log.logMsg(exception);
      }

      // A failure to set the flow context is logged with 4105 and does not stop delivery.
      try
      {
        // Set flow execution context here
        CxContext.setFlowContext(flowExecContext);
      }
      catch(FlowExecContextException fce)
      {
        String objectEventId = flowExecContext.getObjectEventId();
        String exceptionMessage = fce.getMessage();
        CxExceptionObject exception = CxContext.msgs.generateMsg(
            4105, 6, objectEventId, exceptionMessage);
        CxContext.log.logMsg(exception);
      }

      try
      {
        // mapping is not needed when the collaboration subscribes to this object directly
        Subscription enumSubscription = this.getSubscription(
            outboundItem.getContent().getName());
        // A missing or empty subscription means the object must be mapped.
        if( enumSubscription == null || enumSubscription.subscriptionCount() <= 0)
        {
          mappingIsNeeded = true;
        }
        else
        {
          // Mapping is skipped only when CollabName is one of the subscribers.
          mappingIsNeeded = true;
          Enumeration subscriptionList = null;
          subscriptionList = enumSubscription.getSubscriptionItemList();
          SubscriptionItem subscriptionItem = null;
          for(; subscriptionList.hasMoreElements(); )
          {
            subscriptionItem = (SubscriptionItem)subscriptionList.nextElement();
            if( CollabName.equals(subscriptionItem.getSubscriber().getName()))
            {
              mappingIsNeeded = false;
            }
          }
        }

        // do the mapping if required
        if( mappingIsNeeded )
        {
          try
          {
            if (connEndConfig.isTraceEnabled())
                trace("BusObjManager consumeSync() : Mapping before SUBSCRIPTION_DELIVERY");

            tempContent = mapBO(outboundItem, bo, null, "SUBSCRIPTION_DELIVERY");
            outboundItem.setContent(tempContent);
          }
          catch(Throwable mapExcp)
          {
            mappingException = mapExcp;

            // end time stamp for mapping on subscription delivery
            CxContext.finishTimeStamping(getName(), "MappingServiceTimeonsubscriptiondelivery", true, 1);

            // mapBO threw before setContent, so the content is still the original BO here.
            String dstBOName = DtpMapService.getDestBOName(outboundItem.getContent().getName(), defaultCtx);

            // getDestBOName can return null; a placeholder keeps the log message readable.
            if (dstBOName == null)
              dstBOName = "Unknown Object";

            logMsg(CxContext.msgs.generateMsg(14021, 6, outboundItem.getContent().getName(), dstBOName));
            returnStatus.setStatus(-1);
            returnStatus.setErrorString(mappingException.toString());
            return;
          }
        }

        if (connEndConfig.isTraceEnabled())
            trace("BusObjManager consumeSync(): calling SendConsumeCollab");
        // deliver the item to the collaboration synchronously
        sendConsumeToCollab(CollabName,outboundItem,returnStatus);

        if (connEndConfig.isTraceEnabled())
          trace("Collaboration Returning BO : " +
              outboundItem.getContent().dump());
        // on an error status from the collaboration, restore the original BO
        if (returnStatus.getStatus() <= -1)
        {
              outboundItem.setContent(bo);
              bo = null;
          return;
        }

        // map the returned object back for the agent
        if (mappingIsNeeded)
        {
          try
          {
            if (connEndConfig.isTraceEnabled())
              trace("BusObjManager consumeSync() mapping ACCESS_RETURN_REQUEST");
            // Maps what the collaboration returned, not the original BO.
            tempContent = mapBO(outboundItem, outboundItem.getContent(), null, "ACCESS_RETURN_REQUEST");
            outboundItem.setContent(tempContent);
            bo = null;
          }
          catch(Throwable mapExcp)
          {
            String dstBOName = DtpMapService.getDestBOName(outboundItem.getContent().getName(), defaultCtx);

            if (dstBOName == null)
              dstBOName = "Unknown Object";

            logMsg(CxContext.msgs.generateMsg(14021, 6,  outboundItem.getContent().getName(), dstBOName));

            // The original BO is put back so the caller never receives a half-mapped object.
            outboundItem.setContent(bo);
            bo = null;

            returnStatus.setStatus(-1);
            returnStatus.setErrorString(mapExcp.toString());

            return;
          }
        }   // mapping is needed

        returnStatus.setStatus(0);
        returnStatus.setErrorString("Consume Sync Succeeded");
      }

      finally
      {
        // unset flow execution context here
        flowExecContext = CxContext.getFlowContext(
            Thread.currentThread());
        // Runs on every exit, including the early returns on mapping or collaboration failure.
        CxContext.unsetFlowContext();
      }
   }

   private void sendConsumeToCollab(String collabName, DeliveryItem outboundItem, ReturnStatusDescriptor returnStatus)
   {
     if (connEndConfig.isTraceEnabled())
        trace("BusObjManager sendConsumeToCollab()");
      // The test collaboration name is routed to the test collaboration only once it is
      // configured; otherwise it is looked up in the engine like any other name.
      if (testCollabConfigured && collabName.equals("Cx_TestCollaboration"))
      {
         newTestCollab.sendConsumeToTestCollab(outboundItem, returnStatus);
      }
      else
      {
                CollaborationManager rxCollabMgr = null;
                EngineInterface theEngine = EngineGlobals.getEngine();

        try
                {
                    rxCollabMgr = theEngine.getCollaboration(collabName);
                }
        catch(CxEngineObjectNotFound e)
                {
                    // the collaboration was not found
                    returnStatus.setStatus(-1);
                    returnStatus.setErrorString(e.toString());
                    return;
                }
        try
        {
          // The source is set before ConsumeSync so the collaboration can tell which connector
          // delivered the item.
          outboundItem.setSource(this);
          rxCollabMgr.ConsumeSync(outboundItem);
          // Status and message come from the item after ConsumeSync, not from a return value.
          returnStatus.setStatus(outboundItem.getStatus());
          returnStatus.setErrorString(outboundItem.getExceptionMsg());
        }
        catch(InterchangeExceptions e)
        {
          returnStatus.setStatus(-1);
          returnStatus.setErrorString(e.toString());
          return;
        }
      }
   }

   public String[] getCollabNames()
   {
     Engine theEngine = EngineGlobals.getEngine();
     Enumeration namesRx = theEngine.getCollaborations();
     CxVector resultVector = new CxVector();
     while (namesRx.hasMoreElements())
     {
       String name = (String) namesRx.nextElement();
       resultVector.addElement(name);
     }
     // The test collaboration is listed last, only when configured.
     if (testCollabConfigured)
       resultVector.addElement("Cx_TestCollaboration");

     String[] names = new String[resultVector.size()];
     for (int i = 0; i < names.length; i++)
       names[i] = (String) resultVector.elementAt(i);

     return names;
   }

   public void updateAgentConfigProp(String attrName, String attrValue)
   {
     // the delivery transport is not propagated to the agent
     if (attrName.equalsIgnoreCase("DeliveryTransport"))
       return;

     //send an update message to the agent
     try
     {
       // Transport failures are dropped, so the caller gets no sign that the agent missed the
       // update.
       agentProxy.updateAgentConfigProp(attrName, attrValue);
     }
     catch(TransportException  e)
     {
       // ignored
     }
   }

   public void updateAgentConfigProp(String attrName, CxProperty connAttr)
   {
     // the delivery transport is not propagated to the agent
     if (attrName.equalsIgnoreCase("DeliveryTransport"))
       return;

     //send an update message to the agent
     try
     {
       agentProxy.updateAgentConfigProp(attrName, connAttr);
     }
     catch(TransportException  e)
     {
       // ignored
     }
   }

    public void setControllerEndConfig(ControllerEndConfig connConfig)
    {
      connEndConfig = connConfig;
    }

    /**
     * Returns the controllerEndConfig
     * @return ControllerEndConfig for this connector
     */
    public ControllerEndConfig getControllerEndConfig()
    {
      return connEndConfig;
    }

    public DataCommSession getSessionHdl()
    {
      // Returns null when no message driver is set.
      if (theMsgDrv != null)
        return theMsgDrv.getSessionHdl();
      else
        return null;
    }

    public ConnStatus getStatus()
    {
      return bomDomainState.getStatusOfController();
    }

    public ConnStatus getAgentStatus()
    {
      return bomDomainState.getStatusOfAgent();
    }

    public boolean getConnectedToAgent()
    {
        // Read under waitUntilConnectedSemaphore so the value stays consistent with updates made
        // while holding that lock.
        synchronized(waitUntilConnectedSemaphore)
        {
          return connectedToAgent;
        }
    }

    public boolean getAutoRestartAgent()
    {
        return autoRestartAgent;
    }

    public void setAutoRestartAgent(boolean autoRestart)
    {
        autoRestartAgent = autoRestart;
    }

    public void setDomainState(int domainID, CxExceptionObject reason, CxExceptionObject errcode)
    {
      bomDomainState.setDomainState(domainID, reason, errcode);
    }

    private void setDomainState(int domainID, int reason, int err, CxVector queueNames)
    {
      bomDomainState.setDomainState(domainID, reason, err, queueNames);
    }


}
