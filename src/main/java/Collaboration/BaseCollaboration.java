/*
 * Drives one collaboration instance through an event. $workOnEvent wraps the incoming delivery
 * item in a BusObj, opens or joins a transaction and runs the generated executeScenario. It then
 * commits or aborts, and releases its database connections in a finally block. Generated scenario
 * code moves forward by queuing ContinuationContext objects through _enqueueCC and _dequeueCC, and
 * the _code* helpers handle branches, iterators, loops, nested compensation frames and exception
 * dispatch. Service calls look up a consumer, from the manager or from innerPorts for an inner
 * collaboration, and pass it to a new handler for each call. Per-event state lives in instance
 * fields: reInitialize clears it for reuse, and CollaborationContext can snapshot and restore it.
 */
package Collaboration;

import Collaboration.ServiceCall.InboundServiceCallHandler;
import Collaboration.ServiceCall.OutboundServiceCallHandler;
import Collaboration.ServiceCall.SyncServiceCallHandler;

import PrineVel.BusObjAndSpecSerializer;
import PrineVel.BusObjConsumer;
import PrineVel.BusinessObject;
import PrineVel.CwDBConnection.CwDBConnection;
import PrineVel.CwDBConnection.CwDBConnectionException;
import PrineVel.CwDBConnection.CwDBConstants;
import PrineVel.CwDBConnection.CwDBTransactionException;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxLogging;
import PrineVel.CxMsgFormat;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.DeliveryItem;
import PrineVel.EngineGlobals;
import PrineVel.EventSequencing.InstanceQueue;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.EventSequencingException;
import PrineVel.Exceptions.FlowMonitorEnqueueException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.TransactionServicesException;
import PrineVel.FlowExecContext;
import PrineVel.QueueLL;
import PrineVel.SystemManagement.MonitorConstants;
import PrineVel.Tracing.Trace;
import PrineVel.flowmonitor.MinimalEventRecord;

import DLM.BaseDLM;

import PrideTia.IVariable;

import Server.CwDBConnectionFactory;
import Server.Engine;
import Server.RepositoryServices.ReposCollaboration;
import Server.TransactionServices.TransactionClient;
import Server.TransactionServices.TransactionContext;

import com.ibm.wbis.flowmonitor.FlowMonitorConstants;
import com.ibm.wbis.flowmonitor.MonitorEvent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintWriter;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Abstract base for generated collaborations. Subclasses override executeScenario to send a
 * scenario name to generated code. The reflection-based variable and context methods read and
 * write the fields each subclass declares.
 */
public abstract class BaseCollaboration implements TransactionClient, MonitorConstants, CwDBConstants, TETrace  {
  private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

  /**
   * Starts as the global locale. $workOnEvent replaces it with the incoming object's locale when
   * that is non-null, and reInitialize resets it.
   */
  private Locale locale = CxContext.getGlobalLocale();

  // Collaboration tracing levels
  public static final int TRC_COLLAB_OPS  = 1;
  /**
   * This class passes levels 2 to 5 to isCollaborationSystemTraceEnabled: event start and rollback
   * messages at 2, queue step activity at 3, reply and send summaries at 4, and full object dumps
   * at 5.
   */
  public static final int TRC_EVENT_OPS  = 2; 
  public static final int TRC_STATE_ACTIVITY = 3;
  public static final int TRC_CONSUME_REPLY = 4;
  public static final int TRC_CONSUME_REPLY_DETAIL = 5;

  /**
   * Static and built lazily by configureInner from a per-class message file. Inner collaborations
   * use it as their msgFormat.
   */
  private static CxMsgFormat classMsgFormat = null;

  /**
   * Fixed lengths of the branch and exception arrays below. reInitialize and
   * _setCollaborationContext copy into these arrays rather than replacing them.
   */
  private static final int branchArraySize = 24;
  private static final int expArraySize    = 24;
  private static final int splitArraySize = 24;

  /**
   * FIFO of ContinuationContext steps waiting to run. _dequeueCC blocks on it, and the whole queue
   * is replaced when a restored context carries its own queue.
   */
  private QueueLL contextQueue;
  /**
   * Count of execution paths in flight. $workOnEvent lowers it by one when an async reply or
   * recovery resumes the flow, and _codeException subtracts the contexts it discards.
   */
  protected int _executionPathCount = 0;
  /**
   * The context being resumed. $workOnEvent reads its prevNode when resuming, and _codeException
   * reads its nextNode when it notifies a compensation frame, so both paths need it set
   * beforehand.
   */
  protected ContinuationContext _currCC;
  /**
   * _bc/_bcNext and _exp/_expHdl hold the generated branch and exception tables. Every event
   * starts from the manager's _init copies of them.
   */
  protected boolean[] _bc = new boolean[branchArraySize];
  protected int[] _bcNext = new int[branchArraySize];
  protected String[] _exp = new String[expArraySize];
  protected int[] _expHdl = new int[expArraySize];

  /**
   * Named BusObj variables registered by _addVariable. reInitialize clears each object but keeps
   * the entries, and the serialized-variable methods look here before the declared fields.
   */
  private Hashtable userVariables;

  /**
   * Written by _exitNow and read by _getExitStatus. reInitialize clears it.
   */
  private boolean m_exitNow;
  /**
   * One-shot lock. While it is set, _enqueueCC discards what it is given, and the next _dequeueCC
   * clears it.
   */
  private boolean m_lockCC;

  private CollaborationManager myManager;
  private String collaborationName;
  private String runningScenario;
  /**
   * Prefix for log messages and for DB connection requests. After configure it is "name: ". Once
   * an event starts it becomes scenarioInstanceName.scenarioName: .
   */
  private String msgPrefix;

  private String instanceId = "";
  /**
   * Built once per event in $workOnEvent unless it is already set, for example from a restored
   * context. It also names the transaction context.
   */
  protected String scenarioInstanceName;

  /**
   * Non-null only from implicitBeginTransaction until the commit or abort. Inner collaborations in
   * a chain hold the outermost collaboration's context.
   */
  private TransactionContext transactionContext;
  /**
   * Guards _saveTransitState so in-transit state is written at most once per event.
   */
  private boolean inTransitStateAlreadyPersisted;

  /**
   * True when the delivery source is a CollaborationManager or a RequestCallback. In that case the
   * calling collaboration handles transaction creation, commit and WIP deletion.
   */
  private boolean collaborationInChain = false; // in a collaboration group
  /**
   * Set only by configureInner. A non-null outerCollaboration makes ports, consumers and
   * properties resolve through the outer instance instead of the manager.
   */
  private String innerCollaborationName = null;
  private BaseCollaboration outerCollaboration = null;
  /**
   * Map from port name to ConnectedPort, filled by setPort. It is the only consumer source for an
   * inner collaboration, and makeIQSignature builds its signature from it.
   */
  private Hashtable innerPorts;
  /**
   * The collaboration that delivered the current event when this one is in a chain. It supplies
   * the shared transaction context and takes over DB connections that are still in a transaction.
   */
  private BaseCollaboration callingCollaboration; // outer instance

  /**
   * Effective transaction level taken from the manager. At zero, implicitBeginTransaction opens
   * nothing.
   */
  private int transLevel;
  /**
   * Content of the current start event. It goes to every service call handler and appears in trace
   * and interrupt messages.
   */
  private BusinessObject event;

  private Trace traceObject;
  private CxMsgFormat msgFormat;

  /**
   * Iterator maps keyed by the generated iterator id. An entry is removed when its iteration
   * drains or a break runs.
   */
  private HashMap m_attrIterators;
  private HashMap m_childObjIterators;
  private HashMap m_loopIterators;
  /**
   * Loop index that generated code reads through getCurrentLoopIndex. Loop steps save and restore
   * it around nested loops.
   */
  protected int _currLoopIndex;
  /**
   * DB connections handed out during this event. The list is created on first use, and
   * implicitReleaseDBConnections sets it back to null.
   */
  private CxVector m_cwDBConnections;
  private boolean m_implicitDBTransactionBracketing;

  private boolean m_llbp;

  /**
   * asynchronous flag - flagged true when a request to an asynchronous adapter
   * has successfully been sent.
   */
  private boolean m_asyncRequest;

  /**
   * The uuid for the current event, extracted from the delivery item versus the
   * BusinessObject.
   */
  private String m_eventUUID;
  
  /**
   * Transaction progress counters. They are copied into each new TransactionContext and refreshed
   * from it when a context snapshot is taken.
   */
  private int sequenceNumber;
  private int numOfGoodTranSteps;
  private boolean inTranStep;
  /**
   * True only while transactionContext.rollback runs, and visible through inRollback().
   */
  private boolean inRollback;
  private DeliveryItem startEvent; 
  private DeliveryItem lastObjectReceived; // last object received from a service call.
  private java.util.Date startTime;
  /**
   * Node of the step now running. _dequeueCC sets it from each context's nextNode, getState
   * reports it, and resuming rewinds it.
   */
  private int scenarioState;

  /**
   * Reference that TETrace.home returns for this object. workOnEvent, send, asyncSend and
   * asyncReceive call their $ counterparts through it.
   */
  private TETrace self;

  // Number of CompensationFailureAction
  private static final int CBE_NONE = 0; // No more Compensation Failure Action on the collaboration level.
  private static final int CBE_TERMINATE = 1; // Both event and collaboration execution are terminated if compensation fails
  private static final int CBE_ROLLBACK  = 2; // Event: Terminated.  Collaboration: Rollback if possible.

  // CollaboraitonInstance States
  public static final int SUSPENDED = 0;
  /**
   * State values passed to updateInTransactionState. implicitBeginTransaction records RUNNING.
   */
  public static final int RUNNING = 1;


  private static final String SUBSCRIPT_START  = "(";
  private static final String SUBSCRIPT_END    = ")";
  private static final int SUBSCRIPT_NONE      = -1;

  /**
   * Joins names in trace text, in msgPrefix, in qualified inner property names and in
   * getContextName.
   */
  private static final String FIELD_SEPARATOR  = ".";

  /**
   * Labels that getDeliveryStatus returns for reply status codes in trace output.
   */
  protected static final String STATUS_NONE     = "NONE";
  protected static final String STATUS_FAIL     = "FAIL";
  protected static final String STATUS_SUCCEED  = "SUCCEED";
  protected static final String STATUS_UNKNOWN  = "UNKNOWN";

  // Exceptions types: A collaboration exception belongs to 1, and only 1,
  //  of these groups:
  //    ObjectException             Attributes,Object
  //    ConsumerException           Connectors
  //    OperationException	        Anything not covered elsewhere (e.g., add attr to a leaf)
  //    TransactionException        Needs to be defined in more detail.
  //    TransitionException         Coding errors in a collaboration, not runtime app. errors (CC-internal)
  //    SystemException             this EServer (CC-internal)
  //    JavaException               JVM
  //    InterruptException          Running thread external to the CC
  //    TimeoutException            When waiting for the reply to a rendezvous

  public static final String ObjectException           = "ObjectException";
  public static final String AttributeException        = "AttributeException";
  public static final String ConsumerException         = "ConsumerException";
  /**
   * Has the same string value as ConsumerException, so _codeException treats the two names as one
   * type when matching handlers.
   */
  public static final String ServiceCallException      = "ConsumerException";
  /**
   * AppFailure through AppRetrieveByContentFailed are the subtypes getErrorSubType returns for
   * status codes -1 to -8. AppUnknown is also returned for any code outside that range except -9.
   */
  public static final String AppFailure		      = "AppFailure";
  public static final String AppTimeOut		      = "AppTimeOut";
  public static final String AppLogOnFailure	      = "AppLogOnFailure";
  public static final String AppMultipleHits	      = "AppMultipleHits";
  public static final String AppUnknown                = "AppUnknown"; // this is the default.
  public static final String AppRequestNotYetSent      = "AppRequestNotYetSent";
  public static final String AppBusObjDoesNotExist     = "BusObjDoesNotExist";
  public static final String AppRetrieveByContentFailed= "AppRetrieveByContent";
  public static final String OperationException        = "OperationException";
  public static final String TransactionException      = "TransactionException";
  public static final String TransitionException       = "TransitionException";
  public static final String ServiceCallTransportException  = "ServiceCallTransportException";
  public static final String SystemException           = "SystemException";
  public static final String InvalidCollaborationException = "InvalidCollaborationException";
  public static final String JavaException             = "JavaException";
  public static final String InterruptException        = "InterruptException";
  public static final String TimeoutException          = "TimeoutException";
  /**
   * _codeException matches this as a catch-all handler when no handler names the exact type.
   */
  public static final String AnyException              = "AnyException";
  public static final String DebugException            = "DebugException";
  public static final String CancellationException     = "CancellationException";

  /**
   * Last context taken from the queue while the manager is debugging. It is passed to
   * dbgReachEndOfFlow when the flow completes.
   */
  private ContinuationContext dbgLastCC = null;

  /**
   * Class objects cached lazily through loadClass for the reflection type checks in
   * _getAllVariables and _getSerializedVariable.
   */
  static Class busObjClass;
  static Class stringClass;

// ----------------------------------------------------------------------

  public BaseCollaboration() {
    // setSelf runs first, before any other field of this instance is set.
    setSelf();
    collaborationName = "";
    // Each instance gets its own queue and maps here. reInitialize empties them rather than
    // replacing them, so the instance can serve another event.
    contextQueue = new QueueLL();
    m_attrIterators = new HashMap();
    m_childObjIterators = new HashMap();
    m_loopIterators = new HashMap();
    userVariables = new Hashtable();
    innerPorts = new Hashtable();
    msgPrefix = ""; // In case of inner collaboratio, override in subclass.
    msgFormat = null;
  } // constructor BaseCollaboration

// ----------------------------------------------------------------------

