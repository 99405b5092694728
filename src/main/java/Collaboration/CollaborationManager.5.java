package Collaboration;
import PrineVel.BenchMark.BenchCoordinator;
import PrineVel.BusObjConsumer;
import PrineVel.BusObjPublisher;
import PrineVel.BusObjSpec;
import PrineVel.BusObjSubscriber;
import PrineVel.BusinessObject;
import PrineVel.Configurable;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxLogging;
import PrineVel.CxMsgFormat;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.DeliveryItem;
import PrineVel.EngineGlobals;
import PrineVel.EventSequencing.EventSequencingDestination;
import PrineVel.EventSequencing.IQClient;
import PrineVel.EventSequencing.InstanceQueue;
import PrineVel.Exceptions.CxEngineDuplicateObject;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.FlowMonitorEnqueueException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.FlowExecContext;
import PrineVel.PersistentServices.PersistentBusObjState;
import PrineVel.PersistentServices.PersistentBusinessObject;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.QueueLL;
import PrineVel.Scheduling.SchedulerCallback;
import PrineVel.SubmissionClientInterface;
import PrineVel.SubscriptionItem;
import PrineVel.SystemManagement.LongMonitor;
import PrineVel.SystemManagement.MonitorConstants;
import PrineVel.ThreadingServices.ThreadPool;
import PrineVel.ThreadingServices.ThreadPoolMonitorConstants;
import PrineVel.Tracing.Trace;
import PrineVel.WIPServices.WIPException;
import PrineVel.WIPServices.WIPKey;
import PrineVel.WIPServices.WIPQueue;
import PrineVel.flowmonitor.FlowMonitoredResource;
import PrineVel.flowmonitor.MinimalEventRecord;
import FlowControl.FCSStateListener;
import Server.InterchangeObject;
import Server.RepositoryServices.ReposBenchMark;

import com.ibm.wbis.flowmonitor.FlowMonitorConstants;
import com.ibm.wbis.flowmonitor.components.ComponentKey;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Runtime manager of a collaboration: receives its events and dispatches
 * them to pooled user collaboration instances.
*/
public class CollaborationManager extends InterchangeObject implements BusObjConsumer, BusObjSubscriber, BusObjPublisher, SubmissionClientInterface, IQClient, SchedulerCallback, Runnable, MonitorConstants, ThreadPoolMonitorConstants, EventSequencingDestination, Configurable,FCSStateListener, FlowMonitoredResource, ComponentKey {
  private String collaborationName = "";
  private CxVersion collaborationVersion;
  private String msgPrefix = ""; // pre-compute and save some messages
  public Trace traceObject;
  private WIPQueue wipQ;
  private Hashtable activeScenarios;
  private Hashtable activeInstances = new Hashtable<>();
  private InstanceQueue instanceQueue;
  private long instanceSeqId;
  private CxMsgFormat msgFormat;
  private boolean suspendOnCriticalError;
  private int maxEntityPoolSize = 0;
  private boolean enableRecyclingOverride = false;
  // saving of number of templates declared in Scenario for global variables,
  // to be used in getUserCollab() and recycleUserCollab() methods
  private int TmplGlobalDeclCount = 0;
  // this property (when set to true), prevents any collaboration object pool usage
  private boolean DontDoRecycling = false;
  boolean pauseonTransCollabCompFailure=true;
  private Class collabClass;
  private QueueLL userCollabPool;
  private boolean m_llbp = false;
  private String userCollabClassName;  /* Collaboration object class name */
  private ReposBenchMark benchConfigObj;
  private CxVector subscriptions;
  private CxVector busObjInfos;
  private ThreadPool workerGroup;
  LongMonitor failedEventsMonitor;
  LongMonitor accessEventsMonitor;
  LongMonitor failedAccessEventsMonitor;

