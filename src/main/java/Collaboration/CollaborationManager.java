package Collaboration;

import PrineVel.BusObjConsumer;
import PrineVel.BusObjPublisher;
import PrineVel.BusObjSubscriber;
import PrineVel.Configurable;
import PrineVel.CxExceptionObject;
import PrineVel.CxHashMap;
import PrineVel.CxMsgFormat;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.EventSequencing.EventSequencingDestination;
import PrineVel.EventSequencing.IQClient;
import PrineVel.EventSequencing.InstanceQueue;
import PrineVel.QueueLL;
import PrineVel.Scheduling.SchedulerCallback;
import PrineVel.SubmissionClientInterface;
import PrineVel.SystemManagement.DomainMember;
import PrineVel.SystemManagement.DomainStateListener;
import PrineVel.SystemManagement.GroupMonitor;
import PrineVel.SystemManagement.LongMonitor;
import PrineVel.SystemManagement.MonitorConstants;
import PrineVel.SystemManagement.StringMonitor;
import PrineVel.ThreadingServices.ThreadPool;
import PrineVel.ThreadingServices.ThreadPoolMonitorConstants;
import PrineVel.Tracing.Trace;
import PrineVel.WIPServices.WIPQueue;
import PrineVel.flowmonitor.FMEventQueue;
import PrineVel.flowmonitor.FlowEventConsumerThread;
import PrineVel.flowmonitor.FlowMonitoredResource;
import FlowControl.FCSQueDescriptor;
import FlowControl.FCSStateListener;
import PrideTia.IDebuggerCallback;

import Server.CxCollabShutDownCallBack;
import Server.InterchangeObject;
import Server.RepositoryServices.ReposBenchComponent;
import Server.RepositoryServices.ReposBenchMark;
import Server.RepositoryServices.ReposCollaboration;
import Server.RepositoryServices.ReposCollaborationTemplate;
import Server.RepositoryServices.ReposProperty;
import com.ibm.wbis.flowmonitor.components.ComponentKey;
import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

/**
 * The raw Hashtable and Vector fields would otherwise raise unchecked warnings at each generic
 * use.
 */