  /**
   * Several fields in collaboration may be reused between event
   * processing to enhance collaboration start up and state
   * retrieval time.  This method should be called to initialize
   * these fields so that it is ready for the processing of another
   * event.
   */
  final void reInitialize() {
    collaborationName = "";
    contextQueue.removeAllElements();
    innerPorts.clear();
    m_attrIterators.clear();
    m_childObjIterators.clear();
    m_loopIterators.clear();
    _currLoopIndex = 0;
    BusObj busObj = null;
    // User variable entries survive. Only their contents are cleared, so names registered by
    // _addVariable stay bound to the same objects.
    for (Enumeration e = userVariables.elements(); e.hasMoreElements(); ) {
      busObj = (BusObj)e.nextElement();
      busObj.clear();
    } // end of for
    msgPrefix = "";
    _executionPathCount = 0;
    _currCC=null;
    // Restores the generated tables from the manager's initial copies. This needs myManager, so
    // configure must have run first or a NullPointerException follows.
    System.arraycopy(myManager._bc_init, 0, _bc, 0, _bc.length);
    System.arraycopy(myManager._bcNext_init, 0, _bcNext, 0, _bcNext.length);
    System.arraycopy(myManager._exp_init, 0, _exp, 0, _exp.length);
    System.arraycopy(myManager._expHdl_init, 0, _expHdl, 0, _expHdl.length);
    m_exitNow=false;
    m_lockCC=false;
    runningScenario = null;
    instanceId = "";
    scenarioInstanceName = null;
    collaborationInChain = false;
    callingCollaboration = null;
    transLevel = 0;
    traceObject = null;
    msgFormat = null;
    transactionContext = null;
    sequenceNumber = 0;
    numOfGoodTranSteps = 0;
    inTranStep = false;
    inRollback = false;
    event = null;
    startEvent = null;
    lastObjectReceived = null;
    startTime = null;
    scenarioState = 0;
    inTransitStateAlreadyPersisted = false;
    // Only drops the reference. Connections are released by implicitReleaseDBConnections at the
    // end of $workOnEvent.
    m_cwDBConnections = null;
    m_implicitDBTransactionBracketing = false;
    m_llbp = false;
    m_asyncRequest=false;
    m_eventUUID = null;
    locale = CxContext.getGlobalLocale();
  } // reInitialize

// ----------------------------------------------------------------------

  public final void configure (CollaborationManager manager, Trace trace, Object collMsgFormat) throws CollaborationException  {
    // Binds this instance to its manager and trace object. collMsgFormat must be a CxMsgFormat or
    // the cast fails, and $workOnEvent later overwrites msgPrefix.
    myManager = manager;
    collaborationName = manager.getName();
    traceObject = trace;
    msgPrefix = collaborationName + ": ";
    // A level of zero means no implicit transaction is opened for events.
    transLevel = myManager.getEffectiveTranLevel(); 
    msgFormat = (CxMsgFormat)collMsgFormat; 
  } // configure

// ----------------------------------------------------------------------

  public final void configureInner(String innerName, BaseCollaboration outer) throws CollaborationException {
    innerCollaborationName = innerName;
    outerCollaboration = outer;

    // Built only while the static classMsgFormat is still null. The file is
    // <user.home>/collaborations/messages/<simple class name>.txt, so class pkg.OrderSync reads
    // messages/OrderSync.txt.
    if (classMsgFormat == null) {
      String className  = getClass().getName(); // pkgName.className
      String classSub = className.substring(className.lastIndexOf(".")+1); // whack pkg name
      String messageFileName = System.getProperty("user.home") + File.separator + "collaborations" + File.separator + "messages" + File.separator + classSub + ".txt";
      classMsgFormat = new CxMsgFormat(messageFileName, "");
    }
    // Reuses the outer instance's manager and trace object. Name, transaction level and tracing
    // therefore come from the outer collaboration.
    configure(outer.myManager, outer.traceObject, classMsgFormat);
  } // configureInner


// ----------------------------------------------------------------------

  public void setInstanceId(String id) {
    instanceId = id;
  } // setInstanceId
  public void setLLBP(boolean llbp) {
      // Passed to every service call handler created afterwards.
      m_llbp = llbp;
  }
// ----------------------------------------------------------------------
// interrogative


  public final String getName() {
    return collaborationName;
  } // getName

// ----------------------------------------------------------------------

  public final CollaborationManager getCollaborationManager() {
    return myManager;
  } // getCollaborationManager

// ----------------------------------------------------------------------

  public ScenarioState getState(){
    // Builds a fresh snapshot on each call. lastSent and lastReceived are always null, and thread
    // is the caller's thread, not necessarily the one running the event.
    ScenarioState state = new ScenarioState();

    state.name = this.collaborationName;
    state.event = this.startEvent;
    state.lastSent = null;
    state.lastReceived = null;
    state.executionState = this.scenarioState;
    state.startTime = this.startTime;
    state.thread=Thread.currentThread();

    return state;
  } // getState

// ----------------------------------------------------------------------

  public final String getRunningScenario() {
    return runningScenario;
  } // getRunningScenario

// ----------------------------------------------------------------------

  public final int getScenarioState() {
    return scenarioState;
  } // getScenarioState

// ----------------------------------------------------------------------

  public final String getInstanceId() {
    return instanceId;
  } // getInstanceId

// ----------------------------------------------------------------------

  public final DeliveryItem getStartEvent() {
    return startEvent;
  } // getStartEvent

// ----------------------------------------------------------------------

  // generated scenario dispatch (in external subclass)
  //  - the bo is the event hitting the collaboration
  public BusObj executeScenario(String scenarioName, BusObj bo) throws CollaborationException {
    // The base implementation rejects every scenario with an InvalidCollaborationException naming
    // the scenario and the event's name and verb. Generated subclasses override it.
    BusinessObject event = bo.getContent();
    throw new CollaborationException(InvalidCollaborationException, 
        CxContext.msgs.generateMsg(11063, 6, scenarioName, event.getName(), event.getVerb()));
  } // executeScenario

// ----------------------------------------------------------------------

  public final BusinessObject workOnEvent(String scenarioName, DeliveryItem startEvent) throws CollaborationException {
    // Routes through self so that object sees the call before $workOnEvent runs.
    return self.$workOnEvent(scenarioName, startEvent);
  } // workOnEvent

  // main entry point
  public final BusinessObject $workOnEvent(String scenarioName, DeliveryItem startEvent) throws CollaborationException {

    BusObj newBusObj = null;

    // startTime, startEvent and runningScenario keep the values from the first call or a restored
    // context. Later deliveries, such as async replies, do not replace them.
    if (startTime == null)
      startTime = new java.util.Date();

    if (this.startEvent == null)
      this.startEvent = startEvent; 

    if (runningScenario == null)
      runningScenario = scenarioName;

    // The delivery item's UUID is kept only when it is non-null, so a reply without one keeps the
    // earlier value.
    String uuid = startEvent.getUUID();
    if (uuid != null) {
        m_eventUUID = uuid;
    }
    
    // The source comes from the stored start event, while the content comes from the item just
    // delivered. On a resumed event these can be different items.
    BusObjConsumer dlvrSource = this.startEvent.getSource();
    event = startEvent.getContent();
    CxContext.getFlowContext().setWIPKey(startEvent.getWIPKey());
    
    // Trace level 2 writes one-line flow messages, and level 3 or above also attaches a dump of
    // the event.
    int trcLevel = event.getFlowContext().getTraceLevel(); // we need this to decide to print to bop file or not

    // check if this event is received via linked collaborations
    collaborationInChain = false;
    // Reset on every delivery so this item's source alone decides chain membership.
    callingCollaboration = null;
    if ((dlvrSource instanceof CollaborationManager) || (dlvrSource instanceof RequestCallback)) {
      collaborationInChain = true;
      callingCollaboration = this.startEvent.getCallingCollaboration();
    }

    // implicit database transaction bracketing is on unless the system property is set to "false"
    m_implicitDBTransactionBracketing = !"false".equalsIgnoreCase(getSystemProperty("ImplicitDBTransactionBracketing"));
    
    // The name joins thread name, object event id and flow context text with no separators. Thread
    // Worker-3, id 42 and context text ctx give Worker-342ctx.
    if (scenarioInstanceName == null) {
      // instance name: thread name, object event id and flow execution context
      StringBuffer tempScenarioInstanceName = new StringBuffer(255);  
      tempScenarioInstanceName.append(Thread.currentThread().getName()); 
      tempScenarioInstanceName.append(startEvent.getFlowExecContext().getObjectEventId());
      tempScenarioInstanceName.append(startEvent.getFlowExecContext().toString());
      scenarioInstanceName = tempScenarioInstanceName.toString();
    }

    // Continuing that example with scenario Create, log lines are prefixed Worker-342ctx.Create:.
    msgPrefix =  scenarioInstanceName + FIELD_SEPARATOR + scenarioName + ":";

    if (myManager.isCollaborationSystemTraceEnabled(TRC_EVENT_OPS)) {
      myManager.printTrace(": " + "Started working on event: " + event.getName() + FIELD_SEPARATOR + event.getVerb());
    }

    if (trcLevel == 2)
      CxContext.trace.write(event.getName(), 1, collaborationName, "Started working on Flow " + event.getName() + FIELD_SEPARATOR + event.getVerb() + " (Key(s) "+event.getFlowContext().getKey()+")");
    else if (trcLevel >= 3)
      CxContext.trace.write(event.getName(), 1, collaborationName, "Started working on Flow " + event.getName() + FIELD_SEPARATOR + event.getVerb()  + " (Key(s) " + event.getFlowContext().getKey() + ")" + " & Business Object Dump ", event.dump());

    BusinessObject outputBo;
    try {
      boolean delItemIsAsync = startEvent.isAsyncResponse();

      /*
       * In async response case, need to reset the currCC
       * llbp recovery case is also set here
       */
      if (delItemIsAsync || startEvent.isLLBPRecovery()) {
        // Resumes from the step that issued the request. scenarioState goes back to
        // _currCC.prevNode and the path count drops by one. The lock makes _enqueueCC discard
        // contexts until the next _dequeueCC. _currCC must already be restored.
        scenarioState = _currCC.prevNode;
        _executionPathCount--;
        m_lockCC = true;  // this is needed in order to use the callback
        // prev node instead of the request 
      }
      // Opened before the scenario runs so its service calls see the transaction context. For an
      // async reply, the context is retrieved from saved state.
      implicitBeginTransaction(delItemIsAsync);
      BusinessObject inputBo = startEvent.getContent();
      String inputBoName = inputBo.getName();
      // The scenario works on a BusObj wrapper. The wrapper's content after the scenario runs is
      // what this method returns.
      newBusObj = new BusObj(inputBoName);
      newBusObj._setContent(inputBo);

      if (inputBo.getLocale() != null) {
        locale = inputBo.getLocale();
      }
      newBusObj = (BusObj) executeScenario(scenarioName, newBusObj);

      // commit any outstanding database work
      implicitEndDBTransaction(true);

      // deal with llbp
      // only check the asynchflag since the flow is about to be completed.
      if(!m_asyncRequest) {
        // Reached only when no asynchronous request was sent during this run. Otherwise the
        // transaction and WIP item stay open for the reply that will resume the flow.
        if (myManager != null && myManager.dbgIsDebugging)
          myManager.dbgReachEndOfFlow(instanceId, runningScenario, dbgLastCC);

        if(myManager.isLLBP()) {
          // Update LLBP Events Processed monitor
          if(myManager.llbpEventsMonitor != null){
            myManager.llbpEventsMonitor.value += 1L;
          }
        }
        // we can now flush to the database
        implicitCommitTransaction(startEvent);
      }

      if (trcLevel == 2)
        CxContext.trace.write(event.getName(), 1, collaborationName, event.getName()+FIELD_SEPARATOR+event.getVerb() + " is successfully processed  " + " (Key(s) "+event.getFlowContext().getKey()+")");
      else if (trcLevel >= 3)
        CxContext.trace.write(event.getName(), 1, collaborationName, event.getName()+FIELD_SEPARATOR+event.getVerb() + " is successfully processed "  + " (Key(s) " + event.getFlowContext().getKey() + ")" + " & Business Object Dump " , event.dump());
    } catch(CollaborationException collaborationException) {
      // Database work is rolled back before the transaction abort. A CancellationException aborts
      // without logging rollback errors.
      implicitEndDBTransaction(false);
      // The failure text is stored on the WIP item before the abort changes its status.
      startEvent.setWIPObjectMessage(collaborationException.getMessage());
      implicitAbortTransaction(startEvent, 
          CancellationException.equals(collaborationException.getType()) == false);

      if (trcLevel == 2)
        CxContext.trace.write(event.getName(), 1, collaborationName, event.getName()+FIELD_SEPARATOR+event.getVerb() + " is Failed " + " ErrorMsg :"+collaborationException.getMessage() + " (Key(s) "+event.getFlowContext().getKey()+")" );
      else if (trcLevel >= 3)
        CxContext.trace.write(event.getName(), 1, collaborationName, event.getName()+FIELD_SEPARATOR+event.getVerb() + " is Failed " + " ErrorMsg :"+collaborationException.getMessage() + " (Key(s) "+event.getFlowContext().getKey()+")" + "& Business Object Dump " ,  event.dump());
      // Rethrown after the abort, so the caller still receives the original exception.
      throw collaborationException;
    } finally {
      // Runs on success and on failure. Connections already handed to a calling collaboration were
      // removed from the list by implicitEndDBTransaction.
      implicitReleaseDBConnections();
    }

    outputBo = newBusObj._getContent();

    return outputBo;
  } // $workOnEvent

// ----------------------------------------------------------------------

  // $workOnEvent helper method (for only the outer collaboration)
  protected final TransactionContext implicitBeginTransaction(boolean delItemIsAsync) throws CollaborationException {
    // Does nothing when a context already exists or the transaction level is zero. It returns
    // whatever context is current, which may be null.
    if ((transactionContext == null) && (transLevel > 0)) {
      // ----- get transaction context (or create one as necessary)
      // check if this event is received via linked collaborations
      BusObjConsumer dlvrSource = startEvent.getSource();
      // Chain membership is recomputed because an inner collaboration can reach this method on its
      // calling collaboration.
      if ((dlvrSource instanceof CollaborationManager) || (dlvrSource instanceof RequestCallback)) {
        collaborationInChain = true;
        callingCollaboration = startEvent.getCallingCollaboration();
      }
      // Only a collaboration outside a chain creates a context. An inner one asks its caller,
      // which recurses up to the first collaboration not in a chain, so the whole chain shares one
      // context.
      if (collaborationInChain == false) {
        try {
          // The counters passed in carry over any progress restored from a saved context.
          transactionContext = new TransactionContext(scenarioInstanceName, collaborationName, this, transLevel, sequenceNumber, inTranStep, numOfGoodTranSteps);

          // For an async reply, the context reloads the state saved before the request was sent
          // instead of starting fresh.
          if (delItemIsAsync) {
            transactionContext.retrieve();
          }
          updateInTransactionState(RUNNING);
        } catch(InterchangeExceptions ce) {
          // Both catch clauses turn any failure into a TransactionException with message 11108.
          throw new CollaborationException(TransactionException, CxContext.msgs.generateMsg(11108, 6, ce.getMessage())); 
        } catch(Exception e) {
          throw new CollaborationException(TransactionException, CxContext.msgs.generateMsg(11108, 6, CxLogging.getExceptionString(e)));
        }
      } else {
        // this was called from callingCollaboration, inner.)
        transactionContext = callingCollaboration.implicitBeginTransaction(delItemIsAsync);
      }
    } // if transLevel > 0

    return transactionContext;
  } // implicititBeginTransaction

// ----------------------------------------------------------------------