	/**
	 * Returns a generated collaboration object, either an existing one or a new one.
	 * Used by the collaboration class only.
	 * @return an instance of the collaboration.
	 */
	public final BaseCollaboration getUserCollab()
		throws InterchangeExceptions {
		try {
			BaseCollaboration user = getUserCollab(collabClass);
			// The pooled or new object is configured on every call, since reInitialize does not
			// carry this manager's settings.
			user.configure(this, traceObject, msgFormat);
			return user;
		}
		catch (InterchangeExceptions ie) {
			throw ie;
		}
		catch (Exception e) {
			// Other exceptions are wrapped with only their toString text, so the original stack
			// trace is not kept.
			throw new InterchangeExceptions(e.toString());
		}
	}

  /**
   * Returns a reference to a user collaboration out of the pool
   * or creates a new instance of the user collaboration class.
   */
  private final BaseCollaboration getUserCollab(Class collabClass) throws Exception {
    BaseCollaboration bCollab = null;
    synchronized (userCollabPool) {
      // A fresh instance is built when the pool is empty, when the scenario declares templates for
      // global variables and no override is set, or when recycling is switched off. Otherwise a
      // pooled object is taken. The check and the dequeue share one lock so two threads cannot
      // take the same object.
      if (userCollabPool.isEmpty() ||
          (TmplGlobalDeclCount > 0 &&
           enableRecyclingOverride == false) ||
          DontDoRecycling)
      {
        if (isCollaborationSystemTraceEnabled(1)) {
          printTrace("Creating new " + collaborationName + " object instance");
        }
        bCollab = (BaseCollaboration)collabClass.newInstance();
      }
      else {
        if (isCollaborationSystemTraceEnabled(1)) {
          printTrace("Re-using free " + collaborationName + " object instance");
        }
        bCollab = (BaseCollaboration)userCollabPool.dequeue(false);
      }
    }
    // Set on every handed-out object, pooled or new, so a reused object does not keep the previous
    // flag.
    bCollab.setLLBP(m_llbp);
    return bCollab;
  }

	/**
	 * Return the collaboration to the pool if the collaboration is
     * going to re-use the recycle the collab objects.
	 */
  private final void recycleUserCollab(BaseCollaboration collab) {
    synchronized (userCollabPool) {
      // An object goes back into the pool only while the pool holds no more than maxEntityPoolSize
      // entries, so the pool can reach maxEntityPoolSize + 1. With maxEntityPoolSize 0, one object
      // is still kept. The other two conditions mirror getUserCollab(Class), so nothing is pooled
      // that would never be taken out again.
      if (userCollabPool.size() <= maxEntityPoolSize &&
          (TmplGlobalDeclCount == 0 || enableRecyclingOverride) &&
          !DontDoRecycling)
      {
        // The state is reset before pooling so the next taker gets a clean object.
        collab.reInitialize();
        try {
          userCollabPool.enqueue(collab);
        } catch (Exception ex) {
          ByteArrayOutputStream exceptionStream = new ByteArrayOutputStream();
          ex.printStackTrace(new PrintWriter(exceptionStream, true));
          String trace = exceptionStream.toString();
          if (isCollaborationSystemTraceEnabled(1)) {
            printTrace("Object re-use failed while attempting to enqueue " + collaborationName + " to the pool" + "Reason: " + trace);
          }
        }
      }
    }
  }

  public final void printTrace(String msg) {
    this.traceObject.write(collaborationName,"Collaboration", "", msg);
  }

  /*************************************************************************
   * CROSS REFERENCE COLLABORATION FUNCTIONS...
   * These functions are here so that a collaboration can act as a
   * subscriber and publisher to itself.  This allows collaboration which do
   * not support connectivity with external applications (RDBMS, Manual, etc)
   * to access its connectivity using existing connectivity functions instead
   * of needing separate 'request' functions.
   *************************************************************************/

