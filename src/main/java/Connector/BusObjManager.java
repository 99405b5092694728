package Connector;
import PrineVel.Activation.ActivationService;
import PrineVel.BenchMark.BenchCoordinator;
import PrineVel.BenchMark.BenchParticipant;
import PrineVel.BenchMark.BenchSourceObjectCreator;
import PrineVel.BusObjConsumer;
import PrineVel.BusObjPublisher;
import PrineVel.BusinessObject;
import PrineVel.Connectors.ConnectorConstants;
import PrineVel.CxContext;
import PrineVel.CxExecutionContext;
import PrineVel.CxHashMap;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Dtp.MapExeContext;
import PrineVel.EventSequencing.EventSequencingDestination;
import PrineVel.EventSequencing.IQClient;
import PrineVel.EventSequencing.InstanceQueue;
import PrineVel.Exceptions.ConnectorPropertyNotFound;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.InvalidMonitorTypeException;
import PrineVel.Messaging.ClientProxy;
import PrineVel.Messaging.RequestProxy;
import PrineVel.Messaging.ServerTransportManager;
import PrineVel.Scheduling.SchedulerCallback;
import PrineVel.SubmissionClientInterface;
import PrineVel.Subscription;
import PrineVel.SubscriptionItem;
import PrineVel.SystemManagement.GroupMonitor;
import PrineVel.SystemManagement.IndirectGetMonitor;
import PrineVel.SystemManagement.IntMonitor;
import PrineVel.SystemManagement.MonitorConstants;
import PrineVel.SystemManagement.StringMonitor;
import PrineVel.ThreadingServices.ThreadPool;
import PrineVel.WIPServices.BOMEventReader;

import FlowControl.FCSConstants;
import FlowControl.FCSErrList;
import FlowControl.FCSException;
import FlowControl.FCSQueDescriptor;
import FlowControl.FCSQueFactory;
import FlowControl.FCSStateListener;
import PrideTia.IBenchAdmin;

import Server.Engine;
import Server.InterchangeServerMain;
import Server.RepositoryServices.ReposBenchComponent;
import Server.RepositoryServices.ReposBenchMark;
import Server.RepositoryServices.ReposConnector;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import PrineVel.BusObjSpec;
import PrineVel.CxExceptionObject;
import PrineVel.DeliveryItem;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.BOMInRecoveryException;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.PersistentBusinessObjectException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.DataCommSession;
import PrineVel.PersistentServices.PersistentBusinessObject;
import PrineVel.BusObjSpecSession;
import PrineVel.BusObjSubscriber;
import PrineVel.Dtp.DtpMapService;
import PrineVel.Exceptions.BOMInactiveException;
import PrineVel.Exceptions.BusObjSpecSessionException;
import PrineVel.Exceptions.ClientException;
import PrineVel.Messaging.CwProperty;
import Collaboration.LLBP.LLBPContextManager;
import PrineVel.Exceptions.BusObjInvalidVerbException;
import PrineVel.Exceptions.CxMissingIDException;
import PrineVel.Exceptions.FlowExecContextException;
import PrineVel.Exceptions.MapFailureException;
import PrineVel.Exceptions.MapNotFoundException;
import PrineVel.Exceptions.ServiceCallUncompletedException;
import PrineVel.Exceptions.VerbNotSetOnBusinessObject;
import PrineVel.FlowExecContext;
import PrineVel.Messaging.MsgCookieContext;
import PrineVel.TransactionBusinessObject;
import PrineVel.WIPServices.WIPTran;
import PrineVel.CxConfig;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.SubNoSuchSubscriberException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.PerformanceServices.CwPerfObjectFactory;
import PrineVel.PersistentServices.PersistentBusObjState;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.ThreadingServices.MaxQueueDepthException;
import PrineVel.ThreadingServices.ThreadCallback;
import PrineVel.WIPServices.WIPException;
import PrineVel.WIPServices.WIPKey;
import PrineVel.WIPServices.WIPUtility;
import java.util.List;
import java.util.Random;
import PrineVel.Exceptions.SubmissionClientException;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.WIPServices.WIPDanglingMessageContextException;
import PrineVel.WIPServices.WIPObject;
import PrineVel.WIPServices.WIPQueue;
import Collaboration.CollaborationManager;
import PrineVel.Connectors.ConnStatus;
import PrineVel.CxProperty;
import PrineVel.EngineInterface;
import PrineVel.Exceptions.InvalidMsgDriverHandleException;
import PrineVel.Scheduling.ScheduleEvent;
import PrineVel.flowmonitor.FlowEventRecorderFactory;
import Server.MemoryServices.MemoryCheckThread;
import java.util.Iterator;
import PrineVel.BenchMark.BenchTimer;
import PrineVel.BusObjVerb;
import PrineVel.CxConstant;
import PrineVel.Exceptions.BenchMarkInitFailedException;
import PrineVel.Exceptions.BenchMarkSyncFailedException;
import PrineVel.Exceptions.BenchmarkRuntimeException;
import PrineVel.Exceptions.BenchmarkShutdownException;
import PrineVel.Exceptions.BenchmarkUnsyncFailedException;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.TempPersistentEntityException;
import PrineVel.Messaging.CwConnectorSubInfo;
import PrineVel.Messaging.IIOP.IDLController;
import PrineVel.Messaging.IIOP.IdlBenchAdmin;
import PrideTia.IBenchAdminHelper;
import Server.OrbObjActivator;
import PrineVel.Activation.ActivationFactory;
import PrineVel.BenchMark.BenchConsts;
import PrineVel.CxStringBuffer;
import PrineVel.Exceptions.BenchInputFileException;
import PrineVel.Exceptions.InvalidBenchBOException;
import PrineVel.Messaging.CwConnectorMonitorInfo;
import PrineVel.Messaging.IIOP.IDLAgentProxy;
import PrineVel.Messaging.RecoveringBusObjMsgObject;
import PrideTia.BenchProperty;
import Server.RepositoryServices.ReposBenchBusObj;
import java.util.Vector;