  public final String getStateOwnerName() throws CollaborationException {
    // returns the name of the CollaborationGroup or the name of the CollaborationObject, if not part of a chain
    boolean collaborationInChain = false;
    // Uses a local chain flag and leaves the collaborationInChain field alone, although
    // callingCollaboration is updated. Recursion follows callers until one was not delivered by a
    // CollaborationManager or RequestCallback, and returns that one's name.
    BusObjConsumer dlvrSource = startEvent.getSource();
    if ((dlvrSource instanceof CollaborationManager) || (dlvrSource instanceof RequestCallback)) {
      collaborationInChain = true;
      callingCollaboration = startEvent.getCallingCollaboration();
    }

    if (!collaborationInChain) {
      return getName();
    }

    return callingCollaboration.getStateOwnerName();
  } // getStateOwnerName

// ----------------------------------------------------------------------

  protected final void implicitCommitTransaction(DeliveryItem in) throws CollaborationException {
    // Only a collaboration outside a chain commits. Inner ones return without touching the
    // transaction or the WIP item. The WIP item is deleted even when no transaction context was
    // opened.
    try {
      if (collaborationInChain == false) {
        if (transactionContext != null) {
          // The commit runs before the saved transaction state is deleted, so a failed commit
          // leaves that state in the repository.
          transactionContext.commitAsyncTran();
          deleteTransactionState(transactionContext.getName());
          transactionContext = null;
        }
        /* 
         * if collaboration is not in a chain then flow the delivery item
         * which is associated with it, also gets deleted.
         */
        myManager.deleteWIPItem(in);
      }
    } catch(InterchangeExceptions ce) {
      // Both catch clauses turn a failure into a TransactionException carrying message 11109.
      throw new CollaborationException(TransactionException, 
        CxContext.msgs.generateMsg(11109, 6, ce.getMessage()).getMsg()); 
    } catch(Exception exception) {
      throw new CollaborationException(TransactionException, 
        CxContext.msgs.generateMsg(11109, 6, CxLogging.getExceptionString(exception)).getMsg()); 
    }
  } // implicitCommitTransaction

// ----------------------------------------------------------------------

  protected final void implicitAbortTransaction(DeliveryItem in, boolean logRollbackErrors) throws CollaborationException {
    // Inner collaborations skip the rollback and WIP update, and only increment the failure
    // monitors at the end.
    if (collaborationInChain == false) {
      if (transactionContext != null) {
        try {
          if (myManager.isCollaborationSystemTraceEnabled(TRC_EVENT_OPS)) {
            BusinessObject event = in.getContent();
            myManager.printTrace("Start Rollback for " + event.getName() + FIELD_SEPARATOR + event.getVerb());
          }
          // inRollback is true while the rollback runs, so code reached from it can check
          // inRollback().
          inRollback = true;
          transactionContext.rollback(logRollbackErrors);
          deleteTransactionState(transactionContext.getName());
          inRollback = false;
          transactionContext = null;
        } catch(Exception exception) {
          BusinessObject event = in.getContent();

          // When logRollbackErrors is false, as for a cancellation, the rollback failure is not
          // logged here but is still thrown below.
          if (logRollbackErrors)
            CxContext.log.logMsg(1, msgPrefix,
              CxContext.msgs.generateMsg(11042, 6, event.getName(), event.getPrintableKeys(), CxLogging.getExceptionString(exception)));

          // WIP status is 6 when the manager is configured for persistent in-transit state and 2
          // otherwise. The normal path below makes the same choice.
          if (myManager.isConfiguredForPersistentInTransitState())
            in.setWIPObjectStatus(6);
          else
            // update the work item
            in.setWIPObjectStatus(2);
          
          myManager.deleteWIPItem(in);

          // Counters are updated here because the throw below skips the same update at the end of
          // the method. Each failed event is therefore counted once.
          if (in.getFlowExecContext().getFlowType() == "Access") { 
              myManager.accessEventsMonitor.value += 1L;
              myManager.failedAccessEventsMonitor.value += 1L;
          } else { 
              myManager.failedEventsMonitor.value += 1L;
              if(myManager.isLLBP()){
                // Update LLBP Events Processed monitor
                if(myManager.llbpEventsMonitor != null){
                  myManager.llbpEventsMonitor.value += 1L;
                }
              }
          }
          // support pausing on compensation failure
          if(myManager.getPausedOnCompensationFailureProperty()) {
            // With the pause-on-compensation-failure property set, the manager is suspended.
            // Otherwise only message 7048 is logged.
            myManager.suspend(false);
          } else {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(7048, 2, myManager.getName()));
          }

          throw new CollaborationException(TransactionException, CxContext.msgs.generateMsg(11042, 6, event.getName(), event.getPrintableKeys(), CxLogging.getExceptionString(exception)).getMsg());
        }
      }

      // Reached after a successful rollback, or when no transaction was open.
      if (myManager.isConfiguredForPersistentInTransitState())
        in.setWIPObjectStatus(6);
      else
        in.setWIPObjectStatus(2);

      myManager.deleteWIPItem(in);
    }
    // Runs for every abort, inner or outer. Access flows increment both access counters. Other
    // flows increment the failed-events counter and, on LLBP managers that have the monitor, the
    // LLBP counter.
    if (in.getFlowExecContext().getFlowType() == "Access") { 
        myManager.accessEventsMonitor.value += 1L;
        myManager.failedAccessEventsMonitor.value += 1L;
    } else { 
        myManager.failedEventsMonitor.value += 1L;
        if(myManager.isLLBP()){
          // Update LLBP Events Processed monitor
          if(myManager.llbpEventsMonitor != null){
            myManager.llbpEventsMonitor.value += 1L;
          }
        }
    }
  } // implicitAbortTransaction

// ----------------------------------------------------------------------

  public final void updateInTransactionState(int state, String name) throws CollaborationException {
    try {
      // A null name means the current transaction context's name, which needs transactionContext
      // to be set.
      if (name == null)
        name = transactionContext.getName();
      ReposCollaboration.modifyTransactionState(name, state, myManager.getXactStateProperty(), myManager.getName());
    } catch(RepositoryException re) {
      throw new CollaborationException(TransactionException, re.getExceptionObject());
    }
  } // updateInTransactionState/2

  /**
   * Uses the current transaction context's name.
   */
  public final void updateInTransactionState(int state) throws CollaborationException {
    updateInTransactionState(state, null);
  } // updateInTransactionState/1

// ----------------------------------------------------------------------

  public final void deleteTransactionState(String name) throws CollaborationException {
    try {
      ReposCollaboration.deleteTransactionState(name, myManager.getXactStateProperty());
    } catch(RepositoryException re) {
      throw new CollaborationException(TransactionException, re.getExceptionObject());
    }
  } // deleteTransactionState

// ----------------------------------------------------------------------

  // sends a compensating object synchronously to the named consumer and saves it in the transaction
  public void compensate(BusinessObject compensateObj, String consumerName) throws InterchangeExceptions {
    // A null argument fails at once with ObjectException 11112.
    if (consumerName == null || compensateObj == null)
      throw new CollaborationException(ObjectException, CxContext.msgs.generateMsg(11112, 7));

    BusObjConsumer consumer;
    try {
      // Looks the consumer up by global name, not through this collaboration's ports, so inner and
      // outer collaborations resolve it the same way.
      consumer = (BusObjConsumer) CollaborationManager.getObject(consumerName);
    } catch(CxEngineObjectNotFound eonf) {
      throw new CollaborationException(ConsumerException, CxContext.msgs.generateMsg(11111, 6, consumerName));
    }

    DeliveryItem item = new DeliveryItem();
    item.setContent(compensateObj);

    if (myManager.isCollaborationSystemTraceEnabled(TRC_CONSUME_REPLY))
      myManager.printTrace("Sending compensating Object: " + compensateObj.getName() + FIELD_SEPARATOR + compensateObj.getVerb());
    if (myManager.isCollaborationSystemTraceEnabled(TRC_CONSUME_REPLY_DETAIL))
      myManager.printTrace("Detail for" + compensateObj.getName() + FIELD_SEPARATOR + compensateObj.getVerb() + ":" + item.dump());

    try {
      // The send is synchronous, and the reply status is read from the same item afterwards.
      consumer.ConsumeSync(item);
    } catch(InterchangeExceptions ie) {
      throw new CollaborationException(ConsumerException, CxContext.msgs.generateMsg(11110, 6, compensateObj.getName(),
          consumer.getName(), compensateObj.getName(), compensateObj.getVerb(), item.getExceptionMsg()));
    }

    // negative status is a failure, except -5
    if (item.getStatus() <= -1 && item.getStatus() != -5) {
      // Status -1 and below is a failure except -5. For example, -2 throws ConsumerException
      // 11110, while -5 or 0 go on to be saved.
      if (myManager.isCollaborationSystemTraceEnabled(TRC_EVENT_OPS))
        myManager.printTrace("Compensation Failed for Object" + compensateObj.dump());
      throw new CollaborationException(ConsumerException, CxContext.msgs.generateMsg(11110, 6, compensateObj.getName(),
          consumer.getName(), compensateObj.getName(), compensateObj.getVerb(), item.getExceptionMsg()));
    }

    try {
      // Records the object against the consumer name and current sequence number.
      // transactionContext must be non-null here.
      transactionContext.saveObject(compensateObj, consumer.getName(), 4, sequenceNumber);
    } catch(TransactionServicesException tse) {
      throw new CollaborationException(TransactionException,
          CxContext.msgs.generateMsg(11114, 6, tse.getExceptionObject().toString()));
    }
  } // compensate

// ----------------------------------------------------------------------

  public final boolean inRollback() {
    return inRollback;
  }

//----------------------------------------------------------------------------

  public IVariable[] _getAllVariables() {
      // getDeclaredFields returns only the fields the runtime subclass declares, so this class's
      // own fields never appear.
      Vector vars = new Vector();
      IVariable[] retVars;
      Class cls = getClass();

      try {
        Field[] fields = cls.getDeclaredFields();
        AccessibleObject.setAccessible(fields, true);

        for (int i = 0; i < fields.length; i++) {
            Field f = fields[i];
            int mod = f.getModifiers();

            // Skips static, final and transient fields, as the context snapshot methods do.
            if (Modifier.isStatic(mod) || Modifier.isFinal(mod) || Modifier.isTransient(mod))
              continue;

            String varName = f.getName();

            // Exclude variable(s) below
            if (varName.equals("_executionPathSeqNum"))
              continue;

            Class varCls = f.getType();
            String typeName = varCls.getName();

            String varBoType = "";
            // For BusObj fields the business object's name is recorded. A null field leaves the
            // type name empty.
            if (varCls.equals(busObjClass == null ? (busObjClass = loadClass("Collaboration.BusObj")) : busObjClass)) {
              Object varObj = f.get(this);
              if (varObj != null)
                varBoType = ((BusObj)varObj).getName();
            }

            if (varName == null)
              varName = "";
            if (typeName == null)
              typeName = "";
            if (varBoType == null)
              varBoType = "";

            vars.add(new IVariable(varName, typeName, varBoType));
        }
      } catch (Exception e) {
        // ignore; return the variables collected so far
      }

      // The copy keeps each variable at its original index, so the array follows the order
      // reflection returned. After a reflection failure it holds only the fields read before it.
      retVars = new IVariable[vars.size()];

      for (int i=vars.size()-1; i >= 0; i--) {
        retVars[i]= (IVariable) vars.elementAt(i);
      }

      return retVars;
  } // _getAllVariables

//----------------------------------------------------------------------------

  public String _getSerializedVariable(String name) throws CollaborationException {
      // First check the user variables, then the declared fields.
      // If it does not exist either, throw a CollaborationException.
      BusObj bo = (BusObj) userVariables.get(name);
      // A user variable with the given name takes precedence over a declared field of the same
      // name.
      if (bo != null) {
        return BusObjAndSpecSerializer.serialize(bo._getContent());
      }

      try {
        Class cls = getClass();
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);

        int mod = f.getModifiers();
        // Returns toString text only for non-static, non-final, non-transient fields whose type is
        // primitive or can hold a String, such as String, Object or CharSequence.
        if (!Modifier.isStatic(mod) && !Modifier.isFinal(mod) && !Modifier.isTransient(mod)) {
          Class vclass = f.getType();
          if (vclass.isPrimitive() || vclass.isAssignableFrom(stringClass==null ? (stringClass=loadClass("java.lang.String")) : stringClass))
            return f.get(this).toString();
        }
      } catch (Exception e) {
        // Any reflection failure, including a null field value, is traced here and then falls
        // through to the DebugException below.
        myManager.printTrace("Exception happened in _getSerializedVariable(). " + e);
      }

      // Also thrown when the field exists but has an excluded modifier or type.
      throw new CollaborationException(DebugException, CxContext.msgs.generateMsg(13003, 6, name));
    } // _getSerializedVariable

//----------------------------------------------------------------------------

  public void _setSerializedVariable(String name, String value) throws CollaborationException {
    ((BusObj)userVariables.get(name))._setContent(BusObjAndSpecSerializer.deSerialize(value));
  } // _setSerializedVariable

  //-------------------------------------------------------------------------------------

  public void _addVariable(String name, BusObj bo) {
    // Replaces any earlier variable with the same name. Hashtable rejects a null name or object.
    userVariables.put(name, bo);
  } // _addVariable

  //-------------------------------------------------------------------------------------

  public void _removeVariable(String name) {
      userVariables.remove(name);
  } // _removeVariable

//----------------------------------------------------------------------------

  public final void printReplyTrace(DeliveryItem in) {
    BusinessObject businessObject = in.getContent();
    int trcLevel = businessObject.getFlowContext().getTraceLevel();
      // Level 2 writes a one-line receipt, and level 3 or above adds a dump.
      if (trcLevel == 2)
        CxContext.trace.write(businessObject.getName(), 1, collaborationName, "Received " + businessObject.getName() + FIELD_SEPARATOR+businessObject.getVerb() + " (Key(s) "+businessObject.getFlowContext().getKey()+")"+" from " + in.getSource().getName());
      else if (trcLevel >= 3)
        CxContext.trace.write(businessObject.getName(), 1, collaborationName, "Received " + businessObject.getName() + FIELD_SEPARATOR+businessObject.getVerb() + " (Key(s) " +businessObject.getFlowContext().getKey() + ")"+" from " + in.getSource().getName() + " & Business Object dump " , businessObject.dump());

    // Key values come from a new BusObj wrapper. If building it or reading keys fails, the summary
    // line is skipped silently. The status text comes from getDeliveryStatus.
    if (myManager.isCollaborationSystemTraceEnabled(TRC_CONSUME_REPLY)) {
      try {
        BusObj bo = new BusObj(businessObject);
        myManager.printTrace("Received (asynch reply), event " + businessObject.getName() + FIELD_SEPARATOR + businessObject.getVerb() + " from " + in.getSource().getName() + ", status = " + getDeliveryStatus(in) + ".  Key values: " + bo.getKeys());
      } catch(CollaborationException ce) {
      }
    }
    if (myManager.isCollaborationSystemTraceEnabled(TRC_CONSUME_REPLY_DETAIL)) {
      myManager.printTrace("Detail for" + businessObject.getName() + FIELD_SEPARATOR + businessObject.getVerb() + ":" + businessObject.dump());
    }
  } // printReplyTrace