   /**
    * Published event from the cross referencer service or from
    * another collaboration as a publisher.
    */
	public final void Consume(DeliveryItem item) {
    //The method is called by either cross referencer or the collaboration as a
    // publisher. The assumption here is only synchronous invocation would happen
    // Since the schedular does not have a handle to the Collaboration as a subscriber
    // all publish to it will be synchronous .
      // Need to reset the EventSequencingDestination. If we didn't do that,
	// this EventSequencingDestination would be set by previous collaborations.
      item.setEventSequencingDestination(this);
      /* Try to enqueue on IQ if the event sequencing is enabled */
      if (CxContext.isEventSequencingEnabled()) {
        // False means no instance queue applies to this event, so it is queued for work directly.
        // When true, the queue dispatches the event later through unlock.
        if (!enqueueOnIQAsync(item)) {
  // If no IQ is associated, item is ready to work on
          enqueueWork(item);
        }
      }else{
        enqueueWork(item);
      }
	}

  /**
  * This is not used.
  */
 public final boolean canConsume(BusObjSpec bos) {
 return true;
 }

 /**
  * Since this is the publisher to itself there will not be situation
  * that the object come here with statement
  */
 public final boolean canConsume(String stmt) {
   return true;
 }

 /**
  * Not used. These are handled by the call back of the actual subscribers
  */
 public final void receiveAcknowledge(DeliveryItem item) {
   //This method is called by each subscriber directly , so it gets handled
   // as a new request never to be handled a response to differentiate
   // this is by setStatus the status it is used my more than one subscriber
   Consume(item);
 }

 /**
  * This function will never be called.
  */
 public final void PublisherDying(BusObjPublisher pub) {
 }

 /**
  * Not used.
  */
 public final Enumeration getConsumableSpecs() {
 return null;
 }


 /**
  * called to ask if the publisher can send a given BOS to the subscriber.
  * Since the publisher and subscriber are the same this always returns true.
  */
 public boolean canSubscribe(SubscriptionItem s) {
   return true;
 }

 /**
  * Not used.
  */
 public boolean canSubscribe(String stmt) {
  return true;
 }


  /**
    * Never called. This is used only for Subscriber.
    */
  public boolean isSubscribed(BusObjSubscriber subscriber, String subject) {
    return true;
  }



  /**
   * Returns TRUE, since the same collaboration can both publish
   * and consume.
   */
  public boolean isSubscribed(SubscriptionItem s) {
    return true;
  }

  public Enumeration getSubscribableSpecs(){
    return null;
  }

  /**
   * Returns boolean indicating whether Collaboration has property indicating that the
   * collaboration should be paused on Compensation Failure for Transately collaboration.
   */
  public boolean getPausedOnCompensationFailureProperty()
  {
		return pauseonTransCollabCompFailure;
  }

 /**
   * Always refuses the subscription.
  */
 public boolean Subscribe(SubscriptionItem s){
  return false;
 }

 public void updateSubscription(SubscriptionItem s,int action){
 }

 /**
  * This will never be called.
  */
 public void SubscriberDying(BusObjSubscriber sub) {
 }

  /**
   * Get the name of this collaboration.
   */
  public final String getName() {
  	return collaborationName;
  }

  /**
   * Get the version of this collaboration.
   */
  public final CxVersion getVersion() {
  	return collaborationVersion;
  }

  /**
   * Returns the BenchCoordinator for this collaboration.
   */
  public BenchCoordinator getBenchCoordinator() throws CxEngineObjectNotFound {
    return EngineGlobals.getEngine().getBenchCoordinator(benchConfigObj.getEntityName());
  }

  /**
   * A wrapper to the getObject method of an engine.
  */
  final static Object getObject(String name)
    throws CxEngineObjectNotFound
  {
      return EngineGlobals.getEngine().getInterchangeObject(name);
  }

  /**
   * A wrapper to the setObject method of an engine.
  */
  final static void setObject(Object object, String owner, String name)
    throws CxEngineDuplicateObject
  {
    EngineGlobals.getEngine().putInterchangeObject(object,owner,name);
  }

