package Collaboration;
import PrineVel.BusObjConsumer;
import PrineVel.BusObjPublisher;
import PrineVel.BusObjSubscriber;
import PrineVel.BusinessObject;
import PrineVel.Configurable;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxHashMap;
import PrineVel.CxLogging;
import PrineVel.CxMsgFormat;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.EventSequencing.EventSequencingDestination;
import PrineVel.EventSequencing.IQClient;
import PrineVel.Exceptions.BenchMarkInitFailedException;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.QueueLL;
import PrineVel.Scheduling.SchedulerCallback;
import PrineVel.SubmissionClientInterface;
import PrineVel.SystemManagement.MonitorConstants;
import PrineVel.ThreadingServices.ThreadPool;
import PrineVel.ThreadingServices.ThreadPoolMonitorConstants;
import PrineVel.Tracing.Trace;
import PrineVel.WIPServices.WIPEventReader;
import PrineVel.WIPServices.WIPQueue;
import PrineVel.flowmonitor.FlowMonitoredResource;

import FlowControl.FCSConstants;
import FlowControl.FCSErrList;
import FlowControl.FCSException;
import FlowControl.FCSQueDescriptor;
import FlowControl.FCSQueFactory;
import FlowControl.FCSStateListener;
import Server.InterchangeObject;
import Server.RepositoryServices.ReposAttribute;
import Server.RepositoryServices.ReposBusinessObjectReference;
import Server.RepositoryServices.ReposCollaboration;
import Server.RepositoryServices.ReposCollaborationTemplate;
import Server.RepositoryServices.ReposProperty;
import Server.RepositoryServices.ReposVerb;
import com.ibm.wbis.flowmonitor.components.ComponentKey;
import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class CollaborationManager extends InterchangeObject implements BusObjConsumer,
	BusObjSubscriber, BusObjPublisher, SubmissionClientInterface, IQClient,
	SchedulerCallback, Runnable, MonitorConstants, ThreadPoolMonitorConstants,
	EventSequencingDestination, Configurable, FCSStateListener, FlowMonitoredResource, ComponentKey {
	
	private WIPQueue wipQ;

	private Thread wipHandler;

	private ThreadPool workerGroup;

	private byte []waitForRecoveringCollabsInGroup;

	protected boolean []_bc_init; 
	protected int []_bcNext_init;
	protected String []_exp_init;

	protected int []_expHdl_init; // init expiration handle
	
	private ReposCollaboration reposCollab;	// the Collaboration Object of the Project
	private int TmplGlobalDeclCount=0;  //# of global declarations
	private int reposEntityType;

	private QueueLL userCollabPool;
	private boolean DontDoRecycling=false;
	private boolean enableRecyclingOverride=false;

	private CxVector subscriptions;
	private CxVector busObjInfos;
	private boolean benchMarking;

	private Hashtable activeScenarios;

	private String collaborationName = "";

	private CxVector indoubtTrans;

	private CxVersion collaborationVersion;

	private String msgPrefix = "";

	private String templateName = "";

	private String messageRecipient = "";

	private int collaborationState;

	private CxExceptionObject errmsg;

	private CxHashMap properties;
	private CxHashMap systemProperties;
	boolean pauseonTransCollabCompFailure=true;

    public Trace traceObject;

	private CollaborationClassLoader loader;

	private Class collabClass;
	private String userCollabClassName;

	private Object childrenCleanedSema;
	private Object stopSema;
	private Object mStopParent;
	private Object childrenSpawnedSema;
	private boolean spawnParentThread;
	private boolean childrenspawned;
	private Thread parentThread;
	private boolean childrenExist;
	private static int activeLLBPCollabCount = 0;

	int threadLinger;
	FCSQueDescriptor m_QueDesc;

	// Maximum number of concurrent processes
	private int maxNumThreads;

	// Maximum size for collaboration entity pool
	private int maxEntityPoolSize = 0;

	// Objects for stop/quiesce/suspend functionality
	private boolean stopWipHandlerThread = false;
	private Hashtable portPublishers = new Hashtable();

	// for the event sequencing support
	Vector busobjRefAccessGroup = new Vector();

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
}