// ----------------------------------------------------------------------

  public boolean isCollaborationObjectTraceEnabled(int level) {
    /*
     * If there is no Trace set, tracing is off and we just return false.
     */
    if ((traceObject != null) && traceObject.getMyTraceObject(collaborationName, "CollaborationObject").isEnabled(level))  {
      // Asks for the trace object registered under this collaboration's name and the
      // CollaborationObject component. With no trace object the result is false.
      return true;
    }
    
    return false;
  } // isCollaborationObjectTraceEnabled (int)

// ----------------------------------------------------------------------

  public boolean isCollaborationObjectTraceEnabled() {
    return isCollaborationObjectTraceEnabled(1);
  } // isCollaborationObjectTraceEnabled ()

// ----------------------------------------------------------------------

  public boolean isTraceEnabled(int level) {
    // Both isTraceEnabled forms forward to the collaboration-object check, level 1 being the
    // default.
    return isCollaborationObjectTraceEnabled(level);
  } // isTraceEnabled(int)

// ----------------------------------------------------------------------

  public boolean isTraceEnabled() {
    return isCollaborationObjectTraceEnabled(1);
  } // isTraceEnabled()

// ----------------------------------------------------------------------
// non-interrogative

  final void printCollaborationTrace(String msg) {
    // Needs traceObject. The trace methods below check that it is non-null before calling this.
    traceObject.write(collaborationName, "CollaborationObject", "", msg);
  } // printCollaborationTrace

// ----------------------------------------------------------------------

  /**
   * Run UI tests
   *
   *  @param  OutputEvent service call output event
   *  @throws CollaborationException
   */
  public void _runCollabUiTest(BusObj OutputEvent) 
  throws CollaborationException
      {
        int                                exitValue      = 0;
    String                             driverClassName = "Tests.testutils.collaboration.uitest.CollabUiTestDriver";

    Object driverInstance = null;
    try {
      // The driver class is loaded by name at run time. Any failure to load or create it becomes a
      // SystemException carrying the exception text.
      driverInstance = Class.forName(driverClassName).newInstance();
    } catch (ClassNotFoundException cnfe) {
      throw new CollaborationException (SystemException, cnfe.toString());
    } catch (InstantiationException ie) {
      throw new CollaborationException (SystemException, ie.toString());
    } catch (IllegalAccessException ae) {
      throw new CollaborationException (SystemException, ae.toString());
    }
    TestDriver driver = (TestDriver) driverInstance;

    // A nonzero result is the number of failed test cases. It is only printed, not thrown.
    if ((exitValue = driver.runUiTests(OutputEvent, this)) != 0) {
      System.out.println("Collaboration User Interface test suite FAILED");
      System.out.println("\t" + exitValue + " test cases failed in this run");
    }
  }

// ----------------------------------------------------------------------

  // continuation context engine
  //  NOTE: Should be final unless running debugger
  public void _enqueueCC(ContinuationContext cc) {
    boolean prt = (myManager != null && myManager.isCollaborationSystemTraceEnabled(TRC_STATE_ACTIVITY));

    // While the lock is set, each context is discarded, not held back. The lock stays until the
    // next _dequeueCC.
    if (m_lockCC) {
      if (prt)
        myManager.printTrace("Current step has been locked");
      return;
    }

    // internal state 0: normal execution
    if (prt && (cc.internalState == 0)) {
      myManager.printTrace("Completed step" + cc.prevNode + ", status =" + cc.requestStatus);
    }

    contextQueue.enqueue(cc);
  }

// ----------------------------------------------------------------------

  public ContinuationContext _dequeueCC() {
    // Clearing the lock here ends the resume window that $workOnEvent opened.
    if (m_lockCC) m_lockCC = false; // clear the lock in normal execution

    try {
      // pop off the continuation context queue, or wait if it is empty
      ContinuationContext cc = null;
      // While the manager is debugging, any normal-state context for which dbgReachStopPoint
      // returns true is followed by another dequeue. Without debugging, or without a manager, the
      // first context taken is used.
      do
      {
        cc = (ContinuationContext) contextQueue.dequeue(true); // wait
        if (myManager == null) // if the myManager is not there then doesnt not
                               // matter if it is debugging or not.
          break;

        if (myManager.dbgIsDebugging == true)
          dbgLastCC = cc;
      } while(
          myManager.dbgIsDebugging == true 
          && cc.internalState == 0
          && myManager.dbgReachStopPoint(instanceId, runningScenario, cc));

      // Trace
      if (myManager != null && myManager.isCollaborationSystemTraceEnabled(TRC_STATE_ACTIVITY) && (cc.internalState == 0))
        myManager.printTrace("Starting Step" + cc.nextNode + " Status =" + cc.requestStatus);

      // scenarioState tracks the node about to run.
      scenarioState = cc.nextNode;
      return cc;
    } catch(InterruptedException ie) {
      // tell the thread to die
      ContinuationContext cc = new ContinuationContext(0, 0, 0, 0);
      cc.requestStatus = 1;
      cc.exceptionType = InterruptException;
      ByteArrayOutputStream br = new ByteArrayOutputStream();
      PrintWriter pw = new PrintWriter(br, true);
      ie.printStackTrace(pw);
      cc.exceptionMsg = CxContext.msgs.generateMsg(11126, 6, CxMsgFormat.createParamList(scenarioInstanceName, event.getName(), event.getVerb(), br.toString())).getMsg();
      contextQueue.enqueueAtHead(cc);
      return cc;
    }
  } // _dequeueCC/0

// ----------------------------------------------------------------------

  public int _killAllCCOfSameParent(int parent) {
    int numKilled=0;

    /*
     * We need to synchronize here because we dont want any other
     * CC to be enqueued in between this sequence of operation.
     */

    synchronized(contextQueue){

      // Drains the whole queue, counts contexts whose parentNode matches, and re-enqueues the rest
      // in their original order. With [p1, p2, p1] and parent 1 it returns 2 and leaves [p2].
      CxVector notKilledQueue = new CxVector();

      try{
  
        while(!contextQueue.isEmpty()){
          // dequeue(false) does not wait. The loop only reads while the queue is non-empty.
          ContinuationContext cc = (ContinuationContext)contextQueue.dequeue(false);
  
          if(cc.parentNode == parent){
            numKilled++;
          }else{
            notKilledQueue.addElement(cc);
          }
        }

        for (int i=0;i<notKilledQueue.size();i++){
          contextQueue.enqueue((ContinuationContext)notKilledQueue.elementAt(i));
        }
  
      }
      catch(InterruptedException ie){}

      return numKilled;
    }

  } // _killAllCCOfSameParent

// ----------------------------------------------------------------------

  public boolean _getExitStatus() {
    return m_exitNow;
  }

// ----------------------------------------------------------------------

  public void _exitNow(boolean exit) {
      m_exitNow = exit;
  }

// ----------------------------------------------------------------------

 /**
  * saves event state in WIPObject table of repository
  */

  public void _saveTransitState(DeliveryItem in) throws CollaborationGroupException {

      // Writes at most once per event, and only when the manager keeps persistent in-transit
      // state.
      if (inTransitStateAlreadyPersisted ||
          !myManager.isConfiguredForPersistentInTransitState()) {
        return;
      }

      CollaborationManager cm = null;

      // this is the way to get the name of the collaboration group
      // which is the head of a linked list of collaborations
      if (collaborationInChain)  {
        // In a chain, the state goes to the WIP queue of the group at the head of the chain, not
        // this manager's queue.
        cm = CollaborationGroup.getHeadOfChain(myManager.getName());
      } else {
        cm = myManager;
      }

      myManager.updateInTransitWIPState(in, cm.getWipQ());
      inTransitStateAlreadyPersisted = true;

  } // _saveTransitState/1

// ----------------------------------------------------------------------

  // synchronous send
  protected final void send(String destinationName, BusObj input, String method, ContinuationContext cc) throws CollaborationException {
    send(destinationName, input, method, cc, 0);
  } // send/4

  protected final void send(String destinationName, BusObj input, String method, ContinuationContext cc, int wipObjectTableId) throws CollaborationException {
    self.$send(destinationName, input, method, cc, wipObjectTableId);
  } // send/5

  public final void $send(String destinationName, BusObj input, String method, ContinuationContext cc, int wipObjectTableId) throws CollaborationException {
    SyncServiceCallHandler handler = null;

    //Get a reference to the current thread
    Thread cu = Thread.currentThread();
    //Get the flowContext associated with current thread
    FlowExecContext fec = CxContext.getFlowContext(cu);
    // A start-outbound monitor event is queued before the call. If queuing fails, the failure is
    // logged as message 4103 and the call still goes ahead.
    MonitorEvent pssc = FlowMonitorConstants.START_OUTBOUND_SERVICE_CALL;
    //BusObj is a wrapper for busObj
    BusinessObject busObj = input._getContent();
    MinimalEventRecord e = myManager.generateMonitorEvent(pssc,busObj,fec); 
    try {
      myManager.enqueueMonitorEvent(e);
    }catch(FlowMonitorEnqueueException ex) {
      CxExceptionObject ceo = CxContext.msgs.generateMsg(4103, 7, ex.getMessage());
      CxContext.log.logMsg(ceo);
    }

    // A new handler is built for each call from the current event, LLBP flag and transaction
    // context, so it sees the transaction state as of this moment.
    handler = new SyncServiceCallHandler(this, event, m_llbp, transactionContext);

    // For a top-level collaboration the name is a manager consumer alias. For an inner one it must
    // be a port registered with setPort, or OperationException 11020 is thrown.
    BusObjConsumer conn = getConsumer(destinationName);
    handler.send(conn, input, method, cc, wipObjectTableId);
  } // send/5

//------------------------------------------------------------------------------- 

  protected final BusObj send(String destinationName, BusObj input, String verb, String compensateName, BusObj compensateEvent, String compensateVerb, ContinuationContext cc) throws CollaborationException {
    return send(destinationName, input, verb, compensateName, compensateEvent, compensateVerb, cc, 0);
  } // send/7

  protected final BusObj send(String destinationName, BusObj input, String verb, String compensateName, BusObj compensateEvent, String compensateVerb, ContinuationContext cc, int wipObjectTableId) throws CollaborationException {
    return self.$send(destinationName, input, verb,  compensateName, compensateEvent, compensateVerb, cc, wipObjectTableId);
  } // send/8

  public final BusObj $send(String destinationName, BusObj input, String verb, String compensateName, BusObj compensateEvent, String compensateVerb, ContinuationContext cc, int wipObjectTableId) throws CollaborationException {
    BusObj reply = null;
    SyncServiceCallHandler handler = null;

    //Get a reference to the current thread
    Thread cu = Thread.currentThread();
    //Get the flowContext associated with current thread
    FlowExecContext fec = CxContext.getFlowContext(cu);
    MonitorEvent pssc = FlowMonitorConstants.START_OUTBOUND_SERVICE_CALL;
    //BusObj is a wrapper for busObj
    BusinessObject busObj = input._getContent();
    MinimalEventRecord e = myManager.generateMonitorEvent(pssc,busObj,fec); 
    try {
      myManager.enqueueMonitorEvent(e);
    }catch(FlowMonitorEnqueueException ex) {
      CxExceptionObject ceo = CxContext.msgs.generateMsg(4103, 7, ex.getMessage());
      CxContext.log.logMsg(ceo);
    }

    handler = new SyncServiceCallHandler(this, event, m_llbp, transactionContext);

    // The compensation consumer is looked up only inside a transaction. Without one, the handler
    // receives null and compensateName is never resolved.
    BusObjConsumer compConn = null;
    if (transactionContext != null)
      compConn = getConsumer(compensateName);

    BusObjConsumer conn = getConsumer(destinationName);

    reply = handler.send(conn, input, verb, compConn, compensateEvent, compensateVerb, cc, wipObjectTableId);
    return reply;
  } // $send/8

//------------------------------------------------------------------------------- 
  protected final void asyncSend(String destinationName, BusObj input, String method, ContinuationContext cc) throws CollaborationException {
    self.$asyncSend(destinationName, input, method, cc);
  } // asynchSend/4

  public final void $asyncSend(String destinationName, BusObj input, String method, ContinuationContext cc) throws CollaborationException {
    OutboundServiceCallHandler handler = new OutboundServiceCallHandler(this, event, m_llbp, transactionContext);

    //Get a reference to the current thread
    Thread cu = Thread.currentThread();
    //Get the flowContext associated with current thread
    FlowExecContext fec = CxContext.getFlowContext(cu);
    // Async sends queue an execute-async monitor event instead of a start-outbound one. A failure
    // to queue it is logged the same way.
    MonitorEvent easc = FlowMonitorConstants.EXECUTE_ASYNC_SERVICE_CALL;
    //BusObj is a wrapper for busObj
    BusinessObject busObj = input._getContent();
    MinimalEventRecord e = myManager.generateMonitorEvent(easc,busObj,fec); 
    try {
      myManager.enqueueMonitorEvent(e);
    }catch(FlowMonitorEnqueueException ex) {
      CxExceptionObject ceo = CxContext.msgs.generateMsg(4103, 7, ex.getMessage());
      CxContext.log.logMsg(ceo);
    }

    BusObjConsumer boc = getConsumer(destinationName);
    handler.send(boc, input, method, cc);
  } // $asyncSend/4

//------------------------------------------------------------------------- 

  protected final void asyncSend(String destinationName, BusObj input, String verb, String compensateName, BusObj compensateEvent, String compensateVerb, ContinuationContext cc) throws CollaborationException {
      self.$asyncSend(destinationName, input, verb, compensateName, compensateEvent, compensateVerb, cc);
  } // asyncSend/7

  public final void $asyncSend(String destinationName, BusObj input, String verb, String compensateName, BusObj compensateEvent, String compensateVerb, ContinuationContext cc) throws CollaborationException {
    OutboundServiceCallHandler handler = new OutboundServiceCallHandler(this, event, m_llbp, transactionContext);

    //Get a reference to the current thread
    Thread cu = Thread.currentThread();
    //Get the flowContext associated with current thread
    FlowExecContext fec = CxContext.getFlowContext(cu);
    MonitorEvent easc = FlowMonitorConstants.EXECUTE_ASYNC_SERVICE_CALL;
    //BusObj is a wrapper for busObj
    BusinessObject busObj = input._getContent();
    MinimalEventRecord e = myManager.generateMonitorEvent(easc,busObj,fec); 
    try {
      myManager.enqueueMonitorEvent(e);
    }catch(FlowMonitorEnqueueException ex) {
      CxExceptionObject ceo = CxContext.msgs.generateMsg(4103, 7, ex.getMessage());
      CxContext.log.logMsg(ceo);
    }

    BusObjConsumer boc = getConsumer(destinationName);
    // Unlike the synchronous form, this resolves the compensation consumer even without a
    // transaction, so compensateName must name a known consumer or port.
    BusObjConsumer comboc = getConsumer(compensateName);
 
    handler.send(boc, input, verb, comboc, compensateEvent, compensateVerb, cc);
  } // $asyncSend/7