public class BusObjManager implements BusObjConsumer, BusObjPublisher, AgentProxyConsumer,
                                        SubmissionClientInterface, IQClient, Controller, SchedulerCallback, MonitorConstants,
                                        EventSequencingDestination, BenchParticipant, FCSStateListener {

    private static final String copyright = "(C) Copyright Example Corp 1997, 2003.";
    private String connectorName;
    private CxVersion connectorVersion;
    private BOMDomainState bomDomainState;

    /* Member data for connector messages send to agent. */
    protected ClientProxy agentProxy;
    private RequestProxy requestProxy;
    private RecoveryProxy recoveryProxy;


    private ServerTransportManager srvTransportManager;

    private String ListenQ; // AP/<connector's name>/<server name>
    private String SendQ; // IC/<server name>/<connector's name>

    private MsgDrvInterface theMsgDrv;

    protected ConnStatistics theStats;

    private ControllerEndConfig connEndConfig;

    private Hashtable subscriptionList; // subscriptions of the connector
    private Hashtable pendList;
    private CxExecutionContext defaultCtx;
    private Hashtable deltaSupport;
    private Hashtable supportedBOs;

    private int subscribersInRecoveryCount = 0;

    private InstanceQueue instanceQueue;

    private boolean benchMarking = false; // Place holder to check if the
    // Controller is set for benchmarking

    public int requestTransport = 1;

    public static final int BOM_REINIT = 1;
    public static final int BOM_INIT = 2;

    private ThreadPool threadPool;

    /**
     * The pool size is capped at 32767, which is 2^15-1.
     */
    public static final int MAX_MAX_THREAD_POOL_SIZE = 32767; // 2^15-1
    private int maxThreadPoolSize;

    private ActivationService activationService;

    // whether the agent is restarted automatically when it exits
    private boolean autoRestartAgent = true;

    // counter for recoveries of the WIP queue
    private int wipIndex = 0;

    // keeps track of if start-up connector reset the monitors or not.
    private boolean doneResetMonitors = false;

    public static final int VECTOR_SIZE = 10;

    public static final String TRUE = "true";

    private static final String DELIVERYTRANSPORT = "DeliveryTransport";

    private static final String RETRIEVE_VERB = "Retrieve";

    private static final String DELETE_VERB = "Delete";

    private static final String BOOLEAN_FALSE = "false";

    private static final String SUBSCRIPTION_DELIVERY="Subscription_Delivery";
    private static final String CONSUME="Consume";
    private static final String DELIVERBUSOBJ="DeliverBusObj";

    // test collaboration
    private boolean testCollabConfigured = false;
    private ConfigureTestCollab newTestCollab = null;

    private boolean fatalerrorEncountered = false;

    public volatile boolean connectorStateLock = false;

    private boolean isBooting = true;

    private boolean messagingInitFailed = false;

    private String fatalinitError; // reason for a fatal init failure

    private ReposConnector myConfig;

    private ConnState myState; // Connector state

    private ReceiveInboundManager rcvMgr;

    private Set agentSubscriptionInfo;

    /**
     * Inbound events held back for processing at a later time.
     */
    private Set pendingRecvInboundEvent;

    private GroupMonitor subscriptionsMonitor, requestsMonitor, eventsMonitor;

    private StringMonitor startTimeMonitor;

    private Object updateRequestSemaphore;

    // lock used to wait until the agent is connected
    private Object waitUntilConnectedSemaphore = new Object();

    // Semaphore for the memoryChecker to wait on.
    public Integer memoryCheckSemaphore = new Integer(0);

    // lock used by subscribers waiting while they are recovering
    private final byte[] waitForRecoveringSubscribersSemaphore = new byte[0];

    private boolean connectedToAgent = false; // whether the agent is connected

    private boolean agentAtLeastUpOneTime = false; // whether the agent has come up at least once

    private final CxHashMap perfHashMap = new CxHashMap(7);

    FCSQueDescriptor m_QueDesc;

    CxVector m_ResubmittedWIPQueues = new CxVector();

    //static strings representing the different agent pause owners
    public static final String AGENT_PAUSE_OWNER_FC = "FlowControl";
    public static final String AGENT_PAUSE_OWNER_MC = "MemoryChecker";
    public static final String AGENT_PAUSE_OWNER_SCHED = "Scheduler";

    private HashMap m_AgentPauseOwners = new HashMap();

    protected ReposBenchMark benchConfig;

    protected ReposBenchComponent benchComponentConfig;

    protected BenchCoordinator theCoordinator;
    protected BenchSourceObjectCreator workloadGenerator;
    protected ConnectorBenchmarkWorkerThread benchmarkWorkerThread;

    /**
     * If true the connector is to benchmark a Source agent
     */
    protected boolean bench_botm;
    protected boolean benchGenerateBO;

    /**
     * Used to track if connector has completed processing the number of objects expected.
     */
    private double benchNumObjectsProcessed;

    private ArrayList benchSamples;
    private Thread samplingThread;
    private boolean benchMappingRequired;
    private String objectMapDirection;
    protected int benchTraceLevel;

    private IBenchAdmin benchAdminProxy;

    private static final int THREAD_LINGER_DEFAULT = 0;

    private String SERVER_START_TIME = null;

    public BusObjManager(ReposConnector config) {
        myConfig = config;

        connectorName = myConfig.getEntityName();

        connEndConfig = new ControllerEndConfig(this, myConfig);

        rcvMgr = new ReceiveInboundManager(this);

        agentSubscriptionInfo = Collections.synchronizedSet(new HashSet());

        pendingRecvInboundEvent = Collections.synchronizedSet(new HashSet());

        if (connEndConfig.isTraceEnabled())
            trace("ConnectorController");

        // For example, connector "Orders" on server "Srv1" gives ListenQ "AP/Orders/Srv1" and
        // SendQ "IC/Srv1/Orders".
        ListenQ = new StringBuffer("AP/").append(connectorName)
                .append("/").append(InterchangeServerMain.getServerName())
                .toString();
        SendQ = new StringBuffer("IC/").append(InterchangeServerMain.getServerName())
                .append("/").append(connectorName).toString();

        connectorVersion = myConfig.getEntityVersion();

        // The default concurrency is read from the connector constants. init may replace it with
        // the connector property when it creates the pool.
        maxThreadPoolSize = Integer.parseInt(ConnectorConstants
                .getDefaultValue("ConcurrentEventTriggeredFlows"));

        myState = new UnavailableState(this);
        bomDomainState = new BOMDomainState(myConfig, this);
        setDomainState(14233, 0, 2, null);

        SERVER_START_TIME = Engine.getStartTime();
        try {
            init(BOM_INIT);

            // Messaging can fail without an exception. In that case myState keeps the
            // UnavailableState assigned inside init, rather than moving to RecoveringState.
            if (messagingInitFailed) { // no exception, but messaging didn't init
                CxVector errors = new CxVector(1);
                errors.addElement(CxContext.msgs.getMsg(14000));
                bomDomainState.setControllerStatus(8);
                setDomainState(14001, 8, 2, errors);
            }
            else { // all init ok
                bomDomainState.setControllerStatus(12);
                    setDomainState(12, null,
                                CxContext.msgs.generateMsg(14315, 2));

                // Only a fully successful init moves the controller into recovery.
                myState = new RecoveringState(this);
            }
        }
        catch (Throwable t) {
            if (messagingInitFailed) {
                CxVector errors = new CxVector(1);

                errors.addElement(CxContext.msgs
                        .getMsg(14000));

                bomDomainState
                        .setControllerStatus(8);

                setDomainState(14001,
                                8,
                                2, errors);

                myState = new PausedState(this);

            }
            else {
                fatalerrorEncountered = true;

                // InterchangeExceptions contribute only their message. Other throwables use
                // toString, which also carries the class name.
                if (t instanceof InterchangeExceptions) // homogenize text of
                                                        // exceptions
                    fatalinitError = t.getMessage();
                else
                    fatalinitError = t.toString();

                CxVector errors = new CxVector(1);
                errors.addElement(fatalinitError);

                bomDomainState
                        .setControllerStatus(6);

                setDomainState(14001,
                                6,
                                6, errors);

                myState = new InactiveState(this);

            }
        }

        // The request-monitor lock is assigned only after init has returned or thrown.
        // updateRequestsMonitor synchronizes on it, and synchronizing on null throws
        // NullPointerException, so that method must not run before the constructor finishes. An
        // int[1] is used only for its monitor.
        updateRequestSemaphore = new int[1];

    }

    /**
     * Initializes the controller in one of two modes<br>
     * (1) BOM_REINIT: only the messaging transport is set up again if it failed before<br>
     * (2) BOM_INIT: monitors, business object specs and transport are initialized
     * and the agent is restarted.
     *
     * @param mode
     *            int initialization mode
     *
     * @exception InterchangeExceptions
     *                if initialization fails
     */
    public void init(int mode) throws InterchangeExceptions {
        // reset the subscriptions lists
        if (subscriptionList == null) {
            subscriptionList = new Hashtable();
        }
        if (pendList == null) {
            pendList = new Hashtable();
        }
        if (deltaSupport == null)
            deltaSupport = new Hashtable();
        if (theStats == null) {
            theStats = new ConnStatistics();
            theStats.setStartTimeNow();
        }
        benchMarking = checkBenchmarkSetup(myConfig);
        testCollabConfigured = ConfigureTestCollab.checkForCollabConfiguredProperty(myConfig);

        enumerateDeltaSupport(myConfig);
        // The cap applies to the size held at this point.
        if (maxThreadPoolSize > MAX_MAX_THREAD_POOL_SIZE)
            maxThreadPoolSize = MAX_MAX_THREAD_POOL_SIZE;
        if (threadPool == null) {
            if (connEndConfig != null) {
                maxThreadPoolSize = Integer.parseInt(connEndConfig
                        .getProperty("ConcurrentEventTriggeredFlows"));
                // Zero means no thread pool is created at all. A negative value falls back to the
                // default.
                if (maxThreadPoolSize == 0) {
                    maxThreadPoolSize = 0; // DO NOT CREATE a Threadpool
                } else if (maxThreadPoolSize < 0) // if Illegal maxThreadPoolSize is set at
                                                    // the agent,set defaults
                    maxThreadPoolSize = Integer.parseInt(ConnectorConstants
                            .getDefaultValue("ConcurrentEventTriggeredFlows"));
            } else {
                maxThreadPoolSize = Integer.parseInt(ConnectorConstants
                        .getDefaultValue("ConcurrentEventTriggeredFlows"));
            }

            // Linger time starts at 0. The global Performance setting, then the connector
            // property, may each replace it, and any value that fails to parse is skipped.
            // Negative results become 0.
            int lingerTime = 0;
            try {
                // Get the global setting
                lingerTime = Integer.parseInt(CxContext.config.getAttrValue("Performance","ThreadPoolLingeringTime"));
            }
            catch (Exception e) {
              }  // ignore

                try {
                    // get overriding connector property
                    lingerTime = Integer.parseInt(connEndConfig.getProperty("ThreadPoolLingeringTime"));
                }
                catch (Exception e) {
                } // ignore
            if (lingerTime < 0) lingerTime = 0;
            if (connEndConfig.isTraceEnabled())
                trace("using ThreadPoolLingeringTime value "+lingerTime);
            // The pool starts with one thread and grows to at most maxThreadPoolSize.
            if (maxThreadPoolSize != 0)
                threadPool = new ThreadPool(connectorName + "ThreadPool",
                    1,
                    maxThreadPoolSize,
                    -1L,
                    lingerTime
                    );
        }
        if (defaultCtx == null) {
            MapExeContext mapCtx = new MapExeContext();
            mapCtx.setConnName(getName());
            defaultCtx = new CxExecutionContext();
            defaultCtx.setContext("MAPCONTEXT", mapCtx);
        }
        // any other mode needs no initializations
        switch (mode) {
        // In case of connector reinitialization only connection related
        // stuff needs to be initialized; the monitors are not created again.
            case BOM_REINIT:
                reinitializeConnector();
                break;
            case BOM_INIT:
                initializeConnector();

                // also keep myState strings in sync
                myState = new UnavailableState(this);
                bomDomainState
                        .setControllerStatus(10);

                setDomainState(14235,
                                11,
                                2, null);
                // A failed agent restart is logged, not propagated. init therefore still goes on
                // to build the instance queue and the benchmark setup.
                try {
                    restartConnectorAgent();
                }
                catch (InterchangeExceptions e1) {
                    CxContext.log.logMsg(e1.getMessage());
                }
                break;
        }
        if (instanceQueue == null) {
            if (((Boolean) FCSConstants.FLOWCONTROL_ENABLED
                    .readCFGVal()).booleanValue()) {
                m_QueDesc = new FCSQueDescriptor(getFCSResourceName());
                m_QueDesc.setQueClass("InstanceQueue");
                m_QueDesc.setCreateArgs(new Object[] { connectorName });
                int maxDepth = ((Integer) FCSConstants.CONNDEFEVENTCAPACITY
                        .readCFGVal()).intValue();
                // use the connector property if present,
                // else the configured default capacity
                String val = "";
                boolean readCFG=true;
                // The connector property overrides the configured default capacity. readCFG stays
                // true when the property is missing or not a number. A missing property therefore
                // logs both the exception and the default-capacity message. The finally block sets
                // the depth in every case.
                try {
                    maxDepth = Integer.parseInt(connEndConfig.getProperty(FCSConstants.MAX_EVENT_CAPACITY.getName()));
                    readCFG = false;
                }
                catch (NumberFormatException e2) {
                    readCFG=true;
                } catch (ConnectorPropertyNotFound e) {
                    CxContext.log.logMsg(e);
                }
                finally{
                    if (readCFG) {

                    CxContext.log.logMsg(2,connectorName,
                        CxContext.msgs.
                            generateMsg(46012,4,
                            FCSConstants.MAX_EVENT_CAPACITY.getName(),
                            FCSConstants.CONNDEFEVENTCAPACITY.readCFGVal().toString(),
                            m_QueDesc.toString()));

                    }
                    m_QueDesc.setMaxDepth(maxDepth);
                }
                m_QueDesc.setMode("Blocking");
                double doubleVal = ((Double) FCSConstants.CONTROLLER_WAKEUP_THRESHOLD
                        .readCFGVal()).doubleValue();
                m_QueDesc.setThresh(doubleVal);
                BOMEventReader EventReader;
                // Transport type 0 reads events through the message driver and its session handle.
                // Any other type reads them back through this manager.
                if (getDeliveryTransportType() == 0)
                    EventReader = new BOMEventReader(theMsgDrv, connectorName,
                            getSessionHdl());
                else
                    EventReader = new BOMEventReader(this, connectorName);

                m_QueDesc.setEventRdr(EventReader);
                m_QueDesc.setStateListener(this);
                // If creation fails, the exception is rethrown and instanceQueue stays null, so a
                // later init call tries to create the queue again.
                try {
                    instanceQueue = (InstanceQueue) FCSQueFactory.getQueFactory()
                                    .createFCSResource(m_QueDesc);

                    EventReader.setInstanceQue(this);

                    CxContext.log.logMsg(2, connectorName,
                                CxContext.msgs.generateMsg(14327, 2, m_QueDesc.getName()));
                }
                catch (FCSException e1) {
                    CxContext.log.logMsg(2, connectorName,
                            FCSErrList.GetEx
                                    .getErr(46016,
                                            new String[] { e1.getMessage() }));
                    throw e1;
                }
            }
            else {
                instanceQueue = new InstanceQueue(connectorName);
                CxContext.log.logMsg(2,connectorName,
        			   CxContext.msgs.generateMsg(46024,
        					   2, connectorName));
            }
        }

        // Benchmark properties are configured last, once the instance queue exists.
        if (benchMarking) {
            configureBenchProperties(null);
        }
    }

  /**
   * Initiates connector for the first time: sets up the monitors, enumerates
   * the business object specs and sets up the transport.
   *
   * @exception InterchangeExceptions
   *                Container for all possible Interchange exceptions
   */
    private void initializeConnector() throws InterchangeExceptions {

        // The order is monitors, then business object specs, then transport.
        initMonitors();

        enumerateBOSpecs(myConfig);

        setupTransport();
    }

    /**
     * Reinitializes the connector: the transport is set up again only if
     * the messaging initialization failed before.
     *
     * @exception InterchangeExceptions
     *                if the transport setup fails
     */
    private void reinitializeConnector() throws InterchangeExceptions {

        // Reinitialization touches the transport only when messaging failed earlier. Otherwise it
        // does nothing.
        if(messagingInitFailed) {
            setupTransport(); // previous init failed, so abnormal init
        }
    }

    /**
     * Initialize the monitors used in the Controller.
     */

    private void initMonitors() {

        try {
            subscriptionsMonitor = (GroupMonitor) (bomDomainState.myControllerIdentity
                .addMonitor("ConnSubscriptions", true, 0));

            // only do the next section if monitors haven't been
            // removed or this is the first time server instance
            // is running

            if (!doneResetMonitors) {

                eventsMonitor = (GroupMonitor) (bomDomainState.myControllerIdentity
                        .addMonitor("ConnEventsRetrieved", true, 0));
            }

            initAgentMonitors(); // just to keep the monitors separate
        }

        catch (InvalidMonitorTypeException imtExc) {

            subscriptionsMonitor = null;
            eventsMonitor = null;
            CxContext.log.logMsg(CxContext.msgs.generateMsg(
                    26014,
                    2, connectorName, imtExc
                    .getMessage()));
            return;

        }

        if (!doneResetMonitors) {

        Enumeration subscriptions = getAllSubscriptions();

        while (subscriptions.hasMoreElements()) {
            Subscription aSubscription = (Subscription)subscriptions.nextElement();
            Enumeration subjects = aSubscription.getSubscriptionItemList();
            while (subjects.hasMoreElements()) {
            	SubscriptionItem aSubjectItem = (SubscriptionItem)subjects.nextElement();
                String subjectName = aSubjectItem.getSubjectName();
                addSubscriptionMonitor(aSubjectItem);

                // Only subjects without a group get one. A subject named in several subscriptions
                // shares one counter, which starts at 0.
                if (eventsMonitor.value.get(subjectName) == null) {
                        GroupMonitor eventGroup = new GroupMonitor(subjectName);
                        eventGroup.value.put("ConnEventsBusObjName",
                            new StringMonitor("ConnEventsBusObjName", subjectName));
                        eventGroup.value.put("ConnEventsNum", new IntMonitor(
                                "ConnEventsNum", 0));

                        eventsMonitor.value.put(subjectName, eventGroup);
                }

            }// next subject
        } // next subscription

        }

        try {
            requestsMonitor = (GroupMonitor) (bomDomainState.myControllerIdentity
                    .addMonitor("ConnRequestsProc", true, 0));
        }
        catch (InvalidMonitorTypeException ignored) {
        }

        // Each indirect monitor pairs a monitor name with the name of the getter that supplies its
        // value.
        bomDomainState.myControllerIdentity.addIndirectGetMonitor(
                "TotalBusObjSentStat", "getNumTotBusObjSent");
        bomDomainState.myControllerIdentity.addIndirectGetMonitor(
                "TotalBusObjRcvdStat", "getNumTotBusObjRcv");
        bomDomainState.myControllerIdentity.addIndirectGetMonitor("totalBusObjSent",
                "getNumTotBusObjSentPersist");
        bomDomainState.myControllerIdentity.addIndirectGetMonitor("totalBusObjRcvd",
                "getNumTotBusObjRcvPersist");

        // monitors for FlowControl
        bomDomainState.myControllerIdentity.addIndirectGetMonitor("ConnNumOfBufferedEvents",
                        "getEventsInBuf");
        bomDomainState.myControllerIdentity.addIndirectGetMonitor("ConnMaxEventCapacity",
                        "getMaxEventsInBuf");
        bomDomainState.myControllerIdentity.addIndirectGetMonitor("ConnBlockedStatus",
                        "getIsBlocked");
        bomDomainState.myControllerIdentity.addIndirectGetMonitor("ConnNumOfReposEvents",
                        "getEventsInRepos");

    }

    private void initTimeMonitors() {
        Date d = new Date();
        // Start time is formatted with two-space gaps and a trailing comma before the time zone.
        DateFormat df = new SimpleDateFormat(
                "yyyy.MM.dd  HH:mm:ss  , z");
        startTimeMonitor = new StringMonitor("ConnStartTime", df.format(d));
        bomDomainState.myControllerIdentity.addMonitor("ConnStartTime", startTimeMonitor);
        bomDomainState.myControllerIdentity.addMonitor("ConnUpTime",
                new IndirectGetMonitor("ConnUpTime", "getUpTime"));
    }

    /**
     * method initAgentMonitors: Initialize only the agent related monitors.
     */
    private void initAgentMonitors() {
        bomDomainState.myControllerIdentity.addMonitor("ParallelAgentMonitor",
                new IndirectGetMonitor("ParallelAgentMonitor",
                        "getParallelAgentMonitors"));
    }

    /**
     * Reset the runtime monitors: the event and request counts are set to
     * zero and the volatile monitors are removed.
     */
    private void resetMonitors() {
        Enumeration e = eventsMonitor.value.keys();
        while (e.hasMoreElements()) {
            GroupMonitor aBusObjGroup = (GroupMonitor) eventsMonitor.value.get(e
                    .nextElement());
            if (aBusObjGroup != null) {
                IntMonitor evm = (IntMonitor) aBusObjGroup.value
                        .get("ConnEventsNum");
                if (evm != null) {
                    evm.value = 0;
                }
            }
        }

        bomDomainState.myControllerIdentity.removeMonitor("ConnStartTime");
        bomDomainState.myControllerIdentity.removeMonitor("ConnUpTime");
        bomDomainState.myControllerIdentity.removeMonitor("ParallelAgentMonitor");

        e = requestsMonitor.value.keys();
        while (e.hasMoreElements()) {
            GroupMonitor aBusObjGroup = (GroupMonitor) requestsMonitor.value.get(e
                    .nextElement());
            if (aBusObjGroup != null) {
                IntMonitor evm = (IntMonitor) aBusObjGroup.value
                        .get("ConnRequestsNum");
                if (evm != null) {
                    evm.value = 0;
                }
            }
        }

        bomDomainState.myControllerIdentity.removeMonitor("TotalBusObjSentStat");
        bomDomainState.myControllerIdentity.removeMonitor("TotalBusObjRcvdStat");
        bomDomainState.myControllerIdentity.removeMonitor("totalBusObjSent");
        bomDomainState.myControllerIdentity.removeMonitor("totalBusObjRcvd");

        bomDomainState.myControllerIdentity.removeMonitor("ConnNumOfBufferedEvents");
        bomDomainState.myControllerIdentity.removeMonitor("ConnMaxEventCapacity");
        bomDomainState.myControllerIdentity.removeMonitor("ConnBlockedStatus");
        bomDomainState.myControllerIdentity.removeMonitor("ConnNumOfReposEvents");

        doneResetMonitors = true;
    }

    /**
     * @return - the name of the application this connector is connecting to
     */
    public String getApplicationName() {
        return bomDomainState.getApplicationName();
    }

    /**
     * Update the requests monitor for a certain businessObject.
     *
     * @param aBusObj
     *            the business object whose name is used to update the requests
     *            monitor.
     */
    private void updateRequestsMonitor(BusinessObject aBusObj) {

            String aBusObjKey = aBusObj.getName();

            // Check, create and increment happen under one lock, so two first requests cannot both
            // create a group and lose a count.
            synchronized (updateRequestSemaphore) {

                GroupMonitor aBusObjGroup = (GroupMonitor) requestsMonitor.value
                        .get(aBusObjKey);

                if (aBusObjGroup == null) {

                    // The group is stored under the business object name only, but named after
                    // name plus verb. For example, a first "Customer" request with verb "Create"
                    // creates group "CustomerCreate" under key "Customer". Later requests for
                    // "Customer" with any verb increment that same group.
                    GroupMonitor newRequestGroup = new GroupMonitor(aBusObjKey
                            + aBusObj.getVerb());

                    requestsMonitor.value.put(aBusObjKey, newRequestGroup);

                    newRequestGroup.value.put("ConnRequestsBusObjName",
                            new StringMonitor("ConnRequestsBusObjName",
                                    aBusObjKey));
                    // The first request counts itself, so a new group starts at 1.
                    newRequestGroup.value.put("ConnRequestsNum", new IntMonitor(
                            "ConnRequestsNum", 1));
                }
                else {
                    ((IntMonitor) aBusObjGroup.value.get("ConnRequestsNum")).value++;
                }
            }

    }

    /**
     * Updates the events monitor for a certain BusinessObject.
     *
     * @param aBusObj
     *            the business object whose name is used to update the events
     *            monitor.
     */
    private void updateEventsMonitor(BusinessObject aBusObj) {

        String aBusObjKey = aBusObj.getName();
        GroupMonitor aBusObjGroup = (GroupMonitor) eventsMonitor.value
                .get(aBusObjKey);


        // Event groups exist only for subjects found in subscriptions when the monitors were
        // initialized.
        if (aBusObjGroup == null) {
            // events of business objects without a monitor are not counted
            return;
        }

        ((IntMonitor) aBusObjGroup.value.get("ConnEventsNum")).value++;

    }

	/**
	 * Set up the transport for the delivery of messages.
	 */
    private void setupTransport() throws InterchangeExceptions
    {
		boolean trace_on = connEndConfig.isTraceEnabled();
		if(trace_on)
	    	trace("setupTransport");
	    int transportType = getDeliveryTransportType();
		try
		{
			// An existing transport manager is reused; refresh clears it to force a new one.
			if(srvTransportManager == null)
		    	srvTransportManager = new ServerTransportManager(this,this,transportType,false);
		    agentProxy = srvTransportManager.getClientProxy();
		    agentProxy.createSession();
		    requestProxy = srvTransportManager.getRequestProxy();
		    requestProxy.createSession();
		    srvTransportManager.startAcceptConnections();
		    recoveryProxy = srvTransportManager.getRecoveryProxy();
		    if(transportType == 0){
				// Only delivery transport 0 has a message driver; for other types theMsgDrv keeps
				// its previous value.
				theMsgDrv = (MsgDrvInterface)srvTransportManager.getDeliveryExportedObject();
		    }
		    // initDone reads this flag, and only a successful setup here clears it.
		    messagingInitFailed = false;
		}
		catch(TransportException cxe)
		{
			messagingInitFailed = true;
			throw cxe;
		}

		if(transportType == 4){
		    try{
		    	// For delivery transport 4, the counter is seeded from the highest queue index
		    	// already stored for this connector in CxWIPObjects, so new indexes continue after
		    	// persisted ones. If the lookup fails, the error is only logged and wipIndex keeps
		    	// its previous value.
		    	wipIndex = new PersistentBusinessObject("CxWIPObjects").getHighestQueueIndex(getName());
		    }
		    catch(PersistentBusinessObjectException cxe)
		    {
		    	CxExceptionObject cxo =
		    		CxContext.msgs.generateMsg(getClass().getName()+" : Unable to get  WIP index " + cxe.toString(),6);
		    	CxContext.log.logMsg(cxo);
		    }
		}
    }


    /**
     * Allocate an Uniqueue Index
     * @return unique index
     */
    public int getNextWIPIndex(){
		synchronized(this){
	    	// Indexes wrap before reaching Integer.MAX_VALUE, so the value returned is always
	    	// between 1 and 2147483646. For example, after 2147483645 the call returns 2147483646,
	    	// and the next call logs message 1712 and returns 1. The lock on this makes the check,
	    	// the reset and the increment one step.
	    	if(wipIndex == 2147483646 ){
	    		logMsg(CxContext.msgs.generateMsg((int)1712,(int)4,getName()));
				wipIndex = 0;
	    	}
		return ++wipIndex;
		}
    }

	/**
	 * Log a trace message to the trace.component.ConnectorController.
	 * @param message The String that has to be traced
	 */
	public void trace(String message)
	{
		CxContext.trace.write(connectorName,"ConnectorController","   ",message);
	}

	/**
	 * Get the reference to the Connector Configuration.
	 *
	 * @return The reference to the Connector Configuration.
	 */
	protected ReposConnector getReposConfig()
	{
		return myConfig;
	}

    /**
     * For each busobj supported by our connector, we get its spec
     * and store it in cache so that we don't have to waste time loading
     * it every time it is consumed from the connector. Also we add
     * the busobspec to the Subsrciption list so that connector can
     * receive it from the server.
     */
    private void enumerateBOSpecs(ReposConnector theRepos)
        throws BusObjSpecNameNotFoundException, RepositoryException {
        boolean isTraceOn = connEndConfig.isTraceEnabled();

        // The table is replaced before specs are checked. If a spec is missing, it keeps only the
        // names loaded before the exception.
        supportedBOs = new Hashtable();

		if(isTraceOn)
	    	trace("enumerateBOSpecs");
	    Enumeration boNames = theRepos.getSupportedBusObjSpecs();
		while(boNames.hasMoreElements()) {
		    String boName = (String)boNames.nextElement();
		    BusObjSpec theSpec = CxContext.getSpecDir().find(boName);
		    if(theSpec == null) {
				CxExceptionObject cxObj = CxContext.msgs.generateMsg(63, 6, boName);
				throw new BusObjSpecNameNotFoundException(cxObj);
		    }

		    // Add to subscription list. The boolean is used for the
		    // hard coded list where it sends MAP, but for repository case
		    // it is an initial "refresh" event. We wouldn't know which
		    // is which easily

		    addSubscriptionList(theSpec.getName(),
					new Subscription(theSpec, !theRepos.isMapped(boName)));
		    // Key and value are the same name, so the table works as a set.
		    supportedBOs.put(boName, boName);
			if(isTraceOn)
		    	trace("Loaded BOSpec: "+theSpec.getName());
		}
    }

    public Hashtable getSupportedBOs() {

        return supportedBOs;
    }

    /**
     * Load up the delta and RetDel(f) support from the repository to cut down
     * they Engine's requests to the connector
     */
    private void enumerateDeltaSupport(ReposConnector theRepos) {
        boolean isTraceOn = connEndConfig.isTraceEnabled();

		if(isTraceOn)
	    	trace("enumerateDeltaSupport");
	    deltaSupport = theRepos.getDeltaSupports();
    }


    /**
     * checkBenchmarkSetup: checks the event-level benchmark settings for this component
     */
    private boolean checkBenchmarkSetup(ReposConnector connRepos)
    {
    	ReposBenchMark bench = null;
    	ReposBenchComponent benchComp = null;
    	Enumeration benchmarks = null;
    	boolean foundBench = false;
    	Object enumLock = null;
    	String cName = null;
    	int cType = -1;

		Engine eng = EngineGlobals.getEngine();
		try
		{
	    	enumLock = eng.getLoadedBenchmarks();
		}
		catch(CxEngineObjectNotFound cEx)
		{
			CxExceptionObject cEx2 =
				CxContext.msgs.generateMsg(45139,6,getName(),"Cannot find Engine Object");
			CxContext.log.logMsg(cEx2);
		    enumLock = null;
		}

    	// If the engine lookup fails, false is returned and benchConfig and benchComponentConfig
    	// keep their previous values.
    	if(enumLock == null)
    		return false;
    	else
    		benchmarks = (Enumeration)enumLock;

		cName = this.getName();
		cType = connRepos.getReposObjType();

		while(benchmarks.hasMoreElements())
		{
			bench = (ReposBenchMark)benchmarks.nextElement();
		    // Benchmarks with status 1 are skipped. The first remaining benchmark that has a
		    // component for this name and type is used.
		    if(bench.getStatus() == 1) continue;
		    benchComp = bench.getComponent(cName,cType);
		    if(benchComp != null)
		    {
		    	foundBench = true;
		    	break;
		    }
		}

		if(!foundBench) return false;
		else
		{
			benchConfig = bench;
			benchComponentConfig = benchComp;
			return true;
		}
    }


    public void initDone() throws InterchangeExceptions{

	boolean isTraceOn = connEndConfig.isTraceEnabled();

	if(isTraceOn)
	    trace("initDone");

	// The test collaboration is started before the fatal-error and messaging checks, so it starts
	// even when initialization failed.
	if(testCollabConfigured) {
	    // Now, start the test collaboration.
	    newTestCollab = new ConfigureTestCollab(this);
        newTestCollab.startTestCollab();

	    if(isTraceOn)
		trace("TestCollaboration="+testCollabConfigured);
	}

	// Initialization is done. Update to reflect this
	// if there was no fatal error encountered.

	if(!fatalerrorEncountered && !messagingInitFailed)
	{
		// isBooting is cleared before recovery runs, so it stays false even if recovery fails
		// below.
		isBooting = false;
	    try
	    {
			if(myState instanceof PausedState)
			{
		    	myState.suspendMessaging();
		    }
			else if(myState instanceof RecoveringState)
			{
				try
				{
			    	// Recover pending events
					recoverEvents();
		    		if(getDeliveryTransportType() == 0)
			    		getMsgDrv().initDone();
					else if(getDeliveryTransportType() == 4)
						srvTransportManager.initDone();
	    		}
				catch(InterchangeExceptions e)
				{
		    		// When recovery fails, messaging is suspended before rethrowing. The outer
		    		// catch then sets status 6 and returns, so setConnectorBootUpState is skipped.
		    		myState.suspendMessaging();
					throw e;
	    		}
			} //myState
	    } //try
	    catch (InterchangeExceptions ice)
	    {
			CxContext.log.logMsg(ice.getMessage());
			bomDomainState.setControllerStatus(6);
			setDomainState(6,null,ice.getExceptionObject());
			return;
	    }
		if(myState instanceof RecoveringState)
		{
		   	// Change status for the controller
		   	setConnectorBootUpState();
		}
	}
    }

	private void setConnectorBootUpState()
	{
		String cStat = myConfig.getConfiguredStatus();

		// This maps the configured status to a transition. INACTV goes to 6, PAUSED to 8 and
		// ACTIVE to 4. Any other value sets controller status 10 but domain state 11. If a
		// transition fails, both the controller status and the domain state become 6.
		if(cStat.equals("INACTV"))
		{
		    try
	    	{
			    myState.transition(6);
	    	}
	    	catch (InterchangeExceptions ice2)
	    	{
				CxContext.log.logMsg(ice2.getMessage());
		    	bomDomainState.setControllerStatus(6);
	    		setDomainState(6,null,ice2.getExceptionObject());
				return;
	    	}
			bomDomainState.setControllerStatus(6);
		    setDomainState(6,null,CxContext.msgs.generateMsg((int)14230,2));
		}
		else if(cStat.equals("PAUSED"))
		{
			try
	    	{
			    myState.transition(8);
	    	}
	    	catch (InterchangeExceptions ice2)
	    	{
				CxContext.log.logMsg(ice2.getMessage());
		    	bomDomainState.setControllerStatus(6);
	    		setDomainState(6,null,ice2.getExceptionObject());
				return;
	    	}
		    bomDomainState.setControllerStatus(8);
		    setDomainState(8,null,CxContext.msgs.generateMsg((int)14232,2));
		}
		else if(cStat.equals("ACTIVE"))
		{
		    try
	    	{
				myState.transition(4);
				// After activation the agent is suspended again when canResumeAgent reports it may
				// not run.
				if(!canResumeAgent())
					suspendConnectorAgent();
	    	}
	    	catch (InterchangeExceptions ice2)
            {
	        	CxContext.log.logMsg(ice2.getMessage());
				bomDomainState.setControllerStatus(6);
				setDomainState(6,null,ice2.getExceptionObject());
				return;
			}
	    	bomDomainState.setControllerStatus(4);
		setDomainState(4,null,CxContext.msgs.generateMsg((int)14226,2));
		}
		else
		{
			 bomDomainState.setControllerStatus(10);
			 setDomainState(11,null,CxContext.msgs.generateMsg((int)14311,2));
		}
	}

    /**
     * If there are consume requests from the agent that have not
     * been delivered to the agent, we will wait for an agreed period.
     * After the timer expires, the remaining consumes that have not
     * been delivered will be killed and the session acknowledged.
     */
    protected void waitForPendingConsumes()
	{
    	DeliveryItem item;
		boolean isTraceOn = connEndConfig.isTraceEnabled();
		Enumeration objects;
		CxExceptionObject errorObj;

		if(isTraceOn)
	    	trace("waitForPendingConsumes");

		   // This is a single 5-second wait, not a poll. An interrupt ends it early. Consumes
		   // still pending afterwards are failed with status -6. Synchronous senders are woken
		   // through the item's monitor, and asynchronous ones get receiveAcknowledge. The list is
		   // then cleared in every case before waiting collaborations are woken.
		   if(pendList.size() > 0)
		   {
	    	/*
	     	 * Wait for at most agreed timer period.
	     	 */
	    	if(isTraceOn)
				trace("Outstanding Consumes Detected. Waiting for completion.");
	    	try
	    	{
				Thread.sleep(5000L);
	    	}
	    	catch(java.lang.InterruptedException ex)
	    	{
				;  // We don't care  		
	    	}

	    	/*
	     	 * If we still have pending data -- then we send a failure
	     	 * to the source.
	     	 */
	    	if(pendList.size() > 0)
	    	{
				if(isTraceOn)
		    		trace("One or more outstanding Consumes did not complete.");

				objects = pendList.elements();
				while(objects.hasMoreElements())
				{
		    		item = (DeliveryItem)objects.nextElement();
		    		if(item == null) continue;
		    		item.setStatus(-6);
		    		errorObj = CxContext.msgs.generateMsg((int)14240,6);
		    		item.setExceptionMsg(errorObj.getFormattedMsg());
		    		if(isTraceOn)
		    			trace("Returning Failure status for DeliveryItem. Source: "+ item.getSource() +
										  " Content: "+item.getContent().getName());
		    			if(item.getSynchronous()) {
		    				synchronized(item) {
									item.notify();
		    				}
		    			} else {
									item.getSource().receiveAcknowledge(item);
		    			}
				}
	    	}

	    	/*
	     	 * Clear the list!
	     	 */

	    	pendList.clear();
	    	wakeupWaitingCollabs();
		   }
	}

    /**
     * Callback that activates the connector; a failure is ignored.
     */
	//callback
	public void activate()
	{
		// Every failure is discarded here, including BOMInRecoveryException.
		try{
			activate(null);
		} catch (InterchangeExceptions ice)
	    {
	    }
	}

    public void activate(CxExceptionObject os) throws InterchangeExceptions
    {
    	CxExceptionObject errMessage = null;
    	InterchangeExceptions cxice = null;
    	int status = -1;
    	boolean isRecovering = false;

    	if(connEndConfig.isTraceEnabled())
	    	trace("activate");

		if(myState instanceof RecoveringState)
			isRecovering = true;

		// When recovering or after a fatal initialization error
		// the connector is not activated.
		if(fatalerrorEncountered || isRecovering)
		{
	   		// Only activate throws while recovering; deactivate and suspend just log and return.
	   		if(isRecovering)
	   		{
				// If Recovering for this
				// Print error message
				errMessage = CxContext.msgs.generateMsg((int)14316,6,"activate");
				CxContext.log.logMsg(errMessage);
				throw new BOMInRecoveryException(errMessage);
			}
			else
			{
		    	CxContext.log.logMsg(CxContext.msgs.generateMsg((int)17120,2,connectorName,fatalinitError));
			}
	    	return;
		}

		// Domain state 2 is set before the transition. If the transition fails, the domain state
		// is derived again from the current controller status and the error is rethrown in a new
		// wrapper.
		setDomainState(2,os,CxContext.msgs.generateMsg((int)14225,2));
		try{
	    	myState.transition(4);
		} catch (InterchangeExceptions e)
		{
			cxice = e;
			errMessage = CxContext.msgs.generateMsg((int)14302,6,connectorName,e.getMessage());
			status = bomDomainState.getStatusOfController().getStatus();
			setDomainState(bomDomainState.getDomainStatusForConn(status),os,errMessage);
			throw new InterchangeExceptions(cxice.getExceptionObject());
		}

		//Check if the Agent has to be suspended
		synchronized(m_AgentPauseOwners)
		{
			// Pause owners are only logged; activation still completes.
			if (m_AgentPauseOwners.size() > 0)
			{
				// there are entities that want the agent to stay suspended
				CxContext.log.logMsg(
					CxContext.msgs.generateMsg((int)14326,
						4,
						connectorName,
						toStringAgentPauseOwners()));
			}
		}

		setDomainState(4,os,CxContext.msgs.generateMsg((int)14226,2));
		bomDomainState.setControllerStatus(4);

		// reset monitors if requied.
		// time monitors only when connected to the agent
		if (doneResetMonitors) {
			initMonitors();
			if (connectedToAgent)
			  initTimeMonitors();
			doneResetMonitors = false;
		}
    }


    public void deactivate(){
		try{
			deactivate(null);
		}catch ( InterchangeExceptions ice)
		{
		}
    }
    //callback
    public void deactivate(boolean isAdmin)
    {
	// Status 6 is set before waiting, and the wait then fails any consumes still pending after 5
	// seconds. Messaging is stopped only for delivery transport 0.
	bomDomainState.setControllerStatus(6);

	// Wait until all the pending consumes have completed.
	waitForPendingConsumes();
	if(getDeliveryTransportType() == 0)
	{
	    // stop messaging
	    DataCommSession apiSession = getSessionHdl();
	    if(apiSession != null)
		apiSession.stopMessaging() ;
	}
	if(instanceQueue != null){
	    //Notify waiters if any
	    instanceQueue.notifyFCSWaiters();
	}
    }

    public void deactivate(CxExceptionObject os) throws InterchangeExceptions
    {
		CxExceptionObject errMessage = null;
		InterchangeExceptions cxice = null;
		int status = -1;
		boolean isRecovering = false;

		if(myState instanceof RecoveringState)
			isRecovering = true;

		// When recovering or after a fatal initialization error
		// the connector is not deactivated.
		if(fatalerrorEncountered || isRecovering)
		{		
	   		if(isRecovering)
	   		{
				// If Recovering for this
				// Print error message
				errMessage = CxContext.msgs.generateMsg((int)14316,6,"deactivate");
				CxContext.log.logMsg(errMessage);
			}
			else
			{
		   		// Print error message
		    	CxContext.log.logMsg(CxContext.msgs.generateMsg((int)17120,2,connectorName,fatalinitError));
			}
	    	return;
		}

		setDomainState(5,os,CxContext.msgs.generateMsg((int)14229,2));

		try{
	    	myState.transition(6);
		}catch(InterchangeExceptions e)
		{
			cxice = e;
			errMessage = CxContext.msgs.generateMsg((int)14303,6,connectorName,e.getMessage());
			status = bomDomainState.getStatusOfController().getStatus();
			setDomainState(bomDomainState.getDomainStatusForConn(status),os,errMessage);
			throw new InterchangeExceptions(cxice.getExceptionObject());
		}

	    	// Monitors are reset only after a successful transition.
	    	resetMonitors();

	    	setDomainState(6,os,CxContext.msgs.generateMsg((int)14230,2));
	    	bomDomainState.setControllerStatus(6);

    }

    /**
     * Process a controller refresh request.
     */
    public void refresh() throws InterchangeExceptions{

    String cStat = null;
    int cntrlStat;


	// The configured status and controller status are captured before the shutdown below changes
	// them, so both can be restored once the transport is rebuilt.
	cStat = myConfig.getConfiguredStatus();
	cntrlStat = bomDomainState.getControllerStatus();


        // Failures while pausing or deactivating are only logged, so refresh always goes on to
        // rebuild the transport.
        try{
		// Pause the connector agent before shutting down the BOM
		suspendWithoutStatePersistence(null);
		deactivate(null);
	} catch(Exception e){
		CxContext.log.logMsg(e.getMessage());
	}

	connectorVersion = myConfig.getEntityVersion();
        connectorName = myConfig.getEntityName();
        ListenQ = "AP/" + connectorName + "/" + InterchangeServerMain.getServerName();
        SendQ = "IC/" + InterchangeServerMain.getServerName() + "/" + connectorName;
	maxThreadPoolSize = Integer.parseInt(ConnectorConstants.getDefaultValue("ConcurrentEventTriggeredFlows"));
        resetMonitors();
	// Clearing the manager makes setupTransport build a new ServerTransportManager instead of
	// reusing the old one.
	srvTransportManager = null;
	// A transport failure propagates out of refresh and leaves the controller deactivated.
	setupTransport();
	try {
		restartConnectorAgent();
	} catch (InterchangeExceptions ice){
		CxContext.log.logMsg(ice.getMessage());
	}


	// Transition failures here are not caught and propagate to the caller. Any status other than
	// INACTV, PAUSED or ACTIVE is stored as UNAVAL with transition 10.
	if(cStat.equals("INACTV"))
	{

    	    myState.transition(6);
		myConfig.setConfiguredStatus("INACTV");
	}
	else if(cStat.equals("PAUSED"))
		{

    	    myState.transition(8);
		myConfig.setConfiguredStatus("PAUSED");
	    }
	else if(cStat.equals("ACTIVE"))
		{
	     	myState.transition(4);
		myConfig.setConfiguredStatus("ACTIVE");
		} else {
	     	myState.transition(10);
		myConfig.setConfiguredStatus("UNAVAL");
		}

	// Update the BOM Domain State now to its state, just before the refresh
	bomDomainState.setControllerStatus(cntrlStat);
	// Update the BOM State now to its state, just before the refresh
	if(cntrlStat == 6)
	{
		setDomainState(6,null,CxContext.msgs.generateMsg((int)14230,2));
	}
	else if(cntrlStat == 8)
	{
		setDomainState(8,null,CxContext.msgs.generateMsg((int)14234,2,getName()));
	}
	else if(cntrlStat == 4)
	{
		setDomainState(4,null,CxContext.msgs.generateMsg((int)14226,2));
	}
	else if(cntrlStat == 12)
	{
		setDomainState(12,null,CxContext.msgs.generateMsg((int)14315,2));
	}
	else
	{
		setDomainState(11,null,CxContext.msgs.generateMsg((int)14311,2));
	}

    }


public boolean readyToStop(){
    // Returns true only while the controller status is below 4.
    if(bomDomainState.getControllerStatus() < 4) 
    	return true;
    else 
    	return false;
    
}
    /** Suspend the operation of the connector */

    //callback
	public void suspend()
    {
		try{
			suspend(null);
		} catch ( InterchangeExceptions ice)
		{
		}
    }

	/**
	 * This pauses the agent and swaps in a new PausedState directly, without calling
	 * myState.transition(8) and without the recovery or fatal-error checks made by suspend.
	 * refresh depends on this to quiet the agent before deactivating.
	 */
	public void suspendWithoutStatePersistence(CxExceptionObject os)
	{
    setDomainState(7,os,CxContext.msgs.generateMsg((int)14231,2));
    if(getDeliveryTransportType() == 0)
    {
	// suspend messaging
	DataCommSession apiSession = getSessionHdl();
	if(apiSession != null)
	    apiSession.suspendMessaging() ;
    }
    suspendConnectorAgent();
	bomDomainState.setControllerStatus(8);

	// The state object is replaced outright, so any state held by the previous one is dropped.
	myState = new PausedState(this);
	setDomainState(8,os,CxContext.msgs.generateMsg((int)14234,2, getName()));
	}

    public void suspend(CxExceptionObject os) throws InterchangeExceptions
    {
		CxExceptionObject errMessage = null;
		InterchangeExceptions cxice = null;
		int status = -1;
		boolean isRecovering = false;

		if(myState instanceof RecoveringState)
			isRecovering = true;

		// When recovering or after a fatal initialization error
		// the connector is not paused.
		if(fatalerrorEncountered || isRecovering)
		{
			if(isRecovering)
				{
				// If Recovering for this
				// Print error message
				errMessage = CxContext.msgs.generateMsg((int)14316,6,"pause");
				CxContext.log.logMsg(errMessage);
			}
			else
			{
			    // Print error message
			    CxContext.log.logMsg(CxContext.msgs.generateMsg((int)17120,2,connectorName,fatalinitError));
			}
	    	return;
		}

	// This follows the same pattern as activate: an interim domain state first, and rollback of
	// the domain state if the transition fails.
	setDomainState(7,os,CxContext.msgs.generateMsg((int)14231,2));
	try{
	    myState.transition(8);
	}catch(InterchangeExceptions e)
	{
		cxice = e;
		errMessage = CxContext.msgs.generateMsg((int)14304,6,connectorName,e.getMessage());
		status = bomDomainState.getStatusOfController().getStatus();
		setDomainState(bomDomainState.getDomainStatusForConn(status),os,errMessage);
		throw new InterchangeExceptions(cxice.getExceptionObject());
	}
	bomDomainState.setControllerStatus(8);
	setDomainState(8,os,CxContext.msgs.generateMsg((int)14232,2));
    }

    /** Resume the operation of the connector */
    public void resume()
    {
    	// resume does not check for recovery or a fatal error, and it does not change myState.
    	resume(null, true);
    }

   	/** Resume the operation of the connector */
   	private void resume(CxExceptionObject os, boolean activateAgent)
    {
		boolean isTraceOn = connEndConfig.isTraceEnabled();

		if(isTraceOn)
	    	trace("resume");

	  	setDomainState(3,os,CxContext.msgs.generateMsg((int)14227,2));
		if(activateAgent){
			try {
				// A failed agent resume is only logged; the status still becomes 4 afterwards.
				agentProxy.resume();
			} catch (TransportException cxe){
				logMsg(cxe.getExceptionObject());
			}
		}
		bomDomainState.setControllerStatus(4);
		setDomainState(4,os,CxContext.msgs.generateMsg((int)14226,2));
    }

   /**
	* getStatistics returns an ConnStatistics object that has the statistics desired.
	* This is primarily used by the ConnectorManager and the Monitoring subsystem.
	* @return ConnStatistics The ConnStatistics Object that represents the statistics for the connector.
	*/
	public ConnStatistics getStatistics()
	{
		// The pending count is copied in on each read, so it reflects the moment of the call.
		theStats.setCurrentConsumesPending(pendList.size());
		return theStats;
	}

	/**
	* getBOStatistics returns an ConnBOStatistics object that has the statistics
	* for a BOName and its Version that are defined for the connector.
	* This is primarily used by the ConnectorManager and the Monitoring subsystem.
	* @return ConnBOStatistics The ConnBOStatistics Object that represents the
	* statistics for a BOName for a specific connector.
	*/
	public ConnBOStatistics getBOStatistics(String BOName,String BOVersion)
	{
		Subscription subscribeList = getSubscription(BOName);
		ConnBOStatistics boStats = new ConnBOStatistics();
		boStats.name = BOName;
		boStats.version = BOVersion;
		// A business object with no subscription reports zero subscribers.
		if(subscribeList != null)
			boStats.totalSubscribers = subscribeList.subscriptionCount();
		else
			boStats.totalSubscribers = 0;
		return boStats;
	}

    //callback
	public void deactivateConnectorAgent() {
		boolean debugFlag = connEndConfig.isTraceEnabled();

		if(debugFlag)
	    	trace("deactivateConnectorAgent");

		/*
	 	* Send a message to tell to deactivate.
	 	*/
		if(!fatalerrorEncountered) {
			try {
				agentProxy.deactivate();
			} catch (TransportException cxe){
				logMsg(cxe.getExceptionObject());
			}		
		} else {
			CxExceptionObject cxo = CxContext.msgs.generateMsg((int)17125, 4,
						connectorName, fatalinitError);
			CxContext.log.logMsg(cxo);
		}
	}

	//callback
	public void activateConnectorAgent(){
		boolean debugFlag = connEndConfig.isTraceEnabled();

		if(debugFlag)
			trace("activateConnectorAgent");

		/*
		* Send a message to tell it to start sending data.
		*/
		if(!fatalerrorEncountered) {
			try {
				agentProxy.activate();
			} catch (TransportException cxe){
				logMsg(cxe.getExceptionObject());
			}
	    } else {
			CxExceptionObject cxo = CxContext.msgs.generateMsg((int)17124, 4,
						connectorName, fatalinitError);
			CxContext.log.logMsg(cxo);
	    }
	}

	private void activateConnectorAgentWithMsg(CxExceptionObject os){
		boolean debugFlag = connEndConfig.isTraceEnabled();

		if(debugFlag) {
			trace("activateConnectorAgent");
		}
		/*
		* Send a message to tell it to start sending data.
		*/
		if(!fatalerrorEncountered) {
			try {
				agentProxy.activate();
				// The agent domain state is updated only when the activate call succeeded.
				bomDomainState.setAgentDomainState(4,os);
			} catch(TransportException cxe) {
				logMsg(cxe.getExceptionObject());
			}
	    } else {
			CxExceptionObject cxo = CxContext.msgs.generateMsg((int)17124, 4,
						connectorName, fatalinitError);
			CxContext.log.logMsg(cxo);
	    }
	}

	/**
	 * Terminate, suspend and resume each log their own message id when startup failed: 17123,
	 * 17122 and 17121. Both suspend variants share 17122.
	 */
	public void terminateConnectorAgent() {
	    CxExceptionObject eo = null;
	  
		if (connEndConfig.isTraceEnabled())
			trace("terminateConnectorAgent");

		// if an error was encountered at startup
		// do not attempt to interact with the agent
		if (!fatalerrorEncountered) {
		    try {
			    agentProxy.terminate();
			}
			catch (TransportException tex) {
			    // Only a ClientException records agent domain state 4. Other transport failures
			    // are just logged.
			    if (tex instanceof ClientException)
			    	bomDomainState.setAgentDomainState (4, tex.getExceptionObject());
				logMsg (tex.getExceptionObject());
			}
		}
		else {
			eo = 
				CxContext.msgs.generateMsg (
					17123, 
					4, 
					connectorName, 
					fatalinitError);
			CxContext.log.logMsg (eo);
		}
	}

	/** Set the given agent into suspended state. 
	 **/
	public void suspendConnectorAgent() {
	    CxExceptionObject eo;
	
		if (connEndConfig.isTraceEnabled())
			trace("suspendConnectorAgent");

		// if an error was encountered at startup do not try to suspend ...
		if (!fatalerrorEncountered) {
		    try {
			    agentProxy.suspend();
			}
			catch (TransportException tex) {
				logMsg (tex.getExceptionObject());
			}
		}
		else {
			eo = 
				CxContext.msgs.generateMsg (
					17122, 
					4, 
					connectorName,
					fatalinitError);
			CxContext.log.logMsg (eo);
		}
	}

	/** Set the given agent into suspended state and record the given message.
	 **/
	public void suspendConnectorAgentWithMsg (CxExceptionObject eo) {
	    CxExceptionObject oeo = null;
	
		if (connEndConfig.isTraceEnabled())
			trace("suspendConnectorAgent");

		// if an error was encountered at startup do not try to suspend ...
		if (!fatalerrorEncountered) {
		    try {
			    agentProxy.suspend();
			    // The caller's message is recorded as agent domain state 8 only when suspend
			    // returns normally. On a TransportException only the transport error is logged.
			    bomDomainState.setAgentDomainState(8, eo);
			}
			catch (TransportException tex) {
				logMsg (tex.getExceptionObject());
			}
		}
		else {
			oeo = 
				CxContext.msgs.generateMsg (
					17122, 
					4, 
					connectorName,
					fatalinitError);
			CxContext.log.logMsg (oeo);
		}
	}

	/** Resume the given agent from suspended state.
	**/
	public void resumeConnectorAgent() {
	    CxExceptionObject eo = null;
	
		if (connEndConfig.isTraceEnabled())
			trace("resumeConnectorAgent");

		// if an error was encountered at startup do not try to resume ...
		if (!fatalerrorEncountered) {

		    // send resume token to agent
		    try {
			    agentProxy.resume();
			}
			catch (TransportException tex) {
				logMsg (tex.getExceptionObject());
			}
		}
		else {
			eo = 
				CxContext.msgs.generateMsg (
					17121, 
					4, 
					connectorName,
					fatalinitError);
			CxContext.log.logMsg (eo);
		}
	}
	/**
	 * Method used to check a subscription item
	 * 
	 * @param si the item to check
	 * @throws IllegalSubscriptionException if the SubscriptionItem is invalid
	 */
	private void checkSubscriptionItem(SubscriptionItem si) throws IllegalSubscriptionException {
		// Checks run in order: null item, then null subject, then null subscriber. Each one throws
		// with its own message id, so only the first failure is reported.
		if (si != null) {
			if (si.getSubject() == null) {
				IllegalSubscriptionException ise =
					new IllegalSubscriptionException(
						CxContext.msgs.generateMsg(14010, 7));
				throw ise;
			}
			if (si.getSubscriber() == null) {
				IllegalSubscriptionException ise =
					new IllegalSubscriptionException(
						CxContext.msgs.generateMsg(14011, 7));
				throw ise;
			}
		} else {
			IllegalSubscriptionException ise =
				new IllegalSubscriptionException(
					CxContext.msgs.generateMsg(14012, 7));
			throw ise;
		}
	}
	
	private void addSubscriptionMonitor (SubscriptionItem item) 
	{
		// The key is a plain concatenation with no separator. For example, spec "Order", verb
		// "Create" and subscriber "Collab1" give "OrderCreateCollab1".
		String keyStr = item.getSubjectName() + item.getSubjectVerb() + item.getSubscriber ().getName();
		
		// Monitors are created only for the first subscription of a spec, verb and subscriber
		// triple. eventsMonitor is keyed by spec name alone, so a first-time triple for an already
		// known spec replaces that spec's event map with a fresh one whose ConnEventsNum is 0.
		if (subscriptionsMonitor.value.get (keyStr) == null) {  // Add monitors only when first subscribed
			StringMonitor newspec = new StringMonitor ("ConnSubscriptionBusObjName", item.getSubjectName());
			StringMonitor newverb = new StringMonitor ("ConnSubscriptionVerb", item.getSubjectVerb());
			StringMonitor newcollab = new StringMonitor ("ConnSubscriptionCollabName", item.getSubscriber().getName());
	
			GroupMonitor subscriptionEntry = new GroupMonitor (keyStr.toString());
			subscriptionEntry.value.put ("ConnSubscriptionBusObjName", newspec);
			subscriptionEntry.value.put ("ConnSubscriptionVerb", newverb);
			subscriptionEntry.value.put ("ConnSubscriptionCollabName", newcollab);
			subscriptionsMonitor.value.put(keyStr.toString(), subscriptionEntry);	
			
			// Add the event map here once as well so we don't have to check for id existence all the time
			// in actualConsume
			GroupMonitor eventMap = new GroupMonitor (item.getSubjectName());
			IntMonitor eventCount = new IntMonitor ("ConnEventsNum", 0);
			eventMap.value.put ("ConnEventsBusObjName", new StringMonitor ("ConnEventsBusObjName", item.getSubjectName ()));
			eventMap.value.put ("ConnEventsNum", eventCount);
			eventsMonitor.value.put (item.getSubjectName (), eventMap);
		}		
	}

	/**
	 * Used for DTP source specs, so the key and the event map use the source spec name rather than
	 * the name the collaboration subscribed to.
	 */
	private void addSubscriptionMonitor (String name, String verb, String subscriberName) {
		String keyStr = name + verb + subscriberName;
		
		if (subscriptionsMonitor.value.get (keyStr) == null) {  // Add monitors only when first subscribed
			StringMonitor newspec = new StringMonitor ("ConnSubscriptionBusObjName", name);
			StringMonitor newverb = new StringMonitor ("ConnSubscriptionVerb", verb);
			StringMonitor newcollab = new StringMonitor ("ConnSubscriptionCollabName", subscriberName);
	
			GroupMonitor subscriptionEntry = new GroupMonitor (keyStr.toString());
			subscriptionEntry.value.put ("ConnSubscriptionBusObjName", newspec);
			subscriptionEntry.value.put ("ConnSubscriptionVerb", newverb);
			subscriptionEntry.value.put ("ConnSubscriptionCollabName", newcollab);
			subscriptionsMonitor.value.put(keyStr.toString(), subscriptionEntry);	
			
			// Add the event map here once as well so we don't have to check for id existence all the time
			// in actualConsume
			GroupMonitor eventMap = new GroupMonitor (name);
			IntMonitor eventCount = new IntMonitor ("ConnEventsNum", 0);
			eventMap.value.put ("ConnEventsBusObjName", new StringMonitor ("ConnEventsBusObjName", name));
			eventMap.value.put ("ConnEventsNum", eventCount);
			eventsMonitor.value.put (name, eventMap);
		}		
	}
	/**
	 * This method is called by Repository code running in the BOM to actually subscribe for a business object
	 *
	 * @param si subscription item specifying the event subscribed to + subscriber name
	 * @return   boolean  true if subscribe succeeded, false if failed
	 * @exception InterchangeExceptions  if the BOM is inactive or the subscription is invalid
	 */
	public boolean Subscribe(SubscriptionItem si) throws InterchangeExceptions {
		
		boolean tracingEnabled = connEndConfig.isTraceEnabled();

		if(tracingEnabled){
			trace("subscribe");
		}

		//Check if the BOM for this connector has been inactivated
		if(bomDomainState.getControllerStatus() == 6){

			//The BOM for this connector has been inactivated
			//Do not allow
			BOMInactiveException e = new BOMInactiveException(CxContext.msgs.generateMsg(14109, 6, "Subscribe"));
			// Subscriptions are refused while the controller status is 6.
			throw e;
		}
		// check the contents of the subscription item
		checkSubscriptionItem(si);

		// At controller trace level 5 or above the whole item is dumped. Otherwise only the spec
		// name and its object event id are traced.
		if (connEndConfig.getControllerTraceLevel() >= 5)
			trace ("Received Subscription Request: " + si.dump ());
		else if (tracingEnabled)
			trace ("Received Subscription Request: " + si.getSubjectName () + " with Objecteventid "+getObjectEventId(si.getSubject()));

		// Get the subscription list for the given business object
		Subscription s = getSubscription(si.getSubjectName());
		// The item is added to the subscription before the app-end and DTP checks below. A later
		// return of false leaves it in place, and so does an exception for an unknown source spec.
		if (s != null)
			s.addSubscriptionItem(si);
		else {
			// Throw an exception if we do not recognize the object
			IllegalSubscriptionException ise = new IllegalSubscriptionException(CxContext.msgs.generateMsg(14014, 7, si.getSubjectName()));
			throw ise;
		}

		// If the spec supports the Agent, forward the event request on down if we need to
		// otherwise just accept it and move on.
		if (s.getAppEndSupports()) {		
			// For an app-end spec the request is only recorded in agentSubscriptionInfo and the
			// monitors here. Unlike updateSubscription, nothing is posted to the agent proxy at
			// this point.
			String specName = si.getSubjectName();
			String subscribeVerb = si.getSubjectVerb();

			addPerfBOTracelevel(specName, si.getPerfTraceLevel());
			
			// Add request to set of requests 
			addAgentSubscriptionInfo (specName, subscribeVerb, false, si.getPerfTraceLevel());

			// Add the subscription to the subscription monitor
			addSubscriptionMonitor (si);

			return true;
		}

		// If this is a DTP spec, we need to see if we have to send the event request
		// to the agent.
		String[] temp1 = DtpMapService.getSrcBONames(si.getSubjectName(), defaultCtx);
		// Set once any source spec of a DTP spec supports the app end.
		boolean foundAgent = false;
		
		// If we cannot find any DTP spec names for the incoming name, log it and fail
		if (temp1 == null || temp1.length == 0) {	
			CxExceptionObject e = CxContext.msgs.generateMsg(14013, 6, si.getSubjectName(), si.getSubscriber().getName());
			logMsg(e);

			return false;
		}			

		// This next check is necessary since it is possible to have composite specs that consist only of
		// app-end specs and will not be caught by the s.getAppEndSupports above
		for (int i = 0; i < temp1.length; i++) {
			
			// Any source spec without a subscription aborts with an exception, but sources handled
			// earlier in this loop stay in agentSubscriptionInfo and the monitors.
			Subscription srcSubscription = getSubscription (temp1[i]);

			if (srcSubscription == null)  {
				IllegalSubscriptionException ise = new IllegalSubscriptionException(CxContext.msgs.generateMsg(14014, 7, si.getSubjectName()));
				throw ise;
			}
			else if (srcSubscription.getAppEndSupports()) {
				foundAgent = true;

				String specName = temp1[i];
				String subscribeVerb = si.getSubjectVerb ();

				// Add request to set of interested event classes
				addAgentSubscriptionInfo (specName, subscribeVerb, false, si.getPerfTraceLevel());

				// Add the subscription to the subscription monitor
				addSubscriptionMonitor (specName, subscribeVerb, si.getSubscriber().getName());
			}
		}
		// False means no source spec supports the app end. The item stays added to the
		// subscription, and no agent request was recorded.
		if (!foundAgent) {
			CxExceptionObject e = CxContext.msgs.generateMsg(14013, 6, si.getSubjectName(), si.getSubscriber().getName(), null, null);
			logMsg(e);
			return false;
		}

		return true;
	}

	/**
	 * This method updates a business object subscription. It is assumed that the same rules apply as above.
	 *
	 * @param si subscription item specifying the event subscribed to + subscriber name
	 * @param status the new subscription status
	 */
	public void updateSubscription(SubscriptionItem si, int status ) throws InterchangeExceptions {
		// Follows the same rules as Subscribe, except that app-end updates are posted straight to
		// the agent proxy. The inactive-BOM message also names "Subscribe".
		boolean tracingEnabled = connEndConfig.isTraceEnabled();

		if(tracingEnabled){
			trace("update subscription");
		}

		//Check if the BOM for this connector has been inactivated
		if(bomDomainState.getControllerStatus() == 6){

			//The BOM for this connector has been inactivated
			//Do not allow
			BOMInactiveException e = new BOMInactiveException(CxContext.msgs.generateMsg(14109, 6, "Subscribe"));
			throw e;
		}

		// check the contents of the subscription item
		checkSubscriptionItem(si);
		if (tracingEnabled)
			trace ("Received Subscription Update Request: " + si.getSubjectName ());
		Subscription s = getSubscription(si.getSubjectName());
		if (s != null) {
			s.updateSubscription(si, status);
		}
		else {
			// Throw an exception if we do not recognize the object
			IllegalSubscriptionException ise = new IllegalSubscriptionException(CxContext.msgs.generateMsg(14014, 7, si.getSubjectName()));
			throw ise;
		}

		// If the spec supports the Agent, forward the event request on down if we need to
		// otherwise just accept it and move on.
		if (s.getAppEndSupports()) {
			addPerfBOTracelevel(si.getSubjectName(), si.getPerfTraceLevel());
			
			if(tracingEnabled)
				trace("Posting update for " + si.getSubjectName() + "." +si.getSubjectVerb() + ", status=" + status);

			// Update the subscription with the agent (app-end)
			agentProxy.postUpdateSub(si.getSubjectName(), si.getSubjectVerb(), status, si.getPerfTraceLevel());
			return;
		}

		// If this is a DTP spec, we need to see if we have to send the event request
		// to the agent.
		// This next check is necessary since it is possible to have composite specs that consist only of
		// app-end specs and will not be caught by the s.getAppEndSupports above
		String[] temp1 = DtpMapService.getSrcBONames(si.getSubjectName(), defaultCtx);
		if (temp1 == null || temp1.length == 0) {	
			CxExceptionObject e = CxContext.msgs.generateMsg(14013, 6, si.getSubjectName(), si.getSubscriber().getName(), null, null);
			logMsg(e);
			return;
		}			

		for (int i = 0; i < temp1.length; i++) {
			Subscription sub = getSubscription (temp1[i]);
			if (!sub.getAppEndSupports()) {
				// A source spec without app-end support is logged at a lower severity than in
				// Subscribe and skipped. The remaining sources are still posted.
				logMsg(CxContext.msgs.generateMsg(14013, 2, si.getSubjectName(), si.getSubscriber().getName(), null, null));
				continue;
			}
			else {
				addPerfBOTracelevel(temp1[i], si.getPerfTraceLevel());
				
				if (tracingEnabled)
					trace("Posting update for " + si.getSubjectName() + "." +si.getSubjectVerb() + ", status=" + status);

				// Update the subscription with the agent (app-end)
				agentProxy.postUpdateSub (temp1[i], si.getSubjectVerb(), status, si.getPerfTraceLevel());
			}
		}
	}

	/**
	 * Method responsible for determining whether an event has subscribers that subscribed for later.
	 *
	 * @param specName the event spec name (cookie id) to check for delayed subscriptions
	 * @return boolean true if there are still delayed subscribers
	 */
	public boolean hasDelayedSubscribersForEvent(String specName) {
		Subscription s = getSubscriptionList(specName);
		
		if (s == null)
			return false;
			
		// True when any subscriber of this spec subscribed for later.
		boolean canDiscard = s.anySubscribedForLater();

		if (connEndConfig.isTraceEnabled())
			trace("hasDelayedSubsribersForEvent: specName=" + specName + ", status=" + canDiscard);

	  	return canDiscard;
	}


	/**
	 * Can the connector end point support a given subscription item
	 *
	 * @param si  subscription item specifying the event subscribed to
	 * @return  boolean true if event Collaboration can support the subscription item
	 */
	public boolean canSubscribe(SubscriptionItem si) {
		// Only checks that the spec is known; it does not check the verb or app-end support.
		return (getSubscription(si.getSubjectName()) != null);
	}

	/**
	 * Can the connector end point support a subscription for the given spec?
	 *
	 * @param specName Specification name of the event in question
	 * @return boolean True if this connector can support the subscription
	 */
	public boolean canSubscribe(String specName) {
		return (getSubscription(specName) != null);
	}

	/**
	 * Method used to check whether a subscription exists on a given subscription key
	 *
	 * @param si subscription item (key)
	 * @return boolean true if subscription list contains a subscription for this item
	 */
	public boolean isSubscribed(SubscriptionItem si) {
		Subscription s;
		// Matches on the subscriber alone, so any verb for this spec counts.
		if ((s = getSubscription(si.getSubjectName())) != null)
			return s.isSubscribed(si.getSubscriber());
		return false;
	}
	
	// Delta support
	public CwProperty[] getDeltaSupportForAgentBOs() {
		CxVector v = null;
		CwProperty[] result = null;
		
		v = new CxVector(10);
		
		// Only agent-supported specs are reported. When there are none, an empty array is returned
		// rather than null.
		for (Enumeration e = getSupportedBOs().elements(); e.hasMoreElements(); ) {
			String specName = (String)e.nextElement();
			//Dont get delta support information for the BO if it not agent supported
			if(isBoAgentSupported(specName)){
				CwProperty tmpProp = new CwProperty();
				tmpProp.name = specName;
				tmpProp.value = getDeltaSupport(specName);
					
				if (connEndConfig.isTraceEnabled(3))
					trace ("adding deltasupport for bo " + tmpProp.name); 
						
				v.addElement(tmpProp);
			}
		} // end foreach spec
		
		result = new CwProperty[v.size()];
		v.toArray (result);
		
		if (connEndConfig.isTraceEnabled())
			trace ("getdeltaSupportProperties: returning delta support property for agent supported BO's"); 
		
		return result;
	}

	/**
	 * 
	 * @return Serialized business object spec and appEndSupports list
	 */
	public String[] getAllSerializedSpecs() throws BusObjSpecSessionException {
		
		String[] result = null;
		CxVector v = null;
		BusObjSpecSession b = null; // BusObjSpecSession instance
		
		v = new CxVector(10); // New vector of strings so we can get array version
		
		for (Enumeration e = getSupportedBOs().elements(); e.hasMoreElements(); ) {
			String specName = (String)e.nextElement();
			// Only agent-supported spec names are passed on for serialization.
			if(isBoAgentSupported(specName)){
				v.addElement(specName);
					
				if (connEndConfig.isTraceEnabled(3))
					trace ("Serializing spec " + specName); 
			}
		} // end foreach spec
		
		//Convert vector to array
		result = new String[v.size()];
		v.toArray(result);
		
		// Now prepare it!
		b = new BusObjSpecSession (); 
		if (connEndConfig.isTraceEnabled())
			trace ("getSerializedSpecs: returning agent supported serialised specs"); 
		
		return b.getSerialisedBusObjSpecAndAppEndSupportsList(result);
	}
	
	/**
	 * Method used to check whether a subscriber is subscribed to a given spec
	 *
	 * @param subscriber the subscriber to check
	 * @param specName the spec name (key)
	 * @return boolean true if subscription list contains a subscription for this subscriber
	 */
	public boolean isSubscribed(BusObjSubscriber subscriber, String specName) {
		Subscription s;
		if ((s = getSubscription(specName)) != null)
			return s.isSubscribed(subscriber);
		return false;
	}

	/**
	 * Given a subscription item, find its mate (key), return the subscription for a given item
	 *
	 * @param spec subscription (key)
	 * @return Subscription the spec for this (null if not found)
	 */
	public Subscription getSubscription(BusObjSpec spec) {
		return getSubscriptionList(spec.getName());
	}

	public boolean isBoAgentSupported(String boName){
		Subscription s = getSubscription(boName);
		if (s == null)
			return false;
		return s.getAppEndSupports();
	}
	/**
	 * Given the spec name, find its mate (key), return the subscription for a given item
	 *
	 * @param specName subscription (key)
	 * @return Subscription the spec for this (null if not found)
	 */
	public Subscription getSubscription(String specName) {
		return getSubscriptionList(specName);
	}

	/**
	 * Return a list of all subscribable specs
	 * @return enumeration of subscribable specs
	 */
	public Enumeration getSubscribableSpecs() {
		return subscriptionList.keys();
	}

	/**
	 * Return a list of all active subscriptions
	 *
	 * @return   enumeration of subscriptions
	 */
	public Enumeration getAllSubscriptions() {
		return subscriptionList.elements();
	}

	/**
	 * Get current client version
	 *
	 * @return CxVersion current client version
	 */
	public CxVersion getVersion() {
		return connectorVersion;
	}

	/**
	 * Method called to notify the publisher that this subscriber will no longer be
	 * listening for events.  The publisher should remove this subscriber from any lookups and
	 * perform necessary cleanup.
	 *
	 * @param subscriber subscriber to be destroyed
	 */
	public void SubscriberDying(BusObjSubscriber subscriber) {
		if (connEndConfig.isTraceEnabled())
			trace("Subscriber Dying called by: " + subscriber.getName());

		// Monitor keys are rebuilt from this subscriber's items, so the monitor cleanup runs while
		// those items are still in the subscription. Only afterwards does removeSubscriber take
		// them out and yield the business objects whose cancels are posted.
		for (Enumeration e = subscriptionList.elements(); e.hasMoreElements();) {
			Subscription subscription = (Subscription) e.nextElement();
			if (subscription.isSubscribed(subscriber)) {
				// remove the monitor entries of this subscriber's items
				for (Enumeration e1 = subscription.getSubscriptionItemList(); e1.hasMoreElements();) {
					SubscriptionItem subItem = (SubscriptionItem) e1.nextElement();
					if (subscriber.getName().equals(subItem.getSubscriber().getName())) {
						String specName = subItem.getSubjectName();
						
						if (subscription.getAppEndSupports()) {
							String tempStr = subItem.getSubjectName() + subItem.getSubjectVerb() +  subItem.getSubscriber ().getName();
							GroupMonitor subscriptionEntry = (GroupMonitor)subscriptionsMonitor.value.get(tempStr);
							if (subscriptionEntry != null) {
								subscriptionEntry.value.clear();
								subscriptionsMonitor.value.remove(tempStr);
							}
						}
						else {
							String[] temp1 = DtpMapService.getSrcBONames(specName, defaultCtx);
							if (temp1 == null || temp1.length == 0) {	
								// Skips only this item; the rest of the subscriber's items are
								// still cleaned up.
								continue;
							}			
					
							String collabName = subItem.getSubscriber().getName();
							String verb = subItem.getSubjectVerb();
							
							for (int i = 0; i < temp1.length; i++) {
	
								Subscription sub = (Subscription)getSubscription(temp1[i]);
	
								if (sub != null) {
									// This rebuilds the key from the source subscription's name
									// plus verb and collaboration name, which is the form the
									// three-string addSubscriptionMonitor stored.
									String tempStr = sub.getSubjectName () + verb + collabName;
		
									GroupMonitor subscriptionEntry = (GroupMonitor)subscriptionsMonitor.value.get(tempStr);
									if (subscriptionEntry != null) {
										subscriptionEntry.value.clear();
										subscriptionsMonitor.value.remove(tempStr);
									}
								}
							}
						}
					}
				}
	
				// Now cancel the event subscriptions in the agent proxy
				for (Enumeration e1 = subscription.removeSubscriber(subscriber); e1.hasMoreElements();)
					postCancelSub ((BusinessObject)e1.nextElement(), subscription, subscriber);
			}
		}
	}

	/**
	 * Method used to place a cancelSub on the agent proxy for any specs removed from the subscription
	 * dictionary
	 *
	 * @param itemRemoved business object removed from subscription
	 * @param subscription the subscription the item was removed from
	 * @param subscriber the subscriber being removed
	 */
	private void postCancelSub (BusinessObject itemRemoved, Subscription subscription, BusObjSubscriber subscriber) {
		// A null entry from removeSubscriber is ignored without posting a cancel.
		if (itemRemoved == null)
			return;
		
		String specName = itemRemoved.getName ();
		String verb = itemRemoved.getVerb();

		String tempSubKey = getAgentSubscriptionKey(specName, verb);

		if (!subscription.getAppEndSupports()) {
		
			String[] temp1 = DtpMapService.getSrcBONames(itemRemoved.getName(), defaultCtx);
			boolean foundAgent = false;
			
			if (temp1 == null || temp1.length == 0) {	
				CxExceptionObject e = CxContext.msgs.generateMsg (14013, 
						6, itemRemoved.getName(), subscriber.getName());
				logMsg (e);
				return;
			}
	
			for (int i = 0; i < temp1.length; i++) {
			
				Subscription sub = (Subscription)getSubscription (temp1[i]);
				
				if (sub.getAppEndSupports()) {
					
					foundAgent = true;
					
					specName = temp1[i];
					verb = itemRemoved.getVerb();
		
					String tempSubKey1 = getAgentSubscriptionKey (specName, verb);
		
					// The same pending-event rule as the app-end path applies to each DTP source
					// spec, keyed by the source spec name and the removed item's verb.
					if (!pendingRecvInboundEvent.contains(tempSubKey1)) {
						try {
							agentSubscriptionInfo.remove (getAgentSubscriptionKey(specName, verb));
							agentProxy.cancelSub (specName, verb);
						} catch (TransportException e) {
							logMsg (e.getExceptionObject());
						}
					}
				}
				
			}
			if (!foundAgent) {
				CxExceptionObject e = CxContext.msgs.generateMsg (14013, 
						6, itemRemoved.getName(), subscriber.getName(), null, null);
				logMsg (e);
			}
			return;
		}
		
		// Check the pending events set and send the cancel request
		// if it is not there
		if (!pendingRecvInboundEvent.contains(tempSubKey)) {
			try {
				agentSubscriptionInfo.remove (getAgentSubscriptionKey(specName, verb));

				agentProxy.cancelSub (specName, verb);
			} catch (TransportException e) {
				logMsg (e.getExceptionObject());
			}
		}
	}

	/** This method is called by the BOM to ask whether this connector type can "consume" or
	  * deliver the Business object
	  *
	  * @param      spec business object spec
	  * @return     boolean  true if this connector can consume the business object spec
	  *                                     false if the connector cannot
	  */
	public boolean canConsume(BusObjSpec spec) {
		return (getSubscription(spec) != null);
	}
	/**
	 * Can connector consume the given event?  Used to check configuration.
	 *
	 * @param specName Specification name of the event in question
	 * @return boolean True if this connector can consume the event
	 */
	public boolean canConsume(String specName) {
		return (getSubscription(specName) != null);
	}

	/**
	 * Delivers the given item to the application.
	 *
	 * @param item  A DeliveryItem
	 * @exception InterchangeExceptions Any Interchange exception
	 */
	public void Consume(DeliveryItem item) throws InterchangeExceptions {
		if (null == item)
			return;

		actualConsume(item, false);
	}

	public void ConsumeSync(DeliveryItem item) throws InterchangeExceptions {
		if (null == item)
			return;

		// The item is marked synchronous before it is handed on. A null item returns silently, as
		// in Consume.
		item.setSynchronous(true);
		actualConsume(item, true);
	}
	
	/**
	 * Sends one delivery item to the connector agent. Order: reject when inactive, check the
	 * connection, add a flow status entry, map, register the cookie, then post or wait. Every exit
	 * after the status entry is added must remove it again.
	 */
	private void actualConsume(DeliveryItem item, boolean synchronous) throws InterchangeExceptions
	{

		boolean traceEnabled = connEndConfig.isTraceEnabled();
		
		int controllerStatus = bomDomainState.getControllerStatus();

		// Controller statuses 6 and 10 reject the call before any tracing or mapping. The item is
		// marked -6 with a message so the caller sees the reason on the item as well as in the
		// thrown exception.
		if((controllerStatus == 6) ||
			(controllerStatus == 10))
		{
			item.setStatus(-6);
			item.setExceptionMsg(CxContext.msgs.generateMsg(14240,6).getFormattedMsg());
			throw new BOMInactiveException(CxContext.msgs.generateMsg(14109,6,"Consume"));
		}
		// The item's string form is the default cookie. addPendList may replace it, and the
		// replaced value is what gets posted and later removed.
		String cookie = item.toString();
		if(connEndConfig.getControllerTraceLevel() >= 5)
			trace("Consume called. DeliveryItem: " + item.dump() +
			". Cookie: " + cookie + ".");
		else
			if(traceEnabled)
				trace("Consume called. DeliveryItem: " + item.getBusinessObject().getName() +
					". Cookie: " + cookie + " with objecteventid " + getObjectEventId(item.getBusinessObject()));
		
		// This applies only to sends that are neither async nor receive-inbound. They are rejected
		// only when the agent has been up at least once, is now disconnected, and
		// store-and-forward is off. If the agent was never up, the item still goes through.
		if(!item.isAsyncSend() && !item.isReceiveInbound()){
            // Locks the same monitor as the write to connectedToAgent in the async failure path
            // below, so both flags are read together.
            synchronized(waitUntilConnectedSemaphore){
                if(!(connectedToAgent || !agentAtLeastUpOneTime ||  connEndConfig.STORE_AND_FORWARD_ENABLED )){
                    item.setStatus(-6);
                    item.setExceptionMsg(CxContext.msgs.generateMsg(14240,6).getFormattedMsg());
                    throw new ServiceCallUncompletedException(CxContext.msgs.generateMsg(14240,6));
                }
            }
        }
        		
		BusinessObject content = item.getContent();
		// Rejected before any flow context is touched, so there is nothing to undo.
		if(content == null)
		{
            throw new IllegalSubscriptionException(CxContext.msgs.generateMsg(14020,7));
        }
		String businessObjectName = content.getName();
		
		int flowCtxtTrcLvl = content.getFlowContext().getTraceLevel();
			
		// Trace level 2 writes only the keys. Level 3 or higher also attaches a full dump of the
		// business object.
		if(flowCtxtTrcLvl == 2)
		{
			CxContext.trace.write(businessObjectName, 
								4, 
								getName(), 
								new StringBuffer().append("Connector Controller sending Business Object ")
								.append(businessObjectName).append(".")
								.append(content.getVerb())
								.append(" (Key(s) ")
								.append(content.getFlowContext().getKey())
								.append(")")
								.append(" to the Connector Agent  ")
								.append(getName()).toString(),
								content.getFlowContext().getKey());
		}
		else if(flowCtxtTrcLvl >= 3)
		{
			CxContext.trace.write(businessObjectName, 
								4, 
								getName(), 
								new StringBuffer().append("Connector Controller sending Business Object ")
								.append(businessObjectName).append(".")
								.append(content.getVerb())
								.append(" (Key(s) ")
								.append(content.getFlowContext().getKey())
								.append(")")
								.append(" to the Connector Agent ")
								.append(getName())
								.append(" & Business Object Dump ").toString(), 
								content.dump());
		}

		// Looked up before the status entry is added, so a missing subscription leaves the flow
		// context unchanged.
		Subscription subscription = getSubscription(content.getName());
		if(subscription == null)
		{
            throw new IllegalSubscriptionException(CxContext.msgs.generateMsg(14014,6,content.getName()));
        }

		// Setup the FlowContext
		//Add status entry to flow execution context
		boolean needToCheckFlowExecCtxt = false;
		BusinessObject mappedBO = null;
		{
			// needToCheckFlowExecCtxt becomes true only after the entry is added. If
			// addFlowExecStatusEntry throws, no cleanup path removes an entry that was never
			// added.
			try
			{
				FlowExecContext flowCtxt = content.getFlowContext();
				String statusAdpName = connectorName;
				String statusAdpVersion = "Connector";
				flowCtxt.addFlowExecStatusEntry(statusAdpName, statusAdpVersion, "Consume");
				CxContext.setFlowContext(flowCtxt);
				needToCheckFlowExecCtxt = true;
			}
			catch(FlowExecContextException ex)
			{
				logMsg(ex.getExceptionObject());
				throw ex;
			}
		}
		// Setup the ObjectEventId if null
		if(content.getAttrValue("ObjectEventId") == null)
			content.setAttrValue("ObjectEventId", content.toString());
			
			
		// Mapping is skipped when the application end supports the object itself. mappedBO then
		// stays null and the unmapped content is sent.
		if(!subscription.getAppEndSupports()){

            //------------------------------------------------
            // Apply the map to the business object
            //------------------------------------------------
			try
			{
				mappedBO = mapBO(item, content, null, "CONSUME");
			}
			catch(MapNotFoundException mnfe)
			{
				// Close the mapping timestamp even though no map was found
				CxContext.finishTimeStamping(getName(), "MappingServiceTimeonConsume", true, 1);
				logMsg(CxContext.msgs.generateMsg(16002,6,content.getName(), connectorName));
				// Each mapping failure path removes the "Consume" status entry before rethrowing,
				// so the flow context does not keep a stale entry.
				if(needToCheckFlowExecCtxt)
				{
					FlowExecContext flowCtxt = content.getFlowContext();
					flowCtxt.removeLastFlowExecStatusEntry();
					CxContext.setFlowContext(flowCtxt);
					needToCheckFlowExecCtxt = false;
				}
				throw mnfe;
			}
			catch(MapFailureException mfe)
			{
				CxContext.finishTimeStamping(getName(), "MappingServiceTimeonConsume", true, 1);
				logMsg(mfe.getMessage());
				try
				{
					// Uses the item's unmapped content. Errors from the notification are only
					// logged, so the original MapFailureException is still the one thrown.
					notifyMapOfConsumeStatus(item.getContent(), -1);
				}
				catch(Exception ex)
				{
					logMsg(ex.getMessage());
				}
				if(needToCheckFlowExecCtxt)
				{
					FlowExecContext flowCtxt = content.getFlowContext();
					flowCtxt.removeLastFlowExecStatusEntry();
					CxContext.setFlowContext(flowCtxt);
					needToCheckFlowExecCtxt = false;
				}
				throw mfe;
			}
			catch(CxMissingIDException idex){
				BusinessObject unMappedBO = item.getContent();
				item.setStatus(-7);
                try
                {
                    item.setContent(new BusinessObject(unMappedBO.getName()));
                    item.getContent().setVerb(unMappedBO.getVerb());
                }
                catch(BusObjSpecNameNotFoundException ex)
                {
                    // ignored; the item keeps its current content
                }
				if(needToCheckFlowExecCtxt)
				{
					FlowExecContext flowCtxt = content.getFlowContext();
					flowCtxt.removeLastFlowExecStatusEntry();
					CxContext.setFlowContext(flowCtxt);
					needToCheckFlowExecCtxt = false;
				}
				return;
			}
		}
		// End Add Status entry

		if(!item.isAsyncSend() && (item.getSource() != null || synchronous))
		{
			// place the item in the pending list so that it can be matched up when
			// the response arrives
			cookie = addPendList(cookie, item);
		}

		// update stats spec
		theStats.totalConsumes++;

        updateRequestsMonitor(item.getBusinessObject()); 

		// With no mapping, the original content is posted unchanged.
		BusinessObject thisBO = mappedBO==null ? content : mappedBO;
		
		// The finally that removes the status entry belongs only to the asynchronous branch below.
		if(synchronous){
			synchronizedWait(item, thisBO, cookie);
		}
		else{
			try{
				if(item.isReceiveInbound()){
					addRecieveInboundSubscription(item, thisBO);
				}
				else{
					postingBusObj(thisBO, cookie, item.getDeliveryProtocol());
				}
			} 
			catch(ServiceCallUncompletedException e){
				removePendList(cookie);//Removing the item on exception
				item.setStatus(-9);
                item.setExceptionMsg(CxContext.msgs.generateMsg(14239,6).getFormattedMsg());

				// Marking the agent disconnected makes the connection check at the top reject
				// later plain sends, unless store-and-forward is on.
				synchronized(waitUntilConnectedSemaphore){
					connectedToAgent=false;
				}
				throw e; //throwing the exception further
			}
			finally {
				if(needToCheckFlowExecCtxt)
				{
					FlowExecContext flowCtxt = content.getFlowContext();
					flowCtxt.removeLastFlowExecStatusEntry();
					CxContext.setFlowContext(flowCtxt);
					needToCheckFlowExecCtxt = false;
				}
			}
		}
                
		if(flowCtxtTrcLvl >= 2)
		{
			CxContext.trace.write(businessObjectName, 
								4, 
								getName(), 
								new StringBuffer().append("Connector Controller received response from Connector Agent  ")
								.append(getName()).toString());
		}
		thisBO = null;
	}

	/**
	 * Posts the object and, when requestTransport is 0, blocks until a response arrives. Posting
	 * and wait both run under the item's monitor. The notify in deliverOriginalItemToSubscriber
	 * takes the same monitor, so it cannot land between posting and waiting.
	 */
	private void synchronizedWait(DeliveryItem item, BusinessObject busObj, String cookie) throws InterchangeExceptions{
		
		if (connEndConfig.isTraceEnabled()) {
			trace("synchronizedWait");
		}
		
		try{
			synchronized(item){
				try{
					if(item.isReceiveInbound()){
						addRecieveInboundSubscription(item, busObj);
					}
					else{
						postingBusObj(busObj, cookie, item.getDeliveryProtocol());
					}
				} 
				catch(ServiceCallUncompletedException e){
					removePendList(cookie);//Removing the item on exception
	
					item.setStatus(-9);
                    item.setExceptionMsg(CxContext.msgs.generateMsg(14239,6).getFormattedMsg());
					throw e; //throwing the exception further
				}
				// A single wait with no status loop. With requestTransport 1, the call returns
				// right after posting.
				if(requestTransport == 0 /*synch*/) // wait for reply
					item.wait();
			}

			// Status -6 after waking means no usable reply. The cookie is dropped so a late
			// response finds nothing pending.
			if(item.getStatus() == -6){
				removePendList(cookie);
				throw new ServiceCallUncompletedException(CxContext.msgs.generateMsg(14201,6, item.getContent().getName(), item.getContent().getVerb(), getObjectEventId(item.getContent())));
			}
        }
		catch(InterruptedException e) {
			// On interrupt, the item is marked -6 and its cookie removed, matching the
			// failed-reply path.
			removePendList(cookie); // Remove the pending item if interrupted
			item.setStatus(-6);
			throw new ServiceCallUncompletedException(CxContext.msgs.generateMsg(14201,6, item.getContent().getName(), item.getContent().getVerb(), getObjectEventId(item.getContent())));
		}
    }
        
	/**
	 * Performs a mapping operation on a business object. If the source
	 * is a transaction business object, its reference business object is
	 * mapped as well and both results are combined into a transaction
	 * business object.
	 *
	 * @param item DeliveryItem holding the request, may be null.
	 * @param origBusObj BusinessObject to map.
	 * @param destStr String name of the destination BO name.
	 * @param dir String map direction.
	 * @return BusinessObject of the mapped BO (may be transaction object), or null.
	 *
	 */
	private BusinessObject mapBO(DeliveryItem item, BusinessObject origBusObj, String destStr, String dir)
		throws MapFailureException,MapNotFoundException,CxMissingIDException, VerbNotSetOnBusinessObject
	{
		boolean traceEnabled = connEndConfig.isTraceEnabled();
        BusinessObject busObjRequest = null;
		if(item != null){
			busObjRequest = item.getContent();
		}

        if(connEndConfig.isTraceEnabled() && traceEnabled)
        {
            if(origBusObj != null)
            {
                trace("Passing the following business object into the map:\n" + origBusObj.dump());
            }
            else
            {
                trace("The business object being passed into the map is null.");
            }
        }
        
		// The closing MonitorMapping call below is skipped when the map throws. Callers then close
		// the mapping timestamp themselves in their catch blocks.
		if(origBusObj.getFlowContext().getperfTraceLevel() > 0) 
		{
			MonitorMapping(dir,true);
		}
        BusinessObject mappedBO = DtpMapService.mapBO( connectorName, busObjRequest, origBusObj, destStr, dir);
		// If the business objects are transactions then the the mapping code needs to run again
		//   This is the case where they are separate Maps for each transactional business
		//   and the complex map was not used.
        if( mappedBO != null )
        {
            BusinessObject mappedRefBO = null;
            BusinessObject reqRefBO = busObjRequest;
            // For a transaction object, the reference object is mapped separately with the same
            // destination and direction. The request is unwrapped to its reference object the same
            // way.
            if(origBusObj instanceof TransactionBusinessObject)
            {
                mappedRefBO = ((TransactionBusinessObject)origBusObj).getRefBusObj();
                //If it is a two way consume processing,we need to call getRefBusObj to retrieve
                //the ref thats originally retrieved by the collab when it send the consume request 
                if(reqRefBO instanceof TransactionBusinessObject)
                {
					reqRefBO = ((TransactionBusinessObject)reqRefBO).getRefBusObj();
                }	
            }
            if( mappedRefBO != null )
            {
                BusinessObject mappedRefResultBO = DtpMapService.mapBO( connectorName, reqRefBO, mappedRefBO, destStr, dir);
                if( mappedRefResultBO != null )
                {
                    try
                    {
                        // If the two results cannot be combined, the primary mapped object is
                        // returned without the reference.
                        mappedBO = new TransactionBusinessObject(mappedBO, mappedRefResultBO);
                    } 
                    catch(Exception ex)
                    {
                        // ignored; the mapped result without the reference is kept
                    }	
                }
            }
        }
        
		if(origBusObj.getFlowContext().getperfTraceLevel() > 0) 
		{
			MonitorMapping(dir,false);
		}
		if(traceEnabled)
		{
			if(mappedBO != null)
			{
	        	trace("Getting the following business object from the map:\n" + mappedBO.dump());
			}
			else
			{
	        	trace("Getting null business object from the map.");
			}
		}
		return mappedBO;
	}

	private void notifyMapOfConsumeStatus(BusinessObject busObj, int status)
		throws MapFailureException, MapNotFoundException, CxMissingIDException
	{
		Subscription msgClassSubscription = getSubscription(busObj.getName());
		// Matches actualConsume: objects whose application end supports them are never mapped, so
		// there is nothing to notify.
		if(msgClassSubscription.getAppEndSupports()) return;
        
		//send the status to the map only when the status went fail and
		//verb is up and those verbs other than delete and retrieve.
		if (status == -1 && !busObj.getVerb().equalsIgnoreCase("Retrieve") &&
				!busObj.getVerb().equalsIgnoreCase("Delete") )
		{
			//ignore any exceptions while calling map
			try{
				// The call has no delivery item, so the map receives no request object. Any
				// InterchangeExceptions from the map are dropped.
				mapBO(null, busObj, null, "CONSUME_FAILED");
			}
			catch(InterchangeExceptions e){
			}
		}
	}

	// ----------------------------------------------------------------
	private void deliverOriginalItemToSubscriber(DeliveryItem origItem) throws InterchangeExceptions
	{
		// A synchronous sender is blocked in synchronizedWait on this item and is woken here. An
		// async response is queued to the calling collaboration. Any other item gets no delivery.
		if (origItem.getSynchronous() /*synch*/)
		{
			synchronized(origItem)
			{
				origItem.notify();
			}
		}
		else if(origItem.isAsyncResponse())
		{
			origItem.getCallingCollaboration().getCollaborationManager().getWipQ().enqueue(origItem);
		}

	}

	// ----------------------------------------------------------------
	private void correlateResponse(DeliveryItem origItem, DeliveryItem respItem) throws InterchangeExceptions
	{
		BusinessObject respBO = respItem.getContent();
        String source = "";
        BusinessObject origBO = origItem.getContent();
		String respBusObjName = respBO.getName();
		int flowCtxtTrcLvl = origBO.getFlowContext().getTraceLevel();
		if(origItem.getSource() != null)
			source = origItem.getSource().getName();
		if(flowCtxtTrcLvl == 2)
		{
			CxContext.trace.write(respBusObjName, 
								4, 
								getName(), 
								new StringBuffer().append("Connector Controller sending ")
								.append(respBusObjName).append(" to Collaboration ")
								.append(source).append(" and Original BO ")
								.append(origBO.getName()).append(".")
								.append(origBO.getVerb()).append(" (Key(s) ")
								.append(origBO.getFlowContext().getKey())
								.append(")").toString());
		}
		else if (flowCtxtTrcLvl >= 3) 
		{
			CxContext.trace.write(respBusObjName,
								4,
								getName(),
								new StringBuffer().append("Connector Controller sending ")
								.append(respBusObjName).append(" to Collaboration ")
								.append(source).append(" and Original BO ")
								.append(origBO.getName()).append(".")
								.append(origBO.getVerb()).append(" (Key(s) ")
								.append(origBO.getFlowContext().getKey()).append(")")
								.append(" & Business Object Dump ").toString(), respBO.dump());
		}
		// A synchronous caller reads the result from the original item. The response status and
		// content are carried back through it. An asynchronous caller is acknowledged through its
		// source instead; a long-lived process resumed by the response reads its content too.
		if(origItem.getSynchronous() /*synch*/)
        {
            origItem.setStatus( respItem.getStatus() );
            respBO.copy(origItem.getContent());
		}
        else
        {
			if(origItem.isAsyncResponse())
				respBO.copy(origItem.getContent());
			origItem.getSource().receiveAcknowledge(respItem);
		}
	}

	// ----------------------------------------------------------------
	private DeliveryItem getMappedItem(DeliveryItem origItem, DeliveryItem respItem)
	{
		String origBusobjName = origItem.getContent().getName();
		BusinessObject origBO = respItem.getContent();
		String reqBusObjName = origBO.getName();
		BusinessObject mappedBusObj = null;
		DeliveryItem mappedItem;
		MapFailureException mfex = null;

		// if the subscribed name and request name are the same do not perform a mapping
		if(reqBusObjName.equalsIgnoreCase(origBusobjName)) return respItem;

		// Perform the mapping
		try
		{
			// Map errors are logged, not thrown. A null result falls through to the failed-object
			// path below.
			mappedBusObj = mapBO(origItem, origBO, origBusobjName, "DELIVERBUSOBJ");
		}
		catch(MapNotFoundException mnfex)
		{
			// Close the mapping timestamp even though no map was found
			CxContext.finishTimeStamping(getName(), "MappingServiceTimeondeliverBusobj", false, 1);
			logMsg(mnfex.getMessage());
			logMsg(CxContext.msgs.generateMsg(14030,6,origBO.getName(), origBusobjName, origItem.getSource().getName(),null));
		}
		catch(InterchangeExceptions exc)
		{
			if(exc instanceof MapFailureException)
				mfex = (MapFailureException) exc;
			CxContext.finishTimeStamping(getName(), "MappingServiceTimeondeliverBusobj", false, 1);
			logMsg(exc.getMessage());
			logMsg(CxContext.msgs.generateMsg(14021,6, reqBusObjName, origBusobjName));
		}
		if((mappedBusObj != null) && connEndConfig.isTraceEnabled())
			trace("Mapped Business Object: " + mappedBusObj.getName());

		if(connEndConfig.isTraceEnabled(3))
		{
			if(mappedBusObj != null)
				trace("AfterMapping: " + mappedBusObj.dump());
			else
				trace("Mapping failed for " + origBO.getName() + " Verb " + origBO.getVerb());
		}

		//-----------------------------------------------------------
		// Mapping failed
		// Produce a failed business object with the expected up verb
		//-----------------------------------------------------------
		int mappingFailed = 0;
		// On failure, an empty object is built with the requested name and the response's verb,
		// and its status is forced to -1. If that object cannot be built, the returned item
		// carries null content.
		if(mappedBusObj == null)
		{
			mappingFailed = 1;
			try
			{
				mappedBusObj = new BusinessObject(origBusobjName);
				mappedBusObj.setVerb(origBO.getVerb());
			}
			catch(BusObjInvalidVerbException e){
				// Ok, some fundamental problem with the object definition, we cannot recover.
				mappedBusObj = null;
			}
			catch (BusObjSpecNameNotFoundException e) {
				// Ok, some fundamental problem with the object definition, we cannot recover.
				mappedBusObj = null;
			}
		}

		//-----------------------------------------------------------------
		// Return a completed deliverItem with exception info if necessary
        //-----------------------------------------------------------------
		mappedItem = new DeliveryItem(this, mappedBusObj, respItem.getStatus());
		if(mappingFailed != 0)
		{
			// Only a MapFailureException supplies its own message. A missing map or other errors
			// get the generic message.
			mappedItem.setExceptionMsg(mfex != null ? mfex.getFormattedMessage() :
				CxContext.msgs.generateMsg(14021,6, reqBusObjName, origBusobjName).getFormattedMsg());

			mappedItem.setStatus(-1);
		}
		else
		{
			mappedItem.setExceptionMsg(respItem.getExceptionMsg());
		}

		return mappedItem;
	}

	// ----------------------------------------------------------------
	private void deliverResponseBusinessObject(String cookie, DeliveryItem respItem) throws InterchangeExceptions
	{
		boolean traceEnabled = connEndConfig.isTraceEnabled();
		BusinessObject busObj = respItem.getBusinessObject();

		// ------------------------------------------------------------------------------
		// Retrieve the original item that the response belongs to
		// ------------------------------------------------------------------------------
		DeliveryItem origItem;

		// A null result means no pending or LLBP item matched the cookie, so the response is
		// dropped.
		origItem = getOriginalItem(cookie,respItem);
		if(origItem == null)
		{
			if(traceEnabled)
				trace("Failed to find the delivery item in the pending list while recieving an non-subscription delivery; item ignored");
			return;
		}
		// Catches everything so one bad response cannot end the delivering thread.
		try
		{
			origItem.setExceptionMsg(respItem.getExceptionMsg());
			respItem = getMappedItem(origItem,respItem);
			correlateResponse(origItem,respItem);
			deliverOriginalItemToSubscriber(origItem);
        }
		catch(Exception e)
        {
			// ------------------------------------------------------------------------
            // Catch all exceptions to prevent the termination of the deliver thread 
            // and ignore the item.
            // ------------------------------------------------------------------------
			if(traceEnabled)
				trace("Unable to deliver BusinessObject: " + busObj.getName() +
                    ". Discarding response to asynchronous consume. Exception: " + e.getMessage());
		}
		finally
		{
			// Removes the "DeliverBusObj" entry that getOriginalItem added to this response's flow
			// context. It is not reached when no original item was found, and in that case no
			// entry was added.
			try
			{
				FlowExecContext flowCtxt = busObj.getFlowContext();
				flowCtxt.removeLastFlowExecStatusEntry();
				CxContext.setFlowContext(flowCtxt);
			}
			catch(FlowExecContextException e)
			{
				CxContext.log.logMsg(e.getExceptionObject());
			}
		}
    }

	// ----------------------------------------------------------------
	private DeliveryItem getOriginalItem(String cookie, DeliveryItem respItem)throws InterchangeExceptions
	{
		boolean traceEnabled = connEndConfig.isTraceEnabled();
		BusinessObject respBusObj = respItem.getContent();
		String respBusObjName = respBusObj.getName();
		DeliveryItem origItem;
		
		if(traceEnabled)
			trace("Received response BusinessObject. " +
                "BusObjName: " + respBusObj.getName() +
                " Cookie: " + cookie);

		//----------------------------------------------------------
		// Get the original delivery item and remove it from the list
		//----------------------------------------------------------
		if(cookie.startsWith("ConsumeAsyncRequest"))
		{
			MsgCookieContext msgCookieContext = new MsgCookieContext(cookie);
			String uuid = msgCookieContext.getUUID();
			origItem = LLBPContextManager.getInstance().getLLBPContext(uuid);                   
			origItem.setSynchronous(false);
			origItem.setAsyncResponse();
		}
		else
        {
            // Removing the cookie makes delivery at most once per cookie. A repeated response with
            // the same cookie returns null.
            origItem = getPendList(cookie);
			if(origItem != null)removePendList(cookie);
		}
		if(origItem == null)
			return null;

		// Reset the Exception Message from System Agent
		// This is needed because the Client-Side Collaboration uses the err info (rc)
		// and we rely on the System Agent delivers to transfer this info
		// and the above getPendlist does not know about this
		origItem.setExceptionMsg(respItem.getExceptionMsg());
        	
		BusinessObject origBO = origItem.getContent();
		String origBCName = origBO.getName();
		int flowCtxtTrcLvl = origBO.getFlowContext().getTraceLevel();
		try 
		{
			// The response shares the original item's flow context, so the finally in
			// deliverResponseBusinessObject removes this entry. A failure here is only logged.
			FlowExecContext flowCtxt = origItem.getFlowExecContext();
			flowCtxt.addFlowExecStatusEntry(connectorName, "Connector", "DeliverBusObj");
			CxContext.setFlowContext(flowCtxt);	
			respBusObj.setFlowContext(flowCtxt);
		}
		catch(FlowExecContextException e)
		{
			CxContext.log.logMsg(e.getExceptionObject());
		}		
		if(flowCtxtTrcLvl == 2)
		{
			CxContext.trace.write(respBusObjName, 
								4, 
								getName(), 
								new StringBuffer().append("Connector Controller recieved ")
								.append(respBusObjName).append(" from Connector Agent and Original BO is ")
								.append(origBCName).append(".")
								.append(origBO.getVerb()).append(" (Key(s) ")
								.append(origBO.getFlowContext().getKey())
								.append(")").toString());
		}
		else if(flowCtxtTrcLvl >= 3)
		{
			CxContext.trace.write(respBusObjName, 
								4, 
								getName(), 
								new StringBuffer().append("Connector Controller received ")
								.append(respBusObjName).append(" from Connector Agent and Original BO is  ")
								.append(origBCName).append(".")
								.append(origBO.getVerb()).append(" (Key(s) ")
								.append(origBO.getFlowContext().getKey())
								.append(")").append(" and Business Object Dump ").toString(), 
								respBusObj.dump());
		}
		return origItem;
	}

	// ----------------------------------------------------------------
	private boolean deliverToAppSpecificBOSubscribers(WIPTran tran, BusinessObject origBO, DeliveryItem origItem) throws InterchangeExceptions
	{
		boolean traceEnabled = connEndConfig.isTraceEnabled();
        //
		// For Benchmark purposes only, break early  -- BOTM (BusinessObjectThroughputMonitor)
		//  Use this for benchmarking to avoid asynchronous overhead and mapping.
		//
		if(bench_botm && !benchMappingRequired )
		{
			// If no mapping required avoid all processing and just count number of calls
			benchNumObjectsProcessed = benchNumObjectsProcessed + 1.0;
			return true;
		}
		
		if (traceEnabled) {
			trace("deliverToAppSpecificBOSubscribers");
		}
		
		if(connEndConfig.isTraceEnabled(3))
		{
			trace("Delivering business object tosubscribers "+origBO.dump());
		}
		Subscription subscription = getSubscription(origBO.getName());
		SubscriptionItem item = new SubscriptionItem(null, origBO);
		Enumeration subscribers = subscription.getSubscriptionItemList(item);
		return postBOSubscribers(tran, subscribers, origBO, origItem);
		
	}

	private boolean deliverToGenericBOSubscribers(WIPTran wiptran,
			BusinessObject businessobject, DeliveryItem deliveryitem)
			throws InterchangeExceptions {
		boolean traceEnabled = connEndConfig.isTraceEnabled();
		boolean detailTraceEnabled = connEndConfig.isTraceEnabled(3);
		if (traceEnabled)
			trace("deliverToGenericBOSubscribers");
		String destBONames[] = DtpMapService.getDestBONames(
				businessobject.getName(), defaultCtx);
		if (destBONames == null) {
			if (traceEnabled)
				trace((new StringBuffer(
						"Unable to determine generic business object names associated with the application specific business object ")).append(
						businessobject.getName()).toString());
			return false;
		}
		boolean hasSubscribers = false;
		for (int i = 0; i < destBONames.length; i++) {
			Subscription subscription = getSubscription(destBONames[i]);
			// One generic name with at least one subscriber is enough to go on to mapping.
			if (subscription != null && subscription.subscriptionCount() > 0) {
				hasSubscribers = true;
				break;
			}
		}

		if (!hasSubscribers) {
			if (traceEnabled)
				trace((new StringBuffer(
						"Unable to determine native Subscribers for bo: ")).append(
						businessobject.getName()).toString());
			return false;
		}
		if (detailTraceEnabled)
			trace((new StringBuffer("Before Mapping ")).append(
					businessobject.dump()).toString());
		BusinessObject businessobject1 = null;
		// A missing map is logged and reported as not delivered. Any other mapping error reaches
		// the caller as MapFailureException.
		try {
			businessobject1 = mapBO(deliveryitem, businessobject, null,
					"SUBSCRIPTION_DELIVERY");
		} catch (MapNotFoundException e) {
			CxContext.finishTimeStamping(getName(),
					"MappingServiceTimeonsubscriptiondelivery", true, 1);
			logMsg(CxContext.msgs.generateMsg(80203, 2, businessobject
					.getName()));
			return false;
		} catch (InterchangeExceptions interchangeexceptions) {
			CxContext.finishTimeStamping(getName(),
					"MappingServiceTimeonsubscriptiondelivery", true, 1);
			throw new MapFailureException(
					interchangeexceptions.getExceptionObject());
		}
		// In benchmark mode the mapped object is counted as processed but never queued.
		if(bench_botm) {
			benchNumObjectsProcessed++;
			return true;
		}
		DeliveryItem deliveryitem1 = new DeliveryItem(this, businessobject1,
				4, deliveryitem.getWIPKey());
		deliveryitem1.setExceptionMsg(deliveryitem.getExceptionMsg());
		// The item is keyed on the original object and carries the mapped one as its subject.
		SubscriptionItem subscriptionitem = new SubscriptionItem(null,
				businessobject);
		subscriptionitem.setSubject(businessobject1);
		// Subscribers are checked again under the mapped object's name, which can differ from the
		// names tested above.
		Subscription subscription1 = getSubscription(businessobject1.getName());
		if (subscription1 == null || subscription1.subscriptionCount() <= 0) {
			logMsg(CxContext.msgs.generateMsg(80204, 2, businessobject1
					.getName()));
			return false;
		}
		if (detailTraceEnabled)
			trace((new StringBuffer("After mapping ")).append(
					businessobject1.dump()).toString());
		return postBOSubscribers(wiptran, getSubscription(
				businessobject1.getName()).getSubscriptionItemList(
				subscriptionitem), businessobject1, deliveryitem1);
	}

	private boolean postBOSubscribers(WIPTran wiptran, Enumeration enumeration,
			BusinessObject businessobject, DeliveryItem deliveryitem)
			throws WIPException {
		// Returns false when there are no subscription items, so nothing is enqueued.
		if (enumeration.hasMoreElements()) {
			int i = 0;
			while (enumeration.hasMoreElements()) {
				SubscriptionItem subscriptionitem = (SubscriptionItem) enumeration
						.nextElement();
				if (connEndConfig.isTraceEnabled())
					trace((new StringBuffer("Delivering Business Object: "))
							.append(businessobject.getName()).append(" to ")
							.append(subscriptionitem.getSubscriber().getName())
							.toString());
				theStats.totalSubDevToCollabs++;
				FlowExecContext flowexeccontext = deliveryitem
						.getFlowExecContext();
				flowexeccontext.setOriginatorCollabName(subscriptionitem
						.getSubscriber().getName());
				if (flowexeccontext.getperfTraceLevel() > 0) {
					CwPerfObjectFactory
							.getInstance()
							.getHandleToMyObjectPool(
									flowexeccontext.getObjectEventId())
							.setBusinessProcessName(
									subscriptionitem.getSubscriber().getName());
				}
				// the first subscriber gets the original item, the others get copies
				wiptran.enqueue(subscriptionitem.getWIPQ(),
						++i == 1 ? deliveryitem : (DeliveryItem) deliveryitem
								.clone());
			}

			return true;
		}
		return false;
	}

	private void deliverSubscription(String magicId, BusinessObject businessobject,
			DeliveryItem deliveryitem, BusObjMsgObject busobjmsgobject,
			boolean isResubmit) throws InterchangeExceptions {
		if (connEndConfig.isTraceEnabled())
			trace((new StringBuffer("Received SubscriptionDelivery BusinessObject BusObjName: "))
					.append(businessobject.getName()).toString());
		theStats.totalSubDevFromConnector++;
		updateEventsMonitor(businessobject);
		// In benchmark mode without mapping, the object is only counted and no WIP transaction is
		// opened.
		if (bench_botm && !benchMappingRequired) {
			benchNumObjectsProcessed++;
			return;
		}
		boolean subscribersFound = true;
		PersistentSession persistentsession = null;
		List list = null;
		WIPTran wiptran = new WIPTran();
		boolean shutdownRequired = false;
		try {

			persistentsession = EngineGlobals.getPersistentSession(0);
			wiptran.beginWIPTran(persistentsession);
			// A resubmitted item is removed from WIP by its stored key. A fresh message is
			// dequeued only when its key has no message context.
			if (isResubmit)
				wiptran
						.dequeue(new DeliveryItem(this, businessobject, 4,
								deliveryitem.getWIPKey()));
			else if (busobjmsgobject.getWIPKey().getMsgContext() == null)
				wiptran.dequeue(busobjmsgobject);
			// Both calls always run, unlike a short-circuit test, so the object is offered to
			// application-specific and generic subscribers alike.
			boolean deliveredToAppSpecific = deliverToAppSpecificBOSubscribers(wiptran,
					businessobject, deliveryitem);
			boolean deliveredToGeneric = deliverToGenericBOSubscribers(wiptran,
					businessobject, deliveryitem);
			if (!deliveredToAppSpecific && !deliveredToGeneric)
				subscribersFound = false;
			list = rcvMgr.deliverReceiveInboundEvents(wiptran, persistentsession,
					businessobject, deliveryitem);
			// An event counts as unsubscribed only if no subscriber of either kind and no
			// receive-inbound request took it. The throw leaves the open transaction to the
			// rollback in finally.
			if ((list == null || list.isEmpty()) && !subscribersFound) {
				if (connEndConfig.isTraceEnabled())
					trace((new StringBuffer(
							"Delivering Business Object failed: unsubscribed event "))
							.append(businessobject.getName()).toString());
				throw new SubNoSuchSubscriberException(CxContext.msgs
						.generateMsg(14014, 6, businessobject.getName()));
			}
			// With no subscribers but at least one receive-inbound taker, the original message is
			// deleted in the same transaction.
			if (!isResubmit && !subscribersFound)
				wiptran.delete(busobjmsgobject);
			// trace level 6661 simulates a connector failure for testing
			if (!isResubmit && magicId != null
					&& magicId.equals("SubscriptionDelivery")
					&& CxContext.trace.getMyTraceObject(connectorName,
							"ConnectorController").getLevel() >= 6661)
				throw new MapFailureException(
						"Testing for connector failure 6661");
			if (isResubmit)
				checkResubmitAllowed(deliveryitem, wiptran.getWIPQueues());

			int retryCount = CxConfig.getDeadlockRetryCount();
			int retryInterval = CxConfig.getDeadlockRetryInterval();
			int retryAttempts = 0;
			Random random = new Random(System.currentTimeMillis());
			// on a deadlock, retry after a random pause of up to retryInterval seconds
			do {
				try {
					wiptran.executeWIPTran(persistentsession);
					wiptran.commitWIPTran(persistentsession);
					break;
				} catch (WIPException wipexception) {
					try {
						// The session is rolled back before deciding on a retry, so the next
						// executeWIPTran starts from a clean session. If that rollback fails, the
						// original WIP error is rethrown instead.
						persistentsession.rollback();
					} catch (Throwable e) {
						throw wipexception;
					}
					PersistentSessionException persistentsessionexception = wipexception
							.getPersistentSessionExceptionObject();
					if (persistentsessionexception != null
							&& persistentsessionexception
									.isThisADeadlockException()) {
						// A retryCount of 0 turns retrying off, so the first deadlock is logged
						// and rethrown. Otherwise up to retryCount retries follow the first
						// attempt.
						if (retryAttempts != retryCount && retryCount != 0) {
							retryAttempts++;
							// retryInterval must be positive, because Random.nextInt rejects zero
							// or less. With 5, the pause is 0 to 4 seconds, logged as 0 to 4000
							// ms.
							int sleepSeconds = random.nextInt(retryInterval);
							CxContext.log
									.logMsg(CxContext.msgs.generateMsg(5533, 2,
											wipexception.getMessage()));
							CxContext.log.logMsg((new StringBuffer("Sleeping for : ")).append(sleepSeconds * 1000).append(" ms").toString());
							try {
								Thread.sleep(sleepSeconds * 1000);
							} catch (InterruptedException e) {
							}
						} else {
							CxContext.log
									.logMsg(CxContext.msgs.generateMsg(5532, 8,
											wipexception.getMessage()));
							throw wipexception;
						}
					} else {
						throw wipexception;
					}
				}
			} while (retryAttempts <= retryCount);
			// Clearing the transaction marks success, so the finally block rolls back only on the
			// failure paths.
			wiptran = null;
		} catch (WIPException wipexception1) {
			// Any WIP failure, including an exhausted deadlock retry, shuts the engine down. This
			// happens only after finally has rolled back and released the session.
			shutdownRequired = true;
			logMsg(CxContext.msgs.generateMsg(14301, 8, wipexception1
					.getMessage()));
		} catch (MapFailureException e) {
			logMsg(CxContext.msgs.generateMsg(15013, 8, e.getMessage()));
			throw e;
		} finally {
			if (wiptran != null)
				try {
					wiptran.rollbackWIPTran(persistentsession);
				} catch (PersistentSessionException persistentsessionexception1) {
					logMsg(persistentsessionexception1.toString());
				}
			if (persistentsession != null) {
				persistentsession.release();
				persistentsession = null;
			}
			if (shutdownRequired)
				EngineGlobals.getEngine().IshutdownImmediate();
		}
		if (list != null) {
			// Responses are sent after the transaction ends, each carrying the delivered object as
			// content. A failed send is logged so the remaining responses still go out.
			for (DeliveryItem responseitem : (List<DeliveryItem>) list) {
				responseitem.setContent(businessobject);
				try {
					deliverResponseBusinessObject("ConsumeAsyncRequest"
							+ responseitem.getUUID(), responseitem);
				} catch (InterchangeExceptions interchangeexceptions) {
					logMsg(CxContext.msgs.generateMsg(14328, 6, getName(),
							responseitem.getUUID(), interchangeexceptions.toString()));
				}
			}

		}
		list = null;
		wiptran = null;
		persistentsession = null;
	}

	public int deliverBusObj(BusObjMsgObject busobjmsgobject) {
		int i = 0;
		if (connEndConfig.isTraceEnabled())
			trace("deliverBusObj");
		String magicId = busobjmsgobject.getMagicId();
		boolean recoveredObj = busobjmsgobject.isRecoveredObj();
		boolean asyncResponse = false;
		boolean subscriptionDelivery = false;
		// A magic id starting with "ConsumeAsyncRequest" is an async response whose request id
		// follows the prefix. A null magic id on an empty element marks a recovered placeholder,
		// handled as a subscription delivery.
		if (magicId != null) {
			if (magicId.startsWith("ConsumeAsyncRequest"))
				asyncResponse = true;
			else if (magicId.equals("SubscriptionDelivery"))
				subscriptionDelivery = true;
		} else if (busobjmsgobject.isEmptyElement())
			subscriptionDelivery = true;
		if (asyncResponse) {
			PersistentBusObjState persistentbusobjstate = new PersistentBusObjState();
			MsgCookieContext msgcookiecontext = new MsgCookieContext(magicId);
			String requestId = magicId.substring("ConsumeAsyncRequest".length());
			try {
				// Recovered objects skip recording the response arrival. If recording is refused
				// or fails, the event is written to the failed tables and -1 is returned.
				if (!recoveredObj
						&& !persistentbusobjstate.setWorkflowResponseArrival(
								msgcookiecontext.getUUID(),
								msgcookiecontext.getCollabName(),
								msgcookiecontext.getScenarioName(),
								msgcookiecontext.getScenarioState()))
					i = -1;
			} catch (InterchangeExceptions interchangeexceptions) {
				logMsg(interchangeexceptions.getExceptionObject());
				i = -1;
			}
			if (i == -1) {
				CxExceptionObject cxexceptionobject = CxContext.msgs
						.generateMsg(38004, 6, requestId);
				logMsg(cxexceptionobject);
				try {
					// an answer read from the response queue carries no event key: it has no event to keep as failed
					if (busobjmsgobject.getWIPKey() != null) WIPUtility.writeFailedEventToTables(
							busobjmsgobject.getWIPKey(), cxexceptionobject
									.getMsg(), connectorName);
				} catch (WIPException wipexception) {
					logMsg(wipexception.getExceptionObject());
				}
				return i;
			}
		}
		if (subscriptionDelivery) {
			// For transport type 1, delivery first waits listenerTime milliseconds. An interrupt
			// cuts the wait short and sets the thread to priority 5.
			if (getDeliveryTransportType() == 1) {
				long listenerTime = EngineGlobals.getListenerTime();
				if (listenerTime > 0L) {
					CxContext.log.logMsg(CxContext.msgs.generateMsg(190, 2,
							"IIOP Listener", Long.toString(listenerTime)));
					try {
						Thread.sleep(listenerTime);
					} catch (InterruptedException e) {
						Thread.currentThread().setPriority(5);
					}
				}
			}
			// When sequencing says to block, delivery is not started here. Otherwise it runs on a
			// pool thread. Either way the return value does not reflect the delivery outcome.
			boolean blocked = enqueueOnIQAsync(busobjmsgobject);
			if (!blocked)
				doWorkForDeliveryOfEvents(busobjmsgobject);
		} else if (asyncResponse) {
			boolean blocked = enqueueOnIQAsync(busobjmsgobject);
			if (!blocked)
				doWorkForDeliveryOfEvents(busobjmsgobject);
		} else {
			// All other messages are delivered on the calling thread, and that result is returned.
			i = actualDeliverBusObj(busobjmsgobject);
		}
		busobjmsgobject = null;
		return i;
	}

	private boolean enqueueOnIQAsync(BusObjMsgObject busobjmsgobject) {
		boolean traceEnabled = connEndConfig.isTraceEnabled();
		boolean mustBlock = false;
		// Set before sequencing, so the instance queue sees this manager as the event's
		// destination.
		busobjmsgobject.setEventSequencingDestination(this);
		try {
			// Only non-empty elements are converted to get a name for the trace. Conversion errors
			// are logged and do not stop sequencing.
			if (traceEnabled && !busobjmsgobject.isEmptyElement())
				trace((new StringBuffer("Connector:")).append(
						connectorName).append(
						". enqueueOnIQAsync: Sequencing business object").append(
						busobjmsgobject.convertMsgObjtoBO().getName())
						.toString());
		} catch (BusObjSpecNameNotFoundException busobjspecnamenotfoundexception) {
			logMsg(CxContext.msgs.generateMsg(63, 6, busobjspecnamenotfoundexception
					.getMessage()).getFormattedMsg(), 6);
		} catch (CxObjectInvalidAttrException cxobjectinvalidattrexception) {
			logMsg(cxobjectinvalidattrexception.getMessage());
		}
		if (connEndConfig.EVENT_SEQUENCING_ENABLED)
			try {
				mustBlock = instanceQueue.sequenceRequest(
						busobjmsgobject, false);
			} catch (InterchangeExceptions e) {
				// A sequencing error is treated as no block, so delivery proceeds at once.
				mustBlock = false;
			}
		else
			mustBlock = false;
		if (traceEnabled)
			if (mustBlock)
				trace((new StringBuffer("Connector:")).append(
						connectorName).append(
						". enqueueOnIQAsync: event delivery must block on an identical prior instance of the business object being processed.").toString());
			else
				trace((new StringBuffer("Connector:")).append(
						connectorName).append(
						". enqueueOnIQAsync: event delivery can proceed without blocking since there are no prior instances of the business object being processed.").toString());
		return mustBlock;
	}

	private void doWorkForDeliveryOfEvents(final BusObjMsgObject msgObj) {
		ThreadCallback threadcallback = new ThreadCallback() {
			public void callback() {
				BusObjMsgObject busobjmsgobject = msgObj;
				// Empty elements are reloaded from WIP first. If that yields null, the event is
				// not delivered.
				if (msgObj.isEmptyElement()) {
					busobjmsgobject = restoreRecoveredBO(msgObj);
					if (busobjmsgobject == null)
						return;
				}
				actualDeliverBusObj(busobjmsgobject);
			}
		};
		// With no pool configured, delivery runs on the calling thread.
		if (threadPool == null) {
			BusObjMsgObject busobjmsgobject = msgObj.isEmptyElement() ? restoreRecoveredBO(msgObj) : msgObj;
			if (busobjmsgobject != null)
				actualDeliverBusObj(busobjmsgobject);
			return;
		}
		try {
			threadPool.callFromOtherThread(threadcallback);
		} catch (MaxQueueDepthException e) {
		}
	}

	public BusObjMsgObject restoreRecoveredBO(BusObjMsgObject msgObj) {
		BusObjMsgObject busobjmsgobject = null;
		WIPKey wipkey = msgObj.getWIPKey();
		DataCommSession datacommsession = wipkey.getSessionHdl();
		try {
			// A record read by message context that holds no business object yields null without a
			// failed-event entry.
			if (wipkey.getMsgContext() != null) {
				busobjmsgobject = (BusObjMsgObject) datacommsession
						.readThisWIPObject(wipkey.getMsgContext());
				if (busobjmsgobject != null
						&& busobjmsgobject.getBusinessObject() == null)
					return null;
			} else {
				busobjmsgobject = readBusObjMsgObject(msgObj);
			}
			// The restored object takes the caller's WIP key.
			if (busobjmsgobject != null)
				busobjmsgobject.setWIPKey(wipkey);
		} catch (Exception exception) {
			// Any read failure writes the event to the failed tables and returns null.
			String message = exception.getMessage();
			busobjmsgobject = null;
			try {
				WIPUtility.writeFailedEventToTables(wipkey, message, connectorName);
			} catch (WIPException e) {
				CxContext.log.logMsg(e.getMessage());
			}
		}
		return busobjmsgobject;
	}





	protected int
		actualDeliverBusObj(BusObjMsgObject ctrlData)
	{
		int status = 0;
        String theCookie = ctrlData.getMagicId();
        BusinessObject theBO = null;
        DeliveryItem dItem = getDeliveryItem(ctrlData);
        
        if(dItem != null)
        {
           theBO = dItem.getContent();
        }//end if

        boolean fcCtxSet = false;

        // If no delivery item or content could be built, the result is -1. A subscription delivery
        // is also marked with status 2 and deleted from WIP.
        if (theBO == null)
        {
           if (theCookie.equals("SubscriptionDelivery"))
           {
               try
               {
                 String bomsg = CxContext.msgs.generateMsg(14204,7).getFormattedMsg();
                 ctrlData.setWIPObjectStatus(2);
           
                 ctrlData.setWIPObjectMessage(bomsg);
                 WIPQueue.delete(null, ctrlData);
               }

               catch (Exception e){}

            }// end if
            theBO = null;
            dItem = null;
            return -1;
        }

        try
        {
          if(theCookie.equals("SubscriptionDelivery"))
          {
            int perfLevel = getBOPerftracelevel(theBO.getName());

            theBO.updateFlowExecContext(getName(), "Connector", "Subscription_Delivery");

            // The performance pool and timestamps are only set up when the business object has a
            // positive perf trace level.
            if(perfLevel > 0)
            {
	      CwPerfObjectFactory.getInstance().createPool(theBO.getFlowContext().getObjectEventId());

              theBO.getFlowContext().setperfTraceLevel(perfLevel);
              theBO.getFlowContext().setOriginatorConnector(getName());
              CxContext.startTimeStamping(theBO.getFlowContext(), getName(), "ConnectorTotalServiceTime", true, 1);
             }

             fcCtxSet = true;


               int trcLevel = theBO.getFlowContext().getTraceLevel();

            if(trcLevel == 2)
            {
                    CxContext.trace.write(theBO.getName(), 4, this.getName(),
                            "Connector Controller picked up "+ theBO.getName() 
								   +"."+ theBO.getVerb() +" (Key(s) "+ theBO.getFlowContext().getKey() +")"
								   +" to route to subscribed collaborations ");
            }
            else if(trcLevel >= 3)
            {
                    CxContext.trace.write(theBO.getName(), 4, this.getName(),
                               "Connector Controller picked up  "+ theBO.getName() 
								   +"."+ theBO.getVerb() +" (Key(s) "+ theBO.getFlowContext().getKey() +")"
								   +" to route to subscribed collaborations  & Business Object Dump ", theBO.dump());

            }
            deliverSubscription(theCookie, theBO,dItem,ctrlData, false);
          }
         else
         {
             deliverResponseBusinessObject(theCookie,dItem);
         }

       }
       catch (Exception e)
       {
        if(e instanceof MapFailureException || e instanceof SubNoSuchSubscriberException)
        {
            logMsg(e.toString(), 6);
        }

        if (theCookie.equals("SubscriptionDelivery"))
        {
            // On failure the WIP object to update is the delivery item if one was built, and
            // otherwise the raw message object.
            WIPObject ctrldata = (dItem == null ? (WIPObject)ctrlData : (WIPObject) dItem);
            if (connEndConfig.isTraceEnabled())
                trace("wip key reference count is " + Integer.toString(dItem.getWIPKey().getStateRefCount()));
            try
            {
                    ctrldata.setWIPObjectStatus(2);
                    if (e instanceof InterchangeExceptions)
                    {
                       logMsg(((InterchangeExceptions)e).getMessage());
                       ctrldata.setWIPObjectMessage(e.getMessage());
                    }
                    else
                        ctrldata.setWIPObjectMessage(e.toString());



                    // The state reference count is zeroed before the delete, as dropEvent also
                    // does.
                    dItem.getWIPKey().setStateRefCount(0);
                    WIPQueue.delete(null, dItem);
                    status = -1;
            }// end try
            catch (Exception e1)
            {
                status = -1;
            }//end catch
        }
        else
        {
           try
           {
                    if (connEndConfig.isTraceEnabled())
                        trace("Error occurred in controller while processing consume response; notifying consumer of failure. Error:" +e.toString());
                    // Responses to asynchronous requests have no pending original, so only other
                    // response cookies get a failure status of -6 correlated with the original.
                    // The original is then delivered and its pending entry removed.
                    if(!theCookie.startsWith("ConsumeAsyncRequest"))
                    {
                        DeliveryItem origItem = getPendList(theCookie);
                        correlateResponse(origItem, new DeliveryItem(this, theBO, -6));
                        deliverOriginalItemToSubscriber(origItem);
                        removePendList(theCookie);

                        status = -1;
                    }
                    status = -1;
           }//end try
           catch (Exception e2)
           {
                logMsg(CxContext.msgs.generateMsg(80205, 6, e.toString()));
                status = -1;
           }
        }
      }
     finally
      {
	  boolean deliSubscription = false; 
          

	  // Only subscription deliveries and asynchronous request responses take part in event
	  // sequencing.
	  if(theCookie.equals("SubscriptionDelivery") || theCookie.startsWith("ConsumeAsyncRequest"))
	      {
		  deliSubscription = true;
	      }
	      
           if(deliSubscription && connEndConfig.EVENT_SEQUENCING_ENABLED)
            {
		
				
			// theBO is non-null here, because the null case returns before the try. Time stamping
			// is finished before the instance queue is released.
			CxContext.finishTimeStamping(theBO.getFlowContext(), getName(), "ConnectorTotalServiceTime", true, 1);
			// Finishing this request may release the next queued event for the same instance,
			// which is then delivered in turn.
			BusObjMsgObject theOne = (BusObjMsgObject)instanceQueue.finishRequest(ctrlData);
			if(theOne != null)
			 {				
				doWorkForDeliveryOfEvents(theOne);				
			 }
				
	    } 
                             
            
              
                                 
        // Only the subscription path sets the flow context, so only that path removes its status
        // entry and unsets it.
        if(fcCtxSet)
        { 
                theBO.getFlowContext().removeLastFlowExecStatusEntry();
                CxContext.unsetFlowContext();
       }
            
            

         ctrlData = null;

         theBO = null;
         dItem = null;
        }
        return status;

    }






	/**
	 * Builds a DeliveryItem from the message and its return status. Returns null when the message
	 * cannot be converted to a business object.
	 */
	protected DeliveryItem
		getDeliveryItem(BusObjMsgObject ctrlData)
	{
		int response = 4;
		BusinessObject theBO = null;
		DeliveryItem dItem = null;
		if (connEndConfig.isTraceEnabled())
			trace("actualdeliverBusObj");

		String theCookie = ctrlData.getMagicId();
		try	
		{
			theBO = ctrlData.convertMsgObjtoBO();
		}
		catch(BusObjSpecNameNotFoundException e)
		{
			logMsg((CxContext.msgs.generateMsg(63, 
				6, e.getMessage()).getFormattedMsg()));
		}
		catch (CxObjectInvalidAttrException ce)
		{
			logMsg(ce.getMessage());
		}

		if (connEndConfig.isTraceEnabled() && !theCookie.equals("SubscriptionDelivery"))
			trace("[9543] actualDeliverBusObj status="+ctrlData.getStatus()+" cookie="+theCookie
			+" rtnObj.status="+ctrlData.getReturnObj().getStatus()+" rtnObj.message="+ctrlData.getReturnObj().getErrorString());

		if (theBO == null)
		{
			if (theCookie.equals("SubscriptionDelivery"))
			{
				try
				{
					String bomsg = CxContext.msgs.generateMsg(
						14204,7).getFormattedMsg();
					ctrlData.setWIPObjectStatus(2);
					ctrlData.setWIPObjectMessage(bomsg);
					WIPQueue.delete(null, ctrlData);
				} // end try
				catch (Exception e1)
				{}

			}// end if
			theBO = null;
			ctrlData = null;
			dItem = null;
			return null;
		}

		// With no return object the status stays 4.
		if(ctrlData.getReturnObj() != null)
		{
			response = ctrlData.getReturnObj().getStatus();
		}
		// Statuses 1 and -5 are both delivered as 0.
		if(response == 1 || 
		response == -5)
		{
			response = 0;
		}
			dItem = new DeliveryItem(this, theBO, response, ctrlData.getWIPKey());
			dItem.setExceptionMsg(ctrlData.getReturnObj().getErrorString());

			theBO = null;
			ctrlData = null;
			return dItem;
		}




	
	
	/**
	 * Enqueues the unmapped business object only on the WIP queues of subscribers whose name
	 * equals category. A WIPException stops delivery to any remaining subscription items.
	 */
	private void specialDeliveryUnmappedBO(
		String category, 
		BusinessObject bo,
		WIPKey wipKey)
		{
			if (connEndConfig.isTraceEnabled())
				trace("specialDeliveryUnmappedBO");

			DeliveryItem dItem = new DeliveryItem(this, bo, 4, wipKey);
			SubscriptionItem sub = new SubscriptionItem(null, bo);
			Subscription cs = getSubscription(bo.getName());
			Enumeration subscriptItemList = cs.getSubscriptionItemList(sub);
			while (subscriptItemList.hasMoreElements())
			{
				SubscriptionItem subscriptItem = (SubscriptionItem)subscriptItemList.nextElement();
				try
				{
					String  name   =subscriptItem.getSubscriber().getName();
					if(name.equals(category))
					{
						WIPQueue wipq = subscriptItem.getWIPQ();
						wipq.enqueue(dItem);
					}

				}// end try

				catch (WIPException we)
				{
					logMsg(we.getMessage());
					return;

				}// end catch

			}// end while
	}// end of specialDeliveryUnmappedBO method

	

	/**
	 * The subscription is looked up by the mapped object's name, and the item carries the mapped
	 * object as content while keeping the original WIP key.
	 */
	private void specialDeliveryMappedBO(
		String category, 
		BusinessObject wipbo,
		WIPKey wipKey, 
		BusinessObject mappedbo)
	{
		if (connEndConfig.isTraceEnabled())
			trace("specialDeliveryMappedBO");

		DeliveryItem dItem = new DeliveryItem(this, wipbo, 4, wipKey);
		dItem.setContent(mappedbo);
		SubscriptionItem sub = new SubscriptionItem(null, wipbo);
		sub.setSubject(mappedbo);
		Subscription cs = getSubscription(mappedbo.getName());
		Enumeration subscriptItemList = cs.getSubscriptionItemList(sub);

		while (subscriptItemList.hasMoreElements())
		{
			SubscriptionItem subscriptItem = (SubscriptionItem)subscriptItemList.nextElement();

			try
			{
				String  name   =subscriptItem.getSubscriber().getName();
				if(name.equals(category))
				{
					WIPQueue wipq = subscriptItem.getWIPQ();
					wipq.enqueue(dItem);
				}

			}// end try

			catch (WIPException we)
			{
				logMsg(we.getMessage());
				return;
	
			}// end catch

		}// end while
	
	}// end of specialDeliveryMappedBO method
	



	
	public String
		getListenQ()
	{
		return this.ListenQ;
	}






	/**
	 * Only delivery transport type 0 needs a session handle.
	 */
	public boolean
		doesDeliveryTransportNeedSessionHdl()
	{
		
			if ( getDeliveryTransportType() == 0 )
				return true;
			else
				return false;
	}


	/**
	 * Blocks while subscribers are still in recovery, then creates the transport manager on first
	 * use and recovers events through its recovery proxy.
	 */
	public void
		recoverEvents() throws TransportException
	{
		synchronized(waitForRecoveringSubscribersSemaphore)
		{
			if (subscribersInRecoveryCount > 0)
			{
				CxContext.log.logMsg(CxContext.msgs.generateMsg(
				14317 , 2,getName()));
				try {
					waitForRecoveringSubscribersSemaphore.wait();
				} catch (InterruptedException e) {}
			}
		}
		if (srvTransportManager == null){
			srvTransportManager = new ServerTransportManager(this, this, 
													 getDeliveryTransportType(), false);
		}
		recoveryProxy = srvTransportManager.getRecoveryProxy();
		recoveryProxy.recoverEvents();
		CxContext.log.logMsg(CxContext.msgs.generateMsg(
		14318 , 2,getName()));
	}


	/**
	 * The count is raised here and lowered in decSubscribersInRecovery. recoverEvents waits until
	 * it reaches zero.
	 */
	public void incSubscribersInRecovery() {
		subscribersInRecoveryCount++;
	}

	public void decSubscribersInRecovery() {
		synchronized(waitForRecoveringSubscribersSemaphore){
			// The count never goes below zero. The waiter is notified whenever it is zero after
			// the call.
			if (subscribersInRecoveryCount > 0) {
				subscribersInRecoveryCount--;
			}
			if (subscribersInRecoveryCount == 0) {
				waitForRecoveringSubscribersSemaphore.notify();
			}
		}
	}


	public void
		specialDelivery(
			String      category, 
			BusinessObject wipbo,
			WIPKey      wipKey)
	{
		if (connEndConfig.isTraceEnabled())
			trace("specialDelivery Receiver: "+category + 
			      " BOName: "  + wipbo.getName() + 
			      " BOVerb: "+ wipbo.getVerb());

		// The unmapped copy is enqueued first, so a mapping failure below returns after it has
		// already been delivered.
		specialDeliveryUnmappedBO(category,wipbo,wipKey);

		BusinessObject mappedbo = null;
		try
		{
			mappedbo = mapBO(null, wipbo, null, "SUBSCRIPTION_DELIVERY");
		}
		catch(MapNotFoundException mnfe) 
		{
			logMsg(mnfe.getMessage());
			return;
		}
		catch(MapFailureException mfe)
		{
			logMsg(mfe.getMessage());
			return;
		}
		catch (CxMissingIDException cxex)
		{
			logMsg(cxex.getMessage());
			return;
		}
		catch (VerbNotSetOnBusinessObject vex)
		{
			logMsg(vex.getMessage());
			return;
		}

		specialDeliveryMappedBO(category, wipbo, wipKey, mappedbo);
	} // end special delivery

	

	/**
	 * A retry posts the object again with the same category and delivery mode.
	 */
	public void
		retryRequest(
			BusinessObject  bo, 
			String     category,
			int        deliveryMode)
								 throws TransportException
	{
		postingBusObj(bo, category, deliveryMode);
	}



	public int
		deliverAcknowledge(String status, String cookie, ReturnStatusDescriptor rtnObj)
	{
		if (connEndConfig.isTraceEnabled())
			trace("[9543] deliverAcknowledge status="+status+" cookie="+cookie+
			" rtnObj.status="+rtnObj.getStatus()+" rtnObj.message="+rtnObj.getErrorString());

		DeliveryItem origItem = null;
		BusinessObject theBO = null;
		DeliveryItem alert = null;
		BusObjConsumer source = null;
		String exceptionMsg = null;
		int value = 0;
		int s = -1;
           
 		if (connEndConfig.isTraceEnabled())
			trace("Received Ack response in lieu of BusObj. Status: "+status+" Cookie: "+cookie);

		if (rtnObj != null)
		{
			exceptionMsg = rtnObj.getErrorString();
		}

		// An acknowledgement for an unknown cookie is logged and ignored, returning 0.
		origItem = getPendList(cookie);
		if (origItem == null) {
			if (connEndConfig.isTraceEnabled())
				trace("Fail to find the delivery item from the pending list while recieving an achnowledgement. Ignore the acknowledgement and return.");
			CxContext.log.logMsg(CxContext.msgs.generateMsg(
					80200, 2,cookie));
			return value;
		}
		theBO = origItem.getContent();
		String cname = theBO.getName();

		alert = new DeliveryItem(this, null, 4);
		alert.setContent(theBO);

		try
		{
			s = Integer.parseInt(status);

		}
		catch (NumberFormatException ex)
		{
			logMsg(CxContext.msgs.generateMsg(14106, 7, status));
			value = -1;

			try
			{
				FlowExecContext ctx = origItem.getFlowExecContext();
    			        ctx.removeLastFlowExecStatusEntry();
    				CxContext.setFlowContext(ctx);

			}

			catch (FlowExecContextException fC)
			{
				CxContext.log.logMsg(fC.getExceptionObject());
			}


		} // end catch
        
		// On a status that cannot be parsed the acknowledgement carries -1.
		alert.setStatus(s);

		if (connEndConfig.isTraceEnabled()){
			if (origItem.getSource() != null){
				trace("Delivering Acknowledgement for Business Object: "+cname+" to "+origItem.getSource().getName());
			}
			else{
				trace("Delivering Acknowledgement for Business Object: "+cname);
			}
		}

		origItem.setExceptionMsg(exceptionMsg);
		alert.setExceptionMsg(exceptionMsg);

		if ((connEndConfig.isTraceEnabled()) && (exceptionMsg != null))
			trace("Connector:"+connectorName+"received message from application"+exceptionMsg);



		// In benchmark mode the acknowledgement is only counted. The map is not notified, no
		// waiter is woken and the pending entry is not removed.
		if(bench_botm)
        {
                benchNumObjectsProcessed++;
                return 0;
        }

		try{
			notifyMapOfConsumeStatus(theBO, s);
		}
		catch (InterchangeExceptions ce)
		{
		logMsg(ce.getMessage());
		value = -1;
		}

		// A synchronous sender waits on the original item, so status and content are copied onto
		// it before it is notified. An asynchronous sender receives the alert through its source
		// instead.
		if (origItem.getSynchronous())
		{
		  origItem.setStatus(alert.getStatus());
		  origItem.setContent(alert.getContent());
		  synchronized (origItem)
		  {
		  origItem.notify();
		  }
		}
		else
		{
		source = origItem.getSource();
                source.receiveAcknowledge(alert);
		}
                // The pending entry is removed only after the sender has been told.
                removePendList(cookie);
       

		// The flow context of the original item is restored with its last status entry removed.
		try
		{
                 FlowExecContext ctx = origItem.getFlowExecContext();
                 ctx.removeLastFlowExecStatusEntry();
                 CxContext.setFlowContext(ctx);
		}
  		catch (FlowExecContextException fC)
		{
		logMsg(fC.getExceptionObject());
		}

		return value;
	}


	/**
	 * This only traces. The full item dump is written from controller trace level 5 upward.
	 */
	public void
		receiveAcknowledge(DeliveryItem alert)
	{
		if (connEndConfig.getControllerTraceLevel() >= 5)
		{
			trace("Connector"+ connectorName+": receiveAcknowledge called with DeliveryItem: " + alert.dump());
		}
		else if (connEndConfig.isTraceEnabled())
		{
			trace("Connector" + connectorName + ": receiveAcknowledge called with DeliveryItem: " + alert.getContent().getName() + 
			" with objecteventid " + getObjectEventId(alert.getContent())
		);
		}
	}


	
	/**
	 * The consumable specs are exactly the business object names used as keys in the subscription
	 * list.
	 */
	public Enumeration
		getConsumableSpecs()
	{
		return subscriptionList.keys();
	}


	/**
	 * Returns the BusinessObject associated with key. A
	 * WIPDanglingMessageContextException from the WIP store is passed on.
	 */
	public BusinessObject
		getBusObj(WIPKey key)
		throws WIPDanglingMessageContextException
	{
		return (BusinessObject)readBusObj(key);
	}

	/**
	 * A stored BusObjMsgObject gets its status copied into the return descriptor, a fresh cookie
	 * context and WIP status 12. A stored plain business object is wrapped in a new message, with
	 * an empty or null cookie replaced by "SubscriptionDelivery". Returns null if nothing could be
	 * read.
	 */
	private BusObjMsgObject
		readBusObjMsgObject(BusObjMsgObject cdata)
	throws WIPDanglingMessageContextException
	{
		WIPKey key = cdata.getWIPKey();
		BusObjMsgObject ret = null;
		Object obj = readBusObj(key);
		if (obj != null)
		{
			if (obj instanceof BusObjMsgObject)
			{
				ret = (BusObjMsgObject)obj;
				int status = ret.getStatus();
				String cookie = ret.getMagicId();
				ret.getReturnObj().setStatus(status);
				ret.setCookieContext(new MsgCookieContext(cookie));
				ret.setWIPObjectStatus(12);
			}
			else
			{
				BusinessObject bo = (BusinessObject)readBusObj(key);
				String cookie = cdata.getMagicId();
				if(cookie==null || cookie.length()==0) {
					cookie = "SubscriptionDelivery";
				}
				ret = new BusObjMsgObject(bo.toStringMessage().toString(),
						cookie);
				ret.setReturnObj(new ReturnStatusDescriptor());
				ret.setLockObject(bo);
			}
		}
		return ret;
	}
	
		/** Returns the WIPObject associated with key, or null if it cannot be read.
	*	A WIPDanglingMessageContextException from the WIP store is passed on.
	**/
	private Object
		readBusObj(WIPKey key)
		throws WIPDanglingMessageContextException
	{
		Object ret = null;
		try
		{
			WIPTran cTran = new WIPTran();
			// Under optimized WIP with transport type 0 a key is expected to carry a session
			// handle, so its absence is traced.
			if (connEndConfig.isTraceEnabled() &&
				(key.getSessionHdl() == null) &&
				(EngineGlobals.optimizedWIP && (getDeliveryTransportType() == 0)))
				trace("Connector:"+connectorName+"getBusObjMsgObject(): key has no session hdl");
			ret = (Object)cTran.getBusObj(key, key.getSessionHdl());
		}
		catch (WIPException c)
		{
			// A dangling message context is passed to the caller. Any other WIP failure yields
			// null.
			if (c instanceof WIPDanglingMessageContextException)
			{
				throw (WIPDanglingMessageContextException)c;
			}
			else
			{
				if (connEndConfig.isTraceEnabled())
					trace("Connector:"+connectorName+"fail to get bus obj in getBusObjMsgObject()");
			}
		}

		return ret;
	}

	/**
	 * Map a BusinessObject from its source BO representation to its destination BO representation. It does not deliver the object.
	 * If no map exists or if a BO does not match to an existing subscription, it simply returns the incoming BO.
	 * @param subscriber Name of the component that is consuming the mapped BO.
	 * @param wipbo A <code>BusinessObject</code> to be consumed and mapped.
	 * @exception MapFailureException If mapping this BusinessObject fails.
	 */
	public BusinessObject
		mapBusObj(String subscriber, BusinessObject wipbo)
		throws MapFailureException
	{
		try
		{
            // A null business object maps to null.
            if (wipbo == null)
				return null;

			// check if the incoming BO needs to be mapped
			// destBONames is an array of dest BO names that the incoming BO may be mapped to
            String[] destBONames = DtpMapService.getDestBONames(wipbo.getName(), defaultCtx);

			// the incoming BO does not need to be mapped, return it unchanged
            if(destBONames == null || destBONames.length == 0) 
				return wipbo;

			// the incoming BO does need mapping. check if it is of interest to this subscriber.
			for (int i = 0; i < destBONames.length; i++) 
			{
				// get the subscription for one of the possible BO's that the incoming BO can be mapped to
				Subscription subscription = getSubscription(destBONames[i]);

				// skip destination BO's without subscriptions
				if (subscription == null || subscription.subscriptionCount() <= 0)
				{
					continue;
				}
				// otherwise test if there's an entry in subscription matching the expected BO and the subscriber?
				Enumeration subscriptionItemList = subscription.getSubscriptionItemList();
				while (subscriptionItemList.hasMoreElements())
				{
					SubscriptionItem subscriptionItem = (SubscriptionItem) subscriptionItemList.nextElement();
					// A match needs both the subscriber name and, when the subscription names a
					// verb, the same verb on the incoming object.
					if (subscriptionItem.getSubscriber().getName().equals(subscriber))
					{
						// if the subscriber to the Q satisfies this subscription, also need to check
						// if this event corresponds to the verb in the subscription.
						if (subscriptionItem.getSubjectVerb() == null ||
								wipbo.getVerb().equals(subscriptionItem.getSubjectVerb()))
							return mapBO(null, wipbo, null, "SUBSCRIPTION_DELIVERY");
					}
				}
				// continue search for other possible destination BO's
			}
			// the incoming BO does need mapping, but none of the destination BO is of interest to this subscriber
			// so simply return the incoming BO
			return wipbo;
		}
		catch (Exception e)
		{
			trace("Connector:"+connectorName+"fail to map bus obj in mapBusObj()");
            // Every failure, including one from mapBO, is rethrown as MapFailureException carrying
            // only the message.
            throw new MapFailureException(e.getMessage());
		}
	}

	public BusinessObject
		getAndMapBusObj(String subscriber, WIPKey key)
		throws WIPDanglingMessageContextException, MapFailureException
	{
		return mapBusObj(subscriber, getBusObj(key));
	}

	
	
	/**
	 * The reference count is zeroed before deleting, and WIP failures are rethrown as
	 * SubmissionClientException.
	 */
	public void dropEvent(WIPObject event) throws SubmissionClientException
	{
		try
		{
			event.getWIPKey().setStateRefCount(0);
			WIPQueue.delete(null, event);
		}
		catch (WIPException we)
		{
			throw new SubmissionClientException(we.getExceptionObject());
		}

	}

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

  /**
   * Returns the business object names and verbs the connector subscribes to
   */
  public CwConnectorSubInfo[] getConnectorSubInfo() {
    CxVector tmpResult = new CxVector();

    for (Enumeration e = this.getAllSubscriptions(); e.hasMoreElements(); ) {
      Subscription subscription = (Subscription) e.nextElement();
      if (subscription.getAppEndSupports()) {
        // in the APP BO verb mapping case, no BO level mapping is done
        for (Enumeration f = subscription.getSubscriptionItemList(); f.hasMoreElements(); ) {
          SubscriptionItem subItem = (SubscriptionItem) f.nextElement();
          CwConnectorSubInfo theSub = new CwConnectorSubInfo();
          theSub.boName = subItem.getSubjectName();
          theSub.verb = subItem.getSubjectVerb();
          tmpResult.addElement(theSub);
        }
      } else {
        // no BO verb mapping, use the source BO names of the map
        Enumeration f = subscription.getSubscriptionItemList();
        String[] boNames = DtpMapService.getSrcBONames(subscription.getSubjectName(), this.defaultCtx);
        while (f.hasMoreElements()) {
          SubscriptionItem subItem = (SubscriptionItem) f.nextElement();

          if ((boNames != null) && (boNames.length != 0)) {
            for (int i = 0, limit = boNames.length; i < limit; i++) {
              CwConnectorSubInfo theSub = new CwConnectorSubInfo();
              theSub.boName = boNames[i];
              theSub.verb = subItem.getSubjectVerb();
              tmpResult.addElement(theSub);
            }
          }
          // Log an error if no source bo names are found
          else {
            this.logMsg(CxContext.msgs.generateMsg(14013, 6, subItem.getSubjectName(), subItem.getSubscriber().getName(), null, null));
          }
        }
      }
    }
    int actualArrayLen = tmpResult.size();
    CwConnectorSubInfo[] connSubs = new CwConnectorSubInfo[actualArrayLen];
    // Copy the collected entries into the typed array.
    Object[] objarr = tmpResult.toArray();
    System.arraycopy(objarr, 0, connSubs, 0, actualArrayLen);
    return connSubs;
  }

  /**
   * This method returns the exported controller object to the agent.
   * If the controller is inactive, an exception will be thrown.
   *
   * @return IDLController object that is used for communication between the agent
   * and the controller
   * @throws BOMInactiveException signifying that the BOM is inactive
   */
  public IDLController getExportedServerObject()
          throws BOMInactiveException {
    if (bomDomainState.getControllerStatus() == 6) {
      throw new BOMInactiveException(CxContext.msgs.generateMsg(14109, 6, "Connector Agent's bind request"));
    }
    return (IDLController) srvTransportManager.getAdminExportedObject();
  }

  /**
   * sets the new state of the BOM
   *
   * @param state One of the ConnState
   */
  protected void setNewState(ConnState state) {
    myState = state;
  }

  /**
   * Returns the status of the connector in terms of its bom
   *
   * @return ConnState the state of the connector
   */
  public ConnState getBOMState() {
    return myState;
  }

  /**
   * Returns the startup state of the connector in terms of it being booted
   *
   * @return If true, it is booting up, otherwise, it is not booting up
   */
  protected boolean getBootStatus() {
    return isBooting;
  }

  /**
   * set the connector repository here
   *
   * @param config the connector's config
   */
  protected void setReposConfig(ReposConnector config) {
    myConfig = config;
  }

  /**
   * Reloads the restart properties of all components
   */
  protected void rebuildConnectorConfig()
          throws RepositoryException {
    connEndConfig.reloadAllComponentRestartProperties();
  }

  /**
   * Sends all connector properties to the agent
   */
  protected void rebuildAgentConfigProp()
          throws RepositoryException {
    String retVal = null;
    int errorCount = 0;

    CwProperty[] props = connEndConfig.getAllProperties(false);
    int limit = props.length;
    for (int i = 0; i < limit; i++) {
      if (agentProxy != null) {
        updateAgentConfigProp(props[i].name, props[i].value);
      }
    }
  }

  protected void rebuildAgentConfigProperty() throws RepositoryException {
    CxProperty[] connProperties = connEndConfig.getAllConfigProps();
    for (int i = 0; i < connProperties.length; i++) {
      if (agentProxy != null) {
        updateAgentConfigProp(connProperties[i].getName(),
                connProperties[i]);
      }
    }
  }

  /**
   * Set the flag if it is booting up
   */
  protected void setIsBooting(boolean b) {
    isBooting = b;
  }

  /**
   * Returns the ObjectEventId attribute of the business object
   *
   * @param bo the business object
   * @return String the object event id
   */
  protected String getObjectEventId(BusinessObject bo) {
    String objectEventId;
    try {
      objectEventId = (String) bo.getAttrValue("ObjectEventId");
      if (objectEventId == " " || objectEventId == null) {
        objectEventId = "null";
      }
    } catch (Throwable t) {
      objectEventId = "look up for objecteventid failed";
      CxContext.log.logMsg(CxContext.msgs.generateMsg(
              80201, 6,
              t.toString()));

    }
    return objectEventId;
  }

  /**
   * This method is called by the Managed connection when the connection is established.
   */
  public void connectionEstablished() {
    if (connEndConfig.isTraceEnabled()) {
      trace("Connection established in the controller to the agent ");
    }
    synchronized (this.waitUntilConnectedSemaphore) {
      this.agentAtLeastUpOneTime = true;
    }
    if (connEndConfig.isTraceEnabled()) {
      trace(new StringBuffer().append("Calling the init done on the agent with status ").
              append(getStatus().getStatus()).toString());
    }
    // Let the agent know that the init is done.
    try {
      agentProxy.initDone(getStatus().getStatus());
    } catch (TransportException e) {
      if (connEndConfig.isTraceEnabled()) {
        trace("Connection to agent lost in init done");
      }
      synchronized (this.waitUntilConnectedSemaphore) {
        this.connectedToAgent = false;
      }
      return;
    }

    synchronized (this.waitUntilConnectedSemaphore) {
      this.connectedToAgent = true;
    }

    try {
      agentSubscriptionInfo.clear();
      rcvMgr.init();
    } catch (TempPersistentEntityException e ) {
      trace("ReInialize of receive service call granular subscription info failed due to peristance failure.");
      CxContext.log.logMsg(e.getMessage());
    } catch (TransportException e ) {
      trace("ReInialize of receive service call granular subscription info failed due to transport failure.");
      CxContext.log.logMsg(e.getMessage());
    }
    setAutoRestartAgent(true);

    initTimeMonitors();

    // WakeUp all the collaboration threads that are waiting in post interchanges.
    wakeupWaitingCollabs();
  }

  /**
   * This method is called by the Managed connection when the connection is dropped.
   */
  public void connectionDropped() {
    if (connEndConfig.isTraceEnabled()) {
      trace("Connection lost by the controller to the agent");
    }
    this.connectedToAgent = false;
    // remove the uptime monitors
    bomDomainState.myControllerIdentity.removeMonitor("ConnStartTime");
    bomDomainState.myControllerIdentity.removeMonitor("ConnUpTime");
    try {
      // restart the connector agent
      restartConnectorAgent();
    } catch (InterchangeExceptions e1) {
      CxContext.log.logMsg(e1.getMessage());
    }
  }

  /**
   * Returns the transport manager that is managing all the transports
   *
   * @return Object that represents the transport manager
   */
  public Object getTransportManager() {
    return srvTransportManager;
  }

  /**
   * Returns the controller's end configuration
   *
   * @return Object of controller's end config
   */
  public Object getConfig() {
    return connEndConfig;
  }

  /**
   * This method is used to wakeup the threads that are waiting to publish data when
   * connection between the connector component and the connector agent component is
   * established afresh or after a disconnection occurs.
   */
  private void wakeupWaitingCollabs() {
    if (connEndConfig.isTraceEnabled()) {
      trace("Wakingup waiting collaboration threads");
    }
    synchronized (waitUntilConnectedSemaphore) {
      waitUntilConnectedSemaphore.notifyAll();
    }
  }

  /**
   * posts the business object to the agent
   *
   * @param bobj The business object to be posted
   * @throws ServiceCallUncompletedException Thrown if the call is not completed by the
   * system
   */
  private void postingBusObj(BusinessObject bobj, String cookie, int postinterchange_mode)
          throws ServiceCallUncompletedException {
    if (connEndConfig.isTraceEnabled()) {
      trace(new StringBuffer().append("posting business object with cookie ").
              append(cookie).toString());
    }

    try {
      if (postinterchange_mode == 0) {
        if (connEndConfig.STORE_AND_FORWARD_ENABLED) {
          // we may or may not be connected but adapter wants to store & forward - if not connected wait for connection to be built.
          if (!connectedToAgent) {
            synchronized (waitUntilConnectedSemaphore) {
              while (!connectedToAgent) {
                waitUntilConnectedSemaphore.wait();
              }
            }
          }
        } else {
          if (!connectedToAgent) {
            if (!agentAtLeastUpOneTime) {
              // Agent never went up, so wait for it to come up.
              synchronized (waitUntilConnectedSemaphore) {
                while (!connectedToAgent) {
                  waitUntilConnectedSemaphore.wait();
                }
              }
            } else {
              throw new ServiceCallUncompletedException(CxContext.msgs.generateMsg(
                      14240,
                      6));
            }
          }
        }
      }
      //if we are working with connector, then use that else use access for resource class
      String origType = bobj.getFlowContext().originatorType;
      String resourceClass = new String();

      if (origType.equals("Connector"))
        resourceClass = CxConstant.internalResourceClasses[0][1];
      else if (origType.equals("Access"))
        resourceClass = CxConstant.internalResourceClasses[1][1];

      if (connEndConfig.isTraceEnabled()) {
        trace("[9543] postingBusObj name=" + bobj.getName() + " verb=" + bobj.getVerb() + " cookie=" + cookie);
      }
      requestProxy.postBusObj(bobj, cookie, resourceClass, postinterchange_mode);
    } catch (InterruptedException e) {
      throw new ServiceCallUncompletedException(CxContext.msgs.generateMsg(14201, 6, bobj.dump()));
    } catch (TransportException e) {
      throw new ServiceCallUncompletedException(e.getExceptionObject());
    }
  }

  /**
   * adds a subscription to the agent
   *
   * @param item The subscription item
   * @param bo The BO to subscribe
   * @throws ServiceCallUncompletedException Thrown if system fails to complete the request
   */
  private void addRecieveInboundSubscription(DeliveryItem item, BusinessObject bo)
          throws ServiceCallUncompletedException {
    try {
      addAgentSubscriptionInfo(bo.getName(), bo.getVerb(), true, 0);
      rcvMgr.addRecieveInboundEvent(item.getUUID(), item.getContent(), item.getRecieveInboundMatchingAttributes());
    } catch (InterchangeExceptions e) {
      throw new ServiceCallUncompletedException(e.getExceptionObject());
    }
  }

  public void addAgentSubscriptionInfo(String boName, String suppVerb,
          boolean recInbound, int processing_mode)
          throws TransportException {
    // check if AP BO level subscription
    if ((suppVerb == null) || ("".equals(suppVerb))) {
      // BO must have supported verbs, otherwise a nullPointerException should be thrown.
      BusObjVerb[] verbsArr = CxContext.getSpecDir().find(boName).getSupportedVerbs();
      int numSuppVerbs = verbsArr.length;
      for (int i = 0; i < numSuppVerbs; i++) {
        // verbsArr[i] being null MAY cause troubles
        suppVerb = verbsArr[i].getVerb();
        if ((suppVerb != null) && (!"".equals(suppVerb)))
          // recursive call
         {
          addAgentSubscriptionInfo(boName, suppVerb, recInbound, processing_mode);
        }
      }
    } else {
      // Add the subscription info only if it was not already known
      // to the controller
      String key = getAgentSubscriptionKey(boName, suppVerb);
      if (agentSubscriptionInfo.add(key)) {
        agentProxy.postNewSub(boName, suppVerb, processing_mode);
        // Remember the Receive Inbound event subscription
        if (recInbound)
          pendingRecvInboundEvent.add(key);
      }
    }
  }

  private final String getAgentSubscriptionKey(String boName, String verb) {
    return new StringBuffer().append(boName).append('\u0004').append(verb).toString();
  }

  public boolean checkForBenchProperty() {
    return false;
  }

  public void configureBenchProperties(ReposBenchMark biConfig) throws BenchMarkInitFailedException {
    String tmpString;

    if (benchConfig.getBenchMarkType().equalsIgnoreCase("BusinessObjectThroughputBenchMark")) {
      bench_botm = true;
    } else {
      bench_botm = false;
    }
    // Determine the direction the business objects are mapped in.
    objectMapDirection = benchConfig.getBenchProperty("ObjectMapDirection");

    if (objectMapDirection == null) {
      //default to App to Generic if not specified
      objectMapDirection = "AppToGeneric";
    }
    objectMapDirection = objectMapDirection.trim();

    if (bench_botm) {
      //First find out if the business object needs to be mapped or not
      tmpString = benchConfig.getBenchProperty("BenchMapped");
      if (tmpString != null) {
        tmpString = tmpString.trim();
      } else {
        tmpString = "false";
      }
      benchMappingRequired = (new Boolean(tmpString)).booleanValue();

      if (objectMapDirection.equalsIgnoreCase("GenericToApp")) {
        //We need to start up the Generator and feed it the next business object.
        benchGenerateBO = true;
        createBOGenerator();
        spawnBenchmarkThread();
      } else {
        //Setup a sampling thread that records the number of objects processed
        //during each interval.
        benchSamples = new ArrayList();
        spawnSamplingThread();
      }
    }

    //Determine if the business objects of the benchmark are mapped.
    tmpString = benchConfig.getBenchProperty("BenchMapped");
    if ("true".equalsIgnoreCase(tmpString)) {
      benchMappingRequired = true;
    } else {
      benchMappingRequired = false;
    }

    // Determine the trace level to set this benchmark at
    try {
      benchTraceLevel = Integer.parseInt(benchConfig.getBenchProperty("BenchTraceLevel"));
    } catch (NumberFormatException nfe) {
      //No trace count specifed.  Set To default of 0
      benchTraceLevel = 0;
    }

    try {
      //Register the IDL for the benchmark interface.
      benchAdminProxy = IBenchAdminHelper.narrow(OrbObjActivator.registerObject(new IdlBenchAdmin(this)));
    } catch (CorbaActiveObjException orbE) {
      // There was a problem registering and creating the CORBA object, we must throw an exception to prevent
      // Further initialization of the benchmark.
      throw new BenchMarkInitFailedException(orbE.getExceptionObject());
    }
  }

  public void spawnBenchmarkThread() throws BenchMarkInitFailedException {
    try {

      //Create the benchmarkWorkerThread
      benchmarkWorkerThread = new ConnectorBenchmarkWorkerThread(this, benchConfig);
      if (benchTraceLevel > 3) {
        CxContext.trace.write("BenchMark", getName(), "Spawned benchmaark thread");
      }
    } catch (Throwable t) {
      CxExceptionObject ex = CxContext.msgs.generateMsg(45149, 8, benchConfig.getEntityName(),
              getName(), t.getMessage());
      throw new BenchMarkInitFailedException(ex);
    }
  }

  public BenchCoordinator findCoordinator() throws BenchmarkRuntimeException {
    Engine engineProxy = EngineGlobals.getEngine();
    try {
      theCoordinator = engineProxy.getBenchCoordinator(benchConfig.getEntityName());
      if (benchTraceLevel > 3) {
        CxContext.trace.write("BenchMark", getName(), "Located coordinator for benchmark in Engine");
      }
    } catch (CxEngineObjectNotFound enpF) {
      throw new BenchmarkRuntimeException(enpF.getExceptionObject());
    }
    if (theCoordinator == null) {
      CxExceptionObject ex = CxContext.msgs.generateMsg(45139, 8, benchConfig.getEntityName(),
              "No Coordinator loaded in Engine");
      throw new BenchmarkRuntimeException(ex);
    } else {
      return theCoordinator;
    }
  }

  public void syncWithCoordinator() throws BenchMarkSyncFailedException {
    boolean BOTMTest;
    String benchType = benchConfig.getBenchMarkType();
    if (benchTraceLevel > 1) {
      CxContext.trace.write("BenchMark", getName(), "Syncing with coordinator.");
    }
    if (theCoordinator == null) {
      // No cached reference, look the coordinator up
      try {
        theCoordinator = findCoordinator();
      } catch (BenchmarkRuntimeException e) {
        throw new BenchMarkSyncFailedException(e.getExceptionObject());
      }
    }

    if (benchType.equalsIgnoreCase("BusinessObjectThroughputBenchMark") ||
            benchType.equalsIgnoreCase("AgentThroughputBenchMark")) {
      BOTMTest = true;
    } else {
      BOTMTest = false;
    }

    if (BOTMTest) {
      theCoordinator.syncWithParticipants(this, true);
    } else {
      theCoordinator.syncWithParticipants(this);
    }

    runBenchmark();
  }

  public void spawnSamplingThread() throws BenchMarkInitFailedException {
    int timeInSeconds, steadyTime, numSamples;
    String tItem, ttsItem, nsItem;
    //Get the necessary properites for initilizing the BenchTimer object
    tItem = ttsItem = nsItem = null;
    timeInSeconds = steadyTime = numSamples = 0;
    tItem = benchConfig.getBenchProperty("BenchTimeInMinutes");
    ttsItem = benchConfig.getBenchProperty("BenchMinutesTillSteadyState");
    nsItem = benchConfig.getBenchProperty("NumSamples");
    try {
      //First Try to parse the values
      timeInSeconds = Integer.parseInt(tItem);
      steadyTime = Integer.parseInt(ttsItem);
      numSamples = Integer.parseInt(nsItem);
      if (benchTraceLevel > 4) {
        CxContext.trace.write("BenchMark", getName(), "Starting benchmark timer thread with variables : ");
        CxContext.trace.write("BenchMark", getName(), "Time to Run : " + timeInSeconds + "Steady State Time : " +
                steadyTime + " Num Samples : " + numSamples);
      }
    } catch (Throwable t) {
      CxExceptionObject ex = CxContext.msgs.generateMsg(45149, 6, benchConfig.getEntityName(),
              getName());
      throw new BenchMarkInitFailedException(ex);
    }
    timeInSeconds *= 60;  //Parsed value is in # of minutes so we must multiply up by 60 to convert to seconds
    steadyTime *= 60;  //  "           "      "       "    "     "    "   "    "    "

    //Create the thread of BenchTimer
    if (benchTraceLevel > 3) {
      CxContext.trace.write("BenchMark", getName(), " Spawning Benchmark Timer Thread");
    }
    BenchTimer samplingTimerInstance = new BenchTimer(this, timeInSeconds, steadyTime, numSamples);
    samplingThread = new Thread(samplingTimerInstance);
  }

  public int getSample(String param) throws BenchmarkRuntimeException {

    benchSamples.add(new Double(benchNumObjectsProcessed));
    if (benchTraceLevel > 4) {
      CxContext.trace.write("BenchMark", getName(), " Sample # : " + benchSamples.size() +
              " value : " + benchNumObjectsProcessed);
    }
    return 0;
  }

  public void benchShut() throws BenchmarkShutdownException {
    if (bench_botm && (benchmarkWorkerThread != null)) {
      benchmarkWorkerThread.stopThread();
    }
    ClientProxy agentProxy = srvTransportManager.getClientProxy();
    try {
      agentProxy.terminate();
    } catch (TransportException ex) {
      CxExceptionObject exc = ex.getExceptionObject();
      throw new BenchmarkShutdownException(exc);
    }
  }

  public void unsync(double[] samples) throws BenchmarkUnsyncFailedException {
    if (benchTraceLevel > 1) {
      CxContext.trace.write("BenchMark", getName(), " Unsyncing from coordinator");
    }
    String benchType = benchConfig.getBenchMarkType();

    //if the samples are passed in by the caller
    if (((bench_botm) && (benchGenerateBO)) || benchType.equalsIgnoreCase("AgentThroughputBenchMark")) {
      if ((samples == null) || (samples.length == 0)) {
        //Without any samples there is nothing to return to the coordinator
        CxExceptionObject ex = CxContext.msgs.generateMsg(45141, 6,
                benchConfig.getEntityName(), getName());
        throw new BenchmarkUnsyncFailedException(ex);
      } else {
        theCoordinator.unsync(samples, getParticipantName());
      }
    } else {
      if (bench_botm) {
        //Return the locally collected samples to the Coordinator
        int numSamps = benchSamples.size();
        double[] theSamples = new double[numSamps];
        for (int it = 0; it < theSamples.length; it++) {
          theSamples[it] = ((Double) benchSamples.get(it)).doubleValue();
        }
        theCoordinator.unsync(theSamples, getParticipantName());
      } else {
        //Not a BOTM test, just return silently.
        return;
      }
    }
  }

	/**
	 * An empty or missing BO list fails initialization even when a workload file is given, because
	 * this check runs before the file branch. When both are present, the file takes precedence
	 * over the per-BO sizes.
	 */
	public void createBOGenerator() throws BenchMarkInitFailedException {
		
		String 			workloadFile 		= null;
		Vector 			vecBenchBOs 		= benchComponentConfig.getAllBOs();
		CxVector 		vecBusObjNames 		= null;
		CxVector 		vecBusObjSizes 		= null;
		ReposBenchBusObj	reposBenchBOObj		= null;
		String 			busObjName			= null;
		int 			busObjSize 			= 0;
		
		if(vecBenchBOs == null || vecBenchBOs.size() == 0) {
			CxExceptionObject cxEx = CxContext.msgs.generateMsg(45148, 8, benchConfig.getEntityName(), getName());
			BenchMarkInitFailedException ex = new BenchMarkInitFailedException(cxEx);
			throw ex;
		}


		workloadFile = this.benchComponentConfig.getProperty("BenchInputFile");
		if (workloadFile != null && workloadFile.trim().length() > 0) {
			try {
				if (benchTraceLevel > 2) {
					CxContext.trace.write("BenchMark", getName(), " Creating workload generator with file : " + workloadFile);					
				}
				workloadGenerator = new BenchSourceObjectCreator(workloadFile);
			} catch (BenchInputFileException benchEx) {
				BenchMarkInitFailedException ex = new BenchMarkInitFailedException(benchEx.getExceptionObject());
				throw ex;
			}
		} else {
			Enumeration enumer = vecBenchBOs.elements();
			vecBusObjNames = new CxVector();
			vecBusObjSizes = new CxVector();
			int outputBusObjSize = 0;
			String benchBOName = null;
			while (enumer.hasMoreElements()) {
				reposBenchBOObj = (ReposBenchBusObj) enumer.nextElement();
				busObjName 		= reposBenchBOObj.getBusObjName();
				busObjSize 		= reposBenchBOObj.getSize();
				vecBusObjNames.addElement(busObjName);
				vecBusObjSizes.addElement(new Integer(busObjSize));
			}
	        try {
				if (benchTraceLevel > 2) {
					CxContext.trace.write("BenchMark", getName(), " Creating workload generator with built in BO generator ");						
			        if (benchTraceLevel > 4) {				
						CxContext.trace.write("BenchMark", getName(), " Desired BOs : " + vecBusObjNames.toString());
						CxContext.trace.write("BenchMark", getName(), " Desired BO sizes : " + vecBusObjSizes.toString());
					}
				}

                workloadGenerator = new BenchSourceObjectCreator(
                                                    vecBusObjNames,
                                                    vecBusObjSizes,
                                                    false,
                                                    null,
                                                    null,
                                                    null);

				outputBusObjSize = 0;
				benchBOName = null;
                for (int k = 0; k < vecBusObjNames.size(); k++) {
                    benchBOName = (String) vecBusObjNames.elementAt(k);
                    busObjSize 	= ((Integer) vecBusObjSizes.elementAt(k)).intValue();
					// The size of a generated BO is the length of its string message. A mismatch
					// with the configured size is only logged (45155), so the benchmark still runs
					// with the generated size.
					outputBusObjSize = workloadGenerator.getBusinessObject(benchBOName).toStringMessage().toString().length();
					if (outputBusObjSize != busObjSize) {
						CxExceptionObject cxEx = CxContext.msgs.generateMsg(45155, 4, 
											benchConfig.getEntityName(),
											benchBOName,
											Integer.toString(busObjSize),
											Integer.toString(outputBusObjSize));
						CxContext.log.logMsg(cxEx);	
					}
                }
            } catch (InvalidBenchBOException e) {
                BenchMarkInitFailedException benchEx = new BenchMarkInitFailedException(e.getExceptionObject());
                throw benchEx;
            }
		}
	}	
	
	/* BenchParticipant implementation */
	public String getParticipantName() {
		return getName();
	}
	
	/**
	 * Returns an empty array when no benchmark is configured. Otherwise the order is: connector
	 * properties, isWorkloadGenerator, IsSampleProvider, component properties, and finally
	 * WorkloadBusObjVector.
	 */
	public BenchProperty[] getBenchProperties() {

		ArrayList retArr 			= new ArrayList();
		Vector vecWorkloadBusObjs 	= null;
		String propertyName 		= null;
		String propertyValue 		= null;
		boolean generateWorkload 	= false;
		
		String[] 			arrConnProperties = new String[] { 	"BenchTimeInMinutes", 
																"BenchMinutesTillSteadyState",
																"NumSamples",
																"BenchTraceLevel",
																"BenchMarkType", 
																"BenchMapped",
																"ObjectMapDirection",
															    "BenchmarkName"};
		String[] arrCompProperties   = new String[] { "BenchInputFile",
													  "WorkloadBusObjVector",  
													  "ConsumeSuccessRate",
													  "NumObjectsPerPoll",
													  "PollFrequency",
													  "AppResponseTimeInMSecs"};
		
		if (benchTraceLevel > 2) {
			CxContext.trace.write("BenchMark", getName(),
						" Retrieving benchmark properties ");		
		}

		if (!benchMarking) {
			BenchProperty[] retProps = new BenchProperty[0];
			if (benchTraceLevel > 4) {
				CxContext.trace.write("BenchMark", getName(),
						" No benchmark configured - returning no properties ");		
			}
			return retProps;
		} 

			
		for (int i = 0; i < arrConnProperties.length; i++ ) {
			propertyName 	= arrConnProperties[i];
			propertyValue 	= benchConfig.getBenchProperty(propertyName);				
			if (propertyValue == null) {
				propertyValue = setDefaultBenchPropertyValue(propertyName, "");				
			}
			
			// The benchmark entity name always replaces any configured BenchmarkName value.
			if (propertyName.equalsIgnoreCase("BenchmarkName")) {
				propertyValue = benchConfig.getEntityName();
			}
	
			retArr.add(new BenchProperty(propertyName, propertyValue));	
			if (benchTraceLevel > 4) {
				CxContext.trace.write("BenchMark", getName(),
					" Property name : " + propertyName + " propertyValue : " + propertyValue);		
			}
		}

		/* decide whether the connector should generate the workload */		
		String generatorPropName = "isWorkloadGenerator";
		// A missing property parses as false.
		boolean isGenerator 	= ((Boolean) Boolean.valueOf(benchComponentConfig.getProperty(generatorPropName))).booleanValue();
		String benchMarkType 	= benchConfig.getBenchMarkType();
		
		// objectMapDirection is read only when bench_botm is set, so it must be non-null in that
		// case.
		if ((bench_botm && objectMapDirection.equalsIgnoreCase("AppToGeneric")) || 
				benchMarkType.equalsIgnoreCase("AgentThroughputBenchMark") || 
				(isGenerator && (benchMarkType.equalsIgnoreCase("CollaborationThroughputBenchMark") || 
								 benchMarkType.equalsIgnoreCase("BusinessProcessThroughputBenchMark")))) {
			generateWorkload = true;
		}
		
	    propertyValue = String.valueOf(generateWorkload);
		retArr.add(new BenchProperty(generatorPropName, propertyValue));	
		
		
		/* decide whether the connector should record the timestamp */
		generateWorkload = false;
		generatorPropName = "IsSampleProvider";
		if ((bench_botm && objectMapDirection.equalsIgnoreCase("GenericToApp")) ||
			(benchMarkType.equalsIgnoreCase("AgentThroughputBenchMark"))) {
			generateWorkload = true;
		}
		
	    propertyValue = String.valueOf(generateWorkload);
		retArr.add(new BenchProperty(generatorPropName, propertyValue));		
		
		for (int i = 0; i < arrCompProperties.length; i++ ) {
			propertyName 	= arrCompProperties[i];
			// Skipped here because it is built from the BO list and appended last.
			if (!propertyName.equalsIgnoreCase("WorkloadBusObjVector")) {
				propertyValue 	= benchComponentConfig.getProperty(propertyName);
				if (propertyValue == null) {
					propertyValue = setDefaultBenchPropertyValue(propertyName, "");				
				}
				retArr.add(new BenchProperty(propertyName, propertyValue));		
				if (benchTraceLevel > 4) {
					CxContext.trace.write("BenchMark", getName(),
							" Property name : " + propertyName + " propertyValue : " + propertyValue);		
				}				
			}
		}
		
		vecWorkloadBusObjs = benchComponentConfig.getAllBOs();
		
		CxStringBuffer reposBOObjsStringRep = new CxStringBuffer(BenchConsts.DEFAULT_STRING_BUFFER_SIZE);
		// Each BO's string form is appended in list order.
		for (int i = 0; i < vecWorkloadBusObjs.size(); i++) {
			reposBOObjsStringRep.append(((ReposBenchBusObj) vecWorkloadBusObjs.elementAt(i)).toString());
		}	
	
		retArr.add(new BenchProperty("WorkloadBusObjVector", reposBOObjsStringRep.toString()));	
		BenchProperty[] retProps = (BenchProperty[]) retArr.toArray(new BenchProperty[0]);	
		return retProps;
	}
	
	/**
	 * Names with no specific default return defaultValue, which every caller passes as "".
	 */
	protected String setDefaultBenchPropertyValue(String propName, String defaultValue) {
		if (propName.equalsIgnoreCase("BenchMarkType")) {
			return benchConfig.getBenchMarkType();
		} else if (propName.equalsIgnoreCase("NumObjectsPerPoll")) {
			return "1";
		} else if (propName.equalsIgnoreCase("PollFrequency") ||
					propName.equalsIgnoreCase("PollFrequency")) {
			return Integer.toString(100);
		} else if (propName.equalsIgnoreCase("ConsumeSuccessRate")) {
			return "100";
		} else if (propName.equalsIgnoreCase("IsSampleProvider")) {
			return "false";
		}
		return defaultValue;
	}

	
	public IBenchAdmin getBenchAdminProxy() {
		return benchAdminProxy;
	}
	
	protected void runBenchmark() {
		String benchMarkType = null;
			
		benchMarkType = benchConfig.getBenchMarkType();
		// Only BusinessObjectThroughputBenchMark starts threads here. GenericToApp starts the
		// worker and every other direction starts the sampler. A Thread can be started only once,
		// so a second call throws IllegalThreadStateException.
		if (!benchMarkType.equalsIgnoreCase("BusinessObjectThroughputBenchMark")) {
			return;
		}		
		if (objectMapDirection.equalsIgnoreCase("GenericToApp")) {
			benchmarkWorkerThread.start();
		} else {
			samplingThread.start();
		}

		if (benchTraceLevel > 1) {
			CxContext.trace.write("BenchMark", getName(), " Executing Benchmark : " +
									benchConfig.getEntityName());							
		}

	}
	public int getDeliveryTransportType() {
		int retValue = 0;
		
		String deliveryTransport = "MQ";
		// The "MQ" default is kept only when getProperty throws; any returned value is used as is.
		try {
			deliveryTransport = connEndConfig.getProperty("DeliveryTransport");
		} catch(Exception ex) {
			if( connEndConfig.isTraceEnabled()) {
				trace("Couldn't find attribute for connector " + connectorName + " attribute " +
						"DeliveryTransport" + " Defaulting to " + 
						"MQ");
			}
		}
		
		retValue = ConnectorConstants.getTransportCode(deliveryTransport);
		return retValue;
	}
    /**
     * Adds a subscription for each listed name that has none yet and whose spec exists; names
     * without a spec are skipped and not recorded. Existing subscriptions keep their original
     * mapped flag.
     */
    public void updateSupportedBOSpecList(ReposConnector config) throws RepositoryException
    {
        myConfig = config;
        Vector boNameVector = myConfig.getSupportedBusObjSpecsVector();
        Enumeration enumer = boNameVector.elements();
        String busbObjectname = null;
        while(enumer.hasMoreElements())
        {
            busbObjectname = (String)enumer.nextElement();
            
            if (getSubscriptionList(busbObjectname) == null)
            {
                BusObjSpec spec = CxContext.getSpecDir().find(busbObjectname);
                if (spec != null)
                {
                    // The second argument is the inverse of isMapped for this BO.
                    Subscription subscription = new Subscription(spec, !(myConfig.isMapped(busbObjectname)));
                    addSubscriptionList(busbObjectname, subscription);
                    supportedBOs.put(busbObjectname, busbObjectname);
                }
            }
        }        
        if(boNameVector.size() != supportedBOs.size())
        {
            // Stale names are collected first and removed afterwards, so supportedBOs is not
            // modified while it is being enumerated.
            CxVector delBOVector = new CxVector();
            Enumeration delBOEnum = supportedBOs.elements();           
            while(delBOEnum.hasMoreElements())
            {
                busbObjectname = (String)delBOEnum.nextElement();
                if(boNameVector.indexOf(busbObjectname) == -1)
                {
                    delBOVector.addElement(busbObjectname);
                }
            }
            String objectName = null;
            for(int i = 0; i < delBOVector.size(); i++)
            {
                objectName = (String)delBOVector.elementAt(i);
                supportedBOs.remove(objectName);
                removeSubscriptionList(objectName);
            }   
        }    
    }
 
    /**
     * The write happens under memoryCheckSemaphore. The field is volatile, so the unsynchronized
     * read in isConnectorStateLocked sees the latest value.
     */
    public void lockConnectorState(boolean shouldLock) {
        synchronized(memoryCheckSemaphore) {
            connectorStateLock = shouldLock;
        }
    }
    
    private boolean isConnectorStateLocked() {
        return(connectorStateLock);
    }
    
    public void setAgentDomainState(int agentStatus)
    {
        bomDomainState.setAgentStatus(agentStatus);
    }
    
    public void setAppDomainState(int applicationStatus)
    {
        bomDomainState.setApplicationStatus(applicationStatus);
    }

    public byte[] getSerializedAgentMonitors() throws TransportException { 
    	return agentProxy.getSerializedAgentMonitors(); 
    }

    public void restartConnectorAgent() throws InterchangeExceptions {
        try 
        {
            // Restarts only when OADAutoRestartAgent equals "true", ignoring case. The activation
            // service is created on first use and then reused.
            if(connEndConfig.getProperty("OADAutoRestartAgent").equalsIgnoreCase("true"))
            {
            	if (connEndConfig.isTraceEnabled()) {
            		trace("restart the Connector Agent");
            	}
                if (activationService == null)
                    activationService = ActivationFactory.
                        getActivationObj("OAD", "Connector");                 
                activationService.activate(connectorName);
            }
        } catch (Exception e) {
            InterchangeExceptions ie =new InterchangeExceptions(
                CxContext.msgs.generateMsg(24102, 6, e.getMessage()));         	
            throw ie;            
        }
    }

    public CwConnectorMonitorInfo[] getSerializedAgentPerfMonitors() throws TransportException {
        // Requires agentProxy to be an IDLAgentProxy; any other proxy type causes a
        // ClassCastException.
        return((IDLAgentProxy)agentProxy).getSerializedAgentPerfMonitors();
    }
  
    public void addPerfBOTracelevel(String boName,int traceLevel)
    {
        perfHashMap.put(boName, new Integer(traceLevel));
    }
    
    public int getBOPerftracelevel(String boName)
    {
        // BOs with no registered level report 0.
        Object obj = perfHashMap.get(boName);
        if(obj == null) return 0;
        Integer Ntraceval = (Integer) obj;
        return Ntraceval.intValue();
    }

	private void MonitorMapping( String name, boolean bStartStop)
	{
		if( bStartStop)
		{
			if( name == "SUBSCRIPTION_DELIVERY")
			{
				CxContext.startTimeStamping( getName(), "MappingServiceTimeonsubscriptiondelivery", true, 1);
			}
			else if( name == "CONSUME")				
			{
				CxContext.startTimeStamping( getName(), "MappingServiceTimeonConsume", true, 1);
			}
			else if( name == "DELIVERBUSOBJ")		
			{
				CxContext.startTimeStamping( getName(), "MappingServiceTimeondeliverBusobj", true, 1);
			}
			else if( name == "ACCESS_RETURN_REQUEST")
			{
				CxContext.startTimeStamping( getName(), "MappingServiceTimeonAccess_Return_Request", true, 1);
			}
		}
		else
		{
			if( name ==  "SUBSCRIPTION_DELIVERY")
			{
				CxContext.finishTimeStamping( getName(), "MappingServiceTimeonsubscriptiondelivery", true, 1);
			}
			else if( name == "CONSUME")
			{
				CxContext.finishTimeStamping( getName(), "MappingServiceTimeonConsume", true, 1);
			}
			else if( name == "DELIVERBUSOBJ")
			{
				CxContext.finishTimeStamping( getName(), "MappingServiceTimeondeliverBusobj", true, 1);
			}
			else if( name == "ACCESS_RETURN_REQUEST")
			{
				CxContext.finishTimeStamping( getName(), "MappingServiceTimeonAccess_Return_Request", true, 1);
			}
		}
	}
	
	/**
	 * Only the maximum event capacity is handled here, using the property's first value; other
	 * property names are ignored.
	 */
	void updateControllerConfigProp( String aPropName, CxProperty aPropVal)
	{
		if( aPropName.equalsIgnoreCase( FCSConstants.MAX_EVENT_CAPACITY.getName()))
		{
			updateControllerConfigProp( aPropName, aPropVal.getFirstValue());
			return;
		}
	}
	
	void updateControllerConfigProp( String aPropName, String aPropVal)
	{
		//Max Event Capability.
		if( aPropName.equalsIgnoreCase( FCSConstants.MAX_EVENT_CAPACITY.getName()))
		{
			if( m_QueDesc == null)	
			{
				return;	//could not be updating if the que descriptor is null.
			}
			
			// Starts from the configured default capacity, which stays in effect when the value
			// does not parse or fails validateCFGValue. Only a non-numeric value is logged.
			int newMaxDep = ((Integer) FCSConstants.CONNDEFEVENTCAPACITY.readCFGVal()).intValue();
			
			try
			{
				//test the prop and convert it to an int.
				int tmpval = Integer.parseInt( aPropVal);
				if(	FCSQueDescriptor.validateCFGValue( FCSConstants.CONNDEFEVENTCAPACITY, new Integer(tmpval)) == true)
				{
					newMaxDep = tmpval;
				}
			}
			catch( NumberFormatException nfe)
			{
				CxContext.log.logMsg( 2, this.getName(), CxContext.msgs.generateMsg( 46014, 4, aPropVal, m_QueDesc.toString()));
				//log a msg.
				CxContext.log.logMsg( 2, this.connectorName, CxContext.msgs.generateMsg( 46012, 4, FCSConstants.MAX_EVENT_CAPACITY.getName(), FCSConstants.CONNDEFEVENTCAPACITY.readCFGVal().toString(), m_QueDesc.toString()));
			}		
			
			try
			{
				// The depth is set on a copy, which is then passed to the instance queue, so
				// m_QueDesc keeps its earlier values.
				FCSQueDescriptor newQueDesc = new FCSQueDescriptor( m_QueDesc);		//dup
				newQueDesc.setMaxDepth( newMaxDep);
				instanceQueue.update( newQueDesc);
			}
			catch( FCSException fcse)
			{
				CxContext.log.logMsg( 2, this.getName(), CxContext.msgs.generateMsg( 46014, 4, aPropVal, m_QueDesc.toString()+fcse.getMessage()));
				return;
			}
		}	
		else if( aPropName.equalsIgnoreCase( "OADAutoRestartAgent")) 
		{
			try
			{
				restartConnectorAgent();	//restart the agent if auto restart is enabled
			}
			catch( InterchangeExceptions ie)
			{
				CxContext.log.logMsg( ie.getMessage());
			}
		}
	}
	
	public String getFCSResourceName()
	{
		// For example, a connector named "Conn1" uses the resource "Conn1_iqbuf".
		return connectorName + "_iqbuf";
	}
	
	/**
	 * A failure to remove the queue resource is only logged, so unloading always completes.
	 */
	public void unload()
	{
 		if( instanceQueue != null && instanceQueue.getFCSDescriptor() != null)
		{
			try
			{
				//remove que resource descriptor from the controller
				FCSQueFactory.getQueFactory().removeFCSResource( instanceQueue.getFCSDescriptor());
			}
			catch( FCSException fcsex)
			{
				FCSErrList fcsElist =FCSErrList.GetEx;
				CxContext.log.logMsg( fcsElist.getErr( 46019 /*CONNFCS46019*/, new String[]{instanceQueue.getFCSDescriptor().toString(), fcsex.getMessage()}));
			}
		}
	}
	
	/**
	 * Only FlowControl, MemoryChecker and Scheduler are recorded; any other name is ignored. Not
	 * synchronized itself, so callers must hold the lock on m_AgentPauseOwners.
	 */
	private void addAgentPauseOwner( String method)
	{
		if( method == "FlowControl" || method == "MemoryChecker" || method == "Scheduler")
			m_AgentPauseOwners.put( method, method);
	}

	private void remAgentPauseOwner( String method)
	{
		if( method == "FlowControl" || method == "MemoryChecker" || method == "Scheduler")
			m_AgentPauseOwners.remove( method);
	}
	
	/**
	 * Locks m_AgentPauseOwners again, which is allowed because Java monitors are reentrant when
	 * the caller already holds it.
	 */
	boolean canResumeAgent()
	{
		synchronized( m_AgentPauseOwners)
		{
			return m_AgentPauseOwners.size() == 0;
		}
	}
	
	/**
	 * Every name is followed by ", ", so two holders give for example "FlowControl, Scheduler, ".
	 * HashMap iteration order is unspecified.
	 */
	private String toStringAgentPauseOwners()
	{
		StringBuffer retval = new StringBuffer();
		for( Iterator it = m_AgentPauseOwners.keySet().iterator(); it != null && it.hasNext(); )
		{
			retval.append( it.next()).append( ", ");
		}
		return retval.toString();
	}
	
	public void memCheckerdostateChange(boolean bNormal) throws InterchangeExceptions
	{
		synchronized( m_AgentPauseOwners)
		{
			if( bNormal)
			{
				remAgentPauseOwner( "MemoryChecker");
				activate( null);		/* we should check the flow control state flcState */

				if( canResumeAgent() == false)
				{
					suspendConnectorAgent();
					CxExceptionObject cxException = CxContext.msgs.generateMsg(14325, 2, connectorName, "MemoryChecker", toStringAgentPauseOwners() );
					CxContext.log.logMsg( cxException);
				}
			}
			else
			{
				// Under memory pressure the agent is suspended before MemoryChecker is recorded,
				// so the record only exists once the suspension has been issued.
				suspendWithoutStatePersistence( null);
				addAgentPauseOwner("MemoryChecker");
			}
		}
	}

	public void flowControlstateChange(String state, String blkMode, Object infoObj)
	{
		synchronized( m_AgentPauseOwners)
		{
			if( blkMode == "BlkMode_Open")
			{
				/** We  have two combinations for BlkMode_Open.
				    1. Available  + Blocked Mode Open ==> Agent will start processing the receivedBusobjs stored in instanceQueue.
				    2. UnAvailable+ Blocked Mode Open ==> In this case Even though the agent will be unsuspended,
				    it has to wait to till the MQ is not available again. So Do not try to start the agent now (leave as is).
				**/
				if(state != "Unavailable") 	
				{
					remAgentPauseOwner( "FlowControl");
					
					if( canResumeAgent())
					{
						CxExceptionObject cxException = CxContext.msgs.generateMsg(14324, 2, connectorName );
						CxContext.log.logMsg( cxException);
						activateConnectorAgentWithMsg( cxException);
					}
					else
					{
						//we cannot resume the agent. too many suspenders.							
						CxExceptionObject cxException = CxContext.msgs.generateMsg( 14325, 2, connectorName, "FlowControl", toStringAgentPauseOwners() );
						CxContext.log.logMsg( cxException);
					}
				}			
			}
			else if( blkMode == "BlkMode_Close")
			{
				CxExceptionObject cxException = CxContext.msgs.generateMsg(14323, 2, connectorName);
				CxContext.log.logMsg(cxException);
				addAgentPauseOwner( "FlowControl");
				suspendConnectorAgentWithMsg(cxException);
			}
		}
	}
	
   /**
     * Links an LLBP response with the corresponding original request.
     * Returns null when the request cannot be restored or no original item is found.
     */
    public DeliveryItem getOriginalItemForLLBPResponse(RecoveringBusObjMsgObject recoveredBO)
    {
        BusObjMsgObject origBO = restoreRecoveredBO(recoveredBO);
        if( origBO == null)
            return null; //yikes!? the request itself is also null!
        DeliveryItem toReturn = null;
        String busObjName = origBO.getMagicId();
        DeliveryItem inMessage = getDeliveryItem(origBO);
        if(inMessage == null) {
            return null;
        }
        
        // Any exception during lookup or correlation also yields null, so callers cannot tell it
        // apart from "no original item". The response is correlated before the item is returned.
        try {
        	toReturn = getOriginalItem(busObjName, inMessage);
            if(toReturn==null) {
                return null;
            }
            DeliveryItem mappedResponse = getMappedItem(toReturn, inMessage);
            this.correlateResponse(toReturn, mappedResponse);
        }
        catch(Exception aEx) {
            toReturn = null;
        }
        return (toReturn);
    }
    
    public String getProperty(String propertyName) throws ConnectorPropertyNotFound {
    	String propertyValue;
    	// Throws 17067 only when no configuration is present; otherwise the configuration's result
    	// is returned unchanged.
    	if( getControllerEndConfig() != null) 
        	propertyValue = getControllerEndConfig().getProperty(propertyName);
    	else
    	{
    		CxExceptionObject exceptionObj = CxContext.msgs.generateMsg(17067, 6, propertyName, "No Config Information.");
    		throw new ConnectorPropertyNotFound(exceptionObj);
    	}
			
    	return propertyValue;
    }
    }