  public final void work(DeliveryItem e) {
    boolean asyncResp = e.isAsyncResponse();
    // firstEvent used only if we're handling a response event which
    // doesn't have the subscription info
    DeliveryItem firstEvent = asyncResp ? e.getCallingCollaboration().getStartEvent() : e;
    BusObjConsumer source = firstEvent.getSource();
    try {
      // Async responses and LLBP recovery resume on the calling collaboration's existing object
      // instead of loading a new one. The recovery flag is cleared only when the resume returns
      // normally.
      if (asyncResp || e.isLLBPRecovery() )
      {
        /**
         * If it is a async response create the collaboration object
         * based on the calling collaboration
         */
        resumeLLBPWork(e);
        e.setLLBPRecovery(false);
      }
      else
        ConsumeSync(e); //initial call
      if (source instanceof RequestCallback)
      {
        RequestCallback takeCallback = (RequestCallback)source;
        BaseCollaboration iWorkContext = takeCallback.getCallingCollaboration();
        boolean asyncRequest = firstEvent.isAsyncRequest();
        // After an async request, the old calling object is reset and told to exit, so queued data
        // cannot stream further requests through it.
        if (asyncRequest)
        {
          // clean up the state of the old object, in case it's used later
          // because of queued data
          iWorkContext._setAsyncRequest();
          // set flag to prevent other requests from streaming through the old object
          iWorkContext._exitNow(true);
        }
        // Status 0 marks success, -1 (set on failure) marks a dispatch error, and 1 is set when
        // the request is handed back as an async response.
        firstEvent.setStatus(0);
        source.receiveAcknowledge(e);
        if (asyncResp)
        {
          // An async response is handed back to the caller here only if the original request was
          // not itself async.
          if (!asyncRequest)
          {
            resumeLLBPCallback(takeCallback,e,firstEvent);
          }
        }
      }
    } catch (Exception ex) {
      if (source instanceof RequestCallback) {
        /* notify that the subscriber had problems dispatching this object */
        firstEvent.setStatus(-1);
        // Non-collaboration exceptions are wrapped as a SystemException so the caller always
        // receives a CollaborationException.
        firstEvent.setExceptionObject((ex instanceof CollaborationException) ? ((CollaborationException)ex) : new CollaborationException("SystemException",CxContext.msgs.generateMsg(11019,6, CxLogging.getExceptionString(ex)))); //set exception message
        source.receiveAcknowledge(firstEvent);
        if (asyncResp) {
          resumeLLBPCallback((RequestCallback)source,e,firstEvent);
        }
      } else if (ex instanceof CollaborationException) {
        CollaborationException ce = (CollaborationException)ex;
        String excType = ce.getType();
        // EmailCollaboration failures and cancellations are not logged.
        if (!"EmailCollaboration".equals(collaborationName) && !"CancellationException".equals(excType)){
          CxContext.log.logMsg(1,msgPrefix,ce.getExceptionObject());
        }
        // Suspension happens only for a ConsumerException with a critical subtype or an
        // InvalidCollaborationException. Auto-resume is registered against the destination
        // consumer before the group is suspended.
        if (suspendOnCriticalError) {
          excType = ce.getType();
          if ((excType.equals("ConsumerException")
               && isCriticalError(ce.getSubType()))
              || (excType.equals("InvalidCollaborationException")))
          {
            BusObjConsumer consumer = firstEvent.getContent().getFlowContext().getDestinationConsumer();
            CxContext.log.logMsg(1,msgPrefix,CxContext.msgs.generateMsg(11068,2));
            registerCallbackForAutoResume(consumer.getName());
            CollaborationGroup.suspendCollabGroup(false,this,false);
          }
        }
      } else if (ex instanceof InterchangeExceptions) {
        InterchangeExceptions iex = (InterchangeExceptions)ex;
        CxContext.log.logMsg(1,msgPrefix,iex.getExceptionObject());
      } else {
        CxContext.log.logMsg(1,msgPrefix,ex);
      }
    }
  }