//------------------------------------------------------------------------------

  // async receive
  //  - call internal routine, always reply
  protected final BusObj asyncReceive(String destinationName, BusObj toContext, String verb, String[] keyAttribute, int timeout, ContinuationContext cc ) throws CollaborationException {
    return self.$asyncReceive(destinationName, toContext, verb, keyAttribute, timeout, cc);
  } // asyncReceive/6

  public final BusObj $asyncReceive(String destinationName, BusObj toContext, String verb, String[] keyAttribute, int timeout, ContinuationContext cc ) throws CollaborationException {
    InboundServiceCallHandler handler = null;

    // No monitor event is queued for receives. The result is whatever the handler's receive
    // returns.
    handler = new InboundServiceCallHandler(this, event, m_llbp, transactionContext);
    
    BusObjConsumer boc = getConsumer(destinationName);
    return handler.receive(boc, toContext, verb, keyAttribute, timeout, cc);
  } // $asyncReceive/6

//------------------------------------------------------------------------------- 

  public String getContextName() {
    // Puts the scenario first, then the collaboration name, so scenario Create in collaboration
    // Orders gives Create.Orders. Before an event starts, the scenario part prints as null.
    return runningScenario + FIELD_SEPARATOR + collaborationName;
  } // getContextName

//------------------------------------------------------------------------------

  // public interface to CollaborationContext
  public CollaborationContext _getCollaborationContext() throws InterchangeExceptions {
    Map userData = new HashMap();
    Class cls = getClass();

    try {
      Field[] fields = cls.getDeclaredFields();
      AccessibleObject.setAccessible(fields, true);

      for (int i = 0; i < fields.length; i++) {
        Field f = fields[i];

        // Check modifier
        int mod = f.getModifiers();
        // Considers only fields the subclass declares, skipping static, final and transient ones.
        // Null values are left out of the map.
        if (Modifier.isStatic(mod) || Modifier.isFinal(mod) || Modifier.isTransient(mod))
          continue;

        String fieldName = f.getName();
        Object fieldValue = f.get(this);
        if (fieldValue != null)
          userData.put(fieldName, fieldValue);
      } // end for

    } catch (IllegalAccessException iae) {
      throw new InterchangeExceptions(iae.toString());
    }

    if (transactionContext != null) {
      // The counters are refreshed from the live transaction so the snapshot records current
      // progress.
      sequenceNumber = transactionContext.getSequenceNumber();
      inTranStep = transactionContext.getIntranStep();
      numOfGoodTranSteps = transactionContext.getCurrentNumOfGoodTranSteps();
    }

    // _setCollaborationContext restores the state bundled here field by field.
    return new CollaborationContext(collaborationName, runningScenario, startTime, contextQueue,
            _currCC, _bc, _bcNext, _exp, _expHdl, scenarioState, _executionPathCount, startEvent, lastObjectReceived,
            inTransitStateAlreadyPersisted, instanceId, scenarioInstanceName, transLevel, sequenceNumber, inTranStep,
            numOfGoodTranSteps, _currLoopIndex, innerPorts, m_attrIterators, m_childObjIterators, m_loopIterators, userData);
  } // _getCollaborationContext

//------------------------------------------------------------------------------

  public void _setCollaborationContext(CollaborationContext collabContext) throws InterchangeExceptions {
    Map userData = collabContext.getUserData();
    Class cls = getClass();

    try {
      Field[] fields = cls.getDeclaredFields();
      AccessibleObject.setAccessible(fields, true);

      Field f = null;
      for (int i = 0; i < fields.length; i++) {
        f = fields[i];

        // Check modifier
        int mod = f.getModifiers();
        if (Modifier.isStatic(mod) || Modifier.isFinal(mod) || Modifier.isTransient(mod))
          continue;

        // Sets each eligible field from the map by name. A name missing from the map sets the
        // field to null.
        f.set(this, userData.get(f.getName()));
      }
    } catch (IllegalAccessException iae) {
      throw new InterchangeExceptions(iae.toString());
    }

    // Replaces only user variables already registered under that name, and only with BusObj
    // values.
    for (Enumeration e = userVariables.keys(); e.hasMoreElements(); ) {
      String key = (String) e.nextElement();
      Object value = userData.get(key);
      if (value instanceof BusObj)
        userVariables.put(key, value);
    }

    collaborationName = collabContext.getCollaborationName();
    runningScenario = collabContext.getRunningScenario();
    startTime = collabContext.getStartTime();

    // Restore the context queue and the current continuation context, if present
    QueueLL ccQueue = collabContext.getContextQueue();
    // A missing queue or current context in the snapshot leaves the existing one in place.
    if (ccQueue != null)
      contextQueue = ccQueue;
    ContinuationContext cc = collabContext.getCurrCC();
    if (cc != null)
      _currCC = cc;

    boolean[] branchConditions = collabContext.getBranchConditions();
    // Arrays are copied into the fixed-size arrays, so a restored array of length n overwrites
    // only the first n entries.
    if (branchConditions != null)
      System.arraycopy(branchConditions, 0, _bc, 0, branchConditions.length);
    int[] branches = collabContext.getBranches();
    if (branches != null)
      System.arraycopy(branches, 0, _bcNext, 0, branches.length);
    String[] exceptions = collabContext.getExceptions();
    if (exceptions != null)
      System.arraycopy(exceptions, 0, _exp, 0, exceptions.length);
    int[] exceptionHandlers = collabContext.getExceptionHandlers();
    if (exceptionHandlers != null)
      System.arraycopy(exceptionHandlers, 0, _expHdl, 0, exceptionHandlers.length);
    scenarioState = collabContext.getScenarioState();
    _executionPathCount = collabContext.getExecutionPathCount();
    startEvent = collabContext.getStartEvent();
    lastObjectReceived = collabContext.getPrevEvent();
    inTransitStateAlreadyPersisted = collabContext.getInTransitStateAlreadyPersisted();
    instanceId = collabContext.getInstanceId();
    scenarioInstanceName = collabContext.getScenarioInstanceName();
    transLevel = collabContext.getTransLevel();
    sequenceNumber = collabContext.getSequenceNumber();
    inTranStep = collabContext.getInTranStep();
    numOfGoodTranSteps = collabContext.getNumOfGoodTranSteps();
    _currLoopIndex = collabContext.getCurrLoopIndex();
    // Maps are merged with putAll, so existing entries whose ids are absent from the snapshot
    // remain.
    setContextMaps(innerPorts, collabContext.getInnerPorts());
    setContextMaps(m_attrIterators, collabContext.getAttrIterators());
    setContextMaps(m_childObjIterators, collabContext.getChildObjIterators());
    setContextMaps(m_loopIterators, collabContext.getLoopIterators());
  } // _setCollaborationContext

//------------------------------------------------------------------------------

  private void setContextMaps(Map map1, Map map2) {
      // A null source map leaves the target unchanged.
      if (map2 != null) {
          map1.putAll(map2);
      }
  }

//------------------------------------------------------------------------------
  /**
   * just sets the asynchRequest flag to true.
   */

  public void _setAsyncRequest() {
    // Once this is set, $workOnEvent leaves the transaction and WIP item open when the scenario
    // returns. reInitialize clears the flag.
    m_asyncRequest = true; 
    // to update the state sys property in the startEvent so we can clean
    // the llbp tables appropriately at the engine

    startEvent.setAsyncRequest();
  }

//------------------------------------------------------------------------------
  /**
   * returns the uuid which has been applied for this event.
   */
  public String _getEventUUID() {
    return m_eventUUID;
  }

//------------------------------------------------------------------------------

// Execute a method (scenario), sequencing requests on the destinations it uses

  public final BusObj executeMethod(String method, BusObj businessObject) throws CollaborationException
  {
    // With a non-empty signature the request is sequenced on the manager's instance queue for that
    // signature before the scenario runs, so methods using the same destinations run in arrival
    // order. finishRequest runs whether executeScenario returns or throws.
    BusObj result=null;
    InstanceQueue instanceQueue=null;
    BusinessObject obj=businessObject._getContent();
    
    if (myManager.isCollaborationSystemTraceEnabled(TRC_CONSUME_REPLY)) 
      myManager.printTrace("executeMethod, Item: " + obj.getName() + FIELD_SEPARATOR + method + ",DestinationName:" + getName());
    
    if (myManager.isCollaborationSystemTraceEnabled(TRC_CONSUME_REPLY_DETAIL))
      myManager.printTrace("Detail for "+obj.getName()+FIELD_SEPARATOR+obj.getVerb()+": "+obj.dump());
    
    // An empty or null signature means no port matched a known connector, so the scenario runs
    // without sequencing.
    String signature = makeIQSignature();
    // Stays null when no sequencing was done, which tells the finally block there is nothing to
    // finish.
    SimpleSequencedElement element=null;
    
    // setup queue and method sequencing in one step
    if ((signature != null) && (signature.length() > 0)) 
    {
      instanceQueue = myManager.setupIQ(signature);
      element=new SimpleSequencedElement(myManager,obj);
      try {
          instanceQueue.sequenceRequest(element, true);
      } catch (EventSequencingException ese) {
        // A sequencing failure surfaces as a SystemException before the scenario runs.
        throw new CollaborationException(SystemException, ese.getExceptionObject());
      }
    } 
    
    try {
      result=executeScenario(method, businessObject);
    } finally {
      if(element != null)
         instanceQueue.finishRequest(element);
    }
    if (myManager.isCollaborationSystemTraceEnabled(TRC_CONSUME_REPLY))
       myManager.printTrace("executeMethod completed for event " + obj.getName() + FIELD_SEPARATOR + obj.getVerb() + " to " + getName());
      return result;
  } // executeMethod/2

  //-----------------------------------------------------------------------------

  public final String makeIQSignature() {
    // Add ordered unique list of destinations to signature entity set.
    // - create signature from above (ordered list of unique destinations) (<destinationId>xxx<destinationId>...)
    // - NOTE: this is not necessarily a "busObj"
    
    Engine engine = EngineGlobals.getEngine();
    CxStringBuffer signature=null; //do not instantiate here, only when needed
    
    //
    // - a temporary holding area for sorting the destinations such that
    //   any two executable units which "use" the same destinations will
    //   appear in the same relative order.
    // - when a destination is found in innerPorts and also in engine's
    //   connectors, add it to the lookup list.  If not there, assume that
    //   it is provided by the outer context in which a collaboration
    //   or method is embedded.
    //
    
    // add resources used by method (i.e. inner collaborations)
    // - store the sorted set
    TreeMap lookupList=new TreeMap();
    // Skips ports whose consumer name is not an engine connector. Each kept port contributes its
    // name followed by its connector name.
    Enumeration list = innerPorts.elements();
    while (list.hasMoreElements()) {
      ConnectedPort port = (ConnectedPort) list.nextElement();
      String connectorName = port.consumer.getName();
      try {
        engine.getConnector(connectorName);
      } catch(CxEngineObjectNotFound eonf) {
        continue;
      }
      if (signature == null)
        signature = new CxStringBuffer();
      // the string buffer is reset for each entry
      signature.setLength(0);
      signature.append(port.name);
      signature.append(connectorName);
      String entry=signature.toString();
      // The TreeMap sorts entries and collapses duplicates. Ports B to ConnX and A to ConnY give
      // the sorted entries AConnY and BConnX.
      lookupList.put(entry,entry);
    }
    // Returns null, not an empty string, when no port maps to a known connector.
    if (signature == null) return null;
    
    // rebuild signature in sorted order
    CxStringBuffer properSig=new CxStringBuffer();
    
    // loop through the entries in sorted order extracting members
    try {
      String entry=null;
      Collection entries=lookupList.values();
      for (Iterator it=entries.iterator(); it.hasNext();) {
        entry=(String)it.next();
        properSig.append(entry);
        // Entries are removed as they are appended. The map is local, so this only empties it.
        it.remove();
      }
    }
    catch (ConcurrentModificationException e) {
  // ignore errors
    }
    
    // Continuing the example, the result is AConnYBConnX.
    return properSig.toString();
  } // makeIQSignature

//-----------------------------------------------------------------------------

  public final void setPort(String portName, ConnectedPort port) throws CollaborationException {
      // A null name or port fails with OperationException 11026 or 11027. A repeated name replaces
      // the earlier port.
      if (portName == null)
        throw new CollaborationException(OperationException, CxContext.msgs.generateMsg(11026, 6));
      if (port == null)
        throw new CollaborationException(OperationException, CxContext.msgs.generateMsg(11027, 6));

      innerPorts.put(portName, port);
  } // setPort

//-----------------------------------------------------------------------------

  public final ConnectedPort getPort(String portName) throws CollaborationException {
    if (portName == null)
      throw new CollaborationException(OperationException, 
        CxContext.msgs.generateMsg(11026, 6));

    ConnectedPort port = null;
    // A top-level collaboration builds a new ConnectedPort from the manager's consumer and
    // business object name on each call. An inner one returns its registered port or fails with
    // 11020.
    if (outerCollaboration == null) {
      BusObjConsumer boc = myManager.getConsumer(portName);
      String busObjName = myManager.getBusObjName(portName);
      port = new ConnectedPort(boc, busObjName);
    } else {
      port = (ConnectedPort)innerPorts.get(portName);
      if (port == null)
        throw new CollaborationException(OperationException, 
          CxContext.msgs.generateMsg(11020, 6, portName));
    }

    return port;
  } // getPort

//-----------------------------------------------------------------------------

  protected BusObjConsumer getConsumer(String alias) throws CollaborationException {
    // Makes the same top-level or inner split as getPort but returns only the consumer.
    BusObjConsumer connector=null;
    if (outerCollaboration == null) {
      connector = myManager.getConsumer(alias);
    } else {
      ConnectedPort cpPort = (ConnectedPort)innerPorts.get(alias);
      if (cpPort == null)
        throw new CollaborationException(OperationException, 
          CxContext.msgs.generateMsg(11020, 6, alias).getMsg());
      connector = (BusObjConsumer)cpPort.consumer;
    }
    return connector;
  } // getConsumer

