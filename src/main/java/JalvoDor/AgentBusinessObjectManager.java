/*
 * Controls one connector agent process and the messaging around it. The constructor picks a role:
 * a master with slave processes hands work to AgentMaster, and any other role wraps a Java or
 * native application interface in AppCalls. It then sets the start state, initialises the
 * application, builds the transport through ClientTransportManager, and may register for
 * activation and set up benchmarking. After that, controller callbacks such as initDone, activate,
 * suspend, resume and connectionEstablished drive two static values, connState and appState,
 * mostly through setters that relay each change to the controller. Polls, verbs, subscriptions and
 * deliveries go to the native interface, the agent master or the transport proxies, depending on
 * the role.
 */
package JalvoDor;

import PrineVel.Activation.ActivationException;
import PrineVel.Activation.ActivationFactory;
import PrineVel.Activation.ActivationService;
import PrineVel.BenchMark.BenchAdminProxy;
import PrineVel.BenchMark.BenchCoordinator;
import PrineVel.BenchMark.BenchParticipant;
import PrineVel.BenchMark.BenchSourceObjectCreator;
import PrineVel.BenchMark.BenchTimer;
import PrineVel.BusObjSpecDirectory;
import PrineVel.BusinessObject;
import PrineVel.ConnectorFrameworkVersion;
import PrineVel.Connectors.ConnStatus;
import PrineVel.PrineVelObjectBase;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxLogging;
import PrineVel.CxMsgFormat;
import PrineVel.CxObjectBase;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.BenchInputFileException;
import PrineVel.Exceptions.BenchMarkInitFailedException;
import PrineVel.Exceptions.BenchMarkSyncFailedException;
import PrineVel.Exceptions.BenchmarkRuntimeException;
import PrineVel.Exceptions.BenchmarkShutdownException;
import PrineVel.Exceptions.BenchmarkUnsyncFailedException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.InvalidBenchBOException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.AccessRequestProxy;
import PrineVel.Messaging.ClientTransportManager;
import PrineVel.Messaging.CwConnectorMonitorInfo;
import PrineVel.Messaging.CwConnectorSubInfo;
import PrineVel.Messaging.DeliveryProxy;
import PrineVel.Messaging.IIOP.IDLController;
import PrineVel.Messaging.IIOP.IDLMasterControllerProxy;
import PrineVel.Messaging.ServerProxy;
import PrineVel.Messaging.jms.CMEProxy;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;

import PrideTia.AgentSubInfo;

import Server.RepositoryServices.ReposBenchBusObj;
import Server.RepositoryServices.ReposBenchMark;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