  /* Delete event information from WIP, and Payloads table
     dependencies: conName and uid of DelItem are set
     responsibility:  used only for internal errors,
     where wip's change operation is request and needs to be discarded */
  private void deleteEventFromTables(WIPKey key) {
    PersistentSession session = null;
    PersistentBusObjState pbos = new PersistentBusObjState();
    try {
      session = EngineGlobals.getPersistentSession(0);
    } catch (InterchangeExceptions iex) {
      CxExceptionObject exc =
        CxContext.msgs.generateMsg(1703,4,
                                   iex.getMessage());
      CxContext.log.logMsg(exc);
    }
    // If no session could be obtained, nothing is deleted and only the error is logged.
    if (session != null) {
      try {
        PersistentBusinessObject dheventinfotable =
          new PersistentBusinessObject("CxWIPObjects");
        dheventinfotable.getThisMsgContext(
          key.getConnectorName(), key.getIndex());
        // The state row and the WIP row are deleted in one unit of work, so a failure rolls back
        // both.
        session.beginWork();
        pbos.delete(session,this.getName(),
                    key.getConnectorName(), key.getIndex());
        dheventinfotable.deletePersistentObject(session,
                                                key.getConnectorName(),
                                                key.getIndex(), false);
        session.commit();
      } catch (InterchangeExceptions iex) {
        try {
          if (session.inTransaction()) {
            session.rollback();
          }
        } catch (PersistentSessionException pse) {
          CxExceptionObject exc =
            CxContext.msgs.generateMsg(1704,4,
                                       (pse.getMessage()) +
                                       (iex.getMessage()));
          CxContext.log.logMsg(exc);
        }
        CxExceptionObject exc = CxContext.msgs.generateMsg(1707,4,
                         key.getConnectorName(),
                         (new Integer(key.getIndex())).toString());
        CxContext.log.logMsg(exc);
      }
      session.release();
    }
  }


  /*****
   * Critical errors are perceived to be errors which occur within the Collaboration and
   * relate to systemTransient types of events. External Errors like Destination Down or
   * Merx not returning responses wouldn't imply stoppage of the Collaboration Container
   * as the same thing can be perceived irrespective of the location of the Collaboration
   * whether it is on an RMI boxed or it running locally.
   ****/
  static boolean isCriticalError(String excSubType) {
    // Returns true for a null subtype and for AppTimeOut, AppLogOnFailure and AppUnknown. Every
    // other non-null subtype returns false and does not lead work() to suspend the group.
    if (excSubType != null &&
        !(excSubType.equals("AppTimeOut") ||
          excSubType.equals("AppLogOnFailure") ||
          excSubType.equals("AppUnknown"))) {
      return false;
    } else
      return true;
  }