//------------------------------------------------------------------------------

  // maps a delivery status code to an exception subtype
  public static String getErrorSubType(int status) {
    // Codes -1 to -9 each map to one subtype; for example, -5 gives AppMultipleHits and -9 gives
    // ServiceCallTransportException. Zero, positive and other codes give AppUnknown.
    String type;
    switch (status) {
      case -9 :
        type = ServiceCallTransportException;
        break;
      case -8 :
        type = AppRequestNotYetSent;
        break;
      case -7 :
        type = AppBusObjDoesNotExist;
        break;
      case -6 :
        type = AppUnknown;
        break;
      case -5 :
        type = AppMultipleHits;
        break;
      case -4 :
        type = AppRetrieveByContentFailed;
        break;
      case -3 :
        type = AppLogOnFailure;
        break;
      case -2 :
        type = AppTimeOut;
        break;
      case -1 :
        type = AppFailure;
        break;
      default :
        type = AppUnknown;
    } // switch
    return type;
  } // getErrorSubType

//------------------------------------------------------------------------------

  private final String getDeliveryStatus(DeliveryItem in) {
    // -5 counts as success alongside 0, which matches compensate's rule. -1 to -4 and -7 are
    // failures, 4 is NONE, and anything else, including -6, is UNKNOWN.
    String s;
    switch (in.getStatus()) {
      case -7 : 
        s = STATUS_FAIL; 
        break;
      case -6 : 
        s = STATUS_UNKNOWN; 
        break;
      case -5 : 
        s = STATUS_SUCCEED; 
        break;
      case -4 : 
        s = STATUS_FAIL; 
        break;
      case -3 : 
        s = STATUS_FAIL; 
        break;
      case -2 : 
        s = STATUS_FAIL; 
        break;
      case -1 : 
        s = STATUS_FAIL; 
        break;
      case 0 : 
        s = STATUS_SUCCEED; 
        break;
      case 4 :
        s = STATUS_NONE;
        break;
      default : s = STATUS_UNKNOWN;
    }
    return s;
  } // getDeliveryStatus

//------------------------------------------------------------------------------
  // returns 'the Global Properties Repository' configuration property value
  //  for the given symbolic name, or the empty string if it cannot be read.
  // There are configuration properties of Collaborations and the CollaboroationInstances of CollaborationGroups and
  // they are identified by  qualified names in the Global Properties Repository.
  public final String getConfigProperty(String name) {
    // For an inner collaboration the name is qualified and passed to the outer one, so inner name
    // Inner1 with property Timeout becomes Inner1.Timeout. Each further level of nesting adds its
    // own prefix. Any lookup failure yields an empty string.
    String s;      
    try {
      if (outerCollaboration == null) {
        s = myManager.getProperty(name);
      } else {
        s = outerCollaboration.getConfigProperty(innerCollaborationName + FIELD_SEPARATOR + name);
      }
    } catch(InterchangeExceptions ce) {
      s = "";
    }
    return s;
  } // getConfigProperty

//------------------------------------------------------------------------------

  public final String getSystemProperty(String name) {
      return getSystemProperty(name, outerCollaboration);
  } // getSystemProperty(String)

  /**
   * System property names are not qualified. Inner collaborations pass the name unchanged up to
   * the outermost one, which asks the manager with an empty default.
   */
  private final String getSystemProperty(String name, BaseCollaboration outerCollab) {
    String s = "";
    if (outerCollab == null) {
      s = myManager.getSystemProperty(name, "");
    }
    else {
      s = outerCollab.getSystemProperty(name);
    }

    return s;
  } // getSystemProperty(String, BaseCollaboration)

//------------------------------------------------------------------------------

  // Returns 'the Global Properties Repository' configuration property list -
  //  for the given symbolic name as array of String.
  //  Properties get split apart based on ';'
  protected final String[] getConfigPropertyList(String name) {
    // Reads from the manager directly, for inner collaborations too. Tokens are split on ';' and
    // trimmed, and empty tokens are dropped, so "a; b;;c" gives three entries. A lookup failure
    // gives an empty array.
    String propertyValue = "";
    StringTokenizer st;
    String[] sp;
    try {
      propertyValue = myManager.getProperty(name);
      st = new StringTokenizer(propertyValue, ";");
      sp = new String[st.countTokens()];
      int i = 0;
      while (st.hasMoreTokens()) {
        sp[i] = st.nextToken().trim();
        i++;
      }
    } catch(InterchangeExceptions ce) {
      sp = new String[0];
    }
    return sp;
  } // getConfigPropertyList

//------------------------------------------------------------------------------

  protected final String[] getConfigPropertyArray(String name) {
    return getConfigPropertyList(name);
  } // getConfigPropertyArray

//------------------------------------------------------------------------------

  // true if property exists
  public final boolean existsConfigProperty(String name) {
    // A property exists when the lookup does not throw; its value is not checked. Inner
    // collaborations qualify the name as getConfigProperty does.
    try {
      if (outerCollaboration == null) {
        String s = myManager.getProperty(name);
        return true;
      } else {
        return outerCollaboration.existsConfigProperty(innerCollaborationName + FIELD_SEPARATOR + name);
      }
    } catch(InterchangeExceptions ce) {
      return false;
    }
  } // existsConfigProperty

//------------------------------------------------------------------------------

  // a function to negate a boolean value (missing boolean operator)
  public final boolean not(boolean value) {
     return value==true? false:true;
  } // not

//------------------------------------------------------------------------------

  // return a newly allocated & opened jdbc connection to a user data store
  //  (optionally participating in the global transaction)
  public final CwDBConnection getDBConnection(String dataStoreRef) throws CwDBConnectionException {
      // The default bracketing flag is the one $workOnEvent read from the
      // ImplicitDBTransactionBracketing system property. Any value other than "false", in any
      // letter case, turns it on.
      return this.getDBConnection(dataStoreRef, implicitDBTransactionBracketing());
  } // getDBConnection/1

//------------------------------------------------------------------------------

  public final CwDBConnection getDBConnection(String dataStoreRef, boolean implicitDBTransactionBracketing) throws CwDBConnectionException {
    // the connection is obtained from the CwDBConnectionFactory and remembered
    // so it can be ended and released when the event is done

    CwDBConnection conn = CwDBConnectionFactory.getInstance().getDBConnection(dataStoreRef, msgPrefix, implicitDBTransactionBracketing);
    // Tracked so that implicitEndDBTransaction and implicitReleaseDBConnections reach this
    // connection when the event finishes.
    addDBConnection(conn);
    return conn;
  } // getDBConnection/2

//------------------------------------------------------------------------------

  public final boolean implicitDBTransactionBracketing() {
    return m_implicitDBTransactionBracketing;
  } // implicitDBTransactionBracketing

//------------------------------------------------------------------------------

  private final void addDBConnection(CwDBConnection conn) {
    // The list is created on first use after each release.
    if (m_cwDBConnections == null)
      m_cwDBConnections = new CxVector();

    m_cwDBConnections.add(conn);
  } // addDBConnection

//------------------------------------------------------------------------------

  private final void implicitEndDBTransaction(boolean commitFlag) throws CollaborationException {
    try {
      boolean rc = true;
      CwDBConnection conn;

      if (m_cwDBConnections != null) {

        // Walks backwards so removing an index does not skip the next connection.
        for (int i = m_cwDBConnections.size()-1; i >= 0; i--) {
          conn = (CwDBConnection)m_cwDBConnections.get(i);

          // Only the outermost collaboration in the thread ends transactions. A nested one hands
          // still-open connections to its caller, which ends them with its own outcome.
          // Connections not in a transaction stay here and are only released.
          if (callingCollaboration == null ) {
            // we are in the outer most CollaborationObject in this thread so process the commit now.
            if (!conn._endTransaction(commitFlag))
              rc = false;

          } else if (conn.inTransaction()) {
            // we are in a CollaborationObject nested within another CollaborationObject.
            // Move the connection to the caller so the caller can end the transaction
            // once we get back to it.
            callingCollaboration.addDBConnection(conn);
            // remove by index
            m_cwDBConnections.remove(i);
          }
        }

        // A connection that fails to end does not stop the loop. One warning covers all such
        // failures and nothing is thrown, but a CwDBTransactionException is turned into a
        // TransactionException.
        if (rc == false)
          CxContext.log.logMsg(1, msgPrefix, CxContext.msgs.generateMsg(37007, 4));
      }
    } catch(CwDBTransactionException de) {
      throw new CollaborationException (TransactionException, de.getExceptionObject());
    }
  } // implicitEndDBTransaction(boolean)

//------------------------------------------------------------------------------

  private final void implicitReleaseDBConnections() {
    // Releases in reverse order of acquisition, then drops the list so the next getDBConnection
    // starts a new one.
    if (m_cwDBConnections != null) {
      for (int i = m_cwDBConnections.size()-1; i >= 0; i--)
        ((CwDBConnection)m_cwDBConnections.get(i))._release();
      m_cwDBConnections.clear();
      m_cwDBConnections = null;
    }
  } // implicitReleaseDBConnectionsMethod

//------------------------------------------------------------------------------

  // a function to throw an exception from a collaboration in a single line.
  public final void raiseException(String subType, String msg) throws CollaborationException {
    throw new CollaborationException(subType, msg);
  } // raiseException/2

//------------------------------------------------------------------------------

  // 'CollMsg' based method alternatives
  public final void raiseException(String subType, int number, Object[] msgReplacementValues) throws CollaborationException {
    // An empty replacement array uses the no-parameter message form. Either way the message comes
    // from this collaboration's msgFormat at severity 6.
    CxVector parms = new CxVector();
    for (int i = 0; i < msgReplacementValues.length; i++) {
      parms.addElement(msgReplacementValues[i]);
    }
    CxExceptionObject ceo;
    if (msgReplacementValues.length > 0) {
      ceo = msgFormat.generateMsg(number, 6, parms);
    } else {
      ceo = msgFormat.generateMsg(number, 6);
    }
    throw new CollaborationException(subType, ceo);
  } // raiseException/3

//------------------------------------------------------------------------------

  public final void raiseException(String subType, int msgNum) throws CollaborationException {
    // These numbered forms read messages from msgFormat, the collaboration's own message set, not
    // from CxContext.msgs as the internal failures in this class do.
    CxExceptionObject ceo = msgFormat.generateMsg(msgNum, 6);
    throw new CollaborationException(subType, ceo);
  } // raiseException/2

//------------------------------------------------------------------------------
  public final void raiseException(String subType, int msgNum, String substitutions) throws CollaborationException {
    CxExceptionObject ceo = msgFormat.generateMsg(msgNum, 6, substitutions);
    throw new CollaborationException(subType, ceo);
  } // raiseException/3

//------------------------------------------------------------------------------
  public final void raiseException(String subType, int msgNum, String substitutions, String substitutions2) throws CollaborationException {
    CxExceptionObject ceo = msgFormat.generateMsg(msgNum, 6, substitutions, substitutions2);
    throw new CollaborationException(subType, ceo);
  } // raiseException/4

//------------------------------------------------------------------------------
  public final void raiseException(String subType, int msgNum, String substitutions, String substitutions2, String substitutions3) throws CollaborationException {
    CxExceptionObject ceo = msgFormat.generateMsg(msgNum, 6, substitutions, substitutions2, substitutions3);
    throw new CollaborationException(subType, ceo);
  } // raiseException/5

//------------------------------------------------------------------------------
  public final void raiseException(String subType, int msgNum, String substitutions, String substitutions2, String substitutions3, String substitutions4) throws CollaborationException {
    CxExceptionObject ceo = msgFormat.generateMsg(msgNum, 6, substitutions, substitutions2, substitutions3, substitutions4);
    throw new CollaborationException(subType, ceo);
  } // raiseException/6

//------------------------------------------------------------------------------
  public final void raiseException(String subType, int msgNum, String substitutions, String substitutions2, String substitutions3, String substitutions4, String substitutions5) throws CollaborationException {
    // The five substitutions go to generateMsg as one vector, not as separate arguments.
    CxVector parms = new CxVector(5);
    parms.addElement(substitutions);
    parms.addElement(substitutions2);
    parms.addElement(substitutions3);
    parms.addElement(substitutions4);
    parms.addElement(substitutions5);
    CxExceptionObject ceo = msgFormat.generateMsg(msgNum, 6, parms);
    throw new CollaborationException(subType, ceo);
  } // raiseException/7
  
//------------------------------------------------------------------------------

  // distribute an exception for propagation to an enclosing collaboration.
  public final void raiseException(CollaborationException ce) throws CollaborationException {
    // Rethrows the given exception unchanged.
    throw ce;
  } // raiseException/1

//------------------------------------------------------------------------------

  protected final void trace (String msg) 
  {
    // Nothing is written without a trace object or when level 1 is disabled.
    if ((traceObject != null) && 
       isCollaborationObjectTraceEnabled(1)) 
    {
      printCollaborationTrace(msg);
    }
  } // trace/1

//------------------------------------------------------------------------------

  protected final void trace(int level, String msg) {
    if ((traceObject != null) && isCollaborationObjectTraceEnabled(level)) {
      printCollaborationTrace(msg);
    }
  } // trace/2

//------------------------------------------------------------------------------

  protected final void trace(int level, int number, Vector parms)
  {
    if (traceObject != null)
    {
      if (isCollaborationObjectTraceEnabled(level))
      {
        // Trace messages are generated at severity 1 from the collaboration's msgFormat.
        CxExceptionObject msgObj = msgFormat.generateMsg(number, 1, parms);
        String msg = msgObj.getMsg();
        printCollaborationTrace(msg);
      } // level
    } // traceObject != null
  } // trace/3

//------------------------------------------------------------------------------

  protected final void trace(int level, int number, CxVector parms)
  {
    if (traceObject != null)
    {
      if (isCollaborationObjectTraceEnabled(level))
      {
        CxExceptionObject msgObj = msgFormat.generateMsg(number, 1, parms);
        String msg = msgObj.getMsg();
        printCollaborationTrace(msg);
      } // level
    } // traceObject != null
  } // trace/3

//------------------------------------------------------------------------------

  // added to Collaboration Objects for generated collaborations to have this very common 'system' trace call 'prettied'
  protected final void trace(int level, int number)
  {
    if (traceObject != null)
    {
      if (isCollaborationObjectTraceEnabled(level))
      {
        // An empty vector gives the message with no substitutions.
        trace(level, number, new CxVector());
      } // level
    } // traceObject != null
  } // trace/2

