package Connector;
import PrineVel.BenchMark.BenchParticipant;
import PrineVel.BusObjConsumer;
import PrineVel.BusObjPublisher;
import PrineVel.BusObjSpec;
import PrineVel.Connectors.ConnectorConstants;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVersion;
import PrineVel.DeliveryItem;
import PrineVel.EngineGlobals;
import PrineVel.EventSequencing.EventSequencingDestination;
import PrineVel.EventSequencing.IQClient;
import PrineVel.EventSequencing.InstanceQueue;
import PrineVel.Exceptions.BOMInRecoveryException;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentBusinessObjectException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.ClientProxy;
import PrineVel.Messaging.DataCommSession;
import PrineVel.Messaging.RequestProxy;
import PrineVel.Messaging.ServerTransportManager;
import PrineVel.PersistentServices.PersistentBusinessObject;
import PrineVel.Scheduling.SchedulerCallback;
import PrineVel.SubmissionClientInterface;
import PrineVel.Subscription;
import PrineVel.SystemManagement.MonitorConstants;
import FlowControl.FCSStateListener;

import Server.Engine;
import Server.InterchangeServerMain;
import Server.RepositoryServices.ReposBenchComponent;
import Server.RepositoryServices.ReposBenchMark;
import Server.RepositoryServices.ReposConnector;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * This class is the front-end to the connector instance
 * classes of the InterChange Server.
 */

public class BusObjManager implements BusObjConsumer, BusObjPublisher, AgentProxyConsumer, SubmissionClientInterface,
        IQClient, Controller, SchedulerCallback, MonitorConstants, EventSequencingDestination, BenchParticipant,
        FCSStateListener
{
    /**
     * The name of the connector
     */
    private String connectorName;

    /**
     * The version of the connector
     */
    private CxVersion connectorVersion;

    /**
     * The current state of this BOM.
     */
    private BOMDomainState bomDomainState;

    /**
     * The proxy communication object used to send and recieve messages
     * from the agent.
     */
    protected ClientProxy agentProxy;

    /**
     * The proxy object used to send messages to the connector.
     */
    private RequestProxy requestProxy;

    /**
     * The proxy object for recovery.
     */
    private RecoveryProxy recoveryProxy;

    /**
     * Transport Manager used for the delivery transport.
     */
    private ServerTransportManager srvTransportManager;

    /**
     * The name of the Message Queue for incoming messages.
     */
    private String ListenQ;

    /**
     * The name of the Message Queue for outgoing messages.
     */
    private String SendQ;

    /**
     * The interface to the message driver component.
     */
    private MsgDrvInterface theMsgDrv;

    /**
     * The entity representing the connector statistics
     */
    protected ConnStatistics theStats;

    /**
     * The entity representing the end config pertaining to the BOM
     */
    private ControllerEndConfig connEndConfig;


    /**
     * The list of operations waiting for delivery acknowledgement
     */
    private Hashtable pendList;

    /**
     * The list of BOs and operations that support delta events
     */
    private Hashtable deltaSupport;

    // supported BOs from the config obj. They and only they can be
    // sent up to the server. The objects should be loaded from the
    // spec directory to be populated into the Subscription list.
    private Hashtable supportedBOs;

    /**
     * The queue for events that belong to a PI
     */
    private InstanceQueue instanceQueue;

    // Max size of event thread pool created by connector. Read from
    // the connector default value of ConcurrentEventTriggeredFlows

    private int maxThreadPoolSize;

    // value of last index assigned to a BOM, guranteed to be
    // unique.

    private int wipIndex = 0;

    private boolean doneResetMonitors = false;
    /**
     * Flag used to indicate whether a test collaboration is being
     * configured.
     */
    private boolean testCollabConfigured = false;

    /**
     * Object for the test collaboration
     */
    private ConfigureTestCollab newTestCollab = null;

    /**
     * Indicates that a fatal error was encountered during the intialization.
     */
    private boolean fatalerrorEncountered = false;

    /** This flag indicates whether the BOM is not yet booted completely
     * But it does not indicate whether it is recovering or not
     */
    private boolean isBooting = true;


    /**
     * True if we encountered any exceptions while initializing
     * Delivery Transport (Message driver or XML over SOAP Transport
     * Manager.
     */
    private boolean  messagingInitFailed = false;


    /**
     * Reason for the Fatal error
     */
    private String fatalinitError;

    /**
     * configuration data for this controller
     */
    private ReposConnector myConfig;

    /**
     * The state that indicates what to do on certain conditions.
     */
    private ConnState myState;

    /**
     * This flag indicates if the connector is connected to an ACP
     */
    private boolean connectedToAgent = false;

    /** Map of objects requesting the agent be suspended */
    private HashMap m_AgentPauseOwners = new HashMap();

    /**
     * configuration for Benchmark
     */
    protected ReposBenchMark benchConfig;
    protected ReposBenchComponent benchComponentConfig;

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

    } // end of class