  public void ConsumeSync(DeliveryItem item) throws InterchangeExceptions {

    String scenarioName = null;
    String instanceId = null;
    String msg;
    String srcName;
    boolean tracing = isCollaborationSystemTraceEnabled(1);

   // With no source, srcName is "" and can only match subscriptions whose publisher is null or
   // empty.
   if (item.getSource() != null) {
      srcName = item.getSource().getName();

      if (tracing) {
        BusinessObject bo = item.getBusinessObject();
        bo.getName();
        String ObjectEventId = null;
      	try
        {
          // A failure to read the event id is traced, and the id then shows as null in the next
          // trace.
          ObjectEventId = bo.getObjectEventId();
        }
        catch (Exception e)
        {
          printTrace(e.getMessage());
        }

	 printTrace("Received an object from " + srcName + "  With ObjectEventId  " + ObjectEventId);

      }
    } else {
      srcName = "";

      if (tracing) {
	printTrace("Received an object from Interchange Server.");
     }
    }


   /****This line is added for Event Sequencing. If the collaboration as publisher
   //would like to participate in Eventsequencing, we have to
   //apply event sequencings. But in CollaborationManager.Consume,
   //we can not tell if it is synchronous or asynchronous. Just set the
   //sequencing recovery now. If work item is not retrieved from IQ, it is never
   //called.
   **********/
   item.setEventSequencingDestination(this);
   /* Try to enqueue on IQ if the event sequencing is enabled */
   if (isSynchronousInvocation() && CxContext.isEventSequencingEnabled()) {
      enqueueOnIQSync(item);
   }

    BusinessObject bo = item.getContent();
    String boName = bo.getName();
    String baseType = bo.getBaseType();
    String verb = bo.getVerb();
    // The first subscription that matches wins, so the order of subscriptions decides the
    // scenario. A null publisher, business object name or verb in a subscription acts as a
    // wildcard. Business objects are compared by base type, not full name.
    Enumeration enumeration = subscriptions.elements();
    while (enumeration.hasMoreElements()) {
      SubscriptionInfo si = (SubscriptionInfo) enumeration.nextElement();
      String bbt = BusinessObject.getBaseType(si.busObjName);
      if (((si.publisherName == null)
           || (si.publisherName.equals(srcName)))
          && ((bbt == null)
              || (bbt.equals(baseType)))
          && ((si.verb == null)
              || (si.verb.equals(verb)))) {
        scenarioName = si.scenarioName;
        break;
      }
    }

    // Before throwing, the event is marked failed in WIP (status 2), counted, deleted from WIP and
    // unlocked. Without the unlock, later events sequenced behind it would stay blocked.
    if (scenarioName == null) {
      /* if there is no subscription for this message, this must be
         some sort of error! */
      CxExceptionObject exc = CxContext.msgs.generateMsg(11011,6,CxMsgFormat.createParamList(
                   boName, verb, srcName));
      item.setWIPObjectStatus(2);
      item.setWIPObjectMessage(exc.getMsg());
      /* Monitor Event (Event Failed) */
      if (item.getFlowExecContext() != null && "Access".equals(item.getFlowExecContext().getFlowType())) {
        // An access-flow failure counts toward both the access total and the failed-access total.
        accessEventsMonitor.value++;
        failedAccessEventsMonitor.value++;
      }
      else {
        failedEventsMonitor.value++;
      }
      deleteWIPItem(item);
      unlock(item);
      throw new CollaborationException("ObjectException",exc);
    }

    BaseCollaboration collab;
    try {
      /* wrap collabs for recycling via getUserCollab */
      collab =
        getUserCollab(collabClass);
    } catch (Exception ex) {
      msg =
        CxContext.msgs.generateMsg(11012,6,
                              CxMsgFormat.createParamList(msgPrefix,
                                         userCollabClassName, boName, verb,
                                         ex.getMessage())).getMsg();
      CxContext.log.logMsg(1,msgPrefix,CxContext.msgs.generateMsg(11012,6,
          CxMsgFormat.createParamList(msgPrefix,
                                         userCollabClassName, boName, verb,
                                         ex.getMessage())));
      // Same cleanup as the no-subscription case, so a failure to create the object does not leave
      // the event locked in the instance queue.
      deleteWIPItem(item);
      unlock(item);
      throw new CollaborationException("ConsumerException",msg);
    }
    if (tracing) {
	printTrace( "Loaded collaboration " + userCollabClassName + "." +
        scenarioName + " to handle event "
        + boName + "." + verb + " from " + srcName);
    }

    synchronized (activeInstances) {
      // instanceSeqId is guarded by the activeInstances monitor. Ids run "0", "1", "2" and are
      // unique only within this manager.
      instanceId = "" + instanceSeqId++;
    }

    collab.configure(this, traceObject, msgFormat);
    collab.setInstanceId(instanceId);

    activeScenarios.put(scenarioName, collab);
    activeInstances.put(instanceId, collab);
    /*
     * New functionality for Flow Monitoring
     */

    addTheEventToMonitor(item);

    try
         {
           /***** Aplication Flow Type Checkpoints *****/
            debugNewEvent(instanceId,item);
            /****** END ****/
			/***** Collaboration Flow Checkpoints *****/
                    FlowExecContext flowContext = item.getFlowExecContext(); // flow type info
                                       // A failure to record the entry checkpoint is logged and
                                       // processing continues.
                                       MinimalEventRecord collaborationEntry = generateMonitorEvent(FlowMonitorConstants.ENTERED_COLLABORATION, item.getContent(), flowContext);
                      try {
                              enqueueMonitorEvent(collaborationEntry);
                           	} catch(FlowMonitorEnqueueException fe){
				CxExceptionObject exceptionMessage = CxContext.msgs.generateMsg(4103,7,fe.getMessage());
				CxContext.log.logMsg(exceptionMessage);
			  }

                    /***** END *******/


      item.setContent(collab.workOnEvent(scenarioName, item));
      /** access flow **/
       if("Access".equals(item.getFlowExecContext().getFlowType()))
       	{
      	    accessEventsMonitor.value++;
       	}
       /****** END ***********/
     /***** Collaboration Flow Checkpoints *****/
     		FlowExecContext flowContext1 = CxContext.getFlowContext(Thread.currentThread());// flow id info
     		MinimalEventRecord collaborationExit = generateMonitorEvent(FlowMonitorConstants.EXIT_COLLABORATION, item.getContent(), flowContext1);
         enqueueMonitorEvent(collaborationExit);
     /****** END ******/

    } catch (CollaborationException ex) {
     /***** Collaboration Flow Checkpoints *****/
                    FlowExecContext flowContext2 = CxContext.getFlowContext(Thread.currentThread());// flow id info
                	   MinimalEventRecord collaborationSyFailExit = generateMonitorEvent(FlowMonitorConstants.EXIT_COLLABORATION_SYSTEM_FAILURE, item.getContent(), flowContext2);
                	   enqueueMonitorEvent(collaborationSyFailExit);
     /****** END ******/
	throw ex;
    } finally {
      // Runs on success and failure alike so the event is always released. An object left in
      // rollback is not returned to the pool, and so is never reused.
      releaseEvent(scenarioName, instanceId, item);
	  if (!(collab.inRollback()))
	  recycleUserCollab(collab);
    }

    deleteTheEventFromMonitor(item);
  }