//------------------------------------------------------------------------------

  protected final void trace(int level, int number, String substitution1)
  {
    if (traceObject != null)
    {
      if (isCollaborationObjectTraceEnabled(level))
      {
        CxVector parms = new CxVector(1);
        parms.addElement(substitution1);
        trace(level, number, parms);
      } // level
    } // traceObject != null
  } // trace/3

  //------------------------------------------------------------------------------

  protected final void trace(int level, int number, String substitution1,
      String substitution2)
  {
    if (traceObject != null)
    {
      if (isCollaborationObjectTraceEnabled(level))
      {
        CxVector parms = new CxVector(2);
        parms.addElement(substitution1);
        parms.addElement(substitution2);
        trace(level, number, parms);
      } // level
    } // traceObject != null
  } // trace/4

  //------------------------------------------------------------------------------

  protected final void trace(int level, int number, String substitution1,
      String substitution2, String substitution3)
  {
    if (traceObject != null)
    {
      if (isCollaborationObjectTraceEnabled(level))
      {
        CxVector parms = new CxVector(3);
        parms.addElement(substitution1);
        parms.addElement(substitution2);
        parms.addElement(substitution3);
        trace(level, number, parms);
      } // level
    } // traceObject != null
  } // trace/5

  //------------------------------------------------------------------------------

  protected final void trace(int level, int number, String substitution1,
      String substitution2, String substitution3, String substitution4)
  {
    if (traceObject != null)
    {
      if (isCollaborationObjectTraceEnabled(level))
      {
        CxVector parms = new CxVector(4);
        parms.addElement(substitution1);
        parms.addElement(substitution2);
        parms.addElement(substitution3);
        parms.addElement(substitution4);
        trace(level, number, parms);
      } // level
    } // traceObject != null
  } // trace/6

  //------------------------------------------------------------------------------

  protected final void trace(int level, int number, String substitution1,
      String substitution2, String substitution3, String substitution4, String substitution5)
  {
    if (traceObject != null)
    {
      if (isCollaborationObjectTraceEnabled(level))
      {
        CxVector parms = new CxVector(5);
        parms.addElement(substitution1);
        parms.addElement(substitution2);
        parms.addElement(substitution3);
        parms.addElement(substitution4);
        parms.addElement(substitution5);
        trace(level, number, parms);
      } // level
    } // traceObject != null
  } // trace/7

  //------------------------------------------------------------------------------

  protected final void trace(int level, int number, Object[] substitutions)
  {
    if (traceObject != null)
    {
      if (isCollaborationObjectTraceEnabled(level))
      {
        int length = substitutions.length;
        CxVector parms = new CxVector(length);
        for (int i = 0; i < length; i++)
        {
          parms.addElement(substitutions[i]);
        } // for
        trace(level, number, parms);
      } // level
    } // traceObject != null
  } // trace/3

//------------------------------------------------------------------------------
// Aternaltive signature implementation

  public final void sendEmail(String recipientEMailAddresses, String subjectLine, Vector args) {
    // A null or empty argument vector logs error 78, but the notification is still sent.
    if (args == null || args.size() == 0)
    {
      logError(CxContext.msgs.generateMsg(78, 6).getMsg());
    }
    CxContext.log.sendEmailNotification(recipientEMailAddresses, subjectLine, args);
  } // sendEmail


  // severities: 6 error, 4 warning, 2 info
  public final void logError(String msg) { logMessage(msg, 6); }
  public final void logError(int msgNumber) { logMessage(msgNumber, 6); }
  public final void logError(int msgNumber, String substitution1) { logMessage(msgNumber, 6, new Object[] {substitution1}); }
  public final void logError(int msgNumber, String substitution1, String substitution2) { logMessage(msgNumber, 6, new Object[] {substitution1, substitution2}); }
  public final void logError(int msgNumber, String substitution1, String substitution2, String substitution3) { logMessage(msgNumber, 6, new Object[] {substitution1, substitution2, substitution3}); }
  public final void logError(int msgNumber, String substitution1, String substitution2, String substitution3, String substitution4) { logMessage(msgNumber, 6, new Object[] {substitution1, substitution2, substitution3, substitution4}); }
  public final void logError(int msgNumber, String substitution1, String substitution2, String substitution3, String substitution4, String substitution5) { logMessage(msgNumber, 6, new Object[] {substitution1, substitution2, substitution3, substitution4, substitution5}); }

  public final void logError(int msgNumber, Object[] substitutions) 
  { 
    logMessage(msgNumber, 6, substitutions); 
  }

  public final void logWarning(String msg) { logMessage(msg, 4); }
  public final void logWarning(int msgNumber) { logMessage(msgNumber, 4); }
  public final void logWarning(int msgNumber, Object[] substitutions) 
  { 
    logMessage(msgNumber, 4, substitutions); 
  }
  public final void logWarning(int msgNumber, String substitution1) 
  { 
    logMessage(msgNumber, 4, new Object[] {substitution1});
  }
  public final void logWarning(int msgNumber, String substitution1, String substitution2)  
  {
    logMessage(msgNumber, 4, new Object[] {substitution1, substitution2}); 
  }
  public final void logWarning(int msgNumber, String substitution1, String substitution2, String substitution3)  
  { 
    logMessage(msgNumber, 4, new Object[] {substitution1, substitution2, substitution3}); 
  }
  public final void logWarning(int msgNumber, String substitution1, String substitution2, String substitution3, String substitution4) 
  { 
    logMessage(msgNumber, 4, new Object[] {substitution1, substitution2, substitution3, substitution4}); 
  }
  public final void logWarning(int msgNumber, String substitution1, String substitution2, String substitution3, String substitution4, String substitution5) 
  { 
    logMessage(msgNumber, 4, new Object[] {substitution1, substitution2, substitution3, substitution4, substitution5}); 
  }

  public final void logInfo(String msg) { logMessage(msg, 2); }
  public final void logInfo(int msgNumber) { logMessage(msgNumber, 2); }
  public final void logInfo(int msgNumber, Object[] substitutions) { logMessage(msgNumber, 2, substitutions); }
  public final void logInfo(int msgNumber, String substitution1) { logMessage(msgNumber, 2, new Object[] {substitution1}); }
  public final void logInfo(int msgNumber, String substitution1, String substitution2) 
  { 
    logMessage(msgNumber, 2, new Object[] {substitution1, substitution2}); 
  }
  public final void logInfo(int msgNumber, String substitution1, String substitution2, String substitution3) 
  {    
    logMessage(msgNumber, 2, new Object[] {substitution1, substitution2, substitution3}); 
  }
  public final void logInfo(int msgNumber, String substitution1, String substitution2, String substitution3, String substitution4) 
  { 
    logMessage(msgNumber, 2, new Object[] {substitution1, substitution2, substitution3, substitution4}); 
  }
  public final void logInfo(int msgNumber, String substitution1, String substitution2, String substitution3, String substitution4, String substitution5) 
  { 
    logMessage(msgNumber, 2, new Object[] {substitution1, substitution2, substitution3, substitution4, substitution5}); 
  }

  protected final void logMessage(int msgNumber, int severity) {
    // Only errors, at severity 6 or above, look up a message recipient. When one is returned,
    // logging goes through the recipient form of logMsg. Otherwise only the generated text is
    // logged.
    String notUsed = null; // message recipient, looked up for errors only
    if (severity >= 6)
      notUsed = myManager.getMessageRecipient();
    if (notUsed == null)
      CxContext.log.logMsg(1, msgPrefix, severity, msgFormat.generateMsg(msgNumber, severity).getMsg());
    else
    {
      CxExceptionObject msgObject = msgFormat.generateMsg(msgNumber, severity);
      CxContext.log.logMsg(1, msgPrefix, notUsed, msgObject);
    }
  } // logMessage/2

//------------------------------------------------------------------------------

  protected final void logMessage(String msg, int severity) {
    String notUsed = null; // message recipient, looked up for errors only
    if (severity >= 6)
      notUsed = myManager.getMessageRecipient();
    if (notUsed == null)
      CxContext.log.logMsg(1, msgPrefix, severity, msgFormat.generateMsg(msgPrefix, msg, severity).getMsg());
    else
      CxContext.log.logMsg(1, msgPrefix, severity, notUsed, msgFormat.generateMsg(msgPrefix, msg, severity).getMsg());
  } // logMessage/2

//------------------------------------------------------------------------------

  protected final void logMessage(int msgNumber, int severity, Object[] substitutionValues)
  {
    // Substitutions are copied into a vector, and the message is generated before the recipient
    // lookup.
    int length = substitutionValues.length;
    CxVector parms = new CxVector(length);
    for (int i=0; i < length; i++)
    {
      parms.addElement(substitutionValues[i]);
    }
    CxExceptionObject msgObject = msgFormat.generateMsg(msgNumber, severity, parms);
    String notUsed = null; // message recipient, looked up for errors only
    if (severity >= 6)
      notUsed = myManager.getMessageRecipient();
    if (notUsed == null)
      CxContext.log.logMsg(1, msgPrefix, severity, msgObject.getMsg());
    else
      CxContext.log.logMsg(1, msgPrefix, notUsed, msgObject);
  } // logMessage/3

//------------------------------------------------------------------------------

  // documented xform iteration method

  protected final void _subObjIteratorCreate(String id, 
      BusObj bo, String subObjName) throws CollaborationException {
    // Stores whatever _subObjs returns under id, replacing any earlier iterator with that id.
    // _subObjIteratorNext treats it as an Enumeration.
    Object value = bo._subObjs(subObjName);
    m_childObjIterators.put(id, value);
  } // _subObjIteratorCreate

//------------------------------------------------------------------------------

  protected final BusObj _subObjIteratorNext(String id) throws CollaborationException {
    BusObj bo = null;
    Enumeration enumeration = (Enumeration)getIterator(m_childObjIterators, id);
    // Null means the iteration is drained. An unknown id throws ObjectException 11053 from
    // getIterator.
    if (enumeration.hasMoreElements()) bo = (BusObj)enumeration.nextElement();
    return bo;
  } // _subObjIteratorNext

//------------------------------------------------------------------------------

  private final Object getIterator(Map iteratorMap, String id) throws CollaborationException {
    // note: using an interface here, no cast
    Object it = iteratorMap.get(id);
    if (it == null)
      throw new CollaborationException(ObjectException, CxContext.msgs.generateMsg(11053, 6, id));
    return it;
  } // getIterator

//------------------------------------------------------------------------------

  protected final void _attrNameIteratorCreate(String id, 
    BusObj bo) throws CollaborationException {
    // The attribute names are captured when the iterator is created. _attrNameIteratorNext returns
    // them one at a time, then null.
    m_attrIterators.put(id, bo._attrNames());
  } // _attrNameIteratorCreate

//------------------------------------------------------------------------------

  protected final String _attrNameIteratorNext(String id) throws CollaborationException {
    String s = null;
    Enumeration enumeration = (Enumeration)getIterator(m_attrIterators, id);
    if (enumeration.hasMoreElements()) s = (String)enumeration.nextElement();
    return s;
  } // _attrNameIteratorNext

//------------------------------------------------------------------------------

  protected void _codeNext(int nextNode, ContinuationContext cc) {
    // continue at nextNode, keeping the parent of the current context
    _enqueueCC(new ContinuationContext(nextNode, cc.nextNode, cc.parentNode));
  } // _codeNext

//------------------------------------------------------------------------------
  protected void _codeBranch( boolean[] conditions, int[] nextNodes, 
    int numberOfElements, ContinuationContext cc) throws CollaborationException {
    // Exactly one condition among the first numberOfElements must be true. With conditions false,
    // true, false and nodes 10, 20, 30, execution continues at 20. Two true conditions throw
    // TransitionException 11200 and none throws 11201, both naming the current node.
    int conditionCount = 0;
    // always a winner.  Use the last one TRUE - helps when hand-crafting
    int satisfiedCondition = 0;
    for (int i = 0; i < numberOfElements; i++) {
        if (conditions[i]) {
          conditionCount++;
          satisfiedCondition = i; // order the conditions high to low
        }
    }
    if (conditionCount > 1) { // defensive programming
      throw new CollaborationException(TransitionException, CxContext.msgs.generateMsg(11200, 6, ""+cc.nextNode));
    }
    if (conditionCount < 1) { // defensive programming
      throw new CollaborationException(TransitionException, 
        CxContext.msgs.generateMsg(11201, 6, ""+cc.nextNode));
    }

    // The parent is kept, so a branch stays in the same compensation frame.
    _enqueueCC(new ContinuationContext(nextNodes[satisfiedCondition], cc.nextNode, cc.parentNode));
  } // _codeBranch

//------------------------------------------------------------------------------

  // a split currently follows only the first branch subdiagram
  protected void _codeSplit(ContinuationContext cc, int currentNode, BranchSubdiagram[] branchSubdiagram) throws CollaborationException {
    // Always picks the first subdiagram by marking only index 0 true, and currentNode is not used.
    // An empty array has no true condition, so _codeBranch throws 11201.
    int arraySize = branchSubdiagram.length;
    boolean[] bconditions = new boolean[arraySize];
    int[] breturnNodes    = new int[arraySize];
    for (int i = 0; i < arraySize; i++) {
      // true to select the first
      bconditions[i] = (i==0);
      breturnNodes[i] = branchSubdiagram[i].getNodeId();
    }
    _codeBranch(bconditions, breturnNodes, arraySize, cc);
  } // _codeSplit

//------------------------------------------------------------------------------

  protected void _codeFork(ContinuationContext cc, int currentNode, BranchSubdiagram branchSubdiagram) throws CollaborationException {
    // Only prints the node to standard output. Nothing is queued.
    System.out.println(" **** _codeFork at node "+currentNode+" **** ");
  } // _codeFork
//------------------------------------------------------------------------------

  protected int _codeJoin(ContinuationContext cc) throws CollaborationException {
   // Re-queues the given context unchanged and returns 1.
   _enqueueCC(cc);
   return 1;
  } // _codeJoin

//------------------------------------------------------------------------------

  // check the completion status of a request, and generate an exception if failed.
  //   if not failed (ok or callback), fall through
  protected void _codeReqDone(ContinuationContext cc) throws CollaborationException {
    // Throws the stored exception only for a failed request in internal state 1. Successes,
    // callbacks and other states fall through.
    if (cc.internalState == 1
        && cc.requestStatus == 1) {
      throw cc.exceptionObject;
    }
  } // _codeReqDone

//------------------------------------------------------------------------------

  protected void _codeEndNested(ContinuationContext cc, int compensationParent, boolean isSucess) {
    // Returns control to the parent node in internal state 2, with compensationParent as the new
    // parent. Success sets status 0. Failure sets status 1 with a ConsumerException naming both
    // nodes.
    ContinuationContext codeCC = new ContinuationContext(cc.parentNode, cc.nextNode, compensationParent);
    codeCC.internalState = 2;
    if (isSucess) {
      codeCC.requestStatus = 0;

    } else {
      codeCC.requestStatus = 1;
      codeCC.exceptionType = ConsumerException;
      if (codeCC.exceptionObject == null) {
        Integer nextNode = new Integer(cc.nextNode);
        Integer parentNodeId = new Integer(cc.parentNode);
        CollaborationException exception = new CollaborationException(
            ConsumerException,
            CxContext.msgs.generateMsg(11158, 6, nextNode.toString(),
                parentNodeId.toString()));
        codeCC.exceptionObject = exception;
      }
    }

    _enqueueCC(codeCC);
  } // _codeEndNested

