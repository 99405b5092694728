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
    }