//---------------------------------------------------------------------------
//AgentBusinessObjectManager:
//
//This class controls the agent.
//It sets up all the controller communication code
//and sets up the language level (C or Java) interface.
	public class AgentBusinessObjectManager implements Agent, BenchParticipant
	{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";	

	/**
	 * Interface that every application call goes through. setupAppCalls sets it to an AppCalls
	 * wrapper around theRealNativeInterface. A master with slaves never calls setupAppCalls, so it
	 * stays null there, which DoVerbFor and getAppConnector check for.
	 */
	public AppSideOperations theNativeInterface;
	/**
	 * Java or native implementation chosen by setupNativeInterface. getAgentSubInfo reads its
	 * subscription table directly, and does so only when it is a BusObjJavaInterface.
	 */
	private AppSideOperations theRealNativeInterface;	//Real Native implementation
	/**
	 * Application connection state shared by all instances: setAppState logs 0 as disconnected and
	 * 1 as connected, and poll only calls the application while it is 1.
	 */
	private static int appState = 0;
	/**
	 * Agent state shared by all instances: setConnState logs 4 as active, 6 as inactive, 8 as
	 * paused and 12 as recovering. The constructor starts a standalone agent at 6 and any other
	 * agent at 10, and 9 is set before a serial restart. It is static so getStaticConnState can
	 * read it without an instance.
	 */
	private static int connState  = 10;
	/**
	 * Becomes true only on a non-standalone master whose BenchMarkType is recognised, and is
	 * cleared again if configureBenchProperties fails.
	 */
	private boolean benchMarking = false;
      
	/**
	 * Compared against 0, the code getTypeForDeliveryTransport returns for MQ, when initDone
	 * decides whether to retry the messaging setup.
	 */
	private int deliveryTransport = 0;
	private int requestTransport  = 1;
	/**
	 * Built once by setupTransport and kept, so a later setupTransport call from initDone reuses
	 * it. It supplies the controller, request, delivery, CME and bench admin proxies.
	 */
	private ClientTransportManager clientTransportMngr = null;
	/**
	 * Assigned only in checkStatus, from the delivery proxy, to ask whether the MQ message
	 * transport has failed.
	 */
	private EventMsgInterface theEMI;
	private ServerProxy controllerProxy;
	private DeliveryProxy deliveryProxy;
	private AccessRequestProxy requestProxy;
	private static AppEndConfig appEndConfig = AppEndConfig.getConfig();
	private CMEProxy cmeProxy;
	private ActivationService activationService;

	private static final String APPENDCONFINFO = "AppEndConfInfo";
	private static final String REQUESTTRANSPORT = "RequestTransport";
	private static final String DELIVERYTRANSPORT = "DeliveryTransport";
	
	/**
	 * Accepted DeliveryTransport values, matched ignoring case in getTypeForDeliveryTransport.
	 * RequestTransport matches only IDL, with exact case.
	 */
	private static final String IDL = "IDL";
	private static final String MQ = "MQ";
	private static final String HTTP = "HTTP";
	private static final String HTTPS = "HTTPS";
	private static final String JMS = "JMS";
	private static final String WMQI_JMS = "WMQI-JMS";
	/**
	 * Set to true only when ThreadingModel is MAIN_SINGLE_THREADED; it is not reset in this class.
	 */
	public boolean delayInit = false;		//initial setting.
	/**
	 * Set to true by every subscribe, cancel and update call so that readers of
	 * getBusObjSpecsCacheInvalid know subscriptions changed.
	 */
	public boolean busObjSpecsCacheInvalid = false;		//initial setting.
	
	// set to true if messaging has been initialized
	private boolean isMessagingInitialized = false;
	// set to false if messaging was never initialized at boot time
	private boolean bootTimeConnectionFlag = true;
	/**
	 * Delivery transport code taken once in the constructor; connectionEstablished passes it to
	 * maintainConnection for processes that are not slaves.
	 */
	private int originalDeliveryTransport = 0;
	/**
	 * Becomes true once the controller returns a non-empty subscription list; it is never reset
	 * here.
	 */
	private boolean subscriptionsObtained;

	/**
	 * One slot per requested sample, sized to numSamples. getSample fills it with snapshots of
	 * objectsProcessedCount, and unsync sends it to the bench admin proxy.
	 */
	private double[] agentSamples;
	private String benchmarkName;
	private String benchmarkType;
	private int numSamples;
	/**
	 * When it is above 4, the business-object throughput path in DoVerbFor writes a trace line for
	 * each object it counts.
	 */
	public static int benchTraceLevel;
	private Thread benchTimerThread;
	private AgentBenchmarkWorkerThread agentBenchmarkWorkerThread;
	private BenchSourceObjectCreator myWorkloadGenerator;
	/**
	 * Static count of objects handled during a benchmark. DoVerbFor increments it under
	 * synchronized(this), and getSample copies it into agentSamples.
	 */
	public static double objectsProcessedCount = 0;
	private CxVector benchBusObjNames;
	private CxVector benchBusObjSizes;
	/**
	 * bench_botm and bench_agtm are set in configureBenchProperties for business-object throughput
	 * (GenericToApp direction) and for agent throughput.
	 */
	private boolean bench_botm = false;
	private boolean bench_agtm = false;
	private CxVector benchBusObjs;
	/**
	 * Index of the next free agentSamples slot, advanced by getSample.
	 */
	private int sampleCount;
	private BenchAdminProxy benchAdminProxy;
	/**
	 * Counter appended to generated ObjectEventIds, so two ids built in the same millisecond still
	 * differ.
	 */
	private int idNum = 1;

	/**
	 * Message catalogue path: homeDir, then connectors, messages and CwConnectorAgentMessages.txt,
	 * joined with the platform file separator.
	 */
	static private final String COMMON_AGENT_MSG_FILE = AppEnd.getTheEnd().homeDir
				+ AppEndConstants.FILE_SEPERATOR + "connectors" + AppEndConstants.FILE_SEPERATOR + "messages" + AppEndConstants.FILE_SEPERATOR + "CwConnectorAgentMessages.txt";
	static public CxMsgFormat commonMsgFile = new CxMsgFormat( COMMON_AGENT_MSG_FILE, "", null);
	private AgentMaster agentMaster;
      /**
       * Set by the constructor to the most recently created instance and returned by getTheMgr.
       */
      private static AgentBusinessObjectManager theMgr;	
      /**
       * Volatile so that a flag set by one thread is seen by shutDown calls on other threads,
       * which then return at once.
       */
      private static volatile boolean shuttingDown;

	//-----------------------------------------------------------------------
	// AgentBusinessObjectManager (Constructor)
	public AgentBusinessObjectManager() {

	if (AppEndConfig.traceLevel >= 1) trace("AgentBusObjManager");

        // Set before the master or the interfaces are built, so getTheMgr already returns this
        // instance while they are being constructed.
        theMgr = this;
        
	// A master with slaves gets no local application interface. If AgentMaster cannot be built,
	// the error is logged and the process exits.
	if (appEndConfig.isThisAMasterWithSlaves()) {
		try {
			agentMaster = new AgentMaster(this);
		}
		catch (AgentMasterException exc) {
			logMsg(CxContext.msgs.generateMsg(14001,8,exc.getFormattedMessage()).getFormattedMsg(), 8);
			System.exit(-1);	//abort if agent cannot setup slave properly (AgentMaster cannot instantiate).
		}
	}
	else {
		// setupNativeInterface must run first, because setupAppCalls wraps the
		// theRealNativeInterface it chooses.
		setupNativeInterface();
		setupAppCalls();
	}
	//determine agentState to initialize to.
	if (appEndConfig.isStandAlone())
		connState = 6;
	else{
		// A non-standalone agent stays in state 10, logged as unavailable, until a controller
		// handshake moves it through initDone.
		connState = 10;
		logMsg(CxContext.msgs.generateMsg(17064, 2, ConnStatus.UNAVAILABLE_STRING).getFormattedMsg(), 2);
	}
	// init runs before setupTransport, so controllerProxy is still null and setAppState(1) is not
	// relayed; connectionEstablished sends appState to the controller later.
	if (appEndConfig.isStandAlone() || !appEndConfig.isThisAMasterWithSlaves()) init();		//masters wait until after slave processes are created.
	// read the delivery transport.
	if(getTypeForDeliveryTransport() == -1)
		{
		// A missing or unrecognised DeliveryTransport is fatal: the error is logged and the
		// process exits before any transport is built.
		logMsg(CxContext.msgs.generateMsg(14322, 8,
					 ConnStatus.UNKNOWN_STRING).getFormattedMsg(), 8);
		System.exit(-1);
		}
	// Kept for connectionEstablished, which hands it to maintainConnection.
	originalDeliveryTransport = getTypeForDeliveryTransport();
	//setup the transport after doing init()
	setupTransport();
	//Register for activation
	if(!appEndConfig.isStandAlone())
		activationRegister();

	// Benchmarking runs only on a non-standalone master. configureBenchProperties waits until
	// connState is 4, so the constructor blocks until then. An init failure turns benchmarking off
	// instead of stopping the agent.
	if (appEndConfig.isAMaster() && !appEndConfig.isStandAlone()) {
	    benchMarking = checkForBenchProperty();
	    if (benchMarking){
		try{
		    configureBenchProperties(null);
		}
		catch (BenchMarkInitFailedException ex)
		    {
		    CxContext.log.logMsg(ex);
		    benchMarking = false;
		    }
		}
	    }
	}

	/**
	 * Fetches the proxies, waits until the agent object is exported, then creates sessions and
	 * records the result in isMessagingInitialized. If the transport cannot be set up, a
	 * standalone agent exits and any other agent pauses (8). If session creation fails, the state
	 * becomes 6 for standalone and 8 otherwise.
	 */
	private void setupTransport()
	{
		// Masters without slaves and polling slaves are the roles that deliver events, so they and
		// standalone agents are the only ones given delivery and CME proxies.
		boolean masterOrPollingSlave = (appEndConfig.isThisAMasterWithoutSlaves() || appEndConfig.isThisAPollingSlave());
		if (AppEndConfig.traceLevel >= 1) trace("setupTransport");
		try {
			// Building the manager only when it is null lets initDone call this method again
			// without creating a second manager.
			if(clientTransportMngr == null) {
				if(appEndConfig.isStandAlone())
					clientTransportMngr = new ClientTransportManager(this, getTypeForDeliveryTransport());
				else
					clientTransportMngr = new ClientTransportManager(this, getTypeForDeliveryTransport(), masterOrPollingSlave, appEndConfig.isThisASlave());
			}
			controllerProxy = clientTransportMngr.getServerProxy();
			//setup the access request proxy for all types of connectors
			requestProxy = clientTransportMngr.getAccessRequestProxy();

			if(masterOrPollingSlave || appEndConfig.isStandAlone()) {
				// In other roles deliveryProxy stays null, so the session step below skips it and
				// deliverBusObj cannot be used there.
				deliveryProxy = clientTransportMngr.getDeliveryProxy();
				cmeProxy = clientTransportMngr.getCMEProxy();
				// The CME proxy can be null; initGED is called only when one was supplied.
				if(cmeProxy != null)
					cmeProxy.initGED();
			}
			if(!appEndConfig.isStandAlone())
				clientTransportMngr.startAcceptConnections();
		} catch (TransportException e) {
			//exception occured during the setup of transport
			if(appEndConfig.isStandAlone()){
			        logMsg(CxContext.msgs.generateMsg(9052, 6, e.getMessage()).getFormattedMsg(), 6);
				System.exit(-1);
			}
			else{
				// A non-standalone agent pauses instead of exiting, leaving isMessagingInitialized
				// false so that initDone(4) retries setupTransport.
				logMsg(CxContext.msgs.generateMsg(9049, 6).getFormattedMsg(), 6);
				// Put the connector in paused mode
				setConnState(8);
			}
		} // end catch
		// wait until the agent object has been exported, then create the sessions
		if(!appEndConfig.isStandAlone()){
			// Sessions must not be created before the agent object is exported. The loop sleeps
			// AGENT_HANDSHAKE_WAITTIME (1000 ms) between checks and ignores interrupts.
			while(!AppEnd.getTheEnd().getagentExportStatus())
				{ 
				try
					{
					if (AppEndConfig.traceLevel >= 1) 
						trace("SetupTransport waiting for agent object to be exported");					
					Thread.sleep(AGENT_HANDSHAKE_WAITTIME);
					}
				catch (InterruptedException e) { }			
				}
			}
		// Sessions are created in a fixed order: controller, then request (not standalone), then
		// delivery (only when present and not standalone). A failure at any step leaves messaging
		// marked uninitialised.
		try {
		  controllerProxy.createSession();
		  if (!appEndConfig.isStandAlone()){
			  requestProxy.createSession();
		  }  
		  if(deliveryProxy != null & !appEndConfig.isStandAlone()) {
			  deliveryProxy.createSession();
		  }
		  // initDone reads this flag and moves to state 4 only when it is true.
		  isMessagingInitialized = true;
		}
		catch (TransportException t) {
			logMsg(t.getFormattedMessage(), 6);
			isMessagingInitialized = false;
			if(appEndConfig.isStandAlone()){
				setConnState(6);
			} else {
				setConnState(8);
			}
		}
		catch(Throwable t){ // Catch Anything
			logMsg(CxContext.msgs.generateMsg(9048, 6, t.toString()).getFormattedMsg(), 6);
			isMessagingInitialized = false;
			if(appEndConfig.isStandAlone()){
				setConnState(6);
			} else {
				setConnState(8);
			}
		}
	} // end setupTransport


	/**
	 * In normal mode AppEnd's connector-type flags choose the Java or native implementation, and
	 * the field stays null if neither flag is set. In version mode the JavaConnector and
	 * NativeConnector command-line arguments choose instead, each matched as exactly "true"; if
	 * neither matches, the error is logged and the process exits.
	 */
	private void setupNativeInterface() {
	  if (!AppEnd.getTheEnd().isConnectorInVersionMode()) {
	    if(AppEnd.getTheEnd().isJavaConnector())
	      theRealNativeInterface = new BusObjJavaInterface(this);
	    else if(AppEnd.getTheEnd().isNativeConnector())
	      theRealNativeInterface = new BusObjNativeInterface(this);
	  }
	  else {
	    //Always look for the JavaConnector command line argument if in version mode
	    String javaConnector = AppEnd.getTheEnd().getCmdLineArg("JavaConnector");
	    String nativeConnector = "";
	    if((javaConnector != null) && javaConnector.equals("true")) {
	      theRealNativeInterface = new BusObjJavaInterface(this);
	    }
	    else {
	      nativeConnector = AppEnd.getTheEnd().getCmdLineArg("NativeConnector");
	      if((nativeConnector != null) && nativeConnector.equals("true"))
	        theRealNativeInterface = new BusObjNativeInterface(this);
	      else{
	        String s = CxContext.msgs.generateMsg(80013, 6, (Vector)null, (String)null).getFormattedMsg();
	        String errForm = s;
	        logMsg(errForm, 6);
	        System.exit(-1);
	      }
	    }
	  }
	}

	/**
	 * Maps ThreadingModel, ignoring case: SINGLE_THREADED gives 0, MULTI_THREADED gives 1 and
	 * MAIN_SINGLE_THREADED gives 2 and also sets delayInit. A missing or unknown value gives 1.
	 * For example, "main_single_threaded" produces model 2 with delayInit true.
	 */
	private void setupAppCalls() {
	  String tVal = appEndConfig.getConfigProp("ThreadingModel");
	  int tModel = 1; // initial value -> MULTI_THREADED
	  if (tVal == null) {
	    // The THREAD option is not specified so the MULTI_THREADED option is used
	    tModel = 1;
	  }
	  else {
	    if(tVal.equalsIgnoreCase("SINGLE_THREADED"))
	      tModel = 0;
	    else if(tVal.equalsIgnoreCase("MULTI_THREADED"))
	      tModel = 1;
	    else if(tVal.equalsIgnoreCase("MAIN_SINGLE_THREADED")) {
	      delayInit = true;
	      tModel = 2;
	    }
	    else // Unknown value hence use MULTI_THREADED option
	      tModel = 1;
	  }

	  // From here on, every application call goes through this wrapper rather than the real
	  // interface.
	  theNativeInterface = new AppCalls(theRealNativeInterface, tModel);
	}

  public String getName(){
	  return getConnName();
	}

	private String getConnName()
	{
	return appEndConfig.getConfigProp("ConnectorName");
	}

	// reads agent-config and returns the type of the request transport
	private int getTypeForRequestTransport()
	{
	String connProp = null;
	int type = 0;

	connProp = appEndConfig.getConfigProp(REQUESTTRANSPORT);

	// Exact-case comparison: only "IDL" gives 1, and anything else, including null or "idl", gives
	// 0.
	if (connProp != null && connProp.equals(IDL))
		type = 1;
	
	if (AppEndConfig.traceLevel >= 1) trace("getTypeForRequestTransport = "+connProp);
	return type;

	}

	// reads agent-config and returns the type of the delivery transport
	// (-1 if it is missing or unknown)
	public int getTypeForDeliveryTransport()
	{
	String connProp = null;
	// -1 stays for a null or unknown value; the others map IDL to 1, HTTP to 2, HTTPS to 3, JMS to
	// 4, WMQI-JMS to 5 and MQ to 0. For example, "Https" gives 3.
	int type = -1;

	connProp = appEndConfig.getConfigProp(DELIVERYTRANSPORT);
	if (connProp != null)
	{
		if (connProp.equalsIgnoreCase(IDL))
			type = 1;
		else if (connProp.equalsIgnoreCase(JMS))
			type = 4;
		else if (connProp.equalsIgnoreCase(HTTP))
			type = 2;
		else if (connProp.equalsIgnoreCase(HTTPS))
			type = 3;
		else if (connProp.equalsIgnoreCase(WMQI_JMS))
			type = 5;
		else if (connProp.equalsIgnoreCase(MQ)) 
			type = 0;
	}

	if (AppEndConfig.traceLevel >= 1) trace("getTypeForDeliveryTransport = "+connProp);
	return type;

	}

	/**
	 * Returns true only for the six throughput and response-time type names, compared ignoring
	 * case. A missing property gives false.
	 */
	public boolean checkForBenchProperty()
	{
	    String benchType = AppEndConfig.getConfig().getConfigProp("BenchMarkType");
	    if(benchType == null) return false;

	    if (benchType.equalsIgnoreCase("AgentThroughputBenchMark") || 
		benchType.equalsIgnoreCase("BusinessProcessThroughputBenchMark") ||
		benchType.equalsIgnoreCase("CollaborationThroughputBenchMark") ||
		benchType.equalsIgnoreCase("BusinessObjectThroughputBenchMark") ||
		benchType.equalsIgnoreCase("AccessResponseTimeBenchMark") ||
		benchType.equalsIgnoreCase("AccessThroughputBenchMark"))
		return true;
	    else
		return false;
	}		

	//-----------------------------------------------------------------------
	// poll
	public int poll() {

	// Stays -1 unless the agent is active (4) and the application is connected (1).
	int rc = -1;
	if ((connState == 4) &&
		(appState == 1)) {
		if (AppEndConfig.traceLevel >= 1) trace(CxContext.msgs.generateMsg(17009, 1).getFormattedMsg());
	      
	    // check if this is a JMS transport for CME's

	    String CME = appEndConfig.getConfigProp("ContainerManagedEvents");
	    // When ContainerManagedEvents is JMS (trimmed, any case), the poll goes through the CME
	    // proxy: success gives 0 and a transport failure gives -1. Otherwise the application's own
	    // poll is used.
	    if(CME != null && CME.trim().equalsIgnoreCase("JMS"))
	      {
	      try {
	        cmeProxy.doTransaction();
	        rc = 0;
	        }
	      catch (TransportException te) {
	        rc = -1;
	        }
	      }
	    else {
		rc = theNativeInterface.poll();
	      }
	      // Level 6 means a -1 is only logged, while -2 and -3 still start the shutdown or restart
	      // paths; the level-8 exit rules do not apply.
	      checkStatus(rc, 6,"poll()");
	    }
	else {
		// When the agent is not polling, the reason is traced and -1 is returned.
		if(connState == 8) {
			if (AppEndConfig.traceLevel >= 1) trace(CxContext.msgs.generateMsg(17061, 2).getFormattedMsg());
		}
		if (connState == 12) {
			if (AppEndConfig.traceLevel >= 1) trace(CxContext.msgs.generateMsg(17213, 2).getFormattedMsg());
		}
		else if(connState == 6) {
			if (AppEndConfig.traceLevel >= 1) trace(CxContext.msgs.generateMsg(17062, 2).getFormattedMsg());
		}
		else if(appState == 0) {
			if (AppEndConfig.traceLevel >= 1) trace(CxContext.msgs.generateMsg(17063, 2).getFormattedMsg());
		}
		rc = -1;
	}
	
	return rc;
	}	// poll
	
//-----------------------------------------------------------------------
	// init
	private void init()
	{

	if(AppEndConfig.traceLevel >= 1) trace("init");

	// A master with slaves skips the local init. Checking at level 8 means a failure makes a slave
	// exit and a serial agent restart, and appState becomes 1 whenever checkStatus returns.
	if (!appEndConfig.isThisAMasterWithSlaves()) checkStatus(theNativeInterface.init(ConnectorFrameworkVersion.getVersion()),8,"init()");
	if(AppEndConfig.traceLevel >= 1)
		trace("Initialized App Connector");
	setAppState(1);

	}	// init

	//-----------------------------------------------------------------------
	// terminate
	public void terminate()
	{

	if(AppEndConfig.traceLevel >= 1) trace("terminate");

	if(AppEndConfig.traceLevel >= 1) trace("Termination requested");

	// Only a connected application is terminated, so repeated calls are harmless.
	if (appState == 1) {
		int rc;
		if (!appEndConfig.isThisAMasterWithSlaves()) {
			rc = theNativeInterface.terminate();
			// A -2 is not passed to checkStatus, because checkStatus's -2 branch itself calls
			// terminate while appState is still 1, and checking it here would enter that branch
			// again.
			if (rc != -2) // -2: agent disabled
				checkStatus(rc,8,"terminate()");
		}
		setAppState(0);
		if(AppEndConfig.traceLevel >= 1) trace("Terminated App Connector");
	}	else {
	    	if (AppEndConfig.traceLevel >= 1) trace("App Connector already terminated. Returning");
	}
	}	// terminate

	//-----------------------------------------------------------------------
	// suspend
	public void suspend() {

	if(AppEndConfig.traceLevel >= 1) trace("suspend");

	// An inactive agent is not paused.
	if (connState == 6) return;

	// A master forwards the suspend to its slaves and any other process suspends its own
	// application; either way the state becomes paused.
	if (appEndConfig.isThisAMasterWithSlaves()) agentMaster.suspend();
	if (!appEndConfig.isThisAMasterWithSlaves()) theNativeInterface.suspend();

	setConnState(8);

	}	// suspend

	//-----------------------------------------------------------------------
	// resume
	public void resume() {

	if(AppEndConfig.traceLevel >= 1) trace("resume");

	// Unlike suspend, there is no inactive check. The state becomes active before the
	// application's resume runs.
	if (appEndConfig.isThisAMasterWithSlaves()) agentMaster.resume();
	setConnState(4);
	if (!appEndConfig.isThisAMasterWithSlaves()) theNativeInterface.resume();

	}	// resume

	//-----------------------------------------------------------------------
	// activate
	public void activate()
	{

	if(AppEndConfig.traceLevel >= 1)
		trace("activate");
	
	// Works like resume but also logs message 80009.
	if(appEndConfig.isThisAMasterWithSlaves()) agentMaster.activate();
	setConnState(4);
	if (!appEndConfig.isThisAMasterWithSlaves()) theNativeInterface.resume();
	logMsg(CxContext.msgs.generateMsg(80009, 2, (Vector)null, (String)null).getFormattedMsg(), 2);
	
	}
	//-----------------------------------------------------------------------
	// deactivate
	public void deactivate() {

	if(AppEndConfig.traceLevel >= 1) trace("deactivate");

	// Deactivating only changes the state: the application interface is not called, and only a
	// master forwards the call to its slaves.
	if (connState == 6) {
	      if(AppEndConfig.traceLevel >= 1) trace("Already Inactive; returning");
	      return;
 	}

	if(AppEndConfig.traceLevel >= 1) trace("Deactivating");
  
	if(appEndConfig.isThisAMasterWithSlaves()) agentMaster.deactivate();

	setConnState(6);

	if(AppEndConfig.traceLevel >= 1) trace("Deactivated");
	
	}

		//-----------------------------------------------------------------------
	// reloadConfig
	private void reloadConfig()
	{

	if(AppEndConfig.traceLevel >= 1) trace("reloadConfig");
	
	// Replaces the process-wide business object spec directory with a newly built one.
	CxContext.setSpecDir(new BusObjSpecDirectory());
      
	}

	//------------------------------------------------------------------------
	// checkStatus - used to check status code returned by function calls.
	public void checkStatus(int rc, int level, String funcName) {

	if (AppEndConfig.traceLevel >= 1) trace("checkStatus");

		// Zero and positive codes are ignored; only negative codes are handled.
		if (rc < 0) { // errors defined as negative values
			switch(rc)
			{
				// For -1 with MQ delivery (0), a failed delivery transport shuts the agent down:
				// appState goes to 0, the agent is deactivated, the application is terminated and
				// the process exits.
				case -1 : // return value error
				{
					logMsg(CxContext.msgs.generateMsg(17050, level, funcName).getFormattedMsg(), level);
					if(getTypeForDeliveryTransport() == 0)
						if(getTypeForDeliveryTransport() == 0) {
							// use the delivery proxy as event message interface
							if (clientTransportMngr != null) {
								theEMI = (EventMsgInterface)clientTransportMngr.getDeliveryProxy();
								if ((theEMI != null) && (theEMI.getMessageTransportFailed())) {
									// Shutdown the agent, call App's terminate
									setAppState(0);
									deactivate();
									// The application is terminated directly, because appState is
									// already 0 and terminate() would skip the call.
									theNativeInterface.terminate();
									System.exit(-1);
								}
							} // end clientTransportMngr != null
						} // if delivery transport is MQ
					} // end return value error
					break;
                    		// For -2, deactivate and terminate run while appState is still 1, so
                    		// the application really is terminated. A serial agent is then set to
                    		// 9 and restarted; any other agent exits.
                    		case -2 : // disable connector agent
					logMsg(CxContext.msgs.generateMsg(17058, level, funcName).getFormattedMsg(), level);
					deactivate();
					terminate();
					setAppState(0);
					// restart serial agent
					if (appEndConfig.isSerial()) {
				  		setConnState(9);
						AppEnd.getTheEnd().restartSerialAgent();
					} else
						System.exit(-1);
					break;
                    		// For -3, appState is cleared before terminate(), so terminate() skips
                    		// the application's terminate call; the serial-restart or exit step
                    		// then follows as for -2.
                    		case -3 : // fatal error
					logMsg(CxContext.msgs.generateMsg(17059, level, funcName).getFormattedMsg(), level);
					setAppState(0);
					deactivate();
					terminate();
					// restart serial agent
					if (appEndConfig.isSerial()) {
				  		setConnState(9);
						AppEnd.getTheEnd().restartSerialAgent();
					} else
						System.exit(-1);
					break;
		    		// Other negative codes are only logged, together with their value.
		    		default :
					logMsg(CxContext.msgs.generateMsg(17060, level, funcName, Integer.toString(rc)).getFormattedMsg(), level);
					break;
				}
			// Level 8 comes from init and terminate. A slave exits, and a serial agent not already
			// in state 9 is set to 9 and restarted.
			if(level == 8)  {
				if(appEndConfig.isThisASlave())
					System.exit(-1);//aborting from slave; exit.
				if(appEndConfig.isSerial() && getConnState() != 9) {
					// During the constructor, init runs before setupTransport, so controllerProxy
					// is null and the state is assigned directly, without setConnState's log
					// message.
					if (controllerProxy == null)
						connState = 9;
					else
						setConnState(9);
					AppEnd.getTheEnd().restartSerialAgent();
				}
			}
		} // rc < 0
	} // checkStatus

	//--------------------------------------------------------------------
	// getConnState
	public int getConnState() {

		return connState;

	}	// getConnState()

	//--------------------------------------------------------------------
	// getStaticConnState
	public static int getStaticConnState() {

		return connState;

	}	// getStaticConnState()

	//--------------------------------------------------------------------
	// setConnState
	public void setConnState(int currState) 
	{

		// The new value is stored first. Only 4, 6, 8 and 12 get a state log message, so 9 and 10
		// are stored silently.
		AgentBusinessObjectManager.connState = currState; // set the connState

		switch (connState)
		{
			case 4 : 
				logMsg(CxContext.msgs.generateMsg(17064, 2,"active").getFormattedMsg(), 2); 
				break;
			case 6 : 
				logMsg(CxContext.msgs.generateMsg(17064, 2,"inactive").getFormattedMsg(), 2); 
				break;
    	    		case 8 : 
				logMsg(CxContext.msgs.generateMsg(17064, 2,"paused").getFormattedMsg(), 2); 
				break;
    	    		case 12: 
	    			logMsg(CxContext.msgs.generateMsg(17064, 2,"recovering").getFormattedMsg(), 2); 
				break;
		} // switch

		try
		{ 
	  		// The state is relayed only from a non-slave, non-standalone process that has a
	  		// controller proxy. A relay failure is ignored, so the local state can differ from
	  		// what the controller last saw.
	  		if(!appEndConfig.isThisASlave() && controllerProxy != null && !appEndConfig.isStandAlone())
				controllerProxy.setClientDomainState(connState);
		} // try
		catch(TransportException e) 
		{
		} // catch

	}

	//--------------------------------------------------------------------
	// getAppState
	public int getAppState()
	{

		return appState;

	}	// getAppState

	//------------------------------------------------------------------
	// logMsg
	public void logMsg (String msg)
	{

	// A severity of -1 is used when the caller gives none.
	logMsg(msg, -1);

	}

	//------------------------------------------------------------------
	// logMsg
	public void logMsg (String msg, int severity)
	{
	
	// is this a slave? if so, call master.
	if (appEndConfig.isThisASlave())
      	{
		// A slave sends its log lines to the master through the controller proxy, and writes to
		// stdout when it has no proxy or the send fails. Any other process logs under the
		// connector name.
		if (controllerProxy == null) {
			CxLogging.logStdOut(3,getConnName(),msg,false);
		}
		else
		{
			try
			{
				controllerProxy.logMsg(msg, severity);
			} // try
			catch (TransportException e)
			{
				//log locally if it could not goto master.
				CxLogging.logStdOut(3,getConnName(),msg,false);
			} // catch
		} // else
	}
      	else
		logMsg(getConnName(), msg, severity);

	}

	//------------------------------------------------------------------
	// logMsg overload
	public void logMsg(String compName, String msg, int severity)
	{

	// The message is always logged locally; it is also forwarded to the controller only when
	// LogAtInterchangeEnd is "True" in any case.
	CxContext.log.logMsg(3,compName, msg, false);

	if(!appEndConfig.getConfigProp("LogAtInterchangeEnd").equalsIgnoreCase("True"))
 	  return;

	if (controllerProxy != null)
	{
		try
		{
			controllerProxy.logMsg(msg, severity);
		} // try
		catch (TransportException e)
		{
		} // catch
	} // if (controllerProxy != null)

	}	// logMsg()

	//------------------------------------------------------------------
	// deliverBusObj
	public int deliverBusObj(BusinessObject boToDeliver)
	{
	int rc = -1;
	if (AppEndConfig.traceLevel >= 5) trace("Business Object  before delivering to the ICS :" + boToDeliver.dump());
	// The method returns -1 on any transport failure, including a missing event id when duplicate
	// elimination is on.
	try
	{
		String objectEventId = boToDeliver.getObjectEventId();
		int perfTraceLevel = 0;
		//set the property and enable  or disable accordingly
		String enableDup = appEndConfig.getConfigProp("DuplicateEventElimination");
		// When DuplicateEventElimination is true (trimmed, any case), each object must carry a
		// non-blank ObjectEventId. A missing id throws, the catch below returns -1 and the object
		// is not delivered. perfTraceLevel is 1 in this mode and 0 otherwise.
		if( (enableDup!= null ) && ((enableDup.trim()).equalsIgnoreCase("true")) )
		{
		  enableDup = "true";
      	}
      	else
      		enableDup = "false";

      	if(enableDup.equals("true"))
		{ 
			if(( objectEventId == null) || (objectEventId.trim()).equals(""))
			{ 
			String errMsg = "The ObjectEventId is NOT set for the BO in GED mode.";
			CxContext.log.logMsg(errMsg);
			throw new TransportException(new CxExceptionObject("", 0, 0, errMsg)); 
			}
			else 
			{
			perfTraceLevel = 1;
			}
		}
		// Set the ObjectEventId
		setObjectEventId(boToDeliver, objectEventId);
		// The deliverBusObj is invoked on the deliveryProxy.
		// The deliveryProxy is initialized appropriately depending on the transport
		// initialized by the clientTransportManager.
		rc = deliveryProxy.deliverBusObj(boToDeliver, perfTraceLevel);
	}
	catch(TransportException te) {
		te.printStackTrace();
		rc = -1;
	}
	if (AppEndConfig.traceLevel >= 1) trace("deliverBusObj returning " + rc);	
	return (rc);
	}	// method deliverBusObj()

  	//------------------------------------------------
	// setObjectEventId
	public void setObjectEventId(BusinessObject boToDeliver, String objectEventId) {
		try {
	  		// A missing or blank id is replaced with ConnectorName_millis_idNum, for example
	  		// "C1_5000_1" for connector C1 at 5000 ms. An existing id gets "ConnectorName_" in
	  		// front, for example "E7" becomes "C1_E7", unless EnableOidForFlowMonitoring is
	  		// exactly "true", in which case the id is kept as it is.
	  		CxStringBuffer tempOidVal = new CxStringBuffer();
	  		String myConnectorName = JavaConnectorUtil.getConfigProp("ConnectorName");
	  		String strOidFlowFlag = JavaConnectorUtil.getConfigProp("EnableOidForFlowMonitoring");
	  		boolean oidFlowFlag = false;
	  		if("true".equals(strOidFlowFlag))
	    			oidFlowFlag = true;
	  		// no usable event id yet: build one from the connector name, the time and a counter
	  		if(CxObjectBase.isIgnoreValue(objectEventId)|| CxObjectBase.isBlankValue(objectEventId)) {
	    			tempOidVal.append(myConnectorName);
	    			tempOidVal.append("_");
	    			tempOidVal.append(System.currentTimeMillis());
	    			tempOidVal.append("_");
	    			// The post-increment makes the next generated id use the next number.
	    			tempOidVal.append(idNum++);
	    			boToDeliver.setAttrValue("ObjectEventId", tempOidVal.toString());
	  		}
	  		else {
	    			// Attribute errors are caught below and logged as message 17105; the object
	    			// keeps whatever id it had.
	    			if(!oidFlowFlag) {
	      				tempOidVal.append(myConnectorName);
	      				tempOidVal.append("_");
	    			}
            			tempOidVal.append(objectEventId);
	    			boToDeliver.setObjectEventId(tempOidVal.toString());
	  		}
		}
        	catch(CxObjectNoSuchAttributeException noattrex) {
		  	logMsg(CxContext.msgs.generateMsg(17105, 6, boToDeliver.getName(), noattrex.getMessage()).getFormattedMsg(), 6);
        	}
		catch(CxObjectInvalidAttrException invattrex) {
			logMsg(CxContext.msgs.generateMsg(17105, 6, boToDeliver.getName(), invattrex.getMessage()).getFormattedMsg(), 6);
        	}
		return;
	}
	//------------------------------------------------------------------
	// consumeSync
	public void consumeSync(String collabName, BusinessObject boToDeliver, ReturnStatusDescriptor rtnObj)
	{

	if (AppEndConfig.traceLevel >= 1) trace("consumeSync");
	// A null object gets status -1 and an error string straight away, without contacting the
	// server.
	if (boToDeliver == null) {
		rtnObj.setStatus(-1);
		rtnObj.setErrorString("Invalid Business Object");		
		return;
	}
			//set the ObjectEventId
      String strOidVal = boToDeliver.getObjectEventId();
	  // The event id is normalised as in deliverBusObj, but there is no duplicate-elimination
	  // check on this path.
	  setObjectEventId(boToDeliver, strOidVal);
      try 
	  {
		if (AppEndConfig.traceLevel >= 5) {
      		String objString = boToDeliver.dump();
      		trace("ConsumeSync: BusinessObject before executing Collaboration  :" +collabName + objString);
  			objString = null;
		}
        // The request proxy fills rtnObj with the collaboration's result; InterchangeExceptions
        // become status -1 with the exception text.
        requestProxy.consumeSync(collabName, boToDeliver, rtnObj);
			}
			catch(InterchangeExceptions e) {
				rtnObj.setErrorString(e.toString());
				rtnObj.setStatus(-1);
			}
	if (AppEndConfig.traceLevel >= 1) trace("consumeSync returning " + rtnObj.toStringMessage().toString());
			  
	 // for tracing the business object
	 if (AppEndConfig.traceLevel >= 5) {
		String objString = boToDeliver.dump();
		trace("ConsumeSync: BusinessObject after executing Collaboration :" +collabName + objString);
		objString = null;
      	}

	} // consumeSync

	//------------------------------------------------------------------
	// doVerbFor
	public int DoVerbFor(StringBucket buBusObj, String verb, boolean FTP, String destAgentId, ReturnStatusDescriptor rtnObj)
{

	int rc = -1;
	if (AppEndConfig.traceLevel >= 1) trace("DoVerbFor");
	// In a business-object throughput benchmark, each call only increments the shared counter and
	// returns 0, without reaching the application.
	if (bench_botm) {
		synchronized(this) {
			AgentBusinessObjectManager.objectsProcessedCount++;
		}
		if (AgentBusinessObjectManager.benchTraceLevel > 4) {
			CxContext.trace.write("BenchMark "+benchmarkName,"   "," : doVerbFor  : num objects processed : "+AgentBusinessObjectManager.objectsProcessedCount);
		}
		return 0;
	}

	// A process with a local interface runs the verb itself; a master with slaves sends the
	// request to a slave instead.
	if (theNativeInterface != null) {
		if (AppEndConfig.traceLevel >= 5){
			// For tracing the Business Object
			BusinessObject newbo = null;
			// At trace level 5 the object is deserialised only so it can be traced. If that fails,
			// the method returns -1 without processing the request.
			try {
   				newbo = new BusinessObject(new StringMessage(buBusObj.content));
			}
	  		catch(Exception e) {
	  			trace("DoverbFor: Unable to Deserialize Business Object for tracing");
	  			return -1;
	  		}
	  		trace("DoverbFor: Business Object before delivering to the Agent :" +newbo.dump());
          	trace("[9543] DoVerbFor cookie=" + verb + " name=" + newbo.getName() + " verb=" + newbo.getVerb());
				newbo = null;
			}
	
			rc = theNativeInterface.DoVerbFor(buBusObj,verb,FTP,rtnObj);

			if (AppEndConfig.traceLevel >= 5)
           		trace("[9543] DoVerbFor cookie=" + verb + " rc=" + rc + " rtnObj.status=" + rtnObj.getStatus() + " rtnObj.message=" + rtnObj.getErrorString());

            		// serial and standalone agents restart themselves when the agent is disabled or a fatal error occurs
            		if ((appEndConfig.isSerial() || appEndConfig.isStandAlone()) && getConnState() != 9)
              		if ((rc == -3) || (rc == -2)) {
                		// Reached when a serial or standalone agent not already in state 9 gets -3
                		// or -2: the agent terminates, moves to 9 and restarts.
                		trace("Error in AgentBOM.DoVerbFor - rtnObj.status = " + rtnObj.getStatus() + " rtnObj.message = " + rtnObj.getErrorString());
                		trace("Agent is trying to restart ...");
                		terminate();
                		setConnState(9);
				//restart it
                		AppEnd.getTheEnd().restartSerialAgent();
              		}
          	}
	else {
          // Slave dispatch errors leave rc at -1: AgentMasterException sets status -1 and
          // RequestNotProcessedException sets status -8, each with its formatted message.
          if (appEndConfig.isThisAMasterWithSlaves()) {
          		try {
              		rc = agentMaster.dispatchRequest(buBusObj,verb,FTP,destAgentId,rtnObj);
            		}
            	catch (AgentMasterException exc) {
                	rtnObj.setErrorString(exc.getFormattedMessage());
                	rtnObj.setStatus(-1);
            		}
            	catch (RequestNotProcessedException exc2) {
                	rtnObj.setErrorString(exc2.getFormattedMessage());
                	rtnObj.setStatus(-8);
            		}
		}
	}

      // An agent throughput benchmark counts each request on the master after it has been handled.
      if(bench_agtm && appEndConfig.isAMaster()){
		  synchronized(this) {
			  objectsProcessedCount++;
		  }
          }

	if (AppEndConfig.traceLevel >= 5) {
		// The after-delivery trace runs only when rc is 1, and a failure to deserialise again
		// returns -1.
		if (rc == 1){
			BusinessObject newBO = null;
		 		try {
					newBO = new BusinessObject(new StringMessage(buBusObj.content));
					}
				catch(Exception e) {
					trace("DoVerbFor: Unable to Deserialize Business Object for tracing");
					return -1;
				}
		 			trace("DoverbFor: Business Object after delivery to the agent :" + newBO.dump());
					newBO = null;
					}
				}
  	return (rc);

	} // doVerbFor

	//------------------------------------------------------------------
	// cancelSub
	public int CancelSub(String BOName, String Qualifier, String Verb)
	{

	int rc = -1;
	// An inactive agent returns 0 without cancelling, while SubscribeTo returns -1 in that state.
	if(connState == 6) return 0;
	if (AppEndConfig.traceLevel >= 1) trace("CancelSub " + BOName + "." + Verb);
	// A master posts the cancellation to its slaves and returns -1, because rc is not updated.
	if (appEndConfig.isThisAMasterWithSlaves()) agentMaster.cancelSub(BOName, Qualifier, Verb); else
	rc = theNativeInterface.CancelSub(BOName, Qualifier, Verb);
	setBusObjSpecsCacheInvalid(true);
	return (rc);

	} // cancelSub

	public boolean getBusObjSpecsCacheInvalid() {
		return busObjSpecsCacheInvalid;
	} // getBusObjSpecsCacheInvalid


	public void setBusObjSpecsCacheInvalid(boolean invalid) {
		busObjSpecsCacheInvalid = invalid;
	} // setBusObjSpecsCacheInvalid

	//------------------------------------------------------------------
	// subscribeTo
	public int SubscribeTo(String BOName, String Verb, int traceLevel)
	{

	int rc = -1;	
	
	// if the connState is INACTIVE, return immediately
	if(	false == appEndConfig.isStandAlone() )
	{
		// Only a non-standalone agent is refused while inactive; a standalone agent always
		// subscribes.
		if ( connState == 6)
		{
		return -1;
		} // if (connState == 6)
	} // if(	false == appEndConfig.isStandAlone() )
	if (AppEndConfig.traceLevel >= 1)
	 	trace("SubscribeTo " + BOName + "." + Verb + "With Trace" + traceLevel);
	// A master posts the new subscription to its slaves and returns -1, because rc is only set by
	// the local interface.
	if (appEndConfig.isThisAMasterWithSlaves())
		agentMaster.postNewSub(BOName, Verb, traceLevel);
	else
		rc = theNativeInterface.SubscribeTo(BOName, Verb, traceLevel);
	setBusObjSpecsCacheInvalid(true);
	return (rc);

	}	// SubscribeTo

	//--------------------------------------------------------
	// updateSubscription
	public int updateSubscription(String BOName, String Verb, int desiredState, int traceLevel){
  		int retValue = -1;
  		if(AppEndConfig.traceLevel >= 1){
    		trace("Update Subscription status for  " + BOName + "." + Verb + "to  value "+  Integer.toString(desiredState));
		}
		// There is no state check here; a master posts the update and returns -1.
		if (appEndConfig.isThisAMasterWithSlaves()) 
			agentMaster.postUpdateSub(BOName, Verb, desiredState, traceLevel);
		else
			retValue = theNativeInterface.updateSubscription(BOName, Verb, desiredState, traceLevel);
	setBusObjSpecsCacheInvalid(true);
	return retValue;
	}

	//------------------------------------------------------------------
	// initDone
	public void initDone(int bmode)
	{

	if (AppEndConfig.traceLevel >= 1) trace("initDone " + bmode);
	// A master with slaves that is told to go active, with DontSpawnSlaves set to "false", waits
	// in 1-second sleeps until a quorum of slaves has shaken hands. The try encloses the loop, so
	// an interrupt ends the wait early.
	if (appEndConfig.isThisAMasterWithSlaves() && (bmode == 4)
		&& appEndConfig.getConfigProp("DontSpawnSlaves").equalsIgnoreCase("false")) {
		try {
				AgentRequestDispatcher myDispatcher = AgentRequestDispatcher.getRequestDispatcher();
				while (!myDispatcher.haveQuorumOfSlavesConnected()) {
					if (AppEndConfig.traceLevel >= 1) trace("Waiting for a quorum of request slave handshakes to complete ...");
                  			Thread.sleep(AGENT_HANDSHAKE_WAITTIME);
                		}
              	}
            	catch (InterruptedException exc) {}
      	}

	// The master forwards the mode to its slaves before setting its own state.
	if (appEndConfig.isThisAMasterWithSlaves())	agentMaster.initDone(bmode);

	switch (bmode)
	   {
	// Going active retries setupTransport if messaging was never set up. The state becomes 4 only
	// once messaging is ready; otherwise the previous state stays.
	case 4: 
		// for the MQ transport set up the messaging if it was never initialized
		if(deliveryTransport == 0) {
			if(!isMessagingInitialized) // The messaging setup was never initialized
				setupTransport();
		};
		if(isMessagingInitialized) // Messaging infrastructure is setup and ready
	    	setConnState(4);
		break;
	case 6: 
		  setConnState(6);
		break;
	case 8: 
		setConnState(8);
		break;
	case 12: 
		setConnState(12);
		break;		
	// A polling slave given 10 waits until the master's connection status is 4, then recurses with
	// 4. Here the interrupt is caught inside the loop, so the wait goes on. Any other mode is only
	// traced.
	default:
		if(appEndConfig.isThisAPollingSlave() && bmode == 10) {
			// This cast relies on a polling slave's controller proxy being an
			// IDLMasterControllerProxy.
			while(((IDLMasterControllerProxy)controllerProxy).getMasterConnStatus() != 4) {
				try { 
					if (AppEndConfig.traceLevel >= 1) trace("Polling slave waiting for master-controller handshake to complete prior to initiating handshake with controller...");
            				Thread.sleep(AGENT_HANDSHAKE_WAITTIME);
            			}
          			catch (InterruptedException exc) {}
        		}
	      	initDone(4);
		}
		else { 
			if (AppEndConfig.traceLevel >= 1) trace("Received invalid conn state:" + bmode);
		} 
        }
	} // initDone


	//------------------------------------------------------------------
	// getAppConnector
	public ConnectorInterface getAppConnector()
	{
	// Returns null for a master with slaves, which has no local interface.
	return (theNativeInterface != null) ? theNativeInterface.getAppConnector() : null;
	}	// getAppConnector


	//------------------------------------------------------------------
	// trace
	public void trace(String message)
	{
	// Uses a three-space prefix and no RMI name.
	trace("   ",message, null);
	}


	//------------------------------------------------------------------
	// trace - primarly used by the connector framework for tracing;
	// slaves forward the trace to the master controller while connected
	public void trace(String prefix, String message, String rmiName)
	{

	if(appEndConfig.isThisASlave())
	{
		// A slave forwards the trace only while the master proxy reports connected state 1;
		// otherwise, or if the send fails, it writes locally with the extra true flag.
		if( (controllerProxy != null ) && 
			( ((IDLMasterControllerProxy)controllerProxy).getConnectedState() == 1) )
		{
			try
			{ 
				((IDLMasterControllerProxy)controllerProxy).traceInMaster(prefix, message, rmiName);
			}
			catch(TransportException e)
			{ 
				// if failure then just trace locally
				CxContext.trace.write(AppEnd.getTheEnd().getConnectorName(),
					"ConnectorAgent",prefix, ":" + message, rmiName, true);
			}
		}
		else
			 CxContext.trace.write(AppEnd.getTheEnd().getConnectorName(),
				"ConnectorAgent",prefix, ":" + message, rmiName, true);
	}
	else // not a slave - just trace locally
	{ 
		CxContext.trace.write(AppEnd.getTheEnd().getConnectorName(),
			"ConnectorAgent",prefix, ":" + message, rmiName);
	}

	}

	//------------------------------------------------------------------
	// getCollabNames 
	public String[] getCollabNames() {

	if (AppEndConfig.traceLevel >= 1) trace("getCollabNames");

	String[] colNames = null;
	try {
		// Returns null when the request proxy fails.
		colNames = requestProxy.getCollabNames();
		}
	catch (TransportException te) {
	}

	return colNames;

	}	// getCollabNames

	//------------------------------------------------------------------
	// setAppState
	public void setAppState(int appStateP) 
	{

		// The value is stored first; 0 and 1 are logged, and the relay follows the same role rules
		// as setConnState, with failures ignored.
		appState = appStateP;

		switch (appState)
		{
			case 0    : logMsg(CxContext.msgs.generateMsg(17066, 2,"disconnected").getFormattedMsg(), 2);
					break;
			case 1        : logMsg(CxContext.msgs.generateMsg(17066, 2,"connected").getFormattedMsg(), 2);
					break;
		};
  		if(!appEndConfig.isThisASlave() && controllerProxy != null && !appEndConfig.isStandAlone())
		{ 
			try{ 
				controllerProxy.setAppDomainState(appState);
			}
			catch(TransportException e)	{ }
		}

	}	// setAppState

	//-------------------------------------------------------------------
	// getAgentSubInfo
	// Returns information about all current subscriptions
	public AgentSubInfo[] getAgentSubInfo()
	{
	// The result stays null unless the real interface is a BusObjJavaInterface.
	AgentSubInfo[] allInfo = null;
	CxVector theSubInfo = new CxVector();
	CxVector boName = new CxVector();
	//Retrieve the subscription table.
	if(theRealNativeInterface instanceof BusObjJavaInterface) {
		// The table maps each business object name to a CxVector of SubscriptionInfo entries, one
		// per verb.
		Hashtable theTable = ((BusObjJavaInterface)theRealNativeInterface).getSubHandler().getsubTable();
		Enumeration elements = theTable.keys();
		while(elements.hasMoreElements()) {
			String temp = (String) elements.nextElement();
			boName.addElement(temp);
		}
		// Keys are copied first, then looked up. For example, {"Cust": [Create, Update]} gives two
		// entries, (Cust, Create) and (Cust, Update).
		Enumeration reqElements = boName.elements();
		// Crack the table to get what you need
		while(reqElements.hasMoreElements()) {
			String temp = (String) reqElements.nextElement();
			CxVector busObjNameInfo = (CxVector) theTable.get(temp);
			Enumeration e = busObjNameInfo.elements();
			while(e.hasMoreElements()) {
				SubscriptionInfo si = (SubscriptionInfo) e.nextElement();
				String verb = si.verb;
				// Null names or verbs become empty strings, so every AgentSubInfo gets non-null
				// fields.
				if( temp == null) temp = "";
				if( verb == null) verb = "";
				theSubInfo.addElement(new AgentSubInfo(temp, verb));
			}
		}
		int vectorSize = theSubInfo.size();
		allInfo = new AgentSubInfo[vectorSize];

		for(int i=0; i<vectorSize; i++) {
			allInfo[i]= (AgentSubInfo)theSubInfo.elementAt(i);
		}
	}
	
	return allInfo;
	}

	//------------------------------------------------------------------
	// connectionDropped
	public void connectionDropped() {

		// With IDL (1) or JMS (4) delivery the agent pauses. connState is assigned directly, so
		// the change is logged but not relayed, since the connection is gone.
		if (AppEndConfig.traceLevel >= 1) trace("connectionDropped called");
		// with an IDL or JMS delivery transport the connector stops polling
      		if((clientTransportMngr.getTypeForDeliveryTransport() == 1) ||
			(clientTransportMngr.getTypeForDeliveryTransport() == 4)){
			if (AppEndConfig.traceLevel >= 1) trace("InterChange Server is currently unavailable and the connector will not poll");
			logMsg(CxContext.msgs.generateMsg(17064,
                2,"paused").getFormattedMsg(), 2);
			connState = 8;
      		}
		if(appEndConfig.isThisASlave()) {
			logMsg(CxContext.msgs.generateMsg(80012, 6, (Vector)null, (String)null).getFormattedMsg(), 6);
		}
	} // connectionDropped


	public void connectionEstablished()
	{
	// A standalone agent loads its subscriptions from configuration and goes through initDone(4)
	// instead of the controller handshake.
	if(appEndConfig.isStandAlone()) {
		appEndConfig.setupSubscriptions();
		initDone(4);
		return;
	}
	if (AppEndConfig.traceLevel >= 1) trace("connectionEstablished called");

	// a connection has now been established to the InterChange Server

	if (AppEndConfig.traceLevel >= 1) trace("Relaying the application connection and agent states to the controller");
	// relay current state of the app and the agent to the controller.
  	if(!appEndConfig.isThisASlave())
	{ 
		// A process that is not a slave reports both states first; if that fails, it returns
		// without fetching subscriptions.
		try{ 
          controllerProxy.setAppDomainState(appState);
          controllerProxy.setClientDomainState(connState);
      	}
      	catch(TransportException e)
		{ 
			return;
		}
	}
	if (AppEndConfig.traceLevel >= 1) trace("Getting all subscriptions");
	try{
		// A master with slaves saves the list and subscribes to it; a request slave takes no
		// subscriptions. Any failure pauses the agent and skips the heartbeat.
		if(appEndConfig.isThisAMasterWithSlaves()) {
			CwConnectorSubInfo[] theInfo = controllerProxy.getAllSubscriptions();
			appEndConfig.saveSubs(theInfo);
			addAllsubs(theInfo);
		}
		else if(!appEndConfig.isThisARequestSlave()) //for a master/slave request slave need not establish subs
      		addAllsubs(controllerProxy.getAllSubscriptions());
    	}
    	catch(Exception trex) {
    	trex.printStackTrace();
    	setConnState(8);
    	return;
    	}	
    
	if (AppEndConfig.traceLevel >= 1) trace("Maintain heart-beat connection being called");
	// Slaves always pass 1 (the IDL code) to the heartbeat; other processes pass the delivery
	// transport read at construction.
	if(appEndConfig.isThisASlave())
    	{
    	controllerProxy.maintainConnection(1);
    	}
  	else
      controllerProxy.maintainConnection(originalDeliveryTransport);
	if (AppEndConfig.traceLevel >= 1) trace("Maintain heart-beat connection has returned");
	} // connectionEstablished

  	private void addAllsubs(CwConnectorSubInfo[] theInfo)
	{
	// A null or empty list marks nothing and only traces.
	if(theInfo != null && theInfo.length > 0)
	{
		subscriptionsObtained = true;
		for(int i = 0; i< theInfo.length; i++)
		{ 
			CwConnectorSubInfo connsubinfo = theInfo[i];
			// Each entry goes through SubscribeTo, so that method's inactive check, routing and
			// cache invalidation apply to every subscription.
			SubscribeTo(connsubinfo.boName, connsubinfo.verb, connsubinfo.perfTraceLevel);
		}
	}
	else if (AppEndConfig.traceLevel >= 1) trace("No Subscriptions added");
	}

	public boolean anySubscriptionsObtained()
	{
	return subscriptionsObtained;
	}

	public CxVersion getVersion()
	{ return null; }

	public byte[] getSerializedAgentMonitors() throws TransportException
	{
		byte[] serializedMonitors = null;
		// A process that is not a master with slaves returns an empty array. A master asks
		// AgentMaster and wraps its failure as a TransportException.
		if (!AppEndConfig.getConfig().isThisAMasterWithSlaves())
		{
			serializedMonitors =  (new byte[0]);
		}
		else
		{
			try {
				serializedMonitors = agentMaster.getSerializedAgentMonitors();
			}
			catch (AgentMasterException exc) {
				throw new TransportException(new CxExceptionObject("",0,0,exc.getMessage()));
			}
		} // else
		return serializedMonitors;
	} // getSerializedAgentMonitors

	public CwConnectorMonitorInfo[] getSerializedAgentPerfMonitors() throws AgentMasterException
	{
		String monitors = null;
		if(appEndConfig.isThisASlave()) {
			if (theNativeInterface != null)
				monitors = theNativeInterface.getPerfMonitors();
		}
		// A master with slaves returns AgentMaster's array; any other process returns one entry
		// built from the local interface's monitor string.
		if(appEndConfig.isThisAMasterWithSlaves())
			return (agentMaster.getSerializedAgentPerfMonitors());
		else
			monitors = theNativeInterface.getPerfMonitors();
		CwConnectorMonitorInfo[] cwConnMonitorInfo = new CwConnectorMonitorInfo[1];
		cwConnMonitorInfo[0] = new CwConnectorMonitorInfo(monitors);
		return cwConnMonitorInfo;
	}

	public Object getTransportManager()
	{
	return clientTransportMngr;
	}

	//For AppEnd.
	public AppSideOperations getTheSingleThreadedNativeInterface()
	{
	return theRealNativeInterface;
	}

	public Object getConfig()
	{
	return appEndConfig;
	}

	public void shutDown() throws ActionFailedException
	{
		// The first call sets the flag and later calls return at once. The flag stays set even if
		// the slave shutdown below throws.
		if (shuttingDown) return;
		shuttingDown = true;
		// Slaves are shut down first, and a failure is thrown as an ActionFailedException before
		// the local application is touched.
		if (appEndConfig.isThisAMasterWithSlaves()) {
			try {
				agentMaster.shutdown();
			}
			catch (AgentMasterException ex) {throw new ActionFailedException(ex.getExceptionObject());}
			}
		// The application is terminated, then the transport stops accepting connections (a failure
		// there is only logged), and the process exits with 0.
		terminate();
		if (clientTransportMngr != null) {
			try {
				clientTransportMngr.stopAcceptConnections();
			}
			catch (Exception ex) {
				CxContext.log.logMsg(ex);
			}
		}
    		System.exit(0);
	}

	public AgentMaster getAgentMaster() {
		return agentMaster;
        	}

	public IDLController getSlaveIDLController(String slaveName) {
		// Needs a master with slaves, the only role that has an agentMaster.
		return agentMaster.getSlaveIDLController(slaveName);
	        }

	public static final AgentBusinessObjectManager getTheMgr() {
		return theMgr;
		}
		
	//----------------------  CxBenchMark related methods ---------------------

	public void configureBenchProperties(ReposBenchMark benchConfData) throws BenchMarkInitFailedException
	{
	    // Blocks, sleeping 3 seconds between checks and ignoring interrupts, until the agent is
	    // active, because the bench admin proxy is fetched only after that.
	    AppEndConfig appConfig = AppEndConfig.getConfig();
	    // wait for the agent to reach the active state
	    while (getConnState() != 4)
		{
		try
		    {
		    Thread.sleep(3000);
		    }
		catch (InterruptedException e)
		    {// just continue after whatever happens
		    }
		}

	    benchAdminProxy = clientTransportMngr.getBenchAdminProxy();

	    benchmarkName=appConfig.getConfigProp("BenchmarkName");
	    benchmarkType=appConfig.getConfigProp("BenchMarkType");
	    
	    // ObjectMapDirection defaults to GenericToApp and is trimmed.
	    String direction =  appConfig.getConfigProp("ObjectMapDirection");
	    if(direction == null)
		direction="GenericToApp".trim();
	    else
		direction = direction.trim();
			
	    // BusinessObjectThroughputBenchMark in the GenericToApp direction sets bench_botm, and
	    // AgentThroughputBenchMark sets bench_agtm; both are compared ignoring case.
	    if (benchmarkType.equalsIgnoreCase("BusinessObjectThroughputBenchMark") && direction.equalsIgnoreCase("GenericToApp"))
		bench_botm=true;
	    else
		bench_botm=false;
	    
	    if (benchmarkType.equalsIgnoreCase("AgentThroughputBenchMark"))
		bench_agtm=true;
	    else 
		bench_agtm=false;

	    
	    // IsSampleProvider decides whether to sample, and an agent throughput benchmark always
	    // samples.
	    String isSampler = appConfig.getConfigProp("IsSampleProvider");
	    boolean sampler=false;
	    if (isSampler != null)  sampler=new Boolean(isSampler).booleanValue();
	    
	    if (bench_agtm) sampler= true;
	    
	    String sNumMeasures = appConfig.getConfigProp("NumSamples");
		
	    if (sampler)
	    {
		String smn = appConfig.getConfigProp("NumSamples");
		try
		{
		    // A missing or malformed NumSamples falls back to 50 with a logged message, since
		    // parseInt throws NumberFormatException for null too.
		    numSamples = Integer.parseInt(smn);
		}
		catch (NumberFormatException e)
		{
		    numSamples = 50;
		    CxContext.log.logMsg("BenchMark   "+benchmarkName+" "+
					 getConnName()+CxContext.msgs.generateMsg(80005, 6));
		}
		
		// The sample array is sized before the timer is created, so it matches the timer's sample
		// count.
		agentSamples = new double[numSamples];
		
		spawnSamplingThread(); 
	    }
	
	    String sWorkloadGenerator = appConfig.getConfigProp("isWorkloadGenerator");
	    boolean workloadGenerator=false;
		
	    String objsPerPollStr = null;
	    try
	    {
		// Boolean.valueOf returns false for null, so a missing isWorkloadGenerator means false.
		workloadGenerator=Boolean.valueOf(sWorkloadGenerator).booleanValue();

		String pollFreqStr = appConfig.getConfigProp("PollFrequency");
		// PollFrequency defaults to "100" and is written back into the configuration.
		if (pollFreqStr == null) 
		{
			// default poll frequency when none is configured
		    pollFreqStr = new Integer(100).toString(); 
		}
		appConfig.setConfigProp("PollFrequency", pollFreqStr);
		objsPerPollStr = appConfig.getConfigProp("NumObjectsPerPoll");
		// NumObjectsPerPoll defaults to "1".
		if (objsPerPollStr == null) objsPerPollStr = "1";
	    }
	    catch (NullPointerException candidateException)
	    {
			CxExceptionObject msg = CxContext.msgs.generateMsg(45150,8, benchmarkName,getConnName(),
			"IsWorkLoadGenerator : "+candidateException.getMessage());
			throw new BenchMarkInitFailedException(msg);
	    }
	    
	    // An agent throughput benchmark builds the workload generator and then the worker thread;
	    // neither runs until runBenchmark.
	    if (benchmarkType.equalsIgnoreCase("AgentThroughputBenchMark"))
	    {
		// create the workload generator
			createBOGenerator();
			spawnBenchmarkThread();
	    }
	}


	public void spawnBenchmarkThread() throws BenchMarkInitFailedException
	{
	    // Creates the worker thread with the generator and object list but does not start it.
	    agentBenchmarkWorkerThread = new AgentBenchmarkWorkerThread(this, myWorkloadGenerator, benchBusObjs);
	}

//--------------Now the CxBenchMark interface things do ----------------//

	public BenchCoordinator findCoordinator() throws BenchmarkRuntimeException   
	{
		// Returns null; this participant talks to the coordinator through benchAdminProxy instead.
		return null;
	}

	public void syncWithCoordinator() throws BenchMarkSyncFailedException
	{
		// tell the coordinator whether this participant provides samples
		boolean amISampler = (new Boolean(AppEndConfig.getConfig().getConfigProp("IsSampleProvider"))).booleanValue();
		// A missing IsSampleProvider counts as false, and a transport failure becomes a
		// BenchMarkSyncFailedException.
		try
			{	
				benchAdminProxy.sync(amISampler);
			}
		catch (TransportException e)
			{
			throw new BenchMarkSyncFailedException(e.getExceptionObject());
			}
	}

	public void spawnSamplingThread() throws BenchMarkInitFailedException
	{
		//First, create the BenchTimer instance
		AppEndConfig appConfig = AppEndConfig.getConfig();
		// Both values are minutes and are passed to the timer as seconds; for example, 10 and 2
		// become 600 and 120. A missing or malformed value throws BenchMarkInitFailedException.
		String benchTimeStr = appConfig.getConfigProp("BenchTimeInMinutes");
		String warmupPeriodStr = appConfig.getConfigProp("BenchMinutesTillSteadyState");
		int benchTime;
		int warmupPeriod;
		
		try
			{
				benchTime = Integer.parseInt(benchTimeStr);
				warmupPeriod = Integer.parseInt(warmupPeriodStr);
			}
		catch (NumberFormatException e)
			{
			CxExceptionObject msg = CxContext.msgs.generateMsg(45150,8, benchmarkName,getConnName(),e.getMessage());
			throw new BenchMarkInitFailedException(msg);
			}

		// The thread is created here and started later by runBenchmark.
		BenchTimer benchTimer = new BenchTimer(this, (60*benchTime), (60*warmupPeriod), numSamples);
		benchTimerThread = new Thread(benchTimer); 
	}

	public int getSample(String sessionID) throws BenchmarkRuntimeException
	{

		synchronized(this)
			{
			// Copies the current counter into the next slot. For example, the third call fills
			// index 2 and returns 3. Callers must stay within numSamples calls, the array's
			// length.
			agentSamples[sampleCount] = AgentBusinessObjectManager.objectsProcessedCount;
			}	

		sampleCount++;

		return sampleCount;
	}

	public void benchShut() throws BenchmarkShutdownException
	{
		// Does nothing if no worker thread was created; a stop failure is rethrown with its
		// message.
		if (agentBenchmarkWorkerThread != null)
			{
			try
				{
				agentBenchmarkWorkerThread.stopThread();
				}
			catch (Exception e)
				{
				throw new BenchmarkShutdownException(e.getMessage());
				}
			}
	}

	public void unsync(double[] samples) throws BenchmarkUnsyncFailedException
	{
	    // Only the two throughput modes send samples, and they need a non-empty sample array.
	    // After sending, the worker is stopped and a stop failure is only logged.
	    if (bench_agtm || bench_botm )
		{
		if ( (agentSamples == null || agentSamples.length == 0) ) 
			{
			CxExceptionObject msg = CxContext.msgs.generateMsg(45153,6, benchmarkName);
			throw new BenchmarkUnsyncFailedException(msg);
			}
		try
		    {
			benchAdminProxy.unsync(agentSamples);
		    }
		catch (TransportException e)
		    {
			throw new BenchmarkUnsyncFailedException(e.getExceptionObject());
		    }
		
		try
		    {
			benchShut();  // just shut down the appropriate stuff
		    }
		catch (BenchmarkShutdownException ex)
		    {
			CxContext.log.logMsg(ex);
		    }
	    }
	} 

	public void createBOGenerator() throws BenchMarkInitFailedException
	{
		AppEndConfig appConfig = AppEndConfig.getConfig();
		// BenchInputFile, when not blank, supplies the generator's input; otherwise the generator
		// is built from the names and sizes parsed from WorkloadBusObjVector.
		String depFile = appConfig.getConfigProp("BenchInputFile");
		benchBusObjNames = new CxVector();
		benchBusObjSizes = new CxVector();
                
		if (benchBusObjs == null) benchBusObjs = new CxVector();
		String bvString = appConfig.getConfigProp("WorkloadBusObjVector");
		try
		    {
			// Entries are separated by ReposBenchBusObj.END_OF_OBJ and each one is parsed into a
			// ReposBenchBusObj; a parse failure stops the setup.
			StringTokenizer bvTokens = new StringTokenizer(bvString,  ReposBenchBusObj.END_OF_OBJ);
			while(bvTokens.hasMoreTokens())
			    {
				String boElement = bvTokens.nextToken(); 
				ReposBenchBusObj bLink = new ReposBenchBusObj(boElement);
				benchBusObjs.addElement(bLink);

			    }
		    }
		catch (RepositoryException e)
		    {
			throw new BenchMarkInitFailedException(e.getFormattedMessage());
		    }
                
		if (benchBusObjs == null)
			{
			CxExceptionObject msg = CxContext.msgs.generateMsg(45151,
				8, benchmarkName,  getConnName());

			throw new BenchMarkInitFailedException(msg);
			}

		//From here, need to look at each BOName and byteSize to verify

		for (int i=0; i< benchBusObjs.size(); i++)
		    {
			// Names and sizes are kept in two parallel vectors in entry order, so index i in both
			// refers to the same object.
			ReposBenchBusObj rBO = (ReposBenchBusObj)benchBusObjs.elementAt(i);
			String busObjName = rBO.getBusObjName();
			int busObjSize = rBO.getSize();
			benchBusObjNames.addElement(busObjName);
			benchBusObjSizes.addElement(new Integer(busObjSize));
		    }

		if (depFile != null && depFile.trim().length() > 0)
		{
			try
			    {
				myWorkloadGenerator = new BenchSourceObjectCreator(depFile);
			    }
			catch (BenchInputFileException e)
			    {
				CxExceptionObject msg = e.getExceptionObject();
				throw new BenchMarkInitFailedException(msg);
			    }
		}
		else
		    {
			try
			    {
				myWorkloadGenerator = new BenchSourceObjectCreator(benchBusObjNames, benchBusObjSizes, false, null, null, null);
			    }
			catch (InvalidBenchBOException e)
			    {
				CxExceptionObject msg = e.getExceptionObject();
				throw new BenchMarkInitFailedException(msg);
			    }
		    }

		// The size check runs only when BenchInputFile is absent (null).
		if (depFile == null)
		    {
			// compare the configured size of each generated business object with its actual size
			for (int i=0; i < benchBusObjNames.size(); i++)
			    {
				String BOName = (String)benchBusObjNames.elementAt(i);
				int estimatedSize = ((Integer)benchBusObjSizes.elementAt(i)).intValue();
				PrineVelObjectBase tmpBO = null;
				try
				    {
					tmpBO = myWorkloadGenerator.getBusinessObject(BOName);
				    }
				catch (InvalidBenchBOException e)
				    {
					throw new BenchMarkInitFailedException(e.getExceptionObject());
				    }
			
				// A mismatch only logs warning 45155. For example, a configured size of 500 with a
				// serialised length of 480 logs both numbers.
				int reportedSize = tmpBO.toStringMessage().toString().length();
					
				if (estimatedSize != reportedSize) // then either we didn't reach estimate exactly, or we overshot
				    {// always log a warning
					CxExceptionObject msg = CxContext.msgs.generateMsg(45155,4, benchmarkName, BOName, (new Integer(estimatedSize)).toString(), (new Integer(reportedSize)).toString());
					CxContext.log.logMsg(msg);
				    }
			    }
		    }
	}
	
	public String getParticipantName()
	{
		return getConnName();
	}

	public void runBenchmark() throws BenchMarkInitFailedException, BenchmarkRuntimeException
	{
		// synchronize with the benchmark coordinator before starting

		try
			{
			// Syncing comes before any thread starts, and a sync failure is rethrown as a
			// BenchmarkRuntimeException.
			syncWithCoordinator();
			}
		catch (BenchMarkSyncFailedException ex)
			{
			CxExceptionObject msg = ex.getExceptionObject();
			throw new BenchmarkRuntimeException(msg);
			}

		// Both benchmark kinds start the timer when one was created; only the agent throughput
		// benchmark also has a worker thread to start.
		if (bench_botm && benchTimerThread != null)
		{
		    benchTimerThread.start();
		}
		if (bench_agtm)
		{
		    // configureBenchProperties always samples and builds the worker for this mode, so both
		    // threads exist here.
		    benchTimerThread.start();
		    agentBenchmarkWorkerThread.start();
		}
	}
	
	public boolean isBenchmarkConfigured()
	{
	    return benchMarking;
	}
      
	/**
	 * Sleep interval in milliseconds used by the export and handshake waits in setupTransport and
	 * initDone.
	 */
	static private long AGENT_HANDSHAKE_WAITTIME = 1000;

//----------------------------activation register method --------------//      
	public void activationRegister()
	{
		AppEndConfig theConfig;
		theConfig  = AppEndConfig.getConfig();
		String propVal = theConfig.getConfigProp("OADAutoRestartAgent");

		// Registers only when OADAutoRestartAgent is "true" in any case and the process is not a
		// slave. The service is created lazily, and a failure is logged as message 24100.
		if(propVal.equalsIgnoreCase("true") && !theConfig.isThisASlave())
		{
			if(AppEndConfig.traceLevel >= 1)
				trace("Activation Service: Register the Connector Agent " + getConnName());
			try {
				if(activationService == null)
					activationService = ActivationFactory.getActivationObj("OAD", "Connector");
				activationService.register();

			} catch(ActivationException aEx) {
				CxContext.log.logMsg(CxContext.msgs.generateMsg(24100, 6, aEx.getMessage()));
			}
		}
	}
//---------------------------activation Unregister method --------------//      
	public void activationUnregister()
	{
		// There is no property or role check here; the service is created if needed, and a failure
		// is logged as message 24101.
		if(AppEndConfig.traceLevel >= 1)
			trace("Activation Service: Unregister the Connector Agent " + getConnName());
		try {
			if(activationService == null)
				activationService = ActivationFactory.getActivationObj("OAD", "Connector");
			activationService.unregister();

		} catch(ActivationException aEx) {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(24101, 6, aEx.getMessage()));
		}
	}

	public void updateResources(byte[] cData)
		throws TransportException {
		try {
			// Any exception from the configuration update is rethrown as a TransportException
			// carrying its message.
			appEndConfig.updateResources(cData);
			}
		catch (Exception ex) {throw new TransportException(new CxExceptionObject("",0,0,ex.getMessage()));}
		}
		
} // AgentBusinessObjectManager
