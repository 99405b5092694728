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
import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxLogging;
import PrineVel.Exceptions.BenchMarkInitFailedException;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.WIPServices.WIPEventReader;
import FlowControl.FCSConstants;
import FlowControl.FCSErrList;
import FlowControl.FCSException;
import FlowControl.FCSQueFactory;
import Server.RepositoryServices.ReposAttribute;
import Server.RepositoryServices.ReposBusinessObjectReference;
import Server.RepositoryServices.ReposVerb;
import java.lang.reflect.Field;
import java.util.Enumeration;
import PrineVel.DeliveryItem;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxEngineDuplicateObject;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.CxVersionFormatException;
import PrineVel.Exceptions.InvalidMonitorTypeException;
import PrineVel.SystemManagement.IndirectGetMonitor;
import Server.Engine;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import PrineVel.CxConfigException;
import PrineVel.Exceptions.PersistentBusObjStateException;
import PrineVel.PersistentServices.PersistentBusObjState;
import PrineVel.SubscriptionItem;
import PrineVel.WIPServices.WIPException;
import FlowControl.UnavailableState;
import PrineVel.BenchMark.BenchCoordinator;
import PrineVel.BusObjSpec;
import PrineVel.Exceptions.FlowMonitorEnqueueException;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.FlowExecContext;
import PrineVel.PersistentServices.PersistentBusinessObject;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.WIPServices.WIPKey;
import PrineVel.flowmonitor.MinimalEventRecord;
import com.ibm.wbis.flowmonitor.FlowMonitorConstants;
import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import PrineVel.CxStringBuffer;
import PrideTia.IBreakPoint;
import Model.ModelActivityElement;
import Model.ModelElement;
import Model.ModelNode;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.TreeMap;
import Collaboration.LLBP.LLBPContextManager;
import Connector.BusObjManager;
import PrineVel.BusObjAndSpecSerializer;
import PrineVel.Exceptions.MapFailureException;
import PrineVel.RecoveringDeliveryItem;
import PrineVel.ThreadingServices.MaxQueueDepthException;
import PrineVel.ThreadingServices.ThreadCallback;
import PrineVel.ThreadingServices.ThreadPoolThread;
import PrineVel.WIPServices.WIPDanglingMessageContextException;
import PrineVel.WIPServices.WIPObject;
import PrineVel.WIPServices.WIPUtility;
import PrineVel.flowmonitor.FlowEventRecorderFactory;
import PrideTia.IVariable;
import Model.ModelScenario;
import PrineVel.Exceptions.SubmissionClientException;
import PrineVel.Scheduling.ScheduleEvent;
import PrineVel.SystemManagement.MemberStatus;
import PrineVel.WIPServices.WIPTran;
import Server.TransactionServices.TransactionContext;
import PrineVel.BaseRunTimes.RunTimeEntityException;
import PrineVel.Exceptions.CxUpgradeFailureException;
import PrineVel.Exceptions.FailedBeforeExecutingCollaborationException;
import PrineVel.Exceptions.FailedWhileExecutingCollaborationException;
import PrineVel.Exceptions.FailedWhileReturningFromCollaborationException;
import PrineVel.Exceptions.LoaderFailure;
import PrineVel.PerformanceServices.PerfMonitorException;
import PrineVel.SystemManagement.DomainStateListenerEvent;
import DLM.BaseDLM;
import PrineVel.flowmonitor.FlowEventRecorder;
import PrineVel.flowmonitor.ServiceControl;
import PrineVel.flowmonitor.WBIMonitorEventQueue;
import com.ibm.wbis.flowmonitor.FlowMonitorException;
import com.ibm.wbis.flowmonitor.MonitorEvent;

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


	/**
	 * Builds the runtime state from the repository definition, in a fixed order. Any failure sets
	 * domain state 6 and throws before the initialized bit is set, so a later call can try again.
	 * A second call after success returns at once.
	 */
	public synchronized void init(String collabName, ReposCollaboration rcol, boolean start)  throws CollaborationInitFailedException, CollaborationActivationFailedException
	{
		// Don't initiailize twice
		if (isInitialized())
			return;
			
		reposCollab  = rcol;
		if ( collabName != null) {
			collaborationName = collabName;
			msgPrefix = collabName;
		}

		// check that all collaboration ports are bound
		validateCollaborationPortsFullyBound();

		collaborationVersion = rcol.getEntityVersion();

		stopWipHandlerThread = false;

		reposEntityType = rcol.getReposObjType();

		initDomainMember();
		setDomainState(0, CxContext.msgs
					.generateMsg(11075, 2));

		// If the repository lookup fails, the global declaration count keeps its previous value (0
		// on first init). The empty template object is then still passed to the LLBP and class
		// name lookups.
		ReposCollaborationTemplate rct =  new ReposCollaborationTemplate() ;
		try {
			rct = (ReposCollaborationTemplate)rct.retrieve(rcol.getFromTemplate());
		 	ReposProperty rp = rct.getProperty("Declaration");
			ReposAttribute ra = rp.findAttribute("Count");
			TmplGlobalDeclCount = Integer.valueOf(ra.getAttributeValue()).intValue();
		} catch(RepositoryException re) {
		}

		// Parse the LLBP setting
		getLLBPSetting(rct);

		// Get the user collaboration class name from the Attribute of Properties of the
		// Collaboration Template Object
		userCollabClassName = getUserCollabClassName(rct);

		// Clears every state bit, the initialized bit 0x10 among them, before the rest of the
		// setup runs.
		collaborationState = 0;

		templateName = rcol.getFromTemplate();
		messageRecipient = rcol.getMessageRecipient();

		int maxTranLevel = rcol.getMaxTranLevel();
		setMaxTranLevel(maxTranLevel);

		try {
			int effTranLevel = rcol.getEffectiveTranLevel();
			setEffectiveTranLevel(effTranLevel);
		} catch (RepositoryException re) {
			errmsg = CxContext.msgs.generateMsg(11067, 7, msgPrefix);
			setDomainState(6, errmsg);
			throw new CollaborationInitFailedException(errmsg);
		}

		// Initialize the Properties for the Collaboration
		properties = new CxHashMap();
		systemProperties = new CxHashMap();

		try {
			ReposProperty xactProperty = (ReposProperty)rcol.getProperty("TranStatesProperty");
			setXactStateProperty(xactProperty);
		} catch (RepositoryException re) {
			errmsg = CxContext.msgs.generateMsg(11067, 7, msgPrefix);
			setDomainState(6, errmsg);
			throw new CollaborationInitFailedException(errmsg);
		}

		try {
			ReposProperty runtimeProp = (ReposProperty)rcol.getProperty("RunTimeAttributesProperty");
			setRuntimeAttrsProperty(runtimeProp);

		} catch (RepositoryException re) {
			errmsg = CxContext.msgs.generateMsg(11067, 7, msgPrefix);
			setDomainState(6, errmsg);
			throw new CollaborationInitFailedException(errmsg);
		}

		// Initialize the TraceHandle
		try {
			traceObject = (Trace) getObject("TraceHandle");
		} catch (InterchangeExceptions ie) {
			errmsg = CxContext.msgs.generateMsg(11000, 7, msgPrefix);
			setDomainState(6, errmsg);
			throw new CollaborationInitFailedException(errmsg);
		}

		int tl = rcol.getTraceLevel();

		// the repository trace setting is applied
		int ls = traceObject.getMyTraceObject(collabName,
			"Collaboration").getLevel();

		if (tl > ls) {
			traceObject.setTraceFor(collabName, "Collaboration",
				tl);
		} else {
			traceObject.setTraceFor(collabName, "Collaboration",
				tl);
		}

		if (tl >0)
		{
			CxContext.log.logMsg(1, msgPrefix, CxContext.msgs
				.generateMsg(11061, 2, String.valueOf(tl)));
		}

		try {
			tl = rcol.getCollaborationTraceLevel();
		} catch (RepositoryException re) {
			errmsg = CxContext.msgs.generateMsg(11067, 7, msgPrefix);
			setDomainState(6, errmsg);
			throw new CollaborationInitFailedException(errmsg);
		}

		// the repository trace setting is applied
		ls = traceObject.getMyTraceObject(collabName,
			"CollaborationObject").getLevel();

		if (tl > ls) {
			traceObject.setTraceFor(collabName, "CollaborationObject",
				tl);
		} else {
			traceObject.setTraceFor(collabName, "CollaborationObject",
				tl);
		}

		setupCollaborationConfigProperties(rcol);

		try {
			// A missing property throws and leaves pausing on. Only a case-insensitive "false"
			// turns it off.
			String pause = getProperty("PAUSE_ON_COMPENSATION_FAILURE");
			if (pause.equalsIgnoreCase("false")) {
				pauseonTransCollabCompFailure=false;
			}
		} catch (CollaborationException ce) {
			pauseonTransCollabCompFailure=true;
			}

		try {
			// Instance reuse is turned on only by a case-insensitive "true". A missing property
			// leaves it off.
			String pause = getProperty("EnableInstanceReuse");
			if (pause.equalsIgnoreCase("true"))
				enableRecyclingOverride=true;
		} catch (CollaborationException ce) {
			enableRecyclingOverride=false;
			}

		try {
			// A missing or non-numeric cache size falls back to maxNumThreads.
			String size = getProperty("CollaborationInstanceCacheSize");
			try {
				maxEntityPoolSize = Integer.parseInt(size);
			} catch (java.lang.NumberFormatException nfe) {
				maxEntityPoolSize = maxNumThreads;
			}
		} catch (CollaborationException ce) {
			maxEntityPoolSize = maxNumThreads;
		}

		try {
			loader = new CollaborationClassLoader();
			collabClass = loader.loadClass(userCollabClassName);
		} catch (Exception e) {
			errmsg = CxContext.msgs.generateMsg(11010, 6, msgPrefix,
			CxLogging.getExceptionString(e));
			setDomainState(6, errmsg);
			throw new CollaborationInitFailedException(errmsg);
		}

		// A declared _executionPathCount field marks a collaboration class with retired
		// generated variables; its objects are not recycled.
		Field[] fieldList = collabClass.getDeclaredFields();
		for (int i=0; i < fieldList.length; i++) {
			String fieldName = fieldList[i].getName();
			if (fieldName.equals("_executionPathCount")) {	//means that this class has retired rts
				DontDoRecycling=true;
				break;
			}
		}

		if( isCollaborationSystemTraceEnabled( 1 )){
			// Global declarations stop caching unless EnableInstanceReuse overrides it. Retired
			// generated variables stop caching in every case.
			if ((TmplGlobalDeclCount>0) && (enableRecyclingOverride==false)) {
				printTrace("Collaboration objects will not be cached because Collaboration template contains global declarations.");
			} else if (DontDoRecycling) {
				printTrace("Collaboration objects will not be cached because Collaboration template contains generated variables that have been retired.");
				printTrace("Please re-compile the template if you'd like to use caching.");
			} else {
				printTrace("Collaboration objects will be cached.");
			}
		}

		// The pool capacity is at least 1, so a cache size of 0 or a negative one still gives a
		// working queue.
		userCollabPool = new QueueLL(maxEntityPoolSize > 0 ? maxEntityPoolSize : 1);

		BaseCollaboration userCollab;
		try {
			userCollab = getUserCollab(collabClass);
		} catch (Exception e) {
			errmsg = CxContext.msgs.generateMsg(11010, 6, msgPrefix,
				CxLogging.getExceptionString(e));
			setDomainState(6, errmsg);
			throw new CollaborationInitFailedException(errmsg);
		}

		// create dummy copies of the state variables
		_bc_init = new boolean[userCollab._bc.length];
		_bcNext_init = new int[userCollab._bcNext.length];
		_exp_init = new String[userCollab._exp.length];
		_expHdl_init = new int[userCollab._expHdl.length];

		subscriptions = new CxVector();
		busObjInfos = new CxVector();
		indoubtTrans = new CxVector();
		activeScenarios = new Hashtable();

		Enumeration enum1 = rcol.getAllBusinessObjects();

		// Cleared so that a repeated init does not add the same access references twice.
		// rebuildPortPublishers walks this list.
		busobjRefAccessGroup.clear();

		while (enum1.hasMoreElements()) {
			// A port counts as internal unless its binding rule marks it as an inbound access
			// port.
			int $port = SubscriptionInfo.INTERNAL_PORT;

			ReposBusinessObjectReference rborg = (ReposBusinessObjectReference) enum1
				.nextElement();

			BusObjInfo busInfo = new BusObjInfo();

			// store the actual business object name
			busInfo.actualName = rborg.getEntityName();

			busInfo.connectorName = rborg.getConnectorName();

			busInfo.bindingRule = rborg.getBindingRule();
			busObjInfos.addElement(busInfo);

			// event sequencing support
			final String access = "Access::Inbound";
			String bindingRule = rborg.getBindingRule();
			if ( null != bindingRule && bindingRule.equals(access) ) {
				Object pubObj = null;
				CollaborationPortPublisher p;
				try {
					p = new CollaborationPortPublisher( rborg );
				} catch (CollaborationException ce) {
					errmsg = CxContext.msgs.generateMsg(30007, 6, msgPrefix, ce.getMessage());
					setDomainState(6, errmsg);
					throw new CollaborationInitFailedException(errmsg);
				}

				// save the ReposBusinessObjectReference and the CollaborationPortPublisher
				busobjRefAccessGroup.addElement(rborg);
				portPublishers.put(rborg.getBusObjName(),p);

				// set access flags in busObj info and subscriptions (below)
				$port = SubscriptionInfo.ACCESS_PORT;
				busInfo.connectorName = rborg.getBusObjName();
				busInfo.bindingRule = access;
			}

			try {
				busInfo.name = rborg.getBusObjType();
				String baseName = BusinessObject.getBaseType(rborg
					.getBusObjType());
				// A type with no resolvable base type stops init with message 63.
				if (baseName == null) {
					errmsg = CxContext.msgs.generateMsg(63, 6, busInfo.name);
					setDomainState(6, errmsg);
					throw new CollaborationInitFailedException(errmsg);
				}
				busInfo.baseTypeName = baseName;
			} catch (BusObjSpecNameNotFoundException be) {
				errmsg = be.getExceptionObject();
				setDomainState(6, errmsg);
				throw new CollaborationInitFailedException(errmsg);
			}

			try {
				Enumeration verbs = rborg.getAllVerbs();
				while (verbs.hasMoreElements()) {
					ReposVerb verb = (ReposVerb) verbs.nextElement();
					if (verb.getSubscribesEvents()) {
						SubscriptionInfo subs = new SubscriptionInfo();
						subs.verb = verb.getEntityName();
						subs.publisherName = busInfo.connectorName;
						subs.busObjName = busInfo.name;

						// store actual business object name
						subs.actualName = busInfo.actualName;
						if (verb.getScenarioName() == null) {
							errmsg = CxContext.msgs.generateMsg(11002, 6,
								CxMsgFormat.createParamList(msgPrefix, subs.busObjName,
									subs.verb, subs.publisherName));
							setDomainState(6, errmsg);
							throw new CollaborationInitFailedException(errmsg);
						}
						subs.scenarioName = verb.getScenarioName();
						if (subs.scenarioName == null) {
							errmsg = CxContext.msgs.generateMsg(11002, 6,
								CxMsgFormat.createParamList(msgPrefix,
									verb.getScenarioName(), subs.busObjName,
									subs.verb, subs.publisherName));
							setDomainState(6, errmsg);
							throw new CollaborationInitFailedException(errmsg);
						}

						// if the ReposBusinessObjectReference is an access port, then set the access flag
						if ( $port == SubscriptionInfo.ACCESS_PORT ) {
							subs.accessFlag = SubscriptionInfo.ACCESS_PORT;
						}

						subscriptions.addElement(subs);
					}
				}
			} catch (RepositoryException re) {
				errmsg = CxContext.msgs.generateMsg(11004, 6,
					CxMsgFormat.createParamList(msgPrefix, re.getMessage()));
				setDomainState(6, errmsg);
				throw new CollaborationInitFailedException(errmsg);
			}
		}

		// A collaboration with no verb that subscribes to events cannot be initialized.
		if (subscriptions.size() == 0) {
			errmsg = CxContext.msgs.generateMsg(11005, 6);
			setDomainState(6, errmsg);
			throw new CollaborationInitFailedException(errmsg);
		}

		//Get number of linger seconds before idle thread is removed.
		threadLinger=0; //no seconds by default
		try {
			String lingeringString=(String)
			CxContext.config.getAttrValue("Performance","ThreadPoolLingeringTime");
			threadLinger= Integer.parseInt(lingeringString);
		} catch (Exception ae)    {
			// Do nothing, go on with the rest of the method.
		}
		try {
			String lingeringString=(String)
			getProperty("ThreadPoolLingeringTime");
			threadLinger= Integer.parseInt(lingeringString);
		} catch (Exception ae)    {
			// Do nothing, go on with the rest of the method.
		}//the same variable in the collaborations properties overrides config file
		if(threadLinger<0){
			threadLinger=0;
		}
		if (reposCollab.getTraceLevel() > 0) {
			printTrace( "using ThreadPoolLingeringTime value " + threadLinger );
		}

		stopSema = new Object();
		childrenCleanedSema = new Object();
		childrenSpawnedSema = new Object();
		mStopParent = new Object();

		// A fresh lock object is made on every init.
		waitForRecoveringCollabsInGroup = new byte[0];  //build a new lock always, even after recycling.

		// Blocks until the parent thread reports that its children exist.
		spawnParentThread();

		setDomainState(1, CxContext.msgs
				.generateMsg(11006, 2));

		// With flow control on, the WIPQueue comes from the flow control factory and is bounded by
		// a depth, a blocking mode and a wake-up threshold. Otherwise a plain WIPQueue is made.
		if ((Boolean) FCSConstants.FLOWCONTROL_ENABLED.readCFGVal())
		{
			m_QueDesc = new FCSQueDescriptor(getFCSResourceName());
			m_QueDesc.setQueClass("WIPQueue");
			m_QueDesc.setCreateArgs(new Object[] { collabName});

			// read in the max inbasket depth
			int maxQueDepth = ( (Integer)FCSConstants.COLLABDEFEVENTCAPACITY.readCFGVal() ).intValue();

			String maxQueDepthStr = "";
			boolean useDefMaxEventCapacity = true;
			try {
				// useDefMaxEventCapacity becomes false only after a successful parse. A missing or
				// non-numeric property keeps the configured default and logs message 46012. The
				// finally block applies the depth in every case.
				maxQueDepthStr = getSystemProperty(FCSConstants.MAX_EVENT_CAPACITY.getName());
				maxQueDepth = Integer.parseInt(maxQueDepthStr);
				useDefMaxEventCapacity = false;
			}
			catch(java.lang.NumberFormatException nfe) {} //do nothing and leave maxQueDepth alone
			catch (CollaborationException ce)
			{
				CxContext.log.logMsg(1, msgPrefix, CxContext.msgs.generateMsg(46014, 4,
					maxQueDepthStr, m_QueDesc.toString()+(ce.getMessage())));
			}
			finally
			{
				if(useDefMaxEventCapacity)
				{
					CxContext.log.logMsg(1, msgPrefix, CxContext.msgs.generateMsg(46012, 4,
						FCSConstants.MAX_EVENT_CAPACITY.getName(),
						FCSConstants.COLLABDEFEVENTCAPACITY.getDefValue().toString(),
						m_QueDesc.toString()));
				}
				m_QueDesc.setMaxDepth(maxQueDepth);
			}



			// read the blocked status from the system property, defaulting to FCSConstants.COLLAB_BLOCKED_STATUS.getDefValue
			String blockedStatus = (String)FCSConstants.COLLAB_BLOCKED_STATUS.getDefValue();
			try
			{
				String blockedStatusProp = getSystemProperty(FCSConstants.COLLAB_BLOCKED_STATUS.getName());
				// Only "true" or "false", in any case, is accepted. "true" selects Blocking and
				// "false" selects NonBlocking. Any other value keeps the default and logs a
				// warning.
				if (blockedStatusProp.equalsIgnoreCase(Boolean.TRUE.toString())
					|| blockedStatusProp.equalsIgnoreCase(Boolean.FALSE.toString())
					)
				{
					blockedStatus = (Boolean.valueOf(blockedStatusProp).booleanValue())?
						"Blocking":"NonBlocking";
				}
				else  //the property holds neither true nor false, so warn it.
				{
					CxContext.log.logMsg(1, msgPrefix, CxContext.msgs.generateMsg(46012, 4,
						FCSConstants.COLLAB_BLOCKED_STATUS.getName(),
						FCSConstants.COLLAB_BLOCKED_STATUS.getDefValue().toString(),
						m_QueDesc.toString()));
				}
			}
			catch (CollaborationException ce)  //Only thrown for property not present.
			{
				CxContext.log.logMsg(ce);
				CxContext.log.logMsg(1, msgPrefix, CxContext.msgs.generateMsg(46012, 4,
					FCSConstants.COLLAB_BLOCKED_STATUS.getName(),
					FCSConstants.COLLAB_BLOCKED_STATUS.getDefValue().toString()));
			}
			m_QueDesc.setMode(blockedStatus);


			// set the wake-up threshold from the configuration
			double thresh =	( (Double) FCSConstants.COLLAB_WAKEUP_THRESHOLD.readCFGVal() ).doubleValue();
			m_QueDesc.setThresh(thresh);


			WIPEventReader wer = new WIPEventReader();
			m_QueDesc.setEventRdr(wer);
			m_QueDesc.setStateListener(this);

			// create the WIPQueue through the flow control queue factory
			try
			{
				wipQ = (WIPQueue)FCSQueFactory.getQueFactory().createFCSResource(m_QueDesc);
				CxContext.log.logMsg(1, msgPrefix, CxContext.msgs.generateMsg(11163, 2,
					m_QueDesc.getName()));
			}
			catch (FCSException ce)
			{
				throw new CollaborationInitFailedException(FCSErrList.GetEx.getErr(46016,new String[]{ce.getMessage()}));
			}

			// The reader is given to the descriptor before the queue is built, and only gets the
			// queue once the factory returns it.
			wer.setWIPQueue(wipQ);
		}
		else
		{
			wipQ = new WIPQueue(collabName);
			CxContext.log.logMsg(1, msgPrefix, CxContext.msgs.generateMsg(46024, 2,
				collabName));
		}

		// When not started, a collaboration whose configured status is "PAUSED" is suspended. Any
		// other status leaves it as it is.
		if (start) {
			activate(false);
		} else {
			boolean collabSuspend = this.reposCollab.getConfiguredStatus().equals("PAUSED") ? true : false;
			if (collabSuspend) {
				suspend(2, false);
			}
		}
		
		// Start the thread that reads the WIPQueue and processes the events
		if (maxNumThreads != 0) {
			wipHandler = new Thread(this);
			wipHandler.start();
		}

		initMonitors();

		try {
			benchMarking = checkForBenchProperty();
		} catch (BenchMarkInitFailedException be) {
			throw new CollaborationInitFailedException(be.getExceptionObject());
		}

		// Counted only once every earlier step has succeeded, so a failed init leaves the count
		// unchanged.
		if (isLLBP())
			++activeLLBPCollabCount;

		// Setting the initialized bit last means isInitialized() stays false until every earlier
		// step has succeeded, including the LLBP count increment above.
		collaborationState |= 0x10;
	}

	/**
	 * Throws when the template has no ClassName attribute or the repository lookup fails.
	 */
	private String getUserCollabClassName(ReposCollaborationTemplate rct) throws CollaborationInitFailedException {
		String className;
		try {
			ReposProperty rp = rct.getProperty("PropertyValues");
			ReposAttribute ra = rp.findAttribute("ClassName");
			if (ra != null) {
				className = ra.getAttributeValue();
			} else {
				throw new CollaborationInitFailedException(CxContext.msgs
					.generateMsg(11062, 7));
			}
		} catch (RepositoryException re) {
			throw new CollaborationInitFailedException(CxContext.msgs
				.generateMsg(11062, 7, re.getMessage()));
		}
		return className;
	}
	/**
	 * Uninitialize the state that is generated by the init() method
	 */
	private synchronized void uninit() {
		if (!isInitialized())
			return;
		
		if (isLLBP())
			--activeLLBPCollabCount;

		// Cleared together with the LLBP decrement, so each successful init is undone by exactly
		// one uninit.
		collaborationState &= ~0x10;
		
		unload();
		
		// This will allow the GC to collect these unneeded objects
		clearLoaded();
		
	}
	
	/**
	 * Static and shared by all managers. It counts those initialized with LLBP set and not yet
	 * uninitialized.
	 */
	public static int getNumberOfActiveLLBPCollab() {
		return activeLLBPCollabCount;
	}
	
	public boolean isInitialized() {
		// Bit 0x10 is the initialized flag, and 0x10 equals 16.
		return (collaborationState & 0x10)
							== 16;
	}
	
	private void setInitialized() {
		collaborationState |= 0x10;
	}

	/**
	 * Recreates the CollaborationPortPublisher objects stored in the
	 * portPublishers HashTable.
	 */
	private final void rebuildPortPublishers() throws CollaborationException{
		// Makes a new publisher for each stored inbound access reference and replaces the map
		// entry under the same business object name.
		int end = busobjRefAccessGroup.size();
		for ( int i=0; i<end; ++i ) {
			ReposBusinessObjectReference rborSrc = (ReposBusinessObjectReference)busobjRefAccessGroup.elementAt(i);
			Object pubObj = null;
			CollaborationPortPublisher p = new CollaborationPortPublisher( rborSrc );
			portPublishers.put(rborSrc.getBusObjName(),p);
		}
	}

	/**
	 * spawn the parent thread and block until it signals that its
	 * children have been spawned.
	 */
   private final void spawnParentThread() {
		// Set before the thread starts and cleared after the wait. It is therefore true for the
		// whole time the new thread may be starting.
		spawnParentThread = true;

		childrenspawned = false;
		parentThread=new Thread(this);
		parentThread.start();

		synchronized (childrenSpawnedSema) {
			// The flag is checked while holding the lock, so if the children were already reported
			// the wait is skipped. An interrupt ends the wait, and the method goes on as if they
			// were spawned.
			if (!childrenspawned) {
				try {
					childrenSpawnedSema.wait();
				} catch (InterruptedException ie) { /* we don't care */}
			}
		}

		childrenExist = true;
		spawnParentThread = false;

	}

	ThreadPool getThreadPool() {
		return workerGroup;
	}

    /**
     * Requires workerGroup and collabMonitorHandler to be set, since several monitors come from
     * the thread pool. Names registered here must match those removed in unregisterMonitors. For
     * indirect monitors the second argument names a getter, e.g. "getUpTime".
     */
    private void initMonitors() {

        DateFormat formatter = new SimpleDateFormat("yyyy.MM.dd  HH:mm:ss  , z");
        startTimeMonitor = new StringMonitor("CollabStartTime", formatter.format(new Date()));

        collabMonitorHandler.addMonitor("CollabStartTime", startTimeMonitor);
        collabMonitorHandler.addMonitor("CollabUpTime",
                new IndirectGetMonitor("CollabUpTime", "getUpTime"));
        collabMonitorHandler.addMonitor("CollabCurrentTime",
                new IndirectGetMonitor("CollabCurrentTime", "getCurrentTime"));
        collabMonitorHandler.addMonitor("CollabRunningMode",
                new IndirectGetMonitor("CollabRunningMode", "getRunningMode"));
        collabMonitorHandler.addIndirectGetMonitor("CollabNumOfEventsFailed", "getNumFailedEvents");
        collabMonitorHandler.addIndirectGetMonitor("CollabMaxNumOfConcurrentEvents", "getMaxNumOfConcurrentEvents");
        collabMonitorHandler.addIndirectGetMonitor("CollabNumOfAccessEvents", "getNumCalls");
        collabMonitorHandler.addIndirectGetMonitor("CollabNumOfFailedAccessEvents", "getNumFailedCalls");

        try {
            // If the group monitor cannot be created it stays null, and addTheEventToMonitor then
            // skips per-event tracking.
            concurrentEventsMonitor = (GroupMonitor) collabMonitorHandler.addMonitor("CollabConcurrentEvents", true, 0);
        } catch (InvalidMonitorTypeException ex) {
            concurrentEventsMonitor = null;
        }

        // num of events processed, queued and execution time
        collabMonitorHandler.addIndirectGetMonitor("CollabNumOfEventsProc", "getNumEvents");
        collabMonitorHandler.addMonitor("CollabNumOfEventsQueued",
                workerGroup.getMonitor("NumQueuedCallbacks"));
        collabMonitorHandler.addMonitor("CollabExecutionTime",
                workerGroup.getMonitor("ExecutionTime"));
        collabMonitorHandler.addMonitor("CollabNumOfConcurrentEvents",
                workerGroup.getMonitor("NumOfConcurrentEvents"));

        // num of succeed events
        collabMonitorHandler.addMonitor("CollabNumOfEventsSuccedded",
                new IndirectGetMonitor("CollabNumOfEventsSuccedded", "getNumSuccessEvents"));
        collabMonitorHandler.addMonitor("CollabNumOfSucceddedAccessEvents",
                new IndirectGetMonitor("CollabNumOfSucceddedAccessEvents", "getNumSuccessCalls"));

        // total and failed events
        if(!isLLBP()) {
        collabMonitorHandler.addMonitor("totalEvents",
                    workerGroup.getMonitor("NumCompletedCallbacks"));
        } else {
            llbpEventsMonitor = new LongMonitor("totalEvents", 0L);
            collabMonitorHandler.addMonitor("totalEvents", llbpEventsMonitor);
        }
        failedEventsMonitor = new LongMonitor("failedEvents", 0L);
        collabMonitorHandler.addMonitor("failedEvents", failedEventsMonitor);
        collabMonitorHandler.addIndirectGetMonitor("successfulEvents", "getNumSucceededEventsPersist");

        // Access Events
        // totalCalls
        accessEventsMonitor = new LongMonitor("totalCalls", 0L);
        collabMonitorHandler.addMonitor("totalCalls", accessEventsMonitor);

        // Failed calls
        failedAccessEventsMonitor = new LongMonitor("failedCalls", 0L);
        collabMonitorHandler.addMonitor("failedCalls", failedAccessEventsMonitor);
        collabMonitorHandler.addIndirectGetMonitor("successfulCalls",
                "getNumSucceededCallsPersist");

        // currentEvents
        collabMonitorHandler.addMonitor("currentEvents",
                workerGroup.getMonitor("NumOfConcurrentEvents"));

        // Buffered Event

        collabMonitorHandler.addIndirectGetMonitor("CollabNumOfBufferedEvents", "getEventsInBuf");
        collabMonitorHandler.addIndirectGetMonitor("CollabMaxEventCapacity", "getMaxEventsInBuf");

        collabMonitorHandler.addIndirectGetMonitor("CollabBlockedStatus", "getIsBlocked");
        collabMonitorHandler.addIndirectGetMonitor("CollabNumOfReposEvents", "getEventsInRepos");
        collabMonitorHandler.addIndirectGetMonitor("CollabSaturatedStatus", "getIsSaturated");

        // Checked in activate so monitors are not registered twice across restarts.
        monitorsActivated = true;
    }

    /**
     * Keep this list in step with initMonitors.
     */
    private void unregisterMonitors() {
        collabMonitorHandler.removeMonitor("CollabStartTime");
        collabMonitorHandler.removeMonitor("CollabUpTime");
        collabMonitorHandler.removeMonitor("CollabCurrentTime");
        collabMonitorHandler.removeMonitor("CollabRunningMode");
        collabMonitorHandler.removeMonitor("CollabNumOfEventsFailed");
        collabMonitorHandler.removeMonitor("CollabMaxNumOfConcurrentEvents");
        collabMonitorHandler.removeMonitor("CollabNumOfAccessEvents");
        collabMonitorHandler.removeMonitor("CollabConcurrentEvents");
        collabMonitorHandler.removeMonitor("CollabNumOfEventsProc");
        collabMonitorHandler.removeMonitor("CollabNumOfEventsQueued");
        collabMonitorHandler.removeMonitor("CollabExecutionTime");
        collabMonitorHandler.removeMonitor("CollabNumOfConcurrentEvents");
        collabMonitorHandler.removeMonitor("CollabNumOfEventsSuccedded");
        collabMonitorHandler.removeMonitor("CollabNumOfSucceddedAccessEvents");
        collabMonitorHandler.removeMonitor("totalEvents");
        collabMonitorHandler.removeMonitor("failedEvents");
        collabMonitorHandler.removeMonitor("totalCalls");
        collabMonitorHandler.removeMonitor("failedCalls");
        collabMonitorHandler.removeMonitor("currentEvents");
        collabMonitorHandler.removeMonitor("successfulEvents");
        collabMonitorHandler.removeMonitor("successfulCalls");
        collabMonitorHandler.removeMonitor("CollabNumOfBufferedEvents");
        collabMonitorHandler.removeMonitor("CollabMaxEventCapacity");
        collabMonitorHandler.removeMonitor("CollabBlockedStatus");
        collabMonitorHandler.removeMonitor("CollabNumOfReposEvents");
        collabMonitorHandler.removeMonitor("CollabSaturatedStatus");
        monitorsActivated = false;
    }

    public int getMaxNumThreads() {
        return maxNumThreads;
    }

    /**
     * Tracks one in-flight event under concurrentEventsMonitor, keyed by its object event id. The
     * entry holds the business object name, verb, start time in milliseconds and an empty
     * outstanding-requests group. A null id logs message 17105 and adds nothing. A repeated id
     * replaces the earlier entry.
     */
    private void addTheEventToMonitor(DeliveryItem item) {

        GroupMonitor targetObject = null;
        String key = item.getFlowExecContext().getObjectEventId();

        if (key == null) {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(
                    17105, 2, item.getBusinessObject().getName()));
            return;
        }

        // create the monitors that we will add to this group
        targetObject = new GroupMonitor(key);

        // The group built above is discarded when there is no concurrent-events monitor.
        if (concurrentEventsMonitor == null) {
            return;
        }

        concurrentEventsMonitor.value.put(key, targetObject);
        targetObject.value.put("CollabEventObjectEventId", new StringMonitor(
                "CollabEventObjectEventId", key));
        BusinessObject bo = item.getBusinessObject();
        targetObject.value.put("CollabEventBusObjName", new StringMonitor(
                "CollabEventBusObjName", bo.getName()));
        targetObject.value.put("CollabEventVerbName", new StringMonitor(
                "CollabEventVerbName", bo.getVerb()));
        targetObject.value.put("CollabEventStartTime", new LongMonitor(
                "CollabEventStartTime", System.currentTimeMillis()));
        targetObject.value.put("CollabEventOutstandingRequests", new GroupMonitor(
                "CollabEventOutstandingRequests"));
    }
    /**
     * True as soon as one in-doubt transaction is enumerated.
     */
    public boolean isInDoubt(){
    if(getIndoubtTrans().hasMoreElements()) return true;
    return false;
    }

    /**
     * Removes the entry added by addTheEventToMonitor. A null id logs message 17105 and removes
     * nothing.
     */
    private void deleteTheEventFromMonitor(DeliveryItem item) {

        GroupMonitor nullObject = null;
        String key = item.getFlowExecContext().getObjectEventId();

        if (key == null) {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(
                    17105, 2, item.getBusinessObject().getName()));
            return;
        }

        if (concurrentEventsMonitor == null) {
            return;
        }

        concurrentEventsMonitor.value.remove(key);
    }

    /**
     * The monitor handler doubles as this collaboration's domain identity and is registered with
     * the domain state manager.
     */
    private void initDomainMember() {
        CxVersion nullVersion = null;
        if (collaborationVersion == null) {
            try {
                nullVersion = new CxVersion("0.0.0");
            } catch (CxVersionFormatException vfe) {
                CxContext.log.logMsg(vfe.toString());
            }
        }

        collabMonitorHandler = new CollaborationMonitorHandler(this);
        myIdentity = collabMonitorHandler;
        CxContext.domainStateManager.addMember(collabMonitorHandler);
    }

    /**
     * Instance queues are shared per signature through the engine's object registry, so
     * collaborations with the same signature get the same queue. If two threads both miss the
     * lookup, the loser gets CxEngineDuplicateObject and retries. The retry then finds the
     * winner's queue, which ends the recursion.
     */
    public final InstanceQueue setupIQ(String IQSignature) {
        boolean traceOn = isCollaborationSystemTraceEnabled(1);
        Engine engine = EngineGlobals.getEngine();
        InstanceQueue iq;
        try {
            iq = (InstanceQueue)engine.getInterchangeObject(IQSignature,"InstanceQueue");
            if (traceOn) {
                printTrace(new StringBuffer().append("Collaboration").append(getName())
                    .append("Found InstanceQueue for the signature").append(IQSignature).toString());
            }

        } catch (CxEngineObjectNotFound objE) {
            // engine contained no object with the signature/type of the one we are looking for
            iq = new InstanceQueue(IQSignature);
            try {
                engine.putInterchangeObject(iq,IQSignature,"InstanceQueue");
                if (traceOn) {
                    printTrace(new StringBuffer().append("Collaboration").append(getName())
                        .append("Created and registered InstanceQueue for the signature").append(IQSignature).toString());
                }
            } catch (CxEngineDuplicateObject ex) {
                // another thread registered an instance queue for this signature in the meantime;
                // call this method again to use the one that already exists.
                return setupIQ(IQSignature);
            }
        }
        return iq;
    }

    public InstanceQueue getInstanceQueue() {
        return instanceQueue;
    }

    /**
     * Both maps must be loaded before the getSystemProperty reads below. A repository error leaves
     * a map as it was and is not fatal.
     */
    private final void setupCollaborationConfigProperties(ReposCollaboration reposCollaboration) throws CollaborationInitFailedException {

        boolean traceon = isCollaborationSystemTraceEnabled(1);

        try {
            // get all the collaboration properties and load them into the hashmap
            Enumeration enumeration = reposCollaboration.getProperty("PropertyValues").getAttrEnumerator(false) ;
            while (enumeration.hasMoreElements()) {
                ReposAttribute attribute = (ReposAttribute) enumeration.nextElement() ;
                properties.put(attribute.getAttributeName(),attribute.getAttributeValue());
                if(traceon)
                    printTrace(new StringBuffer().append("Property \"")
                        .append(attribute.getAttributeName()).append("\" set to \"")
                        .append(attribute.getAttributeValue()).append("\"").toString());
            }
        } catch (RepositoryException re) {
            // use the defaults, it's not a fatal condition
        }
        try {
            // get all the system properties and load them into the hashmap
            Enumeration enumeration = reposCollaboration.getProperty("SystemProperty").getAttrEnumerator(false) ;
            while (enumeration.hasMoreElements()) {
                ReposAttribute attribute = (ReposAttribute) enumeration.nextElement() ;
                systemProperties.put(attribute.getAttributeName(),attribute.getAttributeValue());
                if(traceon)
                    printTrace(new StringBuffer().append("Property \"")
                        .append(attribute.getAttributeName()).append("\" set to \"")
                        .append(attribute.getAttributeValue()).append("\"").toString());
            }
        } catch (RepositoryException re) {
            // use the defaults, it's not a fatal condition
        }

        try {
            // Only "true" in any case turns this on. A missing property sets false, and any other
            // value leaves the field unchanged.
            if (getSystemProperty("InTransitPersistence").equalsIgnoreCase("true"))
                configuredForInTransitPersistence = true;
        }
        catch(CollaborationException cex){
            configuredForInTransitPersistence = false;
        }

        // Set the size of the thread pool
        String propValue = "";
        try {

            propValue = getSystemProperty("MaxNumThreads");
            // Clamped to 1..32767. For example, "0" or "-3" gives 1 with message 11127, and
            // "40000" gives 32767 with message 11139. A non-number gives 1 with message 11127, and
            // a missing property gives 1 silently.
            maxNumThreads = Integer.parseInt(propValue);
            if (maxNumThreads <= 0) {
                CxContext.log.logMsg(
                        1, msgPrefix, CxContext.msgs.generateMsg(
                                11127, 4, propValue));
                maxNumThreads = 1;
            } else if (maxNumThreads > Short.MAX_VALUE) {
                CxContext.log.logMsg(
                        1, msgPrefix, CxContext.msgs.generateMsg(
                                11139, 4, propValue, Integer.toString(Short.MAX_VALUE)));
                maxNumThreads =  Short.MAX_VALUE;
            }
        } catch (CollaborationException e) {
            maxNumThreads = 1;
        } catch (NumberFormatException nfe) {
            maxNumThreads = 1;
            CxContext.log.logMsg(
                    1, msgPrefix, CxContext.msgs.generateMsg(
                    11127, 4, propValue));
        }

        // get the name of the message file
        msgFileName = new StringBuffer().append(System.getProperty("user.home")).append(File.separator).append("collaborations")
                .append(File.separator).append("messages").append(File.separator).append(templateName).append(".txt").toString();

        // set suspend on critical error flag
        try {
            propValue = getSystemProperty("SuspendOnCriticalError");
            // Exact, case-sensitive match, unlike InTransitPersistence. A missing property gives
            // false.
            suspendOnCriticalError = "true".equals(propValue);
        } catch (CollaborationException e){
            suspendOnCriticalError = false;
        }

        // get the collaboration's recovery mode property
        try {
            // "always" or "deferred" in any case is normalized. A missing property gives "Always",
            // and any other value leaves recoveryMode unchanged.
            propValue = getSystemProperty("RecoveryMode");
            if ("Always".equalsIgnoreCase(propValue)) {
                recoveryMode = "Always";
            } else if ("Deferred".equalsIgnoreCase(propValue)) {
                recoveryMode = "Deferred";
            }
        } catch (CollaborationException e){
            // Use the default "Always" if prop is not configured
            recoveryMode = "Always";
        }
        setMsgFormat();
    }

    /*
    * Sets up the message format object
    */
    private final void setMsgFormat() {
        // Set up the message file
        msgFormat = new CxMsgFormat(msgFileName, "");
    }

    /**
     * Brings the collaboration to suspended with subscription, queue and recovered events
     * prepared. On failure the steps recorded since clearUndoSteps are reversed and the exception
     * is rethrown.
     */
    final synchronized void bringUpSuspendedWithUndo() throws CollaborationActivationFailedException {
        clearUndoSteps();
        try {
            suspend(2,false);
            prepareForActivation();

            if (!isLoaded()) {
                setLoaded();
            }
        }
        catch (CollaborationActivationFailedException cex) {
            undoStateTransition();
            throw cex;
        }
    }

    /**
     * Each step adds its undo record only after it succeeds, so undo covers completed steps only.
     * A flow monitor failure adds no record of its own. The subscription and queue records stay
     * for the caller to undo.
     */
    private final void prepareForActivation() throws CollaborationActivationFailedException{

        // subscribe
        subscribeToPublisher();
        unDoStateTransitionContainer.addElement(new UnDoStateTransition(5));

        //retrieve / set up instance queue if we have a signature
        IQSignature = getIQSignature();
        // A null or empty signature means no instance queue is set up, and instanceQueue keeps its
        // previous value.
        if (IQSignature != null && IQSignature.length() > 0 ) {
            instanceQueue = setupIQ(IQSignature);
            unDoStateTransitionContainer.addElement(new UnDoStateTransition(14));
        }

        int maxQDepth = EngineGlobals.getEngine().getFlowMonitorService().getMaxQueueDepth();
        try {
            prepareFlowMonitorResources(maxQDepth);
        } catch (InterchangeExceptions exceptions) {
            throw new CollaborationActivationFailedException(exceptions.getExceptionObject());
        }

        // recover any events that were in the repos
        recoverEvents();
        unDoStateTransitionContainer.addElement(new UnDoStateTransition(11));

    }

    /**
     * On failure the recorded steps are undone. If the subscribed bit is still set, the publisher
     * subscription is also dropped before rethrowing.
     */
    public final synchronized void activateWithUndo(boolean setConfiguredActive) throws CollaborationActivationFailedException {
        try {
            activate(setConfiguredActive);
        }
        catch (CollaborationActivationFailedException cex) {
            undoStateTransition();
            // this flag is set as part of the subscription process
            if (isSubscribed()) {
                unSubscribeFromPublisher();
            }
            throw cex;
        }
    }

    /**
     * Indicates if the Collaboration has subscribed.
     * @return true if the collaboration is subscribed to the publisher
     */
    private boolean isSubscribed() {
        // Bit 4 of collaborationState is the subscribed flag.
        return ((collaborationState & 4) > 0);
    }

    /**
     * Activates the collaboration object
     *
     * @param setConfiguredActive - whether to set the attrib in the privrepos
     * @exception CollaborationActivationFailedException throw when collaboration cannot be activated
     */
    final synchronized void activate(boolean setConfiguredActive) throws
            CollaborationActivationFailedException {

        // A domain status of 12 refuses the start with message 11147.
        if (myIdentity != null && myIdentity.getStatus() == 12) throw
                new CollaborationActivationFailedException(
                CxContext.msgs.generateMsg(11147, 6, "start", getName()));

        validateSetup();

        unregisterCallbackForAutoResume();

        // Snapshot taken before any state change. It is compared at the first-activation check
        // below.
        int revertState = collaborationState;
        // Clearing here means a failure only reverses steps taken by this activation, not those
        // from an earlier suspend.
        clearUndoSteps(); // we don't wanna undo back to before the suspend
        try {
            // These refusals happen before any state change, so nothing needs undoing. With
            // pauseonTransCollabCompFailure false, in-doubt transactions and repository state 2 do
            // not block activation.
            if(indoubtTrans.size()>0 && pauseonTransCollabCompFailure)
            throw new CollaborationActivationFailedException(
                CxContext.msgs.generateMsg(7034, 6, getName()));

            ReposCollaboration rcol = new ReposCollaboration();
            if(rcol.retrieve(getName()).inState(2) && pauseonTransCollabCompFailure)
                throw new CollaborationActivationFailedException(
                    CxContext.msgs.generateMsg(7045, 4, getName()));
        } catch(RepositoryException re) {
            throw new CollaborationActivationFailedException(re.getExceptionObject());
        }

        // If already active, the call does only the checks above and changes nothing.
        if (!isActive()) {

            // add to the overall system
            setDomainState(2, CxContext.msgs.generateMsg(11072,2));
            unDoStateTransitionContainer.addElement(new UnDoStateTransition(3));

            prepareForActivation();

            if (!monitorsActivated) {
                initMonitors();
                unDoStateTransitionContainer.addElement(new UnDoStateTransition(8));
            }

            if (!isLoaded()) {
                setLoaded();
            }
            unDoStateTransitionContainer.addElement(new UnDoStateTransition(10));

            if (benchMarking) {
                collabBenchmarkThread.start();
            }

            // Mark the status of the collab in the the privrepos as active.
            if (setConfiguredActive) {
                ReposCollaboration rcol = new ReposCollaboration();
                try {
                    ReposCollaboration newRcol = rcol.retrieve(collaborationName);
                    // The previous configured status is kept so undo step 15 can write it back. A
                    // repository failure is only logged, activation continues, and no undo record
                    // is added.
                    CxVector vecState = new CxVector(1);
                    vecState.addElement(newRcol.getConfiguredStatus());

                    newRcol.setConfiguredStatus("ACTIVE");
                    newRcol.write();
                    unDoStateTransitionContainer.addElement(new UnDoStateTransition(15,vecState));

                } catch (RepositoryException re) {
                    CxContext.log.logMsg(re.getMessage());
                }
            }

            // Example: revertState bit 1 clear and collaborationState bit 1 now set means a first
            // activation, so the start time is reset. On a restart, bit 1 was already set and the
            // original time is kept.
            if ((revertState & 1) == 0 && (collaborationState & 1) != 0) {
                // If this is the first activation then reset the start time, but if it is a recycle
                // then leave it alone.
                DateFormat formatter = new SimpleDateFormat("yyyy.MM.dd  HH:mm:ss  , z");
                startTimeMonitor.value = formatter.format(new Date());
            }

            CxExceptionObject eo;
            eo = CxContext.msgs.generateMsg(11014, 2);
            setDomainState(4, eo);
            CxContext.log.logMsg(1,
                    msgPrefix, eo);
            // Wakes any thread waiting on this object. This is legal here only because the method
            // is synchronized.
            notify();
        }

    }


    /**
     * Subscribe to all registered Publishers
     */
    public final synchronized void subscribeToPublisher() throws CollaborationActivationFailedException {
        // Only a false Subscribe result or an exception clears this. A publisher that declines
        // through canSubscribe only records errmsg.
        boolean subsOK = true;

		if ((collaborationState & 4) == 0) {
			BusObjPublisher publisher;
			int accessFlag;
			Enumeration enumerator = subscriptions.elements();
			SubscriptionInfo info;
			while (enumerator.hasMoreElements()) {	
				info = (SubscriptionInfo) enumerator.nextElement();
				String publisherName = info.publisherName;
				
				// the e-mail collaboration does not subscribe to publishers
				if (publisherName == null || this.collaborationName.equals("EmailCollaboration")) {
					continue;
				}
			
				accessFlag = info.accessFlag;
				if (accessFlag == SubscriptionInfo.ACCESS_PORT) {
					// A port publisher must be registered in portPublishers even though it is not
					// subscribed here. A missing one aborts with bit 4 unset, and subscriptions
					// already made by earlier loop passes stay in place.
					publisher = (CollaborationPortPublisher) portPublishers.get(publisherName);
					if (publisher == null) {
						throw new CollaborationActivationFailedException(CxContext.msgs.generateMsg(
							11007, 6, collaborationName, publisherName));
					}
				} else {
					try {
						publisher = (BusObjPublisher) CollaborationManager.getObject(info.publisherName);
					} catch (CxEngineObjectNotFound cxeonfe) {
						throw new CollaborationActivationFailedException(CxContext.msgs.generateMsg(
							11007, 6, collaborationName, publisherName));
					}
				}	

				String actualName = info.actualName;
				String busObjName = info.busObjName;
				String verb = info.verb;
				// The item is stored on the info for every publisher, port publishers included.
				SubscriptionItem si = new SubscriptionItem();
				info.subscriptionItem = si;
			
						
				try {	
					si.setSubject(busObjName, CxVersion.LATESTVERSION, verb);
				} catch(InterchangeExceptions e)	{
					throw new CollaborationActivationFailedException(CxContext.msgs.generateMsg(11125, 6, e.getMessage()));
				}
				si.setSubscriber(this);
				si.setWIPQ( wipQ );
				
				try {
					// port publishers are not subscribed to here
					if (!(publisher instanceof CollaborationPortPublisher)) {
						if (publisher.canSubscribe(si)) {
							if (!publisher.Subscribe(si)) {
								subsOK = false;	
							}
							CxContext.log.logMsg(1, msgPrefix, 
								CxContext.msgs.generateMsg(11009, 2, 
								CxMsgFormat.createParamList(busObjName, verb, publisherName)
							));
						} else {
							// The subscription is skipped but activation still counts as
							// successful.
							errmsg = CxContext.msgs.generateMsg(11008, 4, 
								CxMsgFormat.createParamList(actualName, busObjName, verb));
							CxContext.log.logMsg(1, msgPrefix, CxContext.msgs.generateMsg(
								11008, 4, CxMsgFormat.createParamList(actualName, busObjName, verb)
							));			
						}
					}
				} catch (InterchangeExceptions e) {
					subsOK = false;
					errmsg = CxContext.msgs.generateMsg(11008, 4, 
						CxMsgFormat.createParamList(actualName, busObjName, verb));
					CxContext.log.logMsg(1, msgPrefix, CxContext.msgs.generateMsg(
						11008, 4, CxMsgFormat.createParamList(actualName, busObjName, verb)
					));
				}
			}
		
			// Set only when every subscription succeeded. Any later call therefore runs the whole
			// list again, including publishers that already accepted.
			if (subsOK) collaborationState |= 4;
		}
    }
    
    /**
     * Unsubscribe from all Publishers
     */
    private final synchronized void unSubscribeFromPublisher() {
        // Port publisher names are looked up through getObject as well, and names that are not
        // found are skipped. Bit 4 is cleared even if some lookups failed.
        String publisherName;
        Enumeration emptyset = subscriptions.elements();
        SubscriptionInfo item;
  	
        while (emptyset.hasMoreElements()) {
            item = (SubscriptionInfo) emptyset.nextElement();
            try {
	            if (item.publisherName != null) {
		            publisherName = item.publisherName;
	                    BusObjPublisher publisher = (BusObjPublisher) CollaborationManager.getObject(publisherName);	
	                    publisher.SubscriberDying(this);
	                    // FCS waiters on the WIP queue are woken after each publisher drops this
	                    // subscriber.
	                    wipQ.notifyFCSWaiters();

	                    CxContext.log.logMsg(1, msgPrefix, CxContext.msgs.generateMsg(
	                        11013, 2, publisherName
	                    ));
	            }
            } catch (CxEngineObjectNotFound cxeonfe) {
                // publisher is no longer registered
            }
        }
		
        collaborationState &= ~4;

        return;
    }

    /**
     * Loads the WIP queue at server start and tells the target connectors
     * when the recovery has completed.
     */
    public final void recoverEventsDuringBootup() throws CollaborationActivationFailedException {
	// Once bit 8 is set, recovery never runs again.
	if ((collaborationState & 8) == 0) {

		CxExceptionObject msg = CxContext.msgs.generateMsg(11155, 2);
		// The domain state is 12 while the queue loads and returns to 6 on both success and
		// failure.
		setDomainState(12, msg);
		CxContext.log.logMsg(1, msgPrefix, msg);

		String props = null;

		try {
			try {
			    /* Read the recovery mode flag from the configuration */
			    props = CxContext.config.getAttrValue("RECOVERY_MODE", getName());

			    // Any value other than Deferred or Always loads the same way as Always.
			    if (props != null) {
			        if ("Deferred".equalsIgnoreCase(props)) {
			            CxContext.log.logMsg(CxContext.msgs.generateMsg(11082, 2, getName(), props).getMsg());
			            wipQ.loadWIPQueue(true, true);
			        }
					else if ("Always".equalsIgnoreCase(props)) {
						CxContext.log.logMsg(CxContext.msgs.generateMsg(11082, 2, getName(), props).getMsg());
						wipQ.loadWIPQueue(false, true);
					}
					else {
	                    // unknown value
			            CxContext.log.logMsg(CxContext.msgs.generateMsg(11084, 2, getName(), props).getMsg());
			            wipQ.loadWIPQueue(false, true);
	                }
			    }
			}
			catch (CxConfigException configException) {
			    // If the attribute cannot be read, the recoveryMode field decides instead, and
			    // anything but Deferred means Always.
			    if ("Deferred".equalsIgnoreCase(recoveryMode)) {
			        CxContext.log.logMsg(CxContext.msgs.generateMsg(11083, 2, getName(), "Deferred").getMsg());
			        wipQ.loadWIPQueue(true, true);
			    }
			    else {
			        CxContext.log.logMsg(CxContext.msgs.generateMsg(11083, 2, getName(), "Always").getMsg());
			        wipQ.loadWIPQueue(false, true);
			    }
			}
		}
		catch (WIPException wipe) {
		    CxExceptionObject failMsg = CxContext.msgs.generateMsg(11157, 6);
		    setDomainState(6, failMsg);
		    CxContext.log.logMsg(1, msgPrefix, failMsg);
		    // Connectors are notified on failure too, so every connector's subscribers-in-recovery
		    // count is decremented on either outcome.
		    notifyConnectorOfRecoveryCompletion();
		    throw new CollaborationActivationFailedException(CxContext.msgs.generateMsg(
		    11045, 6, msgPrefix, wipe.getMessage()));
		}

		setRecovered();
		CxExceptionObject doneMsg = CxContext.msgs.generateMsg(11156, 2);
		setDomainState(6, doneMsg);
		CxContext.log.logMsg(1, msgPrefix, doneMsg);
		notifyConnectorOfRecoveryCompletion();
	}
    }


 /**
  * Uses the same mode selection as recoverEventsDuringBootup but logs to stdout and uses different
  * loadWIPQueue overloads. It does not change the domain state or notify connectors.
  */
 public final void recoverEvents() throws CollaborationActivationFailedException {
	if ((collaborationState & 8) == 0) {
	
		String props = null;

		try {
			try {
			    /* Read the recovery mode flag from the configuration */
			    props = CxContext.config.getAttrValue("RECOVERY_MODE", getName());

			    if (props != null) {
			        if ("Deferred".equalsIgnoreCase(props)) {
			            CxLogging.logStdOut(CxContext.msgs.generateMsg(11082, 2, getName(), props).getMsg());
			            wipQ.loadWIPQueue(true, false);
			        }
					else if ("Always".equalsIgnoreCase(props)) {
						CxLogging.logStdOut(CxContext.msgs.generateMsg(11082, 2, getName(), props).getMsg());
						wipQ.loadWIPQueue(false);
					}
					else {
	                    // unknown value
			            CxLogging.logStdOut(CxContext.msgs.generateMsg(11084, 2, getName(), props).getMsg());
			            wipQ.loadWIPQueue(false);

	                }
			    }
			}
			catch (CxConfigException configException) {
			    if ("Deferred".equalsIgnoreCase(recoveryMode)) {
			        CxLogging.logStdOut(CxContext.msgs.generateMsg(11083, 2, getName(), "Deferred").getMsg());
			        wipQ.loadWIPQueue(true);
			    }
			    else {
			        CxLogging.logStdOut(CxContext.msgs.generateMsg(11083, 2, getName(), "Always").getMsg());
			        wipQ.loadWIPQueue(false);
			    }
			}
		}
		catch (WIPException wipe) {
		    throw new CollaborationActivationFailedException(CxContext.msgs.generateMsg(
		    11045, 6, msgPrefix, wipe.getMessage()));
		}

		setRecovered();
	}
}

    /**
     * Increments once per BusObjInfo entry and skips unknown connectors.
     * notifyConnectorOfRecoveryCompletion decrements over the same list, so the counts only
     * balance if both see the same entries and connectors.
     */
    public void buildConnectorSubsribersInRecoveryCount()
    {

        Engine serverMgr;
        BusObjInfo boi;

    	serverMgr = EngineGlobals.getEngine();

    	int size = busObjInfos.size();
    	for(int i=0; i < size; i++) {


    		boi = (BusObjInfo) busObjInfos.elementAt(i);
    	        
    		/* skip connectors that are not found */
    		try
    		{
    			serverMgr.getConnector( boi.connectorName ).incSubscribersInRecovery();
    		}
    		catch( CxEngineObjectNotFound oprne )
    		{
    		}
    	}
    }

    public void notifyConnectorOfRecoveryCompletion()
    {

    	Engine serverMgr;
    	BusObjInfo boi;

    	serverMgr = EngineGlobals.getEngine();

    	int size = busObjInfos.size();
    	for(int i=0; i < size; i++) {


    		boi = (BusObjInfo) busObjInfos.elementAt(i);
    	        
    		/* skip connectors that are not found */
    		try
    		{
    			serverMgr.getConnector( boi.connectorName ).decSubscribersInRecovery();
    		}
    		catch( CxEngineObjectNotFound oprne )
    		{
    		}
    	}
    }

    /**
     * Rolls back whatever steps resume recorded, then rethrows. It holds this object's monitor,
     * which the notify at the end of resume requires.
     */
    final synchronized void resumeWithUndo() throws CollaborationActivationFailedException {
        try {
            resume();
        } catch (CollaborationActivationFailedException e) {
            undoStateTransition();
            throw e;
        }
    }

    /**
     * Rejects the resume if the collaboration is being deleted, has in-doubt transactions, or the
     * repository reports state 2. When it is not suspended, it changes nothing.
     */
    private final void resume() throws CollaborationActivationFailedException {

        if ((myIdentity != null) && (myIdentity.getStatus() == 12)) {
            throw new CollaborationActivationFailedException(CxContext.msgs.generateMsg(11147, 6, "start", getName()));
        }

        unregisterCallbackForAutoResume();
        // Cleared before the checks, so a rejection here leaves nothing for resumeWithUndo to
        // undo.
        clearUndoSteps();

	    // in-doubt inbound transactions block the transition
	    if (indoubtTrans.size() > 0) {
		    throw new CollaborationActivationFailedException(CxContext.msgs.generateMsg(
			    7034,
			    6, getName()
		    ));
	    }
    
        try {
            ReposCollaboration collab = new ReposCollaboration();
            ReposCollaboration rCollab = collab.retrieve(getName());

            if (rCollab.inState(2)) {
                throw new CollaborationActivationFailedException(CxContext.msgs.generateMsg(7045,
                4, getName()));
            }
        } catch (RepositoryException e) {
            throw new CollaborationActivationFailedException(e.getExceptionObject());
        }

        ///// MAKE THE TRANSITION TO ACTIVE

        if (isSuspended()) {
	
		    setDomainState(3, CxContext.msgs.generateMsg(11076, 2 ));
 		    // Each undo entry is added right after the step it reverses, so the container reflects
 		    // how far the transition got.
 		    unDoStateTransitionContainer.addElement(new UnDoStateTransition(2));

            // Make the queue active for delivery (resume delivery)
		    if (wipQ.getFCSState() instanceof UnavailableState)
		    {
		    	try
		    	{
		    		// A failed queue init is ignored and the resume carries on.
		    		wipQ.beginQueInit();
		    	}
		    	catch (FCSException fcse)
		    	{
		    		/* ignored */
		    	}
		    }

            // Resume the worker threads
            if (maxNumThreads != 0)
                workerGroup.poolResume();

 		    unDoStateTransitionContainer.addElement(new UnDoStateTransition(16));
            // Set the state flag to active.
            setActive();        
	
 		    unDoStateTransitionContainer.addElement(new UnDoStateTransition(10));

            CxExceptionObject msg = CxContext.msgs.generateMsg(11016, 2, String.valueOf(workerGroup.getPendingCallbackCount()));

            // Notify the Resource Dispatcher of the state transition.                
            CxContext.log.logMsg(1, msgPrefix, msg);
            setDomainState(4, msg);

            ReposCollaboration collabtion = new ReposCollaboration();
            try {

                ReposCollaboration rCollabtion = collabtion.retrieve(collaborationName);

                //Before the status is changed, we want the old status value, in case 
                //the config file update fails.
                CxVector oldStatus = new CxVector(1);
                oldStatus.addElement(rCollabtion.getConfiguredStatus());

                //Update the "config file".
                rCollabtion.setConfiguredStatus("ACTIVE");
                rCollabtion.write();

 		        // Added only after the write succeeds. A repository failure is logged and does not
 		        // fail the resume.
 		        unDoStateTransitionContainer.addElement(new UnDoStateTransition(15, oldStatus));

            } catch (RepositoryException e) {

                CxContext.log.logMsg(e.getMessage());

            }  // end of try / catch

	        //Notify the thread waiting on this object for the transition to complete.
	        notify();
        } //end of if (suspended)              
    }

	/**
	 * Suspend the collaboration.
	 * 
	 * @param updateReposSts whether the repository status is set to paused
	 */
	private final synchronized void suspend(int stopFlag, boolean updateReposSts){
		// A collaboration being deleted is only logged here and the pause proceeds, unlike resume,
		// which throws.
		if ((myIdentity != null) && (myIdentity.getStatus() == 12)) {
			final CxExceptionObject eIN_DELETION = CxContext.msgs.generateMsg(11147, 6, "pause", getName());
			CxContext.log.logMsg(eIN_DELETION);
		}

		unregisterCallbackForAutoResume();

		if(!isSuspended()) {
			CxExceptionObject msg = CxContext.msgs.generateMsg(11074, 2);
			setDomainState(7, msg);
		
	   // Flush the instance queue.
		if (instanceQueue != null) {
			// Blocked events of this collaboration go back into the WIP queue, so a pause does not
			// drop them.
			instanceQueue.moveEntriesOfCaller(this, wipQ);
		}
			if (maxNumThreads != 0) {
				// Notify the Callback Manager to stop dequeing.
				workerGroup.suspend(stopFlag);
			}						
		// Mark as paused
			setSuspended(); 
			
			// Notify the Resource Dispatcher of the state transition.  			
			int currTasks = 0;
			// currTasks stays 0 if the persisted count cannot be read.
			if (isLLBP()) {
				PersistentBusObjState busObjState = new PersistentBusObjState();
				try {
				currTasks = busObjState.getEventCountForOwnerForStatus(11,
							getName());				  
				}catch (PersistentBusObjStateException e)  {
					CxContext.log.logMsg(e.getMessage());
				}
			} else {
					currTasks = workerGroup.getPendingCallbackCount();
			}
			msg = CxContext.msgs.generateMsg(11015, 2, String.valueOf(currTasks));
			CxContext.log.logMsg(1, msgPrefix, msg);
			setDomainState(8, msg);

			if (updateReposSts) {
				// Update the Repository
				ReposCollaboration collabtion = new ReposCollaboration();			
				try {

					ReposCollaboration rCollabtion = collabtion.retrieve(collaborationName);

					rCollabtion.setConfiguredStatus("PAUSED");
					rCollabtion.write();

				} catch (RepositoryException e) {
					CxContext.log.logMsg(e.getMessage());
				}
			}  // end of (if updateReposSts)
		}  // end of (if suspended)				    
	}			
	
	public final synchronized void configureSuspended() {
		suspend(2, false);
	}
	
	/**
	 * stopFlag is passed straight to the worker group, and suspend skips it when maxNumThreads is
	 * 0.
	 */
	public final void _suspend(int stopFlag) {
		suspend(stopFlag, true);
	}

    /**
     * true maps to stopFlag 0 and false to 2. configureSuspended also uses 2 but leaves the
     * repository status untouched.
     */
    public final void _suspend(boolean stopThreadsBeforeSuspending, boolean updateRepo) {
		int stopFlag = stopThreadsBeforeSuspending? 0 : 2;
		suspend(stopFlag, updateRepo);
	}

    /* MAKES THE TRANSITION TO SUSPENDED */
    final synchronized void suspend(boolean stopCaller) {
        suspend(stopCaller? 0 : 2, true);
	}

    /**
     * Handshake with stopChildren. The flag is set first, stopSema wakes the stopping side, then
     * this thread waits on childrenCleanedSema until the children are stopped.
     */
    private void wakeupParentForStop(boolean waitForChildren) {
	stopWaitFlag = waitForChildren? 0 : 1;

	// Wake up server object, who is sleeping waiting for children
	synchronized(stopSema) {
		stopSema.notify();
	}
	//Wait for notification from server object, who will wake me up
	//just before exiting
	try {
		synchronized(childrenCleanedSema) {
			// Read under the same lock that stopChildren uses to clear it before notifying, so the
			// wait is skipped if the children have already been cleaned.
			if (childrenExist)
				childrenCleanedSema.wait();
		}
	} catch (InterruptedException ignore) {
	}
    }

	/**
	 * Waits for the stop request, stops the worker group with the flag set by the other side, then
	 * releases the waiter.
	 */
	private final void stopChildren(){
		//Wait for notification from collab, who will wake me up
		//after setting the stop wait flag
		try {
			synchronized(stopSema) {
				stopSema.wait();
			}
		} catch (InterruptedException ie) {
		}

		// Notify the Callback Manager to stop dequeing.
		if (maxNumThreads != 0) {
			workerGroup.stop(stopWaitFlag);
		}

		// Wake up caller - collab whose thread is sleeping for me
		synchronized(childrenCleanedSema){
			childrenExist = false;
			childrenCleanedSema.notify();
		}
	}

	private final void stopWipHandler(){
		// Notify the WIP Handling Thread to stop dequeing.
		if (wipHandler != null ) {
			// The flag is set before the interrupt so the handler sees it when it wakes. The field
			// is nulled so a repeated call does nothing.
			stopWipHandlerThread = true;
			Thread wHandler = wipHandler;
			wipHandler = null;
			wHandler.interrupt();
		}        
	}

    /*
     * To clear the states to undo when exception occurs
     */
    public final void clearUndoSteps() {
        this.unDoStateTransitionContainer.clear();
    }


    /**
     * Terminate the collaboration and roll back the state transition if it fails.
     * @param stopCaller whether to wait for the pending callbacks
     */
	
    public final void deactivateWithUndo(boolean stopCaller ) throws CollaborationDeactivationFailedException {
        deactivateWithUndo(stopCaller, true);
    }

    public final void deactivateWithUndo(boolean stopCaller, boolean updateRepo ) throws CollaborationDeactivationFailedException {
        try {
            deactivate(stopCaller, updateRepo);

        } catch (CollaborationDeactivationFailedException e) {
            // Roll back to the state before the deactivation.
            undoStateTransition();
            throw e;
        }
    }


   /*
   * If this method fails, it will roll back to the state it was 
   * before the method was invoked.
   *
   * If this class is loaded already, an element is added to the undo container so that 
   * we can reverse this method if it fails.
   */

    private final synchronized void deactivate(boolean stopCaller, boolean updateReposSts) throws CollaborationDeactivationFailedException {
        // The state is captured before any change and restored by the outer catch if deactivation
        // fails.
        int previousObjState = -1;

        if (isActive()) {
            previousObjState = 4;
        } else if (isSuspended()) {
            previousObjState = 8;
        } else {
            previousObjState = 1;
	    }

        try {            
			try {
				// A repository error here is treated the same as being in recovery, and the stop
				// is refused.
				if ((isInRecovery() || (isInTransactionalRecovery()))) {
					CxExceptionObject msg = CxContext.msgs.generateMsg(11147, 6, "stop", getName());
					CxContext.log.logMsg(msg);
					throw new CollaborationDeactivationFailedException(msg);
				}
			} catch (RepositoryException reposException) {
					CxContext.log.logMsg(reposException.getMessage());
					CxExceptionObject msg = CxContext.msgs.generateMsg(11147, 6, "stop", getName());
					CxContext.log.logMsg(msg);
					throw new CollaborationDeactivationFailedException(msg);
				}

			unregisterCallbackForAutoResume();

			// discard all the messages in the Undo container
			clearUndoSteps();

			// in-doubt inbound transactions block the transition
			if (indoubtTrans.size() > 0) {
				throw new CollaborationDeactivationFailedException(CxContext.msgs.generateMsg(
					7047,
					6, getName()
				));
			}

			// Only a loaded collaboration has runtime state to tear down.
			if (isLoaded()) {    // do conditional stopping if the object has been created
        
				CxExceptionObject msg = CxContext.msgs.generateMsg(11073, 2);
				setDomainState(5, msg);
        
				// Recover the previous state if unable to terminate the collaboration
				if(isActive()) {
					unDoStateTransitionContainer.addElement(new UnDoStateTransition(1));
				} else {
					unDoStateTransitionContainer.addElement(new UnDoStateTransition(2));
				}        

				// STEP 01 -- Unsubscribe, unless the server is shutting down gracefully
				if (!this.mRequestServerGracefulShutDown) {
					// During a graceful server shutdown, subscriptions stay in place and the
					// parent stop handshake is skipped.
					unSubscribeFromPublisher();
				}
            
				// Update the rollback container
				unDoStateTransitionContainer.addElement(new UnDoStateTransition(4));        
					
				// Remove pending events from the instanceQueue
				if (instanceQueue != null) {
					// Passes !stopCaller to deleteEntriesOfCaller.
					instanceQueue.deleteEntriesOfCaller(this, !stopCaller);
					if (isCollaborationSystemTraceEnabled(2)) {
						printTrace("Collaboration " + getName() + " Deactivating: Deleting blocked events in instance queue");
					}
					unDoStateTransitionContainer.addElement(new UnDoStateTransition(13));
				}
					
				// wait till all pending callbacks are done
				if (!isSuspended() && stopCaller) {
					// Polls every 100 ms with no timeout and ignores interrupts, so a callback
					// that never finishes blocks the stop.
					while (workerGroup.getPendingCallbackCount() > 0) {
						try { 
							// Sleep for 100 milliseconds before checking worker count again.
							Thread.sleep(100L);
						} catch (InterruptedException ie) {
							// do nothing
						}
					}
				}

			// Unregister the Monitoring schedules
			unregisterMonitors();
			unDoStateTransitionContainer.addElement(new UnDoStateTransition(7));

			// STEP 03 -- Stop the Thread Group
			if ( maxNumThreads != 0 ) {
				workerGroup.stop(stopCaller);
			}
        
			// Inform Server Object to stop me and wait till notified that I stopped
			if (!this.mRequestServerGracefulShutDown){
				WakeUpParentForStop();
				// This entry is inserted at the front of the container rather than appended.
				unDoStateTransitionContainer.add(0, new UnDoStateTransition(6));
			};

			clearLoaded();

			// Update the Resource Dispatcher of the state transition.
			msg = null;
			int currTasks = -1;

			if(isLLBP()) {
				PersistentBusObjState busObjState = new PersistentBusObjState();
				try {
					currTasks = busObjState.getEventCountForOwnerForStatus(11, getName());				  
					msg = CxContext.msgs.generateMsg(11149, 2, String.valueOf(currTasks));
				}catch (PersistentBusObjStateException e) {
					CxContext.log.logMsg(e.getMessage());
				}
			}else{
				msg = CxContext.msgs.generateMsg(11017, 2);
			}
        
			setDomainState(6, msg);        
			unDoStateTransitionContainer.addElement(new UnDoStateTransition(9));

			// remove the port publishers of this collaboration
			Enumeration enumerator = portPublishers.keys();
			String portName = null;
			while (enumerator.hasMoreElements()) {
				portName = (String) enumerator.nextElement();
				CollaborationPortPublisher.clearMapEntriesForCollab(collaborationName, portName);
			}
        
			portPublishers.clear();
			unDoStateTransitionContainer.addElement(new UnDoStateTransition(12));
        
			// STEP 04 -- Update the repository
			if (updateReposSts){
            
				// Update the Repository
				ReposCollaboration collabtion = new ReposCollaboration();

				CxVector oldStatus=null;
				try {
					ReposCollaboration rCollabtion = collabtion.retrieve(collaborationName);
            
					//Before the status is changed, we want the old status value, in case 
					//the config file update fails.
					oldStatus = new CxVector(1);
					oldStatus.addElement(rCollabtion.getConfiguredStatus());
            
					rCollabtion.setConfiguredStatus("INACTV");
					rCollabtion.write();

					unDoStateTransitionContainer.addElement(new UnDoStateTransition(15, oldStatus));           
						
				} catch (RepositoryException e) { 
					CxContext.log.logMsg(e.getMessage());
				}
			}

			// now log the information after everything is done
			CxContext.log.logMsg(1, msgPrefix, msg);       
        } // end of (if collab is loaded)
        else {

			// A collaboration that is not loaded only has its repository state checked, and its
			// runtime state is left unchanged.
			ReposCollaboration collabtion = new ReposCollaboration();

			try {
				ReposCollaboration rCollabtion = collabtion.retrieve(getName());

				if (rCollabtion.inState(2)) {
					throw new CollaborationDeactivationFailedException(CxContext.msgs.generateMsg(
						7046,
						4, getName()
					));
				}										
			} catch (RepositoryException rexce) {                    
				throw new CollaborationDeactivationFailedException(rexce.getExceptionObject());
			}        
        }

	} catch (CollaborationDeactivationFailedException x) {
            // Restores the domain state seen on entry, whichever check or step failed.
            setDomainState(previousObjState, x.getExceptionObject());
            throw x;
        }
    }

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

   private String getIQSignature() throws CollaborationActivationFailedException
   {
      // The TreeMap sorts the entries, so the signature does not depend on the order of
      // busObjInfos. For example, Order/SAP and Cust/Web always give "CustWebOrderSAP". Identical
      // name+connector pairs collapse into one entry.
      TreeMap map = new TreeMap();

      CxStringBuffer value = null;
      Object obj = null;
      Object connectorObj = null;
      CxStringBuffer signature = new CxStringBuffer();

      // Create signature in format <busObjName><connName><busObjName><connName>...
      // ordered by the sorted map entries.

      BusObjInfo busObjInfo;
      Engine engine = EngineGlobals.getEngine();
      for (Enumeration e = busObjInfos.elements(); e.hasMoreElements();)
      {
         busObjInfo = (BusObjInfo) e.nextElement();
         // Make sure this physical busobj has been associated with a 
         // connector.
         if (busObjInfo.connectorName == null)
         {
            continue;
         }
         // Make sure this connector is valid
         try 
         {
            // The connector lookup is skipped for the "Access::Inbound" binding rule, so such
            // entries are kept even when no connector with that name exists. Any other entry whose
            // connector is not found is left out of the signature.
            if (busObjInfo.bindingRule == null ||
               !busObjInfo.bindingRule.equals("Access::Inbound")) 
            {
               engine.getConnector(busObjInfo.connectorName);
            }
         } 
         catch (CxEngineObjectNotFound eNF)
         {
            continue;
         }
         
         // Seems ok, put it in the map
         value = new CxStringBuffer();
         value.append(busObjInfo.name);
         value.append(busObjInfo.connectorName);
         map.put(value.toString(), value.toString());
      }

      // value is assigned only when an entry reaches the map, so null here means no bound, valid
      // business object was found. Callers then get null instead of an empty signature.
      if (value == null)
      {
         return null;
      }

      // Now go through the map and append entries.

      try
      {
         for (Iterator i = map.values().iterator(); i.hasNext();)
         {
            signature.append((String) i.next());
         }
      } 
      catch (ConcurrentModificationException e)
      {
         // Let's not have the engine die of this
      }

      if (isCollaborationSystemTraceEnabled(2) == true)
      {
         printTrace("collaboration" + this.getName()
               + "has an InstanceQueue signature of"
               + signature.toString());
      }
      return signature.toString();
   }

   BusObjConsumer getConsumer(String busObjRef) throws CollaborationException
   {
      Enumeration e = busObjInfos.elements();
      BusObjInfo busObjInfo = null;

      // This is a linear search by actualName, and the first match wins. busObjInfo is reset after
      // each miss so that running off the end leaves it null.
      for (e = busObjInfos.elements(); e.hasMoreElements();)
      {
         busObjInfo = (BusObjInfo) e.nextElement();
         if (busObjInfo.actualName.equals(busObjRef))
         {
            break;
         }
         busObjInfo = null;
      }

      if (busObjInfo == null)
      {
         throw new CollaborationException(
               "ObjectException",
               CxContext.msgs.generateMsg(
               11022,
               7,
               busObjRef));
      }

      // A business object that exists but has no connector bound cannot act as a consumer.
      if (busObjInfo.connectorName == null)
      {
         throw new CollaborationException(
               "ObjectException",
               CxContext.msgs.generateMsg(
               11022,
               6,
               busObjRef));
      }

      try
      {
         return (BusObjConsumer) getObject(busObjInfo.connectorName);
      } 
      catch (InterchangeExceptions ieExcp)
      {
         throw new CollaborationException(
               "ConsumerException",
               CxContext.msgs.generateMsg(
               11021,
               6,
               busObjInfo.connectorName,
               busObjRef,
               ieExcp.getMessage()));
      }
   }

   String getConsumerReference(BusObjConsumer busObj)
         throws CollaborationException
   {
      Enumeration e = busObjInfos.elements();
      BusObjInfo busObjInfo = null;

      for (e = busObjInfos.elements(); e.hasMoreElements();)
      {
         busObjInfo = (BusObjInfo) e.nextElement();
         // Entries are matched by connector name, and the first entry bound to that connector
         // supplies the reference.
         if (busObjInfo.connectorName.equals(busObj.getName()))
         {
            break;
         }
         busObjInfo = null;
      }

      if (busObjInfo == null)
      {
         throw new CollaborationException(
               "ObjectException",
               CxContext.msgs.generateMsg(
               11055,
               7,
               busObj.getName()));
      }

      return busObjInfo.actualName;
   }

   public final String getMessageRecipient()
   {
      return messageRecipient;
   }

   public final CollaborationPortPublisher getPortPublisher(
         String portName) throws CollaborationActivationFailedException
   {
      CollaborationPortPublisher port
            = (CollaborationPortPublisher) portPublishers.get(portName);

      // A port with no registered publisher is reported as an activation failure.
      if (port == null)
      {
         throw new CollaborationActivationFailedException(
               CxContext.msgs.generateMsg(
               11007,
               6,
               collaborationName,
               portName));
      }

      return port;
   }

   //
   // Attributes
   //

   public final String getProperty(String propName)
         throws CollaborationException
   {
      String retVal = null;

      retVal = (String) properties.get(propName);

      // A missing property is an error here and null is never returned. Callers that need a
      // default use getSystemProperty with a default value.
      if (retVal != null)
      {
         return retVal;
      } 
      else
      {
         throw new CollaborationException(
               "AttributeException",
               CxContext.msgs.generateMsg(
               11031,
               6,
               propName));
      }
   }

   public final void setProperty(String propName, String value)
         throws CollaborationException
   {
      String oldName = "";
      String newValue = "";
      boolean doTrace = isCollaborationSystemTraceEnabled(1);

      // A null name or value is replaced by "", so the trace and the put never see null.
      if (propName != null)
      {
         oldName = propName;
      }

      if (value != null)
      {
         newValue = value;
      }

      // Trace ...
      try
      {
         // The old value is read only for tracing. A missing property takes the catch path and
         // traces "set to" instead of "changed from".
         String oldValue = getProperty(oldName);
         if (doTrace == true)
         {
            printTrace("Property \""
                  + oldName
                  + "\" changed from \""
                  + oldValue
                  + "\" to \""
                  + newValue
                  + "\"");
         }
      } 
      catch (CollaborationException c)
      {
         if (doTrace == true)
         {
            printTrace("Property \""
                  + oldName
                  + "\" set to \""
                  + newValue
                  + "\"");
         }
      }

      properties.put(oldName, newValue);
   }

   public final String getSystemProperty(String propName, String defaultVal)
   {
      String retVal = null;

      retVal = (String) systemProperties.get(propName);

      // Absent system properties yield defaultVal, which may itself be null.
      if (retVal == null)
      {
         return defaultVal;
      } 
      else
      {
         return retVal;
      }
   }

   public final String getSystemProperty(String propName)
         throws CollaborationException
   {
      String retVal = null;

      retVal = (String) systemProperties.get(propName);

      if (retVal != null)
      {
         return retVal;
      } 
      else
      {
         throw new CollaborationException(
               "AttributeException",
               CxContext.msgs.generateMsg(
               11031,
               6,
               propName));
      }
   }

   public final void setSystemProperty(String propName, String value)
         throws CollaborationException
   {
      String oldName = "";
      String newValue = "";
      // Trace ...
      boolean doTrace = isCollaborationSystemTraceEnabled(1);

      if (propName != null)
      {
         oldName = propName;
      }

      if (value != null)
      {
         newValue = value;
      }

      try
      {
         String oldValue = getSystemProperty(oldName);
         if (doTrace == true)
         {
            printTrace("Property \""
                  + oldName
                  + "\" changed from \""
                  + oldValue
                  + "\" to \""
                  + newValue
                  + "\"");
         }
      } 
      catch (CollaborationException c)
      {
         if (doTrace == true)
         {
            printTrace("Property \""
                  + oldName
                  + "\" set to \""
                  + newValue
                  + "\"");
         }
      }

      // The raw value is stored first. The recognised names below then derive typed fields or
      // update the queue from it.
      systemProperties.put(oldName, newValue);

      // If suspendOnCriticalError, move it into a boolean value
      if ("SuspendOnCriticalError".equalsIgnoreCase(oldName) == true)
      {
         // Only the exact lowercase "true" enables suspension. "TRUE" or "yes" store false.
         suspendOnCriticalError = "true".equals(newValue);
         return;
      }

      // If RecoveryMode, store that as well
      if ("RecoveryMode".equalsIgnoreCase(oldName) == true)
      {
         // Verify the setting
         if ("Always".equalsIgnoreCase(newValue) == true)
         {
            recoveryMode = "Always";
         }
         else if ("Deferred".equalsIgnoreCase(newValue) == true)
         {
            recoveryMode = "Deferred";
         }

         // Find out what's in the config file already
         String storedMode = null;

         try
         {
            storedMode = CxContext.config.getAttrValue(
                  "RECOVERY_MODE",
                  getName());
         }
         catch (CxConfigException e1)
         {
         }

         // See if the new value is different from the stored value
         try
         {
            if (storedMode == null)
            {
               CxContext.config.setAttrValue(
                     "RECOVERY_MODE",
                     getName(),
                     newValue,
                     true);
               CxContext.config.update();
            }
            else if (!storedMode.equalsIgnoreCase(newValue))
            {
               CxContext.config.setAttrValue(
                     "RECOVERY_MODE",
                     getName(),
                     newValue);
               CxContext.config.update();
            }
         }
         catch (CxConfigException e)
         {
            throw new CollaborationException(
                  "AttributeException",
                  CxContext.msgs.generateMsg(
                  11038,
                  6,
                  e.toString()));
         }
      }

      if ("MaxNumThreads".equalsIgnoreCase(oldName))
      {
         try
         {
            maxNumThreads = Integer.parseInt(newValue);

            // Negative counts become 1, and counts above 32767 are clamped to it. Zero passes
            // through unchanged.
            if (maxNumThreads < 0)
            {
               CxContext.log.logMsg(
                     1,
                     msgPrefix,
                     CxContext.msgs.generateMsg(
                     11127,
                     4,
                     newValue));
               maxNumThreads = 1;
            }
            else if (maxNumThreads > 32767)
            {
               CxContext.log.logMsg(
                     1,
                     msgPrefix,
                     CxContext.msgs.generateMsg(
                     11139,
                     4,
                     newValue,
                     Integer.toString(32767)));
               maxNumThreads = 32767;
            }
            workerGroup.setMaxThreadNum(maxNumThreads);
            // The minimum is half the maximum rounded up. For example, 5 gives 2 + 1 = 3, 4 gives
            // 2, and 0 gives 0.
            workerGroup.setMinThreadNum(maxNumThreads / 2 
                + maxNumThreads % 2);
            // The user collaboration pool is kept the same size as the worker thread limit.
            userCollabPool.resetMaxSize(maxNumThreads);
         } 
         catch (NumberFormatException e)
         {
            // On an unparseable value, only the field falls back to 1. The worker group and
            // userCollabPool keep their previous limits.
            maxNumThreads = 1;
            CxContext.log.logMsg(
                  1,
                  msgPrefix,
                  CxContext.msgs.generateMsg(
                  11127,
                  4,
                  newValue));
         }
      }
      else if (FCSConstants.MAX_EVENT_CAPACITY.getName().equalsIgnoreCase(oldName))
      {
         // Capacity changes are ignored until a flow control descriptor exists.
         if (m_QueDesc != null)
         {
            // This starts from the configured default, so a value that fails validation or parsing
            // falls back to the default capacity instead of the previous one.
            int m_MaxQueueSize = ((Integer) FCSConstants.COLLABDEFEVENTCAPACITY.readCFGVal()).intValue();

            try
            {
               int newMaxDepth = Integer.parseInt(newValue);

               // validate according to the COLLABDEFEVENTCAPACITY limits
               if (FCSQueDescriptor.validateCFGValue(FCSConstants.COLLABDEFEVENTCAPACITY,
                     new Integer(newMaxDepth)) == true)
               {
                  m_MaxQueueSize = newMaxDepth;
               }
            }

            catch (NumberFormatException e)
            {
               CxContext.log.logMsg(
                     1, msgPrefix,
                     CxContext.msgs.generateMsg(
                     46014,
                     4, newValue,
                     m_QueDesc.toString()));

               CxContext.log.logMsg(1, msgPrefix,
                     CxContext.msgs.generateMsg(
                     46012,
                     4,
                     FCSConstants.MAX_EVENT_CAPACITY.getName(),
                     FCSConstants.COLLABDEFEVENTCAPACITY.getDefValue().toString()));
            }

            try
            {
               FCSQueDescriptor updateQueDesc = new FCSQueDescriptor(m_QueDesc);
               updateQueDesc.setMaxDepth(m_MaxQueueSize);
               // An FCSException is logged and not rethrown. The caller's property put has already
               // happened.
               wipQ.update(updateQueDesc);
            }
            catch (FCSException ex)
            {
               CxContext.log.logMsg(
                     1, msgPrefix,
                     CxContext.msgs.generateMsg(
                     46014,
                     4, newValue,
                     m_QueDesc.toString() + ex.getMessage()));
            }
         }
      }
      else if (FCSConstants.COLLAB_BLOCKED_STATUS.getName().equalsIgnoreCase(oldName))
      {
         // newValue is never null here because null input was replaced by "". Only "true" or
         // "false", in any case, are accepted.
         if (newValue == null || 
               (!newValue.equalsIgnoreCase(Boolean.TRUE.toString()) &&
               !newValue.equalsIgnoreCase(Boolean.FALSE.toString())))
         {
            CxContext.log.logMsg(
                  1, msgPrefix,
                  CxContext.msgs.generateMsg(
                  46014,
                  4, newValue,
                  String.valueOf(m_QueDesc)));
         } 
         else
         {
            if (m_QueDesc != null)
            {
               try
               {
                  FCSQueDescriptor updateQueDesc = new FCSQueDescriptor(m_QueDesc);
                  // true selects the Blocking mode and false selects NonBlocking.
                  updateQueDesc.setMode(Boolean.valueOf(newValue).
                        booleanValue() ? "Blocking" : 
                           "NonBlocking");

                  wipQ.update(updateQueDesc);
               }
               catch (FCSException ex)
               {
                  CxContext.log.logMsg(
                        1, msgPrefix,
                        CxContext.msgs.generateMsg(
                        46014,
                        4, newValue,
                        m_QueDesc.toString() + ex.getMessage()));
               }
            }
         }
      }
   }

   private void removeSystemProperty(String attrName)
   {
      systemProperties.remove(attrName);
   }

   /**
    * Return the state of the collaboration
    *
    */
   public int getCollaborationState()
   {
      return collaborationState;
   }

   /**
    * Return a collaboration state object representing
    * the state of the collaboration and its thread pool
    *
    */
   public CollaborationState getState()
   {
      // Each counter is read separately from workerGroup, so the snapshot is not consistent across
      // fields under load.
      CollaborationState state = new CollaborationState();

      state.state = getCollaborationState();
      state.executionState = workerGroup.getState();
      state.workerCount = workerGroup.getThreadCount();
      state.activeWorkerCount = workerGroup.getActiveThreadCount();
      state.completedWorkCount = workerGroup.getCompletedCallbackCount();
      state.workCount = workerGroup.getCallbackCount();
      state.currentQueuedCount = workerGroup.getCurrentQueued();
      state.startTime = workerGroup.getStartTime();
      state.executionTime = workerGroup.getExecutionTime();
      state.idleTime = workerGroup.getIdleTime();

      return state;
   }

   /**
    * Get all active scenario states
    *
    */
   public Enumeration getScenarioStates()
   {
      Enumeration scenarioKeys = activeScenarios.keys();
      Vector vec = new Vector();

      while (scenarioKeys.hasMoreElements() == true)
      {
         try
         {
            vec.addElement(
                  getScenarioState((String) scenarioKeys.nextElement()));
         } 
         catch (CollaborationException c)
         {
            // ignore exception, current scenario is not active
         }
      }

      return vec.elements();
   }

   /**
    * Get the state of a specific scenario
    *
    */
   public ScenarioState getScenarioState(String scenarioName)
         throws CollaborationException
   {
      BaseCollaboration currentScenario
            = (BaseCollaboration) activeScenarios.get(scenarioName);

      if (currentScenario == null)
      {
         throw new CollaborationException(
               "ObjectException",
               CxContext.msgs.generateMsg(
               11044,
               7,
               scenarioName));
      }

      return currentScenario.getState();
   }

   public void debugAttach(
         String callbackId, IDebuggerCallback callback)
         throws CollaborationException
   {
      boolean coTrace = isCollaborationSystemTraceEnabled(1);

      // If debugging is already happening, report it here
      if (dbgIsDebugging == true)
      {
         if (coTrace == true)
         {
            printTrace("Another client is debugging "
                  + collaborationName
                  + ".  Attach refused.");
         }
         throw new CollaborationException(
               "DebugException",
               CxContext.msgs.generateMsg(
               13000,
               6, ""));
      }

      try
      {
         // The template is loaded before any debug state is set, so a failed retrieve leaves the
         // collaboration not debugging.
         reposTmpl = (new ReposCollaborationTemplate()).retrieve(templateName);
         reposTmpl.populate();
      } 
      catch (InterchangeExceptions ieExcp)
      {
         throw new CollaborationException(
               "DebugException",
               CxContext.msgs.generateMsg(
               13001,
               6,
               ieExcp.getMessage()));
      }
      dbgClientCallbackId = callbackId;
      dbgClientCallback = callback;

      dbgIsDebugging = true;

      if (coTrace == true)
      {
         printTrace("Start debugging " + collaborationName);
      }
   }

   public void debugClearAllPaths()
   {
      dbgBreakpoints.clear();
      dbgStoppedCCs.clear();
      dbgStepInPaths.clear();
      dbgStepOverPaths.clear();
      dbgRuntoPoints.clear();
   }

   public void debugDetach()
   {
      if (dbgIsDebugging == false)
      {
         return;
      }
      dbgClientCallbackId = null;
      dbgClientCallback = null;
      dbgBreakpoints.clear();
      dbgStepInPaths.clear();
      dbgStepOverPaths.clear();
      dbgRuntoPoints.clear();
      dbgIsDebugging = false;
      reposTmpl = null;

      // The breakpoints and stepping maps are emptied before resuming, so every resumed path runs
      // on without stepping state. dbgStoppedCCs is cleared only afterwards because
      // activateStoppedCollab looks each path up there.
      activteAllStoppedCollab();
      dbgStoppedCCs.clear();

      if (isCollaborationSystemTraceEnabled(1) == true)
      {
         printTrace("Stop debugging " + collaborationName);
      }
   }

   public boolean debugIsAttached()
   {
      return dbgIsDebugging;
   }

   public boolean debugSetBreakpoint(IBreakPoint id)
   {
      // Breakpoints are keyed by scenario and graphic id, so setting the same point twice replaces
      // the earlier entry. The result is always true.
      String uid = id.scenario + ":" + id.graphicId;

      if (isCollaborationSystemTraceEnabled(1) == true)
      {
         printTrace("Set breakpoint " + collaborationName + ":" + uid);
      }
      dbgBreakpoints.put(uid, id);
      return true;
   }

   public boolean debugClearBreakpoint(IBreakPoint id)
   {
      String uid = id.scenario + ":" + id.graphicId;

      if (isCollaborationSystemTraceEnabled(1) == true)
      {
         printTrace("Clear breakpoint " + collaborationName + ":" + uid);
      }
      dbgBreakpoints.remove(uid);
      return true;
   }

   public boolean debugClearAllBreakpoints()
   {
      if (isCollaborationSystemTraceEnabled(1) == true)
      {
         printTrace("Clear all breakpoints on " + collaborationName);
      }
      dbgBreakpoints.clear();
      return true;
   }

   public Enumeration debugGetAllBreakpoints()
   {
      if (isCollaborationSystemTraceEnabled(1) == true)
      {
         printTrace("Get all breakpoints on " + collaborationName);
      }
      return dbgBreakpoints.elements();
   }

   public void debugGo(String path)
   {
      activateStoppedCollab(path);
   }

   // Resumes every stopped execution path; used when the debugger detaches
   private void activteAllStoppedCollab()
   {
      Enumeration keys = dbgStoppedCCs.keys();
      while (keys.hasMoreElements())
      {
         activateStoppedCollab((String) keys.nextElement());
      }
   }

   // Immediately goes to continue a stopped execution for
   // the given path.
   private void activateStoppedCollab(String path)
   {
      // Find the pending ContinuationContext from the hashtable
      ContinuationContext cc = (ContinuationContext)
      dbgStoppedCCs.get(path);

      if (cc == null)
      {
         return;
      }

      if (isCollaborationSystemTraceEnabled(1) == true)
      {
         printTrace("Go " + path);
      }

      // Ok, give back the thread
      StopHandle handle = new StopHandle(path);

      // Clear any stepping state for this execution path
      String execPath = handle.getExecPath();
      dbgStepInPaths.remove(execPath);
      dbgStepOverPaths.remove(execPath);
      dbgRuntoPoints.remove(execPath);

      String instanceId = handle.getInstanceId();
      // The instance id in the stop path must still be present in activeInstances for the context
      // to be re-queued.
      BaseCollaboration collab = (BaseCollaboration)
      activeInstances.get(instanceId);

      // Now put myself back into pending queue
      collab._enqueueCC(cc);
   }

   public void debugStepIn(String path)
   {
      ContinuationContext cc = (ContinuationContext)
      dbgStoppedCCs.get(path);

      if (cc == null)
      {
         return;
      }

      if (isCollaborationSystemTraceEnabled(1) == true)
      {
         printTrace("Step In " + path);
      }

      // Ok, give back the thread and set the trace
      StopHandle handle = new StopHandle(path);

      // Set up the step in path traces
      String execPath = handle.getExecPath();
      String instanceId = handle.getInstanceId();
      // Step in, step over and run-to are mutually exclusive per execution path. Setting one
      // removes the others.
      dbgStepInPaths.put(execPath, execPath);
      dbgStepOverPaths.remove(execPath);
      dbgRuntoPoints.remove(execPath);

      BaseCollaboration collab = (BaseCollaboration)
      activeInstances.get(instanceId);

      // Now put myself back into pending queue
      collab._enqueueCC(cc);
   }

   public void debugStepOver(String path)
   {
      // Find the pending ContinuationContext from the hashtable
      ContinuationContext cc = (ContinuationContext)
      dbgStoppedCCs.get(path);

      if (cc == null)
      {
         return;
      }

      if (isCollaborationSystemTraceEnabled(1) == true)
      {
         printTrace("Step Over " + path);
      }
      _dbgStepOver(new StopHandle(path), cc.parentNode, cc);
   }

   // Steps over up to the parent node of the stopped node
   public void debugStepOut(String path)
   {
      // Find the pending ContinuationContext from the hashtable
      ContinuationContext cc = (ContinuationContext)
      dbgStoppedCCs.get(path);

      if (cc == null)
      {
         return;
      }

      if (isCollaborationSystemTraceEnabled(1) == true)
      {
         printTrace("Step out " + path);
      }

      StopHandle handle = new StopHandle(path);
      String execPath = handle.getExecPath();
      String instanceId = handle.getInstanceId();

      String parentStrId = "";
      // If the stopped node or its parent cannot be found, parentStrId stays "" and that empty uid
      // is converted as the target.
      ModelNode stoppedNode = _dbgGetNode(handle.getScenarioName(),
            cc.parentNode);
      if (stoppedNode != null)
      {
         ModelElement node = stoppedNode.getParent();
         if (node != null)
         {
            parentStrId = node.getUid();
         }
      }

      _dbgStepOver(handle,
            ModelActivityElement.getGraphicsIdFromUid(parentStrId),
            cc);
   }

   // A common stepover handler ( used by stepOver and StepOut)
   private void _dbgStepOver(StopHandle handle,
         int parentNode,
         ContinuationContext cc)
   {
      // Set up the step over path traces
      String execPath = handle.getExecPath();
      // The step-over target node id is stored per execution path. Step out passes the parent node
      // here instead of the stopped node.
      dbgStepOverPaths.put(execPath, new Integer(parentNode));
      dbgStepInPaths.remove(execPath);
      dbgRuntoPoints.remove(execPath);

      String instanceId = handle.getInstanceId();
      BaseCollaboration collab = (BaseCollaboration)
      activeInstances.get(instanceId);

      // Now put myself back into pending queue
      collab._enqueueCC(cc);
   }

    /**
     * This method returns the variables of the collaboration instance that is stopped
     * at the given stop key. Called by the debugger.
     *
     * @param stopKey String of the form
     *        clientCallbackId:collabName:instanceId:scenario:execPathId:graphicId
     */

	public IVariable [] debugGetAllVariables(
		String stopKey)
	{

		ContinuationContext stopCCParams =
			(ContinuationContext) dbgStoppedCCs.get(stopKey);

		if (stopCCParams != null)
		{
			// debug print statement
			if (isCollaborationSystemTraceEnabled(1))
				printTrace("Get All Variables " + stopKey);

			/*
			 * First we need to find the appropriate collaboration instance.
			 * The instance id is taken from the stopKey and used to lookup
			 * the instance in the activeInstances table.
			 */

			StopHandle sh = new StopHandle(stopKey);
			String instanceId = sh.getInstanceId();

			BaseCollaboration bc = (BaseCollaboration)activeInstances.get(instanceId);
			return bc._getAllVariables();
		} // end if there was an entry for this stop key

		else

		{

			// nothing is stopped at this key, so no variables are returned

			if (isCollaborationSystemTraceEnabled(0))
				printTrace(CxContext.msgs.generateMsg(13002, 6, stopKey).getMsg());
			
			return new IVariable[0];
		}

	}

	/**
	 * Debugger calls this method to run to a specific location in the Collaboration.
	 * The stopped context is resumed and halts again when the given point is reached.
	 *
	 * @param stopKey String of the form
	 *        clientCallbackId:collabName:instanceId:scenario:execPathId:graphicId
	 * @param runToPoint IBreakPoint, the location to run to
	 */

	public void debugRunto(
		String stopKey, 
		IBreakPoint runToPoint)
	{
		ContinuationContext stopCCParams =
			(ContinuationContext) dbgStoppedCCs.get(stopKey);
		if (stopCCParams != null)
		{
			// debug print statement
			if (isCollaborationSystemTraceEnabled(1))
				printTrace(
					"Runto " + stopKey
						+ " to "
						+ runToPoint.scenario
						+ ":"
						+ runToPoint.graphicId);

			/*
			 * First we need to find the appropriate collaboration instance.
			 * The execution path and instance id are taken from the stopKey;
			 * the instance id is used to lookup the instance in the
			 * activeInstances table.
			 */
			StopHandle sh = new StopHandle(stopKey);
			String eventPath = sh.getExecPath();
			String instanceId = sh.getInstanceId();

			// remember the run-to target for this execution path
			dbgRuntoPoints.put(eventPath, runToPoint);

			// in the case runto is invoked, remove the step in and step over entries
			dbgStepInPaths.remove(eventPath);
			dbgStepOverPaths.remove(eventPath);
			BaseCollaboration bc = (BaseCollaboration)activeInstances.get(instanceId);
			// The stop entry stays in dbgStoppedCCs. When the resumed context reaches this node
			// again, dbgReachStopPoint removes the entry and lets it pass instead of halting at
			// once.
			bc._enqueueCC(stopCCParams);
		} // end if there was an entry for this stop key
	}

    /**
     * Returns a particular variable of the collaboration instance that is stopped
     * at the given stop key. Called by the debugger.
     *
     * @param stopKey String key to identify the stopped collaboration instance
     * @param name String name of the variable
     * @return serialized version of the variable
     * @throws CollaborationException
     */
	public String debugGetVariable(
		String stopKey,
		String name)
		throws CollaborationException
	{
		ContinuationContext stopCCParams =
			(ContinuationContext) dbgStoppedCCs.get(stopKey);
		if (stopCCParams != null)
		{
			// debug print statement
			if (isCollaborationSystemTraceEnabled(1))
				printTrace("Get Variable " + stopKey);

			/*
			 * First we need to find the appropriate collaboration instance.
			 * The stopKey parameter has the form
			 * <sessionDebugId>:<collabName>:<instanceId>:<scenario>:<execPathId>:<graphicid>
			 * We parse the third field and use the id to lookup the instance
			 * in the activeInstances table.
			 */

			int index = stopKey.indexOf(':', stopKey.indexOf(':') + 1);
			String instanceId = stopKey.substring(index + 1, stopKey.indexOf(':', index + 1));

			BaseCollaboration bc = (BaseCollaboration)activeInstances.get(instanceId);
			String varValue = bc._getSerializedVariable(name);
			if (varValue != null)
			{
				return varValue;
			} // end if var with name exists
			else
			{
				throw new CollaborationException(
					"DebugException",
					CxContext.msgs.generateMsg(13003, 6, name));
			}
		} // end if there is an entry for the stop key
		else
		{
			// nothing is stopped at this key
			throw new CollaborationException(
				"DebugException",
				CxContext.msgs.generateMsg(13002, 6, stopKey));
		}
	}

    /**
     * Sets a declared variable on the server - Only works while halted *
     * called by the debugger
     */
     public void debugSetVariable(
 		String stopKey,
 		String name,
 		String serializedValue)
		throws CollaborationException
	{
		ContinuationContext stopCCParams =
			(ContinuationContext) dbgStoppedCCs.get(stopKey);

		if (stopCCParams != null)
		{
			// debug print statement
			if (isCollaborationSystemTraceEnabled(1))
				printTrace("Get Variable " + stopKey);

			/*
			 * First we need to find the appropriate collaboration instance.
			 * The stopKey parameter has the form
			 * <sessionDebugId>:<collabName>:<instanceId>:<scenario>:<execPathId>:<graphicid>
			 * We parse the third field and use the id to lookup the instance
			 * in the activeInstances table.
			 */

			int index = stopKey.indexOf(':', stopKey.indexOf(':') + 1);
			// The instance id is the third field, as in debugGetVariable.
			String instanceId = stopKey.substring(index + 1, stopKey.indexOf(':', index + 1));

			// now that we have the instance, set the variable on it
			BaseCollaboration bc = (BaseCollaboration)activeInstances.get(instanceId);
			bc._setSerializedVariable(name,serializedValue);
		
		}
		else
		{
				throw new CollaborationException(
					"DebugException",
					CxContext.msgs.generateMsg(13002, 6, stopKey));
		}
	}

	/**
	 * Reports an exception raised in a debugged flow to the debugger client.
	 *
	 * @return false when no debugger is attached
	 */
	boolean dbgReachException(
		String instanceId,
		String scenario,
		ContinuationContext context,
		CollaborationException exception)
	{
		if (!dbgIsDebugging)
			return false;

		String diagramPath = _dbgGetDiagramPath(scenario, context.parentNode);
		try
		{
			dbgClientCallback.IexceptionEvent(dbgClientCallbackId, templateName, collaborationName, instanceId,
				scenario, diagramPath, context.nextNode, "UTF-8", exception.toString());
		}
		catch (Exception ex)
		{
			// A failed callback detaches the debugger, yet true is still returned because a
			// debugger was attached when the exception was reached.
			debugDetach();
		}
		return true;
	}

	/**
	 * Returns the uid of the diagram node, or "Main Diagram" when there is no node.
	 */
	private String _dbgGetDiagramPath(String scenario, int nodeId)
	{
		isCollaborationSystemTraceEnabled(1);
		String diagramPath = "";
		ModelElement element = _dbgGetNode(scenario, nodeId);
		if (element == null)
		{
			diagramPath = "Main Diagram";
		}
		else
		{
			try
			{
				diagramPath = element.getUid();
			}
			catch (Exception ex)
			{
			}
		}
		return diagramPath;
	}

	/**
	 * Looks up a node of the scenario model; null for node id -1 or when it can't be found.
	 */
	private ModelNode _dbgGetNode(String scenario, int nodeId)
	{
		boolean traceEnabled = isCollaborationSystemTraceEnabled(1);
		ModelNode node = null;
		// Node id -1 has no model node, and _dbgGetDiagramPath then reports "Main Diagram".
		if (nodeId == -1)
			return null;

		try
		{
			ModelScenario modelScenario = reposTmpl.getScenario(scenario).getModelScenario();
			try
			{
				node = modelScenario.getNode(nodeId);
			}
			catch (Exception ex)
			{
			}
		}
		catch (RepositoryException re)
		{
			if (traceEnabled)
				printTrace(CxContext.msgs.generateMsg(13004, 6).getMsg());
		}
		return node;
	}

	/**
	 * Reports the end of a debugged flow to the debugger client.
	 *
	 * @return false when no debugger is attached
	 */
	boolean dbgReachEndOfFlow(String instanceId, String scenario, ContinuationContext context)
	{
		String breakpointKey = scenario + ":" + context.nextNode;
		isCollaborationSystemTraceEnabled(1);
		if (!dbgIsDebugging)
			return false;

		String pathKey = dbgClientCallbackId + ":" + collaborationName + ":" + instanceId + ":" + scenario
			+ ":" + context.executionPathId;
		String stopKey = pathKey + ":" + context.nextNode;
		String diagramPath = _dbgGetDiagramPath(scenario, context.parentNode);
		try
		{
			dbgClientCallback.IendOfFlowEvent(stopKey, dbgClientCallbackId, templateName, collaborationName,
				instanceId, scenario, diagramPath, context.nextNode);
		}
		catch (Exception ex)
		{
			debugDetach();
		}
		return true;
	}

	/**
	 * Called before a node is executed. Reports the node to the debugger client and
	 * decides whether the flow halts here (breakpoint, step in, step over or run-to).
	 *
	 * @return true when the context was stopped
	 */
	boolean dbgReachStopPoint(String instanceId, String scenario, ContinuationContext context)
	{
		// Breakpoints are keyed as "scenario:node", for example "Main:7".
		String breakpointKey = scenario + ":" + context.nextNode;
		boolean traceEnabled = isCollaborationSystemTraceEnabled(1);
		if (!dbgIsDebugging)
			return false;

		// pathKey identifies one execution path of one instance. stopKey adds the node about to
		// run.
		String pathKey = dbgClientCallbackId + ":" + collaborationName + ":" + instanceId + ":" + scenario
			+ ":" + context.executionPathId;
		String stopKey = pathKey + ":" + context.nextNode;
		String diagramPath = _dbgGetDiagramPath(scenario, context.parentNode);
		try
		{
			dbgClientCallback.IexecutingNode(stopKey, dbgClientCallbackId, templateName, collaborationName,
				instanceId, scenario, diagramPath, context.nextNode);
		}
		catch (Exception ex)
		{
			debugDetach();
		}

		// a context resumed from this stop point continues without halting again
		if (dbgStoppedCCs.get(stopKey) != null)
		{
			dbgStoppedCCs.remove(stopKey);
			return false;
		}

		// Step in halts at every node on this path. Step over halts only when the next node's
		// parent or previous node is the recorded node. Otherwise the flow halts only at a
		// breakpoint for "scenario:node" or at a run-to point matching both scenario and
		// graphicId.
		if (dbgStepInPaths.get(pathKey) != null)
		{
			if (traceEnabled)
				printTrace("Step In mode.");
		}
		else
		{
			Integer stepOverNode = (Integer) dbgStepOverPaths.get(pathKey);
			if (stepOverNode != null
				&& (stepOverNode.intValue() == context.parentNode || stepOverNode.intValue() == context.prevNode))
			{
				if (traceEnabled)
					printTrace("Step Over mode.");
			}
			else
			{
				IBreakPoint runToPoint = (IBreakPoint) dbgRuntoPoints.get(pathKey);
				if (dbgBreakpoints.get(breakpointKey) == null
					&& (runToPoint == null || !runToPoint.scenario.equals(scenario)
						|| context.nextNode != runToPoint.graphicId))
					return false;
			}
		}

		if (traceEnabled)
			printTrace("Breakpoint reached.");
		if (traceEnabled)
			printTrace("Stop at - " + stopKey);

		// The context is stored before the client is told, so debugger calls made in response to
		// the event find it under stopKey.
		dbgStoppedCCs.put(stopKey, context);
		try
		{
			dbgClientCallback.IbreakpointEvent(stopKey, dbgClientCallbackId, templateName, collaborationName,
				instanceId, scenario, diagramPath, context.nextNode);
		}
		catch (Exception ex)
		{
			// If the client callback fails, the debugger is detached but the context still counts
			// as stopped.
			debugDetach();
		}
		return true;
	}

	/**
	 * Sends a newly arrived event to the debugger client.
	 */
	void debugNewEvent(String instanceId, DeliveryItem deliveryItem)
	{
		boolean traceEnabled = isCollaborationSystemTraceEnabled(1);
		if (!dbgIsDebugging)
			return;

		BusinessObject content = deliveryItem.getContent();
		String eventKey = dbgClientCallbackId + ":" + collaborationName + ":" + instanceId;
		if (traceEnabled)
			printTrace("A new event arrives in a debugging session. Event " + content);

		try
		{
			dbgClientCallback.InewEvent(eventKey, BusObjAndSpecSerializer.serialize(content));
		}
		catch (Exception ex)
		{
			debugDetach();
		}
	}


    /**
     * The parent thread creates the worker pool and then waits for a shutdown request.
     * Otherwise this thread moves events from the WIP queue into work.
     */

    public void run() {
        DeliveryItem deliveryItem = null;
        try {
            if (spawnParentThread) {
                // Starts with ceil(maxNumThreads / 2) threads and grows to maxNumThreads. For
                // example, 5 gives 5 / 2 + 5 % 2 = 2 + 1 = 3 threads at first and 5 at most; 4
                // gives 2 and 4.
                workerGroup = new ThreadPool(
                    collaborationName,
                    (maxNumThreads / 2) + maxNumThreads % 2,
                    maxNumThreads,
                    -1L,
                    threadLinger);
                // The flag is set and notified under the same lock, and only after workerGroup has
                // been assigned, so a thread waiting on childrenSpawnedSema sees the flag together
                // with the pool.
                synchronized (childrenSpawnedSema) {
                    childrenspawned = true;
                    childrenSpawnedSema.notify();
                }
                // The parent thread never reads the WIP queue. It blocks until a shutdown request,
                // then stops the WIP handler and uninitialises before returning.
                WaitForRequestShutDown();
                return;
            }

            // Events are not peeked until the collaboration is loaded. An interrupt ends the
            // thread only when stopWipHandlerThread is set; otherwise waiting resumes.
            synchronized (this) {
                while (true) {
                    if (isLoaded()) {
                        break;
                    }
                    else {
                        try {
                            wait();
                        }
                        catch (InterruptedException ie) {
                            if (stopWipHandlerThread)
                                return;
                        } // end catch
                    } // end else 
                } // end while
            } // end synchronized - when notified.

            while (true) {
                if (stopWipHandlerThread)
                    return;

                try {
                    deliveryItem = null;
                    // block on the wipQ until an item is available
                    deliveryItem = (DeliveryItem) wipQ.peek(true);

                    if (deliveryItem == null)
                        continue;

                    // if we had peeked an item, make sure we
                    // mark that it is not eligible to be peeked again.
                    deliveryItem.setStatus(1);

                    deliveryItem.setEventSequencingDestination(this);
                    if (!deliveryItem.isEmptyElement()) {
                        // Empty items get their flow context on the worker thread after recovery.
                        CxContext.setFlowContext(deliveryItem.getFlowExecContext());
                    }                             

                }
                catch (WIPException we) {
                    CxExceptionObject exceptionObject = CxContext.msgs.generateMsg(11057, 6, we.getMessage());
                    CxContext.log.logMsg(1,msgPrefix,6,exceptionObject.getMsg());
                    // A WIP queue failure suspends the group, and the next peeked item then
                    // waits in chkStateNEnq while the collaboration is suspended.
                    CollaborationGroup.suspendCollabGroup(false, this);
                }
                catch (Exception e) {
                    CxContext.log.logMsg(1,msgPrefix,6,msgPrefix + ": WIPQ handler: ignored exception: " + e.getMessage());
                }
                

                // the state of this collaboration group is not
                // loaded, so just wait.
                if (deliveryItem == null || !chkStateNEnq(deliveryItem))
                    continue;

            }
        }
        catch (java.lang.OutOfMemoryError e) {
            try {
                // Logging may itself run out of memory, so its failure is ignored. The process
                // then exits with status -1.
                CxContext.log.logMsg(e);
            }
            catch (OutOfMemoryError ex) {
            }
            while (true)  {
                System.exit(-1);
            }
        }
        catch (Throwable th) {
            CxContext.log.logMsg(th);
        }
    }
    
    public void WaitForRequestShutDown()
	{		
		
		try {
			synchronized (mStopParent)
			{
				// Any wake-up or interrupt leads to the shutdown steps below.
				mStopParent.wait();
			}
		} catch (InterruptedException e) {
			CxContext.log.logMsg(e);
			
		}		

		
		if (mRequestServerGracefulShutDown)
		{
			try
			{
				// The callback count is decremented even when deactivation throws, so the shutdown
				// caller is not left waiting on this collaboration.
				deactivate(true,false);
			} catch (Exception e) 
			{
				CxContext.log.logMsg(e);
			} 
			mShutDownCallBack.DecrementCollabsToShut();
		}	
		
		stopWipHandler();
		uninit();
	}
    
    public void ShutDownGraceful(
    	CxCollabShutDownCallBack pCallBack)
    {
    	// These fields are written before notify. The monitor on mStopParent makes them visible to
    	// the parent thread once it wakes.
    	mRequestServerGracefulShutDown = true;    	
    	mShutDownCallBack = pCallBack;
    	
    	WakeUpParentForStop();    	
    }
    
    private void WakeUpParentForStop()
    {
    	synchronized (mStopParent)
		{
			mStopParent.notify();
		}	
    	    	    	
    }	


    /**
     * Depending on the collabortion state and
     * the event sequencing mode, enque the deliveryItem.
     */

    public synchronized boolean chkStateNEnq(DeliveryItem deliveryItem) {
        /*
         * wait while the collaboration is not loaded.
         */

        while (!isLoaded()) {
            try {
                wait();
                // if we are not loaded, this is bizarre!
                // we shall not forward on the delivery item.
                return false;
            }
            catch (InterruptedException ie) {
            } // end catch
        } // end while

        // wait while the collaboration is suspended
        while (isSuspended()) {
            try {
                if (isCollaborationSystemTraceEnabled(1)) {
                    printTrace(
                        "collaboration"
                            + getName()
                            + ". chkStateNEnq: Do not transfer events from WIPQ to mailbox since Collaboration is SUSPENDED.");
                }
                wait();
                // when we are waiting here we are not changing the state,
                // we simply wait. if after wait, if something has happened
                // then we need to handle this case after this statement.

                if (!isLoaded()) {
                    // Unloading during suspension drops the item. Otherwise the suspended state is
                    // checked again.
                    return false;
                }
            }
            catch (InterruptedException ie) {
            } // end catch
        } // end while

        // we made it here we can finally enq this peeked element.

        // if event squencing is enabled, try to enqueue on the
        // instance queue. if it doesn't have to block, enqueue on the work Q
        // An async response, already sequenced by its connector, goes straight to the work Q.
        if (CxContext.isEventSequencingEnabled() && !deliveryItem.isAsyncResponse()) {
            // A true result means the instance queue holds the item until earlier requests for the
            // same instance finish. The item goes to the worker pool now only when it need not
            // block. That includes when there is no instance queue or sequencing threw.
            if (enqueueOnIQAsync(deliveryItem) == false) {
                enqueueWork(deliveryItem);
            }
        }
        else {
            enqueueWork(deliveryItem);
        }

        return true;
    }

    /**
     * If we are using event sequencing, this request shall queue this item on the
     * instance queue.
     *
     * @param deliveryItem DeliveryItem
     * @return true when the request must block
     */

    public boolean enqueueOnIQAsync(DeliveryItem deliveryItem) {
        boolean result = false;
        boolean isEs1Trc = isCollaborationSystemTraceEnabled(2);

        if (instanceQueue != null) {
            if (isEs1Trc)
                printTrace(
                    "collaboration"
                        + this.getName()
                        + ". "
                        + "enqueueOnIQAsync: performing event sequencing \n");

            // we definitely have event sequencing here

            try {
                // we set isAsync = false cause we don't know what
                // these requests are.  worst case, they're sync.
                result = instanceQueue.sequenceRequest(deliveryItem, false);
            }
            catch (InterchangeExceptions ie) {
                // for all exceptions here default to FALSE
            }

            if (isEs1Trc && result) {
                printTrace(
                    "collaboration"
                        + this.getName()
                        + ". "
                        + "enqueueOnIQAsync: Asynchronous event request must block.\n");
            }
        } // endif we are running under event sequencing

        return result;
    }

    /**
     * Enqueue this element on the worker group
     *
     * @param d DeliveryItem
     */
    public void enqueueWork(final DeliveryItem d) {
        try {

            workerGroup.callFromOtherThread(new ThreadCallback() {
                public void callback() {
                 DeliveryItem deliveryItem = d;

                    try {
                        // before we do anything, make sure
                        // our deliveryItem is in a correct state.
                        deliveryItem = recoverBusinessObject(d);

                        // null indicates that the event could not be recovered
                        // and was written to the failed event tables.
                        if (deliveryItem == null) {
                            if (CxContext.isEventSequencingEnabled()) {
                                // The original item d is unlocked and dequeued here because the
                                // recovered result is null.
                                unlock(d);
                            }
                            try {
                                wipQ.dequeue(d);

                            }
                             catch (WIPException ex) {
                                CxContext.log.logMsg(
                                    1,
                                    msgPrefix,
                                    CxContext.msgs.generateMsg (
                                        1726,
                                        4,
                                        ex.getMessage()));
                            }
                            // Returning here means work() never runs for an unrecoverable item.
                            return;
                        }
                        

                        FlowExecContext exContext = deliveryItem.getFlowExecContext();       

                        // Async responses add no new status entry for this collaboration.
                        if (!deliveryItem.isAsyncResponse()) {
                            exContext.addFlowExecStatusEntry(collaborationName, "Collaboration", 
                                    null);
                        }
                        
                        Engine engine = EngineGlobals.getEngine();
                        CollaborationManager bc = engine.getCollaboration(collaborationName);
                        boolean isCaptureEnabled = engine.getFlowMonitorService().isMonitoring(bc);
                        // Whether events are captured is decided again for each dispatched item
                        // from the engine's flow monitor state.
                        exContext.setFlowEventRecorder(FlowEventRecorderFactory.home.getFlowEventRecorder(isCaptureEnabled), bc);                        
                                                	
                        CxContext.setFlowContext(exContext);
                        

                    }
                    catch (Exception ex) {
                        CxContext.log.logMsg(
                            1,
                            msgPrefix,
                            CxContext.msgs.generateMsg (
                                11141,
                                4,
                                Thread.currentThread().toString(), 
                                ex.getMessage()));
                    }

                    if (CxContext.isEventSequencingEnabled()) {
                        if (instanceQueue != null) {
                            // Assigning happens only under event sequencing and only when this
                            // collaboration has an instance queue.
                            instanceQueue.assignRequest(deliveryItem);
                        }
                    }

                    // do the work
                    work(deliveryItem);

                  Thread currentThread = Thread.currentThread();

                    // The flow context is cleared only on pool threads, in order: top status
                    // entry, base entry, then the thread's context.
                    if (currentThread instanceof ThreadPoolThread) {
                        //Clear the Flow Context once the execution of the collaboration is complete.
                        //First clear the top most status entry and then the base entry.
                        
                        FlowExecContext flowExecCtx = deliveryItem.getFlowExecContext();
                        flowExecCtx.removeLastFlowExecStatusEntry();
                
                            // remove the last base entry
                            flowExecCtx.unsetBaseFlowExecStatusStackEntry();
                            CxContext.unsetFlowContext();
                        
                    }
                }
            });
        } // end try
        catch (MaxQueueDepthException e) {
            // On a full pool queue the item is only logged, not handed to a worker.
            CxExceptionObject exceptionObject = CxContext.msgs.generateMsg(12105, 6, getName(), e.getMessage());
            CxContext.log.logMsg(exceptionObject);

        } // end catch
    }

    /**
     * Recover the business object for this DeliveryItem. If
     * the business object fails to be mapped, the event
     * is written to the failed event tables.<p>
     *
     * NULL will be returned if the event could not be recovered.<p>
     * If the deliveryItem passed in is not empty the current
     * deliveryItem will be passed back.
     *
     * @param o Object DeliveryItem to recover the business object.
     * @return DeliveryItem
     * @see DeliveryItem
     */

    private DeliveryItem recoverBusinessObject(Object o) {
        DeliveryItem di = (DeliveryItem) o;

        // first determine if there is a business object in here.

        if (di.isEmptyElement()) {
            // An empty item with a UUID is recovered through the LLBP context, so it must be a
            // RecoveringDeliveryItem. Other empty items are fetched again from their source, which
            // must be a BusObjManager, and remapped.
            if(di.getUUID() != null)
                return recoverLLBPBusinessObject((RecoveringDeliveryItem) o);

            // the business object is retrieved from its source
            // and mapped again.

            BusObjManager borch = (BusObjManager) di.getSource();
            WIPKey key = di.getWIPKey();

            String connName = key.getConnectorName();

            BusinessObject bo = null;

            // execute the process of get and map
            try {
                bo = borch.getBusObj(key);
            }
            catch (WIPDanglingMessageContextException dmc) {
                CxContext.msgs.generateMsg(
                        1724,
                        2,
                        wipQ.getName(),
                        connName,
                        new Integer(key.getIndex()).toString());

                // A dangling message context means the event cannot be fetched, so its rows are
                // deleted and null is returned.
                deleteEventFromTables(key);
                return null;
            }

            String bf = null;
            BusinessObject bo2 = null;
            try {
                bo2 = borch.mapBusObj(wipQ.getName(), bo);
                bo2.updateFlowExecContext(connName, "Connector", null);
            }
            catch (MapFailureException mfe) {
                // Either a MapFailureException or a null map result sends the event to the failed
                // tables. In the null case the reason bf stays null.
                bo2 = null;
                bf = mfe.getMessage();
            }

            if (bo2 == null) {
                // the mapping failed, write the event to the failed tables.

                try {
                    WIPUtility.writeFailedEventToTables(key, bf, wipQ.getName());
                    // shut the door on our chance to re-drive this event.
                    di = null;
                }
                catch (WIPException we) {
                    CxContext.log.logMsg(we.getMessage());
                }
            }
            else {
                // if everything worked then we are good to go.
                di.setContent(bo2);
            }
        }

        // A non-empty item is returned unchanged.
        return di;
    }


    private DeliveryItem recoverLLBPBusinessObject(RecoveringDeliveryItem o) {
        return LLBPContextManager.getInstance().recoverDeliveryItem(o);
    }

    /**
     * deletes the WIP box information of a peeked item.
     *
     * @param wi WIPObject DeliveryItem to be deleted
     */

    final void deleteWIPItem(WIPObject wi) {
        DeliveryItem eventReq = (DeliveryItem) wi;

        // only peeked items are deleted
        if (eventReq.getStatus() != 1) {
            return;
        }

        // items published by a collaboration port are not deleted here
        if (eventReq.getSource() instanceof CollaborationPortPublisher) {
            return;
        }


        try {
            wipQ.delete(wi);

            // The LLBP context of an async response is removed only after its WIP entry was
            // deleted.
            if (eventReq.isAsyncResponse())
                LLBPContextManager.getInstance().deleteLLBPContext(eventReq);
        }
        catch (InterchangeExceptions ie) {
            // A failed delete leaves the wip tables in doubt,
            // so shut down immediately instead of gracefully.
            CxExceptionObject eObj =
                CxContext.msgs.generateMsg(
                    11056,
                    6,
                    eventReq.getContent().getName(),
                    eventReq.getContent().getVerb(),
                    eventReq.getContent().getPrintableKeys(),
                    ie.getMessage());

            CxContext.log.logMsg(1, msgPrefix, eObj);
            // A failed delete leaves WIP state uncertain, so the engine is shut down immediately
            // rather than continuing.
            EngineGlobals.getEngine().IshutdownImmediate();
        }
    }
	
	/**
	 * Delivers busObj synchronously to the consumer registered under cName and turns every failure
	 * into a CollaborationException. A null busObj or cName is rejected before any lookup.
	 */
	public static final void recoveryCompensate(BusinessObject busObj, String cName) throws CollaborationException {
		BusObjConsumer consumer = null;
		DeliveryItem item;

		if(busObj == null)
			throw new CollaborationException("ObjectException", CxContext.msgs.generateMsg(11112, 6));

		if(cName == null)
			throw new CollaborationException("ObjectException", CxContext.msgs.generateMsg(11113, 6));

		try {
			consumer = (BusObjConsumer) getObject(cName);
		} catch (CxEngineObjectNotFound ex) {
			throw new CollaborationException("SystemException", CxContext.msgs.generateMsg(11111, 6, cName, ex.getMessage()));
		}

		// deliver the business object itself
		item = new DeliveryItem();
		item.setContent(busObj);
			
		try {
			consumer.ConsumeSync(item);
		} catch(InterchangeExceptions ex) {
			throw new CollaborationException("ConsumerException", CxContext.msgs.generateMsg(11110, 6, busObj.getName(),
													consumer.getName(), busObj.getName(), busObj.getVerb(), item.getExceptionMsg()));
		}

		// Any status of -1 or below counts as a failure except -5, which is let through. Status 0
		// and positive statuses pass.
		if(item.getStatus() <= -1  && item.getStatus() != -5) {
			throw new CollaborationException("ConsumerException", BaseCollaboration.getErrorSubType(item.getStatus()),
											 CxContext.msgs.generateMsg(11110, 6,
																		busObj.getName(),
																		consumer.getName(),
																		busObj.getName(),
																		busObj.getVerb(),
																		(Object) item.getExceptionMsg()));
		}
	}


   /**
    * Stop WIP handler before it gets finalized.
    */
   protected void finalize() {
	stopWipHandler();
   }

	public long benchSample() {
		String benchType = benchConfigObj.getBenchMarkType();
		// The benchmark type is compared ignoring case. Every type other than access throughput
		// samples the worker pool's work count.
		if(benchType.equalsIgnoreCase("AccessThroughputBenchMark")) {
		   return accessEventsMonitor.value;
		} else {
			return workerGroup.benchSampleWorkCount();
	} 
	}

	public void setSteadyState() {
		return;
	}

	public void receiveDelivery(DeliveryItem dev) { Consume(dev); }

	public void PublisherInactive(BusObjPublisher pub) {
		return;
	}

	public void PublisherActive(BusObjPublisher pub) {
		return;
	}

	/**
	 * Subscriber equality is identity. This overloads Object.equals rather than overriding it.
	 */
	public boolean equals(BusObjSubscriber sub) { return this == sub;}




   /**
    * Vector.elements() is a live view, not a copy. Callers must keep holding the indoubtTrans lock
    * for the whole iteration.
    */
   private Enumeration getIndoubtTrans() {
	   synchronized (indoubtTrans) {
		return indoubtTrans.elements();
	   }
   }

   /**
    * Holds the same lock that getIndoubtTrans takes again; Java monitors are reentrant. Returns
    * null when no transaction has that name.
    */
   private TransactionContext getIndoubtTran(String name) {
	   synchronized (indoubtTrans) {
		   Enumeration transactions = getIndoubtTrans();

		   TransactionContext trans;
	   
		   while(transactions.hasMoreElements()) {
			   trans = (TransactionContext) transactions.nextElement();
			   if(name.equals(trans.getName())) {
				   return trans;
			   }
		   }

		   return null;
	   }
   }

   private void removeIndoubtTran(TransactionContext trans) {
	   synchronized (indoubtTrans) {
		   indoubtTrans.removeElement(trans);
	   }
   }



   /**
    * The transaction is removed from the list before resumeAfterRecovery runs. That call resumes
    * only when the list is empty, so reversing the order would leave the collaboration paused.
    */
   private void finishIndoubtTran(TransactionContext trans) throws InterchangeExceptions {
	   trans.removePersistStatesOfIndoubtTran();
	   removeIndoubtTran(trans);

	   InterchangeExceptions ex = null;

	   if(pauseonTransCollabCompFailure) {
		   resumeAfterRecovery();
	   }
   }

   /**
    * Return current indoubt transactions(Transaction States) of this collaboration
    **/
   public Enumeration getTransactionStates() throws InterchangeExceptions  {
	   if(isCollaborationSystemTraceEnabled(5)) {
		printTrace("start getting transaction contexts for collaboration " + collaborationName);
	   }

	   // The states are copied into a new Vector, so the returned enumeration is unaffected by
	   // later additions or removals.
	   synchronized (indoubtTrans) {
		   Enumeration transactions = getIndoubtTrans();

		   Vector transactionStates = new Vector();

		   while(transactions.hasMoreElements()) {
			   transactionStates.addElement(((TransactionContext)transactions.nextElement()).getTransactionState());
		   }

		   return transactionStates.elements();
	   }
   }

   public Enumeration getTransactionSteps(String tranName) throws InterchangeExceptions {
	   TransactionContext trans = getIndoubtTran(tranName);
	   Vector transactionSteps;

	   if(trans != null) {
		   return trans.getTransactionSteps();
	   } else {
		   if(isCollaborationSystemTraceEnabled(2))
			printTrace((CxContext.msgs.generateMsg(11121, 1, tranName, collaborationName)).getMsg());

		   // An unknown transaction name gives an empty enumeration, not null. getBusinessObject
		   // below returns null instead.
		   transactionSteps = new Vector();
		   return transactionSteps.elements();
	   }
   }



   public BusinessObject getBusinessObject(String tranName, int stepId, int busObjId) throws InterchangeExceptions {
	   TransactionContext trans = getIndoubtTran(tranName);

	   if(trans != null) {
		   return ((PersistentBusinessObject)trans.getBusObj(busObjId, stepId, true)).getBusinessObject();
	   } else {
		   if(isCollaborationSystemTraceEnabled(2))
			printTrace((CxContext.msgs.generateMsg(11121, 1, tranName, collaborationName)).getMsg());

		   return null;
	   }
   }



   public void setBusinessObject(String tranName, int stepId, int busObjId, BusinessObject newBusObj) throws InterchangeExceptions {
	   TransactionContext trans = getIndoubtTran(tranName);

	   if(trans != null) {
		   trans.setBusObj(busObjId, stepId, newBusObj);
	   } else {
		   if(isCollaborationSystemTraceEnabled(2))
			printTrace((CxContext.msgs.generateMsg(11121, 1, tranName, collaborationName)).getMsg());
	   }
   }

	public void openSession(String token, boolean takeOver) throws InterchangeExceptions {
		if(clientToken.equals(token))
			return;
		
		// Takes the session if no client holds it (the token still equals the sentinel), or if
		// takeOver is set. Otherwise a second client is refused. Re-opening with the current token
		// returns early at the check above.
		if(clientToken.equals("MAgICtOkEn") || takeOver) {
			clientToken = token;
			return;
		} else {
			throw new CollaborationException("TransactionException", CxContext.msgs.generateMsg(11124, 6, collaborationName));
		}
	}
	
	public void closeSession(String token) throws InterchangeExceptions{
		// Only the holder of the current token can close the session. Closing puts the sentinel
		// back, so the next openSession succeeds without takeOver.
		if(clientToken.equals(token)) {
			clientToken = "MAgICtOkEn";
			return;
		} else {
			throw new CollaborationException("TransactionException", CxContext.msgs.generateMsg(11124, 6, collaborationName));
		}
		
	}
	   
	   public String getBusObjAndSpec(String tranName, int stepId, int busObjId) throws InterchangeExceptions {
		   try {
			   return BusObjAndSpecSerializer.serialize(getBusinessObject(tranName, stepId, busObjId));
		   } catch(InterchangeExceptions ex) {
			   throw ex;
		   }
	   }


	   public void setBusObjAndSpec(String tranName, int stepId, int busObjId, String serializedBusObj, String token) throws InterchangeExceptions {
	   	// Every change to an in-doubt transaction requires the caller's token to equal the open
	   	// session token. A null token fails here on the equals call, not with the session
	   	// exception.
	   	if(token.equals(clientToken)) {
		   try {
		   		BusinessObject newBusObj = BusObjAndSpecSerializer.deSerialize(serializedBusObj);
		   		if(isCollaborationSystemTraceEnabled(5)) {
			printTrace("set business object : " + collaborationName + " : " + newBusObj.toStringMessage().toString());
						}
			   	setBusinessObject(tranName, stepId, busObjId, newBusObj);
		   } catch(InterchangeExceptions ex) {
			   throw ex;
		   }
	   	} else {
	   		throw new CollaborationException("TransactionException", CxContext.msgs.generateMsg(11124, 6, collaborationName));
	   	}
	   }

   public void removeIndoubtTran(String tranName, String token) throws InterchangeExceptions {
	   if(token.equals(clientToken)) {
	   TransactionContext tran = getIndoubtTran(tranName);

	   if(tran != null) {
		   if(isCollaborationSystemTraceEnabled(5)) {
			printTrace("poping all compensation steps: " +collaborationName);
		   }

		   finishIndoubtTran(tran);
	   } else {
		if(isCollaborationSystemTraceEnabled(2)) {
		printTrace((CxContext.msgs.generateMsg(11121, 1, tranName, collaborationName)).getMsg());
	}
	   }
	   } else {
	   	throw new CollaborationException("TransactionException", CxContext.msgs.generateMsg(11124, 6, collaborationName));
	   }
	   
   }


   public void popCompenStep(String tranName, String token) throws InterchangeExceptions {
	   if(token.equals(clientToken)) {
	   TransactionContext tran = getIndoubtTran(tranName);

	   if(tran != null) {
		   if(isCollaborationSystemTraceEnabled(5)) {
			printTrace("popping top compensation step: " +collaborationName);
		   }

		   tran.pop();

		   // finish if there are no compensation steps left
		   if(tran.getNumOfTranSteps() == 0)
			   finishIndoubtTran(tran);
	   } else {
		if(isCollaborationSystemTraceEnabled(2)) {
		printTrace((CxContext.msgs.generateMsg(11121, 1, tranName, collaborationName)).getMsg());
	}
	   }
	   } else {
	   	throw new CollaborationException("TransactionException", CxContext.msgs.generateMsg(11124, 6, collaborationName));
	   }
	   
   }

   public void executeCompenStep(String tranName, String token) throws InterchangeExceptions {
	   if(token.equals(clientToken)) {
	   TransactionContext tran = getIndoubtTran(tranName);

	   if(tran != null) {
		   if(isCollaborationSystemTraceEnabled(5)) {
			printTrace("executing top compensation: " +collaborationName);
		   }
		   tran.executeTopCompenStep();

		   // finish if there are no compensation steps left
		   if(tran.getNumOfTranSteps() == 0)
			   finishIndoubtTran(tran);
	   } else {
		if(isCollaborationSystemTraceEnabled(2)) {
		printTrace(CxContext.msgs.generateMsg(11121, 1, tranName, collaborationName).getMsg());
	}
	   }
	   } else {
	   	throw new CollaborationException("TransactionException", CxContext.msgs.generateMsg(11124, 6, collaborationName));
	   }
	   
   }

   public void executeAllCompenSteps(String tranName, String token)  throws InterchangeExceptions {
	   if(token.equals(clientToken)) {
	   TransactionContext tran = getIndoubtTran(tranName);

	   if(tran != null) {
		   if(isCollaborationSystemTraceEnabled(5)) {
			printTrace("executing all compensation steps: " +collaborationName);
		   }
		   tran.executeAllCompenSteps();

		   // Finishes unconditionally after running all steps, without checking the remaining step
		   // count.
		   finishIndoubtTran(tran);
	   } else {
		if(isCollaborationSystemTraceEnabled(2)) {
		printTrace((CxContext.msgs.generateMsg(11121, 1, tranName, collaborationName)).getMsg());
	}
	   }
	   } else {
	   	throw new CollaborationException("TransactionException", CxContext.msgs.generateMsg(11124, 6, collaborationName));
	   }
	   
   }




   public void addIndoubtTran(TransactionContext trans) {
	   synchronized (indoubtTrans) {
		   indoubtTrans.addElement(trans);
	   }
   }

   /**
    * The counter is guarded by the indoubtTrans monitor so that resumeAfterRecovery reads it
    * together with the list size.
    */
   public void incRecoverThreadCount() {
	   synchronized (indoubtTrans) {
		   numOfRecoverThread++;
	   }
   }

   public void decRecoverThreadCount() {
	   synchronized (indoubtTrans) {
		   numOfRecoverThread --;
	   }
   }

   public void resumeAfterRecovery() throws InterchangeExceptions {

	   synchronized (indoubtTrans) {
		   // Recovery counts as complete only when no in-doubt transactions remain and no recovery
		   // thread is running. Only then is the connector notified and the group activated and
		   // resumed, or, when configured as paused, brought up suspended.
		   if(indoubtTrans.size() == 0 && numOfRecoverThread == 0) {
			   CxContext.log.logMsg(1,
										  msgPrefix,
									CxContext.msgs.generateMsg(7035, 2, collaborationName));
 

			   notifyConnectorOfRecoveryCompletion();
			   if (reposCollab.getConfiguredStatus().equals("PAUSED")) {
				   bringUpSuspendedWithUndo();
			   } else {
				   CollaborationGroup.activateCollabGroup(this);
				   CollaborationGroup.resumeCollabGroup(this);
			   }
		   }

		   // Wakes one thread waiting on indoubtTrans once the recovery threads reach zero, even
		   // while in-doubt transactions remain.
		   if(numOfRecoverThread == 0) {
			   indoubtTrans.notify();
		   }
	   }
   }

   private void setDomainState(int state, CxExceptionObject excepObj) {
	   // Does nothing when no domain identity is set.
	   if(myIdentity != null) {
		   MemberStatus ms = new MemberStatus(state, excepObj);
		   myIdentity.update(ms);
	   }
   }

	/**
	 * Equals Short.MAX_VALUE.
	 */
	public static final int getMaxNumThreadsUpperLimit() {
		return 32767;
	}

	public int getMaxTranLevel() {
		return maxTranLevel;
	}

	public void setMaxTranLevel(int t) {
		maxTranLevel = t;
	}

  /**
	 * Set the system tracelevel used by this object.
	 * */
	public void setSystemTraceLevel(int traceLevel) {
		traceObject.setTraceFor(collaborationName, "Collaboration", traceLevel);
	}


  /**
	 * Set the Collaboration tracelevel used by this object.
	 * */
	public void setCollaborationTraceLevel(int traceLevel) {
		traceObject.setTraceFor(collaborationName, "CollaborationObject", traceLevel);
	}

   public void setMessageRecipient(String addr){
               // A null address is stored as the empty string, so messageRecipient is never null
               // after this call.
               if(addr != null)
               messageRecipient = new String(addr);
               else
               messageRecipient = "";
   }

   public int getEffectiveTranLevel() {
	return effectiveTranLevel;
   }

   public void setEffectiveTranLevel(int effectiveTranLevel) {
	this.effectiveTranLevel = effectiveTranLevel;
   }

   public ReposProperty getXactStateProperty() {
	return xactStateProperty;
   }
   public void setXactStateProperty(ReposProperty xactStateProperty) {
	this.xactStateProperty = xactStateProperty;
   }

   public ReposProperty getRuntimeAttrsProperty() {
	return runtimeAttrsProperty;
   }

   public int getRecoverThreadCount() {
	return numOfRecoverThread;
   }
   public void setRuntimeAttrsProperty(ReposProperty runtimeAttrsProperty) {
	this.runtimeAttrsProperty = runtimeAttrsProperty;
   }