@SuppressWarnings("unchecked")
public class CollaborationManager extends InterchangeObject implements BusObjConsumer, BusObjSubscriber,
        BusObjPublisher, SubmissionClientInterface, IQClient, SchedulerCallback, Runnable, MonitorConstants,
        ThreadPoolMonitorConstants, EventSequencingDestination, Configurable, FCSStateListener, FlowMonitoredResource,
        ComponentKey {
    private static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";

    private ReposCollaboration reposCollab;
    private String collaborationName = "";
    private String templateName = "";
    private DomainMember myIdentity;

    /**
     * Holds a combination of the state bits below; an int field starts at 0, which equals
     * INACTIVE.
     */
    private int collaborationState;

    private CxVersion collaborationVersion;

    private String msgPrefix = "";
    private CxExceptionObject errmsg;

    public Trace traceObject;

    private WIPQueue wipQ;
    private Thread wipHandler;

    /**
     * Unlike activeInstances, this table has no initializer and is null until assigned.
     */
    private Hashtable activeScenarios;
    private Hashtable activeInstances = new Hashtable();
    private String IQSignature = "";
    private InstanceQueue instanceQueue;
    private long instanceSeqId = 0;
    private CxHashMap properties;
    private CxHashMap systemProperties;
    private CxMsgFormat msgFormat;
    private String msgFileName = "";

    private CollaborationClassLoader loader;
    private String messageRecipient = "";
    private int maxTranLevel;
    private int effectiveTranLevel;
    private ReposProperty xactStateProperty;
    private ReposProperty runtimeAttrsProperty;
    private boolean suspendOnCriticalError;
    private String recoveryMode;
    private int maxNumThreads;
    private int maxEntityPoolSize = 0;
    private boolean enableRecyclingOverride = false;
    
    private int TmplGlobalDeclCount = 0;

    private boolean DontDoRecycling = false;
    /**
     * Defaults to true, so the pause behaviour applies unless it is set to false.
     */
    boolean pauseonTransCollabCompFailure = true;

    private Class collabClass; // class handle pointing at Collaboration logic
    private QueueLL userCollabPool;
    private boolean m_llbp = false;
    
    protected boolean _bc_init[];
    protected int _bcNext_init[];
    protected String _exp_init[];
    protected int _expHdl_init[];


    boolean dbgIsDebugging = false;
    private String dbgClientCallbackId = "";
    private IDebuggerCallback dbgClientCallback;

    private Hashtable dbgBreakpoints = new Hashtable();
    private Hashtable dbgStoppedCCs = new Hashtable();

    private Hashtable dbgStepInPaths = new Hashtable();
    private Hashtable dbgStepOverPaths = new Hashtable();
    private Hashtable dbgRuntoPoints = new Hashtable();

    private ReposCollaborationTemplate reposTmpl = null;

    public static final String SUBSYSTEM_NAME = "Collaboration";

    public static final String DEADLOCK_DETECTOR_CHECK = "DEADLOCK_DETECTOR_CHECK";

    public static final String CONFIG_FILE_RECOVERY_MODE = "RECOVERY_MODE";

    /**
     * States are powers of two so they combine as bits; for example LOADED | SUBSCRIBED is 5, and
     * INACTIVE (0) means no bit is set. Once more than one bit can be set, test a state with a
     * mask rather than with equality.
     */
    public static final int INACTIVE = 0; // inactive state for collaboration
    public static final int LOADED = 1;
    public static final int SUSPENDED = 2;
    public static final int SUBSCRIBED = 4;
    public static final int RECOVERED = 8;
    public static final int INITIALIZED = 16;

    /**
     * Distinct codes 0 and 1; only WIP_OBJECT is visible outside this class.
     */
    private static final int MEMORY_OBJECT = 0;
    public static final int WIP_OBJECT = 1;

    // Properties specific to configuring collaborations
    private static final String PROPERTY_ClassName = "ClassName";
    private static final String PROPERTY_MaxNumThreads = "MaxNumThreads";
    private static final String PROPERTY_SuspendOnCriticalError = "SuspendOnCriticalError";
    private static final String PROPERTY_RecoveryMode = "RecoveryMode";
    public static final String PROPERTY_NoPauseOnCompensationFailure = "PAUSE_ON_COMPENSATION_FAILURE";
    private static final String PROPERTY_IsFlowMonitered = "IsFlowMonitored";

    private String userCollabClassName;

    private int numOfRecoverThread = 0;

    private static final String MAGIC_TOKEN = "MAgICtOkEn";
    private String clientToken = MAGIC_TOKEN;

    // Maximum number of threads that can be created
    private static final int MaxNumThreadsUpperLimit = 32767;

    private boolean scheduledPause;
    private CollabAutoResumeCallback autoResumeCallback;

    private DomainStateListener agentActiveListener = null;
    private DomainStateListener agentPausedListener = null;

    // buffered event queue and thread to dequeue
    FMEventQueue wbiMonitorEventQueue;
    Thread flowEventReaderThread;
    FlowEventConsumerThread eventConsumer;

    Random objEventIdGenerator;

    /**
     * The string value, not the constant's name, is the property key, and it differs from the
     * field it feeds (maxEntityPoolSize). Renaming the constant leaves the key unchanged; editing
     * the string changes it.
     */
    private static final String PROPERTY_MaxEntityPoolSize = "CollaborationInstanceCacheSize";
    private static final String PROPERTY_EnableInstanceReuse = "EnableInstanceReuse";

    private boolean configuredForInTransitPersistence;
    public static final String PROPERTY_InTransitPersistence = "InTransitPersistence";

    private boolean benchMarking;
    private ReposBenchMark benchConfigObj;
    private ReposBenchComponent benchComponentObj;
    private CollaborationBenchmarkThread collabBenchmarkThread;
    private int reposEntityType;
    private String benchmarkName = "";
    private int perfTraceLevel = 0;
    private CxVector subscriptions;
    private CxVector busObjInfos;
    private ThreadPool workerGroup;
    private CxVector indoubtTrans;

    private int collabGroupElemsInRecovery = 0;

    CollaborationMonitorHandler collabMonitorHandler;

    GroupMonitor concurrentEventsMonitor;

    private StringMonitor startTimeMonitor;

    LongMonitor failedEventsMonitor;

    LongMonitor accessEventsMonitor;
    LongMonitor failedAccessEventsMonitor;
    LongMonitor llbpEventsMonitor;

    private boolean monitorsActivated = false;
    private Object childrenCleanedSema;

    private Object stopSema;

    private int stopWaitFlag;

    private Object childrenSpawnedSema;

    private boolean spawnParentThread;
    private boolean childrenspawned;

    private Thread parentThread;
    private boolean childrenExist;

    private byte[] waitForRecoveringCollabsInGroup;

    private boolean stopWipHandlerThread = false;

    // Port publishers cached by this instance
    private Hashtable portPublishers = new Hashtable();

    private Vector unDoStateTransitionContainer = new Vector();

    Vector busobjRefAccessGroup = new Vector();
    int threadLinger;
    /**
     * Zero default; threadLinger has no initializer and also starts at 0.
     */
    private static final int THREAD_LINGER_DEFAULT = 0;

    /**
     * These are sequential codes, not bit flags. RESET_DOMAIN2ACTIVE | RESET_DOMAIN2PAUSE gives 3,
     * which is RESET_DOMAIN2DEACTIVE, so they must never be combined with OR, and each new code
     * needs a value not yet used.
     */
    private static final int RESET_DOMAIN2ACTIVE = 1;
    private static final int RESET_DOMAIN2PAUSE = 2;
    private static final int RESET_DOMAIN2DEACTIVE = 3;
    private static final int RESUBSCRIBE_2_PUBLISHERS = 4;
    private static final int REUNSUBSCRIBE_FROM_PUBLISHERS = 5;
    private static final int RESPAWN_PARENT_THREAD = 6;
    private static final int REINITIALIZE_MONITOR = 7;
    private static final int REUNREGISTER_MONITOR = 8;
    private static final int RESET_LOADED_BIT = 9;
    private static final int RESET_SUSPENDED_BIT = 10;
    private static final int RESET_RECOVERED_BIT = 11;
    private static final int REBUILD_PORT_PUBLISHERS = 12;
    private static final int RECREATE_INSTANCE_QUEUE = 13;
    private static final int REDELETE_INSTANCE_QUEUE = 14;
    private static final int RESAVE_STATE = 15;
    private static final int RESUSPEND_WORKER_GROUP = 16;

    /**
     * Static, so one count is shared by every CollaborationManager loaded by the same class
     * loader, not kept per instance.
     */
    private static int activeLLBPCollabCount = 0;

    private boolean mRequestServerGracefulShutDown;
    private CxCollabShutDownCallBack mShutDownCallBack;

    private Object mStopParent;

    FCSQueDescriptor m_QueDesc;

    // Methods ---------------------------------------------------------------
    // ------------------------------------------------------------------------

    public CollaborationManager() {
    }

    // Creates and initializes a collaboration from its repository definition
    public CollaborationManager(String s, ReposCollaboration collaboration, boolean z)
            throws CollaborationInitFailedException, CollaborationActivationFailedException {
        // All setup happens in init; if it throws either declared exception, construction fails
        // and no instance is returned. The no-argument constructor skips init, leaving every field
        // at its declared default.
        init(s, collaboration, z);
    }

}