  /***
   * This method is to determine whether the workEvent call is
   * going to happen in the same thread or would it be in a separate thread.
   * Returns true when the current thread is not one of the worker threads.
   */
  public boolean isSynchronousInvocation() {
    // True when the caller is not one of this manager's worker threads.
    return !(this.workerGroup.contains(Thread.currentThread()));
  }

  private final void resumeLLBPWork(DeliveryItem e) throws CollaborationException
  {
    String instanceId =null;
    BaseCollaboration originalCollab = e.getCallingCollaboration();
    String scenarioName = originalCollab.getRunningScenario();
    instanceId = originalCollab.getInstanceId();
    // Registers the resumed object under its original instance id. releaseEvent removes it even if
    // workOnEvent throws.
    activeInstances.put(instanceId, originalCollab);
    activeInstances.put(instanceId, originalCollab);
    try {
      originalCollab.workOnEvent(scenarioName, e);
    }  finally {
      releaseEvent(scenarioName, instanceId, e);
    }
  }
  /**
   * LLBP
   * The collaboration is set with previous request status
   * and enqueued
   * @param calcollc - Calling collaboration in asynchronous case
   * @param inboundE - The response event from the back end
   * @param callbackE- Request made to the back end
   */
  private final void resumeLLBPCallback(RequestCallback calcollc,DeliveryItem inboundE,DeliveryItem callbackE)
  {
    BaseCollaboration cColb = calcollc.getCallingCollaboration();
    // The original request is re-queued as an async response carrying the response's UUID. It goes
    // to the calling collaboration's own manager, which need not be this one.
    callbackE.setStatus(1);
    callbackE.setAsyncResponse();
    callbackE.setUUID(inboundE.getUUID());
    cColb.getCollaborationManager().enqueueWork(callbackE);
  }

  /**
   * Order matters. The maps are cleared first, then the instance queue is unlocked so the next
   * sequenced event can start, then the monitor and WIP entries are removed. A WIP failure is only
   * logged, so the caller's own exception is not masked.
   */
  private final void releaseEvent(String scenarioName, String instanceId, DeliveryItem e) {
    activeScenarios.remove(scenarioName);
    activeInstances.remove(instanceId);
    unlock(e);
    deleteTheEventFromMonitor(e);
    try {
      wipQ.dequeue(e);
    } catch (WIPException wex) {
      CxContext.log.logMsg(wex.getExceptionObject());
    }
  }