/**
 *  Supply the API for WIP submission client.
 */

	public void dropEvent(WIPObject wipObj) throws SubmissionClientException {
		// drop the event
		try { wipQ.delete(wipObj); }
		catch(WIPException wipEx) {
			throw new SubmissionClientException(wipEx.getExceptionObject());
		}
		return; // if successfully dropped
	}

	public void resubmitEvent(WIPObject wipObj, int newStatus) throws SubmissionClientException {

		WIPTran wt;
		boolean successfullyQueued = false;
		CxExceptionObject excepObj = null;
		try {
			wt = new WIPTran();
			wt.beginWIPTran();
			// Maps the requested status to the one stored while the event is being resubmitted:
			// 2→3, 4→5, 6→8, 9→10. Any other value is refused.
			switch (newStatus) {
				case 2 :
					wipObj.setWIPObjectStatus(3);
					break;
				case 4 :
					wipObj.setWIPObjectStatus(5);
					break;
				case 6 :
					wipObj.setWIPObjectStatus(8);
					break;
				case 9 :
					wipObj.setWIPObjectStatus(10);
					break;
				default :
					throw new SubmissionClientException((CxContext.msgs.generateMsg(11059, 7,  Integer.toString(newStatus), this.getName() ))); // illegal argument				
			}
			// The interim status is committed in its own WIP transaction before the queue is
			// checked, so it persists even if the resubmit then fails.
			wt.update(wipQ, wipObj);
			wt.commitWIPTran();
			wt = null;
			
			// Re-submit the event to WIP event queue
			if (!wipQ.isAvailable(wipObj)) {
				excepObj = CxContext.msgs.generateMsg(46018,7,this.getName());
				throw new SubmissionClientException(excepObj);
			}

			// After isAvailable has passed, a later failure hands one unit back through release(1,
			// wipObj) in the handler below.
			successfullyQueued = true;

			wipObj.getWIPKey().setReSubmitted();
			wipQ.enqueueFront(wipObj);
			return;

		} catch (InterchangeExceptions ex) {
			wipObj.getWIPKey().resetReSubmitted();
			if (successfullyQueued == true) { 
				try {
					wipQ.release(1, wipObj);
				} catch (FCSException fcsEx) {
					CxContext.log.logMsg(FCSErrList.GetEx.getErr(46022, new String[] {this.getName(), fcsEx.getMessage()}) );
				}
			}

			// On failure the event goes back to the requested status and is written in a second
			// WIP transaction. If that write fails, the error is only logged and the original
			// exception is still thrown.
			wipObj.setWIPObjectStatus(newStatus);
			CxContext.log.logMsg((ex.getExceptionObject()));
			// excepObj is set only when the queue was unavailable. Other failures store the
			// exception text on the event.
			if (excepObj == null) {
				// is internal error
				wipObj.setWIPObjectMessage(ex.getMessage());
			}
			try {
				wt = new WIPTran();
				wt.beginWIPTran();
				wt.update(wipQ, wipObj);
				wt.commitWIPTran();
				wt = null;
			} catch (WIPException wipEx) {
					CxContext.log.logMsg(wipEx.getExceptionObject());
			}
			throw new SubmissionClientException(ex.getExceptionObject());

		}
	}

	public void schedulerCallback(Date time, ScheduleEvent event) {
		String tmpString = event.toString();
		int action = event.getAction();
		boolean sysTraceEnabled = this.isCollaborationSystemTraceEnabled(1);

		
		// The actions are 0 start, 1 stop, 2 pause, 3 resume and 4 terminate. Unknown actions are
		// logged and ignored.
		switch(action) {
			case 0 :
				if (sysTraceEnabled){
					this.printTrace("Scheduled Start of " + collaborationName + ", time is " + time.toString() + ", event=" + tmpString);
				}

				// nothing to do if already active
				if (isActive() == true) {
					if (sysTraceEnabled) {
						this.printTrace("Scheduled Start of " +collaborationName+ " which is already active, time is "+ time.toString());
					}
					return;
				}
				
				try {
					// A suspended collaboration is resumed. Otherwise it is activated.
					if(isSuspended()) {
						CollaborationGroup.resumeCollabGroup(this);	
					} else {
						CollaborationGroup.activateCollabGroup(this);
					}
					
				} catch (CollaborationActivationFailedException actEx) {
					CxContext.log.logMsg(1,
											   msgPrefix,
											   CxContext.msgs.generateMsg(11134, 6, actEx.getMessage()));

					return;
				}

				// Skipped when start fails, so the scheduled-pause flag keeps its previous value.
				resetScheduledPause();  // Not scheduled to pause - we just got started
				break;
			case 1 :
				if (sysTraceEnabled){
					this.printTrace("Scheduled Stop of " + collaborationName+ ", time is " + time.toString() + ", event=" +tmpString);
				}
				try {
					EngineGlobals.getEngine().unloadCollaboration(this, true, true);
				} catch (InterchangeExceptions ex2) {
					CxContext.log.logMsg(1,
											   msgPrefix,
											   CxContext.msgs.generateMsg(11134, 6, ex2.getMessage()));
					return;
				}

				resetScheduledPause();  // Not scheduled to pause - we just stopped

				break;

			case 2 :
				if (sysTraceEnabled){
					this.printTrace("Scheduled Pause of " + collaborationName + ", time is " + time.toString() + ", event=" + tmpString);
				}

				// A pause needs a loaded collaboration. If it is not loaded, the callback only
				// logs.
				if (!isLoaded()) {
					// not loaded, can't pause
					CxContext.log.logMsg(1,
											   msgPrefix,
											   CxContext.msgs.generateMsg(11131, 4));
					return;
				}
				//suspend collaboration
				CollaborationGroup.suspendCollabGroup(false, this);
				// Publishers are told option 4 on pause and option 2 on resume.
				updateSubscriptionList(4);
				setScheduledPause();  // Let everyone else know we are Scheduled to Pause
				break;
			case 3 :
				if (sysTraceEnabled){
					this.printTrace("Scheduled Resume of " +collaborationName+ ", time is " + time.toString() + ", event=" +tmpString);
				}

				try {
					CollaborationGroup.resumeCollabGroup(this);
					updateSubscriptionList(2);
					// If the resume fails, the scheduled-pause flag stays set and the failure is
					// only logged.
					resetScheduledPause();
				} catch (CollaborationActivationFailedException actEx2) {
					CxContext.log.logMsg(actEx2);
				}
				break;
			case 4 :
				if (sysTraceEnabled){
					this.printTrace("Scheduled Termination of " + collaborationName + ", time is " + time.toString() + ", event=" + tmpString);
				}
				Engine myEngine = EngineGlobals.getEngine();
				
				try {
					// Termination ignores unload failures, unlike stop, which logs them.
					myEngine.unloadCollaboration(this, false, true);
				} 
				catch (InterchangeExceptions exc) {}
				

				break;
			default :
				CxContext.log.logMsg(1,
											   msgPrefix,
										CxContext.msgs.generateMsg(11133, 7));
				return;
		}
	}

	/**
	 * Send update request to all its publishers.
	 */
	private void updateSubscriptionList(int option) {
		// Entries without a publisher name are skipped. A missing publisher or a failed update is
		// ignored, so the remaining publishers are still updated.
		Enumeration e = subscriptions.elements();
		CxVector emptySubs = null;
		BusObjPublisher aPublisher = null;

		while (e.hasMoreElements()) {
			SubscriptionInfo subRef = (SubscriptionInfo)e.nextElement();
			try {
				if (subRef.publisherName != null) {
					aPublisher = (BusObjPublisher)getObject(subRef.publisherName);
					try {
						aPublisher.updateSubscription(subRef.subscriptionItem, option);
					} catch (InterchangeExceptions p) {
						// Silently eat the exception - non fatal
					}
				}
			} catch (CxEngineObjectNotFound cxE) {
			}
		}
	}

    public final BaseDLM _getDLM(String collaborationName)
            throws CollaborationException {
        try {
            // The three lookup failures are all turned into a CollaborationException. _releaseDLM
            // hands back an object obtained here.
            return EngineGlobals.getEngine().getDLM(collaborationName);
        } catch (RunTimeEntityException e) {
            String errMsg = "CollaborationManager: failed on getDLM(). Exception: " + e.toString();
            throw new CollaborationException("DLM Unit Testing", errMsg);
        } catch (CxEngineObjectNotFound e) {
            String errMsg = "CollaborationManager: failed on getDLM(). not found Exception: " + e.toString();
            throw new CollaborationException("DLM Unit Testing", errMsg);
        } catch (LoaderFailure e) {
            String errMsg = "CollaborationManager: failed on getDLM(). Exception: " + e.toString();
            throw new CollaborationException("DLM Unit Testing", errMsg);
        }
    }

    public final void _releaseDLM(BaseDLM inDLMObj)
            throws CxEngineObjectNotFound {
        EngineGlobals.getEngine().releaseDLM(inDLMObj);
    }

    /**
     * Works in four stages: inbound mapping, stashing the original as the source BO, synchronous
     * execution, then outbound mapping against that original. Each stage throws its own exception
     * type, so the caller can tell whether the collaboration ran. The delivery item is changed in
     * place and keeps the mapped content if a later stage fails.
     */
    public final BusinessObject executeCollaboration(String collaborationPortName, DeliveryItem deliveryItem)
            throws FailedBeforeExecutingCollaborationException,
            FailedWhileExecutingCollaborationException,
            FailedWhileReturningFromCollaborationException {
        BusinessObject inputBusinessObject = deliveryItem.getContent();
        CollaborationPortPublisher CollaborationPortPublisher = (CollaborationPortPublisher) portPublishers.get(collaborationPortName);

        // An unknown port fails before the delivery item is touched.
        if (CollaborationPortPublisher == null) {
            CxExceptionObject exceptionObject = CxContext.msgs.generateMsg(30006, 6, collaborationPortName);
            throw new FailedBeforeExecutingCollaborationException(exceptionObject);
        }

        BusinessObject outputBusinessObject = null;

        try {
            outputBusinessObject = CollaborationPortPublisher.mapInBoundBusinessObject(inputBusinessObject,
                    inputBusinessObject);
        } catch (CollaborationException e) {
            throw new FailedBeforeExecutingCollaborationException(e.getExceptionObject());
        }

        deliveryItem.setSourceBO(inputBusinessObject);
        deliveryItem.setContent(outputBusinessObject);
        deliveryItem.setSource(CollaborationPortPublisher);

        try {
            this.ConsumeSync(deliveryItem);
        } catch (InterchangeExceptions e) {
            throw new FailedWhileExecutingCollaborationException(e.getExceptionObject());
        }

        // Read again because ConsumeSync may replace the content.
        outputBusinessObject = deliveryItem.getContent();

        try {
            outputBusinessObject = CollaborationPortPublisher.mapOutBoundBusinessObject(outputBusinessObject,
                    inputBusinessObject);
        } catch (CollaborationException e) {
            throw new FailedWhileReturningFromCollaborationException(e.getExceptionObject());
        }

        return outputBusinessObject;
    }

    public boolean isCollaborationSystemTraceEnabled() {
        return isCollaborationSystemTraceEnabled(1);
    }

    public boolean isCollaborationSystemTraceEnabled(int traceFlag) {
        // The global switch overrides per-collaboration settings. A null traceObject also means
        // disabled.
        if (Trace.globalTraceOff)
            return false;

        if ((this.traceObject != null) && (this.traceObject.getMyTraceObject(this.collaborationName, "Collaboration").isEnabled(traceFlag))) {
            return true;
        }

        return false;
    }

    public boolean isActive() {
        return (isLoaded()) && (!(isSuspended()));
    }

    private void setActive() {
        if (!(isLoaded())) {
        }
        // -3 is ~0x2, so only the suspended bit is cleared. The loaded and recovered bits keep
        // their values.
        this.collaborationState &= -3;
    }

    public boolean isLoaded() {
        if ((this.collaborationState & 0x1) == 1) {
            return true;
        }

        return false;
    }

    private void setLoaded() {
        this.collaborationState = (this.collaborationState | 0x1);
    }

    private void clearLoaded() {
        // -2 is ~0x1, so the suspended bit survives. isSuspended() can still return true after
        // this call.
        this.collaborationState &= -2;
    }

    public boolean isSuspended() {
        if ((this.collaborationState & 0x2) == 2) {
            return true;
        }

        return false;
    }

    private void setSuspended() {
        // ORing 0x3 sets the loaded bit as well as the suspended bit, so a suspended collaboration
        // always reads as loaded and isActive() returns false.
        this.collaborationState = (this.collaborationState | 0x3);
    }

    public boolean isDeActive() {
        // True only when neither the loaded nor the suspended bit is set. The recovered bit does
        // not affect the result.
        return ((this.collaborationState & 0x3) == 0);
    }

    private void setDeActive() {
        // -4 is ~0x3, so loaded and suspended are both cleared while the recovered bit (0x8) is
        // kept.
        this.collaborationState &= -4;
    }

    private void setRecovered() {
        this.collaborationState = (this.collaborationState | 0x8);
    }

    private void reSetRecovered() {
        // -9 is ~0x8, so only the recovered bit is cleared.
        this.collaborationState &= -9;
    }

    /**
     * Replays the recorded undo entries from index 0 upward, in the order they were added, not in
     * reverse. The size is read once, so entries added during the replay are not visited. The
     * container is not cleared here, so a second call repeats every step. Action codes outside 1
     * to 16 are ignored.
     */
    final synchronized void undoStateTransition() {
        int size = this.unDoStateTransitionContainer.size();
        UnDoStateTransition unDoStateTransition = null;
        boolean isTraceEnabled = isCollaborationSystemTraceEnabled(2);

        if (isTraceEnabled) {
            printTrace("Collaboration " + getName() + " Undo/Rollback the state transition steps");
        }

        for (int i = 0; i < size; ++i) {
            unDoStateTransition = (UnDoStateTransition) this.unDoStateTransitionContainer.elementAt(i);

            switch (unDoStateTransition.getAction()) {
                case 1:
                    this.errmsg = CxContext.msgs.generateMsg(11143, 7, this.collaborationName);
                    setDomainState(4, this.errmsg);
                    break;
                case 2:
                    this.errmsg = CxContext.msgs.generateMsg(11143, 7, this.collaborationName);
                    setDomainState(8, this.errmsg);
                    break;
                case 3:
                    this.errmsg = CxContext.msgs.generateMsg(11143, 7, this.collaborationName);
                    setDomainState(6, this.errmsg);
                    break;
                case 4:
                    try {
                        if (isTraceEnabled) {
                            printTrace("Collaboration " + getName() + " Undo/Rollback the state transition steps:" + " Subscribe to publisher");
                        }

                        subscribeToPublisher();
                    } catch (CollaborationActivationFailedException e) {
                        // Failures in undo steps are logged and the loop carries on with the
                        // remaining entries.
                        CxContext.log.logMsg(1, this.msgPrefix, CxContext.msgs.generateMsg(11144, 4, this.collaborationName, e.getMessage()));
                    }

                    break;
                case 5:
                    if (isTraceEnabled) {
                        printTrace("Collaboration " + getName() + " Undo/Rollback the state transition steps:" + " UnSubscribe from publisher");
                    }

                    unSubscribeFromPublisher();
                    break;
                case 6:
                    if (isTraceEnabled) {
                        printTrace("Collaboration " + getName() + " Undo/Rollback the state transition steps:" + " Stopping WIP handler");
                    }

                    stopWipHandler();

                    if (isTraceEnabled) {
                        printTrace("Collaboration " + getName() + " Undo/Rollback the state transition steps:" + " spawn parent thread");
                    }

                    // The WIP handler is stopped before events are restored and a new handler is
                    // started. This way no running handler sees the queue while it is being
                    // refilled.
                    spawnParentThread();

                    if (isTraceEnabled) {
                        printTrace("Collaboration " + getName() + " Undo/Rollback the state transition steps:" + " Restore events to WIP queue");
                    }

                    this.wipQ.restoreAll();

                    if (isTraceEnabled) {
                        printTrace("Collaboration " + getName() + " Undo/Rollback the state transition steps:" + " Start WIP handler thread");
                    }

                    // With zero threads no handler thread is started and the worker group is not
                    // touched.
                    if (this.maxNumThreads != 0) {
                        this.wipHandler = new Thread(this);
                        this.wipHandler.start();

                        this.workerGroup.poolResume();
                    }

                    break;
                case 7:
                    initMonitors();
                    break;
                case 8:
                    if (isTraceEnabled) {
                        printTrace("Collaboration " + getName() + " Undo/Rollback the state transition steps:" + " unregister monitors");
                    }

                    unregisterMonitors();
                    break;
                case 9:
                    setLoaded();
                    break;
                case 10:
                    setSuspended();
                    break;
                case 11:
                    reSetRecovered();
                    break;
                case 12:
                    try {
                        if (isTraceEnabled) {
                            printTrace("Collaboration " + getName() + " Undo/Rollback the state transition steps:" + " Rebuild port publishers");
                        }

                        rebuildPortPublishers();
                    } catch (CollaborationException e) {
                        CxContext.log.logMsg(1, this.msgPrefix, CxContext.msgs.generateMsg(11145, 4, this.collaborationName, e.getMessage()));
                    }

                    break;
                case 13:
                    try {
                        // If the lookup throws, the previous IQSignature is kept, and the queue
                        // below is built from that value.
                        this.IQSignature = getIQSignature();
                    } catch (CollaborationActivationFailedException e) {
                        CxContext.log.logMsg(1, this.msgPrefix, CxContext.msgs.generateMsg(11146, 4, this.collaborationName, e.getMessage()));
                    }

                    if ((this.IQSignature != null) && (this.IQSignature.length() > 0)) {
                        this.instanceQueue = setupIQ(this.IQSignature);
                    }

                    break;
                case 14:
                    if (this.instanceQueue != null) {
                        if (isTraceEnabled) {
                            printTrace("Collaboration " + getName() + " Undo/Rollback the state transition steps:" + " delete blocked entries from instance queue");
                        }

                        this.instanceQueue.deleteEntriesOfCaller(this, true);
                    }

                    break;
                case 15:
                    ReposCollaboration reposObject = new ReposCollaboration();

                    try {
                        reposObject = reposObject.retrieve(this.collaborationName);
                        // The first parameter of this undo entry must be the status string to
                        // write back. A repository failure is only logged.
                        reposObject.setConfiguredStatus((String) unDoStateTransition.getParams().firstElement());
                        reposObject.write();
                    } catch (RepositoryException e) {
                        CxContext.log.logMsg(e.getMessage());
                    }

                    break;
                case 16:
                    if (this.instanceQueue != null) {
                        if (isTraceEnabled) {
                            printTrace("Collaboration " + getName() + " Undo/Rollback the state transition steps:" + " Move entries from instance queue to WIPO queue");
                        }

                        // Blocked entries go back to the WIP queue before the workers are
                        // suspended.
                        this.instanceQueue.moveEntriesOfCaller(this, this.wipQ);
                    }

                    if (isTraceEnabled) {
                        printTrace("Collaboration " + getName() + " Undo/Rollback the state transition steps:" + " Suspend worker group thread");
                    }

                    if (this.maxNumThreads != 0) {
                        this.workerGroup.suspend(2);
                    }

                    break;
            }
        }
    }

    /**
     * Defaults to true. Only the value "false", in any case, turns detection off, and a missing
     * attribute leaves it on.
     */
    public static boolean isDeadlockDetectionOn() {
        String checkDeadlockKey = "true";

        try {
            checkDeadlockKey = CxContext.config.getAttrValue("Collaboration", "DEADLOCK_DETECTOR_CHECK");

            if (checkDeadlockKey.equalsIgnoreCase("false")) {
                return false;
            }
            return true;
        } catch (CxConfigException e) {
        }
        return true;
    }

    public final void upgradeConfig(CxVersion oldRelease, CxVersion newRelease)
            throws CxUpgradeFailureException {
        try {
            // Read only to check that the attribute exists. An existing value is left as it is.
            CxContext.config.getAttrValue("Collaboration", "DEADLOCK_DETECTOR_CHECK");
        } catch (CxConfigException e) {
            try {
                // Writes "true", the same value isDeadlockDetectionOn assumes when the attribute
                // is missing. If the write fails, the upgrade is aborted with the config file name
                // and both releases.
                CxContext.config.setAttrValue("Collaboration", "DEADLOCK_DETECTOR_CHECK", "true", true);
            } catch (CxConfigException cxe) {
                throw new CxUpgradeFailureException(CxContext.msgs.generateMsg(91, 6, CxContext.config.getFileName(), oldRelease.toString(), newRelease.toString(), cxe.getMessage()));
            }
        }
    }

    public synchronized void setScheduledPause() {
        this.scheduledPause = true;
    }

    public synchronized void resetScheduledPause() {
        this.scheduledPause = false;
    }

    public synchronized boolean isScheduledPause() {
        return this.scheduledPause;
    }

    private synchronized void registerCallbackForAutoResume(String agentName) {
        // Keeps registration to at most one pair of listeners.
        if (this.autoResumeCallback != null) {
            return;
        }

        if (isCollaborationSystemTraceEnabled(1)) {
            printTrace("Collaboration " + getName() + ": In registerCallbackForAutoResume" + ", Agent name: " + agentName);
        }

        BusObjManager busObjMgr = null;

        try {
            busObjMgr = EngineGlobals.getEngine().getConnector(agentName);
        } catch (Exception e) {
            // When the connector cannot be found, nothing is registered and autoResumeCallback
            // stays null, so a later call tries again.
            return;
        }

        String agentRel = busObjMgr.getVersion().toString();

        // Both listeners share this callback. They differ only in the state value passed to their
        // events.
        this.autoResumeCallback = new CollabAutoResumeCallback(this);

        DomainStateListenerEvent stateEvent = new DomainStateListenerEvent(agentName, agentRel, 3, 4);

        this.agentActiveListener = new DomainStateListener(agentName, 3, this.autoResumeCallback, stateEvent);

        DomainStateListenerEvent stateEvent1 = new DomainStateListenerEvent(agentName, agentRel, 3, 8);

        this.agentPausedListener = new DomainStateListener(agentName, 3, this.autoResumeCallback, stateEvent1);

        CxContext.domainStateManager.addListener(this.agentActiveListener);
        CxContext.domainStateManager.addListener(this.agentPausedListener);
    }

    private synchronized void unregisterCallbackForAutoResume() {
        if (isCollaborationSystemTraceEnabled(1)) {
            printTrace("Collaboration " + getName() + ": In unregisterCallbackForAutoResume");
        }

        if (this.agentActiveListener != null) {
            CxContext.domainStateManager.removeListener(this.agentActiveListener);
        }

        if (this.agentPausedListener != null) {
            CxContext.domainStateManager.removeListener(this.agentPausedListener);
        }

        // Clearing the callback is what lets registerCallbackForAutoResume register again.
        this.autoResumeCallback = null;
    }

    public void autoResume() {
        if (isCollaborationSystemTraceEnabled(1)) {
            printTrace("Collaboration " + getName() + ": In autoResume");
        }

        try {
            // A resume failure is logged and not passed on to the caller.
            CollaborationGroup.resumeCollabGroup(this);
        } catch (CollaborationActivationFailedException e) {
            CxContext.log.logMsg(1, this.msgPrefix, CxContext.msgs.generateMsg(11134, 6, e.getMessage()));
        }
    }

    public boolean isACollabGroupHead()
            throws CollaborationGroupException {
        CxVector collaborationChain = new CxVector();
        String headOfChain = null;
        // The vector is a scratch argument, and its contents are discarded.
        headOfChain = CollaborationGroup.identifyHeadOfChain(collaborationChain, getName());
        return (getName().equals(headOfChain));
    }

    public void incCollabGroupElemsInRecoveryCount() {
        this.collabGroupElemsInRecovery += 1;
    }

    /**
     * The count never goes below zero. Reaching zero wakes one thread waiting in
     * activateCollabGroup.
     */
    public void decCollabGroupElemsInRecoveryCount() {
        synchronized (this.waitForRecoveringCollabsInGroup) {
            if (this.collabGroupElemsInRecovery > 0) {
                this.collabGroupElemsInRecovery -= 1;
            }

            if (this.collabGroupElemsInRecovery == 0)
                this.waitForRecoveringCollabsInGroup.notify();
        }
    }

    public int getCollabGroupElemsInRecoveryCount() {
        return this.collabGroupElemsInRecovery;
    }

    /**
     * Waits at most once for recovering group members. An interrupt ends the wait and activation
     * goes ahead anyway. Activation runs while holding the lock, so
     * decCollabGroupElemsInRecoveryCount blocks until it finishes.
     */
    public void activateCollabGroup()
            throws CollaborationActivationFailedException {
        synchronized (this.waitForRecoveringCollabsInGroup) {
            if (this.collabGroupElemsInRecovery > 0) {
                try {
                    this.waitForRecoveringCollabsInGroup.wait();
                } catch (InterruptedException e) {
                }
            }

            try {
                CollaborationGroup.activateCollabGroup(this);
            } catch (CollaborationActivationFailedException e) {
                CxContext.log.logMsg(e.getExceptionObject());
                // The failure is logged here and also rethrown to the caller.
                throw e;
            }
        }
    }

    public boolean checkForBenchProperty()
            throws BenchMarkInitFailedException {
        Enumeration eObjs = null;
        ReposBenchMark bm = null;
        ReposBenchComponent bc = null;
        int bStatus = 1;

        try {
            eObjs = EngineGlobals.getEngine().getLoadedBenchmarks();

            // Stops at the first loaded benchmark that has a component for this name and entity
            // type. bStatus is then that benchmark's status.
            while (eObjs.hasMoreElements()) {
                bm = (ReposBenchMark) eObjs.nextElement();
                bc = bm.getComponent(getName(), this.reposEntityType);
                bStatus = bm.getStatus();

                if (bc != null) {
                    break;
                }
            }
        } catch (CxEngineObjectNotFound e) {
            CxExceptionObject exceptionObject = e.getExceptionObject();
            throw new BenchMarkInitFailedException(exceptionObject);
        }

        if (bc == null) {
            return false;
        }
        // Stored whenever a component is found, even when the status prevents a benchmark thread
        // from being started.
        this.benchConfigObj = bm;
        this.benchComponentObj = bc;

        // True only when a component exists and its benchmark status is 0.
        if (bStatus == 0) {
            spawnBenchmarkThread();
            return true;
        }
        return false;
    }

    public void spawnBenchmarkThread()
            throws BenchMarkInitFailedException {
        this.collabBenchmarkThread = new CollaborationBenchmarkThread(this, this.benchConfigObj, this.benchComponentObj);
    }

    public String getParticipantName() {
        return getName();
    }

    public void updateInTransitWIPState(DeliveryItem deliveryItem, WIPQueue instanceQueue) {
        try {
            WIPTran wipTran = new WIPTran();
            wipTran.beginWIPTran();
            // Status 7 and the message are set on the item before the update, so the item keeps
            // them even if the transaction fails.
            deliveryItem.setWIPObjectStatus(7);
            deliveryItem.setWIPObjectMessage("Service Call In Transit");
            wipTran.update(instanceQueue, deliveryItem);
            wipTran.commitWIPTran();
            wipTran = null;
        } catch (WIPException e) {
            CxContext.log.logMsg(1, this.msgPrefix, CxContext.msgs.generateMsg(11058, 6, deliveryItem.getContent().getName(), deliveryItem.getContent().getVerb(), deliveryItem.getContent().getPrintableKeys(), e.getMessage()));

            // A failure to persist the in-transit state shuts the engine down immediately.
            EngineGlobals.getEngine().IshutdownImmediate();
        }
    }

    public boolean isConfiguredForPersistentInTransitState() {
        return this.configuredForInTransitPersistence;
    }

    public void setConfiguredForPersistentInTransitState(boolean option) {
        this.configuredForInTransitPersistence = option;
    }

    public void setPerfTraceLevel(int level)
            throws PerfMonitorException {
        Enumeration subscriptionItems = this.subscriptions.elements();
        BusObjPublisher publisher = null;
        SubscriptionInfo info = null;
        // Stored before the loop, so the new level stays even if a publisher update fails. The
        // first failure stops the loop, and later subscriptions keep their old level.
        this.perfTraceLevel = level;

        while (subscriptionItems.hasMoreElements()) {
            info = (SubscriptionInfo) subscriptionItems.nextElement();

            try {
                // Subscriptions without a publisher name are skipped.
                if (info.publisherName != null) {
                    publisher = (info.accessFlag == SubscriptionInfo.ACCESS_PORT) ? (BusObjPublisher) portPublishers.get(info.publisherName)
                        : (BusObjPublisher) getObject(info.publisherName);

                    try {
                        info.subscriptionItem.setPerfTraceLevel(level);
                        publisher.updateSubscription(info.subscriptionItem, 2);
                    } catch (InterchangeExceptions e) {
                        throw new PerfMonitorException(CxContext.msgs.generateMsg(88, 6, e.toString()));
                    }
                }
            } catch (CxEngineObjectNotFound e) {
                throw new PerfMonitorException(CxContext.msgs.generateMsg(88, 6, e.toString()));
            }
        }
    }

	/**
	 * This method returns the set of all of this collaboration's publisher names
	 * to which it subscribes.  Any sub-Collaborations that themselves are subscribers
	 * are walked recursively and their names are added into the original list.
	 * we don't add any duplicates.
	 * @return CxVector of publisher and connector names
	 */
	public CxVector getPubSubNames(CxVector names) {
		SubscriptionInfo s;
		Enumeration esubs;
		BusObjInfo bo;
		Enumeration ebos;
		CollaborationManager cm;
		Object found = null;

		// walk through the subscription vector
		esubs = subscriptions.elements();
		while (esubs.hasMoreElements()) {
			s = (SubscriptionInfo)esubs.nextElement();

			try {
				if (s.publisherName != null)
					found = getObject(s.publisherName);
				// Sub-collaborations are expanded recursively rather than added by name, so only
				// non-collaboration publisher and connector names end up in the list.
				if (found instanceof CollaborationManager) {
					cm = (CollaborationManager)found;
					// The same vector is passed down and returned, so duplicate checks cover names
					// added at every level of the recursion.
					names = cm.getPubSubNames(names);
				}
				else {
					if (!checkDuplicate(s.publisherName, names)) {
						names.addElement(s.publisherName);
					}
				}
			}
			catch (CxEngineObjectNotFound e) {
				// ignore
			}
		}

		// walk through the business objects vector; entries without a connector name are skipped
		ebos = busObjInfos.elements();
		while (ebos.hasMoreElements()) {
			bo = (BusObjInfo)ebos.nextElement();
			if (bo.connectorName == null) continue;
			try {
				found = getObject(bo.connectorName);
			} catch (InterchangeExceptions e) {
				// ignore
			}

			if (found instanceof CollaborationManager) {
				cm = (CollaborationManager)found;
				names = cm.getPubSubNames(names);
			}
			else {
				if (!checkDuplicate(bo.connectorName, names)) {
					names.addElement(bo.connectorName);
				}
			}
		}

		return names;
	}
	/**
	 * This method is called to get the perfTraceLevel setting for collaboration. 
	 */
	public int getPerfTraceLevel()
	{
		return 	perfTraceLevel;
	}

	/**
	 * Returns true if the given name is already contained in the vector.
	 */
	private boolean checkDuplicate(String name, CxVector names) {
		for (int i=0, count=names.size(); i<count; i++) {
			// The match is exact and case-sensitive. Each check scans the whole vector, so
			// building a list of n names costs about n*n/2 comparisons.
			if (name.compareTo((String)names.elementAt(i)) == 0) return true;
		}
		return false;
	}

	/**
	 * Returns true if this Collaboration is in a recovery state.
	 */
	public boolean isInRecovery() {
		if (myIdentity != null && myIdentity.getStatus() == 12 ) {
		    return true;
		}
		return false;
	}
	/**
	 * Returns true if the repository copy of this Collaboration is in a
	 * transactional recovery state.
	 */
	public boolean isInTransactionalRecovery() throws RepositoryException {
		// This reads a fresh copy from the repository on every call instead of using reposCollab,
		// so it reflects the stored state.
		ReposCollaboration rc = new ReposCollaboration();
		rc = rc.retrieve(getName());
		if (rc.inState(2)) {
			return true;
		}
		return false;
	}
	/**
	 * Each Collaboration maintains its own common queue to hold the WIP of all root
	 * objects from its subscriptions.
	 * @return the WIPQueue used to hold all incoming 'top' subscription WIP
	 */
	public WIPQueue getWipQ() {
		return wipQ;
	}
	public GroupMonitor getConcurrentEventsMonitor(String name)
	{
		return (GroupMonitor)concurrentEventsMonitor.value.get(name);
	}
	/**
	 * This method finds the LLBP setting for the collaboration
	 */
	private void getLLBPSetting(ReposCollaborationTemplate colaTem)
	{
		// An engine-wide LLBP property takes precedence. In that case the template is not read and
		// no LLBP message is logged.
		String llbp = System.getProperty("LLBP", "false");
		if ("true".equalsIgnoreCase(llbp ) )
		{
			// the property LLBP is set for wbi engine
			m_llbp = true;
			return;
		}
		try
		{
			// read if LLBP is set in the template's system properties
			ReposAttribute att = colaTem.getProperty("SystemProperties")
								.findAttribute("LongLivedBusinessProcess");
			// When the template has no LongLivedBusinessProcess attribute, m_llbp keeps its
			// current value.
			if (att != null )
			{
				m_llbp = "true".equalsIgnoreCase(att.getAttributeValue() ) ? true:false;
			}
			if ( m_llbp )
			{
				CxContext.log.logMsg(1,msgPrefix, CxContext.msgs.generateMsg(38016, 2, collaborationName /*Collaboration name*/));
				
			}
		}
		catch ( RepositoryException e)
		{
		}
	}
	/**
	 * This method checks that all ports of this collaboration are bound.
	 * @throws CollaborationActivationFailedException
	 */
	private void validateCollaborationPortsFullyBound() throws CollaborationActivationFailedException
	{
		if (reposCollab.isFullyBound() == false) {
			throw new CollaborationActivationFailedException(CxContext.msgs.generateMsg(149
									,6,getName()));
		}
	}

	/**
	 * This method returns whether the LLBP mode is set
	 * @return true if LLBP mode is set
	 */
	public boolean isLLBP()
	{
		return m_llbp;
	}
	/**
	 * This method is to check if this in LLBP setup is validate if LLBP is set to true
	 * Requirement:
	 *  - no outbound port may be wired to another collaboration.
	 *  - sub-collaborations must be LLBP and connectors have to use the JMS transport.
	 * @throws CollaborationActivationFailedException
	 */
	private void validateSetup() throws CollaborationActivationFailedException
	{
		// These checks only apply to LLBP collaborations.
		if (!m_llbp) return;

		// if the engine is set with LLBP option, this collaboration has already met the requirement
		String llbp = System.getProperty("LLBP", "false");
		// When LLBP is set for the whole engine, the per-port checks are skipped.
		if ("true".equalsIgnoreCase(llbp ) ) return;
		Engine engine = EngineGlobals.getEngine();

		// go through all outbound ports to make sure all ports only use JMS
		// for communication
		Enumeration eBOs = reposCollab.getAllBusinessObjects();
		while (eBOs.hasMoreElements()) {
			ReposBusinessObjectReference boRef = (ReposBusinessObjectReference) eBOs.nextElement();
			String connectorName = boRef.getConnectorName();
			// if the outbound port is wired .. we don't allow this
			if (portPublishers.containsKey(connectorName) )
			{
				// wire is used .. we throw an exception
				throw new CollaborationActivationFailedException(CxContext.msgs.generateMsg(12100, 6, getName()));
			}

			try {
				Object connector = engine.getInterchangeObject(connectorName);
				// we check if its collaboration sub-flow under this
				if ( connector instanceof CollaborationManager)
				{
					// if the subflow collaboration is LLBP, it is good
					if ( !((CollaborationManager)connector).isLLBP() )
						throw new CollaborationActivationFailedException(CxContext.msgs.generateMsg(12103, 6, getName()));
				}
				// a connector must use the JMS transport (type 4)
				else if ( connector instanceof BusObjManager )
				{
					BusObjManager busOb = ((BusObjManager)connector);
					if ( busOb.getDeliveryTransportType() != 4 )
						throw new CollaborationActivationFailedException(CxContext.msgs.generateMsg(12102, 6, getName()));
				}
			} catch (CxEngineObjectNotFound e) {
				// A port bound to a name the engine does not know also fails activation.
				throw new CollaborationActivationFailedException(CxContext.msgs.generateMsg( 11007, 6, collaborationName, connectorName));
			}
		}
	}
	/**
	 * Returns the name of the flow control resource of this collaboration's WIP buffer.
	 * @return String collaboration name followed by "_wipbuf".
	 */
	public String getFCSResourceName() {
		// For example, a collaboration named "Orders" gives "Orders_wipbuf".
		return collaborationName + "_wipbuf";
	}
	/**
	 * This method removes the flow control resource of this Collaboration's
	 * WIP queue, if there is one.
	 * @return void
	 */
	public void unload() 
	{
		{
			// The resource is removed only when the WIP queue has a flow control descriptor. A
			// failed removal is logged and not rethrown.
			if (wipQ.getFCSDescriptor()!=null)
			{
				try{
					FCSQueFactory.getQueFactory().removeFCSResource(wipQ.getFCSDescriptor());
				}catch(FCSException ex)
				{
					CxContext.log.logMsg( FCSErrList.GetEx.getErr( 
						46019,
						new String[]{wipQ.getFCSDescriptor().toString(),ex.getMessage()}
					));
				}
			}
		}		
	}
	/**
	 * This method receives call backs whenever the flow control state changes
	 * and logs the block and non-block mode state changes.
	 * @param msgPrefix
	 * @param stateName
	 * @return void
	 */
	public void flowControlstateChange(String msgPrefix,String stateName,Object obj) 
	{
		int errNum =-1;
		if(stateName == "BlkMode_Open")
		{
			errNum = 11159;
		}else if(stateName == "BlkMode_Close")
		{
			errNum = 11160;
		}else if(stateName == "NonBlkMode_Open")
		{
			errNum = 11161;
		}else if(stateName == "NonBlkMode_Saturated")
		{
			errNum = 11162;
		}
		// State names other than the four above leave errNum at -1, and nothing is logged.
		if(errNum != -1)
		{
			CxContext.log.logMsg(CxContext.msgs.generateMsg(errNum,2,this.collaborationName));
		}

	}
	/**
	 * This method returns the name of the port whose subscription matches the
	 * source and content of the supplied delivery item.
	 * @param di the delivery item
	 * @return String returns the port name
	 * @see PrineVel.BusinessObject
	 */
	public String getPortName(DeliveryItem di) {
		SubscriptionInfo subscription = null;
		BusinessObject boParaB = di.getContent() ;
		String msgName = di.getSource().getName() ;
		try {
			subscription = getSubscriptionInfo(  msgName,  boParaB);
		} catch (BusObjSpecNameNotFoundException e) {
			subscription = null;
			e.printStackTrace();
		}

		return subscription.actualName;
	}	
	private SubscriptionInfo getSubscriptionInfo(String pubName, BusinessObject bobj)
		throws BusObjSpecNameNotFoundException {
		SubscriptionInfo toCompare = null;
		String compareName = null;
		String compareParter = pubName;
		String compareSubject = bobj.getBaseType();
		String compareVerb = bobj.getVerb();

		// Subscriptions are checked in vector order, and the first match wins. A null publisher,
		// business object name or verb acts as a wildcard. Null is returned when nothing matches.
		for (Enumeration s = subscriptions.elements(); s.hasMoreElements();) {
			toCompare = (SubscriptionInfo) s.nextElement();
			// The subscription's business object name is reduced to its base type before it is
			// compared with the object's base type.
			compareName = BusinessObject.getBaseType(toCompare.busObjName);
			compareParter = toCompare.publisherName;

			// compare publisher, base type and verb; a null value matches anything
			if(compareParter == null || compareParter.equals(pubName))
				if ((compareName == null) || compareName.equals(compareSubject))
					if ((toCompare.verb == null) || toCompare.verb.equals(compareVerb))
					{
						return toCompare;
					}

		}

		return null;	
	}

	public String getComponentName() {
		return getName();
	}

	public int getComponentType() {
		return 1;
	}

	public boolean equals (Object otherKey)
	{
		if (this == otherKey) return true;
		if ((otherKey instanceof ComponentKey) == false)
			return false;
		ComponentKey key = (ComponentKey) otherKey;
		// Any ComponentKey with the same type and name is equal to this collaboration, even if it
		// is not a CollaborationManager.
		return (getComponentType() == key.getComponentType()) && (getComponentName().equals(key.getComponentName()));
	}
	/**
	 * This method returns true if flow monitoring is enabled.
	 */
	public boolean isFlowMonitored()
	{
		try
		{
			// Only the presence of the property counts. Any value, including "false", returns
			// true, and the exception for a missing property means false.
			getSystemProperty("IsFlowMonitored");
			return true;
		}
		catch(CollaborationException e)
		{
			// Ignore
		}
		return false;
	}
	/**
	 * This method enables or disables flow monitoring for this collaboration by
	 * setting or removing the system property and registering or unregistering
	 * it with the flow monitor service.
	 * @param value The monitoring state value
	 * @exception FlowMonitorException An exception occured enabling or disabling monitoring.
	 **/
	public void setIsFlowMonitored(boolean value) throws FlowMonitorException
	{	
		ServiceControl fmServiceControl;
		try
		{
			fmServiceControl = EngineGlobals.getEngine().getFlowMonitorService();
			if(value)
			{
				// The early returns make enabling and disabling idempotent, so the component is
				// never registered or unregistered twice.
				if(isFlowMonitored())
					return; // Already registered
				// The local property is set first, then the repository, then the service
				// registration. If a later step throws, the earlier changes stay in place.
				this.setSystemProperty("IsFlowMonitored", "true");
				reposCollab.setSystemProperty("IsFlowMonitored", "true");
				fmServiceControl.registerComponent(this);
			}
			else
			{
				if(!isFlowMonitored())
					return; // Already unregistered
				this.removeSystemProperty("IsFlowMonitored");
				reposCollab.deleteSystemAttribute("IsFlowMonitored");
				fmServiceControl.unregisterComponent(this);				
			}
			return;
		}
		catch(InterchangeExceptions e)
		{
			CxContext.log.logMsg(e.getExceptionObject());
			// The failure is logged and rethrown as a FlowMonitorException that carries the
			// original message number.
			throw new FlowMonitorException(e.getMessage(),e.getExceptionObject().getMsgNumber());
		}
	}
	/**
	 * This method creates the WBI monitoring infrastructure for Collaborations that 
	 * are enabled to be monitored.  These infrastructure comprises of [a] an input queue
	 * from the execution thread to the monitoring thread and [b] a monitoring thread
	 * that receives data from the execution thread through a shared object.
	 **/
	public void prepareFlowMonitorResources(int queueSize) throws InterchangeExceptions
	{
		// Synchronizing on this makes preparation run only once per collaboration. Once the queue
		// exists, later calls return immediately.
		synchronized (this) 
		{
			if(wbiMonitorEventQueue != null)
				return;
			// Members of a collaboration group share one event queue and one consumer thread.
			if (CollaborationGroup.identifyGroupCollaboration(this.getName()))
			{
				wbiMonitorEventQueue = this.initWbiMonitorQueue(queueSize);
			}
			else
			{
				this.createWbiMonitorResources(queueSize);
			}
	
			// The generator is seeded with the current time. It is created only here, so
			// generateMonitorEvent needs this method to have run.
			objEventIdGenerator = new java.util.Random(System.currentTimeMillis());
		}
	}
	/**
	 * This method returns the event queue of the first member of this Collaboration's
	 * group that already has one.  If no member has one, new monitoring resources
	 * are created for this Collaboration and its queue is returned.
	 */
	private FMEventQueue initWbiMonitorQueue(int queueSize) 
	{
		Enumeration memberEnum = CollaborationGroup.memberNames(this.getName());
		Engine engine = EngineGlobals.getEngine();
		FMEventQueue eventQueue = null;
		CollaborationManager collab = null;

		while (memberEnum.hasMoreElements())
		{
			try
			{
				collab = engine.getCollaboration((String)memberEnum.nextElement());
			}
			catch(CxEngineObjectNotFound e)
			{
				// Members that cannot be found are skipped. Members without a queue, including
				// this one, fall through to the next member.
				continue; // skip members that cannot be found
			}
			// When another member's queue is reused, this collaboration gets no consumer thread of
			// its own, and getFlowMonitorConsumerThread returns null.
			eventQueue = collab.getFlowMonitorEventQueue();
			if(eventQueue != null)
				return eventQueue;
		}
		// Only when no group member has a queue does this collaboration create one and start its
		// own consumer thread.
		this.createWbiMonitorResources(queueSize);
		return this.wbiMonitorEventQueue;
	}
	/**
	 * This method creates the queue for sending WBI Flow Monitoring Events
	 * and starts the monitoring thread that consumes them.
	 **/
	private void createWbiMonitorResources(int queueSize)
	{
		wbiMonitorEventQueue = new WBIMonitorEventQueue(queueSize);
		eventConsumer = new FlowEventConsumerThread(wbiMonitorEventQueue, this);
		flowEventReaderThread = new Thread(eventConsumer);
		// The consumer thread starts at once and reads from the new queue.
		flowEventReaderThread.start();
	}
	/**
	 * This method currently does nothing.
	 */
	public void shutdownFlowMonitorResources() throws InterchangeExceptions
	{
	}
	/**
	 * This method enqueues the passed 'event' on to the monitoring event queue
	 * of this collaboration through the flow event recorder of the current thread.
	 */
	public void enqueueMonitorEvent(MinimalEventRecord fEvent) throws FlowMonitorEnqueueException
	{
		FlowEventRecorder recorder = CxContext.getFlowContext(Thread.currentThread()).getFlowEventRecorder(this);
		// If the current thread's flow context has no recorder for this collaboration, the event
		// is dropped without error.
		if(recorder == null)
			return;
		recorder.record(wbiMonitorEventQueue, fEvent);
	}
	/**
	 * This method builds a monitor event record for the passed 'BusinessObject'.
	 * 1. If there is no flow event recorder, null is returned.
	 * 2. If flow monitoring is enabled and the object has no object event Id,
	 *	a new one is generated and set into the BusinessObject.
	 **/
	protected MinimalEventRecord generateMonitorEvent(MonitorEvent monitorEvent, BusinessObject payload, FlowExecContext flowContext)
	{
		String currentObjectEventId = flowContext.getObjectEventId();
		String newObjectEventId = payload.getObjectEventId();
		FlowEventRecorder fRecorder = flowContext.getFlowEventRecorder(this);
		if(fRecorder == null) 
			return null;
		boolean enabled = fRecorder.isFlowMonitoringEnabled();
		// Null, empty and whitespace-only ids are all replaced. When monitoring is disabled, the
		// payload keeps its id unchanged, even if it is null.
		if (enabled && (newObjectEventId == null || newObjectEventId.trim().length() == 0) )
		{
			// A random long is converted to decimal text, so the id can carry a leading minus
			// sign, for example "-4611686018427387904".
			newObjectEventId = new Long(objEventIdGenerator.nextLong()).toString();
			this.printTrace("Generated a new Object Event Id for flow : " + currentObjectEventId + ". The newly generated event Id  is :" + newObjectEventId);
			payload.setObjectEventId(newObjectEventId);
		}
		long time = EngineGlobals.getEngine().getFlowMonitorService().getCurrentTimestamp();
		// The record carries the flow's current object event id and the payload's id, which may be
		// newly generated.
		return new MinimalEventRecord(this,currentObjectEventId,newObjectEventId,time,monitorEvent);
	}
	/**
	 * @return Returns the flowMonitorEventQueue.
	 */
	public FMEventQueue getFlowMonitorEventQueue() {
		return wbiMonitorEventQueue;
	}
	/**
	 * @return Returns the eventConsumer.
	 */
	public FlowEventConsumerThread getFlowMonitorConsumerThread() {
		return eventConsumer;
	}

}