//------------------------------------------------------------------------------

  protected void _codeException(Exception e, String[] expTypes, int[] expNodes, int numOfException, ContinuationContext cc, int compensationParent) throws CollaborationException 
  {
    CollaborationException ce;
    // Stays -1 unless an AnyException handler is listed. A later AnyException entry overrides an
    // earlier one.
    int defaultMatch = -1;
    if (e instanceof CollaborationException) 
    {
      ce = (CollaborationException) e;
    } else 
    {
      // A non-collaboration exception becomes a JavaException carrying its class name and stack
      // trace text in message 11070.
      String cssString = e.getClass().getName();
      String stack = CxLogging.getExceptionString(e);
      if (stack == null) 
      {
        stack = "";
      }
      ce = new CollaborationException(JavaException, cssString, CxContext.msgs.generateMsg(11070, 6, stack));
    }

    String cssString = ce.getMessage();
    String causedByCss = cssString == null ? "" : ", " + cssString;
    // The message is rebuilt as 11085 with the node number, prefix and original cause. The
    // original tag, number, type and subtype are kept.
    CxExceptionObject ceo = CxContext.msgs.generateMsg(11085, 6, Integer.toString(cc.nextNode), msgPrefix, causedByCss);

    cssString = ceo.getMsg();
    ceo = new CxExceptionObject(ce.getExceptionObject().getMsgTag(), ce.getMsgNumber(), 6, cssString);
    ce = new CollaborationException(ce.getType(), ce.getSubType(), ceo);

    String type = ce.getType();

    for (int i = 0 ; i < numOfException ; i++) 
    {
      // The first exact type match wins at once. With handlers ConsumerException to node 40 and
      // AnyException to node 50, a ConsumerException goes to 40 and a TimeoutException goes to 50.
      if (type.equals(expTypes[i])) 
      {
        ContinuationContext newCC = new ContinuationContext(expNodes[i],
            cc.nextNode, cc.parentNode);
        newCC.exceptionType = type;
        newCC.exceptionMsg = ce.getMessage();
        newCC.exceptionObject = ce;
        _enqueueCC(newCC);
        return;
      } // exception specified
      else if (expTypes[i].equals(AnyException)) 
      {
        defaultMatch = expNodes[i]; // backup catch-all exception handler
      }
    } // for
      // look for default catch-all handler
    if (defaultMatch != -1) 
    {
      ContinuationContext newCC = new ContinuationContext(defaultMatch,
          cc.nextNode, cc.parentNode);
      newCC.exceptionType = type;
      newCC.exceptionMsg = ce.getMessage();
      newCC.exceptionObject = ce;
      _enqueueCC(newCC);
      return;
    }

    // -- didn't find a local exception handler

    if (myManager != null) 
    {
      // With no matching handler, the debugger is told first. Then every pending context in this
      // frame is discarded, and the path count drops by that number.
      myManager.dbgReachException(instanceId, runningScenario, cc, ce);
    }

    // remove all pending continuation context for the current frame
    _executionPathCount -= _killAllCCOfSameParent(cc.parentNode);

    // notify compensation frame, and propagate the error
    if (cc.parentNode != -1) 
    {
      // in a compensation
      ContinuationContext compensationCC = new ContinuationContext(cc.parentNode, _currCC.nextNode, compensationParent);
      // Inside a compensation frame the parent is notified with a failed internal-state-2 context
      // whose origin is _currCC.nextNode. Only a top-level frame, whose parent is -1, rethrows.
      compensationCC.internalState = 2;
      compensationCC.requestStatus = 1;
      compensationCC.exceptionType = type;
      compensationCC.exceptionMsg = ce.getMessage();
      compensationCC.exceptionObject = ce;
      _enqueueCC(compensationCC);
    } else if (cc.parentNode == -1) 
    {
      // go all the way up to the top
      throw ce;
    }
  } // _codeException

//------------------------------------------------------------------------------
  protected void _codeActivity(ContinuationContext cc, int nextNode,
      int exitNext, int compensationParent, String[] expTypes, int[] expNodes,
      int numOfException) throws CollaborationException {
    _codeActivity(null, cc, nextNode, exitNext, compensationParent, expTypes, expNodes, numOfException);
  } // _codeActivity/7

  protected void _codeActivity(AbstractActivity activity, ContinuationContext cc, int nextNode, int exitNext, int compensationParent, String[] expTypes, int[] expNodes, int numOfException) throws CollaborationException {
    // A nextNode of -1 exits to exitNext under the current parent.
    if (nextNode == -1) {
      // this is normally for a cycle or endNested case to quit a cycle
      _enqueueCC(new ContinuationContext(exitNext, cc.nextNode, cc.parentNode));
      return;
    }

    // Going forward, the body at nextNode is queued with this node as parent before the activity
    // runs, so the continuation is queued even if run throws.
    if (cc.internalState == 0) {
      // forward execution
      _enqueueCC(new ContinuationContext(nextNode, cc.nextNode, cc.nextNode));
      if (activity != null) {
        activity.run();
      }
    } else if (cc.requestStatus != 1) {
      // The backward execution step:
      _enqueueCC(new ContinuationContext(exitNext, cc.nextNode, cc.parentNode));
    } else { // exception
      // A returning context with a requestStatus other than 1 continues at exitNext. Status 1 goes
      // to this activity's handlers.
      _codeException(cc.exceptionObject, expTypes, expNodes, numOfException, cc, compensationParent);
    }
  } // _codeActivity/8

  //------------------------------------------------------------------------------
  protected BusObj _codeChildObjIterator (ContinuationContext cc, int nextNode, 
                    int exitNext, int compensationParent, String[] expTypes, 
                    int[] expNodes, int numOfExceptions, String id, 
                    BusObj bo, String childObjClassName) throws CollaborationException { 
    return _codeChildObjIterator(null, cc, nextNode, exitNext, compensationParent, 
                    expTypes, expNodes, numOfExceptions, id, bo, childObjClassName);
  } // _codeChildObjIterator

//------------------------------------------------------------------------------

  protected BusObj _codeChildObjIterator(AbstractActivity activity, ContinuationContext cc, int nextNode, int exitNext, int compensationParent, String[] expTypes, int[] expNodes, int numOfExceptions, String id, BusObj bo, String childObjClassName) throws CollaborationException {
    BusObj childObj = null;
    if (nextNode == -1) { // end of loop body
      _enqueueCC(new ContinuationContext(exitNext, cc.nextNode, cc.parentNode));
      return null;
    }

    // A forward entry creates the iterator, and a failed body goes to the handlers. A successful
    // body falls through to fetch the next child. With two children, the first entry yields child
    // 1 and its return yields child 2. The next return finds none, removes the iterator and exits.
    if (cc.internalState == 0)
      _subObjIteratorCreate(id, bo, childObjClassName);

    else if (cc.requestStatus == 1) {
      _codeException(cc.exceptionObject, expTypes, expNodes, numOfExceptions, cc, compensationParent);
      return null;
    }

    // otherwise, at the start of another iteration or first time in
    childObj = _subObjIteratorNext(id);

    if (childObj != null) { // current object
      _enqueueCC(new ContinuationContext(nextNode, cc.nextNode, cc.nextNode));
      if (activity != null) {
        activity.run();
      }
    } else {
      // iteration drained

      // remove iterator by id from map
      m_childObjIterators.remove(id);
      // The exit keeps the original parent, while each body run uses this node as parent.
      _enqueueCC(new ContinuationContext(exitNext, cc.nextNode, cc.parentNode));
    }

    return childObj;
  } // _codeChildObjIterator

//------------------------------------------------------------------------------

  // return true if the loop was exited; false to continue with the body of the iteration
  protected boolean _codeNextStep(ContinuationContext cc, int nextNode, int exitNext) {
    // Queues nothing when continuing, because the caller runs the body inline.
    if (nextNode == -1) {
      // The forward loop was exited from the endLoop node
      _enqueueCC(new ContinuationContext(exitNext, cc.nextNode, cc.parentNode));
      return true;
    }
    // otherwise execution simply continues at the next Node (the body of iteration)
    // without queuing any cc
    return false;
  } // _codeNextStep

//------------------------------------------------------------------------------

  protected Object _codeAttrIterator(ContinuationContext cc, int nextNode, int exitNext, int compensationParent, String[] expTypes, int[] expNodes, int numOfException, String id, BusObj bo) throws CollaborationException {
    return _codeAttrIterator(null, cc, nextNode, exitNext, compensationParent, expTypes, expNodes, numOfException, id, bo);
  } // _codeAttrIterator/9

  protected Object _codeAttrIterator(AbstractActivity activity, ContinuationContext cc, int nextNode, int exitNext, int compensationParent, String[] expTypes, int[] expNodes, int numOfException, String id, BusObj bo) throws CollaborationException {
    Object obj = null;

    if (nextNode == -1) { // end of loop body
      _enqueueCC(new ContinuationContext(exitNext, cc.nextNode, cc.parentNode));
      return null;
    }

    // Follows the same flow as the child-object iterator but yields attribute names. It returns
    // the name, or null when the iteration ended or failed.
    if (cc.internalState == 0)
      _attrNameIteratorCreate(id, bo);

    else if (cc.requestStatus == 1) {
      _codeException(cc.exceptionObject, expTypes, expNodes, numOfException, cc, compensationParent);
      return null;
    }

    // otherwise, at the start of another iteration or first time in

    Object result = _attrNameIteratorNext(id);

    if (result != null) {
      obj = (Object)result; // id of this iteration
      _enqueueCC(new ContinuationContext(nextNode, cc.nextNode, cc.nextNode));
      if (activity != null) {
        activity.run();
      }
    } else {
      // iteration drained

      // remove iterator by id from map
      m_attrIterators.remove(id);
      _enqueueCC(new ContinuationContext(exitNext, cc.nextNode, cc.parentNode));
    }

    return obj;
  } // _codeAttrIterator/10

//------------------------------------------------------------------------------
  protected void _codeBreak (ContinuationContext cc, int nextNode, 
             String id, int compensationParent) throws CollaborationException {
    // remove iterator by id from map
    m_attrIterators.remove(id);
    // and also the SubObjIterator if it is this id
    m_childObjIterators.remove(id);
    // and also the LoopIterator if it is this id
    m_loopIterators.remove(id);
    // Removes the id from all three iterator maps, since a break can leave any kind of loop, then
    // jumps with compensationParent as parent.
    _enqueueCC(new ContinuationContext(nextNode, cc.nextNode, compensationParent));
  } // _codeBreak

//------------------------------------------------------------------------------

  public BaseDLM _getDLM(String callName) throws CollaborationException {

    BaseDLM ensObj = null;
    try {
      // A failure is rethrown with a fixed message, and the original exception is not carried
      // along.
      ensObj = myManager._getDLM(callName);
    } catch(CollaborationException ec) {
      throw new CollaborationException("Bummer", "Failed to retrieve the DLM Object!");
    }

    return ensObj;
  } // _getDLM

//------------------------------------------------------------------------------

  public void _releaseDLM(BaseDLM ensObj) throws CollaborationException {
    try {
      // A release failure is rethrown with a fixed message, and the original exception is not
      // carried along.
      myManager._releaseDLM(ensObj);
    } catch (CxEngineObjectNotFound eonf) {
      throw new CollaborationException("Bummer", "Failed to release the DLM Object!");
    }
  } // _releaseDLM

//------------------------------------------------------------------------------

  public Vector getResults() throws CollaborationException 
  {
    // Always throws in this class.
    throw new CollaborationException("Results", "Results not available here");
  } // getResults

  //------------------------------------------------------------------------------
  
  /**
   * Return the current Locale being used by this collaboration.
   * 
   * @return Locale
   */
  public final Locale getLocale() {
    return locale;
  }
  
  /**
   * Retrieve the text for a message key.
   * 
   * @param message key
   * @return String - String for message key.
   */
  public final String getMessage(int key) throws CollaborationException {
    return getMessage(key, new Object[0]);           
  }
  
  /**
   * Retrieve the text for a message key, with optional parameters.
   * 
   * @param message key
   * @param parameters
   * @return String - String for message key.
   */
  public final String getMessage(int key, Object[] args) throws CollaborationException {
    CxVector v = new CxVector();
    for (int i=0; i < args.length; i++)  {
      v.addElement(args[i]);
    }
    return msgFormat.getMsg(key, v);            
  }
  
//------------------------------------------------------------------------------

  // Methods to implement 'loop' class. Loop is for loop processing.

  // Methods to queue or CC that drive loop processing.

  // Return the current loop index. This is called, for example from a generated method
  protected int getCurrentLoopIndex() throws CollaborationException {
    return _currLoopIndex;
  }

  // An object of CollaborationLoopContext is put into the parent map, the id being the name of the index.
  protected void _codeLoopIteratorCreate(String indexName, int step) throws CollaborationException {
    // Stores step and the current _currLoopIndex under indexName, replacing any loop with that
    // name.
    CollaborationLoopContext collabLoopContext = 
      new CollaborationLoopContext(step, _currLoopIndex);
    m_loopIterators.put(indexName, collabLoopContext);
  }

  protected int _codeLoopIteratorValue(String indexName) throws CollaborationException {
    return ((CollaborationLoopContext)getIterator(m_loopIterators, indexName)).getLoopIndex();
  }

  /**
   * Makes parent the current loop index and stores parent plus stepmod as this loop's next index.
   * It then queues gotoNode with this node as parent and returns the new value. Parent 3 with
   * stepmod 2 sets _currLoopIndex to 3 and returns 5.
   */
  protected int _codeNextLoopIteratorStep(String indexName, ContinuationContext cc,
            int gotoNode, int parent, int stepmod) throws CollaborationException {
    CollaborationLoopContext collabLoopContext = 
      (CollaborationLoopContext)getIterator(m_loopIterators, indexName);
    // restore the parent index
    _currLoopIndex = parent;
    // step the index of this CollaborationLoopContext
    parent += stepmod;
    collabLoopContext.setLoopIndex(parent);

    _enqueueCC(new ContinuationContext(gotoNode, cc.nextNode, cc.nextNode));
    return parent;
  }

  protected void _codeEndLoopIteratorStep(String indexName, ContinuationContext cc,
            int nextNode) throws CollaborationException {
    // Restores the index saved when the loop was created and drops the loop, so an enclosing loop
    // sees its own index again.
    _currLoopIndex = ((CollaborationLoopContext)getIterator(m_loopIterators, indexName)).getParentIndex();
    m_loopIterators.remove(indexName);
    _enqueueCC(new ContinuationContext(nextNode, cc.nextNode, cc.parentNode));
  }

//------------------------------------------------------------------------------

  private void setSelf() {
    // Asks the TETrace registry for the reference used as self. The constructor calls this first.
    self = (TETrace)TETrace.home.getReference(this);
  } // setSelf

//------------------------------------------------------------------------------

  static Class loadClass(String name) {
    // Turns a missing class into NoClassDefFoundError, an unchecked error, so the lazy class
    // caches need no checked exception handling.
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  } // loadClass

} // class BaseCollaboration