  /**
   * Enqueue synchronous event DeliveryItem to the instance queue
   * used on the synchronous mode, throws InterchangeExceptions
   * in case if the IQ-related operations fail. This will block
   * invoking thread till the synchronous event is given a green
   * light to be processed by a collaboration instance.
   *
   * @param event an event for synchronous sequencing
   *
   */
  public void enqueueOnIQSync(DeliveryItem event)
    throws InterchangeExceptions {
    if (instanceQueue == null) {
      return; /* no instance queue - no sequencing needed */
    }
    boolean tracing = isCollaborationSystemTraceEnabled(2);
    if (tracing) {
      printTrace("Collaboration " +
			      getName() +
			      ". enqueueOnIQSync: perform sequencing of synchronous event " +
			      event.getBusinessObject().getName() +
			      event.getBusinessObject().getVerb() +
			      event.getBusinessObject().getPrintableKeys() +
			      " With ObjectEventId " +
			      event.getBusinessObject().getObjectEventId());
    }
    /* sequence synchronous event */
    try {
      // Sequencing and assignment happen in this order. An IQ failure surfaces as a
      // SystemException with message 26106.
      instanceQueue.sequenceRequest(event, true);
      instanceQueue.assignRequest(event);
    } catch (InterchangeExceptions pie) {
      CxExceptionObject exc =
        CxContext.msgs.generateMsg(26106,
                                   6,
                                   msgPrefix,
                                   (pie.getMessage()));
      throw new CollaborationException("SystemException",exc);
    }
    if (tracing) {
      printTrace("collaboration" +
			      getName() +
			      ". EnqueueOnIQSync: performed sequencing of synchronous event "  +
			      event.getBusinessObject().getName() +
			      event.getBusinessObject().getVerb() +
			      event.getBusinessObject().getPrintableKeys() +
			      " With ObjectEventId " + event.getBusinessObject().
                             getObjectEventId());
    }
  }
  /***
   * Is used to remove a successfully sequenced synchronous event from the
   * instance queue. Must be called after workOnEvent() returns for synchronous
   * event sequencing.
   *
   ***/
  public void unlock(DeliveryItem event) {
    if (instanceQueue == null) {
      return; /* no instance queue - no sequencing needed */
    }
    // With sequencing disabled there is nothing to release, even if an instance queue exists.
    if (!CxContext.isEventSequencingEnabled()) {
      return;
    }
    if (isCollaborationSystemTraceEnabled(2)) {
      BusinessObject obj = event.getBusinessObject();
      if (obj != null) {
        printTrace("Collaboration unlock: remove processed event " +
				obj.getName() +
				"." + obj.getVerb() +
				"[\"" + obj.getPrintableKeys() +
				"\"]" +
				" with ObjectEventId " +
				obj.getObjectEventId() +
				" from the Instance Queue." );
      }
    }
    // finishRequest hands back the next event waiting on the same keys, if any. It is dispatched
    // to the manager recorded as its sequencing destination, which can be another collaboration.
    // Without this the waiting event would never run.
    DeliveryItem pe =
      (DeliveryItem) instanceQueue.finishRequest(event);
    if (pe != null) {
      CollaborationManager ccm =
        (CollaborationManager) pe.getEventSequencingDestination();
      ccm.enqueueWork(pe);
    }
  }

  /**
   * Used to remove an terminating scenarios instance.
  */
  public void removeScenario(String scenarioName) {
    activeScenarios.remove(scenarioName);
  }

  /**
   * Used in assisting the Collaboration methods to get the
   * actual name of the business object based on the
   * friendly name.
   */
  String getBusObjName(String name) throws CollaborationException {
    Enumeration enums = busObjInfos.elements();
    while (enums.hasMoreElements()) {
      BusObjInfo busObjInfo = (BusObjInfo) enums.nextElement();
      // The argument is matched against actualName and name is returned. The first match wins, and
      // no match raises an ObjectException.
      if (busObjInfo.actualName.equals(name)) {
        return busObjInfo.name;
      }
    }

    CxExceptionObject exc = CxContext.msgs.generateMsg(11054,6,name);
    throw new CollaborationException("ObjectException",exc);

  }
}
